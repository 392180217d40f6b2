/*
 * Holds a time line entry for a material order, material request or MRP result whose date can be
 * moved earlier by a dispo delay in days, while orgDate keeps the unshifted date. Each constructor
 * lets the superclass set date, copies it into orgDate, and then, for orders and for requests of
 * tletyp 10, moves date back by the delay. compareTo sorts entries by the shifted date and breaks
 * ties by the kind of wrapped object and its ids. compareToOrg is a second tie-break order, and
 * isSame tests whether two entries wrap the same object. TleMatOrder reads getDate and getOrgDate
 * as the start and end of a window.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.util.Date;

public class TimeLineEntryDispoDelay extends TimeLineEntry {
	 /**
	  * Instance field, not static, so every entry carries its own copy of the class name.
	  */
	 public String MODUL_NAME = TimeLineEntryDispoDelay.class.getSimpleName();
	
    /**
     * Unshifted date, taken as a new Date copy in every constructor, so the later reassignment of
     * date does not touch it.
     */
    protected Date orgDate = null;
    
	/**
	 * Entry for a material order; a delay of 3 moves date from day 10 to day 7 while orgDate stays
	 * at day 10.
	 */
	public TimeLineEntryDispoDelay(MlMatOrder order, int aDispoDelaytime) {
		super(order);
		//orginal Date
		orgDate = new Date(date.getTime());
		
		// A delay of zero or less leaves date equal to orgDate.
		if(aDispoDelaytime > 0 ) {
			Datum d = new Datum(date.getTime());
			// Multiplying by -1 turns the delay into a backward step, so addDays moves the date
			// into the past.
			d.addDays(aDispoDelaytime * -1);
			date = d;
		}
	}

	/**
	 * Entry for a material request; requests of any tletyp other than 10 keep date equal to
	 * orgDate even with a positive delay.
	 */
	public TimeLineEntryDispoDelay(MlMatRequest request, int aDispoDelaytime) {
		super(request);
		//orginal Date
		orgDate = new Date(date.getTime());
		
		// only entries of type 10 are moved by the dispo delay
		if( tletyp == 10 && aDispoDelaytime > 0 ) {
			Datum d = new Datum(date.getTime());
			d.addDays(aDispoDelaytime * -1);
			date = d;
		}
	}

	/**
	 * Entry for an MRP result; it takes no delay, so date and orgDate are always equal.
	 */
	public TimeLineEntryDispoDelay(MlMrpResult mrpResult) {
		super(mrpResult);
		//orginal Date
		orgDate = new Date(date.getTime());
	}
	
	/**
	 * Returns the stored Date object itself, so a caller that changes it changes this entry.
	 */
	public Date getOrgDate() {
		return orgDate;
	}
	
	/**
	 * Builds a debug line with the shifted date, orgDate, quantities and status fields, then
	 * details of the wrapped object for orders, MRP results and requests; any other object adds
	 * nothing.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		
		sb.append("  TLE(")
		  .append(getTleTypDesc())
		  .append("):")
		  .append("->")
		  .append(dateformat.format(getDate()))
		  .append(", OrgDate:")
		  .append(dateformat.format(getOrgDate()))
		  .append(", Qty:")
		  .append(getQty())
		  .append(", QtyChanged:")
		  .append(getQtyChanged())
		  .append(", Typ:")
		  .append(getTyp())
		  .append(", Status:")
		  .append(getStatus())
		  .append(", BanfStatus:")
		  .append(getBanfStatus())
		  .append(", BanfInfo:")
		  .append(getBanfInfo())
		 ;
		
		if (getObj() instanceof MlMatOrder) {
			MlMatOrder order = (MlMatOrder)getObj();
			sb.append(" ->MatOrder:")
			  .append("Date:").append(dateformat.format(order.getPurdeliverydate()))
			  .append(", Part:").append(order.getArtikel())
			  .append(", ObjectId:").append(order.getObjectId())
			  .append(", Me:").append(order.getPurquantity())
			  .append(", MeGeliefert:").append(order.getMeGeliefertLastMrp())
			  .append("StkVers:").append( order.getStkVers())
			  .append("ReqNum:").append(order.getReqnum())
			  ;
	
		} else if (getObj() instanceof MlMrpResult) {
			MlMrpResult res = (MlMrpResult)getObj();
			sb.append(" ->MlMrpResult:")
			    .append("Date").append(dateformat.format( res.getDateNeed() ))
				.append(", ObjectId:").append(res.getKomponenteId())
				.append(", Me:").append(res.getMeNeed())
				.append("StkVers:").append( res.getKompStkVers() )
			;
		}else if ( getObj() instanceof MlMatRequest ) {
			MlMatRequest res = ((MlMatRequest)getObj());
			sb.append(" ->MlMatRequest:")
		    .append("Date").append(dateformat.format( res.getDateNeed() ))
			.append(", ObjectId:").append(res.getObjectId())
			.append(", MeNeed:").append(res.getMeNeed())
			.append(", MeBestellt:").append(res.getMeBestellt())
			.append(", MeGeliefert:").append(res.getMeGeliefert())
			.append("StkVers:").append( res.getStkVers() )
		;
			
		}
		
		return sb.toString();
	}
	
	/**
	 * compare to TLE's <br>
	 * Vergleichskriterien: <br>
	 *  Date<br>
	 *  Class<br>
	 *  SubClass<br>
	 * @param otherTle
	 */
	public int compareTo(TimeLineEntry otherTle){
		// Starts at -1, which is returned as is when the other entry is not a
		// TimeLineEntryDispoDelay.
		int ret = -1;
		
		TimeLineEntryDispoDelay comp = this;
		if ((otherTle instanceof TimeLineEntryDispoDelay)){
			TimeLineEntryDispoDelay compwith = (TimeLineEntryDispoDelay)otherTle;
			
			// Primary key is the shifted date, not orgDate.
			ret = comp.getDate().compareTo(compwith.getDate());
			// On equal dates the wrapped objects decide; every branch below returns directly.
			if ( ret  == 0 ){
				LogHandler.trace("TimeLineEntryDispoDelay.compareTo::Compare Entries, this:" +comp.getObj()+ ", Other:" + compwith.getObj()+ " have the same date:"+ compwith.getDate(), new Object[0]);
				
				// Requests sort before orders and other kinds; two requests are equal on the same
				// reqnum, otherwise the lower reqnum comes first, e.g. reqnum 5 against 8 gives
				// -1.
				if ( comp.getObj() instanceof MlMatRequest) { 
					MlMatRequest request = (MlMatRequest)comp.getObj();
					if ( compwith.getObj() instanceof MlMatRequest){
						MlMatRequest orderCompwith = (MlMatRequest)compwith.getObj();
						if (orderCompwith.getReqnum() == request.getReqnum() ){
							LogHandler.warn("TimeLineEntryDispoDelay.compareTo::Compare same MlMatRequest with same ReqNum:"+request.getReqnum()+". Return:0", new Object[0]);
							return 0;
						}else {
							LogHandler.trace("TimeLineEntryDispoDelay.compareTo::Compare different MlMatRequest with same Date. Return:1", new Object[0]);
							return request.getReqnum() < orderCompwith.getReqnum() ? -1 : 1;
						}	
					}else if ( compwith.getObj() instanceof MlMatOrder) {
						LogHandler.trace("TimeLineEntryDispoDelay.compareTo::Compare MlMatRequest and MatOrder with same Date. Return:1", new Object[0]);
					   	return -1;
					}else { 
						LogHandler.trace("TimeLineEntryDispoDelay.compareTo::Compare MlMatRequest and " + comp.getObj() +" with same Date. Return:-1", new Object[0]);
						return -1;
					}
				}else if ( comp.getObj() instanceof MlMatOrder) {
					// Orders also sort before any other kind; between orders the keys are the
					// reqnum of their request, then the mat order id, then the quantity.
					MlMatOrder order = (MlMatOrder)comp.getObj();
					if ( compwith.getObj() instanceof MlMatOrder){
						MlMatOrder orderCompwith = (MlMatOrder)compwith.getObj();
						
						// Both orders must have a mat request here; a null one throws a
						// NullPointerException.
						if ( orderCompwith.getMatRequest().getReqnum() == order.getMatRequest().getReqnum() &&
							 order.getMatorderId() == orderCompwith.getMatorderId() &&
							 comp.getQty() == compwith.getQty()
							){
							LogHandler.trace("TimeLineEntryDispoDelay.compareTo::compare same MlMatOrder: return 0\n   "+ comp + "\n   "+ compwith, new Object[0]);
							return 0;
						}else {
							LogHandler.trace("TimeLineEntryDispoDelay.compareTo::Compare different MaTOrder with same Date. Return:1", new Object[0]);
							// With the same reqnum 4, order ids 11 against 12 give -1.
							if ( orderCompwith.getMatRequest().getReqnum() != order.getMatRequest().getReqnum() ) {
								return order.getMatRequest().getReqnum() < orderCompwith.getMatRequest().getReqnum() ? -1 : 1;
							} else if ( order.getMatorderId() != orderCompwith.getMatorderId() ) {
								return order.getMatorderId() < orderCompwith.getMatorderId() ? -1 : 1;
							}
							// Reached only when reqnum and order id match, so the quantities
							// differ here and the smaller one sorts first.
							return comp.getQty() < compwith.getQty() ? -1 : 1;
						}	
					} else if ( compwith.getObj() instanceof MlMatRequest){
						LogHandler.trace("TimeLineEntryDispoDelay.compareTo::Compare MatOrder and MatRequest with same Date. Return:-1", new Object[0]);
						return -1;
					} else {
						LogHandler.trace("TimeLineEntryDispoDelay.compareTo::Compare MatOrder and " + comp.getObj() +" with same Date. Return:-1", new Object[0]);
						return -1;
					}
				} else if ( comp.getObj() instanceof MlMrpResult) {
					// MRP results are equal on the same mrpId and mrpLfd, otherwise they sort by
					// ascending mrpId and then mrpLfd; mrpId 7 with lfd 2 against mrpId 7 with lfd
					// 5 gives -1.
					MlMrpResult result = (MlMrpResult)comp.getObj();
					if ( compwith.getObj() instanceof MlMrpResult){
						MlMrpResult resultCompwith = (MlMrpResult)compwith.getObj();
						if ( resultCompwith.getMrpId() == result.getMrpId() &&
						     resultCompwith.getMrpLfd() == result.getMrpLfd() 
							){
							LogHandler.info("TimeLineEntryDispoDelay.compareTo::same MlMrpResult", new Object[0]);
							return 0;
						}else if(resultCompwith.getMrpId() > result.getMrpId()) {
							LogHandler.info("TimeLineEntryDispoDelay.compareTo::MlMrpResult with higher MrpId. return:1", new Object[0]);
							return -1;
						}else if(resultCompwith.getMrpId() == result.getMrpId() && resultCompwith.getMrpLfd() > result.getMrpLfd()) {
							LogHandler.info("TimeLineEntryDispoDelay.compareTo::MlMrpResult with higher MrpLfdNr. return:1", new Object[0]);
							return -1;
						} else {
							return 1;
						}
					} else {
						// An MRP result sorts before an entry of any other kind on the same date.
						return -1;
					}
				} else {
					LogHandler.warn("TimeLineEntryDispoDelay.compareTo::Wrong type Object in Class TimeLineEntryDispoDelay expected [MlMatOrder, MLMrpResult, MlMatRequest] found ["+comp.getObj().getClass()+"]", new Object[0]);
					return -1;
				}
					
			}	
		} else {
			LogHandler.warn("TimeLineEntryDispoDelay.compareTo::Wrong compareWithObject - type of Class expected [TimeLineEntryDispoDelay] found ["+ otherTle.getClass()+"]", new Object[0]);
			return ret;
		}
		// Reached only when the dates differ, so this is the date comparison.
		return ret;
	}
	
	
	/**
	 * compare to TLE's <br>
	 * Vergleichskriterien: <br>
	 *  Date<br>
	 *  Class<br>
	 *  SubClass<br>
	 * @param compwith
	 */
	public int compareToOrg(TimeLineEntryDispoDelay compwith ){
		// Compares the shifted date from getDate, like compareTo, but with other tie rules on
		// equal dates.
		int ret = -1;
		
		ret = getDate().compareTo(compwith.getDate());
		if ( ret  == 0 ){
			// Two orders are equal when their requests share a reqnum and otherwise give 1; an
			// order against any other kind also gives 1.
			if ( getObj() instanceof MlMatOrder ) { 
				MlMatOrder order = (MlMatOrder)getObj();
				if ( compwith.getObj() instanceof MlMatOrder){
					MlMatOrder orderCompwith = (MlMatOrder)compwith.getObj();
					
					if ( orderCompwith.getMatRequest().getReqnum() == order.getMatRequest().getReqnum() ) {
						LogHandler.info("compareat same order", new Object[0]);
						return 0;
					}else if ( compwith.getObj() instanceof MlMrpResult) {
						return -1;
					}else {
						return 1;
					}
				}else { 
					return 1;
				}
			}else if ( getObj() instanceof MlMatRequest) {
				MlMatRequest request = (MlMatRequest)getObj();
				if ( compwith.getObj() instanceof MlMatRequest){
					MlMatRequest requestCompwith = (MlMatRequest)compwith.getObj();
					if( requestCompwith.getReqnum() == request.getReqnum() ) {
						LogHandler.info("compareat same matRequest", new Object[0]);
						return 0;
					}else {
						return -1;
					}
				}else {
					return 1;
				}
			}else if ( getObj() instanceof MlMrpResult){
				MlMrpResult result = (MlMrpResult)getObj();
				if ( compwith.getObj() instanceof MlMrpResult){
					MlMrpResult resultCompwith = (MlMrpResult)compwith.getObj();
					if ( resultCompwith.getMrpId() == result.getMrpId() &&
						 resultCompwith.getMrpLfd() == result.getMrpLfd() ){
						LogHandler.info("compareat same result", new Object[0]);
						return 0;
					}else {
						return 1;
					}
				}else {
					return 1;
				}
			}
			// Wrapped objects of any other kind give -1.
			return -1;
		}	
		return ret;
	}
	
	/**
	 * Check if this tle is the same as in the argument 
	 * 
	 * @param tle
	 * @return true if both entries refer to the same object
	 */
	public boolean isSame( TimeLineEntry tle) {
		
		// Accepts any TimeLineEntry, unlike compareTo; entries match only when both are the same
		// kind by the is-checks, so mixed kinds end at false.
		if( this.isMatOrder() && tle.isMatOrder()) { 
			MlMatOrder order_1 = (MlMatOrder) this.getObj();
			MlMatOrder order_2 = (MlMatOrder) tle.getObj();
			
			// Orders match on mat order id alone, without date or quantity.
			return order_1.getMatOrderId() == order_2.getMatOrderId();
				
		} else if ( this.isManuellBanf() && tle.isManuellBanf() ) {
			
			MlMatRequest matReq_1 = (MlMatRequest)this.getObj();
			MlMatRequest matReq_2 = (MlMatRequest)tle.getObj();
			
			return matReq_1.getReqnum() == matReq_2.getReqnum();
			
		} else if (this.isAutoBanf() && tle.isAutoBanf() ) {
			
			MlMatRequest matReq_1 = (MlMatRequest)this.getObj();
			MlMatRequest matReq_2 = (MlMatRequest)tle.getObj();
			
			return matReq_1.getReqnum() == matReq_2.getReqnum();
			
		} else if (this.isMrpResult() && tle.isMrpResult()) {
			MlMrpResult mrpRes_1 = (MlMrpResult)this.getObj();
			MlMrpResult mrpRes_2 = (MlMrpResult)tle.getObj();
			
			// MRP results need both mrpId and mrpLfd to match.
			return mrpRes_1.getMrpId() == mrpRes_2.getMrpId() &&
				   mrpRes_1.getMrpLfd() == mrpRes_2.getMrpLfd()
			      ;
		}
		
		return false;
	}

}
