/*
 * Unique-key value for a formula catalog entry, made of its name alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloFormulaCatalogUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = 502391155;

	private String name;

	/*** Constructor
	 */
	public GloFormulaCatalogUniqueUniqueKey() {
	}

	/**
	 * Constructor
	 * All mandatory Attributes will be set
	 * @param aName
	 */
	public GloFormulaCatalogUniqueUniqueKey(String aName) {
		// The name goes through the same NAME check as the entity column: not nullable, at most 80
		// characters.
		DataObjectUtility.testFormat(aName,  false, "FORMULA_CATALOG", "NAME", 80, 0, false);
		this.name = aName;
	}

	/**
	 * Get Name.
	 * @return Name ,type String
	 */
	public String getName()
	{
		return this.name;
	}

	/**
	 * Set Name.
	 * @param aValue to set
	 * @return  GloFormulaCatalogUniqueUniqueKey for fluent API
	 */
	public GloFormulaCatalogUniqueUniqueKey setName(String aValue) {
		DataObjectUtility.testFormat(aValue,  false, "FORMULA_CATALOG", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		// Example: a null name gives 37 * 7 + 0 = 259. Any other name adds its String hash to 259.
		// equals uses Objects.equals, so two null names are equal.
		int hash = 7;
		hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);

		return hash;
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
		final GloFormulaCatalogUniqueUniqueKey other = (GloFormulaCatalogUniqueUniqueKey) aObject;
		if (!Objects.equals(this.name, other.name)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}

}
