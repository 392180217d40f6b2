/*
 * Cell editor that edits Date values with a new MesDateTimePicker and passes every other value to
 * the base editor.
 */
package com.peldato.mes.gui.table;

import com.peldato.gui.table.GuiDefaultTableCellEditor;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.date.MesDateTimePicker;

import java.awt.Component;
import java.util.Date;

import javax.swing.JTable;

public class MesDefaultTableCellEditor
extends
		GuiDefaultTableCellEditor
{

	private static final long serialVersionUID = 2803024682143564650L;

	/**
	 * Created on the first getMesInstance call and then shared by every caller.
	 */
	private static MesDefaultTableCellEditor editorInstance;

	public static MesDefaultTableCellEditor getMesInstance()
	{
		if (editorInstance == null)
		{
			editorInstance = new MesDefaultTableCellEditor();
		}
		return editorInstance;
	}

	@Override
	protected Component getEditorComponent(JTable table, Object inValue)
	{
		Object aValue = inValue;
		// ColorValue and ImageIconData wrappers are unwrapped only for the Date check below. The
		// base editor still receives the original inValue.
		if (inValue instanceof ColorValue)
		{
			aValue = ((ColorValue) inValue).getValue();
		}

		if (inValue instanceof ImageIconData)
		{
			aValue = ((ImageIconData) inValue).getValue();
		}

		if (aValue == null)
		{
			aValue = "";
		}

		if (aValue instanceof Date)
		{
			MesDateTimePicker dp = new MesDateTimePicker();
			dp.setDate((Date)aValue);
			// The picker is also stored in the inherited comp field as the current editor
			// component.
			comp = dp;
			return dp;
		}

		return super.getEditorComponent(table, inValue);
	}

}
