/*
 * Holds only an int status, 0 until assigned, which toString renders as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

public class Result_batchRegisterBatch implements java.io.Serializable{

    public int return_value;

    public Result_batchRegisterBatch() {
        super();
    }

	public String toString(){return Integer.toString(return_value);}
}
