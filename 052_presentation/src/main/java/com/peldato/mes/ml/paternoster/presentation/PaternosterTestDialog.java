package com.peldato.mes.ml.paternoster.presentation;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Window to try out a paternoster by hand: its buttons send the action commands "initialize",
 * "deInitialize", "position" and "close" to the paternoster, which shows its connection, status
 * and the data sent to and received from the device here.
 */
public class PaternosterTestDialog extends JFrame {

	private static final String[] COMMANDS = { "initialize", "deInitialize", "position", "close" };

	private final JButton[] buttons = new JButton[COMMANDS.length];
	private final JTextField tfPosition = new JTextField(8);
	private final JLabel lbConnection = new JLabel();
	private final JLabel lbStatus = new JLabel();
	private final JTextArea taInput = new JTextArea(5, 40);
	private final JTextArea taOutput = new JTextArea(5, 40);
	private ActionListener actionListener;

	public PaternosterTestDialog() {
		JPanel pnButtons = new JPanel();
		for (int i = 0; i < COMMANDS.length; i++) {
			buttons[i] = new JButton(COMMANDS[i]);
			buttons[i].setActionCommand(COMMANDS[i]);
			pnButtons.add(buttons[i]);
		}
		pnButtons.add(tfPosition);
		taInput.setEditable(false);
		taOutput.setEditable(false);
		JPanel pnData = new JPanel(new GridLayout(2, 1));
		pnData.add(titled(new JScrollPane(taInput), "input"));
		pnData.add(titled(new JScrollPane(taOutput), "output"));
		JPanel pnInfo = new JPanel(new GridLayout(2, 1));
		pnInfo.add(titled(lbConnection, "connection"));
		pnInfo.add(titled(lbStatus, "status"));
		getContentPane().add(pnButtons, BorderLayout.NORTH);
		getContentPane().add(pnData, BorderLayout.CENTER);
		getContentPane().add(pnInfo, BorderLayout.SOUTH);
		pack();
	}

	private static JPanel titled(java.awt.Component comp, String title) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createTitledBorder(title));
		panel.add(comp, BorderLayout.CENTER);
		return panel;
	}

	/**
	 * Sets the listener that gets the buttons' action commands; it replaces the one set before.
	 */
	public void setActionListener(ActionListener listener) {
		for (JButton button : buttons) {
			if (actionListener != null) {
				button.removeActionListener(actionListener);
			}
			button.addActionListener(listener);
		}
		actionListener = listener;
	}

	public void setConnectionDetails(String details) {
		lbConnection.setText(details);
	}

	public void setStatus(String status) {
		lbStatus.setText(status);
	}

	/** Shows the data last received from the paternoster. */
	public void setInputData(String data) {
		taInput.setText(data);
	}

	/** Shows the data last sent to the paternoster. */
	public void setOutputData(String data) {
		taOutput.setText(data);
	}

	/** @return the stock position typed in */
	public String getPosition() {
		return tfPosition.getText();
	}
}
