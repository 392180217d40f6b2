/*
 * Holds return_value, messageCauseValues starting empty, and hasMore, false unless set; toString
 * prints only return_value.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetMessageCause implements Serializable {
    public int return_value;
    public String[] messageCauseValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
