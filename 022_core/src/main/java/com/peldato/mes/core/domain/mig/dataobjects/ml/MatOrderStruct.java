/*
 * Serializable flat record of order-level data: keys, state, delivery date, lieferant, last
 * lieferschein date, plant, company and client ids, delivery frame bounds and a server date.
 * Thirteen of its 14 fields share name and type with MatOrderItemStruct fields, so values can be
 * copied between the two by name; lastLieferscheinDate exists only here. The no-arg constructor
 * leaves strings null and numbers zero, and the full constructor sets all 14 fields in declaration
 * order.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import java.io.Serializable;

public final class MatOrderStruct implements Serializable {

	public long     matorderId = 0;
	public String   purOrderType = null;
	public String   purOrderNum = null;
	public String   purState = null;
	public long     purDeliveryDate = 0;
	public long     lieferantId = 0;
	public String   lieferantBez = null;
	public long     lastLieferscheinDate = 0;
	public long     werkId = 0;
	public long     companyId = 0;
	public long     clientId = 0;
	public long     fromDeliveryFrame = 0;
	public long     toDeliveryFrame = 0;
	public long     serverDate = 0;

	public MatOrderStruct() {

	}

	public MatOrderStruct(long _matorderId,
			           String _purOrderType,
			           String _purOrderNum,
			           String _purState,
			           long _purDeliveryDate,
			           long _lieferantId,
			           String _lieferantBez,
			           long _lastLieferscheinDate,
			           long _werkId,
			           long _companyId,
			           long _clientId,
			           long _fromDeliveryFrame,
			           long _toDeliveryFrame,
			           long _serverDate) {

		this.matorderId = _matorderId;
        this.purOrderType = _purOrderType;
        this.purOrderNum = _purOrderNum;
        this.purState = _purState;
        this.purDeliveryDate = _purDeliveryDate;
        this.lieferantId = _lieferantId;
        this.lieferantBez = _lieferantBez;
        this.lastLieferscheinDate = _lastLieferscheinDate;
        this.werkId = _werkId;
        this.companyId = _companyId;
        this.clientId = _clientId;
        this.fromDeliveryFrame = _fromDeliveryFrame;
        this.toDeliveryFrame = _toDeliveryFrame;
        this.serverDate = _serverDate;
	}

}
