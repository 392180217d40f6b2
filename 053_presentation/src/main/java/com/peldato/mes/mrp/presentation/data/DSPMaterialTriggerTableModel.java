/*
 * Serves a read-only Swing table of dispo overview items for one material, with one row per item
 * showing stock, outflow and inflow quantities from the last MRP run beside the actual ones.
 * setData is the entry point: it stores the MRP result group and the overview struct, swaps in the
 * item rows, picks the first outline contract or an empty placeholder, and fires property-change
 * events in that order. getValueAt wraps every cell in a ColorValue whose background depends on
 * the item date, the interval from setDSPMaterialInterval, the dispo mode and the lead time. A
 * reentrant controller lock counts updates, and the model also holds three sub-table models and a
 * free parameter table.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.DispoUebersichtStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatRequestEwBedarfStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.RahmenVertragStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.date.Datum;
import com.peldato.util.math.Statistics;
import com.peldato.util.tool.DeepCopy;
import com.peldato.util.tool.KeyListTable;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class DSPMaterialTriggerTableModel extends EasyWorksDefaultTableModel implements Model, PropertyChangeListener {

	/**
	 * Precision passed to Statistics.roundValue for every quantity column (2, 3, 5, 7 to 11).
	 */
	private final int DECIMALPLACES = 3;

	public static final String EVT_DSP_MATERIAL_TRIGGER_DATA_CHANGED = "EVT_DSP_MATERIAL_TRIGGER_DATA_CHANGED";
	public static final String EVT_DSP_MATERIAL_OUTLINE_CONTRACTL_CHANGED = "EVT_DSP_MATERIAL_OUTLINE_CONTRACTL_CHANGED";

	/**
	 * Current outline contract; setData replaces it with the first rahmenVertrag entry or with the
	 * empty placeholder below, so it is not set to null on that path.
	 */
	protected RahmenVertragStruct dspMaterialOutlineContract = new RahmenVertragStruct("", "", 0, 0.0);
	/**
	 * Shared empty placeholder used when the overview carries no outline contract.
	 */
	protected RahmenVertragStruct dspMaterialOutlineContractLeer = new RahmenVertragStruct("", "", 0, 0.0);

	protected DSPMaterialSupplierTableModel dspMaterialSupplierTableModel = new DSPMaterialSupplierTableModel();
	protected DSPExternalMaterialOrderTableModel dspExternalMaterialOrderTableModel = new DSPExternalMaterialOrderTableModel();
	protected DSPInternalMaterialOrderTableModel dspInternalMaterialOrderTableModel = new DSPInternalMaterialOrderTableModel();

	protected String[] columnNames = {

			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_STATUS,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_DATE_NEEDED,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_CALC_STOCK_QTY_LASTMRP,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ABGANG,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_ABGANG_TYP,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ZUGANG_LASTMRP,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_ZUGANG_TYP,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_DIFF_ABGANG_ACT,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_DIFF_ZUGANG_ACT,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_CALC_STOCK_QTY_ACT,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ABGANG_ACT,
			DSPResource.DSPMaterialTriggerTableModel_TXT_COL_QTY_ZUGANG_ACT };

	/** Current dispo result data. */
	protected MrpResultGrpStruct dspMaterial = null;
	private DispoUebersichtStruct dispoUebersichtStruct = null;
	/** Current dispo material time horizont. Rows outside this time horizont are shown greyed out. */
	protected long[] dspMaterialInterval = { -1, Long.MAX_VALUE };
	private int lieferZeit = 0;
	private int konsiZeit = 0;

	private int dispoDelayZeit = 0;
	private int dispoMode = 0;

	public static final String DSP_MATERIAL_SUPPLIER = "DSP_MATERIAL_SUPPLIER";

	private Controller updatingController = null; // Controller that locked the model
	/**
	 * Nesting depth of startUpdate calls by updatingController; the lock is released only when
	 * this drops back to 0.
	 */
	private int locks = 0;

	private KeyListTable parameter = new KeyListTable();
	private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);

	public DSPMaterialTriggerTableModel() {
		super("DSPMaterialTriggerTableModelROWS");

		createColumnModel2();
	}

	/**
	 * Registers the twelve columns with fixed widths, advancing idx so each call uses the next
	 * name; widths must stay in the same order as columnNames.
	 */
	private void createColumnModel2() {
		int idx = 0;
		addColumn(columnNames[idx], columnNames[idx], idx++, 30);
		addColumn(columnNames[idx], columnNames[idx], idx++, 80);
		addColumn(columnNames[idx], columnNames[idx], idx++, 78);
		addColumn(columnNames[idx], columnNames[idx], idx++, 78);
		addColumn(columnNames[idx], columnNames[idx], idx++, 60);
		addColumn(columnNames[idx], columnNames[idx], idx++, 78);
		addColumn(columnNames[idx], columnNames[idx], idx++, 60);
		addColumn(columnNames[idx], columnNames[idx], idx++, 68);
		addColumn(columnNames[idx], columnNames[idx], idx++, 68);
		addColumn(columnNames[idx], columnNames[idx], idx++, 78);
		addColumn(columnNames[idx], columnNames[idx], idx++, 78);
		addColumn(columnNames[idx], columnNames[idx], idx++, 78);

		// With twelve names idx already equals the length, so this loop adds only names beyond the
		// twelfth, at width 60.
		for (int i = idx; i < columnNames.length; i++) {
			addColumn(columnNames[i], columnNames[i], i, 60);
		}
	}

	@Override
	public Object getRecord(int row) {
		// A row of -1 is what JTable reports when nothing is selected, so it maps to null; any
		// other out-of-range row throws.
		if (row == -1) {
			return null;
		}
		return rows[row];
	}

	// Data
	@Override
	public int getRowCount() {
		if (rows != null) {
			return rows.length;
		}

		return 0;
	}

	/**
	 * Never null after setRows, so getRowCount and getValueAt can index it directly.
	 */
	private Object[] rows = new Object[0];

	public Object[] getRows() {
		return rows;
	}

	public static final String EVENT_ROWS = "DSPInternalMaterialOrderTableModelEVENT_ROWS";

	private void setRows(Object[] dataIn) {
		// Fired before the swap with old and new arrays; PropertyChangeSupport skips the event
		// when the same non-null array instance is passed again.
		pcSupport.firePropertyChange(EVENT_ROWS, rows, dataIn);
		rows = new Object[0];
		if (dataIn != null) {
			rows = dataIn;
		}
		fireTableDataChanged();
	}

	@Override
	public int getColumnCount() {
		return columnNames.length;
	}

	@Override
	public String getColumnName(int col) {
		return columnNames[col];
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		return false;
	}

	@Override
	public Object getValueAt(int row, int col) {
		// Rows come from DispoUebersichtStruct.items, so every element is expected to be a
		// DispoUebersichtItem.
		DispoUebersichtItem item = (DispoUebersichtItem) rows[row];
		ColorValue colVal = new ColorValue();
		boolean isSimulationBedarf = false;
		boolean isSimulationDecker = false;
		// Only the first ERP demand is inspected; a BEDARF_ART of "I" or "J" marks the row for the
		// simulation icon in columns 0 and 4.
		if (item.erpBedarfe != null && item.erpBedarfe.length > 0
				&& (item.erpBedarfe[0].BEDARF_ART.equals("I") || item.erpBedarfe[0].BEDARF_ART.equals("J"))) {
			isSimulationBedarf = true;
		}
		// Likewise only the first coverage demand of the first material request decides the
		// simulation marker, here for "J" alone.
		if (item.matReqEw != null && item.matReqEw.length > 0 && item.matReqEw[0].bedarfDecker != null
				&& item.matReqEw[0].bedarfDecker.length > 0
				&& (item.matReqEw[0].bedarfDecker[0].BEDARF_ART.equals("J"))) {
			isSimulationDecker = true;
		}
		boolean isTimeDelayed = false;
		// Background precedence: a date before now wins (pallid red, and the clock icon becomes
		// possible in column 2), then a date outside the interval (grey), then the lead-time
		// window (yellow); a negative lower bound disables the lower check.
		if (item.dateMillies < new Datum(System.currentTimeMillis()).getTime()) {
			colVal.setColor(EWSwingComponentConstants.PALLID_RED);
			isTimeDelayed = true;
		} else if ((dspMaterialInterval[0] >= 0 && (item.dateMillies < dspMaterialInterval[0]))
				|| item.dateMillies > dspMaterialInterval[1]) {
			colVal.setColor(EWSwingComponentConstants.PALLID_GREY);
		} else if (isAutoDispoModeRawMaterial() && getLieferZeit() > 0
				&& (item.dateMillies >= System.currentTimeMillis()
						&& (item.dateMillies < (System.currentTimeMillis() + getLieferZeit() * 86400000L)))) {
			// Example: lieferZeit 5 gives a window of 5 × 86400000 = 432000000 ms from now; the L
			// suffix keeps the product in long, since with int arithmetic 25 days (2160000000)
			// would already exceed the int range.
			colVal.setColor(EWSwingComponentConstants.PALLID_YELLOW);
		}
		switch (col) {
		case 0:
			if (isSimulationBedarf) {
				colVal.setValue(DSPResource.ICON_SIMULATION_ORDER);
			} else if (isSimulationDecker) {
				colVal.setValue(DSPResource.ICON_SIMULATION_ORDER);
			} else {
				colVal.setValue(null);
			}
			return colVal;
		case 1:
			colVal.setValue(new Datum(item.dateMillies));
			return colVal;
		case 2:
			// Icon priority: autoDispoStatus 10 on the first MRP result gives the dispo-delay
			// clock, then a past date with a material request gives the plain clock, then a
			// positive stock below a positive safety stock gives the safety-stock icon; otherwise
			// only the rounded value is shown.
			Double d = new Double(item.meVerfuegbarLastMrp);
			ImageIconData icd;
			if (item.mrpResult != null && item.mrpResult.length > 0
					&& item.mrpResult[0].mrpRes.autoDispoStatus == 10) {
				icd = new ImageIconData(DSPResource.CLOCK_DISPODELAYED_ICON,
						Statistics.roundValue(d.doubleValue(), DECIMALPLACES),
						DSPResource.DSPMaterialTriggerTableModel_TOOLTIP_TXT_AUTO_DISPO_DELAY);
			} else if (item.matReqEw != null && item.matReqEw.length > 0 && isTimeDelayed) {
				icd = new ImageIconData(DSPResource.CLOCK_ICON, Statistics.roundValue(d.doubleValue(), DECIMALPLACES),
						DSPResource.DSPMaterialTriggerTableModel_TOOLTIP_TXT_TIME_DELAY);
			} else if (item.mrpResult != null && item.mrpResult.length > 0
					&& item.mrpResult[0].mrpRes.res.SICHBESTAND > 0
					&& item.meVerfuegbarLastMrp < item.mrpResult[0].mrpRes.res.SICHBESTAND
					&& item.meVerfuegbarLastMrp > 0) {
				icd = new ImageIconData(DSPResource.SAFETY_STOCK_ICON,
						Statistics.roundValue(d.doubleValue(), DECIMALPLACES));
			} else {
				icd = new ImageIconData(null, Statistics.roundValue(d.doubleValue(), DECIMALPLACES));
			}
			colVal.setValue(icd);
			return colVal;
		case 3:
			colVal.setValue(Statistics.roundValue(item.meAbgangLastMrp, DECIMALPLACES));
			return colVal;
		case 4:
			// workorders and erpBedarfe are read without null checks here, so items must carry
			// non-null arrays; work orders take precedence over ERP demand types.
			if (item.workorders.length > 0) {
				colVal.setValue(DSPResource.DSP_TRIGGER_TYP_WORKORDER);
			} else if (item.erpBedarfe.length > 0) {
				if (isSimulationBedarf) {
					colVal.setValue(new ImageIconData(DSPResource.ICON_SIMULATION_ORDER, item.erpBedarfe[0].BEDARF_TYP));
					colVal.setColor(EWSwingComponentConstants.LIGHT_VIOLET);
				} else {
					colVal.setValue(item.erpBedarfe[0].BEDARF_TYP);
				}
			} else {
				colVal.setValue("");
			}
			return colVal;
		case 5:
			colVal.setValue(Statistics.roundValue(item.meZugangLastMrp, DECIMALPLACES));
			return colVal;
		case 6:
			// Inflow type comes from the first material request: work-order coverage first, then
			// demand coverage, then the purchase request, where a description equal to "missing
			// Order" (case ignored) shows the BANF type with an asterisk.
			if (item.matReqEw != null && item.matReqEw.length > 0) {
				if (item.matReqEw[0].workorderDecker != null && item.matReqEw[0].workorderDecker.length > 0) {
					colVal.setValue(DSPResource.DSP_TRIGGER_TYP_WORKORDER);
				} else if (item.matReqEw[0].bedarfDecker != null && item.matReqEw[0].bedarfDecker.length > 0) {
					if (isSimulationDecker) {
						colVal.setValue(new ImageIconData(DSPResource.ICON_SIMULATION_ORDER_CHILD,
								item.matReqEw[0].bedarfDecker[0].BEDARF_TYP));
						colVal.setColor(EWSwingComponentConstants.LIGHT_VIOLET);
					} else {
						colVal.setValue(item.matReqEw[0].bedarfDecker[0].BEDARF_TYP);
					}
				} else if (item.matReqEw[0].matRequest != null) {
					if (item.matReqEw[0].matRequest.matOrders != null
							&& item.matReqEw[0].matRequest.matOrders.length > 0) {
						if (item.matReqEw[0].matRequest.DESCRIPTION != null
								&& item.matReqEw[0].matRequest.DESCRIPTION.equalsIgnoreCase("missing Order")) {
							colVal.setValue(DSPResource.DSP_TRIGGER_TYP_BANF + "*");
						} else {
							colVal.setValue(item.matReqEw[0].matRequest.matOrders[0].matOrderItem.purOrderType);
						}
					} else {
						colVal.setValue(DSPResource.DSP_TRIGGER_TYP_BANF);
					}
					// A non-empty banfInfo colours the cell and its selection red and becomes the
					// tooltip; banfInfo must be non-null whenever matRequest is.
					if (item.matReqEw[0].matRequest.banfInfo.length() > 0) {
						colVal.setToolTip(item.matReqEw[0].matRequest.banfInfo);
						colVal.setColor(EWSwingComponentConstants.RED);
						colVal.setSelectionColor(EWSwingComponentConstants.RED);
					}
				} else {
					colVal.setValue("");
				}
			} else {
				colVal.setValue("");
			}
			return colVal;
		case 7:
			// Difference between last MRP and actual outflow, e.g. 10 planned minus 7.5 actual
			// shows 2.5; column 8 does the same for inflow.
			colVal.setValue(
					Statistics.roundValue(new Double(item.meAbgangLastMrp - item.meAbgangAct), DECIMALPLACES));
			return colVal;
		case 8:
			colVal.setValue(
					Statistics.roundValue(new Double(item.meZugangLastMrp - item.meZugangAct), DECIMALPLACES));
			return colVal;
		case 9:
			colVal.setValue(Statistics.roundValue(item.meVerfuegbarAct, DECIMALPLACES));
			return colVal;
		case 10:
			colVal.setValue(Statistics.roundValue(item.meAbgangAct, DECIMALPLACES));
			return colVal;
		case 11:
			colVal.setValue(Statistics.roundValue(item.meZugangAct, DECIMALPLACES));
			return colVal;
		}
		// Only reached for a column index outside 0 to 11, in which case the raw item is returned
		// unwrapped.
		return item;
	}

	/**
	 * dispoUebersichtStruct and its rahmenVertrag array must be non-null; a null items array
	 * leaves an empty table.
	 */
	public void setData(MrpResultGrpStruct dspMaterial, DispoUebersichtStruct dispoUebersichtStruct) {
		MrpResultGrpStruct oldDspMaterial = this.dspMaterial;

		this.dspMaterial = dspMaterial;
		this.dispoUebersichtStruct = dispoUebersichtStruct;

		// Rows are swapped before the contract and data events fire, so listeners of those events
		// already see the new rows.
		setRows(this.dispoUebersichtStruct.items);
		if (this.dispoUebersichtStruct.rahmenVertrag.length > 0) {
			setDSPMaterialOutlineContract(this.dispoUebersichtStruct.rahmenVertrag[0]);
		} else {
			setDSPMaterialOutlineContract(dspMaterialOutlineContractLeer);
		}

		// With a null old value PropertyChangeSupport always delivers this event, even when the
		// same material is set again.
		pcSupport.firePropertyChange(EVT_DSP_MATERIAL_TRIGGER_DATA_CHANGED, null, this.dspMaterial);
	}

	public MrpResultGrpStruct getDSPMaterial() {
		return dspMaterial;
	}

	public DispoUebersichtStruct getDispoUebersichtStruct() {
		return dispoUebersichtStruct;
	}

	/**
	 * Stored by reference and read on each getValueAt, so later changes to the passed array change
	 * the colouring; {-1, Long.MAX_VALUE} means no limits.
	 */
	public synchronized void setDSPMaterialInterval(long[] dspMaterialInterval) {
		long[] oldDspMaterialInterval = this.dspMaterialInterval;
		this.dspMaterialInterval = dspMaterialInterval;
	}

	public synchronized long[] getDSPMaterialInterval() {
		return dspMaterialInterval;
	}

	public int getDispoDelayZeit() {
		return dispoDelayZeit;
	}

	public int getKonsiZeit() {
		return konsiZeit;
	}

	public int getLieferZeit() {
		return lieferZeit;
	}

	public void setDispoDelayZeit(int dispoDelayZeit) {
		this.dispoDelayZeit = dispoDelayZeit;
	}

	public void setKonsiZeit(int konsiZeit) {
		this.konsiZeit = konsiZeit;
	}

	public void setLieferZeit(int lieferZeit) {
		this.lieferZeit = lieferZeit;
	}

	public boolean isAutoDispoModeRawMaterial() {
		return isAutoDispoModeRawMaterial(dispoMode);
	}

	/**
	 * Only modes 4 and 40 enable the yellow lead-time colouring in getValueAt.
	 */
	public static boolean isAutoDispoModeRawMaterial(int dispomode) {
		return (dispomode == 4 || dispomode == 40);
	}

	public int getDispoMode() {
		return dispoMode;
	}

	public void setDispoMode(int dispoMode) {
		this.dispoMode = dispoMode;
	}

	// ###########################################
	// ############ Controller Locking #############
	// ###########################################

	/**
	 * Locks this Model agains other controller.
	 *
	 * @param controller
	 */
	@Override
	public synchronized boolean startUpdate(Controller controller) {
		// Reentrant for the owning controller; any other controller is refused until the owner has
		// released every lock.
		if (updatingController != null && updatingController != controller) {
			return false;
		}

		updatingController = controller;
		// Example: the owner calls startUpdate twice, so locks is 2 and two stopUpdate calls are
		// needed before another controller can lock.
		locks++;
		return true;
	}

	/**
	 * Trys to unlock this model. @throws IllegalAccessException if controller is not lock owner!
	 *
	 * @param controller
	 */
	@Override
	public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {
		// Only the current owner may unlock; with no owner a null controller also passes and
		// leaves the lock free.
		if (controller != updatingController) {
			throw new IllegalAccessException("Controller has no Update Permission!");
		}
		// Guarded so extra stopUpdate calls by the owner cannot drive the count negative.
		if (locks > 0) {
			locks--;
		}
		if (locks == 0) {
			updatingController = null;
		}
	}

	public Controller getUpdatingController() {
		return updatingController;
	}

	// ###########################################
	// ####### PropertyChangeSupport #############
	// ###########################################
	@Override
	public void addPropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.addPropertyChangeListener(pcl);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener pcl) {
		pcSupport.removePropertyChangeListener(pcl);
	}

	// ###########################################
	// ############ Parameter Mgmt ##############
	// ###########################################
	public void putParameter(String key, Object value) {
		parameter.put(key, value);
	}

	public Object getParameter(String key) {
		return parameter.get(key);
	}

	/**
	 * Always fires EVT_DSP_MATERIAL_OUTLINE_CONTRACTL_CHANGED with the previous contract as old
	 * value; getDSPMaterialOutlineContract reads the field under the model's lock.
	 */
	private void setDSPMaterialOutlineContract(RahmenVertragStruct dspMaterialOutlineContract) {
		RahmenVertragStruct oldDspMaterialOutlineContract = this.dspMaterialOutlineContract;
		this.dspMaterialOutlineContract = dspMaterialOutlineContract;
		pcSupport.firePropertyChange(EVT_DSP_MATERIAL_OUTLINE_CONTRACTL_CHANGED, oldDspMaterialOutlineContract,
				this.dspMaterialOutlineContract);
	}

	public synchronized Object getDSPMaterialOutlineContract() {
		return dspMaterialOutlineContract;
	}

	/**
	 * Replaces the sub-model reference without notifying listeners; the external and internal
	 * order setters below behave the same way.
	 */
	public synchronized void setDSPMaterialSupplierTableModel(
			DSPMaterialSupplierTableModel dspMaterialSupplierTableModel) {
		Model oldDspMaterialSupplierTableModel = this.dspMaterialSupplierTableModel;
		this.dspMaterialSupplierTableModel = dspMaterialSupplierTableModel;
	}

	public synchronized DSPMaterialSupplierTableModel getDSPMaterialSupplierTableModel() {
		return dspMaterialSupplierTableModel;
	}

	public synchronized void setDSPExternalMaterialOrderTableModel(
			DSPExternalMaterialOrderTableModel dspExternalMaterialOrderTableModel) {
		Model oldDspExternalMaterialOrderTableModel = this.dspExternalMaterialOrderTableModel;
		this.dspExternalMaterialOrderTableModel = dspExternalMaterialOrderTableModel;
	}

	public synchronized Model getDSPExternalMaterialOrderTableModel() {
		return dspExternalMaterialOrderTableModel;
	}

	public synchronized void setDSPInternalMaterialOrderTableModel(
			DSPInternalMaterialOrderTableModel dspInternalMaterialOrderTableModel) {
		Model oldDspInternalMaterialOrderTableModel = this.dspInternalMaterialOrderTableModel;
		this.dspInternalMaterialOrderTableModel = dspInternalMaterialOrderTableModel;
	}

	public synchronized Model getDSPInternalMaterialOrderTableModel() {
		return dspInternalMaterialOrderTableModel;
	}

	// ############ helpers ##############
	public static MatRequestEwBedarfStruct copyMaterialSupplier(MatRequestEwBedarfStruct source) throws Throwable {
		// Returns whatever DeepCopy.copy produces, cast to the request struct; any failure there
		// propagates to the caller as Throwable.
		return (MatRequestEwBedarfStruct) DeepCopy.copy(source);
	}

	public static boolean isExternalSupplier(MatRequestEwBedarfStruct supplier) {
		// A supplier counts as external only when it has neither demand coverage nor work-order
		// coverage; null and empty arrays both count as none, but the supplier itself must be
		// non-null.
		if (supplier.bedarfDecker != null && supplier.bedarfDecker.length > 0) {
			return false; // child order
		}
		if (supplier.workorderDecker != null && supplier.workorderDecker.length > 0) {
			return false; // child workorder
		}
		return true;
	}

}
