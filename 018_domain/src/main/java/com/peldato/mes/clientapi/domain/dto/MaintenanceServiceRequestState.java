/*
 * Lists the states a maintenance service request can take, marking UNDEF with EnumDefault.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.artes.ihap.EnumDefault;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public enum MaintenanceServiceRequestState {
	ACCEPTED,
	COMPLETED,
	IN_PROGRESS,
	OPEN,
	REJECTED,
	@EnumDefault
	UNDEF
}
