/*
 * Holds a ResultData array that starts at length 0, plus int return_value, numberOfRecords and
 * loopCounter, a float cycleTime and an errorString; numberOfRecords is set independently of the
 * array length, and toString shows return_value only.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ResultData;

import java.io.Serializable;

public class Result_queryTestData implements Serializable
{
public int return_value;
public ResultData[] resultDataArray = new ResultData[0];
public int numberOfRecords;
public int loopCounter;
public float cycleTime; 
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
