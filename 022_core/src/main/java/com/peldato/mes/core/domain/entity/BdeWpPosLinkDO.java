package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Data object class BdeWpPosLinkDO<br>
 * for table '<b>BDE.WP_POS_LINK</b>'.<br>
 */
@Entity
@Table(name = "WP_POS_LINK", schema = "BDE")
@IdClass(BdeWpPosLinkDOBranchKey.class)
public class BdeWpPosLinkDO implements Serializable, HasHistory {
    /**
	 * Unique serial Id of the class for Serializable. Do not change!
	 */
	@Transient
	private static final long serialVersionUID = -1937092553L;

	/**
	 * Column metadata for WP_POS_LINK; each entry gives resource id, nullability, maximum length
	 * and Java type, and the values here mirror the format tests in the setters.
	 */
	public enum COLUMN implements ColumnInfo {
		/**
		 * A resource id of 0 means no label resource, so toString falls back to the constant name.
		 */
		CREATED(0, true, 11, Date.class),
		STAMP(0, true, 11, Date.class),
		USER_ID(0, false, 19, Long.class),
		WDUP_ID(0, false, 19, Long.class),
		WDUP_ID_LINKED(0, false, 19, Long.class),
		WDUP_POS_ID(0, false, 19, Long.class),
		WDUP_POS_ID_LINKED(0, false, 19, Long.class),
		;
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;
		private COLUMN(
			final int aResourceId, 
			final boolean isNullable, 
			final int aMaxLen, 
			final Class aType 
		) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return type;
		}

		/**
		 * Answers the maximum data presentation length of the attribute.
		 * 
		 * @return maximum number of bytes in context with maximal length constraint.
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

        @Override
        public String toString() {
            // Only positive resource ids are looked up in the ResourcePool; zero or negative use
            // the enum name.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

		/**
		 * Answers that the column may be NULLable.
		 * 
		 * @return <code>true</code> attribute may be NULL, otherwise <code>false</code>.
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * Answers the resource id for this label.
		 * 
		 * @return resource id for label.
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Default constructor for NO-ARG construction.
	 */
    public BdeWpPosLinkDO() {
    }

	/**
	 * Getter method to access persistent attribute created.
	 * 
	 * @return Copy of persistent attribute <code>created</code>, or <code>null</code>.
	 */
	public Date getCreated() { 
		// Returns a copy so the caller cannot mutate the stored creation time.
		return created != null ? new Date(created.getTime()) : null;
	}
	/**
     * The created attribute hold the creation time of the record.
     * The value is accessed by using the java.util.Date Java type.
     * <p>
     * The <code>get</code> and <code>set</code> methods work on safety copies of the value, 
     * because the <code>java.util.Date</code> Java type is mutable.
	 * 
	 * @param aValue New value for persistent attribute <b>created</b>, may be <code>null</code>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDO setCreated(final Date aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, true, "WP_POS_LINK", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * The field defaults to the time the object is constructed, so a new record has a creation
	 * time even if setCreated is never called.
	 */
	@Column(name = "CREATED", precision = 3, length = 11, table = "WP_POS_LINK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	/**
	 * Getter method to access persistent attribute stamp.
	 * 
	 * @return Copy of persistent attribute <code>stamp</code>, or <code>null</code>.
	 */
	public Date getStamp() { 
		return stamp != null ? new Date(stamp.getTime()) : null;
	}
	/**
     * The stamp attribute hold the last modified stamp of the record.
     * The value is accessed by using the java.util.Date Java type.
     * <p>
     * The <code>get</code> and <code>set</code> methods work on safety copies of the value, 
     * because the <code>java.util.Date</code> Java type is mutable.
	 * 
	 * @param aValue New value for persistent attribute <b>stamp</b>, may be <code>null</code>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDO setStamp(final Date aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, true, "WP_POS_LINK", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	/**
	 * Defaults to construction time like created; callers must set it to record a later
	 * modification.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "WP_POS_LINK", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	/**
	 * Getter method to access persistent attribute userId.
	 * 
	 * @return Value of persistent attribute <code>userId</code>.
	 */
	public Long getUserId() { 
		return userId;
	}
	/**
     * The userId attribute hold the key of a user.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The userId attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for persistent attribute <b>userId</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDO setUserId(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	/**
	 * Defaults to 0 so the non-null USER_ID column holds a value on a fresh object.
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "WP_POS_LINK", nullable = false)
	private Long userId = 0L;

	/**
	 * Getter method to access persistent attribute wdupId.
	 * 
	 * @return Value of persistent attribute <code>wdupId</code>.
	 */
	public Long getWdupId() { 
		return wdupId;
	}
	/**
     * The wdupId attribute hold the key of the WP to which the link is pointing.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupId attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for persistent attribute <b>wdupId</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDO setWdupId(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_ID", 19, 0, false);
		this.wdupId = aValue;
		return this;
	}
	@Id
	@Column(name = "WDUP_ID", precision = 0, length = 19, table = "WP_POS_LINK", nullable = false)
	private Long wdupId;

	/**
	 * Getter method to access persistent attribute wdupIdLinked.
	 * 
	 * @return Value of persistent attribute <code>wdupIdLinked</code>.
	 */
	public Long getWdupIdLinked() { 
		return wdupIdLinked;
	}
	/**
     * The wdupIdLinked attribute hold the key of the linked WP.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupIdLinked attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for persistent attribute <b>wdupIdLinked</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDO setWdupIdLinked(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_ID_LINKED", 19, 0, false);
		this.wdupIdLinked = aValue;
		return this;
	}
	@Id
	@Column(name = "WDUP_ID_LINKED", precision = 0, length = 19, table = "WP_POS_LINK", nullable = false)
	private Long wdupIdLinked;

	/**
	 * Getter method to access persistent attribute wdupPosId.
	 * 
	 * @return Value of persistent attribute <code>wdupPosId</code>.
	 */
	public Long getWdupPosId() { 
		return wdupPosId;
	}
	/**
     * The wdupPosId attribute hold the key of the WP position to which the link is pointing.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupPosId attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for persistent attribute <b>wdupPosId</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDO setWdupPosId(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_POS_ID", 19, 0, false);
		this.wdupPosId = aValue;
		return this;
	}
	@Id
	@Column(name = "WDUP_POS_ID", precision = 0, length = 19, table = "WP_POS_LINK", nullable = false)
	private Long wdupPosId;

	/**
	 * Getter method to access persistent attribute wdupPosIdLinked.
	 * 
	 * @return Value of persistent attribute <code>wdupPosIdLinked</code>.
	 */
	public Long getWdupPosIdLinked() { 
		return wdupPosIdLinked;
	}
	/**
     * The wdupPosIdLinked attribute hold the key of the position of the linked WP.
     * The value is accessed by using the Java Long type.
     * <p>
     * <b>The wdupPosIdLinked attribute is mandatory and may not been <code>null</code>!</b>
	 * 
	 * @param aValue New value for persistent attribute <b>wdupPosIdLinked</b>.
	 * @return Reference to this instance.
	 */
	public BdeWpPosLinkDO setWdupPosIdLinked(final Long aValue) {
		// WARNING: Do not change generated test!
		DataObjectUtility.testFormat(aValue, false, "WP_POS_LINK", "WDUP_POS_ID_LINKED", 19, 0, false);
		this.wdupPosIdLinked = aValue;
		return this;
	}
	@Id
	@Column(name = "WDUP_POS_ID_LINKED", precision = 0, length = 19, table = "WP_POS_LINK", nullable = false)
	private Long wdupPosIdLinked;

	/**
	 * Compares only the four identifier fields; created, stamp and userId are ignored, so two
	 * objects with the same key are equal regardless of their data.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final BdeWpPosLinkDO other = (BdeWpPosLinkDO) aObject;
		if (wdupId == null) {
			if (other.wdupId != null) {
				return false;
			}
		} else if (!wdupId.equals(other.wdupId)) {
			return false;
		}
		if (wdupIdLinked == null) {
			if (other.wdupIdLinked != null) {
				return false;
			}
		} else if (!wdupIdLinked.equals(other.wdupIdLinked)) {
			return false;
		}
		if (wdupPosId == null) {
			if (other.wdupPosId != null) {
				return false;
			}
		} else if (!wdupPosId.equals(other.wdupPosId)) {
			return false;
		}
		if (wdupPosIdLinked == null) {
			if (other.wdupPosIdLinked != null) {
				return false;
			}
		} else if (!wdupPosIdLinked.equals(other.wdupPosIdLinked)) {
			return false;
		}
		return true;
	}
	
	@Override
	@SuppressWarnings("MagicNumber")
	public int hashCode() {
		// Unlike equals, which tolerates null identifiers, hashCode throws IllegalStateException
		// if any identifier is null, so a new object must have all four keys set before it is put
		// into a hash-based collection.
		int hashCode = 1;
		final int PRIME = 31;
		// Checked before use so the failure names the missing identifier instead of giving a
		// NullPointerException.
		if (wdupId == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupId" 
					+ " is null!"
			);
		}
		// Fold order is wdupId, wdupIdLinked, wdupPosId, wdupPosIdLinked with factor 31; swapping
		// the linked and unlinked values gives a different hash, so a link is directional.
		hashCode = PRIME * hashCode + wdupId.hashCode();
		if (wdupIdLinked == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupIdLinked" 
					+ " is null!"
			);
		}
		hashCode = PRIME * hashCode + wdupIdLinked.hashCode();
		if (wdupPosId == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupPosId" 
					+ " is null!"
			);
		}
		hashCode = PRIME * hashCode + wdupPosId.hashCode();
		if (wdupPosIdLinked == null) {
			throw new IllegalStateException(
				"Identifier " 
					+ "wdupPosIdLinked" 
					+ " is null!"
			);
		}
		hashCode = PRIME * hashCode + wdupPosIdLinked.hashCode();
		return hashCode;
	}

    /**
     * Names the entity class that holds history rows for this table, as required by HasHistory.
     */
    public Class<BdeWpPosLinkHistDO> getHistoryDataObjectClass() {
        return BdeWpPosLinkHistDO.class;
    }
	/**
	 * Returns a string representation of the object.
	 * The results values are data object dependent.
	 * 
	 * @return a string representation of the object.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns a string representation of the object.
	 * The results values are data object dependent.
	 * 
	 * @param anEmitFormattedInfo switch passed on to the string builder of {@link DataObjectUtility}
	 * @return a string representation of the object.
	 */
	public String toString(final boolean anEmitFormattedInfo) {
		// The flag is handed to DataObjectUtility unchanged; toString() always passes true.
		return DataObjectUtility.toString(this, anEmitFormattedInfo);
	}
}
