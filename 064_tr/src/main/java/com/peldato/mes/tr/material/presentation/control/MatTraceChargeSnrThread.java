/*
 * Background worker that either traces a set of serial numbers to their CsChargePos rows, or asks
 * the server about a single serial number and adds it to MatTraceChargeSnrPanel only if data came
 * back. The constructor turns the MatBgSerialNumber inputs into either an id array or an ext
 * array, and the other array stays empty. run sends whichever array was filled to the server,
 * according to mode. All results reach the panel from the finally block after the service call,
 * and the progress bar is released last.
 */
package com.peldato.mes.tr.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargePos;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrSnrInfoData;
import com.peldato.mes.tr.material.presentation.model.MatBgSerialNumber;
import com.peldato.mes.tr.material.presentation.view.MatTraceChargeSnrPanel;
import com.peldato.resource.ResourceString;

public class MatTraceChargeSnrThread extends Thread
{

    private long[]                   serialNumberIds    = new long[] {};
    private String[]                 serialNumberExt    = new String[] {};

    private int                      withMergeFlag      = 0;
    private int                      numSelectedSnrs    = 0;

    // 0 = trace the serial numbers, 1 = validate a serial number before adding it
    private int                      mode               = 0;

    private MatTraceChargeSnrPanel   matTraceChargeSnrPanel;

    public MatTraceChargeSnrThread(MatTraceChargeSnrPanel matTraceChargeSnrPanel,
            MatBgSerialNumber[] serialNumbers, int withMergeFlag, int numSelectedSnrs, int mode)
    {
        this.matTraceChargeSnrPanel = matTraceChargeSnrPanel;
        this.setName("MatChargeTraceSnrThread");

        this.withMergeFlag = withMergeFlag;
        this.numSelectedSnrs = numSelectedSnrs;
        this.mode = mode;

        // If even one entry has the id -1, all entries are sent by ext string; e.g. ids 10, -1 and
        // 12 give serialNumberExt with three strings and leave serialNumberIds empty.
        boolean idsOk = true;
        for (int i = 0; i < serialNumbers.length; i++)
        {
            if (serialNumbers[i].getSnrId() == -1)
            {
                idsOk = false;
                break;
            }
        }

        if (idsOk)
        {
            serialNumberIds = new long[serialNumbers.length];
            for (int i = 0; i < serialNumbers.length; i++)
            {
                serialNumberIds[i] = serialNumbers[i].getSnrId();
            }
        }
        else
        {
            serialNumberExt = new String[serialNumbers.length];
            for (int i = 0; i < serialNumbers.length; i++)
            {
                serialNumberExt[i] = serialNumbers[i].getSnrExt();
            }
        }
    }

    @Override
    public void run()
    {
        CsChargePos[] ret = new CsChargePos[] {};
        // Stays -1 unless mode 1 gets a non-null TrSnrInfoData; the finally block reads it to
        // choose between adding the serial number and warning.
        int iRet = -1;

        // When setBusy returns false the thread ends at once, without querying or updating the
        // panel.
        if (!MesSuite.instance().getProgressBar().setBusy()) return;

        try
        {
            switch (mode)
            {
                case 0:

                    ret = ServiceLocator.getService(MaterialServicesService.class).trGetCsChargePosForSnrIds(MesContext
                            .instance().getSessionContext(), serialNumberIds, serialNumberExt, withMergeFlag,
                            MesContext.instance().getWerkId());
                    break;

                case 1:

                    // Only the first ext string is checked, so mode 1 expects serialNumberExt to
                    // hold the entry to validate at index 0.
                    TrSnrInfoData data = ServiceLocator.getService(TrService.class).trGetSnrInfoData(
                            MesContext.instance().getSessionContext(), serialNumberExt[0], "",
                            MesContext.instance().getWerkId());

                    if (data != null)
                    {
                        iRet = 0;
                    }

                default:
            }
        }
        catch (Throwable e)
        {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        finally
        {
            // Mode 1 warns on a null answer and also after an exception, since iRet is then still
            // -1; mode 0 always passes ret to the panel, which is the initial empty array if the
            // call threw.
            if (iRet == 0 && mode == 1)
            {
                matTraceChargeSnrPanel.addSerialNumber(serialNumberExt[0]);
            }
            else if (iRet < 0 && mode == 1)
            {

                GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 65251,
                        new ResourceString(65208));
            }
            else if (mode == 0)
            {
                matTraceChargeSnrPanel.setData(ret, numSelectedSnrs);

            }

            MesSuite.instance().getProgressBar().setIdle();
        }
    }

}
