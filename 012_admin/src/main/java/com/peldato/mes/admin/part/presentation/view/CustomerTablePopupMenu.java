/*
 * Builds the right-click menu for a customer table and carries out its commands. getPopupMenu
 * creates new, edit, delete and print items whose commands all come back to this object's
 * actionPerformed. Edit and delete are enabled only when the wrapped table has a selected row at
 * the moment the menu is built. The handler opens CreateEditCustomerDialog for new and edit and
 * exports the table for print. For delete it calls BasicService, then passes the row's object id
 * to PartMasterPanel.ownRef.setCustomer.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.part.presentation.model.CustomerTableModel;
import com.peldato.mes.admin.part.presentation.model.PartMasterTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisCust;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class CustomerTablePopupMenu implements EasyWorksDefaultPopupHandler {
	
	
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	/**
	 * Table the menu acts on. actionPerformed casts it to EasyWorksDefaultTable with a
	 * CustomerTableModel as its real model, so the constructor argument must be of that kind.
	 */
	JTable table;
	
	public CustomerTablePopupMenu(final JTable aTable) {
		table = aTable;
	}
	
	public JPopupMenu getPopupMenu() {
		// Read once, when the menu is built. A value below zero means no selection, which disables
		// edit and delete, so those commands are only sent while a row was selected.
		final int selectedRow = table.getSelectedRow();

		final JPopupMenu popup = new JPopupMenu("Customer Popmenu");
		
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
			// The parent record for a new customer is the row selected in the part master panel's
			// table, not a row of this table.
			PartMasterTableModel model = (PartMasterTableModel) PartMasterPanel.ownRef.table.getRealModel();
			a = model.getRecord(PartMasterPanel.ownRef.table.getSelectedRowSorted());
			CreateEditCustomerDialog dialog = new CreateEditCustomerDialog(a, CreateEditCustomerDialog.INSERT);
			dialog.setVisible(true);
		} else if (e.getActionCommand().equalsIgnoreCase("edit")) {
			// The view row is mapped through the sorter before the model lookup, so a re-sorted
			// table still edits the clicked record.
			CreateEditCustomerDialog dialog = new CreateEditCustomerDialog(((CustomerTableModel) ((EasyWorksDefaultTable) table).getRealModel()).getDataObjectForSelectedRow(((EasyWorksDefaultTable) table).getSorter().getSortedRowIndex(table.getSelectedRow())) ,CreateEditCustomerDialog.UPDATE);
			dialog.setVisible(true);
		} else if (e.getActionCommand().equalsIgnoreCase("print")) {
			((EasyWorksDefaultTable) table).exportToBrowser("Customer", null);
		} else if (e.getActionCommand().equalsIgnoreCase("delete")) {
			AdisCust ac = null;
											
			try {
				// If this lookup throws, the error is reported as a client error and the handler
				// returns before any server call.
				ac = ((CustomerTableModel) ((EasyWorksDefaultTable) table).getRealModel()).getDataObjectForSelectedRow(((EasyWorksDefaultTable) table).getSorter().getSortedRowIndex(table.getSelectedRow()));
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				return;
			}
			try {							
				if( ac != null)	{								
					ServiceLocator.getService(BasicService.class).deleteCustomerForPart(MesContext.instance().getSessionContext(),ac.getObjectId(),ac.getCustId());					 
					// Runs only after the delete call has returned, so the refresh shows the
					// server state. If the delete throws, this line is skipped and the exception
					// is reported as a server error.
					PartMasterPanel.ownRef.setCustomer(ac.getObjectId());	
				}
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		} 
	}
}
