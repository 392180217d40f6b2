package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Mapping for DatabaseObject DwhQmStateProcessWeekUnique1
 * DO for schema dwh and table QM_STATE_PROCESS_WEEK contains generated methods
 * for mapping the domain classes with the table in database.
 *
 * This class implements the UniqueKey class. 
 *
 * A UniqueKey is a set of database columns that names exactly one object.
 * In most cases the unique key is the primary key, but there
 * exist further unique keys, too.
 *
 * A UniqueKey has a method <code>hashCode()</code> which determines
 * the hashcode of the key and a compare function <code>equals(Object)</code>.
 *
 * The order of methods here starts with an attribute-list that contains
 * the attributes that form the unique key.
 * Methods getXXX() and setXXX() handle these attributes.
 *
 * The method <code>equals(Object)</code> makes it possible to compare
 * objects of the same class.
 * The method <code>toString()</code> gives out a readable but
 * identifiable string that shows all the elements.
 */
public class DwhQmStateProcessWeekUnique1UniqueKey implements UniqueKey, Serializable {
  
  /**
   * serialVersionUID is static and not persisted; the Transient mark keeps the mapping layer from
   * reading it as a column.
   */
  @Transient
  private static final long serialVersionUID = -1266901779L;
  
  /**
   * Station, order and datetimeFrom together identify one QM_STATE_PROCESS_WEEK row. These three
   * fields drive equals and hashCode.
   */
  private Long qmStationId;
  private Long qmOrderId;
  private Long datetimeFrom;
  
  /**
   * default constructor
   */
  public DwhQmStateProcessWeekUnique1UniqueKey() { }
  
  /**
   * constructor with all parameters
   * @param aQmStationId 
   * @param aQmOrderId 
   * @param aDatetimeFrom 
   */  
  public DwhQmStateProcessWeekUnique1UniqueKey(Long aQmStationId, Long aQmOrderId, Long aDatetimeFrom) {
    // Each argument is validated against its QM_STATE_PROCESS_WEEK column (not nullable, 19
    // digits, scale 0) before it is assigned.
    DataObjectUtility.testFormat(aQmStationId, false, "QM_STATE_PROCESS_WEEK", "QM_STATION_ID", 19, 0, false);
    this.qmStationId = aQmStationId;
    DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PROCESS_WEEK", "QM_ORDER_ID", 19, 0, false);
    this.qmOrderId = aQmOrderId;
    DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PROCESS_WEEK", "DATETIME_FROM", 19, 0, false);
    this.datetimeFrom = aDatetimeFrom;
  }
  
  /**
   * Gets the attribute QmStationId.
   * @return the element QmStationId   */
  public Long getQmStationId() { return qmStationId; }
  
  /**
   * Sets the attribute QmStationId.
   * @param aValue new content for the element qmStationId
   */
  public DwhQmStateProcessWeekUnique1UniqueKey setQmStationId(Long aValue) {
    // Setters run the same check, so the chained form new Key().setA(..).setB(..) is validated
    // just like the constructor.
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_WEEK", "QM_STATION_ID", 19, 0, false);
    this.qmStationId = aValue;
    return this;
  }
  
  /**
   * Gets the attribute QmOrderId.
   * @return the element QmOrderId   */
  public Long getQmOrderId() { return qmOrderId; }
  
  /**
   * Sets the attribute QmOrderId.
   * @param aValue new content for the element qmOrderId
   */
  public DwhQmStateProcessWeekUnique1UniqueKey setQmOrderId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_WEEK", "QM_ORDER_ID", 19, 0, false);
    this.qmOrderId = aValue;
    return this;
  }
  
  /**
   * Gets the attribute DatetimeFrom.
   * @return the element DatetimeFrom   */
  public Long getDatetimeFrom() { return datetimeFrom; }
  
  /**
   * Sets the attribute DatetimeFrom.
   * @param aValue new content for the element datetimeFrom
   */
  public DwhQmStateProcessWeekUnique1UniqueKey setDatetimeFrom(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_WEEK", "DATETIME_FROM", 19, 0, false);
    this.datetimeFrom = aValue;
    return this;
  }
  
  @Override
  public int hashCode() {
    // Order-sensitive hash. For example, fields (1,2,3) give ((7*37+1)*37+2)*37+3 = 369,672. A
    // null field adds 0.
    int hash = 7;
    hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);
    hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
    hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    // getClass rather than instanceof, so a Year or Base key with equal fields never matches this
    // key.
    if (getClass() != aObject.getClass())
      return false;
    final DwhQmStateProcessWeekUnique1UniqueKey other = (DwhQmStateProcessWeekUnique1UniqueKey) aObject;
    // Nulls compare equal, consistent with hashCode mapping null to 0.
    if (!Objects.equals(this.qmStationId, other.qmStationId)) return false;
    if (!Objects.equals(this.qmOrderId, other.qmOrderId)) return false;
    if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) return false;
    return true;
  }
  
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
