/*
 * Flat table model with one row per MlTrpordPickingDO, showing its position, part, quantity,
 * storage, destination station, workorder and timestamps. Related entities are shown by their
 * numbers or wrapped in ArtikelCellMarker and ChargeCellMarker. Each lookup is guarded, so a
 * missing relation leaves its cell empty.
 */
package com.peldato.mes.crp.presentation.model;

import com.peldato.mes.core.domain.entity.MlTrpordPickingDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class TransportorderPickingTableModel extends MesDefaultTableModel<MlTrpordPickingDO> {

	private static final long serialVersionUID = 89099852961524167L;

	/**
	 * Column indices shared by initColumns and getValueAt, and reordering one without the other
	 * moves cell contents under the wrong headers.
	 */
	private static final int POSITION = 0;
	private static final int PART = 1;
	private static final int QUANTITY = 2;
	private static final int COMMENT = 3;
	private static final int COMPONENT_NAMES = 4;
	private static final int STORAGE = 5;
	private static final int DEST_STATION = 6;
	private static final int WORKORDER = 7;
	private static final int LAYER = 8;
	private static final int STAMP = 9;
	private static final int CREATED = 10;
	
	public TransportorderPickingTableModel() {
		super(TransportorderPickingTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		addColumn("position", new ResourceString(57485), POSITION, 25);
		addColumn("part", new ResourceString(57929), PART, 100);
		addColumn("quantity", new ResourceString(57753), QUANTITY, 100);
		addColumn("comment", new ResourceString(98044), COMMENT, 25);
		addColumn("componentNames", new ResourceString(90441), COMPONENT_NAMES, 25);
		addColumn("storage", new ResourceString(98117), STORAGE, 100);
		addColumn("destStation", new ResourceString(98118), DEST_STATION, 100);
		addColumn("workorder", new ResourceString(57355), WORKORDER, 100);
		addColumn("layer", new ResourceString(56572), LAYER, 100);
		addColumn("stamp", new ResourceString(74256), STAMP, 100);
		addColumn("created", new ResourceString(57193), CREATED, 100);
	}

	@Override
	public Object getValueAt(MlTrpordPickingDO picking, int columnIndex) {
		switch (columnIndex) {
		case POSITION:
			return picking.getPickingPosition();
		case PART:
			 // The part marker combines the linked object's artikel and werk id with the picking's
			 // objectId, and no object means null.
			 return picking.getObject() == null ? null :
				new ArtikelCellMarker(picking.getObject().getArtikel(), picking.getObject().getWerkId(), picking.getObjectId());
		case QUANTITY:
			return picking.getQuantity();
		case COMMENT:
			return picking.getComment();
		case COMPONENT_NAMES:
			return picking.getCompNames();
		case STORAGE:
			// Storage and destination station show the lager and kap numbers of the related
			// records, or null when the relation is absent.
			return picking.getLager() == null ? null : picking.getLager().getLagerNr();
		case DEST_STATION:
			return picking.getDestKap() == null ? null : picking.getDestKap().getKapNr();
		case WORKORDER:
			// The marker takes the external charge text and werk id from the charge but the number
			// from the picking's own chargeNr.
			return picking.getCharge() == null ? null : new ChargeCellMarker(picking.getCharge().getChargeExt(), picking.getChargeNr(), picking.getCharge().getWerkId());
		case LAYER:
			return picking.getProcessLayer();
		case STAMP:
			return picking.getStamp();
		case CREATED:
			return picking.getCreated();
		default:
			return null;
		}
	}
	
}
