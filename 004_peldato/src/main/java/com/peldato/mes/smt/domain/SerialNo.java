package com.peldato.mes.smt.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Fields are mapped to IMS API keys by the KeyParameter annotations; required marks keys that must
 * be present.
 */
public class SerialNo implements ImsApiKeyMapper {

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER, required = true)
    private String serialNo;

    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
    private String serialNoPosition;

    /**
     * -1 is the default when no state has been set.
     */
    @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_STATE, required = true)
    private int status = -1;

    @KeyParameter(key = ImsApiKey.FAILURE_TYPE_CODE)
    private String failureType;

    @KeyParameter(key = ImsApiKey.REPAIRED)
    private int repair = 0;

    /**
     * -1 is the default; toString omits the layer while it is -1.
     */
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private int processLayer = -1;

    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private int errorCode;

    public SerialNo() {

    }
    
    /**
     * @param serialNo
     * @param serialNoPosition
     * @param status
     * @param processLayer
     */
    public SerialNo(String serialNo, String serialNoPosition, int status, int processLayer) {
        super();
        this.serialNo = serialNo;
        this.serialNoPosition = serialNoPosition;
        this.status = status;
        this.processLayer = processLayer;
    }

    /**
     * returns a string with the objects fields and it values
     * <p>
     * 
     * @return {@link String} with fields and values
     */
    @Override
    public String toString() {
        StringBuffer st = new StringBuffer().append("serialNo:").append(getSerialNo()).append(
                "\tserialNoPosition:").append(getSerialNoPosition()).append("\tstatus:").append(status);
        // getFailureType never returns null, so the length check is enough.
        if(getFailureType().length() > 0) {
            st.append("\tfailureType:").append(getFailureType());
        }
        if(processLayer != -1) {
            st.append("\tprocessLayer:").append(processLayer);
        }
        return st.toString();
    }

    /**
     * get the serial number
     * <p>
     * 
     * @return serial number as {@link String}
     */
    public String getSerialNo() {
        return this.serialNo == null ? "" : this.serialNo;
    }

    /**
     * set serial number
     * <p>
     * 
     * @param serialNo - {@link String} a serialnumber
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;

    }

    /**
     * get position of serial number if given
     * <p>
     * 
     * @return {@link String} with position
     */
    public String getSerialNoPosition() {
        return this.serialNoPosition == null ? "" : this.serialNoPosition;
    }

    /**
     * set serial number position
     * <p>
     * 
     * @param serialNoPosition - {@link String} ordinary position
     */
    public void setSerialNoPosition(String serialNoPosition) {
        this.serialNoPosition = serialNoPosition;

    }

    /**
     * set status for the serial number to post back
     * <p>
     * 
     * @param status - {@link Integer} a serialStatus integer
     */
    public void setStatus(int status) {
        this.status = status;

    }

    /**
     * get status for the assembled serial number
     * <p>
     * 
     * @return a {@link Integer} with the current status for this serial number
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * get process layer number for the current station and serial number
     * <p>
     * 
     * @return process layer as an {@link Integer}
     */
    public int getProcessLayer() {
        return processLayer;
    }

    /**
     * set processLayer to be written back
     * <p>
     * 
     * @param processLayer - an {@link Integer} with process layer
     */
    public void setProcessLayer(int processLayer) {
        this.processLayer = processLayer;
    }

    /**
     * posts the result for the serial numbers
     * <p>
     * 
     * @return proccesResult as {@link String}
     */
    public Object getProcessResult() {
        StringBuilder sb = new StringBuilder();
        sb.append("SerialNumber ").append(getSerialNo()).append('\n');
        return sb.toString();
    }

    /**
     * gets the failure type
     * 
     * @return the failureType
     */
    public String getFailureType() {
        return this.failureType == null ? "" : this.failureType;
    }

    /**
     * sets the failure type
     * 
     * @param failureType the failureType to set
     */
    public void setFailureType(String failureType) {
        this.failureType = failureType;
    }

    /**
     * gets the repair information
     * 
     * @return the repair
     */
    public int getRepair() {
        return repair;
    }

    /**
     * sets the repair information
     * 
     * @param repair the repair to set
     */
    public void setRepair(int repair) {
        this.repair = repair;
    }

    /**
     * Gets an optional errorCode
     * 
     * @return the errorCode
     */
    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * sets the errorCode
     * 
     * @param errorCode the errorCode to set
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
