/*
 * A single name and value pair of strings, mapped under the name "DxqTaskExtendedProperty".
 * MntConfirmTaskData holds a list of these in extendedProperties. Neither field has a validation
 * constraint, so either may be null.
 */
package com.peldato.mes.core.maintenance.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

/** Class holds the extended property of a maintenance task. */
@MappedClass(name = "DxqTaskExtendedProperty", since = "9.52.00")
public class MntDxqTaskExtendedProperty implements Serializable {

  private static final long serialVersionUID = -8736755870718329840L;

  /**
   * The mapped name equals the field name.
   */
  @MappedField(name = "name", description = "Name of the extended property ", since = "9.52.00")
  private String name;

  @MappedField(name = "value", description = " Value  of the extended property ", since = "9.52.00")
  private String value;

  /**
   * @return the name of the extended property.
   */
  public String getName() {
    return name;
  }

  /**
   * sets the name of the extended property.
   * 
   * @param name the name to be set.
   * @return the altered task extended property.
   */
  public MntDxqTaskExtendedProperty setName(String name) {
    // Returns this, so setName and setValue can be chained.
    this.name = name;
    return this;
  }

  /**
   * @return the value of the extended property.
   */
  public String getValue() {
    return value;
  }

  /**
   * sets the value of the extended property.
   * 
   * @param value the value to be set.
   * @return the altered task extended property.
   */
  public MntDxqTaskExtendedProperty setValue(String value) {
    this.value = value;
    return this;
  }

  @Override
  public String toString() {
    // Prints both strings without quotes, so a null shows as null and an empty value shows
    // nothing.
    return "MntDxqTaskExtendedProperty{" +
        "name=" + name +
        ", value=" + value +
        '}';
  }
}
