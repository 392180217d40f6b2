/*
 * Filters messages by description, active flag and message type. The type column comes from the
 * alert message entity, while the other two come from the message base entity.
 */
package com.peldato.mes.ams.domain.search;

import com.peldato.mes.ams.domain.entity.AmsAlertMessageDO;
import com.peldato.mes.ams.domain.entity.AmsMessageBaseDO;
import com.peldato.persistence.domain.search.BooleanSearchField;
import com.peldato.persistence.domain.search.EnumSearchField;
import com.peldato.persistence.domain.search.LikeSearchField;
import com.peldato.persistence.domain.search.SearchObject;

public class MessageSearchObject extends SearchObject {

    public LikeSearchField<MessageSearchObject> description() {
        return new LikeSearchField<>(this, AmsMessageBaseDO.COLUMN.DESCRIPTION);
    }

    /**
     * Bound to the alert message link's type column, with the same enum as
     * AlertMessageSearchObject.type.
     */
    public EnumSearchField<MessageSearchObject, AmsAlertMessageDO.MESSAGETYP> type() {
        return new EnumSearchField<>(this, AmsAlertMessageDO.COLUMN.MESSAGE_TYP);
    }

    public BooleanSearchField<MessageSearchObject> active() {
        return new BooleanSearchField<>(this, AmsMessageBaseDO.COLUMN.ACTIVE);
    }
}
