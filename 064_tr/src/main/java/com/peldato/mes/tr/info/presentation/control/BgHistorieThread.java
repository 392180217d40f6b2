/*
 * Loads the history views of a serial-numbered board on a separate thread. Each instance carries
 * one action code, and run() picks the matching branch. That branch queries server services
 * through ServiceLocator with the current MesContext session and writes the results into the
 * BgHistoriePanel found via MesTrPanel. Most branches take their ids from the panel's
 * getAllCurrentSnrIds rather than from the thread; with no ids they clear their table and stop,
 * and once the panel reports a table as loaded they skip the query. The progress bar is claimed
 * before work and set idle in finally blocks, and errors thrown in run() and loadBGHistory() go to
 * MesExceptionHandler instead of escaping the thread.
 */
package com.peldato.mes.tr.info.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ChargeSnr;
import com.peldato.mes.core.serialunit.domain.SerialUnit;
import com.peldato.mes.core.serialunit.domain.SerialUnitHistoryData;
import com.peldato.mes.core.serialunit.domain.SerialUnitSwitchData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.snr.SnrSelectDataPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.irule.domain.IRuleService;
import com.peldato.mes.irule.domain.entity.BdeRuleCallDO;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.PrBgFehlerDaten;
import com.peldato.mes.tr.domain.mig.SnrPosInfoData;
import com.peldato.mes.tr.domain.mig.TrFailureSlip;
import com.peldato.mes.tr.domain.mig.TrMergePartsData;
import com.peldato.mes.tr.domain.mig.TrMergePartsHistorieData;
import com.peldato.mes.tr.domain.mig.TrMessData;
import com.peldato.mes.tr.domain.mig.TrSnrRunningTime;
import com.peldato.mes.tr.domain.util.ActivityBookData;
import com.peldato.mes.tr.info.presentation.model.MergPartInfo;
import com.peldato.mes.tr.info.presentation.view.BgHistoriePanel;
import com.peldato.mes.tr.info.presentation.view.BgListePanel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Callers build an instance with a serial number or a history entry and start it, so the service
 * calls in run() happen off the caller's thread.
 */
public class BgHistorieThread extends Thread {
	
	/** <b>ACTION_HISTORY</b>
	 * 
	    <li>0 = Platine & Historie Auftragsdaten</li> */ 
	public final static int ACTION_HISTORY = 0;
	/** <b>ACTION_RUNNING_TIME</b>
	 * 
	 * <li>1 = Laufzeitenermittlung</li> */
	public final static int ACTION_RUNNING_TIME = 1;
	/** <b>ACTION_BOARD_INFOS</b>
	 * 
	    <li>2 = Platinenlage ermitteln</li> */ 
	private final static int ACTION_BOARD_INFOS = 2;
	/** <b>ACTION_FAILURE_DATA</b>
	 * 
	    <li>3 = Fehlerdaten</li> */ 
	public final static int ACTION_FAILURE_DATA = 3;
	/** <b>ACTION_MEASURE_DATA</b>
	 * 
	    <li>4 = Messdaten</li> */ 
	public final static int ACTION_MEASURE_DATA = 4;
	/** <b>ACTION_MERGE_DATA</b>
	 * 
	    <li>5 = Mergedaten</li> */
	public final static int ACTION_MERGE_DATA = 5;
	/** <b>ACTION_ATTRIBUTES</b>
	 * 
	    <li>6 = Attribute</li> */
	public final static int ACTION_ATTRIBUTES = 6;
	/** <b>ACTION_RULECALLS</b>
	 * 
	    <li>7 = Rulecalls</li> */
	public final static int ACTION_RULECALLS = 7;
	/** <b>ACTION_ACTIVITIES</b>
	 * 
	    <li>8 = Tätigkeiten</li> */
	public final static int ACTION_ACTIVITIES = 8;
	/** <b>ACTION_SNR_SWITCH_HISTORY</b>
	 * 
	    <li>9 = Seriennummernwechsel</li> */
	public final static int ACTION_SNR_SWITCH_HISTORY = 9;
	
	
	/**
	 * Serial number as entered, possibly holding '*' as a wildcard; loadBGHistory replaces it with
	 * the serial picked in a selection dialog.
	 */
	private String snr = "";
	/**
	 * History entry used only by the board-position action; the serial-number constructors leave
	 * it null.
	 */
	private SerialUnitHistoryData snrData = null;
	/**
	 * Action code from the ACTION_ constants; run() sends any value not matched by a branch to
	 * loadBGHistory, as for ACTION_HISTORY.
	 */
	private int action = ACTION_HISTORY;

	public BgHistorieThread(String snr) {
		super();
		this.snr = snr;
		action = ACTION_HISTORY;
	}

	public BgHistorieThread(String snr, int action) {
		super();
		this.snr = snr;
		this.action = action;
	}

	/**
	 * Leaves snr empty, so run() can only enter its work through the second half of its guard,
	 * which needs the board-position action and a non-null snrData.
	 */
	public BgHistorieThread(SerialUnitHistoryData snrData) {
		super();
		this.snrData = snrData;
		action = ACTION_BOARD_INFOS;
	}

	@Override
	public void run() {

		// The progress bar is only claimed when a serial number is given, thanks to short-circuit
		// evaluation. If setBusy() returns false, only the board-position action with snrData can
		// still proceed.
		if (((snr != null && snr.length() != 0) && MesSuite.instance().getProgressBar().setBusy())
				|| (action == ACTION_BOARD_INFOS && snrData != null)) {

			try {
				if (action == ACTION_RUNNING_TIME) {
					// Only the first charge entry found for the external serial number and the
					// current werk id is used; a null or empty list skips the action without any
					// message.
					List<ChargeSnr> list = ServiceLocator
							.getService(BasicService.class).getChargeForCharge_snr_ext(MesContext.instance()
									.getSessionContext(), snr, MesContext.instance().getWerkId());
					if (list != null && list.size() > 0) {
						// The running times are fetched on this thread and only the panel update
						// is deferred through GuiUtilities.invokeLater. runningTimes is final so
						// the anonymous Runnable can capture it.
						final TrSnrRunningTime runningTimes[] = ServiceLocator
								.getService(TrService.class).trGetSnrRunningTime(MesContext.instance()
										.getSessionContext(), new long[] { list.get(0).getSnrId() });
						GuiUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								BgListePanel bgListePanel = (BgListePanel) MesSuite.instance().getNavigation()
										.display(65795, new Object[] {});
								bgListePanel.setSnrRunningTime(runningTimes);
								bgListePanel.setTabbedPanel(6);
								bgListePanel.setMainTabbedPanel(0);
							}
						});
					}
				}
				else if (action == ACTION_BOARD_INFOS) {
					// Starting from an empty array means the panel is still updated, with no rows,
					// when snrData is null.
					SnrPosInfoData snrPosData[] = new SnrPosInfoData[] {};
					if (snrData != null) {
						snrPosData = ServiceLocator.getService(TrService.class)
								.getAllBoardsBySnrRef(MesContext.instance().getSessionContext(), snrData
										.getSnrId(), snrData.getAsNr(), snrData.getSeqNr().intValue());
					}
					MesTrPanel.findBgHistoriePanel().showSnrPosData(snrPosData);
				}
				else if (action == ACTION_FAILURE_DATA) {
					// With no current ids the table is emptied and run() returns before the tab
					// re-selection below; the finally block still sets the progress bar idle.
					long snrIds[] = MesTrPanel.findBgHistoriePanel().getAllCurrentSnrIds();
					if (snrIds == null || snrIds.length == 0) {
						MesTrPanel.findBgHistoriePanel().setBgFehlerTable(new PrBgFehlerDaten[] {});
						return;
					}
					// Tabelle wurde bereits einmal geladen -> MUSS nicht erneut
					// geladen werden ...
					if (!MesTrPanel.findBgHistoriePanel().isFailureDataLoaded()) {
						// A null result from the service is shown as an empty table rather than
						// left unchanged.
						PrBgFehlerDaten fehlerDaten[] = ServiceLocator.getService(TrService.class)
								.trGetBgHistorieFehlerdaten(MesContext.instance().getSessionContext(), snrIds);
						// Fehler anzeigen
						if (fehlerDaten != null)
							MesTrPanel.findBgHistoriePanel().setBgFehlerTable(fehlerDaten);
						else
							MesTrPanel.findBgHistoriePanel().setBgFehlerTable(new PrBgFehlerDaten[] {});

						// The failure slips are loaded together with the failure data, so they
						// fall under the same loaded check.
						TrFailureSlip failureSlipData[] = ServiceLocator.getService(TrService.class)
								.trGetBgFailureSlip(MesContext.instance().getSessionContext(), "", snrIds);
						MesTrPanel.findBgHistoriePanel().setBgFailureSlip(failureSlipData);

					}
				}
				else if (action == ACTION_MEASURE_DATA) {
					long snrIds[] = MesTrPanel.findBgHistoriePanel().getAllCurrentSnrIds();
					if (snrIds == null || snrIds.length == 0) {
						MesTrPanel.findBgHistoriePanel().setBgMessdatenTable(new TrMessData[] {}, null);
						return;
					}
					// Numeric and attributive measured values are fetched for the same ids and
					// handed to the panel in one call.
					if (!MesTrPanel.findBgHistoriePanel().isMeasureDataLoaded()) {
						TrMessData messDaten[] = ServiceLocator.getService(TrService.class)
								.trGetBgHistorieMessdaten(MesContext.instance().getSessionContext(), snrIds);
						List<AttributiveMeasuredValue> attMessdata = ServiceLocator
								.getService(TrService.class).trGetBgHistorieAttributiveMessdaten(MesContext
										.instance().getSessionContext(), snrIds);
						// Messdaten anzeigen
						MesTrPanel.findBgHistoriePanel().setBgMessdatenTable(messDaten, attMessdata);
					}
				}
				else if (action == ACTION_MERGE_DATA) {
					loadMergeData();
				}
				else if (action == ACTION_ATTRIBUTES) {
					BgHistoriePanel bgHistoriePanel = MesTrPanel.findBgHistoriePanel();
					if (!bgHistoriePanel.isAttributeDataLoaded()) {
						long snrIds[] = MesTrPanel.findBgHistoriePanel().getAllCurrentSnrIds();

						// The admin service takes a List<Long>, so the primitive ids are boxed one
						// by one. The returned set is copied into an ArrayList for the table, in
						// the set's iteration order.
						ArrayList<Long> lSnrIds = new ArrayList<Long>(snrIds.length);
						for (long l : snrIds)
							lSnrIds.add(l);
						
						Set<GloChargeSnrDO> serialnumbers = ServiceLocator.
								getService(AttributeAdminService.class).getSerialnumbers(MesContext.instance().getSessionContext(), lSnrIds);
						
						bgHistoriePanel.setAttributesTable(new ArrayList<GloChargeSnrDO>(serialnumbers));
					}
				}
				// Tätigkeiten anzeigen
				else if (action == ACTION_ACTIVITIES) {
					if (!MesTrPanel.findBgHistoriePanel().isActivityDataLoaded()) {
						List<ActivityBookData> activityList = new ArrayList<ActivityBookData>();
						long snrIds[] = MesTrPanel.findBgHistoriePanel().getAllCurrentSnrIds();
						// A null id array leaves the list empty, and a null or empty service
						// result is replaced by a fresh empty list.
						if (snrIds != null)
							activityList = ServiceLocator.getService(TrService.class)
									.trGetBgHistoryActivityData(MesContext.instance().getSessionContext(), snrIds);
						if (activityList != null && activityList.size() > 0)
							MesTrPanel.findBgHistoriePanel().setActivityTable(activityList);
						else
							MesTrPanel.findBgHistoriePanel().setActivityTable(new ArrayList<ActivityBookData>());
					}
				}
				// Rulecalls anzeigen
				else if (action == ACTION_RULECALLS) {
					// Unlike the other tab loads, rule calls have no loaded check and are queried
					// by the serial string on every run, with null turned into an empty list.
					List<BdeRuleCallDO> ruleCalls = ServiceLocator.getService(IRuleService.class)
							.getRuleCalls(MesContext.instance().getSessionContext(), snr);
					if (ruleCalls == null)
						ruleCalls = new ArrayList<BdeRuleCallDO>();
					MesTrPanel.findBgHistoriePanel().setRuleCalls(ruleCalls);
				}
				// Seriennummernwechsel anzeigen
				else if (action == ACTION_SNR_SWITCH_HISTORY) {
					loadSnrSwitchData();
				}
				// default
				// Platinen- und Historien-Daten ermitteln
				else {
					// Any unmatched action code ends here. loadBGHistory() catches its own errors
					// and sets the progress bar idle itself.
					loadBGHistory();
				}
				// Re-applies the tab that is already selected once the branch has filled its data.
				int index = MesTrPanel.findBgHistoriePanel().getSelectedTab();
				MesTrPanel.findBgHistoriePanel().setSelectTab(index);
			} catch (Throwable thr) {
				// Every Throwable, including errors from the panel calls, is reported as a
				// server-side exception.
				MesExceptionHandler.processThrowable(thr, ExceptionSource.SERVER);
			} finally {
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}

	/**
	 * @throws ItacMesException
	 * @throws LookupException
	 */
	private void loadMergeData() throws ItacMesException, LookupException {
		// TR-Mergepartdaten anzeigen
		long snrIds[] = MesTrPanel.findBgHistoriePanel().getAllCurrentSnrIds();
		// Without ids both merge tables are set empty and the loaded check is not consulted.
		if (snrIds == null || snrIds.length == 0) {
			MesTrPanel.findBgHistoriePanel().setBgMergeTable(new TrMergePartsData[] {});
			MesTrPanel.findBgHistoriePanel().setBgMergeHistTable(new TrMergePartsHistorieData[] {});
			return;
		}

		if (!MesTrPanel.findBgHistoriePanel().isMergeDataLoaded()) {
			TrMergePartsData mergeData[] = ServiceLocator.getService(TrService.class)
					.getMergedPartsTr(MesContext.instance().getSessionContext(), snrIds);
			TrMergePartsHistorieData mergeHistData[] = ServiceLocator.getService(TrService.class)
					.trGetMergePartsHistorie(MesContext.instance().getSessionContext(), snrIds);

			// Duplicates are removed only from the merge history; the current merge data is shown
			// as returned.
			if (mergeHistData != null) {
				List<TrMergePartsHistorieData> mergedPartsList = new ArrayList<TrMergePartsHistorieData>();
				List<String> keyList = new ArrayList<String>();

				// drop entries with a duplicate key
				for (TrMergePartsHistorieData trMergePartsHistorieData : mergeHistData) {
					String key;
					// Entries with parent serial "-1" are keyed by serial and slave serial, all
					// others by parent and serial, each followed by the merge and unmerge dates.
					// Example: two rows with parent "-1", serial A, slave B and equal dates give
					// the same key, so only the first row is kept. keyList.contains scans the
					// whole list, so the cost grows with the square of the row count.
					if (trMergePartsHistorieData.parentSerialNumber.equals("-1"))
						key = trMergePartsHistorieData.serialNumber + " "
								+ trMergePartsHistorieData.slaveSerialNumber + " "
								+ trMergePartsHistorieData.mergedDate + " " + trMergePartsHistorieData.unMergedDate;
					else {
						key = trMergePartsHistorieData.parentSerialNumber + " "
								+ trMergePartsHistorieData.serialNumber + " " + trMergePartsHistorieData.mergedDate
								+ " " + trMergePartsHistorieData.unMergedDate;
					}

					if (!keyList.contains(key)) {
						keyList.add(key);
						mergedPartsList.add(trMergePartsHistorieData);
					}
				}
				
				// The kept entries stay in the order of their first occurrence.
				TrMergePartsHistorieData[] dataArray = new TrMergePartsHistorieData[mergedPartsList.size()];
				dataArray = mergedPartsList.toArray(dataArray);

				mergeHistData = dataArray;
			}

			MesTrPanel.findBgHistoriePanel().setBgMergeTable(mergeData);
			MesTrPanel.findBgHistoriePanel().setBgMergeHistTable(mergeHistData);
		}
	}

	/**
	 * @throws ItacMesException
	 * @throws LookupException
	 */
	private void loadSnrSwitchData() throws ItacMesException, LookupException {
		// Seriennummernwechsel anzeigen

		long snrIds[] = MesTrPanel.findBgHistoriePanel().getAllCurrentSnrIds();
		if (snrIds == null || snrIds.length == 0) {
			MesTrPanel.findBgHistoriePanel().setSnrSwitchData(new ArrayList<SerialUnitSwitchData>());
			return;
		}

		// loadMergeData() is called first so that the merge table the slave ids are read from is
		// filled; it queries nothing when merge data is already loaded.
		if (!MesTrPanel.findBgHistoriePanel().isSnrSwitchDataLoaded()) {
			// We need snrIds for all slave serial unit from mergepart data
			// view.(findBgHistoriePanel
			// select's also the merge data of the current board.)
			loadMergeData();

			TrMergePartsData[] mergePartsData = MesTrPanel.findBgHistoriePanel().getBgMergeTableModel()
					.getArtikelStamm();
			int mergePartsAmount = 0;
			if (mergePartsData != null)
				mergePartsAmount = mergePartsData.length;
			// Board ids come first and each merge part's slaveSnrId is appended. With 2 board ids
			// and 3 merge parts the array has 5 entries, and indices 2 to 4 hold the slave ids.
			// Arrays.copyOf supplies the zero-filled tail that the loop overwrites.
			long[] snrIdsForSwitchHistory = Arrays.copyOf(snrIds, snrIds.length + mergePartsAmount);

			for (int mergePartsCounter = 0; mergePartsCounter < mergePartsAmount; mergePartsCounter++)
				snrIdsForSwitchHistory[mergePartsCounter + snrIds.length] = mergePartsData[mergePartsCounter].slaveSnrId;

			List<SerialUnitSwitchData> switchData = ServiceLocator.getService(TrService.class)
					.getSerialUnitSwitchData(MesContext.instance().getSessionContext(), snrIdsForSwitchHistory);

			MesTrPanel.findBgHistoriePanel().setSnrSwitchData(switchData);
		}
	}

	/**
	 * Clears the panel and resolves a '*' pattern, or a server error with resource id 20020503, to
	 * one serial number through selection dialogs. It then fetches the board with its history,
	 * adds the current product carrier and shows the result. It catches its own errors and sets
	 * the progress bar idle in its finally block.
	 */
	public void loadBGHistory() {

		try {
			// The panel is reset before any lookup, so a cancelled dialog or a failed query leaves
			// it empty.
			MesTrPanel.findBgHistoriePanel().clearPanel();
			MesTrPanel.findBgHistoriePanel().initView(null, new MergPartInfo());
			MesTrPanel.findBgHistoriePanel().setBgFailureSlip(new TrFailureSlip[0]);

			if (snr.indexOf("*") > -1) {
				List<GloChargeSnrWithBdeChargeJoinObject> snrInfos = ServiceLocator
						.getService(TrService.class).getSerialsWithWildCart(MesContext.instance().getSessionContext(),
								snr, MesContext.instance().getWerkId());

				// A dialog is shown only for more than one match; with one or no match the pattern
				// itself, '*' included, goes on to trGetBgHistorie.
				if (snrInfos.size() > 1) {
					SnrSelectDataPanel selectDataPanel = new SnrSelectDataPanel(MesContext.instance().getFrame(),
							snrInfos, snr, 0);
					selectDataPanel.setVisible(true);
					// Cancelling, choosing nothing or choosing the entered text ends the load
					// without reporting an error.
					if (!selectDataPanel.hasExitValue(GuiButton.OK_ACTION_ID))
						return;

					String selectedSerialNo = selectDataPanel.getSelectedSnr();
					if (selectedSerialNo == null || selectedSerialNo.trim().length() == 0
							|| selectedSerialNo.equals(snr))
						return;
					else {
						snr = selectedSerialNo;
						MesTrPanel.findBgHistoriePanel().setSnr(selectedSerialNo);
					}
				}
			}

			SerialUnit bgHistDaten = null;
			boolean doLabelPanelLoad = false;
			try {
				bgHistDaten = ServiceLocator.getService(TrService.class).trGetBgHistorie(MesContext
						.instance().getSessionContext(), snr,
						MesTrPanel.findBgHistoriePanel().getBookState(), MesTrPanel.findBgHistoriePanel()
								.getModeState(), MesContext.instance().getWerkId());
			} catch (ItacMesException imex) {
				// Only this resource id triggers the second lookup, and only when its first
				// parameter is exactly a Long, which is used as the reference serial id.
				if (imex.getResourceId() == 20020503) {
					// The first parameter must be exactly of class Long for the label lookup to
					// run. Otherwise the exception is rethrown to the outer handler.
					if (imex.getParams().length > 0 && imex.getParams()[0].getClass().equals(Long.class)) {
						Long aRefSnrId = (Long) imex.getParams()[0];
						List<GloChargeSnrWithBdeChargeJoinObject> snrInfos = ServiceLocator
								.getService(TrService.class).getSerialsForLabel(MesContext.instance()
										.getSessionContext(), aRefSnrId);
						// When no serials are found, doLabelPanelLoad stays false and the original
						// exception is rethrown below.
						if (snrInfos.size() >= 1) {
							SnrSelectDataPanel selectDataPanel = new SnrSelectDataPanel(MesContext.instance().getFrame(),
									snrInfos, snr, 1);
							selectDataPanel.setVisible(true);
							// Cancel or an empty or unchanged choice returns without rethrowing,
							// so no error is reported.
							if (!selectDataPanel.hasExitValue(GuiButton.OK_ACTION_ID))
								return;
							String selectedSerialNo = selectDataPanel.getSelectedSnr();
							if (selectedSerialNo == null || selectedSerialNo.trim().length() == 0
									|| selectedSerialNo.equals(snr))
								return;
							else {
								snr = selectedSerialNo;
								MesTrPanel.findBgHistoriePanel().setSnr(selectedSerialNo);
								doLabelPanelLoad = true;
							}
						}
					}
				}
				if (!doLabelPanelLoad)
					throw imex;
			}
			
			// The history query is repeated with the serial chosen in the dialog, which replaced
			// snr above.
			if(doLabelPanelLoad) {
				bgHistDaten = ServiceLocator.getService(TrService.class).trGetBgHistorie(MesContext
						.instance().getSessionContext(), snr,
						MesTrPanel.findBgHistoriePanel().getBookState(), MesTrPanel.findBgHistoriePanel()
								.getModeState(), MesContext.instance().getWerkId());
			}
			
			List<SerialUnitHistoryData> historyData = bgHistDaten.getHistoryData();
			// Index 0 always holds the current board id and index n+1 the id of history entry n.
			// With two history entries the array is {current, h0, h1}.
			long snrIds[] = new long[1];
			snrIds[0] = bgHistDaten.getSnrId();
			if (historyData != null && historyData.size() > 0) {
				snrIds = new long[historyData.size() + 1];
				snrIds[0] = bgHistDaten.getSnrId(); // The ID of current Board is explicitly set.
				for (int n = 0; n < historyData.size(); n++)
					snrIds[n + 1] = historyData.get(n).getSnrId(); // The IDs of the boards in history are set.

			}
			// The product carrier is looked up for the current board at the present time, and only
			// the first returned entry is used.
			List<GloPmRefDO> pmRefList = ServiceLocator.getService(TrService.class)
					.getProductCarrierBySnrAndRefDate(MesContext.instance().getSessionContext(), snrIds[0], (new Date())
							.getTime(), MesContext.instance().getWerkId());
			if (!pmRefList.isEmpty()) {
				Long curProductCarrierId = pmRefList.get(0).getPmId();
				bgHistDaten.setCurProductCarrierId(curProductCarrierId);

				String curProductCarrier = pmRefList.get(0).getPmNr();
				bgHistDaten.setCurProductCarrier(curProductCarrier);
			}

			// The view is filled before the archive and deletion checks, so an archived or deleted
			// board is still shown while its exception is reported.
			MesTrPanel.findBgHistoriePanel().initView(bgHistDaten, new MergPartInfo());
			MesTrPanel.findBgHistoriePanel().setBgHistData(bgHistDaten, snrIds);

			// Both exceptions are caught by the catch below and passed to the handler with the
			// board's external serial as parameter.
			if(bgHistDaten.getGesperrt().getFlag() == GloChargeSnrDO.GESPERRT.IS_ARCHIVED.getFlag())
				throw new ItacMesException(Module.TR, 20020049, new Object[] {bgHistDaten.getSnrExt()});
			else if(bgHistDaten.getGesperrt().getFlag() == GloChargeSnrDO.GESPERRT.IS_DELETED.getFlag()) 
				throw new ItacMesException(Module.TR, 20020662, new Object[] {bgHistDaten.getSnrExt()});
		} catch (Throwable thr) {
			MesExceptionHandler.processThrowable(thr, ExceptionSource.SERVER);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
}
