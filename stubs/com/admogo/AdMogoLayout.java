// Stand-in for the AdsMogo ad SDK's banner: shows the provider's name and the key it was handed.
package com.admogo;

import android.app.Activity;
import android.widget.TextView;

public class AdMogoLayout extends TextView {

	public AdMogoLayout(Activity context, String key, boolean expressMode) {
		super(context);
		setText("AdsMogo " + key);
	}
}
