/*
 * Plans automatic purchase requests (auto BANFs, typ 10) for one material. Material requests,
 * purchase orders and MRP results sit in one set sorted by date, and a running balance that starts
 * at matBestand minus sichBestand is walked through them. The add overloads fill the set and copy
 * planning parameters and identity fields from each object, so every entry should be added before
 * analyze runs. analyze creates, resizes, moves or zeroes auto BANFs in passes that restart after
 * each change. checkAutoBanfForPrevOrders then annotates every auto BANF, and the entries marked
 * new or changed are returned.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.math.Statistics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * The set holds TimeLineEntry objects and its comparator alone decides order and duplicates. Any
 * entry whose date changes must therefore be removed before the change and added again afterwards,
 * as analyze does whenever it moves a BANF.
 */
public class TimeLineRawMaterial extends TreeSet implements ITimeLineRawMaterial {
    static final long serialVersionUID = -3471242361097282324L;
    static final String MODUL_NAME = "TimeLineRawMaterial";
    /**
     * Formats dates as day.month.year for the info text built in checkAutoBanfForPrevOrders; the
     * instance is static, so all time lines share it.
     */
    static SimpleDateFormat sf = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Multiplying an int day count by this long widens the product to long, so day spans such as
     * 400 × 86,400,000 ms do not overflow.
     */
    private final long DAY_IN_MILLIES = 86400000;
    /**
     * 4,000,000 ms is a little over one hour. It is added to window ends so that an entry stamped
     * exactly on the last day still counts, and added or subtracted before truncation when a BANF
     * is shifted next to another entry.
     */
    private final long OVERHOUR_IN_MILLIES = 4000000;

    /**
     * Gates the detailed trace output; every check reads it and nothing in the class changes it.
     */
    private boolean dodebug = true;

    /**
     * When true, firstDeliveryDate in analyze lies lieferZeit days after now; when false, only
     * OVERHOUR_IN_MILLIES after now.
     */
    private boolean useLieferzeitForFirstOrderDate = true;
    /**
     * Only values above 30 take effect: analyze then derives lastBanfDate, zeroes auto BANFs dated
     * after it and ignores later entries; the default -1 leaves the horizon off.
     */
    private int banfHorizontInDays = -1;
    /**
     * Length in days of the window checkAutoBanfForPrevOrders scans after each auto BANF; values
     * of 0 or less are reset to 0 there.
     */
    private int banfCheckInDays = -1;
    /**
     * Every pass of analyze starts its balance at matBestand minus sichBestand, so a negative
     * start means sichBestand is not covered by stock.
     */
    double matBestand = 0.0;
    double sichBestand = 0.0;
    /**
     * Day count for the window analyze checks after a positive auto BANF; setKonsiZeit turns
     * values of 0 or less into 1, while add(MlMrpResult) copies the result's value as it is.
     */
    int konsiZeit = 1;
    /**
     * Read only by getMinLosmenge and toString; checkRoundedNutzenQty applies minBestellmenge
     * instead.
     */
    double minLosmenge = 1.0;
    /**
     * Lower bound that checkRoundedNutzenQty applies to every positive quantity, and that analyze
     * applies directly when it grows an auto BANF for a shortfall.
     */
    double minBestellmenge = 1.0;
    /**
     * When greater than 1, positive quantities are rounded up to a multiple of it before
     * minBestellmenge is applied.
     */
    int nutzenFaktor = 1;
    boolean nutzenFlag = false;
    /**
     * When greater than 1, quantities are rounded up to a multiple of it after minBestellmenge is
     * applied; analyze also compares the final leftover balance against it for a log message.
     */
    int roundFaktor = 1;
    /**
     * Day count of the look-ahead window that decides whether later receipts cover a shortfall
     * before a BANF is needed; it also widens firstDeliveryDateMaxAllowed.
     */
    int dispoDelayTime = 1;
    /**
     * Days added to the current time for firstDeliveryDate, and added to banfHorizontInDays for
     * lastBanfDate.
     */
    int lieferZeit = 1;
    /**
     * Enables the rule in analyze that zeroes a leading auto BANF when stock covers sichBestand
     * and no MRP result has a positive MeNeedStk.
     */
    boolean firstRun;

    /**
     * Identity fields hold the values of the most recently added object; analyze stamps them on
     * every BANF it creates from the stock balance alone.
     */
    long objectId;
    int stkVers;
    long werkId;
    long companyId;
    long clientId;
    long custId;
    /**
     * Counts MRP results with a positive MeNeedStk; while it stays 0 the firstRun rule may zero
     * the leading auto BANF.
     */
    int cntMrpResultStk = 0;

    /**
     * Label used only in log output. An MRP result sets it to "ID:" plus the component id while it
     * is null, and a request or order name longer than one character replaces it while it is null
     * or still in that "ID" form.
     */
    String artikel = null;

    /**
     * Set when any added MRP result arrives with autoDispoStatus 10; nothing in the class clears
     * it.
     */
    boolean isMrpRersultDelayed = false;

    /**
     * Running totals per source, printed by toMeInfo; analyze also adds the quantity of every auto
     * BANF it creates to meAutoBanf.
     */
    private double meAutoBanf = 0.0;
    private double meOtherBanf = 0.0;
    private double meMatOrder = 0.0;
    private double meMrpResult = 0.0;

    public void setUseLieferzeitForFirstOrderDate(boolean useLieferzeitForFirstOrderDate) {
        this.useLieferzeitForFirstOrderDate = useLieferzeitForFirstOrderDate;
    }

    public void setBanfHorizontInDays(int days) {
        banfHorizontInDays = days;
    }

    public int getBanfHorizontInDays() {
        return banfHorizontInDays;
    }

    public void setBanfCheckInDays(int days) {
        banfCheckInDays = days;
    }

    public int getBanfCheckInDays() {
        return banfCheckInDays;
    }

    public int getLieferZeit() {
        return lieferZeit;
    }

    public int getKonsiZeit() {
        return konsiZeit;
    }

    public int getDispoDelayTime() {
        return dispoDelayTime;
    }

    public double getMatBestand() {
        return matBestand;
    }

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

    public int getRoundFaktor() {
        return roundFaktor;
    }

    public boolean isNutzenFlag() {
        return nutzenFlag;
    }

    public long getObjectId() {
        return objectId;
    }

    public int getStkVers() {
        return stkVers;
    }

    public long getWerkId() {
        return werkId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getClientId() {
        return clientId;
    }

    public long getCustId() {
        return custId;
    }

    public void setFirstRun(boolean isFirstRun) {
        firstRun = isFirstRun;
    }

    public void setMinLosmenge(double minLosmenge) {
        this.minLosmenge = minLosmenge;
    }

    public void setMinBestellmenge(double minbestellmenge) {
        minBestellmenge = minbestellmenge;
    }

    /**
     * A count of 0 or less becomes 1, so the window after an auto BANF always spans at least one
     * day.
     */
    public void setKonsiZeit(int konsiZeit) {
        if (konsiZeit <= 0) {
            konsiZeit = 1;
        }
        this.konsiZeit = konsiZeit;
    }

    public void setNutzenFaktor(int nutzenfaktor) {

        nutzenFaktor = nutzenfaktor;
    }

    public void setRoundFaktor(int roundfaktor) {
        roundFaktor = roundfaktor;
    }

    public void setDispoDelayTime(int delayTime) {
        dispoDelayTime = delayTime;
    }

    public void setNutzenFlag(boolean nutzenFlg) {
        nutzenFlag = nutzenFlg;
    }

    public void setMatBestand(double matbestand) {
        matBestand = matbestand;
    }

    public void setSichBestand(double sichbestand) {
        sichBestand = sichbestand;
    }

    public void setLieferZeit(int lieferzeit) {
        lieferZeit = lieferzeit;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setStkVers(int stkVers) {
        this.stkVers = stkVers;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setCustId(long custId) {
        this.custId = custId;
    }

    public boolean isUseLieferzeitForFirstOrderDate() {
        return useLieferzeitForFirstOrderDate;
    }

    // +++++ Constructor ++++++++++
    public TimeLineRawMaterial() {
        // Orders entries by date. At equal dates the type decides: MlMatOrder first, then
        // MlMatRequest, then MlMrpResult. A result of 0 makes the TreeSet treat the new entry as a
        // duplicate and skip it. That happens only for two requests with the same reqnum, two
        // orders whose requests share a reqnum and whose entry quantities match, or two MRP
        // results with equal mrpId and mrpLfd. Other same-type pairs never compare as 0, so
        // distinct entries on one date are all kept.
        super(new Comparator() {
            public int compare(Object first, Object second) {
                int ret = -1;

                // Anything that is not a TimeLineEntry is logged as a warning and answered with -1
                // instead of throwing.
                if (first instanceof TimeLineEntry) {
                    TimeLineEntry comp = (TimeLineEntry) first;

                    if (second instanceof TimeLineEntry) {
                        TimeLineEntry compwith = (TimeLineEntry) second;
                        ret = comp.getDate().compareTo(compwith.getDate());

                        if (ret == 0) {
                            if (comp.getObj() instanceof MlMatRequest) {
                                MlMatRequest orderCompwith;
                                MlMatRequest request = (MlMatRequest) comp.getObj();

                                if (compwith.getObj() instanceof MlMatRequest) {
                                    orderCompwith = (MlMatRequest) compwith.getObj();

                                    // Requests match by reqnum alone, so adding the same request
                                    // again on the same date leaves the set unchanged.
                                    if (orderCompwith.getReqnum() == request.getReqnum()) {
                                        LogHandler_info(
                                                "compare same MlMatRequest\n   " + comp + "\n   " + compwith);
                                        ret = 0;
                                    } else
                                        ret = request.getReqnum() < orderCompwith.getReqnum() ? -1 : 1;
                                } else if (compwith.getObj() instanceof MlMatOrder) {
                                    // A request sorts after an order of the same date, and before
                                    // anything else, which covers MRP results.
                                    ret = 1;

                                } else ret = -1;
                            } else if (comp.getObj() instanceof MlMatOrder) {
                                MlMatOrder order = (MlMatOrder) comp.getObj();
                                MlMatOrder orderCompwith;

                                if (compwith.getObj() instanceof MlMatOrder) {
                                    orderCompwith = (MlMatOrder) compwith.getObj();

                                    // Orders match through the reqnum of their request plus the
                                    // entry quantity, so two orders for one request with different
                                    // quantities are both kept.
                                    if (orderCompwith.getMatRequest().getReqnum() == order.getMatRequest()
                                                                                          .getReqnum()
                                            && comp.getQty() == compwith.getQty()) {
                                        LogHandler_info(
                                                "compare same MlMatOrder\n   " + comp + "\n   " + compwith);
                                        ret = 0;
                                    } else if (orderCompwith.getMatRequest().getReqnum() != order.getMatRequest()
                                                                                                 .getReqnum())
                                        ret = order.getMatRequest().getReqnum() < orderCompwith.getMatRequest().getReqnum() ? -1 : 1;
                                    else
                                        ret = comp.getQty() < compwith.getQty() ? -1 : 1;

                                } else if (compwith.getObj() instanceof MlMatRequest) {
                                    ret = -1;
                                } else ret = -1;
                            } else if (comp.getObj() instanceof MlMrpResult) {
                                MlMrpResult result = (MlMrpResult) comp.getObj();
                                MlMrpResult resultCompwith;

                                if (compwith.getObj() instanceof MlMrpResult) {
                                    resultCompwith = (MlMrpResult) compwith.getObj();

                                    // MRP results match only when both mrpId and mrpLfd agree.
                                    if ((resultCompwith.getMrpId() == result.getMrpId())
                                            && (resultCompwith.getMrpLfd() == result.getMrpLfd())) {
                                        LogHandler_info("same MlMrpResult");
                                        ret = 0;
                                    } else if (resultCompwith.getMrpId() != result.getMrpId()) {
                                        ret = result.getMrpId() < resultCompwith.getMrpId() ? -1 : 1;
                                    } else {
                                        ret = result.getMrpLfd() < resultCompwith.getMrpLfd() ? -1 : 1;
                                    }
                                } else {
                                    // An MRP result sorts after any request or order of the same
                                    // date.
                                    ret = 1;
                                }
                            } else {
                                String msg = "TimeLineRawMaterial - Wrong type Object in Class " + "TimeLineEntry expected " +
                                        "[MlMatOrder, MLMrpResult, MlMatRequest] found " +

                                        "[" + first.getClass() + "]";

                                LogHandler_warn(msg);
                                ret = -1;
                            }
                        }
                    } else {
                        String msg = "TimeLineRawMaterial - Wrong B - type of Class " +

                                "expected [TimeLineEntry] found " + "[" + second.getClass() + "]";

                        LogHandler_warn(msg);
                        ret = -1;
                    }
                } else {
                    String msg = "TimeLineRawMaterial - Wrong A - type of Class " +

                            "expected [TimeLineEntry] found " + "[" + first.getClass() + "]";

                    LogHandler_warn(msg);
                    ret = -1;
                }

                return ret;
            }
        });
    }

    /**
     * Wraps the request in a TimeLineEntry, inserts it, and overwrites the identity fields with
     * the request's values. Entries with typ 10 add their quantity to meAutoBanf and all others to
     * meOtherBanf, which toMeInfo reports.
     */
    public void add(MlMatRequest request) {
        TimeLineEntry tle;

        tle = new TimeLineEntry(request);
        add(tle);
        // BANF info and status are copied after insertion; the comparator reads neither, so the
        // entry's position does not depend on them.
        tle.setBanfInfo(request.getBanfInfo());
        tle.setBanfStatus(request.getBanfStatus());

        objectId = request.getObjectId();
        stkVers = (int) request.getStkVers();
        werkId = request.getWerkId();
        companyId = request.getCompanyId();
        clientId = request.getClientId();
        custId = request.getCustId();

        // The name is used only while artikel is unset or still in the "ID..." form that
        // add(MlMrpResult) writes; names of one character or less are skipped.
        if (request.getArtikel() != null && request.getArtikel()
                                                   .length() > 1
                && (artikel == null || artikel.startsWith("ID")))
            artikel = request.getArtikel() + " -Id:" + request.getObjectId();

        if (tle.getTyp() == 10)
            meAutoBanf += tle.getQty();
        else
            meOtherBanf += tle.getQty();
    }

    /**
     * Inserts the order's entry, copies its identity fields, applies the same naming rule as for
     * requests and adds the entry quantity to meMatOrder.
     */
    public void add(MlMatOrder order) {
        TimeLineEntry tle;

        tle = new TimeLineEntry(order);
        add(tle);
        objectId = order.getObjectId();
        stkVers = order.getStkVers();
        werkId = order.getWerkId();
        companyId = order.getCompanyId();
        clientId = order.getClientId();
        custId = order.getCustId();

        if (order.getArtikel() != null && order.getArtikel()
                                               .length() > 1
                && (artikel == null || artikel.startsWith("ID")))
            artikel = order.getArtikel() + " -ID:" + order.getObjectId();

        // meMatOrder is only a reported total; analyze reads quantities from the entries
        // themselves.
        meMatOrder += tle.getQty();
    }

    /**
     * private, usable for internal adds of a new TimeLineEntry
     * @param tle the entry to add
     */
    private void addNew(TimeLineEntry tle) {
        add(tle);
    }

    /**
     * Copies all planning parameters from the result, so the last result added decides konsiZeit,
     * lieferZeit, dispoDelayTime, minBestellmenge and the rounding factors used by analyze. Unlike
     * setKonsiZeit, no lower bound is applied here. The entry is inserted last, after the counters
     * and flags are updated.
     */
    public void add(MlMrpResult res) {
        konsiZeit = res.getKonsiZeitraum();
        lieferZeit = res.getLieferZeit();
        minLosmenge = res.getMinLosGroesse();
        minBestellmenge = res.getMinBestellmenge();
        dispoDelayTime = res.getDispoDelayTime();
        roundFaktor = res.getRoundFaktor();
        nutzenFaktor = res.getNutzenFaktor();
        nutzenFlag = res.isNutzenFlag();
        objectId = res.getKomponenteId();
        stkVers = res.getKompStkVers();
        werkId = res.getWerkId();
        companyId = res.getCompanyId();
        clientId = res.getClientId();
        custId = res.getCustId();

        // Only results with a positive MeNeedStk block the firstRun rule in analyze.
        if (res.getMeNeedStk() > 0.0)
            cntMrpResultStk++;

        // Status 10 here is what analyze logs as "delayed" when it sets the same value on a
        // result.
        if (res.getAutoDispoStatus() == 10)
            isMrpRersultDelayed = true;

        // The component id is the fallback label when no request or order name has been seen yet.
        if (artikel == null)
            artikel = "ID:" + res.getKomponenteId();

        TimeLineEntry tle = new TimeLineEntry(res);

        add(tle);

        meMrpResult += tle.getQty();
    }

    /**
     * analyzes the Timeline checking the positionen and mark some of them to be deleted or changed
     */
    public List analyze() {
        // Returns the entries to be written back. The method works in phases: it handles an empty
        // time line, applies the firstRun rule, makes one pass over past entries, repeats a full
        // pass that restarts after every single change (at most MAX_LOOP_CNT times), runs
        // checkAutoBanfForPrevOrders and finally selects entries by status.
        List changedOrNewOrders;
        // Every BANF created in this call gets a negative reqnum, counting down from -1, so each
        // new request has a distinct number. The final selection treats a reqnum below 0 as new.
        long tmpReqnum = -1;
        // Caps the repeated pass. Each pass restarts after a single change, so a time line that
        // needs more than 100 changes stops with a warning and keeps the changes made so far.
        int MAX_LOOP_CNT = 100;

        int timeAddBestellInfo2BanfInDays = -1;

        timeAddBestellInfo2BanfInDays = getKonsiZeit();

        Iterator iter = null;
        TimeLineEntry tleTemp;
        MlMatRequest request;
        MlMrpResult res;
        TimeLineEntry tle, newTle;
        TimeLineEntry tleLastMatRequestAuto = null;
        TimeLineEntry firstAutoBanf4PastRequests = null;

        int onlyOld = 0;
        boolean hasEntriesAfterFirstDate = false;
        double qtyMatBestandInPast = 0.0;
        Date firstDeliveryDate;

        // Earliest date a new or moved BANF may carry, and the boundary between past and current
        // entries. Example: lieferZeit 5 gives now plus 5 × 86,400,000 ms, truncated with
        // Datum.truncateDate; with the flag off it is now plus OVERHOUR_IN_MILLIES, truncated the
        // same way.
        if (useLieferzeitForFirstOrderDate) {
            firstDeliveryDate = Datum.truncateDate(new Date(System.currentTimeMillis() + lieferZeit * DAY_IN_MILLIES));
        } else
            firstDeliveryDate = Datum.truncateDate(new Date(System.currentTimeMillis() + OVERHOUR_IN_MILLIES)); // immediate

        Date lastBanfDate = null;

        // Example: banfHorizontInDays 60 and lieferZeit 5 give now plus 65 days, truncated; a
        // horizon of 30 or less leaves lastBanfDate null, so no entry is cut off.
        if (banfHorizontInDays > 30) {
            lastBanfDate = Datum.truncateDate(new Date(System.currentTimeMillis()
                            + ((banfHorizontInDays + lieferZeit) * DAY_IN_MILLIES)));
        }

        // End of the grace window after firstDeliveryDate. Example: dispoDelayTime 2 gives
        // firstDeliveryDate plus two days plus OVERHOUR_IN_MILLIES, not truncated. Auto BANFs
        // dated before it may be adopted as the first BANF instead of creating a new one.
        Date firstDeliveryDateMaxAllowed = new Date(firstDeliveryDate.getTime()
                       + (dispoDelayTime * DAY_IN_MILLIES) + OVERHOUR_IN_MILLIES);

        LogHandler_info(">>> Artikel:" + artikel + ", StockQty:" + getMatBestand()
                        + ", SichBestand:" + getSichBestand() + ", Konsizeitraum = "
                        + getKonsiZeit() + ", DispoDelayTime = " + getDispoDelayTime()
                        + ", Lieferzeit = " + getLieferZeit() + ", useLieferzeitForFirstOrderDate:"
                        + isUseLieferzeitForFirstOrderDate() + ", banfCheckInDays = "
                        + getBanfCheckInDays() + ", banfHorizontInDays = "
                        + getBanfHorizontInDays() + ", firstDeliveryDate:"
                        + firstDeliveryDate + ", firstDeliveryDateMaxAllowed:"
                        + firstDeliveryDateMaxAllowed);


        // Check for Init/Null-Situation. If Empty -> force a Negative Bestellung
        if (this.isEmpty()) {
            if (dodebug)
                LogHandler_info("Empty TimeLineRawMaterial, Check Stock/Sicherheitsbestand:"
                                + toString());

            // Example: matBestand 20 and sichBestand 50 give -30, so a BANF for
            // checkRoundedNutzenQty(30) is created at firstDeliveryDate; a result of 0 or more
            // ends analyze with an empty list.
            double qty = getMatBestand() - getSichBestand();

            if (qty < 0.0) {
                request = new MlMatRequest();

                request.setDateNeed(Datum.truncateDate(firstDeliveryDate)); // Zukunft
                request.setMeNeed(checkRoundedNutzenQty(qty * (-1)));
                request.setObjectId(getObjectId());
                request.setStkVers(getStkVers());
                request.setCompanyId(getCompanyId());
                request.setWerkId(getWerkId());
                request.setClientId(getClientId());
                request.setCustId(getCustId());
                // The first BANF created in a call gets reqnum -1.
                request.setReqnum(tmpReqnum--);
                request.setReqTyp(10);

                newTle = new TimeLineEntry(request);

                newTle.setQtyNeeded(request.getMeNeed());
                newTle.addQtyChanged(request.getMeNeed());
                // Status 10 marks the entry as new for the final selection; qtyChanged records the
                // full rounded quantity as the change.
                newTle.setStatus(TimeLineEntry.STATUS_NEW);

                if (dodebug)
                    LogHandler_info("*** add MatRequest for negativ Stock/Sicherheitsbestand ->"
                            + newTle);

                // Inserting the entry makes the set non-empty, so the later passes work on it.
                addNew(newTle);
                meAutoBanf += request.getMeNeed();
                tleLastMatRequestAuto = newTle;
            } else {
                if (dodebug)
                    LogHandler_info("Stock/Sicherheitsbestand is okay");

                // No entries and stock covers sichBestand: nothing to plan, so no later phase
                // runs.
                return new ArrayList(0); // Hier wird abgebrochen!!!
            }
        }

        // Erste AutoBanf auf 0 setzen, wenn der Bestand den Sicherheitsbestand deckt
        // und keine MRP-Results mit Stueckbedarf vorhanden sind
        if (firstRun && !this.isEmpty()
                && ((TimeLineEntry) this.first()).getTyp() == 10
                && matBestand - sichBestand > 0 && cntMrpResultStk == 0) {
            ((TimeLineEntry) this.first()).addQtyChanged(((TimeLineEntry) this.first())
                           .getQty() * (-1));

            ((TimeLineEntry) this.first()).setQty(0);
            ((TimeLineEntry) this.first()).setStatus(TimeLineEntry.STATUS_CHANGED);

            // At this point the leading auto BANF has been zeroed: qtyChanged records the whole
            // quantity as negative, and status 20 with quantity 0 lets the final selection turn an
            // existing BANF into status 30.
            LogHandler_info("*** Delete First Entry TLE = " + this.first());
        }

        // -----------------------------------------------------------
        // start step
		/*
		 * Initial Check for Banfen in the Past
		 */
        tleLastMatRequestAuto = null;
        // First pass: walk the entries in date order, keep the running balance and tidy auto BANFs
        // dated before firstDeliveryDate or after lastBanfDate. Entries are only changed through
        // setters here, never removed or re-dated, so iterating the set stays valid.
        iter = this.iterator();
        // This balance feeds only the decisions right after this loop; the repeated pass
        // recomputes its own from the same start.
        double newMatBestand = (matBestand - sichBestand);

        LogHandler_info("*** Initial Check Banfen in the Past NewMatBest:"
                        + newMatBestand + " aus MatBestand:" + matBestand
                        + ", SichBestand:" + sichBestand + ", firstDeliveryTime:"
                        + firstDeliveryDate + ", lastBanfDate:" + lastBanfDate);

        while (iter.hasNext()) {
            tle = (TimeLineEntry) iter.next();

            if (tle.getObj() instanceof MlMrpResult) {
                res = (MlMrpResult) tle.getObj();

                // An MRP result with bedarfId, waNr and objectId all 0 is logged as the
                // Sicherheitsbestand result and left out of the balance, which already starts with
                // sichBestand subtracted.
                if (res.getBedarfId() == 0 && res.getWaNr() == 0
                        && res.getObjectId() == 0) {
                    LogHandler_info("   - ( Ignore Sicherheitsbestand-MrpResult:" + tle);
                    // Ignore Sicherheitsbestand
                } else
                    newMatBestand += tle.getQty();
            } else
                newMatBestand += tle.getQty();

            if (dodebug)
                LogHandler_info(" - I-Check newMatBest:" + newMatBestand + ", tle:" + tle);

            // The set is sorted ascending, so onlyOld is 1 after the loop only when the last
            // entry, and hence every entry, lies before firstDeliveryDate.
            if (tle.getDate().before(firstDeliveryDate)) {
                onlyOld = 1;

                // Among past auto BANFs only the latest with a positive quantity survives: each
                // newer one zeroes the previously remembered one with status 20 and takes its
                // place.
                if (tle.getObj() instanceof MlMatRequest
                        && tle.getTyp() == 10 && tle.getQty() > 0) {
                    if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0) {
                        // Remove old BANF, da eine neuere Banf in der Vergangenheit gefunden wurde
                        if (dodebug)
                            LogHandler_info("Remove previous AutoBanf found another one;  PrevRemoved->" +
                                                    tleLastMatRequestAuto);

                        tleLastMatRequestAuto.addQtyChanged(tleLastMatRequestAuto.getQty() * (-1));
                        tleLastMatRequestAuto.setQty(0);
                        tleLastMatRequestAuto.setStatus(TimeLineEntry.STATUS_CHANGED);
                    }
                    tleLastMatRequestAuto = tle;
                }
            } else {
                onlyOld = -1;
                hasEntriesAfterFirstDate = true;

                // The first positive typ 10 entry inside the grace window is remembered when no
                // past one exists and gets plan quantity 999; later rules check for 999 before
                // moving or merging a BANF.
                if (tle.getDate().before(firstDeliveryDateMaxAllowed)
                    && tleLastMatRequestAuto == null && tle.getQty() > 0
                    && tle.getTyp() == 10) {
                    tleLastMatRequestAuto = tle;
                    tleLastMatRequestAuto.setPlanMenge(999);
                }
            }

            // cancel BANFEN after last BanfDate
            if (lastBanfDate != null) {
                // A positive auto BANF after lastBanfDate is zeroed with status 20, including
                // qtyNeeded, so it drops out of the plan; the repeated pass ignores such entries
                // entirely.
                if (tle.getDate()
                       .after(lastBanfDate)
                        && tle.getObj() instanceof MlMatRequest
                        && tle.getTyp() == 10 && tle.getQty() > 0) {
                    if (dodebug)
                        LogHandler_info("Remove AutoBanf after Planhorizont ->  " +
                                                tle.getDate());

                    tle.addQtyChanged(tle.getQty() * (-1));
                    tle.setQty(0);
                    tle.setQtyNeeded(0);
                    tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                }
            }
        }

        boolean iterate = false;

        // Only past entries: the shortfall or surplus is settled once on the latest past auto
        // BANF, and the repeated pass is skipped.
        if (onlyOld == 1) {
            LogHandler_info("Es wurden nur Eintr\u00e4ge in der Vergangenheit gefunden. GesamtMenge=" +
                                    newMatBestand);

            if (newMatBestand < 0.0) {
                if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getQty() > 0) {
                    // just raise qty of the last Automatic generated BANF
                    if (dodebug)
                        LogHandler_info("Increase previous AutoBanf ->" + tleLastMatRequestAuto);
                    // Example: balance -12 and remembered BANF quantity 20 give
                    // checkRoundedNutzenQty(32); qtyChanged records the rise of 12 plus any
                    // rounding, and the BANF is dated to firstDeliveryDate.
                    double chgQty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty()
                                    + ((newMatBestand * (-1))));
                    tleLastMatRequestAuto.addQtyChanged(chgQty - tleLastMatRequestAuto.getQty());
                    tleLastMatRequestAuto.setQty(chgQty);

                    // Neue Lieferzeit auch in der Vergangenheit wichtig.
                    tleLastMatRequestAuto.setDate(firstDeliveryDate);

                    tleLastMatRequestAuto.setStatus(TimeLineEntry.STATUS_CHANGED);
                } else {
                    // With no positive past auto BANF to grow, a new one for the rounded shortfall
                    // is created at firstDeliveryDate.
                    request = new MlMatRequest();

                    request.setDateNeed(Datum.truncateDate(firstDeliveryDate)); // Zukunft
                    request.setMeNeed(checkRoundedNutzenQty((newMatBestand * (-1))));
                    request.setObjectId(getObjectId());
                    request.setStkVers(getStkVers());
                    request.setCompanyId(getCompanyId());
                    request.setWerkId(getWerkId());
                    request.setClientId(getClientId());
                    request.setCustId(getCustId());
                    request.setReqnum(tmpReqnum--);
                    request.setReqTyp(10);

                    newTle = new TimeLineEntry(request);
                    newTle.setQtyNeeded(request.getMeNeed());
                    newTle.addQtyChanged(request.getMeNeed());
                    newTle.setStatus(TimeLineEntry.STATUS_NEW);

                    if (dodebug)
                        LogHandler_info("*** add MatRequest for OldEntries->" + newTle);

                    addNew(newTle);
                    meAutoBanf += request.getMeNeed();
                    tleLastMatRequestAuto = newTle;
                }
            } else if (newMatBestand > 0.0 && tleLastMatRequestAuto != null
                       && tleLastMatRequestAuto.getQty() > 0) {
                // reduce Banfmenge in the Past

                if (dodebug)
                    LogHandler_info("check Reduce previous AutoBanf because Qty:" +
                                            newMatBestand + " ->" + tleLastMatRequestAuto);

                // Example: surplus 15 and BANF quantity 40 give checkRoundedNutzenQty(25). A
                // surplus larger than the BANF gives a negative argument, which the rounding turns
                // into 0; the clamp below covers the same case.
                double chgQty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty() -
                                                              (newMatBestand));

                if (chgQty < 0.0)
                    chgQty = 0.0;

                // An unchanged quantity leaves the BANF untouched, so it is not reported as
                // changed.
                if (chgQty == tleLastMatRequestAuto.getQty()) {
                    if (dodebug)
                        LogHandler_info("*** (1) no change Auto MatRequest qty:" + chgQty);
                } else {
                    if (dodebug)
                        LogHandler_info("*** (1) reducing prev EA  Auto MatRequest->new qty:"
                                                + chgQty + ", tle:" + tleLastMatRequestAuto);

                    tleLastMatRequestAuto.addQtyChanged(chgQty - tleLastMatRequestAuto.getQty());
                    tleLastMatRequestAuto.setQty(chgQty);
                    tleLastMatRequestAuto.setDate(firstDeliveryDate); // DateZukunft
                    tleLastMatRequestAuto.setStatus(TimeLineEntry.STATUS_CHANGED);
                }
            }

            LogHandler_info(toMeInfo());
        } else {
            LogHandler_info("Es wurden auch neuere Eintr\u00e4ge gefunden. GesamtMenge=" + newMatBestand);
            // Some entry lies at or after firstDeliveryDate, so the repeated pass must run.
            iterate = true;
        }

        // reset
        int loop;
        loop = 0;

        // State for the repeated pass: tlePrevTle is the entry handled just before the current
        // one, tempPrevTle carries the current one into the next step, and prevMatBestand is the
        // balance before the current entry was added.
        tleLastMatRequestAuto = null;
        TimeLineEntry tlePrevTle = null;
        TimeLineEntry tempPrevTle = null;
        newMatBestand = 0;
        double prevMatBestand = 0;

        // repeat the pass over the time line until no entry has been changed anymore
        while (iterate) {
            if (++loop > MAX_LOOP_CNT) {
                LogHandler_warn("Max LoopCount>" + MAX_LOOP_CNT + " bei Artikel:" + artikel + ",  BREAK!");
                iterate = false;
                break;
            }

            // Every pass starts over from stock minus sichBestand, because the previous pass may
            // have changed quantities or dates.
            newMatBestand = (matBestand - sichBestand);

            if (dodebug)
                LogHandler_info(loop + ") Start NewMatBest:" + newMatBestand + " aus MatBestand:"
                                + matBestand + ", SichBestand:" + sichBestand
                                + ", firstDeliveryTime:" + firstDeliveryDate + ", lastBanfDate:"
                                + lastBanfDate);

            if (this.size() != 0) {
                // A fresh iterator is taken each pass. Every change to the set inside a pass is
                // followed by break, so the old iterator is never advanced after the set was
                // modified.
                iter = this.iterator();

                // elementCounter is the current entry's position in iteration order; look-ahead
                // scans use it with get(int) to start just after the current entry, so the
                // zero-quantity and past-entry skips increase it before continue.
                int elementCounter = 0;
                tleLastMatRequestAuto = null;
                firstAutoBanf4PastRequests = null; // Reset von firstAutoBanf4PastRequest
                tlePrevTle = null;
                tempPrevTle = null;
                boolean firstAutoBanfAfterPast = false;

                while (iter.hasNext()) {
                    tle = (TimeLineEntry) iter.next();

                    // Zero-quantity entries, such as zeroed BANFs, do not change the balance and
                    // are not treated as neighbours of the next entry.
                    if (tle.getQty() == 0.0) {
                        LogHandler_info("(" + loop + ") Ignore Qty 0.0 -MrpResult:" + tle);

                        // there can be lots of these Mrpresults with 0 -Qty, ignore them
                        elementCounter++;
                        continue;
                    }

                    // Entries after lastBanfDate are outside the planning horizon and take no part
                    // in the pass.
                    if (lastBanfDate != null) {
                        if (tle.getDate()
                               .after(lastBanfDate)) {
                            if (dodebug)
                                LogHandler_info("Ignore Data after Planhorizont -> "
                                        + tle.getDate());
                            continue;
                        }
                    }

                    firstAutoBanfAfterPast = false;
                    tlePrevTle = tempPrevTle;
                    tempPrevTle = tle;
                    // prevMatBestand, the balance before this entry, is what the past-to-now
                    // switch below uses as the shortfall carried out of the past.
                    prevMatBestand = newMatBestand;

                    if (tle.getObj() instanceof MlMrpResult) {
                        res = (MlMrpResult) tle.getObj();

                        if (res.getBedarfId() == 0 && res.getWaNr() == 0
                                && res.getObjectId() == 0) {
                            LogHandler_info("(" + loop + ") Ignore Sicherheitsbestand-MrpResult:"
                                            + tle);
                            // Ignore Sicherheitsbestand
                        } else
                            newMatBestand += tle.getQty();
                    } else
                        newMatBestand += tle.getQty();

                    // Fall:
                    // Wenn nach einer AutoBanf ein MRP-Result mit BestandAbgang
                    // gefunden wurde, dann kann die Banf vorm MRP-Result liegen
                    // Date-Change
                    if (tlePrevTle != null
                            && tlePrevTle.getObj() instanceof MlMatRequest
                            && tlePrevTle.getTyp() == 10) {
                        // If the balance stays positive even without the previous auto BANF, that
                        // BANF is not needed before this later entry. Unless it is marked 999, it
                        // is moved to this entry's date plus OVERHOUR_IN_MILLIES, truncated.
                        // Example: balance 30 after a BANF of 20, with this entry later, gives 30
                        // - 20 = 10 > 0, so the BANF moves.
                        if (newMatBestand - tlePrevTle.getQty() > 0
                                && tle.getDate()
                                      .getTime() > tlePrevTle.getDate()
                                                             .getTime()
                                && tlePrevTle.getPlanMenge() != 999) {
                            if (dodebug)
                                LogHandler_info("**** " + loop + ") " + artikel + " newMatBest:" + newMatBestand +
                                                 " PrevAutoBanf falscher Termin");

                            if (dodebug)
                                LogHandler_info("move previous AutoBanf to the MrpResultDate;  Prev->"
                                        + tlePrevTle);

                            // Removed before its date changes and added back afterwards, because
                            // the set sorts by date; the request's dateNeed is kept equal to the
                            // entry date.
                            this.remove(tlePrevTle);
                            tlePrevTle.setDate(Datum.truncateDate(new Date(tle.getDate()
                                                                        .getTime()
                                                                        + OVERHOUR_IN_MILLIES)));
                            ((MlMatRequest) tlePrevTle.getObj()).setDateNeed(tlePrevTle.getDate());
                            tlePrevTle.setStatus(TimeLineEntry.STATUS_CHANGED);
                            this.add(tlePrevTle);
                            iterate = true;
                            // The set changed, so the pass restarts with a new iterator and a
                            // recomputed balance.
                            break;
                        }
                    }

                    if (dodebug)
                        LogHandler_info("(" + loop + ") newMatBest:" + newMatBestand +
                                                        ", tle:" + tle);

                    // Past entries: positive auto BANFs are remembered and marked 999 so that
                    // later rules do not move or merge them. Other past entries only feed the
                    // balance and are skipped.
                    if (tle.getDate()
                           .before(firstDeliveryDate)) {
                        if (tle.getObj() instanceof MlMatRequest) {
                            if (tle.getTyp() == 10 && tle.getQty() > 0) {
                                tleLastMatRequestAuto = tle;
                                firstAutoBanf4PastRequests = tle;
                                tle.setPlanMenge(999);

                                if (dodebug)
                                    LogHandler_info("No Move AutoBanf (999) from Past to now -> oldDate "
                                                    + tle.getDate() + " -> new " +
                                                            firstDeliveryDate);
                            }
                        } else {
                            // Keeps the index in step with the iterator before skipping.
                            elementCounter++;
                            continue;
                        }
                    }

                    // The first positive typ 10 entry before firstDeliveryDateMaxAllowed becomes
                    // the candidate for covering past shortfalls; later checks use a null value to
                    // decide whether a new BANF is needed.
                    if (tle.getDate()
                           .before(firstDeliveryDateMaxAllowed)) {
                        if (firstAutoBanf4PastRequests == null && tle.getQty() > 0
                                && tle.getTyp() == 10)
                            firstAutoBanf4PastRequests = tle;
                    }

                    onlyOld = 0;

                    // Case Articles with Negative Sicherheitsbestand and Past AND UNIQUE Bestellungen
                    if (tlePrevTle != null
                        && tlePrevTle.getDate()
                       .before(firstDeliveryDate) && tlePrevTle.getTyp() == 10
                            && newMatBestand - tlePrevTle.getQty() > 0
                            && (tle.getDate()
                                   .after(firstDeliveryDate) ||
                            tle.getDate()
                                   .compareTo(firstDeliveryDate) == 0)) {

                        // Reached at the first entry on or after firstDeliveryDate that follows a
                        // past typ 10 entry, when the balance minus that entry's quantity is still
                        // positive. The balance carried out of the past is kept in
                        // qtyMatBestandInPast for the 999 rule further down.
                        firstAutoBanfAfterPast = true;
                        qtyMatBestandInPast = prevMatBestand;

                        if (dodebug)
                            LogHandler_info("switch from Past to now  newMatBest:" +
                                                            newMatBestand + ", prevMatBestand:" +
                                                            prevMatBestand + "PrevMatRequestAuto->" +
                                            tleLastMatRequestAuto);

                        // A positive past auto BANF becomes the first BANF (999). If the past
                        // ended short, it grows by that shortfall and moves to firstDeliveryDate.
                        // Example: prevMatBestand -18 and BANF quantity 10 give
                        // checkRoundedNutzenQty(28).
                        if (tleLastMatRequestAuto != null && tleLastMatRequestAuto.getObj() instanceof MlMatRequest
                                && tleLastMatRequestAuto.getTyp() == 10 && tleLastMatRequestAuto.getQty() > 0) {
                            if (dodebug)
                                LogHandler_info("*** tleLastMatRequestAuto for Entries in the Past ->"
                                                + tleLastMatRequestAuto);

                            tleLastMatRequestAuto.setPlanMenge(999);

                            if (prevMatBestand < 0) {
                                double chgqty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty()
                                                + (prevMatBestand * (-1)));

                                if (dodebug)
                                    LogHandler_info("*** erhöhe tleLastMatRequestAuto for Entries in the Past um newMatBestand:" +
                                                            newMatBestand);

                                tleLastMatRequestAuto.addQtyChanged(prevMatBestand * (-1));
                                tleLastMatRequestAuto.setQty(chgqty);
                                tleLastMatRequestAuto.setStatus(TimeLineEntry.STATUS_CHANGED);

                                if (tleLastMatRequestAuto.getDate()
                                                         .before(firstDeliveryDate))
                                    tleLastMatRequestAuto.setDate(firstDeliveryDate);

                                iterate = true;
                                break;
                            }
                        }
                        // Bei mehreren Bestellungen in der Vergangenheit
                        else if (tleLastMatRequestAuto == null) {
                            if (dodebug)
                                LogHandler_info("*** kein tleLastMatRequestAuto for Entries in the Past ");

                            // With no past auto BANF, the current entry is adopted as the first
                            // BANF if it is a positive auto BANF inside the grace window; it grows
                            // when the balance is negative.
                            if (tle.getObj() instanceof MlMatRequest
                                    && tle.getTyp() == 10
                                    && tle.getDate()
                                          .before(firstDeliveryDateMaxAllowed)
                                    && tle.getQty() > 0) {
                                if (dodebug)
                                    LogHandler_info("*** verwende tleLastMatRequestAuto for Entries in the Past ->" +
                                                            tle);

                                tleLastMatRequestAuto = tle;
                                firstAutoBanf4PastRequests = tle;
                                tle.setPlanMenge(999);

                                if (newMatBestand < 0) {
                                    // Example: BANF quantity 10 and balance -7 give
                                    // checkRoundedNutzenQty(17).
                                    double chgqty = checkRoundedNutzenQty(tleLastMatRequestAuto.getQty()
                                                    + (newMatBestand * (-1)));

                                    if (dodebug)
                                        LogHandler_info("*** erhöhe tleLastMatRequestAuto for Entries in the Past um newMatBestand:" +
                                                                newMatBestand);

                                    tleLastMatRequestAuto.addQtyChanged(chgqty - tleLastMatRequestAuto.getQty());
                                    tleLastMatRequestAuto.setQty(chgqty);
                                    tleLastMatRequestAuto.setStatus(TimeLineEntry.STATUS_CHANGED);

                                    if (tleLastMatRequestAuto.getDate()
                                                             .before(firstDeliveryDate))
                                        tleLastMatRequestAuto.setDate(firstDeliveryDate);

                                    iterate = true;
                                    break;
                                }
                            }

                            // falls innerhalb des Zeitraums keine zusaetzliche Banf mehr benoetigt wird
                            if (newMatBestand >= 0.0
                                    && tle.getDate()
                                          .before(firstDeliveryDateMaxAllowed)) {
                                if (dodebug)
                                    LogHandler_info("*** actuelle Menge:" + newMatBestand +
                                                             ">0 und innerhalb von firstDeliveryDateMaxAllowed,"
                                                    + " keine Banf nötig");
                            }
                            // legt Banf nur an, wenn prevMatBestand < 0
                            else {
                                if (dodebug)
                                    LogHandler_info("*** kein tleLastMatRequestAuto for Entries in the Past and prevMatBestand="
                                                    + prevMatBestand);

                                // A new BANF for the rounded past shortfall is created at
                                // firstDeliveryDate only when no candidate was found earlier; it
                                // is marked 999 so later passes neither merge nor move it.
                                // Example: prevMatBestand -25 gives checkRoundedNutzenQty(25).
                                if (prevMatBestand < 0.0 && firstAutoBanf4PastRequests == null) {
                                    request = new MlMatRequest();

                                    request.setDateNeed(Datum.truncateDate(firstDeliveryDate)); // Zukunft
                                    request.setMeNeed(checkRoundedNutzenQty((prevMatBestand * (-1))));
                                    request.setObjectId(getObjectId());
                                    request.setStkVers(getStkVers());
                                    request.setCompanyId(getCompanyId());
                                    request.setWerkId(getWerkId());
                                    request.setClientId(getClientId());
                                    request.setCustId(getCustId());
                                    request.setReqnum(tmpReqnum--);
                                    request.setReqTyp(10);

                                    newTle = new TimeLineEntry(request);

                                    // qtyNeeded keeps the unrounded shortfall, while meNeed and
                                    // qtyChanged carry the rounded quantity.
                                    newTle.setQtyNeeded(prevMatBestand * (-1));
                                    newTle.addQtyChanged(request.getMeNeed());
                                    newTle.setDate(request.getDateNeed()); // Zukunft
                                    newTle.setStatus(TimeLineEntry.STATUS_NEW);
                                    newTle.setPlanMenge(999);

                                    if (dodebug)
                                        LogHandler_info("*** add MatRequest for Entries in the Past ->"
                                                                + newTle);

                                    addNew(newTle);
                                    meAutoBanf += request.getMeNeed();
                                    firstAutoBanf4PastRequests = newTle;
                                    iterate = true;
                                    break;
                                }
                            }
                        }
                    }

                    // The latest auto BANF seen so far is the one the dispo-delay shortfall rule
                    // below may grow.
                    if (tle.getObj() instanceof MlMatRequest && tle.getTyp() == 10) {
                        tleLastMatRequestAuto = tle;
                    }

                    // merge autoBanf and try to move PrevTle to first position
                    if (tle.getTyp() == 10 && tlePrevTle != null
                            && tlePrevTle.getObj() instanceof MlMatRequest
                            && tlePrevTle.getQty() > 0) {
                        // move previous AutoBanf to Tle position
                        if (tlePrevTle.getPlanMenge() != 999) {
                            if (dodebug)
                                LogHandler_info("Remove previous AutoBanf and increase the actual one;  Prev->"
                                        + tlePrevTle);

                            // Two auto BANFs in a row: the previous quantity moves into the
                            // current one, which may not stay before firstDeliveryDate, and the
                            // previous one is zeroed. Example: previous 15 and current 10 give 25
                            // on the current entry. A previous BANF marked 999 is never merged
                            // away.
                            tle.addQtyChanged(tlePrevTle.getQty());
                            tle.setQty(tle.getQty() + tlePrevTle.getQty());
                            tle.setStatus(TimeLineEntry.STATUS_CHANGED);

                            if (tle.getDate()
                                   .before(firstDeliveryDate))
                                tle.setDate(firstDeliveryDate);

                            tlePrevTle.addQtyChanged(tlePrevTle.getQty() * (-1));
                            tlePrevTle.setQty(0);
                            tlePrevTle.setStatus(TimeLineEntry.STATUS_CHANGED);
                            iterate = true;
                            break;
                        } else {
                            if (dodebug)
                                LogHandler_info("Don't Remove previous AutoBanf because first Banf,  Prev->"
                                        + tlePrevTle);
                        }
                    }

                    // die vorhergehende AutoBanf zur letzten MLMRPResultZeit schieben
                    if (tle.getObj() instanceof MlMrpResult
                            && tle.getQty() < 0.0 && tlePrevTle != null
                            && tlePrevTle.getObj() instanceof MlMatRequest
                            && tlePrevTle.getQty() > 0) {
                        // A BANF dated earlier than this consumption is moved later, to this
                        // result's date minus OVERHOUR_IN_MILLIES, truncated, so it arrives just
                        // before the demand; a 999 BANF keeps its date.
                        if (tlePrevTle.getDate()
                                      .before(Datum.truncateDate(new Date(tle.getDate()
                                                                       .getTime()
                                                                       - OVERHOUR_IN_MILLIES)))) {
                            if (tlePrevTle.getPlanMenge() != 999) {
                                if (dodebug)
                                    LogHandler_info("move previous AutoBanf to the MrpResultDate;  Prev->"
                                                            + tlePrevTle);

                                // Same remove, change, add order as above keeps the set sorted.
                                this.remove(tlePrevTle);
                                // Change Date --> to MrpResultTime minus1h
                                tlePrevTle.setDate(Datum.truncateDate(new Date(tle.getDate()
                                                                            .getTime() -
                                                                                   OVERHOUR_IN_MILLIES)));
                                ((MlMatRequest) tlePrevTle.getObj()).setDateNeed(tlePrevTle.getDate());
                                tlePrevTle.setStatus(TimeLineEntry.STATUS_CHANGED);
                                this.add(tlePrevTle);
                                iterate = true;
                                break;
                            } else {
                                if (dodebug)
                                    LogHandler_info("don't move previous AutoBanf to the MrpResultDate because first Banf,  Prev->"
                                            + tlePrevTle);
                            }
                        }
                    }

                    // Check DispoDelay Time --> Check all Positions to dispotime
                    // counting mrpRequest FWD
                    if (newMatBestand < 0.0) {
                        // Negative balance at an MRP result: before asking for a BANF, check
                        // whether receipts within dispoDelayTime days cover it.
                        if (tle.getObj() instanceof MlMrpResult) {
                            Date start = tle.getDate();
                            // Lower bound for reusing the last auto BANF: this result's date minus
                            // konsiZeit days plus OVERHOUR_IN_MILLIES, truncated.
                            Date startKonsi = Datum.truncateDate(new Date(start.getTime() -
                                                                                    ((konsiZeit) * DAY_IN_MILLIES) + OVERHOUR_IN_MILLIES));

                            // Requests and orders count up to dispoDelayTime days after the
                            // result, further MRP results one day longer. Example: dispoDelayTime
                            // 2 and a result at midnight on day 10 give ends at day 12 and day 13,
                            // each plus OVERHOUR_IN_MILLIES.
                            Date endAbgangDelay = new Date(start.getTime() +
                                                                   ((dispoDelayTime + 1) * DAY_IN_MILLIES) + OVERHOUR_IN_MILLIES);
                            Date endZugangDelay = new Date(start.getTime() +
                                                                   ((dispoDelayTime) * DAY_IN_MILLIES) + OVERHOUR_IN_MILLIES);

                            if (dodebug)
                                LogHandler_info("Start CheckDelay (Me<0) Act.Qty:" +
                                                        newMatBestand + " - Start-Date = " +
                                                        start + " --> KonsiDate:" + startKonsi + " End-DateAbgangDelay = " + endAbgangDelay +
                                                        " --> End-DateZugangDelay = " + endZugangDelay);

                            // delayQty starts from the current balance. Example: -40 now plus an
                            // order of 50 one day later gives 10, so no BANF is needed yet.
                            double delayQty = newMatBestand;
                            // The scan starts at the entry after the current one, found by index
                            // through get(int).
                            int innerDelayCounter = elementCounter + 1;

                            while (innerDelayCounter <= this.size() - 1) {
                                TimeLineEntry tleDelay = (TimeLineEntry) this.get(innerDelayCounter);

                                if (tleDelay.getQty() != 0.0) {
                                    boolean atOrAfterStart = tleDelay.getDate()
                                                                     .compareTo(start) == 0
                                            || tleDelay.getDate()
                                                       .after(start);

                                    if (atOrAfterStart && tleDelay.getDate()
                                                                  .before(endZugangDelay)
                                            && tleDelay.getObj() instanceof MlMatRequest) {
                                        if (dodebug)
                                            LogHandler_info(" - Checke DispoDelayTime:" + tleDelay);

                                        delayQty = delayQty + tleDelay.getQty();

                                        if (dodebug)
                                            LogHandler_info("  delayQty = " + delayQty);
                                    } else if (atOrAfterStart && tleDelay.getDate()
                                                                         .before(endZugangDelay)
                                            && tleDelay.getObj() instanceof MlMatOrder) {
                                        if (dodebug)
                                            LogHandler_info(" - Checke DispoDelayTime:" + tleDelay);

                                        delayQty = delayQty + tleDelay.getQty();

                                        if (dodebug)
                                            LogHandler_info("   delayQty = " + delayQty);
                                    } else if (atOrAfterStart && tleDelay.getDate()
                                                                         .before(endAbgangDelay)
                                            && tleDelay.getObj() instanceof MlMrpResult) {
                                        if (dodebug)
                                            LogHandler_info(" - Checke DispoDelayTime:" + tleDelay);

                                        delayQty = delayQty + tleDelay.getQty();

                                        if (dodebug)
                                            LogHandler_info("   delayQty = " + delayQty);
                                    } else if (tleDelay.getDate()
                                                       .after(endAbgangDelay) &&
                                            tleDelay.getDate()
                                                    .after(endZugangDelay)) {
                                        // Entries are sorted, so once one lies past both window
                                        // ends no later entry can fall inside either window.
                                        if (dodebug)
                                            LogHandler_info("*** Break DispoDelayTime check cause Date out of Konsizeit!!!->" +
                                                                    tleDelay);

                                        break;
                                    } else {
                                        if (dodebug)
                                            LogHandler_info("Tle Not used in (Delay):" + tleDelay);

                                        LogHandler_info("TleMillies:" +
                                                                tleDelay.getDate()
                                                                        .getTime() + ", StartMillies:" + start.getTime() +
                                                                ", EndAbgangMillies:" + endAbgangDelay.getTime() + ", EndZugangMillies:" +
                                                                endZugangDelay.getTime());
                                    }
                                }

                                innerDelayCounter++;
                            }

                            // Still short after the delay window: the result loses autoDispoStatus
                            // 10, which is logged as "not delayed", and the shortfall is covered
                            // now.
                            if (delayQty < 0.0) {
                                if (delayQty < 0) {
                                    MlMrpResult mrpRes = (MlMrpResult) tle.getObj();

                                    if (mrpRes.getAutoDispoStatus() == 10) {
                                        LogHandler_info("change MRPResult.autoBanfStatus: to not delayed ->" +
                                                                        tle);

                                        mrpRes.setAutoDispoStatus(0);

                                        tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                                    }
                                }

                                LogHandler_info("dispoDelayCheck Banf required (1), delayQty:" + delayQty);

                                // parameter to Change autoBanf to correct qty
                                double changePurqty = (newMatBestand * -1.0);

                                // The BANF quantity is the current shortfall, not delayQty. The
                                // last auto BANF is reused when it is dated from startKonsi to the
                                // result's date inclusive. Example: BANF quantity 20 and balance
                                // -40 give checkRoundedNutzenQty(60), and the BANF moves to
                                // firstDeliveryDate if it lay before.
                                if (tleLastMatRequestAuto != null
                                    && (tleLastMatRequestAuto.getDate()
                                      .after(startKonsi) || tleLastMatRequestAuto.getDate()
                                                                                          .compareTo(startKonsi) == 0)
                                    && (tleLastMatRequestAuto.getDate()
                                      .before(start) || tleLastMatRequestAuto.getDate()
                                                                                      .compareTo(start) == 0)) {
                                    double chgQtyOrg = (tleLastMatRequestAuto.getQty() + changePurqty);

                                    if (chgQtyOrg < 0.0)
                                        chgQtyOrg = 0.0;

                                    double chgQty = checkRoundedNutzenQty(chgQtyOrg);

                                    if (chgQty == tle.getQty()) { // pruefe ob Menge gleich ist
                                        if (dodebug)
                                            LogHandler_info("*** no change prev Auto MatRequest qty:" +
                                                                    chgQty + ", tle:" +
                                                                    tle);
                                    }

                                    if (dodebug)
                                        LogHandler_info("*** increase prev Auto MatRequest->new qty:" +
                                                                chgQty + ", tle:" + tle);

                                    tleLastMatRequestAuto.addQtyChanged(chgQty - tleLastMatRequestAuto.getQty());
                                    tleLastMatRequestAuto.setQty(chgQty);
                                    tleLastMatRequestAuto.setQtyNeeded(chgQtyOrg);

                                    if (tleLastMatRequestAuto.getDate()
                                                             .before(firstDeliveryDate))
                                        tleLastMatRequestAuto.setDate(firstDeliveryDate);

                                    tleLastMatRequestAuto.setStatus(TimeLineEntry.STATUS_CHANGED);
                                    iterate = true;
                                    break;
                                } else {
                                    // Otherwise a new auto BANF is created just before the
                                    // consumption. Its identity comes from the MRP result rather
                                    // than from the stored fields.
                                    MlMrpResult res1 = (MlMrpResult) tle.getObj();
                                    request = new MlMatRequest();
                                    request.setDateNeed(Datum.truncateDate(new Date(start.getTime() -
                                                                                      OVERHOUR_IN_MILLIES)));

                                    // A date that would fall before firstDeliveryDate is raised to
                                    // it, because no delivery can arrive earlier.
                                    if (request.getDateNeed()
                                               .getTime() <
                                            Datum.truncateDate(firstDeliveryDate)
                                                    .getTime()) {
                                        request.setDateNeed(Datum.truncateDate(firstDeliveryDate));
                                    }

                                    request.setMeNeed(checkRoundedNutzenQty(changePurqty));
                                    request.setObjectId(res1.getKomponenteId());
                                    request.setStkVers(res1.getKompStkVers());
                                    request.setCompanyId(res1.getCompanyId());
                                    request.setWerkId(res1.getWerkId());
                                    request.setClientId(res1.getClientId());
                                    request.setCustId(res1.getCustId());
                                    request.setReqnum(tmpReqnum--);
                                    request.setReqTyp(10);

                                    newTle = new TimeLineEntry(request);
                                    newTle.setQtyNeeded(changePurqty);
                                    newTle.addQtyChanged(request.getMeNeed());
                                    newTle.setStatus(TimeLineEntry.STATUS_NEW);

                                    if (dodebug)
                                        LogHandler_info("*** add MatRequest->" + newTle);

                                    this.addNew(newTle);
                                    meAutoBanf += request.getMeNeed();
                                    iterate = true;
                                    break;
                                }
                            } else {
                                // Covered within the delay window: the result is set to
                                // autoDispoStatus 10, logged as "delayed", and status 20 reports
                                // the change.
                                LogHandler_info("(1)dispoDelayCheck Banf not required in DelayTime, delayQty:" +
                                                        delayQty);

                                if (tle.getObj() instanceof MlMrpResult) {
                                    MlMrpResult mrpRes = (MlMrpResult) tle.getObj();

                                    if (mrpRes.getAutoDispoStatus() != 10) {
                                        LogHandler_info("change MRPResult.autoBanfStatus: to delayed ->" +
                                                                        tle);

                                        mrpRes.setAutoDispoStatus(10);
                                        tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                                    }
                                }
                            }
                        }
                    }
                    // newBestandsMenge muss groesser 0 sein
                    else if (newMatBestand > 0.0) {
                        // With a positive balance, any non-zero autoDispoStatus on an MRP result
                        // is reset to 0 and reported with status 20.
                        if (tle.getObj() instanceof MlMrpResult) {
                            MlMrpResult mrpRes = (MlMrpResult) tle.getObj();

                            if (mrpRes.getAutoDispoStatus() != 0) {
                                LogHandler_info("change MRPResult.autoBanfStatus: to Ok ->" +
                                                                tle);

                                mrpRes.setAutoDispoStatus(0);
                                tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                            }
                        } else if (tle.getObj() instanceof MlMatRequest) {
                            Date firstNeedDate = null;

                            // A positive auto BANF on a positive balance is checked against the
                            // next konsiZeit days to see whether it is too large, too small or
                            // dated too early.
                            if (tle.getTyp() == 10 && tle.getQty() > 0) {
                                Date start = tle.getDate();
                                // Example: konsiZeit 3 and a BANF at midnight on day 10 count
                                // requests and orders until day 13 and MRP results until day 14,
                                // each plus OVERHOUR_IN_MILLIES.
                                Date endAbgang = new Date(start.getTime() +
                                                                  ((konsiZeit + 1) * DAY_IN_MILLIES) + OVERHOUR_IN_MILLIES);
                                Date endZugang = new Date(start.getTime() +
                                                                  (konsiZeit * DAY_IN_MILLIES) + OVERHOUR_IN_MILLIES);

                                if (dodebug)
                                    LogHandler_info("checkTimeLineKonsiForMatRequest - Start-Date = " +
                                                            start + " --> End-DateAbgang = " + endAbgang + " --> End-DateZugang = " +
                                                            endZugang);

                                // myPurqty is the running balance through the window, starting
                                // with this BANF included. maxNegBestandInKonsi tracks its lowest
                                // negative value, and maxNegBestandInKonsiOhneBanf the lowest
                                // delayQty that was still short after the delay check.
                                double myPurqty = newMatBestand;
                                double maxNegBestandInKonsi = 0.0;
                                double maxNegBestandInKonsiOhneBanf = 0.0;

                                if (dodebug)
                                    LogHandler_info("myPurqty start = " + myPurqty);

                                int resultFound = 0;
                                // Starts at the entry after the BANF, found by index through
                                // get(int).
                                int innerCounter = elementCounter + 1;

                                // merken, ob innerhalb der Inizialisierungsmenge schon der Bedarf gedeckt werden kann:
                                // -1: wurde nicht geprueft, ob schon eine Banf notwendig ist
                                //  0: die Menge ist bis hierhin ohne zusaetzliche Banf ok
                                //  1: jetzt ist eine Banf notwendig
                                int banfRequiredFlag = -1;
                                boolean otherAutoBanfRemoved = false;

                                while (true) {
                                    if (innerCounter > this.size() - 1)
                                        break;

                                    tleTemp = (TimeLineEntry) this.get(innerCounter);

                                    if (tleTemp.getQty() != 0.0) {
                                        // Start auf Checkdate und nachfolgende Eintraege betrachten bis Zugang-/AbgangEnd
                                        boolean atOrAfterStart = tleTemp.getDate()
                                                                        .compareTo(start) == 0 ||
                                                tleTemp.getDate()
                                                       .after(start);

                                        if (atOrAfterStart && tleTemp.getDate()
                                                                     .before(endZugang)
                                                && tleTemp.getObj() instanceof MlMatRequest) {
                                            // Only one auto BANF per window is allowed: a second
                                            // positive one inside the window is zeroed with status
                                            // 20 and the window scan ends at once.
                                            if (tleTemp.getTyp() == 10) {
                                                if (dodebug)
                                                    LogHandler_info("Checke (AutoBanf):" +
                                                                            tleTemp);

                                                // there can be only ONE autoBanf! so remove other
                                                if (tleTemp.getQty() > 0) {
                                                    LogHandler_info("Warning, found other Auto MatRequest, remove it :" +
                                                                            tleTemp);

                                                    tleTemp.addQtyChanged(tleTemp.getQty()
                                                                          * (-1));
                                                    tleTemp.setQty(0);
                                                    tleTemp.setQtyNeeded(0);
                                                    tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
                                                    otherAutoBanfRemoved = true;
                                                    break; // immediate exit cause Re-Check is necessary
                                                }
                                            } else {
                                                if (dodebug)
                                                    LogHandler_info("Checke (matRequest):" +
                                                                            tleTemp);

                                                // Requests that are not auto BANFs count as receipts
                                                // in the window.
                                                myPurqty = myPurqty + tleTemp.getQty();

                                                if (dodebug)
                                                    LogHandler_info("act. Quantity = " +
                                                                            myPurqty);

                                                resultFound++;
                                            }
                                        } else if (atOrAfterStart && tleTemp.getDate()
                                                                            .before(endZugang)
                                                && tleTemp.getObj() instanceof MlMatOrder) {
                                            if (dodebug)
                                                LogHandler_info("Checke (marOrder):" +
                                                                        tleTemp);

                                            myPurqty = myPurqty + tleTemp.getQty();

                                            if (dodebug)
                                                LogHandler_info("act. Quantity = " +
                                                                        myPurqty);

                                            resultFound++;
                                        } else if (atOrAfterStart && tleTemp.getDate()
                                                                            .before(endAbgang)
                                                && tleTemp.getObj() instanceof MlMrpResult) {
                                            if (dodebug)
                                                LogHandler_info("Checke (mrpResult):" +
                                                                        tleTemp);

                                            res = (MlMrpResult) tleTemp.getObj();

                                            // The Sicherheitsbestand MRP result is left out here
                                            // as in the main balance, but still counts as a found
                                            // entry.
                                            if (res.getBedarfId() == 0 &&
                                                    res.getWaNr() == 0 && res.getObjectId() == 0) {
                                                LogHandler_info("(" + loop +
                                                                        ") Ignore Sicherheitsbestand-MrpResult:" +
                                                                        tleTemp);
                                                // Ignore Sicherheitsbestand
                                            } else {
                                                myPurqty = myPurqty + tleTemp.getQty();
                                            }

                                            if (dodebug)
                                                LogHandler_info("act. Quantity = " +
                                                                        myPurqty);

                                            resultFound++;
                                        } else if (tleTemp.getDate()
                                                          .after(endAbgang) && tleTemp.getDate()
                                                                                      .after(endZugang)) {
                                            if (dodebug)
                                                LogHandler_info("*** Break checkTimeLineKonsiForMatRequest cause Date out of Konsizeit!!!->" +
                                                                        tleTemp.getDate());

                                            // Sorted order again lets the first entry past both
                                            // ends close the window.
                                            break;
                                        } else {
                                            if (dodebug) {
                                                LogHandler_info("Tle Not used (2):" + tleTemp);
                                                LogHandler_info("TleMillies:" +
                                                                        tleTemp.getDate()
                                                                               .getTime() +
                                                                        ", StartMillies:" + start.getTime() +
                                                                        ", EndAbgangMillies:" + endAbgang.getTime() +
                                                                        ", EndZugangMillies:" + endZugang.getTime());
                                            }
                                        }

                                        // myPurqty minus this BANF's quantity below 0 means the
                                        // demand at tleTemp would not be met without the BANF.
                                        if ((myPurqty - tle.getQty()) < 0.0) {
                                            // The first such demand fixes when the BANF is needed:
                                            // one OVERHOUR_IN_MILLIES before tleTemp, truncated
                                            // with Datum.truncateDateMillies, or firstDeliveryDate
                                            // if tleTemp lies before it. BANFs marked 999 keep
                                            // their date.
                                            if (firstNeedDate == null && tle.getTyp() == 10
                                                    && tle.getQty() > 0 &&
                                                    tle.getPlanMenge() != 999) {
                                                // nimm --> den frueheren Bedarfstag --> -1h
                                                if (tleTemp.getDate()
                                                           .before(firstDeliveryDate))
                                                    firstNeedDate = firstDeliveryDate;
                                                else
                                                    firstNeedDate = new Date(Datum.truncateDateMillies(tleTemp.getDate()
                                                                                     .getTime() -
                                                                                                          OVERHOUR_IN_MILLIES));

                                                if (dodebug)
                                                    LogHandler_info("setze firstNeedDate:" +
                                                                            firstNeedDate);
                                            }

                                            // check DelayTime for auto Banf
                                            Date startDelay = tleTemp.getDate();
                                            // Same delay windows as above, but starting at tleTemp
                                            // and truncated: requests and orders count until
                                            // dispoDelayTime days later, MRP results one day
                                            // longer.
                                            Date endAbgangDelay = Datum.truncateDate(new Date(startDelay.getTime() +
                                                                                                ((dispoDelayTime + 1) * DAY_IN_MILLIES) +
                                                                                                OVERHOUR_IN_MILLIES));
                                            Date endZugangDelay = Datum.truncateDate(new Date(startDelay.getTime() +
                                                                                                ((dispoDelayTime) * DAY_IN_MILLIES) + OVERHOUR_IN_MILLIES));

                                            // delayQty is the balance without this BANF. Example:
                                            // myPurqty 5 with a BANF of 20 gives -15; an order of
                                            // 30 inside the window raises it to 15, so the BANF is
                                            // not required by this demand.
                                            double delayQty = myPurqty - tle.getQty();

                                            if (dodebug)
                                                LogHandler_info("Check Delay Banf Auto actQty:" +
                                                                        myPurqty + ", delayQty:" + delayQty +
                                                                        " - Start-Date = " +
                                                                        startDelay + " --> End-DateAbgangDelay = " + endAbgangDelay +
                                                                        " --> End-DateZugangDelay = " + endZugangDelay);

                                            int innerDelayCounter = innerCounter + 1;

                                            while (innerDelayCounter <= this.size() - 1) {
                                                TimeLineEntry tleDelay = (TimeLineEntry) this.get(innerDelayCounter);

                                                // Zero entries are skipped with their own index
                                                // step, since this inner loop advances the index in
                                                // each branch rather than at the end.
                                                if (tleDelay.getQty() == 0.0) {
                                                    innerDelayCounter++;

                                                    continue;
                                                }

                                                boolean atOrAfterStartDelay = tleDelay.getDate()
                                                                                      .compareTo(startDelay) == 0 ||
                                                        tleDelay.getDate()
                                                                .after(startDelay);

                                                // MatRequest
                                                if (atOrAfterStartDelay && tleDelay.getDate()
                                                                                   .before(endZugangDelay) &&
                                                        tleDelay.getObj() instanceof MlMatRequest) {
                                                    if (dodebug)
                                                        LogHandler_info(" - Checke DispoDelayTime (matReq):" +
                                                                                tleDelay);

                                                    delayQty = delayQty + tleDelay.getQty();

                                                    if (dodebug)
                                                        LogHandler_info("  delayQty = " +
                                                                                delayQty);

                                                    innerDelayCounter++;
                                                }
                                                // MatOrder
                                                else if (atOrAfterStartDelay && tleDelay.getDate()
                                                                                        .before(endZugangDelay) &&
                                                        tleDelay.getObj() instanceof MlMatOrder) {
                                                    if (dodebug)
                                                        LogHandler_info(" - Checke DispoDelayTime (matOrder):" +
                                                                                tleDelay);

                                                    delayQty = delayQty + tleDelay.getQty();

                                                    if (dodebug)
                                                        LogHandler_info("  delayQty = " +
                                                                                delayQty);

                                                    innerDelayCounter++;
                                                }
                                                // MRP Result
                                                else if (atOrAfterStartDelay && tleDelay.getDate()
                                                                                        .before(endAbgangDelay) &&
                                                        tleDelay.getObj() instanceof MlMrpResult) {
                                                    if (dodebug)
                                                        LogHandler_info(" - Checke DispoDelayTime (mrpResult):" +
                                                                                tleDelay);

                                                    res = (MlMrpResult) tleDelay.getObj();

                                                    if (res.getBedarfId() == 0 &&
                                                            res.getWaNr() == 0 && res.getObjectId() == 0) {
                                                        LogHandler_info("(" + loop +
                                                                                ") Ignore Sicherheitsbestand-MrpResult:" +
                                                                                tleDelay);
                                                        // Ignore Sicherheitsbestand
                                                    } else {
                                                        delayQty = delayQty + tleDelay.getQty();
                                                    }

                                                    if (dodebug)
                                                        LogHandler_info("  delayQty = " +
                                                                                delayQty);

                                                    innerDelayCounter++;
                                                } else if (tleDelay.getDate()
                                                                   .after(endAbgangDelay) &&
                                                        tleDelay.getObj() instanceof MlMrpResult) {
                                                    if (dodebug)
                                                        LogHandler_info("*** Break DispoDelayTime check cause Date out of Konsizeit(MatRequest)!!!->" +
                                                                                tleDelay.getDate());

                                                    // An MRP result past its longer window ends the
                                                    // scan; orders and requests end it at the shorter
                                                    // window below.
                                                    break;
                                                } else if (tleDelay.getDate()
                                                                   .after(endZugangDelay) &&
                                                        tleDelay.getObj() instanceof MlMatOrder) {
                                                    if (dodebug)
                                                        LogHandler_info("*** Break DispoDelayTime check cause Date out of Konsizeit (MatOrder)!!!->" +
                                                                                tleDelay.getDate());

                                                    break;
                                                } else if (tleDelay.getDate()
                                                                   .after(endZugangDelay)) {
                                                    if (dodebug)
                                                        LogHandler_info("*** Break DispoDelayTime check cause Date out of Konsizeit!!! ->" +
                                                                                tleDelay.getDate());

                                                    break;
                                                } else {
                                                    if (dodebug)
                                                        LogHandler_info("Tle Not used (3):" +
                                                                                tleDelay);

                                                    LogHandler_info("TleMillies:" +
                                                                            tleDelay.getDate()
                                                                                    .getTime() +
                                                                            ", StartMillies:" +
                                                                            startDelay.getTime() +
                                                                            ", EndAbgangMillies:" +
                                                                            endAbgangDelay.getTime() +
                                                                            ", EndZugangMillies:" +
                                                                            endZugangDelay.getTime());

                                                    innerDelayCounter++;
                                                }
                                            }

                                            // An uncovered shortfall sets banfRequiredFlag to 1,
                                            // which nothing resets, and lowers
                                            // maxNegBestandInKonsiOhneBanf. A covered one sets the
                                            // flag to 0 only if it was still -1 and marks an MRP
                                            // result delayed.
                                            if (delayQty < 0.0) {
                                                banfRequiredFlag = 1;

                                                LogHandler_info("dispoDelayCheck Banf required (2), delayQty:" +
                                                                        delayQty);

                                                if (maxNegBestandInKonsiOhneBanf > delayQty)
                                                    maxNegBestandInKonsiOhneBanf = delayQty;
                                            } else {
                                                if (banfRequiredFlag < 0)
                                                    banfRequiredFlag = 0;

                                                LogHandler_info("(2)dispoDelayCheck Banf not required, delayQty:" +
                                                                        delayQty);

                                                if (tleTemp.getObj() instanceof MlMrpResult) {
                                                    MlMrpResult mrpRes = (MlMrpResult) tleTemp.getObj();

                                                    if (mrpRes.getAutoDispoStatus() != 10) {
                                                        LogHandler_info("change MRPResult.autoBanfStatus: to delayed ->" +
                                                                                        tleTemp);

                                                        mrpRes.setAutoDispoStatus(10);
                                                        tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
                                                    }
                                                }
                                            }
                                        }

                                        // Keeps the lowest negative balance seen inside the
                                        // window.
                                        if (myPurqty < 0 &&
                                                maxNegBestandInKonsi > myPurqty) {
                                            // Merken des Minusbestandes
                                            maxNegBestandInKonsi = myPurqty;
                                        }
                                    }

                                    innerCounter++;
                                } // end check Konsi des Mat Requests

                                if (otherAutoBanfRemoved) {
                                    iterate = true;
                                    break;
                                }

                                if (dodebug)
                                    LogHandler_info("act. maxNegBestandInKonsi= " +
                                                            maxNegBestandInKonsi + ", maxNegBestandInKonsiOhneBanf= " +
                                                            maxNegBestandInKonsiOhneBanf);

                                // Bedarfstermin der AutoBanf auf den ersten Bedarf im Konsizeitraum verschieben
                                if (firstNeedDate != null) {
                                    // The BANF is moved later to firstNeedDate when that lies
                                    // after its date and it is not marked 999; this needs the
                                    // remove, change, add order and a restart.
                                    if (firstNeedDate.after(tle.getDate()) && tle.getPlanMenge() != 999) {
                                        if (dodebug)
                                            LogHandler_info("change DateNeed tle-Date-Old:" +
                                                                            tle.getDate() + ", firstNeedDate:" + firstNeedDate);

                                        this.remove(tle);
                                        tle.setDate(Datum.truncateDate(firstNeedDate));
                                        ((MlMatRequest) tle.getObj()).setDateNeed(tle.getDate());
                                        tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                                        this.add(tle);
                                        iterate = true;
                                        break;
                                    }
                                }

                                // noch verbleibende Menge > 0
                                if (myPurqty > 0.0) {
                                    // Surplus at the end of the window. The BANF is kept when a
                                    // dip inside the window needs at least its quantity after
                                    // rounding and no uncovered shortfall was found, or when an
                                    // uncovered shortfall needs at least its quantity. Example:
                                    // BANF 30 and lowest balance -35, with factors of 1 and
                                    // minBestellmenge up to 35, round to 35 ≥ 30, so 30 stays.
                                    if (maxNegBestandInKonsi < 0.0
                                        && (tle.getQty() <= checkRoundedNutzenQty(maxNegBestandInKonsi * (-1)))
                                            && banfRequiredFlag <= 0) {
                                        if (dodebug)
                                            LogHandler_info("*** no change Auto Banf because, maxNegBestandInKonsi:" +
                                                                    maxNegBestandInKonsi);
                                    } else if ((maxNegBestandInKonsiOhneBanf < 0.0)
                                                       && (tle.getQty()
                                            <= checkRoundedNutzenQty(maxNegBestandInKonsiOhneBanf * (-1)))) {
                                        if (dodebug)
                                            LogHandler_info("*** no change Auto Banf because, maxNegBestandInKonsiOhneBanf:" +
                                                                    maxNegBestandInKonsiOhneBanf);
                                    }
                                    // erste AutoBanf (999) bei negativer Menge in der Vergangenheit
                                    else if (tle.getPlanMenge() == 999 &&
                                            qtyMatBestandInPast < 0.0) {
                                        if (dodebug)
                                            LogHandler_info("*** check first AutoBanf (999), qtyMatBestandInPast:" +
                                                                    qtyMatBestandInPast + " Qty Banf:" + tle.getQty());

                                        // case -Mng in the Past, Banf is negative check Overhead
                                        if (tle.getQty() + qtyMatBestandInPast > 0) {
                                            // A 999 BANF is cut to the shortfall carried from the
                                            // past. Example: quantity 50 and qtyMatBestandInPast
                                            // -30 give 50 + (-30) = 20 > 0 and a new quantity of
                                            // 50 - 20 = 30, then rounded.
                                            double chgQtyOrg = (tle.getQty() -
                                                                        (tle.getQty() + qtyMatBestandInPast));

                                            if (chgQtyOrg < 0.0)
                                                chgQtyOrg = 0.0;

                                            // The quantity is already a whole number after
                                            // rounding; the extra ceil keeps it whole when
                                            // compared with the old quantity.
                                            double chgQty = Math.ceil(checkRoundedNutzenQty(chgQtyOrg));

                                            if (chgQty != tle.getQty()) {// pruefe ob Menge gleich ist
                                                if (dodebug)
                                                    LogHandler_info("*** (P) reducing first prevBanf   Auto MatRequest->new qty:" +
                                                                            chgQty + ", tle:" + tle);

                                                tle.addQtyChanged(chgQty - tle.getQty());
                                                tle.setQty(chgQty);
                                                tle.setQtyNeeded(chgQtyOrg);

                                                if (tle.getDate()
                                                       .before(firstDeliveryDate))
                                                    tle.setDate(firstDeliveryDate);

                                                tle.setStatus(TimeLineEntry.STATUS_CHANGED);

                                                iterate = true;
                                                break;
                                            } else {
                                                if (dodebug)
                                                    LogHandler_info("*** (P) no change Auto MatRequest qty:" +
                                                                            chgQty + ", tle:" + tle);
                                            }
                                        }
                                    } else {
                                        // Otherwise the surplus is removed. Example: BANF 50 and
                                        // surplus 15 give 35 before rounding; a surplus above the
                                        // BANF gives 0.
                                        double chgQtyOrg = (tle.getQty() - myPurqty);

                                        if (chgQtyOrg < 0.0)
                                            chgQtyOrg = 0.0;

                                        double chgQty = Math.ceil(checkRoundedNutzenQty(chgQtyOrg));

                                        if (chgQty != tle.getQty()) { // pruefe ob Menge gleich ist
                                            if (dodebug)
                                                LogHandler_info("*** (R) reducing prev EA  Auto MatRequest->new qty:" +
                                                                        chgQty + ", tle:" + tle);

                                            tle.addQtyChanged(chgQty - tle.getQty());
                                            tle.setQty(chgQty);
                                            tle.setQtyNeeded(chgQtyOrg);

                                            if (tle.getDate()
                                                                     .before(firstDeliveryDate))
                                                tle.setDate(firstDeliveryDate);

                                            tle.setStatus(TimeLineEntry.STATUS_CHANGED);

                                            iterate = true;
                                            break;
                                        } else {
                                            if (dodebug)
                                                LogHandler_info("*** (R) no change Auto MatRequest qty:" +
                                                                        chgQty + ", tle:" + tle);
                                        }
                                    }
                                }

                                // Shortfall at the end of the window: the BANF grows to cover it,
                                // at least to minBestellmenge. Example: BANF 20 and myPurqty -8
                                // give 28, then rounded.
                                if (myPurqty < 0) {
                                    // Check MinBestellmenge
                                    double chgQtyOrg = (tle.getQty() - myPurqty) < getMinBestellmenge() ?
                                            getMinBestellmenge() : (tle.getQty() - myPurqty);

                                    if (chgQtyOrg < 0.0)
                                        chgQtyOrg = 0.0;

                                    double chgQty = checkRoundedNutzenQty(chgQtyOrg);

                                    if (chgQty == tle.getQty()) { // pruefe ob Menge gleich ist
                                        if (dodebug)
                                            LogHandler_info("*** (2) no change Auto MatRequest qty:" +
                                                                    chgQty + ", tle:" + tle);
                                    } else {
                                        if (dodebug)
                                            LogHandler_info("*** 2)  increasing prev Auto MatRequest->new qty:" +
                                                                    chgQty + ", tle:" + tle);

                                        tle.addQtyChanged(chgQty - tle.getQty());
                                        tle.setQty(chgQty);
                                        tle.setQtyNeeded(chgQtyOrg);
                                        tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                                        iterate = true;
                                        break;
                                    }
                                } else {
                                    // Balanced window: only check that the quantity already meets
                                    // the rounding rules. Example: 13 with roundFaktor 5 and
                                    // minBestellmenge at most 13 becomes 15.
                                    double checkQty = checkRoundedNutzenQty(tle.getQty());

                                    if (checkQty != tle.getQty()) {
                                        if (dodebug)
                                            LogHandler_info("*** rounding Auto MatRequest->new qty:" +
                                                                    checkQty + ", tle:" + tle);

                                        if (checkQty > tle.getQty()) {
                                            tle.addQtyChanged(checkQty - tle.getQty());
                                        } else if (checkQty < tle.getQty()) {
                                            tle.addQtyChanged(tle.getQty() - checkQty);
                                        }

                                        tle.setQty(checkQty);
                                        tle.setQtyNeeded(tle.getQty());
                                        tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                                        iterate = true;
                                        break;
                                    } else {
                                        if (dodebug)
                                            LogHandler_info("*** EA MatRequest Ok qty");
                                    }
                                }
                            }
                        }
                    }

                    // Reaching the end of an entry means nothing changed for it; iterate is
                    // cleared so the outer loop ends once the last entry passes without a restart.
                    elementCounter++;
                    iterate = false; // in allen anderen Faellen ist die
                    // HauptSchleife fertig
                    // mit dem Durchlauf
                } // while (iter.hasNext())
            } // if(this.size() != 0)
            else {
                // With an empty time line, a shortfall of stock against sichBestand gets one BANF
                // at firstDeliveryDate, and the loop ends either way.
                LogHandler_info("Es sind keine Request und Orders vorhanden. GesamtMenge=" + newMatBestand);

                if (newMatBestand < 0.0) {
                    // newMatBestand < 0 and sicherheitsbestand und keine Banf, keine Bestellungen
                    request = new MlMatRequest();

                    request.setDateNeed(Datum.truncateDate(firstDeliveryDate)); // Zukunft
                    request.setMeNeed(checkRoundedNutzenQty(newMatBestand * (-1)));
                    request.setObjectId(getObjectId());
                    request.setStkVers(getStkVers());
                    request.setCompanyId(getCompanyId());
                    request.setWerkId(getWerkId());
                    request.setClientId(getClientId());
                    request.setCustId(getCustId());
                    request.setReqnum(tmpReqnum--);
                    request.setReqTyp(10);

                    newTle = new TimeLineEntry(request);
                    newTle.setQtyNeeded(newMatBestand * (-1));
                    newTle.addQtyChanged(request.getMeNeed());
                    newTle.setDate(request.getDateNeed());
                    newTle.setStatus(TimeLineEntry.STATUS_NEW);

                    if (dodebug)
                        LogHandler_info("*** add MatRequest for Negative Qty or Low Sicherheitsbestand->" +
                                                newTle);

                    addNew(newTle);
                    meAutoBanf += request.getMeNeed();
                }

                break;
            }
        }

        if (dodebug)
            LogHandler_info("*** Build final List for TimeLineRawMaterial *******");

        // The leftover balance is only logged; a surplus above roundFaktor or a negative rest
        // changes no entry.
        if (newMatBestand > this.getRoundFaktor()) {
            if (dodebug)
                LogHandler_info("*** Achtung: Restmenge " + newMatBestand
                        + " gr\u00f6\u00dfer als Rundsfaktor " + this.getRoundFaktor()
                        + " *******");
        } else if (newMatBestand < 0) {
            if (dodebug)
                LogHandler_info("*** Achtung: Negative Restmenge:" +
                                        newMatBestand + " *******");
        }

        // Runs before the final selection because it may set status 20 on auto BANFs that must
        // then be reported.
        checkAutoBanfForPrevOrders();

        // Only entries with status 10 or 20 are reported; the entry kind, reqTyp and reqnum decide
        // what goes into the list.
        changedOrNewOrders = new ArrayList();
        iter = this.iterator();
        int cnt = 0;

        while (iter.hasNext()) {
            tleTemp = (TimeLineEntry) iter.next();

            if (tleTemp.getStatus() == TimeLineEntry.STATUS_NEW || tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
                cnt++;

                if (tleTemp.getObj() instanceof MlMatRequest) {
                    MlMatRequest tempMatRequest = (MlMatRequest) tleTemp.getObj();

                    // A type 0 request whose entry quantity grew beyond meNeed gets a separate new
                    // auto BANF for the difference; it goes only into the result list, not into
                    // the set, and the request itself is not reported. Example: entry 30 and
                    // meNeed 20 give a BANF for checkRoundedNutzenQty(10).
                    if (tempMatRequest.getReqTyp() == 0) {
                        if (tleTemp.getQty() > tempMatRequest.getMeNeed()) {
                            MlMatRequest banf = new MlMatRequest();

                            banf.setDateNeed(tleTemp.getDate());

                            double newQty = tleTemp.getQty()
                                    - tempMatRequest.getMeNeed();
                            if (newQty < 0)
                                newQty = 0;
                            banf.setMeNeed(checkRoundedNutzenQty(newQty));
                            banf.setObjectId(tempMatRequest.getObjectId());
                            banf.setStkVers(tempMatRequest.getStkVers());
                            banf.setCompanyId(tempMatRequest.getCompanyId());
                            banf.setWerkId(tempMatRequest.getWerkId());
                            banf.setClientId(tempMatRequest.getClientId());
                            banf.setCustId(tempMatRequest.getCustId());
                            banf.setReqnum(tmpReqnum--);
                            banf.setReqTyp(10);

                            newTle = new TimeLineEntry(banf);
                            newTle.setStatus(TimeLineEntry.STATUS_NEW);
                            newTle.setQtyNeeded(newQty);

                            changedOrNewOrders.add(newTle);

                            if (dodebug)
                                LogHandler_info(cnt + "*** Add change Banf:" + newTle);
                        } else {
                            if (dodebug)
                                LogHandler_info(cnt + "*** No Add Banf:" + tleTemp);
                        }
                    } else if (tempMatRequest.getReqTyp() == 10) {
                        // neues AutoBanf
                        if (tempMatRequest.getReqnum() < 0) {
                            // A negative reqnum marks a BANF created in this call. It is reported
                            // as new with status 10 only while it still has a quantity; created
                            // and later zeroed ones are left out.
                            if (tleTemp.getQty() > 0) {
                                // set Status to 10 for After merge AutoBanf Update in Javias
                                if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED)
                                    tleTemp.setStatus(TimeLineEntry.STATUS_NEW);

                                changedOrNewOrders.add(tleTemp);

                                if (dodebug)
                                    LogHandler_info(cnt + "*** Add new Auto Banf:" +
                                                            tleTemp + " Info:" + tleTemp.getBanfInfo());
                            } else {
                                if (dodebug)
                                    LogHandler_info(cnt +
                                                            "*** No Add Auto Banf with neg. ReqNum (entweder erstellt und gelöscht, oder JaviasOrder ):" +
                                                            tleTemp);
                            }
                        } else {
                            // set Status to 30 for Delete old AutoBanfs
                            if (tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED &&
                                    tleTemp.getQty() <= 0)
                                tleTemp.setStatus(TimeLineEntry.STATUS_DELETED);

                            // if tleTem has the status 10 then set 20 to update Javias
                            if (tleTemp.getStatus() == TimeLineEntry.STATUS_NEW)
                                tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);

                            // Existing auto BANFs are always reported: a changed one with quantity
                            // 0 or less has become status 30, and status 10 has become 20, so they
                            // are updated rather than created.
                            if (dodebug) {
                                LogHandler_info(cnt + "*** Change Auo Banf:" +
                                                        tleTemp + " Info:" + tleTemp.getBanfInfo());
                            }

                            changedOrNewOrders.add(tleTemp);

                            // bereits bestellte Menge zur Menge der AutoBanf addieren
                            try {
                                // The quantity already ordered, meBestellt, is added on top of the
                                // reported quantity when the BANF grew, or otherwise when it still
                                // has a positive quantity.
                                if (tleTemp.getQtyChanged() > 0) {
                                    MlMatRequest req = (MlMatRequest) tleTemp.getObj();

                                    if (req.getMeBestellt() > 0) {
                                        if (dodebug)
                                            LogHandler_info("*** setze die Menge von [" +
                                                                    tleTemp.getQty() + "] auf [" +
                                                                    String.valueOf(tleTemp.getQty() + req.getMeBestellt()) +
                                                                    "] Info:" + tleTemp.getBanfInfo());

                                        tleTemp.setQty(tleTemp.getQty() + req.getMeBestellt());
                                    }
                                } else {
                                    if (tleTemp.getQty() > 0) {
                                        MlMatRequest req = (MlMatRequest) tleTemp.getObj();

                                        if (req.getMeBestellt() > 0) {
                                            if (dodebug)
                                                LogHandler_info("*** setze die Menge von [" +
                                                                        tleTemp.getQty() + "] auf [" +
                                                                        String.valueOf(tleTemp.getQty() + req.getMeBestellt()) +
                                                                        "] Info:" + tleTemp.getBanfInfo());

                                            tleTemp.setQty(tleTemp.getQty() + req.getMeBestellt());
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // A failure while adding meBestellt is logged; the entry stays in
                                // the list with the quantity it had reached.
                                LogHandler.error(MODUL_NAME + " failed", ex, new Object[0]);
                            }
                        }
                    }

                } else if ((tleTemp.getObj() instanceof MlMrpResult)
                        && tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
                    if (dodebug)
                        LogHandler_info(cnt + "*** change auto DispoStatus in MlMrpResult:" +
                                                tleTemp);

                    // MRP results appear in the list only when their autoDispoStatus was changed,
                    // which the code marks with status 20.
                    changedOrNewOrders.add(tleTemp);
                }
            }
        }

        LogHandler_info(toMeInfo());

        return changedOrNewOrders;
    }

    /**
     * Each call copies the whole set into an array, so the index follows iteration order;
     * positions shift whenever an entry is added, removed or re-dated.
     */
    private Object get(int index) {
        Object[] objects = this.toArray();
        return objects[index];
    }

    /**
     * Lists each entry with its date, quantity and source details; the four rounding settings are
     * repeated after every entry.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("TimeLine from TimeLine.analyze:");
        Iterator iter = this.iterator();
        Object o;
        TimeLineEntry tle;
        MlMrpResult res;
        int cnt = 1;

        while (iter.hasNext()) {
            o = iter.next();
            tle = (TimeLineEntry) o;
            sb.append(cnt++).append("  - ").append(tle.getDate())
              .append(", Qty:").append(tle.getQty());

            if (tle.getObj() instanceof MlMatOrder) {
                MlMatOrder order = (MlMatOrder) tle.getObj();
                sb.append(" ->MatOrder:").append(order.getPurdeliverydate())
                  .append(", Part:").append(order.getArtikel())
                  .append(", ObjectId:").append(order.getObjectId())
                  .append(", ReqNum:").append(order.getReqnum())
                  .append(", Me:").append(order.getPurquantity())
                  .append(", MeGeliefert:").append(order.getMeGeliefertLastMrp())
                  .append("\n\r");
            }

            if (tle.getObj() instanceof MlMatRequest) {
                MlMatRequest order = (MlMatRequest) tle.getObj();
                sb.append(" ->MatRequest:").append(order.getDateNeed())
                  .append(", Part:").append(order.getArtikel())
                  .append(", ObjectId:").append(order.getObjectId())
                  .append(", ReqNum:").append(order.getReqnum())
                  .append(", Me:").append(order.getMeNeed())
                  .append(", MeGeliefert:").append(order.getMeGeliefertLastMrp())
                  .append("\n\r");
            } else if (tle.getObj() instanceof MlMrpResult) {
                res = (MlMrpResult) tle.getObj();

                sb.append(" ->MlMrpResult:").append(res.getDateNeed())
                  .append(", ObjectId:").append(res.getKomponenteId())
                  .append(", Me:").append(res.getMeNeed())
                  .append("\n\r");
            }

            // minLosmenge appears here only for display.
            sb.append(",MinLosGroesse = " + getMinLosmenge());
            sb.append(",MinBestellmenge = " + getMinBestellmenge());
            sb.append(",RoundFaktor = " + getRoundFaktor());
            sb.append(",NutzenFaktor = " + getNutzenFaktor());
            sb.append("\n\r");
        }

        return sb.toString();
    }

    // Note: returns ceiling of value
    private double checkRoundedNutzenQty(double me) {
        // Negative input gives 0 and 0 stays 0. Otherwise the quantity is rounded up to a multiple
        // of nutzenFaktor, raised to minBestellmenge, rounded up to a multiple of roundFaktor and
        // finally ceiled. Example: 7 with nutzenFaktor 4, minBestellmenge 10 and roundFaktor 6
        // gives 8, then 10, then 12.
        double res;
        double meNew = me;

        // negative Mengen werden auf 0 gesetzt
        if (me < 0) {
            LogHandler_info("Setze Menge von [" + me + "] auf [0]");

            return 0.0;
        } else if (me == 0.0) {
            return me;
        }

        // Nutzen Faktor beruecksichtigen
        if (nutzenFaktor > 1) {
            // % on doubles keeps fractions: 7.5 with nutzenFaktor 4 leaves 3.5, giving 8.
            res = (meNew % nutzenFaktor);
            if (res > 0) {
                meNew = meNew + (nutzenFaktor - res);
                LogHandler_info("Setze Menge von [" + me + "] auf [" + meNew +
                                                "], da Nutzen-Faktor [" + nutzenFaktor + "]");
            }
        }

        // MinBestellmenge ermitteln
        if (minBestellmenge > meNew) {
            // minBestellmenge applies after nutzenFaktor, so it can undo that multiple: 8 with
            // minBestellmenge 10 becomes 10 unless roundFaktor adjusts it further.
            LogHandler_info("Setze Menge von [" + meNew + "] auf [" + minBestellmenge +
                                                "], da MinLosGröße [" + minBestellmenge + "]");

            meNew = minBestellmenge;
        }

        // RundungsFaktor ermitteln
        if (roundFaktor > 1) {
            // Applied after minBestellmenge, so the result is always a multiple of roundFaktor
            // when it is above 1, even if that leaves it off the nutzenFaktor multiple.
            res = (meNew % roundFaktor);

            if (res > 0) {
                meNew = meNew + (roundFaktor - res);
                LogHandler_info("Setze Menge von [" + me + "] auf [" + meNew +
                                                "], da Round-Faktor [" + roundFaktor + "]");
            }
        }

        // The ceil makes fractional results whole when both factors are 1. Example: 2.3 becomes 3.
        return Math.ceil(meNew);
    }

    /**
     * Sets hour, minute, second and millisecond to 0 in the default time zone and calendar.
     * Example: a value at 14:30 on some day returns that day's midnight in milliseconds.
     */
    public static long truncDateMillies(long millies) {
        Calendar cal = Calendar.getInstance();

        cal.setTime(new Date(millies));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        return cal.getTime()
                  .getTime();
    }

    /**
     * Summarizes stock, sichBestand and the per-source totals in one log line.
     */
    private String toMeInfo() {
        StringBuffer meInfo = new StringBuffer();

        meInfo.append("Mengen ->")
              .append(" meMatBestand=")
              .append(matBestand)
              .append(", meSichbestand=")
              .append(sichBestand)
              .append(", meAutoBanf=")
              .append(meAutoBanf)
              .append(", meOtherBanf=")
              .append(meOtherBanf)
              .append(", meMatOrder=")
              .append(meMatOrder)
              .append(", meMrpResult=")
              .append(meMrpResult);

        return meInfo.toString();
    }

    /**
     * For every auto BANF, checks whether the entries in the banfCheckInDays after it are covered
     * without it. It then writes a BanfInfo text naming up to six orders in that window and sets a
     * BanfStatus. The balance reaching a BANF excludes its own quantity, because newMatBestand is
     * advanced only after the check.
     */
    private void checkAutoBanfForPrevOrders() {
        try {
            if (getBanfCheckInDays() <= 0) {
                // A setting of 0 or less becomes 0, so the window shrinks to the BANF's day plus
                // OVERHOUR_IN_MILLIES.
                banfCheckInDays = 0;
                LogHandler_info("*** Kein Final Check Banfen mit nachfolgenden Bestellungen: da BanfCheckDays:" +
                                        banfCheckInDays + " <= 0");
            } else {
                LogHandler_info("*** Final Check Banfen mit nachfolgenden Bestellungen: BanfCheckDays:" +
                                        banfCheckInDays);
            }

            TimeLineEntry tleBanfToCheck = null;

            Iterator iter = this.iterator();
            // Starts from stock minus sichBestand like the passes in analyze, but also counts
            // zero-quantity entries and the Sicherheitsbestand MRP result.
            double newMatBestand = (matBestand - sichBestand);

            int elementCounter = 0;
            double meStartOhneBanf = 0.0;
            double prevDeltaQty = 0.0;

            while (iter.hasNext()) {
                TimeLineEntry tle = (TimeLineEntry) iter.next();

                // Any typ 10 request is checked, whether or not its quantity is still positive.
                if (tle.getObj() instanceof MlMatRequest && tle.getTyp() == 10) {
                    meStartOhneBanf = newMatBestand;
                    tleBanfToCheck = tle;

                    // Example: banfCheckInDays 7 gives a window from the BANF's truncated date to
                    // 7 days plus OVERHOUR_IN_MILLIES later.
                    Date startCheckDay = Datum.truncateDate(tleBanfToCheck.getDate());
                    Date endCheckDay = new Date(startCheckDay.getTime() +
                                                        (DAY_IN_MILLIES * banfCheckInDays) + OVERHOUR_IN_MILLIES);

                    if (dodebug)
                        LogHandler_info(" - B-Check Found Banf newMatBest:" +
                                                newMatBestand + ", endCheckDate:" + endCheckDay +
                                                ", tle:" + tle);

                    int checkStatus = 0; // kein status, zuerst wird geprueft,
                    // ob es Bestellungen gibt
                    String checkInfo = "";
                    double delayQty = newMatBestand;
                    List orderList = new ArrayList();

                    // Scans the entries after the BANF by index; zero-quantity entries are
                    // skipped, and entries before the window start are only logged.
                    for (int innerDelayCounter = elementCounter + 1;
                         innerDelayCounter <= this.size() - 1; innerDelayCounter++) {
                        TimeLineEntry tleCheck = (TimeLineEntry) this.get(innerDelayCounter);

                        if (tleCheck.getQty() == 0.0)
                            continue;

                        prevDeltaQty = delayQty;

                        // Entries on the same day but before the BANF's time fall on or after the
                        // truncated start, so they still count.
                        if (tleCheck.getDate()
                                    .before(startCheckDay)) { // in the Past
                            LogHandler_info(" -- Found TLE in the Past:" + tleCheck);
                        } else if (tleCheck.getDate()
                                           .after(endCheckDay)) { // finish check
                            LogHandler_info(" -- Found first TLE over banfCheckInDays:" +
                                                    tleCheck);
                            break;
                        } else {
                            // d.h. innerhalb der CheckDays
                            LogHandler_info(" -- Next TLE to check banfCheckInDays:" + tleCheck);

                            if (tleCheck.getObj() instanceof MlMatRequest) {
                                delayQty += tleCheck.getQty();

                                if (dodebug)
                                    LogHandler_info(" -- CheckQty = " + delayQty + " " + tleCheck);
                            } else if (tleCheck.getObj() instanceof MlMatOrder) {
                                delayQty += tleCheck.getQty();

                                MlMatOrder order = (MlMatOrder) tleCheck.getObj();
                                StringBuffer sbInfo = new StringBuffer();

                                // Each order in the window is described by type, number, item,
                                // delivery date and quantity for the info text.
                                sbInfo.append(order.getPurordtype())
                                      .append(order.getPurordnum())
                                      .append("-")
                                      .append(order.getPurorditem())
                                      .append(" Date:")
                                      .append(sf.format(order.getPurdeliverydate()))
                                      .append(" OrderQty:")
                                      .append(tleCheck.getQty());

                                orderList.add(sbInfo.toString());

                                if (dodebug)
                                    LogHandler_info(" -- CheckQty = " + delayQty + ", Order:" + sbInfo.toString() + "," + tleCheck);
                            } else if (tleCheck.getObj() instanceof MlMrpResult) {
                                delayQty += tleCheck.getQty();

                                if (dodebug)
                                    LogHandler_info(" -- CheckQty = " + delayQty + " " + tleCheck);
                            } else {
                                LogHandler_warn("Error: Tle with unknown Type:" + tleCheck);
                            }
                        }
                    }

                    // remove Banfinfo if Info exists and no new Text
                    if (orderList.size() == 0 && tleBanfToCheck.getBanfStatus() > 0) {
                        // No orders in the window: a previously set BanfStatus and its text are
                        // cleared. Status 20 is set only on entries not already marked new or
                        // changed.
                        tleBanfToCheck.setBanfStatus(0);
                        tleBanfToCheck.setBanfInfo("");

                        if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
                            tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);

                        LogHandler_info("Change BanfInfo: No more Info, remove old one");
                    }
                    // create new infotext or change text and state if necessary
                    else if (orderList.size() != 0 || tleBanfToCheck.getBanfStatus() != 0) {
                        // The text starts with the window end and the needed quantity, which is
                        // delayQty negated and rounded to two decimals, then lists the orders as "
                        // | 1) ...".
                        if (orderList.size() > 0) {
                            StringBuffer sbInfo = new StringBuffer();
                            int li;

                            for (li = 0; li < orderList.size(); li++) {
                                if (li == 0) {
                                    sbInfo.append(" Until:")
                                          .append(sf.format(endCheckDay));
                                    sbInfo.append(" / QtyNeed:")
                                          .append(Statistics.roundValue(delayQty * -1, 2));
                                }

                                sbInfo.append(" | ");

                                // Six orders are listed at most; a seventh only adds a trailing "
                                // | " before the loop stops.
                                if (li > 5)
                                    break;

                                sbInfo.append(li + 1)
                                      .append(") ")
                                      .append((String) orderList.get(li));
                            }

                            // BanfStatus 2 by default, 1 when delayQty, the balance through the
                            // window without this BANF, is not negative. Example: balance 10
                            // before the BANF, a demand of -25 and an order of 20 give 5, so
                            // status 1.
                            int banfStatus = 2;

                            if (delayQty >= 0) {
                                banfStatus = 1;
                                tleBanfToCheck.setBanfInfo(sbInfo.toString());

                                if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
                                    tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
                            }

                            // From BanfStatus 0 the new status and text are always stored;
                            // otherwise the text is refreshed and the status changed only where it
                            // differs. Status 20 is set only on entries still at status 0.
                            if (tleBanfToCheck.getBanfStatus() == 0) {
                                LogHandler_info("Change BanfInfo: Different State (Ok) new:" +
                                                        banfStatus);
                                tleBanfToCheck.setBanfStatus(banfStatus);
                                tleBanfToCheck.setBanfInfo(sbInfo.toString());

                                if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
                                    tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
                            } else if (sbInfo.toString()
                                             .equalsIgnoreCase(tleBanfToCheck.getBanfInfo())) {
                                // Texts are compared ignoring case, so a change in case alone
                                // counts as the same text.
                                LogHandler_info("No Change BanfInfo Same Text");
                                tleBanfToCheck.setBanfInfo(sbInfo.toString());

                                if (tleBanfToCheck.getBanfStatus() != banfStatus) {
                                    LogHandler_info("Change BanfInfo: Same Text different state old:" +
                                                            tleBanfToCheck.getBanfStatus() + ", new:" + banfStatus);
                                    tleBanfToCheck.setBanfStatus(banfStatus);

                                    if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
                                        tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
                                }
                            } else {
                                LogHandler_info("Change BanfInfo: Different Text state old:" +
                                                        tleBanfToCheck.getBanfStatus() + ", new:" + banfStatus);
                                tleBanfToCheck.setBanfInfo(sbInfo.toString());

                                if (tleBanfToCheck.getBanfStatus() != banfStatus)
                                    tleBanfToCheck.setBanfStatus(banfStatus);

                                if (tleBanfToCheck.getStatus() == TimeLineEntry.STATUS_NONE)
                                    tleBanfToCheck.setStatus(TimeLineEntry.STATUS_CHANGED);
                            }
                        }
                    }

                    if (dodebug)
                        LogHandler_info(" ** setBanfStatus:" + tleBanfToCheck.getBanfStatus() +
                                                        ", Info:" + tleBanfToCheck.getBanfInfo());
                }

                newMatBestand += tle.getQty();
                elementCounter++;
            }
        } catch (Exception ex) {
            // An exception ends the check for the remaining BANFs and is logged; analyze still
            // builds its list from the state reached so far.
            LogHandler.error(MODUL_NAME + " failed", ex, new Object[0]);
        }
    }

    /**
     * Info messages go to standard output.
     */
    private static void LogHandler_info(String msg) {
        System.out.println(msg);
    }

    /**
     * Warnings use the same standard output stream as info messages.
     */
    private static void LogHandler_warn(String msg) {
        System.out.println(msg);
    }

    @Override
    public void setAutoBanfDateMode(ArtikelTimeLineRawMaterialMap.AutoBanfDateMode autoBanfDateMode) {

    }
}
