/*
 * Abstract base that adds a cell/line type to the machinery criteria of nr, bez and KAPTYP. Each
 * subclass chooses the type in its constructor, and since there is no setter the type stays as set
 * for the life of the object.
 */
package com.peldato.mes.admin.attribute.domain;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeLineDO;

import java.util.Date;

public abstract class LineCellAttributeSearchObject extends MachineryAttributeSearchObject {
    private BdeLineDO.CELLLINETYP cellLineTyp;


    public LineCellAttributeSearchObject(BdeLineDO.CELLLINETYP aCellLineTyp, String aNr, String aBez, BdeKastDO.KAPTYP aTyp,
                                         SearchMode aSearchMode, long aPlantId, Date aDateFrom, Date aDateTo) {
        super(aNr, aBez, aTyp, aSearchMode, aPlantId, aDateFrom, aDateTo);
        cellLineTyp = aCellLineTyp;
    }


    public BdeLineDO.CELLLINETYP getCellLineTyp() {
        return cellLineTyp;
    }

    @Override
    public String toString() {
        // Wraps the machinery text, which already starts with the runtime class name, so a line
        // object prints as
        // LineAttributeSearchObject{LineAttributeSearchObject{PlantAttributeSearchObject{...},
        // nr=..., bez=..., typ=...}}.
        return getClass().getSimpleName() + "{" + super.toString() + '}';
    }
}
