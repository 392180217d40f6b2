/*
 * Serializable holder of an int return_value, an errorString, a numberOfRecords int and a
 * SerialNumberStruct array created with length 0; the count is independent of the array length,
 * and toString yields return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.SerialNumberStruct;

import java.io.Serializable;

public class Result_shipGetSnrDataForShippingLot implements Serializable
{
public int return_value;
public int numberOfRecords;
public SerialNumberStruct[] serialNrArray = new SerialNumberStruct[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
