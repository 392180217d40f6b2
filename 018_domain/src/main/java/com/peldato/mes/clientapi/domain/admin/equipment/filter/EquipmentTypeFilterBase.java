/*
 * Adds code, description and scope criteria to the paging criteria of PagingFilter for the
 * concrete equipment type filters. Code and description become the wildcard when their query
 * parameters are absent, while scope stays null; the setters return this cast to T so self-typed
 * subclasses chain in their own type.
 */
package com.peldato.mes.clientapi.domain.admin.equipment.filter;

import com.peldato.mes.clientapi.domain.dto.EquipmentTypeScope;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.DefaultValue;
import javax.ws.rs.QueryParam;

public abstract class EquipmentTypeFilterBase<T extends EquipmentTypeFilterBase> extends PagingFilter<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The wildcard default applies only when bound from a request; a filter made in code starts
     * with null code and description.
     */
    @QueryParam("code")
    @DefaultValue("*")
    @ApiParam(value = "code of the type. May contain wildcard '*'")
    protected String code;

    @QueryParam("description")
    @DefaultValue("*")
    @ApiParam(value = "description of the type. May contain wildcard '*'")
    protected String description;

    @QueryParam("scope")
    @ApiParam(value = "scope of the type")
    protected EquipmentTypeScope scope;

    public String getCode() {
        return code;
    }

    public T setCode(final String aCode) {
        code = aCode;
        return (T) this;
    }

    public String getDescription() {
        return description;
    }

    public T setDescription(final String aDescription) {
        description = aDescription;
        return (T) this;
    }

    public EquipmentTypeScope getScope() {
        return scope;
    }

    public T setScope(final EquipmentTypeScope aScope) {
        scope = aScope;
        return (T) this;
    }

    @Override
    public String toString() {
        // Embeds the PagingFilter string ahead of this class's own fields.
        return "EquipmentTypeFilterBase{" + super.toString() + "code=" + code + ", description=" + description + ", scope=" + scope + '}';
    }

}
