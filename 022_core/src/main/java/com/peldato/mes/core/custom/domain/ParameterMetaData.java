/*
 * Describes one parameter of a custom function by name, type and description, each held as a plain
 * unchecked string, so the type is free text rather than a Java class. All three start null, and
 * each setter returns this so calls chain, e.g. setName("qty").setType("int").
 */
package com.peldato.mes.core.custom.domain;

/**************************************************************************************************
 * Model to transfer meta information about parameters of custom plugin (java) functions
 **************************************************************************************************/
public class ParameterMetaData
{
  private String name = null;

  private String type = null;

  private String desc = null;

  public String getName()
  {
    return name;
  }

  public ParameterMetaData setName( String aName )
  {
    name = aName;
    return this;
  }

  public String getType()
  {
    return type;
  }

  public ParameterMetaData setType( String aType )
  {
    type = aType;
    return this;
  }

  public String getDesc()
  {
    return desc;
  }

  public ParameterMetaData setDesc( String aDesc )
  {
    desc = aDesc;
    return this;
  }
  
  
}
