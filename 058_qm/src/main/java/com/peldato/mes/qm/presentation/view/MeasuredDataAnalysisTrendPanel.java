/*
 * Shows a search form in the top half of a split pane and a measurement trend table in the bottom
 * half, and turns the form into a MeasurementRequestObject for the controller. The constructor
 * stores the controller and then runs init, which creates every widget; all other methods assume
 * init has run. buildRequestObject reads the widgets into a request, and
 * setMeasurementRequestObject writes a request back into them. Choosing a workorder type reaches
 * doAction, which refills the workplan alternative combo. Load, recipe and table popup actions go
 * to the controller, and getRequestObjectHtmlRepresentation renders part of the criteria as HTML.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.GuiToggleButton;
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
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.tree.MesProductRevisionPicker;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.gui.treemodel.data.Werk;
import com.peldato.mes.qm.domain.MeasurementRequestObject;
import com.peldato.mes.qm.presentation.control.MeasurementAnalysisTrendController;
import com.peldato.mes.qm.presentation.model.MeasurementAnalysisTrendTableModel;
import com.peldato.mes.qm.presentation.model.WorkorderType;
import com.peldato.mes.qm.presentation.model.WorkplanAlternative;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Optional;

import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This panel displays the selection data fields for the data
 * analysis and the measurement panel to show the measurement results for the
 * inspection plan.
 */
public class MeasuredDataAnalysisTrendPanel extends GuiPanel {

    private static final long serialVersionUID = 3746760881119703356L;
    /**
     * Resolved once when the class loads and shared by every instance; init uses it as the title
     * of the search panel border.
     */
    private static final String searchCriteriaTitle = ResourcePool.getInstance().getMessage(77404);

    /**
     * Receives the load button and popup actions. Its parent supplies the error dialog and the
     * memory estimate used in buildRequestObject, and setMeasurementRequestObject writes its
     * recipeMro.
     */
    private MeasurementAnalysisTrendController _ctrl;

    // date picker
    private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.QM);

    private GuiSplitPane mainPane;
    private GuiFormPanel searchPanel;

    private MesDateTimePicker fromDateTimePicker;
    private MesDateTimePicker toDateTimePicker;

    // single station
    private MesKapTreePicker stationSelection;
    // part group
    private MesPartGroupComboBox partgroupSelection;

    // workorder
    private GuiTextField workorderField;
    // product
    private MesProductRevisionPicker productField;
    // recipe button
    private GuiToggleButton recipeButton;
    // Laden Button
    private MesLoadButton loadButton;
    // CheckBox rezeptbezogenes Abfragen

    private GuiCheckBox cbRecipeRelated;

    /**
     * Public and assigned in init, so it is null until the constructor finishes; the table
     * accessors and setData delegate to it.
     */
    public MeasurementAnalysisTrendPanel measurementAnalysisPanel;

    // workorder type:
    private GuiComboBox workorderTypeComboBox;

    // workplanAlternativeComboBox:
    private GuiComboBox workplanAlternativeComboBox;

    /** The selection panel for adis types. */
    private MesAdisTypComboBox adisTypes;

    /** The selection panel for time event types. */
    private MesTimeEventComboBox timeEvents;

    /**
     * Main constructor of the trend panel.
     * 
     * @param ctrl
     *            The reference to the controller.
     */
    public MeasuredDataAnalysisTrendPanel(MeasurementAnalysisTrendController ctrl) {
        // Must be set before init, because init builds GuiActions and listeners that hold the
        // controller; calling init first would wire them to null.
        _ctrl = ctrl;
        init();
    }

    /**
     * Erzeugt das MeasurementRequestObject.
     * 
     * @return Das zur Selektion passende MRO-Objekt.
     */
    public MeasurementRequestObject buildRequestObject() {

        // Überprüfen ob Startzeitpunkt kleiner als Endzeitpunkt ist.
        if (fromDateTimePicker.getDate().after(toDateTimePicker.getDate())) {
            // A start after the end shows the error dialog and yields null, so callers must check
            // for null; equal start and end dates pass.
            _ctrl.getParent().showWrongDataSelectionDialog(null);
            return null;
        }
        // Mro erzeugen
        MeasurementRequestObject mro = new MeasurementRequestObject();

        // Zeiträume setzen
        mro.setDateFrom(fromDateTimePicker.getDate());
        mro.setDateTo(toDateTimePicker.getCheckedDate());

        // rezeptspezifische MRO Daten setzen
        LogHandler.debug("RecipeRelated set to: " + cbRecipeRelated.isSelected());
        mro.setRecipeRelated(cbRecipeRelated.isSelected());

        // Im folgenden muss die Gesamtanzahl der Messwerte je Messschritt berechnet werden,
        // um sicher zu sein, dass nicht zuviel Speicher belegt wird!
        // == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == == ==

        // ermitteln aller für die Selektion benötigten Objekte
        int cnt = 1; // Kapazitäten
        // cnt starts at 1 and grows by one for each selected station id, so it equals the station
        // count plus one. With no station selected it stays 1.
        long[] selectStations = stationSelection.getSelectedKapIds();
        for (int i = 0; i < selectStations.length; i++) {
            mro.addMachine(selectStations[i]);
            cnt++;
        }

        //Teilegruppe
        if (partgroupSelection.getSelectedIndex() > 0) {
            // Index 0 is treated as no choice, so the part group filter is set only for entries
            // after the first.
            mro.setProductGroupId(partgroupSelection.getSelectedValue().getArtgrpIdObj());
        }

        //Produkt
        if (productField.getPickerField().getText().length() > 0) {
            // Empty text means no product filter; any other text, including spaces, is passed as
            // it stands.
            mro.setProductNumber(productField.getPickerField().getText());
        }

        //Workorder
        if (workorderField.getText().length() > 0) {
            // Same rule as the product: an empty field leaves the workorder filter unset.
            mro.setWorkorderNumber(workorderField.getText());
        }

        //multiplizieren mit der Anzahl der Merkmale
        int averageTestSteps = _ctrl.getParent().neededMemory.getAverageTeststeps();
        // Estimated number of values to load, used to bound memory. Example: 3 stations give cnt
        // 4, and with an average of 20 test steps the selection count is 80.
        mro.setSelectionCount(cnt * averageTestSteps);

        // The plant id always comes from the global context, whatever stations are selected.
        mro.setWerkId(MesContext.instance().getWerkId());

        // Auftragsart
        String selectedWorkorderType = getSelectedWorkorderType();
        // "none" is the flag of the placeholder entry built in getWorkorderTypSelection, so that
        // entry adds no workorder type filter.
        if (selectedWorkorderType != null && !selectedWorkorderType.equals("none")) {
            mro.setWorkorderType(selectedWorkorderType);
        }

        // Variante
        String selectedWorkplanAlternative = getSelectedWorkplanAlternative();
        // getSelectedWorkplanAlternative also returns "none" when nothing is selected. The GUI
        // allows only one alternative, so it is wrapped in a one-element list.
        if (selectedWorkplanAlternative != null && !selectedWorkplanAlternative.equals("none")) {
            mro.setWpAlternatives(Arrays.asList(new String[] { selectedWorkplanAlternative }));
        }

        // Adis-Typ
        AdisTyp adisTyp = adisTypes.getSelectedValue();
        // A null selection leaves the adis type code unset, so no filter on it.
        if (adisTyp != null) {
            mro.setAdisTypCode(adisTyp.getCode());
        }

        // Zeitereignis
        BdeTimeEventDO selectedTimeEvent = timeEvents.getSelectedTimeEvent();
        // A null time event leaves the time event id unset in the request.
        if (selectedTimeEvent != null) {
            mro.setTimeEventId(selectedTimeEvent.getId());
        }

        return mro;
    }

    /**
     * Sets the state of the recipe button.
     * 
     * @param enabled
     */
    public void setRecipeButtonSelected(boolean enabled) {
        // Sets only the shown state of the toggle button; setMeasurementRequestObject uses it to
        // reflect whether recipe data is present.
        recipeButton.setSelected(enabled);
    }

    /**
     * Requests the selected state of the recipe button.
     * 
     * @return true if it is selected
     */
    public boolean isRecipeButtonSelected() {
        return recipeButton.isSelected();
    }

    /**
     * Sets the mro data in the panel.
     * 
     * @param mro
     */
    public void setMeasurementRequestObject(MeasurementRequestObject mro) {
        // MRO Daten in Kontrollelemente übernehmen
        PersKapSelection kapSelection = new PersKapSelection();

        // Each id list in the request is unboxed into a long array for the tree selection. A null
        // list leaves that level (machines, machine groups, lines or plants) unset in
        // kapSelection.
        if (mro.getMachineList() != null) {
            long[] kapIds = new long[mro.getMachineList().size()];
            for (int i = 0; i < kapIds.length; i++) {
                kapIds[i] = mro.getMachineList().get(i);
            }
            kapSelection.setKapIds(kapIds);
        }
        if (mro.getMachineGroupList() != null) {
            long[] maGrpIds = new long[mro.getMachineGroupList().size()];
            for (int i = 0; i < maGrpIds.length; i++) {
                maGrpIds[i] = mro.getMachineGroupList().get(i);
            }
            kapSelection.setMaGrpIds(maGrpIds);
        }
        if (mro.getLineList() != null) {
            long[] lineIds = new long[mro.getLineList().size()];
            for (int i = 0; i < lineIds.length; i++) {
                lineIds[i] = mro.getLineList().get(i);
            }
            kapSelection.setLineIds(lineIds);
        }
        if (mro.getPlantList() != null) {
            long[] plantIds = new long[mro.getPlantList().size()];
            for (int i = 0; i < plantIds.length; i++) {
                plantIds[i] = mro.getPlantList().get(i);
            }
            kapSelection.setWerkIds(plantIds);
        }

        // Replaces the tree selection with the combined ids of all four levels at once.
        stationSelection.setTreeSelection(kapSelection);

        if (mro.getProductGroupId() != null) {
            partgroupSelection.setSelectedValue(mro.getProductGroupId());
        } else {
            // Null values are written as NO_SELECTION or empty text, so fields from an earlier
            // request do not stay visible.
            partgroupSelection.setSelectedValue(GuiComboBox.NO_SELECTION);
        }

        if (mro.getProductNumber() != null) {
            productField.getPickerField().setText(mro.getProductNumber());
        } else {
            productField.getPickerField().setText("");
        }

        if (mro.getWorkoderNumber() != null) {
            workorderField.setText(mro.getWorkoderNumber());
        } else {
            workorderField.setText("");
        }

        // testPlanData
        if (mro.getTestPlanDataList() != null) {
            // A request with test plan data is kept on the controller as the recipe request, and
            // the recipe button is shown as selected.
            _ctrl.recipeMro = mro;
            setRecipeButtonSelected(true);
        } else {
            setRecipeButtonSelected(false);
        }

        // executionTime
        if (mro.getExecutionTime() != null) {
            // The pickers change only when an execution time is present; otherwise they keep their
            // current dates.
            fromDateTimePicker.setDate(mro.getDateFromForExecutionTime());
            toDateTimePicker.setDate(mro.getDateToForExecutionTime());
        }

        // recipeRelated
        cbRecipeRelated.setSelected(mro.isRecipeRelated());

        // adis type:
        if (mro.getAdisTypCode() != null) {
            adisTypes.setSelectedValueById(mro.getAdisTypCode());
        } else {
            adisTypes.setSelectedValue(GuiComboBox.NO_SELECTION);
        }
        // time event
        if (mro.getTimeEventId() != null) {
            timeEvents.setSelectedValueById(mro.getTimeEventId());
        } else {
            timeEvents.setSelectedValue(GuiComboBox.NO_SELECTION);
        }

        // workorder type:
        if (mro.getWorkorderType() != null) {
            // The stored flag is mapped to the APTYP value, and a WorkorderType is rebuilt from
            // that value's flag and text to select the matching combo entry.
            BdeWdupRefDO.APTYP workorderType = BdeWdupRefDO.APTYP.getForFlag(mro.getWorkorderType());
            workorderTypeComboBox.setSelectedValue(new WorkorderType(workorderType.getFlag(), workorderType.toString()));
            if (mro.getWpAlternatives() != null && !mro.getWpAlternatives().isEmpty()) {
                // in the GUI no multiple workplan alternative-selection is
                // possible, so we'll take the first one here. Be aware that
                // there might be alternatives not selected in the GUI!
                String workplanAlternativeFlag = mro.getWpAlternatives().get(0);
                // Looks up the alternatives valid for the stored type and matches on the flag. If
                // none matches, the alternative combo keeps its current state.
                Optional<WorkplanAlternative> foundAlternative = WorkplanAlternative
                        .getAlternativesForType(mro.getWorkorderType()).stream()
                        .filter(workplanAlternative -> workplanAlternative.getFlag().equals(workplanAlternativeFlag))
                        .findFirst();
                if (foundAlternative.isPresent()) {
                    workplanAlternativeComboBox.setSelectedValue(foundAlternative.get());
                }
            }
        } else {
            // Index 0 is the "none" placeholder, so no workorder type filter is shown; the
            // alternative combo is not touched here.
            workorderTypeComboBox.setSelectedIndex(0);
        }
    }

    /**
     * Sets the measurement data list and fills them in the measurement analysis
     * panel.
     * 
     * @param newData
     */
    public void setData(List<Measurement> newData) {
        // Null clears all rows from the table model. Otherwise the data replaces the panel
        // contents and the table is re-sorted on column index 10.
        if (newData != null) {
            measurementAnalysisPanel.setData(newData);
            measurementAnalysisPanel.getTable().getHeaderListener().sort(10, false);
        } else {
            measurementAnalysisPanel.getTable().getModel().removeAllValues();
        }
    }

    /**
     * Erzeugen der GUI-Elemente.
     */
    private void init() {
        // Truncates now to the full hour and goes back one hour for the from-date. Example: at
        // 14:37 the start becomes 13:00.
        Calendar cal = GregorianCalendar.getInstance();
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.HOUR_OF_DAY, -1); // defaultwert: eine Stunde davor

        // The search form becomes the top component and the trend table the bottom one at the end
        // of init.
        mainPane = new GuiSplitPane(true);
        super.add(mainPane);

        // von-Datum auswahl
        fromDateTimePicker = new MesDateTimePicker(cal.getTime());
        fromDateTimePicker.setMinimumSize(new java.awt.Dimension(160, 21));
        fromDateTimePicker.setPreferredSize(new java.awt.Dimension(160, 21));

        // Maschinenauswahl beim Trendchart
        stationSelection = new MesKapTreePicker();
        stationSelection.setMinimumSize(new java.awt.Dimension(160, 21));
        stationSelection.setPreferredSize(new java.awt.Dimension(160, 21));

        // CheckBox für rezeptbezogene Abfrage von Messwerten
        cbRecipeRelated = new GuiCheckBox(78325);
        cbRecipeRelated.setMinimumSize(new java.awt.Dimension(160, 21));
        cbRecipeRelated.setPreferredSize(new java.awt.Dimension(160, 21));

        // bis-Datum auswahl
        cal.add(Calendar.HOUR_OF_DAY, +1); // Defaultwert: aktuelle Zeit
        // Adding the hour back gives the start of the current hour, so at 14:37 the default end is
        // 14:00.
        toDateTimePicker = new MesDateTimePicker(cal.getTime());
        toDateTimePicker.setDateSource(dateSource);
        toDateTimePicker.setMinimumSize(new java.awt.Dimension(160, 21));
        toDateTimePicker.setPreferredSize(new java.awt.Dimension(160, 21));

        // Teilegruppe
        partgroupSelection = new MesPartGroupComboBox();
        partgroupSelection.setMinimumSize(new java.awt.Dimension(160, 21));
        partgroupSelection.setPreferredSize(new java.awt.Dimension(160, 21));
        // Restricts the part groups offered to those that pass the type filter.
        partgroupSelection.addFilter(MesPartGroupComboBox.FILTER_TYPE('B', true));

        productField = new MesProductRevisionPicker();
        productField.setMinimumSize(new java.awt.Dimension(160, 21));
        productField.setPreferredSize(new java.awt.Dimension(160, 21));

        workorderTypeComboBox = getWorkorderTypSelection();
        workorderTypeComboBox.setPreferredSize(new Dimension(160, 21));
        workorderTypeComboBox.setMinimumSize(new Dimension(160, 21));
        // The panel listens to its own workorder type combo so that a change reaches doAction. It
        // is registered after getWorkorderTypSelection has already selected index 0.
        workorderTypeComboBox.addGuiActionListener(this);

        // Starts with an empty model; alternatives appear only after doAction handles a workorder
        // type selection.
        workplanAlternativeComboBox = getWorkplanAlternativeSelection();
        workplanAlternativeComboBox.setPreferredSize(new Dimension(160, 21));
        workplanAlternativeComboBox.setMinimumSize(new Dimension(160, 21));

        workorderField = new GuiTextField();

        // Button für das Laden und Bestätigen von Rezeptdaten
        recipeButton = new GuiToggleButton(
                new GuiAction(MeasurementAnalysisTrendController.ACTION_LOAD_RECIPE_DATA, _ctrl));

        // Button für das Laden der Messwerte
        loadButton = new MesLoadButton();
        // Load events go straight to the controller, which is expected to call buildRequestObject.
        loadButton.addGuiActionListener(_ctrl);

        adisTypes = new MesAdisTypComboBox();
        timeEvents = new MesTimeEventComboBox();

        // Three label and field column pairs per row. The column groups give label columns 0, 2
        // and 4 one shared width and field columns 1, 3 and 5 another.
        searchPanel = new GuiFormPanel(new GuiFormLayout()
                .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
                .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
                .addColumns(FormSpecs.DEFAULT_COLSPEC, ColumnSpec.decode("80dlu:grow"))
                .setColumnGroups(new int[][] { { 0, 2, 4 }, { 1, 3, 5 } })
                .addRows(FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC)
                .finishLayout());
        searchPanel.setBorder(new TitledBorder(searchCriteriaTitle));
        searchPanel.add(new GuiLabel(64230), searchPanel.xy(0, 1));
        searchPanel.add(fromDateTimePicker, searchPanel.xy(1, 1));
        searchPanel.add(new GuiLabel(64433), searchPanel.xy(2, 1));
        searchPanel.add(stationSelection, searchPanel.xy(3, 1));
        // The recipe checkbox sits in a label column with no label of its own. The recipe and load
        // buttons likewise fill the last pair of row 4.
        searchPanel.add(cbRecipeRelated, searchPanel.xy(4, 1));
        searchPanel.add(new GuiLabel(64316), searchPanel.xy(0, 2));
        searchPanel.add(toDateTimePicker, searchPanel.xy(1, 2));
        searchPanel.add(new GuiLabel(64403), searchPanel.xy(2, 2));
        searchPanel.add(partgroupSelection, searchPanel.xy(3, 2));
        searchPanel.add(new GuiLabel(64322), searchPanel.xy(4, 2)); //64322 Produkt
        searchPanel.add(productField, searchPanel.xy(5, 2));
        searchPanel.add(new GuiLabel(93837), searchPanel.xy(0, 3)); //93837 Auftragsart
        searchPanel.add(workorderTypeComboBox, searchPanel.xy(1, 3));
        searchPanel.add(new GuiLabel(81438), searchPanel.xy(2, 3)); //81438 Variante
        searchPanel.add(workplanAlternativeComboBox, searchPanel.xy(3, 3));
        searchPanel.add(new GuiLabel(64233), searchPanel.xy(4, 3));
        searchPanel.add(workorderField, searchPanel.xy(5, 3));
        searchPanel.add(new GuiLabel(56598), searchPanel.xy(0, 4)); //56598 Adis-Typ
        searchPanel.add(adisTypes, searchPanel.xy(1, 4));
        searchPanel.add(new GuiLabel(95577), searchPanel.xy(2, 4)); //95577 Zeitereignis
        searchPanel.add(timeEvents, searchPanel.xy(3, 4));
        searchPanel.add(recipeButton, searchPanel.xy(4, 4));
        searchPanel.add(loadButton, searchPanel.xy(5, 4));

        //measurement panel
        measurementAnalysisPanel = new MeasurementAnalysisTrendPanel(true);

        // zusätzliche Elemente im Popupmenü
        measurementAnalysisPanel.getTable().getPopupMenu().addSeparator();
        // Submenu holding the controller's shared showMeasurement and showMeasurementTable
        // actions, appended after a separator to the table's own popup entries.
        GuiMenu measurementMenu = new GuiMenu(64430);
        measurementMenu.add(MeasurementAnalysisTrendController.showMeasurement);
        measurementMenu.add(MeasurementAnalysisTrendController.showMeasurementTable);
        measurementAnalysisPanel.getTable().getPopupMenu().add(measurementMenu);

        // Anzeige des Histogramm
        measurementAnalysisPanel.getTable().getPopupMenu().add(
                new GuiAction(MeasurementAnalysisTrendController.ACTION_SHOW_HISTOGRAMM, _ctrl));

        measurementAnalysisPanel.getTable().getPopupMenu().addSeparator();

        // Second group of popup entries: a submenu with serial info actions for all or for bad
        // serials, both handled by the controller.
        GuiMenu menu = new GuiMenu(77902);
        menu.add(new GuiAction(MeasurementAnalysisTrendController.ACTION_SHOW_ALL_SERIAL_INFO, _ctrl));
        menu.add(new GuiAction(MeasurementAnalysisTrendController.ACTION_SHOW_BAD_SERIAL_INFO, _ctrl));
        measurementAnalysisPanel.getTable().getPopupMenu().add(menu);

        mainPane.setTopComponent(searchPanel);
        mainPane.setBottomComponent(measurementAnalysisPanel);
        // Places the divider at the search panel's minimum height, so the form stays fully visible
        // above the table.
        mainPane.setDividerLocation(searchPanel.getMinimumSize().getSize().height);

    }

    /**
     * This method is used to get the checkbox cbRecipeRelated:
     * To perform the function recipe related measurement data requests.
     *
     * @return the cbRecipeRelated checkbox
     */
    public GuiCheckBox getRecipeRelatedCB() {
        return cbRecipeRelated;
    }

    /**
     * Fördert eine HTML Repräsentation des Inhalts des MeasurementRequestObject
     */
    public String getRequestObjectHtmlRepresentation() {
        // Builds a two-row HTML table with three label and value pairs per row. It covers the
        // dates, stations, part group, workorder and product; the other criteria are left out.
        StringBuilder htmlText = new StringBuilder();

        // The date pattern comes from a resource string, so the format of both dates depends on
        // the resource pool.
        SimpleDateFormat sdf = new SimpleDateFormat(ResourcePool.getInstance().getString(54795));
        htmlText.append("<table>");
        htmlText.append(System.getProperty("line.separator"));
        htmlText.append("<tr>");
        htmlText.append(System.getProperty("line.separator"));
        htmlText.append("<td><b>");
        htmlText.append((new ResourceString(64230)).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        // Reads the pickers directly, so the output reflects the current form values, not a built
        // request.
        htmlText.append(sdf.format(fromDateTimePicker.getDate()));
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append((new ResourceString(64433)).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        station2html(htmlText);
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append((new ResourceString(64403)).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        // Appends the selected object's string form; the text depends on that object's toString.
        htmlText.append(partgroupSelection.getSelectedObject());
        htmlText.append("</td>");
        htmlText.append("</tr>");
        htmlText.append("<tr>");
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append((new ResourceString(64316)).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        htmlText.append(sdf.format(toDateTimePicker.getDate()));
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append((new ResourceString(64233)).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        htmlText.append(workorderField.getText());
        htmlText.append("</td>");
        htmlText.append("<td><b>");
        htmlText.append((new ResourceString(64322)).toString());
        htmlText.append(":");
        htmlText.append("</b></td>");
        htmlText.append("<td>");
        htmlText.append(productField.getPickerField().getText());
        htmlText.append("</td>");
        htmlText.append("</tr>");
        htmlText.append(System.getProperty("line.separator"));
        htmlText.append("</table>");

        return htmlText.toString();
    }

    /**
     * Converts the station selection stuff to html, for printing.
     * 
     * @param htmlText
     */
    private void station2html(StringBuilder htmlText) {
        // A null or empty selection appends nothing, which leaves the station cell empty.
        DefaultMutableTreeNode[] selectStations = stationSelection.getSelectedObjects();
        if (selectStations == null || selectStations.length == 0) {
            return;
        }
        DefaultMutableTreeNode node = null;
        for (int i = 0; i < selectStations.length; i++) {
            node = selectStations[i];
            // The user object of each node is checked against the four tree levels and printed as
            // number and name. A node of any other type prints nothing but still gets a separator.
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
            // Adds a separator between entries but not after the last one, so three nodes give "a,
            // b, c".
            if ((i + 1) < selectStations.length) {
                htmlText.append(", ");
            }
        }
    }

    /**
     * The method will return the model  object from the guiTable
     *
     * @return the model
     */
    public MeasurementAnalysisTrendTableModel getTableModel() {
        // Delegates to the bottom panel, which init creates.
        return measurementAnalysisPanel.getTableModel();
    }

    /**
     * The method will return the guiTable param.
     * 
     * @return the table
     */
    public GuiTable getTable() {
        return measurementAnalysisPanel.getTable();
    }

    public String getSelectedWorkorderType() {
        // Assumes a selection exists. getWorkorderTypSelection selects index 0 at creation, and
        // setMeasurementRequestObject always selects a value or index 0.
        WorkorderType selectedType = (WorkorderType) workorderTypeComboBox.getSelectedValue();
        return selectedType.getFlag();
    }

    // the first entry is replaced by the "none" selection
    private GuiComboBox getWorkorderTypSelection() {
        // The "none" flag on the placeholder is what buildRequestObject checks for; the type that
        // was first in the compiled list is no longer offered.
        List<WorkorderType> workorderTypes = WorkorderType.compile();
        workorderTypes.set(0, new WorkorderType("none", SingleSelectionModel.NO_SELECTION.toString()));
        GuiComboBox comboBox = new GuiComboBox(new MultiValueModel(workorderTypes));
        comboBox.setSelectedIndex(0);
        return comboBox;
    }

    public String getSelectedWorkplanAlternative() {
        WorkplanAlternative selectedType = (WorkplanAlternative) workplanAlternativeComboBox.getSelectedValue();
        // A null selection, such as after doAction empties the combo, maps to "none", so
        // buildRequestObject sets no alternative.
        return selectedType != null ? selectedType.getFlag() : "none";
    }

    private GuiComboBox getWorkplanAlternativeSelection() {
        GuiComboBox comboBox = new GuiComboBox(new MultiValueModel());
        return comboBox;
    }

    @Override
    public void doAction(GuiAction action) {
        // The base handling runs first. Any SELECTION_ACTION reaching this panel then clears the
        // alternatives and reloads them for the currently selected workorder type's flag,
        // including the "none" placeholder.
        super.doAction(action);
        if (action.getActionId().equals(SingleSelectionModel.SELECTION_ACTION)) {
            WorkorderType type = (WorkorderType) workorderTypeComboBox.getSelectedValue();
            workplanAlternativeComboBox.getModel().removeAllValues();
            workplanAlternativeComboBox.getModel().setValues(WorkplanAlternative.getAlternativesForType(type.getFlag()));
        }
    }

    /**
     * @return the loadButton
     */
    public MesLoadButton getLoadButton() {
        return loadButton;
    }

}
