package com.peldato.mes.clientapi.domain.admin.bom.filter;

import com.peldato.mes.clientapi.domain.dto.WorkorderType;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.filter.PagingFilter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;

import javax.ws.rs.QueryParam;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Query filter for BOM searches; each field is bound from a query parameter of the same name, and
 * a field left null is not part of the request.
 */
@XmlRootElement
public class BomFilter extends PagingFilter<BomFilter> implements Serializable
{
    private static final long serialVersionUID = 8158243442786582106L;

    @QueryParam("partNumber")
    @ApiParam( "Number of the Part. May contain wildcard '*'" )
    private String partNumber;

    @QueryParam("workorderType")
    @ApiParam( "Bom's for this type of workorder" )
    private WorkorderType workorderType;

    /**
     * Boxed Boolean so that an absent parameter stays null, distinct from an explicit false.
     */
    @QueryParam("released")
    @ApiParam( "released bom" )
    private Boolean released;

    @QueryParam("valid")
    @ApiParam( "bom valid at this date" )
    private ClientApiDateTime valid;

    /**
     * Retrieve the attribute {@link #partNumber}.
     * @return Value of attribute partNumber
     */
    public String getPartNumber()
    {
        return partNumber;
    }

    /**
     * Set the attribute {@link #partNumber}.
     * @param aPartNumber New value for attribute partNumber.
     * @return this
     */
    public BomFilter setPartNumber( String aPartNumber )
    {
        partNumber = aPartNumber;

        // Returning this lets setters be chained on one filter instance.
        return this;
    }

    /**
     * Retrieve the attribute {@link #workorderType}.
     * @return Value of attribute workorderType
     */
    public WorkorderType getWorkorderType()
    {
        return workorderType;
    }

    /**
     * Set the attribute {@link #workorderType}.
     * @param aWorkorderType New value for attribute workorderType.
     * @return this
     */
    public BomFilter setWorkorderType( WorkorderType aWorkorderType )
    {
        workorderType = aWorkorderType;

        return this;
    }

    /**
     * Retrieve the attribute {@link #released}.
     * @return Value of attribute released
     */
    public Boolean isReleased()
    {
        return released;
    }

    /**
     * Set the attribute {@link #released}.
     * @param aReleased New value for attribute released.
     * @return this
     */
    public BomFilter setReleased( Boolean aReleased )
    {
        released = aReleased;

        return this;
    }

    /**
     * Retrieve the attribute {@link #valid}.
     * @return Value of attribute valid
     */
    public ClientApiDateTime getValid()
    {
        return valid;
    }

    /**
     * Set the attribute {@link #valid}.
     * @param aValid New value for attribute valid.
     * @return this
     */
    public BomFilter setValid( ClientApiDateTime aValid )
    {
        valid = aValid;

        return this;
    }

    @Override
    public String toString()
    {
        // The paging fields come from super.toString() and are appended without a separating
        // comma.
        return "BomFilter{" + "partNumber=" + partNumber + ",workorderType=" +
               workorderType + ",released=" + released + ",valid=" + valid +
               super.toString() + '}';
    }
}
