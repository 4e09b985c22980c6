// Stand-in for the ads SDK's full-screen InterstitialAd, which no package registry reached here
// serves: ad services are not rebuilt. It loads nothing, so show() has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/**
	 * Shows nothing, unlike the SDK.
	 */
	public void show() {
	}
}
