/*
 * Supplies the popup menu and command handling for a manufacturer table. getPopupMenu builds new,
 * edit, delete and print items that all report to this object's actionPerformed. Edit and delete
 * are enabled only if the table had a selected row when the menu was built. New and edit construct
 * a CreateEditManufacturerDialog in insert or update mode, and print exports the table. Delete
 * removes the selected row through BasicService, then passes its object id to
 * PartMasterPanel.ownRef.setManufacturer.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.part.presentation.model.ManufacturerTableModel;
import com.peldato.mes.admin.part.presentation.model.PartMasterTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class ManufacturerTablePopupMenu implements EasyWorksDefaultPopupHandler {
	
	
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	/**
	 * Must be an EasyWorksDefaultTable whose real model is a ManufacturerTableModel, since the
	 * handler casts it to both.
	 */
	JTable table;
	
	public ManufacturerTablePopupMenu(final JTable aTable) {
		table = aTable;
	}
	
	public JPopupMenu getPopupMenu() {
		final int selectedRow = table.getSelectedRow();

		final JPopupMenu popup = new JPopupMenu("Manufacturer Popmenu");
		
		JMenuItem menuItemNew = new JMenuItem(resPool.getString(58009));
		menuItemNew.setActionCommand("new");
		menuItemNew.addActionListener(this);
		popup.add(menuItemNew);
		
		JMenuItem menuItemEdit = new JMenuItem(resPool.getString(57274));
		menuItemEdit.setActionCommand("edit");
		menuItemEdit.addActionListener(this);
		if (selectedRow < 0) {
			menuItemEdit.setEnabled(false);
		} 
		popup.add(menuItemEdit);
		
		JMenuItem menuItemDelete = new JMenuItem(resPool.getString(56461));
		menuItemDelete.setActionCommand("delete");
		menuItemDelete.addActionListener(this);
		// Starts disabled and is switched on only for a selection index of zero or more, the same
		// rule the edit item follows.
		menuItemDelete.setEnabled(false);
		if (selectedRow >= 0) {
			menuItemDelete.setEnabled(true);
		} 
		popup.add(menuItemDelete);
		
		popup.addSeparator();
		
		JMenuItem menuItemPrint = new JMenuItem(resPool.getString(56743));
		menuItemPrint.setActionCommand("print");
		menuItemPrint.addActionListener(this);
		menuItemPrint.setEnabled(true);		
		popup.add(menuItemPrint);
		
		return popup;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		Adis a;
		if (e.getActionCommand().equalsIgnoreCase("new")) {
			PartMasterTableModel model = (PartMasterTableModel) PartMasterPanel.ownRef.table.getRealModel();
			// For insert, the owning part is the record selected in the part master panel's table,
			// found through its sorted row index.
			a = model.getRecord(PartMasterPanel.ownRef.table.getSelectedRowSorted());
			new CreateEditManufacturerDialog(a, CreateEditManufacturerDialog.INSERT);
		} else if (e.getActionCommand().equalsIgnoreCase("edit")) {
			// The selected row of this table is converted with getSortedRowIndex, and the
			// resulting data object is opened in update mode.
			new CreateEditManufacturerDialog(((ManufacturerTableModel) ((EasyWorksDefaultTable) table).getRealModel()).getDataObjectForSelectedRow(((EasyWorksDefaultTable) table).getSorter().getSortedRowIndex(table.getSelectedRow())) ,CreateEditManufacturerDialog.UPDATE);
		} else if (e.getActionCommand().equalsIgnoreCase("print")) {
			((EasyWorksDefaultTable) table).exportToBrowser("Manufacturer", null);
		} else if (e.getActionCommand().equalsIgnoreCase("delete")) {
			
			AdisHerst ah = null;
					
			try {
				// If the row lookup throws, the error is handled as a client error and the method
				// returns without touching the server.
				ah = ((ManufacturerTableModel) ((EasyWorksDefaultTable) table).getRealModel()).getDataObjectForSelectedRow(((EasyWorksDefaultTable) table).getSorter().getSortedRowIndex(table.getSelectedRow()));
				
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				return;
			}
			try {	
				// A null data object means neither a delete nor a refresh.
				if( ah != null)	{								
					ServiceLocator.getService(BasicService.class).deleteManufacturerForPart(MesContext.instance().getSessionContext(),ah.getObjectId(),ah.getHerstId());
					// The refresh follows the delete, so the panel shows the row removed. If
					// deleteManufacturerForPart throws, this line is skipped and the exception is
					// handled as a server error.
					PartMasterPanel.ownRef.setManufacturer(ah.getObjectId());
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		} 
	}
}
