/*
 * Binds name, description and category-id criteria for a paged list of wage-type groups from query
 * parameters, adding them to the paging state inherited from PagingFilter. All three fields are
 * strings that keep the received text exactly, and each setter returns this so the filter can be
 * built in one chain.
 */
package com.peldato.mes.clientapi.domain.admin.controlling.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Search filter class for getting a list of wage type group objects.
 *
 */
@XmlRootElement
public class WageTypeGroupFilter
    extends PagingFilter<WageTypeGroupFilter>
{

    /** wagetype-group entity-objects are to be filtered by name (wildcards allowed) - */
    @QueryParam("name")
    @ApiParam("Number of the wagetype-group. May contain wildcard '*'")
    private String name;

    /** wagetype-group entity-objects are to be filtered by description (wildcards allowed) - */
    @QueryParam("description")
    @ApiParam("Number of the wagetype-group. May contain wildcard '*'")
    private String description;

    /** wagetype-group entity-objects are to be filtered by wagetype-category-Id */
    @QueryParam("wageTypeCategoryId")
    @ApiParam("Id of the category of wagetype-group")
    private String wageTypeCategoryId;

    /**
     * @return name
     */
    public String getName()
    {
        return name;
    }

    /**
     * @param aName name
     */
    public WageTypeGroupFilter setName( final String aName )
    {
        name = aName;
        return this;
    }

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
    public WageTypeGroupFilter setDescription( final String aDescription )
    {
        description = aDescription;
        return this;
    }

    /**
     * @return wageTypeCategoryId
     */
    public String getWageTypeCategoryId()
    {
        // The category id is held as a String, so it is returned exactly as received and is never
        // parsed into a number here.
        return wageTypeCategoryId;
    }

    /**
     * @param aWageTypeCategoryId wageTypeCategoryId
     */
    public WageTypeGroupFilter setWageTypeCategoryId( final String aWageTypeCategoryId )
    {
        wageTypeCategoryId = aWageTypeCategoryId;
        return this;
    }

    @Override
    public String toString()
    {
        // Prints the three criteria in declaration order, followed by the inherited PagingFilter
        // text.
        return "WageTypeGroupFilter{" + "name=" + name + ", description=" + description + ", wageTypeCategoryId=" + wageTypeCategoryId + super.toString() + '}';
    }

}
