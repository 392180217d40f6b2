/*
 * Runs one material setup trace query on its own thread and puts the result into a
 * MatSetupDataTraceTableModel. The constructor only stores the query parameters (chargeExt, a from
 * and to date and kapIds) plus the button and the model. run clears the model, marks the progress
 * bar busy and asks MaterialServicesService for CsChargePos rows, using the session context and
 * werk id from MesContext. It then stores the rows in the model and re-enables the button through
 * GuiUtilities.invokeLater.
 */
package com.peldato.mes.tr.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargePos;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.tr.material.presentation.model.MatSetupDataTraceTableModel;
import com.peldato.util.logging.LogHandler;

public class MatSetupDataTraceThread extends Thread
{
    private final MesLoadButton button;
    private final MatSetupDataTraceTableModel tableModel;

    private String              chargeExt = "";
    private long                fromDate;
    private long                toDate;
    /**
     * Passed to the service as given; the constructor replaces this empty default with the
     * caller's array.
     */
    private long[]              kapIds    = new long[] {};

    public MatSetupDataTraceThread(String chargeExt, long dateFrom, long dateTo, long[] kapIds, MesLoadButton button,
            MatSetupDataTraceTableModel tableModel)
    {
        this.chargeExt = chargeExt;
        this.fromDate = dateFrom;
        this.toDate = dateTo;
        this.kapIds = kapIds;
        this.button = button;
        this.tableModel = tableModel;

    }

    @Override
    public void run()
    {
        LogHandler.debug("start running MatSetupDataTraceThread!");

        tableModel.setData(null);
        try
        {
            MesSuite.instance().getProgressBar().setBusy();

            CsChargePos[] data = ServiceLocator
                    .getService(MaterialServicesService.class)
                    .trGetMaterialSetupDataForKapPeriodAndChargeExt(MesContext.instance().getSessionContext(),
                            MesContext.instance().getWerkId(), kapIds, fromDate, toDate, chargeExt);

            // A null answer is stored as an empty array, so a successful call always hands the
            // model an array.
            if (data != null)
            {
                tableModel.setData(data);
            }
            else
            {
                tableModel.setData(new CsChargePos[0]);
            }

            GuiUtilities.invokeLater(new Runnable()
            {

                @Override
                public void run()
                {
                    button.setEnabled(true);
                }
            });

            LogHandler.debug("finished running MatSetupDataTraceThread!");
        }
        catch (Throwable e)
        {
            // Every Throwable, Errors included, is reported as a server failure and not rethrown,
            // so the thread ends normally.
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        finally
        {
            // Runs on success and failure alike, releasing the progress bar and re-enabling the
            // button on the event thread.
            MesSuite.instance().getProgressBar().setIdle();
            GuiUtilities.invokeLater(new Runnable()
            {

                @Override
                public void run()
                {
                    button.setEnabled(true);
                }
            });
        }

    }

}
