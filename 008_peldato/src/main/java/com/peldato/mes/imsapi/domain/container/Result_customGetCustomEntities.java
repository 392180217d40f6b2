/*
 * Holds one string array that is empty after construction and an int status that toString converts
 * to text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customGetCustomEntities implements java.io.Serializable{

	public String[] entityResultValues;
    public int return_value;

    public Result_customGetCustomEntities() {
        super();
        entityResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
