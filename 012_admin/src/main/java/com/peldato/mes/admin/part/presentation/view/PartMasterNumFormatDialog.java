/*
 * Modal Swing dialog that edits the numbering settings of an AdisIdent: name prefix, name and
 * minimum name length, identifier prefix and minimum identifier length, numeric or alphanumeric
 * format, and the current identifier. The caller passes the record to setAdisIdent and may pass an
 * item to setAdis for the title, then shows the dialog and reads getModalResult and getAdisIdent.
 * Each editable field has a caret listener that writes its text into the shared adisIdent as the
 * caret moves, so that object follows the fields before any button is pressed. OK is enabled only
 * while name and identifier are both non-blank, and OK or Cancel stores a result code and disposes
 * the dialog.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.swing.text.CountDocument;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisIdent;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Components are built lazily by the getX methods, but the constructor builds them all at once
 * through getJContentPane, so every component field is non-null once construction returns.
 */
public class PartMasterNumFormatDialog extends JDialog {

	private static final long serialVersionUID = 8228456115336539629L;

	private JPanel jContentPane = null;

	private JPanel pnlLotNumbering = null;

	private JButton btnOk = null;

	private JButton btnCancel = null;

	private JLabel lblNamePrefix = null;

	private EWTextField tfNamePrefix = null;

	private JLabel lblName = null;

	private EWTextField tfName = null;

	private JLabel lblNameLength = null;

	private EWTextField tfNameLength = null;

	private EWTextField tfIdentPrefix = null;

	private JLabel lblIdentLength = null;

	private JLabel lblIdentPrefix = null;

	private EWTextField tfIdentLength = null;

	private JRadioButton rbAlnum = null;

	private JRadioButton rbNum = null;

	private JLabel lblNumFormat = null;

	private JButton btnVorschau = null;

	private EWTextField tfPreview = null;
	private JLabel lblIdent = null;
	private EWTextField tfIdentifier = null;

	/**
	 * Document for the minimum name length field. It is kept in a field so the lazy getter hands
	 * out the same instance on every call.
	 */
	private CountDocument countDocNameLen = null;

	private CountDocument countDocIdLength = null;

	/**
	 * Record being edited. The caret and radio listeners write into whatever object this field
	 * holds at the moment they fire, so replacing it redirects all later edits.
	 */
	private AdisIdent adisIdent;

	private Adis adis;

	/**
	 * Stays -1 until OK or Cancel sets it, so it is still -1 when the dialog is closed any other
	 * way.
	 */
	private int modalResult = -1;

	public static final int modalResultOk = 1;

	public static final int modalResultCancel = 2;

	private ResourcePool resPool = ResourcePool.getInstance();

	public PartMasterNumFormatDialog(JFrame parentFrame) {
		// Passing true makes the dialog modal, so setVisible(true) blocks the caller until the
		// dialog is disposed.
		super(parentFrame, true);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(440, 398);
		// The content pane must be built before the label texts below are set, because the labels
		// are only created inside getPnlLotNumbering and would still be null here otherwise.
		this.setContentPane(getJContentPane());
		this.setTitle("Einstellungen für Nummerierung");
		// Starting record with empty strings and zero lengths, so the listeners have a target
		// before setAdisIdent supplies the real one.
		adisIdent = new AdisIdent();
		adisIdent.setName("");
		adisIdent.setIdent("");
		adisIdent.setNamePrefix("");
		adisIdent.setIdentPrefix("");
		adisIdent.setMinNameLen(0);
		adisIdent.setMinIdentLen(0);
		// Replaces the hard-coded German texts set while building the panel with texts from the
		// resource pool.
		lblName.setText(resPool.getString(71311));
		lblNameLength.setText(resPool.getString(71313));
		lblNamePrefix.setText(resPool.getString(71312));
		lblIdent.setText(resPool.getString(71314));
		lblIdentPrefix.setText(resPool.getString(71315));
		lblIdentLength.setText(resPool.getString(71316));
		lblNumFormat.setText(resPool.getString(71317));
		rbAlnum.setText(resPool.getString(71318));
		rbNum.setText(resPool.getString(71319));
		btnVorschau.setText(resPool.getString(71320));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy creation: the panel is built on the first call only and later calls return the same
		// instance.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.anchor = GridBagConstraints.EAST;
			// Row 3 puts OK and Cancel side by side below the numbering panel; the weighty of 1.0
			// on Cancel gives that row the spare height.
			gridBagConstraints3.gridy = 3;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints2.anchor = GridBagConstraints.EAST;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 3;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.insets = new Insets(5, 0, 0, 0);
			gridBagConstraints1.gridheight = 1;
			// The numbering panel sits in row 1 and spans both button columns, so it is as wide as
			// OK and Cancel together.
			gridBagConstraints1.gridx = 1;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);
			jContentPane.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			jContentPane.add(getPnlLotNumbering(), gridBagConstraints1);
			jContentPane.add(getBtnOk(), gridBagConstraints2);
			jContentPane.add(getBtnCancel(), gridBagConstraints3);
		}
		return jContentPane;
	}

	/**
	 * This method initializes pnlLotNumbering
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPnlLotNumbering() {
		if (pnlLotNumbering == null) {
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.gridy = 4;
			gridBagConstraints29.weightx = 1.0;
			gridBagConstraints29.gridwidth = 2;
			gridBagConstraints29.insets = new Insets(5, 5, 5, 5);
			// Rows of the panel, top to bottom: 0 name prefix, 1 name, 2 minimum name length, 3
			// identifier prefix, 4 current identifier, 5 minimum identifier length, 6 format radio
			// buttons, 7 preview button and preview field. This constraint puts the identifier
			// field in row 4.
			gridBagConstraints29.gridx = 1;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 0;
			gridBagConstraints28.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints28.anchor = GridBagConstraints.EAST;
			gridBagConstraints28.gridy = 4;
			lblIdent = new JLabel();
			lblIdent.setText("Aktueller Identifier");
			lblIdent.setFont(new Font("Dialog", Font.PLAIN, 12));
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints27.gridy = 7;
			gridBagConstraints27.weightx = 1.0;
			gridBagConstraints27.gridwidth = 4;
			gridBagConstraints27.insets = new Insets(5, 5, 5, 5);
			// The preview field starts in column 1 and spans four columns so it can use the full
			// width next to the preview button.
			gridBagConstraints27.gridx = 1;
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 0;
			gridBagConstraints26.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints26.anchor = GridBagConstraints.WEST;
			gridBagConstraints26.gridy = 7;
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.anchor = GridBagConstraints.EAST;
			gridBagConstraints25.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints25.gridy = 6;
			lblNumFormat = new JLabel();
			lblNumFormat.setText("Format");
			lblNumFormat.setComponentOrientation(ComponentOrientation.UNKNOWN);
			lblNumFormat.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			lblNumFormat.setHorizontalAlignment(SwingConstants.CENTER);
			lblNumFormat.setFont(new Font("Dialog", Font.PLAIN, 12));
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 2;
			gridBagConstraints24.anchor = GridBagConstraints.WEST;
			gridBagConstraints24.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints24.gridy = 6;
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints23.gridy = 6;
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.fill = GridBagConstraints.NONE;
			gridBagConstraints22.gridy = 5;
			gridBagConstraints22.weightx = 0.0;
			gridBagConstraints22.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints22.gridwidth = 1;
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.gridx = 1;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints21.anchor = GridBagConstraints.EAST;
			gridBagConstraints21.gridy = 3;
			lblIdentPrefix = new JLabel();
			lblIdentPrefix.setText("Prefix für Identifier");
			lblIdentPrefix.setComponentOrientation(ComponentOrientation.UNKNOWN);
			lblIdentPrefix.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			lblIdentPrefix.setHorizontalAlignment(SwingConstants.CENTER);
			lblIdentPrefix.setFont(new Font("Dialog", Font.PLAIN, 12));
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints20.anchor = GridBagConstraints.EAST;
			gridBagConstraints20.gridy = 5;
			lblIdentLength = new JLabel();
			lblIdentLength.setText("Min. Länge Identifier");
			lblIdentLength.setComponentOrientation(ComponentOrientation.UNKNOWN);
			lblIdentLength.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			lblIdentLength.setHorizontalAlignment(SwingConstants.CENTER);
			lblIdentLength.setFont(new Font("Dialog", Font.PLAIN, 12));
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.gridy = 3;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints14.gridwidth = 3;
			gridBagConstraints14.gridx = 1;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.fill = GridBagConstraints.NONE;
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints13.gridwidth = 3;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.gridx = 1;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints10.anchor = GridBagConstraints.EAST;
			gridBagConstraints10.gridy = 2;
			lblNameLength = new JLabel();
			lblNameLength.setText("Min. Länge Name");
			lblNameLength.setFont(new Font("Dialog", Font.PLAIN, 12));
			lblNameLength.setComponentOrientation(ComponentOrientation.UNKNOWN);
			lblNameLength.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			lblNameLength.setHorizontalAlignment(SwingConstants.CENTER);
			lblNameLength.setName("");
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints9.gridwidth = 3;
			gridBagConstraints9.gridx = 1;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints8.anchor = GridBagConstraints.EAST;
			gridBagConstraints8.gridy = 1;
			lblName = new JLabel();
			lblName.setText("Name");
			lblName.setComponentOrientation(ComponentOrientation.UNKNOWN);
			lblName.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			lblName.setHorizontalAlignment(SwingConstants.CENTER);
			lblName.setFont(new Font("Dialog", Font.PLAIN, 12));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints.gridwidth = 3;
			gridBagConstraints.gridx = 1;
			GridBagConstraints gridBagConstraints10_1 = new GridBagConstraints();
			gridBagConstraints10_1.gridx = 0;
			gridBagConstraints10_1.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints10_1.anchor = GridBagConstraints.EAST;
			gridBagConstraints10_1.gridy = 0;
			lblNamePrefix = new JLabel();
			lblNamePrefix.setText("Prefix für Name");
			lblNamePrefix.setComponentOrientation(ComponentOrientation.UNKNOWN);
			lblNamePrefix.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			lblNamePrefix.setHorizontalAlignment(SwingConstants.CENTER);
			lblNamePrefix.setFont(new Font("Dialog", Font.PLAIN, 12));
			pnlLotNumbering = new JPanel();
			pnlLotNumbering.setLayout(new GridBagLayout());
			pnlLotNumbering.setPreferredSize(new Dimension(160, 320));
			// The border title comes from the resource pool, unlike the labels, whose hard-coded
			// texts are replaced later in initialize.
			pnlLotNumbering.setBorder(BorderFactory.createTitledBorder(null, resPool.getString(71321), TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), Color.black));
			pnlLotNumbering.add(lblNamePrefix, gridBagConstraints10_1);
			pnlLotNumbering.add(getTfNamePrefix(), gridBagConstraints);
			pnlLotNumbering.add(lblName, gridBagConstraints8);
			pnlLotNumbering.add(getTfName(), gridBagConstraints9);
			pnlLotNumbering.add(lblNameLength, gridBagConstraints10);
			pnlLotNumbering.add(getTfNameLength(), gridBagConstraints13);
			pnlLotNumbering.add(getTfIdentPrefix(), gridBagConstraints14);
			pnlLotNumbering.add(lblIdentLength, gridBagConstraints20);
			pnlLotNumbering.add(lblIdentPrefix, gridBagConstraints21);
			pnlLotNumbering.add(getTfIdentLength(), gridBagConstraints22);
			pnlLotNumbering.add(getRbAlnum(), gridBagConstraints23);
			pnlLotNumbering.add(getRbNum(), gridBagConstraints24);
			pnlLotNumbering.add(lblNumFormat, gridBagConstraints25);
			pnlLotNumbering.add(getBtnVorschau(), gridBagConstraints26);
			pnlLotNumbering.add(getTfPreview(), gridBagConstraints27);
			pnlLotNumbering.add(lblIdent, gridBagConstraints28);
			pnlLotNumbering.add(getTfIdentifier(), gridBagConstraints29);
		}
		return pnlLotNumbering;
	}

	/**
	 * This method initializes btnOk
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtnOk() {
		if (btnOk == null) {
			btnOk = new JButton();
			// OK starts disabled and is enabled only through checkSaveAbility once name and
			// identifier hold text.
			btnOk.setEnabled(false);
			btnOk.setText(resPool.getString(57935));
			btnOk.setMinimumSize(new Dimension(90, 26));
			btnOk.setPreferredSize(new Dimension(90, 26));
			btnOk.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Copies the identifier text into the record before closing, in addition to
					// what the identifier caret listener has already written.
					adisIdent.setIdent(tfIdentifier.getText());
					modalResult = PartMasterNumFormatDialog.modalResultOk;
					// dispose closes the modal dialog, so the blocked caller resumes and can read
					// getModalResult.
					PartMasterNumFormatDialog.this.dispose();
				}
			});
		}
		return btnOk;
	}

	/**
	 * This method initializes btnCancel
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtnCancel() {
		if (btnCancel == null) {
			btnCancel = new JButton();
			btnCancel.setText(resPool.getString(56424));
			btnCancel.setMinimumSize(new Dimension(100, 26));
			btnCancel.setPreferredSize(new Dimension(100, 26));
			btnCancel.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Cancel only records the result code; field edits that caret listeners have
					// already written stay in adisIdent.
					modalResult = PartMasterNumFormatDialog.modalResultCancel;
					PartMasterNumFormatDialog.this.dispose();
				}
			});
		}
		return btnCancel;
	}

	/**
	 * This method initializes tfNamePrefix
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTfNamePrefix() {
		if (tfNamePrefix == null) {
			tfNamePrefix = new EWTextField();
			tfNamePrefix.setName("tfNamePrefix");
			tfNamePrefix.setTextLength(5);
			tfNamePrefix.setToolTipText("Prefix für Name");
			tfNamePrefix.addCaretListener(new javax.swing.event.CaretListener() {
				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// Runs on every caret move, including ones caused by setText, so the prefix in
					// the record always equals the field text.
					adisIdent.setNamePrefix(tfNamePrefix.getText());
				}
			});
		}
		return tfNamePrefix;
	}

	/**
	 * This method initializes tfName
	 * 
	 * @return com.peldato.gui.util.swing.EWTextField
	 */
	private EWTextField getTfName() {
		if (tfName == null) {
			tfName = new EWTextField(true, String.class);
			tfName.setTextLength(30);
			tfName.setName("tfName");
			tfName.setTextLength(30);
			tfName.setToolTipText("Name");
			tfName.addCaretListener(new javax.swing.event.CaretListener() {
				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// Writes the name into the record on each caret move, with no check, so an
					// empty field also sets an empty name.
					adisIdent.setName(tfName.getText());
				}
			});
			tfName.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					// Disables OK while a key is held down; keyReleased then re-evaluates it, so
					// the button reflects the finished edit.
					stopSaveAbility();
					super.keyPressed(e);
				}

				@Override
				public void keyReleased(KeyEvent e) {
					super.keyReleased(e);
					// Re-checks after the key is released, when the field text already includes
					// the typed character.
					checkSaveAbility();
				}
			});
		}
		return tfName;
	}

	/**
	 * This method initializes tfNameLength
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTfNameLength() {
		if (tfNameLength == null) {
			tfNameLength = new EWTextField();
			tfNameLength.setMinimumSize(new Dimension(80, 20));
			tfNameLength.setName("tfNameLength");
			tfNameLength.setTextLength(4);
			tfNameLength.setRequired(true);
			tfNameLength.setToolTipText("Minimale Länge des Namens");
			tfNameLength.setDocument(getCountDocNameLen());
			tfNameLength.setPreferredSize(new Dimension(80, 20));
			tfNameLength.addCaretListener(new javax.swing.event.CaretListener() {
				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// An empty field is skipped because Integer.valueOf would throw on an empty
					// string; the record then keeps its last length, so clearing "12" leaves 12 in
					// place.
					if (tfNameLength.getText().length() > 0) {
						// Parses the whole field text on each caret move; typing "1" then "2"
						// stores 1 and then 12.
						adisIdent.setMinNameLen(Integer.valueOf(tfNameLength.getText()));
					}
				}
			});
		}
		return tfNameLength;
	}

	/**
	 * This method initializes tfIdentPrefix
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTfIdentPrefix() {
		if (tfIdentPrefix == null) {
			tfIdentPrefix = new EWTextField();
			tfIdentPrefix.setName("tfIdentPrefix");
			tfIdentPrefix.setTextLength(5);
			tfIdentPrefix.setToolTipText("Prefix für Identifier");
			tfIdentPrefix.addCaretListener(new javax.swing.event.CaretListener() {
				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					adisIdent.setIdentPrefix(tfIdentPrefix.getText());
				}
			});
		}
		return tfIdentPrefix;
	}

	/**
	 * This method initializes tfIdentLength
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTfIdentLength() {
		if (tfIdentLength == null) {
			tfIdentLength = new EWTextField();
			tfIdentLength.setPreferredSize(new Dimension(80, 20));
			tfIdentLength.setName("tfIdentLength");
			tfIdentLength.setTextLength(4);
			tfIdentLength.setRequired(true);
			tfIdentLength.setToolTipText("Minimale Länge des Identifiers");
			tfIdentLength.setDocument(getCountDocIdLength());
			tfIdentLength.setMinimumSize(new Dimension(80, 20));
			tfIdentLength.addCaretListener(new javax.swing.event.CaretListener() {
				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// Same rule as the name length: empty text keeps the previous minimum, and
					// other text is parsed as a whole.
					if (tfIdentLength.getText().length() > 0) {
						adisIdent.setMinIdentLen(Integer.valueOf(tfIdentLength.getText()));
					}
				}
			});
		}
		return tfIdentLength;
	}

	/**
	 * This method initializes rbAlnum
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getRbAlnum() {
		if (rbAlnum == null) {
			rbAlnum = new JRadioButton();
			rbAlnum.setText("alphanumerisch");
			rbAlnum.setName("rbAlnum");
			rbAlnum.setFont(new Font("Dialog", Font.PLAIN, 12));
			rbAlnum.addChangeListener(new javax.swing.event.ChangeListener() {
				@Override
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					// The two buttons share no ButtonGroup, so each listener sets the other to the
					// opposite state to keep exactly one selected. The chain stops because setting
					// the other button to a state it already has fires no further change.
					rbNum.setSelected(!rbAlnum.isSelected());
					// Both radio listeners derive the flag from rbAlnum, so the record holds true
					// exactly when alphanumeric is selected.
					adisIdent.setIsAlphanumeric(rbAlnum.isSelected());
				}
			});
		}
		return rbAlnum;
	}

	/**
	 * This method initializes rbNum
	 * 
	 * @return javax.swing.JRadioButton
	 */
	private JRadioButton getRbNum() {
		if (rbNum == null) {
			rbNum = new JRadioButton();
			rbNum.setText("numerisch");
			// Numeric is selected before the listener is attached, so this initial state fires
			// nothing and rbAlnum keeps its default of unselected.
			rbNum.setSelected(true);
			rbNum.setName("rbNum");
			rbNum.setFont(new Font("Dialog", Font.PLAIN, 12));
			rbNum.addChangeListener(new javax.swing.event.ChangeListener() {
				@Override
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					// Without a ButtonGroup, clicking the already selected button deselects it,
					// and this line then selects the other one, so a click on either button can
					// switch the format.
					rbAlnum.setSelected(!rbNum.isSelected());
					adisIdent.setIsAlphanumeric(rbAlnum.isSelected());
				}
			});
		}
		return rbNum;
	}

	/**
	 * This method initializes btnVorschau
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtnVorschau() {
		if (btnVorschau == null) {
			btnVorschau = new JButton();
			btnVorschau.setText("Vorschau");
			btnVorschau.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						// The generator works on the record as the caret listeners have filled it,
						// so the preview reflects the current field contents.
						adisIdent.doGenerateNextAdisIdent();
					}
					catch (Throwable T) {
						// Any Throwable from the generator clears the preview and returns early,
						// so an old preview is never left showing after a failed attempt.
						tfPreview.setText("");
						return;
					}
					tfPreview.setText(adisIdent.getAdisIdentLabel());
				}

			});
		}
		return btnVorschau;
	}

	/**
	 * This method initializes tfPreview
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTfPreview() {
		if (tfPreview == null) {
			tfPreview = new EWTextField();
			// Read-only: it only shows the label produced by the preview button.
			tfPreview.setEditable(false);
			tfPreview.setName("tfPreview");
		}
		return tfPreview;
	}

	/**
	 * This method initializes tfIdentifier
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTfIdentifier() {
		if (tfIdentifier == null) {
			tfIdentifier = new EWTextField(true, String.class);
			tfIdentifier.setTextLength(10);
			// Not editable by default; setAdisIdent makes it editable only when the record's
			// identifier is "0".
			tfIdentifier.setEditable(false);
			tfIdentifier.setToolTipText("Identifier");
			tfIdentifier.setName("tfIdentifier");
			tfIdentifier.addCaretListener(new javax.swing.event.CaretListener() {
				@Override
				public void caretUpdate(javax.swing.event.CaretEvent e) {
					// Empty text is not written, so clearing the field keeps the previous
					// identifier in the record, while checkSaveAbility still runs and disables OK.
					if (tfIdentifier.getText().length() > 0) {
						adisIdent.setIdent(tfIdentifier.getText());
					}
					checkSaveAbility();
				}
			});
		}
		return tfIdentifier;
	}

	/**
	 * This method initializes countDocNameLen
	 * 
	 * @return com.peldato.gui.util.swing.text.CountDocument
	 */
	private CountDocument getCountDocNameLen() {
		if (countDocNameLen == null) {
			countDocNameLen = new CountDocument();
		}
		return countDocNameLen;
	}

	/**
	 * This method initializes countDocIdLength
	 * 
	 * @return com.peldato.gui.util.swing.text.CountDocument
	 */
	private CountDocument getCountDocIdLength() {
		if (countDocIdLength == null) {
			countDocIdLength = new CountDocument();
		}
		return countDocIdLength;
	}

	public AdisIdent getAdisIdent() {
		return adisIdent;
	}

	public void setAdisIdent(AdisIdent adisIdent) {

		// Assigned before the setText calls below, because those calls can fire the caret
		// listeners, which would otherwise write into the previous record.
		this.adisIdent = adisIdent;
		tfName.setText(adisIdent.getName());
		// Lengths are shown as decimal text, so a minimum of 0 appears as "0"; when this moves the
		// caret, the length listener parses it back to the same value.
		tfNameLength.setText(String.valueOf(adisIdent.getMinNameLen()));
		tfNamePrefix.setText(adisIdent.getNamePrefix());
		tfIdentifier.setText(adisIdent.getIdent());
		// getIdent must not be null here. Only an identifier of "0" lets the user type a starting
		// identifier; any other value stays read-only.
		if (adisIdent.getIdent().equalsIgnoreCase("0")) {
			tfIdentifier.setEditable(true);
		}
		else {
			tfIdentifier.setEditable(false);
		}
		tfIdentPrefix.setText(adisIdent.getIdentPrefix());
		tfIdentLength.setText(String.valueOf(adisIdent.getMinIdentLen()));
		// Both buttons are set from the record. Each setSelected also triggers the pairing
		// listeners, which write the same flag back into the record.
		rbAlnum.setSelected(adisIdent.isIsAlphanumeric());
		rbNum.setSelected(!adisIdent.isIsAlphanumeric());
		// Clears any preview left over from an earlier record.
		tfPreview.setText("");
		// OK is re-evaluated because setText has replaced the name and identifier from the new
		// record.
		checkSaveAbility();
	}

	public int getModalResult() {
		return modalResult;
	}

	void stopSaveAbility() {
		// Uses the getter, so it also works if called before btnOk exists, which then creates the
		// button.
		getBtnOk().setEnabled(false);
	}

	void checkSaveAbility() {
		boolean savable = true;
		// Blank means empty after trimming, so a name of "   " keeps OK disabled just as an empty
		// one does.
		savable &= !getTfName().getText().trim().equals("");
		savable &= !getTfIdentifier().getText().trim().equals("");
		// Both checks are combined with &=, so OK is enabled only when name and identifier are
		// both non-blank.
		getBtnOk().setEnabled(savable);
	}

	public void setAdis(Adis selectedAdis) {
		this.adis = selectedAdis;
		// selectedAdis must not be null, since its article and description go into the title after
		// the resource text 70070, separated by spaces.
		this.setTitle(resPool.getString(70070) + " " + adis.getArtikel() + " " + adis.getArtBez(true));
		// Re-evaluates OK after the item is set, using the name and identifier fields as they
		// stand.
		checkSaveAbility();
	}

	public Adis getAdis() {
		return adis;
	}
}
