/*
 * A panel with a title label above a GuiDateTimePicker; the title, the date and editability each
 * go straight to the label or the picker, and the picker itself is not exposed.
 */
package com.peldato.gui.util.swing;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;

import com.peldato.gui.date.GuiDateTimePicker;

/**
 * A date-time picker with its title above it.
 */
public class TitleEwDateTimePicker extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel lbTitle = new JLabel();
	private final GuiDateTimePicker picker = new GuiDateTimePicker();

	public TitleEwDateTimePicker() {
		super(new BorderLayout());
		add(lbTitle, BorderLayout.NORTH);
		add(picker, BorderLayout.CENTER);
	}

	public void setTitle(String title) {
		lbTitle.setText(title);
	}

	public Date getDate() {
		return picker.getDate();
	}

	public void setDate(Date date) {
		picker.setDate(date);
	}

	public void setEditable(boolean editable) {
		picker.setEditable(editable);
	}
}
