/*
 * Maps one row of BDE.KST_VALIDITY_I18N, the translatable companion of BdeKstValidityDO named in
 * @I18nTranslatable, keyed by locale, KST_ID and ANLAUF through the @IdClass
 * BdeKstValidityI18nDOBranchKey. The nested COLUMN enum describes each column's type, maximum
 * length, nullability and label resource. Each setter hands the same limits to
 * DataObjectUtility.testFormat before storing and returns this for chaining. Date values are
 * copied on the way in and out, and identity rests only on the three key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(
	name = "KST_VALIDITY_I18N"	
, schema   = "BDE"	
)
@IdClass(BdeKstValidityI18nDOBranchKey.class)

@I18nTranslatable(of=BdeKstValidityDO.class)
public class BdeKstValidityI18nDO implements Serializable
                                , I18nDO {

  
  @Transient
  private static final long serialVersionUID = -572350386L;  

  /**
   * Constants follow the order of the mapped fields; the first argument is a label resource id, 0
   * meaning none, and the last is the Java type held.
   */
  public enum COLUMN implements ColumnInfo {
  



USER_ID( 81537, /* nullable= */false , /*max len=*/19 /* DB=19 */, Long.class)
,

STAMP( 79790, /* nullable= */false , /*max len=*/11 /* DB=11 */, Date.class)
,

CREATED( 77851, /* nullable= */false , /*max len=*/11 /* DB=11 */, Date.class)
,

I18N_LOCALE( 0, /* nullable= */false , /*max len=*/10 /* DB=10 */, String.class)
,

KST_ID( 0, /* nullable= */false , /*max len=*/10 /* DB=10 */, Long.class)
,

ANLAUF( 0, /* nullable= */false , /*max len=*/11 /* DB=11 */, Date.class)
,

KST_BEZ( 0, /* nullable= */true , /*max len=*/40 /* DB=40 */, String.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
    public String toString(){
      // A positive id yields the label from ResourcePool; the key columns and KST_BEZ have 0 and
      // so show their enum name, such as KST_ID.
      if( resourceId > 0 ){
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable(){
      return nullable;
    }

    @Override
    public int getResourceId(){
      return resourceId;
    }
  }


  
  /**
   * Defaults to 0 rather than null, and stamp and created default to the construction time, so a
   * new instance already fills these NOT NULL columns.
   */
  @Column(
	name="USER_ID"
,	  precision=0
,	  length=19
, table="KST_VALIDITY_I18N"
, nullable=false
  )
  
  private Long                  userId = 0L;
  
  
  
  @Column(
	name="STAMP"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N"
, nullable=false
  )

  
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  stamp = new Date();
  
  
  
  @Column(
	name="CREATED"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N"
, nullable=false
  )

  
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  created = new Date();
  
  
  
  @Column(
	name="I18N_LOCALE"
,	  precision=0
,	  length=10
, table="KST_VALIDITY_I18N"
, nullable=false
  )

  
  @javax.persistence.Id
  private String                i18nLocale;
  
  
  
  @Column(
	name="KST_ID"
,	  precision=0
,	  length=10
, table="KST_VALIDITY_I18N"
, nullable=false
  )

  
  @javax.persistence.Id
  private Long                  kstId;
  
  
  
  @Column(
	name="ANLAUF"
,	  precision=3
,	  length=11
, table="KST_VALIDITY_I18N"
, nullable=false
  )

  
  @javax.persistence.Id
  @Temporal(javax.persistence.TemporalType.TIMESTAMP)
  private Date                  anlauf;
  
  
  
  @Column(
	name="KST_BEZ"
,	  precision=0
,	  length=40
, table="KST_VALIDITY_I18N"
, nullable=true
  )
  
  private String                kstBez;

  public Class<BdeKstValidityI18nHistDO> getHistoryDataObjectClass() {
    return BdeKstValidityI18nHistDO.class;
  }

  public Long getUserId() {
    return userId;
  }

  
  public BdeKstValidityI18nDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a copy, so changing the returned Date does not alter the entity; setStamp likewise
    // stores a copy of its argument.
    return (stamp != null)
          ? new Date(stamp.getTime())
          : null;
  }

  
  public BdeKstValidityI18nDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "STAMP", 11, 3, false);
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return (created != null)
          ? new Date(created.getTime())
          : null;
  }

  
  public BdeKstValidityI18nDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "CREATED", 11, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getI18nLocale() {
    return i18nLocale;
  }

  
  /** {@inheritDoc} */
  @Override
  public BdeKstValidityI18nDO setI18nLocale(String aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "I18N_LOCALE", 10, 0, false);
    this.i18nLocale = aValue;
    return this;
  }

  public Long getKstId() {
    return kstId;
  }

  
  public BdeKstValidityI18nDO setKstId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "KST_ID", 10, 0, false);
    this.kstId = aValue;
    return this;
  }

  public Date getAnlauf() {
    return (anlauf != null)
          ? new Date(anlauf.getTime())
          : null;
  }

  
  public BdeKstValidityI18nDO setAnlauf(Date aValue) {
    DataObjectUtility.testFormat(aValue, false ,"KST_VALIDITY_I18N", "ANLAUF", 11, 3, false);
    this.anlauf = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getKstBez() {
    return kstBez;
  }

  /**
   * Null and the empty string both count as missing: kstBez "" with defaultValue "n/a" gives
   * "n/a", while a single blank " " is returned unchanged.
   */
  public String getKstBez(String defaultValue) {
    if( kstBez == null || kstBez.isEmpty() ){
      return defaultValue;
    }
    return kstBez;
  }
  
  public BdeKstValidityI18nDO setKstBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true ,"KST_VALIDITY_I18N", "KST_BEZ", 40, 0, false);
    this.kstBez = aValue;
    return this;
  }

  /**
   * Two nulls count as equal; userId, the stamps and kstBez are ignored, so two instances for the
   * same key with different text are equal.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeKstValidityI18nDO other = (BdeKstValidityI18nDO)aObject;

      if (i18nLocale == null) {
        if (other.i18nLocale != null)
          return false;
      } else if (!i18nLocale.equals(other.i18nLocale))
        return false;
      if (kstId == null) {
        if (other.kstId != null)
          return false;
      } else if (!kstId.equals(other.kstId))
        return false;
      if (anlauf == null) {
        if (other.anlauf != null)
          return false;
      } else if (!anlauf.equals(other.anlauf))
        return false;

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    // Unlike equals, this throws IllegalStateException when a key field is null, so all three keys
    // must be set before the instance goes into a HashSet or HashMap. The result is
    // 31*(31*(31+h1)+h2)+h3 with int overflow wrapping; kstId 5 and anlauf at epoch millisecond 0
    // contribute hashes 5 and 0.
    if(i18nLocale == null ) {
      throw new IllegalStateException("Identifier i18nLocale is null!");
    }
    hashCode = PRIME * hashCode + i18nLocale.hashCode();

    if(kstId == null ) {
      throw new IllegalStateException("Identifier kstId is null!");
    }
    hashCode = PRIME * hashCode + kstId.hashCode();

    if(anlauf == null ) {
      throw new IllegalStateException("Identifier anlauf is null!");
    }
    hashCode = PRIME * hashCode + anlauf.hashCode();

 
    return hashCode;
  }

  @Override
  public String toString(){
    return toString(true);
  }

  /**
   * The no-argument toString always passes true here.
   */
  public String toString(boolean trace){
    return DataObjectUtility.toString(this, trace);
  }
}
