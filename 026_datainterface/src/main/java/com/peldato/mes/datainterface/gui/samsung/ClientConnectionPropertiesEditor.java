/*
 * Swing form panel that edits a Samsung client connection: connection name, host and port, held as
 * public fields of a settings object. getValue builds a new settings object from the text on each
 * call, and setValue only copies a given object into the fields, so no reference is kept between
 * them. The constructor calls setValue(null), which does nothing, so the prompt texts set in
 * initComponents stay visible until real values are loaded. A main method shows the panel alone in
 * a dialog.
 */
package com.peldato.mes.datainterface.gui.samsung;

import com.peldato.mes.datainterface.data.samsung.ClientConnectionProperties;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class ClientConnectionPropertiesEditor extends JPanel {

	private JTextField tfHostName;
	private JTextField tfMachineName;
	private JTextField tfPort;
	private JScrollPane scrollPane;

	public ClientConnectionPropertiesEditor() {
		initComponents();
		setValue(null);
	}

	private void initComponents() {
		tfMachineName = ComponentFactory.createTextField("tfMachineName");
		tfHostName = ComponentFactory.createTextField("tfHostName");
		tfPort = ComponentFactory.createTextField("tfPort");
		// The prompts are ordinary field contents, not hints; they remain until setValue or the
		// user replaces them.
		tfMachineName.setText("enter a machine name");
		tfHostName.setText("enter a host name");
		tfPort.setText("enter a port number");
		// Content rows are 2, 4, 6 and 8; the final 4dlu:grow row takes up extra height so the
		// fields stay at the top.
		setLayout(new FormLayout(new ColumnSpec[] {FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC,},new RowSpec[] {FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("4dlu:grow"),}));
		{
			ComponentFactory.ResourceLabel rsrclblSamsungClientConnection = ComponentFactory.createLabel("Samsung Client Connection", 93104, ComponentFactory.fontLabelBold);
			rsrclblSamsungClientConnection.setText("Samsung Client Connection");
			add(rsrclblSamsungClientConnection, "2, 2, 3, 1, left, top");
		}
		{
			// Labels are added out of row order; the row in each constraint, not the add order,
			// decides placement, so the host label lands on row 6 below the name on row 4.
			ComponentFactory.ResourceLabel rsrclblIphostname = ComponentFactory.createLabel("IpHostname", 93105);
			add(rsrclblIphostname, "2, 6, left, center");
		}
		{
			ComponentFactory.ResourceLabel rsrclblConnectionName = ComponentFactory.createLabel("Connection Name", 93106);
			add(rsrclblConnectionName, "2, 4, left, center");
		}
		{
			ComponentFactory.ResourceLabel rsrclblPort = ComponentFactory.createLabel("Port", 93107);
			add(rsrclblPort, "2, 8, left, center");
		}
		add(tfPort, "4, 8, fill, top");
		add(tfMachineName, "4, 4, fill, top");
		add(tfHostName, "4, 6, fill, top");
	}

	public void setValue(ClientConnectionProperties newValue) {
		// Null is ignored, keeping whatever the fields show, including the initial prompts.
		if (newValue == null) {
			return;
		}
		tfMachineName.setText(newValue.name);
		tfPort.setText(Integer.valueOf(newValue.port).toString());
		tfHostName.setText(newValue.host);
	}

	public ClientConnectionProperties getValue() {
		ClientConnectionProperties value = new ClientConnectionProperties();
		value.host = tfHostName.getText();
		value.name = tfMachineName.getText();
		// parseInt throws NumberFormatException on the prompt text or any non-numeric port, so
		// getValue fails until a number is entered.
		value.port = Integer.parseInt(tfPort.getText());
		return value;
	}
	
	/**
	 * Opens the panel in an unowned dialog for viewing; closing disposes the dialog.
	 */
	public static void main(String[] args) throws InterruptedException {
		JDialog d = new JDialog();
		d.getContentPane().add(new ClientConnectionPropertiesEditor());
		d.pack();
		d.setVisible(true);
		d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}
}
