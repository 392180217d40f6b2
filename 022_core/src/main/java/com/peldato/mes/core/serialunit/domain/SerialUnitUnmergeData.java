/*
 * Carries one serial unit entry exchanged over the IMS API. Each @KeyParameter field is bound to
 * an ImsApiKey: serial number and error code are required, and the position defaults to -1. The
 * constructor that takes a GloChargeSnrDO fills the serial number and position from that record
 * and keeps the record in snrDO, which has no key binding.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class SerialUnitUnmergeData implements ImsApiKeyMapper {

    private static final long serialVersionUID = 1333782990378650045L;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
    private String serialNumber;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS, defaultValue = "-1")
    private String serialNumberPos;
    @KeyParameter(key = ImsApiKey.PART_NUMBER_REMOVE)
    private String partNumberRemove;
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_MASTER)
    private String serialNumberMaster;
    @KeyParameter(key = ImsApiKey.INFO_TEXT)
    private String infoTxt;


    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private Integer errorCode = 0;

    // some private non IMS API data
    private GloChargeSnrDO snrDO;

    /**
     * getNutzenPos() of the record must not be null, because toString() is called on it; the
     * position is stored in its string form.
     */
    public SerialUnitUnmergeData(GloChargeSnrDO snrDO) {
        setSerialNumber(snrDO.getSnrExt());
        setSerialNumberPos(snrDO.getNutzenPos().toString());
        setSnrDO(snrDO);
    }

    public SerialUnitUnmergeData() {
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumberPos() {
        return serialNumberPos;
    }

    public void setSerialNumberPos(String serialNumberPos) {
        this.serialNumberPos = serialNumberPos;
    }

    public String getPartNumberRemove() {
        return partNumberRemove;
    }

    public void setPartNumberRemove(String partNumberRemove) {
        this.partNumberRemove = partNumberRemove;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * Takes a primitive int, which is boxed into the Integer field.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getSerialNumberMaster() {
        return serialNumberMaster;
    }

    public void setSerialNumberMaster(String serialNumberMaster) {
        this.serialNumberMaster = serialNumberMaster;
    }

    public GloChargeSnrDO getSnrDO() {
        return snrDO;
    }

    public void setSnrDO(GloChargeSnrDO snrDO) {
        this.snrDO = snrDO;
    }

    public String getInfoTxt() {
        return infoTxt;
    }

    public void setInfoTxt(String infoTxt) {
        this.infoTxt = infoTxt;
    }
}
