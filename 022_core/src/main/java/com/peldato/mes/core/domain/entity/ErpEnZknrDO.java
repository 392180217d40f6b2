/*
 * Maps one row of the ERP table EN_ZKNR onto a mutable JPA entity whose identity is the three
 * columns MANDT, SNR and ZNR, with ErpEnZknrDOBranchKey as the matching composite key class. Each
 * setter first passes the value to DataObjectUtility.testFormat with the same table, column,
 * nullability, length and precision as the field's @Column annotation, then stores it and returns
 * this so calls can be chained. The nested COLUMN enum restates that metadata per column for
 * generic code through ColumnInfo. equals and hashCode consider only the three key fields, and
 * toString delegates to DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Table(name = "EN_ZKNR", schema = "ERP")
@Entity
@IdClass(ErpEnZknrDOBranchKey.class)
public class ErpEnZknrDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = 1815676719L;

	/**
	 * Describes metadata for the entity class <code>EN_ZKNR</code>.
	 */
	public enum COLUMN implements ColumnInfo {
    ANR( 0, true, 10, String.class ), 
    FIRMWARE( 0, true, 4, String.class ), 
    HARDWARE( 0, true, 4, String.class ), 
    KUNDENNR( 0, true, 10, String.class ), 
    LIEFERDAT( 0, true, 11, Date.class ), 
    MANDT( 0, false, 3, String.class ), 
    POS( 0, true, 6, String.class ), 
    SI( 0, true, 2, String.class ), 
    SNR( 0, false, 18, String.class ), 
    STATIONNR( 0, true, 9, String.class ), 
    ZNR( 0, false, 7, String.class );
    ;

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
		 	resourceId = aResourceId;
		}
		@Override
		public Class getType() {
			return type;
		}
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		@Override
		public String toString() {
			// Every constant is built with resource id 0, so this branch is not taken for this
			// enum and, for example, SNR.toString() returns "SNR" via name().
			if ( resourceId > 0 ) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		@Override
		public boolean isNullable() {
			return nullable;
		}
    @Override
    public int getResourceId() {
      return resourceId;
    }
	}

  @Column(name="ANR", precision=0, length=10, table = "EN_ZKNR", nullable = true )
  private String anr;
  public String getAnr() {
    return anr;
  }
  public ErpEnZknrDO setAnr(final String aValue) {
    // The field is assigned only after testFormat returns, so if the check throws the previous
    // value stays; the arguments mirror the annotation above (nullable, length 10, precision 0).
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "ANR", 10, 0, false );
    this.anr = aValue;
    return this;
  }
  @Column(name="FIRMWARE", precision=0, length=4, table = "EN_ZKNR", nullable = true )
  private String firmware;
  public String getFirmware() {
    return firmware;
  }
  public ErpEnZknrDO setFirmware(final String aValue) {
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "FIRMWARE", 4, 0, false );
    this.firmware = aValue;
    return this;
  }
  @Column(name="HARDWARE", precision=0, length=4, table = "EN_ZKNR", nullable = true )
  private String hardware;
  public String getHardware() {
    return hardware;
  }
  public ErpEnZknrDO setHardware(final String aValue) {
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "HARDWARE", 4, 0, false );
    this.hardware = aValue;
    return this;
  }
  @Column(name="KUNDENNR", precision=0, length=10, table = "EN_ZKNR", nullable = true )
  private String kundennr;
  public String getKundennr() {
    return kundennr;
  }
  public ErpEnZknrDO setKundennr(final String aValue) {
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "KUNDENNR", 10, 0, false );
    this.kundennr = aValue;
    return this;
  }
  @Column(name="LIEFERDAT", precision=3, length=11, table = "EN_ZKNR", nullable = true )
  @Temporal(value = TemporalType.TIMESTAMP )
  private Date lieferdat;
  public Date getLieferdat() {
    // Returns a copy so a caller changing the returned Date cannot alter the stored timestamp;
    // null stays null.
    return this.lieferdat != null ? new Date(this.lieferdat.getTime()) : null;
  }
  public ErpEnZknrDO setLieferdat(final Date aValue) {
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "LIEFERDAT", 11, 3, false );
    // Stores its own copy for the same reason; the precision 3 passed to testFormat matches the
    // annotation's precision=3.
    this.lieferdat = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  @Id
  @Column(name="MANDT", precision=0, length=3, table = "EN_ZKNR", nullable = false )
  private String mandt;
  public String getMandt() {
    return mandt;
  }
  public ErpEnZknrDO setMandt(final String aValue) {
    // Key column: false as the second argument marks MANDT as non-nullable, unlike the nullable
    // data columns.
    DataObjectUtility.testFormat( aValue, false, "EN_ZKNR", "MANDT", 3, 0, false );
    this.mandt = aValue;
    return this;
  }
  @Column(name="POS", precision=0, length=6, table = "EN_ZKNR", nullable = true )
  private String pos;
  public String getPos() {
    return pos;
  }
  public ErpEnZknrDO setPos(final String aValue) {
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "POS", 6, 0, false );
    this.pos = aValue;
    return this;
  }
  @Column(name="SI", precision=0, length=2, table = "EN_ZKNR", nullable = true )
  private String si;
  public String getSi() {
    return si;
  }
  public ErpEnZknrDO setSi(final String aValue) {
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "SI", 2, 0, false );
    this.si = aValue;
    return this;
  }
  @Id
  @Column(name="SNR", precision=0, length=18, table = "EN_ZKNR", nullable = false )
  private String snr;
  public String getSnr() {
    return snr;
  }
  public ErpEnZknrDO setSnr(final String aValue) {
    DataObjectUtility.testFormat( aValue, false, "EN_ZKNR", "SNR", 18, 0, false );
    this.snr = aValue;
    return this;
  }
  @Column(name="STATIONNR", precision=0, length=9, table = "EN_ZKNR", nullable = true )
  private String stationnr;
  public String getStationnr() {
    return stationnr;
  }
  public ErpEnZknrDO setStationnr(final String aValue) {
    DataObjectUtility.testFormat( aValue, true, "EN_ZKNR", "STATIONNR", 9, 0, false );
    this.stationnr = aValue;
    return this;
  }
  @Id
  @Column(name="ZNR", precision=0, length=7, table = "EN_ZKNR", nullable = false )
  private String znr;
  public String getZnr() {
    return znr;
  }
  public ErpEnZknrDO setZnr(final String aValue) {
    DataObjectUtility.testFormat( aValue, false, "EN_ZKNR", "ZNR", 7, 0, false );
    this.znr = aValue;
    return this;
  }
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    // Exact class comparison means an instance of a subclass is never equal to a plain ErpEnZknrDO
    // even with the same key.
    if (getClass() != aObject.getClass())
      return false;
    ErpEnZknrDO other = (ErpEnZknrDO) aObject;
    // Only the key fields are compared, so two objects that differ only in data columns such as
    // ANR or LIEFERDAT are equal.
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
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Unlike equals, which accepts null keys, hashing requires all three keys to be set; an entity
    // with a missing key throws here when added to a hash-based collection.
    if ( mandt == null ) {
      throw new IllegalStateException("Identifier mandt is null!");
    }
    // Folds mandt, snr, znr with multiplier 31; e.g. mandt "1" (hash 49), snr "2" (50), znr "3"
    // (51) give 31+49=80, 31*80+50=2530, 31*2530+51=78481. ErpEnZknrDOBranchKey uses the same
    // order, so both yield the same value for the same key.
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
  public String toString() {
    // The no-argument form always passes true for trace.
    return toString( true );
  }

  public String toString( boolean trace ) {
    return DataObjectUtility.toString( this, trace );
  }
}
