/*
 * Composite key class for GLO.IDENT_GEN_TXT rows, holding the same id and lineNo pair that
 * GloIdentGenTxtDO marks with @Id and names as its @IdClass. The constructor and setters check
 * each part with DataObjectUtility.testFormat, using that table's column names and length 19,
 * before storing it. Equality and hashing follow the entity's rules: both parts are compared, and
 * hashCode throws while either part is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Embeddable
public class GloIdentGenTxtDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 1127610469L;
  
  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  private Long id;
  
  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  private Long lineNo;
  
  /**
   * Left empty for the persistence provider, which fills the fields itself; both parts stay null
   * until then.
   */
  public GloIdentGenTxtDOBranchKey() {
  }
  
  public GloIdentGenTxtDOBranchKey(Long aId, Long aLineNo) {
    super();
    
    DataObjectUtility.testFormat(aId, false, "IDENT_GEN_TXT", "ID", 19, 0, false);
    this.id = aId;
    
    DataObjectUtility.testFormat(aLineNo, false, "IDENT_GEN_TXT", "LINE_NO", 19, 0, false);
    this.lineNo = aLineNo;
  }

  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  public Long getId() {
    return this.id;
  }
  
  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  public GloIdentGenTxtDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_TXT", "ID", 19, 0, false);
    this.id = aValue; 
    return this;
  }

  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  public Long getLineNo() {
    return this.lineNo;
  }
  
  /**
   * RawSourceType: NUMBER
   * Length       : 19
   */
  public GloIdentGenTxtDOBranchKey setLineNo(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "IDENT_GEN_TXT", "LINE_NO", 19, 0, false);
    this.lineNo = aValue; 
    return this;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
    // Uses the same formula as GloIdentGenTxtDO.hashCode, so the same pair gives the same number;
    // for example id 5 and lineNo 2 give 1118. A null part throws IllegalStateException.
    if(id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    
    result = PRIME * result + id.hashCode();
    if(lineNo == null) {
      throw new IllegalStateException("Identifier lineNo is null!");
    }
    
    result = PRIME * result + lineNo.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object aObject) {
    if(this == aObject) {
      return true;
    }
    
    if(aObject == null) {
      return false;
    }
    
    // The getClass comparison means this key is never equal to a GloIdentGenTxtDO, even one with
    // the same id and lineNo.
    if(getClass() != aObject.getClass()) {
      return false;
    }
    
    GloIdentGenTxtDOBranchKey other = (GloIdentGenTxtDOBranchKey)aObject;
    if(id == null) {
      if(other.id != null) {
        return false;
      }
    }
    else {
      if(!id.equals(other.id)) {
        return false;
      }
    }
    
    if(lineNo == null) {
      if(other.lineNo != null) {
        return false;
      }
    }
    else {
      if(!lineNo.equals(other.lineNo)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
