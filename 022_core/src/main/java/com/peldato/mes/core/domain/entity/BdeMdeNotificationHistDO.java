/*
 * Maps one history row of the BDE.MDE_NOTIFICATION_HIST table as a JPA entity whose composite key
 * is the pair id and changeStamp, declared through BdeMdeNotificationHistDOBranchKey. Each column
 * setter passes its value to DataObjectUtility.testFormat with the column's nullability, length
 * and precision before storing it, and returns this so calls can be chained. Enum-typed columns
 * are stored as their raw flags and turned back into enum constants on read, and Boolean columns
 * are stored as 0 or 1 integers. The change columns implement HistoryDataObject. The nested COLUMN
 * enum carries per-column metadata and display names, and hashCode requires both key parts to be
 * set first.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** Class BdeMdeNotificationHistDO, represents table MDE_NOTIFICATION_HIST.
 *
 */
@Entity
@Table ( name="MDE_NOTIFICATION_HIST", schema="BDE")
@IdClass(value=BdeMdeNotificationHistDOBranchKey.class)
public class BdeMdeNotificationHistDO implements Serializable , HistoryDataObject
{
    /** SerialVersionUID. */
    @Transient
    private static final long serialVersionUID = 1165224252L;

    /** Members */
    @Column( name="ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    @Id
    private Long id;
    // Creation-type timestamps are stored with millisecond precision (precision 3), and both the
    // getter and the setter copy the Date, so a caller that mutates its Date afterwards does not
    // change this entity.
    @Column( name="STAMP", precision=3, length=14, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp;
    @Column( name="CREATED", precision=3, length=14, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created;
    @Column( name="USER_ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Long userId;
    @Column( name="NOTIFICATION_CODE", precision=0, length=256, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private String notificationCode;
    @Column( name="NOTIFICATION_NAME", precision=0, length=256, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private String notificationName;
    @Column( name="NOTIFICATION_DESC", precision=0, length=256, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private String notificationDesc;
    @Column( name="NOTIFICATION_GRP_ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Long notificationGrpId;
    // Holds the raw flag of BdeMdeNotificationDO.ENABLEDSTATE rather than the enum.
    // getEnabledState turns it back with getForFlag, and setEnabledState writes aValue.getFlag().
    @Column( name="ENABLED_STATE", precision=0, length=9, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Integer enabledState;
    @Column( name="LEVEL_4", precision=0, length=20, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private String level4;
    // Plain integer colour value of up to 10 digits. Unlike the flag columns, it is not mapped to
    // any enum.
    @Column( name="COLOR", precision=0, length=10, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Integer color;
    // Stored as 0 or 1 in a one-digit column and exposed as a Boolean through isNotifyChangesOnly
    // and setNotifyChangesOnly. CONSECUTIVE_FAULT and DYNAMIC_MESSAGE follow the same scheme.
    @Column( name="NOTIFY_CHANGES_ONLY", precision=0, length=1, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Integer notifyChangesOnly;
    @Column( name="NOTIFICATION_CLASS_ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Long notificationClassId;
    // One-character flag of BdeMdeNotificationDO.NOTIFICATIONTYPE. It is nullable, so a null field
    // reaches getForFlag as null.
    @Column( name="NOTIFICATION_TYPE", precision=0, length=1, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private String notificationType;
    // Flag of BdeMdeNotificationClassDO.ORIGINATOR, at most three characters, converted in the
    // same way as the other flag columns.
    @Column( name="ORIGINATOR", precision=0, length=3, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private String originator;
    @Column( name="MDE_TYPE", precision=0, length=9, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Integer mdeType;
    @Column( name="CONSECUTIVE_FAULT", precision=0, length=1, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Integer consecutiveFault;
    @Column( name="LOHNART_ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private Long lohnartId;
    @Column( name="PLANT_ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Long plantId;
    @Column( name="MESSAGE_TYPE_ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private Long messageTypeId;
    @Column( name="DYNAMIC_MESSAGE", precision=0, length=1, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Integer dynamicMessage;
    @Column( name="DESCRIPTION_LONG", precision=0, length=256, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private String descriptionLong;
    @Column( name="TIME_EVENT_ID", precision=0, length=19, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private Long timeEventId;
    @Column( name="TIME_EVENT_EXPECTED_DURATION", precision=0, length=9, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private Integer timeEventExpectedDuration;
    @Column( name="ERP_TRANFER", precision=0, length=1, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private Integer erpTranfer;
    // Second half of the composite primary key together with id. Several history rows can share
    // one id and differ only in this timestamp.
    @Column( name="CHANGE_STAMP", precision=3, length=11, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    @Id
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date changeStamp;
    // Allows length 20, whereas the other id columns in this table allow 19. setChangeUserId
    // checks against 20 accordingly.
    @Column( name="CHANGE_USER_ID", precision=0, length=20, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=false)
    private Long changeUserId;
    @Column( name="CHANGE_COMMENT", precision=0, length=80, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    private String changeComment;
    @Column( name="DELETED_STAMP", precision=3, length=11, table="MDE_NOTIFICATION_HIST", updatable=true, insertable=true, nullable=true)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    
    // Not persisted. It is filled only by whoever calls setLohnArtDO, and nothing here keeps it in
    // step with lohnartId.
    @Transient
    private BdeLohnartDO lohnArtDO;
    // Not persisted either, and it is likewise independent of timeEventId.
    @Transient
    private BdeTimeEventDO timeEventDO;

        /** Info for table MDE_NOTIFICATION_HIST. */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * Each constant is built from resource id, nullable, maximum length and value type. A
         * resource id of 0 makes toString fall back to the constant name.
         */
        ID( 0, false, 19, java.lang.Long.class),
        STAMP( 0, false, 14, java.util.Date.class),
        CREATED( 0, false, 14, java.util.Date.class),
        USER_ID( 0, false, 19, java.lang.Long.class),
        NOTIFICATION_CODE( 0, false, 256, java.lang.String.class),
        NOTIFICATION_NAME( 0, false, 256, java.lang.String.class),
        NOTIFICATION_DESC( 0, true, 256, java.lang.String.class),
        NOTIFICATION_GRP_ID( 0, false, 19, java.lang.Long.class),
        /**
         * The type reported here is the enum class, although the entity field is an Integer flag.
         * The Boolean-typed columns below likewise describe how callers see the value, not how it
         * is stored.
         */
        ENABLED_STATE( 0, false, 9, BdeMdeNotificationDO.ENABLEDSTATE.class),
        LEVEL_4( 0, true, 20, java.lang.String.class),
        COLOR( 0, false, 10, Integer.class),
        NOTIFY_CHANGES_ONLY( 0, false, 1, java.lang.Boolean.class),
        NOTIFICATION_CLASS_ID( 0, false, 19, java.lang.Long.class),
        NOTIFICATION_TYPE( 0, true, 1, BdeMdeNotificationDO.NOTIFICATIONTYPE.class),
        ORIGINATOR( 0, true, 3, BdeMdeNotificationClassDO.ORIGINATOR.class),
        MDE_TYPE( 0, false, 9, BdeMdeNotificationDO.MDETYPE.class),
        CONSECUTIVE_FAULT( 0, false, 1, java.lang.Boolean.class),
        LOHNART_ID( 0, true, 19, java.lang.Long.class),
        PLANT_ID( 0, false, 19, java.lang.Long.class),
        MESSAGE_TYPE_ID( 0, true, 19, java.lang.Long.class),
        DYNAMIC_MESSAGE( 0, false, 1, java.lang.Boolean.class),
        DESCRIPTION_LONG( 0, true, 256, java.lang.String.class),
        TIME_EVENT_ID( 0, true, 19, java.lang.Long.class),
        TIME_EVENT_EXPECTED_DURATION( 0, true, 9, Integer.class),
        ERP_TRANFER( 0, true, 1, Integer.class),
        /**
         * The four change columns are the only entries with a nonzero resource id, so only their
         * toString output is looked up in ResourcePool.
         */
        CHANGE_STAMP( 93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID( 81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT( 93008, true, 80, java.lang.String.class),
        DELETED_STAMP( 93009, true, 11, java.util.Date.class);

        /**
         * Stays 0 for plain columns. Any positive value is used as a key for
         * ResourcePool.getString.
         */
        final private int resourceId;
        final private boolean nullable;
        final private int maxLen;
        /**
         * Raw Class, which lets the enum hold the nested enum classes of other entities as well as
         * JDK types.
         */
        final private Class type;

        /** Detailed Constructor (COLUMN). 
         */
        COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            // The constant's arguments are stored as given. No check ties them to the @Column
            // annotations of the entity fields.
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the declared value type, for example java.util.Date for CHANGE_STAMP.
         */
        @Override
        public Class getType(){ return type;}
    
        /**
         * {@inheritDoc}
         */
        @Override
        public int getMaxLength()
        {
            // Same limit that the matching setter passes to testFormat, for example 256 for
            // NOTIFICATION_CODE.
            return maxLen;
        }

        /**
         * Gives the label used when a column is shown, either resolved text or the constant name.
         */
        @Override
        public String toString()
        {
            // A positive id resolves localized text through the ResourcePool singleton. Otherwise
            // the constant name is returned, so LEVEL_4 prints as "LEVEL_4".
            if( resourceId > 0)
                return ResourcePool.getInstance().getString( resourceId);
            return name();
        }

        /**
         * Mirrors the nullable flag that the setters pass to testFormat, false for ID and true for
         * NOTIFICATION_DESC.
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }
        
        /**
         * Exposes the raw resource id, so callers can see whether toString will go through
         * ResourcePool.
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /** Get value of ID.
     * @return ID
     */
    public Long getId() { return id; } 
    /** Set value of ID.
     * @param aValue ID
     */
    public BdeMdeNotificationHistDO setId( Long aValue)
    {
        // Arguments are value, nullable flag, table, column, maximum length and precision. Here ID
        // is not nullable and allows 19 digits.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "ID", 19, 0, false);
        // The assignment comes after validation, so if testFormat throws, the previous id is kept.
        id = aValue;
        
        // Returning this lets callers chain setters, as in setId(1L).setPlantId(2L).
        return this;
    }

     /** Get value of STAMP.
     * @return STAMP
     */
    public Date getStamp() { return stamp != null ? new Date( stamp.getTime()) : null; } 
    /** Set value of STAMP.
     * @param aValue STAMP
     */
    public BdeMdeNotificationHistDO setStamp( Date aValue)
    {
        // Non-nullable timestamp with a length of 14 and precision 3, passed to the check before
        // it is copied.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "STAMP", 14, 3, false);
        // Stores a copy of the caller's Date, or null when null is given.
        stamp = aValue != null ? new Date( aValue.getTime()) : null;
        
        return this;
    }

     /** Get value of CREATED.
     * @return CREATED
     */
    public Date getCreated() { return created != null ? new Date( created.getTime()) : null; } 
    /** Set value of CREATED.
     * @param aValue CREATED
     */
    public BdeMdeNotificationHistDO setCreated( Date aValue)
    {
        // Same checks and defensive copy as STAMP.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "CREATED", 14, 3, false);
        created = aValue != null ? new Date( aValue.getTime()) : null;
        
        return this;
    }

     /** Get value of USER_ID.
     * @return USER_ID
     */
    public Long getUserId() { return userId; } 
    /** Set value of USER_ID.
     * @param aValue USER_ID
     */
    public BdeMdeNotificationHistDO setUserId( Long aValue)
    {
        // Non-nullable id with up to 19 digits.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "USER_ID", 19, 0, false);
        userId = aValue;
        
        return this;
    }

     /** Get value of NOTIFICATION_CODE.
     * @return NOTIFICATION_CODE
     */
    public String getNotificationCode() { return notificationCode; } 
    /** Set value of NOTIFICATION_CODE.
     * @param aValue NOTIFICATION_CODE
     */
    public BdeMdeNotificationHistDO setNotificationCode( String aValue)
    {
        // Non-nullable text limited to 256 characters, the same as NOTIFICATION_NAME.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "NOTIFICATION_CODE", 256, 0, false);
        notificationCode = aValue;
        
        return this;
    }

     /** Get value of NOTIFICATION_NAME.
     * @return NOTIFICATION_NAME
     */
    public String getNotificationName() { return notificationName; } 
    /** Set value of NOTIFICATION_NAME.
     * @param aValue NOTIFICATION_NAME
     */
    public BdeMdeNotificationHistDO setNotificationName( String aValue)
    {
        // Non-nullable text limited to 256 characters.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "NOTIFICATION_NAME", 256, 0, false);
        notificationName = aValue;
        
        return this;
    }

     /** Get value of NOTIFICATION_DESC.
     * @return NOTIFICATION_DESC
     */
    public String getNotificationDesc() { return notificationDesc; } 
    /** Set value of NOTIFICATION_DESC.
     * @param aValue NOTIFICATION_DESC
     */
    public BdeMdeNotificationHistDO setNotificationDesc( String aValue)
    {
        // The second argument is true, so null is an accepted value for this column.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "NOTIFICATION_DESC", 256, 0, false);
        notificationDesc = aValue;
        
        return this;
    }

     /** Get value of NOTIFICATION_GRP_ID.
     * @return NOTIFICATION_GRP_ID
     */
    public Long getNotificationGrpId() { return notificationGrpId; } 
    /** Set value of NOTIFICATION_GRP_ID.
     * @param aValue NOTIFICATION_GRP_ID
     */
    public BdeMdeNotificationHistDO setNotificationGrpId( Long aValue)
    {
        // Non-nullable id with up to 19 digits.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "NOTIFICATION_GRP_ID", 19, 0, false);
        notificationGrpId = aValue;
        
        return this;
    }

    /** Get value of ENABLED_STATE.
    * @return ENABLED_STATE
    */
    public BdeMdeNotificationDO.ENABLEDSTATE getEnabledState() { return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(enabledState); } 
    /** Set value of ENABLED_STATE.
     * @param aValue ENABLED_STATE
     */
    public BdeMdeNotificationHistDO setEnabledState( BdeMdeNotificationDO.ENABLEDSTATE aValue)
    {
        // Null clears the field, UNDEF is ignored so the previous flag stays, and any other
        // constant stores its flag. No testFormat call is made for this column.
        if( aValue == null)
            enabledState = null;
        else if( aValue != BdeMdeNotificationDO.ENABLEDSTATE.UNDEF)
            enabledState = aValue.getFlag();
        
        // Returns this for chaining, including when UNDEF was passed and the field kept its value.
        return this;
    }

     /** Get value of COLOR.
     * @return COLOR
     */
    public Integer getColor() { return color; } 
    /** Set value of COLOR.
     * @param aValue COLOR
     */
    public BdeMdeNotificationHistDO setColor( Integer aValue)
    {
        // Checked as a non-nullable integer of up to 10 digits.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "COLOR", 10, 0, false);
        color = aValue;
        
        return this;
    }

     /** Get value of NOTIFY_CHANGES_ONLY.
     * @return NOTIFY_CHANGES_ONLY
     */
    public Boolean isNotifyChangesOnly() { return ValueParser.format( Boolean.class, String.valueOf(notifyChangesOnly)); } 
    /** Set value of NOTIFY_CHANGES_ONLY.
     * @param aValue NOTIFY_CHANGES_ONLY
     */
    public BdeMdeNotificationHistDO setNotifyChangesOnly( Boolean aValue)
    {
        // Starts as null, so a null argument stores null without being validated.
        Integer temp = null;
        if( aValue != null)
        {
            // Maps true to 1 and false to 0, the only values the one-digit column holds.
            temp = (aValue) ? 1: 0;
            // Only the converted 0 or 1 is validated, and both fit the length of 1.
            DataObjectUtility.testFormat( temp, false, "MDE_NOTIFICATION_HIST", "NOTIFY_CHANGES_ONLY", 1, 0, false);
        }
        // Assigned after the check, so a rejected value leaves the old flag in place.
        notifyChangesOnly = temp;
        
        return this;
    }

     /** Get value of NOTIFICATION_CLASS_ID.
     * @return NOTIFICATION_CLASS_ID
     */
    public Long getNotificationClassId() { return notificationClassId; } 
    /** Set value of NOTIFICATION_CLASS_ID.
     * @param aValue NOTIFICATION_CLASS_ID
     */
    public BdeMdeNotificationHistDO setNotificationClassId( Long aValue)
    {
        // Non-nullable id with up to 19 digits.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "NOTIFICATION_CLASS_ID", 19, 0, false);
        notificationClassId = aValue;
        
        return this;
    }

    /** Get value of NOTIFICATION_TYPE.
    * @return NOTIFICATION_TYPE
    */
    public BdeMdeNotificationDO.NOTIFICATIONTYPE getNotificationType() { return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(notificationType); } 
    /** Set value of NOTIFICATION_TYPE.
     * @param aValue NOTIFICATION_TYPE
     */
    public BdeMdeNotificationHistDO setNotificationType( BdeMdeNotificationDO.NOTIFICATIONTYPE aValue)
    {
        // Follows the same rule as setEnabledState: null clears, UNDEF keeps the old value, and
        // any other constant stores its one-character flag.
        if( aValue == null)
            notificationType = null;
        else if( aValue != BdeMdeNotificationDO.NOTIFICATIONTYPE.UNDEF)
            notificationType = aValue.getFlag();
        
        // Returns this for chaining in every branch.
        return this;
    }

    /** Get value of ORIGINATOR.
    * @return ORIGINATOR
    */
    public BdeMdeNotificationClassDO.ORIGINATOR getOriginator() { return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(originator); } 
    /** Set value of ORIGINATOR.
     * @param aValue ORIGINATOR
     */
    public BdeMdeNotificationHistDO setOriginator( BdeMdeNotificationClassDO.ORIGINATOR aValue)
    {
        // Same null, UNDEF and flag handling, here for ORIGINATOR flags of up to three characters.
        if( aValue == null)
            originator = null;
        else if( aValue != BdeMdeNotificationClassDO.ORIGINATOR.UNDEF)
            originator = aValue.getFlag();
        
        // Returns this for chaining in every branch.
        return this;
    }

    /** Get value of MDE_TYPE.
    * @return MDE_TYPE
    */
    public BdeMdeNotificationDO.MDETYPE getMdeType() { return BdeMdeNotificationDO.MDETYPE.getForFlag(mdeType); } 
    /** Set value of MDE_TYPE.
     * @param aValue MDE_TYPE
     */
    public BdeMdeNotificationHistDO setMdeType( BdeMdeNotificationDO.MDETYPE aValue)
    {
        // Same null, UNDEF and flag handling, storing the integer flag of MDETYPE.
        if( aValue == null)
            mdeType = null;
        else if( aValue != BdeMdeNotificationDO.MDETYPE.UNDEF)
            mdeType = aValue.getFlag();
        
        // Returns this for chaining in every branch.
        return this;
    }

     /** Get value of CONSECUTIVE_FAULT.
     * @return CONSECUTIVE_FAULT
     */
    public Boolean isConsecutiveFault() { return ValueParser.format( Boolean.class, String.valueOf(consecutiveFault)); } 
    /** Set value of CONSECUTIVE_FAULT.
     * @param aValue CONSECUTIVE_FAULT
     */
    public BdeMdeNotificationHistDO setConsecutiveFault( Boolean aValue)
    {
        // Uses the same 0 or 1 conversion as setNotifyChangesOnly.
        Integer temp = null;
        if( aValue != null)
        {
            // Maps true to 1 and false to 0.
            temp = (aValue) ? 1: 0;
            // Validates the converted value against the one-digit column.
            DataObjectUtility.testFormat( temp, false, "MDE_NOTIFICATION_HIST", "CONSECUTIVE_FAULT", 1, 0, false);
        }
        // A null argument clears the column.
        consecutiveFault = temp;
        
        return this;
    }

     /** Get value of LOHNART_ID.
     * @return LOHNART_ID
     */
    public Long getLohnartId() { return lohnartId; } 
    /** Set value of LOHNART_ID.
     * @param aValue LOHNART_ID
     */
    public BdeMdeNotificationHistDO setLohnartId( Long aValue)
    {
        // Nullable foreign id. The transient lohnArtDO is not updated when this changes.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "LOHNART_ID", 19, 0, false);
        lohnartId = aValue;
        
        return this;
    }

     /** Get value of PLANT_ID.
     * @return PLANT_ID
     */
    public Long getPlantId() { return plantId; } 
    /** Set value of PLANT_ID.
     * @param aValue PLANT_ID
     */
    public BdeMdeNotificationHistDO setPlantId( Long aValue)
    {
        // Non-nullable id with up to 19 digits.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;
        
        return this;
    }

     /** Get value of MESSAGE_TYPE_ID.
     * @return MESSAGE_TYPE_ID
     */
    public Long getMessageTypeId() { return messageTypeId; } 
    /** Set value of MESSAGE_TYPE_ID.
     * @param aValue MESSAGE_TYPE_ID
     */
    public BdeMdeNotificationHistDO setMessageTypeId( Long aValue)
    {
        // Nullable id with up to 19 digits.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "MESSAGE_TYPE_ID", 19, 0, false);
        messageTypeId = aValue;
        
        return this;
    }

     /** Get value of DYNAMIC_MESSAGE.
     * @return DYNAMIC_MESSAGE
     */
    public Boolean isDynamicMessage() { return ValueParser.format( Boolean.class, String.valueOf(dynamicMessage)); } 
    /** Set value of DYNAMIC_MESSAGE.
     * @param aValue DYNAMIC_MESSAGE
     */
    public BdeMdeNotificationHistDO setDynamicMessage( Boolean aValue)
    {
        // Uses the same 0 or 1 conversion as the other Boolean columns.
        Integer temp = null;
        if( aValue != null)
        {
            // Maps true to 1 and false to 0.
            temp = (aValue) ? 1: 0;
            // Validates the converted value against the one-digit column.
            DataObjectUtility.testFormat( temp, false, "MDE_NOTIFICATION_HIST", "DYNAMIC_MESSAGE", 1, 0, false);
        }
        // A null argument clears the column.
        dynamicMessage = temp;
        
        return this;
    }

     /** Get value of DESCRIPTION_LONG.
     * @return DESCRIPTION_LONG
     */
    public String getDescriptionLong() { return descriptionLong; } 
    /** Set value of DESCRIPTION_LONG.
     * @param aValue DESCRIPTION_LONG
     */
    public BdeMdeNotificationHistDO setDescriptionLong( String aValue)
    {
        // Nullable text limited to 256 characters.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "DESCRIPTION_LONG", 256, 0, false);
        descriptionLong = aValue;
        
        return this;
    }

     /** Get value of TIME_EVENT_ID.
     * @return TIME_EVENT_ID
     */
    public Long getTimeEventId() { return timeEventId; } 
    /** Set value of TIME_EVENT_ID.
     * @param aValue TIME_EVENT_ID
     */
    public BdeMdeNotificationHistDO setTimeEventId( Long aValue)
    {
        // Nullable id. The transient timeEventDO is not updated when this changes.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "TIME_EVENT_ID", 19, 0, false);
        timeEventId = aValue;
        
        return this;
    }

     /** Get value of TIME_EVENT_EXPECTED_DURATION.
     * @return TIME_EVENT_EXPECTED_DURATION
     */
    public Integer getTimeEventExpectedDuration() { return timeEventExpectedDuration; } 
    /** Set value of TIME_EVENT_EXPECTED_DURATION.
     * @param aValue TIME_EVENT_EXPECTED_DURATION
     */
    public BdeMdeNotificationHistDO setTimeEventExpectedDuration( Integer aValue)
    {
        // Nullable integer of up to 9 digits.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "TIME_EVENT_EXPECTED_DURATION", 9, 0, false);
        timeEventExpectedDuration = aValue;
        
        return this;
    }

     /** Get value of ERP_TRANFER.
     * @return ERP_TRANFER
     */
    public Integer getErpTranfer() { return erpTranfer; } 
    /** Set value of ERP_TRANFER.
     * @param aValue ERP_TRANFER
     */
    public BdeMdeNotificationHistDO setErpTranfer( Integer aValue)
    {
        // Kept as a raw Integer limited to one digit. Unlike the other one-digit columns, it is
        // not converted to or from Boolean.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "ERP_TRANFER", 1, 0, false);
        erpTranfer = aValue;
        
        return this;
    }


    // Part of HistoryDataObject. Returns a copy, so mutating the result does not shift the key.
    @Override
    public Date getChangeStamp() { return changeStamp != null ? new Date( changeStamp.getTime()) : null; }

    // Setting this changes half of the primary key, and with it the results of equals and
    // hashCode.
    @Override
    public BdeMdeNotificationHistDO setChangeStamp( Date aValue)
    {
        // Non-nullable timestamp with a length of 11 and precision 3, checked before it is copied.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "CHANGE_STAMP", 11, 3, false);
        // Stores a copy of the caller's Date, or null when null is given.
        changeStamp = aValue != null ? new Date( aValue.getTime()) : null;
        return this;
    }

    // Part of HistoryDataObject.
    @Override
    public Long getChangeUserId() { return changeUserId; }

    // Part of HistoryDataObject and returns this for chaining.
    @Override
    public BdeMdeNotificationHistDO setChangeUserId( Long aValue)
    {
        // Checked as non-nullable with up to 20 digits.
        DataObjectUtility.testFormat( aValue, false, "MDE_NOTIFICATION_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    // Part of HistoryDataObject.
    @Override
    public String getChangeComment() { return changeComment; }

    // Part of HistoryDataObject and returns this for chaining.
    @Override
    public BdeMdeNotificationHistDO setChangeComment( String aValue)
    {
        // Nullable text limited to 80 characters.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /** Get value of DELETED_STAMP.
     * @return DELETED_STAMP
     */
    public Date getDeletedStamp() { return deletedStamp != null ? new Date( deletedStamp.getTime()) : null; } 
    /** Set value of DELETED_STAMP.
     * @param aValue DELETED_STAMP
     */
    @Override
    public BdeMdeNotificationHistDO setDeletedStamp( Date aValue)
    {
        // Nullable timestamp, so null passes the check and is stored as null.
        DataObjectUtility.testFormat( aValue, true, "MDE_NOTIFICATION_HIST", "DELETED_STAMP", 11, 3, false);
        // Stores a copy of the caller's Date, or null when null is given.
        deletedStamp = aValue != null ? new Date( aValue.getTime()) : null;
        
        return this;
    }

    /**
     * The <code>equals(Object)</code> method for this class.
     *
     * @param aObject The object to be compared with this object.
     *
     * @return <code>true</code> if the argument is not <code>null</code> and is a reference to an object of this class,
     *         that has the same primary key attributes or <code>false</code> otherwise.
     */
    @Override
    public boolean equals( Object aObject)
    {
        // Same reference, so the objects are equal without comparing any fields.
        if ( this == aObject)
        {
            return true;
        }

        // Null is never equal to this entity.
        if ( aObject == null)
        {
            return false;
        }

        // Requires the exact same class, so instances of a subclass never equal an instance of
        // this class.
        if ( getClass() != aObject.getClass())
        {
            return false;
        }

        // From here on, only the two key parts are compared, and every other column is ignored.
        final BdeMdeNotificationHistDO other = (BdeMdeNotificationHistDO) aObject;

        // Null-safe comparison, so two entities that both have a null id count as equal on this
        // part.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        // Date.equals compares millisecond times, so two stamps that differ by 1 ms make the rows
        // unequal.
        if (changeStamp == null) {
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;


        // Both key parts matched, regardless of any differences in the other columns.
        return true;
    }

    // Uses the same two fields as equals, so entities that are equal also get equal hash codes.
    @Override
    public int hashCode()
    {
        // Unlike equals, this refuses null keys. Hashing an entity before both id and changeStamp
        // are set, for example by adding it to a HashSet, throws.
        final int PRIME = 31;
        int hashCode = 1;

        // Fails fast with IllegalStateException when id is still null.
        if (id == null) 
            throw new IllegalStateException("Identifier id is null!");
        
        // For id 5, Long.hashCode gives 5, so hashCode becomes 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + id.hashCode();

        // Fails fast with IllegalStateException when changeStamp is still null.
        if (changeStamp == null) 
            throw new IllegalStateException("Identifier changeStamp is null!");
        
        // Continuing the example, a changeStamp at 1000 ms has a Date hash of 1000, so the result
        // is 31 * 36 + 1000 = 2116.
        hashCode = PRIME * hashCode + changeStamp.hashCode();

        // The result depends only on id and changeStamp.
        return hashCode;
    }

    // Returns whatever setLohnArtDO stored last, or null. The value is never loaded from the
    // database.
    public BdeLohnartDO getLohnArtDO()
    {
        // No lookup is made by lohnartId.
        return lohnArtDO;
    }

    // Stores the reference without validating it or comparing it with lohnartId.
    public void setLohnArtDO(BdeLohnartDO lohnArtDO)
    {
        // Because the field is @Transient, this value is lost when the entity is persisted and
        // reloaded.
        this.lohnArtDO = lohnArtDO;
    }

    // Returns whatever setTimeEventDO stored last, or null.
    public BdeTimeEventDO getTimeEventDO()
    {
        // No lookup is made by timeEventId.
        return timeEventDO;
    }

    // Stores the reference without validating it or comparing it with timeEventId.
    public void setTimeEventDO(BdeTimeEventDO timeEventDO)
    {
        // Because the field is @Transient, this value is lost when the entity is persisted and
        // reloaded.
        this.timeEventDO = timeEventDO;
    }

    /**
     * The <code>toString()</code> method for this class.
     *
     * @return A string representation of this class.
     */
    @Override
    public String toString()
    {
        // Delegates with trace set to true.
        return toString( true);
    }

    /**
     * The <code>toString( boolean)</code> method for this class.
     *
     * @param trace trace flag passed on to <code>DataObjectUtility.toString</code>.
     *
     * @return A string representation of this class.
     */
    public String toString( boolean trace)
    {
        // Formatting is left entirely to DataObjectUtility.toString, which receives the trace flag
        // unchanged.
        return DataObjectUtility.toString( this, trace);
    }
}
