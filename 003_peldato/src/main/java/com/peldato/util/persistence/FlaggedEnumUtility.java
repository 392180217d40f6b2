/*
 * Finds the constant of a FlaggedEnum type whose getFlag() equals a given flag by scanning
 * constants in declaration order; the first match wins. The public overloads return null for a
 * null flag without logging, and log a warning when nothing matches.
 */
package com.peldato.util.persistence;

import com.peldato.util.logging.LogHandler;

public class FlaggedEnumUtility {

	public static <T extends FlaggedEnum, F> T getForFlag (Class<T> aFlaggedEnumClass, F aFlag) {
		T result = null;

		if (aFlag != null) {
			result = getForFlag(aFlag, aFlaggedEnumClass);

			if (result == null) {
				LogHandler.warn("FlaggedEnumUtility.getForFlag: FlaggedEnum " + aFlaggedEnumClass.getSimpleName()
						+ " has no item with flag " + aFlag);
			}
		}

		return result;
	}

	/**
	 * The default applies only to a non-null flag with no match, after both warnings; a null flag
	 * still yields null.
	 */
	public static <T extends FlaggedEnum, F> T getForFlag (Class<T> aFlaggedEnumClass, F aFlag, T aDefault) {
		T result = null;

		if (aFlag != null) {
			result = getForFlag(aFlaggedEnumClass, aFlag);

			if (result == null) {
				result = aDefault;
				LogHandler.warn("FlaggedEnumUtility.getForFlag: Using given default " + aDefault);
			}
		}

		return result;
	}

	/**
	 * The caller's flag decides equality, so Integer 1 does not match a Long 1L flag.
	 */
	protected static <T extends FlaggedEnum, F> T getForFlag (F aFlag, Class<T> aFlaggedEnumClass) {
		T result = null;

		for (T t : aFlaggedEnumClass.getEnumConstants()) {
			if (aFlag.equals(t.getFlag())) {
				result = t;
				break;
			}
		}

		return result;
	}
}
