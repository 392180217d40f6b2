package com.peldato.mes.datainterface.data.smt;

import com.peldato.resource.ResourcePool;

/**
 * An enum Class that represents the mode that is set for the traceability settings.
 */
public enum TraceabilityMode {
	OFF( "off", 84766 ),
	EVENT_BASED( "eventBased", 84767 ),
	TRACEDATA_BASED( "tracedataBased", 84768 );

	private String modeName;
	private int resourceId;

	TraceabilityMode( String modeName, int resourceId ) {
		this.modeName = modeName;
		this.resourceId = resourceId;
	}

	/**
	 * Returns the {@link TraceabilityMode} that is represented by the given
	 * String, compared case-insensitively with the mode name and the constant name.
	 * 
	 * @return the matching mode, or null if none matches.
	 */
	public static TraceabilityMode get( String modeName ) {
		// Matches either the mode name or the constant name, ignoring case, so "eventbased" and
		// "Event_Based" both give EVENT_BASED. A null argument matches nothing and yields null.
		for ( TraceabilityMode mode : values() ) {
			if ( mode.modeName.equalsIgnoreCase( modeName ) ||
				mode.toString().equalsIgnoreCase( modeName ) ) {
				return mode;
			}
		}
		return null;
	}

	/**
	 * Returns the mode name.
	 * 
	 * @return the mode name.
	 */
	public String getModeName() {
		return modeName;
	}

	/**
	 * @return the text for the traceability mode that was read from the resource
	 *         file for the language that is set for the UI.
	 */
	public String getLocalizedText() {
		// Looked up on every call rather than stored, so no text is cached in the enum.
		String modeName = ResourcePool.getInstance().getString( resourceId );
		return modeName;
	}
}
