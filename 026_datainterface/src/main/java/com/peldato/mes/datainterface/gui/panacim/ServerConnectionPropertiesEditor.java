/*
 * Swing form panel that edits the name and port of a PanaCim server connection settings object.
 * setValue copies the object's fields into two text fields and keeps the reference; getValue
 * writes the text back into that same object and returns it. The constructor loads a default
 * object first, then registers the result of createHasChangedKeyListener on both fields.
 */
package com.peldato.mes.datainterface.gui.panacim;

import com.peldato.mes.datainterface.data.panacim.ServerConnectionProperties;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class ServerConnectionPropertiesEditor extends JPanel {

	/**
	 * Held between setValue and getValue; getValue changes this instance in place.
	 */
	private ServerConnectionProperties value;

	private JTextField tfPort;
	private JTextField tfConnectionName;

	public ServerConnectionPropertiesEditor(){
		initComponents();
		KeyListener keyListener = createHasChangedKeyListener();
		tfPort.addKeyListener(keyListener);
		tfConnectionName.addKeyListener(keyListener);
	}

	private KeyListener createHasChangedKeyListener() {
		// FIXME not implemented, no listener is returned
		return null;
	}

	private void initComponents() {
		// Fixed pixel widths set the label column and the content rows; content sits on rows 2, 4
		// and 6, with labels in column 2 and inputs in the growing column 4.
		setLayout(new FormLayout(new ColumnSpec[] {FormSpecs.RELATED_GAP_COLSPEC, ColumnSpec.decode("142px"),FormSpecs.RELATED_GAP_COLSPEC,ColumnSpec.decode("66px:grow"),FormSpecs.RELATED_GAP_COLSPEC,},new RowSpec[] {FormSpecs.RELATED_GAP_ROWSPEC,RowSpec.decode("14px"),FormSpecs.UNRELATED_GAP_ROWSPEC,RowSpec.decode("20px"),FormSpecs.RELATED_GAP_ROWSPEC,RowSpec.decode("20px"),}));

		add(ComponentFactory.createLabel("Connection properties for PanaCim connection", 91836, ComponentFactory.fontLabelBold), "2, 2, 3, 1, left, center");
		add(ComponentFactory.createLabel("Name for the Connection", 91837), "2, 4, left, center");
		add(tfConnectionName = ComponentFactory.createTextField("tfConnName"), "4, 4, fill, center");
		add(ComponentFactory.createLabel("Port", 91051), "2, 6, left, center");
		add(tfPort = ComponentFactory.createTextField("tfPort"), "4, 6, fill, center");

		setValue(new ServerConnectionProperties());
	}

	public void setValue(ServerConnectionProperties value) {
		// Null resets the form to a default object instead of keeping the previous one.
		if (value == null) {
			value = new ServerConnectionProperties();
		}
		this.value = value;
		tfConnectionName.setText(value.getName());
		tfPort.setText(Integer.valueOf(value.getPort()).toString());
	}

	public ServerConnectionProperties getValue() {
		value.setName(tfConnectionName.getText());
		// A NumberFormatException from parseInt leaves the name already updated in value.
		value.setPort(Integer.parseInt(tfPort.getText()));
		return value;
	}

}
