/*
 * Id class named by the @IdClass of GloArtgrpWfDO, holding the same three identifier fields so a
 * row can be looked up by its composite key. The constructor and setters run the same
 * DataObjectUtility.testFormat checks as the entity's setters. equals and hashCode follow the
 * entity's field order and arithmetic, so a key and an entity with matching ids hash to the same
 * value.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloArtgrpWfDOBranchKey implements Serializable{

  @Transient
  private static final long serialVersionUID = 1906311918L;

  private java.lang.Long artgrpId;
  private java.lang.Long wfLfdNr;
  private java.lang.Long wfTyp;


  /**
   * Leaves all three fields null, so they must be filled through the setters before hashCode is
   * called, or it throws.
   */
  public GloArtgrpWfDOBranchKey() {
  }

  public GloArtgrpWfDOBranchKey(java.lang.Long aArtgrpId, java.lang.Long aWfLfdNr,
        java.lang.Long aWfTyp) {
    
    /* check format of input params */    
    DataObjectUtility.testFormat(aArtgrpId, false, "ARTGRP_WF", "ARTGRP_ID", 19, 0, false);
    artgrpId = aArtgrpId;
    
    DataObjectUtility.testFormat(aWfLfdNr, false, "ARTGRP_WF", "WF_LFD_NR", 10, 0, false);
    wfLfdNr = aWfLfdNr;
    
    DataObjectUtility.testFormat(aWfTyp, false, "ARTGRP_WF", "WF_TYP", 19, 0, false);
    wfTyp = aWfTyp;
    
  }

  public java.lang.Long getArtgrpId() {
    return artgrpId;
  }

  public GloArtgrpWfDOBranchKey setArtgrpId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_WF", "ARTGRP_ID", 19, 0, false);
    artgrpId = aValue;
    return this;
  }

  public java.lang.Long getWfLfdNr() {
    return wfLfdNr;
  }

  /**
   * Returns this so that setters can be chained after the no-arg constructor.
   */
  public GloArtgrpWfDOBranchKey setWfLfdNr(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_WF", "WF_LFD_NR", 10, 0, false);    
    wfLfdNr = aValue;
    return this;
  }

  public java.lang.Long getWfTyp() {
    return wfTyp;
  }

  public GloArtgrpWfDOBranchKey setWfTyp(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_WF", "WF_TYP", 19, 0, false);    
    wfTyp = aValue;
    return this;
  }


  @Override
  public int hashCode() {
    // For artgrpId 7, wfLfdNr 1 and wfTyp 2, this gives 31+7=38, then 31*38+1=1179, then
    // 31*1179+2=36551. Any null field throws IllegalStateException instead.
    int hashCode = 1;
    int PRIME = 31;
    if ( artgrpId == null) {
      throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + artgrpId.hashCode();
    if ( wfLfdNr == null) {
      throw new IllegalStateException("Identifier wfLfdNr is null!");
    }
    hashCode = PRIME * hashCode + wfLfdNr.hashCode();
    if ( wfTyp == null) {
      throw new IllegalStateException("Identifier wfTyp is null!");
    }
    hashCode = PRIME * hashCode + wfTyp.hashCode();
    return hashCode;
  }
  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
      }
    if (aObject == null) {
      return false;
      }
    if (getClass() != aObject.getClass()) {
      return false;
      }
    GloArtgrpWfDOBranchKey other = (GloArtgrpWfDOBranchKey) aObject;
    // A null field matches only a null field, so this method accepts a partly filled key without
    // throwing.
    if (artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
        }
       }
    else if (!artgrpId.equals(other.artgrpId)) {
      return false;
      }
    if (wfLfdNr == null) {
      if (other.wfLfdNr != null) {
        return false;
        }
       }
    else if (!wfLfdNr.equals(other.wfLfdNr)) {
      return false;
      }
    if (wfTyp == null) {
      if (other.wfTyp != null) {
        return false;
        }
       }
    else if (!wfTyp.equals(other.wfTyp)) {
      return false;
      }
    return true;
  }

  @Override
  public String toString() {
      return DataObjectUtility.toString(this, true);
  }

}
