package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Data object to use the FormulaParamCatalog class
 */

@Entity
@Table(name = "FORMULA_PARAM_CATALOG", schema = "GLO")
@IdClass(GloFormulaParamCatalogDOBranchKey.class)
public class GloFormulaParamCatalogDO extends GloFormulaParamBaseDO implements Serializable, DO {

	/**
	 * Unique serial version UID for java serialization
	 */
	@Transient
	private static final long serialVersionUID = 192006047L;

	/**
	 * default public constructor
	 */
	public GloFormulaParamCatalogDO() {
		// These assignments replace the timestamps the base class field initializers already set,
		// so both come from construction time.
		this.stamp = new Date();
		this.created = new Date();
	}

	/**
	 * Table column information to generate conditions easily, also the base for
	 * describes
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * This enum hides the base class COLUMN enum. Code that refers to
		 * GloFormulaParamCatalogDO.COLUMN gets these constants, which mirror the base entries.
		 */
		STAMP(0, false, 14, Date.class),

		CREATED(0, false, 14, Date.class),

		USER_ID(0, false, 19, Long.class),

		FORMULA_ID(0, false, 19, Long.class),

		A_KEY(0, false, 20, String.class),

		DESCRIPTION(0, true, 250, String.class);

		/**
		 * Class of the column data type
		 */
		private final Class type;

		/**
		 * value describing the maximal length
		 */
		private final int maxLen;

		/**
		 * true means column is nullable
		 */
		private final boolean nullable;

		/**
		 * Resource id from resource bundle
		 */
		private final int resourceId;

		/**
		 * enum constructor initializes all fields
		 *
		 * @param aResourceId
		 *            from ResourcePool
		 * @param isNullable
		 *            true means column is nullable
		 * @param aMaxLen
		 *            value describing the maximal length
		 * @param aType
		 *            Class of the column data type
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * returns COLUMN type
		 *
		 * @return type
		 */
		public Class getType() {
			return this.type;
		}

		/**
		 * returns COLUMN maximal length
		 *
		 * @return maxLen
		 */
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * To String method
		 *
		 * @return resource text if a resource id is set, otherwise name()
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
		 * returns is this COLUMN nullable
		 *
		 * @return nullable
		 */
		public boolean isNullable() {
			return this.nullable;
		}

		/**
		 * Id for resource bundle
		 *
		 * @return resourceId
		 */
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * Only the identifier fields are compared. Stamp, created, userId and description do not
	 * affect equality.
	 */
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
		GloFormulaParamCatalogDO other = (GloFormulaParamCatalogDO) aObject;
		if (formulaId == null) {
			if (other.formulaId != null) {
				return false;
			}
		} else if (!formulaId.equals(other.formulaId)) {
			return false;
		}
		if (key == null) {
			if (other.key != null) {
				return false;
			}
		} else if (!key.equals(other.key)) {
			return false;
		}
		return true;
	}

	/**
	 * This uses the same identifier-based formula as equals and throws while formulaId or key is
	 * null, so new objects must get both before they are hashed.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if (formulaId == null) {
			throw new IllegalStateException("Identifier formulaId is null!");
		}
		hashCode = PRIME * hashCode + formulaId.hashCode();
		if (key == null) {
			throw new IllegalStateException("Identifier key is null!");
		}
		hashCode = PRIME * hashCode + key.hashCode();

		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * This override resolves "this" to the catalog object, so the formatted output reflects this
	 * subclass.
	 */
	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
