/*
 * Looks up stock records for a Lagersuche and shows them in a LagerAusbuchenMaterialNrPanel,
 * together with material quantities and alternative stores. runJob fetches all matching records
 * and drops containers whose status is QS_LOCKED or DISPO_LOCKED. It then fills the table, loads
 * quantities when a material number is given, and chooses alternative stores from the first
 * remaining record or else from the article master. Whatever the outcome, both panels are enabled
 * again and the panel's saved row selection is restored.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.mes.material.presentation.view.LagerAusbuchenMaterialNrPanel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.Lager;
import com.peldato.mes.ml.domain.mig.MaterialMengen;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

public class GetLagerinhaltMaterialThread extends MesProgressBarThread {

	Lagersuche 	lagersuche = null;
	
	protected final String TXT_MSG_ERROR = 
  	resPool.getString(62787);
	protected final String TXT_MSG_ERROR_MATERIAL = 
	  resPool.getString(62322);
	protected final String TXT_MSG_ERROR_MATERIAL_NICHT_GEFUNDEN = 
	  resPool.getString(62725);

	LagerAusbuchenMaterialNrPanel lagerAusbuchenMaterialNr;
	
	/**
	 * A null lagersuche is accepted. runJob then skips every lookup and only re-enables the panels
	 * and restores the selection.
	 */
	public GetLagerinhaltMaterialThread(LagerAusbuchenMaterialNrPanel lagerAusbuchenMaterialNr, Lagersuche lagersuche) {
		super(62187, true);
		this.lagerAusbuchenMaterialNr = lagerAusbuchenMaterialNr;
		this.lagersuche = lagersuche;
	}
									
	public void setMaterialMengenMaterialView(MaterialMengen matMengen){
		lagerAusbuchenMaterialNr.setMaterialMengen(matMengen);
	}
	
	public void clearMaterialMengenMaterialView(){
		lagerAusbuchenMaterialNr.clearMaterialMengen();
	}

	/**
	 * Resets the container-number and quantity fields before replacing the rows, so no values from
	 * a previously chosen row remain.
	 */
	public void setLagerMaterialTableModelDataMaterialView(Lagerplatz[] lager){
		LagerAusbuchenMaterialNrPanel view = lagerAusbuchenMaterialNr;
		view.getTFGebindeNr().setText("");
		view.getTFMenge().setText("");		
		view.getMaterialTableModel().update(lager);			
	}
	
	protected void runJob() {
		
		try {
			
			// Without search criteria nothing is queried, and the table, quantities and
			// alternative stores keep their current contents.
			if (lagersuche != null) {
				
        Lagerplatz[] lagerplatzUnfiltered = ServiceLocator.getService(MaterialServicesService.class).
          mlGetLagerinhalt(MesContext.instance()
            .getSessionContext(), lagersuche, MesContext.instance().getWerkId());
        // skip QS- and DISPO-locked containers
        List<Lagerplatz> lpFilteredList = new ArrayList<Lagerplatz>();
        // The filter keeps the server order of the remaining rows and logs each skipped container
        // by ident number. For example, three rows with statuses other, QS_LOCKED, other leave two
        // rows.
        for (Lagerplatz lp : lagerplatzUnfiltered) {
          if (lp.status.equals(MlChargeSnrMatDO.BEASTATUS.QS_LOCKED)){
            LogHandler.info("Suppress QS-Locked Container " + lp.identNr + " ");
            continue;
          }
          if (lp.status.equals(MlChargeSnrMatDO.BEASTATUS.DISPO_LOCKED)){
            LogHandler.info("Suppress DISPO-Locked Container " + lp.identNr + " ");
            continue;
          }
          lpFilteredList.add(lp);
        }
        Lagerplatz[] lagerplatzFiltered = new Lagerplatz[lpFilteredList.size()];
        lagerplatzFiltered = lpFilteredList.toArray(lagerplatzFiltered);
				
				setLagerMaterialTableModelDataMaterialView(lagerplatzFiltered);
				// Quantities are fetched only for a non-empty material number; otherwise the
				// quantity display is cleared so figures from an earlier search are not shown.
				if (lagersuche.materialNr.length() > 0) {
					MaterialMengen matMengen = ServiceLocator.getService(MaterialServicesService.class).
					  mlGetMaterialMengen(MesContext.instance()
						.getSessionContext(), lagersuche.materialNr, MesContext.instance().getWerkId());
										
					setMaterialMengenMaterialView(matMengen);
				}
				else {
					clearMaterialMengenMaterialView();
				}
        // The alternative stores come from the part of the first unlocked row, so a locked
        // container never determines them.
        if (lagerplatzFiltered.length > 0) {
          Lager[] altLager = ServiceLocator.getService(MaterialServicesService.class).
            mlGetAlternativeLager(MesContext.instance().getSessionContext(),
              lagerplatzFiltered[0].partInfo.object_id, MesContext.instance().getWerkId());
          lagerAusbuchenMaterialNr.setAlternativeLager(altLager);
        }
        else if (lagersuche.materialNr.length() > 0) {
            AdmArtikelStamm[] artikelStamm = ServiceLocator.getService(AdminService.class).
            admGetArtikelStamm(MesContext.instance().getSessionContext(),	MesContext.instance().getWerkId(), "ALL", 
                               lagersuche.materialNr, "", false, -1, -1);
          if (artikelStamm.length > 0) {
            Lager[] altLager = ServiceLocator.getService(MaterialServicesService.class).
              mlGetAlternativeLager(MesContext.instance().getSessionContext(), artikelStamm[0].objectId,
              MesContext.instance().getWerkId());
            lagerAusbuchenMaterialNr.setAlternativeLager(altLager);
          }
          else lagerAusbuchenMaterialNr.setAlternativeLager(new Lager[0]);
        }
        else lagerAusbuchenMaterialNr.setAlternativeLager(new Lager[0]);
			}
		}
		catch (Throwable e) {  
			// On failure both panels are enabled before the exception handler runs, so they are
			// usable again even though the lookup did not finish.
			MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr().enablePanel(true);
			lagerAusbuchenMaterialNr.enablePanel(true);

			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      
		} 
		// This runs after both the normal and the exception path and re-enables the panels
		// whatever the lookup did.
		MesMlPanel.findAusbuchen().getLagerAusbuchenAuftragsNr().enablePanel(true);
		lagerAusbuchenMaterialNr.enablePanel(true);	
		// Restores the row number stored in the panel's selectedRowNum after the table contents
		// were replaced.
		lagerAusbuchenMaterialNr.getScrollPane().setRowSelected(lagerAusbuchenMaterialNr.selectedRowNum);
	}
}
