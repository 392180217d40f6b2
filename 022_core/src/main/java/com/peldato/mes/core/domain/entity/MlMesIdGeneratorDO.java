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
 * MlMesIdGeneratorDO represents the table MES_ID_GENERATOR. 
 * 
 */
@Entity
@Table(name = "MES_ID_GENERATOR", schema = "ML")
public class MlMesIdGeneratorDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -636372093L;

	/**
	 * Informations about the columns of MES_ID_GENERATOR.
	 */
	public static enum COLUMN implements ColumnInfo {

		/**
		 * Both columns are non-nullable and neither has a resource id, so toString always gives
		 * the enum name.
		 */
		ID_NAME(0, false, 40, java.lang.String.class),
		ID_VALUE(0, false, 19, java.lang.Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		@SuppressWarnings("rawtypes")
		private final Class type;

		@SuppressWarnings("rawtypes")
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, java.lang.Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		@SuppressWarnings("rawtypes")
		public Class getType() {
			return type;
		}

		@Override
		public int getMaxLength() {
			return maxLen;
		}

		@Override
		public String toString() {
			if(resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		@Override
		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}

	}

	/**
	 * ID_NAME is the primary key and is set by the caller; no generator is declared.
	 */
	@Column(name = "ID_NAME", precision = 0, length = 40, table = "MES_ID_GENERATOR", nullable = false)
	@Id
	private String idName;
	@Column(name = "ID_VALUE", precision = 0, length = 19, table = "MES_ID_GENERATOR", nullable = false)
	private Long idValue;

	/** Constructor */
	public MlMesIdGeneratorDO() {
		super();
	}

	/**
	 * Returns the member idName
	 * 
	 * @return the idName
	 */
	public String getIdName() {
		return idName;
	}

	/**
	 * Sets the member idName, does a check for min and max length.
	 * 
	 * @param aValue the idName to set
	 * @return the current object, for own use
	 */
	public MlMesIdGeneratorDO setIdName(String aValue) {
		// Null is rejected because ID_NAME is the primary key; the string is also limited to 40
		// characters.
		DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR", "ID_NAME", 40, 0, false);
		this.idName = aValue;
		return this;
	}

	/**
	 * Returns the member idValue
	 * 
	 * @return the idValue
	 */
	public Long getIdValue() {
		return idValue;
	}

	/**
	 * Sets the member idValue, does a check for min and max length.
	 * 
	 * @param aValue the idValue to set
	 * @return the current object, for own use
	 */
	public MlMesIdGeneratorDO setIdValue(Long aValue) {
		// ID_VALUE is non-nullable and limited to 19 digits.
		DataObjectUtility.testFormat(aValue, false, "MES_ID_GENERATOR", "ID_VALUE", 19, 0, false);
		this.idValue = aValue;
		return this;
	}

	/**
	 * Checks if the idName are equal.
	 * 
	 * @param aObject to check
	 * @return true, if they are equal
	 */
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
		MlMesIdGeneratorDO other = (MlMesIdGeneratorDO) aObject;
		
		// Identity rests on idName alone; rows that differ only in idValue are equal.
		if (idName == null) {
			if (other.idName != null)
				return false;
		} else if (!idName.equals(other.idName)) {
				return false;
		}
		
	return true;
	}

	/** Is called from a collection to build a hash value
	 * 
	 * @return the hash which depends on idName
	 */
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// An entity without a name cannot be hashed and fails here instead of being stored under a
		// wrong bucket.
		if (idName == null) {
			throw new IllegalStateException("Identifier idName is null!");
		}
		hashCode = PRIME * hashCode + idName.hashCode();
		
		return hashCode;
	}

	/** Converts this to a string.
	 * 
	 * Calls toString(true).
	 * 
	 * @return the string
	 */
	public String toString() {
		return this.toString(true);
	}

	/** Converts this to a string.
	 * 
	 * @param trace passed on to DataObjectUtility.toString
	 * @return the string
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

}
