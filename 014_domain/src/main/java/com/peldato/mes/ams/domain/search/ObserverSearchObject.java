/*
 * Filters observers by like matches on name, type and description, each call returning a new field
 * bound to this object.
 */
package com.peldato.mes.ams.domain.search;

import com.peldato.mes.ams.domain.entity.AmsObserverDO;
import com.peldato.persistence.domain.search.LikeSearchField;
import com.peldato.persistence.domain.search.SearchObject;

public class ObserverSearchObject extends SearchObject {

    public LikeSearchField<ObserverSearchObject> name() {
        return new LikeSearchField<>(this, AmsObserverDO.COLUMN.NAME);
    }

    /**
     * Type is matched as text through a like field, not as an enum.
     */
    public LikeSearchField<ObserverSearchObject> type() {
        return new LikeSearchField<>(this, AmsObserverDO.COLUMN.A_TYPE);
    }

    public LikeSearchField<ObserverSearchObject> description() {
        return new LikeSearchField<>(this, AmsObserverDO.COLUMN.DESCRIPTION);
    }
}
