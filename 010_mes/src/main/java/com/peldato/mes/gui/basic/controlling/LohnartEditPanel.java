/*
 * Shows, creates and edits one Lohnart record (BdeLohnartDO) in a form of six titled sub-panels
 * whose fields are built lazily by their getters. The constructor stores the record and the view
 * mode, builds the layout in initialize, then copies the record into the fields for edit and view
 * mode and disables them for view mode; new mode starts with empty fields. Item listeners on the
 * type and group combo boxes keep the group list filtered by the chosen type and enable the
 * overhead cost box only for groups whose type code is "G". The info label loads text lines
 * through ControllingService and opens InfoTxtPanel on a double click, keeping the result in
 * aInfoTextList. Callers collect the entered data through getNewLohnart or getEditedLohnart, and
 * the info lines through getInfoTextList.
 */
package com.peldato.mes.gui.basic.controlling;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTxtDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.core.pm.pfdc.domain.OverheadCostType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.controlling.CreateEditLohnartDialog.ViewMode;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.combobox.MesLohnArtTypComboBox;
import com.peldato.mes.gui.combobox.MesLohnartGrpComboBox;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;

/**
 * Each child component is created on the first call to its getter, so that getter is the single
 * place where the component is configured; every later access goes through the getter rather than
 * the field.
 */
public class LohnartEditPanel extends GuiGridBagPanel {

    private static final long serialVersionUID = -6220797181877366303L;
    private BdeLohnartDO bdeLohnart; // selected/current edit Lohnart object
    private MesLohnArtTypComboBox laTypeComboBox;
    private MesLohnartGrpComboBox laGroupComboBox;
    private GuiComboBox laMehrkostenTypeComboBox;
    private GuiTextField txtLA;
    private MesI18nTextField txtLABez;
    private GuiLabel lblInfo;
    private GuiCheckBox chbActive;

    private GuiTextField txtPpsLA;
    private GuiTextField txtPpsKA;

    private GuiTextField txtFremdLA;
    private GuiTextField txtFremdKA;

    private GuiTextField txtRBLAKA;
    private GuiTextField txtSAPLAKA;

    private GuiCheckBox chbTeamleiter;

    private GuiCheckBox chbLAFlags2;
    private GuiCheckBox chbLAFlags3;
    private GuiCheckBox chbLAFlags4;
    private GuiCheckBox chbLAFlagsErpTransfer;

    private GuiGridBagPanel flagsPanel;
    private GuiGridBagPanel mainLAPanel;
    private GuiGridBagPanel ppsPanel;
    private GuiGridBagPanel fremdPanel;
    private GuiGridBagPanel lohnKostPanel;
    private GuiGridBagPanel genehmigungsPanel;

    /**
     * Info text lines of the record: loaded in setFieldValues when the record has a positive text
     * code, replaced after each InfoTxtPanel session, and returned unchanged by getInfoTextList;
     * it stays null when nothing was loaded or edited.
     */
    private List<String> aInfoTextList;

    /**
     * Both icons must be loaded before getLblInfo first runs, because the label takes iconOff when
     * it is created and setFieldValues switches it to iconOn.
     */
    private Icon iconOff;
    private Icon iconOn;

    /**
     * Overwritten by the constructor; processInfoText and refreshOverheadTypeSelection read it
     * later to pick the info panel mode and to keep the overhead box disabled in view mode.
     */
    private ViewMode viewMode = ViewMode.MODE_VIEW;

    public LohnartEditPanel(ViewMode aViewMode, BdeLohnartDO aBdeLohnart) {
        super(2);
        bdeLohnart = aBdeLohnart;
        viewMode = aViewMode;

        // Runs before setFieldValues so the icons are loaded and all panels and fields exist when
        // values are copied into them.
        initialize();

        // fill values in various fields
        if (aViewMode == ViewMode.MODE_VIEW) {
            setFieldValues();
            enableDisableFields(false);
        }
        // Edit mode fills the fields and leaves them enabled; MODE_NEW matches neither branch and
        // keeps the components' initial state.
        if (aViewMode == ViewMode.MODE_EDIT) {
            setFieldValues();
        }

    }

    /**
     * Any Throwable while building the layout is logged, passed to MesExceptionHandler as a client
     * exception and not rethrown, so the constructor still completes with whatever panels were
     * added up to that point.
     */
    private void initialize() {
        LogHandler.debug("LohnartEditPanel.initialize()");
        try {

            // Loaded before any panel is added, because getMainLAPanel reaches getLblInfo, which
            // sets iconOff on the new label.
            iconOff = ResourcePool.getInstance().getImageIcon(67038);
            iconOn = ResourcePool.getInstance().getImageIcon(67097);

            // The main and flags panels take span(2, 1); the four panels between them take one
            // cell each and are added in the order PPS, external, wage/cost type, approval.
            add(getMainLAPanel(), weight(1, 1).span(2, 1));
            add(getPPSPanel(), weight(1, 1));
            add(getFremdPanel(), weight(1, 1));
            add(getLohnKostPanel(), weight(1, 1));
            add(getGenehmigungsPanel(), weight(1, 1));
            add(getFlagsPanel(), weight(1, 1).span(2, 1));

        } catch (Throwable th) {
            LogHandler.error("Initiaize LohnartEditPanel failed!");
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Called only with false, from the constructor in view mode. The i18n text field is also made
     * non-editable in addition to disabled. The overhead combo box can later be changed again by
     * refreshOverheadTypeSelection, which keeps it disabled while the mode is view.
     */
    private void enableDisableFields(boolean enabled) {
        getLATypeComboBox().setEnabled(enabled);
        getLAGroupComboBox().setEnabled(enabled);
        getLAMehrkostenTypeComboBox().setEnabled(enabled);
        getTxtLA().setEnabled(enabled);
        getTxtLABez().setEnabled(enabled);
        getTxtLABez().setEditable(enabled);
        getTxtPpsLA().setEnabled(enabled);
        getTxtPpsKA().setEnabled(enabled);
        getTxtFremdLA().setEnabled(enabled);
        getTxtFremdKA().setEnabled(enabled);
        getTxtRBLAKA().setEnabled(enabled);
        getTxtSAPLAKA().setEnabled(enabled);
        getChbTeamleiter().setEnabled(enabled);
        getChbLAFlags2().setEnabled(enabled);
        getChbLAFlags3().setEnabled(enabled);
        getChbLAFlags4().setEnabled(enabled);
        getChbLAFlagsErpTransfer().setEnabled(enabled);
        getLblInfo().setEnabled(enabled);
        getChbActive().setEnabled(enabled);
    }

    private void setFieldValues() {

        // With no record, nothing is copied and only an error is logged, so all fields keep their
        // initial values.
        if (bdeLohnart != null) {

            getChbActive().setSelected(bdeLohnart.isActive());

            // A text code that is null, 0 or negative leaves the label on iconOff and
            // aInfoTextList null; a code of, for example, 12 shows iconOn and loads that code's
            // lines.
            if (bdeLohnart.getTxtCode() != null && bdeLohnart.getTxtCode() > 0) {
                getLblInfo().setIcon(iconOn);
                aInfoTextList = getLohnartTxtData(bdeLohnart.getTxtCode());
            }

            // The type is selected before the group, so the type box's listener has already
            // filtered the group list and rerun refreshOverheadTypeSelection before the group is
            // chosen; with no group, the type box keeps its current selection.
            if (bdeLohnart.getLohnartGrp() != null)
                getLATypeComboBox().setSelectedValue(bdeLohnart.getLohnartGrp().getLohnartType());

            // Selecting the group fires its item listener, which enables the overhead box for type
            // code "G" and otherwise disables and clears it; the stored overhead type is set only
            // afterwards, on the next step.
            getLAGroupComboBox().setSelectedValue(bdeLohnart.getLohnartGrp());

            getTxtLA().setText(bdeLohnart.getLaKaNr());
            getTxtLABez().setText(bdeLohnart, bdeLohnart::getLaKaBez);

            getLAMehrkostenTypeComboBox().setSelectedValue(bdeLohnart.getOverheadCostType());

            getTxtPpsLA().setText(bdeLohnart.getPpsLa());
            getTxtPpsKA().setText(bdeLohnart.getPpsKa());
            getTxtFremdLA().setText(bdeLohnart.getFremdLa());
            getTxtFremdKA().setText(bdeLohnart.getFremdKa());

            getTxtRBLAKA().setText(bdeLohnart.getRbLaKa());
            getTxtSAPLAKA().setText(bdeLohnart.getSapLaKa());

            getChbTeamleiter().setSelected(bdeLohnart.isGemkoGen());

            getChbLAFlags2().setSelected(bdeLohnart.isStammkstflag());
            getChbLAFlags3().setSelected(bdeLohnart.isPraeRel());
            getChbLAFlags4().setSelected(bdeLohnart.isMasterFlag());
            getChbLAFlagsErpTransfer().setSelected(bdeLohnart.isErpTransfer());

        } else {
            LogHandler.error("Selected lohnart object = null!");
        }
    }

    /**
     * Returns the info text lines stored for the Lohnart, or null if none could be loaded.
     */
    private List<String> getLohnartTxtData(Long aLohnartTxtId) {
        // The wait cursor covers the service call; the outer finally restores the default cursor
        // on every path, including both early returns of null.
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        LogHandler.debug("LohnartEditPanel.getLohnartTxtData()");
        try {
            try {
                List<BdeLohnartTxtDO> temp = ServiceLocator.getService(ControllingService.class)
                        .getBdeLohnartTxt(MesContext.instance().getSessionContext(), aLohnartTxtId);

                // A null result from the service gives null, not an empty list; a non-null but
                // empty result gives an empty list.
                if (temp == null) {
                    return null;
                }

                List<String> ret = null;
                ret = new ArrayList<String>();
                for (BdeLohnartTxtDO txtDO : temp) {
                    ret.add(txtDO.getText());
                }
                return ret;

            } catch (Throwable th) {
                // Service failures are reported with ExceptionSource.SERVER and the method returns
                // null, so the label icon has already been set to iconOn while aInfoTextList stays
                // null.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                return null;
            }
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Creates a new Lohnart filled with the field values, or null on failure.
     */
    public BdeLohnartDO getNewLohnart() {
        // fillLohnart catches Throwable itself and returns null, so a failed fill usually reaches
        // the caller as a null return through that path rather than through this catch.
        try {
            BdeLohnartDO lohnartDO = new BdeLohnartDO();
            return fillLohnart(lohnartDO);
        } catch (Exception e) {
            LogHandler.error("Error filling new Lohnart object!");
            return null;
        }
    }

    /**
     * Fills the edited Lohnart with the field values, or returns null on failure.
     */
    public BdeLohnartDO getEditedLohnart() {
        // Unlike getNewLohnart, this writes into the record passed to the constructor and returns
        // that same instance, so the caller's object changes in place.
        if (bdeLohnart != null) {
            try {
                return fillLohnart(bdeLohnart);
            } catch (Exception e) {
                LogHandler.error("Error filling edited Lohnart object!");
                return null;
            }
        } else {
            LogHandler.error("Selected Lohnart object = null!");
            return null;
        }
    }

    /**
     * Copies context ids, group, texts, overhead type and flags into the given object in a fixed
     * order. If any step throws, the error is reported as a client exception and null is returned;
     * fields set before the failing step remain written, which for getEditedLohnart means the
     * original record is partly updated.
     */
    private BdeLohnartDO fillLohnart(BdeLohnartDO lohnartDO) throws Exception {
        try {
            lohnartDO.setClientId(MesContext.instance().getClientId());
            lohnartDO.setCompanyId(MesContext.instance().getCompanyId());
            lohnartDO.setUserId(MesContext.instance().getPersId());
            lohnartDO.setWerkId(MesContext.instance().getWerkId());

            // TODO: Validate group combobox selection?
            BdeLohnartGrpDO selectedLohnartGroup = getLAGroupComboBox().getSelectedValue();
            lohnartDO.setLohnartGrpId(selectedLohnartGroup.getId());
            lohnartDO.setLohnartGrp(selectedLohnartGroup);
            // The type and type name of the record are taken from the selected group, not from the
            // type combo box, so only the group selection decides them.
            lohnartDO.setLaKaTyp(selectedLohnartGroup.getLohnartTypeCode());
            lohnartDO.setLaKaArt(selectedLohnartGroup.getName());

            // Nr
            getTxtLA().checkString(getTxtLA().getText());
            lohnartDO.setLaKaNr(getTxtLA().getText());

            // LA Bezeichnung
            getTxtLABez().checkString(getTxtLABez().getText());
            lohnartDO.setLaKaBez(getTxtLABez().getText());

            // Mehrkosten 
            lohnartDO.setOverheadCostType((OverheadCostType) getLAMehrkostenTypeComboBox().getSelectedValue());

            lohnartDO.setActive(getChbActive().isSelected());

            getTxtPpsLA().checkString(getTxtPpsLA().getText());
            lohnartDO.setPpsLa(getTxtPpsLA().getText());

            getTxtPpsKA().checkString(getTxtPpsKA().getText());
            lohnartDO.setPpsKa(getTxtPpsKA().getText());

            getTxtFremdLA().checkString(getTxtFremdLA().getText());
            lohnartDO.setFremdLa(getTxtFremdLA().getText());

            getTxtFremdKA().checkString(getTxtFremdKA().getText());
            lohnartDO.setFremdKa(getTxtFremdKA().getText());

            getTxtRBLAKA().checkString(getTxtRBLAKA().getText());
            lohnartDO.setRbLaKa(getTxtRBLAKA().getText());

            getTxtSAPLAKA().checkString(getTxtSAPLAKA().getText());
            lohnartDO.setSapLaKa(getTxtSAPLAKA().getText());

            lohnartDO.setGemkoGen(getChbTeamleiter().isSelected());

            // Flags
            lohnartDO.setStammkstflag(getChbLAFlags2().isSelected());
            lohnartDO.setPraeRel(getChbLAFlags3().isSelected());
            lohnartDO.setMasterFlag(getChbLAFlags4().isSelected());
            lohnartDO.setErpTransfer(getChbLAFlagsErpTransfer().isSelected());

            return lohnartDO;

        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
            return null;
        }
    }

    /**
     * Main LAArt panel
     */
    public GuiGridBagPanel getMainLAPanel() {
        // Unlike the other panel getters, this one builds a new panel on every call, while the
        // combo boxes, text fields and label inside it are reused through their lazy getters;
        // initialize calls it once.
        mainLAPanel = new GuiGridBagPanel(1);
        mainLAPanel.add(new GuiLabelComponent(70322, getLATypeComboBox()), mainLAPanel.weight(1, 0));
        mainLAPanel.add(new GuiLabelComponent(94407, getLAGroupComboBox()), mainLAPanel.weight(1, 0));
        mainLAPanel.add(new GuiLabelComponent(70321, getTxtLA()), mainLAPanel.weight(1, 0));
        mainLAPanel.add(new GuiLabelComponent(70338, getTxtLABez()), mainLAPanel.weight(1, 0));
        mainLAPanel.add(new GuiLabelComponent(95453, getLAMehrkostenTypeComboBox()), mainLAPanel.weight(1, 0));
        mainLAPanel.add(new GuiLabelComponent(56932, getLblInfo()), mainLAPanel.weight(1, 0));
        mainLAPanel.add(new GuiLabelComponent(56986, getChbActive()), mainLAPanel.weight(1, 0));

        // resPool is inherited from the superclass; the same resource id 70321 also labels the
        // number field and the PPS number field.
        mainLAPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(70321)));
        return mainLAPanel;
    }

    /**
     * PPS panel
     */
    public GuiGridBagPanel getPPSPanel() {
        // Built once and cached; later calls return the same panel with the same PPS fields.
        if (ppsPanel == null) {
            ppsPanel = new GuiGridBagPanel(1);
            ppsPanel.add(new GuiLabelComponent(70321, getTxtPpsLA()), ppsPanel.weight(1, 0));
            ppsPanel.add(new GuiLabelComponent(70324, getTxtPpsKA()), ppsPanel.weight(1, 0));
            ppsPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(74339)));
        }
        return ppsPanel;
    }

    /**
     * Fremdwerke panel
     */
    public GuiGridBagPanel getFremdPanel() {
        if (fremdPanel == null) {
            fremdPanel = new GuiGridBagPanel(1);
            fremdPanel.add(new GuiLabelComponent(70321, getTxtFremdLA()), fremdPanel.weight(1, 0));
            fremdPanel.add(new GuiLabelComponent(70324, getTxtFremdKA()), fremdPanel.weight(1, 0));
            fremdPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(70349)));
        }
        return fremdPanel;
    }

    /**
     * Lohn-Kostart panel
     */
    public GuiGridBagPanel getLohnKostPanel() {
        if (lohnKostPanel == null) {
            lohnKostPanel = new GuiGridBagPanel(1);
            lohnKostPanel.add(new GuiLabelComponent(74343, getTxtRBLAKA()), lohnKostPanel.weight(1, 0));
            lohnKostPanel.add(new GuiLabelComponent(74344, getTxtSAPLAKA()), lohnKostPanel.weight(1, 0));
            lohnKostPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(70350)));
        }
        return lohnKostPanel;
    }

    /**
     * Genehmigung panel
     */
    public GuiGridBagPanel getGenehmigungsPanel() {
        if (genehmigungsPanel == null) {
            genehmigungsPanel = new GuiGridBagPanel(1);
            genehmigungsPanel.add(new GuiLabelComponent(70329, getChbTeamleiter()), genehmigungsPanel.weight(1, 0));
            genehmigungsPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(70346)));
        }
        return genehmigungsPanel;
    }

    /**
     * Flags panel
     */
    public GuiGridBagPanel getFlagsPanel() {
        if (flagsPanel == null) {
            flagsPanel = new GuiGridBagPanel(1);
            flagsPanel.add(new GuiLabelComponent(70330, getChbLAFlags2()), flagsPanel.weight(1, 0));
            flagsPanel.add(new GuiLabelComponent(70331, getChbLAFlags3()), flagsPanel.weight(1, 0));
            flagsPanel.add(new GuiLabelComponent(70333, getChbLAFlags4()), flagsPanel.weight(1, 0));
            flagsPanel.add(new GuiLabelComponent(74187, getChbLAFlagsErpTransfer()), flagsPanel.weight(1, 0));
            flagsPanel.setBorder(BorderFactory.createTitledBorder(resPool.getString(70347)));
        }
        return flagsPanel;
    }

    /**
     * Info label; its icon shows whether info text exists.
     */
    private GuiLabel getLblInfo() {
        if (lblInfo == null) {
            // The label carries no text, only an icon, so its icon is the only visible sign of
            // whether info lines exist.
            lblInfo = new GuiLabel(new ResourceString(""));
            lblInfo.setIcon(iconOff);
            // The listener reacts only to a double press on this label; see LabelMouseListener.
            lblInfo.addMouseListener(new LabelMouseListener());
        }
        return lblInfo;
    }

    /**
     * Opens the info text panel on a double click on the info label.
     */
    class LabelMouseListener implements MouseListener {
        public void mouseClicked(java.awt.event.MouseEvent e) {
        }

        public void mouseEntered(java.awt.event.MouseEvent e) {
        }

        public void mouseExited(java.awt.event.MouseEvent e) {
        }

        public void mouseReleased(java.awt.event.MouseEvent e) {
        }

        public void mousePressed(java.awt.event.MouseEvent e) {

            // The count of 2 is checked on press, so the dialog opens on the second press of a
            // double click; the source check limits it to lblInfo.
            if (e.getClickCount() == 2 && e.getSource() == lblInfo) {
                processInfoText();
            }
        }
    }

    /**
     * Maps the view mode to the info panel mode: 0 for new, 1 for edit, 2 for view and any other
     * mode. The panel's list replaces aInfoTextList, and the icon shows iconOn only when that
     * list holds at least one entry.
     */
    private void processInfoText() {
        // Starts at 2 so that any mode other than edit and new, including view, opens the info
        // panel read-only in mode 2.
        int infoViewMode = 2;
        if (viewMode == ViewMode.MODE_EDIT) {
            infoViewMode = 1;
        } else if (viewMode == ViewMode.MODE_NEW) {
            infoViewMode = 0;
        }
        InfoTxtPanel kostenstelleTextPanel = new InfoTxtPanel(infoViewMode);
        // Existing lines are passed only when at least one is present; a null or empty list opens
        // the panel without initial text.
        if (aInfoTextList != null && aInfoTextList.size() > 0) {
            kostenstelleTextPanel.setInitialMessageText(aInfoTextList);
        }
        kostenstelleTextPanel.setVisible(true);
        // The panel's list replaces the stored list even if it is null or empty, which also
        // switches the icon back to iconOff.
        aInfoTextList = kostenstelleTextPanel.getTxtList();
        getLblInfo().setIcon(aInfoTextList != null && !aInfoTextList.isEmpty() ? iconOn : iconOff);
    }

    /**
     * May return null when the record had no text code, loading failed, or the info panel returned
     * null.
     */
    public List<String> getInfoTextList() {
        return aInfoTextList;
    }

    public GuiCheckBox getChbActive() {
        if (chbActive == null) {
            chbActive = new GuiCheckBox(0);
            chbActive.setName("chbActive");
        }
        return chbActive;
    }

    public GuiCheckBox getChbLAFlags2() {
        if (chbLAFlags2 == null) {
            chbLAFlags2 = new GuiCheckBox(0);
            chbLAFlags2.setName("chbLAFlags2");
        }
        return chbLAFlags2;
    }

    public GuiCheckBox getChbLAFlags3() {
        if (chbLAFlags3 == null) {
            chbLAFlags3 = new GuiCheckBox(0);
            chbLAFlags3.setName("chbLAFlags3");
        }
        return chbLAFlags3;
    }

    public GuiCheckBox getChbLAFlags4() {
        if (chbLAFlags4 == null) {
            chbLAFlags4 = new GuiCheckBox(0);
            chbLAFlags4.setName("chbLAFlags4");
        }
        return chbLAFlags4;
    }

    public GuiCheckBox getChbLAFlagsErpTransfer() {
        if (chbLAFlagsErpTransfer == null) {
            chbLAFlagsErpTransfer = new GuiCheckBox(0);
            chbLAFlagsErpTransfer.setName("chbLAFlagsErpTransfer");
        }
        return chbLAFlagsErpTransfer;
    }

    public GuiCheckBox getChbTeamleiter() {
        if (chbTeamleiter == null) {
            chbTeamleiter = new GuiCheckBox(0);
            chbTeamleiter.setName("chbTeamleiter");
        }
        return chbTeamleiter;
    }

    private MesLohnArtTypComboBox getLATypeComboBox() {
        if (laTypeComboBox == null) {
            laTypeComboBox = new MesLohnArtTypComboBox();
            laTypeComboBox.setName("gcbLAType");
            // Any change of the type selection first updates the group filter and then
            // re-evaluates the overhead box, because the filter may change which group is
            // selected.
            laTypeComboBox.getWrappedComponent().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    refreshGroupFilterModel();
                    refreshOverheadTypeSelection();
                }
            });
        }
        return laTypeComboBox;
    }

    private MesLohnartGrpComboBox getLAGroupComboBox() {
        if (laGroupComboBox == null) {
            laGroupComboBox = new MesLohnartGrpComboBox();
            // Marks the group as required; fillLohnart still depends on a group being selected and
            // fails without one.
            laGroupComboBox.setMandatory(true);
            laGroupComboBox.setName("laGroupComboBox");

            // Changing the group reruns the "G" check, so the overhead box follows the group's
            // type code.
            laGroupComboBox.getWrappedComponent().addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    refreshOverheadTypeSelection();
                }
            });

        }
        return laGroupComboBox;
    }

    /**
     * Combo box with the overhead cost types and an empty selection.
     */
    private GuiComboBox getLAMehrkostenTypeComboBox() {
        if (laMehrkostenTypeComboBox == null) {
            MultiValueModel model = new MultiValueModel();
            // The empty entry comes first, followed by one entry per OverheadCostType constant in
            // declaration order, each shown with its toString text.
            model.addValue(SingleSelectionModel.NO_SELECTION);
            for (OverheadCostType ohCostType : OverheadCostType.values()) {
                model.addValue(new Value2StringPair(ohCostType, ohCostType.toString()));
            }
            laMehrkostenTypeComboBox = new GuiComboBox();
            laMehrkostenTypeComboBox.setModel(model);
        }
        return laMehrkostenTypeComboBox;
    }

    /**
     * Restricts the group combo box to the selected Lohnart type.
     */
    public void refreshGroupFilterModel() {
        // A selected type becomes a one-element filter array, so the group list shows only groups
        // of that type; with no type selected, all filters are removed and every group is listed
        // again.
        if (getLATypeComboBox().getSelectedValue() != null) {
            BdeLohnartTypeDO selectedType = getLATypeComboBox().getSelectedValue();
            BdeLohnartTypeDO[] filterTypes = {selectedType};
            getLAGroupComboBox().setFilter(new MesLohnartGrpComboBox.LohnartGrpFilter(filterTypes));
        }

        else {
            getLAGroupComboBox().removeAllFilters();
        }
    }

    /**
     * Enables the overhead cost type only for groups of type "G"; otherwise clears it.
     */
    private void refreshOverheadTypeSelection() {
        // In view mode the box is only disabled and its selection kept, so the stored overhead
        // type stays visible.
        if (viewMode == ViewMode.MODE_VIEW) {
            getLAMehrkostenTypeComboBox().setEnabled(false);
            return;
        }
        try {
            // Only a selected group whose type code equals "G" enables the box; a null type code
            // or any other exception while reading it falls through to the disabling path.
            if (getLAGroupComboBox().getSelectedValue() != null
                    && getLAGroupComboBox().getSelectedValue().getLohnartTypeCode().equals("G")) {
                getLAMehrkostenTypeComboBox().setEnabled(true);
                return;
            }
        } catch (Exception ex) {

        }
        // For every other group, or with no group, the box is disabled and its selection cleared,
        // so fillLohnart then writes the cleared value into the record.
        getLAMehrkostenTypeComboBox().setEnabled(false);
        getLAMehrkostenTypeComboBox().setSelectedValue(null);
    }

    public GuiTextField getTxtFremdKA() {
        if (txtFremdKA == null) {
            txtFremdKA = new GuiTextField();
            txtFremdKA.setName("txtFremdKA");
            // The external, PPS and other code fields are limited in length: 10 characters for the
            // PPS and external codes, 20 for the two cost type codes, 90 for the number and 80 for
            // the description.
            txtFremdKA.setMaxLength(10);
        }
        return txtFremdKA;
    }

    public GuiTextField getTxtFremdLA() {
        if (txtFremdLA == null) {
            txtFremdLA = new GuiTextField();
            txtFremdLA.setName("txtFremdLA");
            txtFremdLA.setMaxLength(10);
        }
        return txtFremdLA;
    }

    public GuiTextField getTxtLA() {
        if (txtLA == null) {
            txtLA = new GuiTextField();
            txtLA.setName("txtLA");
            txtLA.setMaxLength(90);
            // The number is the only mandatory text field; together with the mandatory group box
            // it marks the minimum input for a record.
            txtLA.setMandatory(true);
        }
        return txtLA;
    }

    public MesI18nTextField getTxtLABez() {
        if (txtLABez == null) {
            txtLABez = new MesI18nTextField("description");
            txtLABez.setName("txtLABez");
            txtLABez.setMaxLength(80);
        }
        return txtLABez;
    }

    public GuiTextField getTxtPpsKA() {
        if (txtPpsKA == null) {
            txtPpsKA = new GuiTextField();
            txtPpsKA.setName("txtPpsKA");
            txtPpsKA.setMaxLength(10);
        }
        return txtPpsKA;
    }

    public GuiTextField getTxtPpsLA() {
        if (txtPpsLA == null) {
            txtPpsLA = new GuiTextField();
            txtPpsLA.setName("txtPpsLA");
            txtPpsLA.setMaxLength(10);
        }
        return txtPpsLA;
    }

    public GuiTextField getTxtRBLAKA() {
        if (txtRBLAKA == null) {
            txtRBLAKA = new GuiTextField();
            txtRBLAKA.setName("txtRBLAKA");
            txtRBLAKA.setMaxLength(20);
        }
        return txtRBLAKA;
    }

    public GuiTextField getTxtSAPLAKA() {
        if (txtSAPLAKA == null) {
            txtSAPLAKA = new GuiTextField();
            txtSAPLAKA.setName("txtSAPLAKA");
            txtSAPLAKA.setMaxLength(20);
        }
        return txtSAPLAKA;
    }
}
