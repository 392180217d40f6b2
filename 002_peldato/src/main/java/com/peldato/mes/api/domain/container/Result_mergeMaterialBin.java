/*
 * Serializable holder of an int return_value, an errorString and a Feeder array that starts empty,
 * not null; toString returns only return_value.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.Feeder;

import java.io.Serializable;

public class Result_mergeMaterialBin implements Serializable
{
public int return_value;
public Feeder[] feederArray = new Feeder[0];
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
