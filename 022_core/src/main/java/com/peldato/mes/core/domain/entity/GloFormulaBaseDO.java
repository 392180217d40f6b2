/*
 * Abstract persistent base for formulas, mapped with one table per concrete class so that
 * subclasses such as GloFormulaDO and GloFormulaCatalogDO can be handled as one set. The shared
 * columns are package-private fields, so subclass constructors assign them directly. The setters
 * run DataObjectUtility.testFormat and return this, which allows chained calls. Parameter lists
 * are left to each subclass through three abstract methods. Equality and hashing depend only on
 * the generated id, so an instance should be persisted before it is put into a hash-based
 * collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.Temporal;
import javax.persistence.Transient;

/**
 * [FORMULA_BASE]<BR>
 * Common base of all formulas (formula, formula_catalog), so that they can be
 * handled as one set.
 */
@Entity
@Inheritance(strategy = javax.persistence.InheritanceType.TABLE_PER_CLASS)
public abstract class GloFormulaBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = -1806562040;

	/**
	 * Filled by the SEQ_FORMULA_BASE generator and null before that. hashCode throws while it is
	 * null, and equals compares only this field.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_FORMULA_BASE")
	@Column(table = "FORMULA_BASE", name = "ID", length = 19, precision = 0, nullable = false)
	Long id;

	/**
	 * The field initializers give stamp and created the time at which the object was constructed,
	 * so a new instance already meets their non-null column rule.
	 */
	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@Column(table = "FORMULA_BASE", name = "STAMP", length = 14, precision = 3, nullable = false)
	Date stamp = new Date();

	@Temporal(javax.persistence.TemporalType.TIMESTAMP)
	@Column(table = "FORMULA_BASE", name = "CREATED", length = 14, precision = 3, nullable = false)
	Date created = new Date();

	@Column(table = "FORMULA_BASE", name = "USER_ID", length = 19, precision = 0, nullable = false)
	Long userId;

	@Column(table = "FORMULA_BASE", name = "NAME", length = 80, precision = 0, nullable = false)
	String name;

	@Column(table = "FORMULA_BASE", name = "DESCRIPTION", length = 250, precision = 0, nullable = true)
	String description;

	@Column(table = "FORMULA_BASE", name = "FORMULA", length = 2000, precision = 0, nullable = false)
	String formula;

	@Column(table = "FORMULA_BASE", name = "FORMULA_TXT_ID", length = 19, precision = 0, nullable = true)
	@TextReference(table = GloFormulaTxtDO.class)
	Long formulaTxtId;
	
	/**
	 * Held only in memory and never written to FORMULA_BASE. Subclasses and copies carry it along
	 * with the object.
	 */
	@Transient
	private List<String> text;

	/**
	 * Column metadata in field order: resource id, nullable flag, maximum length and Java type.
	 * Each entry here passes resource id 0.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, java.lang.Long.class), STAMP(0, false, 14, java.util.Date.class), CREATED(0, false, 14,
				java.util.Date.class), USER_ID(0, false, 19, java.lang.Long.class), NAME(0, false, 80,
						java.lang.String.class), DESCRIPTION(0, true, 250, java.lang.String.class), FORMULA(0, false,
								2000, java.lang.String.class), FORMULA_TXT_ID(0, true, 19, java.lang.Long.class);

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

		private final Class type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		@Override
		public Class getType() {
			return this.type;
		}

		@Override
		public int getMaxLength() {
			return this.maxLen;
		}

		public String toString() {
			// When the resource id is positive, the label comes from ResourcePool. Every entry
			// here uses 0, so ID.toString() yields "ID".
			if (this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			return name();
		}

		public boolean isNullable() {
			return nullable;
		}

		@Override
		public int getResourceId() {
			return resourceId;
		}
	}

	public Long getId() {
		return this.id;
	}

	public GloFormulaBaseDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_BASE", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Returns a copy, so changing the returned Date leaves the entity unchanged. A null field
	 * stays null.
	 */
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	public GloFormulaBaseDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_BASE", "STAMP", 14, 3, false);
		// Stores a copy of the caller's Date, which keeps later changes to that Date out of the
		// entity. A null argument is stored as null.
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	public GloFormulaBaseDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_BASE", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	public Long getUserId() {
		return this.userId;
	}

	public GloFormulaBaseDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_BASE", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public GloFormulaBaseDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_BASE", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	public String getDescription() {
		return this.description;
	}

	public GloFormulaBaseDO setDescription(final String aValue) {
		// DESCRIPTION is the only text column here that passes nullable true to testFormat, which
		// matches its nullable mapping.
		DataObjectUtility.testFormat(aValue, true, "FORMULA_BASE", "DESCRIPTION", 250, 0, false);
		this.description = aValue;
		return this;
	}

	public String getFormula() {
		return this.formula;
	}

	public GloFormulaBaseDO setFormula(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "FORMULA_BASE", "FORMULA", 2000, 0, false);
		this.formula = aValue;
		return this;
	}
	
	public Long getFormulaTxtId() {
		return this.formulaTxtId;
	}

	public GloFormulaBaseDO setFormulaTxtId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "FORMULA_BASE", "FORMULA_TXT_ID", 19, 0, false);
		this.formulaTxtId = aValue;
		return this;
	}

	/**
	 * Two objects are equal only when their runtime classes match exactly and their ids are equal
	 * by value. A formula and a catalog entry with the same id are therefore not equal.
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
		final GloFormulaBaseDO other = (GloFormulaBaseDO) aObject;
		if (!(this.id == null ? other.id == null : this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		// Throws rather than hashing a missing identifier, so a new unsaved instance cannot be
		// added to a HashSet or used as a HashMap key.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		// Example: for id 5 the result is 31 * 1 + 5 = 36.
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}

	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}

	/**
	 * Returns the stored list reference itself, so a caller's changes to it show up in this
	 * object.
	 */
	public List<String> getText() {
		return text;
	}

	public void setText(List<String> aText) {
		this.text = aText;
	}

	/**
	 * Each subclass keeps its own typed parameter list. The generic setter and adder let callers
	 * pass any GloFormulaParamBaseDO subtype, and the subclass casts it.
	 */
	public abstract List<? extends GloFormulaParamBaseDO> getParameter();

	public abstract <T extends GloFormulaParamBaseDO> void setParameter(List<T> aParameterList);

	public abstract <T extends GloFormulaParamBaseDO> void addParameter(T aParameter);
	
}
