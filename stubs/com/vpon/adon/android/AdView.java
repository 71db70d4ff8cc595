// Stand-in for the Vpon ad SDK's banner: shows the provider's name and the licence key it was handed.
package com.vpon.adon.android;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, int width, int height) {
		super(context);
		setText("Vpon");
	}

	public void setLicenseKey(String licenseKey, AdOnPlatform platform, boolean autoRefresh) {
		setText("Vpon " + licenseKey);
	}
}
