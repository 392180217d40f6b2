/*
 * Serializable measurement failure record. It holds workorder, workstep, station, process layer
 * and sequence, then name, type, messType, value, min, max, nom, toleranz and unit, plus a
 * failCode. Strings default to empty and ints to zero.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class FailureResultData implements Serializable {

    public String workorderNumber = "";
    public int workstepNumber = 0;
    public String stationNumber = "";
    public int processLayer = 0;
    public int seqNumber = 0;
    public int nr = 0;
    public String name = "";
    public String type = "";
    public String messType = "";
    public String value = "";
    /**
     * Limits are stored as strings like value, so any numeric comparison needs parsing first.
     */
    public String min = "";
    public String max = "";
    public String nom = "";
    public String toleranz = "";
    public String unit = "";
    public int failCode = 0;

    public FailureResultData() {
    }

    /**
     * Stores all sixteen arguments as given, in declaration order.
     */
    public FailureResultData(String workorderNumber, int workstepNumber, String stationNumber, int processLayer, int seqNumber, int nr, String name, String type, String messType, String value, String min, String max, String nom, String toleranz, String unit, int failCode) {
        this.workorderNumber = workorderNumber;
        this.workstepNumber = workstepNumber;
        this.stationNumber = stationNumber;
        this.processLayer = processLayer;
        this.seqNumber = seqNumber;
        this.nr = nr;
        this.name = name;
        this.type = type;
        this.messType = messType;
        this.value = value;
        this.min = min;
        this.max = max;
        this.nom = nom;
        this.toleranz = toleranz;
        this.unit = unit;
        this.failCode = failCode;
    }
}
