package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.util.logging.LogHandler;

import java.util.Comparator;

/**
 * Sorts entries by date. On the same date, the kind of obj decides: MRP results sort by descending
 * MrpId, then descending MrpLfd. The rules are not symmetric for all mixed kinds, e.g. request vs
 * MRP result returns 1 both ways.
 */
public class TimeLineEntryComparator implements Comparator<TimeLineEntry> {

	@Override
	public int compare(final TimeLineEntry tle, final TimeLineEntry compwith) {
		/* 
		 * If this object is before the specified object: a negative integer is returned.
                If this object is the same as the specified object: zero is returned.
                If this object is after the specified object: a positive integer is returned 
		 */
		int ret= -1;
		
		// Both dates must be non-null.
		ret = tle.getDate().compareTo(compwith.getDate());
		if (ret==0) { //if same date
		
			if (tle.getObj() instanceof MlMatOrder) {
				MlMatOrder order= (MlMatOrder)tle.getObj();
				
				if (compwith.getObj() instanceof MlMatOrder) {
					MlMatOrder orderCompwith= (MlMatOrder)compwith.getObj();				
					// Both orders must have a material request. Equal reqnums make the two entries
					// equal.
					if (orderCompwith.getMatRequest().getReqnum() == order.getMatRequest().getReqnum()) {
						LogHandler.info("compareat same order");
					return 0; //same Order
					}
				
					// Unreachable, because compwith is already known to be an MlMatOrder here.
					if (compwith.getObj() instanceof MlMrpResult) {						
						return -1;
					}
					return order.getMatRequest().getReqnum() < orderCompwith.getMatRequest().getReqnum() ? -1 : 1;
				}
				if (compwith.getObj() instanceof MlMatRequest || compwith.getObj() instanceof MlMrpResult) {
					return -1;
				}
				
				return 1;
			} else if (tle.getObj() instanceof MlMatRequest) {				
				MlMatRequest request= (MlMatRequest)tle.getObj();					
				if (compwith.getObj() instanceof MlMatRequest) {
					MlMatRequest requestCompwith= (MlMatRequest)compwith.getObj();
					if (requestCompwith.getReqnum() == request.getReqnum()) {
							LogHandler.info("compareat same matRequest");
						return 0; //same Request
					}		
					return request.getReqnum() < requestCompwith.getReqnum() ? -1 : 1;
				}else if (compwith.getObj() instanceof MlMatOrder) {					
					return 1;
				}else {
					return 1;
				}
				
			} else if (tle.getObj() instanceof MlMrpResult){
				MlMrpResult result= (MlMrpResult)tle.getObj();
				if (compwith.getObj() instanceof MlMrpResult) {
					MlMrpResult resultCompwith= (MlMrpResult)compwith.getObj();				
					if (resultCompwith.getMrpId() == result.getMrpId() 
							&& resultCompwith.getMrpLfd() == result.getMrpLfd()) {
						LogHandler.info("TimeLineEntry.compareTo::same MlMrpResult");
					return 0; //same Result
					}else {
						// Higher MrpId sorts first, e.g. id 7 before id 5. Within one MrpId, the
						// higher MrpLfd sorts first.
						if (resultCompwith.getMrpId() > result.getMrpId()) {
							LogHandler.info("TimeLineEntry.compareTo::MlMrpResult with higher MrpId. return:1");
							return 1;// compwith has higher mrpId
						}else if (resultCompwith.getMrpId() == result.getMrpId() && resultCompwith.getMrpLfd() > result.getMrpLfd()) {
							LogHandler.info("TimeLineEntry.compareTo::MlMrpResult with higher MrpLfdNr. return:1");
							return 1;// compwith has higher mrpLfd in the same mrp
						}else {
							return -1;
						}
					}
				}else {
					return 1;
				}
			}else {
				return -1;//-1-> comp sorted before compwith
			}	
        
		}
		return ret;
	}
}
