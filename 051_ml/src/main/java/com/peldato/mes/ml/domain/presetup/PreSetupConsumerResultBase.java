/*
 * Holds the result fields shared by pre-setup consumer responses: error code, work order, part,
 * process layer, work step and consumer id, each tied to its ImsApiKey. The entity constructor
 * copies identity data from an MlPreSetupConsumerDO and turns any exception stored on that entity
 * into a numeric error code. The error code stays 0 when there is no exception. Subclasses such as
 * PreSetupConsumerResult call this constructor before filling their own fields.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.ml.domain.entity.MlPreSetupConsumerDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * POJO for the common ImsApi result data of a PreSetupConsumer
 * 
 */
public class PreSetupConsumerResultBase implements ImsApiKeyMapper {

    private static final long serialVersionUID = -822571538447166704L;
    /**
     * Starts at 0 and keeps that value unless the entity constructor finds an exception or a
     * setter changes it.
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE)
    private Integer errorCode = 0;
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;
    @KeyParameter(key = ImsApiKey.PROCESS_LAYER)
    private Integer processLayer;
    @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER)
    private Integer workStepNumber;
    @KeyParameter(key = ImsApiKey.CONSUMER_ID)
    private Long consumerId;

    public PreSetupConsumerResultBase() {
    }

    public PreSetupConsumerResultBase(MlPreSetupConsumerDO aPreSetupConsumer) {
        consumerId = aPreSetupConsumer.getId();
        // Work order and part fall back to an empty string when the related object is missing, so
        // the absence of a link never throws here.
        workorderNumber = aPreSetupConsumer.getWorkorder() != null ? aPreSetupConsumer.getWorkorder().getChargeExt() : "";
        partNumber = aPreSetupConsumer.getPart() != null ? aPreSetupConsumer.getPart().getArtikel() : "";
        processLayer = aPreSetupConsumer.getProcessLayer();
        workStepNumber = aPreSetupConsumer.getWorkstepNo();

        // Maps the exception to an error code. An ItacMesException whose resource id has an IMS
        // API code gets that code's return value. One without a code gets its negated resource id,
        // so a resource id of 1234 gives -1234. Any other exception type becomes
        // COMMON_SERVER_ERROR.
        Exception exception = aPreSetupConsumer.getException();
        if (exception != null) {
            if (exception instanceof ItacMesException) {
                final ItacMesException ime = (ItacMesException) exception;
                final ItacMesErrorCodeIMSApi code = ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId( ime.getResourceId());
                if (code != null) {
                    errorCode = code.getReturnValue();
                } else {
                    // Negating the id keeps different unmapped resource ids distinct in the result
                    // rather than collapsing them into one generic code.
                    errorCode = ime.getResourceId() * -1;
                }
            } else {
                errorCode = ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
            }
        }
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public void setWorkorderNumber(String workorderNumber) {
        this.workorderNumber = workorderNumber;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public Integer getProcessLayer() {
        return processLayer;
    }

    public void setProcessLayer(Integer processLayer) {
        this.processLayer = processLayer;
    }

    public Integer getWorkStepNumber() {
        return workStepNumber;
    }

    public void setWorkStepNumber(Integer workStepNumber) {
        this.workStepNumber = workStepNumber;
    }

    /**
     * @return the consumerId
     */
    public Long getConsumerId() {
        return consumerId;
    }

    /**
     * set consumer Id
     * @param consumerId: id of consumer 
     */
    public void setConsumerId(Long consumerId) {
        this.consumerId = consumerId;
    }

    /**
     * Lists errorCode first and workStepNumber last, an order that differs from the field
     * declarations.
     */
    @Override
    public String toString() {
        return "PreSetupConsumerResultBase{" + "errorCode=" + errorCode + ", workorderNumber=" + workorderNumber + ", partNumber=" + partNumber + ", processLayer=" + processLayer + ", consumerId=" + consumerId + ", workStepNumber=" + workStepNumber + '}';
    }
}
