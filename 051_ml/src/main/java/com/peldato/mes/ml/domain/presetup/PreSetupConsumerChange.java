/*
 * Describes one requested change to a pre-setup consumer: the inherited consumer data plus a
 * change mode, a consumer id, and slots for an error code and an exception recorded while the
 * change is processed. The mode is stored as its integer flag so it maps straight to the
 * CHANGE_MODE key, and it becomes a PreSetupChangeMode only when read. isValid both answers the
 * question and, on failure, records an error code.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class PreSetupConsumerChange extends PreSetupConsumerData {

    private static final long serialVersionUID = -6197711542001406731L;
    /**
     * Kept as the raw flag, so a value outside 0 to 2 is accepted here and rejected only when
     * getMode is called.
     */
    @KeyParameter(key = ImsApiKey.CHANGE_MODE)
    private Integer mode = PreSetupChangeMode.CHANGE.getFlag(); // default is "CHANGE"
    @KeyParameter(key = ImsApiKey.CONSUMER_ID)
    private Long consumerId;
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode;
    
    private Exception exception;

    public PreSetupConsumerChange() {
    }

    /**
     * Throws ItacMesException when mode holds a flag with no matching constant.
     */
    public PreSetupChangeMode getMode() throws ItacMesException {
        return PreSetupChangeMode.getForFlag(mode);
    }

    public void setMode(PreSetupChangeMode aMode) {
        mode = aMode.getFlag();
    }

    /**
     * @return the errorCode
     */
    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @param aErrorCode the errorCode to set
     */
    public void setErrorCode(Integer aErrorCode) {
        errorCode = aErrorCode;
    }

    public Long getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(Long aPreSetupConsumerId) {
        consumerId = aPreSetupConsumerId;
    }

    /**
     * @return the exception
     */
    public Exception getException() {
        return exception;
    }

    /**
     * @param aException the exception to set
     */
    public void setException(Exception aException) {
        exception = aException;
    }

    @Override
    public String toString() {
        return "PreSetupConsumerChange{" + super.toString() + ", consumerId=" + consumerId + ", mode=" + mode + ", exception=" + exception + "errorCode=" + errorCode + '}';
    }

    /**
     * Widens the parent check: a consumer id of 1 or more is enough on its own. Otherwise a
     * non-empty work order or part number other than "-1" is needed. For example, id 0 with work
     * order "-1" and part "" fails and sets COMMON_PARAMETER_MISSING. An earlier error code is
     * overwritten only in that failing case.
     */
    public boolean isValid() {

        boolean valid = (this.getConsumerId()!= null && this.getConsumerId()>=1) || (this.getWorkorderNumber()!= null && !this.getWorkorderNumber().isEmpty() && !this.getWorkorderNumber().equals("-1")) || (this.getPartNumber()!= null && !this.getPartNumber().isEmpty() && !this.getPartNumber().equals("-1"));
        if (!valid) {

            setErrorCode(ItacMesErrorCodeIMSApi.COMMON_PARAMETER_MISSING.getReturnValue());
        }

        return valid;
    }
}
