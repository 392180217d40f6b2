package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

/**
 * Diese Klasse beschreibt die Fehlerarten einer Referenzlage und deren Orte.
 */
public class FehlerartSchablone implements Serializable
{
  private double        xRef;
  private double        yRef;
  private FehlerartOrt[] fehlerArten;
  private FehlerartOrt[] tastenCodes;
  private long          barcode;

  /**
   * Liefert einen Klon der Liste der Fehlerarten
   *
   * @return       Liste.
   */
  public FehlerartOrt[] getFehlerArten()
  {
     // Only the array is cloned; the contained FehlerartOrt objects are shared, so changing an
     // element still changes this template.
     return fehlerArten != null ? fehlerArten.clone() : null;
  }

  /**
   * Setzt einen Klon der Liste der Fehlerarten.
   *
   * @param newFehler neue Liste der Fehlerarten.
   */
  public void setFehlerArten( final FehlerartOrt[] newFehler )
  {
     // The array is copied so later changes to the caller's array do not add, remove or swap
     // entries here; null stays null.
     this.fehlerArten = newFehler != null ? newFehler.clone() : null;
  }
  
  
  /**
   * Liefert einen Klon der Liste der Tastencodes
   *
   * @return       Liste.
   */
  public FehlerartOrt[] getTastenCodes()
  {
     return tastenCodes != null ? tastenCodes.clone() : null;
  }

  /**
   * Setzt einen Klon der Liste der Tastencodes.
   *
   * @param newFehler neue Liste der Tastencodes.
   */
  public void setTastenCodes( final FehlerartOrt[] newFehler )
  {
     // Takes a shallow copy like setFehlerArten; the elements are not copied.
     this.tastenCodes = newFehler != null ? newFehler.clone() : null;
  }


  /**
   * Setzt die X-Referenz
   *
   * @param newXRef X-Referenz.
   */
  public void setXRef( final double newXRef )
  {
    xRef = newXRef;
  }


  /**
   * Liefert die X-Referenz
   *
   * @return       X-Referenz.
   */

  public double getXRef()
  {
    return xRef;
  }


  /**
   * Setzt die Y-Referenz
   *
   * @param newYRef Y-Referenz.
   */
  public void setYRef( final double newYRef )
  {
    yRef = newYRef;
  }


  /**
   * Liefert die Y-Referenz
   *
   * @return Y-Referenz.
   */
  public double getYRef()
  {
    return yRef;
  }


  /**
   * Setzt den Barcode
   *
   * @param newBarcode Barcode.
   */
  public void setBarcode( final long newBarcode )
  {
    barcode = newBarcode;
  }


  /**
   * Liefert den Barcode.
   *
   * @return Barcode.
   */
  public long getBarcode()
  {
    return barcode;
  }
}
