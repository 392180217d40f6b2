package com.peldato.mes.gui.basic.bom;

import java.util.List;

/**
 * <p>
 * Titel:        ISkslAuftPanelDialog.java
 * </p>
 * <p>
 * Beschreibung: 
 *  Interface von SkslAuftPanels, dieses muss jede Klasse
 *  die SkslAuftPanels nutzen implementiren
 * </p>
 *
 */
public interface ISkslAuftPanelDialog extends SkslAuftPanelListener {



  /**
   * Sets the BedarfsData für den SkslAuftPanel
   * @param bedarfList
   * @param werkId
   */
  public void setBedarfData(List bedarfList, long werkId);


  /**
   * Sets the BedarfsData für den SkslAuftPanel
   * @param werkId
   */
  public void setBedarfData(long werkId);


  /**
   * Sets the WorkOrderData für den SkslAuftPanel
   * @param workOrderList
   * @param werkId
   */
  public void setWorkOrderData(List workOrderList, long werkId);


  /**
   * Clears the WorkOrderData für den SkslAuftPanel
   * @param werkId
   */
  public void setWorkOrderData(long werkId);


  /**
   * Sets the SkslAuftData für den SkslAuftPanel
   * @param skslAuftList
   */
  public void setSkslAuftData(List skslAuftList);


  /**
   * Schaltet den AvW-Button ein, aus.
   *
   * @param enable
   */
  public void enableAvwFeature(boolean enable);
  
  
  /**
   * Setzt die Edierbarkeit der Daten im SkslAuftDataPanel.
   *
   * @param flag - True = Daten sind editierbar.
   */
  public void setAllowEdit(boolean flag);

}
