/*
 * Carries an int return_value, an errorString and an MdcMessage array that starts at length 0
 * rather than null; toString returns return_value alone.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MdcMessage;

import java.io.Serializable;

public class Result_mdcGetStationMessages implements Serializable
{
public int return_value;
public MdcMessage[] messageArray = new MdcMessage[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
