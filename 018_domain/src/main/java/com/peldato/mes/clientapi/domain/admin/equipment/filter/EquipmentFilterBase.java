/*
 * Adds number, external number, index and state criteria to the paging criteria of PagingFilter,
 * shared by the concrete equipment filters. Fields are filled from the same-named query parameters
 * when bound from a request, or through the setters when built in code. Each setter returns this
 * cast to T, so a subclass that passes itself as T, as EquipmentFilter does, chains calls in its
 * own type.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import com.peldato.mes.clientapi.domain.dto.EquipmentState;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;

public abstract class EquipmentFilterBase<T extends EquipmentFilterBase> extends PagingFilter<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An absent query parameter binds as the bare wildcard rather than null; a filter built in
     * code starts with null here, since the default only applies on binding, and the same holds
     * for the next two fields.
     */
    @QueryParam("number")
    @DefaultValue("*")
    @ApiParam(value = "Number of the equipment. May contain wildcard '*'")
    protected String number;

    @QueryParam("numberExternal")
    @DefaultValue("*")
    @ApiParam(value = "External number of the equipment. May contain wildcard '*'")
    protected String numberExternal;

    @QueryParam("index")
    @DefaultValue("*")
    @ApiParam(value = "index of the equipment. May contain wildcard '*'")
    protected String index;

    /**
     * No default value, so an absent parameter leaves the state null.
     */
    @QueryParam("state")
    @ApiParam(value = "state of the equipment.")
    protected EquipmentState state;

    public String getNumber() {
        return number;
    }

    public T setNumber(final String aNumber) {
        number = aNumber;
        return (T) this;
    }

    public String getNumberExternal() {
        return numberExternal;
    }

    public T setNumberExternal(final String aNumberExternal) {
        numberExternal = aNumberExternal;
        return (T) this;
    }

    public String getIndex() {
        return index;
    }

    public T setIndex(final String aIndex) {
        index = aIndex;
        return (T) this;
    }

    public EquipmentState getState() {
        return state;
    }

    public T setState(final EquipmentState aState) {
        state = aState;
        return (T) this;
    }

    @Override
    public String toString() {
        // Lists only the four fields declared here, without the inherited paging values.
        return "EquipmentFilterBase{" + "number=" + number + ", numberExternal=" + numberExternal + ", index=" + index + ", state=" + state + '}';
    }

}
