/*
 * Carries the outcome of a moisture-sensitivity event: a required return code, plus the material
 * bin, serial number and position, and a multi-board flag. Each field is tagged with an ImsApiKey
 * through KeyParameter, which is how the ImsApiKeyMapper contract ties it to a key name. The three
 * string fields start as empty strings rather than null. equals, hashCode and toString all cover
 * the same five fields.
 */
package com.peldato.mes.core.msl.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MslEventObject implements ImsApiKeyMapper {
    /**
     * This is the only key marked required in this class. It is stored as a nullable Integer, so
     * an unset code stays null rather than 0.
     */
    @KeyParameter(key=ImsApiKey.ERROR_CODE, required=true)
    private Integer returnCode;

    /**
     * Starts as "", so a new object's getter returns an empty string, not null, until a setter
     * stores something else.
     */
    @KeyParameter(key=ImsApiKey.MATERIAL_BIN_NUMBER)
    private String materialBinNumber = "";

    @KeyParameter(key=ImsApiKey.SERIAL_NUMBER)
    private String serialNumber = "";

    @KeyParameter(key=ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNumberPos = "";

    @KeyParameter(key=ImsApiKey.MULTIPLE_BOARD)
    private Boolean multiBoard;

    public String getMaterialBinNumber() {
        return materialBinNumber;
    }

    public void setMaterialBinNumber(String materialBinNumber) {
        this.materialBinNumber = materialBinNumber;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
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

    public Boolean getMultiBoard() {
        return multiBoard;
    }

    public void setMultiBoard(Boolean multiBoard) {
        this.multiBoard = multiBoard;
    }

    /**
     * Instances of a subclass never equal instances of this class, because the getClass check
     * fails first. Each field is then compared null-safely. An empty string and null count as
     * different, so an object whose setter was given null differs from a fresh one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MslEventObject other = (MslEventObject) obj;
        // The != shortcut passes both-null and same-instance cases. Otherwise a null on this side
        // means unequal, and a non-null value is compared with equals.
        if (this.returnCode != other.returnCode && (this.returnCode == null || !this.returnCode.equals(other.returnCode))) {
            return false;
        }
        if ((this.materialBinNumber == null) ? (other.materialBinNumber != null) : !this.materialBinNumber.equals(other.materialBinNumber)) {
            return false;
        }
        if ((this.serialNumber == null) ? (other.serialNumber != null) : !this.serialNumber.equals(other.serialNumber)) {
            return false;
        }
        if ((this.serialNumberPos == null) ? (other.serialNumberPos != null) : !this.serialNumberPos.equals(other.serialNumberPos)) {
            return false;
        }
        if ((this.multiBoard == null) ? (other.multiBoard != null) : !this.multiBoard.equals(other.multiBoard)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same five fields as equals, with null adding 0. For a fresh object (null code,
     * three "" strings hashing to 0, null flag): 3 → 159 → 8427 → 446631 → 23671443 → 1254586479.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 53 * hash + (this.returnCode != null ? this.returnCode.hashCode() : 0);
        hash = 53 * hash + (this.materialBinNumber != null ? this.materialBinNumber.hashCode() : 0);
        hash = 53 * hash + (this.serialNumber != null ? this.serialNumber.hashCode() : 0);
        hash = 53 * hash + (this.serialNumberPos != null ? this.serialNumberPos.hashCode() : 0);
        hash = 53 * hash + (this.multiBoard != null ? this.multiBoard.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "MslEventObject{" + "returnCode=" + returnCode + ", materialBinNumber=" + materialBinNumber + ", serialNumber=" + serialNumber + ", serialNumberPos=" + serialNumberPos + ", multiBoard=" + multiBoard + '}';
    }
}
