/*
 * Maps one row of table GLO.IDENT_GEN_HIST as a JPA entity whose identity is the pair of id and
 * changeStamp, bundled by GloIdentGenHistDOBranchKey. Most setters first pass the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision, then store it
 * and return the object so calls can be chained. Date values are copied when stored and when
 * returned, so a caller never holds the entity's own Date instance. Columns typed by a
 * GloIdentGenDO enum keep only the enum's flag, and yes/no columns keep 1 or 0 as Integer; getters
 * convert both back. The nested COLUMN enum exposes per-column metadata through ColumnInfo to code
 * that handles data objects generically.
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
@Table(name = "IDENT_GEN_HIST", schema = "GLO")
@IdClass(GloIdentGenHistDOBranchKey.class)
public class GloIdentGenHistDO implements Serializable, HistoryDataObject {

	@Transient
	private static final long serialVersionUID = -1272969217L;
	/**
	 * First half of the composite key; equals and hashCode use it together with changeStamp.
	 */
	@Column(name = "ID", precision = 0, length = 19, table = "IDENT_GEN_HIST", nullable = false)
	@Id
	private Long id;
	@Column(name = "STAMP", precision = 3, length = 14, table = "IDENT_GEN_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	@Column(name = "CREATED", precision = 3, length = 14, table = "IDENT_GEN_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "IDENT_GEN_HIST", nullable = false)
	private Long userId;
	@Column(name = "IDENT_GEN_HEAD_ID", precision = 0, length = 19, table = "IDENT_GEN_HIST", nullable = false)
	private Long identGenHeadId;
	@Column(name = "IDENT_GEN_ALT_ID", precision = 0, length = 19, table = "IDENT_GEN_HIST", nullable = false)
	private Long identGenAltId;
	@Column(name = "NAME", precision = 0, length = 80, table = "IDENT_GEN_HIST", nullable = false)
	private String name;
	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "IDENT_GEN_HIST", nullable = true)
	private String description;
	@Column(name = "VALID_FROM", precision = 3, length = 14, table = "IDENT_GEN_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validFrom;
	@Column(name = "VALID_TO", precision = 3, length = 14, table = "IDENT_GEN_HIST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date validTo;
	/**
	 * Holds the flag of a GloIdentGenDO.NUMIDENTBASE value, not the enum itself; only
	 * getNumIdentBase and setNumIdentBase translate between the two.
	 */
	@Column(name = "NUM_IDENT_BASE", precision = 0, length = 9, table = "IDENT_GEN_HIST", nullable = false)
	private Integer numIdentBase;
	@Column(name = "NUM_IDENT_RANGE_START", precision = 0, length = 40, table = "IDENT_GEN_HIST", nullable = false)
	private String numIdentRangeStart;
	@Column(name = "NUM_IDENT_RANGE_END", precision = 0, length = 40, table = "IDENT_GEN_HIST", nullable = false)
	private String numIdentRangeEnd;
	/**
	 * Like numIdentBase, this one-character field and the rangeCheckAction, identTyp and blockMode
	 * fields below hold enum flags rather than free text.
	 */
	@Column(name = "NUM_IDENT_RESET", precision = 0, length = 1, table = "IDENT_GEN_HIST", nullable = false)
	private String numIdentReset;
	@Column(name = "RANGE_CHECK_ACTION", precision = 0, length = 6, table = "IDENT_GEN_HIST", nullable = false)
	private String rangeCheckAction;
	@Column(name = "IDENT_TYP", precision = 0, length = 2, table = "IDENT_GEN_HIST", nullable = false)
	private String identTyp;
	/**
	 * Stored as Integer 1 or 0 although exposed as Boolean; released and ignoredValidation follow
	 * the same scheme.
	 */
	@Column(name = "STATION_BASED", precision = 0, length = 1, table = "IDENT_GEN_HIST", nullable = false)
	private Integer stationBased;
	@Column(name = "START_DATE", precision = 3, length = 14, table = "IDENT_GEN_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date startDate;
	@Column(name = "END_DATE", precision = 3, length = 14, table = "IDENT_GEN_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date endDate;
	@Column(name = "TXT_CODE", precision = 0, length = 19, table = "IDENT_GEN_HIST", nullable = true)
	private Long txtCode;
	@Column(name = "RELEASED", precision = 0, length = 1, table = "IDENT_GEN_HIST", nullable = false)
	private Integer released;
	@Column(name = "RELEASE_DATE", precision = 3, length = 14, table = "IDENT_GEN_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date releaseDate;
	@Column(name = "RELEASE_USER_ID", precision = 0, length = 19, table = "IDENT_GEN_HIST", nullable = true)
	private Long releaseUserId;
	@Column(name = "IGNORED_VALIDATION", precision = 0, length = 1, table = "IDENT_GEN_HIST", nullable = false)
	private Integer ignoredValidation;
	@Column(name = "SEQ_NO", precision = 0, length = 9, table = "IDENT_GEN_HIST", nullable = false)
	private Integer seqNo;
	@Column(name = "NUM_IDENT_INCREMENT", precision = 0, length = 5, table = "IDENT_GEN_HIST", nullable = false)
	private String numIdentIncrement;
	@Column(name = "BLOCK_MODE", precision = 0, length = 1, table = "IDENT_GEN_HIST", nullable = false)
	private String blockMode;
	/**
	 * Second half of the composite key; its declared length is 11, while the other timestamp
	 * columns except deletedStamp declare 14.
	 */
	@Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "IDENT_GEN_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;
	@Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "IDENT_GEN_HIST", nullable = false)
	private Long changeUserId;
	@Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "IDENT_GEN_HIST", nullable = true)
	private String changeComment;
	/**
	 * Nullable, so setDeletedStamp accepts null and the getter can return null.
	 */
	@Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "IDENT_GEN_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Generic Constructor
	 */
	public GloIdentGenHistDO() {
	}

	public enum COLUMN implements ColumnInfo {

		/* DEFINITION (Resource ID, Nullable, Max length, Java type) */

		/** ID. **/
		ID(0, false, 19, Long.class), 
		/** STAMP. **/
		STAMP(0, false, 14, Date.class), 
		/** CREATED. **/
		CREATED(0, false, 14, Date.class), 
		/** USER_ID. **/
		USER_ID(0, false, 19, Long.class), 
		/** IDENT_GEN_HEAD_ID. **/
		IDENT_GEN_HEAD_ID(0, false, 19, Long.class), 
		/** IDENT_GEN_ALT_ID. **/
		IDENT_GEN_ALT_ID(0, false, 19, Long.class), 
		/** NAME. **/
		NAME(0, false, 80, String.class), 
		/** DESCRIPTION. **/
		DESCRIPTION(0, true, 200, String.class), 
		/** VALID_FROM. **/
		VALID_FROM(0, false, 14, Date.class), 
		/** VALID_TO. **/
		VALID_TO(0, false, 14, Date.class), 
		/** NUM_IDENT_BASE. **/
		NUM_IDENT_BASE(0, false, 9, GloIdentGenDO.NUMIDENTBASE.class), 
		/** NUM_IDENT_RANGE_START. **/
		NUM_IDENT_RANGE_START(0, false, 40, String.class), 
		/** NUM_IDENT_RANGE_END. **/
		NUM_IDENT_RANGE_END(0, false, 40, String.class), 
		/** NUM_IDENT_RESET. **/
		NUM_IDENT_RESET(0, false, 1, GloIdentGenDO.NUMIDENTRESET.class), 
		/** RANGE_CHECK_ACTION. **/
		RANGE_CHECK_ACTION(0, false, 6, GloIdentGenDO.RANGECHECKACTION.class), 
		/** IDENT_TYP. **/
		IDENT_TYP(0, false, 2, GloIdentGenDO.IDENTTYP.class), 
		/** STATION_BASED. **/
		STATION_BASED(0, false, 1, Boolean.class), 
		/** START_DATE. **/
		START_DATE(0, true, 14, Date.class), 
		/** END_DATE. **/
		END_DATE(0, true, 14, Date.class), 
		/** TXT_CODE. **/
		TXT_CODE(0, true, 19, Long.class), 
		/** RELEASED. **/
		RELEASED(0, false, 1, Boolean.class), 
		/** RELEASE_DATE. **/
		RELEASE_DATE(0, true, 14, Date.class), 
		/** RELEASE_USER_ID. **/
		RELEASE_USER_ID(0, true, 19, Long.class), 
		/** IGNORED_VALIDATION. **/
		IGNORED_VALIDATION(0, false, 1, Boolean.class), 
		/** SEQ_NO. **/
		SEQ_NO(0, false, 9, Integer.class), 
		/** NUM_IDENT_INCREMENT. **/
		NUM_IDENT_INCREMENT(0, false, 5, String.class), 
		/** BLOCK_MODE. **/
		BLOCK_MODE(0, false, 1, GloIdentGenDO.BLOCKMODE.class), 
		/** CHANGE_STAMP. **/
		CHANGE_STAMP(93007, false, 11, Date.class), 
		/** CHANGE_USER_ID. **/
		CHANGE_USER_ID(81537, false, 20, Long.class), 
		/** CHANGE_COMMENT. **/
		CHANGE_COMMENT(93008, true, 80, String.class), 
		/** DELETED_STAMP. **/
		DELETED_STAMP(93009, true, 11, Date.class), 
		 ;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		/**
		 * For enum-backed columns this is the GloIdentGenDO enum class, and for the 1/0 columns it
		 * is Boolean, not the Integer the field holds.
		 */
		private final Class type;

		/*
		 * PRIVATE CONSTRUCTOR
		 */
		private COLUMN (final int aResourceId,final boolean isNullable,final int aMaxLen,final Class aType)  {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType() {
			return type;
		}

		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * A constant with resource id 0 prints its own name, e.g. ID prints "ID"; the four
		 * change-tracking constants carry nonzero ids and print the text ResourcePool returns for
		 * that id.
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}

	}

	public Long getId() {
		return this.id;
	}

	public GloIdentGenHistDO setId(Long aValue) {
		// Arguments are value, whether null is allowed, table, column, length and precision; here
		// null is not allowed, length 19 and precision 0, matching the @Column on id.
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	public Date getStamp() {
		// Returns a new Date with the same time, so changing the result does not change this
		// entity.
		return stamp!=null ? new Date(stamp.getTime()) : null;
	}

	public GloIdentGenHistDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "STAMP", 14, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach the stored field.
		this.stamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return created!=null ? new Date(created.getTime()) : null;
	}

	public GloIdentGenHistDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "CREATED", 14, 3, false);
		this.created = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public GloIdentGenHistDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public Long getIdentGenHeadId() {
		return this.identGenHeadId;
	}

	public GloIdentGenHistDO setIdentGenHeadId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "IDENT_GEN_HEAD_ID", 19, 0, false);
		this.identGenHeadId = aValue;
		return this;
	}

	public Long getIdentGenAltId() {
		return this.identGenAltId;
	}

	public GloIdentGenHistDO setIdentGenAltId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "IDENT_GEN_ALT_ID", 19, 0, false);
		this.identGenAltId = aValue;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public GloIdentGenHistDO setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public GloIdentGenHistDO setDescription(String aValue) {
		// Passes true for nullability because DESCRIPTION is nullable, so null is accepted here.
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "DESCRIPTION", 200, 0, false);
		this.description = aValue;
		return this;
	}

	public Date getValidFrom() {
		return validFrom!=null ? new Date(validFrom.getTime()) : null;
	}

	public GloIdentGenHistDO setValidFrom(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "VALID_FROM", 14, 3, false);
		this.validFrom = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getValidTo() {
		return validTo!=null ? new Date(validTo.getTime()) : null;
	}

	public GloIdentGenHistDO setValidTo(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "VALID_TO", 14, 3, false);
		this.validTo = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of GloIdentGenDO.NUMIDENTBASE.
	 * @return Enum mapping for numIdentBase.
	 */
	public GloIdentGenDO.NUMIDENTBASE getNumIdentBase() {
		// Turns the stored Integer flag into the enum through getForFlag, so callers only ever see
		// the enum type.
		return GloIdentGenDO.NUMIDENTBASE.getForFlag(numIdentBase);
	}

	public GloIdentGenHistDO setNumIdentBase(GloIdentGenDO.NUMIDENTBASE aValue) {
		// A null argument clears the stored flag; no testFormat call is made in any of the enum
		// setters.
		if(aValue == null) {
			this.numIdentBase = null;
		} else if(aValue != GloIdentGenDO.NUMIDENTBASE.UNDEF) {
			// Any value other than UNDEF stores its flag; passing UNDEF leaves the earlier flag in
			// place, e.g. a prior value stays stored after setNumIdentBase(UNDEF).
			this.numIdentBase = aValue.getFlag();
		}
		return this;
	}

	public String getNumIdentRangeStart() {
		return this.numIdentRangeStart;
	}

	public GloIdentGenHistDO setNumIdentRangeStart(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "NUM_IDENT_RANGE_START", 40, 0, false);
		this.numIdentRangeStart = aValue;
		return this;
	}

	public String getNumIdentRangeEnd() {
		return this.numIdentRangeEnd;
	}

	public GloIdentGenHistDO setNumIdentRangeEnd(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "NUM_IDENT_RANGE_END", 40, 0, false);
		this.numIdentRangeEnd = aValue;
		return this;
	}

	/**
	 * Returns the value of GloIdentGenDO.NUMIDENTRESET.
	 * @return Enum mapping for numIdentReset.
	 */
	public GloIdentGenDO.NUMIDENTRESET getNumIdentReset() {
		return GloIdentGenDO.NUMIDENTRESET.getForFlag(numIdentReset);
	}

	public GloIdentGenHistDO setNumIdentReset(GloIdentGenDO.NUMIDENTRESET aValue) {
		if(aValue == null) {
			this.numIdentReset = null;
		} else if(aValue != GloIdentGenDO.NUMIDENTRESET.UNDEF) {
			// Same rule as setNumIdentBase: null clears, UNDEF keeps the old flag, any other value
			// stores its flag.
			this.numIdentReset = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns the value of GloIdentGenDO.RANGECHECKACTION.
	 * @return Enum mapping for rangeCheckAction.
	 */
	public GloIdentGenDO.RANGECHECKACTION getRangeCheckAction() {
		return GloIdentGenDO.RANGECHECKACTION.getForFlag(rangeCheckAction);
	}

	public GloIdentGenHistDO setRangeCheckAction(GloIdentGenDO.RANGECHECKACTION aValue) {
		if(aValue == null) {
			this.rangeCheckAction = null;
		} else if(aValue != GloIdentGenDO.RANGECHECKACTION.UNDEF) {
			// Same null and UNDEF handling as the other enum setters, applied to the range check
			// action flag.
			this.rangeCheckAction = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns the value of GloIdentGenDO.IDENTTYP.
	 * @return Enum mapping for identTyp.
	 */
	public GloIdentGenDO.IDENTTYP getIdentTyp() {
		return GloIdentGenDO.IDENTTYP.getForFlag(identTyp);
	}

	public GloIdentGenHistDO setIdentTyp(GloIdentGenDO.IDENTTYP aValue) {
		if(aValue == null) {
			this.identTyp = null;
		} else if(aValue != GloIdentGenDO.IDENTTYP.UNDEF) {
			// Same null and UNDEF handling as the other enum setters, applied to the ident type
			// flag.
			this.identTyp = aValue.getFlag();
		}
		return this;
	}
	public Boolean isStationBased() {
		// The stored Integer is turned into text, e.g. 1 becomes "1", and ValueParser.format
		// parses that text into the returned Boolean.
		return ValueParser.format(Boolean.class, String.valueOf(stationBased));
	}

	public GloIdentGenHistDO setStationBased(Boolean aValue) {
		Integer temp = null;
		// Only a non-null argument is converted and checked; a null argument skips testFormat and
		// clears the field.
		if (aValue != null) {
			// true maps to 1 and false to 0, which fit the one-digit length checked on the next
			// step.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "IDENT_GEN_HIST", "STATION_BASED", 1, 0, false);
		}
		this.stationBased = temp;
		return this;
	}

	public Date getStartDate() {
		return startDate!=null ? new Date(startDate.getTime()) : null;
	}

	public GloIdentGenHistDO setStartDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "START_DATE", 14, 3, false);
		this.startDate = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getEndDate() {
		return endDate!=null ? new Date(endDate.getTime()) : null;
	}

	public GloIdentGenHistDO setEndDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "END_DATE", 14, 3, false);
		this.endDate = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getTxtCode() {
		return this.txtCode;
	}

	public GloIdentGenHistDO setTxtCode(Long aValue) {
		// TXT_CODE is nullable, so true is passed and null passes the check.
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "TXT_CODE", 19, 0, false);
		this.txtCode = aValue;
		return this;
	}
	public Boolean isReleased() {
		// Same text round trip as isStationBased: the Integer is rendered with String.valueOf and
		// parsed back by ValueParser.
		return ValueParser.format(Boolean.class, String.valueOf(released));
	}

	public GloIdentGenHistDO setReleased(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			// true becomes 1 and false becomes 0 before the length-1 check; a null argument stores
			// null without a check.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "IDENT_GEN_HIST", "RELEASED", 1, 0, false);
		}
		this.released = temp;
		return this;
	}

	public Date getReleaseDate() {
		return releaseDate!=null ? new Date(releaseDate.getTime()) : null;
	}

	public GloIdentGenHistDO setReleaseDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "RELEASE_DATE", 14, 3, false);
		this.releaseDate = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getReleaseUserId() {
		return this.releaseUserId;
	}

	public GloIdentGenHistDO setReleaseUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "RELEASE_USER_ID", 19, 0, false);
		this.releaseUserId = aValue;
		return this;
	}
	public Boolean isIgnoredValidation() {
		// Reads the 1/0 Integer through the same String.valueOf and ValueParser path as the other
		// yes/no getters.
		return ValueParser.format(Boolean.class, String.valueOf(ignoredValidation));
	}

	public GloIdentGenHistDO setIgnoredValidation(Boolean aValue) {
		Integer temp = null;
		if (aValue != null) {
			// Converts true to 1 and false to 0, then checks against length 1 and precision 0 as
			// on the other yes/no setters.
			temp = aValue ? 1 : 0;
			DataObjectUtility.testFormat(temp, false, "IDENT_GEN_HIST", "IGNORED_VALIDATION", 1, 0, false);
		}
		this.ignoredValidation = temp;
		return this;
	}

	public Integer getSeqNo() {
		return this.seqNo;
	}

	public GloIdentGenHistDO setSeqNo(Integer aValue) {
		// Checked against length 9, the same length the COLUMN metadata gives SEQ_NO.
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "SEQ_NO", 9, 0, false);
		this.seqNo = aValue;
		return this;
	}

	public String getNumIdentIncrement() {
		return this.numIdentIncrement;
	}

	public GloIdentGenHistDO setNumIdentIncrement(String aValue) {
		// Although the name suggests a number, this column is text of at most 5 characters.
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "NUM_IDENT_INCREMENT", 5, 0, false);
		this.numIdentIncrement = aValue;
		return this;
	}

	/**
	 * Returns the value of GloIdentGenDO.BLOCKMODE.
	 * @return Enum mapping for blockMode.
	 */
	public GloIdentGenDO.BLOCKMODE getBlockMode() {
		// Converts the stored one-character flag back to GloIdentGenDO.BLOCKMODE through
		// getForFlag.
		return GloIdentGenDO.BLOCKMODE.getForFlag(blockMode);
	}

	public GloIdentGenHistDO setBlockMode(GloIdentGenDO.BLOCKMODE aValue) {
		if(aValue == null) {
			this.blockMode = null;
		} else if(aValue != GloIdentGenDO.BLOCKMODE.UNDEF) {
			// Stores the flag only for values other than UNDEF; null clears it, as in the other
			// enum setters.
			this.blockMode = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Implements the HistoryDataObject accessor; the copy on return keeps the key value inside the
	 * entity from being changed through the result.
	 */
	@Override
	public Date getChangeStamp() {
		return changeStamp!=null ? new Date(changeStamp.getTime()) : null;
	}

	@Override
	public GloIdentGenHistDO setChangeStamp(Date aValue) {
		// Checked with length 11 and precision 3, unlike the length 14 used for the other non-key
		// timestamps.
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "CHANGE_STAMP", 11, 3, false);
		this.changeStamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	@Override
	public Long getChangeUserId() {
		return this.changeUserId;
	}

	@Override
	public GloIdentGenHistDO setChangeUserId(Long aValue) {
		// Length 20 is checked here, one more than the 19 used for the other Long id columns.
		DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	}

	@Override
	public String getChangeComment() {
		return this.changeComment;
	}

	@Override
	public GloIdentGenHistDO setChangeComment(String aValue) {
		// CHANGE_COMMENT is nullable, so null is accepted and stored.
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	}

	public Date getDeletedStamp() {
		return deletedStamp!=null ? new Date(deletedStamp.getTime()) : null;
	}

	@Override
	public GloIdentGenHistDO setDeletedStamp(Date aValue) {
		// Nullable, so passing null clears the deletion timestamp after the check.
		DataObjectUtility.testFormat(aValue, true, "IDENT_GEN_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Equality rests only on the two key fields, so two objects with the same id and changeStamp
	 * are equal even when every other column differs.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass never
		// equals an instance of this class.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloIdentGenHistDO other = (GloIdentGenHistDO) aObject;
		// A null id matches only another null id; otherwise Long.equals compares the values.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		// Same null-aware comparison for changeStamp; Date.equals compares the millisecond times.
		if (this.changeStamp == null) {
			if (other.changeStamp != null) {
				return false;
			}
		} else if (!this.changeStamp.equals(other.changeStamp)) {
			return false;
		}
		return true;
	}

	/**
	 * Combines the two key fields with multiplier 31, e.g. id 5 and a changeStamp hash h give
	 * 31*(31*1+5)+h = 1116+h.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		// Unlike equals, which accepts null keys, this throws when id is null, so both key fields
		// must be set before the object goes into a hash-based collection.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();
		// Throws for a missing changeStamp as well, since it is the second half of the key.
		if (this.changeStamp == null) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * The no-argument form always passes true as the trace flag.
	 */
	public String toString() {
		return toString(true);
	}

	/**
	 * Text building is left entirely to DataObjectUtility.toString, which receives this object and
	 * the trace flag.
	 */
	public String toString(boolean trace) {
	return DataObjectUtility.toString(this, trace);
	}

}
