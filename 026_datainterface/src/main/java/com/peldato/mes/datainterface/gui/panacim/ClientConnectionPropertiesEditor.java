/*
 * Swing form panel that edits a PanaCim client connection settings object: connection name, host,
 * port and two ping timings. setValue copies an object's fields into the text and duration fields
 * and keeps a reference to it. getValue writes the current field contents back into that same
 * object and returns it, so the instance last passed in is changed in place. The constructor loads
 * a default object, so getValue has a target even before any setValue call.
 */
package com.peldato.mes.datainterface.gui.panacim;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.data.panacim.ClientConnectionProperties;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.mes.datainterface.gui.smt.JDurationField;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class ClientConnectionPropertiesEditor extends JPanel  {

	/**
	 * Object last given to setValue, or a fresh default; getValue changes and returns this
	 * instance rather than building a new one.
	 */
	private ClientConnectionProperties value;
	private JTextField tfPort;
	private JTextField tfConnectionName;
	private JTextField tfHost;
	private JDurationField tfMaximumPingResponseTime;
	private JDurationField tfPingRequestDelayTime;

	public ClientConnectionPropertiesEditor() {
		initComponents();
	}

	private void initComponents() {
		// Odd rows and the first and last columns are gaps, so content sits in columns 2 and 4 on
		// even rows 2 to 12; the heading's "2, 2, 3, 1" spans columns 2 to 4 of row 2.
		setLayout(new FormLayout(new ColumnSpec[] {FormSpecs.RELATED_GAP_COLSPEC,FormSpecs.PREF_COLSPEC,FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,ColumnSpec.decode("pref:grow"),FormSpecs.RELATED_GAP_COLSPEC,},new RowSpec[] {FormSpecs.LINE_GAP_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.RELATED_GAP_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.RELATED_GAP_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.RELATED_GAP_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.RELATED_GAP_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,FormSpecs.RELATED_GAP_ROWSPEC,FormSpecs.DEFAULT_ROWSPEC,}));

		add(ComponentFactory.createLabel("Connection properties for PanaCim connection", 91836, ComponentFactory.fontLabelBold), "2, 2, 3, 1, left, center");
		add(ComponentFactory.createLabel("Name for the Connection", 91837), "2, 4, left, center");
		add(tfConnectionName = ComponentFactory.createTextField("tfConnectionName"), "4, 4, fill, center");
		add(ComponentFactory.createLabel("host", 91050), "2, 6, left, center");
		add(tfHost = ComponentFactory.createTextField("tfHost"), "4, 6, fill, center");
		add(ComponentFactory.createLabel("Port", 91051), "2, 8, left, center");
		add(tfPort = ComponentFactory.createTextField("tfPort"), "4, 8, fill, center");
		add(ComponentFactory.createLabel("maximumPingResponseTime", 91838), "2, 10, left, center");
		add(tfMaximumPingResponseTime = ComponentFactory.createDurationField("tfMaxPing", new Duration(0L)), "4, 10, fill, center");
		add(ComponentFactory.createLabel("pingRequestDelayTime",91839), "2, 12, left, center");
		add(tfPingRequestDelayTime = ComponentFactory.createDurationField("tfPingRequest", new Duration(0L)), "4, 12, fill, center");

		// Fills every field from a default object and sets value, which getValue dereferences
		// without a null check.
		setValue(new ClientConnectionProperties());
	}

	public void setValue(ClientConnectionProperties value) {
		// A null argument is replaced by a default object instead of keeping the previous one, so
		// the form is reset.
		if (value == null) {
			value = new ClientConnectionProperties();
		}
		this.value = value;
		tfConnectionName.setText(value.getName());
		// The port is shown as decimal text, for example 4711 becomes "4711".
		tfPort.setText(Integer.valueOf(value.getPort()).toString());
		tfHost.setText(value.getHost());
		// The stored long is wrapped in a Duration for display and read back through getMillies in
		// getValue, so the number round-trips through the field.
		tfMaximumPingResponseTime.setDuration(new Duration(value.getMaximumPingResponseTime()));
		tfPingRequestDelayTime.setDuration(new Duration(value.getPingRequestDelayTime()));
	}

	public ClientConnectionProperties getValue() {
		value.setName(tfConnectionName.getText());
		// Integer.parseInt throws NumberFormatException for empty or non-numeric port text; by
		// then the name has already been written into value.
		value.setPort(Integer.parseInt(tfPort.getText()));
		value.setHost(tfHost.getText());
		value.setMaximumPingResponseTime(tfMaximumPingResponseTime.getDuration().getMillies());
		value.setPingRequestDelayTime(tfPingRequestDelayTime.getDuration().getMillies());
		return value;
	}
}
