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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Die Entity fuer die ORDER_QTY Tabelle.<p>Order per quantity.<p>
 */
@SuppressWarnings("nls")
@Entity
@Table(name = "ORDER_QTY", schema = "BDE")
public class BdeOrderQtyDO implements Serializable, DO {
  
  /**
   * Column metadata for ORDER_QTY. Each constant carries a resource id, a nullable flag, a maximum
   * length and a Java type; every column here is non-nullable.
   */
  public enum COLUMN implements ColumnInfo {
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    QTY_SERIALUNIT(0, false, 10, Long.class),
    QTY_PASS(0, false, 10, Long.class),
    CHARGE_NR(0, false, 19, Long.class),
    QTY_FAIL(0, false, 10, Long.class),
    QTY_SCRAP(0, false, 10, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN( int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    /**
     * With resource id 0, as for every constant here, this returns the enum name, for example
     * "QTY_PASS", and ResourcePool is never asked for a string.
     */
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else {
        return name();
      }
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }

  }

  /**
   * eindeutige Kennung
   */
  @Transient
  private static final long serialVersionUID = -529991783L;

  @Column(name = "STAMP", precision = 3, length = 14, table = "ORDER_QTY", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  @Column(name = "CREATED", precision = 3, length = 14, table = "ORDER_QTY", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  @Column(name = "USER_ID", precision = 0, length = 19, table = "ORDER_QTY", nullable = false)
  private Long userId;
  @Column(name = "QTY_SERIALUNIT", precision = 0, length = 10, table = "ORDER_QTY", nullable = false)
  private Long qtySerialunit;
  @Column(name = "QTY_PASS", precision = 0, length = 10, table = "ORDER_QTY", nullable = false)
  private Long qtyPass;
  /**
   * The charge number is the primary key, and no generator is declared, so it must be set before
   * persisting. equals and hashCode rely on it.
   */
  @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "ORDER_QTY", nullable = false)
  @Id
  private Long chargeNr;
  @Column(name = "QTY_FAIL", precision = 0, length = 10, table = "ORDER_QTY", nullable = false)
  private Long qtyFail;
  @Column(name = "QTY_SCRAP", precision = 0, length = 10, table = "ORDER_QTY", nullable = false)
  private Long qtyScrap;

  /**
   * The timestamps start at construction time and the four quantities start at zero, so a new row
   * meets the non-null constraints. USER_ID and CHARGE_NR stay null until they are set.
   */
  public BdeOrderQtyDO() {
    stamp = new Date();
    created = new Date();
    qtySerialunit = 0L;
    qtyPass = 0L;
    qtyFail = 0L;
    qtyScrap = 0L;
  }

  /**
   * Der Zeitstempel für die Änderung.
   * 
   * @return <code>Date</code>  
   */
  public Date getStamp() {
    // A copy is returned because Date is mutable; a caller changing it cannot alter the entity's
    // stored timestamp.
    return stamp != null ? new Date(stamp.getTime()) : null; // defensive copy
  }

  /**
   * Der Zeitstempel für die Änderung.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setStamp(Date aValue) {
    // The arguments are the value, nullable=false, table, column, length 14 and precision 3.
    // Passing null here is expected to be rejected before the field is assigned.
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "STAMP", 14, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null; // defensive copy
    return this;
  }

  /**
   * Der Zeitstempel für die Anlage.
   * 
   * @return <code>Date</code>  
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null; // defensive copy
  }

  /**
   * Der Zeitstempel für die Anlage.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null; // defensive copy
    return this;
  }

  /**
   * Die User ID, die diesen Datensatz angelegt hat oder der Benutzer, dessen
   * Token dafuer verwendet wurde.
   * 
   * @return <code>Long</code>  
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Die User ID, die diesen Datensatz angelegt hat oder der Benutzer, dessen
   * Token dafuer verwendet wurde.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Die Menge, die bereits als geeignet identifiziert wurde. Nutzt man
   * 'item_serial_number' ist dieser Wert entweder 1 oder 0.
   * 
   * @return <code>Long</code>  
   */
  public Long getQtySerialunit() {
    return qtySerialunit;
  }

  /**
   * Die Menge, die bereits als geeignet identifiziert wurde. Nutzt man
   * 'item_serial_number' ist dieser Wert entweder 1 oder 0.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setQtySerialunit(Long aValue) {
    // The length limit is 10 and nullable is false. The same check pattern applies to QTY_PASS,
    // QTY_FAIL and QTY_SCRAP.
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "QTY_SERIALUNIT", 10, 0, false);
    qtySerialunit = aValue;
    return this;
  }

  /**
   * Die Menge, die laut Losgroesse an Einheiten in Ordnung gemeldet wurde vom
   * Prozess. Trifft dies zu, ist der Auftrag als abgearbeitet zu bewerten.
   * 
   * @return <code>Long</code>  
   */
  public Long getQtyPass() {
    return qtyPass;
  }

  /**
   * Die Menge, die laut Losgroesse an Einheiten in Ordnung gemeldet wurde vom
   * Prozess. Trifft dies zu, ist der Auftrag als abgearbeitet zu bewerten.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setQtyPass(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "QTY_PASS", 10, 0, false);
    qtyPass = aValue;
    return this;
  }

  /**
   * Die interne ChargeNr.
   * 
   * @return <code>Long</code>  
   */
  public Long getChargeNr() {
    return chargeNr;
  }

  /**
   * Die interne ChargeNr.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setChargeNr(Long aValue) {
    // Changing the key after the object is in a hash-based collection changes its hashCode, so the
    // entry can no longer be found.
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "CHARGE_NR", 19, 0, false);
    chargeNr = aValue;
    return this;
  }

  /**
   * Die Menge an Einheiten die laut Losgroesse als nicht erfolgreich gemeldet
   * wurde.
   * 
   * @return <code>Long</code>  
   */
  public Long getQtyFail() {
    return qtyFail;
  }

  /**
   * Die Menge an Einheiten die laut Losgroesse als nicht erfolgreich gemeldet
   * wurde.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setQtyFail(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "QTY_FAIL", 10, 0, false);
    qtyFail = aValue;
    return this;
  }

  /**
   * Die Menge an Einheiten, die als Ausschus gemeldet wurden.
   * 
   * @return <code>Long</code>  
   */
  public Long getQtyScrap() {
    return qtyScrap;
  }

  /**
   * Die Menge an Einheiten, die als Ausschus gemeldet wurden.
   * 
   * @param aValue = neuer Wert
   * @return <code>BdeOrderQtyDO</code>
   * @exception throws if parameter constraints failed
   */
  public BdeOrderQtyDO setQtyScrap(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ORDER_QTY", "QTY_SCRAP", 10, 0, false);
    qtyScrap = aValue;
    return this;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals( Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    
    final BdeOrderQtyDO other = (BdeOrderQtyDO) aObject;
    // Equality uses only chargeNr. Two instances with null keys compare equal even though their
    // quantities differ.
    if( this.chargeNr == null) {
      if( other.chargeNr != null) return false;
    }
    else {
      if( !this.chargeNr.equals( other.chargeNr)) return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // This throws for a transient object without a key. Putting such an instance into a HashSet or
    // HashMap therefore fails with IllegalStateException, even though equals tolerates null.
    if(chargeNr == null) {
      throw new IllegalStateException( "Identifier chargeNr is null!");
    }
    // Example: chargeNr 5 gives 31 * 1 + 5 = 36.
    hashCode = PRIME * hashCode + chargeNr.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString( true);
  }

  public String toString( boolean trace) {
    return DataObjectUtility.toString( this, trace);
  }

  /**
   * Builds the quantity row for a charge. It shares the charge's key and timestamps and starts all
   * counts at zero. Passing a null charge throws NullPointerException.
   */
  public BdeOrderQtyDO(BdeChargeDO charge) {
    // chargeNr matches the charge
    this.chargeNr = charge.getChargeNr();

    // These values are assigned directly without going through the setters, so testFormat does not
    // run on them.
    this.stamp = charge.getStamp();
    this.created = charge.getCreated();

    this.qtySerialunit = 0L;
    this.qtyFail = 0L;
    this.qtyPass = 0L;
    this.qtyScrap = 0L;
    
    // the charge's user id may be non numeric
    try {
      // A user id that is not numeric, or is null, falls back to -1. Long.parseLong throws
      // NumberFormatException for null as well.
      this.userId = Long.parseLong(charge.getUserId());
    }
    catch (NumberFormatException nfe) {
      this.userId = -1L;
    }
    
  }
}
