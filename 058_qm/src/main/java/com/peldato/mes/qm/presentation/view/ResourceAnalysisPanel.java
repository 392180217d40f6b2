/*
 * Builds a two-tab analysis panel that collects search criteria, turns them into request objects
 * and shows the results. The first tab handles process data: a date range chosen by granularity
 * tab, a station tree selection, a shift flag, a time event, a part group and an object type, with
 * results in a tree table. The second tab handles machine capability: from and to date-times,
 * capacity-level stations, serials and a time event, with results in a flat table. Each load
 * button passes its action to the controller. The build methods read the widgets into a request or
 * return null after showing a dialog, setProcessData and setMachineData put results back, and the
 * set...RequestObject methods restore the widgets from a request. init builds both tabs before
 * setDateRangeTabs removes granularity tabs, and both steps read the server calendar and
 * consolidation configuration through the controller's parent.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.DwhQmSerialInfoDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesKapTreePicker;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesAdisTypComboBox;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.combobox.MesTimeEventComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.qm.domain.MachineData;
import com.peldato.mes.qm.domain.MachinecapabilityRequestObject;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.domain.ResourceAnalysisRequestObject;
import com.peldato.mes.qm.domain.SerialInfo;
import com.peldato.mes.qm.presentation.control.ResourcesAnalysisController;
import com.peldato.mes.qm.presentation.model.MachineCapabilityTableModel;
import com.peldato.mes.qm.presentation.model.ProcessDataNode;
import com.peldato.mes.qm.presentation.model.ProcessDataTreeModel;
import com.peldato.mes.qm.presentation.model.ProcessDataTreeTableModel;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Each analysis is one tab of this pane. The process tab is added first, so criteria2html treats
 * selected index 0 as the process tab and any other index as the machine tab.
 */
public class ResourceAnalysisPanel extends GuiTabbedPane {

	private static final long serialVersionUID = -5187586603649122396L;

	/**
	 * Resolved once when the class loads and shared by every instance. The initial borders,
	 * setTimeSlot and resetTimeSlot all build their titles from it.
	 */
	private static final String searchCriteriaTitle = ResourcePool.getInstance().getMessage(77404);

	/** reference to the controller */
	private ResourcesAnalysisController ctrl;

	/** current datasource */
	private QMDataSourceState processDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
	
	// --------------------------------------------------------- ProcessData
	// Page
	/** the main panel for the processdata page */
	private GuiSplitPane processDataPanel;
		
	/** panel containing inputs */
	private GuiFormPanel processDataSearchPanel;
	
	/** button which gets all selected attributes and start loading the tree model */
	private MesLoadButton loadProcessDataButton;
	
	/** shift selection box */
	private GuiCheckBox processdataShiftSelection;

	/** all available stations */
	private MesKapTreePicker processDataStationSelection;

	/** the table model for the process data result */
	private ProcessDataTreeTableModel processDataTableModel;

	/** the data for the tree */
    private GuiTree processDataTree;

	/** combobox of all assigned part-groups */
	private MesPartGroupComboBox processDataPartGroupCmb;


	/** the model for the qm-processanalysis tree */
    private ProcessDataTreeModel processDataTreeModel;

	/** the mainTable for the QM-processanalysis */
    private MesTreeTable processDataResultTable;

	/** date range tabs */
    private GuiDateRangeTabbedPanel processDateRangeTabbedPanel;

	/** all available AdisTypes */
    private MesAdisTypComboBox processDataAdisTypesCmb;

    /** the timeEvents */
    private MesTimeEventComboBox processDataTimeEventsCmb;

    /**
	 * creates the panel for the given controller
	 * @param ctrl controller
	 */
	public ResourceAnalysisPanel(ResourcesAnalysisController ctrl) {
		this.ctrl = ctrl;
		// ctrl must be assigned before init, because building the tabs reads the server calendar
		// and the consolidation configuration through ctrl.getParent().
		init();
    }

	/**
	 * Server calendar taken from the parent's QM info. It seeds the process date range panel,
	 * converts dates for the tooltip, and is compared with the client time zone to decide whether
	 * the preview label is shown.
	 */
	Calendar getCalendar() {
		return ctrl.getParent().getQmInfo().getServerCalendar();
	}

	/**
	 * shows the current ranges as part of the border title
	 * @param dateFrom date from-date
	 * @param dateTo date to-date
	 * @param aDataSourceState current datasource
	 */
	public void setTimeSlot(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
		
		// Gives the date utilities the parent's current QM info before they adjust the two dates
		// below.
		ctrl.getParent().getDWHDateUtilities().setQmInfo(ctrl.getParent().getQmInfo());
		
		// Both bounds are replaced by the values the utilities derive for the given data source
		// state, so the title shows the adjusted range rather than the dates passed in.
		dateFrom = ctrl.getParent().getDWHDateUtilities().getDWHDateFrom(dateFrom, aDataSourceState);
		dateTo = ctrl.getParent().getDWHDateUtilities().getDWHDateTo(dateTo, aDataSourceState);
				
		// The pattern comes from the resource pool under the same key that criteria2html and the
		// tooltip use, so all three format dates alike.
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
		StringBuilder title = new StringBuilder(searchCriteriaTitle);
		title.append(" [");
		title.append(ResourcePool.getInstance().getMessage(80431));
        // The result reads as the base title, a space, the bracketed label, a colon, then the from
        // and to dates joined by " - ".
        title.append(": " + sdf.format(dateFrom) + " - " + sdf.format(dateTo) +"]");
		
        // Each call replaces the whole border, so repeated calls never nest titles; resetTimeSlot
        // goes back to the plain title.
        processDataSearchPanel.setBorder(BorderFactory.createTitledBorder(title.toString()));
	}
	
	/**
	 * resets the border title to the plain search criteria title
	 */
	public void resetTimeSlot() {
        processDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
	}
	
	/**
	 * sets the given processData into the result-table
	 * @param newData the given tree node
	 */
	public void setProcessData(ProcessDataNode newData) {

		// A new tree model is built on every load instead of clearing the old one, and it is bound
		// to the result table so that tree and table work on the same model.
		processDataTreeModel = new ProcessDataTreeModel(processDataResultTable);
		// On null no root node is added, so the new model carries no result data.
		if (newData != null) {
		    processDataTreeModel.addRootNode(newData);
		}
		// Each new model has to be registered as a filter listener on the table's sorter, because
		// a new instance is created on every call.
		processDataResultTable.getSorter().addFilterListener(processDataTreeModel);

		// The tree receives the model before reloadFromTree runs, since the table is reloaded from
		// this tree. expandRow(0) opens the first row so its children show after loading.
		processDataTree.getWrappedComponent().setModel(processDataTreeModel);
        processDataTree.expandRow(0);
		processDataResultTable.reloadFromTree();
		
		// Set enabled depending on the selected dateRangeTab
		ctrl.getDefaultPopupMenu().getChronShift(null).setEnabled(processDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME);
	}
	
	/**
	 * returns the user selection
	 * @return all user selected machine data, null if nothing is selected
	 */
	public List<MachineData> getSelectMachineData() {
		// Stays null until the first selected value is seen. A null array and an empty array
		// therefore both return null, never an empty list.
		List<MachineData> result = null;
		Object[] selectedObject = machineDataTable.getSelectedValues();

		if (selectedObject != null) {
			for (int i = 0; i < selectedObject.length; i++) {
				if (result == null) {
					result = new LinkedList<MachineData>();
				}
				// The cast requires every selected row of the machine table to be a MachineData,
				// which is what setMachineData puts into its model.
				result.add((MachineData) selectedObject[i]);
			}
		}
		return result;
	}

	/**
	 * reloads the table for capability result
	 * @param newData the given dataobjects
	 */
	public void setMachineData(List<MachineData> newData) {

		// Clears the model before adding, so each call replaces the table content; null input
		// leaves the table empty.
		machineCapabilityTableModel.removeAllValues();
		if (newData != null) {
			machineCapabilityTableModel.addValues(newData);
		}
	}

	/**
	 * returns a filled request object
	 * @return null if the selection is wrong.
	 */
	public MachinecapabilityRequestObject buildMachineCapabilityRequestObject() {

		// Checks run in a fixed order: date order, then stations, then serials. The first failure
		// shows its dialog and returns null. Equal from and to dates pass, because only a
		// from-date strictly after the to-date is rejected.
		if (machineDataDateFrom.getDate().after(machineDataDateTo.getDate())) {
			ctrl.getParent().showWrongDataSelectionDialog(null);
			return null;
		}

		DefaultMutableTreeNode[] selectStations = machineDataStationSelection.getSelectedObjects();

		// A null array and an empty array both count as no station chosen.
		if (selectStations == null || selectStations.length == 0) {
			ctrl.getParent().showSelectStationDialog();
			return null;
		}

		List<SerialInfo> serialInfoList = machineDataSerialPicker.getSelectedSerials();
		// Only null is rejected here. An empty list passes and produces a request with no serials.
		if (serialInfoList == null) {
			ctrl.getParent().showSelectSerialDialog();
			return null;
		}
		
		MachinecapabilityRequestObject mro = new MachinecapabilityRequestObject();

		// setting date
		mro.setDateFrom(ctrl.getParent().convertToServerTimeZone(machineDataDateFrom.getDate()));
		// Both dates are converted to the server time zone before they are stored in the request.
		mro.setDateTo(ctrl.getParent().convertToServerTimeZone(machineDataDateTo.getDate()));

		// STATIONS	
		DefaultMutableTreeNode node = null;
		// Only Kapazitaet nodes contribute ids and any other node type is skipped. This matches
		// the capacity selection depth set on this picker in initMachineDataTab.
		for (int i=0; i<selectStations.length ; i++) {
			node = selectStations[i];
			if (node.getUserObject() instanceof Kapazitaet) {
				mro.addMachine(((Kapazitaet)node.getUserObject()).kapId);
			}			
		}

		// SERIALS
		for (SerialInfo info: serialInfoList) {
			// The request stores the wrapped data objects, not the SerialInfo wrappers.
			// setMachineCapabilityRequestObject wraps them again.
			mro.addSerial(info.getWrappedDO());
		}
		
		// Time Event
		BdeTimeEventDO selectedTimeEvent = machineDataTimeEvents.getSelectedTimeEvent();
		// With no time event selected, the request's time event id is left unset.
		if (selectedTimeEvent != null) {
			mro.setTimeEventId(selectedTimeEvent.getId());
		}
		return mro;
	}
	
	/**
	 * sets the request object
	 * @param mro the request object
	 */
	public void setMachineCapabilityRequestObject(MachinecapabilityRequestObject mro) {
		
		// machines
		PersKapSelection kapSelection = new PersKapSelection();
		// The machine ids are copied into a primitive array for the selection. With a null list
		// the selection stays without ids, but it is still passed to the picker below.
		if (mro.getMachineList() != null) {
			long kapIds[] = new long[mro.getMachineList().size()];
			for(int i=0;i<kapIds.length;i++) {
				kapIds[i] = mro.getMachineList().get(i);
			}
			kapSelection.setKapIds(kapIds);
		}
		
		// set machines
		machineDataStationSelection.setTreeSelection(kapSelection);
		
		// set dates
		if (mro.getExecutionTime() != null) {
			// Dates are restored only when the request has an execution time. The values come from
			// the execution-time getters, not from the request's stored from and to dates.
			machineDataDateFrom.setDate(mro.getDateFromForExecutionTime());
			machineDataDateTo.setDate(mro.getDateToForExecutionTime());
		}
		
		// set serials
		List<SerialInfo> serialInfoList = new LinkedList<SerialInfo>();
		// The serial list is iterated without a null check, so the request must carry a list,
		// which may be empty.
		for (DwhQmSerialInfoDO info: mro.getSerialList()) {
			serialInfoList.add(new SerialInfo(info));
		}
		machineDataSerialPicker.setSelectedSerials(serialInfoList);
		
		// time event
		if (mro.getTimeEventId() != null) {
			// Without an id the combo is reset to NO_SELECTION, so an earlier choice does not
			// carry over into the restored state.
			machineDataTimeEvents.setSelectedValueById(mro.getTimeEventId());
		} else {
			machineDataTimeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
		}
	}
	
	/**
	 * @return the serial pick
	 */
	public List<SerialInfo> getSelectSerials() {
		// Returns the picker's selection as it stands. buildMachineCapabilityRequestObject treats
		// a null result as "no serial chosen".
		return machineDataSerialPicker.getSelectedSerials();
	}
	
	/**
	 * Set the GUI to a specific ResourceAnalysisRequestObject.
	 * @param raro the request object
	 */
	public void setResourceAnalysisRequestObject(ResourceAnalysisRequestObject raro) {
		
		// fill PersKapSelection for station selection
		PersKapSelection kapSelection = new PersKapSelection();
		// Each hierarchy level (machines, machine groups, lines, plants) is copied into its own id
		// array. A null list leaves that level unset in the selection.
		if (raro.getMachineList() != null) {
			long kapIds[] = new long[raro.getMachineList().size()];
			for(int i=0;i<kapIds.length;i++) {
				kapIds[i] = raro.getMachineList().get(i);
			}
			kapSelection.setKapIds(kapIds);
		}
		
		if (raro.getMachineGroupList() != null) {
			long maGrpIds[] = new long[raro.getMachineGroupList().size()];
			for(int i=0;i<maGrpIds.length;i++) {
				maGrpIds[i] = raro.getMachineGroupList().get(i);
			}
			kapSelection.setMaGrpIds(maGrpIds);
		}
		
		if (raro.getLineList() != null) {
			long lineIds[] = new long[raro.getLineList().size()];
			for(int i=0;i<lineIds.length;i++) {
				lineIds[i] = raro.getLineList().get(i);
			}
			kapSelection.setLineIds(lineIds);
		}
		
		if (raro.getPlantList() != null) {
			long plantIds[] = new long[raro.getPlantList().size()];
			for(int i=0;i<plantIds.length;i++) {
				plantIds[i] = raro.getPlantList().get(i);
			}
			kapSelection.setWerkIds(plantIds);
		}
		
		// set part-group
		if (raro.getPartGroup() != null) {
			// The part group is restored from the stored value itself, while the object type and
			// time event below are looked up by code or id.
			processDataPartGroupCmb.setSelectedValue(raro.getPartGroup());
		} else {
			processDataPartGroupCmb.setSelectedValue(GuiComboBox.NO_SELECTION);
		}
		

		// set machines
		processDataStationSelection.setTreeSelection(kapSelection);
		
		// set dailyshift 
		if (raro.isShiftOrdered()) {
			// The checkbox is written in both branches, so restoring a request always overwrites
			// the current shift flag.
			processdataShiftSelection.setSelected(true);
		} else {
			processdataShiftSelection.setSelected(false);
		}
		
		
		// set dates
		if (raro.getExecutionTime() != null) {
			// The same execution-time rule applies as on the machine tab: without an execution
			// time the date range panel keeps its current dates.
			processDateRangeTabbedPanel.setDateFrom(raro.getDateFromForExecutionTime());
			processDateRangeTabbedPanel.setDateTo(raro.getDateToForExecutionTime());
		}
		
		if (raro.getAdisTypCode() != null) {
			processDataAdisTypesCmb.setSelectedValueById(raro.getAdisTypCode());
		} else {
			processDataAdisTypesCmb.setSelectedValue(GuiComboBox.NO_SELECTION);
		}
		
		if (raro.getTimeEventId() != null) {
			processDataTimeEventsCmb.setSelectedValueById(raro.getTimeEventId());
		} else {
			processDataTimeEventsCmb.setSelectedValue(GuiComboBox.NO_SELECTION);
		}
	}

	/**
	 * returns a filled request object
	 * @return null if the selection is wrong.
	 */
	public ResourceAnalysisRequestObject buildRequestObject() {

		// The return values are discarded. These calls only detect input that the date panel
		// rejects by throwing, and the exception's message is shown in the dialog before null is
		// returned.
		try {
			processDateRangeTabbedPanel.getDateFrom();
			processDateRangeTabbedPanel.getCheckedDate();
		} catch (Exception e) {
			ctrl.getParent().showWrongDataSelectionDialog(e.getMessage());
			return null;
		}

		DefaultMutableTreeNode[] selectStations = processDataStationSelection.getSelectedObjects();

		// Stations are mandatory; a null or empty selection shows the dialog and returns null
		// before any request is created.
		if (selectStations == null || selectStations.length == 0) {
			ctrl.getParent().showSelectStationDialog();
			return null;
		}

		ResourceAnalysisRequestObject raro = new ResourceAnalysisRequestObject();

		// setting date
		raro.setDateFrom(ctrl.getParent().convertToServerTimeZone(processDateRangeTabbedPanel.getDateFrom()));
		// Like the machine tab, both bounds are converted to the server time zone before they go
		// into the request.
		raro.setDateTo(ctrl.getParent().convertToServerTimeZone(processDateRangeTabbedPanel.getDateTo()));

		// STATIONS	
		DefaultMutableTreeNode node = null;
		// The request receives only the id of each selected node at its own level, while cnt adds
		// up the capacities under it. For example, a plant whose two lines hold groups with 3 and
		// 2, and 4 capacities, plus one separately selected capacity, gives cnt = 3 + 2 + 4 + 1 =
		// 10.
		int cnt = 0;
		for (int i=0; i<selectStations.length ; i++) {
			node = selectStations[i];
			if (node.getUserObject() instanceof Werk) {
				Werk werk = (Werk)node.getUserObject();
				raro.addPlant(werk.werkId);
				// The walk is bounded by the stored counts anzLinien, anzMaschGrpn and anzKaps,
				// not by array lengths, so only the first entries of each array are read.
				for (int j = 0; j < werk.anzLinien; j++) {
					Linie linie = werk.linien[j];
					for (int k = 0; k < linie.anzMaschGrpn; k++) {
						MaschGruppe maschGrp = linie.maschGruppen[k];
						cnt += maschGrp.anzKaps;
					}
				}

			} else if (node.getUserObject() instanceof Linie) {
				Linie linie = (Linie)node.getUserObject();
				raro.addLine(linie.linieId);
				for (int k = 0; k < linie.anzMaschGrpn; k++) {
					MaschGruppe maschGrp = linie.maschGruppen[k];
					cnt += maschGrp.anzKaps;
				}
			} else if (node.getUserObject() instanceof MaschGruppe) {
				MaschGruppe maschGrp = (MaschGruppe)node.getUserObject();
				raro.addMachineGroup(maschGrp.maGrpId);
				cnt += maschGrp.anzKaps;
			} else if (node.getUserObject() instanceof Kapazitaet) {
				raro.addMachine(((Kapazitaet)node.getUserObject()).kapId);
				// A single capacity node counts as one.
				cnt++;
			}
		}
		// set the selection count
		raro.setSelectionCount(cnt);
		
		// Optional: Part Group
		Artgrp artgrp = processDataPartGroupCmb.getSelectedValue();
		// Optional criteria are set only when chosen, and otherwise stay at the request's
		// defaults. The shift flag is always written but is true only while the checkbox is
		// enabled, and the change listener enables it only on the DAYTIME tab.
		if (artgrp != null) {
			raro.setPartGroup(artgrp.getArtgrpIdObj());
		}
		
		// Optional: Daily-shift
		raro.setShiftOrdered(processdataShiftSelection.isEnabled() && processdataShiftSelection.isSelected());
		
		// Optional: Adis-Objekt-Typ
		AdisTyp adisTyp = processDataAdisTypesCmb.getSelectedValue();
		if (adisTyp != null) {
			raro.setAdisTypCode(adisTyp.getCode());
		}

		// Time Event
		BdeTimeEventDO selectedTimeEvent = processDataTimeEventsCmb.getSelectedTimeEvent();
		// The time event is used only on the DAYTIME tab, which matches the listener that disables
		// the combo elsewhere. A value left selected in the disabled combo is ignored.
		if (selectedTimeEvent != null && processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
			raro.setTimeEventId(selectedTimeEvent.getId());
		}

		return raro;
	}
	
	/**
	 * @return the current datasource-State depending on the selected tab
	 */
	public QMDataSourceState getProcessDSS() {
		// Maps the selected granularity tab to a data source state and stores it in the field. A
		// tab matching none of the branches returns the last stored state, which starts as
		// STATE_PROCESS_BASIS.
		if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
			processDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
		} else if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR)) {
			processDataSourceState = QMDataSourceState.STATE_PROCESS_FOUR_HOUR;
	    } else if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY)) {
	    	processDataSourceState = QMDataSourceState.STATE_PROCESS_DAY;
		} else if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK)) {
			processDataSourceState = QMDataSourceState.STATE_PROCESS_WEEK;
		} else if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH)) {
			processDataSourceState = QMDataSourceState.STATE_PROCESS_MONTH;
		} else if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER)) {
			processDataSourceState = QMDataSourceState.STATE_PROCESS_QUARTER;
		} else if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR)) {
			processDataSourceState = QMDataSourceState.STATE_PROCESS_YEAR;
		}
		
		return processDataSourceState;
	}

    /**
     * returns a collection of user selected rows
     * @return list of ProcessDataNodes
     */
	public List<ProcessDataNode> getSelectedNodes() {
		
		// Each selected row is cast to ProcessDataNode. The array is used without a null check,
		// unlike getSelectMachineData.
		Object[] selectedRows = getProcessDataResultTable().getSelectedValues();
		List<ProcessDataNode> selectedNodes = new LinkedList<ProcessDataNode>();
		ProcessDataNode node = null;

		for (int i = 0; i < selectedRows.length; i++) {
			node = (ProcessDataNode) selectedRows[i];
			// Rows with a zero total are dropped, so the list can be empty even when rows are
			// selected. For example, three rows with totals 5, 0 and 2 give two nodes.
			if(node.getTotal() != 0){
			    selectedNodes.add(node);
			}
		}
		return selectedNodes;
	}
	
    /**
     * @return the processDataResultTable
     */
    public MesTreeTable getProcessDataResultTable() {
        return processDataResultTable;
    }

    /**
     * @return the machineDataTable
     */
    public MesTable getMachineDataResultTable() {
        return machineDataTable;
    }

	// ------------------------------------------------------------------------------------------------------------------------------------------
	// ------------------- INIT - METHODS
	// ------------------------------------------------------------------------------------------------------------------------------------------
	
	private void init() {
		// The process tab is built first and so gets tab index 0. setDateRangeTabs must run
		// afterwards because it removes tabs from the date panel created in initProcessDataTab.
		initProcessDataTab();
		initMachineDataTab();
		
		setDateRangeTabs();
	}
	
	/**
	 * removes the date range tabs whose consolidation is not configured
	 */
	private void setDateRangeTabs() {
		// Removal works by index, so each granularity without a configured consolidation is first
		// selected and then removed at the selected index. The method ends by selecting DAYTIME,
		// so the panel starts on that tab whatever was removed.
		if (!ctrl.getParent().consolidationConfiguration.isFourhConsolidationconfigured()) {
			processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
			processDateRangeTabbedPanel.removeTabAt(processDateRangeTabbedPanel.getSelectedIndex());
		} 
		if (!ctrl.getParent().consolidationConfiguration.isDayConsolidationconfigured()) {
			processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
			processDateRangeTabbedPanel.removeTabAt(processDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!ctrl.getParent().consolidationConfiguration.isWeekConsolidationconfigured()) {
			processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
			processDateRangeTabbedPanel.removeTabAt(processDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!ctrl.getParent().consolidationConfiguration.isMonthConsolidationconfigured()) {
			processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
			processDateRangeTabbedPanel.removeTabAt(processDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!ctrl.getParent().consolidationConfiguration.isQuarterConsolidationconfigured()) {
			processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
			processDateRangeTabbedPanel.removeTabAt(processDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!ctrl.getParent().consolidationConfiguration.isYearConsolidationconfigured()) {
			processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
			processDateRangeTabbedPanel.removeTabAt(processDateRangeTabbedPanel.getSelectedIndex());
		}
		processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
	}
	
	/**
	 * Date source shared by the process date range panel and machineDataDateTo, which also takes
	 * its initial value from it. As a field initializer it runs before the constructor body, so it
	 * already exists when init uses it.
	 */
	private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.QM);
	// ------------------------------------------------------------------------------------------------------------------------------------------
	// --- machineDataPanel - METHODS
	// ------------------------------------------------------------------------------------------------------------------------------------------
	private GuiSplitPane machineDataPanel;
	/**
	 * Search form of the machine tab, shown in the top half of machineDataPanel.
	 */
	private GuiFormPanel machineDataSearchPanel;
	private MesLoadButton loadMachineDataButton;
	/**
	 * Restricted to capacity-level selection in initMachineDataTab.
	 */
	private MesKapTreePicker machineDataStationSelection;
	
	/** date from field for machinedata */
	private MesDateTimePicker machineDataDateFrom;
	/** date to field for machinedata */
	private MesDateTimePicker machineDataDateTo;

	private GuiBorderPanel machineDataResultPanel;
	/**
	 * Model behind machineDataTable, which setMachineData clears and refills.
	 */
	private MachineCapabilityTableModel machineCapabilityTableModel;
	private MesTable machineDataTable;
    /**
     * Serial chooser whose selection feeds request building, getSelectSerials and the html export.
     */
    private SerialPicker machineDataSerialPicker;
    
    // the timeEvents
    private MesTimeEventComboBox machineDataTimeEvents;
	
	private void initProcessDataTab() {
		// Holds the search form on top and the result tree table below; both are set near the end
		// of this method.
		processDataPanel = new GuiSplitPane(true);
		// Added before the machine tab, which is what makes it tab index 0.
		this.addTab(78264, processDataPanel);
		
		// DailyShift-Selection checkbox
		processdataShiftSelection = new GuiCheckBox(79615);
		
		// Date range tabs
        processDateRangeTabbedPanel = new GuiDateRangeTabbedPanel(getCalendar());
		// DAYTIME is selected first, QUARTER and YEAR are appended, and HOUR is inserted at
		// position 1. setDateRangeTabs later removes any of these whose consolidation is not
		// configured.
		processDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
        processDateRangeTabbedPanel.addTab(GuiDateRangeField.QUARTER);
        processDateRangeTabbedPanel.addTab(GuiDateRangeField.YEAR);
        processDateRangeTabbedPanel.insertTab(80232, GuiDateRangeField.HOUR, 1);
        // Connects the date panel to the shared date source that machineDataDateTo also uses.
        processDateRangeTabbedPanel.addDateSourceTo(dateSource);

		processDataStationSelection = new MesKapTreePicker();

		processDataPartGroupCmb = new MesPartGroupComboBox();
		// All three combos get the same 160 by 21 preferred and minimum size, so they line up in
		// the form.
		processDataPartGroupCmb.setPreferredSize(new Dimension(160, 21));
		processDataPartGroupCmb.setMinimumSize(new Dimension(160, 21));

	    // init AdisTyp-Cmb
	    processDataAdisTypesCmb = new MesAdisTypComboBox();
	    processDataAdisTypesCmb.setPreferredSize(new Dimension(160, 21));
	    processDataAdisTypesCmb.setMinimumSize(new Dimension(160, 21));
		
	    // init TimeEvents-Cmb
	    processDataTimeEventsCmb = new MesTimeEventComboBox();
	    processDataTimeEventsCmb.setPreferredSize(new Dimension(160, 21));
	    processDataTimeEventsCmb.setMinimumSize(new Dimension(160, 21));
				
		// The controller is the action listener for both load buttons and receives this button's
		// load action.
		loadProcessDataButton = new MesLoadButton(ResourcesAnalysisController.ACTION_LOAD_PROCESS_DATA);
		loadProcessDataButton.addGuiActionListener(ctrl);
		
		// Column 0 holds the date tabs. Labels sit in columns 1 and 3 and fields in columns 2 and
		// 4, and the groups {1,3} and {2,4} give each kind equal width. The last of the six rows
		// grows to take any extra height.
		processDataSearchPanel = new GuiFormPanel(new GuiFormLayout().addColumns(FormSpecs.DEFAULT_COLSPEC).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")).setColumnGroups(new int[][] { { 1, 3 }, { 2, 4 } })
                .addRows(new RowSpec[] {
				        FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						RowSpec.decode("default:grow") }).finishLayout());

		processDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
		
		// set timespace-tabbed-pane
		processDataSearchPanel.add(processDateRangeTabbedPanel, processDataSearchPanel.xywh(0, 1, 1, 5));

		// set station selection
		processDataSearchPanel.add(new GuiLabel(64433), processDataSearchPanel.xy(1, 1));
		processDataSearchPanel.add(processDataStationSelection, processDataSearchPanel.xy(2, 1));
		
		// set dailyShift/TimeEvent selection
		processDataSearchPanel.add(processdataShiftSelection, processDataSearchPanel.xy(2, 2));

		processDataSearchPanel.add(new GuiLabel(95577), processDataSearchPanel.xy(3, 2));
		processDataSearchPanel.add(processDataTimeEventsCmb, processDataSearchPanel.xy(4, 2));

		// set partGroup selection
		processDataSearchPanel.add(new GuiLabel(64403), processDataSearchPanel.xy(1, 3));
		processDataSearchPanel.add(processDataPartGroupCmb, processDataSearchPanel.xy(2, 3));
		
		// AdisTypSelection
		processDataSearchPanel.add(new GuiLabel(56598), processDataSearchPanel.xy(1, 4));
		processDataSearchPanel.add(processDataAdisTypesCmb, processDataSearchPanel.xy(2, 4));

		// The load button spans the two right-hand columns of the object-type row.
		processDataSearchPanel.add(loadProcessDataButton, processDataSearchPanel.xyw(3, 4, 2));
		
		// ---- set result structure	
	    processDataTreeModel = new ProcessDataTreeModel(null);

	    // Starts with an empty model that has no table. setProcessData replaces it with a
	    // table-bound model on every load.
	    processDataTree = new GuiTree();
	    processDataTree.getWrappedComponent().setModel(processDataTreeModel);
		processDataTableModel = new ProcessDataTreeTableModel();

		// The anonymous subclass adjusts the popup entries to the current selection each time the
		// menu is updated.
		processDataResultTable = new MesTreeTable("ProcessDataTreeTable", processDataTree) {
			private static final long serialVersionUID = -5998744505989719815L;
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
			    // Walks the components from last to first. Entries are matched by comparing their
			    // text with resource strings, so these keys must stay the ones used for the menu
			    // labels.
			    int count = popupMenu.getComponentCount();
			    for (int i = count; i > 0; i--) {
			    	Component comp = popupMenu.getComponent(i-1);
			    	
			    	if (comp instanceof GuiMenu) {
			    		if (((GuiMenu) comp).getText().equals(ResourcePool.getInstance().getString(75459))) {
			    			// The sub-menu with this title is enabled only when zero or one row is
			    			// selected.
			    			if (getSelectedRows().length > 1 ) {
			    				((GuiMenu) comp).setEnabled(false);
			    			} else {
			    				((GuiMenu) comp).setEnabled(true);
			    			}
			    		}
			    	} else if (comp instanceof GuiMenuItem) {
			    		if(((GuiMenuItem) comp).getText().equals(ResourcePool.getInstance().getString(77176)) 
			    				|| ((GuiMenuItem) comp).getText().equals(ResourcePool.getInstance().getString(72555))) {
			    			// These two items are enabled only when exactly one row is selected
			    			// and it is a STATION node. The length test runs first, so
			    			// getSelectedValue is cast only when a single row is selected.
			    			if (getSelectedRows().length == 1 && ((ProcessDataNode) getSelectedValue()).getType().equals(ProcessDataNode.Type.STATION)) {
			    				((GuiMenuItem) comp).setEnabled(true);
			    			} else {
			    				((GuiMenuItem) comp).setEnabled(false);
			    			}
			    		}
			    	}
			    }
			}
			

			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				// Appends the two controller actions after the inherited entries, each behind its
				// own separator.
				super.createPopupMenu(popupMenu);
				popupMenu.addSeparator();
				popupMenu.add(new GuiAction(ResourcesAnalysisController.SHOW_MDE, ctrl));
				popupMenu.addSeparator();
				popupMenu.add(new GuiAction(ResourcesAnalysisController.SHOW_ABC, ctrl));
			}

		};
		processDataResultTable.setModel(processDataTableModel);
		
		// set defaultPopupMenu
		processDataResultTable.getPopupMenu().addSeparator();
		// Adds the controller's default popup actions after a separator. setProcessData enables or
		// disables the chronological-shift entry of this same default popup menu.
		ctrl.getDefaultPopupMenu().initActionItems(ctrl, processDataResultTable.getPopupMenu());

		// set the panel
		processDataPanel.setTopComponent(processDataSearchPanel);
		processDataPanel.setBottomComponent(processDataResultTable);
		// The divider starts at the search form's minimum height so the whole form is visible.
		processDataPanel.setDividerLocation(processDataSearchPanel.getMinimumSize().getSize().height);
		
		// add change listener to enable dateRangeTabbedPanel dependencies
		processDateRangeTabbedPanel.addChangeListener((ChangeEvent ce) -> {
            // Keeps the shift checkbox and the time event combo enabled only on the DAYTIME tab.
            // buildRequestObject also checks these states, so disabling them drops both criteria
            // from requests.
            if (processDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
                processdataShiftSelection.setEnabled(true);
                processDataTimeEventsCmb.setEnabled(true);
            } else {
                // Shift is not used for time range != DAYTIME
                processdataShiftSelection.setEnabled(false);
                // Time event is not used for time range != DAYTIME
                processDataTimeEventsCmb.setEnabled(false);
            }
		});

	}
	
	private void initMachineDataTab() {
		
		// preset default date
		Calendar cal = GregorianCalendar.getInstance();
		// The default from-date is the current time truncated to the full hour and moved back one
		// hour, for example 14:37:12 becomes 13:00:00. It uses the client's default calendar, not
		// the server calendar.
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.HOUR_OF_DAY, -1);

		machineDataPanel = new GuiSplitPane(true);
		machineDataPanel.setName("machineDataPanel");
		// Added through super.addTab after the process tab, so it becomes tab index 1.
		super.addTab(78263, machineDataPanel);

	    // Initialise time event
        machineDataTimeEvents = new MesTimeEventComboBox();

		machineDataDateFrom = new MesDateTimePicker(cal.getTime());
		machineDataDateFrom.setName("machineDataDateFrom");
		machineDataDateFrom.setMinimumSize(new Dimension(160, 21));
		machineDataDateFrom.setPreferredSize(new Dimension(160, 21));

		machineDataStationSelection = new MesKapTreePicker();
		machineDataStationSelection.setMinimumSize(new Dimension(200, 21));
		machineDataStationSelection.setPreferredSize(new Dimension(200, 21));
		// Limits picking to the capacity level, the only node type
		// buildMachineCapabilityRequestObject turns into ids.
		machineDataStationSelection.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.KAPAZITAET);
		
		// set current datetime
		cal.add(Calendar.HOUR_OF_DAY, 1);
		machineDataDateTo = new MesDateTimePicker();
		machineDataDateTo.setDateSource(dateSource);
		// cal was moved forward one hour again, so the candidate to-date is the current full hour,
		// for example 14:00:00. The shared date source's getCurrentDate decides the value actually
		// set.
		machineDataDateTo.setDate(dateSource.getCurrentDate(cal.getTime()));
		machineDataDateTo.setName("machineDataDateTo");
		machineDataDateTo.setMinimumSize(new Dimension(160, 21));
		machineDataDateTo.setPreferredSize(new Dimension(160, 21));
		
		// The serial picker is built with the controller's parent.
		machineDataSerialPicker = new SerialPicker(ctrl.getParent());
		
		loadMachineDataButton = new MesLoadButton(ResourcesAnalysisController.ACTION_LOAD_MACHINE_DATA);
		loadMachineDataButton.addGuiActionListener(ctrl);
		
		machineDataResultPanel = new GuiBorderPanel();
		
		machineCapabilityTableModel = new MachineCapabilityTableModel();
		machineDataTable = new MesTable(machineCapabilityTableModel);
		// table from searching the capabilityproperties
		machineDataTable.setName("ResourcesAnalysisPanel");

		machineDataTable.getPopupMenu().addSeparator();
		// Adds failure-data and MSA measurement-data actions to the machine table's popup, both
		// sent to the controller.
		machineDataTable.getPopupMenu().add(new GuiAction(DefaultPopupMenu.SHOW_FAILURE_DATA, ctrl));
		machineDataTable.getPopupMenu().add(new GuiAction(DefaultPopupMenu.SHOW_MEASUREMENT_DATA_MSA, ctrl));

		machineDataResultPanel.add(machineDataTable);
		
		// create form layout
		machineDataSearchPanel = new GuiFormPanel(new GuiFormLayout().addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")) .setColumnGroups(new int[][] { { 0, 2, 4}, { 1, 3, 5 } })
				.addRows(new RowSpec[] { 
						FormSpecs.DEFAULT_ROWSPEC, 
						FormSpecs.DEFAULT_ROWSPEC, 
						FormSpecs.DEFAULT_ROWSPEC, 
						FormSpecs.DEFAULT_ROWSPEC}).finishLayout());

		// The form has three label/field column pairs, grouped as {0,2,4} and {1,3,5}. Row 3 stays
		// empty unless the time zone preview label below is added.
		machineDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
		
		machineDataSearchPanel.add(new GuiLabel(64230), machineDataSearchPanel.xy(0, 1));
		machineDataSearchPanel.add(machineDataDateFrom, machineDataSearchPanel.xy(1, 1));
		machineDataSearchPanel.add(new GuiLabel(64433), machineDataSearchPanel.xy(2, 1));
		machineDataSearchPanel.add(machineDataStationSelection, machineDataSearchPanel.xy(3, 1));
        
		machineDataSearchPanel.add(new GuiLabel(95577), machineDataSearchPanel.xy(4, 1));
		machineDataSearchPanel.add(machineDataTimeEvents, machineDataSearchPanel.xy(5, 1));

		machineDataSearchPanel.add(new GuiLabel(64316), machineDataSearchPanel.xy(0, 2));
		machineDataSearchPanel.add(machineDataDateTo, machineDataSearchPanel.xy(1, 2));
		machineDataSearchPanel.add(new GuiLabel(64211), machineDataSearchPanel.xy(2, 2));
		machineDataSearchPanel.add(machineDataSerialPicker, machineDataSearchPanel.xy(3, 2));
		
		// The load button spans the last label and field columns of row 2.
		machineDataSearchPanel.add(loadMachineDataButton, machineDataSearchPanel.xyw(4, 2, 2));
		
		// Only if client timezone is not equal to server timezone, display the data-timespace which is used to get the values from the qm-tables.
		if (!getCalendar().getTimeZone().equals(TimeZone.getDefault())) {
			// The label is added only when the server time zone differs from the client's. Its
			// tooltip is rebuilt on every mouse entry, so it reflects the dates currently in the
			// pickers.
			GuiLabel qmPreviewLabel = new GuiLabel(82891, 76416);
			qmPreviewLabel.getWrappedComponent().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseEntered(MouseEvent e) {
					qmPreviewLabel.setToolTipText(getQmToolTipText());
				}
			});
			machineDataSearchPanel.add(qmPreviewLabel, machineDataSearchPanel.xyw(0, 3, 2));
		}

		machineDataPanel.setTopComponent(machineDataSearchPanel);
		machineDataPanel.setBottomComponent(machineDataResultPanel);
		// As on the process tab, the divider starts at the form's minimum height.
		machineDataPanel.setDividerLocation(machineDataSearchPanel.getMinimumSize().getSize().height);
	}
	
	/**
	 * @return Text containing the real date range that is used for the actual query
	 */
	private String getQmToolTipText() {
		// Both picker dates are converted into the server calendar before formatting, so the
		// message shows the range in server time using the same pattern key as setTimeSlot.
		SimpleDateFormat sdf = resPool.getDateFormat(54795);
		String dateFromString = sdf.format(Datum.convertToCalendar(getCalendar(), machineDataDateFrom.getDate()));
		String dateToString = sdf.format(Datum.convertToCalendar(getCalendar(), machineDataDateTo.getDate()));
		
		return resPool.getMessage(82892, dateFromString, dateToString);
	}
	
	/**
	 * Generates the String for the html export
	 */
	public String criteria2html() {
		// Builds an HTML table of two rows, each with the lines split by the system line
		// separator. The branch depends on which tab is selected.
		StringBuilder htmlText = new StringBuilder();
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
		htmlText.append("<table>");
		htmlText.append(System.getProperty("line.separator"));
		
		// Process tab rows: row one holds the from-date, part group and shift cell, and row two
		// holds the to-date, stations and an empty cell, so both rows have five cells.
		if (this.getSelectedIndex() == 0 ) {
			//Row One
			htmlText.append("<tr>");
			htmlText.append(System.getProperty("line.separator"));
				htmlText.append("<td><b>");
				htmlText.append(new ResourceString(64230).toString());
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				htmlText.append(sdf.format(processDateRangeTabbedPanel.getDateFrom()));
				htmlText.append("</td>");
				htmlText.append("<td><b>");
				htmlText.append(new ResourceString(64403).toString());
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				
				// Appends the combo's selected object as text. If that object is null,
				// StringBuilder appends the text "null".
				htmlText.append(processDataPartGroupCmb.getSelectedObject());
				
				htmlText.append("</td>");
				htmlText.append("<td><b>");
				// The shift label is written whenever the checkbox is ticked, even while it is
				// disabled on a non-DAYTIME tab.
				htmlText.append(processdataShiftSelection.isSelected()==true ? ResourcePool.getInstance().getString(79615) : "&nbsp;");
				htmlText.append("</b></td>");
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("</tr>");

			// Row Two
			htmlText.append("<tr>");
			htmlText.append(System.getProperty("line.separator"));
				htmlText.append("<td><b>");
				htmlText.append(new ResourceString(64316).toString());
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				htmlText.append(sdf.format(processDateRangeTabbedPanel.getDateTo()));
				htmlText.append("</td>");
				htmlText.append("<td><b>");
				htmlText.append(new ResourceString(64433).toString());
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				
				// Writes the station text straight into the builder, and writes nothing when no
				// station is selected.
				station2html(htmlText, processDataStationSelection);
				
				htmlText.append("</td>");
				htmlText.append("<td><b>");
				// The non-breaking space keeps this row at five cells, the same as row one.
				htmlText.append("&nbsp;");
				htmlText.append("</b></td>");
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("</tr>");
		} else {
			// first row
			htmlText.append("<tr>");
			htmlText.append(System.getProperty("line.separator"));
				htmlText.append("<td><b>");
				htmlText.append(new ResourceString(64230).toString());
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				htmlText.append(sdf.format(machineDataDateFrom.getDate()));
				htmlText.append("</td>");
				htmlText.append("<td><b>");
				htmlText.append((new ResourceString(64433).toString()));
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				
				// Machine tab rows: row one holds the from-date and stations, and row two holds
				// the to-date and serials.
				station2html(htmlText, machineDataStationSelection);

				htmlText.append("</td>");
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("</tr>");

			// second row
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("<tr>");
			htmlText.append(System.getProperty("line.separator"));
				htmlText.append("<td><b>");
				htmlText.append(new ResourceString(64316).toString());
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				htmlText.append(sdf.format(machineDataDateTo.getDate()));
				htmlText.append("</td>");
				htmlText.append("<td><b>");
				htmlText.append(new ResourceString(64211).toString());
				htmlText.append(":");
				htmlText.append("</b></td>");
				htmlText.append("<td>");
				
				List<SerialInfo> serialInfoList = machineDataSerialPicker.getSelectedSerials();
				
				if (serialInfoList != null) {
					SerialInfo serialInfo = null;
					// Serials are joined with commas and no spaces, so A, B and C give "A,B,C". A
					// null list leaves the cell empty.
					for (int i = 0; i < serialInfoList.size(); i++) {
						serialInfo = serialInfoList.get(i);
						
						htmlText.append(serialInfo.getWrappedDO().getSerial());
						
						if (i + 1 < serialInfoList.size() ) {
							htmlText.append(",");
						}
					}
				}
				htmlText.append("</td>");
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("</tr>");
		}
	
		htmlText.append(System.getProperty("line.separator"));
		htmlText.append("</table>");

		return htmlText.toString();
	}
	
	private void station2html(StringBuilder htmlText, MesKapTreePicker kapPicker) {
	    
        // A null or empty selection writes nothing. A single node is written as number and
        // description for whichever of the four hierarchy levels it is. Two or more nodes are
        // summarized as their count, a space and a resource string, such as "3 " followed by that
        // text.
        DefaultMutableTreeNode[] selectStations = kapPicker.getSelectedObjects();
		
		if (selectStations == null || selectStations.length == 0) {
			return;
		}
		
		if (selectStations.length == 1) {
			DefaultMutableTreeNode node = selectStations[0];
			if (node.getUserObject() instanceof Werk) {
				Werk n = (Werk)node.getUserObject();
				htmlText.append(n.werkNr + " - " + n.getWerkBez(true));
			} else if (node.getUserObject() instanceof Linie) {
				Linie l = (Linie)node.getUserObject();
				htmlText.append(l.linieNr + " - " + l.getLinieBez(true));
			} else if (node.getUserObject() instanceof MaschGruppe) {
				MaschGruppe m = (MaschGruppe)node.getUserObject();
				htmlText.append(m.maGrpNr + " - " + m.getMaGrpBez(true));
			} else if (node.getUserObject() instanceof Kapazitaet) {
				Kapazitaet k = (Kapazitaet) node.getUserObject();
				htmlText.append(k.kapNr + " - " + k.getKapBez(true));
			}
		} else {
			// The count covers the selected nodes themselves, not the capacities under them as in
			// buildRequestObject.
			htmlText.append(selectStations.length + " " + ResourcePool.getInstance().getString(58644));
		}
	}
	

	/**
	 * Sets only the process tab's date range; the machine tab's pickers are left unchanged.
	 */
	public void setDates(Date dateFrom, Date dateTo) {
		processDateRangeTabbedPanel.setDateFrom(dateFrom);
		processDateRangeTabbedPanel.setDateTo(dateTo);
		
	}


    /**
     * @return the processDataPanel
     */
    public GuiSplitPane getProcessDataPanel() {
        return processDataPanel;
    }

    /**
     * @return the loadProcessDataButton
     */
    public MesLoadButton getLoadProcessDataButton() {
        return loadProcessDataButton;
    }

    /**
     * @return the loadMachineDataButton
     */
    public MesLoadButton getLoadMachineDataButton() {
        return loadMachineDataButton;
    }
}
