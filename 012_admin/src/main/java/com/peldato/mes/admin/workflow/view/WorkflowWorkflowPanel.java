/*
 * Lists the workflows of the session's werk and offers viewing, editing, creating, printing,
 * releasing and deleting them through WorkflowWorkflowDialog and WorkflowService. Popup actions go
 * through doAction to one private method per action, and toolbar actions reach the same methods
 * through their annotations. updatePopupMenu sets the popup state, valueChanged sets the toolbar
 * state, and both share isCurrentSelectionDeletable. A double-click reuses the popup state to
 * choose between edit and view. Operations that change data reload the table afterwards.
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
import com.peldato.mes.admin.workflow.presentation.WorkflowWorkflowTableModel;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.workflow.view.WorkflowWorkflowDialog;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WorkflowWorkflowPanel extends JPanel implements PopupMenuEnabled, GuiActionListener, Resources.AdmRes, Resources.Basic, CoreElementProducer, ListSelectionListener
{
  private static final long            serialVersionUID        = -2706126667312690524L;
  private ResourcePool                 resPool                 = ResourcePool.getInstance();
  /**
   * One id and one action per popup item; doAction compares the chosen action's id against these
   * to pick the handler.
   */
  private GuiActionId                  viewActionID;
  private GuiActionId                  editActionID;
  private GuiActionId                  newActionID;
  private GuiActionId                  printActionID;
  private GuiActionId                  releaseActionID;
  private GuiActionId                  deleteActionID;
  private GuiAction                    viewAction;
  private GuiAction                    editAction;
  private GuiAction                    newAction;
  private GuiAction                    printAction;
  private GuiAction                    releaseAction;
  private GuiAction                    deleteAction;
  private MesTable                      workflowsTable;
  private WorkflowWorkflowTableModel    workflowsTableModel;
  
  /**
   * init must run before onToolbarReload because the reload fills the model created in init; a
   * failure goes to the handler as a client error.
   */
  public WorkflowWorkflowPanel()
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
    this.viewActionID = new GuiActionId(56509);
    this.editActionID = new GuiActionId(57274);
    this.newActionID = new GuiActionId(58009);
    this.printActionID = new GuiActionId(56743);
    this.releaseActionID = new GuiActionId(69663);
    this.deleteActionID = new GuiActionId(56461);
    this.viewAction = new GuiAction(this.viewActionID, this);
    this.editAction = new GuiAction(this.editActionID, this);
    this.newAction = new GuiAction(this.newActionID, this);
    this.printAction = new GuiAction(this.printActionID, this);
    this.releaseAction = new GuiAction(this.releaseActionID, this);
    this.deleteAction = new GuiAction(this.deleteActionID, this);
    
    setLayout(new GridBagLayout());
    setMinimumSize(new Dimension(200,100));
    setPreferredSize(new Dimension(200,100));
    this.workflowsTableModel = new WorkflowWorkflowTableModel();
    this.workflowsTable = new MesTable(this.workflowsTableModel);
    this.workflowsTable.getWrappedComponent().addMouseListener(new MouseAdapter()
    {
      @Override
      public void mouseClicked(MouseEvent e)
      {
        // Double-click prefers edit and falls back to view. The enabled state is first recomputed
        // by updatePopupMenu for the current selection and permissions.
        if (e.getClickCount() == 2 && !e.isConsumed())
        {
          // Passing null works because updatePopupMenu never reads its argument and only sets the
          // actions' enabled flags.
          WorkflowWorkflowPanel.this.updatePopupMenu(null);
          if (WorkflowWorkflowPanel.this.editAction.isEnabled())
          {
            editSelectedWorkflow();
            e.consume();
          }
          else if (WorkflowWorkflowPanel.this.viewAction.isEnabled())
          {
            viewSelectedWorkflow();
            e.consume();
          }
          
        }
      }
    });
    this.workflowsTable.setPopupMenuHandler(this);
    // Selection changes call valueChanged, which updates the toolbar's New, Delete and Edit state.
    this.workflowsTable.getSelectionModel().addListSelectionListener(this);
    add(this.workflowsTable, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint()
  {
    exportToHtml("");
  }

  @MesToolBarListener(MesToolBarAction.Load)
  public void onToolbarReload()
  {
    try
    {
      // Workflows are fetched for the session context and werk id and replace the whole table
      // content; valueChanged(null) then recomputes the toolbar state.
      List<BdeWfRefDO> workflows = ServiceLocator.getService(WorkflowService.class).getWorkflows(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
      this.workflowsTableModel.setValues(workflows);
      valueChanged(null);
    }
    catch (Throwable th)
    {
      // On failure the table keeps its previous rows.
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(String extApp)
  {
    Vector<String> text = new Vector<>();
    // Same resource title as produceElement, so printed and exported outputs share one heading.
    String title = this.resPool.getString(69662);
    this.workflowsTable.exportToHtml(extApp, text, title);
  }
  
  @Override
  public CoreElement produceElement()
  {
    String title = this.resPool.getString(69662);
    return this.workflowsTable.produceTitledTable(null, title);
  }
  
  @MesToolBarListener(MesToolBarAction.New)
  public void makeNewWorkflow()
  {
    // The table is reloaded after the dialog's setVisible call returns.
    WorkflowWorkflowDialog dialog = new WorkflowWorkflowDialog(WorkflowWorkflowDialog.Mode.NEW, null);
    dialog.setVisible(true);
    onToolbarReload();
  }
  
  @MesToolBarListener(MesToolBarAction.Delete)
  public void deleteSelectedWorkflows()
  {
    // Without the edit permission the method returns before reloading. Only workflows still in
    // INIT state are deleted, and others in the selection are skipped. Example: for a selection
    // [INIT A, released B, INIT C], A and C are deleted; if A's delete throws, the loop stops, so
    // C is not attempted, but the table is still reloaded.
    if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_WFL))
    {
      for (Object currentWorkflow : this.workflowsTable.getSelectedValues())
      {
        if (((BdeWfRefDO) currentWorkflow).getReleased() == BdeWfRefDO.RELEASED.INIT)
        {
          try
          {
            ServiceLocator.getService(WorkflowService.class).deleteWorkflow(MesContext.instance().getSessionContext(),(BdeWfRefDO)currentWorkflow);
          }
          catch (Throwable th)
          {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            break;
          }
        }
      }
    }
    else
      return;
    onToolbarReload();
  }
  
  
  @Override
  public void doAction(GuiAction action)
  {
    // Dispatches by action id and checks neither permission nor selection itself; those depend on
    // the enabled state set in updatePopupMenu.
    if (action.hasActionId(this.viewActionID))
    {
      viewSelectedWorkflow();
    }
    else if (action.hasActionId(this.editActionID))
    {
      editSelectedWorkflow();
    }
    else if (action.hasActionId(this.newActionID))
    {
      makeNewWorkflow();
    }
    else if (action.hasActionId(this.printActionID))
    {
      printSelectedWorkflow();
    }
    else if (action.hasActionId(this.releaseActionID))
    {
      releaseSelectedWorkflow();
    }
    else if (action.hasActionId(this.deleteActionID))
    {
      deleteSelectedWorkflows();
    }
  }
  
  private void releaseSelectedWorkflow()
  {
    try
    {
      // Releases the single selected workflow by id for the current person id; the reload runs
      // only if the service call returns normally.
      ServiceLocator.getService(WorkflowService.class).relaseWorkflow(MesContext.instance().getSessionContext(), ((BdeWfRefDO)this.workflowsTable.getSelectedValue()).getId(), MesContext.instance().getPersId());
      onToolbarReload();
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }

  private void printSelectedWorkflow()
  {
    // Builds a VIEW-mode dialog without showing it and only uses it to produce the HTML export.
    WorkflowWorkflowDialog dialog = new WorkflowWorkflowDialog(WorkflowWorkflowDialog.Mode.VIEW, (BdeWfRefDO)this.workflowsTable.getSelectedValue());
    dialog.exportToHtml();
  }

  @MesToolBarListener(MesToolBarAction.Edit)
  private void editSelectedWorkflow()
  {
    // Reached from the popup, the toolbar Edit action and a double-click; the table is reloaded
    // after the dialog's setVisible call returns.
    WorkflowWorkflowDialog dialog = new WorkflowWorkflowDialog(WorkflowWorkflowDialog.Mode.EDIT, (BdeWfRefDO)this.workflowsTable.getSelectedValue());
    dialog.setVisible(true);
    onToolbarReload();
  }

  private void viewSelectedWorkflow()
  {
    // Unlike editing, viewing is not followed by a reload.
    WorkflowWorkflowDialog dialog = new WorkflowWorkflowDialog(WorkflowWorkflowDialog.Mode.VIEW, (BdeWfRefDO)this.workflowsTable.getSelectedValue());
    dialog.setVisible(true);
  }
  
  @Override
  public GuiPopupMenu getPopupMenu()
  {
    return null;
  }
  
  @Override
  public void createPopupMenu(GuiPopupMenu popupMenu)
  {
    popupMenu.add(this.viewAction);
    popupMenu.add(this.editAction);
    popupMenu.add(this.newAction);
    popupMenu.add(this.printAction);
    popupMenu.add(this.releaseAction);
    popupMenu.add(this.deleteAction);
  }
  
  @Override
  public void updatePopupMenu(GuiPopupMenu popupMenu)
  {
    boolean hasEditingPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_WFL);
    // The edit permission implies view rights. Example: a view-only user with one row selected
    // gets View and Print enabled, while Edit, New and Release are disabled and Delete is disabled
    // through isCurrentSelectionDeletable.
    boolean hasViewPermission = hasEditingPermission || MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_GRP_USER);
    int selectedRowsAmount = this.workflowsTable.getSelectedRowsSorted().length;
    
    this.viewAction.setEnabled(hasViewPermission && selectedRowsAmount == 1);
    this.editAction.setEnabled(hasEditingPermission && selectedRowsAmount == 1);
    this.newAction.setEnabled(hasEditingPermission);
    this.printAction.setEnabled(hasViewPermission && selectedRowsAmount == 1);
    // Because && stops at the first false term, the selected value is cast and read only when
    // exactly one row is selected, so an empty selection does not reach getReleased.
    this.releaseAction.setEnabled(hasEditingPermission && selectedRowsAmount == 1 && ((BdeWfRefDO) this.workflowsTable.getSelectedValue()).getReleased() == BdeWfRefDO.RELEASED.INIT);
    this.deleteAction.setEnabled(isCurrentSelectionDeletable());
  }
  
  @Override
  public void valueChanged(ListSelectionEvent e)
  {
    boolean hasEditingPermission = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_WFL);
    int selectedRowsAmount = this.workflowsTable.getSelectedRowsSorted().length;
    
    MesSuite.instance().getToolBar().setActionsEnabled(hasEditingPermission, MesToolBarAction.New);
    // Delete uses the same test as the popup's delete action, so toolbar and menu agree.
    MesSuite.instance().getToolBar().setActionsEnabled(isCurrentSelectionDeletable(), MesToolBarAction.Delete);
    MesSuite.instance().getToolBar().setActionsEnabled(hasEditingPermission && selectedRowsAmount == 1, MesToolBarAction.Edit);
  }
  
  private boolean isCurrentSelectionDeletable()
  {
    // True only with the edit permission and at least one selected workflow in INIT state.
    // Example: three rows selected with one in INIT gives true, although deleting will then skip
    // the other two.
    if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_WFL))
      return false;
    else if (this.workflowsTable.getSelectedRowsSorted().length == 0)
      return false;
    else
    {
      for (Object currentWorkflow : this.workflowsTable.getSelectedValues())
      {
        if (((BdeWfRefDO) currentWorkflow).getReleased() == BdeWfRefDO.RELEASED.INIT)
          return true;
      }
      return false;
    }
  }

}
