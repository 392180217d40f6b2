/*
 * Serializable result holder: an int return_value, BomItemData rows, their count and an error
 * text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.BomItemData;

import java.io.Serializable;

public class Result_getBomItems implements Serializable {
    public int return_value;
    /**
     * Empty array by default, so a fresh instance holds zero rows rather than null.
     */
    public BomItemData[] bomItemData = new BomItemData[0];
    public int numberOfRecords;
    public String errorString = "";
    
    public Result_getBomItems() {
    }
   
    public String toString() {
        return Integer.toString(return_value);
    }
}
