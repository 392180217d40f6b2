package com.peldato.resource;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * <code>ResourceExtractor</code> is the base for a handler to extract different kinds
 * of resources during the scan of resource locations.
 */
public abstract class ResourceExtractor extends Properties {
	
	/**
	 * A <code>ResourceExtractor</code> is a resource extractor and will be
	 * implemented by all other resource extractors. This implementation can
	 * e.g. add resources or other mappings to its own map.
	 * 
	 * @param resourceName the name of the resource
	 * @param in the stream of the resource
	 */	
	abstract void handleResourceStream(String resourceName, InputStream in) throws IOException;
	
	/**
	 * A <code>Mapping</code> is an resource extractor for mappings.
	 */
	public static class Mapping extends ResourceExtractor {
		
		/**
		 * Every non-directory entry is offered; only names ending in "Resources.map" are loaded,
		 * and later files overwrite earlier keys.
		 */
		public void handleResourceStream(String resourceName, InputStream in) throws IOException {
			// extract only mapping files
			if (resourceName.endsWith("Resources.map")) {
				load(new InputStreamReader(in,"UTF-8"));	
			}
		}
		
		/**
		 * Returns a string for debugging.
		 * @return a string for debugging
		 */
		public String toString() {
			return String.format("[ResourceExtractor.Mapping size=%d]", size());
		}
	}
	
	/**
	 * A <code>Language</code> is an resource extractor for language dependent properties. 
	 */
	public static class Language extends ResourceExtractor {
		
		String language;
		
		/**
		 * The language code is matched as a file name suffix, e.g. "de" matches
		 * "Texts_de.properties".
		 */
		Language(String aLanguage) {
			language = aLanguage;
		}
		
		public void handleResourceStream(String resourceName, InputStream in) throws IOException {
			// extract only language specific files 
			if (resourceName.endsWith("_"+language+".properties")) {
				// Files are read as UTF-8, not as the ISO-8859-1 used by Properties.load on a byte
				// stream.
				load(new InputStreamReader(in,"UTF-8"));	
			}
		}
		
		/**
		 * Returns a string for debugging.
		 * @return a string for debugging
		 */
		public String toString() {
			// The value of key "71320" is added to the text and is null if this language does not
			// have it.
			return String.format("[ResourceExtractor.Language language=%s, size=%d] %s", language, size(),getProperty("71320"));
		}
	}		
}
