/*
 * Holds the pair of class name and plant id that picks out one MDE_NOTIFICATION_CLASS row by its
 * unique columns, as a serializable UniqueKey value. The two-argument constructor and both
 * chainable setters hand each value to DataObjectUtility.testFormat, with its table, column and
 * length, before storing it. equals and hashCode both use the two fields, so keys with the same
 * name and plant behave as one in hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeMdeNotificationClassUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -1252958337;

	private String className;
	private Long plantId;

	/**
	 * The no-argument constructor leaves both fields null and runs no format check.
	 */
	public BdeMdeNotificationClassUniqueUniqueKey() {
	}

	public BdeMdeNotificationClassUniqueUniqueKey(final String aClassName, final Long aPlantId) {
		DataObjectUtility.testFormat(aClassName, false, "MDE_NOTIFICATION_CLASS", "CLASS_NAME", 256, 0, false);
		this.className = aClassName;
		DataObjectUtility.testFormat(aPlantId, false, "MDE_NOTIFICATION_CLASS", "PLANT_ID", 19, 0, false);
		this.plantId = aPlantId;
	}

	public String getClassName() {
		return this.className;
	}

	public BdeMdeNotificationClassUniqueUniqueKey setClassName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS", "CLASS_NAME", 256, 0, false);
		this.className = aValue;
		return this;
	}

	public Long getPlantId() {
		return this.plantId;
	}

	public BdeMdeNotificationClassUniqueUniqueKey setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MDE_NOTIFICATION_CLASS", "PLANT_ID", 19, 0, false);
		this.plantId = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		int hash = 7;
		// Null fields count as 0, so with both fields null the hash is 37 * (37 * 7 + 0) + 0 =
		// 9583.
		hash = 37 * hash + (this.className != null ? this.className.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// The classes must match exactly, so a subclass instance never equals this key, even with
		// the same field values.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final BdeMdeNotificationClassUniqueUniqueKey other = (BdeMdeNotificationClassUniqueUniqueKey) aObject;
		if (!Objects.equals(this.className, other.className)) {
			return false;
		}
		if (!Objects.equals(this.plantId, other.plantId)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}

}
