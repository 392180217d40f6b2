/*
 * Table model with twelve columns for order cluster item history rows. initColumns defines the
 * columns in a fixed order, and the column index it gives each one is the case number getValueAt
 * switches on. The charge column reads a plant setting fetched when the model is built, while
 * article and user columns return cell-marker objects for the renderers.
 */
package com.peldato.mes.gui.basic.ordercluster.model;

import com.peldato.mes.core.domain.entity.BdeOrderClusterItemHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.ordercluster.control.OrderClusterClientUtility;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class OrderClusterItemHistoryTableModel extends MesDefaultTableModel<BdeOrderClusterItemHistDO> {

	private static final long serialVersionUID = -6083192522786772573L;

	/**
	 * Evaluated once for each new model, and it calls the config service; a changed plant setting
	 * only shows up in models built afterwards.
	 */
	private boolean useWaNoAsChargeNo = OrderClusterClientUtility.isChargeNoGeneratedAsWaNo();
	
	public OrderClusterItemHistoryTableModel() {
		super("OrderClusterItemHistoryTableModel");
	}

	@Override
	public void initColumns() {
		// The counter starts at -1 and is pre-incremented, so the first column gets index 0 and id
		// "OrderClusterItemHistoryTableModel_0" and the last gets 11; inserting a column shifts
		// every later index and the matching switch cases.
		int columnCounter = -1;
		String columnID = "OrderClusterItemHistoryTableModel_%d";
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95685), columnCounter, 100); // Pos
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95686), columnCounter, 100); // State
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95687), columnCounter, 100); // Phantom Master
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95688), columnCounter, 100); // Mirrored
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74805), columnCounter, 100); // WA Nr
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(97576), columnCounter, 80); // AS Nr
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74802), columnCounter, 100); // Artikel
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95690), columnCounter, 100); // Created
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 100); // Stamp
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(69986), columnCounter, 100); // User Id
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(75515), columnCounter, 100); // Change Comment
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(81184), columnCounter, 100); // Used
	}
	
	@Override
	public Object getValueAt(BdeOrderClusterItemHistDO value, int columnIndex) {
		switch (columnIndex) {
			case 0:
				return value.getPosition();
			case 1:
				return value.getState();
			case 2:
				return value.isPhantomMaster();
			case 3:
				return value.isMirrored();
			case 4:
				// A stored charge extension wins; otherwise the WA number as text if the plant
				// setting asks for it, else a single space; example: extension null, flag true, WA
				// number 123 gives "123".
				String chargeText = " ";
				if (value.getChargeExt() != null) {
					chargeText = value.getChargeExt();
				} else if (useWaNoAsChargeNo) {
					chargeText = "" + value.getWaNr();
				}
				// getWaNr() must not be null here, because longValue() is called on it even when
				// the text comes from the extension.
				return new ChargeCellMarker(value.getWaNr().longValue(), chargeText);
			case 5:
				return value.getAsNr();
			case 6:
				return new ArtikelCellMarker(value.getPart(), MesContext.instance().getWerkId());
			case 7:
				return value.getCreated();
			case 8:
				return value.getStamp();
			case 9:
				// getUserId() must not be null, since it is unboxed with longValue() for the
				// person marker.
				return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId().longValue());
			case 10:
				return value.getChangeComment();
			case 11:
				return value.isUsed();
		}
		// Any index outside 0 to 11 yields an empty string.
		return "";
	}
}
