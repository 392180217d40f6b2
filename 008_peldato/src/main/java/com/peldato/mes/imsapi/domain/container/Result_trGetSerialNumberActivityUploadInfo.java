package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trGetSerialNumberActivityUploadInfo.
 * </p>
 */
public class Result_trGetSerialNumberActivityUploadInfo implements Serializable
{
    /**
     * Starts empty rather than null, so callers can iterate it even when no data was found.
     */
    public String[] activityDataResultValues = new String[] {};

    /**  return_value ...Returns if function was successful or not.
    */
    public int return_value;


    /**
     * gets the return value
     */
    public String toString(){
        
        // Only the return code is printed; the activity data is left out.
        return new Integer(return_value).toString();
    }
	
}
