package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Base class of AssetEquipment Setup.
 * 
 *
 */
public class AssetEquipmentSetupBase implements ImsApiKeyMapper {

	/**
	 * Entity type and key are required here, unlike the optional ones in AssetEquipmentBase.
	 */
	private static final long serialVersionUID = 1L;

	@KeyParameter(key = ImsApiKey.ENTITY_TYPE, required = true)
	private Integer entityType;

	@KeyParameter(key = ImsApiKey.ENTITY_KEY, required = true)
	private String entityKey;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String equipmentNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex;

	/**
	 * Standard constructor.
	 */
	public AssetEquipmentSetupBase() {

	}

	/**
	 * Copy constructor for AssetEquipmentSetup with AssetEquipmentSetupBase object.
	 * 
	 * @param aSetupData {@link AssetEquipmentSetupBase}
	 */
	public AssetEquipmentSetupBase(AssetEquipmentSetupBase aSetupData) {
		// Shallow copy of the four key fields. The argument must be non-null.
		setEntityKey(aSetupData.getEntityKey());
		setEntityType(aSetupData.getEntityType());
		setEquipmentIndex(aSetupData.getEquipmentIndex());
		setEquipmentNumber(aSetupData.getEquipmentNumber());
	}

	/**
	 * Get entity type.
	 * 
	 * @return type
	 */
	public Integer getEntityType() {
		return entityType;
	}

	/**
	 * Get entity key.
	 * 
	 * @return key
	 */
	public String getEntityKey() {
		return entityKey;
	}

	/**
	 * Set entity type.
	 * 
	 * @param aEntityType the entityType to set
	 */
	public void setEntityType(Integer aEntityType) {
		entityType = aEntityType;
	}

	/**
	 * Set entity key.
	 * 
	 * @param aEntityKey the entityKey to set
	 */
	public void setEntityKey(String aEntityKey) {
		entityKey = aEntityKey;
	}

	/**
	 * Get index of equipment.
	 * 
	 * @return index
	 */
	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	/**
	 * Set index of equipment.
	 * 
	 * @param aEquipmentIndex the equipmentIndex to set
	 */
	public void setEquipmentIndex(String aEquipmentIndex) {
		equipmentIndex = aEquipmentIndex;
	}

	/**
	 * Get equipment's number.
	 * 
	 * @return number
	 */
	public String getEquipmentNumber() {
		return equipmentNumber;
	}

	/**
	 * Set equipment's number.
	 * 
	 * @param aEquipmentNumber the equipmentNumber to set
	 */
	public void setEquipmentNumber(String aEquipmentNumber) {
		equipmentNumber = aEquipmentNumber;
	}

}
