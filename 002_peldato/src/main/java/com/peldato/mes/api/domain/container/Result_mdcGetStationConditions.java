/*
 * Serializable holder of an int return_value, an errorString and an MdcCondition array created
 * with length 0, so it is not null by default; toString yields return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MdcCondition;

import java.io.Serializable;

public class Result_mdcGetStationConditions implements Serializable
{
public int return_value;
public MdcCondition[] conditionArray = new MdcCondition[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
