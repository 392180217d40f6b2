/*
 * Renders an equipment progress object as a labelled progress bar in a table cell, reconfiguring
 * and returning the same bar instance on every call. The range and value come from the object's
 * min, max and set values cast to int. The painted text is max minus set. The colour is the
 * object's own one if present, otherwise a blue shade chosen by whether the object is date-based.
 */
package com.peldato.mes.admin.equipment.presentation;

import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.core.equipment.domain.EquipProgressObject;

import java.awt.Component;

import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class EquipTableProgressCellRenderer extends JProgressBar implements TableCellRenderer {


	public EquipTableProgressCellRenderer() {
		super();
	}


	@Override
	public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column) {
		
		EquipProgressObject po = (EquipProgressObject) value;

		int minValue = 0;
		int maxValue = 0;
		int setValue = 0;
		String daysUsed = "";

		// Any exception while reading the values is swallowed, so the bar falls back to the range
		// 0..0 with an empty text.
		try	{
			minValue = (int) po.getMinValue();
			maxValue = (int) po.getMaxValue();
			setValue = (int) po.getSetValue();
			// A NaN maximum leaves the date text empty; otherwise max 30 and set 12 shows "18".
			if	(po.isDate() && !Double.valueOf(po.getMaxValue()).equals(Double.NaN))	{
				daysUsed = (maxValue - setValue) + "";
			}
		}
		catch (final Exception e)	{
		}

		setMinimum(minValue);
		setMaximum(maxValue);
		setValue(setValue);

		if	(po.isDate())	{
			if (po.getColor() != null)	{
				setForeground(po.getColor());
			}
			else	{
				setForeground(EWSwingComponentConstants.ITAC_LIGHT_BLUE);
			}
			super.setString(daysUsed);
		} else	{
			if (po.getColor() != null)	{
				setForeground(po.getColor());
			}
			else	{
				setForeground(EWSwingComponentConstants.ITAC_DARKER_LIGHT_BLUE);
			}

			String cntString = "";
			// A maximum of -1 means no count, so the text stays empty.
			if	(maxValue != -1)	{
				cntString = "" +  (maxValue - setValue);
			}
			super.setString(cntString);
		}
		
		super.setStringPainted(true);
		super.setIndeterminate(false);
		return this;
	}

}
