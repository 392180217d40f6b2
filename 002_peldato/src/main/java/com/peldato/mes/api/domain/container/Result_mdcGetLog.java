/*
 * Holds an int return_value, an errorString and an MdcLog array that starts empty rather than
 * null; toString prints return_value only.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MdcLog;

import java.io.Serializable;

public class Result_mdcGetLog implements Serializable
{
public int return_value;
public MdcLog[] logArray = new MdcLog[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
