/*
 * Holds only an int status, 0 until assigned, which toString renders, so 1 becomes "1".
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_customCreateCustomEntityType implements java.io.Serializable{

    public int return_value;

    public Result_customCreateCustomEntityType() {
        super();
    }

	public String toString(){return Integer.toString(return_value);}
}
