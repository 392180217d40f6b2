/*
 * Provides a split pane for searching and maintaining wage type types, with a description filter
 * and a load button on top and a table below. The load button and two popup items, edit and open,
 * send their action ids to doAction. doAction either reloads the table or opens an edit dialog in
 * edit or view mode. Loading asks ControllingService for types matching the description and the
 * context's werk id. Unlike WagetypeGroupPanel, it offers no create or delete actions, and the
 * edit item depends on both the selection and the edit permission.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.pflege.presentation.WagetypeTypeTableModel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.controlling.WagetypeTypeEditDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is the main panel for wagetype types.
 */
public class WagetypeTypePanel  extends GuiSplitPane {
private static final long serialVersionUID = -60635392741177483L;
private GuiGridBagPanel searchPanel = null;
  private GuiTextField gtfDescription = null;
  private GuiGridBagPanel loadButtonPanel = null;
  private MesLoadButton btnLoadData;
  private GuiBorderPanel tablePanel = null;
  private MesTable table = null;
  private WagetypeTypeTableModel tableModel = null;
  /**
   * Each id creates its popup item in initPopupMenu and is matched in doAction. The numbers are
   * the same as the edit and open ids in WagetypeGroupPanel.
   */
  private final GuiActionId editActionId = new GuiActionId(56333);
  private final GuiActionId openActionId = new GuiActionId(73507);
  private GuiMenuItem menuItemEdit = null;
  private GuiMenuItem menuItemOpen = null;
  
  /**
	 * This is the default constructor
	 */
	public WagetypeTypePanel() {
		super();
		initialize();
	} // end WagetypeTypePanel

	/**
	 * This method initializes this
	 */
	private void initialize() {
    // This creates the search panel, the table and the table model; loadData reads the model
    // through the field that is set here.
    setTopBottom(getSearchPanel(), getTablePanel());
    setDividerLocation(getSearchPanel().getMinimumSize().height);
    // This must follow the layout, since it needs the table and sets the menu item fields that
    // enableOrDisableMenuItems reads.
    initPopupMenu();
	}

  private GuiBorderPanel getTablePanel() {
    if (tablePanel == null) {
      tablePanel = new GuiBorderPanel();
      tablePanel.setName("wagetypeTypeTablePanel");
      tablePanel.add(getTable());
    }
    return tablePanel;
  }

  public MesTable getTable() {
    if(table == null) {
      table = new MesTable(getTableModel());
    }
    return table;
  }  

  public WagetypeTypeTableModel getTableModel() {
    if(tableModel == null) {
      tableModel = new WagetypeTypeTableModel();
    }
    return tableModel;
  }

  /** This method initializes searchPanel.
     * 
     * @return GuiGridBagPanel */
    public GuiGridBagPanel getSearchPanel() {
      if (searchPanel == null) {
        searchPanel = new GuiGridBagPanel(2);
        searchPanel.setName("wagetypeTypeSearchPanel");
        searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
        searchPanel.add(new GuiLabelComponent(57245,getGtfDescription()), searchPanel.weight(1,0));
        searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
      }
      return searchPanel;
    }
  
    /**
     * This method initializes gtfDescription
     * 
     * @return com.peldato.gui.GuiTextField
     */
    private GuiTextField getGtfDescription() {
      if (gtfDescription == null) {
        gtfDescription = new GuiTextField();
        gtfDescription.setMaxLength(200);
        gtfDescription.setMandatory(false);
        gtfDescription.setName("txtDescription");
        gtfDescription.setEditable(true);
        // The field starts as "*", and loadData sends its text unchanged as the only filter
        // besides the werk id.
        gtfDescription.setText("*");
      }
      return gtfDescription;
    }

    private GuiGridBagPanel getLoadButtonPanel() {
      if (loadButtonPanel == null) {
        loadButtonPanel = new GuiGridBagPanel();
        loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1,1));
        loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
      }
      return loadButtonPanel;
    }
  
    private MesLoadButton getLoadDataButton() {
      if(btnLoadData == null) {
        btnLoadData = new MesLoadButton();
        // This registers the panel as handler, so pressing the button reaches doAction with
        // MesLoadButton.LOAD_ACTION.
        btnLoadData.createAddAction(MesLoadButton.LOAD_ACTION,this);
      }
          
      return btnLoadData;
    }
  
    private void initPopupMenu() {
      GuiPopupMenu menu = getTable().getPopupMenu();
      menu.addSeparator();
      menuItemEdit = menu.add(editActionId, this);
      menuItemOpen = menu.add(openActionId, this);
      // This sets the initial state with no selection; the listener below re-evaluates it on every
      // selection change.
      enableOrDisableMenuItems();
  
      getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        @Override
        public void valueChanged(ListSelectionEvent e) {
          enableOrDisableMenuItems();
        }
      });
    }
  
    private void enableOrDisableMenuItems() {
      // Open needs exactly one selected row regardless of permission, while Edit needs both the
      // edit permission and exactly one row. With two rows selected, both are off; with one row
      // and no permission, only Open is on.
      menuItemOpen.setEnabled(getTable().getSelectedRows().length == 1);
      if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT)) {
        menuItemEdit.setEnabled(getTable().getSelectedRows().length == 1);
      } else {
        menuItemEdit.setEnabled(false);
      }
    }
  
    @Override
    public void doAction(GuiAction action) {
      // Any id not handled here is passed on to the superclass.
      if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
        loadData();
      } else if(action.getActionId().equals(editActionId)) {
        editSelectedItem();
      } else if(action.getActionId().equals(openActionId)) {
        viewSelectedItem();
      } else {
        super.doAction(action);
      }
    }

    private void loadData() {
    // If the call throws anything, setValues is skipped and the throwable goes to the exception
    // handler as a server fault.
    try {
      tableModel.setValues(
        ServiceLocator.getService(ControllingService.class).
        getLohnartTypes(MesContext.instance().getSessionContext(),
            getGtfDescription().getText(),MesContext.instance().getWerkId()));
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
    }
  }

    private void editSelectedItem() {
      // The cast assumes the selected row holds a BdeLohnartTypeDO; the item is enabled only when
      // exactly one row is selected. loadData runs once setVisible returns.
      new WagetypeTypeEditDialog(
          (BdeLohnartTypeDO)table.getSelectedValue(),
          WagetypeTypeEditDialog.ViewMode.MODE_EDIT).setVisible(true);
      loadData();
    }
  
    private void viewSelectedItem() {
      // View mode changes nothing, so the table is not reloaded afterwards.
      new WagetypeTypeEditDialog(
          (BdeLohnartTypeDO)table.getSelectedValue(),
          WagetypeTypeEditDialog.ViewMode.MODE_VIEW).setVisible(true);
    }
    
  public void exportToApplication(String application, String title) {
    // This delegates to the table, which exists once construction has finished.
    table.exportToApplication(application, title, null);
  }

  public void produceTitledTable(CoreElement parent, String title) {
    table.produceTitledTable(parent, title);
  }
  
  
} // end WagetypeTypePanel
