/*
 * A panel that shows a title label above an EWCheckBox in a BorderLayout; the title and the
 * selection are passed straight through to the inner label and check box.
 */
package com.peldato.gui.util.swing;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A check box with its title above it.
 */
public class TitleEwCheckBox extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel lbTitle = new JLabel();
	private final EWCheckBox checkBox = new EWCheckBox();

	public TitleEwCheckBox() {
		super(new BorderLayout());
		add(lbTitle, BorderLayout.NORTH);
		add(checkBox, BorderLayout.CENTER);
	}

	public void setTitle(String title) {
		lbTitle.setText(title);
	}

	public void setSelected(boolean selected) {
		checkBox.setSelected(selected);
	}

	public boolean isSelected() {
		return checkBox.isSelected();
	}
}
