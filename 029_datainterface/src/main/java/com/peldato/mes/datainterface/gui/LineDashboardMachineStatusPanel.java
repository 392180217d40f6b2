/*
 * A form panel with five text fields that builds a machine status request from their current text.
 * Each call to getMachineStatusRequest creates a new request stamped with the current time and a
 * new Machine filled from the line, machine, lane and module fields. The condition field is sent
 * as the status. The fields start with preset text that is sent as it stands unless edited.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.linedashboard.data.Machine;
import com.peldato.mes.linedashboard.data.MachineStatusRequest;
import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LineDashboardMachineStatusPanel extends JPanel {
	private JTextField tfLineName;
	private JTextField tfMachineName;
	private JTextField tfLane;
	private JTextField tfModule;
	private JTextField txtTfCondition;

	/**
	 * Create the panel.
	 */
	public LineDashboardMachineStatusPanel() {
		// Four columns and ten rows, with labels in column 2 and fields in the growing column 4.
		// The unrelated gap before row 10 sets the condition row apart from the four machine
		// fields.
		setLayout(new FormLayout(
				new ColumnSpec[] {
					FormSpecs.RELATED_GAP_COLSPEC,
					FormSpecs.DEFAULT_COLSPEC,
					FormSpecs.RELATED_GAP_COLSPEC,
					ColumnSpec.decode("default:grow"),},
				new RowSpec[] {
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.RELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,
					FormSpecs.UNRELATED_GAP_ROWSPEC,
					FormSpecs.DEFAULT_ROWSPEC,}));
		
		JLabel lblLinename = new JLabel("LineName");
		add(lblLinename, "2, 2, right, default");
		
		tfLineName = new JTextField();
		// The preset "*" is passed unchanged into the request unless the user edits it; lane and
		// module start with the same text.
		tfLineName.setText("*");
		add(tfLineName, "4, 2, fill, default");
		tfLineName.setColumns(10);
		
		JLabel lblMachine = DefaultComponentFactory.getInstance().createLabel("MachineName");
		add(lblMachine, "2, 4, right, default");
		
		tfMachineName = new JTextField();
		tfMachineName.setText("machine");
		add(tfMachineName, "4, 4, fill, center");
		tfMachineName.setColumns(10);
		
		JLabel lblLanename = DefaultComponentFactory.getInstance().createLabel("LaneName");
		add(lblLanename, "2, 6, right, default");
		
		tfLane = new JTextField();
		tfLane.setText("*");
		add(tfLane, "4, 6, fill, default");
		tfLane.setColumns(10);
		
		JLabel lblNewJgoodiesLabel = DefaultComponentFactory.getInstance().createLabel("Module");
		add(lblNewJgoodiesLabel, "2, 8, right, default");
		
		tfModule = new JTextField();
		tfModule.setText("*");
		add(tfModule, "4, 8, fill, default");
		tfModule.setColumns(10);
		
		JLabel lblWorkorder = new JLabel("condition");
		add(lblWorkorder, "2, 10");
		
		txtTfCondition = new JTextField();
		txtTfCondition.setText("Condition");
		add(txtTfCondition, "4, 10, fill, default");
		txtTfCondition.setColumns(10);

	}
	
	/**
	 * Reads the fields only at call time, so the event date is when the request is built, not when
	 * the fields were edited. An empty field is sent as an empty string.
	 */
	public MachineStatusRequest getMachineStatusRequest() {
		MachineStatusRequest machineStatusRequest = new MachineStatusRequest();
		
		machineStatusRequest.setEventDate(new Date());
		
		// The Machine must be set before the getMachine calls below, which fill it in place.
		machineStatusRequest.setMachine(new Machine());
		machineStatusRequest.getMachine().setLineName(tfLineName.getText());
		machineStatusRequest.getMachine().setMachineName(tfMachineName.getText());
		machineStatusRequest.getMachine().setLane(tfLane.getText());
		machineStatusRequest.getMachine().setModuleName(tfModule.getText());
		
		// The condition field's text becomes the request status.
		machineStatusRequest.setStatus(txtTfCondition.getText());
		return machineStatusRequest;		
	}

}
