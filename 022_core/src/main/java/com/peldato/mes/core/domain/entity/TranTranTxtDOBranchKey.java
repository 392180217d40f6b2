/*
 * Holds the two-part primary key (txtId, txtLfd) of TranTranTxtDO and serves as its @IdClass, so
 * its field names and types must match the entity's key fields. The two-argument constructor and
 * the setters both pass each value to DataObjectUtility.testFormat with the same not-nullable and
 * length limits as the entity before storing it. The no-argument constructor leaves both parts
 * null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranTxtDOBranchKey implements Serializable {

	@Transient
	private static final long serialVersionUID = -415212439L;

	// TXT_ID
	private Long txtId = null; 
	// TXT_LFD
	private Long txtLfd = null; 

	public TranTranTxtDOBranchKey() {}
	
	/**
	 * Runs the same checks as the setters, so a key built here and one built through setters obey
	 * the same limits (length 19 for txtId, 10 for txtLfd).
	 */
	public TranTranTxtDOBranchKey(final Long aTxtId, final Long aTxtLfd) {
		DataObjectUtility.testFormat(aTxtId, false, "TRAN_TXT", "TXT_ID", 19, 0, false);
		txtId = aTxtId;
		DataObjectUtility.testFormat(aTxtLfd, false, "TRAN_TXT", "TXT_LFD", 10, 0, false);
		txtLfd = aTxtLfd;
	}
	
	public Long getTxtId() {
		return txtId;
	}
	
	public TranTranTxtDOBranchKey setTxtId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TXT", "TXT_ID", 19, 0, false);
		txtId = aValue;
		return this;
	}
	
	public Long getTxtLfd() {
		return txtLfd;
	}
	
	public TranTranTxtDOBranchKey setTxtLfd(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TRAN_TXT", "TXT_LFD", 10, 0, false);
		txtLfd = aValue;
		return this;
	}

	@Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
		// Uses the same formula as TranTranTxtDO.hashCode, so a key and an entity with equal parts
		// get equal hashes. Both parts must be non-null, or IllegalStateException is thrown.
		if (txtId == null) {
			throw new IllegalStateException("Identifier txtId is null!");
		} 
    result = PRIME * result + txtId.hashCode();
		if (txtLfd == null) {
			throw new IllegalStateException("Identifier txtLfd is null!");
		} 
    result = PRIME * result + txtLfd.hashCode();
    return result;
  }

	@Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    // Because of the class check, a key never equals a TranTranTxtDO, even when both parts match.
    if (getClass() != aObject.getClass())
      return false;
    TranTranTxtDOBranchKey other = (TranTranTxtDOBranchKey) aObject;
    if (txtId == null) {
			if (other.txtId != null) return false;
		}	else if (!txtId.equals(other.txtId))
      return false;			
    if (txtLfd == null) {
			if (other.txtLfd != null) return false;
		}	else if (!txtLfd.equals(other.txtLfd))
      return false;			
    return true;
  }

	@Override
	public String toString() {
  	// Always uses trace mode, since this class has no toString(boolean) overload like the
  	// entity's.
  	return DataObjectUtility.toString(this, true);
	}
  
}
