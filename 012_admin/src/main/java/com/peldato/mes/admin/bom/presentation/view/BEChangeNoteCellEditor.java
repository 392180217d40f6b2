package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BENodeDataServer;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.TablePersStamm;
import com.peldato.mes.core.admin.domain.mig.PersStammStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * Read-only table cell editor that shows the BOM and process change notes of a BOMNodeObject in a
 * non-modal dialog. Table editing ends at once, and the dialog stays open on its own until OK is
 * pressed.
 */
public class BEChangeNoteCellEditor extends BEChangeNoteInputView
	implements TableCellEditor {

	// GUI texts - get them from resource pool
	protected final String TXT_CN_EDITOR_TITLE = resPool.getString (60524);
	protected final String TXT_CN_UNKNOWN_USER_DATA = resPool.getString (60521);
	protected final String TXT_CN_BOM_USER_TITLE = resPool.getString (60516);
	protected final String TXT_CN_PROC_USER_TITLE = resPool.getString (60185);
	protected final String TXT_CN_USER_NAME = resPool.getString (60533);
	
	// list of this cell editor's listeners
	protected Vector ceListeners = new Vector();

	// the table the editor is used in
	protected JTable table;
	
	// focus grabber to set focus to this component when
	// focus is gained by the edited table
	protected FocusAdapter tableFocusGrabber = new TableFocusGrabber();
	
	////////////////////////////////////////////////////////////////////////////////
	//
	// constructor(s) and member initializers
	//
	////////////////////////////////////////////////////////////////////////////////
	public BEChangeNoteCellEditor () {
		// A null controller is passed on to the superclass. getChangeNotes is only reached once
		// setController has supplied one from a DTBTable.
		this ((DTBController)null);
	}
	
	public BEChangeNoteCellEditor (DTBController dtbController) {
	    super (dtbController);

		// initialize cell editor
		try  {
			// Any failure during setup is only printed, so the editor may still be built with
			// partly set up controls.
			jbInit();
		} catch (Exception e)  {
			e.printStackTrace ();
		}
	} // constructor
	
	private void jbInit () throws Exception {
		// initialize GUI
        setMode (0);
		// This overrides the title the superclass gave in its own jbInit, since the superclass
		// constructor runs before this one.
		setTitle (TXT_CN_EDITOR_TITLE);
		// Both text areas are read-only here: the editor only shows notes, and
		// getChangedBOM/setChangedBOM are emptied below.
		taBOMChangeNote.setEditable (false);
		taProcessChangeNote.setEditable (false);
		// There is nothing to cancel in a view-only dialog, so only OK is shown. actionPerformed
		// hides the dialog.
		btnCancel.setVisible (false);
		// With Cancel hidden, the tab order goes from OK back to the BOM text area. stateChanged
		// keeps this link pointing at the selected tab.
		btnOk.setNextFocusableComponent (taBOMChangeNote);
		
		validate ();
	} // jbInit()

	////////////////////////////////////////////////////////////////////////////////
	//
	// change note retrieval methods
	//
	////////////////////////////////////////////////////////////////////////////////
	private void getChangeNotes () {
		// do we have a node server - no, set controller not busy (we are done)
		if ((dtbController.getDTBNodeServer () == null) ||
			(!(dtbController.getDTBNodeServer ().getDTBNodeDataServer () instanceof BENodeDataServer))) {
			// There is no BENodeDataServer to work with, so no dialog is shown. The busy flag set
			// in getTableCellEditorComponent must be cleared here, or the controller stays busy.
			dtbController.setBusy (false);
		} else {
			// The server is captured as final so both inner runnables can use it.
			final BENodeDataServer benDataServer = (BENodeDataServer)dtbController.getDTBNodeServer ().getDTBNodeDataServer ();

			// get BOM change user data
			final StkHeader bomInfo = changedBOM.getBOMInfo ();
			
			// prepare buffers for info to be added
	        final StringBuffer bomChangeNoteBuffer = new StringBuffer ();
	        // Both buffers are filled only by serverJob and read only by uiJob. uiJob is queued
	        // after the appends finish, so it sees the complete text.
	        final StringBuffer procChangeNoteBuffer = new StringBuffer ();
	        
		    // calling invokeLater() causes runnable to be placed on event queue and to be executed by the system thread.
	        Runnable uiJob = new Runnable () {
	            // This runs on the event thread after serverJob has built the texts. Swing
	            // components must only be touched there.
	            public void run () {
					// set selection to BOM change note
	            	tpChangeNotes.setSelectedIndex (0);
	            	
					// set the change notes as text to the text areas
					taBOMChangeNote.setText (bomChangeNoteBuffer.toString ());
					// The caret is reset to the top so a long note is shown from its first line,
					// not scrolled to the end.
					taBOMChangeNote.setCaretPosition (0);
					
					taProcessChangeNote.setText (procChangeNoteBuffer.toString ());
					taProcessChangeNote.setCaretPosition (0);
	
					// let the user edit change note
					// add a focus listener to the table
					table.addFocusListener (tableFocusGrabber);

					// call dialog controller to show the dialog
	            	dtbController.showUserDialog (table, BEChangeNoteCellEditor.this);
	            }
	        }; // end uiJob
	     
		    // to be run in background
	        Runnable serverJob = new Runnable () {
				// Background job: it fetches user records through the AdminService, then builds
				// both note texts off the event thread.
				@Override
				public void run () {
					// These stay null when the note has no user id, and the placeholder structs
					// below are used instead.
					TablePersStamm bomChangeNoteUserData = null;
					TablePersStamm procChangeNoteUserData = null;
					
					// initialize the BOM and process change note user data structs
					// with dummy data
					PersStammStruct bomChangeNoteUser =
						new PersStammStruct (TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA,
											 TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA,
											 TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA, new long[8],
											 "", 0, "", 0);
					// Placeholder person whose first name and name both show the unknown-user
					// text. It is used when there is no id, the lookup reports an error, returns
					// no rows, or throws.
					PersStammStruct procChangeNoteUser =
						new PersStammStruct (TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA,
											 TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA,
											 TXT_CN_UNKNOWN_USER_DATA, TXT_CN_UNKNOWN_USER_DATA, new long[8],
											 "", 0, "", 0);
					
					// try to get the corresponding PersStammStruct objects for the
					// BOM and process change note users
					try {
						// get the corresponding PersStammStruct object
						if (bomInfo.stkChangeNote.user.length() > 0) {
							// An error text that is empty or "OK" (in any case) counts as success.
							// Only the first returned record is used.
							bomChangeNoteUserData = ServiceLocator.getService (AdminService.class).getPersonWithId
								(MesContext.instance().getSessionContext(), bomInfo.stkChangeNote.user);
							
							// create data record from first record, if available
							if (((bomChangeNoteUserData.error.length() == 0) || (bomChangeNoteUserData.error.equalsIgnoreCase ("OK"))) &&
								(bomChangeNoteUserData.persStamm.length > 0)) {
								bomChangeNoteUser = bomChangeNoteUserData.persStamm[0];
							}
						}
						
						// get the corresponding PersStammStruct object
						if (bomInfo.fartChangeNote.user.length() > 0) {
							// This is the same lookup as for the BOM user, here for the process
							// note user.
							procChangeNoteUserData = ServiceLocator.getService (AdminService.class).getPersonWithId
								(MesContext.instance().getSessionContext(), bomInfo.fartChangeNote.user);
							
							// create data record from first record, if available
							if (((procChangeNoteUserData.error.length() == 0) || (procChangeNoteUserData.error.equalsIgnoreCase ("OK"))) &&
								(procChangeNoteUserData.persStamm.length > 0)) {
								procChangeNoteUser = procChangeNoteUserData.persStamm[0];
							}
						}
					} catch (Throwable th) {
						// error retrieving user data
						MesExceptionHandler.processThrowable (th, ExceptionSource.SERVER);
					}
				
					// prepare change note texts
					bomChangeNoteBuffer.append (bomInfo.stkChangeNote.text);
					// A newline is added only when there is note text, so an empty note does not
					// leave a blank first line above the user title.
					if (bomInfo.stkChangeNote.text.length() > 0) {
						bomChangeNoteBuffer.append ("\n");
					}
					bomChangeNoteBuffer.append (TXT_CN_BOM_USER_TITLE);
					bomChangeNoteBuffer.append ("\n");
					bomChangeNoteBuffer.append (TXT_CN_USER_NAME);
					bomChangeNoteBuffer.append (bomChangeNoteUser.vorname);
					bomChangeNoteBuffer.append (" ");
					bomChangeNoteBuffer.append (bomChangeNoteUser.name);

					// Same layout as the BOM text: note text, optional newline, title line, then
					// "first-name name".
					procChangeNoteBuffer.append (bomInfo.fartChangeNote.text);
					if (bomInfo.fartChangeNote.text.length() > 0) {
						procChangeNoteBuffer.append ("\n");
					}
					procChangeNoteBuffer.append (TXT_CN_PROC_USER_TITLE);
					procChangeNoteBuffer.append ("\n");
					procChangeNoteBuffer.append (TXT_CN_USER_NAME);
					procChangeNoteBuffer.append (procChangeNoteUser.vorname);
					procChangeNoteBuffer.append (" ");
					procChangeNoteBuffer.append (procChangeNoteUser.name);

				    // execute the uiJob on event thread
		            GuiUtilities.invokeLater (uiJob);
				} // end run()
		    }; // end serverJob
		    // set up thread with the serverJob and priority
			Thread changeNoteThread = new Thread (serverJob);
	        changeNoteThread.setPriority (Thread.NORM_PRIORITY);
	        		
	        // This is started without any wait. The caller returns the renderer component at once,
	        // and the dialog appears later through invokeLater.
	        changeNoteThread.start();
        }
    } // end getChangeNotes()

	////////////////////////////////////////////////////////////////////////////////
	//
	// properties implementation from BEChangeNoteInputView
	//
	////////////////////////////////////////////////////////////////////////////////
	public BOMNodeObject getChangedBOM () {
		// This editor never hands back a changed node. The notes are view-only, so the
		// superclass's write-back of text and time stamps is bypassed.
		return null;
	}
	
	/**
	 * Intentionally empty: this skips the superclass's tab enabling and text reset. changedBOM is
	 * set directly in getTableCellEditorComponent.
	 */
	public void setChangedBOM (BOMNodeObject changedBOM) {
	}
	
	////////////////////////////////////////////////////////////////////////////////
	//
	// TableCellEditor interface implementation
	//
	////////////////////////////////////////////////////////////////////////////////
	public Component getTableCellEditorComponent (JTable aTable, 
        								          Object value,
                 								  boolean isSelected,
                 								  int row, int col) {
	    ////////////////////////////////////
		// END CELL EDITING IMMEDIATELY   //
		// editing is done by the dialog  //
		// which is non-modal             //
		////////////////////////////////////
		Runnable editorFinalizer = new Runnable() {
			// This is queued rather than called directly, so the table has finished installing the
			// editor before it is told editing was cancelled.
			public void run() {
				fireEditingCancelled();
			}
		};
	
	   // remember the table
		table = aTable;
		// The selection is set to the edited cell so the row stays highlighted while the dialog is
		// open.
		table.setRowSelectionInterval (row, row);
		table.setColumnSelectionInterval (col, col);
		
		// run the editorFinalizer in the event thread
		GuiUtilities.invokeLater (editorFinalizer);
		
		// do we have a BOM table and a BOM node object?
		if ((table instanceof DTBTable) && (value instanceof BOMNodeObject)) {
			DTBTable dtbTable = (DTBTable)table;
			// The field is assigned directly, not through setChangedBOM, which does nothing in
			// this class.
			this.changedBOM = (BOMNodeObject)value;
			
			// use the table's controller for this editor's dialog
			this.setController (dtbTable.getController ());
			// getChangeNotes runs only with a controller. It either shows the dialog or clears the
			// busy flag set just before.
			if (dtbController != null) {
				dtbController.setBusy (true);
				getChangeNotes ();
			}
		}
		// get the renderer for this cell
		return table.getCellRenderer (row, col).getTableCellRendererComponent (table, value, isSelected, false, row, col);
	} // end getTableCellEditorComponent()
	
	/**
	 * There is never an edited value. Editing is always cancelled, so the table model is not
	 * written.
	 */
	public Object getCellEditorValue() {
		return null;
	}

	/**
	 * Only a double click opens the editor. Any non-mouse event, including null, does open it.
	 */
	public boolean isCellEditable (EventObject evo) {
		if ((evo instanceof MouseEvent) && (((MouseEvent)evo).getClickCount() < 2)) {
			return false;
		}
		return true;
	}

	public boolean shouldSelectCell (EventObject anEvent) {
		return true;
	}
	
	/**
	 * The dialog is hidden before listeners are told, so they never see it still showing.
	 */
	public boolean stopCellEditing () {
		setVisible (false);
		
		fireEditingStopped ();
		return true;
	} // end stopCellEditing()
	
	public void cancelCellEditing () {
		setVisible (false);
		
	    fireEditingCancelled ();
	} // end cancelCellEditing()
	
	////////////////////////////////////////////////////////////////////////////////
    //
    // CellEditor listener management
    //
    ////////////////////////////////////////////////////////////////////////////////
    public void addCellEditorListener (CellEditorListener l) { 
    	// A Vector is used. Adding the same listener twice means it is notified twice, and a
    	// removal drops only one entry.
    	ceListeners.addElement (l);
    }

    public void removeCellEditorListener (CellEditorListener l) { 
    	ceListeners.removeElement (l);
    }

	protected void fireEditingCancelled() {
	    ChangeEvent changeEvent = new ChangeEvent (this);
	    
	    Enumeration listeners = ceListeners.elements();
	    while (listeners.hasMoreElements()) {
	        CellEditorListener listener = (CellEditorListener)listeners.nextElement();
	        listener.editingCanceled (changeEvent);
	    }
	} // end fireEditingCancelled()

    protected void fireEditingStopped() {
	    ChangeEvent changeEvent = new ChangeEvent (this);
	    
	    Enumeration listeners = ceListeners.elements();
	    while (listeners.hasMoreElements()) {
	        CellEditorListener listener = (CellEditorListener)listeners.nextElement();
	        listener.editingStopped (changeEvent);
	    }
	} // end  fireEditingStopped()

	////////////////////////////////////////////////////////////////////////////////
	//
	// BEChangeNoteInputView method overrides
	//
	////////////////////////////////////////////////////////////////////////////////
	public void requestFocus () {
		// call super
		super.requestFocus ();
		
		// set focus to text area
        taBOMChangeNote.requestFocus ();
	} // end requestFocus()
	
	////////////////////////////////////////////////////////////////////////////////
	//
	// ChangeListener interface implementation to handle tab changes
	//
	////////////////////////////////////////////////////////////////////////////////
    public void stateChanged (ChangeEvent ce) {
    	// set the next focusable to the corresponding control on the selected tab
    	if (tpChangeNotes.getSelectedIndex() == 0) {
		  	btnOk.setNextFocusableComponent (taBOMChangeNote);
    	} else {
		  	btnOk.setNextFocusableComponent (taProcessChangeNote);
    	}
	} // end stateChanged()
	
	////////////////////////////////////////////////////////////////////////////////
	//
	// focus grabber for the underlying table
	//
	////////////////////////////////////////////////////////////////////////////////
    private class TableFocusGrabber extends FocusAdapter {
		// listen for focus gained events on the table we're part of
		public void focusGained (FocusEvent fe) {
			// remove this listener from table
			table.removeFocusListener (this);
			
			// Focus is sent to the dialog only while it is open. After it has been closed, table
			// focus is left alone.
			if (BEChangeNoteCellEditor.this.isVisible ()) {
				BEChangeNoteCellEditor.this.requestFocus ();
			}
		} // end focusGained ()
    } // end TableFocusGrabber

	////////////////////////////////////////////////////////////////////////////////
	//
	// action handling
	//
	////////////////////////////////////////////////////////////////////////////////
	public void actionPerformed (ActionEvent ae) {
		// OK closes the dialog. The cell editing already ended when the editor was installed.
		setVisible (false);
		
		// set the table to revalidate and repaint
		if (table != null) {
			// The table is refreshed so the cell shows its renderer again. The table is null if
			// the dialog was never opened from a cell.
			table.revalidate ();
			table.repaint ();
		}
		// This clears the busy state set when the dialog was opened.
		if (dtbController != null) {
			// editing is done: controller is no longer busy
			dtbController.setBusy (false);
		}
	}
} // end BEChangeNoteCellEditor class
