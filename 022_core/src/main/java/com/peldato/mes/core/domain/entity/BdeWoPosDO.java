package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The class <code>BdeWoPosDO</code> maps a record of the table
 * WO_POS in the schema BDE.
 */
@NamedNativeQueries({
  // Both queries select every column of WO_POS, so each result row can be mapped straight onto
  // this entity. Their parameters are positional: the charge number alone, or the position number
  // followed by the charge number.
  @NamedNativeQuery(
    name = BdeWoPosDO.FETCH_FOR_CHARGE_NO,
    query = "select * from BDE.WO_POS where CHARGE_NR=?"
  ),
  @NamedNativeQuery(
	    name = BdeWoPosDO.FETCH_FOR_POS_NO_AND_CHARGE_NO,
	    query = "select * from BDE.WO_POS where POS_NO=? and CHARGE_NR=?"
	  )
})
@UniqueKeys(BdeWoPosUnique1UniqueKey.class)
@Entity
@Table(
  schema = "BDE",
  name = "WO_POS"
)
public class BdeWoPosDO implements Serializable, HasHistory {

  @Transient
  private static final long serialVersionUID = -205340051L;
  /**
   * Fetches all current products for a given charge
   */
  @Transient
  public static final String FETCH_FOR_CHARGE_NO = "com.peldato.mes.core.domain.entity.BdeWoPosDO.FETCH_FOR_CHARGE_NO";
  
  /**
   * Fetches all current product for a charge and position
   */
  @Transient
  public static final String FETCH_FOR_POS_NO_AND_CHARGE_NO = "com.peldato.mes.core.domain.entity.BdeWoPosDO.FETCH_FOR_POS_NO_AND_CHARGE_NO";

  // The id is taken from the SEQ_WORKORDER_POS generator, so setId is normally not called for new
  // rows.
  @Column(
    name = "ID", /*id*/
    table = "WO_POS",
    length = 19,
    precision = 0,
    nullable = false
  )
  @Id
  @GeneratedValue(
    strategy = GenerationType.AUTO,
    generator = "SEQ_WORKORDER_POS"
  )
  private Long id;

  @Column(
    name = "STAMP", /*stamp*/
    table = "WO_POS",
    length = 14,
    precision = 3,
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(
    name = "CREATED", /*created*/
    table = "WO_POS",
    length = 14,
    precision = 3,
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(
    name = "USER_ID", /*userId*/
    table = "WO_POS",
    length = 19,
    precision = 0,
    nullable = false
  )
  private Long userId;

  @Column(
    name = "CHARGE_NR", /*chargeNr*/
    table = "WO_POS",
    length = 19,
    precision = 0,
    nullable = false
  )
  private Long chargeNr;

  @Column(
    name = "POS_NO", /*posNo*/
    table = "WO_POS",
    length = 20,
    precision = 0,
    nullable = false
  )
  private String posNo;

  @Column(
    name = "POS_DESC", /*posDesc*/
    table = "WO_POS",
    length = 80,
    precision = 0,
    nullable = true
  )
  private String posDesc;

  @Column(
    name = "TARGET_QTY", /*targetQty*/
    table = "WO_POS",
    length = 19,
    precision = 5,
    nullable = false
  )
  private Double targetQty;

  @Column(
    name = "ACTUAL_QTY", /*actualQty*/
    table = "WO_POS",
    length = 19,
    precision = 5,
    nullable = false
  )
  private Double actualQty;

  @Column(
    name = "DISPATCH_DEST_ID", /*dispatchDestId*/
    table = "WO_POS",
    length = 19,
    precision = 0,
    nullable = false
  )
  private Long dispatchDestId;

  @Column(
    name = "DELIVERY_DATE", /*deliveryDate*/
    table = "WO_POS",
    length = 14,
    precision = 3,
    nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date deliveryDate;

  @Column(
    name = "TRANSPORT_NO", /*transportNo*/
    table = "WO_POS",
    length = 40,
    precision = 0,
    nullable = true
  )
  private String transportNo;

  /**
   * Defines the column properties. 
   */
  public static enum COLUMN implements ColumnInfo {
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
    TRANSPORT_NO(0,true,40,String.class);
      
    private final int maxLen, resourceId;
    private final boolean nullable;
    private final Class  type;
      
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen     = aMaxLen;
      this.nullable   = isNullable;
      this.type       = aType;
      this.resourceId = aResourceId;
    }
    public Class getType() { return this.type; }
    public int getMaxLength() { return this.maxLen; }
    /**
     * A positive resource id means the display name is read from the resource pool. Zero, which
     * every column here uses, falls back to the enum constant's name, for example "POS_NO".
     */
    public String toString() {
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
   * Constructs a new <code>BdeWoPosDO</code>.
   */
  public BdeWoPosDO() {
    // The constructor fills stamp and created with the construction time, and sets actual quantity
    // and dispatch destination to zero. Those not-null columns therefore start with a value.
    // Charge number, position number, target quantity, user and delivery date stay null until they
    // are set.
    this.stamp = new Date();
    this.created = new Date();
    this.actualQty = new Double(0);
    this.dispatchDestId = new Long(0);
  }

  /**
   * @return the associated history data object class.
   */
  public Class<BdeWoPosHistDO> getHistoryDataObjectClass() {
    // The history rows for this table are mapped by BdeWoPosHistDO, whose first twelve columns
    // mirror these fields one for one.
    return BdeWoPosHistDO.class;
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
  public BdeWoPosDO setId(Long aValue) {
    // Every setter checks the value against the column's nullability, maximum length and scale
    // before storing it. The rules come from the same numbers as the @Column annotation and the
    // COLUMN enum, so those three places must be changed together.
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "ID", 19,  0, false);
    this.id = aValue;
    return this;
  }

  /**
   * @return the value of column <i>STAMP</i>.
   */
  public Date getStamp() {
    // A copy is returned because Date is mutable. A caller changing the result cannot alter the
    // stored stamp. The same holds for every Date getter and setter here.
    return this.stamp != null ?  new Date(this.stamp.getTime()) : null ;
  }

  /**
   * Sets the value of column <i>STAMP</i>.
   */
  public BdeWoPosDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "STAMP", 14,  3, false);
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
  public BdeWoPosDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "CREATED", 14,  3, false);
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
  public BdeWoPosDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "USER_ID", 19,  0, false);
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
  public BdeWoPosDO setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "CHARGE_NR", 19,  0, false);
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
  public BdeWoPosDO setPosNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "POS_NO", 20,  0, false);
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
  public BdeWoPosDO setPosDesc(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WO_POS", "POS_DESC", 80,  0, false);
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
  public BdeWoPosDO setTargetQty(Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "TARGET_QTY", 19,  5, false);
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
  public BdeWoPosDO setActualQty(Double aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "ACTUAL_QTY", 19,  5, false);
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
  public BdeWoPosDO setDispatchDestId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "DISPATCH_DEST_ID", 19,  0, false);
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
  public BdeWoPosDO setDeliveryDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "WO_POS", "DELIVERY_DATE", 14,  3, false);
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
  public BdeWoPosDO setTransportNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WO_POS", "TRANSPORT_NO", 40,  0, false);
    this.transportNo = aValue;
    return this;
  }

  /*------------------------------------------------------  +.+.equals +-*/
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    final BdeWoPosDO other = (BdeWoPosDO) aObject;
    // Identity rests on the database id alone. Two unsaved instances with null ids count as equal,
    // whatever their other columns hold.
    if (this.id == null) {
      if (other.id != null) return false; 
    } else if (!this.id.equals(other.id)) return false; 
    return true;
  } /*--------------------------------------------------  -.-.equals --*/
  
  /*-----------------------------------------------  +.+.hashCode +-*/
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.id == null) {
      // Hashing an unsaved object throws, because the id is only known after it is persisted. A
      // new instance must therefore not be put into a hash-based set or map before it has an id,
      // even though equals accepts two null ids.
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  } /*---------------------------------------------  -.-.hashCode --*/  
  
  /*------------------------------------------------  +.+.toString +-*/
  public String toString() {
    return toString(true);
  } /*--------------------------------------------  -.-.toString --*/
  
  /**
   * Returns a string representation of the values.
   *
   * @return the string representation
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * Checks if an object was changed. 
   * 
   * @param originDo the original object; must not be <code>null</code>
   * @param newDo the new object; must not be <code>null</code>
   * @return <code>true</code> if an object was changed; <code>false</code> otherwise.
   */
  public static boolean checkForChange(BdeWoPosDO originDo, BdeWoPosDO newDo) {
    // Every accessor used here except the position and transport texts is dereferenced directly. A
    // null actual quantity, charge number, delivery date, dispatch destination, position number or
    // target quantity in originDo therefore throws NullPointerException instead of counting as a
    // change. Stamp, created, user and id are left out, so a change in those alone makes this
    // return false.
    if (originDo.getActualQty().equals(newDo.getActualQty())
       && originDo.getChargeNr().equals(newDo.getChargeNr())
       && originDo.getDeliveryDate().equals(newDo.getDeliveryDate())
       && originDo.getDispatchDestId().equals(newDo.getDispatchDestId())
       && Objects.equals(originDo.getPosDesc(), newDo.getPosDesc())
       && originDo.getPosNo().equals(newDo.getPosNo())
       && originDo.getTargetQty().equals(newDo.getTargetQty())
       && Objects.equals(originDo.getTransportNo(), newDo.getTransportNo())) {
      return false;
    } else {
      return true;
    }
  }

  // The deletable flag is never persisted. A fresh or reloaded instance always starts as
  // deletable.
  @Transient
  private boolean deletable = true;

  public boolean isDeletable() {
    return deletable;
  }
  public void setDeletable(boolean aDeletable) {
    this.deletable = aDeletable;
  }
  
}
