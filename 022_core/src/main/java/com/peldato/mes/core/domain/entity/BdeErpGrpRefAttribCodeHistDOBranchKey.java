/*
 * Composite primary key class for the history entity, holding the same id and changeStamp pair
 * that the entity marks with @Id. Its equals and hashCode follow the same rules as the entity's,
 * so a key and the entity it identifies agree on identity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeErpGrpRefAttribCodeHistDOBranchKey implements Serializable
{
	@Transient
	private static final long serialVersionUID = 1422758589L;

	private Long id;
	@Temporal( TemporalType.TIMESTAMP )
	private Date changeStamp;
	
	/**
	 * Leaves both fields null; hashCode throws until both setters have been called.
	 */
	public BdeErpGrpRefAttribCodeHistDOBranchKey () {
		super();
	}
	
	/**
	 * Both values go through the same testFormat checks as the entity's setters before they are
	 * stored.
	 */
	public BdeErpGrpRefAttribCodeHistDOBranchKey ( final Long aId, final Date aChangeStamp ) {
		DataObjectUtility.testFormat(aId, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		id = aId;
		
		DataObjectUtility.testFormat(aChangeStamp, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		// The stamp is copied without a null check, so a non-null Date is required here.
		changeStamp = new Date(aChangeStamp.getTime());
	}

	public Long getId() {
		return id;
	}

	public BdeErpGrpRefAttribCodeHistDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	public Date getChangeStamp () { 
		// Returns null if the stamp was never set, as after the no-argument
		// constructor.
		return changeStamp == null ? null : new Date(changeStamp.getTime());
	}

	public BdeErpGrpRefAttribCodeHistDOBranchKey setChangeStamp (final Date aValue) {
		// Like the constructor, this copies without a null branch, so a non-null value is
		// required.
		DataObjectUtility.testFormat(aValue, false, "ERP_GRP_REF_ATTRIB_CODE_HIST", "CHANGE_STAMP", 11, 3, false);
		changeStamp = new Date(aValue.getTime());

		return this;
	}
	
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		if ( id == null ) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + id.hashCode();
		if ( changeStamp == null ) {
			throw new IllegalStateException("Identifier changeStamp is null!");
		}
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	@Override
	public boolean equals( Object aObject ) {
		if ( this == aObject ) {
			return true;
		}

		if ( aObject == null ) {
			return false;
		}

		if ( this.getClass() != aObject.getClass() ) {
			return false;
		}

		BdeErpGrpRefAttribCodeHistDOBranchKey other = (BdeErpGrpRefAttribCodeHistDOBranchKey)aObject;

		if ( id == null ) {
			if ( other.id != null ) {
				return false;
			}
		} else if ( !id.equals( other.id ) ) {
			return false;
		}

		if ( changeStamp == null ) {
			if ( other.changeStamp != null ) {
				return false;
			}
		} else if ( !changeStamp.equals( other.changeStamp ) ) {
			return false;
		}

		return true;
	}
	
	/**
	 * Dumps the content of the key.
	 * 
	 * @return a dump of the content of the key
	 */
	public String toString() {
		// Always uses the detailed form of DataObjectUtility.toString.
		return DataObjectUtility.toString(this, true);
	}

}
