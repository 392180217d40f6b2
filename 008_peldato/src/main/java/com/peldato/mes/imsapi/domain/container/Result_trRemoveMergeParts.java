/*
 * Holds a single integer return value that toString renders as decimal text, e.g. -1 as "-1".
 */
package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trRemoveMergeParts.
 * </p>
 */

public class Result_trRemoveMergeParts implements Serializable
{

  public int return_value;

  public Result_trRemoveMergeParts()
  {
  }

    public String toString(){
        return new Integer(return_value).toString();
    }

}
