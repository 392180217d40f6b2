/*
 * Carries the parameters for changing a pool serial number, each bound to an ImsApiKey. The serial
 * number and error code are marked required; the position and info text are optional. Equality and
 * hashing cover all four fields.
 */
package com.peldato.mes.admin.snrpool.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ChangePoolSerialNumberData implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
    private String serialNumber;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNumberPos;

    @KeyParameter(key = ImsApiKey.INFO)
    private String infoTxt;

    /**
     * A primitive int, so an unset error code reads as 0 rather than null.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private int errorCode;

    /**
     * Fields keep their defaults (null strings, error code 0) until setters or a key mapper fill
     * them.
     */
    public ChangePoolSerialNumberData() {
        // no further initialization needed
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumberPos() {
        return serialNumberPos;
    }

    public void setSerialNumberPos(final String serialNumberPos) {
        this.serialNumberPos = serialNumberPos;
    }

    public String getInfoTxt() {
        return infoTxt;
    }

    public void setInfoTxt(final String infoTxt) {
        this.infoTxt = infoTxt;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(final int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int hashCode() {
        // Starts at 3 and folds in each field with factor 31, with null strings counted as 0. For
        // example, all strings null and error code 5 gives 3*31^4+5 = 2770568. Overflow wraps
        // silently.
        int hash = 3;
        hash = 31 * hash + (this.serialNumber != null ? this.serialNumber.hashCode() : 0);
        hash = 31 * hash + (this.serialNumberPos != null ? this.serialNumberPos.hashCode() : 0);
        hash = 31 * hash + (this.infoTxt != null ? this.infoTxt.hashCode() : 0);
        hash = 31 * hash + this.errorCode;
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance is never
        // equal to this one, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ChangePoolSerialNumberData other = (ChangePoolSerialNumberData) obj;
        // Two null serial numbers count as equal; otherwise String.equals decides. The two checks
        // below follow the same rule.
        if ((null == this.serialNumber) ? (null != other.serialNumber) : !this.serialNumber.equals(other.serialNumber)) {
            return false;
        }
        if ((null == this.serialNumberPos) ? (null != other.serialNumberPos) : !this.serialNumberPos.equals(other.serialNumberPos)) {
            return false;
        }
        if ((null == this.infoTxt) ? (null != other.infoTxt) : !this.infoTxt.equals(other.infoTxt)) {
            return false;
        }
        if (this.errorCode != other.errorCode) {
            return false;
        }
        return true;
    }
}
