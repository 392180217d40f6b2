/*
 * Maps AMS.PUBLISH_SUBSCRIBE_MESSAGE, a message type that adds an optional topic to the fields
 * inherited from AmsMessageBaseDO. Identity rests on the inherited id alone: equals compares only
 * id, and hashCode throws while id is null. Through HasHistory it names
 * AmsPublishSubscribeMessageHistDO as its history class, and getMessageType always reports
 * PUBLISH_SUBSCRIBE.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;


@Entity()
@Table( name = "PUBLISH_SUBSCRIBE_MESSAGE" , schema = "AMS" )
public class AmsPublishSubscribeMessageDO extends AmsMessageBaseDO implements Serializable, HasHistory
{

    @Transient
    private static final long serialVersionUID = 1152062233L;

    /**
     * The only column this class declares itself. The others listed in COLUMN are held in
     * AmsMessageBaseDO.
     */
    @Column( name ="TOPIC", precision = 0, length = 80, table = "PUBLISH_SUBSCRIBE_MESSAGE", nullable = true)
    private String topic;


    /**
     * This enum holds all columns of the table PUBLISH_SUBSCRIBE_MESSAGE.
     */
    public enum COLUMN implements ColumnInfo  {

        /**
         * Lists the inherited columns as well as TOPIC, each with nullability, length and Java
         * type. Only DESCRIPTION and TOPIC are nullable.
         */
        ID    ( 0,false, 19, Long.class),
        STAMP   ( 0,false, 14, java.util.Date.class),
        CREATED ( 0,false, 14, java.util.Date.class),
        USER_ID ( 0,false, 19, Long.class),
        DESCRIPTION   ( 0,true, 128, String.class),
        ACTIVE  ( 0,false, 1, Boolean.class),
        PLANT_ID    ( 0,false, 19, Long.class),
        TOPIC    ( 0,true, 80, String.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType )
        {
            maxLen      = aMaxLen;
            nullable    = isNullable;
            this.type   = aType;
            resourceId  = aResourceId;
        }

        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        public String toString()
        {
            if( resourceId > 0 )
            {
                return ResourcePool.getInstance().getString( resourceId );
            }
            return name();
        }

        public boolean isNullable()
        {
            return nullable;
        }

        public int getResourceId()
        {
            return resourceId;
        }

    } // end enum


    public AmsPublishSubscribeMessageDO()
    {
        // Both timestamps get the construction time, taken from two separate Date objects, and
        // active is set to 1.
        stamp = new Date();
        created = new Date();
        active = 1;
    }


    @Override
    public Class<AmsPublishSubscribeMessageHistDO> getHistoryDataObjectClass() {

        // Tells history handling which class records this entity's history.
        return AmsPublishSubscribeMessageHistDO.class;
    }



    public String getTopic()
    {
        return topic;
    }

    public AmsPublishSubscribeMessageDO setTopic( String aValue )
    {
        // Passing true as the nullability argument lets null clear the topic, matching the
        // nullable column.
        DataObjectUtility.testFormat(aValue, true, "PUBLISH_SUBSCRIBE_MESSAGE", "TOPIC", 80, 0, false);
        topic = aValue;
        return this;
    }


    /**
     * Only id is compared, so two messages whose ids are both still null are equal regardless of
     * topic or plant.
     */
    @Override
    public boolean equals( Object aObject )
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;

        final AmsPublishSubscribeMessageDO other = (AmsPublishSubscribeMessageDO)aObject;

        if (id == null)
        {
            if(other.id != null)
            {
                return false;
            }
        }
        else if(!id.equals(other.id))
        {
            return false;
        }
        return true;
    }
    
    
    @Override
    public int hashCode()
    {
        int PRIME = 31;
        int hashCode = 1;

        // A message cannot be hashed until an id has been assigned. After that the value is
        // 31*1+h(id).
        if (id == null)
        {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + (id.hashCode());

        return hashCode;
    }


    @Override
    public String toString()
    {
        return toString( true );
    }
    
    
    @Override
    public String toString( boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }

    /**
     * Creates a message for the given plant.
     * @param plantId
     */
    public AmsPublishSubscribeMessageDO(
            final Long plantId)
    {
        // Sets the plant through the inherited setter rather than writing the field directly.
        setPlantId( plantId );
    }

    @Override
    public AmsAlertMessageDO.MESSAGETYP getMessageType()
    {
        // Fixed per class, so every instance of this entity reports the same message type.
        return AmsAlertMessageDO.MESSAGETYP.PUBLISH_SUBSCRIBE;
    }

}
