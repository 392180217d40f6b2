/*
 * Carries the optional query-string criteria for a paged list of cost centers. JAX-RS fills each
 * annotated field from the query parameter of the same name, and Swagger publishes the matching
 * ApiParam text as that parameter's documentation. Paging state comes from the inherited
 * PagingFilter, which is parameterised with this class itself. Every setter stores its argument
 * unchanged and returns this, so a filter can be built in one chain, for example new
 * CostCenterSearchFilter().setActive(true).setNumber("4*"). No value is checked or normalised on
 * the way in or out.
 */
package com.peldato.mes.clientapi.domain.admin.controlling.filter;

import com.peldato.mes.clientapi.domain.dto.CostCenterType;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Search filter class for getting a list of cost-center objects.
 *
 */
@XmlRootElement
public class CostCenterSearchFilter
    extends PagingFilter<CostCenterSearchFilter>
{

    /** cost-center entity-objects are to be filtered by active flag? */
    @QueryParam("active")
    @ApiParam("State of the costcenter")
    private Boolean active;

    /** cost-center entity-objects are to be filtered by description (wildcards allowed) - */
    @QueryParam("description")
    @ApiParam("Description of the costcenter. May contain wildcard '*'")
    private String description;

    /** cost-center entity-objects are to be filtered by invoicingCostCenter (wildcards allowed) - */
    @QueryParam("invoicingCostCenter")
    @ApiParam("Invoicing costcenter of the costcenter. May contain wildcard '*'")
    private String invoicingCostCenter;

    /** cost-center entity-objects are to be filtered by invoicingDepartment (wildcards allowed) - */
    @QueryParam("invoicingDepartment")
    @ApiParam("Invoicing department of the costcenter. May contain wildcard '*'")
    private String invoicingDepartment;

    /** cost-center entity-objects are to be filtered by number (wildcards allowed) - */
    @QueryParam("number")
    @ApiParam("Number of the costcenter. May contain wildcard '*'")
    private String number;

    /** cost-center entity-objects are to be filtered by numberExternal (wildcards allowed) - */
    @QueryParam("numberExternal")
    @ApiParam("External number of the costcenter. May contain wildcard '*'")
    private String numberExternal;

    /** cost-center entity-objects are to be filtered by organization (wildcards allowed) - */
    @QueryParam("organization")
    @ApiParam("Organization of the costcenter. May contain wildcard '*'")
    private String organization;

    /** cost-center entity-objects are to be filtered by parentCostCenterId - */
    @QueryParam("parentCostCenterId")
    @ApiParam("Id of the parent-costcenter of the costcenter")
    private Long parentCostCenterId;

    /** cost-center entity-objects are to be filtered by productive */
    @QueryParam("productive")
    @ApiParam("Productive-State of the parent-costcenter of the costcenter")
    private Boolean productive;

    /** cost-center entity-objects are to be filtered by type */
    @QueryParam("type")
    @ApiParam("Type of the parent-costcenter of the costcenter")
    private CostCenterType type;

    /**
     * @return active flag
     */
    public Boolean isActive()
    {
        // Returns the boxed value as stored. It is null when the active parameter was absent and
        // no setter ran, so unboxing the result straight into a boolean would throw
        // NullPointerException.
        return active;
    }

    /**
     * @param aActive active flag
     */
    public CostCenterSearchFilter setActive( final Boolean aActive )
    {
        active = aActive;
        // Returning this lets setter calls be chained. Every setter in this class follows the same
        // pattern.
        return this;
    }

    /**
     * @return description
     */
    public String getDescription()
    {
        // Returns the text as given, including any '*' characters the caller put in it.
        return description;
    }

    /**
     * @param aDescription description
     */
    public CostCenterSearchFilter setDescription( final String aDescription )
    {
        description = aDescription;
        return this;
    }

    /**
     * @return invoicingCostCenter
     */
    public String getInvoicingCostCenter()
    {
        return invoicingCostCenter;
    }

    /**
     * @param aInvoicingCostCenter invoicingCostCenter
     */
    public CostCenterSearchFilter setInvoicingCostCenter( final String aInvoicingCostCenter )
    {
        invoicingCostCenter = aInvoicingCostCenter;
        return this;
    }

    /**
     * @return invoicingDepartment
     */
    public String getInvoicingDepartment()
    {
        return invoicingDepartment;
    }

    /**
     * @param aInvoicingDepartment invoicingDepartment
     */
    public CostCenterSearchFilter setInvoicingDepartment( final String aInvoicingDepartment )
    {
        invoicingDepartment = aInvoicingDepartment;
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
    public CostCenterSearchFilter setNumber( final String aNumber )
    {
        // No trimming or wildcard check is made, so a value such as "10*" is kept exactly. Passing
        // null puts the field back into the same state as an absent query parameter.
        number = aNumber;
        return this;
    }

    /**
     * @return numberExternal
     */
    public String getNumberExternal()
    {
        return numberExternal;
    }

    /**
     * @param aNumberExternal numberExternal
     */
    public CostCenterSearchFilter setNumberExternal( final String aNumberExternal )
    {
        numberExternal = aNumberExternal;
        return this;
    }

    /**
     * @return organization
     */
    public String getOrganization()
    {
        return organization;
    }

    /**
     * @param aOrganization organization
     */
    public CostCenterSearchFilter setOrganization( final String aOrganization )
    {
        organization = aOrganization;
        return this;
    }

    /**
     * @return parentCostCenterId
     */
    public Long getParentCostCenterId()
    {
        // The field is a boxed Long, so an absent parentCostCenterId parameter leaves null rather
        // than 0, and 0 stays a distinct, real value.
        return parentCostCenterId;
    }

    /**
     * @param aParentCostCenterId parentCostCenterId
     */
    public CostCenterSearchFilter setParentCostCenterId( final Long aParentCostCenterId )
    {
        parentCostCenterId = aParentCostCenterId;
        return this;
    }

    /**
     * @return productive
     */
    public Boolean isProductive()
    {
        // Like isActive, this may return null when the productive parameter was never supplied.
        return productive;
    }

    /**
     * @param aProductive productive
     */
    public CostCenterSearchFilter setProductive( final Boolean aProductive )
    {
        productive = aProductive;
        return this;
    }

    /**
     * @return type
     */
    public CostCenterType getType()
    {
        return type;
    }

    /**
     * @param aType type
     */
    public CostCenterSearchFilter setType( final CostCenterType aType )
    {
        // Stores the CostCenterType as given; null leaves the type criterion unset.
        type = aType;
        return this;
    }

    @Override
    public String toString()
    {
        // Lists every criterion in declaration order and then appends the text of
        // PagingFilter.toString before the closing brace, so paging values show up in the same
        // string. Unset criteria print as "null".
        return "CostCenterSearchFilter{" + "active=" + active + ", description=" + description + ", invoicingCostCenter=" + invoicingCostCenter + ", invoicingDepartment=" + invoicingDepartment + ", number=" + number + ", numberExternal=" + numberExternal + ", organization=" + organization + ", parentCostCenterId=" + parentCostCenterId + ", productive=" + productive + ", type=" + type + super.toString() + '}';
    }

}
