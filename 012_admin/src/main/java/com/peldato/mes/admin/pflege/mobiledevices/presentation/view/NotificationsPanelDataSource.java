/*
 * Supplies the transmissions that NotificationsPanel lists for one person record; the panel calls
 * it on each reload and reports any exception it throws.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.view;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.notification.domain.entity.BdeNotificationTransmissionDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

public interface NotificationsPanelDataSource {
	public List<BdeNotificationTransmissionDO> getNotificationTransmissionDOs(BdePersStammDO persStammDO) throws ItacMesException;
}
