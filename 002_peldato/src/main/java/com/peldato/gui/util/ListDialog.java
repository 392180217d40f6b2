package com.peldato.gui.util;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * Modal dialog that lets the user pick entries of a list.
 */
public class ListDialog extends JDialog {

	private static final long serialVersionUID = 1L;

	private final JList<Object> list;
	private int[] result;

	private ListDialog(Frame owner, Object[] items, int[] selected, String title, Dimension size, String toolTip,
			boolean multiple) {
		super(owner, title, true);
		list = new JList<Object>(items);
		list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
				: ListSelectionModel.SINGLE_SELECTION);
		if (selected != null)
			list.setSelectedIndices(selected);
		list.setToolTipText(toolTip);
		JScrollPane scroll = new JScrollPane(list);
		if (size != null)
			scroll.setPreferredSize(size);
		JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
		ok.addActionListener(e -> {
			result = list.getSelectedIndices();
			dispose();
		});
		JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().add(scroll, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		getRootPane().setDefaultButton(ok);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(owner);
	}

	/**
	 * Shows the items and waits for the user's choice.
	 *
	 * @param selected the indices selected at first, or null
	 * @param toolTip a tooltip for the list, or null
	 * @param multiple whether more than one entry may be picked
	 * @return the indices picked, or null when the dialog was cancelled
	 */
	public static int[] getSelectedRows(Frame owner, Object[] items, int[] selected, String title, Dimension size,
			String toolTip, boolean multiple) {
		ListDialog dialog = new ListDialog(owner, items, selected, title, size, toolTip, multiple);
		dialog.setVisible(true);
		return dialog.result;
	}
}
