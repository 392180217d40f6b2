/*
 * Carries the result of a serial number history query: four string arrays, part and order details,
 * a lock flag and a return value, which alone toString reports.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetSerialNumberHistoryData.
 * </p>
 */
public class Result_trGetSerialNumberHistoryData implements Serializable
{
    /**
     * Every array and string field starts empty, not null, so callers can read lengths and text
     * before anything is filled in.
     */
    public String[] bookingResultValues = new String[] {};
    public String[] failureDataResultValues = new String[] {};
    public String[] failureSlipDataResultValues = new String[] {};
    public String[] measureDataResultValues = new String[] {};
    
    public String workOrderNumber = "";
    public String partNumber = "";
    public String customerPartNumber = "";
    public String partDesc = "";
    public String quantity = "";
    public long lastReportDate;
    public String lotNumber = "";

    public int isLocked;
    

    /**  return_value
     * Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        return new Integer(return_value).toString();
    }

}
