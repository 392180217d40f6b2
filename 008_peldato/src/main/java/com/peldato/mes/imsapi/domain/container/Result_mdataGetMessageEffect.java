/*
 * Keeps return_value, messageEffectValues (zero-length by default) and boolean hasMore, default
 * false; toString renders return_value alone.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class Result_mdataGetMessageEffect implements Serializable {
    public int return_value;
    public String[] messageEffectValues = {};
    public boolean hasMore;

    public String toString() {
        return Integer.toString(this.return_value);
    }
}
