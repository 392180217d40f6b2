/*
 * Holds the four values that together identify one SKSL_VER_ATTRIB row, as an embeddable composite
 * key. The full constructor and each setter pass their value to DataObjectUtility.testFormat
 * before storing it. The call carries the table name, the column name, the length (10, 10, 19 or
 * 80) and scale 0, so both ways of building a key go through the same checks. equals compares the
 * four fields in declaration order and treats two nulls as equal. hashCode instead throws
 * IllegalStateException at the first null field, so all four values must be set before a key is
 * hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/** This class combines fields of table 'SKSL_VER_ATTRIB' and makes them accessible as a group */
@Embeddable
public class GloSkslVerAttribDOBranchKey implements Serializable{
	@Transient
	private static final long serialVersionUID = -44307596L;
	private Long objectId;
	private Long stkVers;
	private Long attributeCodeId;
	private String attributeClassName;

	/**
	 * Leaves all four fields null; fill them through the setters before the key reaches hashCode,
	 * which rejects any null identifier.
	 */
	public GloSkslVerAttribDOBranchKey() {
	}

	/**
	 * Uses the same testFormat arguments as the matching setters, so a key built here and one
	 * built field by field are checked alike.
	 */
	public GloSkslVerAttribDOBranchKey(Long aObjectId, Long aStkVers, Long aAttributeCodeId, String aAttributeClassName) {
		DataObjectUtility.testFormat( aObjectId, false, "SKSL_VER_ATTRIB", "OBJECT_ID", 10, 0, false );
		this.objectId = aObjectId;

		DataObjectUtility.testFormat( aStkVers, false, "SKSL_VER_ATTRIB", "STK_VERS", 10, 0, false );
		this.stkVers = aStkVers;

		DataObjectUtility.testFormat( aAttributeCodeId, false, "SKSL_VER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false );
		this.attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat( aAttributeClassName, false, "SKSL_VER_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
		this.attributeClassName = aAttributeClassName;
	}

	public Long getObjectId() {
		return objectId;
	}

	/**
	 * Returns this so that calls can be chained, e.g. new
	 * GloSkslVerAttribDOBranchKey().setObjectId(1L).setStkVers(2L).
	 */
	public GloSkslVerAttribDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "OBJECT_ID", 10, 0, false	);
		this.objectId = aValue;
		return this;
	}

	public Long getStkVers() {
		return stkVers;
	}

	public GloSkslVerAttribDOBranchKey setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "STK_VERS", 10, 0, false	);
		this.stkVers = aValue;
		return this;
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public GloSkslVerAttribDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "ATTRIBUTE_CODE_ID", 19, 0, false	);
		this.attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName() {
		return attributeClassName;
	}

	public GloSkslVerAttribDOBranchKey setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB", "ATTRIBUTE_CLASS_NAME", 80, 0, false	);
		this.attributeClassName = aValue;
		return this;
	}

	@Override
	public int hashCode() {
		// Folds the fields with multiplier 31: for objectId 1 and stkVers 2 the value goes 1, then
		// 31*1+1 = 32, then 31*32+2 = 994, before the code id and class name are folded in.
		int hashCode = 1;
		final int PRIME = 31;

		if ( null == this.objectId ) {
			throw new IllegalStateException( "Identifier objectId is null!" );
		}
		hashCode = PRIME * hashCode + this.objectId.hashCode();

		if ( null == this.stkVers ) {
			throw new IllegalStateException( "Identifier stkVers is null!" );
		}
		hashCode = PRIME * hashCode + this.stkVers.hashCode();

		if ( null == this.attributeCodeId ) {
			throw new IllegalStateException( "Identifier attributeCodeId is null!" );
		}
		hashCode = PRIME * hashCode + this.attributeCodeId.hashCode();

		if ( null == this.attributeClassName ) {
			throw new IllegalStateException( "Identifier attributeClassName is null!" );
		}
		hashCode = PRIME * hashCode + this.attributeClassName.hashCode();

		return hashCode;
	}

	@Override
	public boolean equals(Object aObject) {
		if ( this == aObject ) {
			return true;
		}
		if ( null == aObject ) {
			return false;
		}
		// An exact class match, not instanceof, so a subclass instance never equals an instance of
		// this class.
		if ( getClass() != aObject.getClass() ) {
			return false;
		}
		final GloSkslVerAttribDOBranchKey other = ( GloSkslVerAttribDOBranchKey ) aObject;

		if ( null == this.objectId ) {
			if ( null != other.objectId ) {
				return false;
			}
		} else if ( !this.objectId.equals( other.objectId ) ) {
			return false;
		}

		if ( null == this.stkVers ) {
			if ( null != other.stkVers ) {
				return false;
			}
		} else if ( !this.stkVers.equals( other.stkVers ) ) {
			return false;
		}

		if ( null == this.attributeCodeId ) {
			if ( null != other.attributeCodeId ) {
				return false;
			}
		} else if ( !this.attributeCodeId.equals( other.attributeCodeId ) ) {
			return false;
		}

		if ( null == this.attributeClassName ) {
			if ( null != other.attributeClassName ) {
				return false;
			}
		} else if ( !this.attributeClassName.equals( other.attributeClassName ) ) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		// Passes trace flag true, as the entity's no-argument toString does.
		return DataObjectUtility.toString( this, true );
	}
}
