/*
 * Serializable result with an int return_value, ProductInfoData rows, a record count and an error
 * text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.ProductInfoData;

import java.io.Serializable;

public class Result_getProductInfo implements Serializable {
    public int return_value;
    public ProductInfoData[] productInfos = new ProductInfoData[0];
    /**
     * Not derived from productInfos.length; 0 on a new instance.
     */
    public int numberOfRecords;
    public String errorString = "";

    public Result_getProductInfo() {
    }
   
    public String toString() {
        return Integer.toString(return_value);
    }
}
