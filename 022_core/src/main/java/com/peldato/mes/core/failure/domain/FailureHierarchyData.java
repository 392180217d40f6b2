/*
 * Carries a flat failure hierarchy record: image, type and cause code and description, plus type
 * weight, origin, pseudo flag, category and major preset, each bound to an ImsApiKey through
 * @KeyParameter. Origin and weight are stored as API ints. Their setters take GloQsCodeDO enums
 * and convert them with the two static helpers, which other code can also call directly.
 */
package com.peldato.mes.core.failure.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Failure hierarchy data
 * 
 */
public class FailureHierarchyData implements ImsApiKeyMapper 
{
    // API values of the failure origin
    public static final int INT_DESIGN_FAIL_HARDWARE	= 1;
    public static final int INT_DESIGN_FAIL_SOFTWARE	= 2;
    public static final int INT_PART_FAILURE			= 3;
    public static final int INT_PRODUCTION_FAILURE    	= 4;
    
    // API values of the failure weight
    public static final int INT_A_FAILURE				= 1;
    public static final int INT_B_FAILURE				= 2;
    public static final int INT_C_FAILURE				= 3;
    public static final int INT_SAFE_LAUNCH				= 4;
    
	@KeyParameter(key = ImsApiKey.FAILURE_IMAGE_CODE)
	private String failureImageCode;
	
	@KeyParameter(key = ImsApiKey.FAILURE_IMAGE_DESC)
	private String failureImageDesc;
	
	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
	private String failureTypeCode;
	
	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_DESC)
	private String failureTypeDesc;
	
	/**
	 * Holds the converted API value from 0 to 4, not the enum, so getFailureTypeWeight returns an
	 * int while setFailureTypeWeight needs a FAILUREWEIGHT.
	 */
	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_WEIGHT)
	private int failureTypeWeight;

	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_ORIGIN)
	private int failureTypeOrigin;
	
	@KeyParameter(key = ImsApiKey.FAILURE_CAUSE_CODE)
	private String failureCauseCode;
	
	@KeyParameter(key = ImsApiKey.FAILURE_CAUSE_DESC)
	private String failureCauseDesc;
	
	/**
	 * Starts as "0", the same default the FailureType constructor uses when its pseudo flag is not
	 * "J". It stays "0" unless the setter replaces it.
	 */
	@KeyParameter(key = ImsApiKey.FAILURE_TYPE_PSEUDO)
	private String failureTypePseudo = "0";
    
    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CATEGORY)
    private String failureTypeCatergory;
    
    /**
     * Left null until set, unlike FailureType, whose main constructor starts it at 0.
     */
    @KeyParameter(key = ImsApiKey.MAJOR_PRESET)
    private Integer majorPreset;
	
    

	public String getFailureCauseCode() {
		return failureCauseCode;
	}

	public void setFailureCauseCode(String aFailureCauseCode) {
		failureCauseCode = aFailureCauseCode;
	}

	public String getFailureCauseDesc() {
		return failureCauseDesc;
	}

	public void setFailureCauseDesc(String aFailureCauseDesc) {
		failureCauseDesc = aFailureCauseDesc;
	}

	public String getFailureImageCode() {
		return failureImageCode;
	}

	public void setFailureImageCode(String aFailureImageCode) {
		failureImageCode = aFailureImageCode;
	}

	public String getFailureImageDesc() {
		return failureImageDesc;
	}

	public void setFailureImageDesc(String aFailureImageDesc) {
		failureImageDesc = aFailureImageDesc;
	}

	public String getFailureTypeCode() {
		return failureTypeCode;
	}

	public void setFailureTypeCode(String aFailureTypeCode) {
		failureTypeCode = aFailureTypeCode;
	}

	public String getFailureTypeDesc() {
		return failureTypeDesc;
	}

	public void setFailureTypeDesc(String aFailureTypeDesc) {
		failureTypeDesc = aFailureTypeDesc;
	}

	public int getFailureTypeOrigin() {
		return failureTypeOrigin;
	}

	/**
	 * Goes through getFailureTypeOriginAPIResult, so passing null or UNDEF stores 0.
	 */
	public void setFailureTypeOrigin(GloQsCodeDO.FAILUREORIGIN aFailureorigin) {
		failureTypeOrigin = getFailureTypeOriginAPIResult(aFailureorigin);
	}

	public int getFailureTypeWeight() {
		return failureTypeWeight;
	}

	public void setFailureTypeWeight(GloQsCodeDO.FAILUREWEIGHT aFailureweight) {
		failureTypeWeight = getFailureTypeWeightAPIResult(aFailureweight);
	}

    /**
     * @return the failureTypeCatergory
     */
    public String getFailureTypeCatergory() {
        return failureTypeCatergory;
    }

    /**
     * @param failureTypeCatergory the failureTypeCatergory to set
     */
    public void setFailureTypeCatergory(String failureTypeCatergory) {
        this.failureTypeCatergory = failureTypeCatergory;
    }

    /**
     * @return the failureTypePseudo
     */
    public String getFailureTypePseudo() {
        return failureTypePseudo;
    }

    /**
     * @param failureTypePseudo the failureTypePseudo to set
     */
    public void setFailureTypePseudo(String failureTypePseudo) {
        this.failureTypePseudo = failureTypePseudo;
    }

	public Integer getMajorPreset() {
		return majorPreset;
	}

	public void setMajorPreset(Integer major_preset) {
		this.majorPreset = major_preset;
	}

	
	/**
	 * Maps a failure origin to its API int: DESIGN_FAIL_HARDWARE gives 1, DESIGN_FAIL_SOFTWARE 2,
	 * PART_FAILURE 3 and PRODUCTION_FAILURE 4. For example, PART_FAILURE reaches the third case
	 * and returns INT_PART_FAILURE, which is 3. Null, UNDEF and any constant without a case return
	 * the initial 0.
	 */
	public static int getFailureTypeOriginAPIResult(GloQsCodeDO.FAILUREORIGIN aFailureorigin) {
		int result = 0;
		
		// The null test must come first, since switching on a null enum throws
		// NullPointerException.
		if ((aFailureorigin == null) || aFailureorigin.equals(GloQsCodeDO.FAILUREORIGIN.UNDEF)) {
			result = 0;
		} else {				
			switch (aFailureorigin) {
			case DESIGN_FAIL_HARDWARE:
				result = INT_DESIGN_FAIL_HARDWARE;
				break;
			case DESIGN_FAIL_SOFTWARE:
				result = INT_DESIGN_FAIL_SOFTWARE;
				break;
			case PART_FAILURE:
				result = INT_PART_FAILURE;
				break;
			case PRODUCTION_FAILURE:
				result = INT_PRODUCTION_FAILURE;
				break;				
			}				
		}
		
		return result;
	}
	
	/**
	 * Uses the same scheme for the weight: A_FAILURE gives 1, B_FAILURE 2, C_FAILURE 3 and
	 * SAFE_LAUNCH 4, with 0 for null, UNDEF or a constant without a case. Both helpers read the
	 * INT_ constants, so changing one of those changes what the setters store.
	 */
	public static int getFailureTypeWeightAPIResult(GloQsCodeDO.FAILUREWEIGHT aFailureweight) {
		int result = 0;
		
		if ((aFailureweight == null) || aFailureweight.equals(GloQsCodeDO.FAILUREWEIGHT.UNDEF)) {
			result = 0;
		} else {
			switch (aFailureweight) {
			case A_FAILURE:
				result = INT_A_FAILURE;
				break;
			case B_FAILURE:
				result = INT_B_FAILURE;
				break;
			case C_FAILURE:
				result = INT_C_FAILURE;
				break;
			case SAFE_LAUNCH:
				result = INT_SAFE_LAUNCH;
				break;
			}			
		}
		
		return result;
	}
	
}
