package com.peldato.mes.clientapi.domain.admin.bom.filter;

import io.swagger.annotations.ApiParam;

import java.io.Serializable;
import java.util.Objects;

import javax.validation.constraints.NotNull;
import javax.ws.rs.PathParam;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class BomKeyFilter implements Serializable
{
    private static final long serialVersionUID = 4578060481595163054L;

    @PathParam("partId")
    @ApiParam( "Id of the part of the bom" )
    @NotNull
    private Long partId;

    @PathParam("bomVersion")
    @ApiParam( "Version of the bom" )
    @NotNull
    private Long bomVersion;

    @PathParam("processVersion")
    @ApiParam( "Process-version of the bom" )
    @NotNull
    private Long processVersion;

    /**
     * Retrieve the attribute {@link #partId}.
     *
     * @return Value of attribute partId
     */
    public Long getPartId()
    {
        return partId;
    }

    /**
     * Set the attribute {@link #partId}.
     *
     * @param aPartId New value for attribute partId.
     * @return this filter
     */
    public BomKeyFilter setPartId( Long aPartId )
    {
        partId = aPartId;
        return this;
    }

    /**
     * Retrieve the attribute {@link #bomVersion}.
     *
     * @return Value of attribute bomVersion
     */
    public Long getBomVersion()
    {
        return bomVersion;
    }

    /**
     * Set the attribute {@link #bomVersion}.
     *
     * @param aBomVersion New value for attribute bomVersion.
     * @return this filter
     */
    public BomKeyFilter setBomVersion( Long aBomVersion )
    {
        bomVersion = aBomVersion;
        return this;
    }

    /**
     * Retrieve the attribute {@link #processVersion}.
     *
     * @return Value of attribute processVersion
     */
    public Long getProcessVersion()
    {
        return processVersion;
    }

    /**
     * Set the attribute {@link #processVersion}.
     *
     * @param aProcessVersion New value for attribute processVersion.
     * @return this filter
     */
    public BomKeyFilter setProcessVersion( Long aProcessVersion )
    {
        processVersion = aProcessVersion;
        return this;
    }

    @Override
    public String toString()
    {
        // Key fields only; this class has no paging state to append.
        return "BomKeyFilter{" + "partId=" + partId + ", bomVersion=" +
               bomVersion + ", processVersion=" + processVersion + '}';
    }

    @Override
    public int hashCode()
    {
        // Combines the three key fields with the multiplier 41, so the order matters: (1,2,3) and
        // (3,2,1) give different hashes. Objects.hashCode maps a null field to 0.
        int hash = 7;
        hash = 41 * hash +
               Objects.hashCode( this.partId );
        hash = 41 * hash +
               Objects.hashCode( this.bomVersion );
        hash = 41 * hash +
               Objects.hashCode( this.processVersion );
        return hash;
    }

    /**
     * Must compare exactly the fields used in hashCode so that equal keys always hash alike.
     */
    @Override
    public boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        if( obj == null )
        {
            return false;
        }
        // Exact class comparison, not instanceof, so a subclass instance never equals a
        // BomKeyFilter.
        if( getClass() != obj.getClass() )
        {
            return false;
        }
        final BomKeyFilter other = (BomKeyFilter)obj;
        // Objects.equals treats two null fields as equal, so unvalidated filters with the same
        // nulls still compare equal.
        if( !Objects.equals( this.partId, other.partId ) )
        {
            return false;
        }
        if( !Objects.equals( this.bomVersion, other.bomVersion ) )
        {
            return false;
        }
        if( !Objects.equals( this.processVersion, other.processVersion ) )
        {
            return false;
        }
        return true;
    }
}
