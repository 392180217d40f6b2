package com.peldato.mes.gui.basic.bom;

import java.util.Date;

/**
 * <p>
 * Title:  OrderCreationData.java
 * </p>
 * <p>
 * Description: Hält die Daten für einen Auftrag, der in der tabellarischen
 *              Auflistung der Aufträge erfaßt wird.<br>
 *              Diese Klasse dient als Dataholder der TableModells, welches
 *              alle Aufträge enthält.
 * </p>
 */
public class OrderCreationData {



  /** ObjektPos-Id des Auftrags. */
  private long objectId;

  /** Artikel + Artbez des Auftrags */
  private String artikel;
  /**
   * Article description, shown in column 1 of the order table; stkVers is not shown by the table
   * model.
   */
  private String artbez;
  private int stkVers;

  /** Datum */
  private Date date;

  /** Menge */
  private double quantity;

  /** Erläuterung */
  private String comment;

  /** Planbedarf-Ext für das Auftrag */
  private String planBedarfExt;


  /**
   * Erzeugt einen leeren Datensatz.
   */
  public OrderCreationData() {

  }


  /**
   * Plain accessors with no checks; null strings and dates are stored and returned as given.
   */
  public String getArtbez() {

    return artbez;
  }


  public String getArtikel() {

    return artikel;
  }


  public String getComment() {

    return comment;
  }


  public Date getDate() {

    return date;
  }


  public long getObjectId() {

    return objectId;
  }


  public int getStkVers() {

    return stkVers;
  }

  
  public String getPlanBedarfExt() {

    return planBedarfExt;
  }




  public double getQuantity() {

    return quantity;
  }




  public void setArtbez(String string) {

    artbez = string;
  }


  public void setArtikel(String string) {

    artikel = string;
  }


  public void setComment(String string) {

    comment = string;
  }


  public void setDate(Date date) {

    this.date = date;
  }


  public void setObjectId(long objectId) {

    this.objectId = objectId;
  }

  
  public void setStkVers (int stkVers) {
    
    this.stkVers = stkVers;
  }
  
  


  public void setPlanBedarfExt(String planBedarfExt) {

    this.planBedarfExt = planBedarfExt;
  }




  public void setQuantity(double quantity) {

    this.quantity = quantity;
  }


}
