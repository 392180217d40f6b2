package com.peldato.gui.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Modal message box, shown when made, whose text can be selected and copied.
 */
public class CopyMessageBox extends JDialog {

	private static final long serialVersionUID = 1L;

	/** Shows the lines, one below the other. */
	public CopyMessageBox(Window owner, String[] lines, String title, Dimension size, boolean error) {
		this(owner, lines == null ? "" : String.join("\n", lines), title, size, error);
	}

	/**
	 * @param size the size of the text area, or null
	 * @param error whether the message tells of an error (else it is a warning)
	 */
	public CopyMessageBox(Window owner, String text, String title, Dimension size, boolean error) {
		super(owner, title, ModalityType.APPLICATION_MODAL);
		JTextArea area = new JTextArea(text);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		JScrollPane scroll = new JScrollPane(area);
		if (size != null)
			scroll.setPreferredSize(size);
		JPanel content = new JPanel(new BorderLayout(10, 10));
		content.add(new JLabel(UIManager.getIcon(error ? "OptionPane.errorIcon" : "OptionPane.warningIcon")),
				BorderLayout.WEST);
		content.add(scroll, BorderLayout.CENTER);
		JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
		ok.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttons.add(ok);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
		getRootPane().setDefaultButton(ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner != null ? owner : JOptionPane.getRootFrame());
		setVisible(true);
	}
}
