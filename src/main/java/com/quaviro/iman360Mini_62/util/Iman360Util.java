package com.quaviro.iman360Mini_62.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the services.
 */
public class Iman360Util {
	
	/**
	 * Returns the File when the path names an existing file, else null.
	 */
	public static File testifyFile(String path){
		
		File file = new File(path);
		
		return file.isFile() ? file : null;
	}
	
	/**
	 * Makes the missing parent folders. Returns null when they can't be made or the file can't be
	 * written.
	 */
	public static File prepareFile(String path){
		
		File file = new File(path);
		File parent = file.getAbsoluteFile().getParentFile();
		
		if(!parent.isDirectory()&&!parent.mkdirs()){
			
			return null;
		}
		
		if(file.isDirectory()||(file.exists()&&!file.canWrite())){
			
			return null;
		}
		
		return file;
	}
	
	/**
	 * Returns false when src can't be read or dst can't be written.
	 */
	public static boolean copyFile(File src, File dst){
		
		try {
			
			return writeInputstreamToFile(new FileInputStream(src), dst.getPath());
			
		} catch (IOException ex) {
			
			ex.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Writes the whole stream to the path, making its parent folders, and always closes the stream.
	 * Returns false on an IOException.
	 */
	public static boolean writeInputstreamToFile(InputStream is, String path){
		
		try {
			
			File file = prepareFile(path);
			
			if(file==null){
				
				return false;
			}
			
			OutputStream os = new FileOutputStream(file);
			
			try {
				
				byte[] buffer = new byte[8192];
				int count;
				
				while((count = is.read(buffer))!=-1){
					
					os.write(buffer, 0, count);
				}
			} finally {
				
				os.close();
			}
			
			return true;
			
		} catch (IOException ex) {
			
			ex.printStackTrace();
			return false;
			
		} finally {
			
			try {
				
				is.close();
				
			} catch (IOException ex) {
				
				ex.printStackTrace();
			}
		}
	}
}
