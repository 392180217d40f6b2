/*
 * Looks up a charge by identNr and fills LagerEinbuchenPanel from it, on a background thread that
 * holds the shared progress bar. The charge must belong to the current plant. Once it does, the
 * panel is enabled and receives the charge data before any further query. After that the thread
 * loads the default storage location, the quantities, the storage contents for this identNr, an
 * info text and the alternative storage locations, one call at a time. A QS-locked charge stops
 * the sequence right after the charge data is set.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagerplatz;
import com.peldato.mes.core.domain.mig.dataobjects.ml.Lagersuche;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerEinbuchenPanel;
import com.peldato.mes.material.presentation.view.MesMlPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.ml.domain.mig.Lager;
import com.peldato.mes.ml.domain.mig.MaterialMengen;
import com.peldato.resource.ResourcePool;

public class GetMaterialInfoThread extends Thread {

	protected static final ResourcePool resPool = ResourcePool.getInstance();

	/**
	 * The number that is searched. It is used for the charge lookup and again for the
	 * storage-content search.
	 */
	String identNr = "";

	protected final String TXT_MSG_ERROR = resPool.getString(62787);
	protected final String TXT_MSG_ERROR_NUMMER_NICHT_GEFUNDEN = resPool
			.getString(62315);
	protected final String TXT_MSG_ERROR_LAGERPLATZ_NICHT_GEFUNDEN = resPool
			.getString(62081);
	protected final String TXT_MSG_NO_DATA = resPool.getString(62034);
	protected final String TXT_MSG_ERROR_WERKSAUSWAHL = resPool.getString(62118);

	public GetMaterialInfoThread(String identNr) {
		this.identNr = identNr;
	}

	public void run() {
		// If another job holds the bar, the thread ends without touching the panel or the bar.
		if (!MesSuite.instance().getProgressBar().setBusy(true)) // check if
																	// progress
																	// bar is
																	// occupied
			return;

		try {
			MatChargeSnrDouble matChargeSnrDouble = com.peldato.artes.ihas.ServiceLocator
					.getService(MaterialServicesService.class)
					.getChargeMatForContainerNrDouble(MesContext.instance()
							.getSessionContext(), identNr, MesContext.instance().getWerkId());

			// A charge from another plant raises a plain Exception. The catch reports it as a
			// server error, and the panel stays untouched.
			if (matChargeSnrDouble.werkId != MesContext.instance().getWerkId())
				throw new Exception("Falsche WerkId");
			
			// The panel is enabled and given the charge before the remaining calls. If a later
			// call fails, the panel still shows the charge data, and the fields that follow keep
			// their earlier values.
			LagerEinbuchenPanel einbuchen = MesMlPanel.findEinbuchen();
			einbuchen.enablePanel();
			einbuchen.setMatChargeSnrDouble(matChargeSnrDouble);

			// For a QS-locked charge the bar is freed here, because this return skips the setIdle
			// at the end. The later lookups are skipped as well.
			if (matChargeSnrDouble.bea_status == MlChargeSnrMatDO.BEASTATUS.QS_LOCKED) {
				MesSuite.instance().getProgressBar().setIdle();
				return;
			}
			// A default location id of 0 or less loads nothing, and null is passed to the panel
			// instead.
			if (matChargeSnrDouble.partInfo.lager_id_default > 0) {
				MlLagerortDO lagerort = com.peldato.artes.ihas.ServiceLocator
						.getService(MaterialServicesService.class)
						.getLagerOrt(MesContext.instance().getSessionContext(),
								matChargeSnrDouble.partInfo.lager_id_default);
				einbuchen.setDefaultLagerort(lagerort);
			} else
				einbuchen.setDefaultLagerort(null);

			MaterialMengen mengen = com.peldato.artes.ihas.ServiceLocator
					.getService(MaterialServicesService.class)
					.mlGetMaterialMengen(MesContext.instance().getSessionContext(),
							matChargeSnrDouble.partInfo.part_nr, MesContext.instance()
									.getWerkId());
			einbuchen.setMengen(mengen);

			// The storage-content search is built from an empty string and this identNr, and it is
			// scoped to the current plant.
			Lagerplatz[] lager = com.peldato.artes.ihas.ServiceLocator
					.getService(MaterialServicesService.class)
					.mlGetLagerinhalt(MesContext.instance().getSessionContext(),
							new Lagersuche("", identNr),
							MesContext.instance().getWerkId());
			einbuchen.enableLagerSelect(lager);

			String lagerInfo = com.peldato.artes.ihas.ServiceLocator
					.getService(MaterialServicesService.class).mlGetAdisInfo(
					MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), 
					matChargeSnrDouble.partInfo.part_nr);
			einbuchen.setLagerInfo(lagerInfo);

			if (matChargeSnrDouble != null) {
				// Alternative storage locations are looked up by the part's object_id rather than
				// by its part number.
				Lager[] altLager = com.peldato.artes.ihas.ServiceLocator
						.getService(MaterialServicesService.class)
						.mlGetAlternativeLager(MesContext.instance()
								.getSessionContext(),
								matChargeSnrDouble.partInfo.object_id, MesContext.instance().getWerkId());
				einbuchen.setAlternativeLager(altLager);
			}

		} catch (Throwable e) {
			MesSuite.instance().getProgressBar().setIdle();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return;
		}

		MesSuite.instance().getProgressBar().setIdle();
	}
}
