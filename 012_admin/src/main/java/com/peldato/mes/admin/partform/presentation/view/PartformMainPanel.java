package com.peldato.mes.admin.partform.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.partform.presentation.control.PartformController;
import com.peldato.mes.admin.partform.presentation.model.PartformHistTableModel;
import com.peldato.mes.admin.partform.presentation.model.PartformTableModel;
import com.peldato.mes.admin.pflege.presentation.view.MesAdminPflegePanel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloPartformDO;
import com.peldato.mes.core.domain.entity.GloPartformHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Part form main panel with part form view and history view.
 */
public class PartformMainPanel extends MesAdminPflegePanel {

	private static final long 					serialVersionUID 	= -5041023236471770736L;

	/** Main panel. */
	private GuiGridBagPanel 					mainPanel;
	/** Search panel. */
	private PartformSearchView					searchView;	
	/** Part form list. */
	private PartformTableView 					tableView;	
	/** Part form history. */
	private PartformHistTableView 				tableHistView;
	/** Part form table model. */
	private PartformTableModel 					tableModel;
	/** History table model. */
	private PartformHistTableModel 			 	histTableModel;

    /** Menu item new/edit/open/remove. */
	private GuiMenuItem 						menuItemNew,
												menuItemEdit,
												menuItemOpen,
												menuItemRemove;
	/** Action: open. */
	private GuiAction actOpen	=	new GuiAction(new GuiActionId(84572), this);
	/** Action: edit. */
	private GuiAction actEdit	=	new GuiAction(new GuiActionId(80773), this);
	/** Action: new. */
	private GuiAction actNew    =   new GuiAction(new GuiActionId(72754), this);
    /** Action: delete. */
    private GuiAction actRemove    =   new GuiAction(new GuiActionId(58735), this);

	/**
	 * Constructor.
	 */
	public PartformMainPanel() {
		super(85165, 85166);
	}

	
	/**
	 * {@inheritDoc}
	 */
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PARTFORM_PFLEGE);
	}	

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		// A site change reloads the part forms using the current search criteria.
		this.loadData();
	}	
	
	/**
	 * {@inheritDoc} 
	 */
	@Override
	protected void mesInitialize() {
		// The views must exist before the menu items are added, because the items go into the
		// popup menu of the part form table.
		init();
		initMenuItems();
	}

	/**
	 * Initialize attributes and add the PartformTableModel and the ListSelectionLister.
	 */
	private void init() {
		mainPanel		= new GuiGridBagPanel(1);
		searchView		= new PartformSearchView(this);	
		tableView 		= new PartformTableView();	
		tableHistView   = new PartformHistTableView();
		tableModel		= new PartformTableModel();
		histTableModel  = new PartformHistTableModel();

		// The model must be set before the selection listener is added, so the listener sees the
		// selection model that is really in use.
		tableView.table.setModel(tableModel);			
		// Every selection change in the part form table reloads the history table and switches the
		// menu items on or off.
		tableView.table.getSelectionModel().addListSelectionListener(new HistSelectionLister());
		tableHistView.table.setModel(histTableModel);

		mainPanel.add(searchView.buildComponent(), mainPanel.weight(1, 0));	
		mainPanel.add(tableView.buildComponent(), mainPanel.weight(1, 1));	
		mainPanel.add(tableHistView.buildComponent(), mainPanel.weight(1, 1));			
		add(mainPanel);
	}

    /**
     * Add menu items new, edit, open and remove to the table.
     * Disable menu items open, edit and remove, when no data selected. 
     */
    private void initMenuItems() {
        this.menuItemNew    = new GuiMenuItem(actNew);
        this.menuItemEdit   = new GuiMenuItem(actEdit);
        this.menuItemOpen   = new GuiMenuItem(actOpen);
        this.menuItemRemove = new GuiMenuItem(actRemove);
        tableView.table.getPopupMenu().addSeparator();
        tableView.table.getPopupMenu().add(this.menuItemNew);
        tableView.table.getPopupMenu().add(this.menuItemEdit);
        tableView.table.getPopupMenu().add(this.menuItemOpen);
        tableView.table.getPopupMenu().add(this.menuItemRemove);
        // Open, edit and remove start disabled because nothing is selected yet; the selection
        // listener enables them later.
        menuItemOpen.setEnabled(false);
        menuItemEdit.setEnabled(false);        
        menuItemRemove.setEnabled(false);
    }
	
	/**
	 * 
	 * {@inheritDoc}
	 * 
	 */
	public void doAction(GuiAction action) {
        
		// The load button and the select action of the search fields both trigger a search, so
		// pressing return in a search field also reloads.
		if (action.hasActionId(GuiButton.LOAD_ACTION) ||
            action.hasActionId(GuiTextField.SELECT_ACTION)) {
			loadData();
		}
        
		if (action.hasActionId(actNew.getActionId())) {
            onNewPerformed();
        }
        if (action.hasActionId(actEdit.getActionId())) {
            onEditPerformed();
        }
        if(action.hasActionId(actOpen.getActionId())) {
            onOpenPerformed();
        }
        if(action.hasActionId(actRemove.getActionId())) {
            onRemovePerformed();
        }
		// Every action is still passed to the superclass after the panel's own handling.
		super.doAction(action);
	}
	
	/**
	 * Loading data for all part form infos.
	 */
	private void loadData() {
		LogHandler.debug("PartformMainPanel.loadData()");
		try {
			String formType = searchView.getFormTypeTextField().getValue();
			String shortDesc = searchView.getShortDescTextField().getValue();
			// Minus one stands for an empty thickness field, so the search is sent without a
			// thickness value.
			double thickness = -1;
			if(searchView.getThicknessTextField().getValue() != null) {
				thickness = searchView.getThicknessTextField().getValue();
			}
			// Minus one stands for an empty pin count field, in the same way as the thickness.
			int pinCnt = -1;
			if(searchView.getPinCntTextField().getValue() != null) {
				pinCnt = searchView.getPinCntTextField().getValue();
			}

			List<GloPartformDO> partforms = PartformController.getInstance().getPartforms(formType, shortDesc, thickness, pinCnt);
			// A null or empty result clears the table instead of keeping the rows of the previous
			// search.
			if (partforms != null && partforms.size() > 0) {
				tableModel.setValues(partforms);	
				// Column widths are fitted only when rows were loaded.
				tableView.table.doOptimaleSpaltenBreite();
			} else {
				tableModel.removeAllValues();
			}
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
		}
	}
	
	/**
	 * Getting data for selected part form.
	 * 
	 * @return Selected {@link GloPartformDO} object.
	 */
	public GloPartformDO getSelectedPartform() {
		// The sorted row index is used only as a check that a row is selected; the object itself
		// comes from the table's selected value.
		int selRow = tableView.table.getSelectedRowSorted();	
		if (selRow > -1) {

			GloPartformDO object = (GloPartformDO) tableView.table.getSelectedValue();

			if (object != null) {
				return object;
			}
		}
		return null;
	}
	
	/**
	 * Loading a part form history over the part form ID number.
	 * 
	 * @param aPartformId Part form ID.
	 */
	public void setHistData(long aPartformId) {
		
		List<GloPartformHistDO> partformHist = PartformController.getInstance().getPartformHist(aPartformId);
					
		if (partformHist != null && partformHist.size() > 0) {
			histTableModel.setValues(partformHist);
			tableHistView.table.doOptimaleSpaltenBreite();
		} else {
			histTableModel.removeAllValues();
		}
	}
	
	/**
	 * Basis action for update screen creating part form dialog in mode NEW.
	 */
	public void onNewPerformed() {
        PartformDialog dialog = new PartformDialog(MesContext.instance().getFrame(), null, PartformDialog.ViewMode.NEW);
        GuiDialog d = (GuiDialog) dialog.buildComponent();
        d.setVisible(true);
        // Data is reloaded only when the dialog is closed with OK, so a cancelled dialog leaves
        // the table as it is.
        if(d.hasExitValue(GuiButton.OK_ACTION_ID)) {
            loadData();
        }

    }

	/**
	 * Basis action for update screen creating part form dialog in mode EDIT with selected object.
	 */
	private void onEditPerformed() {
        GloPartformDO def = this.getSelectedPartform();
        if (def != null) {
            PartformDialog dialog = new PartformDialog(MesContext.instance().getFrame(), def, PartformDialog.ViewMode.EDIT);
            GuiDialog d = (GuiDialog) dialog.buildComponent();
            d.setVisible(true);
            // Data is reloaded only when the dialog is closed with OK.
            if(d.hasExitValue(GuiButton.OK_ACTION_ID)) {
                loadData();
            }
    
        } else {
            JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(80236));
        }        
    }

	/**
	 * Basis action for update screen creating part form dialog in mode OPEN with selected object.
	 */
	private void onOpenPerformed() {
	  	GloPartformDO def = this.getSelectedPartform();
	  	if (def != null) {
	    	PartformDialog dialog = new PartformDialog(MesContext.instance().getFrame(), def, PartformDialog.ViewMode.OPEN);
            // Open mode never reloads the table afterwards, whatever button closes the dialog.
            dialog.buildComponent().setVisible(true);
	  	} else {
	    	JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(80236));
	  	}
	}
	
	  /**
       * Update the history table and the menu items with the selected 
       * object in the part form table.
       * 
     */
    private class HistSelectionLister implements ListSelectionListener {

        public void valueChanged(ListSelectionEvent e) {

            GloPartformDO def = getSelectedPartform();
            if (def != null) {
                // The history is loaded by the form ID of the selected part form.
                setHistData(def.getFormId());
                menuItemOpen.setEnabled(true);
                menuItemEdit.setEnabled(true);        
                menuItemRemove.setEnabled(true);
            } else {
            	// With no selection, the history is cleared so it never shows rows of a part form
            	// that is not selected.
            	histTableModel.removeAllValues();
                menuItemOpen.setEnabled(false);
                menuItemEdit.setEnabled(false);
                menuItemRemove.setEnabled(false);
            }
        }
    }

    private void onRemovePerformed() {
        // The removal needs a selected part form.
        GloPartformDO def = this.getSelectedPartform();
        try {
            // The row is taken out of the table only after the delete call returns without an
            // exception, so a failed delete leaves the row shown.
            PartformController.getInstance().deletePartform(def);
            // Entfernen des gespeicherten Objektes der Tabelle
            tableModel.removeValue(def);
            // The history of the removed part form is cleared together with its row.
            histTableModel.removeAllValues();
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        }
        
    }
	
	/**
	 * Toolbar action: create a new part form.
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void doCreate() {
		LogHandler.debug("QuantityUnitPanel.doCreate()");
		onNewPerformed();
	}

	/**
	 * Toolbar action: edit the selected part form.
	 */
	@MesToolBarListener(MesToolBarAction.Edit)
	public void doEdit() {
		LogHandler.debug("QuantityUnitPanel.doEdit()");
		onEditPerformed();
	}

	/**
	 * Toolbar action: load the part forms.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void doLoad() {
		LogHandler.debug("QuantityUnitPanel.doLoad()");
		loadData();
	}

	/**
	 * Toolbar action: print the part form table.
	 */
	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		LogHandler.debug("QuantityUnitPanel.doPrint()");
		// Printing uses the same export path with no action command.
		exportToHtml(null);
	}

	/**
	 * Toolbar action: export the part form table to an application.
	 */
	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToHtml(String actionCommand) {
		LogHandler.debug("QuantityUnitPanel.exportToHtml()");
		Vector<String> text = new Vector<String>(); 
		// A null command, as sent by the print action, is exported with an empty command string.
		if (actionCommand == null) {
			tableView.table.exportToApplication("", resPool.getString(85166), text);
		} else {
			tableView.table.exportToApplication(actionCommand, resPool.getString(85166), text);
		}
	}
}
