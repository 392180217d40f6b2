/*
 * Maps one row of the BDE.MDE_STATION_MESSAGE_HIST table to a JPA entity whose key is the pair id
 * and changeStamp, so the same id can appear in many rows told apart by their change time. Every
 * setter hands the value, its nullable flag, length and precision to DataObjectUtility.testFormat
 * before storing it, except setDynamicMessage with a null argument, and returns the object itself
 * so calls can be chained. Date values are copied on the way in and on the way out, so no caller
 * shares the mutable instance held in a field. The nested COLUMN enum repeats each column's
 * nullability, maximum length and Java type for code that works through ColumnInfo, and gives a
 * localized label for the four columns with a positive resource id. equals and hashCode look only
 * at the two key fields, and hashCode requires both to be set.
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
@Table(name = "MDE_STATION_MESSAGE_HIST", schema = "BDE")
@IdClass(BdeMdeStationMessageHistDOBranchKey.class)
/**
 * Hist-Transitionsklasse fuer Table MDE_STATION_MESSAGE_HIST
 */
public class BdeMdeStationMessageHistDO implements Serializable, HistoryDataObject {

    /**
     * A static field is not persisted by JPA in any case; the value is the serialization version,
     * so changing it makes previously serialized instances fail to deserialize.
     */
    @Transient
    private static final long serialVersionUID = 1696743873L;

    /**
     * First half of the composite key; setId checks it as non-nullable with length 19, the same
     * limits COLUMN.ID reports.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    @Id
    private Long id;

    /**
     * Held as an Integer 0 or 1, or null before it is set, although the accessors expose a
     * Boolean; setDynamicMessage converts on the way in and isDynamicMessage parses it back.
     */
    @Column(name = "DYNAMIC_MESSAGE", precision = 0, length = 1, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    private Integer dynamicMessage;

    @Column(name = "DYNAMIC_CONTENT", precision = 0, length = 256, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String dynamicContent;

    /**
     * Every Date field is kept private to this object: setters store a copy and getters return a
     * copy, so changing a Date a caller holds never changes the entity.
     */
    @Column(name = "STAMP", precision = 3, length = 14, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    private Long userId;

    @Column(name = "MDE_NOTIFICATION_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    private Long mdeNotificationId;

    @Column(name = "KAP_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    private Long kapId;

    @Column(name = "FROM_DATE", precision = 3, length = 14, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date fromDate;

    @Column(name = "TO_DATE", precision = 3, length = 14, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date toDate;

    /**
     * For each column the nullable attribute here matches the nullable flag its setter passes to
     * testFormat.
     */
    @Column(name = "TXT", precision = 0, length = 200, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String txt;

    @Column(name = "DURATION_TIME", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Long durationTime;

    @Column(name = "MESSAGE_CLASS_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Long messageClassId;

    @Column(name = "MESSAGE_CAUSE_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Long messageCauseId;

    @Column(name = "MESSAGE_EFFECT_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Long messageEffectId;

    @Column(name = "PRIORITY", precision = 0, length = 9, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Integer priority;

    @Column(name = "REMARK", precision = 0, length = 500, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String remark;

    @Column(name = "ACTION_PLAN", precision = 0, length = 250, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String actionPlan;

    @Column(name = "DETECTION_POINT_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Long detectionPointId;

    @Column(name = "ACKNOWLEDGEMENT_DATE", precision = 3, length = 14, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date acknowledgementDate;

    @Column(name = "ACKNOWLEDGEMENT_USER_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Long acknowledgementUserId;

    @Column(name = "ACKNOWLEDGEMENT_TXT", precision = 0, length = 200, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String acknowledgementTxt;

    @Column(name = "INFO1", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info1;

    @Column(name = "INFO2", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info2;

    @Column(name = "INFO3", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info3;

    @Column(name = "INFO4", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info4;

    @Column(name = "INFO5", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info5;

    @Column(name = "INFO6", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info6;

    @Column(name = "INFO7", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info7;

    @Column(name = "INFO8", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info8;

    @Column(name = "INFO9", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info9;

    @Column(name = "INFO10", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info10;

    @Column(name = "INFO11", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info11;

    @Column(name = "INFO12", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info12;

    @Column(name = "INFO13", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info13;

    @Column(name = "INFO14", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info14;

    @Column(name = "INFO15", precision = 0, length = 120, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String info15;

    @Column(name = "COMPONENT_ID", precision = 0, length = 19, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private Long componentId;

    /**
     * Second half of the composite key; together with id it separates successive rows of the same
     * id, and equals and hashCode use exactly these two fields.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    /**
     * Declared with length 20, one more than the other id columns, and setChangeUserId checks
     * against 20 to match.
     */
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "MDE_STATION_MESSAGE_HIST", nullable = false)
    private Long changeUserId;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    private String changeComment;

    /**
     * Nullable, unlike changeStamp, so setDeletedStamp passes true and a null value can be stored.
     */
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "MDE_STATION_MESSAGE_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public static enum COLUMN implements ColumnInfo {
        /**
         * Arguments are, in order, the resource id, the nullable flag, the maximum length and the
         * Java type; a resource id of 0 makes toString fall back to the constant name.
         */
        ID(0, false, 19, Long.class),
        DYNAMIC_MESSAGE(0, false, 1, Boolean.class),
        DYNAMIC_CONTENT(0, true, 256, String.class),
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
        /**
         * Only the last four constants carry a positive resource id, so only their toString goes
         * through ResourcePool; all others print their own name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        /**
         * Zero means no label; toString treats any value above 0 as a key into ResourcePool.
         */
        private final int resourceId;
        private final Class type;

        /**
         * Runs once per constant when the enum class initializes; the parameter order differs from
         * the field order, so a new constant must list the resource id first and the maximum
         * length third.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        @Override
        public String toString() {
            // Example: ID has resource id 0 and prints "ID", while CHANGE_STAMP has a positive id
            // and prints the string ResourcePool returns for it; the lookup runs on each call and
            // is not cached here.
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(this.resourceId);
            else
                return name();
        }

        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Returns the raw id, 0 for unlabelled columns, which lets callers tell labelled columns
         * apart without calling toString.
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    // Zugriffsmethoden

    /**
     * PK [MDE_STATION_MESSAGE_HIST.ID]
     */
    public Long getId() {
        // Returns the stored Long itself; Long is immutable, so no copy is needed, unlike the Date
        // getters.
        return this.id;
    }

    /**
     * PK [MDE_STATION_MESSAGE_HIST.ID]
     */
    public BdeMdeStationMessageHistDO setId(Long aValue) {
        // The check runs before the assignment, so if testFormat rejects the value by throwing,
        // the field keeps its previous content; false marks the column not nullable, 19 is the
        // length and 0 the precision.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DYNAMIC_MESSAGE]
     */
    public Boolean isDynamicMessage() {
        // String.valueOf turns the stored Integer into "1", "0" or, when the field is unset, the
        // text "null", and ValueParser.format maps that text to a Boolean; what "null" yields is
        // decided by ValueParser.
        return ValueParser.format(Boolean.class, String.valueOf(dynamicMessage));
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DYNAMIC_MESSAGE]
     */
    public BdeMdeStationMessageHistDO setDynamicMessage(Boolean aValue) {
        // A null argument leaves temp null, so the field is cleared and testFormat is not called
        // at all.
        Integer temp = null;
        if (aValue != null) {
            // true becomes 1 and false 0, which fits the length of 1 passed to the check.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MDE_STATION_MESSAGE_HIST", "DYNAMIC_MESSAGE", 1, 0, false);
        }
        // Assigned only after the check, as in the other setters.
        this.dynamicMessage = temp;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DYNAMIC_CONTENT]
     */
    public String getDynamicContent() {
        return this.dynamicContent;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DYNAMIC_CONTENT]
     */
    public BdeMdeStationMessageHistDO setDynamicContent(String aValue) {
        // Strings are checked against the column length, here 256, with true allowing null; the
        // String is stored as passed, since Java strings are immutable.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "DYNAMIC_CONTENT", 256, 0, false);
        this.dynamicContent = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.STAMP]
     */
    public Date getStamp() {
        // Returns a new Date with the same milliseconds, so a caller that calls setTime on the
        // result does not alter this entity; null stays null.
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.STAMP]
     */
    public BdeMdeStationMessageHistDO setStamp(Date aValue) {
        // Date columns pass length 14 and precision 3 to the check, as in their @Column
        // annotations.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "STAMP", 14, 3, false);
        // Copying on the way in keeps the caller's Date and this field separate, so later changes
        // to the argument are not seen here.
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.CREATED]
     */
    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.CREATED]
     */
    public BdeMdeStationMessageHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "CREATED", 14, 3, false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.USER_ID]
     */
    public Long getUserId() {
        return this.userId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.USER_ID]
     */
    public BdeMdeStationMessageHistDO setUserId(Long aValue) {
        // USER_ID, MDE_NOTIFICATION_ID and KAP_ID are each checked as non-nullable with length 19.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MDE_NOTIFICATION_ID]
     */
    public Long getMdeNotificationId() {
        return this.mdeNotificationId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MDE_NOTIFICATION_ID]
     */
    public BdeMdeStationMessageHistDO setMdeNotificationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "MDE_NOTIFICATION_ID", 19, 0, false);
        this.mdeNotificationId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.KAP_ID]
     */
    public Long getKapId() {
        return this.kapId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.KAP_ID]
     */
    public BdeMdeStationMessageHistDO setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.FROM_DATE]
     */
    public Date getFromDate() {
        return (fromDate != null) ? new Date(fromDate.getTime()) : null;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.FROM_DATE]
     */
    public BdeMdeStationMessageHistDO setFromDate(Date aValue) {
        // FROM_DATE and TO_DATE are checked each on its own; nothing here compares the two or
        // requires fromDate to come before toDate.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "FROM_DATE", 14, 3, false);
        this.fromDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.TO_DATE]
     */
    public Date getToDate() {
        return (toDate != null) ? new Date(toDate.getTime()) : null;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.TO_DATE]
     */
    public BdeMdeStationMessageHistDO setToDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "TO_DATE", 14, 3, false);
        this.toDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.TXT]
     */
    public String getTxt() {
        return this.txt;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.TXT]
     */
    public BdeMdeStationMessageHistDO setTxt(String aValue) {
        // TXT allows null and length 200; ACKNOWLEDGEMENT_TXT uses the same limits.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "TXT", 200, 0, false);
        this.txt = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DURATION_TIME]
     */
    public Long getDurationTime() {
        return this.durationTime;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DURATION_TIME]
     */
    public BdeMdeStationMessageHistDO setDurationTime(Long aValue) {
        // From DURATION_TIME through COMPONENT_ID every setter passes true, so each of these
        // columns may be cleared with null.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "DURATION_TIME", 19, 0, false);
        this.durationTime = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MESSAGE_CLASS_ID]
     */
    public Long getMessageClassId() {
        return this.messageClassId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MESSAGE_CLASS_ID]
     */
    public BdeMdeStationMessageHistDO setMessageClassId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "MESSAGE_CLASS_ID", 19, 0, false);
        this.messageClassId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MESSAGE_CAUSE_ID]
     */
    public Long getMessageCauseId() {
        return this.messageCauseId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MESSAGE_CAUSE_ID]
     */
    public BdeMdeStationMessageHistDO setMessageCauseId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "MESSAGE_CAUSE_ID", 19, 0, false);
        this.messageCauseId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MESSAGE_EFFECT_ID]
     */
    public Long getMessageEffectId() {
        return this.messageEffectId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.MESSAGE_EFFECT_ID]
     */
    public BdeMdeStationMessageHistDO setMessageEffectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "MESSAGE_EFFECT_ID", 19, 0, false);
        this.messageEffectId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.PRIORITY]
     */
    public Integer getPriority() {
        return this.priority;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.PRIORITY]
     */
    public BdeMdeStationMessageHistDO setPriority(Integer aValue) {
        // PRIORITY is the only Integer column besides DYNAMIC_MESSAGE and passes length 9 to the
        // check.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "PRIORITY", 9, 0, false);
        this.priority = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.REMARK]
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.REMARK]
     */
    public BdeMdeStationMessageHistDO setRemark(String aValue) {
        // REMARK has the largest declared length of all columns, 500.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "REMARK", 500, 0, false);
        this.remark = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACTION_PLAN]
     */
    public String getActionPlan() {
        return this.actionPlan;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACTION_PLAN]
     */
    public BdeMdeStationMessageHistDO setActionPlan(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "ACTION_PLAN", 250, 0, false);
        this.actionPlan = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DETECTION_POINT_ID]
     */
    public Long getDetectionPointId() {
        return this.detectionPointId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DETECTION_POINT_ID]
     */
    public BdeMdeStationMessageHistDO setDetectionPointId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "DETECTION_POINT_ID", 19, 0, false);
        this.detectionPointId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACKNOWLEDGEMENT_DATE]
     */
    public Date getAcknowledgementDate() {
        return (acknowledgementDate != null) ? new Date(acknowledgementDate.getTime()) : null;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACKNOWLEDGEMENT_DATE]
     */
    public BdeMdeStationMessageHistDO setAcknowledgementDate(Date aValue) {
        // Unlike STAMP, CREATED, FROM_DATE and TO_DATE, this date column is nullable, so passing
        // null clears it.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "ACKNOWLEDGEMENT_DATE", 14, 3, false);
        this.acknowledgementDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACKNOWLEDGEMENT_USER_ID]
     */
    public Long getAcknowledgementUserId() {
        return this.acknowledgementUserId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACKNOWLEDGEMENT_USER_ID]
     */
    public BdeMdeStationMessageHistDO setAcknowledgementUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "ACKNOWLEDGEMENT_USER_ID", 19, 0, false);
        this.acknowledgementUserId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACKNOWLEDGEMENT_TXT]
     */
    public String getAcknowledgementTxt() {
        return this.acknowledgementTxt;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.ACKNOWLEDGEMENT_TXT]
     */
    public BdeMdeStationMessageHistDO setAcknowledgementTxt(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "ACKNOWLEDGEMENT_TXT", 200, 0, false);
        this.acknowledgementTxt = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO1]
     */
    public String getInfo1() {
        return this.info1;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO1]
     */
    public BdeMdeStationMessageHistDO setInfo1(String aValue) {
        // INFO1 through INFO15 share one pattern: nullable, length 120, stored as passed, each
        // with its own field, getter and setter.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO1", 120, 0, false);
        this.info1 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO2]
     */
    public String getInfo2() {
        return this.info2;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO2]
     */
    public BdeMdeStationMessageHistDO setInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO2", 120, 0, false);
        this.info2 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO3]
     */
    public String getInfo3() {
        return this.info3;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO3]
     */
    public BdeMdeStationMessageHistDO setInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO3", 120, 0, false);
        this.info3 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO4]
     */
    public String getInfo4() {
        return this.info4;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO4]
     */
    public BdeMdeStationMessageHistDO setInfo4(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO4", 120, 0, false);
        this.info4 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO5]
     */
    public String getInfo5() {
        return this.info5;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO5]
     */
    public BdeMdeStationMessageHistDO setInfo5(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO5", 120, 0, false);
        this.info5 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO6]
     */
    public String getInfo6() {
        return this.info6;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO6]
     */
    public BdeMdeStationMessageHistDO setInfo6(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO6", 120, 0, false);
        this.info6 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO7]
     */
    public String getInfo7() {
        return this.info7;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO7]
     */
    public BdeMdeStationMessageHistDO setInfo7(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO7", 120, 0, false);
        this.info7 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO8]
     */
    public String getInfo8() {
        return this.info8;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO8]
     */
    public BdeMdeStationMessageHistDO setInfo8(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO8", 120, 0, false);
        this.info8 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO9]
     */
    public String getInfo9() {
        return this.info9;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO9]
     */
    public BdeMdeStationMessageHistDO setInfo9(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO9", 120, 0, false);
        this.info9 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO10]
     */
    public String getInfo10() {
        return this.info10;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO10]
     */
    public BdeMdeStationMessageHistDO setInfo10(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO10", 120, 0, false);
        this.info10 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO11]
     */
    public String getInfo11() {
        return this.info11;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO11]
     */
    public BdeMdeStationMessageHistDO setInfo11(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO11", 120, 0, false);
        this.info11 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO12]
     */
    public String getInfo12() {
        return this.info12;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO12]
     */
    public BdeMdeStationMessageHistDO setInfo12(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO12", 120, 0, false);
        this.info12 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO13]
     */
    public String getInfo13() {
        return this.info13;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO13]
     */
    public BdeMdeStationMessageHistDO setInfo13(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO13", 120, 0, false);
        this.info13 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO14]
     */
    public String getInfo14() {
        return this.info14;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO14]
     */
    public BdeMdeStationMessageHistDO setInfo14(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO14", 120, 0, false);
        this.info14 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO15]
     */
    public String getInfo15() {
        return this.info15;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.INFO15]
     */
    public BdeMdeStationMessageHistDO setInfo15(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "INFO15", 120, 0, false);
        this.info15 = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.COMPONENT_ID]
     */
    public Long getComponentId() {
        return this.componentId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.COMPONENT_ID]
     */
    public BdeMdeStationMessageHistDO setComponentId(Long aValue) {
        // COMPONENT_ID is the last of the plain columns; the change and deletion accessors that
        // follow implement HistoryDataObject.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "COMPONENT_ID", 19, 0, false);
        this.componentId = aValue;
        return this;
    }

    /**
     * PK [MDE_STATION_MESSAGE_HIST.CHANGE_STAMP]
     */
    @Override
    public Date getChangeStamp() {
        // Key getter; returning a copy means the key that hash-based collections and the
        // persistence context rely on cannot be changed through the returned Date.
        return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * PK [MDE_STATION_MESSAGE_HIST.CHANGE_STAMP]
     */
    @Override
    public BdeMdeStationMessageHistDO setChangeStamp(Date aValue) {
        // Length 11 rather than 14, as for DELETED_STAMP. Setting the key after the object is
        // stored in a HashSet or HashMap changes its hashCode and strands the entry, so set it
        // before inserting.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.CHANGE_USER_ID]
     */
    @Override
    public Long getChangeUserId() {
        return this.changeUserId;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.CHANGE_USER_ID]
     */
    @Override
    public BdeMdeStationMessageHistDO setChangeUserId(Long aValue) {
        // Checked as non-nullable against length 20.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_MESSAGE_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.CHANGE_COMMENT]
     */
    @Override
    public String getChangeComment() {
        return this.changeComment;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.CHANGE_COMMENT]
     */
    @Override
    public BdeMdeStationMessageHistDO setChangeComment(String aValue) {
        // Nullable with length 80.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DELETED_STAMP]
     */
    public Date getDeletedStamp() {
        // Returns a copy, or null when no deletion time is stored.
        return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * [MDE_STATION_MESSAGE_HIST.DELETED_STAMP]
     */
    @Override
    public BdeMdeStationMessageHistDO setDeletedStamp(Date aValue) {
        // Nullable, so passing null clears the deletion time.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_MESSAGE_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /** Systemmethode */
    @Override
    public boolean equals(Object aObject) {
        // Identity short-cut first, then null and exact class checks; getClass rather than
        // instanceof means an instance of a subclass never equals one of this class.
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        if (getClass() != aObject.getClass())
            return false;
        // Only the two key fields are compared, so rows with equal id and changeStamp are equal
        // even if every other column differs.
        final BdeMdeStationMessageHistDO other = (BdeMdeStationMessageHistDO) aObject;
        // PK
        if (id == null) {
            // Two null ids count as equal, so equals never throws on an unset key, unlike
            // hashCode.
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        // PK
        if (changeStamp == null) {
            // Date.equals compares getTime(), so two distinct Date objects with the same
            // milliseconds match.
            if (other.changeStamp != null)
                return false;
        } else if (!changeStamp.equals(other.changeStamp))
            return false;
        return true;
    }

    /** Systemmethode */
    @Override
    public int hashCode() {
        // Combines the key fields with the usual factor 31. Example: id 5 and a changeStamp whose
        // getTime() is 1000 give 31*1+5 = 36, then 36*31+1000 = 2116, since Long 5 hashes to 5 and
        // a Date hashes its milliseconds folded to an int.
        int hashCode = 1;
        final int PRIME = 31;
        // Throws instead of hashing null, so adding an entity without id to a hash-based
        // collection fails at once; equals, by contrast, accepts null keys.
        if (id == null)
            throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + id.hashCode();
        // The same rule for changeStamp, checked only after id has passed.
        if (changeStamp == null)
            throw new IllegalStateException("Identifier changeStamp is null!");
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /** Systemmethode */
    @Override
    public String toString() {
        // Plain toString passes true for trace; the output format is left to DataObjectUtility.
        return this.toString(true);
    }

    /** Systemmethode */
    public String toString(boolean trace) {
        // Delegates the whole rendering, including what the trace flag changes, to
        // DataObjectUtility.
        return DataObjectUtility.toString(this, trace);
    }

}
