// Stand-in for the Adwo ad SDK's banner: shows the provider's name and the key it was handed.
package com.adwo.adsdk;

import android.content.Context;
import android.widget.TextView;

public class AdwoAdView extends TextView {

	public AdwoAdView(Context context, String publisherId, boolean testMode, int refreshInterval) {
		super(context);
		setText("Adwo " + publisherId);
	}
}
