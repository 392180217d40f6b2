package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.tp.editor.presentation.view.TpCriterionCellMarker;
import com.peldato.mes.tr.domain.mig.TrMeasureDataStep;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The Class VariableMeasurementCell.
 */
public class VariableMeasurementCell extends JPanel {

	private static final long serialVersionUID = -3332528195625266088L;

	private final JLabel label = new JLabel();
	private final JButton criterionButton;
	private TpCriterionCellMarker cellMarker;

	/**
	 * Instantiates a new variable measurement cell.
	 */
	public VariableMeasurementCell() {
		// The label sits in WEST at its preferred width and the criterion button fills the rest of
		// the cell.
		super(new BorderLayout());
		label.setOpaque(true);
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		add(label, BorderLayout.WEST);
		criterionButton = new JButton();
		criterionButton.setOpaque(true);
		criterionButton.setBorderPainted(false);
		// The button paints no border and no content area, so only its icon shows over the cell
		// background.
		criterionButton.setContentAreaFilled(false);
		add(criterionButton, BorderLayout.CENTER);
		setOpaque(true);
	}

	/**
	 * Fills the cell with the value and criterion icon of the given measure step.
	 *
	 * @param cellData the measure step to show
	 * @param aFont    the font of the value label
	 * @return this cell
	 */
	public VariableMeasurementCell set(TrMeasureDataStep cellData, Font aFont) {
		// One instance is reused for many rows, so every call overwrites the text, font, marker
		// and icon of the previous row.
		label.setText(cellData.value);
		label.setFont(aFont);
		cellMarker = new TpCriterionCellMarker(cellData, false);
		// The button is disabled unless a criterion was uploaded for this step; the icon is set
		// either way.
		criterionButton.setEnabled(cellData.isTpCriterionUploaded());
		criterionButton.setIcon(cellMarker.getImageIcon());
		return this;
	}

	/**
	 * Sets the background.
	 *
	 * @param aColor the new background
	 * @see javax.swing.JComponent#setBackground(java.awt.Color)
	 */
	@Override
	public void setBackground(Color aColor) {
		// The superclass constructor can call this before the field initialisers have run, so
		// label and criterionButton may still be null here.
		if (label != null) {
			label.setBackground(aColor);
		}
		if (criterionButton != null) {
			criterionButton.setBackground(aColor);
		}
		super.setBackground(aColor);
	}

	/**
	 * Sets the foreground.
	 *
	 * @param aColor the new foreground
	 * @see javax.swing.JComponent#setForeground(java.awt.Color)
	 */
	@Override
	public void setForeground(Color aColor) {
		if (label != null) {
			label.setForeground(aColor);
		}
		if (criterionButton != null) {
			criterionButton.setForeground(aColor);
		}
		super.setForeground(aColor);
	}

	/**
	 * Gets the criterion button.
	 *
	 * @return the criterion button
	 */
	public JButton getCriterionButton() {
		return criterionButton;
	}

	/**
	 * Gets the cell marker.
	 *
	 * @return the cell marker
	 */
	public TpCriterionCellMarker getCellMarker() {
		return cellMarker;
	}

	/**
	 * To string.
	 *
	 * @return the string
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The null check guards calls made before construction has finished.
		return label != null ? label.getText() : "";
	}

}
