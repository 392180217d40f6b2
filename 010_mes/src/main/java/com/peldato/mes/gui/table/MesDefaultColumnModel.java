/*
 * Column model that, after the base setup, swaps the default cell editor and renderer for the
 * shared instances of MesDefaultTableCellEditor and MesDefaultTableCellRenderer.
 */
package com.peldato.mes.gui.table;

import com.peldato.gui.table.GuiDefaultColumnModel;

public class MesDefaultColumnModel
extends
		GuiDefaultColumnModel
{

	private static final long serialVersionUID = -296254460072512777L;

	public MesDefaultColumnModel()
	{
		super();

		defaultCellEditor = MesDefaultTableCellEditor.getMesInstance();
		defaultCellRenderer = MesDefaultTableCellRenderer.getMesInstance();
	}



}
