/*
 * Table header listener that builds a MesTableFilterDialog whenever the base listener needs a
 * filter dialog. It also carries a flag saying whether the column configuration may be saved.
 */
package com.peldato.mes.gui.table;

import com.peldato.gui.table.GuiDefaultHeaderListener;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.table.GuiTableFilter;
import com.peldato.gui.table.GuiTableFilterDialog;
import com.peldato.mes.gui.MesContext;

public class MesDefaultHeaderListener
extends GuiDefaultHeaderListener
{
	/**
	 * @return the configuration_savable
	 */
	public boolean isConfigurationSavable()
	{
		return configuration_savable;
	}

	/**
	 * @param value
	 *             the configuration_savable to set
	 */
	public void setConfigurationSavable(boolean value)
	{
		this.configuration_savable = value;
	}

	/**
	 * Defaults to true and is read and written only through the accessors above.
	 */
	private boolean configuration_savable = true;

	public MesDefaultHeaderListener(MesTable ta)
	{
		super(ta);
	}

	protected GuiTableFilterDialog createGuiTableFilterDialog(Object[] quelle, GuiTableFilter filterOBJ,
			GuiDefaultTableColumn column, int columnAtPosX)
	{
		// The dialog is owned by the MesContext frame and receives the column's default caption
		// and cell renderer.
		return new MesTableFilterDialog(MesContext.instance().getFrame(), quelle, filterOBJ, column.getDefaultCaption(),
				column.getCellRenderer(), columnAtPosX, getTable());
	}

}
