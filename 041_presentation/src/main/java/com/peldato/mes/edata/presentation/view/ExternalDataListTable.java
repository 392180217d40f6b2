/*
 * Shows external data lists in a single-selection table and turns user actions into property
 * events on the shared model. Selecting a row sets listSelection, double-clicking a selected row
 * fires listEdit, and each context menu item fires its own event, so the work is done by listeners
 * registered on the model, such as ExternalDataListPanel. The table also listens for listSelection
 * to enable or disable its own menu items.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ExternalDataListTable extends MesTable implements Resources.ExternalData
{
	GuiMenu menuItemList;
	GuiMenuItem menuItemListCreate;
	GuiMenuItem menuItemListEdit;
	GuiMenuItem menuItemListAssignment;
	GuiMenuItem menuItemListDelete;
	GuiMenu menuItemValues;
	GuiMenuItem menuItemValuesView;
	GuiMenuItem menuItemValuesImport;
	GuiMenuItem menuItemValuesGenerate;
	
	public ExternalDataListTable(final PropertyModel model, MesDefaultTableModel<GloExternalDataListDO> tableModel)
	{
		super(tableModel);
		
		// Registered so selectionChanged receives listSelection, including values set by this
		// table's own selection listener.
		model.registerPropertyListener(this);
		
		getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				// Pushes the selected row, or null when nothing is selected, into the model; this
				// drives selectionChanged and the panel's toolbar check.
				model.setProperty("listSelection", getSelectedValue());
			}
		});
		
		getWrappedComponent().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent ev)
			{
				// A double click opens the editor only when a row is selected.
				if ((ev.getClickCount() > 1) && (getSelectedValue() != null))
				{
					model.firePropertyChange("listEdit");
				}
			}
		});
		
		menuItemList = new GuiMenu(85863);
		// Each item fires the event named here; the panel has a listener for each of these names.
		menuItemListCreate = newMenuItem(85850, model, "listCreate");
		menuItemListEdit = newMenuItem(85851, model, "listEdit");
		menuItemListAssignment = newMenuItem(85906, model, "listAssignment");
		menuItemListDelete = newMenuItem(85852, model, "listDelete");
		
		menuItemValues = new GuiMenu(85864);
		menuItemValuesView = newMenuItem(85861, model, "valuesView");
		menuItemValuesImport = newMenuItem(85862, model, "valuesImport");
		menuItemValuesGenerate = newMenuItem(85872, model, "valuesGenerate");
		
		// Starts with nothing selected, so edit, assignment, delete and the values menu are
		// disabled while create stays enabled.
		selectionChanged(null);
	}
	
	@PropertyModel.Listener("listSelection")
	void selectionChanged(GloExternalDataListDO selection)
	{
		boolean enabled = (selection != null);
		menuItemValues.setEnabled(enabled);
		menuItemListEdit.setEnabled(enabled);
		menuItemListAssignment.setEnabled(enabled);
		// The && keeps hasUsedValues from being called on null; lists with used values cannot be
		// deleted.
		menuItemListDelete.setEnabled(enabled && !selection.hasUsedValues());
	}
	
	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu)
	{
		// The list and values menus follow the entries the base table adds.
		super.createPopupMenu(popupMenu);
		
		menuItemList.add(menuItemListCreate);
		menuItemList.add(menuItemListEdit);
		menuItemList.add(menuItemListAssignment);
		menuItemList.add(menuItemListDelete);
		popupMenu.add(menuItemList);
		
		menuItemValues.add(menuItemValuesView);
		menuItemValues.add(menuItemValuesImport);
		menuItemValues.add(menuItemValuesGenerate);
		popupMenu.add(menuItemValues);
	}
	
	private GuiMenuItem newMenuItem(int label, final PropertyModel model, final String property)
	{
		GuiMenuItem menuItem = new GuiMenuItem(label);
		menuItem.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				model.firePropertyEvent(property);
			}
		});
		
		return menuItem;
	}
}
