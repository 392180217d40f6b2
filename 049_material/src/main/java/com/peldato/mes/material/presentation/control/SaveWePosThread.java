/*
 * Runs a goods-receipt save or reversal on its own thread against MaterialServicesService and
 * keeps the WarenEingangPanel disabled meanwhile. The seven-argument constructor prepares a save
 * of one order item with its MatIdentStruct entries; the result the server returns is written back
 * into one row of the panel's table model. The three-argument constructor sets storno and prepares
 * a reversal of the quantity delivered so far. run returns at once, leaving the panel untouched,
 * when the progress bar's setBusy returns false.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WareneingangStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.MatIdentStruct;
import com.peldato.resource.ResourcePool;

import java.util.Vector;

public class SaveWePosThread extends Thread {

  /**
   * Read only by the save branch; it stays null after the storno constructor.
   */
  WareneingangStruct we;
  MatOrderItemStruct matOrder;
  /**
   * Table row that receives the saved result; it stays -1 for storno, which never writes a row.
   */
  int rowIndex = -1;
  boolean storno;
  Vector<MatIdentStruct> matIdentVec;
  boolean qsPruefung = false;
  /**
   * dispoRelevant is passed only to the save call, and korrektur only to the reversal call.
   */
  boolean dispoRelevant, korrektur = false;
  protected static final ResourcePool resPool = ResourcePool.getInstance();
  protected final String TXT_MSG_INFORMATION=resPool.getString(62419);
  protected final String TXT_MSG_ERROR= resPool.getString(62787);
  
  WarenEingangPanel warenEingangPanel;
  
  protected final String TXT_MSG_ERROR_NUMMER_NICHT_GEFUNDEN=resPool.getString(62315);
  protected final String TXT_MSG_UEBERLIEFERUNG=resPool.getString(62058);
  protected final String TXT_MSG_UNTERLIEFERUNG=resPool.getString(62475);
  
  
  public SaveWePosThread(
	WarenEingangPanel warenEingangPanel,
    WareneingangStruct we,
    MatOrderItemStruct matOrder,
    boolean dispoRelevant,
    int rowIndex,
    Vector<MatIdentStruct> matIdentVec,
    boolean qsPruefung) {
	  this.warenEingangPanel=warenEingangPanel;
	  this.qsPruefung=qsPruefung;
    this.dispoRelevant = dispoRelevant;
    this.matOrder = matOrder;
    this.we = we;
    this.rowIndex = rowIndex;
    this.storno = false;
    this.matIdentVec = matIdentVec;
  }

  /**
   * Creates a thread that cancels (storno) the delivered quantity of the given order item.
   */
  public SaveWePosThread(WarenEingangPanel warenEingangPanel,MatOrderItemStruct matOrder,boolean _korrektur) {
	  this.warenEingangPanel=warenEingangPanel;
    korrektur = _korrektur;
    this.matOrder = matOrder;
    this.storno = true;
  }

  @Override
  public void run(){
	  if(!MesSuite.instance().getProgressBar().setBusy()){
		  return;
	  }
    warenEingangPanel.disablePanel();
    
    try {
      if (!storno) {
        // Links the order item to this receipt before it is sent.
        this.matOrder.weId = we.weId;
        // A blank or single-space status is derived from the quantities: K when this delivery
        // covers the open remainder, otherwise T. Example: purQuantity 100 and 60 already
        // delivered leave 40 open, so lieferMenge 40 gives K and 30 gives T. A status that is
        // already set is kept.
        if(matOrder.lieferStatus.length() == 0 || matOrder.lieferStatus.equalsIgnoreCase(" ")){
          if(matOrder.lieferMenge >= (matOrder.purQuantity-matOrder.bisherGelieferteMengeAct))
            matOrder.lieferStatus = String.valueOf('K');
          else          
            matOrder.lieferStatus = String.valueOf('T');
        }          
        
        // The service takes an array, so the vector is copied; an empty vector yields an empty
        // array.
        MatIdentStruct[] matArray = new MatIdentStruct[matIdentVec.size()];
        matIdentVec.copyInto(matArray);

        MatOrderItemStruct matOrderItem =ServiceLocator.getService(MaterialServicesService.class).weCreateWareneingangPosMitGebinde(
            MesContext.instance().getSessionContext(),
            MesContext.instance().getWerkId(),
            MesContext.instance().getCompanyId(),
            MesContext.instance().getSessionContext().getClientId(),
            matOrder,
            String.valueOf(MesContext.instance().getPersId()),
            dispoRelevant,
            1,
            matArray,
            qsPruefung);
      
          // Marks the row saved, then replaces its data with the item the server returned, so the
          // table shows the server's values.
          warenEingangPanel.getWePosTableModel().setSaveStateTrue(rowIndex);
          warenEingangPanel.getWePosTableModel().setWePosData(matOrderItem ,rowIndex);                
            
      }
      else{//storno
        // The reversal books the negative of everything delivered so far (60 becomes -60), with
        // status S and valid 0.
        matOrder.lieferMenge = matOrder.bisherGelieferteMengeAct * -1;
        matOrder.lieferStatus = String.valueOf('S');
        matOrder.valid = 0;
        ServiceLocator.getService(MaterialServicesService.class).weCreateWareneingangPos(
          MesContext.instance().getSessionContext(),
          matOrder,
          String.valueOf(MesContext.instance().getPersId()),
          true,
          korrektur);
        warenEingangPanel.switchToBestelldetails(); 
      }          
    }
    catch (Exception e) {
      // On a failed save the row is not marked saved, and the user sees the not-saved message
      // before the handler runs.
      warenEingangPanel.showErrorMessageWePosNotSaved();
      MesSuite.instance().getProgressBar().setIdle();
      warenEingangPanel.enablePanel();
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    // Reached after success and after a caught Exception, so the panel is re-enabled in both
    // cases.
    warenEingangPanel.enablePanel();
    MesSuite.instance().getProgressBar().setIdle();
  }
}
