/*
 * Carries the criteria for selecting equipment setups: a serial number, a work order, a process
 * layer and an equipment type, each read and written through plain accessors with no checks.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class EquipmentSetupFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = 5307877823823384137L;
	
	private String serialNumber;
	private String workOrder;
	private int processLayer;

	@KeyParameter(key = ImsApiKey.EQUIPMENT_TYPE)
	private String equipmentType;

	public int getProcessLayer() {
		return processLayer;
	}

	public void setProcessLayer(int processLayer) {
		this.processLayer = processLayer;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getWorkOrder() {
		return workOrder;
	}

	public void setWorkOrder(String workOrder) {
		this.workOrder = workOrder;
	}

	public String getEquipmentType() {
		return equipmentType;
	}

	public void setEquipmentType(String equipmentType) {
		this.equipmentType = equipmentType;
	}
}
