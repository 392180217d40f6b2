package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

/**
 * AssetEquipmentSetupUploadData contains setup information (setup flag, dissolving level...).
 * 
 *
 */
public class AssetEquipmentSetupUploadData extends AssetEquipmentSetupBase {

	private static final long serialVersionUID = 1L;

	/**
	 * setupFlag is required, and dissolvingLevel defaults to "0" when absent.
	 */
	@KeyParameter(key = ImsApiKey.SETUP_FLAG, required = true)
	private Integer setupFlag;

	@KeyParameter(key = ImsApiKey.DISSOLVING_LEVEL, defaultValue = "0")
	private Integer dissolvingLevel;

	@KeyParameter(key = ImsApiKey.INFO)
	private String info;

	/**
	 * No KeyParameter, so userId is never mapped from request keys and must be set explicitly.
	 */
	private Long userId;

	/**
	 * Standard constructor.
	 */
	public AssetEquipmentSetupUploadData() {
	}

	/**
	 * Copy constructor for AssetEquipmentSetupUploadData with AssetEquipmentSetupUploadData object.
	 * 
	 * @param aSetupData {@link AssetEquipmentSetupUploadData}
	 */
	public AssetEquipmentSetupUploadData(AssetEquipmentSetupUploadData aSetupData) {
		// userId is not copied, so the copy starts with a null userId.
		super(aSetupData);
		setSetupFlag(aSetupData.getSetupFlag());
		setDissolvingLevel(aSetupData.getDissolvingLevel());
		setInfo(aSetupData.getInfo());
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
	 * Get infotext.
	 * 
	 * @return info
	 */
	public String getInfo() {
		return info;
	}

	/**
	 * Set infotext.
	 * 
	 * @param aInfo the info to set
	 */
	public void setInfo(String aInfo) {
		info = aInfo;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param aUserId the userId to set
	 */
	public void setUserId(Long aUserId) {
		userId = aUserId;
	}
}
