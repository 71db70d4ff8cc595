// Stand-in for the AdView ad SDK's banner: shows the provider's name and the key it was handed.
package com.adview;

import android.app.Activity;
import android.widget.TextView;

public class AdViewLayout extends TextView {

	public AdViewLayout(Activity context, String key) {
		super(context);
		setText("AdView " + key);
	}
}
