/*
 * Fetches the failure bookings that match a FailureBookingSearchObject from PmService and hands
 * either the resulting BdeMaschBelegtDO list or a wrapped error back to
 * FailureTallyCardPanelController. run checks the session context, then looks up the service, then
 * calls getFailureBookings, and it stops at the first step that fails.
 * FailureTallyCardPanelController calls run directly rather than start, so all of this executes on
 * the calling thread before loadFailureBookings returns.
 */
package com.peldato.mes.pm.failure.tallycard.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.failure.domain.FailureBookingSearchObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * A server side task. Loads a list of {@link BdeMaschBelegtDO}s based on the specified {@link FailureBookingSearchObject}.
 *
 *
 */
public class LoadFailureBookingsThread extends Thread
      {
   FailureTallyCardPanelController controller;
   FailureBookingSearchObject searchObject;


   /**
    * Constructs me with a {@link FailureTallyCardPanelController} controller and {@link FailureBookingSearchObject}.
    *
    * @param failureTallyCardPanelController
    *           a controller for {@link FailureTallyCardPanel}.
    * @param aSearchObject
    *           an {@link FailureBookingSearchObject}.
    */
   public LoadFailureBookingsThread(FailureTallyCardPanelController failureTallyCardPanelController, FailureBookingSearchObject aSearchObject)
         {
      controller = failureTallyCardPanelController;

      // Rejecting a null search object here lets run pass searchObject to the service without
      // checking it again.
      if(aSearchObject == null)
         {
         throw new NullPointerException("FailureBookingSearchObject searchObject is null");
         }

      searchObject = aSearchObject;
      }

   @Override
   public void run()
         {
      String methodName = "run";
      int resourceId = 22330627;
      ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();
      PmService pmService;
      List<BdeMaschBelegtDO> maschBelegFailureTallyCardDOs;

      // Without a session context no lookup or server call is made; the error is reported and run
      // ends.
      if(sessionContext == null)
         {
         returnException(new NullPointerException("SessionContext is null"), resourceId, methodName, "No session context available");
         return;
         }

      try
         {
         pmService = ServiceLocator.getService(PmService.class);
         } 
      catch (LookupException e)
         {
         returnException(e, 0, methodName, "Failed to get PmService");
         return;
         }

      try
         {
         maschBelegFailureTallyCardDOs = pmService.getFailureBookings(sessionContext, searchObject);
         }
      catch (ItacMesException itacMesException)
         {
         returnException(itacMesException, resourceId, methodName, "No session context available");
         return;
         }

      // With no controller the loaded list is simply dropped.
      if(controller != null)
         {
         controller.processResultOfLoadFailureBookings(maschBelegFailureTallyCardDOs, searchObject);
         }

      }

   /**
    * Logs the message with the method name, wraps any Throwable in an ItacMesException for
    * Module.PM with the given resource id, and forwards it to the controller. Each caller returns
    * right after this call, so the controller gets either one result or one exception per run.
    */
   private void returnException(Throwable itacMesException, int resourceId, String methodName, String message)
         {
      LogHandler.error("LoadFailureBookingsThread." + methodName + ": " + message, itacMesException);
      controller.processExceptionOnFailureBookingsFailed(new ItacMesException(Module.PM, resourceId, itacMesException));
      }
   }
