/*
 * Serializable pair of an int return_value and an errorString; toString yields return_value alone.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_setInterfaceConfig implements Serializable
{
public int return_value;
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
