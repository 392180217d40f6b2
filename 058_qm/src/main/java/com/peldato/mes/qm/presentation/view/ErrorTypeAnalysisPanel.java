/*
 * Builds a three-tab quality-analysis panel (failure data, component data, component tracking),
 * each tab holding a search form above a tree table, and converts between those forms and request
 * objects for the controller. The controller starts loads through the tabs' load buttons and pulls
 * a request through the buildRequestObject4 methods, which return null when the dates are invalid
 * or, for tracking, when no component is entered. It then pushes results back through the
 * set...Data methods, which replace the tree model and reload the tree table. The
 * setRequestObject4 methods restore a saved request into the controls, and setDateRangeTabs prunes
 * each date panel to the consolidations configured on the controller's parent. Several getters
 * read whichever tab is currently selected, so the tab index constants must match the order of the
 * init calls.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.GuiTable;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.glo.QsCode;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesFehlerArtTreePicker;
import com.peldato.mes.gui.MesKapTreePicker;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesAdisTypComboBox;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.combobox.MesTimeEventComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.tree.MesProductRevisionPicker;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.qm.domain.ComponentTrackingRequestObject;
import com.peldato.mes.qm.domain.ErrorTypeRequestObject;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.presentation.control.ErrorTypeAnalysisController;
import com.peldato.mes.qm.presentation.model.ComponentNode;
import com.peldato.mes.qm.presentation.model.ComponentTrackingNode;
import com.peldato.mes.qm.presentation.model.ComponentTrackingTableModel;
import com.peldato.mes.qm.presentation.model.ComponentTrackingTreeModel;
import com.peldato.mes.qm.presentation.model.ComponentTrackingTreeTableModel;
import com.peldato.mes.qm.presentation.model.ComponentTreeModel;
import com.peldato.mes.qm.presentation.model.ComponentTreeTableModel;
import com.peldato.mes.qm.presentation.model.FailureDataTreeModel;
import com.peldato.mes.qm.presentation.model.FailuredataNode;
import com.peldato.mes.qm.presentation.model.FailuredataTreeTableModel;
import com.peldato.mes.qm.presentation.model.WorkorderType;
import com.peldato.mes.qm.presentation.model.WorkplanAlternative;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.TimeSliceDuration;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;

import java.awt.Component;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.JPopupMenu;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel for ErrorTypeAnalysisControl
 */
public class ErrorTypeAnalysisPanel extends GuiTabbedPane {
	/**
	 * Serialization id kept because the class inherits Serializable through the Swing component
	 * hierarchy.
	 */
	private static final long serialVersionUID = -7058914855368683252L;

	//	Parent
	private ErrorTypeAnalysisController _ctrl;

	//	Tab IDs
	public static final int FAILURE_TAB = 0;
	/**
	 * Tab indices follow the order in which init calls initFailurePanel, initComponentPanel and
	 * initComponentTrackingPanel, each of which appends one tab; reordering those calls breaks
	 * every getSelectedIndex comparison in this class.
	 */
	public static final int COMPONENT_TAB = 1;
	/**
	 * Compared against getSelectedIndex in getRequestObjectHtmlRepresentation,
	 * getSelectedWorkorderType, getSelectedWorkplanAlternative and doAction to decide which tab's
	 * controls are read.
	 */
	public static final int COMPONENT_TRACKING_TAB = 2;

	//	'Suchkriterien' title
	private static final String searchCriteriaTitle = ResourcePool.getInstance().getMessage(77404);

	//	Datasource States
	private QMDataSourceState failureDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
	/**
	 * Each of these state fields caches the last result of its get...DSS mapping, so when the
	 * selected date tab matches no branch the previous state is returned again; before any mapping
	 * they hold STATE_PROCESS_BASIS.
	 */
	private QMDataSourceState componentDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
	/**
	 * Unlike the other two caches, getComponentTrackingDSS overwrites this one only with WORKSTEP
	 * states, so the PROCESS_BASIS initial value is seen only if no date tab matches on the first
	 * call.
	 */
	private QMDataSourceState componentTrackingDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
	/**
	 * A single date source object shared by the failure and component date range panels, both of
	 * which register themselves with it during their init methods; the tracking panel is not
	 * registered.
	 */
	private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.QM);

	/**
	 * The class constructor
	 * 
	 * @param ctrl parent Control
	 */
	public ErrorTypeAnalysisPanel(ErrorTypeAnalysisController ctrl) {
		// The controller must be stored before init runs, because init reads the server calendar,
		// the consolidation configuration and the action listener from it.
		_ctrl = ctrl;
		// Builds all three tabs and then prunes their date tabs; every field used by the public
		// methods is assigned here, so none of them may be called on a half-built panel.
		init();
	}

	/**
	 * Method to set the time slot at the Start of Components tab
	 * 
	 * @param dateFrom the date to be set as from date
	 * @param dateTo the date to be set as to date
	 * @param aDataSourceState the datasourcestate used for this dates
	 */
	public void setTimeSlotForComponent(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
		// Hands the parent's current QM info to the DWH date helper before converting, so the
		// conversions below use up-to-date settings.
		_ctrl.getParent().getDWHDateUtilities().setQmInfo(_ctrl.getParent().getQmInfo());
		// The raw dates are replaced by the data-warehouse boundaries for the given state, so the
		// title shows the period that was actually queried rather than the one typed in.
		dateFrom = _ctrl.getParent().getDWHDateUtilities().getDWHDateFrom(dateFrom, aDataSourceState);
		dateTo = _ctrl.getParent().getDWHDateUtilities().getDWHDateTo(dateTo, aDataSourceState);

		// The title is composed from the converted dates and then installed as a new titled border
		// on the component search form.
		StringBuilder title = getSearchCriteriaTitleForSelectedPeriod(dateFrom, dateTo);
		// A new TitledBorder is created on every call; resetTimeSlotForComponent later puts back
		// the plain search-criteria title.
		componentDataSearchPanel.setBorder(new TitledBorder(title.toString()));
	}

	/**
	 * Method to restore timeslot title for Components tab
	 */
	public void resetTimeSlotForComponent() {
		// Restores the title without any period suffix, undoing setTimeSlotForComponent.
		componentDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
	}

	/**
	 * Method to set the time slot at the Start of Component Tracking tab
	 * 
	 * @param dateFrom the date to be set as from date
	 * @param dateTo the date to be set as to date
	 * @param aDataSourceState the datasourcestate used for this dates
	 */
	public void setTimeSlotForComponentTracking(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
		// The QM info is refreshed on the date helper as in the other tabs, but here the dates
		// given by the caller go into the title unchanged and the state argument is not used.
		_ctrl.getParent().getDWHDateUtilities().setQmInfo(_ctrl.getParent().getQmInfo());
		StringBuilder title = getSearchCriteriaTitleForSelectedPeriod(dateFrom, dateTo);
		// Shows the given period on the tracking search form's border until
		// resetTimeSlotForComponentTracking replaces it.
		compTrackingSearchPanel.setBorder(new TitledBorder(title.toString()));
	}

	/**
	 * Method to restore timeslot title for Component tracking tab
	 */
	public void resetTimeSlotForComponentTracking() {
		// Puts back the plain search-criteria title on the tracking form.
		compTrackingSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
	}

	/**
	 * Method to set the time slot at the Start of Failure tab
	 * 
	 * @param dateFrom the date to be set as from date
	 * @param dateTo the date to be set as to date
	 * @param aDataSourceState the datasourcestate used for this dates
	 */
	public void setTimeSlotForFailure(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
		// Same sequence as for the component tab: refresh QM info, convert both dates for the
		// given state, then title the failure search form with the converted period.
		_ctrl.getParent().getDWHDateUtilities().setQmInfo(_ctrl.getParent().getQmInfo());
		dateFrom = _ctrl.getParent().getDWHDateUtilities().getDWHDateFrom(dateFrom, aDataSourceState);
		dateTo = _ctrl.getParent().getDWHDateUtilities().getDWHDateTo(dateTo, aDataSourceState);

		StringBuilder title = getSearchCriteriaTitleForSelectedPeriod(dateFrom, dateTo);
		// The border replaces any previous title, so repeated calls do not accumulate text.
		failureDataSearchPanel.setBorder(new TitledBorder(title.toString()));
	}

	/**
	 * Method to restore timeslot title for Failure tab
	 */
	public void resetTimeSlotForFailure() {
		// Puts back the plain search-criteria title on the failure form.
		failureDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
	}

	/**
	 * Method to set dates in the title
	 * 
	 * @param dateFrom the date start
	 * @param dateTo the date end
	 */
	private StringBuilder getSearchCriteriaTitleForSelectedPeriod(Date dateFrom, Date dateTo) {
		// The date pattern comes from a resource string, so the title follows the same localized
		// format as the HTML summary, which uses the same resource.
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));

		// Starts from the localized search-criteria title; the result reads like "<title>
		// [<label>: <from> - <to>]" with both dates in the resource pattern.
		StringBuilder title = new StringBuilder(searchCriteriaTitle);
		title.append(" [");
		title.append(ResourcePool.getInstance().getMessage(80431));
		// Both dates must be non-null, since SimpleDateFormat.format does not accept null.
		title.append(": " + sdf.format(dateFrom) + " - " + sdf.format(dateTo) + "]");

		// Returned as a StringBuilder; every caller converts it with toString before building the
		// border.
		return title;
	}

	/**
	 * Method to get current selected dataSourceState for Failure tab
	 */
	public QMDataSourceState getFailureDSS() {
		// Maps the selected date tab of the failure panel to a PROCESS state: DAYTIME to basis,
		// HOUR to four-hour, then day, week, month, quarter and year; tabs removed by
		// setDateRangeTabs simply never match.
		if (failureDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
			failureDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
		} else if (failureDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR)) {
			failureDataSourceState = QMDataSourceState.STATE_PROCESS_FOUR_HOUR;
		} else if (failureDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY)) {
			failureDataSourceState = QMDataSourceState.STATE_PROCESS_DAY;
		} else if (failureDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK)) {
			failureDataSourceState = QMDataSourceState.STATE_PROCESS_WEEK;
		} else if (failureDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH)) {
			failureDataSourceState = QMDataSourceState.STATE_PROCESS_MONTH;
		} else if (failureDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER)) {
			failureDataSourceState = QMDataSourceState.STATE_PROCESS_QUARTER;
		} else if (failureDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR)) {
			failureDataSourceState = QMDataSourceState.STATE_PROCESS_YEAR;
		}

		// If no branch matched, the previously cached state is returned unchanged.
		return failureDataSourceState;
	}

	/**
	 * Method to get current selected dataSourceState for components tab
	 */
	public QMDataSourceState getComponentDSS() {
		// Same mapping as getFailureDSS, but for the component panel and its own cached field, so
		// the two tabs can hold different states.
		if (componentDataDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
			componentDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
		} else if (componentDataDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR)) {
			componentDataSourceState = QMDataSourceState.STATE_PROCESS_FOUR_HOUR;
		} else if (componentDataDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY)) {
			componentDataSourceState = QMDataSourceState.STATE_PROCESS_DAY;
		} else if (componentDataDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK)) {
			componentDataSourceState = QMDataSourceState.STATE_PROCESS_WEEK;
		} else if (componentDataDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH)) {
			componentDataSourceState = QMDataSourceState.STATE_PROCESS_MONTH;
		} else if (componentDataDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER)) {
			componentDataSourceState = QMDataSourceState.STATE_PROCESS_QUARTER;
		} else if (componentDataDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR)) {
			componentDataSourceState = QMDataSourceState.STATE_PROCESS_YEAR;
		}

		// Falls back to the cached value when the selected tab matches none of the seven
		// constants.
		return componentDataSourceState;
	}

	/**
	 * Method to get current selected dataSourceState for component tracking tab
	 */
	public QMDataSourceState getComponentTrackingDSS() {
		// The tracking tab maps to WORKSTEP states instead of PROCESS states;
		// buildRequestObject4ComponentTracking reads the state name to pick the time slice size.
		if (compTrackingDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
			componentTrackingDataSourceState = QMDataSourceState.STATE_WORKSTEP_BASIS;
		} else if (compTrackingDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR)) {
			componentTrackingDataSourceState = QMDataSourceState.STATE_WORKSTEP_FOUR_HOUR;
		} else if (compTrackingDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY)) {
			componentTrackingDataSourceState = QMDataSourceState.STATE_WORKSTEP_DAY;
		} else if (compTrackingDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK)) {
			componentTrackingDataSourceState = QMDataSourceState.STATE_WORKSTEP_WEEK;
		} else if (compTrackingDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH)) {
			componentTrackingDataSourceState = QMDataSourceState.STATE_WORKSTEP_MONTH;
		} else if (compTrackingDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER)) {
			componentTrackingDataSourceState = QMDataSourceState.STATE_WORKSTEP_QUARTER;
		} else if (compTrackingDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR)) {
			componentTrackingDataSourceState = QMDataSourceState.STATE_WORKSTEP_YEAR;
		}

		// The cached value is returned when none of the branches matched, which keeps the previous
		// choice.
		return componentTrackingDataSourceState;
	}

	/**
	 * METHODS TO BE USED BY CONTROLLER ---------------------------------------------------------------
	 */

	/**
	 * Method to build request object tab Failure
	 * 
	 * @return ErrorTypeRequestObject request object to be used for load
	 */
	public ErrorTypeRequestObject buildRequestObject4FailureData() {
		// Exception-Handling:
		try {
			// Both getters are called only for their exceptions; the results are discarded and
			// fetched again below once they are known to be valid.
			failureDateRangeTabbedPanel.getDateFrom();
			failureDateRangeTabbedPanel.getDateTo();
		} catch (Exception ex) {
			// The exception message is shown to the user through the parent, and null tells the
			// controller not to start a load.
			_ctrl.getParent().showWrongDataSelectionDialog(ex.getMessage());
			return null;
		}

		// Setting requestobject parameter
		ErrorTypeRequestObject etro = new ErrorTypeRequestObject();

		// Setting requestobject data-elements
		etro.setDateFrom(_ctrl.getParent().convertToServerTimeZone(failureDateRangeTabbedPanel.getDateFrom()));
		// Both dates are converted from the client to the server time zone before they go into the
		// request.
		etro.setDateTo(_ctrl.getParent().convertToServerTimeZone(failureDateRangeTabbedPanel.getDateTo()));

		// Setting Errortype-Tree (multiple selection)
		if (failureDataErrorTypeTreePicker.getSelectedObjects() != null
				&& failureDataErrorTypeTreePicker.getSelectedObjects().length > 0) {
			// Each selected error-type node contributes ids: a node of type 'C' with children adds
			// the code of each direct child that holds a QsCode, a childless 'C' node adds
			// Long.MIN_VALUE, and any other QsCode node adds its own code. For example a 'C' node
			// with children 5 and 7 adds 5 and 7, not its own code.
			DefaultMutableTreeNode[] dmtnArray = failureDataErrorTypeTreePicker.getSelectedObjects();
			DefaultMutableTreeNode dmtn = null;
			QsCode qsCode = null;
			for (int i = 0; i < dmtnArray.length; i++) {
				dmtn = dmtnArray[i];
				// Nodes without a QsCode user object, such as structural tree nodes, are skipped.
				if (dmtn.getUserObject() instanceof QsCode) {
					qsCode = (QsCode) dmtn.getUserObject();
					if (qsCode.getTyp() == 'C') {
						if (!dmtn.isLeaf()) { // we've selected a cc-Tree-Parent -> add all childs to the
												// QSCodes in etro
							DefaultMutableTreeNode innerDmtn = null;
							// Only direct children are visited; grandchildren of the selected node
							// do not contribute ids.
							for (int j = 0; j < dmtn.getChildCount(); j++) {
								innerDmtn = (DefaultMutableTreeNode) dmtn.getChildAt(j);
								if (innerDmtn.getUserObject() instanceof QsCode) {
									etro.addErrorTypeId(((QsCode) innerDmtn.getUserObject()).getCodeObj());
								}
							}
						} else { // cc-Tree-Parent has no child -> add % to QSCodes in etro
							// Long.MIN_VALUE is the id placed in the request for a childless 'C'
							// node, as the inline comment says.
							etro.addErrorTypeId(Long.MIN_VALUE);
						}

					} else {
						// A non-'C' node adds its own code object, so selecting a single code
						// sends exactly that id.
						etro.addErrorTypeId(qsCode.getCodeObj()); // catches single selected QSCode
					}
				}
			}
		}

		// Setting workorder-number as filtering field
		if (failureDataWorkorderTextField.getText().length() > 0) {
			// An empty text field leaves the workorder filter unset rather than setting an empty
			// string.
			etro.setWorkoderNumber(failureDataWorkorderTextField.getText());
		}
		// Setting Produkt-Text as filtering field
		if (failureDataProductTextField.getPickerField().getText().length() > 0) {
			// The product filter is read from the picker's inner text field, so free text is sent
			// even if nothing was picked from the tree.
			etro.setProductNumber(failureDataProductTextField.getPickerField().getText());
		}

		// Setting Station-Tree (multiple selection)
		DefaultMutableTreeNode[] selectStations = failureDataKapTree.getSelectedObjects();
		// Each selected station node adds one id to the list for its level (plant, line, machine
		// group or machine); nodes of other types are ignored. The loop assumes getSelectedObjects
		// returns an array, possibly empty.
		DefaultMutableTreeNode node = null;
		for (int i = 0; i < selectStations.length; i++) {
			node = selectStations[i];
			// The instanceof chain decides the level, so a node matches only the first type in
			// this order.
			if (node.getUserObject() instanceof Werk) {
				Werk werk = (Werk) node.getUserObject();
				etro.addPlant(werk.werkId);
			} else if (node.getUserObject() instanceof Linie) {
				etro.addLine(((Linie) node.getUserObject()).linieId);
			} else if (node.getUserObject() instanceof MaschGruppe) {
				etro.addMachineGroup(((MaschGruppe) node.getUserObject()).maGrpId);
			} else if (node.getUserObject() instanceof Kapazitaet) {
				etro.addMachine(((Kapazitaet) node.getUserObject()).kapId);
			}
		}

		// Sets selectioncount to reflect how many malfunction it "could" be, but they
		// are consolidated!
		etro.setSelectionCount(_ctrl.getParent().neededMemory.getAverageFailures());

		// Setting PartGroup-ComboBox if a valid entry is selected
		Artgrp artgrp = failureDataPartGrpComboBox.getSelectedValue();
		// The part group is set only when the combo box has a selected value; null leaves the
		// request unfiltered.
		if (artgrp != null) {
			etro.setPartGroup(artgrp.getArtgrpIdObj());
		}

		// Set werkId from context
		etro.setWerkId(MesContext.instance().getWerkId());

		// Workordertype
		String selectedWorkorderType = getSelectedWorkorderType();
		// "none" is the flag of the placeholder entry that getWorkorderTypSelection puts first, so
		// that entry means no workorder type filter.
		if (selectedWorkorderType != null && !selectedWorkorderType.equals("none")) {
			// getSelectedWorkorderType reads the combo box of the currently selected tab, so this
			// value comes from the failure combo box only while the failure tab is showing.
			etro.setWorkorderType(selectedWorkorderType);
		}

		// Workplanalternative
		String selectedWorkplanAlternative = getSelectedWorkplanAlternative();
		// getSelectedWorkplanAlternative returns "none" when nothing is selected, so the
		// alternatives list is left unset in that case.
		if (selectedWorkplanAlternative != null && !selectedWorkplanAlternative.equals("none")) {
			// Only a single alternative can be chosen in the UI, so the request carries a
			// one-element list.
			etro.setWpAlternatives(Arrays.asList(new String[] { selectedWorkplanAlternative }));
		}

		// The ADIS type and time event filters are optional; a null selection leaves each field
		// unset.
		AdisTyp adisTyp = failureAdisTypes.getSelectedValue();
		if (adisTyp != null) {
			etro.setAdisTypCode(adisTyp.getCode());
		}

		BdeTimeEventDO selectedTimeEvent = failureTimeEvents.getSelectedTimeEvent();
		if (selectedTimeEvent != null) {
			etro.setTimeEventId(selectedTimeEvent.getId());
		}

		// The request is returned fully populated; the caller hands it to the load.
		return etro;
	}

	/**
	 * Method to set request object in tab Failure
	 * 
	 * @param etro ErrorTypeRequestObject request object to be set on panel in tab
	 *             Failure
	 */
	public void setRequestObject4FailureData(ErrorTypeRequestObject etro) {
		// Each date is applied only when present, so a request without dates keeps whatever range
		// the panel already shows.
		if (etro.getDateFrom() != null) {
			failureDateRangeTabbedPanel.setDateFrom(etro.getDateFrom());
		}

		if (etro.getDateTo() != null) {
			failureDateRangeTabbedPanel.setDateTo(etro.getDateTo());
		}

		// force selection of KapTree
		PersKapSelection kapSelection = new PersKapSelection();
		if (etro.getMachineList() != null) {
			// Copies the machine ids into a primitive array for PersKapSelection; only machine ids
			// are restored, so plant, line and group selections in the request are not reflected
			// in the tree.
			long[] kapIds = new long[etro.getMachineList().size()];
			for (int i = 0; i < kapIds.length; i++) {
				// The list elements are unboxed, so a null entry would throw.
				kapIds[i] = etro.getMachineList().get(i);
			}
			kapSelection.setKapIds(kapIds);
		}
		// The selection is applied even when the machine list is null, so the tree is then given
		// an empty PersKapSelection.
		failureDataKapTree.setTreeSelection(kapSelection);

		// force selection of Errortree
		if (etro.getErrorTypeId() != null) {
			// Copies the error type ids, including any Long.MIN_VALUE entries, into an array; for
			// ids [5, 7] the picker receives {5, 7}.
			long[] ids = new long[etro.getErrorTypeId().size()];
			int cnt = 0;
			for (Long id : etro.getErrorTypeId()) {
				ids[cnt] = id;
				cnt++;
			}
			failureDataErrorTypeTreePicker.setTreeSelection(ids);
		} else {
			// Without ids the picker is given the single id 0 instead of an empty array.
			long[] x = { 0 };
			failureDataErrorTypeTreePicker.setTreeSelection(x);
		}

		// Workorder Number
		if (etro.getWorkoderNumber() != null) {
			// Text fields are cleared when the request has no value, so no stale filter survives
			// from a previous query.
			failureDataWorkorderTextField.setText(etro.getWorkoderNumber());
		} else {
			failureDataWorkorderTextField.setText("");
		}

		// Product Text
		if (etro.getProductNumber() != null) {
			failureDataProductTextField.getPickerField().setText(etro.getProductNumber());
		} else {
			failureDataProductTextField.getPickerField().setText("");
		}

		// Applied after the plain dates, so a request with an execution time ends up showing the
		// range derived from it.
		if (etro.getExecutionTime() != null) {
			failureDateRangeTabbedPanel.setDateFrom(etro.getDateFromForExecutionTime());
			failureDateRangeTabbedPanel.setDateTo(etro.getDateToForExecutionTime());
		}

		if (etro.getPartGroup() != null) {
			// NO_SELECTION explicitly clears the part group when the request has none.
			failureDataPartGrpComboBox.setSelectedValue(etro.getPartGroup());
		} else {
			failureDataPartGrpComboBox.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		if (etro.getAdisTypCode() != null) {
			// The ADIS type and time event boxes are selected by id and cleared with NO_SELECTION
			// when the id is absent.
			failureAdisTypes.setSelectedValueById(etro.getAdisTypCode());
		} else {
			failureAdisTypes.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		if (etro.getTimeEventId() != null) {
			failureTimeEvents.setSelectedValueById(etro.getTimeEventId());
		} else {
			failureTimeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		// Workorder type / related workplan alternatives
		if (etro.getWorkoderNumber() != null) {
			// The workorder number is written a second time through setValue just before the type
			// and alternative are restored.
			failureDataWorkorderTextField.setValue(etro.getWorkoderNumber());
		}
		// The failure tab's own combo boxes are passed in, so restoring does not depend on which
		// tab is currently selected.
		setWorkorderTypeAndWorkplanAlternative(etro, failureWorkorderTypeComboBox, failureWorkplanAlternativeComboBox);
	}

	/**
	 * Method Sets the request object to the controls of this panel
	 * 
	 * @param etro the ErrorTypeRequestObject to be used for set controls
	 */
	private void setWorkorderTypeAndWorkplanAlternative(ErrorTypeRequestObject etro, GuiComboBox workorderTypeComboBox,
			GuiComboBox workplanAlternativeComboBox) {
		// With a workorder type, the type combo box is selected through a WorkorderType built from
		// the enum's flag and text; without one, the placeholder at index 0 is selected and the
		// alternative list is emptied.
		if (etro.getWorkorderType() != null) {
			BdeWdupRefDO.APTYP workorderType = BdeWdupRefDO.APTYP.getForFlag(etro.getWorkorderType());
			workorderTypeComboBox.setSelectedValue(new WorkorderType(workorderType.getFlag(), workorderType.toString()));

			if (etro.getWpAlternatives() != null && !etro.getWpAlternatives().isEmpty()) {
				// Only the first stored alternative is restored, matching the single-element list
				// built by the buildRequestObject4 methods.
				String workplanAlternativeFlag = etro.getWpAlternatives().get(0);
				// Looks up the alternative with the same flag among those valid for the stored
				// workorder type; if none matches, the alternative combo box is left as it is.
				Optional<WorkplanAlternative> foundAlternative = WorkplanAlternative
						.getAlternativesForType(etro.getWorkorderType()).stream()
						.filter(workplanAlternative -> workplanAlternative.getFlag().equals(workplanAlternativeFlag))
						.findFirst();
				if (foundAlternative.isPresent()) {
					workplanAlternativeComboBox.setSelectedValue(foundAlternative.get());
				}
			}
		} else {
			// Index 0 is the "none" placeholder inserted by getWorkorderTypSelection.
			workorderTypeComboBox.setSelectedIndex(0);
			workplanAlternativeComboBox.getModel().removeAllValues();
		}
	}

	/**
	 * Method to build request object tab Component
	 * 
	 * @return ErrorTypeRequestObject request object to be used for load
	 */
	public ErrorTypeRequestObject buildRequestObject4Component() {
		// Exception-Handling:
		try {
			// Both getters are called only to trigger their validation; an exception aborts the
			// build and returns null after showing the message.
			componentDataDateRangeTabbedPanel.getDateFrom();
			componentDataDateRangeTabbedPanel.getDateTo();
		} catch (Exception ex) {
			_ctrl.getParent().showWrongDataSelectionDialog(ex.getMessage());
			return null;
		}

		// Setting requestobject parameter
		ErrorTypeRequestObject etro = new ErrorTypeRequestObject();

		// Setting requestobject data-elements
		etro.setDateFrom(_ctrl.getParent().convertToServerTimeZone(componentDataDateRangeTabbedPanel.getDateFrom()));
		// Dates are converted to the server time zone as in the failure request.
		etro.setDateTo(_ctrl.getParent().convertToServerTimeZone(componentDataDateRangeTabbedPanel.getDateTo()));

		// Setting component-number as filtering field
		if (componentTextField.getText().length() > 0) {
			// The component number, workorder number, product text and location are each set only
			// when their field is non-empty.
			etro.setComponentNumber(componentTextField.getText());
		}

		// Setting workorder-number as filtering field
		if (componentDataWorkorderTextField.getText().length() > 0) {
			etro.setWorkoderNumber(componentDataWorkorderTextField.getText());
		}

		// Setting Produkt-Text as filtering field
		if (componentDataProductTextField.getPickerField().getText().length() > 0) {
			etro.setProductNumber(componentDataProductTextField.getPickerField().getText());
		}

		// Setting Station-Tree (multiple selection)
		DefaultMutableTreeNode[] selectStations = componentDataKapTree.getSelectedObjects();
		DefaultMutableTreeNode node = null;
		for (int i = 0; i < selectStations.length; i++) {
			node = selectStations[i];
			if (node.getUserObject() instanceof Werk) {
				Werk werk = (Werk) node.getUserObject();
				etro.addPlant(werk.werkId);
			} else if (node.getUserObject() instanceof Linie) {
				etro.addLine(((Linie) node.getUserObject()).linieId);
			} else if (node.getUserObject() instanceof MaschGruppe) {
				etro.addMachineGroup(((MaschGruppe) node.getUserObject()).maGrpId);
			} else if (node.getUserObject() instanceof Kapazitaet) {
				etro.addMachine(((Kapazitaet) node.getUserObject()).kapId);
			}
		}

		// Sets selectioncount to reflect how many malfunction it "could" be, but they
		// are consolidated!
		etro.setSelectionCount(_ctrl.getParent().neededMemory.getAverageFailures());

		// Setting PartGroup-ComboBox if a valid entry is selected
		Artgrp artgrp = componentDataPartGrpComboBox.getSelectedValue();
		// A null part-group selection leaves the request unfiltered by part group.
		if (artgrp != null) {
			etro.setPartGroup(artgrp.getArtgrpIdObj());
		}

		// Set werkId from context
		etro.setWerkId(MesContext.instance().getWerkId());

		// Setting component location as filtering field
		if (locationTextField.getText().length() > 0) {
			// Location is specific to the component tab; the other tabs have no such field.
			etro.setLocation(locationTextField.getText());
		}

		// Workorderype
		String selectedWorkorderType = getSelectedWorkorderType();
		// The workorder type comes from the combo box of whichever tab is selected, and the "none"
		// placeholder means no filter.
		if (selectedWorkorderType != null && !selectedWorkorderType.equals("none")) {
			etro.setWorkorderType(selectedWorkorderType);
		}

		// Workplanalternative
		String selectedWorkplanAlternative = getSelectedWorkplanAlternative();
		// A missing alternative is reported as "none" and therefore skipped.
		if (selectedWorkplanAlternative != null && !selectedWorkplanAlternative.equals("none")) {
			etro.setWpAlternatives(Arrays.asList(new String[] { selectedWorkplanAlternative }));
		}

		// ADIS type and time event are optional filters, each applied only when selected.
		AdisTyp adisTyp = componentAdisTypes.getSelectedValue();
		if (adisTyp != null) {
			etro.setAdisTypCode(adisTyp.getCode());
		}

		BdeTimeEventDO selectedTimeEvent = componentTimeEvents.getSelectedTimeEvent();
		if (selectedTimeEvent != null) {
			etro.setTimeEventId(selectedTimeEvent.getId());
		}

		// Returned fully populated for the component load.
		return etro;
	}

	/**
	 * Method to set request object in Component Tab
	 * 
	 * @param etro the ErrorTypeRequestObject to be used for the tab Component
	 *             parameters
	 */
	public void setRequestObject4Component(ErrorTypeRequestObject etro) {
		// The from date is applied before the station tree and the to date after it; both are
		// applied only when present.
		if (etro.getDateFrom() != null) {
			componentDataDateRangeTabbedPanel.setDateFrom(etro.getDateFrom());
		}

		// force KapTree selection
		PersKapSelection kapSelection = new PersKapSelection();
		// Only the machine list is restored into the station tree, as on the failure tab.
		if (etro.getMachineList() != null) {
			long[] kapIds = new long[etro.getMachineList().size()];
			for (int i = 0; i < kapIds.length; i++) {
				kapIds[i] = etro.getMachineList().get(i);
			}
			kapSelection.setKapIds(kapIds);
		}
		componentDataKapTree.setTreeSelection(kapSelection);

		if (etro.getDateTo() != null) {
			componentDataDateRangeTabbedPanel.setDateTo(etro.getDateTo());
		}

		// Component Number
		if (etro.getComponentNumber() != null) {
			componentTextField.setText(etro.getComponentNumber());
		} else {
			componentTextField.setText("");
		}

		// Component Location
		if (etro.getLocation() != null) {
			// The location is restored with setValue while it is cleared with setText.
			locationTextField.setValue(etro.getLocation());
		} else {
			locationTextField.setText("");
		}

		// Workorder Number
		if (etro.getWorkoderNumber() != null) {
			componentDataWorkorderTextField.setText(etro.getWorkoderNumber());
		} else {
			componentDataWorkorderTextField.setText("");
		}

		// Product Text
		if (etro.getProductNumber() != null) {
			componentDataProductTextField.getPickerField().setText(etro.getProductNumber());
		} else {
			componentDataProductTextField.getPickerField().setText("");
		}

		// Applied after the plain dates, so an execution time overrides them.
		if (etro.getExecutionTime() != null) {
			componentDataDateRangeTabbedPanel.setDateFrom(etro.getDateFromForExecutionTime());
			componentDataDateRangeTabbedPanel.setDateTo(etro.getDateToForExecutionTime());
		}

		// Each combo box is set from its id or cleared with NO_SELECTION.
		if (etro.getPartGroup() != null) {
			componentDataPartGrpComboBox.setSelectedValue(etro.getPartGroup());
		} else {
			componentDataPartGrpComboBox.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		if (etro.getAdisTypCode() != null) {
			componentAdisTypes.setSelectedValueById(etro.getAdisTypCode());
		} else {
			componentAdisTypes.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		if (etro.getTimeEventId() != null) {
			componentTimeEvents.setSelectedValueById(etro.getTimeEventId());
		} else {
			componentTimeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		// Workorder type / related workplan alternatives
		setWorkorderTypeAndWorkplanAlternative(etro, componentWorkorderTypeComboBox,
				componentWorkplanAlternativeComboBox);

	}

	/**
	 * Method to build request object tab Component Tracking
	 * 
	 * @return ComponentTrackingRequestObject request object to be used for load
	 */
	public ComponentTrackingRequestObject buildRequestObject4ComponentTracking() {
		// Exception-Handling:
		try {
			// Validates the date range by calling the getters; an invalid range ends the build
			// with a dialog and null.
			compTrackingDateRangeTabbedPanel.getDateFrom();
			compTrackingDateRangeTabbedPanel.getDateTo();
		} catch (Exception e) {
			_ctrl.getParent().showWrongDataSelectionDialog(e.getMessage());
			return null;
		}

		// Counts the concrete error codes added below; Long.MIN_VALUE markers are not counted, and
		// the count feeds the selection-count estimate.
		int cnt = 0;

		// Setting requestobject parameter
		ComponentTrackingRequestObject ctro = new ComponentTrackingRequestObject();

		// Setting requestobject data-elements
		QMDataSourceState aState = getComponentTrackingDSS();
		// The time slice is chosen from the state's name; both BASIS and DAY give a one-day slice.
		// FOUR_HOUR is tested before DAY, and the first matching keyword wins.
		if (aState.name().toUpperCase().contains("BASIS")) {
			ctro.setTimeSliceSize(TimeSliceDuration.DAY);
		} else if (aState.name().toUpperCase().contains("FOUR_HOUR")) {
			ctro.setTimeSliceSize(TimeSliceDuration.FOUR_HOURS);
		} else if (aState.name().toUpperCase().contains("DAY")) {
			ctro.setTimeSliceSize(TimeSliceDuration.DAY);
		} else if (aState.name().toUpperCase().contains("WEEK")) {
			ctro.setTimeSliceSize(TimeSliceDuration.WEEK);
		} else if (aState.name().toUpperCase().contains("MONTH")) {
			ctro.setTimeSliceSize(TimeSliceDuration.MONTH);
		} else if (aState.name().toUpperCase().contains("QUARTER")) {
			ctro.setTimeSliceSize(TimeSliceDuration.QUARTER);
		} else if (aState.name().toUpperCase().contains("YEAR")) {
			ctro.setTimeSliceSize(TimeSliceDuration.YEAR);
		}

		// Setting Errortype-Tree (multiple selection)
		if (compTrackingErrorTypeTreePicker.getSelectedObjects() != null
				&& compTrackingErrorTypeTreePicker.getSelectedObjects().length > 0) {
			// Same expansion rules as the failure tab: a 'C' parent adds each direct child's code,
			// a childless 'C' node adds Long.MIN_VALUE, and any other code adds itself.
			DefaultMutableTreeNode[] dmtnArray = compTrackingErrorTypeTreePicker.getSelectedObjects();
			DefaultMutableTreeNode dmtn = null;
			QsCode qsCode = null;
			for (int i = 0; i < dmtnArray.length; i++) {
				dmtn = dmtnArray[i];

				if (dmtn.getUserObject() instanceof QsCode) {
					qsCode = (QsCode) dmtn.getUserObject();
					if (qsCode.getTyp() == 'C') {
						if (!dmtn.isLeaf()) { // we've selected a cc-Tree-Parent -> add all childs to the
												// QSCodes in ctro
							DefaultMutableTreeNode innerDmtn = null;
							for (int j = 0; j < dmtn.getChildCount(); j++) {
								innerDmtn = (DefaultMutableTreeNode) dmtn.getChildAt(j);
								if (innerDmtn.getUserObject() instanceof QsCode) {
									ctro.addErrorcode(((QsCode) innerDmtn.getUserObject()).getCodeObj());
									// Only real codes increase the counter; a 'C' parent with
									// three QsCode children adds three.
									cnt++;
								}
							}
						} else { // cc-Tree-Parent has no child -> add % to QSCodes in ctro
							// The Long.MIN_VALUE entry is added without increasing cnt.
							ctro.addErrorcode(Long.MIN_VALUE);
						}

					} else {
						ctro.addErrorcode(qsCode.getCodeObj()); // catches single selected QSCode
						cnt++;
					}
				}
			}
		}

		// Setting dateFrom
		ctro.setDateFrom(_ctrl.getParent().convertToServerTimeZone(compTrackingDateRangeTabbedPanel.getDateFrom()));

		// Setting dateTo
		ctro.setDateTo(_ctrl.getParent().convertToServerTimeZone(compTrackingDateRangeTabbedPanel.getDateTo()));

		// Sets selectioncount to reflect how many malfunction it "could" be, but they
		// are consolidated!
		Calendar cal = Calendar.getInstance();
		cal.setTime(compTrackingDateRangeTabbedPanel.getDateFrom());
		int week = cal.get(Calendar.WEEK_OF_YEAR);
		cal.setTime(compTrackingDateRangeTabbedPanel.getDateTo());
		int toWeek = cal.get(Calendar.WEEK_OF_YEAR);
		if (toWeek < week) {
			toWeek += 52;
		}
		// When both dates fall in the same week the product is 0.
		ctro.setSelectionCount(cnt * (toWeek - week));

		// Setting component-number as filtering field
		if (compTrackingComponentField.getText().length() > 0) {
			// A component number is required: without it the user sees the no-selection dialog and
			// null is returned, so no other filter is set either.
			ctro.setComponentNumber(compTrackingComponentField.getText());

			// workorder based
			if (compTrackingWorkorderBased.isSelected()) {
				// The workorder-based flag is only ever set to true here; when the box is
				// unchecked the request keeps its default.
				ctro.setWorkorderBased(true);
			}

			// Set werkId from context
			ctro.setWerkId(MesContext.instance().getWerkId());

			// Setting Workordertype-ComboBox if a valid entry is selected
			String selectedWorkorderType = getSelectedWorkorderType();
			// Reads the combo box of the selected tab; the "none" placeholder leaves the workorder
			// type unset.
			if (selectedWorkorderType != null && !selectedWorkorderType.equals("none")) {
				ctro.setWorkorderType(selectedWorkorderType);
			}

			// Workplanalternative
			String selectedWorkplanAlternative = getSelectedWorkplanAlternative();
			if (selectedWorkplanAlternative != null && !selectedWorkplanAlternative.equals("none")) {
				// Wraps the single chosen alternative in a list, as the other tabs do.
				ctro.setWpAlternatives(Arrays.asList(new String[] { selectedWorkplanAlternative }));
			}

			// The time event is optional and copied only when one is selected.
			BdeTimeEventDO selectedTimeEvent = compTrackingTimeEvents.getSelectedTimeEvent();
			if (selectedTimeEvent != null) {
				ctro.setTimeEventId(selectedTimeEvent.getId());
			}

			return ctro;
		} else {
			// Signals the controller through a dialog and a null result that the component number
			// is missing.
			_ctrl.getParent().showNoSelectionDialog();
			return null;
		}
	}

	/**
	 * Method to set request object in tab Component Tracking
	 * 
	 * @param ctro ComponentTrackingRequestObject request object to be set on panel
	 *             in tab Component Tracking
	 */
	public void setRequestObject4ComponentTracking(ComponentTrackingRequestObject ctro) {
		// The execution-time range is applied first and the explicit dates afterwards, so on this
		// tab stored from and to dates take priority; the other two tabs use the opposite order.
		if (ctro.getExecutionTime() != null) {
			compTrackingDateRangeTabbedPanel.setDateFrom(ctro.getDateFromForExecutionTime());
			compTrackingDateRangeTabbedPanel.setDateTo(ctro.getDateToForExecutionTime());
		}

		if (ctro.getDateFrom() != null) {
			compTrackingDateRangeTabbedPanel.setDateFrom(ctro.getDateFrom());
		}

		if (ctro.getDateTo() != null) {
			compTrackingDateRangeTabbedPanel.setDateTo(ctro.getDateTo());
		}

		// Component Number
		if (ctro.getComponentNumber() != null) {
			// The component field is cleared when the request has no number.
			compTrackingComponentField.setText(ctro.getComponentNumber());
		} else {
			compTrackingComponentField.setText("");
		}

		// Component Tracking based on Workorder
		compTrackingWorkorderBased.setSelected(ctro.isWorkorderBased());

		// force selection of Errortree
		if (ctro.getErrorcodes() != null) {
			// Restores the error codes, including Long.MIN_VALUE markers, into the picker; without
			// codes the picker gets the single id 0.
			long[] ids = new long[ctro.getErrorcodes().size()];
			int cnt = 0;
			for (Long id : ctro.getErrorcodes()) {
				ids[cnt] = id;
				cnt++;
			}
			compTrackingErrorTypeTreePicker.setTreeSelection(ids);
		} else {
			long[] x = { 0 };
			compTrackingErrorTypeTreePicker.setTreeSelection(x);
		}

		// The time event box is selected by id or cleared with NO_SELECTION.
		if (ctro.getTimeEventId() != null) {
			compTrackingTimeEvents.setSelectedValueById(ctro.getTimeEventId());
		} else {
			compTrackingTimeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		// Workorder type / related workplan alternatives
		if (ctro.getWorkorderType() != null) {
			BdeWdupRefDO.APTYP workorderType = BdeWdupRefDO.APTYP.getForFlag(ctro.getWorkorderType());
			compTrackingWorkorderTypeComboBox
					.setSelectedValue(new WorkorderType(workorderType.getFlag(), workorderType.toString()));

			if (ctro.getWpAlternatives() != null && !ctro.getWpAlternatives().isEmpty()) {
				String workplanAlternativeFlag = ctro.getWpAlternatives().get(0);
				Optional<WorkplanAlternative> foundAlternative = WorkplanAlternative
						.getAlternativesForType(ctro.getWorkorderType()).stream()
						.filter(workplanAlternative -> workplanAlternative.getFlag().equals(workplanAlternativeFlag))
						.findFirst();
				if (foundAlternative.isPresent()) {
					compTrackingWorkplanAlternativeComboBox.setSelectedValue(foundAlternative.get());
				}
			}
		} else {
			compTrackingWorkorderTypeComboBox.setSelectedIndex(0);
			compTrackingWorkplanAlternativeComboBox.getModel().removeAllValues();
		}
	}

	/**
	 * Method to set Failure data in Failure tab
	 * 
	 * @param newData FailuredataNode data to be set on panel in tab Failure
	 */
	public void setFailureData(FailuredataNode newData) {
		// A fresh tree model is created on every call, so old results are dropped; a null node
		// leaves the model without a root.
		failureDataTreeModel = new FailureDataTreeModel();
		if (newData != null) {
			failureDataTreeModel.addRootNode(newData);
		}
		// The new model replaces the tree's model, the first row is expanded, and the tree table
		// is rebuilt from the tree, in that order.
		failureDataTree.getWrappedComponent().setModel(failureDataTreeModel);
		failureDataTree.expandRow(0);

		failureDataTreeTable.reloadFromTree();
		// The shift entry of the chronological menu is enabled only while the DAYTIME date tab is
		// selected.
		chronShiftFailure.setEnabled(failureDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME);
	}

	/**
	 * Method to set Component data in Component tab
	 * 
	 * @param newData ComponentNode data to be set on panel in tab Component
	 */
	public void setComponentData(ComponentNode newData) {
		// Replaces the component results the same way: new model, optional root, expand the first
		// row, reload the tree table.
		componentDataTreeModel = new ComponentTreeModel();
		if (newData != null) {
			componentDataTreeModel.addRootNode(newData);
		}

		componentDataTree.getWrappedComponent().setModel(componentDataTreeModel);
		componentDataTree.expandRow(0);

		componentDataTreeTable.reloadFromTree();
		// The shift entry of the component menu is enabled only for the DAYTIME tab.
		chronShiftComp.setEnabled(componentDataDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME);
	}

	/**
	 * Method to set Component tracking data in Component tracking tab
	 * 
	 * @param newData ComponentTrackingNode data to be set on panel in tab Component
	 *                Tracking
	 */
	public void setComponentTrackingData(ComponentTrackingNode newData) {
		// Replaces the tracking results; this tab has no chronological menu to update.
		compTrackingTreeModel = new ComponentTrackingTreeModel();
		if (newData != null) {
			compTrackingTreeModel.addRootNode(newData);
		}
		compTrackingTree.getWrappedComponent().setModel(compTrackingTreeModel);
		compTrackingTree.expandRow(0);

		compTrackingTreeTable.reloadFromTree();
	}

	/**
	 * Method returns a list of rows that get selected in the tree table of tab
	 * Failure
	 * 
	 * @return selected rows of tree table of tab Failure
	 */
	public List<FailuredataNode> getSelectedFailureNodes() {
		// The selected rows are cast to FailuredataNode, so the failure tree table must hold only
		// such nodes; the result is a new list in selection order.
		Object[] selectRows = failureDataTreeTable.getSelectedValues();
		List<FailuredataNode> result = new LinkedList<FailuredataNode>();
		for (int i = 0; i < selectRows.length; i++) {
			result.add((FailuredataNode) selectRows[i]);
		}
		return result;
	}

	/**
	 * Method returns a list of rows that get selected in the tree table of tab
	 * Components
	 * 
	 * @return selected rows of tree table of tab Components
	 */
	public List<ComponentNode> getSelectedComponentNodes() {
		// Same as getSelectedFailureNodes, casting each selected row to ComponentNode.
		Object[] selectRows = componentDataTreeTable.getSelectedValues();
		List<ComponentNode> result = new LinkedList<ComponentNode>();
		for (int i = 0; i < selectRows.length; i++) {
			result.add((ComponentNode) selectRows[i]);
		}
		return result;
	}

	/**
	 * Method returns a list of rows that get selected in the tree table of tab
	 * Component Tracking
	 * 
	 * @return selected rows of tree table of tab Component Tracking
	 */
	public List<ComponentTrackingNode> getSelectedCompTrackingNodes() {
		// Casts each selected tracking row to ComponentTrackingNode; no rows selected gives an
		// empty list.
		Object[] selectRows = compTrackingTreeTable.getSelectedValues();
		List<ComponentTrackingNode> result = new LinkedList<ComponentTrackingNode>();
		for (int i = 0; i < selectRows.length; i++) {
			result.add((ComponentTrackingNode) selectRows[i]);
		}
		return result;
	}

	/**
	 * Method returns a list of rows that are in the tree table of tab Component
	 * Tracking
	 * 
	 * @return rows of tree table of tab Component Tracking
	 */
	public List<ComponentTrackingNode> getAllCompTrackingNodes() {
		// Row 0 is taken as the root node, and only its direct children are examined; this needs
		// loaded data, since an empty table has no row 0.
		Object[] selectRows = ((ComponentTrackingNode) compTrackingTreeTable.getValueAt(0)).getChildren().toArray();
		List<ComponentTrackingNode> result = new LinkedList<ComponentTrackingNode>();
		for (int i = 0; i < selectRows.length; i++) {
			ComponentTrackingNode node = (ComponentTrackingNode) selectRows[i];
			// Children of type EMPTY are left out of the result.
			if (!node.getType().equals(ComponentTrackingNode.Type.EMPTY)) {
				result.add(node);
			}
		}
		return result;
	}

	/**
	 * TAB GUI INIT ---------------------------------------
	 */

	/**
	 * Method to initializes panel
	 */
	private void init() {
		// Each init call appends one tab, in the order that the tab index constants assume.
		initFailurePanel();
		initComponentPanel();
		initComponentTrackingPanel();
		// Must run after all three init methods, because it removes tabs from the date panels they
		// create.
		setDateRangeTabs();
	}

	/**
	 * Method to remove the date range tabs for which no consolidation is
	 * configured
	 */
	private void setDateRangeTabs() {
		// Reads which consolidation levels are configured on the controller's parent; a date tab
		// stays only if its level is configured.
		boolean fourHourConsolidation = _ctrl.getParent().consolidationConfiguration.isFourhConsolidationconfigured();
		boolean dayConsolidation = _ctrl.getParent().consolidationConfiguration.isDayConsolidationconfigured();
		boolean weekConsolidation = _ctrl.getParent().consolidationConfiguration.isWeekConsolidationconfigured();
		boolean monthConsolidation = _ctrl.getParent().consolidationConfiguration.isMonthConsolidationconfigured();
		boolean quarterConsolidation = _ctrl.getParent().consolidationConfiguration.isQuarterConsolidationconfigured();
		boolean yearConsolidation = _ctrl.getParent().consolidationConfiguration.isYearConsolidationconfigured();

		// Tabs are removed by first selecting them and then removing the selected index, because
		// removeTabAt takes an index. The DAYTIME tab is always removed from the tracking panel.
		compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		compTrackingDateRangeTabbedPanel.removeTabAt(compTrackingDateRangeTabbedPanel.getSelectedIndex());

		// The HOUR tab exists only on the failure and component panels, since the tracking panel
		// never inserts one.
		if (!fourHourConsolidation) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
			componentDataDateRangeTabbedPanel.removeTabAt(componentDataDateRangeTabbedPanel.getSelectedIndex());

			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
			failureDateRangeTabbedPanel.removeTabAt(failureDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!dayConsolidation) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
			componentDataDateRangeTabbedPanel.removeTabAt(componentDataDateRangeTabbedPanel.getSelectedIndex());

			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
			failureDateRangeTabbedPanel.removeTabAt(failureDateRangeTabbedPanel.getSelectedIndex());
		}
		// From the week level on, all three panels are pruned alike.
		if (!weekConsolidation) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
			componentDataDateRangeTabbedPanel.removeTabAt(componentDataDateRangeTabbedPanel.getSelectedIndex());

			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
			compTrackingDateRangeTabbedPanel.removeTabAt(compTrackingDateRangeTabbedPanel.getSelectedIndex());

			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
			failureDateRangeTabbedPanel.removeTabAt(failureDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!monthConsolidation) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
			componentDataDateRangeTabbedPanel.removeTabAt(componentDataDateRangeTabbedPanel.getSelectedIndex());

			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
			compTrackingDateRangeTabbedPanel.removeTabAt(compTrackingDateRangeTabbedPanel.getSelectedIndex());

			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
			failureDateRangeTabbedPanel.removeTabAt(failureDateRangeTabbedPanel.getSelectedIndex());
		}

		if (!quarterConsolidation) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
			componentDataDateRangeTabbedPanel.removeTabAt(componentDataDateRangeTabbedPanel.getSelectedIndex());

			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
			compTrackingDateRangeTabbedPanel.removeTabAt(compTrackingDateRangeTabbedPanel.getSelectedIndex());
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
			failureDateRangeTabbedPanel.removeTabAt(failureDateRangeTabbedPanel.getSelectedIndex());
		}

		if (!yearConsolidation) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
			componentDataDateRangeTabbedPanel.removeTabAt(componentDataDateRangeTabbedPanel.getSelectedIndex());

			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
			compTrackingDateRangeTabbedPanel.removeTabAt(compTrackingDateRangeTabbedPanel.getSelectedIndex());
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
			failureDateRangeTabbedPanel.removeTabAt(failureDateRangeTabbedPanel.getSelectedIndex());
		}

		// Final selection: DAY for tracking, whose DAYTIME tab is gone, and DAYTIME for the other
		// two panels.
		compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
		componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
	}

	/**
	 * Failure Tab ---------------------------------------------------------------------------------
	 */

	//	Failure Tab Top element
	GuiSplitPane failureDataPane;

	//	Failure Tab Top right panel
	GuiFormPanel failureDataSearchPanel;

	//	Failure Tab Top right panel Elements
	MesFehlerArtTreePicker failureDataErrorTypeTreePicker;
	/**
	 * Workorder number filter, copied into the request only when non-empty.
	 */
	GuiTextField failureDataWorkorderTextField;
	/**
	 * Product picker; its inner text field is what gets sent and restored.
	 */
	MesProductRevisionPicker failureDataProductTextField;
	/**
	 * Load button that sends ACTION_LOAD_FAILURE_DATA to the controller.
	 */
	MesLoadButton failureDataLoadButton;

	//	Failure Tab Bottom left TreeModel
	FailureDataTreeModel failureDataTreeModel;
	/**
	 * The tree behind the failure tree table; setFailureData swaps its model.
	 */
	GuiTree failureDataTree;

	//	Failure Tab Bottom left TreeTableModel
	FailuredataTreeTableModel failuredataTreeTableModel;
	/**
	 * Displays failureDataTree as a table with its own popup menu.
	 */
	MesTreeTable failureDataTreeTable;

	//	Failure Tab Top right Kap Tree
	MesKapTreePicker failureDataKapTree;

	// PartGroup
	MesPartGroupComboBox failureDataPartGrpComboBox;

	//	Failure Tab Top right datarange
	GuiDateRangeTabbedPanel failureDateRangeTabbedPanel;

	GuiComboBox failureWorkorderTypeComboBox;

	GuiComboBox failureWorkplanAlternativeComboBox;

	// AdisTypes
	MesAdisTypComboBox failureAdisTypes;

	// Time Events
	MesTimeEventComboBox failureTimeEvents;

	/**
	 * Method to initialize the Failure tab panel.
	 */
	private void initFailurePanel() {

		//	1. Init Failure Split Pane
		failureDataPane = new GuiSplitPane();
		// Appending this tab first is what makes FAILURE_TAB equal to 0.
		super.addTab(64342, failureDataPane); // Failure Tab

		// init failureDateRangeTabbedPanel
		failureDateRangeTabbedPanel = new GuiDateRangeTabbedPanel(
				_ctrl.getParent().getQmInfo().getServerCalendar());
		// Registers this date panel with the shared date source.
		failureDateRangeTabbedPanel.addDateSourceTo(dateSource);
		// DAYTIME is selected first; QUARTER and YEAR are appended, and HOUR is inserted at
		// position 1, directly after the first tab.
		failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		failureDateRangeTabbedPanel.addTab(GuiDateRangeField.QUARTER); // Quarter
		failureDateRangeTabbedPanel.addTab(GuiDateRangeField.YEAR); //	Year
		failureDateRangeTabbedPanel.insertTab(80232, GuiDateRangeField.HOUR, 1); //	Shift (or 4-Hour)
		// END: init fbdrtpanel

		//	init failureDataKapTree
		failureDataKapTree = new MesKapTreePicker();
		// Minimum and preferred sizes are fixed so the picker keeps a compact height of 21 in the
		// form.
		failureDataKapTree.setMinimumSize(new Dimension(130, 21));
		failureDataKapTree.setPreferredSize(new Dimension(130, 21));
		// END: init failureDataKapTree

		//	init failureDataErrorTypeTreePicker
		failureDataErrorTypeTreePicker = new MesFehlerArtTreePicker();
		failureDataErrorTypeTreePicker.setMinimumSize(new Dimension(130, 21));
		failureDataErrorTypeTreePicker.setPreferredSize(new Dimension(130, 21));
		// END: init failureDataErrorTypeTreePicker

		//	init failureDataPartGrpComboBox
		failureDataPartGrpComboBox = new MesPartGroupComboBox();
		// END: failureDataPartGrpComboBox

		//	init failureDataProductTextField
		failureDataProductTextField = new MesProductRevisionPicker();
		failureDataProductTextField.setMinimumSize(new Dimension(130, 21));
		failureDataProductTextField.setPreferredSize(new Dimension(130, 21));
		// END: init failureDataProductTextField

		//	init failureDataWorkorderTextField
		failureDataWorkorderTextField = new GuiTextField();
		// END init failureDataWorkorderTextField

		//	init failureDataWorkorderTypeTextField
		failureWorkorderTypeComboBox = getWorkorderTypSelection();
		failureWorkorderTypeComboBox.setPreferredSize(new Dimension(100, 21));
		failureWorkorderTypeComboBox.setMinimumSize(new Dimension(100, 21));
		failureWorkorderTypeComboBox.addGuiActionListener(this);
		// END init failureDataWorkorderTypeTextField

		//	init failureDataWorkplanAlternativeTextField
		failureWorkplanAlternativeComboBox = getWorkplanAlternativeSelection();
		failureWorkplanAlternativeComboBox.setPreferredSize(new Dimension(100, 21));
		failureWorkplanAlternativeComboBox.setMinimumSize(new Dimension(100, 21));
		// END init failureDataWorkplanAlternativeTextField

		// AdisTypes
		failureAdisTypes = new MesAdisTypComboBox();
		// END failureAdisTypes

		// Time Events
		failureTimeEvents = new MesTimeEventComboBox();
		// END failuTimeEvents

		//	init failureDataLoadButton
		failureDataLoadButton = new MesLoadButton(ErrorTypeAnalysisController.ACTION_LOAD_FAILURE_DATA);
		// The controller, not the panel, handles the load action.
		failureDataLoadButton.addGuiActionListener(_ctrl);
		// END: failureDataLoadButton

		//	2. Init Failure Top right Panel
		failureDataSearchPanel = new GuiFormPanel(new GuiFormLayout()
				.addColumns(FormSpecs.DEFAULT_COLSPEC)
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
				.setColumnGroups(new int[][] { { 1, 3 }, { 2, 4 } })
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
				.finishLayout());
		// The plain title is set here and replaced by the setTimeSlotForFailure and
		// resetTimeSlotForFailure methods.
		failureDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
		// The date panel spans five rows at the left; the filters sit in two label/field pairs per
		// row, and the load button spans the last two columns of row 5.
		failureDataSearchPanel.add(failureDateRangeTabbedPanel, failureDataSearchPanel.xywh(0, 1, 1, 5));
		failureDataSearchPanel.add(new GuiLabel(64433), failureDataSearchPanel.xy(1, 1));
		failureDataSearchPanel.add(failureDataKapTree, failureDataSearchPanel.xy(2, 1));
		failureDataSearchPanel.add(new GuiLabel(64342), failureDataSearchPanel.xy(3, 1));
		failureDataSearchPanel.add(failureDataErrorTypeTreePicker, failureDataSearchPanel.xy(4, 1));
		failureDataSearchPanel.add(new GuiLabel(64403), failureDataSearchPanel.xy(1, 2));
		failureDataSearchPanel.add(failureDataPartGrpComboBox, failureDataSearchPanel.xy(2, 2));
		failureDataSearchPanel.add(new GuiLabel(64233), failureDataSearchPanel.xy(3, 2));
		failureDataSearchPanel.add(failureDataWorkorderTextField, failureDataSearchPanel.xy(4, 2));
		failureDataSearchPanel.add(new GuiLabel(56598), failureDataSearchPanel.xy(1, 3));
		failureDataSearchPanel.add(failureAdisTypes, failureDataSearchPanel.xy(2, 3));
		failureDataSearchPanel.add(new GuiLabel(93837), failureDataSearchPanel.xy(3, 3));
		failureDataSearchPanel.add(failureWorkorderTypeComboBox, failureDataSearchPanel.xy(4, 3));
		failureDataSearchPanel.add(new GuiLabel(64322), failureDataSearchPanel.xy(1, 4));
		failureDataSearchPanel.add(failureDataProductTextField, failureDataSearchPanel.xy(2, 4));
		failureDataSearchPanel.add(new GuiLabel(81438), failureDataSearchPanel.xy(3, 4));
		failureDataSearchPanel.add(failureWorkplanAlternativeComboBox, failureDataSearchPanel.xy(4, 4));
		failureDataSearchPanel.add(new GuiLabel(95577), failureDataSearchPanel.xy(1, 5));
		failureDataSearchPanel.add(failureTimeEvents, failureDataSearchPanel.xy(2, 5));
		failureDataSearchPanel.add(failureDataLoadButton, failureDataSearchPanel.xyw(3, 5, 2));
		// END: Init Failure Top Right Panel

		//	3. Init Failure Bottom left TreeModel
		failureDataTreeModel = new FailureDataTreeModel();
		// An empty model is installed so the tree table can be built before any data is loaded.
		failureDataTree = new GuiTree();
		failureDataTree.getWrappedComponent().setModel(failureDataTreeModel);
		// END: Failure Tab Bottom left TreeModel

		// 4. Init Failure Bottom left MesTreeTable
		failuredataTreeTableModel = new FailuredataTreeTableModel();
		// Anonymous subclass that adjusts the popup menu items to the current selection whenever
		// the menu is updated.
		failureDataTreeTable = new MesTreeTable("FailuredataTreeTable", failureDataTree) {

			private static final long serialVersionUID = 9048786175167705480L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
				// Walks the popup's components from last to first and matches menu entries by
				// their localized text.
				int count = popupMenu.getComponentCount();

				for (int i = count; i > 0; i--) {
					Component comp = popupMenu.getComponent(i - 1);
					if (comp instanceof GuiMenu
							&& ((GuiMenu) comp).getText().equals(ResourcePool.getInstance().getString(75459))) {
						// The chronological sequence submenu is enabled only when exactly one row
						// is selected and it is an ERRORTYPE node.
						if (getSelectedRows().length == 1 && ((FailuredataNode) getSelectedValue()).getType()
								.equals(FailuredataNode.Type.ERRORTYPE)) {
							((GuiMenu) comp).setEnabled(true);
						} else {
							((GuiMenu) comp).setEnabled(false);
						}
					}
					if (comp instanceof GuiMenuItem
							&& ((GuiMenuItem) comp).getText().equals(ResourcePool.getInstance().getString(64337))) {
						// The item whose text matches resource 64337 is enabled only for a single
						// selected COMPONENT node.
						if (getSelectedRows().length == 1 && ((FailuredataNode) getSelectedValue()).getType()
								.equals(FailuredataNode.Type.COMPONENT)) {
							((GuiMenuItem) comp).setEnabled(true);
						} else {
							((GuiMenuItem) comp).setEnabled(false);
						}
					}
				}
			}

			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				super.createPopupMenu(popupMenu);
				popupMenu.addSeparator();
				// Adds the show-component action after the base menu and a separator; the
				// controller handles it.
				popupMenu.add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_COMPONENT, _ctrl));

			}
		};

		// The name identifies this tree table component.
		failureDataTreeTable.setName("ETAP.FDTT");
		failureDataTreeTable.getPopupMenu().addSeparator();
		failureDataTreeTable.getPopupMenu().add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_PPM_CHART, _ctrl));
		failureDataTreeTable.getPopupMenu().addSeparator();
		failureDataTreeTable.getPopupMenu()
				.add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO, _ctrl));
		// The separator and submenu are fields so setItemEnabledFailure can hide them later.
		failureDataTreeTable.getPopupMenu().add(chronStartFailure);
		failureDataTreeTable.getPopupMenu().add(getChronologicalSequenceMenuFailure());
		// The lazy getters return the same instances on each call, so all four items end up in the
		// one submenu that was added to the popup.
		getChronologicalSequenceMenuFailure().add(getChronShiftFailure(_ctrl));
		getChronologicalSequenceMenuFailure().add(getChronDayFailure(_ctrl));
		getChronologicalSequenceMenuFailure().add(getChronWeekFailure(_ctrl));
		getChronologicalSequenceMenuFailure().add(getChronMonthFailure(_ctrl));
		failureDataTreeTable.setModel(failuredataTreeTableModel);
		failureDataPane.setTopComponent(failureDataSearchPanel);
		failureDataPane.setBottomComponent(failureDataTreeTable);

		//	Set the appropriate dividerpositions
		failureDataPane.setDividerLocation(failureDataSearchPanel.getMinimumSize().getSize().height);

		// The time event filter is usable only while the DAYTIME tab is selected; the listener
		// re-evaluates this on each date tab change.
		failureDateRangeTabbedPanel.addChangeListener(ce -> failureTimeEvents
				.setEnabled(failureDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME));
	}

	/**
	 * Chronological Sequence menu elements
	 */
	private JPopupMenu.Separator chronStartFailure = new JPopupMenu.Separator();
	/**
	 * Created lazily by its getter during initFailurePanel; setItemEnabledFailure expects it to
	 * exist.
	 */
	private GuiMenu chronologicalSequenceMenuFailure;
	private GuiMenuItem chronShiftFailure;
	private GuiMenuItem chronDayFailure;
	private GuiMenuItem chronWeekFailure;
	private GuiMenuItem chronMonthFailure;

	/**
	 * Method to get Chronological Menu for failure tree table
	 */
	private GuiMenu getChronologicalSequenceMenuFailure() {
		// Lazy creation; repeated calls return the same submenu.
		if (chronologicalSequenceMenuFailure == null) {
			chronologicalSequenceMenuFailure = new GuiMenu(75459); //"Chronologische Abfolge"
		}

		return chronologicalSequenceMenuFailure;
	}

	/**
	 * Method to get Chronological Menu entry for failure tree table
	 * 
	 * @param listener GuiActionListener
	 */
	private GuiMenuItem getChronShiftFailure(GuiActionListener listener) {
		// Created on first call with the shift chronological action; later calls ignore the
		// listener argument and return the existing item.
		if (chronShiftFailure == null) {
			chronShiftFailure = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_SHIFT, listener));
		}
		return chronShiftFailure;
	}

	private GuiMenuItem getChronDayFailure(GuiActionListener listener) {
		// Same lazy pattern for the day entry.
		if (chronDayFailure == null) {
			chronDayFailure = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_DAY, listener));
		}
		return chronDayFailure;
	}

	private GuiMenuItem getChronWeekFailure(GuiActionListener listener) {
		// Same lazy pattern for the week entry.
		if (chronWeekFailure == null) {
			chronWeekFailure = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_WEEK, listener));
		}
		return chronWeekFailure;
	}

	private GuiMenuItem getChronMonthFailure(GuiActionListener listener) {
		// Same lazy pattern for the month entry.
		if (chronMonthFailure == null) {
			chronMonthFailure = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_MONTH, listener));
		}
		return chronMonthFailure;
	}

	/**
	 * Method to show and hide the Chronological Sequence Menu entries depending on
	 * the data source state
	 * 
	 */

	public void setItemEnabledFailure(QMDataSourceState aDataSourceState) {
		// Everything is made visible first, then hidden according to the state text, so no hidden
		// item carries over from a previous state.
		chronShiftFailure.setVisible(true);
		chronDayFailure.setVisible(true);
		chronWeekFailure.setVisible(true);
		chronMonthFailure.setVisible(true);
		chronStartFailure.setVisible(true);
		chronologicalSequenceMenuFailure.setVisible(true);

		// The keywords are tested in the order DAY, WEEK, MONTH, then QUARTER or YEAR, and the
		// first match wins: a day state hides only the shift entry, a week state hides shift and
		// day, and so on.
		if (aDataSourceState.toString().toUpperCase().contains("DAY")) {
			chronShiftFailure.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("WEEK")) {
			chronShiftFailure.setVisible(false);
			chronDayFailure.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("MONTH")) {
			chronShiftFailure.setVisible(false);
			chronDayFailure.setVisible(false);
			chronWeekFailure.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("QUARTER")
				|| aDataSourceState.toString().toUpperCase().contains("YEAR")) {
			// For quarter and year states the separator and the whole submenu are hidden as well.
			chronStartFailure.setVisible(false);
			chronologicalSequenceMenuFailure.setVisible(false);
			chronShiftFailure.setVisible(false);
			chronDayFailure.setVisible(false);
			chronWeekFailure.setVisible(false);
			chronMonthFailure.setVisible(false);

		}

	}

	/*
	 * Component Tab ------------------------------------------------------------------------------------------
	 */

	//	Component Tab Top element
	GuiSplitPane componentDataPane;

	//	Component Tab Top right panel
	GuiFormPanel componentDataSearchPanel;

	//	Component Tab Top right panel Elements
	GuiTextField componentTextField;
	/**
	 * Workorder number filter for the component request.
	 */
	GuiTextField componentDataWorkorderTextField;
	MesProductRevisionPicker componentDataProductTextField;
	/**
	 * Load button that sends ACTION_LOAD_COMPONENT_DATA to the controller.
	 */
	MesLoadButton componentDataLoadButton;

	//	Component Tab Bottom left TreeModel
	ComponentTreeModel componentDataTreeModel;
	/**
	 * Tree behind the component tree table, whose model setComponentData replaces.
	 */
	GuiTree componentDataTree;

	//	Component Tab Bottom left TreeTableModel
	ComponentTreeTableModel componentdataTreeTableModel;
	/**
	 * Tree table showing the component tree, with its own popup menu.
	 */
	MesTreeTable componentDataTreeTable;

	//	Component Tab Top right Kap Tree
	MesKapTreePicker componentDataKapTree;

	// PartGroup
	MesPartGroupComboBox componentDataPartGrpComboBox;

	//	Component Tab Top right Location textfield
	GuiTextField locationTextField;

	//Component Tab Top right date range panel
	GuiDateRangeTabbedPanel componentDataDateRangeTabbedPanel;

	GuiComboBox componentWorkorderTypeComboBox;

	GuiComboBox componentWorkplanAlternativeComboBox;

	// AdisTypes
	MesAdisTypComboBox componentAdisTypes;

	// Time Events
	MesTimeEventComboBox componentTimeEvents;

	/**
	 * Private Menu and MenuItems for the component tab
	 */
	private GuiMenu getChronologicalSequenceMenuComp() {
		// Lazy creation of the component tab's chronological submenu.
		if (chronologicalSequenceMenuComp == null) {
			chronologicalSequenceMenuComp = new GuiMenu(75459); //"Chronologische Abfolge"
		}

		return chronologicalSequenceMenuComp;
	}

	private GuiMenuItem getChronShiftComp(GuiActionListener listener) {
		// Lazy shift entry for the component menu; the listener is used only on first creation.
		if (chronShiftComp == null) {
			chronShiftComp = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_SHIFT, listener));
		}
		return chronShiftComp;
	}

	private GuiMenuItem getChronDayComp(GuiActionListener listener) {
		// Lazy day entry for the component menu.
		if (chronDayComp == null) {
			chronDayComp = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_DAY, listener));
		}
		return chronDayComp;
	}

	private GuiMenuItem getChronWeekComp(GuiActionListener listener) {
		// Lazy week entry for the component menu.
		if (chronWeekComp == null) {
			chronWeekComp = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_WEEK, listener));
		}
		return chronWeekComp;
	}

	private GuiMenuItem getChronMonthComp(GuiActionListener listener) {
		// Lazy month entry for the component menu.
		if (chronMonthComp == null) {
			chronMonthComp = new GuiMenuItem(
					new GuiAction(ErrorTypeAnalysisController.CHRONOLOGICAL_SEQUENCE_MONTH, listener));
		}
		return chronMonthComp;
	}

	/**
	 * Separator placed before the component submenu so that both can be hidden together.
	 */
	private JPopupMenu.Separator chronStartComp = new JPopupMenu.Separator();
	private GuiMenu chronologicalSequenceMenuComp;
	private GuiMenuItem chronShiftComp;
	private GuiMenuItem chronDayComp;
	private GuiMenuItem chronWeekComp;
	private GuiMenuItem chronMonthComp;

	/**
	 * Method to show and hide the Chronological Sequence Menu entries depending on
	 * the data source state
	 * 
	 */

	public void setItemEnabledComp(QMDataSourceState aDataSourceState) {
		// Mirrors setItemEnabledFailure for the component tab's menu entries, using the same
		// keyword order.
		chronShiftComp.setVisible(true);
		chronDayComp.setVisible(true);
		chronWeekComp.setVisible(true);
		chronMonthComp.setVisible(true);
		chronStartComp.setVisible(true);
		chronologicalSequenceMenuComp.setVisible(true);

		// DAY is tested first, so a day state hides only the shift entry.
		if (aDataSourceState.toString().toUpperCase().contains("DAY")) {
			chronShiftComp.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("WEEK")) {
			chronShiftComp.setVisible(false);
			chronDayComp.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("MONTH")) {
			chronShiftComp.setVisible(false);
			chronDayComp.setVisible(false);
			chronWeekComp.setVisible(false);
		} else if (aDataSourceState.toString().toUpperCase().contains("QUARTER")
				|| aDataSourceState.toString().toUpperCase().contains("YEAR")) {
			// Quarter and year states hide the separator and the whole submenu.
			chronStartComp.setVisible(false);
			chronologicalSequenceMenuComp.setVisible(false);
			chronShiftComp.setVisible(false);
			chronDayComp.setVisible(false);
			chronWeekComp.setVisible(false);
			chronMonthComp.setVisible(false);

		}

	}

	/**
	 * Method to initialize the Component tab panel.
	 */
	private void initComponentPanel() {

		//	1. Init Component Split Pane
		componentDataPane = new GuiSplitPane(true);
		// Second tab appended, giving COMPONENT_TAB the index 1.
		super.addTab(64337, componentDataPane); // Component Tab

		// Init componentDataDateRangeTabbedPanel
		componentDataDateRangeTabbedPanel = new GuiDateRangeTabbedPanel(
				_ctrl.getParent().getQmInfo().getServerCalendar());
		// Same tab setup as the failure panel, but registered with the shared date source after
		// HOUR is inserted.
		componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		componentDataDateRangeTabbedPanel.addTab(GuiDateRangeField.QUARTER);
		componentDataDateRangeTabbedPanel.addTab(GuiDateRangeField.YEAR);
		componentDataDateRangeTabbedPanel.insertTab(80232, GuiDateRangeField.HOUR, 1); // Stunde (if 4-houronsolidation is
																			// there)
		componentDataDateRangeTabbedPanel.addDateSourceTo(dateSource);
		// END: dateRangePanel

		// init componentDataKapTree
		componentDataKapTree = new MesKapTreePicker();
		componentDataKapTree.setMinimumSize(new Dimension(130, 21));
		componentDataKapTree.setPreferredSize(new Dimension(130, 21));
		// END: init componentDataKapTree

		//	init componentTextField
		componentTextField = new GuiTextField();
		// END: init componentTextField

		//		init componentDataPartGrpComboBox
		componentDataPartGrpComboBox = new MesPartGroupComboBox();
		// END componentDataPartGrpComboBox

		//	init componentProductTextField
		componentDataProductTextField = new MesProductRevisionPicker();
		componentDataProductTextField.setMinimumSize(new Dimension(130, 21));
		componentDataProductTextField.setPreferredSize(new Dimension(130, 21));
		// END: componentProductTextField

		//	init componentWorkorderTextField
		componentDataWorkorderTextField = new GuiTextField();
		// Fixed sizes keep the workorder field aligned with the neighbouring picker.
		componentDataWorkorderTextField.setMinimumSize(new Dimension(130, 21));
		componentDataWorkorderTextField.setPreferredSize(new Dimension(130, 21));
		// END init componentWorkorderTextField

		//	init componentWorkorderTypeComboBox
		componentWorkorderTypeComboBox = getWorkorderTypSelection();
		componentWorkorderTypeComboBox.setPreferredSize(new Dimension(100, 21));
		componentWorkorderTypeComboBox.setMinimumSize(new Dimension(100, 21));
		componentWorkorderTypeComboBox.addGuiActionListener(this);
		// END init componentWorkorderTypeComboBox

		//	init componentWorkplanAlternativeComboBox
		componentWorkplanAlternativeComboBox = getWorkplanAlternativeSelection();
		componentWorkplanAlternativeComboBox.setPreferredSize(new Dimension(100, 21));
		componentWorkplanAlternativeComboBox.setMinimumSize(new Dimension(100, 21));
		// END init componentWorkplanAlternativeComboBox

		//	init locationTextField
		locationTextField = new GuiTextField();
		// END init locationTextField

		// AdisTypes
		componentAdisTypes = new MesAdisTypComboBox();
		// END componentAdisTypes

		// Time Events
		componentTimeEvents = new MesTimeEventComboBox();
		// END componentTimeEvents

		//	init componentDataLoadButton
		componentDataLoadButton = new MesLoadButton(ErrorTypeAnalysisController.ACTION_LOAD_COMPONENT_DATA);
		// The controller handles the component load action.
		componentDataLoadButton.addGuiActionListener(_ctrl);
		// END: componentDataLoadButton

		//	2. Init Component Top right Panel
		componentDataSearchPanel = new GuiFormPanel(new GuiFormLayout()
				.addColumns(FormSpecs.DEFAULT_COLSPEC)
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
				.setColumnGroups(new int[][] { { 1, 3 }, { 2, 4 } })
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC)
				.finishLayout());
		// Seven rows: five filter rows beside the date panel, with the load button alone in row 6.
		componentDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
		componentDataSearchPanel.add(componentDataDateRangeTabbedPanel, componentDataSearchPanel.xywh(0, 1, 1, 5));
		componentDataSearchPanel.add(new GuiLabel(64433), componentDataSearchPanel.xy(1, 1));
		componentDataSearchPanel.add(componentDataKapTree, componentDataSearchPanel.xy(2, 1));
		componentDataSearchPanel.add(new GuiLabel(64337), componentDataSearchPanel.xy(3, 1));
		componentDataSearchPanel.add(componentTextField, componentDataSearchPanel.xy(4, 1));
		componentDataSearchPanel.add(new GuiLabel(64233), componentDataSearchPanel.xy(1, 2));
		componentDataSearchPanel.add(componentDataWorkorderTextField, componentDataSearchPanel.xy(2, 2));
		componentDataSearchPanel.add(new GuiLabel(64294), componentDataSearchPanel.xy(3, 2));
		componentDataSearchPanel.add(locationTextField, componentDataSearchPanel.xy(4, 2));
		componentDataSearchPanel.add(new GuiLabel(64403), componentDataSearchPanel.xy(1, 3));
		componentDataSearchPanel.add(componentDataPartGrpComboBox, componentDataSearchPanel.xy(2, 3));
		componentDataSearchPanel.add(new GuiLabel(93837), componentDataSearchPanel.xy(3, 3));
		componentDataSearchPanel.add(componentWorkorderTypeComboBox, componentDataSearchPanel.xy(4, 3));
		componentDataSearchPanel.add(new GuiLabel(56598), componentDataSearchPanel.xy(1, 4));
		componentDataSearchPanel.add(componentAdisTypes, componentDataSearchPanel.xy(2, 4));
		componentDataSearchPanel.add(new GuiLabel(81438), componentDataSearchPanel.xy(3, 4));
		componentDataSearchPanel.add(componentWorkplanAlternativeComboBox, componentDataSearchPanel.xy(4, 4));
		componentDataSearchPanel.add(new GuiLabel(64322), componentDataSearchPanel.xy(1, 5));
		componentDataSearchPanel.add(componentDataProductTextField, componentDataSearchPanel.xy(2, 5));
		componentDataSearchPanel.add(new GuiLabel(95577), componentDataSearchPanel.xy(3, 5));
		componentDataSearchPanel.add(componentTimeEvents, componentDataSearchPanel.xy(4, 5));
		componentDataSearchPanel.add(componentDataLoadButton, componentDataSearchPanel.xyw(3, 6, 2));
		// END: Init Component Top Right Panel

		//	3. Init Component Bottom left TreeModel
		componentDataTreeModel = new ComponentTreeModel();
		componentDataTree = new GuiTree();
		// An empty model is installed up front, as on the failure tab.
		componentDataTree.getWrappedComponent().setModel(componentDataTreeModel);

		componentdataTreeTableModel = new ComponentTreeTableModel();

		// Anonymous tree table that enables the popup entries according to the selected rows.
		componentDataTreeTable = new MesTreeTable("ComponentTreeTable", componentDataTree) {

			private static final long serialVersionUID = 9048786175167705480L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				super.updatePopupMenu(popupMenu);
				int count = popupMenu.getComponentCount();
				for (int i = count; i > 0; i--) {
					Component comp = popupMenu.getComponent(i - 1);
					if (comp instanceof GuiMenu
							&& ((GuiMenu) comp).getText().equals(ResourcePool.getInstance().getString(75459))) {
						// The chronological submenu requires exactly one selected COMPONENT node.
						if (getSelectedRows().length == 1 && ((ComponentNode) getSelectedValue()).getType()
								.equals(ComponentNode.Type.COMPONENT)) {
							((GuiMenu) comp).setEnabled(true);
						} else {
							((GuiMenu) comp).setEnabled(false);
						}
					}
					if (comp instanceof GuiMenuItem) {
						if (((GuiMenuItem) comp).getText().equals(ResourcePool.getInstance().getString(57529))) {
							// The item matching resource 57529 needs at least one selected row;
							// only the lead selected value's type is checked.
							if (getSelectedRows().length >= 1 && ((ComponentNode) getSelectedValue()).getType()
									.equals(ComponentNode.Type.COMPONENT)) {
								((GuiMenuItem) comp).setEnabled(true);
							} else {
								((GuiMenuItem) comp).setEnabled(false);
							}
						}

						// The item matching resource 64342 needs exactly one selected ERRORTYPE
						// node.
						if (((GuiMenuItem) comp).getText().equals(ResourcePool.getInstance().getString(64342))) {
							if (getSelectedRows().length == 1 && ((ComponentNode) getSelectedValue()).getType()
									.equals(ComponentNode.Type.ERRORTYPE)) {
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
				super.createPopupMenu(popupMenu);
				popupMenu.addSeparator();
				// Adds navigation to the tracking and failure views, each handled by the
				// controller.
				popupMenu.add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_COMPONENT_TRACKING,
						_ctrl));
				popupMenu.addSeparator();
				popupMenu.add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_FAILURE, _ctrl));
			}
		};

		componentDataTreeTable.setName("ETAP.CDTT");
		componentDataTreeTable.getPopupMenu().addSeparator();
		componentDataTreeTable.getPopupMenu()
				.add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_PPM_CHART, _ctrl));
		componentDataTreeTable.getPopupMenu().addSeparator();
		componentDataTreeTable.getPopupMenu()
				.add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_SERIAL_INFO, _ctrl));
		// The separator and submenu are fields so that setItemEnabledComp can hide them.
		componentDataTreeTable.getPopupMenu().add(chronStartComp);
		componentDataTreeTable.getPopupMenu().add(getChronologicalSequenceMenuComp());
		// All four items go into the same lazily created submenu.
		getChronologicalSequenceMenuComp().add(getChronShiftComp(_ctrl));
		getChronologicalSequenceMenuComp().add(getChronDayComp(_ctrl));
		getChronologicalSequenceMenuComp().add(getChronWeekComp(_ctrl));
		getChronologicalSequenceMenuComp().add(getChronMonthComp(_ctrl));
		componentDataTreeTable.setModel(componentdataTreeTableModel);
		componentDataPane.setTopComponent(componentDataSearchPanel);
		componentDataPane.setBottomComponent(componentDataTreeTable);

		//	Set the appropriate dividerpositions
		componentDataPane.setDividerLocation(componentDataSearchPanel.getMinimumSize().getSize().height);

		// The time event box is enabled only for the DAYTIME date tab.
		componentDataDateRangeTabbedPanel.addChangeListener(changeEvent -> componentTimeEvents
				.setEnabled(componentDataDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME));
	}

	/*
	 * Component Tracking tab ---------------------------------------------------------------------------
	 */

	//	1. Component Tracking tab Top element
	GuiSplitPane compTracking;

	//	2. Component Tracking Top Right Panel
	GuiFormPanel compTrackingSearchPanel;

	//	2.1 Top Right	
	MesLoadButton compTrackingLoadButton;
	/**
	 * When checked, marks a tracking request as workorder based; read only when a component number
	 * is present.
	 */
	GuiCheckBox compTrackingWorkorderBased;
	/**
	 * Component number; buildRequestObject4ComponentTracking refuses to build a request while it
	 * is empty.
	 */
	GuiTextField compTrackingComponentField;

	ComponentTrackingTableModel compTrackingTableModel;
	/**
	 * Table field with its own model; initComponentTrackingPanel does not place it in the layout.
	 */
	GuiTable compTrackingTable;

	/**
	 * Error type picker whose selection is expanded into error codes and counted for the selection
	 * estimate.
	 */
	MesFehlerArtTreePicker compTrackingErrorTypeTreePicker;

	//	3. Component Tracking Bottom left TreeModel
	ComponentTrackingTreeModel compTrackingTreeModel;
	/**
	 * Tree behind the tracking tree table, replaced by setComponentTrackingData.
	 */
	GuiTree compTrackingTree;

	//	4. Component Tracking Bottom left TreeTableModel
	ComponentTrackingTreeTableModel compTrackingTreeTableModel;
	MesTreeTable compTrackingTreeTable;

	/**
	 * Date panel whose DAYTIME tab is removed by setDateRangeTabs, leaving DAY as the default.
	 */
	GuiDateRangeTabbedPanel compTrackingDateRangeTabbedPanel;

	GuiComboBox compTrackingWorkorderTypeComboBox;

	GuiComboBox compTrackingWorkplanAlternativeComboBox;

	MesTimeEventComboBox compTrackingTimeEvents;

	/**
	 * Method to initialize the Component Tracking tab panel.
	 */
	private void initComponentTrackingPanel() {

		//	1. Init Component Tracking tab Top element
		compTracking = new GuiSplitPane(true);
		// Third tab appended, giving COMPONENT_TRACKING_TAB the index 2.
		super.addTab(78293, compTracking); // Component Tracking Tab

		// init compTrackingDateRangeTabbedPanel
		compTrackingDateRangeTabbedPanel = new GuiDateRangeTabbedPanel(
				_ctrl.getParent().getQmInfo().getServerCalendar());
		// Starts on DAY; unlike the other panels no HOUR tab is inserted, and the panel is not
		// registered with the shared date source.
		compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
		compTrackingDateRangeTabbedPanel.addTab(GuiDateRangeField.QUARTER);
		compTrackingDateRangeTabbedPanel.addTab(GuiDateRangeField.YEAR); //Year
		// END: compTrackingDateRangeTabbedPanel

		//	init compTrackingErrorTypeTreePicker
		compTrackingErrorTypeTreePicker = new MesFehlerArtTreePicker();
		// Wider than the pickers on the other tabs, since this form has a single field column.
		compTrackingErrorTypeTreePicker.setMinimumSize(new Dimension(160, 21));
		compTrackingErrorTypeTreePicker.setPreferredSize(new Dimension(160, 21));
		// END init comptrackingErrorTypeTreePicker

		//		init compTrackingWorkorderBased
		compTrackingWorkorderBased = new GuiCheckBox(64196); // "Basis Auftrag"
		compTrackingWorkorderBased.setMinimumSize(new Dimension(21, 21));
		compTrackingWorkorderBased.setPreferredSize(new Dimension(21, 21));
		// END: init compTrackingWorkorderBased

		//	init compTrackingWorkorderTypeComboBox
		compTrackingWorkorderTypeComboBox = getWorkorderTypSelection();
		compTrackingWorkorderTypeComboBox.setPreferredSize(new Dimension(100, 21));
		compTrackingWorkorderTypeComboBox.setMinimumSize(new Dimension(100, 21));
		// The panel listens so that doAction can refill the tracking alternatives.
		compTrackingWorkorderTypeComboBox.addGuiActionListener(this);
		// END init compTrackingWorkorderTypeComboBox

		//	init compTrackingWorkplanAlternativeComboBox
		compTrackingWorkplanAlternativeComboBox = getWorkplanAlternativeSelection();
		compTrackingWorkplanAlternativeComboBox.setPreferredSize(new Dimension(100, 21));
		compTrackingWorkplanAlternativeComboBox.setMinimumSize(new Dimension(100, 21));
		// END init compTrackingWorkplanAlternativeComboBox

		//	init compTrackingComponentField
		compTrackingComponentField = new GuiTextField();
		// END compTrackingComponentField

		// Time Events
		compTrackingTimeEvents = new MesTimeEventComboBox();
		// END compTrackingTimeEvents

		//	init compTrackingLoadButton
		compTrackingLoadButton = new MesLoadButton(ErrorTypeAnalysisController.ACTION_LOAD_COMP_TRACKING_DATA);
		// The controller handles the tracking load action.
		compTrackingLoadButton.addGuiActionListener(_ctrl);
		//END compTrackingLoadButton

		//	2. Init Component Tracking Top Right Panel
		compTrackingSearchPanel = new GuiFormPanel(new GuiFormLayout()
				.addColumns(FormSpecs.DEFAULT_COLSPEC)
				.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
				.addColumns(FormSpecs.DEFAULT_COLSPEC)
				.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
				.finishLayout());
		compTrackingSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
		compTrackingSearchPanel.add(compTrackingDateRangeTabbedPanel,
				compTrackingSearchPanel.xywh(0, 1, 1, 5));
		compTrackingSearchPanel.add(new GuiLabel(64342), compTrackingSearchPanel.xy(1, 1));
		compTrackingSearchPanel.add(compTrackingErrorTypeTreePicker, compTrackingSearchPanel.xy(2, 1));
		compTrackingSearchPanel.add(new GuiLabel(93837), compTrackingSearchPanel.xy(1, 2));
		compTrackingSearchPanel.add(compTrackingWorkorderTypeComboBox, compTrackingSearchPanel.xy(2, 2));
		compTrackingSearchPanel.add(new GuiLabel(81438), compTrackingSearchPanel.xy(1, 3));
		compTrackingSearchPanel.add(compTrackingWorkplanAlternativeComboBox, compTrackingSearchPanel.xy(2, 3));
		compTrackingSearchPanel.add(new GuiLabel(64337), compTrackingSearchPanel.xy(1, 4));
		compTrackingSearchPanel.add(compTrackingComponentField, compTrackingSearchPanel.xy(2, 4));
		compTrackingSearchPanel.add(new GuiLabel(95577), compTrackingSearchPanel.xy(1, 5));
		compTrackingSearchPanel.add(compTrackingTimeEvents, compTrackingSearchPanel.xy(2, 5));
		// The check box created above is not added to this form.
		compTrackingSearchPanel.add(compTrackingLoadButton, compTrackingSearchPanel.xy(3, 5));
		// END: Init Component Tracking Top Right Panel

		//	3. Init Component Tracking Bottom left TreeModel
		compTrackingTreeModel = new ComponentTrackingTreeModel();
		compTrackingTree = new GuiTree();
		compTrackingTree.getWrappedComponent().setModel(compTrackingTreeModel);
		// END: Component Tracking Bottom left TreeModel

		// 	4. Init Component Tracking Bottom left TreeTableModel
		compTrackingTreeTableModel = new ComponentTrackingTreeTableModel();

		// A plain MesTreeTable without popup overrides; only the total chart action is added.
		compTrackingTreeTable = new MesTreeTable("ComponentTrackingTreeTable", compTrackingTree);
		compTrackingTreeTable.setName("ETAP.CTTT");
		compTrackingTreeTable.getPopupMenu().addSeparator();
		compTrackingTreeTable.getPopupMenu()
				.add(new GuiAction(ErrorTypeAnalysisController.ACTION_SHOW_TOTAL_CHART, _ctrl));
		compTrackingTreeTable.setModel(compTrackingTreeTableModel);
		compTracking.setTopComponent(compTrackingSearchPanel);
		compTracking.setBottomComponent(compTrackingTreeTable);

		//	Set the appropriate dividerpositions
		compTracking.setDividerLocation(compTrackingSearchPanel.getMinimumSize().getSize().height);

		// The time event box is enabled only while DAYTIME is selected.
		compTrackingDateRangeTabbedPanel.addChangeListener(ce -> compTrackingTimeEvents
				.setEnabled(compTrackingDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME));
	}

	/**
	 * HTML Rephresentation of request-object.
	 * 
	 * @return the search criteria of the selected tab as HTML table
	 */
	public String getRequestObjectHtmlRepresentation() {
		// Builds an HTML table summarizing the search criteria of the currently selected tab; for
		// any other index only the empty table tags are produced.
		StringBuilder htmlText = new StringBuilder();

		//Get the date-format from resource
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795)); //$NON-NLS-1$

		//Begin writing output
		htmlText.append("<table>"); //$NON-NLS-1$
		htmlText.append(System.getProperty("line.separator")); //$NON-NLS-1$

		//Failure Search
		if (this.getSelectedIndex() == FAILURE_TAB) {
			htmlText.append("<tr>"); //$NON-NLS-1$
			htmlText.append(System.getProperty("line.separator")); //$NON-NLS-1$

			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64230).toString()); //Datum
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// The panel's raw dates are printed, not the server-converted ones; an invalid range
			// makes the getter throw here.
			htmlText.append(sdf.format(failureDateRangeTabbedPanel.getDateFrom())); // dateFrom
			htmlText.append("</td>"); //$NON-NLS-1$

			// errortype
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64342).toString()); //Fehlerart
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// Appends the code numbers of the selected error-type nodes, separated by commas.
			errortype2html(htmlText); // errortype
			htmlText.append("</td>"); //$NON-NLS-1$

			// part-group
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64403).toString()); //"Artikelgruppe
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// The combo box's display text is printed rather than the id sent in the request.
			htmlText.append(failureDataPartGrpComboBox.getText()); // partGrp
			htmlText.append("</td>"); //$NON-NLS-1$

			// order-nr
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64233).toString()); //"Auftrag
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(failureDataWorkorderTextField.getText()); // orderNr
			htmlText.append("</td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append("</tr>"); //$NON-NLS-1$

			htmlText.append("<tr>"); //$NON-NLS-1$
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64316).toString()); //Bis
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(sdf.format(failureDateRangeTabbedPanel.getDateTo())); // dateTo
			htmlText.append("</td>"); //$NON-NLS-1$

			// product
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64322).toString()); //"Artikel
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(failureDataProductTextField.getPickerField().getText()); // product
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64433).toString()); //"Stationen
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// Prints a single station as "number - name", or the number of stations when several
			// are selected.
			station2html(htmlText, failureDataKapTree); // station
			htmlText.append("</td>"); //$NON-NLS-1$

			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append("&nbsp;"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("</tr>"); //$NON-NLS-1$

			//Component Search
		} else if (this.getSelectedIndex() == COMPONENT_TAB) {
			htmlText.append("<tr>"); //$NON-NLS-1$
			htmlText.append(System.getProperty("line.separator")); //$NON-NLS-1$
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64230).toString()); //"Datum
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(sdf.format(componentDataDateRangeTabbedPanel.getDateFrom())); // dateFrom
			htmlText.append("</td>"); //$NON-NLS-1$

			// component-nr
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64199).toString()); //"Bauteil
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// Field text is appended as typed, so the summary matches what the request builder
			// reads.
			htmlText.append(componentTextField.getText()); // component-nr
			htmlText.append("</td>"); //$NON-NLS-1$

			// part-group
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64403).toString()); //"Artikelgruppe
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(componentDataPartGrpComboBox.getText()); // partGrp
			htmlText.append("</td>"); //$NON-NLS-1$

			// order-nr
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64233).toString()); //"Auftrag
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(componentDataWorkorderTextField.getText()); // orderNr
			htmlText.append("</td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append("</tr>"); //$NON-NLS-1$

			htmlText.append("<tr>"); //$NON-NLS-1$
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64316).toString()); //"Bis
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(sdf.format(componentDataDateRangeTabbedPanel.getDateTo())); // dateTo
			htmlText.append("</td>"); //$NON-NLS-1$

			// product
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64322).toString()); //Artikel
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(componentDataProductTextField.getPickerField().getText()); // product
			htmlText.append("</td>"); //$NON-NLS-1$

			// station
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64433).toString()); //"Stationen
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// Uses the component tab's own station picker.
			station2html(htmlText, componentDataKapTree); // station
			htmlText.append("</td>"); //$NON-NLS-1$

			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append("&nbsp;"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$

			htmlText.append("</tr>"); //$NON-NLS-1$

			//Component Tracking Search
		} else if (this.getSelectedIndex() == COMPONENT_TRACKING_TAB) {
			htmlText.append("<tr>"); //$NON-NLS-1$
			htmlText.append(System.getProperty("line.separator")); //$NON-NLS-1$
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64230).toString()); //"Datum
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(sdf.format(compTrackingDateRangeTabbedPanel.getDateFrom())); // dateFrom
			htmlText.append("</td>"); //$NON-NLS-1$

			// error-type
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64342).toString()); //"Fehlerart
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// Uses the tracking picker, so its selection is summarized independently of the
			// failure tab.
			errortype2htmlCompTracking(htmlText); // err-codes
			htmlText.append("</td>"); //$NON-NLS-1$
			htmlText.append("<td><b>"); //$NON-NLS-1$

			htmlText.append("</tr>"); //$NON-NLS-1$

			htmlText.append("<tr>"); //$NON-NLS-1$
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64316).toString()); //Bis
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			htmlText.append(sdf.format(compTrackingDateRangeTabbedPanel.getDateTo())); // dateTo
			htmlText.append("</td>"); //$NON-NLS-1$

			// component-nr
			htmlText.append("<td><b>"); //$NON-NLS-1$
			htmlText.append(new ResourceString(64199).toString()); //"Bauteil
			htmlText.append(":"); //$NON-NLS-1$
			htmlText.append("</b></td>"); //$NON-NLS-1$
			htmlText.append("<td>"); //$NON-NLS-1$
			// The component number is printed even when empty, which is the case that blocks
			// building a tracking request.
			htmlText.append(compTrackingComponentField.getText()); // component-nr
			htmlText.append("</td>"); //$NON-NLS-1$
			htmlText.append("<td><b>"); //$NON-NLS-1$

			htmlText.append("</tr>"); //$NON-NLS-1$
		}
		//End writing output
		htmlText.append(System.getProperty("line.separator")); //$NON-NLS-1$
		// The table is closed in every case, even when no tab branch matched.
		htmlText.append("</table>"); //$NON-NLS-1$

		return htmlText.toString();
	}

	/**
	 * Errorcode in HTML fuer Component-Tracking-Table
	 * 
	 * @param htmlText
	 */
	private void errortype2htmlCompTracking(StringBuilder htmlText) {
		// Lists the code numbers of the selected tracking error-type nodes; a node without a
		// QsCode adds nothing but still gets a separator.
		DefaultMutableTreeNode[] selectStations = compTrackingErrorTypeTreePicker.getSelectedObjects();
		if (selectStations != null && selectStations.length != 0) {
			DefaultMutableTreeNode node = null;
			for (int i = 0; i < selectStations.length; i++) {
				node = selectStations[i];
				if (node.getUserObject() instanceof QsCode) {
					htmlText.append(((QsCode) node.getUserObject()).getCodeNr());
				}
				// A comma is added between entries, not after the last one: three nodes with codes
				// A, B, C give "A, B, C".
				if (i + 1 < selectStations.length) {
					htmlText.append(", "); //$NON-NLS-1$
				}
			}

		}
	}

	/**
	 * Error-Type in HTML fuer FailureTab
	 * 
	 * @param htmlText
	 */
	private void errortype2html(StringBuilder htmlText) {
		// Same listing for the failure tab's error type picker; a null or empty selection appends
		// nothing.
		DefaultMutableTreeNode[] selectStations = failureDataErrorTypeTreePicker.getSelectedObjects();
		if (selectStations != null && selectStations.length != 0) {
			DefaultMutableTreeNode node = null;
			for (int i = 0; i < selectStations.length; i++) {
				node = selectStations[i];
				if (node.getUserObject() instanceof QsCode) {
					htmlText.append(((QsCode) node.getUserObject()).getCodeNr());
				}
				// The separator depends only on position, not on whether the node produced text.
				if (i + 1 < selectStations.length) {
					htmlText.append(", "); //$NON-NLS-1$
				}
			}
		}
	}

	/**
	 * Station in HTML fuer jeweilige Kap-Tree
	 * 
	 * @param htmlText
	 */
	private void station2html(StringBuilder htmlText, MesKapTreePicker kapPicker) {
		// No selection appends nothing; one selected node appends its number and name; more than
		// one appends only the count.
		DefaultMutableTreeNode[] selectStations = kapPicker.getSelectedObjects();
		if (selectStations != null && selectStations.length != 0) {
			// For one node, the instanceof chain picks plant, line, machine group or machine and
			// prints number and name.
			if (selectStations.length == 1) {
				DefaultMutableTreeNode node = selectStations[0];
				if (node.getUserObject() instanceof Werk) {
					Werk n = (Werk) node.getUserObject();
					htmlText.append(n.werkNr + " - " + n.getWerkBez(true)); //$NON-NLS-1$
				} else if (node.getUserObject() instanceof Linie) {
					Linie l = (Linie) node.getUserObject();
					htmlText.append(l.linieNr + " - " + l.getLinieBez(true)); //$NON-NLS-1$
				} else if (node.getUserObject() instanceof MaschGruppe) {
					MaschGruppe m = (MaschGruppe) node.getUserObject();
					htmlText.append(m.maGrpNr + " - " + m.getMaGrpBez(true)); //$NON-NLS-1$
				} else if (node.getUserObject() instanceof Kapazitaet) {
					Kapazitaet k = (Kapazitaet) node.getUserObject();
					htmlText.append(k.kapNr + " - " + k.getKapBez(true)); //$NON-NLS-1$
				}
			} else {
				// For example, three selected nodes produce "3 " followed by the resource label.
				htmlText.append(selectStations.length + " " + ResourcePool.getInstance().getString(58644)); //Stationen
			}
		}
	}

	/**
	 * Method to get Tree Table for failure tab
	 * 
	 * @return tree table
	 */
	public MesTreeTable getFailureDataTable() {
		// Exposes the failure tree table to the controller.
		return failureDataTreeTable;
	}

	/**
	 * Method to get Tree Table for components tab
	 * 
	 * @return tree table
	 */
	public MesTreeTable getComponentTable() {
		// Exposes the component tree table to the controller.
		return componentDataTreeTable;
	}

	/**
	 * Method to get Tree Table for component tracking tab
	 * 
	 * @return tree table
	 */
	public MesTreeTable getComponentTrackingTable() {
		// Exposes the tracking tree table to the controller.
		return compTrackingTreeTable;
	}

	/**
	 * Method to set date range panel tab for Failure tab based on
	 * selectedFailureDataSourceState
	 * 
	 * @param selectedFailureDataSourceState the new state to be set to panel
	 */
	public void setFailureDateRangePanelTab(QMDataSourceState selectedFailureDataSourceState) {
		// Chooses the date tab from the state name: BASIS gives DAYTIME, SHIFT or FOUR_HOUR gives
		// HOUR, then day, week, month, quarter and year, and anything else falls back to DAYTIME.
		// Earlier tests win, so a name containing both BASIS and DAY selects DAYTIME.
		if (selectedFailureDataSourceState.name().contains("BASIS")) {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		} else if (selectedFailureDataSourceState.name().contains("SHIFT")
				|| selectedFailureDataSourceState.name().contains("FOUR_HOUR")) {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
		} else if (selectedFailureDataSourceState.name().contains("DAY")) {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
		} else if (selectedFailureDataSourceState.name().contains("WEEK")) {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
		} else if (selectedFailureDataSourceState.name().contains("MONTH")) {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
		} else if (selectedFailureDataSourceState.name().contains("QUARTER")) {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
		} else if (selectedFailureDataSourceState.name().contains("YEAR")) {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
		} else {
			failureDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		}
	}

	/**
	 * Method to set date range panel tab for Component tab based on
	 * selectedFailureDataSourceState
	 * 
	 * @param selectedFailureDataSourceState the new state to be set to panel
	 */
	public void setComponentDateRangePanelTab(QMDataSourceState selectedFailureDataSourceState) {
		// Same name-based mapping for the component date panel, including the DAYTIME fallback.
		if (selectedFailureDataSourceState.name().contains("BASIS")) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		} else if (selectedFailureDataSourceState.name().contains("SHIFT")
				|| selectedFailureDataSourceState.name().contains("FOUR_HOUR")) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
		} else if (selectedFailureDataSourceState.name().contains("DAY")) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
		} else if (selectedFailureDataSourceState.name().contains("WEEK")) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
		} else if (selectedFailureDataSourceState.name().contains("MONTH")) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
		} else if (selectedFailureDataSourceState.name().contains("QUARTER")) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
		} else if (selectedFailureDataSourceState.name().contains("YEAR")) {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
		} else {
			componentDataDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		}
	}

	/**
	 * Method to set date range panel tab for Component Tracking based on
	 * selectedComponentDataSourceState
	 * 
	 * @param selectedComponentDataSourceState the new state to be set to panel
	 */
	public void setComponentTrackingDateRangePanelTab(QMDataSourceState selectedComponentDataSourceState) {
		// Same mapping for the tracking panel; whether the DAYTIME or HOUR tab still exists there
		// depends on setDateRangeTabs.
		if (selectedComponentDataSourceState.name().contains("BASIS")) {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		} else if (selectedComponentDataSourceState.name().contains("SHIFT")
				|| selectedComponentDataSourceState.name().contains("FOUR_HOUR")) {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
		} else if (selectedComponentDataSourceState.name().contains("DAY")) {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
		} else if (selectedComponentDataSourceState.name().contains("WEEK")) {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
		} else if (selectedComponentDataSourceState.name().contains("MONTH")) {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
		} else if (selectedComponentDataSourceState.name().contains("QUARTER")) {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
		} else if (selectedComponentDataSourceState.name().contains("YEAR")) {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
		} else {
			compTrackingDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		}
	}

	/**
	 * Method to set dates range to failure tab panel
	 * 
	 * @param dateFrom the date start
	 * @param dateTo the date end
	 */
	public void setFailureDates(Date dateFrom, Date dateTo) {
		// Sets both failure dates directly, without time zone conversion or validation.
		this.failureDateRangeTabbedPanel.setDateFrom(dateFrom);
		this.failureDateRangeTabbedPanel.setDateTo(dateTo);
	}

	/**
	 * Method to set dates range to component tracking tab panel
	 * 
	 * @param dateFrom the date start
	 * @param dateTo the date end
	 */
	public void setCompTrackingDates(Date dateFrom, Date dateTo) {
		// Sets both tracking dates directly on the panel.
		this.compTrackingDateRangeTabbedPanel.setDateFrom(dateFrom);
		this.compTrackingDateRangeTabbedPanel.setDateTo(dateTo);
	}

	/**
	 * Method to set dates range to component tab panel
	 * 
	 * @param dateFrom the date start
	 * @param dateTo the date end
	 */
	public void setComponentDates(Date dateFrom, Date dateTo) {
		// Sets both component dates directly on the panel.
		this.componentDataDateRangeTabbedPanel.setDateFrom(dateFrom);
		this.componentDataDateRangeTabbedPanel.setDateTo(dateTo);
	}

	public String getSelectedWorkorderType() {
		// Returns the flag of the workorder type selected on the currently visible tab; the
		// placeholder entry gives "none".
		int selectedTab = this.getSelectedIndex();

		WorkorderType selectedType = null;
		if (selectedTab == FAILURE_TAB) {
			selectedType = (WorkorderType) failureWorkorderTypeComboBox.getSelectedValue();
		} else if (selectedTab == COMPONENT_TAB) {
			selectedType = (WorkorderType) componentWorkorderTypeComboBox.getSelectedValue();
		} else if (selectedTab == COMPONENT_TRACKING_TAB) {
			selectedType = (WorkorderType) compTrackingWorkorderTypeComboBox.getSelectedValue();
		}
		// Assumes the selected tab is one of the three and its combo box has a value.
		return selectedType.getFlag();
	}

	private GuiComboBox getWorkorderTypSelection() {
		// Replaces the first compiled workorder type with a "none" entry shown as the no-selection
		// text, so index 0 always means no filter.
		List<WorkorderType> workorderTypes = WorkorderType.compile();
		workorderTypes.set(0, new WorkorderType("none", SingleSelectionModel.NO_SELECTION.toString()));
		GuiComboBox comboBox = new GuiComboBox(new MultiValueModel(workorderTypes));
		// Index 0 is selected initially, so a fresh form sends no workorder type.
		comboBox.setSelectedIndex(0);
		// The panel registers as listener here, which lets doAction react to selection changes.
		comboBox.addGuiActionListener(this);
		return comboBox;
	}

	public String getSelectedWorkplanAlternative() {
		// Returns the flag of the alternative selected on the visible tab, or "none" when nothing
		// is selected.
		int selectedTab = this.getSelectedIndex();

		WorkplanAlternative selectedType = null;
		if (selectedTab == FAILURE_TAB) {
			selectedType = (WorkplanAlternative) failureWorkplanAlternativeComboBox.getSelectedValue();
		} else if (selectedTab == COMPONENT_TAB) {
			selectedType = (WorkplanAlternative) componentWorkplanAlternativeComboBox.getSelectedValue();
		} else if (selectedTab == COMPONENT_TRACKING_TAB) {
			selectedType = (WorkplanAlternative) compTrackingWorkplanAlternativeComboBox.getSelectedValue();
		}

		// The "none" fallback matches the placeholder check in the request builders.
		return selectedType != null ? selectedType.getFlag() : "none";
	}

	private GuiComboBox getWorkplanAlternativeSelection() {
		// Creates an empty alternative combo box; doAction fills it once a workorder type is
		// chosen.
		GuiComboBox comboBox = new GuiComboBox(new MultiValueModel());
		return comboBox;
	}

	@Override
	public void doAction(GuiAction action) {
		// The base handling runs first; after that, only selection actions are processed here.
		super.doAction(action);

		// A selection action refreshes the alternative list of the visible tab from the type
		// selected there: the list is cleared, then refilled with getAlternativesForType for that
		// type's flag.
		if (action.getActionId().equals(SingleSelectionModel.SELECTION_ACTION)) {
			int selectedTab = this.getSelectedIndex();
			if (selectedTab == FAILURE_TAB) {
				WorkorderType type = (WorkorderType) failureWorkorderTypeComboBox.getSelectedValue();
				// Clearing first ensures that alternatives of the previous type do not remain.
				failureWorkplanAlternativeComboBox.getModel().removeAllValues();
				failureWorkplanAlternativeComboBox.getModel()
						.setValues(WorkplanAlternative.getAlternativesForType(type.getFlag()));
			} else if (selectedTab == COMPONENT_TAB) {
				WorkorderType type = (WorkorderType) componentWorkorderTypeComboBox.getSelectedValue();
				// Same refresh for the component tab.
				componentWorkplanAlternativeComboBox.getModel().removeAllValues();
				componentWorkplanAlternativeComboBox.getModel()
						.setValues(WorkplanAlternative.getAlternativesForType(type.getFlag()));
			} else if (selectedTab == COMPONENT_TRACKING_TAB) {
				WorkorderType type = (WorkorderType) compTrackingWorkorderTypeComboBox.getSelectedValue();
				// Same refresh for the tracking tab.
				compTrackingWorkplanAlternativeComboBox.getModel().removeAllValues();
				compTrackingWorkplanAlternativeComboBox.getModel()
						.setValues(WorkplanAlternative.getAlternativesForType(type.getFlag()));
			}
		}
	}

	public MesLoadButton getFailureDataLoadButton() {
		// Exposes the failure load button, whose listener is the controller.
		return failureDataLoadButton;
	}

	public MesLoadButton getComponentDataLoadButton() {
		// Exposes the component load button.
		return componentDataLoadButton;
	}

	public MesLoadButton getCompTrackingLoadButton() {
		// Exposes the tracking load button.
		return compTrackingLoadButton;
	}
}
