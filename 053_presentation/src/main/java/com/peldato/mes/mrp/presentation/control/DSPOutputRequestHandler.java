/*
 * Runs output requests on a separate minimum-priority thread. For SHOW_DATA or
 * PRINT_TRIGGER_VIEW_AS_TABLE, that thread builds printable content from the request's
 * OUTPUT_DATA_SOURCE and hands it to the context printer; any other command is completed at once.
 * Outcomes go to the RequestHandler passed at start, or, without one, to the request's controller
 * through GuiUtilities.invokeLater. Only the latest request is kept: it blocks a new start while
 * its state is 0, and rh decides where notifications go.
 */
package com.peldato.mes.mrp.presentation.control;

import com.peldato.gui.apptoolkit.mvc.c.ErrorHandler;
import com.peldato.gui.apptoolkit.mvc.c.RequestDelegate;
import com.peldato.gui.apptoolkit.mvc.c.RequestHandler;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.print.PrintRequest;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.presentation.workframe.EwWorkframePrinter;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.mrp.presentation.data.DSPOutputGenerator;

public class DSPOutputRequestHandler implements RequestDelegate {

   public static final String SHOW_DATA = "SHOW_DATA";
   public static final String PRINT_TRIGGER_VIEW_AS_TABLE = "PRINT_TRIGGER_VIEW_AS_TABLE";

   public static final String OUTPUT_TARGET_PRINTER = "OUTPUT_TARGET_PRINTER";

   protected RequestHandler rh = null;
   protected RequestEvent request = null;
   protected Thread requestThread = new Thread();

   /**
    * The method is synchronized, so two callers cannot both pass the state check. A refused start
    * returns false and spawns nothing. Throwables from the job go to the GUI exception handler
    * first; that handler's own failure is swallowed so the failure notice still goes out.
    */
   public synchronized boolean startRequest(RequestHandler rh, final RequestEvent RE) {
      if (request != null) {
         int STATE = request.getState();
         if (STATE == 0) {
            return false;
         }
      }

      this.rh = rh;
      requestStarted(RE);
      Runnable JOB = new Runnable() {
         public void run() {
            try {
               if (RE.getActionCommand().equals(SHOW_DATA)) {
                  processDSPShowDataRequest(RE);
               } else if (RE.getActionCommand().equals(PRINT_TRIGGER_VIEW_AS_TABLE)) {
                  processDSPPrintTriggerViewAsTableRequest(RE);
               } else {
                  requestCompleted(RE);
               }
            } catch (Throwable t) {
               // we log the exception !
               try {
                  EwExceptionHandlerGUI.instance().consume(t);
               } catch (Throwable e) {
               }

               requestFailed(RE, DSPExceptionHandler.getText(t));
            }
         }
      };
      requestThread = new Thread(JOB);
      requestThread.setPriority(Thread.MIN_PRIORITY);
      requestThread.start();
      return true;
   }

   public synchronized boolean startRequest(final RequestEvent RE) {
      if (request != null) {
         int STATE = request.getState();
         if (STATE == 0) {
            return false;
         }
      }

      // Clearing rh sends every notification of this request to its controller. Unlike the other
      // overload, errors are not passed to the exception handler first.
      this.rh = null;
      requestStarted(RE);
      Runnable JOB = new Runnable() {
         public void run() {
            try {
               if (RE.getActionCommand().equals(SHOW_DATA)) {
                  processDSPShowDataRequest(RE);
               } else if (RE.getActionCommand().equals(PRINT_TRIGGER_VIEW_AS_TABLE)) {
                  processDSPPrintTriggerViewAsTableRequest(RE);
               } else {
                  requestCompleted(RE);
               }
            } catch (Throwable t) {
               requestFailed(RE, DSPExceptionHandler.getText(t));
            }
         }
      };
      requestThread = new Thread(JOB);
      requestThread.setPriority(Thread.MIN_PRIORITY);
      requestThread.start();
      return true;
   }

   public synchronized RequestEvent getRequest() {
      return request;
   }

   /**
    * With no handler, the controller hears of the start directly on the calling thread, not
    * through invokeLater like the other notices.
    */
   public void requestStarted(RequestEvent re) {
      request = re;
      if (rh == null)
         request.getController().requestStarted(request);
   }

   public void requestInterrupted(final RequestEvent RE, final Object REASON) {
      if (rh != null) {
         rh.requestInterrupted(RE, REASON);
         return;
      }

      Runnable NOTIFIER = new Runnable() {
         public void run() {
            RE.getController().requestInterrupted(RE, REASON);
         }
      };
      GuiUtilities.invokeLater(NOTIFIER);
   }

   /**
    * This runs on the worker thread. A handler is called right there, while the controller is
    * notified later through GuiUtilities.invokeLater.
    */
   public void requestFailed(final RequestEvent RE, final Object REASON) {
      if (rh != null) {
         rh.requestFailed(RE, REASON);
         return;
      }

      Runnable NOTIFIER = new Runnable() {
         public void run() {
            RE.getController().requestFailed(RE, REASON);
         }
      };
      GuiUtilities.invokeLater(NOTIFIER);
   }

   public void requestCompleted(final RequestEvent RE) {
      if (rh != null) {
         rh.requestCompleted(RE);
         return;
      }

      Runnable NOTIFIER = new Runnable() {
         public void run() {
            RE.getController().requestCompleted(RE);
         }
      };
      GuiUtilities.invokeLater(NOTIFIER);
   }

   protected void processDSPShowDataRequest(final RequestEvent RE) throws Throwable {
      Object OUTPUT = DSPOutputGenerator.instance().createOutput(
            RE.getParameter("OUTPUT_DATA_SOURCE"), "xx");

      // Print errors are collected in EH rather than thrown. Once print returns, a recorded error
      // is rethrown so the job's catch reports the request as failed instead of completed.
      final PrintRequest PR = new PrintRequest(RE.getController());
      DSPOutputErrorHandler EH = new DSPOutputErrorHandler();

      PR.setContent(OUTPUT);
      PR.setOneWay(false);

      // The shared printer is created on first use and kept in MesContext for later requests.
      if (MesContext.instance().getPrinter() == null) {
         MesContext.instance().setPrinter(new EwWorkframePrinter());
      }
      MesContext.instance().getPrinter().print(PR, EH);

      if (EH.getError() != null)
         throw EH.getError();

      requestCompleted(RE);
   }

   /**
    * Same flow as processDSPShowDataRequest, except the content comes from the
    * trigger-view-as-table generator, which takes no second argument.
    */
   protected void processDSPPrintTriggerViewAsTableRequest(final RequestEvent RE) throws Throwable {
      Object OUTPUT = DSPOutputGenerator.instance().createOutputForTriggerViewAsTableRequest(
            RE.getParameter("OUTPUT_DATA_SOURCE"));

      final PrintRequest PR = new PrintRequest(RE.getController());
      DSPOutputErrorHandler EH = new DSPOutputErrorHandler();

      PR.setContent(OUTPUT);
      PR.setOneWay(false);

      if (MesContext.instance().getPrinter() == null) {
         MesContext.instance().setPrinter(new EwWorkframePrinter());
      }
      MesContext.instance().getPrinter().print(PR, EH);

      if (EH.getError() != null)
         throw EH.getError();

      requestCompleted(RE);
   }

   /**
    * The accessors are synchronized so a reader sees what handleError last stored. A later error
    * overwrites an earlier one.
    */
   private class DSPOutputErrorHandler implements ErrorHandler {
      private Throwable error = null;
      private Context context = null;

      public DSPOutputErrorHandler() {
      }

      public synchronized void handleError(Throwable error, Context context) {
         this.error = error;
         this.context = context;
      }

      public synchronized Throwable getError() {
         return error;
      }

      public synchronized Context getContext() {
         return context;
      }
   }
}
