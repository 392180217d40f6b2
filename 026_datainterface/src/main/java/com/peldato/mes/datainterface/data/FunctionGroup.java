package com.peldato.mes.datainterface.data;

import com.peldato.resource.ResourcePool;

/** function group definitions for available data transfer functions */
public enum FunctionGroup {
  /** default/  undefined function should be 0! */
  UNUSED("Unused", -1),

  /** function set for traceability */
  TRACEABILITY("Traceability", -1),

  /** function set for checking used material */
  MATERIALVERIFICATION("Material Verification", -1),

  /** function set for checking used measure programs*/
  PROGRAMHANDLING("Program handling", -1),

  /** generic function group */
  MACHINEDATA("Machine Data", -1),

  /** communication functions group for spool and data transfer */
  COMMUNICATION("Communication", -1);

  /** description */
  private String description;

  /** resource id */
  private int resourceId;

  /**
   * constructor
   * @param description
   *          text used when no resource id is set
   * @param resourceId
   *          resource id of the display text, -1 for none
   */
  private FunctionGroup(String description, int resourceId) {
    this.description = description;
    this.resourceId = resourceId;
  }

  @Override
  public String toString() {
    // -1 means no resource id, so the fixed description is used.
    if (resourceId == -1) {
      return description;
    }
    return ResourcePool.getInstance().getString(resourceId);
  }
}
