/*
 * Modal dialog that lists the communication records of one person in a single-selection table and
 * lets the user add, edit or delete them. Actions from the buttons and from the table's popup menu
 * all arrive in doAction. New and edit open a PersKommEditDialog and act only when it reports
 * confirmation, while delete first asks for a yes. Each change goes through the PersonService
 * obtained from ServiceLocator, with failures passed to the exception handler, and the table is
 * then reloaded from the service for the person's id.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;

/**
 * Dialog zur Pflege der Kommunikationsdaten einer Person.
 */
public class PersKommDialog extends GuiDialog {

	/** serialVersionUID. */
	private static final long serialVersionUID = -2176787286512346152L;
	
	//Mode
	public static int modeEdit = 1;
	public static int modeNew = 2;
	
	private BdePersStammDO persStamm;
	private PersKommTableModel kommModel;
	private MesTable kommTable;
    
	/**
	 * Constructor.
	 */
	public PersKommDialog(BdePersStammDO aPersStamm) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Init PersKommDialog");
		
		persStamm = aPersStamm;
		
		setTitleText(73135);
		setTitleTitle(73133);
		// The table must be created before reloadTable, because getKommTable is where kommModel
		// gets its instance.
		add(getKommTable());
		reloadTable();
		addButton(GuiButton.NEW_ACTION);
		addButton(GuiButton.CLOSE_ACTION_ID);
		setSize(new Dimension(630, 450));
		setModal(true);
	}	 
	
	private MesTable getKommTable()
	{
		LogHandler.debug("PersKommDialog.getKommTable()");
		
		if (kommTable == null)
		{
			kommModel = new PersKommTableModel();
			kommTable = new MesTable(kommModel);
			// Single selection means edit and delete always act on the one record returned by
			// getSelectedValue.
			kommTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 

			kommTable.getPopupMenu().add(new JSeparator());
			// Popup entries send their actions to this dialog, so they reach doAction just like
			// the buttons.
			kommTable.getPopupMenu().add(GuiButton.NEW_ACTION, this);
			kommTable.getPopupMenu().add(GuiButton.EDIT_ACTION, this);
			kommTable.getPopupMenu().add(GuiButton.DELETE_ACTION, this);
		}
		
		return (kommTable);
	}
	
	@Override	
	public void doAction(GuiAction action) {
		if (action.hasActionId(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
		} else if (action.hasActionId(GuiButton.NEW_ACTION)) {
			BdeKommunikationDO komm = new BdeKommunikationDO();
			// A new record gets the session user's id and the edited person's id before the edit
			// dialog sees it.
			komm.setUserId(MesContext.instance().getPersId());
			komm.setPersId(persStamm.getPersId());
			
			PersKommEditDialog pked = new PersKommEditDialog();
			// setVisible returns true when the user confirms; only then is the result inserted and
			// the table reloaded.
			if (pked.setVisible(komm))
			{
				//insert
				insertKomm(pked.getValue());
				reloadTable();
			}
		} else if (action.hasActionId(GuiButton.EDIT_ACTION))
		{
			if (kommTable.getSelectedValue() == null) {
				JOptionPane.showMessageDialog(this, resPool.getString(73137), resPool.getString(73144), JOptionPane.WARNING_MESSAGE);
			} else {
				PersKommEditDialog pked = new PersKommEditDialog();
				if (pked.setVisible((BdeKommunikationDO)kommTable.getSelectedValue()))
				{
					//edit / update
					updateKomm(pked.getValue());
					reloadTable();
				}
			}
		} else if (action.hasActionId(GuiButton.DELETE_ACTION))
		{
			if (kommTable.getSelectedValue() == null) {
				JOptionPane.showMessageDialog(this, resPool.getString(73137), resPool.getString(90424), JOptionPane.WARNING_MESSAGE);
			} else {
				// The record is deleted only when the answer is Yes; any other answer leaves it as
				// it is.
				if (GuiOptionPane.showConfirmDialog(this, 90419).hasActionId(new GuiActionId[] { GuiButton.YES_ACTION_ID })) {
					deleteKomm((BdeKommunikationDO)kommTable.getSelectedValue());
					reloadTable();
				}
			}

		}
	}  
	
	void reloadTable()
	{
		LogHandler.debug("PersKommDialog.reloadTable()");
		
		// Replaces the model's rows with the list just fetched for getPersId(); after a service
		// failure that list is null.
		kommModel.setValues(getKommArrayForPersId(getPersId()));
	}
	
	long getPersId()
	{
		// Gives -1 when no person was passed to the constructor, and that id is then used for the
		// query.
		if (persStamm != null)
			return persStamm.getPersId();
		else
			return -1;
	}
	
	void insertKomm(BdeKommunikationDO kommunikation)
	{
		LogHandler.debug("PersKommDialog.insertKomm()");
		
		// Failures are reported, not rethrown, so doAction still reloads the table afterwards;
		// updateKomm and deleteKomm behave the same way.
		try {
			PersonService persService = ServiceLocator.getService(PersonService.class);
			persService.createBdeKommunikation(MesContext.instance().getSessionContext(), kommunikation);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}
	
	void updateKomm(BdeKommunikationDO kommunikation)
	{
		LogHandler.debug("PersKommDialog.updateKomm()");
		
		try {
			PersonService persService = ServiceLocator.getService(PersonService.class);
			persService.updateBdeKommunikation(MesContext.instance().getSessionContext(), kommunikation);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}	
	
	void deleteKomm(BdeKommunikationDO kommunikation)
	{
		LogHandler.debug("PersKommDialog.deleteKomm()");
		
		try {
			PersonService persService = ServiceLocator.getService(PersonService.class);
			persService.deleteBdeKommunikation(MesContext.instance().getSessionContext(), kommunikation);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}		
	
	List<BdeKommunikationDO> getKommArrayForPersId(long persId)
	{
		LogHandler.debug("PersKommDialog.getKommArrayForPersId() " + persId);
		
		try {
			PersonService persService = ServiceLocator.getService(PersonService.class);
			List<BdeKommunikationDO> l = persService.getBdeKommunikationForPersId(MesContext.instance().getSessionContext(),
																				 persId);
			return l;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			// null is returned only after the exception handler has reported the failure.
			return null;
		}
	}
}
