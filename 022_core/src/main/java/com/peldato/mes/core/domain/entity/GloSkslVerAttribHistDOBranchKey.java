/*
 * Composite key for SKSL_VER_ATTRIB_HIST rows: the four SKSL_VER_ATTRIB key values plus
 * changeStamp, so history rows with the same four values differ only by change time. Each value
 * goes through DataObjectUtility.testFormat with its table, column, length and scale before it is
 * stored, both in the constructor and in the setters. changeStamp is copied on the way in and on
 * the way out, so no caller holds the stored Date. hashCode requires all five fields to be
 * non-null, while equals accepts nulls. Both use the same fields in the same order as
 * GloSkslVerAttribHistDO's equals and hashCode.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/** This class combines fields of table 'SKSL_VER_ATTRIB_HIST' and makes them accessible as a group */
@Embeddable
public class GloSkslVerAttribHistDOBranchKey implements Serializable{
	@Transient
	private static final long serialVersionUID = -1674398304L;
	private Long objectId;
	private Long stkVers;
	private Long attributeCodeId;
	private String attributeClassName;
	/**
	 * Mapped as a timestamp, like the entity's CHANGE_STAMP column; testFormat calls for this
	 * field pass length 11 and scale 3 instead of scale 0.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Leaves changeStamp null too, so getChangeStamp returns null and hashCode throws until all
	 * five fields are set.
	 */
	public GloSkslVerAttribHistDOBranchKey() {
	}

	public GloSkslVerAttribHistDOBranchKey(Long aObjectId, Long aStkVers, Long aAttributeCodeId, String aAttributeClassName, Date aChangeStamp) {
		DataObjectUtility.testFormat( aObjectId, false, "SKSL_VER_ATTRIB_HIST", "OBJECT_ID", 10, 0, false );
		this.objectId = aObjectId;

		DataObjectUtility.testFormat( aStkVers, false, "SKSL_VER_ATTRIB_HIST", "STK_VERS", 10, 0, false );
		this.stkVers = aStkVers;

		DataObjectUtility.testFormat( aAttributeCodeId, false, "SKSL_VER_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false );
		this.attributeCodeId = aAttributeCodeId;

		DataObjectUtility.testFormat( aAttributeClassName, false, "SKSL_VER_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false );
		this.attributeClassName = aAttributeClassName;

		DataObjectUtility.testFormat( aChangeStamp, false, "SKSL_VER_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false );
		// The copy dereferences aChangeStamp, so this constructor needs a non-null stamp; keeping
		// a copy means later changes to the caller's Date cannot alter this key.
		this.changeStamp = new Date( aChangeStamp.getTime() );
	}

	public Long getObjectId() {
		return objectId;
	}

	public GloSkslVerAttribHistDOBranchKey setObjectId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_HIST", "OBJECT_ID", 10, 0, false	);
		this.objectId = aValue;
		return this;
	}

	public Long getStkVers() {
		return stkVers;
	}

	public GloSkslVerAttribHistDOBranchKey setStkVers(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_HIST", "STK_VERS", 10, 0, false	);
		this.stkVers = aValue;
		return this;
	}

	public Long getAttributeCodeId() {
		return attributeCodeId;
	}

	public GloSkslVerAttribHistDOBranchKey setAttributeCodeId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false	);
		this.attributeCodeId = aValue;
		return this;
	}

	public String getAttributeClassName() {
		return attributeClassName;
	}

	public GloSkslVerAttribHistDOBranchKey setAttributeClassName(String aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false	);
		this.attributeClassName = aValue;
		return this;
	}

	/**
	 * Like the entity getter, calling this on a key built with the
	 * no-argument constructor returns null.
	 */
	public Date getChangeStamp() {
		// Returns a fresh copy: mutating the returned Date leaves the stored stamp, and with it
		// this key's hash and equality, unchanged.
		return this.changeStamp == null ? null : new Date( this.changeStamp.getTime() );
	}

	public GloSkslVerAttribHistDOBranchKey setChangeStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "SKSL_VER_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false	);
		// Copies for the same reason as the constructor; keep it, because Date is mutable and
		// changeStamp feeds both hashCode and equals.
		this.changeStamp = new Date( aValue.getTime() );
		return this;
	}

	@Override
	public int hashCode() {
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

		if ( null == this.changeStamp ) {
			throw new IllegalStateException( "Identifier changeStamp is null!" );
		}
		// Last step of the fold; Date.hashCode is derived from getTime, so two stamps at the same
		// millisecond contribute the same value.
		hashCode = PRIME * hashCode + this.changeStamp.hashCode();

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
		if ( getClass() != aObject.getClass() ) {
			return false;
		}
		final GloSkslVerAttribHistDOBranchKey other = ( GloSkslVerAttribHistDOBranchKey ) aObject;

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

		if ( null == this.changeStamp ) {
			if ( null != other.changeStamp ) {
				return false;
			}
		} else if ( !this.changeStamp.equals( other.changeStamp ) ) {
			return false;
		}

		return true;
	}

	@Override
	public String toString() {
		// Uses trace flag true, matching the entity's no-argument toString.
		return DataObjectUtility.toString( this, true );
	}
}
