/*
 * Modal dialog that wraps SnrPoolEditPanel to create, edit or view a pool, depending on MODE. The
 * constructor picks the title by mode and adds save and cancel buttons for NEW and EDIT, or only a
 * close button for VIEW. On the save (OK) action, createSnrPool or updateSnrPool reads the pool
 * object and the info text list from the edit panel and calls SnrPoolService. A result of 0 closes
 * the dialog and reloads the maintenance panel; any failure gives -1 and keeps the dialog open.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Die Klasse <code>CreateEditSnrPoolDialog</code> beinhaltet den Dialog fuer das
 * Anlegen, Editieren oder Anzeigen von SnrPools.
 *
 */
public class CreateEditSnrPoolDialog extends GuiDialog {

	private static final long serialVersionUID = -7458387102812510799L;

	/** Schliessen */
	private GuiButton closeButton;

	/** Abbrechen */
	private GuiButton cancelButton;

	/** Speichern */
	private GuiButton saveButton;

	private GuiAction closeAction;
	private GuiAction cancelAction;
	private GuiAction saveAction;

	/**
	 * The mode is fixed at construction and controls the title, the buttons and which save path
	 * doAction takes.
	 */
	private MODE viewMode;

	private SnrPoolMaintenancePanel snrPoolMaintenancePanel;
	private SnrPoolEditPanel snrPoolEditPanel;

	public enum MODE { NEW, EDIT, VIEW }
	/**
	 * Erzeugt einen neuen Dialog zum Anlegen oder Editieren eines SnrPools
	 *
	 * @param aSnrPoolMaintenancePanel
	 *            Pool View
	 * @param aMode
	 *            Modus: NEW, EDIT, VIEW
	 */
	public CreateEditSnrPoolDialog ( SnrPoolMaintenancePanel aSnrPoolMaintenancePanel, MODE aMode ) {
		super ( MesContext.instance().getFrame() );
		snrPoolMaintenancePanel = aSnrPoolMaintenancePanel;
		viewMode = aMode;
		
		if ( viewMode.equals ( MODE.EDIT )) {
			setTitleText ( 80989 );
		} else if ( viewMode.equals ( MODE.VIEW )) {
			setTitleText ( 80990 );
		} else if ( viewMode.equals ( MODE.NEW )) {
			setTitleText ( 80991 );
		}
				
		setTitleTitle ( 80992 );
		setModal ( true );

		// The edit panel receives the same maintenance panel and mode as the dialog.
		snrPoolEditPanel = new SnrPoolEditPanel ( snrPoolMaintenancePanel, aMode );

		add ( snrPoolEditPanel );
		
		// In VIEW mode no save button is added, so the dialog's own buttons can never send the OK
		// action.
		if ( !viewMode.equals ( MODE.VIEW )) {
			addButton ( getSaveAction () );
			addButton ( getCancelAction() );
		} else {
			addButton ( getCloseAction() );
		}
	}

	/**
	 * Aktion nach betaetigen der Aktionsbutton im Dialog
	 */
	@Override
	public void doAction ( GuiAction action ) {

		// Dialog schliessen
		if ( action.getActionId().equals ( GuiButton.CLOSE_ACTION_ID ) || action.getActionId().equals ( GuiButton.CANCEL_ACTION_ID ) ) {
			dispose ();
		}

		// Dialog bestaetigen...
		if ( action.getActionId().equals ( GuiButton.OK_ACTION_ID ) ) {
			
			// NEW and EDIT are checked in separate ifs, but viewMode holds one value, so at most
			// one save path runs for an action.
			if ( viewMode.equals ( MODE.NEW )) {
				
				int i = createSnrPool ();
				if ( i >= 0 ) {
					
					// The dialog closes before the maintenance panel reloads its data, and neither
					// happens when saving failed.
					dispose ();
					
					snrPoolMaintenancePanel.reloadData ();
				}
			} 
			if ( viewMode.equals ( MODE.EDIT )) {
				
				int i = updateSnrPool ();
				if ( i >= 0 ) {
					
					dispose ();
					
					snrPoolMaintenancePanel.reloadData ();
				}
			}
		}
	}

	/**
	 * Anlegen des neuen SnrPool
	 * @return 0 OK, -1 NOK
	 */
	private int createSnrPool () {
		
		// If the edit panel gives back no pool object, -1 is returned without calling the service.
		GloSnrPoolDO snrPoolDO = snrPoolEditPanel.getNewSnrPoolDO ();
		List<String> aInfoTxtList = snrPoolEditPanel.getInfoTextList();

		if ( snrPoolDO != null ) {
			
			try {

				ServiceLocator.<SnrPoolService> getService ( SnrPoolService.class ).createSnrPool ( MesContext.instance().getSessionContext(), snrPoolDO, aInfoTxtList );
			} catch ( ItacMesException e ) {
				// An exception carrying resource id 80973 is shown as that resource in an info
				// dialog instead of going to the generic handler. Either way the result is -1, so
				// the dialog stays open.
				if ( e.getResourceId () == 80973 ) {
					GuiOptionPane.showInfoDialog ( this, 80973 );
					return -1;
				}
				
				MesExceptionHandler.processThrowable ( e, ExceptionSource.SERVER );
				return -1;
			} catch ( Throwable th ) {
				MesExceptionHandler.processThrowable ( th, ExceptionSource.SERVER );
				return -1;
			}
			// The result is 0 only when the service call returns without throwing.
			return 0;
		}
		return -1;
	}
	
	/**
	 * Update der SnrPool
	 * @return 0 OK, -1 NOK
	 */
	private int updateSnrPool () {
		
		GloSnrPoolDO snrPoolDO = snrPoolEditPanel.getEditedSnrPool ();
		List<String> aInfoTxtList = snrPoolEditPanel.getInfoTextList();

		if ( snrPoolDO != null ) {
			
			try {

				// The update also passes the current person id and a fixed comment.
				ServiceLocator.<SnrPoolService> getService ( SnrPoolService.class ).editSnrPool ( MesContext.instance().getSessionContext(), snrPoolDO, aInfoTxtList, MesContext.instance().getPersId (),
								"update via Client" );
			} catch ( ItacMesException e ) {
				if ( e.getResourceId () == 80973 ) {
					GuiOptionPane.showInfoDialog ( this, 80973 );
					return -1;
				}
				
				MesExceptionHandler.processThrowable ( e, ExceptionSource.SERVER );
				return -1;
			} catch ( Throwable th ) {
				// As in createSnrPool, failures other than ItacMesException are reported and give
				// -1.
				MesExceptionHandler.processThrowable ( th, ExceptionSource.SERVER );
				return -1;
			}
			return 0;
		}
		return -1;
	}
	
	private GuiAction getCloseAction () {

		if ( closeAction == null ) {
			// Each action is created once and links its button to this dialog under the id that
			// doAction checks.
			closeAction = getCloseButton ().createAddAction ( GuiButton.CLOSE_ACTION_ID, this );
		}
		
		return closeAction;
	}

	private GuiAction getCancelAction () {

		if ( cancelAction == null ) {
			cancelAction = getCancelButton ().createAddAction ( GuiButton.CANCEL_ACTION_ID, this );
		}
		
		return cancelAction;
	}

	private GuiAction getSaveAction () {

		if ( saveAction == null ) {
			// The save button sends OK_ACTION_ID, which is the id doAction's save branch checks.
			saveAction = getSaveButton ().createAddAction ( GuiButton.OK_ACTION_ID, this );
		}
		
		return saveAction;
	}

	private GuiButton getCloseButton () {
		// The button objects are created lazily and only when the matching action getter first
		// needs them.
		if ( closeButton == null ) {
			closeButton = new GuiButton ();
		}
		return closeButton;
	}

	private GuiButton getCancelButton () {
		if ( cancelButton == null ) {
			cancelButton = new GuiButton ();
		}
		return cancelButton;
	}

	private GuiButton getSaveButton () {
		if ( saveButton == null ) {
			saveButton = new GuiButton ();
		}
		return saveButton;
	}

}
