/*
 * Searches serial numbers by external data values in the background and shows the hits in a
 * BgExternalDataPanel. runJob wraps the search map and the concatAnd flag in a
 * SnrExternalDataSearchObject, sends it to TrService and passes the result list to the panel. Any
 * failure is reported as a server error and the panel's result is cleared. containsErrors carries
 * an inner failure to the finally block, which resets it and idles the progress bar.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.domain.SnrExternalDataResult;
import com.peldato.mes.tr.domain.SnrExternalDataSearchObject;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.info.presentation.view.BgExternalDataPanel;

import java.util.Hashtable;
import java.util.List;

public class BgSnrExternalDataThread extends MesProgressBarThread {
    /**
     * Keyed by Long with the search text as value; the constructor replaces this empty default
     * with the caller's map, which may be null.
     */
    private Hashtable<Long,String> searchValues = new Hashtable<Long,String>();
    private boolean concatAnd;
    private boolean containsErrors;

    BgExternalDataPanel bgExternalDataPanel;

    public BgSnrExternalDataThread(BgExternalDataPanel bgExternalDataPanel,
                                Hashtable<Long,String> searchValues,
                                boolean concatAnd) {
      super(86220, true);
      this.bgExternalDataPanel = bgExternalDataPanel;
      this.searchValues = searchValues;
      this.concatAnd = concatAnd;
    }

    protected void runJob() {
       // A null map becomes an empty one, so the search object always receives a map.
       if (searchValues == null) {
           searchValues = new Hashtable<Long,String>();
       }
       try {
         SnrExternalDataSearchObject searchObj = new SnrExternalDataSearchObject(searchValues, concatAnd);
         try {
             ItacMesSessionContext ctx = MesContext.instance().getSessionContext();
             List<SnrExternalDataResult> resultList
                    = ServiceLocator.getService(TrService.class).getSnrByExternalDataTypes(ctx, searchObj);
             bgExternalDataPanel.setSnrResult(resultList);
         } catch (Throwable e) {
             MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
             containsErrors = true;
             bgExternalDataPanel.clearResult();
             MesSuite.instance().getProgressBar().setIdle();
         }
       }catch (Throwable th) {

         // This outer catch covers failures while building the search object.
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
         bgExternalDataPanel.clearResult();
       } finally {
           if (containsErrors) {
                bgExternalDataPanel.clearResult();
           }
           // Reset so the flag cannot carry into another run of the same thread object.
           containsErrors = false;
           MesSuite.instance().getProgressBar().setIdle();
       }

    }

}
