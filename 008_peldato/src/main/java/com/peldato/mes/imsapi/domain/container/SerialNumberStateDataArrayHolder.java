package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * Container class for SerialNumberStateData array
 */

public class SerialNumberStateDataArrayHolder implements Serializable
{
  /**
   * Unlike the result classes, this starts as null, so readers must check for null before use.
   */
  public SerialNumberStateData[] value = null;
}
