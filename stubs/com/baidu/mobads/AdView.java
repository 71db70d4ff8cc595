// Stand-in for the Baidu ad SDK's banner: shows the provider's name.
package com.baidu.mobads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AdType type) {
		super(context);
		setText("Baidu");
	}
}
