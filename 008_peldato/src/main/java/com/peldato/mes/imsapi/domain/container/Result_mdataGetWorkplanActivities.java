/*
 * Holds return_value and four string arrays, workplanDataResultValues, activitiesDataResultValues,
 * activityParamResultValues and deviceDataResultValues, each initialized empty; toString prints
 * only return_value and none of the arrays.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetWorkplanActivities implements Serializable {
    public int return_value;
    public String[] workplanDataResultValues = {};
    public String[] activitiesDataResultValues = {};
    public String[] activityParamResultValues = {};
    public String[] deviceDataResultValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
