package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Mapping for DatabaseObject DwhQmStateProcessUnique1
 * DO for schema dwh and table QM_STATE_PROCESS contains generated methods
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
public class DwhQmStateProcessUnique1UniqueKey implements UniqueKey, Serializable {
  
  /**
   * serialVersionUID is static and so never persisted; the Transient mark only keeps the mapping
   * layer from treating it as a column.
   */
  @Transient
  private static final long serialVersionUID = 1219636616L;
  
  /**
   * The three fields together form the key; equals, hashCode and toString all depend on exactly
   * this set.
   */
  private Long qmStationId;
  private Long qmOrderId;
  private Long datetimeFrom;
  
  /**
   * default constructor
   */
  public DwhQmStateProcessUnique1UniqueKey() { }
  
  /**
   * constructor with all parameters
   * @param aQmStationId 
   * @param aQmOrderId 
   * @param aDatetimeFrom 
   */  
  public DwhQmStateProcessUnique1UniqueKey(Long aQmStationId, Long aQmOrderId, Long aDatetimeFrom) {
    // Each value is checked before it is stored, so a value that fails the check never reaches the
    // field. The arguments mirror the column definition: not nullable, up to 19 digits with no
    // scale, which fits a Long.
    DataObjectUtility.testFormat(aQmStationId, false, "QM_STATE_PROCESS", "QM_STATION_ID", 19, 0, false);
    this.qmStationId = aQmStationId;
    DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PROCESS", "QM_ORDER_ID", 19, 0, false);
    this.qmOrderId = aQmOrderId;
    DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PROCESS", "DATETIME_FROM", 19, 0, false);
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
  public DwhQmStateProcessUnique1UniqueKey setQmStationId(Long aValue) {
    // The setter repeats the constructor's check, so a key built empty and then filled by setters
    // gets the same validation.
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS", "QM_STATION_ID", 19, 0, false);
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
  public DwhQmStateProcessUnique1UniqueKey setQmOrderId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS", "QM_ORDER_ID", 19, 0, false);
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
  public DwhQmStateProcessUnique1UniqueKey setDatetimeFrom(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS", "DATETIME_FROM", 19, 0, false);
    this.datetimeFrom = aValue;
    return this;
  }
  
  @Override
  public int hashCode() {
    // Seed 7 and multiplier 37 make the field order matter. For example, station 1, order 2,
    // datetime 3 gives ((7*37+1)*37+2)*37+3 = 369,672. A null field adds 0, which stays consistent
    // with Objects.equals treating two nulls as equal.
    int hash = 7;
    hash = 37 * hash + (this.qmStationId != null ? this.qmStationId.hashCode() : 0);
    hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
    hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    // Exact class comparison rather than instanceof keeps equals symmetric between different key
    // classes that share the same three fields.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass())
      return false;
    final DwhQmStateProcessUnique1UniqueKey other = (DwhQmStateProcessUnique1UniqueKey) aObject;
    // Objects.equals treats two nulls as equal. Two keys from the default constructor are
    // therefore equal and have the same hash.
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
