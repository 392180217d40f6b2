/*
 * Wraps one material order, material request or MRP result as a dated entry on a quantity
 * timeline, keeping the source in obj and recording its kind in tletyp. Each constructor derives a
 * quantity from its source and stores the date through setDate. Callers then adjust quantities,
 * status, BANF status and a length-capped BANF info text through the setters. compareTo orders
 * entries by date and, on the same date, by the kind and keys of the wrapped source.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Its natural ordering is compareTo below, which sorted collections and Collections.sort use when
 * given no comparator.
 */
public class TimeLineEntry implements Comparable<TimeLineEntry> {
	
	public String MODUL_NAME = "TimeLineEntry";

	
	public static final int STATUS_NONE = 0;
	public static final int STATUS_NEW = 10;
	public static final int STATUS_CHANGED = 20;
	public static final int STATUS_DELETED = 30;
	
	/**
	 * Codes stored in tletyp. Each constructor sets exactly one, and the is* methods and
	 * getTleTypDesc test against them.
	 */
	public final static int TLETYP_MANUELL_BANF = 10;
	public final static int TLETYP_AUTO_BANF = 12;
	public final static int TLETYP_MATORDER = 20;
	public final static int TLETYP_MRPRESULT = 30;
	
	/**
	 * Cap on the banfInfo length, enforced by both setBanfInfo and addBanfInfo.
	 */
	public static final int MAX_BANF_INFO_LENTTH= 200;

	protected Date date = null;
	protected double qty =0.0;
	/**
	 * Rounded up per call, so addQtyChanged(2.2) twice gives 3 + 3 = 6, not ceil(4.4) = 5.
	 */
	protected double qtyChanged =0.0;
	protected double qtyNeeded= 0.0;
	
    protected Object obj = null;
    
    
	/**
	 * Copied from the order or request type; an MRP result entry leaves it at 0.
	 */
	protected int typ;
	protected int tletyp;
	protected double planMenge;
	protected int status;
	protected boolean simulation = false;	
	protected int banfStatus = 0;
	protected boolean konsiChecked = false;
	protected StringBuffer banfInfo = new StringBuffer();
	
    /**
     * Used only by toString. It is transient, so it is left out if the entry is serialized.
     */
    transient SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss:SSSS");

	public TimeLineEntry(MlMatOrder order) {
		super();
		setDate(order.getPurdeliverydate());
		// Open order quantity, for example purchased 100 minus delivered 30 gives 70. It is not
		// clamped, so overdelivery yields a negative qty.
		qty = order.getPurquantity()-order.getMeGeliefertLastMrp();
		obj = order;
		typ = order.getTyp();
		tletyp=TLETYP_MATORDER;
	}

	public TimeLineEntry(MlMatRequest request) {
		super();
		setDate(request.getDateNeed());
		qty = request.getMeNeed()-request.getMeBestellt();
		// Still-unordered need, clamped at zero: need 50 with 80 already ordered gives -30, stored
		// as 0.
		if (qty < 0) qty = 0;
		obj = request;
		typ = request.getReqTyp();
		// request type 10 is planned as automatic BANF, all others as manual BANF
		if (typ == 10){
			tletyp=TLETYP_AUTO_BANF;
		}else{
			tletyp=TLETYP_MANUELL_BANF;
		}		
	}
	
	

	public TimeLineEntry(MlMrpResult res) {
		super();
		setDate(res.getDateNeed());
		// The need is stored negated, so meNeed 40 becomes qty -40, the opposite sign to the
		// non-negative request quantity.
		qty = res.getMeNeed() * -1;
		obj = res;
		simulation = res.isSimulation();
		tletyp=TLETYP_MRPRESULT;
	}

	/**
	 * @return the obj
	 */
	public Object getObj() {
		return obj;
	}


	public double getQty() {
		return qty;
	}

	public void setQty(double value) {
		// Rounds up, so 2.1 becomes 3.0 and -2.5 becomes -2.0. The constructors assign qty
		// directly, so their values are not rounded.
		this.qty = Math.ceil(value);
	}
	
	public double getQtyChanged() {
		return qtyChanged;
	}
	
	public void setQtyChanged(double value) {
		this.qtyChanged = Math.ceil(value);
	}

	public void addQtyChanged(double value) {
		this.qtyChanged += Math.ceil(value);
	}

	public double getQtyNeeded() {
		return qtyNeeded;
	}
	
	public void setQtyNeeded(double value) {
		// Unlike qty and qtyChanged, this value is stored without rounding.
		this.qtyNeeded = value;
	}
	

	/**
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}

	protected void setDate(Date value) {
		// A Timestamp is copied into a plain Date by its milliseconds before truncation. A null
		// value matches neither branch and leaves date unchanged.
		if (value instanceof Timestamp) {
			LogHandler.info("TimeLineEntry: convert Timestamp to Date");
			date = Datum.truncateDate(new Date(value.getTime()));
		} else if (value instanceof Date) {
			date = Datum.truncateDate(value);
		}
	}

	protected void setDate(long value) {
		// Unlike setDate(Date), this stores the instant without truncation.
		this.date = new Date(value);
	}

	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @param _status
	 *            the status to set
	 */
	public void setStatus(int _status) {
		this.status = _status;
	}

	public double getPlanMenge() {
		return planMenge;
	}

	public void setPlanMenge(double planMenge) {
		this.planMenge = planMenge;
	}

	/**
	 * @return the typ
	 */
	public int getTyp() {
		return typ;
	}

	/**
	 * @return the simulation
	 */
	public boolean isSimulation() {
		return simulation;
	}
	
	
	public boolean isMatRequest() {
		// True for both BANF codes, which the request constructor sets depending on the request
		// type.
		return (tletyp ==TLETYP_AUTO_BANF  || tletyp ==TLETYP_MANUELL_BANF);
	}
	
	
	public boolean isAutoBanf(){
		return tletyp == TLETYP_AUTO_BANF;
 	}
	
	public boolean isManuellBanf() {
		return tletyp == TLETYP_MANUELL_BANF;
	}
	
	public boolean isMrpResult() {
		return tletyp == TLETYP_MRPRESULT;
	}
	
	public boolean isMatOrder() {
		return tletyp == TLETYP_MATORDER;
	}
	
	
	public String toString(){
		StringBuffer sb = new StringBuffer();
		// Adds the entry's own fields, then details of the wrapped source if it is one of the
		// three known kinds.
		sb.append("  TLE: ").append("->").append(dateformat.format(getDate()))
		.append(", Qty:").append(getQty()).append(", QtyChanged:").append(getQtyChanged())
		.append(", Typ:").append(getTyp())
		.append(", Status:").append(getStatus())
		
		.append(", BanfStatus:").append(getBanfStatus())
		.append(", BanfInfo:").append(getBanfInfo());

		
		if (getObj() instanceof MlMatOrder) {
			MlMatOrder order = (MlMatOrder) getObj();
			sb.append(" ->MatOrder:").append("Date:").append(dateformat.format(order.getPurdeliverydate()))
			 	.append(", Part:").append(order.getArtikel()).append(", ObjectId:").append(order.getObjectId())
		        .append(", Me:").append(order.getPurquantity())
		        .append(", MeGeliefert:").append(order.getMeGeliefertLastMrp())
		        .append("StkVers:").append(order.getStkVers())
		        .append("ReqNum:").append(order.getReqnum())
		        ;
		}else if (getObj() instanceof MlMrpResult) {
			MlMrpResult res = (MlMrpResult) getObj();
			sb.append(" ->MlMrpResult:").append("Date").append(dateformat.format(res.getDateNeed())) 
			 .append(", ObjectId:").append(res.getKomponenteId())
			 .append(", Me:").append(res.getMeNeed())
			 .append("StkVers:").append(res.getKompStkVers());			
		}else if (getObj() instanceof MlMatRequest) {
			MlMatRequest res = (MlMatRequest) getObj();
			sb.append(" ->MlMatRequest:").append("Date").append(dateformat.format(res.getDateNeed())) 
			 .append(", ObjectId:").append(res.getObjectId())
			 .append(", MeNeed:").append(res.getMeNeed())
			 .append(", MeBestellt:").append(res.getMeBestellt())
			 .append(", MeGeliefert:").append(res.getMeGeliefert())
			 .append("StkVers:").append(res.getStkVers());			
		}
		return sb.toString();
	}

	/**
	 * Same date: a request sorts after an order, and requests with different reqnums sort by
	 * reqnum. It sorts before an MRP result. An order sorts before a request or an MRP result, and
	 * orders that differ sort by reqnum, then qty. An MRP result sorts after a request or an
	 * order, and results sort by MRP id, then lfd. An obj of any other type can return the same
	 * sign in both directions, so the result is not symmetric for it.
	 */
	@Override
	public int compareTo(TimeLineEntry otherTle) {
		/*
		 * If this object is before the specified object: a negative integer is
		 * returned. If this object is the same as the specified object: zero is
		 * returned. If this object is after the specified object: a positive integer is
		 * returned.
		 */
		int ret = -1;
		TimeLineEntry comp = this; // Main object

		if (otherTle instanceof TimeLineEntry) {
			TimeLineEntry compwith = otherTle; // Compare-Object

			// Different dates decide alone; only equal dates fall through to the kind-based rules.
			ret = comp.getDate().compareTo(compwith.getDate());
			if (ret == 0) { // same date

				LogHandler.trace(
						"TimeLineEntry.compareTo::Compare Entries, this:" + comp.getObj() + ", Other:" + compwith.getObj()
								+ " have the same date:" + compwith.getDate());
				
				// On the same date, the kind of this entry's obj chooses the branch, and the other
				// entry's kind then picks the result.
				if (comp.getObj() instanceof MlMatRequest) {
					MlMatRequest request = (MlMatRequest) comp.getObj();
				
					if (compwith.getObj() instanceof MlMatRequest) {
						MlMatRequest orderCompwith = (MlMatRequest) compwith.getObj();
						if (orderCompwith.getReqnum() == request.getReqnum()) {
							LogHandler.warn("TimeLineEntry.compareTo::Compare same MlMatRequest with same ReqNum:"+request.getReqnum()+". Return:0");
							return 0; // same Order
						}else {
							LogHandler.trace("TimeLineEntry.compareTo::Compare different MlMatRequest with same Date. Return:1");
							// Lower reqnum sorts first: reqnums 4 and 9 give a negative result.
							return Long.compare(request.getReqnum(), orderCompwith.getReqnum());
						}
					} else if (compwith.getObj() instanceof MlMatOrder) {
						LogHandler.trace("TimeLineEntry.compareTo::Compare MlMatRequest and MatOrder with same Date. Return:1");
						return 1;
					} else {
						LogHandler.trace("TimeLineEntry.compareTo::Compare MlMatRequest and "+comp.getObj()+" with same Date. Return:-1");
						return -1;// -1-> comp sorted before compwith
					}	
				}else if (comp.getObj() instanceof MlMatOrder) {
					MlMatOrder order = (MlMatOrder) comp.getObj();
					
				
					if (compwith.getObj() instanceof MlMatOrder) {
						MlMatOrder orderCompwith = (MlMatOrder) compwith.getObj();
						// Two orders are equal only when both their request reqnum and qty match.
						// The same reqnum with different quantities does not return 0.
						if (orderCompwith.getMatRequest().getReqnum() == order.getMatRequest().getReqnum() && comp.getQty()==compwith.getQty()) {
							LogHandler.info("TimeLineEntry.compareTo::compare same MlMatOrder\n   "+comp+"\n   "+compwith);
							return 0; // same Order
						}else {
							LogHandler.trace("TimeLineEntry.compareTo::Compare different MaTOrder with same Date. Return:1");
							int c = Long.compare(order.getMatRequest().getReqnum(), orderCompwith.getMatRequest().getReqnum());
							// Reqnum first, then qty: reqnums 5 vs 7 give -1; the same reqnum 5
							// with qty 10 vs 20 also gives -1.
							return c != 0 ? c : Double.compare(comp.getQty(), compwith.getQty());
						}
					} else if (compwith.getObj() instanceof MlMatRequest) {
						LogHandler.trace("TimeLineEntry.compareTo::Compare MatOrder and MatRequest with same Date. Return:-1");
						return -1;// -1-> comp sorted before compwith
					} else {
						LogHandler.trace("TimeLineEntry.compareTo::Compare MatOrder and "+comp.getObj()+" with same Date. Return:-1");
						return -1;// -1-> comp sorted before compwith
					}	
				}else if (comp.getObj() instanceof MlMrpResult) {
					MlMrpResult result = (MlMrpResult) comp.getObj();
					if (compwith.getObj() instanceof MlMrpResult) {
						MlMrpResult resultCompwith = (MlMrpResult) compwith.getObj();
						if (resultCompwith.getMrpId() == result.getMrpId() && resultCompwith.getMrpLfd() == result.getMrpLfd()) {
							LogHandler.info("TimeLineEntry.compareTo::same MlMrpResult");
							return 0; // same Result
						}else {
							// Ascending by MRP id, then by lfd: (3, 2) vs (3, 5) gives a negative
							// result.
							int c = Long.compare(result.getMrpId(), resultCompwith.getMrpId());
							return c != 0 ? c : Long.compare(result.getMrpLfd(), resultCompwith.getMrpLfd());
						}
					} else {
						// An MRP result sorts after an entry of any other kind on the same date.
						return 1;
					}
					
				}else {
					// Reached when obj is none of the three known kinds; the entry then sorts
					// first.
					LogHandler.warn("TimeLineEntry.compareTo::Wrong type Object in Class TimeLineEntry expected [MlMatOrder, MLMrpResult, MlMatRequest] found ["+comp.getObj().getClass()+"]");
					return -1;
				}
				 
				
			}
		} else {
			// Taken only when otherTle is not a TimeLineEntry.
			LogHandler.warn("TimeLineEntry.compareTo::Wrong compareWithObject - type of Class expected [TimeLineEntry] found ["
							+ otherTle.getClass() + "]");
			return -1;//-1-> comp sorted before compwith
		}

		return ret;
	}

	/**
	 * The same-date ordering TimeLineEntryComparator used before (distinct orders return 1,
	 * distinct requests -1), except that MRP results are not ordered by id here.
	 */
	public int compareToOld(TimeLineEntry otherTle) {
		/*
		 * If this object is before the specified object: a negative integer is
		 * returned. If this object is the same as the specified object: zero is
		 * returned. If this object is after the specified object: a positive integer is
		 * returned.
		 */
		int ret = -1;
		TimeLineEntry compwith = otherTle; // Compare-Object

		// Same date-first rule as compareTo; no instanceof check guards otherTle here.
		ret = getDate().compareTo(compwith.getDate());
		if (ret == 0) { // if same date

			if (getObj() instanceof MlMatOrder) {
				MlMatOrder order = (MlMatOrder) getObj();
				
				if (compwith.getObj() instanceof MlMatOrder) {
					MlMatOrder orderCompwith = (MlMatOrder) compwith.getObj();
					// Equality here looks only at the request reqnum, not at qty.
					if (orderCompwith.getMatRequest().getReqnum() == order.getMatRequest().getReqnum()) {
						LogHandler.info("compareat same order");
						return 0; // same Order
					}

					if (compwith.getObj() instanceof MlMrpResult) {
						return -1;
					}
				}

				// Returned for a distinct order and for any non-order partner, so an order sorts
				// after it from this side.
				return 1;
			} else if (getObj() instanceof MlMatRequest) {
				MlMatRequest request = (MlMatRequest) getObj();
				if (compwith.getObj() instanceof MlMatRequest) {
					MlMatRequest requestCompwith = (MlMatRequest) compwith.getObj();
					if (requestCompwith.getReqnum() == request.getReqnum()) {
						LogHandler.info("compareat same matRequest");
						return 0; // same Request
					}
					// Requests with different reqnums always return -1, whichever side calls.
					return -1;
				} else if (compwith.getObj() instanceof MlMatOrder) {
					return 1;
				} else {
					return 1;
				}

			} else if (getObj() instanceof MlMrpResult) {
				MlMrpResult result = (MlMrpResult) getObj();
				if (compwith.getObj() instanceof MlMrpResult) {
					MlMrpResult resultCompwith = (MlMrpResult) compwith.getObj();
					if (resultCompwith.getMrpId() == result.getMrpId()
							&& resultCompwith.getMrpLfd() == result.getMrpLfd()) {
						LogHandler.info("compareat same result");
						return 0; // same Result
					}
				}
				// A result sorts after any non-identical partner, including another result.
				return 1;
			} else {
				return -1;// -1-> comp sorted before compwith
			}

		}
		return ret;
	}

	public void setBanfStatus(int status) {
		this.banfStatus = status;
	}

	public int getBanfStatus() {
		return this.banfStatus;
	}

	public boolean isKonsiChecked() {
		return this.konsiChecked;
	}

	public void setKonsiChecked(boolean konsiChecked) {
		this.konsiChecked = konsiChecked;
	}

	public String getBanfInfo() {
		return banfInfo.toString();
	}

	public void setBanfInfo(String myinfo) {
		// The buffer is replaced before the null check, so passing null clears the info.
		this.banfInfo = new StringBuffer();
		if (myinfo == null)return;
		try {
			// Longer text keeps only its first 200 characters and logs a warning with the full
			// text.
			if (myinfo.length() > MAX_BANF_INFO_LENTTH) {
				LogHandler.warn("Warning: Cut BanfInfo to size ["+MAX_BANF_INFO_LENTTH+"]: " + myinfo);
				this.banfInfo.append(myinfo.substring(0, MAX_BANF_INFO_LENTTH));
			}else {
				this.banfInfo.append(myinfo);
			}
		} catch (Exception e) {
			LogHandler.error("TimeLineEntry:setBanfInfo failed", e);
		}
	}

	public void addBanfInfo(String myinfo) {

		if (myinfo == null)return;

		try {
			// When the combined length reaches the cap, only the remaining room is appended, with
			// no space: 190 stored plus 15 new gives room 10, so the first 10 characters are
			// appended.
			if (banfInfo.length() + myinfo.length() >= MAX_BANF_INFO_LENTTH) {
				int len = MAX_BANF_INFO_LENTTH - banfInfo.length(); 
				LogHandler.warn("Warning: Cut Append BanfInfo to size ["+len+"]: " + myinfo);
				this.banfInfo.append(myinfo.substring(0, len));
			} else {
				// Each piece is prefixed with a space, so adding "abc" to empty info stores "
				// abc".
				this.banfInfo.append(" " + myinfo);
			}
		} catch (Exception e) {
			LogHandler.error("TimeLineEntry:addBanfInfo failed", e);
		}
	}

	public boolean isDateAfterOrEqual(Date checkDate) {

		// An entry without a date never matches. Otherwise the result is true when date is equal
		// to or later than checkDate.
		if (getDate()==null)return false;
		
		if (getDate().compareTo(checkDate) == 0)
			return true;
		if (getDate().after(checkDate)) { // date is after checkDate
			return true;
		}
		return false;
	}

	public boolean isDateBeforeOrEqual(Date checkDate) {
		// Mirror of isDateAfterOrEqual: true when date is equal to or earlier than checkDate,
		// false without a date.
		if (getDate()==null)return false;
		
		if (getDate().compareTo(checkDate) == 0)
			return true;
		if (getDate().before(checkDate)) { // date is before checkDate
			return true;
		}
		return false;
	}

	public boolean isDateBetweenD(Date startDate, Date endDate) {
		boolean ret = false;
		// An entry without a date is never inside any range.
		if (getDate()==null) {
			ret = false;
		}else {		
			ret = ((getDate().compareTo(startDate) == 0) || (getDate().after(startDate))
					&& (getDate().before(endDate) || getDate().compareTo(endDate) == 0));
		}
		return ret;
	}
	
	
	public String getTleTypDesc(){
		switch (tletyp) {
			case TLETYP_AUTO_BANF:
				return "AUTO_BANF";
			case TLETYP_MANUELL_BANF:
				return "MANUELL_BANF";
			case TLETYP_MATORDER:
				return "MATORDER";	
			case TLETYP_MRPRESULT:
				return "MRPRESULT";
			// Codes outside the four constants are shown with their number, for example
			// "Unknown:99".
			default:
				return "Unknown:"+tletyp;	
		}
	}
}
