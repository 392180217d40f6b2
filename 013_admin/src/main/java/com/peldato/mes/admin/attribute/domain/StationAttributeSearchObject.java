/*
 * Station search criteria: adds no fields to the machinery base and only forwards nr, bez, KAPTYP,
 * search mode, plant id and date range to it. It differs from the machine group class only in its
 * type and printed name.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;

import java.util.Date;

/**
 * Klasse zum Durchführen einer Suche bzw. Einschränkung der Anzeige bei den Stationen
 */
public class StationAttributeSearchObject extends MachineryAttributeSearchObject {

    public StationAttributeSearchObject(final String aNr, final String aBez, final BdeKastDO.KAPTYP aTyp, final SearchMode aSearchMode, final long aPlantId,
                                        Date aDateFrom, Date aDateTo) {
        super(aNr, aBez, aTyp, aSearchMode, aPlantId, aDateFrom, aDateTo);
    }
}
