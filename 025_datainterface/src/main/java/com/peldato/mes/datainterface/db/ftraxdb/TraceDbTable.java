/*
 * Holds the column names used as keys into each trace row map. The parser reads machine, slot,
 * time, feeder and serial values through them, and its container-number template matches its
 * tokens against the container, part, supplier and lot names here.
 */
package com.peldato.mes.datainterface.db.ftraxdb;

/**
 * This class contains the column names of a database recording trace actions of a pick and place machine.
 */
public class TraceDbTable {

    /**
     * The parser takes the start time from the first row and the end time from the last, and uses
     * their difference as the setup's cycle time.
     */
    public static final String FIELD_STARTTIME = "starttime";
    public static final String FIELD_ENDTIME = "endtime";
    public static final String FIELD_PROGRAMNAME = "programname";
    public static final String FIELD_PRODUCT_NO = "produktno";
    public static final String FIELD_LINE_ID = "lineid";
    public static final String FIELD_MACHINE_ID = "machineid";
    public static final String FIELD_MODUL_NO = "modulno";
    public static final String FIELD_LANE = "lane";
    public static final String FIELD_SLOT = "slot";
    public static final String FIELD_SUB_SLOT = "subslot";
    public static final String FIELD_FEEDER_ID = "feederid";
    /**
     * Row lookups use these names exactly, so mixed-case keys must match the row keys' case, while
     * template tokens match them ignoring case.
     */
    public static final String FIELD_PART_NO = "partNumber";
    public static final String FIELD_CONTAINER_NO = "containerNo";
    public static final String FIELD_SUPPLIER = "supplier";
    public static final String FIELD_LOT_NO = "lotno";
    /**
     * Values join a component name and panel position at the last underscore, e.g. R1_2_3 gives
     * component R1_2 at position 3.
     */
    public static final String FIELD_COMP_PANEL_POS = "compPanelPos";
    public static final String FIELD_SERIAL_NO = "serialNo";
    public static final String FIELD_LAYER = "layer";
    public static final String FIELD_STATUS = "status";

}
