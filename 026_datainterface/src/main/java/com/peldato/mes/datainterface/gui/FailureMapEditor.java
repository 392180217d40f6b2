/*
 * Swing form for one FailureMapItem: a key field, a code field and an automatic-repair checkbox.
 * Private getters create the three components lazily; initialize and both value methods go through
 * them, so each component is built once and is never seen as null. getValue builds a fresh
 * FailureMapItem from the current inputs on each call. setValue copies an item into the inputs and
 * ignores null.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.FailureMapItem;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FailureMapEditor extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTextField tfKey;
	private JCheckBox cbAutomaticRepair;
	private JTextField tfCode;

	public FailureMapEditor() {
		super();
		initialize();
	}
	
	public FailureMapItem getValue() {
		// The checkbox state goes in as a boolean, while setValue reads the repair flag back as a
		// number.
		FailureMapItem value = new FailureMapItem(getTfKey().getText(), getTfCode().getText(), getCbAutomaticRepair().isSelected());
		return value;
	}

	public void setValue(FailureMapItem value) {
		if(value != null) {
			getTfKey().setText(value.getKey());
			getTfCode().setText(value.getCode());
			// Only a repair value of exactly 1 ticks the box. A value of 0, or any other number,
			// leaves it clear.
			getCbAutomaticRepair().setSelected(value.getRepair() == 1);
		}
		setChanged(false);
	}

	private void setChanged(boolean b) {
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(300, 79);
		this.setMinimumSize(new Dimension(300, 79));
		this.setPreferredSize(new Dimension(300, 79));
		// Labels go in column 2 and inputs in column 4, each after a label gap; column 4 grows
		// four times as fast. Rows 2, 4 and 6 carry the key, code and repair lines.
		this.setLayout(new FormLayout(
				new ColumnSpec[] {FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
						ColumnSpec.decode("pref:grow"),
						FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
						ColumnSpec.decode("pref:grow(4)")},
				new RowSpec[] {FormSpecs.NARROW_LINE_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.LINE_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC}));
		this.add(ComponentFactory.createLabel("Key", 91819), "2, 2, right, center");
		this.add(getTfKey(), "4, 2, fill, fill");
		this.add(ComponentFactory.createLabel("Code", 91820), "2, 4, right, center");
		this.add(ComponentFactory.createLabel("automatic repair", 91821), "2, 6, right, center");
		this.add(getCbAutomaticRepair(), "4, 6, left, center");
		// This field is added last, but its constraint places it on row 4. FormLayout positions
		// components by cell, not by the order they are added.
		this.add(getTfCode(), "4, 4, fill, fill");
	}

	/**
	 * This method initializes tfKey	
	 * 	
	 * @return JTextField	
	 */
	private JTextField getTfKey() {
		if (tfKey == null) {
			tfKey = ComponentFactory.createTextField("tfKey");
		}
		return tfKey;
	}

	/**
	 * This method initializes cbAutomaticRepair	
	 * 	
	 * @return JCheckBox	
	 */
	private JCheckBox getCbAutomaticRepair() {
		if (cbAutomaticRepair == null) {
			cbAutomaticRepair = ComponentFactory.createCheckBox("cbAutomaticRepair", -1);
		}
		return cbAutomaticRepair;
	}

	/**
	 * This method initializes tfCode	
	 * 	
	 * @return JTextField	
	 */
	private JTextField getTfCode(){
		if (tfCode == null) {
			tfCode = ComponentFactory.createTextField("tfCode");
		}
		return tfCode;
	}
	
}
