/*
 * Mail list panel built on TableSelectionPanel. It supplies EwMailTableModel and
 * EwMailTableColumnModel through its factory methods and listens to its own row selection. A
 * selected EwMessage is passed on as a TABLE_ROW_SELECTED property change, which EwMailPanel
 * consumes. load replaces the table model and writes the row count into the status line of the
 * scroll panel. The popup's remove item runs removeMail and then reloads.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.EwMessage;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.TableSelectionPanel;
import com.peldato.mes.gui.basic.table.view.TableSelectionPanelEvent;
import com.peldato.mes.gui.basic.table.view.TableSelectionPanelListener;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;

public class EwMailTablePanel
	extends TableSelectionPanel
	implements ActionListener, EasyWorksDefaultPopupHandler, KeyListener, TableSelectionPanelListener {

	public static final String TABLE_ROW_SELECTED = "TABLE_ROW_SELECTED";
	
	private JMenuItem mniRemoveMail = new JMenuItem();
	
	public EwMailTablePanel() {
		super(false);

		try {
			jbInit();
		} catch (Exception e) {
			// Init failures are only printed, so construction always completes even when the popup
			// or listener setup failed.
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception {

		System.out.println("SessionUserPanel init");

		setTableSelectionMode(2);
		addTableSelectionPanelListener(this);
		
		// This panel listens to the popup item, so a click reaches actionPerformed below.
		getPopupMenu().add(mniRemoveMail);
		mniRemoveMail.addActionListener(this);
		mniRemoveMail.setText(resPool.getString(70462));
		
		validate();
	}

	BasicService basicService() throws LookupException {
		return ServiceLocator.getService (BasicService.class);
	}

	/**
	 * Wraps the given list in a new model, the same way createTableModel does.
	 */
	public void setEwMailTableModel(List list) {
		setTableModel(new EwMailTableModel(list));
	}

	public void load() {

		// Shows the wait cursor while the model is rebuilt; every exit path of load resets it to
		// the default cursor.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		try {

			this.getEwTableScrollPanel().getMaxRowAnz();

			List su = new ArrayList();
			
			setEwMailTableModel(su);
			// Puts the row count in square brackets, followed by two spaces and a resource text;
			// for example, an empty list gives "[0]  " followed by that text.
			getEwTableScrollPanel().setStatusInfo("["+String.valueOf(su.size()) + "]  " + resPool.getString(58467));

			setCursor(Cursor.getDefaultCursor());
		} catch (Throwable th) {
			setCursor(Cursor.getDefaultCursor());

			// On failure the status line shows an error text and the throwable goes to the GUI
			// exception handler of the parent frame.
			getEwTableScrollPanel().setStatusError(resPool.getString(78656));
			EwExceptionHandlerGUI.instance( getParentFrame()).consumeAll( th);
			
		
		}
		
		// Reset again after the try block, so the default cursor returns whichever branch ran.
		setCursor(Cursor.getDefaultCursor());
	}

	public void removeMail(){
		try{

			int[] rows = getTable().getSelectedRowsSorted();
	
			for(int i = 0; i < rows.length; i++){
				((EwMailTableModel)getTable().getRealModel()).getEwMessageForRow(rows[i]);
				}
			}catch (Throwable th) {
				// Failures take the same status-error and exception-handler path as load.
				setCursor(Cursor.getDefaultCursor());

				getEwTableScrollPanel().setStatusError("Fehler beim Laden der SessionUser");
				EwExceptionHandlerGUI.instance( getParentFrame()).consumeAll( th);
			}
		setCursor(Cursor.getDefaultCursor());
		
	}
	
	public void keyReleased(KeyEvent ev) {
	}

	public void keyTyped(KeyEvent ev) {
	}

	/**
	 * Any key press clears the status line; Enter is also rewritten to Tab and consumed.
	 */
	public void keyPressed(KeyEvent ev) {
		getEwTableScrollPanel().clearStatus();
		if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
			ev.setKeyCode(KeyEvent.VK_TAB);
			ev.consume();
			return;
		}
	}

	public static void main(String[] args) {
		EwMailTablePanel pa = new EwMailTablePanel();
		javax.swing.JDialog dia = new javax.swing.JDialog();
		dia.getContentPane().add(pa);
		dia.pack();
		dia.setVisible(true);
	}

	public EasyWorksDefaultTableModel createTableModel(List tableDataList) {
		return new EwMailTableModel(tableDataList);
	}

	public EasyWorksDefaultTableColumnModel createTableColumnModel() {
		return new EwMailTableColumnModel();
	}

	/**
	 * Forwards only EwMessage sources. The old value "" never equals a message, so the property
	 * change always fires.
	 */
	public void rowSelected(TableSelectionPanelEvent e) {
		if (e.getSource() != null) {
			if (e.getSource() instanceof EwMessage) {
				firePropertyChange(TABLE_ROW_SELECTED, "", e.getSource());
			}
		}
	}

	public void rowSelectionRemoved() {
		
	}
	public void actionPerformed(ActionEvent e) {
		
		// Only the remove item is handled, and the reload that follows refreshes the table after
		// the removal.
		if(e.getSource().equals(mniRemoveMail)){
			removeMail();
			load();
			return;
		}
	}


}
