package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/** 
 * This class represent the unique key "UNIQUE1" of the QM_STATE_PRODUCT_WEEK table object.
 */
public class DwhQmStateProductWeekUnique1UniqueKey implements UniqueKey, Serializable 
{
  /**
   * Marked transient so the persistence layer never treats the serial version constant as a
   * column.
   */
  @Transient
  private static final long serialVersionUID = -752532153L;

  /* members of unique1 */
  private Long qmWorkstepId;

  /**
   * Second part of the unique key; together with qmWorkstepId and datetimeFrom it identifies one
   * row of QM_STATE_PRODUCT_WEEK.
   */
  private Long qmOrderId;

  /**
   * Third part of the unique key, a 19-digit number matching the DATETIME_FROM column of the week
   * table.
   */
  private Long datetimeFrom;

  /** 
   * Default constructor for serialisation.
   * 
   */
  public DwhQmStateProductWeekUnique1UniqueKey()
  {
  }
   
  /**
   * Special constructor for unique1.
   * 
   * @param aQmWorkstepId   The mandatory component <b>qmWorkstepId</b> of the unique1.
   * @param aQmOrderId   The mandatory component <b>qmOrderId</b> of the unique1.
   * @param aDatetimeFrom   The mandatory component <b>datetimeFrom</b> of the unique1.
   */
  public DwhQmStateProductWeekUnique1UniqueKey(Long aQmWorkstepId, Long aQmOrderId, Long aDatetimeFrom)
  {
    // Each component is checked against its column format (not nullable, 19 digits, no decimals)
    // before it is stored, using the week table and column names.
    DataObjectUtility.testFormat(aQmWorkstepId, false, "QM_STATE_PRODUCT_WEEK", "QM_WORKSTEP_ID", 19, 0, false);
    qmWorkstepId = aQmWorkstepId;
    DataObjectUtility.testFormat(aQmOrderId, false, "QM_STATE_PRODUCT_WEEK", "QM_ORDER_ID", 19, 0, false);
    qmOrderId = aQmOrderId;
    DataObjectUtility.testFormat(aDatetimeFrom, false, "QM_STATE_PRODUCT_WEEK", "DATETIME_FROM", 19, 0, false);
    datetimeFrom = aDatetimeFrom;
  }
  
 
  /**
   * Getter for member qmWorkstepId.
   * 
   * @return  The mandatory component <b>qmWorkstepId</b> of the unique1.
   */
  public Long getQmWorkstepId()
  {
    return qmWorkstepId;
  }

  /**
   * Setter for member qmWorkstepId.
   * 
   * @param aValue   The mandatory component <b>qmWorkstepId</b> of the unique1.
   * 
   * @return  A reference to the entitiy itself.
   */
  public DwhQmStateProductWeekUnique1UniqueKey setQmWorkstepId(Long aValue)
  {
    // Same column check as the constructor, so a setter cannot put the key into a state the
    // constructor would reject.
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_WEEK", "QM_WORKSTEP_ID", 19, 0, false);
    qmWorkstepId = aValue;
    return this;
  }
   
  /**
   * Getter for member qmOrderId.
   * 
   * @return  The mandatory component <b>qmOrderId</b> of the unique1.
   */
  public Long getQmOrderId()
  {
    return qmOrderId;
  }

  /**
   * Setter for member qmOrderId.
   * 
   * @param aValue   The mandatory component <b>qmOrderId</b> of the unique1.
   * 
   * @return  A reference to the entitiy itself.
   */
  public DwhQmStateProductWeekUnique1UniqueKey setQmOrderId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_WEEK", "QM_ORDER_ID", 19, 0, false);
    qmOrderId = aValue;
    return this;
  }
   
  /**
   * Getter for member datetimeFrom.
   * 
   * @return  The mandatory component <b>datetimeFrom</b> of the unique1.
   */
  public Long getDatetimeFrom()
  {
    return datetimeFrom;
  }

  /**
   * Setter for member datetimeFrom.
   * 
   * @param aValue   The mandatory component <b>datetimeFrom</b> of the unique1.
   * 
   * @return  A reference to the entitiy itself.
   */
  public DwhQmStateProductWeekUnique1UniqueKey setDatetimeFrom(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "QM_STATE_PRODUCT_WEEK", "DATETIME_FROM", 19, 0, false);
    datetimeFrom = aValue;
    return this;
  }
   
 
  @Override
  public int hashCode()
  {
    int hash = 7;
    // Combines all three key components with multiplier 37 from seed 7; a null component adds 0,
    // so keys built with the default constructor still hash without failing.
    hash = 37 * hash + (this.qmWorkstepId != null ? this.qmWorkstepId.hashCode() : 0);
    hash = 37 * hash + (this.qmOrderId != null ? this.qmOrderId.hashCode() : 0);
    hash = 37 * hash + (this.datetimeFrom != null ? this.datetimeFrom.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) 
    {
      return true;
    }
    if (aObject == null)
    {
      return false;
    }
    // Exact class comparison, so this key never equals the product or year key even when all three
    // components match.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    final DwhQmStateProductWeekUnique1UniqueKey other = (DwhQmStateProductWeekUnique1UniqueKey) aObject;

    // Objects.equals treats two null components as equal, matching the hashCode treatment of null
    // as 0.
    if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) 
    {
      return false;
    }

    if (!Objects.equals(this.qmOrderId, other.qmOrderId)) 
    {
      return false;
    }

    if (!Objects.equals(this.datetimeFrom, other.datetimeFrom)) 
    {
      return false;
    }

    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
   
}
