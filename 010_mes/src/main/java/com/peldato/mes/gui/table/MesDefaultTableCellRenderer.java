/*
 * Table cell renderer that formats Datum and Date values with date formats from ResourcePool and
 * leaves all other values to the base renderer. ColorValue and ImageIconData wrappers are
 * unwrapped first, and they supply the tool tip, enabled state and alignment.
 */
package com.peldato.mes.gui.table;

import com.peldato.gui.table.GuiDefaultTableCellRenderer;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;

import java.awt.Component;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;

public class MesDefaultTableCellRenderer
extends
		GuiDefaultTableCellRenderer
{

	/**
	 * Created on the first getMesInstance call and then shared.
	 */
	private static MesDefaultTableCellRenderer rendererInstance;

	private static ResourcePool resPool = ResourcePool.getInstance();

	public static MesDefaultTableCellRenderer getMesInstance()
	{
		if (rendererInstance == null)
		{
			rendererInstance = new MesDefaultTableCellRenderer();
		}

		return rendererInstance;
	}

	public MesDefaultTableCellRenderer()
	{
		// Fills the inherited nf field with the default locale's number format.
		nf = NumberFormat.getNumberInstance();
	}

	@Override
	protected Component getRendererComponent(JTable table, Object _value)
	{
		Object value = _value;
		// defColorValue provides the alignment whenever the value is not wrapped in a ColorValue.
		ColorValue colorValue = defColorValue;
		String toolTip = null;
		boolean enabled = true;
		if (value instanceof ColorValue)
		{
			colorValue = (ColorValue) value;
			toolTip = colorValue.getToolTip();
			value = colorValue.getValue();
		}
		// This check runs on the already unwrapped value, so an ImageIconData inside a ColorValue
		// is unwrapped as well.
		if (value instanceof ImageIconData)
		{
			toolTip = ((ImageIconData) value).getToolTip();
			enabled = ((ImageIconData) value).isEnabled();
			value = ((ImageIconData) value).getValue();
		}
		if (value == null)
		{
			value = "";
		}
		// A label is built on every call, but it is used only by the two date branches.
		GuiDefaultTableCellRenderer.GUIJLabel label =
				new GuiDefaultTableCellRenderer.GUIJLabel(this);

		label.setToolTipText(toolTip);
		label.setFont(table.getFont());
		// Right alignment is the default unless colorValue specifies otherwise. Both date branches
		// switch the default to left.
		label.setHorizontalAlignment(colorValue
				.getOrientation(SwingConstants.RIGHT));
		label.setOpaque(true);
		label.setToolTipText(toolTip);
		label.setEnabled(enabled);

		// Datum is tested before Date and gets its own format, since the cast to Date shows it
		// would otherwise fall into the Date branch.
		if (value instanceof Datum)
		{
			// Dates before the epoch render blank; for example, getTime() of -1 gives an empty
			// text.
			if (((Date) value).getTime() < 0)
			{
				label.setText("");
			} else
			{
				SimpleDateFormat simpleDatumFormat =
						resPool.getDateFormat(54794);
				label.setText(simpleDatumFormat.format((Date) value));
			}
			label.setHorizontalAlignment(colorValue
					.getOrientation(SwingConstants.LEFT));
			// An empty border is wrapped around the label's existing border.
			label.setBorder(new CompoundBorder(
					MesDefaultTableCellRenderer.this.emptyBorder, label
							.getBorder()));

			return (label);
		} else if (value instanceof Date)
		{
			if (((Date) value).getTime() < 0)
			{
				label.setText("");
			} else
			{
				SimpleDateFormat simpleDateFormat =
						resPool.getDateFormat(54795);
				label.setText(simpleDateFormat.format((Date) value));
			}
			label.setHorizontalAlignment(colorValue
					.getOrientation(SwingConstants.LEFT));
			label.setBorder(new CompoundBorder(
					MesDefaultTableCellRenderer.this.emptyBorder, label
							.getBorder()));

			return (label);
		}

		// The base renderer gets the original _value, with any wrappers still in place.
		return super.getRendererComponent(table, _value);
	}
}
