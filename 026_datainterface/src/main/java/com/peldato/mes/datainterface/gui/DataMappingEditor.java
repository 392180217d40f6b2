/*
 * Swing form that edits one DataMappingItem through four text fields: internal value, external
 * value, default value and info. setValue copies an item's strings into the fields and keeps the
 * item itself. getValue writes the current field texts back into that same kept item and returns
 * it, so the caller gets the instance passed in, changed in place. A JGoodies FormLayout places
 * the labels in column 2 and the fields in column 4.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.DataMappingItem;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class DataMappingEditor extends JPanel {

	private static final long serialVersionUID = -5578739708289014187L;

	/**
	 * Holds the item last given to setValue, or one that getValue creates on demand. getValue
	 * mutates and returns this object rather than a copy.
	 */
	private DataMappingItem mappingItem;

	private JTextField txtInternalValue;
	private JTextField txtExternalValue;
	private JTextField txtDefaultValue;
	private JTextField txtInfo;

	public DataMappingEditor() {
		// The columns are a gap, a 69px label column, a gap, a growing field column and a gap.
		// Content sits on the even rows 2, 4, 6 and 8. Row 10 grows to take any spare height, so
		// the fields stay packed at the top.
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("69px"),
				FormSpecs.LABEL_COMPONENT_GAP_COLSPEC,
				ColumnSpec.decode("91px:grow"),
				FormSpecs.RELATED_GAP_COLSPEC, }, new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("20px"),
				FormSpecs.LINE_GAP_ROWSPEC, RowSpec.decode("20px"),
				FormSpecs.LINE_GAP_ROWSPEC, RowSpec.decode("20px"),
				FormSpecs.LINE_GAP_ROWSPEC, RowSpec.decode("top:20px"),
				FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_ROWSPEC, }));

		add(ComponentFactory.createLabel("Interner Wert", 91845),
				"2, 2, right, center");

		txtInternalValue = ComponentFactory.createTextField("tfInternal");
		add(txtInternalValue,
				"4, 2, fill, fill");

		add(ComponentFactory.createLabel("Externer Wert", 91846),
				"2, 4, right, center");

		txtExternalValue = ComponentFactory.createTextField("tfExternal");
		add(txtExternalValue,
				"4, 4, fill, fill");

		add(ComponentFactory.createLabel("Standardwert", 91847),
				"2, 6, right, center");

		txtDefaultValue = ComponentFactory.createTextField("tfDefault");

		add(txtDefaultValue,
				"4, 6, fill, fill");

		add(ComponentFactory.createLabel("Info", 91848), "2, 8, right, center");

		txtInfo = ComponentFactory.createTextField("tfInfo");

		add(txtInfo,
				"4, 8, fill, top");

	}

	public void setValue(DataMappingItem config) {
		// A null item is replaced by a new empty DataMappingItem through a recursive call. The
		// non-null branch therefore always runs, and the stored item is never null after setValue
		// returns.
		if (config != null) {
			LogHandler.log("ValueMappingEditor", LogLevel.TRACE,
					"set new config value");

			this.mappingItem = config;

			txtInternalValue.setText(this.mappingItem.getInternalValue());
			txtExternalValue.setText(this.mappingItem.getExternalValue());
			txtDefaultValue.setText(this.mappingItem.getDefaultValue());
			txtInfo.setText(this.mappingItem.getInfoValue());
		} else {
			LogHandler.log("ValueMappingEditor", LogLevel.TRACE,
					"create new config value");
			setValue(new DataMappingItem());
		}
	}

	public DataMappingItem getValue() {
		if (mappingItem == null) {
			mappingItem = new DataMappingItem();
		}

		mappingItem.setInternalValue(txtInternalValue.getText());
		mappingItem.setExternalValue(txtExternalValue.getText());
		mappingItem.setDefaultValue(txtDefaultValue.getText());
		mappingItem.setInfoValue(txtInfo.getText());

		return mappingItem;
	}
}
