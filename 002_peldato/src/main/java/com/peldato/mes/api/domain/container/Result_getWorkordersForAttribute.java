/*
 * Carries an int return_value, an errorString and a ChargeInfoStruct array created with length 0,
 * so a loop over it runs zero times until replaced; toString gives return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ChargeInfoStruct;

import java.io.Serializable;

public class Result_getWorkordersForAttribute implements Serializable
{
public int return_value;
public ChargeInfoStruct[] chargeInfoArray = new ChargeInfoStruct[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
