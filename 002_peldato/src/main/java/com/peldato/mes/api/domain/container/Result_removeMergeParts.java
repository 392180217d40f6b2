/*
 * Holds an int return_value and an errorString; toString renders only return_value.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_removeMergeParts implements Serializable
{
public int return_value;
public String errorString = "";

public String toString()
{
return(Integer.toString(return_value) );
}
}
