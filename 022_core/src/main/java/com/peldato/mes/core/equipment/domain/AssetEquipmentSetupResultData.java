package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * Contains result data of equipment. Example Setup flag, dissolving level and error code.
 * 
 *
 */
public class AssetEquipmentSetupResultData extends AssetEquipmentSetupBase {

	private static final long serialVersionUID = 1L;

	@KeyParameter(key = ImsApiKey.SETUP_FLAG)
	private Integer setupFlag;

	@KeyParameter(key = ImsApiKey.DISSOLVING_LEVEL)
	private Integer dissolvingLevel;

	@KeyParameter(key = ImsApiKey.ERROR_CODE)
	private Integer errorCode;

	/**
	 * Standard constructor.
	 */
	public AssetEquipmentSetupResultData() {
	}

	/**
	 * Copy constructor for AssetEquipmentSetupResultData with AssetEquipmentSetupUploadData object.
	 * 
	 * @param aSetupData {@link AssetEquipmentSetupUploadData}
	 */
	public AssetEquipmentSetupResultData(AssetEquipmentSetupUploadData aSetupData) {
		// Copies key fields plus setup flag and dissolving level. errorCode stays null, and info
		// and userId are not carried over.
		super(aSetupData);
		setSetupFlag(aSetupData.getSetupFlag());
		// The source getter already maps null to 0, so the result always holds a non-null level.
		setDissolvingLevel(aSetupData.getDissolvingLevel());
	}

	/**
	 * Constructor for resultData of equipment with AssetEquipmentResultData object and corresponding fields.
	 * 
	 * @param aResultData {@link AssetEquipmentResultData}
	 * @param aSetupFlag Integer
	 * @param aDissolvingLevel Integer
	 */
	public AssetEquipmentSetupResultData(AssetEquipmentResultData aResultData,
			Integer aSetupFlag,
			Integer aDissolvingLevel) {
		// With a null aResultData every field stays null, including setupFlag and dissolvingLevel,
		// even if those arguments were given.
		if (aResultData != null) {
			this.setEntityKey(aResultData.getEntityKey());
			this.setEntityType(aResultData.getEntityType());
			this.setEquipmentNumber(aResultData.getEquipmentNumber());
			this.setEquipmentIndex(aResultData.getEquipmentIndex());
			this.setSetupFlag(aSetupFlag);
			// Assigns the field directly because the setter takes int, so a null value is kept as null.
			this.dissolvingLevel = aDissolvingLevel;
		}
	}

	/**
	 * Get status of setup.
	 * 
	 * @return flag
	 */
	public Integer getSetupFlag() {
		return setupFlag;
	}

	/**
	 * Set status of setup.
	 * 
	 * @param aSetupFlag the setupFlag to set
	 */
	public void setSetupFlag(Integer aSetupFlag) {
		setupFlag = aSetupFlag;
	}

	/**
	 * Get dissolving level.
	 * 
	 * @return level
	 */
	public int getDissolvingLevel() {
		// Unboxes with 0 as the fallback.
		return dissolvingLevel != null ? dissolvingLevel : 0;
	}

	/**
	 * Set dissolving level.
	 * 
	 * @param iDissolvingLevel the dissolvingLevel to set
	 */
	public void setDissolvingLevel(int iDissolvingLevel) {
		dissolvingLevel = iDissolvingLevel;
	}

	/**
	 * Get an error code.
	 * 
	 * @return Integer
	 */
	public Integer getErrorCode() {
		return errorCode;
	}

	/**
	 * Set an error code.
	 * 
	 * @param aErrorCode the errorCode to set
	 */
	public void setErrorCode(Integer aErrorCode) {
		errorCode = aErrorCode;
	}
}
