/*
 * Lets the user edit one classification text in a small modal dialog and, on confirmation, passes
 * it to the given LagerVerwaltungPanel. The constructor renames the ok and cancel commands so
 * actionPerformed can tell them apart. The text is handed over only when its length fits the
 * CLASSIFICATION column of MlChargeSnrMatDO. Otherwise a message is shown and the dialog stays
 * open.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * 	Dialog for a material classification
 */
public class EnterClassificationDialog extends StandardDialog implements Resources.ML {

	private static final long serialVersionUID = 1L;

	private final String TITLE = resPool.getString(71739);
	private final String TXT_SCHLIESEN = resPool.getString(64928);

	private final JLabel lblClassification = new JLabel(resPool.getString(71732) + ": ");
	/**
	 * The column count only sets the field's display width; JTextField does not cap input length,
	 * which is why actionPerformed checks it.
	 */
	private final JTextField tfClassification = new JTextField(MlChargeSnrMatDO.COLUMN.CLASSIFICATION.getMaxLength());

	private final LagerVerwaltungPanel lagerVerwaltungPanel;
	
	/**
	 * Create instance
	 * @param lagerVerwaltungPanel panel receiving the classification
	 * @param frame main frame
	 * @param classification material classification
	 */
	public EnterClassificationDialog(LagerVerwaltungPanel lagerVerwaltungPanel, JFrame frame, String classification) {
		super(frame);
		this.lagerVerwaltungPanel = lagerVerwaltungPanel;
		this.setTitle(TITLE);

		// actionPerformed compares against these command names, so a change here must be matched
		// there.
		btn_ok.setActionCommand("updateClassification");
		btn_cancel.setActionCommand("close");
		tfClassification.setText(classification);
		
		btn_cancel.setText(TXT_SCHLIESEN);
		
		this.addMiddle(lblClassification, new GridBagConstraints(1, 0, 1, 1, 0d, 0d, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));	
		this.addMiddle(tfClassification, new GridBagConstraints(2, 0, 1, 1, 0.5d, 0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));	
		
		this.addBottom(btn_ok, 1, 0);
		this.addBottom(btn_cancel, 2, 0);
		
		this.setSize(new Dimension(300,100));
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    Dimension frameSize = this.getSize();
	    this.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
	    this.setModal(true);
	    this.setResizable(false);
	}

	/**
	 * Handles only the two commands set in the constructor and does not call the superclass, so
	 * any other command does nothing.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().compareTo("close") == 0) {
			dispose();
		} else if (e.getActionCommand().compareTo("updateClassification") == 0) {
			// Text exactly at the maximum length is accepted; with a maximum of 20, for example,
			// 20 characters pass and 21 bring up the message.
			if (tfClassification.getText().length() <= MlChargeSnrMatDO.COLUMN.CLASSIFICATION.getMaxLength()) {
				lagerVerwaltungPanel.setMaterialClassication(tfClassification.getText());
				dispose();
			} else {
				JOptionPane.showMessageDialog(this, resPool.getString(71737), resPool.getString(62284), JOptionPane.INFORMATION_MESSAGE);
				// Focus returns to the field so the user can shorten the text; the dialog is not
				// disposed.
				tfClassification.grabFocus();
			}
		}		
	}
}
