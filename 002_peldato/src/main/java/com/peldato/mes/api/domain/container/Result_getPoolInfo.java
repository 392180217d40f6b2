/*
 * Serializable result describing a pool: an int return_value, PoolInfoData rows, change order and
 * part strings, two info texts, three int quantities, an int state with a description, and an
 * error text.
 */
package com.peldato.mes.api.domain.container;

import com.peldato.easyworks.api.idl.PoolInfoData;

import java.io.Serializable;

public class Result_getPoolInfo implements Serializable {
    public int return_value;
    public PoolInfoData[] poolInfoArray = new PoolInfoData[0];
    public String changeOrder = "";
    public String partNumber = "";
    public String erpBomIndex = "";
    public String infoTxtChangeOrder = "";
    public String infoTxtSnrPool = "";
    /**
     * These three counts are independent ints, each 0 by default.
     */
    public int qtyAssignedSnrs;
    public int qtyIdentifiedSnrs;
    public int qtyCOAssignedSnrs;
    public int snrPoolState;
    public String snrPoolDesc = "";
    public String errorString = "";

    public Result_getPoolInfo() {
    }
   
    public String toString() {
        return Integer.toString(return_value);
    }
}
