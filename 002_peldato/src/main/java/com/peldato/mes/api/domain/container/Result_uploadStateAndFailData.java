/*
 * uploadStateAndFailData result that adds a loopCounter int, zero until set. toString omits it and
 * prints return_value.
 */
package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_uploadStateAndFailData implements Serializable
{

	public int 			return_value;
    public int 			loopCounter; 
    public String 			errorString           = "";

    @Override
    public String toString() {
    	return Integer.toString(return_value); 
     }
}
