/*
 * Lists the admin error codes as enum constants, each wrapping one ItacMesErrorCode built with its
 * id, English default text and resource id. Each constructor call checks that the id lies in
 * -79999..-70000, so a code outside that band stops the enum from initializing, with an
 * ExceptionInInitializerError wrapping the IndexOutOfBoundsException. get maps an id back to its
 * shared ItacMesErrorCode by scanning the constants, and throws for ids outside the band or with
 * no constant.
 */
package com.peldato.mes.core.domain.mig.exception;

/**
 * Defines the admin ItacMesErrorCodes (range -79999 to -70000).
 */
public enum ItacMesErrorCodeAdmin {


	/**
	 * None of these entries sets an apiCode, so getApiCode returns -1 for each of them.
	 */
	COST_CENTER_ALREADY_EXISTS(new ItacMesErrorCode(-70000, "Cost center already exists", 74239)),
	COST_CENTER_INSERT_FAILED(new ItacMesErrorCode(-70001, "Cost center insert failed", 74240)),
	PERS_KENNZ_ALREADY_EXISTS(new ItacMesErrorCode(-70002, "Pers.-Kennz. already exists", 74242)),
	PERS_KENNZ_INSERT_FAILED(new ItacMesErrorCode(-70003, "Pers.-Kennz. insert failed", 74243)),
	TEAM_ALREADY_EXISTS(new ItacMesErrorCode(-70004, "Team already exists", 74248)),
	TEAM_INSERT_FAILED(new ItacMesErrorCode(-70005, "Team insert failed", 74249)),

	/**
	 * Declaration order does not matter for lookup: get compares ids, so this -70054 entry can sit
	 * between -70005 and -70006.
	 */
	TEAM_NOT_FOUND(new ItacMesErrorCode(-70054, "Team not found", 77415)),

	
	WAGE_TYPE_ALREADY_EXISTS(new ItacMesErrorCode(-70006, "Wage type already exists", 74244)),
	WAGE_TYPE_INSERT_FAILED(new ItacMesErrorCode(-70007, "Wage type insert failed", 74245)),
	WAGE_GRP_ALREADY_EXISTS(new ItacMesErrorCode(-70008, "Wage group already exists", 74246)),
	WAGE_GRP_INSERT_FAILED(new ItacMesErrorCode(-70009, "Wage group insert failed", 74247)),
	
	PERS_STAMM_INSERT_FAILED(new ItacMesErrorCode(-70010, "Person insert failed", 74251)),
	PERS_STAMM_ALREADY_EXISTS(new ItacMesErrorCode(-70011, "Person already exists", 74250)),
	PERS_STAMM_HIST_INSERT_FAILED(new ItacMesErrorCode(-70012, "Person history insert failed", 74252)),
	COMMUNICATION_INSERT_FAILED(new ItacMesErrorCode(-70013, "Communication insert failed", 74254)),

	COST_CENTER_HIST_INSERT_FAILED(new ItacMesErrorCode(-70014, "Cost center Hist insert failed", 74331)),
	WAGE_TYPE_HIST_INSERT_FAILED(new ItacMesErrorCode(-70015, "wage type hist insert failed", 74332)),
	
	LA_KST_INSERT_FAILED(new ItacMesErrorCode(-70016, "La_Kst insert failed", 74371)),
	LA_KST_DELETE_FAILED(new ItacMesErrorCode(-70017, "La_Kst delete failed", 74372)),
	LA_KAP_PERS_INSERT_FAILED(new ItacMesErrorCode(-70018, "LA_KAP_PERS insert failed", 74377)),
	LA_KAP_PERS_DELETE_FAILED(new ItacMesErrorCode(-70019, "LA_KAP_PERS delete failed", 74378)),
	
	UNKNOWN_ADVICE(new ItacMesErrorCode(-70020, "unknown advice", 74413)),
	
	TEAM_KST_ALREADY_EXISTS(new ItacMesErrorCode(-70021, "Team cost center already exists", 74470)),
	TEAM_KST_INSERT_FAILED(new ItacMesErrorCode(-70022, "Team cost center insert failed", 74471)),
	
	TEAM_VERANT_INSERT_FAILED(new ItacMesErrorCode(-70023, "Team responsibility insert failed", 74515)),
	TEAM_VORGABE_INSERT_FAILED(new ItacMesErrorCode(-70024, "Team allowance insert failed", 74516)),
	
	TEAM_VORGABE_ALREADY_EXISTS(new ItacMesErrorCode(-70025, "Team allowance already exists", 74517)),
	
	LOHNGRUPPE_VALIDITY_INSERT_FAILED(new ItacMesErrorCode(-70026, "Wage group validity insert failed!",74522)),
	TEAM_VALIDITY_INSERT_FAILED(new ItacMesErrorCode(-70027, "Team validity insert failed!",74523)),

	PERS_ZUG_INSERT_FAILED(new ItacMesErrorCode(-70028, "Pers_Zug insert failed!", 74543)),
	PERS_ZUG_EXISTING(new ItacMesErrorCode(-70029, "Person already hired out!", 74544)),
	PERS_ZUG_NOT_EXISTING(new ItacMesErrorCode(-70030, "Person hire out to be updated does not exist!", 74545)),
	PERS_ZUG_VALIDITY(new ItacMesErrorCode(-70031, "Valid_from is after valid_to!", 74546)),
	PERS_ZUG_PAST(new ItacMesErrorCode(-70032, "Valid_to is before current date -> whole time bar lies in the past!", 74547)),
	PERS_ZUG_OVERLAP(new ItacMesErrorCode(-70033, "Person hire overlaps with another hire!", 74548)),
	PERS_ZUG_CHECK_FAILED(new ItacMesErrorCode(-70034, "Error checking PersZug insert!", 74549)),
	
	PERS_STAMM_BDE_USER_ID_EXISTING(new ItacMesErrorCode(-70035, "User name already existing!", 74575)),

	/**
	 * This entry and the next share resource id 74577; since get matches on the numeric id only,
	 * -70036 and -70037 still resolve to separate constants.
	 */
	PERS_ZUG_UPDATE_KST_FAILED(new ItacMesErrorCode(-70036, "Updating cost centers for teams of person hire out failed!",74577)),
	PERS_ZUG_DELETE_FAILED(new ItacMesErrorCode(-70037, "Updating validity of person hire out failed!", 74577)),
	
	TEAM_UPDATE_FAILED_NOT_FOUND(new ItacMesErrorCode(-70038, "Update of Team failed. Team cannot be found!", 74579)),
	TEAM_UPDATE_FAILED(new ItacMesErrorCode(-70039, "Update of Team failed!", 74580)), 
	WAGE_GRP_UPDATE_FAILED_NOT_FOUND(new ItacMesErrorCode(-70040, "Update of wage group failed. Wage group not found!", 74581)),
	WAGE_GRP_UPDATE_FAILED(new ItacMesErrorCode(-70041, "Update of wage group failed!", 74582)),
	WAGE_GROUP_DELETE_FAILED(new ItacMesErrorCode(-70042, "Deleting wage group failed!", 74583)),
	TEAM_VERANT_DELETE_FAILED(new ItacMesErrorCode(-70043, "Deleting team responsibility failed!", 74584)),
	TEAM_ALLOWANCE_DELETE_FAILED(new ItacMesErrorCode(-70044, "Deleting team allowance failed!", 74585)),
	TEAM_ALLOWANCE_UPDATE_FAILED(new ItacMesErrorCode(-70045, "Updating team allowance failed!",74586)),
	TEAM_KST_DELETE_FAILED(new ItacMesErrorCode(-70046, "Deleting team cost center failed!",74587)),
	TEAM_VALIDITY_UPDATE_FAILED(new ItacMesErrorCode(-70047, "Update of team validity failed!",74588)),
	
	WAGE_GROUP_VALIDITY_UPDATE_FAILED(new ItacMesErrorCode(-70048, "Update of wage group validity failed!",74604)),
	
	PERS_STAMM_UPDATE_FAILED(new ItacMesErrorCode(-70049, "Update of pers stamm failed!", 74606)),
	
	/**
	 * The two string parts are joined into one default text at compile time.
	 */
	ADVICE_UPDATE_FORBIDDEN(new ItacMesErrorCode(-70050, "Update/Delete of advice is not allowed beacuse its allready confirmed " +
			"by some users.", 75004)),
	
	DELETE_MA_GRP_FAILED_STILL_ASSIGNED_KAPS(new ItacMesErrorCode(-70051, "Machine group could not be deleted because it still contains stations.", 77146)),
	DELETE_STATION_FAILED_STILL_ASSIGNED_TO_ERP_GRP(new ItacMesErrorCode(-70052, "Station could not be deleted because it still assigned to a erp group.", 77147)),
	DELETE_STATION_FAILED_PART_OF_WORKORDER(new ItacMesErrorCode(-70053, "Station could not be deleted because it is part of a workorder.", 77148)),
	LINE_NOT_FOUND(new ItacMesErrorCode(-70055, "Line not found.", 77417)),
	
	WORKORDER_TYPE_ALREADY_EXISTS(new ItacMesErrorCode(-70056, "Workordertype (Glo.Erp_Auftragsarten) already existing!", 81089)),
	WORKORDER_TYPE_DB_ACTION_FAILED(new ItacMesErrorCode(-70057, "Workodertype (Glo.Erp_Auftragsarten) DB Action failed", 81090));

	/**
	 * Holds the wrapped code; get returns this same instance to every caller rather than a new
	 * one.
	 */
	ItacMesErrorCode errorCode;

	/**
	 * Runs once per constant during enum initialization, so the range rule is enforced before any
	 * caller can reach a constant.
	 */
	private ItacMesErrorCodeAdmin(ItacMesErrorCode errorCode) {
		testRange(errorCode.getId());
		this.errorCode = errorCode;
	}

	private ItacMesErrorCodeAdmin() {

	}

	/**
	 * Get ItacMesErrorCode by id.
	 *
	 * @param errorCodeId the error code id
	 * @return the ItacMesErrorCode for this id
	 */
	public static ItacMesErrorCode get(int errorCodeId) {
		// The range is tested before the scan, so -80000 fails with IndexOutOfBoundsException,
		// while an in-range but undeclared id such as -70058 reaches the IllegalArgumentException
		// below.
		testRange(errorCodeId);
		// Linear scan over all constants in declaration order, where values() returns a fresh
		// array on each call. The first constant whose id matches wins; for example, -70054
		// returns the TEAM_NOT_FOUND code.
		for (ItacMesErrorCodeAdmin e : ItacMesErrorCodeAdmin.values()) {
			// The null check skips a constant whose code was never set instead of throwing
			// NullPointerException.
			if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
				return e.errorCode;
			}
		}

		throw new IllegalArgumentException("Unknown AdminErrorCode: " + errorCodeId);
	}

	
	/**
	 * Both bounds are inclusive: -70000 and -79999 pass, while -69999 and -80000 throw.
	 */
	private static void testRange(int aErrorCodeId) {
		// -70000 to -79999
		if(!(aErrorCodeId <= -70000 && aErrorCodeId >= -79999)) {
			throw new IndexOutOfBoundsException("AdminErrorCodes must be between -79999 and -70000");
		}
	}

}
