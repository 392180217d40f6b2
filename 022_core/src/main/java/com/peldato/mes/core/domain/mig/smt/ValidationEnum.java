package com.peldato.mes.core.domain.mig.smt;

/**
 * The Enum VALIDATION.
 */
public enum ValidationEnum
{
    /** not checked yet. */
    NOT_CHECKED("not checked"),

    /** everthing ok. */
    VALID("valid"),
    
    /** invalid. */
    INVALID("invalid"),
    
    /** setup structure is empty. */
    EMPTY_SETUP_STRUCTURE("setup structure is empty"),
    
    /** setup structure does not contain any events. */
    NO_EVENTS("setup structure does not contain any events"),

    /** event is not allowed here. */
    NOT_ALLOWED_EVENT("event is not allowed here"),

    /** Setup Event does not contain consumption data. */
    NO_CONSUMPTION_DATA("event does not contains consumption data"),
    
    /** at least one event is not valid. */
    EVENT_NOT_VALID("at least one event is not valid"),

    /**
     * Each constant carries a message text that toString returns instead of the enum name.
     */
    NO_SERIAL_HEADER("no serial number header avaliable"),

    NO_CONTAINER("no container information"),

    NO_PART_NO_AND_NO_CONTAINER("neither partNo nor containerNo given"),

    NO_WORKORDER_HEADER("no workorderHeader given"),

    NO_POSITION_DATA("no position givven"),
    
    NO_WORKORDER("no workorder given"),
    
    WRONG_PROCESSLAYER("wroong value for processLayer"),
    
    NO_FEEDERBANK_DATA("no feeder bank given"),

    NO_PRODUCTNO("no product no given"),

    NO_STATION("no stationNo given"),

    NO_SERIAL_NUMBERS("no serialNumbers given"),
    
    EMPTY_SERIAL_NUMBER("serialNumber is empty"),

    EMPTY_SERIAL_NUMBER_POSITION("serialNumberPosition is empty"),
    
    SERIAL_NUMBER_POSITION_IS_NON_NUMERIC("non numerical serialNumberPosition"),
    
    SERIAL_NUMBER_POSITION_OUT_OF_RANGE("serialNumberPosition is out of range"),
    
    PLACEMENT_NOT_VALID("placement not valid"),
    
    COMP_NAME_AND_PANEL_POS_EMPTY("both compName and panelPosition is empty or null"),
    
    CONTAINER_NOT_VALID("container is not valid"),
    
    /** container was changed after it was added to containerTable. */
    CONTAINER_REFERENCE_WAS_CHANGED("container was changed after it was added to containerTable"),
    
    /** referenced container was not found in containerTable. */
    CONTAINER_IS_NOT_DEFINED("referenced container was not found in containerTable");

    /** text value. */
    private String textValue;

    /**
     * private constructor to assign enumvalues.
     * 
     * @param value
     */
    private ValidationEnum(String value)
    {
        textValue = value;
    }

    /**
     * Returns the message text, so valueOf(toString()) does not round-trip.
     */
    @Override
    public String toString()
    {
        return textValue;
    }

}
