/*
 * Filter panel with a result table for choosing users. Last-name and first-name fields and a plant
 * combo box go into the selection area of TableSelectionPanel. The constructor fixes the mode,
 * builds these fields and at once loads the plant list into vWerk, with an "all" entry of id -1
 * placed first. load() runs one of two service queries by mode. Both queries use the same plant-id
 * array built from the combo selection, plus both name texts. Each replaces the table model with a
 * SessionUserTableModel over the result and shows the row count in the status line. On failure
 * they set an error status and pass the throwable to EwExceptionHandlerGUI.
 */
package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.util.swing.TitleEwComboBox;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.UserWerk;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.TableSelectionPanel;
import com.peldato.mes.gui.basic.table.view.TableSelectionPanelEvent;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JDialog;

/*******************************************************************************
 * Panel zur Auswahl von SessionUsern, gefiltert nach Nachname, Vorname und
 * Werk. Je nach Modus werden nur aktive SessionUser oder alle Benutzer geladen.
 ******************************************************************************/
public class SessionUserSelectionPanel extends TableSelectionPanel
		implements ActionListener, EasyWorksDefaultPopupHandler, KeyListener {

	/**
	 * load() compares only against this value, so any other mode, not just MODE_ALL_USERS, loads
	 * all users.
	 */
	public static final int MODE_ACTIVE_SESSION_USERS = 1;
	public static final int MODE_ALL_USERS = 2 ; 
	
	/**
	 * The constructor always overwrites this default.
	 */
	int mode = MODE_ACTIVE_SESSION_USERS;

	/**
	 * ttfNachname TitelTextfield; enthält den Nachnamen, nach dem
	 * gefiltert werden soll.
	 */
	TitleEwTextField ttfNachname = new TitleEwTextField();

	/**
	 * ttfVorname TitelTextfield; enthält den Vornamen, nach dem
	 * gefiltert werden soll.
	 */
	TitleEwTextField ttfVorname = new TitleEwTextField();

	/**
	 * Plant filter; its model is rebuilt from vWerk in loadWerk.
	 */
	TitleEwComboBox tcbWerk = new TitleEwComboBox();
	/**
	 * Holds UserWerk entries: after loadWerk, first the "all" entry with id -1, then the plants
	 * returned by the service. Both the combo model and availableWerkIds read it, so every element
	 * must be a UserWerk or the cast in availableWerkIds throws.
	 */
	Vector vWerk = new Vector();

	// ComboBoxModels;
	DefaultComboBoxModel dcbmTo = new DefaultComboBoxModel(vWerk);

	public SessionUserSelectionPanel(int modus) {

		mode = modus;
		
		// A failure while building the fields is only printed, so the panel can be left partly
		// built.
		try {
			jbInit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// Keylistener auf die Textfelder anmelden

		System.out.println("SessionUserPanel init");
		// layout anpassen
		ttfNachname.setPreferredSize(new java.awt.Dimension(100, 37));
		this.getPnSelection().add(ttfNachname);
		// The panel listens to both name fields so that any key press clears the status line and
		// Enter is turned into Tab.
		ttfNachname.addKeyListener(this);
		ttfNachname.getEWTextField().setTextLength(99999);
		
		ttfVorname.setPreferredSize(new java.awt.Dimension(100, 37));
		ttfVorname.getEWTextField().setTextLength(99999);
		this.getPnSelection().add(ttfVorname);
		ttfVorname.addKeyListener(this);
		
		tcbWerk.setPreferredSize(new java.awt.Dimension(100, 37));
		this.getPnSelection().add(tcbWerk);
		
		this.setTableSelectionMode(2);
		

		ttfVorname.setTitle(resPool.getString(58756));
		ttfNachname.setTitle(resPool.getString(58427));
		tcbWerk.setTitle(resPool.getString(57915));
		
		
		// The plant list is fetched during construction, so the combo box is already filled before
		// the first load.
		this.loadWerk();		
		this.validate();
	}

	/**
	 * Each call installs a new model, dropping the previous rows.
	 */
	public void setSessionUserTableModel(List list) {
		this.setTableModel(new SessionUserTableModel("SessionUserTableModel", list));
	}

	/**
	 * The mode is fixed in the constructor, so a given panel always runs the same query.
	 */
	public void load() {
		if( mode == MODE_ACTIVE_SESSION_USERS )
			this.loadActiveSessionUsers();
		else 
			this.loadAllUsers();
	}
	
	/**
	 * The service is looked up again on every call; a LookupException reaches the callers' catch
	 * blocks.
	 */
	BasicService basicService() throws LookupException {
		return ServiceLocator.getService(BasicService.class);
	}

	/**
	 * Collects the positive plant ids in vWerk, skipping the "all" entry. Example: entries with
	 * ids -1, 10 and 20 fill ids as [10, 20, 0] with n = 2, and the copy returns [10, 20].
	 */
	private long[] availableWerkIds() {
		long ids[] = new long[vWerk.size()];
		int n = 0;
		for (int i = 0; i < vWerk.size(); i++) {
			long id = ((UserWerk) vWerk.get(i)).getWerkId();
			if (id > 0)
				ids[n++] = id;
		}
		// Trims the array to the n ids actually found.
		long result[] = new long[n];
		System.arraycopy(ids, 0, result, 0, n);
		return result;
	}

	private void loadActiveSessionUsers() {

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {

			this.getEwTableScrollPanel().getMaxRowAnz();
			// The default filter is the plant from the current MesContext; it is replaced
			// when an entry is chosen in the combo box.
			long werkIds[] = new long[1];
			werkIds[0] = MesContext.instance().getWerkId();
			
			// The combo selection can be null, for example when loadWerk failed and the model is
			// empty; then the context plant from above stays the filter.
			Object selected = tcbWerk.getEWComboBox().getSelectedItem();
			if( selected != null && selected instanceof UserWerk ) {
				UserWerk uw = (UserWerk)selected;
				// The "all" entry has id -1; choosing it filters on every plant in the
				// combo box.
				if( uw.getWerkId() > 0 ) {
					werkIds = new long[1];
					werkIds[0] = uw.getWerkId();
				} else {
					long allIds[] = availableWerkIds();
					// If the combo holds only the "all" entry, the array is empty and the filter
					// falls back to the context plant.
					if( allIds.length > 0 )
						werkIds = allIds;
				}
			}
				
			
			// The result is used without a null check; a null list throws at size() below and is
			// handled by the catch block.
			List su = basicService().getActiveSessionUserForNameAndWerke(
					MesContext.instance().getSessionContext(), werkIds, ttfNachname.getText(), ttfVorname.getText() );
			this.setSessionUserTableModel(su);
			// With 12 users the status reads "[12]" followed by two spaces and the localized text.
			this.getEwTableScrollPanel().setStatusInfo(
					"[" + String.valueOf(su.size()) + "]  " + resPool.getString(58467) );

			this.setCursor(Cursor.getDefaultCursor());

		} catch (Throwable th) {

			this.setCursor(Cursor.getDefaultCursor());
			this.getEwTableScrollPanel().setStatusError("Fehler beim Laden der SessionUser");
			EwExceptionHandlerGUI.instance(this.getParentFrame()).consumeAll(th);

		}
		// Runs after both the success and the error path, so the wait cursor is reset even when
		// the catch block returns normally.
		this.setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Same plant-filter logic and error handling as loadActiveSessionUsers; only the service query
	 * differs.
	 */
	private void loadAllUsers() {

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {

			this.getEwTableScrollPanel().getMaxRowAnz();
			long werkIds[] = new long[1];
			werkIds[0] = MesContext.instance().getWerkId();
			
			Object selected = tcbWerk.getEWComboBox().getSelectedItem();
			if( selected != null && selected instanceof UserWerk ) {
				UserWerk uw = (UserWerk)selected;
				if( uw.getWerkId() > 0 ) {
					werkIds = new long[1];
					werkIds[0] = uw.getWerkId();
				} else {
					long allIds[] = availableWerkIds();
					if( allIds.length > 0 )
						werkIds = allIds;
				}
			}
			
			// Passes the same plant array and name texts as the active-user query.
			List su = basicService().getUserAndSessionForNameAndWerke(
					MesContext.instance().getSessionContext(), 
					werkIds, 
					ttfNachname.getText(),
					ttfVorname.getText() );
			
			this.setSessionUserTableModel(su);
			this.getEwTableScrollPanel().setStatusInfo("[" + String.valueOf(su.size()) + "]  " + resPool.getString(58467) );

			this.setCursor(Cursor.getDefaultCursor());

		} catch (Throwable th) {

			this.setCursor(Cursor.getDefaultCursor());
			this.getEwTableScrollPanel().setStatusError("Fehler beim Laden der SessionUser");
			EwExceptionHandlerGUI.instance(this.getParentFrame()).consumeAll(th);

		}
		this.setCursor(Cursor.getDefaultCursor());
	}

	
	/**
	 * Fills vWerk and the combo box from the plants the service makes available for the current
	 * session context.
	 */
	private void loadWerk() {

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			List su = basicService().getAvailabeUserWerk( MesContext.instance().getSessionContext() ); // werkcontext wird durch context gemacht
			// Clearing first keeps repeated calls from duplicating entries; if the service call
			// above throws, vWerk keeps its previous contents.
			vWerk.clear();
			// allwerk hinzufügen
			UserWerk allUserWerk = new UserWerk();
			// The -1 id marks the "all" entry; availableWerkIds and both load methods treat ids of
			// zero or below as this entry.
			allUserWerk.setWerkId(-1L);
			allUserWerk.setWerkNr("*");
			allUserWerk.setWerkBez("all");
			vWerk.add( allUserWerk );
			vWerk.addAll(su);
			// A DefaultComboBoxModel built from a non-empty vector selects its first element. That
			// makes "all" the initial choice, so the first load filters on every listed plant.
			dcbmTo = new DefaultComboBoxModel(vWerk);
			tcbWerk.setModel(dcbmTo);			
			this.setCursor(Cursor.getDefaultCursor());
		} catch (Throwable th) {
			this.setCursor(Cursor.getDefaultCursor());
			this.getEwTableScrollPanel().setStatusError(resPool.getString(78656));
			EwExceptionHandlerGUI.instance(this.getParentFrame()).consumeAll(th);
		}
		this.setCursor(Cursor.getDefaultCursor());
	}
	
	public void keyReleased(KeyEvent ev) {
	}

	public void keyTyped(KeyEvent ev) {
	}

	public void keyPressed(KeyEvent ev) {
		// Clears the count or error message on every key press, before the Enter check, so stale
		// status text disappears as soon as the user types.
		this.getEwTableScrollPanel().clearStatus();	
		// Enter-Taste wird auf Tab umgesetzt
		if (ev.getKeyCode() == KeyEvent.VK_ENTER) {
			ev.setKeyCode(KeyEvent.VK_TAB);
			ev.consume();
			return;
		}

	}

	/**
	 * Shows the panel in MODE_ALL_USERS in an unowned dialog. Building the panel already fetches
	 * the plant list through the service, but load is not called, so the table stays empty.
	 */
	public static void main(String[] args) {

		SessionUserSelectionPanel pa = new SessionUserSelectionPanel(MODE_ALL_USERS);
		javax.swing.JDialog dia = new javax.swing.JDialog();
		dia.getContentPane().add(pa);

		dia.pack();
		dia.setVisible(true);
	}

	/**
	 * Builds the same model type and identifier as setSessionUserTableModel.
	 */
	public EasyWorksDefaultTableModel createTableModel(List tableDataList) {
		return new SessionUserTableModel("SessionUserTableModel", tableDataList);
	}

	/**
	 * Supplies the seven-column layout defined in SessionUserTableColumnModel.
	 */
	public EasyWorksDefaultTableColumnModel createTableColumnModel() {
		return new SessionUserTableColumnModel();
	}

	/**
	 * The panel ignores its own selection events; the dialogs react to them.
	 */
	public void rowSelected(TableSelectionPanelEvent e) {
	}

	public void rowSelectionRemoved() {
	}

	
}
