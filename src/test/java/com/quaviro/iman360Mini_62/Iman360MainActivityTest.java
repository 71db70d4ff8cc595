/*
 * Launches the app's launcher activity under Robolectric and checks that the manifest's Adwo
 * banner is shown flush with the bottom of the content area.
 */
package com.quaviro.iman360Mini_62;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Iman360MainActivityTest {

	@Test
	public void launcherShowsTheManifestsAdwoBannerAtTheBottom() throws Exception {
		// Found via the package manager, so the test follows the manifest's launcher entry rather
		// than a named class.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quaviro.iman360Mini_62");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Drains queued main-looper work, such as layout, so the banner has real bounds.
		shadowOf(Looper.getMainLooper()).idle();

		ViewGroup content = activity.findViewById(android.R.id.content);
		// The last child of the content frame holds the banner wrapper, whose first child is the
		// provider's text view.
		ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
		View banner = container.getChildAt(0);
		TextView ad = (TextView) ((ViewGroup) banner).getChildAt(0);
		assertEquals("Adwo adwo-placeholder-pid", ad.getText().toString());
		assertTrue(banner.getHeight() > 0);
		assertEquals(content.getHeight(), banner.getBottom());
		System.out.println(launcher.getSimpleName() + " shows \"" + ad.getText() + "\" at the bottom of the screen");
	}
}
