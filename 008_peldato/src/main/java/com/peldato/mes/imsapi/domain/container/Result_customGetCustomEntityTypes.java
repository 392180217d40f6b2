/*
 * Holds an int status and one string array that the constructor sets to length zero, so it can be
 * looped over at once.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customGetCustomEntityTypes implements java.io.Serializable{

	public String[] entityTypeResultValues;
    public int return_value;

    public Result_customGetCustomEntityTypes() {
        super();
        entityTypeResultValues = new String[0];
    }

	public String toString(){return Integer.toString(return_value);}
}
