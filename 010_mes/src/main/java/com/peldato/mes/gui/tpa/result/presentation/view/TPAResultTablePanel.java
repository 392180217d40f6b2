/*
 * Shows TPA results (GloTpaResultDO) in a single-selection table inside the owning TPAResultPanel,
 * with header and row popup menus for creating, viewing, editing and changing a result's state.
 * While it is being built, it reads a plant setting that decides whether releasing goes through a
 * workflow. That flag picks which menu items exist and how the release item is labelled. Each
 * selection change enables or disables the state items to match the selected result's state. Menu
 * clicks are routed by action command to dialogs or TPAController, after which the owning panel
 * reloads its data.
 */
package com.peldato.mes.gui.tpa.result.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.workflow.WorkflowChooseWorkflowDialog;
import com.peldato.mes.gui.basic.workflow.WorkflowRunProcessDialog;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.TPAResultTableModel;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.ResourceString;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens both to its own table's selection and to every menu item it creates.
 */
public class TPAResultTablePanel extends GuiGridBagPanel implements ListSelectionListener, ActionListener
{
  private static final long serialVersionUID = -5417356554698817832L;

  /*** private panel components ***/
  private MesTable table;
  private TPAResultTableModel tPAResultTableModel;
  /**
   * Owning panel, passed to the create/edit dialogs and told to reload after any state change.
   */
  private final TPAResultPanel main;

  // menu items
  private GuiMenuItem menuItemOpen;
  private GuiMenuItem menuItemEdit;
  private GuiMenuItem menuItemNew;
  private GuiMenuItem menuItemNewHeader;
  private GuiMenu menuState;
  private GuiMenuItem menuItemStateReleased;
  private GuiMenuItem menuItemStateLocked;
  private GuiMenuItem menuItemStateDeleted;
  private GuiMenuItem menuItemContinueRelease;
  /**
   * True only when the plant setting equals "TRUE", ignoring case; stays false if the lookup
   * throws.
   */
  private boolean wfForReleaseEnable;

  public TPAResultTablePanel(TPAResultPanel aMain)
  {
    super(1);
    this.main = aMain;
    // init must run first, because initMenuItems attaches items to the table's popups and reads
    // the workflow flag.
    init();
    initMenuItems();
    add(table, weight(1.0, 1.0));
  }

  private void init()
  {
    try
    {
      // Release Workflow
      final MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
      // The setting is read for the current session and the werk id held by MesContext.
      final PlantConfigItem configItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
          PlantConfigCodeEnum.RELEASE_WORKFLOW_FOR_TPA_RESULT.getCode(), MesContext.instance().getWerkId());
      String bool = configItem.getCodeValue();
      // Any value other than "true" in some letter case, such as "yes" or "1", leaves the workflow
      // path off.
      this.wfForReleaseEnable = bool.equalsIgnoreCase("TRUE");
    }
    catch (Throwable th)
    {
      // Failures are reported as server errors but construction goes on, so the table is still
      // built with the flag left false.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }

    tPAResultTableModel = new TPAResultTableModel(MesContext.instance().getFrame());
    table = new MesTable(tPAResultTableModel)
    {
      private static final long serialVersionUID = 1L;

      // Runs before the row popup is shown, so the items reflect whether a row is selected at that
      // moment.
      @Override
      public void updatePopupMenu(GuiPopupMenu popupMenu)
      {
        // With no selection, every row action except "new" is disabled; with a selection, only
        // Open is re-enabled here, and the rest keep the state set by the last valueChanged call.
        if (TPAResultTablePanel.this.getSelectedResult() == null)
        {
          menuItemOpen.setEnabled(false);
          menuItemEdit.setEnabled(false);
          menuItemStateReleased.setEnabled(false);
          menuItemStateLocked.setEnabled(false);
          menuItemStateDeleted.setEnabled(false);
          menuItemContinueRelease.setEnabled(false);
        }
        else
        {
          menuItemOpen.setEnabled(true);
        }
        super.updatePopupMenu(popupMenu);
      }
    };
    table.getSelectionModel().addListSelectionListener(this);
    // Single selection keeps getSelectedResult and every state action tied to exactly one row.
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  private void initMenuItems()
  {
    // The null checks create each item once, but the popup additions below run on every call.
    if (menuItemOpen == null)
    {
      menuItemOpen = new GuiMenuItem(73507);
      menuItemOpen.addActionListener(this);
      menuItemOpen.setActionCommand("open");
    }

    if (menuItemEdit == null)
    {
      menuItemEdit = new GuiMenuItem(56333);
      menuItemEdit.addActionListener(this);
      menuItemEdit.setActionCommand("edit");
    }

    if (menuItemNew == null)
    {
      menuItemNew = new GuiMenuItem(72754);
      menuItemNew.addActionListener(this);
      menuItemNew.setActionCommand("new");
    }
    if (menuItemNewHeader == null)
    {
      menuItemNewHeader = new GuiMenuItem(72754);
      menuItemNewHeader.addActionListener(this);
      menuItemNewHeader.setActionCommand("newHeader");
    }

    if (menuState == null)
    {
      menuState = new GuiMenu(56808);
      // The release label depends on the flag; disableEnableResultStateMenuItems swaps it again
      // for locked results.
      if (wfForReleaseEnable)
      {
        menuItemStateReleased = new GuiMenuItem(93592);
      }
      else
      {
        menuItemStateReleased = new GuiMenuItem(81833);
      }
      menuItemStateReleased.addActionListener(this);
      menuItemStateReleased.setActionCommand("setReleased");
      menuItemStateLocked = new GuiMenuItem(81834);
      menuItemStateLocked.addActionListener(this);
      menuItemStateLocked.setActionCommand("setLocked");
      menuItemStateDeleted = new GuiMenuItem(77193);
      menuItemStateDeleted.addActionListener(this);
      menuItemStateDeleted.setActionCommand("setDeleted");
      menuState.add(menuItemStateReleased);
      menuState.add(menuItemStateLocked);
      menuState.add(menuItemStateDeleted);
    }

    if (menuItemContinueRelease == null)
    {
      menuItemContinueRelease = new GuiMenuItem(69665);
      menuItemContinueRelease.addActionListener(this);
      menuItemContinueRelease.setActionCommand("continueRelease");
    }

    // Popup Menu bestücken
    GuiPopupMenu popHeader = table.getHeaderPopupMenu();
    popHeader.addSeparator();
    popHeader.add(menuItemNewHeader);

    GuiPopupMenu popTable = table.getPopupMenu();
    popTable.addSeparator();
    popTable.add(menuItemNew);
    popTable.add(menuItemEdit);
    popTable.add(menuItemOpen);
    popTable.addSeparator();
    popTable.add(menuState);

    // The continue-release item is added only in workflow mode, although it is always created and
    // disabled by updatePopupMenu.
    if (wfForReleaseEnable)
    {
      popTable.add(menuItemContinueRelease);
    }

  }

  public TPAResultTableModel getTPAResultTableModel()
  {
    return tPAResultTableModel;
  }

  public MesTable getTPAResultTable()
  {
    return table;
  }

  public GloTpaResultDO getSelectedResult()
  {
    // The sorted row index only guards against "no selection"; the object itself comes from
    // getSelectedValue.
    int selRow = table.getSelectedRowSorted();
    if (selRow > -1)
    {
      GloTpaResultDO o = (GloTpaResultDO) table.getSelectedValue();
      if (o != null)
      {
        return o;
      }
    }
    return null;
  }

  /**
   * Compares the command with each known string in turn; the strings are distinct, so at most one
   * branch acts.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    // button anlegen
    if (e.getActionCommand().equals("new") || e.getActionCommand().equals("newHeader"))
    {
      // Creating needs the test-plan catalog edit permission; without it a warning dialog is shown
      // instead.
      if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG))
      {
        CreateEditResultDialog dialog = new CreateEditResultDialog(MesContext.instance().getFrame(), main, ViewMode.NEW);
        dialog.pack();
        dialog.setVisible(true);
        // Data is reloaded only when the dialog closes with OK, so a cancelled creation causes no
        // refresh.
        if (dialog.hasExitValue(GuiButton.OK_ACTION_ID))
        {
          main.reloadData();
          // reload query
          MesModelFactory.getRefreshedModel(113);
        }
      }
      else
      {
        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
            new ResourceString(82522));
      }
    }
    // Button Open
    if (e.getActionCommand().equals("open"))
    {
      // Viewing needs no permission; the dialog opens in VIEW mode.
      CreateEditResultDialog dialog = new CreateEditResultDialog(MesContext.instance().getFrame(), main, ViewMode.VIEW);
      dialog.pack();
      dialog.setVisible(true);
    }
    // button bearbeiten
    if (e.getActionCommand().equals("edit"))
    {
      if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG))
      {
        // Unlike creation, the shared model is refreshed after the dialog closes whatever its exit
        // value.
        CreateEditResultDialog dialog = new CreateEditResultDialog(MesContext.instance().getFrame(), main, ViewMode.EDIT);
        dialog.pack();
        dialog.setVisible(true);
        // reload query
        MesModelFactory.getRefreshedModel(113);
      }
      else
      {
        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
            new ResourceString(82524));
      }
    }
    // continueRelease
    if (e.getActionCommand().equals("continueRelease"))
    {
      // Hands the selected result to the workflow run dialog, then reloads so any state change
      // made there shows.
      GloTpaResultDO p = getSelectedResult();
      WorkflowRunProcessDialog dialog = new WorkflowRunProcessDialog(p);
      dialog.setVisible(true);

      main.reloadData();
    }
    // setReleased
    if (e.getActionCommand().equals("setReleased"))
    {
      if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG))
      {
        GloTpaResultDO p = getSelectedResult();
        // Locked: release without workflow
        if (p.getState().equals(GloRcCatalogDO.STATE.INVALID))
        {
          updateState(GloRcCatalogDO.STATE.RELEASED);
          return;
        }
        else if (wfForReleaseEnable)
        {
          // In workflow mode the state is not changed here: the chosen ATTRIBUTIVE_TESTSTEP_RESULT
          // workflow handles it, and the panel only reloads.
          WorkflowChooseWorkflowDialog dialog = new WorkflowChooseWorkflowDialog(MesContext.instance().getWerkId(),
              ReleaseWorkflowTyp.ATTRIBUTIVE_TESTSTEP_RESULT, p, p.getName());
          dialog.setVisible(true);

          main.reloadData();
          return;
        }
        // Reached only when workflow mode is off, so release is a direct state update.
        updateState(GloRcCatalogDO.STATE.RELEASED);
      }
      else
      {
        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
            new ResourceString(82524));
      }
    }
    // setLocked
    if (e.getActionCommand().equals("setLocked"))
    {
      if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG))
      {
        // Locking is stored as the INVALID state, the same state that setReleased treats as
        // locked.
        updateState(GloRcCatalogDO.STATE.INVALID);
      }
      else
      {
        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
            new ResourceString(82524));
      }
    }
    // setDeleted
    if (e.getActionCommand().equals("setDeleted"))
    {
      if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG))
      {
        updateState(GloRcCatalogDO.STATE.DELETED);
      }
      else
      {
        MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
            new ResourceString(82524));
      }
    }
  }

  /**
   * updates the state of the selected Tpa result
   *
   * @param aState
   *          new state
   */
  private void updateState(final GloRcCatalogDO.STATE aState)
  {
    // Does nothing without a selection; otherwise the controller applies the state and the owning
    // panel reloads.
    GloTpaResultDO p = getSelectedResult();
    if (p != null)
    {
      TPAController.getInstance().updateTpaResultState(p, aState);

      main.reloadData();
    }
  }

  @Override
  public void valueChanged(ListSelectionEvent e)
  {
    // A cleared selection is ignored here; updatePopupMenu disables the items in that case.
    GloTpaResultDO o = getSelectedResult();
    if (o != null)
    {
      disableEnableResultStateMenuItems(o);
    }
  }

  /**
   * enable/disable {@link TPAResultTablePanel#menuState} items depending on the selected Tpa result state
   *
   * @param aSelectedTpaResult
   *          the selected Tpa result
   */
  private void disableEnableResultStateMenuItems(final GloTpaResultDO aSelectedTpaResult)
  {
    // State rules: INIT allows edit, release and delete; RELEASED allows lock and delete; INVALID
    // allows release and delete; DELETED allows nothing. Open is never changed here, and any other
    // state leaves the items as they were.
    GloRcCatalogDO.STATE state = aSelectedTpaResult.getState();
    if (state.equals(GloRcCatalogDO.STATE.INIT))
    {
      menuItemEdit.setEnabled(true);
      menuItemStateReleased.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(true);
    }
    else if (state.equals(GloRcCatalogDO.STATE.RELEASED))
    {
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(true);
      menuItemStateDeleted.setEnabled(true);
    }
    else if (state.equals(GloRcCatalogDO.STATE.INVALID))
    {
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(true);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(true);
    }
    else if (state.equals(GloRcCatalogDO.STATE.DELETED))
    {
      menuItemEdit.setEnabled(false);
      menuItemStateReleased.setEnabled(false);
      menuItemStateLocked.setEnabled(false);
      menuItemStateDeleted.setEnabled(false);
    }

    // Release Workflow
    if (this.wfForReleaseEnable)
    {
      // Locked results are released without a workflow, so they get the same label used when the
      // flag is off; every other state gets the workflow label.
      if (state.equals(GloRcCatalogDO.STATE.INVALID))
      {
        menuItemStateReleased.setText(new ResourceString(81833));
      }
      else
      {
        menuItemStateReleased.setText(new ResourceString(93592));
      }
      if (state.equals(GloRcCatalogDO.STATE.INIT))
      {
        // A non-zero workflow process id means a release run already exists. Only "continue
        // release" is offered, and edit and all state items are disabled. For example, an id of 0
        // or null takes the else branch.
        if (aSelectedTpaResult.getWfProcessId() != null && aSelectedTpaResult.getWfProcessId().longValue() != 0L)
        {
          menuItemContinueRelease.setEnabled(true);
          // Wenn Workflow vorhanden, dann soll Freigeben rausgenommen werden
          menuItemEdit.setEnabled(false);
          menuItemStateReleased.setEnabled(false);
          menuItemStateLocked.setEnabled(false);
          menuItemStateDeleted.setEnabled(false);
        }
        else
        {
          menuItemContinueRelease.setEnabled(false);
          menuItemStateReleased.setEnabled(true);
        }
      }
      else if (state.equals(GloRcCatalogDO.STATE.INVALID))
      {
        menuItemStateReleased.setEnabled(true);
        menuItemContinueRelease.setEnabled(false);
      }
      else
      {
        menuItemContinueRelease.setEnabled(false);
        menuItemStateReleased.setEnabled(false);
      }
    }
  }
}
