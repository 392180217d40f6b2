/*
 * Maps one row of the ML.CS_CHANGE_MAT table to a JPA entity whose identity is the composite key
 * held by MlCsChangeMatDOBranchKey: CREATED, KOMP_NAME, SNR_ID, SNR_MAT_ID_NEW and SNR_MAT_ID_OLD.
 * Each setter first hands its value to DataObjectUtility.testFormat, along with the column's
 * nullable flag, table name, column name, length and precision, then stores it and returns this so
 * calls can be chained. Date fields are copied on the way in and on the way out, so a caller
 * holding a Date cannot change the entity's state afterwards. equals and hashCode look only at the
 * five key fields, and hashCode requires all five to be set. The COLUMN enum repeats each column's
 * type, length and nullability as ColumnInfo metadata, and a named native query loads every row
 * sharing one SNR_ID.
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
 * Callers look the query up by the FETCH_BY_SNR_ID constant and bind its single positional
 * parameter to an SNR_ID value. SNR_ID is only one of five key columns, so the query can return
 * several rows.
 */
@Entity  @NamedNativeQueries({
    @NamedNativeQuery(
        name = MlCsChangeMatDO.FETCH_BY_SNR_ID,
        query = "SELECT * FROM ML.CS_CHANGE_MAT WHERE snr_id = ?"
    )
})
@Table(name="CS_CHANGE_MAT", schema="ML")
@IdClass(MlCsChangeMatDOBranchKey.class)
public class MlCsChangeMatDO implements Serializable, DO {
  
  
  /**
   * Name of the native query fetching all rows of a given SNR_ID.
   */
  public static final String FETCH_BY_SNR_ID = "com.peldato.persistence.dataobject.MlCsChangeMatDO.FETCH_BY_SNR_ID";  
  
  /**
   * meta-data for column-types and enumeration-types
   */
  public enum COLUMN implements ColumnInfo {

   
    ACTIV            (  0, true , 1, Integer.class),
    CREATED          (  0, false,11, Date.class),
    KAP_ID_BEARB     (  0, false,19, Long.class),
    KOMP_ART         (  0, false,20, String.class),
    KOMP_NAME        (  0, false,50, String.class),
    SNR_ID           (  0, false,19, Long.class),
    SNR_MAT_ID_NEW   (  0, false,19, Long.class),
    SNR_MAT_ID_OLD   (  0, false,19, Long.class),
    STAMP            (  0, true ,11, Date.class),
    USER_ID          (  0, false,12, String.class),
    SNR_MAT_MSL_SEQ_NO (  0, true,9, Integer.class),
    FLOOR_LIFETIME_REMAIN (  0, true,19, Integer.class),
    DRYPACK_EXPIREDATE (  0, true,14, Date.class),
	  ;
    
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() { return type; }

    @Override
    public int getMaxLength() { return maxLen; }

    /**
     * Every constant passes resource id 0, so this returns the constant name; for example
     * KOMP_NAME.toString() gives "KOMP_NAME". Only a positive id would fetch a text from
     * ResourcePool.
     */
    @Override
    public String toString() { return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name(); }

    @Override
    public boolean isNullable() { return nullable; }

    @Override
    public int getResourceId() { return resourceId; }
  }
  
  @Transient
  private static final long serialVersionUID = 1947429594;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="ACTIV", precision=0, length=1, table="CS_CHANGE_MAT", nullable=true)
  private Integer activ = 1;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="CREATED", precision=3, length=11, table="CS_CHANGE_MAT", nullable=false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date(0L);
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="KAP_ID_BEARB", precision=0, length=19, table="CS_CHANGE_MAT", nullable=false)
  private Long kapIdBearb;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="KOMP_ART", precision=0, length=20, table="CS_CHANGE_MAT", nullable=false)
  private String kompArt;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="KOMP_NAME", precision=0, length=50, table="CS_CHANGE_MAT", nullable=false)
  @Id
  private String kompName;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="SNR_ID", precision=0, length=19, table="CS_CHANGE_MAT", nullable=false)
  @Id
  private Long snrId;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="SNR_MAT_ID_NEW", precision=0, length=19, table="CS_CHANGE_MAT", nullable=false)
  @Id
  private Long snrMatIdNew;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="SNR_MAT_ID_OLD", precision=0, length=19, table="CS_CHANGE_MAT", nullable=false)
  @Id
  private Long snrMatIdOld;
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="STAMP", precision=3, length=11, table="CS_CHANGE_MAT", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  /**
   * 
   * Datenbankrelevant!
   * 
   */
  @Column(name="USER_ID", precision=0, length=12, table="CS_CHANGE_MAT", nullable=false)
  private String userId = "0";

  // Like the two fields after it, this column is nullable and has no initializer, so it stays null
  // until its setter is called or a row is loaded.
  @Column(name="SNR_MAT_MSL_SEQ_NO", precision=0, length=9, table="CS_CHANGE_MAT", nullable=true)
  private Integer snrMatMslSeqNo; 
  
  @Column(name="FLOOR_LIFETIME_REMAIN", precision=0, length=19, table="CS_CHANGE_MAT", nullable=true)
  private Integer floorLifetimeRemain; 

  // TemporalType.TIMESTAMP keeps the time of day as well as the date when this Date is mapped to
  // the column.
  @Column(name="DRYPACK_EXPIREDATE", precision=3, length=14, table="CS_CHANGE_MAT", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date drypackExpiredate;
 
  
  /**
   * Constructor
   * 
   */
  public MlCsChangeMatDO()
  {
	  
  }
  

  /**
   * getter ACTIV<p>
   */
  public Integer getActiv() {
    
    return activ;
  }
  
  /**
   * setter ACTIV<p>
   */
  public MlCsChangeMatDO setActiv(Integer aValue) {
    // The arguments mirror the field's @Column attributes: nullable true, table CS_CHANGE_MAT,
    // column ACTIV, length 1 and precision 0. Every setter below follows the same pattern with its
    // own column's values.
    DataObjectUtility.testFormat(aValue, true, "CS_CHANGE_MAT", "ACTIV", 1, 0, false);
    
    activ = aValue;
    
    return this;
  }

  /**
   * getter CREATED<p>
   */
  public Date getCreated() {
    
    // Returns a copy, so changing the returned Date does not alter the entity. The field starts as
    // new Date(0L), so it is non-null unless it was explicitly set to null.
    return created != null ? new Date(created.getTime()) : null;
  }
  
  /**
   * setter CREATED<p>
   */
  public MlCsChangeMatDO setCreated(Date aValue) {
    // CREATED is passed as not nullable with precision 3. It is also one of the key fields, so
    // changing it changes what equals and hashCode return.
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "CREATED", 11, 3, false);
    
    // Stores a copy, so later changes to the caller's Date do not reach the entity.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    
    return this;
  }

  /**
   * getter KAP_ID_BEARB<p>
   */
  public Long getKapIdBearb() {
    
    return kapIdBearb;
  }
  
  /**
   * setter KAP_ID_BEARB<p>
   */
  public MlCsChangeMatDO setKapIdBearb(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "KAP_ID_BEARB", 19, 0, false);
    
    kapIdBearb = aValue;
    
    return this;
  }

  /**
   * getter KOMP_ART<p>
   */
  public String getKompArt() {
    
    return kompArt;
  }
  
  /**
   * setter KOMP_ART<p>
   */
  public MlCsChangeMatDO setKompArt(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "KOMP_ART", 20, 0, false);
    
    kompArt = aValue;
    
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
  public MlCsChangeMatDO setKompName(String aValue) {
    // KOMP_NAME is a key field limited to length 50, and it starts as null, so it must be set
    // before hashCode can be called.
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "KOMP_NAME", 50, 0, false);
    
    kompName = aValue;
    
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
  public MlCsChangeMatDO setSnrId(Long aValue) {
    // SNR_ID is a key field and also the column the FETCH_BY_SNR_ID query filters on.
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "SNR_ID", 19, 0, false);
    
    snrId = aValue;
    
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
  public MlCsChangeMatDO setSnrMatIdNew(Long aValue) {
    // The old and new material ids are both key fields, so one entity can record several changes
    // of material for the same SNR_ID and KOMP_NAME.
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "SNR_MAT_ID_NEW", 19, 0, false);
    
    snrMatIdNew = aValue;
    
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
  public MlCsChangeMatDO setSnrMatIdOld(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "SNR_MAT_ID_OLD", 19, 0, false);
    
    snrMatIdOld = aValue;
    
    return this;
  }

  /**
   * getter STAMP<p>
   */
  public Date getStamp() {
    
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  /**
   * setter STAMP<p>
   */
  public MlCsChangeMatDO setStamp(Date aValue) {
    // STAMP is nullable, so true is passed. The field starts at the time the object was
    // constructed, not the time it was saved.
    DataObjectUtility.testFormat(aValue, true, "CS_CHANGE_MAT", "STAMP", 11, 3, false);
    
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    
    return this;
  }

  /**
   * getter USER_ID<p>
   */
  public String getUserId() {
    
    return userId;
  }
  
  /**
   * setter USER_ID<p>
   */
  public MlCsChangeMatDO setUserId(String aValue) {
    // USER_ID starts as "0", and the length passed here is 12.
    DataObjectUtility.testFormat(aValue, false, "CS_CHANGE_MAT", "USER_ID", 12, 0, false);
    
    userId = aValue;
    
    return this;
  }

  /**
   * @return the snrMatMslSeqNo
   */
  public Integer getSnrMatMslSeqNo() {
    return snrMatMslSeqNo;
  }


  /**
   * @param aValue the snrMatMslSeqNo to set
   */
  public MlCsChangeMatDO setSnrMatMslSeqNo(Integer aValue) {
    // Nullable, so null is passed with true; the field has no default.
    DataObjectUtility.testFormat(aValue, true, "CS_CHANGE_MAT", "SNR_MAT_MSL_SEQ_NO", 9, 0, false);
    
    snrMatMslSeqNo = aValue;
    return this;
  }


  /**
   * @return the floorLifetimeRemain
   */
  public Integer getFloorLifetimeRemain() {
    return floorLifetimeRemain;
  }


  /**
   * @param aValue the floorLifetimeRemain to set
   */
  public MlCsChangeMatDO setFloorLifetimeRemain(Integer aValue) {
    
    DataObjectUtility.testFormat(aValue, true, "CS_CHANGE_MAT", "FLOOR_LIFETIME_REMAIN", 19, 0, false);
    
    floorLifetimeRemain = aValue;
    return this;
  }


  /**
   * @return the drypackExpiredate
   */
  public Date getDrypackExpiredate() {
    // A null field stays null; otherwise the caller gets its own copy.
    return drypackExpiredate != null ? new Date(drypackExpiredate.getTime()) : null;
    
  }


  /**
   * @param aValue the drypackExpiredate to set
   */
  public MlCsChangeMatDO setDrypackExpiredate(Date aValue) {
    
    DataObjectUtility.testFormat(aValue, true, "CS_CHANGE_MAT", "DRYPACK_EXPIREDATE", 14, 3, false);
    
    drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
    
  }


  /**
   * Tests for equality.
   *
   * @param aObject Source object.
   * @return <i>True</i> if value object has same identification as this.
   * 
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    // Uses getClass rather than instanceof, so an instance of any other class, including a
    // subclass, is never equal to this one.
    if (getClass() != aObject.getClass())
      return false;
    
    final MlCsChangeMatDO other = (MlCsChangeMatDO)aObject;
	
    // Only the five key fields are compared, and null on both sides counts as a match. Two
    // instances with the same key but a different USER_ID, STAMP or ACTIV are therefore equal.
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
   * The hashCode method must be overridden so that it is
   * consistent with its overridden equals method, as thus:
   * <p>
   * <emp>One or more branches form the Id!</emp><br />
   * Object.equals        ...the branches!<br />
   * Object.hashCode      ...the branches!<p>
   *
   * @return hash-code for this.
   * 
   */
  @Override
  public int hashCode() {
    // Starts at 1 and folds in each key field as 31 * hash + field.hashCode(), in the same order
    // equals checks them. With field hashes a, b, c, d and e the result is ((((31 + a) * 31 + b) *
    // 31 + c) * 31 + d) * 31 + e, wrapping on int overflow.
    int hashCode = 1;
    final int PRIME = 31;
    
    // A freshly constructed entity has created set to the epoch, but kompName, snrId and both
    // material ids are null. hashCode therefore throws IllegalStateException until those are set,
    // and so does adding such an object to a HashSet or HashMap.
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
  


  /**
   * String-representation for log-files and/or protocolls!
   *  
   * @return String ... the value object
   * 
   */
  @Override
  public String toString() {
    
    // Always takes the trace variant, passing true.
    return toString(true);
  }
    
  /**
   * String-representation for log-files and/or protocolls!
   * 
   * @param trace passed on to DataObjectUtility.toString
   * 
   * @return String ... the dataobject
   * 
   */
  public String toString(boolean trace) {
      
    // Delegates the whole formatting to DataObjectUtility, passing this object and the trace flag.
    return DataObjectUtility.toString(this, trace);
  }
}
