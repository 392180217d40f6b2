/*
 * Hands out cyclic request ids: synchronized increments wrap back to 1 once MAX_REQUEST_ID is
 * reached, e.g. 999999 then 1.
 */
package com.peldato.mes.datainterface.data;

public class RequestIdGenerator {

  protected static int MIN_REQUEST_ID = 0;

  protected static int MAX_REQUEST_ID = 1000000;

  private int requestId;

  public synchronized int getNextId() {
    // Request-id starts at 1
    requestId++;
    if (requestId >= MAX_REQUEST_ID) {
      requestId = MIN_REQUEST_ID + 1;
    }
    return requestId;
  }
}
