/*
 * Lists the workflow user groups of the session's werk in a table and opens
 * WorkflowUserGroupDialog to create, edit, view or copy them. The constructor builds the table and
 * loads it through WorkflowService; every dialog path reloads the table afterwards. A
 * double-click, the toolbar Edit action and the popup actions all reach the dialog, and the mode
 * (NEW, EDIT or VIEW) is chosen from the user's permissions and the current selection. The popup
 * actions and the toolbar New and Edit buttons are switched on and off separately, by
 * updatePopupMenu and by valueChanged.
 */
package com.peldato.mes.admin.workflow.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.admin.workflow.presentation.WorkflowUserGroupTableModel;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfUserGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.workflow.view.WorkflowUserGroupDialog;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.persistence.DataObjectUtility;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WorkflowUserGroupPanel extends JPanel implements PopupMenuEnabled, GuiActionListener, Resources.AdmRes, Resources.Basic, CoreElementProducer, ListSelectionListener
{
  private static final long          serialVersionUID            = 1830095303617607700L;
  private ResourcePool               resPool                     = ResourcePool.getInstance();
  /**
   * Action ids and actions for the popup menu; each GuiAction has this panel as its listener, so a
   * chosen item comes back into doAction, which tells them apart by id.
   */
  private GuiActionId                editActionID;
  private GuiActionId                newActionID;
  private GuiActionId                copyActionID;
  private GuiAction                  editAction;
  private GuiAction                  newAction;
  private GuiAction                  copyAction;
  private MesTable                    userGroupsTable;
  private WorkflowUserGroupTableModel userGroupsTableModel;
  
  /**
   * init must run before onToolbarReload because the reload fills the model created in init; a
   * failure goes to the handler as a client error instead of escaping the constructor.
   */
  public WorkflowUserGroupPanel()
  {
    try
    {
      init();
      onToolbarReload();
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  private void init()
  {
    this.editActionID = new GuiActionId(57274);
    this.newActionID = new GuiActionId(58009);
    this.copyActionID = new GuiActionId(57806);
    this.editAction = new GuiAction(this.editActionID, this);
    this.newAction = new GuiAction(this.newActionID, this);
    this.copyAction = new GuiAction(this.copyActionID, this);

    setLayout(new GridBagLayout());
    setMinimumSize(new Dimension(200,100));
    setPreferredSize(new Dimension(200,100));
    this.userGroupsTableModel = new WorkflowUserGroupTableModel();
    this.userGroupsTable = new MesTable(this.userGroupsTableModel);
    this.userGroupsTable.getWrappedComponent().addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
          // Only an unconsumed double-click opens the dialog; consuming it marks the event as
          // handled for any later listener of the same event.
          if (e.getClickCount() == 2 && !e.isConsumed())
        {
          showUserGroupDialog();
          e.consume();
        }
      }
    });
    // Selection changes call valueChanged, which keeps the toolbar's New and Edit state in step
    // with the selection.
    this.userGroupsTable.getSelectionModel().addListSelectionListener(this);
    // Registers this panel as the table's context-menu handler, whose items come from
    // createPopupMenu and whose enabled state comes from updatePopupMenu.
    this.userGroupsTable.setPopupMenuHandler(this);
    // Weights of 1.0 with BOTH fill let the table take all the panel's space, inside a 5-pixel
    // margin.
    add(this.userGroupsTable, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint()
  {
    // Print reuses the HTML export path of the Applications toolbar action.
    exportToHtml("");
  }

  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(String extApp)
  {
    // An empty text vector is passed, so the export has no extra text lines besides the table and
    // title.
    Vector<String> text = new Vector<String>();
    String title = this.resPool.getString(69664);
    this.userGroupsTable.exportToHtml(extApp, text, title);
  }

  @Override
  public CoreElement produceElement()
  {
    // Uses the same resource title as exportToHtml, so both outputs carry the same heading.
    String title = this.resPool.getString(69664);
    return this.userGroupsTable.produceTitledTable(null, title);
  }
  
  @MesToolBarListener(MesToolBarAction.New)
  public void makeNewGrp()
  {
    WorkflowUserGroupDialog dialog = new WorkflowUserGroupDialog(WorkflowUserGroupDialog.Mode.NEW, null);
    dialog.setVisible(true);
    onToolbarReload();
  }
  
  @MesToolBarListener(MesToolBarAction.Edit)
  private void showUserGroupDialog()
  {
    // Edit permission wins over view permission: a user holding both gets EDIT mode, a user with
    // only the view permission gets VIEW mode. With no selected row, or neither permission,
    // nothing opens.
    BdeWfUserGrpDO userGroupDO = (BdeWfUserGrpDO)this.userGroupsTable.getSelectedValue();
    
    boolean validValueSelected = userGroupDO != null;
    
    if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP) && validValueSelected)
    {
      WorkflowUserGroupDialog dialog = new WorkflowUserGroupDialog(WorkflowUserGroupDialog.Mode.EDIT, userGroupDO);
      dialog.setVisible(true);
      onToolbarReload();
    }
    else if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_GRP_USER) && validValueSelected)
    {
      WorkflowUserGroupDialog dialog = new WorkflowUserGroupDialog(WorkflowUserGroupDialog.Mode.VIEW, userGroupDO);
      dialog.setVisible(true);
      onToolbarReload();
    }
  }
  
  @MesToolBarListener(MesToolBarAction.Load)
  public void onToolbarReload()
  {
    try
    {
      // The list comes from WorkflowService for the session context and werk id, and replaces the
      // whole table content.
      List<BdeWfUserGrpDO> userGroups = ServiceLocator.getService(WorkflowService.class).getWorkflowUserGroups(MesContext.instance().getSessionContext(), "*", MesContext.instance().getWerkId());
      this.userGroupsTableModel.setValues(userGroups);
      // valueChanged never reads its event, so it can be called with null to recompute the toolbar
      // state for the new content.
      valueChanged(null);
    }
    catch (Throwable th)
    {
      // On failure the error goes to the handler as a server error and the table keeps its
      // previous rows.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  @Override
  public GuiPopupMenu getPopupMenu()
  {
    // Returns null; the menu items are supplied through createPopupMenu instead.
    return null;
  }

  @Override
  public void createPopupMenu(GuiPopupMenu popupMenu)
  {
    popupMenu.add(this.editAction);
    popupMenu.add(this.newAction);
    popupMenu.add(this.copyAction);
  }

  @Override
  public void updatePopupMenu(GuiPopupMenu popupMenu)
  {
    boolean hasEditingPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP);
    // getSelectedRowSorted yields -1 when no row is selected. Example: with edit permission and
    // one row selected, edit and copy are enabled; with two rows both are disabled; new needs only
    // the permission.
    boolean rowSelected = this.userGroupsTable.getSelectedRowSorted() > -1;
    boolean multipleRowsSelected = this.userGroupsTable.getSelectedRowsSorted().length > 1;
    this.editAction.setEnabled(rowSelected && hasEditingPermission && !multipleRowsSelected);
    this.copyAction.setEnabled(rowSelected && hasEditingPermission && !multipleRowsSelected);
    this.newAction.setEnabled(hasEditingPermission);
  }

  @Override
  public void doAction(GuiAction action)
  {
    // The selection is read again here; edit and copy need a selected group, new does not.
    // Permissions are not checked here, only through the enabled state set in updatePopupMenu.
    BdeWfUserGrpDO userGroupDO = (BdeWfUserGrpDO)this.userGroupsTable.getSelectedValue();
    
    boolean validValueSelected = userGroupDO != null;

    if (action.hasActionId(this.editActionID) && validValueSelected)
    {
      WorkflowUserGroupDialog dialog = new WorkflowUserGroupDialog(WorkflowUserGroupDialog.Mode.EDIT, userGroupDO);
      dialog.setVisible(true);
      onToolbarReload();
    }
    else if (action.hasActionId(this.newActionID))
    {
      WorkflowUserGroupDialog dialog = new WorkflowUserGroupDialog(WorkflowUserGroupDialog.Mode.NEW, null);
      dialog.setVisible(true);
      onToolbarReload();
    }
    else if (action.hasActionId(this.copyActionID) && validValueSelected)
    {
      BdeWfUserGrpDO userGroupCopy = new DataObjectUtility().createNewCopy(userGroupDO);
      // The copy gets its own LinkedList, so adding or removing items on the copy leaves the
      // original's list unchanged; the item objects themselves are shared.
      userGroupCopy.setUserGrpItems(new LinkedList<>(userGroupDO.getUserGrpItems()));
      WorkflowUserGroupDialog dialog = new WorkflowUserGroupDialog(WorkflowUserGroupDialog.Mode.EDIT, userGroupCopy);
      dialog.setVisible(true);
      onToolbarReload();
    }
  }
  
  @Override
  public void valueChanged(ListSelectionEvent e)
  {
    // New depends on the edit permission alone, Edit also on exactly one selected row. Example:
    // with zero or two rows selected, Edit is disabled even with the permission.
    boolean hasEditingPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP);
    int selectedRowsAmount = this.userGroupsTable.getSelectedRowsSorted().length;
    
    MesSuite.instance().getToolBar().setActionsEnabled(hasEditingPermission, MesToolBarAction.New);
    MesSuite.instance().getToolBar().setActionsEnabled(hasEditingPermission && selectedRowsAmount == 1, MesToolBarAction.Edit);
  }
}
