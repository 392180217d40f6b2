/*
 * Composite primary key named by @IdClass on BdeTxtKonfigDO; its fields code, codeNr and codeWert
 * carry the same names and stored types as the entity's @Id fields. The configuration number is
 * kept as the Long flag of StationConfigCodeEnum and converted only in the constructor and
 * accessors. equals and hashCode use all three parts exactly as the entity does.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeTxtKonfigDOBranchKey implements Serializable {
  
  @Transient
  private static final long serialVersionUID = 2067061958L;
  
  private Long code;
  private Long codeNr;
  private String codeWert;
  
  /**
   * The empty constructor leaves every key part null, so hashCode throws until all three setters
   * have been called.
   */
  public BdeTxtKonfigDOBranchKey () {
    super();
  }
  
  /**
   * Builds a complete key in one step: code and codeWert go through testFormat, while a null
   * aCodeNr is stored as a null flag without any check.
   */
  public BdeTxtKonfigDOBranchKey(Long aCode, StationConfigCodeEnum aCodeNr, String aCodeWert) {
    super();
    DataObjectUtility.testFormat(aCode, false, "TXT_KONFIG", "CODE", 10, 0, false);
    this.code = aCode;
    if(aCodeNr != null  ) {
      this.codeNr = aCodeNr.getFlag();
    }else {
      this.codeNr = null;
    }
    DataObjectUtility.testFormat(aCodeWert, false, "TXT_KONFIG", "CODE_WERT", 80, 0, false);
    this.codeWert = aCodeWert;
    
  }
  
  public Long getCode() {
    return this.code;
  }

  public BdeTxtKonfigDOBranchKey setCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG", "CODE", 10, 0, false);
    this.code = aValue;
    return this;
  }
    
  public StationConfigCodeEnum getCodeNr() {
    // Translates the stored flag back to its enum constant on each call.
    return StationConfigCodeEnum.getForFlag(this.codeNr);
  }

  public BdeTxtKonfigDOBranchKey setCodeNr(StationConfigCodeEnum aValue) {
    if(aValue != null  ) {
      this.codeNr = aValue.getFlag();
    }else {
      this.codeNr = null;
    }
    return this;
  }
    
  public String getCodeWert() {
    return this.codeWert;
  }

  public BdeTxtKonfigDOBranchKey setCodeWert(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG", "CODE_WERT", 80, 0, false);
    this.codeWert = aValue;
    return this;
  }
    
  @Override
  public int hashCode() {
    // Uses the same 31-based combination as the entity, so a key and an entity with the same three
    // parts hash alike; code 5, flag 2 and "A" give 34723. A null part throws
    // IllegalStateException.
    int hashCode = 1;
    final int PRIME = 31;

    if (code != null) {
      hashCode = PRIME * hashCode + code.hashCode();
    } else {
      throw new IllegalStateException("Identifier code is null!");
    }
    if (codeNr != null) {
      hashCode = PRIME * hashCode + codeNr.hashCode();
    } else {
      throw new IllegalStateException("Identifier codeNr is null!");
    }
    if (codeWert != null) {
      hashCode = PRIME * hashCode + codeWert.hashCode();
    } else {
      throw new IllegalStateException("Identifier codeWert is null!");
    }

    return hashCode;
  } 
  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (this.getClass() != aObject.getClass())
      return false;

    BdeTxtKonfigDOBranchKey other = (BdeTxtKonfigDOBranchKey) aObject;
    // Null equals null for each part, so two empty keys compare equal even though neither can be
    // hashed.
    if (this.code == null) {
      if (other.code != null)
        return false;
    } else if (!this.code.equals(other.code))
      return false;

    if (this.codeNr == null) {
      if (other.codeNr != null)
        return false;
    } else if (!this.codeNr.equals(other.codeNr))
      return false;

    if (this.codeWert == null) {
      if (other.codeWert != null)
        return false;
    } else if (!this.codeWert.equals(other.codeWert))
      return false;

    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

      
}
