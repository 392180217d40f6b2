/*
 * Carries return_value and mdataGetUserGroupDataValues, a string array initialized zero-length;
 * toString returns only return_value as decimal text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetUserGroupData implements Serializable {
    public int return_value;
    public String[] mdataGetUserGroupDataValues = {};

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
