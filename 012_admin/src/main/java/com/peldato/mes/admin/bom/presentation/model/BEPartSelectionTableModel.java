/*
 * Table model that lists the parts of a BOM selection, one StkPosition per row, in seven columns:
 * number, name, customer material number, three info texts and the product flag. updateVisibleRows
 * turns the model's tableData array into the rows that getValueAt and isCellEditable read by
 * index. The three info columns get a shared info renderer and one read-only text view each as
 * editor. Column 6 uses a flag renderer and the product version view as editor. Both take effect
 * only when isCellEditable allows it. Column positions are fixed numbers in every method, so they
 * must match the order of dtbColumnInfos.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.presentation.view.BEDialogFactory;
import com.peldato.mes.admin.bom.presentation.view.BEFlagInfoCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEInfoCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BEInfoTextView;
import com.peldato.mes.admin.bom.presentation.view.BEProductVersionView;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.util.text.TextTools;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.table.TableColumn;

public class BEPartSelectionTableModel extends BETableModel {

    // Text für die Spaltenüberschriften in der Tabelle.
    protected final String TXT_COL_SELECTED_PART_NUMBER = resPool.getString(60085);
    protected final String TXT_COL_SELECTED_PART_NAME = resPool.getString(60479);
    protected final String TXT_COL_SELECTED_PART_CUST_MAT_NO = resPool.getString(60492);
    protected final String TXT_COL_SELECTED_PART_DISPO_INFO = resPool.getString(60152);
    protected final String TXT_COL_SELECTED_PART_MATERIAL_INFO = resPool.getString(60162);
    protected final String TXT_COL_SELECTED_PART_SUPPLIER_INFO = resPool.getString(60268);
    protected final String TXT_COL_SELECTED_PART_PRODFLAG = resPool.getString(60497);

    // Text für die Produktversions-Info des Erzeugnis-Flags
    protected final String TXT_PART_VERSION_INFO = resPool.getString(60444);

    // Bezeichnung, die für die Infos verwendet werden soll.
    protected final String TXT_PART_SELECTION_INFO_NAME = resPool.getString(60326);

    // cell renderer and editor for the product flag column

    protected BEFlagInfoCellRenderer productFlagCellRenderer = new BEFlagInfoCellRenderer(TXT_PART_VERSION_INFO);
    /**
     * One product version view, taken from the dialog factory, serves as the editor for every
     * row's flag cell.
     */
    protected BEProductVersionView productVersionView = (BEProductVersionView)BEDialogFactory.getBEDialog(BEProductVersionView.class);

    // cell renderer and editors for info columns
    protected BEInfoTextView dispoInfoTextCellEditor = new BEInfoTextView();
    protected BEInfoTextView materialInfoTextCellEditor = new BEInfoTextView();
    protected BEInfoTextView supplierInfoTextCellEditor = new BEInfoTextView();
    protected BEInfoCellRenderer infoTextCellRenderer = new BEInfoCellRenderer("Info"); // $$$ Translation

    public BEPartSelectionTableModel(DTBNodeObject dtbRootObject, DTBModel dtbModel) {
	super(dtbRootObject, dtbModel);

	// The order here defines the column indices 0 to 6 used by getValueAt, isCellEditable and
	// createTableColumns.
	dtbColumnInfos = new DTBColumnInfo[] {
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_NUMBER, 80),
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_NAME, 200),
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_CUST_MAT_NO, 80),
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_DISPO_INFO, 80),
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_MATERIAL_INFO, 80),
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_SUPPLIER_INFO, 80),
	    new DTBColumnInfo(TXT_COL_SELECTED_PART_PRODFLAG, 95)
	};

	depth = 0;

	// Each info editor shows its column heading as title and is read-only, so opening a cell only
	// displays the text.
	dispoInfoTextCellEditor.setTitle(TXT_COL_SELECTED_PART_DISPO_INFO);
	dispoInfoTextCellEditor.setEditable(false);
	materialInfoTextCellEditor.setTitle(TXT_COL_SELECTED_PART_MATERIAL_INFO);
	materialInfoTextCellEditor.setEditable(false);
	supplierInfoTextCellEditor.setTitle(TXT_COL_SELECTED_PART_SUPPLIER_INFO);
	supplierInfoTextCellEditor.setEditable(false);
    }

    @Override
    public boolean isCellEditable(int row, int col) {
	switch (col) {
	    // The info columns count as editable for every row so their editor can open, even though
	    // the editors themselves block changes.
	    case 3: // Dispo-Info
	    case 4: // Material-Info
	    case 5: // Lieferanten-Info
		return true;

	    default: {
		// only the Erzeugnis-Flag column of a product is editable
		StkPosition PART = (StkPosition)visibleRows.elementAt(row);
		// For example, a part with flag 'N' gets false for column 6, while a part with 'J' opens
		// the product version view.
		if (PART.ERZEUGNIS_FLAG == 'J' && col == 6) {
		    return true;
		}
		return false;
	    }
	}
    }

    @Override
    public String getInfoName() {
	return TXT_PART_SELECTION_INFO_NAME;
    }

    @Override
    public Object getValueAt(int row, int col) {
	StkPosition PART = (StkPosition)visibleRows.elementAt(row);
	switch (col) {
	    case 0:
		// The part number is wrapped together with the current plant id from the MES context.
		return new ArtikelCellMarker(PART.ARTIKEL, MesContext.instance().getWerkId());

	    case 1:
		// The name is passed as a method reference, so the text is read through getArtBez rather
		// than copied here.
		return new I18nText(PART::getArtBez);

	    case 2:
		return PART.SAG_ARTIKEL;

	    case 3:
		return PART.INFO;

	    case 4:
		// Material and supplier info are stored as arrays and joined into one string for display.
		return TextTools.getStringFromArray(PART.M_INFO);

	    case 5:
		return TextTools.getStringFromArray(PART.V_INFO);

	    case 6:
		return PART.ERZEUGNIS_FLAG;

	    default:
		// Any column past 6 returns the whole part object.
		return PART;
	}
    }

    @Override
    protected void updateVisibleRows() {
	// A null or differently typed tableData fails the instanceof test and yields an empty row list
	// instead of an exception.
	if (tableData instanceof StkPosition[]) {
	    // The Vector copies the array elements, so row changes do not write back into tableData.
	    visibleRows = new Vector<>(Arrays.asList((StkPosition[])tableData));
	} else {
	    visibleRows = new Vector<>(0);
	}
    }

    @Override
    public TableColumn[] createTableColumns() {

	// create the columns from the column infos
	TableColumn[] TC = super.createTableColumns();

	// Index 0 is the part number column, drawn with the shared default renderer.
	TC[0].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());// PART_NUMBER

	// use simple info cell renderer for dispo, material and supplier info
	TC[3].setCellRenderer(infoTextCellRenderer);
	TC[3].setCellEditor(dispoInfoTextCellEditor);
	TC[4].setCellRenderer(infoTextCellRenderer);
	TC[4].setCellEditor(materialInfoTextCellEditor);
	TC[5].setCellRenderer(infoTextCellRenderer);
	TC[5].setCellEditor(supplierInfoTextCellEditor);

	// production flag
	TC[6].setCellRenderer(productFlagCellRenderer);
	// The flag editor only opens where isCellEditable returns true, that is for products flagged
	// 'J'.
	TC[6].setCellEditor(productVersionView);

	return TC;
    }
}
