package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Data object to use the FormulaParamBase class
 */

@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@IdClass(GloFormulaParamBaseDOBranchKey.class)
public abstract class GloFormulaParamBaseDO implements Serializable, DO {

	/**
	 * Formula columns each carry a resource id for the display text and the source type they apply
	 * to. Some part and work order entries share a resource id, for example ME_TE and ME_TE_WO
	 * both use 74812, so the display text alone does not tell them apart.
	 */
	public enum FormulaColumns {
		ME_TE(74812, GloFormulaParamDO.SOURCETYPE.PART), 
		NUTZEN(74815, GloFormulaParamDO.SOURCETYPE.PART),
		CALC_KOSTEN(83018, GloFormulaParamDO.SOURCETYPE.PART),
		CALC_KOSTEN_BASIS(83019, GloFormulaParamDO.SOURCETYPE.PART),
		SICH_BESTAND(57263, GloFormulaParamDO.SOURCETYPE.PART),
		DURCHLAUFZEIT(60905, GloFormulaParamDO.SOURCETYPE.PART),
		MEHRVERBRAUCH(61452, GloFormulaParamDO.SOURCETYPE.PART),
		MEHRVERBRAUCH_UNIT(61573, GloFormulaParamDO.SOURCETYPE.PART),
		LIEFERZEIT(56761, GloFormulaParamDO.SOURCETYPE.PART),
		MIN_LOSGROESSE(83020, GloFormulaParamDO.SOURCETYPE.PART),
		ROUNDFAKTOR(56339, GloFormulaParamDO.SOURCETYPE.PART),
		MIN_BESTELLMENGE(83021, GloFormulaParamDO.SOURCETYPE.PART),
		WEIGHT(70013, GloFormulaParamDO.SOURCETYPE.PART),
		WO_OVERBOOK_UNIT(75436, GloFormulaParamDO.SOURCETYPE.PART),
		WO_OVERBOOK_PERC(75435, GloFormulaParamDO.SOURCETYPE.PART),
		ME_WO(58623, GloFormulaParamDO.SOURCETYPE.WORKORDER), 
		ME_TE_WO(74812, GloFormulaParamDO.SOURCETYPE.WORKORDER),
		NUTZEN_WO(74815, GloFormulaParamDO.SOURCETYPE.WORKORDER),
		MAX_WO_QTY(83022, GloFormulaParamDO.SOURCETYPE.WORKORDER),
		NATTRIB1(83023, GloFormulaParamDO.SOURCETYPE.WORKORDER),
		NATTRIB2(83024, GloFormulaParamDO.SOURCETYPE.WORKORDER),
		NATTRIB3(83025, GloFormulaParamDO.SOURCETYPE.WORKORDER),
		NATTRIB4(83026, GloFormulaParamDO.SOURCETYPE.WORKORDER);

		/**
		 * Resource id from resource bundle
		 */
		private int resourceId;

		/**
		 * if this Columns valid for Part or for Work Order
		 */
		private GloFormulaParamDO.SOURCETYPE sourceType;

		/**
		 * enum constructor initializes all fields
		 *
		 * @param aResourceId
		 *            from ResourcePool
		 */
		FormulaColumns(int aResourceId, GloFormulaParamDO.SOURCETYPE aSourceType) {
			this.resourceId = aResourceId;
			this.sourceType = aSourceType;
		}

		/**
		 * To String method
		 *
		 * @return resource text for resourceId
		 */
		@Override
		public String toString() {
			// The text is looked up on every call, so the result follows whatever the ResourcePool
			// currently returns for this id.
			return ResourcePool.getInstance().getString(resourceId);
		}

		public GloFormulaParamDO.SOURCETYPE getSourceType() {
			return sourceType;
		}

		/**
		 * This is an instance method, but it ignores the constant it is called on and scans all
		 * values. The result keeps declaration order and is empty when no constant matches. A null
		 * aSourceType never throws here, because equals is called on the constant's own source
		 * type.
		 */
		public List<FormulaColumns> getFormulaColumns(GloFormulaParamDO.SOURCETYPE aSourceType) {
			List<FormulaColumns> result = new ArrayList<>();
			for (FormulaColumns f : FormulaColumns.values()) {
				if (f.getSourceType().equals(aSourceType)) {
					result.add(f);
				}
			}
			return result;
		}

	}

	/**
	 * Unique serial version UID for java serialization
	 */
	@Transient
	private static final long serialVersionUID = -484441042L;

	/**
	 * Stamp and created start at construction time, so a new object already satisfies the
	 * non-nullable timestamp columns before any setter runs.
	 */
	@Column(table = "FORMULA_PARAM_BASE", name = "STAMP", precision = 3, length = 14, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	Date stamp = new Date();

	@Column(table = "FORMULA_PARAM_BASE", name = "CREATED", precision = 3, length = 14, nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	Date created = new Date();

	@Column(table = "FORMULA_PARAM_BASE", name = "USER_ID", precision = 0, length = 19, nullable = false)
	Long userId;

	/**
	 * Together with A_KEY, FORMULA_ID forms the composite identifier. These field names and types
	 * must match those in GloFormulaParamBaseDOBranchKey for the IdClass mapping.
	 */
	@Id
	@Column(table = "FORMULA_PARAM_BASE", name = "FORMULA_ID", precision = 0, length = 19, nullable = false)
	Long formulaId;

	@Id
	@Column(table = "FORMULA_PARAM_BASE", name = "A_KEY", precision = 0, length = 20, nullable = false)
	String key;

	@Column(table = "FORMULA_PARAM_BASE", name = "DESCRIPTION", precision = 0, length = 250, nullable = true)
	String description;

	/**
	 * Table column information to generate conditions easily, also the base for
	 * describes
	 */
	public enum COLUMN implements ColumnInfo {

		/**
		 * A resource id of 0 makes toString fall back to name(). Lengths and nullability here must
		 * stay in step with the column annotations and the testFormat calls.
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
			// Only a positive id is looked up, so 0 or a negative value yields the enum constant
			// name.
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
	 * Gets the "stamp" property
	 *
	 * @return Date held by stamp property
	 */
	public Date getStamp() {
		// A copy is returned so callers cannot change the stored timestamp through the returned
		// Date.
		return stamp == null ? null : new Date(stamp.getTime());
	}

	/**
	 * Sets the "stamp" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDO to fill setter chain
	 */
	public GloFormulaParamBaseDO setStamp(Date aValue) {
		// This check runs before assignment, so a value that fails testFormat leaves the field
		// unchanged. The stored Date is a copy, so later changes to the argument do not affect
		// this object.
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_BASE", "STAMP", 14, 3, false);
		this.stamp = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * Gets the "created" property
	 *
	 * @return Date held by created property
	 */
	public Date getCreated() {
		return created == null ? null : new Date(created.getTime());
	}

	/**
	 * Sets the "created" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDO to fill setter chain
	 */
	public GloFormulaParamBaseDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_BASE", "CREATED", 14, 3, false);
		this.created = aValue == null ? null : new Date(aValue.getTime());
		return this;
	}

	/**
	 * Gets the "userId" property
	 *
	 * @return Long held by userId property
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the "userId" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDO to fill setter chain
	 */
	public GloFormulaParamBaseDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_BASE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Gets the "formulaId" property
	 *
	 * @return Long held by formulaId property
	 */
	public Long getFormulaId() {
		return formulaId;
	}

	/**
	 * Sets the "formulaId" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDO to fill setter chain
	 */
	public GloFormulaParamBaseDO setFormulaId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_BASE", "FORMULA_ID", 19, 0, false);
		this.formulaId = aValue;
		return this;
	}

	/**
	 * Gets the "key" property
	 *
	 * @return String held by key property
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the "key" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDO to fill setter chain
	 */
	public GloFormulaParamBaseDO setKey(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_PARAM_BASE", "A_KEY", 20, 0, false);
		this.key = aValue;
		return this;
	}

	/**
	 * Gets the "description" property
	 *
	 * @return String held by description property
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the "description" property
	 *
	 * @param aValue
	 *            to set
	 * @return GloFormulaParamBaseDO to fill setter chain
	 */
	public GloFormulaParamBaseDO setDescription(String aValue) {
		// DESCRIPTION is the only column checked as nullable.
		DataObjectUtility.testFormat(aValue, true, "FORMULA_PARAM_BASE", "DESCRIPTION", 250, 0, false);
		this.description = aValue;
		return this;
	}

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Comparing exact classes means a catalog object never equals an instance of another
		// subclass, even when the keys match.
		if (getClass() != aObject.getClass())
			return false;
		GloFormulaParamBaseDO other = (GloFormulaParamBaseDO) aObject;
		if (formulaId == null) {
			if (other.formulaId != null)
				return false;
		} else if (!formulaId.equals(other.formulaId))
			return false;
		if (key == null) {
			if (other.key != null)
				return false;
		} else if (!key.equals(other.key))
			return false;
		return true;
	}

	/**
	 * hashCode throws while either identifier is null. Equals still treats two null identifiers as
	 * equal, so an object must have both key parts set before it goes into a hash-based
	 * collection.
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
	 * The trace flag is passed straight through to DataObjectUtility.toString.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
}
