/*
 * Builds the read-only Swing table model for a BOM comparison, where each row is a
 * StkPositionDeltaStruct taken from tableData. getValueAt turns each row's status code into a
 * localized state text in column 0 and reads fields of the row's position for the other ten
 * columns. The column order set in the constructor must match both the switch in getValueAt and
 * the renderer indices in createTableColumns. setDTBModel, when given a BESelectionModel, loads
 * its component-type and unit mappings into the value-code renderers and refreshes the table,
 * while edits and depth changes are ignored.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.presentation.control.BESupplierController;
import com.peldato.mes.admin.bom.presentation.view.BEFlagPropertyCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEInfoCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BESupplierView;
import com.peldato.mes.admin.bom.presentation.view.BEValueCodeCellRenderer;
import com.peldato.mes.admin.domain.mig.StkPositionDeltaStruct;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.table.TableColumn;

public class BOMCompareTableModel extends BETableModel {

	protected final String TXT_COMP_TABLE_NAME = resPool.getString(60132);
	protected final String TXT_COL_COMP_PART_NUMBER = resPool.getString(60256);
	protected final String TXT_COL_COMP_PART_NAME = resPool.getString(60491);

	protected final String TXT_COL_COMP_PRODUCTFLAG = resPool.getString(60202);
	protected final String TXT_COL_COMP_STK_VERS = resPool.getString(60148);
	protected final String TXT_COL_COMP_NAME = resPool.getString(60469);
	protected final String TXT_COL_COMP_TYPE = resPool.getString(60353);
	protected final String TXT_COL_COMP_MAT_QTY = resPool.getString(60374);
	protected final String TXT_COL_COMP_MAT_UNIT = resPool.getString(60317);
	protected final String TXT_COL_COMP_ALTERNATIVE = resPool.getString(60278);
	protected final String TXT_COL_COMP_COMPARE_STATE = resPool
			.getString(60204);
	protected final String TXT_COL_COMP_CUST_MAT_NO = resPool.getString(60286);

	protected final String TXT_STATE_EQUAL = resPool.getString(60130);
	protected final String TXT_STATE_SUPPLIER_CHANGE = resPool.getString(60482);
	protected final String TXT_STATE_QTY_CHANGE = resPool.getString(60315);
	protected final String TXT_STATE_ADDED = resPool.getString(60303);
	protected final String TXT_STATE_REMOVED = resPool.getString(60127);

	protected final String TXT_STATE_UNKNOWN = resPool.getString(60512);

	protected BEInfoCellRenderer supplierInfoCellRenderer = new BEInfoCellRenderer("Supplier Info");
	protected BESupplierView partSupplierCellEditor = new BESupplierView(new BESupplierController());

	protected BEFlagPropertyCellRenderer productFlagCellRenderer = new BEFlagPropertyCellRenderer();

	protected BEValueCodeCellRenderer compTypeCellRenderer = new BEValueCodeCellRenderer();
	protected BEValueCodeCellRenderer matUnitCellRenderer = new BEValueCodeCellRenderer();

	public BOMCompareTableModel(BOMNodeObject targetBOM, BESelectionModel beSelectionModel) {
		super(targetBOM, null);

		// The array order defines the column indices, so column 0 is the compare state and column
		// 10 is the alternative; reordering it shifts what getValueAt returns and which columns
		// get the custom renderers.
		dtbColumnInfos = new DTBColumnInfo[] { new DTBColumnInfo(TXT_COL_COMP_COMPARE_STATE, 60),
				new DTBColumnInfo(TXT_COL_COMP_PART_NUMBER, 100), new DTBColumnInfo(TXT_COL_COMP_PART_NAME, 140),
				new DTBColumnInfo(TXT_COL_COMP_PRODUCTFLAG, 50), new DTBColumnInfo(TXT_COL_COMP_STK_VERS, 50),
				new DTBColumnInfo(TXT_COL_COMP_NAME, 100), new DTBColumnInfo(TXT_COL_COMP_TYPE, 100),
				new DTBColumnInfo(TXT_COL_COMP_CUST_MAT_NO, 100), new DTBColumnInfo(TXT_COL_COMP_MAT_QTY, 100),
				new DTBColumnInfo(TXT_COL_COMP_MAT_UNIT, 100), new DTBColumnInfo(TXT_COL_COMP_ALTERNATIVE, 60) };
		// The depth is set directly here because the setDepth override ignores its argument, so
		// this table always stays at depth 1.
		depth = 1;
		setDTBModel(beSelectionModel);

	}

	public void setDepth(int depth) {

	}

	/**
	 * visibleRows neu zusammensetzen, basierend auf tableData.
	 */
	protected void updateVisibleRows() {
		visibleRows = new Vector<>();
		// Any other type of tableData, including null, leaves visibleRows empty, so the table
		// shows no rows.
		if (tableData instanceof StkPositionDeltaStruct[])
			visibleRows.addAll(Arrays.asList((StkPositionDeltaStruct[]) tableData));
	}

	public boolean isCellEditable(int row, int col) {
		return false;
	}

	public Object getValueAt(int row, int col) {
		StkPositionDeltaStruct BOM_COMPARE = (StkPositionDeltaStruct) visibleRows.get(row);

		switch (col) {
		case 0:
			// Only codes 0 to 5 get a state text, and any other code falls through to the bit
			// display.
			switch (BOM_COMPARE.checkStatus) {
			case 0:
				return TXT_STATE_UNKNOWN;
			case 1:
				return TXT_STATE_ADDED;
			case 2:
				return TXT_STATE_EQUAL;
			case 3:
				return TXT_STATE_REMOVED;
			case 4:
				return TXT_STATE_QTY_CHANGE;
			case 5:
				return TXT_STATE_SUPPLIER_CHANGE;
			// For example, checkStatus 0x60 sets bits 0x20 and 0x40 but not 0x80 and gives "TP_",
			// while 6 has none of the three bits and gives "___".
			default:

				// show the flag bits 0x20, 0x40 and 0x80 as "T", "P" and "C"
				String result = "";
				if ((BOM_COMPARE.checkStatus & 0x20) == 0x20) {
					result += "T";
				} else {
					result += "_";
				}
				if ((BOM_COMPARE.checkStatus & 0x40) == 0x40) {
					result += "P";
				} else {
					result += "_";
				}
				if ((BOM_COMPARE.checkStatus & 0x80) == 0x80) {
					result += "C";
				} else {
					result += "_";
				}

				return result;
			}

		case 1:
			return BOM_COMPARE.stkPos.ARTIKEL;
		case 2:
			// A method reference to getArtBez is passed instead of a string, so the name is
			// fetched through the I18nText wrapper rather than copied here.
			return new I18nText(BOM_COMPARE.stkPos::getArtBez);
		case 3:
			return BOM_COMPARE.stkPos.ERZEUGNIS_FLAG;
		case 4:
			// The version is returned as a Long, not as its original type.
			return (long) BOM_COMPARE.stkPos.kompStkVers;
		case 5:
			return BOM_COMPARE.stkPos.KOMP_NAME;
		case 6:
			return BOM_COMPARE.stkPos.KOMP_ART;
		case 7:

			return BOM_COMPARE.stkPos.SAG_ARTIKEL;
		case 8:
			return BOM_COMPARE.stkPos.me;
		case 9:
			return BOM_COMPARE.stkPos.meh;
		case 10:
			return BOM_COMPARE.stkPos.ALTERNATIV;
		default:

			return "error";

		}

	}

	public void setValueAt(Object value, int row, int col) {

	}

	public void setDTBModel(DTBModel dtbModel) {
		super.setDTBModel(dtbModel);
		// Only a BESelectionModel supplies the mappings, so any other model leaves both renderers
		// with their previous mapping tables.
		if (this.dtbModel instanceof BESelectionModel) {
			BESelectionModel BESM = (BESelectionModel) this.dtbModel;
			compTypeCellRenderer.setMappingTable(BESM.getBECompTypes());
			matUnitCellRenderer.setMappingTable(BESM.getBEQtyUnits());
			// The table is refreshed after the mapping tables change, so cells already on screen
			// are redrawn with the new component-type and unit texts.
			fireTableDataChanged();
		}

	}

	public TableColumn[] createTableColumns() {
		TableColumn[] TC = super.createTableColumns();

		// now add the customized cell Renderer
		TC[3].setCellRenderer(productFlagCellRenderer);
		// Indices 3, 6 and 9 are the product flag, component type and material unit columns from
		// the constructor's array, and the shared renderer fields are installed on each new set of
		// columns.
		TC[6].setCellRenderer(compTypeCellRenderer);
		TC[9].setCellRenderer(matUnitCellRenderer);

		return TC;
	}

}
