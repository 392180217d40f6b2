/*
 * Holds one string array that the constructor sets to empty and an int status that toString
 * returns as text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customCreateCustomEntities implements java.io.Serializable{

	public String[] entityCreateResult;
    public int return_value;

    public Result_customCreateCustomEntities() {
        super();
        entityCreateResult = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
