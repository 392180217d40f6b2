/*
 * Backs a read-only table of MRP result groups (MrpResultGrpStruct), one row per material, across
 * 45 fixed columns. setRows and setData keep the full array in unfilteredrows.
 * filterDSPMaterialState derives rows from it by material state, then ROWS listeners and the table
 * are notified, and getValueAt maps each column index to a field of the record's req. Lookup
 * mappings for customers, material types and MEH arrive as property changes from a DSPModel and
 * are applied through jobs queued with GuiUtilities.invokeLater. Key presses and clicks on the
 * table become CellEvents sent to every CellListener, this model included, which opens popups or
 * forwards ActionEvents.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.FlagPropCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.CellEvent;
import com.peldato.gui.apptoolkit.mvc.event.CellListener;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.adis.InfoTextDialog;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPArtikelNummerStatusColorRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPBeschaffungsartRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPDispoModeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPInfoPopupView;
import com.peldato.mes.mrp.presentation.gui.DSPInfoRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialStateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPMaterialTriggerRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.date.DateConvert;
import com.peldato.util.date.Datum;
import com.peldato.util.math.Statistics;
import com.peldato.util.tool.KeyListTable;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.EventListener;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The model listens to itself as well as to others: the constructor registers it as a
 * CellListener, and setData attaches it as key and mouse listener of its table, so table input
 * flows back into cellTriggered.
 */
public class DSPMaterialTableModel extends EasyWorksDefaultTableModel
		implements Model, PropertyChangeListener, CellListener, MouseListener, KeyListener {
	/**
	 * Property name fired by every setData call, with null as old value and the unfiltered data as
	 * new value; because the old value is null, PropertyChangeSupport fires it on every call.
	 */
	public static final String ROWS = "DSPMaterialTableModelROWS";

	/**
	 * PropertyChange fuer den Dispodatum-Typ, Alter Dispo-Typ als alter Wert, neuer als neuer
	 */
	public static final String EVT_DISPO_DATE_TYPE_SET = "EVT_DISPO_DATE_TYPE_SET";

	protected FlagPropCellRenderer flagRenderer = new FlagPropCellRenderer();

	/**
	 * The renderer fields are created by field initializers, which run before the constructor
	 * body, so they exist when createColumnModel2 assigns them to their columns.
	 */
	protected DSPMaterialStateRenderer matStateRenderer = new DSPMaterialStateRenderer();

	protected DSPMaterialTriggerRenderer triggerRenderer = new DSPMaterialTriggerRenderer(
			DSPResource.DSPMaterialRequestTable_TXT_TRIGGER_INFO);

	/**
	 * Maps MEH codes to display values for column 37; getValueAt looks entries up with the string
	 * form of MEH, so codes without a matching entry show as null.
	 */
	HashMap mappingTable = new HashMap();

	protected DSPArtikelNummerStatusColorRenderer matArtikelByStatusRenderer = new DSPArtikelNummerStatusColorRenderer();

	/**
	 * Its mappings are replaced by updateMatTypeMappingsView when a DSPModel sends
	 * DSP_MAT_TYPE_MAPPINGS.
	 */
	protected MappingCellRenderer matTypeRenderer = new MappingCellRenderer();
	/**
	 * Its mappings are replaced by updateCustomerMappingsView when a DSPModel sends
	 * DSP_CUSTOMER_MAPPINGS.
	 */
	protected MappingCellRenderer customerRenderer = new MappingCellRenderer();

	protected DSPInfoRenderer manufacturerRenderer = new DSPInfoRenderer(
			DSPResource.DSPMaterialTable_TXT_MANUFACTURER_INFO);

	protected DSPInfoRenderer matInfoRenderer = new DSPInfoRenderer(DSPResource.DSPMaterialTable_TXT_MATERIAL_INFO);

	protected DSPBeschaffungsartRenderer beschaffungsartRenderer = new DSPBeschaffungsartRenderer();

	protected DSPDispoModeRenderer dispoModeRenderer = new DSPDispoModeRenderer();

	/**
	 * One popup shared by the material-state info and the article-status info; any key press other
	 * than Ctrl+H hides it again.
	 */
	protected DSPInfoPopupView materialStateView = new DSPInfoPopupView();

	/**
	 * Property Change Support
	 */
	protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
	/**
	 * Zugrunde liegende Daten Redundanz !
	 */
	protected Object[] rows = new Object[0];
	/**
	 * The full data last passed to setData; rows is either this same array or a filtered copy, and
	 * each filter change is reapplied to it.
	 */
	protected Object[] unfilteredrows = new Object[0];
	
	/**
	 * Filter Liste für DSPMaterial State
	 */
	List filterListMaterialState = null;
	/**
	 * Color for Row markers of a material, which has been marked as sperren
	 */
	protected final Color ROW_MARK_SPERR_COLOR = new Color(190, 190, 230, 80);

	/**
	 * Cleared after the first setData whether a table was present or not, so the key and mouse
	 * listeners are attached at most once, on that first call.
	 */
	private boolean first = true;
	/**
	 * Generic parameter object.
	 */
	protected KeyListTable parameter = new KeyListTable();

	/**
	 * After this constructor the columns exist and the model is its own CellListener, so no
	 * separate wiring is needed for the popups.
	 */
	public DSPMaterialTableModel() {
		super("DSPMaterialTableModel");
		// columnNames and columnWidths are declared further down but are instance initializers, so
		// they are already filled when this runs.
		createColumnModel2();
		// Registering itself here makes keyPressed and mouseClicked reach cellTriggered through
		// fireCellEvent.
		addCellListener(this);
	}

	/**
	 * Return Table in EasyWorksDefaultTable format
	 */
	public EasyWorksDefaultTable getEWTable() {
		// The cast requires the hosting table to be an EasyWorksDefaultTable; the event handlers
		// below rely on the same cast.
		return (EasyWorksDefaultTable) super.getTable();
	}

	/**
	 * Column titles, in the order of the column indices.
	 */
	protected String[] columnNames =
	{ "#", DSPResource.DSP_TXT_COL_MAT_STATE, DSPResource.DSP_TXT_COL_MAT_TRIGGER_INFO,
			DSPResource.DSP_TXT_COL_BESCHAFFUNGSART, DSPResource.DSP_TXT_COL_PRODUCT_FLAG,
			DSPResource.DSP_TXT_COL_PART_NUMBER, DSPResource.DSP_TXT_COL_SECOND_PART_NUMBER,
			DSPResource.DSP_TXT_COL_BOM_VERSION, DSPResource.DSP_TXT_COL_PART_NAME, DSPResource.DSP_TXT_COL_QTY_NEEDED,
			DSPResource.DSP_TXT_COL_QTY_NEED_ROUNDED, DSPResource.DSP_TXT_COL_ORDER_DATE,
			DSPResource.DSP_TXT_COL_DELIVERY_TIME, DSPResource.DSP_TXT_COL_DISPO_FENSTER,
			DSPResource.DSP_TXT_COL_DELIVERY_DATE, DSPResource.DSP_TXT_COL_MIN_LOSGROESSE, DSPResource.DSP_TXT_COL_QTY_ON_STOCK_LAST_MRP,
			DSPResource.DSP_TXT_COL_QTY_ON_STOCK_ACT, DSPResource.DSP_TXT_COL_QTY_QS_ON_STOCK_LAST_MRP, DSPResource.DSP_TXT_COL_QTY_REQUESTED,
			DSPResource.DSP_TXT_COL_QTY_ORDERED, DSPResource.DSP_TXT_COL_QTY_REQUESTED_MISSING,
			DSPResource.DSP_TXT_COL_TOT_QTY_REQUESTED, DSPResource.DSP_TXT_COL_TOT_QTY_ORDERED,
			DSPResource.DSP_TXT_COL_SAFETY_STOCK, DSPResource.DSP_TXT_COL_QTY_BOM, DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_PROZ,
			DSPResource.DSP_TXT_COL_MEHRVERBRAUCH_ANZ, DSPResource.DSP_TXT_COL_MAT_TYPE,
			DSPResource.DSP_TXT_COL_CALC_KOSTEN, DSPResource.DSP_TXT_COL_CALC_KOSTEN_BASIS,
			DSPResource.DSP_TXT_COL_ROUND_FAKTOR, DSPResource.DSP_TXT_COL_DISPONENT, DSPResource.DSP_TXT_COL_PURDEPT,
			DSPResource.DSP_TXT_COL_MAT_INFO, DSPResource.DSP_TXT_COL_MAT_CUSTOMER,
			DSPResource.DSP_TXT_COL_MANUFACTURER_INFO, DSPResource.DSP_TXT_COL_MEH, DSPResource.DSP_TXT_COL_MIN_BESTELLMENGE,
			DSPResource.DSP_TXT_COL_ME_ASKING_ORDER, DSPResource.DSP_TXT_COL_ARTIKEL_INDEX,
			DSPResource.DSP_TXT_COL_DURCHLAUFZEIT, DSPResource.DSP_TXT_COL_FERTIGUNGSSTEUER, DSPResource.DSP_TXT_COL_ABC_STATUS,
			DSPResource.DSP_TXT_COL_DISPO_MODE

	};

	/**
	 * Spaltenbreite: Dem Index der Spaltennamen tritt die hier angegebene Spaltenbreite zu.
	 */
	protected int[] columnWidths =
	{ 30, 35, 75, 60, 50, 90, 90, 50, 150, 75, 75, 100, 50, 50, 100, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 75, 80,
			80, 100, 100, 100, 90, 110, 110, 70, 100, 70, 30, 100, 100, 120, 70, 150, 70,
			100

	};

	/**
	 * Create a new TableColumnModel by adding the ArticleTableColumns with the right title and minwidth
	 * to the columnModel of the Table (inherited by the AbstractTableModel)
	 */
	private void createColumnModel2() {
		/** Add all columns to the TableColumnModel */
		for (int idx = 0; idx < columnNames.length; idx++)
			addColumn(columnNames[idx], columnNames[idx], idx, columnWidths[idx]);

		// Materialstatus rendern
		((EasyWorksDefaultTableColumn) columnModel
				.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_STATE)))
						.setCellRenderer(matStateRenderer);

		((EasyWorksDefaultTableColumn) columnModel
				.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_TRIGGER_INFO)))
						.setCellRenderer(triggerRenderer);
		((EasyWorksDefaultTableColumn) columnModel
				.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_BESCHAFFUNGSART)))
						.setCellRenderer(beschaffungsartRenderer);

		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_PART_NUMBER)))
				.setCellRenderer(matArtikelByStatusRenderer);
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_TYPE)))
				.setCellRenderer(matTypeRenderer);
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_INFO)))
				.setCellRenderer(matInfoRenderer);
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_CUSTOMER)))
				.setCellRenderer(customerRenderer);
		((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_MANUFACTURER_INFO)))
				.setCellRenderer(manufacturerRenderer);

		((EasyWorksDefaultTableColumn) columnModel
				.getColumn(columnModel.getColumnIndex(DSPResource.DSP_TXT_COL_DISPO_MODE)))
						.setCellRenderer(dispoModeRenderer);

	}

	/**
	 * columnNames, columnWidths and the cases in getValueAt must stay aligned: 45 entries each,
	 * indices 0 to 44.
	 */
	public int getColumnCount() {
		return columnNames.length;
	}

	/**
	 * Liefert die Anzahl Materialien (= Zeilen) zurück.
	 */
	public int getRowCount() {
		// rows is null only when setData was called directly with null and no filter was active;
		// the table then reports no rows.
		if (rows != null)
			return rows.length;
		return 0;
	}

	/**
	 * Name der Spalte mit dem Index col.
	 */
	public String getColumnName(int col) {
		// There is no bounds check; a col outside 0 to 44 throws ArrayIndexOutOfBoundsException.
		return columnNames[col];
	}

	/**
	 * Datensatz mit dem Index row.
	 */
	@Override
	public Object getRecord(int row) {
		// The index refers to the filtered rows array, not to unfilteredrows.
		return rows[row];
	}

	public Object[] getRows() {
		return rows;
	}

	/**
	 * Null and empty input both become an empty MrpResultGrpStruct array, so the filter and
	 * getRowCount always get a non-null array from this path.
	 */
	public void setRows(Object[] daten) {
		if (daten == null || daten.length == 0)
			daten = new MrpResultGrpStruct[0];
		setData(daten);
	}

	/**
	 * Setze alle Daten in das Modell ein.
	 */
	public void setData(Object[] data) {
		// The unfiltered data is stored first because the filter reads from it; listeners of ROWS
		// then receive this unfiltered array, not the filtered rows.
		unfilteredrows=data;
		filterDSPMaterialState();

		pcSupport.firePropertyChange(ROWS, null, data);

		// Listeners are attached only if the table already exists on the first call; a table
		// attached later is not wired here.
		if (first && getTable() != null) {
			getTable().addKeyListener(this);
			getTable().addMouseListener(this);
		}
		// repaint all ...
		first = false;
		// Fired last, after rows has been replaced, so the views re-read the new filtered rows.
		fireTableDataChanged();
	}

	/**
	 * Every cell is read-only; changes to records happen only through the info dialog in
	 * processActionShowMatInfo.
	 */
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	/**
	 * Diese Methode macht das eigentliche Mapping zwischen den Spaltennamen und den gefueleten Spalten im Datamodell
	 * des MATERIAL-Objekts.
	 */
	public Object getValueAt(int row, int col) {
		// Every record must be an MrpResultGrpStruct, although setData accepts any Object array;
		// anything else fails with ClassCastException here.
		MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct) rows[row];

		switch (col) {
		case 0:
			// A 1-based running number in the current filtered order: row 0 shows 1, and numbers
			// shift when the filter changes.
			return row + 1;
		case 1:
			// A state object is built on each call; the same factory drives the filter and the
			// status popup, which reads this column through getValueAt(ROW, 1).
			return DSPMaterialState.factoryGetDSPMaterialState(MATERIAL);
		case 2:
			// TRUE only when ME_NEED_STK is 0, SICHBESTAND is positive and ME_NEED is positive;
			// for example 0, 5 and 3 yield TRUE, while ME_NEED_STK 2 yields FALSE.
			return MATERIAL.req.ME_NEED_STK == 0 && MATERIAL.req.SICHBESTAND > 0 && MATERIAL.req.ME_NEED > 0
					? (Object) Boolean.TRUE
					: (Object) Boolean.FALSE;
		case 3:
			return MATERIAL.req.beschaffungsart;
		case 4:
			return MATERIAL.req.erzeugnisflag;
		case 5:
			// A new marker is built on each call from the article, the current werk id of
			// MesContext and the component id; matArtikelByStatusRenderer draws it.
			return new ArtikelCellMarker(MATERIAL.req.ARTIKEL, MesContext.instance().getWerkId(),
					MATERIAL.req.KOMPONENTE_ID, 0, false);
		case 6:
			return MATERIAL.req.sagArtikel;
		case 7:
			return MATERIAL.req.kompStkVers;
		case 8:
			return MATERIAL.req.ARTBEZ;
		case 9:
			return new Double(MATERIAL.req.ME_NEED);
		case 10:
			// Uses the static rounding below with the record's roundFaktor; a non-positive ME_NEED
			// shows 0.
			return new Double(getQtyNeededRounded(MATERIAL));
		case 11:
			// Derived from DATE_NEED, LIEFERZEIT and DISPOFENSTER by getOrderDate, wrapped as a
			// Datum.
			return new Datum(getOrderDate(MATERIAL));
		case 12:
			return MATERIAL.req.LIEFERZEIT;
		case 13:
			// DISPOFENSTER is widened to long for display.
			return (long) MATERIAL.req.DISPOFENSTER;
		case 14:
			// Currently equal to DATE_NEED; subclasses may override getDeliveryDate.
			return new Datum(getDeliveryDate(MATERIAL));
		case 15:
			return new Double(MATERIAL.req.MIN_LOSGROESSE);
		case 16:
			return new Double(MATERIAL.req.ME_ON_STOCK);
		case 17:
			return new Double(MATERIAL.req.ME_ON_STOCK_ACT);
		case 18:
			return new Double(MATERIAL.req.ME_QS_ON_STOCK);
		case 19:
			return new Double(MATERIAL.req.ME_ON_REQUEST);
		case 20:
			return new Double(MATERIAL.req.ME_ON_ORDER);
		case 21:
			return new Double(MATERIAL.req.ME_ON_REQUEST_NOCH_NICHT_BESTELLT);

		case 22:
			return new Double(MATERIAL.req.ME_ON_REQUEST_GES);
		case 23:
			return new Double(MATERIAL.req.ME_ON_ORDER_GES);
		case 24:
			return new Double(MATERIAL.req.SICHBESTAND);
		case 25:
			return new Double(MATERIAL.req.ME_NEED_STK);
		case 26:
			return new Double(MATERIAL.req.MEHRVERBRAUCH_PERC);
		case 27:
			return new Double(MATERIAL.req.MEHRVERBRAUCH_UNIT);
		case 28:
			return MATERIAL.req.MAT_TYP;
		case 29:
			return new Double(MATERIAL.req.calcKosten);
		case 30:
			return new Double(MATERIAL.req.calcKostenBasis);
		case 31:
			return new Double(MATERIAL.req.roundFaktor);
		case 32:
			return MATERIAL.req.disponentInfo;
		case 33:
			return MATERIAL.req.purdeptInfo;
		case 34:
			return MATERIAL.req.mInfo;
		case 35:
			return MATERIAL.req.CUST_ID;
		case 36:
			return MATERIAL.req.HERST_IDS;
		case 37:
			// Mengeneinheit auflösen
			return mappingTable.get("" + MATERIAL.req.MEH);
		case 38:
			return new Double(MATERIAL.req.minBestellmenge);
		case 39:
			return new Double(MATERIAL.req.meNeedOfAskOrder);
		case 40:
			return MATERIAL.req.artikelIndex;
		case 41:
			return new Double(MATERIAL.req.durchlaufZeit);
		case 42:
			return MATERIAL.req.frtgSteuerInfo;
		case 43:
			return MATERIAL.req.abcStatus;
		case 44:
			return MATERIAL.req.part_dispo_mode;
		}
		// Reached only for a column beyond 44; the whole record is returned then.
		return MATERIAL;
	}

	/**
	 * Return the context parameters for the given column.
	 */
	public Context getColumnContext(final int COL) {
		// The returned context ignores putParameter and answers only "WIDTH"; for example COL 8
		// yields 150, and any other name yields null.
		return new Context() {
			public void putParameter(String fieldname, Object obj) {
			}

			public Object getParameter(String fieldname) {
				if (fieldname.equals("WIDTH")) {
					return new Integer(columnWidths[COL]);
				}
				return null;
			}
		};
	}

	/**
	 * Current dispo date type.
	 */
	private int dispoDateType = 1;

	/**
	 * Set the type for displaying the dispotime(!) of the MATERIAL ( needed, order, deliverytime ).
	 */
	public void setDispoDateType(int dispodatetype) {
		// The old type is kept before the overwrite so the event can carry old and new;
		// PropertyChangeSupport fires nothing when both are equal, but the table is still
		// refreshed.
		int DISPO_DATE_TYPE = dispoDateType;
		dispoDateType = dispodatetype;
		fireTableDataChanged();
		pcSupport.firePropertyChange(EVT_DISPO_DATE_TYPE_SET, DISPO_DATE_TYPE, dispoDateType);
	}

	/**
	 * Get the type for displaying the dispotime(!) of the MATERIAL ( needed, order, deliverytime ).
	 */
	public int getDispoDateType() {
		return dispoDateType;
	}

	/**
	 * Calculate the order date of the given MATERIAL.
	 */
	protected long getOrderDate(MrpResultGrpStruct material) {
		// The order date is DATE_NEED minus the millisecond spans DateConvert gives for LIEFERZEIT
		// and DISPOFENSTER days; with LIEFERZEIT 10 and DISPOFENSTER 2 it lies 12 days before
		// DATE_NEED.
		return material.req.DATE_NEED - DateConvert.getMilliesForDays(material.req.LIEFERZEIT)
				- DateConvert.getMilliesForDays(material.req.DISPOFENSTER);
	}

	/**
	 * Calculate the delivery date of the given MATERIAL
	 */
	protected long getDeliveryDate(MrpResultGrpStruct material) {
		// The delivery date is the need date unchanged.
		return material.req.DATE_NEED;
	}

	/**
	 * Calculate the rounded needed quantity of the given MATERIAL
	 */
	public static double getQtyNeededRounded(MrpResultGrpStruct MATERIAL) {
		// Static so that callers without a model instance can compute the same rounded value
		// column 10 shows.
		return getQtyNeededRounded(MATERIAL.req.ME_NEED, MATERIAL.req.roundFaktor);
	}

	/**
	 * Round the given quantity by the given factor; non-positive quantities yield 0.
	 */
	public static double getQtyNeededRounded(double me, double roundFaktor) {
		// Zero, negative and NaN quantities all fail the me > 0.0 test and yield 0.0; only
		// positive quantities are passed to Statistics.getRoundedQuantity.
		return me > 0.0 ? Statistics.getRoundedQuantity(me, roundFaktor) : 0.0;
	}

	/**
	 * Hole dir die gemappten Kundennamen , trage sie in dieRenderer ein
	 */
	protected void updateCustomerMappingsView(final CodeValueMap[] CUSTOMER_MAPPINGS) {
		// Both the renderer update and the refresh run inside a job queued with
		// GuiUtilities.invokeLater, so propertyChange returns before the mapping takes effect.
		Runnable UI_JOB = new Runnable() {
			public void run() {
				// update the mapping of the customer renderer
				customerRenderer.setMappings((Map.Entry[]) CUSTOMER_MAPPINGS);
				// update all values
				fireTableDataChanged();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Hole dir die gemappten MEH, trage sie in die HashMap ein
	 */
	protected void updateQtyUnitMappingsView(final CodeValueMap[] QTY_UNIT_MAPPINGS) {
		Runnable UI_JOB = new Runnable() {
			public void run() {
				// Entries are added or overwritten but never removed, so codes from earlier
				// mapping events stay resolvable.
				for (int i = 0; i < QTY_UNIT_MAPPINGS.length; i++) {
					mappingTable.put(QTY_UNIT_MAPPINGS[i].getKey(), QTY_UNIT_MAPPINGS[i].getValue());
				}
				fireTableDataChanged();
			}
		};
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Update the view of the <code>MappingCellRenderer</code> by the given mapping.
	 */
	protected void updateMatTypeMappingsView(final CodeValueMap[] MAT_TYPE_MAPPINGS) {
		Runnable UI_JOB = new Runnable() {
			public void run() {
				// update the mapping of the material type renderer
				matTypeRenderer.setMappings((Map.Entry[]) MAT_TYPE_MAPPINGS);
				// update all values
				fireTableDataChanged();
			}
		};
		// Queued like the other two update methods, so the renderer change and the refresh happen
		// together in one job.
		GuiUtilities.invokeLater(UI_JOB);
	}

	/**
	 * Verarbeite die PropertyChange-notifications von den Models.
	 */
	public void propertyChange(PropertyChangeEvent pce) {
		// Only events whose source is a DSPModel are handled; of those, only the three mapping
		// property names are acted on and all others are ignored.
		if (pce.getSource() instanceof DSPModel) {
			if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
				CodeValueMap[] CUSTOMER_MAPPINGS = (CodeValueMap[]) pce.getNewValue();
				updateCustomerMappingsView(CUSTOMER_MAPPINGS);
				return;
			} else {
				if (pce.getPropertyName().equals("DSP_MAT_TYPE_MAPPINGS")) {
					CodeValueMap[] MAT_TYPE_MAPPINGS = (CodeValueMap[]) pce.getNewValue();
					updateMatTypeMappingsView(MAT_TYPE_MAPPINGS);
					return;
				} else {
					if (pce.getPropertyName().equals("DSP_QTY_UNIT_MAPPINGS")) {
						CodeValueMap[] QTY_UNIT_MAPPINGS = (CodeValueMap[]) pce.getNewValue();
						updateQtyUnitMappingsView(QTY_UNIT_MAPPINGS);
						return;
					}
				}
			}
			return;
		}
	}

	/*
	 * Model.Interface ----------------------------------------------------------------------------
	 */
	/**
	 * Start updating the table model by a controller (-> PropertyChangeListener)
	 */
	public boolean startUpdate(Controller controller) {
		// The Model interface is implemented without controller locking: no controller is ever
		// accepted, and getUpdatingController always returns null.
		return false;
	}

	/**
	 * Stop updating the table model by the controller (-> PropertyChangeListener)
	 */
	public void stopUpdate(Controller controller) throws IllegalAccessException {
	}

	/**
	 * The controller which is currently updating the table model
	 */
	public Controller getUpdatingController() {
		return null;
	}

	/**
	 * Fügt einen PropertyChangeListener in die Liste der Listener ein ( PropertyChangeSupport )
	 *
	 * @param pcl
	 *            Der hinzuzufügende PropertyChangelistener
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		// Listeners added here receive ROWS from setData and EVT_DISPO_DATE_TYPE_SET from
		// setDispoDateType.
		pcSupport.addPropertyChangeListener(pcl);
	}

	/**
	 * Entfernt einen PropertyChangeListener in die Liste der Listener ( PropertyChangeSupport)
	 *
	 * @param pcl
	 *            Der zu entfernende PropertyChangelistener
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.removePropertyChangeListener(pcl);
	}

	/**
	 * Add an <code>ActionListener</code> to be notified in case of an InfoEvent related to the currently
	 * displayed material data.
	 */
	public void addActionListener(ActionListener pcl) {
		// ActionListeners share the inherited listenerList with CellListeners, kept apart by their
		// class key; they receive the trigger-info and manufacturer-info events.
		listenerList.add(ActionListener.class, pcl);
	}

	/**
	 * Remove an added <code>ActionListener</code>.
	 */
	public void removeActionListener(ActionListener pcl) {
		listenerList.remove(ActionListener.class, pcl);
	}

	/**
	 * Add an <code>CellListener</code> to be notified in case of some change in the currently displayed
	 * material data.
	 */
	public void addCellListener(CellListener cl) {
		listenerList.add(CellListener.class, cl);
	}

	/**
	 * Remove an added <code>CellListener</code>.
	 */
	public void removeCellListener(CellListener cl) {
		listenerList.remove(CellListener.class, cl);
	}

	/**
	 * Fire an event related to a changing cell.
	 */
	protected void fireCellEvent(CellEvent ce) {
		// Listeners are called one after another on the calling thread; this model is among them,
		// so its own cellTriggered runs as part of this loop.
		EventListener[] CELL_LISTENERS = listenerList.getListeners(CellListener.class);
		for (int l = 0; l < CELL_LISTENERS.length; l++)
			((CellListener) CELL_LISTENERS[l]).cellTriggered(ce);
	}

	/*
	 * MouseListener.Interface ----------------------------------------------------------------------------
	 */
	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	/*
	 * KeyListener.Interface ----------------------------------------------------------------------------
	 */
	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Every key press is forwarded with the sorted selected row and selected column; cellTriggered
	 * decides whether to consume it or to hide the popup.
	 */
	public void keyPressed(KeyEvent e) {
		fireCellEvent(new CellEvent(getTable(), e, 0,
				((EasyWorksDefaultTable) getTable()).getSelectedRowSorted(), getTable().getSelectedColumn(), false));
	}

	/**
	 * Fired for every click, whatever its count; cellTriggered separates double clicks from single
	 * ones.
	 */
	public void mouseClicked(MouseEvent me) {
		fireCellEvent(new CellEvent(getTable(), me, 0,
				((EasyWorksDefaultTable) getTable()).getSelectedRowSorted(), getTable().getSelectedColumn(), false));
	}

	/*
	 * CellListener.Interface ----------------------------------------------------------------------------
	 */
	/**
	 * Implement this method to react on a <code>CellEvent</code> occurred on the ItacTable hosting the
	 * currently displayed
	 * data.
	 */
	public void cellTriggered(CellEvent ce) {
		EventObject TRIGGER = ce.getTrigger();
		if (TRIGGER instanceof KeyEvent) {
			KeyEvent KEY_TRIGGER = (KeyEvent) TRIGGER;
			// Ctrl+H is only consumed and leaves the popup as it is; every other key event hides a
			// showing popup and refreshes the table.
			if (KEY_TRIGGER.getID() == KeyEvent.KEY_PRESSED && KEY_TRIGGER.isControlDown()
					&& KEY_TRIGGER.getKeyCode() == KeyEvent.VK_H) {
				KEY_TRIGGER.consume();
			} else {
				if (materialStateView.isShowing()) {
					materialStateView.hide();
					fireTableDataChanged();
				}
				return;
			}
		} else if (TRIGGER instanceof MouseEvent) {
			MouseEvent MOUSE_TRIGGER = (MouseEvent) TRIGGER;
			// On a double click the target columns are looked up by their resource titles; the
			// result and getSelectedColumn are both view positions, so the match still holds after
			// columns are moved.
			if (MOUSE_TRIGGER.getID() == MouseEvent.MOUSE_CLICKED && MOUSE_TRIGGER.getClickCount() > 1) {
				int ROW = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
				int COL = ((EasyWorksDefaultTable) getTable()).getSelectedColumn();
				// get the column which is responsible for triggering an details
				// view popup
				int ART_COLUMN = ((EasyWorksDefaultTable) getTable()).getColumnModel()
						.getColumnIndex(DSPResource.DSP_TXT_COL_PART_NUMBER);
				int AUSLOESER_COLUMN = ((EasyWorksDefaultTable) getTable()).getColumnModel()
						.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_TRIGGER_INFO);

				int MAT_COLUMN = ((EasyWorksDefaultTable) getTable()).getColumnModel()
						.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_INFO);

				int HERST_COLUMN = ((EasyWorksDefaultTable) getTable()).getColumnModel()
						.getColumnIndex(DSPResource.DSP_TXT_COL_MANUFACTURER_INFO);

				if (COL == ART_COLUMN) {
					Rectangle CELL_RECT = getTable().getCellRect(ROW, COL, false);
					// The popup is placed at the cell's left edge, one row height below the cell's
					// top, so it opens just below the clicked cell.
					Point LOCATION = new Point(CELL_RECT.x, CELL_RECT.y + getTable().getRowHeight());

					processActionShowArtikelSperrInfo(LOCATION);
				} else {
					if (COL == AUSLOESER_COLUMN) {
						// The remaining columns only forward an ActionEvent or open the info
						// dialog; double clicks on other columns do nothing.
						processActionShowMatTriggerInfo();
					} else if (COL == MAT_COLUMN) {
						processActionShowMatInfo();
					} else if (COL == HERST_COLUMN) {
						processActionShowManufacturerInfo();
					}
				}
				return;
			} else {
				// Any click that is not a double click opens the state popup, but only on the
				// status column; it reads model column 1, wherever that column is shown.
				int ROW = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
				int COL = ((EasyWorksDefaultTable) getTable()).getSelectedColumn();
				// get the column which is responsible for triggering an details
				// view popup
				int STATUS_COLUMN = ((EasyWorksDefaultTable) getTable()).getColumnModel()
						.getColumnIndex(DSPResource.DSP_TXT_COL_MAT_STATE);
				if (COL == STATUS_COLUMN) {
					Rectangle CELL_RECT = getTable().getCellRect(ROW, COL, false);
					showMaterialStateInfo(getValueAt(ROW, 1),
							new Point(CELL_RECT.x, CELL_RECT.y + getTable().getRowHeight()));
				}
			}
		}
	}

	/**
	 * Show the material state information at the given position.
	 */
	protected void showMaterialStateInfo(Object materialState, Point location) {
		// The popup text is the toString of the state object built for column 1.
		materialStateView.setText(materialState.toString());
		materialStateView.show(getTable(), location.x, location.y);
	}

	/**
	 * Show the information for the currently selected material. As long as no information about
	 * ban, lock ... is set no pop up is shown.
	 */
	protected void processActionShowArtikelSperrInfo(Point location) {
		// The selected row is read again here instead of being passed in; status values 1, 2 and 3
		// choose the text, and any other value hides the popup.
		int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
		MrpResultGrpStruct SELECTED_MAT = (MrpResultGrpStruct) getRecord(row);
		if (SELECTED_MAT == null)
			return;
		// status 2: blocked, 3: deleted, 1: discharged
		if (SELECTED_MAT.req.artikelStatus == 2) {
			materialStateView.setText(DSPResource.DSPMaterialTable_TXT_TOOLTIP_ARTIKEL_STATUS_BLOCKED);
			materialStateView.show(getTable(), location.x, location.y);
		} else if (SELECTED_MAT.req.artikelStatus == 3) {
			materialStateView.setText(DSPResource.DSPMaterialTable_TXT_TOOLTIP_ARTIKEL_STATUS_DELETED);
			materialStateView.show(getTable(), location.x, location.y);
		} else if (SELECTED_MAT.req.artikelStatus == 1) {
			materialStateView.setText(DSPResource.DSPMaterialTable_TXT_TOOLTIP_ARTIKEL_STATUS_DISCHARGED);
			materialStateView.show(getTable(), location.x, location.y);
		} else {
			materialStateView.setVisible(false);
		}
	}

	protected void processActionShowMatInfo() {
		try {
			int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
			MrpResultGrpStruct rowData = (MrpResultGrpStruct) getRecord(row);
			// -1 means that no new text id was produced.
			long newId = (long) -1;
			boolean onlyView = false;

			InfoTextDialog qsText = new InfoTextDialog(rowData.req.mInfo, rowData.req.werkId, rowData.req.KOMPONENTE_ID,
					12);

			if (onlyView)
				qsText.setViewMode();

			qsText.setVisible(true);

			// The new id is read right after setVisible returns; only a non-negative id replaces
			// mInfo, and the record in rows is changed in place without a table refresh.
			newId = qsText.getNewId();
			if (newId >= 0) {
				rowData.req.mInfo = newId;
			}
		} catch (Throwable ex) {
			// Any Throwable, including a ClassCastException from getRecord, goes to the GUI
			// exception handler, so the double-click handler never throws into the table.
			EwExceptionHandlerGUI.instance().consumeAll(ex);
		}
	}

	/**
	 * Notify the listeners about a trigger information click.
	 */
	protected void processActionShowMatTriggerInfo() {
		// No popup is shown here; the selected record travels under "SELECTED_MATERIAL" in the
		// event, and the listeners decide what to display.
		int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
		Object SELECTED_MATERIAL = (MrpResultGrpStruct) getRecord(row);
		if (SELECTED_MATERIAL == null)
			return;
		BoundActionEvent INFO_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				"DSPMaterialView~EVT_SHOW_MAT_TRIGGER_INFO");
		INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
		fireActionEvent(INFO_EVENT);
	}

	/**
	 * Notify the listeners about hersteller info click.
	 */
	protected void processActionShowManufacturerInfo() {
		// Same pattern as the trigger info, with a different command string for the manufacturer
		// column.
		int row = ((EasyWorksDefaultTable) getTable()).getSelectedRowSorted();
		Object SELECTED_MATERIAL = (MrpResultGrpStruct) getRecord(row);
		if (SELECTED_MATERIAL == null)
			return;
		BoundActionEvent INFO_EVENT = new BoundActionEvent(this, ActionEvent.ACTION_PERFORMED,
				"DSPMaterialView~EVT_SHOW_MANUFACTURER_INFO");
		INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
		fireActionEvent(INFO_EVENT);
	}

	/**
	 * Fire an action event to all registered ActionListeners.
	 */
	protected void fireActionEvent(ActionEvent ae) {
		// Delivery is synchronous on the calling thread, in the order that getListeners returns.
		EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
		for (int l = 0; l < ACTION_LISTENERS.length; l++)
			((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
	}

	/**
	 * Setze einen Modelparameter. Mit dem Schlüssel kann dieser spaeter wieder geholt werden. Beispiel z.B. der
	 * Filterstring in der
	 * Materialtabelle.
	 * 
	 * @param key
	 *            Der Schlüssel
	 * @param value
	 *            Der Wert
	 */
	public void putParameter(String key, Object value) {
		// Free-form parameters kept apart from the row data; neither the filter nor getValueAt
		// reads them.
		parameter.put(key, value);
	}

	/**
	 * Liefere einen Modelparameter, der mit dem Schlüssel gesetzt wurde. Beispiel z.B. der
	 * Filterstring in der
	 * Materialtabelle.
	 * 
	 * @param key
	 *            Der Schlüssel
	 * @return Der Wert
	 */
	public Object getParameter(String key) {
		return parameter.get(key);
	}
	/**
	 * With no filter, rows is the same array as unfilteredrows. Otherwise a record is kept if its
	 * state equals any filter entry, the break keeps a record from being added twice, and order is
	 * preserved: states A, B, A with filter [A] keep the first and third record.
	 */
	private void filterDSPMaterialState(){
		if(filterListMaterialState == null || filterListMaterialState.size() == 0){
			rows=unfilteredrows;
		}
		else{
			List list = new ArrayList();
			for(int i=0;i<unfilteredrows.length;++i){
				MrpResultGrpStruct mat = (MrpResultGrpStruct) unfilteredrows[i];
				for(int j=0;j<filterListMaterialState.size();++j){
					if (DSPMaterialState.factoryGetDSPMaterialState(mat).equalsState(filterListMaterialState.get(j))){
						list.add(mat);
						break;
					}
				}
			}
			rows=list.toArray();
				
		}
	}
	/**
	 * The list is stored by reference, and setData re-runs the filter on the current data, which
	 * also fires ROWS and refreshes the table; a null or empty list clears the filter.
	 */
	public void setNewDSPMaterialStateFilter(List filterlistDSPMaterialState){
		filterListMaterialState=filterlistDSPMaterialState;
		setData(unfilteredrows);
	}
}
