/*
 * Holds one history row of table BDE.MESSAGE_DETECTION_POINT_HIST as a JPA entity whose composite
 * key is the detection point id plus the change stamp. Each mapped field has a getter and a setter
 * that returns this. Before assigning, the setters pass the value, its column's nullability,
 * length and precision to DataObjectUtility.testFormat; setActive does so only for non-null
 * values. The nested COLUMN enum repeats that column metadata for code working through ColumnInfo.
 * Date values are copied on the way in and out, and the active flag is stored as 1 or 0; three
 * transient references hold related objects in memory only.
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

@Entity
@Table(name = "MESSAGE_DETECTION_POINT_HIST", schema = "BDE")
@IdClass(BdeMessageDetectionPointHistDOBranchKey.class)
@SuppressWarnings("unused")
public class BdeMessageDetectionPointHistDO implements Serializable, HistoryDataObject
{

    private static final  @Transient long serialVersionUID = 1630964690;

    public enum COLUMN implements ColumnInfo {
        MESSAGE_CLASS_ID(0, true, 19, Long.class),
        MESSAGE_CAUSE_ID(0, true, 19, Long.class),
        MESSAGE_EFFECT_ID(0, true, 19, Long.class),
        PRIORITY(0, true, 9, Integer.class),
        ACTION_PLAN(0, true, 250, String.class),
        MESSAGE_INFO1(0, true, 120, String.class),
        MESSAGE_INFO2(0, true, 120, String.class),
        KAP_ID(0, true, 19, Long.class),
        NOTIFICATION_ID(0, true, 19, Long.class),
        /**
         * STAMP and CREATED are not nullable and have length 14. The history date columns further
         * down use length 11.
         */
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        DETECTION_POINT_ID(0, false, 19, Long.class),
        DESCRIPTION(0, true, 250, String.class),
        REMARK(0, true, 500, String.class),
        CONTROL(0, true, 120, String.class),
        DATA_BLOCK(0, true, 120, String.class),
        VARIABLE(0, true, 120, String.class),
        /**
         * Declared as Boolean with length 1, matching the Boolean accessors, although the backing
         * field holds the Integer 1 or 0.
         */
        ACTIVE(0, false, 1, Boolean.class),
        INFO1(0, true, 120, String.class),
        INFO2(0, true, 120, String.class),
        INFO3(0, true, 120, String.class),
        INFO4(0, true, 120, String.class),
        INFO5(0, true, 120, String.class),
        LOCATION(0, true, 250, String.class),
        COMPONENT_ID(0, true, 19, Long.class),
        /**
         * Only the four history columns carry a non-zero resource id, so only their labels are
         * looked up in ResourcePool; every other constant prints its own name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Arguments come as resource id, nullable, max length, type. That order differs from the
         * field declarations above, and the constant lists follow this constructor order.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType()
        {
            return type;
        }

        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * A positive resource id takes the label from ResourcePool; zero falls back to name(). For
         * example, KAP_ID prints as "KAP_ID", while CHANGE_STAMP prints the string stored under
         * 93007.
         */
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return this.name();
            }
        }

        public boolean isNullable()
        {
            return nullable;
        }
        
        /**
         * Zero marks a column with no resource label, which is the case that makes toString fall
         * back to the constant name.
         */
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Each mapped field repeats the table, length, precision and nullability of its column. Length
     * 19 on the Long columns is the digit count of the largest long value.
     */
    @Column(name = "MESSAGE_CLASS_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = true
    )
    private Long  messageClassId;
    @Column(name = "MESSAGE_CAUSE_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = true
    )
    private Long  messageCauseId;
    @Column(name = "MESSAGE_EFFECT_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = true
    )
    private Long  messageEffectId;
    @Column(name = "PRIORITY",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 9,
        precision = 0,
        nullable = true
    )
    private Integer  priority;
    @Column(name = "ACTION_PLAN",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 250,
        precision = 0,
        nullable = true
    )
    private String  actionPlan;
    @Column(name = "MESSAGE_INFO1",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  messageInfo1;
    @Column(name = "MESSAGE_INFO2",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  messageInfo2;
    @Column(name = "KAP_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = true
    )
    private Long  kapId;
    @Column(name = "NOTIFICATION_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = true
    )
    private Long  notificationId;
    /**
     * Timestamp column with precision 3. Outside code reaches it only through getStamp and
     * setStamp, which copy the Date.
     */
    @Column(name = "STAMP",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 14,
        precision = 3,
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date  stamp;
    @Column(name = "CREATED",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 14,
        precision = 3,
        nullable = false
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date  created;
    @Column(name = "USER_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = false
    )
    private Long  userId;
    /**
     * First half of the composite key. equals and hashCode use it together with changeStamp and
     * nothing else.
     */
    @Column(name = "DETECTION_POINT_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = false
    )
    @Id
    private Long  detectionPointId;
    @Column(name = "DESCRIPTION",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 250,
        precision = 0,
        nullable = true
    )
    private String  description;
    @Column(name = "REMARK",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 500,
        precision = 0,
        nullable = true
    )
    private String  remark;
    @Column(name = "CONTROL",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  control;
    @Column(name = "DATA_BLOCK",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  dataBlock;
    @Column(name = "VARIABLE",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  variable;
    /**
     * Stored as Integer 1 or 0 rather than Boolean. Only setActive and isActive convert between
     * the two forms.
     */
    @Column(name = "ACTIVE",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 1,
        precision = 0,
        nullable = false
    )
    private Integer  active;
    @Column(name = "INFO1",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  info1;
    @Column(name = "INFO2",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  info2;
    @Column(name = "INFO3",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  info3;
    @Column(name = "INFO4",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  info4;
    @Column(name = "INFO5",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 120,
        precision = 0,
        nullable = true
    )
    private String  info5;
    @Column(name = "LOCATION",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 250,
        precision = 0,
        nullable = true
    )
    private String  location;
    @Column(name = "COMPONENT_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 19,
        precision = 0,
        nullable = true
    )
    private Long  componentId;
    /**
     * Second half of the composite key. Its accessors also serve the HistoryDataObject interface.
     */
    @Column(name = "CHANGE_STAMP",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 11,
        precision = 3,
        nullable = false
    )
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date  changeStamp;
    @Column(name = "CHANGE_USER_ID",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 20,
        precision = 0,
        nullable = false
    )
    private Long  changeUserId;
    @Column(name = "CHANGE_COMMENT",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 80,
        precision = 0,
        nullable = true
    )
    private String  changeComment;
    @Column(name = "DELETED_STAMP",
        table = "MESSAGE_DETECTION_POINT_HIST",
        length = 11,
        precision = 3,
        nullable = true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date  deletedStamp;

    public Long getMessageClassId()
    {
        return messageClassId;
    }

    /**
     * Pattern shared by the plain setters: testFormat receives the value, the column's nullable
     * flag, the table and column names, the length and the precision. The field is then assigned
     * and this is returned for chaining. If testFormat throws, the assignment never runs and the
     * old value stays.
     */
    public BdeMessageDetectionPointHistDO setMessageClassId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "MESSAGE_CLASS_ID", 19, 0, false );
        this.messageClassId = aValue;
        return this;
    }

    public Long getMessageCauseId()
    {
        return messageCauseId;
    }

    public BdeMessageDetectionPointHistDO setMessageCauseId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "MESSAGE_CAUSE_ID", 19, 0, false );
        this.messageCauseId = aValue;
        return this;
    }

    public Long getMessageEffectId()
    {
        return messageEffectId;
    }

    public BdeMessageDetectionPointHistDO setMessageEffectId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "MESSAGE_EFFECT_ID", 19, 0, false );
        this.messageEffectId = aValue;
        return this;
    }

    public Integer getPriority()
    {
        return priority;
    }

    public BdeMessageDetectionPointHistDO setPriority( Integer aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "PRIORITY", 9, 0, false );
        this.priority = aValue;
        return this;
    }

    public String getActionPlan()
    {
        return actionPlan;
    }

    public BdeMessageDetectionPointHistDO setActionPlan( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "ACTION_PLAN", 250, 0, false );
        this.actionPlan = aValue;
        return this;
    }

    public String getMessageInfo1()
    {
        return messageInfo1;
    }

    public BdeMessageDetectionPointHistDO setMessageInfo1( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "MESSAGE_INFO1", 120, 0, false );
        this.messageInfo1 = aValue;
        return this;
    }

    public String getMessageInfo2()
    {
        return messageInfo2;
    }

    public BdeMessageDetectionPointHistDO setMessageInfo2( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "MESSAGE_INFO2", 120, 0, false );
        this.messageInfo2 = aValue;
        return this;
    }

    public Long getKapId()
    {
        return kapId;
    }

    public BdeMessageDetectionPointHistDO setKapId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "KAP_ID", 19, 0, false );
        this.kapId = aValue;
        return this;
    }

    public Long getNotificationId()
    {
        return notificationId;
    }

    public BdeMessageDetectionPointHistDO setNotificationId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "NOTIFICATION_ID", 19, 0, false );
        this.notificationId = aValue;
        return this;
    }

    /**
     * Returns a new Date with the same millisecond time, so a caller who changes the result cannot
     * alter the entity. A null field returns null.
     */
    public Date getStamp()
    {
        return ( this.stamp != null ) ? ( new Date( this.stamp.getTime() ) ) : null;
    }

    /**
     * Nullable flag false and precision 3 are passed for this timestamp column.
     */
    public BdeMessageDetectionPointHistDO setStamp( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_DETECTION_POINT_HIST", "STAMP", 14, 3, false );
        // The incoming Date is copied, so later changes to the caller's object do not reach this
        // field.
        this.stamp = ( aValue != null ) ? ( new Date( aValue.getTime() ) ) : null;
        return this;
    }

    public Date getCreated()
    {
        return ( this.created != null ) ? ( new Date( this.created.getTime() ) ) : null;
    }

    public BdeMessageDetectionPointHistDO setCreated( Date aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_DETECTION_POINT_HIST", "CREATED", 14, 3, false );
        this.created = ( aValue != null ) ? ( new Date( aValue.getTime() ) ) : null;
        return this;
    }

    public Long getUserId()
    {
        return userId;
    }

    public BdeMessageDetectionPointHistDO setUserId( Long aValue )
    {
        // Passes false as the nullable flag, as the other setters for NOT NULL columns do.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_DETECTION_POINT_HIST", "USER_ID", 19, 0, false );
        this.userId = aValue;
        return this;
    }

    public Long getDetectionPointId()
    {
        return detectionPointId;
    }

    public BdeMessageDetectionPointHistDO setDetectionPointId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_DETECTION_POINT_HIST", "DETECTION_POINT_ID", 19, 0, false );
        this.detectionPointId = aValue;
        return this;
    }

    public String getDescription()
    {
        return description;
    }

    public BdeMessageDetectionPointHistDO setDescription( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "DESCRIPTION", 250, 0, false );
        this.description = aValue;
        return this;
    }

    public String getRemark()
    {
        return remark;
    }

    public BdeMessageDetectionPointHistDO setRemark( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "REMARK", 500, 0, false );
        this.remark = aValue;
        return this;
    }

    public String getControl()
    {
        return control;
    }

    public BdeMessageDetectionPointHistDO setControl( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "CONTROL", 120, 0, false );
        this.control = aValue;
        return this;
    }

    public String getDataBlock()
    {
        return dataBlock;
    }

    public BdeMessageDetectionPointHistDO setDataBlock( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "DATA_BLOCK", 120, 0, false );
        this.dataBlock = aValue;
        return this;
    }

    public String getVariable()
    {
        return variable;
    }

    public BdeMessageDetectionPointHistDO setVariable( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "VARIABLE", 120, 0, false );
        this.variable = aValue;
        return this;
    }

    /**
     * Turns the stored Integer into text with String.valueOf and lets ValueParser parse that text
     * as a Boolean. A null field becomes the text "null" before parsing.
     */
    public Boolean isActive()
    {
        return ValueParser.format( Boolean.class, String.valueOf( this.active ) );
    }

    /**
     * Maps true to 1 and false to 0, then checks the result against length 1.
     */
    public BdeMessageDetectionPointHistDO setActive( Boolean aValue )
    {
        Integer temp = null;
        // A null argument skips testFormat and sets the field to null.
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat( temp, false, "MESSAGE_DETECTION_POINT_HIST", "ACTIVE", 1, 0, false );
        }
        this.active = temp;
        return this;
    }

    public String getInfo1()
    {
        return info1;
    }

    public BdeMessageDetectionPointHistDO setInfo1( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "INFO1", 120, 0, false );
        this.info1 = aValue;
        return this;
    }

    public String getInfo2()
    {
        return info2;
    }

    public BdeMessageDetectionPointHistDO setInfo2( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "INFO2", 120, 0, false );
        this.info2 = aValue;
        return this;
    }

    public String getInfo3()
    {
        return info3;
    }

    public BdeMessageDetectionPointHistDO setInfo3( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "INFO3", 120, 0, false );
        this.info3 = aValue;
        return this;
    }

    public String getInfo4()
    {
        return info4;
    }

    public BdeMessageDetectionPointHistDO setInfo4( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "INFO4", 120, 0, false );
        this.info4 = aValue;
        return this;
    }

    public String getInfo5()
    {
        return info5;
    }

    public BdeMessageDetectionPointHistDO setInfo5( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "INFO5", 120, 0, false );
        this.info5 = aValue;
        return this;
    }

    public String getLocation()
    {
        return location;
    }

    public BdeMessageDetectionPointHistDO setLocation( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "LOCATION", 250, 0, false );
        this.location = aValue;
        return this;
    }

    public Long getComponentId()
    {
        return componentId;
    }

    public BdeMessageDetectionPointHistDO setComponentId( Long aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "COMPONENT_ID", 19, 0, false );
        this.componentId = aValue;
        return this;
    }

    /**
     * Implements the HistoryDataObject accessor and returns a copy, like the other Date getters.
     */
    @Override
    public Date getChangeStamp()
    {
        return ( this.changeStamp != null ) ? ( new Date( this.changeStamp.getTime() ) ) : null;
    }

    @Override
    public BdeMessageDetectionPointHistDO setChangeStamp( Date aValue )
    {
        // Uses length 11 and precision 3, unlike the 14 used for STAMP and CREATED; the values
        // agree with the CHANGE_STAMP constant.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_DETECTION_POINT_HIST", "CHANGE_STAMP", 11, 3, false );
        this.changeStamp = ( aValue != null ) ? ( new Date( aValue.getTime() ) ) : null;
        return this;
    }

    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    @Override
    public BdeMessageDetectionPointHistDO setChangeUserId( Long aValue )
    {
        // Checked with length 20, one more than the other id columns, matching the CHANGE_USER_ID
        // constant.
        DataObjectUtility.testFormat( aValue, false, "MESSAGE_DETECTION_POINT_HIST", "CHANGE_USER_ID", 20, 0, false );
        this.changeUserId = aValue;
        return this;
    }

    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    @Override
    public BdeMessageDetectionPointHistDO setChangeComment( String aValue )
    {
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "CHANGE_COMMENT", 80, 0, false );
        this.changeComment = aValue;
        return this;
    }

    public Date getDeletedStamp()
    {
        return ( this.deletedStamp != null ) ? ( new Date( this.deletedStamp.getTime() ) ) : null;
    }

    @Override
    public BdeMessageDetectionPointHistDO setDeletedStamp( Date aValue )
    {
        // Passes true as the nullable flag, the only history column that does, so a null deletion
        // time is accepted.
        DataObjectUtility.testFormat( aValue, true, "MESSAGE_DETECTION_POINT_HIST", "DELETED_STAMP", 11, 3, false );
        this.deletedStamp = ( aValue != null ) ? ( new Date( aValue.getTime() ) ) : null;
        return this;
    }

    /**
     * Equality looks only at the two key fields. Two instances with the same detection point id
     * and change stamp are equal whatever their other columns or transient references hold.
     */
    @Override
    public boolean equals( Object aObject )
    {
        if ( this == aObject ) return true;
        if ( aObject == null ) return false;
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to an instance of this class.
        if ( this.getClass() != aObject.getClass() ) return false;
        final BdeMessageDetectionPointHistDO other = ( BdeMessageDetectionPointHistDO ) aObject;
        // Two null ids count as equal here, whereas hashCode throws on a null id.
        if ( this.detectionPointId == null )
        {
            if ( other.detectionPointId != null ) return false;
        } else if ( !this.detectionPointId.equals( other.detectionPointId ) ) return false;
        if ( this.changeStamp == null )
        {
            if ( other.changeStamp != null ) return false;
        } else if ( !this.changeStamp.equals( other.changeStamp ) ) return false;
        return true;
    }

    /**
     * Builds a hash with multiplier 31 over the two key fields. Example: detectionPointId 5 and a
     * changeStamp whose getTime is 1000 give 31*1+5 = 36, then 31*36+1000 = 2116, because Long and
     * Date hash such small values to themselves. Both key fields must be set before the instance
     * goes into a hash-based collection.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException instead of hashing a null id. The changeStamp check below
        // works the same way.
        if ( this.detectionPointId == null ) throw new IllegalStateException( "Identifier detectionPointId is null!" );
        hashCode = PRIME * hashCode + this.detectionPointId.hashCode();
        if ( this.changeStamp == null ) throw new IllegalStateException( "Identifier changeStamp is null!" );
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Delegates with trace set to true.
        return toString( true );
    }

    /**
     * Builds the text through DataObjectUtility.toString and passes the trace flag on unchanged.
     */
    public String toString( boolean trace )
    {
        return DataObjectUtility.toString( this, trace );
    }
    @Transient
    private BdeMdeNotificationDO notification;
    @Transient
    private BdeKastDO station;
    @Transient
    private BdeComponentDO resource;

	public BdeMdeNotificationDO getNotification() {
		return notification;
	}

	/**
	 * Plain assignment with no testFormat check and no return value, unlike the column setters.
	 * The same holds for setStation and setResource below.
	 */
	public void setNotification(BdeMdeNotificationDO notification) {
		this.notification = notification;
	}

	public BdeKastDO getStation() {
		return station;
	}

	public void setStation(BdeKastDO station) {
		this.station = station;
	}

	public BdeComponentDO getResource() {
		return resource;
	}

	public void setResource(BdeComponentDO resource) {
		this.resource = resource;
	}
}
