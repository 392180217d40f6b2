/*
 * Supplies the cells of a table listing the change history of one purchase-order attribute, with
 * one row per MlMatorderAttribHistDO. initColumns registers sixteen columns in a fixed order, and
 * getValueAt maps each column position to a value. The first nine columns come from the purchase
 * order in the wrapper, the next ones describe the attribute code, and the rest come from the
 * history entry. The wrapper is shared state set through setCurrentlySelectedEntry and must be set
 * before any cell is read, because every getValueAt call dereferences it.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribHistDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class PurchaseOrderAttributeHistoryTableModel extends MesDefaultTableModel<MlMatorderAttribHistDO> {

	private static final long serialVersionUID = -911935402308602010L;

	/**
	 * Holds the selected attribute and its owning purchase order. The same wrapper feeds the order
	 * and attribute columns of every history row, so those columns repeat down the table while
	 * only the history columns vary.
	 */
	private AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO> wrapper;

	public void setCurrentlySelectedEntry(final AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO> aWrapper) {
		this.wrapper = aWrapper;
	}

	public PurchaseOrderAttributeHistoryTableModel() {
		super("PurchaseOrderAttributeHistoryTableModel"); //$NON-NLS-1$
	}

	@Override
	@SuppressWarnings("nls")
	public void initColumns() {
		super.initColumns();
		// Starts at -1 so that the pre-increment gives 0 for the first column, and each column's
		// id suffix equals its model index; for example, the fifth call registers
		// PurchaseOrderAttributeHistoryColumn_4 at index 4. The order of these calls must match
		// the case numbers in getValueAt.
		int columnCounter = -1;
		final String columID = "PurchaseOrderAttributeHistoryColumn_%d";
		addColumn(String.format(columID, ++columnCounter), new ResourceString(70070), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93388), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93387), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93386), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93390), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93389), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93385), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93379), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(93378), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(57859), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(96457), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(57405), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(90444), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(74256), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(69986), columnCounter, 40);
		addColumn(String.format(columID, ++columnCounter), new ResourceString(75515), columnCounter, 40);
	}

	@SuppressWarnings("nls")
	@Override
	public Object getValueAt(final MlMatorderAttribHistDO aHistoryDO, final int rowIndex) {
		final MlMatorderDO matorder = wrapper.getEntity();
		final MlMatorderAttribDO attribute = wrapper.getAttribute();

		// rowIndex carries the column position assigned in initColumns; the row itself is
		// aHistoryDO.
		switch (rowIndex) {
		case 0:
			return new ArtikelCellMarker(matorder.getArtikel(), matorder.getWerkId());

		case 1:
			return matorder.getPurordtype();

		case 2:
			return matorder.getPurordnum();

		case 3:
			return matorder.getPurorditem();

		case 4:
			// A TRANSFERRED status is shown as FINISHED, and every other status, including null,
			// is returned unchanged.
			if (matorder.getPurstatus() != MlMatRequestDO.STATUS.TRANSFERRED) {
				return matorder.getPurstatus();
			} else {
				return MlMatRequestDO.STATUS.FINISHED;
			}

		case 5:
			return matorder.getPurquantity();

		case 6:
			return matorder.getPurdeliverydate();

		case 7:
			// A missing supplier or manufacturer gives an empty string rather than null.
			if (matorder.getSupplier() != null) {
				return matorder.getSupplier().getName();
			} else {
				return "";
			}

		case 8:
			if (matorder.getManufacturer() != null) {
				return matorder.getManufacturer().getName();
			} else {
				return "";
			}

		case 9:
			return attribute.getAttributeCodeDataObject().getCode();

		case 10:
			return attribute.getAttributeCodeDataObject().getTyp().getFlag();

		case 11:
			// Only the value, change stamp, user and comment come from the history entry; code,
			// type and uniqueness are read from the currently selected attribute.
			return aHistoryDO.getData();

		case 12:
			return attribute.getAttributeCodeDataObject().isUnique();

		case 13:
			return aHistoryDO.getChangeStamp();

		case 14:
			return new PersonCellMarker(aHistoryDO.getChangeUserId());

		case 15:
			return aHistoryDO.getChangeComment();

		// Any position beyond the sixteen registered columns shows an empty cell.
		default:
			return "";
		}
	}

}
