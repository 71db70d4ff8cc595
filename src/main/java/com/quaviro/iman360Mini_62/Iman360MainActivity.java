package com.quaviro.iman360Mini_62;

import android.app.Activity;
import android.os.Bundle;

import com.quaviro.iman360Mini_62.service.Iman360SupportService;

/**
 * Launcher: reads the ad provider from the manifest and places its banner at the bottom.
 */
public class Iman360MainActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		Iman360SupportService.parseLocalReleaseADProviderType(this);
		Iman360SupportService.addDefaultBannerADViewBottom(this);
	}
}
