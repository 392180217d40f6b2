package com.peldato.resource;

import com.peldato.util.logging.LogHandler;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * <code>ResourceLocator</code> is a descriptor for resource locations.
 */
public class ResourceLocator {
	
	public static final String DELIMITER = "://";
	
	public static final String CLASS = "class" + DELIMITER;
	public static final String FILE = "file" + DELIMITER;
	public static final String HTTP = "http" + DELIMITER;

	String protocol;
	String location;
	
	/**
	 * The constructor for a resource location identified by a URL.
	 * @param aUrl an url e.g "class://Resources.Properties" or "file://c:\\Resources.jar"
	 */
	ResourceLocator(String aUrl) {	
		// Without "://" in the URL, indexOf gives -1, so delim is 2 and the first two characters
		// become the protocol.
		int delim = aUrl.indexOf(DELIMITER) + DELIMITER.length();
		
		protocol = aUrl.substring(0, delim);
		location = aUrl.substring(delim);
	}
	
	/**
	 * Executes the load mapping.
	 * @param handler the handler attached to this object.
	 */
	void load(ResourceExtractor handler) {
		InputStream locationStream = null;
		try {
			if (protocol.equals(FILE)) {		
				locationStream = new FileInputStream(location);	
			}
			else if (protocol.equals(HTTP)) {
				locationStream = new URL(HTTP + location).openStream();
			}
			else { // treat as class 			
				// A class location that cannot be found gives a null URL and a
				// NullPointerException, which the outer catch logs.
				URL url = getClass().getResource(location);
				try {
					URLConnection urlConn = url.openConnection();
					urlConn.setUseCaches(false);
					locationStream = urlConn.getInputStream();
				}
				catch (IOException ex) {
				}
			}
			if (locationStream != null) {
				// Archives are checked by file extension only, with case ignored.
				if (isZipped(location)) {
					ZipInputStream zipStream = new ZipInputStream(locationStream);
					for (ZipEntry zipEntry=zipStream.getNextEntry(); zipEntry!= null; zipEntry=zipStream.getNextEntry()) {
						// The zip stream itself is passed on, so a handler reads just the current
						// entry.
						if (!zipEntry.isDirectory())
							handler.handleResourceStream(zipEntry.getName(), zipStream);
					}
				}
				else {
					handler.handleResourceStream(location, locationStream);
				}
			}
		}
		catch (Exception any) {
			// Every failure is logged as a warning and the load goes on; a partial load keeps what
			// was read before the error.
			LogHandler.warn("ResourceLocator.load: " + protocol + location,any);
		}
		finally {
			try {if (locationStream != null) locationStream.close();} catch(IOException e) {}
		}	
	}
	
	/**
	 * Returns true if the file does represent a jar or zip file.
	 * @param name the file name
	 * @return true if the file is a packed file
	 */
	boolean isZipped(String name) {
		name = name.toLowerCase();
		if (name.endsWith(".jar") || name.endsWith(".zip"))
			return true;
		
		return false;
	}
}
