/*
 * Builds the quality-analysis screen as three outer tabs: plant view, product and workstep. Each
 * tab pairs a search form on top with a tree table below. The controller reads a form through the
 * buildRequestObject4 methods and the matching DSS getters, then pushes results back with the
 * set…Data methods; the setRequestObject4 methods refill a form from a stored request. Several
 * shared helpers (getSelectedWorkorderType, getSelectedWorkplanAlternative, doAction,
 * stateChanged, the HTML summary) choose their widgets by outer tab index, so the order fixed in
 * init (plant view 0, product 1, workstep 2) must not change. All three date panels feed one
 * shared date source and lose the tabs of unconfigured consolidation levels.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionHandler;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.admin.domain.mig.AdmErpGrpRefData;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesAdisTypComboBox;
import com.peldato.mes.gui.combobox.MesERPGroupComboList;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.combobox.MesTimeEventComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.tree.MesProductRevisionPicker;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.qm.domain.ProductAnalysisRequestObject;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.presentation.control.ProductAnalysisController;
import com.peldato.mes.qm.presentation.model.ProductDataNode;
import com.peldato.mes.qm.presentation.model.ProductDataTreeModel;
import com.peldato.mes.qm.presentation.model.ProductDataTreeTableModel;
import com.peldato.mes.qm.presentation.model.ProductViewDataTreeTableModel;
import com.peldato.mes.qm.presentation.model.WorkorderType;
import com.peldato.mes.qm.presentation.model.WorkplanAlternative;
import com.peldato.mes.qm.presentation.model.WorkstepDataNode;
import com.peldato.mes.qm.presentation.model.WorkstepDataTreeModel;
import com.peldato.mes.qm.presentation.model.WorkstepDataTreeTableModel;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel is also its own ChangeListener and GUI action listener. It is registered on itself, on
 * the three part pickers and on the three workorder-type combos, so tab switches, picker changes
 * and type selections all come back to stateChanged or doAction here.
 */
public class ProductAnalysisPanel extends GuiTabbedPane implements ChangeListener {

	private static final long serialVersionUID = 3904141621050522529L;

	/**
	 * Base title of every search panel border, read from the resource pool once when the class
	 * loads. The setTimeSlot methods append a period to it, and the reset methods put it back
	 * unchanged.
	 */
	private static final String searchCriteriaTitle = ResourcePool.getInstance().getMessage(77404);

	/**
	 * Controller that owns this panel. Its getParent() supplies the date utilities, server
	 * time-zone conversion, consolidation configuration, memory estimate and error dialog used
	 * throughout. It must be set before init runs, because every init step reaches through it.
	 */
	private ProductAnalysisController _ctrl;

	// tab workstep data panel
	private GuiSplitPane workstepDataPanel;
	private GuiFormPanel workstepDataSearchPanel;
	private MesPartGroupComboBox workstepPartGroupComboBox;
	private MesProductRevisionPicker workstepPartTextField;
	private GuiTextField workstepSagPartTextField;
	private GuiTextField workstepOrderTextField;
	private GuiCheckBox workstepWorkoderBasedCheckBox;
	private GuiCheckBox workstepAVOBasedCheckBox;
	private MesLoadButton workstepLoadButton;
	private WorkstepDataTreeModel workstepDataTreeModel;
	private GuiTree workstepDataTree;
	private WorkstepDataTreeTableModel workstepDataTreeTableModel;
	private MesTreeTable workstepDataTreeTable;
	/**
	 * ERP group filter exists only on the workstep tab. The product and plant view forms have no
	 * counterpart, so their requests never carry ERP groups.
	 */
	private MesERPGroupComboList erpGroupComboList;
	private GuiDateRangeTabbedPanel workstepDateRangeTabbedPanel;
	/**
	 * Cache of the last state computed by getWorkstepDSS. This starting value is what the getter
	 * returns if the selected date tab matches none of the known ranges.
	 */
	private QMDataSourceState workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_BASIS;
	private GuiComboBox workstepWorkorderTypeComboBox;
	private GuiComboBox workstepWorkplanAlternativeComboBox;
	private GuiCheckBox workstepConsolidateWorkStepCheckBox;
	private MesAdisTypComboBox workstepAdisTypesComboBox;
	private MesTimeEventComboBox workstepTimeEventsComboBox;

	// tab product data panel
	private GuiSplitPane productDataPanel;
	private GuiFormPanel productDataSearchPanel;
	private MesPartGroupComboBox productPartGroupComboBox;
	private MesProductRevisionPicker productPartTextField;
	private GuiTextField productOrderTextField;
	private GuiCheckBox productWorkoderBasedCheckBox;
	private MesLoadButton productLoadButton;
	private GuiTextField productSagPartTextField;
	private ProductDataTreeModel productDataTreeModel;
	private GuiTree productDataTree;
	private ProductDataTreeTableModel productDataTreeTableModel;
	private MesTreeTable productDataTreeTable;
	private GuiDateRangeTabbedPanel productDateRangeTabbedPanel;
	/**
	 * Cache for getProductDSS, starting at the product basis state and updated on every call.
	 */
	private QMDataSourceState productDataSourceState = QMDataSourceState.STATE_PRODUCT_BASIS;
	private GuiComboBox productWorkorderTypeComboBox;
	private GuiComboBox productWorkplanAlternativeComboBox;
	private GuiCheckBox productWorkstepConsolidationCheckBox;
	private MesAdisTypComboBox productAdisTypes;
	private MesTimeEventComboBox productTimeEvents;

	// tab plant view data panel
	private GuiSplitPane productViewDataPanel;
	private GuiFormPanel productViewDataSearchPanel;
	private MesPartGroupComboBox productViewPartGroupComboBox;
	private MesProductRevisionPicker productViewPartTextField;
	private GuiTextField productViewOrderTextField;
	private GuiCheckBox productViewWorkoderBasedCheckBox;
	private MesLoadButton productViewLoadButton;
	private GuiTextField productViewSagPartTextField;
	private ProductDataTreeModel productViewDataTreeModel;
	private GuiTree productViewDataTree;
	private ProductViewDataTreeTableModel productViewDataTreeTableModel;
	private MesTreeTable productViewDataTreeTable;
	private GuiDateRangeTabbedPanel productViewDateRangeTabbedPanel;
	/**
	 * Cache for getProductViewDSS. It uses the same STATE_PRODUCT values as the product tab,
	 * because both tabs read the same product data source states.
	 */
	private QMDataSourceState productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_BASIS;
	private GuiComboBox productViewWorkorderTypeComboBox;
	private GuiComboBox productViewWorkplanAlternativeComboBox;
	private GuiCheckBox productViewWorkstepConsolidationCheckBox;
	private MesAdisTypComboBox productViewAdisTypes;
	private MesTimeEventComboBox productViewTimeEvents;

	/**
	 * One date source handed to all three date range panels through addDateSourceTo. The panels
	 * are linked through this shared instance instead of each getting its own.
	 */
	private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.QM);

	public ProductAnalysisPanel(ProductAnalysisController parent) {
		super();
		// The controller is stored before init because init and every tab builder call
		// _ctrl.getParent() and the controller's popup menus.
		_ctrl = parent;
		init();
	}

	public void setTimeSlotForProductView(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
		// The current QM info is handed to the date utilities first, because the two conversions
		// below depend on it.
		this._ctrl.getParent().getDWHDateUtilities().setQmInfo(this._ctrl.getParent().getQmInfo());

		// The raw dates are mapped to the period bounds for the given data source state. The
		// adjusted values only feed the border title; the date panel itself keeps what the user
		// entered.
		dateFrom = this._ctrl.getParent().getDWHDateUtilities().getDWHDateFrom(dateFrom, aDataSourceState);
		dateTo = this._ctrl.getParent().getDWHDateUtilities().getDWHDateTo(dateTo, aDataSourceState);

		StringBuilder title = getSearchCriteriaTitleForSelectedPeriod(dateFrom, dateTo);

		// Replaces the plain border with one naming the period, so the user sees which span the
		// loaded data covers.
		productViewDataSearchPanel.setBorder(new TitledBorder(title.toString()));
	}

	public void resetTimeSlotForProductView() {
		// Restores the plain title, dropping any period added by setTimeSlotForProductView.
		productViewDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
	}

	public void setTimeSlotForProduct(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
		// Same steps as setTimeSlotForProductView, applied to the product tab's search panel.
		this._ctrl.getParent().getDWHDateUtilities().setQmInfo(this._ctrl.getParent().getQmInfo());

		dateFrom = this._ctrl.getParent().getDWHDateUtilities().getDWHDateFrom(dateFrom, aDataSourceState);
		dateTo = this._ctrl.getParent().getDWHDateUtilities().getDWHDateTo(dateTo, aDataSourceState);

		StringBuilder title = getSearchCriteriaTitleForSelectedPeriod(dateFrom, dateTo);

		productDataSearchPanel.setBorder(new TitledBorder(title.toString()));
	}

	public void resetTimeSlotForProduct() {
		productDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
	}

	public void setTimeSlotForWorkstep(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
		// Same steps as setTimeSlotForProductView, applied to the workstep tab's search panel.
		this._ctrl.getParent().getDWHDateUtilities().setQmInfo(this._ctrl.getParent().getQmInfo());

		dateFrom = this._ctrl.getParent().getDWHDateUtilities().getDWHDateFrom(dateFrom, aDataSourceState);
		dateTo = this._ctrl.getParent().getDWHDateUtilities().getDWHDateTo(dateTo, aDataSourceState);

		StringBuilder title = getSearchCriteriaTitleForSelectedPeriod(dateFrom, dateTo);

		workstepDataSearchPanel.setBorder(new TitledBorder(title.toString()));
	}

	public void resetTimeSlotForWorkstep() {
		workstepDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
	}

	/**
	 * Builds the border title. With base title T, period label L and formatted dates F and E, the
	 * result is "T [L: F - E]". A StringBuilder is returned, and callers convert it to a String.
	 */
	private StringBuilder getSearchCriteriaTitleForSelectedPeriod(Date dateFrom, Date dateTo) {
		// The date pattern comes from a resource string, so this title and
		// getRequestObjectHtmlRepresentation format dates the same way.
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
		StringBuilder title = new StringBuilder(searchCriteriaTitle);

		title.append(" [");
		title.append(ResourcePool.getInstance().getMessage(80431));
		title.append(": " + sdf.format(dateFrom) + " - " + sdf.format(dateTo) + "]");

		return title;
	}

	/**
	 * 
	 * @return ProductAnalysisRequestObject or null if user data were wrong.
	 */
	public ProductAnalysisRequestObject buildRequestObject4Workstep() {

		// Validation comes first. A from-date later than the to-date shows the error dialog with
		// no message and returns null. Any exception while reading the dates shows the dialog with
		// the exception's message and also returns null. Callers must treat null as "do not load",
		// since the dialog has already been shown.
		try {
			if (workstepDateRangeTabbedPanel.getDateFrom().after(workstepDateRangeTabbedPanel.getDateTo())) {
				_ctrl.getParent().showWrongDataSelectionDialog(null);
				return null;
			}
		} catch (Exception e) {
			_ctrl.getParent().showWrongDataSelectionDialog(e.getMessage());
			return null;
		}

		ProductAnalysisRequestObject paro = new ProductAnalysisRequestObject();
		// Both dates are converted to the server time zone before being sent. The HTML summary, by
		// contrast, formats the unconverted panel dates.
		paro.setDateFrom(_ctrl.getParent().convertToServerTimeZone(workstepDateRangeTabbedPanel.getDateFrom()));
		paro.setDateTo(_ctrl.getParent().convertToServerTimeZone(workstepDateRangeTabbedPanel.getDateTo()));
		// Index 0 is skipped, so only a choice past the first entry sets a group id. Otherwise the
		// field keeps whatever a new request object starts with.
		if (workstepPartGroupComboBox.getSelectedIndex() > 0) {
			paro.setProductGroupId(workstepPartGroupComboBox.getSelectedValue().getArtgrpIdObj());
		}
		// Empty text fields leave their filter unset instead of sending an empty string. The same
		// length check applies to the order and SAG part fields below.
		if (workstepPartTextField.getPickerField().getText().length() > 0) {
			paro.setProductNumber(workstepPartTextField.getPickerField().getText());
		}
		if (workstepOrderTextField.getText().length() > 0) {
			paro.setWorkorderNumber(workstepOrderTextField.getText());
		}
		// Both checkboxes are copied as they are, so an unticked box sends false here. The product
		// and plant view builders only ever set the workorder flag to true.
		paro.setWorkorderBased(workstepWorkoderBasedCheckBox.isSelected());
		paro.setAvoBased(workstepAVOBasedCheckBox.isSelected());
		if (workstepSagPartTextField.getText().length() > 0) {
			paro.setSagProductNumber(workstepSagPartTextField.getText());
		}
		// Collects the ERP_GRP_ID of each selected entry into a new list, in selection order.
		// Example: selecting two groups with ids 3 and 7 gives [3, 7].
		if (erpGroupComboList.getSelectedValuesAsList() != null) {
			LinkedList<Long> erpGrps = new LinkedList<>();
			for (AdmErpGrpRefData erpRef : erpGroupComboList.getSelectedValuesAsList()) {
				erpGrps.add(erpRef.ERP_GRP_ID);
			}
			paro.setErpGroups(erpGrps);
		}
		// The type is read from the workorder-type combo of the currently selected outer tab, not
		// necessarily the workstep one, so this method expects the workstep tab to be active. The
		// "none" sentinel that getWorkorderTypSelection puts at index 0 means no type filter.
		String selectWorkorderType = getSelectedWorkorderType();
		if ((selectWorkorderType != null) && !selectWorkorderType.equals("none")) {
			paro.setWorkorderType(selectWorkorderType);
		}
		// The form allows only one alternative, so it is wrapped in a one-element list. "None" is
		// also what getSelectedWorkplanAlternative returns for an empty combo, and it leaves the
		// alternatives unset.
		String selectedWorkplanAlternative = getSelectedWorkplanAlternative();
		if ((selectedWorkplanAlternative != null) && !selectedWorkplanAlternative.equals("none")) {
			paro.setWpAlternatives(Arrays.asList(selectedWorkplanAlternative));
		}
		// The consolidation flag is only ever set to true here. An unticked box leaves the request
		// object's starting value.
		if (workstepConsolidateWorkStepCheckBox.isSelected()) {
			paro.setConsolidateWorkstep(true);
		}

		// The selection count is not entered in the form. It comes from the parent's memory
		// estimate of average parts per day and is sent with every request.
		paro.setSelectionCount(this._ctrl.getParent().neededMemory.getAveragePartsPerDay());
		// The plant id is taken from the global MES context, so the request is always scoped to
		// the current plant.
		paro.setWerkId(MesContext.instance().getWerkId());

		// A null Adis type means no selection and leaves the type code unset.
		AdisTyp adisTyp = workstepAdisTypesComboBox.getSelectedValue();
		if (adisTyp != null) {
			paro.setAdisTypCode(adisTyp.getCode());
		}

		// The time event is sent whenever one is selected, whatever date tab is active. The plant
		// view builder adds a DAYTIME check.
		BdeTimeEventDO selectedTimeEvent = workstepTimeEventsComboBox.getSelectedTimeEvent();
		if (selectedTimeEvent != null) {
			paro.setTimeEventId(selectedTimeEvent.getId());
		}

		return paro;
	}

	/**
	 * select QMDataSourceState for workstep data
	 */
	public QMDataSourceState getWorkstepDSS() {
		// Maps the selected date range tab to a workstep data source state; for example HOUR gives
		// STATE_WORKSTEP_FOUR_HOUR and WEEK gives STATE_WORKSTEP_WEEK. The result is also stored
		// in workstepDataSourceState, so an unmatched tab returns the previous value.
		if (workstepDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
			workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_BASIS;
		} else if (workstepDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR)) {
			workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_FOUR_HOUR;
		} else if (workstepDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY)) {
			workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_DAY;
		} else if (workstepDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK)) {
			workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_WEEK;
		} else if (workstepDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH)) {
			workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_MONTH;
		} else if (workstepDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER)) {
			workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_QUARTER;
		} else if (workstepDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR)) {
			workstepDataSourceState = QMDataSourceState.STATE_WORKSTEP_YEAR;
		}
		return workstepDataSourceState;
	}

	public void setRequestObject4Workstep(ProductAnalysisRequestObject paro) {

		// The group and three text filters are cleared first, so values absent from paro cannot
		// survive from an earlier search.
		workstepPartGroupComboBox.setSelectedValue(GuiComboBox.NO_SELECTION);
		workstepPartTextField.getPickerField().setText("");
		workstepSagPartTextField.setText("");
		workstepOrderTextField.setText("");

		if (paro.getProductGroupId() != null) {
			workstepPartGroupComboBox.setSelectedValue(paro.getProductGroupId());
		}
		if (paro.getProductNumber() != null) {
			workstepPartTextField.getPickerField().setText(paro.getProductNumber());
		}
		if (paro.getSagProductNumber() != null) {
			workstepSagPartTextField.setText(paro.getSagProductNumber());
		}
		if (paro.getWorkorderNumber() != null) {
			workstepOrderTextField.setText(paro.getWorkorderNumber());
		}
		// Dates are overwritten only when the request carries an execution time, and then with
		// dates derived from it. Otherwise the date panel keeps its current range.
		if (paro.getExecutionTime() != null) {
			workstepDateRangeTabbedPanel
					.setDateFrom(paro.getDateFromForExecutionTime());
			workstepDateRangeTabbedPanel.setDateTo(paro.getDateToForExecutionTime());
		}
		// Checkboxes are always set from paro. Setting them programmatically may not run the
		// mutual-enable handlers registered in initWorkstepTab, so the AVO and consolidate boxes
		// can both show ticked here.
		workstepWorkoderBasedCheckBox.setSelected(paro.isWorkorderBased());
		workstepConsolidateWorkStepCheckBox.setSelected(paro.isConsolidateWorkstep());

		workstepAVOBasedCheckBox.setSelected(paro.isAvoBased());

		// ERP groups are restored by id. When paro has none, the current list selection is left as
		// it is, unlike the fields cleared above.
		if (paro.getErpGroups() != null) {
			erpGroupComboList.setSelectedValues(paro.getErpGroups().toArray(new Long[0]));
		}

		// Unlike the text fields, these two combos are explicitly reset to no selection when paro
		// lacks a value.
		if (paro.getAdisTypCode() != null) {
			workstepAdisTypesComboBox.setSelectedValueById(paro.getAdisTypCode());
		} else {
			workstepAdisTypesComboBox.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		if (paro.getTimeEventId() != null) {
			workstepTimeEventsComboBox.setSelectedValueById(paro.getTimeEventId());
		} else {
			workstepTimeEventsComboBox.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		// Workorder type and alternative are restored last through the shared helper, which also
		// clears the alternatives when no type is stored.
		setWorkorderTypeAndWorkplanAlternative(paro, workstepWorkorderTypeComboBox,
				workstepWorkplanAlternativeComboBox);
	}

	/**
	 * 
	 * @return ProductAnalysisRequestObject
	 */
	public ProductAnalysisRequestObject buildRequestObject4Product() {

		// Same validation as buildRequestObject4Workstep: null means the range was rejected and a
		// dialog has already been shown.
		try {
			if (productDateRangeTabbedPanel.getDateFrom().after(productDateRangeTabbedPanel.getDateTo())) {
				_ctrl.getParent().showWrongDataSelectionDialog(null);
				return null;
			}
		} catch (Exception e) {
			_ctrl.getParent().showWrongDataSelectionDialog(e.getMessage());
			return null;
		}

		ProductAnalysisRequestObject paro = new ProductAnalysisRequestObject();

		// Dates are converted to the server time zone, as in the workstep builder.
		paro.setDateFrom(_ctrl.getParent().convertToServerTimeZone(productDateRangeTabbedPanel.getDateFrom()));
		paro.setDateTo(_ctrl.getParent().convertToServerTimeZone(productDateRangeTabbedPanel.getDateTo()));
		if (productPartGroupComboBox.getSelectedIndex() > 0) {
			paro.setProductGroupId(productPartGroupComboBox.getSelectedValue().getArtgrpIdObj());
		}
		if (productPartTextField.getPickerField().getText().length() > 0) {
			paro.setProductNumber(productPartTextField.getPickerField().getText());
		}
		if (productOrderTextField.getText().length() > 0) {
			paro.setWorkorderNumber(productOrderTextField.getText());
		}
		// The workorder flag is only ever set to true here. An unticked box leaves the request
		// object's starting value.
		if (productWorkoderBasedCheckBox.isSelected()) {
			paro.setWorkorderBased(true);
		}
		if (productSagPartTextField.getText().length() > 0) {
			paro.setSagProductNumber(productSagPartTextField.getText());
		}

		// The type is read from the combo of the currently selected outer tab, so the product tab
		// is expected to be active. "None" means no type filter.
		String selectedWorkorderType = getSelectedWorkorderType();
		if (!selectedWorkorderType.equals("none")) {
			paro.setWorkorderType(selectedWorkorderType);
		}

		// A single chosen alternative is wrapped in a one-element list. "None" leaves it unset.
		String selectedWorkplanAlternative = getSelectedWorkplanAlternative();
		if ((selectedWorkplanAlternative != null) && (!selectedWorkplanAlternative.equals("none"))) {
			paro.setWpAlternatives(Arrays.asList(selectedWorkplanAlternative));
		}

		if (productWorkstepConsolidationCheckBox.isSelected()) {
			paro.setConsolidateWorkstep(true);
		}

		// Unlike the workstep builder, this request carries no AVO flag and no ERP groups.
		paro.setWerkId(MesContext.instance().getWerkId());
		paro.setSelectionCount(this._ctrl.getParent().neededMemory.getAveragePartsPerDay());

		// Adis type and time event are sent only when selected. A null selection leaves the fields
		// unset.
		AdisTyp adisTyp = productAdisTypes.getSelectedValue();
		if (adisTyp != null) {
			paro.setAdisTypCode(adisTyp.getCode());
		}

		BdeTimeEventDO selectedTimeEvent = productTimeEvents.getSelectedTimeEvent();
		if (selectedTimeEvent != null) {
			paro.setTimeEventId(selectedTimeEvent.getId());
		}

		return paro;
	}

	/**
	 * select QMDataSourceState for product data
	 */
	public QMDataSourceState getProductDSS() {
		if (productDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
			productDataSourceState = QMDataSourceState.STATE_PRODUCT_BASIS;
		} else if (productDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR)) {
			productDataSourceState = QMDataSourceState.STATE_PRODUCT_FOUR_HOUR;
		} else if (productDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY)) {
			productDataSourceState = QMDataSourceState.STATE_PRODUCT_DAY;
		} else if (productDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK)) {
			productDataSourceState = QMDataSourceState.STATE_PRODUCT_WEEK;
		} else if (productDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH)) {
			productDataSourceState = QMDataSourceState.STATE_PRODUCT_MONTH;
		} else if (productDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER)) {
			productDataSourceState = QMDataSourceState.STATE_PRODUCT_QUARTER;
		} else if (productDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR)) {
			productDataSourceState = QMDataSourceState.STATE_PRODUCT_YEAR;
		}
		return productDataSourceState;
	}

	/**
	 * 
	 * @return ProductAnalysisRequestObject
	 */
	public ProductAnalysisRequestObject buildRequestObject4ProductView() {

		// Same validation as the other builders. A reversed range or an exception while reading
		// the dates shows the dialog and returns null.
		try {
			if (productViewDateRangeTabbedPanel.getDateFrom()
					.after(productViewDateRangeTabbedPanel.getDateTo())) {
				_ctrl.getParent().showWrongDataSelectionDialog(null);
				return null;
			}
		} catch (Exception e) {
			_ctrl.getParent().showWrongDataSelectionDialog(e.getMessage());
			return null;
		}

		ProductAnalysisRequestObject paro = new ProductAnalysisRequestObject();

		// Dates are converted to the server time zone before sending.
		paro.setDateFrom(_ctrl.getParent()
				.convertToServerTimeZone(productViewDateRangeTabbedPanel.getDateFrom()));
		paro.setDateTo(_ctrl.getParent()
				.convertToServerTimeZone(productViewDateRangeTabbedPanel.getDateTo()));
		// Only a group past the first combo entry sets the group id.
		if (productViewPartGroupComboBox.getSelectedIndex() > 0) {
			paro.setProductGroupId(productViewPartGroupComboBox.getSelectedValue()
					.getArtgrpIdObj());
		}
		if (productViewPartTextField.getPickerField().getText().length() > 0) {
			paro.setProductNumber(productViewPartTextField.getPickerField().getText());
		}
		if (productViewOrderTextField.getText().length() > 0) {
			paro.setWorkorderNumber(productViewOrderTextField.getText());
		}
		if (productViewWorkoderBasedCheckBox.isSelected()) {
			paro.setWorkorderBased(true);
		}
		if (productViewSagPartTextField.getText().length() > 0) {
			paro.setSagProductNumber(productViewSagPartTextField.getText());
		}

		// The workorder type is read from the selected outer tab's combo, so the plant view tab is
		// expected to be active. "None" means no filter.
		String selectWorkorderType = getSelectedWorkorderType();
		if ((selectWorkorderType != null) && !selectWorkorderType.equals("none")) {
			paro.setWorkorderType(selectWorkorderType);
		}

		String selectedWorkplanAlternative = getSelectedWorkplanAlternative();
		if ((selectedWorkplanAlternative != null) && !selectedWorkplanAlternative.equals("none")) {
			paro.setWpAlternatives(Arrays.asList(selectedWorkplanAlternative));
		}

		// Unlike the product builder, the consolidation flag is copied directly, so false is sent
		// when the box is unticked.
		paro.setConsolidateWorkstep(
				productViewWorkstepConsolidationCheckBox.isSelected());

		paro.setSelectionCount(this._ctrl.getParent().neededMemory.getAveragePartsPerDay());
		paro.setWerkId(MesContext.instance().getWerkId());
		// Marks the request as a plant view request. This is the only builder that sets the flag,
		// and it is how the same request type is told apart from a product request.
		paro.setProductView(true);

		AdisTyp adisTyp = productViewAdisTypes.getSelectedValue();
		if (adisTyp != null) {
			paro.setAdisTypCode(adisTyp.getCode());
		}

		BdeTimeEventDO selectedTimeEvent = productViewTimeEvents.getSelectedTimeEvent();
		// A time event is sent only while the DAYTIME tab is selected, which matches the listener
		// that disables the time-event combo on every other tab. A selection left over from before
		// a tab switch is therefore ignored.
		if (selectedTimeEvent != null && productViewDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME) {
			paro.setTimeEventId(selectedTimeEvent.getId());
		}

		return paro;
	}

	/**
	 * select QMDataSourceState for product view data
	 */
	public QMDataSourceState getProductViewDSS() {
		// Same mapping as getProductDSS, but on the plant view date panel. Example: the MONTH tab
		// gives STATE_PRODUCT_MONTH. An unmatched tab returns the cached previous state.
		if (productViewDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME))
		{
			productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_BASIS;
		} else if (productViewDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR))
		{
			productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_FOUR_HOUR;
		} else if (productViewDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY))
		{
			productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_DAY;
		} else if (productViewDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK))
		{
			productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_WEEK;
		} else if (productViewDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH))
		{
			productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_MONTH;
		} else if (productViewDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER))
		{
			productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_QUARTER;
		} else if (productViewDateRangeTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR))
		{
			productViewDataSourceState = QMDataSourceState.STATE_PRODUCT_YEAR;
		}
		return productViewDataSourceState;
	}

	public void setRequestObject4Product(ProductAnalysisRequestObject paro) {

		// The group and text filters are cleared before restoring, so missing values in paro come
		// out blank.
		productPartGroupComboBox.setSelectedValue(GuiComboBox.NO_SELECTION);
		productPartTextField.getPickerField().setText("");
		productSagPartTextField.setText("");
		productOrderTextField.setText("");

		if (paro.getProductGroupId() != null) {
			productPartGroupComboBox.setSelectedValue(paro.getProductGroupId());
		}
		if (paro.getProductNumber() != null) {
			productPartTextField.getPickerField().setText(paro.getProductNumber());
		}
		if (paro.getSagProductNumber() != null) {
			productSagPartTextField.setText(paro.getSagProductNumber());
		}
		if (paro.getWorkorderNumber() != null) {
			productOrderTextField.setText(paro.getWorkorderNumber());
		}
		// Dates are restored only when paro carries an execution time. There are no AVO or ERP
		// group fields to restore on this tab.
		if (paro.getExecutionTime() != null) {
			productDateRangeTabbedPanel.setDateFrom(paro.getDateFromForExecutionTime());
			productDateRangeTabbedPanel.setDateTo(paro.getDateToForExecutionTime());
		}
		productWorkoderBasedCheckBox.setSelected(paro.isWorkorderBased());
		productWorkstepConsolidationCheckBox.setSelected(paro.isConsolidateWorkstep());

		// Both combos fall back to no selection when paro holds no value for them.
		if (paro.getAdisTypCode() != null) {
			productAdisTypes.setSelectedValueById(paro.getAdisTypCode());
		} else {
			productAdisTypes.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		if (paro.getTimeEventId() != null) {
			productTimeEvents.setSelectedValueById(paro.getTimeEventId());
		} else {
			productTimeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		// Type and alternative are restored through the shared helper using this tab's combos.
		setWorkorderTypeAndWorkplanAlternative(paro, productWorkorderTypeComboBox,
				productWorkplanAlternativeComboBox);
	}

	public void setRequestObject4ProductView(ProductAnalysisRequestObject paro) {

		// Same restore sequence as setRequestObject4Product, applied to the plant view widgets.
		productViewPartGroupComboBox.setSelectedValue(GuiComboBox.NO_SELECTION);
		productViewPartTextField.getPickerField().setText("");
		productViewSagPartTextField.setText("");
		productViewOrderTextField.setText("");

		if (paro.getProductGroupId() != null) {
			productViewPartGroupComboBox.setSelectedValue(paro.getProductGroupId());
		}
		if (paro.getProductNumber() != null) {
			productViewPartTextField.getPickerField().setText(paro.getProductNumber());
		}
		if (paro.getSagProductNumber() != null) {
			productViewSagPartTextField.setText(paro.getSagProductNumber());
		}
		if (paro.getWorkorderNumber() != null) {
			productViewOrderTextField.setText(paro.getWorkorderNumber());
		}
		// Restores dates only when paro carries an execution time.
		if (paro.getExecutionTime() != null) {
			productViewDateRangeTabbedPanel.setDateFrom(paro.getDateFromForExecutionTime());
			productViewDateRangeTabbedPanel.setDateTo(paro.getDateToForExecutionTime());
		}
		productViewWorkoderBasedCheckBox.setSelected(paro.isWorkorderBased());
		productViewWorkstepConsolidationCheckBox.setSelected(paro.isConsolidateWorkstep());

		if (paro.getAdisTypCode() != null) {
			productViewAdisTypes.setSelectedValueById(paro.getAdisTypCode());
		} else {
			productViewAdisTypes.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		if (paro.getTimeEventId() != null) {
			productViewTimeEvents.setSelectedValueById(paro.getTimeEventId());
		} else {
			productViewTimeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
		}

		// Type and alternative are restored through the shared helper using this tab's combos.
		setWorkorderTypeAndWorkplanAlternative(paro, productViewWorkorderTypeComboBox,
				productViewWorkplanAlternativeComboBox);
	}

	/**
	 * Puts a stored workorder type and alternative back into the given pair of combos. Each
	 * setRequestObject4 method calls it with its own tab's combos.
	 */
	private void setWorkorderTypeAndWorkplanAlternative(ProductAnalysisRequestObject paro,
			GuiComboBox workorderTypeComboBox,
			GuiComboBox workplanAlternativeComboBox) {

		// The stored flag is turned back into an APTYP through getForFlag. A new WorkorderType
		// built from that enum's flag and display text is then selected in the combo.
		if (paro.getWorkorderType() != null) {
			BdeWdupRefDO.APTYP workorderType = BdeWdupRefDO.APTYP.getForFlag(paro.getWorkorderType());
			workorderTypeComboBox.setSelectedValue(new WorkorderType(workorderType.getFlag(), workorderType
					.toString()));

			// Only the first stored alternative is restored, since the forms let the user choose
			// one.
			if (paro.getWpAlternatives() != null && !paro.getWpAlternatives().isEmpty()) {

				String workplanAlternativeFlag = paro.getWpAlternatives().get(0);
				// Searches the alternatives valid for the stored type for one with the same flag.
				// Example: if paro holds type T and alternatives [X], the alternative of T whose
				// flag is X gets selected. If nothing matches, the alternative combo keeps its
				// current content.
				Optional<WorkplanAlternative> foundAlternative = WorkplanAlternative.getAlternativesForType(
						paro.getWorkorderType()).stream()
						.filter(workplanAlternative -> workplanAlternative.getFlag().equals(
								workplanAlternativeFlag)).findFirst();
				if (foundAlternative.isPresent()) {
					workplanAlternativeComboBox.setSelectedValue(foundAlternative.get());
				}

			}
		} else {
			// With no stored type, index 0 (the "none" sentinel) is selected and the alternatives
			// are emptied, because alternatives are only listed for a chosen type.
			workorderTypeComboBox.setSelectedIndex(0);
			workplanAlternativeComboBox.getModel().removeAllValues();
		}
	}

	public void setWorkstepData(WorkstepDataNode newNode) {
		// A fresh tree model is built on every call instead of clearing the old one. A null node
		// gives an empty tree, which clears the previous result.
		workstepDataTreeModel = new WorkstepDataTreeModel();
		if (newNode != null) {
			workstepDataTreeModel.addRootNode(newNode);
		}
		// The new model must be installed on the tree before expanding and reloading, because the
		// tree table reads its rows from the tree.
		workstepDataTree.getWrappedComponent().setModel(workstepDataTreeModel);
		// Expanding row 0 opens the root so its first level is visible. reloadFromTree then makes
		// the tree table show the new model.
		workstepDataTree.expandRow(0);
		workstepDataTreeTable.reloadFromTree();
	}

	public void setProductData(ProductDataNode newNode) {
		// Same replace-expand-reload sequence as setWorkstepData, for the product tab's tree.
		productDataTreeModel = new ProductDataTreeModel();
		if (newNode != null) {
			productDataTreeModel.addRootNode(newNode);
		}
		productDataTree.getWrappedComponent().setModel(productDataTreeModel);
		productDataTree.expandRow(0);
		productDataTreeTable.reloadFromTree();
	}

	public void setProductViewData(ProductDataNode newNode) {
		// Same sequence for the plant view tree. It uses a ProductDataTreeModel like the product
		// tab.
		productViewDataTreeModel = new ProductDataTreeModel();
		if (newNode != null) {
			productViewDataTreeModel.addRootNode(newNode);
		}
		productViewDataTree.getWrappedComponent().setModel(productViewDataTreeModel);
		productViewDataTree.expandRow(0);
		productViewDataTreeTable.reloadFromTree();
	}

	public List<WorkstepDataNode> getSelectedNodes4Wokstep() {
		// Every selected row of the workstep table is cast to WorkstepDataNode, so the table must
		// hold only such nodes.
		Object[] selectedRows = workstepDataTreeTable.getSelectedValues();
		List<WorkstepDataNode> selectedNodes = new LinkedList<WorkstepDataNode>();
		for (int i = 0; i < selectedRows.length; i++) {
			selectedNodes.add((WorkstepDataNode) selectedRows[i]);
		}
		// With more than one row selected, rows that have children are dropped so only leaf rows
		// remain. A single selected row is returned even if it has children. Example: selecting
		// parent P with its leaves A and B returns [A, B]; selecting P alone returns [P].
		if (selectedNodes.size() > 1) {
			LinkedList<WorkstepDataNode> toremove = new LinkedList<WorkstepDataNode>();
			for (WorkstepDataNode wdn : selectedNodes) {
				if (wdn.getChildCount() > 0) {
					toremove.add(wdn);
				}
			}
			// Removal happens after the loop through a separate list, so selectedNodes is not
			// changed while it is being iterated.
			selectedNodes.removeAll(toremove);
		}
		return selectedNodes;
	}

	public List<ProductDataNode> getSelectedNodes4Product() {
		List<ProductDataNode> selectedNodes = null;
		Object[] selectedRows = null;
		// The plant view tab (index 0) reads the plant view table. Any other index, including the
		// workstep tab, reads the product table.
		if (getSelectedIndex() == 0) {
			selectedRows = productViewDataTreeTable.getSelectedValues();
		} else {
			selectedRows = productDataTreeTable.getSelectedValues();
		}
		selectedNodes = new LinkedList<ProductDataNode>();
		// Rows are cast to ProductDataNode without dropping parent rows, unlike the workstep
		// variant, so the result can mix parents and leaves.
		for (int i = 0; i < selectedRows.length; i++) {
			selectedNodes.add((ProductDataNode) selectedRows[i]);
		}

		return selectedNodes;
	}

	private void init() {

		// This order fixes the outer tab indices: plant view 0, product 1, workstep 2.
		// stateChanged, both selection getters, doAction, getSelectedNodes4Product and the HTML
		// summary all depend on it.
		initPlantViewTab();
		initProductTab();
		initWorkstepTab();

		// Runs after all three tabs exist, because it edits all three date range panels.
		setDateRangeTabs();

		// Listening on itself makes every outer tab switch call stateChanged, which updates the
		// part picker of the tab now shown.
		this.addChangeListener(this);
	}

	/**
	 * Removes the date range tabs of all consolidation levels that are not configured.
	 */
	private void setDateRangeTabs() {

		// Each unconfigured level is removed by first selecting its tab and then removing the tab
		// at the selected index, so the position is looked up fresh after earlier removals.
		// Example: without four-hour consolidation, HOUR (inserted at position 1 during init) is
		// selected and removed in all three panels.
		if (!_ctrl.getParent().consolidationConfiguration.isFourhConsolidationconfigured())
		{
			productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
			productDateRangeTabbedPanel.removeTabAt(productDateRangeTabbedPanel.getSelectedIndex());

			productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
			productViewDateRangeTabbedPanel.removeTabAt(productViewDateRangeTabbedPanel.getSelectedIndex());

			workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
			workstepDateRangeTabbedPanel.removeTabAt(workstepDateRangeTabbedPanel.getSelectedIndex());
		}
		// Day, week, month, quarter and year follow the same select-then-remove pattern, each
		// guarded by its own configuration flag.
		if (!_ctrl.getParent().consolidationConfiguration.isDayConsolidationconfigured())
		{
			productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
			productDateRangeTabbedPanel.removeTabAt(productDateRangeTabbedPanel.getSelectedIndex());

			productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
			productViewDateRangeTabbedPanel.removeTabAt(productViewDateRangeTabbedPanel.getSelectedIndex());

			workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
			workstepDateRangeTabbedPanel.removeTabAt(workstepDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!_ctrl.getParent().consolidationConfiguration.isWeekConsolidationconfigured())
		{
			productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
			productDateRangeTabbedPanel.removeTabAt(productDateRangeTabbedPanel.getSelectedIndex());

			productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
			productViewDateRangeTabbedPanel.removeTabAt(productViewDateRangeTabbedPanel.getSelectedIndex());

			workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
			workstepDateRangeTabbedPanel.removeTabAt(workstepDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!_ctrl.getParent().consolidationConfiguration.isMonthConsolidationconfigured())
		{
			productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
			productDateRangeTabbedPanel.removeTabAt(productDateRangeTabbedPanel.getSelectedIndex());

			productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
			productViewDateRangeTabbedPanel.removeTabAt(productViewDateRangeTabbedPanel.getSelectedIndex());

			workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
			workstepDateRangeTabbedPanel.removeTabAt(workstepDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!_ctrl.getParent().consolidationConfiguration.isQuarterConsolidationconfigured())
		{
			productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
			productDateRangeTabbedPanel.removeTabAt(productDateRangeTabbedPanel.getSelectedIndex());

			productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
			productViewDateRangeTabbedPanel.removeTabAt(productViewDateRangeTabbedPanel.getSelectedIndex());

			workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
			workstepDateRangeTabbedPanel.removeTabAt(workstepDateRangeTabbedPanel.getSelectedIndex());
		}
		if (!_ctrl.getParent().consolidationConfiguration.isYearConsolidationconfigured())
		{
			productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
			productDateRangeTabbedPanel.removeTabAt(productDateRangeTabbedPanel.getSelectedIndex());

			productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
			productViewDateRangeTabbedPanel.removeTabAt(productViewDateRangeTabbedPanel.getSelectedIndex());

			workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
			workstepDateRangeTabbedPanel.removeTabAt(workstepDateRangeTabbedPanel.getSelectedIndex());
		}

		// Removal leaves the selection on some other tab, so DAYTIME is selected again at the end.
		// It is never removed here, and it is the only tab on which time events apply.
		productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
	}

	private void initWorkstepTab() {
		workstepDataPanel = new GuiSplitPane(true);
		// Added last, so it becomes outer tab 2.
		super.addTab(56776, workstepDataPanel);

		// The date panel uses the server calendar from QM info. It starts on DAYTIME, gets QUARTER
		// and YEAR appended, and gets HOUR inserted at position 1 with its own label. That full
		// set is what setDateRangeTabs later trims.
		workstepDateRangeTabbedPanel = new GuiDateRangeTabbedPanel(_ctrl.getParent().getQmInfo().getServerCalendar());
		workstepDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		workstepDateRangeTabbedPanel.addTab(GuiDateRangeField.QUARTER);
		workstepDateRangeTabbedPanel.addTab(GuiDateRangeField.YEAR);
		workstepDateRangeTabbedPanel.insertTab(80232, GuiDateRangeField.HOUR, 1);
		// Links this panel to the shared date source used by all three tabs.
		workstepDateRangeTabbedPanel.addDateSourceTo(dateSource);

		workstepPartGroupComboBox = new MesPartGroupComboBox();
		workstepPartGroupComboBox.setPreferredSize(new Dimension(100, 21));
		workstepPartGroupComboBox.setMinimumSize(new Dimension(100, 21));
		// Restricts the group list with the same type filter used on the other two tabs.
		workstepPartGroupComboBox.addFilter(MesPartGroupComboBox.FILTER_TYPE('B', true));

		workstepPartTextField = new MesProductRevisionPicker();
		// Registers this panel, so picker changes call stateChanged and reapply the date-based
		// validity range.
		workstepPartTextField.addChangeListener(this);
		workstepPartTextField.setPreferredSize(new Dimension(160, 21));
		workstepPartTextField.setMinimumSize(new Dimension(160, 21));

		workstepOrderTextField = new GuiTextField();

		workstepWorkoderBasedCheckBox = new GuiCheckBox(64196);
		workstepWorkoderBasedCheckBox.setPreferredSize(new Dimension(21, 21));
		workstepWorkoderBasedCheckBox.setMinimumSize(new Dimension(21, 21));

		workstepWorkorderTypeComboBox = getWorkorderTypSelection();
		workstepWorkorderTypeComboBox.setPreferredSize(new Dimension(100, 21));
		workstepWorkorderTypeComboBox.setMinimumSize(new Dimension(100, 21));
		// Selecting a workorder type calls doAction, which refills the alternative combo with the
		// alternatives for that type.
		workstepWorkorderTypeComboBox.addGuiActionListener(this);

		// The alternative combo starts empty and only gets entries once a workorder type is
		// selected.
		workstepWorkplanAlternativeComboBox = getWorkplanAlternativeSelection();
		workstepWorkplanAlternativeComboBox.setPreferredSize(new Dimension(100, 21));
		workstepWorkplanAlternativeComboBox.setMinimumSize(new Dimension(100, 21));

		erpGroupComboList = new MesERPGroupComboList();
		erpGroupComboList.setPreferredSize(new Dimension(100, 21));

		workstepAVOBasedCheckBox = new GuiCheckBox(77906);
		workstepAVOBasedCheckBox.setPreferredSize(new Dimension(21, 21));
		workstepAVOBasedCheckBox.setMinimumSize(new Dimension(21, 21));
		// The AVO-based and consolidate-workstep boxes are mutually exclusive in the UI. Ticking
		// either one disables the other, and unticking it re-enables the other. The handler for
		// the reverse direction is registered below.
		workstepAVOBasedCheckBox.addAction(new GuiActionHandler() {

			@Override
			public void doAction() {
				if (workstepAVOBasedCheckBox.isSelected()) {
					workstepConsolidateWorkStepCheckBox.setEnabled(false);
				} else {
					workstepConsolidateWorkStepCheckBox.setEnabled(true);
				}

			}
		});

		workstepSagPartTextField = new GuiTextField();
		workstepSagPartTextField.setPreferredSize(new Dimension(100, 21));
		workstepSagPartTextField.setMinimumSize(new Dimension(100, 21));

		workstepConsolidateWorkStepCheckBox = new GuiCheckBox(94318);
		// Mirror of the AVO handler: a ticked consolidation box disables the AVO box.
		workstepConsolidateWorkStepCheckBox.addAction(new GuiActionHandler() {

			@Override
			public void doAction() {
				if (workstepConsolidateWorkStepCheckBox.isSelected()) {
					workstepAVOBasedCheckBox.setEnabled(false);
				} else {
					workstepAVOBasedCheckBox.setEnabled(true);
				}

			}
		});

		workstepAdisTypesComboBox = new MesAdisTypComboBox();
		workstepAdisTypesComboBox.setPreferredSize(new Dimension(100, 21));
		workstepAdisTypesComboBox.setMinimumSize(new Dimension(100, 21));

		workstepTimeEventsComboBox = new MesTimeEventComboBox();
		workstepTimeEventsComboBox.setPreferredSize(new Dimension(100, 21));
		workstepTimeEventsComboBox.setMinimumSize(new Dimension(100, 21));

		// The button carries the workstep load action id. The controller, not this panel, handles
		// the click, and it is expected to call buildRequestObject4Workstep.
		workstepLoadButton = new MesLoadButton(ProductAnalysisController.ACTION_LOAD_WORKSTEP_DATA);
		workstepLoadButton.addGuiActionListener(_ctrl);

		// One default column holds the date panel, followed by two label/field pairs whose field
		// columns grow from 80dlu. Column groups {1,3} and {2,4} keep both label columns and both
		// field columns equal in width. Seven rows are declared here, one more than in the product
		// and plant view forms.
		workstepDataSearchPanel = new GuiFormPanel(
				new GuiFormLayout()
						.addColumns(FormSpecs.DEFAULT_COLSPEC)
						.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
						.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
						.setColumnGroups(new int[][] { { 1, 3 }, { 2, 4 } })
						.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC).finishLayout());

		// The border starts with the plain title, and setTimeSlotForWorkstep later replaces it
		// with one carrying the period. The date panel added next fills the first column across
		// six rows, alongside the six field rows.
		workstepDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));

		/******************** ROW 1 ********************/
		workstepDataSearchPanel.add(workstepDateRangeTabbedPanel,
				workstepDataSearchPanel.xywh(0, 1, 1, 6));
		workstepDataSearchPanel.add(new GuiLabel(64233),
				workstepDataSearchPanel.xy(1, 1));
		workstepDataSearchPanel.add(workstepOrderTextField, workstepDataSearchPanel.xy(2, 1));
		workstepDataSearchPanel.add(workstepWorkoderBasedCheckBox, workstepDataSearchPanel
				.xy(3, 1));
		workstepDataSearchPanel.add(workstepConsolidateWorkStepCheckBox, workstepDataSearchPanel
				.xy(4, 1));

		/******************** ROW 2 ********************/
		workstepDataSearchPanel.add(new GuiLabel(93837), workstepDataSearchPanel
				.xy(1, 2));
		workstepDataSearchPanel.add(workstepWorkorderTypeComboBox, workstepDataSearchPanel.xy(2, 2));
		workstepDataSearchPanel.add(new GuiLabel(81438),
				workstepDataSearchPanel.xy(3, 2));
		workstepDataSearchPanel.add(workstepWorkplanAlternativeComboBox, workstepDataSearchPanel.xy(
				4, 2));

		/******************** ROW 3 ********************/
		workstepDataSearchPanel.add(new GuiLabel(56580), workstepDataSearchPanel
				.xy(1, 3));
		workstepDataSearchPanel.add(erpGroupComboList, workstepDataSearchPanel.xy(2, 3));
		// The AVO checkbox spans both columns of the right-hand pair, because row 3 has no second
		// label.
		workstepDataSearchPanel.add(workstepAVOBasedCheckBox, workstepDataSearchPanel.xyw(3, 3, 2));

		/******************** ROW 4 ********************/
		workstepDataSearchPanel.add(new GuiLabel(57736), workstepDataSearchPanel
				.xy(1, 4));
		workstepDataSearchPanel.add(workstepPartGroupComboBox, workstepDataSearchPanel.xy(2, 4));
		workstepDataSearchPanel.add(new GuiLabel(64367), workstepDataSearchPanel
				.xy(3, 4));
		workstepDataSearchPanel.add(workstepSagPartTextField, workstepDataSearchPanel.xy(4, 4));

		/******************** ROW 5 ********************/
		workstepDataSearchPanel.add(new GuiLabel(56598), workstepDataSearchPanel.xy(1, 5));
		workstepDataSearchPanel.add(workstepAdisTypesComboBox, workstepDataSearchPanel.xy(2, 5));
		workstepDataSearchPanel.add(new GuiLabel(95577), workstepDataSearchPanel
				.xy(3, 5));
		workstepDataSearchPanel.add(workstepTimeEventsComboBox, workstepDataSearchPanel.xy(4, 5));

		/******************** ROW 6 ********************/
		workstepDataSearchPanel.add(new GuiLabel(64322), workstepDataSearchPanel
				.xy(1, 6));
		workstepDataSearchPanel.add(workstepPartTextField, workstepDataSearchPanel.xy(2, 6));
		// The load button spans the right-hand label and field columns of the last row.
		workstepDataSearchPanel.add(workstepLoadButton, workstepDataSearchPanel.xyw(3, 6, 2));

		// The tree and its model are created before the tree table, which is built on top of this
		// tree.
		workstepDataTreeModel = new WorkstepDataTreeModel();
		workstepDataTree = new GuiTree();
		workstepDataTree.getWrappedComponent().setModel(workstepDataTreeModel);

		workstepDataTreeTableModel = new WorkstepDataTreeTableModel();
		// Tree table for workstep nodes. The override adjusts the popup menu each time it is
		// updated for the current selection.
		workstepDataTreeTable = new MesTreeTable("WorkstepDataTreeTable", workstepDataTree) {

			private static final long serialVersionUID = -2361928368094428195L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {

				// The base menu is built first and then adjusted.
				super.updatePopupMenu(popupMenu);

				/**
				 * analysis menu will be disabled if more than one line was selected.
				 */
				int count = popupMenu.getComponentCount();
				// Walks the items from last to first and finds the target menu by its displayed
				// text. It relies on that text matching the resource string exactly, and items of
				// other types are skipped.
				for (int i = count; i > 0; i--) {
					Component comp = popupMenu.getComponent(i - 1);
					if (comp instanceof GuiMenu) {
						if (((GuiMenu) comp).getText().equals(
								ResourcePool.getInstance().getString(75459))) {
							if (getSelectedRows().length > 1) {
								((GuiMenu) comp).setEnabled(false);
							} else {
								((GuiMenu) comp).setEnabled(true);
							}
						}
					}
				}
			}
		};
		workstepDataTreeTable.setModel(workstepDataTreeTableModel);

		// The separator divides the table's base items from the controller's workstep actions
		// added on the next line.
		workstepDataTreeTable.getPopupMenu().addSeparator();
		_ctrl.getDefaulPopupMenuWorkstep().initActionItems(_ctrl, workstepDataTreeTable.getPopupMenu());

		workstepDataPanel.setTopComponent(workstepDataSearchPanel);
		workstepDataPanel.setBottomComponent(workstepDataTreeTable);
		// The divider sits at the search form's minimum height, so the whole form stays visible
		// and the table takes the rest of the space.
		workstepDataPanel.setDividerLocation((int) workstepDataSearchPanel.getMinimumSize().getSize()
				.getHeight());

		// Time-event selection only applies on the DAYTIME tab, so the combo is disabled on every
		// other tab. Its current selection is not cleared.
		workstepDateRangeTabbedPanel.addChangeListener((ce) -> {
			workstepTimeEventsComboBox
					.setEnabled(workstepDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME);
		});
	}

	private void initProductTab() {

		productDataPanel = new GuiSplitPane(true);
		// Added second, so it becomes outer tab 1.
		super.addTab(56400, productDataPanel);

		// Same date panel setup as the workstep tab: DAYTIME selected, QUARTER and YEAR appended,
		// HOUR at position 1, then linked to the shared date source.
		productDateRangeTabbedPanel = new GuiDateRangeTabbedPanel(_ctrl.getParent().getQmInfo().getServerCalendar());
		productDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		productDateRangeTabbedPanel.addTab(GuiDateRangeField.QUARTER);
		productDateRangeTabbedPanel.addTab(GuiDateRangeField.YEAR);
		productDateRangeTabbedPanel.insertTab(80232, GuiDateRangeField.HOUR, 1);
		productDateRangeTabbedPanel.addDateSourceTo(dateSource);

		productPartGroupComboBox = new MesPartGroupComboBox();
		// Same group type filter as the other tabs. Unlike the workstep tab, no size limits are
		// set on this combo or the picker.
		productPartGroupComboBox.addFilter(MesPartGroupComboBox.FILTER_TYPE('B', true));
		productPartTextField = new MesProductRevisionPicker();
		// Picker changes call stateChanged so its validity range follows the product date panel.
		productPartTextField.addChangeListener(this);
		productOrderTextField = new GuiTextField();
		productOrderTextField.setPreferredSize(new Dimension(100, 21));
		productOrderTextField.setMinimumSize(new Dimension(100, 21));
		productWorkoderBasedCheckBox = new GuiCheckBox(64196);
		productWorkorderTypeComboBox = getWorkorderTypSelection();
		productWorkorderTypeComboBox.setPreferredSize(new Dimension(100, 21));
		productWorkorderTypeComboBox.setMinimumSize(new Dimension(100, 21));
		// Selecting a type calls doAction, which refills productWorkplanAlternativeComboBox.
		productWorkorderTypeComboBox.addGuiActionListener(this);

		productWorkplanAlternativeComboBox = getWorkplanAlternativeSelection();
		productWorkplanAlternativeComboBox.setPreferredSize(new Dimension(100, 21));
		productWorkplanAlternativeComboBox.setMinimumSize(new Dimension(100, 21));

		productSagPartTextField = new GuiTextField();
		productSagPartTextField.setPreferredSize(new Dimension(100, 21));
		productSagPartTextField.setMinimumSize(new Dimension(100, 21));

		// On this tab the consolidation box has no mutual-enable handler, because there is no AVO
		// box.
		productWorkstepConsolidationCheckBox = new GuiCheckBox(94318);

		productAdisTypes = new MesAdisTypComboBox();
		productTimeEvents = new MesTimeEventComboBox();

		productLoadButton = new MesLoadButton(ProductAnalysisController.ACTION_LOAD_PRODUCT_DATA);
		// The controller handles the product load action.
		productLoadButton.addGuiActionListener(_ctrl);

		// Same column scheme as the workstep form, but with six rows, since this tab has no ERP
		// group or AVO row.
		productDataSearchPanel = new GuiFormPanel(
				new GuiFormLayout()
						.addColumns(FormSpecs.DEFAULT_COLSPEC)
						.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
						.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
						.setColumnGroups(new int[][] { { 1, 3 }, { 2, 4 } })
						.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC).finishLayout());

		// Plain title until setTimeSlotForProduct adds a period.
		productDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));

		/******************** ROW 1 ********************/
		productDataSearchPanel.add(productDateRangeTabbedPanel,
				productDataSearchPanel.xywh(0, 1, 1, 5));
		productDataSearchPanel.add(new GuiLabel(64233), productDataSearchPanel.xy(1, 1));
		productDataSearchPanel.add(productOrderTextField, productDataSearchPanel.xy(2, 1));
		productDataSearchPanel.add(productWorkoderBasedCheckBox, productDataSearchPanel.xy(3, 1));
		productDataSearchPanel.add(productWorkstepConsolidationCheckBox,
				productDataSearchPanel.xy(4, 1));

		/******************** ROW 2 ********************/
		productDataSearchPanel.add(new GuiLabel(93837), productDataSearchPanel
				.xy(1, 2));
		productDataSearchPanel.add(productWorkorderTypeComboBox, productDataSearchPanel.xy(2, 2));
		productDataSearchPanel.add(new GuiLabel(81438),
				productDataSearchPanel.xy(3, 2));
		productDataSearchPanel.add(productWorkplanAlternativeComboBox, productDataSearchPanel.xy(4, 2));

		/******************** ROW 3 ********************/
		productDataSearchPanel.add(new GuiLabel(72749), productDataSearchPanel.xy(1, 3));
		productDataSearchPanel.add(productPartGroupComboBox, productDataSearchPanel.xy(2, 3));
		productDataSearchPanel.add(new GuiLabel(64367), productDataSearchPanel.xy(3,
				3));
		productDataSearchPanel.add(productSagPartTextField, productDataSearchPanel.xy(4, 3));

		/******************** ROW 4 ********************/
		productDataSearchPanel.add(new GuiLabel(56598), productDataSearchPanel.xy(1, 4));
		productDataSearchPanel.add(productAdisTypes, productDataSearchPanel.xy(2, 4));
		productDataSearchPanel.add(new GuiLabel(95577), productDataSearchPanel
				.xy(3, 4));
		productDataSearchPanel.add(productTimeEvents, productDataSearchPanel.xy(4, 4));

		/******************** ROW 5 ********************/
		productDataSearchPanel.add(new GuiLabel(64322), productDataSearchPanel
				.xy(1, 5));
		productDataSearchPanel.add(productPartTextField, productDataSearchPanel.xy(2, 5));
		productDataSearchPanel.add(productLoadButton, productDataSearchPanel.xyw(3, 5, 2));

		// The tree model is created before the tree table that wraps the tree.
		productDataTreeModel = new ProductDataTreeModel();
		productDataTree = new GuiTree();
		productDataTree.getWrappedComponent().setModel(productDataTreeModel);

		productDataTreeTableModel = new ProductDataTreeTableModel();
		// Product tree table whose popup update enables or disables the same text-matched menu as
		// on the workstep tab.
		productDataTreeTable = new MesTreeTable("ProductDataTreeTable", productDataTree) {

			private static final long serialVersionUID = -8734856762470633482L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {

				// The base menu is updated first, then adjusted.
				super.updatePopupMenu(popupMenu);

				/**
				 * analysis menu will be disable if more than one line was selected.
				 */
				int count = popupMenu.getComponentCount();
				// Scans the items from last to first and matches the menu by its displayed text.
				for (int i = count; i > 0; i--) {
					Component comp = popupMenu.getComponent(i - 1);

					if (comp instanceof GuiMenu) {
						if (((GuiMenu) comp).getText().equals(
								ResourcePool.getInstance().getString(75459))) {
							if (this.getSelectedRows().length > 1) {
								((GuiMenu) comp).setEnabled(false);
							} else {
								((GuiMenu) comp).setEnabled(true);
							}
						}
					}
				}
			}
		};
		productDataTreeTable.setModel(productDataTreeTableModel);

		productDataTreeTable.getPopupMenu().addSeparator();
		// The controller's product popup actions are added after a separator.
		_ctrl.getDefaulPopupMenuProd().initActionItems(_ctrl, productDataTreeTable.getPopupMenu());

		productDataPanel.setTopComponent(productDataSearchPanel);
		productDataPanel.setBottomComponent(productDataTreeTable);
		// The divider sits at the form's minimum height so all search fields stay visible.
		productDataPanel.setDividerLocation((int) productDataSearchPanel.getMinimumSize().getSize()
				.getHeight());

		// The time-event combo is enabled only while DAYTIME is the selected date tab.
		productDateRangeTabbedPanel.addChangeListener((ce) -> {
			productTimeEvents
					.setEnabled(productDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME);
		});

	}

	@Override
	public void stateChanged(ChangeEvent e) {
		// Only the picker of the currently selected outer tab is updated, using that tab's date
		// range in epoch milliseconds. Example: on the product tab, a range from D1 to D2 sets
		// validFrom to D1.getTime() and validTo to D2.getTime(). The other pickers keep their last
		// range until their tab is shown or they change.
		switch (this.getSelectedIndex()) {
			case 0: // plantview tab
				this.productViewPartTextField.setValidFrom(productViewDateRangeTabbedPanel.getDateFrom().getTime());
				this.productViewPartTextField.setValidTo(productViewDateRangeTabbedPanel.getDateTo().getTime());
				break;
			case 1: // product tab
				this.productPartTextField.setValidFrom(productDateRangeTabbedPanel.getDateFrom().getTime());
				this.productPartTextField.setValidTo(productDateRangeTabbedPanel.getDateTo().getTime());
				break;
			case 2: // workstep tab
				this.workstepPartTextField.setValidFrom(workstepDateRangeTabbedPanel.getDateFrom().getTime());
				this.workstepPartTextField.setValidTo(workstepDateRangeTabbedPanel.getDateTo().getTime());
				break;

			default:
				break;
		}
	}

	public String getRequestObjectHtmlRepresentation() {

		StringBuilder htmlText = new StringBuilder();
		// Uses the same date pattern as the border title.
		SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(
				54795));

		htmlText.append("<table>");
		htmlText.append(System.getProperty("line.separator"));

		// The workstep branch shows the most fields. Besides dates, group, part and order, it adds
		// the AVO flag, SAG part and ERP groups. Unticked or empty entries become &nbsp; so each
		// cell keeps its place in the table.
		if (this.getSelectedIndex() == 2) { // workstepbasis
			htmlText.append("<tr>");
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("<td><b>" + new ResourceString(64230).toString());
			htmlText.append(":" + "</b></td>");
			// The panel dates are formatted as entered, without the server time-zone conversion
			// applied in the build methods.
			htmlText.append("<td>" + sdf.format(workstepDateRangeTabbedPanel.getDateFrom()) + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64403).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + workstepPartGroupComboBox.getSelectedObject() + "</td>");
			htmlText.append("<td><b>"
					+ (workstepWorkoderBasedCheckBox.isSelected() ? ResourcePool.getInstance()
							.getString(64196) : "&nbsp;"));
			htmlText.append("</b></td>");
			htmlText.append("<td><b>"
					+ (workstepAVOBasedCheckBox.isSelected() ? ResourcePool.getInstance().getString(
							77906) : "&nbsp;"));
			htmlText.append("</b></td>");
			htmlText
					.append("<td><b>"
							+ (workstepSagPartTextField.getValue().length() > 0 ? (new ResourceString(
									64367).toString()
									+ ":") : "&nbsp;"));
			htmlText.append("</b></td>");
			htmlText.append("<td><b>"
					+ (workstepSagPartTextField.getValue().length() > 0 ? workstepSagPartTextField.getValue()
							: "&nbsp;"));
			htmlText.append("</b></td>");
			htmlText.append("<td><b>");
			htmlText.append("</tr>");

			htmlText.append("<tr>");
			htmlText.append("<td><b>" + new ResourceString(64316).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + sdf.format(workstepDateRangeTabbedPanel.getDateTo()) + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64322).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + workstepPartTextField.getPickerField().getText() + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64233).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + workstepOrderTextField.getText() + "</td>");
			htmlText.append("<td><b>" + erpGroupComboList.getLabel().toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>");
			// ERP group names are joined with ", "; for example, three selections A, B and C give
			// "A, B, C". With nothing selected, the list's NO_SELECTION text is printed instead.
			if ((erpGroupComboList.getSelectedValuesAsList() != null)
					&& !erpGroupComboList.getSelectedValuesAsList().isEmpty()) {
				StringBuilder erpgrptext = new StringBuilder();
				Object[] dataList = erpGroupComboList.getSelectedValues();
				for (int i = 0; i < dataList.length; i++) {
					erpgrptext.append(dataList[i].toString());
					if ((i + 1) < dataList.length) {
						erpgrptext.append(", ");
					}
				}
				htmlText.append(erpgrptext.toString());
			} else {
				htmlText.append(new StringBuilder().append(MesERPGroupComboList.NO_SELECTION).append("")
						.toString());
			}
			htmlText.append("</td>");
			htmlText.append("</tr>");
		} else if (this.getSelectedIndex() == 1) { // product basis
			htmlText.append("<tr>");
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("<td><b>" + new ResourceString(64230).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + sdf.format(productDateRangeTabbedPanel.getDateFrom()) + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64403).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + productPartGroupComboBox.getSelectedObject() + "</td>");
			htmlText.append("<td><b>"
					+ (productWorkoderBasedCheckBox.isSelected() ? ResourcePool.getInstance().getString(
							64196) : "&nbsp;"));
			htmlText.append("</b></td>");
			htmlText.append("</tr>");

			htmlText.append("<tr>");
			htmlText.append("<td><b>" + new ResourceString(64316).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + sdf.format(productDateRangeTabbedPanel.getDateTo()) + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64322).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + productPartTextField.getPickerField().getText() + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64233).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + productOrderTextField.getText());
			htmlText.append("</tr>");
		} else if (this.getSelectedIndex() == 0) { // plant view basis
			htmlText.append("<tr>");
			htmlText.append(System.getProperty("line.separator"));
			htmlText.append("<td><b>" + new ResourceString(64230).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + sdf.format(productViewDateRangeTabbedPanel.getDateFrom()) + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64403).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + productViewPartGroupComboBox.getSelectedObject() + "</td>");
			htmlText.append("<td><b>"
					+ (productViewWorkoderBasedCheckBox.isSelected() ? ResourcePool.getInstance().getString(
							64196) : "&nbsp;"));
			htmlText.append("</b></td>");
			htmlText.append("</tr>");

			htmlText.append("<tr>");
			htmlText.append("<td><b>" + new ResourceString(64316).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + sdf.format(productViewDateRangeTabbedPanel.getDateTo()) + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64322).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + productViewPartTextField.getPickerField().getText() + "</td>");
			htmlText.append("<td><b>" + new ResourceString(64233).toString());
			htmlText.append(":" + "</b></td>");
			htmlText.append("<td>" + productViewOrderTextField.getText());
			htmlText.append("</tr>");
		}
		// Any other tab index produces an empty table with just the opening and closing tags.
		htmlText.append(System.getProperty("line.separator"));
		htmlText.append("</table>");

		return htmlText.toString();
	}

	private void initPlantViewTab() {

		productViewDataPanel = new GuiSplitPane(true);
		// Added first in init, so it becomes outer tab 0.
		super.addTab(78322, productViewDataPanel);

		// Same date panel setup as the other tabs, linked to the shared date source.
		productViewDateRangeTabbedPanel = new GuiDateRangeTabbedPanel(_ctrl.getParent().getQmInfo().getServerCalendar());
		productViewDateRangeTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
		productViewDateRangeTabbedPanel.addTab(GuiDateRangeField.QUARTER);
		productViewDateRangeTabbedPanel.addTab(GuiDateRangeField.YEAR);
		productViewDateRangeTabbedPanel.insertTab(80232, GuiDateRangeField.HOUR, 1);
		productViewDateRangeTabbedPanel.addDateSourceTo(dateSource);

		productViewPartGroupComboBox = new MesPartGroupComboBox();
		productViewPartGroupComboBox.addFilter(MesPartGroupComboBox.FILTER_TYPE('B', true));

		productViewPartTextField = new MesProductRevisionPicker();
		// Picker changes call stateChanged so its validity range follows this tab's dates.
		productViewPartTextField.addChangeListener(this);
		productViewOrderTextField = new GuiTextField();
		productViewOrderTextField.setPreferredSize(new Dimension(100, 21));
		productViewOrderTextField.setMinimumSize(new Dimension(100, 21));
		productViewWorkoderBasedCheckBox = new GuiCheckBox(64196);
		productViewWorkoderBasedCheckBox.setPreferredSize(new Dimension(21, 21));
		productViewWorkoderBasedCheckBox.setMinimumSize(new Dimension(21, 21));

		productViewWorkorderTypeComboBox = getWorkorderTypSelection();
		productViewWorkorderTypeComboBox.setPreferredSize(new Dimension(100, 21));
		productViewWorkorderTypeComboBox.setMinimumSize(new Dimension(100, 21));
		// Selecting a type calls doAction, which refills productViewWorkplanAlternativeComboBox.
		productViewWorkorderTypeComboBox.addGuiActionListener(this);

		productViewWorkplanAlternativeComboBox = getWorkplanAlternativeSelection();
		productViewWorkplanAlternativeComboBox.setPreferredSize(new Dimension(100, 21));
		productViewWorkplanAlternativeComboBox.setMinimumSize(new Dimension(100, 21));

		productViewSagPartTextField = new GuiTextField();
		productViewSagPartTextField.setPreferredSize(new Dimension(100, 21));
		productViewSagPartTextField.setMinimumSize(new Dimension(100, 21));

		productViewWorkstepConsolidationCheckBox = new GuiCheckBox(94318);

		productViewAdisTypes = new MesAdisTypComboBox();
		productViewTimeEvents = new MesTimeEventComboBox();

		// The controller handles the plant view load action, which is expected to call
		// buildRequestObject4ProductView.
		productViewLoadButton = new MesLoadButton(ProductAnalysisController.ACTION_LOAD_PRODUCT_VIEW_DATA);
		productViewLoadButton.addGuiActionListener(_ctrl);

		// Six-row form with the same column grouping as the product tab.
		productViewDataSearchPanel = new GuiFormPanel(
				new GuiFormLayout()
						.addColumns(FormSpecs.DEFAULT_COLSPEC)
						.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
						.addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
						.setColumnGroups(new int[][] { { 1, 3 }, { 2, 4 } })
						.addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
								FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC).finishLayout());

		productViewDataSearchPanel.setBorder(new TitledBorder(searchCriteriaTitle));

		/******************** ROW 1 ********************/
		productViewDataSearchPanel.add(productViewDateRangeTabbedPanel, productViewDataSearchPanel
				.xywh(0, 1, 1, 5));
		productViewDataSearchPanel.add(new GuiLabel(64233), productViewDataSearchPanel
				.xy(1, 1));
		productViewDataSearchPanel.add(productViewOrderTextField, productViewDataSearchPanel.xy(2, 1));
		productViewDataSearchPanel.add(productViewWorkoderBasedCheckBox, productViewDataSearchPanel
				.xy(3, 1));
		productViewDataSearchPanel.add(productViewWorkstepConsolidationCheckBox,
				productViewDataSearchPanel.xy(4, 1));

		/******************** ROW 2 ********************/
		productViewDataSearchPanel.add(new GuiLabel(93837), productViewDataSearchPanel
				.xy(1, 2));
		productViewDataSearchPanel.add(productViewWorkorderTypeComboBox, productViewDataSearchPanel
				.xy(2, 2));
		productViewDataSearchPanel.add(new GuiLabel(81438),
				productViewDataSearchPanel.xy(3, 2));
		productViewDataSearchPanel.add(productViewWorkplanAlternativeComboBox,
				productViewDataSearchPanel.xy(4, 2));

		/******************** ROW 3 ********************/
		productViewDataSearchPanel.add(new GuiLabel(72749), productViewDataSearchPanel
				.xy(1, 3));
		productViewDataSearchPanel.add(productViewPartGroupComboBox, productViewDataSearchPanel.xy(2,
				3));
		productViewDataSearchPanel.add(new GuiLabel(64367),
				productViewDataSearchPanel.xy(3, 3));
		productViewDataSearchPanel.add(productViewSagPartTextField, productViewDataSearchPanel.xy(4,
				3));

		/******************** ROW 4 *********************/
		productViewDataSearchPanel.add(new GuiLabel(56598), productViewDataSearchPanel
				.xy(1, 4));
		productViewDataSearchPanel.add(productViewAdisTypes, productViewDataSearchPanel.xy(2, 4));
		productViewDataSearchPanel.add(new GuiLabel(95577),
				productViewDataSearchPanel.xy(3, 4));
		productViewDataSearchPanel.add(productViewTimeEvents, productViewDataSearchPanel.xy(4, 4));

		/******************** ROW 5 ********************/
		productViewDataSearchPanel.add(new GuiLabel(64322),
				productViewDataSearchPanel.xy(1, 5));
		productViewDataSearchPanel.add(productViewPartTextField, productViewDataSearchPanel.xy(2, 5));
		productViewDataSearchPanel.add(productViewLoadButton, productViewDataSearchPanel.xyw(3, 5, 2));

		productViewDataTreeModel = new ProductDataTreeModel();
		productViewDataTree = new GuiTree();
		productViewDataTree.getWrappedComponent().setModel(productViewDataTreeModel);

		productViewDataTreeTableModel = new ProductViewDataTreeTableModel();
		// Plant view tree table. Its popup update disables the text-matched menu when more than
		// one row is selected.
		productViewDataTreeTable = new MesTreeTable("ProductDataTreeTable", productViewDataTree) {

			private static final long serialVersionUID = -8734856762470633482L;

			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {

				// The base menu is built first, then adjusted.
				super.updatePopupMenu(popupMenu);

				/**
				 * analysis menu will be disable if more than one line was selected.
				 */
				int count = popupMenu.getComponentCount();
				// Scans the items from last to first and matches the menu by its resource text.
				for (int i = count; i > 0; i--) {
					Component comp = popupMenu.getComponent(i - 1);

					if (comp instanceof GuiMenu) {
						if (((GuiMenu) comp).getText().equals(
								ResourcePool.getInstance().getString(75459))) {
							if (this.getSelectedRows().length > 1) {
								((GuiMenu) comp).setEnabled(false);
							} else {
								((GuiMenu) comp).setEnabled(true);
							}
						}
					}
				}
			}
		};

		productViewDataTreeTable.setModel(productViewDataTreeTableModel);

		productViewDataTreeTable.getPopupMenu().addSeparator();
		// The controller's plant view popup actions are added after a separator.
		_ctrl.getDefaulPopupMenuProdView().initActionItems(_ctrl, productViewDataTreeTable.getPopupMenu());

		productViewDataPanel.setTopComponent(productViewDataSearchPanel);
		productViewDataPanel.setBottomComponent(productViewDataTreeTable);
		// The divider sits at the form's minimum height so the search fields stay fully shown.
		productViewDataPanel.setDividerLocation((int) productViewDataSearchPanel.getMinimumSize()
				.getSize().getHeight());

		// The time-event combo is enabled only on the DAYTIME date tab, matching the check in
		// buildRequestObject4ProductView.
		productViewDateRangeTabbedPanel.addChangeListener((ce) -> {
			productViewTimeEvents.setEnabled(productViewDateRangeTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME);
		});
	}

	public MesTreeTable getFactoryViewTable() {
		// Returns the plant view tab's tree table, the one built in initPlantViewTab.
		return productViewDataTreeTable;
	}

	public MesTreeTable getProductTable() {
		return productDataTreeTable;
	}

	public MesTreeTable getWorkstepTable() {
		return workstepDataTreeTable;
	}

	public void setWorkstepDates(Date dateFrom, Date dateTo) {
		// Sets the panel dates directly, without the server time-zone conversion that the build
		// methods apply when reading them.
		workstepDateRangeTabbedPanel.setDateFrom(dateFrom);
		workstepDateRangeTabbedPanel.setDateTo(dateTo);
	}

	public void setProductDates(Date dateFrom, Date dateTo) {
		// Direct setter for the product date panel, with no conversion or validation.
		productDateRangeTabbedPanel.setDateFrom(dateFrom);
		productDateRangeTabbedPanel.setDateTo(dateTo);
	}

	public void setProductViewDates(Date dateFrom, Date dateTo) {
		// Direct setter for the plant view date panel, with no conversion or validation.
		productViewDateRangeTabbedPanel.setDateFrom(dateFrom);
		productViewDateRangeTabbedPanel.setDateTo(dateTo);
	}

	public String getSelectedWorkorderType() {

		// Picks the type combo by outer tab index (0 plant view, 1 product, 2 workstep) and
		// returns its flag. The first entry yields "none", which callers treat as no filter.
		int selectedTab = getSelectedIndex();
		WorkorderType selectedType = null;
		if (selectedTab == 0) {
			selectedType = (WorkorderType) productViewWorkorderTypeComboBox.getSelectedValue();
		} else if (selectedTab == 1) {
			selectedType = (WorkorderType) productWorkorderTypeComboBox.getSelectedValue();

		} else if (selectedTab == 2) {
			selectedType = (WorkorderType) workstepWorkorderTypeComboBox.getSelectedValue();

		}
		return selectedType.getFlag();
	}

	private GuiComboBox getWorkorderTypSelection() {
		// Replaces the first compiled entry with a "none" sentinel labelled as no selection, then
		// selects it. Every build method tests for "none" to mean no type. Each call builds its
		// own list and model, so the three tabs keep separate selections.
		List<WorkorderType> workorderTypes = WorkorderType.compile();
		workorderTypes.set(0, new WorkorderType("none", SingleSelectionModel.NO_SELECTION.toString()));
		GuiComboBox comboBox = new GuiComboBox(new MultiValueModel(workorderTypes));
		comboBox.setSelectedIndex(0);
		return comboBox;
	}

	public String getSelectedWorkplanAlternative() {

		// Same tab-index dispatch as getSelectedWorkorderType, applied to the alternative combos.
		int selectedTab = getSelectedIndex();
		WorkplanAlternative selectedType = null;
		if (selectedTab == 0) {
			selectedType = (WorkplanAlternative) productViewWorkplanAlternativeComboBox.getSelectedValue();
		} else if (selectedTab == 1) {
			selectedType = (WorkplanAlternative) productWorkplanAlternativeComboBox.getSelectedValue();

		} else if (selectedTab == 2) {
			selectedType = (WorkplanAlternative) workstepWorkplanAlternativeComboBox.getSelectedValue();

		}
		// A null selection, such as an empty alternative combo before any type is chosen, maps to
		// "none", the same sentinel used for the workorder type.
		return selectedType != null ? selectedType.getFlag() : "none";
	}

	private GuiComboBox getWorkplanAlternativeSelection() {
		// Starts empty. doAction fills it with the alternatives of whichever workorder type gets
		// selected.
		GuiComboBox comboBox = new GuiComboBox(new MultiValueModel());
		return comboBox;
	}

	@Override
	public void doAction(GuiAction action) {
		// The base class handling runs first, so anything it does for the action is unaffected.
		super.doAction(action);

		// Reacts only to selection actions. For the tab in view, it clears the alternative combo
		// and refills it with the alternatives for the newly chosen type's flag, so an alternative
		// from a previous type cannot stay selected. The other tabs' combos are left alone.
		if (action.getActionId().equals(SingleSelectionModel.SELECTION_ACTION)) {
			int selectedTab = this.getSelectedIndex();
			if (selectedTab == 0) {
				WorkorderType type = (WorkorderType) productViewWorkorderTypeComboBox.getSelectedValue();
				productViewWorkplanAlternativeComboBox.getModel().removeAllValues();
				productViewWorkplanAlternativeComboBox.getModel().setValues(
						WorkplanAlternative.getAlternativesForType(type.getFlag()));
			} else if (selectedTab == 1) {
				WorkorderType type = (WorkorderType) productWorkorderTypeComboBox.getSelectedValue();
				productWorkplanAlternativeComboBox.getModel().removeAllValues();
				productWorkplanAlternativeComboBox.getModel().setValues(
						WorkplanAlternative.getAlternativesForType(type.getFlag()));
			} else if (selectedTab == 2) {
				WorkorderType type = (WorkorderType) workstepWorkorderTypeComboBox.getSelectedValue();
				workstepWorkplanAlternativeComboBox.getModel().removeAllValues();
				workstepWorkplanAlternativeComboBox.getModel().setValues(
						WorkplanAlternative.getAlternativesForType(type.getFlag()));
			}
		}
	}

	/**
	 * Lets the controller reach the workstep load button.
	 */
	public MesLoadButton getWorkstepLoadButton() {
		return workstepLoadButton;
	}

	/**
	 * Lets the controller reach the product load button.
	 */
	public MesLoadButton getProductLoadButton() {
		return productLoadButton;
	}

	/**
	 * Lets the controller reach the plant view load button.
	 */
	public MesLoadButton getProductViewLoadButton() {
		return productViewLoadButton;
	}
}
