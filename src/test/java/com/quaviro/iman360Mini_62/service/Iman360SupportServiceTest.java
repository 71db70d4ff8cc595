/*
 * Checks Iman360SupportService on a bare activity: how provider names parse into the shared static
 * provider type, which key each provider's banner receives, and that banners are added to the
 * content frame only when one is built.
 */
package com.quaviro.iman360Mini_62.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Iman360SupportServiceTest {

	/**
	 * A plain Activity rather than the launcher, so its content frame starts empty and the child
	 * counts below start from zero.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private final ViewGroup content = activity.findViewById(android.R.id.content);

	/** The line the provider's view shows inside the banner wrapper. */
	private static String shown(View banner) {
		return ((TextView) ((ViewGroup) banner).getChildAt(0)).getText().toString();
	}

	@Test
	public void parseReleaseADProviderTypeIgnoresCaseRejectsUnknownAndKeepsOnNull() {
		// Matching ignores case: this mixed-case name still selects AD_BAIDU.
		assertTrue(Iman360SupportService.parseReleaseADProviderType("ADS_Baidu"));
		assertEquals(Iman360SupportService.AD_BAIDU, Iman360SupportService.releaseADProviderType);

		// Null returns false but leaves the previous type in place, unlike an unknown name below,
		// which resets it to AD_UNKNOWN.
		assertFalse(Iman360SupportService.parseReleaseADProviderType(null));
		assertEquals(Iman360SupportService.AD_BAIDU, Iman360SupportService.releaseADProviderType);

		assertFalse(Iman360SupportService.parseReleaseADProviderType("ads_nobody"));
		assertEquals(Iman360SupportService.AD_UNKNOWN, Iman360SupportService.releaseADProviderType);
	}

	@Test
	public void getBannerADViewTakesTheGivenKeyElseTheManifestOne() {
		assertEquals("Domob given", shown(Iman360SupportService.getBannerADView(activity, Iman360SupportService.AD_DOMOB, "given")));

		// Parallel arrays: each provider at index i should show the manifest key at the same index
		// when no key is passed.
		int[] keyed = {Iman360SupportService.AD_DOMOB, Iman360SupportService.AD_ADWO, Iman360SupportService.AD_ADSMOGO,
				Iman360SupportService.AD_VPON, Iman360SupportService.AD_ADVIEW, Iman360SupportService.AD_MOBISAGE};
		String[] fromManifest = {"Domob domob-placeholder-pid", "Adwo adwo-placeholder-pid", "AdsMogo admogo-placeholder-id",
				"Vpon vpon-placeholder-id", "AdView adview-placeholder-id", "MobiSage mobisage-placeholder-id"};
		for (int i = 0; i < keyed.length; i++)
			assertEquals(fromManifest[i], shown(Iman360SupportService.getBannerADView(activity, keyed[i], null)));

		// These two providers take no key, so their banners show only the name.
		assertEquals("Baidu", shown(Iman360SupportService.getBannerADView(activity, Iman360SupportService.AD_BAIDU, null)));
		assertEquals("MobWin", shown(Iman360SupportService.getBannerADView(activity, Iman360SupportService.AD_MOBWIN, null)));
	}

	@Test
	public void addBannerADViewAddsTheBannerOnlyWhenOneIsBuilt() {
		assertNull(Iman360SupportService.getBannerADView(activity, Iman360SupportService.AD_UNKNOWN, "given"));
		assertFalse(Iman360SupportService.addBannerADView(activity, Iman360SupportService.AD_UNKNOWN, "given"));
		// Set explicitly because the type is static and another test may have left any value in
		// it.
		Iman360SupportService.releaseADProviderType = Iman360SupportService.AD_UNKNOWN;
		assertFalse(Iman360SupportService.addDefaultBannerADView(activity));
		assertEquals(0, content.getChildCount());

		assertTrue(Iman360SupportService.addBannerADView(activity, Iman360SupportService.AD_ADVIEW, "given"));
		assertEquals("AdView given", shown(content.getChildAt(0)));

		Iman360SupportService.releaseADProviderType = Iman360SupportService.AD_VPON;
		assertTrue(Iman360SupportService.addDefaultBannerADView(activity));
		// Index 1, since the earlier AdView banner stays at index 0: adding appends rather than
		// replaces.
		assertEquals("Vpon vpon-placeholder-id", shown(content.getChildAt(1)));
	}
}
