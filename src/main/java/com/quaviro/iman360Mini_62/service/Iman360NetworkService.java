/*
 * Downloads images over HTTP through one shared instance that keeps two caches keyed by URL: the
 * local path of each file it has written, and a soft reference to each decoded Drawable.
 * downloadImage first tries to copy an earlier download of the same URL to the new path, and
 * otherwise streams the image from the network, deleting the target file when the write does not
 * finish. fetchDrawable returns a cached Drawable while it has not been cleared, else decodes a
 * fresh one. Both public methods are synchronized on the instance and reach the network through
 * the private fetch, which builds a new client per request.
 */
package com.quaviro.iman360Mini_62.service;

import android.graphics.drawable.Drawable;

import com.quaviro.iman360Mini_62.config.Iman360Config;
import com.quaviro.iman360Mini_62.util.Iman360Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.MalformedURLException;
import java.util.Hashtable;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class Iman360NetworkService {
	
	private static Iman360NetworkService instance = null;
	
	/**
	 * Soft references let the system reclaim decoded images under memory pressure; fetchDrawable
	 * removes a cleared entry and fetches the image again.
	 */
	private Hashtable<String, SoftReference<Drawable>> imageDrawableCacheHt;
	private Hashtable<String, String> imageLocalPathCacheHt;

	public static Iman360NetworkService getInstance(){
		
		if(instance == null)
			instance = new Iman360NetworkService();
		
		return instance;
	}
	
	private Iman360NetworkService(){
		
		imageDrawableCacheHt = new Hashtable<String, SoftReference<Drawable>>();
		imageLocalPathCacheHt = new Hashtable<String, String>();
	}
	
	/**
	 * Returns true only when the image ends up at dstFilePath, either by copying a cached file or
	 * by a full download; a null argument returns false at once.
	 */
	public synchronized boolean downloadImage(String urlString, String dstFilePath){

		if(urlString==null||dstFilePath==null){
			
			return false;
		}
		
		boolean result = true;
		// For example, a first call for URL A to /x records A to /x, and a later call for A to /y
		// copies /x to /y without touching the network.
		String localImageFilePath = imageLocalPathCacheHt.get(urlString);
		
		if(localImageFilePath!=null){
			
			// If either file is unavailable or the copy fails, the empty branch below falls
			// through to a fresh download.
			File src = Iman360Util.testifyFile(localImageFilePath);
			File dst = Iman360Util.prepareFile(dstFilePath);
			
			// reuse an already downloaded copy when possible
			if(src==null||dst==null||!Iman360Util.copyFile(src, dst)){	
				
				
			}
			else
				return result;
			
		}
		
		boolean isWriteSucceed = false;
		try { 
			
			// Waits up to 10000 ms for data and 15000 ms to connect, longer than the 5000 and 3000
			// ms defaults of the short fetch.
			InputStream is = fetch(urlString,10000,15000);

			if (is!=null&&Iman360Util.writeInputstreamToFile(is, dstFilePath)){
				
				isWriteSucceed = true;
				imageLocalPathCacheHt.put(urlString, dstFilePath);
				
			}
				
		} catch (MalformedURLException ex) {
			
			ex.printStackTrace();
			result = false;
			
		} catch (IOException ex) {
			
			ex.printStackTrace();
			result = false;
			
		}finally {
			
			// Runs after an exception and after a write that returned false alike, so a partial
			// file is not left at dstFilePath and the result becomes false.
			if (!isWriteSucceed) {
				
				File dstFile = Iman360Util.testifyFile(dstFilePath); 
				
				if (dstFile != null) {
					
					dstFile.delete();
					
				}		
				
				result = false;
					
			}			
		}
		
		return result;
	}
	
	public synchronized Drawable fetchDrawable(String urlString) {
		
		if(urlString==null||urlString.length()<=0){
			
			return null;
		}
		
		Drawable drawable = null;
		SoftReference<Drawable> imageDrawableSR = imageDrawableCacheHt.get(urlString);

		if (imageDrawableSR != null) {
			drawable = imageDrawableSR.get();
		}

		if (drawable == null) {

			imageDrawableCacheHt.remove(urlString);
			InputStream is;
			try {
				
				is = fetch(urlString);
				// Drawable.createFromStream yields null for data it cannot decode; only a non-null
				// result is cached, so a failed URL is tried again on the next call.
				drawable = Drawable.createFromStream(is, "src");
				is.close();
				
				if (drawable != null)
					imageDrawableCacheHt.put(urlString, new SoftReference<Drawable>(drawable));
				
			} catch (MalformedURLException ex) {
				drawable = null;
				ex.printStackTrace();
			} catch (IOException ex) {
				drawable = null;
				ex.printStackTrace();
			}
		}

		return drawable;
	}

	/**
	 * Applies the config defaults, 5000 ms socket timeout and 3000 ms connection timeout.
	 */
	private InputStream fetch(String urlString)
			throws MalformedURLException, IOException {
	
		return fetch(urlString,Iman360Config.socketTimeOut,
								Iman360Config.connectionTimeOut);
	}
	
	/**
	 * Builds a new client for every call. The caller owns the returned stream and must close it.
	 * A status other than 200 throws an IOException, so an error page is never taken as the image.
	 */
	private InputStream fetch(String urlString,int socketTimeOut,int connectionTimeOut)
			throws MalformedURLException, IOException {
	
		HttpParams httpParameters = new BasicHttpParams();
		
		HttpConnectionParams.setConnectionTimeout(httpParameters, connectionTimeOut);
		HttpConnectionParams.setSoTimeout(httpParameters, socketTimeOut);
		
        DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
        HttpGet request = new HttpGet(urlString);
        HttpResponse response = httpClient.execute(request);
        if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK)
            throw new IOException("HTTP " + response.getStatusLine().getStatusCode() + " for " + urlString);
        return response.getEntity().getContent();
    }
}
