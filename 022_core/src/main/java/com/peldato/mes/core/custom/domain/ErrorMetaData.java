/*
 * Describes one error a custom function can report as a numeric code and a text, both starting
 * null; the boxed Integer lets an unset code stay null rather than 0. Setters return this for
 * chaining.
 */
package com.peldato.mes.core.custom.domain;

/**************************************************************************************************
 * Model to transfer meta information about error of custom plugin (java) functions
 **************************************************************************************************/
public class ErrorMetaData
{
  private Integer code = null;
  
  private String text = null;

  public Integer getCode()
  {
    return code;
  }

  public ErrorMetaData setCode( Integer aCode )
  {
    code = aCode;
    return this;
  }

  public String getText()
  {
    return text;
  }

  public ErrorMetaData setText( String aText )
  {
    text = aText;
    return this;
  }


  
}
