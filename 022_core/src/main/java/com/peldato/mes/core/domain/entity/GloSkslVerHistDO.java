/*
 * Holds one row of table GLO.SKSL_VER_HIST as a JPA entity whose identity is the triple objectId,
 * stkVers and changeStamp. Each setter passes its value, the column's nullability, length and
 * precision to DataObjectUtility.testFormat before storing it, and returns the same object so
 * calls can be chained. Dates are copied on the way in and out, flags are stored as 1/0 integers,
 * and the bom type is stored as a flag string. The nested COLUMN enum repeats each column's
 * length, nullability, exposed Java type and label resource for code that works on columns
 * generically. equals and hashCode look only at the three key fields.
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
@Table(name = "SKSL_VER_HIST", schema = "GLO")
@IdClass(GloSkslVerHistDOBranchKey.class)
public class GloSkslVerHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1029981418L;
	/**
	 * Each constant's arguments are resource id, nullable, maximum length and Java type. The type
	 * is the one the accessors expose, not the field's storage type. So RELEASED and
	 * HAS_ATTRIBUTES list Boolean while their fields hold Integer, and BOM_TYPE lists
	 * BdeWdupRefDO.APTYP while its field holds a String.
	 */
	public enum COLUMN implements ColumnInfo {
		CHANGE_NOTE(0,true,512,java.lang.String.class),
		CLIENT_ID(0,false,19,java.lang.Long.class),
		COMPANY_ID(0,false,19,java.lang.Long.class),
		CREATED(0,true,11,java.util.Date.class),
		EDIT_DATE(0,true,11,java.util.Date.class),
		EDIT_USER_ID(0,false,19,java.lang.Long.class),
		ES(0,true,8,java.lang.String.class),
		FS(0,true,8,java.lang.String.class),
		LAST_WF_VALID_PROCESS_ID(0,true,10,java.lang.Long.class),
		LP_ID(0,true,19,java.lang.Long.class),
		OBJECT_ID(0,false,10,java.lang.Long.class),
		RELEASED(0,true,1,java.lang.Boolean.class),
		SKSL_STG(0,true,11,java.util.Date.class),
		STAMP(0,true,11,java.util.Date.class),
		STK_AUSG(0,true,20,java.lang.String.class),
		STK_HOST(0,true,30,java.lang.String.class),
		STK_INFO(0,true,20,java.lang.String.class),
		STK_STATUS(0,true,1,java.lang.String.class),
		STK_VERS(0,false,10,java.lang.Long.class),
		USER_ID(0,false,12,java.lang.String.class),
		VALID_FROM(0,true,11,java.util.Date.class),
		VALID_TO(0,true,11,java.util.Date.class),
		WERK_ID(0,false,19,java.lang.Long.class),
		WF_PROCESS_ID(0,false,19,java.lang.Long.class),
		WF_RELEASED_DATE(0,true,11,java.util.Date.class),
		WF_STATE(0,true,5,java.lang.Integer.class),
		WF_VALID_PROCESS_ID(0,false,19,java.lang.Long.class),
		WF_VALID_RELEASED_DATE(0,true,11,java.util.Date.class),
		WF_VALID_STATE(0,true,5,java.lang.Integer.class),
		ARCHIV_STAMP(0,true,14,java.util.Date.class),
		BOM_TYPE(0,true,1,BdeWdupRefDO.APTYP.class),
		PAD_COUNT_TOP(0,true,9,java.lang.Integer.class),
		PAD_COUNT_BOTTOM(0,true,9,java.lang.Integer.class),
		HAS_ATTRIBUTES(0,true,1,java.lang.Boolean.class),
		/**
		 * Only the last four constants carry a nonzero resource id, so only they get a looked-up
		 * label from toString. Every earlier constant has 0 and prints its own name.
		 */
		CHANGE_STAMP(93007,false,11,java.util.Date.class),
		CHANGE_USER_ID(81537,false,20,java.lang.Long.class),
		CHANGE_COMMENT(93008,true,80,java.lang.String.class),
		DELETED_STAMP(93009,true,11,java.util.Date.class)
		;
		private final int maxLen;
		private final boolean nullable;
		private final java.lang.Class type;
		private final int resourceId;
		/**
		 * The arguments arrive in a different order from the fields they fill: the resource id
		 * comes first but is assigned last.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}
		public java.lang.Class getType() {
			return type;
		}
		public int getMaxLength() {
			return maxLen;
		}
		/**
		 * Resource ids above zero are resolved through the ResourcePool singleton, and anything
		 * else falls back to the constant name. Example: CHANGE_COMMENT carries 93008, so its text
		 * comes from the pool, while LP_ID carries 0 and yields "LP_ID".
		 */
		public String toString() {
			if (resourceId > 0)
			return ResourcePool.getInstance().getString(resourceId);
			return name();
		}
		public boolean isNullable() {
			return nullable;
		}
		public int getResourceId() {
			return resourceId;
		}
	}
	/**
	 * JPA instantiates entities through a no-argument constructor. All fields start null,
	 * including the three key fields, so hashCode throws until they are set.
	 */
	public GloSkslVerHistDO() {
	}

	/**
	 * The annotation records the schema limits (length 512, nullable), which the setter repeats in
	 * its testFormat call.
	 */
	@Column(name = "CHANGE_NOTE", precision = 0, length = 512, table = "SKSL_VER_HIST", nullable = true)
	private String changeNote;

	public String getChangeNote() {
		 return changeNote;
	}

	/**
	 * testFormat runs before the assignment, so if it throws, the field keeps its previous value.
	 * Every setter below follows this check-then-store order except setBomType, which does no
	 * check.
	 */
	public GloSkslVerHistDO setChangeNote(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "CHANGE_NOTE", 512, 0, false); 
		this.changeNote = aValue;
		 return this;
	}

	@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "SKSL_VER_HIST", nullable = false)
	private Long clientId;

	public Long getClientId() {
		 return clientId;
	}

	/**
	 * The second argument is false here, which marks the column as NOT NULL for the check. The
	 * same holds for companyId, editUserId, userId, werkId, both workflow process ids,
	 * changeUserId and the key fields.
	 */
	public GloSkslVerHistDO setClientId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "CLIENT_ID", 19, 0, false); 
		this.clientId = aValue;
		 return this;
	}

	@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "SKSL_VER_HIST", nullable = false)
	private Long companyId;

	public Long getCompanyId() {
		 return companyId;
	}

	public GloSkslVerHistDO setCompanyId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "COMPANY_ID", 19, 0, false); 
		this.companyId = aValue;
		 return this;
	}

	/**
	 * Date columns are declared with precision 3 and length 11, and their setters pass exactly
	 * these two numbers to testFormat.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date created;

	public Date getCreated() {
		 // Returns a fresh Date with the same millisecond value, so a caller who mutates the
		 // result cannot change the stored timestamp. Every date getter in the class does the
		 // same.
		 return created != null ? new Date((created.getTime())) : null;
	}

	public GloSkslVerHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "CREATED", 11, 3, false); 
		// Copies the incoming Date so later changes to the caller's object do not leak into the
		// entity. A null input stores null.
		this.created = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	@Column(name = "EDIT_DATE", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date editDate;

	public Date getEditDate() {
		 return editDate != null ? new Date((editDate.getTime())) : null;
	}

	public GloSkslVerHistDO setEditDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "EDIT_DATE", 11, 3, false); 
		this.editDate = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	@Column(name = "EDIT_USER_ID", precision = 0, length = 19, table = "SKSL_VER_HIST", nullable = false)
	private Long editUserId;

	public Long getEditUserId() {
		 return editUserId;
	}

	public GloSkslVerHistDO setEditUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "EDIT_USER_ID", 19, 0, false); 
		this.editUserId = aValue;
		 return this;
	}

	@Column(name = "ES", precision = 0, length = 8, table = "SKSL_VER_HIST", nullable = true)
	private String es;

	public String getEs() {
		 return es;
	}

	public GloSkslVerHistDO setEs(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "ES", 8, 0, false); 
		this.es = aValue;
		 return this;
	}

	@Column(name = "FS", precision = 0, length = 8, table = "SKSL_VER_HIST", nullable = true)
	private String fs;

	public String getFs() {
		 return fs;
	}

	public GloSkslVerHistDO setFs(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "FS", 8, 0, false); 
		this.fs = aValue;
		 return this;
	}

	/**
	 * Of the Long columns, this is the only one that is nullable and has length 10. The other two
	 * Long columns of length 10 are the key fields objectId and stkVers, and both are NOT NULL.
	 */
	@Column(name = "LAST_WF_VALID_PROCESS_ID", precision = 0, length = 10, table = "SKSL_VER_HIST", nullable = true)
	private Long lastWfValidProcessId;

	public Long getLastWfValidProcessId() {
		 return lastWfValidProcessId;
	}

	public GloSkslVerHistDO setLastWfValidProcessId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "LAST_WF_VALID_PROCESS_ID", 10, 0, false); 
		this.lastWfValidProcessId = aValue;
		 return this;
	}

	@Column(name = "LP_ID", precision = 0, length = 19, table = "SKSL_VER_HIST", nullable = true)
	private Long lpId;

	public Long getLpId() {
		 return lpId;
	}

	public GloSkslVerHistDO setLpId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "LP_ID", 19, 0, false); 
		this.lpId = aValue;
		 return this;
	}

	/**
	 * This is the first part of the composite key. It is compared first in equals and hashed first
	 * in hashCode.
	 */
	@Column(name = "OBJECT_ID", precision = 0, length = 10, table = "SKSL_VER_HIST", nullable = false)
	@Id
	private Long objectId;

	public Long getObjectId() {
		 return objectId;
	}

	public GloSkslVerHistDO setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "OBJECT_ID", 10, 0, false); 
		this.objectId = aValue;
		 return this;
	}

	/**
	 * The flag is held as an Integer column of length 1. The accessors convert it to and from
	 * Boolean, so the JPA field type and the public type differ.
	 */
	@Column(name = "RELEASED", precision = 0, length = 1, table = "SKSL_VER_HIST", nullable = true)
	private Integer released;

	public Boolean isReleased() {
		 // Turns the stored integer into text before parsing it. A null field becomes the string
		 // "null" through String.valueOf, and ValueParser decides what that yields.
		 return ValueParser.format(Boolean.class, String.valueOf(released));
	}

	public GloSkslVerHistDO setReleased(Boolean aValue) {
		// A null argument clears the column without calling testFormat, since there is nothing to
		// check.
		Integer temp = null;
		if (aValue != null) {
			// Example: true is stored as 1 and false as 0, and both fit the declared length of 1.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_HIST", "RELEASED", 1, 0, false); 
		}
		this.released = temp;
		 return this;
	}

	@Column(name = "SKSL_STG", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date skslStg;

	public Date getSkslStg() {
		 return skslStg != null ? new Date((skslStg.getTime())) : null;
	}

	public GloSkslVerHistDO setSkslStg(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "SKSL_STG", 11, 3, false); 
		this.skslStg = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	@Column(name = "STAMP", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date stamp;

	public Date getStamp() {
		 return stamp != null ? new Date((stamp.getTime())) : null;
	}

	public GloSkslVerHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "STAMP", 11, 3, false); 
		this.stamp = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	@Column(name = "STK_AUSG", precision = 0, length = 20, table = "SKSL_VER_HIST", nullable = true)
	private String stkAusg;

	public String getStkAusg() {
		 return stkAusg;
	}

	public GloSkslVerHistDO setStkAusg(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "STK_AUSG", 20, 0, false); 
		this.stkAusg = aValue;
		 return this;
	}

	@Column(name = "STK_HOST", precision = 0, length = 30, table = "SKSL_VER_HIST", nullable = true)
	private String stkHost;

	public String getStkHost() {
		 return stkHost;
	}

	public GloSkslVerHistDO setStkHost(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "STK_HOST", 30, 0, false); 
		this.stkHost = aValue;
		 return this;
	}

	@Column(name = "STK_INFO", precision = 0, length = 20, table = "SKSL_VER_HIST", nullable = true)
	private String stkInfo;

	public String getStkInfo() {
		 return stkInfo;
	}

	public GloSkslVerHistDO setStkInfo(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "STK_INFO", 20, 0, false); 
		this.stkInfo = aValue;
		 return this;
	}

	@Column(name = "STK_STATUS", precision = 0, length = 1, table = "SKSL_VER_HIST", nullable = true)
	private String stkStatus;

	public String getStkStatus() {
		 return stkStatus;
	}

	public GloSkslVerHistDO setStkStatus(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "STK_STATUS", 1, 0, false); 
		this.stkStatus = aValue;
		 return this;
	}

	/**
	 * This is the second key part. Together with objectId and changeStamp it tells history rows of
	 * the same object apart.
	 */
	@Column(name = "STK_VERS", precision = 0, length = 10, table = "SKSL_VER_HIST", nullable = false)
	@Id
	private Long stkVers;

	public Long getStkVers() {
		 return stkVers;
	}

	public GloSkslVerHistDO setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "STK_VERS", 10, 0, false); 
		this.stkVers = aValue;
		 return this;
	}

	/**
	 * userId is the only String column declared NOT NULL, and it is limited to 12 characters. The
	 * nullable Long columns such as lpId are separate fields.
	 */
	@Column(name = "USER_ID", precision = 0, length = 12, table = "SKSL_VER_HIST", nullable = false)
	private String userId;

	public String getUserId() {
		 return userId;
	}

	public GloSkslVerHistDO setUserId(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "USER_ID", 12, 0, false); 
		this.userId = aValue;
		 return this;
	}

	@Column(name = "VALID_FROM", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date validFrom;

	public Date getValidFrom() {
		 return validFrom != null ? new Date((validFrom.getTime())) : null;
	}

	public GloSkslVerHistDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "VALID_FROM", 11, 3, false); 
		this.validFrom = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	@Column(name = "VALID_TO", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date validTo;

	public Date getValidTo() {
		 return validTo != null ? new Date((validTo.getTime())) : null;
	}

	public GloSkslVerHistDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "VALID_TO", 11, 3, false); 
		this.validTo = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	@Column(name = "WERK_ID", precision = 0, length = 19, table = "SKSL_VER_HIST", nullable = false)
	private Long werkId;

	public Long getWerkId() {
		 return werkId;
	}

	public GloSkslVerHistDO setWerkId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "WERK_ID", 19, 0, false); 
		this.werkId = aValue;
		 return this;
	}

	/**
	 * This is NOT NULL, while the related lastWfValidProcessId is nullable and shorter (length 10
	 * instead of 19).
	 */
	@Column(name = "WF_PROCESS_ID", precision = 0, length = 19, table = "SKSL_VER_HIST", nullable = false)
	private Long wfProcessId;

	public Long getWfProcessId() {
		 return wfProcessId;
	}

	public GloSkslVerHistDO setWfProcessId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "WF_PROCESS_ID", 19, 0, false); 
		this.wfProcessId = aValue;
		 return this;
	}

	@Column(name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date wfReleasedDate;

	public Date getWfReleasedDate() {
		 return wfReleasedDate != null ? new Date((wfReleasedDate.getTime())) : null;
	}

	public GloSkslVerHistDO setWfReleasedDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "WF_RELEASED_DATE", 11, 3, false); 
		this.wfReleasedDate = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	/**
	 * The workflow state is kept as an Integer of length 5, and the class gives it no further
	 * meaning.
	 */
	@Column(name = "WF_STATE", precision = 0, length = 5, table = "SKSL_VER_HIST", nullable = true)
	private Integer wfState;

	public Integer getWfState() {
		 return wfState;
	}

	public GloSkslVerHistDO setWfState(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "WF_STATE", 5, 0, false); 
		this.wfState = aValue;
		 return this;
	}

	@Column(name = "WF_VALID_PROCESS_ID", precision = 0, length = 19, table = "SKSL_VER_HIST", nullable = false)
	private Long wfValidProcessId;

	public Long getWfValidProcessId() {
		 return wfValidProcessId;
	}

	public GloSkslVerHistDO setWfValidProcessId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "WF_VALID_PROCESS_ID", 19, 0, false); 
		this.wfValidProcessId = aValue;
		 return this;
	}

	@Column(name = "WF_VALID_RELEASED_DATE", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date wfValidReleasedDate;

	public Date getWfValidReleasedDate() {
		 return wfValidReleasedDate != null ? new Date((wfValidReleasedDate.getTime())) : null;
	}

	public GloSkslVerHistDO setWfValidReleasedDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "WF_VALID_RELEASED_DATE", 11, 3, false); 
		this.wfValidReleasedDate = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	@Column(name = "WF_VALID_STATE", precision = 0, length = 5, table = "SKSL_VER_HIST", nullable = true)
	private Integer wfValidState;

	public Integer getWfValidState() {
		 return wfValidState;
	}

	public GloSkslVerHistDO setWfValidState(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "WF_VALID_STATE", 5, 0, false); 
		this.wfValidState = aValue;
		 return this;
	}

	/**
	 * The declared length is 14 rather than the 11 used elsewhere, and the setter passes 14 to
	 * testFormat.
	 */
	@Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date archivStamp;

	public Date getArchivStamp() {
		 return archivStamp != null ? new Date((archivStamp.getTime())) : null;
	}

	public GloSkslVerHistDO setArchivStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "ARCHIV_STAMP", 14, 3, false); 
		this.archivStamp = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	/**
	 * The column stores the enum's flag string, not the enum constant itself. getBomType and
	 * setBomType convert between the two through BdeWdupRefDO.APTYP.
	 */
	@Column(name = "BOM_TYPE", precision = 0, length = 1, table = "SKSL_VER_HIST", nullable = true)
	private String bomType;

	public BdeWdupRefDO.APTYP getBomType() {
		 // Maps the stored flag back to an enum constant with getForFlag. How a null or unknown
		 // flag is mapped is left to that method.
		 return BdeWdupRefDO.APTYP.getForFlag(this.bomType);
	}

	/**
	 * This setter skips testFormat. The stored value can only come from null or from an enum
	 * constant's flag.
	 */
	public GloSkslVerHistDO setBomType(BdeWdupRefDO.APTYP aValue) {
		 if (aValue == null) {
			 this.bomType = null;
		 } else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
			 this.bomType = aValue.getFlag();
		 }
		 return this;
	}

	@Column(name = "PAD_COUNT_TOP", precision = 0, length = 9, table = "SKSL_VER_HIST", nullable = true)
	private Integer padCountTop;

	public Integer getPadCountTop() {
		 return padCountTop;
	}

	public GloSkslVerHistDO setPadCountTop(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "PAD_COUNT_TOP", 9, 0, false); 
		this.padCountTop = aValue;
		 return this;
	}

	@Column(name = "PAD_COUNT_BOTTOM", precision = 0, length = 9, table = "SKSL_VER_HIST", nullable = true)
	private Integer padCountBottom;

	public Integer getPadCountBottom() {
		 return padCountBottom;
	}

	public GloSkslVerHistDO setPadCountBottom(Integer aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "PAD_COUNT_BOTTOM", 9, 0, false); 
		this.padCountBottom = aValue;
		 return this;
	}

	@Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "SKSL_VER_HIST", nullable = true)
	private Integer hasAttributes;

	/**
	 * This mirrors isReleased: the integer is turned to text and parsed as a Boolean by
	 * ValueParser.
	 */
	public Boolean isHasAttributes() {
		 return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
	}

	/**
	 * As with setReleased, null clears the column, and true and false are stored as 1 and 0 after
	 * a length check.
	 */
	public GloSkslVerHistDO setHasAttributes(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, true, "SKSL_VER_HIST", "HAS_ATTRIBUTES", 1, 0, false); 
		}
		this.hasAttributes = temp;
		 return this;
	}

	/**
	 * This is the third key part, a NOT NULL timestamp. Two versions that share objectId and
	 * stkVers differ only by this value.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = false)
	@Id
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date changeStamp;

	public Date getChangeStamp() {
		 return changeStamp != null ? new Date((changeStamp.getTime())) : null;
	}

	/**
	 * The nullable flag passed is false, so testFormat receives the key column's NOT NULL rule.
	 * The copy step itself would still store null.
	 */
	public GloSkslVerHistDO setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "CHANGE_STAMP", 11, 3, false); 
		this.changeStamp = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	/**
	 * This Long column is declared with length 20, while the other id columns use 19 or 10.
	 */
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "SKSL_VER_HIST", nullable = false)
	private Long changeUserId;

	public Long getChangeUserId() {
		 return changeUserId;
	}

	public GloSkslVerHistDO setChangeUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_HIST", "CHANGE_USER_ID", 20, 0, false); 
		this.changeUserId = aValue;
		 return this;
	}

	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "SKSL_VER_HIST", nullable = true)
	private String changeComment;

	public String getChangeComment() {
		 return changeComment;
	}

	public GloSkslVerHistDO setChangeComment(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "CHANGE_COMMENT", 80, 0, false); 
		this.changeComment = aValue;
		 return this;
	}

	/**
	 * This is a nullable timestamp; it is stored and checked like the other date columns.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "SKSL_VER_HIST", nullable = true)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date deletedStamp;

	public Date getDeletedStamp() {
		 return deletedStamp != null ? new Date((deletedStamp.getTime())) : null;
	}

	public GloSkslVerHistDO setDeletedStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "SKSL_VER_HIST", "DELETED_STAMP", 11, 3, false); 
		this.deletedStamp = aValue != null ? new Date((aValue.getTime())) : null;
		 return this;
	}

	/**
	 * Equality depends only on the three key fields. Two instances with the same key but different
	 * payload columns count as equal.
	 */
	public boolean equals(Object aObject) {
		if (this == aObject) {
			 return true;
		}
		if (aObject == null) {
			 return false;
		}
		// The classes must match exactly, so an instance of a subclass never equals an instance of
		// this class.
		if (getClass() != aObject.getClass()) {
			 return false;
		}
		GloSkslVerHistDO other = (GloSkslVerHistDO) aObject;
		// In equals, two null key fields count as equal; hashCode does not accept nulls.
		if (objectId == null) {
			if (other.objectId != null) {
				 return false;
			}
		} else if (!objectId.equals(other.objectId)) {
			 return false;
		}
		if (stkVers == null) {
			if (other.stkVers != null) {
				 return false;
			}
		} else if (!stkVers.equals(other.stkVers)) {
			 return false;
		}
		if (changeStamp == null) {
			if (other.changeStamp != null) {
				 return false;
			}
		} else if (!changeStamp.equals(other.changeStamp)) {
			 return false;
		}
		return true;
	}

	/**
	 * Combines the three key hashes with the usual 31-multiplier scheme, in the same order that
	 * equals checks them.
	 */
	public int hashCode() {
		 final int PRIME = 31;
		int hashCode = 1;
		// Throws instead of hashing a partial key. An instance must have all three key fields set
		// before it goes into a hash-based set or map.
		if (objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		// Example: objectId 5 and stkVers 2 (a small Long hashes to its own value) give 31*1+5 =
		// 36, then 36*31+2 = 1118. The result is 1118*31 plus changeStamp's hash.
		hashCode = PRIME * hashCode + objectId.hashCode();
		if (stkVers == null) {
			throw new IllegalStateException("Identifier stkVers is null!");
		}
		hashCode = PRIME * hashCode + stkVers.hashCode();
		if (changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		 return hashCode;
	}

	/**
	 * The default text form is the one produced with trace set to true.
	 */
	public String toString() {
		 return toString(true);
	}

	/**
	 * DataObjectUtility builds the text, and the trace flag is passed through unchanged.
	 */
	public String toString(boolean trace) {
		 return DataObjectUtility.toString(this, trace);
	}
}
