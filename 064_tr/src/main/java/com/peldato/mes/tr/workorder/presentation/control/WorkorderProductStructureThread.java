/*
 * Releases a work order for the structure and wdup selected in the product-creation panel on the
 * panel's line. It assembles a product record from the selected structure row plus the single
 * selected wdup. It sends that record, with quantity, external charge and person id, to the
 * release service and reports the outcome in a dialog. On success, the panel's external charge
 * field is cleared.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.WorkorderActivationData;
import com.peldato.mes.tr.domain.mig.AuftragsAnlageInnerDaten;
import com.peldato.mes.tr.domain.mig.TrProduktDataStruct;
import com.peldato.mes.tr.domain.mig.TrRecipeRevisionStruct;
import com.peldato.mes.tr.domain.mig.TrWdupData;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsAnlageProdPanel;

import javax.swing.JOptionPane;

public class WorkorderProductStructureThread extends MesThread{

	private AuftragsAnlageProdPanel auftragsAnlageProdPanel;
	
	public WorkorderProductStructureThread(AuftragsAnlageProdPanel auftragsAnlageProdPanel) {
			super("WorkorderProductStructureThread");
			this.auftragsAnlageProdPanel = auftragsAnlageProdPanel;
		}

	@Override
	protected void process() throws Exception {
		
		AuftragsAnlageInnerDaten selectedSksl = auftragsAnlageProdPanel.getSelectedSkslObject();
		TrProduktDataStruct prod = new TrProduktDataStruct();

		// build product data from the selected structure
		prod.objectId = selectedSksl.objectId;
		// Version and fart are read through Long and narrowed to int with intValue.
		prod.stkVers = Long.valueOf(selectedSksl.stkvers).intValue();
		prod.fart = Long.valueOf(selectedSksl.fart).intValue();
		// The record carries exactly one wdup, the one selected in the panel.
		prod.WdupArray = new TrWdupData[1];
		prod.WdupArray[0] =	auftragsAnlageProdPanel.getSelectedWdupData();

		prod.artikel = selectedSksl.artikel;
		prod.stkInfo = selectedSksl.stkinfo;
		prod.stkStg = selectedSksl.stkstg;

		// following fields are needed for execution null pointer save
		prod.artBez = "";
		prod.sagArtikel = "";
		prod.stkHost = "";
		prod.recipeRevision = new TrRecipeRevisionStruct();
		prod.recipeRevision.rcChangeNote = "";
		prod.recipeRevision.rcRevision = "";


		WorkorderActivationData wad =
				ServiceLocator.getService(TrService.class).
				trAuftragsfreigabeForLine(MesContext.instance().getSessionContext(),
				                          prod, auftragsAnlageProdPanel.getLinie(),
				                          auftragsAnlageProdPanel.getSelectedWdupID(),
				                          false,
				                          auftragsAnlageProdPanel.getMenge(),
				                          auftragsAnlageProdPanel.getChargeExt(),
				                          MesContext.instance().getPersId(),
				                          "");


		// if error occurred
		if ((wad != null) && (wad.getComment().length() > 0)) {

			// A non-empty comment in the result counts as an error and is shown as the message
			// text; a null result falls through to the success branch.
			JOptionPane.showMessageDialog(
					MesContext.instance().getFrame(),
					wad.getComment(),
					resPool.getString(65178),
					JOptionPane.INFORMATION_MESSAGE,
					MesTrPanel.stopImage);
		} else {
			JOptionPane.showMessageDialog(
					MesContext.instance().getFrame(),
					resPool.getString(65791) + auftragsAnlageProdPanel.getChargeExt(),
					resPool.getString(65090),
					JOptionPane.INFORMATION_MESSAGE,
					MesTrPanel.infoImage);
			// The field is cleared only after the success message has read the charge, so the
			// message still shows it.
			auftragsAnlageProdPanel.setChargeExt("");
		}

	}
	

}
