/*
 * Holds the three-part unique key of a work-plan activity item row, made of WP_ACTIVITY_ID, NAME
 * and EQUIPMENT_ADDRESS of WP_ACTIVITY_ITEM, as a value object. The full constructor and the
 * chained setters pass each value to DataObjectUtility.testFormat with its column's nullable flag
 * and length before storing it. equals and hashCode compare all three fields null-safely, so two
 * keys with the same values match in hash-based lookups.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeWpActivityItemUk1UniqueKey implements UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = -1671293302L;

  // Columns
  private Long wpActivityId;
  private String name;
  private String equipmentAddress;

  /**
   * Leaves all three fields null without any testFormat check.
   */
  public BdeWpActivityItemUk1UniqueKey() {
    super();
  }

  public BdeWpActivityItemUk1UniqueKey(final Long aWpActivityId, final String aName, final String aEquipmentAddress) {
    super();
    DataObjectUtility.testFormat(aWpActivityId, false, "WP_ACTIVITY_ITEM", "WP_ACTIVITY_ID", 19, 0, false);
    this.wpActivityId = aWpActivityId;
    DataObjectUtility.testFormat(aName, false, "WP_ACTIVITY_ITEM", "NAME", 80, 0, false);
    this.name = aName;
    // EQUIPMENT_ADDRESS is the only part passed as nullable (true); the other two parts are passed
    // with nullable=false.
    DataObjectUtility.testFormat(aEquipmentAddress, true, "WP_ACTIVITY_ITEM", "EQUIPMENT_ADDRESS", 80, 0, false);
    this.equipmentAddress = aEquipmentAddress;
  }

  // column wpActivityId
  public Long getWpActivityId() {
    return this.wpActivityId;
  }

  /**
   * Returns this so calls can be chained; if testFormat throws, the field keeps its old value.
   */
  public BdeWpActivityItemUk1UniqueKey setWpActivityId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM", "WP_ACTIVITY_ID", 19, 0, false);
    this.wpActivityId = aValue;
    return this;
  }

  // column name
  public String getName() {
    return this.name;
  }

  public BdeWpActivityItemUk1UniqueKey setName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "WP_ACTIVITY_ITEM", "NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }

  // column equipmentAddress
  public String getEquipmentAddress() {
    return this.equipmentAddress;
  }

  public BdeWpActivityItemUk1UniqueKey setEquipmentAddress(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "WP_ACTIVITY_ITEM", "EQUIPMENT_ADDRESS", 80, 0, false);
    this.equipmentAddress = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds the three fields with multiplier 37, counting a null field as 0; e.g. wpActivityId 1
    // with name and address null gives 7*37+1=260, then 260*37=9620, then 9620*37=355940.
    int hash = 7;
    hash = 37 * hash + (this.wpActivityId != null ? this.wpActivityId.hashCode() : 0);
    hash = 37 * hash + (this.name != null ? this.name.hashCode() : 0);
    hash = 37 * hash + (this.equipmentAddress != null ? this.equipmentAddress.hashCode() : 0);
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
    // Compares exact classes, so an instance of a subclass never equals this key, even with
    // identical fields.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeWpActivityItemUk1UniqueKey other = (BdeWpActivityItemUk1UniqueKey) aObject;
    if (!Objects.equals(this.wpActivityId, other.wpActivityId)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.equipmentAddress, other.equipmentAddress)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
