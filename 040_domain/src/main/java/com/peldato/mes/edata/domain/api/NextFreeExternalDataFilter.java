/*
 * Holds the request parameters for fetching the next free external-data records: a type name, an
 * optional list name and how many records to return. Each field is bound to an ImsApiKey through
 * KeyParameter, and the type name and record count are flagged as required. equals, hashCode and
 * toString all cover the same three fields.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class NextFreeExternalDataFilter implements ImsApiKeyMapper {

	private static final long serialVersionUID = 3194292981473441371L;

	@KeyParameter(key = ImsApiKey.EDA_TYPE, required = true)
	private String edaTypeName;

	@KeyParameter(key = ImsApiKey.EDA_LIST_NAME)
	private String edaListName;

	/**
	 * Declared as Integer, not int, so an unset count stays null instead of silently becoming 0.
	 */
	@KeyParameter(key = ImsApiKey.RESULT_QUANTITY, required = true)
	private Integer numberOfRecords;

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

	public Integer getNumberOfRecords() {
		return numberOfRecords;
	}

	public void setNumberOfRecords(Integer numberOfRecords) {
		this.numberOfRecords = numberOfRecords;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final NextFreeExternalDataFilter other = (NextFreeExternalDataFilter) obj;
		if (this.edaTypeName == null ? other.edaTypeName != null : !this.edaTypeName.equals(other.edaTypeName)) {
			return false;
		}
		if (this.edaListName == null ? other.edaListName != null : !this.edaListName.equals(other.edaListName)) {
			return false;
		}
		// Compares references first, so two identical or both-null Integers pass at once.
		// Otherwise a null on this side is unequal, and equals decides the rest, e.g. null vs 5 is
		// false and 5 vs 5 is true.
		if (this.numberOfRecords != other.numberOfRecords
				&& (this.numberOfRecords == null || !this.numberOfRecords.equals(other.numberOfRecords))) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int hash = 7;
		// The fields are folded in the same order equals checks them, and a null field adds 0, so
		// equal filters always get equal hashes.
		hash = 89 * hash + (edaTypeName != null ? edaTypeName.hashCode() : 0);
		hash = 89 * hash + (edaListName != null ? edaListName.hashCode() : 0);
		hash = 89 * hash + (numberOfRecords != null ? numberOfRecords.hashCode() : 0);
		return hash;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The log text starts with NextFreeExternalDataKeyFilter, not the class name, so log
		// searches must use that prefix.
		return "NextFreeExternalDataKeyFilter{" + "edaTypeName=" + edaTypeName + ", edaListName=" + edaListName
				+ ", numberOfRecords=" + numberOfRecords + '}';
	}
}
