package com.peldato.artes.imon.jmx;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Hands out one shared instance for equal strings, so the many equal names and descriptions of
 * the converted bean infos are held once. The instances are held weakly and vanish when no longer
 * used.
 */
public class WeakStringManager {

	private static final Map<String, WeakReference<String>> strings = new WeakHashMap<String, WeakReference<String>>();

	private WeakStringManager() {
	}

	/**
	 * @return the shared instance equal to value; null for null
	 */
	public static String weakString(String value) {
		String result = value;
		if (value != null) {
			synchronized (strings) {
				WeakReference<String> reference = strings.get(value);
				String shared = (reference != null ? reference.get() : null);
				if (shared != null) {
					result = shared;
				}
				else {
					strings.put(value, new WeakReference<String>(value));
				}
			}
		}
		return result;
	}

	/**
	 * @return a new array of the shared instances of the values; null for null
	 */
	public static String[] weakStringArray(String[] values) {
		String[] result = null;
		if (values != null) {
			result = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				result[i] = weakString(values[i]);
			}
		}
		return result;
	}
}
