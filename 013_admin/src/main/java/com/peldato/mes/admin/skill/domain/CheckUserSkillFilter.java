/*
 * Holds the serial number, serial number position and work order number used as a filter. Each
 * field is bound to an ImsApiKey through @KeyParameter, so code that works with ImsApiKeyMapper
 * can fill or read it by key.
 */
package com.peldato.mes.admin.skill.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class CheckUserSkillFilter implements ImsApiKeyMapper {
	/**
	 * None of the three keys is marked required, so any of them may stay null.
	 */
	@KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
	private String serialNumber;

    @KeyParameter(key =ImsApiKey.SERIAL_NUMBER_POS )
    private String serialNumberPos;

    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void  setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public void setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
    }

    public String getSerialNumberPos() {
        return serialNumberPos;
    }

    public void setSerialNumberPos(String serialNumberPos) {
        this.serialNumberPos = serialNumberPos;
    }
}
