/*
 * Edits a PmMachineConfiguration through four text fields laid out as label and field pairs in
 * rows 2, 4, 6 and 8: name, line, machine, default condition code. setValue copies the object's
 * values into the fields. getValue builds a fresh PmMachineConfiguration from the current texts,
 * so this panel does not change the object passed to setValue.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.parser.PmMachineConfiguration;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class PmMachineConfigurationEditor extends JPanel {
	
	private JTextField tfLine;

    private JTextField tfName;

    private JTextField tfmachine;

    private JTextField tfDefaultConditionCode;
	
    public PmMachineConfigurationEditor()
    {
    	initComponents();
    }

	private void initComponents() {
		tfLine = ComponentFactory.createTextField("tfLine");
        tfName = ComponentFactory.createTextField("tfName");
        tfmachine = ComponentFactory.createTextField("tfMachine");
        tfDefaultConditionCode = ComponentFactory.createTextField("tfDefaultCondCode");
        // Column 2 holds labels at preferred width, column 3 is a fixed 17px gap, and column 4
        // holds the fields and takes all extra width.
        setLayout(new FormLayout(
        		new ColumnSpec[] {
        			FormSpecs.RELATED_GAP_COLSPEC,
        			FormSpecs.PREF_COLSPEC,
        			ColumnSpec.decode("17px"),
        			ColumnSpec.decode("44px:grow"),
        			FormSpecs.RELATED_GAP_COLSPEC,},
        		new RowSpec[] {
        			FormSpecs.RELATED_GAP_ROWSPEC,
        			FormSpecs.DEFAULT_ROWSPEC,
        			FormSpecs.RELATED_GAP_ROWSPEC,
        			FormSpecs.DEFAULT_ROWSPEC,
        			FormSpecs.RELATED_GAP_ROWSPEC,
        			FormSpecs.DEFAULT_ROWSPEC,
        			FormSpecs.RELATED_GAP_ROWSPEC,
        			FormSpecs.DEFAULT_ROWSPEC,}));
		
		// Placement comes from the constraint strings, not from the order of add calls, so this
		// label still appears at the bottom, in row 8.
		add(ComponentFactory.createLabel("default condition code", 82236),
				"2, 8, fill, center");
		
		add(ComponentFactory.createLabel("name", 82235),
				"2, 2, fill, center");
		
		add(ComponentFactory.createLabel("line", 82234),
				"2, 4, fill, center");
	
		add(ComponentFactory.createLabel("machine", 82233),
				"2, 6, fill, center");
		
		add(tfName,
				"4, 2, fill, top");

		add(tfDefaultConditionCode,
				"4, 8, fill, top");
		
		add(tfmachine,
				"4, 6, fill, top");

		add(tfLine,
				"4, 4, fill, top");
		
	}
	
	public void setValue( PmMachineConfiguration machineConfiguration ){
		// A null configuration leaves the fields with whatever text they already hold.
		if ( machineConfiguration != null ){
			tfLine.setText(machineConfiguration.getLine());
			tfName.setText(machineConfiguration.getName());
			tfmachine.setText(machineConfiguration.getMachine());
			tfDefaultConditionCode.setText(machineConfiguration.getDefaultConditionCode());
		}
		setChanged(false);
	}
	
    private void setChanged(boolean b) {
	}

	/**
	 * Each call returns a new object built from the texts as they are now. No parsing, trimming or
	 * checking of the texts happens here.
	 */
	public PmMachineConfiguration getValue(){
		// Arguments are passed in the order name field, line field, machine field, default
		// condition code field.
		PmMachineConfiguration value = new PmMachineConfiguration(tfName.getText(), 
																  tfLine.getText(), 
																  tfmachine.getText(), 
																  tfDefaultConditionCode.getText());
		return value;
	}
}
