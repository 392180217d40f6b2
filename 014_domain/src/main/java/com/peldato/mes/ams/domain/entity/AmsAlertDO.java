/*
 * Maps one row of the AMS.ALERT table to a persistent object, with the COLUMN enum describing each
 * column's nullability, length and Java type for validation messages. Setters check each value
 * with DataObjectUtility.testFormat before storing it and return this, so calls can be chained.
 * Boolean flags are stored as 0/1 integers and turned back into Booleans through ValueParser. The
 * time base is stored as a short flag string and converted through the EXECUTIONTIMEBASE enum on
 * every read. Equality and hashing rest on id alone, and hashCode needs a non-null id.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Die Klasse AmsAlertDO ist das Datenobjekt fuer die Tabelle ALERT.
 */
@Entity
@Table(name = "ALERT", schema = "AMS")
public class AmsAlertDO
    extends AmsAlertBaseDO
    implements Serializable, HasHistory
{

    @Transient
    private static final long serialVersionUID = 262087163L;

    /**
     * Klasse mit statischen Definition der Metainformationen jeder Spalte der Quelle ALERT. Kann benutzt werden, um z.B.
     * Validierungs-Fehlermeldungen eindeutig dem jeweiligen Spaltentyp zuordnen zu koennen.
     */
    public static enum COLUMN implements ColumnInfo {

        /**
         * The arguments are resource id, nullable, maximum length and Java type. Every entry
         * passes resource id 0, so toString always returns the constant's name. Some columns, such
         * as STAMP, CREATED and A_LEVEL, are backed by fields that the constructor assigns but
         * that are not declared in this class, so AmsAlertBaseDO holds them.
         */
        STAMP( 0, false, 14, Date.class ),
        CREATED( 0, false, 14, Date.class ),
        USER_ID( 0, false, 19, Long.class ),
        HEADER( 0, true, 1024, String.class ),
        A_BODY( 0, true, 2048, String.class ),
        FOOTER( 0, true, 1024, String.class ),
        OBSERVER_NAME( 0, false, 128, String.class ),
        DESCRIPTION( 0, true, 128, String.class ),
        EXECUTION_INTERVAL( 0, false, 9, Integer.class ),
        EXECUTION_TIME_BASE( 0, false, 4, AmsAlertDO.EXECUTIONTIMEBASE.class ),
        ACTIVE( 0, false, 1, Boolean.class ),
        TRIGGER_STAMP( 0, true, 14, Date.class ),
        RUNNING( 0, false, 1, Boolean.class ),
        ID( 0, false, 19, Long.class ), 
        TRIGGERED( 0, false, 1, Boolean.class ),
        A_LEVEL( 0, false, 5, AmsAlertBaseDO.LEVEL.class ),
        LAST_RUN( 0, true, 14, Date.class ),
        PLANT_ID( 0, false, 19, Long.class ),
        PROPERTIES( 0, true, 4000, String.class );

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The parameter order (resource id first) differs from the field order, so new entries
         * must follow the constructor signature.
         */
        private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType )
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString()
        {
            // Only a positive resource id triggers a ResourcePool lookup; with id 0, as for every
            // constant here, COLUMN.OBSERVER_NAME prints as "OBSERVER_NAME".
            if ( resourceId > 0 )
            {
                return ResourcePool.getInstance().getString( resourceId );
            }

            return name();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }; // Spaltendefinitionen fuer "ALERT".



    /**
     * Konstruktor.
     */
    public AmsAlertDO()
    {
        // Defaults for a new alert: both timestamps set to the creation time, time base "min" (the
        // MINUTE flag, so getExecutionTimeBase returns MINUTE), active 1, running and triggered 0,
        // and level "info". observerName, executionInterval and id start as null even though their
        // columns are declared non-nullable.
        stamp = new Date();
        created = new Date();
        executionTimeBase = "min";
        active = 1;
        running = 0;
        triggered = 0;
        level = "info";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<AmsAlertHistDO> getHistoryDataObjectClass()
    {
        // Names the entity class that receives history records for this row, as required by
        // HasHistory.
        return AmsAlertHistDO.class;
    }

    @Column( name = "OBSERVER_NAME", precision = 0, length = 128, table = "ALERT", nullable = false )
    private String observerName;


    /**
     * Ermittelt den Wert der Spalte.
     */
    public String getObserverName()
    {
        return observerName;
    }


    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setObserverName( String aValue )
    {
        // The nullable flag, length and precision passed here repeat the @Column values above and
        // the COLUMN entry, so a change to the column definition must be copied to all three
        // places.
        DataObjectUtility.testFormat( aValue, false, "ALERT", "OBSERVER_NAME", 128, 0, false );
        observerName = aValue;
        return this;
    }


    @Column( name = "DESCRIPTION", precision = 0, length = 128, table = "ALERT", nullable = true )
    private String description;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public String getDescription()
    {
        return description;
    }


    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setDescription( String aValue )
    {
        // Passing true as the nullable flag lets the description be cleared with null; the
        // 128-character limit matches the column.
        DataObjectUtility.testFormat( aValue, true, "ALERT", "DESCRIPTION", 128, 0, false );
        description = aValue;
        return this;
    }


    @Column( name = "EXECUTION_INTERVAL", precision = 0, length = 9, table = "ALERT", nullable = false )
    private Integer executionInterval;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public Integer getExecutionInterval()
    {
        return executionInterval;
    }


    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setExecutionInterval( Integer aValue )
    {
        // The interval is validated against a length of 9 and no precision; setExecution sets it
        // together with the time base.
        DataObjectUtility.testFormat( aValue, false, "ALERT", "EXECUTION_INTERVAL", 9, 0, false );
        executionInterval = aValue;
        return this;
    }


    /**
     * Flaggenanzeige fuer {@link COLUMN#EXECUTION_TIME_BASE}.
     */
    public static enum EXECUTIONTIMEBASE implements FlaggedEnum<EXECUTIONTIMEBASE, String>
    {
        /**
         * The string is the flag stored in the column, and the number is the resource id used for
         * the display text. The longest flag, "hour", has 4 characters, which fits the column
         * length of 4.
         */
        DAY( "day", 77200 ),
        HOUR( "hour", 82527 ),
        MINUTE( "min", 82528 ),
        SECOND( "sec", 96571 ),
        /**
         * UNDEF has no flag of its own; getForFlag returns it for stored strings that match no
         * other constant.
         */
        @Deprecated UNDEF( null, 75008 ); // DO NOT DEFINE FLAGS HERE!

        private final String flag;
        private final Integer resourceId;

        private EXECUTIONTIMEBASE( String aFlag, Integer aResourceId )
        {
            flag = aFlag;
            resourceId = aResourceId;
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.peldato.util.persistence.FlaggedEnum#getFlag()
         */
        @Override
        public String getFlag()
        {
            return flag;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString()
        {
            // Every constant here has a non-null resource id, so this branch is always taken and
            // the text comes from ResourcePool.
            if ( resourceId != null )
            {
                return ResourcePool.getInstance().getString( resourceId );
            }

            return name();
        }

        /**
         * Ermittelt eine Enum Konstante anhand des Flaggenwertes.
         * <p>
         * Ist das Argument mit keiner Enum Konstante verbunden, wird
         * <code>EXECUTIONTIMEBASE.UNDEF</code> zurueckgegeben.
         * 
         * @param aFlag
         *            der uebergebene Stringwert.
         * @return ermittelte Enum Konstante.
         */
        public static EXECUTIONTIMEBASE getForFlag( String aFlag )
        {
            // UNDEF is the fallback passed to FlaggedEnumUtility. For example, "min" yields
            // MINUTE, while "week" yields UNDEF.
            // With "week", writing the result back through setExecutionTimeBase keeps the stored
            // string.
            return FlaggedEnumUtility.getForFlag( EXECUTIONTIMEBASE.class, aFlag, UNDEF );
        }
    }



    @Column( name = "EXECUTION_TIME_BASE", precision = 0, length = 4, table = "ALERT", nullable = false )
    private String executionTimeBase;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public EXECUTIONTIMEBASE getExecutionTimeBase()
    {
        // The stored string is converted on every call rather than cached. A value that matches no
        // constant comes back as UNDEF.
        return EXECUTIONTIMEBASE.getForFlag( executionTimeBase );
    }



    /**
     * Setzt den Wert der Spalte.
     */
    public AmsAlertDO setExecutionTimeBase( EXECUTIONTIMEBASE aValue )
    {
        // Unlike the other setters, this one runs no testFormat check. A null argument stores
        // null.
        if ( aValue == null )
        {
            executionTimeBase = null;
        }
        else if ( aValue != EXECUTIONTIMEBASE.UNDEF )
        {
            executionTimeBase = aValue.getFlag();
        }
        return this;
    }



    /**
     * The flag is stored as an Integer of length 1 (1 or 0). The Boolean accessors below convert
     * it in both directions.
     */
    @Column( name = "ACTIVE", precision = 0, length = 1, table = "ALERT", nullable = false )
    private Integer active;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public Boolean isActive()
    {
        // The stored number is turned into text first, so 1 becomes "1" and null becomes "null".
        // ValueParser's rules decide the resulting Boolean.
        return ValueParser.format( Boolean.class, String.valueOf( active ) );
    }

    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setActive( Boolean aValue )
    {
        // true maps to 1 and false to 0, and only that number is validated. A null argument skips
        // validation and stores null.
        Integer temp = null;
        if ( aValue != null )
        {
            temp = ( aValue.booleanValue() ? 1 : 0 );

            DataObjectUtility.testFormat( temp, false, "ALERT", "ACTIVE", 1, 0, false );
        }
        active = temp;
        return this;
    }

    /**
     * The column keeps milliseconds (precision 3), and the same length and precision are passed to
     * testFormat in the setter.
     */
    @Column( name = "TRIGGER_STAMP", precision = 3, length = 14, table = "ALERT", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date triggerStamp;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public Date getTriggerStamp()
    {
        // A new Date is returned, so a caller who changes the result does not change the entity's
        // stored timestamp.
        return ( triggerStamp != null ? new Date( triggerStamp.getTime() ) : null );
    }



    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setTriggerStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "ALERT", "TRIGGER_STAMP", 14, 3, false );
        // The argument is copied as well, so the caller's Date can change later without affecting
        // this object.
        triggerStamp = ( aValue != null ? new Date( aValue.getTime() ) : null );
        return this;
    }

    @Column( name = "RUNNING", precision = 0, length = 1, table = "ALERT", nullable = false )
    private Integer running;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public Boolean isRunning()
    {
        // Converts the same way as isActive, through the text form of the stored 0/1 value.
        return ValueParser.format( Boolean.class, String.valueOf( running ) );
    }

    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setRunning( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
            temp = ( aValue.booleanValue() ? 1 : 0 );

            DataObjectUtility.testFormat( temp, false, "ALERT", "RUNNING", 1, 0, false );
        }
        running = temp;
        return this;
    }

    /**
     * The primary key comes from the SEQ_ALERT generator with AUTO strategy, so a new alert
     * usually gets its id when it is persisted.
     */
    @Column( name = "ID", precision = 0, length = 19, table = "ALERT", nullable = false )
    @Id
    @GeneratedValue( strategy = GenerationType.AUTO, generator = "SEQ_ALERT" )
    private Long id;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public Long getId()
    {
        return id;
    }



    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setId( Long aValue )
    {
        // Validated as a non-nullable value of up to 19 digits, which matches the Long column.
        DataObjectUtility.testFormat( aValue, false, "ALERT", "ID", 19, 0, false );
        id = aValue;
        return this;
    }

    @Column( name = "TRIGGERED", precision = 0, length = 1, table = "ALERT", nullable = false )
    private Integer triggered;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public Boolean isTriggered()
    {
        // Converts the same way as isActive, through the text form of the stored 0/1 value.
        return ValueParser.format( Boolean.class, String.valueOf( triggered ) );
    }

    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setTriggered( Boolean aValue )
    {
        Integer temp = null;
        if ( aValue != null )
        {
            temp = ( aValue.booleanValue() ? 1 : 0 );

            DataObjectUtility.testFormat( temp, false, "ALERT", "TRIGGERED", 1, 0, false );
        }
        triggered = temp;
        return this;
    }

    /**
     * The column keeps milliseconds (precision 3). The getter and setter both copy the Date, as
     * for triggerStamp.
     */
    @Column( name = "LAST_RUN", precision = 3, length = 14, table = "ALERT", nullable = true )
    @Temporal( TemporalType.TIMESTAMP )
    private Date lastRun;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public Date getLastRun()
    {
        return ( lastRun != null ? new Date( lastRun.getTime() ) : null );
    }



    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setLastRun( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "ALERT", "LAST_RUN", 14, 3, false );
        lastRun = ( aValue != null ? new Date( aValue.getTime() ) : null );
        return this;
    }

    @Column( name = "PROPERTIES", precision = 0, length = 4000, table = "ALERT", nullable = true )
    private String properties;

    /**
     * Ermittelt den Wert der Spalte.
     */
    public String getProperties()
    {
        return properties;
    }


    /**
     * Setzt den Wert der Spalte und fuehrt eine Validierung durch, ob Nullwerte und die maximale Laenge erlaubt sind.
     */
    public AmsAlertDO setProperties( String aValue )
    {
        // The 4000-character limit matches the column definition, and null is allowed.
        DataObjectUtility.testFormat( aValue, true, "ALERT", "PROPERTIES", 4000, 0, false );
        properties = aValue;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals( Object aObject )
    {

        if ( this == aObject )
        {
            return ( true );
        }

        if ( aObject == null )
        {
            return ( false );
        }

        // An exact class comparison is used instead of instanceof, so an instance of a subclass
        // never equals an AmsAlertDO.
        if ( getClass() != aObject.getClass() )
        {
            return ( false );
        }

        AmsAlertDO other = (AmsAlertDO)aObject;

        // Only id is compared. Two unsaved alerts with null ids are therefore equal to each other,
        // whatever their other fields hold.
        if ( id == null )
        {
            if ( other.id != null )
                return ( false );
        }
        else if ( !id.equals( other.id ) )
        {
            return ( false );
        }

        return true;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode()
    {
        int PRIME = 31;
        int hashCode = 1;

        // A null id throws IllegalStateException, so an unsaved alert cannot be used as a key in a
        // HashMap or stored in a HashSet, even though equals accepts null ids.
        if ( id == null )
        {
            throw ( new IllegalStateException( "Identifier id is null!" ) );
        }
        else
        {
            // For id 5, Long.hashCode returns 5, so the result is 31 * 1 + 5 = 36.
            hashCode = ( PRIME * hashCode + ( id.hashCode() ) );
        }

        return hashCode;
    }

    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Delegates to the trace variant with trace set to true.
        return ( toString( true ) );
    }

    /** {@inheritDoc} */
    @Override
    public String toString( boolean trace )
    {
        return ( DataObjectUtility.toString( this, trace ) );
    }


    @Transient
    List<AmsAlertConditionDO> conditions = new ArrayList<>();


    /**
     * The time base is set first without validation, then the interval is validated. If the
     * interval fails validation, the time base has already changed.
     */
    public AmsAlertDO setExecution( EXECUTIONTIMEBASE timeBase, Integer interval )
    {
        setExecutionTimeBase( timeBase );
        setExecutionInterval( interval );
        return this;
    }


    /**
     * Appends without checking for null or duplicates, and returns this for chaining.
     */
    public AmsAlertDO addCondition( AmsAlertConditionDO condition )
    {
        conditions.add( condition );
        return this;
    }


    public List<AmsAlertConditionDO> getConditions()
    {
        return conditions;
    }

}
