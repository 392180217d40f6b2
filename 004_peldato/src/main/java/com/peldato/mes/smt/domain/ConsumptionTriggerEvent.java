/*
 * Event of type CONSUMPTION_TRIGGER, stamped with the time it is constructed.
 */
package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.smt.EventEnum;

import java.util.Date;

public class ConsumptionTriggerEvent extends Event {
	public ConsumptionTriggerEvent() {
		super(EventEnum.CONSUMPTION_TRIGGER, new Date());
	}
}
