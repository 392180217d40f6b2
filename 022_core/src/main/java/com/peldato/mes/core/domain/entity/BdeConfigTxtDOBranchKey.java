package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * BranchKey class for this branch object.
 */
@Embeddable
public class BdeConfigTxtDOBranchKey implements Serializable {

	/**
	 * Changing this value makes previously serialized keys fail to deserialize.
	 */
	@Transient
	private static final long serialVersionUID = 1221368036;

	private Long id;

	private Integer lineNo;

//***************************************************************************
// constructors *************************************************************
//***************************************************************************

	public BdeConfigTxtDOBranchKey() {
	    super();
	}

	public BdeConfigTxtDOBranchKey(Long aId, Integer aLineNo) {
	    super();
	    // Both key parts are declared not nullable, with the ID and LINE_NO column sizes.
	    DataObjectUtility.testFormat(aId, false, "CONFIG_TXT", "ID", 19, 0, false);
	    this.id = aId;
	    DataObjectUtility.testFormat(aLineNo, false, "CONFIG_TXT", "LINE_NO", 10, 0, false);
	    this.lineNo = aLineNo;
	}

//***************************************************************************
// get and set methods ******************************************************
//***************************************************************************

	/**
	 * Gets get Id
	 *
	 * @return  Id value
	 */
	public Long getId() {
	  return this.id;
	}

	/**
	 * Sets set Id
	 *
	 * @param aValue  set Id
	 * @return this object
	 */
	public BdeConfigTxtDOBranchKey setId(Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONFIG_TXT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 * Gets get LineNo
	 *
	 * @return  LineNo value
	 */
	public Integer getLineNo() {
	  return this.lineNo;
	}

	/**
	 * Sets set LineNo
	 *
	 * @param aValue  set LineNo
	 * @return this object
	 */
	public BdeConfigTxtDOBranchKey setLineNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONFIG_TXT", "LINE_NO", 10, 0, false);
		this.lineNo = aValue;
		return this;
	}

//***************************************************************************
// other methods ************************************************************
//***************************************************************************

	/**
	 * Overwritten hashCode-method of the superclass.
	 *
	 * @return  the hashCode of this instance
	 */
	@Override
	public int hashCode() {
	  final int PRIME = 31;
	  int hashCode = 1;

	  // A key built with the default constructor throws here until both fields are set. It must
	  // not be hashed before then.
	  if (this.id == null) {
	     throw new IllegalStateException("Identifier id is null!");
	  }
	  hashCode = PRIME * hashCode + this.id.hashCode();
	  if (this.lineNo == null) {
	     throw new IllegalStateException("Identifier lineNo is null!");
	  }
	  // Example: id 4 and lineNo 2 give 31*(31*1+4)+2 = 1087, the same as the entity's own
	  // hashCode for those values.
	  hashCode = PRIME * hashCode + this.lineNo.hashCode();

	  return hashCode;
	}

	/**
	 * Overwritten equals-method of the superclass.
	 *
	 * @param aObject  object to be compared on equality to this
	 * @return true if this and the parameters object
	 * are equal and false if not so.
	 */
	@Override
	public boolean equals(Object aObject) {
	  if (this == aObject) {
	    return true;
	  } else if (aObject == null) {
	    return false;
	  } else if (getClass() != aObject.getClass()) {
	    return false;
	  }
	  final BdeConfigTxtDOBranchKey other = (BdeConfigTxtDOBranchKey) aObject;

	  // Null fields compare equal to null, so equals accepts keys that hashCode would reject.
	  if (this.id == null) {
	    if (other.id != null) {
	      return false;
	    }
	  } else if (!this.id.equals(other.id)) {
	    return false;
	  }
	  if (this.lineNo == null) {
	    if (other.lineNo != null) {
	      return false;
	    }
	  } else if (!this.lineNo.equals(other.lineNo)) {
	    return false;
	  }
	  return true;
	}

	/**
	 * Overwritten toString-method of the superclass.
	 *
	 * @return string representation of this instance
	 */
	@Override
	public String toString() {
	  return DataObjectUtility.toString(this,true);
	}

} // eo class BdeConfigTxtDOBranchKey
