/*
 * Maps one row of BDE.WO_POS_HIST, which holds the twelve WO_POS columns of BdeWoPosDO plus a
 * change stamp, change user, change comment and deleted stamp; BdeWoPosDO names this class as its
 * history object through getHistoryDataObjectClass. Identity is the pair id plus changeStamp,
 * declared through the IdClass, so one position id can own many rows that differ only by
 * changeStamp. Each setter first passes the value and its column limits to
 * DataObjectUtility.testFormat, then stores it and returns this for chaining. Both key fields must
 * be set before hashCode is called or the object is put into a hash-based collection.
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

/**
 * The class <code>BdeWoPosHistDO</code> maps a record of the table
 * WO_POS_HIST in the schema BDE.
 */
@Entity
@Table(
  schema = "BDE",
  name = "WO_POS_HIST"
)
@IdClass(BdeWoPosHistDOBranchKey.class)
public class BdeWoPosHistDO implements Serializable, HistoryDataObject {

  /**
   * Marked Transient so the persistence layer does not map the serialization id as a column.
   */
  @Transient
  private static final long serialVersionUID = -71573654L;
  
  /**
   * First half of the composite key; unlike the id in BdeWoPosDO it has no generator, so the
   * caller must copy it in before saving.
   */
  @Column(
    name = "ID", /*id*/
    table = "WO_POS_HIST",
    length = 19,
    precision = 0,
    nullable = false
  )
  @Id
  private Long id;

  @Column(
    name = "STAMP", /*stamp*/
    table = "WO_POS_HIST",
    length = 14,
    precision = 3,
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(
    name = "CREATED", /*created*/
    table = "WO_POS_HIST",
    length = 14,
    precision = 3,
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(
    name = "USER_ID", /*userId*/
    table = "WO_POS_HIST",
    length = 19,
    precision = 0,
    nullable = false
  )
  private Long userId;

  @Column(
    name = "CHARGE_NR", /*chargeNr*/
    table = "WO_POS_HIST",
    length = 19,
    precision = 0,
    nullable = false
  )
  private Long chargeNr;

  @Column(
    name = "POS_NO", /*posNo*/
    table = "WO_POS_HIST",
    length = 20,
    precision = 0,
    nullable = false
  )
  private String posNo;

  @Column(
    name = "POS_DESC", /*posDesc*/
    table = "WO_POS_HIST",
    length = 80,
    precision = 0,
    nullable = true
  )
  private String posDesc;

  @Column(
    name = "TARGET_QTY", /*targetQty*/
    table = "WO_POS_HIST",
    length = 19,
    precision = 5,
    nullable = false
  )
  private Double targetQty;

  @Column(
    name = "ACTUAL_QTY", /*actualQty*/
    table = "WO_POS_HIST",
    length = 19,
    precision = 5,
    nullable = false
  )
  private Double actualQty;

  @Column(
    name = "DISPATCH_DEST_ID", /*dispatchDestId*/
    table = "WO_POS_HIST",
    length = 19,
    precision = 0,
    nullable = false
  )
  private Long dispatchDestId;

  @Column(
    name = "DELIVERY_DATE", /*deliveryDate*/
    table = "WO_POS_HIST",
    length = 14,
    precision = 3,
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date deliveryDate;

  @Column(
    name = "TRANSPORT_NO", /*transportNo*/
    table = "WO_POS_HIST",
    length = 40,
    precision = 0,
    nullable = true
  )
  private String transportNo;

  /**
   * Second half of the composite key, so a history row for the same id is told apart only by this
   * timestamp.
   */
  @Column(
    name = "CHANGE_STAMP", /*changeStamp*/
    table = "WO_POS_HIST",
    length = 11,
    precision = 3,
    nullable = false
  )
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(
    name = "CHANGE_USER_ID", /*changeUserId*/
    table = "WO_POS_HIST",
    length = 20,
    precision = 0,
    nullable = false
  )
  private Long changeUserId;

  @Column(
    name = "CHANGE_COMMENT", /*changeComment*/
    table = "WO_POS_HIST",
    length = 80,
    precision = 0,
    nullable = true
  )
  private String changeComment;

  /**
   * Nullable, and the only history column with no default; it stays null for a row unless
   * setDeletedStamp is called.
   */
  @Column(
    name = "DELETED_STAMP", /*deletedStamp*/
    table = "WO_POS_HIST",
    length = 11,
    precision = 3,
    nullable = true
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Defines the column properties. 
   */
  public static enum COLUMN implements ColumnInfo {
    /**
     * The twelve constants up to TRANSPORT_NO carry resource id 0, so their toString falls back to
     * the constant name, e.g. POS_NO prints as "POS_NO".
     */
    ID(0,false,19,Long.class),
    STAMP(0,false,14,Date.class),
    CREATED(0,false,14,Date.class),
    USER_ID(0,false,19,Long.class),
    CHARGE_NR(0,false,19,Long.class),
    POS_NO(0,false,20,String.class),
    POS_DESC(0,true,80,String.class),
    TARGET_QTY(0,false,19,Double.class),
    ACTUAL_QTY(0,false,19,Double.class),
    DISPATCH_DEST_ID(0,false,19,Long.class),
    DELIVERY_DATE(0,false,14,Date.class),
    TRANSPORT_NO(0,true,40,String.class),
    /**
     * These four history constants carry positive resource ids, so their toString returns the
     * string that ResourcePool holds for that id instead of the constant name.
     */
    CHANGE_STAMP(93007,false,11,Date.class),
    CHANGE_USER_ID(81537,false,20,Long.class),
    CHANGE_COMMENT(93008,true,80,String.class),
    DELETED_STAMP(93009,true,11,Date.class);
      
    private final int maxLen, resourceId;
    private final boolean nullable;
    private final Class  type;
      
    /**
     * Arguments arrive as resource id, nullable, max length, type, but the fields are assigned in
     * a different order, so a new constant must keep that argument order.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen     = aMaxLen;
      this.nullable   = isNullable;
      this.type       = aType;
      this.resourceId = aResourceId;
    }
    public Class getType() { return this.type; }
    public int getMaxLength() { return this.maxLen; }
    public String toString() {
      // A resource id of 0 or below means no text is registered, which selects the constant name.
      if( this.resourceId > 0 ) {
        return ResourcePool.getInstance().getString(this.resourceId);
      }
      return this.name();
    }
    public boolean isNullable() {
      return this.nullable;
    }
    public int getResourceId() {
      return this.resourceId;
    }
  }
  
  /**
   * @return the value of column <i>ID</i>.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Sets the value of column <i>ID</i>.
   */
  public BdeWoPosHistDO setId(Long aValue) {
    // The check runs before the assignment, so if testFormat throws, the field keeps its old value
    // and no partial update happens; the same holds for every setter below.
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "ID", 19,  0, false);
    this.id = aValue;
    return this;
  }

  /**
   * @return the value of column <i>STAMP</i>.
   */
  public Date getStamp() {
    // The stored Date is mutable, so a copy is returned; a caller changing the result does not
    // change this record. A null field gives null rather than a copy.
    return this.stamp != null ?  new Date(this.stamp.getTime()) : null ;
  }

  /**
   * Sets the value of column <i>STAMP</i>.
   */
  public BdeWoPosHistDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "STAMP", 14,  3, false);
    // The argument is copied too, so a Date the caller still holds and later changes cannot alter
    // the stored stamp.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the value of column <i>CREATED</i>.
   */
  public Date getCreated() {
    return this.created != null ?  new Date(this.created.getTime()) : null ;
  }

  /**
   * Sets the value of column <i>CREATED</i>.
   */
  public BdeWoPosHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "CREATED", 14,  3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the value of column <i>USER_ID</i>.
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Sets the value of column <i>USER_ID</i>.
   */
  public BdeWoPosHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "USER_ID", 19,  0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * @return the value of column <i>CHARGE_NR</i>.
   */
  public Long getChargeNr() {
    return this.chargeNr;
  }

  /**
   * Sets the value of column <i>CHARGE_NR</i>.
   */
  public BdeWoPosHistDO setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "CHARGE_NR", 19,  0, false);
    this.chargeNr = aValue;
    return this;
  }

  /**
   * @return the value of column <i>POS_NO</i>.
   */
  public String getPosNo() {
    return this.posNo;
  }

  /**
   * Sets the value of column <i>POS_NO</i>.
   */
  public BdeWoPosHistDO setPosNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "POS_NO", 20,  0, false);
    this.posNo = aValue;
    return this;
  }

  /**
   * @return the value of column <i>POS_DESC</i>.
   */
  public String getPosDesc() {
    return this.posDesc;
  }

  /**
   * Sets the value of column <i>POS_DESC</i>.
   */
  public BdeWoPosHistDO setPosDesc(String aValue) {
    // POS_DESC is passed true as the nullable flag, matching the Column annotation and the
    // POS_DESC enum constant; the non-null columns pass false.
    DataObjectUtility.testFormat(aValue, true, "WO_POS_HIST", "POS_DESC", 80,  0, false);
    this.posDesc = aValue;
    return this;
  }

  /**
   * @return the value of column <i>TARGET_QTY</i>.
   */
  public Double getTargetQty() {
    return this.targetQty;
  }

  /**
   * Sets the value of column <i>TARGET_QTY</i>.
   */
  public BdeWoPosHistDO setTargetQty(Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "TARGET_QTY", 19,  5, false);
    this.targetQty = aValue;
    return this;
  }

  /**
   * @return the value of column <i>ACTUAL_QTY</i>.
   */
  public Double getActualQty() {
    return this.actualQty;
  }

  /**
   * Sets the value of column <i>ACTUAL_QTY</i>.
   */
  public BdeWoPosHistDO setActualQty(Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "ACTUAL_QTY", 19,  5, false);
    this.actualQty = aValue;
    return this;
  }

  /**
   * @return the value of column <i>DISPATCH_DEST_ID</i>.
   */
  public Long getDispatchDestId() {
    return this.dispatchDestId;
  }

  /**
   * Sets the value of column <i>DISPATCH_DEST_ID</i>.
   */
  public BdeWoPosHistDO setDispatchDestId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "DISPATCH_DEST_ID", 19,  0, false);
    this.dispatchDestId = aValue;
    return this;
  }

  /**
   * @return the value of column <i>DELIVERY_DATE</i>.
   */
  public Date getDeliveryDate() {
    return this.deliveryDate != null ?  new Date(this.deliveryDate.getTime()) : null ;
  }

  /**
   * Sets the value of column <i>DELIVERY_DATE</i>.
   */
  public BdeWoPosHistDO setDeliveryDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "DELIVERY_DATE", 14,  3, false);
    this.deliveryDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the value of column <i>TRANSPORT_NO</i>.
   */
  public String getTransportNo() {
    return this.transportNo;
  }

  /**
   * Sets the value of column <i>TRANSPORT_NO</i>.
   */
  public BdeWoPosHistDO setTransportNo(String aValue) {
    
    // TRANSPORT_NO is nullable with a limit of 40, the same limits as in BdeWoPosDO, so a live
    // value always fits when copied here.
    DataObjectUtility.testFormat(aValue, true, "WO_POS_HIST", "TRANSPORT_NO", 40,  0, false);
    this.transportNo = aValue;
    return this;
  }

  /**
   * @return the value of column <i>CHANGE_STAMP</i>.
   */
  @Override
  public Date getChangeStamp() {
    // Implements the HistoryDataObject getter and returns a defensive copy, like the other date
    // getters.
    return this.changeStamp != null ?  new Date(this.changeStamp.getTime()) : null ;
  }

  /**
   * Sets the value of column <i>CHANGE_STAMP</i>.
   */
  @Override
  public BdeWoPosHistDO setChangeStamp(Date aValue) {
    
    // Because changeStamp is part of the key, changing it on an object already held in a hash set
    // or map changes its hashCode and strands the entry.
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "CHANGE_STAMP", 11,  3, false);
    this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * @return the value of column <i>CHANGE_USER_ID</i>.
   */
  @Override
  public Long getChangeUserId() {
    return this.changeUserId;
  }

  /**
   * Sets the value of column <i>CHANGE_USER_ID</i>.
   */
  @Override
  public BdeWoPosHistDO setChangeUserId(Long aValue) {
    
    // CHANGE_USER_ID is checked with a limit of 20, while USER_ID uses 19; the values come from
    // the annotations and enum, so all three must change together.
    DataObjectUtility.testFormat(aValue, false, "WO_POS_HIST", "CHANGE_USER_ID", 20,  0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   * @return the value of column <i>CHANGE_COMMENT</i>.
   */
  @Override
  public String getChangeComment() {
    return this.changeComment;
  }

  /**
   * Sets the value of column <i>CHANGE_COMMENT</i>.
   */
  @Override
  public BdeWoPosHistDO setChangeComment(String aValue) {
    
    // The comment is nullable and limited to 80, matching CHANGE_COMMENT in the enum.
    DataObjectUtility.testFormat(aValue, true, "WO_POS_HIST", "CHANGE_COMMENT", 80,  0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * @return the value of column <i>DELETED_STAMP</i>.
   */
  public Date getDeletedStamp() {
    // Returns null until a deleted stamp has been set; otherwise a copy.
    return this.deletedStamp != null ?  new Date(this.deletedStamp.getTime()) : null ;
  }

  /**
   * Sets the value of column <i>DELETED_STAMP</i>.
   */
  @Override
  public BdeWoPosHistDO setDeletedStamp(Date aValue) {
    
    // Passes true as the nullable flag, so clearing the stamp with null is allowed here, unlike
    // for changeStamp.
    DataObjectUtility.testFormat(aValue, true, "WO_POS_HIST", "DELETED_STAMP", 11,  3, false);
    this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*------------------------------------------------------  +.+.equals +-*/
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class.
    if (getClass() != aObject.getClass()) return false;
    final BdeWoPosHistDO other = (BdeWoPosHistDO) aObject;
    // Two objects whose ids are both null count as matching on id, so equals can return true
    // before the key is set, while hashCode would throw for the same objects.
    if (this.id == null) {
      if (other.id != null) return false; 
    } else if (!this.id.equals(other.id)) return false; 
    // Only id and changeStamp are compared; rows with the same key but different quantities or
    // dates are equal.
    if (this.changeStamp == null) {
      if (other.changeStamp != null) return false; 
    } else if (!this.changeStamp.equals(other.changeStamp)) return false; 
    return true;
  } /*--------------------------------------------------  -.-.equals --*/
  
  /*-----------------------------------------------  +.+.hashCode +-*/
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // Fails fast instead of hashing a null key part, so an unsaved object without an id cannot be
    // put into a HashSet.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // Worked example: with id 5 and a changeStamp whose time is 1000 ms, the hash is 31 * 1 + 5 =
    // 36 here, then 31 * 36 + 1000 = 2116, since Date hashes a small positive time to itself.
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    return hashCode;
  } /*---------------------------------------------  -.-.hashCode --*/  
  
  /*------------------------------------------------  +.+.toString +-*/
  public String toString() {
    // Always passes true, so plain toString output uses the trace form of
    // DataObjectUtility.toString.
    return toString(true);
  } /*--------------------------------------------  -.-.toString --*/
  
  /**
   * Returns a string representation of the values.
   *
   * @return the string representation
   */
  public String toString(boolean trace) {
    // Formatting is done by DataObjectUtility for this object; the trace flag is passed through
    // unchanged.
    return DataObjectUtility.toString(this, trace);
  }

}
