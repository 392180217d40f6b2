/*
 * Maps an API function name to the function group named by its leading letters, compared without
 * regard to case; the constants of this enum are the groups and the lookup below is the only
 * logic.
 */
package com.peldato.util.constants.imsapi;

import java.io.Serializable;

/**
 * all functiongroups which are implemented in the IMS-CUSTOMER-API
 *
 */
public enum ImsApiGroup implements Serializable {
	/** Easy Design ADVICE Functions */
	ADVICE, 
	/** APS */
	APS, 
	/** Search Attribute */
	ATTRIB, 
	/** Batch Management */
	BATCH, 
	/** Global IMS Configuration */
	CONFIG, 
	/** Control Recipe Parameter Transfer */
	CRP, 
	/** Client API */
	CLIENTAPI, 
	/** Custom: Customer specialised functions */
	CUSTOM, 
	/** Easy Design EDA Functions (Old Time Traveler) */
	EDA, 
	/** Machine Equipment */
	EQU, 
	/** Task-Execution */
	EXEC, 
	/** IMS Health calls sender*/
	IMSAPI, 
	/** User Locking Domain */
	LOCK, 
	/** Easy Design MDA Functions (New Time Traveler) */
	MDA, 
	/** Data Interface for MD VI 3.1 */
	MDATA, 
	/** Material Data Collection */
	MDC, 
	/** Merge System Log */
	ML, 
	/** Merge System Log */
	MSL, 
	/** Process Management */
	PM, 
	/** Registration */
	REG, 
	/** Equipment Setup */
	SETUP, 
	/** Shipment */
	SHIP, 
	/** SMT Specific Function */
	SMT, 
	/** Track (?) */
	TR;

	/**
	 * Returns the function group the function belongs to. If there is no matching
	 * function group returns null. The group is determined by the prefix of the
	 * function name.
	 * 
	 * @param aFuncName
	 *            Name of the function for which the function group is returned
	 * @return Function group the function belongs to. If there is no matching
	 *         function group returns null.
	 */
	public static ImsApiGroup getFunctionGroupForFuncName(String aFuncName) {
		// Calling with null throws NullPointerException. Example: "mdataGetX" returns MDATA here,
		// while "mdaGetX" skips this branch and matches MDA in the loop.
		if (aFuncName.toLowerCase().startsWith("mdata")) {
			// checked first, otherwise the prefix scan below would match MDA
			return MDATA;
		}
		// The first constant in declaration order whose name is a prefix wins, so a new constant
		// whose name is a prefix of a later one's would shadow it; "trX" gives TR and "fooX" gives
		// null.
		for (ImsApiGroup group : values()) {
			if (aFuncName.toUpperCase().startsWith(group.name().toUpperCase())) {
				return group;
			}
		}
		return null;
	}
}
