package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Mapping for DatabaseObject DwhQmStateProcessYearUnique1
 * DO for schema dwh and table QM_STATE_PROCESS_YEAR contains generated methods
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
public class DwhQmStateProcessYearUnique1UniqueKey implements UniqueKey, Serializable {
  
  /**
   * serialVersionUID is static and not persisted; the Transient mark keeps it out of the column
   * mapping.
   */
  @Transient
  private static final long serialVersionUID = 415285052L;
  
  /**
   * The three key fields for QM_STATE_PROCESS_YEAR. equals and hashCode use exactly these.
   */
  private Long qmStationId;
  private Long qmOrderId;
  private Long datetimeFrom;
  
  /**
   * default constructor
   */
  public DwhQmStateProcessYearUnique1UniqueKey() { }
  
  /**
   * constructor with all parameters
   * @param aQmStationId 
   * @param aQmOrderId 
   * @param aDatetimeFrom 
   */  
  public DwhQmStateProcessYearUnique1UniqueKey(Long aQmStationId, Long aQmOrderId, Long aDatetimeFrom) {
    // Values are validated against the QM_STATE_PROCESS_YEAR columns (not nullable, 19 digits,
    // scale 0) before assignment.
    DataObjectUtility.testFormat(aQmStationId, false, "QM_STATE_PROCESS_YEAR", "QM_STATION_ID", 19, 0, false);
    this.qmStationId = aQmStationId;
    DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PROCESS_YEAR", "QM_ORDER_ID", 19, 0, false);
    this.qmOrderId = aQmOrderId;
    DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PROCESS_YEAR", "DATETIME_FROM", 19, 0, false);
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
  public DwhQmStateProcessYearUnique1UniqueKey setQmStationId(Long aValue) {
    // The setter validates with the same rules as the constructor.
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_YEAR", "QM_STATION_ID", 19, 0, false);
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
  public DwhQmStateProcessYearUnique1UniqueKey setQmOrderId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_YEAR", "QM_ORDER_ID", 19, 0, false);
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
  public DwhQmStateProcessYearUnique1UniqueKey setDatetimeFrom(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PROCESS_YEAR", "DATETIME_FROM", 19, 0, false);
    this.datetimeFrom = aValue;
    return this;
  }
  
  @Override
  public int hashCode() {
    // Seed 7 and factor 37 make the order of the fields significant. For example, (1,2,3) gives
    // 369,672. A null field adds 0.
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
    // Exact class comparison, so keys of other tables with the same fields do not match.
    if (getClass() != aObject.getClass())
      return false;
    final DwhQmStateProcessYearUnique1UniqueKey other = (DwhQmStateProcessYearUnique1UniqueKey) aObject;
    // Objects.equals lets two null fields match, consistent with hashCode.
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
