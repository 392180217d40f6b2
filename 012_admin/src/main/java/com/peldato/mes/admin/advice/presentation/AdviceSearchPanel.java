/*
 * Builds a titled search form with text fields for name, part number, part description and work
 * order plus an "active" checkbox, arranged as labels in grid column 0 and inputs in column 1. The
 * constructor stores the main dialog and resource pool, then initialize creates the labels from
 * resource keys and adds the lazily created inputs through their getters. Every input registers
 * this panel as its key listener, so typing Enter in any of them triggers an advice load through
 * the main dialog's data panel. The public getters expose the same cached inputs, so other code
 * can read the entered criteria.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * This class implements the search panel in the advice maintenance dialog.
 */
public class AdviceSearchPanel extends JPanel implements KeyListener {

	private JTextField jTextFieldName = null;

	private JTextField jTextFieldPartNo = null;

	private JTextField jTextFieldPartBez = null;

	private JCheckBox jCheckBoxActive = null;

	private JTextField jTextFieldWorkOrder = null;

	private JLabel jLabelName = null;

	private JLabel jLabelPartNo = null;

	private JLabel jLabelPartName = null;

	private JLabel jLabelWorkOrder = null;

	private JLabel jLabelActive = null;

	/**
	 * Only read when Enter is typed, to reach the data panel that performs the load; it must be
	 * set before any key event arrives.
	 */
	private AdviceMainDialog mainDialog;

	/**
	 * Source of every label and border text; initialize reads it, so it must be assigned before
	 * initialize runs.
	 */
	private ResourcePool res;

	/**
	 * This is the default constructor
	 */
	public AdviceSearchPanel(AdviceMainDialog mainDialog, ResourcePool res) {
		super();

		LogHandler.debug("Calling AdviceSearchPanel()", new Object[0]);

		this.res = res;
		this.mainDialog = mainDialog;
		// Both fields are assigned first because initialize dereferences res for the label texts;
		// calling it earlier would throw a NullPointerException.
		initialize();

	}


	/**
	 * This method initializes this
	 */
	private void initialize() {

		LogHandler.debug("AdviceSearchPanel.initialize()", new Object[0]);

		//Layout setup of all components contained in the search panel
		GridBagConstraints gridBagConstraintsTextFieldPartName = new GridBagConstraints();
		// Horizontal fill with weightx 1.0 lets the input column take all extra width, while the
		// label column with weight 0 keeps its preferred width.
		gridBagConstraintsTextFieldPartName.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsTextFieldPartName.gridx = 1;
		gridBagConstraintsTextFieldPartName.gridy = 2;
		gridBagConstraintsTextFieldPartName.weightx = 1.0;
		gridBagConstraintsTextFieldPartName.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints gridBagConstraintsLabelPartName = new GridBagConstraints();
		gridBagConstraintsLabelPartName.gridx = 0;
		gridBagConstraintsLabelPartName.anchor = GridBagConstraints.WEST;
		gridBagConstraintsLabelPartName.insets = new Insets(5, 5, 5, 5);
		gridBagConstraintsLabelPartName.gridy = 2;

		GridBagConstraints gridBagConstraintsLabelActive = new GridBagConstraints();
		gridBagConstraintsLabelActive.gridx = 0;
		gridBagConstraintsLabelActive.anchor = GridBagConstraints.WEST;
		gridBagConstraintsLabelActive.insets = new Insets(5, 5, 5, 5);
		// The active row uses gridy 5 while the other rows use 0 to 3; GridBagLayout gives the
		// empty row 4 no height, so this row sits directly below the work order row.
		gridBagConstraintsLabelActive.gridy = 5;
		jLabelPartName = new JLabel();
		jLabelPartName.setText(res.getString(56302));

		GridBagConstraints gridBagConstraintsLabelWorkOrder = new GridBagConstraints();
		gridBagConstraintsLabelWorkOrder.gridx = 0;
		gridBagConstraintsLabelWorkOrder.anchor = GridBagConstraints.WEST;
		gridBagConstraintsLabelWorkOrder.insets = new Insets(5, 5, 5, 5);
		gridBagConstraintsLabelWorkOrder.gridy = 3;
		jLabelWorkOrder = new JLabel();
		jLabelWorkOrder.setText(res.getString(57786));

		GridBagConstraints gridBagConstraintsLabelPartNo = new GridBagConstraints();
		gridBagConstraintsLabelPartNo.gridx = 0;
		gridBagConstraintsLabelPartNo.anchor = GridBagConstraints.WEST;
		gridBagConstraintsLabelPartNo.insets = new Insets(5, 5, 5, 5);
		gridBagConstraintsLabelPartNo.gridy = 1;
		jLabelPartNo = new JLabel();
		jLabelPartNo.setText(res.getString(56662));

		GridBagConstraints gridBagConstraintsLabelName = new GridBagConstraints();
		gridBagConstraintsLabelName.gridx = 0;
		gridBagConstraintsLabelName.anchor = GridBagConstraints.WEST;
		gridBagConstraintsLabelName.insets = new Insets(5, 5, 5, 5);
		gridBagConstraintsLabelName.gridy = 0;
		jLabelName = new JLabel();
		jLabelName.setText(res.getString(72778));

		GridBagConstraints gridBagConstraintsTextFieldName = new GridBagConstraints();
		gridBagConstraintsTextFieldName.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsTextFieldName.gridx = 1;
		gridBagConstraintsTextFieldName.gridy = 0;
		gridBagConstraintsTextFieldName.weightx = 1.0;
		gridBagConstraintsTextFieldName.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints gridBagConstraintsTextFieldPartNo = new GridBagConstraints();
		gridBagConstraintsTextFieldPartNo.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsTextFieldPartNo.gridx = 1;
		gridBagConstraintsTextFieldPartNo.gridy = 1;
		gridBagConstraintsTextFieldPartNo.weightx = 1.0;
		gridBagConstraintsTextFieldPartNo.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints gridBagConstraintsTextFieldWorkOrder = new GridBagConstraints();
		gridBagConstraintsTextFieldWorkOrder.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsTextFieldWorkOrder.gridx = 1;
		gridBagConstraintsTextFieldWorkOrder.gridy = 3;
		gridBagConstraintsTextFieldWorkOrder.weightx = 1.0;
		gridBagConstraintsTextFieldWorkOrder.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints gridBagConstraintsCheckBoxActive = new GridBagConstraints();
		gridBagConstraintsCheckBoxActive.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsCheckBoxActive.gridx = 1;
		gridBagConstraintsCheckBoxActive.gridy = 5;
		gridBagConstraintsCheckBoxActive.weightx = 1.0;
		// The left inset is 0 here instead of 5, so the checkbox box starts 5 pixels further left
		// than the text fields.
		gridBagConstraintsCheckBoxActive.insets = new Insets(5, 0, 5, 5);
		jLabelActive = new JLabel();
		jLabelActive.setText(res.getString(56986));

		// The order of the add calls below does not affect placement, because each constraint
		// object fixes its own gridx and gridy.
		this.setLayout(new GridBagLayout());
		// setSize only sets the current bounds; the layout manager of whatever container holds
		// this panel can still resize it.
		this.setSize(613, 169);
		this.add(getJCheckBoxActive(), gridBagConstraintsCheckBoxActive);
		this.add(jLabelActive, gridBagConstraintsLabelActive);
		this.setBorder(BorderFactory.createTitledBorder(null, res
				.getString(72779),
				TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		this.add(getJTextFieldPartNo(), gridBagConstraintsTextFieldPartNo);
		this.add(getJTextFieldName(), gridBagConstraintsTextFieldName);
		this.add(jLabelName, gridBagConstraintsLabelName);
		this.add(getJTextFieldWorkOrder(), gridBagConstraintsTextFieldWorkOrder);
		this.add(jLabelPartNo, gridBagConstraintsLabelPartNo);
		this.add(jLabelWorkOrder, gridBagConstraintsLabelWorkOrder);
		this.add(getJTextFieldPartBez(), gridBagConstraintsTextFieldPartName);
		this.add(jLabelPartName, gridBagConstraintsLabelPartName);

	}


	/**
	 * This method initializes jTextFieldName
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextFieldName() {
		// Creates the field on the first call and returns the same instance afterwards, so
		// initialize adds and keyTyped compares the identical object; the listener is attached
		// only once for the same reason.
		if (jTextFieldName == null) {
			jTextFieldName = new JTextField();
			jTextFieldName.addKeyListener(this);
		}
		return jTextFieldName;
	}


	/**
	 * This method initializes jTextFieldPartNo
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextFieldPartNo() {
		if (jTextFieldPartNo == null) {
			jTextFieldPartNo = new JTextField();
			jTextFieldPartNo.addKeyListener(this);
		}
		return jTextFieldPartNo;
	}


	/**
	 * This method initializes jTextFieldPartBez
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextFieldPartBez() {
		if (jTextFieldPartBez == null) {
			jTextFieldPartBez = new JTextField();
			jTextFieldPartBez.addKeyListener(this);
		}
		return jTextFieldPartBez;
	}


	/**
	 * This method initializes jTextFieldWorkOrder
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextFieldWorkOrder() {
		if (jTextFieldWorkOrder == null) {
			jTextFieldWorkOrder = new JTextField();
			jTextFieldWorkOrder.addKeyListener(this);
		}
		return jTextFieldWorkOrder;
	}


	/**
	 * This method initializes jCheckBoxActive
	 * 
	 * @return javax.swing.JCheckBox
	 */
	public JCheckBox getJCheckBoxActive() {
		if (jCheckBoxActive == null) {
			jCheckBoxActive = new JCheckBox();
			// Starts checked; the checkbox also gets this key listener, so Enter typed while it
			// has focus starts a load just as in the text fields.
			jCheckBoxActive.setSelected(true);
			jCheckBoxActive.addKeyListener(this);
		}
		return jCheckBoxActive;
	}


	/**
	 * Implementation of method from the KeyListener Interface.
	 * 
	 * @see java.awt.event.KeyListener#keyTyped(KeyEvent)
	 */
	public void keyTyped(KeyEvent e) {

		//If in any of the search input fields or the check box for "active" the enter key is pressed,
		//load the advices through the data panel of the main dialog
		int typedKey = (int) e.getKeyChar();

		// Compares the event source with each cached input; because the getters return the already
		// built instances, no new components are created here after initialize.
		if ((e.getSource().equals(getJTextFieldPartBez()))
				|| (e.getSource().equals(getJTextFieldPartNo()))
				|| (e.getSource().equals(getJTextFieldName()))
				|| (e.getSource().equals(getJTextFieldWorkOrder()))
				|| (e.getSource().equals(getJCheckBoxActive()))) {

			// For Enter, getKeyChar yields '\n', whose value 10 equals VK_ENTER, so this compares
			// a typed character with a key code; keyTyped is used because keyPressed and
			// keyReleased do nothing.
			if (typedKey == KeyEvent.VK_ENTER) {
				// The search criteria are not passed along; the load is delegated entirely to the
				// data panel of the main dialog.
				mainDialog.getAdviceDataPanel().loadAdvice();
			}
		}

	}


	/**
	 * Implementation of method from the KeyListener Interface.
	 * 
	 * @see java.awt.event.KeyListener#keyPressed(KeyEvent)
	 */
	public void keyPressed(KeyEvent e) {
	}


	/**
	 * Implementation of method from the KeyListener Interface.
	 * 
	 * @see java.awt.event.KeyListener#keyReleased(KeyEvent)
	 */
	public void keyReleased(KeyEvent e) {
	}

}
