// Stand-in for Google Mobile Ads' InterstitialAd. There is no ad server, so load always reports
// to its callback that no ad loaded.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAd {
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(
            context: Context, adUnitId: String, request: AdRequest,
            callback: InterstitialAdLoadCallback
        ) {
            // Reports before load returns, whereas the real SDK calls back later.
            callback.onAdFailedToLoad(LoadAdError("No ad server: no ad for $adUnitId"))
        }
    }
}
