/*
 * Wraps a ReportParameterTableModel in a single-selection table, with move up, delete and move
 * down buttons on the east side. Button states are recomputed on every selection change and after
 * setParameters. Moving swaps the definitions of two adjacent rows but exchanges their names back,
 * so each position keeps its name. Delete resets the row to a fresh definition with the same name
 * rather than removing it. The remaining public methods forward to the model or table.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.report.custom.domain.ReportParameterDefinition;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReportParametersTask extends GuiBorderPanel implements ReportCustomResources, GuiActionListener
{
	ReportParameterTableModel parametersModel;
	MesTable parametersTable;
	GuiButton moveUpButton;
	GuiButton deleteButton;
	GuiButton moveDownButton;

	public ReportParametersTask(int... columns)
	{
		parametersModel = new ReportParameterTableModel(columns);

		parametersTable = new MesTable(parametersModel);
		// Single selection means every button acts on the one row reported by getSelectedRow.
		parametersTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		parametersTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				validateButtons();
			}
		});
		add(parametersTable);

		GuiGridBagPanel sortButtons = new GuiGridBagPanel(1);
		moveUpButton = new GuiButton(MOVE_UP);
		moveUpButton.addGuiActionListener(this);
		sortButtons.add(moveUpButton);
		deleteButton = new GuiButton(DELETE);
		deleteButton.addGuiActionListener(this);
		sortButtons.add(deleteButton);
		moveDownButton = new GuiButton(MOVE_DOWN);
		moveDownButton.addGuiActionListener(this);
		sortButtons.add(moveDownButton);
		add(sortButtons, BorderLayout.EAST);
	}

	@Override
	public void doAction(GuiAction action)
	{
		if (action.hasActionId(MOVE_UP))
			switchPositions(parametersTable.getSelectedRow(), -1);
		else if (action.hasActionId(MOVE_DOWN))
			switchPositions(parametersTable.getSelectedRow(), 1);
		else if (action.hasActionId(DELETE))
		{
			// Keeps the row and only its name; all other settings are cleared. Relies on delete
			// being enabled only while a row is selected.
			String name = ((ReportParameterDefinition)parametersTable.getSelectedValue()).name;
			ReportParameterDefinition parameter = new ReportParameterDefinition();
			parameter.name = name;
			parametersModel.setValue(parametersTable.getSelectedRow(), parameter);
		}
	}

	/**
	 * Names stay tied to positions. For rows [a:X, b:Y], moving row 0 down yields [a:Y, b:X].
	 * index + dir must be a valid row, which validateButtons ensures by disabling the button at
	 * either end.
	 */
	private void switchPositions(int index, int dir)
	{
		ReportParameterDefinition pos1 = parametersModel.getValue(index);
		ReportParameterDefinition pos2 = parametersModel.getValue(index + dir);
		String name = pos1.name;
		pos1.name = pos2.name;
		pos2.name = name;

		parametersModel.setValue(index, pos2);
		parametersModel.setValue(index + dir, pos1);
		// The selection follows the moved definition, which in turn re-runs validateButtons
		// through the selection listener.
		parametersTable.setSelectedRow(index + dir);
	}

	void validateButtons()
	{
		int selectedIndex = parametersTable.getSelectedRow();
		// A row index of -1 means nothing is selected. Up needs a row above the selection, and
		// down needs a selected row that is not the last.
		moveUpButton.setEnabled(selectedIndex > 0);
		moveDownButton.setEnabled(selectedIndex != -1 && selectedIndex < parametersTable.getRowCount() - 1);
		deleteButton.setEnabled(selectedIndex >= 0);
	}

	public void addParameterChooser(ReportParameterChooser<?> parameterChooser)
	{
		parametersModel.addParameterChooser(parameterChooser);
	}

	public void setParameters(List<String> names, ReportParameterDefinition[] parameters)
	{
		parametersModel.setParameters(names, parameters);
		// Shows up to seven rows before scrolling.
		parametersTable.setVisibleRowCount(Math.min(parametersModel.getSize(), 7));
		validateButtons();
	}

	public ReportParameterDefinition[] getParameters()
	{
		return parametersModel.getParameters();
	}

	public void stopEditing()
	{
		parametersTable.stopCellEditing();
	}
}
