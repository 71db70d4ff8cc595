/*
 * Collects application-wide settings as static fields: a version string, an ad-service selector,
 * sharing text and links, server addresses, cache folder paths and file names, search and list
 * limits, and HTTP timeouts. Iman360NetworkService uses these timeouts as the defaults for its
 * short fetch. Most fields are final constants, but showIman360websiteAd, iman360WebviewShowHead
 * and restfulServiceURL are plain statics that any code can change at run time.
 */
package com.quaviro.iman360Mini_62.config;

public class Iman360Config {
	public static final String version = "1.0.0";
	
	/**
	 * The value 4 equals ADSERVICE_WAPS, so that is the service selected among the four codes
	 * below.
	 */
	public static final int adService = 4;
	public static final int ADSERVICE_DOMOB = 1;
	public static final int ADSERVICE_BAIDUMU = 2;
	public static final int ADSERVICE_ADWO = 3;
	public static final int ADSERVICE_WAPS = 4;
	
	public static boolean showIman360websiteAd = true;
	
	public static boolean iman360WebviewShowHead = true;
	
	public static final String snsSharingPageUrl = "http://www.jiathis.com/send/?webid=tobedetermined&url=http://android.comicreader.example&title=我正在爱漫网上读漫画呢, 爱漫网上不仅有许多的免费高清漫画, 而且还提供免费的android手机客户端下载，你也来试试吧";
	public static final String snsSharedContent = "我正在爱漫网上读漫画呢, 爱漫网上不仅有许多的免费高清漫画, 而且还提供免费的android手机客户端下载，你也来试试吧";
	public static final String snsSharedURL = "http://android.comicreader.example";
	public static final String smsSharedSubject = "发现一个不错的漫画阅读软件, 你也来试试吧";
	public static String restfulServiceURL = "http://www.comicreader.example";
	public static final String loadingWebviewUrl = "http://android.comicreader.example";
	/**
	 * Ends with an empty id= parameter, so the URL is complete only after an id is appended to it.
	 */
	public static final String chapterDownloadingUrl = "http://android.comicreader.example/?a=section&id=";
	public static final String reviewPageURL = "http://www.comicreader.example/android/review.htm";
	public static final String comicResourcePrefix = "/iman360MiniBook/data/";
	/**
	 * Each cache folder here is a one-letter subfolder of comicResourcePrefix, so moving the
	 * prefix means editing every one of these paths as well.
	 */
	public static final String comicBookCacheDir="/iman360MiniBook/data/b/";
	/**
	 * The preface file and the chapter-pages file share the name p.j, so they are told apart only
	 * by the folder they are written to.
	 */
	public static final String comicBookPrefaceFileName="p.j";
	public static final String comicChapterPagesFileName="p.j";

	public static final String comicChapterReadPageMarkFileName="sr.mrk";
	public static final String comicCatCacheDir="/iman360MiniBook/data/c/";
	public static final String myreadComicsCacheDir="/iman360MiniBook/data/r/";
	public static final String firstStartupMarkFileName="f.mrk";
	public static final String myOtherConfigDir="/iman360MiniBook/data/o/";

	public static final String newestComicCacheDir="/iman360MiniBook/data/n/";
	public static final String hottestComicCacheDir="/iman360MiniBook/data/h/";
	public static final String assetDataFileName="data.zip";
	public static final int minSearchTextLen = 2;
	public static final int comicsPresentedDefault = 15;

	// The maximum number of milliseconds the client will wait for data to be
	// received.
	public static final int socketTimeOut = 5000;
	
	// determined the length of time in milliseconds the HTTP client waits to
	// connect to the remote endpoint.
	public static final int connectionTimeOut = 3000;
	
	public static final int downloadFailureRetryTimes = 4;
}
