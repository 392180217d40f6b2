/*
 * Machine group search criteria: adds no fields to the machinery base and only forwards nr, bez,
 * KAPTYP, search mode, plant id and date range to it. Its toString output carries this class's
 * simple name.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;

import java.util.Date;

/**
 * Klasse zum Durchführen einer Suche bzw. Einschränkung der Anzeige bei den Maschinengruppen
 */
public class MaGrpAttributeSearchObject extends MachineryAttributeSearchObject {

    public MaGrpAttributeSearchObject(final String aNr, final String aBez, final BdeKastDO.KAPTYP aTyp, final SearchMode asSearchMode, final long aPlantId,
                                      Date aDateFrom, Date aDateTo) {
        super(aNr, aBez, aTyp, asSearchMode, aPlantId, aDateFrom, aDateTo);
    }
}
