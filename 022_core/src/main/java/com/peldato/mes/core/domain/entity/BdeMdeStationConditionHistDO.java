package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(name = "MDE_STATION_CONDITION_HIST", schema = "BDE")
@IdClass(BdeMdeStationConditionHistDOBranchKey.class)
public class BdeMdeStationConditionHistDO implements java.io.Serializable,
        HistoryDataObject {
    
    /**
     * Marked transient so the persistence layer does not treat the serialization id as a column.
     */
    @Transient
    private static final long serialVersionUID = -2003348256L;
    
    @Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    @Id
    private Long id;
    @Column(name = "MDE_LINE_NOTIFY_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long mdeLineNotifyId;
    @Column(name = "KAP_ID_ORIGIN", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    private Long kapIdOrigin;
    @Column(name = "KST_ID_ORIGIN", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    private Long kstIdOrigin;
    @Column(name = "CONSECUTIVE_FAULT", precision = 0, length = 1, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    private Integer consecutiveFault;
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long txtCode;
    @Column(name = "STAMP", precision = 3, length = 14, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    private Long userId;
    @Column(name = "MDE_NOTIFICATION_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    private Long mdeNotificationId;
    @Column(name = "KAP_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    private Long kapId;
    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date fromDate;
    @Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date toDate;
    @Column(name = "TXT", precision = 0, length = 200, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String txt;
    @Column(name = "DURATION_TIME", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long durationTime;
    @Column(name = "MESSAGE_CLASS_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long messageClassId;
    @Column(name = "MESSAGE_CAUSE_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long messageCauseId;
    @Column(name = "MESSAGE_EFFECT_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long messageEffectId;
    @Column(name = "PRIORITY", precision = 0, length = 9, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Integer priority;
    @Column(name = "REMARK", precision = 0, length = 500, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String remark;
    @Column(name = "ACTION_PLAN", precision = 0, length = 250, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String actionPlan;
    @Column(name = "DETECTION_POINT_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long detectionPointId;
    @Column(name = "ACKNOWLEDGEMENT_DATE", precision = 3, length = 14, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date acknowledgementDate;
    @Column(name = "ACKNOWLEDGEMENT_USER_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long acknowledgementUserId;
    @Column(name = "ACKNOWLEDGEMENT_TXT", precision = 0, length = 200, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String acknowledgementTxt;
    @Column(name = "INFO1", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info1;
    @Column(name = "INFO2", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info2;
    @Column(name = "INFO3", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info3;
    @Column(name = "INFO4", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info4;
    @Column(name = "INFO5", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info5;
    @Column(name = "INFO6", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info6;
    @Column(name = "INFO7", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info7;
    @Column(name = "INFO8", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info8;
    @Column(name = "INFO9", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info9;
    @Column(name = "INFO10", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info10;
    @Column(name = "INFO11", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info11;
    @Column(name = "INFO12", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info12;
    @Column(name = "INFO13", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info13;
    @Column(name = "INFO14", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info14;
    @Column(name = "INFO15", precision = 0, length = 120, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String info15;
    @Column(name = "COMPONENT_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long componentId;
    @Column(name = "SPECIAL_TIME_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Long specialTimeId;
    @Column(name = "TRANSFER_FLAG", precision = 0, length = 1, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private Integer transferFlag;
    /**
     * Second half of the composite key; together with ID it identifies one history snapshot, so
     * several rows may share an ID and differ only in this timestamp.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    @Id
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MDE_STATION_CONDITION_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MDE_STATION_CONDITION_HIST", nullable = true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date deletedStamp;
    
    /**
     * Enumeration over all columns of this table
     */
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        MDE_LINE_NOTIFY_ID(0, true, 19, Long.class),
        KAP_ID_ORIGIN(0, false, 19, Long.class),
        KST_ID_ORIGIN(0, false, 19, Long.class),
        /**
         * The declared type is Boolean although the field holds an Integer; the getter and setter
         * convert between the two.
         */
        CONSECUTIVE_FAULT(0, false, 1, Boolean.class),
        TXT_CODE(0, true, 10, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        MDE_NOTIFICATION_ID(0, false, 19, Long.class),
        KAP_ID(0, false, 19, Long.class),
        FROM_DATE(0, false, 14, Date.class),
        TO_DATE(0, false, 14, Date.class),
        TXT(0, true, 200, String.class),
        DURATION_TIME(0, true, 19, Long.class),
        MESSAGE_CLASS_ID(0, true, 19, Long.class),
        MESSAGE_CAUSE_ID(0, true, 19, Long.class),
        MESSAGE_EFFECT_ID(0, true, 19, Long.class),
        PRIORITY(0, true, 9, Integer.class),
        REMARK(0, true, 500, String.class),
        ACTION_PLAN(0, true, 250, String.class),
        DETECTION_POINT_ID(0, true, 19, Long.class),
        ACKNOWLEDGEMENT_DATE(0, true, 14, Date.class),
        ACKNOWLEDGEMENT_USER_ID(0, true, 19, Long.class),
        ACKNOWLEDGEMENT_TXT(0, true, 200, String.class),
        INFO1(0, true, 120, String.class),
        INFO2(0, true, 120, String.class),
        INFO3(0, true, 120, String.class),
        INFO4(0, true, 120, String.class),
        INFO5(0, true, 120, String.class),
        INFO6(0, true, 120, String.class),
        INFO7(0, true, 120, String.class),
        INFO8(0, true, 120, String.class),
        INFO9(0, true, 120, String.class),
        INFO10(0, true, 120, String.class),
        INFO11(0, true, 120, String.class),
        INFO12(0, true, 120, String.class),
        INFO13(0, true, 120, String.class),
        INFO14(0, true, 120, String.class),
        INFO15(0, true, 120, String.class),
        COMPONENT_ID(0, true, 19, Long.class),
        SPECIAL_TIME_ID(0, true, 19, Long.class),
        /**
         * The declared type here is an enum class rather than the stored Integer, so code reading
         * getType for this column sees the enum.
         */
        TRANSFER_FLAG(0, true, 1, BdeMdeStationConditionDO.TRANSFERFLAG.class),
        /**
         * Only the four history columns carry a positive resource id, so only their toString
         * returns a localized label; every other column prints its enum name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        @SuppressWarnings("unchecked")
        private final Class type;
        
        /**
         * The argument order is resource id, nullable, max length, type, which differs from the
         * field order above; keep constants in this order when adding columns.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
                @SuppressWarnings("unchecked") Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        @SuppressWarnings("unchecked")
        @Override
        public Class getType() {
            return this.type;
        }
        
        @Override
        public int getMaxLength() {
            return this.maxLen;
        }
        
        @Override
        public String toString() {
            // A resource id of zero or less means no label is registered, and the constant's own
            // name is used instead.
            if (this.resourceId > 0) { return ResourcePool.getInstance().getString(
                    this.resourceId); }
            return this.name();
        }
        
        @Override
        public boolean isNullable() {
            return this.nullable;
        }

        @Override
        public int getResourceId() {
            return this.resourceId;
        }
        
    }
    
    /**
     * Default constructor. Creates an empty instance.
     */
    public BdeMdeStationConditionHistDO() {
    }
    
    /**
     * Getter for ID
     * 
     * @return the ID
     */
    public Long getId() {
        return this.id;
    }
    
    /**
     * Setter for ID
     * 
     * @param aValue
     *            the new ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setId(Long aValue) {
        // Validation runs before assignment in every checked setter; if testFormat rejects the
        // value the field keeps its old content.
        DataObjectUtility.testFormat(aValue, false,
                "MDE_STATION_CONDITION_HIST", COLUMN.ID.name(), COLUMN.ID
                        .getMaxLength(), 0, false);
        this.id = aValue;
        return this;
    }
    
    /**
     * Getter for MDE_LINE_NOTIFY_ID
     * 
     * @return the MDE_LINE_NOTIFY_ID
     */
    public Long getMdeLineNotifyId() {
        return this.mdeLineNotifyId;
    }
    
    /**
     * Setter for MDE_LINE_NOTIFY_ID
     * 
     * @param aValue
     *            the new MDE_LINE_NOTIFY_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setMdeLineNotifyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.MDE_LINE_NOTIFY_ID.name(),
                COLUMN.MDE_LINE_NOTIFY_ID.getMaxLength(), 0, false);
        this.mdeLineNotifyId = aValue;
        return this;
    }
    
    /**
     * Getter for KAP_ID_ORIGIN
     * 
     * @return the KAP_ID_ORIGIN
     */
    public Long getKapIdOrigin() {
        return this.kapIdOrigin;
    }
    
    /**
     * Setter for KAP_ID_ORIGIN
     * 
     * @param aValue
     *            the new KAP_ID_ORIGIN to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setKapIdOrigin(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.KAP_ID_ORIGIN.name(), COLUMN.KAP_ID_ORIGIN
                        .getMaxLength(), 0, false);
        this.kapIdOrigin = aValue;
        return this;
    }
    
    /**
     * Getter for KST_ID_ORIGIN
     * 
     * @return the KST_ID_ORIGIN
     */
    public Long getKstIdOrigin() {
        return this.kstIdOrigin;
    }
    
    /**
     * Setter for KST_ID_ORIGIN
     * 
     * @param aValue
     *            the new KST_ID_ORIGIN to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setKstIdOrigin(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.KST_ID_ORIGIN.name(), COLUMN.KST_ID_ORIGIN
                        .getMaxLength(), 0, false);
        this.kstIdOrigin = aValue;
        return this;
    }
    
    /**
     * Getter for CONSECUTIVE_FAULT
     * 
     * @return the CONSECUTIVE_FAULT
     */
    public Boolean isConsecutiveFault() {
        // The stored 0/1 integer is turned to text and parsed back as Boolean; when the field is
        // null, String.valueOf yields the four letters "null", and the result is whatever
        // ValueParser returns for that text.
        return ValueParser.format(Boolean.class, String.valueOf(this.consecutiveFault));
    }
    
    /**
     * Setter for CONSECUTIVE_FAULT
     * 
     * @param aValue
     *            the new CONSECUTIVE_FAULT to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setConsecutiveFault(Boolean aValue) {
        // A null argument skips the format check entirely and stores null, even though the column
        // is declared not nullable; the not-null rule is then left to the database on write.
        Integer temp = null;
        if (aValue != null) {
            // True is stored as 1 and false as 0, which fits the one-digit column width declared
            // for CONSECUTIVE_FAULT.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false,
                    "MDE_STATION_CONDITION_HIST", COLUMN.CONSECUTIVE_FAULT
                            .name(), COLUMN.CONSECUTIVE_FAULT.getMaxLength(),
                    0, false);
        }
        this.consecutiveFault = temp;
        return this;
    }
    
    /**
     * Getter for TXT_CODE
     * 
     * @return the TXT_CODE
     */
    public Long getTxtCode() {
        return this.txtCode;
    }
    
    /**
     * Setter for TXT_CODE
     * 
     * @param aValue
     *            the new TXT_CODE to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.TXT_CODE.name(), COLUMN.TXT_CODE.getMaxLength(), 0, false);
        this.txtCode = aValue;
        return this;
    }
    
    /**
     * Getter for STAMP
     * 
     * @return the STAMP
     */
    public Date getStamp() {
        // Dates are copied on the way out and on the way in, so callers cannot change the stored
        // timestamp by mutating a Date they passed or received.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }
    
    /**
     * Setter for STAMP
     * 
     * @param aValue
     *            the new STAMP to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setStamp(Date aValue) {
        // The 3 passed here matches the precision of the timestamp column, while plain numeric and
        // text columns pass 0.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.STAMP.name(), COLUMN.STAMP.getMaxLength(), 3, false);
        // The format check runs before the copy, so a rejected value leaves the previous stamp
        // untouched.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * Getter for CREATED
     * 
     * @return the CREATED
     */
    public Date getCreated() {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }
    
    /**
     * Setter for CREATED
     * 
     * @param aValue
     *            the new CREATED to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.CREATED.name(), COLUMN.CREATED.getMaxLength(), 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * Getter for USER_ID
     * 
     * @return the USER_ID
     */
    public Long getUserId() {
        return this.userId;
    }
    
    /**
     * Setter for USER_ID
     * 
     * @param aValue
     *            the new USER_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.USER_ID.name(), COLUMN.USER_ID.getMaxLength(), 0, false);
        this.userId = aValue;
        return this;
    }
    
    /**
     * Getter for MDE_NOTIFICATION_ID
     * 
     * @return the MDE_NOTIFICATION_ID
     */
    public Long getMdeNotificationId() {
        return this.mdeNotificationId;
    }
    
    /**
     * Setter for MDE_NOTIFICATION_ID
     * 
     * @param aValue
     *            the new MDE_NOTIFICATION_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setMdeNotificationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.MDE_NOTIFICATION_ID.name(), COLUMN.MDE_NOTIFICATION_ID
                        .getMaxLength(), 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }
    
    /**
     * Getter for KAP_ID
     * 
     * @return the KAP_ID
     */
    public Long getKapId() {
        return this.kapId;
    }
    
    /**
     * Setter for KAP_ID
     * 
     * @param aValue
     *            the new KAP_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.KAP_ID.name(), COLUMN.KAP_ID.getMaxLength(), 0, false);
        this.kapId = aValue;
        return this;
    }
    
    /**
     * Getter for FROM_DATE
     * 
     * @return the FROM_DATE
     */
    public Date getFromDate() {
        return this.fromDate != null ? new Date(this.fromDate.getTime()) : null;
    }
    
    /**
     * Setter for FROM_DATE
     * 
     * @param aValue
     *            the new FROM_DATE to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setFromDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.FROM_DATE.name(), COLUMN.FROM_DATE.getMaxLength(), 3,
                false);
        this.fromDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * Getter for TO_DATE
     * 
     * @return the TO_DATE
     */
    public Date getToDate() {
        return this.toDate != null ? new Date(this.toDate.getTime()) : null;
    }
    
    /**
     * Setter for TO_DATE
     * 
     * @param aValue
     *            the new TO_DATE to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.TO_DATE.name(), COLUMN.TO_DATE.getMaxLength(), 3, false);
        this.toDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    /**
     * Getter for TXT
     * 
     * @return the TXT
     */
    public String getTxt() {
        return this.txt;
    }
    
    /**
     * Setter for TXT
     * 
     * @param aValue
     *            the new TXT to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setTxt(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.TXT.name(), COLUMN.TXT.getMaxLength(), 0, false);
        this.txt = aValue;
        return this;
    }
    
    /**
     * Getter for DURATION_TIME
     * 
     * @return the DURATION_TIME
     */
    public Long getDurationTime() {
        return this.durationTime;
    }
    
    /**
     * Setter for DURATION_TIME
     * 
     * @param aValue
     *            the new DURATION_TIME to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setDurationTime(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.DURATION_TIME.name(), COLUMN.DURATION_TIME.getMaxLength(),
                0, false);
        this.durationTime = aValue;
        return this;
    }
    
    /**
     * Getter for MESSAGE_CLASS_ID
     * 
     * @return the MESSAGE_CLASS_ID
     */
    public Long getMessageClassId() {
        return this.messageClassId;
    }
    
    /**
     * Setter for MESSAGE_CLASS_ID
     * 
     * @param aValue
     *            the new MESSAGE_CLASS_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setMessageClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.MESSAGE_CLASS_ID.name(),
                COLUMN.MESSAGE_CLASS_ID.getMaxLength(), 0, false);
        this.messageClassId = aValue;
        return this;
    }
    
    /**
     * Getter for MESSAGE_CAUSE_ID
     * 
     * @return the MESSAGE_CAUSE_ID
     */
    public Long getMessageCauseId() {
        return this.messageCauseId;
    }
    
    /**
     * Setter for MESSAGE_CAUSE_ID
     * 
     * @param aValue
     *            the new MESSAGE_CAUSE_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setMessageCauseId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.MESSAGE_CAUSE_ID.name(),
                COLUMN.MESSAGE_CAUSE_ID.getMaxLength(), 0, false);
        this.messageCauseId = aValue;
        return this;
    }
    
    /**
     * Getter for MESSAGE_EFFECT_ID
     * 
     * @return the MESSAGE_EFFECT_ID
     */
    public Long getMessageEffectId() {
        return this.messageEffectId;
    }
    
    /**
     * Setter for MESSAGE_EFFECT_ID
     * 
     * @param aValue
     *            the new MESSAGE_EFFECT_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setMessageEffectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.MESSAGE_EFFECT_ID.name(),
                COLUMN.MESSAGE_EFFECT_ID.getMaxLength(), 0, false);
        this.messageEffectId = aValue;
        return this;
    }
    
    /**
     * Getter for PRIORITY
     * 
     * @return the PRIORITY
     */
    public Integer getPriority() {
        return this.priority;
    }
    
    /**
     * Setter for PRIORITY
     * 
     * @param aValue
     *            the new PRIORITY to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setPriority(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.PRIORITY.name(), COLUMN.PRIORITY.getMaxLength(), 0, false);
        this.priority = aValue;
        return this;
    }
    
    /**
     * Getter for REMARK
     * 
     * @return the REMARK
     */
    public String getRemark() {
        return this.remark;
    }
    
    /**
     * Setter for REMARK
     * 
     * @param aValue
     *            the new REMARK to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setRemark(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.REMARK.name(), COLUMN.REMARK.getMaxLength(), 0, false);
        this.remark = aValue;
        return this;
    }
    
    /**
     * Getter for ACTION_PLAN
     * 
     * @return the ACTION_PLAN
     */
    public String getActionPlan() {
        return this.actionPlan;
    }
    
    /**
     * Setter for ACTION_PLAN
     * 
     * @param aValue
     *            the new ACTION_PLAN to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setActionPlan(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.ACTION_PLAN.name(), COLUMN.ACTION_PLAN.getMaxLength(), 0,
                false);
        this.actionPlan = aValue;
        return this;
    }
    
    /**
     * Getter for DETECTION_POINT_ID
     * 
     * @return the DETECTION_POINT_ID
     */
    public Long getDetectionPointId() {
        return this.detectionPointId;
    }
    
    /**
     * Setter for DETECTION_POINT_ID
     * 
     * @param aValue
     *            the new DETECTION_POINT_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setDetectionPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.DETECTION_POINT_ID.name(), COLUMN.DETECTION_POINT_ID
                        .getMaxLength(), 0, false);
        this.detectionPointId = aValue;
        return this;
    }
    
    /**
     * Getter for ACKNOWLEDGEMENT_DATE
     * 
     * @return the ACKNOWLEDGEMENT_DATE
     */
    public Date getAcknowledgementDate() {
        return this.acknowledgementDate != null ? new Date(this.acknowledgementDate
                .getTime())
                : null;
    }
    
    /**
     * Setter for ACKNOWLEDGEMENT_DATE
     * 
     * @param aValue
     *            the new ACKNOWLEDGEMENT_DATE to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setAcknowledgementDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.ACKNOWLEDGEMENT_DATE.name(),
                COLUMN.ACKNOWLEDGEMENT_DATE.getMaxLength(), 3, false);
        this.acknowledgementDate = aValue != null ? new Date(aValue.getTime())
                : null;
        return this;
    }
    
    /**
     * Getter for ACKNOWLEDGEMENT_USER_ID
     * 
     * @return the ACKNOWLEDGEMENT_USER_ID
     */
    public Long getAcknowledgementUserId() {
        return this.acknowledgementUserId;
    }
    
    /**
     * Setter for ACKNOWLEDGEMENT_USER_ID
     * 
     * @param aValue
     *            the new ACKNOWLEDGEMENT_USER_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setAcknowledgementUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.ACKNOWLEDGEMENT_USER_ID.name(),
                COLUMN.ACKNOWLEDGEMENT_USER_ID.getMaxLength(), 0, false);
        this.acknowledgementUserId = aValue;
        return this;
    }
    
    /**
     * Getter for ACKNOWLEDGEMENT_TXT
     * 
     * @return the ACKNOWLEDGEMENT_TXT
     */
    public String getAcknowledgementTxt() {
        return this.acknowledgementTxt;
    }
    
    /**
     * Setter for ACKNOWLEDGEMENT_TXT
     * 
     * @param aValue
     *            the new ACKNOWLEDGEMENT_TXT to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setAcknowledgementTxt(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.ACKNOWLEDGEMENT_TXT.name(), COLUMN.ACKNOWLEDGEMENT_TXT
                        .getMaxLength(), 0, false);
        this.acknowledgementTxt = aValue;
        return this;
    }
    
    /**
     * Getter for INFO1
     * 
     * @return the INFO1
     */
    public String getInfo1() {
        return this.info1;
    }
    
    /**
     * Setter for INFO1
     * 
     * @param aValue
     *            the new INFO1 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO1.name(), COLUMN.INFO1.getMaxLength(), 0, false);
        this.info1 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO2
     * 
     * @return the INFO2
     */
    public String getInfo2() {
        return this.info2;
    }
    
    /**
     * Setter for INFO2
     * 
     * @param aValue
     *            the new INFO2 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO2.name(), COLUMN.INFO2.getMaxLength(), 0, false);
        this.info2 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO3
     * 
     * @return the INFO3
     */
    public String getInfo3() {
        return this.info3;
    }
    
    /**
     * Setter for INFO3
     * 
     * @param aValue
     *            the new INFO3 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO3.name(), COLUMN.INFO3.getMaxLength(), 0, false);
        this.info3 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO4
     * 
     * @return the INFO4
     */
    public String getInfo4() {
        return this.info4;
    }
    
    /**
     * Setter for INFO4
     * 
     * @param aValue
     *            the new INFO4 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo4(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO4.name(), COLUMN.INFO4.getMaxLength(), 0, false);
        this.info4 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO5
     * 
     * @return the INFO5
     */
    public String getInfo5() {
        return this.info5;
    }
    
    /**
     * Setter for INFO5
     * 
     * @param aValue
     *            the new INFO5 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo5(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO5.name(), COLUMN.INFO5.getMaxLength(), 0, false);
        this.info5 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO6
     * 
     * @return the INFO6
     */
    public String getInfo6() {
        return this.info6;
    }
    
    /**
     * Setter for INFO6
     * 
     * @param aValue
     *            the new INFO6 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo6(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO6.name(), COLUMN.INFO6.getMaxLength(), 0, false);
        this.info6 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO7
     * 
     * @return the INFO7
     */
    public String getInfo7() {
        return this.info7;
    }
    
    /**
     * Setter for INFO7
     * 
     * @param aValue
     *            the new INFO7 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo7(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO7.name(), COLUMN.INFO7.getMaxLength(), 0, false);
        this.info7 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO8
     * 
     * @return the INFO8
     */
    public String getInfo8() {
        return this.info8;
    }
    
    /**
     * Setter for INFO8
     * 
     * @param aValue
     *            the new INFO8 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo8(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO8.name(), COLUMN.INFO8.getMaxLength(), 0, false);
        this.info8 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO9
     * 
     * @return the INFO9
     */
    public String getInfo9() {
        return this.info9;
    }
    
    /**
     * Setter for INFO9
     * 
     * @param aValue
     *            the new INFO9 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo9(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO9.name(), COLUMN.INFO9.getMaxLength(), 0, false);
        this.info9 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO10
     * 
     * @return the INFO10
     */
    public String getInfo10() {
        return this.info10;
    }
    
    /**
     * Setter for INFO10
     * 
     * @param aValue
     *            the new INFO10 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo10(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO10.name(), COLUMN.INFO10.getMaxLength(), 0, false);
        this.info10 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO11
     * 
     * @return the INFO11
     */
    public String getInfo11() {
        return this.info11;
    }
    
    /**
     * Setter for INFO11
     * 
     * @param aValue
     *            the new INFO11 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo11(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO11.name(), COLUMN.INFO11.getMaxLength(), 0, false);
        this.info11 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO12
     * 
     * @return the INFO12
     */
    public String getInfo12() {
        return this.info12;
    }
    
    /**
     * Setter for INFO12
     * 
     * @param aValue
     *            the new INFO12 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo12(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO12.name(), COLUMN.INFO12.getMaxLength(), 0, false);
        this.info12 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO13
     * 
     * @return the INFO13
     */
    public String getInfo13() {
        return this.info13;
    }
    
    /**
     * Setter for INFO13
     * 
     * @param aValue
     *            the new INFO13 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo13(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO13.name(), COLUMN.INFO13.getMaxLength(), 0, false);
        this.info13 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO14
     * 
     * @return the INFO14
     */
    public String getInfo14() {
        return this.info14;
    }
    
    /**
     * Setter for INFO14
     * 
     * @param aValue
     *            the new INFO14 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo14(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO14.name(), COLUMN.INFO14.getMaxLength(), 0, false);
        this.info14 = aValue;
        return this;
    }
    
    /**
     * Getter for INFO15
     * 
     * @return the INFO15
     */
    public String getInfo15() {
        return this.info15;
    }
    
    /**
     * Setter for INFO15
     * 
     * @param aValue
     *            the new INFO15 to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setInfo15(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.INFO15.name(), COLUMN.INFO15.getMaxLength(), 0, false);
        this.info15 = aValue;
        return this;
    }
    
    /**
     * Getter for COMPONENT_ID
     * 
     * @return the COMPONENT_ID
     */
    public Long getComponentId() {
        return this.componentId;
    }
    
    /**
     * Setter for COMPONENT_ID
     * 
     * @param aValue
     *            the new COMPONENT_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setComponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.COMPONENT_ID.name(), COLUMN.COMPONENT_ID.getMaxLength(),
                0, false);
        this.componentId = aValue;
        return this;
    }
    
    /**
     * Getter for SPECIAL_TIME_ID
     * 
     * @return the SPECIAL_TIME_ID
     */
    public Long getSpecialTimeId() {
        return this.specialTimeId;
    }
    
    /**
     * Setter for SPECIAL_TIME_ID
     * 
     * @param aValue
     *            the new SPECIAL_TIME_ID to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setSpecialTimeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.SPECIAL_TIME_ID.name(), COLUMN.SPECIAL_TIME_ID
                        .getMaxLength(), 0, false);
        this.specialTimeId = aValue;
        return this;
    }
    
    /**
     * Getter for TRANSFER_FLAG
     * 
     * @return the TRANSFER_FLAG
     */
    public BdeMdeStationConditionDO.TRANSFERFLAG getTransferFlag() {
        // The enum is looked up from the raw integer on every call, so the result for a null or
        // unknown flag is whatever getForFlag returns for it.
        return BdeMdeStationConditionDO.TRANSFERFLAG.getForFlag(this.transferFlag);
    }
    
    /**
     * Setter for TRANSFER_FLAG
     * 
     * @param aValue
     *            the new TRANSFER_FLAG to set
     * @return the current instance (for call chaining).
     */
    public BdeMdeStationConditionHistDO setTransferFlag(
            BdeMdeStationConditionDO.TRANSFERFLAG aValue) {
        // This setter runs no format check; the enum's flag value is stored as given, and null
        // clears the column.
        if (aValue == null) {
            this.transferFlag = null;
        }
        else if (aValue != BdeMdeStationConditionDO.TRANSFERFLAG.UNDEF) {
            this.transferFlag = aValue.getFlag();
        }
        return this;
    }
    
    @Override
    public Date getChangeStamp() {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime())
                : null;
    }
    
    @Override
    public BdeMdeStationConditionHistDO setChangeStamp(Date aValue) {
        // CHANGE_STAMP must not be null, since it is part of the key and hashCode depends on it.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.CHANGE_STAMP.name(), COLUMN.CHANGE_STAMP.getMaxLength(),
                3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }
    
    @Override
    public BdeMdeStationConditionHistDO setChangeUserId(Long aValue) {
        // The change user is required by the history contract, while the change comment below may
        // be null.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_HIST",
                COLUMN.CHANGE_USER_ID.name(), COLUMN.CHANGE_USER_ID
                        .getMaxLength(), 0, false);
        this.changeUserId = aValue;
        return this;
    }
    
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }
    
    @Override
    public BdeMdeStationConditionHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.CHANGE_COMMENT.name(),
                COLUMN.CHANGE_COMMENT.getMaxLength(), 0, false);
        this.changeComment = aValue;
        return this;
    }
    
    /**
     * Getter for DELETED_STAMP
     * 
     * @return the DELETED_STAMP
     */
    public Date getDeletedStamp() {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime())
                : null;
    }
    
    @Override
    public BdeMdeStationConditionHistDO setDeletedStamp(Date aValue) {
        // DELETED_STAMP is the only history column checked as nullable here, so a null clears the
        // deletion mark rather than being rejected.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION_HIST",
                COLUMN.DELETED_STAMP.name(),
                COLUMN.DELETED_STAMP.getMaxLength(), 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison, not instanceof, so a subclass instance is never equal to a plain
        // instance with the same key.
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        final BdeMdeStationConditionHistDO other = (BdeMdeStationConditionHistDO) aObject;
        // Equality uses only the composite key (ID, CHANGE_STAMP), matching the two @Id fields and
        // the branch key class; two history rows with equal keys are equal even if every other
        // column differs.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!this.id.equals(other.id)) {
            return false;
        }
        // Unlike hashCode, equals tolerates null key fields: two instances with both keys null
        // compare equal, while hashCode on either would throw.
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Worked example of the fold: with id hash h1 and changeStamp hash h2 the result is 31 *
        // (31 * 1 + h1) + h2, so swapping the two values changes the hash.
        int hashCode = 1;
        
        final int PRIME = 31;
        // Both key fields must be set before hashing; an instance with a null ID or CHANGE_STAMP
        // throws here, so never put a half-built row into a HashSet or HashMap key until setId and
        // setChangeStamp have both run.
        if (this.id == null) { throw new IllegalStateException(
                "Identifier id is null!"); }
        hashCode = PRIME * hashCode + this.id.hashCode();
        
        if (this.changeStamp == null) { throw new IllegalStateException(
                "Identifier changeStamp is null!"); }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        // The plain toString delegates with trace enabled, so its output is whatever
        // DataObjectUtility produces in trace mode.
        return this.toString(true);
    }
    
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
