/*
 * A Swing panel that lists workflow user groups for the current MesContext werk id and opens
 * WFUserGrpDialog to create, edit, view or copy them. reload fetches the list from WorkflowService
 * and pushes it into the PnGruppenTableModel built in init. Double-click, popup menu and toolbar
 * actions open the dialog and then call reload. The popup menu is built lazily, and its items
 * route back through actionPerformed by command string.
 */
package com.peldato.mes.admin.workflow.presentation.gui;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.workflow.presentation.PnGruppenTableModel;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfUserGrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.basic.workflow.WFUserGrpDialog;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Resources;
import com.peldato.util.system.SysParameter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.JPopupMenu;

public class PnGruppen
  extends StandardPanel
  implements ActionListener, MouseListener, EWPopupHandler, Resources.AdmRes, Resources.Basic, CoreElementProducer
{
  /**
   * Static, so it is shared by every panel instance, and it is fetched only while it is still
   * empty.
   */
  private static String ip = "";
  private JPopupMenu poup;
  private EWMenuItem mnGOGOGO;
  private EWMenuItem mnNew;
  private EWMenuItem mnCopy;
  
  public PnGruppen()
  {
    try
    {
      // init must run before reload, because reload casts the table model that init creates.
      init();
      reload();
    }
    catch (Throwable th)
    {
      // Any failure during construction is reported with CLIENT as the source.
      MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
    }
  }
  
  private void init()
  {
    // The model starts without data, and reload fills it.
    createSumTable(new PnGruppenTableModel(null));
    
    getTable().addMouseListener(this);
    getTable().setPopupHandler(this);
  }
  
  @MesToolBarListener(MesToolBarAction.Print)
  public void toolbarPrint()
  {
    // An empty extApp is passed, which is the same value the toolbar print action uses.
    exportToHtml("");
  }
  
  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToHtml(String extApp)
  {
    if (ip.equals("")) {
      ip = new SysParameter().getJavaIPAddress();
    }
    // Passed on empty, so no extra text lines are added to the export.
    Vector<String> text = new Vector();
    String title = this.resPool.getString(69664);
    getTable().exportToHtml(extApp, text, title);
  }
  
  public CoreElement produceElement()
  {
    String title = this.resPool.getString(69664);
    // Uses the same title resource as the HTML export.
    return getTable().produceTitledTable(null, title);
  }
  
  @MesToolBarListener(MesToolBarAction.New)
  public void makeNewGrp()
  {
    // Mode 2 with no group object is used for a new group. reload runs after setVisible returns,
    // so the table is refetched.
    WFUserGrpDialog dialog = new WFUserGrpDialog(2, MesContext.instance().getWerkId(), null);
    dialog.setVisible(true);
    
    reload();
  }
  
  private WfUserGrp getSelectedRowData()
  {
    // This is the selection index in sorted view terms, and it is passed to the real model's
    // getRecord. A value of -1 means nothing is selected, so the method returns null.
    int row = getTable().getSelectedRowSorted();
    if (row == -1) {
      return null;
    }
    return (WfUserGrp)((PnGruppenTableModel)getTable().getRealModel()).getRecord(row);
  }
  
  public void mouseClicked(MouseEvent e)
  {
    if (e.getClickCount() == 2)
    {
      showDialog();
    }
  }
  
  private void showDialog()
  {
    // Edit permission is checked first, so a user holding both permissions gets mode 1. A user
    // holding neither gets no dialog.
    if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP))
    {
      WFUserGrpDialog dialog;
     
      System.out.println("open edit user dialog");
      dialog = new WFUserGrpDialog(1, MesContext.instance().getWerkId(), getSelectedRowData());
      dialog.setVisible(true);
      
      reload();
    }
    else
    {
      if (MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_VIEW_GRP_USER))
      {
    	  WFUserGrpDialog dialog;
    	  System.out.println("open view user dialog");
        dialog = new WFUserGrpDialog(0, MesContext.instance().getWerkId(), getSelectedRowData());
        dialog.setVisible(true);
        
        reload();
      }
    }
  }
  
  private void copyDialog()
  {
    // Relies on a selected row, which the popup enables Copy only for. The selected record is
    // changed in place: timestamps are set to now and the text id to 0.
    WfUserGrp grp = getSelectedRowData();
    grp.setCreated(new Date());
    grp.setStamp(new Date());
    grp.setWfTxtId(Long.valueOf(0L));
    WFUserGrpDialog dialog = new WFUserGrpDialog(1, MesContext.instance().getWerkId(), grp);
    
    // The id is reset after the dialog has been constructed with grp, but before the dialog is
    // shown.
    grp.setId(Long.valueOf(0L));
    dialog.setVisible(true);
    
    reload();
  }
  
  public void mouseEntered(MouseEvent e) {}
  
  public void mouseExited(MouseEvent e) {}
  
  public void mousePressed(MouseEvent e) {}
  
  public void mouseReleased(MouseEvent mouseEvent) {}
  
  @MesToolBarListener(MesToolBarAction.Load)
  public void reload()
  {
    try
    {
      // A null list clears the table through an empty array instead of leaving the old rows.
      // Failures are reported with SERVER as the source.
      List<WfUserGrp> listi = ServiceLocator.getService(WorkflowService.class).wfGetWfUserGrpList(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());
      if (listi != null)
      {
        // A presized array is passed to toArray, and its result replaces data.
        WfUserGrp[] data = new WfUserGrp[listi.size()];
        data = listi.toArray(data);
        
        ((PnGruppenTableModel)getTable().getRealModel()).setData(data);
      }
      else
      {
        ((PnGruppenTableModel)getTable().getRealModel()).setData(new WfUserGrp[0]);
      }
    }
    catch (Throwable th)
    {
      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
    }
  }
  
  public void actionPerformed(ActionEvent e)
  {
    // These command strings must match the ones given to the EWMenuItem instances in getPopupMenu.
    if ("open".equals(e.getActionCommand())) {
      showDialog();
    } else if ("new".equals(e.getActionCommand())) {
      makeNewGrp();
    } else if ("copy".equals(e.getActionCommand())) {
      copyDialog();
    }
  }
  
  public JPopupMenu getPopupMenu()
  {
    // The menu and its three items are created on first use only. Enabled states are recomputed on
    // every call.
    if (this.poup == null)
    {
      this.poup = new JPopupMenu();
      this.mnGOGOGO = new EWMenuItem(this.resPool.getString(57274), "open", this, this.poup);
      this.mnNew = new EWMenuItem(this.resPool.getString(58009), "new", this, this.poup);
      this.mnCopy = new EWMenuItem(this.resPool.getString(57806), "copy", this, this.poup);
    }
    Object row = getSelectedRowData();
    // Open needs a selected row, Copy needs a row and edit permission, and New needs only edit
    // permission. For example, with no selection and edit permission, only New is enabled.
    boolean generell = row != null;
    
    this.mnGOGOGO.setEnabled(generell);
    this.mnCopy.setEnabled(generell && MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP));
    this.mnNew.setEnabled(MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_WORKFLOW_EDIT_GRP));
    
    return this.poup;
  }
}
