/*
 * Usable formula stored in GLO.FORMULA with a transient list of GloFormulaParamDO parameters. It
 * can be built empty or copied from a GloFormulaCatalogDO. The copy constructor takes the formula
 * text, name, description and text lines from the catalog entry, and it turns each catalog
 * parameter into a new GloFormulaParamDO. The id is left for the sequence to assign.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * [FORMULA]<BR>
 * This table is used to define a set of formula, that can be used as reference
 * in any processing to calculate for one or more values a new value
 */
@Entity
@Table(schema = "GLO", name = "FORMULA")
public class GloFormulaDO extends GloFormulaBaseDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 791808112;

	/**
	 * Not persisted with this row. It stays null until a parameter is added or a list is set.
	 */
	@Transient
	private List<GloFormulaParamDO> parameter;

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
	 * Replaces the dates set by the base initializers with new times. The copy constructor calls
	 * this constructor before it copies any field.
	 */
	public GloFormulaDO() {
		this.stamp = new Date();
		this.created = new Date();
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
		final GloFormulaDO other = (GloFormulaDO) aObject;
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
	public List<GloFormulaParamDO> getParameter() {
		return parameter;
	}

	@Override
	public <T extends GloFormulaParamBaseDO> void setParameter(List<T> aParameterList) {
		this.parameter = (List<GloFormulaParamDO>) (List) aParameterList;
	}

	@Override
	public <T extends GloFormulaParamBaseDO> void addParameter(T aParameter) {
		if (this.parameter == null) {
			this.parameter = new ArrayList<>();
		}
		this.parameter.add((GloFormulaParamDO) aParameter);
	}
	
	/**
	 * A null catalog throws NullPointerException on the first access. The catalog's id, stamp,
	 * created, formulaTxtId and state are not copied, so the new formula gets its own dates and a
	 * null id.
	 */
	public GloFormulaDO(GloFormulaCatalogDO aCatalog, long aUserId) {
		this();
		this.formula = aCatalog.getFormula();
		this.name = aCatalog.getName();
		this.description = aCatalog.getDescription();
		this.userId = aUserId;
		// Shares the catalog's text list reference instead of copying it, so changes to one list
		// appear in the other.
		setText(aCatalog.getText());
		// A null or empty catalog parameter list adds nothing and leaves parameter null.
		if ((aCatalog.getParameter() != null) && (!aCatalog.getParameter().isEmpty())) {
			for (GloFormulaParamCatalogDO catalogParameter : aCatalog.getParameter()) {
				// Each copy gets source type PART whatever the catalog entry holds. Only the key
				// and the description come from the catalog parameter.
				addParameter(new GloFormulaParamDO().setSourceType(GloFormulaParamDO.SOURCETYPE.PART)
						.setKey(catalogParameter.getKey()).setDescription(catalogParameter.getDescription()));
			}
		}
	}

}
