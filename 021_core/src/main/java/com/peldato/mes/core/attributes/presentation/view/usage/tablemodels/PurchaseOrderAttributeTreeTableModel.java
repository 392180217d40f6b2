/*
 * Supplies the columns and cells of a tree table whose rows are purchase-order attribute entries,
 * each paired with its order. initColumns registers seventeen columns whose positions match the
 * cases of the entity-level getValueAt. The attribute's own data, validation icon, uniqueness,
 * class, creation time and stamp come first, followed by the order fields. The cell-level
 * getValueAt screens each row first: only rows holding an AttributeEntityWrapper are passed to the
 * base lookup, and any other row shows a blank.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.MlMatRequestDO;
import com.peldato.mes.core.domain.entity.MlMatorderAttribDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class PurchaseOrderAttributeTreeTableModel
		extends MesDefaultTreeTableModel<AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO>, AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO>> {

	private static final long serialVersionUID = -3188946773909878533L;

	public PurchaseOrderAttributeTreeTableModel() {
		super("PurchaseOrderAttributeTreeTableModel"); //$NON-NLS-1$
	}

	@Override
	@SuppressWarnings("nls")
	public void initColumns() {
		super.initColumns();
		// Starts at -1 so the first pre-increment gives index 0, and each column's id suffix
		// equals its model index. Only the first header comes from the attribute type constant
		// rather than a fixed resource number, and widths differ per column.
		int columnCounter = -1;
		final String columnID = "PurchaseOrderAttributeTreeColumn_%d";
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(MesAttributeType.PURCHASE_ORDER.getResourceID()), columnCounter, 75);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(57405), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(96808), columnCounter, 120);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(90444), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(96699), columnCounter, 100);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(96700), columnCounter, 100);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(91314), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(70070), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93388), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93387), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93386), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93390), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93389), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93385), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93379), columnCounter, 40);
		addColumn(String.format(columnID, ++columnCounter), new ResourceString(93378), columnCounter, 40);
	}

	@Override
	@SuppressWarnings("nls")
	public Object getValueAt(final AttributeEntityWrapper<MlMatorderAttribDO, MlMatorderDO> aWrapper, final int rowIndex) {
		final MlMatorderDO matorder = aWrapper.getEntity();
		final MlMatorderAttribDO attribute = aWrapper.getAttribute();

		// rowIndex holds the column position set in initColumns.
		switch (rowIndex) {
		case 0:
			// The first column gives a single blank for every attribute row, the same text used
			// for rows that are not wrappers.
			return " ";

		case 1:
			return attribute.getData();

		case 2:
			// The shared attribute data table helper turns the validation failure into an icon.
			return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());

		case 3:
			return attribute.getAttributeCodeDataObject().isUnique();

		case 4:
			return attribute.getAttributeClassName();

		case 5:
			// A new class object is built with only the attribute's class id and name and a null
			// version number, solely to carry those values into the cell marker.
			final GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
					.setName(attribute.getAttributeClassName()).setVersionNo(null);
			return new AttributeClassCellMarker(attributeClass);

		case 6:
			return attribute.getCreated();

		case 7:
			return attribute.getStamp();

		case 8:
			return new ArtikelCellMarker(matorder.getArtikel(), matorder.getWerkId());

		case 9:
			return matorder.getPurordtype();

		case 10:
			return matorder.getPurordnum();

		case 11:
			return matorder.getPurorditem();

		case 12:
			// A TRANSFERRED status is shown as FINISHED; other statuses pass through unchanged.
			if (matorder.getPurstatus() != MlMatRequestDO.STATUS.TRANSFERRED) {
				return matorder.getPurstatus();
			} else {
				return MlMatRequestDO.STATUS.FINISHED;
			}

		case 13:
			return matorder.getPurquantity();

		case 14:
			return matorder.getPurdeliverydate();

		case 15:
			// Gives an empty string when no supplier or manufacturer is set.
			if (matorder.getSupplier() != null) {
				return matorder.getSupplier().getName();
			} else {
				return "";
			}

		case 16:
			if (matorder.getManufacturer() != null) {
				return matorder.getManufacturer().getName();
			} else {
				return "";
			}

		// Positions past the seventeen registered columns give an empty cell.
		default:
			return "";
		}
	}

	@Override
	public Object getValueAt(final int rowIndex, final int colIndex) {
		// Only rows holding an attribute wrapper go to the base lookup; any other row gets a blank
		// in every column.
		if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
			return super.getValueAt(rowIndex, colIndex);
		} else {
			return " ";
		}

	}

}
