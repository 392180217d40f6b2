/*
 * Holds one row of a three-table read: a notification (alias N) joined to its station conditions
 * (SC) and its notification group (NG), all in schema BDE. The class-level @Join annotation
 * supplies the base table and join clauses. Each @Column field names its alias, a prefixed result
 * label and the underlying column. The COLUMN enum lists the same columns through their
 * source-table definitions so metadata can be looked up. Getters turn stored integer and string
 * flags into domain enums or Booleans, getNotificationDO repackages the N part as a standalone
 * notification object, and the @Transient fields hold related objects that stay null until their
 * setters are called.
 */
package com.peldato.mes.pm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeDetectionPointDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeMessageTypeDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationConditionDO;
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
 * Joins on N.ID = SC.MDE_NOTIFICATION_ID, so a notification with several station conditions yields
 * one object per condition, each repeating the same N and NG values. NG is reached through
 * N.NOTIFICATION_GRP_ID, not through SC.
 */
@Join(
	baseTable = @JoinBaseTable(name = "MDE_NOTIFICATION", alias = "N", schema = "BDE"), 
	joinTables = { 
		@JoinTableInfo(name = "MDE_STATION_CONDITION", alias = "SC", schema = "BDE", condition = "N.ID = SC.MDE_NOTIFICATION_ID"),
		@JoinTableInfo(name = "MDE_NOTIFICATION_GRP", alias = "NG", schema = "BDE", condition = "NG.ID = N.NOTIFICATION_GRP_ID")}
	)
public class MdeNotificationConditionJoinObject implements Serializable, DO
{
	// Fixed version id for Java serialization; changing it makes instances serialized under the
	// old value fail to deserialize.
	private static final long serialVersionUID = 15104123L;
	
	// Column metadata for this join, one constant per mapped field. Each constant wraps the
	// matching constant of its source table's own COLUMN enum and forwards type, length,
	// nullability and resource id to it, so the join reports the same metadata as the base tables.
	// The N_, SC_ and NG_ prefixes match the result labels in the @Column annotations below.
	public enum COLUMN implements ColumnInfo
	{
		N_COLOR(BdeMdeNotificationDO.COLUMN.COLOR),
		N_CREATED(BdeMdeNotificationDO.COLUMN.CREATED),
		N_ENABLED_STATE(BdeMdeNotificationDO.COLUMN.ENABLED_STATE),
		N_ID(BdeMdeNotificationDO.COLUMN.ID),
		N_LEVEL_4(BdeMdeNotificationDO.COLUMN.LEVEL_4),
		N_MDE_TYPE(BdeMdeNotificationDO.COLUMN.MDE_TYPE),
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
		N_MESSAGE_TYPE_ID(BdeMdeNotificationDO.COLUMN.MESSAGE_TYPE_ID),
		SC_CREATED(BdeMdeStationConditionDO.COLUMN.CREATED),
		SC_FROM_DATE(BdeMdeStationConditionDO.COLUMN.FROM_DATE),
		SC_ID(BdeMdeStationConditionDO.COLUMN.ID),
		SC_KAP_ID(BdeMdeStationConditionDO.COLUMN.KAP_ID),
		SC_MDE_LINE_NOTIFY_ID(BdeMdeStationConditionDO.COLUMN.MDE_LINE_NOTIFY_ID),
		SC_MDE_NOTIFICATION_ID(BdeMdeStationConditionDO.COLUMN.MDE_NOTIFICATION_ID),
		SC_STAMP(BdeMdeStationConditionDO.COLUMN.STAMP),
		SC_TO_DATE(BdeMdeStationConditionDO.COLUMN.TO_DATE),
		SC_TXT(BdeMdeStationConditionDO.COLUMN.TXT),
		SC_USER_ID(BdeMdeStationConditionDO.COLUMN.USER_ID),
		SC_CONSECUTIVE_FAULT(BdeMdeStationConditionDO.COLUMN.CONSECUTIVE_FAULT),
		SC_MESSAGE_CLASS_ID(BdeMdeStationConditionDO.COLUMN.MESSAGE_CLASS_ID),
		SC_MESSAGE_CAUSE_ID(BdeMdeStationConditionDO.COLUMN.MESSAGE_CAUSE_ID),
		SC_MESSAGE_EFFECT_ID(BdeMdeStationConditionDO.COLUMN.MESSAGE_EFFECT_ID),
		SC_PRIORITY(BdeMdeStationConditionDO.COLUMN.PRIORITY),
		SC_REMARK(BdeMdeStationConditionDO.COLUMN.REMARK),
		SC_ACTION_PLAN(BdeMdeStationConditionDO.COLUMN.ACTION_PLAN),
		SC_DETECTION_POINT_ID(BdeMdeStationConditionDO.COLUMN.DETECTION_POINT_ID),
		SC_COMPONENT_ID(BdeMdeStationConditionDO.COLUMN.COMPONENT_ID),
		SC_ACKNOWLEDGEMENT_DATE(BdeMdeStationConditionDO.COLUMN.ACKNOWLEDGEMENT_DATE),
		SC_ACKNOWLEDGEMENT_USER_ID(BdeMdeStationConditionDO.COLUMN.ACKNOWLEDGEMENT_USER_ID),
		SC_ACKNOWLEDGEMENT_TXT(BdeMdeStationConditionDO.COLUMN.ACKNOWLEDGEMENT_TXT),
		SC_INFO1(BdeMdeStationConditionDO.COLUMN.INFO1),	
		SC_INFO2(BdeMdeStationConditionDO.COLUMN.INFO2),
		SC_INFO3(BdeMdeStationConditionDO.COLUMN.INFO3),
		SC_INFO4(BdeMdeStationConditionDO.COLUMN.INFO4),
		SC_INFO5(BdeMdeStationConditionDO.COLUMN.INFO5),
		SC_INFO6(BdeMdeStationConditionDO.COLUMN.INFO6),
		SC_INFO7(BdeMdeStationConditionDO.COLUMN.INFO7),
		SC_INFO8(BdeMdeStationConditionDO.COLUMN.INFO8),
		SC_INFO9(BdeMdeStationConditionDO.COLUMN.INFO9),
		SC_INFO10(BdeMdeStationConditionDO.COLUMN.INFO10),
		SC_INFO11(BdeMdeStationConditionDO.COLUMN.INFO11),
		SC_INFO12(BdeMdeStationConditionDO.COLUMN.INFO12),
		SC_INFO13(BdeMdeStationConditionDO.COLUMN.INFO13),
		SC_INFO14(BdeMdeStationConditionDO.COLUMN.INFO14),
		SC_INFO15(BdeMdeStationConditionDO.COLUMN.INFO15),
		NG_USAGE_MODE(BdeMdeNotificationGrpDO.COLUMN.USAGE_MODE);
		
		/**
		 * The source-table column this constant delegates to; assigned once in the constructor and
		 * never changed.
		 */
		ColumnInfo ci;
		
		COLUMN(ColumnInfo columnInfo)
		{
			ci = columnInfo;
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
		 * Shows a localized label from the shared ResourcePool when the wrapped column has a
		 * positive resource id; otherwise it falls back to the constant name, so SC_INFO1 with
		 * resource id 0 prints as SC_INFO1.
		 */
		@Override
		public String toString(){
			if(getResourceId() > 0){
				return ResourcePool.getInstance().getString(getResourceId());
			}else {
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

	// Each field maps by table alias, a prefixed result name and the plain column name in
	// columnDefinition. The prefix keeps apart columns that exist in both N and SC, such as ID,
	// CREATED, STAMP and USER_ID, which would otherwise collide in the joined row. This field and
	// the next sixteen come from N.
	@Column(table = "N", name = "N_COLOR", columnDefinition="COLOR")
	private Integer nColor;

	@Column(table = "N", name = "N_CREATED", columnDefinition="CREATED")
	private Date nCreated;
	
	// Holds the raw integer flag. getNEnabledState decodes it into ENABLEDSTATE, and
	// setNEnabledState writes an enum's flag back here.
	@Column(table = "N", name = "N_ENABLED_STATE", columnDefinition="ENABLED_STATE")
	private Integer nEnabledState;
	
	@Column(table = "N", name = "N_ID", columnDefinition="ID")
	private Long nId;
	
	// Stored as the raw code string. getNLevel4 decodes it through LEVEL_4.getForCode, while
	// setNLevel4 stores whatever code it is given.
	@Column(table = "N", name = "N_LEVEL_4", columnDefinition="LEVEL_4")
	private String nLevel4;
	
	@Column(table = "N", name = "N_MDE_TYPE", columnDefinition="MDE_TYPE")
	private Integer nMdeType;
	
	@Column(table = "N", name = "N_NOTIFICATION_CLASS_ID", columnDefinition="NOTIFICATION_CLASS_ID")
	private Long nNotificationClassId;
	
	@Column(table = "N", name = "N_NOTIFICATION_CODE", columnDefinition="NOTIFICATION_CODE")
	private String nNotificationCode;
	
	@Column(table = "N", name = "N_NOTIFICATION_DESC", columnDefinition="NOTIFICATION_DESC")
	private String nNotificationDesc;
	
	@Column(table = "N", name = "N_NOTIFICATION_GRP_ID", columnDefinition="NOTIFICATION_GRP_ID")
	private Long nNotificationGrpId;
	
	@Column(table = "N", name = "N_NOTIFICATION_NAME", columnDefinition="NOTIFICATION_NAME")
	private String nNotificationName;
	
	@Column(table = "N", name = "N_NOTIFICATION_TYPE", columnDefinition="NOTIFICATION_TYPE")
	private String nNotificationType;
	
	// Kept as the raw Integer; isNNotifyChangesOnly turns it into a Boolean on each read.
	@Column(table = "N", name = "N_NOTIFY_CHANGES_ONLY", columnDefinition="NOTIFY_CHANGES_ONLY")
	private Integer nNotifyChangesOnly;
	
	@Column(table = "N", name = "N_ORIGINATOR", columnDefinition="ORIGINATOR")
	private String nOriginator;
	
	@Column(table = "N", name = "N_STAMP", columnDefinition="STAMP")
	private Date nStamp;
	
	@Column(table = "N", name = "N_USER_ID", columnDefinition="USER_ID")
	private Long nUserId;

	@Column(table = "N", name = "N_MESSAGE_TYPE_ID", columnDefinition="MESSAGE_TYPE_ID")
	private Long nMessageTypeId;
	
	// Station condition columns start here; their Java names use the sn prefix, while the alias
	// and result names use SC.
	@Column(table = "SC", name = "SC_CREATED", columnDefinition="CREATED")
	private Date snCreated;
	
	@Column(table = "SC", name = "SC_FROM_DATE", columnDefinition="FROM_DATE")
	private Date snFromDate;
	
	@Column(table = "SC", name = "SC_ID", columnDefinition="ID")
	private Long snId;
	
	@Column(table = "SC", name = "SC_KAP_ID", columnDefinition="KAP_ID")
	private Long snKapId;
	
	@Column(table = "SC", name = "SC_MDE_LINE_NOTIFY_ID", columnDefinition="MDE_LINE_NOTIFY_ID")
	private Long snMdeLineNotifyId;
	
	@Column(table = "SC", name = "SC_MDE_NOTIFICATION_ID", columnDefinition="MDE_NOTIFICATION_ID")
	private Long snMdeNotificationId;
	
	@Column(table = "SC", name = "SC_STAMP", columnDefinition="STAMP")
	private Date snStamp;
	
	@Column(table = "SC", name = "SC_TO_DATE", columnDefinition="TO_DATE")
	private Date snToDate;
	
	@Column(table = "SC", name = "SC_TXT", columnDefinition="TXT")
	private String snTxt;
	
	@Column(table = "SC", name = "SC_USER_ID", columnDefinition="USER_ID")
	private Long snUserId;
	
	// Raw Integer; isSnConsecutiveFault converts it, and getNotificationDO copies the converted
	// value into the notification object.
	@Column(table = "SC", name = "SC_CONSECUTIVE_FAULT", columnDefinition="CONSECUTIVE_FAULT")
	private Integer snConsecutiveFault;
	
	// From here on the SC fields have no prefix in their Java names, but the annotation still
	// binds them to alias SC.
	@Column(table = "SC", name = "SC_MESSAGE_CLASS_ID", columnDefinition = "MESSAGE_CLASS_ID")
	private Long messageClassId;
	
	@Column(table = "SC", name = "SC_MESSAGE_CAUSE_ID", columnDefinition = "MESSAGE_CAUSE_ID")
	private Long messageCauseId;
	
	@Column(table = "SC", name = "SC_MESSAGE_EFFECT_ID", columnDefinition = "MESSAGE_EFFECT_ID")
	private Long messageEffectId;
	
	@Column(table = "SC", name = "SC_PRIORITY", columnDefinition = "PRIORITY")
	private Integer priority;
	
	@Column(table = "SC", name = "SC_REMARK", columnDefinition = "REMARK")
	private String remark;
	
	@Column(table = "SC", name = "SC_ACTION_PLAN", columnDefinition = "ACTION_PLAN")
	private String actionPlan;
	
	@Column(table = "SC", name = "SC_DETECTION_POINT_ID", columnDefinition = "DETECTION_POINT_ID")
	private Long detectionPointId;
	
	@Column(table = "SC", name = "SC_COMPONENT_ID", columnDefinition = "COMPONENT_ID")
	private Long componentId;
	
	@Column(table = "SC", name = "SC_ACKNOWLEDGEMENT_USER_ID", columnDefinition = "ACKNOWLEDGEMENT_USER_ID")
	private Long acknowledgementUserId;
	
	@Column(table = "SC", name = "SC_ACKNOWLEDGEMENT_DATE", columnDefinition = "ACKNOWLEDGEMENT_DATE")
	private Date acknowledgementDate;
	
	@Column(table = "SC", name = "SC_ACKNOWLEDGEMENT_TXT", columnDefinition = "ACKNOWLEDGEMENT_TXT")
	private String acknowledgementTxt;

	// Fifteen free-text columns, INFO1 to INFO15, of the station condition, exposed through plain
	// getters.
	@Column(table = "SC", name = "SC_INFO1", columnDefinition = "INFO1")
	private String info1;
	@Column(table = "SC", name = "SC_INFO2", columnDefinition = "INFO2")
	private String info2;
	@Column(table = "SC", name = "SC_INFO3", columnDefinition = "INFO3")
	private String info3;
	@Column(table = "SC", name = "SC_INFO4", columnDefinition = "INFO4")
	private String info4;
	@Column(table = "SC", name = "SC_INFO5", columnDefinition = "INFO5")
	private String info5;
	@Column(table = "SC", name = "SC_INFO6", columnDefinition = "INFO6")
	private String info6;
	@Column(table = "SC", name = "SC_INFO7", columnDefinition = "INFO7")
	private String info7;
	@Column(table = "SC", name = "SC_INFO8", columnDefinition = "INFO8")
	private String info8;
	@Column(table = "SC", name = "SC_INFO9", columnDefinition = "INFO9")
	private String info9;
	@Column(table = "SC", name = "SC_INFO10", columnDefinition = "INFO10")
	private String info10;
	@Column(table = "SC", name = "SC_INFO11", columnDefinition = "INFO11")
	private String info11;
	@Column(table = "SC", name = "SC_INFO12", columnDefinition = "INFO12")
	private String info12;
	@Column(table = "SC", name = "SC_INFO13", columnDefinition = "INFO13")
	private String info13;
	@Column(table = "SC", name = "SC_INFO14", columnDefinition = "INFO14")
	private String info14;
	@Column(table = "SC", name = "SC_INFO15", columnDefinition = "INFO15")
	private String info15;
	// The only column read from the group table; getNGUsageMode decodes it.
	@Column(table = "NG", name = "NG_USAGE_MODE", columnDefinition="USAGE_MODE")
	private String ngUsageMode;
	
	public Integer getNColor() { return nColor; }
	public Date getNCreated() { return nCreated; }
	// Decodes the stored flag on every call, so repeated calls return whatever
	// ENABLEDSTATE.getForFlag yields for the current Integer.
	public BdeMdeNotificationDO.ENABLEDSTATE getNEnabledState() { return BdeMdeNotificationDO.ENABLEDSTATE.getForFlag(nEnabledState); }
	public Long getNId() { return nId; }
	// LEVEL_4 here, like ORIGINATOR further down, is the enum of BdeMdeNotificationClassDO, not of
	// BdeMdeNotificationDO.
	public BdeMdeNotificationClassDO.LEVEL_4 getNLevel4() { return BdeMdeNotificationClassDO.LEVEL_4.getForCode(nLevel4); }
	public BdeMdeNotificationDO.MDETYPE getNMdeType() { return BdeMdeNotificationDO.MDETYPE.getForFlag(nMdeType); }
	public Long getNNotificationClassId() { return nNotificationClassId; }
	public String getNNotificationCode() { return nNotificationCode; }
	public String getNNotificationDesc() { return nNotificationDesc; }
	public Long getNNotificationGrpId() { return nNotificationGrpId; }
	public String getNNotificationName() { return nNotificationName; }
	// Unlike the integer flags above, the notification type flag is stored and decoded as a
	// String.
	public BdeMdeNotificationDO.NOTIFICATIONTYPE getNNotificationType() { return BdeMdeNotificationDO.NOTIFICATIONTYPE.getForFlag(nNotificationType); }
	// Turns the Integer into its decimal text, for example 1 into "1", and lets ValueParser.format
	// parse that text as a Boolean. A null column is passed on as null text instead of calling
	// toString on null.
	public Boolean isNNotifyChangesOnly() {
		String temp = null;
		if( nNotifyChangesOnly != null )
		{
			temp = nNotifyChangesOnly.toString();
		}
		return ValueParser.format(Boolean.class, temp); 
	}
	// Decoded from the stored string with getForFlag on each call.
	public BdeMdeNotificationClassDO.ORIGINATOR getNOriginator() { return BdeMdeNotificationClassDO.ORIGINATOR.getForFlag(nOriginator); }
	public Date getNStamp() { return nStamp; }
	public Long getNUserId() { return nUserId; }
	public Date getSnCreated() { return snCreated; }
	public Date getSnFromDate() { return snFromDate; }
	public Long getSnId() { return snId; }
	public Long getSnKapId() { return snKapId; }
	public Long getSnMdeLineNotifyId() { return snMdeLineNotifyId; }
	public Long getSnMdeNotificationId() { return snMdeNotificationId; }
	public Date getSnStamp() { return snStamp; }
	public Date getSnToDate() { return snToDate; }
	public String getSnTxt() { return snTxt; }
	public Long getSnUserId() { return snUserId; }
	// Same conversion as isNNotifyChangesOnly, applied to the station condition's
	// CONSECUTIVE_FAULT value.
	public Boolean isSnConsecutiveFault() {
		String temp = null;
		if( snConsecutiveFault != null )
		{
			temp = snConsecutiveFault.toString();
		}
		return ValueParser.format(Boolean.class, temp); 
	}
	// The unprefixed SC values are read-only here: they are set only from the mapped columns when
	// a row is loaded.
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
	
	// Read from N.MESSAGE_TYPE_ID and copied into the notification by getNotificationDO.
	public Long getNMessageTypeId() {
		return nMessageTypeId;
	}
	
	// Never returns null. A null result from getForFlag and an explicit UNDEF both come back as
	// UNDEF, so callers can compare against the enum without a null check.
	public BdeMdeNotificationGrpDO.USAGEMODE getNGUsageMode() {
		BdeMdeNotificationGrpDO.USAGEMODE usageMode = BdeMdeNotificationGrpDO.USAGEMODE.getForFlag(ngUsageMode);
		if (usageMode == null || usageMode.equals(BdeMdeNotificationGrpDO.USAGEMODE.UNDEF)) {
			return BdeMdeNotificationGrpDO.USAGEMODE.UNDEF;
		} else {
			return usageMode;
		}
	}
	// Takes the raw flag string, not the enum. A value that getForFlag cannot map shows up only
	// when getNGUsageMode reads it back as UNDEF.
	public void setNGUsageMode(String usageMode) {
		this.ngUsageMode = usageMode;
	}
	
	public void setNMessageTypeId(Long nMessageTypeId) {
		this.nMessageTypeId = nMessageTypeId;
	}
	public void setNColor(Integer color) {
		this.nColor = color;
	}
	public void setNCreated(Date created) {
		this.nCreated = created;
	}
	// Stores enabledState.getFlag(), so passing null throws NullPointerException instead of
	// clearing the value.
	public void setNEnabledState(BdeMdeNotificationDO.ENABLEDSTATE enabledState) {
		this.nEnabledState = enabledState.getFlag();
	}
	public void setNId(Long id) {
		this.nId = id;
	}
	// Accepts the raw code string, while getNLevel4 returns the enum decoded from it.
	public void setNLevel4(String level4) {
		this.nLevel4 = level4;
	}
	public void setNNotificationCode(String notificationCode) {
		this.nNotificationCode = notificationCode;
	}
	public void setNNotificationDesc(String notificationDesc) {
		this.nNotificationDesc = notificationDesc;
	}
	public void setNNotificationGrpId(Long notificationGrpId) {
		this.nNotificationGrpId = notificationGrpId;
	}
	public void setNNotificationName(String notificationName) {
		this.nNotificationName = notificationName;
	}
	public void setNStamp(Date stamp) {
		this.nStamp = stamp;
	}
	public void setNUserId(Long userId) {
		this.nUserId = userId;
	}
	public void setSnCreated(Date snCreated) {
		this.snCreated = snCreated;
	}
	public void setSnFromDate(Date snFromDate) {
		this.snFromDate = snFromDate;
	}
	public void setSnId(Long snId) {
		this.snId = snId;
	}
	public void setSnKapId(Long snKapId) {
		this.snKapId = snKapId;
	}
	public void setSnMdeLineNotifyId(Long snMdeLineNotifyId) {
		this.snMdeLineNotifyId = snMdeLineNotifyId;
	}
	public void setSnMdeNotificationId(Long snMdeNotificationId) {
		this.snMdeNotificationId = snMdeNotificationId;
	}
	public void setSnStamp(Date snStamp) {
		this.snStamp = snStamp;
	}
	public void setSnToDate(Date snToDate) {
		this.snToDate = snToDate;
	}
	public void setSnTxt(String snTxt) {
		this.snTxt = snTxt;
	}
	public void setSnUserId(Long snUserId) {
		this.snUserId = snUserId;
	}
	// user, aUserName and aAckName have no column annotation and start as empty strings, so their
	// getters return non-null until a setter stores null. Nothing in this class fills them from
	// the joined row.
	private String					user	= "";
	public String getUser() { return user; }
	public void setUser(String aUser) { this.user = aUser; } 	

	private String aUserName = "";
	public String getUserName(){ return aUserName; }
	public void setUserName(String aUserName) {this.aUserName = aUserName;}

	// Kept apart from acknowledgementUserId; this class never derives one from the other.
	private String aAckName = "";

	public String getAckName() {
		return aAckName;
	}
	public void setAckName(String aAckName) {
		this.aAckName = aAckName;
	}

	// Builds a new BdeMdeNotificationDO on every call from the N columns. It reads them through
	// the converting getters, so the new object receives enums and Booleans rather than raw flags.
	// SC ids, the NG usage mode and the transient fields are not copied.
	public BdeMdeNotificationDO getNotificationDO(){
		BdeMdeNotificationDO ret = new BdeMdeNotificationDO(); 
		ret.setColor(getNColor());
		ret.setCreated(getNCreated());
		ret.setEnabledState(getNEnabledState());
		ret.setId(getNId());
		ret.setLevel4(getNLevel4());
		ret.setNotificationCode(getNNotificationCode());
		ret.setNotificationDesc(getNNotificationDesc());
		ret.setNotificationGrpId(getNNotificationGrpId());
		ret.setNotificationName(getNNotificationName());
		ret.setStamp(getNStamp());
		ret.setUserId(getNUserId());
		ret.setMdeType(getNMdeType());
		ret.setNotificationClassId(getNNotificationClassId());
		ret.setNotificationType(getNNotificationType());
		ret.setNotifyChangesOnly(isNNotifyChangesOnly());
		ret.setOriginator(getNOriginator());
		// Taken from SC, not N. Two rows for the same notification but different station
		// conditions can therefore give notification objects that differ in consecutive fault.
		ret.setConsecutiveFault(isSnConsecutiveFault());
		ret.setMessageTypeId(getNMessageTypeId());
		return ret;
	}

	// Not mapped to any column of the join, so it stays null after loading until setStationNumber
	// is called.
	@Transient
	private String					stationNumber;

	// These related objects are set independently of the id columns above. Nothing here keeps them
	// consistent with detectionPointId, messageClassId, messageCauseId, messageEffectId or
	// nMessageTypeId.
	@Transient
	private BdeDetectionPointDO detectionPointDO;

	@Transient
	private BdeMessageClassDO messageClassDO;

	@Transient
	private BdeMessageCauseDO messageCauseDO;

	@Transient
	private BdeMessageEffectDO messageEffectDO;
	
	@Transient
	private BdeMdeMessageTypeDO messageTypeDO;
	
	// Like the other transient fields, null until setBdeKastDO stores a value.
	@Transient
	private BdeKastDO bdeKastDO;

	// Holds a BdeComponentDO under the accessor pair getResource and setResource. It is not linked
	// by this class to the componentId column.
	@Transient
	private BdeComponentDO resource;

	public String getStationNumber()
	{
		return stationNumber;
	}
	
	public void setStationNumber(String stationNumber)
	{
		this.stationNumber = stationNumber;
	}
	
	public BdeDetectionPointDO getDetectionPointDO() {
		return detectionPointDO;
	}
	
	public void setDetectionPointDO(BdeDetectionPointDO detectionPointDO) {
		this.detectionPointDO = detectionPointDO;
	}

	public BdeMessageClassDO getMessageClassDO() {
		return messageClassDO;
	}
	
	public void setMessageClassDO(BdeMessageClassDO messageClassDO) {
		this.messageClassDO = messageClassDO;
	}
	
	public BdeMessageCauseDO getMessageCauseDO() {
		return messageCauseDO;
	}
	
	public void setMessageCauseDO(BdeMessageCauseDO messageCauseDO) {
		this.messageCauseDO = messageCauseDO;
	}
	
	public BdeMessageEffectDO getMessageEffectDO() {
		return messageEffectDO;
	}
	
	public void setMessageEffectDO(BdeMessageEffectDO messageEffectDO) {
		this.messageEffectDO = messageEffectDO;
	}
	
	public BdeMdeMessageTypeDO getMessageTypeDO() {
		return messageTypeDO;
	}
	
	public void setMessageTypeDO(BdeMdeMessageTypeDO messageTypeDO) {
		this.messageTypeDO = messageTypeDO;
	}

	public BdeKastDO getBdeKastDO()
	{
		return bdeKastDO;
	}
	
	public void setBdeKastDO(BdeKastDO bdeKastDO)
	{
		this.bdeKastDO = bdeKastDO;
	}
	
	public BdeComponentDO getResource()
	{
		return resource;
	}
	
	// Stores the given component as it is; passing null clears it.
	public void setResource(BdeComponentDO component)
	{
		this.resource = component;
	}
	
	
}
