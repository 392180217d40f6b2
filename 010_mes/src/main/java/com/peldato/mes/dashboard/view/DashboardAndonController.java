package com.peldato.mes.dashboard.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.easyworks.api.idl.SerialNumberData;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.api.domain.EWApiServices;
import com.peldato.mes.core.workorder.domain.ProductionTimeData;
import com.peldato.mes.dashboard.presentation.control.IDashboardFrame;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.util.Date;
import java.util.List;

/** 
 *  This class represents the controller component in the MVC pattern for the AndonPanel. It 
 *  contains the algorithms and methods to retrieve data from the respective backend services.
 *   
 */
public class DashboardAndonController {
  
  /** 
   *  Creates a new DashboardAndonController.
   */
  private DashboardAndonController()  {   
  }

  /** 
   *  Gets OEE values from the back end.
   *  
   *  @param aFromDate    The start date.
   *  @param aToDate      The end date.
   *  @param aKapId       The kast id.
   *  @param aPlantId     The plant id.
   *  @param aCalculateWithAllWorkSteps Should all work steps be taken into consideration.
   *  @param aFrame       The dashboard frame for showing warnings, if necessary
   *  @return OEE values.
   */
  public static MDEValues getOeeValues(Date aFromDate, Date aToDate, long aKapId, long aPlantId, boolean aCalculateWithAllWorkSteps, IDashboardFrame aFrame) {  
    // This stays null when either catch branch runs, so callers must check for null.
    MDEValues mdeValues = null;
    try {
      mdeValues = ServiceLocator.getService(MdeService.class).getOeeValues(MesContext.instance().getSessionContext(), aKapId, aPlantId, aFromDate, aToDate, aCalculateWithAllWorkSteps);  
    } catch (ItacMesException ime) {
      // Known MES errors are shown as their localized resource message.
      aFrame.showWarning("Andon: " + ResourcePool.getInstance().getMesExceptionMessage(ime.getResourceId(), ime.getParams()));
    } catch (Throwable th) {
      // Any other failure is logged with the kapId and its raw message is shown. That message may
      // be null.
      LogHandler.error("Andon: Error getting OEE values for kapId " + aKapId, th);
      aFrame.showWarning(th.getMessage());
    }     
    return mdeValues;
  }

  /** 
   *  Gets the planned production times back end.
   *  
   *  @param aFromDate    The start date.
   *  @param aToDate      The end date.
   *  @param aKapId       The kast id.
   *  @param aFrame       The dashboard frame for showing warnings, if necessary
   *  @return          List with the planned production times.
   */
  public static List<ProductionTimeData> getPlannedProductionTimes(Date aFromDate, Date aToDate, long aKapId, IDashboardFrame aFrame) {  
    List<ProductionTimeData> productionTimes = null;
    try {
      // Like getOeeValues, this returns null on any failure instead of throwing.
      productionTimes = ServiceLocator.getService(WorkorderService.class).getPlannedProductionTimes(MesContext.instance().getSessionContext(), aKapId, aFromDate, aToDate);  
    } catch (Throwable th) {
      LogHandler.error("Andon: Error getting planned production times for kapId " + aKapId, th);
      // Unlike getOeeValues, the user sees a fixed resource text here, not the exception message.
      aFrame.showWarning("Andon: " + ResourcePool.getInstance().getString(84196));
    }     
    return productionTimes;
  }
  
  /**
   * assign serial numbers to a workorder for test purpose
   */
  public static void assignUpload() {
     // This builds 900 serial numbers, "sbTest380" through "sbTest38899". Each is assigned to the
     // work order, then its state is uploaded.
     String snrRef = "sbTest38";
     int index = 0;
     for(int x = 0; x < 900; x++) {
       String snr = snrRef+index;
       // A failure for one serial number is ignored and the loop moves on to the next.
       try {
         ServiceLocator.getService(EWApiServices.class).assignSerialNumberToWorkOrder("01010010", 2, snr, "1", 0, new SerialNumberData[0]);
         ServiceLocator.getService(EWApiServices.class).uploadState("01010010", 2, snr, "1", 0, 0, 0);
         System.out.println(snr);
       } catch (Throwable th) {
       }
       // index always equals x, so the suffix is the loop count.
       index++;
     }
  }
}
