/*
 * Maps one row of ML.CS_BATCH_LOG as a JPA entity whose identity is the five columns ANLAUF,
 * AS_NR, CHARGE_NR, KAP_ID and SNR_MAT_ID, mirrored by MlCsBatchLogDOBranchKey through @IdClass.
 * Three named native queries select rows by SNR_MAT_ID or KAP_ID, two of them only where a given
 * instant lies in the range from ANLAUF to AUSLAUF. The nested COLUMN enum describes each mapped
 * column's nullability, length and Java type through ColumnInfo. Each setter runs
 * DataObjectUtility.testFormat with the same limits as the column's annotation before storing, and
 * equals and hashCode look only at the five key fields.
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

//entity
@Entity
//table
@Table(name = "CS_BATCH_LOG", schema = "ML")
//search by filter
@NamedNativeQueries({
    // Parameters are positional: first the SNR_MAT_ID, then an instant that must fall inside the
    // row's range. SQL BETWEEN is inclusive, so an instant equal to ANLAUF or AUSLAUF still
    // matches. The second query returns all rows of one SNR_MAT_ID with the latest AUSLAUF first.
    // The third filters by KAP_ID with the same range test.
    @NamedNativeQuery(name=MlCsBatchLogDO.FETCH_BY_SNR_MAT_ID_X_BTW_ANLAUF_AUSLAUF, query="select * from ml.cs_batch_log where snr_mat_id = ? and ? between anlauf and auslauf"),
    @NamedNativeQuery(name=MlCsBatchLogDO.FETCH_BY_SNR_MAT_ID, query="select * from ml.cs_batch_log where snr_mat_id = ? order by auslauf desc"),
    @NamedNativeQuery(name=MlCsBatchLogDO.FETCH_BY_KAP_ID_X_BTW_ANLAUF_AUSLAUF, query="select * from ml.cs_batch_log where kap_id = ? and ? between anlauf and auslauf")})

@IdClass(MlCsBatchLogDOBranchKey.class)
public class MlCsBatchLogDO 
    implements Serializable, DO {
  //SerialVersion
  @Transient
  private static final long serialVersionUID = -192375540L;

  //Search Query Strings
  @Transient
  public static final String FETCH_BY_SNR_MAT_ID_X_BTW_ANLAUF_AUSLAUF = "com.peldato.mes.core.domain.entity.MlCsBatchLogDO.FETCH_BY_SNR_MAT_ID_X_BTW_ANLAUF_AUSLAUF";
  // Each query name constant must equal the name used in the matching @NamedNativeQuery above,
  // because callers look the queries up by these strings.
  @Transient
  public static final String FETCH_BY_SNR_MAT_ID = "com.peldato.mes.core.domain.entity.MlCsBatchLogDO.FETCH_BY_SNR_MAT_ID";
  @Transient
  public static final String FETCH_BY_KAP_ID_X_BTW_ANLAUF_AUSLAUF = "com.peldato.mes.core.domain.entity.MlCsBatchLogDO.FETCH_BY_KAP_ID_X_BTW_ANLAUF_AUSLAUF";

  // Column metadata for generic code via ColumnInfo. The arguments are resource id, nullable,
  // maximum length and Java type, matching the @Column annotations and the setter checks below.
  // For example, AS_NR is not nullable, has length 5 and type Integer, while ME_PASS is nullable,
  // has length 16 and type Double.
  public static enum COLUMN 
      implements ColumnInfo {
    //Features
    ANLAUF(/* resourceId */ 0, false, 11, Date.class),
    AS_NR(/* resourceId */ 0, false, 5, Integer.class),
    AUSLAUF(/* resourceId */ 0, false, 11, Date.class),
    CHARGE_NR(/* resourceId */ 0, false, 19, Long.class),
    COMPLETE_FLAG(/* resourceId */ 0, true, 1, Integer.class),
    CREATED(/* resourceId */ 0, true, 11, Date.class),
    KAP_ID(/* resourceId */ 0, false, 19, Long.class),
    KOMPONENTE_ID(/* resourceId */ 0, true, 19, Long.class),
    ME(/* resourceId */ 0, false, 15, Double.class),
    SNR_ID(/* resourceId */ 0, false, 19, Long.class),
    SNR_MAT_ID(/* resourceId */ 0, false, 19, Long.class),
    STAMP(/* resourceId */ 0, true, 11, Date.class),
    USER_ID(/* resourceId */ 0, false, 19, Long.class),
    TRANSFER_FLAG(/* resourceId */ 0, true, 1, Integer.class),
    ME_PASS(/* resourceId */ 0, true, 16, Double.class),
    ME_FAIL(/* resourceId */ 0, true, 16, Double.class),
    ME_SCRAP(/* resourceId */ 0, true, 16, Double.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;
    
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    
    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }
    
    /**
     * A positive resourceId would select a text from ResourcePool. Each constant here passes 0, so
     * the enum name, such as KAP_ID, is returned.
     */
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return this.name();
      }
    }
    
    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }
  
  //Features
  @Column(name = "ANLAUF", precision = 3, length = 11, table = "CS_BATCH_LOG", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP )
  private java.util.Date anlauf = new java.util.Date ();
  // The five @Id fields (anlauf above, then asNr, chargeNr, kapId and snrMatId) must keep the
  // names and types of the fields in MlCsBatchLogDOBranchKey, which JPA uses as this entity's id
  // class. asNr, chargeNr and kapId start null and must be set before hashCode is called.
  @Column(name = "AS_NR", precision = 0, length = 5, table = "CS_BATCH_LOG", nullable = false)
  @Id
  private java.lang.Integer asNr;
  // A new instance's range runs from anlauf, which holds the construction time, to this fixed
  // instant. The range queries therefore match it for any instant between the two.
  @Column(name = "AUSLAUF", precision = 3, length = 11, table = "CS_BATCH_LOG", nullable = false)
  @Temporal(TemporalType.TIMESTAMP )
  private java.util.Date auslauf = new java.util.Date (32535212399000L);
  @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "CS_BATCH_LOG", nullable = false)
  @Id
  private java.lang.Long chargeNr;
  // completeFlag, komponenteId, me, snrId, snrMatId and userId default to zero, and created and
  // stamp default to the construction time. transferFlag and the three ME_ amounts start null, and
  // their columns accept null.
  @Column(name = "COMPLETE_FLAG", precision = 0, length = 1, table = "CS_BATCH_LOG", nullable = true)
  private java.lang.Integer completeFlag = 0;
  @Column(name = "CREATED", precision = 3, length = 11, table = "CS_BATCH_LOG", nullable = true)
  @Temporal(TemporalType.TIMESTAMP )
  private java.util.Date created = new java.util.Date ();
  @Column(name = "KAP_ID", precision = 0, length = 19, table = "CS_BATCH_LOG", nullable = false)
  @Id
  private java.lang.Long kapId;
  @Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "CS_BATCH_LOG", nullable = true)
  private java.lang.Long komponenteId = 0L;
  @Column(name = "ME", precision = 3, length = 15, table = "CS_BATCH_LOG", nullable = false)
  private java.lang.Double me = 0d;
  @Column(name = "SNR_ID", precision = 0, length = 19, table = "CS_BATCH_LOG", nullable = false)
  private java.lang.Long snrId = 0L;
  @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "CS_BATCH_LOG", nullable = false)
  @Id
  private java.lang.Long snrMatId = 0L;
  @Column(name = "STAMP", precision = 3, length = 11, table = "CS_BATCH_LOG", nullable = true)
  @Temporal(TemporalType.TIMESTAMP )
  private java.util.Date stamp = new java.util.Date ();
  @Column(name = "USER_ID", precision = 0, length = 19, table = "CS_BATCH_LOG", nullable = false)
  private java.lang.Long userId = 0L;
  @Column(name = "TRANSFER_FLAG", precision = 0, length = 1, table = "CS_BATCH_LOG", nullable = true)
  private java.lang.Integer transferFlag;
  @Column(name = "ME_PASS", precision = 4, length = 16, table = "CS_BATCH_LOG", nullable = true)
  private java.lang.Double mePass;
  @Column(name = "ME_FAIL", precision = 4, length = 16, table = "CS_BATCH_LOG", nullable = true)
  private java.lang.Double meFail;
  @Column(name = "ME_SCRAP", precision = 4, length = 16, table = "CS_BATCH_LOG", nullable = true)
  private java.lang.Double meScrap;
  // Date getters and setters copy the value through getTime, so neither the caller nor this entity
  // can change the other's Date afterwards. A null value that passes testFormat is stored as null.
  public java.util.Date getAnlauf() {
    return anlauf != null ? new java.util.Date(anlauf.getTime()) : null;
  }
  
  
  public MlCsBatchLogDO setAnlauf(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "ANLAUF", /* length*/ 11, /* precision*/ 3, false);
    anlauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }
  
  // Integer, Long and Double getters return the stored wrapper directly. Those types are
  // immutable, so no copy is needed.
  public java.lang.Integer getAsNr() {
    return asNr;
  }
  
  
  public MlCsBatchLogDO setAsNr(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "AS_NR", /* length*/ 5, /* precision*/ 0, false);
    asNr = aValue;
    return this;
  }
  
  public java.util.Date getAuslauf() {
    return auslauf != null ? new java.util.Date(auslauf.getTime()) : null;
  }
  
  
  public MlCsBatchLogDO setAuslauf(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "AUSLAUF", /* length*/ 11, /* precision*/ 3, false);
    auslauf = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }
  
  public java.lang.Long getChargeNr() {
    return chargeNr;
  }
  
  
  public MlCsBatchLogDO setChargeNr(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "CHARGE_NR", /* length*/ 19, /* precision*/ 0, false);
    chargeNr = aValue;
    return this;
  }
  
  public java.lang.Integer getCompleteFlag() {
    return completeFlag;
  }
  
  
  public MlCsBatchLogDO setCompleteFlag(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "COMPLETE_FLAG", /* length*/ 1, /* precision*/ 0, false);
    completeFlag = aValue;
    return this;
  }
  
  public java.util.Date getCreated() {
    return created != null ? new java.util.Date(created.getTime()) : null;
  }
  
  
  public MlCsBatchLogDO setCreated(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "CREATED", /* length*/ 11, /* precision*/ 3, false);
    created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }
  
  public java.lang.Long getKapId() {
    return kapId;
  }
  
  
  public MlCsBatchLogDO setKapId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "KAP_ID", /* length*/ 19, /* precision*/ 0, false);
    kapId = aValue;
    return this;
  }
  
  public java.lang.Long getKomponenteId() {
    return komponenteId;
  }
  
  
  public MlCsBatchLogDO setKomponenteId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "KOMPONENTE_ID", /* length*/ 19, /* precision*/ 0, false);
    komponenteId = aValue;
    return this;
  }
  
  public java.lang.Double getMe() {
    return me;
  }
  
  
  public MlCsBatchLogDO setMe(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "ME", /* length*/ 15, /* precision*/ 3, false);
    me = aValue;
    return this;
  }
  
  public java.lang.Long getSnrId() {
    return snrId;
  }
  
  
  public MlCsBatchLogDO setSnrId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "SNR_ID", /* length*/ 19, /* precision*/ 0, false);
    snrId = aValue;
    return this;
  }
  
  public java.lang.Long getSnrMatId() {
    return snrMatId;
  }
  
  
  public MlCsBatchLogDO setSnrMatId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "SNR_MAT_ID", /* length*/ 19, /* precision*/ 0, false);
    snrMatId = aValue;
    return this;
  }
  
  public java.util.Date getStamp() {
    return stamp != null ? new java.util.Date(stamp.getTime()) : null;
  }
  
  
  public MlCsBatchLogDO setStamp(java.util.Date aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "STAMP", /* length*/ 11, /* precision*/ 3, false);
    stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
    return this;
  }
  
  public java.lang.Long getUserId() {
    return userId;
  }
  
  
  public MlCsBatchLogDO setUserId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ false, "CS_BATCH_LOG", "USER_ID", /* length*/ 19, /* precision*/ 0, false);
    userId = aValue;
    return this;
  }
  
  public java.lang.Integer getTransferFlag() {
    return transferFlag;
  }
  
  
  public MlCsBatchLogDO setTransferFlag(java.lang.Integer aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "TRANSFER_FLAG", /* length*/ 1, /* precision*/ 0, false);
    transferFlag = aValue;
    return this;
  }
  
  public java.lang.Double getMePass() {
    return mePass;
  }
  
  
  public MlCsBatchLogDO setMePass(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "ME_PASS", /* length*/ 16, /* precision*/ 4, false);
    mePass = aValue;
    return this;
  }
  
  public java.lang.Double getMeFail() {
    return meFail;
  }
  
  
  public MlCsBatchLogDO setMeFail(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "ME_FAIL", /* length*/ 16, /* precision*/ 4, false);
    meFail = aValue;
    return this;
  }
  
  public java.lang.Double getMeScrap() {
    return meScrap;
  }
  
  
  public MlCsBatchLogDO setMeScrap(java.lang.Double aValue) {
    DataObjectUtility.testFormat(aValue, /* nullable */ true, "CS_BATCH_LOG", "ME_SCRAP", /* length*/ 16, /* precision*/ 4, false);
    meScrap = aValue;
    return this;
  }
  
  // Compares only the five key fields, each null-safe, so two instances for the same row are equal
  // even when quantities, flags or timestamps such as stamp differ.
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
    final MlCsBatchLogDO other = (MlCsBatchLogDO) aObject;
    if (anlauf == null) {
      if (other.anlauf != null) {
        return false;
      }
    } else if (!anlauf.equals(other.anlauf)) {
      return false;
    }
    if (asNr == null) {
      if (other.asNr != null) {
        return false;
      }
    } else if (!asNr.equals(other.asNr)) {
      return false;
    }
    if (chargeNr == null) {
      if (other.chargeNr != null) {
        return false;
      }
    } else if (!chargeNr.equals(other.chargeNr)) {
      return false;
    }
    if (kapId == null) {
      if (other.kapId != null) {
        return false;
      }
    } else if (!kapId.equals(other.kapId)) {
      return false;
    }
    if (snrMatId == null) {
      if (other.snrMatId != null) {
        return false;
      }
    } else if (!snrMatId.equals(other.snrMatId)) {
      return false;
    }
    return true;
  }
  
  // Combines the five key fields in the same order as equals, computing ((((31 + a)*31 + b)*31 +
  // c)*31 + d)*31 + e from their hash codes, and wraps on int overflow. For hash codes 0, 2, 3, 4
  // and 5 the steps give 31, 963, 29856, 925540 and finally 28691745. Unlike equals, it throws
  // IllegalStateException when any key field is null, so a new instance whose asNr, chargeNr or
  // kapId is unset cannot be put into a HashSet.
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;

    if(anlauf != null)
      hashCode = PRIME * hashCode + anlauf.hashCode();
    else
      throw new IllegalStateException("Identifier anlauf is null!");
    if(asNr != null)
      hashCode = PRIME * hashCode + asNr.hashCode();
    else
      throw new IllegalStateException("Identifier asNr is null!");
    if(chargeNr != null)
      hashCode = PRIME * hashCode + chargeNr.hashCode();
    else
      throw new IllegalStateException("Identifier chargeNr is null!");
    if(kapId != null)
      hashCode = PRIME * hashCode + kapId.hashCode();
    else
      throw new IllegalStateException("Identifier kapId is null!");
    if(snrMatId != null)
      hashCode = PRIME * hashCode + snrMatId.hashCode();
    else
      throw new IllegalStateException("Identifier snrMatId is null!");

    return hashCode;
  }
  
  public String toString() {
    return this.toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
