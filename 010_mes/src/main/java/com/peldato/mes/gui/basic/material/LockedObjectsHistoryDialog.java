/*
 * A modal dialog that lists the lock history of one locked object. The constructor stores the
 * object and its display name, then jbInit builds the layout and initData loads the data. jbInit
 * picks the label from the object type and lays out a read-only name field, a table panel on the
 * history model and a cancel button, in a fixed 800x400 window centred on the screen. initData
 * calls the service that matches the same object type and passes the returned list to the model.
 * Failures while loading go to MesExceptionHandler; failures while building are only printed.
 */
package com.peldato.mes.gui.basic.material;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.core.material.domain.LockService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.resource.ResourcePool;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * A Dialog to show locking history data to the user.
 */
public class LockedObjectsHistoryDialog extends StandardDialog
{
	private static final long serialVersionUID = -51790283938270349L;

	//-------------------------------------------------------------------------
	// Variables declaration
	//-------------------------------------------------------------------------
	protected EasyWorksSumTablePanel lockedObjectTable;

	//data
	protected LockedObjectsTableModel model = new LockedObjectsTableModel("LockObjectsTableDlg");
	protected ResourcePool resourcePool = ResourcePool.getInstance();

	//state
	private LockObject lockObject;
	private String lockObjectName;

	//-------------------------------------------------------------------------
	// Constructor
	//-------------------------------------------------------------------------
	/**
	 * Create a new LockedObjectsHistoryDialog with the provided parent, lock object
	 * and object name
	 *
	 * @param frame - parent frame
	 * @param lockObject - LockObject
	 * @param lockObjectName - objectName of the lock object
	 */
	public LockedObjectsHistoryDialog(JFrame frame,LockObject lockObject,String lockObjectName)
	{
		// Both fields must be set before jbInit and initData run, because each branches on
		// lockObject's type.
		super(frame);
		this.lockObject = lockObject;
		this.lockObjectName = lockObjectName;
		try {
			jbInit();
			initData();
		}
		catch(Exception e) {
			// initData catches its own Throwables, so this catch in practice receives failures
			// from jbInit, e.g. a null lockObject. initData is then skipped, and the dialog still
			// exists, partly built.
			System.err.println("ERROR: creating LockHistoryDialog failed: " + e.getMessage());
		}
	}

	//-------------------------------------------------------------------------
	// Components Initialization
	//-------------------------------------------------------------------------
	void jbInit()
	{
		setTitle(resourcePool.getString(67500));

		//Label for Object
		String labelString = "";
		//Object is a Container, a Lot or a Shipping Lot
		if(lockObject.getObjectType() == ObjectType.CONTAINER_ID) {
			// Only container, lot and shipping-lot types get a label; any other type leaves the
			// label text empty.
			labelString = resourcePool.getString(ObjectType.CONTAINER.getResourceId());
		}else if(lockObject.getObjectType() == ObjectType.LOT_ID) {
			labelString = resourcePool.getString(ObjectType.LOT.getResourceId());
		}else if(lockObject.getObjectType() == ObjectType.SHIPPING_LOT) {
			labelString = resourcePool.getString(ObjectType.SHIPPING_LOT.getResourceId());
		}
		
		//OBJECT
		JLabel lblObject = new JLabel(labelString);
		// The field shows the name the caller supplied, not a value read from lockObject.
		JTextField tfObject = new JTextField(lockObjectName);
		tfObject.setColumns(20);
		tfObject.setEditable(false);
		addTop(lblObject,0,0);
		addTop(tfObject, 1, 0);

		//LockObject TABLE
		lockedObjectTable = new EasyWorksSumTablePanel(model);
		// With weights 1.0 and BOTH fill, the table takes all spare space in the middle area; the
		// top inset of 5 separates it from the object row.
		addMiddle(lockedObjectTable, new GridBagConstraints(0,0,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0));

		//KNOPF
		btn_cancel.setText(resourcePool.getString(65614));
		addBottom(btn_cancel,0,0);

		//GROESSE
		setSize(new Dimension(800, 400));
		setResizable(false);
		// Frame Fenstermittig positionieren:
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension  frameSize = this.getSize();
		// Must follow setSize because it reads the size; e.g. on a 1920x1080 screen the 800x400
		// dialog is placed at (560, 340).
		this.setLocation((screenSize.width - frameSize.width) / 2,(screenSize.height - frameSize.height) / 2);
		this.setModal(true);
	}

	//-------------------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------------------
	private boolean initData()
	{
		try {
			this.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
			// Stays null for an unmatched object type; the model then reports 0 rows, so the table
			// is empty.
			List<LockItem> lockHistoryData = null; 
			
			//Object is a Container 
			if (lockObject.getObjectType() == ObjectType.CONTAINER_ID) {
				// The object's value goes through toString into Long.valueOf, so a non-numeric
				// value throws NumberFormatException, which the catch below handles.
				lockHistoryData =
				ServiceLocator.getService(TrService.class).getContainerLockHistory(
				MesContext.instance().getSessionContext(),Long.valueOf(lockObject.getValue().toString()),MesContext.instance().getWerkId());
			}
			//Object is a Lot 
			else if (lockObject.getObjectType() == ObjectType.LOT_ID) {
				lockHistoryData =
				ServiceLocator.getService(TrService.class).getLotLockHistory(MesContext.instance().getSessionContext(),Long.valueOf(lockObject.getValue().toString()),MesContext.instance().getWerkId());
			}
			//Object is a Shipping Lot 
			else if (lockObject.getObjectType() == ObjectType.SHIPPING_LOT) {
				// Shipping lots are served by LockService; containers and lots are served by
				// TrService.
				lockHistoryData =
				ServiceLocator.getService(LockService.class).getShippingLotLockHistory(MesContext.instance().getSessionContext(),Long.valueOf(lockObject.getValue().toString()),MesContext.instance().getWerkId());
			}
			// setLockInfo fires a data-changed event, so the table redraws with the new rows.
			model.setLockInfo(lockHistoryData);
		}
		catch(java.lang.Throwable th) {
			// On failure the model keeps the empty list it was constructed with.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		finally {
			// The wait cursor is reset whether or not a service call throws.
			this.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
		}
		// The result is always true, and the constructor does not use it.
		return true;
	}

}
