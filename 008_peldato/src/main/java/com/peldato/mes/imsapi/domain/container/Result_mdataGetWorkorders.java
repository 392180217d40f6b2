/*
 * Carries return_value, mdataGetWorkordersResultValues starting empty, and boolean hasMore, false
 * by default; toString outputs return_value alone as text.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetWorkorders implements Serializable {
    public int return_value;
    public String[] mdataGetWorkordersResultValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
