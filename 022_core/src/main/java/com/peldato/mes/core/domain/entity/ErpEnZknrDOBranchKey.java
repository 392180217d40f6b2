/*
 * Holds the three-part primary key MANDT, SNR, ZNR of EN_ZKNR so that ErpEnZknrDO rows can be
 * looked up or compared by key alone. Values are checked with the same
 * DataObjectUtility.testFormat arguments as the entity's key setters, and equals and hashCode
 * combine the fields in the same order as the entity.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class ErpEnZknrDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 1119829483L;
  private String mandt;
  private String snr;
  private String znr;
  /**
   * JPA creates the key reflectively through this no-argument constructor, leaving all fields null
   * until set; hashCode throws until all three are filled.
   */
  public ErpEnZknrDOBranchKey() {}
  public ErpEnZknrDOBranchKey( final String aMandt, final String aSnr, final String aZnr ) {
    // Each value is checked against the same non-nullable limits as the entity's key columns
    // (lengths 3, 18 and 7) before it is stored.
    DataObjectUtility.testFormat( aMandt, false, "EN_ZKNR", "MANDT", 3, 0, false );
    this.mandt = aMandt;
    DataObjectUtility.testFormat( aSnr, false, "EN_ZKNR", "SNR", 18, 0, false );
    this.snr = aSnr;
    DataObjectUtility.testFormat( aZnr, false, "EN_ZKNR", "ZNR", 7, 0, false );
    this.znr = aZnr;
  }
  public String getMandt() {
    return mandt;
  }
  public ErpEnZknrDOBranchKey setMandt(final String aValue) {
    DataObjectUtility.testFormat( aValue, false, "EN_ZKNR", "MANDT", 3, 0, false );
    this.mandt = aValue;
    return this;
  }
  public String getSnr() {
    return snr;
  }
  public ErpEnZknrDOBranchKey setSnr(final String aValue) {
    DataObjectUtility.testFormat( aValue, false, "EN_ZKNR", "SNR", 18, 0, false );
    this.snr = aValue;
    return this;
  }
  public String getZnr() {
    return znr;
  }
  public ErpEnZknrDOBranchKey setZnr(final String aValue) {
    DataObjectUtility.testFormat( aValue, false, "EN_ZKNR", "ZNR", 7, 0, false );
    this.znr = aValue;
    return this;
  }
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if ( mandt == null ) {
      throw new IllegalStateException("Identifier mandt is null!");
    }
    // Same fold as ErpEnZknrDO.hashCode, so a key and an entity with equal fields hash alike; e.g.
    // keys "1", "2", "3" give 78481.
    hashCode = PRIME * hashCode + mandt.hashCode();
    if ( snr == null ) {
      throw new IllegalStateException("Identifier snr is null!");
    }
    hashCode = PRIME * hashCode + snr.hashCode();
    if ( znr == null ) {
      throw new IllegalStateException("Identifier znr is null!");
    }
    hashCode = PRIME * hashCode + znr.hashCode();
    return hashCode;
  }
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    ErpEnZknrDOBranchKey other = (ErpEnZknrDOBranchKey) aObject;
    // A null field is equal only to a null field, so two keys from the no-argument constructor
    // compare equal.
    if (mandt == null) {
      if (other.mandt != null)
        return false;
    } else if (!mandt.equals(other.mandt))
      return false;
    if (snr == null) {
      if (other.snr != null)
        return false;
    } else if (!snr.equals(other.snr))
      return false;
    if (znr == null) {
      if (other.znr != null)
        return false;
    } else if (!znr.equals(other.znr))
      return false;
    return true;
  }
  @Override
  public String toString() {
    return DataObjectUtility.toString( this, true );
  }
}
