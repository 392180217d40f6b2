package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * class <tt>EquipmentNumbers</tt>
 */
public class EquipmentNumbers implements ImsApiKeyMapper {

	private static final long serialVersionUID = 2619245622159570039L;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER, required = true)
	private String equipmentNo;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
	private String equipmentIndex;

	/**
	 * @return Returns the equipmentNo.
	 */
	public String getEquipmentNo() {
		return equipmentNo;
	}

	/**
	 * @param aEquipmentNo
	 *            the equipmentNo to set
	 */
	public void setEquipmentNo(final String aEquipmentNo) {
		this.equipmentNo = aEquipmentNo;
	}

	/**
	 * @return Returns the equipmentIndex.
	 */
	public String getEquipmentIndex() {
		return equipmentIndex;
	}

	/**
	 * @param aEquipmentIndex
	 *            The equipmentIndex to set.
	 */
	public void setEquipmentIndex(final String aEquipmentIndex) {
		this.equipmentIndex = aEquipmentIndex;
	}

}
