/*
 * Tabbed container with an order-information tab at index 0 and a lot-information tab at index 1.
 * Each inner panel is created lazily by its getter. mesInitialize adds the two tabs and then
 * registers this object as the pane's change listener, so activation and each tab switch tell the
 * toolbar which panels are active. mesNotify and setLotDetailData pass their data on to the lot
 * panel, and setLotDetailData also brings its tab to the front.
 */
package com.peldato.mes.tr.ship.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Die Klasse ShipOrderInfoTabbedPanel stellt zwei Informations-TabbedPanel bereit.
 *  - ShipOrderInfoPanel : Anzeige von Verpackungsauftraegen,
 *  - ShipLotInfoPanel   : Info zum ausgewaehlten Verpackungslos.
 */
public class ShipOrderInfoTabbedPanel
   extends MesTrPanel
   implements ChangeListener
{

  private static final long serialVersionUID = -2366526553672999124L;

  /**
   * Both indexes must match the order of the addTab calls in mesInitialize, because setSelectedTab
   * uses them directly.
   */
  public static int TAB_SHIP_ORDER_INFO = 0;
  public static int TAB_SHIP_LOT_INFO = 1;

  protected JTabbedPane tp = new JTabbedPane();

  /**
   * Both panels are null until their getter first runs. Always go through the getter rather than
   * the field.
   */
  private ShipOrderInfoPanel shipOrderInfoPanel = null;
  private ShipLotInfoPanel shipLotInfoPanel = null;


  /*======================================================================
   *   Constructors
   *====================================================================*/
  /**
   *   Konstruktor der Klasse <code>ShipOrderInfoTabbedPanel</code>
   */

  public ShipOrderInfoTabbedPanel()
        {
         super(77574, 65874);
        }


  /*******************************************************
   * Methode: mesHasPermission
   *******************************************************/
  public boolean mesHasPermission() {
      // Only users with the TR_SHIP_VIEW permission get this panel.
      return hasPermission(UserPermission.TR_SHIP_VIEW);
  }

  /*******************************************************
   * Methode: initialize
   *******************************************************/
  public void mesInitialize() {

    // Begrenzung setzen
    this.setBorder(BorderFactory.createRaisedBevelBorder());

    // TabbedPanes initialisieren
    tp.addTab(resPool.getString(72709), getShipOrderInfoPanel());
    tp.addTab(resPool.getString(72703), getShipLotInfoPanel());
    // The listener is added after the tabs. Selecting the first tab during addTab therefore does
    // not yet reach stateChanged and the toolbar.
    tp.addChangeListener(this);

    this.add(tp, BorderLayout.CENTER);
  }

  /*******************************************************
   * Methode: activate
   *******************************************************/
  @Override
  public void mesActivate() {

    // Passing null is fine here because stateChanged never reads the event.
    stateChanged(null);
    // On activation the replica state of the load button is checked again.
    onToolbarDbSource();
  }

  /*******************************************************
   * Methode: Mesnotify
   *******************************************************/
  public Object mesNotify(String selLot) {

    // The lot string is passed to the lot panel with the flag true. The tab selection is left
    // unchanged.
    getShipLotInfoPanel().setLotNoBySnr(selLot, true);

    return this;
  }

  /*******************************************************
   * Methode: stateChanged
   *******************************************************/
  @Override
public void stateChanged(ChangeEvent e) {
        // The toolbar receives this panel and the current tab component. The component is null
        // when the pane has no selected tab.
        getToolBar().activatePanels(new Object[]{this, tp.getSelectedComponent()});
  }

  /*******************************************************
   * Methode: onToolbarDbSource
   *******************************************************/
  @MesToolBarListener(MesToolBarAction.DbSource)
  public void onToolbarDbSource() {
	// This creates the order panel if it does not exist yet.
	getShipOrderInfoPanel().getLoadButton().checkAndChangedReplicaState();
  }

  /** ****************************************************
   * Methode: getShipLotInfoPanel
   * @return ShipLotInfoPanel
  *****************************************************/
  public ShipLotInfoPanel getShipLotInfoPanel() {
  if(shipLotInfoPanel==null) {
    // The lot panel receives this container through its constructor.
    shipLotInfoPanel = new ShipLotInfoPanel(this);
  }
  return shipLotInfoPanel;
  }

  /** ****************************************************
   * Methode: getShipOrderInfoPanel
   * @return ShipOrderInfoPanel
  *****************************************************/
  public ShipOrderInfoPanel getShipOrderInfoPanel() {
  if(shipOrderInfoPanel==null) {
    shipOrderInfoPanel = new ShipOrderInfoPanel();
    // The order panel gets its parent through a setter after construction.
    shipOrderInfoPanel.setParent(this);
  }
  return shipOrderInfoPanel;
  }

  //*******************************************************
  // Losdaten anzeigen und zum Los-Tab wechseln
  //*******************************************************
  public void setLotDetailData(List                    input,
                               ShippingLot actLot, boolean nodeSelected) {
	  getShipLotInfoPanel().setLotDetailData(input, actLot, nodeSelected);
	  // The lot tab is selected after the data is passed, so it opens already filled.
	  setSelectedTab(TAB_SHIP_LOT_INFO);
  }


  //****************************************
  //
  //****************************************
  public void setSelectedTab(int idx) {
      // An index outside 0 to tabCount-1 is ignored. With two tabs, an index of 2 or -1 does
      // nothing.
      if((idx >= 0) && (idx < tp.getTabCount())) {
          if(tp.getSelectedIndex() != idx) {
              tp.setSelectedIndex(idx);
          }
      }
  }


  public Component getSelectedTabComponent() {
    // Returns null when no tab is selected.
    return tp.getSelectedComponent();
  }

  public int getSelectedTab() {
  // Returns -1 when no tab is selected.
  return tp.getSelectedIndex();
  }

}
