/*
 * Holds descriptive metadata for one custom function: name, description, since-version, author, an
 * error flag, lists of parameter, return and error descriptions, and an associated mda name,
 * version and status. Scalar setters return this so calls chain, e.g. new
 * CustomFunctionMetaData().setName("f").setAuthor("x"). The three lists have no setters; a caller
 * fills them by adding to the list that the getter returns, which is the object's own field.
 */
package com.peldato.mes.core.custom.domain;

import com.peldato.mes.core.mda.domain.MdaStatus;

import java.util.ArrayList;
import java.util.List;

/**************************************************************************************************
 * Model to transfer meta information about custom plugin (java) modules
 * for the MES core runtime engine.
 **************************************************************************************************/
public class CustomFunctionMetaData
{
  private String                   name       = null;

  private String                   desc       = null;

  private String                   sinceVersion = null;

  private String                   author     = null;

  /**
   * Defaults to false and changes only through setErronous; nothing else in this class reads or
   * writes it.
   */
  private boolean                  erronous   = false;
  
  /**
   * Created empty at construction, so getParameters never returns null, and entries keep the order
   * they were added in.
   */
  private List<ParameterMetaData>  parameters = new ArrayList<ParameterMetaData>();

  private List<ReturnMetaData>     returns    = new ArrayList<ReturnMetaData>();

  private List<ErrorMetaData>      errors     = new ArrayList<ErrorMetaData>();
  
  /**
   * The three mda fields start as null and are set independently; setting one leaves the others
   * untouched.
   */
  private String                   mdaName    = null;

  private String                   mdaVersion = null;
  
  private MdaStatus                mdaStatus  = null;
  

  public String getName()
  {
    return name;
  }

  public CustomFunctionMetaData setName( String aName )
  {
    name = aName;
    return this;
  }

  public String getDesc()
  {
    return desc;
  }

  public CustomFunctionMetaData setDesc( String aDesc )
  {
    desc = aDesc;
    return this;
  }

  public String getSinceVersion()
  {
    return sinceVersion;
  }

  public CustomFunctionMetaData setSinceVersion( String aSinceVersion )
  {
    sinceVersion = aSinceVersion;
    return this;
  }

  public String getAuthor()
  {
    return author;
  }

  public CustomFunctionMetaData setAuthor( String aAuthor )
  {
    author = aAuthor;
    return this;
  }

  public List<ParameterMetaData> getParameters()
  {
    return parameters;
  }

  public List<ReturnMetaData> getReturns()
  {
    return returns;
  }

  public List<ErrorMetaData> getErrors()
  {
    return errors;
  }

  public boolean isErronous()
  {
    return erronous;
  }

  public CustomFunctionMetaData setErronous( boolean aErronous )
  {
    erronous = aErronous;
    return this;
  }

  public String getMdaName()
  {
    return mdaName;
  }

  public CustomFunctionMetaData setMdaName( String aMdaName )
  {
    mdaName = aMdaName;
    return this;
  }

  public String getMdaVersion()
  {
    return mdaVersion;
  }

  public CustomFunctionMetaData setMdaVersion( String aMdaVersion )
  {
    mdaVersion = aMdaVersion;
    return this;
  }

  public MdaStatus getMdaStatus()
  {
    return mdaStatus;
  }

  public CustomFunctionMetaData setMdaStatus( MdaStatus aMdaStatus )
  {
    mdaStatus = aMdaStatus;
    return this;
  }
  
}
