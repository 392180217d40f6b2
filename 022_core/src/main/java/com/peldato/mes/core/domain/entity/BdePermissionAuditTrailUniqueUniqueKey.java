package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Key information of the entity BdePermissionAuditTrail (versioned). <br/>
 * 
 */
public class BdePermissionAuditTrailUniqueUniqueKey implements UniqueKey, Serializable {
	/**
	 * The static serialVersionUID is never persisted anyway; Transient here has no effect on the
	 * stored columns.
	 */
	@Transient
	private static final long serialVersionUID = -1088709729L;
	private Long userId;
	private Date fromDate;

	/**
	 * Leere Konstruktor.
	 */
	public BdePermissionAuditTrailUniqueUniqueKey() {
		super();
	}

	/**
	 * Initialisierung des PermissionAuditTrail-Unique-Schlüssels.
	 */
	public BdePermissionAuditTrailUniqueUniqueKey(Long aUserId, Date aFromDate) {
		super();
		// The user id is checked against the PERMISSION_AUDIT_TRAIL table, not the snapshot table,
		// because this key belongs to the versioned trail.
		DataObjectUtility.testFormat(aUserId, false, "PERMISSION_AUDIT_TRAIL", "USER_ID", 19, 0, false);
		this.userId = aUserId;
		DataObjectUtility.testFormat(aFromDate, false, "PERMISSION_AUDIT_TRAIL", "FROM_DATE", 14, 3, false);
		// Defensive copy so a caller mutating its Date cannot change the key after it is hashed; a
		// null date would throw here unless testFormat already rejected it.
		this.fromDate = new Date(aFromDate.getTime());
	}

	/**
	 * Attribut: Id des Benutzers. <br/>
	 * type: java.lang.Long, flags: Not Null  <br>
     */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Attribut: Id des Benutzers. <br/>
	 * type: java.lang.Long, flags: Not Null  <br>
     */
	public BdePermissionAuditTrailUniqueUniqueKey setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "USER_ID", 19, 0, false);

		this.userId = aValue;
		return this;
	}

	public Date getFromDate() {
		// Returns a copy so callers cannot alter the stored date through the returned object.
		return (null == fromDate ? null : new Date(fromDate.getTime()));
	}

	/**
	 * Sets the from-date of the validity period versioning purpose. <br/>
	 * type: java.util.Date, flags: Not Null  <br>
	 */
	public BdePermissionAuditTrailUniqueUniqueKey setFromDate(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "PERMISSION_AUDIT_TRAIL", "FROM_DATE", 14, 3, false);

		// Also copies on set; a null argument reaching this line would cause a
		// NullPointerException.
		this.fromDate = new Date(aValue.getTime());
		return this;
	}

	/**
	 * Combines the hashcodes of its key attributes.
	 */
	@Override
	public int hashCode() {
		// Unlike the branch key, null fields are tolerated and hash as 0, so an empty key can be
		// hashed; both null gives 37*(37*7) = 9583.
		int hash = 7;
		hash = 37 * hash + (this.userId != null ? this.userId.hashCode() : 0);
		hash = 37 * hash + (this.fromDate != null ? this.fromDate.hashCode() : 0);
		return hash;
	}

	/**
	 * If the runtime classes of this and the object match and all field values are equal, both instances can be considered as equal.
	 *
	 * @param aObject The object to compare to.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (null == aObject)
			// If it's not instantiated, it's not equal
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdePermissionAuditTrailUniqueUniqueKey other = (BdePermissionAuditTrailUniqueUniqueKey) aObject;

		// Date equality compares milliseconds only, so two dates differing in the millisecond
		// value are distinct keys.
		if (!Objects.equals(this.userId, other.userId))
			return false;
		if (!Objects.equals(this.fromDate, other.fromDate))
			return false;
		return true;
	}
	
	/**
	 * Converts this unique key (the pair userId and fromDate) into an information string.
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
