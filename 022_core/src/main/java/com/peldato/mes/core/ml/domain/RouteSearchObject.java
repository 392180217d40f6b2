/*
 * Describes search criteria for MlRouteDO records: each accessor returns a new search field bound
 * to this object and one route column, either the plant id or the name.
 */
package com.peldato.mes.core.ml.domain;

import com.peldato.mes.core.domain.entity.MlRouteDO;
import com.peldato.persistence.domain.search.LongSearchField;
import com.peldato.persistence.domain.search.SearchObject;
import com.peldato.persistence.domain.search.StringSearchField;

public class RouteSearchObject extends SearchObject {
    public RouteSearchObject() {
        super(MlRouteDO.class);
    }
     /**
      * Sets the entity type like the no-argument form, then hands the given classes to
      * loadMembers. It can only do so after super has run.
      */
     public RouteSearchObject(Class... loadMembers) {
        super(MlRouteDO.class);
        loadMembers(loadMembers);
    }
    public LongSearchField<RouteSearchObject> plantId() {
        return new LongSearchField(this, MlRouteDO.COLUMN.PLANT_ID);
    }
    public StringSearchField<RouteSearchObject> name() {
        return new StringSearchField(this, MlRouteDO.COLUMN.A_NAME);
    }   
}
