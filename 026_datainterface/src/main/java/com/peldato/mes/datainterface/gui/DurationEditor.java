/*
 * Single-field Swing editor that shows a Duration as its toString text and parses the field back
 * into a new Duration on getValue. A null input is shown as a zero-length duration, and an empty
 * field reads back as Duration(0L).
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.Duration;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class DurationEditor extends JPanel {
	private JTextField tfDuration;

	public DurationEditor() {
		initComponents();
	}

	private void initComponents() {
		setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("pref:grow"),
				FormSpecs.RELATED_GAP_COLSPEC, }, new RowSpec[] {
				FormSpecs.RELATED_GAP_ROWSPEC,
				FormSpecs.PREF_ROWSPEC,
				FormSpecs.RELATED_GAP_ROWSPEC, }));

		tfDuration = ComponentFactory.createTextField("tfDuration");
		add(tfDuration,					"2, 2, fill, top");
	}

	public void setValue(Duration duration) {
		if(duration != null) {
			tfDuration.setText(duration.toString());
		}
		else {
			tfDuration.setText(new Duration(0L).toString());
		}
	}
	
	public Duration getValue() {
		// Only empty text short-circuits to zero. Any other text, including whitespace alone, goes
		// to the Duration String constructor.
		if(tfDuration.getText().isEmpty()) {
			return new Duration(0L);
		}
		
		return new Duration(tfDuration.getText());
	}
}
