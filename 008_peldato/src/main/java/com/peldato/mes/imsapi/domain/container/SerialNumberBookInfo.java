package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * serialNumberBookInfo
 * </p>
 */


public class SerialNumberBookInfo implements Serializable
{
    //------------------------------------------------------------------------------------------------------------------
    //  Member declarations
    //------------------------------------------------------------------------------------------------------------------
    //the serial number
    public String serialNumber = "";

    //the serial number position
    public String serialNumberPos = "";

    //the serial Number state
    public int state = 0;

    //the serial Number workorder
    public String workorderNumber = "";

    //the serial number workstep
    public int workstepNumber = 0;

    //the serial number station
    public String stationNumber = "";

    //the serial number process layer
    public int processLayer = 0;

    //the avo
    public String avo = "";

    //the  sequence number
    public int seqNumber = 0;

    //the  serial number reference
    public String serialNumberRef = "";

    //the  serial number reference position
    public int serialNumberRefPos = 0;


    /**
     * Leaves the numbers at 0 and the strings empty.
     */
    public SerialNumberBookInfo()
    {
    }


    /**
     * Arguments follow the field order, and serialNumberPos is a String while serialNumberRefPos
     * is an int.
     */
    public SerialNumberBookInfo( String serialNumber,
                                 String serialNumberPos,
                                 int state,
                                 String workorderNumber,
                                 int workstepNumber,
                                 String stationNumber,
                                 int processLayer,
                                 String avo,
                                 int seqNumber,
                                 String serialNumberRef,
                                 int serialNumberRefPos )
    {
        // Values are stored as given; a null string passed in replaces the empty default.
        this.serialNumber = serialNumber;
        this.serialNumberPos = serialNumberPos;
        this.state = state;
        this.workorderNumber = workorderNumber;
        this.workstepNumber = workstepNumber;
        this.stationNumber = stationNumber;
        this.processLayer = processLayer;
        this.avo = avo;
        this.seqNumber = seqNumber;
        this.serialNumberRef = serialNumberRef;
        this.serialNumberRefPos = serialNumberRefPos;

    }

}
