/*
 * Serializable holder of an int return_value, an errorString and an MdcConditionCode array that
 * starts with length 0, not null; toString yields return_value alone.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MdcConditionCode;

import java.io.Serializable;

public class Result_mdcGetConditionCodes implements Serializable
{
public int return_value;
public MdcConditionCode[] conditionCodeArray = new MdcConditionCode[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
