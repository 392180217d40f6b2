/*
 * Carries return_value and productionLotResultValues, which starts as an empty array; toString
 * returns return_value converted to decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataCreateProductionLot implements Serializable {
    public int return_value;
    public String[] productionLotResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
