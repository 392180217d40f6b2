package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Base class for pdioAssetEquipment. This class is base to several different class and hides keyParameter content.
 *
 */
public class AssetEquipmentBase implements ImsApiKeyMapper {
	/**
	 * Every field is optional here, unlike AssetEquipmentSetupBase, where entity type and key are
	 * required.
	 */
	private static final long serialVersionUID = -4681317933500358672L;

	/**
	 * KeyParameter binds each field to its ImsApiKey when mapping to and from key/value data.
	 */
	@KeyParameter(key = ImsApiKey.ENTITY_TYPE)
	private Integer entityType;

	@KeyParameter(key = ImsApiKey.ENTITY_KEY)
	private String entityKey;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
	private String equipmentNumber;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex;

	/**
	 * Standard constructor.
	 */
	public AssetEquipmentBase() {
	}

	/**
	 * Copy contructor for AssetEquipment data.
	 * 
	 * @param aAssetEquipmentBase {@link AssetEquipmentBase}
	 */
	public AssetEquipmentBase(AssetEquipmentBase aAssetEquipmentBase) {
		// A shallow copy of all four key fields through the setters. The argument must be
		// non-null.
		setEntityType(aAssetEquipmentBase.getEntityType());
		setEntityKey(aAssetEquipmentBase.getEntityKey());
		setEquipmentNumber(aAssetEquipmentBase.getEquipmentNumber());
		setEquipmentIndex(aAssetEquipmentBase.getEquipmentIndex());
	}

	/**
	 * @return the entityType
	 */
	public Integer getEntityType() {
		return entityType;
	}

	/**
	 * @return the entityKey
	 */
	public String getEntityKey() {
		return entityKey;
	}

	/**
	 * @param aType - entityType to set
	 */
	public void setEntityType(Integer aType) {
		entityType = aType;
	}

	/**
	 * @param aKey - entityKey to set
	 */
	public void setEntityKey(String aKey) {
		entityKey = aKey;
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
