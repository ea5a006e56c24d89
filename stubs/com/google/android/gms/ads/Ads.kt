// Stand-in for Google's mobile ads SDK (com.google.android.gms.ads), which no registry here serves.
// It holds only the members that the app calls, shows no ad and makes no network call: it keeps
// the interstitial's loaded state and logs under the tag "Ads" what a real SDK would do.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

object MobileAds {
    fun initialize(context: Context, appId: String) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdListener {
    open fun onAdClosed() {}
}

/** The banner: a view in the layouts that takes no room. */
class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(0, 0)

    fun loadAd(request: AdRequest) {
        Log.i("Ads", "banner loaded")
    }
}

/** A full-screen ad: show() stands for the user seeing it and closing it at once. */
class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    var isLoaded = false
        private set

    fun loadAd(request: AdRequest) {
        isLoaded = true
        Log.i("Ads", "interstitial loaded")
    }

    fun show() {
        if (!isLoaded) return
        isLoaded = false
        Log.i("Ads", "interstitial shown")
        adListener?.onAdClosed()
    }
}
