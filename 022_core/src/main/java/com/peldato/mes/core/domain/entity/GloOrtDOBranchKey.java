package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class represents a Branch Key of the database table GLO.ORT.
 */

@Embeddable
public class GloOrtDOBranchKey implements Serializable {

  /** The Constant SerialVersionUID. */
  @Transient
  final private static long serialVersionUID = 429179077L;

//////////////////////////////////////////////////////////////////
// repository key

  /** Attribute kompName of the database table GLO.ORT. */
  private String kompName;

  /** Attribute objectId of the database table GLO.ORT. */
  private Long objectId;

  /** Attribute pos of the database table GLO.ORT. */
  private Long pos;

  /** Default Constructor. */
  public GloOrtDOBranchKey() {
  }
  
  public GloOrtDOBranchKey(String aKompName, Long aObjectId, Long aPos) {
    // Each part is checked against its GLO.ORT column before it is stored, so a rejected value is
    // caught before the field changes. KOMP_NAME is checked against length 50, OBJECT_ID and POS
    // against 10.
    DataObjectUtility.testFormat(aKompName,  false, "ORT", "KOMP_NAME", 50, 0, false);
    this.kompName = aKompName;
    DataObjectUtility.testFormat(aObjectId,  false, "ORT", "OBJECT_ID", 10, 0, false);
    this.objectId = aObjectId;
    DataObjectUtility.testFormat(aPos,  false, "ORT", "POS", 10, 0, false);
    this.pos = aPos;
  }
  
//////////////////////////////////////////////////////////////////
// properties and setter
  
  /**
   * Get field kompName of the database table GLO.ORT.
   *
   * <br>Column Type is VARCHAR (50) 
   * <br>Numeric Scale is 0
   * <br>
   * 
   * @return String containing the requested attribute
   */
  public String getKompName() {
    return kompName;
  }

  public GloOrtDOBranchKey setKompName(String aValue) {
    
    // This uses the same column check as the constructor, so a key built either way obeys the same
    // limits. The setter returns this so calls can be chained.
    DataObjectUtility.testFormat(aValue, false, "ORT", "KOMP_NAME", 50, 0, false);
    this.kompName = aValue;
    return this;
  }

  /**
   * Get field objectId of the database table GLO.ORT.
   *
   * <br>Column Type is NUMERIC (10) 
   * <br>Numeric Scale is 0
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getObjectId() {
    return objectId;
  }

  public GloOrtDOBranchKey setObjectId(Long aValue) {
    
    DataObjectUtility.testFormat(aValue, false, "ORT", "OBJECT_ID", 10, 0, false);
    this.objectId = aValue;
    return this;
  }

  /**
   * Get field pos of the database table GLO.ORT.
   *
   * <br>Column Type is NUMERIC (10) 
   * <br>Numeric Scale is 0
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getPos() {
    return pos;
  }

  public GloOrtDOBranchKey setPos(Long aValue) {
    
    DataObjectUtility.testFormat(aValue, false, "ORT", "POS", 10, 0, false);
    this.pos = aValue;
    return this;
  }

//////////////////////////////////////////////////////////////////
// persistence implementation

  /**
   * the hashCode-implementation depends only on the identifier properties
   */
  @Override
  public int hashCode() {
    // The hash combines kompName, objectId and pos in that order, starting at 1 and multiplying by
    // 31 at each step. Changing the order changes every hash, so keep it in step with equals.
    int hashCode = 1;
    final int PRIME = 31;
    // Unlike equals, hashCode refuses a null identifier and throws IllegalStateException. Set all
    // three parts before putting a key into a hashed collection.
    if (kompName == null) {
      throw new IllegalStateException("Identifier kompName is null!");
    }
    hashCode = PRIME * hashCode + kompName.hashCode();
    if (objectId == null) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    hashCode = PRIME * hashCode + objectId.hashCode();
    if (pos == null) {
      throw new IllegalStateException("Identifier pos is null!");
    }
    hashCode = PRIME * hashCode + pos.hashCode();
    return hashCode;
  }

  /**
   * The equals-implementation depends only on the identifier properties.
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject) return true;
    if (aObject == null) return false;
    // This uses getClass rather than instanceof, so an instance of a subclass never equals a
    // GloOrtDOBranchKey.
    if (getClass() != aObject.getClass()) return false;
    GloOrtDOBranchKey other = (GloOrtDOBranchKey) aObject;

    // Two keys whose parts are both null count as equal here, even though hashCode would throw for
    // them.
    if (this.kompName == null) {
      if (other.kompName != null) return false;
    } else if (!this.kompName.equals(other.kompName)) return false;
    if (this.objectId == null) {
      if (other.objectId != null) return false;
    } else if (!this.objectId.equals(other.objectId)) return false;
    if (this.pos == null) {
      if (other.pos != null) return false;
    } else if (!this.pos.equals(other.pos)) return false;

    return true;
  }

//////////////////////////////////////////////////////////////////
// toString

  /**
   * Returns a String representation of this object.<br>
   */
  @Override
  public String toString() {
    // The text is built by DataObjectUtility with trace on.
    return DataObjectUtility.toString(this, true);
  }

}
