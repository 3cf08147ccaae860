// Stand-in for Google Mobile Ads' banner view. There is no ad server: loadAd keeps the request and
// the view stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var request: AdRequest? = null
        private set

    /**
     * Ad size and ad unit ID are not checked here, unlike the real view.
     */
    fun loadAd(request: AdRequest) {
        this.request = request
    }
}
