/*
 * Holds one material's MlMatRequest, MlMatOrder and MlMrpResult entries as a date-sorted set of
 * TimeLineEntry objects. analyze then creates, enlarges, shrinks, moves or zeroes the automatic
 * requests (typ/reqTyp 10) so that the running sum of matBestand minus sichBestand plus the entry
 * quantities stays covered. The add overloads fill the set, copy ids and, from MrpResults, the lot
 * and timing parameters, and keep per-source totals; they must all run before analyze. analyze
 * repeats full walks of the set until one makes no change, sharing the running sum qtyCheckLoop
 * and the restart flag revalidateCheckCycle with its helper checks. It then annotates requests
 * against following orders, returns the entries marked with status 10 or 20, and logs a total
 * balance.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The set is ordered by the comparator built in the constructor, so an entry's date decides where
 * the set looks for it. Code that moves an entry removes it first, sets the new date and adds it
 * back; otherwise the set could no longer find or reorder it.
 */
public class TimeLineRawMaterial2 extends TreeSet<TimeLineEntry> implements ITimeLineRawMaterial {

	static final long serialVersionUID = -3471242361097282324L;
	static final String MODUL_NAME = "TimeLineRawMaterial";
	static SimpleDateFormat sf = new SimpleDateFormat("dd.MM.yyyy");

	/**
	 * One day as 86,400,000 ms, used by checkMrpResultInDispoDelayTime to build window ends by
	 * plain millisecond arithmetic instead of calendar days.
	 */
	private final long DAY_IN_MILLIES = 86400000;
	/**
	 * A margin of 4,000,000 ms that is added to window ends or subtracted from a result's date
	 * before truncation, so comparisons do not hinge on the exact time of day stored in an entry.
	 */
	private final long OVERHOUR_IN_MILLIES = 4000000;

	/**
	 * Never reassigned in the shown code, so every debug-guarded info line is logged.
	 */
	private boolean dodebug = true;
	private boolean useLieferzeitForFirstOrderDate = true;

	/**
	 * With the default of -1 and with any value up to 30, calculateBanfHorizontDate sets no
	 * horizon, and analyze and checkPast then skip no entries for lying too far ahead.
	 */
	private int banfHorizontInDays = -1;
	/**
	 * A value of zero or less is reset to 0 by checkAutoBanfAgainstFollowingOrders, which makes
	 * the check window end on the request's own day.
	 */
	private int banfCheckInDays = -1;

	/**
	 * Read only in checkMrpResultInDispoDelayTime, where REQUEST_WITH_FIRST_NEG_QTY lets a new
	 * request be dated the day before the first day the delay sum turns negative.
	 */
	private ArtikelTimeLineRawMaterialMap.AutoBanfDateMode autoBanfDateMode = ArtikelTimeLineRawMaterialMap.AutoBanfDateMode.REQUEST_WITH_FIRST_NEG_QTY;
	/**
	 * Created as -1 at the start of every analyze call; each new request takes the current value
	 * and decrements it, so new requests get reqnum -1, -2, -3 and buildChangeList recognises them
	 * by their negative reqnum.
	 */
	private AtomicLong tmpReqnum;
	/**
	 * Running quantity shared by analyze, checkPast and both check helpers; the helpers read it as
	 * the sum up to and including the entry being checked.
	 */
	private double qtyCheckLoop;
	/**
	 * Set whenever a step changes the time line and cleared after every unchanged entry; the main
	 * loop of analyze only starts another pass while it is set.
	 */
	private boolean revalidateCheckCycle = false;
	/**
	 * firstDeliveryDate, firstDeliveryDateWithDispoDelay and lastBanfHorizontDate are recomputed
	 * at the start of each analyze call from lieferZeit, dispoDelayTime and banfHorizontInDays.
	 */
	private Date firstDeliveryDateWithDispoDelay;
	private Date firstDeliveryDate;
	private Date lastBanfHorizontDate;

	public void setUseLieferzeitForFirstOrderDate(boolean useLieferzeit) {
		this.useLieferzeitForFirstOrderDate = useLieferzeit;
	}

	public void setBanfHorizontInDays(int days) {
		this.banfHorizontInDays = days;
	}

	@Override
	public int getBanfHorizontInDays() {
		return this.banfHorizontInDays;
	}

	public void setBanfCheckInDays(int days) {
		this.banfCheckInDays = days;
	}

	@Override
	public int getBanfCheckInDays() {
		return this.banfCheckInDays;
	}

	/**
	 * Werte von MrpResult
	 */
	double matBestand = 0d;
	double sichBestand = 0d;
	/**
	 * The default of 1 only matters when no MrpResult was added, because add(MlMrpResult)
	 * overwrites it.
	 */
	int konsiZeit = 1;
	/**
	 * minLosmenge, minBestellmenge, nutzenFaktor, nutzenFlag, roundFaktor, dispoDelayTime and
	 * lieferZeit are all replaced each time add(MlMrpResult) runs, so the last added result
	 * decides the values analyze uses.
	 */
	double minLosmenge = 1d;
	double minBestellmenge = 1d;

	int nutzenFaktor = 1;
	boolean nutzenFlag = false;
	int roundFaktor = 1;
	int dispoDelayTime = 1;
	int lieferZeit = 1;
	/**
	 * Defaults to false; only read by the first-run check in analyze.
	 */
	boolean firstRun;

	long objectId;
	int stkVers;
	long werkId;
	long companyId;
	long clientId;
	long custId;

	/**
	 * Counts added MrpResults whose meNeedStk is above zero; the first-run check in analyze acts
	 * only when this is 0.
	 */
	int cntMrpResultStk = 0;
	/**
	 * A label used only in log lines; add(MlMrpResult) sets an "ID:" fallback that a later request
	 * or order replaces with its article text.
	 */
	String artikel = null;

	/**
	 * Set to true when any added MrpResult has autoDispoStatus 10; nothing in the shown code sets
	 * it back to false.
	 */
	boolean isMrpRersultDelayed = false;

	/**
	 * Per-source quantity totals, kept current by the add methods, changeAutoBanfTleQtyAndDate and
	 * createNewAutoaBanf; finalTotalQtyCheck and toMeInfo only log them.
	 */
	private double meAutoBanf = 0d;
	private double meOtherBanf = 0d;
	private double meMatOrder = 0d;
	private double meMrpResult = 0d;

	/**
	 * Shared by all instances; each constructor takes the next value as actAnalyseItemCnt so the
	 * log lines of different time lines can be told apart.
	 */
	private static AtomicLong alCnt = new AtomicLong();
	private long actAnalyseItemCnt = 0;

	/**
	 * @return the lieferZeit
	 */
	public int getLieferZeit() {
		return lieferZeit;
	}

	/**
	 * @return the konsiZeit
	 */
	public int getKonsiZeit() {
		return konsiZeit;
	}

	/**
	 * @return the dispoDelayTime
	 */
	public int getDispoDelayTime() {
		return dispoDelayTime;
	}

	/**
	 * @return the matBestand
	 */
	public double getMatBestand() {
		return matBestand;
	}

	/**
	 * @return the sichBestand
	 */
	public double getSichBestand() {
		return sichBestand;
	}

	public double getMinLosmenge() {
		return minLosmenge;
	}

	public double getMinBestellmenge() {
		return minBestellmenge;
	}

	public int getNutzenFaktor() {
		return nutzenFaktor;
	}

	/**
	 * @return the roundFaktor
	 */
	public int getRoundFaktor() {
		return roundFaktor;
	}

	public boolean isNutzenFlag() {
		return nutzenFlag;
	}

	public long getObjectId() {
		return objectId;
	}

	/**
	 * @return the stkVers
	 */
	public int getStkVers() {
		return stkVers;
	}

	/**
	 * @return the werkId
	 */
	public long getWerkId() {
		return werkId;
	}

	/**
	 * @return the companyId
	 */
	public long getCompanyId() {
		return companyId;
	}

	/**
	 * @return the clientId
	 */
	public long getClientId() {
		return clientId;
	}

	/**
	 * @return the custId
	 */
	public long getCustId() {
		return custId;
	}

	public void setFirstRun(boolean isFirstRun) {
		this.firstRun = isFirstRun;
	}

	public void setMinLosmenge(double minLosmenge) {
		this.minLosmenge = minLosmenge;
	}

	public void setMinBestellmenge(double minbestellmenge) {
		this.minBestellmenge = minbestellmenge;
	}

	/**
	 * @param konsiZeit
	 *            the konsiZeit to set
	 */
	public void setKonsiZeit(int konsiZeit) {
		// A konsiZeit of zero or less becomes 1, so the konsi window in
		// checkAutoBanf4KonsiTimeandDispoDelay always spans at least one day; add(MlMrpResult)
		// assigns konsiZeit without this clamp.
		if (konsiZeit <= 0)
			konsiZeit = 1;
		this.konsiZeit = konsiZeit;
	}

	public void setNutzenFaktor(int nutzenfaktor) {
		this.nutzenFaktor = nutzenfaktor;
	}

	/**
	 * @param roundfaktor
	 *            the roundFaktor to set
	 */
	public void setRoundFaktor(int roundfaktor) {
		this.roundFaktor = roundfaktor;
	}

	public void setDispoDelayTime(int delayTime) {
		this.dispoDelayTime = delayTime;
	}

	public void setNutzenFlag(boolean nutzenFlg) {
		this.nutzenFlag = nutzenFlg;
	}

	public void setMatBestand(double matbestand) {
		this.matBestand = matbestand;
	}

	public void setSichBestand(double sichbestand) {
		this.sichBestand = sichbestand;
	}

	public void setLieferZeit(int lieferzeit) {
		this.lieferZeit = lieferzeit;
	}

	/**
	 * @param objectId
	 *            the objectId to set
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}

	/**
	 * @param stkVers
	 *            the stkVers to set
	 */
	public void setStkVers(int stkVers) {
		this.stkVers = stkVers;
	}

	/**
	 * @param werkId
	 *            the werkId to set
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * @param companyId
	 *            the companyId to set
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	/**
	 * @param clientId
	 *            the clientId to set
	 */
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}

	/**
	 * @param custId
	 *            the custId to set
	 */
	public void setCustId(long custId) {
		this.custId = custId;
	}

	public boolean isUseLieferzeitForFirstOrderDate() {
		return useLieferzeitForFirstOrderDate;
	}

	/**
	 * Creates the time line ordered by date and, on the same date, by entry type
	 */
	public TimeLineRawMaterial2() {

		// Orders by date, then on the same date by entry type. A return of 0 makes the set treat
		// the new entry as already present, so add leaves the set unchanged and keeps the old
		// entry.
		super(new Comparator<TimeLineEntry>() {

			@Override
			public int compare(TimeLineEntry first, TimeLineEntry second) {

				int ret = -1;

				if (first instanceof TimeLineEntry) {

					TimeLineEntry comp = first;
					if (second instanceof TimeLineEntry) {

						TimeLineEntry compwith = second;

						// Compare Dates
						ret = comp.getDate().compareTo(compwith.getDate());
						// Same-date order: an order before a request (request vs order returns 1,
						// order vs request returns -1), and both before a result (result vs any
						// other returns 1). For example, an order, a request and a result dated
						// the same day iterate as order, request, result.
						if (ret == 0) {
							// same Day, compare MatRequest, MatOrder, MrpResult
							if (comp.getObj() instanceof MlMatRequest) {

								MlMatRequest request = (MlMatRequest) comp.getObj();
								if (compwith.getObj() instanceof MlMatRequest) {
									// Requests haben ReqNum abpruefen
									MlMatRequest orderCompwith = (MlMatRequest) compwith.getObj();
									// Two requests on one date are the same entry only when their
									// reqnum matches; otherwise they are ordered by reqnum, so both
									// stay in the set.
									if (orderCompwith.getReqnum() == request.getReqnum()) {
										LogHandler.info(MODUL_NAME + ".comparator::compare same MlMatRequest\n   "
												+ comp + "\n   " + compwith);
										return 0;
									} else {
										return request.getReqnum() < orderCompwith.getReqnum() ? -1 : 1;
									}
								} else if (compwith.getObj() instanceof MlMatOrder) {
									return 1;
								}
								return -1;
							} else if (comp.getObj() instanceof MlMatOrder) {

								MlMatOrder order = (MlMatOrder) comp.getObj();
								if (compwith.getObj() instanceof MlMatOrder) {

									MlMatOrder orderCompwith = (MlMatOrder) compwith.getObj();
									// Two orders on one date are the same entry only when their
									// requests' reqnum and the entry quantities both match.
									if ((orderCompwith.getMatRequest().getReqnum() == order.getMatRequest()
											.getReqnum()) && comp.getQty() == compwith.getQty()) {

										LogHandler.info(MODUL_NAME + ".comparator::compare same MlMatOrder\n   " + comp
												+ "\n   " + compwith);
										return 0;
									} else if (orderCompwith.getMatRequest().getReqnum() != order.getMatRequest().getReqnum()) {
										return order.getMatRequest().getReqnum() < orderCompwith.getMatRequest().getReqnum() ? -1 : 1;
									}
									return comp.getQty() < compwith.getQty() ? -1 : 1;
								} else if (compwith.getObj() instanceof MlMatRequest) {
									return -1;
								}
								return -1;

							} else if (comp.getObj() instanceof MlMrpResult) {
								MlMrpResult result = (MlMrpResult) comp.getObj();
								if (compwith.getObj() instanceof MlMrpResult) {
									MlMrpResult resultCompwith = (MlMrpResult) compwith.getObj();
									// Two results on one date are the same entry only when both
									// mrpId and mrpLfd match.
									if (resultCompwith.getMrpId() == result.getMrpId()
											&& resultCompwith.getMrpLfd() == result.getMrpLfd()) {
										LogHandler.info(MODUL_NAME + ".comparator::same MlMrpResult");
										return 0;
									} else if (resultCompwith.getMrpId() != result.getMrpId()) {
										return result.getMrpId() < resultCompwith.getMrpId() ? -1 : 1;
									} else
										return result.getMrpLfd() < resultCompwith.getMrpLfd() ? -1 : 1;
								} else
									return 1;
							} else {
								LogHandler.warn(MODUL_NAME
										+ ".comparator - Wrong type Object in Class TimeLineEntry expected [MlMatOrder, MLMrpResult, MlMatRequest] found ["
										+ first.getClass() + "]");
								// Entries holding any other object type never compare as equal, so
								// they are always kept.
								return -1;
							}
						}
					} else {
						LogHandler.warn(MODUL_NAME + ".comparator:: - Wrong B - type of Class expected [TimeLineEntry] found ["
								+ second.getClass() + "]");
						return -1;
					}
				} else {
					LogHandler.warn(MODUL_NAME + ".comparator:: - Wrong A - type of Class expected [TimeLineEntry] found ["
							+ first.getClass() + "]");
					return -1;
				}
				return ret;
			}
		});
		// Numbers this instance for the analyze log lines, taking the next value of the shared
		// counter.
		actAnalyseItemCnt = alCnt.incrementAndGet();
	}

	/**
	 * Adds the request as an entry and then copies the request's ids to the time line, so the last
	 * added object of any kind decides the ids that createNewAutoaBanf uses. banfInfo and
	 * banfStatus can be set after insertion because the comparator does not read them.
	 */
	public void add(MlMatRequest request) {

		final TimeLineEntry tle = new TimeLineEntry(request);
		add(tle);
		tle.setBanfInfo(request.getBanfInfo());
		tle.setBanfStatus(request.getBanfStatus());
		this.objectId = request.getObjectId();
		this.stkVers = (int) request.getStkVers();
		this.werkId = request.getWerkId();
		this.companyId = request.getCompanyId();
		this.clientId = request.getClientId();
		this.custId = request.getCustId();

		// Set Artikelnumer
		if (request.getArtikel() != null && request.getArtikel().length() > 1)
			if (artikel == null || artikel.startsWith("ID"))
				artikel = request.getArtikel() + " -Id:" + request.getObjectId();

		// Requests of typ 10 count toward meAutoBanf and all others toward meOtherBanf;
		// finalTotalQtyCheck adds both to the positive side.
		if (tle.getTyp() == 10) {
			meAutoBanf += tle.getQty();
		} else
			meOtherBanf += tle.getQty();
	}

	/**
	 * add new MlMatOrder
	 *
	 * @param order
	 */
	public void add(MlMatOrder order) {
		// Adds the order and takes its ids the same way add(MlMatRequest) does; its quantity is
		// counted in meMatOrder.
		final TimeLineEntry tle = new TimeLineEntry(order);
		add(tle);
		this.objectId = order.getObjectId();
		this.stkVers = order.getStkVers();
		this.werkId = order.getWerkId();
		this.companyId = order.getCompanyId();
		this.clientId = order.getClientId();
		this.custId = order.getCustId();
		// Set Artikelnumer
		if (order.getArtikel() != null && order.getArtikel().length() > 1)
			if (artikel == null || artikel.startsWith("ID"))
				artikel = order.getArtikel() + " -ID:" + order.getObjectId();

		meMatOrder += tle.getQty();
	}

	/**
	 * Used by createNewAutoaBanf to insert the entry it has just built.
	 */
	private void addNew(TimeLineEntry tle) {
		add(tle);
	}

	/**
	 * add new MlMrpResult and take over the material parameters from it
	 *
	 * @param res
	 */
	public void add(MlMrpResult res) {

		// Takes the material parameters from the result without checks; these values drive the
		// date and window calculations of the next analyze call.
		this.konsiZeit = res.getKonsiZeitraum();
		lieferZeit = res.getLieferZeit();
		// jeweils aus dem Artikelstamm
		minLosmenge = res.getMinLosGroesse();
		minBestellmenge = res.getMinBestellmenge();
		dispoDelayTime = res.getDispoDelayTime();
		roundFaktor = res.getRoundFaktor();
		nutzenFaktor = res.getNutzenFaktor();
		nutzenFlag = res.isNutzenFlag();
		this.objectId = res.getKomponenteId();
		this.stkVers = res.getKompStkVers();
		this.werkId = res.getWerkId();
		this.companyId = res.getCompanyId();
		this.clientId = res.getClientId();
		this.custId = res.getCustId();

		// Only results with a positive meNeedStk are counted, which decides whether the first-run
		// check in analyze applies.
		if (res.getMeNeedStk() > 0d)
			cntMrpResultStk++;

		if (res.getAutoDispoStatus() == 10)
			isMrpRersultDelayed = true;

		// The "ID:" label is only a fallback; add(MlMatRequest) and add(MlMatOrder) overwrite
		// labels that still start with "ID".
		if (artikel == null)
			artikel = "ID:" + res.getKomponenteId();

		// The entry is added only after the parameters are taken over; its quantity goes into
		// meMrpResult, which finalTotalQtyCheck adds, less sichBestand.
		final TimeLineEntry tle = new TimeLineEntry(res);
		add(tle);
		meMrpResult += tle.getQty();
	}

	// ***********************************************************************
	// *****************Kernroutine TimeLineRawMaterial Analyse **************
	// ***********************************************************************

	public List<TimeLineEntry> analyze() {

		// Reset on every call so the negative reqnums of new requests restart at -1 for this run.
		tmpReqnum = new AtomicLong(-1);
		// Caps the number of full passes; on the 101st pass the loop logs a warning, clears the
		// flag and stops with the time line as it stands.
		final int MAX_LOOP_CNT = 100;

		Iterator<TimeLineEntry> iter = null;
		TimeLineEntry tleLastMatRequestAuto = null;
		TimeLineEntry firstAutoBanf4PastRequests = null;
		double qtyMatBestandInPast = 0d;

		// Both dates must exist before any comparison below; they depend on lieferZeit and
		// dispoDelayTime, so the add(MlMrpResult) calls have to come first.
		calculateFirstDeliveryDate();
		calculateBanfHorizontDate();

		LogHandler.info(MODUL_NAME + ".analyse(" + actAnalyseItemCnt + ")::Start" + " Artikel:" + artikel
				+ ", StockQty:" + getMatBestand() + ", SichBestand:" + getSichBestand() + ", Konsizeitraum = "
				+ getKonsiZeit() + ", DispoDelayTime = " + getDispoDelayTime() + ", Lieferzeit = " + getLieferZeit()
				+ ", useLieferzeitForFirstOrderDate:" + isUseLieferzeitForFirstOrderDate() + ", banfCheckInDays = "
				+ getBanfCheckInDays() + ", banfHorizontInDays = " + getBanfHorizontInDays() + ", firstDeliveryDate:"
				+ firstDeliveryDate);

		// check Empty and negativ Bestand
		if (isEmpty()) {

			if (dodebug)
				LogHandler.info("Empty " + MODUL_NAME + ", Check Stock/Sicherheitsbestand:" + this.toString());
			// With no entries, a shortfall of stock against sichBestand alone becomes a new
			// request at firstDeliveryDate. Example: matBestand 10, sichBestand 25 gives -15, so a
			// request for checkRoundedNutzenQty(15) is created.
			final double qty = getMatBestand() - getSichBestand();
			if (qty < 0.0) {
				tleLastMatRequestAuto = createNewAutoaBanf(qty * -1.0, firstDeliveryDate, "negativ Stock/Sicherheitsbestand");
			} else {
				if (dodebug)
					LogHandler.info("Stock/Sicherheitsbestand is okay");
				// Covered stock with no entries returns at once, so no change list is built and
				// none of the final checks run.
				return new ArrayList<TimeLineEntry>();
			}
		}

		// Start value of the running sum; checkPast continues from it.
		qtyCheckLoop = matBestand - sichBestand;

		// **********************************************************************************
		// check first LOOP bei nicht vorhandenen MrpResults (Sicherheitsbestand)
		// **********************************************************************************
		if (firstRun && !isEmpty() && first().isAutoBanf() && cntMrpResultStk == 0) {
			// First-run case without results that have a positive need: a first AutoBanf is zeroed
			// when stock exceeds sichBestand; when stock falls short it is moved to
			// firstDeliveryDate, but only if it lies later than that date.
			TimeLineEntry tempAutoBanf = first();
			if (qtyCheckLoop > 0d) {
				changeAutoBanfTleQtyAndDate(tempAutoBanf, 0d, 0d, null,
						"Delete first AutoBanf, because no  MrpResults and Available Me >= 0");
			} else if (qtyCheckLoop < 0) {
				// Disposition Datum auf das erste Lieferdatum legen
				if (tempAutoBanf.getDate().after(firstDeliveryDate)) {
					LogHandler.info("*** Change First TLE (AutoBanf) Date because no  MrpResults and Available Me < 0. Change Date from:"
							+ tempAutoBanf.getDate() + " to " + this, firstDeliveryDate);
					// Status 20 marks the entry so buildChangeList reports it.
					tempAutoBanf.setDate(firstDeliveryDate);
					tempAutoBanf.setStatus(TimeLineEntry.STATUS_CHANGED);
				}
			}
		}
		// **********************************************************************************
		doRevalidateCheckCycle();
		// The restart flag is set just before this call, so the main loop runs at least once
		// unless the size check below clears it. checkPast keeps adding every entry to
		// qtyCheckLoop starting from the value set above.
		tleLastMatRequestAuto = checkPast(firstDeliveryDate, lastBanfHorizontDate);
		int loop = 0;
		tleLastMatRequestAuto = null;
		TimeLineEntry tlePrevTle = null;
		TimeLineEntry tempPrevTle = null;
		qtyCheckLoop = 0d;
		double prevMatBestand = 0;
		// checkPast has already advanced qtyCheckLoop through every entry, so the sum is reset
		// before the main loop starts.
		qtyCheckLoop = matBestand - sichBestand;
		// **********************************************************************************
		// check if there are no entries in the list
		// **********************************************************************************
		if (size() == 0) {
			// If the set holds nothing at this point, only the stock shortfall can need a request;
			// the flag is cleared so the main loop does not run.
			LogHandler.info("Es sind keine Request und Orders vorhanden. GesamtMenge=" + qtyCheckLoop);
			if (qtyCheckLoop < 0d) {
				if (dodebug)
					LogHandler.info("Erzeuge AutoBanf fuer NewMatBest:" + qtyCheckLoop + " aus MatBestand:" + matBestand
							+ ", SichBestand:" + sichBestand + ", firstDeliveryTime:" + firstDeliveryDate
							+ ", lastBanfHorizontDate:" + lastBanfHorizontDate);
				createNewAutoaBanf(qtyCheckLoop * -1, firstDeliveryDate, "Negative Qty or Low Sicherheitsbestand");
			}
			abortRevalidateCheckCycle();
		}

		while (isRevalidateCheckCycle()) {

			// A pass counts even when it ends at once, so an endless series of changes stops after
			// MAX_LOOP_CNT passes.
			loop++;
			LogHandler.info(MODUL_NAME + ".analyse(" + actAnalyseItemCnt + ")::Start Main Check-Loop:" + loop);
			if (loop > MAX_LOOP_CNT) {
				LogHandler.warn(MODUL_NAME + ".analyse(" + actAnalyseItemCnt + ")::Max LoopCount>" + MAX_LOOP_CNT
						+ " bei Artikel:" + artikel + ",  BREAK!");
				abortRevalidateCheckCycle();
				break;
			}

			// Every pass recomputes the sum from the start, because entries may have been moved or
			// resized by the previous pass.
			qtyCheckLoop = matBestand - sichBestand;
			if (dodebug)
				LogHandler.info(MODUL_NAME + ".analyse(" + actAnalyseItemCnt + ")::(" + loop + ") Start NewMatBest:"
						+ qtyCheckLoop + " aus MatBestand:" + matBestand + ", SichBestand:" + sichBestand
						+ ", firstDeliveryTime:" + firstDeliveryDate + ", lastBanfHorizontDate:" + lastBanfHorizontDate);
			// A fresh iterator per pass; every step that changes the set's structure breaks out of
			// this inner loop right after, so the iterator is not used after such a change.
			iter = iterator();
			int elementCounter = 0;
			tleLastMatRequestAuto = null;
			firstAutoBanf4PastRequests = null;
			tlePrevTle = null;
			tempPrevTle = null;
			boolean firstAutoBanfAfterPast = false;

			while (iter.hasNext()) {
				TimeLineEntry tle = iter.next();

				// IGNORIERE Eintrage mit Qty 0
				if (tle.getQty() == 0.0d) {
					// Zeroed requests stay in the set with quantity 0, so they are skipped here
					// rather than removed; they still count for elementCounter, keeping it in step
					// with the position used by get(index).
					LogHandler.info("(" + loop + ") Ignore TLE with Qty 0.0 :" + tle);
					elementCounter += 1;
					continue;
				}

				// skip Data after Planhorizont
				if (lastBanfHorizontDate != null) {
					// Once an entry lies beyond the horizon, the flag is cleared and the entry is
					// skipped without touching the sum or the previous-entry tracking.
					if (tle.getDate().after(lastBanfHorizontDate)) {
						LogHandler.info("Ignore Data after Planhorizont -> " + tle.getDate());
						abortRevalidateCheckCycle();
						continue;
					}
				}

				firstAutoBanfAfterPast = false;
				// tlePrevTle becomes the last entry that got past both skips above, and
				// prevMatBestand holds the sum as it was before the current entry.
				tlePrevTle = tempPrevTle;
				tempPrevTle = tle;
				prevMatBestand = qtyCheckLoop;

				if (tle.getObj() instanceof MlMrpResult) {

					// Sicherheitsbestand-MrpResult ignorieren
					final MlMrpResult res = (MlMrpResult) tle.getObj();
					// A result whose bedarfId, waNr and objectId are all zero is left out of the
					// sum; any other result adds its quantity, which is negative for a need.
					if (res.getBedarfId() == 0 && res.getWaNr() == 0 && res.getObjectId() == 0) {
						LogHandler.info("(" + loop + ") Ignore Sicherheitsbestand-MrpResult:" + tle);
					} else
						qtyCheckLoop += tle.getQty();
				} else
					qtyCheckLoop += tle.getQty();

				// Wenn die vorherige AutoBanf nicht benoetigt wurde, bezieht sie sich auf den
				// nachfolgenden Bedarf: verschiebe sie auf den Tag davor
				Datum reqDate = new Datum(tle.getDate().getTime());
				reqDate.addDays(-1);
				// If the previous entry is an AutoBanf and the sum stays positive even without it,
				// it was not needed before the current entry, so it is moved to the day before.
				// Example: previous AutoBanf 50 dated the 1st, sum after a current entry dated the
				// 10th is 70; 70 - 50 = 20 > 0, so the AutoBanf moves to the 9th. Entries marked
				// with planMenge 999 are not moved.
				if (tlePrevTle != null && tlePrevTle.isAutoBanf()) {
					// ACHTUNG es sind ja immer schon die Bestaende drin, daher Prev
					if ((qtyCheckLoop - tlePrevTle.getQty()) > 0d) {
						if ((tlePrevTle.getDate().before(reqDate)) && tlePrevTle.getPlanMenge() != 999d) {
							if (dodebug)
								LogHandler.info("**** " + loop + ") " + artikel + " newMatBest:" + qtyCheckLoop
										+ " PrevAutoBanf falscher Termin:" + tlePrevTle.getDate() + " change to:"
										+ reqDate);

							if (dodebug)
								LogHandler.info("move previous AutoBanf to the MrpResultDate+" + reqDate + ";  Prev->"
										+ tlePrevTle);

							// Removed before its date changes and added back after, so the set
							// reorders it; the pass then restarts.
							remove(tlePrevTle);
							tlePrevTle.setDate(reqDate);
							((MlMatRequest) tlePrevTle.getObj()).setDateNeed(tlePrevTle.getDate());
							tlePrevTle.setStatus(TimeLineEntry.STATUS_CHANGED);
							add(tlePrevTle);
							doRevalidateCheckCycle();
							break;
						}
					}
				}

				if (dodebug)
					LogHandler.info("(" + loop + ") newMatBest:" + qtyCheckLoop + ", tle:" + tle);

				if (tle.getDate().before(firstDeliveryDate)) {
					// Entries dated before firstDeliveryDate: a positive past AutoBanf is
					// remembered and marked with planMenge 999, which other steps check before
					// moving, merging or re-dating it. Past orders and results are counted in the
					// sum but skip every check below.
					if (tle.getObj() instanceof MlMatRequest) {

						if (tle.isAutoBanf() && tle.getQty() > 0d) {
							// AutoBanf in der Vergangenheit wird nicht auf das heutige Datum verschoben
							tleLastMatRequestAuto = tle;
							firstAutoBanf4PastRequests = tle;
							tle.setPlanMenge(999d);
							if (dodebug)
								LogHandler.info("No Move AutoBanf (999) from Past to now -> oldDate " + tle.getDate()
										+ " -> new " + firstDeliveryDate);
						}
					} else {
						elementCounter += 1;
						continue;
					}
				}

				// Remembers the first positive typ-10 entry that lies before
				// firstDeliveryDateWithDispoDelay, unless a past AutoBanf was already remembered.
				if (tle.getDate().before(firstDeliveryDateWithDispoDelay) && firstAutoBanf4PastRequests == null) {
					if (tle.getQty() > 0 && tle.getTyp() == 10) {
						firstAutoBanf4PastRequests = tle;
					}
				}

				// Uebergang von der Vergangenheit (vor firstDeliveryDate) in die Gegenwart:
				// ein neg. Bestand aus der Vergangenheit wird auf die erste Lieferung vorgetragen
				if (tlePrevTle != null) {
					// Handles the step from past to present: the previous entry is a past
					// AutoBanf, the sum stays positive without it, and the current entry is on or
					// after firstDeliveryDate. The sum before the current entry is kept in
					// qtyMatBestandInPast for the konsi check of a 999 request.
					if (tlePrevTle.getDate().before(firstDeliveryDate) && (tlePrevTle.isAutoBanf())) {
						if (qtyCheckLoop - tlePrevTle.getQty() > 0.0d) {
							if (tle.isDateAfterOrEqual(firstDeliveryDate)) {
								firstAutoBanfAfterPast = true;
								qtyMatBestandInPast = prevMatBestand;
								if (dodebug)
									LogHandler.info("switch from Past to now  newMatBest:" + qtyCheckLoop
											+ ", prevMatBestand:" + prevMatBestand + "PrevMatRequestAuto->"
											+ tleLastMatRequestAuto);
								// Kontrolliere den Bestand der in der Vergangenheit liegt
								if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.isAutoBanf()
										&& tleLastMatRequestAuto.getQty() > 0d) {
									if (dodebug)
										LogHandler.info("*** tleLastMatRequestAuto for Entries in the Past ->"
												+ tleLastMatRequestAuto);
									tleLastMatRequestAuto.setPlanMenge(999d);
									// A negative sum before the present means the past is not
									// covered, so the remembered AutoBanf is asked to grow by the
									// shortfall. Example: AutoBanf 40, prevMatBestand -12 gives
									// checkRoundedNutzenQty(52); a past date is passed as
									// firstDeliveryDate.
									if (prevMatBestand < 0) {
										double chgqty = checkRoundedNutzenQty(
												tleLastMatRequestAuto.getQty() + (prevMatBestand * -1));
										Date newDate = null; // compute newDate
										if (tleLastMatRequestAuto.getDate().before(firstDeliveryDate)) {
											newDate = firstDeliveryDate;
										}
										changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgqty, (prevMatBestand * -1),
												newDate, "Erhoehe tleLastMatRequestAuto for Entries in the Past(1)");
										doRevalidateCheckCycle();
										break;
									}
								} else if (tleLastMatRequestAuto == null) {
									if (dodebug)
										LogHandler.info("*** kein tleLastMatRequestAuto for Entries in the Past ");
									// Without a remembered AutoBanf, the current entry is adopted
									// when it is a positive AutoBanf before
									// firstDeliveryDateWithDispoDelay; it gets planMenge 999 and
									// grows by the shortfall if the sum including it is still
									// negative.
									if (tle.isAutoBanf() && tle.getDate().before(firstDeliveryDateWithDispoDelay)
											&& tle.getQty() > 0d) {
										LogHandler.info(
												"*** Verwende tleLastMatRequestAuto for Entries in the Past ->" + tle);
										tleLastMatRequestAuto = tle;
										firstAutoBanf4PastRequests = tle;
										tle.setPlanMenge(999d);

										if (qtyCheckLoop < 0) {
											double chgqty = checkRoundedNutzenQty(
													tleLastMatRequestAuto.getQty() + (qtyCheckLoop * -1));
											Date newDate = null; // compute newDate
											if (tleLastMatRequestAuto.getDate().before(firstDeliveryDate)) {
												newDate = firstDeliveryDate;
											}
											changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgqty,
													chgqty - tleLastMatRequestAuto.getQty(), newDate,
													"Erhoehe tleLastMatRequestAuto for Entries in the Past(2)");
											doRevalidateCheckCycle();
											break;
										}
									}
									// A non-negative sum inside the dispo delay window needs no
									// request; otherwise a past shortfall without any first
									// AutoBanf gets a new request at firstDeliveryDate.
									if (qtyCheckLoop >= 0d
											&& tle.getDate().before(firstDeliveryDateWithDispoDelay)) {
										if (dodebug)
											LogHandler.info(
													"*** actuelle Menge:" + qtyCheckLoop
															+ ">0 und innerhalb von firstDeliveryDateMaxAllowed, keine Banf n\u00c3\u00b6tig");
									} else {
										if (dodebug)
											LogHandler.info(
													"*** kein tleLastMatRequestAuto for Entries in the Past and prevMatBestand="
															+ prevMatBestand);
										// in der Vergangenheit gab es einen negativen Bestand
										if (prevMatBestand < 0 && firstAutoBanf4PastRequests == null) {
											// The new request covers exactly the shortfall before
											// the present, for example 18 for a prevMatBestand of
											// -18, before rounding.
											firstAutoBanf4PastRequests = createNewAutoaBanf(prevMatBestand * -1,
													firstDeliveryDate, "for Entries in the Past");
											doRevalidateCheckCycle();
											break;
										}
									}
								}
							}
						}
					}
				}

				// The latest AutoBanf seen in this pass, handed to checkMrpResultInDispoDelayTime
				// as the candidate to enlarge.
				if (tle.isAutoBanf())
					tleLastMatRequestAuto = tle;

				/**
				 * Remove previous AutoBanf, wenn eine neue AutoBanf gefunden wurde und der
				 * vorherige Eintrag ein MatRequest war
				 */
				if (tle.isAutoBanf() && tlePrevTle != null && tlePrevTle.getObj() instanceof MlMatRequest) {
					// An AutoBanf directly after a positive MlMatRequest absorbs that request's
					// quantity and the previous one is zeroed. Example: previous 20 and current 30
					// give a current of 50 and a previous of 0. Entries marked 999 stay untouched.
					if (tlePrevTle.getQty() > 0) {

						// Erst-Banf (999) stehen lassen
						if (tlePrevTle.getPlanMenge() != 999d) {
							// remove the tlePrevTle
							double chgqty = tle.getQty() + tlePrevTle.getQty();
							Date newDate = null; // compute newDate
							if (tle.getDate().before(firstDeliveryDate)) {
								newDate = firstDeliveryDate;
							}
							// The current entry is changed first and the previous one second; both
							// go through changeAutoBanfTleQtyAndDate, so rounding and the
							// meAutoBanf total apply to both.
							changeAutoBanfTleQtyAndDate(tle, chgqty, (tlePrevTle.getQty() * -1), newDate,
									"Increase the actual TLE (than Remove previous AutoBanf)");
							changeAutoBanfTleQtyAndDate(tlePrevTle, 0d, 0d, null,
									"Remove previous AutoBanf (after increasing the actual one)");
							doRevalidateCheckCycle();
							break;
						} else
							LogHandler.info("Don't Remove previous AutoBanf because first Banf,  Prev->" + tlePrevTle);
					}
				}

				// Move the previous MatRequest to the day of a following negative MrpResult
				if (tle.getObj() instanceof MlMrpResult && tle.getQty() < 0d && tlePrevTle != null
						&& tlePrevTle.getObj() instanceof MlMatRequest && tlePrevTle.getQty() > 0) {

					// A positive request lying before a following negative result is moved to
					// truncateDate(result date - 4,000,000 ms). For a result stored at midnight,
					// that lands on the previous day, so the request sits just before the need it
					// covers.
					if (tlePrevTle.getDate().before(Datum.truncateDate(new Date((tle.getDate().getTime() - OVERHOUR_IN_MILLIES))))) {
						if (tlePrevTle.getPlanMenge() != 999d) {
							if (dodebug)
								LogHandler.info("move previous AutoBanf to the MrpResultDate;  Prev->" + tlePrevTle);
							remove(tlePrevTle);
							tlePrevTle.setDate(Datum.truncateDate(new Date((tle.getDate().getTime() - OVERHOUR_IN_MILLIES))));
							((MlMatRequest) tlePrevTle.getObj()).setDateNeed(tlePrevTle.getDate());
							tlePrevTle.setStatus(TimeLineEntry.STATUS_CHANGED);
							add(tlePrevTle);
							doRevalidateCheckCycle();
							break;
						} else if (dodebug)
							LogHandler.info(
									"don't move previous AutoBanf to the MrpResultDate because first Banf,  Prev->"
											+ tlePrevTle);
					}
				}

				// ********* DISPOZEITKONTROLLE **********
				if (qtyCheckLoop < 0d) {
					// A negative sum triggers the dispo delay check for the current entry; that
					// check acts only when the entry is a result and otherwise returns false.
					boolean changes = checkMrpResultInDispoDelayTime(tle, tleLastMatRequestAuto, elementCounter,
							firstDeliveryDate);
					if (changes) {
						doRevalidateCheckCycle();
						break;
					}
				} else if (qtyCheckLoop > 0d) {
					// Check aktiver DispoDelayStatus in MRPResult
					if (tle.getObj() instanceof MlMrpResult) {
						// A positive sum at a result clears any non-zero autoDispoStatus and marks
						// the entry with status 20 so buildChangeList reports it.
						MlMrpResult mrpRes = (MlMrpResult) tle.getObj();
						if (mrpRes.getAutoDispoStatus() != 0) {
							LogHandler.info("change MRPResult.autoBanfStatus: to Ok ->" + tle);
							mrpRes.setAutoDispoStatus(0);
							tle.setStatus(TimeLineEntry.STATUS_CHANGED);
						}
					}
					// ********** KONSIZEITKONTROLLE **********
					else if (tle.isAutoBanf()) {
						// Bestand ist wieder > 0: pruefe die AutoBanf gegen Konsizeit und DispoDelayTime
						boolean changes = checkAutoBanf4KonsiTimeandDispoDelay(tle, elementCounter, qtyMatBestandInPast,
								firstDeliveryDate);
						// With the sum positive at an AutoBanf, the konsi and dispo check may
						// move, resize or zero that AutoBanf; any change restarts the pass. A sum
						// of exactly zero runs neither check.
						if (changes) {
							doRevalidateCheckCycle();
							break;
						}
					}
				}

				elementCounter += 1;
				// ohne Aenderung keinen weiteren Durchlauf
				abortRevalidateCheckCycle();
			}

		}
		// ***** Alle Elemente durchlaufen und keine Aenderungen mehr durchgefuehrt

		if (dodebug)
			LogHandler.info("*** Build final List for TimeLineRawMaterial *******");
		// Only logs the leftover quantity; it does not change the result.
		if (qtyCheckLoop > getRoundFaktor()) {
			if (dodebug)
				LogHandler.info("*** Achtung: Restmenge " + qtyCheckLoop + " groesser als Rundsfaktor " + getRoundFaktor() + " *******");
		} else if (qtyCheckLoop < 0.0d && dodebug)
			LogHandler.info("*** Achtung: Negative Restmenge:" + qtyCheckLoop + " *******");

		// Order matters: banfStatus and banfInfo are set first so that buildChangeList sees the
		// status 20 they may add, and the balance check only logs afterwards.
		checkAutoBanfAgainstFollowingOrders();
		final List<TimeLineEntry> changedOrNewOrders = buildChangeList();
		finalTotalQtyCheck();
		return changedOrNewOrders;
	}

	/**
	 * Sets the horizon to today plus banfHorizontInDays plus lieferZeit, for example 60 + 5 = 65
	 * days ahead. For values up to 30 the field keeps its previous value, which is null unless an
	 * earlier call set it.
	 */
	private void calculateBanfHorizontDate() {
		if (banfHorizontInDays > 30) {
			Datum datum = new Datum();
			datum.addDays(banfHorizontInDays + lieferZeit);
			lastBanfHorizontDate = datum;
		}
	}

	/**
	 * firstDeliveryDate is new Datum() plus lieferZeit days, or plus 1 day when lieferZeit is not
	 * used; the dispo variant adds dispoDelayTime on top. Example: lieferZeit 5 and dispoDelayTime
	 * 2 give today + 5 and today + 7.
	 */
	private void calculateFirstDeliveryDate() {
		Datum datum = new Datum();
		if (useLieferzeitForFirstOrderDate) {
			datum.addDays(lieferZeit);
			firstDeliveryDate = datum;
		} else {
			datum.addDays(1);
			firstDeliveryDate = datum;
		}
		datum = new Datum(firstDeliveryDate.getTime());
		datum.addDays(this.dispoDelayTime);
		firstDeliveryDateWithDispoDelay = datum;
	}

	/**
	 * Copies the whole set into an array on every call, so the index follows the current sorted
	 * order; the index-based scans in the check methods rely on this.
	 */
	private Object get(int index) {
		final Object[] objects = toArray();
		return objects[index];
	}

	/**
	 * Lists each entry with its date, quantity and source details, and repeats the lot parameters
	 * after every entry.
	 */
	public String toString() {

		final StringBuffer sb = new StringBuffer("TimeLine from " + MODUL_NAME + ".analyze:");
		final Iterator<TimeLineEntry> iter = iterator();
		int cnt = 1;
		while (iter.hasNext()) {
			final TimeLineEntry tle = iter.next();

			sb.append(cnt++).append("  - ").append(tle.getDate()).append(", Qty:").append(tle.getQty());
			if (tle.getObj() instanceof MlMatOrder) {
				final MlMatOrder order = (MlMatOrder) tle.getObj();
				sb.append(" ->MatOrder:").append(order.getPurdeliverydate()).append(", Part:")
						.append(order.getArtikel()).append(", ObjectId:").append(order.getObjectId())
						.append(", ReqNum:").append(order.getReqnum()).append(", Me:").append(order.getPurquantity())
						.append(", MeGeliefert:").append(order.getMeGeliefertLastMrp()).append("\n\r");
			}

			if (tle.getObj() instanceof MlMatRequest) {
				final MlMatRequest order = (MlMatRequest) tle.getObj();
				sb.append(" ->MatRequest:").append(order.getDateNeed()).append(", Part:").append(order.getArtikel())
						.append(", ObjectId:").append(order.getObjectId()).append(", ReqNum:").append(order.getReqnum())
						.append(", Me:").append(order.getMeNeed()).append(", MeGeliefert:")
						.append(order.getMeGeliefertLastMrp()).append("\n\r");
			} else if (tle.getObj() instanceof MlMrpResult) {
				final MlMrpResult res = (MlMrpResult) tle.getObj();
				sb.append(" ->MlMrpResult:").append(res.getDateNeed()).append(", ObjectId:")
						.append(res.getKomponenteId()).append(", Me:").append(res.getMeNeed()).append("\n\r");
			}
			sb.append(",MinLosGroesse = " + getMinLosmenge());
			sb.append(",MinBestellmenge = " + getMinBestellmenge());
			sb.append(",RoundFaktor = " + getRoundFaktor());
			sb.append(",NutzenFaktor = " + getNutzenFaktor());
			sb.append("\n\r");
		}
		return sb.toString();
	}

	/**
	 * Rounds a quantity up in three steps: to a multiple of nutzenFaktor, then at least
	 * minBestellmenge, then to a multiple of roundFaktor, and finally to a whole number. Example:
	 * 7 with nutzenFaktor 5 becomes 10, minBestellmenge 12 lifts it to 12, and roundFaktor 5 makes
	 * it 15. Negative input returns 0 and zero returns 0 unchanged, so a zeroed request is never
	 * raised to the minimum.
	 */
	private double checkRoundedNutzenQty(double me) {

		double meNew = me;

		if (me < 0d) {
			LogHandler.info("Setze Menge von [" + me + "] auf [0]");
			return 0d;
		} else if (me == 0d)
			return me;

		// Factors of 1 or less are skipped; the remainder test adds only the missing part, so 10
		// with factor 5 stays 10.
		if (this.nutzenFaktor > 1) {
			double res = (meNew % this.nutzenFaktor);
			if (res > 0d) {
				meNew += (nutzenFaktor - res);
				LogHandler.info("Setze Menge von [" + me + "] auf [" + meNew + "], da Nutzen-Faktor [" + nutzenFaktor
						+ "]");
			}
		}
		// Applied after the nutzen step, so a minimum that is not a multiple of nutzenFaktor can
		// still be lifted by the round step that follows.
		if (this.minBestellmenge > meNew) {
			LogHandler.info("Setze Menge von [" + meNew + "] auf [" + minBestellmenge + "], da MinLosGr\u00c3\u00b6\u00c3\u0178e ["
					+ minBestellmenge + "]");
			meNew = minBestellmenge;
		}
		if (this.roundFaktor > 1) {
			double res = (meNew % this.roundFaktor);
			if (res > 0d) {
				meNew += (roundFaktor - res);
				LogHandler.info("Setze Menge von [" + me + "] auf [" + meNew + "], da Round-Faktor [" + roundFaktor
						+ "]");
			}
		}
		return Math.ceil(meNew);
	}

	/**
	 * Returns the start of the day of the given time in the default time zone of
	 * Calendar.getInstance.
	 */
	public static long truncDateMillies(long millies) {
		final Calendar cal = Calendar.getInstance();
		cal.setTime(new Date(millies));
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime().getTime();
	}

	/**
	 * Summarises the stock values and per-source totals for the log.
	 */
	private String toMeInfo() {
		final StringBuffer meInfo = new StringBuffer();
		meInfo.append("Mengen ->").append(" meMatBestand=").append(matBestand).append(", meSichbestand=")
				.append(sichBestand).append(", meAutoBanf=").append(meAutoBanf).append(", meOtherBanf=")
				.append(meOtherBanf).append(", meMatOrder=").append(meMatOrder).append(", meMrpResult=")
				.append(meMrpResult);
		return meInfo.toString();
	}

	/**
	 * Sums matBestand and the request and order totals with meMrpResult less sichBestand and logs
	 * an error when the sum is negative, info otherwise. Example: matBestand 10, meAutoBanf 30,
	 * meMrpResult -35 and sichBestand 0 give 5, logged as successful. It changes nothing in the
	 * time line.
	 */
	private void finalTotalQtyCheck() {

		final double posQty = matBestand + meAutoBanf + meOtherBanf + meMatOrder;
		final double negQty = meMrpResult - sichBestand;
		final double difQty = posQty + negQty;
		final double difQtyRounded = checkRoundedNutzenQty(difQty);
		if (difQty < 0.0) {

			LogHandler.error("**** Bad Result of QtyCheck for ObjectId: " + getObjectId() + " >> TotalQty: " + difQty
					+ " *****");

			LogHandler.error("Positive Bestandsmengen: total:" + posQty + ", meMatBestand=" + matBestand
					+ ", meOtherBanf=" + meOtherBanf + ", meMatOrder=" + meMatOrder + ", meAutoBanf=" + meAutoBanf);
			LogHandler.error("Negative Bestandsmengen: total:" + negQty + ", meSichbestand=" + sichBestand
					+ ", meMrpResult=" + meMrpResult);
			LogHandler.error("MinOrderQty:" + minBestellmenge + ", Roundfactor:" + roundFaktor
					+ " - Quantity- Differences:" + difQty + ", rounded:" + difQtyRounded);

		} else {

			LogHandler.info("**** Successful Result of QtyCheck for ObjectId: " + getObjectId() + " >> TotalQty: "
					+ difQty + " *****");

			LogHandler.info("Positive Bestandsmengen: total:" + posQty + ", meMatBestand=" + matBestand
					+ ", meOtherBanf=" + meOtherBanf + ", meMatOrder=" + meMatOrder + ", meAutoBanf=" + meAutoBanf);

			LogHandler.info("Negative Bestandsmengen: total:" + negQty + ", meSichbestand=" + sichBestand
					+ ", meMrpResult=" + meMrpResult);

			LogHandler.info("MinOrderQty:" + minBestellmenge + ", Roundfactor:" + roundFaktor
					+ " - Quantity- Differences:" + difQty + ", rounded:" + difQtyRounded);

		}
	}

	/**
	 * Prueft jede AutoBanf gegen die nachfolgenden Bestellungen innerhalb von banfCheckInDays
	 * und setzt BanfStatus und BanfInfo.
	 */
	private void checkAutoBanfAgainstFollowingOrders() {

		// Any exception is logged and swallowed, so analyze still builds and returns the change
		// list.
		try {

			// A value of zero or less becomes 0, so each request's window ends on its own day.
			if (getBanfCheckInDays() <= 0) {
				banfCheckInDays = 0;
				LogHandler.info("(BanfCheckDays)*** Kein Final Check Banfen gegen nachfolgenden Bestellungen: da BanfCheckDays:"
						+ banfCheckInDays + " <= 0");
			} else {
				LogHandler.info("(BanfCheckDays)*** Final Check Banfen gegen nachfolgenden Bestellungen: BanfCheckDays:"
						+ banfCheckInDays);
			}

			TimeLineEntry tleBanfToCheck = null;
			final Iterator<TimeLineEntry> iter = this.iterator();
			// Running sum before the current entry; it is advanced at the end of each iteration,
			// so when an AutoBanf is checked it does not yet include that AutoBanf.
			double newMatBestand = matBestand - sichBestand;

			int elementCounter = 0;

			while (iter.hasNext()) {

				final TimeLineEntry tle = iter.next();
				if (tle.isAutoBanf()) {

					// IGNORIERE Eintrage mit Qty 0
					if (tle.getQty() == 0.0d) {
						elementCounter += 1;
						continue;
					}

					tleBanfToCheck = tle;
					// alles zwischen Banf und enddate addieren
					final Date startCheckDay = Datum.truncateDate(tleBanfToCheck.getDate());
					final Datum datum = new Datum(startCheckDay.getTime());
					datum.addDays(banfCheckInDays);
					final Date endCheckDay = datum;

					if (dodebug)
						LogHandler.info("(BanfCheckDays) Check Found Banf newMatBest:" + newMatBestand
								+ ", endCheckDate:" + endCheckDay + ", tle:" + tle);

					// Starting from the sum before the AutoBanf, this measures whether following
					// entries in the window cover the need without it.
					double delayQty = newMatBestand;
					final List<String> orderList = new ArrayList<String>();

					int innerDelayCounter = elementCounter + 1;
					while (innerDelayCounter <= size() - 1) {

						final TimeLineEntry tleCheck = (TimeLineEntry) get(innerDelayCounter);
						// IGNORIERE Eintrage mit Qty 0
						if (tleCheck.getQty() != 0.0d) {
							// Entries dated before the request's day are only logged, and the
							// first entry after the window end stops the scan; each entry inside
							// the window is added to delayQty.
							if (tleCheck.getDate().before(startCheckDay)) {
								LogHandler.info("(BanfCheckDays) -- Found TLE in the Past:" + tleCheck);
							} else {
								if (tleCheck.getDate().after(endCheckDay)) {
									LogHandler.info("(BanfCheckDays) -- Found first TLE over banfCheckInDays:" + tleCheck);
									break;
								} else {
									LogHandler.info("(BanfCheckDays) -- Next TLE to check banfCheckInDays:" + tleCheck);
								}

								// Requests, orders and results inside the window are all added to
								// the check sum; only orders are also described in orderList.
								if (tleCheck.getObj() instanceof MlMatRequest) {
									delayQty += tleCheck.getQty();
									if (dodebug)
										LogHandler.info("(BanfCheckDays) -- CheckQty = " + delayQty + " "
												+ tleCheck);
								} else if (tleCheck.getObj() instanceof MlMatOrder) {

									delayQty += tleCheck.getQty();

									final MlMatOrder order = (MlMatOrder) tleCheck.getObj();

									final StringBuffer sbInfo = new StringBuffer();
									sbInfo.append(order.getPurordtype()).append(order.getPurordnum()).append("-")
											.append(order.getPurorditem()).append(" Date:")
											.append(sf.format(order.getPurdeliverydate())).append(" OrderQty:")
											.append(tleCheck.getQty());
									orderList.add(sbInfo.toString());

									if (dodebug)
										LogHandler.info("(BanfCheckDays) -- CheckQty = " + delayQty + ", Order:"
												+ sbInfo.toString() + "," + tleCheck);

								} else if (tleCheck.getObj() instanceof MlMrpResult) {

									delayQty += tleCheck.getQty();

									if (dodebug)
										LogHandler.info("(BanfCheckDays) -- CheckQty = " + delayQty + " " + tleCheck);

								} else {
									LogHandler.warn("(BanfCheckDays) Error: Tle with unknown Type:" + tleCheck);
								}
							}
						}
						innerDelayCounter += 1;
					}

					// hat sich was geaendert, wenn ja aktualisiere Banf
					if (orderList.size() == 0 && tleBanfToCheck.getBanfStatus() > 0) {
						// Nun keine Infos mehr, aber vorher gabs was, daher update
						tleBanfToCheck.setBanfStatus(0);
						// No orders in the window while an earlier banfStatus was set: status and
						// info are cleared, and status 20 is set only when the entry had none yet.
						tleBanfToCheck.setBanfInfo("");
						if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
							tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
						LogHandler.info("(BanfCheckDays) Change BanfInfo: No more Info, remove old one");
					} else if (orderList.size() > 0) {
						// The text starts with " Until:" and the window end, then " / QtyNeed:"
						// with the negated sum rounded to two places, then numbered order
						// descriptions. The loop appends " | " before checking li, so at most six
						// orders are listed and a seventh only leaves a trailing separator.
						final StringBuffer sbInfo = new StringBuffer();
						for (int li = 0; li < orderList.size(); li++) {
							if (li == 0) {
								sbInfo.append(" Until:").append(sf.format(endCheckDay));
								sbInfo.append(" / QtyNeed:").append(Statistics.roundValue(delayQty * -1, 2));
							}
							sbInfo.append(" | ");
							if (li > 5)
								break;
							sbInfo.append((li + 1)).append(") ").append(orderList.get(li));
						}

						// Status 2 means the orders in the window do not make the sum
						// non-negative; status 1 means they do. Example: sum -30 before the
						// request and an order of 40 in the window give 10, so status 1.
						int banfStatus = 2;
						if (delayQty >= 0) {
							banfStatus = 1;
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
								tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
						}

						// Each branch below only writes the status and info when they differ from
						// the stored values; status 20 is added only to entries with status 0, so
						// buildChangeList picks them up.
						if (tleBanfToCheck.getBanfStatus() == 0) {
							LogHandler.info("(BanfCheckDays) Change BanfInfo: Different State (Ok) new:" + banfStatus);
							tleBanfToCheck.setBanfStatus(banfStatus);
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
								tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
						} else if (sbInfo.toString().equalsIgnoreCase(tleBanfToCheck.getBanfInfo())) {
							LogHandler.info("(BanfCheckDays) No Change BanfInfo Same Text");
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getBanfStatus() != banfStatus) {
								LogHandler.info("(BanfCheckDays) Change BanfInfo: Same Text different state old:"
										+ tleBanfToCheck.getBanfStatus() + ", new:" + banfStatus);
								tleBanfToCheck.setBanfStatus(banfStatus);
								if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
									tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
							}
						} else {
							LogHandler.info("(BanfCheckDays) Change BanfInfo: Different Text state old:"
									+ tleBanfToCheck.getBanfStatus() + ", new:" + banfStatus);
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getBanfStatus() != banfStatus)
								tleBanfToCheck.setBanfStatus(banfStatus);
							if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
								tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
						}
					}
					if (dodebug)
						LogHandler.info("(BanfCheckDays) ** setBanfStatus:" + tleBanfToCheck.getBanfStatus()
								+ ", Info:" + tleBanfToCheck.getBanfInfo());
				}
				// Every entry, including requests, advances the running sum after its own check.
				newMatBestand += tle.getQty();
				elementCounter += 1;
			}

		} catch (final Exception ex) {
			LogHandler.error("(BanfCheckDays) " + MODUL_NAME + " failed", ex);
		}
	}

	/**
	 * Walks the whole set once, continuing qtyCheckLoop, to handle a time line that lies entirely
	 * before firstDeliveryDate and to clean up AutoBanfs. The returned entry is the last positive
	 * past AutoBanf or, failing that, the first positive typ-10 entry inside the dispo delay
	 * window.
	 */
	private TimeLineEntry checkPast(Date firstDeliveryDate, Date lastBanfHorizontDate) {

		TimeLineEntry tleLastMatRequestAuto = null;
		// *****************************************************************
		// Check if List for Material only contains past Entries
		// if so create an one Banf start at first delivery date
		int onlyOld = 0;
		LogHandler.info("(checkPast) Initial Check Banfen in the Past NewMatBest:" + qtyCheckLoop + " aus MatBestand:"
				+ matBestand + ", SichBestand:" + sichBestand + ", firstDeliveryTime:" + firstDeliveryDate
				+ ", lastBanfHorizontDate:" + lastBanfHorizontDate);
		final Iterator<TimeLineEntry> iter = iterator();
		while (iter.hasNext()) {
			final TimeLineEntry tle = iter.next();
			if (tle.getObj() instanceof MlMrpResult) {

				// Sicherheitsbestand-MrpResult ignorieren
				final MlMrpResult res = (MlMrpResult) tle.getObj();
				if (res.getBedarfId() == 0 && res.getWaNr() == 0 && res.getObjectId() == 0) {
					LogHandler.info("(checkPast) ( Ignore Sicherheitsbestand-MrpResult:" + tle);
				} else
					qtyCheckLoop += tle.getQty();
			} else
				qtyCheckLoop += tle.getQty();

			if (dodebug)
				LogHandler.info("(checkPast) I-Check newMatBest:" + qtyCheckLoop + ", tle:" + tle);

			// onlyOld ends as 1 only if the last entry lies in the past; since the set is sorted
			// by date, that means every entry does.
			if (tle.getDate().before(firstDeliveryDate)) {
				onlyOld = 1;
				// Ermittle die letzte Auto-Banf
				if (tle.getObj() instanceof MlMatRequest && tle.getTyp() == 10 && tle.getQty() > 0) {

					// Auto-Banf soll nur eine geben!
					if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0) {
						// Only one positive past AutoBanf may remain: each new one found zeroes
						// the one remembered before it.
						qtyCheckLoop -= tleLastMatRequestAuto.getQty();
						changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, 0d, 0d, null, "(checkPast) Remove previous AutoBanf found another one");
					}
					tleLastMatRequestAuto = tle;
				}
			} else {
				// When no past AutoBanf was remembered, the first positive typ-10 entry before
				// firstDeliveryDateWithDispoDelay is marked 999 so that the main loop does not
				// change its quantity.
				onlyOld = -1;
				// AutoBanf innerhalb der DispoDelayTime auf 999 setzen, damit keine
				// Mengenveraenderung vorgenommen wird
				if (tle.getDate().before(firstDeliveryDateWithDispoDelay) && tleLastMatRequestAuto == null) {
					if (tle.getQty() > 0 && tle.getTyp() == 10) {
						tleLastMatRequestAuto = tle;
						tleLastMatRequestAuto.setPlanMenge(999d);
					}
				}
			}

			// Removes all AutoBanfen after banfhorizont
			if (lastBanfHorizontDate != null && tle.getDate().after(lastBanfHorizontDate)) {
				// Positive AutoBanfs beyond the horizon are zeroed, not removed, so they stay in
				// the set with quantity 0.
				if (tle.getObj() instanceof MlMatRequest && tle.getTyp() == 10 && tle.getQty() > 0) {
					changeAutoBanfTleQtyAndDate(tle, 0d, 0d, null, "(checkPast) Remove AutoBanf after Planhorizont");
				}
			}
		}

		// Only past entries: the total decides whether the last AutoBanf grows, a new one is
		// created, or the last one shrinks.
		if (onlyOld == 1) {

			LogHandler.info("(checkPast) Es wurden nur Eintraege in der Vergangenheit gefunden. GesamtMenge=" + qtyCheckLoop);
			if (qtyCheckLoop < 0d) {
				if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0d) {
					// Example: last AutoBanf 40 and total -15 give checkRoundedNutzenQty(55),
					// dated firstDeliveryDate.
					double chgQty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty() + (qtyCheckLoop * -1));
					changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgQty, chgQty - tleLastMatRequestAuto.getQty(),
							firstDeliveryDate, "(checkPast) Increase previous AutoBanf");
				} else {
					tleLastMatRequestAuto = createNewAutoaBanf(qtyCheckLoop * -1, firstDeliveryDate, "for OldEntries");
				}
			} else if (qtyCheckLoop > 0d) {
				// Ueberschuss von der letzten AutoBanf abziehen
				if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0d) {

					if (dodebug)
						LogHandler.info("(checkPast) Check Reduce previous AutoBanf because Qty:" + qtyCheckLoop + " ->"
								+ tleLastMatRequestAuto);
					// Example: last AutoBanf 50 and a surplus of 20 give
					// checkRoundedNutzenQty(30); if rounding returns the old quantity nothing
					// changes.
					double chgQty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty() - qtyCheckLoop);
					if (chgQty < 0) {
						chgQty = 0;
					}
					if (chgQty == tleLastMatRequestAuto.getQty()) {
						if (dodebug)
							LogHandler.info("(checkPast) *** (1) no change Auto MatRequest qty:" + chgQty);
					} else {
						changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgQty, chgQty - tleLastMatRequestAuto.getQty(),
								firstDeliveryDate, "(checkPast) reducing last  AutoBanf");
					}
				}
			}

			LogHandler.info(toMeInfo());

		} else {

			LogHandler.info("(checkPast) Es wurden auch neuere Eintraege gefunden. GesamtMenge=" + qtyCheckLoop);
			// Entries on or after firstDeliveryDate exist, so the main loop must run.
			doRevalidateCheckCycle();
		}

		return tleLastMatRequestAuto;
	}

	/**
	 * Hier wird ueberprueft, ob innerhalb der dispoDelayTime die Menge zum Fuellen des negativen Bestands zu einer Banf fuehren muss
	 * 
	 * @param tle2Check
	 * @param tleLastMatRequestAuto
	 * @param elementCounter
	 * @param firstDeliveryDate
	 * @return true, if the time line was changed
	 */
	private boolean checkMrpResultInDispoDelayTime(final TimeLineEntry tle2Check, final TimeLineEntry tleLastMatRequestAuto,
			final int elementCounter, final Date firstDeliveryDate) {
		// Acts only for result entries: sums the entries after this one that fall into the dispo
		// delay windows, starting from the current running sum. A remaining shortfall enlarges a
		// nearby AutoBanf or creates a new request and returns true; a covered one sets the
		// result's autoDispoStatus to 10.
		boolean changes = false;

		if (tle2Check.getObj() instanceof MlMrpResult) {
			final Date start = tle2Check.getDate();
			// Window bounds around the result's date. Example: konsiZeit 3 and dispoDelayTime 2
			// give startKonsi = truncateDate(start - 3 days + margin), endAbgangDelay = start + 3
			// days + margin for results, and endZugangDelay = start + 2 days + margin for requests
			// and orders.
			final Date startKonsi = Datum.truncateDate(new Date(start.getTime() - konsiZeit * DAY_IN_MILLIES + OVERHOUR_IN_MILLIES));
			final Date endAbgangDelay = new Date(start.getTime() + (dispoDelayTime + 1) * DAY_IN_MILLIES + OVERHOUR_IN_MILLIES);
			final Date endZugangDelay = new Date(start.getTime() + (dispoDelayTime) * DAY_IN_MILLIES + OVERHOUR_IN_MILLIES);

			double delayQty = qtyCheckLoop;
			double prevDelayQty = delayQty;
			Date firstDelayNeedDate = null;

			final List<TimeLineEntry> tleList = new ArrayList<TimeLineEntry>();

			int innerDelayCounter = elementCounter + 1;
			TimeLineEntry tleDelay = null;
			// Scans every entry after elementCounter in set order, keeping those with a non-zero
			// quantity dated on or after the start and inside their type's window.
			while (innerDelayCounter <= size() - 1) {
				tleDelay = (TimeLineEntry) get(innerDelayCounter);

				// IGNORIERE Eintrage mit Qty 0
				if (tleDelay.getQty() != 0.0d && tleDelay.isDateAfterOrEqual(start)) {

					if (tleDelay.getObj() instanceof MlMrpResult) {
						if (tleDelay.getDate().after(endAbgangDelay)) {
							if (dodebug)
								LogHandler.info(" Break DispoDelayTimeCheck. Delaytime over for MlMrpResult !!!->"
										+ tleDelay.getDate());
						} else {
							tleList.add(tleDelay);
						}
					} else if (tleDelay.getObj() instanceof MlMatRequest) {
						if (tleDelay.getDate().after(endZugangDelay)) {
							if (dodebug)
								LogHandler.info(" Break DispoDelayTimeCheck. Delaytime over for MlMatRequest !!!->"
										+ tleDelay.getDate());
						} else {
							tleList.add(tleDelay);
						}
					} else if (tleDelay.getObj() instanceof MlMatOrder) {
						if (tleDelay.getDate().after(endZugangDelay)) {
							if (dodebug)
								LogHandler.info(" Break DispoDelayTimeCheck. Delaytime over for MlMatOrder !!!->"
										+ tleDelay.getDate());
						} else {
							// Orders are added as a new TimeLineEntry with the same date, so
							// changes made during this check do not reach the order entry held in
							// the set.
							final TimeLineEntry tleClone = new TimeLineEntry((MlMatOrder) tleDelay.getObj());
							final Datum datum = new Datum(tleDelay.getDate().getTime());
							datum.addDays(getDispoDelayTime() * -1);
							tleClone.setDate(tleDelay.getDate());
							tleList.add(tleClone);
						}
					} else {
						LogHandler.warn("Unknown Object in DispoDelayTimeCheck. " + tleDelay);
					}
				}
				innerDelayCounter += 1;
			}

			// The collected entries are re-sorted with TimeLineEntryComparator before the sums are
			// taken.
			Collections.sort(tleList, new TimeLineEntryComparator());

			LogHandler.info("Start CheckDelay for MrpResult (Me<0) MatRequestSize:" + tleList.size() + " Act.Qty:"
					+ qtyCheckLoop + " - Start-Date = " + start + " --> KonsiDate:" + startKonsi
					+ " End-DateAbgangDelay = " + endAbgangDelay + " --> End-DateZugangDelay = " + endZugangDelay);

			TimeLineEntry tlePrev = null;
			TimeLineEntry tlePrevBeforeRequired = null;
			for (TimeLineEntry tl : tleList) {

				if (tl.getQty() == 0.0d)
					continue;

				// Requests and orders count when inside the start to endZugangDelay window,
				// results when inside the start to endAbgangDelay window; an entry outside both
				// that is dated after both ends stops the loop.
				if (tl.isManuellBanf() && tl.isDateBetweenD(start, endZugangDelay)) {
					delayQty += tl.getQty();
					if (dodebug)
						LogHandler.info("   delayQty = " + delayQty + "- ManuellBanf DispoDelayTime:" + tl);
				} else if (tl.isAutoBanf() && tl.isDateBetweenD(start, endZugangDelay)) {
					// innerhalb des Dispozeitraums wird die AutoBanf ebenfalls beruecksichtigt
					delayQty += tl.getQty();
					LogHandler.info("   delayQty = " + delayQty + "- AutoBanf DispoDelayTime:" + tl);
				} else if (tl.isMatOrder() && tl.isDateBetweenD(start, endZugangDelay)) {
					delayQty += tl.getQty();
					if (dodebug)
						LogHandler.info("   delayQty = " + delayQty + "- MatOrder DispoDelayTime:" + tl);
				} else if (tl.isMrpResult() && tl.isDateBetweenD(start, endAbgangDelay)) {
					delayQty += tl.getQty();
					if (dodebug)
						LogHandler.info("   delayQty = " + delayQty + "- Checke MepResult DispoDelayTime:" + tl);
				} else {
					if (tl.getDate().after(endAbgangDelay) && tl.getDate().after(endZugangDelay)) {
						if (dodebug)
							LogHandler.info("*** Break DispoDelayTime check cause Date out of Konsizeit!!!->" + tl);
						break;
					}
					LogHandler.info("Tle Not used in (Delay):" + tl);
					LogHandler
							.info("TleMillies:" + tl.getDate().getTime() + ", StartMillies:" + start.getTime()
									+ ", EndAbgangMillies:" + endAbgangDelay.getTime() + ", EndZugangMillies:"
									+ endZugangDelay.getTime());
				}

				// den zuerst negativ werdenden Tag merken
				if (delayQty < 0 && prevDelayQty >= 0) {
					// Remembers where the delay sum first turns negative and the entry just before
					// that point, which may be an AutoBanf to enlarge instead of creating a new
					// request.
					firstDelayNeedDate = tl.getDate();
					tlePrevBeforeRequired = tlePrev;
					LogHandler.info("(checkMrpResultInDispoDelayTime) setze firstDeleayNeedDate:" + firstDelayNeedDate
							+ ". An diesem Tag wurde ein negativer Bestand auftreten unter beruecksichtigung des Delays vob nachfolgenden Banfen.");
				}
				prevDelayQty = delayQty;
				tlePrev = tl;
			}

			// A remaining shortfall means a request is needed; the result's autoDispoStatus of 10
			// is cleared first.
			if (delayQty < 0) {

				if (delayQty < 0) {
					final MlMrpResult mrpRes = (MlMrpResult) tle2Check.getObj();
					if (mrpRes.getAutoDispoStatus() == 10) {
						LogHandler.info("change MRPResult.autoBanfStatus: to not delayed ->" + tle2Check);
						mrpRes.setAutoDispoStatus(0);
						tle2Check.setStatus(TimeLineEntry.STATUS_CHANGED);
					}
				}
				// The added quantity is the smaller of the two shortfalls. Example: a running sum
				// of -20 with a delay sum of -30 gives 20; with a delay sum of -5 it gives 5.
				double changePurqty = delayQty * -1;
				// mindestens auf die aktuelle Menge erhoehen
				if (delayQty < qtyCheckLoop) {
					changePurqty = qtyCheckLoop * -1;
				}
				LogHandler.info("dispoDelayCheck Banf required (1), delayQty:" + delayQty);

				// An AutoBanf dated between startKonsi and the result's date is enlarged instead
				// of creating a new request; a past one is handed firstDeliveryDate as its new
				// date.
				if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.isDateAfterOrEqual(startKonsi)
						&& tleLastMatRequestAuto.isDateBeforeOrEqual(start)) {

					double chgQtyOrg = (tleLastMatRequestAuto.getQty() + changePurqty);
					if (chgQtyOrg < 0) {
						chgQtyOrg = 0;
					}

					double chgQty = checkRoundedNutzenQty(chgQtyOrg);
					if (chgQty == tle2Check.getQty()) {
						if (dodebug)
							LogHandler.info("*** no change prev Auto MatRequest qty:" + chgQty + ", tle:" + tle2Check);
					}
					LogHandler.info("*** increase prev Auto MatRequest->new qty:" + chgQty + ", tle:" + tle2Check);
					Date newDate = null; // compute newDate
					if (tleLastMatRequestAuto.getDate().before(firstDeliveryDate)) {
						newDate = firstDeliveryDate;
					}
					changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgQty, 0, newDate, "increase prev AutoBanf");

					changes = true;
					return changes;

				} else {

					// The date for the new or enlarged request is the day before the result; under
					// REQUEST_WITH_FIRST_NEG_QTY it becomes the day before the first negative day
					// if that is later, and never earlier than firstDeliveryDate.
					Datum newDatum = new Datum(start.getTime());
					newDatum.addDays(-1);
					if ((autoBanfDateMode != null))
						if (autoBanfDateMode.equals(ArtikelTimeLineRawMaterialMap.AutoBanfDateMode.REQUEST_WITH_FIRST_NEG_QTY)
								&& firstDelayNeedDate != null) {
							if (newDatum.before(firstDelayNeedDate)) {
								newDatum = new Datum(firstDelayNeedDate.getTime());
								newDatum.addDays(-1);
							}
						}

					// wenn vor der firstDeliveryDate, dann Date = firstDeliveryDate
					if (newDatum.before(firstDeliveryDate)) {
						newDatum = new Datum(firstDeliveryDate.getTime());
					}

					// When the entry just before the first negative day is an AutoBanf, it grows
					// by the shortfall and its date may only move earlier, not later; otherwise a
					// new request is created.
					if (tlePrevBeforeRequired != null && tlePrevBeforeRequired.isAutoBanf()) {

						if (newDatum.after(tlePrevBeforeRequired.getDate())) {
							newDatum = new Datum(tlePrevBeforeRequired.getDate().getTime());
						}

						changeAutoBanfTleQtyAndDate(tlePrevBeforeRequired,
								tlePrevBeforeRequired.getQty() + changePurqty,
								tlePrevBeforeRequired.getQtyNeeded() + changePurqty, newDatum,
								"Increase Quantity of Previous AutoBanf");

					} else {
						final MlMrpResult result = (MlMrpResult) tle2Check.getObj();
						createNewAutoaBanf(changePurqty, newDatum, "Neg. Qty in DispoDelay");
					}
					changes = true;
					return changes;
				}
			} else {
				// Setze in MRP DispoDelayFlag
				LogHandler.info("(1)dispoDelayCheck Banf not required in DelayTime, delayQty:" + delayQty);
				// The shortfall is covered within the delay windows, so no request is made and the
				// result is marked with autoDispoStatus 10 and status 20.
				final MlMrpResult mrpRes = (MlMrpResult) tle2Check.getObj();
				if (mrpRes.getAutoDispoStatus() != 10) {
					LogHandler.info("change MRPResult.autoBanfStatus: to delayed ->" + tle2Check);
					mrpRes.setAutoDispoStatus(10);
					tle2Check.setStatus(TimeLineEntry.STATUS_CHANGED);
				}
			}
		}
		return changes;
	}

	/**
	 * Prueft eine AutoBanf gegen die Eintraege innerhalb der Konsizeit und der DispoDelayTime
	 * und passt Menge und Datum der AutoBanf an oder entfernt sie.
	 * 
	 * @param tleAutoBanf2Check
	 * @param elementCounter
	 * @param qtyMatBestandInPast
	 * @param firstDeliveryDate
	 * @return true, if the time line was changed
	 */
	private boolean checkAutoBanf4KonsiTimeandDispoDelay(final TimeLineEntry tleAutoBanf2Check,
			final int elementCounter, final double qtyMatBestandInPast, final Date firstDeliveryDate) {
		// Checks a positive AutoBanf against the entries in its konsi windows and, wherever the
		// sum would turn negative without it, against the dispo delay windows that follow.
		// Depending on the outcome it moves the AutoBanf later, reduces it, zeroes it, enlarges it
		// or rounds it, and returns true when anything changed.
		boolean changed = false;

		if (tleAutoBanf2Check.getQty() <= 0d)
			return changed;

		// Results count up to konsiZeit + 1 days after the AutoBanf and requests and orders up to
		// konsiZeit days. Example: an AutoBanf on the 10th with konsiZeit 3 gives the 14th and the
		// 13th.
		final Date start = tleAutoBanf2Check.getDate();
		final Datum datum = new Datum(start.getTime());
		datum.addDays(konsiZeit + 1);
		final Date endAbgangKonsi = datum;

		final Datum datum2 = new Datum(start.getTime());
		datum2.addDays(konsiZeit);
		final Date endZugangKonsi = datum2;
		LogHandler.info("(checkKonsi4AutoBanf) - Start new Check of Konsi for given AutoBanf with Qty:"
				+ tleAutoBanf2Check.getQty() + " BanfDate = " + start + " --> EndKonsiDateAbgang = " + endAbgangKonsi
				+ " --> EndKonsiDateZugang = " + endZugangKonsi);

		// Starts from the running sum, which already includes this AutoBanf; subtracting its
		// quantity below gives the sum without it.
		double myPurqty = qtyCheckLoop;
		double maxNegBestandInKonsi = 0d, maxNegBestandInKonsiOhneBanf = 0d;
		Date firstNeedDate = null;
		Date firstDelayNeedDate = null;

		LogHandler.info("(checkKonsi4AutoBanf) Start Check with myPurqty  = " + myPurqty);

		int resultFound = 0;
		int banfRequiredFlag = -1;

		int innerCounter = elementCounter + 1;
		TimeLineEntry tleTemp = null;
		while (innerCounter <= size() - 1) {
			tleTemp = (TimeLineEntry) get(innerCounter);

			// IGNORIERE Eintrage mit Qty 0
			if (tleTemp.getQty() != 0.0d) {

				// check all after banf to zugangkonsi
				if (tleTemp.getObj() instanceof MlMatRequest && tleTemp.isDateBetweenD(start, endZugangKonsi)) {
					// A second positive AutoBanf inside the window is zeroed and the call ends as
					// changed, so the pass restarts with the whole window.
					if (tleTemp.isAutoBanf()) {
						LogHandler.info("(checkKonsi4AutoBanf) Checke other AutoBanf:" + tleTemp);
						if (tleTemp.getQty() > 0d) {
							// es darf keine zweite geben
							changeAutoBanfTleQtyAndDate(tleTemp, 0d, 0d, null,
									"(checkKonsi4AutoBanf) Warning, found other AutoBanf MatRequest, remove it");
							return true;
						}
					}
					// it is manuellBanf
					else {
						myPurqty += tleTemp.getQty();
						LogHandler.info("(checkKonsi4AutoBanf) act. Quantity = " + myPurqty
								+ " after check of MatRequest (manuelle Banf):" + tleTemp);
						resultFound++;
					}

				} else if (tleTemp.getObj() instanceof MlMatOrder && tleTemp.isDateBetweenD(start, endZugangKonsi)) {
					myPurqty += tleTemp.getQty();
					LogHandler.info("(checkKonsi4AutoBanf) act. Quantity = " + myPurqty + " after check of MarOrder:"
							+ tleTemp);

					resultFound++;
				} else if (tleTemp.getObj() instanceof MlMrpResult && tleTemp.isDateBetweenD(start, endAbgangKonsi)) {
					final MlMrpResult res = (MlMrpResult) tleTemp.getObj();
					// A result whose bedarfId, waNr and objectId are all zero is counted as found
					// but not added to the sum.
					if (res.getBedarfId() == 0 && res.getWaNr() == 0 && res.getObjectId() == 0) {
						LogHandler.info("(checkKonsi4AutoBanf) Ignore Sicherheitsbestand-MrpResult:" + tleTemp
								+ " after check of MrpResult:" + tleTemp);
					} else
						myPurqty += tleTemp.getQty();

					LogHandler.info("(checkKonsi4AutoBanf) act. Quantity = " + myPurqty + " after check of MrpResult:"
							+ tleTemp);
					resultFound++;
				} else
				// Hoeheres Datum liegt in keinem Konsizeitraum mehr, breche ab
				{
					// An entry outside its window and after both window ends stops the scan;
					// others outside their window are only logged.
					if (tleTemp.getDate().after(endAbgangKonsi) && tleTemp.getDate().after(endZugangKonsi)) {
						LogHandler.info(
								"(checkKonsi4AutoBanf) *** Break checkTimeLineKonsiForMatRequest cause Date out of Konsizeit!!!->"
										+ tleTemp.getDate());
						break;
					}
					LogHandler.info("(checkKonsi4AutoBanf) Tle Not used (2):" + tleTemp);

					LogHandler.info("(checkKonsi4AutoBanf) TleMillies:" + tleTemp.getDate().getTime()
							+ ", StartMillies:" + start.getTime() + ", EndAbgangMillies:" + endAbgangKonsi.getTime()
							+ ", EndZugangMillies:" + endZugangKonsi.getTime());
				}

				// Bestand ohne die zu pruefende AutoBanf wird negativ
				if ((myPurqty - tleAutoBanf2Check.getQty()) < 0d) {
					// The first point where the sum without the AutoBanf turns negative sets
					// firstNeedDate to the day before that entry, or to firstDeliveryDate for a
					// past entry; entries marked 999 never get one.
					if (firstNeedDate == null && tleAutoBanf2Check.isAutoBanf()
							&& tleAutoBanf2Check.getQty() > 0d && tleAutoBanf2Check.getPlanMenge() != 999d) {

						if (tleTemp.getDate().before(firstDeliveryDate)) {
							firstNeedDate = firstDeliveryDate;
						} else {
							Datum datumfdn = new Datum(tleTemp.getDate().getTime());
							datumfdn.addDays(-1);
							firstNeedDate = datumfdn;
						}
						LogHandler.info("(checkKonsi4AutoBanf) setze firstNeedDate:" + firstNeedDate
								+ ". An diesem Tag wurde ein Negativer Bestand auftreten, falls die zu Pr\u00fcfende AutoBanf nicht vorhanden waere.");
					}
					// ********************************** DISPOCHECK *************************************************
					// ForwardCheck durch MlMatRequests, MlMatOrders und MlMrpResults innerhalb der DispoDelayTime

					final Date startDelay = tleTemp.getDate();
					// From each such entry a dispo delay window opens: results up to
					// dispoDelayTime + 1 days, requests and orders up to dispoDelayTime days after
					// it.
					Datum datum3 = new Datum(startDelay.getTime());
					datum3.addDays(dispoDelayTime + 1);
					final Date endAbgangDelay = datum3;

					datum3 = new Datum(startDelay.getTime());
					datum3.addDays(dispoDelayTime);
					final Date endZugangDelay = datum3;

					// The delay sum also leaves out this AutoBanf, so it shows whether later
					// entries cover the need without it.
					double delayQty = myPurqty - tleAutoBanf2Check.getQty();
					double prevDelayQty = delayQty;

					if (dodebug)
						LogHandler.info("(checkKonsi4AutoBanf-Delay) Check Delay Banf Auto actQty:" + myPurqty
								+ ", delayQty:" + delayQty + " - Start-Date = " + startDelay
								+ " --> End-DateAbgangDelay = " + endAbgangDelay + " --> End-DateZugangDelay = "
								+ endZugangDelay);

					int innerDelayCounter = innerCounter + 1;
					while (innerDelayCounter <= size() - 1) {
						final TimeLineEntry tleDelay = (TimeLineEntry) get(innerDelayCounter);

						// IGNORIERE Eintrage mit Qty 0
						if (tleDelay.getQty() != 0.0d) {
							if (tleDelay.getObj() instanceof MlMatRequest && tleDelay.isDateBetweenD(startDelay, endZugangDelay)) {
								delayQty += tleDelay.getQty();
								if (dodebug)
									LogHandler.info("(checkKonsi4AutoBanf-Delay) delayQty = " + delayQty
											+ " - after check DispoDelayTime (matReq):" + tleDelay);
							} else if (tleDelay.getObj() instanceof MlMatOrder && tleDelay.isDateBetweenD(startDelay, endZugangDelay)) {
								delayQty += tleDelay.getQty();
								if (dodebug)
									LogHandler.info("(checkKonsi4AutoBanf-Delay) delayQty = " + delayQty
											+ " - after check DispoDelayTime (matOrder):" + tleDelay);
							} else if (tleDelay.getObj() instanceof MlMrpResult && tleDelay.isDateBetweenD(startDelay, endAbgangDelay)) {
								final MlMrpResult res = (MlMrpResult) tleDelay.getObj();
								if (res.getBedarfId() == 0 && res.getWaNr() == 0 && res.getObjectId() == 0) {
									LogHandler.info(
											"(checkKonsi4AutoBanf-Delay) Ignore Sicherheitsbestand-MrpResult:" + tleDelay
													+ " - after check DispoDelayTime (mrpResult):" + tleDelay);
								} else
									delayQty += tleDelay.getQty();
								if (dodebug)
									LogHandler.info("(checkKonsi4AutoBanf-Delay) delayQty = " + delayQty
											+ " - after check DispoDelayTime (mrpResult):" + tleDelay);

							} else
							// Hoeheres Datum liegt in keinem Delayzeitraum mehr, breche ab
							{
								// Only a result beyond its window, an order beyond endZugangDelay,
								// or any entry after endZugangDelay stops the delay scan.
								if ((tleDelay.getDate().after(endAbgangDelay) && tleDelay.getObj() instanceof MlMrpResult)) {
									if (dodebug)
										LogHandler
												.info("(checkKonsi4AutoBanf-Delay) *** Break DispoDelayTime check cause Date out of Konsizeit(MatRequest)!!!->"
														+ tleDelay.getDate());
									break;

								} else if (tleDelay.getDate().after(endZugangDelay) && tleDelay.getObj() instanceof MlMatOrder) {
									if (dodebug)
										LogHandler
												.info("(checkKonsi4AutoBanf-Delay) *** Break DispoDelayTime check cause Date out of Konsizeit (MatOrder)!!!->"
														+ tleDelay.getDate());
									break;
								}
								if (tleDelay.getDate().after(endZugangDelay)) {

									if (dodebug)
										LogHandler
												.info("(checkKonsi4AutoBanf-Delay) *** Break DispoDelayTime check cause Date out of Konsizeit!!! ->"
														+ tleDelay.getDate());
									break;
								}
								if (dodebug)
									LogHandler.info("(checkKonsi4AutoBanf-Delay) Tle Not used (3):" + tleDelay);

								LogHandler
										.info("(checkKonsi4AutoBanf-Delay) TleMillies:" + tleDelay.getDate().getTime()
												+ ", StartMillies:" + startDelay.getTime() + ", EndAbgangMillies:"
												+ endAbgangDelay.getTime() + ", EndZugangMillies:"
												+ endZugangDelay.getTime());
							}

							// den ersten Tag mit negativem Bestand merken
							if (delayQty < 0 && prevDelayQty > 0) {
								// Records the first day the delay sum turns negative; here the
								// test needs the previous sum to be above zero, not merely
								// non-negative.
								firstDelayNeedDate = tleDelay.getDate();
								LogHandler.info("(checkKonsi4AutoBanf-Delay) setze firstDeleayNeedDate:"
										+ firstDelayNeedDate
										+ ". An diesem Tag wurde ein negativer Bestand auftreten unter beruecksichtigung des Delays vob nachfolgenden Banfen.");
							}
							prevDelayQty = delayQty;
						}
						innerDelayCounter += 1;
					}

					// **************************************************************************************
					if (delayQty < 0) {
						// banfRequiredFlag becomes 1 as soon as any delay window stays negative
						// and is never lowered again; the most negative such sum is kept.
						banfRequiredFlag = 1;

						LogHandler.info(
								"(checkKonsi4AutoBanf-Delay) dispoDelayCheck Banf required (2), delayQty:"
										+ delayQty);
						// hoechsten Bedarf in der DispoDelayTime merken
						if (maxNegBestandInKonsiOhneBanf > delayQty) {
							maxNegBestandInKonsiOhneBanf = delayQty;
						}
					} else {
						// The flag becomes 0 only if no window needed the AutoBanf before; a
						// covered result is marked with autoDispoStatus 10.
						if (banfRequiredFlag < 0)
							banfRequiredFlag = 0;
						LogHandler.info("(checkKonsi4AutoBanf-Delay) (2)dispoDelayCheck Banf not required, delayQty:"
										+ delayQty);
						// Setze in MRP DispoDelayFlag

						if (tleTemp.getObj() instanceof MlMrpResult) {
							final MlMrpResult mrpRes = (MlMrpResult) tleTemp.getObj();
							if (mrpRes.getAutoDispoStatus() != 10) {
								LogHandler.info("(checkKonsi4AutoBanf-Delay) change MRPResult.autoBanfStatus: to delayed ->"
												+ tleTemp);
								mrpRes.setAutoDispoStatus(10);
								tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
							}
						}
					}

				}
				// Keeps the lowest running sum seen inside the konsi window, with this AutoBanf
				// included.
				if (myPurqty < 0d) {
					if (maxNegBestandInKonsi > myPurqty)
						maxNegBestandInKonsi = myPurqty;
				}
			}
			innerCounter += 1;
		}
		if (dodebug)
			LogHandler.info("(checkKonsi4AutoBanf) act. maxNegBestandInKonsi= " + maxNegBestandInKonsi
					+ ", maxNegBestandInKonsiOhneBanf= " + maxNegBestandInKonsiOhneBanf);

		// A need that starts later than the AutoBanf's date moves the AutoBanf to firstNeedDate,
		// removing and re-adding it so the set reorders it.
		if (firstNeedDate != null && firstNeedDate.after(tleAutoBanf2Check.getDate())
				&& tleAutoBanf2Check.getPlanMenge() != 999d) {

			if (dodebug)
				LogHandler.info("(checkKonsi4AutoBanf) change DateNeed tle-Date-Old:" + tleAutoBanf2Check.getDate()
						+ ", firstNeedDate:" + firstNeedDate);

			remove(tleAutoBanf2Check);
			tleAutoBanf2Check.setDate(firstNeedDate);
			final MlMatRequest req = (MlMatRequest) tleAutoBanf2Check.getObj();
			req.setDateNeed(firstNeedDate);
			tleAutoBanf2Check.setStatus(TimeLineEntry.STATUS_CHANGED);
			add(tleAutoBanf2Check); // reinserting
			changed = true;
		}
		if (myPurqty > 0)
		{
			// With a positive final sum, the AutoBanf is kept when its quantity does not exceed
			// the rounded deepest shortfall, either inside the konsi window (if no delay window
			// required it) or inside a delay window.
			if (maxNegBestandInKonsi < 0
					&& tleAutoBanf2Check.getQty() <= checkRoundedNutzenQty(maxNegBestandInKonsi * -1)
					&& banfRequiredFlag <= 0) {

				if (dodebug)
					LogHandler.info(
							"(checkKonsi4AutoBanf) *** no change Auto Banf because, maxNegBestandInKonsi:"
									+ maxNegBestandInKonsi);

			} else if (maxNegBestandInKonsiOhneBanf < 0
					&& tleAutoBanf2Check.getQty() <= checkRoundedNutzenQty(maxNegBestandInKonsiOhneBanf * -1)) {

				if (dodebug)
					LogHandler.info(
							"(checkKonsi4AutoBanf) *** no change Auto Banf because, maxNegBestandInKonsiOhneBanf:"
									+ maxNegBestandInKonsiOhneBanf);

			} else if (tleAutoBanf2Check.getPlanMenge() == 999d && qtyMatBestandInPast < 0d) {

				// Check first AutoBanf qtyMatBestandInPast with Qty Banf
				if (dodebug)
					LogHandler.info("(checkKonsi4AutoBanf) *** check first AutoBanf (999), qtyMatBestandInPast:"
							+ qtyMatBestandInPast + " Qty Banf:" + tleAutoBanf2Check.getQty());
				// A 999 AutoBanf is cut back to the past shortfall. Example: quantity 50 and
				// qtyMatBestandInPast -30 give 50 - 20 = 30 before rounding.
				if ((tleAutoBanf2Check.getQty() + qtyMatBestandInPast) > 0d) {
					double chgQtyOrg = (tleAutoBanf2Check.getQty()
							- (tleAutoBanf2Check.getQty() + qtyMatBestandInPast));
					if (chgQtyOrg < 0) {
						chgQtyOrg = 0d;
					}

					double chgQty = Math.ceil(checkRoundedNutzenQty(chgQtyOrg));
					if (chgQty == tleAutoBanf2Check.getQty()) {
						if (dodebug)
							LogHandler.info("(checkKonsi4AutoBanf) *** (P) no change Auto MatRequest qty:" + chgQty
									+ ", tle:" + tleAutoBanf2Check);
					} else {
						Date newDate = null; // compute newDate
						if (tleAutoBanf2Check.getDate().before(firstDeliveryDate)) {
							newDate = firstDeliveryDate;
						}
						changeAutoBanfTleQtyAndDate(tleAutoBanf2Check,
								chgQty, chgQty - tleAutoBanf2Check.getQty(), newDate,
								"(checkKonsi4AutoBanf) reducing first prevBanf");
						changed = true;
					}
				}

			} else {
				// Otherwise the surplus is taken off. Example: an AutoBanf of 50 and a final sum
				// of 20 give 30 before rounding, and never less than 0.
				double chgQtyOrg = (tleAutoBanf2Check.getQty() - myPurqty);
				if (chgQtyOrg < 0) {
					chgQtyOrg = 0d;
				}

				double chgQty = Math.ceil(checkRoundedNutzenQty(chgQtyOrg));
				if (chgQty == tleAutoBanf2Check.getQty()) {
					LogHandler.debug("(checkKonsi4AutoBanf) *** (R) no change Auto MatRequest qty:" + chgQty
							+ ", tle:" + tleAutoBanf2Check);
				} else {
					Date newDate = null; // compute newDate
					if (tleAutoBanf2Check.getDate().before(firstDeliveryDate)) {
						newDate = firstDeliveryDate;
					}
					changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, chgQty,
							chgQty - tleAutoBanf2Check.getQty(), newDate, "(checkKonsi4AutoBanf) reducing prev AutoBanf");
					changed = true;
				}
			}
		}
		// AutoBanf wird nicht benoetigt
		if (banfRequiredFlag == 0) {
			// No delay window needed the AutoBanf, so it is zeroed; this runs even after a
			// reduction made above in the same call.
			changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, 0d, 0d, null, "(checkKonsi4AutoBanf) AutoBanf not required");
			changed = true;
		}
		else if (myPurqty < 0d && konsiZeit > dispoDelayTime) {
			// A negative sum with konsiZeit above dispoDelayTime enlarges the AutoBanf by the
			// shortfall, but never below minBestellmenge. Example: 50 with a sum of -10 gives 60.
			double chgQtyOrg = (tleAutoBanf2Check.getQty() - myPurqty) < getMinBestellmenge() ? getMinBestellmenge() : tleAutoBanf2Check.getQty() - myPurqty;
			if (chgQtyOrg < 0) {
				chgQtyOrg = 0d;
			}

			double chgQty = checkRoundedNutzenQty(chgQtyOrg);
			if (chgQty == tleAutoBanf2Check.getQty()) {
				LogHandler.debug("(checkKonsi4AutoBanf) *** (2) no change Auto MatRequest qty:" + chgQty + ", tle:"
						+ tleAutoBanf2Check);
			} else {

				changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, chgQty, chgQty - tleAutoBanf2Check.getQty(), null, "(checkKonsi4AutoBanf) increasing prev Auto MatRequest");
				changed = true;

			}
		}
		else {
			// In all other cases only rounding is applied; qtyChanged is passed as the absolute
			// difference.
			double checkQty = checkRoundedNutzenQty(tleAutoBanf2Check.getQty());
			if (checkQty != tleAutoBanf2Check.getQty()) {

				double qtyChanged;
				if (checkQty > tleAutoBanf2Check.getQty())
					qtyChanged = checkQty - tleAutoBanf2Check.getQty();
				else
					qtyChanged = tleAutoBanf2Check.getQty() - checkQty;

				// Banf auf Roundfactor gepruefte Menge setzen
				changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, checkQty, qtyChanged, null, "(checkKonsi4AutoBanf) rounding Auto MatRequest");
				changed = true;

			}
			LogHandler.debug("(checkKonsi4AutoBanf) *** AutoBanf MatRequest Ok qty");
		}
		return changed;
	}

	/**
	 * Sets the flag that makes analyze run another full pass.
	 */
	private void doRevalidateCheckCycle() {
		if (dodebug)
			LogHandler.debug("(checkKonsi4AutoBanf) Enable Revalidate CheckCycle");
		revalidateCheckCycle = true;

	}

	/**
	 * Clears the flag so the main loop of analyze ends after the current pass.
	 */
	private void abortRevalidateCheckCycle() {

		if (dodebug)
			LogHandler.debug("(checkKonsi4AutoBanf) Abort Revalidate CheckCycle");
		revalidateCheckCycle = false;
	}

	private boolean isRevalidateCheckCycle() {
		return revalidateCheckCycle;
	}

	/**
	 * Collects every entry with status 10 or 20 into the result of analyze, adjusting statuses and
	 * quantities on the way; entries of other types or statuses are left out.
	 */
	private List<TimeLineEntry> buildChangeList() {

		final List<TimeLineEntry> changedOrNewOrders = new ArrayList<TimeLineEntry>();
		final Iterator<TimeLineEntry> iter = iterator();
		int cnt = 0;
		LogHandler.info(MODUL_NAME + ".analyse(" + actAnalyseItemCnt + ")::build List of changed or new AutoBanfs");
		while (iter.hasNext()) {

			final TimeLineEntry tleTemp = iter.next();
			// Alle geaenderten TLE Eintrage uebernehmen
			if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED
					|| tleTemp.getStatus() == TimeLineEntry.STATUS_NEW) {
				cnt++;
				if (tleTemp.getObj() instanceof MlMatRequest) {
					final MlMatRequest tempMatRequest = (MlMatRequest) tleTemp.getObj();

					// Requests of reqTyp 0 whose entry quantity grew above meNeed are not reported
					// themselves; the extra quantity becomes a new reqTyp 10 request with status
					// 10.
					if (tempMatRequest.getReqTyp() == 0) {
						if (tleTemp.getQty() > tempMatRequest.getMeNeed()) {

							// fuer die Mehrmenge wird eine neue AutoBanf erzeugt
							final MlMatRequest banf = new MlMatRequest();
							banf.setDateNeed(tleTemp.getDate());
							// Example: an entry quantity of 35 for a request with meNeed 20 gives
							// a new request for checkRoundedNutzenQty(15), with qtyNeeded 15.
							double newQty = (tleTemp.getQty() - tempMatRequest.getMeNeed());
							if (newQty < 0)
								newQty = 0d;

							banf.setMeNeed(checkRoundedNutzenQty(newQty));
							banf.setObjectId(tempMatRequest.getObjectId());
							banf.setStkVers(tempMatRequest.getStkVers());
							banf.setCompanyId(tempMatRequest.getCompanyId());
							banf.setWerkId(tempMatRequest.getWerkId());
							banf.setClientId(tempMatRequest.getClientId());
							banf.setCustId(tempMatRequest.getCustId());
							// Takes the next negative reqnum from the run's counter, like requests
							// made by createNewAutoaBanf.
							banf.setReqnum(tmpReqnum.getAndDecrement());
							banf.setReqTyp(10);

							final TimeLineEntry newTle = new TimeLineEntry(banf);
							newTle.setStatus(TimeLineEntry.STATUS_NEW);
							newTle.setQtyNeeded(newQty);
							changedOrNewOrders.add(newTle);

							if (dodebug)
								LogHandler.info("(buildChangeList) " + cnt + "*** Add change Banf:" + newTle);
						} else if (dodebug)
							LogHandler.info("(buildChangeList) " + cnt + "*** No Add Banf:" + tleTemp);
					} else if (tempMatRequest.getReqTyp() == 10) {
						// A negative reqnum marks a request created in this run; only those with a
						// positive quantity are reported, and always with status 10.
						if (tempMatRequest.getReqnum() < 0) {
							// neue AutoBanf ohne ReqNum
							if (tleTemp.getQty() > 0d) {
								if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
									// MUST BE NEW!
									tleTemp.setStatus(TimeLineEntry.STATUS_NEW);
								}
								changedOrNewOrders.add(tleTemp);
								if (dodebug)
									LogHandler.info("(buildChangeList) " + cnt + "*** Add new Auto Banf:" + tleTemp
											+ " Info:" + tleTemp.getBanfInfo());
							} else if (dodebug)
								LogHandler.info("(buildChangeList) " + cnt
										+ "*** No Add Auto Banf with neg. ReqNum (entweder erstellt und geloescht, oder JaviasOrder ):"
										+ tleTemp);
						} else {
							// Existing AutoBanfs: a changed one with no quantity left gets status
							// 30, status 10 becomes 20, and the entry is always reported.
							if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED
									&& tleTemp.getQty() <= 0d)
								tleTemp.setStatus(TimeLineEntry.STATUS_DELETED);
							if (tleTemp.getStatus() == TimeLineEntry.STATUS_NEW)
								tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
							if (dodebug)
								LogHandler.info("(buildChangeList) " + cnt + "*** Change Auo Banf:" + tleTemp
										+ " Info:" + tleTemp.getBanfInfo());
							changedOrNewOrders.add(tleTemp);

							// bereits bestellte Menge zur Menge hinzurechnen
							try {
								// meBestellt is added to the reported quantity when the entry grew
								// or still holds a positive quantity. Example: quantity 40 with
								// meBestellt 15 is reported as 55.
								if (tleTemp.getQtyChanged() > 0d) {
									final MlMatRequest req = (MlMatRequest) tleTemp.getObj();
									if (req.getMeBestellt() > 0d) {
										if (dodebug)
											LogHandler.info("(buildChangeList) *** setze die Menge von [" + tleTemp.getQty()
													+ "] auf [" + String.valueOf(tleTemp.getQty() + req.getMeBestellt())
													+ "] Info:" + tleTemp.getBanfInfo());
										tleTemp.setQty(tleTemp.getQty() + req.getMeBestellt());
									}
								} else if (tleTemp.getQty() > 0d) {
									final MlMatRequest req = (MlMatRequest) tleTemp.getObj();
									if (req.getMeBestellt() > 0d) {
										if (dodebug)
											LogHandler.info("(buildChangeList) *** setze die Menge von [" + tleTemp.getQty()
													+ "] auf [" + String.valueOf(tleTemp.getQty() + req.getMeBestellt())
													+ "] Info:" + tleTemp.getBanfInfo());
										tleTemp.setQty(tleTemp.getQty() + req.getMeBestellt());
									}
								}
							} catch (final Exception ex) {
								LogHandler.error("(buildChangeList) " + MODUL_NAME + " failed", ex);
							}
						}
					}
				} else if (tleTemp.getObj() instanceof MlMrpResult) {
					if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
						if (dodebug)
							LogHandler.info("(buildChangeList) " + cnt + "*** change auto DispoStatus in MlMrpResult:"
									+ tleTemp);
						changedOrNewOrders.add(tleTemp);
					}
				}
			}
		}
		return changedOrNewOrders;
	}

	/**
	 * Removal goes through the comparator, so an entry whose date changed since insertion may not
	 * be found; a failed removal is only logged.
	 */
	@Override
	public boolean remove(Object o) {
		final boolean ret = super.remove(o);
		if (!ret) {
			LogHandler.info(MODUL_NAME + ".remove: Object not removed: " + o.toString());
		}
		return ret;
	}

	/**
	 * Change AutoBanf Date and Qty
	 * 
	 * @param aTle2ChangeQty
	 * @param aNewQty
	 *            neue Qty
	 * @param aQtyChanged
	 *            Mengendifferenz
	 * @param aNewDate
	 *            neues Datum
	 * @param aLogComment
	 */
	private void changeAutoBanfTleQtyAndDate(final TimeLineEntry aTle2ChangeQty, final double aNewQty,
			final double aQtyChanged, final Date aNewDate, final String aLogComment) {

		// chgQty starts at 0 (the entry's quantity minus itself); only a non-zero aQtyChanged
		// replaces it.
		double chgQty = ((aTle2ChangeQty.getQty() - aTle2ChangeQty.getQty()) * -1);
		if (aQtyChanged != 0d) {
			chgQty = aQtyChanged;
		}

		String mode = "?";
		boolean hasQtyChange = false;
		// The requested quantity is rounded first, so the mode and the meAutoBanf update use the
		// rounded value; 0 stays 0, so zeroing works.
		double newQty = checkRoundedNutzenQty(aNewQty);
		if (newQty > aTle2ChangeQty.getQty()) {
			mode = "QtyIncrease";
			hasQtyChange = true;
		} else if (newQty == 0 && aTle2ChangeQty.getQty() != newQty) {
			// Delete TLE
			mode = "QtyDelete (by set Qty:0)";
			hasQtyChange = true;
		} else if (newQty < aTle2ChangeQty.getQty()) {
			mode = "QtyReduce";
			hasQtyChange = true;
		} else {
			mode = "NoQtyChange";
		}
		// meAutoBanf swaps the old quantity for the new one. Example: 40 changed to 55 adds 15.
		if (hasQtyChange) {
			meAutoBanf -= aTle2ChangeQty.getQty();
			meAutoBanf += newQty;
		}

		boolean hasDateChanged = false;
		if (aNewDate != null) {
			if (aTle2ChangeQty.getDate().compareTo(aNewDate) != 0) {
				hasDateChanged = true;
				mode += " / DateChange";
			}
		}

		// When neither quantity nor date would change, a warning is logged and the method returns
		// before any of the entry's fields are written.
		if (!hasDateChanged && !hasQtyChange) {
			LogHandler.warn("changeAutoBanfTleQtyAndDat::Warnung bei:" + aLogComment
					+ " - Weder QtyChange nach DatumsChange gefunden. Kein Update auf for (Old)TLE:"
					+ aTle2ChangeQty.toString());
			return;
		}

		LogHandler.info("changeAutoBanfTleQtyAndD::" + mode + " - " + aLogComment + " - OldQty:"
				+ aTle2ChangeQty.getQty() + " to New Qty:" + newQty + " for (Old)TLE:" + aTle2ChangeQty.toString());

		// Removed before the update and added back after it, so the set orders the entry by its
		// new date.
		if (hasDateChanged) {
			// the entry has to be re-sorted after a date change
			remove(aTle2ChangeQty);
			aTle2ChangeQty.setDate(aNewDate);
			((MlMatRequest) aTle2ChangeQty.getObj()).setDateNeed(aNewDate);
		}

		// The change is accumulated on the entry, and status 20 marks it for buildChangeList.
		aTle2ChangeQty.addQtyChanged(chgQty);
		aTle2ChangeQty.setQty(newQty);
		aTle2ChangeQty.setQtyNeeded(newQty);
		aTle2ChangeQty.setStatus(TimeLineEntry.STATUS_CHANGED);

		if (hasDateChanged) {
			add(aTle2ChangeQty);
		}
	}

	/**
	 * Builds a new reqTyp 10 request from the ids held by this time line with a truncated date and
	 * a rounded quantity, inserts it with status 10 and adds its quantity to meAutoBanf. tmpReqnum
	 * is only set by analyze, so this runs only inside an analyze call.
	 */
	private TimeLineEntry createNewAutoaBanf(final double aBanfQty, final Date aBanfDate, final String aLogCommmet) {

		if (dodebug)
			LogHandler.info("Erzeuge AutoBanf fuer NewMatBest:" + qtyCheckLoop + " aus MatBestand:" + matBestand
					+ ", SichBestand:" + sichBestand + ", firstDeliveryTime:" + firstDeliveryDate
					+ ", lastBanfHorizontDate:" + lastBanfHorizontDate);

		final MlMatRequest request = new MlMatRequest();
		request.setDateNeed(Datum.truncateDate(aBanfDate));
		request.setMeNeed(checkRoundedNutzenQty(aBanfQty));
		request.setObjectId(getObjectId());
		request.setStkVers(getStkVers());
		request.setCompanyId(getCompanyId());
		request.setWerkId(getWerkId());
		request.setClientId(getClientId());
		request.setCustId(getCustId());
		// Takes the next negative reqnum, which buildChangeList uses to report the request as new.
		request.setReqnum(tmpReqnum.getAndDecrement());
		request.setReqTyp(10);
		final TimeLineEntry newTle = new TimeLineEntry(request);
		// qtyNeeded keeps the unrounded quantity, while meNeed and qtyChanged hold the rounded
		// one.
		newTle.setQtyNeeded(aBanfQty);
		newTle.addQtyChanged(request.getMeNeed());
		newTle.setDate(request.getDateNeed());
		newTle.setStatus(TimeLineEntry.STATUS_NEW);
		LogHandler.info("*** addAutoBanf:" + aLogCommmet + ":: Banf Qty:" + aBanfQty + ", Date:" + aBanfDate
				+ ", AutoBanf:" + newTle.toString());
		addNew(newTle);
		meAutoBanf += request.getMeNeed();
		return newTle;
	}

	/**
	 * Used only by checkMrpResultInDispoDelayTime when choosing the date of a new or enlarged
	 * request; null skips the first-negative-day rule.
	 */
	public void setAutoBanfDateMode(ArtikelTimeLineRawMaterialMap.AutoBanfDateMode autoBanfDateMode) {
		this.autoBanfDateMode = autoBanfDateMode;
	}

}
