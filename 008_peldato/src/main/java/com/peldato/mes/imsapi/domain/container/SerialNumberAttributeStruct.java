/*
 * Bundles one serial number attribute: an internal id and an attribute number as longs, plus
 * serial number, value and code strings, filled either field by field after the empty constructor
 * or all at once.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * SerialNumberAttributeStruct.
 * </p>
 */


public class SerialNumberAttributeStruct implements Serializable
{
    //------------------------------------------------------------------------------------------------------------------
    //  Member declarations
    //------------------------------------------------------------------------------------------------------------------
    // internal serial number id
    public long serialNumberId;

    // attribute number
    public long attributeNumber;

    // serial number
    public String serialNumber = "";

    // attribute value
    public String attributeValue = "";

    // attribute code
    public String attributeCode = "";

    /**
     * Leaves both ids at 0 and the strings empty, so a caller can set fields one at a time.
     */
    public SerialNumberAttributeStruct(){
    }


    //------------------------------------------------------------------------------------------------------------------
    //  Constructors declarations
    //------------------------------------------------------------------------------------------------------------------
    public SerialNumberAttributeStruct( long serialNumberId,
                                        long attributeNumber,
                                        String serialNumber,
                                        String attributeValue,
                                        String attributeCode )
    {
        // Arguments are stored as given, so passing null for a string replaces its empty default
        // with null.
        this.serialNumberId = serialNumberId;
        this.attributeNumber = attributeNumber;
        this.serialNumber = serialNumber;
        this.attributeValue = attributeValue;
        this.attributeCode = attributeCode;
    }


}
