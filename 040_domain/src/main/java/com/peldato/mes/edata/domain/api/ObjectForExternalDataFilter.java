/*
 * Filter for looking up the objects tied to external data, given by type name, list name and
 * value. None of these is marked required in its KeyParameter. The dissolving level is optional
 * and starts at the NO_DISSOLVE_MERGE flag, so a caller that never sets it still sends that level.
 * equals, hashCode and toString cover all four fields.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class ObjectForExternalDataFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = -4165623815052890340L;

	@KeyParameter(key = ImsApiKey.EDA_TYPE)
	private String edaTypeName;

	@KeyParameter(key = ImsApiKey.EDA_LIST_NAME)
	private String edaListName;

	/**
	 * Left null unless it is set, like the type and list names; this class itself puts no check on
	 * which combination is present.
	 */
	@KeyParameter(key = ImsApiKey.EDA_VALUE)
	private String edaValue;

	// optional
	@KeyParameter(key = ImsApiKey.DISSOLVING_LEVEL)
	private Integer dissolvingLevel = EdaDissolvingLevel.NO_DISSOLVE_MERGE.getFlag();

	public Integer getDissolvingLevel() {
		return dissolvingLevel;
	}

	/**
	 * Passing null here replaces the default flag, and equals and hashCode then treat null as a
	 * value of its own.
	 */
	public void setDissolvingLevel(Integer dissolvingLevel) {
		this.dissolvingLevel = dissolvingLevel;
	}

	public String getEdaListName() {
		return edaListName;
	}

	public void setEdaListName(String edaListName) {
		this.edaListName = edaListName;
	}

	public String getEdaTypeName() {
		return edaTypeName;
	}

	public void setEdaTypeName(String edaTypeName) {
		this.edaTypeName = edaTypeName;
	}

	public String getEdaValue() {
		return edaValue;
	}

	public void setEdaValue(String edaValue) {
		this.edaValue = edaValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ObjectForExternalDataFilter other = (ObjectForExternalDataFilter) obj;
		if (this.edaTypeName == null ? other.edaTypeName != null : !this.edaTypeName.equals(other.edaTypeName)) {
			return false;
		}
		if (this.edaListName == null ? other.edaListName != null : !this.edaListName.equals(other.edaListName)) {
			return false;
		}
		if (this.edaValue == null ? other.edaValue != null : !this.edaValue.equals(other.edaValue)) {
			return false;
		}
		// The first test compares references: the same Integer object, or both null, passes.
		// Otherwise equals decides, so a level set to the same number as the default flag still
		// counts as equal.
		if (this.dissolvingLevel != other.dissolvingLevel
				&& (this.dissolvingLevel == null || !this.dissolvingLevel.equals(other.dissolvingLevel))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 5;
		// Uses seed 5 and multiplier 43 over the same four fields that equals checks, with null
		// adding 0. This keeps equal filters on equal hashes.
		hash = 43 * hash + (edaTypeName != null ? edaTypeName.hashCode() : 0);
		hash = 43 * hash + (edaListName != null ? edaListName.hashCode() : 0);
		hash = 43 * hash + (edaValue != null ? edaValue.hashCode() : 0);
		hash = 43 * hash + (dissolvingLevel != null ? dissolvingLevel.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		return "ObjectForExternalDataFilter{" + "edaTypeName=" + edaTypeName + ", edaListName=" + edaListName + ", edaValue=" + edaValue + ", dissolvingLevel=" + dissolvingLevel + '}';
	}
}
