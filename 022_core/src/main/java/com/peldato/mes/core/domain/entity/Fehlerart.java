package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

/**
 * Dieses Objekt enthaelt die Eigenschaften einer Fehlerart.
 */

public class Fehlerart implements Serializable
{
  private static final long serialVersionUID = -3458819276572941916L;

  /**
   * Values for typ; a new Fehlerart starts as TYP_NORMAL.
   */
  public final static int TYP_NORMAL        = 0;
  public final static int TYP_MERGE         = 1;
  public final static int TYP_UNMERGE       = 2;

  private long     code;
  private String   text;
  private String   codeNr;
  private int      ppm;
  private int      maxFF;
  private long     txtCode = 0L;
  private boolean  pseudo = false;
  private boolean  opmViewVisible = true;
  private boolean  loopCountActive = true;
  private double   eVonI = 16.0;
  private int      typ = TYP_NORMAL;

  /**
   * Liefert diesen Fehlerartencode
   *
   * @return       Dieser Fehlerartencode
   */
  public long getCode()
  {
    return code;
  }




  /**
   * Legt den Fehlerartencode fest
   *
   * @param       newCode Fehlerartencode.
   */
  public void setCode( final long newCode )
  {
    code = newCode;
  }

  
  /**
   * Legt den Fehlerarttext fest
   *
   * @param       newText Fehlerarttext.
   */
  public void setText( final String newText )
  {
    text = newText;
  }


  /**
   * Liefert diesen Fehlerarttext
   *
   * @return       Dieser Fehlerarttext
   */
  public String getText()
  {
    return text;
  }


  /**
   * Legt die PPM Grenze fest
   *
   * @param       newPpm PPM Grenze.
   */
  public void setPPM( final int newPpm )
  {
    ppm = newPpm;
  }


  /**
   * Liefert diese PPM Grenze
   *
   * @return     PPM Grenze
   */
  public int getPPM()
  {
    return ppm;
  }

  /**
   * Setzt das Feldfehlerlimit.
   *
   * @param newMaxFF neues Limit.
   */
  public void setMaxFF(int newMaxFF)
  {
    this.maxFF = newMaxFF;
  }


  /**
   * Liefert das Feldfehlerlimit
   *
   * @return Das Feldfehlerlimit.
   */

  public int getMaxFF()
  {
    return maxFF;
  }

  /**
   * Setzt den Textcode
   *
   * @param newTxtCode neuer Textcode.
   */
  public void setTxtCode( final long newTxtCode )
  {
    txtCode = newTxtCode;
  }


  /**
   * Liefert den Textcode
   *
   * @return Der Textcode.
   */

  public long getTxtCode()
  {
    return txtCode;
  }

  /**
   * Setzt das Pseudoflag der Fehlerart.
   *
   * @param newPseudoFlag neues Pseudoflag.
   */
  public void setPseudo( final boolean newPseudoFlag )
  {
    pseudo = newPseudoFlag;
  }

  /**
   * Liefert ob es sich um eine Pseudofehlerart handelt.
   *
   * @return True wenn es sich um eine Pseudofehlerart handelt sonst False.
   */
  public boolean isPseudo() 
  {
    return pseudo;
  }
  
  /**
   * Setzt das Flag fuer die Sichtbarkeit im OPM View
   *
   * @param newOpmViewVisible neuer OPM Sichtbarkeit.
   */
  public void setOpmViewVisible( final boolean newOpmViewVisible )
  {
    opmViewVisible = newOpmViewVisible;
  }

  /**
   * Liefert das Flag fuer die Sichtbarkeit im OPM View
   *
   * @return das Flag fuer die Sichtbarkeit im OPM View.
   */

  public boolean isOpmViewVisible()
  {
    return opmViewVisible;
  }

  /**
   * Legt das Flag fuer die Pruefung des Fehlerartzaehlers fest.
   *
   * @param flag Flag.
   */
  public void setLoopCountActive(final boolean flag)
  {
    this.loopCountActive = flag;
  }
  /**
   * Liefert das Flag fuer die Pruefung des Fehlerartzaehlers.
   *
   * @return das Flag.
   */
  public boolean isLoopCountActive()
  {
    return loopCountActive;
  }

  /**
   * Legt die E von I-Quote fest.
   *
   * @param newEVonI E von I-Quote
   */
  public void setEVonI(final double newEVonI)
  {
    eVonI = newEVonI;
  }

  /**
   * Liefert die E von I-Quote
   *
   * @return E von I-Quote
   */
  public double getEVonI()
  {
    return eVonI;
  }
  
  /**
   * Setzt den Fehlerarttyp
   * @param typ Typ der Fehlerart
   */
  public void setTyp(int typ)
  {
    // The value is not checked against the TYP_ constants; any int is stored.
    this.typ = typ;
  }

  /**
   * Liefert den Fehlerart Typ
   *
   * @return den Fehlerart Typ
   */
  public int getTyp()
  {
    return typ;
  }



  /**
   * Setzt die Fehlerartnummer.
   * @param codeNr FehlerartNummer.
   */
  public void setCodeNr( final String codeNr )
  {
    this.codeNr = codeNr;
  }



  /**
   * Liefert die Fehlerartnummer
   *
   * @return Fehlerartnummer.
   */
  public String getCodeNr()
  {
    return codeNr;
  }
}
