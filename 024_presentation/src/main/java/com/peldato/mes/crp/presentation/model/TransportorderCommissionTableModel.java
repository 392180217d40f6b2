/*
 * Flat table model with one row per MlTrpordCommissionDO, mapping each column index to a field of
 * the commission. Part and user cells are wrapped in cell markers, and the object type code is
 * turned into text from resPool. The object number is taken from whichever serial reference is
 * present.
 */
package com.peldato.mes.crp.presentation.model;

import com.peldato.mes.core.domain.entity.MlTrpordCommissionDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class TransportorderCommissionTableModel extends MesDefaultTableModel<MlTrpordCommissionDO> {

	private static final long serialVersionUID = -1327191432186833230L;

	/**
	 * Column indices passed to addColumn and matched again in getValueAt, so the two must stay in
	 * step.
	 */
	private static final int COMMISSION_NO = 0;
	private static final int COMMENT = 1;
	private static final int STATE = 2;
	private static final int STATE_COMMENT = 3;
	private static final int PART = 4;
	private static final int QUANTITY = 5;
	private static final int COMPONENT_NAMES = 6;
	private static final int OBJECT_TYPE = 7;
	private static final int OBJECT_NO = 8;
	private static final int USER_ID = 9;
	private static final int STAMP = 10;
	private static final int CREATED = 11;

	public TransportorderCommissionTableModel() {
		super(TransportorderCommissionTableModel.class.getSimpleName());
	}

	@Override
	public void initColumns() {
		super.initColumns();
		addColumn("commissionNo", new ResourceString(98119), COMMISSION_NO, 25);
		addColumn("comment", new ResourceString(98044), COMMENT, 25);
		addColumn("state", new ResourceString(98043), STATE, 100);
		addColumn("stateComment", new ResourceString(98059), STATE_COMMENT, 25);
		addColumn("part", new ResourceString(57929), PART, 100);
		addColumn("quantity", new ResourceString(57753), QUANTITY, 100);
		addColumn("componentNames", new ResourceString(90441), COMPONENT_NAMES, 25);
		addColumn("objectType", new ResourceString(98120), OBJECT_TYPE, 100);
		addColumn("objectNo", new ResourceString(98121), OBJECT_NO, 100);
		addColumn("stamp", new ResourceString(74256), STAMP, 100);
		addColumn("created", new ResourceString(57193), CREATED, 100);
	}

	@Override
	public Object getValueAt(MlTrpordCommissionDO commission, int columnIndex) {
		switch (columnIndex) {
		case COMMISSION_NO:
			return commission.getCommissionNo();
		case COMMENT:
			return commission.getComment();
		case STATE:
			return commission.getState();
		case STATE_COMMENT:
			return commission.getStateComment();
		case PART:
			// The part marker needs the linked object for its artikel and werk id, while the id
			// comes from the commission's own objectId, and without an object the cell is null.
			return  commission.getObject() == null ? null :
				new ArtikelCellMarker(commission.getObject().getArtikel(), commission.getObject().getWerkId(), commission.getObjectId());
		case QUANTITY:
			return commission.getQuantity();
		case COMPONENT_NAMES:
			return commission.getCompNames();
		case OBJECT_TYPE:
			// Codes 0 to 3 are replaced by resource strings, e.g. type 2 returns
			// resPool.getString(81011). A null code stays null and any other code is shown as the
			// raw value.
			if (commission.getObjectType() == null) {
				return null;
			} else if (commission.getObjectType().intValue() == 0) {
				return resPool.getString(98072);
			}
			else if (commission.getObjectType().intValue() == 1) {
				return resPool.getString(84324);
			}
			else if (commission.getObjectType().intValue() == 2) {
				return resPool.getString(81011);
			}
			else if (commission.getObjectType().intValue() == 3) {
				return resPool.getString(74916);
			}
			return commission.getObjectType();
		case OBJECT_NO:
			// chargeSnr takes precedence: its external serial is shown when present, otherwise
			// chargeSnrMat's external material serial, otherwise nothing.
			if (commission.getChargeSnr() != null) {
				return commission.getChargeSnr().getSnrExt();
			} else if (commission.getChargeSnrMat() != null) {
				return commission.getChargeSnrMat().getSnrMatExt();
			}
			return null;
		case USER_ID:
			return new PersonCellMarker(commission.getUserId());
		case STAMP:
			return commission.getStamp();
		case CREATED:
			return commission.getCreated();
		// Unknown column indices yield an empty cell rather than an exception.
		default:
			return null;
		}
	}
	
}
