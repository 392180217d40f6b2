/*
 * Runs a lot search as a progress-bar job. The criteria are read from the MaterialChargePanel, and
 * the results are written back to it. runJob reads the lot number, date code, part number,
 * supplier number and start date. It queries MaterialServicesService with no end date, and passes
 * the results together with the previously selected rows back to the panel.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.attribute.domain.AttributeInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.presentation.view.MaterialChargePanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.CsChargeInfoExtStruct;

public class LotInfoThread extends MesProgressBarThread {

    private MaterialChargePanel materialChargeView;

    public LotInfoThread(MaterialChargePanel materialChargeView) {
        this.materialChargeView = materialChargeView;

    }

    @Override
    protected void runJob() {

    	// All criteria and the selected rows are read before clear() runs, so the search uses the
    	// values present when the job started.
    	String lotNo = materialChargeView.getTfLotNo().getText();
    	String datecode = materialChargeView.getTfDatecode().getText();
    	long dateFrom = materialChargeView.getDateFrom();
    	String partNr = materialChargeView.getTfPartNo().getText();

    	int[] selRows = materialChargeView.getSelectedLots();
    	// The manufacturer ID is always passed as -1; only the manufacturer part number entered in
    	// the supplier field narrows the search.
    	long herstellerId = -1;
    	String herstellNr = materialChargeView.getTfSupplierNo().getText();

    	
        try {
            // The panel is cleared before the query, so during the search it shows no old results.
            materialChargeView.clear();

            CsChargeInfoExtStruct[] chargeInfoDaten = ServiceLocator.getService(MaterialServicesService.class).
            csGetCsChargeInfoExtSearch(
                MesContext.instance().getSessionContext(), 
                lotNo, 	               // String 	chargeNr,
                datecode, 			   // String 	machineLot,
                partNr, 			   // String 	partNumber,
                herstellNr, 		   // String 	partNumberManufacturer,
                herstellerId, 		   // long 	manufacturerID,
                dateFrom, 			   // long 	dateFrom,
                null, 	   // Zeitpunkt 	dateTo
                "", 	               // String supplierNum 
                "", 				   // String 	addInfo,
                new AttributeInfo[0],  // AttributeInfo[]	attributeSearchCriteria,
                MesContext.instance().getWerkId());  // long 	organizationID)

            // The rows selected before the search are passed back with the new results.
            materialChargeView.setMaterialChargeInformation(chargeInfoDaten, selRows);
        } 
        catch (Throwable e) {
            // On any failure the panel gets an empty result and a null selection before the error
            // is reported, so it never shows partial data.
            materialChargeView.setMaterialChargeInformation(new CsChargeInfoExtStruct[0], null);
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

    }

}
