package com.peldato.mes.api.domain.container;

import java.io.Serializable;

public class Result_assignSerialNumberToWorkOrder implements Serializable {

/**
  * Error code of the API method.
  */
  public int return_value;

  /**
   * errorString of the API method.
   */
  public String errorString = "";

  /**
   * Default state is 0 and "".
   */
  public Result_assignSerialNumberToWorkOrder() {}

  public String toString() {
    // Only the code is rendered.
    return Integer.toString(return_value);
  }

}
