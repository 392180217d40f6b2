/*
 * Describes filter criteria for alert message protocol records. Each method builds a new search
 * field bound to this object and to one column, so the criteria span alert, alert message and
 * protocol entity columns. Text uses like fields, enumerated types use enum fields, and the send
 * and confirm timestamps use date fields.
 */
package com.peldato.mes.ams.domain.search;

import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsAlertMessageProtocolDO;
import com.peldato.persistence.domain.search.DateSearchField;
import com.peldato.persistence.domain.search.EnumSearchField;
import com.peldato.persistence.domain.search.LikeSearchField;
import com.peldato.persistence.domain.search.SearchObject;

public class AlertMessageProtocolSearchObject extends SearchObject {

    /**
     * Pins the serialization version; changing it stops instances serialized under the old value
     * from being read back.
     */
    private static final long serialVersionUID = 3972331586228700813L;

    public LikeSearchField<AlertMessageProtocolSearchObject> observerName() {
        return new LikeSearchField(this, AmsAlertDO.COLUMN.OBSERVER_NAME);
    }

    public EnumSearchField<AlertMessageProtocolSearchObject, AmsAlertMessageDO.MESSAGETYP> messageType() {
        return new EnumSearchField(this, AmsAlertMessageDO.COLUMN.MESSAGE_TYP);
    }

    public EnumSearchField<AlertMessageProtocolSearchObject, AmsAlertBaseDO.LEVEL> level() {
        return new EnumSearchField(this, AmsAlertMessageDO.COLUMN.A_LEVEL);
    }

    public DateSearchField<AlertMessageProtocolSearchObject> sent() {
        return new DateSearchField(this, AmsAlertMessageProtocolDO.COLUMN.SEND_DATE);
    }

    public DateSearchField<AlertMessageProtocolSearchObject> confirmed() {
        return new DateSearchField(this, AmsAlertMessageProtocolDO.COLUMN.CONFIRM_DATE);
    }
}
