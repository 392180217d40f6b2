/*
 * Carries one measurement as a mutable bean: the fields tagged with @KeyParameter bind to
 * ImsApiKey entries (test step number, name, value, fail code, error code), and four of them are
 * marked required. The untagged fields attach related records to the measurement: a GloRcDataDO,
 * an OutlierData, and a GloQsMessdatDO with its code and DATASTATE. Every method is a plain getter
 * or setter, so nothing is validated or derived here, and a new object holds nulls and zeros until
 * its setters are called.
 */
package com.peldato.mes.core.measurement.domain;

import com.peldato.mes.core.domain.entity.GloQsMessdatDO;
import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class MeasurementBase implements ImsApiKeyMapper {      
      
    /**
     * Untagged, so it is not tied to any ImsApiKey; it is held as a long and only changes through
     * setIndex.
     */
    private long index;                  
      
    @KeyParameter(key = ImsApiKey.TEST_STEP_NUMBER)
    protected double sequentialNumber;      
      
    @KeyParameter(key = ImsApiKey.MEASURE_NAME, required = true)
    protected String measurementName;        
      
    @KeyParameter(key = ImsApiKey.MEASURE_VALUE, required = true)
    protected String value;        
      
    @KeyParameter(key = ImsApiKey.MEASURE_FAIL_CODE, required = true)
    protected int failCode = 0;        
      
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    protected int errorCode = 0;  

    private GloRcDataDO gloRcDataDO;
    private OutlierData outlierData;
    /**
     * Package-private and starting at 0, so classes in the same package can read or write it
     * without going through the accessors.
     */
    long messdatCode = 0;
    private GloQsMessdatDO messdatDO;
    private GloQsMessdatDO.DATASTATE state;
    

    public MeasurementBase() {
    }

    public GloQsMessdatDO getMessdatDO() {
        return messdatDO;
    }

    public void setMessdatDO(GloQsMessdatDO messdatDO) {
        this.messdatDO = messdatDO;
    }

    public GloQsMessdatDO.DATASTATE getState() {
        return state;
    }

    public void setState(GloQsMessdatDO.DATASTATE state) {
        this.state = state;
    }      
      
    public long getMessdatCode() {
        return messdatCode;
    }

    public void setMessdatCode(long messdatCode) {
        this.messdatCode = messdatCode;
    }
    
      
    public OutlierData getOutlierData() {
        return outlierData;
    }

    public void setOutlierData(OutlierData outlierData) {
        this.outlierData = outlierData;
    }

    public GloRcDataDO getGloRcDataDO() {
        return gloRcDataDO;
    }

    public void setGloRcDataDO(GloRcDataDO gloRcDataDO) {
        this.gloRcDataDO = gloRcDataDO;
    }
    
    
        
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public long getIndex() {
        return index;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public double getSequentialNumber() {
        return sequentialNumber;
    }

    public void setSequentialNumber(double sequentialNumber) {
        this.sequentialNumber = sequentialNumber;
    }
   
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }    
}
