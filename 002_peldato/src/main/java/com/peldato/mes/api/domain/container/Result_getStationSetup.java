/*
 * Serializable holder of an int return_value, string fields that start empty rather than null, and
 * int fields that start at 0; toString renders only return_value.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getStationSetup implements Serializable
{
public int return_value;
public String partNr = "";
public int bomVersion;
public String bomIndex = "";
public String partDesc = "";
public String workOrder = "";
public int quantity;
public String state = "";
public String cadPartNr = "";
public int processLayer;
public String customerName = "";
public String customerPartNr  = "";
public String attribut1 = "";
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
