package com.peldato.mes.pm.failure.tallycard.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.pm.failure.domain.FailureBookingSearchObject;
import com.peldato.mes.pm.failure.tallycard.presentation.view.FailureTallyCardPanel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * The controller for {@link FailureTallyCardPanel}.
 *
 */
public class FailureTallyCardPanelController
      {

   FailureTallyCardPanel panel;


   /**
    * Constructs me with main panel.
    *
    * @param aPanel
    *           the main panel.
    */
   public FailureTallyCardPanelController(FailureTallyCardPanel aPanel)
         {
      panel = aPanel;
      }

   /**
    * Loads a list of {@link BdeMaschBelegtDO}s with related {@link BdeFailureTallyCardDO}s based on the specified
    * {@link FailureBookingSearchObject}.
    *
    * @param searchObject
    *           an instance of {@link FailureBookingSearchObject}.
    */
   public void loadFailureBookings(FailureBookingSearchObject searchObject)
         {
      // run() is called directly, not start(), so the load executes synchronously on the calling
      // thread and the result or error callback has fired before this method returns.
      LoadFailureBookingsThread loadFailureBookingsThread = new LoadFailureBookingsThread(this, searchObject);
      loadFailureBookingsThread.run();
      }


   /**
    * Processes the result of {@link #loadFailureBookings(FailureBookingSearchObject)}.
    *
    * @param maschBelegtDOs
    *           a list of {@link BdeMaschBelegtDO}s with related {@link BdeFailureTallyCardDO}s.
    * @param searchObject
    *           an instance of {@link FailureBookingSearchObject}.
    */
   void processResultOfLoadFailureBookings(List<BdeMaschBelegtDO> maschBelegtDOs,
         FailureBookingSearchObject searchObject)
         {
      // Forwards the loaded list unchanged; a null list is handled by the panel, which treats it
      // like an empty result.
      panel.setResultOfLoadFailureBookings(maschBelegtDOs, searchObject);
      }

   /**
    * A exception occured while processing {@link #loadFailureBookings(FailureBookingSearchObject)}. The method
    * prepares an error message and displays it.
    *
    * @param itacMesException
    *           the exception occured while processing.
    */
   void processExceptionOnFailureBookingsFailed(ItacMesException itacMesException)
         {
      // The log tag names a method other than this one, so search logs for that text rather than
      // this method's name.
      LogHandler.error("FailureTallyCardPanelController.getFailureBookingsFailed: Received error when loading FailureBookings", itacMesException);

      // The error is reported as coming from the server so the handler presents it as a failed
      // server call against the panel.
      MesExceptionHandler.processThrowable(panel, itacMesException, ExceptionSource.SERVER);
      }

   }
