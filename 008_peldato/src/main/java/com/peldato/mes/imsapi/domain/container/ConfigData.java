/*
 * Serializable name and value pair of strings, both empty by default.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class ConfigData implements Serializable {

    public String name = "";
    public String value = "";

    public ConfigData() {
    }

    public ConfigData(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
