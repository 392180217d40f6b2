package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Lookup key for a lock class by NAME within WERK_ID; it checks against the LOCK_CLASS table, not
 * the history table.
 */
public class GloLockClassUniqueUniqueKey implements UniqueKey, Serializable {
  
  /**
   * Serializable-ID dieser Klasse.
   */
  @Transient
  private static final long serialVersionUID = 1628944732L;
  
  private String name;
  
  private Long werkId;
  
  /**
   * Standard-Ctor.
   */
  public GloLockClassUniqueUniqueKey() {
    super();
  }
  
  /**
   * Parametrisierter Ctor.
   */
  public GloLockClassUniqueUniqueKey(String aName, Long aWerkId) {
    super();
    // Both parts are validated as not nullable with the same lengths as the history columns NAME
    // (40) and WERK_ID (19).
    DataObjectUtility.testFormat(aName, false, "LOCK_CLASS", "NAME", 40, 0, false);
    this.name = aName;
    DataObjectUtility.testFormat(aWerkId, false, "LOCK_CLASS", "WERK_ID", 19, 0, false);
    this.werkId = aWerkId;
  }
  
  /**
   * Getter-Methode, welche den Wert der NAME zurückliefert.
   * 
   * @return {@link String} Wert des Attributs
   */
  public String getName() {
    return name;
  }
  
  /**
   * Setter-Methode, welche einen Wert für NAME entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassUniqueUniqueKey setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "NAME", 40, 0, false);
    name = aValue;
    return this;
  }
  
  /**
   * Getter-Methode, welche den Wert der WERK_ID zurückliefert.
   * 
   * @return {@link Long} Wert des Attributs
   */
  public Long getWerkId() {
    return werkId;
  }
  
  /**
   * Setter-Methode, welche einen Wert für WERK_ID entgegennimmt.
   * 
   * @param aValue
   */
  public GloLockClassUniqueUniqueKey setWerkId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LOCK_CLASS", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Starts at 7 and multiplies by 37; a null part contributes 0, so with both null the result is
    // 37 * (37 * 7) = 9583.
    int hash = 7;
    // Unlike the branch key this hash tolerates null parts, so a default-constructed key can still
    // go into a hash-based collection.
    hash = 37 * hash + (name != null ? name.hashCode() : 0);
    hash = 37 * hash + (werkId != null ? werkId.hashCode() : 0);
    return hash;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    final GloLockClassUniqueUniqueKey other = (GloLockClassUniqueUniqueKey)aObject;
    // Objects.equals treats two null parts as equal, matching the null handling in hashCode.
    if (!Objects.equals(this.name, other.name)) return false;
    if (!Objects.equals(this.werkId, other.werkId)) return false;
    return true;
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
  
}
