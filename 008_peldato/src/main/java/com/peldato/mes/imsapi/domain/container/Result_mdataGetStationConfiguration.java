/*
 * Carries return_value and three arrays, stationConfigCodeResultValues, stationParamResultValues
 * and stationLicenseResultValues, each starting empty rather than null; toString prints
 * return_value alone, omitting all three.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetStationConfiguration implements Serializable {
    public int return_value;
    public String[] stationConfigCodeResultValues = {};
    public String[] stationParamResultValues = {};
    public String[] stationLicenseResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
