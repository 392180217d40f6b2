package com.peldato.mes.core.equipment.domain;

import java.util.Date;

/**
 * Result data transfer object for AssetEquipment list.
 * 
 *
 */
public class AssetEquipmentResultData extends AssetEquipmentBase {

	/**
	 * SUID.
	 */
	private static final long serialVersionUID = -5429227113637476638L;

	// results
	Long entityPmId;
	/**
	 * These result fields carry no KeyParameter, so they are not part of the key mapping.
	 */
	Long entityId;
	Date entityPmLogValidFrom;
	Date entityPmLogValidTo;

	/**
	 * Standard constructor.
	 */
	public AssetEquipmentResultData() {

	}

	/**
	 * Constructor for AssetEquipmentResultData object with corresponding field.
	 * 
	 * @param aEntityPmId Long
	 * @param aEntityId Long
	 * @param aEntityTypeInt Integer
	 * @param aEntityPmLogValidFrom Date
	 * @param aEntityPmLogValidTo Date
	 */
	public AssetEquipmentResultData(Long aEntityPmId,
			Long aEntityId,
			Integer aEntityTypeInt,
			Date aEntityPmLogValidFrom,
			Date aEntityPmLogValidTo) {
		// Entity key, number and index are left null. Only the entity type is set, through the
		// base-class setter.
		entityPmId = aEntityPmId;
		entityId = aEntityId;
		entityPmLogValidFrom = aEntityPmLogValidFrom;
		entityPmLogValidTo = aEntityPmLogValidTo;
		setEntityType(aEntityTypeInt);
	}

	/**
	 * Get entity PM ID.
	 * 
	 * @return entityPmId
	 */
	public Long getEntityPmId() {
		return entityPmId;
	}

	/**
	 * Set entity PM ID.
	 * 
	 * @param aEntityPmId the entityPmId to set
	 */
	public void setEntityPmId(Long aEntityPmId) {
		entityPmId = aEntityPmId;
	}

	/**
	 * Get ID.
	 * 
	 * @return ID
	 */
	public Long getEntityId() {
		return entityId;
	}

	/**
	 * Set ID.
	 * 
	 * @param aEntityId the entityId to set
	 */
	public void setEntityId(Long aEntityId) {
		entityId = aEntityId;
	}

	/**
	 * Get valid date.
	 * 
	 * @return date
	 */
	public Date getEntityPmLogValidFrom() {
		return entityPmLogValidFrom;
	}

	/**
	 * Set valid date.
	 * 
	 * @param aEntityPmLogValidFrom the entityPmLogValidFrom to set
	 */
	public void setEntityPmLogValidFrom(Date aEntityPmLogValidFrom) {
		entityPmLogValidFrom = aEntityPmLogValidFrom;
	}

	/**
	 * Get valid date.
	 * 
	 * @return date
	 */
	public Date getEntityPmLogValidTo() {
		return entityPmLogValidTo;
	}

	/**
	 * Set valid date to Date.
	 * 
	 * @param aEntityPmLogValidTo the entityPmLogValidTo to set
	 */
	public void setEntityPmLogValidTo(Date aEntityPmLogValidTo) {
		entityPmLogValidTo = aEntityPmLogValidTo;
	}

}
