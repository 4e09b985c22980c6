// Stand-in for the ads SDK's AdRequest, which no package registry reached here serves: ad
// services are not rebuilt. It carries no targeting and is only handed to loadAd().
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
