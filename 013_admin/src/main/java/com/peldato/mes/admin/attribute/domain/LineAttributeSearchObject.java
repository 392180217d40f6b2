/*
 * Line search criteria: a LineCellAttributeSearchObject whose cell/line type is always
 * BdeLineDO.CELLLINETYP.LINE. The nr, bez and KAPTYP values and the plant settings are passed
 * through unchanged.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Date;

public class LineAttributeSearchObject extends LineCellAttributeSearchObject {

    public LineAttributeSearchObject(String aNr, String aBez, BdeKastDO.KAPTYP aTyp, SearchMode aSearchMode,
                                     long aPlantId, Date aDateFrom, Date aDateTo) {
        super(BdeLineDO.CELLLINETYP.LINE, aNr, aBez, aTyp, aSearchMode, aPlantId, aDateFrom, aDateTo);
    }
}
