/*
 * Defines filter criteria over alert columns only. Each method returns a new search field bound to
 * this object and to one alert column, with identifier, like, enum or boolean matching chosen per
 * column.
 */
package com.peldato.mes.ams.domain.search;

import com.peldato.mes.ams.domain.entity.AmsAlertBaseDO;
import com.peldato.mes.ams.domain.entity.AmsAlertDO;
import com.peldato.persistence.domain.search.BooleanSearchField;
import com.peldato.persistence.domain.search.EnumSearchField;
import com.peldato.persistence.domain.search.IdSearchField;
import com.peldato.persistence.domain.search.LikeSearchField;
import com.peldato.persistence.domain.search.SearchObject;

public class AlertSearchObject extends SearchObject {

    /**
     * Identifier match on the alert's own key; plantId below matches the plant reference column
     * instead.
     */
    public IdSearchField<AlertSearchObject> id() {
        return new IdSearchField<>(this, AmsAlertDO.COLUMN.ID);
    }

    public LikeSearchField<AlertSearchObject> observerName() {
        return new LikeSearchField<>(this, AmsAlertDO.COLUMN.OBSERVER_NAME);
    }

    public LikeSearchField<AlertSearchObject> description() {
        return new LikeSearchField<>(this, AmsAlertDO.COLUMN.DESCRIPTION);
    }

    public EnumSearchField<AlertSearchObject, AmsAlertBaseDO.LEVEL> level() {
        return new EnumSearchField<>(this, AmsAlertDO.COLUMN.A_LEVEL);
    }

    /**
     * active and running read two distinct boolean columns of the alert, so each needs its own
     * criterion.
     */
    public BooleanSearchField<AlertSearchObject> active() {
        return new BooleanSearchField<>(this, AmsAlertDO.COLUMN.ACTIVE);
    }

    public BooleanSearchField<AlertSearchObject> running() {
        return new BooleanSearchField<>(this, AmsAlertDO.COLUMN.RUNNING);
    }
    
    public IdSearchField<AlertSearchObject> plantId() {
        return new IdSearchField<>(this, AmsAlertDO.COLUMN.PLANT_ID);
    }
}
