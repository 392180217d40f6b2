/*
 * A table of external data types that publishes its selection to a shared PropertyModel as
 * "typeSelection". Its popup offers Create, Edit and Delete items, which fire "typeCreate",
 * "typeEdit" and "typeDelete" on that model. The table does no other work for these items;
 * listeners registered on the model do it. Edit and Delete are enabled only while a row is
 * selected.
 */
package com.peldato.mes.edata.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.PropertyModel;
import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.edata.presentation.model.ExternalDataTypeTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.Resources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSeparator;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ExternalDataTypeTable extends MesTable implements Resources.ExternalData {

	GuiMenuItem menuItemCreate;
	GuiMenuItem menuItemEdit;
	GuiMenuItem menuItemDelete;

	public ExternalDataTypeTable(final PropertyModel model,
			ExternalDataTypeTableModel tableModel) {
		super(tableModel);
		model.registerPropertyListener(this);

		getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						// This is set on every selection event, including adjusting ones, because
						// getValueIsAdjusting is never checked.
						model.setProperty("typeSelection",
								getSelectedValue());
					}
				});

		menuItemCreate = newMenuItem(85850, model, "typeCreate");
		menuItemEdit = newMenuItem(85851, model, "typeEdit");
		menuItemDelete = newMenuItem(85852, model, "typeDelete");

		// No selection event fires during construction, so this call disables Edit and Delete up
		// front.
		selectionChanged(null);
	}

	@PropertyModel.Listener("typeSelection")
	void selectionChanged(GloExternalDataTypeDO selection) {
		boolean enabled = selection != null;
		menuItemEdit.setEnabled(enabled);
		menuItemDelete.setEnabled(enabled);
	}

	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(menuItemCreate);
		popupMenu.add(menuItemEdit);
		popupMenu.add(menuItemDelete);
		// The popup lists the type items first, then a separator, then the inherited items.
		popupMenu.add(new JSeparator());
		super.createPopupMenu(popupMenu);
	}

	/**
	 * Each click fires an event carrying the captured property name; the item holds no state of
	 * its own.
	 */
	private GuiMenuItem newMenuItem(int label, final PropertyModel model,
			final String property) {
		GuiMenuItem menuItem = new GuiMenuItem(label);
		menuItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.firePropertyEvent(property);
			}
		});
		return menuItem;
	}

}
