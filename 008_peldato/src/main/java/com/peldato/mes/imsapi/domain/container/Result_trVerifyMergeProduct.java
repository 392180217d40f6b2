package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * <p>
 * Result class for trVerifyMergeProduct.
 * </p>
 */

public class Result_trVerifyMergeProduct implements Serializable
{

  /**
   * The only field, so the return code is the whole result.
   */
  public int return_value;

  /**
   * Kept explicit so an empty instance can be created.
   */
  public Result_trVerifyMergeProduct()
  {
  }


    /**
     * gets the return value
     */
    public String toString(){
        
        // Prints just the return code.
        return new Integer(return_value).toString();
    }

}
