package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;

import java.awt.Color;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.UIManager;
import javax.swing.table.TableColumn;

/**
 * Table model listing products (AdmArtikelStamm) with a per-row checked state that controls how
 * each cell is colored.
 */
public class BEProductSelectionTableModel extends BETableModel {

	protected final String TXT_COL_PRODUCT_PART_NUMBER = resPool
			.getString(60447);

	protected final String TXT_COL_PRODUCT_PART_NAME = resPool
			.getString(60274);

	protected final String TXT_PRODUCT_SELECTION_INFO_NAME = resPool
			.getString(60483);
	
	protected final String TXT_TIP_TEXT_ERROR_COPY_STK = resPool
		.getString(60456);
	
	/** all visible rows checked or not */
	private boolean[] checked = new boolean[0];

	/** creates a new product selection table model */
	public BEProductSelectionTableModel(DTBNodeObject dtbRootObject,
			DTBModel dtbModel) {

		super(dtbRootObject, dtbModel);

		dtbColumnInfos = new DTBColumnInfo[] {
				new DTBColumnInfo(TXT_COL_PRODUCT_PART_NUMBER, 120),
				new DTBColumnInfo(TXT_COL_PRODUCT_PART_NAME, 220) };

		depth = 0;
	}

	public String getInfoName() {
		return TXT_PRODUCT_SELECTION_INFO_NAME;
	}

	/**
	 * determines the color value for a cell from a given value
	 * @param value Value of this cell
	 * @param gesperrt <code>true</code> if product is allowed to 
	 * 		configured, <code>false</code> otherwise 
	 * @return ColorValue
	 */
	protected ColorValue getColorValue(Object value, boolean gesperrt) {
		// Allowed rows use the current look-and-feel table background and selection colors.
		return getColorValue(value, gesperrt, UIManager
				.getColor("Table.background"), UIManager
				.getColor("Table.selectionBackground"));

	}

	/**
	 * determines the color value for a cell from a given value
	 * @param value Value of this cell
	 * @param gesperrt <code>true</code> if product is allowed to 
	 * 		configured, <code>false</code> otherwise 
	 * @param colors cell-background
	 * @param selectColor cell selection-background
	 * @return ColorValue
	 */
	protected ColorValue getColorValue(Object value, boolean gesperrt, Color colors, 
			Color selectColor) {
		Color color;
		Color selectionColor;
		String toolTip;

		// Rows whose flag is false are shown in light gray, gray when selected, with an error
		// tooltip; rows whose flag is true get the given colors and no tooltip.
		if (gesperrt) {
			color = colors;
			selectionColor = selectColor;
			toolTip = null;
		} else {
			color = Color.lightGray;
			selectionColor = Color.gray;
			toolTip = TXT_TIP_TEXT_ERROR_COPY_STK;
		}
		return getColorValue(value, color, selectionColor, toolTip);

	}

	// gets the textual color value
	//
	protected ColorValue getColorValue(Object value, Color color,
			Color selectionColor, String toolTip) {

		return new ColorValue(value, color, selectionColor, toolTip);
	}

	// updates the table data
	//
	public void setTableData(AdmArtikelStamm[] data) {
		super.setTableData(data);
	}

	// returns the cell value of given cell
	//
	public Object getValueAt(int row, int col) {

		AdmArtikelStamm PRODUCT = (AdmArtikelStamm) visibleRows
				.elementAt(row);

		switch (col) {
		case 0:
			return getColorValue(new ArtikelCellMarker(PRODUCT.artikel,
					 MesContext.instance().getWerkId()), checked[row]);
		case 1:
			// The name is passed as a method reference, so it is read when the I18nText asks for
			// it rather than here.
			return getColorValue(new I18nText(PRODUCT::getArtBez), checked[row]);
		}

		return PRODUCT;
	}

	/**
	 * sets the checked state of the visible rows
	 * @param data checked state per visible row
	 */
	public void setCheckedArt(boolean[] data) {
		// The array is stored as passed, so later changes by the caller show up here.
		checked = data;
	}

	/**
	 * @return the checked state of the visible rows
	 */
	public boolean[] getCheckedArt() {
		return checked;
	}

	// creates table columns with cell renderers and cell editors
	//
	public TableColumn[] createTableColumns() {

		TableColumn[] TC = super.createTableColumns();
		TC[0].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
		TC[1].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
		return TC;
	}

	// updates the usual table representation, the visible rows of
	// AdmArtikelStamm objects
	// 
	protected void updateVisibleRows() {

		// Anything other than an AdmArtikelStamm array, null included, gives an empty table.
		if (tableData instanceof AdmArtikelStamm[]) {
			visibleRows = new Vector(Arrays
					.asList((AdmArtikelStamm[]) tableData));
		} else {
			visibleRows = new Vector(0); // no product data, empty model
		}

	}

}
