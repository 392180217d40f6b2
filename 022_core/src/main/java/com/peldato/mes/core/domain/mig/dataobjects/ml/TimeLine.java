/*
 * Plans purchase orders for one component by keeping its order entries (MlMatOrder) and demand
 * entries (MlMrpResult) in one date-sorted set, then walking a running stock balance through them.
 * Callers feed entries through the two add overloads. These also copy the component identity and
 * planning parameters (window days, minimum lot, rounding multiple) into fields that every later
 * step reads. analyze() repeats passes: on a shortage it enlarges and moves an order in the window
 * or creates a new one, on a surplus it shrinks or moves a type-1 order, and it returns new and
 * changed orders. finalizeAnalyze() then sweeps the same set once more and returns the type-1
 * orders it changed.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * The elements are TimeLineEntry objects, and the comparator built in the constructor decides both
 * their order and which of them count as duplicates; whenever an entry's date must change, the
 * code removes it, changes it and adds it back.
 */
public class TimeLine extends TreeSet {

	private static final long serialVersionUID = 3256446897698125369L;

	/**
	 * 86,400,000 ms is one 24-hour day; date shifts built on it can differ from calendar-day
	 * shifts, which is why the analysis logs a warning whenever the two results disagree.
	 */
	private final long DAY_IN_MILIS = 86400000;

	// Vorlauf auf die aktuelle Zeit für das erste Lieferdatum
	private final long OVERHOUR_IN_MILLIES = 4000000;

	/**
	 * Never changed in the shown code, so every log call guarded by it runs.
	 */
	private boolean dodebug = true;

	/**
	 * Both analyze and finalizeAnalyze start their running balance as matBestand - sichBestand +
	 * meAuft, e.g. stock 50, safety 20 and open type-2 quantity 10 give 40; none of these three is
	 * derived from the entries except meAuft.
	 */
	double matBestand = 0;
	double sichBestand = 0;
	double meAuft = 0;
	/**
	 * Length in days of the window in which demands are pooled into one order; analyze raises
	 * values of 0 or less to 1.
	 */
	int konsiZeit = 1;
	/**
	 * Floor applied to computed order quantities; only finalizeAnalyze lets a quantity of exactly
	 * 0 through.
	 */
	double minLosmenge = 1;

	long objectId;
	/**
	 * checkNutzenQty rounds quantities up to multiples of this value; 1 or less disables the
	 * rounding.
	 */
	int nutzenFaktor = 1;
	boolean nutzenFlag = false;
	/**
	 * When true, analyze may zero the earliest type-1 order before its main loop.
	 */
	boolean firstRun;
	int cntMrpResult = 0;
	/**
	 * Counts added results with positive getMeNeedStk(); 0 keeps analyze from moving type-1 order
	 * dates in the shortage-window case and allows the first-run zeroing.
	 */
	int cntMrpResultStk = 0;

	int stkVers;
	long werkId;
	long companyId;
	long clientId;
	long custId;
	/**
	 * Used only as a log label; add(MlMatOrder) replaces it while it is null or starts with "ID".
	 */
	String artikel = null;
	
	static final String MODUL_NAME = "TimeLine"; 
	
	/**
	 * @return the konsiZeit
	 */
	public int getKonsiZeit() {
		return konsiZeit;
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
	/**
	 * @return the meAuft
	 */
	public double getMeAuft() {
		return meAuft;
	}
	/**
	 * @return the minLosmenge
	 */
	public double getMinLosmenge() {
		return minLosmenge;
	}
	/**
	 * @return the nutzenFaktor
	 */
	public int getNutzenFaktor() {
		return nutzenFaktor;
	}
	/**
	 * @return the nutzenFlag
	 */
	public boolean isNutzenFlag() {
		return nutzenFlag;
	}
	/**
	 * @return the objectId
	 */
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
	/**
	 * @param isFirstRun the firstRun to set
	 */
	public void setFirstRun(boolean isFirstRun) {
		this.firstRun = isFirstRun;
	}
	/**
	 * @param minLosmenge the minLosmenge to set
	 */
	public void setMinLosmenge(double minLosmenge) {
		// Each add(MlMrpResult) overwrites konsiZeit, minLosmenge, nutzenFaktor and nutzenFlag, so
		// values set through these setters only hold if no result is added afterwards.
		this.minLosmenge = minLosmenge;
	}
	/**
	 * @param konsiZeit the konsiZeit to set
	 */
	public void setKonsiZeit(int konsiZeit) {
		this.konsiZeit = konsiZeit;
	}
	/**
	 * @param nutzenFaktor the nutzenFaktor to set
	 */
	public void setNutzenFaktor(int nutzenFaktor) {
		this.nutzenFaktor = nutzenFaktor;
	}
	/**
	 * @param nutzenFlag the nutzenFlag to set
	 */
	public void setNutzenFaktor(boolean nutzenFlag) {
		// This overload takes a boolean and sets nutzenFlag, not the factor.
		this.nutzenFlag = nutzenFlag;
	}
	/**
	 * @param matBestand the matBestand to set
	 */
	public void setMatBestand(double matBestand) {
		// Stock and safety stock must be set before analyze or finalizeAnalyze, since both read
		// them first.
		this.matBestand = matBestand;
	}
	/**
	 * @param sichbestand the sichbestand to set
	 */
	public void setSichBestand(double sichbestand) {
		this.sichBestand = sichbestand;
	}
	/**
	 * @param meAuft the meAuft to set
	 */
	public void setMeAuft(double meAuft) {
		this.meAuft = meAuft;
	}
	/**
	 * @param objectId the objectId to set
	 */
	public void setObjectId(long objectId) {
		this.objectId = objectId;
	}
	/**
	 * @param stkVers the stkVers to set
	 */
	public void setStkVers(int stkVers) {
		this.stkVers = stkVers;
	}
	/**
	 * @param werkId the werkId to set
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}
	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}
	/**
	 * @param clientId the clientId to set
	 */
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
	/**
	 * @param custId the custId to set
	 */
	public void setCustId(long custId) {
		this.custId = custId;
	}

	public TimeLine() {
		// Sorts by getDate(); on equal dates an MlMatOrder comes before an MlMrpResult. Only the
		// same order (equal request number and quantity) or the same result (equal mrpId and
		// mrpLfd) compare as 0, which makes TreeSet.add drop it as a duplicate and lets remove
		// find it. Every other tie between two orders or two results is ordered by request number
		// and quantity or by mrpId and mrpLfd, so both entries stay in the set.
		super(new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				int ret = -1;
				if (o1 instanceof TimeLineEntry) {
					TimeLineEntry comp = (TimeLineEntry) o1;
					if (o2 instanceof TimeLineEntry) {
						TimeLineEntry compwith = (TimeLineEntry) o2;
						ret = comp.getDate().compareTo(compwith.getDate());
						if( ret==0) {
							if (comp.getObj() instanceof MlMatOrder) {
								MlMatOrder order = (MlMatOrder)comp.getObj();
								if (compwith.getObj() instanceof MlMatOrder) {
									MlMatOrder orderCompwith = (MlMatOrder)compwith.getObj();
									// Quantity takes part in the identity, so two entries of one
									// request with different quantities on the same date are both
									// kept.
									if( orderCompwith.getMatRequest().getReqnum()==order.getMatRequest().getReqnum() && comp.getQty()==compwith.getQty()) {
										LogHandler.log(LogHandler.INFO, "compare same order\n   "+comp+"\n   "+compwith, new Object[] { this });
										ret = 0;
									} else if (orderCompwith.getMatRequest().getReqnum()!=order.getMatRequest().getReqnum()) {
										ret = order.getMatRequest().getReqnum()<orderCompwith.getMatRequest().getReqnum() ? -1 : 1;
									} else {
										ret = comp.getQty()<compwith.getQty() ? -1 : 1;
									}
								} else {
									ret = -1;
								}
							} else if (comp.getObj() instanceof MlMrpResult) {
								MlMrpResult result = (MlMrpResult)comp.getObj();
								if(compwith.getObj() instanceof MlMrpResult) {
									MlMrpResult resultCompwith= (MlMrpResult)compwith.getObj();
									if (resultCompwith.getMrpId()==result.getMrpId() && resultCompwith.getMrpLfd()==result.getMrpLfd()) {
										LogHandler.log(LogHandler.INFO, "same MlMrpResult", new Object[] { this });
										ret = 0;
									} else if (resultCompwith.getMrpId()!=result.getMrpId()) {
										ret = result.getMrpId()<resultCompwith.getMrpId() ? -1 : 1;
									} else {
										ret = result.getMrpLfd()<resultCompwith.getMrpLfd() ? -1 : 1;
									}
								} else {
									// A result compared with an order on the same date returns 1,
									// the mirror of the -1 an order gets against a result, which
									// keeps orders first.
									ret = 1;
								}
							} else {
								ret = -1;
							}
						}
						return ret;
					} else {
						// Arguments that are not TimeLineEntry objects are logged and sorted as
						// smaller instead of raising an exception.
						LogHandler.log(LogHandler.INFO, "TimeLine - Wrong type of Class expected [MlMatOrder, MLMrpResult] found [" + o1.getClass() + "]", new Object[] { this });
						return -1;
					}
				} else {
					LogHandler.log(LogHandler.INFO, "TimeLine - Wrong type of Class expected [MlMatOrder, MLMrpResult] found [" + o1.getClass() + "]", new Object[] { this });
					return -1;
				}
			}
		});
	}

	/**
	 * Copies the order's identity fields, so the last added entry decides them. Type-2 orders
	 * never enter the set: their open quantity, ordered minus delivered at the last MRP run, goes
	 * into meAuft and raises the opening balance (100 ordered, 40 delivered adds 60). All other
	 * types become set entries.
	 */
	public void add(MlMatOrder order) {
		objectId = order.getObjectId();
		stkVers = order.getStkVers();
		werkId = order.getWerkId();
		companyId = order.getCompanyId();
		clientId = order.getClientId();
		custId = order.getCustId();
		if( order.getArtikel()!=null && order.getArtikel().length()>1 
				&& (artikel==null  || artikel.startsWith("ID")) ) {
			artikel = order.getArtikel()+" -Id:"+order.getObjectId(); 
		}
		if( order.getTyp()==2) {
			meAuft += order.getPurquantity() - order.getMeGeliefertLastMrp();
		} else {
			add( new TimeLineEntry(order));
		}
	}
	
	/**
	 * Inserts a ready entry; an entry equal to one already present under the comparator is
	 * silently not added.
	 */
	private void addNew( TimeLineEntry tle) {
		add(tle);
	}
  
  /**
   * Overwrites the planning parameters and identity from the result, so the last added result
   * fixes window, minimum lot and multiple for the whole analysis.
   */
  public void add(MlMrpResult res) {
    konsiZeit = res.getKonsiZeitraum();
    minLosmenge = res.getMinLosGroesse();
    nutzenFaktor = res.getNutzenFaktor();
    nutzenFlag = res.isNutzenFlag();
    objectId = res.getKomponenteId();
    stkVers = res.getKompStkVers();
    werkId = res.getWerkId();
    companyId = res.getCompanyId();
    clientId = res.getClientId();
    custId = res.getCustId();
    // Falls back to an "Id:" label only when no order has set one earlier.
    if( artikel==null) artikel="Id:"+res.getKomponenteId();
    add( new TimeLineEntry(res));
    cntMrpResult++;
    // cntMrpResult counts every result; cntMrpResultStk only those with positive piece need.
    if( res.getMeNeedStk()>0) cntMrpResultStk++;
  }

	/*
	 * Rückgabe der neuen Aufträge
	 */
	public List analyze() {

		// A window of 0 or fewer days would leave almost no room to pool demands, so it is lifted
		// to 1 before any date math.
		if (getKonsiZeit() <= 0) {
			LogHandler.log(LogHandler.INFO, "*** Set Konsizeitraum from "+getKonsiZeit()+" to 1 ", new Object[] { this });
			setKonsiZeit(1);
		}
		LogHandler.log(LogHandler.INFO, "*** Konsizeitraum = "+getKonsiZeit(), new Object[] { this });

		// Start date for orders not tied to a demand: the current time plus a lead of 4,000,000 ms
		// (about 66.7 minutes), then truncated.
		long millisNow = System.currentTimeMillis();
		millisNow += OVERHOUR_IN_MILLIES;
		
		// Have to truncate the date of firstDeliveryDate
		Date firstDeliveryDate = Datum.truncateDate(new Date(millisNow));

		// New orders get temporary request numbers -1, -2, ...; the final filter treats a negative
		// number as a recommendation created here, and distinct numbers keep two new orders on one
		// date from comparing as equal.
		long tmpReqnum = -1;
		// Stays true only while every entry met so far is an ignored safety-stock result; it is
		// never reset between passes.
		boolean isOnlySichBestand = true; // Wenn nur Sicherheitsbestandsinfo in der Liste ist wird eine Bestellempfehlung erstellt

		// Each change restarts the scan, so passes are capped at 50; on reaching the cap the loop
		// logs an error and the return list is built from whatever state the set has then.
		int MAX_LOOP_CNT = 50;
		int loop = 0;

		// Wenn die Liste leer ist wird bei Unterschreitung des Sicherheitsbestands ein MatOrder erzeugt
		if (isEmpty()) {
			if(dodebug) LogHandler.log(LogHandler.INFO, "Empty TimeLine:" + toString(), new Object[] { this });

			// Empty set: safety 100 and stock 30 give qty 70; with minimum lot 50 and multiple 25
			// the order becomes 75. It is added and the main loop below still runs over it.
			double qty = getSichBestand() - getMatBestand() - getMeAuft();

			// Sicherheitsbestand unterschritten -->neuer Auftrag
			if (qty > 0) {
				MlMatOrder order = new MlMatOrder();
				order.setPurdeliverydate(firstDeliveryDate);
				double newQty = qty < getMinLosmenge() ? getMinLosmenge() : qty;
				order.setPurquantity(checkNutzenQty(newQty));
				order.setObjectId(getObjectId());
				order.setStkVers(getStkVers());
				order.setCompanyId(getCompanyId());
				order.setWerkId(getWerkId());
				order.setClientId(getClientId());
				// Orders not derived from a demand get customer 0.
				order.getMatRequest().setCustId(0L);
				// fake Id
				order.setReqnum(tmpReqnum--);
				
				// neuer Auftrag (Typ 0)
				order.setTyp(1);
				order.setTyp(0);
				TimeLineEntry newTle = new TimeLineEntry(order);
				// qtyNeeded keeps the raw shortage (70 above) while the purchase quantity carries
				// lot and multiple rounding; status 10 marks the entry as new for the final
				// filter.
				newTle.setQtyNeeded(qty);
				newTle.setStatus(TimeLineEntry.STATUS_NEW);
				if(dodebug) {
					LogHandler.log(LogHandler.INFO, "*** add MatOrder->" + newTle, new Object[] { this });
				}
				addNew(newTle);
			} else {
				if(dodebug) LogHandler.info("Stock/Sicherheitsbestand is okay", new Object[0]);
				// This early return skips the main loop entirely, so no existing order is touched.
				return new ArrayList(0);
			}
		}

		// Beim ersten Lauf ohne Stk-Bedarf wird die Menge eines ersten EA-Auftrags auf 0 gesetzt,
		// wenn der Lagerbestand höher als der Sicherheitsbestand ist.
		if( firstRun && !isEmpty() && ((TimeLineEntry) first()).getTyp()==1 && (matBestand-sichBestand)>0) {
			// Zeroes the earliest entry only when it is a type-1 order, stock exceeds safety stock
			// and no result carries piece need; status 20 makes the final filter report it.
			if( cntMrpResultStk==0) {
				((TimeLineEntry) first()).setQty(0);
				((TimeLineEntry) first()).setStatus(TimeLineEntry.STATUS_CHANGED);
				LogHandler.log(LogHandler.INFO, "*** Delete First Entry TLE = "+(TimeLineEntry) first(), new Object[] { this });
			}
		}

		// Solange neu rechnen, bis ein Durchlauf ohne Änderung an der Liste erfolgt ist.
		boolean iterate = true;
		while (iterate) {
			if( ++loop > MAX_LOOP_CNT) {
				LogHandler.log(LogHandler.ERROR, "Error: Max LoopCount>"+MAX_LOOP_CNT+" for PartNo:"+this.artikel+", ObjectId:"+this.objectId+", BREAK!", new Object[]{});
				break;
			}
			// The balance is rebuilt every pass because earlier passes may have moved or resized
			// entries.
			double newMatBestand = matBestand - sichBestand + meAuft;
			if(dodebug) LogHandler.log(LogHandler.INFO, "Start NewMatBest:" + newMatBestand+" aus MatBestand:"+matBestand+", SichBestand:"+sichBestand+", MeAuft:"+meAuft , new Object[] { this });

			TimeLineEntry tle;
			MlMrpResult res;

			// The TreeSet iterator is fail-fast, so every branch that removes or adds entries
			// leaves this loop at once with iterate still true, and the next pass starts a new
			// iterator.
			Iterator iter = iterator();
			int elementCounter = 0;
			entryLoop:
			while (iter.hasNext()) {
				tle = (TimeLineEntry) iter.next();
				// Results whose bedarfId, waNr and objectId are all 0 are skipped here without
				// touching the balance; elementCounter still advances to keep their position.
				if (tle.getObj() instanceof MlMrpResult) {
				  res = (MlMrpResult) tle.getObj();
				  // Bedarfe ohne Bedarf, WA-Nummer und ObjectId stammen aus dem Sicherheitsbestand und werden ignoriert
          if( res.getBedarfId()==0 && res.getWaNr()==0 && res.getObjectId()==0) {
            LogHandler.info("("+loop+") Ignore Sicherheitsbestand-MrpResult:" + tle, new Object[]{});
            elementCounter++;
            continue;
          }
				}

				isOnlySichBestand = false;
				
				// Example: opening balance 40 plus a result of -60 gives -20, a shortage of 20.
				newMatBestand += tle.getQty();

				// Laufende Planmenge am Eintrag merken
				tle.setPlanMenge(newMatBestand);

				if(dodebug) LogHandler.log(LogHandler.INFO, "newMatBest:" + newMatBestand + ", tle:" + tle, new Object[] { this });  

				if (newMatBestand < 0) { 

					// Wenn die Mengen nicht ausreichen wird entweder ein Auftrag vorgezogen
					// oder einer hinzugefügt!!!

					Date start = tle.getDate();
					// The window is [start, start + konsiZeit days + 1 ms), so with konsiZeit 2 an
					// entry exactly 48 h after start is still inside.
					Date end = new Date(start.getTime() + (konsiZeit * DAY_IN_MILIS) + 1); // 1 Zeiteinheit mehr, damit das Ende noch in der Konsizeit liegt
					LogHandler.log(LogHandler.INFO, "Start-Date = "+start+" --> End-Date = "+end, new Object[] { this });

					// Starts as the shortage and grows by every further demand met inside the
					// window.
					double changePurqty = newMatBestand * (-1);
					LogHandler.log(LogHandler.INFO, "changePurqty start = "+changePurqty, new Object[] { this });

					// Loope in der Inneren Schleife über die Ergebisliste ab der aktuellen Position in der
					// äußeren Loop und suche den benötigten Material-Bedarf in der Konsizeit, also zwischen
					// Start und Endtermin des aktuellen Ergebnisses. Wenn ein Auftrag in Konsizeit => Menge im Auftrag ändern.
					// Bedarfe in der Konsizeit werden zur Menge summiert.
					// Ist kein Auftrag vorhanden wird ein neuer Auftrag hinzugefügt.
					boolean foundExistingOrder = false;				
					// Ggfs. kann der vorherige Auftrag noch geändert werden
					if( elementCounter>=0) {
						// At elementCounter 0 the lookup reads position 0 instead of the invalid
						// -1.
						int prevPos = 0;
						if( elementCounter>0) prevPos = 1;
						TimeLineEntry tleTemp = (TimeLineEntry) get(elementCounter-prevPos);
         		// An enlargeable type-1 order at the looked-up position is changed first, before
         		// any later entry is examined.
         		if (tleTemp.getObj() instanceof MlMatOrder && tleTemp.getQty() > 0  && tleTemp.getTyp()==1) { 
         			if( dodebug) LogHandler.log(LogHandler.INFO, "*** change prev MatOrder before->" + tleTemp, new Object[] { this });
           		// Removed before its quantity and date change and added back afterwards, because
           		// the tree cannot find an element whose sort key was changed in place.
           		boolean b = remove(tleTemp); 
           		if( b) {
           			if( dodebug) LogHandler.log(LogHandler.INFO, "*** replaced prev Order->" + tleTemp, new Object[] { this });
           		} else {
           			if( dodebug) LogHandler.log(LogHandler.INFO, "*** cannot replace prev Order->" + tleTemp, new Object[] { this });
            	}
            	// New quantity is old plus shortage, raised to the minimum lot and rounded to the
            	// multiple: 50 + 20 = 70, multiple 25 gives 75.
            	double chgQty = tleTemp.getQty() + changePurqty;
            	chgQty = chgQty < getMinLosmenge() ? getMinLosmenge() : chgQty;
            	tleTemp.setQty( checkNutzenQty(chgQty));
            	tleTemp.setQtyNeeded(tleTemp.getQty() + changePurqty);
            	tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
            	// d1 is exactly 24 h before start, d2 is midnight of the previous calendar day;
            	// they differ when start has a time of day or a clock change lies between. The
            	// moved order takes d1 and only a warning is logged.
            	Date d1 = new Date(start.getTime() - DAY_IN_MILIS);
            	Date d2 = addDays2DateAndTruncateTime(start, -1);
            	if( !d1.equals(d2)) LogHandler.warn("*** (1) Date calculation for Time is different. CalcDate:"+d1+", CalcCalendar:"+d2, new Object[]{});
            	tleTemp.setDate( d1);
           		add( tleTemp);
            	iterate = true;
            	foundExistingOrder = true;
            	if( dodebug) LogHandler.log(LogHandler.INFO, "*** change prev MatOrder after->" + tleTemp, new Object[] { this });
            	// Leaves entryLoop, the innermost loop at this point, with iterate true, so the
            	// pass restarts.
            	break;
         		}
					}
					
					// Forward scan from the entry after elementCounter; it stops at the first
					// counted entry outside the window and adds the negated quantity of every
					// demand inside it to changePurqty.
					int innerCounter = elementCounter+1;
					while( innerCounter<size()) {
						TimeLineEntry tleTemp = (TimeLineEntry) get(innerCounter);
						if (tleTemp.getObj() instanceof MlMrpResult) {
	            MlMrpResult res1 = (MlMrpResult) tleTemp.getObj();
	            if (res1.getBedarfId() == 0 && res1.getWaNr() == 0 && res1.getObjectId() == 0) {
	            	innerCounter++;
	            	continue;
	            }
	          }

						// Termination Criteria: erst wenn Konsizeit-Zeitraum überschritten
						if ( (tleTemp.getDate().compareTo(start) == 0 || tleTemp.getDate().after(start))
								&& tleTemp.getDate().before(end)) {
							// Element ist in der Konsizeit
						} else {
							// Abbruchkriterium nach Konsizeit
					    LogHandler.log(LogHandler.INFO, "*** (1)Break TimeLine check cause Date out of Konsizeit!!!", new Object[] { this });
							break;
						}

						// An order of type 1, 2 or 3 with quantity inside the window absorbs the
						// pooled shortage; orders of other types or with zero quantity are only
						// logged and the scan goes on.
						if (tleTemp.getObj() instanceof MlMatOrder) {
							if( (tleTemp.getTyp()==1||tleTemp.getTyp()==3||tleTemp.getTyp()==2) && tleTemp.getQty() > 0) {
					      // Ordermenge ändern
					      if(dodebug) LogHandler.log(LogHandler.INFO, "*** change MatOrder before->" + tleTemp, new Object[] { this });
                boolean b = remove(tleTemp); 
                if( b) {
                	if( dodebug) LogHandler.log(LogHandler.INFO, "*** replaced Order->" + tleTemp, new Object[] { this });
                } else {
                	if( dodebug) LogHandler.log(LogHandler.INFO, "*** cannot replace Order->" + tleTemp, new Object[] { this });
                }
                // Same rule as above, but the pool may now hold later demands too: shortage 20
                // plus a demand of 30 in the window on an order of 10 gives 60.
                double chgQty = tleTemp.getQty() + changePurqty;
                chgQty = chgQty < getMinLosmenge() ? getMinLosmenge() : chgQty;
                tleTemp.setQty(checkNutzenQty(chgQty));
                tleTemp.setQtyNeeded(tleTemp.getQty() + changePurqty);
                tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
                  
                // The order moves to the day before the shortage date so it arrives before it is
                // needed.
                Date d1 = new Date(start.getTime() - DAY_IN_MILIS);
                Date d2 = addDays2DateAndTruncateTime(start, -1);
                if( !d1.equals(d2)) LogHandler.warn("*** (2) Date calculation for Time is different. CalcDate:"+d1+", CalcCalendar:"+d2, new Object[]{});
                tleTemp.setDate( d1);
                  
                add( tleTemp);
					      // zurück in die äußere Loop um Material nach vorn zu sortieren
								iterate = true;
								foundExistingOrder = true;
                if( dodebug) LogHandler.log(LogHandler.INFO, "*** change MatOrder after->" + tleTemp, new Object[] { this });
					      // Restarts the pass so the moved order is counted earlier in the
					      // balance.
					      break entryLoop;
							}
							if( dodebug) LogHandler.log(LogHandler.INFO, "*** MatOrder with unknown type", new Object[] { this });
						} else if (tleTemp.getObj() instanceof MlMrpResult) {
							// Bedarfe in der Konsizeit aufaddieren
						  changePurqty += tleTemp.getQty() * (-1);
							LogHandler.log(LogHandler.INFO, "changePurqty edited = "+changePurqty, new Object[] { this });                
						} else {
							if( dodebug) LogHandler.log(LogHandler.INFO, "*** TimeLineEntry with unknown type", new Object[] { this });
						}

						innerCounter++;
						
					}

					// Case: Keine Order im Konsizeitraum vorhanden => neuen Auftrag erzeugen
					if( ( changePurqty>0 || !foundExistingOrder) && tle.getObj() instanceof MlMrpResult) {
						// Created only when the shortage entry is a result; a shortage reached at
						// an order entry creates nothing and the pass continues with the next
						// entry.
						MlMrpResult result = (MlMrpResult) tle.getObj();
						MlMatOrder order = new MlMatOrder();
						Date d1 = new Date(start.getTime() - DAY_IN_MILIS);
						Date d2 = addDays2DateAndTruncateTime( start, -1);
	          if( !d1.equals(d2)) LogHandler.warn("*** (3) Date calculation for Time is different. CalcDate(d1):"+d1+", CalcCalendar(d2):"+d2+", use:d2 ", new Object[]{});
						// Unlike the moved orders above, a new order uses the calendar-based date
						// d2.
						order.setPurdeliverydate(d2);
						// Example: pooled 45 with minimum lot 50 gives 50; with multiple 20 it
						// becomes 60.
						double newQty = changePurqty < getMinLosmenge() ? getMinLosmenge() : changePurqty;
						order.setPurquantity(checkNutzenQty(newQty));
						order.setObjectId(result.getKomponenteId());
						order.setStkVers(result.getKompStkVers());
						order.setCompanyId(result.getCompanyId());
						order.setWerkId(result.getWerkId());
						order.setClientId(result.getClientId());
						order.getMatRequest().setCustId(result.getCustId());
	          // fake Id
	          order.setReqnum(tmpReqnum--);
						order.setTyp(0);
						TimeLineEntry newTle = new TimeLineEntry(order);
						// Records the entry's quantity negated plus the pool, e.g. entry -60 and
						// pool 20 give 80.
						newTle.setQtyNeeded(tle.getQty() * (-1) + changePurqty);
						newTle.setStatus(TimeLineEntry.STATUS_NEW);
						if(dodebug) LogHandler.log(LogHandler.INFO, "*** add MatOrder->" + newTle, new Object[] { this });
						addNew(newTle);
						iterate = true;
						// Ends the pass so the new order is included in the balance of the next
						// one.
						break;
					}
				} else {
					// Surplus case: a type-1 order with quantity while the balance is positive is
					// checked against the demands that follow it in the window.
					if( newMatBestand>0 && tle.getObj() instanceof MlMatOrder && tle.getQty() > 0 
							&&  tle.getTyp() == 1 && tle.getQty() > 0) {
						// Wenn die Mindestbestandsmenge überschritten ist, und ein EA-Mo vorhanden ist,
						// dann wird bei nachlaufenden Bedarfen bis Konsizeit geschaut, ob die Menge erhalten
						// bleiben kann.

						Date start = tle.getDate();
						// end is start + konsiZeit days + 12 h, endKonsi the same minus 12 h; with
						// konsiZeit 2 these are start + 60 h and start + 36 h, so demands count up
						// to end but later orders are zeroed only before endKonsi.
						Date end = new Date(start.getTime() + (konsiZeit * DAY_IN_MILIS) + (DAY_IN_MILIS/2));
            // Bezogen auf Konsizeitraum 
            Date endKonsi = new Date(start.getTime() + (konsiZeit * DAY_IN_MILIS) - (DAY_IN_MILIS/2));
						LogHandler.log(LogHandler.INFO, "Check MatOrder EA - Start-Date = "+start+" --> End-Date = "+end+" --> EndKonsi-Date = "+endKonsi, new Object[] { this });
						// Starts as the balance including this order and ends as the balance after
						// the last demand in the window.
						double myPurqty = newMatBestand;
						LogHandler.log(LogHandler.INFO, " - myPurqty start = "+myPurqty, new Object[] { this });
						TimeLineEntry tleTemp;
						int resultFound = 0;
						Date firstNeedDate = null;
            int innerCounter = elementCounter+1;
            // This scan does not skip safety-stock results, so they count toward myPurqty.
            while( innerCounter<=size()-1) {
							tleTemp = (TimeLineEntry) get(innerCounter);
              // Termination Criteria: erst wenn Konsizeit-Zeitraum überschritten
              if ( (tleTemp.getDate().compareTo(start) == 0 || tleTemp.getDate().after(start))
                  && tleTemp.getDate().before(end)) {
                // Element ist in der Konsizeit
              } else {
                // Abbruchkriterium nach Konsizeit
                LogHandler.log(LogHandler.INFO, "*** (2)Break TimeLine check cause Date out of Konsizeit!!!", new Object[] { this });
                break;
              }

              // A later type-1 order with quantity strictly after start and before endKonsi is
              // zeroed with status 20, and the pass restarts.
              if( tleTemp.getObj() instanceof MlMatOrder && tleTemp.getTyp() == 1) {
                // Menge muss 0 sein
                if( tleTemp.getQty()>0 && tleTemp.getDate().after(start) && tleTemp.getDate().before(endKonsi)) {
                	if(dodebug) LogHandler.log(LogHandler.INFO, "*** (1)found next EA MatOrder in Konsizeit ->set Qty to 0", new Object[] { this });
                  LogHandler.log(LogHandler.INFO, " - Set Qty=0:"+tleTemp, new Object[] { this });
                  tleTemp.setQty(0);
                  tleTemp.setStatus(TimeLineEntry.STATUS_CHANGED);
                  iterate = true;
                  break entryLoop;
                }
              } else if (tleTemp.getObj() instanceof MlMrpResult) {
              	LogHandler.log(LogHandler.INFO, " - Checke:"+tleTemp, new Object[] { this });
              	myPurqty += tleTemp.getQty();
              	// Marks the first demand after which the balance without this order turns
              	// negative. Example: order 100 on day 1, balance 120, demands -10 on day 2 and -30
              	// on day 5; after day 5, 80 - 100 = -20, so day 5 is taken because it lies more
              	// than 48 h later; a closer demand keeps the order's own date.
              	if( firstNeedDate==null && (myPurqty-tle.getQty())<0) {
              		if( tleTemp.getDate().getTime()>(tle.getDate().getTime()+2*DAY_IN_MILIS)) {
                		firstNeedDate = tleTemp.getDate();
                		LogHandler.log(LogHandler.INFO, " - Datum an dem die MatOrder gebraucht wird:"+tleTemp.getDate(), new Object[] { this });
              		} else {
              			firstNeedDate = tle.getDate();
              			LogHandler.log(LogHandler.INFO, " - Datum an dem die MatOrder gebraucht wird nicht ändern", new Object[] { this });
              		}
              	}
              	LogHandler.log(LogHandler.INFO, " - act. Quantity = "+myPurqty, new Object[] { this });
              	resultFound++;
              }
              innerCounter++;
            }
            
          	// A positive end balance shrinks the order by it: 100 with 30 left over gives 70. The
          	// minimum lot applies only while the result is positive, a negative one becomes 0.
          	if( myPurqty>0) {
            	double chgQty = tle.getQty() - myPurqty;
            	if( chgQty>0) {
            		chgQty = chgQty < getMinLosmenge() ? getMinLosmenge() : chgQty; 
            	} else {
            		LogHandler.log(LogHandler.INFO, "*** changeQty <= 0 ("+chgQty+") **** ", new Object[] { this });
            	}
            	if( chgQty<0) chgQty = 0;
            	// ceil makes the quantity whole even when no multiple applies.
            	chgQty = Math.ceil( checkNutzenQty(chgQty));
            	if( chgQty!=tle.getQty()) {
            		// Changing the date changes the sort key, so this path needs remove and
            		// re-add.
            		if( firstNeedDate!=null && firstNeedDate.getTime()!=tle.getDate().getTime()) {
              		if(dodebug) LogHandler.log(LogHandler.INFO, "*** (2)change prev EA MatOrder->new qty:" + chgQty + " and DateNeed:"+firstNeedDate+" tle:" + tle, new Object[] { this });
              		boolean b = remove(tle); 
              		if( b) {
              			if( dodebug) LogHandler.log(LogHandler.INFO, "*** replaced too early Order->" + tle, new Object[] { this });
                    tle.setDate( firstNeedDate);
                    tle.setQty(chgQty);
                    tle.setQtyNeeded(tle.getQty() - myPurqty);
                    tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                    add( tle);
                    iterate = true;
                    break;
              		} else {
              			// When the remove fails, only the quantity changes and the date stays.
              			if( dodebug) LogHandler.log(LogHandler.ERROR, "**Error** cannot replace too early Order, change only qunatity no date->" + tle, new Object[] { this });
                    tle.setQty(chgQty);
                    tle.setQtyNeeded(tle.getQty() - myPurqty);
                    tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                    iterate = true;
                    break;
              		}
            		} else {
            			if(dodebug) LogHandler.log(LogHandler.INFO, "*** (1)change prev EA MatOrder->new qty:" + chgQty + ", tle:" + tle, new Object[] { this });
          				tle.setQty(chgQty);
          				tle.setQtyNeeded(tle.getQty() - myPurqty);
          				tle.setStatus(TimeLineEntry.STATUS_CHANGED);
          				iterate = true;
          				break;
            		}
            	} else if( firstNeedDate!=null && firstNeedDate.getTime()!=tle.getDate().getTime()) {
            		// Menge unverändert, aber möglicherweise ist er an einem falschen Datum
                if(dodebug) LogHandler.log(LogHandler.INFO, "*** change EA MatOrder date:" + firstNeedDate + ", tle:" + tle, new Object[] { this });
          			boolean b = remove(tle); 
          			if( b) {
          				if( dodebug) LogHandler.log(LogHandler.INFO, "*** replaced too early Order->" + tle, new Object[] { this });
                  tle.setDate( firstNeedDate);
                  tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                  add( tle);
                  iterate = true;
                  break;
          			} else {
          				if( dodebug) LogHandler.log(LogHandler.INFO, "**Error** cannot replace too early Order->" + tle, new Object[] { this });
          			}
            	} else {
            		if( dodebug) LogHandler.log(LogHandler.INFO, "*** no change EA MatOrder qty:" + chgQty + ", tle:" + tle, new Object[] { this });
            	}
          	} else if( myPurqty<0) {
          		// Set MlMatOrder.qty -> kann 0 werden, wenn man z.B. zuviel
          		// von 2 Bedarfen einlagert, dann gleiche die Menge zum nächsten Bedarf aus.
            	double chgQty = tle.getQty() + myPurqty;
            	// For a window ending short the previous line sets qty + myPurqty, e.g. 100 and
            	// -20 give 80, then the minimum lot floor applies.
            	chgQty = chgQty < getMinLosmenge() ? getMinLosmenge() : chgQty; 
            	if( chgQty<0) chgQty = 0;
            	chgQty = Math.ceil( checkNutzenQty(chgQty));
        			// Without piece demand (cntMrpResultStk 0) the order's date is kept.
        			if( firstNeedDate!=null && firstNeedDate.getTime()!=tle.getDate().getTime()) {
        				// Ohne Stk-Bedarf (nur Sicherheitsbestand) wird das Datum des Mo nicht geändert.
        				if( ! (cntMrpResultStk==0)) {
          				if(dodebug) LogHandler.log(LogHandler.INFO, "*** (1)change EA MatOrder date:" + firstNeedDate + ", tle:" + tle, new Object[] { this });
              		boolean b = remove(tle); 
              		if( b) {
              			if( dodebug) LogHandler.log(LogHandler.INFO, "*** replaced too early Order->" + tle, new Object[] { this });
                    if( chgQty!=tle.getQty()) tle.setQty(chgQty);
                    tle.setDate( firstNeedDate);
                    tle.setStatus(TimeLineEntry.STATUS_CHANGED);
                    add( tle);
                    iterate = true;
                    break;
              		} else {
              			if( dodebug) LogHandler.log(LogHandler.INFO, "**Error** cannot replace too early Order->" + tle, new Object[] { this });
              		}
            		} else {
                  if(dodebug) LogHandler.log(LogHandler.INFO, "*** (1)no change EA MatOrder Date (Sicherheitsbestand), tle:" + tle, new Object[] { this });
        				}
            	} else {
              	// Same date: only the quantity may change.
              	if (chgQty != tle.getQty()) {
                  if( dodebug) LogHandler.log(LogHandler.INFO, "*** (2)change EA MatOrder qty:" + chgQty + ", tle:" + tle, new Object[] { this });
              		tle.setQty(chgQty);
              		tle.setStatus(TimeLineEntry.STATUS_CHANGED);
              		add( tle);
              		iterate = true;
              		break;
              	} else {
                  if( dodebug) LogHandler.log(LogHandler.INFO, "*** EA MatOrder Ok qty", new Object[] { this });
              	}
            	}
          	} else {
          		// myPurqty==0: Auftrag ggfs. auf das Bedarfsdatum verschieben
        			if( firstNeedDate!=null && firstNeedDate.getTime()!=tle.getDate().getTime()) {
          			// Balanced window: only the date may move to the first need date.
          			if(dodebug) LogHandler.log(LogHandler.INFO, "*** change EA MatOrder date:" + firstNeedDate + ", tle:" + tle, new Object[] { this });
              	boolean b = remove(tle); 
              	if( b) {
              		if( dodebug) LogHandler.log(LogHandler.INFO, "*** replaced too early Order->" + tle, new Object[] { this });
              		tle.setDate( firstNeedDate);
              		tle.setStatus(TimeLineEntry.STATUS_CHANGED);
              		add( tle);
                  iterate = true;
                  break;
              	} else {
              		if( dodebug) LogHandler.log(LogHandler.INFO, "**Error** cannot replace too early Order->" + tle, new Object[] { this });
              	}
          		} else {
          			if( dodebug) LogHandler.log(LogHandler.INFO, "*** EA MatOrder Ok qty", new Object[] { this });
          		}
          	}
					}
				}
				// iterate false marks the entry as handled without change; if no later entry sets
				// it true, the while loop ends after this pass.
				elementCounter++;
				iterate = false;
			}

			// The set holds only ignored safety-stock results, so the final balance alone decides
			// whether a recommendation is created; the loop ends here either way.
			if (isOnlySichBestand) {
				// Wenn die Liste nur aufgrund des Sicherheitsbestands besteht, ist kein Bedarf hinterlegt.
				// Bei Unterschreitung wird eine Bestellempfehlung erstellt.

				if(dodebug) LogHandler.log(LogHandler.INFO, "Only Sichebestand TimeLine found, MatBestand:" + newMatBestand , new Object[] { this });  

				// Example: stock 10, safety 40 gives -30 and an order of 30 before lot and
				// multiple rounding.
				if (newMatBestand < 0) {
					double qty = newMatBestand * (-1);
					MlMatOrder order = new MlMatOrder();
					order.setPurdeliverydate(firstDeliveryDate);
					double newQty = qty < getMinLosmenge() ? getMinLosmenge() : qty;
					order.setPurquantity(checkNutzenQty(newQty));
					order.setObjectId(getObjectId());
					order.setStkVers(getStkVers());
					order.setCompanyId(getCompanyId());
					order.setWerkId(getWerkId());
					order.setClientId(getClientId());
					order.getMatRequest().setCustId(0L);
					// fake Id
					order.setReqnum(tmpReqnum--);

					// neuer Auftrag (Typ 0)
					order.setTyp(1);
					order.setTyp(0);
					TimeLineEntry newTle = new TimeLineEntry(order);
					newTle.setQtyNeeded(qty);
					newTle.setStatus(TimeLineEntry.STATUS_NEW);
					if(dodebug) LogHandler.log(LogHandler.INFO, "*** add Sichbestand-MatOrder->" + newTle, new Object[] { this });
					addNew(newTle);
				}
				break;
			}
		}

		// Ergebnis in die ReturnListe einfügen.
		if(dodebug) LogHandler.log(LogHandler.INFO, "*** Build final List for timeline *******", new Object[] { this });
		// Only order entries are candidates; demand entries are never returned.
		List changedOrNewOrders = new ArrayList();
		Iterator iter = iterator();
		while (iter.hasNext()) {
			TimeLineEntry tleTemp = (TimeLineEntry) iter.next();
			if (tleTemp.getObj() instanceof MlMatOrder) {
    		changedOrNewOrders.add (tleTemp);
    	}
		}
    List ordersToInsert = new ArrayList();
		iter = changedOrNewOrders.iterator();
		int cnt = 0;
		while (iter.hasNext()) {
			cnt++;
			TimeLineEntry tleTemp = (TimeLineEntry) iter.next();
			MlMatOrder tempMatOrder = (MlMatOrder) tleTemp.getObj();
			// Nur neue (10) und geänderte (20) Einträge werden übernommen
			if (tleTemp.getStatus() == TimeLineEntry.STATUS_NEW || tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
				// For types other than 2 and 3, a negative request number marks a recommendation
				// created here and is returned only with positive quantity; a non-negative one is
				// an existing order whose quantity or date changed, returned even at quantity 0.
				if (tempMatOrder.getTyp() != 2 && tempMatOrder.getTyp() != 3) {
					if( tempMatOrder.getMatRequest().getReqnum()<0) {
						// Bestellempfehlung
						if( tleTemp.getQty()>0) {
				 			ordersToInsert.add(tleTemp);
				 			if(dodebug) LogHandler.log(LogHandler.INFO, cnt+"*** Add new Sekundaer:" + tleTemp, new Object[] { this });
						} else {
			 				if(dodebug) LogHandler.log(LogHandler.INFO, cnt+"*** No Add Sekundaer:" + tleTemp, new Object[] { this });
						}
					} else {
						// Terminveränderung
						ordersToInsert.add(tleTemp);
				 		if(dodebug) LogHandler.log(LogHandler.INFO, cnt+"*** Change Sekundaer:" + tleTemp, new Object[] { this });
					}
				} else {
					// Wenn Menge jetzt größer als ursprünglicher Auftrag dann ist ein neues Element hinzu zu fügen.
					if (tleTemp.getQty() > tempMatOrder.getPurquantity()) {
						// Type 2 and 3 orders are not changed themselves; when the planned
						// quantity exceeds their purchase quantity, a separate new order for the
						// difference is returned, e.g. purchase 40 and planned 65 give 25 before
						// lot and multiple rounding, dated at the entry's date.
						MlMatOrder order = new MlMatOrder();
						order.setPurdeliverydate(tleTemp.getDate());
						double newQty = (tleTemp.getQty() - tempMatOrder.getPurquantity()) < getMinLosmenge() ? getMinLosmenge() : (tleTemp.getQty() - tempMatOrder.getPurquantity());
						order.setPurquantity(checkNutzenQty(newQty));
						order.setObjectId(tempMatOrder.getObjectId());
						order.setStkVers(tempMatOrder.getStkVers());
						order.setCompanyId(tempMatOrder.getCompanyId());
						order.setWerkId(tempMatOrder.getWerkId());
						order.setClientId(tempMatOrder.getClientId());
						order.getMatRequest().setCustId(tempMatOrder.getMatRequest().getCustId());
		          // fake Id
		          order.setReqnum(tmpReqnum--);
						order.setTyp(0);
						TimeLineEntry newTle = new TimeLineEntry(order);
						newTle.setStatus(TimeLineEntry.STATUS_NEW);
						newTle.setQtyNeeded(tleTemp.getQty() - tempMatOrder.getPurquantity());
						ordersToInsert.add( newTle);
						if(dodebug) LogHandler.log(LogHandler.INFO, cnt+"*** Add change Auftrag:" + newTle, new Object[] { this });
					} else {
						// Auftrag ist unverändert
						if(dodebug) LogHandler.log(LogHandler.INFO, cnt+"*** No Add Auftrag:" + tleTemp, new Object[] { this });
					}
				}
			}
		}
		
		return ordersToInsert;
	}

	/**
	 * One more sweep with a fresh balance, relying on analyze to have handled the empty set. It
	 * pairs each order with the demands up to the next order, trims a type-1 order to what those
	 * demands consume, zeroes a type-1 order followed directly by another, and finally zeroes
	 * type-1 orders with no later demand. Only type-1 orders marked 20 are returned.
	 */
	public List finalizeAnalyze() {

		// Wenn vor einer Order ein Mo auf den Bedarf lag kann man diesen auf Null setzen, damit Lagerüberhang vermieden wird.
		boolean hasPrevMatOrder = false;
		TimeLineEntry prevMatOrder = null;
		TimeLineEntry prevMatOrderAuto = null;
		TimeLineEntry tle;
		MlMrpResult res;
		boolean isOnlySichbestand = true;

		double actualQty = matBestand - sichBestand + meAuft;
		if(dodebug) LogHandler.log(LogHandler.INFO, " (Fin)start actualQty:" + actualQty+" aus MatBestand:"+matBestand+", SichBestand:"+sichBestand+", meAuft:"+meAuft, new Object[] { this });
		long nextDateNeedMillies = Long.MIN_VALUE;
		Date nextDateNeed = new Date(); 

		if (isEmpty()) {
			if(dodebug) LogHandler.log(LogHandler.INFO, "Empty TimeLine:" + toString(), new Object[] { this });

			// Der Fall ist schon in analyze abgehandelt
			return new ArrayList(0);
		}

		Iterator iter = iterator();
		int cntUsed = 0;
		int cnt = 0;
		// hasPrevMatOrder is true while the last counted entry was an order, prevMatOrder is the
		// latest order seen, and prevMatOrderAuto the latest type-1 order not yet followed by a
		// demand.
		while (iter.hasNext()) {
			tle = (TimeLineEntry) iter.next();
			cnt++;
			if(dodebug) LogHandler.log(LogHandler.INFO, cnt+"/"+size()+" - fin actualtQty:" + actualQty + ", tle:" + tle, new Object[] { this });
			if(dodebug) LogHandler.log(LogHandler.INFO, cnt+"/"+size()+" - fin hasPrevOrder:" + hasPrevMatOrder + ", tle-auto:" + prevMatOrderAuto, new Object[] { this });

			// Zeroed entries are skipped entirely; they change neither actualQty nor the order
			// tracking.
			if( tle.getQty()==0) {
				if (dodebug) LogHandler.log(LogHandler.INFO, " - fin continue loop; qty = 0.0, tle:" + tle, new Object[] { this });
				continue;
			}
			
			if (tle.getObj() instanceof MlMrpResult) {
			  res = (MlMrpResult) tle.getObj();
			  // Bedarfe ohne Bedarf, WA-Nummer und ObjectId stammen aus dem Sicherheitsbestand und werden ignoriert
        if( res.getBedarfId()==0 && res.getWaNr()==0 && res.getObjectId()==0) {
          LogHandler.info("(FIN) Ignore Sicherheitsbestand-MrpResult:" + tle, new Object[]{});
          continue;
        }

        // List is only Sicherheitsbestand wenn nur der Sicherheitsbestand da steht!
        isOnlySichbestand = false;
			}

			cntUsed++;

			if (tle.getObj() instanceof MlMatOrder) {

				// Two orders in a row: if both are type 1, the earlier is zeroed and its quantity
				// taken back out of actualQty (90 with a zeroed 50 becomes 40), then the later
				// order's quantity is added.
				if (hasPrevMatOrder) {
					isOnlySichbestand = false;

					// Folgen zwei EA-Aufträge aufeinander, wird der vorherige auf Menge 0 gesetzt.
					if( prevMatOrder.getTyp()==1 && tle.getTyp()==1 ){
						actualQty -= prevMatOrder.getQty();
						prevMatOrder.setQty(0);
						prevMatOrder.setStatus( TimeLineEntry.STATUS_CHANGED );
						if(dodebug) LogHandler.log(LogHandler.INFO, " -- fin delete prev MatOrder, tle:" + prevMatOrder, new Object[] { this });
					}
					
					if( tle.getTyp()==1) {
						prevMatOrderAuto = tle;
					}
					
					prevMatOrder = tle;
					actualQty += prevMatOrder.getQty();
					continue;
				}
				
				if( tle.getTyp()==1) {
					prevMatOrderAuto = tle;
				} else {
					prevMatOrderAuto = null;
				}
				
				// An order reached after demands resizes the previous type-1 order to what those
				// demands used: newQty = oldQty - actualQty, so 100 with surplus 30 gives 70 and
				// 100 with shortage -20 gives 120. Negative results become 0, nonzero ones get the
				// minimum lot and the multiple, and actualQty moves by the same difference.
				if (prevMatOrder != null) {
					if(dodebug) LogHandler.log(LogHandler.INFO, " -- fin check MatOrder, actualQty:" + actualQty + ", tle:" + prevMatOrder, new Object[] { this });
					if( prevMatOrder.getTyp()==1) {
						double oldQty = prevMatOrder.getQty();
						double newQty = oldQty - actualQty;
						if( newQty<0) {
							LogHandler.log(LogHandler.INFO, " --- fin change MatOrder-Qty neg Qty, newQty="+newQty+" set to 0 tle:" + prevMatOrder, new Object[] { this });
							newQty=0;
						}
						if( newQty!=0) newQty = newQty>getMinLosmenge() ? newQty : getMinLosmenge();
						newQty = checkNutzenQty(newQty);
						prevMatOrder.setQty( newQty );
						if( oldQty>newQty) {
							actualQty -= (oldQty-newQty);
						} else if(newQty>oldQty) {
							actualQty += (newQty-oldQty);
						}
						
						// Hat sich die Menge nicht geändert, darf der Status nicht auf Änderung gesetzt werden.
						if( prevMatOrder.getQty()!=((MlMatOrder)prevMatOrder.getObj()).getPurquantity() - ((MlMatOrder)prevMatOrder.getObj()).getMeGeliefertLastMrp()) {
							// Status 20 only when the quantity differs from purchase quantity
							// minus delivered at the last MRP run, so unchanged orders are not
							// reported.
							prevMatOrder.setStatus( TimeLineEntry.STATUS_CHANGED );
							if(dodebug) LogHandler.log(LogHandler.INFO, " --- fin change MatOrder-Qty, tle:" + prevMatOrder, new Object[] { this });
						}
					
						if( nextDateNeedMillies>Long.MIN_VALUE) {
							Date d1 = truncDate(nextDateNeedMillies - DAY_IN_MILIS);
							Date d2 = addDays2DateAndTruncateTime( new Date(nextDateNeedMillies), -1);
		          if( !d1.equals(d2)) LogHandler.warn("*** (4) Date calculation for Time is different. CalcDate:"+d1+", CalcCalendar:"+d2, new Object[]{});
							long datemillies = d1.getTime(); 
		          nextDateNeed.setTime(datemillies);
							if( prevMatOrder.getDate().before(nextDateNeed) ) {
								prevMatOrder.setDate( nextDateNeed ); 
								prevMatOrder.setStatus( TimeLineEntry.STATUS_CHANGED );
								if(dodebug) LogHandler.log(LogHandler.INFO, " --- fin change MatOrder-Date, tle:" + prevMatOrder, new Object[] { this });
							}
						}
					}
				}
				// The current order becomes the reference for the next block of demands.
				hasPrevMatOrder = true;
				prevMatOrder = tle;
				nextDateNeedMillies = Long.MIN_VALUE;
				actualQty += tle.getQty();
			} else {
				/* wenn erst der neue Auftrag und danach der Bedarf kommen, wird der
				 * EA-Auftrag auf den Tag vor dem Bedarf gebracht
				 */
				
				if( hasPrevMatOrder && prevMatOrderAuto!=null) {
					// A demand right after a type-1 order moves that order to midnight of the day
					// before the demand, computed from 24 h earlier; the order only ever moves
					// later, never earlier.
					Date d1 = truncDate(tle.getDate().getTime() - DAY_IN_MILIS);
					Date d2 = addDays2DateAndTruncateTime( tle.getDate(), -1);
          if( !d1.equals(d2)) LogHandler.warn("*** (5) Date calculation for Time is different. CalcDate:"+d1+", CalcCalendar:"+d2, new Object[]{});
					long datemillies = d1.getTime(); 
          nextDateNeed.setTime(datemillies);
					if( prevMatOrderAuto.getDate().before(nextDateNeed) ) {
						prevMatOrderAuto.setDate( nextDateNeed ); 
						prevMatOrderAuto.setStatus( TimeLineEntry.STATUS_CHANGED );
						if(dodebug) LogHandler.log(LogHandler.INFO, " --- fin change MatOrder-Date RES, tle:" + prevMatOrderAuto, new Object[] { this });
					}
				}
				// Once a demand follows, the type-1 order is no longer a trailing candidate for
				// zeroing.
				prevMatOrderAuto = null;
				
				hasPrevMatOrder = false;
				actualQty += tle.getQty();
				if( tle.getObj() instanceof MlMrpResult && nextDateNeedMillies==Long.MIN_VALUE) {
					nextDateNeedMillies = ((MlMrpResult)tle.getObj()).getDateNeed().getTime();
				}
				// cnt counts every iterated entry, skipped ones included, so this runs only when
				// the last entry of the set is itself a counted demand; the last order is then
				// trimmed by the rule above.
				if( cnt==size() && prevMatOrder!=null ) {
					// Letztes Element: Menge des letzten Auftrags anpassen
					if(dodebug) LogHandler.log(LogHandler.INFO, " -- fin check last MatRequest, actualQty:" + actualQty + ", tle:" + prevMatOrder, new Object[] { this });
					if( prevMatOrder.getTyp()==1) {
						double oldQty = prevMatOrder.getQty();
						double newQty = oldQty - actualQty;
						if( newQty<0) {
							LogHandler.log(LogHandler.INFO, " --- fin change MatOrder-Qty neg Qty, newQty="+newQty+" set to 0 tle:" + prevMatOrder, new Object[] { this });
							newQty=0;
						}
						if( newQty!=0) newQty = newQty>getMinLosmenge() ? newQty : getMinLosmenge();
						newQty = checkNutzenQty(newQty);
						prevMatOrder.setQty( newQty );
						if( oldQty>newQty) {
							actualQty -= (oldQty-newQty);
						} else if(newQty>oldQty) {
							actualQty += (newQty-oldQty);
						}
						if( prevMatOrder.getQty()!=((MlMatOrder)prevMatOrder.getObj()).getPurquantity() - ((MlMatOrder)prevMatOrder.getObj()).getMeGeliefertLastMrp()) {
							prevMatOrder.setStatus( TimeLineEntry.STATUS_CHANGED );
							if(dodebug) LogHandler.log(LogHandler.INFO, " --- fin change MatOrder, tle:" + prevMatOrder, new Object[] { this });
						}
					}
				}
			}
		}
		
		// Ein EA-Auftrag ohne nachfolgenden Bedarf wird auf Menge 0 gesetzt.
		if( prevMatOrderAuto!=null && ! isOnlySichbestand && prevMatOrderAuto.getTyp()==1) {
			// A type-1 order still without a following demand is zeroed, unless the set holds only
			// safety-stock demand.
			prevMatOrderAuto.setQty(0);
			prevMatOrderAuto.setStatus(TimeLineEntry.STATUS_CHANGED);
			if (dodebug) LogHandler.log(LogHandler.INFO, "*** delete prevMatOrderAuto after analyzing all Data!! ***->" + prevMatOrderAuto, new Object[] { this });
		}
		
		// Separately, a type-1 order that is the set's last entry is zeroed; the set cannot be
		// empty here because that case returned early.
		TimeLineEntry lastTle = (TimeLineEntry)get(size()-1);
		if( lastTle.getObj() instanceof MlMatOrder && lastTle.getTyp()==1) {
			// Wenn das letzte ein MatOrder ist => löschen
			lastTle.setQty(0);
			lastTle.setStatus(TimeLineEntry.STATUS_CHANGED);
			if (dodebug) LogHandler.log(LogHandler.INFO, "*** delete MatOrder last entry!! ***->" + lastTle, new Object[] { this });
		}

		List changedOrders = new ArrayList();

		Iterator finalIter = iterator();
		while (finalIter.hasNext()) {
			TimeLineEntry tleTemp = (TimeLineEntry) finalIter.next();
			// New orders created by analyze have type 0, so they are never part of this result.
			if (tleTemp.getObj() instanceof MlMatOrder 
					&& ((MlMatOrder) tleTemp.getObj()).getTyp() == 1
					&& tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
				changedOrders.add(tleTemp);
			}
		}
		
		return changedOrders;
	}

	/**
	 * Copies the whole set into an array on every call, so each lookup costs time proportional to
	 * the set size and the indexed scans in analyze grow quadratically; positions follow date
	 * order, and an index outside 0 to size-1 throws ArrayIndexOutOfBoundsException.
	 */
	private Object get(int index) {
		Object o = null;
		Object[] objects = toArray();
		o = objects[index];
		return o;
	}
	
	@Override
	public String toString() {
		// Lists entries in date order, one line each, and appends the minimum lot after every
		// entry.
		StringBuffer sb = new StringBuffer("TimeLine from TimeLine.analyze:");
		Iterator iter = iterator();
		int cnt = 1;
		Object o;
		TimeLineEntry tle;
		while (iter.hasNext()) {
			o = iter.next();
			tle = (TimeLineEntry) o;
			sb.append(cnt++).append("  - ").append(tle.getDate()).append(", Qty:").append(tle.getQty());
			if (tle.getObj() instanceof MlMatOrder) {
				MlMatOrder order = (MlMatOrder) tle.getObj();
				sb.append(" ->MatOrder:").append(order.getPurdeliverydate()).append(", Part:").append(order.getArtikel())
						.append(", ObjectId:").append(order.getObjectId())
				.append(", ReqNum:").append(order.getReqnum())
		            .append(", Me:").append(order.getPurquantity())
		            .append(", MeGeliefert:").append(order.getMeGeliefertLastMrp())
		            .append("\n\r");
		      } else if (tle.getObj() instanceof MlMrpResult) {
		        MlMrpResult res = (MlMrpResult) tle.getObj();
		        sb.append(" ->MlMrpResult:").append(res.getDateNeed()).append(", ObjectId:").append(res.getKomponenteId())
		            .append(", Me:").append(res.getMeNeed()).append("\n\r");
		      } else if (tle.getObj() instanceof MlMatRequest) {
		        MlMatRequest req = (MlMatRequest) tle.getObj();
		        sb.append(" ->MlMrpResult:").append(req.getDateNeed()).append(", ObjectId:").append(req.getObjectId())
		            .append(", Me:").append(req.getMeNeed()).append("\n\r");
	      }
				sb.append( "MinLosGroesse = "+getMinLosmenge());
				sb.append("\n\r");
			}
		return sb.toString();
	}

	/**
	 * Example: 70 with factor 25 leaves remainder 20 and gives ceil(70 + 5) = 75; 75 and 0 stay
	 * unchanged. A negative input has no positive remainder and is returned as it is.
	 */
	private double checkNutzenQty(double me) {
		// Menge auf ein Vielfaches des Nutzenfaktors aufrunden
		if( nutzenFaktor<=1) return me;
		double res = me % nutzenFaktor;
		if (res > 0) {
			double meNeu = Math.ceil(me + (nutzenFaktor - res));
			LogHandler.log( LogHandler.INFO, "Setze Menge von [" + me + "] auf [" + meNeu + "], da Nutzen-Faktor ["+ nutzenFaktor + "]", new Object[] {this});
			return meNeu;
		}
		return me;
	}
	
	/**
	 * Truncates the time of day.
	 * @param millies
	 * @return the millis of the start of that day
	 */
	public static long truncDateMillies( long millies) {
			// Midnight of the given instant's day in the default time zone.
			Calendar cal = Calendar.getInstance(); 
		  cal.setTime( new Date( millies));
		  cal.set( Calendar.HOUR_OF_DAY, 0); 
		  cal.set( Calendar.MINUTE, 0); 
		  cal.set( Calendar.SECOND, 0);
		  cal.set( Calendar.MILLISECOND, 0);
		  return cal.getTimeInMillis();
	}

	/*
	 * Truncates the time of day.
	 */
	public static Date truncDate( long millies) {
			// Same truncation as truncDateMillies, returned as a Date.
			Calendar cal = Calendar.getInstance(); 
		  cal.setTime( new Date( millies));
		  cal.set(Calendar.HOUR_OF_DAY, 0);
		  cal.set(Calendar.MINUTE, 0);
		  cal.set(Calendar.SECOND, 0);
		  cal.set(Calendar.MILLISECOND, 0);
		  return cal.getTime();
		
	}
	
  /**
   * Adds days to the date and truncates the time of day.
   * @param date2modify Date to be fiddled with
   * @param days2add SEE Calendar.add
   * @return
   */
  public Date addDays2DateAndTruncateTime( Date date2modify, int days2add) {
    Calendar cal = Calendar.getInstance();
    cal.setTime( date2modify);
    // Calendar.add carries into month and year, so -1 on the first day of a year gives the last
    // day of the previous year; the time of day is then cleared in the default time zone.
    cal.add(Calendar.DAY_OF_YEAR, days2add);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    return cal.getTime();
  }

}
