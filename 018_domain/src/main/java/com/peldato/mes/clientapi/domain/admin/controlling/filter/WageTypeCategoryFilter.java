/*
 * Holds a single optional description criterion, bound from the description query parameter, on
 * top of the paging state inherited from PagingFilter. The setter returns this so calls can be
 * chained.
 */
package com.peldato.mes.clientapi.domain.admin.controlling.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Search filter class for getting a list of wage type category objects.
 *
 */
@XmlRootElement
public class WageTypeCategoryFilter
    extends PagingFilter<WageTypeCategoryFilter>
{

    /** description-name */
    @QueryParam("description")
    @ApiParam("Number of the wagetype-category. May contain wildcard '*'")
    private String description;

    /**
     * @return description
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @param aDescription description
     */
    public WageTypeCategoryFilter setDescription( final String aDescription )
    {
        description = aDescription;
        return this;
    }

    @Override
    public String toString()
    {
        // The separator before super.toString() keeps the inherited paging text apart from the
        // description value.
        return "WageTypeCategoryFilter{" + "description=" + description + ", " + super.toString() + '}';
    }

}
