/*
 * Maps one row of the BDE.PM_FAILURE_HIST history table to a JPA entity whose identity is the pair
 * ID plus CHANGE_STAMP. Each setter first passes the value to DataObjectUtility.testFormat,
 * together with the column's nullability, length and precision as the @Column annotation declares
 * them. It then stores the value and returns this, so calls can be chained. Date fields are copied
 * on the way in and on the way out. The COLUMN enum gives the same per-column facts to code that
 * works through ColumnInfo. equals and hashCode use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@Entity
@Table(name="PM_FAILURE_HIST", schema="BDE")
@IdClass(BdePmFailureHistDOBranchKey.class)
public class BdePmFailureHistDO
  implements Serializable, HistoryDataObject {

  @Transient
  private static final long serialVersionUID = 493970405L;

  public static enum COLUMN implements ColumnInfo {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    KAP_ID(0, false, 19, Long.class),
    CHARGE_NR(0, false, 19, Long.class),
    AS_NR(0, false, 9, Integer.class),
    OBJECT_ID(0, false, 19, Long.class),
    FAILURE_QTY(0, false, 9, Integer.class),
    COMP_NAME(0, false, 85, String.class),
    COMPONENTE_ID(0, false, 19, Long.class),
    FAILURE_IMAGE(0, false, 19, Long.class),
    FAILURE_TYPE(0, false, 19, Long.class),
    FAILURE_CAUSE(0, false, 19, Long.class),
    FAILURE_SEQ(0, false, 9, Integer.class),
    REPAIR_QTY(0, true, 9, Integer.class),
    TXT_CODE_REPAIR(0, true, 19, Long.class),
    MAJOR_FAILURE(0, true, 1, Integer.class),
    TXT_CODE(0, true, 19, Long.class),
    BDE_BOOKING_ID(0, true, 19, Long.class),
    QTY_SOLDERING_POINT_FAILURE(0, false, 9, Integer.class),
    ADIS_IMAGE_ID(0, true, 19, Long.class),
    GRID_X(0, true, 9, Integer.class),
    GRID_Y(0, true, 9, Integer.class),
    FAILURE_TALLY_CARD_ID(0, true, 19, Long.class),
    /**
     * Only the four change-tracking columns carry a nonzero resource id. As a result, only these
     * get a label from ResourcePool in toString, while every other constant prints its own name.
     */
    CHANGE_STAMP(93007, false, 11, Date.class),
    CHANGE_USER_ID(81537, false, 20, Long.class),
    CHANGE_COMMENT(93008, true, 80, String.class),
    DELETED_STAMP(93009, true, 11, Date.class);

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
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Resource ids of 0 or below fall back to name(). For example, ID.toString() yields "ID",
      // while CHANGE_STAMP.toString() yields whatever ResourcePool holds for resource 93007.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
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

  /**
   * This is the first half of the composite key. hashCode throws while it is null, so it must be
   * set before the entity goes into a hash-based collection.
   */
  @Column(name="ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  @Id
  private Long id;


  /**
   * The precision 3 here is the same value the setter passes to testFormat for this timestamp
   * column. The integer columns use 0.
   */
  @Column(name="STAMP", precision=3, 
      table="PM_FAILURE_HIST", nullable=false, length=14)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;


  @Column(name="CREATED", precision=3, 
      table="PM_FAILURE_HIST", nullable=false, length=14)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;


  @Column(name="USER_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long userId;


  @Column(name="KAP_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long kapId;


  @Column(name="CHARGE_NR", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long chargeNr;


  @Column(name="AS_NR", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=9)
  private Integer asNr;


  @Column(name="OBJECT_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long objectId;


  @Column(name="FAILURE_QTY", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=9)
  private Integer failureQty;


  @Column(name="COMP_NAME", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=85)
  private String compName;


  @Column(name="COMPONENTE_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long componenteId;


  @Column(name="FAILURE_IMAGE", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long failureImage;


  @Column(name="FAILURE_TYPE", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long failureType;


  @Column(name="FAILURE_CAUSE", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=19)
  private Long failureCause;


  @Column(name="FAILURE_SEQ", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=9)
  private Integer failureSeq;


  @Column(name="REPAIR_QTY", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=9)
  private Integer repairQty;


  @Column(name="TXT_CODE_REPAIR", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=19)
  private Long txtCodeRepair;


  @Column(name="MAJOR_FAILURE", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=1)
  private Integer majorFailure;


  @Column(name="TXT_CODE", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=19)
  private Long txtCode;


  @Column(name="BDE_BOOKING_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=19)
  private Long bdeBookingId;


  @Column(name="QTY_SOLDERING_POINT_FAILURE", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=9)
  private Integer qtySolderingPointFailure;


  @Column(name="ADIS_IMAGE_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=19)
  private Long adisImageId;


  @Column(name="GRID_X", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=9)
  private Integer gridX;


  @Column(name="GRID_Y", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=9)
  private Integer gridY;


  @Column(name="FAILURE_TALLY_CARD_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=19)
  private Long failureTallyCardId;


  @Column(name="CHANGE_STAMP", precision=3, 
      table="PM_FAILURE_HIST", nullable=false, length=11)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;


  @Column(name="CHANGE_USER_ID", precision=0, 
      table="PM_FAILURE_HIST", nullable=false, length=20)
  private Long changeUserId;


  @Column(name="CHANGE_COMMENT", precision=0, 
      table="PM_FAILURE_HIST", nullable=true, length=80)
  private String changeComment;


  @Column(name="DELETED_STAMP", precision=3, 
      table="PM_FAILURE_HIST", nullable=true, length=11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;


  
  /**
   * Long and Integer values are returned as they are held, because these wrapper types cannot be
   * changed.
   */
  public Long getId() {
    return id;
  }

  /**
   * Every setter follows this pattern: check, assign, return this. For example, new
   * BdePmFailureHistDO().setId(5L).setChangeStamp(d) fills both key fields in one expression.
   */
  public BdePmFailureHistDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "ID", 19, 0, false);
    
    id = aValue;
    return this;
  }


  public Date getStamp() {
    // Returns a copy, so a caller who changes the returned Date leaves the entity unchanged. An
    // unset field gives null.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdePmFailureHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "STAMP", 14, 3, false);
    
    // Stores a copy of the argument, so later changes to the caller's Date object do not reach the
    // entity. A null argument is stored as null.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdePmFailureHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "CREATED", 14, 3, false);
    
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  public Long getUserId() {
    return userId;
  }

  public BdePmFailureHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "USER_ID", 19, 0, false);
    
    userId = aValue;
    return this;
  }


  public Long getKapId() {
    return kapId;
  }

  public BdePmFailureHistDO setKapId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "KAP_ID", 19, 0, false);
    
    kapId = aValue;
    return this;
  }


  public Long getChargeNr() {
    return chargeNr;
  }

  public BdePmFailureHistDO setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "CHARGE_NR", 19, 0, false);
    
    chargeNr = aValue;
    return this;
  }


  public Integer getAsNr() {
    return asNr;
  }

  public BdePmFailureHistDO setAsNr(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "AS_NR", 9, 0, false);
    
    asNr = aValue;
    return this;
  }


  public Long getObjectId() {
    return objectId;
  }

  public BdePmFailureHistDO setObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "OBJECT_ID", 19, 0, false);
    
    objectId = aValue;
    return this;
  }


  public Integer getFailureQty() {
    return failureQty;
  }

  public BdePmFailureHistDO setFailureQty(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "FAILURE_QTY", 9, 0, false);
    
    failureQty = aValue;
    return this;
  }


  public String getCompName() {
    return compName;
  }

  public BdePmFailureHistDO setCompName(String aValue) {
    // COMP_NAME is the only String among the data columns. The length passed here, 85, matches the
    // COLUMN constant and the annotation.
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "COMP_NAME", 85, 0, false);
    
    compName = aValue;
    return this;
  }


  public Long getComponenteId() {
    return componenteId;
  }

  public BdePmFailureHistDO setComponenteId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "COMPONENTE_ID", 19, 0, false);
    
    componenteId = aValue;
    return this;
  }


  public Long getFailureImage() {
    return failureImage;
  }

  public BdePmFailureHistDO setFailureImage(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "FAILURE_IMAGE", 19, 0, false);
    
    failureImage = aValue;
    return this;
  }


  public Long getFailureType() {
    return failureType;
  }

  public BdePmFailureHistDO setFailureType(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "FAILURE_TYPE", 19, 0, false);
    
    failureType = aValue;
    return this;
  }


  public Long getFailureCause() {
    return failureCause;
  }

  public BdePmFailureHistDO setFailureCause(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "FAILURE_CAUSE", 19, 0, false);
    
    failureCause = aValue;
    return this;
  }


  public Integer getFailureSeq() {
    return failureSeq;
  }

  public BdePmFailureHistDO setFailureSeq(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "FAILURE_SEQ", 9, 0, false);
    
    failureSeq = aValue;
    return this;
  }


  public Integer getRepairQty() {
    return repairQty;
  }

  public BdePmFailureHistDO setRepairQty(Integer aValue) {
    // The second argument is true here, matching nullable=true for REPAIR_QTY. The same flag is
    // true for every optional column below.
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "REPAIR_QTY", 9, 0, false);
    
    repairQty = aValue;
    return this;
  }


  public Long getTxtCodeRepair() {
    return txtCodeRepair;
  }

  public BdePmFailureHistDO setTxtCodeRepair(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "TXT_CODE_REPAIR", 19, 0, false);
    
    txtCodeRepair = aValue;
    return this;
  }


  public Integer getMajorFailure() {
    return majorFailure;
  }

  public BdePmFailureHistDO setMajorFailure(Integer aValue) {
    // MAJOR_FAILURE is declared with length 1, the shortest limit among the numeric columns.
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "MAJOR_FAILURE", 1, 0, false);
    
    majorFailure = aValue;
    return this;
  }


  public Long getTxtCode() {
    return txtCode;
  }

  public BdePmFailureHistDO setTxtCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "TXT_CODE", 19, 0, false);
    
    txtCode = aValue;
    return this;
  }


  public Long getBdeBookingId() {
    return bdeBookingId;
  }

  public BdePmFailureHistDO setBdeBookingId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "BDE_BOOKING_ID", 19, 0, false);
    
    bdeBookingId = aValue;
    return this;
  }


  public Integer getQtySolderingPointFailure() {
    return qtySolderingPointFailure;
  }

  public BdePmFailureHistDO setQtySolderingPointFailure(Integer aValue) {
    // Unlike the optional columns around it, this column is passed with nullable false, as its
    // annotation requires.
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "QTY_SOLDERING_POINT_FAILURE", 9, 0, false);
    
    qtySolderingPointFailure = aValue;
    return this;
  }


  public Long getAdisImageId() {
    return adisImageId;
  }

  public BdePmFailureHistDO setAdisImageId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "ADIS_IMAGE_ID", 19, 0, false);
    
    adisImageId = aValue;
    return this;
  }


  public Integer getGridX() {
    return gridX;
  }

  public BdePmFailureHistDO setGridX(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "GRID_X", 9, 0, false);
    
    gridX = aValue;
    return this;
  }


  public Integer getGridY() {
    return gridY;
  }

  public BdePmFailureHistDO setGridY(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "GRID_Y", 9, 0, false);
    
    gridY = aValue;
    return this;
  }


  public Long getFailureTallyCardId() {
    return failureTallyCardId;
  }

  public BdePmFailureHistDO setFailureTallyCardId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "FAILURE_TALLY_CARD_ID", 19, 0, false);
    
    failureTallyCardId = aValue;
    return this;
  }



  @Override
  public Date getChangeStamp() {
    return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  @Override
  public BdePmFailureHistDO setChangeStamp(Date aValue) {
    // CHANGE_STAMP is checked against length 11, not the 14 used for STAMP and CREATED, matching
    // its own annotation.
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "CHANGE_STAMP", 11, 3, false);
    
    changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  @Override
  public BdePmFailureHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID is checked against length 20, one more than the 19 used for the other Long id
    // columns.
    DataObjectUtility.testFormat(aValue, false, "PM_FAILURE_HIST", "CHANGE_USER_ID", 20, 0, false);
    
    changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment() {
    return changeComment;
  }

  @Override
  public BdePmFailureHistDO setChangeComment(String aValue) {
    // CHANGE_COMMENT is optional and checked against a limit of 80.
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "CHANGE_COMMENT", 80, 0, false);
    
    changeComment = aValue;
    return this;
  }

  public Date getDeletedStamp() {
    return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  @Override
  public BdePmFailureHistDO setDeletedStamp(Date aValue) {
    // DELETED_STAMP is the only optional timestamp. Null is both allowed by the check and kept as
    // null by the copy.
    DataObjectUtility.testFormat(aValue, true, "PM_FAILURE_HIST", "DELETED_STAMP", 11, 3, false);
    
    deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Only id and changeStamp are compared, so two rows with the same key but different data columns
   * are equal. Two entities with both keys unset are also equal, even though hashCode throws for
   * them.
   */
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // The exact-class comparison means only instances of this very class can be equal.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdePmFailureHistDO other = (BdePmFailureHistDO)aObject;
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!this.id.equals(other.id)) {
      return false;
    }

    if (this.changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Rather than hashing a missing key, this method throws. An entity without id or changeStamp
    // cannot be stored in a HashSet or used as a HashMap key.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // For example, with id 5 the hash becomes 31 * 1 + 5 = 36. With a changeStamp of 1000 ms,
    // whose Date hash is 1000, the result is 36 * 31 + 1000 = 2116.
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    // The no-argument form always asks DataObjectUtility for the traced form.
    return toString(true);
  }
  
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
