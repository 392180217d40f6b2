/*
 * Describes one row of GLO.RC_HEADER joined with GLO.RC_REVISION, declared through the class-level
 * Join annotation, with each field holding one column of that row. The nested COLUMN enum lists
 * those same columns, and each constant delegates type, length, nullability and resource id to the
 * column constant of GloRcHeaderDO or GloRcRevisionDO that it wraps. Each field's Column
 * annotation uses the matching COLUMN constant's name as its name, the source table as table, and
 * the bare source column as columnDefinition. Getters hand out Date values as fresh copies and all
 * other values directly.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import javax.persistence.Column;

/**
 * The condition equates RC_ID in both tables, so a header with several revision rows appears once
 * per revision, each as its own join object.
 */
@Join(
baseTable = @JoinBaseTable(
name = "RC_HEADER",
schema = "GLO"),
joinTables = @JoinTableInfo(
name = "RC_REVISION",
schema = "GLO",
condition = "RC_HEADER.RC_ID = RC_REVISION.RC_ID"))
public class GloRcHeaderWithGloRcRevisionJoinObject implements java.io.Serializable, DO {

	/**
	 * Fixes the Java serialization version, so changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	@SuppressWarnings("unused")
	private static final long serialVersionUID = 4217886L;

	/**
	 * Referenced columns of the base table and the join tables
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * Header constants come first in alphabetical column order; because enum ordinals follow
		 * declaration order, inserting a constant shifts the ordinal of every constant after it.
		 */
		RC_HEADER_CREATED(GloRcHeaderDO.COLUMN.CREATED),
		RC_HEADER_CUST_ID(GloRcHeaderDO.COLUMN.CUST_ID),
		RC_HEADER_DYN_CHARGE_NR(GloRcHeaderDO.COLUMN.DYN_CHARGE_NR),
		RC_HEADER_FART(GloRcHeaderDO.COLUMN.FART),
		RC_HEADER_FART_STG(GloRcHeaderDO.COLUMN.FART_STG),
		RC_HEADER_KAP_ID(GloRcHeaderDO.COLUMN.KAP_ID),
		RC_HEADER_MA_GRP_ID(GloRcHeaderDO.COLUMN.MA_GRP_ID),
		RC_HEADER_OBJECT_ID(GloRcHeaderDO.COLUMN.OBJECT_ID),
		RC_HEADER_PROCESS_STEP(GloRcHeaderDO.COLUMN.PROCESS_STEP),
		/**
		 * Header side of the join key that the condition on the class compares with
		 * RC_REVISION_RC_ID.
		 */
		RC_HEADER_RC_ID(GloRcHeaderDO.COLUMN.RC_ID),
		RC_HEADER_RC_TITLE(GloRcHeaderDO.COLUMN.RC_TITLE),
		RC_HEADER_STAMP(GloRcHeaderDO.COLUMN.STAMP),
		RC_HEADER_STK_HOST(GloRcHeaderDO.COLUMN.STK_HOST),
		RC_HEADER_STK_STG(GloRcHeaderDO.COLUMN.STK_STG),
		RC_HEADER_STK_VERS(GloRcHeaderDO.COLUMN.STK_VERS),
		RC_HEADER_USER_ID(GloRcHeaderDO.COLUMN.USER_ID),
		RC_HEADER_WDUP_ID(GloRcHeaderDO.COLUMN.WDUP_ID),
		RC_HEADER_WDUP_POS_ID(GloRcHeaderDO.COLUMN.WDUP_POS_ID),
		RC_HEADER_WERK_ID(GloRcHeaderDO.COLUMN.WERK_ID),

		/**
		 * Referenced columns of the join tables
		 */
		RC_REVISION_ACTIV(GloRcRevisionDO.COLUMN.ACTIV),
		/**
		 * Revision constants keep the same alphabetical order as the header block and carry the
		 * RC_REVISION_ prefix, so columns found in both tables, such as CREATED, STAMP, USER_ID
		 * and RC_ID, stay distinct.
		 */
		RC_REVISION_ARCHIV_STAMP(GloRcRevisionDO.COLUMN.ARCHIV_STAMP),
		RC_REVISION_CHECKOUT_CHANGES(GloRcRevisionDO.COLUMN.CHECKOUT_CHANGES),
		RC_REVISION_CHECKOUT_DATE(GloRcRevisionDO.COLUMN.CHECKOUT_DATE),
		RC_REVISION_CHECKOUT_USER_ID(GloRcRevisionDO.COLUMN.CHECKOUT_USER_ID),
		RC_REVISION_CREATED(GloRcRevisionDO.COLUMN.CREATED),
		RC_REVISION_DEPARTMENT_CODE(GloRcRevisionDO.COLUMN.DEPARTMENT_CODE),
		RC_REVISION_GROUPID(GloRcRevisionDO.COLUMN.GROUPID),
		RC_REVISION_GROUPPATH(GloRcRevisionDO.COLUMN.GROUPPATH),
		RC_REVISION_RC_CHANGE_NOTES(GloRcRevisionDO.COLUMN.RC_CHANGE_NOTES),
		RC_REVISION_RC_COMMENT(GloRcRevisionDO.COLUMN.RC_COMMENT),
		RC_REVISION_RC_DATE(GloRcRevisionDO.COLUMN.RC_DATE),
		RC_REVISION_RC_FIRST_USE_DATE(GloRcRevisionDO.COLUMN.RC_FIRST_USE_DATE),
		/**
		 * Revision side of the join key; on any joined row its value equals RC_HEADER_RC_ID's.
		 */
		RC_REVISION_RC_ID(GloRcRevisionDO.COLUMN.RC_ID),
		/**
		 * Together with RC_REVISION_RC_ID this names the same pair of columns that
		 * GloRcRevisionDOBranchKey holds as its key.
		 */
		RC_REVISION_RC_REV(GloRcRevisionDO.COLUMN.RC_REV),
		RC_REVISION_RC_REV_ID(GloRcRevisionDO.COLUMN.RC_REV_ID),
		RC_REVISION_RC_STATUS_CODE(GloRcRevisionDO.COLUMN.RC_STATUS_CODE),
		RC_REVISION_STAMP(GloRcRevisionDO.COLUMN.STAMP),
		RC_REVISION_USER_ID(GloRcRevisionDO.COLUMN.USER_ID),
		RC_REVISION_VALID_FROM(GloRcRevisionDO.COLUMN.VALID_FROM),
		RC_REVISION_VALID_TO(GloRcRevisionDO.COLUMN.VALID_TO),
		RC_REVISION_WF_PROCESS_ID(GloRcRevisionDO.COLUMN.WF_PROCESS_ID),
		RC_REVISION_WF_RELEASED_DATE(GloRcRevisionDO.COLUMN.WF_RELEASED_DATE),
		/**
		 * The semicolon after the last constant is what Java needs before an enum may declare
		 * fields, constructors and methods.
		 */
		RC_REVISION_WF_STATE(GloRcRevisionDO.COLUMN.WF_STATE),;

		/**
		 * Internal reference to the column info
		 */
		ColumnInfo ci;

		/**
		 * Constructs this join object's column instance from the referenced column info instance.
		 */
		private COLUMN(final ColumnInfo inCi) {
			// Runs once per constant when the enum is initialized, and each argument is a COLUMN
			// constant of GloRcHeaderDO or GloRcRevisionDO, so referencing them here also
			// initializes those enums first; every delegating method below relies on ci being
			// non-null.
			ci = inCi;
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getType()
		 */
		@Override
		public Class getType() {
			// Passes the wrapped column's type through unchanged, so the type reported here is
			// whatever the source data object declares.
			return ci.getType();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
		 */
		@Override
		public int getMaxLength() {
			// Like getType, this simply forwards to the wrapped column, so any limit lives in the
			// source data object.
			return ci.getMaxLength();
		}

		/**
		 * Returns the localized string of the column's resource id if one is set,
		 * otherwise the constant's name.
		 *
		 * @see java.lang.Enum#toString()
		 */
		@Override
		public String toString() {
			// Only a positive resource id counts as set: with an id of 0, RC_HEADER_STAMP prints
			// as "RC_HEADER_STAMP", while a positive id prints the ResourcePool text for that id.
			if (getResourceId() > 0) {
				// Calls getResourceId a second time; each call forwards to the wrapped column
				// again.
				return ResourcePool.getInstance().getString(getResourceId());
			} else {
				// Uses name() rather than super.toString() or toString(), because calling this
				// overridden toString here would recurse without end.
				return name();
			}
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#isNullable()
		 */
		@Override
		public boolean isNullable() {
			// Nullability also comes from the wrapped column, so both tables' constraints show
			// through unchanged.
			return ci.isNullable();
		}

		/**
		 * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
		 */
		@Override
		public int getResourceId() {
			// Drives the toString branch above, which makes the source column's resource id also
			// decide the display text.
			return ci.getResourceId();
		}
	}

	/**
	 * Referenced basis data objects columns GLO.RC_HEADER
	 */
	@Column(name = "RC_HEADER_CREATED", table = "RC_HEADER", columnDefinition = "CREATED")
	private java.util.Date rcHeaderCreated;
	/**
	 * Each field's name attribute equals its COLUMN constant's name, while columnDefinition keeps
	 * the bare column name from the table given in the table attribute.
	 */
	@Column(name = "RC_HEADER_CUST_ID", table = "RC_HEADER", columnDefinition = "CUST_ID")
	private java.lang.Long rcHeaderCustId;
	@Column(name = "RC_HEADER_DYN_CHARGE_NR", table = "RC_HEADER", columnDefinition = "DYN_CHARGE_NR")
	private java.lang.Long rcHeaderDynChargeNr;
	@Column(name = "RC_HEADER_FART", table = "RC_HEADER", columnDefinition = "FART")
	private java.lang.Long rcHeaderFart;
	@Column(name = "RC_HEADER_FART_STG", table = "RC_HEADER", columnDefinition = "FART_STG")
	private java.util.Date rcHeaderFartStg;
	@Column(name = "RC_HEADER_KAP_ID", table = "RC_HEADER", columnDefinition = "KAP_ID")
	private java.lang.Long rcHeaderKapId;
	@Column(name = "RC_HEADER_MA_GRP_ID", table = "RC_HEADER", columnDefinition = "MA_GRP_ID")
	private java.lang.Long rcHeaderMaGrpId;
	@Column(name = "RC_HEADER_OBJECT_ID", table = "RC_HEADER", columnDefinition = "OBJECT_ID")
	private java.lang.Long rcHeaderObjectId;
	@Column(name = "RC_HEADER_PROCESS_STEP", table = "RC_HEADER", columnDefinition = "PROCESS_STEP")
	private java.lang.Long rcHeaderProcessStep;
	/**
	 * On a joined row this holds the same value as rcRevisionRcId, because the join condition
	 * equates the two columns.
	 */
	@Column(name = "RC_HEADER_RC_ID", table = "RC_HEADER", columnDefinition = "RC_ID")
	private java.lang.Long rcHeaderRcId;
	@Column(name = "RC_HEADER_RC_TITLE", table = "RC_HEADER", columnDefinition = "RC_TITLE")
	private java.lang.String rcHeaderRcTitle;
	/**
	 * Both tables have a STAMP column, and the RC_HEADER_ prefix in the name is what keeps this
	 * one apart from RC_REVISION_STAMP further down.
	 */
	@Column(name = "RC_HEADER_STAMP", table = "RC_HEADER", columnDefinition = "STAMP")
	private java.util.Date rcHeaderStamp;
	@Column(name = "RC_HEADER_STK_HOST", table = "RC_HEADER", columnDefinition = "STK_HOST")
	private java.lang.String rcHeaderStkHost;
	@Column(name = "RC_HEADER_STK_STG", table = "RC_HEADER", columnDefinition = "STK_STG")
	private java.util.Date rcHeaderStkStg;
	@Column(name = "RC_HEADER_STK_VERS", table = "RC_HEADER", columnDefinition = "STK_VERS")
	private java.lang.Long rcHeaderStkVers;
	@Column(name = "RC_HEADER_USER_ID", table = "RC_HEADER", columnDefinition = "USER_ID")
	private java.lang.String rcHeaderUserId;
	@Column(name = "RC_HEADER_WDUP_ID", table = "RC_HEADER", columnDefinition = "WDUP_ID")
	private java.lang.Long rcHeaderWdupId;
	@Column(name = "RC_HEADER_WDUP_POS_ID", table = "RC_HEADER", columnDefinition = "WDUP_POS_ID")
	private java.lang.Long rcHeaderWdupPosId;
	@Column(name = "RC_HEADER_WERK_ID", table = "RC_HEADER", columnDefinition = "WERK_ID")
	private java.lang.Long rcHeaderWerkId;

	/**
	 * Referenced basis data objects columns GLO.RC_REVISION
	 */
	@Column(name = "RC_REVISION_ACTIV", table = "RC_REVISION", columnDefinition = "ACTIV")
	private java.lang.String rcRevisionActiv;
	/**
	 * Revision fields mirror the RC_REVISION_ enum constants one to one, in the same order.
	 */
	@Column(name = "RC_REVISION_ARCHIV_STAMP", table = "RC_REVISION", columnDefinition = "ARCHIV_STAMP")
	private java.util.Date rcRevisionArchivStamp;
	@Column(name = "RC_REVISION_CHECKOUT_CHANGES", table = "RC_REVISION", columnDefinition = "CHECKOUT_CHANGES")
	private java.lang.Integer rcRevisionCheckoutChanges;
	@Column(name = "RC_REVISION_CHECKOUT_DATE", table = "RC_REVISION", columnDefinition = "CHECKOUT_DATE")
	private java.util.Date rcRevisionCheckoutDate;
	@Column(name = "RC_REVISION_CHECKOUT_USER_ID", table = "RC_REVISION", columnDefinition = "CHECKOUT_USER_ID")
	private java.lang.String rcRevisionCheckoutUserId;
	@Column(name = "RC_REVISION_CREATED", table = "RC_REVISION", columnDefinition = "CREATED")
	private java.util.Date rcRevisionCreated;
	@Column(name = "RC_REVISION_DEPARTMENT_CODE", table = "RC_REVISION", columnDefinition = "DEPARTMENT_CODE")
	private java.lang.Long rcRevisionDepartmentCode;
	@Column(name = "RC_REVISION_GROUPID", table = "RC_REVISION", columnDefinition = "GROUPID")
	private java.lang.Long rcRevisionGroupid;
	@Column(name = "RC_REVISION_GROUPPATH", table = "RC_REVISION", columnDefinition = "GROUPPATH")
	private java.lang.String rcRevisionGrouppath;
	@Column(name = "RC_REVISION_RC_CHANGE_NOTES", table = "RC_REVISION", columnDefinition = "RC_CHANGE_NOTES")
	private java.lang.String rcRevisionRcChangeNotes;
	@Column(name = "RC_REVISION_RC_COMMENT", table = "RC_REVISION", columnDefinition = "RC_COMMENT")
	private java.lang.String rcRevisionRcComment;
	@Column(name = "RC_REVISION_RC_DATE", table = "RC_REVISION", columnDefinition = "RC_DATE")
	private java.util.Date rcRevisionRcDate;
	@Column(name = "RC_REVISION_RC_FIRST_USE_DATE", table = "RC_REVISION", columnDefinition = "RC_FIRST_USE_DATE")
	private java.util.Date rcRevisionRcFirstUseDate;
	@Column(name = "RC_REVISION_RC_ID", table = "RC_REVISION", columnDefinition = "RC_ID")
	private java.lang.Long rcRevisionRcId;
	/**
	 * Held as a Double, unlike the Long identifiers around it, so comparisons should use equals or
	 * a numeric check rather than ==.
	 */
	@Column(name = "RC_REVISION_RC_REV", table = "RC_REVISION", columnDefinition = "RC_REV")
	private java.lang.Double rcRevisionRcRev;
	@Column(name = "RC_REVISION_RC_REV_ID", table = "RC_REVISION", columnDefinition = "RC_REV_ID")
	private java.lang.Long rcRevisionRcRevId;
	@Column(name = "RC_REVISION_RC_STATUS_CODE", table = "RC_REVISION", columnDefinition = "RC_STATUS_CODE")
	private java.lang.Long rcRevisionRcStatusCode;
	/**
	 * Same bare column name as rcHeaderStamp; only the name attribute and the table attribute tell
	 * the two apart.
	 */
	@Column(name = "RC_REVISION_STAMP", table = "RC_REVISION", columnDefinition = "STAMP")
	private java.util.Date rcRevisionStamp;
	@Column(name = "RC_REVISION_USER_ID", table = "RC_REVISION", columnDefinition = "USER_ID")
	private java.lang.String rcRevisionUserId;
	@Column(name = "RC_REVISION_VALID_FROM", table = "RC_REVISION", columnDefinition = "VALID_FROM")
	private java.util.Date rcRevisionValidFrom;
	@Column(name = "RC_REVISION_VALID_TO", table = "RC_REVISION", columnDefinition = "VALID_TO")
	private java.util.Date rcRevisionValidTo;
	/**
	 * Like the other identifier columns, this is a nullable wrapper type, so a missing value stays
	 * null instead of becoming zero.
	 */
	@Column(name = "RC_REVISION_WF_PROCESS_ID", table = "RC_REVISION", columnDefinition = "WF_PROCESS_ID")
	private java.lang.Long rcRevisionWfProcessId;
	/**
	 * The field below is declared for RC_REVISION_WF_RELEASED_DATE, which the enum above lists as a
	 * column.
	 */
	@Column(name = "RC_REVISION_WF_RELEASED_DATE", table = "RC_REVISION", columnDefinition = "WF_RELEASED_DATE")
	private java.util.Date rcRevisionWfReleasedDate;
	@Column(name = "RC_REVISION_WF_STATE", table = "RC_REVISION", columnDefinition = "WF_STATE")
	private java.lang.Integer rcRevisionWfState;

	/**
	 * Returns the 'rcHeaderCreated' field.
	 */
	public java.util.Date getRcHeaderCreated() {
		// Returns a new Date built from getTime(), so a caller who mutates the result leaves this
		// object's field unchanged; a null field returns null rather than throwing.
		return(rcHeaderCreated != null) ? new java.util.Date(rcHeaderCreated.getTime()) : null;
	}

	/**
	 * Returns the 'rcHeaderCustId' field.
	 */
	public java.lang.Long getRcHeaderCustId() {
		// Long is immutable, so the field is returned without copying; a null value throws
		// NullPointerException only if the caller unboxes it to long.
		return rcHeaderCustId;
	}

	/**
	 * Returns the 'rcHeaderDynChargeNr' field.
	 */
	public java.lang.Long getRcHeaderDynChargeNr() {
		return rcHeaderDynChargeNr;
	}

	/**
	 * Returns the 'rcHeaderFart' field.
	 */
	public java.lang.Long getRcHeaderFart() {
		return rcHeaderFart;
	}

	/**
	 * Returns the 'rcHeaderFartStg' field.
	 */
	public java.util.Date getRcHeaderFartStg() {
		// Same copy-on-read as getRcHeaderCreated: a stored time of 1000 ms comes back as a
		// separate Date also holding 1000 ms.
		return(rcHeaderFartStg != null) ? new java.util.Date(rcHeaderFartStg.getTime()) : null;
	}

	/**
	 * Returns the 'rcHeaderKapId' field.
	 */
	public java.lang.Long getRcHeaderKapId() {
		return rcHeaderKapId;
	}

	/**
	 * Returns the 'rcHeaderMaGrpId' field.
	 */
	public java.lang.Long getRcHeaderMaGrpId() {
		return rcHeaderMaGrpId;
	}

	/**
	 * Returns the 'rcHeaderObjectId' field.
	 */
	public java.lang.Long getRcHeaderObjectId() {
		return rcHeaderObjectId;
	}

	/**
	 * Returns the 'rcHeaderProcessStep' field.
	 */
	public java.lang.Long getRcHeaderProcessStep() {
		return rcHeaderProcessStep;
	}

	/**
	 * Returns the 'rcHeaderRcId' field.
	 */
	public java.lang.Long getRcHeaderRcId() {
		return rcHeaderRcId;
	}

	/**
	 * Returns the 'rcHeaderRcTitle' field.
	 */
	public java.lang.String getRcHeaderRcTitle() {
		// Strings are immutable, so returning the field directly cannot expose it to change.
		return rcHeaderRcTitle;
	}

	/**
	 * Returns the 'rcHeaderStamp' field.
	 */
	public java.util.Date getRcHeaderStamp() {
		// The copy protects this object only on reads; the field itself can still be mutated by
		// anything holding the original Date reference.
		return(rcHeaderStamp != null) ? new java.util.Date(rcHeaderStamp.getTime()) : null;
	}

	/**
	 * Returns the 'rcHeaderStkHost' field.
	 */
	public java.lang.String getRcHeaderStkHost() {
		return rcHeaderStkHost;
	}

	/**
	 * Returns the 'rcHeaderStkStg' field.
	 */
	public java.util.Date getRcHeaderStkStg() {
		return(rcHeaderStkStg != null) ? new java.util.Date(rcHeaderStkStg.getTime()) : null;
	}

	/**
	 * Returns the 'rcHeaderStkVers' field.
	 */
	public java.lang.Long getRcHeaderStkVers() {
		return rcHeaderStkVers;
	}

	/**
	 * Returns the 'rcHeaderUserId' field.
	 */
	public java.lang.String getRcHeaderUserId() {
		return rcHeaderUserId;
	}

	/**
	 * Returns the 'rcHeaderWdupId' field.
	 */
	public java.lang.Long getRcHeaderWdupId() {
		return rcHeaderWdupId;
	}

	/**
	 * Returns the 'rcHeaderWdupPosId' field.
	 */
	public java.lang.Long getRcHeaderWdupPosId() {
		return rcHeaderWdupPosId;
	}

	/**
	 * Returns the 'rcHeaderWerkId' field.
	 */
	public java.lang.Long getRcHeaderWerkId() {
		return rcHeaderWerkId;
	}

	/**
	 * Returns the 'rcRevisionActiv' field.
	 */
	public java.lang.String getRcRevisionActiv() {
		return rcRevisionActiv;
	}

	/**
	 * Returns the 'rcRevisionArchivStamp' field.
	 */
	public java.util.Date getRcRevisionArchivStamp() {
		// Copies on read like every Date getter in this class, and returns null when the field is
		// null.
		return(rcRevisionArchivStamp != null) ? new java.util.Date(rcRevisionArchivStamp.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionCheckoutChanges' field.
	 */
	public java.lang.Integer getRcRevisionCheckoutChanges() {
		// Integer is immutable, so it needs no copy; unboxing a null result to int throws
		// NullPointerException.
		return rcRevisionCheckoutChanges;
	}

	/**
	 * Returns the 'rcRevisionCheckoutDate' field.
	 */
	public java.util.Date getRcRevisionCheckoutDate() {
		return(rcRevisionCheckoutDate != null) ? new java.util.Date(rcRevisionCheckoutDate.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionCheckoutUserId' field.
	 */
	public java.lang.String getRcRevisionCheckoutUserId() {
		return rcRevisionCheckoutUserId;
	}

	/**
	 * Returns the 'rcRevisionCreated' field.
	 */
	public java.util.Date getRcRevisionCreated() {
		return(rcRevisionCreated != null) ? new java.util.Date(rcRevisionCreated.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionDepartmentCode' field.
	 */
	public java.lang.Long getRcRevisionDepartmentCode() {
		return rcRevisionDepartmentCode;
	}

	/**
	 * Returns the 'rcRevisionGroupid' field.
	 */
	public java.lang.Long getRcRevisionGroupid() {
		return rcRevisionGroupid;
	}

	/**
	 * Returns the 'rcRevisionGrouppath' field.
	 */
	public java.lang.String getRcRevisionGrouppath() {
		return rcRevisionGrouppath;
	}

	/**
	 * Returns the 'rcRevisionRcChangeNotes' field.
	 */
	public java.lang.String getRcRevisionRcChangeNotes() {
		return rcRevisionRcChangeNotes;
	}

	/**
	 * Returns the 'rcRevisionRcComment' field.
	 */
	public java.lang.String getRcRevisionRcComment() {
		return rcRevisionRcComment;
	}

	/**
	 * Returns the 'rcRevisionRcDate' field.
	 */
	public java.util.Date getRcRevisionRcDate() {
		// Each call allocates a new Date, so two calls return equal but not identical objects and
		// must be compared with equals.
		return(rcRevisionRcDate != null) ? new java.util.Date(rcRevisionRcDate.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionRcFirstUseDate' field.
	 */
	public java.util.Date getRcRevisionRcFirstUseDate() {
		return(rcRevisionRcFirstUseDate != null) ? new java.util.Date(rcRevisionRcFirstUseDate.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionRcId' field.
	 */
	public java.lang.Long getRcRevisionRcId() {
		return rcRevisionRcId;
	}

	/**
	 * Returns the 'rcRevisionRcRev' field.
	 */
	public java.lang.Double getRcRevisionRcRev() {
		// Returned as stored; comparing two results with == compares references, not revision
		// numbers.
		return rcRevisionRcRev;
	}

	/**
	 * Returns the 'rcRevisionRcRevId' field.
	 */
	public java.lang.Long getRcRevisionRcRevId() {
		return rcRevisionRcRevId;
	}

	/**
	 * Returns the 'rcRevisionRcStatusCode' field.
	 */
	public java.lang.Long getRcRevisionRcStatusCode() {
		return rcRevisionRcStatusCode;
	}

	/**
	 * Returns the 'rcRevisionStamp' field.
	 */
	public java.util.Date getRcRevisionStamp() {
		return(rcRevisionStamp != null) ? new java.util.Date(rcRevisionStamp.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionUserId' field.
	 */
	public java.lang.String getRcRevisionUserId() {
		return rcRevisionUserId;
	}

	/**
	 * Returns the 'rcRevisionValidFrom' field.
	 */
	public java.util.Date getRcRevisionValidFrom() {
		return(rcRevisionValidFrom != null) ? new java.util.Date(rcRevisionValidFrom.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionValidTo' field.
	 */
	public java.util.Date getRcRevisionValidTo() {
		return(rcRevisionValidTo != null) ? new java.util.Date(rcRevisionValidTo.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionWfProcessId' field.
	 */
	public java.lang.Long getRcRevisionWfProcessId() {
		return rcRevisionWfProcessId;
	}

	/**
	 * Returns the 'rcRevisionWfReleasedDate' field.
	 */
	public java.util.Date getRcRevisionWfReleasedDate() {
		// Follows the same null check and copy as the other Date getters.
		return(rcRevisionWfReleasedDate != null) ? new java.util.Date(rcRevisionWfReleasedDate.getTime()) : null;
	}

	/**
	 * Returns the 'rcRevisionWfState' field.
	 */
	public java.lang.Integer getRcRevisionWfState() {
		// Returned without copying because Integer is immutable; null means the column held no
		// value.
		return rcRevisionWfState;
	}
}
