/*
 * Controls the supplier view of one BOM position. getSuppliersForPart fills the BESupplierModel on
 * a worker thread with the parent BOM, the position and its suppliers. The suppliers are taken
 * from the position's cache or fetched from AdminService and then cached on the position.
 * dtbActionPerformed locks or unlocks the selected suppliers. It passes only those whose state
 * would change to setLockedState. That method flips each lock flag, updates the lock update info
 * and adjusts the parent BOM header's update info. Lock changes use the model's parent BOM, so a
 * supplier load must have filled the model first.
 */
package com.peldato.mes.admin.bom.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBActionEvent;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.presentation.model.BESupplierModel;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.CompNodeObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.UserRefCustomerStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPartHerstInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.constants.core.Constants;

import java.util.ArrayList;

public class BESupplierController extends BEController
{

  private static final int DEBUG = 1;
	
  /* Resourcen aus dem ResPool */
  protected final String TXT_ERR_READING_SUPPLIER_DATA = resPool.getString(60406);
     

  /**
   * The parent supplies the user dialog view, so dialogs from this controller use the parent's
   * view.
   */
  protected DTBController parentController;

	
  // ------------------------------------------------------------------------------------------------
  // Constructors

  /**
   * Konstruktor
   */
  public BESupplierController()
  {
    super();

    // Both constructors install a fresh BESupplierModel, which setLockedState later casts dtbModel
    // to.
    setDTBModel(new BESupplierModel());
  }

  /**
   * Konstruktor
   */
  public BESupplierController(DTBController parentController)
  {
    super();

    setParentController(parentController);

    setDTBModel(new BESupplierModel());
  }

  /**
   * Setzt den DTBParentController dieses BESupplierControllers
   * 
   * @param parentController DTBController
   */
  public void setParentController(DTBController parentController)
  {
    this.parentController = parentController;
        
    // A null parent is stored as it is, and the current dialog view is kept.
    if (this.parentController == null)
      return;
          
    setUserDialogView(this.parentController.getUserDialogView());
  }
    
  /**
   * Führe Aktionsbefehl aus
   * 
   * @param dtbae DTBActionEvent
   * @return DTBNodeInfo[]
   * @throws Exception
   */
  public DTBNodeInfo[] dtbActionPerformed(DTBActionEvent dtbae) throws Exception
  {
    String COMMAND = dtbae.getActionCommand();
        
    // The action object must be a Context whose SELECTED_SUPPLIERS parameter is an Object[]. This
    // cast runs for every command, even one that is then ignored.
    Object[] SUPPLIERS = (Object[]) ((Context) dtbae.getActionObject()).getParameter("SELECTED_SUPPLIERS");
        
    if (COMMAND.equals("LOCK_SUPPLIERS"))
      lockSuppliers(SUPPLIERS);
    else
    if (COMMAND.equals("UNLOCK_SUPPLIERS"))
      unlockSuppliers(SUPPLIERS);
        
    // Null is returned for every command, because the changes are made on the model and no node
    // infos are produced.
    return null;
  }

  /**
   * Holt im Hintergrund fuer BOM_POSITION im BOM PARENT_BOM die
   * Lieferantendaten
   * 
   * @param PARENT_BOM BOMNodeObject
   * @param BOM_POSITION CompNodeObject
   * @param CUSTOMER UserRefCustomerStruct
   */
  public void getSuppliersForPart(final BOMNodeObject PARENT_BOM,
                                  final CompNodeObject BOM_POSITION,
                                  final UserRefCustomerStruct CUSTOMER)
  {
    Runnable SERVER_JOB = new Runnable()
    {
      public void run()
      {
        BESupplierModel BESM = (BESupplierModel) getDTBModel();
				
        // When the position has a history, its first entry is used for the server call instead of
        // the position itself.
        StkPosition validCompInfo = BOM_POSITION.getCompInfo();
        if (validCompInfo.history != null
            && validCompInfo.history.length > 0)
          validCompInfo = validCompInfo.history[0];
					
                
        // The parent BOM header supplies the BOM id and its stk_stg value, which is passed as the
        // time stamp.
        long BOM_ID = PARENT_BOM.getBOMInfo().object_id;
        long TIME_STAMP = PARENT_BOM.getBOMInfo().stk_stg;
        long COMP_ID = validCompInfo.KOMPONENTE_ID;
        String COMP_NAME = validCompInfo.KOMP_NAME;
        int COMP_TYPE = validCompInfo.KOMP_ART;
        long CUST_ID = CUSTOMER.cust_id;
					
        // Suppliers are fetched only when the position has none cached; an empty array counts as
        // cached and skips the server.
        StkPartHerstInfoStruct[] suppliers = BOM_POSITION.getPartSuppliers();
        if (suppliers == null)
        {
          try
          {
              suppliers = ServiceLocator.getService(AdminService.class).getStkPartHerstInfo(
                      MesContext.instance().getSessionContext(),
								BOM_ID,
								TIME_STAMP,
								COMP_ID,
								COMP_NAME,
								COMP_TYPE,
								CUST_ID);
						
            // Caching the result on the position lets later calls for the same position skip the
            // server.
            BOM_POSITION.setPartSuppliers(suppliers);

          }
				    catch (Throwable th) { 
                    // On any Throwable the error is reported, busy is cleared and the model keeps
                    // its previous contents.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    
                    th.printStackTrace();
                    
                    setBusy(false);
                    return; 
                  }
        }
					
        // The model is updated from the worker thread, not from a GUI thread.
        BESM.setParentBOM(PARENT_BOM);
        BESM.setBOMPosition(BOM_POSITION);
        BESM.setPartSuppliers(suppliers);

        setBusy(false);
      }
    };
    // Each call starts a new thread, and earlier loads still running are not stopped.
    Thread WORKER = new Thread(SERVER_JOB);
    WORKER.setPriority(Thread.NORM_PRIORITY);
    WORKER.start();
  }

  /**
   * Sperre die Lieferanten
   * 
   * @param suppliers Object[]
   */
  protected void lockSuppliers(Object[] suppliers)
  {
    // Only StkPartHerstInfoStruct entries that are not yet locked are kept, and anything else is
    // dropped silently. Example: [locked A, unlocked B, "x"] gives [B].
    ArrayList SUPPLIERS = new ArrayList(suppliers.length);
        
    for (int s = 0; s < suppliers.length; s++)
    {
      if (!(suppliers[s] instanceof StkPartHerstInfoStruct)
          || ((StkPartHerstInfoStruct) suppliers[s]).stkSperrInfo.isGesperrt)
        continue;
            
      SUPPLIERS.add(suppliers[s]);
    }
        
    setLockedState((StkPartHerstInfoStruct []) SUPPLIERS.toArray(new StkPartHerstInfoStruct[SUPPLIERS.size()]),true);
  }

  /**
   * Mache Sperrung des Lieferanten rueckgaengig
   * 
   * @param suppliers Object[]
   */
  protected void unlockSuppliers(Object[] suppliers)
  {
    // Mirror of lockSuppliers: only entries that are currently locked are kept.
    ArrayList SUPPLIERS = new ArrayList(suppliers.length);
        
    for (int s = 0; s < suppliers.length; s++)
    {
      if (!(suppliers[s] instanceof StkPartHerstInfoStruct)
          || !((StkPartHerstInfoStruct) suppliers[s]).stkSperrInfo.isGesperrt)
        continue;
            
      SUPPLIERS.add(suppliers[s]);
    }
        
    setLockedState((StkPartHerstInfoStruct []) SUPPLIERS.toArray(new StkPartHerstInfoStruct[SUPPLIERS.size()]),false);
  }

  /**
   * Aktualisiere den Sperrstatus
   * 
   * @param suppliers StkPartHerstInfoStruct[]
   * @param locked boolean
   */
  protected void setLockedState(StkPartHerstInfoStruct []suppliers,
                                boolean locked)
  {
    for (int s = 0; s < suppliers.length; s++)
    {
      // The flag is changed in place on the objects the caller passed in, which are the ones the
      // model holds.
      suppliers[s].stkSperrInfo.isGesperrt = locked;
             
      // An update code other than 3 or -1 is reset to -1, and the parent header gets back its
      // initial update info. A code of 3 or -1 is advanced with Constants.getNewUpdateState(code,
      // 0), and the parent header gets code 1.
      if (suppliers[s].stkSperrUpdateInfo.updateCode != 3
          && suppliers[s].stkSperrUpdateInfo.updateCode != -1)
      {
        // Update-Status der Sperrinfo zuruecksetzen, Stueckliste erhaelt ihren Ausgangsstatus
        suppliers[s].stkSperrUpdateInfo.timeStamp = System.currentTimeMillis();
        suppliers[s].stkSperrUpdateInfo.updateCode = -1;

        if (dtbModel instanceof BESupplierModel) {
          StkHeader PARENT_BOM = ((BESupplierModel) dtbModel).getParentBOM().getBOMInfo();
          // The initial state comes from the model, so the parent BOM returns to the update info
          // it had when the supplier view was filled.
          PARENT_BOM.stkUpdateInfo.timeStamp = ((BESupplierModel) dtbModel).getInitParentBOMState().timeStamp;
          PARENT_BOM.stkUpdateInfo.updateCode = ((BESupplierModel) dtbModel).getInitParentBOMState().updateCode;
        }
      }
      else
      {
        // Neuen Update-Status setzen und Stueckliste als geaendert markieren
        suppliers[s].stkSperrUpdateInfo.timeStamp = System.currentTimeMillis();
        suppliers[s].stkSperrUpdateInfo.updateCode = Constants.getNewUpdateState(
            suppliers[s].stkSperrUpdateInfo.updateCode, 0);
          
                
        if (dtbModel instanceof BESupplierModel) {
          StkHeader PARENT_BOM = ((BESupplierModel) dtbModel).getParentBOM().getBOMInfo();
          // The parent header is stamped with the current time and code 1 so the BOM shows as
          // changed.
          PARENT_BOM.stkUpdateInfo.timeStamp = System.currentTimeMillis();
          PARENT_BOM.stkUpdateInfo.updateCode = 1;	
        }
      }
       
    }
        
    ((BESupplierModel) dtbModel).setPartSuppliers(((BESupplierModel) dtbModel).getPartSuppliers());
  }
}
