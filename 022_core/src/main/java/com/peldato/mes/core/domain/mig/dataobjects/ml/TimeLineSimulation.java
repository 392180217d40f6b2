/*
 * Simulates a material balance over time by keeping order and requirement entries sorted by date
 * and walking them with a running balance that starts at matBestand - sichBestand + meAuft.
 * Callers fill the set through the two add overloads and set the stock values. They then call
 * analyze, which inserts type-10 orders where the requirement identified by simBedarfId runs
 * short, or finalizeAnalyze, which merges, resizes and moves type-10 orders. Both methods change
 * entries in place through setQty, setStatus and setDate and return lists of new or changed
 * entries. Status 10 marks new entries, 20 changed or zeroed ones, and -1 results that have been
 * handled.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Holds only TimeLineEntry objects in a raw TreeSet. Ordering and duplicate detection come
 * entirely from the comparator set in the constructor, so an entry that compares 0 with one
 * already present is not added.
 */
public class TimeLineSimulation extends TreeSet {
	/**
	 * 86,400,000 ms fits in int arithmetic; subtracting it from a date and truncating gives
	 * midnight of the previous day.
	 */
	private final long DAY_IN_MILIS = 1000*60*60*24;
	
	/**
	 * Always true here; it only gates the DEBUG log calls.
	 */
	private boolean dodebug = true;
	/**
	 * Together with sichBestand and meAuft this forms the starting balance of every walk, e.g. 100
	 * - 20 + 5 = 85.
	 */
	double matBestand = 0d;
	double sichBestand = 0d;
	double meAuft = 0d;
	/**
	 * Overwritten by every add(MlMrpResult); in this class it is only logged.
	 */
	int konsiZeit = 1;
	/**
	 * Floor applied to any nonzero quantity that finalizeAnalyze recomputes for a type-10 order.
	 */
	double minLosmenge = 1d;
	long objectId;
	/**
	 * Values of 1 or less switch off the rounding in checkNutzenQty.
	 */
	int nutzenFaktor = 1;
	boolean nutzenFlag = false;
	/**
	 * When true, analyze may zero the first entry before simulating, so it must be set before that
	 * call.
	 */
	boolean firstRun;
	
	/**
	 * When true, add(MlMatOrder) folds type-2 orders into meAuft instead of adding entries.
	 */
	boolean useMeAuft = false;
	boolean simulation = false;
	/**
	 * Only simulated results with this bedarfId trigger new orders in analyze, and only type-10
	 * orders with it count as simulated supply.
	 */
	long simBedarfId = 0;
	static final String MODUL_NAME = "TimeLine";
	
	public boolean isSimulation() {
		return this.simulation;
	}
	public int getKonsiZeit() {
		return this.konsiZeit;
	}
	public double getMatBestand() {
		return this.matBestand;
	}
	public double getSichBestand() {
		return this.sichBestand;
	}
	public double getMeAuft() {
		return this.meAuft;
	}
	public double getMinLosmenge() {
		return this.minLosmenge;
	}
	public int getNutzenFaktor() {
		return this.nutzenFaktor;
	}
	public long getSimBedarfId() {
		return this.simBedarfId;
	}
	public boolean isNutzenFlag() {
		return this.nutzenFlag;
	}
	
	public void setFirstRun(boolean isFirstRun) {
		this.firstRun = isFirstRun;
	}
	public void setMinLosmenge(double minLosmenge) {
		this.minLosmenge = minLosmenge;
	}
	
	public void setKonsiZeit(int konsiZeit) {
		this.konsiZeit = konsiZeit;
	}
	public void setNutzenFaktor(int nutzenFaktor) {
		this.nutzenFaktor = nutzenFaktor;
	}
	/**
	 * This boolean overload sets nutzenFlag and leaves nutzenFaktor unchanged.
	 */
	public void setNutzenFaktor(boolean nutzenFlag) {
		this.nutzenFlag = nutzenFlag;
	}
	public void setMatBestand(double matBestand) {
		this.matBestand = matBestand;
	}
	
	public void setSichBestand(double sichbestand) {
		this.sichBestand = sichbestand;
	}
	
	public void setMeAuft(double meAuft) {
		this.meAuft = meAuft;
	}
	public void setSimulation(boolean simulation) {
		this.simulation = simulation;
	}
	public void setSimBedarfId(long simBedarfId) {
		this.simBedarfId = simBedarfId;
	}
	
	/**
	 * Builds the date-ordered set with a comparator that also decides duplicates, then stores the
	 * requirement id used by analyze.
	 */
	public TimeLineSimulation(long simbedarfId) {
		// Orders entries by date; entries on the same date are only equal if they describe the same order or result
		super(new Comparator() {
			public int compare(Object left, Object right) {
					int ret = -1;
					if (left instanceof TimeLineEntry) {
						TimeLineEntry comp = (TimeLineEntry) left;
						if (right instanceof TimeLineEntry) {
							TimeLineEntry compwith = (TimeLineEntry) right;
							ret = comp.getDate().compareTo(compwith.getDate());
							if (ret==0) {
								if (comp.getObj() instanceof MlMatOrder) {
									MlMatOrder order = (MlMatOrder) comp.getObj();
									if (compwith.getObj() instanceof MlMatOrder) {
										MlMatOrder orderCompwith = (MlMatOrder) compwith.getObj();
										// Two orders on the same date are equal only when both the
										// request reqnum and the entry quantity match; for
										// example, qty 20 against 25 with the same reqnum returns
										// -1, and both are kept.
										if (orderCompwith.getMatRequest().getReqnum() == order.getMatRequest().getReqnum() && comp.getQty() == compwith.getQty()) {
											LogHandler.log(LogHandler.INFO, "compare same order\n   " + comp + "\n   " + compwith,this);
																							
											return 0;
										}
										else if (orderCompwith.getMatRequest().getReqnum() != order.getMatRequest().getReqnum()) {
											return order.getMatRequest().getReqnum() < orderCompwith.getMatRequest().getReqnum() ? -1 : 1;
										}
										else {
											return comp.getQty() < compwith.getQty() ? -1 : 1;
										}
									}
									else
										return -1;
								}
								else if (comp.getObj() instanceof MlMrpResult) {
									MlMrpResult result = (MlMrpResult) comp.getObj();
									if (compwith.getObj() instanceof MlMrpResult) {
										MlMrpResult resultCompwith = (MlMrpResult) compwith.getObj();
										// Results on the same date are equal only when both mrpId
										// and mrpLfd match; other results are ordered by mrpId and
										// then mrpLfd, so differing entries on one date are all kept.
										if (resultCompwith.getMrpId() == result.getMrpId() && resultCompwith.getMrpLfd() == result.getMrpLfd()) {
											LogHandler.log(LogHandler.INFO, "same result", this);
											return 0;
										}
										else if (resultCompwith.getMrpId() != result.getMrpId()) {
											return result.getMrpId() < resultCompwith.getMrpId() ? -1 : 1;
										}
										else {
											return result.getMrpLfd() < resultCompwith.getMrpLfd() ? -1 : 1;
										}
									}
									else
										return 1;
								}
								else {
									// An entry on a tied date that is neither an order nor a
									// result always sorts first and is never treated as a
									// duplicate.
									return -1;
								}
							}
							else {
								return ret;
							}
						}
						else {
							LogHandler.log(LogHandler.WARN, "TimeLine - Wrong type of Class expected [MlMatOrder, MLMrpResult] found ["+left.getClass()+"]", this);
							return -1;
						}
					}
					else {
						LogHandler.log(LogHandler.WARN, "TimeLine - Wrong type of Class expected [MlMatOrder, MLMrpResult] found ["+left.getClass()+"]", this);
						return -1;
					}
			}
		});
		this.simBedarfId = simbedarfId;
	}
	 
	/**
	 * Either adds the order as an entry or, for type 2 while useMeAuft is set, only adds its open
	 * quantity to meAuft.
	 */
	public void add(MlMatOrder order) {
		if (order.getTyp() == 2 && useMeAuft) {
			// Open quantity is purquantity minus the amount delivered at the last run, e.g. 50 -
			// 20 adds 30 to meAuft.
			this.meAuft += (order.getPurquantity()-order.getMeGeliefertLastMrp());
		}
		else {
			this.add(new TimeLineEntry(order));
		}
	}
	
	/**
	 * Used by analyze to insert the orders it creates.
	 */
	private void addNew(TimeLineEntry tle) {
			this.add(tle);
	}
	
	/**
	 * Copies the result's planning parameters into this set before adding it, so the last result
	 * added decides them for the whole timeline.
	 */
	public void add(MlMrpResult res) {
		this.konsiZeit = res.getKonsiZeitraum();
		this.minLosmenge = res.getMinLosGroesse();
		this.nutzenFaktor = res.getNutzenFaktor();
		this.nutzenFlag = res.isNutzenFlag();
		this.objectId = res.getKomponenteId();
		this.simulation = res.isSimulation();
		this.add(new  TimeLineEntry(res));
	}
	
	/**
	 * Repeatedly walks the timeline, adding one type-10 order before the first simulated result of
	 * simBedarfId that is short and not covered by earlier simulated supply, until a walk finishes
	 * without adding. It then returns the order entries marked 10 or 20, rebuilt or as they are.
	 * An empty set returns an empty list.
	 */
	public List analyze() {
		LogHandler.log(LogHandler.INFO, "*** Konsizeitraum = "+getKonsiZeit(), this);
		long tmpReqnum = -1;
		// Each pass adds at most one order, so this also caps how many orders one call can create.
		int MAX_LOOP_CNT = 50;
		if (isEmpty()) {
			if (dodebug)
				LogHandler.log(LogHandler.DEBUG,"Empty TimeLine:" + toString(),this);
			return new ArrayList(0);
		}
		
		// With free stock above zero, a type-10 first entry is not needed, so it is zeroed and
		// marked changed.
		if (firstRun && !isEmpty() && ((TimeLineEntry)first()).getTyp()==10 && (matBestand - sichBestand)>0) {
			((TimeLineEntry)first()).setQty(0);
			((TimeLineEntry)first()).setStatus(TimeLineEntry.STATUS_CHANGED);
			LogHandler.log(LogHandler.INFO, "*** Delete First Entry TLE = "+first(), this);
		}
		boolean iterate = true;
		int loop = 0;
		Map simChildMap = new HashMap();
		// Each pass adds at most one simulation child and restarts the walk over the timeline
		while(iterate) {
			// When the cap is hit, the orders added so far stay in the set and the result list is
			// still built.
			if (++loop > MAX_LOOP_CNT) {
				LogHandler.log(LogHandler.WARN,"Max LoopCount>"+MAX_LOOP_CNT+", BREAK!",this);
				break;
			}
			// Recomputed every pass because the previous pass may have inserted an order that
			// changes all later balances.
			double newMatBestand = matBestand - sichBestand + meAuft;
			double newMatBestandOhneSim = newMatBestand;
			double newMeSim = 0;
			
			if (dodebug)
				LogHandler.log(LogHandler.DEBUG,"Start NewMatBest:"+newMatBestand+" aus MatBestand:"+matBestand+", SichBestand:"+sichBestand+", MeAuft:"+meAuft,this);
			Iterator iter = iterator();
			TimeLineEntry tle;
			
			int elementCounter = 0;
			simChildMap.clear();
			while (iter.hasNext()) {
				tle = (TimeLineEntry) iter.next();
				newMatBestand += tle.getQty();
				newMatBestandOhneSim += tle.getQty();
  
				// Records the running balance after this entry on the entry itself.
				tle.setPlanMenge(newMatBestand);
				
				if (dodebug)
					LogHandler.log(LogHandler.DEBUG,"meSim:"+newMeSim+", newMatBest:"+newMatBestand+", tle:"+tle,this);
				if (tle.getObj() instanceof MlMatOrder) {
					MlMatOrder mo = (MlMatOrder) tle.getObj();
					// Sums supply already planned for this requirement; a later simulated result
					// draws on it first.
					if (mo.getTyp()==10 && mo.getBedarfId()==this.simBedarfId) {
						newMeSim += tle.getQty();
					}
				}
				// Results already marked -1 fail this test, so each short result creates at most
				// one order across passes.
				if (newMatBestand<0 && tle.getObj() instanceof MlMrpResult && tle.isSimulation() && tle.getStatus()>=0) {
					MlMrpResult result = (MlMrpResult) tle.getObj();
					if (result.getBedarfId() != simBedarfId) {
						LogHandler.log(LogHandler.INFO,"Don't use BedarfId:"+result.getBedarfId()+" checking BedarfId:"+simBedarfId, this);
					}
					else {
							// Creates an order only when earlier simulated supply cannot cover
							// this result's need.
							if (!(newMeSim>=result.getMeNeed())) {								  
								 
								 tle.setStatus(-1);
								 MlMatOrder order = new MlMatOrder();
								 // The order is due at midnight of the day before the result's
								 // date, so it sorts before it.
								 order.setPurdeliverydate(Datum.truncateDate(new Date(tle.getDate().getTime() - DAY_IN_MILIS)));
								 // The order quantity is the smaller of the shortfall and this
								 // entry's own demand. For example, a balance of -30 with an entry
								 // qty of -20 orders 20.
								 double tleQty = tle.getQty() * -1;
								 order.setPurquantity(newMatBestand*-1);
								 if (tleQty < order.getPurquantity()) {
									 order.setPurquantity(tleQty);
								 }
								  
								 order.setObjectId(result.getKomponenteId());
								 order.setStkVers(result.getKompStkVers());
								 order.setCompanyId(result.getCompanyId());
								 order.setWerkId(result.getWerkId());
								 order.setClientId(result.getClientId());
								 order.getMatRequest().setCustId(result.getCustId());
								 order.setBedarfId(result.getBedarfId());
								 // Negative temporary reqnums differ within one call, so the
								 // comparator never treats two new orders on the same date as
								 // duplicates.
								 order.setReqnum(tmpReqnum--);
								 order.setTyp(10);
								 TimeLineEntry newTle = new TimeLineEntry(order);
								 newTle.setQtyNeeded(tle.getQty());
								 newTle.setStatus(TimeLineEntry.STATUS_NEW);
								 if (dodebug)
										LogHandler.log(LogHandler.DEBUG,"*** add SimulationChild->"+newTle,this);
								 // The break is needed because changing a TreeSet while iterating
								 // makes the old iterator fail on its next use; the outer loop
								 // restarts with a fresh iterator.
								 addNew(newTle);
								 iterate = true;
								 break;
							}
							// A covered result consumes its need from the simulated supply and is
							// marked handled.
							newMeSim -= result.getMeNeed();
							tle.setStatus(-1);
					}
				} else if (tle.getObj() instanceof MlMrpResult && tle.isSimulation()) {
					MlMrpResult result = (MlMrpResult) tle.getObj();
					newMeSim -=result.getMeNeed();
					
				} 
				elementCounter++;
				// Reset after every element, so only the break above leaves iterate true for
				// another pass.
				iterate = false;
				
			} 
		}
		
		if (dodebug)
			LogHandler.log(LogHandler.DEBUG,"*** Build final List for timeline *******",this);
		List changedOrNewOrders = new ArrayList();
		Iterator iter = iterator();
		TimeLineEntry tleTemp;
		while (iter.hasNext()) {
			tleTemp = (TimeLineEntry) iter.next();
			if (tleTemp.getObj() instanceof MlMatOrder) {
				changedOrNewOrders.add(tleTemp);
			}
		}
		List ordersToInsert = new ArrayList();
		iter = changedOrNewOrders.iterator();
		MlMatOrder tempMatOrder;
		TimeLineEntry newTle;
		int cnt = 0;
		while (iter.hasNext()) {
			cnt++;
			tleTemp = (TimeLineEntry) iter.next();
			tempMatOrder = (MlMatOrder) tleTemp.getObj();
			if (tleTemp.getStatus() == TimeLineEntry.STATUS_NEW || tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
				if (tempMatOrder.getTyp() == 10) {
					// A changed type-10 order whose quantity still equals purquantity produces
					// nothing; new ones marked 10 always do.
					if (tleTemp.getQty() == tempMatOrder.getPurquantity() && tleTemp.getStatus()!= TimeLineEntry.STATUS_NEW) { 
						if (dodebug)
							LogHandler.log(LogHandler.DEBUG,cnt+"*** No Add Auftrag:"+tleTemp,this);
					}
					else {
						// A fresh type-10 order carries the entry's quantity, and qtyNeeded holds
						// the difference, e.g. qty 80 against purquantity 50 gives 30.
						MlMatOrder order = new MlMatOrder();
						order.setPurdeliverydate(tleTemp.getDate());
						order.setPurquantity(tleTemp.getQty());
						order.setObjectId(tempMatOrder.getObjectId());
						order.setStkVers(tempMatOrder.getStkVers());
						order.setCompanyId(tempMatOrder.getCompanyId());
						order.setWerkId(tempMatOrder.getWerkId());
						order.setClientId(tempMatOrder.getClientId());
						order.getMatRequest().setCustId(tempMatOrder.getMatRequest().getCustId());
						order.setReqnum(tmpReqnum--);
						order.setTyp(10);
						newTle = new TimeLineEntry(order);
						newTle.setStatus(TimeLineEntry.STATUS_NEW);
						newTle.setQtyNeeded(tleTemp.getQty()-tempMatOrder.getPurquantity());
						ordersToInsert.add(newTle);
						if (dodebug) {
							LogHandler.log(LogHandler.DEBUG, cnt + "*** Add change Auftrag:" + newTle, this);
						}
					}
				}
				else {
					// Entries with a negative request reqnum are added only with a positive
					// quantity; the others are always added.
					if (tempMatOrder.getMatRequest().getReqnum() < 0) {
			
						if (tleTemp.getQty() > 0) {
							ordersToInsert.add(tleTemp);
							if (dodebug)
								LogHandler.log(LogHandler.DEBUG,cnt+"*** Add new SimulationChild:"+tleTemp,this);
						}
						else {
							if (dodebug)
								LogHandler.log(LogHandler.DEBUG,cnt+"*** No Add SimulationChild:"+tleTemp,this);
						}
					}
					else {
						ordersToInsert.add(tleTemp);
						if (dodebug)
							LogHandler.log(LogHandler.DEBUG,cnt+"*** Change SimulationChild:"+tleTemp,this);
					}
				}
			}
		}
		return ordersToInsert;
	}
	
	/**
	 * Walks the timeline once with a running balance and adjusts type-10 orders. Consecutive
	 * type-10 orders collapse into the later one. The last order of a run shrinks by the surplus
	 * left when the next run of orders or the end is reached, while honouring minLosmenge and
	 * nutzenFaktor. An order moves to the day before the demand that follows it. Returns every
	 * type-10 order marked 20.
	 */
	public List finalizeAnalyze() {
		boolean hasPrevMatOrder = false;
		TimeLineEntry prevMatOrder = null;
		TimeLineEntry prevMatOrderAuto = null;
		double actualQty = matBestand - sichBestand + meAuft;
		if (dodebug)
			LogHandler.log(LogHandler.DEBUG,"start actualQty:"+actualQty+" aus MatBestand:"+matBestand+", SichBestand:"+sichBestand+", meAuft:"+meAuft,this);
		long nextDateNeedMillies = Long.MIN_VALUE;
		Date nextDateNeed = new Date();
		
		if (isEmpty()) {
			if (this.dodebug) {
				LogHandler.log(LogHandler.DEBUG,"Empty TimeLine:" + toString(),this);
			}
			return new ArrayList(0);
		}
		
		
		
		Iterator iter = iterator();
		TimeLineEntry tle;
		int cnt =0;
		while (iter.hasNext()) {
			tle = (TimeLineEntry) iter.next();
			cnt++;
			if (dodebug) {
				LogHandler.log(LogHandler.DEBUG,cnt+"/"+size()+" - fin actualtQty:"+actualQty+", tle:"+tle,this);
				LogHandler.log(LogHandler.DEBUG,cnt+"/"+size()+" - fin hasPrevOrder:"+hasPrevMatOrder+", tle-auto:"+prevMatOrderAuto,this);
			}
			// Zero-quantity entries, including ones zeroed earlier, are skipped and neither end
			// nor start a run of orders.
			if (tle.getQty() == 0) {
				if (dodebug) {
					LogHandler.log(LogHandler.DEBUG," - fin continue loop; qty = 0.0, tle:"+tle,this);
				}
				continue;
			}
			
			if (tle.getObj() instanceof MlMatOrder) {
				if (hasPrevMatOrder) {
					
					// Two type-10 orders in a row merge: the earlier is zeroed, its quantity is
					// taken back out of the balance, and the later one stays.
					if (prevMatOrder.getTyp() == 10 && tle.getTyp() == 10) {
						actualQty -= prevMatOrder.getQty();
						prevMatOrder.setQty(0);
						prevMatOrder.setStatus(TimeLineEntry.STATUS_CHANGED);
						if (dodebug) {
							LogHandler.log(LogHandler.DEBUG," -- fin delete prev MatOrder, tle:"+prevMatOrder,this);
						}
					}
					if (tle.getTyp() == 10)
						prevMatOrderAuto = tle;
					
					prevMatOrder = tle;
					actualQty += prevMatOrder.getQty();
				}
				else {
					
					// The first order of a new run resets prevMatOrderAuto, so only a type-10
					// order is later moved or dropped.
					if (tle.getTyp() == 10)
						prevMatOrderAuto = tle;
					else
						prevMatOrderAuto = null;
					
					if (prevMatOrder != null) {
						if (dodebug) {
							LogHandler.log(LogHandler.DEBUG," -- fin check MatOrder, actualQty:"+actualQty+", tle:"+prevMatOrder,this);
						}
						// The previous run's last order shrinks by the surplus it left. For
						// example, with oldQty 100, actualQty 30, minLosmenge 50 and nutzenFaktor
						// 25: 100 - 30 = 70, which stays above 50 and rounds to 75, leaving
						// actualQty 30 - 25 = 5.
						if (prevMatOrder.getTyp() == 10) {
							double oldQty = prevMatOrder.getQty();
							double newQty = oldQty - actualQty;
							
							// A surplus larger than the order zeroes it; zero skips the minimum
							// lot but still passes through checkNutzenQty unchanged.
							if (newQty< 0) {
								LogHandler.log(LogHandler.INFO," --- fin change MatOrder-Qty neg Qty, newQty="+newQty+" set to 0 tle:"+prevMatOrder,this);
								newQty=0;
								
							}
							if (newQty != 0) {
								newQty = newQty > getMinLosmenge() ? newQty : getMinLosmenge();
							}
							newQty = checkNutzenQty(newQty);
							prevMatOrder.setQty(newQty);
							if (oldQty>newQty) {
								actualQty -= oldQty-newQty;
							}
							else if (newQty>oldQty) {
								actualQty += newQty-oldQty;
							}
							// Marked changed only when the new quantity differs from the order's
							// open quantity, purquantity minus the amount delivered at the last
							// run.
							if (prevMatOrder.getQty() != ((MlMatOrder)prevMatOrder.getObj()).getPurquantity()-((MlMatOrder)prevMatOrder.getObj()).getMeGeliefertLastMrp()) {
								prevMatOrder.setStatus(TimeLineEntry.STATUS_CHANGED);
								if (dodebug) {
									LogHandler.log(LogHandler.DEBUG," --- fin change MatOrder-Qty, tle:"+prevMatOrder,this);
								}
							}
							if (nextDateNeedMillies > Long.MIN_VALUE) {
								long datemillies = truncDateMillies(nextDateNeedMillies-DAY_IN_MILIS);
								nextDateNeed.setTime(datemillies);
								if (prevMatOrder.getDate().before(nextDateNeed)) {
									prevMatOrder.setDate(nextDateNeed);
									prevMatOrder.setStatus(TimeLineEntry.STATUS_CHANGED);
									if (dodebug) {
										LogHandler.log(LogHandler.DEBUG," --- fin change MatOrder-Date, tle:"+prevMatOrder,this);
									}
								}
							}
						}
					}
					hasPrevMatOrder = true;
					prevMatOrder = tle;
					nextDateNeedMillies = Long.MIN_VALUE;
					actualQty += tle.getQty();
				}
				
			}
			else {
				
				// A type-10 order ending a run moves later to midnight of the day before this
				// demand, e.g. a demand on the 12th makes an order dated the 5th due on the 11th;
				// earlier dates are never moved forward.
				if (hasPrevMatOrder && prevMatOrderAuto!=null) {
					long datemillies = truncDateMillies(tle.getDate().getTime()-DAY_IN_MILIS);
					nextDateNeed.setTime(datemillies);
					if (prevMatOrderAuto.getDate().before(nextDateNeed)) {
						prevMatOrderAuto.setDate(nextDateNeed);
						prevMatOrderAuto.setStatus(TimeLineEntry.STATUS_CHANGED);	
						if (dodebug) {
							LogHandler.log(LogHandler.DEBUG," --- fin change MatOrder-Date RES, tle:"+prevMatOrderAuto,this);
						}
					}
				}
				prevMatOrderAuto = null;
				hasPrevMatOrder = false;
				actualQty += tle.getQty();
				if (tle.getObj() instanceof MlMrpResult && nextDateNeedMillies == Long.MIN_VALUE) {
					nextDateNeedMillies = ((MlMrpResult)tle.getObj()).getDateNeed().getTime();
				}
				// When the last element is a demand, the last order seen gets the same resizing
				// against the final balance.
				if (cnt == size() && prevMatOrder != null) {
					if (dodebug) {
						LogHandler.log(LogHandler.DEBUG," -- fin check last MatRequest, actualQty:"+actualQty+", tle:"+prevMatOrder,this);
					}
					if (prevMatOrder.getTyp() == 10) {
						double oldQty = prevMatOrder.getQty();
						double newQty = oldQty - actualQty;
						
						if (newQty< 0) {
							LogHandler.log(LogHandler.INFO," --- fin change MatOrder-Qty neg Qty, newQty="+newQty+" set to 0 tle:"+prevMatOrder,this);
							newQty=0;
							
						}
						if (newQty != 0) {
							newQty = newQty > getMinLosmenge() ? newQty : getMinLosmenge();
						}
						newQty = checkNutzenQty(newQty);
						prevMatOrder.setQty(newQty);
						if (oldQty>newQty) {
							actualQty -= oldQty-newQty;
						}
						else if (newQty>oldQty) {
							actualQty += newQty-oldQty;
						}
						if (prevMatOrder.getQty() != ((MlMatOrder)prevMatOrder.getObj()).getPurquantity()-((MlMatOrder)prevMatOrder.getObj()).getMeGeliefertLastMrp()) {
							prevMatOrder.setStatus(TimeLineEntry.STATUS_CHANGED);
							if (dodebug) {
								LogHandler.log(LogHandler.DEBUG," --- fin change MatOrder, tle:"+prevMatOrder,this);
							}
						}
					}
				}
				
			}
			
		}
		// A type-10 order with no demand after it is not needed, so it is zeroed.
		if (prevMatOrderAuto!=null && prevMatOrderAuto.getTyp() == 10) {
			prevMatOrderAuto.setQty(0);
			prevMatOrderAuto.setStatus(TimeLineEntry.STATUS_CHANGED);
			if (dodebug) {
				LogHandler.log(LogHandler.DEBUG,"*** delete prevMatOrderAuto after analyzing all Data!! ***->"+prevMatOrderAuto,this);
			}
		}
		// The set is non-empty here because the empty case returned early.
		TimeLineEntry lastTle = (TimeLineEntry) this.get((size()-1));
		if (lastTle.getObj() instanceof MlMatOrder && lastTle.getTyp()==10) {
			lastTle.setQty(0);
			lastTle.setStatus(TimeLineEntry.STATUS_CHANGED);
			if (dodebug) {
				LogHandler.log(LogHandler.DEBUG,"*** delete MatOrder last entry!! ***->"+lastTle,this);
			}
		}
		List changedOrders = new ArrayList();
		Iterator finalIter = iterator();
		TimeLineEntry tleTemp;
		while (finalIter.hasNext() ) {
			tleTemp = (TimeLineEntry) finalIter.next();
			if (tleTemp.getObj() instanceof MlMatOrder && ((MlMatOrder)tleTemp.getObj()).getTyp()==10 
					&& tleTemp.getStatus() == TimeLineEntry.STATUS_CHANGED) {
				changedOrders.add(tleTemp);
			}
		}
		return changedOrders;
	}
	
	// Positional access into the sorted set
	private Object get(int index) {
		// toArray builds a new array on every call, so each lookup costs O(n), and an index
		// outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
		Object[] objects = this.toArray();
		return objects[index];
	}
	 
	/**
	 * Lists every entry with its date and quantity, then order or result details, with the minimum
	 * lot size repeated after each entry.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("TimeLineSimulation for SimBedarfId[");
		sb.append(simBedarfId).append("]:");
		Iterator iter = iterator();
		TimeLineEntry tle;
		int cnt = 1;
		Object o;
		while (iter.hasNext()) {
			o = iter.next();
			tle = (TimeLineEntry)o;
			sb.append(cnt++).append("  - ").append(tle.getDate()).append(", Qty:").append(tle.getQty());
			if (tle.getObj() instanceof MlMatOrder) {
				MlMatOrder order = (MlMatOrder)tle.getObj();
				sb.append(" ->MatOrder:")
					.append(order.getPurdeliverydate())
					.append(", Part:").append(order.getArtikel())
					.append(", ObjectId:").append(order.getObjectId())
					.append(", ReqNum:").append(order.getReqnum()) 
					.append(", Me:").append(order.getPurquantity())
					.append(", MeGeliefert:").append(order.getMeGeliefertLastMrp())
					.append("\n\r");
			}
			else if (tle.getObj() instanceof MlMrpResult) {
				MlMrpResult res = (MlMrpResult)tle.getObj();
				sb.append(" ->MlMrpResult:")
					.append(res.getDateNeed())
					.append(", ObjectId:").append(res.getKomponenteId())
					.append(", Me:").append(res.getMeNeed())
					.append("\n\r");
			}
			else if (tle.getObj() instanceof MlMatRequest) {
				MlMatRequest req = (MlMatRequest)tle.getObj();
				sb.append(" ->MlMrpResult:")
					.append(req.getDateNeed())
					.append(", ObjectId:").append(req.getObjectId())
					.append(", Me:").append(req.getMeNeed())
					.append("\n\r");
			}
			sb.append("MinLosGroesse = "+getMinLosmenge());
			sb.append("\n\r");
		}
		
		return sb.toString();
	}
	
	
	
	/**
	 * Rounds a quantity up to the next multiple of nutzenFaktor, e.g. 70 with factor 25 leaves
	 * remainder 20 and becomes 75; exact multiples and 0 are returned unchanged.
	 */
	private double checkNutzenQty(double me) {
		if (nutzenFaktor <=1) 
			return me;
		double res = me % nutzenFaktor;
		if (res>0) {
			double meNeu = Math.ceil(me + (nutzenFaktor-res));
			LogHandler.log(LogHandler.INFO,"Setze Menge von ["+me+"] auf ["+meNeu+"], da Nutzen-Faktor ["+nutzenFaktor+"]",this);
			return meNeu;
		}
		return me;
	}
	
    /**
     * Returns midnight of the given instant's day in the JVM default time zone.
     */
    public static long truncDateMillies(long millies) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(millies));
        
        cal.set(Calendar.HOUR_OF_DAY,0);
        cal.set(Calendar.MINUTE,0);
        cal.set(Calendar.SECOND,0);
        cal.set(Calendar.MILLISECOND,0);
        
        return cal.getTime().getTime();
    }
	
	
}
