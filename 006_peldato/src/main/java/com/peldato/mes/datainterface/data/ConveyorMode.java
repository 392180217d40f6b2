package com.peldato.mes.datainterface.data;

public enum ConveyorMode {
  ASYNCHRONOUS("Asynchronous"),
  DUAL_SYNCHRONOUS("Dual Synchronous");

  private String modeName;

  private ConveyorMode(String modeName) {
    this.modeName = modeName;
  }

  /**
   * Returns the conveyor mode for the given string or null if not found.
   * @param text
   *            constant name or mode name, case is ignored
   * @return the conveyor mode or null if not found
   */
  public static ConveyorMode get(String text) {
    // A null text matches no constant and yields null rather than throwing, because
    // equalsIgnoreCase returns false for null.
    for (ConveyorMode mode : ConveyorMode.values()) {
      // Both the constant name (e.g. "DUAL_SYNCHRONOUS") and the display name (e.g. "Dual
      // Synchronous") are accepted, ignoring case.
      if (mode.toString().equalsIgnoreCase(text) || mode.modeName.equalsIgnoreCase(text)) {
        return mode;
      }
    }
    return null;
  }

  public String getModeName() {
    return modeName;
  }
}
