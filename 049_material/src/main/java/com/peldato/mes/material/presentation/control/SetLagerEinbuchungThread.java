/*
 * Books a charge into storage on a background thread. It first claims the shared progress bar as a
 * busy guard, then checks the entered quantity and the movement type. It takes the storage place
 * from a scanned barcode if one is given, and otherwise from the lagerId passed in. It overwrites
 * me_total on the caller's MatChargeSnrDouble with the entered quantity and calls
 * mlSetLagerEinbuchenMaterialWithKst. If the panel's checkbox asks for it, it also records that
 * place as the alternative. Every exit path resets the progress bar to idle, and after a server
 * call the panel is disabled.
 */
package com.peldato.mes.material.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.MlLagerortDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.material.presentation.view.LagerEinbuchenPanel;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.JOptionPane;

public class SetLagerEinbuchungThread extends Thread
{
	/**
	 * One ResourcePool shared by all instances; the TXT_ strings below are looked up from it
	 * whenever an instance is built.
	 */
	protected static final ResourcePool resPool = ResourcePool.getInstance();

	MatChargeSnrDouble 					matChargeSnrDouble;
	long 								lagerId;
	/**
	 * Raw text from the panel; it is parsed only in run, so bad input shows up there as a warning
	 * and not here.
	 */
	String menge = "";
	int as_nr;
	long charge;
	long kostenstelle;

	String info = "";

	protected final String TXT_MSG_WARNING =	resPool.getString(58391);
	protected final String TXT_MSG_ERROR_EINLAGERUNG_FEHLERHAFT = resPool.getString(62439);
	protected final String TXT_MSG_ERROR_EINLAGERUNG_NICHT_ERLAUBT = resPool.getString(62303);
	/**
	 * Shown when the panel has no place selected and no barcode gave one.
	 */
	protected final String TXT_MSG_ERROR_KEINE_LAGERPLATZAUSWAHL = resPool.getString(62300);

	LagerEinbuchenPanel lagerEinbuchenPanel;

	/**
	 * Only stores the values; nothing is checked until run, which also reads the panel's current
	 * state (barcode, movement type, checkbox).
	 */
	public SetLagerEinbuchungThread(LagerEinbuchenPanel lagerEinbuchenPanel, MatChargeSnrDouble matChargeSnrDouble, long lagerId, String menge, int as_nr, long charge, String info, long kostenstelle)
	{
		this.lagerEinbuchenPanel = lagerEinbuchenPanel;
		this.matChargeSnrDouble 	= matChargeSnrDouble;
		this.lagerId 				= lagerId;
		this.menge = menge;
		this.as_nr = as_nr;
		this.charge = charge;
		this.info = info;
		this.kostenstelle = kostenstelle;
	}

	public void run()
	{
		 // If the progress bar is already busy, setBusy refuses and the thread leaves at once,
		 // without resetting the bar, so it never overlaps another job that holds it.
		 if (!MesSuite.instance().getProgressBar().setBusy(true)) {
				 return;
			 }

		double	dMenge = 0.0;

		try
		{
			//Ermittlung Gesamtmenge
			dMenge = Double.parseDouble(menge);
		}
		catch (Exception e)
		{
			// Each early return sets the bar idle first, or it would stay busy and block every
			// later job at the setBusy check.
			MesSuite.instance().getProgressBar().setIdle();
			// The message shows me_total as the upper limit the user may enter.
			MesOptionPane.showWarnDialog(
					null, 
					62787, 
					new ResourceString(resPool.getMessage(
											62714, new Object[] { new Double(matChargeSnrDouble.me_total).toString() }))
					);
			return;
		}
		
//		Prüfung auf erforderliche Bewegart
		if (lagerEinbuchenPanel.qtyWas0() && lagerEinbuchenPanel.getSelectedBewegartCode() == null)
		{
			// Reached when qtyWas0 is true and no movement type is chosen; a booking without a
			// quantity needs one.
			MesSuite.instance().getProgressBar().setIdle();
			MesOptionPane.showWarnDialog(
					null, 
					62787, 
					new ResourceString(84441
						)
					);
			return;
		}

//		Mengenloser MatPart --> Möglichkeit eine Menge mitanzugeben!
		if (lagerEinbuchenPanel.qtyWas0() && dMenge <= 0)
		{
			// A part without a quantity must come with a positive entered amount: "0" parses to
			// 0.0, which is <= 0, so this warning appears.
			MesSuite.instance().getProgressBar().setIdle();
			MesOptionPane.showWarnDialog(
					null, 
					62787, 
					new ResourceString(58416
						)
					);
			return;
		}

		// Lagerplatz über Barcode holen (-1: kein Lagerplatz über Barcode)
		long barcodeLagerId = -1;
		// A null or empty barcode skips the lookup, and barcodeLagerId stays -1.
		String barcode= lagerEinbuchenPanel.getBarcode();
		ItacMesSessionContext context = null;
		context = MesContext.instance().getSessionContext();
		try {
			if (barcode != null && !barcode.isEmpty()) {
				// Nun versuchen den Lagerplatz über den Barcode zu ermitteln.
				MlLagerortDO lager = ServiceLocator.getService(
						MaterialServicesService.class)
						.getLagerortByBarcode(context, barcode, context.getPlantId());
				// Any failure here, including a null result that throws on getLagerId, goes to the
				// catch below.
				barcodeLagerId = lager.getLagerId();
			}
		}
		catch (Throwable e) {
			// Lagerplatz konnte über barcode nicht ermittelt werden.
			MesSuite.instance().getProgressBar().setIdle();
			// Appends the barcode that could not be resolved to the message text.
			MesOptionPane.showWarnDialog(
					null, 62787, 
					new ResourceString(
							resPool.getMessage(62081, new Object[] {""})
							+ ": " + barcode));
			return;
		}

		try
		{
			// At least one source of a place is needed: a selection in the panel or a barcode
			// result.
			if(!lagerEinbuchenPanel.getLagerplatzSelected() && barcodeLagerId == -1)
			{
				MesSuite.instance().getProgressBar().setIdle();
				JOptionPane.showMessageDialog(null, TXT_MSG_ERROR_KEINE_LAGERPLATZAUSWAHL, TXT_MSG_WARNING, JOptionPane.WARNING_MESSAGE);	
				return;
			}
			else if (dMenge > matChargeSnrDouble.me_total || dMenge <= 0)
			{
				// The quantity must lie in (0, me_total]. With me_total 50, an entry of 60 or -1
				// ends here, and an entry of 50 goes on.
				MesSuite.instance().getProgressBar().setIdle();
				MesOptionPane.showWarnDialog(
						null, 
						62787, 
						new ResourceString(resPool.getMessage(
												62714, new Object[] { new Double(matChargeSnrDouble.me_total).toString() }))
						);
				return;
			}
			else
			{
				// Einbuchungsmenge setzen!
				matChargeSnrDouble.me_total = dMenge;

				// me_total on the caller's object was overwritten just above, before the service
				// call, so it keeps the new value even if the booking fails.
				Long bewegartCode  = lagerEinbuchenPanel.getSelectedBewegartCode();
				long lagerplatzId = this.lagerId;
				if(bewegartCode == null)
				{
					// With no movement type selected, 0 is sent.
					bewegartCode = 0L;
				}
				// A place found by barcode takes priority over the lagerId given to the
				// constructor.
				if(barcodeLagerId > -1) {
					lagerplatzId = barcodeLagerId;
				}

				ServiceLocator.getService(
						MaterialServicesService.class).mlSetLagerEinbuchenMaterialWithKst(
												context, matChargeSnrDouble, lagerplatzId,
												String.valueOf(MesContext.instance().getPersId()),bewegartCode.longValue(), as_nr, charge, info, kostenstelle);

				// Runs only after the booking succeeded, and only if the checkbox is both enabled
				// and selected; it uses the same place as the booking.
				if(lagerEinbuchenPanel.getCHBSetAlternative().isEnabled()
						&& lagerEinbuchenPanel.getCHBSetAlternative().isSelected()) {
					ServiceLocator.getService(MaterialServicesService.class)
					.mlSetLagerplatzAlternative(
							context, matChargeSnrDouble.partInfo.object_id, 
							lagerplatzId, String.valueOf(MesContext.instance().getPersId()), 
							MesContext.instance().getWerkId(), MesContext.instance().getCompanyId(), context.getClientId());
				}

			}
		}
		catch (Throwable e)
		{
			// On a server error the panel is disabled just as it is on success, and the Throwable
			// goes to the central handler.
			MesSuite.instance().getProgressBar().setIdle();
			lagerEinbuchenPanel.disablePanel();
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			return ;
		}
		// Success path: the panel is disabled, the view moves to labeling, and the bar is reset
		// last.
		lagerEinbuchenPanel.disablePanel();
		lagerEinbuchenPanel.switchToLabeling();
		MesSuite.instance().getProgressBar().setIdle();
	}
}
