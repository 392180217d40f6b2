/*
 * Fetches all text lines stored for one ident number in a background thread and shows them in an
 * information dialog of the goods-receipt panel. run() claims the progress bar, then either
 * reports that there is no data or reads GloTxt entries through BasicService. It releases the
 * progress bar at the end.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.resource.ResourcePool;

import java.util.Iterator;
import java.util.List;

public class GetWEQSInfoThread extends Thread {
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    static final String BASIC_SERVICE_NAME = "EasyWorksBasicsServices";

    private WarenEingangPanel warenEingangPanel;

    long identNr = 0;

    protected final String TXT_MSG_INFORMATION = resPool.getString(62419);

    protected final String TXT_MSG_NO_DATA = resPool.getString(62034);

    public GetWEQSInfoThread(WarenEingangPanel warenEingangPanel, long identNr) {
        this.warenEingangPanel = warenEingangPanel;
        this.identNr = identNr;
    }

    public void run() {
        if (!MesSuite.instance().getProgressBar().setBusy()) {
            return;
        }

        // An identNr of 0 shows the no-data message without calling the service.
        if (identNr == 0) {
            warenEingangPanel.showInfo(TXT_MSG_NO_DATA, TXT_MSG_INFORMATION);
        }
        else {
            try {
                StringBuffer strBuff = new StringBuffer();
                List txtData;
                BasicService ejb = ServiceLocator.getService(BasicService.class);
                txtData = ejb.getGloTxtDataAll(MesContext.instance().getSessionContext(), identNr);

                // A null or empty result shows the no-data message rather than an empty dialog.
                if (txtData == null || txtData.size() == 0) {
                    warenEingangPanel.showInfo(TXT_MSG_NO_DATA, TXT_MSG_INFORMATION);
                }
                else {

                    Iterator iter = txtData.iterator();
                    while (iter.hasNext()) {
                        GloTxt glotxt = (GloTxt) iter.next();
                        // Every line, including the first, is preceded by a newline; for example,
                        // texts "A" and "B" give "\nA\nB".
                        strBuff.append("\n");
                        strBuff.append(glotxt.getTxtText());
                    } // while

                    warenEingangPanel.showInfo(strBuff.toString(), TXT_MSG_INFORMATION);

                } // else

            }
            catch (Throwable e) {
                // On failure the progress bar is set idle before the exception is handled, and
                // then again after the if/else.
                MesSuite.instance().getProgressBar().setIdle();
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }

        }
        MesSuite.instance().getProgressBar().setIdle();
    }
}
