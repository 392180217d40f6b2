/*
 * Value pair of artgrp and werkId that is exposed through the UniqueKey interface. Each value is
 * checked with DataObjectUtility.testFormat against the ARTGRP column limits on construction and
 * in every setter. equals and hashCode compare and hash both fields in a null-safe way, so a key
 * with unset fields still works in collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloArtgrpUniqueKey2UniqueKey implements UniqueKey, Serializable{

  @Transient
  private static final long serialVersionUID = -1549918702L;

  private java.lang.String artgrp;
  private java.lang.Long werkId;

  public GloArtgrpUniqueKey2UniqueKey() {
  }

  public GloArtgrpUniqueKey2UniqueKey(java.lang.String aArtgrp, java.lang.Long aWerkId) {

    DataObjectUtility.testFormat(aArtgrp, false, "ARTGRP", "ARTGRP", 40, 0, false);
    artgrp = aArtgrp;

    DataObjectUtility.testFormat(aWerkId, false, "ARTGRP", "WERK_ID", 19, 0, false);
    werkId = aWerkId;
  }

  public java.lang.String getArtgrp() {
    return artgrp;
  }

  public GloArtgrpUniqueKey2UniqueKey setArtgrp(java.lang.String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP", "ARTGRP", 40, 0, false);
    artgrp = aValue;
    return this;
  }

  public java.lang.Long getWerkId() {
    return werkId;
  }

  public GloArtgrpUniqueKey2UniqueKey setWerkId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }


  @Override
  public int hashCode() {
    // Starts at 7 and multiplies by 37 for each field, adding 0 for a null field. For artgrp "A"
    // (hash 65) and werkId 5, this gives 37*7+65=324, then 37*324+5=11993.
    int hash = 7;
    hash = 37 * hash + (this.artgrp != null ? this.artgrp.hashCode() : 0);
    hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
    return hash;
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
    GloArtgrpUniqueKey2UniqueKey other = (GloArtgrpUniqueKey2UniqueKey) aObject;
    // Objects.equals treats two nulls as equal, which matches the 0 that hashCode adds for a null
    // field, so equal keys always hash alike.
    if (!Objects.equals(this.artgrp, other.artgrp)) {
      return false;
      }
    if (!Objects.equals(this.werkId, other.werkId)) {
      return false;
      }
    return true;
  }

  @Override
  public String toString() {
      return DataObjectUtility.toString(this, true);
  }

}
