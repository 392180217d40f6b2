/*
 * Integer codes from -1 to 3 marking a record as ORG, updated, inserted, deleted or INIT.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public interface UPDATE_INFO_CODES extends Serializable {
	
	public static final int ORG     	= -1;
	public static final int UPDATED 	= 0;
	public static final int INSERTED  	= 1;
	public static final int DELETED   	= 2;
	public static final int INIT        = 3;
	
}
