/*
 * Carries return_value, messageClassValues as an empty array initially, and a hasMore flag
 * defaulting to false; toString shows return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetMessageClass implements Serializable {
    public int return_value;
    public String[] messageClassValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
