/*
 * Holds a station message together with the notification record and notification group it belongs
 * to, as one immutable, serializable value. All three parts are set once in the constructor and
 * are only read through getters afterwards. The type parameter lets callers get back the concrete
 * station record type without a cast.
 */
package com.peldato.mes.pm.domain.entity;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.core.domain.entity.BdeMdeStationBaseDO;

import java.io.Serializable;

public class MdeStationNotification<T extends BdeMdeStationBaseDO> implements Serializable {

    private static final long serialVersionUID = -6431265086549078154L;

    private final T mdeStationMessage;
    private final BdeMdeNotificationDO mdeNotification;
    private final BdeMdeNotificationGrpDO mdeNotificationGroup;

	public MdeStationNotification(T aMdeStationMessage, BdeMdeNotificationDO aMdeNotification, BdeMdeNotificationGrpDO aMdeNotificationGroup) {
		this.mdeStationMessage = aMdeStationMessage;
		this.mdeNotification = aMdeNotification;
		this.mdeNotificationGroup = aMdeNotificationGroup;
	}

    public T getStationNotification() {
		return mdeStationMessage;
	}

	public BdeMdeNotificationDO getMdeNotification() {
		return mdeNotification;
	}

	public BdeMdeNotificationGrpDO getMdeNotificationGroup() {
		return mdeNotificationGroup;
	}

    @Override
    public String toString() {
        // Reads the id and text from the station message, so a null message makes this throw
        // NullPointerException; e.g. id 5 and text "Jam" give
        // MdeNotificationMessage{notificationId = 5, message = Jam}.
        return "MdeNotificationMessage{" + 
               "notificationId = " + mdeStationMessage.getMdeNotificationId() +
               ", message = " + mdeStationMessage.getTxt() + '}';
    }
}
