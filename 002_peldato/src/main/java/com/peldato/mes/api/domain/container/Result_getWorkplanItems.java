/*
 * Serializable holder of an int return_value, an errorString and a WorkplanData array that starts
 * empty rather than null; toString returns only return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.WorkplanData;

import java.io.Serializable;

public class Result_getWorkplanItems implements Serializable
{
public int return_value;
public WorkplanData[] workplanData = new WorkplanData[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
