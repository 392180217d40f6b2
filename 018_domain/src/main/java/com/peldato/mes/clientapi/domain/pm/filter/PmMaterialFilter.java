/*
 * Carries lists of material type ids and material group ids to narrow a paged material query, with
 * the paging fields inherited from PagingFilter. JAX-RS fills each list from repeated query
 * parameters, so materialTypeIds=3&materialTypeIds=8 gives [3, 8]. The chained setters let code
 * build the same filter.
 */
package com.peldato.mes.clientapi.domain.pm.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmMaterialFilter<T extends PmMaterialFilter> extends PagingFilter<T> implements Serializable {

    /**
     * An omitted parameter yields an empty list when JAX-RS fills the field. A filter built in
     * code holds null until the setter runs.
     */
    @QueryParam("materialTypeIds")
    @ApiParam("Ids of the material type")
    private List<Long> materialTypeIds;

    @QueryParam("materialGroupIds")
    @ApiParam("Ids of the material group")
    private List<Long> materialGroupIds;

    public List<Long> getMaterialTypeIds() {
        return materialTypeIds;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this filter.
     */
    public PmMaterialFilter<T> setMaterialTypeIds(List<Long> materialTypeIds) {
        this.materialTypeIds = materialTypeIds;
        return this;
    }

    public List<Long> getMaterialGroupIds() {
        return materialGroupIds;
    }

    public PmMaterialFilter<T> setMaterialGroupIds(List<Long> materialGroupIds) {
        this.materialGroupIds = materialGroupIds;
        return this;
    }

    @Override
    public String toString() {
        return new StringJoiner(", ", PmMaterialFilter.class.getSimpleName() + "[", "]")
                .add("materialTypeId=" + materialTypeIds)
                .add("materialGroupId=" + materialGroupIds)
                .add("pageStart=" + pageStart)
                .add("pageSize=" + pageSize)
                .toString();
    }
}
