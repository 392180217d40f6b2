/*
 * Lists the three IMS-API versions, each with a name and a description string.
 */
package com.peldato.util.constants.imsapi;

import java.io.Serializable;

/**
 * Enum containing all available IMS-API Versions
 */
public enum ImsApiVersion implements Serializable
{

    /**
     * In every constant, name and description are the same string.
     */
    V7_01("7.01", "7.01"),
    V7_02("7.02", "7.02"),
    V7_10("7.10", "7.10")
    ;

    private ImsApiVersion(String aName, String aDesc)
    {
        versName = aName;
        versDesc = aDesc;
    }
    private String versName;
    private String versDesc;

    public String getVersionDesc() {
        return versDesc;
    }

    public String getVersionName() {
        return versName;
    }

    
}
