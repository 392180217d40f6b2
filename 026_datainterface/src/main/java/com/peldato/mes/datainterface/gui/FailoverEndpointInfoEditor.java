/*
 * Read-only Swing panel that displays a FailoverEndpointInfo: hostname, fully qualified hostname,
 * port and IP address. All four text fields are non-editable and disabled, so the panel only
 * reflects what setValue was given. getValue returns that same object unchanged rather than
 * building one from the fields. The constructor calls setValue(null), which returns early, so the
 * fields start empty and getValue yields null until a non-null value arrives. A main method opens
 * the panel alone in a dialog.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.FailoverEndpointInfo;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FailoverEndpointInfoEditor extends JPanel {
	private static final long serialVersionUID = 7215463053259948406L;
	
	private JTextField tfHostname;
	private JTextField tfFullQualifiedHostname;
	private JTextField tfIpAddress;
	private JTextField tfPort;
	/**
	 * Holds the last non-null object passed to setValue; it is null until then.
	 */
	private FailoverEndpointInfo value;
	
	public FailoverEndpointInfoEditor() {
		initComponents();
		setValue(null);
	}

	private void initComponents() {
		tfHostname = ComponentFactory.createTextField("tfHostName");
		tfHostname.setEditable(false);
		tfHostname.setEnabled(false);
		
		tfFullQualifiedHostname = ComponentFactory.createTextField("tfFullQualifiedHostName");
		tfFullQualifiedHostname.setEditable(false);
		tfFullQualifiedHostname.setEnabled(false);

		tfPort = ComponentFactory.createTextField("tfPort");
		tfPort.setEditable(false);
		tfPort.setEnabled(false);
		
		tfIpAddress = ComponentFactory.createTextField("tfMachineName");
		tfIpAddress.setEditable(false);
		tfIpAddress.setEnabled(false);
		
		// Two growing columns sit between gaps. The even rows 2 to 10 hold the title and the four
		// label/field pairs, and the final row grows to absorb extra height.
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_COLSPEC, }, new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, 
				FormSpecs.DEFAULT_ROWSPEC, 
				FormSpecs.RELATED_GAP_ROWSPEC, 
				FormSpecs.DEFAULT_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.DEFAULT_ROWSPEC,
				RowSpec.decode("default:grow"), }));

		// The title spans three columns (2 to 4) and one row, so the bold text centres over both
		// the labels and the fields.
		add(ComponentFactory.createLabel("Failover Endpoint",		            96579, ComponentFactory.fontLabelBold), "2, 2, 3, 1, center, top");
		add(ComponentFactory.createLabel("Hostname",            91050),         "2, 4, right, center");
		add(ComponentFactory.createLabel("Full Qualified Hostname", 96580),     "2, 6, right, center");
		add(ComponentFactory.createLabel("Port",                91051),         "2, 8, right, center");
		add(ComponentFactory.createLabel("IP Address",   		96578),        "2, 10, right, center");

		add(tfHostname,									"4, 4, 1, 1, fill, center");
		add(tfFullQualifiedHostname,				    "4, 6, 1, 1, fill, center");
		add(tfPort,					        	        "4, 8, 1, 1, fill, center");
		add(tfIpAddress,							    "4, 10, 1, 1, fill, center");
	}

	public void setValue(FailoverEndpointInfo newValue) {
		// A null value keeps the previous object and the previous field texts; it does not clear
		// them.
		if(newValue == null) {
			return;
		}
		
		value = newValue;

		tfHostname.setText(newValue.getHostName());
		tfFullQualifiedHostname.setText(newValue.getFullQualifiedHostName());
		tfIpAddress.setText(newValue.getIpAddress());
		// The port is converted with String.valueOf because the text field only holds strings.
		tfPort.setText(String.valueOf(newValue.getPort()));
	}
	
	public FailoverEndpointInfo getValue() {
		return value;
	}
	
	
	
	public static void main(String[] args) throws InterruptedException {
		JDialog dialog = new JDialog();
		dialog.getContentPane().add(new FailoverEndpointInfoEditor());
		dialog.pack();
		dialog.setVisible(true);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}
}
