/*
 * A panel with a title label above an EWTextArea inside a scroll pane, so long text scrolls
 * instead of growing the panel; text and editability pass straight through.
 */
package com.peldato.gui.util.swing;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A scrolling text area with its title above it.
 */
public class TitleEwTextArea extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel lbTitle = new JLabel();
	private final EWTextArea textArea = new EWTextArea();

	public TitleEwTextArea() {
		super(new BorderLayout());
		// Wrapping at word boundaries keeps lines within the visible width, so text is read by
		// scrolling vertically.
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		add(lbTitle, BorderLayout.NORTH);
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}

	public EWTextArea getEWTextArea() {
		return textArea;
	}

	public void setTitle(String title) {
		lbTitle.setText(title);
	}

	public void setEditable(boolean editable) {
		textArea.setEditable(editable);
	}

	public void setText(String text) {
		textArea.setText(text);
	}

	public String getText() {
		return textArea.getText();
	}
}
