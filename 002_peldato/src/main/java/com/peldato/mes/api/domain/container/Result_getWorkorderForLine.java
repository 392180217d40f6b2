/*
 * Serializable holder of an int return_value, an errorString and a WorkorderForLine array that
 * starts at length 0, not null; toString yields only return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.WorkorderForLine;

import java.io.Serializable;

public class Result_getWorkorderForLine implements Serializable
{
public int return_value;
public WorkorderForLine[] workorderForLine = new WorkorderForLine[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
