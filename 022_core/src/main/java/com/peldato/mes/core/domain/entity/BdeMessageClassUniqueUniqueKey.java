/*
 * Holds the message class name and plant id that together form the unique key of a message class
 * row. The constructor and the fluent setters pass each value through DataObjectUtility.testFormat
 * for its MESSAGE_CLASS column before storing it. equals and hashCode both use exactly these two
 * fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/*
 * Unique Key Definition
 * Unique Key ist in Tabelle BdeMessageClassDO definiert. Ein Anpassen der Attribute
 * muss auch dort passieren.
 */
public class BdeMessageClassUniqueUniqueKey implements UniqueKey, Serializable {
  @Transient
  private static final long serialVersionUID = 221498409L;
  private String name;
  private Long plantId;

  /**
   * Leaves both fields null with no format check, which equals and hashCode tolerate because they
   * treat null fields explicitly.
   */
  public BdeMessageClassUniqueUniqueKey() {
  }

  public BdeMessageClassUniqueUniqueKey(String aName, Long aPlantId) {
    DataObjectUtility.testFormat(aName, false, "MESSAGE_CLASS", "NAME", 120, 0, false);
    name = aName;
    DataObjectUtility.testFormat(aPlantId, false, "MESSAGE_CLASS", "PLANT_ID", 19, 0, false);
    plantId = aPlantId;
  }

  public String getName() {
    return name;
  }

  public BdeMessageClassUniqueUniqueKey setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MESSAGE_CLASS", "NAME", 120, 0, false);
    name = aValue;
    return this;
  }

  public Long getPlantId() {
    return plantId;
  }

  public BdeMessageClassUniqueUniqueKey setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MESSAGE_CLASS", "PLANT_ID", 19, 0, false);
    plantId = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // A null field adds 0, so a key with both fields null hashes to 37 * (37 * 7) = 9583.
    int hash = 7;
    hash = 37 * hash + (name != null ? name.hashCode() : 0);
    hash = 37 * hash + (plantId != null ? plantId.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }

    // Comparing exact classes means a subclass instance never equals a plain key, keeping equals
    // symmetric.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeMessageClassUniqueUniqueKey other = (BdeMessageClassUniqueUniqueKey) aObject;
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.plantId, other.plantId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }

}
