/*
 * Holds return_value and two arrays, failureDataValues and imageDataValues, each empty until
 * assigned; toString prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetFailureDataForPart implements Serializable {
    public int return_value;
    public String[] failureDataValues = {};
    public String[] imageDataValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
