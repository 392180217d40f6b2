package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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

/**
 *  Class representing a persistent object of table {@code ARTGRP_CUST}
 */
@Entity
@Table(name = "ARTGRP_CUST", schema = "GLO")
@IdClass(GloArtgrpCustDOBranchKey.class)
public class GloArtgrpCustDO implements Serializable, DO {

	/**
	 * Java serialization ignores static fields, so this annotation has no effect on the version
	 * id.
	 */
	@Transient
	private static final long serialVersionUID = -346024794L;

	/** Enumeration of column name and its parameters for table {@code ARTGRP_CUST} */
	public static enum COLUMN implements ColumnInfo {

		STAMP(0, false, 14, Date.class),
		CREATED(0, false, 14, Date.class),
		USER_ID(0, false, 19, Long.class),
		ARTGRP_ID(0, false, 19, Long.class),
		CUST_ID(0, false, 19, Long.class),
		/**
		 * The column is typed by the enum, while the entity field holds its flag string of at most
		 * 2 characters.
		 */
		SCT_TRANSFER_MODE(0, false, 2, GloAdisCustDO.SCTTRANSFERMODE.class),
		SCT_OFFSET(0, false, 9, Integer.class);
	
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		public Class getType(
		) {
			return type;
		}

		/**
		 * Returns the maximal length of this column.
		 *
		 * @return the maximal length
		 */
		public int getMaxLength(
		) {
			return maxLen;
		}

		/**
		 * Override method toString.
		 */
		public String toString(
		) {
			// A positive resourceId gives a localized name from the ResourcePool; every column
			// here uses 0, so the enum name is returned.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			else {
				return name();
			}
		}

		/** 
		 * Returns true if the column accepts null values.
		 *
		 * @return true if the column is nullable
		 */
		public boolean isNullable(
		) {
			return nullable;
		}

		/**
		 * Returns the resource ID.
		 *
		 * @return the resource ID
		 */
		public int getResourceId(
		) {
		    return resourceId;
		}

	}

	/** Field used for value of column STAMP */
	@Column (name = "STAMP", precision = 3, length = 14, table = "ARTGRP_CUST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	
	private Date stamp = new Date();
	/** Field used for value of column CREATED */
	@Column (name = "CREATED", precision = 3, length = 14, table = "ARTGRP_CUST", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	
	private Date created = new Date();
	/** Field used for value of column USER_ID */
	@Column (name = "USER_ID", precision = 0, length = 19, table = "ARTGRP_CUST", nullable = false)
	
	private Long userId;
	/** Field used for value of column ARTGRP_ID */
	@Column (name = "ARTGRP_ID", precision = 0, length = 19, table = "ARTGRP_CUST", nullable = false)
	@Id
	private Long artgrpId;
	/** Field used for value of column CUST_ID */
	@Column (name = "CUST_ID", precision = 0, length = 19, table = "ARTGRP_CUST", nullable = false)
	@Id
	private Long custId;
	/** Field used for value of column SCT_TRANSFER_MODE */
	@Column (name = "SCT_TRANSFER_MODE", precision = 0, length = 2, table = "ARTGRP_CUST", nullable = false)
	
	private String sctTransferMode = "D";
	/** Field used for value of column SCT_OFFSET */
	@Column (name = "SCT_OFFSET", precision = 0, length = 9, table = "ARTGRP_CUST", nullable = false)
	
	private Integer sctOffset = 0;

	/**
	 * Parameterless constructor for ARTGRP_CUST.
	 *
	 */
	public GloArtgrpCustDO(
	) {
	}

	/**
	 * Returns the value of field stamp for column STAMP.
	 *
	 * @return the value of field {@code stamp} for column {@code STAMP}
	 */
	public Date getStamp(
	) {
		// Returns a copy, so a caller that mutates the returned Date cannot change the stored
		// timestamp.
		return stamp != null ? new Date( stamp.getTime() ) : null;
	}

	/**
	 * Sets the value <code>aValue</code> to field stamp of column STAMP.
	 *
	 * @param aValue The new value of field {@code stamp} for column {@code STAMP}
	 */
	public GloArtgrpCustDO setStamp(
		Date aValue
	) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "STAMP", 14, 3, false);
		// Stores a copy of the argument, so later changes to the caller's Date do not reach this
		// object.
		stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	/**
	 * Returns the value of field created for column CREATED.
	 *
	 * @return the value of field {@code created} for column {@code CREATED}
	 */
	public Date getCreated(
	) {
		return created != null ? new Date( created.getTime() ) : null;
	}

	/**
	 * Sets the value <code>aValue</code> to field created of column CREATED.
	 *
	 * @param aValue The new value of field {@code created} for column {@code CREATED}
	 */
	public GloArtgrpCustDO setCreated(
		Date aValue
	) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "CREATED", 14, 3, false);
		created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	/**
	 * Returns the value of field userId for column USER_ID.
	 *
	 * @return the value of field {@code userId} for column {@code USER_ID}
	 */
	public Long getUserId(
	) {
		return userId;
	}

	/**
	 * Sets the value <code>aValue</code> to field userId of column USER_ID.
	 *
	 * @param aValue The new value of field {@code userId} for column {@code USER_ID}
	 */
	public GloArtgrpCustDO setUserId(
		Long aValue
	) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}
	/**
	 * Returns the value of field artgrpId for column ARTGRP_ID.
	 *
	 * @return the value of field {@code artgrpId} for column {@code ARTGRP_ID}
	 */
	public Long getArtgrpId(
	) {
		return artgrpId;
	}

	/**
	 * Sets the value <code>aValue</code> to field artgrpId of column ARTGRP_ID.
	 *
	 * @param aValue The new value of field {@code artgrpId} for column {@code ARTGRP_ID}
	 */
	public GloArtgrpCustDO setArtgrpId(
		Long aValue
	) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "ARTGRP_ID", 19, 0, false);
		artgrpId = aValue;
		return this;
	}
	/**
	 * Returns the value of field custId for column CUST_ID.
	 *
	 * @return the value of field {@code custId} for column {@code CUST_ID}
	 */
	public Long getCustId(
	) {
		return custId;
	}

	/**
	 * Sets the value <code>aValue</code> to field custId of column CUST_ID.
	 *
	 * @param aValue The new value of field {@code custId} for column {@code CUST_ID}
	 */
	public GloArtgrpCustDO setCustId(
		Long aValue
	) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "CUST_ID", 19, 0, false);
		custId = aValue;
		return this;
	}
	/**
	 * Returns the value of field sctTransferMode for column SCT_TRANSFER_MODE.
	 *
	 * @return the value of field {@code sctTransferMode} for column {@code SCT_TRANSFER_MODE}
	 */
	public GloAdisCustDO.SCTTRANSFERMODE getSctTransferMode(
	) {
		// The column stores the flag string, not the enum; the enum is rebuilt from the flag on
		// every read.
		return GloAdisCustDO.SCTTRANSFERMODE.getForFlag(sctTransferMode);
	}

	/**
	 * Sets the value <code>aValue</code> to field sctTransferMode of column SCT_TRANSFER_MODE.
	 *
	 * @param aValue The new value of field {@code sctTransferMode} for column {@code SCT_TRANSFER_MODE}
	 */
	public GloArtgrpCustDO setSctTransferMode(
		GloAdisCustDO.SCTTRANSFERMODE aValue
	) {
		// This setter skips testFormat, so a null is stored unchecked even though the column is
		// declared not nullable.
		if (aValue == null) {
			this.sctTransferMode = null;
		}
		else if (aValue != GloAdisCustDO.SCTTRANSFERMODE.UNDEF) {
			this.sctTransferMode = aValue.getFlag();
		}

		return this;
	}
	/**
	 * Returns the value of field sctOffset for column SCT_OFFSET.
	 *
	 * @return the value of field {@code sctOffset} for column {@code SCT_OFFSET}
	 */
	public Integer getSctOffset(
	) {
		return sctOffset;
	}

	/**
	 * Sets the value <code>aValue</code> to field sctOffset of column SCT_OFFSET.
	 *
	 * @param aValue The new value of field {@code sctOffset} for column {@code SCT_OFFSET}
	 */
	public GloArtgrpCustDO setSctOffset(
		Integer aValue
	) {
		DataObjectUtility.testFormat(aValue, false, "ARTGRP_CUST", "SCT_OFFSET", 9, 0, false);
		sctOffset = aValue;
		return this;
	}
	/** 
	 * Compares an object for the equality. <br>
	 * Test for parameters artgrpId, custId<br>
	 */
	public boolean equals(
		Object aObject
	) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// An exact class match is required, so a subclass instance never equals a GloArtgrpCustDO.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final GloArtgrpCustDO other = (GloArtgrpCustDO) aObject;
		// Equality covers only the key columns artgrpId and custId; stamp, created, userId and the
		// transfer fields are ignored.
		if (artgrpId == null) {
			if (other.artgrpId != null) {
				return false;
			}
		}
		else if (!artgrpId.equals(other.artgrpId)) {
			return false;
		}
		if (custId == null) {
			if (other.custId != null) {
				return false;
			}
		}
		else if (!custId.equals(other.custId)) {
			return false;
		}
		return true;
	}

	/**
	 * Generates a hash code.<br>
	 * Use parameters artgrpId, custId
	 *
	 * @return hash code based on primary attributes
	 */
	public int hashCode(
	) {
		int hashCode = 1;
		final int PRIME = 31;
		if (artgrpId == null) {
			// Hashing requires both key fields to be set; an object with a null identifier throws
			// here instead of hashing, although equals accepts nulls.
			throw new IllegalStateException("Identifier artgrpId is null!");
		}
		// Standard 31-based combination: for artgrpId 1 and custId 2 the result is (31*1 + 1)*31 +
		// 2 = 994.
		hashCode = PRIME * hashCode + artgrpId.hashCode();
		if (custId == null) {
			throw new IllegalStateException("Identifier custId is null!");
		}
		hashCode = PRIME * hashCode + custId.hashCode();
		return hashCode;
	}

	/**
	 * Override method toString.
	 */
	public String toString(
	) {
		return toString(true);
	}

	/**
	 * Returns a string representation, optionally with trace information.
	 */
	public String toString(
	    boolean trace
    ) {
		return (DataObjectUtility.toString(this, trace));
	}
	
	// Start: Target properties for foreign keys CUST_HERST of the referenced class {@link MlCustHerstDO}
	
	@Transient
	private MlCustHerstDO custHerst;
	
	/**
	 * The referenced object is transient, so it is neither persisted nor part of equals or
	 * hashCode.
	 */
	public MlCustHerstDO getCustHerst() {
		return custHerst;
	}
	
	public void setCustHerst(MlCustHerstDO aCustHerst) {
		custHerst = aCustHerst;
	}
	
	// End: Target properties for foreign keys CUST_HERST

}
