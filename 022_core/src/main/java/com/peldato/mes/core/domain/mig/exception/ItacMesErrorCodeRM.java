/*
 * Defines the station, shift and notification error codes in the -90000 to -99999 band as
 * ItacMesErrorCode objects and looks them up by id. Each constant's id is range-checked while the
 * enum initialises. get repeats the check and then scans the constants, and getErrorCode returns
 * the object of a given constant.
 */
package com.peldato.mes.core.domain.mig.exception;

/**
 * Implemented <code>RMErrorCodes</code> range is: -90000 to -99999
 */
public enum ItacMesErrorCodeRM {
  MDE_NOTIFICATION_NOT_FOUND(
      new ItacMesErrorCode(-90000, "Notification not found", 77308)),
  MDE_NOTIFICATION_GRP_NOT_FOUND(
      new ItacMesErrorCode(-90001, "Notification-Group not found", 77309)),
  MDE_NOTIFICATION_CLASS_NOT_FOUND(
      new ItacMesErrorCode(-90002, "Notification-Class not found", 77310)),
  MDE_NOTIFICATION_USAGE_NOT_FOUND(
      new ItacMesErrorCode(-90003, "Notification-Usage not found", 77311)),
  MDE_STATION_LOG_NOT_FOUND(
      new ItacMesErrorCode(-90004, "Station-Log not found", 77357)),
  MDE_STATION_LOG_UPDATE_NOT_ALLOWED(
      new ItacMesErrorCode(-90005, "Station-Log update not allowed", 77358)),
  MDE_NOTIFICATION_UPDATE_NOT_ALLOWED(
      new ItacMesErrorCode(-90006, "Update of Notification is not allowed", 77384)),
  MDE_NOTIFICATION_GROUP_UPDATE_NOT_ALLOWED(
      new ItacMesErrorCode(-90007, "Update of Notification-Group is not allowed", 77385)),
  MDE_STATION_NOTIFICATION_UPDATE_NOT_ALLOWED(
      new ItacMesErrorCode(-90008, "Update of Station-Notification is not allowed", 77386)),
  MDE_NOTIFICATION_NOT_FOR_LINE(
      new ItacMesErrorCode(-90009, "Notification is not a line-notification", 77387)),
  MDE_ILLEGAL_STATE(
      new ItacMesErrorCode(-90010, "Entry is not in an illegal state for this operation", 77389)),
  MDE_DELETE_NOT_ALLOWED(
      new ItacMesErrorCode(-90011, "Delete is not allowed", 77625)),
  MDE_STATION_NOT_FOUND(
      new ItacMesErrorCode(-90012, "Station not found", 73349)),
  MDE_SHIFT_NOT_FOUND(
      new ItacMesErrorCode(-90013, "Shift not found", 79729)),
  /**
   * The lone semicolon closes the constant list, so a new code can be added above it without
   * changing the previous line's terminator.
   */
  ;

  ItacMesErrorCode errorCode;

  /**
   * Out-of-band ids fail during class initialisation rather than at lookup time.
   */
  private ItacMesErrorCodeRM(ItacMesErrorCode errorCode) {
    testRange(errorCode.getId());
    this.errorCode = errorCode;
  }

  private ItacMesErrorCodeRM() {
  }

  /**
   * For example, -90013 returns the MDE_SHIFT_NOT_FOUND code. -90014 passes the range check and
   * throws IllegalArgumentException. -89999 throws IndexOutOfBoundsException.
   */
  public static ItacMesErrorCode get(int errorCodeId) {
    testRange(errorCodeId);
    for (ItacMesErrorCodeRM e : ItacMesErrorCodeRM.values()) {
      if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
        return e.errorCode;
      }
    }
    throw new IllegalArgumentException("Unknown RMErrorCode: " + errorCodeId);
  }

  private static void testRange(int aErrorCodeId) {
    // Both bounds are inclusive: -90000 and -99999 pass.
    if (aErrorCodeId > -90000 || aErrorCodeId < -99999) {
      throw new IndexOutOfBoundsException("RMErrorsCodes must be between -99999 and -90000");
    }
  }

    public ItacMesErrorCode getErrorCode() {
        return errorCode;
    }
}
