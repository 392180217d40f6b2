/*
 * Carries one uploaded measurement: the measured value and its limit bands as strings, each paired
 * with a Double field for a numeric form, plus a fail code, a pass flag and the GloRcDataDO,
 * GloQsMessdatDO and GloQsFehlerDO entity objects. Only the string values and the fail code are
 * annotated for ImsApiKey mapping, with the data value as the one required key. The Double fields,
 * the pass flag and the entity objects are filled and read only through their accessors. String
 * and Double forms are separate fields with separate setters, so setting one never updates the
 * other, and any conversion between them happens outside this class.
 */
package com.peldato.mes.tr.testplan.domain;

import com.peldato.mes.core.domain.entity.GloQsFehlerDO;
import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.List;

public class TpvUploadData extends TpUploadDataBase implements ImsApiKeyMapper
{

    private static final long serialVersionUID = -7859947233048123998L;

    /**
     * The only field in this class declared with required = true; every other KeyParameter here
     * omits that flag.
     */
    @KeyParameter(key = ImsApiKey.DATA_VALUE, required = true)
    private String dataValue;

    /**
     * Numeric form of dataValue; it stays null until setdDataValue is called and is never parsed
     * from the string inside this class.
     */
    private Double dDataValue;

    /**
     * Integer rather than int, so an absent fail code stays null instead of reading as 0.
     */
    @KeyParameter(key = ImsApiKey.MEASURE_FAIL_CODE)
    private Integer failCode;

    @KeyParameter(key = ImsApiKey.LOWER_ACTION_LIMIT)
    private String lowerActionLimit;

    private Double dLowerActionLimit;

    @KeyParameter(key = ImsApiKey.UPPER_ACTION_LIMIT)
    private String upperActionLimit;

    private Double dUpperActionLimit;

    @KeyParameter(key = ImsApiKey.LOWER_SCRAP_LIMIT)
    private String lowerScrapLimit;

    private Double dLowerScrapLimit;

    @KeyParameter(key = ImsApiKey.UPPER_SCRAP_LIMIT)
    private String upperScrapLimit;

    private Double dUpperScrapLimit;

    /**
     * Like the action and scrap limits above, the plain limits are held as strings, each with an
     * unannotated Double twin that starts out null.
     */
    @KeyParameter(key = ImsApiKey.LOWER_LIMIT)
    private String lowerLimit;

    private Double dLowerLimit;

    @KeyParameter(key = ImsApiKey.UPPER_LIMIT)
    private String upperLimit;

    private Double dUpperLimit;

    /**
     * These entity fields carry no KeyParameter, so key-based mapping leaves them untouched; they
     * are set only through their setters.
     */
    private GloRcDataDO gloRcDataDO;

    private GloQsMessdatDO oldQsMessDatDO;

    private List<GloQsFehlerDO> oldFehlerDOs;

    /**
     * Primitive, so it reads false until setPass is called; there is no separate unset state.
     */
    private boolean pass;

    public String getDataValue()
    {
        return dataValue;
    }

    /**
     * Stores the text as given and leaves dDataValue unchanged, so the two forms can disagree
     * until both are set.
     */
    public void setDataValue(String dataValue)
    {
        this.dataValue = dataValue;
    }

    /**
     * Returns null when no fail code was supplied; unboxing it to int in that case throws a
     * NullPointerException.
     */
    public Integer getFailCode()
    {
        return failCode;
    }

    public void setFailCode(Integer failCode)
    {
        this.failCode = failCode;
    }

    public boolean isPass()
    {
        return pass;
    }

    public void setPass(boolean pass)
    {
        this.pass = pass;
    }

    public String getLowerActionLimit()
    {
        return lowerActionLimit;
    }

    public void setLowerActionLimit(String lowerActionLimit)
    {
        this.lowerActionLimit = lowerActionLimit;
    }

    public String getLowerLimit()
    {
        return lowerLimit;
    }

    public void setLowerLimit(String lowerLimit)
    {
        this.lowerLimit = lowerLimit;
    }

    public String getLowerScrapLimit()
    {
        return lowerScrapLimit;
    }

    public void setLowerScrapLimit(String lowerScrapLimit)
    {
        this.lowerScrapLimit = lowerScrapLimit;
    }

    public String getUpperActionLimit()
    {
        return upperActionLimit;
    }

    public void setUpperActionLimit(String upperActionLimit)
    {
        this.upperActionLimit = upperActionLimit;
    }

    public String getUpperLimit()
    {
        return upperLimit;
    }

    public void setUpperLimit(String upperLimit)
    {
        this.upperLimit = upperLimit;
    }

    public String getUpperScrapLimit()
    {
        return upperScrapLimit;
    }

    public void setUpperScrapLimit(String upperScrapLimit)
    {
        this.upperScrapLimit = upperScrapLimit;
    }

    /**
     * Returns null unless setdDataValue was called; it is not derived from getDataValue on demand.
     */
    public Double getdDataValue()
    {
        return dDataValue;
    }

    public void setdDataValue(Double dDataValue)
    {
        this.dDataValue = dDataValue;
    }

    public Double getdLowerActionLimit()
    {
        return dLowerActionLimit;
    }

    public void setdLowerActionLimit(Double dLowerActionLimit)
    {
        this.dLowerActionLimit = dLowerActionLimit;
    }

    public Double getdLowerLimit()
    {
        return dLowerLimit;
    }

    public void setdLowerLimit(Double dLowerLimit)
    {
        this.dLowerLimit = dLowerLimit;
    }

    public Double getdLowerScrapLimit()
    {
        return dLowerScrapLimit;
    }

    public void setdLowerScrapLimit(Double dLowerScrapLimit)
    {
        this.dLowerScrapLimit = dLowerScrapLimit;
    }

    public Double getdUpperActionLimit()
    {
        return dUpperActionLimit;
    }

    public void setdUpperActionLimit(Double dUpperActionLimit)
    {
        this.dUpperActionLimit = dUpperActionLimit;
    }

    public Double getdUpperLimit()
    {
        return dUpperLimit;
    }

    public void setdUpperLimit(Double dUpperLimit)
    {
        this.dUpperLimit = dUpperLimit;
    }

    public Double getdUpperScrapLimit()
    {
        return dUpperScrapLimit;
    }

    public void setdUpperScrapLimit(Double dUpperScrapLimit)
    {
        this.dUpperScrapLimit = dUpperScrapLimit;
    }

    public GloRcDataDO getGloRcDataDO()
    {
        return gloRcDataDO;
    }

    public void setGloRcDataDO(GloRcDataDO gloRcDataDO)
    {
        this.gloRcDataDO = gloRcDataDO;
    }

    /**
     * Returns the stored list reference, or null if none was set.
     */
    public List<GloQsFehlerDO> getOldFehlerDOs()
    {
        return oldFehlerDOs;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes by the caller are visible here.
     */
    public void setOldFehlerDOs(List<GloQsFehlerDO> oldFehlerDOs)
    {
        this.oldFehlerDOs = oldFehlerDOs;
    }

    public GloQsMessdatDO getOldQsMessDatDO()
    {
        return oldQsMessDatDO;
    }

    /**
     * Stores the entity reference as given; no check ties it to the current data value or fail
     * code.
     */
    public void setOldQsMessDatDO(GloQsMessdatDO oldQsMessDatDO)
    {
        this.oldQsMessDatDO = oldQsMessDatDO;
    }

}
