/*
 * Describes one return value of a custom function by type and description only, with no name, both
 * as unchecked strings that start null. Setters return this so setType(...).setDesc(...) can be
 * chained while filling a returns list.
 */
package com.peldato.mes.core.custom.domain;

/**************************************************************************************************
 * Model to transfer meta information about return values of custom plugin (java) functions
 **************************************************************************************************/
public class ReturnMetaData
{
  private String type = null;
  
  private String desc = null;

  public String getType()
  {
    return type;
  }

  public ReturnMetaData setType( String aType )
  {
    type = aType;
    return this;
  }

  public String getDesc()
  {
    return desc;
  }

  public ReturnMetaData setDesc( String aDesc )
  {
    desc = aDesc;
    return this;
  }
  
  
}
