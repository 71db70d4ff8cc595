/*
 * Builds banner ad views for several ad SDKs and attaches them to an Activity. The chosen provider
 * is kept in static fields: parseReleaseADProviderType maps a config name to a provider code, and
 * parseLocalReleaseADProviderType reads that name from the Adprovider_ID manifest meta-data entry.
 * getBannerADView builds the matching SDK view inside a centered, transparent LinearLayout. It
 * takes the publisher id from appkey or, when that is null, from a provider-specific meta-data
 * key. The add methods place that wrapper over the existing content, either at full width at the
 * top or aligned to the bottom inside a full-screen RelativeLayout.
 */
package com.quaviro.iman360Mini_62.service;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import cn.domob.android.ads.DomobAdView;

import com.admogo.AdMogoLayout;
import com.adview.AdViewLayout;
import com.adwo.adsdk.AdwoAdView;
import com.baidu.mobads.AdType;
import com.baidu.mobads.AdView;
import com.mobisage.android.MobiSageAdBanner;
import com.vpon.adon.android.AdOnPlatform;

/**
 * 为广告商提供各方面的服务
 */
public class Iman360SupportService {
	
	/**
	 * These codes differ from the ADSERVICE_ codes in Iman360Config: ADWO is 3 in both, but DOMOB
	 * is 0 here and 1 there.
	 */
	public static final int AD_ADWO = 3;
	public static final int AD_DOMOB = 0;
	public static final int AD_BAIDU = 1;
	public static final int AD_MOBWIN = 2;
	public static final int AD_ADSMOGO = 4;
	public static final int AD_MOBISAGE = 5;	
	public static final int AD_VPON = 6;
	public static final int AD_ADVIEW = 7;
	public static final int AD_UNKNOWN = -1;
	
	/**
	 * Holds AD_ADSMOGO until parseReleaseADProviderType changes it; the null appkey makes the
	 * default methods look up the publisher id in manifest meta-data.
	 */
	public static int releaseADProviderType = AD_ADSMOGO;
	public static String releaseADProviderAppkey = null;
	
	public static void initSplashADView(Context context, int adType){
		
	}
	
	public static void finalizeSplashADView(int adType){
	
	}
	
	/**
	 * Matching ignores case, so "ADS_VPON" sets AD_VPON (6) and returns true; null returns false
	 * and leaves the current type unchanged.
	 */
	public static boolean  parseReleaseADProviderType(String adConfig){
		
		
		boolean result = false;
		
		if(adConfig!=null)
			result = true;
		else
			return result;
		
		if(adConfig.equalsIgnoreCase("ads_domob")){
			
			releaseADProviderType = AD_DOMOB;
		}else if(adConfig.equalsIgnoreCase("ads_baidu")){
			
			releaseADProviderType = AD_BAIDU;
			
		}else if(adConfig.equalsIgnoreCase("ads_mobwin")){
			
			releaseADProviderType = AD_MOBWIN;
			
		}else if(adConfig.equalsIgnoreCase("ads_adwo")){
			
			releaseADProviderType = AD_ADWO;
			
		}else if(adConfig.equalsIgnoreCase("ads_mogo")){
			
			releaseADProviderType = AD_ADSMOGO;	
			
		}else if(adConfig.equalsIgnoreCase("ads_mobisage")){
		
			releaseADProviderType = AD_MOBISAGE;
			
		}else if(adConfig.equalsIgnoreCase("ads_vpon")){
			
			releaseADProviderType = AD_VPON;	
			
		}
		else if(adConfig.equalsIgnoreCase("ads_adview")){
				
			releaseADProviderType = AD_ADVIEW;	
			
		}
		
		else{
			
			// AD_UNKNOWN reaches the default branch of getBannerADView, which builds nothing, so
			// the default add methods then return false.
			releaseADProviderType = AD_UNKNOWN;	
			result = false;
		}
			
		return result;
			
	}
	
	/**
	 * The boolean result is dropped; when the meta-data entry is absent the lookup yields null and
	 * the provider type stays as it was.
	 */
	public static void parseLocalReleaseADProviderType(Context context){
		
		String adConfig = getAppInfoMetaData(context,"Adprovider_ID");
		parseReleaseADProviderType(adConfig);
	}
	
	/**
	 * Any failure is caught and yields null, including a missing package entry and an application
	 * with no meta-data bundle, where ai.metaData is null; Bundle.getString also gives null when
	 * the key is absent or its value is not a string.
	 */
	public static String getAppInfoMetaData(Context context, String metaName){
		
		String metaValue = null;
		try {       
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			metaValue = ai.metaData.getString(metaName);

		} catch (Exception e) {
			e.printStackTrace();		
		}
		
		return metaValue;
	}
	
	public static View getDefaultBannerADView(Activity context){
		
		return getBannerADView(context, releaseADProviderType, releaseADProviderAppkey);
	}
	
	/**
	 * Returns a wrapper holding the provider's banner, or null when nothing was built: an unknown
	 * type, or an id-based provider with neither appkey nor a meta-data id. The Baidu and MobWin
	 * branches ignore appkey and need no id.
	 */
	public static View getBannerADView(Activity context, int adProviderType, String appkey){
		
		LinearLayout adLayout = new LinearLayout(context);
		// These parameters apply to the inner banner, giving it full width and its own height
		// inside the wrapper.
		LayoutParams adParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);  

		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		adLayout.setBackgroundColor(Color.TRANSPARENT);
		
		View adBannerView = null;
		
		switch (adProviderType) {
		case AD_DOMOB:
			{

				
				String AD_PID = null;
				
				if(appkey!=null)
					AD_PID = appkey;
				else			
					AD_PID = Iman360SupportService.getAppInfoMetaData(context,"DOMOB_PID");
				
				if(AD_PID!=null){
					
					adBannerView = new DomobAdView(context, AD_PID, "320x50");
					((DomobAdView)adBannerView).setGravity(Gravity.CENTER_HORIZONTAL);
				
				}
			}
			break;
			
		case AD_BAIDU:
			{

				
				AdView adView = new AdView(context, AdType.IMAGE);
				adView.setGravity(Gravity.CENTER_HORIZONTAL);

				adBannerView = adView;
			}
			break;	
			
		case AD_MOBWIN:
		{

			com.tencent.mobwin.AdView adView = new com.tencent.mobwin.AdView(context);
			adView.setGravity(Gravity.CENTER_HORIZONTAL);

			adBannerView = adView;
		}
		break;			
		
		case AD_ADWO:
			{

				String AD_PID = null;
				
				if(appkey!=null)
				{ 
					AD_PID = appkey;
				}
				else{
				
					AD_PID = Iman360SupportService.getAppInfoMetaData(context,"Adwo_PID");
				}
				
				if (AD_PID != null) {
					
					AdwoAdView adwoview = new AdwoAdView(context, AD_PID, false, 30);
					adwoview.setGravity(Gravity.CENTER_HORIZONTAL);
					adBannerView = adwoview;
				} 
			

			}
			break;
			
		case AD_ADSMOGO: 
			{

				String AD_PID = null;
				
				if(appkey!=null)
					AD_PID = appkey;
				else			
					AD_PID = Iman360SupportService.getAppInfoMetaData(context,"ADMOGO_ID");
				
				if(AD_PID!=null){
					
					adBannerView = new AdMogoLayout(context, AD_PID, true);
				}
				
			}
			break;			
		
		case AD_VPON:
		{
			
			String AD_PID = null;
			if (appkey != null) 
				AD_PID = appkey;
			else 
				AD_PID = Iman360SupportService.getAppInfoMetaData(context,"VPON_ID");
			
			if (AD_PID != null) {				
				
				com.vpon.adon.android.AdView vponADView = new com.vpon.adon.android.AdView(context, 320, 48);
					
				vponADView.setLicenseKey(AD_PID, AdOnPlatform.CN,true);
				vponADView.setGravity(Gravity.CENTER_HORIZONTAL);
				adBannerView = vponADView;
			}

		}
		break;
		case AD_ADVIEW:
		{
			
			String AD_PID = null;
			if (appkey != null) 
				AD_PID = appkey;
			else 
				AD_PID = Iman360SupportService.getAppInfoMetaData(context,"ADVIEW_ID");
			
			if (AD_PID != null) {				
				
				adBannerView = new AdViewLayout(context, AD_PID);

			}

		}
		break;
		case AD_MOBISAGE:
		{
			String AD_PID = null;
			if (appkey != null) 
				AD_PID = appkey;
			else 
				AD_PID = Iman360SupportService.getAppInfoMetaData(context,"Mobisage_publishID");
			
			if (AD_PID != null) {				
				
				
				adBannerView = new MobiSageAdBanner(context, AD_PID, null, null);
			
			}
			break;
			
		}
		default:
			break;
		}
		
		// Returning null rather than an empty wrapper lets callers tell that no ad is available.
		if(adBannerView!=null)
			adLayout.addView(adBannerView, adParams);
		else{
			
			adLayout = null;
		
		}
		
		return adLayout;
	}
	
	/**
	 * Returns true exactly when a banner was built; addContentView adds it on top of the
	 * activity's existing content at full width and its own height.
	 */
	public static boolean addBannerADView(Activity context, int adProviderType, String appkey){
		
		boolean result = true;
		
		View adBannerView = getBannerADView(context, adProviderType, appkey);
		
		if(adBannerView!=null){
			
			context.addContentView(adBannerView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			
			result = true;
		}else{
			
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Wraps the banner in a RelativeLayout that fills the screen so it can be aligned to the
	 * parent's bottom; the container overlays the existing content instead of resizing it.
	 */
	public static boolean addDefaultBannerADViewBottom(Activity context){
		
		boolean result = true;
		
		View lAdView = getDefaultBannerADView(context);
		
		if(lAdView!=null){
			
			RelativeLayout lContainerLayout = new RelativeLayout(
					context);
			
			lContainerLayout.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT));

			RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			lParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			
			// Replaces the wrapper's full-width parameters with wrap-content ones plus the
			// alignment rules set above.
			lAdView.setLayoutParams(lParams);

			lContainerLayout.addView(lAdView);
			
			context.addContentView(lContainerLayout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT));

			result = true;
		}else{
			
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Uses the provider and appkey held in the static fields, so the configuration must be parsed
	 * before this call if the ADSMOGO default is not wanted.
	 */
	public static boolean addDefaultBannerADView(Activity context){
		

		return addBannerADView(context, releaseADProviderType, releaseADProviderAppkey);
			
	}
}
