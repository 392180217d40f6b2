package com.peldato.mes.tr.ship.presentation.control;

import com.peldato.mes.tr.ship.presentation.view.ShipOrderInfoTabbedPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the tab panel's button commands to a ShippingThread action. Commands are matched by exact
 * string, so a renamed button command silently does nothing.
 */
public class ShipInfoButtonListener implements ActionListener
{

  private ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel;

  public ShipInfoButtonListener(ShipOrderInfoTabbedPanel shipOrderInfoTabbedPanel)
  {
    this.shipOrderInfoTabbedPanel = shipOrderInfoTabbedPanel;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    if (event.getActionCommand().equals("ShipOrderInfo Daten holen"))
    {
      System.out.println("Ship Lot Auftragsinfos auflisten");
      // start() runs the lookup on a new thread, so the event dispatch thread stays free while the
      // server answers.
      ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, ShippingThread.SHIP_ORDER_INFO);
      st.start();
    } //if (event.getActionCommand().equals("ShipOrderInfo Daten holen"))
    if (event.getActionCommand().equals("ShipOrderInfo Gebinde Details holen"))
    {
      System.out.println("Ship Lot Gebinde-Details aus Paletteninfo anzeigen");
      ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, ShippingThread.SHIP_LOT_DET_INFO);
      st.start();
    }
    if (event.getActionCommand().equals("ShipLotInfo Daten durch LotNr holen"))
    {
      System.out.println("Ship Lot Gebinde-Details über Gebinde-Nr. auflisten");
      ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, ShippingThread.SHIP_LOT_DET_INFO_BY_LOT_NO);
      st.start();
    }
    if (event.getActionCommand().equals("ShipLotInfo Daten durch Snr holen"))
    {
      System.out.println("Ship Lot Gebinde-Details über Serien-Nr. auflisten");
        // Like the other commands, this one is run via start() on a new thread, so the event
        // thread stays free while the lookup runs.
        ShippingThread st = new ShippingThread(shipOrderInfoTabbedPanel, ShippingThread.SHIP_LOT_DET_INFO_BY_SNR);
      // runs asynchronously in a new thread
      st.start();
    }
  } //actionPerformed
} //public class ShipInfoButtonListener implements ActionListener
