/*
 * Provides a split pane for searching and maintaining wage type groups, with a search panel on top
 * and a table below. The search panel holds name, description and type filters plus a load button.
 * The load button and the table's popup menu items route their action ids back to doAction, which
 * dispatches to loading, creating, editing, viewing or deleting. Loading asks ControllingService
 * for groups matching the filters and the context's werk id, then puts them into the table model.
 * The popup items are enabled by selection size and the edit permission and are re-evaluated on
 * every selection change; create, edit and delete reload the table afterwards.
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
import com.peldato.mes.admin.pflege.presentation.WagetypeGroupTableModel;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.controlling.WagetypeGroupEditDialog;
import com.peldato.mes.gui.combobox.MesLohnArtTypComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WagetypeGroupPanel extends GuiSplitPane {
	
  private static final long serialVersionUID = 2550853078092844319L;
  private GuiGridBagPanel searchPanel = null;
  private GuiTextField gtfName = null;
  private GuiTextField gtfDescription = null;
  private MesLohnArtTypComboBox typeComboBox = null;
  private GuiGridBagPanel loadButtonPanel = null;
  private MesLoadButton btnLoadData;
  private GuiBorderPanel tablePanel = null;
  private MesTable table = null;
  private WagetypeGroupTableModel tableModel = null;
  /**
   * Each id creates its popup menu item in initPopupMenu and is also matched by equals in
   * doAction, so both places must use the same field.
   */
  private final GuiActionId newActionId = new GuiActionId(72754);
  private final GuiActionId editActionId = new GuiActionId(56333);
  private final GuiActionId openActionId = new GuiActionId(73507);
  private final GuiActionId deleteActionId = new GuiActionId(69953);
  private GuiMenuItem menuItemNew = null;
  private GuiMenuItem menuItemEdit = null;
  private GuiMenuItem menuItemOpen = null;
  private GuiMenuItem menuItemDelete = null;
  
  /**
	 * This is the default constructor
	 */
	public WagetypeGroupPanel() {
		super();
		initialize();
	} // end WagetypeGroupPanel

	/**
	 * This method initializes this
	 */
	private void initialize() {
    // Laying out the panels creates the search panel and, via getTablePanel, the table and its
    // model. loadData later reads that model through the tableModel field directly.
    setTopBottom(getSearchPanel(), getTablePanel());
    // The divider starts at the search panel's minimum height, so the table gets the remaining
    // space.
    setDividerLocation(getSearchPanel().getMinimumSize().height);
    // This runs last because it needs the table to exist; it creates the menu items that
    // enableOrDisableMenuItems reads and attaches the selection listener.
    initPopupMenu();
	}

  private GuiBorderPanel getTablePanel() {
    if (tablePanel == null) {
      tablePanel = new GuiBorderPanel();
      tablePanel.setName("wagetypeGroupTablePanel");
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

  public WagetypeGroupTableModel getTableModel() {
    if(tableModel == null) {
      tableModel = new WagetypeGroupTableModel();
    }
    return tableModel;
  }

  /** This method initializes searchPanel.
     * 
     * @return GuiGridBagPanel */
    public GuiGridBagPanel getSearchPanel() {
      if (searchPanel == null) {
        searchPanel = new GuiGridBagPanel(4);
        searchPanel.setName("wagetypeGroupSearchPanel");
        searchPanel.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73032)));
        // Each filter is wrapped with a label built from a resource id, and the load button panel
        // follows them with no insets.
        searchPanel.add(new GuiLabelComponent(56801,getGtfName()), searchPanel.weight(1,0));
        searchPanel.add(new GuiLabelComponent(57245,getGtfDescription()), searchPanel.weight(1,0));
        searchPanel.add(new GuiLabelComponent(70322,getTypeComboBox()), searchPanel.weight(1,0));
        searchPanel.add(getLoadButtonPanel(), searchPanel.next().noInsets());
      }
      return searchPanel;
    }
  
    /**
     * This method initializes gtfName
     * 
     * @return com.peldato.gui.GuiTextField
     */
    private GuiTextField getGtfName() {
      if (gtfName == null) {
        gtfName = new GuiTextField();
        gtfName.setMaxLength(80);
        gtfName.setMandatory(false);
        gtfName.setName("txtName");
        gtfName.setEditable(true);
        // The field starts as "*", and loadData passes whatever text it holds unchanged to the
        // service as the name filter.
        gtfName.setText("*");
      }
      return gtfName;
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
        // The field starts as "*" and is passed unchanged as the description filter.
        gtfDescription.setText("*");
      }
      return gtfDescription;
    }
  
    /**
     * This method initializes typeComboBox
     * 
     * @return com.peldato.mes.gui.combobox.MesLohnArtTypComboBox
     */
    private MesLohnArtTypComboBox getTypeComboBox() {
      if (typeComboBox == null) {
        typeComboBox = new MesLohnArtTypComboBox();
        // The box is not mandatory, so it may have no selection; loadData then sends a null type
        // code.
        typeComboBox.setMandatory(false);
        typeComboBox.setName("comboType");
      }
      return typeComboBox;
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
      menuItemNew = menu.add(newActionId, this);
      menuItemEdit = menu.add(editActionId, this);
      menuItemOpen = menu.add(openActionId, this);
      menuItemDelete = menu.add(deleteActionId, this);
      // This sets the initial state before any row is selected; the listener below keeps it
      // current as the selection changes.
      enableOrDisableMenuItems();
  
      getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
        @Override
        public void valueChanged(ListSelectionEvent e) {
          enableOrDisableMenuItems();
        }
      });
    }
  
    private void enableOrDisableMenuItems() {
      // Open needs exactly one selected row and ignores the permission, since it opens the dialog
      // in view mode only.
      menuItemOpen.setEnabled(getTable().getSelectedRows().length == 1);
      // The permission is checked on every call, so a change to it shows at the next selection
      // change. For example, with three rows selected and the permission, Open is off, New is on,
      // Edit is off and Delete is on. Without the permission, only Open follows the selection.
      if(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_PFLEGE_LOHNART_EDIT)) {
        menuItemNew.setEnabled(true);
        menuItemEdit.setEnabled(getTable().getSelectedRows().length == 1);
        menuItemDelete.setEnabled(getTable().getSelectedRows().length > 0);
      } else {
        menuItemNew.setEnabled(false);
        menuItemEdit.setEnabled(false);
        menuItemDelete.setEnabled(false);
      }
    }
  
    @Override
    public void doAction(GuiAction action) {
      // Any id not handled here is passed on to the superclass.
      if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
        loadData();
      } else if(action.getActionId().equals(newActionId)) {
        createNewItem();
      } else if(action.getActionId().equals(editActionId)) {
        editSelectedItem();
      } else if(action.getActionId().equals(openActionId)) {
        viewSelectedItem();
      } else if(action.getActionId().equals(deleteActionId)) {
        deleteSelectedItems();
      } else {
        super.doAction(action);
      }
    }

    private void loadData() {
    // The type code stays null when the combo box has no selection, and the service receives null
    // as the type filter.
    String selectedTypeCode = null;
    if(getTypeComboBox().getSelectedValue() != null) {
      selectedTypeCode = getTypeComboBox().getSelectedValue().getCode();
    }
    // If the service call throws anything, including errors, setValues is skipped and the
    // throwable goes to the exception handler as a server fault.
    try {
      tableModel.setValues(
        ServiceLocator.getService(ControllingService.class).
        getLohnartGroups(MesContext.instance().getSessionContext(),
            getGtfName().getText(),getGtfDescription().getText(),
            selectedTypeCode,MesContext.instance().getWerkId()));
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
    }
  }

    public void createNewItem() {
      // A null entity with MODE_NEW opens an empty dialog. loadData runs once setVisible returns,
      // so the table shows the group if it was saved by then.
      new WagetypeGroupEditDialog(null, WagetypeGroupEditDialog.ViewMode.MODE_NEW).setVisible(true);
      loadData();
    }
    
    private void editSelectedItem() {
      // The cast assumes the selected row holds a BdeLohnartGrpDO; the menu item is enabled only
      // when exactly one row is selected.
      new WagetypeGroupEditDialog(
          (BdeLohnartGrpDO)table.getSelectedValue(),
          WagetypeGroupEditDialog.ViewMode.MODE_EDIT).setVisible(true);
      loadData();
    }
  
    private void viewSelectedItem() {
      // Viewing changes nothing, so unlike create and edit this does not reload the table.
      new WagetypeGroupEditDialog(
          (BdeLohnartGrpDO)table.getSelectedValue(),
          WagetypeGroupEditDialog.ViewMode.MODE_VIEW).setVisible(true);
    }
    
  private void deleteSelectedItems() {
      try{
        // Items are deleted one service call at a time. If a call throws, the loop stops, earlier
        // deletions stay and the remaining items are not attempted.
        Object [] selectedItems = table.getSelectedValues();
        
        ControllingService controllingService =
          ServiceLocator.getService(ControllingService.class);
        for(Object currentItem : selectedItems) {
          controllingService.deleteLohnartGroup(MesContext.instance().getSessionContext(),
              (BdeLohnartGrpDO)currentItem);
        }
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th,ExceptionSource.SERVER);
      }
      // This sits outside the try, so the table is reloaded whether or not every delete succeeded.
      loadData();
    }
  
  public void exportToApplication(String application, String title) {
    // This delegates to the table, which exists once construction has finished.
    table.exportToApplication(application, title, null);
  }

  public void produceTitledTable(CoreElement parent, String title) {
    table.produceTitledTable(parent, title);
  }

  public void refreshFilterModels() {
    MesModelFactory.getRefreshedModel(208);
  }  
  
} // end WagetypeGroupPanel
