/*
 * Builds and runs a search form for measured data, which sits above a result table in a split
 * pane, and turns the form's controls into a MeasurementRequestObject and back again. The
 * MeasurementAnalysisController given to the constructor receives the load, recipe and popup-menu
 * actions, and its parent supplies date utilities, QM info, consolidation settings, a memory
 * estimate, time-zone conversion and the error dialog. buildRequestObject reads the controls into
 * a request, setMeasurementRequestObject writes a saved request back into them, and setData fills
 * or clears the table. The selected date-range tab sets the data-source state returned by
 * getMeasurementDSS and decides whether a time event may be used. Choosing a workorder type
 * refills the workplan-alternative combo box through doAction.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiToggleButton;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisTyp;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesKapTreePicker;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.combobox.MesAdisTypComboBox;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.combobox.MesTimeEventComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.shared.presentation.view.MeasurementAnalysisPanel;
import com.peldato.mes.gui.tree.MesProductRevisionPicker;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.qm.domain.MeasurementRequestObject;
import com.peldato.mes.qm.domain.QMDataSourceState;
import com.peldato.mes.qm.presentation.control.MeasurementAnalysisController;
import com.peldato.mes.qm.presentation.model.WorkorderType;
import com.peldato.mes.qm.presentation.model.WorkplanAlternative;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel for the analysis of measured data.
 */
public class MeasuredDataAnalysisPanel extends GuiPanel {

    /** Define a serial version UID. */
    private static final long serialVersionUID = 3746760881119703356L;
    
    /**
     * Static and shared by all instances. It is the plain border title that init and resetTimeSlot
     * set, and the prefix that setTimeSlot extends with a time slot.
     */
    private static final String searchCriteriaTitle = ResourcePool.getInstance().getMessage(77404);

    /**
     * The controller's getParent() is used for the date utilities, QM info, consolidation
     * configuration, memory estimate, time-zone conversion and error dialog. init needs it set, so
     * it is assigned before init runs.
     */
    private MeasurementAnalysisController _ctrl;

    /**
     * Data-Source State, initially the basis (daytime) state,
     * updated from the selected date range tab
     */
    private QMDataSourceState measurementDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;

    /**
     * init registers the date tabs with this source, which is created for the QM module.
     */
    private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.QM);

    private GuiSplitPane mainPane;

    private GuiFormPanel searchPanel;

    private MesKapTreePicker stationSelection;

    private MesPartGroupComboBox partgroupSelection;

    private GuiTextField workorderField;

    private MesProductRevisionPicker productField;

    private GuiToggleButton recipeButton;

    private MesLoadButton loadButton;

    private GuiCheckBox cbRecipeRelated;

    private GuiDateRangeTabbedPanel dateTabbedPanel;

    /**
     * The result table panel. init fills it with popup menus, and setData, getTable and the HTML
     * summary use it.
     */
    public MeasurementAnalysisPanel measurementAnalysisPanel;

    private GuiComboBox workorderTypeComboBox;

    private GuiComboBox workplanAlternativeComboBox;

    private MesAdisTypComboBox adisTypes;

    private MesTimeEventComboBox timeEvents;

    /**
     * Constructor for MeasuredDataAnalysisPanel.
     * @param ctrl the controller of this panel
     */
    public MeasuredDataAnalysisPanel(MeasurementAnalysisController ctrl) {
        // The field must be set before init, because init reads the parent's server calendar
        // through it.
        this._ctrl = ctrl;
        init();
        // This must run after init, which creates dateTabbedPanel. It removes the tabs of
        // consolidation levels that are not configured, then selects the DAYTIME tab.
        setDateRangeTabs();
    }

    /**
     * Turns the given bounds into the data-warehouse bounds for the given data-source state and
     * shows them in the search panel's border, as "title [label: from - to]". Both dates use the
     * date pattern from resource 54795.
     */
    public void setTimeSlot(Date dateFrom, Date dateTo, QMDataSourceState aDataSourceState) {
        // The utilities get the current QM info before any conversion, so that both getDWHDateFrom
        // and getDWHDateTo work on it.
        _ctrl.getParent().getDWHDateUtilities().setQmInfo(_ctrl.getParent().getQmInfo());
        dateFrom = _ctrl.getParent().getDWHDateUtilities().getDWHDateFrom(dateFrom, aDataSourceState);
        dateTo = _ctrl.getParent().getDWHDateUtilities().getDWHDateTo(dateTo, aDataSourceState);

        SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));

        StringBuilder title = new StringBuilder(searchCriteriaTitle);
        title.append(" [");
        title.append(ResourcePool.getInstance().getMessage(80431));
        title.append(": " + sdf.format(dateFrom) + " - " + sdf.format(dateTo) + "]");
        
        searchPanel.setBorder(BorderFactory.createTitledBorder(title.toString()));
    }

    /**
     * Puts back the plain title, which drops the slot that setTimeSlot added.
     */
    public void resetTimeSlot() {
        searchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
    }

    /**
     * For each consolidation level that is not configured, its tab is first selected and then
     * removed at the selected index. The index is looked up again each time because every removal
     * shifts the positions of the later tabs. The HOUR tab follows the four-hour setting. DAYTIME
     * is selected at the end, which matches the STATE_PROCESS_BASIS start value of
     * measurementDataSourceState.
     */
    private void setDateRangeTabs() {
        if (!_ctrl.getParent().consolidationConfiguration.isFourhConsolidationconfigured()) {
            dateTabbedPanel.setSelectedTab(GuiDateRangeField.HOUR);
            dateTabbedPanel.removeTabAt(dateTabbedPanel.getSelectedIndex());
        }
        if (!_ctrl.getParent().consolidationConfiguration.isDayConsolidationconfigured()) {
            dateTabbedPanel.setSelectedTab(GuiDateRangeField.DAY);
            dateTabbedPanel.removeTabAt(dateTabbedPanel.getSelectedIndex());
        }
        if (!_ctrl.getParent().consolidationConfiguration.isWeekConsolidationconfigured()) {
            dateTabbedPanel.setSelectedTab(GuiDateRangeField.WEEK);
            dateTabbedPanel.removeTabAt(dateTabbedPanel.getSelectedIndex());
        }
        if (!_ctrl.getParent().consolidationConfiguration.isMonthConsolidationconfigured()) {
            dateTabbedPanel.setSelectedTab(GuiDateRangeField.MONTH);
            dateTabbedPanel.removeTabAt(dateTabbedPanel.getSelectedIndex());
        }
        if (!_ctrl.getParent().consolidationConfiguration.isQuarterConsolidationconfigured()) {
            dateTabbedPanel.setSelectedTab(GuiDateRangeField.QUARTER);
            dateTabbedPanel.removeTabAt(dateTabbedPanel.getSelectedIndex());
        }
        if (!_ctrl.getParent().consolidationConfiguration.isYearConsolidationconfigured()) {
            dateTabbedPanel.setSelectedTab(GuiDateRangeField.YEAR);
            dateTabbedPanel.removeTabAt(dateTabbedPanel.getSelectedIndex());
        }
        dateTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
    }

    /**
     * Returns null when the date range is invalid, so callers must check for null before they use
     * the result. Empty text fields, index 0 of the part group and the "none" entries add no
     * filter.
     */
    public MeasurementRequestObject buildRequestObject() {
        try {
            // These two calls only check that both bounds can be read. If either one throws, its
            // message is shown in the parent's dialog and no request is built.
            dateTabbedPanel.getDateFrom();
            dateTabbedPanel.getDateTo();
        } catch (Exception ex) {
            _ctrl.getParent().showWrongDataSelectionDialog(ex.getMessage());
            return null;
        }

        MeasurementRequestObject mro = new MeasurementRequestObject();
        // The dates are read again and turned into the server time zone before they are stored in
        // the request.
        mro.setDateFrom(_ctrl.getParent().convertToServerTimeZone(dateTabbedPanel.getDateFrom()));
        mro.setDateTo(_ctrl.getParent().convertToServerTimeZone(dateTabbedPanel.getDateTo()));

        LogHandler.debug("RecipeRelated set to: " + cbRecipeRelated.isSelected());
        mro.setRecipeRelated(cbRecipeRelated.isSelected());

        // cnt starts at 1 and grows by one for each selected station, so it ends as the station
        // count plus one. With 3 stations and 50 average test steps, the selection count is 4 * 50
        // = 200. With no station it is 1 * 50 = 50.
        int cnt = 1;
        long[] selectStations = stationSelection.getSelectedKapIds();

        for (int i = 0; i < selectStations.length; i++) {
            mro.addMachine(selectStations[i]);
            cnt++;
        }

        // Index 0 means that no part group was chosen, so only a higher index sets the group id.
        if (partgroupSelection.getSelectedIndex() > 0) {
            mro.setProductGroupId(partgroupSelection.getSelectedValue().getArtgrpIdObj());
        }

        // An empty product text leaves the product number unset instead of storing an empty
        // string.
        if (productField.getPickerField().getText().length() > 0) {
            mro.setProductNumber(productField.getPickerField().getText());
        }

        if (workorderField.getText().length() > 0) {
            mro.setWorkorderNumber(workorderField.getText());
        }

        int averageTestSteps = _ctrl.getParent().neededMemory.getAverageTeststeps();
        mro.setSelectionCount(cnt * averageTestSteps);

        mro.setWerkId(MesContext.instance().getWerkId());

        // "none" is the flag of the first entry that getWorkorderTypSelection puts in the combo
        // box, and it sets no type filter.
        String selectWorkorderType = this.getSelectedWorkorderType();
        if (selectWorkorderType != null && !selectWorkorderType.equals("none")) {
            mro.setWorkorderType(selectWorkorderType);
        }
        
        // getSelectedWorkplanAlternative gives "none" when nothing is selected, so an empty combo
        // box adds no filter. At most one alternative is sent, wrapped in a one-element list.
        String selectedWorkplanAlternative = this.getSelectedWorkplanAlternative();
        if (selectedWorkplanAlternative != null && !selectedWorkplanAlternative.equals("none")) {
            mro.setWpAlternatives(Arrays.asList(selectedWorkplanAlternative));
        }
        
        final AdisTyp adisTyp = this.adisTypes.getSelectedValue();
        if (adisTyp != null) {
            mro.setAdisTypCode(adisTyp.getCode());
        }
        
        // A time event is used only on the DAYTIME tab. This matches the change listener in init,
        // which disables the time-event box on every other tab.
        final BdeTimeEventDO selectedTimeEvent = this.timeEvents.getSelectedTimeEvent();
        if (selectedTimeEvent != null && this.dateTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME) {
            mro.setTimeEventId(selectedTimeEvent.getId());
        }

        return mro;
    }

    /**
     * Maps the selected tab to a data-source state. For example HOUR gives STATE_PROCESS_FOUR_HOUR
     * and DAYTIME gives STATE_PROCESS_BASIS. If the tab matches none of these branches, the state
     * from the last call, or the basis start value, is returned unchanged.
     */
    public QMDataSourceState getMeasurementDSS() {
        if (this.dateTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAYTIME)) {
            this.measurementDataSourceState = QMDataSourceState.STATE_PROCESS_BASIS;
        } else if (this.dateTabbedPanel.getSelectedTab().equals(GuiDateRangeField.HOUR)) {
            this.measurementDataSourceState = QMDataSourceState.STATE_PROCESS_FOUR_HOUR;
        } else if (this.dateTabbedPanel.getSelectedTab().equals(GuiDateRangeField.DAY)) {
            this.measurementDataSourceState = QMDataSourceState.STATE_PROCESS_DAY;
        } else if (this.dateTabbedPanel.getSelectedTab().equals(GuiDateRangeField.WEEK)) {
            this.measurementDataSourceState = QMDataSourceState.STATE_PROCESS_WEEK;
        } else if (this.dateTabbedPanel.getSelectedTab().equals(GuiDateRangeField.MONTH)) {
            this.measurementDataSourceState = QMDataSourceState.STATE_PROCESS_MONTH;
        } else if (this.dateTabbedPanel.getSelectedTab().equals(GuiDateRangeField.QUARTER)) {
            this.measurementDataSourceState = QMDataSourceState.STATE_PROCESS_QUARTER;
        } else if (this.dateTabbedPanel.getSelectedTab().equals(GuiDateRangeField.YEAR)) {
            this.measurementDataSourceState = QMDataSourceState.STATE_PROCESS_YEAR;
        }

        return this.measurementDataSourceState;
    }

    /**
     * Only sets the state of the recipe toggle. The toggle's own action is
     * ACTION_LOAD_RECIPE_DATA, which the controller handles.
     */
    public void setRecipeButtonSelected(boolean enabled) {
        this.recipeButton.setSelected(enabled);
    }

    public boolean isRecipeButtonSelected() {
        return this.recipeButton.isSelected();
    }

    /**
     * Loads a saved request back into the search controls. Fields that are null in the request are
     * cleared.
     */
    public void setMeasurementRequestObject(MeasurementRequestObject mro) {
        // The machine, machine-group, line and plant lists are each unboxed into a long[] for
        // PersKapSelection. A null list leaves that level unset, and the finished selection is
        // handed to the station tree in one call.
        PersKapSelection kapSelection = new PersKapSelection();
        if (mro.getMachineList() != null) {
            final long[] kapIds = new long[mro.getMachineList().size()];
            for (int i = 0; i < kapIds.length; i++) {
                kapIds[i] = mro.getMachineList().get(i);
            }
            kapSelection.setKapIds(kapIds);
        }
        if (mro.getMachineGroupList() != null) {
            final long[] maGrpIds = new long[mro.getMachineGroupList().size()];
            for (int i = 0; i < maGrpIds.length; i++) {
                maGrpIds[i] = mro.getMachineGroupList().get(i);
            }
            kapSelection.setMaGrpIds(maGrpIds);
        }
        
        if (mro.getLineList() != null) {
            final long[] lineIds = new long[mro.getLineList().size()];
            for (int i = 0; i < lineIds.length; i++) {
                lineIds[i] = mro.getLineList().get(i);
            }
            kapSelection.setLineIds(lineIds);
        }
        if (mro.getPlantList() != null) {
            final long[] plantIds = new long[mro.getPlantList().size()];
            for (int i = 0; i < plantIds.length; i++) {
                plantIds[i] = mro.getPlantList().get(i);
            }
            kapSelection.setWerkIds(plantIds);
        }
        stationSelection.setTreeSelection(kapSelection);

        if (mro.getProductGroupId() != null) {
            this.partgroupSelection.setSelectedValue(mro.getProductGroupId());
        } else {
            this.partgroupSelection.setSelectedValue(GuiComboBox.NO_SELECTION);
        }

        if (mro.getProductNumber() != null) {
            this.productField.getPickerField().setText(mro.getProductNumber());
        } else {
            this.productField.getPickerField().setText("");
        }

        if (mro.getWorkoderNumber() != null) {
            this.workorderField.setText(mro.getWorkoderNumber());
        } else {
            this.workorderField.setText("");
        }

        // When the request holds test-plan data, the request itself is stored as the controller's
        // recipeMro and the recipe toggle is turned on. Otherwise the toggle is turned off.
        if (mro.getTestPlanDataList() != null) {
            this._ctrl.recipeMro = mro;
            this.setRecipeButtonSelected(true);
        } else {
            this.setRecipeButtonSelected(false);
        }

        // Dates are restored only when the request has an execution time. In that case the DAYTIME
        // tab is selected first so that the range is set on that tab. Without an execution time,
        // the current range stays.
        if (mro.getExecutionTime() != null) {
            this.dateTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
            this.dateTabbedPanel.setDateFrom(mro.getDateFromForExecutionTime());
            this.dateTabbedPanel.setDateTo(mro.getDateToForExecutionTime());
        }

        this.cbRecipeRelated.setSelected(mro.isRecipeRelated());
        
        if (mro.getAdisTypCode() != null) {
            this.adisTypes.setSelectedValueById(mro.getAdisTypCode());
        } else {
            this.adisTypes.setSelectedValue(GuiComboBox.NO_SELECTION);
        }
        
        if (mro.getTimeEventId() != null) {
            this.timeEvents.setSelectedValueById(mro.getTimeEventId());
        } else {
            this.timeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
        }
        
        // The stored flag is mapped to the APTYP enum, and a WorkorderType built from that flag
        // and the enum's name is selected. The type is selected before the alternative because
        // doAction refills the alternatives for the selected type.
        if (mro.getWorkorderType() != null) {
            BdeWdupRefDO.APTYP workorderType = BdeWdupRefDO.APTYP.getForFlag(mro.getWorkorderType());
            workorderTypeComboBox.setSelectedValue(new WorkorderType(workorderType.getFlag(), workorderType.toString()));
            // Only the first stored alternative is restored. It is looked up by flag among the
            // alternatives of the stored type, and when no match exists the alternative box is
            // left as it is.
            if (mro.getWpAlternatives() != null && !mro.getWpAlternatives().isEmpty()) {
                String workplanAlternativeFlag = mro.getWpAlternatives().get(0);
                Optional<WorkplanAlternative> foundAlternative = WorkplanAlternative.getAlternativesForType(mro.getWorkorderType()).stream().filter((WorkplanAlternative  workplanAlternative) -> workplanAlternative.getFlag().equals(workplanAlternativeFlag)).findFirst();
                if (foundAlternative.isPresent()) {
                    workplanAlternativeComboBox.setSelectedValue(foundAlternative.get());
                }
            }
        } else {
            // Index 0 holds the "none" entry that getWorkorderTypSelection puts first.
            workorderTypeComboBox.setSelectedIndex(0);
        }
    }

    /**
     * A non-null list replaces the table data and is then sorted on column index 10 with the flag
     * false. Null clears every row of the table model.
     */
    public void setData(List<Measurement> newData) {
        if (newData != null) {
            this.measurementAnalysisPanel.setData(newData);
            this.measurementAnalysisPanel.getTable().getHeaderListener().sort(10, false);
        } else {
            this.measurementAnalysisPanel.getTable().getModel().removeAllValues();
        }
    }

    /**
     * Builds all controls, lays out the search form in the top half of the split pane and the
     * result table in the bottom half, and adds the popup menus. It runs once, from the
     * constructor.
     */
    private void init() {
        mainPane = new GuiSplitPane(true);
        super.add(mainPane);

        // The date tabs use the server calendar from the parent's QM info. QUARTER and YEAR are
        // added, and HOUR is inserted at position 1 with the label from resource 80232, so that
        // setDateRangeTabs can later remove any of them.
        this.dateTabbedPanel = new GuiDateRangeTabbedPanel(this._ctrl.getParent().getQmInfo().getServerCalendar());
        this.dateTabbedPanel.addDateSourceTo(dateSource);
        dateTabbedPanel.setSelectedTab(GuiDateRangeField.DAYTIME);
        dateTabbedPanel.addTab(GuiDateRangeField.QUARTER);
        dateTabbedPanel.addTab(GuiDateRangeField.YEAR);

        dateTabbedPanel.insertTab(80232, GuiDateRangeField.HOUR, 1);

        // time events can only be selected for the daytime range
        this.dateTabbedPanel.addChangeListener((ChangeEvent ce) -> {
            MeasuredDataAnalysisPanel.this.timeEvents.setEnabled(MeasuredDataAnalysisPanel.this.dateTabbedPanel.getSelectedTab() == GuiDateRangeField.DAYTIME);
        });
        
        stationSelection = new MesKapTreePicker();
        stationSelection.setMinimumSize(new Dimension(160, 21));
        stationSelection.setPreferredSize(new Dimension(160, 21));

        // This panel listens to the workorder-type box, so a new selection reaches doAction, which
        // refills the alternatives.
        this.workorderTypeComboBox = this.getWorkorderTypSelection();
        this.workorderTypeComboBox.setPreferredSize(new Dimension(160, 21));
        this.workorderTypeComboBox.setMinimumSize(new Dimension(160, 21));
        this.workorderTypeComboBox.addGuiActionListener(this);
        // The alternatives box starts with an empty model until a workorder type is chosen.
        this.workplanAlternativeComboBox = this.getWorkplanAlternativeSelection();
        this.workplanAlternativeComboBox.setPreferredSize(new Dimension(160, 21));
        this.workplanAlternativeComboBox.setMinimumSize(new Dimension(160, 21));
        
        workorderField = new GuiTextField();
        cbRecipeRelated = new GuiCheckBox(78325);

        partgroupSelection = new MesPartGroupComboBox();
        partgroupSelection.setName("MDAP.MesPartGroupComboBox");
        partgroupSelection.setMinimumSize(new Dimension(160, 21));
        partgroupSelection.setPreferredSize(new Dimension(160, 21));
        // The part-group list is limited with the filter MesPartGroupComboBox.FILTER_TYPE('B',
        // true).
        partgroupSelection.addFilter(MesPartGroupComboBox.FILTER_TYPE('B', true));

        adisTypes = new MesAdisTypComboBox();
        adisTypes.setMinimumSize(new Dimension(160, 21));
        adisTypes.setPreferredSize(new Dimension(160, 21));
        
        timeEvents = new MesTimeEventComboBox();
        timeEvents.setMinimumSize(new Dimension(160, 21));
        timeEvents.setPreferredSize(new Dimension(160, 21));
        
        // The recipe toggle and the load button send their actions to the controller, not to this
        // panel.
        recipeButton = new GuiToggleButton(new GuiAction(MeasurementAnalysisController.ACTION_LOAD_RECIPE_DATA, this._ctrl));
        productField = new MesProductRevisionPicker();
        loadButton = new MesLoadButton();
        loadButton.addGuiActionListener(this._ctrl);

        // Five columns and six default rows. The column groups give columns 1 and 3 equal widths,
        // and columns 2 and 4 equal widths. The columns with the "80dlu:grow" spec start at 80
        // dialog units and take the extra width.
        searchPanel = new GuiFormPanel(new GuiFormLayout().addColumns(FormSpecs.DEFAULT_COLSPEC).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")).addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow")).setColumnGroups(new int[][] { { 1, 3 }, { 2, 4 } }).addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC).finishLayout());

        searchPanel.setBorder(new TitledBorder(searchCriteriaTitle));

        // The date tabs span one column and five rows starting at row 1, and the label and field
        // pairs sit beside them.
        searchPanel.add(this.dateTabbedPanel, searchPanel.xywh(0, 1, 1, 5));

        searchPanel.add(new GuiLabel(64433), searchPanel.xy(1, 1));
        searchPanel.add(stationSelection, searchPanel.xy(2, 1));
        searchPanel.add(new GuiLabel(93837), searchPanel.xy(3, 1));
        searchPanel.add(this.workorderTypeComboBox, searchPanel.xy(4, 1));

        searchPanel.add(new GuiLabel(81438), searchPanel.xy(1, 2));
        searchPanel.add(this.workplanAlternativeComboBox, searchPanel.xy(2, 2));
        searchPanel.add(new GuiLabel(64233), searchPanel.xy(3, 2));
        searchPanel.add(workorderField, searchPanel.xy(4, 2));

        searchPanel.add(cbRecipeRelated, searchPanel.xyw(1, 3, 2));
        searchPanel.add(new GuiLabel(64403), searchPanel.xy(3, 3));
        searchPanel.add(partgroupSelection, searchPanel.xy(4, 3));

        searchPanel.add(new GuiLabel(56598), searchPanel.xy(1, 4));
        searchPanel.add(this.adisTypes, searchPanel.xy(2, 4));
        
        searchPanel.add(new GuiLabel(95577), searchPanel.xy(3, 4));
        searchPanel.add(this.timeEvents, searchPanel.xy(4, 4));

        searchPanel.add(new GuiLabel(64322), searchPanel.xy(1, 5));
        searchPanel.add(productField, searchPanel.xy(2, 5));
        searchPanel.add(recipeButton, searchPanel.xy(3, 5));
        searchPanel.add(loadButton, searchPanel.xy(4, 5));

        // Adds to the result table's popup menu a measurement submenu, a histogram action and a
        // serial-info submenu with all and bad entries. The histogram and serial-info actions go
        // to the controller.
        measurementAnalysisPanel = new MeasurementAnalysisPanel(true);
        measurementAnalysisPanel.getTable().getPopupMenu().addSeparator();
        GuiMenu measurementMenu = new GuiMenu(64430);
        measurementMenu.add(MeasurementAnalysisController.showMeasurement);
        measurementMenu.add(MeasurementAnalysisController.showMeasurementTable);
        this.measurementAnalysisPanel.getTable().getPopupMenu().add(measurementMenu);

        this.measurementAnalysisPanel.getTable().getPopupMenu().add(new GuiAction(MeasurementAnalysisController.ACTION_SHOW_HISTOGRAMM, this._ctrl));
        this.measurementAnalysisPanel.getTable().getPopupMenu().addSeparator();

        GuiMenu menu = new GuiMenu(77902);
        menu.add(new GuiAction(MeasurementAnalysisController.ACTION_SHOW_ALL_SERIAL_INFO, this._ctrl));
        menu.add(new GuiAction(MeasurementAnalysisController.ACTION_SHOW_BAD_SERIAL_INFO, this._ctrl));
        this.measurementAnalysisPanel.getTable().getPopupMenu().add(menu);

        mainPane.setTopComponent(searchPanel);
        mainPane.setBottomComponent(measurementAnalysisPanel);

        // Putting the divider at the search panel's minimum height shows the whole form at first
        // and gives the rest of the height to the table.
        mainPane.setDividerLocation(searchPanel.getMinimumSize().getSize().height);
    }

    public GuiCheckBox getRecipeRelatedCB() {
        return this.cbRecipeRelated;
    }

    /**
     * Returns the HTML representation of the search criteria.
     * @return the html text
     */
    public String getRequestObjectHtmlRepresentation() {
        final StringBuilder htmlText = new StringBuilder();
        final SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));

        htmlText.append("<table>");
        htmlText.append(System.getProperty("line.separator"));
        htmlText.append("<tr>");
        htmlText.append(System.getProperty("line.separator"));
        htmlText.append("<td><b>");
        htmlText.append(new ResourceString(64230).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        htmlText.append(sdf.format(this.dateTabbedPanel.getDateFrom()));
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append(new ResourceString(64433).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        station2html(htmlText);
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append(new ResourceString(64403).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        // StringBuilder.append(Object) adds the selection's string form, and for a null selection
        // it adds "null".
        htmlText.append(this.partgroupSelection.getSelectedObject());
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        // When the box is not checked, a non-breaking space goes in so that the cell is not empty.
        htmlText.append(this.cbRecipeRelated.isSelected() ? ResourcePool.getInstance().getString(78325) : "&nbsp;");
        htmlText.append("</b></td>");
        htmlText.append("</tr>");
        htmlText.append("<tr>");
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append(new ResourceString(64316).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        htmlText.append(sdf.format(this.dateTabbedPanel.getDateTo()));
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append(new ResourceString(64233).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        htmlText.append(this.workorderField.getText());
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append(new ResourceString(64322).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        htmlText.append(this.productField.getPickerField().getText());
        htmlText.append("</td>");
        htmlText.append("</tr>");
        htmlText.append(System.getProperty("line.separator"));
        htmlText.append("</table>");

        return htmlText.toString();
    }

    /**
     * Writes nothing when no station is selected. A single node shows its number and name for a
     * Werk, Linie, MaschGruppe or Kapazitaet, and any other node type adds nothing. Several nodes
     * show only a count, for example "3 " followed by the text from resource 58644.
     */
    private void station2html(final StringBuilder htmlText) {
        DefaultMutableTreeNode[] selectStations = stationSelection.getSelectedObjects();

        if (selectStations == null || (selectStations.length == 0)) {
            return;
        }

        if (selectStations.length == 1) {
            DefaultMutableTreeNode node = selectStations[0];
            if (node.getUserObject() instanceof Werk) {
                Werk n = (Werk) node.getUserObject();
                htmlText.append(n.werkNr + " - " + n.getWerkBez(true));
            } else if (node.getUserObject() instanceof Linie) {
                Linie l = (Linie) node.getUserObject();
                htmlText.append(l.linieNr + " - " + l.getLinieBez(true));
            } else if (node.getUserObject() instanceof MaschGruppe) {
                MaschGruppe m = (MaschGruppe) node.getUserObject();
                htmlText.append(m.maGrpNr + " - " + m.getMaGrpBez(true));
            } else if (node.getUserObject() instanceof Kapazitaet) {
                Kapazitaet k = (Kapazitaet) node.getUserObject();
                htmlText.append(k.kapNr + " - " + k.getKapBez(true));
            }
        } else {
            htmlText.append(selectStations.length + " " + ResourcePool.getInstance().getString(58644));
        }
    }

    public GuiTable getTable() {
        return this.measurementAnalysisPanel.getTable();
    }

    /**
     * Sets both bounds on whichever date tab is selected at that moment, without changing the tab.
     */
    public void setDates(Date dateFrom, Date dateTo) {
        this.dateTabbedPanel.setDateFrom(dateFrom);
        this.dateTabbedPanel.setDateTo(dateTo);
    }
    
    /**
     * Casts the selected entry and returns its flag, which is "none" for the first entry that
     * getWorkorderTypSelection puts in.
     */
    public String getSelectedWorkorderType() {
        WorkorderType selectedType = (WorkorderType)this.workorderTypeComboBox.getSelectedValue();
        return selectedType.getFlag();
    }
    
    /**
     * The first element of the compiled list is overwritten with a "none" entry that shows the
     * no-selection text, and that entry is preselected. buildRequestObject and
     * setMeasurementRequestObject treat "none" and index 0 as "no type".
     */
    private GuiComboBox getWorkorderTypSelection() {
        List<WorkorderType> workorderTypes = WorkorderType.compile();
        workorderTypes.set(0, new WorkorderType("none", SingleSelectionModel.NO_SELECTION.toString()));
        
        GuiComboBox comboBox = new GuiComboBox(new MultiValueModel<>(workorderTypes));
        comboBox.setSelectedIndex(0);
        return comboBox;
    }

    /**
     * Returns "none" when nothing is selected, for example before any type has been picked and the
     * box is still empty.
     */
    public String getSelectedWorkplanAlternative() {
        WorkplanAlternative selectedType = (WorkplanAlternative)this.workplanAlternativeComboBox.getSelectedValue();
        return selectedType != null ? selectedType.getFlag() : "none";
    }

    /**
     * The model starts empty, and doAction fills it once a workorder type is selected.
     */
    private GuiComboBox getWorkplanAlternativeSelection() {
        GuiComboBox comboBox = new GuiComboBox(new MultiValueModel<>());
        return comboBox;
    }
    
    /**
     * In the shown code, this panel is registered as a listener only on the workorder-type box. A
     * selection action there clears the alternatives and refills them with those for the new
     * type's flag, so an earlier alternative selection is dropped.
     */
    @Override
    public void doAction(GuiAction action) {
        super.doAction(action);
        if(action.getActionId().equals(SingleSelectionModel.SELECTION_ACTION)) {
            WorkorderType type = (WorkorderType)this.workorderTypeComboBox.getSelectedValue();
            this.workplanAlternativeComboBox.getModel().removeAllValues();
            this.workplanAlternativeComboBox.getModel().setValues(WorkplanAlternative.getAlternativesForType(type.getFlag()));
        }
    }

    /**
     * Gives access to the load button, whose actions already go to the controller through init.
     */
    public MesLoadButton getLoadButton() {
        return loadButton;
    }
}
