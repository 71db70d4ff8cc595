// Stand-in for the MobWin ad SDK's banner: shows the provider's name.
package com.tencent.mobwin;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
		setText("MobWin");
	}
}
