package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.table.GuiDefaultTableCellRenderer;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.util.math.MeasurementViolation;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * The Class VariableMeasurementCellRenderer.
 */
public class VariableMeasurementCellRenderer extends GuiDefaultTableCellRenderer {

	/**
	 * One shared cell component is refilled for each rendered cell, as Swing renderers expect.
	 */
	private final VariableMeasurementCell cell = new VariableMeasurementCell();
	/**
	 * SimpleDateFormat is not thread-safe; this shared static instance relies on rendering on one
	 * thread.
	 */
	private static final SimpleDateFormat simpleDateFormat = ResourcePool.getInstance()
			.getDateFormat(54795);

	/**
	 * Gets the table cell renderer component.
	 *
	 * @param table      the table
	 * @param value      the value
	 * @param isSelected the is selected
	 * @param hasFocus   the has focus
	 * @param row        the row
	 * @param column     the column
	 * @return the table cell renderer component
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		return getComponent(value, isSelected, table);
	}

	/**
	 * Gets the component.
	 *
	 * @param aValue      the a value
	 * @param aIsSelected the a is selected
	 * @param aTable      the a table
	 * @return the component
	 */
	protected Component getComponent(Object aValue, boolean aIsSelected, JTable aTable) {
		if (aIsSelected) {
			// Selection colours are set before setColor, so a limit violation can then replace the
			// background.
			cell.setForeground(aTable.getSelectionForeground());
			cell.setBackground(aTable.getSelectionBackground());
		} else {
			cell.setForeground(aTable.getForeground());
			cell.setBackground(aTable.getBackground());
		}
		if (aValue instanceof VariableMeasurementCellData) {
			final VariableMeasurementCellData cellData = (VariableMeasurementCellData) aValue;
			setColor(cellData, aIsSelected);
			return cell.set(cellData.getMeasureDataStep(), aTable.getFont());
		} else if ((aValue instanceof Date)) {
			// Dates get a new label on every call rather than a reused component.
			JLabel label = new JLabel(simpleDateFormat.format((Date) aValue));
			label.setFont(aTable.getFont());
			return label;
		}

		// Any other value type goes to the default renderer.
		return super.getRendererComponent(aTable, aValue);
	}

	/**
	 * Sets the color.
	 *
	 * @param aCellData   the a cell data
	 * @param aIsSelected the a is selected
	 */
	private void setColor(VariableMeasurementCellData aCellData, boolean aIsSelected) {
		// Any failure, such as a value that cannot be parsed or a null converter, is swallowed, so
		// the cell keeps the selection or table colours.
		try {
			final String value = aCellData.getMeasureDataStep().value;
			final MeasurementViolation measurementViolation = aCellData.getMeasureData().getMeasurementViolation(value);

			// Selected rows get darker shades, so a violation still shows inside the selection.
			switch (measurementViolation) {
			case SCRAP_LIMITS:
				if (aIsSelected) {
					cell.setBackground(EWSwingComponentConstants.DARK_RED);
				} else {
					cell.setBackground(EWSwingComponentConstants.RED);
				}
				break;
			case MIN_MAX:
				if (aIsSelected) {
					cell.setBackground(EWSwingComponentConstants.ITAC_RED);
				} else {
					cell.setBackground(EWSwingComponentConstants.PALLID_RED);
				}
				break;
			case INTERVENTION_LIMITS:
				if (aIsSelected) {
					cell.setBackground(EWSwingComponentConstants.PALISH);
				} else {
					cell.setBackground(EWSwingComponentConstants.PALLID_YELLOW);

				}
				break;
			default:
				// keep the default values
				break;
			}
			if (!measurementViolation.equals(MeasurementViolation.NONE)) {
				// The foreground is chosen from the new background so the text stays readable;
				// with no violation the table colours stay.
				cell.setForeground(EWSwingComponentConstants.getSelectionForeground(cell.getBackground()));
			}

		} catch (final Exception e) {
			// do Nothing
		}
	}
}
