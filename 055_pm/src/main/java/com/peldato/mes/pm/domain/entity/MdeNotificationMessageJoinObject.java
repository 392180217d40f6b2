/*
 * Holds one row of a three-table join: a notification (alias N), a station message linked to it
 * through N.ID = SM.MDE_NOTIFICATION_ID, and the notification group (NG) that the notification
 * points to. Each mapped field's @Column gives three things: the prefixed result column as name,
 * the table alias as table, and the column in that table as columnDefinition. The nested COLUMN
 * enum lists the same result columns and borrows its metadata from the column enums of the
 * underlying entity classes. Getters return raw values or turn stored flags and codes into enum
 * constants. The unmapped names and the @Transient related objects are filled through setters
 * after the row exists.
 */
package com.peldato.mes.pm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationMessageDO;
import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;
import com.peldato.mes.core.domain.entity.BdeMessageClassDO;
import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Transient;

/**
 * Join of mde notifications with their station messages and notification groups.
 */
@Join(
        baseTable = @JoinBaseTable(
                schema = "BDE",
                name = "MDE_NOTIFICATION",
                alias = "N"),
        joinTables = {
            @JoinTableInfo(schema = "BDE",
                    name = "MDE_STATION_MESSAGE",
                    alias = "SM",
                    condition = "N.ID = SM.MDE_NOTIFICATION_ID"),
            @JoinTableInfo(schema = "BDE",
                    name = "MDE_NOTIFICATION_GRP",
                    alias = "NG",
                    condition = "NG.ID = N.NOTIFICATION_GRP_ID"),})
public class MdeNotificationMessageJoinObject
        implements Serializable, DO {

    // The class is Serializable, so changing this value makes previously serialized instances
    // unreadable.
    private static final long serialVersionUID = 21126679L;
    // Fields with the n prefix come from alias N, for example result column N_COLOR read from
    // COLOR. Keep name, table and columnDefinition in step with the COLUMN constant of the same
    // name when adding or renaming a column.
    @Column(name = "N_COLOR", table = "N", columnDefinition = "COLOR")
    private Integer nColor;
    @Column(name = "N_CREATED", table = "N", columnDefinition = "CREATED")
    private Date nCreated;
    // Kept as the raw integer flag. getNEnabledState converts it to an enum constant on every call
    // instead of storing the constant.
    @Column(name = "N_ENABLED_STATE", table = "N", columnDefinition = "ENABLED_STATE")
    private Integer nEnabledState;
    // Join key: within one row this equals smMdeNotificationId, because of the join condition N.ID
    // = SM.MDE_NOTIFICATION_ID.
    @Column(name = "N_ID", table = "N", columnDefinition = "ID")
    private Long nId;
    // Stored as a raw string code and resolved through BdeMdeNotificationClassDO.LEVEL_4 by code,
    // not by flag.
    @Column(name = "N_LEVEL_4", table = "N", columnDefinition = "LEVEL_4")
    private String nLevel4;
    // Raw integer flag that getNMdeType turns into a MDETYPE constant.
    @Column(name = "N_MDE_TYPE", table = "N", columnDefinition = "MDE_TYPE")
    private Integer nMdeType;
    @Column(name = "N_NOTIFICATION_CLASS_ID", table = "N", columnDefinition = "NOTIFICATION_CLASS_ID")
    private Long nNotificationClassId;
    @Column(name = "N_NOTIFICATION_CODE", table = "N", columnDefinition = "NOTIFICATION_CODE")
    private String nNotificationCode;
    @Column(name = "N_NOTIFICATION_DESC", table = "N", columnDefinition = "NOTIFICATION_DESC")
    private String nNotificationDesc;
    // Join key to the group: NG.ID equals this value, so ngUsageMode belongs to the group named
    // here.
    @Column(name = "N_NOTIFICATION_GRP_ID", table = "N", columnDefinition = "NOTIFICATION_GRP_ID")
    private Long nNotificationGrpId;
    @Column(name = "N_NOTIFICATION_NAME", table = "N", columnDefinition = "NOTIFICATION_NAME")
    private String nNotificationName;
    // Held as a string flag even though getNNotificationType returns an enum constant.
    @Column(name = "N_NOTIFICATION_TYPE", table = "N", columnDefinition = "NOTIFICATION_TYPE")
    private String nNotificationType;
    // Stored as an integer. isNNotifyChangesOnly converts it to its text form and parses that as a
    // Boolean.
    @Column(name = "N_NOTIFY_CHANGES_ONLY", table = "N", columnDefinition = "NOTIFY_CHANGES_ONLY")
    private Integer nNotifyChangesOnly;
    // String flag resolved through the notification class's ORIGINATOR enum, not through an enum
    // of the notification entity.
    @Column(name = "N_ORIGINATOR", table = "N", columnDefinition = "ORIGINATOR")
    private String nOriginator;
    @Column(name = "N_STAMP", table = "N", columnDefinition = "STAMP")
    private Date nStamp;
    @Column(name = "N_USER_ID", table = "N", columnDefinition = "USER_ID")
    private Long nUserId;
    @Column(name = "N_MESSAGE_TYPE_ID", table = "N", columnDefinition = "MESSAGE_TYPE_ID")
    private Long nMessageTypeId;
    // Fields with the sm prefix come from alias SM. When a notification has several station
    // messages, the N values repeat in each object built for them.
    @Column(name = "SM_CREATED", table = "SM", columnDefinition = "CREATED")
    private Date smCreated;
    @Column(name = "SM_FROM_DATE", table = "SM", columnDefinition = "FROM_DATE")
    private Date smFromDate;
    @Column(name = "SM_ID", table = "SM", columnDefinition = "ID")
    private Long smId;
    @Column(name = "SM_KAP_ID", table = "SM", columnDefinition = "KAP_ID")
    private Long smKapId;
    // Always equal to nId in a joined row, because it is the column the join condition matches on.
    @Column(name = "SM_MDE_NOTIFICATION_ID", table = "SM", columnDefinition = "MDE_NOTIFICATION_ID")
    private Long smMdeNotificationId;
    @Column(name = "SM_STAMP", table = "SM", columnDefinition = "STAMP")
    private Date smStamp;
    @Column(name = "SM_TO_DATE", table = "SM", columnDefinition = "TO_DATE")
    private Date smToDate;
    @Column(name = "SM_TXT", table = "SM", columnDefinition = "TXT")
    private String smTxt;
    @Column(name = "SM_USER_ID", table = "SM", columnDefinition = "USER_ID")
    private Long smUserId;
    // From here on the SM fields drop the sm prefix in field and getter names, but their result
    // columns still start with SM_.
    @Column(name = "SM_MESSAGE_CLASS_ID", table = "SM", columnDefinition = "MESSAGE_CLASS_ID")
    private Long messageClassId;
    @Column(name = "SM_MESSAGE_CAUSE_ID", table = "SM", columnDefinition = "MESSAGE_CAUSE_ID")
    private Long messageCauseId;
    @Column(name = "SM_MESSAGE_EFFECT_ID", table = "SM", columnDefinition = "MESSAGE_EFFECT_ID")
    private Long messageEffectId;
    @Column(name = "SM_PRIORITY", table = "SM", columnDefinition = "PRIORITY")
    private Integer priority;
    @Column(name = "SM_REMARK", table = "SM", columnDefinition = "REMARK")
    private String remark;
    @Column(name = "SM_ACTION_PLAN", table = "SM", columnDefinition = "ACTION_PLAN")
    private String actionPlan;
    @Column(name = "SM_DETECTION_POINT_ID", table = "SM", columnDefinition = "DETECTION_POINT_ID")
    private Long detectionPointId;
    @Column(name = "SM_COMPONENT_ID", table = "SM", columnDefinition = "COMPONENT_ID")
    private Long componentId;
    @Column(name = "SM_ACKNOWLEDGEMENT_USER_ID", table = "SM", columnDefinition = "ACKNOWLEDGEMENT_USER_ID")
    private Long acknowledgementUserId;
    @Column(name = "SM_ACKNOWLEDGEMENT_DATE", table = "SM", columnDefinition = "ACKNOWLEDGEMENT_DATE")
    private Date acknowledgementDate;
    @Column(name = "SM_ACKNOWLEDGEMENT_TXT", table = "SM", columnDefinition = "ACKNOWLEDGEMENT_TXT")
    private String acknowledgementTxt;
    @Column(name = "SM_INFO1", table = "SM", columnDefinition = "INFO1")
    private String info1;
    @Column(name = "SM_INFO2", table = "SM", columnDefinition = "INFO2")
    private String info2;
    @Column(name = "SM_INFO3", table = "SM", columnDefinition = "INFO3")
    private String info3;
    @Column(name = "SM_INFO4", table = "SM", columnDefinition = "INFO4")
    private String info4;
    @Column(name = "SM_INFO5", table = "SM", columnDefinition = "INFO5")
    private String info5;
    @Column(name = "SM_INFO6", table = "SM", columnDefinition = "INFO6")
    private String info6;
    @Column(name = "SM_INFO7", table = "SM", columnDefinition = "INFO7")
    private String info7;
    @Column(name = "SM_INFO8", table = "SM", columnDefinition = "INFO8")
    private String info8;
    @Column(name = "SM_INFO9", table = "SM", columnDefinition = "INFO9")
    private String info9;
    @Column(name = "SM_INFO10", table = "SM", columnDefinition = "INFO10")
    private String info10;
    @Column(name = "SM_INFO11", table = "SM", columnDefinition = "INFO11")
    private String info11;
    @Column(name = "SM_INFO12", table = "SM", columnDefinition = "INFO12")
    private String info12;
    @Column(name = "SM_INFO13", table = "SM", columnDefinition = "INFO13")
    private String info13;
    @Column(name = "SM_INFO14", table = "SM", columnDefinition = "INFO14")
    private String info14;
    @Column(name = "SM_INFO15", table = "SM", columnDefinition = "INFO15")
    private String info15;
    // The only column taken from NG, kept as the raw flag string. Read it through getNGUsageMode,
    // which never yields null.
    @Column(name = "NG_USAGE_MODE", table = "NG", columnDefinition = "USAGE_MODE")
    private String ngUsageMode;

    // Column descriptors for the joined result, one per mapped field and named after its result
    // column. Each constant wraps the ColumnInfo of the source entity's column, so type, maximum
    // length, nullability and resource id are those of the underlying table column. For example,
    // SM_TXT reports what BdeMdeStationMessageDO.COLUMN.TXT reports.
    public static enum COLUMN implements ColumnInfo {

        N_COLOR(BdeMdeNotificationDO.COLUMN.COLOR),
        N_CREATED(BdeMdeNotificationDO.COLUMN.CREATED),
        N_ENABLED_STATE(BdeMdeNotificationDO.COLUMN.ENABLED_STATE),
        N_ID(BdeMdeNotificationDO.COLUMN.ID),
        N_LEVEL_4(BdeMdeNotificationDO.COLUMN.LEVEL_4),
        N_MDE_TYPE(BdeMdeNotificationDO.COLUMN.MDE_TYPE),
        N_MESSAGE_TYPE_ID(BdeMdeNotificationDO.COLUMN.MESSAGE_TYPE_ID),
        N_NOTIFICATION_CLASS_ID(BdeMdeNotificationDO.COLUMN.NOTIFICATION_CLASS_ID),
        N_NOTIFICATION_CODE(BdeMdeNotificationDO.COLUMN.NOTIFICATION_CODE),
        N_NOTIFICATION_DESC(BdeMdeNotificationDO.COLUMN.NOTIFICATION_DESC),
        N_NOTIFICATION_GRP_ID(BdeMdeNotificationDO.COLUMN.NOTIFICATION_GRP_ID),
        N_NOTIFICATION_NAME(BdeMdeNotificationDO.COLUMN.NOTIFICATION_NAME),
        N_NOTIFICATION_TYPE(BdeMdeNotificationDO.COLUMN.NOTIFICATION_TYPE),
        N_NOTIFY_CHANGES_ONLY(BdeMdeNotificationDO.COLUMN.NOTIFY_CHANGES_ONLY),
        N_ORIGINATOR(BdeMdeNotificationDO.COLUMN.ORIGINATOR),
        N_STAMP(BdeMdeNotificationDO.COLUMN.STAMP),
        N_USER_ID(BdeMdeNotificationDO.COLUMN.USER_ID),
        SM_CREATED(BdeMdeStationMessageDO.COLUMN.CREATED),
        SM_FROM_DATE(BdeMdeStationMessageDO.COLUMN.FROM_DATE),
        SM_ID(BdeMdeStationMessageDO.COLUMN.ID),
        SM_KAP_ID(BdeMdeStationMessageDO.COLUMN.KAP_ID),
        SM_MDE_NOTIFICATION_ID(BdeMdeStationMessageDO.COLUMN.MDE_NOTIFICATION_ID),
        SM_STAMP(BdeMdeStationMessageDO.COLUMN.STAMP),
        SM_TO_DATE(BdeMdeStationMessageDO.COLUMN.TO_DATE),
        SM_TXT(BdeMdeStationMessageDO.COLUMN.TXT),
        SM_USER_ID(BdeMdeStationMessageDO.COLUMN.USER_ID),
        SM_MESSAGE_CLASS_ID(BdeMdeStationMessageDO.COLUMN.MESSAGE_CLASS_ID),
        SM_MESSAGE_CAUSE_ID(BdeMdeStationMessageDO.COLUMN.MESSAGE_CAUSE_ID),
        SM_MESSAGE_EFFECT_ID(BdeMdeStationMessageDO.COLUMN.MESSAGE_EFFECT_ID),
        SM_PRIORITY(BdeMdeStationMessageDO.COLUMN.PRIORITY),
        SM_REMARK(BdeMdeStationMessageDO.COLUMN.REMARK),
        SM_ACTION_PLAN(BdeMdeStationMessageDO.COLUMN.ACTION_PLAN),
        SM_DETECTION_POINT_ID(BdeMdeStationMessageDO.COLUMN.DETECTION_POINT_ID),
        SM_COMPONENT_ID(BdeMdeStationMessageDO.COLUMN.COMPONENT_ID),
        SM_ACKNOWLEDGEMENT_DATE(BdeMdeStationMessageDO.COLUMN.ACKNOWLEDGEMENT_DATE),
        SM_ACKNOWLEDGEMENT_USER_ID(BdeMdeStationMessageDO.COLUMN.ACKNOWLEDGEMENT_USER_ID),
        SM_ACKNOWLEDGEMENT_TXT(BdeMdeStationMessageDO.COLUMN.ACKNOWLEDGEMENT_TXT),
        SM_INFO1(BdeMdeStationMessageDO.COLUMN.INFO1),
        SM_INFO2(BdeMdeStationMessageDO.COLUMN.INFO2),
        SM_INFO3(BdeMdeStationMessageDO.COLUMN.INFO3),
        SM_INFO4(BdeMdeStationMessageDO.COLUMN.INFO4),
        SM_INFO5(BdeMdeStationMessageDO.COLUMN.INFO5),
        SM_INFO6(BdeMdeStationMessageDO.COLUMN.INFO6),
        SM_INFO7(BdeMdeStationMessageDO.COLUMN.INFO7),
        SM_INFO8(BdeMdeStationMessageDO.COLUMN.INFO8),
        SM_INFO9(BdeMdeStationMessageDO.COLUMN.INFO9),
        SM_INFO10(BdeMdeStationMessageDO.COLUMN.INFO10),
        SM_INFO11(BdeMdeStationMessageDO.COLUMN.INFO11),
        SM_INFO12(BdeMdeStationMessageDO.COLUMN.INFO12),
        SM_INFO13(BdeMdeStationMessageDO.COLUMN.INFO13),
        SM_INFO14(BdeMdeStationMessageDO.COLUMN.INFO14),
        SM_INFO15(BdeMdeStationMessageDO.COLUMN.INFO15),
        NG_USAGE_MODE(BdeMdeNotificationGrpDO.COLUMN.USAGE_MODE);

        /**
         * Set once by the constructor. Every ColumnInfo method of this enum except name-based
         * toString delegates to it.
         */
        ColumnInfo ci;

        COLUMN(ColumnInfo e) {
            ci = e;
        }

        @Override
        public Class<?> getType() {
            return ci.getType();
        }

        @Override
        public int getMaxLength() {
            return ci.getMaxLength();
        }

        /**
         * Display label: a positive resource id is looked up in ResourcePool. A zero or negative
         * id falls back to the constant name, so a column without a resource id prints as, say,
         * "N_COLOR".
         */
        @Override
        public String toString() {
            if (getResourceId() > 0) {
                return ResourcePool.getInstance().getString(getResourceId());
            } else {
                return name();
            }
        }

        @Override
        public boolean isNullable() {
            return ci.isNullable();
        }

        @Override
        public int getResourceId() {
            return ci.getResourceId();
        }
    }

    /**
     * @return the nColor
     */
    public Integer getNColor() {
        return nColor;
    }

    /**
     * @return the nCreated
     */
    public Date getNCreated() {
        return nCreated;
    }

    /**
     * @return the nEnabledState
     */
    public BdeMdeNotificationDO.ENABLEDSTATE getNEnabledState() {
        // The conversion happens on each call from the stored integer. What a null or unknown flag
        // produces is decided by getForFlag.
        return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(nEnabledState);
    }

    /**
     * @return the nId
     */
    public Long getNId() {
        return nId;
    }

    /**
     * @return the nLevel4
     */
    public BdeMdeNotificationClassDO.LEVEL_4 getNLevel4() {
        // Looks the constant up by its string code. The result for a null or unmatched code comes
        // from getForCode.
        return BdeMdeNotificationClassDO.LEVEL_4.getForCode(nLevel4);
    }

    /**
     * @return the nMdeType
     */
    public BdeMdeNotificationDO.MDETYPE getNMdeType() {
        // Same flag lookup as for the enabled state, applied to the MDE type integer.
        return BdeMdeNotificationDO.MDETYPE.getForFlag(nMdeType);
    }

    /**
     * @return the nNotificationClassId
     */
    public Long getNNotificationClassId() {
        return nNotificationClassId;
    }

    /**
     * @return the nNotificationCode
     */
    public String getNNotificationCode() {
        return nNotificationCode;
    }

    /**
     * @return the nNotificationDesc
     */
    public String getNNotificationDesc() {
        return nNotificationDesc;
    }

    /**
     * @return the nNotificationGrpId
     */
    public Long getNNotificationGrpId() {
        return nNotificationGrpId;
    }

    /**
     * @return the nNotificationName
     */
    public String getNNotificationName() {
        return nNotificationName;
    }

    /**
     * @return the nNotificationType
     */
    public BdeMdeNotificationDO.NOTIFICATIONTYPE getNNotificationType() {
        // Resolves the string flag through NOTIFICATIONTYPE.getForFlag.
        return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(nNotificationType);
    }

    /**
     * @return the nNotifyChangesOnly
     */
    public Boolean isNNotifyChangesOnly() {
        // Only calls toString when the field is not null, so a missing value reaches ValueParser
        // as a null string instead of throwing. A stored 1 is passed as "1", and the Boolean
        // result comes from ValueParser.format.
        String temp = null;
        if (nNotifyChangesOnly != null) {
            temp = nNotifyChangesOnly.toString();
        }
        return ValueParser.format(Boolean.class, temp);
    }

    /**
     * @return the nOriginator
     */
    public BdeMdeNotificationClassDO.ORIGINATOR getNOriginator() {
        // Uses the notification class's ORIGINATOR lookup on the string flag held in nOriginator.
        return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(nOriginator);
    }

    /**
     * @return the nStamp
     */
    public Date getNStamp() {
        return nStamp;
    }

    /**
     * @return the nUserId
     */
    public Long getNUserId() {
        return nUserId;
    }

    /**
     * @return the nMessageTypeId
     */
    public Long getNMessageTypeId() {
        return nMessageTypeId;
    }

    /**
     * @return the smCreated
     */
    public Date getSmCreated() {
        return smCreated;
    }

    /**
     * @return the smFromDate
     */
    public Date getSmFromDate() {
        return smFromDate;
    }

    /**
     * @return the smId
     */
    public Long getSmId() {
        return smId;
    }

    /**
     * @return the smKapId
     */
    public Long getSmKapId() {
        return smKapId;
    }

    /**
     * @return the smMdeNotificationId
     */
    public Long getSmMdeNotificationId() {
        // Matches getNId for the same object, per the join condition.
        return smMdeNotificationId;
    }

    /**
     * @return the smStamp
     */
    public Date getSmStamp() {
        return smStamp;
    }

    /**
     * @return the smToDate
     */
    public Date getSmToDate() {
        return smToDate;
    }

    /**
     * @return the smTxt
     */
    public String getSmTxt() {
        return smTxt;
    }

    /**
     * @return the smUserId
     */
    public Long getSmUserId() {
        return smUserId;
    }

    // The getters from here to getInfo15 return SM columns unconverted, including nulls.
    public Long getMessageClassId() {
        return messageClassId;
    }

    public Long getMessageCauseId() {
        return messageCauseId;
    }

    public Long getMessageEffectId() {
        return messageEffectId;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getRemark() {
        return remark;
    }

    public String getActionPlan() {
        return actionPlan;
    }

    public Long getDetectionPointId() {
        return detectionPointId;
    }

    public Long getComponentId() {
        return componentId;
    }

    public Long getAcknowledgementUserId() {
        return acknowledgementUserId;
    }

    public Date getAcknowledgementDate() {
        return acknowledgementDate;
    }

    public String getAcknowledgementTxt() {
        return acknowledgementTxt;
    }

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo4() {
        return info4;
    }

    public String getInfo5() {
        return info5;
    }

    public String getInfo6() {
        return info6;
    }

    public String getInfo7() {
        return info7;
    }

    public String getInfo8() {
        return info8;
    }

    public String getInfo9() {
        return info9;
    }

    public String getInfo10() {
        return info10;
    }

    public String getInfo11() {
        return info11;
    }

    public String getInfo12() {
        return info12;
    }

    public String getInfo13() {
        return info13;
    }

    public String getInfo14() {
        return info14;
    }

    public String getInfo15() {
        return info15;
    }

    // Returns the looked-up constant only when it is neither null nor UNDEF, and otherwise returns
    // UNDEF, so callers never receive null. For example, a null flag or a flag the lookup does not
    // recognise, giving null, ends up as UNDEF.
    public BdeMdeNotificationGrpDO.USAGEMODE getNGUsageMode() {
        BdeMdeNotificationGrpDO.USAGEMODE usageMode = BdeMdeNotificationGrpDO.USAGEMODE.getForFlag(ngUsageMode);
        if (usageMode != null && !usageMode.equals(BdeMdeNotificationGrpDO.USAGEMODE.UNDEF)) {
            return usageMode;
        }
        return BdeMdeNotificationGrpDO.USAGEMODE.UNDEF;
    }

    // Takes the raw flag string rather than a USAGEMODE constant. Among the column-mapped fields
    // this is the only one with a setter, so the value set here is what getNGUsageMode resolves
    // next.
    public void setNGUsageMode(String usageMode) {
        this.ngUsageMode = usageMode;
    }
    // Not annotated as a column. It starts as an empty string, so getUser returns "" until setUser
    // is called, and setUser stores whatever it gets, null included.
    private String user = "";

    public String getUser() {
        return user;
    }

    public void setUser(String aUser) {
        this.user = aUser;
    }

    // Unmapped display value that starts empty. getUserName and setUserName read and write it
    // without any lookup against smUserId or nUserId.
    private String aUserName = "";

    /**
     * @return the aUserName
     */
    public String getUserName() {
        return aUserName;
    }

    /**
     * @param aUserName the aUserName to set
     */
    public void setUserName(String aUserName) {
        this.aUserName = aUserName;
    }

    // Unmapped and starting empty, like aUserName. Nothing in this class derives it from
    // acknowledgementUserId; callers set it through setAckName.
    private String aAckName = "";
    // The @Transient fields hold related entities that callers attach after reading the row. The
    // javax.persistence annotation excludes them from persistence mapping only: Java serialization
    // still writes them, because they lack the transient keyword. The class does not check that an
    // attached object matches the related id field, so messageClassDO and messageClassId can
    // disagree if callers set them independently.
    @Transient
    private BdeMessageClassDO messageClassDO;
    @Transient
    private BdeMessageCauseDO messageCauseDO;
    @Transient
    private BdeMessageEffectDO messageEffectDO;
    // Package-private, unlike the other attached objects, so classes in this package can assign it
    // directly without setDetectionPointDO.
    @Transient
    BdeDetectionPointDO detectionPointDO;
    @Transient
    private BdeMdeMessageTypeDO messageTypeDO;
    @Transient
    private BdeKastDO bdeKastDO;
    // Holds a BdeComponentDO under the name resource, reached through getResource and setResource.
    @Transient
    private BdeComponentDO resource;

    /**
     * @return the aAckName
     */
    public String getAckName() {
        return aAckName;
    }

    /**
     * @param aAckName the aAckName to set
     */
    public void setAckName(String aAckName) {
        this.aAckName = aAckName;
    }

    /**
     * @return the messageClassDO
     */
    public BdeMessageClassDO getMessageClassDO() {
        return messageClassDO;
    }

    /**
     * @param messageClassDO the messageClassDO to set
     */
    public void setMessageClassDO(BdeMessageClassDO messageClassDO) {
        // Stores the reference as given; passing null clears the attached object.
        this.messageClassDO = messageClassDO;
    }

    /**
     * @return the messageCauseDO
     */
    public BdeMessageCauseDO getMessageCauseDO() {
        return messageCauseDO;
    }

    /**
     * @param messageCauseDO the messageCauseDO to set
     */
    public void setMessageCauseDO(BdeMessageCauseDO messageCauseDO) {
        this.messageCauseDO = messageCauseDO;
    }

    /**
     * @return the messageEffectDO
     */
    public BdeMessageEffectDO getMessageEffectDO() {
        return messageEffectDO;
    }

    /**
     * @param messageEffectDO the messageEffectDO to set
     */
    public void setMessageEffectDO(BdeMessageEffectDO messageEffectDO) {
        this.messageEffectDO = messageEffectDO;
    }

    /**
     * @return the detectionPointDO
     */
    public BdeDetectionPointDO getDetectionPointDO() {
        return detectionPointDO;
    }

    /**
     * @param detectionPointDO the detectionPointDO to set
     */
    public void setDetectionPointDO(BdeDetectionPointDO detectionPointDO) {
        this.detectionPointDO = detectionPointDO;
    }

    /**
     * @return the messageTypeDO
     */
    public BdeMdeMessageTypeDO getMessageTypeDO() {
        return messageTypeDO;
    }

    /**
     * @param messageTypeDO the messageTypeDO to set
     */
    public void setMessageTypeDO(BdeMdeMessageTypeDO messageTypeDO) {
        this.messageTypeDO = messageTypeDO;
    }

    /**
     * @return the bdeKastDO
     */
    public BdeKastDO getBdeKastDO() {
        return bdeKastDO;
    }

    /**
     * @param bdeKastDO the bdeKastDO to set
     */
    public void setBdeKastDO(BdeKastDO bdeKastDO) {
        this.bdeKastDO = bdeKastDO;
    }

    /**
     * @return the resource
     */
    public BdeComponentDO getResource() {
        return resource;
    }

    /**
     * @param resource the resource to set
     */
    public void setResource(BdeComponentDO resource) {
        this.resource = resource;
    }
}
