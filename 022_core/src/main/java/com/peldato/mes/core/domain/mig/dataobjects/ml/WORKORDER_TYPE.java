package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

/**
 * Integer work order type codes: -1 unknown, 0 all, 1 PPS_AUFT, 2 VAUFT.
 */
public interface WORKORDER_TYPE extends Serializable {
	
	public static final int WO_UNKNOWN = -1;
	public static final int WO_ALL     = 0;
	public static final int WO_PPS_AUFT  = 1;
	public static final int WO_VAUFT   = 2;
	
}
