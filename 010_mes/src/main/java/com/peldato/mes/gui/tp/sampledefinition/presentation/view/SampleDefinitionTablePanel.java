/*
 * Shows sample definitions in a single-selection table and offers a popup menu to create, open,
 * edit, version and change the state of the selected row. At construction a plant configuration
 * value decides whether releasing goes through a workflow. That flag replaces the release action,
 * adds a continue-release item and changes how selection enables menu items. Each selection change
 * runs valueChanged, which enables items by the row's state and workflow process id. doAction
 * sends each menu action to a dialog or to SampleDefinitionController, and most paths then ask the
 * owning SampleDefinitionPanel to reload its data.
 */
package com.peldato.mes.gui.tp.sampledefinition.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO.STATE;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO.TYP;
import com.peldato.mes.core.domain.entity.GloTpaParamDO.TPTYPE;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.workflow.WorkflowChooseWorkflowDialog;
import com.peldato.mes.gui.basic.workflow.WorkflowRunProcessDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.control.SampleDefinitionController;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleDefinitionTableModel;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.ResourceString;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The sample definition table panel.
 * 
 */
public class SampleDefinitionTablePanel extends GuiGridBagPanel implements ListSelectionListener {
  
  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = -883292848363059018L;

  /** The main panel. */
  private final SampleDefinitionPanel mainPanel;
  
  /** The table. */
  private MesTable table;
  
  /** The table model. */
  private SampleDefinitionTableModel tableModel;
  
  /** The menu item open. */
  private GuiMenuItem menuItemOpen;
  
  /** The menu item edit. */
  private GuiMenuItem menuItemEdit;
  
  /** The menu item new. */
  private GuiMenuItem menuItemNew;
  
  /** The menu item create new version. */
  private GuiMenuItem menuItemCreateNewVersion;
  
  /** The menu state. */
  private GuiMenu menuState;
  
  /** The menu item state released. */
  private GuiMenuItem menuItemStateReleased;
  
  /** The menu item state locked. */
  private GuiMenuItem menuItemStateLocked;
  
  /** The menu item state deleted. */
  private GuiMenuItem menuItemStateDeleted;
  
  /** The menu item continue release. */
  private GuiMenuItem menuItemContinueRelease;
  
  /** A workflow for the release is active when true otherwise a simple stateToggle without workflow. */
  private boolean wfForReleaseEnable;
  
  /** The GUI action open. */
  private final GuiAction actOpen = new GuiAction(new GuiActionId(73507), this);
  
  /** The GUI action edit. */
  private final GuiAction actEdit = new GuiAction(new GuiActionId(56333), this);
  
  /** The GUI action new. */
  private final GuiAction actNew = new GuiAction(new GuiActionId(72754), this);
  
  /** The GUI action create new version. */
  private final GuiAction actCreateNewVersion = new GuiAction(new GuiActionId(73824), this);
  
  /** The GUI action released state. */
  private GuiAction actStateReleased = new GuiAction(new GuiActionId(81833), this);
  
  /** The GUI action actLocked state. */
  private final GuiAction actStateLocked = new GuiAction(new GuiActionId(81834), this);
  
  /** The GUI action deleted state. */
  private final GuiAction actStateDeleted = new GuiAction(new GuiActionId(77193), this);
  
  /** The GUI action actContinueRelease. */
  private final GuiAction actContinueRelease = new GuiAction(new GuiActionId(69665), this);

  /**
   * Type handed in by the owner; INCOMING_GOODS or APPROVAL disable the New menu item, while null
   * leaves it enabled.
   */
  private final TPTYPE tpType;
  /**
   * Instantiates a new sample definition table panel.
   */
  public SampleDefinitionTablePanel(SampleDefinitionPanel aMainPanel, TPTYPE aTpType) {
    super(1);
    this.mainPanel = aMainPanel;
    this.tpType = aTpType;
    // init must run before initMenuItems: it creates the table whose popup menu is filled there,
    // sets wfForReleaseEnable, and may replace actStateReleased before a menu item wraps it.
    init();
    initMenuItems();
    // The table fills the panel in both directions, with weight 1.0 each.
    add(table, weight(1.0, 1.0));
  }

  /**
   * Inits the Table.
   */
  private void init() {
    // Any failure in the lookup, including a null item or a null code value, lands in the catch.
    // wfForReleaseEnable then stays false and release works without a workflow.
    try {
      MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
      PlantConfigItem configItem =
          configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
              PlantConfigCodeEnum.RELEASE_WORKFLOW_FOR_SAMPLEDEFINITION.getCode(), MesContext.instance()
                  .getWerkId());
      String codeValue = configItem.getCodeValue();
      // Only the text "TRUE" in any letter case enables the workflow; "True" does, while "yes" or
      // "1" do not.
      wfForReleaseEnable = codeValue.equalsIgnoreCase("TRUE");
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    // The replacement happens before initMenuItems wraps the action, so the menu item and the
    // equals check in doAction use the same object; this is why actStateReleased is not final.
    if (wfForReleaseEnable) {
      actStateReleased = new GuiAction(new GuiActionId(93592), this);
    }
    tableModel = new SampleDefinitionTableModel(MesContext.instance().getFrame());
    table = new MesTable(tableModel);
    // Registering this panel as listener makes every selection change run valueChanged, which
    // keeps the menu items in step with the selected row.
    table.getSelectionModel().addListSelectionListener(this);
    // Single selection ensures getSelectedSampleDefinitionDO always refers to one row at most.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  /**
   * Inits the menu items.
   */
  private void initMenuItems() {
    // Each item wraps an action created with this panel as handler, so choosing it ends in
    // doAction.
    menuItemOpen = new GuiMenuItem(actOpen);
    menuItemEdit = new GuiMenuItem(actEdit);
    menuItemNew = new GuiMenuItem(actNew);
    menuItemCreateNewVersion = new GuiMenuItem(actCreateNewVersion);
    menuState = new GuiMenu(56808);
    menuItemStateReleased = new GuiMenuItem(actStateReleased);
    menuItemStateLocked = new GuiMenuItem(actStateLocked);
    menuItemStateDeleted = new GuiMenuItem(actStateDeleted);
    menuItemContinueRelease = new GuiMenuItem(actContinueRelease);
    menuState.add(menuItemStateReleased);
    menuState.add(menuItemStateLocked);
    menuState.add(menuItemStateDeleted);
    // The items are appended to the popup menu the table already owns, after a separator.
    GuiPopupMenu popTable = table.getPopupMenu();
    popTable.addSeparator();
    popTable.add(menuItemNew);
    popTable.add(menuItemEdit);
    popTable.add(menuItemOpen);
    popTable.addSeparator();
    popTable.add(menuItemCreateNewVersion);
    popTable.addSeparator();
    popTable.add(menuState);
    // The continue-release item exists in the menu only in workflow mode; in other modes
    // valueChanged may toggle it, but it is never shown.
    if (wfForReleaseEnable) {
      popTable.add(menuItemContinueRelease);
    }
    // The null check keeps a missing type from failing; New stays enabled in that case.
    if(tpType != null && 
           (tpType.equals(TPTYPE.INCOMING_GOODS) || tpType.equals(TPTYPE.APPROVAL))){
      menuItemNew.setEnabled(false);
    }
  }

  /**
   * Gets the table model.
   * 
   * @return the table model
   */
  public SampleDefinitionTableModel getTableModel() {
    return tableModel;
  }

  /**
   * Gets the table.
   * 
   * @return the table
   */
  public MesTable getTable() {
    return table;
  }

  /**
   * Gets the selected {@link GloSampleDefinitionDO}.
   * 
   * @return the selected sampleDefinitionDO
   */
  public GloSampleDefinitionDO getSelectedSampleDefinitionDO() {
    // A selected row index of -1 means nothing is selected, and the method returns null; a
    // selected row whose value is null also yields null.
    int selRow = table.getSelectedRowSorted();
    if (selRow > -1) {
      GloSampleDefinitionDO object = (GloSampleDefinitionDO) table.getSelectedValue();
      if (object != null) {
        return object;
      }
    }
    return null;
  }

  /*
   * (non-Javadoc)
   * @see com.peldato.gui.event.GuiActionHandler#doAction(com.peldato.gui.event.GuiAction)
   */
  @Override
  public void doAction(GuiAction action) {
    // New first asks for the base of the definition, then opens either the AQL dialog or the
    // general dialog in NEW mode with no definition; the data reload only when that second dialog
    // ends with OK.
    if (action.equals(actNew)) {
      SampleDefinitionBaseSelectionDialog selDialog =
          new SampleDefinitionBaseSelectionDialog(MesContext.instance().getFrame());
      selDialog.setVisible(true);
      if (selDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
        if (selDialog.isAQLBased()) {
          AQLDialog aqlDialog = new AQLDialog(MesContext.instance().getFrame(), null, ViewMode.NEW);
          aqlDialog.setVisible(true);
          if (aqlDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            mainPanel.reloadData();
          }
        } else {
          CreateEditSampleDefinitionDialog dialog =
              new CreateEditSampleDefinitionDialog(MesContext.instance().getFrame(), null,
                  ViewMode.NEW);
          dialog.pack();
          dialog.setVisible(true);
          if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
            mainPanel.reloadData();
          }
        }
      }
    } else if (action.equals(actOpen)) {
      // Open takes the selection from the owning panel rather than from this table. Event, time
      // and quantity types open the general dialog read-only and AQL opens the AQL dialog; any
      // other type opens nothing.
      GloSampleDefinitionDO sampleDef = mainPanel.getSelectedSampleDefinitionDO();
      if (sampleDef.getTyp().equals(TYP.EVENT_BASED) || sampleDef.getTyp().equals(TYP.TIME_BASED)
          || sampleDef.getTyp().equals(TYP.QUANTITY_BASED)) {
        CreateEditSampleDefinitionDialog dialog =
            new CreateEditSampleDefinitionDialog(MesContext.instance().getFrame(), sampleDef,
                ViewMode.VIEW);
        dialog.pack();
        dialog.setVisible(true);
      } else if (sampleDef.getTyp().equals(TYP.AQL_BASED)) {
        AQLDialog dialog =
            new AQLDialog(MesContext.instance().getFrame(), sampleDef, ViewMode.VIEW);
        dialog.setVisible(true);
      }
    } else if (action.equals(actEdit)) {
      GloSampleDefinitionDO sampleDef = mainPanel.getSelectedSampleDefinitionDO();
      // Edit uses the AQL dialog only for AQL_BASED and the general dialog for every other type.
      if (sampleDef.getTyp().equals(TYP.AQL_BASED)) {
        AQLDialog dialog =
            new AQLDialog(MesContext.instance().getFrame(), sampleDef, ViewMode.EDIT);
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          // aktualisieren
          mainPanel.reloadData();
        }
      } else {
        CreateEditSampleDefinitionDialog dialog =
            new CreateEditSampleDefinitionDialog(MesContext.instance().getFrame(), sampleDef,
                ViewMode.EDIT);
        dialog.pack();
        dialog.setVisible(true);
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
          // aktualisieren
          mainPanel.reloadData();
        }
        // With the general dialog, both an OK and a Cancel exit reload the data; any other exit
        // does not.
        if (dialog.hasExitValue(GuiButton.CANCEL_ACTION_ID)) {
          // aktualisieren
          mainPanel.reloadData();
        }
      }
    } else if (action.equals(actCreateNewVersion)) {
      // A null selection makes the action do nothing.
      GloSampleDefinitionDO sampleDefinitionDO = getSelectedSampleDefinitionDO();
      if (sampleDefinitionDO != null) {
        GloSampleDefinitionDO newSampleDefinitionDO;
        try {
          GloSampleDefinitionDO sampleDef = getSelectedSampleDefinitionDO();
          newSampleDefinitionDO =
              SampleDefinitionController.getInstance().createNewSampleDefinionVersion(sampleDef,
                  sampleDef.getSampleTxt(), MesContext.instance().getWerkId());
        } catch (Exception ex) {
          // If the controller fails, the error is reported and the table stays unchanged.
          MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
          return;
        }
        // The new version is appended to the model directly, without a full reload; a null result
        // adds nothing.
        if (newSampleDefinitionDO != null) {
          tableModel.addValue(newSampleDefinitionDO);
        }
      }
    } else if (action.equals(actStateReleased)) {
      GloSampleDefinitionDO sampleDefinitionDO = getSelectedSampleDefinitionDO();
      // A locked (INVALID) definition is released directly, even in workflow mode.
      if (sampleDefinitionDO.getState().equals(STATE.INVALID)) {
        updateState(STATE.RELEASED);
        return;
      } else {
        // In workflow mode, any state other than INVALID starts a workflow chooser titled
        // name/version, e.g. "Sample/3". The data reload after the dialog closes, whatever its
        // result.
        if (wfForReleaseEnable) {
          WorkflowChooseWorkflowDialog dialog =
              new WorkflowChooseWorkflowDialog(MesContext.instance().getWerkId(),
                  ReleaseWorkflowTyp.SAMPLEDEFINITION, sampleDefinitionDO,
                  sampleDefinitionDO.getName() + "/" + sampleDefinitionDO.getVersion());
          dialog.setVisible(true);
          mainPanel.reloadData();
          return;
        }
      }
      // Reached only when workflow mode is off and the state is not INVALID.
      updateState(STATE.RELEASED);
    } else if (action.equals(actStateLocked)) {
      // Locking maps to the INVALID state.
      updateState(STATE.INVALID);
    } else if (action.equals(actStateDeleted)) {
      updateState(STATE.DELETED);
    } else if (action.equals(actContinueRelease)) {
      GloSampleDefinitionDO sampleDefinitionDO = getSelectedSampleDefinitionDO();
      // Continuing a release runs the workflow process dialog for the selected definition, then
      // reloads the data.
      WorkflowRunProcessDialog dialog = new WorkflowRunProcessDialog(sampleDefinitionDO);
      dialog.setVisible(true);
      mainPanel.reloadData();
    }

  }

  /**
   * Updates the <code>SampleDefinition</code> to the chosen {@link STATE}.<br/>
   * If the <code>SampleDefinition</code> is of type {@link TYP} AQL_BASED it will check the configuration
   * for errors if the future state is {@link STATE} RELEASED.
   * @param aState the new state
   */
  private void updateState(STATE aState) {
    GloSampleDefinitionDO sampleDefinitionDO = getSelectedSampleDefinitionDO();
    if (sampleDefinitionDO != null) {
      // An AQL definition can be released only after the checks of an AQL dialog in EDIT mode
      // pass. The dialog is built only for its check methods and is never shown.
      if (sampleDefinitionDO.getTyp().equals(TYP.AQL_BASED) && aState.equals(STATE.RELEASED)) {
        AQLDialog dialog =
            new AQLDialog(MesContext.instance().getFrame(), sampleDefinitionDO, ViewMode.EDIT);
        boolean errorInConfig = dialog.checkForErrorsInConfiguration();
        // The configuration check runs before the duration check; each failure shows its own
        // message and returns before the controller is called.
        if (errorInConfig) {
          GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 83001);
          return;
        }
        boolean errorInDuration = dialog.checkDuration();
        if (errorInDuration) {
          GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 84185);
          return;
        }
      }
      // If the controller fails, the error is reported and the reload is skipped, so the table
      // keeps its old state.
      try {
        SampleDefinitionController.getInstance().updateSampleDefinitionState(sampleDefinitionDO,
            aState);
      } catch (Exception ex) {
        MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
        return;
      }
      mainPanel.reloadData();
    }
  }

  /*
   * (non-Javadoc)
   * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  @Override
  public void valueChanged(ListSelectionEvent e) {
    GloSampleDefinitionDO sampleDefinitionDO = getSelectedSampleDefinitionDO();
    if (sampleDefinitionDO != null) {
      menuState.setEnabled(true);
      // The state rules are applied first; in workflow mode the block below may then override
      // parts of them.
      disableEnableParamStateMenuItems(sampleDefinitionDO.getState());
      menuItemOpen.setEnabled(true);
      if (wfForReleaseEnable) {
        // The release item's label follows the path doAction will take. INVALID shows the text
        // with the same number as the plain release action; every other state shows the text of
        // the workflow release action.
        if (sampleDefinitionDO.getState().equals(STATE.INVALID)) {
          menuItemStateReleased.setText(new ResourceString(81833));
        } else {
          menuItemStateReleased.setText(new ResourceString(93592));
        }
        // For INIT, a null or zero process id means no workflow has started, so release is
        // offered. Any other id means a process is running: only continue-release stays enabled,
        // and release, lock, delete, edit and new version are all switched off.
        if (sampleDefinitionDO.getState().equals(STATE.INIT)) {
          if (sampleDefinitionDO.getWfProcessId() == null
              || sampleDefinitionDO.getWfProcessId().longValue() == 0) {
            menuItemContinueRelease.setEnabled(false);
            menuItemStateReleased.setEnabled(true);
          } else {
            menuItemContinueRelease.setEnabled(true);
            menuItemStateReleased.setEnabled(false);
            menuItemStateLocked.setEnabled(false);
            menuItemStateDeleted.setEnabled(false);
            menuItemEdit.setEnabled(false);
            menuItemCreateNewVersion.setEnabled(false);
          }
        } else if (sampleDefinitionDO.getState().equals(STATE.INVALID)) {
          menuItemStateReleased.setEnabled(true);
          menuItemContinueRelease.setEnabled(false);
        } else {
          menuItemContinueRelease.setEnabled(false);
          menuItemStateReleased.setEnabled(false);
        }
      }
    } else {
      // With nothing selected, every item that needs a row is disabled; New keeps its own setting
      // from initMenuItems.
      menuItemEdit.setEnabled(false);
      menuItemOpen.setEnabled(false);
      menuItemCreateNewVersion.setEnabled(false);
      menuState.setEnabled(false);
      menuItemStateReleased.setEnabled(false);
      menuItemContinueRelease.setEnabled(false);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(false);
    }

  }

  /**
   * Method to enable or disable the MenuItems (Edit, CreateNewVersion, StateReleased, StateLocked, StateDeleted)
   * @param state the state of the selected sample definition
   */
  private void disableEnableParamStateMenuItems(STATE state) {
    // Each known state enables only its valid next steps. For example, RELEASED allows new
    // version, lock and delete, but not edit or release. Any state not covered here leaves the
    // five items as they were; Open is set by the caller.
    if (state.equals(STATE.INIT)) {
      menuItemEdit.setEnabled(true);
      menuItemCreateNewVersion.setEnabled(false);
      menuItemStateReleased.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(true);
    } else if (state.equals(STATE.RELEASED)) {
      menuItemEdit.setEnabled(false);
      menuItemCreateNewVersion.setEnabled(true);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(true);
      menuItemStateDeleted.setEnabled(true);
    } else if (state.equals(STATE.INVALID)) {
      menuItemEdit.setEnabled(false);
      menuItemCreateNewVersion.setEnabled(false);
      menuItemStateReleased.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(true);
    } else if (state.equals(STATE.DELETED)) {
      menuItemEdit.setEnabled(false);
      menuItemCreateNewVersion.setEnabled(false);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(false);
    }
  }
}
