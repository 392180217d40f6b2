package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * Transfer record of a key and its value, as the IMS API passes filters, parameters and options.
 */
public class KeyValue implements Serializable {

    public String key = "";
    public String value = "";

    public KeyValue() {
    }

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
