/*
 * Binds the optional criteria for a paged wage-type list from query parameters: two boxed flags, a
 * number pattern and a group id. Paging comes from PagingFilter. Boxed types let JAX-RS leave each
 * field null when its parameter is absent, which keeps "not given" apart from false or 0. Setters
 * store values unchanged and return this for chaining.
 */
package com.peldato.mes.clientapi.domain.admin.controlling.filter;

import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Search filter class for getting a list of wage type objects.
 *
 */
@XmlRootElement
public class WageTypeFilter
    extends PagingFilter<WageTypeFilter>
{

    /** WageType entity-objects are to be filtered active flag? */
    @QueryParam("active")
    @ApiParam("State of the wagetype")
    private Boolean active;

    /** WageType entity-objects are to be filtered by lockedForUser flag */
    @QueryParam("lockedForUser")
    @ApiParam("Wagetype bookable by the EP")
    private Boolean lockedForUser;

    /** WageType entity-objects are to be filtered by number (wildcards allowed) - */
    @QueryParam("number")
    @ApiParam("Number of the wagetype. May contain wildcard '*'")
    private String number;

    /** wagetype entity-objects are to be filtered by wagetype-group-Id */
    @QueryParam("wageTypeGroupId")
    @ApiParam("Id of the group of wagetype")
    private Long wageTypeGroupId;

    /**
     * @return active flag
     */
    public Boolean isActive()
    {
        // May return null when active was never supplied. Unboxing the result into a boolean then
        // throws NullPointerException.
        return active;
    }

    /**
     * @param aActive active flag
     */
    public WageTypeFilter setActive( final Boolean aActive )
    {
        active = aActive;
        return this;
    }

    /**
     * @return lockedForUser flag
     */
    public Boolean isLockedForUser()
    {
        // Same null rule as isActive; the flag is bound from the lockedForUser query parameter.
        return lockedForUser;
    }

    /**
     * @param aLockedForUser lockedForUser flag
     */
    public WageTypeFilter setLockedForUser( final Boolean aLockedForUser )
    {
        lockedForUser = aLockedForUser;
        return this;
    }

    /**
     * @return number
     */
    public String getNumber()
    {
        return number;
    }

    /**
     * @param aNumber number
     */
    public WageTypeFilter setNumber( final String aNumber )
    {
        number = aNumber;
        return this;
    }

    /**
     * @return wageTypeGroupId
     */
    public Long getWageTypeGroupId()
    {
        // Null when the wageTypeGroupId parameter was absent, rather than 0.
        return wageTypeGroupId;
    }

    /**
     * @param aWageTypeGrouId wageTypeGroupId
     */
    public WageTypeFilter setWageTypeGroupId( final Long aWageTypeGrouId )
    {
        wageTypeGroupId = aWageTypeGrouId;
        return this;
    }

    @Override
    public String toString()
    {
        // Prints number first, which differs from the declaration order, then the flags and the
        // group id, followed by the inherited PagingFilter text.
        return "WageTypeFilter{" + "number=" + number + ", active=" + active + ", lockedForUser=" + lockedForUser + ", wageTypeGroupId=" + wageTypeGroupId + super.toString() + '}';
    }

}
