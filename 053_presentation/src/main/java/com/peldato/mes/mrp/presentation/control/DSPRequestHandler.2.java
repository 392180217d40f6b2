/*
 * Runs the user requests of the DSP/MRP screens and reports each one's lifecycle back to the
 * event's controller. startRequest refuses a new request while the current one is in state 0.
 * Otherwise it records the event and either hands it to outputRequestDelegate or starts a
 * low-priority worker thread that dispatches on the action command to a process method. Started is
 * signalled synchronously, while interrupted, failed and completed are queued through
 * GuiUtilities.invokeLater. Completed events are kept per command in requestLog, so
 * copyLastRequest and the MRP run guards can look up the last completed request of a kind.
 */
package com.peldato.mes.mrp.presentation.control;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.c.RequestDelegate;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * Implements RequestHandler; all background work goes through startRequest, which is synchronized,
 * so only one caller at a time can check and replace the current request.
 */
public class DSPRequestHandler implements RequestHandler {

  /**
   * The most recently started event, set in requestStarted; startRequest reads its state to decide
   * whether a new request may begin.
   */
  protected RequestEvent request;
  /**
   * Holds the worker thread of the latest background job; each dispatched request replaces it, and
   * the initial value is a Thread that is never started.
   */
  protected Thread requestThread = new Thread();
  /**
   * Raw map from action command to the last completed RequestEvent with that command; a later
   * completion with the same command replaces the earlier entry.
   */
  protected Map requestLog = new HashMap();
  
  /**
   * Receives the SHOW_DATA and PRINT_TRIGGER_VIEW_AS_TABLE requests; it is dereferenced without a
   * check, so it must be set before those commands arrive.
   */
  protected RequestDelegate outputRequestDelegate;
  
  /**
   * Returns false without touching anything when the current request reports state 0; e.g. a
   * second click while the first event is still in state 0 is rejected and its controller is never
   * told it started.
   */
  public synchronized boolean startRequest(final RequestEvent RE) {
    if (request != null) {
      int STATE = request.getState();
      if (STATE == 0) {
        return false;
      }
    }
    // Runs before the branch, so even delegated requests become the current request and their
    // controller is told they started.
    requestStarted(RE);
    if (RE.getActionCommand().equals("SHOW_DATA")) {
      // Delegated synchronously on the caller's thread; the delegate's return value becomes this
      // method's result and no worker thread is created.
      return outputRequestDelegate.startRequest(this, RE);
    } else if (RE.getActionCommand().equals("PRINT_TRIGGER_VIEW_AS_TABLE")) {
      return outputRequestDelegate.startRequest(this, RE);
    } else {
      // Every other command runs inside this job on a separate thread, so the long-running service
      // calls stay off the caller's thread.
      Runnable JOB = new Runnable() {
        public void run() {
          try {
            if (RE.getActionCommand().equals("INIT_DSP_MODEL")) {
              processDSPInitModelRequest(RE);
            } else
            if (RE.getActionCommand().equals("START_MRP_RUN")) {
              processMRPRunRequest(RE);
            } else
              if (RE.getActionCommand().equals("START_MRP_CREATE_AUTO_BANFEN")) {
                processMRPCreateAutoBanfenRequest(RE);
              } else  
            if (RE.getActionCommand().equals("STOP_MRP_RUN")) {
              processMRPRunStopRequest(RE);
            } else
              if (RE.getActionCommand().equals("GET_MRP_RUN_RESULTS")) {
                processMRPRunResultsRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_DISPO_ORDERS")) {
              processDSPOrdersRequest(RE);
            } else 
            if (RE.getActionCommand().equals("GET_WORK_ORDERS")) {
                processDSPWorkOrdersRequest(RE);
            } else 
            if (RE.getActionCommand().equals("EDIT_WORK_ORDERS")) {
                processDSPEditWorkOrdersRequest(RE);
            } else 
            if (RE.getActionCommand().equals("CANCEL_WORK_ORDER")) {
                  processDSPCancelWorkOrderRequest(RE);
            } else 
            if (RE.getActionCommand().equals("PEPARE_CANCEL_NETZ_WORK_ORDERS")) {
                  processDSPPrepareCancelNetzOrderRequest(RE);
            } else 
            if (RE.getActionCommand().equals("DO_CANCEL_NETZ_WORK_ORDERS")) {
                  processDSPDoCancelNetzWorkOrders(RE);
            } else 
            if (RE.getActionCommand().equals("SHOW_SKSL_AUFT_FOR_WO")) {
                    processDSPSkslAuftRequest(RE);
            } else 
            if (RE.getActionCommand().equals("CREATE_PLAN_BEDARF")) {
                  processDSPPlanBedarfRequest(RE);
            } else 
            if (RE.getActionCommand().equals("CREATE_EW_BEDARF")) {
                  processDSPEwBedarfRequest(RE);
            } else 
            if (RE.getActionCommand().equals("EW_EVALUATE_TOKEN")) {
                  processDSPEwEvaluateRequest(RE);   
            } else
            if (RE.getActionCommand().equals("EW_EVALUATE_TOKEN_DIALOG")) {
                  processDSPEwTokenDialogRequest(RE);
            } else
            if (RE.getActionCommand().equals("SHOW_MERKMAL_TOKEN_DIALOG_FOR_WO")) {
              processDSPShowMerkmalTokenDialogForWo(RE);
            } else
            if (RE.getActionCommand().equals("RUN_AUTO_CREATE_ORDERS_FOR_PART")) {
                  processDSPRunAutoOrderCreationForPart(RE);
            } else                                 
            if (RE.getActionCommand().equals("EDIT_AUFTRAG_SPERRE_SPERREN")) {
              // Both the SPERREN and FREIGABE commands reach the same method; it receives the
              // whole event and can tell them apart by its command.
              processDSPOrderAuftragsAnlageSperre(RE);
            } 
            else
            if (RE.getActionCommand().equals("EDIT_AUFTRAG_SPERRE_FREIGABE")) {
              processDSPOrderAuftragsAnlageSperre(RE);
            }else
            if (RE.getActionCommand().equals("MRP_UPDATE_WORK_ORDER")) {
              processMRPUpdateWorkOrderRequest(RE);
            } else  
            if (RE.getActionCommand().equals("GET_MATERIAL_FOR_ORDERS")) {
              processDSPMaterialForOrdersRequest(RE);
            } else
              if (RE.getActionCommand().equals("GET_MATERIAL_FOR_WORK_ORDERS")) {
                processDSPMaterialForWorkOrdersRequest(RE);
              } else                                      
            if (RE.getActionCommand().equals("GET_DISPO_MATERIAL")) {
              processDSPMaterialRequest(RE);
            } else
            if (RE.getActionCommand().equals("INIT_DISPO_ORDER")) {
                processDSPInitOrderRequest(RE);
            } else
            if (RE.getActionCommand().equals("CANCEL_DISPO_ORDER")) {
              processDSPCancelOrderRequest(RE);
            } else
            if (RE.getActionCommand().equals("EDIT_DISPO_ORDERS")) {
              processDSPEditOrdersRequest(RE);
            } else
            if (RE.getActionCommand().equals("EDIT_DISPO_PLAN_ORDERS")) {
                  processDSPEditPlanOrdersRequest(RE);
              } else
            if (RE.getActionCommand().equals("UPDATE_DISPO_ORDERS")) {
              // UPDATE_DISPO_ORDERS, UPDATE_DISPO_PLAN_ORDERS and UPDATE_SIMULATION_ORDERS all
              // share this method.
              processDSPUpdateOrdersRequest(RE);
            } else            
              if (RE.getActionCommand().equals("UPDATE_DISPO_PLAN_ORDERS")) {
                processDSPUpdateOrdersRequest(RE);
              } else
            if (RE.getActionCommand().equals("GET_PRODUCTION_ORDERS")) {
              processProductionOrdersRequest(RE);
            } else
              if (RE.getActionCommand().equals("GET_SAMMEL_WORK_ORDERS")) 
              {
                processSammelWorkOrderRequest(RE);
              } else                          
            if (RE.getActionCommand().equals("GET_ORDER_HISTORY")) {
              processDSPOrderHistoryRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SKSL_AUFT")) {
              processDSPSkslAuftRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SKSL_AUFT_DELTA")) {
              processDSPSkslAuftDeltaRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SKSL_AUFT_DELTA_ZP8")) {
                  processDSPSkslAuftDeltaZP8Request(RE);
            } else  
            if (RE.getActionCommand().equals("MRP_UPDATE_DSP_ORDER")) {
              processMRPUpdateDSPOrderRequest(RE);
            } else 
            if (RE.getActionCommand().equals("MRP_DO_AUTO_START_SIMULATION_CHILD_CREATION")) {
              processMRPDoAutoStartSimulationChildCreation(RE);
            } else
            if (RE.getActionCommand().equals("COMPARE_ORDER_STATES")) {
              processCompareOrderStatesRequest(RE);
            } else
            if (RE.getActionCommand().equals("COMPARE_ORDER_PLAN_PERIODS")) {
                  processCompareOrderPlanPeriodsRequest(RE);  
            } else
            if (RE.getActionCommand().equals("CONFIRM_ORDER_CHANGES")) {
              processConfirmOrderChangesRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_PRODUCTION_ORDERS")) {
              processCreateProductionOrdersRequest(RE);
            } else
              if (RE.getActionCommand().equals("CREATE_SAMMEL_WORK_ORDERS")) {
                processCreateSammelWorkOrdersRequest(RE);
              } else                
            if (RE.getActionCommand().equals("GET_MATERIAL_MANUFACTURERS")) {
              processDSPMaterialManufacturerRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_DISPO_UEBERSICHT_STRUCT")) {
                // GET_DISPO_UEBERSICHT_STRUCT, its _NEXT variant and SHOW_MAT_TRIGGER_DIALOG all
                // use processDSPMaterialTriggerRequest.
                processDSPMaterialTriggerRequest(RE);
              } else
            if (RE.getActionCommand().equals("GET_DISPO_UEBERSICHT_STRUCT_NEXT")) {
                    processDSPMaterialTriggerRequest(RE);
                } else 
                if (RE.getActionCommand().equals("EDIT_MATERIAL_SOURCE")) {
              processDSPEditMaterialSourceRequest(RE); 
            } else
              if (RE.getActionCommand().equals("SHOW_MAT_TRIGGER_DIALOG")) {
                processDSPMaterialTriggerRequest(RE); 
              } else 
            if (RE.getActionCommand().equals("UPDATE_MATERIAL_SOURCE")) {
              processDSPUpdateMaterialSourceRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_MATERIAL_REQUEST")) {
              processDSPMaterialRequestRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_MATERIAL_REQUEST")) {
              processCreateDSPMaterialRequestRequest(RE);
            } else
              if (RE.getActionCommand().equals("CREATE_DISPO_ORDER")) {
                processCreateDSPOrderRequest(RE);
              } else
            if (RE.getActionCommand().equals("FORWARD_MATERIAL_REQUEST")) {
              processForwardDSPMaterialRequestRequest(RE);
            } else
            if (RE.getActionCommand().equals("RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL")) {
                processRunAutomaticBanfCreationForMaterialRequest(RE);
                } else
            if (RE.getActionCommand().equals("GET_MATERIAL_FLOW")) {
                    processDSPMaterialFlowRequest(RE);
                } else
            if (RE.getActionCommand().equals("GET_MATERIAL_DETAILS")) {
                processDSPMaterialDetailsRequest(RE);
                } else  if (RE.getActionCommand().equals("GET_ORDER_BOM_VERSIONS")) {
                  processDSPOrderBOMRequest(RE);
                } else
                if (RE.getActionCommand().equals("SET_ORDER_BOM_VERSION")) {
                  processUpdateDSPOrderBOMRequest(RE);
                } else if (RE.getActionCommand().equals("GET_ORDER_WP_VERSIONS")) {
                  processDSPOrderWPRequest(RE);
                } else
                if (RE.getActionCommand().equals("SET_ORDER_WP_VERSION")) {
                  processUpdateDSPOrderWPRequest(RE);   
                } else 
                  if (RE.getActionCommand().equals("GET_WORK_ORDER_BOM_VERSIONS")) {
                    processWorkOrderBOMRequest(RE);
                  } else
                  if (RE.getActionCommand().equals("SET_WORK_ORDER_BOM_VERSION")) {
                    processUpdateWorkOrderBOMRequest(RE);
                  } else if (RE.getActionCommand().equals("GET_WORK_ORDER_WP_VERSIONS")) {
                    processWorkOrderWPRequest(RE);
                  } else
                  if (RE.getActionCommand().equals("SET_WORK_ORDER_WP_VERSION")) {
                    processUpdateWorkOrderWPRequest(RE);   
                  } else
                if (RE.getActionCommand().equals("UPDATE_WORK_ORDERS")) {
                  processDSPUpdateWorkOrdersRequest(RE);    
                } else                   
            if (RE.getActionCommand().equals("GET_PLAN_FOR_CLIENT")) {
              processDSPGetPlanForClientRequest(RE); 
            } else
              if (RE.getActionCommand().equals("GET_CLIENT_FOR_PLAN")) {
                processDSPGetClientForPlanRequest(RE); 
              } else
            if (RE.getActionCommand().equals("GET_DISPO_PLAN_ORDERS")) {
              processDSPPlanOrdersRequest(RE); 
            } else
            if (RE.getActionCommand().equals("CHANGE_DELIVERY_DATE_PLAN")) {
              processDSPPlanShowDeliveryDateDialog(RE);
            } else
              if (RE.getActionCommand().equals("CHANGE_QTY_REMAINING_PLAN")) {
                processDSPPlanShowQTYRemainingDialog(RE);
              } else
            if (RE.getActionCommand().equals("DELETE_DISPO_ORDERS")) {
              processDeleteDispoOrders(RE); 
            } else
            if (RE.getActionCommand().equals("UPDATE_SIMULATION_ORDERS")) {
              processDSPUpdateOrdersRequest(RE);
            } else
            if (RE.getActionCommand().equals("GET_SIMLATION_ORDERS")) {
              processDSPSimulationOrdersRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_SIMULATION_ORDERS")) {
              processDSPSimulationBedarfRequest(RE);
            } else
            if (RE.getActionCommand().equals("DELETE_SIMULATION_ORDERS")) {
              processDeleteSimulationOrders(RE);
            } else
            if (RE.getActionCommand().equals("EDIT_SIMULATION_ORDERS")) {
                  processDSPEditSimulationOrderRequest(RE);
            } else            
            if (RE.getActionCommand().equals("START_SIMULATION_FOR_ORDERS")) {
                    processDSPStartSimulationOrderRequest(RE);
            } else
            if (RE.getActionCommand().equals("CREATE_SIMULATION_CHILD")) {
              processCreateSimulationsChildBedarf(RE);
            } else
            	requestCompleted(RE);

          } catch (Throwable t) {
            // The GUI exception handler is called in its own try so that a failure inside it
            // cannot stop requestFailed from being sent.
            try {
              EwExceptionHandlerGUI.instance().consume(t);
            } catch (Throwable e) {}
            // Any Throwable from a process method, including the IllegalArgumentException and
            // IllegalStateException thrown by the password and run-in-progress checks, ends the
            // request as failed with text from DSPExceptionHandler.getText.
            requestFailed(RE, DSPExceptionHandler.getText(t));
          }
        }
      };
      requestThread = new Thread(JOB);
      // Worker threads run at minimum priority; only the last one is kept in requestThread.
      requestThread.setPriority(Thread.MIN_PRIORITY);
      requestThread.start();
      // True only means the job was started; the outcome arrives later through the controller
      // callbacks.
      return true;
    }
  }

  /**
   * Synchronized on the same lock as startRequest, so a reader never sees the field while
   * startRequest is replacing it.
   */
  public synchronized RequestEvent getRequest() {
    return request;
  }

  /**
   * Unlike the other notifications this runs immediately on the calling thread, inside
   * startRequest's lock.
   */
  public void requestStarted(RequestEvent RE) {
    this.request = RE;
    request.getController().requestStarted(request);
  }

  public void requestInterrupted(final RequestEvent RE, final Object REASON) {
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        RE.getController().requestInterrupted(RE, REASON);
      }
    };
    // The interrupted callback runs later through GuiUtilities.invokeLater, not on the worker
    // thread that detected the interruption.
    GuiUtilities.invokeLater(NOTIFIER);
  }

  public void requestFailed(final RequestEvent RE, final Object REASON) {
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        // REASON is passed through unchanged; from the job's catch block it is the text built by
        // DSPExceptionHandler.
        RE.getController().requestFailed(RE, REASON);
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }

  public void requestCompleted(final RequestEvent RE) {
    Runnable NOTIFIER = new Runnable() {
      public void run() {
        // Logging happens inside the queued notifier, so requestLog only contains the event once
        // that notifier has run, not when requestCompleted is called.
        requestLog.put(RE.getActionCommand(), RE);
        RE.getController().requestCompleted(RE);
      }
    };
    GuiUtilities.invokeLater(NOTIFIER);
  }

  /**
   * Returns a copy of the last completed event for the command, bound to the given controller, or
   * null if no request with that command has completed yet.
   */
  public RequestEvent copyLastRequest(String command, Controller controller) {
    RequestEvent RE = (RequestEvent)requestLog.get(command);
    if (RE != null) {
      return RE.copy(controller);
    } else {
      return null;
    }
  }

  /**
   * Three outcomes: no PASSWORD parameter interrupts the request and returns false, a wrong
   * password throws, and a match returns true. The check is done by the MRP service for the
   * session and the current user's id as a string.
   */
  private boolean checkPassword(RequestEvent re,String forWhat) throws Throwable
  {
    Object PASSWORD = re.getParameter("PASSWORD");
    if (PASSWORD == null) {
      // Returns false rather than throwing, so the caller stops quietly and the request ends as
      // interrupted instead of failed.
      requestInterrupted(re, "MISSING_PASSWORD");
      return false;
    }
    if( ! mrpService().mrpCheckMrpRunPassword(MesContext.instance().getSessionContext(), (String)PASSWORD, Long.toString(MesContext.instance().getPersId())))
    {
      // Resource message 82261 is formatted with forWhat; the exception propagates to the
      // dispatcher's catch, which reports requestFailed.
      throw new IllegalArgumentException(ResourcePool.getInstance().getMessage(82261,new Object[]{forWhat}));
    }

    return true;

  }
  
  
  /**
   * Starts an MRP run on its own thread and completes the request at once, so the request does not
   * wait for the run to finish.
   */
  protected void processMRPRunRequest(RequestEvent re) throws Throwable
  {
    if( !checkPassword(re,"Start eines MRP Laufs!"))
    { return; }

    // Only the thread recorded in the result of the last completed START_MRP_RUN request is
    // checked; a second start while that thread is alive fails with resource string 82281.
    RequestEvent MRP_RUN_REQUEST = (RequestEvent)requestLog.get("START_MRP_RUN");
    if (   MRP_RUN_REQUEST != null
        && MRP_RUN_REQUEST.getResult() != null
       ) {
      Thread MRP_RUN_THREAD = (Thread)MRP_RUN_REQUEST.getResult().getParameter("MRP_RUN_THREAD");
      if (   MRP_RUN_THREAD != null
          && MRP_RUN_THREAD.isAlive()
         ) {
        throw new IllegalStateException(ResourcePool.getInstance().getString(82281));
      }
    }

    // Errors in the run are printed and shown in a dialog parented on the root view; the request
    // has already completed by then, so they never reach requestFailed.
    Runnable MRP_RUN_JOB = new Runnable() {
      public void run() {
        try {
          mrpService().startMrpRun(MesContext.instance().getSessionContext()
            ,MesContext.instance().getWerkId()
            ,0L
            ,System.currentTimeMillis() + 2L*365L*24L*1000L*3600L
          					);
        } catch (Throwable t) {
          System.out.println(t);
          JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(),t.getMessage(),DSPResource.DSPRequestHandler_TXT_ERROR_ALLG,JOptionPane.ERROR_MESSAGE);
        }
      }
    };
    Thread MRP_RUN_THREAD = new Thread(MRP_RUN_JOB);
    Context RESULT = new DefaultContext();
    // The thread is stored in the result before requestCompleted, so once the completion is logged
    // a later start can find it and test isAlive.
    RESULT.putParameter("MRP_RUN_THREAD",MRP_RUN_THREAD);
    re.setResult(RESULT);
    MRP_RUN_THREAD.setPriority(Thread.MIN_PRIORITY);
    MRP_RUN_THREAD.start();

    // The event stays in requestLog as the entry the run guard inspects next time.
    requestCompleted(re);
  }

  
  /**
   * Same sequence as processMRPRunRequest (password, run guard, detached low-priority thread,
   * immediate completion), but the thread calls the automatic BANF creation for the current plant.
   */
  protected void processMRPCreateAutoBanfenRequest(RequestEvent re) throws Throwable
  {
    if( !checkPassword(re,"Start eines Automatischen Banfen Laufs!"))
    { return; }

    // The guard looks only at the START_MRP_RUN log entry. This request is logged under its own
    // command, so its own running thread is not found by this check.
    RequestEvent MRP_RUN_REQUEST = (RequestEvent)requestLog.get("START_MRP_RUN");
    if (   MRP_RUN_REQUEST != null
        && MRP_RUN_REQUEST.getResult() != null
       ) {
      Thread MRP_RUN_THREAD = (Thread)MRP_RUN_REQUEST.getResult().getParameter("MRP_RUN_THREAD");
      if (   MRP_RUN_THREAD != null
          && MRP_RUN_THREAD.isAlive()
         ) {
        throw new IllegalStateException(ResourcePool.getInstance().getString(82281));
      }
    }

    Runnable MRP_RUN_JOB = new Runnable() {
      public void run() {
        try {
          mrpService().mrpStartAutoBanfCreationForMaterial(MesContext.instance().getSessionContext()
              ,-1L,-1L ,MesContext.instance().getWerkId()
                  );
        } catch (Throwable t) {
          System.out.println(t);
          JOptionPane.showMessageDialog((Component)DSPControllerManager.getManager().getRoot().getView(),t.getMessage(),DSPResource.DSPRequestHandler_TXT_ERROR_ALLG,JOptionPane.ERROR_MESSAGE);
        }
      }
    };
    Thread MRP_RUN_THREAD = new Thread(MRP_RUN_JOB);
    Context RESULT = new DefaultContext();
    // The result key is the same as for an MRP run, so code reading either request's result finds
    // the thread under MRP_RUN_THREAD.
    RESULT.putParameter("MRP_RUN_THREAD",MRP_RUN_THREAD);
    re.setResult(RESULT);
    MRP_RUN_THREAD.setPriority(Thread.MIN_PRIORITY);
    MRP_RUN_THREAD.start();

    // Completion is reported right after the thread starts, regardless of how the BANF creation
    // ends.
    requestCompleted(re);
  }

  
  
}
