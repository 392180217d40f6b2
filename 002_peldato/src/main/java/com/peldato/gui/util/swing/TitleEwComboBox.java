/*
 * A panel with a title label above a non-required EWComboBox; the combo box itself is returned by
 * getEWComboBox for anything not passed through here.
 */
package com.peldato.gui.util.swing;

import java.awt.BorderLayout;

import javax.swing.ComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A combo box with its title above it.
 */
public class TitleEwComboBox extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel lbTitle = new JLabel();
	private final EWComboBox comboBox = new EWComboBox(false);

	public TitleEwComboBox() {
		super(new BorderLayout());
		add(lbTitle, BorderLayout.NORTH);
		add(comboBox, BorderLayout.CENTER);
	}

	public EWComboBox getEWComboBox() {
		return comboBox;
	}

	public void setTitle(String title) {
		lbTitle.setText(title);
	}

	/**
	 * Editable here means enabled: false greys out the combo box and blocks any selection.
	 */
	public void setEditable(boolean editable) {
		comboBox.setEnabled(editable);
	}

	public void setModel(ComboBoxModel model) {
		comboBox.setModel(model);
	}
}
