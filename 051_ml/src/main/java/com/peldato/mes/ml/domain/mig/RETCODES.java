package com.peldato.mes.ml.domain.mig;

/**
 * occurrence of a event in interpretation of a data record.
 * it is used for setting the result of a data record in upload process.
 */
public interface RETCODES {
  
  /** constant for no event. */
  public static final int NONE = 0;
  
  /** constant for information. */
  public static final int INFORMATION = 1;
  
  /** constant for warning. */
  public static final int WARNING = 2;
  
  /** constant for error, data was not correct or was not understand. */
  public static final int ERROR = 3;
}
