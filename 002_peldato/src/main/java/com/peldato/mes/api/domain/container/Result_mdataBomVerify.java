/*
 * Serializable holder of an int return_value, an errorString and an MdataBomItem array that starts
 * at length 0, not null; toString yields return_value only.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.MdataBomItem;

import java.io.Serializable;

public class Result_mdataBomVerify implements Serializable
{
public int return_value;
public MdataBomItem[] mdataBomItemArray = new MdataBomItem[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
