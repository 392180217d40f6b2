/*
 * Serializable holder of an int return_value, an errorString and a StoreInfo array that starts
 * empty, not null; toString yields only return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.StoreInfo;

import java.io.Serializable;

public class Result_getStorage implements Serializable
{
public int return_value;
public StoreInfo[] storeInfoArray = new StoreInfo[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
