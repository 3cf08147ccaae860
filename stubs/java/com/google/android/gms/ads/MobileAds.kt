// Stand-in for Google Mobile Ads' MobileAds (no served version has the API this app calls). There
// is no ad service here: initialize only reports back, on the main thread, that it is done.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: () -> Unit) {
        // The listener gets no initialization status here, unlike the real SDK's.
        Handler(Looper.getMainLooper()).post { listener() }
    }
}
