package com.peldato.artes.ihap.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Numbers the distinct string values written to an IHAP stream, so that an equal string written
 * again goes out as a string reference. The reader numbers each new string it reads in the same
 * order.
 */
public class StringCopyManager {

	private final Map<String, Integer> refs = new HashMap<String, Integer>();
	private int nextRef;

	/**
	 * Returns the number of an equal string already known; registers a new value under the next
	 * number and returns -1.
	 */
	public int put(String value) {
		Integer ref = refs.get(value);
		if (ref != null) {
			return ref.intValue();
		}
		refs.put(value, Integer.valueOf(nextRef++));
		return -1;
	}
}
