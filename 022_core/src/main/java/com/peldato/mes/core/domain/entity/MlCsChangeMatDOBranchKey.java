/*
 * Holds the five composite-key values of a CS_CHANGE_MAT row. They are named and typed like the
 * @Id fields of MlCsChangeMatDO, so this class can serve as that entity's @IdClass. The full
 * constructor and the setters hand each value to DataObjectUtility.testFormat with the same column
 * arguments the entity uses before storing it, and the setters return this for chaining. CREATED
 * is copied on the way in and on the way out. equals and hashCode compare the same five fields in
 * the same order as the entity does, and hashCode throws IllegalStateException while any of them
 * is null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class MlCsChangeMatDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 2064164127;
  
  private Date created;
  
  private String kompName;
  
  private Long snrId;
  
  private Long snrMatIdNew;
  
  private Long snrMatIdOld;
  
  /**
   * The no-argument constructor is used by the persistence provider. It leaves every field null,
   * so hashCode fails until all fields are set.
   */
  public MlCsChangeMatDOBranchKey() {
    super();
  }
  
  /**
   * Checks and stores the key fields in declaration order. created is copied, so the caller's Date
   * can change later without affecting the key.
   */
  public MlCsChangeMatDOBranchKey(Date aCreated, String aKompName, Long aSnrId, Long aSnrMatIdNew, Long aSnrMatIdOld) {
    super();
    DataObjectUtility.testFormat(aCreated, false, "CS_CHANGE_MAT", "CREATED", 11, 3, false);
    created = new Date(aCreated.getTime());
    DataObjectUtility.testFormat(aKompName, false, "CS_CHANGE_MAT", "KOMP_NAME", 50, 0, false);
    kompName = aKompName;
    DataObjectUtility.testFormat(aSnrId, false, "CS_CHANGE_MAT", "SNR_ID", 19, 0, false);
    snrId = aSnrId;
    DataObjectUtility.testFormat(aSnrMatIdNew, false, "CS_CHANGE_MAT", "SNR_MAT_ID_NEW", 19, 0, false);
    snrMatIdNew = aSnrMatIdNew;
    DataObjectUtility.testFormat(aSnrMatIdOld, false, "CS_CHANGE_MAT", "SNR_MAT_ID_OLD", 19, 0, false);
    snrMatIdOld = aSnrMatIdOld;
  }
  
  /**
   * getter CREATED<p>
   */
  public Date getCreated() {
    // Like the entity's getter, calling this on a
    // default-constructed key returns null.
    return created == null ? null : new Date(created.getTime());
  }
  
  /**
   * setter CREATED<p>
   */
  public MlCsChangeMatDOBranchKey setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "CREATED", 11, 3, false);
    // Stores a copy of the given Date rather than the caller's instance.
    this.created = new Date(aValue.getTime());
    return this;
  }
  
  /**
   * getter KOMP_NAME<p>
   */
  public String getKompName() {
    return kompName;
  }
  
  /**
   * setter KOMP_NAME<p>
   */
  public MlCsChangeMatDOBranchKey setKompName(String aValue) {
    // Uses the same column arguments as the entity's setKompName, so a value the entity accepts is
    // checked here in the same way.
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "KOMP_NAME", 50, 0, false);
    this.kompName = aValue;
    return this;
  }
  
  /**
   * getter SNR_ID<p>
   */
  public Long getSnrId() {
    return snrId;
  }
  
  /**
   * setter SNR_ID<p>
   */
  public MlCsChangeMatDOBranchKey setSnrId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "SNR_ID", 19, 0, false);
    this.snrId = aValue;
    return this;
  }
  
  /**
   * getter SNR_MAT_ID_NEW<p>
   */
  public Long getSnrMatIdNew() {
    return snrMatIdNew;
  }
  
  /**
   * setter SNR_MAT_ID_NEW<p>
   */
  public MlCsChangeMatDOBranchKey setSnrMatIdNew(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "SNR_MAT_ID_NEW", 19, 0, false);
    this.snrMatIdNew = aValue;
    return this;
  }
  
  /**
   * getter SNR_MAT_ID_OLD<p>
   */
  public Long getSnrMatIdOld() {
    return snrMatIdOld;
  }
  
  /**
   * setter SNR_MAT_ID_OLD<p>
   */
  public MlCsChangeMatDOBranchKey setSnrMatIdOld(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "SNR_MAT_ID_OLD", 19, 0, false);
    this.snrMatIdOld = aValue;
    return this;
  }
  
  /**
   * The hashCode method must be overridden so that it is
   * consistent with its overridden equals method, as thus:
   * <p>
   * <emp>One or more branches form the Id!</emp><br />
   * Object.equals        ...the branches!<br />
   * Object.hashCode      ...the branches!<p>
   */
  @Override
  public int hashCode() {
    // Same formula and order as MlCsChangeMatDO.hashCode, so a key and an entity with equal key
    // values produce the same hash.
    int hashCode = 1;
    final int PRIME = 31;
    
    // Every field is null after the no-argument constructor, so this check throws first, on
    // created, until setCreated has been called.
    if (created == null) {
      throw new IllegalStateException("Identifier created is null!");
    }
    hashCode = PRIME * hashCode + created.hashCode();
    if (kompName == null) {
      throw new IllegalStateException("Identifier kompName is null!");
    }
    hashCode = PRIME * hashCode + kompName.hashCode();
    if (snrId == null) {
      throw new IllegalStateException("Identifier snrId is null!");
    }
    hashCode = PRIME * hashCode + snrId.hashCode();
    if (snrMatIdNew == null) {
      throw new IllegalStateException("Identifier snrMatIdNew is null!");
    }
    hashCode = PRIME * hashCode + snrMatIdNew.hashCode();
    if (snrMatIdOld == null) {
      throw new IllegalStateException("Identifier snrMatIdOld is null!");
    }
    hashCode = PRIME * hashCode + snrMatIdOld.hashCode();
    
    return hashCode;
  }
  
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    // Because of getClass, a key is never equal to an MlCsChangeMatDO, even when their five values
    // match.
    if (getClass() != aObject.getClass())
      return false;
    final MlCsChangeMatDOBranchKey other = (MlCsChangeMatDOBranchKey)aObject;
    // A null field matches only a null field, so two default-constructed keys are equal even
    // though neither can produce a hash code.
    if (created == null) {
      if (other.created != null)
        return false;
    } else if (!created.equals(other.created))
      return false;
    if (kompName == null) {
      if (other.kompName != null)
        return false;
    } else if (!kompName.equals(other.kompName))
      return false;
    if (snrId == null) {
      if (other.snrId != null)
        return false;
    } else if (!snrId.equals(other.snrId))
      return false;
    if (snrMatIdNew == null) {
      if (other.snrMatIdNew != null)
        return false;
    } else if (!snrMatIdNew.equals(other.snrMatIdNew))
      return false;
    if (snrMatIdOld == null) {
      if (other.snrMatIdOld != null)
        return false;
    } else if (!snrMatIdOld.equals(other.snrMatIdOld))
      return false;
    return true;
  }
  
  /**
   * String-representation for log-files and/or protocolls!
   * 
   * @return String ... the value object
   */
  @Override
  public String toString() {
    // Always traces, like the entity's no-argument toString.
    return DataObjectUtility.toString(this, true);
  }
}
