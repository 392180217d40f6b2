/*
 * Shows a search panel above a single-selection table of formula catalog entries, with a popup
 * menu of commands on that table. Each popup item carries a string action command, and
 * actionPerformed turns it into a call on the owning FormulaCatalogMainPanel, passing the current
 * selection. Every selection change makes the main panel recompute its toolbar. It then enables or
 * disables the popup items from the selected entry's state and the user's permission. The
 * constructor order matters: the table must exist before the popup is filled, and both must exist
 * before the items are first enabled.
 */
package com.peldato.mes.admin.tp.formula.catalog.view;

import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.tp.formula.catalog.model.FormulaCatalogSearchPanel;
import com.peldato.mes.core.domain.entity.GloFormulaCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.formula.model.FormulaCatalogTableModel;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Formulapanel.
 */
public class FormulaCatalogPanel extends GuiGridBagPanel implements ActionListener, ListSelectionListener {

	private static final long serialVersionUID = 3281242432483638531L;

	/**
	 * Owner that performs every command; this panel only forwards the selection to it.
	 */
	private final FormulaCatalogMainPanel mainPanel;

	private MesTable formulaCatalogTable;
	private FormulaCatalogTableModel formulaCatalogTableModel;
	
	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemRemove;
	private GuiMenuItem menuItemShow;
	
	private GuiMenu menuState;
	private GuiMenuItem menuItemStateReleased;
	private GuiMenuItem menuItemStateLocked;
	private GuiMenuItem menuItemStateDeleted;
	
	
	private final FormulaCatalogSearchPanel searchPanel;
	
	/**
	 * Action commands attached to the popup items and compared in actionPerformed; each value is
	 * distinct.
	 */
	private static final String SHOW = "show";
	private static final String REMOVE = "remove";
	private static final String EDIT = "edit";
	private static final String NEW = "new";
	private static final String SET_DELETED = "setDeleted";
	private static final String SET_LOCKED = "setLocked";
	private static final String SET_RELEASED = "setReleased";

	public FormulaCatalogPanel(FormulaCatalogMainPanel aMainPanel) {
		super(1);
		this.mainPanel = aMainPanel;
		// initMenuItems reads the table's popup menu, and disableEnableStateMenuItems reads both
		// the table and the menu items, so this order is required.
		initTable();
		initMenuItems();
		disableEnableStateMenuItems();
		this.searchPanel = new FormulaCatalogSearchPanel(aMainPanel);
		this.add(searchPanel);
		// The table receives all extra space in both directions, while the search panel keeps its
		// own size.
		this.add(formulaCatalogTable, weight(1.0, 1.0));
	}

	private void initTable() {
		this.formulaCatalogTableModel = new FormulaCatalogTableModel();
		this.formulaCatalogTable = new MesTable(formulaCatalogTableModel);
		// Single selection means getSelectedFormulaCatalog always refers to at most one row.
		this.formulaCatalogTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.formulaCatalogTable.getSelectionModel().addListSelectionListener(this);
	}

	private void initMenuItems() {

		// Each null check creates and wires an item only on the first call.
		if (this.menuItemNew == null) {
			this.menuItemNew = new GuiMenuItem(61789);
			this.menuItemNew.addActionListener(this);
			this.menuItemNew.setActionCommand(NEW);
		}

		if (this.menuItemEdit == null) {
			this.menuItemEdit = new GuiMenuItem(56333);
			this.menuItemEdit.addActionListener(this);
			this.menuItemEdit.setActionCommand(EDIT);
		}

		if (this.menuItemRemove == null) {
			this.menuItemRemove = new GuiMenuItem(69653);
			this.menuItemRemove.addActionListener(this);
			this.menuItemRemove.setActionCommand(REMOVE);
		}

		if (this.menuItemShow == null) {
			this.menuItemShow = new GuiMenuItem(57911);
			this.menuItemShow.addActionListener(this);
			this.menuItemShow.setActionCommand(SHOW);
		}
        			
		// The three state items are created together and only under the submenu's null check, so
		// they exist exactly when menuState does.
		if (this.menuState == null) {
			this.menuState = new GuiMenu(56808);
			
			this.menuItemStateReleased = new GuiMenuItem(81833);
			this.menuItemStateReleased.addActionListener(this);
			this.menuItemStateReleased.setActionCommand(SET_RELEASED);
			
			this.menuItemStateLocked = new GuiMenuItem(81834);
			this.menuItemStateLocked.addActionListener(this);
			this.menuItemStateLocked.setActionCommand(SET_LOCKED);
			
			this.menuItemStateDeleted = new GuiMenuItem(77193);
			this.menuItemStateDeleted.addActionListener(this);
			this.menuItemStateDeleted.setActionCommand(SET_DELETED);
			
			this.menuState.add( this.menuItemStateReleased );
			this.menuState.add( this.menuItemStateLocked );
			this.menuState.add( this.menuItemStateDeleted );
			
		}
		
		// The popup is owned by the table, which is why initTable must have run first.
		final GuiPopupMenu formulaCatalogPopup = formulaCatalogTable.getPopupMenu();
       
        formulaCatalogPopup.addSeparator();   
		formulaCatalogPopup.add(this.menuItemShow);	
		
        formulaCatalogPopup.addSeparator();
		formulaCatalogPopup.add(this.menuItemNew);
		formulaCatalogPopup.add(this.menuItemEdit);
		formulaCatalogPopup.add(this.menuItemRemove);

        formulaCatalogPopup.addSeparator();
		formulaCatalogPopup.add(this.menuState);

	}

	public GloFormulaCatalogDO getSelectedFormulaCatalog() {
		// A result of -1 means no row is selected, and the method returns null.
		final int selRow = formulaCatalogTable.getSelectedRowSorted();

		if (selRow > -1) {
			final GloFormulaCatalogDO object = (GloFormulaCatalogDO) formulaCatalogTable
					.getSelectedValue();

			if (object != null) {
				return object;
			}
		}

		return null;
	}

	/**
	 * Performs some action for the popup menu items. {@inheritDoc}
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// The checks are separate ifs, but because the command strings differ, at most one branch
		// runs per event.
		if (e.getActionCommand().equals(NEW)) {
			mainPanel.createFormulaCatalog();
		}

		if (e.getActionCommand().equals(EDIT)) {
			// The selection may be null; the main panel's edit and remove overloads ignore null.
			mainPanel.editFormulaCatalog(getSelectedFormulaCatalog());
		}
		
		if (e.getActionCommand().equals(REMOVE)) {
			mainPanel.removeFormulaCatalog(getSelectedFormulaCatalog());
		}
		
		if (e.getActionCommand().equals(SHOW)) {
			mainPanel.showFormulaCatalog(getSelectedFormulaCatalog());
		}
    
		if (e.getActionCommand().equals(SET_RELEASED)) {
			mainPanel.updateFormalCatalogState(getSelectedFormulaCatalog(), GloRcCatalogDO.STATE.RELEASED);
		}
		
		if (e.getActionCommand().equals(SET_DELETED)) {
			mainPanel.updateFormalCatalogState(getSelectedFormulaCatalog(), GloRcCatalogDO.STATE.DELETED);
		}
		
		if (e.getActionCommand().equals(SET_LOCKED)) {
			// The lock command moves the entry to state INVALID.
			mainPanel.updateFormalCatalogState(getSelectedFormulaCatalog(), GloRcCatalogDO.STATE.INVALID);			
		}
	}

    FormulaCatalogSearchPanel getSearchPanel() {
	    return searchPanel;
    }

    void setFormulaCatalogs(Collection<GloFormulaCatalogDO> aFormulaCatalogs) {
        // A fresh model replaces the old one, so rows from the previous query are discarded rather
        // than merged.
        this.formulaCatalogTableModel = new FormulaCatalogTableModel();
		this.formulaCatalogTableModel.setValues(aFormulaCatalogs);
		this.formulaCatalogTable.setModel(this.formulaCatalogTableModel);
		this.formulaCatalogTable.tableDataChanged();
    }

	@Override
	public void valueChanged(ListSelectionEvent aListSelectionEvent) {
    	// The toolbar is refreshed first, then the popup items, both from the same current
    	// selection.
    	mainPanel.mesActivate();
        disableEnableStateMenuItems();
	}

	/**
	 * Disables or enables the state menu items depended by it's current state.
	 */
	private void disableEnableStateMenuItems( ) {
		// Transitions allowed with permission: INIT allows edit, remove and release; RELEASED
		// allows lock and delete; INVALID allows release and delete; DELETED allows nothing. A
		// state matching none of these leaves the items as they were.
		final GloFormulaCatalogDO selectedFormulaCatalog = getSelectedFormulaCatalog();
		final boolean valueSelected = selectedFormulaCatalog != null; 
		
		// Show is enabled for any selection, whatever the permission or state.
		this.menuItemShow.setEnabled( valueSelected );
		if( valueSelected && MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN) ) {
	        if (selectedFormulaCatalog.getState().equals(GloRcCatalogDO.STATE.INIT)) {
	        	this.menuItemEdit.setEnabled( true );
	        	this.menuItemStateReleased.setEnabled( true );
	        	this.menuItemStateLocked.setEnabled( false );
	        	this.menuItemStateDeleted.setEnabled( false );
				this.menuItemRemove.setEnabled( true );
	        }else if ( selectedFormulaCatalog.getState().equals(GloRcCatalogDO.STATE.RELEASED) ) {
        		this.menuItemEdit.setEnabled( false );
	        	this.menuItemStateReleased.setEnabled( false );
	        	this.menuItemStateLocked.setEnabled( true );
	        	this.menuItemStateDeleted.setEnabled( true );
				this.menuItemRemove.setEnabled( false );
	        } else if( selectedFormulaCatalog.getState().equals(GloRcCatalogDO.STATE.INVALID) ) {
        		this.menuItemEdit.setEnabled( false );
	        	this.menuItemStateReleased.setEnabled( true );
	        	this.menuItemStateLocked.setEnabled( false );
	        	this.menuItemStateDeleted.setEnabled( true );
				this.menuItemRemove.setEnabled( false );
	        } else if ( selectedFormulaCatalog.getState().equals(GloRcCatalogDO.STATE.DELETED) ) {
        		this.menuItemEdit.setEnabled( false );
	        	this.menuItemStateReleased.setEnabled( false );
	        	this.menuItemStateLocked.setEnabled( false );
	        	this.menuItemStateDeleted.setEnabled( false );
				this.menuItemRemove.setEnabled( false );
	        }
		} else {
    		// With no selection or no permission, every modifying item is disabled.
    		this.menuItemEdit.setEnabled( false );
        	this.menuItemStateReleased.setEnabled( false );
        	this.menuItemStateLocked.setEnabled( false );
        	this.menuItemStateDeleted.setEnabled( false );
			this.menuItemRemove.setEnabled( false );
		}
	}
	
}
