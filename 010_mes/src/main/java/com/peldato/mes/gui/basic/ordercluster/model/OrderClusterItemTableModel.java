/*
 * Table model with thirteen columns for current order cluster items. Each cell reads from the item
 * itself, its production order (getPpsAuft) and its charge (getCharge), which may be null.
 * initColumns fixes the column order and getValueAt uses the same indices as case numbers. When
 * there is no charge, article data comes from the production order instead, and the description,
 * unit and status columns are empty.
 */
package com.peldato.mes.gui.basic.ordercluster.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.OrderStateCellMarker;
import com.peldato.mes.gui.basic.ordercluster.control.OrderClusterClientUtility;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class OrderClusterItemTableModel extends MesDefaultTableModel<BdeOrderClusterItemDO> {

	private static final long serialVersionUID = 7030247137474155339L;

	/**
	 * Computed once per model by a config service call, so a changed plant setting only affects
	 * models built afterwards.
	 */
	private boolean useWaNoAsChargeNo = OrderClusterClientUtility.isChargeNoGeneratedAsWaNo();
	
	public OrderClusterItemTableModel() {
		super("OrderClusterItemTableModel");
	}

	@Override
	public void initColumns() {
		// Pre-incrementing from -1 gives indices and id suffixes 0 to 12 in the order listed; the
		// switch in getValueAt must follow the same order.
		int columnCounter = -1;
		String columnID = "OrderClusterItemTableModel_%d";
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95685), columnCounter, 80); // Pos
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95686), columnCounter, 100); // State
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95687), columnCounter, 90); // Phantom Master
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95688), columnCounter, 80); // Mirrored
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(98073), columnCounter, 100); // Pos Mirror
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74805), columnCounter, 100); // WA Nr
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(97576), columnCounter, 80); // AS Nr
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74802), columnCounter, 100); // Artikel
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74804), columnCounter, 100); // Artikel desc
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74808), columnCounter, 80); // Me
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95996), columnCounter, 100); // Status
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(95690), columnCounter, 100); // Created
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(81184), columnCounter, 100); // Used
	}

	@Override
	public Object getValueAt(BdeOrderClusterItemDO value, int columnIndex) {
		// Both are fetched on every cell call; ppsAuftDO is used without a null check in columns 5
		// and 7, so each item needs a production order for those cells.
		BdePpsAuftDO ppsAuftDO = value.getPpsAuft();
		BdeChargeDO chargeDO = value.getCharge();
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
				return value.getPositionMirrored();
			case 5:
				// With a charge present, its extension is used as is, so a charge without an
				// extension gives a null text instead of the space or the WA number; without a
				// charge, the WA number text is used only if the plant setting is on.
				String chargeText = " ";
				if (chargeDO != null) {
					chargeText = chargeDO.getChargeExt();
				} else if (useWaNoAsChargeNo) {
					chargeText = "" + ppsAuftDO.getWaNr();
				}
				// The marker gets the production order's WA number whether or not a charge exists,
				// and getWaNr() must not be null for longValue().
				return new ChargeCellMarker(ppsAuftDO.getWaNr().longValue(), chargeText);
			case 6:
				return value.getAsNr();
			case 7:
				// Without a charge the article, plant and object id come from the production
				// order, otherwise from the charge; the last two arguments are the constants 0L
				// and false.
				if (chargeDO == null) {
					return new ArtikelCellMarker(ppsAuftDO.getArtikel(), ppsAuftDO.getWerkId().longValue(),
							ppsAuftDO.getObjectId().longValue(), 0L, false);
				} else {
					return new ArtikelCellMarker(chargeDO.getArtikel(), chargeDO.getWerkId().longValue(),
							chargeDO.getObjectId().longValue(), 0L, false);
				}
			case 8:
				// Columns 8 to 10 need a charge; without one, break leads to the empty string
				// returned at the end.
				if (chargeDO != null) {
					return new I18nText(chargeDO::getChargeBez);
				}
				break;
			case 9:
				if (chargeDO != null) {
					return chargeDO.getMe();
				}
				break;
			case 10:
				if (chargeDO != null) {
					// getBeaStatus() must not be null, because its flag is read directly.
					return new OrderStateCellMarker(chargeDO.getBeaStatus().getFlag());
				}
				break;
			case 11:
				return value.getCreated();
			case 12:
				return value.isUsed();
		}
		return "";
	}
}
