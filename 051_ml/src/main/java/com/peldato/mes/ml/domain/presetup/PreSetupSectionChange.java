/*
 * Describes a requested change to one pre-setup section and checks whether the request is
 * complete. The inherited section fields come from PreSetupSectionData; this class adds the
 * section id, the change mode, a requested state, and places for an error code and an exception.
 * isValid uses the mode to decide whether the name or the id must be present, and marks the
 * request with an error code when neither rule holds.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.ml.domain.entity.MlPreSetupSectionDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class PreSetupSectionChange extends PreSetupSectionData{

    private static final long serialVersionUID = 2610179238851114374L;
    @KeyParameter(key = ImsApiKey.SECTION_ID)
    private Long sectionId;
    @KeyParameter(key = ImsApiKey.CHANGE_MODE)
    private Integer mode = 1;
    @KeyParameter(key = ImsApiKey.SECTION_STATE)
    private String sectionState;
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode;
    private Exception exception;

    public PreSetupSectionChange() {
    }

    public PreSetupChangeMode getMode() throws ItacMesException {
        return PreSetupChangeMode.getForFlag(mode);
    }

    public void setMode(PreSetupChangeMode aMode) {
        mode = aMode.getFlag();
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }    

    public MlPreSetupSectionDO.STATE getSectionState() {
        // An unset state is reported as IN_PROCESS, not null.
        MlPreSetupSectionDO.STATE state = MlPreSetupSectionDO.STATE.IN_PROCESS;
        if (sectionState != null) {
            state = MlPreSetupSectionDO.STATE.getForFlag(sectionState);
        }
        return state;
    }

    /**
     * Returns this typed as the parent class, so it chains with the inherited fluent setters.
     */
    public PreSetupSectionData setSectionState(String sectionState) {
        this.sectionState = sectionState;
        return this;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
        
    public Exception getException() {
        return exception;
    }

    public void setException(Exception aException) {
        this.exception = aException;
    }
    
    @Override
    public boolean isValid() {
        boolean idValid = this.getSectionId() != null && this.getSectionId() >= 1L;
        boolean nameValid = this.getSectionName() != null && !this.getSectionName().isEmpty() && !this.getSectionName().equals("-1");
        boolean valid = false;
        try {
            // ADD needs a usable name (not null, not empty, not "-1") and ignores the id. Every
            // other mode needs an id of at least 1 and ignores the name. If the mode flag cannot
            // be resolved, valid stays false.
            valid = (nameValid && getMode().equals(PreSetupChangeMode.ADD)) || ((idValid && !getMode().equals(PreSetupChangeMode.ADD)));
        } catch (ItacMesException e) {
        }

        // The check has a side effect: an invalid request also gets the parameter-missing code,
        // which overwrites any earlier error code.
        if(!valid){
            setErrorCode(ItacMesErrorCodeIMSApi.COMMON_PARAMETER_MISSING.getReturnValue());
        }

        return valid;
    }

    @Override
    public String toString() {
        return "PreSetupSectionChange{" + super.toString() + ", sectionId=" + sectionId + ", mode=" + mode + ", sectionState=" + sectionState + ", exception=" + exception + ", errorCode=" + errorCode + '}';
    }
}
