/*
 * Base class for the data sources that fill this package's cached lookup maps, giving them one
 * shared constructor that hands a reload timeout on to the timeout-driven parent.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.mes.gui.basic.mapcache.AbstractTimeoutDataSource;

abstract class AbstractEwMapDataSource extends AbstractTimeoutDataSource {

	/**
	 * The product is computed in int arithmetic and then widened: 1000*60*60*24*7 = 604,800,000
	 * milliseconds, which is seven days and fits below the int limit without overflow.
	 */
	public static final long DEFAULT_TIMEOUT = 1000 * 60 * 60 * 24 * 7;
	
	public AbstractEwMapDataSource(long reloadTimeout) {
		super(reloadTimeout);
	}

}
