/*
 * Holds an int status and one string array that starts empty rather than null; toString ignores
 * the array.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customDeleteCustomEntities implements java.io.Serializable{

	public String[] entityDeleteResult;
    public int return_value;

    public Result_customDeleteCustomEntities() {
        super();
        entityDeleteResult = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
