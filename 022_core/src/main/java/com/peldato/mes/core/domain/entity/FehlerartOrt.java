package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

/**
 * Diese Klasse beschreibt Fehlerart und Polygon.
 */
public class FehlerartOrt implements Serializable
{
  private String      text;
  private long        code;
  /**
   * The polygon is kept by reference; setPoly and getPoly share the same object with the caller.
   */
  private PolygonDouble poly;

  /**
   * Liefert den Kurztext der Fehlerart
   *
   * @return       Text.
   */

  public String getText()
  {
    return text;
  }

  /**
   * Setzt den Text.
   *
   * @param newText neuer Text.
   */
  public void setText( final String newText )
  {
    text = newText;
  }

  /**
   * Setzt den Code fuer die Fehlerart.
   *
   * @param newCode Code.
   */
  public void setCode( final long newCode )
  {
    code = newCode;
  }

  /**
   * Liefert den Code
   *
   * @return       Code.
   */

  public long getCode()
  {
    return code;
  }

  /**
   * Setzt das Polygonobjekt.
   *
   * @param newPoly neues Polygon.
   */
  public void setPoly( final PolygonDouble newPoly )
  {
    poly = newPoly;
  }

  /**
   * Liefert das Polygon.
   *
   * @return       Polygon.
   */

  public PolygonDouble getPoly()
  {
    return poly;
  }

}
