/*
 * Runs one configuration-management action on its own thread against a shared ConfigModulPanel,
 * chosen by the action string: looking up a scanned serial number, resetting the view, merging a
 * child part into the parent, or removing a merged part. The panel's SnrMergeDaten array is the
 * shared state: index 0 holds the parent serial, and each later entry is one BOM slot that a child
 * serial fills. Looking up a parent builds those slots from the server's part list and the merges
 * already booked there. Merging and unmerging call the server first and update a slot only when
 * that call succeeds, then ask the panel to recalculate its state.
 */
package com.peldato.mes.tr.configman.presentation.control;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.api.domain.EWApiIntServices;
import com.peldato.mes.api.domain.container.Result_getWorkplanItems;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;
import com.peldato.mes.core.serialunit.domain.SerialNoMergeResult;
import com.peldato.mes.core.serialunit.domain.TrZusatzInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.tr.configman.presentation.model.SnrMergeDaten;
import com.peldato.mes.tr.configman.presentation.model.Stueckliste;
import com.peldato.mes.tr.configman.presentation.view.ConfigModulPanel;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.mes.tr.domain.mig.TrSnrInfoData;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

public class ConfigManThread extends Thread {

	/**
	 * Selects the work done in run, compared ignoring case against getSnrInfo, Neu, Einbauen and
	 * Ausbauen; any other value does nothing beyond setting the progress bar busy and idle again.
	 */
	String action = "";
	/**
	 * Default message texts that initTexte overwrites from the resource pool; because they are
	 * static, each new thread rewrites the values seen by all instances.
	 */
	private static String EINBAU_NICHT_MOEGLICH  = "Merge is not valid"; 
	private static String EINBAU_NICHT_MOEGLICH_NICHT_IN_BOM  = "Merge is not valid, not in part list";
    private static  String FEHLER  = "Fehler:";
    private static String EINGABE_FREMDBG  = "\nEingabe einer Fremdbaugruppe ?";

    private ConfigModulPanel configModulPanel;

	public ConfigManThread(ConfigModulPanel configModulPanel, String action) {
		this.configModulPanel = configModulPanel;
		this.action = action;
		initTexte();
	}

	@Override
	public void run() {
		// If the progress bar refuses setBusy, the thread ends at once, without doing the action
		// or calling setIdle.
		if(!MesSuite.instance().getProgressBar().setBusy())
			return;
		try {
			if (action.equalsIgnoreCase("getSnrInfo")) {
				getSnrInfo();
			} else if (action.equalsIgnoreCase("Neu")) {
				cleanAll();
			} else if (action.equalsIgnoreCase("Einbauen")) {
				mergePart();
			} else if (action.equalsIgnoreCase("Ausbauen")) {
				unMergePart();
			}
		}catch (Exception e) {
			LogHandler.error(
					"ConfigManThread:run failed", e);
		}
		MesSuite.instance().getProgressBar().setIdle();
	}

	private void getSnrInfo()
	{
		ConfigModulPanel configPanel = configModulPanel;
		String serialNumber = configPanel.getSerialNo();
		configPanel.cleanStkInfo();
		TrSnrInfoData retValue = getSnrInfoData(serialNumber);
		// A null result comes from a server error already reported, or from the foreign-part
		// prompt answered Yes; either way the panel switches to foreign-part input.
		if (retValue == null) {
			configPanel.getFremdteileInfo();
			return;
		}
		// An empty article is the placeholder returned when the foreign-part prompt is declined,
		// so no data is shown.
		if (retValue.artikel.length() == 0) {
			configPanel.setFocus();
			return;
		}
		configPanel.setArtBezText(retValue, retValue::getArtBez);
		configPanel.setArtNrText(trimValue(retValue.artikel));
		configPanel.setZeichNrText(trimValue(retValue.sagArtikel));
		configPanel.setAuftragText(trimValue(retValue.chargeExt));
		configPanel.setStlText(trimValue(retValue.stkInfo));
		configPanel.setStkVers(String.valueOf(retValue.stkVers));
		configPanel.setProdVers(String.valueOf(retValue.fart));
		configPanel.getEinbauButton().requestFocus();
        // With no merge data yet, the scanned serial becomes the parent at index 0 and its BOM
        // slots are loaded; otherwise the fields now describe a child, and with auto-merge on it
        // is merged at once, but only if the parent has at least one slot.
        if (configPanel.getSnrMergeDaten().length == 0) {
		    SnrMergeDaten[] snrMergeDaten = new SnrMergeDaten[1];
		    snrMergeDaten[0] = new SnrMergeDaten(configModulPanel, retValue);
			configModulPanel.setSnrMergeDaten(snrMergeDaten);
			getNeuMergeData();
		    configPanel.setFocus();
		}
        else if ((configPanel.getSnrMergeDaten().length > 1) && configPanel.isAutoEinbau()) {
            configPanel.getEinbauButton().doClick();
        }
	}

	private TrSnrInfoData getSnrInfoData(String serialNumber)
	{
		TrSnrInfoData retValue = null;
		try {
			retValue = ServiceLocator.getService(TrService.class).trGetSnrInfoData(MesContext.instance().getSessionContext(),
					serialNumber, "-1", MesContext.instance().getWerkId());
		} catch (Throwable ex) {
			// Resource id 20020001 gets a Yes/No prompt instead of the generic handler: No returns
			// a placeholder with an empty article so getSnrInfo stops, while Yes leaves the result
			// null.
			if (ex instanceof ItacMesException && ((ItacMesException) ex).getResourceId() == 20020001) {
				// nur wenn anschliessend auf den Ja Button gedrueckt wird, können Fremdbaugruppen gebucht werden
				int ret = JOptionPane.showConfirmDialog(MesContext.instance().getFrame(), ResourcePool.getInstance().getMessage(20020001)
						+ EINGABE_FREMDBG, "ServerException", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, MesTrPanel.stopImage);
				if (ret != JOptionPane.YES_OPTION)
					return new TrSnrInfoData(0, "", "", "", "", "", new String[]{"", "", "", ""}, 0, 0);
			} else
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
		return retValue;
	}

	private void mergePart()
	{
		ConfigModulPanel configPanel = configModulPanel;
		SnrMergeDaten[] allParts = configPanel.getSnrMergeDaten();
		if (allParts.length == 0)
			return;
		// Index 0 holds the parent; child slots start at 1, so an empty array means no parent and
		// nothing to merge into.
		SnrMergeDaten parentPart = allParts[0];
		String childSnr = configPanel.getSerialNo();
		String childArtikel = configPanel.getArtNrText();
		String station = configPanel.getClientRegister().getRegKapNr();
	    String info = configPanel.getInfoText();
		if (childArtikel.length() == 0)
			return;

		// Finds the last matching slot that is still free, while isChild records whether the
		// article matched any slot, even an occupied one. Example: slots 1 and 3 carry the article
		// and only slot 3 is empty, so childPos is 3; if both are filled, childPos stays 0 and the
		// merge is rejected below.
		int childPos = 0;
		boolean isChild = false;
		for (int n = 1; n < allParts.length; n++) {
			if (childArtikel.equals(allParts[n].getArtikelNr())) {
				isChild = true;
				if (allParts[n].getSerienNr().length() == 0)
					childPos = n;
			}
		}
		// An article missing from every slot is accepted only if the part list has it; the slots
		// are then rebuilt from the server and searched again, this time taking the last matching
		// slot whether it is free or not.
		if (childPos == 0 && !isChild) {
			AdmSkslData sl = configModulPanel.getStueckListe().get(childArtikel);
			if (sl == null || !childArtikel.equals(sl.ARTIKEL)) {
				JOptionPane.showMessageDialog(MesContext.instance().getFrame(), EINBAU_NICHT_MOEGLICH_NICHT_IN_BOM, FEHLER,
						JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
				return;
			}
			// Einbaudaten des Elternteils neu laden und die Position erneut suchen
			getNeuMergeData(parentPart.getSerienNr(), parentPart.getArtikelNr());
			allParts = configPanel.getSnrMergeDaten();
			for (int n = 1; n < allParts.length; n++) {
				if (childArtikel.equals(allParts[n].getArtikelNr())) {
					childPos = n;
				}
			}
		}
		if (childPos == 0) {
			JOptionPane.showMessageDialog(MesContext.instance().getFrame(), EINBAU_NICHT_MOEGLICH, FEHLER,
					JOptionPane.INFORMATION_MESSAGE, MesTrPanel.stopImage);
			return;
		}
		// A foreign part is first added to a workorder and has its state uploaded; if that upload
		// fails the merge is abandoned.
		if (configPanel.isFremdTeil()) {
			if (!bookState(childSnr, childArtikel, String.valueOf(allParts[childPos].getStkVers()), configPanel.getClientRegister()
					.getRegKapNr(), configPanel.isFremdTeil()))
			return;
		}
		try {
			// The parent's process layer from its workplan, or 2 as fallback, is passed to the
			// merge call.
			int layer = getWorkplanItem(station, parentPart.getSerienNr());
			List<SerialNoMergeResult> ret = ServiceLocator.getService(TrService.class).trMergePartsZus(MesContext.instance().getSessionContext(),
								station, (int) MesContext.instance().getPersId(), layer, 0, 
								parentPart.getSerienNr(), childSnr, info, new TrZusatzInfo[] {});
			
			// The server may return a different slave serial, and that one is what gets stored in
			// the slot.
			if (ret != null && ! ret.isEmpty())	
				childSnr = ret.get(0).getSerialNoSlave();
		} catch (Throwable be) {
			MesExceptionHandler.processThrowable(be, ExceptionSource.SERVER);
			return;
		}
		allParts[childPos].setSerienNr(childSnr);
		allParts[childPos].setInfo(info);
		allParts[childPos].setMergeDate(System.currentTimeMillis());
		configModulPanel.setSnrMergeDaten(allParts);
		// Counts slots holding both a serial and a positive merge date; once every slot after the
		// parent is filled and the station uploads status, the parent's state is booked. Example:
		// four entries mean three slots, so the merge that fills the third triggers the booking.
		int anzMerged = 0;
		for (int n = 1; n < allParts.length; n++) {
			if (allParts[n].getMergeDate() > 0L && allParts[n].getSerienNr().length() > 0)
				anzMerged++;
		}
		if (anzMerged >= allParts.length - 1 && configPanel.getClientRegister().isUploadStatus()) {
			LogHandler.debug("book State for Sno.: "+parentPart.getSerienNr());
			bookState(parentPart.getSerienNr(), "", "", configPanel.getClientRegister().getRegKapNr(), false);
		}
		configPanel.calcState();
	}

	/**
	 * Returns the processLayer of the first workplan item for the serial at the station, or 2 when
	 * the call returns nonzero, has no items or throws; a throw is also reported.
	 */
	private int getWorkplanItem(final String station, String serienNr)
	{
		try
		{
			Result_getWorkplanItems ret = ServiceLocator.getService(EWApiIntServices.class).getWorkplanItems(station, "-1", serienNr, -1, 1);
			if (ret.return_value == 0 && ret.workplanData != null && ret.workplanData.length > 0)
				return ret.workplanData[0].processLayer;
		} 
		catch (Throwable e)
		{
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		return 2;
	}

	
	private void unMergePart()
	{
		ConfigModulPanel configPanel = configModulPanel;
		// Index 0 is the parent and a negative value means no selection, so both are ignored.
		int selIndex = configPanel.getSelectedPart();
		if (selIndex < 1)
			return;
		SnrMergeDaten selPart = configPanel.getSnrMergeDaten()[selIndex];
		long user = MesContext.instance().getPersId();
        String station = configPanel.getClientRegister().getRegKapNr();
	    String info = configPanel.getInfoText();
		try {
			ServiceLocator.getService(TrService.class).trRemoveMergeParts(MesContext.instance().getSessionContext(), station, 0, selPart.getSerienNr(), info, (int) user);
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return;
		}
		// The slot is cleared only after the server accepted the removal; a merge date of -1 keeps
		// it out of mergePart's count of filled slots.
		selPart.setSerienNr("");
		selPart.setInfo("");
		selPart.setMergeDate(-1L);
		configPanel.getSnrMergeDaten()[selIndex] = selPart;
		configModulPanel.setSnrMergeDaten(configPanel.getSnrMergeDaten());
		configPanel.calcState();
	}

	/**
	 * Reloads the slots for the serial and article currently shown in the panel.
	 */
	private void getNeuMergeData()
	{
		ConfigModulPanel configPanel = configModulPanel;
		String serialNumber = configPanel.getSerialNo();
		String artikel = configPanel.getArtNrText();
		getNeuMergeData(serialNumber, artikel);

	}

	/**
	 * Rebuilds the slot array for a serial: picks a master BOM header, loads its positions into
	 * the panel's Stueckliste, loads the part headers for that version, and fills each slot from
	 * parts already merged at this station. If both arguments are empty, or any step sets an
	 * error, the panel's array is replaced by an empty one, which drops the parent at index 0 too.
	 */
	private void getNeuMergeData(String serialNumber, String artikel)
	{
		ConfigModulPanel configPanel = configModulPanel;
		String station = configPanel.getClientRegister().getRegKapNr();
		SnrMergeDaten[] newMergeDaten = new SnrMergeDaten[0];

		String errorBuffer = "";
		if (serialNumber.length() != 0 || artikel.length() != 0) {
			StkHeaderInfo[] stkHeader = null;
			TrMergePartsData mergeParts[] = new TrMergePartsData[0];
			int anzMergeParts = 0;
			try {
				stkHeader = ServiceLocator.getService(AdminService.class).getMasterStkHeaderInfoForSnr(
						MesContext.instance().getSessionContext(), MesContext.instance().getWerkId(), serialNumber);
				if (stkHeader != null && stkHeader.length > 0) {
					// Takes the first header with a nonzero BOM version and fart; if none has
					// both, the loop runs out and cnt ends on the last header.
					int cnt = -1;
					for (StkHeaderInfo shi : stkHeader)
					{
						cnt ++;
						if (shi.stk_vers !=0 && shi.fart != 0)
						{
							LogHandler.info("");
							break;
						}
						LogHandler.info("Workorder {0} has no BOM version, it is a repair order, take next one", shi.chargeExt);
					}

					AdmSkslData[] skslData = ServiceLocator.getService(AdminService.class).admGetSkslPosData(
							MesContext.instance().getSessionContext(), stkHeader[cnt].object_id, stkHeader[cnt].stk_stg, stkHeader[cnt].bomType, stkHeader[cnt].chargeId);

					if (skslData != null) {
						Stueckliste stueckListe = new Stueckliste(stkHeader, skslData);
						configModulPanel.setStueckListe(stueckListe);
						StkHeaderInfo masterHeader = stkHeader[cnt];
						stkHeader = ServiceLocator.getService(AdminService.class).getStkHeaderInfo(MesContext.instance().getSessionContext(),
												MesContext.instance().getWerkId(),  stkHeader[cnt].object_id, stkHeader[cnt].stk_vers,  stkHeader[cnt].fart);
						// A missing part-header list is only logged; with an empty header array
						// the result holds just the parent and no merged parts are fetched.
						if (stkHeader != null && stkHeader.length > 0) {
							mergeParts = ServiceLocator.getService(TrService.class).trGetMergePartsStation(MesContext.instance().getSessionContext(),
													station, serialNumber);
							if (mergeParts != null)
								anzMergeParts = mergeParts.length;
						}
						else
						{
							LogHandler.warn("BOM header for parts not found for {0} and version {1} and fart {2}", 
									masterHeader.artikel, masterHeader.stk_vers, masterHeader.fart);
							stkHeader = new StkHeaderInfo[0];
						}
					} else
						errorBuffer = MessageFormat.format("BOM positions not found for {0} and version {1}", stkHeader[cnt].artikel, stkHeader[cnt].stk_vers);
				} else
				{
					errorBuffer = MessageFormat.format("BOM for serial no {0} not found", serialNumber);
				}
			} catch (Throwable se) {
				// The exception text becomes the dialog message, after the generic handler has
				// also reported it.
				errorBuffer = se.getMessage() != null ? se.getMessage() : se.toString();
				MesExceptionHandler.processThrowable(se, ExceptionSource.SERVER);
			}
			if (errorBuffer.length() != 0) {
				JOptionPane.showMessageDialog(MesContext.instance().getFrame(), errorBuffer, "ServerException", JOptionPane.INFORMATION_MESSAGE,
						MesTrPanel.stopImage);
			} else {
				SnrMergeDaten[] snrMergeDaten = configPanel.getSnrMergeDaten();

				HashMap<String, SnrMergeDaten> mergeDataMap = new HashMap<String, SnrMergeDaten>();
				// Each header yields SOLL_ME slots, with any fraction cut by the int cast, keyed
				// as article_position_index. Example: article A at position 10 with SOLL_ME 2
				// gives keys A_10_0 and A_10_1. A key seen again from another header only adds
				// that header's BOM version and fart to the existing slot.
				for (int n = 1; n < stkHeader.length + 1; n++) {
					AdmSkslData admSkslData = configPanel.getStueckListe().get(stkHeader[n - 1]);
					int sollMe = 0;
					if (admSkslData != null)
						sollMe = (int) admSkslData.SOLL_ME;
					for (int i = 0; i < sollMe; i++) {
						SnrMergeDaten newMergeDat = new SnrMergeDaten(stkHeader[n - 1]);

						if (!mergeDataMap.containsKey(stkHeader[n - 1].artikel + '_' + stkHeader[n - 1].position + '_' + i)) {
							// Fills a new slot from the first merged part whose slave part number
							// matches ignoring case, then renames that part number so the part
							// cannot match again and the next slot of the same article takes the
							// next part.
							for (int m = 0; m < anzMergeParts; m++) {
								if (newMergeDat.getArtikelNr().equalsIgnoreCase(mergeParts[m].partNrSlave)) {
									newMergeDat.setSerienNr(mergeParts[m].slaveSerialNumber);
									newMergeDat.setMergeDate(mergeParts[m].mergedDate);
									newMergeDat.setInfo(mergeParts[m].info);
									mergeParts[m].partNrSlave = "verbraucht";
									break;
								}
							}
							mergeDataMap.put(stkHeader[n - 1].artikel + '_' + stkHeader[n - 1].position + '_' + i, newMergeDat);
						} else {
							SnrMergeDaten oldMergeDat = mergeDataMap.get(stkHeader[n - 1].artikel + '_' + stkHeader[n - 1].position + '_' + i);
							oldMergeDat.addBomVers(stkHeader[n - 1].stk_vers, stkHeader[n - 1].fart);
						}
					}
				}
				// Index 0 keeps the current parent, so the panel must already hold one; the slots
				// follow in HashMap iteration order, which is not tied to BOM position.
				newMergeDaten = new SnrMergeDaten[mergeDataMap.size() + 1];
				newMergeDaten[0] = snrMergeDaten[0];
				int n = 1;
				for (Iterator<SnrMergeDaten> iter = mergeDataMap.values().iterator(); iter.hasNext();) {
					newMergeDaten[n++] = iter.next();
				}
			}
		}
		configModulPanel.setSnrMergeDaten(newMergeDaten);
		configPanel.calcState();
	}

	/**
	 * For a foreign part, first adds the serial to a workorder, where a failure is only reported;
	 * then uploads state 2 for the serial at the station, and returns false only when that upload
	 * fails.
	 */
	private boolean bookState(String snr, String artikel, String stkIndex, String kapNr, boolean fremdTeil)
	{
		if (fremdTeil) {
			LogHandler.info("Seriennr. fuer Fremdteil zum Auftrag ");
			try {
				String auftrag = ServiceLocator.getService(TrService.class).addSnrToWorkorder(MesContext.instance().getSessionContext(), kapNr,
						(int) MesContext.instance().getPersId(), snr, artikel, stkIndex, "");
				LogHandler.info(auftrag + " hinzu!");
			} catch (Throwable be) {
				MesExceptionHandler.processThrowable(be, ExceptionSource.SERVER);
			}
		} else {
			LogHandler.debug("Status für Eigenteil buchen");
		}
		try {
			// Status der Seriennummer an der Station hochladen
			int missStatus = 2;
			ServiceLocator.getService(TrService.class).ewUploadState(MesContext.instance().getSessionContext(), kapNr, MesContext.instance().getPersId(),
					missStatus, snr, "-1", 0, 0, 0);
		} catch (Throwable be) {
			MesExceptionHandler.processThrowable(be, ExceptionSource.SERVER);
			return false;
		}
		return true;
	}

	private String trimValue(String value)
	{
		// Treats null and the literal text null, in any case, as empty for display.
		if (value == null || value.equalsIgnoreCase("null"))
			return "";
		return value;
	}

	/**
	 * Resets the panel for a new start, leaving no parent or slots.
	 */
	private void cleanAll()
	{
		configModulPanel.cleanStkInfo();
		configModulPanel.clearSnrTxTField();
		configModulPanel.setSnrMergeDaten(new SnrMergeDaten[0]);
		configModulPanel.calcState();
	}

	private void initTexte()
	{
		// If a lookup throws, that text and the ones after it keep their previous values.
		try
		{
			EINBAU_NICHT_MOEGLICH = ResourcePool.getInstance().getString(65660);
			EINBAU_NICHT_MOEGLICH_NICHT_IN_BOM = ResourcePool.getInstance().getString(65156);
			FEHLER = ResourcePool.getInstance().getString(65693);
			EINGABE_FREMDBG = ResourcePool.getInstance().getString(65690);
		}
		catch (Exception e){
			LogHandler.error("Resouce-File unvollständig: " + e.getMessage());
		}
	}

}
