/*
 * Unchecked exception carrying a resource id and optional parameters; new
 * ItacMesSessionException(5) picks the single-argument constructor and leaves params null, while
 * extra arguments fill params.
 */
package com.peldato.mes.core.domain;

public class ItacMesSessionException extends RuntimeException
{
  private static final long   serialVersionUID = 6213653503340125978L;
  private int                 resourceId = -1;
  private Object[]            params;

  public ItacMesSessionException(int resourceID)
  {
    this.resourceId = resourceID;
  }

  public ItacMesSessionException(int resourceID, Object... params)
  {
    this.resourceId = resourceID;
    this.params = params;
  }

  public Object[] getParams()
  {
    return params;
  }

  public int getResourceId()
  {
    return resourceId;
  }
}
