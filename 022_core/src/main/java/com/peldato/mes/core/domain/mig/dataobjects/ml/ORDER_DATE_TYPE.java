/*
 * Interface holding three int codes for an order date type: LIEFERTAG 0, STARTTAG 1 and DISPOTAG
 * 2.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface ORDER_DATE_TYPE extends Serializable {

  public static final int LIEFERTAG = 0;
  public static final int STARTTAG = 1;
  public static final int DISPOTAG = 2;
}
