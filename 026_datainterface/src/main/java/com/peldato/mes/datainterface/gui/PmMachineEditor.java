/*
 * Panel for one PmMachine: a name, four patterns for line, machine, lane and module, and the
 * message detail level and conditions flag from its PmSettings. setValue shows an existing machine
 * and keeps it. getValue then writes the edited values back into that same object. If none was
 * set, getValue builds a new PmMachine using the line settings given by setSmtLineSettings.
 * Callers such as PmMachineDialog attach a DocumentListener to the name field to react to name
 * edits.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.smt.LineSettings;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.PmSettings;
import com.peldato.mes.datainterface.data.smt.StationMessageDetails;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

public class PmMachineEditor extends JPanel {

    /**
     * The machine being edited. It is null until setValue is called, and after the first getValue
     * it holds the newly built machine, so later getValue calls update that instance.
     */
    private PmMachine pmMachine;
    /**
     * Holds the three StationMessageDetails choices added in the constructor. The combo box
     * selects among these objects.
     */
    private DefaultComboBoxModel machineMessageModel;
    /**
     * Read only when getValue has to create a new PmMachine.
     */
    private LineSettings smtLineSettings;

    private JCheckBox cbMachineConditions;
    private JComboBox cbbMachineMessages;
    private JTextField tfLanePattern;
    private JTextField tfLinePattern;
    private JTextField tfMachineName;
    private JTextField tfMachinePattern;
    private JTextField tfModulePattern;

    public PmMachineEditor() {
        setPreferredSize(new Dimension(400, 211));
        setAutoscrolls(true);
        // Filled before initComponents, so the combo box created there already lists the three
        // choices.
        machineMessageModel = new DefaultComboBoxModel();
        machineMessageModel.addElement(StationMessageDetails.NONE);
        machineMessageModel.addElement(StationMessageDetails.ERRORCODE);
        machineMessageModel.addElement(StationMessageDetails.ERRORCODE_AND_SUBERROR);
        initComponents();
    }

    private void initComponents() {
    	setMinimumSize(new Dimension(400, 220));
        // Three columns (label, gap, growing field) and fifteen rows, with content only in odd
        // rows. An unrelated gap before row 11 sets the "conditions and messages" heading apart
        // from the pattern fields.
        setLayout(new FormLayout(
        		new ColumnSpec[] {
        			FormSpecs.BUTTON_COLSPEC,
        			FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
        			ColumnSpec.decode("pref:grow"),},
        		new RowSpec[] {
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.PREF_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.PREF_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.UNRELATED_GAP_ROWSPEC,
        				FormSpecs.DEFAULT_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.PREF_ROWSPEC,
        				FormSpecs.RELATED_GAP_ROWSPEC,
        				FormSpecs.PREF_ROWSPEC,}));
		
		add(ComponentFactory.createLabel("machine", 83275,ComponentFactory.fontLabelBold),
				"1, 1, right, center");
        
		tfMachineName = ComponentFactory.createTextField("tfMachineName");
		
		add(tfMachineName,
				"3, 1, fill, top");
		 
		add(ComponentFactory.createLabel("line", 83250),
				"1, 3, right, center");
        
		tfLinePattern = ComponentFactory.createTextField("tfLinePattern");
		
		add(tfLinePattern,
				"3, 3, fill, top");
        
		add(ComponentFactory.createLabel("machine", 83253),
				"1, 5, right, center");
        
		tfMachinePattern = ComponentFactory.createTextField("tfMachinePattern");
		
		add(tfMachinePattern,
				"3, 5, fill, top");
       
		add(ComponentFactory.createLabel("lane", 83251),
				"1, 7, right, center");
        
		tfLanePattern = ComponentFactory.createTextField("tfLanePattern");
		
		add(tfLanePattern,
				"3, 7, fill, top");
        
		add(ComponentFactory.createLabel("module", 83252),
				"1, 9, right, center");

		tfModulePattern = ComponentFactory.createTextField("tfModulePattern");
		
		add(tfModulePattern,
				"3, 9, fill, top");

		add(ComponentFactory.createLabel("conditions and messages", 83269, ComponentFactory.fontLabelBold),
				"1, 11, right, top");
        
		add(ComponentFactory.createLabel("machineMessages", 83271),
				"1, 13, right, center");
        
		cbbMachineMessages = new JComboBox();
        cbbMachineMessages.setModel(machineMessageModel);
		
        add(cbbMachineMessages,
				"3, 13, fill, center");

        add(ComponentFactory.createLabel("machConditions", 83270),
				"1, 15, right, fill");

        cbMachineConditions = ComponentFactory.createCheckBox("cbMachCond", -1);
        
		add(cbMachineConditions,
				"3, 15, left, center");
	}
    
    /**
     * Both the machine and its getSmtSettings result must be non-null, because both are
     * dereferenced. The message level is selected only if it equals one of the three model
     * entries; otherwise the combo box keeps its earlier selection.
     */
    public void setValue(PmMachine pmMachine) {
        this.pmMachine = pmMachine;
        tfMachineName.setText(pmMachine.getName());
        tfMachineName.setEnabled(true);
        tfLinePattern.setText(pmMachine.getLinePattern());
        tfMachinePattern.setText(pmMachine.getMachinePattern());
        tfLanePattern.setText(pmMachine.getLanePattern());
        tfModulePattern.setText(pmMachine.getModulePattern());
        cbMachineConditions.setSelected(pmMachine.getSmtSettings().isStationConditions());
        cbbMachineMessages.setSelectedItem(pmMachine.getSmtSettings().getStationMessages());
    }

    public PmMachine getValue() {
        if (pmMachine == null) {
            try {
                // For a new machine, the selection is turned into text and looked up with
                // StationMessageDetails.get, whereas the branch below casts it directly.
                String sStationMessages = cbbMachineMessages.getSelectedItem().toString();
                StationMessageDetails stationMessageDetails = StationMessageDetails.get(sStationMessages);
                PmSettings smtSettings = new PmSettings(cbMachineConditions.isSelected(), stationMessageDetails);
                pmMachine = new PmMachine(smtLineSettings, tfMachineName.getText(), tfLinePattern.getText(),
                        tfMachinePattern.getText(), tfLanePattern.getText(), tfModulePattern.getText(), smtSettings);
            } catch (Exception ex) {
                Logger.getLogger(TrMachineEditor.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            // Edits go into the object passed to setValue, so the caller's instance changes in
            // place and is also the one returned.
            pmMachine.setName(tfMachineName.getText());
            pmMachine.setLinePattern(tfLinePattern.getText());
            pmMachine.setMachinePattern(tfMachinePattern.getText());
            pmMachine.setLanePattern(tfLanePattern.getText());
            pmMachine.setModulePattern(tfModulePattern.getText());
            pmMachine.getSmtSettings().setStationConditions(cbMachineConditions.isSelected());
            pmMachine.getSmtSettings().setStationMessages((StationMessageDetails) cbbMachineMessages.getSelectedItem());
        }
        return pmMachine;
    }

    /**
     * Must be called before the first getValue on an editor with no machine. Otherwise the new
     * PmMachine receives the field's default, null.
     */
    void setSmtLineSettings(LineSettings smtLineSettings) {
        this.smtLineSettings = smtLineSettings;
    }

    /**
     * Only the name field is watched; edits to the patterns or settings reach no listener.
     */
    public void setDocumentListener(DocumentListener pmMachineDialog) {
        tfMachineName.getDocument().addDocumentListener(pmMachineDialog);
    }

    public void setMachineToolTip(String string) {
        tfMachineName.setToolTipText(string);
    }
}
