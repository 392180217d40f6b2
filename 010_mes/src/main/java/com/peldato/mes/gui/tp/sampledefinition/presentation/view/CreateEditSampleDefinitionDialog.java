/*
 * Modal dialog that creates, edits or displays a sample definition: head fields (name,
 * description, version, group, info text), optional switch rules between the normal, reduced and
 * tightened inspection levels, and one tab per level. The constructor reads whether transitions
 * are configured, fills the widgets from the given definition in EDIT or VIEW mode, then lays out
 * the panels. Child panels receive this dialog and can report the chosen normal sampling basis
 * through setNormalSpMode, which enables or disables the reduced and tightened tabs and the
 * transition panels. On OK, doAction checks input, fillSampleDefinition copies the widgets into a
 * definition object, and checkConsistency and checkForValidMatFilters check it before the
 * controller creates or updates it. Print builds the same object and passes it to the PDF printer.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.BdeConfigItem;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO.SAMPLEEVENT;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO.SAMPLETYPE;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionGroupDO;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STFREQAFTERUNIT;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STINTERVALCNTUNIT;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STMINGAPUNIT;
import com.peldato.mes.core.domain.entity.GloSampleInspectionDO.STSTARTEVENT;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesSampleDefinitionGroupComboBox;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionPDFPrinter;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class CreateEditSampleDefinitionDialog extends GuiDialog {

    private static final long serialVersionUID = -7086680031368257125L;

    /**
     * Sampling basis of the normal inspection level. fillSampleDefinition maps each constant to a
     * GloSampleDefinitionDO.TYP; a null value means nothing has been chosen, and it blocks both OK
     * and print.
     */
    public static enum NORMAL_SP_MODE {
        TIME_BASED,
        UNIQUES_BASED,
        EVENT_BASED;
    }

    /**
     * Identifies which inspection level a TimeUniquesPanel edits. Each constant carries a resource
     * id that is its display text, and the same ids serve as tab titles in getTabbedPane and as
     * section headers in checkConsistency.
     */
    public static enum SD_MODE {
        NORMAL(82544),
        LOW(82546),
        HIGH(82545);

        private final int resourceId;

        private SD_MODE( int aResourceId ) {
            resourceId = aResourceId;
        }

        /**
         * Looks the text up in the resource pool on every call instead of storing it, so the enum
         * holds only the id.
         */
        @Override
        public String toString() {
            return resPool.getString(resourceId);
        }

    }

    /**
     * Used as both size and preferred size in the constructor, so a later pack keeps this size.
     */
    private static final Dimension INITIAL_DIM = new Dimension(1185, 700);

    // Main-Panels

    private GuiGridBagPanel mainPanel;

    // Head-Panel
    private GuiGridBagPanel headPanel;
    private GuiTextField txtName;
    private GuiTextField txtDesc;
    private GuiNumberIntegerField nmbVersion;

    private MesSampleDefinitionGroupComboBox mesSampleDefinitionGroupComboBox;
    private GuiButton btnNewSampleDefGroup;
    /**
     * Fired by the small new-group button; doAction recognises it by comparing the action object
     * itself, not by an action id.
     */
    private final GuiAction actBtnNewSampleDefGroup = new GuiAction(new GuiActionId(73968), this);

    /**
     * Icon-only label whose icon shows whether info text exists; a double click opens the info
     * text editor.
     */
    private GuiLabel lblInfo;

    /**
     * Info text lines kept between loading in setFieldValues, editing in processInfoText and
     * writing back in fillSampleDefinition. Only a non-empty list is written to the definition.
     */
    private List<String> aInfoTextList;
    private final Icon iconOff;
    private final Icon iconOn;


    // voller Transition-Panel
    private final ViewMode mode;
    /**
     * Created lazily by getTransitionPanel. setFieldValues and setNormalSpMode call that getter so
     * the two sub-panels and the reset combo exist even when the panel is never added to the
     * dialog.
     */
    private GuiGridBagPanel transitionPanel;

    // N2V-Transition-Panel
    private TransitionPanel transitionN2VPanel;

    // N2R-Transition-Panel
    private TransitionPanel transitionN2RPanel;


    // Tab-Panel
    private GuiTabbedPane guiTabbedPane;

    // ************* Normal Tabulator Panel ***********************

    private GuiGridBagPanel normalPanel;
    /**
     * Time and quantity settings of the standard level; its inspection object becomes the
     * definition's standard inspection.
     */
    private TimeUniquesPanel normalTimeUniquesPanel;

    // Panel für Event-SPs
    private EventPanel normalEventPanel;

    // *****************************************

    // ************* Reduced Tabulator Panel ***********************

    private GuiGridBagPanel reducedPanel;
    /**
     * Reduced (low) level settings; its inspection is only stored when the normal mode is time or
     * quantity based.
     */
    private TimeUniquesPanel reducedTimeUniquesPanel;

    // *****************************************

    // ************* Tightened Tabulator Panel ***********************

    private GuiGridBagPanel tightenedPanel;
    /**
     * Tightened (high) level settings; stored under the same condition as the reduced level.
     */
    private TimeUniquesPanel tightenedTimeUniquesPanel;

    // *****************************************

    private GloSampleDefinitionDO gloSampleDefinitionDO;

    /**
     * Central state of the dialog. The constructor sets it only to EVENT_BASED, for a loaded
     * definition whose standard inspection has event handling active; otherwise it stays null
     * until setNormalSpMode assigns it.
     */
    private NORMAL_SP_MODE normalSpMode;

    /**
     * Read once in the constructor. It decides whether the transition panel and the reduced and
     * tightened tabs are shown, and whether fillSampleDefinition writes the transition fields.
     */
    private boolean isTransitionEnabled = false;


    /**
     * When ticked, the type chosen in cmbResetEvent is stored as the definition's reset sample
     * type; when unticked, null is stored.
     */
    private final GuiCheckBox chbResetSampleMode = new GuiCheckBox(93081);
    /**
     * Created inside getTransitionPanel, so it is null until that getter has run.
     */
    private GuiComboBox cmbResetEvent;

    /**
     * The order of steps matters. The transition flag and mode are set before setFieldValues,
     * which builds the head widgets and transition panel through the lazy getters. addPanels runs
     * last, so the tabbed pane sees the final normalSpMode and reuses the widgets that were
     * already filled.
     */
    public CreateEditSampleDefinitionDialog(final Component aComponent, final GloSampleDefinitionDO aGloSampleDefinitionDO, final ViewMode aMode) {
        super(aComponent);
        // Calls the overridable config check; main overrides it to return true without a server
        // lookup.
        isTransitionEnabled = this.isTransitionEnabled();
        gloSampleDefinitionDO = aGloSampleDefinitionDO;
        mode = aMode;
        setModal(true);
        setSize(INITIAL_DIM);
        setPreferredSize(INITIAL_DIM);

        // NEW mode may pass a null definition (main does), so the event check runs only when a
        // definition is given.
        if (aGloSampleDefinitionDO != null && aGloSampleDefinitionDO.getStandardInspection().isSdeActive()) {
            normalSpMode = NORMAL_SP_MODE.EVENT_BASED;
        }

        // Icons must be loaded before setFieldValues, because getLblInfo reads iconOff when it
        // first creates the label and setFieldValues may switch it to iconOn.
        iconOff = ResourcePool.getInstance().getImageIcon(67038);
        iconOn = ResourcePool.getInstance().getImageIcon(67097);
        // The title text depends on the mode; any other mode leaves the title text unset.
        if (mode.equals(ViewMode.EDIT)) {
            setTitleText(82538);
        } else if (mode.equals(ViewMode.VIEW)) {
            setTitleText(82539);
        } else if (mode.equals(ViewMode.NEW)) {
            setTitleText(82537);
        }

        setTitleTitle(82611);
        setModal(true);
        // VIEW gets only a Close button, and the other modes get OK and Cancel; Print is added for
        // every mode further down.
        if (!mode.equals(ViewMode.VIEW)) {
            addButton(GuiButton.OK_ACTION_ID);
            addButton(GuiButton.CANCEL_ACTION_ID);
        } else {
            addButton(GuiButton.CLOSE_ACTION_ID);
        }

        // VIEW shows the loaded values with the head fields locked. The version field is disabled
        // in every mode by getNmbVersion.
        if (mode.equals(ViewMode.VIEW)) {
            setFieldValues();
            getTxtName().setEnabled(false);
            getTxtDesc().setEnabled(false);
            getMesSampleDefinitionGroupComboBox().setEnabled(false);
            getBtnNewSampleDefGroup().setEnabled(false);
        }

        // EDIT keeps the name locked, so an existing definition cannot be renamed here, while
        // description and group stay editable.
        if (mode.equals(ViewMode.EDIT)) {
            setFieldValues();
            getTxtDesc().setEnabled(true);
            getTxtName().setEnabled(false);
            getMesSampleDefinitionGroupComboBox().setEnabled(true);
            getBtnNewSampleDefGroup().setEnabled(true);
        }
        addButton(GuiButton.PRINT_ACTION);
        addPanels();
    }

    /**
     * check configuration if transitions should be enabled
     *
     * @return the value
     */
    protected boolean isTransitionEnabled() {
        boolean enabled = false;
        try {
            final MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
            final BdeConfigItem configItem = configService.getBdeConfigItem(MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_1660_0);
            final String codeValue = configItem.getCodeWert();
            if (codeValue.equalsIgnoreCase("TRUE")) {
                enabled = true;

            }
        } catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return enabled;
    }

    /**
     * Single-column stack of head, optional transitions and tabs, wrapped in a scroll pane so
     * content larger than the fixed initial size can be scrolled.
     */
    private void addPanels() {
        mainPanel = new GuiGridBagPanel(1);
        mainPanel.add(getHeadPanel());
        if (isTransitionEnabled) {
            mainPanel.add(getTransitionPanel());
        }
        mainPanel.add(getTabbedPane());
        add(new JScrollPane(mainPanel));
    }

    /**
     * Precondition: gloSampleDefinitionDO is non-null, which holds because only VIEW and EDIT call
     * this. Info text is taken only for a positive text id, and a group is preselected only for a
     * positive group id.
     */
    private void setFieldValues() {
        GloSampleDefinitionDO aDO = gloSampleDefinitionDO;

        getTxtName().setValue(aDO.getName());
        getTxtDesc().setText(aDO.getDescription());
        getNmbVersion().setValue(aDO.getVersion());
        if (aDO.getSampleTxtId() != null && aDO.getSampleTxtId() > 0) {
            getLblInfo().setIcon(iconOn);
            aInfoTextList = aDO.getSampleTxt();
        }
        if (aDO.getSampleDefGroupId() != null && aDO.getSampleDefGroupId() > 0) {
            getMesSampleDefinitionGroupComboBox().setSelectedValue(aDO.getSampleDefGroupId());
        }
        // Called for its side effect of creating the transition sub-panels and cmbResetEvent;
        // their values are copied even when transitions are disabled and the panel is never shown.
        getTransitionPanel();
        // The N2V panel holds the standard-to-high switch and its way back; the N2R panel holds
        // the standard-to-low switch and its way back.
        transitionN2VPanel.setActive(aDO.isSwitchStdHighActiv());
        transitionN2VPanel.setTransitionCount(aDO.getSwitchStdHighCnt());
        transitionN2VPanel.setTransitionSpan(aDO.getSwitchStdHighSpan());
        transitionN2VPanel.setTransitionBackCount(aDO.getSwitchHighStdCnt());
        transitionN2VPanel.setTransitionBackSpan(aDO.getSwitchHighStdSpan());
        transitionN2RPanel.setActive(aDO.isSwitchLowStdActiv());
        transitionN2RPanel.setTransitionCount(aDO.getSwitchStdLowCnt());
        transitionN2RPanel.setTransitionSpan(aDO.getSwitchStdLowSpan());
        transitionN2RPanel.setTransitionBackCount(aDO.getSwitchLowStdCnt());
        transitionN2RPanel.setTransitionBackSpan(aDO.getSwitchLowStdSpan());
        // The checkbox is ticked when a reset type is stored and it is not UNDEF. The combo shows
        // the stored type, or STANDARD when none is stored, and it is enabled only while the box
        // is ticked.
        chbResetSampleMode.setSelected(aDO.getResetSampletype() != null && !aDO.getResetSampletype().equals(GloSampleDefinitionEventDO.SAMPLETYPE.UNDEF));
        cmbResetEvent.setSelectedValue(aDO.getResetSampletype() != null ? aDO.getResetSampletype() : SAMPLETYPE.STANDARD);
        cmbResetEvent.setEnabled(chbResetSampleMode.isSelected());

    }

    /**
     * Four-column grid of labelled head fields; the info label gets weight so it takes spare
     * space.
     */
    private GuiGridBagPanel getHeadPanel() {
        if (headPanel == null) {
            headPanel = new GuiGridBagPanel(4);
            headPanel.add(new GuiLabelComponent(58525, getTxtName()));
            headPanel.add(new GuiLabelComponent(68162, getTxtDesc()));
            headPanel.add(new GuiLabelComponent(56932, getLblInfo()), headPanel.weight(1, 1));
            headPanel.add(new GuiLabelComponent(81840, getNmbVersion()));
            // Nested two-column panel so the group combo stretches horizontally (weight 1,0) while
            // the button keeps its fixed 21x21 size.
            GuiGridBagPanel p = new GuiGridBagPanel(2);
            p.add(new GuiLabelComponent(getMesSampleDefinitionGroupComboBox()), p.weight(1, 0));
            p.add(getBtnNewSampleDefGroup());

            headPanel.add(p);
        }
        return headPanel;
    }

    /**
     * Built once: the two transition sub-panels side by side with a vertical separator, and below
     * them a row spanning all three columns with the reset checkbox, the reset type combo and a
     * label.
     */
    private GuiGridBagPanel getTransitionPanel() {
        if (transitionPanel == null) {
            transitionPanel = new GuiGridBagPanel(3);
            transitionPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(82574)));

            transitionN2VPanel = new TransitionPanel(resPool.getString(83544), resPool.getString(82575),
                    resPool.getString(82579), resPool.getString(82576), resPool.getString(82580), mode);

            transitionN2RPanel = new TransitionPanel(resPool.getString(83545), resPool.getString(82577),
                    resPool.getString(82580), resPool.getString(82578), resPool.getString(82579), mode);
            transitionPanel.add(transitionN2VPanel, transitionPanel.next());
            transitionPanel.add(new JSeparator(SwingConstants.VERTICAL), transitionPanel.next());
            transitionPanel.add(transitionN2RPanel, transitionPanel.next());
            // Keeps the combo's enabled state tied to the checkbox on every toggle.
            chbResetSampleMode.createAddAction(GuiCheckBox.SELECT_ACTION, new GuiActionListener() {
                @Override
                public void doAction(GuiAction action) {
                    cmbResetEvent.setEnabled(chbResetSampleMode.isSelected());
                }
            });
            JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER));
            // Offers only LOW, STANDARD and HIGH; "no reset" is expressed by the unticked
            // checkbox, which makes fillTransitionFields store null.
            cmbResetEvent = new GuiComboBox(
                    new MultiValueModel(new Object[] { GloSampleDefinitionEventDO.SAMPLETYPE.LOW, GloSampleDefinitionEventDO.SAMPLETYPE.STANDARD,
                            GloSampleDefinitionEventDO.SAMPLETYPE.HIGH }));
            cmbResetEvent.setSelectedValue(GloSampleDefinitionEventDO.SAMPLETYPE.STANDARD);
            p.add(chbResetSampleMode);
            p.add(cmbResetEvent);
            p.add(new GuiLabel(93424));
            transitionPanel.add(p, transitionPanel.span(3, 1));
            // Starting state is unticked with the combo disabled; setFieldValues overrides it
            // afterwards when a definition is loaded.
            chbResetSampleMode.setSelected(false);
            cmbResetEvent.setEnabled(false);
        }
        return transitionPanel;
    }

    /**
     * All three level panels are always built, but the reduced and tightened tabs are added only
     * when transitions are enabled, so tab indices 1 and 2 exist only then. In NEW mode each
     * TimeUniquesPanel gets a null inspection; otherwise it gets the matching level's inspection.
     */
    private GuiTabbedPane getTabbedPane() {
        if (guiTabbedPane == null) {
            guiTabbedPane = new GuiTabbedPane();

            // ************* Normal Panel ***********************
            normalPanel = new GuiGridBagPanel(1);
            if (mode.equals(ViewMode.NEW)) {
                normalTimeUniquesPanel = new TimeUniquesPanel(this, null, mode, SD_MODE.NORMAL);
            } else {
                normalTimeUniquesPanel = new TimeUniquesPanel(this, gloSampleDefinitionDO.getStandardInspection(), mode, SD_MODE.NORMAL);
            }
            normalPanel.add(normalTimeUniquesPanel, normalPanel.weight(1, 1).noInsets());
            // VIEW and EDIT copy the standard-level events into a new list, or pass null when the
            // definition has no event map; NEW passes no inspection and no events.
            if (mode.equals(ViewMode.VIEW) || mode.equals(ViewMode.EDIT)) {
                GloSampleDefinitionDO sampleDO = gloSampleDefinitionDO;
                List<GloSampleDefinitionEventDO> evtList = null;
                if (sampleDO.getStandardSampleDefinitionEvents() != null) {
                    evtList = new ArrayList<GloSampleDefinitionEventDO>(sampleDO.getStandardSampleDefinitionEvents().values());
                }
                normalEventPanel = new EventPanel(this, gloSampleDefinitionDO.getStandardInspection(), evtList, mode);
            } else {
                normalEventPanel = new EventPanel(this, null, null, mode);
            }

            normalPanel.add(normalEventPanel, normalPanel.weight(1, 1).noInsets());
            guiTabbedPane.addTab(82544, normalPanel);
            // *****************************************

            // ************* Reduced Panel ***********************
            reducedPanel = new GuiGridBagPanel(1);
            if (mode.equals(ViewMode.NEW)) {
                reducedTimeUniquesPanel = new TimeUniquesPanel(this, null, mode, SD_MODE.LOW);
            } else {
                reducedTimeUniquesPanel = new TimeUniquesPanel(this, gloSampleDefinitionDO.getLowInspection(), mode, SD_MODE.LOW);
            }
            reducedPanel.add(reducedTimeUniquesPanel, reducedPanel.weight(1, 1).noInsets());

            if (isTransitionEnabled) {
                guiTabbedPane.addTab(82546, reducedPanel);
            }
            // *****************************************

            // ************* Tightened Panel ***********************
            tightenedPanel = new GuiGridBagPanel(1);
            if (mode.equals(ViewMode.NEW)) {
                tightenedTimeUniquesPanel = new TimeUniquesPanel(this, null, mode, SD_MODE.HIGH);
            } else {
                tightenedTimeUniquesPanel = new TimeUniquesPanel(this, gloSampleDefinitionDO.getHighInspection(), mode, SD_MODE.HIGH);
            }
            tightenedPanel.add(tightenedTimeUniquesPanel, tightenedPanel.weight(1, 1).noInsets());
            if (isTransitionEnabled) {
                guiTabbedPane.addTab(82545, tightenedPanel);
            }
            // *****************************************

            normalPanel.add(new GuiLabel(0), normalPanel.weight(1, 1));
            reducedPanel.add(new GuiLabel(0), normalPanel.weight(1, 1));
            tightenedPanel.add(new GuiLabel(0), normalPanel.weight(1, 1));

            // set t/u or event SP for normal panel or event panel active
            if (normalSpMode != null && normalSpMode.equals(NORMAL_SP_MODE.EVENT_BASED)) {
                if (isTransitionEnabled) {
                    guiTabbedPane.setEnabledAt(1, false);
                    guiTabbedPane.setEnabledAt(2, false);
                }
                transitionN2RPanel.setActive(false);
                transitionN2VPanel.setActive(false);
            }
        }
        return guiTabbedPane;
    }

    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            // Marked mandatory; nothing else in this dialog checks that the name is filled.
            txtName.setMandatory(true);
        }
        return txtName;
    }

    private GuiTextField getTxtDesc() {
        if (txtDesc == null) {
            txtDesc = new GuiTextField();
        }
        return txtDesc;
    }

    private GuiNumberIntegerField getNmbVersion() {
        if (nmbVersion == null) {
            nmbVersion = new GuiNumberIntegerField();
            nmbVersion.setEnabled(false);
            // Default for a new definition; setFieldValues overwrites it with the loaded version.
            nmbVersion.setValue(1);
        }
        return nmbVersion;
    }

    private MesSampleDefinitionGroupComboBox getMesSampleDefinitionGroupComboBox() {
        if (mesSampleDefinitionGroupComboBox == null) {
            mesSampleDefinitionGroupComboBox = new MesSampleDefinitionGroupComboBox();
        }
        return mesSampleDefinitionGroupComboBox;
    }

    private GuiButton getBtnNewSampleDefGroup() {
        if (btnNewSampleDefGroup == null) {
            btnNewSampleDefGroup = new GuiButton(actBtnNewSampleDefGroup);
            btnNewSampleDefGroup.setToolTipText(61789);
            Dimension dim = new Dimension(21, 21);
            btnNewSampleDefGroup.setMargin(new Insets(0, 0, 0, 0));
            btnNewSampleDefGroup.setMinimumSize(dim);
            btnNewSampleDefGroup.setMaximumSize(dim);
            btnNewSampleDefGroup.setPreferredSize(dim);
        }
        return btnNewSampleDefGroup;
    }

    @Override
    public void doAction(GuiAction action) {
        if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
            // No sampling basis chosen yet: an info message is shown and nothing is saved.
            if (this.normalSpMode == null) {
                GuiOptionPane.showInfoDialog(this, 83001);
                return;
            } else {
                // check AVO-Reference
                for (GloSampleDefinitionEventDO o : this.normalEventPanel.getGloSampleDefinitionEventDOs()) {
                    if (o.getSampleEvent().equals(SAMPLEEVENT.MAT_BIN_CHANGE) || o.getSampleEvent().equals(SAMPLEEVENT.MAT_CHARGE_CHANGE)) {
                        if (o.getAvoReference() != null && !o.getAvoReference().isEmpty()) {
                            try {
                                o.getAvoReferenceSet();
                            } catch (NumberFormatException nfex) {
                                GuiOptionPane.showInfoDialog(this, 83001);
                                return;
                            }
                        }
                    }

                }

            }
            // fillSampleDefinition reports its own errors and returns null, in which case nothing
            // further happens; this catch covers anything thrown past it.
            GloSampleDefinitionDO sampleDefinitionDO = null;
            try {
                sampleDefinitionDO = this.fillSampleDefinition();
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
                return;
            }
            if (sampleDefinitionDO != null) {

                // Collects messages: checkConsistency adds a level header followed by that level's
                // error texts.
                final List<String> s = new ArrayList<String>();
                if (checkConsistency(sampleDefinitionDO, s)) {

                    // check, if mat filter is valid
                    boolean matFiltersValid = checkForValidMatFilters(sampleDefinitionDO);
                    if (!matFiltersValid) {
                        final GuiAction act = GuiOptionPane.showConfirmDialog(this, 84542);
                        if (!act.hasActionId(GuiButton.YES_ACTION_ID)) {
                            return;
                        }
                    }

                    // A failed create is reported and keeps the dialog open. Update failures are
                    // reported inside updateGloSampleDefinition, and the flow still reaches
                    // super.doAction.
                    if (mode.equals(ViewMode.NEW)) {
                        try {
                            createGloSampleDefintionDO(sampleDefinitionDO);
                        } catch (Exception ex) {
                            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
                            return;
                        }
                    } else if (mode.equals(ViewMode.EDIT)) {
                        updateGloSampleDefinition(sampleDefinitionDO);
                    }
                    super.doAction(action);
                } else {
                    // Validation failed: the collected messages are shown one per line in a
                    // separate modal dialog with a Close button, and this dialog stays open for
                    // correction.
                    GuiDialog dialog = new GuiDialog();
                    dialog.setTitleTitle(82622);
                    dialog.setTitleText(82623);
                    GuiTextArea txtArea = new GuiTextArea();
                    StringBuilder sb = new StringBuilder();
                    for (String string : s) {
                        sb.append(string);
                        sb.append("\n"); //$NON-NLS-1$
                    }
                    txtArea.setValue(sb.toString());
                    dialog.add(txtArea);
                    dialog.addButton(GuiButton.CLOSE_ACTION_ID);
                    dialog.setModal(true);
                    dialog.setVisible(true);
                }
            }
        } else if (action.hasActionId(GuiButton.PRINT_ACTION)) {
            try {
                printSampleDefinition();
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
            }
        } else if (action.equals(actBtnNewSampleDefGroup)) {
            // The current group selection is captured before the combo reloads. Afterwards the new
            // group is selected when the group dialog ended with OK; otherwise the previous
            // selection is restored if there was one.
            final SampleDefinitionGroupDialog dialog = new SampleDefinitionGroupDialog(this);

            dialog.pack();
            dialog.setVisible(true);

            final GloSampleDefinitionGroupDO group = getMesSampleDefinitionGroupComboBox().getSelectedValue();

            getMesSampleDefinitionGroupComboBox().doAction(new GuiAction(GuiComponent.RELOAD_ACTION));

            if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                final GloSampleDefinitionGroupDO res = dialog.getCurrentSampleDefintionGroup();
                getMesSampleDefinitionGroupComboBox().setSelectedValue(res.getId());
            } else if (group != null) {
                getMesSampleDefinitionGroupComboBox().setSelectedValue(group.getId());
            }
        } else {
            super.doAction(action);
        }
    }

    /**
     * Requires a chosen sampling basis, like OK. The built definition replaces
     * gloSampleDefinitionDO: in EDIT it is the same object, and in NEW it is a new object built on
     * each print.
     */
    private void printSampleDefinition() throws Exception {
        if (this.normalSpMode == null) {
            GuiOptionPane.showInfoDialog(this, 83001);
            return;
        }
        gloSampleDefinitionDO = fillSampleDefinition();
        if (gloSampleDefinitionDO != null) {
            SampleDefinitionPDFPrinter printer = new SampleDefinitionPDFPrinter(gloSampleDefinitionDO, isTransitionEnabled);
            printer.closeFile();
            printer.openFile();
        }
    }

    /**
     * NEW starts a fresh object with the current person and plant ids from the context; other
     * modes modify the loaded definition in place, so widget values reach the caller's object even
     * if validation later fails. Any exception is reported as a client error and the method
     * returns null.
     */
    private GloSampleDefinitionDO fillSampleDefinition() {
        GloSampleDefinitionDO sampleDefinitionDO = null;
        try {
            if (mode.equals(ViewMode.NEW)) {
                sampleDefinitionDO = new GloSampleDefinitionDO();
                sampleDefinitionDO.setUserId(MesContext.instance().getPersId());
                sampleDefinitionDO.setPlantId(MesContext.instance().getWerkId());
            } else {
                sampleDefinitionDO = gloSampleDefinitionDO;
            }
            if (this.normalSpMode != null) {
                // Mapping: UNIQUES_BASED becomes QUANTITY_BASED, TIME_BASED becomes TIME_BASED and
                // EVENT_BASED becomes EVENT_BASED.
                if (this.normalSpMode.equals(NORMAL_SP_MODE.UNIQUES_BASED)) {
                    sampleDefinitionDO.setTyp(GloSampleDefinitionDO.TYP.QUANTITY_BASED);
                } else if (this.normalSpMode.equals(NORMAL_SP_MODE.TIME_BASED)) {
                    sampleDefinitionDO.setTyp(GloSampleDefinitionDO.TYP.TIME_BASED);
                } else if (normalSpMode.equals(NORMAL_SP_MODE.EVENT_BASED)) {
                    sampleDefinitionDO.setTyp(GloSampleDefinitionDO.TYP.EVENT_BASED);
                } else {
                    sampleDefinitionDO.setTyp(GloSampleDefinitionDO.TYP.UNDEF);
                }
            }
            fillHeadFields(sampleDefinitionDO);
            if (isTransitionEnabled) {
                fillTransitionFields(sampleDefinitionDO);
            }
            // The standard inspection is always replaced. The reduced and tightened inspections
            // are replaced only for time or quantity modes; in event mode they keep whatever the
            // object already held.
            sampleDefinitionDO.setStandardInspection(normalTimeUniquesPanel.getGloSampleInspectionDO());
            if (this.normalSpMode.equals(NORMAL_SP_MODE.TIME_BASED) || this.normalSpMode.equals(NORMAL_SP_MODE.UNIQUES_BASED)) {
                sampleDefinitionDO.setLowInspection(reducedTimeUniquesPanel.getGloSampleInspectionDO());
                sampleDefinitionDO.setHighInspection(tightenedTimeUniquesPanel.getGloSampleInspectionDO());
            }
            // In event mode the standard inspection's event flag comes from the event panel, and
            // every event is forced to STANDARD sample type before it is added; in the other modes
            // the flag is cleared.
            if (normalSpMode.equals(NORMAL_SP_MODE.EVENT_BASED)) {
                sampleDefinitionDO.getStandardInspection().setSdeActive(normalEventPanel.isSampleDefinitionEventHandlingEnabled());
                for (GloSampleDefinitionEventDO o : normalEventPanel.getGloSampleDefinitionEventDOs()) {
                    o.setSampleType(SAMPLETYPE.STANDARD);
                    sampleDefinitionDO.addSampleDefinitionEvent(o);
                }
            } else {
                sampleDefinitionDO.getStandardInspection().setSdeActive(false);
            }

        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
            return null;
        }
        // An empty info list is not written, so clearing all lines leaves any earlier text on an
        // edited definition.
        if (aInfoTextList != null && aInfoTextList.size() > 0) {
            sampleDefinitionDO.setSampleTxt(aInfoTextList);
        }
        return sampleDefinitionDO;
    }

    /**
     * Copies name and description; with no group selected, the group id is set to null.
     */
    private void fillHeadFields(GloSampleDefinitionDO aGloSampleDefinitionDO) {
        aGloSampleDefinitionDO.setName(getTxtName().getValue());
        aGloSampleDefinitionDO.setDescription(getTxtDesc().getValue());
        GloSampleDefinitionGroupDO group = getMesSampleDefinitionGroupComboBox().getSelectedValue();
        if (group != null) {
            aGloSampleDefinitionDO.setSampleDefGroupId(group.getId());
        } else {
            aGloSampleDefinitionDO.setSampleDefGroupId(null);
        }
    }

    /**
     * Each direction is written as a pair only when its panel is active and the normal mode is
     * time or quantity based. Activating standard-to-high also activates high-to-standard with the
     * back count and span, and likewise for low. Otherwise both flags are false and all counts and
     * spans are 0.
     */
    private void fillTransitionFields(GloSampleDefinitionDO aGloSampleDefinitionDO) {
        if (transitionN2VPanel.isActive() && (this.normalSpMode.equals(NORMAL_SP_MODE.TIME_BASED) || this.normalSpMode.equals(NORMAL_SP_MODE.UNIQUES_BASED))) {
            aGloSampleDefinitionDO.setSwitchStdHighActiv(true);
            aGloSampleDefinitionDO.setSwitchStdHighCnt(transitionN2VPanel.getTransitionCount());
            aGloSampleDefinitionDO.setSwitchStdHighSpan(transitionN2VPanel.getTransitionSpan());
            aGloSampleDefinitionDO.setSwitchHighStdActiv(true);
            aGloSampleDefinitionDO.setSwitchHighStdCnt(transitionN2VPanel.getTransitionBackCount());
            aGloSampleDefinitionDO.setSwitchHighStdSpan(transitionN2VPanel.getTransitionBackSpan());
        } else {
            aGloSampleDefinitionDO.setSwitchStdHighActiv(false);
            aGloSampleDefinitionDO.setSwitchHighStdActiv(false);
            aGloSampleDefinitionDO.setSwitchStdHighCnt(0);
            aGloSampleDefinitionDO.setSwitchStdHighSpan(0);
            aGloSampleDefinitionDO.setSwitchHighStdCnt(0);
            aGloSampleDefinitionDO.setSwitchHighStdSpan(0);
        }
        if (transitionN2RPanel.isActive() && (this.normalSpMode.equals(NORMAL_SP_MODE.TIME_BASED) || this.normalSpMode.equals(NORMAL_SP_MODE.UNIQUES_BASED))) {
            aGloSampleDefinitionDO.setSwitchStdLowActiv(true);
            aGloSampleDefinitionDO.setSwitchStdLowCnt(transitionN2RPanel.getTransitionCount());
            aGloSampleDefinitionDO.setSwitchStdLowSpan(transitionN2RPanel.getTransitionSpan());
            aGloSampleDefinitionDO.setSwitchLowStdActiv(true);
            aGloSampleDefinitionDO.setSwitchLowStdCnt(transitionN2RPanel.getTransitionBackCount());
            aGloSampleDefinitionDO.setSwitchLowStdSpan(transitionN2RPanel.getTransitionBackSpan());
        } else {
            aGloSampleDefinitionDO.setSwitchStdLowActiv(false);
            aGloSampleDefinitionDO.setSwitchLowStdActiv(false);
            aGloSampleDefinitionDO.setSwitchStdLowCnt(0);
            aGloSampleDefinitionDO.setSwitchStdLowSpan(0);
            aGloSampleDefinitionDO.setSwitchLowStdCnt(0);
            aGloSampleDefinitionDO.setSwitchLowStdSpan(0);
        }
        // The reset type comes from the combo only while the checkbox is ticked; otherwise null is
        // stored.
        if (this.chbResetSampleMode.isSelected()) {
            aGloSampleDefinitionDO.setResetSampletype((SAMPLETYPE) this.cmbResetEvent.getSelectedValue());
        }
        else {
            aGloSampleDefinitionDO.setResetSampletype(null);
        }
    }

    /**
     * Failures are reported as server errors and not rethrown, so the caller continues as if the
     * update had succeeded.
     */
    private void updateGloSampleDefinition(GloSampleDefinitionDO aGloSampleDefinitionDO) {
        try {
            SampleDefinitionController.getInstance().updateSampleDefinition(aGloSampleDefinitionDO);
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
    }

    /**
     * Unlike the update, failures propagate so doAction can abort and keep the dialog open.
     */
    private void createGloSampleDefintionDO(GloSampleDefinitionDO aGloSampleDefinitionDO) throws Exception {
        SampleDefinitionController.getInstance().createSampleDefinition(aGloSampleDefinitionDO);
    }

    /**
     * Empty text and the off icon; the mouse listener added here opens the info text editor on
     * double click.
     */
    private GuiLabel getLblInfo() {
        if (lblInfo == null) {
            lblInfo = new GuiLabel(new ResourceString(""));
            lblInfo.setIcon(iconOff);
            lblInfo.addMouseListener(new LabelMouseListener());
        }
        return lblInfo;
    }

    /**
     * Reacts on the second press of a double click, and only when the press came from the info
     * label.
     */
    class LabelMouseListener extends MouseAdapter {

        @Override
        public void mousePressed(final MouseEvent e) {
            if (e.getClickCount() == 2) {
                if (e.getSource() == lblInfo) {
                    processInfoText();
                }
            }
        }

    }

    /**
     * Maps the mode to the editor's view code: NEW 0, EDIT 1, VIEW 2, and -1 for any other mode.
     * The current lines are preloaded, and after the editor's setVisible call its list replaces
     * aInfoTextList. The icon switches to on only for a non-empty list; an empty result leaves it
     * as it was.
     */
    private void processInfoText() {
        int viewM = -1;
        if (mode.equals(ViewMode.NEW)) {
            viewM = 0;
        } else if (mode.equals(ViewMode.EDIT)) {
            viewM = 1;
        } else if (mode.equals(ViewMode.VIEW)) {
            viewM = 2;
        }

        InfoTxtPanel snrPoolTxtPanel = new InfoTxtPanel(this, viewM);

        if (aInfoTextList != null && aInfoTextList.size() > 0) {
            snrPoolTxtPanel.setInitialMessageText(aInfoTextList);
        }

        snrPoolTxtPanel.setVisible(true);
        aInfoTextList = snrPoolTxtPanel.getTxtList();

        if (aInfoTextList != null && aInfoTextList.size() > 0) {
            getLblInfo().setIcon(iconOn);
        }
    }

    /**
     * Transition rules are checked first, and a failure there skips all level checks. Each level
     * with active time sampling adds its header and runs both time checks; the delay check runs
     * even when the slice check failed, so both messages can appear. A failed level skips the
     * following levels.
     */
    private boolean checkConsistency(GloSampleDefinitionDO aGloSampleDefinitionDO, List<String> s) {
        boolean check = true;
        check = checkTransitionValidity(aGloSampleDefinitionDO, s);
        if (check && aGloSampleDefinitionDO.getStandardInspection() != null && aGloSampleDefinitionDO.getStandardInspection().isStActive()) {
            s.add(resPool.getString(82544));
            check = checkTimeBasedConsistency(aGloSampleDefinitionDO.getStandardInspection(), s);
            check = checkTimeBasedDelayConsistency(aGloSampleDefinitionDO.getStandardInspection(), s) && check;
        }
        if (check && aGloSampleDefinitionDO.getLowInspection() != null && aGloSampleDefinitionDO.getLowInspection().isStActive()) {
            s.add(resPool.getString(82546));
            check = checkTimeBasedConsistency(aGloSampleDefinitionDO.getLowInspection(), s);
            check = checkTimeBasedDelayConsistency(aGloSampleDefinitionDO.getLowInspection(), s) && check;

        }
        if (check && aGloSampleDefinitionDO.getHighInspection() != null && aGloSampleDefinitionDO.getHighInspection().isStActive()) {
            s.add(resPool.getString(82545));
            check = checkTimeBasedConsistency(aGloSampleDefinitionDO.getHighInspection(), s);
            check = checkTimeBasedDelayConsistency(aGloSampleDefinitionDO.getHighInspection(), s) && check;
        }
        return check;
    }

    /**
     * A two-way switch to a level requires that level's inspection to have event, quantity or time
     * sampling active; otherwise a message is added and false is returned. The high check runs
     * before the low check, and the first failure ends the method.
     */
    private boolean checkTransitionValidity(GloSampleDefinitionDO aGloSampleDefinitionDO, List<String> s) {
        if (aGloSampleDefinitionDO.isSwitchStdHighActiv() && aGloSampleDefinitionDO.isSwitchHighStdActiv() && !aGloSampleDefinitionDO.getHighInspection().isSdeActive() &&
                !aGloSampleDefinitionDO.getHighInspection().isSqActive() &&
                !aGloSampleDefinitionDO.getHighInspection().isStActive()) {
            s.add(resPool.getString(83089));
            return false;
        }
        if (aGloSampleDefinitionDO.isSwitchStdLowActiv() && aGloSampleDefinitionDO.isSwitchLowStdActiv() && !aGloSampleDefinitionDO.getLowInspection().isSdeActive() &&
                !aGloSampleDefinitionDO.getLowInspection().isSqActive() && !aGloSampleDefinitionDO.getLowInspection().isStActive()) {
            s.add(resPool.getString(83090));
            return false;
        }
        return true;
    }

    /**
     * Applies only when interval count and minimum gap are both positive. The count is divided by
     * the factor (not for SHIFT, and not when the factor is null or not positive) to get slices
     * per unit, and the slice length is the unit's seconds divided by that. Example: 4 per HOUR
     * with factor 2 gives 2 slices, so 1800 s; a 40 MINUTE gap is 2400 s, which is longer, so the
     * check fails. Gap units other than HOUR and MINUTE count as 0 s.
     */
    private boolean checkTimeBasedConsistency(GloSampleInspectionDO aGloSampleInspectionDO, List<String> s) {
        if (aGloSampleInspectionDO.getStIntervalCnt() != null && aGloSampleInspectionDO.getStIntervalCnt() > 0 &&
                aGloSampleInspectionDO.getStMinGap() != null && aGloSampleInspectionDO.getStMinGap() > 0) {
            STINTERVALCNTUNIT aStIntervalCntUnit = aGloSampleInspectionDO.getStIntervalCntUnit();
            int aStIntervalCnt = aGloSampleInspectionDO.getStIntervalCnt();
            Integer aStIntervallCntFact = aGloSampleInspectionDO.getStIntervallCntFact();
            double aNumberOfTimeSlices = aStIntervalCnt;
            double sliceInSeconds = 0;
            if (!aStIntervalCntUnit.equals(STINTERVALCNTUNIT.SHIFT) && (aStIntervallCntFact != null) && aStIntervallCntFact > 0) {
                aNumberOfTimeSlices = aNumberOfTimeSlices / aStIntervallCntFact;
            }
            switch (aStIntervalCntUnit) {
                case MINUTE:
                    sliceInSeconds = 60 / aNumberOfTimeSlices;
                    break;
                case HOUR:
                    sliceInSeconds = 60 * 60 / aNumberOfTimeSlices;
                    break;
                case WEEK:
                    sliceInSeconds = 60 * 60 * 24 * 7 / aNumberOfTimeSlices;
                    break;
                case SHIFT:
                    sliceInSeconds = 60 * 60 * 8 / aNumberOfTimeSlices;
                    break;
                default:
                    // Any interval unit other than these four throws IllegalArgumentException to
                    // the caller.
                    throw new IllegalArgumentException("TimeBasedSampleUtility.getNextRequiredTestDate:Unable to calculate for unknown STINTERVALCNTUNIT " +
                            aStIntervalCntUnit.name()); //$NON-NLS-1$
            }
            int minGap = aGloSampleInspectionDO.getStMinGap();
            STMINGAPUNIT minGapUnit = aGloSampleInspectionDO.getStMinGapUnit();
            long minGapseconds = 0;
            if (minGapUnit.equals(STMINGAPUNIT.HOUR)) {
                minGapseconds = minGap * 60 * 60;
            } else if (minGapUnit.equals(STMINGAPUNIT.MINUTE)) {
                minGapseconds = minGap * 60;
            }

            if (minGapseconds > sliceInSeconds) {
                s.add(resPool.getString(82621));
                return false;
            }
        }
        return true;
    }

    /**
     * Applies only when the start offset and the interval count are both positive; the factor is
     * unboxed here, so it must be non-null. The maximum delay is the factor times the unit's
     * seconds, and the offset in hours or minutes must stay strictly below it. Example: factor 1
     * HOUR gives 3600 s; an offset of 60 MINUTE is 3600 s and fails, while 59 minutes passes.
     * Other offset units count as 0 s.
     */
    private boolean checkTimeBasedDelayConsistency(GloSampleInspectionDO aGloSampleInspectionDO, List<String> s) {
        if (aGloSampleInspectionDO.getStStartEventOffset() != null && aGloSampleInspectionDO.getStStartEventOffset() > 0 &&
                aGloSampleInspectionDO.getStIntervalCnt() != null && aGloSampleInspectionDO.getStIntervalCnt() > 0) {
            STINTERVALCNTUNIT aStIntervalCntUnit = aGloSampleInspectionDO.getStIntervalCntUnit();
            Integer aStIntervallCntFact = aGloSampleInspectionDO.getStIntervallCntFact();
            long maxDelaySeconds;
            switch (aStIntervalCntUnit) {
                case MINUTE:
                    maxDelaySeconds = aStIntervallCntFact.intValue() * 60;
                    break;
                case HOUR:
                    maxDelaySeconds = aStIntervallCntFact.intValue() * 60 * 60;
                    break;
                case WEEK:
                    maxDelaySeconds = aStIntervallCntFact.intValue() * 60 * 60 * 24 * 7;
                    break;
                case SHIFT:
                    maxDelaySeconds = aStIntervallCntFact.intValue() * 8 * 60 * 60;
                    break;
                default:
                    throw new IllegalArgumentException("TimeBasedSampleUtility.getNextRequiredTestDate:Unable to calculate for unknown STINTERVALCNTUNIT " +//$NON-NLS-1$
                            aStIntervalCntUnit.name()); //$NON-NLS-1$
            }
            STFREQAFTERUNIT stStartEvent = aGloSampleInspectionDO.getStStartEvtOffsUnt();
            int aStStartEventOffset = aGloSampleInspectionDO.getStStartEventOffset();
            long minDelaySeconds = 0;
            switch (stStartEvent) {
                case HOUR:
                    minDelaySeconds = aStStartEventOffset * 60 * 60;
                    break;
                case MINUTE:
                    minDelaySeconds = aStStartEventOffset * 60;
                    break;
                default:
                    break;
            }
            if (minDelaySeconds >= maxDelaySeconds) {
                s.add(resPool.getString(82996));
                return false;
            }
        }
        return true;
    }

    /**
     * Changes to EVENT_BASED, from event mode to a time or quantity mode, and to null out of a
     * time or quantity mode also switch the tabs and transition panels, and each returns at once.
     * A first value or a switch between time and quantity just stores the new mode. Any other
     * combination leaves the mode unchanged. Only these last paths then reset the reduced and
     * tightened panels.
     */
    public void setNormalSpMode(NORMAL_SP_MODE aNormalSpMode) {
        // Creates the transition sub-panels if they do not exist yet.
        getTransitionPanel();
        if ((aNormalSpMode != null) && aNormalSpMode.equals(NORMAL_SP_MODE.EVENT_BASED)) {
            normalSpMode = aNormalSpMode;
            // More than two tabs means the reduced and tightened tabs exist, which happens only
            // when transitions are enabled.
            if (getTabbedPane().getTabCount() > 2) {
                getTabbedPane().setEnabledAt(1, false);
                getTabbedPane().setEnabledAt(2, false);
            }
            transitionN2RPanel.setActive(false);
            transitionN2VPanel.setActive(false);
            // Event mode clears the normal level's time and quantity settings, so only one
            // sampling basis stays active there.
            normalTimeUniquesPanel.deactivateTimeAndUniques();
            return;
        } else if ((aNormalSpMode == null) && (normalSpMode != null) && !normalSpMode.equals(NORMAL_SP_MODE.EVENT_BASED)) {
            normalSpMode = aNormalSpMode;
            if (getTabbedPane().getTabCount() > 2) {
                getTabbedPane().setEnabledAt(1, true);
                getTabbedPane().setEnabledAt(2, true);
            }
            // Leaving event mode reactivates the transition panels except in VIEW mode.
            transitionN2RPanel.setActive(!mode.equals(ViewMode.VIEW));
            transitionN2VPanel.setActive(!mode.equals(ViewMode.VIEW));
            return;
        }

        else if ((aNormalSpMode != null) && (normalSpMode != null) && normalSpMode.equals(NORMAL_SP_MODE.EVENT_BASED) && !aNormalSpMode.equals(NORMAL_SP_MODE.EVENT_BASED)) {

            normalSpMode = aNormalSpMode;
            if (getTabbedPane().getTabCount() > 2) {
                getTabbedPane().setEnabledAt(1, true);
                getTabbedPane().setEnabledAt(2, true);
            }
            transitionN2RPanel.setActive(!mode.equals(ViewMode.VIEW));
            transitionN2VPanel.setActive(!mode.equals(ViewMode.VIEW));

            // The event panel exists once the tabbed pane is built; unticking its active box ends
            // event handling for the normal level.
            if (normalEventPanel != null) {
                if (normalEventPanel.getChbActive().isSelected()) {
                    normalEventPanel.getChbActive().setSelected(false);
                }
            }
            return;
        }

        else if ((normalSpMode == null) && (aNormalSpMode != null)) {
            normalSpMode = aNormalSpMode;
        } else if ((normalSpMode != null) && normalSpMode.equals(NORMAL_SP_MODE.UNIQUES_BASED) && (aNormalSpMode != null) && aNormalSpMode.equals(NORMAL_SP_MODE.TIME_BASED)) {
            normalSpMode = aNormalSpMode;
        } else if ((normalSpMode != null) && normalSpMode.equals(NORMAL_SP_MODE.TIME_BASED) && (aNormalSpMode != null) && aNormalSpMode.equals(NORMAL_SP_MODE.UNIQUES_BASED)) {
            normalSpMode = aNormalSpMode;
        }

        resetLowPanel();
        resetHighPanel();
    }

    /**
     * The reduced level's time and quantity settings are cleared whenever its basis differs from
     * the normal mode, so the levels share one basis.
     */
    private void resetLowPanel() {
        if (reducedTimeUniquesPanel != null && !normalSpMode.equals(reducedTimeUniquesPanel.getActualSpMode())) {
            reducedTimeUniquesPanel.deactivateTimeAndUniques();
        }
    }

    /**
     * Same rule as resetLowPanel, applied to the tightened level.
     */
    private void resetHighPanel() {
        if (tightenedTimeUniquesPanel != null && !normalSpMode.equals(tightenedTimeUniquesPanel.getActualSpMode())) {
            tightenedTimeUniquesPanel.deactivateTimeAndUniques();
        }
    }

    public NORMAL_SP_MODE getNormalSpMode() {
        return normalSpMode;
    }

    /**
     * Opens the dialog on its own in NEW mode, with transitions forced on by overriding the config
     * lookup and disposal on close.
     */
    public static void main(String[] args) {
        CreateEditSampleDefinitionDialog d = new CreateEditSampleDefinitionDialog(null, null, ViewMode.NEW) {
            private static final long serialVersionUID = 6258663955842151595L;

            @Override
            protected boolean isTransitionEnabled() {
                return true;
            }
        };
        d.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
        d.pack();
        d.setVisible(true);
    }

    /**
     * For each level (the standard one must exist, the low and high ones may be null), quantity or
     * time sampling that starts on a material bin or charge change needs a non-empty start event
     * material filter. The first level that lacks one makes the method return false, and doAction
     * then asks for confirmation.
     */
    private boolean checkForValidMatFilters(GloSampleDefinitionDO aSampleDefinition) {
        GloSampleInspectionDO insp = aSampleDefinition.getStandardInspection();
        // check standard SP first
        if (insp.isSqActive()) {
            if (insp.getSqStartEvent().equals(STSTARTEVENT.MAT_BIN_CHANGE) || insp.getSqStartEvent().equals(STSTARTEVENT.MAT_CHARGE_CHANGE)) {
                // inspection start event is material dependent, check if
                // material-filter is filled
                if (insp.getStartEventMatFilter() == null || insp.getStartEventMatFilter().isEmpty()) {
                    return false;
                }
            }
        }
        if (insp.isStActive()) {
            if (insp.getStStartEvent().equals(STSTARTEVENT.MAT_BIN_CHANGE) || insp.getStStartEvent().equals(STSTARTEVENT.MAT_CHARGE_CHANGE)) {
                // inspection start event is material dependent, check if
                // material-filter is filled
                if (insp.getStartEventMatFilter() == null || insp.getStartEventMatFilter().isEmpty()) {
                    return false;
                }
            }
        }
        // ok, normal SP is valid, check now low SP

        insp = (aSampleDefinition.getLowInspection());
        if (insp != null && insp.isSqActive()) {
            if (insp.getSqStartEvent().equals(STSTARTEVENT.MAT_BIN_CHANGE) || insp.getSqStartEvent().equals(STSTARTEVENT.MAT_CHARGE_CHANGE)) {
                // inspection start event is material dependent, check if
                // material-filter is filled
                if (insp.getStartEventMatFilter() == null || insp.getStartEventMatFilter().isEmpty()) {
                    return false;
                }
            }
        }
        if (insp != null && insp.isStActive()) {
            if (insp.getStStartEvent().equals(STSTARTEVENT.MAT_BIN_CHANGE) || insp.getStStartEvent().equals(STSTARTEVENT.MAT_CHARGE_CHANGE)) {
                // inspection start event is material dependent, check if
                // material-filter is filled
                if (insp.getStartEventMatFilter() == null || insp.getStartEventMatFilter().isEmpty()) {
                    return false;
                }
            }
        }
        // ok, now the high SP
        insp = (aSampleDefinition.getHighInspection());
        if (insp != null && insp.isSqActive()) {
            if (insp.getSqStartEvent().equals(STSTARTEVENT.MAT_BIN_CHANGE) || insp.getSqStartEvent().equals(STSTARTEVENT.MAT_CHARGE_CHANGE)) {
                // inspection start event is material dependent, check if
                // material-filter is filled
                if (insp.getStartEventMatFilter() == null || insp.getStartEventMatFilter().isEmpty()) {
                    return false;
                }
            }
        }
        if (insp != null && insp.isStActive()) {
            if (insp.getStStartEvent().equals(STSTARTEVENT.MAT_BIN_CHANGE) || insp.getStStartEvent().equals(STSTARTEVENT.MAT_CHARGE_CHANGE)) {
                // inspection start event is material dependent, check if
                // material-filter is filled
                if (insp.getStartEventMatFilter() == null || insp.getStartEventMatFilter().isEmpty()) {
                    return false;
                }
            }
        }

        return true;
    }
}
