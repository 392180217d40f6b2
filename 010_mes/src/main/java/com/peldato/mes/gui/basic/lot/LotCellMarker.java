/*
 * Holds a lot id, lot name and part number for one table cell, shows the lot name as its text and
 * an icon from the resource pool. On double click it looks up the part's Adis records for the
 * current plant, then the AdisShip list for the first one, then the shipping lot. It opens a
 * modal, read-only VersandInfoDialog with those results. The lot is found by id when the id is
 * positive, otherwise by name and plant. Any failure along this path is passed to
 * MesExceptionHandler as a server-side error.
 */
package com.peldato.mes.gui.basic.lot;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class LotCellMarker implements EasyWorksDefaultCellMarker {
	/**
	 * A value of zero or below makes onDoubleClick look the lot up by lotName and plant instead of
	 * by id.
	 */
	private long lotID = -1;

	private String lotName = "";

	private String artikel = "";

	private ImageIcon icon;

	public LotCellMarker(long lotNo, String lotName, String artikel) {
		super();
		this.lotID = lotNo;
		this.artikel = artikel;
		this.lotName = lotName;
		// initIcon only loads when icon is still null, so the icon is fetched once per marker.
		initIcon();
	}

	/**
	 * The service is fetched from ServiceLocator on every call; a LookupException ends up in the
	 * catch of onDoubleClick.
	 */
	BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}

	ShippingService shippingService() throws LookupException {
		return ServiceLocator.getService(ShippingService.class);
	}

	private void initIcon() {
		if (icon == null) {
			icon = ResourcePool.getInstance().getImageIcon(66451);
		}
	}

	public ImageIcon getImageIcon() {
		return icon;
	}

	public String toString() {
		return lotName;
	}

	public String getPrintOutput() {
		return toString();
	}

	public void onDoubleClick(MouseEvent mouseEvent) {
		try {
			List<Adis> adisList = basicService().getAdisForPartNoAndWerkId(MesContext.instance().getSessionContext(), artikel, MesContext.instance().getWerkId());
			// A null or empty list shows an info message and stops before any shipping lookup is
			// made.
			if (adisList == null || adisList.size() == 0) {
				MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 73243);
				return;
			}
			Adis anAdis = adisList.get(0); // geht davon aus, dass nur eine
			// ADIS da ist

			List<AdisShip> adisShipList = shippingService().getAdisShipListForObjectId(MesContext.instance().getSessionContext(), anAdis.getObjectId(), anAdis.getWerkId());

			List<ShippingLot> lotList = null;
			// Example: a marker built with lotNo 0 skips the id lookup and searches by lotName
			// within the current plant.
			if (lotID > 0) {
				lotList = shippingService().getShippingLotForLotId(MesContext.instance().getSessionContext(), lotID);
			}
			else {
				lotList = shippingService().getShippingLotsForLotNo(MesContext.instance().getSessionContext(), lotName, MesContext.instance().getWerkId());
			}
			// Only the first lot found is shown; an empty or null result shows an info message
			// instead.
			if (lotList != null && lotList.size() > 0) {
				ShippingLot lot = lotList.get(0); // gehen davon aus, dass es nur einen Lot gibt

				final VersandInfoDialog dlg = new VersandInfoDialog(MesContext.instance().getFrame());
				// Modal is set before setVisible, so setVisible blocks until the user closes the
				// dialog.
				dlg.setModal(true);
				dlg.setEditable(false);
				dlg.setAdisShipList(adisShipList);
				dlg.showShippingLot(lot);
				dlg.setTitle(ResourcePool.getInstance().getMessage(73199, new Object[0]));
				dlg.setVisible(true);
			}
			else {
				MesOptionPane.showInfoDialog(MesContext.instance().getFrame(), 65021);
				return;
			}
		}
		catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
}
