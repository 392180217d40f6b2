/*
 * A cached-map subclass that adds no behaviour; its type alone marks which maps the handler fills
 * with data sources.
 */
package com.peldato.mes.core.mapcache.presentation;

import com.peldato.mes.gui.basic.mapcache.DefaultCachedMap;

class EwClientMap extends DefaultCachedMap {

	public EwClientMap(Object contentDescription, long validityTimeout) {
		super(contentDescription, validityTimeout);
	}
}
