/*
 * Supplies the columns that an alert (ALERT) and an alert message (ALERT_MESSAGE) share: the two
 * timestamps, user, header, body, footer, level and plant. The fields are package-private, so the
 * subclasses' constructors set their defaults directly; their names match the history objects'
 * fields, which DataObjectUtility.toHist copies by name. The level is stored as a short flag string
 * and converted through the LEVEL enum on every read.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class AmsAlertBaseDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = -371940227L;

    /**
     * Flaggenanzeige fuer die Spalte A_LEVEL; the longest flag, "error", fits the column length of 5.
     */
    public static enum LEVEL implements FlaggedEnum<LEVEL, String>
    {
        INFO( "info", null ),
        WARN( "warn", null ),
        ERROR( "error", null ),
        @Deprecated UNDEF( null, 75008 ); // DO NOT DEFINE FLAGS HERE!

        private final String flag;
        private final Integer resourceId;

        private LEVEL( String aFlag, Integer aResourceId )
        {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag()
        {
            return flag;
        }

        @Override
        public String toString()
        {
            if ( resourceId != null )
            {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        /**
         * Ermittelt eine Enum Konstante anhand des Flaggenwertes; an unknown flag gives UNDEF.
         */
        public static LEVEL getForFlag( String aFlag )
        {
            return FlaggedEnumUtility.getForFlag( LEVEL.class, aFlag, UNDEF );
        }
    }

    @Column( name = "STAMP", precision = 3, length = 14, nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    Date stamp;

    @Column( name = "CREATED", precision = 3, length = 14, nullable = false )
    @Temporal( TemporalType.TIMESTAMP )
    Date created;

    @Column( name = "USER_ID", precision = 0, length = 19, nullable = false )
    Long userId;

    @Column( name = "HEADER", precision = 0, length = 1024, nullable = true )
    String header;

    @Column( name = "A_BODY", precision = 0, length = 2048, nullable = true )
    String body;

    @Column( name = "FOOTER", precision = 0, length = 1024, nullable = true )
    String footer;

    @Column( name = "A_LEVEL", precision = 0, length = 5, nullable = false )
    String level;

    @Column( name = "PLANT_ID", precision = 0, length = 19, nullable = false )
    Long plantId;

    /**
     * Name of the subclass's table, used in the format checks' messages.
     */
    private String tableName()
    {
        javax.persistence.Table table = getClass().getAnnotation( javax.persistence.Table.class );
        return table != null ? table.name() : getClass().getSimpleName();
    }

    public Date getStamp()
    {
        return ( stamp != null ? new Date( stamp.getTime() ) : null );
    }

    public AmsAlertBaseDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, tableName(), "STAMP", 14, 3, false );
        stamp = ( aValue != null ? new Date( aValue.getTime() ) : null );
        return this;
    }

    public Date getCreated()
    {
        return ( created != null ? new Date( created.getTime() ) : null );
    }

    public AmsAlertBaseDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, tableName(), "CREATED", 14, 3, false );
        created = ( aValue != null ? new Date( aValue.getTime() ) : null );
        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    public AmsAlertBaseDO setUserId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, tableName(), "USER_ID", 19, 0, false );
        userId = aValue;
        return this;
    }

    public String getHeader()
    {
        return header;
    }

    public AmsAlertBaseDO setHeader( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, tableName(), "HEADER", 1024, 0, false );
        header = aValue;
        return this;
    }

    public String getBody()
    {
        return body;
    }

    public AmsAlertBaseDO setBody( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, tableName(), "A_BODY", 2048, 0, false );
        body = aValue;
        return this;
    }

    public String getFooter()
    {
        return footer;
    }

    public AmsAlertBaseDO setFooter( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, tableName(), "FOOTER", 1024, 0, false );
        footer = aValue;
        return this;
    }

    public LEVEL getLevel()
    {
        return LEVEL.getForFlag( level );
    }

    public AmsAlertBaseDO setLevel( LEVEL aValue )
    {
        if ( aValue == null )
            level = null;
        else if ( aValue != LEVEL.UNDEF )
            level = aValue.getFlag();
        return this;
    }

    public Long getPlantId()
    {
        return plantId;
    }

    public AmsAlertBaseDO setPlantId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, tableName(), "PLANT_ID", 19, 0, false );
        plantId = aValue;
        return this;
    }
}
