/*
 * Shows lines of text in a read-only, scrollable text area, with a single button that closes the
 * dialog. The constructor sets the size and the title, then builds the component tree through lazy
 * getters: a content pane holds the text panel above and the button panel below. Callers push
 * lines in with setAdviceText, which appends to whatever is already shown. The button's click
 * reaches actionPerformed, which disposes the dialog. Nothing here makes the dialog visible; the
 * caller must do that.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.gui.MesContext;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This is the presentation for the advice confirmation text dialog.
 */
public class AdviceConfirmationTextDialog
		extends JDialog implements ActionListener {

	private static final long serialVersionUID = 4260278894881618988L;
	/**
	 * Each component field starts as null and is filled by its getter on the first call, so each
	 * component is built only once and later calls return the same instance.
	 */
	private JPanel     jContentPane      = null;
	private JPanel     jPanelCommentText = null;
	private JPanel     jPanelButton      = null;
	private JButton    jButtonOk         = null;
	private JScrollPane jScrollPaneCommentText = null;
	private JTextArea  jTextAreaCommentText    = null;
	
	private ResourcePool res             = null;

	/**
	 * Constructor for the advice confirmation text dialog.
	 * @param res the resource pool for the dialog.
	 */
	public AdviceConfirmationTextDialog(ResourcePool res) {
		// The owner window comes from the shared MesContext frame, so that frame must be reachable
		// when the dialog is constructed.
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling AdviceConfirmationTextDialog", new Object[0]);
		// res must be set before initialize runs, because the title and the button label are read
		// from it while the components are built.
		this.res = res;
		initialize();
	};

	/**
	 * This method initializes this
	 */
	private void initialize() {
		LogHandler.debug("AdviceConfirmationTextDialog.initialize()", new Object[0]);
		this.setSize(446, 259);
		this.setTitle(res.getString(70075));

		this.setContentPane(getJContentPane());
	};

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			// The button panel sits in row 1 with zero weight, so it gets no extra height and only
			// stretches across the width.
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridy = 1;
			// The text panel in row 0 has weight 1.0 both ways and fills in both directions, so it
			// takes all extra space when the dialog is resized.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridy = 0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanelCommentText(), gridBagConstraints);
			jContentPane.add(getJPanelButton(), gridBagConstraints1);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanelCommentText
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCommentText() {
		if (jPanelCommentText == null) {
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.gridx = 0;
			jPanelCommentText = new JPanel();
			jPanelCommentText.setLayout(new GridBagLayout());
			jPanelCommentText.add(getJScrollPaneCommentText(), gridBagConstraints3);

		}
		return jPanelCommentText;
	}

	/**
	 * This method initializes jPanelButton
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelButton() {
		if (jPanelButton == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			// A 5-pixel margin on every side of the button; with no weights set, the button stays
			// centred in its panel.
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			jPanelButton = new JPanel();
			jPanelButton.setLayout(new GridBagLayout());
			jPanelButton.add(getJButtonOk(), gridBagConstraints2);
		}
		return jPanelButton;
	}

	/**
	 * This method initializes jButtonOk
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonOk() {
		if (jButtonOk == null) {
			jButtonOk = new JButton();
			jButtonOk.setText(res.getString(57935));
			// This dialog is the listener, and its actionPerformed acts only on the "Ok" command
			// set on the next line.
			jButtonOk.addActionListener(this);
			jButtonOk.setActionCommand("Ok");
			jButtonOk.setPreferredSize(new Dimension(90, 26));
		}
		return jButtonOk;
	}

	/**
	 * This method initializes jScrollPaneCommentText
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneCommentText() {
		if (jScrollPaneCommentText == null) {
			jScrollPaneCommentText = new JScrollPane();
			jScrollPaneCommentText.setViewportView(getJTextAreaCommentText());
		}
		return jScrollPaneCommentText;
	}

	/**
	 * This method initializes jTextAreaCommentText
	 *
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextAreaCommentText() {
		if (jTextAreaCommentText == null) {
			jTextAreaCommentText = new JTextArea();
			jTextAreaCommentText.setEditable(false);
		}
		return jTextAreaCommentText;
	}

	/**
	 * Method to push the message texts into the view.
	 * @param text messages to display
	 */
	public void setAdviceText(String[] text) {
		LogHandler.debug("AdviceConfirmationTextDialog.setAdviceText()", new Object[0]);

		// A null or empty array leaves the text unchanged. Lines are appended and never replaced,
		// so calling with {"a"} and then with {"b"} shows "a\nb\n".
		if (text != null && text.length > 0) {
			for (int i = 0; i < text.length; i++) {
				String s = text[i];
				getJTextAreaCommentText().append(s + "\n");
			}
		}
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the "Ok" command is handled; any other command is ignored and the dialog stays
		// open.
		if (e.getActionCommand().equals("Ok")) {
			this.dispose();
		}
	};

}
