/*
 * Holds only an int status, left at 0 by the constructor and turned into text by toString.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customDeleteCustomEntityType implements java.io.Serializable{

    public int return_value;

    public Result_customDeleteCustomEntityType() {
        super();
    }

	public String toString(){return Integer.toString(return_value);}
}
