// Stand-in for the Domob ad SDK's banner: shows the provider's name and the key it was handed.
package cn.domob.android.ads;

import android.content.Context;
import android.widget.TextView;

public class DomobAdView extends TextView {

	public DomobAdView(Context context, String publisherId, String size) {
		super(context);
		setText("Domob " + publisherId);
	}
}
