/*
 * Building one makes, sizes, centres and shows a modal message box. Because it is modal, the
 * setVisible call at the end blocks the constructor until the box is closed; OK and the window's
 * close button both dispose it.
 */
package com.peldato.gui.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Modal message box that shows itself when made: a text in the given colour, an optional icon
 * and an OK button.
 */
public class InfoDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	public InfoDialog(Frame owner, String title, String text, Color textColor) {
		this(owner, title, text, textColor, null);
	}

	public InfoDialog(Frame owner, String title, String text, Color textColor, Image icon) {
		// true makes it modal, so the constructor returns only after the user closes the box.
		super(owner, title, true);
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		// Not opaque, so the panel's background shows behind the text.
		area.setOpaque(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		// Forty columns give pack a width to wrap the text at; without it a long text would make
		// one wide line.
		area.setColumns(40);
		area.setForeground(textColor);
		area.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JPanel content = new JPanel(new BorderLayout());
		if (icon != null)
			content.add(new JLabel(new ImageIcon(icon)), BorderLayout.WEST);
		content.add(area, BorderLayout.CENTER);
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttons.add(ok);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		// Enter presses OK.
		getRootPane().setDefaultButton(ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// It is packed before it is placed, so the centring uses the real size.
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}
}
