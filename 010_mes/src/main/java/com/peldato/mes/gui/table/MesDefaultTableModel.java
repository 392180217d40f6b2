package com.peldato.mes.gui.table;

import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.clientapi.client.I18nTranslationCache;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.JLabel;

public class MesDefaultTableModel<T>
extends
		GuiDefaultTableModel<T>
{
	
	
	
	@SuppressWarnings("unused")
	private MesDefaultTableModel()
	{
		// Never called; it keeps a no-argument constructor with a null id.
		this(null);
	}
	
	public MesDefaultTableModel(String modelId,MesDefaultColumnModel columnModel)
	{
		super(modelId,columnModel);
	}

	public MesDefaultTableModel(String id)
	{
		super(id);
	}

	protected GuiDefaultColumnModel createDefaultColumnModel()
	{
		return new MesDefaultColumnModel();
	}
	
	@Override
	public void setValues(Collection values)
	{
		// Translations are applied to the values before the superclass stores them.
		I18nTranslationCache.translate(values);
		super.setValues(values);
	}

	@Override
	public void setValues(Object... values)
	{
		// Null or empty arrays skip translation but are still passed on.
		if(values != null && values.length != 0)
		{
			I18nTranslationCache.translate(Arrays.asList(values));
		}
		super.setValues(values);
	}


	
	/**
	 * Wraps a cell value with its background colours and tool tip for the table's renderer.
	 */
	protected ColorValue getColorValue(Object value, Color color, Color selectionColor, String toolTip)
	{
		return new ColorValue(value, color, selectionColor, toolTip);
	}

	/**
	 * Sets the width of the column with the given model index to fit its caption and the texts of
	 * all rows, plus 20 pixels of padding.
	 */
	protected void calculateColumnWidth(int modelIndex)
	{
		GuiDefaultTableColumn column = getColumnModel().getColumnWithIndex(modelIndex);
		if (column == null)
			return;
		JLabel measure = new JLabel(String.valueOf(column.getHeaderValue()));
		int width = measure.getPreferredSize().width;
		for (int row = 0; row < getRowCount(); row++)
		{
			measure.setText(String.valueOf(getValueAt(row, modelIndex)));
			width = Math.max(width, measure.getPreferredSize().width);
		}
		column.setPreferredWidth(width + 20);
		column.setWidth(width + 20);
	}
}
