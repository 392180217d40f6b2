/*
 * Shows a split screen for finding pieces of equipment, carriers or cavities and moving them
 * between storage places: a storage tree and a search form sit on top, and a result table sits
 * below. The mode fixed by the constructor decides which name field, part group filter, state
 * values and titles are built, and which tabbed panel receives the EquipmentThread jobs. Loading
 * is started by the load button or by set(), which fills the filters and calls toolbarLoad(). The
 * table's popup menu runs the three storage actions. Those actions use showStoreSelectDialog to
 * pick a target, and the dialog leaves the chosen storage number in selectedStore for the thread.
 */
package com.peldato.mes.tr.equipment.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.tree.view.GuiTreeDialog;
import com.peldato.gui.tree.view.GuiTreeDialogResult;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.MlLagerGrpDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.entity.MlStorageCellDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.equipment.domain.EquipmentStateEnum;
import com.peldato.mes.core.equipment.domain.EquipmentStorageUnit;
import com.peldato.mes.gui.MesCarrierField;
import com.peldato.mes.gui.MesCavityField;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesEquipmentField;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesPartNoField;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.storage.StorageTreeDataSource;
import com.peldato.mes.gui.storage.StorageTreeFactory;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.tr.carrier.presentation.view.CarrierMainTabbedPanel;
import com.peldato.mes.tr.cavity.presentation.view.CavityMainTabbedPanel;
import com.peldato.mes.tr.equipment.presentation.control.EquipmentThread;
import com.peldato.mes.tr.equipment.presentation.model.EquipmentStorageTableModel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

/**
 * Every component is built in init(), which each constructor calls, so the panel is fully laid out
 * when construction returns.
 */
public class EquipmentStoragePanel extends GuiBorderPanel {

  private static final long serialVersionUID = 114387885082219657L;
  /**
   * Created in getEquipmentTable() with the current mode; both selection getters read records from
   * it by row index.
   */
  private EquipmentStorageTableModel equipmentStorageTableModel;
  private EasyWorksSumTablePanel equipmentTable;

  private MesEquipmentField equipmentName;
  private MesCarrierField carrierName;

  private MesCavityField cavityName;
  private GuiLabelComponent equipmentComp;
  private GuiCheckBox storedOnly;
  private GuiCheckBox setupOnly;

  private MesPartGroupComboBox artGrpCombo;
  private GuiLabelComponent artGrpComp;

  private MesPartNoField partNoField;
  private GuiLabelComponent partNoComp;

  private GuiComboBox stateCombo;
  private GuiLabelComponent stateComp;

  private MesLoadButton loadBtn;
  private EquipmentPopupHandler popupHandler;

  private EquipmentMainTabbedPanel equipmentMainTabbedPanel;
  private CarrierMainTabbedPanel carrierMainTabbedPanel;
  private CavityMainTabbedPanel cavityMainTabbedPanel;
  private GuiTree storageTree;
  private JSplitPane selectionSplitPane;

  /**
   * These actions are built before the layout and are attached to the popup menu items only when
   * the menu is first created.
   */
  private Action actionEinlagern;
  private Action actionUmlagern;
  private Action actionAuslagern;

  /**
   * Shared between the store dialog and the actions: the dialog writes the chosen storage number,
   * and each action passes the current value to EquipmentThread.setNewStore. It stays empty until
   * a dialog has set it.
   */
  private String selectedStore = "";

  /**
   * Ids for the exit buttons of the store dialog; showStoreSelectDialog compares the pressed
   * button's id against them to choose its result.
   */
  private GuiActionId selectStorageOkActionId = new GuiActionId(72792);

  private GuiActionId selectStorageCancelActionId = new GuiActionId(72793);

  private GuiActionId selectDefaultStorageActionId = new GuiActionId(62194);
  
  /**
   * Holds one of EQUIPMENT, CARRIER or CAVITY. Each constructor sets it before init(), because the
   * selection panel, the table model and the state combo all branch on it.
   */
  private int pmClassMode = -1;
  private static final int EQUIPMENT = 0;
  private static final int CARRIER = 1;
  private static final int CAVITY = 2;

  /**
   * Only the tabbed panel that matches the mode is kept, so the other two stay null; the switches
   * below always pick the non-null one.
   */
  public EquipmentStoragePanel(EquipmentMainTabbedPanel equipmentMainTabbedPanel) {
    this.equipmentMainTabbedPanel = equipmentMainTabbedPanel;
    this.pmClassMode = EQUIPMENT;
    init();
  }
  
  public EquipmentStoragePanel(CarrierMainTabbedPanel carrierMainTabbedPanel) {
    this.carrierMainTabbedPanel = carrierMainTabbedPanel;
    this.pmClassMode = CARRIER;
    init();
  }
  
  public EquipmentStoragePanel(CavityMainTabbedPanel cavityMainTabbedPanel) {    
    this.cavityMainTabbedPanel = cavityMainTabbedPanel;
    this.pmClassMode = CAVITY;
    init();
  }

  /**
   * Builds the three storage actions and then the vertical split: the selection panel on top and
   * the result table at the bottom.
   */
  private void init() {

    // fill Actions
    actionEinlagern = new AbstractAction(resPool.getString(62274)) {
      @Override
	public void actionPerformed(ActionEvent e) {
        // The dialog returns null on cancel or when OK is pressed with nothing selected, so the
        // action ends without starting a thread.
        Long newStoreId = showStoreSelectDialog(62274);
        // Rejects ids of zero or below, so a default storage id of 0 never reaches the thread.
        if (newStoreId != null && newStoreId > 0) {
          EquipmentThread equipThread;
          // The three branches differ only in the tabbed panel handed to EquipmentThread; job 3
          // with mode 0 receives the current table selection, the store number set by the dialog
          // and the new storage id.
          switch (pmClassMode) {
          case CARRIER:
            equipThread = new EquipmentThread(carrierMainTabbedPanel, 3).setNewStore(
                0, getSelectedEquipment(), selectedStore, newStoreId);
            break;
          case CAVITY:
            equipThread = new EquipmentThread(cavityMainTabbedPanel, 3).setNewStore(
                0, getSelectedEquipment(), selectedStore, newStoreId);
            break;
          default:
            equipThread = new EquipmentThread(equipmentMainTabbedPanel, 3).setNewStore(
                0, getSelectedEquipment(), selectedStore, newStoreId);
            break;
          }
          equipThread.run();
        }
      }
    };
    actionUmlagern = new AbstractAction(resPool.getString(62257)) {
      @Override
	public void actionPerformed(ActionEvent e) {

        // Uses the same dialog as actionEinlagern with a different title resource, and passes mode
        // 2 to setNewStore.
        Long newStoreId = showStoreSelectDialog(62552);
        if (newStoreId != null && newStoreId > 0) {
          EquipmentThread equipThread;
          switch (pmClassMode) {
          case CARRIER:
            equipThread = new EquipmentThread(carrierMainTabbedPanel, 3).setNewStore(
                2, getSelectedEquipment(), selectedStore, newStoreId);
            break;
          case CAVITY:
            equipThread = new EquipmentThread(cavityMainTabbedPanel, 3).setNewStore(
                2, getSelectedEquipment(), selectedStore, newStoreId);
            break;
          default:
            equipThread = new EquipmentThread(equipmentMainTabbedPanel, 3).setNewStore(
                2, getSelectedEquipment(), selectedStore, newStoreId);
            break;
          }
          equipThread.run();
        }
      }
    };
    actionAuslagern = new AbstractAction(resPool.getString(82169)) {
      @Override
	public void actionPerformed(ActionEvent e) {
        // Opens no dialog: it passes mode 1 with a target id of -1 and whatever selectedStore
        // holds from the last dialog, which starts out empty.
        EquipmentThread equipThread;
        switch (pmClassMode) {
        case CARRIER:
          equipThread = new EquipmentThread(carrierMainTabbedPanel, 3).setNewStore(
              1, getSelectedEquipment(), selectedStore, -1L);
          break;
        case CAVITY:
          equipThread = new EquipmentThread(cavityMainTabbedPanel, 3).setNewStore(
              1, getSelectedEquipment(), selectedStore, -1L);
          break;
        default:
          equipThread = new EquipmentThread(equipmentMainTabbedPanel, 3).setNewStore(
              1, getSelectedEquipment(), selectedStore, -1L);
          break;
        }

        equipThread.run();
      }
    };

    // Both children are created lazily by their getters, so calling those getters later returns
    // these same instances.
    JSplitPane mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    mainSplitPane.setOneTouchExpandable(true);
    mainSplitPane.setDividerSize(6);
    mainSplitPane.setTopComponent(getSelectionPanel());
    mainSplitPane.setBottomComponent(getEquipmentTable());
    add(mainSplitPane, "Center");
  }

  /**
   * Picks the tabbed panel for the current mode and starts job 2 through start(), unlike the
   * storage actions, which call run().
   */
  public void toolbarLoad() {    
    EquipmentThread thread;
    switch (this.pmClassMode) {
    case CARRIER:
      thread = new EquipmentThread(carrierMainTabbedPanel, 2);
      break;
    case CAVITY:
      thread = new EquipmentThread(cavityMainTabbedPanel, 2);
      break;
    default:
      thread = new EquipmentThread(equipmentMainTabbedPanel, 2);
      break;
    }    
    thread.start();
  }

  /**
   * Built once and cached in selectionSplitPane. The mode picks the name field, the checkbox label
   * and the part group filter: 'E' for carriers, 'M' for cavities, and no filter for equipment.
   */
  private JSplitPane getSelectionPanel() {
    if (selectionSplitPane == null) {
      selectionSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
      // Default label resource for the stored-only checkbox; carrier and cavity modes overwrite it
      // before the checkbox is created.
      int storedEquipmentOnly = 82162;
      
      switch (pmClassMode) {
      case CARRIER:
        storedEquipmentOnly = 100241;
        carrierName = new MesCarrierField();
        equipmentComp = new GuiLabelComponent(carrierName);
        artGrpCombo = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_TYPE('E', true));
        break;
      case CAVITY:
        storedEquipmentOnly = 103746;
        cavityName = new MesCavityField();
        equipmentComp = new GuiLabelComponent(cavityName);
        artGrpCombo = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_TYPE('M', true));
        break;
      default:
        equipmentName = new MesEquipmentField();
        equipmentComp = new GuiLabelComponent(equipmentName);
        artGrpCombo = new MesPartGroupComboBox();
        break;
      }
      // setupOnly is created in every mode even though only equipment mode adds it to the form, so
      // set() and getSetupEquipmentOnly() can still use it.
      storedOnly = new GuiCheckBox(storedEquipmentOnly);

      setupOnly = new GuiCheckBox(82163);
      artGrpComp = new GuiLabelComponent(artGrpCombo);
      partNoField = new MesPartNoField();
      partNoComp = new GuiLabelComponent(partNoField);
      this.stateCombo = getStateCombo();
      stateComp = new GuiLabelComponent(73011, this.stateCombo);
      GuiGridBagPanel searchPanel = new GuiGridBagPanel(2);
      searchPanel.add(equipmentComp, searchPanel.weight(1, 0));
      searchPanel.add(stateComp, searchPanel.weight(1, 0));
      searchPanel.add(artGrpComp);
      searchPanel.add(storedOnly);
      searchPanel.add(partNoComp);
      // In carrier and cavity modes the setup checkbox stays hidden, so it only changes through
      // set().
      if (this.pmClassMode == CARRIER || this.pmClassMode == CAVITY) {
        // do not show setup filter for carriers and cavities
      } else {
        searchPanel.add(setupOnly);
        searchPanel.add(new GuiVSpace());
      }
      searchPanel.add(getLoadBtn(), searchPanel.fill(GridBagConstraints.NONE));
      
      // The tree on the left shows storage places; context menus are turned off, and the three
      // node types below cannot be selected, so getStorage() returns the value of any other
      // selected node type.
      storageTree = new StorageTreeFactory()
          .createTree()
          .setDataSource(new StorageTreeDataSource())
          .setContextMenuEnabled(false);
      
      Stream.of(BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class)
          .forEach(c -> storageTree.getFactory().getTreeNodeDefinition(c).setSelectable(false));
      // Fixes the tree at 240 pixels wide, matching the last divider location set below.
      storageTree.setMinimumSize(new Dimension(240, 0));
      storageTree.setPreferredSize(new Dimension(240, 0));
      selectionSplitPane.setOneTouchExpandable(true);
      selectionSplitPane.setDividerSize(6);
      selectionSplitPane.setLastDividerLocation(240);
      selectionSplitPane.setLeftComponent(storageTree);
      selectionSplitPane.setRightComponent(searchPanel);
    }
    return selectionSplitPane;
  }

  /**
   * Only equipment mode creates equipmentName; carrierName and cavityName below exist only in
   * their own modes, so each getter matches one mode.
   */
  public String getEquipmentName() {
    return equipmentName.getText();
  }

  public String getCarrierName() {
    return carrierName.getText();
  }
  
  public String getCavityName() {
    return cavityName.getText();
  }

  public String getPartNo() {
    return partNoField.getText();
  }

  public Artgrp getSelectedArtGrp() {
    return artGrpCombo.getSelectedValue();
  }

  /**
   * Filter values read by the load job; the setup flag only comes from the visible checkbox in
   * equipment mode.
   */
  public boolean getStoredEquipmentOnly() {
    return storedOnly.isSelected();
  }

  public boolean getSetupEquipmentOnly() {
    return setupOnly.isSelected();
  }

  /**
   * Reloads the tree from its data source; reloadTree() further down does the same.
   */
  public void reloadStorageTree() {
    storageTree.initFromDataSource();
  }

  /**
   * Built lazily and cached. The title resource defaults to the equipment list and is replaced in
   * carrier or cavity mode, the same rule that printTable and produceElement repeat.
   */
  public EasyWorksSumTablePanel getEquipmentTable() {
    if (equipmentTable == null) {
      int txtTitleEquipmentListPanel = 73786;
      if (pmClassMode == CARRIER) {
        txtTitleEquipmentListPanel = 100236;
      }
      if (pmClassMode == CAVITY) {
        txtTitleEquipmentListPanel = 103747;
      }
      equipmentStorageTableModel = new EquipmentStorageTableModel(pmClassMode);
      equipmentTable = new EasyWorksSumTablePanel(equipmentStorageTableModel);
      equipmentTable
          .setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance()
              .getString(txtTitleEquipmentListPanel)));
      popupHandler = new EquipmentPopupHandler();
      equipmentTable.masterTable.setPopupHandler(popupHandler);
    }
    return equipmentTable;
  }

  /**
   * Maps the sorted selected rows to records through getRecord, in row order; with no selection it
   * returns an empty list. The actions, the popup menu and the store dialog all rely on it.
   */
  protected List<EquipmentStorageUnit> getSelectedEquipment() {    
    int[] selectedRows = equipmentTable.masterTable.getSelectedRowsSorted();
    List<EquipmentStorageUnit> equipmentList = new ArrayList<>();
    for (int i = 0; i < selectedRows.length; i++) {
      equipmentList.add((EquipmentStorageUnit) equipmentStorageTableModel.getRecord(selectedRows[i]));
    }
    return equipmentList;
  }

  /**
   * Registers this panel as the target of the load action, so clicking the button reaches doAction
   * below.
   */
  public MesLoadButton getLoadBtn() {
    if (loadBtn == null) {
      loadBtn = new MesLoadButton();
      loadBtn.createAddAction(MesLoadButton.LOAD_ACTION, this);
    }
    return loadBtn;
  }

  /**
   * Only the load action is handled here; every other action id goes to the superclass.
   */
  @Override
public void doAction(GuiAction action) {
    if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
      toolbarLoad();
    } else {
      super.doAction(action);
    }
  }

  /**
   * Replaces the table content; the selection getters index into this list.
   */
  public void setEquipmentStorageDaten(List<EquipmentStorageUnit> data) {
    equipmentStorageTableModel.setEquipmentDaten(data);
  }

  /**
   * Like getSelectedEquipment, but reads rows from the model's data list instead of through
   * getRecord.
   */
  public List<EquipmentStorageUnit> getSelectedTableData() {
    List<EquipmentStorageUnit> ret = new ArrayList<>();
    int[] rows = equipmentTable.masterTable.getSelectedRowsSorted();
    for (int i = 0; i < rows.length; i++) {
      ret.add(equipmentStorageTableModel.getEquipmentDaten().get(rows[i]));
    }
    return ret;
  }
  
  // print
  @SuppressWarnings("boxing")
  public void printTable(String ext) {
    // The text vector is passed empty, so the export has only the mode-dependent title and the
    // table data.
    Vector<String> text = new Vector<String>();
    int txtTitleEquipmentListPanel = 73786;
    if (pmClassMode == CARRIER) {
      txtTitleEquipmentListPanel = 100236;
    }
    if (pmClassMode == CAVITY) {
      txtTitleEquipmentListPanel = 103747;
    }
    TableHtmlTransformer transformer = equipmentTable.masterTable.getTransferData(
        resPool.getString(txtTitleEquipmentListPanel), text);

    // A given extension exports to an external application for that type; null opens the export in
    // a browser.
    if (ext != null) {
      transformer.exportToApplication(ext);
    } else {
      transformer.exportToBrowser();
    }
  }

  // store
  public Object getStorage() {
    // Returns null when no node is selected; otherwise it returns the node's value object.
    if (storageTree.getSelectedNode() == null) {
      return null;
    } else {
      return storageTree.getSelectedNode().getValue();
    }
  }

  /**
   * Builds an export block with a level-1 title, an empty text list and the table's own element,
   * in that order.
   */
  public CoreElement produceElement() {
    TextBlock block = new TextBlock();
    int txtTitleEquipmentListPanel = 73786;
    if (pmClassMode == CARRIER) {
      txtTitleEquipmentListPanel = 100236;
    }
    if (pmClassMode == CAVITY) {
      txtTitleEquipmentListPanel = 103747;
    }
    String title = ResourcePool.getInstance()
        .getMessage(txtTitleEquipmentListPanel);
    block.addElement(new TextTitle(1).addText(title));
    block.addElement(new TextList());
    block.addElement(equipmentTable.produceElement());
    return block;
  }

  /**
   * Opens a modal tree dialog and returns the target storage id, or null if none was chosen. As a
   * side effect it stores the target's storage number in selectedStore.
   */
  private Long showStoreSelectDialog(int titleResourceId) {
    StorageTreeFactory storageTreeFactory = new StorageTreeFactory();
    Stream.of(BdeWerkDO.class, MlStorageCellDO.class, MlLagerGrpDO.class)
        .forEach(entityClass -> storageTreeFactory.getTreeNodeDefinition(entityClass).setSelectable(false));
    GuiTreeDialog treeDialog = new GuiTreeDialog(storageTreeFactory
        .createTree()
        .setDataSource(new StorageTreeDataSource())
        .setContextMenuEnabled(false));
    // The title comes from the caller, so the two calling actions show different titles over the
    // same tree.
    treeDialog.setTitleTitle(titleResourceId);
    treeDialog.setTitleText(98131);
    treeDialog = treeDialog
        .addExitButton(selectDefaultStorageActionId)
        .addExitButton(selectStorageOkActionId)
        .addExitButton(selectStorageCancelActionId);
    // The default storage button starts disabled and is only enabled when the selection agrees on
    // a single default.
    treeDialog.getButton(selectDefaultStorageActionId).setEnabled(false);

	Long defaultStorageId = null;
    // Collects the distinct non-null default storage ids of the selected rows. For example, ids 5,
    // 5 and null give {5} and enable the button, while 5 and 7 give two ids and keep it disabled.
    Set<Long> defaultStorageIds = getSelectedEquipment().stream()
        .map(equipment -> equipment.getDefaultStorageId())
        .filter(Objects::nonNull)
        .collect(Collectors.toSet());
    // With exactly one id, the button is enabled only if that id is above 0, so an id of 0 leaves
    // it disabled even though it is unique.
    if (defaultStorageIds.size() == 1) {
      defaultStorageId = defaultStorageIds.toArray(new Long[0])[0];
      treeDialog.getButton(selectDefaultStorageActionId).setEnabled(defaultStorageId > 0);
    }

    // Blocks until the user presses one of the three exit buttons.
    GuiTreeDialogResult<Object> result = treeDialog.showDialog();

    // OK counts only when a node is selected; otherwise the method falls through and returns null.
    if (result.getPressedButtonActionId().equals(selectStorageOkActionId) 
        && result.getSelectedValue() != null) {      
      // The cast expects the selected node to hold an MlLagerortDO, the node type left selectable
      // after the three types above were turned off.
      MlLagerortDO selectedStorage = (MlLagerortDO) result.getSelectedValue();
      this.selectedStore = selectedStorage.getLagerNr();      
      return selectedStorage.getLagerId();
      
    } else if (result.getPressedButtonActionId().equals(selectDefaultStorageActionId)) {
      
      // Looks up the default storage through the material service only to get its storage number
      // for selectedStore.
      try {       
        MlLagerortDO defaultStorage = ServiceLocator
            .getService(MaterialServicesService.class)
            .getLagerOrt(MesContext.instance().getSessionContext(), defaultStorageId);
        this.selectedStore = defaultStorage.getLagerNr();
      } catch (LookupException | ItacMesException e) {
        LogHandler.warn("EquipmentStoragePanel.showStoreSelectDialog: Exception while trying to load the default storage with Id: " 
            + defaultStorageId + ", using default from here on now!");
      }
      // The id is returned even when the lookup failed; selectedStore then keeps its earlier
      // value, as the warning above records.
      return defaultStorageId;
    }
    
    // Cancel, or OK without a selection, ends here.
    return null;
  }

  /**
   * Lets other views preset the filters: it sets both checkboxes and the name field that matches
   * the mode, then starts a load at once.
   */
  public void set(String sEquipmentName, boolean bStoredOnly, boolean bSetupOnly) {
    storedOnly.setSelected(bStoredOnly);
    setupOnly.setSelected(bSetupOnly);
    switch (pmClassMode) {
    case CARRIER:
      carrierName.setText(sEquipmentName);
      break;
    case CAVITY:
      cavityName.setText(sEquipmentName);
      break;
    default:
      equipmentName.setText(sEquipmentName);
      break;
    }
    this.toolbarLoad();
  }
  
  /**
   * Same effect as reloadStorageTree().
   */
  public void reloadTree() {
	  this.storageTree.initFromDataSource();
  }

  /**
   * Supplies the context menu for the result table. The menu is built on first request, and its
   * enabled state is worked out again on every request.
   */
  protected class EquipmentPopupHandler implements EWPopupHandler {
    private JPopupMenu pmPopup;
    private JMenuItem mniEinlagern = new JMenuItem();
    private JMenuItem mniUmlagern = new JMenuItem();
    private JMenuItem mniAuslagern = new JMenuItem();

    /**
     * Left empty; the menu items run the panel's actions directly.
     */
    @Override
	public void actionPerformed(ActionEvent event) {

    }

    /**
     * Binds each menu item to its shared action, so each item takes its text from the action's
     * resource string.
     */
    public void createPopupMenu() {
      pmPopup = new JPopupMenu();
      mniEinlagern.setAction(actionEinlagern);
      mniUmlagern.setAction(actionUmlagern);
      mniAuslagern.setAction(actionAuslagern);
      pmPopup.add(mniEinlagern);
      pmPopup.add(mniUmlagern);
      pmPopup.add(mniAuslagern);
    }

    /**
     * Checks the current selection every time the menu opens, so the items reflect what is
     * selected when the right-click happens.
     */
    public JPopupMenu getPopupMenu() {
      if (pmPopup == null) {
        createPopupMenu();
      }

      // The loop stops at the first selected unit that has a parent id; one such unit disables all
      // three items.
      List<EquipmentStorageUnit> equ = getSelectedEquipment();
      boolean assignedCavity = false;      
      for (EquipmentStorageUnit unit : equ) {
    	if (unit.getParentPmId() != null) {
      	  assignedCavity = true;
      	  break;
    	}
      }
      // While the session uses a replica, all three items are disabled as well, whatever is
      // selected.
      boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();
      mniEinlagern.setEnabled(!usesReplica && !assignedCavity);
      mniUmlagern.setEnabled(!usesReplica && !assignedCavity);
      mniAuslagern.setEnabled(!usesReplica && !assignedCavity);
      return pmPopup;
    }

  }

  /**
   * Built once and cached; getSelectionPanel calls it after pmClassMode is set, so the mode check
   * inside the loop sees the final mode.
   */
  public GuiComboBox getStateCombo() {
    LogHandler.debug("EquipDataPanel.getStateCombo()");
    if (this.stateCombo == null) {
      this.stateCombo = new GuiComboBox();
      try {
        MultiValueModel<EquipmentStateEnum> stateModel = new MultiValueModel<EquipmentStateEnum>();
        // IN_USE is added only in carrier and cavity modes; every other state value is added in
        // every mode, in declaration order.
        for (EquipmentStateEnum stateEnum : EquipmentStateEnum.values()) {
          if (stateEnum == EquipmentStateEnum.IN_USE
              && (this.pmClassMode == CARRIER || this.pmClassMode == CAVITY)) {
            stateModel.addValue(stateEnum);
          } else if (stateEnum != EquipmentStateEnum.IN_USE) {
            stateModel.addValue(stateEnum);
          }
        }
        this.stateCombo.setModel(stateModel);
      } catch (Exception e) {
        e.printStackTrace();
        LogHandler.error("EquipDataPanel.getStateCombo() failed! Combo box is not filled correctly!");
      }
    }
    return (this.stateCombo);
  }
}
