package com.peldato.artes.ihap.util;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Numbers the objects written to an IHAP stream by identity, in the order they are first written, so
 * that a repeated or cyclic object can be written as a reference. Numbers are never reused: the
 * reader numbers every object it reads in the same order.
 */
public class IdentityRefManager {

	private final Map<Object, Integer> refs = new IdentityHashMap<Object, Integer>();
	private int nextRef;

	/**
	 * Returns the number of an object already known; registers an unknown object under the next
	 * number and returns -1.
	 */
	public int put(Object obj) {
		Integer ref = refs.get(obj);
		if (ref != null) {
			return ref.intValue();
		}
		refs.put(obj, Integer.valueOf(nextRef++));
		return -1;
	}

	/**
	 * Returns the number of the object, or -1 if it is not known.
	 */
	public int get(Object obj) {
		Integer ref = refs.get(obj);
		return ref == null ? -1 : ref.intValue();
	}

	/**
	 * Forgets the object; its number stays used.
	 */
	public void remove(Object obj) {
		refs.remove(obj);
	}
}
