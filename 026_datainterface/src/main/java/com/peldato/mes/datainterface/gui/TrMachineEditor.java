/*
 * Swing form that shows one TrMachine and its SMT settings as text fields, checkboxes and two
 * combo boxes, and writes the edits back. setValue loads a machine and keeps a reference to it.
 * getValue then either updates that same object in place or, when none was loaded, builds a new
 * TrMachine from the widgets and the line settings given through setSmtLineSettings, and keeps
 * that one. Three checkboxes each gate an optional value: process failure type, BOM check failure
 * type and BOM check state. Their click handlers enable the matching widget and either restore the
 * machine's stored value or reset it to an empty string or PASS.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.smt.InterlockingMechanism;
import com.peldato.mes.datainterface.data.smt.LineSettings;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.data.smt.TrSettings;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * Panel that edits one TrMachine and its SMT settings. Without setValue, the checkbox handlers
 * have no saved values to restore and start from empty fields.
 */
public class TrMachineEditor extends JPanel {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 6290812886145941179L;

    /**
     * Machine being edited; null until setValue or the first successful getValue. It chooses the
     * getValue branch and is where the checkbox handlers read the values they restore.
     */
    private TrMachine trMachine;

    /**
     * Interlocking choices as InterlockingMechanism objects; OFF is added first, and
     * DefaultComboBoxModel selects the first element added, so OFF is the initial selection.
     */
    private DefaultComboBoxModel interlockingModel = new DefaultComboBoxModel();
    /**
     * Fixed BOM check states as plain strings; PASS is added first, so it is the initial selection
     * and also the value that means no state change.
     */
    private DefaultComboBoxModel statusModel;
    /**
     * Read only when getValue builds a new machine; stays null unless setSmtLineSettings is
     * called.
     */
    private LineSettings smtLineSettings;

    private JCheckBox cbAssignSerialNumbers;
    private JCheckBox cbBomcheck;
    private JCheckBox cbBookBomCheckFailure;
    private JCheckBox cbBookProcessFailure;
    private JCheckBox cbBookSerialNumbers;
    private JCheckBox cbChangeStatusBomCheckFailure;
    private JCheckBox cbEquipmentErrorReporting;
    private JCheckBox cbEquipmentQuantityReporting;
    private JCheckBox cbBomCheckFailureSlip;
    private JCheckBox cbPreBomCheck;
    private JCheckBox cbRejectComponents;
    private JComboBox cbbBomCheckFailureStatus;
    private JComboBox cbbInterlocking;
    /**
     * Holds the effective BOM check failure type: it is emptied and disabled while its checkbox is
     * unticked.
     */
    private JTextField tfBomCheckFailureType;
    private JTextField tfLanePattern;
    private JTextField tfLinePattern;
    private JTextField tfMachineName;
    private JTextField tfMachinePattern;
    private JTextField tfModulePattern;
    private JTextField tfProcessFailure;

    /**
     * Creates a new instance of TrMachineEditor
     */
    public TrMachineEditor() {
        // Filled before initComponents attaches the models to the combo boxes, so the boxes start
        // with OFF and PASS selected.
        interlockingModel.addElement(InterlockingMechanism.OFF);
        interlockingModel.addElement(InterlockingMechanism.CHECK_SN_EXIST);
        interlockingModel.addElement(InterlockingMechanism.CHECK_SN_STATE);
        statusModel = new DefaultComboBoxModel();
        statusModel.addElement("PASS");
        statusModel.addElement("FAIL");
        statusModel.addElement("SCRAP");
        initComponents();
    }

    /**
     * Builds every widget and places it on a three-column FormLayout: right-aligned labels in
     * column 1, a gap in column 2 and the growing editor column 3. Components sit only on odd
     * rows; even rows are gaps, and the wider unrelated gaps come before the section headers at
     * rows 11, 23, 27 and 41. Each constraint string reads column, row, horizontal alignment,
     * vertical alignment.
     */
    private void initComponents() {
        this.tfLinePattern = ComponentFactory.createTextField("tfLine");
        this.cbBomcheck = ComponentFactory.createCheckBox("BOM check", -1);
        this.cbBookBomCheckFailure = ComponentFactory.createCheckBox("bomCheckFailure", -1);
        this.cbChangeStatusBomCheckFailure = ComponentFactory.createCheckBox("bom Check change state", -1);
        this.cbPreBomCheck = ComponentFactory.createCheckBox("pre BOM Check", -1);
        this.cbBookProcessFailure = ComponentFactory.createCheckBox("book process failures", -1);
        this.cbRejectComponents = ComponentFactory.createCheckBox("rejectComponents", -1);
        this.cbBomCheckFailureSlip = ComponentFactory.createCheckBox("bomCheckFailureSlip", -1);
        // Only these three checkboxes get listeners. ActionListener fires on user clicks but not
        // on setSelected, so setValue has to set the enabled state of the gated widgets itself.
        this.cbBookBomCheckFailure.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                doProcessBomCheckFailure(evt);
            }
        });
        this.cbChangeStatusBomCheckFailure.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                doStateChangeBomcheckFailure(evt);
            }
        });
        this.cbBookProcessFailure.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                doBookProcessFailureChange(evt);
            }
        });
        // 48 rows: odd rows 1 to 47 hold components, and row 48 is an extra default row with
        // nothing placed in it.
        setLayout(new FormLayout(new ColumnSpec[]{
                    FormSpecs.PREF_COLSPEC,
                    FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
                    ColumnSpec.decode("pref:grow"),},
                new RowSpec[]{
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.UNRELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.UNRELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.UNRELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.UNRELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.PREF_ROWSPEC,
                    FormSpecs.RELATED_GAP_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,
                    FormSpecs.DEFAULT_ROWSPEC,}));
        this.tfMachineName = ComponentFactory.createTextField("tfMachineName");
        // Shares row 1 with the bold trMachine header label, which is added further down.
        add(this.tfMachineName, "3, 1, fill, top");

        // row 5
        add(ComponentFactory.createLabel("machine", 83253), "1, 5, right, center");

        this.tfMachinePattern = ComponentFactory.createTextField("tfMachinePattern");
        add(this.tfMachinePattern, "3, 5, fill, top");

        // row 7
        add(ComponentFactory.createLabel("Lane", 83251), "1, 7, right, center");

        this.tfLanePattern = ComponentFactory.createTextField("tfLanePattern");
        add(this.tfLanePattern, "3, 7, fill, top");

        // row 9
        add(ComponentFactory.createLabel("module", 83252), "1, 9, right, center");

        this.tfModulePattern = ComponentFactory.createTextField("tfModulePattern");
        add(this.tfModulePattern, "3, 9, fill, top");
        this.cbAssignSerialNumbers = ComponentFactory.createCheckBox("assign serialnumbers", -1);
        add(this.cbAssignSerialNumbers, "3, 13, fill, center");
        add(ComponentFactory.createLabel("assign serialnumbers", 83255), "1, 13, right, center");
        this.cbBookSerialNumbers = ComponentFactory.createCheckBox("book serialnumbers", -1);
        add(this.cbBookSerialNumbers, "3, 15, fill, center");

        // row 15
        add(ComponentFactory.createLabel("book serialnumbers", 83256), "1, 15, right, center");

        // row 17
        add(ComponentFactory.createLabel("interlocking", 83257), "1, 17, right, center");

        this.cbbInterlocking = new JComboBox();
        // Its items are InterlockingMechanism objects, which getValue casts back when updating an
        // existing machine.
        this.cbbInterlocking.setModel(this.interlockingModel);
        add(this.cbbInterlocking, "3, 17, fill, center");

        // row 21
        add(ComponentFactory.createLabel("process failuretype", 83259), "1, 21, right, center");

        this.tfProcessFailure = ComponentFactory.createTextField("tfProcessFailure");
        add(this.tfProcessFailure, "3, 21, fill, top");

        // row 23
        add(ComponentFactory.createLabel("Placement program check", 83260,
                ComponentFactory.fontLabelBold), "1, 23, right, top");

        // row 29
        add(this.cbBomcheck, "3, 29, fill, top");
        add(ComponentFactory.createLabel("BOM check", 83262), "1, 29, right, center");
        // This header sits in row 27, above the BOM check row 29. The add calls can come in any
        // order because each constraint names its own cell.
        add(ComponentFactory.createLabel("BOMCheck", 83262, ComponentFactory.fontLabelBold), "1, 27, right, top");
        // row 25
        add(this.cbPreBomCheck, "3, 25, fill, top");
        add(ComponentFactory.createLabel("pre BOM Check", 83261), "1, 25, right, center");

        // row 1
        add(ComponentFactory.createLabel("trMachine", 83247, ComponentFactory.fontLabelBold),
                "1, 1, right, center");

        // row 11
        add(ComponentFactory.createLabel("serialnumbers", 83254, ComponentFactory.fontLabelBold),
                "1, 11, right, top");

        // row 3
        add(ComponentFactory.createLabel("linePattern", 83250), "1, 3, right, center");

        add(this.tfLinePattern, "3, 3, fill, top");
        add(cbBookProcessFailure, "3, 19, fill, center");
        add(ComponentFactory.createLabel("book process failures", 83258), "1, 19, right, center");
        add(ComponentFactory.createLabel("bom check failure type", 83264), "1, 33, right, center");
        tfBomCheckFailureType = ComponentFactory.createTextField("tfBomCheckFailure");
        add(tfBomCheckFailureType, "3, 33, fill, center");
        add(ComponentFactory.createLabel("bom check failure state", 83266), "1, 37, right, center");
        cbbBomCheckFailureStatus = new JComboBox();
        // States come from statusModel, so only PASS, FAIL or SCRAP can be chosen.
        cbbBomCheckFailureStatus.setModel(statusModel);
        add(cbbBomCheckFailureStatus, "3, 37, fill, center");
        add(cbRejectComponents, "3, 43, fill, center");
        add(ComponentFactory.createLabel("rejectComponents", 83268), "1, 43, right, center");
        add(ComponentFactory.createLabel("reporting", 83267, ComponentFactory.fontLabelBold),
                "1, 41, right, top");
        add(cbBomCheckFailureSlip, "3, 39, fill, top");
        add(ComponentFactory.createLabel("bomCheckFailureSlip", 84748), "1, 39, right, center");
        add(cbBookBomCheckFailure, "3, 31, fill, center");
        add(ComponentFactory.createLabel("bomCheckFailure", 83263), "1, 31, right, center");
        add(cbChangeStatusBomCheckFailure, "3, 35, fill, center");
        add(ComponentFactory.createLabel("bom Check change state", 83265), "1, 35, right, center");
        cbEquipmentErrorReporting = ComponentFactory.createCheckBox("equipmentReporting", -1);
        add(cbEquipmentErrorReporting, "3, 45, fill, center");
        add(ComponentFactory.createLabel("equipmentReporting", 83273),
                "1, 45, right, center");
        cbEquipmentQuantityReporting = ComponentFactory.createCheckBox("equipment quanttiy Reporting", -1);
        add(cbEquipmentQuantityReporting, "3, 47, fill, center");
        add(ComponentFactory.createLabel("equipment quanttiy Reporting", 83274),
                "1, 47, right, center");
    }

    /**
     * Runs when the checkbox is clicked. When ticked it restores the saved process failure type;
     * when unticked it clears the field. An empty type means no process failures are booked.
     * Without a machine, the field starts empty.
     */
    private void doBookProcessFailureChange(ActionEvent evt) {
        if (this.cbBookProcessFailure.isSelected()) {
            // Reads the machine's current type. If getValue ran while the box was unticked, the
            // machine already holds an empty type, so ticking again shows an empty field.
            this.tfProcessFailure.setText(this.trMachine == null ? "" : this.trMachine.getSmtSettings().getProcessFailureType());
            this.tfProcessFailure.setEnabled(true);
        } else {
            this.tfProcessFailure.setText("");
            this.tfProcessFailure.setEnabled(false);
        }
    }

    /**
     * Same pattern as doBookProcessFailureChange, applied to the BOM check failure type. Ticking
     * enables the field and fills it from the machine, or with an empty string when no machine is
     * held. Unticking empties and disables it. setValue reads an empty type as unticked.
     */
    private void doProcessBomCheckFailure(ActionEvent evt) {
        if (this.cbBookBomCheckFailure.isSelected()) {
            this.tfBomCheckFailureType.setText(this.trMachine == null ? "" : this.trMachine.getSmtSettings().getBomCheckFailureType());
            this.tfBomCheckFailureType.setEnabled(true);
        } else {
            this.tfBomCheckFailureType.setText("");
            this.tfBomCheckFailureType.setEnabled(false);
        }
    }

    /**
     * Ticking enables the state combo and selects the machine's stored state; with no machine, the
     * current item is reselected, so nothing changes. Unticking resets the combo to PASS and
     * disables it, matching setValue, which ticks the box only for a state other than PASS.
     * Example: a stored SCRAP loads as ticked showing SCRAP; unticking shows PASS; ticking again
     * shows SCRAP, unless getValue wrote PASS to the machine in between.
     */
    private void doStateChangeBomcheckFailure(ActionEvent evt) {
        if (this.cbChangeStatusBomCheckFailure.isSelected()) {
            // JComboBox.setSelectedItem leaves the selection unchanged for a value not in the
            // list, so a stored state other than PASS, FAIL or SCRAP keeps the previous choice.
            this.cbbBomCheckFailureStatus.setSelectedItem(this.trMachine == null
                    ? this.cbbBomCheckFailureStatus.getSelectedItem() : this.trMachine.getSmtSettings().getBomCheckState());
            this.cbbBomCheckFailureStatus.setEnabled(true);
        } else {
            this.cbbBomCheckFailureStatus.setSelectedItem("PASS");
            this.cbbBomCheckFailureStatus.setEnabled(false);
        }
    }

    /**
     * set the value.
     *
     * @param trMachine
     */
    public void setValue(TrMachine trMachine) {
        // Kept by reference: getValue later writes edits into this same object, and the checkbox
        // handlers restore values from it.
        this.trMachine = trMachine;
        // Requires a non-null machine with non-null settings. setText here also fires any listener
        // added through setDocumentListener.
        this.tfMachineName.setText(trMachine.getName());
        this.tfMachineName.setEnabled(true);
        this.tfLinePattern.setText(trMachine.getLinePattern());
        this.tfMachinePattern.setText(trMachine.getMachinePattern());
        this.tfLanePattern.setText(trMachine.getLanePattern());
        this.tfModulePattern.setText(trMachine.getModulePattern());
        this.cbAssignSerialNumbers.setSelected(trMachine.getSmtSettings().isAssignSerialnumbers());
        this.cbBookSerialNumbers.setSelected(trMachine.getSmtSettings().isBookSerialNumbers());
        // Selects the matching InterlockingMechanism if it is one of the three in the model;
        // otherwise the selection stays as it was.
        this.cbbInterlocking.setSelectedItem(trMachine.getSmtSettings().getInterlocking());
        this.cbEquipmentErrorReporting.setSelected(trMachine.getSmtSettings().isEquipmentErrorReporting());
        this.cbEquipmentQuantityReporting.setSelected(trMachine.getSmtSettings().isEquipmentQuantityReporting());
        // setSelected fires no action event, so the handler does not run and the next line sets
        // the field's enabled state directly. Calling equals on a null type would throw
        // NullPointerException.
        this.cbBookProcessFailure.setSelected(!trMachine.getSmtSettings().getProcessFailureType().equals(""));
        this.tfProcessFailure.setEnabled(this.cbBookProcessFailure.isSelected());
        // Text is set even when the box is unticked; in that case it is the empty string that left
        // the box unticked.
        this.tfProcessFailure.setText(trMachine.getSmtSettings().getProcessFailureType());
        this.cbPreBomCheck.setSelected(trMachine.getSmtSettings().isPreBomCheck());
        this.cbBomcheck.setSelected(trMachine.getSmtSettings().isBomCheck());
        // Ticked when a failure type is stored, following the same rule as the process failure
        // type above.
        this.cbBookBomCheckFailure.setSelected(!trMachine.getSmtSettings().getBomCheckFailureType().equals(""));
        this.cbBomCheckFailureSlip.setSelected(trMachine.getSmtSettings().isBomCheckFailureSlip());
        this.tfBomCheckFailureType.setEnabled(this.cbBookBomCheckFailure.isSelected());
        this.tfBomCheckFailureType.setText(trMachine.getSmtSettings().getBomCheckFailureType());
        // Any state other than PASS counts as a state change: FAIL ticks the box and enables the
        // combo, while PASS leaves both off.
        this.cbChangeStatusBomCheckFailure.setSelected(!trMachine.getSmtSettings().getBomCheckState().equals("PASS"));
        this.cbbBomCheckFailureStatus.setEnabled(this.cbChangeStatusBomCheckFailure.isSelected());
        this.cbbBomCheckFailureStatus.setSelectedItem(trMachine.getSmtSettings().getBomCheckState());
        this.cbRejectComponents.setSelected(trMachine.getSmtSettings().isRejectComponents());
    }

    /**
     * Returns the edited machine. With no machine held, it builds one from the widgets and keeps
     * it, so later calls update that same instance. Otherwise it copies every widget into the held
     * machine in place. If building fails, the exception is logged and null is returned, because
     * the field stays null.
     */
    public TrMachine getValue() {
        if (this.trMachine == null) {
            try {
                // Unticked checkboxes map to neutral values, state PASS and empty failure types;
                // these are the values setValue reads as unticked.
                String bomCheckState = "PASS";
                if (this.cbChangeStatusBomCheckFailure.isSelected()) {
                    bomCheckState = this.cbbBomCheckFailureStatus.getSelectedItem().toString();
                }
                String bomCheckFailureType = "";
                if (this.cbBookBomCheckFailure.isSelected()) {
                    bomCheckFailureType = this.tfBomCheckFailureType.getText();
                }
                String processFailureType = "";
                if (this.cbBookProcessFailure.isSelected()) {
                    processFailureType = this.tfProcessFailure.getText();
                }
                // Interlocking is passed as the text of the selected InterlockingMechanism. The
                // literal true fills a parameter that has no widget on this form.
                TrSettings trSettings = new TrSettings(this.cbAssignSerialNumbers.isSelected(), this.cbBomcheck.isSelected(), bomCheckState,
                        bomCheckFailureType, this.cbBomCheckFailureSlip.isSelected(), this.cbBookSerialNumbers.isSelected(), this.cbEquipmentQuantityReporting.isSelected(), this.cbEquipmentErrorReporting.isSelected(), this.cbbInterlocking.getSelectedItem().toString(), this.cbPreBomCheck.isSelected(), processFailureType, true, this.cbRejectComponents.isSelected());
                // Line settings come from setSmtLineSettings; if it was never called, null is
                // passed.
                this.trMachine = new TrMachine(this.smtLineSettings, this.tfMachineName.getText(), this.tfLinePattern.getText(), this.tfMachinePattern.getText(), this.tfLanePattern.getText(),
                        this.tfModulePattern.getText(), trSettings);
            } catch (Exception ex) {
                // Logged with no message. trMachine stays null, so this call returns null and the
                // next call tries to build the machine again.
                Logger.getLogger(TrMachineEditor.class.getName()).log(Level.SEVERE, null, ex);
            }

        } else {
            // Update branch: mutates the object given to setValue or built earlier. The machine's
            // line settings are not touched here.
            this.trMachine.setName(this.tfMachineName.getText());
            this.trMachine.setLinePattern(this.tfLinePattern.getText());
            this.trMachine.setMachinePattern(this.tfMachinePattern.getText());
            this.trMachine.setLanePattern(this.tfLanePattern.getText());
            this.trMachine.setModulePattern(this.tfModulePattern.getText());
            this.trMachine.getSmtSettings().setAssignSerialnumbers(this.cbAssignSerialNumbers.isSelected());
            this.trMachine.getSmtSettings().setBomCheck(this.cbBomcheck.isSelected());
            // State and failure types are read straight from the widgets without checking their
            // checkboxes, because unticking already reset the widgets to PASS or an empty string.
            this.trMachine.getSmtSettings().setBomCheckState(this.cbbBomCheckFailureStatus.getSelectedItem().toString());
            this.trMachine.getSmtSettings().setBomCheckFailureType(this.tfBomCheckFailureType.getText());
            this.trMachine.getSmtSettings().setBomCheckFailureSlip(this.cbBomCheckFailureSlip.isSelected());
            this.trMachine.getSmtSettings().setBookSerialNumbers(this.cbBookSerialNumbers.isSelected());
            this.trMachine.getSmtSettings().setEquipmentErrorReporting(this.cbEquipmentErrorReporting.isSelected());
            this.trMachine.getSmtSettings().setEquipmentQuantityReporting(this.cbEquipmentQuantityReporting.isSelected());
            // The cast holds because interlockingModel contains only InterlockingMechanism values.
            this.trMachine.getSmtSettings().setInterlocking((InterlockingMechanism) this.cbbInterlocking.getSelectedItem());
            this.trMachine.getSmtSettings().setPreBomCheck(this.cbPreBomCheck.isSelected());
            this.trMachine.getSmtSettings().setProcessFailureType(this.tfProcessFailure.getText());
            this.trMachine.getSmtSettings().setRejectComponents(this.cbRejectComponents.isSelected());
        }

        return this.trMachine;
    }

    /**
     * Sets the settings for the line that contains this TrMachine. Neccessary to generate
     * a TrMachine object.
     * 
     * @param smtLineSettings
     */
    void setSmtLineSettings(LineSettings smtLineSettings) {
        // Read only when getValue builds a new machine; it has no effect on a machine already
        // held.
        this.smtLineSettings = smtLineSettings;
    }

    /**
     * Set the document listener for the machine name field.
     * 
     * @param listener
     */
    public void setDocumentListener(DocumentListener listener) {
        // Adds rather than replaces, so each call registers one more listener. Listeners also fire
        // when setValue sets the name.
        this.tfMachineName.getDocument().addDocumentListener(listener);
    }

    public void setMachineToolTip(String toolTip) {
        tfMachineName.setToolTipText(toolTip);
    }
}
