/*
 * Swing panel that edits the time-based and the item-based (uniques) sampling settings of one
 * GloSampleInspectionDO, each in its own collapsible task pane built from lazily created row
 * sub-panels. The constructor copies an existing DO into the widgets, and getGloSampleInspectionDO
 * writes the widgets back into that same instance. The two activation checkboxes exclude each
 * other: each handler clicks the other box off, enables or disables its own rows, and either
 * reports the chosen mode to the owning dialog or checks it against that dialog's mode. Material
 * filters picked per start event live in startEventMap, which both panes share and which is read
 * on save. doAction recomputes which tolerance or min-gap fields are enabled and the largest
 * allowed minimum gap.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.verify.FieldFormatException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STFREQAFTERUNIT;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STINTERVALCNTUNIT;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STMINGAPUNIT;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STSTARTEVENT;
import com.peldato.mes.core.domain.entity.GloStartEventMatFilterDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.CreateEditSampleDefinitionDialog.NORMAL_SP_MODE;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.CreateEditSampleDefinitionDialog.SD_MODE;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Registering itself as GuiActionListener lets the interval count and factor fields, the min-gap
 * unit combo and both radio buttons share one handler, doAction, which keeps the radio rows
 * enabled and the min-gap maximum in step with the interval.
 */
public class TimeUniquesPanel extends GuiGridBagPanel implements GuiActionListener {

    private static final long serialVersionUID = -7439972226989333923L;

    /**
     * May be null when creating a new definition; getGloSampleInspectionDO then creates it on
     * first call. The same instance is read by setFieldValues and mutated in place on save.
     */
    private GloSampleInspectionDO gloSampleInspectionDO;

    /**
     * VIEW makes the constructor disable the widgets afterwards; the value is also handed to every
     * MatFilterDialog opened from a filter label.
     */
    private final ViewMode viewMode;

    /**
     * NORMAL makes the checkbox handlers push the selected mode to mainDialog; any other mode
     * makes them check the dialog's current mode and undo a selection that does not match. Its
     * toString also appears in the info dialog text.
     */
    private final SD_MODE sdMode;

    /**
     * Can be null, as in main; both checkbox handlers then skip all mode reporting and checking
     * and only toggle the widgets.
     */
    private final CreateEditSampleDefinitionDialog mainDialog;

    /**
     * Written only by the two checkbox handlers and never reset to null in this class, so after a
     * time click outside NORMAL mode it stays TIME_BASED even when that click was undone.
     */
    private NORMAL_SP_MODE actualSpMode;

    /**
     * Shown on a filter label while startEventMap has no list for the start event selected beside
     * it.
     */
    private static final ImageIcon ICON_MAT_FILTER_OFF =
            resPool.getImageIcon(76771);

    /**
     * Shown on a filter label while startEventMap holds a non-empty list for the selected start
     * event.
     */
    private static final ImageIcon ICON_MAT_FILTER_ON =
            resPool.getImageIcon(76822);

    /**
     * Material filter lists keyed by start event, shared by both panes: when both sides pick the
     * same event they see the same list. Filled from the DO in setFieldValues, changed by the
     * filter dialog, and read by getGloSampleInspectionDO.
     */
    private final Map<STSTARTEVENT, List<GloStartEventMatFilterDO>> startEventMap = new EnumMap<>(STSTARTEVENT.class);

    private static final int MAX_DELAY_CNT = 999;

    // ---------------------------------------------------------------------------------------
    // Time-Panel of time-based Sample-Inspection
    // ---------------------------------------------------------------------------------------

    /** time-panel */
    private GuiGridBagPanel timePanel;

    /** time-panel - row1 */
    private GuiGridBagPanel timePanelRow1;

    /** time-panel - row2 */
    private GuiGridBagPanel timePanelRow2;

    /** time-panel - row3 */
    private GuiGridBagPanel timePanelMinGap;

    /** time-panel - row4 */
    private GuiGridBagPanel timePanelRow4;

    /** time-panel - row5 */
    private GuiGridBagPanel timePanelRow5;

    /** time-panel - row6 */
    private GuiGridBagPanel timePanelToleranceFrequency;

    /** time-panel - row 1 - checkbox */
    private GuiCheckBox timeRow1ChbActive;

    /** time-panel - row 2 - first label */
    private GuiLabel timeRow2LblFirst;

    /** time-panel - row 2 - interval - count */
    private GuiNumberIntegerField timeRow2NmbIntervalCnt;

    /** time-panel - row 2 - second label */
    private GuiLabel timeRow2LblSecond;

    /** time-panel - row 2 - interval - count - unit */
    private GuiComboBox timeRow2CmbIntervallCntUnit;

    /** time-panel - row 2 - interval-count - factor */
    private GuiNumberIntegerField timeRow2NmbIntervalCntFactor;

    /** time-panel - row 3 - activate min sample-gap */
    private GuiRadioButton timePanelMinGapRbActive;

    /** time-panel - row 3 - first label */
    private GuiLabel timePanelMinGapLblFirst;

    /** time-panel - row 3 - minimum sample-gap - (time) */
    private GuiNumberIntegerField timePanelMinGapNmbMinSampleGap;

    /** time-panel - row 3 - minimum sample-gap - unit */
    private GuiComboBox timePanelMinGapCmbMinSampleGapUnit;

    /** time-panel - row 4 - activate-checkbox */
    private GuiCheckBox timeRow4ChbActivate;

    /** time-panel - row 4 - first label */
    private GuiLabel timeRow4LblFirst;

    /** time-panel - row 4 - minimum number of samples */
    private GuiNumberIntegerField timeRow4NmbMinSampleCnt;

    /** time-panel - row 5 - activate checkbox */
    private GuiCheckBox timeRow5ChbActive;

    /** time-panel - row 5 - first label */
    private GuiLabel timeRow5LblFirst;

    /** time-panel - row 5 - notify-count */
    private GuiNumberIntegerField timeRow5NmbNotifyCnt;

    /** time-panel - row 5 - notify count unit */
    private GuiComboBox timeRow5CmbNotifyCntUnit;

    /** time-panel - row 5 - second label */
    private GuiLabel timeRow5LblSecond;

    /** time-panel - row 6 - activate sampling tolerance & frequency */
    private GuiRadioButton timePanelToleranceFrequencyRbActive;

    /** time-panel - PanelRow6 - frequency before */
    private GuiNumberIntegerField timePanelToleranceFrequencyNmbFreqBefore;

    /** time-panel - PanelRow6 - frequency before - time-unit */
    private GuiComboBox timePanelToleranceFrequencyCmbFreqBeforeUnit;

    /** time-panel - PanelRow6 - frequency after */
    private GuiNumberIntegerField timePanelToleranceFrequencyNmbFreqAfter;

    /** time-panel - PanelRow6 - frequency after - time-unit */
    private GuiComboBox timePanelToleranceFrequencyCmbFreqAfterUnit;

    /** time-panel - PanelRow6 - first label */
    private GuiLabel timePanelToleranceFrequencyLblFirst;

    /** time-panel - PanelRow6 - second label */
    private GuiLabel timePanelToleranceFrequencyLblSecond;

    /** time-panel - PanelRow6 - third label */
    private GuiLabel timePanelToleranceFrequencyLblThird;

    // ---------------------------------------------------------------------------------------
    // Uniques-Panel of items-based Sample-Inspection
    // ---------------------------------------------------------------------------------------

    /** uniques-panel */
    private GuiGridBagPanel uniquesPanel;

    /** uniques-panel - Row1 */
    private GuiGridBagPanel uniquesPanelRow1;

    /** uniques-panel - Row2 */
    private GuiGridBagPanel uniquesPanelRow2;

    /** uniques-panel - Row3 */
    private GuiGridBagPanel uniquesPanelRow3;

    /** uniques-panel - Row4 */
    private GuiGridBagPanel uniquesPanelRow4;

    /** uniques-panel - row1 - checkbox */
    private GuiCheckBox uniquesRow1ChbActive;

    /** uniques-panel - row2 - ItemsBasedSampling #units */
    private GuiLabel uniquesRow2LblFirst;

    /** uniques-panel - row2 - ItemsBasedSampling #units */
    private GuiNumberIntegerField uniquesRow2NmbUnitCnt;

    /** uniques-panel - row2 - ItemsBasedSampling #units (Second) */
    private GuiLabel uniquesRow2LblSecond;

    /** uniques-panel - row3 - max samplingTime checkbox */
    private GuiCheckBox uniquesRow3ChbActive;

    /** uniques-panel - row3 - first label */
    private GuiLabel uniquesRow3LblFirst;

    /** uniques-panel - row3 - time setting */
    private GuiNumberIntegerField uniquesRow3NmbMaxsampleTime;

    /** uniques-panel - row3 - time unit */
    private GuiComboBox uniquesRow3CmbMaxTimeUnit;

    /** uniques-panel - row4 - sampling before-after triggered checkbox setting */
    private GuiCheckBox uniquesRow4ChbActive;

    /** uniques-panel - row4 - sampling # unit Before */
    private GuiNumberIntegerField uniquesRow4NmbFreqBefore;

    /**
     * Fixed unit caption beside the before-count; save always stores STFREQAFTERUNIT.UNIT as the
     * matching unit.
     */
    private GuiLabel uniquesRowLabelFreqBeforeUnit;

    /** uniques-panel - row4 - sampling # unit After */
    private GuiNumberIntegerField uniquesRow4NmbFreqAfter;

    /**
     * Fixed unit caption beside the after-count, mirroring uniquesRowLabelFreqBeforeUnit.
     */
    private GuiLabel uniquesRowLabelFreqAfterUnit;

    /** uniques-panel - row4 - first label */
    private GuiLabel uniquesRow4LblFirst;

    /** uniques-panel - row4 - second label */
    private GuiLabel uniquesRow4LblSecond;

    /** uniques-panel - row4 - third label */
    private GuiLabel uniquesRow4LblThird;

    // ---------------------------------------------------------------------

    private GuiGridBagPanel timeStartEventPanel;

    /**
     * Fields prefixed tsE form the time pane's start-event row and those prefixed usE the uniques
     * pane's; both rows are built by parallel getters that differ in the event list and in the
     * offset units offered.
     */
    private GuiLabel tsELblFirst;

    private GuiComboBox tsECmbStartEvent;

    private GuiLabel tsELblSecond;

    /**
     * Start-event offset, limited to 0 to 999; it is forced to 0 and disabled while TIME_REFERENCE
     * is selected.
     */
    private GuiNumberIntegerField tsENmbField;

    private GuiComboBox tsECmbOffsetUnit;

    /**
     * Icon-only label that opens the material filter dialog on a double-click; it is visible only
     * while a bin or charge change event is selected.
     */
    private GuiLabel tsELblMatFilter;

    private GuiLabel tsELblWorkStep;

    /**
     * Optional work-step number; on save a blank or 0 value is stored as null.
     */
    private GuiNumberIntegerField tsEWorkStep;

    private GuiGridBagPanel uniquesStartEventPanel;

    private GuiLabel usELblFirst;

    private GuiComboBox usECmbStartEvent;

    private GuiLabel usELblSecond;

    private GuiNumberIntegerField usENmbField;

    private GuiComboBox usECmbOffsetUnit;

    /**
     * Its component name equals the field name, which lets disableAllComponents leave it enabled
     * in view mode.
     */
    private GuiLabel usElblMatFilter;

    private GuiLabel usELblWorkStep;

    /**
     * Optional work-step number for the uniques side, saved the same way as tsEWorkStep.
     */
    private GuiNumberIntegerField usEWorkStep;

    // ---------------------------------------------------------------------------------------

    /**
     * Constructor.
     */
    public TimeUniquesPanel(final CreateEditSampleDefinitionDialog aMainDialog, final GloSampleInspectionDO aGloSampleInspectionDO,
                            final ViewMode aViewMode, final SD_MODE aSDMode) {
        // The GuiGridBagPanel argument matches the number of components each panel adds per row,
        // so this outer panel stacks its children in a single column.
        super(1);

        // All final fields are assigned before the panes are built, because setFieldValues and the
        // handlers its doClick calls read sdMode, mainDialog and the DO.
        mainDialog = aMainDialog;
        sdMode = aSDMode;

        gloSampleInspectionDO = aGloSampleInspectionDO;
        viewMode = aViewMode;

        // main panel
        setBorder(BorderFactory.createTitledBorder(resPool.getString(82589)));

        // Holds the two task panes one above the other; each pane wraps one of the lazily built
        // sub-panels.
        JXTaskPaneContainer taskPaneContainer = new JXTaskPaneContainer();

        JXTaskPane timeTaskPane = new JXTaskPane();
        timeTaskPane.setTitle(resPool.getString(82591));
        // Both panes start collapsed, whatever values get loaded into them.
        timeTaskPane.setCollapsed(true);
        // getTimePanel builds the whole time tree on this first call; later calls, such as the one
        // in view mode, return the same instance.
        timeTaskPane.add(getTimePanel());

        JXTaskPane uniquesTaskPane = new JXTaskPane();
        uniquesTaskPane.setTitle(resPool.getString(82592));
        uniquesTaskPane.setCollapsed(true);
        uniquesTaskPane.add(getUniquesPanel());

        taskPaneContainer.add(timeTaskPane);
        taskPaneContainer.add(uniquesTaskPane);

        // The container takes all extra space and sits flush inside the titled border.
        add(taskPaneContainer, weight(1, 1).noInsets());

        // set values
        if (null != gloSampleInspectionDO) {
            // Without a DO every widget keeps the disabled defaults its getter set, and both
            // checkboxes stay unticked.
            setFieldValues();
        }

        // Disabling runs after setFieldValues, because the clicks made there re-enable rows;
        // swapping the two steps would leave loaded rows editable in view mode.
        if (aViewMode.equals(ViewMode.VIEW)) {
            disableAllComponents(getTimePanel().getComponents());
            disableAllComponents(getUniquesPanel().getComponents());
        }
    }

    /**
     * Walks a component array and disables leaf widgets, recursing into nested GuiGridBagPanels so
     * every row of a pane is reached from the pane's top-level children.
     */
    private void disableAllComponents(final Component[] aComponentList) {
        // Components named here keep their state, so the filter labels still react to
        // double-clicks, whose handler returns early on disabled labels, and the dialog they open
        // receives the VIEW mode.
        List<String> ignoreForDisable = new ArrayList<>();
        ignoreForDisable.add("usElblMatFilter");
        ignoreForDisable.add("tsELblMatFilter");
        ignoreForDisable.add("tsELblWorkStep");
        ignoreForDisable.add("tsEWorkStep");
        ignoreForDisable.add("usEWorkStep");

        for (Component component : aComponentList) {
            // Only these widget kinds are disabled; anything else, such as the JSeparator in the
            // time panel, is left as is unless it is a GuiGridBagPanel.
            if (component instanceof GuiCheckBox
                    || component instanceof GuiRadioButton
                    || component instanceof GuiComboBox
                    || component instanceof GuiLabel
                    || component instanceof GuiNumberIntegerField
                    || component instanceof GuiTextField) {
                // Unnamed components are never skipped; only a name found in the list exempts a
                // widget.
                if (component.getName() != null && ignoreForDisable.contains(component.getName())) {
                    continue;
                }
                ((GuiComponent)component).setEnabled(false);
                // A leaf widget is never searched for children, so the panel check below sees only
                // non-leaf components.
                continue;
            }

            // Recursion covers row panels and the start-event panels, which are themselves
            // GuiGridBagPanels.
            if (component instanceof GuiGridBagPanel) {
                GuiGridBagPanel panel = (GuiGridBagPanel)component;
                disableAllComponents(panel.getComponents());
            }
        }
    }

    /**
     * set the values by GloSampleInspectionDO
     */
    private void setFieldValues() {
        // set Time Panel
        if (gloSampleInspectionDO.isStActive()) {
            // The uniques box is ticked first so that the time handler, run by the click below,
            // finds both ticked and clicks the uniques box off, which runs the uniques handler and
            // leaves the uniques rows disabled.
            uniquesRow1ChbActive.setSelected(true);
            // doClick rather than setSelected so onCheckboxTimebasedSampling runs, enabling the
            // time rows and reporting or checking the mode with mainDialog.
            timeRow1ChbActive.doClick();
        }

        // The DO carries a single filter list, so it is stored under each active side's start
        // event; with both sides active and the same event, both keys end up mapping to that one
        // list.
        if (null != gloSampleInspectionDO.getStartEventMatFilter() && !gloSampleInspectionDO.getStartEventMatFilter().isEmpty()) {
            if (gloSampleInspectionDO.isStActive()) {
                this.startEventMap.put(gloSampleInspectionDO.getStStartEvent(), gloSampleInspectionDO.getStartEventMatFilter());
                tsELblMatFilter.setIcon(ICON_MAT_FILTER_ON);
            }

            if (gloSampleInspectionDO.isSqActive()) {
                this.startEventMap.put(gloSampleInspectionDO.getSqStartEvent(), gloSampleInspectionDO.getStartEventMatFilter());
                usElblMatFilter.setIcon(ICON_MAT_FILTER_ON);
            }
        }

        // A stored work step of null or 0 leaves the field blank; only values above 0 are shown.
        if (isNumberNotNullOrZero(gloSampleInspectionDO.getStStartEventAsNr())) {
            tsEWorkStep.setValue(gloSampleInspectionDO.getStStartEventAsNr());
        }

        if (isNumberNotNullOrZero(gloSampleInspectionDO.getSqStartEventAsNr())) {
            usEWorkStep.setValue(gloSampleInspectionDO.getSqStartEventAsNr());
        }

        tsECmbStartEvent.setSelectedValue(gloSampleInspectionDO.getStStartEvent());
        // Offset and unit are copied as stored, including for TIME_REFERENCE, where the
        // start-event handler later forces the offset to 0.
        tsENmbField.setValue(gloSampleInspectionDO.getStStartEventOffset());
        tsECmbOffsetUnit.setSelectedValue(gloSampleInspectionDO.getStStartEvtOffsUnt());

        timeRow2NmbIntervalCnt.setValue(gloSampleInspectionDO.getStIntervalCnt());
        timeRow2NmbIntervalCntFactor.setValue(gloSampleInspectionDO.getStIntervallCntFact());
        timeRow2CmbIntervallCntUnit.setSelectedValue(gloSampleInspectionDO.getStIntervalCntUnit());

        // The min-gap radio is selected only for a stored gap above 0; because it shares a button
        // group with the tolerance radio, a tolerance value loaded below replaces this selection.
        if (isNumberNotNullOrZero(gloSampleInspectionDO.getStMinGap())) {
            timePanelMinGapRbActive.setSelected(true);
            timePanelMinGapNmbMinSampleGap.setValue(gloSampleInspectionDO.getStMinGap());
            timePanelMinGapCmbMinSampleGapUnit.setSelectedValue(gloSampleInspectionDO.getStMinGapUnit());
        }

        // Min-Count
        if (gloSampleInspectionDO.getStMinCnt() != null && gloSampleInspectionDO.getStMinCnt() >= 0) {
            // Unlike the other optional rows, any stored count of 0 or more ticks this box, so the
            // 0 used in main shows an active row with value 0.
            timeRow4ChbActivate.setSelected(true);
            // The field is enabled directly here rather than through the checkbox's action.
            timeRow4NmbMinSampleCnt.setEnabled(true);
            timeRow4NmbMinSampleCnt.setValue(gloSampleInspectionDO.getStMinCnt());
        }

        // Notify-Count
        if (isNumberNotNullOrZero(gloSampleInspectionDO.getStNotifyCnt())) {
            // Notify count and unit are restored only for a count above 0; a 0 or null count
            // leaves the row unticked.
            timeRow5ChbActive.setSelected(true);
            timeRow5NmbNotifyCnt.setEnabled(true);
            timeRow5NmbNotifyCnt.setValue(gloSampleInspectionDO.getStNotifyCnt());
            timeRow5CmbNotifyCntUnit.setEnabled(true);
            timeRow5CmbNotifyCntUnit.setSelectedValue(gloSampleInspectionDO.getStNotifyCntUnit());
        }

        // Either direction above 0 activates the tolerance row, and then both pairs are copied;
        // for example a before-value of 5 with a null after-value still selects the radio and
        // copies the null.
        if (isNumberNotNullOrZero(gloSampleInspectionDO.getStFreqBefore()) || isNumberNotNullOrZero(gloSampleInspectionDO.getStFreqAfter())) {
            timePanelToleranceFrequencyRbActive.setSelected(true);

            timePanelToleranceFrequencyNmbFreqBefore.setValue(gloSampleInspectionDO.getStFreqBefore());
            timePanelToleranceFrequencyCmbFreqBeforeUnit.setSelectedValue(gloSampleInspectionDO.getStFreqBeforeUnit());

            timePanelToleranceFrequencyNmbFreqAfter.setValue(gloSampleInspectionDO.getStFreqAfter());
            timePanelToleranceFrequencyCmbFreqAfterUnit.setSelectedValue(gloSampleInspectionDO.getStFreqAfterUnit());
        }


        // set Uniques Panel
        if (gloSampleInspectionDO.isSqActive()) {
            // Mirror of the time case: with time ticked, clicking uniques on makes the uniques
            // handler click time off. When both sides are stored active, uniques wins, since this
            // click runs last.
            timeRow1ChbActive.setSelected(true);
            uniquesRow1ChbActive.doClick();
        }

        // Uniques start event, offset and unit count are copied whether or not item-based sampling
        // is active.
        usECmbStartEvent.setSelectedValue(gloSampleInspectionDO.getSqStartEvent());
        usENmbField.setValue(gloSampleInspectionDO.getSqStartEventOffset());
        usECmbOffsetUnit.setSelectedValue(gloSampleInspectionDO.getSqStartEvtOffsUnt());
        uniquesRow2NmbUnitCnt.setValue(gloSampleInspectionDO.getSqUnitCnt());

        // Max sampling time is restored only for values above 0; otherwise its checkbox stays
        // unticked and its widgets keep their defaults.
        if (isNumberNotNullOrZero(gloSampleInspectionDO.getSqMaxTime())) {
            uniquesRow3ChbActive.setSelected(true);
            uniquesRow3NmbMaxsampleTime.setEnabled(true);
            uniquesRow3NmbMaxsampleTime.setValue(gloSampleInspectionDO.getSqMaxTime());
            uniquesRow3CmbMaxTimeUnit.setEnabled(true);
            uniquesRow3CmbMaxTimeUnit.setSelectedValue(gloSampleInspectionDO.getSqMaxTimeUnit());
        }

        // Either count above 0 activates the before/after row and both values are copied; units
        // need no restore because they are fixed labels.
        if (isNumberNotNullOrZero(gloSampleInspectionDO.getSqFreqBefore()) || isNumberNotNullOrZero(gloSampleInspectionDO.getSqFreqAfter())) {
            uniquesRow4ChbActive.setSelected(true);
            uniquesRow4NmbFreqBefore.setEnabled(true);
            uniquesRow4NmbFreqAfter.setEnabled(true);
            uniquesRow4NmbFreqBefore.setValue(gloSampleInspectionDO.getSqFreqBefore());
            uniquesRow4NmbFreqAfter.setValue(gloSampleInspectionDO.getSqFreqAfter());
        }
    }

    /**
     * Builds the time pane's start-event row once and caches it; the time checkbox handler calls
     * it repeatedly to walk its components.
     */
    private GuiGridBagPanel getTimeStartEventPanel() {
        if (Objects.nonNull(timeStartEventPanel)) {
            return timeStartEventPanel;
        }

        // Nine columns: label, event combo, filter label, work-step label and field, offset label,
        // offset field, offset unit and a filler.
        timeStartEventPanel = new GuiGridBagPanel(9);

        // work-step
        tsELblWorkStep = new GuiLabel(97576);
        // This name and the one given to the work-step field below are looked up by
        // disableAllComponents.
        tsELblWorkStep.setName("tsELblWorkStep");
        tsEWorkStep = createWorkStepField("tsEWorkStep");

        // Start-event
        tsELblFirst = new GuiLabel(82593);
        // The time side offers TIME_REFERENCE in addition to the events the uniques side offers.
        tsECmbStartEvent = new GuiComboBox(getTimeStartEventModel());
        // The handler reads widgets created further down in this method, so it relies on no
        // selection event firing before they are assigned.
        tsECmbStartEvent.createAddAction(GuiComboBox.SELECTION_ACTION, action -> {
            STSTARTEVENT startEvent = (STSTARTEVENT)tsECmbStartEvent.getSelectedValue();
            // TIME_REFERENCE needs no offset: the offset is reset to 0 and locked, and the filter
            // and work-step fields are hidden.
            if (startEvent.equals(STSTARTEVENT.TIME_REFERENCE)) {
                tsELblSecond.setEnabled(false);
                tsENmbField.setEnabled(false);
                tsENmbField.setValue(Integer.valueOf(0));
                tsECmbOffsetUnit.setEnabled(false);
                showHideBinChargeChangeRelatedFieldsTs(false);
            } else {
                tsELblSecond.setEnabled(true);
                tsENmbField.setEnabled(true);
                tsECmbOffsetUnit.setEnabled(true);

                // Only bin and charge change events show the filter label and work-step field; the
                // icon tells whether startEventMap already holds filters for the new event.
                if (isBinOrChargeChange(startEvent)) {
                    showHideBinChargeChangeRelatedFieldsTs(true);

                    if (startEventMap.containsKey(startEvent)) {
                        tsELblMatFilter.setIcon(ICON_MAT_FILTER_ON);
                    } else {
                        tsELblMatFilter.setIcon(ICON_MAT_FILTER_OFF);
                    }
                } else {
                    showHideBinChargeChangeRelatedFieldsTs(false);
                }
            }
        });

        // Created after the combo, because the label's mouse handler reads the combo's current
        // event to pick the filter list.
        tsELblMatFilter = createMaterialFilterLabel("tsELblMatFilter", tsECmbStartEvent);
        // Hidden until a bin or charge change event is selected.
        showHideBinChargeChangeRelatedFieldsTs(false);

        tsELblSecond = new GuiLabel(82594);
        // Offset limited to 0 to 999.
        tsENmbField = new GuiNumberIntegerField(0, 999);
        // The time side excludes UNIT from the offset units, while the uniques side below keeps
        // it.
        tsECmbOffsetUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                STFREQAFTERUNIT.class,
                                unit -> !unit.equals(STFREQAFTERUNIT.UNDEF) && !unit.equals(STFREQAFTERUNIT.UNIT)));

        // defaults
        tsELblFirst.setEnabled(false);
        // The whole row starts disabled; onCheckboxTimebasedSampling enables it when the time
        // checkbox is ticked.
        tsECmbStartEvent.setEnabled(false);
        tsELblSecond.setEnabled(false);
        tsENmbField.setEnabled(false);
        tsECmbOffsetUnit.setEnabled(false);

        // layout
        timeStartEventPanel.add(tsELblFirst);
        timeStartEventPanel.add(tsECmbStartEvent);
        timeStartEventPanel.add(tsELblMatFilter);
        timeStartEventPanel.add(tsELblWorkStep);
        timeStartEventPanel.add(tsEWorkStep);
        timeStartEventPanel.add(tsELblSecond);
        timeStartEventPanel.add(tsENmbField);
        timeStartEventPanel.add(tsECmbOffsetUnit);
        // Weighted filler that takes the spare width, so the row's widgets stay packed to the
        // left.
        timeStartEventPanel.add(new GuiLabel(0), timeStartEventPanel.weight(1, 1));

        return timeStartEventPanel;
    }

    /**
     * Uniques counterpart of getTimeStartEventPanel, built once and cached; the uniques checkbox
     * handler walks its components.
     */
    private GuiGridBagPanel getUniquesStartEventPanel() {
        if (Objects.nonNull(uniquesStartEventPanel)) {
            return uniquesStartEventPanel;
        }

        uniquesStartEventPanel = new GuiGridBagPanel(9);

        usELblWorkStep = new GuiLabel(97576);
        usELblWorkStep.setName("usELblWorkStep");
        usEWorkStep = createWorkStepField("usEWorkStep");

        // Start-event
        usELblFirst = new GuiLabel(82593);
        // No TIME_REFERENCE here, so the handler below never has to lock the offset.
        usECmbStartEvent = new GuiComboBox(getUniquesStartEventModel());
        usECmbStartEvent.createAddAction(GuiComboBox.SELECTION_ACTION, action -> {
            STSTARTEVENT startEvent = (STSTARTEVENT)usECmbStartEvent.getSelectedValue();
            // Same visibility and icon rule as the time side: filter and work step only for bin or
            // charge changes.
            if (isBinOrChargeChange(startEvent)) {
                showHideBinChargeChangeRelatedFieldsUs(true);

                if (startEventMap.containsKey(startEvent)) {
                    usElblMatFilter.setIcon(ICON_MAT_FILTER_ON);
                } else {
                    usElblMatFilter.setIcon(ICON_MAT_FILTER_OFF);
                }
            } else {
                showHideBinChargeChangeRelatedFieldsUs(false);
            }
        });

        // Built after the combo for the same reason as on the time side.
        usElblMatFilter = createMaterialFilterLabel("usElblMatFilter", usECmbStartEvent);
        // Hidden until a bin or charge change event is chosen.
        showHideBinChargeChangeRelatedFieldsUs(false);

        usELblSecond = new GuiLabel(82594);
        // Same 0 to 999 offset range as the time side.
        usENmbField = new GuiNumberIntegerField(0, 999);
        // Keeps UNIT as an offset unit, so an item-count offset can be chosen here.
        usECmbOffsetUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                STFREQAFTERUNIT.class,
                                unit -> !unit.equals(STFREQAFTERUNIT.UNDEF)));

        // defaults
        usELblFirst.setEnabled(false);
        // Disabled until onCheckboxItembasedSampling enables the row.
        usECmbStartEvent.setEnabled(false);
        usELblSecond.setEnabled(false);
        usENmbField.setEnabled(false);
        usECmbOffsetUnit.setEnabled(false);

        // layout
        uniquesStartEventPanel.add(usELblFirst);
        uniquesStartEventPanel.add(usECmbStartEvent);
        uniquesStartEventPanel.add(usElblMatFilter);
        uniquesStartEventPanel.add(usELblWorkStep);
        uniquesStartEventPanel.add(usEWorkStep);
        uniquesStartEventPanel.add(usELblSecond);
        uniquesStartEventPanel.add(usENmbField);
        uniquesStartEventPanel.add(usECmbOffsetUnit);

        // Weighted filler keeping the row packed to the left.
        uniquesStartEventPanel.add(new GuiLabel(0), uniquesStartEventPanel.weight(1, 1));

        return uniquesStartEventPanel;
    }

    /**
     * @return time-panel
     */
    private GuiGridBagPanel getTimePanel() {
        // Built once; the constructor, view-mode disabling and the handlers all reach the same
        // instance.
        if (null != this.timePanel) {
            return this.timePanel;
        }

        // gridBagPanel
        this.timePanel = new GuiGridBagPanel(1);

        // row1
        this.timePanel.add(getTimePanelRow1(), this.timePanel.weight(1, 1).noInsets());

        // start-event
        this.timePanel.add(getTimeStartEventPanel(), this.timePanel.weight(1, 1).noInsets());

        // row2
        this.timePanel.add(getTimePanelRow2(), this.timePanel.weight(1, 1).noInsets());

        // row2b
        this.timePanel.add(getTimePanelToleranceFrequency(), this.timePanel.weight(1, 1).noInsets());

        // row3
        this.timePanel.add(getTimePanelMinGap(), this.timePanel.weight(1, 1).noInsets());

        // The group is formed here, after the row getters above have created both radio buttons,
        // and is given the wrapped Swing buttons.
        ButtonGroup buttonGroup = new ButtonGroup();
        // Tolerance/frequency and min gap become mutually exclusive; selecting one deselects the
        // other, and doAction then re-enables the matching fields.
        buttonGroup.add(this.timePanelToleranceFrequencyRbActive.getWrappedComponent());
        buttonGroup.add(this.timePanelMinGapRbActive.getWrappedComponent());

        // separator
        this.timePanel.add(new JSeparator());
        
        // row4
        this.timePanel.add(getTimePanelRow4(), this.timePanel.weight(1, 1).noInsets());

        // row5
        this.timePanel.add(getTimePanelRow5(), this.timePanel.weight(1, 1).noInsets());

        return this.timePanel;
    }

    /**
     * @return time-panel - row1
     */
    private GuiGridBagPanel getTimePanelRow1() {
        if (null != this.timePanelRow1) {
            return this.timePanelRow1;
        }

        // gridBagPanel
        this.timePanelRow1 = new GuiGridBagPanel(2);

        // Master switch for time-based sampling; everything else in the time pane follows its
        // state.
        this.timeRow1ChbActive = new GuiCheckBox(new ResourceString(82595));
        // Runs on user clicks and on the doClick calls in setFieldValues, in the uniques handler
        // and in deactivateTimeAndUniques.
        this.timeRow1ChbActive.createAddAction(GuiCheckBox.SELECT_ACTION, action -> onCheckboxTimebasedSampling());

        this.timePanelRow1.add(this.timeRow1ChbActive);
        this.timePanelRow1.add(new GuiLabel(0), this.timePanelRow1.weight(1, 1));

        return this.timePanelRow1;
    }

    /**
     * User selected the "Time-Based" checkbox
     */
    private void onCheckboxTimebasedSampling() {
        // Without a dialog the mode logic is skipped and only the widgets are toggled.
        if (mainDialog != null) {
            // In NORMAL mode the dialog is told the resulting mode: TIME_BASED when ticked, else
            // UNIQUES_BASED when the other box is ticked, else null.
            if (this.sdMode.equals(SD_MODE.NORMAL)) {
                if (timeRow1ChbActive.isSelected()) {
                    this.mainDialog.setNormalSpMode(NORMAL_SP_MODE.TIME_BASED);
                } else {
                    if (uniquesRow1ChbActive.isSelected()) {
                        this.mainDialog.setNormalSpMode(NORMAL_SP_MODE.UNIQUES_BASED);
                    } else {
                        this.mainDialog.setNormalSpMode(null);
                    }
                }
            } else {
                // Outside NORMAL the dialog's mode decides: UNIQUES_BASED rejects the tick with an
                // info message, a null mode rejects it with another message, and TIME_BASED allows
                // it.
                if (mainDialog.getNormalSpMode() != null) {
                    if (mainDialog.getNormalSpMode().equals(NORMAL_SP_MODE.UNIQUES_BASED)) {
                        // The message starts with sdMode's text, then the chosen resource line.
                        ResourceString resourceString = buildInfoDialogMessage(82990);

                        GuiOptionPane.showInfoDialog(mainDialog, 82539, resourceString);

                        // The tick is undone silently, and the code below then disables the whole
                        // time pane.
                        timeRow1ChbActive.setSelected(false);
                    }
                } else {
                    ResourceString resourceString = buildInfoDialogMessage(82992);

                    GuiOptionPane.showInfoDialog(mainDialog, 83001, resourceString);

                    timeRow1ChbActive.setSelected(false);
                }

                // Set even when the tick was just rejected or when the box was unticked.
                actualSpMode = NORMAL_SP_MODE.TIME_BASED;
            }
        }

        // Keeps the two modes exclusive: ticking time clicks uniques off, which runs the uniques
        // handler and disables its rows.
        if (timeRow1ChbActive.isSelected() && uniquesRow1ChbActive.isSelected()) {
            uniquesRow1ChbActive.doClick();
        }

        // General-Settings
        if (!((STSTARTEVENT)tsECmbStartEvent.getSelectedValue()).equals(STSTARTEVENT.TIME_REFERENCE)) {
            // With an event other than TIME_REFERENCE every start-event component follows the time
            // box, including the filter and work-step fields, whose visibility is handled
            // separately.
            for (int count = 0; count < getTimeStartEventPanel().getComponents().length; count++) {
                getTimeStartEventPanel().getComponent(count).setEnabled(timeRow1ChbActive.isSelected());
            }
        } else {
            // With TIME_REFERENCE only the label and combo follow the time box; the offset stays
            // locked.
            tsELblFirst.setEnabled(timeRow1ChbActive.isSelected());
            tsECmbStartEvent.setEnabled(timeRow1ChbActive.isSelected());
            tsELblSecond.setEnabled(false);
            tsENmbField.setEnabled(false);
            tsECmbOffsetUnit.setEnabled(false);
        }

        // Row2
        for (int count = 0; count < getTimePanelRow2().getComponents().length; count++) {
            // Interval row widgets simply follow the time box.
            getTimePanelRow2().getComponent(count).setEnabled(this.timeRow1ChbActive.isSelected());
        }
        // Row3
        boolean checkBoxRow3Selected = false;
        // Pattern shared by the rows below: the activator follows the time box; with time off
        // every other widget is disabled; with time on the rest are enabled only when the
        // activator is selected, and otherwise left as they are.
        for (int count = 0; count < getTimePanelMinGap().getComponents().length; count++) {
            if (getTimePanelMinGap().getComponent(count) instanceof GuiRadioButton) {
                // The flag is set while the loop runs, so the activator must be the first
                // component added to its row or the widgets before it are never enabled.
                GuiRadioButton maxFreqCheckBox = (GuiRadioButton)getTimePanelMinGap().getComponent(count);
                maxFreqCheckBox.setEnabled(this.timeRow1ChbActive.isSelected());
                if (maxFreqCheckBox.isSelected()) {
                    checkBoxRow3Selected = true;
                }
            } else {
                // Unticking time disables the row's fields even though the activator may stay
                // selected, so re-ticking time restores them through the flag.
                if (!this.timeRow1ChbActive.isSelected()) {
                    getTimePanelMinGap().getComponent(count).setEnabled(false);
                } else {
                    // Example: time ticked, min-gap radio not selected, so the label, gap field
                    // and unit keep their disabled state.
                    if (checkBoxRow3Selected) {
                        getTimePanelMinGap().getComponent(count).setEnabled(true);
                    }
                }
            }
        }
        // Row4
        boolean checkBoxRow4Selected = false;
        // Minimum-count row, using the same activator-first rule with a checkbox.
        for (int count = 0; count < getTimePanelRow4().getComponents().length; count++) {
            if (getTimePanelRow4().getComponent(count) instanceof GuiCheckBox) {
                GuiCheckBox activateCheckBox = (GuiCheckBox)getTimePanelRow4().getComponent(count);
                activateCheckBox.setEnabled(this.timeRow1ChbActive.isSelected());
                if (activateCheckBox.isSelected()) {
                    checkBoxRow4Selected = true;
                }
            } else {
                if (!this.timeRow1ChbActive.isSelected()) {
                    getTimePanelRow4().getComponent(count).setEnabled(false);
                } else {
                    if (checkBoxRow4Selected) {
                        getTimePanelRow4().getComponent(count).setEnabled(true);
                    }
                }
            }
        }
        // Row5
        boolean checkBoxRow5Selected = false;
        for (int count = 0; count < getTimePanelRow5().getComponents().length; count++) {
            if (getTimePanelRow5().getComponent(count) instanceof GuiCheckBox) {
                GuiCheckBox notifyCheckBox = (GuiCheckBox)getTimePanelRow5().getComponent(count);
                notifyCheckBox.setEnabled(this.timeRow1ChbActive.isSelected());
                if (notifyCheckBox.isSelected()) {
                    checkBoxRow5Selected = true;
                }
            } else {
                if (!this.timeRow1ChbActive.isSelected()) {
                    getTimePanelRow5().getComponent(count).setEnabled(false);
                } else {
                    if (checkBoxRow5Selected) {
                        getTimePanelRow5().getComponent(count).setEnabled(true);
                    }
                }
            }
        }
        // Row6 - tolerance & frequency
        boolean checkBoxRow6Selected = false;
        // Tolerance rows: the radio is added first, so the flag is set before the labels and
        // fields that follow it.
        for (int count = 0; count < getTimePanelToleranceFrequency().getComponents().length; count++) {
            if (getTimePanelToleranceFrequency().getComponent(count) instanceof GuiRadioButton) {
                GuiRadioButton maxFreqCheckBox = (GuiRadioButton)getTimePanelToleranceFrequency().getComponent(count);
                maxFreqCheckBox.setEnabled(this.timeRow1ChbActive.isSelected());
                if (maxFreqCheckBox.isSelected()) {
                    checkBoxRow6Selected = true;
                }
            } else {
                if (!this.timeRow1ChbActive.isSelected()) {
                    getTimePanelToleranceFrequency().getComponent(count).setEnabled(false);
                } else {
                    if (checkBoxRow6Selected) {
                        getTimePanelToleranceFrequency().getComponent(count).setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * @return time-panel - row2
     */
    private GuiGridBagPanel getTimePanelRow2() {
        if (null != this.timePanelRow2) {
            return this.timePanelRow2;
        }

        // gridBagPanel
        this.timePanelRow2 = new GuiGridBagPanel(6);

        // intervall-count settings
        this.timeRow2LblFirst = new GuiLabel(82596);
        // Interval count accepts 1 up to Integer.MAX_VALUE; it divides the factor in
        // getMaxValidMinGapForInterval.
        this.timeRow2NmbIntervalCnt = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
        this.timeRow2NmbIntervalCnt.setValue(Integer.valueOf(0));
        // Each change reaches doAction, which recomputes the maximum allowed minimum gap.
        this.timeRow2NmbIntervalCnt.createAddAction(GuiNumberIntegerField.CHANGE_ACTION, this);

        this.timeRow2NmbIntervalCntFactor = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
        this.timeRow2NmbIntervalCntFactor.setValue(Integer.valueOf(0));
        this.timeRow2NmbIntervalCntFactor.createAddAction(GuiNumberIntegerField.CHANGE_ACTION, this);

        this.timeRow2LblSecond = new GuiLabel(82597);
        this.timeRow2CmbIntervallCntUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                GloSampleInspectionDO.STINTERVALCNTUNIT.class,
                                unit -> !unit.equals(GloSampleInspectionDO.STINTERVALCNTUNIT.UNDEF)));
        // Changing the unit re-applies the factor rule and recomputes the min-gap maximum.
        this.timeRow2CmbIntervallCntUnit.createAddAction(GuiComboBox.SELECTION_ACTION, action -> {
            STINTERVALCNTUNIT countUnit = (STINTERVALCNTUNIT)timeRow2CmbIntervallCntUnit.getSelectedValue();
            // For SHIFT the factor is fixed to 1 and locked, and getMaxValidMinGapForInterval
            // imposes no gap limit.
            if (countUnit.equals(GloSampleInspectionDO.STINTERVALCNTUNIT.SHIFT)) {
                timeRow2NmbIntervalCntFactor.setValue(Integer.valueOf(1));
                timeRow2NmbIntervalCntFactor.setEnabled(false);
            } else {
                timeRow2NmbIntervalCntFactor.setEnabled(true);
            }
            // Runs after the factor is settled, so the new maximum uses the final factor.
            refreshMaxValidMinGap();
        });

        // defaults
        this.timeRow2LblFirst.setEnabled(false);
        this.timeRow2NmbIntervalCnt.setEnabled(false);
        this.timeRow2NmbIntervalCntFactor.setEnabled(false);
        this.timeRow2LblSecond.setEnabled(false);
        this.timeRow2CmbIntervallCntUnit.setEnabled(false);

        // layout
        this.timePanelRow2.add(this.timeRow2LblFirst);
        this.timePanelRow2.add(this.timeRow2NmbIntervalCnt);
        this.timePanelRow2.add(this.timeRow2LblSecond);
        this.timePanelRow2.add(this.timeRow2NmbIntervalCntFactor);
        this.timePanelRow2.add(this.timeRow2CmbIntervallCntUnit);

        this.timePanelRow2.add(new GuiLabel(0), this.timePanelRow2.weight(1, 1));

        return this.timePanelRow2;
    }

    /**
     * @return gridbagpanel - Row 3 - Min-Gap
     */
    private GuiGridBagPanel getTimePanelMinGap() {
        if (null != this.timePanelMinGap) {
            return this.timePanelMinGap;
        }

        // gridBagpanel
        this.timePanelMinGap = new GuiGridBagPanel(5);

        // rbActive
        this.timePanelMinGapRbActive = new GuiRadioButton(0);
        // Selecting the radio calls doAction, which enables this row's fields and disables the
        // tolerance fields.
        this.timePanelMinGapRbActive.createAddAction(GuiRadioButton.SELECT_ACTION, this);

        // type - fixed label
        this.timePanelMinGapLblFirst = new GuiLabel(82598);

        // "time" min-sample-gap
        this.timePanelMinGapNmbMinSampleGap = new GuiNumberIntegerField(0, Integer.MAX_VALUE);

        // min-sample-gap - unit
        this.timePanelMinGapCmbMinSampleGapUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                STMINGAPUNIT.class,
                                unit -> !unit.equals(STMINGAPUNIT.UNDEF)));
        // A unit change reaches doAction, and the gap maximum is recomputed in the new unit.
        this.timePanelMinGapCmbMinSampleGapUnit.createAddAction(GuiComboBox.SELECTION_ACTION, this);

        // defaults
        this.timePanelMinGapLblFirst.setEnabled(false);
        // Gap widgets start disabled and are enabled only through doAction or the time checkbox
        // handler.
        this.timePanelMinGapNmbMinSampleGap.setEnabled(false);
        this.timePanelMinGapCmbMinSampleGapUnit.setEnabled(false);

        this.timePanelMinGap.add(this.timePanelMinGapRbActive);
        this.timePanelMinGap.add(this.timePanelMinGapLblFirst);
        this.timePanelMinGap.add(this.timePanelMinGapNmbMinSampleGap);
        this.timePanelMinGap.add(this.timePanelMinGapCmbMinSampleGapUnit);
        this.timePanelMinGap.add(new GuiLabel(0), this.timePanelMinGap.weight(1, 1));

        return this.timePanelMinGap;
    }

    /**
     * @return gridBagPanel - row 4
     */
    private GuiGridBagPanel getTimePanelRow4() {
        if (null != this.timePanelRow4) {
            return this.timePanelRow4;
        }

        // grid-bag-layout
        this.timePanelRow4 = new GuiGridBagPanel(4);

        // activation-checkbox
        this.timeRow4ChbActivate = new GuiCheckBox(0);

        // first-label
        this.timeRow4LblFirst = new GuiLabel(82599);

        // minimum number of samples
        this.timeRow4NmbMinSampleCnt = new GuiNumberIntegerField(0, 9999);

        // defaults
        this.timeRow4ChbActivate.setEnabled(false);
        // Whole row starts disabled; the time checkbox handler enables the activator.
        this.timeRow4LblFirst.setEnabled(false);
        this.timeRow4NmbMinSampleCnt.setEnabled(false);

        // layout
        this.timePanelRow4.add(this.timeRow4ChbActivate);
        // The activator is added first, as the activator-first rule of onCheckboxTimebasedSampling
        // requires.
        this.timePanelRow4.add(this.timeRow4LblFirst);
        this.timePanelRow4.add(this.timeRow4NmbMinSampleCnt);
        this.timePanelRow4.add(new GuiLabel(0), this.timePanelRow4.weight(1, 1));

        // action for the "activate"-checkbox
        this.timeRow4ChbActivate.createAddAction(GuiCheckBox.SELECT_ACTION, action -> {
            // Ticking the box enables the label and count field; unticking disables them, and save
            // then stores a null count.
            this.timeRow4LblFirst.setEnabled(this.timeRow4ChbActivate.isSelected());

            this.timeRow4NmbMinSampleCnt.setEnabled(this.timeRow4ChbActivate.isSelected());
        });

        return this.timePanelRow4;
    }

    /**
     * @return gridBagPanel - row 5
     */
    private GuiGridBagPanel getTimePanelRow5() {
        if (null != this.timePanelRow5) {
            return this.timePanelRow5;
        }

        // grid-bag-layout
        this.timePanelRow5 = new GuiGridBagPanel(6);

        // activation-checkbox
        this.timeRow5ChbActive = new GuiCheckBox(0);

        // first-label
        this.timeRow5LblFirst = new GuiLabel(82601);

        // notify-count and unit
        this.timeRow5NmbNotifyCnt = new GuiNumberIntegerField();
        // Notify unit uses the min-gap unit enum without UNDEF, matching the STMINGAPUNIT cast on
        // save.
        this.timeRow5CmbNotifyCntUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                STMINGAPUNIT.class,
                                unit -> !unit.equals(STMINGAPUNIT.UNDEF)));

        // second-label
        this.timeRow5LblSecond = new GuiLabel(82602);

        // defaults
        this.timeRow5ChbActive.setEnabled(false);
        this.timeRow5LblFirst.setEnabled(false);
        this.timeRow5NmbNotifyCnt.setEnabled(false);
        this.timeRow5CmbNotifyCntUnit.setEnabled(false);
        this.timeRow5LblSecond.setEnabled(false);

        // Label, count, unit and trailing label follow the activator.
        this.timeRow5ChbActive.createAddAction(GuiCheckBox.SELECT_ACTION, action -> {
            this.timeRow5LblFirst.setEnabled(this.timeRow5ChbActive.isSelected());

            this.timeRow5NmbNotifyCnt.setEnabled(this.timeRow5ChbActive.isSelected());
            this.timeRow5CmbNotifyCntUnit.setEnabled(this.timeRow5ChbActive.isSelected());

            this.timeRow5LblSecond.setEnabled(this.timeRow5ChbActive.isSelected());
        });

        // layout
        this.timePanelRow5.add(this.timeRow5ChbActive);
        this.timePanelRow5.add(this.timeRow5LblFirst);
        this.timePanelRow5.add(this.timeRow5NmbNotifyCnt);
        this.timePanelRow5.add(this.timeRow5CmbNotifyCntUnit);
        this.timePanelRow5.add(this.timeRow5LblSecond);
        this.timePanelRow5.add(new GuiLabel(0), this.timePanelRow5.weight(1, 1));

        return this.timePanelRow5;
    }

    /**
     * @return grid-bag-panel - toleranceFrequency-rbActive
     */
    private GuiGridBagPanel getTimePanelToleranceFrequency() {
        if (null != this.timePanelToleranceFrequency) {
            return this.timePanelToleranceFrequency;
        }

        // grid-bag-layout
        this.timePanelToleranceFrequency = new GuiGridBagPanel(5);

        // rbActive
        this.timePanelToleranceFrequencyRbActive = new GuiRadioButton(0);

        // row 6 - labels
        this.timePanelToleranceFrequencyLblFirst = new GuiLabel(82603);
        // Labels of the two indented sub-rows for the before and after values.
        this.timePanelToleranceFrequencyLblSecond = new GuiLabel(82604);

        // row 6 - first time setting
        this.timePanelToleranceFrequencyNmbFreqBefore = new GuiNumberIntegerField();
        // The before-unit combo holds STMINGAPUNIT values, matching the cast used on save.
        this.timePanelToleranceFrequencyCmbFreqBeforeUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                STMINGAPUNIT.class,
                                unit -> !unit.equals(STMINGAPUNIT.UNDEF)));

        // row 6 - third label
        this.timePanelToleranceFrequencyLblThird = new GuiLabel(82605);

        // After-value with a STFREQAFTERUNIT combo, unlike the before side; save casts each to its
        // own enum.
        this.timePanelToleranceFrequencyNmbFreqAfter = new GuiNumberIntegerField();
        // The after-unit combo offers every STFREQAFTERUNIT value except UNDEF.
        this.timePanelToleranceFrequencyCmbFreqAfterUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                STFREQAFTERUNIT.class,
                                unit -> !unit.equals(STFREQAFTERUNIT.UNDEF)));

        // defaults
        this.timePanelToleranceFrequencyLblFirst.setEnabled(false);
        this.timePanelToleranceFrequencyLblSecond.setEnabled(false);
        this.timePanelToleranceFrequencyNmbFreqBefore.setEnabled(false);
        this.timePanelToleranceFrequencyCmbFreqBeforeUnit.setEnabled(false);
        this.timePanelToleranceFrequencyLblThird.setEnabled(false);
        this.timePanelToleranceFrequencyNmbFreqAfter.setEnabled(false);
        this.timePanelToleranceFrequencyCmbFreqAfterUnit.setEnabled(false);

        // Selecting this radio calls doAction, which enables this row's fields and disables the
        // min-gap fields.
        this.timePanelToleranceFrequencyRbActive.createAddAction(GuiCheckBox.SELECT_ACTION, this);

        // first-row
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyRbActive);
        // Five columns per row; empty labels fill the unused cells so the second and third rows
        // line up under the first label, with the radio column left blank.
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyLblFirst);
        this.timePanelToleranceFrequency.add(new GuiLabel(0));
        this.timePanelToleranceFrequency.add(new GuiLabel(0));
        this.timePanelToleranceFrequency.add(new GuiLabel(0), this.timePanelToleranceFrequency.weight(1, 1));

        // second-row
        this.timePanelToleranceFrequency.add(new GuiLabel(0));
        // Before-row: label, value and unit, indented one column.
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyLblSecond);
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyNmbFreqBefore);
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyCmbFreqBeforeUnit);
        this.timePanelToleranceFrequency.add(new GuiLabel(0), this.timePanelToleranceFrequency.weight(1, 1));

        // third-row
        this.timePanelToleranceFrequency.add(new GuiLabel(0));
        // After-row, laid out like the before-row.
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyLblThird);
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyNmbFreqAfter);
        this.timePanelToleranceFrequency.add(this.timePanelToleranceFrequencyCmbFreqAfterUnit);
        this.timePanelToleranceFrequency.add(new GuiLabel(0), this.timePanelToleranceFrequency.weight(1, 1));

        return this.timePanelToleranceFrequency;
    }

    private GuiGridBagPanel getUniquesPanel() {
        // Built once; onCheckboxItembasedSampling reaches its rows through the cached row getters.
        if (null != this.uniquesPanel) {
            return this.uniquesPanel;
        }

        // gridBagPanel
        this.uniquesPanel = new GuiGridBagPanel(1);

        // row1
        this.uniquesPanel.add(getUniquesPanelRow1(), this.uniquesPanel.weight(1, 1).noInsets());

        // start-event
        this.uniquesPanel.add(getUniquesStartEventPanel(), this.uniquesPanel.weight(1, 1).noInsets());

        // row2
        this.uniquesPanel.add(getUniquesPanelRow2(), this.uniquesPanel.weight(1, 1).noInsets());

        // row3
        this.uniquesPanel.add(getUniquesPanelRow3(), this.uniquesPanel.weight(1, 1).noInsets());

        // row4
        this.uniquesPanel.add(getUniquesPanelRow4(), this.uniquesPanel.weight(1, 1).noInsets());

        return this.uniquesPanel;
    }

    /**
     * @return uniques-panel - item-based sampling checkbox (first row)
     */
    private GuiGridBagPanel getUniquesPanelRow1() {
        if (null != this.uniquesPanelRow1) {
            return this.uniquesPanelRow1;
        }

        // grid-bag-panel
        this.uniquesPanelRow1 = new GuiGridBagPanel(2);

        // Master switch for item-based sampling; the uniques rows follow its state.
        this.uniquesRow1ChbActive = new GuiCheckBox(82606);
        // Runs on user clicks and on the doClick calls in setFieldValues, in the time handler and
        // in deactivateTimeAndUniques.
        this.uniquesRow1ChbActive.createAddAction(GuiCheckBox.SELECT_ACTION, action -> onCheckboxItembasedSampling());

        this.uniquesPanelRow1.add(this.uniquesRow1ChbActive);
        this.uniquesPanelRow1.add(new GuiLabel(0), this.uniquesPanelRow1.weight(1, 1));

        return this.uniquesPanelRow1;
    }

    /**
     * Called when the "Item-Based Sampling"-Checkbox got selected/de-selected
     */
    private void onCheckboxItembasedSampling() {
        // Without a dialog only the widgets are toggled.
        if (mainDialog != null) {
            // NORMAL mode reports the resulting mode: UNIQUES_BASED when ticked, else TIME_BASED
            // when time is ticked, else null.
            if (this.sdMode.equals(SD_MODE.NORMAL)) {
                if (uniquesRow1ChbActive.isSelected()) {
                    this.mainDialog.setNormalSpMode(NORMAL_SP_MODE.UNIQUES_BASED);
                } else {
                    if (timeRow1ChbActive.isSelected()) {
                        this.mainDialog.setNormalSpMode(NORMAL_SP_MODE.TIME_BASED);
                    } else {
                        this.mainDialog.setNormalSpMode(null);
                    }
                }
            } else {
                // Outside NORMAL a TIME_BASED dialog mode or a null mode rejects the tick with an
                // info message and unticks the box; UNIQUES_BASED allows it.
                if (mainDialog.getNormalSpMode() != null) {
                    if (mainDialog.getNormalSpMode().equals(NORMAL_SP_MODE.TIME_BASED)) {
                        ResourceString resourceString = buildInfoDialogMessage(82991);

                        GuiOptionPane.showInfoDialog(mainDialog, 82539, resourceString);

                        uniquesRow1ChbActive.setSelected(false);
                    }
                } else {
                    ResourceString resourceString = buildInfoDialogMessage(82992);

                    GuiOptionPane.showInfoDialog(mainDialog, 83001, resourceString);

                    uniquesRow1ChbActive.setSelected(false);
                }
            }

            // Set whenever a dialog exists and the checkbox is selected, including in NORMAL mode,
            // unlike the time handler, which sets it only outside NORMAL.
            if (uniquesRow1ChbActive.isSelected()) {
                actualSpMode = NORMAL_SP_MODE.UNIQUES_BASED;
            }
        }

        // Ticking uniques clicks time off, running the time handler so its rows are disabled and
        // the dialog is updated.
        if (uniquesRow1ChbActive.isSelected() && timeRow1ChbActive.isSelected()) {
            timeRow1ChbActive.doClick();
        }

        // uniques-panel general settings (start-event, offset)
        for (int count = 0; count < getUniquesStartEventPanel().getComponents().length; count++) {
            // All start-event widgets follow the box, since the uniques list has no TIME_REFERENCE
            // case to keep locked.
            getUniquesStartEventPanel().getComponent(count).setEnabled(uniquesRow1ChbActive.isSelected());
        }

        // row2
        for (int count = 0; count < getUniquesPanelRow2().getComponents().length; count++) {
            // Unit-count row follows the box directly.
            getUniquesPanelRow2().getComponent(count).setEnabled(uniquesRow1ChbActive.isSelected());
        }

        // row3
        boolean checkBoxRow3Selected = false;
        // Same activator-first rule as the time rows: the checkbox is added first, so the flag is
        // set before the fields are visited.
        for (int count = 0; count < getUniquesPanelRow3().getComponents().length; count++) {
            if (getUniquesPanelRow3().getComponent(count) instanceof GuiCheckBox) {
                GuiCheckBox maxSampleTimeCheckBox = (GuiCheckBox)getUniquesPanelRow3().getComponent(count);
                maxSampleTimeCheckBox.setEnabled(uniquesRow1ChbActive.isSelected());
                if (maxSampleTimeCheckBox.isSelected()) {
                    checkBoxRow3Selected = true;
                }
            } else {
                if (!uniquesRow1ChbActive.isSelected()) {
                    getUniquesPanelRow3().getComponent(count).setEnabled(false);
                } else {
                    if (checkBoxRow3Selected) {
                        getUniquesPanelRow3().getComponent(count).setEnabled(true);
                    }
                }
            }
        }

        // row4 - max frequency
        boolean checkBoxRow4Selected = false;
        // Before/after row follows the same rule; with uniques on and its checkbox unticked, its
        // fields keep their current state.
        for (int count = 0; count < getUniquesPanelRow4().getComponents().length; count++) {
            if (getUniquesPanelRow4().getComponent(count) instanceof GuiCheckBox) {
                GuiCheckBox maxFreqCheckBox = (GuiCheckBox)getUniquesPanelRow4().getComponent(count);
                maxFreqCheckBox.setEnabled(uniquesRow1ChbActive.isSelected());
                if (maxFreqCheckBox.isSelected()) {
                    checkBoxRow4Selected = true;
                }
            } else {
                if (!uniquesRow1ChbActive.isSelected()) {
                    getUniquesPanelRow4().getComponent(count).setEnabled(false);
                } else {
                    if (checkBoxRow4Selected) {
                        getUniquesPanelRow4().getComponent(count).setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * @return uniques-panel - row2 - unit count
     */
    private GuiGridBagPanel getUniquesPanelRow2() {
        if (null != this.uniquesPanelRow2) {
            return this.uniquesPanelRow2;
        }

        // grid-bag-panel
        this.uniquesPanelRow2 = new GuiGridBagPanel(4);

        // items-based sampling - unit count with labels
        this.uniquesRow2LblFirst = new GuiLabel(82607);
        // Unit count field is created without range arguments.
        this.uniquesRow2NmbUnitCnt = new GuiNumberIntegerField();
        this.uniquesRow2LblSecond = new GuiLabel(82600);

        // defaults
        this.uniquesRow2LblFirst.setEnabled(false);
        this.uniquesRow2NmbUnitCnt.setEnabled(false);
        this.uniquesRow2LblSecond.setEnabled(false);

        // layout
        this.uniquesPanelRow2.add(this.uniquesRow2LblFirst);
        this.uniquesPanelRow2.add(this.uniquesRow2NmbUnitCnt);
        this.uniquesPanelRow2.add(this.uniquesRow2LblSecond);
        this.uniquesPanelRow2.add(new GuiLabel(0), this.uniquesPanelRow2.weight(1, 1));

        return this.uniquesPanelRow2;
    }

    /**
     * @return uniques-panel - row3
     */
    private GuiGridBagPanel getUniquesPanelRow3() {
        if (null != this.uniquesPanelRow3) {
            return this.uniquesPanelRow3;
        }

        // grid-bag-panel
        this.uniquesPanelRow3 = new GuiGridBagPanel(5);

        // maximum time screen-element
        this.uniquesRow3ChbActive = new GuiCheckBox(0);
        // Label in front of the maximum sampling time value and unit.
        this.uniquesRow3LblFirst = new GuiLabel(82609);

        this.uniquesRow3NmbMaxsampleTime = new GuiNumberIntegerField();
        // Max-time unit uses STMINGAPUNIT without UNDEF, matching the cast on save.
        this.uniquesRow3CmbMaxTimeUnit =
                new GuiComboBox(
                        getModelForComboBox(
                                STMINGAPUNIT.class,
                                unit -> !unit.equals(STMINGAPUNIT.UNDEF)));

        // defaults
        this.uniquesRow3ChbActive.setEnabled(false);
        this.uniquesRow3LblFirst.setEnabled(false);
        this.uniquesRow3NmbMaxsampleTime.setEnabled(false);
        this.uniquesRow3CmbMaxTimeUnit.setEnabled(false);

        // layout
        this.uniquesRow3ChbActive.createAddAction(GuiCheckBox.SELECT_ACTION, action -> {
            this.uniquesRow3LblFirst.setEnabled(this.uniquesRow3ChbActive.isSelected());

            this.uniquesRow3NmbMaxsampleTime.setEnabled(this.uniquesRow3ChbActive.isSelected());

            this.uniquesRow3CmbMaxTimeUnit.setEnabled(this.uniquesRow3ChbActive.isSelected());
        });
        // Checkbox first, as onCheckboxItembasedSampling's activator-first rule needs.
        this.uniquesPanelRow3.add(this.uniquesRow3ChbActive);
        this.uniquesPanelRow3.add(this.uniquesRow3LblFirst);
        this.uniquesPanelRow3.add(this.uniquesRow3NmbMaxsampleTime);
        this.uniquesPanelRow3.add(this.uniquesRow3CmbMaxTimeUnit);
        this.uniquesPanelRow3.add(new GuiLabel(0), this.uniquesPanelRow3.weight(1, 1));

        return this.uniquesPanelRow3;
    }

    /**
     * @return uniques-panel - row4, tolerance before/after in units
     */

    private GuiGridBagPanel getUniquesPanelRow4() {
        // Built once; its two counts are stored with the fixed unit UNIT.
        if (null != this.uniquesPanelRow4) {
            return this.uniquesPanelRow4;
        }

        // gridBagPanel
        this.uniquesPanelRow4 = new GuiGridBagPanel(5);

        // max frequency before/after screen-elements
        this.uniquesRow4ChbActive = new GuiCheckBox(0);
        this.uniquesRow4LblFirst = new GuiLabel(82603);
        this.uniquesRow4LblSecond = new GuiLabel(82604);
        this.uniquesRow4NmbFreqBefore = new GuiNumberIntegerField();
        // Unit caption in place of a combo, since the unit is always UNIT.
        this.uniquesRowLabelFreqBeforeUnit = new GuiLabel(82531);
        this.uniquesRow4LblThird = new GuiLabel(82605);
        this.uniquesRow4NmbFreqAfter = new GuiNumberIntegerField();
        // Second fixed caption for the after-count.
        this.uniquesRowLabelFreqAfterUnit = new GuiLabel(82531);

        // defaults
        this.uniquesRow4ChbActive.setEnabled(false);
        this.uniquesRow4LblFirst.setEnabled(false);
        this.uniquesRow4LblSecond.setEnabled(false);
        this.uniquesRow4NmbFreqBefore.setEnabled(false);
        this.uniquesRowLabelFreqBeforeUnit.setEnabled(false);
        this.uniquesRow4LblThird.setEnabled(false);
        this.uniquesRow4NmbFreqAfter.setEnabled(false);
        this.uniquesRowLabelFreqAfterUnit.setEnabled(false);

        // layout
        this.uniquesRow4ChbActive.createAddAction(GuiCheckBox.SELECT_ACTION, action -> {
            this.uniquesRow4LblFirst.setEnabled(this.uniquesRow4ChbActive.isSelected());
            this.uniquesRow4LblSecond.setEnabled(this.uniquesRow4ChbActive.isSelected());
            this.uniquesRow4NmbFreqBefore.setEnabled(this.uniquesRow4ChbActive.isSelected());
            this.uniquesRowLabelFreqBeforeUnit.setEnabled(this.uniquesRow4ChbActive.isSelected());
            this.uniquesRow4LblThird.setEnabled(this.uniquesRow4ChbActive.isSelected());
            this.uniquesRow4NmbFreqAfter.setEnabled(this.uniquesRow4ChbActive.isSelected());
            this.uniquesRowLabelFreqAfterUnit.setEnabled(this.uniquesRow4ChbActive.isSelected());
        });

        // first-row
        this.uniquesPanelRow4.add(this.uniquesRow4ChbActive);
        // Same five-column, three-row layout as the time tolerance panel, with blank cells keeping
        // the checkbox column empty on the lower rows.
        this.uniquesPanelRow4.add(this.uniquesRow4LblFirst);
        this.uniquesPanelRow4.add(new GuiLabel(0));
        this.uniquesPanelRow4.add(new GuiLabel(0));
        this.uniquesPanelRow4.add(new GuiLabel(0), this.uniquesPanelRow4.weight(1, 1));

        // second-row
        this.uniquesPanelRow4.add(new GuiLabel(0));
        // Before-row: label, count and fixed unit caption.
        this.uniquesPanelRow4.add(this.uniquesRow4LblSecond);
        this.uniquesPanelRow4.add(this.uniquesRow4NmbFreqBefore);
        this.uniquesPanelRow4.add(this.uniquesRowLabelFreqBeforeUnit);
        this.uniquesPanelRow4.add(new GuiLabel(0), this.uniquesPanelRow4.weight(1, 1));

        // third-row
        this.uniquesPanelRow4.add(new GuiLabel(0));
        this.uniquesPanelRow4.add(this.uniquesRow4LblThird);
        this.uniquesPanelRow4.add(this.uniquesRow4NmbFreqAfter);
        this.uniquesPanelRow4.add(this.uniquesRowLabelFreqAfterUnit);
        this.uniquesPanelRow4.add(new GuiLabel(0), this.uniquesPanelRow4.weight(1, 1));

        return this.uniquesPanelRow4;
    }

    /**
     * Returns a new model on each call; the order added is the order the time combo lists.
     */
    private MultiValueModel<STSTARTEVENT> getTimeStartEventModel() {
        MultiValueModel<STSTARTEVENT> timeStartEventModel = new MultiValueModel<>();

        // TIME_REFERENCE is offered only on the time side.
        timeStartEventModel.addValue(STSTARTEVENT.TIME_REFERENCE);
        timeStartEventModel.addValue(STSTARTEVENT.SHIFT_START);
        timeStartEventModel.addValue(STSTARTEVENT.DOWNTIME);
        timeStartEventModel.addValue(STSTARTEVENT.MAT_BIN_CHANGE);
        timeStartEventModel.addValue(STSTARTEVENT.MAT_CHARGE_CHANGE);
        timeStartEventModel.addValue(STSTARTEVENT.WORKORDER_CHANGE);
        timeStartEventModel.addValue(STSTARTEVENT.WORKORDER_MESH_CHANGE);

        return timeStartEventModel;
    }

    /**
     * Uniques list: the time list without TIME_REFERENCE, in the same order.
     */
    private MultiValueModel<STSTARTEVENT> getUniquesStartEventModel() {
        MultiValueModel<STSTARTEVENT> uniqueStartEventModel = new MultiValueModel<>();

        uniqueStartEventModel.addValue(STSTARTEVENT.SHIFT_START);
        uniqueStartEventModel.addValue(STSTARTEVENT.DOWNTIME);
        uniqueStartEventModel.addValue(STSTARTEVENT.MAT_BIN_CHANGE);
        uniqueStartEventModel.addValue(STSTARTEVENT.MAT_CHARGE_CHANGE);
        uniqueStartEventModel.addValue(STSTARTEVENT.WORKORDER_CHANGE);
        uniqueStartEventModel.addValue(STSTARTEVENT.WORKORDER_MESH_CHANGE);

        return uniqueStartEventModel;
    }

    /**
     * Fills a new model with the enum constants that pass the predicate, in declaration order, as
     * EnumSet iterates; every combo gets its own model instance.
     */
    private <T extends Enum<T>> MultiValueModel<T> getModelForComboBox(final Class<T> enumType, final Predicate<T> filterPredicate) {
        MultiValueModel<T> enumModel = new MultiValueModel<>();

        // For example STMINGAPUNIT filtered by unit != UNDEF yields all its other constants in
        // declaration order.
        EnumSet.allOf(enumType).stream()
                .filter(filterPredicate)
                .forEach(enumModel::addValue);

        return enumModel;
    }

    /**
     * Spike-test.
     *
     * @param args not used
     */
    public static void main(final String[] args) {
        // Manual check: active time sampling on TIME_REFERENCE with a 5-hour minimum gap and a
        // minimum count of 0, which setFieldValues shows as a selected min-gap radio and a ticked
        // min-count box.
        GloSampleInspectionDO sampleInspection = new GloSampleInspectionDO();
        sampleInspection.setStActive(true);
        sampleInspection.setStStartEvent(STSTARTEVENT.TIME_REFERENCE);
        sampleInspection.setStMinGap(5);
        sampleInspection.setStMinGapUnit(STMINGAPUNIT.HOUR);
        sampleInspection.setStMinCnt(0);

        // A null dialog makes the checkbox handlers skip all mode logic.
        TimeUniquesPanel panel =
                new TimeUniquesPanel(
                        null, sampleInspection,
                        ViewMode.EDIT,
                        SD_MODE.NORMAL);
        GuiDialog dialog = new GuiDialog();
        dialog.add(panel);
        dialog.pack();
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.setVisible(true);
    }

    /**
     * @return prepared object GloSampleInspectionDO
     */
    public GloSampleInspectionDO getGloSampleInspectionDO() {
        // A new DO is created only when none was passed in, stamped with the current person id
        // from MesContext; later calls fill and return this same instance.
        if (null == gloSampleInspectionDO) {
            gloSampleInspectionDO = new GloSampleInspectionDO();
            gloSampleInspectionDO.setUserId(MesContext.instance().getPersId());
        }

        /* ---------------------------------------------------------------------------------------------
                Time
        ----------------------------------------------------------------------------------------------*/

        gloSampleInspectionDO.setStStartEvent((STSTARTEVENT)tsECmbStartEvent.getSelectedValue());

        // Filter list and work step are written only for bin or charge change events.
        if (isBinOrChargeChange(gloSampleInspectionDO.getStStartEvent())) {
            // Filters are looked up by the current event, so a list stored under another event is
            // not saved.
            if (startEventMap.containsKey(gloSampleInspectionDO.getStStartEvent())) {
                List<GloStartEventMatFilterDO> matFilters = startEventMap.get(gloSampleInspectionDO.getStStartEvent());
                gloSampleInspectionDO.setStartEventMatFilter(matFilters);
            } else {
                gloSampleInspectionDO.setStartEventMatFilter(null);
            }

            // Blank and 0 both become null; for example 0 saves null and 12 saves 12.
            if (Objects.nonNull(tsEWorkStep.getValue())) {
                gloSampleInspectionDO.setStStartEventAsNr(tsEWorkStep.getValue() > 0 ? tsEWorkStep.getValue() : null);
            } else {
                gloSampleInspectionDO.setStStartEventAsNr(null);
            }
        }

        // Offset and unit are always written, including the forced 0 for TIME_REFERENCE.
        gloSampleInspectionDO.setStStartEventOffset(tsENmbField.getValue());
        gloSampleInspectionDO.setStStartEvtOffsUnt((STFREQAFTERUNIT)tsECmbOffsetUnit.getSelectedValue());

        // The active flag and interval values are saved whether or not time is ticked.
        gloSampleInspectionDO.setStActive(this.timeRow1ChbActive.isSelected());
        gloSampleInspectionDO.setStIntervalCnt(this.timeRow2NmbIntervalCnt.getValue());
        gloSampleInspectionDO.setStIntervallCntFact(this.timeRow2NmbIntervalCntFactor.getValue());
        gloSampleInspectionDO.setStIntervalCntUnit((STINTERVALCNTUNIT)this.timeRow2CmbIntervallCntUnit.getSelectedValue());

        // Gap and unit are cleared to null unless the min-gap radio is selected.
        if (this.timePanelMinGapRbActive.isSelected()) {
            gloSampleInspectionDO.setStMinGap(this.timePanelMinGapNmbMinSampleGap.getValue());
            gloSampleInspectionDO.setStMinGapUnit((STMINGAPUNIT)this.timePanelMinGapCmbMinSampleGapUnit.getSelectedValue());
        } else {
            gloSampleInspectionDO.setStMinGap(null);
            gloSampleInspectionDO.setStMinGapUnit(null);
        }

        // Count is null when the box is unticked; a ticked box with 0 saves 0.
        if (this.timeRow4ChbActivate.isSelected()) {
            gloSampleInspectionDO.setStMinCnt(this.timeRow4NmbMinSampleCnt.getValue());
        } else {
            gloSampleInspectionDO.setStMinCnt(null);
        }

        // Notify count is saved only while its box is ticked.
        if (this.timeRow5ChbActive.isSelected()) {
            gloSampleInspectionDO.setStNotifyCnt(this.timeRow5NmbNotifyCnt.getValue());
            gloSampleInspectionDO.setStNotifyCntUnit((STMINGAPUNIT)this.timeRow5CmbNotifyCntUnit.getSelectedValue());
        } else {
            gloSampleInspectionDO.setStNotifyCnt(null);
        }

        // All four tolerance values are cleared together when the radio is not selected.
        if (this.timePanelToleranceFrequencyRbActive.isSelected()) {
            gloSampleInspectionDO.setStFreqBefore(this.timePanelToleranceFrequencyNmbFreqBefore.getValue());
            gloSampleInspectionDO.setStFreqBeforeUnit((STMINGAPUNIT)this.timePanelToleranceFrequencyCmbFreqBeforeUnit.getSelectedValue());

            gloSampleInspectionDO.setStFreqAfter(this.timePanelToleranceFrequencyNmbFreqAfter.getValue());
            gloSampleInspectionDO.setStFreqAfterUnit((STFREQAFTERUNIT)this.timePanelToleranceFrequencyCmbFreqAfterUnit.getSelectedValue());
        } else {
            gloSampleInspectionDO.setStFreqBefore(null);
            gloSampleInspectionDO.setStFreqBeforeUnit(null);
            gloSampleInspectionDO.setStFreqAfter(null);
            gloSampleInspectionDO.setStFreqAfterUnit(null);
        }

        /* ---------------------------------------------------------------------------------------------
                Uniques
        ----------------------------------------------------------------------------------------------*/

        gloSampleInspectionDO.setSqStartEvent((STSTARTEVENT)usECmbStartEvent.getSelectedValue());

        // Written after the time part, so a matching list for the uniques event replaces the list
        // saved by the time part.
        STSTARTEVENT sqStartEvent = gloSampleInspectionDO.getSqStartEvent();
        if (isBinOrChargeChange(sqStartEvent)) {
            // A missing map entry clears the filter list unless the time branch has already
            // written it.
            if (startEventMap.containsKey(sqStartEvent)) {
                // When both sides use bin or charge events, the uniques list is the one kept.
                gloSampleInspectionDO.setStartEventMatFilter(startEventMap.get(sqStartEvent));
            } else if (!isBinOrChargeChange(gloSampleInspectionDO.getStStartEvent())) {
                gloSampleInspectionDO.setStartEventMatFilter(null);
            }

            // Same blank-or-0-to-null rule as the time work step.
            if (Objects.nonNull(usEWorkStep.getValue())) {
                gloSampleInspectionDO.setSqStartEventAsNr(usEWorkStep.getValue() > 0 ? usEWorkStep.getValue() : null);
            } else {
                gloSampleInspectionDO.setSqStartEventAsNr(null);
            }
        }

        // Uniques offset and unit are always written.
        gloSampleInspectionDO.setSqStartEventOffset(usENmbField.getValue());
        gloSampleInspectionDO.setSqStartEvtOffsUnt((STFREQAFTERUNIT)usECmbOffsetUnit.getSelectedValue());

        // Active flag and unit count are saved whether or not uniques is ticked.
        gloSampleInspectionDO.setSqActive(this.uniquesRow1ChbActive.isSelected());
        gloSampleInspectionDO.setSqUnitCnt(this.uniquesRow2NmbUnitCnt.getValue());

        // max sample time
        if (this.uniquesRow3ChbActive.isSelected()) {
            // Max time and unit are saved only while row 3 is ticked; otherwise the time is set to
            // null.
            gloSampleInspectionDO.setSqMaxTime(this.uniquesRow3NmbMaxsampleTime.getValue());
            gloSampleInspectionDO.setSqMaxTimeUnit((STMINGAPUNIT)this.uniquesRow3CmbMaxTimeUnit.getSelectedValue());
        } else {
            gloSampleInspectionDO.setSqMaxTime(null);
        }

        // max sample frequency before /after
        if (this.uniquesRow4ChbActive.isSelected()) {
            // Counts saved with the fixed unit UNIT, matching the captions shown in row 4.
            gloSampleInspectionDO.setSqFreqBefore(this.uniquesRow4NmbFreqBefore.getValue());
            gloSampleInspectionDO.setSqFreqBeforeUnit(STFREQAFTERUNIT.UNIT);

            gloSampleInspectionDO.setSqFreqAfter(this.uniquesRow4NmbFreqAfter.getValue());
            gloSampleInspectionDO.setSqFreqAfterUnit(STFREQAFTERUNIT.UNIT);

        } else {
            gloSampleInspectionDO.setSqFreqBefore(null);
            gloSampleInspectionDO.setSqFreqAfter(null);
        }

        // Returns the same mutated instance on every call.
        return gloSampleInspectionDO;
    }

    /**
     * Deactivates the time-based and the uniques-based sampling.
     */
    public void deactivateTimeAndUniques() {
        // Uses doClick so each handler runs, disabling its rows and updating the dialog mode; only
        // a ticked box is clicked, so an unticked one is not turned on.
        if (this.timeRow1ChbActive.isSelected()) {
            this.timeRow1ChbActive.doClick();
        }

        // Checked again after the first click, since that click's handler may already have changed
        // the uniques box.
        if (this.uniquesRow1ChbActive.isSelected()) {
            this.uniquesRow1ChbActive.doClick();
        }
    }

    /**
     * Last mode set by a checkbox handler, or null if none has run.
     */
    public NORMAL_SP_MODE getActualSpMode() {
        return actualSpMode;
    }

    @Override
    public void doAction(final GuiAction aAction) {
        // The parent handler runs first, then the radio-driven enabling.
        super.doAction(aAction);

        // Both radio states are read once, so each row's widgets change together.
        boolean isMinGapSelected = this.timePanelMinGapRbActive.isSelected();
        boolean isToleranceSelected = this.timePanelToleranceFrequencyRbActive.isSelected();

        // Tolerance/frequency and min gap share one button group, so at most one of them can be
        // active. Each row's fields are enabled only while its own radio button is selected.
        this.timePanelToleranceFrequencyLblFirst.setEnabled(isToleranceSelected);
        this.timePanelToleranceFrequencyLblSecond.setEnabled(isToleranceSelected);
        this.timePanelToleranceFrequencyNmbFreqBefore.setEnabled(isToleranceSelected);
        this.timePanelToleranceFrequencyCmbFreqBeforeUnit.setEnabled(isToleranceSelected);
        this.timePanelToleranceFrequencyLblThird.setEnabled(isToleranceSelected);
        this.timePanelToleranceFrequencyNmbFreqAfter.setEnabled(isToleranceSelected);
        this.timePanelToleranceFrequencyCmbFreqAfterUnit.setEnabled(isToleranceSelected);

        this.timePanelMinGapLblFirst.setEnabled(isMinGapSelected);
        this.timePanelMinGapNmbMinSampleGap.setEnabled(isMinGapSelected);
        this.timePanelMinGapCmbMinSampleGapUnit.setEnabled(isMinGapSelected);

        // Called on every action, so a change in interval count, factor, unit or gap unit
        // immediately updates the gap maximum.
        refreshMaxValidMinGap();
    }

    /**
     * A panel with layouts to set up the time-based- and uniques-based sampling.
     */
    protected TimeUniquesPanel() {
        // Builds no widgets and leaves the final fields null; only getMaxValidMinGapForInterval
        // works without them.
        super();

        this.viewMode = null;
        this.sdMode = null;
        this.mainDialog = null;
    }

    /**
     * Refresh the maximum mingap
     */
    private void refreshMaxValidMinGap() throws FieldFormatException {
        // Integer.MAX_VALUE stays the limit when the interval input cannot be read.
        int maxValidgap = Integer.MAX_VALUE;

        try {
            // getNumber on the interval fields can throw FieldFormatException for unreadable text,
            // which the catch below absorbs.
            maxValidgap = getMaxValidMinGapForInterval((STMINGAPUNIT)timePanelMinGapCmbMinSampleGapUnit.getSelectedValue(),
                    timeRow2NmbIntervalCnt.getNumber(),
                timeRow2NmbIntervalCntFactor.getNumber(),
                    (STINTERVALCNTUNIT)timeRow2CmbIntervallCntUnit.getSelectedValue());
        } catch (FieldFormatException ffe) {
            // invalid interval input: keep the unrestricted maximum
        }

        // The new limit applies to the gap field even while it is disabled.
        timePanelMinGapNmbMinSampleGap.setMaximum(maxValidgap);
        // Hands the field's own text back to accept, so the current entry is processed against the
        // new maximum.
        timePanelMinGapNmbMinSampleGap.accept(timePanelMinGapNmbMinSampleGap.getText());
    }

    /**
     * @return the maximum minimum gap for a given interval
     */
    protected int getMaxValidMinGapForInterval(final STMINGAPUNIT aMinGapUnit, final Integer aInterval, final Integer aIntervalFactor,
                                               final STINTERVALCNTUNIT aIntervalUnit) {

        // Integer.MAX_VALUE means no limit; it is returned for a null argument, a SHIFT interval
        // or an unhandled gap unit.
        int maxMinGap = Integer.MAX_VALUE;

        if (null != aMinGapUnit && null != aInterval && null != aIntervalFactor && null != aIntervalUnit
                && !aIntervalUnit.equals(STINTERVALCNTUNIT.SHIFT)) {

            // Length of one interval in minutes: the factor in the interval unit split by the
            // count.
            double intervallInMinutes = 0.0;

            switch (aIntervalUnit) {
                case MINUTE:
                    // For example factor 60 and count 4 give an interval of 15 minutes.
                    intervallInMinutes = (aIntervalFactor.doubleValue() / aInterval.doubleValue());
                    break;
                case HOUR:
                    // For example factor 1 and count 4 give 60 / 4 = 15 minutes; factor 2 and
                    // count 1 give 120 minutes.
                    intervallInMinutes = (aIntervalFactor.doubleValue() * 60.0 / aInterval.doubleValue());
                    break;
                case WEEK:
                    // One week is 10080 minutes, so factor 1 and count 2 give 5040 minutes.
                    intervallInMinutes = (aIntervalFactor.doubleValue() * 60.0 * 24.0 * 7.0 / aInterval.doubleValue());
                    break;
                default:
                    // An unhandled interval unit leaves the interval at 0, so a MINUTE or HOUR gap
                    // is limited to 0.
                    LogHandler.debug("TimesUniquesPanel.getMaxValidMinGapForInterval: Interval-Unit " + aIntervalUnit + " not handled");
                    break;
            }

            switch (aMinGapUnit) {
                case MINUTE:
                    // The gap must stay below the interval: 15 minutes allows at most 14, 120
                    // allows 119; the cast truncates, so 14.5 allows 13.
                    maxMinGap = (int)Math.max(intervallInMinutes - 1.0, 0.0);
                    break;
                case HOUR:
                    // Hours are rounded up before subtracting 1: 15 minutes gives ceil(0.25) - 1 =
                    // 0, 120 gives 1, 5040 gives 83; the result never drops below 0.
                    maxMinGap = Math.max((int)Math.ceil(intervallInMinutes / 60) - 1, 0);
                    break;
                default:
                    LogHandler.debug("TimesUniquesPanel.getMaxValidMinGapForInterval: MinGap-Unit " + aMinGapUnit + " not handled");
                    break;
            }
        }

        // A count of 0 divides to infinity, which the int cast turns into Integer.MAX_VALUE.
        return maxMinGap;
    }

    /**
     * Builds the info-dialog text: a resource caption, ": ", the sdMode text, a line break, then
     * the chosen resource message.
     */
    private ResourceString buildInfoDialogMessage(final int messageResourceId) {
        ResourceString resourceString = new ResourceString();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(resPool.getString(74379));
        stringBuilder.append(": ");
        // Relies on sdMode being set, as it is by the public constructor.
        stringBuilder.append(sdMode.toString());
        stringBuilder.append("\n");

        stringBuilder.append(resPool.getString(messageResourceId));

        // The composed text is set as the string itself rather than as a resource id.
        resourceString.setResourceString(stringBuilder.toString());

        return resourceString;
    }

    /**
     * Visibility only; enabling of these widgets is handled by the time checkbox handler and
     * view-mode disabling.
     */
    private void showHideBinChargeChangeRelatedFieldsTs(final boolean visible) {
        this.tsELblMatFilter.setVisible(visible);
        this.tsELblWorkStep.setVisible(visible);
        this.tsEWorkStep.setVisible(visible);
    }

    /**
     * Uniques counterpart of showHideBinChargeChangeRelatedFieldsTs.
     */
    private void showHideBinChargeChangeRelatedFieldsUs(final boolean visible) {
        this.usElblMatFilter.setVisible(visible);
        this.usELblWorkStep.setVisible(visible);
        this.usEWorkStep.setVisible(visible);
    }

    /**
     * True only for MAT_BIN_CHANGE and MAT_CHARGE_CHANGE, the only events with filters and a work
     * step.
     */
    private boolean isBinOrChargeChange(final STSTARTEVENT startEvent) {
        return startEvent.equals(STSTARTEVENT.MAT_BIN_CHANGE)
                || startEvent.equals(STSTARTEVENT.MAT_CHARGE_CHANGE);
    }

    /**
     * True only for values above 0; null, 0 and negative values give false.
     */
    private boolean isNumberNotNullOrZero(final Integer number) {
        return Objects.nonNull(number) && number > 0;
    }

    /**
     * Creates an icon-only filter label whose double-click edits the startEventMap entry for the
     * event selected in the given combo.
     */
    private GuiLabel createMaterialFilterLabel(final String name, final GuiComboBox startEventComboBox) {
        // Empty text, so the icon alone marks whether filters exist.
        GuiLabel label = new GuiLabel(new ResourceString(""));
        label.setName(name);
        label.setIcon(ICON_MAT_FILTER_OFF);
        label.addMouseListener(new MouseAdapter() {
            @SuppressWarnings("unchecked")
            @Override
            public void mousePressed(final MouseEvent mouseEvent) {

                // Acts only on the second press of a double-click on an enabled label; single
                // presses and disabled labels are ignored.
                if (mouseEvent.getSource() != label || mouseEvent.getClickCount() != 2 || !label.isEnabled()) {
                    return;
                }

                // The event is read at click time, so the dialog edits the list for whatever event
                // is selected at that moment.
                STSTARTEVENT startEvent = (STSTARTEVENT)startEventComboBox.getSelectedObject();
                // The dialog receives the current list, which is null when the event has none yet.
                MatFilterDialog filterDialog = new MatFilterDialog(mainDialog, viewMode,
                        startEventMap.get(startEvent));
                filterDialog.setVisible(true);

                // Cancelling or closing without OK leaves the map and icon unchanged.
                if (!filterDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                    return;
                }

                List<GloStartEventMatFilterDO> matFilters = filterDialog.getMatFilter();

                // A null or empty result removes the entry, so containsKey later reports no
                // filters and save writes null.
                if (null == matFilters || matFilters.isEmpty()) {
                    startEventMap.remove(startEvent);
                    label.setIcon(ICON_MAT_FILTER_OFF);
                } else {
                    // Replaces any earlier list for this event; the same key on the other pane
                    // sees the new list.
                    startEventMap.put(startEvent, matFilters);
                    label.setIcon(ICON_MAT_FILTER_ON);
                }
            }
        });

        return label;
    }

    /**
     * Creates an optional work-step field that accepts 0 and above.
     */
    private GuiNumberIntegerField createWorkStepField(final String name) {
        GuiNumberIntegerField workStep = new GuiNumberIntegerField(0, Integer.MAX_VALUE);
        // Not mandatory, so a blank field is accepted and saved as null.
        workStep.setMandatory(false);
        // The name lets disableAllComponents find the field by name.
        workStep.setName(name);

        // Fixes the width at 70 while keeping the field's natural height.
        Dimension numberFieldSize = new Dimension(70, (int)workStep.getPreferredSize().getHeight());
        workStep.setMaximumSize(numberFieldSize);
        workStep.setPreferredSize(numberFieldSize);

        return workStep;
    }
}
