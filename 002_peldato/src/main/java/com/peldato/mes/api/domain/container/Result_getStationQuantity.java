/*
 * Serializable holder of an int return_value, nine int counters that default to 0, and an
 * errorString; toString renders only return_value, so 5 prints as "5".
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_getStationQuantity implements Serializable
{
public int return_value;
public int qtyWoTotal;
public int qtyWoStarted;
public int qtyWoFinished;
public int qtyStGood;
public int qtyStReject;
public int qtyStScrap;
public int qtyPsGood;
public int qtyPsReject;
public int qtyPsScrap;
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
