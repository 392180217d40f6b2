/*
 * Value object for a unique key made of code and plant id, checked against the A_CODE and PLANT_ID
 * columns of table LAGERORT_ATTRIB_CODE rather than the history table. The constructor and setters
 * run DataObjectUtility.testFormat before storing a value. equals and hashCode both use the two
 * fields and both tolerate nulls.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlLagerortAttribCodeUkUniqueKey implements UniqueKey,Serializable {
 
	@Transient
    private static final long serialVersionUID = -497877314L;

	private String code;

	private Long plantId;

	public MlLagerortAttribCodeUkUniqueKey() {
		super();
	}

	public MlLagerortAttribCodeUkUniqueKey(final String aCode,final Long aPlantId) {
		super();
		DataObjectUtility.testFormat(aCode,false,"LAGERORT_ATTRIB_CODE","A_CODE",100,0,false);
		this.code=aCode;
		DataObjectUtility.testFormat(aPlantId,false,"LAGERORT_ATTRIB_CODE","PLANT_ID",19,0,false);
		this.plantId=aPlantId;
	}

	public String getCode() {
		return code;
	}

	public MlLagerortAttribCodeUkUniqueKey setCode(final String aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE","A_CODE",100,0,false);
		code=aValue;
		return this;
	}

	public Long getPlantId() {
		return plantId;
	}

	public MlLagerortAttribCodeUkUniqueKey setPlantId(final Long aValue) {
		DataObjectUtility.testFormat(aValue,false,"LAGERORT_ATTRIB_CODE","PLANT_ID",19,0,false);
		plantId=aValue;
		return this;
	}

	/**
	 * Null fields count as 0 rather than throwing, unlike the branch key. With both fields null
	 * the hash is 37*(37*7), which is 9583; with only code null it is 9583 plus
	 * plantId.hashCode().
	 */
	@Override
	public int hashCode() {
		int hash=7;
		hash=37*hash+(this.code!=null?this.code.hashCode():0);
		hash=37*hash+(this.plantId!=null?this.plantId.hashCode():0);
		return hash;
	}

	/**
	 * Objects.equals makes two keys with the same null fields equal, which is consistent with the
	 * null-tolerant hashCode above.
	 */
	@Override
	public boolean equals(final Object aObject) {
		if( this==aObject ) {
			return true;
		}
		if( aObject==null ) {
			return false;
		}
		if( getClass()!=aObject.getClass() ) {
			return false;
		}
		final MlLagerortAttribCodeUkUniqueKey other=(MlLagerortAttribCodeUkUniqueKey)aObject;
		if( !Objects.equals(this.code,other.code) ) {
			return false;
		}
		if( !Objects.equals(this.plantId,other.plantId) ) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return DataObjectUtility.toString(this,true);
	}

}
