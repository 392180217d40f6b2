package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * This is the key for the unique constraint of the table <code><i>GLO.EXTERNAL_DATA_LIST</i></code>
 * <br>
 * <b>Unique columns:</b>
 * <ul>
 * 	<li>externalDataTypId [EXTERNAL_DATA_TYP_ID]</li>
 * 	<li>name [NAME]</li>
 * 	<li>plantId [PLANT_ID]</li>
 * </ul>
 */
public class GloExternalDataListUniqueUniqueKey implements UniqueKey, Serializable {

	@Transient
	private static final long serialVersionUID = -920267167L;
	
	/**
	 * These three fields are EXTERNAL_DATA_TYP_ID, NAME and PLANT_ID of GLO.EXTERNAL_DATA_LIST,
	 * which are the columns of its unique constraint.
	 */
	private Long externalDataTypId;
	private String name;
	private Long plantId;

	/**
	 * Constructs a new {@link GloExternalDataListUniqueUniqueKey}
	 */
	public GloExternalDataListUniqueUniqueKey() {
	}

	/**
	 * Constructs a new {@link GloExternalDataListUniqueUniqueKey}
	 * @param aExternalDataTypId <code>Long</code> - The value for the column <code><i>EXTERNAL_DATA_TYP_ID</i></code>
	 * @param aName <code>String</code> - The value for the column <code><i>NAME</i></code>
	 * @param aPlantId <code>Long</code> - The value for the column <code><i>PLANT_ID</i></code>
	 * 
	 * @throws IllegalArgumentException when a parameter is null or does not match formatting rules
	 */
	public GloExternalDataListUniqueUniqueKey(Long aExternalDataTypId, String aName, Long aPlantId) {
		// Each check is done just before its assignment. If a later argument fails, the earlier
		// fields are already set, but the half-built object is never returned.
		DataObjectUtility.testFormat(aExternalDataTypId, false, "EXTERNAL_DATA_LIST", "EXTERNAL_DATA_TYP_ID", 19, 0, false);
		externalDataTypId = aExternalDataTypId;
		// NAME is checked against the 40-character column limit, the same limit the history table
		// uses for NAME.
		DataObjectUtility.testFormat(aName, false, "EXTERNAL_DATA_LIST", "NAME", 40, 0, false);
		name = aName;
		DataObjectUtility.testFormat(aPlantId, false, "EXTERNAL_DATA_LIST", "PLANT_ID", 19, 0, false);
		plantId = aPlantId;
	}

	/**
	 * Returns the value of the column <code><i>EXTERNAL_DATA_TYP_ID</i></code>
	 * @return EXTERNAL_DATA_TYP_ID - <code>Long</code>
	 */
	public Long getExternalDataTypId() {
		return externalDataTypId;
	}

	/**
	 * Sets the value of the column <code><i>EXTERNAL_DATA_TYP_ID</i></code>
	 * 
	 * @param aValue the value for the column <code><i>EXTERNAL_DATA_TYP_ID</i></code>
	 * @return GloExternalDataListUniqueUniqueKey - The modified part of the key
	 * 
	 * @throws IllegalArgumentException when a parameter does not match formatting rules. NULL values are NOT permitted.
	 */
	public GloExternalDataListUniqueUniqueKey setExternalDataTypId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST", "EXTERNAL_DATA_TYP_ID", 19, 0, false);
		externalDataTypId = aValue;
		return this;
	}

	/**
	 * Returns the value of the column <code><i>NAME</i></code>
	 * @return NAME - <code>String</code>
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the column <code><i>NAME</i></code>
	 * 
	 * @param aValue the value for the column <code><i>NAME</i></code>
	 * @return GloExternalDataListUniqueUniqueKey - The modified part of the key
	 * 
	 * @throws IllegalArgumentException when a parameter does not match formatting rules. NULL values are NOT permitted.
	 */
	public GloExternalDataListUniqueUniqueKey setName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST", "NAME", 40, 0, false);
		name = aValue;
		return this;
	}

	/**
	 * Returns the value of the column <code><i>PLANT_ID</i></code>
	 * @return PLANT_ID - <code>Long</code>
	 */
	public Long getPlantId() {
		return plantId;
	}

	/**
	 * Sets the value of the column <code><i>PLANT_ID</i></code>
	 * 
	 * @param aValue the value for the column <code><i>PLANT_ID</i></code>
	 * @return GloExternalDataListUniqueUniqueKey - The modified part of the key
	 * 
	 * @throws IllegalArgumentException when a parameter does not match formatting rules. NULL values are NOT permitted.
	 */
	public GloExternalDataListUniqueUniqueKey setPlantId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "EXTERNAL_DATA_LIST", "PLANT_ID", 19, 0, false);
		plantId = aValue;
		return this;
	}


	/* (non-Javadoc)
	 *  * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Unlike the history key, a null field hashes as 0 instead of throwing. An instance from
		// the no-arg constructor can therefore be hashed. For example, with all fields null the
		// result is 7*37*37*37 = 354571.
		int hash = 7;
		hash = 37 * hash + (this.externalDataTypId != null ? this.externalDataTypId.hashCode() : 0);
		hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
		hash = 37 * hash + (this.plantId != null ? this.plantId.hashCode() : 0);
		return hash;
	}

	/* (non-Javadoc)
	 *  * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// Comparing the exact class means a subclass instance with the same values is not equal to
		// this key.
		if (getClass() != aObject.getClass())
			return false;

		final GloExternalDataListUniqueUniqueKey other = (GloExternalDataListUniqueUniqueKey) aObject;

		// Objects.equals treats two nulls as equal, which matches the null-tolerant hashCode. The
		// equals and hashCode contract therefore holds on partly filled keys.
		if (!Objects.equals(this.externalDataTypId, other.externalDataTypId))
			return false;

		if (!Objects.equals(this.name, other.name))
			return false;

		if (!Objects.equals(this.plantId, other.plantId))
			return false;

		return true;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return DataObjectUtility.toString(this, true);
	}
}
