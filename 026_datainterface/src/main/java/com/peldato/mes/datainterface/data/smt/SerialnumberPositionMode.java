package com.peldato.mes.datainterface.data.smt;

/**
 * enum for ids and the text with static method for referencing to an id
 *
 */
public enum SerialnumberPositionMode {
	FIX_SERIALNUMBER_POSITION("fix serialnumber position"),
	MACHINE_IDENTIFIER("use identifier from machine");
	private String modeName;

	SerialnumberPositionMode(String modeName) {
		this.modeName = modeName;
	}
	
	/**
	 * find the SerialnumberPositionMode for the given modeName (case in-sensitive)
	 * @param modeName the as String what will be searched
	 * @return the found SerialnumberPositionMode or FIX_SERIALNUMBER_POSITION
	 */
	public static SerialnumberPositionMode get(String modeName) {
		// first search in "our" modeName...
		for (SerialnumberPositionMode mode : values()) {
			// The display text is tried first, then the constant name, both ignoring case.
			if (mode.modeName.equalsIgnoreCase(modeName)) {
				return mode;
			}
		}
		// ...than search in the normal name() of the enum 
		for (SerialnumberPositionMode mode : values()) {
			if (mode.toString().equalsIgnoreCase(modeName)) {
				return mode;
			}
		}
		// Unknown or null input falls back to FIX_SERIALNUMBER_POSITION instead of failing.
		return FIX_SERIALNUMBER_POSITION;
	}

}
