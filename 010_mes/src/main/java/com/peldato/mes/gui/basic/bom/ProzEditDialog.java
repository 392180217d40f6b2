package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.GuiTextArea;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmCodeData;
import com.peldato.mes.admin.domain.mig.AdmMaGrpData;
import com.peldato.mes.core.domain.entity.GloProzDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.cache.EwClientCache;
import com.peldato.resource.ResourceString;
import com.peldato.util.tool.KeyListTable;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;

/**
 * The Class ProzEditDialog.
 */
public class ProzEditDialog extends GuiDialog {

    /** The Constant serialVersionUID. */
	private static final long serialVersionUID = -2348178033606332975L;

    /** The txt enter process data. */
	protected final String TXT_ENTER_PROCESS_DATA = resPool.getString(60517);

    /** The txt usage type input. */
	protected final String TXT_USAGE_TYPE_INPUT = resPool.getString(60173);

    /** The txt machine group input. */
	protected final String TXT_MACHINE_GROUP_INPUT = resPool.getString(60273);

    /** The lb usage type. */
	JLabel lbUsageType = new JLabel();

    /** The lb machine group. */
	JLabel lbMachineGroup = new JLabel();

    /** The machine group table. */
	protected KeyListTable<Long, CodeValueMap<Long, String>> machineGroupTable;

    /** The usage type table. */
	protected HashMap<Long, Code> usageTypeTable = (HashMap<Long, Code>) EwClientCache.getInstance()
            .getCacheData(5);

    /** The process layers. */
	protected HashMap<Long, CodeValueMap<Long, ResourceString>> processLayers;

    /** The work step table. */
	protected KeyListTable<Integer, CodeValueMap<Integer, String>> workStepTable;

    /** The act select. */
	private GuiActionId actSelect = new GuiActionId(91507);

    /** The rdb org. */
	private GuiRadioButton rdbOrg;

    /** The txt name. */
	private GuiTextField txtName;

    /** The cbx usage type. */
	private GuiComboBox cbxUsageType;

    /** The cbx machine group. */
	private GuiComboBox cbxMachineGroup;

    /** The cbx process layer. */
	private GuiComboBox cbxProcessLayer;

    /** The main panel. */
	private GuiGridBagPanel mainPanel;

    /** The cbx setup. */
	private GuiCheckBox cbxSetup;

    /** The tf info txt. */
	private GuiTextArea tfInfoTxt;

    /** The txt setup position. */
	private GuiTextField txtSetupPosition;

    /** The cbx work step. */
	private GuiComboBox cbxWorkStep;

    /** The proz. */
    private GloProzDO proz;

    /** The wa nr. */
    private Long waNr;

    /** The charge nr. */
    private Long chargeNr = 0l;

    /** The wdup id. */
    private Long wdupId = null;

    /**
     * Instantiates a new proz edit dialog.
     *
     * @param owner the owner
     * @param proz the proz
     * @param waNr the wa nr
     * @param chargeNr the charge nr
     * @param wdupId the wdup id
     * @throws Throwable the throwable
     */
    public ProzEditDialog(Frame owner, GloProzDO proz, Long waNr, Long chargeNr, Long wdupId) throws Throwable {
        // Builds a modal editor over one process record. The dialog keeps the record it was given
        // and replaces it on OK with whatever the worker returns, so callers must read the result
        // back through getProz().
        super(owner);
        this.proz = proz;
        this.waNr = waNr;
        this.chargeNr = chargeNr;
        this.wdupId = wdupId;
        init();
        setModal(true);
        pack();
    }

    /**
     * Inits the.
     *
     * @throws Throwable the throwable
     */
    private void init() throws Throwable {
        // The order of steps here matters. Every combo box and field must already exist before
        // switchToProzDelta runs, because that method writes into them directly and would throw on
        // a still-null field.
        setModal(true);
        setTitleTitle(60517);
        setTitleText(TXT_ENTER_PROCESS_DATA);

        addButton(GuiButton.OK_ACTION_ID);
        addButton(GuiButton.CANCEL_ACTION_ID);

        // Each getter creates its component lazily on first call, seeded from the original record.
        // Adding them in this sequence also fixes their top-to-bottom order in the single-column
        // grid.
        getMainPanel().add(new GuiLabelComponent(61124, getRdbOrg()));
        getMainPanel().add(new GuiLabelComponent(58525, getTxtName()),
                getMainPanel().weight(1, 0));
        getMainPanel().add(new GuiLabelComponent(60173, getChbUsageType()));
        getMainPanel().add(new GuiLabelComponent(60273, getChbMachineGroup()));
        getMainPanel().add(new GuiLabelComponent(60321, getChbProcessLayer()));
        getMainPanel().add(new GuiLabelComponent(60402, getChbxSetup()));
        getMainPanel().add(new GuiLabelComponent(60119, getTfInfoTxt()));
        getMainPanel().add(new GuiLabelComponent(96550, getTxtSetupPosition()),
                getMainPanel().weight(1, 0));
        getMainPanel().add(new GuiLabelComponent(56823, getChbWorkStep()),
                getMainPanel().weight(1, 0));
        // When a delta already exists, the fields are overwritten with the delta's values and the
        // "original" radio button is cleared. The user then starts from the current effective
        // state rather than the base record.
        if (proz.getGloProzDeltaDO() != null) {
            getRdbOrg().setSelected(false);
            switchToProzDelta();
        }
        this.add(getMainPanel());
    }

    /**
     * Gets the txt name.
     *
     * @return the txt name
     */
    private GuiTextField getTxtName() {
        if (txtName == null) {
            txtName = new GuiTextField();
            txtName.setEditable(false);
            txtName.setText(proz.getKompName());
        }
        return txtName;
    }

    /**
     * Gets the txt setup position.
     *
     * @return the txt setup position
     */
    private GuiTextField getTxtSetupPosition() {
        if (txtSetupPosition == null) {
            txtSetupPosition = new GuiTextField();
            txtSetupPosition.setEditable(true);
            txtSetupPosition.setText(proz.getSetupPosition());
        }
        return txtSetupPosition;
    }

    /**
     * Gets the main panel.
     *
     * @return the main panel
     */
    private GuiGridBagPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new GuiGridBagPanel(1);
        }
        return mainPanel;
    }

    @Override
    public void doAction(GuiAction action) {
        // OK writes the field values back before disposing, so getProz() reflects the edit. Cancel
        // disposes without touching the record.
        if (action.hasActionId(new GuiActionId[] { GuiButton.OK_ACTION_ID })) {
            updateProz();
            dispose();
            super.doAction(action);
        }
        if (action.hasActionId(new GuiActionId[] { GuiButton.CANCEL_ACTION_ID })) {
            dispose();
            super.doAction(action);
        }
        // Toggling the radio button swaps all editable fields between the base record's values and
        // the delta's values. Any unsaved edits in the fields are lost.
        if (action.hasActionId(new GuiActionId[] { actSelect })) {
            // The button is editable only when a delta exists, so the else branch is only reached
            // with a non-null delta.
            if (getRdbOrg().isSelected()) {
                // set fields to orignal values
                cbxMachineGroup.setSelectedValue(machineGroupTable.get(proz.getMaGrpId()));
                cbxProcessLayer.setSelectedValue(processLayers.get(proz.getLageBg()));
                cbxSetup.setValue(proz.isRuestFlag());
                // The text area is reached through the wrapped component here, the same way the
                // other call sites set its text.
                tfInfoTxt.getWrappedComponent().setText(getTxtFromList(proz.getInfoTxt()));
                txtSetupPosition.setValue(proz.getSetupPosition());
                // TODO check this value
                cbxWorkStep.setSelectedValue(workStepTable.get(proz.getAsNr().intValue()));
            }
            else {
                switchToProzDelta();
            }
        }
    }

    /**
     * Switch to proz delta.
     */
    private void switchToProzDelta() {
        // set fields to values of prozDelta if defined
        cbxMachineGroup.setSelectedValue(machineGroupTable.get(proz.getGloProzDeltaDO().getMaGrpId()));
        // This precondition applies to the whole method: getGloProzDeltaDO() must be non-null.
        // Both callers check for that, or rely on the radio button only being editable when a
        // delta exists. A delta with a null work step number would throw when unboxed.
        cbxProcessLayer.setSelectedValue(processLayers.get(proz.getGloProzDeltaDO().getLageBg()));
        cbxSetup.setValue(proz.getGloProzDeltaDO().isRuestFlag());
        tfInfoTxt.getWrappedComponent().setText(getTxtFromList(proz.getGloProzDeltaDO().getInfoTxt()));
        txtSetupPosition.setValue(proz.getGloProzDeltaDO().getSetupPosition());
        // TODO check this value
        cbxWorkStep.setSelectedValue(workStepTable.get(proz.getGloProzDeltaDO().getAsNr().intValue()));
    }

    /**
     * Update proz.
     */
    protected void updateProz() {
        // set fields values and state of prozDO
        CodeValueMap<Long, String> maGrp = (CodeValueMap<Long, String>) cbxMachineGroup.getSelectedObject();
        // The selected objects are cast without a check. Every combo box is filled with
        // CodeValueMap entries, and the process layer values really hold ResourceString, which is
        // then used here as if it were String. Only the key of layer is read afterwards.
        CodeValueMap<Long, String> layer = (CodeValueMap<Long, String>) cbxProcessLayer.getSelectedObject();
        Boolean setup = cbxSetup.getValue();
        String txt = tfInfoTxt.getWrappedComponent().getText();
        String setupPosition = txtSetupPosition.getValue();
        CodeValueMap<Integer, String> workStep = (CodeValueMap<Integer, String>) cbxWorkStep.getSelectedObject();
        // The worker may return the same instance with its state or delta changed. The field is
        // reassigned anyway.
        proz = new ProzEditWorker().updateProz(proz, maGrp, layer, setup, txt, chargeNr, waNr, setupPosition, workStep);
    }

    /**
     * Gets the chb setup.
     *
     * @return the chb setup
     */
    protected GuiCheckBox getChbxSetup() {
        if (cbxSetup == null) {
            cbxSetup = new GuiCheckBox();
            cbxSetup.setValue(proz.isRuestFlag());
            cbxSetup.setText("");
        }
        return cbxSetup;
    }

    /**
     * Gets the proz.
     *
     * @return the proz
     */
    public GloProzDO getProz() {
        return this.proz;
    }

    /**
     * Gets the tf info txt.
     *
     * @return the tf info txt
     */
    protected GuiTextArea getTfInfoTxt() {
        if (tfInfoTxt == null) {
            tfInfoTxt = new GuiTextArea();
            tfInfoTxt.setMinimumSize(new Dimension(200, 100));
            tfInfoTxt.setPreferredSize(new Dimension(200, 100));
            tfInfoTxt.setMaximumSize(new Dimension(200, 100));
            String txt = getTxtFromList(getProz().getInfoTxt());
            tfInfoTxt.getWrappedComponent().setText(txt);
        }
        return tfInfoTxt;
    }

    /**
     * Gets the txt from list.
     *
     * @param txtList the txt list
     * @return the txt from list
     */
    private String getTxtFromList(List<String> txtList) {
        // A null list yields "" rather than null, so callers can compare the result with equals
        // without a null check. The entries are joined with no separator, so ["ab","c"] gives
        // "abc".
        if (txtList != null) {
            String txt = "";
            for (String x : txtList) {
                txt += x;
            }
            return txt;
        }
        return "";
    }

    /**
     * Gets the rdb org.
     *
     * @return the rdb org
     */
    private GuiRadioButton getRdbOrg() {
        if (rdbOrg == null) {
            rdbOrg = new GuiRadioButton(0);
            rdbOrg.createAddAction(actSelect,this);
            rdbOrg.setValue(true);
            rdbOrg.setText("");
            // Switching between original and delta values only makes sense when a delta exists, so
            // otherwise the button stays fixed on "original".
            rdbOrg.setEditable(proz.getGloProzDeltaDO() != null);
        }
        return rdbOrg;
    }

    /**
     * Gets the chb usage type.
     *
     * @return the chb usage type
     * @throws Throwable the throwable
     */
    private GuiComboBox getChbUsageType() throws Throwable {
        if (cbxUsageType == null) {
            cbxUsageType = new GuiComboBox();
            cbxUsageType.createAddAction(GuiCheckBox.SELECT_ACTION, this);
            // Entries appear in HashMap iteration order, which is not sorted. If the record's
            // usage code is not in the cache, the selection is set to null.
            cbxUsageType.setValues(usageTypeTable.values().toArray());
            Long verCode = proz.getVerCode();
            Code verCodeVal = usageTypeTable.get(verCode);
            cbxUsageType.setSelectedValue(verCodeVal);
            cbxUsageType.setEditable(false);
        }
        return cbxUsageType;
    }

    /**
     * Orders machine groups character by character by their display text.
     */
    public class MaGrpComperator implements Comparator<CodeValueMap> {
        @Override
        public int compare(CodeValueMap first, CodeValueMap second) {
            // This compares the display text by UTF-16 char values, in the same way
            // String.compareTo does. A shorter prefix sorts first, so "A 1" comes before "A 10".
            String maGrp1 = first.getValue().toString();
            String maGrp2 = second.getValue().toString();
            int len1 = maGrp1.length();
            int len2 = maGrp2.length();
            int lim = Math.min(len1, len2);
            char v1[] = maGrp1.toCharArray();
            char v2[] = maGrp2.toCharArray();
            int k = 0;
            while (k < lim) {
                char c1 = v1[k];
                char c2 = v2[k];
                if (c1 != c2) {
                    return c1 - c2;
                }
                k++;
            }
            return len1 - len2;
        }
    }

    /**
     * Gets the chb machine group.
     *
     * @return the chb machine group
     * @throws Throwable the throwable
     */
    protected GuiComboBox getChbMachineGroup() throws Throwable {
        if (cbxMachineGroup == null) {
            cbxMachineGroup = new GuiComboBox();
            cbxMachineGroup.createAddAction(GuiCheckBox.SELECT_ACTION, this);
            // The table must be stored in the field because the radio-button handler and
            // switchToProzDelta look up selections in it later.
            machineGroupTable = createMachineGroups();
            CodeValueMap<Long, String> magrp = machineGroupTable.get(proz.getMaGrpId());

            Comparator<CodeValueMap> comparator = new MaGrpComperator();

            Object[] obArray = machineGroupTable.values().toArray();
            CodeValueMap[] array = null;

            // If no machine groups are returned, array stays null and the combo box is given null
            // values.
            if (obArray.length > 0 && obArray[0] instanceof CodeValueMap) {
                array = Arrays.copyOf(obArray, obArray.length, CodeValueMap[].class);
                Arrays.sort(array, comparator);
            }

            cbxMachineGroup.setValues(array);
            cbxMachineGroup.setSelectedValue(magrp);
        }
        return cbxMachineGroup;
    }

    /**
     * Gets the chb work step.
     *
     * @return the chb work step
     * @throws Throwable the throwable
     */
    protected GuiComboBox getChbWorkStep() throws Throwable {
        if (cbxWorkStep == null) {
            cbxWorkStep = new GuiComboBox();
            cbxWorkStep.createAddAction(GuiCheckBox.SELECT_ACTION, this);
            workStepTable = getWorkSteps();
            // A null work step number on the record would throw when unboxed. A number missing
            // from the table selects null.
            int asNr = proz.getAsNr().intValue();
            CodeValueMap<Integer, String> workStep = workStepTable.get(asNr);
            Object[] obArray = workStepTable.values().toArray();
            cbxWorkStep.setValues(obArray);
            cbxWorkStep.setSelectedValue(workStep);
        }
        return cbxWorkStep;
    }

    /**
     * Gets the work steps.
     *
     * @return the work steps
     * @throws Exception the exception
     */
    private KeyListTable<Integer, CodeValueMap<Integer, String>> getWorkSteps() throws Exception {
        KeyListTable<Integer, CodeValueMap<Integer, String>> table = new KeyListTable<>();
        AdminService adminService = ServiceLocator.getService(AdminService.class);
        List<DynamicWorkplanItem> wpItems = adminService.readDynamicWorkplan(MesContext.instance().getSessionContext(), chargeNr, wdupId);
        // Key 0 with " - " is always present, so an unset work step (0) has a visible entry even
        // when the workplan is empty.
        table.put(0, new CodeValueMap<Integer, String>(0, " - "));
        for (DynamicWorkplanItem wpItem : wpItems) {
            CodeValueMap<Integer, String> cvm = new CodeValueMap<Integer, String>(wpItem.getBdeWdupPosWithBdeErpGrpRefDO().getWdupPosAsNr(),
                    wpItem.getBdeWdupPosWithBdeErpGrpRefDO().getWdupPosAsNr() + " "
                            + wpItem.getBdeWdupPosWithBdeErpGrpRefDO().getWdupPosAgBeschr());
            // Entries with the same work step number overwrite each other, so the last workplan
            // item with that number wins.
            table.put(cvm.getKey(), cvm);
        }
        return table;
    }

    /**
     * Gets the chb process layer.
     *
     * @return the chb process layer
     */
    protected GuiComboBox getChbProcessLayer() {
        if (cbxProcessLayer == null) {
            processLayers = new HashMap<Long, CodeValueMap<Long, ResourceString>>();
            // These three layer codes are fixed here and not loaded from a service. A record whose
            // layer is any other value opens with no selection.
            processLayers.put(10100l, new CodeValueMap<>(10100l, new ResourceString(73929)));
            processLayers.put(10101l, new CodeValueMap<>(10101l, new ResourceString(73930)));
            processLayers.put(10102l, new CodeValueMap<>(10102l, new ResourceString(73931)));
            cbxProcessLayer = new GuiComboBox();
            cbxProcessLayer.setValues(processLayers.values().toArray());
            cbxProcessLayer.createAddAction(GuiCheckBox.SELECT_ACTION, this);
            CodeValueMap<Long, ResourceString> layer = processLayers
                    .get(proz.getLageBg());
            cbxProcessLayer.setSelectedValue(layer);
        }
        return cbxProcessLayer;
    }

    /**
     * Creates the machine groups.
     *
     * @return the key list table
     * @throws Throwable the throwable
     */
    protected KeyListTable<Long, CodeValueMap<Long, String>> createMachineGroups() throws Throwable {
        AdmMaGrpData[] mgd = ServiceLocator.getService(AdminService.class).admGetMaGrpDataForTyp(MesContext.instance().getSessionContext(),
                MesContext.instance().getWerkId(), 'T');
        KeyListTable<Long, CodeValueMap<Long, String>> table = new KeyListTable<>();
        for (int i = 0; i < mgd.length; i++) {
            // The display text is "number name" with a single space. ProzEditWorker splits on the
            // first space to recover the number and the name, so a number that itself contains a
            // space would be split wrongly.
            CodeValueMap<Long, String> cvm = new CodeValueMap<Long, String>(mgd[i].MA_GRP_ID,
                    mgd[i].MA_GRP_NR + " " + mgd[i].getMaGrpBez(true));
            table.put(cvm.getKey(), cvm);
        }
        return table;
    }

    /**
     * Creates the code value table.
     *
     * @param codeType the code type
     * @param codes the codes
     * @return the key list table
     * @throws Throwable the throwable
     */
    protected KeyListTable<Long, CodeValueMap<Long, String>> createCodeValueTable(String codeType, long[] codes)
            throws Throwable {
        KeyListTable<Long, CodeValueMap<Long, String>> table = new KeyListTable<>();
        AdmCodeData[] entries = ServiceLocator.getService(AdminService.class).admGetCodeData4Typ(
                MesContext.instance().getSessionContext(), codeType);
        // A null array and an empty array both include every entry. Only a null array leaves out
        // the " - " entry for code 0, while a non-null array adds it.
        int codeCount = codes != null ? codes.length : 0;
        // code null should have no entry in ListboxTable
        CodeValueMap<Long, String> cvm0 = new CodeValueMap<Long, String>(0l, " - ");
        if (codes != null) {
            table.put(cvm0.getKey(), cvm0);
        }
        for (int i = 0; i < entries.length; i++) {
            // if codes are passed, only these codes should be inserted into table
            if (codeCount != 0) {
                // search for passed code
                for (int j = 0; j < codeCount; j++) {
                    // Only the first match per entry is used. Codes passed in that have no data
                    // entry are silently absent from the table.
                    if (entries[i].CODE == codes[j]) {
                        CodeValueMap<Long, String> cvm = new CodeValueMap<Long, String>(entries[i].CODE, entries[i].KURZBEZ);
                        table.put(cvm.getKey(), cvm);
                        break;
                    }
                }
            }
            else {
                // no code defined, all should be included
                CodeValueMap<Long, String> cvm = new CodeValueMap<Long, String>(entries[i].CODE, entries[i].KURZBEZ);
                table.put(cvm.getKey(), cvm);
            }
        }
        return table;
    }
}
