/*
 * Serializable code and value pair kept in public fields, both empty strings by default.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

public class AttributeInfo implements Serializable {

    public String attributeCode = "";
    public String attributeValue = "";

    public AttributeInfo() {
    }

    public AttributeInfo(String attributeCode, String attributeValue) {
        this.attributeCode = attributeCode;
        this.attributeValue = attributeValue;
    }
}
