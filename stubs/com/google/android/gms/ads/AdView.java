// Stand-in for the ads SDK's banner view, which no package registry reached here serves: ad
// services are not rebuilt. It is a plain view that the layouts inflate (shown as the block the
// layout gives it) and that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Loads nothing, unlike the SDK.
	 */
	public void loadAd(AdRequest request) {
	}
}
