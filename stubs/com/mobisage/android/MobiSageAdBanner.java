// Stand-in for the MobiSage ad SDK's banner: shows the provider's name and the key it was handed.
package com.mobisage.android;

import android.content.Context;
import android.widget.TextView;

public class MobiSageAdBanner extends TextView {

	public MobiSageAdBanner(Context context, String publishId, String keyword, String adSize) {
		super(context);
		setText("MobiSage " + publishId);
	}
}
