package com.peldato.util.logging;

import java.util.List;

/**
 * < LogUtility > is a Utility Class for specific logging purposes. Labels: Log, Logging, Common, Util
 * 
 * 
 */
public class LogUtility {
  
  private LogUtility() {
    super();
  }
  
  /**
   * Calculation of the Execution Time.
   * 
   * @param executionStartTime
   *                             Execution Start Time
   * @return Execution time
   */
  public static String getExecutionTimeLog(final long executionStartTime) {
    return getExecutionTimeLog(executionStartTime, false);
  }
  
  /**
   * Calculation of the Execution Time.
   * 
   * @param executionStartTime
   *                             Execution Start Time
   * @param isFunction
   *                             is a function true/false
   * @return Execution time
   */
  public static String getExecutionTimeLog(final long executionStartTime, final boolean isFunction) {
    final StringBuilder sb = new StringBuilder();
    
    try {
      // Start time must come from System.currentTimeMillis(); a value in the future gives a
      // negative time and no marker.
      long elapsedTime = System.currentTimeMillis() - executionStartTime;
      if (isFunction) {
        sb.append(" returned in ");
      }
      else {
        sb.append(" finished in ");
      }
      sb.append(elapsedTime).append("ms");
      // Example: 1234ms as a function gives " returned in 1234ms ![>>1s".
      sb.append(getElapsedTimeMarker(elapsedTime, isFunction));
      
      return sb.toString();
    }
    catch (final Exception ex) {
      // Reaching here leaves any text appended before the failure in front of the error marker.
      LogHandler.warn("Error in LogUtility.getExectionTimeLog. Msg:" + ex.getMessage());
      sb.append(" ** Error ** ");
    }
    return sb.toString();
  }
  
  /**
   * Returns a formated Parameter List as String.
   * 
   * @param params
   *                 Parameter Collection List
   * @return String List
   */
  public static String getParameterString(final List params) {
    StringBuilder sb = new StringBuilder();
    // A null list throws here; an empty list gives "Paramters: {}".
    int length = params.size();
    
    sb.append("Paramters: {");
    Object toLog = null;
    for (int i = 0; i < length; i++) {
      toLog = params.get(i);
      sb.append(((toLog != null) ? toLog.toString() : "null"));
      // Separators go between elements only, so there is no trailing comma.
      if (i + 1 < length) {
        sb.append(", ");
      }
    }
    sb.append("}");
    return sb.toString();
  }
  
  /**
   * Returns the marker for the elapsed time. Eq: ">>1s" or ">>>10s" etc.; empty below 100ms.
   * 
   * @param elapsedTime
   *                      Time
   * @param isFunction
   *                      is a function true/false
   * @return timemarker
   */
  private static String getElapsedTimeMarker(final long elapsedTime, final boolean isFunction) {
    String marker;
    // Below 100ms no marker is added; " ![" marks functions and " -[" other calls.
    if (elapsedTime < 100) {
      return "";
    }
    else {
      if (isFunction) {
        marker = " ![";
      }
      else {
        marker = " -[";
      }
    }
    
    // Each bucket reports its lower bound: 250ms gives ">200ms", 7000ms gives ">>5s", and 60000ms
    // or more ">>>>60s".
    if (elapsedTime < 200) {
      return marker + ">100ms";
    }
    else if (elapsedTime < 300) {
      return marker + ">200ms";
    }
    else if (elapsedTime < 400) {
      return marker + ">300ms";
    }
    else if (elapsedTime < 500) {
      return marker + ">400ms";
    }
    else if (elapsedTime < 1000) {
      return marker + ">500ms";
    }
    else if (elapsedTime < 5000) {
      return marker + ">>1s";
    }
    else if (elapsedTime < 10000) {
      return marker + ">>5s";
    }
    else if (elapsedTime < 30000) {
      return marker + ">>>10s";
    }
    else if (elapsedTime < 60000) {
      return marker + ">>>30s";
    }
    return marker + ">>>>60s";
  }
}
