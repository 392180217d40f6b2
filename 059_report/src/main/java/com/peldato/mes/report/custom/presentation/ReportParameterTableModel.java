/*
 * Presents report parameter definitions as table rows, one row per parameter name, with eleven
 * fixed columns; the constructor can hide any column that is not listed. setParameters pairs the
 * incoming names with definitions by position, and getParameters hands the rows back in table
 * order. Most cells read and write definition fields directly. The value column instead yields a
 * ParameterChooser label; double-clicking it opens one shared ReportParameterDialog, built from
 * the registered choosers, which may replace the row's whole definition. The format column offers
 * every configured attribute format plus an empty entry.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiColor;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.report.custom.domain.ReportAttributeFormat;
import com.peldato.mes.report.custom.domain.ReportParameterDefinition;
import com.peldato.mes.report.domain.ReportConfiguration;
import com.peldato.resource.ResourceString;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * Table model of {@link ReportParameterDefinition}s
 */
public class ReportParameterTableModel extends MesDefaultTableModel<ReportParameterDefinition>
{
	/**
	 * Column ids double as model column indexes: they match the order of the addColumn calls in
	 * the constructor, and the switch statements below rely on that.
	 */
	public static final int NAME = 0;
	public static final int CAPTION = 1;
	public static final int SORTING = 2;
	public static final int VALUE = 3;
	public static final int FORMAT = 4;
	public static final int MIN = 5;
	public static final int MAX = 6;
	public static final int HIDE_EMPTY = 7;
	public static final int COLUMN_WIDTH = 8;
	public static final int TOC_HINT = 9;
	public static final int CAPTION_SPAN = 10;

	/**
	 * Choosers collected through addParameterChooser; this list is handed to the dialog when the
	 * first double click creates it.
	 */
	List<ReportParameterChooser<?>> parameterChoosers = new ArrayList<>();
	/**
	 * Created lazily by the first double click in the value column, then reused for every row.
	 */
	ReportParameterDialog parameterDialog;

	/**
	 * Instantiates a new parameter table model.
	 *
	 * @param columns the visible columns
	 */
	public ReportParameterTableModel(int... columns)
	{
		super("reportAttributes");

		addColumn("name", new ResourceString(83422), NAME, 30);
		addColumn("caption", new ResourceString(83423), CAPTION, 150);
		addColumn("sorting", new ResourceString(83424), SORTING, 50);
		addColumn("value", new ResourceString(83425), VALUE, 200);
		addColumn("format", new ResourceString(91702), FORMAT, 70);
		addColumn("min", new ResourceString(84618), MIN, 70);
		addColumn("max", new ResourceString(84619), MAX, 70);
		addColumn("hideEmpty", new ResourceString(84620), HIDE_EMPTY, 30);
		addColumn("columnWidth", new ResourceString(88819), COLUMN_WIDTH, 50);
		addColumn("tocHint", new ResourceString(88820), TOC_HINT, 100);
		addColumn("captionSpan", new ResourceString(88821), CAPTION_SPAN, 100);

		// With no arguments every column stays visible. Otherwise any column whose index is not
		// listed is hidden and left out of printing; for example (NAME, VALUE) keeps only columns
		// 0 and 3. Duplicate ids collapse in the set, and ids with no matching column have no
		// effect.
		if (columns.length != 0)
		{
			Set<Integer> columnsSet = new HashSet<Integer>(columns.length);
			for (int column : columns)
				columnsSet.add(column);

			// Compares each real column index against the listed ids, so this only works while ids
			// equal column indexes.
			for (int column = 0; column < columnModel.getColumnCount(); column++)
			{
				if (!columnsSet.contains(column))
				{
					columnModel.getRealColumn(column).setVisible(false);
					columnModel.getRealColumn(column).setPrintable(false);
				}
			}
		}
	}

	/**
	 * Adds the parameter chooser.
	 *
	 * @param chooser the chooser
	 */
	public void addParameterChooser(ReportParameterChooser<?> chooser)
	{
		parameterChoosers.add(chooser);
	}

	/**
	 * Sets the parameters.
	 *
	 * @param names the names
	 * @param parameters the parameters
	 */
	public void setParameters(List<String> names, ReportParameterDefinition[] parameters)
	{
		// Replaces every existing row.
		removeAllValues();

		// The names decide the row count and order, and parameters[i] receives names[i]. A null or
		// shorter array gets fresh definitions for the remaining names, and entries beyond the
		// name count are dropped. For example, names [a, b, c] with one parameter gives row a that
		// parameter, while b and c get new definitions. The passed definitions have their names
		// overwritten and are themselves placed in the model.
		int index = 0;
		for (String name : names)
		{
			if (parameters != null && parameters.length > index)
			{
				parameters[index].name = name;
				addValue(parameters[index]);
			}
			else
			{
				ReportParameterDefinition definition = new ReportParameterDefinition();
				definition.name = name;
				addValue(definition);
			}

			index++;
		}
	}

	/**
	 * @return the parameters
	 */
	public ReportParameterDefinition[] getParameters()
	{
		// Builds a new array in the current row order that holds the same definition objects the
		// table edits.
		ReportParameterDefinition[] parameters = getValueList().toArray(new ReportParameterDefinition[0]);
		return parameters;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		switch (columnIndex)
		{
			// Handled here, ahead of the per-definition getter, so each read builds a new chooser
			// label that remembers the row index.
			case VALUE :
			{
				ParameterChooser chooser = new ParameterChooser(rowIndex);
				return chooser;
			}

			default :
				return super.getValueAt(rowIndex, columnIndex);
		}
	}

	@Override
	public Object getValueAt(ReportParameterDefinition parameter, int columnIndex)
	{
		switch (columnIndex)
		{
			case NAME :
				// Shown in light gray; NAME is not among the editable columns.
				return new ColorValue(parameter.name, GuiColor.LIGHT_GRAY);
			case CAPTION :
				return parameter.caption;
			case SORTING :
				return parameter.sorting;
			case FORMAT :
			{
				// The choice list is rebuilt on every read from the report configuration. The
				// leading empty entry lets the user clear the format. A missing configuration
				// entry falls back to an empty map, leaving only the empty entry. The current
				// attribFormat is preselected.
				ReportConfiguration reportConfig = MesContext.instance().getConfiguration(ReportConfiguration.class);
				GuiComboBoxData formatComboBox = new GuiComboBoxData().addData("");
				@SuppressWarnings("unchecked")
				Map<String, ReportAttributeFormat> formatMap = (Map<String, ReportAttributeFormat>)reportConfig.getValue(ReportConfiguration.MesSuite.attributeFormats, new HashMap<String, ReportAttributeFormat>());
				for (String format : formatMap.keySet())
					formatComboBox.addData(format);
				formatComboBox.setToSelect(parameter.attribFormat);
				return formatComboBox;
			}
			case MIN :
				return parameter.min;
			case MAX :
				return parameter.max;
			case HIDE_EMPTY :
				return parameter.hideEmpty;
			case COLUMN_WIDTH :
				return parameter.columnWidth;
			case TOC_HINT :
				return parameter.tocHint;
			case CAPTION_SPAN :
				return parameter.captionSpan;
			default :
				return super.getValueAt(parameter, columnIndex);
		}
	}

	@Override
	public boolean isCellEditable(ReportParameterDefinition parameter, int columnIndex)
	{
		// NAME and VALUE fall through to the superclass, so only the listed settings are edited in
		// place.
		switch (columnIndex)
		{
			case CAPTION :
			case SORTING :
			case FORMAT :
			case MIN :
			case MAX :
			case HIDE_EMPTY :
			case COLUMN_WIDTH :
			case TOC_HINT :
			case CAPTION_SPAN :
				return true;
			default :
				return super.isCellEditable(parameter, columnIndex);
		}
	}

	@Override
	public void setValueAt(Object value, ReportParameterDefinition parameter, int columnIndex)
	{
		// The casts expect String values from text columns and a Boolean from HIDE_EMPTY; any
		// other type throws ClassCastException. VALUE is not handled here, since it changes only
		// through the dialog.
		switch (columnIndex)
		{
			case CAPTION :
				parameter.caption = (String)value;
				break;
			case SORTING :
				parameter.sorting = (String)value;
				break;
			case FORMAT :
				parameter.attribFormat = (String)value;
				break;
			case MIN :
				parameter.min = (String)value;
				break;
			case MAX :
				parameter.max = (String)value;
				break;
			case HIDE_EMPTY :
				parameter.hideEmpty = (Boolean)value;
				break;
			case COLUMN_WIDTH :
				parameter.columnWidth = (String)value;
				break;
			case TOC_HINT :
				parameter.tocHint = (String)value;
				break;
			case CAPTION_SPAN :
				parameter.captionSpan = (String)value;
				break;
			default :
				super.setValueAt(value, parameter, columnIndex);
		}
	}

	/**
	 * Cell content for the value column: renders the definition's text and opens the parameter
	 * dialog on double click.
	 */
	class ParameterChooser extends GuiLabel implements GuiCellMarker
	{
		int rowIndex;
		ReportParameterDefinition parameter;

		ParameterChooser(int rowIndex)
		{
			this.rowIndex = rowIndex;
			// The definition is captured once at creation; the row index is kept so a replacement
			// can be written back to the same row.
			parameter = getValue(rowIndex);
		}

		public ImageIcon getImageIcon()
		{
			// A definition of exactly the base class gets one icon, and any subclass instance gets
			// the other.
			if (parameter.getClass() == ReportParameterDefinition.class)
				return resPool.getImageIcon(76771);
			else
				return resPool.getImageIcon(76786);
		}

		public String getPrintOutput()
		{
			return toString();
		}

		public void onDoubleClick(MouseEvent mouseEvent)
		{
			if (parameterDialog == null)
				parameterDialog = new ReportParameterDialog(this, parameterChoosers);
			// The selection is fetched only when editParameter returns true; a null selection
			// leaves the row untouched.
			if (parameterDialog.editParameter(parameter))
			{
				ReportParameterDefinition selection = parameterDialog.getParameter(parameter);
				if (selection != null)
				{
					// The replacement inherits name, caption and sorting from the old definition,
					// so those columns keep their values; all other fields come from the
					// selection.
					selection.name = parameter.name;
					selection.caption = parameter.caption;
					selection.sorting = parameter.sorting;
					setValue(rowIndex, selection);

					// Stopping cell editing is queued on the event thread, so it runs after the
					// current double-click handling has finished.
					GuiUtilities.invokeLater(new Runnable()
					{
						@Override
						public void run()
						{
							getTable().stopCellEditing();
						}
					});
				}
			}
		}

		@Override
		public String toString()
		{
			return parameter.toString();
		}
	}
}
