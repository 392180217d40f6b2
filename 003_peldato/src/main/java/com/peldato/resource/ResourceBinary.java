package com.peldato.resource;

import com.peldato.util.logging.LogHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * <code>ResourceBinary</code> gives access to a binary resource on the class path.
 */
public class ResourceBinary {

	String binaryPath;
	
	ResourceBinary(String aBinaryPath) {
		binaryPath = aBinaryPath;
	}
	
	/**
	 * Returns an input stream for the binary resource.
	 * @return an input stream for the binary, or null if it cannot be opened
	 */
	public InputStream getInputStream() {
		// The path is resolved relative to this class's package unless it starts with "/".
		URL url = getClass().getResource(binaryPath);
		if (url == null) {
			return null;
		}
		try {
			URLConnection urlConn = url.openConnection();
			// Caching is turned off so a changed resource inside a jar is read fresh each time.
			urlConn.setUseCaches(false);
			return urlConn.getInputStream();
		}
		catch (IOException ex) {
			// A failed open is reported as null, the same as a missing resource.
			return null;
		}	
	}
	
	/**
	 * Returns the binary content as a byte array.
	 * The stream gets fetched always again. 
	 * @return a byte array
	 */
	public byte[] getBytes() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		InputStream in = getInputStream();
		if (in == null) {
			return null;
		}
		try {		
			// The loop ends on a read of zero or less, so end of stream (-1) stops it.
			for (int len=in.read(buf); len>0;len=in.read(buf)) {
				baos.write(buf, 0, len);
			}	
		}
		catch (IOException ioEx) {
			LogHandler.error("ResourceBinary("+binaryPath+")", ioEx);
			return null;
		}
		finally {
			// The stream is always closed, even when reading fails; a close error is ignored.
			try {if (in != null) in.close();} catch(IOException e) {}			
		}
		return baos.toByteArray();
	}
}
