/*
 * Catalog entry for a standard formula, stored in GLO.FORMULA_CATALOG, that GloFormulaDO copies
 * from. It adds a one-character state flag to the base columns, and that flag is read and written
 * as a GloRcCatalogDO.STATE value. It also keeps a transient list of GloFormulaParamCatalogDO
 * parameters. GloFormulaCatalogUniqueUniqueKey, keyed by name, is named as its unique key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * [FORMULA_CATALOG]<BR>
 * This table is used to define a catalog of standard formula. The data from
 * this catalog is used to be copied into any formula table
 */
@Entity
@Table(schema = "GLO", name = "FORMULA_CATALOG")
@UniqueKeys(GloFormulaCatalogUniqueUniqueKey.class)
public class GloFormulaCatalogDO extends GloFormulaBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 1293495437;

	/**
	 * Holds the flag string itself, not the enum. getState and setState convert between the two.
	 */
	@Column(table = "FORMULA_CATALOG", name = "STATE", length = 1, precision = 0, nullable = false)
	private String state;

	@Transient
	private List<GloFormulaParamCatalogDO> parameter;

	/**
	 * Repeats the base column metadata and adds STATE, whose type is the GloRcCatalogDO.STATE enum
	 * class and whose maximum length is 1.
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, java.lang.Long.class), STAMP(0, false, 14, java.util.Date.class), CREATED(0, false, 14,
				java.util.Date.class), USER_ID(0, false, 19, java.lang.Long.class), NAME(0, false, 80,
						java.lang.String.class), DESCRIPTION(0, true, 250, java.lang.String.class), FORMULA(0, false,
								2000, java.lang.String.class), FORMULA_TXT_ID(0, true, 19, java.lang.Long.class), STATE(
										0, false, 1, com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE.class);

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

	/**
	 * Sets fresh stamp and created times and starts the state at flag "I".
	 */
	public GloFormulaCatalogDO() {
		this.stamp = new Date();
		this.created = new Date();
		this.state = "I";
	}

	/**
	 * Converts the stored flag through GloRcCatalogDO.STATE.getForFlag. The default "I" is passed
	 * through as it is.
	 */
	public GloRcCatalogDO.STATE getState() {
		return GloRcCatalogDO.STATE.getForFlag(this.state);
	}

	public GloFormulaCatalogDO setState(final GloRcCatalogDO.STATE aValue) {
		// Null clears the flag and UNDEF is ignored. Example: after construction, setState(UNDEF)
		// keeps "I", while any other constant stores its getFlag() value.
		if (aValue == null) {
			this.state = null;
		} else if (aValue != GloRcCatalogDO.STATE.UNDEF) {
			this.state = aValue.getFlag();
		}
		return this;
	}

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
		final GloFormulaCatalogDO other = (GloFormulaCatalogDO) aObject;
		if (!(this.id == null ? other.id == null : this.id.equals(other.id))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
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

	@Override
	public List<GloFormulaParamCatalogDO> getParameter() {
		return parameter;
	}

	@Override
	public <T extends GloFormulaParamBaseDO> void setParameter(List<T> aParameterList) {
		// Stores the caller's list without copying it or checking its element types.
		this.parameter = (List<GloFormulaParamCatalogDO>) (List) aParameterList;
	}

	@Override
	public <T extends GloFormulaParamBaseDO> void addParameter(T aParameter) {
		// Creates the list on first use. Passing a parameter that is not a
		// GloFormulaParamCatalogDO throws ClassCastException.
		if (this.parameter == null) {
			this.parameter = new ArrayList<>();
		}
		this.parameter.add((GloFormulaParamCatalogDO) aParameter);
	}
}
