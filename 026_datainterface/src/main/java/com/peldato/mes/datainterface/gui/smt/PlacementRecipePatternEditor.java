/*
 * Modal dialog that edits a copy of a placement recipe pattern: its type, chosen from a combo box
 * listing every PlacementRecipePatternType constant, and its search and replace texts. The
 * one-argument constructor builds the widgets and then loads a pattern through setPattern, which
 * copies it into placementRecipeEditPattern so that the caller's object is not changed by the
 * dialog. The type is written to the copy as soon as the combo selection changes, while both texts
 * are written only when OK is pressed. Callers show the dialog, which blocks until it is hidden,
 * then read getResult and, on OK_OPTION, getPattern.
 */
package com.peldato.mes.datainterface.gui.smt;

import com.peldato.mes.datainterface.data.smt.PlacementRecipePattern;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePatternType;
import com.peldato.mes.datainterface.gui.ComponentFactory;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * This dialog edits a pattern.
 */
public class PlacementRecipePatternEditor extends JDialog {

	/**
	 * The user interface for text input string
	 */
	private JTextField tfSearchPattern;

	/**
	 * Working copy created by setPattern; the combo listener and the OK button write into it, and
	 * getPattern returns it.
	 */
	private PlacementRecipePattern placementRecipeEditPattern;

	/**
	 * User interface for pattern type
	 */
	private JComboBox<String> cbbPatternType;

	/**
	 * ok or abbruch ?
	 */
	private int result;
	private JTextField tfReplacePattern;

	/**
	 * Constructor
	 */

	public PlacementRecipePatternEditor(PlacementRecipePattern placementRecipePattern) {
		// The widgets must exist first, because setPattern fills the combo box and text fields
		// that the no-argument constructor creates.
		this();
		setPattern(placementRecipePattern);

	}

	public PlacementRecipePatternEditor() {

		setTitle(ResourcePool.getInstance().getString(90521));

		setSize(399, 167);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
		// Seven columns and nine rows: labels sit in column 2, inputs span columns 4 to 6, and row
		// 8, the only growing row, holds the buttons at its bottom.
		getContentPane().setLayout(new FormLayout(new ColumnSpec[] {
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC,
				ColumnSpec.decode("default:grow"),
				FormSpecs.RELATED_GAP_COLSPEC,
				FormSpecs.DEFAULT_COLSPEC,
				FormSpecs.RELATED_GAP_COLSPEC, },
				new RowSpec[] {
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						RowSpec.decode("default:grow"),
						FormSpecs.RELATED_GAP_ROWSPEC, }));
		getContentPane().add(
				ComponentFactory.createLabel("data type", 90522),
				"2, 2, right, default");
		cbbPatternType = new JComboBox<>();
		cbbPatternType.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Index -1 means no selection; any other index is used as a position in
				// PlacementRecipePatternType.values(), which is valid only because the model built
				// below lists the constants in that same order.
				int index = -1;
				if (cbbPatternType.getSelectedIndex() >= 0) {
					index = cbbPatternType.getSelectedIndex();
				}
				if (index >= 0) {
					placementRecipeEditPattern
							.setPlacementRecipePatternType(PlacementRecipePatternType
									.values()[index]);
				}

			}
		});
		getContentPane().add(cbbPatternType, "4, 2, 3, 1, fill, default");

		// Filling the model from values() in order keeps each combo index equal to the constant's
		// ordinal, which both the listener above and setPattern rely on.
		String[] listValues = new String[PlacementRecipePatternType.values().length];
		int index = 0;
		for (PlacementRecipePatternType place : PlacementRecipePatternType
				.values()) {
			listValues[index++] = place.name();
		}
		cbbPatternType.setModel(new DefaultComboBoxModel<>(listValues));

		getContentPane().add(
				ComponentFactory.createLabel("search pattern", 90523),
				"2, 4, right, default");

		tfSearchPattern = ComponentFactory.createTextField("tfSearchPattern");
		getContentPane().add(tfSearchPattern, "4, 4, 3, 1, fill, default");

		JButton btnOk = ComponentFactory.createButton("OK", 58606);
		btnOk.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Only OK sets OK_OPTION, and only here are the texts copied into the working
				// pattern, so cancelling or closing leaves the copy's texts as loaded.
				result = JOptionPane.OK_OPTION;
				placementRecipeEditPattern.setSearchPattern(tfSearchPattern
						.getText());
				placementRecipeEditPattern.setReplacePattern(tfReplacePattern
						.getText());
				// Hiding the modal dialog returns control to the caller waiting in
				// setVisible(true); the dialog is not disposed, so getResult and getPattern can
				// still be read.
				setVisible(false);
			}
		});

		getContentPane().add(
				ComponentFactory.createLabel("replace Pattern", 90524),
				"2, 6, right, default");
		tfReplacePattern = ComponentFactory
				.createTextField("tfReplacePattern");
		getContentPane().add(tfReplacePattern, "4, 6, 3, 1, fill, default");
		btnOk.setPreferredSize(new Dimension(89, 23));
		getContentPane().add(btnOk, "4, 8, right, bottom");

		JButton btnCancel = ComponentFactory.createButton("Abbruch", 58397);
		btnCancel.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Cancel only hides the dialog, so result keeps the -1 set when it was shown.
				setVisible(false);
			}
		});
		btnCancel.setPreferredSize(new Dimension(89, 23));
		btnCancel.setMaximumSize(new Dimension(89, 23));
		btnCancel.setMinimumSize(new Dimension(89, 23));
		getContentPane().add(btnCancel, "6, 8, default, bottom");

	}

	/**
	 * Set a pattern for editing
	 * @param placementRecipePattern
	 */
	private void setPattern(PlacementRecipePattern placementRecipePattern) {
		// Copies the type and search pattern into a fresh object; the replace pattern reaches the
		// copy only from the OK button.
		placementRecipeEditPattern = new PlacementRecipePattern();
		placementRecipeEditPattern
				.setPlacementRecipePatternType(placementRecipePattern
						.getPlacementRecipePatternType());
		placementRecipeEditPattern.setSearchPattern(placementRecipePattern
				.getSearchPattern());
		// Selecting by ordinal matches the combo order; if the index changes, the item listener
		// writes the same type into the copy again.
		cbbPatternType.setSelectedIndex(placementRecipePattern
				.getPlacementRecipePatternType().ordinal());
		tfSearchPattern.setText(placementRecipePattern.getSearchPattern());
		tfReplacePattern.setText(placementRecipePattern.getReplacePattern());
	}

	/**
	 * Returns OK_OPTION after OK, and -1 after cancel or window close, for the most recent
	 * showing.
	 */
	public int getResult() {
		return result;
	}

	/**
	 * Shows or hides the dialog; showing it resets the result.
	 */
	@Override
	public void setVisible(boolean b) {
		if (b) {
			// Resetting on every show means an OK from an earlier showing is not reported after a
			// later cancel or close.
			result = -1;
		}
		super.setVisible(b);
	}

	public PlacementRecipePattern getPattern() {
		return placementRecipeEditPattern;
	}

}
