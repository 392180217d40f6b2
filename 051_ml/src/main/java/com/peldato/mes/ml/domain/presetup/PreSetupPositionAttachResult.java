/*
 * Result of an attach request, carrying the section, station, position and an API error code. One
 * constructor builds a failure result from the request and an exception. The other builds a result
 * from the request, the resolved PreSetupPosition and a numeric return code.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupPositionAttachResult extends PreSetupPositionBase implements ImsApiKeyMapper
{
    private static final long serialVersionUID = 9009499364908836961L;

    @KeyParameter(key = ImsApiKey.SECTION_POSITION)
    private String position;
    @KeyParameter(key = ImsApiKey.SECTION_SUB_POSITION)
    private String subPosition;
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    private Integer errorCode = 0;

    /**
     * Copies only the section id, name and station number from the request; position, sub-position
     * and destination stay null.
     */
    public PreSetupPositionAttachResult(PreSetupPositionAttach preSetupPosition, ItacMesException ie)
    {
        setSectionId(preSetupPosition.getSectionId());
        setSectionName(preSetupPosition.getSectionName());
        setStationNumber(preSetupPosition.getStationNumber());
        // The exception's resource id is translated to its IMS API code, and that code's return
        // value becomes the error code, so ie must be non-null.
        this.setErrorCode(ItacMesErrorCodeIMSApi.getImsApiCodeByResourceId(ie.getResourceId()).getReturnValue());
    }

    public PreSetupPositionAttachResult(PreSetupPositionAttach preSetupPositionAtt, PreSetupPosition preSetupPosition, int retCode)
    {
        // Section id and name come from the resolved position, and the station number comes from
        // the request.
        setSectionId(preSetupPosition.getSectionId());
        setSectionName(preSetupPosition.getSectionName());
        setStationNumber(preSetupPositionAtt.getStationNumber());
        setPosition(preSetupPosition.getPosition());
        setSubPosition(preSetupPosition.getSubPosition());
        // retCode is looked up as an API code and its return value is stored, so the stored number
        // may differ from the code that was passed in.
        this.setErrorCode(ItacMesErrorCodeIMSApi.getImsApiCodeByApiCode(retCode).getReturnValue());
    }

    public String getPosition()
    {
        return position;
    }

    public void setPosition(String position)
    {
        this.position = position;
    }

    public String getSubPosition()
    {
        return subPosition;
    }

    public void setSubPosition(String subPosition)
    {
        this.subPosition = subPosition;
    }

    public Integer getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
    }

    public String toString()
    {
        return "PreSetupPositionAttachResult{" + super.toString() +
                "position=" + position +
                ", subPosition=" + subPosition +
                ", errorCode=" + errorCode +
                '}';
    }
}
