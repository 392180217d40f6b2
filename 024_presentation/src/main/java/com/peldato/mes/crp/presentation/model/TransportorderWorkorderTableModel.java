/*
 * Three-column table model for MlTrpordWorkorderDO rows showing the linked workorder as a
 * ChargeCellMarker, the user and the creation time.
 */
package com.peldato.mes.crp.presentation.model;

import com.peldato.mes.core.domain.entity.MlTrpordWorkorderDO;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class TransportorderWorkorderTableModel extends MesDefaultTableModel<MlTrpordWorkorderDO> {

	private static final long serialVersionUID = -6209798181949901830L;

	private static final int WORKORDER = 0;
	private static final int USER_ID = 1;
	private static final int CREATED = 2;

	public TransportorderWorkorderTableModel() {
		super(TransportorderWorkorderTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		addColumn("workorder", new ResourceString(57355), WORKORDER, 150);
		addColumn("userId", new ResourceString(57862), USER_ID, 100);
		addColumn("created", new ResourceString(57193), CREATED, 100);
	}

	@Override
	public Object getValueAt(MlTrpordWorkorderDO workorder, int columnIndex) {
		switch (columnIndex) {
		case WORKORDER:
			// The marker uses the charge's external text and werk id with the row's own chargeNr,
			// and a row without a charge gives null.
			return workorder.getCharge() == null ? null : new ChargeCellMarker(workorder.getCharge().getChargeExt(), workorder.getChargeNr(), workorder.getCharge().getWerkId());
		case USER_ID:
			// The person marker is built even for a null user id.
			return new PersonCellMarker(workorder.getUserId());
		case CREATED:
			return workorder.getCreated();
		// Any index beyond the three columns yields null.
		default:
			return null;
		}
	}
	
}
