/*
 * Carries the unique key UK of TRANSPORT_ORDER, a plant id together with an order name, as a small
 * comparable value object. The constructor and setters pass each value, as a non-nullable column,
 * to DataObjectUtility.testFormat before storing it.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * <p>
 * UniqueKey bean for the unique key UK of class TRANSPORT_ORDER
 * </p>
*
*/
public class MlTransportOrderUkUniqueKey implements UniqueKey, Serializable
{
  @Transient
  private static final long serialVersionUID = -2133946796L;
  
  private Long plantId;
  private String name;

  public MlTransportOrderUkUniqueKey()
  {
  }
  /**
   * Validated against the TRANSPORT_ORDER table, not the history table, with the same limits of 19
   * and 40.
   */
  public MlTransportOrderUkUniqueKey(final Long aPlantId, final String aName)
  {
    DataObjectUtility.testFormat(aPlantId, false, "TRANSPORT_ORDER", "PLANT_ID", 19, 0, false);
    this.plantId = aPlantId;
    DataObjectUtility.testFormat(aName, false, "TRANSPORT_ORDER", "A_NAME", 40, 0, false);
    this.name = aName;
  }

  public Long getPlantId()
  {
    return this.plantId;
  }
  public MlTransportOrderUkUniqueKey setPlantId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  public String getName()
  {
    return this.name;
  }
  public MlTransportOrderUkUniqueKey setName(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TRANSPORT_ORDER", "A_NAME", 40, 0, false);
    this.name = aValue;
    return this;
  }

  /**
   * Unlike the branch key, null fields hash as 0 instead of throwing: plantId 2 and a null name
   * give 37 * (37 * 7 + 2) + 0 = 9657.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 37 * hash + ((this.plantId != null) ? this.plantId.hashCode() : 0);
    hash = 37 * hash + ((this.name != null) ? this.name.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final MlTransportOrderUkUniqueKey other = (MlTransportOrderUkUniqueKey) aObject;
    // Objects.equals treats two nulls as equal, so keys built with the no-argument constructor
    // compare equal.
    if (!Objects.equals(this.plantId, other.plantId)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
