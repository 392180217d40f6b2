/*
 * Keeps return_value, mdataGetUserDataValues starting empty, and a hasMore flag that is false
 * unless set; toString prints return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetUserData implements Serializable {
    public int return_value;
    public String[] mdataGetUserDataValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
