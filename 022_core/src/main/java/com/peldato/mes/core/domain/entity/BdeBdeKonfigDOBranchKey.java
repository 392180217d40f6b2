/*
 * Holds the composite primary key (code, codeLfdNr) of BDE_KONFIG and is named as the id class of
 * BdeBdeKonfigDO, so its field names and types must match that entity's two @Id fields. The
 * two-argument constructor and both setters check each part through DataObjectUtility.testFormat
 * as non-nullable before storing it. Equality and hashing follow the same rules as the entity, so
 * a key object equals and hashes like the entity's own key values.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("serial")
@Embeddable

/**
 * composite primary key for table BDE_KONFIG 
 */
public class BdeBdeKonfigDOBranchKey implements Serializable {

	@Transient 
	private static final long serialVersionUID = -1166006429L; 

  private Long code;
  private Long codeLfdNr;

  /**
   *  Default Constructor
   */
  public BdeBdeKonfigDOBranchKey() {}

  /**
   *  Cartesian Constructor
   */
  public BdeBdeKonfigDOBranchKey(Long aCode, Long aCodeLfdNr) {
    super();
    // Each part is checked before it is assigned, so if the first check throws, neither field is
    // set.
    DataObjectUtility.testFormat(aCode, false, "BDE_KONFIG", "CODE", 10, 0, false); 
    this.code = aCode;
    DataObjectUtility.testFormat(aCodeLfdNr, false, "BDE_KONFIG", "CODE_LFD_NR", 10, 0, false); 
    this.codeLfdNr = aCodeLfdNr;
  }

  /**
   *  property: code
   */
  public Long getCode() {
    return code;
  }

  /**
   *  sets property: code
   * <pre>
   *	allowed format
   *		length = 10
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigDOBranchKey setCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG", "CODE", 10, 0, false);
    code = aValue;
    return this;
  }

  /**
   *  property: codeLfdNr
   */
  public Long getCodeLfdNr() {
    return codeLfdNr;
  }

  /**
   *  sets property: codeLfdNr
   * <pre>
   *	allowed format
   *		length = 10
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigDOBranchKey setCodeLfdNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG", "CODE_LFD_NR", 10, 0, false);
    codeLfdNr = aValue;
    return this;
  }

  /**
   * generate hashcode from primary key attributes
   */
  @Override
  public int hashCode() {
	// Produces the same number as BdeBdeKonfigDO.hashCode for the same key, for example 1118 for
	// code 5 and codeLfdNr 2.
	final int PRIME = 31;
    int hashCode = 1; 
    
    // Throws for a null part, so a key made with the default constructor must have both setters
    // called before it is hashed.
    if (code == null) {
      throw new IllegalStateException("Identifier code is null!");
    }
    hashCode = PRIME * hashCode + code.hashCode();
    
    if (codeLfdNr == null) {
      throw new IllegalStateException("Identifier codeLfdNr is null!");
    }
    hashCode = PRIME * hashCode + codeLfdNr.hashCode();
    
    return hashCode;
  }

  /**
   *  test if all key columns of the DataObject are identical
   */
  @Override
  public boolean equals(Object aObject) {
    if(this == aObject) {
	    return true;
	  }    
	  if (aObject == null) {
	    return false;
	  }    
	  if (getClass() != aObject.getClass()) {
	    return false;
	  }
    BdeBdeKonfigDOBranchKey other = (BdeBdeKonfigDOBranchKey) aObject;    
    // A null part equals only another null part; otherwise the Long values are compared with
    // equals.
    if (code == null) {
      if (other.code != null)
        return false;
    } else if (!code.equals(other.code))
      return false;
    
    if (codeLfdNr == null) {
      if (other.codeLfdNr != null)
        return false;
    } else if (!codeLfdNr.equals(other.codeLfdNr))
      return false;
    
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}
