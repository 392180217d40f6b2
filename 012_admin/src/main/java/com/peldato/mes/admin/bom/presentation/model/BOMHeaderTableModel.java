/*
 * Presents one BOM header node as a single table row of 17 columns, where each column index
 * selects a display header and a property name via VISIBLE_BOM_PROPERTIES. setRootNodeObject feeds
 * the node into the table data and updateVisibleRows turns it into the only visible row.
 * getValueAt, setValueAt and isCellEditable then resolve cells through that row's property table,
 * except for a few columns computed straight from the StkHeader. Editing and the MDA marker mode
 * both depend on the static DTBModel edit flags, and createTableColumns attaches column-specific
 * renderers and the ECN editor.
 */
package com.peldato.mes.admin.bom.presentation.model;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.text.NumberDocument;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBColumnInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBModel;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObject;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeObjectProperty;
import com.peldato.mes.admin.bom.presentation.view.BEDateCellRenderer;
import com.peldato.mes.admin.bom.presentation.view.BETableCellEditor;
import com.peldato.mes.admin.bom.presentation.view.BomMdaCellMarker;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesTrimTableCellEditor;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTableCellRenderer;
import com.peldato.mes.util.constants.core.Constants;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.tool.Version;

import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * Defines the table model for BOM list view.
 */
public class BOMHeaderTableModel extends BETableModel implements Resources {

	private static final long serialVersionUID = Version.createSerialVersionUID("$Revision: 1.8 $");
	public static final int COL_PART_NUMBER = 0;
	public static final int COL_PART_NAME = 1;
	public static final int COL_TYPE = 2;
	public static final int COL_VERSION = 3;
	public static final int COL_VERSION_MDA = 4;
	public static final int COL_START_DATE = 5;
	public static final int COL_ECN = 6;
	public static final int COL_ECN_HOST = 7;
	public static final int COL_ECN_HOST_MDA = 8;
	public static final int COL_CUST_MAT_NO = 9;
	public static final int COL_BASIC_UNIT_NO = 10;
	public static final int COL_BASIC_UNIT_NAME = 11;
	public static final int COL_STK_AUS = 12;
	public static final int COL_AP_VERSION = 13;
	public static final int COL_AP_ALT = 14;
	public static final int COL_PADS_TOP = 15;
	public static final int COL_PADS_BOTTOM = 16;
	/**
	 * Every array in this class is sized by COLUMNS and indexed by the COL_ constants, so adding a
	 * column means raising this count and filling the new slot in the static block and in the
	 * constructor.
	 */
	public static final int COLUMNS = 17; // Number of columns
	
	// Array of visible property names (order of the array indicates the columns order)
	protected static final String[] VISIBLE_BOM_PROPERTIES = new String[COLUMNS];
	static {
		// Each entry is the key used to look up a property in the node's property table. The
		// empty-named columns are answered directly from the StkHeader in getValueAt and are
		// rejected in isCellEditable, so those methods never look up their names.
		VISIBLE_BOM_PROPERTIES[COL_PART_NUMBER] = "Part Number";
		VISIBLE_BOM_PROPERTIES[COL_PART_NAME] = "Part Name";
		VISIBLE_BOM_PROPERTIES[COL_TYPE] = "BOM Type";
		VISIBLE_BOM_PROPERTIES[COL_VERSION] = "BOM Version";
		VISIBLE_BOM_PROPERTIES[COL_VERSION_MDA] = "";
		VISIBLE_BOM_PROPERTIES[COL_START_DATE] = "Start Date";
		VISIBLE_BOM_PROPERTIES[COL_ECN] = "ECN";
		VISIBLE_BOM_PROPERTIES[COL_ECN_HOST] = "ECN Host";
		VISIBLE_BOM_PROPERTIES[COL_ECN_HOST_MDA] = "";
		VISIBLE_BOM_PROPERTIES[COL_CUST_MAT_NO] = "";
		VISIBLE_BOM_PROPERTIES[COL_BASIC_UNIT_NO] = "";
		VISIBLE_BOM_PROPERTIES[COL_BASIC_UNIT_NAME] = "";
		VISIBLE_BOM_PROPERTIES[COL_STK_AUS] = "STK AUSG";
		VISIBLE_BOM_PROPERTIES[COL_AP_VERSION] = "AP_VERSION";
		VISIBLE_BOM_PROPERTIES[COL_AP_ALT] = "AP_ALT";
		VISIBLE_BOM_PROPERTIES[COL_PADS_TOP] = "Pad Count Top";
		VISIBLE_BOM_PROPERTIES[COL_PADS_BOTTOM] = "Pad Count Bottom";
	}

	protected final ResourcePool aResPool = ResourcePool.getInstance();
	protected final String TXT_COL_BOM_PART_NUMBER = aResPool.getString(60508);
	protected final String TXT_COL_BOM_PART_NAME = aResPool.getString(60429);
	protected final String TXT_COL_BOM_TYPE = aResPool.getString(94893);
	protected final String TXT_COL_BOM_VERSION = aResPool.getString(60445);
	protected final String TXT_COL_BOM_START_DATE = aResPool.getString(60455);
	protected final String TXT_COL_BOM_ECN = aResPool.getString(60459);
	protected final String TXT_COL_BOM_ECN_HOST = aResPool.getString(60248);
	protected final String TXT_COL_BOM_CUST_MAT_NO = aResPool.getString(60395);
	protected final String TXT_COL_BOM_BASIC_UNIT_NO = aResPool.getString(60379);
	protected final String TXT_COL_BOM_BASIC_UNIT_NAME = aResPool.getString(60345);
	protected final String TXT_COL_BOM_STK_AUS = aResPool.getString(60421);
	protected final String TXT_COL_BOM_MDA_ELEMENTS_HOST = resPool.getString(72167);
	protected final String TXT_COL_BOM_MDA_ELEMENTS_PROZ = aResPool.getString(72151);
	protected final String TXT_COL_BOM_LIST_AP_VERSION = aResPool.getString(58468,
			"AP_VERSION");
	protected final String TXT_COL_BOM_LIST_AP_ALT = aResPool.getString(58550,
			"AP_ALT");
	protected final String TXT_COL_BOM_PADS_TOP = aResPool.getString(96298);
	protected final String TXT_COL_BOM_PADS_BOTTOM = aResPool.getString(96299);
	
	protected BEDateCellRenderer startDateRenderer = new BEDateCellRenderer();
	protected MesTrimTableCellEditor trimEditor = new MesTrimTableCellEditor();
	protected NumberDocument numericECNDocument = new NumberDocument(12, true);
	protected BETableCellEditor numericECNEditor = new BETableCellEditor();

	/**
	 * Construct the BOM list model.
	 * 
	 * @param editRoot  root BOM node object.
	 * @param beEditModel  edit model.
	 */
	public BOMHeaderTableModel(BOMNodeObject editRoot, BEEditModel beEditModel) {
		super(editRoot, beEditModel);
		
		// Create and set table columns
		dtbColumnInfos = new DTBColumnInfo[COLUMNS];
		// Each slot is filled at the index of its COL_ constant, so header text lines up with the
		// property names above. The header texts come from the resource fields built just before
		// the constructor body runs.
		dtbColumnInfos[COL_PART_NUMBER] = new DTBColumnInfo(TXT_COL_BOM_PART_NUMBER, 80);
		dtbColumnInfos[COL_PART_NAME] = new DTBColumnInfo(TXT_COL_BOM_PART_NAME, 120);
		dtbColumnInfos[COL_TYPE] = new DTBColumnInfo(TXT_COL_BOM_TYPE, 50);
		dtbColumnInfos[COL_VERSION] = new DTBColumnInfo(TXT_COL_BOM_VERSION, 60);
		dtbColumnInfos[COL_VERSION_MDA] = new DTBColumnInfo(TXT_COL_BOM_MDA_ELEMENTS_PROZ, 30);
		dtbColumnInfos[COL_START_DATE] = new DTBColumnInfo(TXT_COL_BOM_START_DATE, 100);
		dtbColumnInfos[COL_ECN] = new DTBColumnInfo(TXT_COL_BOM_ECN, 120);
		dtbColumnInfos[COL_ECN_HOST] = new DTBColumnInfo(TXT_COL_BOM_ECN_HOST, 100);
		dtbColumnInfos[COL_ECN_HOST_MDA] = new DTBColumnInfo(TXT_COL_BOM_MDA_ELEMENTS_HOST, 30);
		dtbColumnInfos[COL_CUST_MAT_NO] = new DTBColumnInfo(TXT_COL_BOM_CUST_MAT_NO, 80);
		dtbColumnInfos[COL_BASIC_UNIT_NO] = new DTBColumnInfo(TXT_COL_BOM_BASIC_UNIT_NO, 80);
		dtbColumnInfos[COL_BASIC_UNIT_NAME] = new DTBColumnInfo(TXT_COL_BOM_BASIC_UNIT_NAME, 120);
		dtbColumnInfos[COL_STK_AUS] = new DTBColumnInfo(TXT_COL_BOM_STK_AUS, 80);
		dtbColumnInfos[COL_AP_VERSION] = new DTBColumnInfo(TXT_COL_BOM_LIST_AP_VERSION, 80);
		dtbColumnInfos[COL_AP_ALT] = new DTBColumnInfo(TXT_COL_BOM_LIST_AP_ALT, 80);
		dtbColumnInfos[COL_PADS_TOP] = new DTBColumnInfo(TXT_COL_BOM_PADS_TOP, 50);
		dtbColumnInfos[COL_PADS_BOTTOM] = new DTBColumnInfo(TXT_COL_BOM_PADS_BOTTOM, 50);
		// Binds the numeric document to the ECN editor, so the editor's text goes through that
		// document.
		numericECNEditor.setDocument(numericECNDocument);
		
		depth = 0;
	}

	/**
	 * Set the root object (a BOM node object).
	 * 
	 * @param rootNodeObject  root object.
	 */
	@Override
	public void setRootNodeObject(DTBNodeObject rootNodeObject) {
		// The root is stored whatever its type, but the table data is replaced only for a
		// BOMNodeObject; any other root leaves the previous table data in place.
		dtbRootObject = rootNodeObject;
		if (dtbRootObject instanceof BOMNodeObject) {
			setTableData(dtbRootObject);
		}
	}

	/**
	 * Update the visible table rows  (a single row must be visible).
	 */
	@Override
	protected void updateVisibleRows() {
		// A new vector is built on each call and holds either the single BOM node or nothing, so
		// row 0 is the only row any other method can address.
		visibleRows = new Vector<Object>();
		if (tableData instanceof BOMNodeObject) {
			visibleRows.addElement(tableData);
		}
	}

	/**
	 * Check if a cell is editable.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		// Both static flags must be true; if either is false, no cell in the table can be edited.
		if (DTBModel.isEditMode() && DTBModel.isBomEditMode()) {
			switch (col) {
				case COL_VERSION_MDA:
				case COL_ECN_HOST_MDA:
				case COL_CUST_MAT_NO:
				case COL_BASIC_UNIT_NO:
				case COL_BASIC_UNIT_NAME:
					// MDA and READ ONLY column not editable
					return false;
				default:
					// All others are handled by that property editable value
					BOMNodeObject nodeObject = (BOMNodeObject) visibleRows.elementAt(row);
					String propertyName = VISIBLE_BOM_PROPERTIES[col];
					DTBNodeObjectProperty property = nodeObject.getPropertyTable().get(propertyName);
					return property.isEditable();
			}
		} else {
			// Current view mode is not the edit mode => cannot edit
			return false;
		}
	}

	/**
	 * Get the value of a BOM property identified by specified row and column.
	 * 
	 * @param row  row index.
	 * @param col  column index.
	 * @return row and column value.
	 */
	@Override
	public Object getValueAt(int row, int col) {
		BOMNodeObject nodeObject = (BOMNodeObject) visibleRows.elementAt(row);
		StkHeader stkHeader = nodeObject.getBOMInfo();
		// MODE_EDIT is kept only when both edit flags hold, which is the same test isCellEditable
		// uses. Otherwise MODE_VIEW is used, so the MDA markers open in a mode that matches
		// whether the row can be edited.
		long mode = MDAElementChooser.MODE_EDIT;
		if (!DTBModel.isEditMode() || !DTBModel.isBomEditMode())
			mode = MDAElementChooser.MODE_VIEW;
		switch (col) {
			case COL_VERSION_MDA:
				// The marker carries the mode, the id from MesContext.instance().getWerkId() and
				// the header. The version and host MDA columns differ only in the short code
				// passed here.
				return new BomMdaCellMarker(mode, (short) -2, MesContext.instance().getWerkId(), stkHeader);
			case COL_PART_NAME:
				// The header is translated first, and the cell wraps the getArtikelBez method
				// reference, so the name shown comes through that getter.
				I18nTranslationCache.translate(stkHeader);
				return new I18nText(stkHeader::getArtikelBez);
			case COL_ECN_HOST_MDA:
				// The host MDA marker is shown only when stk_host has text. For example, a null or
				// "" stk_host yields a null cell instead of a marker.
				if (stkHeader.stk_host != null && stkHeader.stk_host.length() != 0) {
					return new BomMdaCellMarker(mode, (short) -3, MesContext.instance().getWerkId(), stkHeader);
				} else {
					return null;
				}
			case COL_TYPE:
				// A null bomType is shown as an empty string, so the cell never receives null.
				if(stkHeader.bomType != null)
					return stkHeader.bomType;
				else
					return "";
			case COL_CUST_MAT_NO:
				return stkHeader.sag_artikel;
			case COL_BASIC_UNIT_NO:
				// When lp_id is 0, the basic unit number and name cells both show an empty string
				// instead of header data.
				return stkHeader.lp_id != 0 ? stkHeader.lp : "";
			case COL_BASIC_UNIT_NAME:
				return stkHeader.lp_id != 0 ? new I18nText(stkHeader::getLpBez) : "";
			default:
				// All other columns return the stored property value, found by the column's name
				// in the node's property table.
				String propertyName = VISIBLE_BOM_PROPERTIES[col];
				DTBNodeObjectProperty property = nodeObject.getPropertyTable().get(propertyName);
				return property.getValue();
		}
	}

	/**
	 * Set value for a BOM property.
	 * 
	 * @param value  property value.
	 * @param row  row index.
	 * @param col  column index.
	 */
	@Override
	public void setValueAt(Object value, int row, int col) {
		BOMNodeObject nodeObject = (BOMNodeObject) visibleRows.elementAt(row);
		String propertyName = VISIBLE_BOM_PROPERTIES[col];
		// The property is looked up before the switch for every column, including those whose
		// special handling follows.
		DTBNodeObjectProperty property = nodeObject.getPropertyTable().get(propertyName);
		switch (col) {
			case COL_PADS_TOP:
			case COL_PADS_BOTTOM:
				// Pad counts accept integers or numeric text; blank text clears the value
				if (value instanceof String) {
					// Surrounding whitespace is dropped before parsing. For example, " 42 "
					// becomes Integer 42, while "4x" throws NumberFormatException and the method
					// returns without storing anything or touching the update state.
					String valueString = ((String) value).trim();
					if(valueString.length() == 0) {
						value = null;
					} else {
						try {
							Integer newValue = Integer.parseInt(valueString);
							value = newValue;
						} catch (NumberFormatException ex) {
							return;
						}
					}
				} else if (value != null && !(value instanceof Integer)) {
					// Any other non-null type, such as a Long, is rejected silently in the same
					// way. Only null, an Integer or parsable text gets past this point.
					return;
				}
				break;
			default:
				break;
		}
		// Columns other than the pad counts pass the value through unchanged.
		property.setValue(value);
		// An UPDATE information have to be set 
		StkHeader stkHeader = nodeObject.getBOMInfo();
		// After every accepted value, the header's update code is advanced through
		// Constants.getNewUpdateState, even when the new value equals the old one. This step is
		// skipped when the header or its update info is null.
		if (stkHeader != null && stkHeader.stkUpdateInfo != null) {
			stkHeader.stkUpdateInfo.updateCode = Constants.getNewUpdateState(stkHeader.stkUpdateInfo.updateCode, 0);
		}
	}

	/**
	 * Overridden, returns always false!
	 */
	@Override
	public boolean isKeyViolation(Object value, int row, int col) {
		return false;
	}

	/**
	 * Create the table columns.
	 * 
	 * @return table columns.
	 * @see com.peldato.mes.admin.bom.presentation.model.BETableModel#createTableColumns()
	 */
	@Override
	public TableColumn[] createTableColumns() {
		// The base class builds the columns, and only selected entries are changed here. The
		// indices assume the returned array follows the COL_ order set up in the constructor.
		TableColumn[] TC = super.createTableColumns();
		TC[COL_VERSION_MDA].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
		TC[COL_START_DATE].setCellRenderer(startDateRenderer);
		TC[COL_ECN_HOST_MDA].setCellRenderer(EasyWorksDefaultTableCellRenderer.getInstance());
		TC[COL_ECN].setCellEditor(trimEditor);
		return TC;
	}
}
