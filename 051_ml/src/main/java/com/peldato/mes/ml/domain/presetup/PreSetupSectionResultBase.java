/*
 * Holds the identifying part of a section result and maps a section's stored exception to an IMS
 * API error code. The constructor reads id, name, destination and the exception from an
 * MlPreSetupSectionDO. A known ItacMesException becomes its mapped return value, an unknown one
 * becomes its negated resource id, and any other exception becomes the common server error.
 * PreSetupSectionResult builds on this class.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.ml.domain.entity.MlPreSetupSectionDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupSectionResultBase implements ImsApiKeyMapper {

    private static final long serialVersionUID = 5239692581748549023L;
    @KeyParameter(key = ImsApiKey.SECTION_ID)
    private Long sectionId;
    @KeyParameter(key = ImsApiKey.SECTION_NAME)
    private String sectionName;
    @KeyParameter(key = ImsApiKey.SECTION_DESTINATION)
    private String sectionDestination;
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode = 0;

    public PreSetupSectionResultBase() {
    }

    public PreSetupSectionResultBase(MlPreSetupSectionDO aPreSetupSection) {
        this.sectionId = aPreSetupSection.getId();
        this.sectionName = aPreSetupSection.getName();
        this.sectionDestination = aPreSetupSection.getDestination();

        Exception exception = aPreSetupSection.getException();
        if(exception != null){
            if (exception instanceof ItacMesException){
                ItacMesException ime = (ItacMesException) exception;
                // The exception's resource id is looked up in the IMS API code table; a null
                // result means the table has no entry for it.
                ItacMesErrorCodeIMSApi code = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(ime.getResourceId());
                if (code != null) {
                    errorCode = code.getReturnValue();
                } else {
                    // An unmapped resource id is negated, so resource id 1234 is reported as
                    // -1234.
                    errorCode = ime.getResourceId()* -1;
                }
            }
            else {
                // Any exception that is not an ItacMesException gets the common server error code,
                // whatever its type or message.
                errorCode = ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
            }
        }
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSectionDestination() {
        return sectionDestination;
    }

    public void setSectionDestination(String sectionDestination) {
        this.sectionDestination = sectionDestination;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "PreSetupSectionResultBase{" + "sectionId=" + sectionId + ", sectionName=" + sectionName + ", sectionDestination=" + sectionDestination + ", errorCode=" + errorCode + '}';
    }
}
