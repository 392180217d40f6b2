/*
 * Plans automatic AutoBanf entries for one material. Material requests, material orders and
 * MlMrpResult entries are wrapped as TimeLineEntryDispoDelay and kept ordered in treeSet, and a
 * running balance starting at matBestand minus sichBestand is carried across them. Callers set
 * parameters and add entries, then call analyze. It fixes firstDeliveryDate and the horizon, runs
 * checkPast, then repeats a full pass whenever a step changed the tree, creating, merging, moving,
 * growing or shrinking AutoBanfs. Final steps restore MatOrder dates, annotate AutoBanfs against
 * following orders, flag delayed results and return the changed entries, while the me* counters
 * feed a closing quantity check.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Organisation eines RohMaterial-TimeLine-Arrays.
 */
public class TimeLineRawMaterial3 implements ITimeLineRawMaterial {

    static final long serialVersionUID = -3471242361097282324L;

    static final String MODUL_NAME = "TimeLineRawMaterial3";

    // Haelt die Eintraege der TimeLine sortiert
    TreeSet<TimeLineEntryDispoDelay> treeSet = new TreeSet<>();
    /**
     * Shared by all instances; formats the delivery date of each listed MatOrder and the check end
     * day into the BanfInfo text written by finalcheckAutoBanfAgainstFollowingOrders.
     */
    static SimpleDateFormat sf = new SimpleDateFormat("dd.MM.yyyy");
    /**
     * Subtracted from a negative MlMrpResult's time before truncating to the day, which gives the
     * date a preceding request is moved to in analyze.
     */
    private final long OVERHOUR_IN_MILLIES = 4000000;
    /**
     * Not changed anywhere in the class, so the guarded info logging always runs.
     */
    private boolean dodebug = true;
    /**
     * When true firstDeliveryDate is today plus lieferZeit, otherwise today plus one day.
     */
    private boolean useLieferzeitForFirstOrderDate = true;
    /**
     * Only values above 30 take effect; calculateBanfHorizontDate then sets lastBanfHorizontDate
     * to today plus this value plus lieferZeit.
     */
    private int banfHorizontInDays = -1;// Anzahl der Tage, min 30 Tage
    /**
     * Values of zero or below are stored back as 0 by the final check, so the check window then
     * ends on the AutoBanf's own truncated date.
     */
    private int banfCheckInDays = -1;// Anzahl der Tage fuer Ausgabe der BanfCheckInfo
    /**
     * Reset to -1 by every analyze; each AutoBanf created takes the current value and decrements
     * it, so new entries get -1, -2 and so on, and buildChangeList treats a negative reqnum as not
     * yet created.
     */
    private AtomicLong tmpReqnum;
    /**
     * Running balance shared by analyze, checkPast and the check helpers: it starts at matBestand
     * minus sichBestand and adds each entry's quantity in tree order, so the helpers read the
     * balance at the entry under test.
     */
    private double qtyCheckLoop;
    /**
     * Same running balance, but without AutoBanf quantities.
     */
    private double qtyCheckLoopWithoutBanf;
    /**
     * Set by any step that changed the tree and broke off the pass; analyze repeats the pass while
     * it is true.
     */
    private boolean revalidateCheckCycle = false;
    /**
     * Built as a separate Datum, firstDeliveryDate plus dispoDelayTime days; a positive typ-10 entry dated before it
     * may be adopted as the AutoBanf covering past shortfalls.
     */
    private Date firstDeliveryDateWithDispoDelay;
    /**
     * Earliest date a new or moved AutoBanf may get; entries dated before it count as past.
     */
    private Date firstDeliveryDate;
    /**
     * Null unless banfHorizontInDays exceeded 30; entries after it are skipped in the main pass
     * and AutoBanfs after it are zeroed in checkPast.
     */
    private Date lastBanfHorizontDate;

    /**
     * Every balance in the class starts at matBestand minus sichBestand, e.g. 20 and 50 give -30.
     */
    double matBestand = 0.0;
    double sichBestand = 0.0;
    /**
     * setKonsiZeit raises values of 0 or below to 1, while add(MlMrpResult) assigns the result's
     * value as given.
     */
    int konsiZeit = 1;
    /**
     * minLosmenge only appears in logs and toString; checkRoundedNutzenQty uses minBestellmenge,
     * nutzenFaktor and roundFaktor.
     */
    double minLosmenge = 1.0;
    double minBestellmenge = 1.0;
    /**
     * nutzenFaktor and roundFaktor only take effect when above 1; nutzenFlag is stored and
     * returned but not used in any calculation here.
     */
    int nutzenFaktor = 1;
    boolean nutzenFlag = false;
    int roundFaktor = 1;
    /**
     * Passed to every request and order entry at construction and to each AutoBanf created.
     */
    int dispoDelayTime = 1;
    int lieferZeit = 1;

    // Nur interne
    boolean firstRun;
    /**
     * These ids are overwritten by every add call, so the last entry added wins, and they are
     * copied into each AutoBanf created.
     */
    long objectId;
    int stkVers;
    long werkId;
    long companyId;
    long clientId;
    long custId;
    /**
     * Counts added MlMrpResult with positive meNeedStk; the first-run rule in analyze only applies
     * while it is 0.
     */
    int cntMrpResultStk = 0;
    /**
     * Label for log lines; a request or order with a name longer than one character replaces it
     * while it is null or starts with ID.
     */
    String artikel = null;
    boolean isMrpResultDelayed = false;
    /**
     * Per-source quantity totals for finalTotalQtyCheck; meAutoBanf is kept in step by
     * changeAutoBanfTleQtyAndDate and createNewAutoaBanf, so it reflects AutoBanf quantities after
     * analysis.
     */
    private double meAutoBanf = 0.0d;
    private double meOtherBanf = 0.0d;
    private double meMatOrder = 0.0d;
    private double meMrpResult = 0.0d;
    /**
     * Static across instances; the constructor draws the next value into actAnalyseItemCnt, which
     * tags this instance's log lines.
     */
    private static AtomicLong alCnt = new AtomicLong();
    private long actAnalyseItemCnt = 0;

    // Konstanten des Modules
    private int endAbgangKonsiOffsetInDays = 1; // Offset um die BanF noch innerhalb der KonsiZeit zu halten bei Abgang

    @Override
    public void setUseLieferzeitForFirstOrderDate(boolean useLieferzeitForFirstOrderDate) {
        this.useLieferzeitForFirstOrderDate = useLieferzeitForFirstOrderDate;
    }

    @Override
    public void setBanfHorizontInDays(int banfHorizontInDays) {
    	this.banfHorizontInDays = banfHorizontInDays;
	}

	@Override
	public int getBanfHorizontInDays() {
		return this.banfHorizontInDays;
	}

	@Override
	public void setBanfCheckInDays(int banfCheckInDays) {
		this.banfCheckInDays = banfCheckInDays;
	}

	@Override
	public int getBanfCheckInDays() {
		return this.banfCheckInDays;
	}

	@Override
	public int getLieferZeit() {
		return this.lieferZeit;
	}

	@Override
	public int getKonsiZeit() {
		return this.konsiZeit;
	}

	@Override 
	public int getDispoDelayTime() {
		return this.dispoDelayTime;
	}
	
	@Override
	public double getMatBestand() {
		return matBestand;
	}

	@Override
	public double getSichBestand() {
		return sichBestand;
	}

	@Override
	public double getMinLosmenge() {
		return this.minLosmenge;
	}

	@Override
	public double getMinBestellmenge() {
		return this.minBestellmenge;
	}

	@Override
	public int getNutzenFaktor() {
		return nutzenFaktor;
	}

	@Override
	public int getRoundFaktor() {
		return roundFaktor;
	}

	@Override
	public boolean isNutzenFlag() {
		return nutzenFlag;
	}

	@Override
	public long getObjectId() {
		return this.objectId;
	}

	@Override
	public int getStkVers() {
		return stkVers;
	}

	@Override
	public long getWerkId() {
		return this.werkId;
	}

	@Override
	public long getCompanyId() {
		return companyId;
	}

	@Override
	public long getClientId() {
		return clientId;
	}

	@Override
	public long getCustId() {
		return custId;
	}

	@Override
	public void setFirstRun(boolean isFirstRun) {
		this.firstRun = isFirstRun;
	}

	@Override
	public void setMinLosmenge(double minLosmenge) {
		this.minLosmenge = minLosmenge;
		
	}

	@Override
	public void setMinBestellmenge(double minbestellmenge) {
		this.minBestellmenge = minbestellmenge;
		
	}

	@Override
	public void setKonsiZeit(int konsiZeit) {
		// A konsiZeit of 0 or below becomes 1, so the windows in
		// checkAutoBanf4KonsiTimeandDispoDelay always extend past the AutoBanf's own date.
		if (konsiZeit <=0)
			konsiZeit = 1;
		this.konsiZeit = konsiZeit;
		
	}

	@Override
	public void setNutzenFaktor(int nutzenfaktor) {
		this.nutzenFaktor = nutzenfaktor;
	}

	@Override
	public void setRoundFaktor(int roundfaktor) {
		this.roundFaktor = roundfaktor;
		
	}

	@Override
	public void setDispoDelayTime(int delayTime) {
		this.dispoDelayTime = delayTime;
		
	}

	@Override
	public void setNutzenFlag(boolean nutzenFlg) {
		this.nutzenFlag = nutzenFlg;
		
	}

	@Override
	public void setMatBestand(double matbestand) {
		this.matBestand = matbestand;
		
	}

	@Override
	public void setSichBestand(double sichbestand) {
		this.sichBestand = sichbestand;
	}

	@Override
	public void setLieferZeit(int lieferzeit) {
		this.lieferZeit = lieferzeit;
	}

	@Override
	public void setObjectId(long value) {
		this.objectId = value;
	}

	@Override
	public void setStkVers(int value) {
		this.stkVers = value;
	}

	@Override
	public void setWerkId(long value) {
		this.werkId = value;
	}

	@Override
	public void setCompanyId(long value) {
		this.companyId = value;
	}

	@Override
	public void setClientId(long value) {
		this.clientId = value;
	}

	@Override
	public void setCustId(long value) {
		this.custId = value;
	}

	@Override
	public void setAutoBanfDateMode(ArtikelTimeLineRawMaterialMap.AutoBanfDateMode autoBanfDateMode) {
	}
	
	@Override
	public boolean isUseLieferzeitForFirstOrderDate() {
		return useLieferzeitForFirstOrderDate;
	}
	public TimeLineRawMaterial3() {
        super();
        // Numbering starts at 1 for the first instance, because incrementAndGet returns the new
        // value.
        actAnalyseItemCnt = alCnt.incrementAndGet();
    }


	/**
	 * Wraps the request with the dispoDelayTime in effect at this call, so setDispoDelayTime or
	 * add(MlMrpResult) must come first to affect it; typ-10 quantities go to meAutoBanf, all
	 * others to meOtherBanf.
	 */
	@Override
	public void add(MlMatRequest request) {
		TimeLineEntryDispoDelay tle = new TimeLineEntryDispoDelay(request, this.dispoDelayTime);
		treeSet.add(tle);
		tle.setBanfInfo(request.getBanfInfo());
		tle.setBanfStatus(request.getBanfStatus());
		this.objectId = request.getObjectId();
		this.stkVers = (int) request.getStkVers();
		this.werkId = request.getWerkId();
		this.companyId = request.getCompanyId();
		this.clientId = request.getClientId();
		this.custId = request.getCustId();
		// Example: with artikel still null or "ID7", a request named "AB" yields "AB -Id:" plus
		// the objectId; once a real name is set, later requests and orders leave it.
		if (request.getArtikel()!=null && request.getArtikel().length() > 1 && (artikel == null || artikel.startsWith("ID"))) {
			artikel = request.getArtikel() + " -Id:"+request.getObjectId();
		}
		
		if (tle.getTyp() == 10)
			meAutoBanf+=tle.getQty();
		else
			meOtherBanf+=tle.getQty();
	}

	/**
	 * Same pattern as the request variant, except that every order quantity is added to
	 * meMatOrder.
	 */
	@Override
	public void add(MlMatOrder order) {
		TimeLineEntryDispoDelay tle = new TimeLineEntryDispoDelay(order, this.dispoDelayTime);
		treeSet.add(tle);
		this.objectId = order.getObjectId();
		this.stkVers = order.getStkVers();
		this.werkId = order.getWerkId();
		this.companyId = order.getCompanyId();
		this.clientId = order.getClientId();
		this.custId = order.getCustId();
		if (order.getArtikel() != null && order.getArtikel().length() > 1 && (artikel == null || artikel.startsWith("ID"))) {
			artikel = order.getArtikel() + " -ID:"+order.getObjectId();
		}

		meMatOrder += tle.getQty();
	}

	/**
	 * Plain insert with no counter update, for entries whose counters were already adjusted.
	 */
	private void addNew(TimeLineEntryDispoDelay tle) {
		treeSet.add(tle);
	}

	/**
	 * Each result overwrites all planning parameters and ids, so the last result added sets
	 * konsiZeit, lieferZeit, rounding and dispoDelayTime for the whole analysis; its entry is
	 * built without a dispoDelayTime argument.
	 */
	@Override
	public void add(MlMrpResult res) {
		this.konsiZeit = res.getKonsiZeitraum();
		this.lieferZeit = res.getLieferZeit();
		this.minLosmenge = res.getMinLosGroesse();
		this.minBestellmenge = res.getMinBestellmenge();

		this.dispoDelayTime = res.getDispoDelayTime();
		this.roundFaktor = res.getRoundFaktor();
		this.nutzenFaktor = res.getNutzenFaktor();
		this.nutzenFlag = res.isNutzenFlag();
		this.objectId = res.getKomponenteId();
		this.stkVers = res.getKompStkVers();
		this.werkId = res.getWerkId();
		this.companyId = res.getCompanyId();
		this.clientId = res.getClientId();
		this.custId =  res.getCustId();
		
		if (res.getMeNeedStk() > 0.0) {
			cntMrpResultStk++;
		}
		// A result with autoDispoStatus 10 sets isMrpResultDelayed; later results never reset it.
		if (res.getAutoDispoStatus() == 10)
			isMrpResultDelayed = true;
		
		// Results only fill artikel while it is null, unlike requests and orders.
		if (artikel == null)
			artikel = res.getArtikel();

		TimeLineEntryDispoDelay tle = new TimeLineEntryDispoDelay(res);
		treeSet.add(tle);
		meMrpResult += tle.getQty();
	}

	/**
	 * firstDeliveryDate and the horizon are computed from today's date on each call, while flags
	 * on the entries such as konsiChecked and planMenge persist across calls.
	 */
	@Override
	public List<TimeLineEntry> analyze() {
		tmpReqnum = new AtomicLong(-1);
		// Caps the revalidation passes at 100; reaching the cap logs a warning and stops with the
		// tree as it then stands.
		int MAX_LOOP_CNT = 100;
		
		
		Iterator<TimeLineEntryDispoDelay> iter = null;
		TimeLineEntryDispoDelay tle; 
		TimeLineEntryDispoDelay tleLastMatRequestAuto = null;
		TimeLineEntryDispoDelay firstAutoBanf4PastRequests = null;
		double qtyMatBestandInPast = 0.0d;

		TleMatOrderHelper matOrderHelper = new TleMatOrderHelper();
		// Both dates must exist before any check, since every past, window and horizon comparison
		// below uses them.
		calculateFirstDeliveryDate();
		calculateBanfHorizontDate();
		LogHandler.info( MODUL_NAME + ".analyse("+this.actAnalyseItemCnt+")::Start Artikel:" + artikel+", StockQty:"+getMatBestand()+", SichBestand:"+getSichBestand() +
				", Konsizeitraum = " + getKonsiZeit() + ", DispoDelayTime = " + getDispoDelayTime() + ", Lieferzeit = " + getLieferZeit() + ", useLieferzeitForFirstOrderDate:"+isUseLieferzeitForFirstOrderDate() +", banfCheckInDays = " + getBanfCheckInDays() + ""+
				", banfHorizontInDays = " + getBanfHorizontInDays()+", firstDeliveryDate:"+firstDeliveryDate ); 
		
		// With no entries only the stock itself is checked: matBestand 20 and sichBestand 50 give
		// -30 and an AutoBanf of 30 before rounding at firstDeliveryDate, which makes the tree
		// non-empty; a balance of 0 or more returns an empty list at once.
		if (treeSet.isEmpty()  ) {
			if (dodebug)
				LogHandler.info("Empty TimeLineRawMaterial, Check Stock/Sicherheitsbestand:"+toString());
			double qty = getMatBestand() -  getSichBestand();
			if (qty < 0.0) {
				tleLastMatRequestAuto = createNewAutoaBanf(qty*-1, firstDeliveryDate, "negativ Stock/Sicherheitsbestand");			
			} else {
				if (dodebug)
					LogHandler.info("Stock/Sicherheitsbestand is okay");
				return new ArrayList<>();
			}
		}
		
		qtyCheckLoop =  this.matBestand - this.sichBestand;
		qtyCheckLoopWithoutBanf = this.qtyCheckLoop; 
		if (firstRun && !this.treeSet.isEmpty() && this.treeSet.first().isAutoBanf() && this.cntMrpResultStk == 0) {
			// 1) Erster Eintrag ist ein AutoBanf
			// 2) Aber nur wenn keine einzige Komponente einen MrpResult besitzt (cntMrpResultStk)
			// 3) Ist der verfuegbare Bestand (qtyCheckLoop) > 0, wird der AutoBanf geloescht, bei negativem Bestand wird das Datum auf firstDeliveryDate gesetzt
			if (this.qtyCheckLoop>0.0d)
				changeAutoBanfTleQtyAndDate(treeSet.first(), 0.0d, 0.0d, null, "Delete first AutoBanf, because no  MrpResults and Available Me >= 0");
			else if ( this.qtyCheckLoop<0.0d && this.treeSet.first().getDate().after(firstDeliveryDate)) {
				LogHandler.info("*** Change First TLE (AutoBanf) Date because no  MrpResults and Available Me < 0. Change Date from:"+this.treeSet.first().getDate() +" to "+this, firstDeliveryDate);
				// Only an AutoBanf dated after firstDeliveryDate is moved, and only onto that
				// date.
				treeSet.first().setDate(firstDeliveryDate);
				// Status 20 marks the entry modified so buildChangeList reports it.
				this.treeSet.first().setStatus(TimeLineEntry.STATUS_CHANGED);
			}
		}
		
		// checkPast sets or clears revalidateCheckCycle itself, so it decides whether the main
		// loop below runs: when the last entry lies in the past, everything is settled there and
		// the loop is skipped.
		doRevalidateCheckCycle();
		int loop = 0;
		// checkPast advances qtyCheckLoop, which is why the balance is reset to matBestand minus
		// sichBestand before the main loop.
		tleLastMatRequestAuto = checkPast(firstDeliveryDate, lastBanfHorizontDate);
		loop = 0;
		tleLastMatRequestAuto = null;
		TimeLineEntryDispoDelay tlePrevTle = null;
		TimeLineEntryDispoDelay tempPrevTle = null;
		qtyCheckLoop = 0.0d;
		double prevMatBestand = 0.0d;
		
		qtyCheckLoop =  this.matBestand - this.sichBestand;
		qtyCheckLoopWithoutBanf = this.qtyCheckLoop; 

		// When no entries exist at this point, a negative starting balance gets an AutoBanf and
		// the main loop is stopped.
		if (treeSet.size() == 0) {
			LogHandler.info("Es sind keine Request und Orders vorhanden. GesamtMenge="+qtyCheckLoop);
			if (qtyCheckLoop < 0.0) {
				if (dodebug) LogHandler.info("Erzeuge AutoBanf fuer NewMatBest:"+qtyCheckLoop+" aus MatBestand:"+matBestand+", SichBestand:"+sichBestand+", firstDeliveryTime:"+firstDeliveryDate+", lastBanfHorizontDate:"+lastBanfHorizontDate);
				createNewAutoaBanf(qtyCheckLoop*-1.0d, firstDeliveryDate, "Negative Qty or Low Sicherheitsbestand");
			}
			abortRevalidateCheckCycle();
		}

		// Each pass walks the whole tree from the start with a fresh balance. Any step that
		// changes the tree sets the flag and breaks, so the pass restarts on the new order; an
		// element processed without change clears the flag, so a pass reaching the end without a
		// break ends the loop.
		while(isRevalidateCheckCycle()){
	        // A tree with a single entry is not revisited after the first pass.
	        if (treeSet.size() == 1 && loop >= 1) {
	        	LogHandler.info("TimeLineRawMaterial3.analyze::Set Abort TimeLine with only one TLE after:"+loop+" loops and TreeSet-Size:"+treeSet.size());
	        	abortRevalidateCheckCycle();
        	}
        	// Endlosschleifen-Schutz
        	loop++;
        	
        	LogHandler.info("TimeLineRawMaterial3.analyze("+this.actAnalyseItemCnt+")::Start Main Check-Loop:"+loop);
        	if (loop > MAX_LOOP_CNT) {
        		LogHandler.warn("TimeLineRawMaterial3.analyze("+this.actAnalyseItemCnt+")::Max LoopCount>"+MAX_LOOP_CNT+" bei Artikel:"+artikel+",  BREAK!");
        		
        	    abortRevalidateCheckCycle();
        		break;
        	}
        	
			qtyCheckLoop = this.matBestand - this.sichBestand;
			qtyCheckLoopWithoutBanf = this.qtyCheckLoop; 
			
			if (dodebug) LogHandler.info("TimeLineRawMaterial3.analyze("+this.actAnalyseItemCnt+")::("+loop+") Start NewMatBest:"+qtyCheckLoop+" aus MatBestand:"+matBestand+", SichBestand:"+sichBestand+", firstDeliveryTime:"+firstDeliveryDate+", lastBanfHorizontDate:"+lastBanfHorizontDate);
			
			// A fresh iterator each pass; changes to the tree are followed by a break, so the old
			// iterator is not advanced after its set was restructured.
			iter = this.treeSet.iterator();

			// Tracks the current element's position for get(index) in the helpers, so skipped
			// zero-quantity entries still advance it.
			int elementCounter = 0;
			tleLastMatRequestAuto = null;
			firstAutoBanf4PastRequests = null;
			tlePrevTle = null;
			tempPrevTle = null;
	        boolean firstAutoBanfAfterPast = false;
	        
			NextElementOfTimeLineIterator: while(iter.hasNext()){
	            tle = iter.next();
	            
	            // 1) TLE Entries mit Qty == 0.0 ignorieren
	        	if (tle.getQty() == 0d) {
	        		LogHandler.debug("("+loop+") Ignore TLE with Qty 0.0 :"+tle);
	        		// Zero-quantity entries, such as AutoBanfs set to 0, stay in the set and are
	        		// only skipped.
	        		elementCounter++;
	        		continue NextElementOfTimeLineIterator;
	        	}
	            // 2) Banf-Horizont gesetzt, alle Entries nach dem Horizont ignorieren
	            if (lastBanfHorizontDate != null && tle.getDate().after(lastBanfHorizontDate) ) {
	    			// The flag is cleared so this pass is the last unless a later step sets it
	    			// again.
	    			LogHandler.info("Ignore Data after Planhorizont -> " +tle.getDate());
	    			abortRevalidateCheckCycle();
	    			continue NextElementOfTimeLineIterator;
	            }
	            
	            firstAutoBanfAfterPast = false;

	            // tlePrevTle is the previous non-skipped entry and prevMatBestand the balance
	            // before the current one; both feed the comparisons below.
	            tlePrevTle = tempPrevTle;
	            tempPrevTle = tle;
	        	prevMatBestand = qtyCheckLoop;
				if (tle.isMrpResult()){
					MlMrpResult res = (MlMrpResult) tle.getObj();
					// Results with bedarfId, waNr and objectId all 0 stay out of the balance; the
					// log names them Sicherheitsbestand results, and the starting balance already
					// subtracts sichBestand.
					if (res.getBedarfId() == 0l && res.getWaNr() == 0l && res.getObjectId() == 0l) {
						LogHandler.info("("+loop+") Ignore Sicherheitsbestand-MrpResult:" + tle);
					} else {
						qtyCheckLoop +=  tle.getQty();
						// The helper has been given every MatOrder passed so far in this pass; its
						// verdict for this result is stored on the result, where
						// finalcheckMrpResultDelayed reads it.
						boolean isInDispoDelay = matOrderHelper.checkMrpResult(tle);
						MlMrpResult mrpRes = (MlMrpResult) tle.getObj();
						mrpRes.setIsInDispoDelay(isInDispoDelay);
					}
				} else if (tle.isMatOrder()) {
					matOrderHelper.add(tle);
					
					qtyCheckLoop +=  tle.getQty();
				} else {
					qtyCheckLoop +=  tle.getQty();
				}
				if (!tle.isAutoBanf())
					qtyCheckLoopWithoutBanf +=  tle.getQty();

				// A previous AutoBanf not needed yet (balance without it still 0 or more) and
				// dated before the day preceding this entry moves to that day, unless pinned with
				// planMenge 999. Example: balance 60 after an AutoBanf of 50 on the 3rd, current
				// entry on the 10th: 60 - 50 = 10, so it moves to the 9th.
				if (tlePrevTle != null && tlePrevTle.isAutoBanf()) {
					Datum reqDate = new Datum(tle.getDate().getTime());
					reqDate.addDays(-1);
					double qtyOhneBanf = prevMatBestand - tlePrevTle.getQty();
					if (qtyOhneBanf>=0.0d && tlePrevTle.getDate().before(reqDate) && tlePrevTle.getPlanMenge() != 999.0d) {
						if (dodebug) LogHandler.info("**** "+loop+") "+artikel+" newMatBest:"+qtyCheckLoop+" PrevAutoBanf falscher Termin:"+tlePrevTle.getDate() +" change to:" + reqDate);

						if (this.dodebug) LogHandler.info("move previous AutoBanf to the MrpResultDate+" + reqDate + ";  Prev->" + tlePrevTle);
						// Removed before setDate and re-added after, since a TreeSet places an
						// entry when it is inserted and does not reorder it on later changes.
						remove(tlePrevTle);
						tlePrevTle.setDate(reqDate);
						((MlMatRequest)tlePrevTle.getObj()).setDateNeed(tlePrevTle.getDate());
						tlePrevTle.setStatus(TimeLineEntry.STATUS_CHANGED);
						this.treeSet.add(tlePrevTle);
						doRevalidateCheckCycle();
						break;
					}
				}

				if (dodebug) LogHandler.info("("+loop+") newMatBest:"+qtyCheckLoop+", tle:" + tle);

				// AktionsTLE liegt in der Vergangenheit
				if (tle.getDate().before(firstDeliveryDate) ) {
					// Past entries other than requests take no further part in this pass.
					if (!(tle.getObj() instanceof MlMatRequest)){
						elementCounter++;
						continue NextElementOfTimeLineIterator;
					}
					if (tle.isAutoBanf()){
						if (tle.getQty() > 0d) {
							// Der AutoBanf aus der Vergangenheit wird bei der Planmenge auf 999 fixiert
							tleLastMatRequestAuto = tle;
							// A positive AutoBanf in the past is pinned with planMenge 999, which
							// exempts it from the moves and merges below, and becomes the AutoBanf
							// covering past shortfalls.
							firstAutoBanf4PastRequests = tle;
							tle.setPlanMenge(999.0);
							if (dodebug) LogHandler.info("No Move AutoBanf (999) from Past to now -> oldDate "+tle.getDate()+" -> new "+firstDeliveryDate);
						}
					}
				}
				// Ersten AutoBanf innerhalb des DispoDelay-Zeitraums merken
				if (tle.getDate().before(firstDeliveryDateWithDispoDelay) && firstAutoBanf4PastRequests == null && tle.getQty() > 0d && tle.getTyp() == 10) {
					// Otherwise the first positive typ-10 entry before
					// firstDeliveryDateWithDispoDelay takes that role.
					firstAutoBanf4PastRequests = tle;
				}

				// Wechsel von AktionsTLE's in der Vergangenheit zu AktionsTLE's ab firstDeliveryDate
				if (tlePrevTle != null
						&& tlePrevTle.getDate().before(firstDeliveryDate) 
					    && tlePrevTle.isAutoBanf()
					    && (qtyCheckLoop - tlePrevTle.getQty()) > 0
						&& tle.isDateAfterOrEqual(firstDeliveryDate)
						) {
					// Reached on the first entry at or after firstDeliveryDate that follows a past
					// AutoBanf whose removal would leave the balance positive; the balance before
					// it is kept in qtyMatBestandInPast for the konsi check.
					firstAutoBanfAfterPast = true; 
					qtyMatBestandInPast = prevMatBestand;
					if (dodebug) LogHandler.info("switch from Past to now  newMatBest:"+qtyCheckLoop+", prevMatBestand:"+prevMatBestand+ "PrevMatRequestAuto->"+tleLastMatRequestAuto);

					if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.isAutoBanf() && tleLastMatRequestAuto.getQty() > 0 ) {
						if (dodebug) LogHandler.info("*** tleLastMatRequestAuto for Entries in the Past ->"+tleLastMatRequestAuto);
						tleLastMatRequestAuto.setPlanMenge(999.0d);
						
						// A negative balance at the switch raises the last past AutoBanf by the
						// shortfall and brings its date up to firstDeliveryDate. Example: AutoBanf
						// 40 and prevMatBestand -15 give 55 before rounding.
						if (prevMatBestand < 0.0d ) {
							double chgqty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty() + (prevMatBestand * -1));
							Date newDate = null;
							if (tleLastMatRequestAuto.getDate().before(firstDeliveryDate)) {
								newDate = firstDeliveryDate;
							}
							
							changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgqty, (prevMatBestand * -1), newDate, "Erhoehe tleLastMatRequestAuto for Entries in the Past(1)");
							doRevalidateCheckCycle();
							break;
						}
					} else if (tleLastMatRequestAuto == null) {
						// With no past AutoBanf, a positive AutoBanf before the window is adopted
						// and pinned, and grown by any current shortfall.
						if (dodebug) LogHandler.info("*** kein tleLastMatRequestAuto for Entries in the Past ");
						
						if ( tle.isAutoBanf() && tle.getDate().before(firstDeliveryDateWithDispoDelay) && tle.getQty() > 0d) {
							LogHandler.info("*** Verwende tleLastMatRequestAuto for Entries in the Past ->"+tle);
							tleLastMatRequestAuto = tle;
							firstAutoBanf4PastRequests = tle;
							tle.setPlanMenge(999.0d);
							
							if (qtyCheckLoop < 0.0d ) {
								double chgqty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty() + (qtyCheckLoop * -1));
								Date newDate = null;
								if (tleLastMatRequestAuto.getDate().before(firstDeliveryDate)) {
									newDate = firstDeliveryDate;
								}
								changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgqty, chgqty - tleLastMatRequestAuto.getQty(), newDate, "Erhoehe tleLastMatRequestAuto for Entries in the Past(2)");
								doRevalidateCheckCycle();
								break;
							}
						}
						
						// Nothing is needed while the balance is 0 or more inside the window;
						// otherwise a negative balance before the switch, with no AutoBanf
						// remembered yet, creates one for that shortfall at firstDeliveryDate.
						if ( qtyCheckLoop >= 0  && tle.getDate().before(firstDeliveryDateWithDispoDelay)) {
							if (dodebug) LogHandler.info("*** actuelle Menge:"+qtyCheckLoop+">0 und innerhalb von firstDeliveryDateMaxAllowed, keine Banf n\u00c3\u00b6tig");			
						} else {
							// Es wurde kein AutoBanf gefunden, neuen AutoBanf anlegen
			                if (dodebug) LogHandler.info("*** kein tleLastMatRequestAuto for Entries in the Past and prevMatBestand="+prevMatBestand);
			                if (prevMatBestand < 0.0d && firstAutoBanf4PastRequests == null) {
			                	firstAutoBanf4PastRequests = createNewAutoaBanf(prevMatBestand*-1.0d, firstDeliveryDate, "for Entries in the Past");
								doRevalidateCheckCycle();
								break;
			                } 
						}
					}
				}
				
				// AktionsTLE's liegen ab jetzt im Fluss
			
				if (tle.isAutoBanf()) {
					// Remembered as the latest AutoBanf for checkMrpResultInDispoDelayTime.
					tleLastMatRequestAuto = tle;
				}
				
				// Check action TimeLineEntrys
				if (tle.isAutoBanf() && tlePrevTle != null && tlePrevTle.isAutoBanf() && tlePrevTle.getQty() > 0) {
					// Qty des TLE in vorherigen TLE MatRequest-Eintrag mergen 
					// der aktuelle TLE kann dann wegfallen
					if (tlePrevTle.getPlanMenge() != 999.0d) {
						// Two consecutive AutoBanfs are merged into the earlier one unless it is
						// pinned, e.g. 30 and 20 give 50 before rounding, and the later one is set
						// to 0; the earlier moves to firstDeliveryDate when the later one lies in
						// the past.
						double chgqty = (tle.getQty() + tlePrevTle.getQty() );
						Date newDate = null;
						if (tle.getDate().before(firstDeliveryDate)) {
							newDate = firstDeliveryDate;
						}
						changeAutoBanfTleQtyAndDate(tlePrevTle, chgqty, (tlePrevTle.getQty()*-1), newDate, "Increase the previous AutoBanf (than Remove actual AutoBanf)");
						changeAutoBanfTleQtyAndDate(tle, 0.0d, 0.0d, null, "Remove actual AutoBanf (after increasing the previous one)");
						doRevalidateCheckCycle();
						break;
					} else {
						LogHandler.info("Don't Remove previous AutoBanf because first Banf,  Prev->"+tlePrevTle);
					}
				}
				// For a negative result, a preceding positive request dated before the result's
				// day (after subtracting OVERHOUR_IN_MILLIES) is moved onto that day, unless
				// pinned.
				if (tle.isMrpResult() && tle.getQty() < 0d) {
					// Verschiebe den AutoBanf vor dem SD-Eintrag minus einer Stunde!
					if (tlePrevTle != null && tlePrevTle.getObj() instanceof MlMatRequest && tlePrevTle.getQty() > 0d) {
						if (tlePrevTle.getDate().before(Datum.truncateDate(new Date(tle.getDate().getTime() - OVERHOUR_IN_MILLIES))))
						{
							if (tlePrevTle.getPlanMenge() != 999.0d) {
								if (this.dodebug) LogHandler.info("move previous AutoBanf to the MrpResultDate;  Prev->" + tlePrevTle);
								
								remove(tlePrevTle);
								tlePrevTle.setDate(Datum.truncateDate(new Date(tle.getDate().getTime() - OVERHOUR_IN_MILLIES)));
								((MlMatRequest)tlePrevTle.getObj()).setDateNeed(tlePrevTle.getDate());
								tlePrevTle.setStatus(TimeLineEntry.STATUS_CHANGED);
								this.treeSet.add(tlePrevTle);
								doRevalidateCheckCycle();
								break;
							} else {
								if (dodebug) LogHandler.info("don't move previous AutoBanf to the MrpResultDate because first Banf,  Prev->"+tlePrevTle);
							}
						}
					}
				}
				
				// A negative balance is handled by checkMrpResultInDispoDelayTime, a positive
				// balance at an AutoBanf by the konsi check; a balance of exactly 0 needs neither.
				if (qtyCheckLoop < 0.0d) {
					boolean changes = checkMrpResultInDispoDelayTime(tle, tleLastMatRequestAuto, elementCounter, firstDeliveryDate);
					if (changes) {
						doRevalidateCheckCycle();
						break;
					}
				} else if (qtyCheckLoop > 0.0d) {
					// check Konsi Time For AutoBanfs
					if (tle.isMrpResult()) {
						// Nothing to do
					} else {
						if (tle.isAutoBanf()) {
							boolean changes = checkAutoBanf4KonsiTimeandDispoDelay(tle, elementCounter, qtyMatBestandInPast, firstDeliveryDate);
							if (changes) {
								doRevalidateCheckCycle();
								break;
							}
						}
					}
				}
				// Reached only when this element caused no change: the counter advances and the
				// flag is cleared, so finishing the pass here ends the loop.
				elementCounter++;
				abortRevalidateCheckCycle();
			} // while
		} // Loop	

		if (dodebug) LogHandler.info("*** Build final List for TimeLineRawMaterial *******");
	    // Only logs leftovers above roundFaktor or below 0; nothing is corrected.
	    if (qtyCheckLoop > getRoundFaktor()) {
	    	if (dodebug) LogHandler.info("*** Achtung: Restmenge "+qtyCheckLoop+" groesser als Rundsfaktor "+getRoundFaktor()+" *******");
	    } else if (qtyCheckLoop < 0.0d){
	    	if (dodebug) LogHandler.info("*** Achtung: Negative Restmenge:"+qtyCheckLoop+" *******");
		}
		
	    // Order matters: MatOrders first get their original dates back, so the Banf check and the
	    // delayed check see the real delivery dates, and the statuses both set are in place before
	    // buildChangeList collects them.
	    this.switchTreeSet2NoDispoDelay();
	    this.finalcheckAutoBanfAgainstFollowingOrders();
	    this.finalcheckMrpResultDelayed();
	    
	    
		List<TimeLineEntry> changedOrNewOrders = buildChangeList();
	    // Runs after the list is built and only logs, so it cannot change the result.
	    finalTotalQtyCheck();

		return changedOrNewOrders;
	}
	
	/**
	 * Example: banfHorizontInDays 60 and lieferZeit 10 give today plus 70 days. Values of 30 or
	 * less leave lastBanfHorizontDate as it was, which is null unless an earlier call set it.
	 */
	private void calculateBanfHorizontDate() {
		if (banfHorizontInDays > 30) {
			Datum datum = new Datum();
			datum.addDays(banfHorizontInDays+lieferZeit);
			lastBanfHorizontDate = datum;
		} else {
			LogHandler.debug("TimeLineRawMaterial3.calculateBanfHorizontDate::Given Banf Horizont is invalid, at least 30Days must be given, but was:"+banfHorizontInDays+". Ignore Value, no BanfHorizonmt is used");
		}
	}
	
	/**
	 * Example: lieferZeit 14 gives today plus 14 days, or today plus 1 when
	 * useLieferzeitForFirstOrderDate is false.
	 */
	private void calculateFirstDeliveryDate() {
		Datum datum = new Datum(); // heute
		if (useLieferzeitForFirstOrderDate) {
			datum.addDays(lieferZeit);
			firstDeliveryDate = datum;
		} else {
			datum.addDays(1);
			firstDeliveryDate = datum;
		}
		// A new Datum, so the two dates are separate objects; Datum.addDays changes the object it
		// is called on.
		datum = new Datum(firstDeliveryDate.getTime());
		datum.addDays(dispoDelayTime);
		firstDeliveryDateWithDispoDelay = datum;
	}

	/**
	 * Copies the set to an array on every call, so each lookup costs a full copy; the index counts
	 * zero-quantity entries too and must be below size().
	 */
	private Object get(int index) {
		Object[] objects = treeSet.toArray();
		return objects[index];
	}

	/**
	 * Lists each entry with its source fields; the four rounding parameters are repeated after
	 * every entry.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer("TimeLine from TimeLine.analyze:");
		Iterator<TimeLineEntryDispoDelay> iter = treeSet.iterator();
		TimeLineEntryDispoDelay tle;
		int cnt = 1;

		while(iter.hasNext()){
			tle = iter.next();
			
			sb.append(cnt++).append("  - ").append(tle.getDate())
					.append(", Qty:").append(tle.getQty());	

			if ( tle.getObj() instanceof MlMatOrder) {
				MlMatOrder order = (MlMatOrder)tle.getObj();
				sb.append(" ->MatOrder:").append(order.getPurdeliverydate())
					.append(", Part:").append(order.getArtikel())
					.append(", ObjectId:").append(order.getObjectId())
					.append(", ReqNum:").append(order.getReqnum())
					.append(", Me:").append(order.getPurquantity())
					.append(", MeGeliefert:").append(order.getMeGeliefertLastMrp()).append("\n\r");
			}
			if ( tle.getObj() instanceof MlMatRequest) {
				MlMatRequest order = (MlMatRequest)tle.getObj();
				sb.append(" ->MatRequest:").append(order.getDateNeed())
					.append(", Part:").append(order.getArtikel())
					.append(", ObjectId:").append(order.getObjectId())
					.append(", ReqNum:").append(order.getReqnum())
					.append(", Me:").append(order.getMeNeed())
					.append(", MeGeliefert:").append(order.getMeGeliefertLastMrp()).append("\n\r");
				
			} else if ( tle.getObj() instanceof MlMrpResult) {
				MlMrpResult res = (MlMrpResult)tle.getObj();
				sb.append(" ->MlMrpResult:").append(res.getDateNeed())
					.append(", ObjectId:").append(res.getKomponenteId())
					.append(", Me:").append(res.getMeNeed()).append("\n\r");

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
	 * Negatives become 0 and 0 stays 0; other values go up to a multiple of nutzenFaktor, up to
	 * minBestellmenge, up to a multiple of roundFaktor, and finally through ceil. Example: 23 with
	 * nutzenFaktor 5, minBestellmenge 30 and roundFaktor 12 gives 25, then 30, then 36.
	 */
	private double checkRoundedNutzenQty(double me) {
		double meNew = me;
		if (me < 0) {
			LogHandler.info("Setze Menge von ["+me+"] auf [0]");
			return 0;
		}

		if (me == 0) {
			return me;
		}

		if (nutzenFaktor > 1) {
			double res  = (meNew) % (nutzenFaktor);
			if (res > 0.0)  {
				meNew += (nutzenFaktor) - res; 
				LogHandler.info("Setze Menge von ["+me+"] auf ["+meNew+"], da Nutzen-Faktor ["+nutzenFaktor+"]");
			}
		}
		
		// Applied after nutzenFaktor, so the minimum is not re-rounded to nutzenFaktor; only
		// roundFaktor below acts on it.
		if (minBestellmenge > meNew) {
			LogHandler.info("Setze Menge von ["+meNew+"] auf ["+minBestellmenge+"], da MinLosGr\u00c3\u00b6\u00c3\u0178e ["+minBestellmenge+"]");
			meNew = minBestellmenge;
		}
		
		if (roundFaktor > 1) {
			double res  = (meNew) % (roundFaktor);
			if (res > 0.0)  {
				meNew += (roundFaktor) - res; 
				LogHandler.info("Setze Menge von ["+me+"] auf ["+meNew+"], da Round-Faktor ["+roundFaktor+"]");
			}
		}

		return Math.ceil(meNew);
	}
	
	/**
	 * Returns midnight of the given instant in the JVM's default time zone.
	 */
	public static long truncDateMillies(long millies){
        Calendar cal = Calendar.getInstance();
        cal.setTime( new Date(millies));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().getTime();
    }
	
	private String toMeInfo() {
		StringBuffer meInfo = new StringBuffer();
		meInfo.append("Mengen ->").append(" meMatBestand=").append(this.matBestand).append(", meSichbestand=").append(this.sichBestand)
		.append(", meAutoBanf=").append(this.meAutoBanf).append(", meOtherBanf=").append(this.meOtherBanf)
		.append(", meMatOrder=").append(this.meMatOrder).append(", meMrpResult=").append(this.meMrpResult);
		return meInfo.toString();
	}
	
	/**
	 * Sums the per-source counters and only logs the outcome: a negative total as an error,
	 * anything else as success, with the rounded value beside it.
	 */
	private void finalTotalQtyCheck() {
		double posQty = matBestand + meAutoBanf+meOtherBanf+meMatOrder;
		double negQty = meMrpResult - sichBestand;
		double difQty = posQty + negQty;
		double difQtyRounded = checkRoundedNutzenQty(difQty);
		if (difQty < 0) {
			LogHandler.error("**** Bad Result of QtyCheck for ObjectId: "+getObjectId()+" >> TotalQty: "+difQty+" *****");
			LogHandler.error("Positive Bestandsmengen: total:"+posQty+", meMatBestand="+matBestand+", meOtherBanf="+meOtherBanf+", meMatOrder="+meMatOrder+", meAutoBanf="+meAutoBanf);
			LogHandler.error("Negative Bestandsmengen: total:"+negQty+", meSichbestand="+sichBestand+", meMrpResult="+meMrpResult);
			LogHandler.error("MinOrderQty:"+minBestellmenge+", Roundfactor:"+roundFaktor + " - Quantity- Differences:"+difQty+", rounded:"+difQtyRounded);

		} else {
			LogHandler.info("**** Successful Result of QtyCheck for ObjectId: "+getObjectId()+" >> TotalQty: "+difQty+" *****");
			LogHandler.info("Positive Bestandsmengen: total:"+posQty+", meMatBestand="+matBestand+", meOtherBanf="+meOtherBanf+", meMatOrder="+meMatOrder+", meAutoBanf="+meAutoBanf);
			LogHandler.info("Negative Bestandsmengen: total:"+negQty+", meSichbestand="+sichBestand+", meMrpResult="+meMrpResult);
			LogHandler.info("MinOrderQty:"+minBestellmenge+", Roundfactor:"+roundFaktor + " - Quantity- Differences:"+difQty+", rounded:"+difQtyRounded);
		}
	}
	/**
	 * Collects MatOrders first and re-inserts them afterwards, because changing the set while
	 * iterating it would break the iterator; each gets getOrgDate back, so the following checks
	 * run on original dates.
	 */
	private void switchTreeSet2NoDispoDelay() {
		LogHandler.info("switchTreeSet2NoDispoDelay::Rebuild TreeSet to put MatOrders Inline without DispoDelay Modification");
		
		Iterator<TimeLineEntryDispoDelay> tmpIter = this.treeSet.iterator();
		List<TimeLineEntryDispoDelay> matOrderTleList = new ArrayList<>(); 
		while (tmpIter.hasNext()){
			TimeLineEntryDispoDelay tleTemp = tmpIter.next();
			if (tleTemp.isMatOrder()) {
				matOrderTleList.add(tleTemp);
			}
		}
		
		for (TimeLineEntryDispoDelay tle : matOrderTleList) {
			boolean removeDone = this.treeSet.remove(tle);
			if (!removeDone) {
				LogHandler.warn("switchTreeSet2NoDispoDelay::MatOrder not Removed from TreeSet. TLE:"+tle);
			}
			// Removed before setDate and added again so the TreeSet places it by its restored
			// date.
			tle.setDate(tle.getOrgDate());
			this.treeSet.add(tle);
		}
	}

	/**
	 * Walks the tree again from matBestand minus sichBestand, this time including every entry. A
	 * result met with a negative balance gets autoDispoStatus 10 only when its isInDispoDelay flag
	 * from the main pass is true; otherwise, and at any balance of 0 or more, it goes back to 0.
	 * Each change sets status 20 for buildChangeList. The first result after the horizon ends the
	 * whole check.
	 */
	private void finalcheckMrpResultDelayed() {
		try {
			// ---> Final Check of MrpResult und DispoDelays
			Iterator<TimeLineEntryDispoDelay> checkIter = this.treeSet.iterator();
			double delayCheckQty = this.matBestand - this.sichBestand;
			LogHandler.info("(CheckMrpResultDelayed) Start Qty:"+delayCheckQty);

			while (checkIter.hasNext()){
				TimeLineEntry tle = checkIter.next();
				delayCheckQty += tle.getQty();
				LogHandler.info("(CheckMrpResultDelayed) Qty:"+delayCheckQty+", Tle:"+tle);
				
				if (tle.isMrpResult()) {
					// setze Flag auf "delayed" wenn der Bestand im Fluss negativ ist 
					MlMrpResult mrpRes = (MlMrpResult)tle.getObj();
					
					if (lastBanfHorizontDate != null && tle.getDate().after(lastBanfHorizontDate) ) {
						LogHandler.info("(CheckMrpResultDelayed) Ignore Data with date:" +tle.getDate()+" after Planhorizont -> "+lastBanfHorizontDate);
						return;
			    	}
					if (delayCheckQty < 0) {
						LogHandler.debug("(CheckMrpResultDelayed) Found Neg. Qty:"+delayCheckQty+" MrpResult is delayed, Tle:"+tle);

				    	if (!mrpRes.isInDispoDelay()) {
				    		LogHandler.info("(CheckMrpResultDelayed) Ignore MrpResult because it's not in a matOrder DispoDelay-Window.");
				    		// Wurde MrpResult schon auf delayed gesetzt, Status zuruecksetzen und TLE updaten
				    		if (mrpRes.getAutoDispoStatus() == 10) {
				    			LogHandler.info("(CheckMrpResultDelayed) Set the MrpResult from delayed to not delayed");
				    			mrpRes.setAutoDispoStatus(0);
				    			tle.setStatus(TimeLineEntry.STATUS_CHANGED);
				    		}
				    		continue;
				    	}			    	
				    	
						if (mrpRes.getAutoDispoStatus() != 10) {
							LogHandler.info("(CheckMrpResultDelayed) Set the MrpResult from not delayed to delayed");
							mrpRes.setAutoDispoStatus(10);
			    			tle.setStatus(TimeLineEntry.STATUS_CHANGED);
						}
					} else {
						LogHandler.debug("(CheckMrpResultDelayed) Found pos. Qty:"+delayCheckQty+" set MrpResult to NOT delayed, Tle:"+tle);
						if (mrpRes.getAutoDispoStatus() != 0) {
							LogHandler.info("(CheckMrpResultDelayed) Set the MrpResult from delayed to not delayed");
							mrpRes.setAutoDispoStatus(0);
			    			tle.setStatus(TimeLineEntry.STATUS_CHANGED);
						}
					}
				}
			} // while ---  Final Check of MrpResult
			
		} catch (Exception ex) {
    		// Failures are logged and swallowed, so analyze still builds its list.
    		LogHandler.error(MODUL_NAME+".checkMrpResultDelayed::Check failed. Msg:" + ex.getMessage(), ex);
		}
	}	
	
	/**
	 * For each positive AutoBanf, sums the entries after it dated from its truncated date up to
	 * banfCheckInDays later, starting from the balance before the AutoBanf, so the sum shows
	 * whether the following entries cover the need without it. MatOrders in that window are listed
	 * in its BanfInfo with banfStatus 1 when the sum stays 0 or more and 2 otherwise; without
	 * orders, an existing status and text are cleared.
	 */
	private void finalcheckAutoBanfAgainstFollowingOrders() {
		try {
			// ---> BanfCheckDays
			// Pruefe alle Banfen gegen alle Orders im BanfCheckInDaysZeitraum
			if (getBanfCheckInDays() <= 0) {
				this.banfCheckInDays = 0;
				LogHandler.info("(BanfCheckDays)*** Start Final Check Banfen gegen nachfolgenden Bestellungen: da BanfCheckDays:"+this.banfCheckInDays+" <= 0");
			} else
				LogHandler.info("(BanfCheckDays)*** Start Final Check Banfen gegen nachfolgenden Bestellungen: BanfCheckDays:"+this.banfCheckInDays);

			
			Iterator<TimeLineEntryDispoDelay> checkIter = null;
			TimeLineEntryDispoDelay tle; 
			
			TimeLineEntry tleBanfToCheck = null;
			
			checkIter = this.treeSet.iterator();
			double newMatBestand = this.matBestand - this.sichBestand;
			int elementCounter = 0;
			
			NextElementBanfCheckIterator: while (checkIter.hasNext()){
				tle = checkIter.next();
				if (tle.isAutoBanf()) {
					if (tle.getQty() == 0d) {
						elementCounter++;
						continue NextElementBanfCheckIterator;
					}
					
					tleBanfToCheck = tle;
					Date startCheckDay = Datum.truncateDate(tleBanfToCheck.getDate());
					Datum datum = new Datum(startCheckDay.getTime());
					datum.addDays(this.banfCheckInDays);
					Date endCheckDay = datum;

					if (dodebug) {
						LogHandler.info("(BanfCheckDays) Check Found Banf newMatBest:"+newMatBestand+", endCheckDate:"+endCheckDay+", tle:"+tle);
					}
					double delayQty = newMatBestand;
					
					List<String> orderList = new ArrayList<>();
					// Scans by position with get(index), starting at the entry after
					// elementCounter.
					int innerDelayCounter = elementCounter+1;
					LooopNextDelayElementWithMatOrder:while(innerDelayCounter <= this.treeSet.size()-1) {
						TimeLineEntryDispoDelay tleCheck = (TimeLineEntryDispoDelay)get(innerDelayCounter);
						if (tleCheck.getQty() == 0d) {
							innerDelayCounter++;
							continue LooopNextDelayElementWithMatOrder;
						}				
						// Entries before the AutoBanf's day are skipped; the first entry after the
						// end day stops the scan.
						if (tleCheck.getDate().before(startCheckDay)) {
							LogHandler.info("(BanfCheckDays) -- Found TLE in the Past:" + tleCheck);
							innerDelayCounter++;
							continue LooopNextDelayElementWithMatOrder;
						}
						if (tleCheck.getDate().after(endCheckDay)) {
							LogHandler.info("(BanfCheckDays) -- Found first TLE over banfCheckInDays:" + tleCheck);
							break LooopNextDelayElementWithMatOrder;
						}

						
						LogHandler.info("(BanfCheckDays) -- Next TLE to check banfCheckInDays:" + tleCheck);
						
						if ( tleCheck.getObj() instanceof MlMatRequest) {
								delayQty += tleCheck.getQty();
								if (dodebug) LogHandler.info( "(BanfCheckDays) -- CheckQty = " + delayQty+" "+tleCheck);
						} else if ( tleCheck.getObj() instanceof MlMatOrder) {
							delayQty += tleCheck.getQty();

							MlMatOrder order = ((MlMatOrder)tleCheck.getObj());
							StringBuffer sbInfo = new StringBuffer();
							sbInfo.append(order.getPurordtype()).append(order.getPurordnum()).append("-").append(order.getPurorditem()).append(" Date:").append(sf.format(order.getPurdeliverydate())).append(" OrderQty:").append(tleCheck.getQty());
							orderList.add(sbInfo.toString());

							if (dodebug) LogHandler.info( "(BanfCheckDays) -- CheckQty = " + delayQty+", Order:"+sbInfo.toString()+","+tleCheck);
						} else if ( tleCheck.getObj() instanceof MlMrpResult) {
							delayQty += tleCheck.getQty();

							if (dodebug) LogHandler.info( "(BanfCheckDays) -- CheckQty = " + delayQty+" "+tleCheck);
						} else {
							LogHandler.warn("(BanfCheckDays) Error: Tle with unknown Type:"+tleCheck);
						}
						
						
						innerDelayCounter++;
					}

						if (orderList.size() == 0 && tleBanfToCheck.getBanfStatus()>0) {
						tleBanfToCheck.setBanfStatus(0);
						tleBanfToCheck.setBanfInfo("");
						if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE) {
							tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
						}
							
						LogHandler.info("(BanfCheckDays) Change BanfInfo: No more Info, remove old one");
					} else if (orderList.size() == 0 && tleBanfToCheck.getBanfStatus()==0) {
						// Do nothing
					} else if (orderList.size() > 0) {
						StringBuffer sbInfo = new StringBuffer();
						// Builds " Until:" with the end day and " / QtyNeed:" with the negated sum
						// rounded to two decimals, then the orders; the break at li 6 limits the
						// text to six orders. Example: a sum of -12.5 prints QtyNeed:12.5.
						for (int li=0; li < orderList.size(); li++) {
							if (li == 0) {
								sbInfo.append(" Until:").append(sf.format(endCheckDay));
								sbInfo.append(" / QtyNeed:").append(Statistics.roundValue(delayQty*-1,2)); 
							} 
							
							sbInfo.append(" | ");

							if (li > 5) {
								break;
							} else {
								sbInfo.append(li+1).append(") ").append(orderList.get(li));
							}
						}
	
						// For status 1 the text is stored right away; the branches below compare
						// against the old status and text.
						int banfStatus = 2;
						if (delayQty >= 0) {
							banfStatus = 1;
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE) {
								tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
							}

						}
						
						// Entry status is only raised from 0 to 20, so an entry already at 10
						// (new) stays new.
						if (tleBanfToCheck.getBanfStatus()==0) {
							LogHandler.info("(BanfCheckDays) Change BanfInfo: Different State (Ok) new:"+banfStatus);
							tleBanfToCheck.setBanfStatus(banfStatus);
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE) {
								tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
							}

						} else if (sbInfo.toString().equalsIgnoreCase(tleBanfToCheck.getBanfInfo())) {
							LogHandler.info("(BanfCheckDays) No Change BanfInfo Same Text");
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getBanfStatus() != banfStatus) {
								LogHandler.info("(BanfCheckDays) Change BanfInfo: Same Text different state old:"+tleBanfToCheck.getBanfStatus()+", new:"+banfStatus);
								tleBanfToCheck.setBanfStatus(banfStatus);
								if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE) {
									tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
								}
							}
						} else {
							LogHandler.info("(BanfCheckDays) Change BanfInfo: Different Text state old:"+tleBanfToCheck.getBanfStatus()+", new:"+banfStatus);
							tleBanfToCheck.setBanfInfo(sbInfo.toString());
							if (tleBanfToCheck.getBanfStatus() != banfStatus)
								tleBanfToCheck.setBanfStatus(banfStatus);
							if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE) {
								tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
							}
						}
					}
					
					if (dodebug)
						LogHandler.info("(BanfCheckDays) ** setBanfStatus:"+tleBanfToCheck.getBanfStatus()+", Info:"+tleBanfToCheck.getBanfInfo());
					
				}
			
				// Advanced after the check, so newMatBestand is the balance before the next entry.
				newMatBestand +=  tle.getQty();
				elementCounter++;
			}
	    } catch (Exception ex) {
    		LogHandler.error("(BanfCheckDays) TimeLineRawMaterial failed", ex);
		}
	}	

	
	/**
	 * One walk over the whole tree, continuing qtyCheckLoop. Among past entries only the latest
	 * positive typ-10 request is kept and earlier ones are set to 0; the first positive typ-10
	 * entry before firstDeliveryDateWithDispoDelay is adopted and pinned with 999; AutoBanfs after
	 * the horizon are zeroed. If the last entry visited lies in the past, the final balance is
	 * settled on the remembered AutoBanf and the main loop is switched off, otherwise switched on.
	 */
	private TimeLineEntryDispoDelay checkPast(Date firstDeliveryDate, Date lastBanfHorizontDate) {
		Iterator<TimeLineEntryDispoDelay> iter;
		TimeLineEntryDispoDelay tle;
		TimeLineEntryDispoDelay tleLastMatRequestAuto = null;
		// Ends as 1 when the last entry visited lies before firstDeliveryDate and -1 otherwise;
		// earlier values are overwritten.
		int onlyOld = 0;
		LogHandler.info("(checkPast) Initial Check Banfen in the Past NewMatBest:" + qtyCheckLoop + " aus MatBestand:"
				+ matBestand + ", SichBestand:" + sichBestand + ", firstDeliveryTime:" + firstDeliveryDate
				+ ", lastBanfHorizontDate:" + lastBanfHorizontDate);
		
			iter = this.treeSet.iterator();
			
			TleMatOrderHelper matOrderHelper = new TleMatOrderHelper();
			
			while (iter.hasNext()) {
				tle = iter.next();
				if (tle.isMrpResult()) {
					MlMrpResult res = (MlMrpResult) tle.getObj();
					if (res.getBedarfId() == 0l && res.getWaNr() == 0l && res.getObjectId() == 0l) {
						LogHandler.info("(checkPast) ( Ignore Sicherheitsbestand-MrpResult:" + tle);
					} else {
						boolean isInDispoDelay = matOrderHelper.checkMrpResult(tle);
						MlMrpResult mrpRes = (MlMrpResult) tle.getObj();
						mrpRes.setIsInDispoDelay(isInDispoDelay);
						qtyCheckLoop += tle.getQty();
					}
				} else if (tle.isMatOrder()) {
					matOrderHelper.add(tle);
					qtyCheckLoop += tle.getQty();
				} else {
					qtyCheckLoop += tle.getQty();
				}
	
				if (dodebug) LogHandler.info("(checkPast) I-Check newMatBest:" + qtyCheckLoop + ", tle:" + tle);
	
				if (tle.getDate().before(firstDeliveryDate)) {
					onlyOld = 1;
					if (tle.getObj() instanceof MlMatRequest) {
						if (tle.getTyp() == 10 && tle.getQty() > 0) {
							// Merke den AutoBanf
							if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0) {
								qtyCheckLoop -= tleLastMatRequestAuto.getQty();
								changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, 0.0d, 0.0d, null, "(checkPast) Remove previous AutoBanf found another one");
							}
							tleLastMatRequestAuto = tle;
						}
					}
				} else {
					onlyOld = -1;
					// Ersten AutoBanf innerhalb des Lieferzeit-DispoDelay als LastRequest verwenden
					if (tle.getDate().before(firstDeliveryDateWithDispoDelay) && tleLastMatRequestAuto == null && tle.getQty() > 0 && tle.getTyp() == 10) {
						tleLastMatRequestAuto = tle;
                        // Pinned with 999 so the main pass neither merges nor moves it.
                        tleLastMatRequestAuto.setPlanMenge(999.0d);
					}
				}

			    // Banf-Horizont gesetzt, AutoBanfen nach dem Horizont entfernen
			    if (lastBanfHorizontDate != null && tle.getDate().after(lastBanfHorizontDate) ) {
			    	if (tle.getObj() instanceof MlMatRequest) {
						if (tle.getTyp() == 10 && tle.getQty() > 0) {
							changeAutoBanfTleQtyAndDate(tle, 0.0d, 0.0d, null, "(checkPast) Remove AutoBanf after Planhorizont");
						}
			    	}
				}
			} // while loop for checkPast state

			if (onlyOld == 1) {
				LogHandler.info( "(checkPast) Es wurden nur Eintraege in der Vergangenheit gefunden. GesamtMenge="+qtyCheckLoop );
				// wenn qtyCheckLoop <0 die Stueckzahl an letzter Bestellung hochsetzen und Date auf firstDeliveryDate setzen
				if (qtyCheckLoop < 0.0d) {
					// letzten Autozeitpunkt aktualisieren, 
					if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0 ) {
						// Example: remembered AutoBanf 40 and balance -25 give 65 before rounding,
						// dated firstDeliveryDate; the recorded change is the rounded value minus
						// 40.
						double chgQty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty() + (qtyCheckLoop * -1));
						changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgQty, chgQty - tleLastMatRequestAuto.getQty(), firstDeliveryDate, "(checkPast) Increase previous AutoBanf");
					} else {
						// Without a positive AutoBanf in the past, a new one covers the shortfall.
						tleLastMatRequestAuto = createNewAutoaBanf(qtyCheckLoop*-1, firstDeliveryDate, "for OldEntries");
					}
				} else if (qtyCheckLoop > 0) {
					// Letzten AutoBanf reduzieren
					if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0 ) {
						if (dodebug) LogHandler.info("(checkPast) Check Reduce previous AutoBanf because Qty:" + qtyCheckLoop + " ->"+tleLastMatRequestAuto);
						// Example: AutoBanf 40 and surplus 15 give 25 before rounding; if rounding
						// brings it back to 40, nothing changes.
						double chgQty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty() - qtyCheckLoop);
						if (chgQty < 0) {
							chgQty = 0d;
						}
						if (chgQty == tleLastMatRequestAuto.getQty()) {
							if (dodebug) LogHandler.info("(checkPast) *** (1) no change Auto MatRequest qty:"+chgQty);
						} else {
							changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgQty, chgQty - tleLastMatRequestAuto.getQty(),
									firstDeliveryDate, "(checkPast) reducing last  AutoBanf");
						}
					}
				}
				
				LogHandler.info("(CheckPast) finish Analyze:"+toMeInfo());
				
				abortRevalidateCheckCycle();
			} else {
				LogHandler.info( "(checkPast) Es wurden auch neuere Eintraege gefunden. GesamtMenge="+qtyCheckLoop );
				doRevalidateCheckCycle();
			}
		
		return tleLastMatRequestAuto;
	}

	/**
	 * Acts only on a MlMrpResult at a negative balance. If the latest AutoBanf lies at or before
	 * the result and the result falls within konsiZeit plus endAbgangKonsiOffsetInDays days of it,
	 * that AutoBanf is raised by the shortfall and kept no earlier than firstDeliveryDate;
	 * otherwise a new AutoBanf goes one day before the result, again not before firstDeliveryDate.
	 * Returns true when the tree changed, so analyze restarts its pass.
	 */
	private boolean checkMrpResultInDispoDelayTime(TimeLineEntryDispoDelay tle2Check, TimeLineEntryDispoDelay tleLastMatRequestAuto, int elementCounter, Date firstDeliveryDate) {
		boolean changes = false;
		Date start = null;
		if (tle2Check.getObj() instanceof MlMrpResult) {
			start = tle2Check.getDate();

			if (qtyCheckLoop < 0.0d) {
				double changePurqty = qtyCheckLoop*-1;
					
				boolean hasPrevAutoBanfIncreased = false;

				LogHandler.info("dispoDelayCheck Banf required (1), qtyCheckLoop:"+qtyCheckLoop);
				if (tleLastMatRequestAuto != null ) {
					// Endzeitpunkt Abgangs-Konsizeit
					Datum datum = new Datum(tleLastMatRequestAuto.getDate().getTime());
					// Example: AutoBanf on the 1st with konsiZeit 5 and offset 1 gives an end on
					// the 7th; a result on the 6th with balance -8 raises an AutoBanf of 20 to 28
					// before rounding.
					datum.addDays(konsiZeit+endAbgangKonsiOffsetInDays);
					Date endAbgangKonsi = datum;
					if (tleLastMatRequestAuto.isDateBeforeOrEqual(start) && tleLastMatRequestAuto.isDateBeforeOrEqual(endAbgangKonsi)
						&& (tle2Check.isDateBeforeOrEqual(endAbgangKonsi))	) {
						hasPrevAutoBanfIncreased  = true;  
						double chgQtyOrg = (tleLastMatRequestAuto.getQty() + changePurqty);
						if (chgQtyOrg < 0.0d)
							chgQtyOrg = 0.0d;
						
						double chgQty = checkRoundedNutzenQty(chgQtyOrg);
						if (chgQty == tle2Check.getQty()){
							if (dodebug) LogHandler.info("*** no change prev Auto MatRequest qty:"+chgQty+", tle:"+tle2Check);
						} else {
							LogHandler.info("*** increase prev Auto MatRequest->new qty:"+chgQty+", tle:"+tle2Check);
								// Termin nicht vor firstDeliveryDate legen
								Date newDate = tleLastMatRequestAuto.getDate();
								if (tleLastMatRequestAuto.getDate().before(firstDeliveryDate)) {
									newDate = firstDeliveryDate;
								} 
							changeAutoBanfTleQtyAndDate(tleLastMatRequestAuto, chgQty, 0.0d, newDate, "increase prev AutoBanf");
							changes = true;
						}
					} 
				} 
				
				if (!hasPrevAutoBanfIncreased) {
					// Neuer AutoBanf einen Tag vor dem Bedarf, aber nicht vor firstDeliveryDate
					Datum newDatum = new Datum(start.getTime());
					newDatum.addDays(-1);
					if (newDatum.before(firstDeliveryDate)) {
						newDatum = new Datum(firstDeliveryDate.getTime());
					}
					MlMrpResult result = (MlMrpResult)tle2Check.getObj();
					createNewAutoaBanf(changePurqty, newDatum, "Neg. Qty in DispoDelay");
					changes = true;
				}
			}
		}	
		return changes;
	}
	
    /**
     * Checks one positive AutoBanf once; konsiChecked is set at the end, so later passes skip it.
     * It walks the following entries, counting requests and orders up to konsiZeit days after the
     * AutoBanf and results one offset day further, both ends cut back to the horizon. Then it may
     * move the AutoBanf to the day before the first need it covers, cut it by a surplus at the
     * window end, grow it by a remaining shortfall, or only re-round it.
     */
    private boolean checkAutoBanf4KonsiTimeandDispoDelay(TimeLineEntryDispoDelay tleAutoBanf2Check, int elementCounter, double qtyMatBestandInPast, Date firstDeliveryDate) {
    	Datum datum;
        boolean changed = false;
        if (tleAutoBanf2Check.getQty() <= 0) {
        	return changed;
        } else if (tleAutoBanf2Check.isKonsiChecked()) {
        	return changed;
        }
        
        Date start = tleAutoBanf2Check.getDate();
		datum = new Datum(start.getTime());
		datum.addDays(konsiZeit+endAbgangKonsiOffsetInDays);
        Date endAbgangKonsi = datum;
		datum = new Datum(start.getTime());
		datum.addDays(konsiZeit);
        Date endZugangKonsi = datum;
        if (this.lastBanfHorizontDate != null) {
	        if (endAbgangKonsi.after(this.lastBanfHorizontDate)) {
	        	endAbgangKonsi = new Datum(this.lastBanfHorizontDate.getTime());
	        } 
	        if (endZugangKonsi.after(this.lastBanfHorizontDate)) {
	        	endZugangKonsi = new Datum(this.lastBanfHorizontDate.getTime());
	        } 
        }
        
        LogHandler.info("(checkKonsi4AutoBanf) - Start new Check of Konsi for given AutoBanf with Qty:"+tleAutoBanf2Check.getQty()+" BanfDate = " + start + " --> EndKonsiDateAbgang = "
                                                                            + endAbgangKonsi+" --> EndKonsiDateZugang = " + endZugangKonsi );
        // Starts from the balance after this AutoBanf, so every window sum includes it.
        double myPurqty = qtyCheckLoop;

        double maxNegBestandInKonsi = 0;
        double maxNegBestandInKonsiOhneBanf = 0;
        
		Date firstNeedDate = null;

        TimeLineEntryDispoDelay tleTemp;
        LogHandler.info("(checkKonsi4AutoBanf) Start Check with myPurqty  = "+ myPurqty);
        int resultFound = 0;
        int banfRequiredFlag = -1;  // -1 = do nothing, 0 = change to Banf not required, +1 = banf required
        // The scan stops at the first result, order or request past its window; other positive
        // AutoBanfs inside the incoming window are set to 0.
        LooopNextDelayElementNoDispoModulationAutoBanf: for (int innerCounter = elementCounter+1; innerCounter <= this.treeSet.size()-1; innerCounter++) {
            tleTemp = (TimeLineEntryDispoDelay)get(innerCounter);
        	if (tleTemp.getQty() == 0d) {
        		continue LooopNextDelayElementNoDispoModulationAutoBanf;
        	}
			if (tleTemp.isMatRequest() && tleTemp.isDateBetweenD(start, endZugangKonsi)) {
				if (tleTemp.isAutoBanf()) {
					// Weitere AutoBanf innerhalb der Konsizeit auf 0 setzen
					if (tleTemp.getQty() > 0d) {
						changeAutoBanfTleQtyAndDate(tleTemp, 0.0d, 0.0d, null, "(checkKonsi4AutoBanf) Warning, found other AutoBanf MatRequest, remove it");
						continue LooopNextDelayElementNoDispoModulationAutoBanf;
					}
				} else {
					myPurqty += tleTemp.getQty();
					LogHandler.info("(checkKonsi4AutoBanf) act. Quantity = "+myPurqty+" after check of MatRequest (manuelle Banf):"+tleTemp);
					resultFound++;
				}
			} else if (tleTemp.isMatOrder() && tleTemp.isDateBetweenD(start, endZugangKonsi)) {
				myPurqty += tleTemp.getQty();
				LogHandler.info("(checkKonsi4AutoBanf) act. Quantity = "+myPurqty+" after check of MarOrder:"+tleTemp);
				resultFound++;
			} else if (tleTemp.isMrpResult() && tleTemp.isDateBetweenD(start, endAbgangKonsi)) {
				MlMrpResult res = (MlMrpResult) tleTemp.getObj();
				if (res.getBedarfId() == 0l && res.getWaNr() == 0l && res.getObjectId() == 0l) {
					LogHandler.info("(checkKonsi4AutoBanf) Ignore Sicherheitsbestand-MrpResult:" + tleTemp+ " after check of MrpResult:"+tleTemp);
				} else {
					myPurqty += tleTemp.getQty();
				}
				LogHandler.info("(checkKonsi4AutoBanf) act. Quantity = "+myPurqty+" after check of MrpResult:"+tleTemp);
				resultFound++;
			} else {
				if (tleTemp.isMrpResult() && tleTemp.getDate().after(endAbgangKonsi)) {
					LogHandler.info("(checkKonsi4AutoBanf) *** Break checkTimeLineKonsiForMatRequest cause MrpResult Date:" + tleTemp.getDate()
							+ " is out of Konsizeit!!!->" + endAbgangKonsi);
					break LooopNextDelayElementNoDispoModulationAutoBanf;
				}
				if (tleTemp.isMatOrder() && tleTemp.getDate().after(endZugangKonsi)) {
					LogHandler.info("(checkKonsi4AutoBanf) *** Break checkTimeLineKonsiForMatRequest cause MatOrder Date:" + tleTemp.getDate()
							+ " is out of Konsizeit!!!->" + endZugangKonsi);
					break LooopNextDelayElementNoDispoModulationAutoBanf;
				}
				if (tleTemp.isMatRequest() && tleTemp.getDate().after(endZugangKonsi)) {
					LogHandler.info("(checkKonsi4AutoBanf) *** Break checkTimeLineKonsiForMatRequest cause MatRequest Date:" + tleTemp.getDate()
							+ " is out of Konsizeit!!!->" + endZugangKonsi);
					break LooopNextDelayElementNoDispoModulationAutoBanf;
				}
				LogHandler.info("(checkKonsi4AutoBanf) Tle Not used (2):"+tleTemp);
				LogHandler.info("(checkKonsi4AutoBanf) Not used Tle:"+tleTemp.getDate()+", Start:"+start+", EndAbgang:"+endAbgangKonsi+", EndZugang:"+endZugangKonsi);
			} 
			
			// firstNeedDate is where the balance would first turn negative without this AutoBanf:
			// the day before that entry, or firstDeliveryDate if the entry is in the past.
			// Example: AutoBanf 100 on the 1st and a result of -60 on the 3rd leave 40, and 40 -
			// 100 < 0 gives the 2nd.
			if ((myPurqty - tleAutoBanf2Check.getQty() )< 0.0
					&& firstNeedDate == null 
					&&  tleAutoBanf2Check.isAutoBanf()
					&& tleAutoBanf2Check.getQty() > 0d
					&& tleAutoBanf2Check.getPlanMenge() != 999.0
					) {
				if (tleTemp.getDate().before(firstDeliveryDate)) {
					firstNeedDate = firstDeliveryDate;
				} else {
					Datum datumfdn = new Datum(tleTemp.getDate().getTime());
					datumfdn.addDays(-1);
					firstNeedDate = datumfdn;
				}
				LogHandler.info("(checkKonsi4AutoBanf) setze firstNeedDate:"+firstNeedDate+". An diesem Tag wurde ein Negativer Bestand auftreten, falls die zu Pr\u00fcfende AutoBanf nicht vorhanden waere.");
			}
			// Holds the lowest negative balance seen in the window.
			if (myPurqty < 0.0 && maxNegBestandInKonsi > myPurqty) {
				maxNegBestandInKonsi = myPurqty;
			}
        } // LooopNextDelayElementNoDispoModulationAutoBanf
        
        if (dodebug) LogHandler.info("(checkKonsi4AutoBanf) Finished KonsiLoop-> act. maxNegBestandInKonsi= " + maxNegBestandInKonsi+", maxNegBestandInKonsiOhneBanf= " + maxNegBestandInKonsiOhneBanf);
        
		// Only moves the AutoBanf later, never earlier, and never a pinned one.
		if (firstNeedDate != null
					&& firstNeedDate.after(tleAutoBanf2Check.getDate())
					&& tleAutoBanf2Check.getPlanMenge() != 999.0 ) {
			LogHandler.info("(checkKonsi4AutoBanf) change DateNeed tle-Date-Old:" + tleAutoBanf2Check.getDate()+", firstNeedDate:"+firstNeedDate);
				remove(tleAutoBanf2Check);
				tleAutoBanf2Check.setDate(firstNeedDate);
				((MlMatRequest)tleAutoBanf2Check.getObj()).setDateNeed(firstNeedDate);
				tleAutoBanf2Check.setStatus(TimeLineEntry.STATUS_CHANGED);
				addNew(tleAutoBanf2Check);
        
			changed = true;
		}
		
        // Bei positivem Bestand im Konsi-Zeitraum wird der AutoBanf ggf. reduziert
        if (myPurqty > 0.0) {
			// The AutoBanf is kept while the deepest dip in the window needs at least as much,
			// e.g. a dip of -80 against an AutoBanf of 80.
			if (maxNegBestandInKonsi < 0.0d && tleAutoBanf2Check.getQty() <= checkRoundedNutzenQty(maxNegBestandInKonsi *-1) && banfRequiredFlag <= 0) {
				LogHandler.debug("(checkKonsi4AutoBanf) *** no change Auto Banf because, maxNegBestandInKonsi:"+ maxNegBestandInKonsi);
			} else	if (maxNegBestandInKonsiOhneBanf < 0.0d && tleAutoBanf2Check.getQty() <= checkRoundedNutzenQty(maxNegBestandInKonsiOhneBanf *-1)) {
				LogHandler.debug("(checkKonsi4AutoBanf) *** no change Auto Banf because, maxNegBestandInKonsiOhneBanf:"+ maxNegBestandInKonsiOhneBanf);
			} else if (tleAutoBanf2Check.getPlanMenge() == 999.0d && qtyMatBestandInPast < 0.0) {
				LogHandler.debug("(checkKonsi4AutoBanf) *** check first AutoBanf (999), qtyMatBestandInPast:"+ qtyMatBestandInPast+" Qty Banf:"+tleAutoBanf2Check.getQty());
				if ((tleAutoBanf2Check.getQty() + qtyMatBestandInPast) > 0.0d ) {
					double chgQtyOrg =  (tleAutoBanf2Check.getQty() - (tleAutoBanf2Check.getQty() + qtyMatBestandInPast));

					if (chgQtyOrg < 0.0d)
						chgQtyOrg = 0.0d;

					double chgQty = Math.ceil(checkRoundedNutzenQty(chgQtyOrg));

					if (chgQty == tleAutoBanf2Check.getQty()) {
						LogHandler.debug("(checkKonsi4AutoBanf) *** (P) no change Auto MatRequest qty:" + chgQty+", tle:"+tleAutoBanf2Check);
					} else {
						Date newDate = null;
						if (tleAutoBanf2Check.getDate().before(firstDeliveryDate)) {
							newDate = firstDeliveryDate;
						}

						changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, chgQty, chgQty - tleAutoBanf2Check.getQty(), newDate, "(checkKonsi4AutoBanf) reducing first prevBanf");
						changed = true;
					}
				}
			} else {
				// Otherwise the surplus at the window end is taken off: in the example above, 100
				// minus 40 leaves 60 before rounding.
				double chgQtyOrg =  (tleAutoBanf2Check.getQty() - myPurqty);
				if (chgQtyOrg < 0.0d)
					chgQtyOrg = 0.0d;
				
                double chgQty = Math.ceil(checkRoundedNutzenQty(chgQtyOrg));
                
				if (chgQty == tleAutoBanf2Check.getQty()){
					LogHandler.debug("(checkKonsi4AutoBanf) *** (R) no change Auto MatRequest qty:"+chgQty+", tle:"+tleAutoBanf2Check);
                } else {
              		Date newDate = null;
					if (tleAutoBanf2Check.getDate().before(firstDeliveryDate)) {
						newDate = firstDeliveryDate;
					}
					changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, chgQty, chgQty - tleAutoBanf2Check.getQty(), newDate, "(checkKonsi4AutoBanf) reducing prev AutoBanf");					
                    changed = true;
                }
            }
        }
        if (banfRequiredFlag == 0){ 
			changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, 0.0d, 0.0d, null, "(checkKonsi4AutoBanf) AutoBanf not required");					
			changed = true;               		
        } else if (myPurqty < 0.0 && konsiZeit > dispoDelayTime) {
			double chgQtyOrg = (tleAutoBanf2Check.getQty() - myPurqty < getMinBestellmenge() ? getMinBestellmenge() : tleAutoBanf2Check.getQty() - myPurqty);
			if (chgQtyOrg < 0.0d)
				chgQtyOrg = 0.0d;
			double chgQty = checkRoundedNutzenQty(chgQtyOrg);

			if (chgQty == tleAutoBanf2Check.getQty()){
				LogHandler.debug("(checkKonsi4AutoBanf) *** (2) no change Auto MatRequest qty:"+chgQty+", tle:"+tleAutoBanf2Check);
			} else {
				changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, chgQty, chgQty - tleAutoBanf2Check.getQty(), null, "(checkKonsi4AutoBanf) increasing prev Auto MatRequest");					
				changed = true;               		
			}
		} else {
			// Menge nur auf Rundung/Nutzen pruefen
			double checkQty = checkRoundedNutzenQty(tleAutoBanf2Check.getQty());
			// Otherwise only the rounding is enforced; the change is passed as a positive amount
			// in either direction.
			if (checkQty != tleAutoBanf2Check.getQty()) {
				double qtyChanged;
				if (checkQty > tleAutoBanf2Check.getQty()) {
					qtyChanged = checkQty - tleAutoBanf2Check.getQty();
				} else {
					qtyChanged = tleAutoBanf2Check.getQty() - checkQty;
				}
				changeAutoBanfTleQtyAndDate(tleAutoBanf2Check, checkQty, qtyChanged, null, "(checkKonsi4AutoBanf) rounding Auto MatRequest");					
				changed = true;               		
			}
			LogHandler.debug("(checkKonsi4AutoBanf) *** AutoBanf MatRequest Ok qty");
		}
        
        tleAutoBanf2Check.setKonsiChecked(true);
        
		return changed;
    }
	
	/**
	 * doRevalidateCheckCycle and abortRevalidateCheckCycle only toggle revalidateCheckCycle; their
	 * log lines carry the checkKonsi4AutoBanf prefix whichever method calls them.
	 */
	private void doRevalidateCheckCycle() {
		if (dodebug) LogHandler.debug("(checkKonsi4AutoBanf) Enable Revalidate CheckCycle");

		this.revalidateCheckCycle = true;
	}
	
	private void abortRevalidateCheckCycle() {
		if (dodebug) LogHandler.debug("(checkKonsi4AutoBanf) Abort Revalidate CheckCycle");

		this.revalidateCheckCycle = false;
	}

	private boolean isRevalidateCheckCycle() {
		return this.revalidateCheckCycle;
	}
	
	/**
	 * Collects entries with status 10 or 20 in tree order, adjusting statuses and quantities on
	 * the way. A request with reqTyp 0 whose entry quantity exceeds meNeed yields a new AutoBanf
	 * for the difference, which goes only into the list, not the tree. AutoBanfs with negative
	 * reqnum are listed as new when positive and dropped at 0; existing ones are listed as changes
	 * with meBestellt added back. Results are listed only with status 20.
	 */
	private List<TimeLineEntry> buildChangeList() {
		TimeLineEntry tleTemp;		
		 List<TimeLineEntry> changedOrNewOrders = new ArrayList<TimeLineEntry>();
		 Iterator<TimeLineEntryDispoDelay> iter = this.treeSet.iterator();
		int cnt = 0;
		
	    LogHandler.info(MODUL_NAME +".analyze("+this.actAnalyseItemCnt+")::build List of changed or new AutoBanfs");
		while(iter.hasNext()){
			tleTemp = iter.next();
			if (tleTemp.getStatus() == TimeLineEntry.STATUS_NEW || tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
				
				cnt++;
				if ( tleTemp.getObj() instanceof MlMatRequest) {
					MlMatRequest tempMatRequest = (MlMatRequest)tleTemp.getObj();
					if (tempMatRequest.getReqTyp() == 0){
						// Uebersteigt die Menge des TLE die Menge der Banf, neuen AutoBanf fuer die Differenz hinzufuegen
						if (tleTemp.getQty() > tempMatRequest.getMeNeed()) {
							MlMatRequest banf = new MlMatRequest();
							banf.setDateNeed(tleTemp.getDate()); 
							// Example: entry quantity 50 and meNeed 30 give 20; meNeed takes the
							// rounded value, qtyNeeded the unrounded one.
							double newQty =  (tleTemp.getQty() - tempMatRequest.getMeNeed());
							if (newQty < 0.0d)
								newQty = 0.0d;
							banf.setMeNeed(checkRoundedNutzenQty(newQty)); 
							
							banf.setObjectId(tempMatRequest.getObjectId());   
							banf.setStkVers(tempMatRequest.getStkVers());
							banf.setCompanyId(tempMatRequest.getCompanyId());
							banf.setWerkId(tempMatRequest.getWerkId());
							banf.setClientId(tempMatRequest.getClientId());
							banf.setCustId(tempMatRequest.getCustId());
							// Continues the same negative numbering as createNewAutoaBanf.
							banf.setReqnum(tmpReqnum.getAndDecrement());
							banf.setReqTyp(10);
		
							TimeLineEntryDispoDelay newTle = new TimeLineEntryDispoDelay(banf, dispoDelayTime);
							newTle.setStatus(TimeLineEntry.STATUS_NEW);

							newTle.setQtyNeeded(newQty); 
							
							changedOrNewOrders.add(newTle);		
							if (dodebug) LogHandler.info("(buildChangeList) "+cnt+"*** Add change Banf:" + newTle);
						} else {
							if (dodebug) LogHandler.info("(buildChangeList) "+cnt+"*** No Add Banf:" + tleTemp);						
						}
					} else if (tempMatRequest.getReqTyp() == 10){
						if (tempMatRequest.getReqnum() < 0) {
							// Es wurde bisher kein MatRequest dazu erzeugt oder der erzeugte wurde anschliessend geloescht
							if (tleTemp.getQty() > 0){
								// Ist der Status 20 (Modified), wird er auf 10 (Create) gesetzt
								if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
									// An AutoBanf without a created request is reported as status
									// 10 even when it was modified during this analysis.
									tleTemp.setStatus(TimeLineEntry.STATUS_NEW);
								}
								changedOrNewOrders.add(tleTemp);		
								if (dodebug) LogHandler.info("(buildChangeList) "+cnt+"*** Add new Auto Banf:" + tleTemp+" Info:"+tleTemp.getBanfInfo());
							} else {							
								if (dodebug) LogHandler.info("(buildChangeList) "+cnt+"*** No Add Auto Banf with neg. ReqNum (entweder erstellt und geloescht, oder JaviasOrder ):" + tleTemp );						
							}
						} else {
							// Modifikation eines bestehenden AutoBanf
							if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED && tleTemp.getQty() <= 0)
								tleTemp.setStatus(TimeLineEntry.STATUS_DELETED);
							// An existing AutoBanf reduced to 0 goes from 20 to 30 just above, and
							// one marked 10 becomes 20 because it already has a request.
							if (tleTemp.getStatus() == TimeLineEntry.STATUS_NEW) {
								tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
							}
							
							if (dodebug) LogHandler.info("(buildChangeList) "+cnt+"*** Change Auo Banf:" + tleTemp+" Info:"+tleTemp.getBanfInfo());
							changedOrNewOrders.add(tleTemp);		

							// Adds meBestellt to the reported quantity, e.g. 40 with meBestellt 10
							// becomes 50; this changes the entry itself after all checks are done.
							try {
								// Bereits bestellte Menge auf die Menge des AutoBanf-TLE's aufschlagen
								if (tleTemp.getQtyChanged()>0) {
									MlMatRequest req = (MlMatRequest)tleTemp.getObj();
									if(req.getMeBestellt() > 0){
										if (this.dodebug) LogHandler.info( "(buildChangeList) *** setze die Menge von ["+tleTemp.getQty()+"] auf ["+String.valueOf(tleTemp.getQty()+req.getMeBestellt())+"] Info:"+tleTemp.getBanfInfo());
										tleTemp.setQty(tleTemp.getQty() + req.getMeBestellt());
									}
								} else {
									if (tleTemp.getQty()>0) {
										MlMatRequest req = (MlMatRequest)tleTemp.getObj();
										if(req.getMeBestellt() > 0){
											if (this.dodebug) LogHandler.info( "(buildChangeList) *** setze die Menge von ["+tleTemp.getQty()+"] auf ["+String.valueOf(tleTemp.getQty()+req.getMeBestellt())+"] Info:"+tleTemp.getBanfInfo());
											tleTemp.setQty(tleTemp.getQty() + req.getMeBestellt());
										}
									}
								}
							} catch (Exception ex) {
					    		LogHandler.error("(buildChangeList) TimeLineRawMaterial failed", ex);
							}
						}
					}
				} else if ( tleTemp.getObj() instanceof MlMrpResult) {
					if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
						if (dodebug) LogHandler.info("(buildChangeList) "+cnt+"*** change auto DispoStatus in MlMrpResult:" + tleTemp);
						changedOrNewOrders.add(tleTemp);		
					}
				}
			} // Status 10 u. 20 (TLE was changed)
		} // while-
		
		return changedOrNewOrders;
	}
	
	
	/**
	 * Returns false and only logs a warning when the entry is not found in the set.
	 */
	public boolean remove(TimeLineEntryDispoDelay o) {
		boolean ret = treeSet.remove(o);
		if (!ret)
			LogHandler.warn("TimeLineRawMaterial3.remove: Object not removed: "+o.toString());
		
		return ret;
	}


	/**
	 * Central change for AutoBanf entries. The target is rounded, meAutoBanf moves by the
	 * difference, and a date is applied only when given and different. With neither change it logs
	 * a warning and returns with the status untouched; otherwise it sets quantity, qtyNeeded and
	 * status 20, and a new date is applied by removing, updating entry and request, and
	 * re-inserting. Passing 0 deletes by quantity, since rounding keeps 0.
	 */
	private void changeAutoBanfTleQtyAndDate(TimeLineEntryDispoDelay aTle2ChangeQty, double aNewQty, double aQtyChanged, Date aNewDate, String aLogComment) {

		// Starts at zero; a non-zero aQtyChanged replaces it, and the result is added to the
		// entry's qtyChanged.
		double chgQty = (aTle2ChangeQty.getQty() - aTle2ChangeQty.getQty())*-1;
		if (aQtyChanged != 0.0)
			chgQty = aQtyChanged;
		
		String mode = "?";
		boolean hasQtyChange = false;
		// Rounding can raise small targets, e.g. 3 with minBestellmenge 10 becomes 10.
		double newQty = checkRoundedNutzenQty(aNewQty);
		if (newQty > aTle2ChangeQty.getQty()) {
			mode = "QtyIncrease";
			hasQtyChange = true;
		} else if (newQty == 0 && aTle2ChangeQty.getQty() != newQty) {
			mode = "QtyDelete (by set Qty:0)";
			hasQtyChange = true;
		} else if (newQty < aTle2ChangeQty.getQty()){
			mode = "QtyReduce";
			hasQtyChange = true;
		} else {
			mode = "NoQtyChange";
		}
		if (hasQtyChange) {
			meAutoBanf-=aTle2ChangeQty.getQty();
			meAutoBanf+=newQty;
		}
		
		boolean hasDateChanged = false;
		if (aNewDate != null && aTle2ChangeQty.getDate().compareTo(aNewDate) != 0) {
			hasDateChanged = true;
			mode = mode + " / DateChange";
		}
		
		if ( (!hasDateChanged) && (!hasQtyChange)) {
			LogHandler.warn("changeAutoBanfTleQtyAndDat::Warnung bei:"+aLogComment+" - Weder QtyChange nach DatumsChange gefunden. Kein Update auf for (Old)TLE:"+aTle2ChangeQty.toString());
			return;
		}
		
		LogHandler.info("changeAutoBanfTleQtyAndD::" + mode + " - " + aLogComment+" - OldQty:"+aTle2ChangeQty.getQty()+" to New Qty:"+newQty+" for (Old)TLE:"+aTle2ChangeQty.toString());
		aTle2ChangeQty.addQtyChanged(chgQty);
		aTle2ChangeQty.setQty(newQty);
		aTle2ChangeQty.setQtyNeeded(newQty);
		aTle2ChangeQty.setStatus(TimeLineEntry.STATUS_CHANGED);
		if (hasDateChanged) {
			remove(aTle2ChangeQty);
			aTle2ChangeQty.setDate(aNewDate);
			((MlMatRequest)aTle2ChangeQty.getObj()).setDateNeed(aNewDate);
			this.treeSet.add(aTle2ChangeQty);
		}
	}
	
	/**
	 * Builds a request with reqTyp 10, the truncated date, the rounded quantity, this timeline's
	 * ids and the next negative reqnum, wraps it with dispoDelayTime and inserts it with status
	 * 10. qtyNeeded keeps the unrounded amount while qtyChanged and meAutoBanf take the rounded
	 * one. Needs tmpReqnum, which analyze sets first.
	 */
	private TimeLineEntryDispoDelay createNewAutoaBanf(double aBanfQty, Date aBanfDate, String aLogCommmet) {
		
        if (dodebug) LogHandler.info("Erzeuge AutoBanf fuer NewMatBest:"+qtyCheckLoop+" aus MatBestand:"+matBestand+", SichBestand:"+sichBestand+", firstDeliveryTime:"+firstDeliveryDate+", lastBanfHorizontDate:"+lastBanfHorizontDate);

        MlMatRequest request = new MlMatRequest();
      
        request.setDateNeed(Datum.truncateDate(aBanfDate));
        request.setMeNeed(checkRoundedNutzenQty(aBanfQty));
        request.setObjectId(getObjectId());
        request.setStkVers(getStkVers());
        request.setCompanyId(getCompanyId());
        request.setWerkId(getWerkId());
        request.setClientId(getClientId());
        request.setCustId(getCustId());
        
        request.setReqnum(tmpReqnum.getAndDecrement());
        request.setReqTyp(10);

		TimeLineEntryDispoDelay newTle = new TimeLineEntryDispoDelay(request, dispoDelayTime);
		
		newTle.setQtyNeeded(aBanfQty);
		newTle.addQtyChanged(request.getMeNeed());
		// The entry's date is set to the truncated need date before insertion, so its place in the
		// tree follows that date.
		newTle.setDate(request.getDateNeed()); 
		
		// Status 10 bedeutet neu
		newTle.setStatus(TimeLineEntry.STATUS_NEW);
		LogHandler.info("*** addAutoBanf:" + aLogCommmet+":: Banf Qty:"+aBanfQty+", Date:"+aBanfDate+", AutoBanf:"+newTle.toString());
		addNew(newTle);
		meAutoBanf+=request.getMeNeed();
		
		return newTle;
	}
	
}
