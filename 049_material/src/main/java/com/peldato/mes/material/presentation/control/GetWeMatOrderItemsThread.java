/*
 * Loads the items of one material purchase order in a background thread and passes them to the
 * goods-receipt panel. run() claims the progress bar with setBusy(true), queries
 * MaterialServicesService with the order's type and number and the current plant, then hands over
 * the item array. The bar is set idle at the end on every path that got past setBusy.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderItemStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatOrderStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.stockreceipt.presentation.view.WarenEingangPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;

/**
 * Thread zum Holen der WE Bestell Positionen.
 */
public class GetWeMatOrderItemsThread extends Thread {

    protected static final ResourcePool resPool = ResourcePool.getInstance();

    WarenEingangPanel warenEingangPanel = null;

    MatOrderStruct matOrder = null;

    protected final String TXT_MSG_ERROR = resPool.getString(62787);

    protected final String TXT_MSG_ERROR_NUMMER_NICHT_GEFUNDEN = resPool.getString(62315);

    public GetWeMatOrderItemsThread(WarenEingangPanel warenEingangPanel, MatOrderStruct matOrder) {
        this.warenEingangPanel = warenEingangPanel;
        this.matOrder = matOrder;
    }

    public void run() {
        // When setBusy(true) fails, the thread returns without querying and without calling
        // setIdle.
        if (!MesSuite.instance().getProgressBar().setBusy(true)) {
            return;
        }

        try {
            // The order's purOrderType and purOrderNum select the items; the fourth argument is
            // always 0 here.
            MatOrderItemStruct[] matOrders = ServiceLocator.getService(MaterialServicesService.class).weGetMatOrderItems(MesContext.instance().getSessionContext(),
                    matOrder.purOrderType, matOrder.purOrderNum, 0, MesContext.instance().getWerkId());

            warenEingangPanel.setWeMatOrderItemsToWarenEingangView(matOrders);

        }
        catch (Throwable e) {
            // On failure the panel is not updated and keeps its previous items; the progress bar
            // is set idle before the error is reported.
            MesSuite.instance().getProgressBar().setIdle();
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
        MesSuite.instance().getProgressBar().setIdle();
    }

}
