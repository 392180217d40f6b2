/*
 * Builds the API view of a failure type, a flat set of @KeyParameter fields, from a FailureTyp
 * plus a station number and a machine group number. The main constructor reads either the Fehlart
 * join or the Kenn join, with Fehlart winning when both are set, and then takes the group code
 * from the GloQsCodeDO. Origin and weight enums become ints through two private setters that
 * repeat the FailureHierarchyData mapping.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class FailureType implements ImsApiKeyMapper 
{
	@KeyParameter(key = ImsApiKey.STATION_NUMBER)
	private String stationNumber;

	@KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
	private String maGrpNumber;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_GROUP_CODE)
	private String failureTypeGroupCode;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_GROUP_DESC)
	private String failureTypeGroupDesc;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
	private String failureTypeCode;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_DESC)
	private String failureTypeDesc;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_PSEUDO)
	private String failureTypePseudo;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_CATEGORY)
	private String failureTypeCatergory;

	@KeyParameter(key = ImsApiKey.MAJOR_PRESET)
	private Integer majorPreset;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_WEIGHT)
	private int failureTypeWeight;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_ORIGIN)
	private int failureTypeOrigin;

	@KeyParameter(key = ImsApiKey.PREMIUM_WAGE_RELEVANT)
	private boolean premiumWageRelevant;

	/**
	 * Leaves the strings and majorPreset null and the ints at 0, unlike the other constructor,
	 * which starts the optional fields at empty strings, "0" and 0.
	 */
	public FailureType() {
	}
	
	/**
	 * typ must not be null, since it is used without a check. Through the Kenn join only origin,
	 * weight, category, pseudo flag and premium flag are filled, so code and description stay
	 * empty and majorPreset stays 0.
	 */
	public FailureType(FailureTyp typ, String aStationNumber, String aMachineGroupNumber) 
	{
		stationNumber = aStationNumber;
		maGrpNumber = aMachineGroupNumber;

		// Set all (optional) parameter which are not set to default values
		failureTypeCatergory = "";
		failureTypeCode = "";
		failureTypeDesc = "";
		failureTypeGroupCode = "";
		failureTypeGroupDesc = "";
		failureTypePseudo = "0";
		majorPreset = Integer.valueOf(0);

		// Only one join is read. If neither is set, origin, weight and premiumWageRelevant keep
		// their Java defaults.
		if (typ.getGloJoinFehlart() != null) 
		{
			setFailureTypeOrigin(typ.getGloJoinFehlart()
					.getQssCodeFailureOrigin());
			setFailureTypeWeight(typ.getGloJoinFehlart()
					.getQsCodeFailureWeight());						
			failureTypeCatergory = typ.getGloJoinFehlart()
					.getQsFehlartCategory();
			failureTypeCode = typ.getGloJoinFehlart().getQsCodeCodeNr();
			failureTypeDesc = typ.getGloJoinFehlart().getQsCodeKurzbez();
			// Assumes a non-null major preset; its getFlag value is boxed into majorPreset.
			majorPreset = Integer.valueOf(typ.getGloJoinFehlart()
					.getQsCodeMajorPreset().getFlag());
			// Only the exact string "J" turns the pseudo flag to "1". Any other value keeps "0",
			// and a null flag throws NullPointerException.
			if (typ.getGloJoinFehlart().getQsFehlartPseudoFlag()
					.equals("J")) {
				failureTypePseudo = "1";
			}
			premiumWageRelevant = typ.getGloJoinFehlart()
					.isQsCodePremiumWageRelevant();
		} else if (typ.getGloJoinKenn() != null) 
		{
			setFailureTypeOrigin(typ.getGloJoinKenn().getQssCodeFailureOrigin());
			setFailureTypeWeight(typ.getGloJoinKenn().getQsCodeFailureWeight());

			failureTypeCatergory = typ.getGloJoinKenn().getQsKennCategory();

			if (typ.getGloJoinKenn().getQsKennPseudoFlag().equals("J")) 
			{
				failureTypePseudo = "1";
			}
			premiumWageRelevant = typ.getGloJoinKenn().isQsCodePremiumWageRelevant();
		}

		// Runs after either branch, so the group code and description come from gloQsCode
		// whichever join was used, and stay empty without it.
		if (typ.getGloQsCode() != null) 
		{
			failureTypeGroupCode = typ.getGloQsCode().getCodeNr();
			failureTypeGroupDesc = typ.getGloQsCode().getKurzbez();
		}
	}

	/**
	 * @return the failureTypeCatergory
	 */
	public String getFailureTypeCatergory() {
		return failureTypeCatergory;
	}

	/**
	 * @return the failureTypeCode
	 */
	public String getFailureTypeCode() {
		return failureTypeCode;
	}

	/**
	 * @return the failureTypeDesc
	 */
	public String getFailureTypeDesc() {
		return failureTypeDesc;
	}

	/**
	 * @return the failureTypeGroupCode
	 */
	public String getFailureTypeGroupCode() {
		return failureTypeGroupCode;
	}

	/**
	 * @return the failureTypeGroupDesc
	 */
	public String getFailureTypeGroupDesc() {
		return failureTypeGroupDesc;
	}

	/**
	 * @return the failureTypePseudo
	 */
	public String getFailureTypePseudo() {
		return failureTypePseudo;
	}
	

	public Integer getMajorPreset() {
		return majorPreset;
	}

	public int getFailureTypeOrigin() {
		return failureTypeOrigin;
	}

	/**
	 * Maps null and UNDEF to 0 and the four listed origins to 1 through 4; for example,
	 * PRODUCTION_FAILURE becomes 4. A constant without a case leaves the field as it was, which is
	 * 0 when called from the constructor.
	 */
	private void setFailureTypeOrigin(GloQsCodeDO.FAILUREORIGIN aFailureorigin) {
		if ((aFailureorigin == null)
				|| aFailureorigin.equals(GloQsCodeDO.FAILUREORIGIN.UNDEF)) {
			failureTypeOrigin = 0;
		} else {
			switch (aFailureorigin) {
			case DESIGN_FAIL_HARDWARE:
				failureTypeOrigin = 1;
				break;
			case DESIGN_FAIL_SOFTWARE:
				failureTypeOrigin = 2;
				break;
			case PART_FAILURE:
				failureTypeOrigin = 3;
				break;
			case PRODUCTION_FAILURE:
				failureTypeOrigin = 4;
				break;
			}
		}
	}

	public int getFailureTypeWeight() {
		return failureTypeWeight;
	}

	/**
	 * Follows the same pattern for weight, from A_FAILURE as 1 up to SAFE_LAUNCH as 4. These
	 * literals match the INT_ weight constants in FailureHierarchyData but are not linked to them,
	 * so a change on one side does not reach the other.
	 */
	private void setFailureTypeWeight(GloQsCodeDO.FAILUREWEIGHT aFailureweight) {
		if ((aFailureweight == null)
				|| aFailureweight.equals(GloQsCodeDO.FAILUREWEIGHT.UNDEF)) {
			failureTypeWeight = 0;
		} else {
			switch (aFailureweight) {
			case A_FAILURE:
				failureTypeWeight = 1;
				break;
			case B_FAILURE:
				failureTypeWeight = 2;
				break;
			case C_FAILURE:
				failureTypeWeight = 3;
				break;
			case SAFE_LAUNCH:
				failureTypeWeight = 4;
				break;
			}
		}
	}

	public boolean isPremiumWageRelevant() {
		return premiumWageRelevant;
	}
	
	public void setPremiumWageRelevant(boolean premiumWageRelevant) {
		this.premiumWageRelevant = premiumWageRelevant;
	}
	
	public String getStationNumber() {
		return stationNumber;
	}

	public void setStationNumber(String a_stationNumber) {
		this.stationNumber = a_stationNumber;
	}

	public String getMaGrpNumber() {
		return maGrpNumber;
	}

	public void setMaGrpNumber(String a_maGrpNumber) {
		this.maGrpNumber = a_maGrpNumber;
	}
}
