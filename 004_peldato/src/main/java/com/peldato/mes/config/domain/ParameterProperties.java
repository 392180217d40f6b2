/*
 * Reads the first whitespace-separated token of a parameter's property text as a class name;
 * getKeyClass loads it, giving Void.class when it is not found.
 */
package com.peldato.mes.config.domain;

import java.util.StringTokenizer;

public class ParameterProperties {

	private String keyClass;
	
	public ParameterProperties(String p) {
		StringTokenizer st = new StringTokenizer(p);
		// Blank text has no token, so nextToken throws here.
		keyClass = st.nextToken();
	}

	public Class<?> getKeyClass() {
		try {
			return Class.forName(keyClass);
		} catch (ClassNotFoundException e) { }
		return Void.class;
	}
	
}
