/*
 * Reads the current workorder amount from TrService and every valid article group for the current
 * plant from BasicService, then hands the results to whichever panel the constructor stored. Both
 * service calls run on every pass, whichever panel is set. The production panel receives only the
 * amount, and the ABC list panel receives only the article groups.
 */
package com.peldato.mes.tr.workorder.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.info.presentation.view.BgListeABCPanel;
import com.peldato.mes.tr.workorder.presentation.view.AuftragsAnlageProdPanel;

import java.util.ArrayList;
import java.util.List;

public class ArtGrpThread extends MesThread
{
	private AuftragsAnlageProdPanel auftragsAnlageProdPanel;

	private BgListeABCPanel bgListeABCPanel;
	
	/**
	 * This constructor leaves both panel fields null, so process still calls both services but
	 * passes the results to no panel.
	 */
	@Deprecated
	public ArtGrpThread() {
		super("ArtgrpThread");
	}

	public ArtGrpThread(AuftragsAnlageProdPanel auftragsAnlageProdPanel) {
		this();
		this.auftragsAnlageProdPanel = auftragsAnlageProdPanel;
	}
	
	public ArtGrpThread(BgListeABCPanel bgListeABCPanel) {
		this();
		this.bgListeABCPanel = bgListeABCPanel;
	}
	
	@Override
	protected void process() throws Exception {
		int workorderAmount = -1;
		workorderAmount = ServiceLocator
				.getService(TrService.class).trGetWorkorderAmount(
				MesContext.instance().getSessionContext());
		List<Artgrp> artGrps = ServiceLocator
		.getService(BasicService.class).fetchAllValidArtgrps(
				MesContext.instance().getSessionContext(), 
				MesContext.instance().getWerkId());
		if(auftragsAnlageProdPanel != null){
			auftragsAnlageProdPanel.setWorkorderAmount(workorderAmount);
			auftragsAnlageProdPanel.setWorkorderAmount(workorderAmount);
		}
		if(bgListeABCPanel != null) {
			// A null result is replaced by an empty list, so the ABC panel is never given null.
			if (artGrps != null) {
				bgListeABCPanel.setArtGrps(artGrps);
			} else {
				bgListeABCPanel.setArtGrps(new ArrayList<Artgrp>());
			}
		}
	}
}
