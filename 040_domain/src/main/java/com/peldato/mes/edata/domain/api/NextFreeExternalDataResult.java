/*
 * Carries one chosen external-data value together with the type and list it belongs to, each field
 * bound to an ImsApiKey through KeyParameter. The three-argument constructor takes the type as a
 * plain name and copies the list's name, description and first and last values from the list
 * entity. The data value itself comes from the value entity. equals, hashCode and toString all use
 * the same six fields, so two results match only when every field matches, nulls included.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.core.domain.entity.GloExternalDataValueDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class NextFreeExternalDataResult implements ImsApiKeyMapper {

	private static final long serialVersionUID = 415027514553882777L;

	@KeyParameter(key = ImsApiKey.EDA_TYPE)
	private String edaTypeName;

	@KeyParameter(key = ImsApiKey.EDA_LIST_NAME)
	private String edaListName;

	@KeyParameter(key = ImsApiKey.EDA_LIST_DESCRIPTION)
	private String edaListDescription;

	@KeyParameter(key = ImsApiKey.EDA_FIRST_VALUE)
	private String firstEdaValue;

	@KeyParameter(key = ImsApiKey.EDA_LAST_VALUE)
	private String lastEdaValue;

	@KeyParameter(key = ImsApiKey.EDA_VALUE)
	private String edaValue;

	/**
	 * Leaves every field null, so the setters have to fill the result.
	 */
	public NextFreeExternalDataResult() {
	}

	/**
	 * Calls getters on the list and value arguments directly, so both must be non-null or a
	 * NullPointerException follows. The type name is stored as given and may be null.
	 */
	public NextFreeExternalDataResult(
			String aExternalDataTypeName,
			GloExternalDataListDO aExternalDataList,
			GloExternalDataValueDO aExternalDataValue) {
		this.edaTypeName = aExternalDataTypeName;
		this.edaListName = aExternalDataList.getName();
		this.edaListDescription = aExternalDataList.getDescription();
		// The first and last values describe the whole list, not the single value in edaValue. A
		// caller therefore gets the list's bounds next to the chosen value.
		this.firstEdaValue = aExternalDataList.getFirstValue();
		this.lastEdaValue = aExternalDataList.getLastValue();
		this.edaValue = aExternalDataValue.getDataValue();
	}

	public String getEdaListDescription() {
		return edaListDescription;
	}

	public void setEdaListDescription(String edaListDescription) {
		this.edaListDescription = edaListDescription;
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

	public String getFirstEdaValue() {
		return firstEdaValue;
	}

	public void setFirstEdaValue(String firstEdaValue) {
		this.firstEdaValue = firstEdaValue;
	}

	public String getLastEdaValue() {
		return lastEdaValue;
	}

	public void setLastEdaValue(String lastEdaValue) {
		this.lastEdaValue = lastEdaValue;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final NextFreeExternalDataResult other = (NextFreeExternalDataResult) obj;
		// Each String field is compared null-safely: two nulls count as equal, one null against a
		// value is unequal, and otherwise String.equals decides.
		if (this.edaTypeName == null ? other.edaTypeName != null : !this.edaTypeName.equals(other.edaTypeName)) {
			return false;
		}
		if (this.edaListName == null ? other.edaListName != null : !this.edaListName.equals(other.edaListName)) {
			return false;
		}
		if (this.edaListDescription == null ? other.edaListDescription != null : !this.edaListDescription.equals(other.edaListDescription)) {
			return false;
		}
		if (this.firstEdaValue == null ? other.firstEdaValue != null : !this.firstEdaValue.equals(other.firstEdaValue)) {
			return false;
		}
		if (this.lastEdaValue == null ? other.lastEdaValue != null : !this.lastEdaValue.equals(other.lastEdaValue)) {
			return false;
		}
		if (this.edaValue == null ? other.edaValue != null : !this.edaValue.equals(other.edaValue)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from 5 and multiplies by 97 before adding each field's hash, with null adding 0.
		// The int arithmetic wraps on overflow, which leaves the result deterministic. The field
		// order matches equals, so equal results always hash equally.
		int hash = 5;
		hash = 97 * hash + (edaTypeName != null ? edaTypeName.hashCode() : 0);
		hash = 97 * hash + (edaListName != null ? edaListName.hashCode() : 0);
		hash = 97 * hash + (edaListDescription != null ? edaListDescription.hashCode() : 0);
		hash = 97 * hash + (firstEdaValue != null ? firstEdaValue.hashCode() : 0);
		hash = 97 * hash + (lastEdaValue != null ? lastEdaValue.hashCode() : 0);
		hash = 97 * hash + (edaValue != null ? edaValue.hashCode() : 0);
		return hash;
	}

	@Override
	public String toString() {
		return "NextFreeExternalDataResult{" + "edaTypeName=" + edaTypeName + ", edaListName=" + edaListName + ", edaListDescription=" + edaListDescription + ", firstEdaValue=" + firstEdaValue + ", lastEdaValue=" + lastEdaValue + ", edaValue=" + edaValue + '}';
	}
}
