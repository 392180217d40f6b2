/*
 * Entity for a row of TRAN.MES_ID_GENERATOR, pairing a name with a Long value. Each setter first
 * checks the value with DataObjectUtility.testFormat against the column's rules, then assigns it
 * and returns this, so calls can be chained. equals and hashCode look only at idName, so idName
 * must be set before an instance goes into a hash-based collection. toString delegates to
 * DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entitybean Data Object for the Tran-table: MES_ID_GENERATOR
 *
 **/
@Entity
@Table(schema = "TRAN", name = "MES_ID_GENERATOR")
public class TranMesIdGeneratorDO implements Serializable, DO {
	@Transient
	private static final long serialVersionUID = 1291788048;

	@Column(name = "ID_NAME", precision = 0, table = "MES_ID_GENERATOR", nullable = false, length = 40)
	@Id
	private String idName;
	@Column(name = "ID_VALUE", precision = 0, table = "MES_ID_GENERATOR", nullable = false, length = 19)
	private Long idValue;

	public static enum COLUMN implements ColumnInfo {

		/**
		 * Both constants have resource id 0, so toString shows the plain names ID_NAME and
		 * ID_VALUE.
		 */
		ID_NAME(0, false, 40, String.class), ID_VALUE(0, false, 19, Long.class);

		private final int resourceId;
		private final int maxLen;
		private final boolean nullable;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * @return the type
		 */
		@Override
		public Class getType() {
			return type;
		}

		/**
		 * @return max length of value
		 */
		@Override
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * @return the name of column
		 */
		@Override
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

		/**
		 * @return if NULL is valid for field
		 */
		@Override
		public boolean isNullable() {
			return nullable;
		}

		/**
		 * @return the resource id of the column name
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	public String getIdName() {
		return idName;
	}

	public TranMesIdGeneratorDO setIdName(String aValue) {
		// The check runs before the assignment, so if testFormat throws, idName keeps its previous
		// value.
		DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR", "ID_NAME", 40, 0, false);
		idName = aValue;
		return this;
	}

	public Long getIdValue() {
		return idValue;
	}

	public TranMesIdGeneratorDO setIdValue(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR", "ID_VALUE", 19, 0, false);
		idValue = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final TranMesIdGeneratorDO other = (TranMesIdGeneratorDO) aObject;

		// Equality looks only at idName. Two objects with the same name but different idValue
		// compare equal.
		if (idName == null) {
			if (other.idName != null)
				return false;
		} else if (!idName.equals(other.idName))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (idName != null) {
			// With one field and a start of 1, the result is 31 + idName.hashCode(). For "A", that
			// is 31 + 65 = 96.
			hashCode = (PRIME * hashCode) + idName.hashCode();
		} else {
			// Throws rather than hashing a missing name. So two instances with null idName can be
			// equal under equals, yet neither can produce a hash code.
			throw new IllegalStateException("Identifier idName is null!");
		}

		return hashCode;
	}

	@Override
	public String toString() {
		return this.toString(true);
	}

	public String toString(boolean trace) {
           return DataObjectUtility.toString(this, trace);
	}

}
