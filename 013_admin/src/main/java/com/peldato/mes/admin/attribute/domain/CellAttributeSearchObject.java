/*
 * A line-or-cell attribute search fixed to cells: it fills in BdeLineDO.CELLLINETYP.CELL, so
 * callers supply only number, description, KAPTYP and plant-level criteria.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Date;

//@formatter:off
public class CellAttributeSearchObject extends LineCellAttributeSearchObject {

    public CellAttributeSearchObject(String aNr, String aBez, BdeKastDO.KAPTYP aTyp, SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(BdeLineDO.CELLLINETYP.CELL, aNr, aBez, aTyp, aSearchMode, aPlantId, aDateFrom, aDateTo);
    }
}
