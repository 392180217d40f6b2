/*
 * Shows the current site's workflow references in a table and lets the user view, edit, create,
 * print, release or delete them by double click, popup menu or toolbar. reload() fetches the list
 * from WorkflowService for MesContext's site id and replaces the table data. Each action that
 * changes data calls reload() afterwards, so the table follows the server state. Every row action
 * finds its row through getSelectedRowData(). Edit, release and delete need the workflow edit
 * permission and a row that is unlocked or locked by the current person.
 */
package com.peldato.mes.admin.workflow.presentation.gui;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.mes.admin.workflow.presentation.PnWorkflowRefTableModel;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPos;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.basic.workflow.WFWorkflowDialog;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;
import com.peldato.util.date.Datum;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JPopupMenu;

public class PnWorkflow extends StandardPanel implements ActionListener, MouseListener, EasyWorksDefaultPopupHandler, Resources.WorkFlow, Resources.AdmRes, CoreElementProducer {

  /**
   * The popup menu and its items are created on the first getPopupMenu call and reused after that;
   * their enabled state is recomputed on every call.
   */
  JPopupMenu poup;
  EWMenuItem mnVIEW;
  EWMenuItem mnEDIT;
  EWMenuItem mnNEW;
  EWMenuItem mnPRINT;
  EWMenuItem mnReleasen;
  EWMenuItem mnDELETE;
  
  public PnWorkflow() {
    super();

    // A failure in init or reload is reported as a client error, and the panel is still
    // constructed, possibly with an empty table.
    try {
      init();
      reload();
    }
    catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }

  public void init() {
    // The model is created with null; its rows are set by reload(), which the constructor calls
    // right after init().
    createSumTable(new PnWorkflowRefTableModel(null));
    // The panel listens to the table's clicks for double-click handling and supplies the table's
    // popup menu through getPopupMenu.
    getTable().addMouseListener(this);
    getTable().setPopupHandler(this);
  }
  
  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint() {
    exportToHtml("");
  }

  
  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(String extApp) {
    // The vector is passed to getTransferData empty.
    Vector<String> text = new Vector<String>();
    // Resource 69662 is also the title used by produceElement and the workflow tab's label in
    // PnWorkflowTabbedPanel.
    String title = resPool.getString(69662);
    getTable().getTransferData( title, text).exportToApplication(extApp);
  }
  
  public CoreElement produceElement() {
    String title = resPool.getString(69662);
    return getTable().produceTitledTable(null, title);
  }

  @MesToolBarListener(MesToolBarAction.New)
  public void makeNewWorkflow() {
    WFWorkflowDialog dialog;
    
     // The dialog modes used in this class are 0 for view, 1 for edit and 2 for new; the selected
     // row is passed along and is null when nothing is selected.
     dialog = new WFWorkflowDialog(2, MesContext.instance().getWerkId(), getSelectedRowData());

     dialog.setVisible(true);
     reload();
  }


  private WfRef getSelectedRowData() {
    // getSelectedRowSorted gives -1 when no row is selected, which yields null; any other index is
    // looked up in the underlying model.
    int row					      = getTable().getSelectedRowSorted();
    if (row == -1)
      return null;
    return (WfRef) ((PnWorkflowRefTableModel) getTable().getRealModel()).getRecord(row);
  }


  @Override
  public void mouseClicked(MouseEvent e) {
    // A double click opens the editor only with the edit permission and when the row is unlocked
    // (edit user 0) or locked by the current person; otherwise it opens read-only. A double click
    // with no row selected opens no dialog.
    if (e.getClickCount() == 2 && getSelectedRowData() != null) {
      if( MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP)
           && ( getSelectedRowData().getEditUserId() == 0 
                || getSelectedRowData().getEditUserId()== MesContext.instance().getPersId())) //ist von niemandem gesperrt oder von mir
        editDialog();
      else
        viewDialog();
    }
    // The click is also forwarded to the table's own mouseClicked, so its handling runs after any
    // dialog has been shown.
    getTable().mouseClicked(e);
  }
  
  private void viewDialog() {
    WFWorkflowDialog dialog;
    // Mode 0 opens the row read-only; the reload afterwards still picks up changes made by others
    // meanwhile.
    dialog = new WFWorkflowDialog(0, MesContext.instance().getWerkId(), getSelectedRowData());
    dialog.setVisible(true);
    reload();
  }

  /**
   * The row is locked for this person before the edit dialog opens and unlocked after it closes.
   * If anything throws in between, the row is still unlocked.
   */
  private void editDialog() {
    try {
      // The lock call sits outside the inner try, so if locking throws, the dialog never opens and
      // no unlock is sent; the error goes to the outer handler as a server error.
      ServiceLocator.getService(WorkflowService.class).wfLockOrUnlockWfRef(MesContext.instance().getSessionContext(),
                                                                                              getSelectedRowData().getId(), 
                                                                                              pers_id,
                                                                                              true);
      try {
        WFWorkflowDialog dialog;
        dialog = new WFWorkflowDialog(1, MesContext.instance().getWerkId(), getSelectedRowData());
        dialog.setVisible(true);
      } finally {
        ServiceLocator.getService(WorkflowService.class).wfLockOrUnlockWfRef(MesContext.instance().getSessionContext(),
                                                                                                getSelectedRowData().getId(), 
                                                                                                pers_id,
                                                                                                false);
      }
      // reload runs only when lock, dialog and unlock all completed without throwing.
      reload();
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  @Override
  public void mouseEntered(MouseEvent e) {
  }

  @Override
  public void mouseExited(MouseEvent e) {
  }

  @Override
  public void mousePressed(MouseEvent e) {
  }

  @Override
  public void mouseReleased(MouseEvent e) {
  }
  
  @MesToolBarListener(MesToolBarAction.Load)
  public void reload() {
    try {
      // Only workflow references of the site currently selected in MesContext are listed.
      List<WfRef> listi = ServiceLocator.getService(WorkflowService.class).wfGetWfRefList(MesContext.instance().getSessionContext(),
                                                                                         MesContext.instance().getWerkId());
      WfRef[]	data;
      // A null list empties the table, so rows from an earlier load never remain.
      if( listi != null ){
        data  = new WfRef[ listi.size() ];
        // toArray fills the presized array and returns it, so data holds exactly listi.size()
        // entries.
        data	= listi.toArray(data);
        ((PnWorkflowRefTableModel) getTable().getRealModel()).setData(data);
        
      }else{
        ((PnWorkflowRefTableModel) getTable().getRealModel()).setData(new WfRef[0]);
      }
    } catch (Throwable th) {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
    
  }
  
  @Override
  public void actionPerformed(ActionEvent e) {
    // The command strings are the ones given to the popup items in getPopupMenu.
    String Command = e.getActionCommand();
    if ("EDIT".equals(Command)) 
      editDialog();
    else if ("VIEW".equals(Command)) 
      viewDialog();
    else if ("NEW".equals(Command))
      makeNewWorkflow();
    else if("PRINT".equals(Command)){
      // PRINT builds a view-mode dialog for the selected row and exports it without calling
      // setVisible.
      WFWorkflowDialog	dialog = new WFWorkflowDialog(0, MesContext.instance().getWerkId(), getSelectedRowData());
      dialog.exportToHtml();
    }else if("RELEASE".equals(Command)){
      //wenn es WorkflowPositionen gibt
      try {
        List<WfPos> listi_gut;
        // Release goes ahead only when the workflow has at least one position; a null or empty
        // list shows an error message instead.
        listi_gut = ServiceLocator.getService(WorkflowService.class).wfGetWfPosList(MesContext.instance().getSessionContext(), getSelectedRowData().getId());
        if( listi_gut != null && listi_gut.size() > 0)
        {
          
          WfRef refToRelease = getSelectedRowData();
          // Before releasing, the reference's validity end is set to Datum.getLastDate(), and the
          // release is sent with pers_id.
          refToRelease.setValidTo(Datum.getLastDate());
          ServiceLocator.getService(WorkflowService.class).wfReleaseWfRef(MesContext.instance().getSessionContext(), refToRelease, pers_id);
          reload();
          
        }else 
          StandardDialog.showErrorMessage(MesContext.instance().getFrame(), resPool.getString(58614), resPool.getString(69654) );
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
    }else if("DELETE".equals(Command))
      try {
        // The reference is deleted by id, then the table is reloaded to drop the row.
        ServiceLocator.getService(WorkflowService.class).wfDeleteWfRef(MesContext.instance().getSessionContext(), getSelectedRowData().getId());
        reload();
      } catch (Throwable th) {
        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }
  }
  
  
  @Override
  public JPopupMenu getPopupMenu() {
    if (poup == null) {
      poup                  = new JPopupMenu();
      mnVIEW                = new EWMenuItem(resPool.getString(56509), "VIEW", this, poup);
      mnEDIT                = new EWMenuItem(resPool.getString(57274), "EDIT", this, poup);
      mnNEW                 = new EWMenuItem(resPool.getString(58009), "NEW", this, poup);
      mnPRINT    		    = new EWMenuItem(resPool.getString(56743), "PRINT", this, poup);
      mnReleasen            = new EWMenuItem(resPool.getString(69663), "RELEASE", this, poup);
      mnDELETE              = new EWMenuItem(resPool.getString(56461), "DELETE", this, poup);
    }
    WfRef row					  = getSelectedRowData();
    // When generell is false, the && short-circuits before any getSelectedRowData() call, so no
    // null row is dereferenced; VIEW, EDIT, RELEASE and DELETE are then disabled.
    boolean generell            = row != null;
    mnEDIT.setEnabled(generell && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP) && 
                          (   getSelectedRowData().getEditUserId() == 0 
                           || getSelectedRowData().getEditUserId() == MesContext.instance().getPersId()));
    // Release and delete also need getReleased() to be 0; e.g. a row with released 1 and no lock
    // leaves EDIT enabled but RELEASE and DELETE disabled.
    mnReleasen.setEnabled(generell && getSelectedRowData().getReleased() == 0 && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP) && 
                              (   getSelectedRowData().getEditUserId() == 0 
                               || getSelectedRowData().getEditUserId() == MesContext.instance().getPersId()));
    mnDELETE.setEnabled(generell && getSelectedRowData().getReleased() == 0 && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP) && 
        (   getSelectedRowData().getEditUserId() == 0 
         || getSelectedRowData().getEditUserId() == MesContext.instance().getPersId()));
    // NEW and PRINT are never enabled or disabled here and keep their initial state.
    mnVIEW.setEnabled(generell);
    return poup;
  }
}
