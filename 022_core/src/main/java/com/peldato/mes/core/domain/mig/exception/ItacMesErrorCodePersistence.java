/*
 * Maps each persistence failure to a fixed ItacMesErrorCode object that carries a numeric id, a
 * message and a further number, and resolves ids back to those objects. The constructor and get
 * run the same range check. A constant whose id falls outside the band therefore fails while the
 * enum class initialises, and an out-of-range lookup fails before any search.
 */
package com.peldato.mes.core.domain.mig.exception;

/**
 * Implemented <code>PersistenceErrorCodes</code> range is: -10000 to -19999
 */
public enum ItacMesErrorCodePersistence {
  START_TRANSACTION_FAILED(
      new ItacMesErrorCode(-10000, "Error on start of transaction", 73086)),
  STOP_TRANSACTION_FAILED(
      new ItacMesErrorCode(-10001, "Error on stop of transaction", 73088)),
  RETURN_DATA_ACCESS_FAILED(
      new ItacMesErrorCode(-10002, "Error on return of data-access", 73089)),
  GENERAL_ERROR(
      new ItacMesErrorCode(-10003, "General error", 73112)),
  TO_MANY_DATA_RETURNED(
      new ItacMesErrorCode(-10004, "More data returned than expected", 73089)),
  SQL_ERROR(
      new ItacMesErrorCode(-10005, "SQL error", 73211)),
  NO_TRANSACTION(
      new ItacMesErrorCode(-10006, "No Transaction found", 73212)),
  NO_SOURCE(
      new ItacMesErrorCode(-10007, "No data-source found", 73213)),
  NO_VALID_DESCRIPTOR(
      new ItacMesErrorCode(-10008, "DataDefinitionObject is invalid", 73214)),
  NO_VALID_CONDITION(
      new ItacMesErrorCode(-10009, "Query-condition is invalid", 73215)),
  UNIQUE_CONSTRAINT_VIOLATED(
      new ItacMesErrorCode(-10010, "unique constraint violated", 73961)),
  NO_VALID_SEQUENCE(
      new ItacMesErrorCode(-10011, "trigger is invalid and failed re-validation", 78265)),
  NO_TABLE_OR_VIEW_DOES_NOT_EXISTS(
      new ItacMesErrorCode(-10012, "table or view does not exists", 78266));

  ItacMesErrorCode errorCode;

  /**
   * This runs during enum class initialisation, so an out-of-range id here would throw
   * IndexOutOfBoundsException, surfacing as ExceptionInInitializerError on first use of the enum.
   */
  private ItacMesErrorCodePersistence(ItacMesErrorCode errorCode) {
    testRange(errorCode.getId());
    this.errorCode = errorCode;
  }

  private ItacMesErrorCodePersistence() {
  }

  /**
   * Ids outside the band are rejected first; the rest are searched in declaration order. For
   * example, -10005 yields the SQL_ERROR code. -10013 passes the range check but matches nothing
   * and throws IllegalArgumentException. -9999 throws IndexOutOfBoundsException.
   */
  public static ItacMesErrorCode get(int errorCodeId) {
    testRange(errorCodeId);
    for (ItacMesErrorCodePersistence e : ItacMesErrorCodePersistence.values()) {
      if (e.errorCode != null && e.errorCode.getId() == errorCodeId) {
        return e.errorCode;
      }
    }
    throw new IllegalArgumentException("Unknown PersistenceErrorCode: " + errorCodeId);
  }

  private static void testRange(int aErrorCodeId) {
    // Both bounds are inclusive: -10000 and -19999 pass, while -9999 and -20000 fail.
    if (aErrorCodeId > -10000 || aErrorCodeId < -19999) {
      throw new IndexOutOfBoundsException(
          "PersistenceErrorsCodes must be between -19999 and -10000");
    }
  }
}
