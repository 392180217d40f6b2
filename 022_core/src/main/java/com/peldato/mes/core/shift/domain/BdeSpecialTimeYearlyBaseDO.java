/*
 * Exposes the inherited year range under the API names yearFrom and yearTo. The values themselves
 * live in the base's year fields. The constructor presets the YEARLY repetition type.
 */
package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.rest.annotations.MappedField;

import javax.validation.constraints.NotNull;
import javax.ws.rs.POST;

public abstract class BdeSpecialTimeYearlyBaseDO extends BdeSpecialTimeDateBaseDO {

    /**
     * Both year fields are required when validated with the POST group, and no constraint applies
     * for PUT.
     */
    @MappedField(name = "yearFrom", description = "", since = "9.10.00")
    @NotNull(groups = POST.class)
    private Integer yearFromClientApi;

    @MappedField(name = "yearTo", description = "", since = "9.10.00")
    @NotNull(groups = POST.class)
    private Integer yearToClientApi;

    protected BdeSpecialTimeYearlyBaseDO() {
        super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.YEARLY);
    }

    public Integer getYearFromClientApi() {
        return super.getYearFrom();
    }

    /**
     * Returns the base type BdeSpecialTimeDO, so a chain continuing after this call loses the
     * subclass type.
     */
    public BdeSpecialTimeDO setYearFromClientApi(Integer yearFrom) {
        super.setYearFrom(yearFrom);
        return this;
    }

    public Integer getYearToClientApi() {
        return super.getYearTo();
    }

    public BdeSpecialTimeDO setYearToClientApi(Integer yearTo) {
        super.setYearTo(yearTo);
        return this;
    }
}
