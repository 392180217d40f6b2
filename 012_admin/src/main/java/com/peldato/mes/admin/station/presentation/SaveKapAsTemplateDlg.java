/*
 * Shows a modal dialog that asks for a short designation and a designation for saving a capacity
 * (KapTreeData) as a template. Its button and label texts come from the ResourcePool, with German
 * fallbacks. Cancel clears the fields and disposes the dialog. OK passes the event on to the
 * caller's listener only if the short designation is filled in; otherwise that field turns pink
 * and gets the focus. OK does not close the dialog, so the listener reads getKapNrTxt() and
 * getKapBezTxt() and decides what happens next. Pressing Enter moves from the first field to the
 * second, and from the second it clicks OK.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.util.FontConstants;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SaveKapAsTemplateDlg extends JDialog implements ActionListener, KeyListener, Resources.AdmRes {

	private static final long serialVersionUID = 7149098883466034421L;
	private JPanel jContentPane = null;
	private JLabel jKapNrLabel = null;
	private JLabel jKapBezLabel = null;
	private JTextField jKapNrTextField = null;
	private JTextField jKapBezTextField = null;
	private JButton jOkButton = null;
	private JButton jCancelButton = null;
	private ActionListener listener = null;
	private JLabel jTitleLabel = null;
	private KapTreeData data = null;
	private ResourcePool resPool;
	/**
	 * Default texts, which initTexte() passes as fallbacks and then replaces with the values from
	 * the resource pool.
	 */
	private String btnSaveTxt = "Speichern";
	private String btnCancelTxt = "Abbrechen";
	private String titleTxt = "Speichern als Vorlage";
	private String lblTitleKap = "Kapazität {0} als Vorlage speichern";
	private String lblKurzBez = "Kurzbezeichnung:";
	private String lblBez = "Bezeichnung:";



	/**
	 * Modal to the given frame. kapDat must not be null, because building the content pane puts
	 * its designation into the title label.
	 */
	public SaveKapAsTemplateDlg(JFrame frame, ActionListener listener, KapTreeData kapDat) {
		super(frame,true);
		this.listener = listener;
		this.data = kapDat;
		initialize();

	}





	/**
	 * initTexte() has to run before getJContentPane(), because the labels and buttons copy the
	 * text fields when they are created.
	 */
	private void initialize() {

		resPool = ResourcePool.getInstance();
		initTexte();
		this.setSize(380, 150);
		setTitle(titleTxt);
		this.setContentPane(getJContentPane());

	}

	/**
	 * Built lazily only once: title in row 0 across four columns, short-designation label and
	 * field in row 1, designation label and field in row 2, and OK at column 1 and Cancel at
	 * column 2 in row 3.
	 */
	private JPanel getJContentPane() {
		if(jContentPane == null) {

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints11.gridwidth = 4;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 0;
			jTitleLabel = new JLabel();
			jTitleLabel.setForeground(Color.blue);
			jTitleLabel.setOpaque(true);
			jTitleLabel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 10));
			// MessageFormat puts the capacity's designation in place of {0} in the title pattern.
			jTitleLabel.setText(MessageFormat.format(lblTitleKap, data.getBezeichnung()));

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.weighty = 1.0;
			gridBagConstraints5.insets = new Insets(5, 5, 5, 55);
			gridBagConstraints5.gridwidth = 1;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.anchor = GridBagConstraints.EAST;
			gridBagConstraints5.gridy = 3;

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.anchor = GridBagConstraints.CENTER;
			gridBagConstraints4.insets = new Insets(0, 40, 0, 0);
			gridBagConstraints4.gridy = 3;

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.weightx = 2.0;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints3.gridwidth = 2;
			gridBagConstraints3.gridx = 2;

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.weightx = 2.0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTH;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints2.gridwidth = 2;
			gridBagConstraints2.gridx = 2;

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints1.anchor = GridBagConstraints.EAST;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridy = 2;
			jKapBezLabel = new JLabel();
			jKapBezLabel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
			jKapBezLabel.setText(lblBez);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints.gridy = 1;
			jKapNrLabel = new JLabel();
			jKapNrLabel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
			jKapNrLabel.setText(lblKurzBez);
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			// Fixes the panel at 350x130 inside the 380x150 dialog set in initialize().
			jContentPane.setPreferredSize(new Dimension(350, 130));
			jContentPane.setMaximumSize(new Dimension(350, 130));
			jContentPane.setMinimumSize(new Dimension(350, 130));
			jContentPane.add(jTitleLabel, gridBagConstraints11);
			jContentPane.add(getJOkButton(), gridBagConstraints4);
			jContentPane.add(getJCancelButton(), gridBagConstraints5);
			jContentPane.add(jKapNrLabel, gridBagConstraints);
			jContentPane.add(jKapBezLabel, gridBagConstraints1);
			jContentPane.add(getJKapNrTextField(), gridBagConstraints2);
			jContentPane.add(getJKapBezTextField(), gridBagConstraints3);
		}
		return jContentPane;
	}

	private JTextField getJKapNrTextField() {
		if(jKapNrTextField == null) {
			// 20 columns match the 20 characters that getKapNrTxt() returns at most.
			jKapNrTextField = new JTextField(20);
			jKapNrTextField.setPreferredSize(new Dimension(4, 20));
			jKapNrTextField.setMaximumSize(new Dimension(4, 20));
			jKapNrTextField.addKeyListener(this);
			jKapNrTextField.setBackground(new Color(255,255,153));

		}
		// Requests focus for the short-designation field whenever this getter is called, which
		// includes building the content pane.
		jKapNrTextField.grabFocus();
		return jKapNrTextField;
	}

	private JTextField getJKapBezTextField() {
		if(jKapBezTextField == null) {
			jKapBezTextField = new JTextField();
			jKapBezTextField.setMaximumSize(new Dimension(4, 20));
			// 40 columns match the 40-character limit in getKapBezTxt().
			jKapBezTextField.setColumns(40);
			jKapBezTextField.addKeyListener(this);
		}
		return jKapBezTextField;
	}

	private JButton getJOkButton() {
		if(jOkButton == null) {
			jOkButton = new JButton();
			jOkButton.setText(btnSaveTxt);
			jOkButton.setPreferredSize(new Dimension(80, 26));
			jOkButton.setMargin(new Insets(2, 2, 2, 2));
			jOkButton.setMinimumSize(new Dimension(80, 26));
			jOkButton.setMaximumSize(new Dimension(80, 26));
			// actionPerformed() matches this command, and the external listener receives the same
			// event.
			jOkButton.setActionCommand("OK_SAVE_KAP_AS_TEMPLATE");
			jOkButton.addActionListener(this);
		}
		return jOkButton;
	}

	private JButton getJCancelButton() {
		if(jCancelButton == null) {
			jCancelButton = new JButton();
			jCancelButton.setText(btnCancelTxt);
			jCancelButton.setMargin(new Insets(2, 2, 2, 2));
			jCancelButton.setMaximumSize(new Dimension(80, 26));
			jCancelButton.setMinimumSize(new Dimension(80, 26));
			jCancelButton.setPreferredSize(new Dimension(80, 26));
			jCancelButton.setActionCommand("CANCEL_SAVE_KAP_AS_TEMPLATE");
			jCancelButton.addActionListener(this);
		}
		return jCancelButton;
	}

	/**
	 * Each text is looked up by its numeric resource id, with the current field value as the
	 * fallback.
	 */
	private void initTexte () {
		btnSaveTxt = resPool.getString(57075, btnSaveTxt);
		btnCancelTxt = resPool.getString(56424, btnCancelTxt);
		lblTitleKap = resPool.getString(71527, lblTitleKap);
		lblKurzBez = resPool.getString(71528, lblKurzBez);
		lblBez = resPool.getString(71529, lblBez);
		titleTxt = resPool.getString(71530, titleTxt);
	}

	/**
	 * The two checks are independent and ignore case. Only a non-empty short designation lets OK
	 * reach the listener, and the dialog stays open afterwards.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getActionCommand().compareToIgnoreCase("CANCEL_SAVE_KAP_AS_TEMPLATE") == 0) {
			clearAllTxtFields();
			dispose();
		}
		if(e.getActionCommand().compareToIgnoreCase("OK_SAVE_KAP_AS_TEMPLATE") == 0) {
			if (jKapNrTextField.getText().length() > 0) {
				listener.actionPerformed(e);
			} else {
				jKapNrTextField.setBackground(Color.PINK);
				jKapNrTextField.grabFocus();
			}
		}
	}

	/**
	 * Cuts the text to 20 characters; for example, a 25-character entry returns its first 20
	 * characters.
	 */
	public String getKapNrTxt() {
		if (jKapNrTextField.getText().length() > 20) {
			return jKapNrTextField.getText().substring(0, 20);
		} else {
			return jKapNrTextField.getText();
		}
	}

	public String getKapBezTxt() {
		if (jKapBezTextField.getText().length() > 40) {
			return jKapBezTextField.getText().substring(0, 40);
		} else {
			return jKapBezTextField.getText();
		}
	}

	/**
	 * Also resets the short-designation background after an error marking, so a reused dialog
	 * starts neutral.
	 */
	public void clearAllTxtFields() {
		jKapBezTextField.setText("");
		jKapNrTextField.setText("");
		jKapNrTextField.setBackground(new Color(255, 255, 153));
		jKapBezTextField.repaint();
		jKapNrTextField.repaint();
	}

	/**
	 * Lets the same dialog be reused for another capacity. This needs jTitleLabel, which the
	 * constructor has already created.
	 */
	public void setKapData(KapTreeData kapDat) {
		this.data = kapDat;
		jTitleLabel.setText(MessageFormat.format(lblTitleKap, data.getBezeichnung()));
	}

	/**
	 * Enter in the short-designation field moves on only when it is filled in. Enter in the
	 * designation field triggers doClick(), which runs actionPerformed() with the OK command.
	 */
	public void keyPressed(KeyEvent e) {
		if((e.getSource() == jKapNrTextField)&& (e.getKeyCode() == KeyEvent.VK_ENTER)) {
			if(jKapNrTextField.getText().length() > 0) {
				jKapNrTextField.setBackground(new Color(255,255,153));
				jKapBezTextField.grabFocus();
			} else {
				jKapNrTextField.setBackground(Color.PINK);
				jKapNrTextField.grabFocus();
			}
		}
		if((e.getSource() == jKapBezTextField)&& (e.getKeyCode() == KeyEvent.VK_ENTER)) {
			if(jKapNrTextField.getText().length() > 0) {
				getJOkButton().doClick();
			} else {
				jKapNrTextField.setBackground(Color.PINK);
				jKapNrTextField.grabFocus();
			}
		}
	}

	/**
	 * Empty, as KeyListener requires; only keyPressed reacts.
	 */
	public void keyReleased(KeyEvent e) {

	}

	public void keyTyped(KeyEvent e) {

	}

}
