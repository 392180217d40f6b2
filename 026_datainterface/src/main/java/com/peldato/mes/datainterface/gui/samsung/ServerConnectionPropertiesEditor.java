/*
 * Swing form panel that edits a Samsung server connection's name and port, held as public fields
 * of a settings object. setValue copies a given object into the two text fields, and getValue
 * builds a fresh settings object from their text on every call, so no reference is kept between
 * the two. The constructor's setValue(null) returns at once, leaving the prompt texts from
 * initComponents in place. A main method shows the panel in a dialog.
 */
package com.peldato.mes.datainterface.gui.samsung;

import com.peldato.mes.datainterface.data.samsung.ServerConnectionProperties;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ServerConnectionPropertiesEditor extends JPanel {

	private JTextField tfMachineName;
	private JTextField tfPort;

	public ServerConnectionPropertiesEditor() {
		initComponents();
		setValue(null);
	}

	private void initComponents() {
		tfMachineName = ComponentFactory.createTextField("tfMachineName");
		tfPort = ComponentFactory.createTextField("tfPort");
		tfMachineName.setText("enter a machine name");
		tfPort.setText("enter a port number");
		// Content rows are 2, 4 and 6, with labels in column 2 and inputs in the growing column 4;
		// the last row absorbs spare height.
		setLayout(new FormLayout(new ColumnSpec[] {FormSpecs.RELATED_GAP_COLSPEC, FormSpecs.DEFAULT_COLSPEC, FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("default:grow"), FormSpecs.RELATED_GAP_COLSPEC,},new RowSpec[] {FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, RowSpec.decode("4dlu:grow"),}));
		{
			ComponentFactory.ResourceLabel rsrclblSamsungClientConnection = ComponentFactory.createLabel("Samsung Server Connection", 93104, ComponentFactory.fontLabelBold);
			rsrclblSamsungClientConnection.setText("Samsung Server Connection");
			add(rsrclblSamsungClientConnection, "2, 2, 3, 1, left, top");
		}
		{
			ComponentFactory.ResourceLabel rsrclblConnectionName = ComponentFactory.createLabel("Connection Name", 93106);
			add(rsrclblConnectionName, "2, 4, left, center");
		}
		{
			ComponentFactory.ResourceLabel rsrclblPort = ComponentFactory.createLabel("Port", 93107);
			add(rsrclblPort, "2, 6, left, center");
		}
		add(tfPort, "4, 6, fill, top");
		add(tfMachineName, "4, 4, fill, top");
	}

	public void setValue(ServerConnectionProperties newValue) {
		// Null leaves the fields unchanged, prompts included.
		if (newValue == null) {
			return;
		}
		tfMachineName.setText(newValue.name);
		tfPort.setText(Integer.valueOf(newValue.port).toString());
	}

	public ServerConnectionProperties getValue() {
		ServerConnectionProperties value = new ServerConnectionProperties();
		value.name = tfMachineName.getText();
		// Fails with NumberFormatException while the port field still holds its prompt or any
		// other non-numeric text.
		value.port = Integer.parseInt(tfPort.getText());
		return value;
	}

	/**
	 * Displays the panel on its own in a dialog that is disposed when closed.
	 */
	public static void main(String[] args) throws InterruptedException {
		JDialog d = new JDialog();
		d.getContentPane().add(new ServerConnectionPropertiesEditor());
		d.pack();
		d.setVisible(true);
		d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

}
