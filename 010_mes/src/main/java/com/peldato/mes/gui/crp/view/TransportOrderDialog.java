/*
 * Shows one transport order in a modal dialog whose content is a TransportOrderPanel; every
 * CHANGED event from the panel triggers checkValidity, and hasValidValue answers with the panel's
 * isSaveable. The nested CellMarker lets a table cell show an order under a label and open this
 * dialog on double-click.
 */
package com.peldato.mes.gui.crp.view;

import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.Resources;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class TransportOrderDialog extends GuiValueDialog<MlTransportOrderDO> implements Resources.CRP {

	// Resources for the GUI icons
	static ResourceIcon infoIcon = new ResourceIcon(69475);

	// Info panel
	TransportOrderPanel infoPanel;

	public TransportOrderDialog() {
		setModal(true);
		setTitleTitle(96461);
		setTitleText(98042);

		infoPanel = new TransportOrderPanel();
		infoPanel.addPropertyChangeListener(TransportOrderPanel.CHANGED, pce -> checkValidity());

		setContentPane(infoPanel);
		pack();
	}

	public boolean hasValidValue() {
		return infoPanel.isSaveable();
	}

	/**
	 * Table cell marker for one order; the text shown and printed is the label, which starts as
	 * the order's name and can be replaced through setLabel, which returns this for chaining.
	 */
	public static class CellMarker implements GuiCellMarker {
		MlTransportOrderDO order;
		String label;

		public CellMarker(MlTransportOrderDO order) {
			this.order = order;
			setLabel(order.getName());
		}

		public CellMarker setLabel(String label) {
			this.label = label;
			return this;
		}

		public MlTransportOrderDO getTransportOrder() {
			return order;
		}

		@Override
		public void onDoubleClick(MouseEvent e) {
			new TransportOrderDialog().view(order);
		}

		@Override
		public ImageIcon getImageIcon() {
			// The same static icon instance is shared by every marker.
			return infoIcon;
		}

		@Override
		public String toString() {
			return label;
		}

		@Override
		public String getPrintOutput() {
			return toString();
		}
	}
}
