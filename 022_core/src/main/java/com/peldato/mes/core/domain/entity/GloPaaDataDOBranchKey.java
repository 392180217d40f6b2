package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This class represents a Branch Key of the database table GLO.PAA_DATA.
 */

@Embeddable
public class GloPaaDataDOBranchKey implements Serializable {

  /** The Constant SerialVersionUID. */
  @Transient
  final private static long serialVersionUID = -1601091563L;

//////////////////////////////////////////////////////////////////
// repository key

  /** Attribute kapId of the database table GLO.PAA_DATA. */
  private Long kapId;

  /** Attribute rcRevId of the database table GLO.PAA_DATA. */
  private Long rcRevId;

  /** Attribute rcCatalogId of the database table GLO.PAA_DATA. */
  private Long rcCatalogId;

  /** Default Constructor. */
  public GloPaaDataDOBranchKey() {
  }
  
  public GloPaaDataDOBranchKey(Long aKapId, Long aRcRevId, Long aRcCatalogId) {
    // Each key part is checked against its 19-digit PAA_DATA column before it is stored. The parts
    // must match the three @Id fields of GloPaaDataDO by name and type for the id class to map.
    DataObjectUtility.testFormat(aKapId,  false, "PAA_DATA", "KAP_ID", 19, 0, false);
    this.kapId = aKapId;
    DataObjectUtility.testFormat(aRcRevId,  false, "PAA_DATA", "RC_REV_ID", 19, 0, false);
    this.rcRevId = aRcRevId;
    DataObjectUtility.testFormat(aRcCatalogId,  false, "PAA_DATA", "RC_CATALOG_ID", 19, 0, false);
    this.rcCatalogId = aRcCatalogId;
  }
  
//////////////////////////////////////////////////////////////////
// properties and setter
  
  /**
   * Get field kapId of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is NUMERIC (19) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getKapId() {
    return kapId;
  }

  public GloPaaDataDOBranchKey setKapId(Long aValue) {
    
    // This uses the same check as the constructor. The setter returns this so calls can be
    // chained.
    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "KAP_ID", 19, 0, false);
    this.kapId = aValue;
    return this;
  }

  /**
   * Get field rcRevId of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is NUMERIC (19) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getRcRevId() {
    return rcRevId;
  }

  public GloPaaDataDOBranchKey setRcRevId(Long aValue) {
    
    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "RC_REV_ID", 19, 0, false);
    this.rcRevId = aValue;
    return this;
  }

  /**
   * Get field rcCatalogId of the database table GLO.PAA_DATA.
   *
   * <br>Column Type is NUMERIC (19) 
   * <br>Numeric Scale is 0
   * <br>Column is not nullable
   * <br>
   * 
   * @return Long containing the requested attribute
   */
  public Long getRcCatalogId() {
    return rcCatalogId;
  }

  public GloPaaDataDOBranchKey setRcCatalogId(Long aValue) {
    
    DataObjectUtility.testFormat(aValue, false, "PAA_DATA", "RC_CATALOG_ID", 19, 0, false);
    this.rcCatalogId = aValue;
    return this;
  }

//////////////////////////////////////////////////////////////////
// persistence implementation

  /**
   * the hashCode-implementation depends only on the identifier properties
   */
  @Override
  public int hashCode() {
    // The hash combines kapId, rcRevId and rcCatalogId in that order, with factor 31. This is the
    // same scheme as GloPaaDataDO.hashCode, so an entity and its key give equal hashes for the
    // same ids.
    int hashCode = 1;
    final int PRIME = 31;
    // A null part throws IllegalStateException rather than hashing as zero. Fill in all three
    // parts before using the key in a hashed collection.
    if (kapId == null) {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    hashCode = PRIME * hashCode + kapId.hashCode();
    if (rcRevId == null) {
      throw new IllegalStateException("Identifier rcRevId is null!");
    }
    hashCode = PRIME * hashCode + rcRevId.hashCode();
    if (rcCatalogId == null) {
      throw new IllegalStateException("Identifier rcCatalogId is null!");
    }
    hashCode = PRIME * hashCode + rcCatalogId.hashCode();
    return hashCode;
  }

  /**
   * The equals-implementation depends only on the identifier properties.
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject) return true;
    if (aObject == null) return false;
    // Exact class matching means a subclass instance never equals this key.
    if (getClass() != aObject.getClass()) return false;
    GloPaaDataDOBranchKey other = (GloPaaDataDOBranchKey) aObject;

    // Nulls compare as equal here, which hashCode does not accept.
    if (this.kapId == null) {
      if (other.kapId != null) return false;
    } else if (!this.kapId.equals(other.kapId)) return false;
    if (this.rcRevId == null) {
      if (other.rcRevId != null) return false;
    } else if (!this.rcRevId.equals(other.rcRevId)) return false;
    if (this.rcCatalogId == null) {
      if (other.rcCatalogId != null) return false;
    } else if (!this.rcCatalogId.equals(other.rcCatalogId)) return false;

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
