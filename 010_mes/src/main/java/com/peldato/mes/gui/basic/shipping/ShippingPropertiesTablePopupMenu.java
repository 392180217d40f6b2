/*
 * Builds the right-click menu of the shipping properties table and carries out its five commands:
 * new, edit, delete, copy and show. getPopupMenu enables each item from the current selection and
 * from the edit permission read once in the constructor. actionPerformed then either opens
 * ShippingPropertiesDialog in the matching mode, or deletes the selected record on the server and
 * removes it from the table model. The object and werk ids given at construction are passed to
 * every dialog, together with the table.
 */
package com.peldato.mes.gui.basic.shipping;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisShip;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class ShippingPropertiesTablePopupMenu implements EasyWorksDefaultPopupHandler, Resources.AdmRes {
	
	JTable table;
	Frame frame;
	private ResourcePool resPool = ResourcePool.getInstance();
	/**
	 * Read once when the handler is created, so a permission change later in the session only
	 * shows once a new handler is built.
	 */
	boolean edit_Permission;
	long objectId;
	long werkId;
	/**
	 * Mode of the last command, one of the constants below, which is handed to the dialog
	 * constructor.
	 */
	int insertUpdate;
	public final static int NEW = 0;
	public final static int EDIT = 1;
	public final static int COPY = 2;
	public final static int SHOW = 3;
	
	public ShippingPropertiesTablePopupMenu(JTable aTable, long anObjectId, long aWerkId) {
		super();
		table = aTable;
		frame = MesContext.instance().getFrame();
        // Without a main frame a blank Frame is used, so the delete confirmation still has a
        // parent.
        if (frame == null) {
          frame = new java.awt.Frame();
        }
        objectId = anObjectId;
        werkId = aWerkId;
        edit_Permission = MesContext.instance().hasPermission(
				UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT);
	}
	
	ShippingService shippingService() throws LookupException {
		return ServiceLocator.getService(ShippingService.class);
	}
	
	public JPopupMenu getPopupMenu() {
    // -1 when nothing is selected. Here it only decides which items are enabled.
    int selectedRow = table.getSelectedRow();
    JPopupMenu popup = new JPopupMenu("Shipping Properties Popupmenu");

    JMenuItem menuItemNew = new JMenuItem(resPool
      .getString(69951));
    menuItemNew.setActionCommand("new");
    menuItemNew.addActionListener(this);
    menuItemNew.setEnabled(false);
    // New needs only the permission, since it does not depend on a row.
    if (edit_Permission)
     menuItemNew.setEnabled(true);
    popup.add(menuItemNew);

    JMenuItem menuItemEdit = new JMenuItem(resPool.getString(69954));
    menuItemEdit.setActionCommand("edit");
    menuItemEdit.addActionListener(this);
    menuItemEdit.setEnabled(false);

    // Edit, delete and copy need both a selected row and the permission; show below needs only a
    // row.
    if (selectedRow != -1 && edit_Permission)
     menuItemEdit.setEnabled(true);
    popup.add(menuItemEdit);

    JMenuItem menuItemDelete = new JMenuItem(resPool
      .getString(70019));
    menuItemDelete.setActionCommand("delete");
    menuItemDelete.addActionListener(this);
    menuItemDelete.setEnabled(false);

    if (selectedRow >= 0 && edit_Permission)
		 menuItemDelete.setEnabled(true);

    popup.add(menuItemDelete);

    JMenuItem menuItemCopy = new JMenuItem(resPool
      .getString(69955));
    menuItemCopy.setActionCommand("copy");
    menuItemCopy.addActionListener(this);
    menuItemCopy.setEnabled(false);
    if (selectedRow >= 0 && edit_Permission)
     menuItemCopy.setEnabled(true);
    popup.add(menuItemCopy);

    JMenuItem menuItemShow = new JMenuItem(resPool.getString(69952));
    menuItemShow.setActionCommand("show");
    menuItemShow.addActionListener(this);
    menuItemShow.setEnabled(false);
    if (selectedRow >= 0)
     menuItemShow.setEnabled(true);
    popup.add(menuItemShow);

    return popup;
   }


   
   public void actionPerformed(ActionEvent e) {
	    // New works without a selection and uses the dialog constructor that takes no record.
	    if (e.getActionCommand().equalsIgnoreCase("new")) {
	      insertUpdate = NEW;
	      ShippingPropertiesDialog spd = new ShippingPropertiesDialog(insertUpdate, objectId, werkId, table);
	      spd.setVisible(true);
	    } else {
	      AdisShip rowValue = null;
	      // Every other command needs a row; without one a message is shown and nothing else
	      // happens.
	      if (table.getSelectedRow() < 0) {
	       javax.swing.JOptionPane.showMessageDialog(table, resPool
	         .getString(70017));
	       return;
	      }
	      // The index from getSelectedRowSorted is used directly as the position in the model's
	      // list, so it has to be a model index when the table is sorted.
	      rowValue = ((ShippingPropertiesTableModel) ((EasyWorksDefaultTable) table)
	        .getRealModel()).getDataObjectForSelectedRow(((EasyWorksDefaultTable) table)
	        .getSelectedRowSorted());
	      if (e.getActionCommand().equalsIgnoreCase("edit")) {
	       if (rowValue != null) {
	        insertUpdate = EDIT;
	        ShippingPropertiesDialog spd = new ShippingPropertiesDialog(rowValue,
	          insertUpdate, table, objectId, werkId);
	        spd.setVisible(true);
	       }
	      } else if (e.getActionCommand().equalsIgnoreCase("copy")) {
	       insertUpdate = COPY;
	       ShippingPropertiesDialog spd = new ShippingPropertiesDialog(rowValue,
	         insertUpdate, table, objectId, werkId);
	       spd.setVisible(true);
	      } else if (e.getActionCommand().equalsIgnoreCase("show")) {
		       if (rowValue != null) {
		        insertUpdate = SHOW;
		        ShippingPropertiesDialog spd = new ShippingPropertiesDialog(rowValue,
		          insertUpdate, table, objectId, werkId);
		        spd.setVisible(true);
		       }
		      } else if (e.getActionCommand().equalsIgnoreCase("delete")) {
	       if (rowValue != null) {
	        int selection = JOptionPane.showConfirmDialog(frame, resPool
	          .getString(70000));
	        // showConfirmDialog offers Yes, No and Cancel. OK_OPTION has the same value as
	        // YES_OPTION, so only Yes deletes.
	        if (selection == JOptionPane.OK_OPTION) {
	        	 try {
				        List<AdisShip> list = new ArrayList<AdisShip>();
				        list.add(rowValue);
				          // The record is deleted on the server first, passed as a one-element
				          // list together with the user's person id. Only if that call returns
				          // without an exception is the row removed from the model, so a failure
				          // leaves the table unchanged.
				          shippingService().deleteShipList(
				            MesContext.instance().getSessionContext(),
				            MesContext.instance().getPersId(), list);
				          // The selected row is read again after the confirm dialog closes, and
				          // removeAt then fires a full refresh of the table.
				          int row = ((EasyWorksDefaultTable) table)
				            .getSelectedRowSorted();
				          ((ShippingPropertiesTableModel) ((EasyWorksDefaultTable) table)
				            .getRealModel()).removeAt(row);
				         } catch (Throwable th) {
				          // Any failure of the lookup or the delete is reported as a server error,
				          // and the row stays in the table.
				          MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				         }
	        	}
	       }
	      }
	     }
	}
}
