/*
 * Serializable holder of an int return_value and work order data: string fields start empty rather
 * than null, int fields start at 0, and toString renders only return_value, so none of the other
 * fields appear in its text.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_setWorkOrderFromSerialNumber implements Serializable
{
public int return_value;
public String partNr = "";
public String partDesc = "";
public int bomVersion;
public String bomIndex = "";
public String cadPartNr = "";
public int processLayer;
public String workOrder = "";
public int quantity;
public String state = "";
public String customerName = "";
public String customerPartNr = "";
public String attribut1 = "";
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
