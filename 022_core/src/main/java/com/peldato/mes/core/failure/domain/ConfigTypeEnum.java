/*
 * Five constants, each carrying a fixed string code set by the constructor and read back through
 * getConfigType; ALL carries "-1".
 */
package com.peldato.mes.core.failure.domain;

import java.io.Serializable;

public enum ConfigTypeEnum implements Serializable {
    ALL("-1"), CONFIG("V"), RESULT("R"), BOTH("B"), DYNAMIC("D");
    private String configType = null;

    ConfigTypeEnum(String aConfigType) {
        this.configType = aConfigType;

    }

    public String getConfigType() {
        return this.configType;
    }
}
