/*
 * Links an internal long id to a serial number and position string, and can be built empty for
 * field-by-field filling or complete through the three-argument constructor.
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * SerialNumberStruct.
 * </p>
 */


public class SerialNumberStruct implements Serializable
{
    //------------------------------------------------------------------------------------------------------------------
    //  Member declarations
    //------------------------------------------------------------------------------------------------------------------
    // internal serial number id
    public long serialNumberId;

    // serial number
    public String serialNumber = "";

    // serial number pos
    public String serialNumberPos = "";


    /**
     * The id stays 0 and both strings empty until set, so an id of 0 here cannot be told apart
     * from an id never assigned.
     */
    public SerialNumberStruct(){
    }


    //------------------------------------------------------------------------------------------------------------------
    //  Constructors declarations
    //------------------------------------------------------------------------------------------------------------------
    public SerialNumberStruct(long serialNumberId, String serialNumber, String serialNumberPos ){
        // Stored as passed, without checks.
        this.serialNumberId = serialNumberId;
        this.serialNumber = serialNumber;
        this.serialNumberPos = serialNumberPos;
    }


}
