/*
 * Maps one row of BDE.LA_KST, which links an LA_ID to a KST_ID under two timestamp key columns,
 * ANLAUF and AUSLAUF, plus CREATED, STAMP and USER_ID columns. The four @Id fields form the
 * primary key, and BdeLaKstDOBranchKey mirrors them as the JPA id class. Two named native queries
 * fetch all rows for one LA_ID or for one KST_ID. The COLUMN enum exposes each column's
 * nullability, maximum length and Java type through ColumnInfo. Each setter runs
 * DataObjectUtility.testFormat with the column's name, nullability, length and precision before
 * storing, and each Date is copied on the way in and out.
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent class for the LA_KST database table.
 * 
 */
@NamedNativeQueries({
  // Native SQL with one positional parameter, returning rows with the newest CREATED first. The
  // query is registered under the FETCH_FOR_LA_ID constant, so lookups must use that constant and
  // not a literal string.
  @NamedNativeQuery(name = BdeLaKstDO.FETCH_FOR_LA_ID,
                    query = "SELECT * FROM BDE.LA_KST WHERE LA_ID = ? order by created desc"),
  @NamedNativeQuery(name = BdeLaKstDO.FETCH_FOR_KST_ID,
                    query = "SELECT * FROM BDE.LA_KST WHERE KST_ID = ? order by created desc")
})
@Entity
@Table(name="LA_KST", schema="BDE")
@IdClass(BdeLaKstDOBranchKey.class)
public class BdeLaKstDO implements Serializable, DO
{
  // Class Members __________________________________________________________________________________
 
  @Transient
  private static final long serialVersionUID = 2019241783L;
  
  
  // named query names

  @Transient
  public static final String FETCH_FOR_LA_ID  = "com.peldato.mes.core.domain.entity.BdeLaKstDO.fetchForLaId";
  @Transient
  public static final String FETCH_FOR_KST_ID = "com.peldato.mes.core.domain.entity.BdeLaKstDO.fetchForKstId";

  // Enum COLUMN __________________________________________________________________________________
  
  public enum COLUMN implements ColumnInfo{
    ANLAUF (0,false,11,Date.class)
    ,AUSLAUF (0,false,11,Date.class)
    ,CREATED (0,true,11,Date.class)
    ,KST_ID  (0,false,10,Long.class)
    ,LA_ID   (0,false,19,Long.class)
    ,STAMP   (0,true,11,Date.class)
    ,USER_ID (0,true,19,Long.class); 
    
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;
    COLUMN(int aResourceId,boolean isNullable, int aMaxLen ,Class aType) { 
      this.maxLen = aMaxLen;
      this.nullable = isNullable; 
      this.type = aType;
      resourceId = aResourceId;
    }
    @Override
    public Class getType() { return type; }
    @Override
    public int getMaxLength() { return this.maxLen; }
    @Override
    public String toString() {
      // Only a positive resource id is looked up in ResourcePool. Every constant here uses 0, so
      // each one prints as its own constant name, e.g. "KST_ID".
      if(resourceId >0) {
          return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }
    @Override
    public boolean isNullable() { return this.nullable; }
    @Override
    public int getResourceId() { return this.resourceId; }
  }


  // Instance Members _______________________________________________________________________________

  @Column(table="LA_KST",nullable=false,length=11,precision=3, name="ANLAUF")
  @Id
  @Temporal( TemporalType.TIMESTAMP )
  private Date anlauf;

  // Starts with a fixed non-null instant, so this non-null key column has a value even if
  // setAuslauf is never called. anlauf has no default and must be set explicitly.
  @Column(table="LA_KST",nullable=false,length=11,precision=3, name="AUSLAUF")
  @Id
  @Temporal( TemporalType.TIMESTAMP )
  private Date auslauf = new Date(32535212399000L);

  // created and stamp are initialised to the moment the Java object is constructed, not to the
  // moment the row is written.
  @Column(table="LA_KST",nullable=true,length=11,precision=3, name="CREATED")
  @Temporal( TemporalType.TIMESTAMP )
  private Date created = new Date();

  // The @Id fields must keep the same names and types as the fields of BdeLaKstDOBranchKey,
  // because JPA matches an id class to its entity field by field.
  @Column(table="LA_KST",nullable=false,length=10,precision=0, name="KST_ID")
  @Id
  private Long kstId;

  @Column(table="LA_KST",nullable=false,length=19,precision=0, name="LA_ID")
  @Id
  private Long laId;

  @Column(table="LA_KST",nullable=true,length=11,precision=3, name="STAMP")
  @Temporal( TemporalType.TIMESTAMP )
  private Date stamp = new Date();

  // Starts at 0 rather than null. Like created and stamp, it takes no part in equals or hashCode.
  @Column(table="LA_KST",nullable=true,length=19,precision=0, name="USER_ID")
  private Long userId = 0L;
  
  
  // Instance Methods _______________________________________________________________________________

  public Date getAnlauf() { return anlauf != null ? new Date(anlauf.getTime()) : null; }
  // Passes false as the nullable flag, and 11 and 3 as length and precision, matching the @Column
  // on anlauf. If the check returns, a copy of the value is stored, or null if null was passed.
  public BdeLaKstDO setAnlauf(final Date aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "ANLAUF"
                                      , 11
                                      , 3
                                      , false );
    anlauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  // Returns a fresh Date, so changing the returned object does not change the entity.
  public Date getAuslauf() { return auslauf != null ? new Date(auslauf.getTime()) : null; }
  public BdeLaKstDO setAuslauf(final Date aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "AUSLAUF"
                                      , 11
                                      , 3
                                      , false );
    auslauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() { return created != null ? new Date(created.getTime()) : null; }
  // CREATED, STAMP and USER_ID pass true as the nullable flag, matching their nullable=true
  // columns; the key columns pass false.
  public BdeLaKstDO setCreated(final Date aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , true
                                      , "LA_KST"
                                      , "CREATED"
                                      , 11
                                      , 3
                                      , false );
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getKstId() { return kstId; }
  // KST_ID is checked with length 10, matching its COLUMN constant, whereas LA_ID and USER_ID are
  // checked with 19.
  public BdeLaKstDO setKstId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "KST_ID"
                                      , 10
                                      , 0
                                      , false );
    kstId = aValue;
    return this;
  }

  public Long getLaId() { return laId; }
  public BdeLaKstDO setLaId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , false
                                      , "LA_KST"
                                      , "LA_ID"
                                      , 19
                                      , 0
                                      , false );
    laId = aValue;
    return this;
  }

  public Date getStamp() { return stamp != null ? new Date(stamp.getTime()) : null; }
  public BdeLaKstDO setStamp(final Date aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , true
                                      , "LA_KST"
                                      , "STAMP"
                                      , 11
                                      , 3
                                      , false );
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() { return userId; }
  public BdeLaKstDO setUserId(final Long aValue) { 
    DataObjectUtility.testFormat      ( aValue
                                      , true
                                      , "LA_KST"
                                      , "USER_ID"
                                      , 19
                                      , 0
                                      , false );
    userId = aValue;
    return this;
  }


  // Own implementation of hashCode/equals

  @Override
  public boolean equals(Object aObject) {
    // Equality uses only the four key fields: anlauf, auslauf, kstId and laId. Two instances that
    // differ only in created, stamp or userId are equal. Date.equals compares millisecond values,
    // so separate copies of the same instant match.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeLaKstDO other = (BdeLaKstDO) aObject;
    if (anlauf == null) {
      if (other.anlauf != null) {
        return false;
      }
    } else if (!anlauf.equals(other.anlauf)) {
      return false;
    }
    if (auslauf == null) {
      if (other.auslauf != null) {
        return false;
      }
    } else if (!auslauf.equals(other.auslauf)) {
      return false;
    }
    if (kstId == null) {
      if (other.kstId != null) {
        return false;
      }
    } else if (!kstId.equals(other.kstId)) {
      return false;
    }
    if (laId == null) {
      if (other.laId != null) {
        return false;
      }
    } else if (!laId.equals(other.laId)) {
      return false;
    }
    return true;
  }
  
  // Hashes the same four fields as equals, so equal objects get equal hashes. A new instance still
  // has null anlauf, kstId and laId, so hashCode, for example when the instance is added to a
  // HashSet, throws IllegalStateException until all three are set.
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    if (anlauf == null) {
      throw new IllegalStateException("Identifier anlauf is null!");
    }
    // Date.hashCode depends only on the millisecond value, so the defensive copies made by the
    // setters do not change the result.
    hashCode = PRIME * hashCode + anlauf.hashCode();

    if (auslauf == null) {
      throw new IllegalStateException("Identifier auslauf is null!");
    }
    hashCode = PRIME * hashCode + auslauf.hashCode();
    if (kstId == null) {
      throw new IllegalStateException("Identifier kstId is null!");
    }
    hashCode = PRIME * hashCode + kstId.hashCode();
    if (laId == null) {
      throw new IllegalStateException("Identifier laId is null!");
    }
    hashCode = PRIME * hashCode + laId.hashCode();
    return hashCode;
  }

  // Forwards trace = true to toString(boolean), which passes the flag unchanged to
  // DataObjectUtility.toString.
  @Override
  public String toString() { return toString(true);  } 

  public String toString(boolean trace) { return DataObjectUtility.toString(this, trace); } 
}
