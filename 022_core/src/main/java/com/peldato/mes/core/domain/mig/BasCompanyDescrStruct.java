/*
 * Serializable description of a company, with public fields and getter/setter pairs over the same
 * fields. Each setter returns this, so values can be chained, for example new
 * BasCompanyDescrStruct().setCompanyId(5L).setClientId(2L) yields companyId 5 and clientId 2 with
 * all other fields at their defaults. Direct field writes and setters change the same state, so
 * either may be used.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasCompanyDescrStruct implements Serializable
{
    private static final long serialVersionUID = -2986380708490178541L;

    public long companyId      = 0L;
    public String companyNo    = null;
    public String companyDescr = null;
    public long clientId       = 0L;
    public long created        = 0L;
    public long userId         = 0L;
    public long stamp          = 0L;
    public int updateFlag      = 0;

    /**
     * Builds an empty record: numbers at 0 and strings null. Fill it afterwards through the
     * chained setters.
     */
    public BasCompanyDescrStruct() {}

    public long getCompanyId()
    {
        return companyId;
    }

    /**
     * Returns the same instance rather than a copy, so chained calls all change one object.
     */
    public BasCompanyDescrStruct setCompanyId( long companyId )
    {
        this.companyId = companyId;

        return this;
    }

    public String getCompanyNo()
    {
        return companyNo;
    }

    public BasCompanyDescrStruct setCompanyNo( String companyNo )
    {
        this.companyNo = companyNo;

        return this;
    }

    public String getCompanyDescr()
    {
        return companyDescr;
    }

    public BasCompanyDescrStruct setCompanyDescr( String companyDescr )
    {
        this.companyDescr = companyDescr;

        return this;
    }

    public long getClientId()
    {
        return clientId;
    }

    public BasCompanyDescrStruct setClientId( long clientId )
    {
        this.clientId = clientId;

        return this;
    }

    public long getCreated()
    {
        return created;
    }

    public BasCompanyDescrStruct setCreated( long created )
    {
        this.created = created;

        return this;
    }

    public long getUserId()
    {
        return userId;
    }

    public BasCompanyDescrStruct setUserId( long userId )
    {
        this.userId = userId;

        return this;
    }

    public long getStamp()
    {
        return stamp;
    }

    public BasCompanyDescrStruct setStamp( long stamp )
    {
        this.stamp = stamp;

        return this;
    }

    public int getUpdateFlag()
    {
        return updateFlag;
    }

    public BasCompanyDescrStruct setUpdateFlag( int updateFlag )
    {
        this.updateFlag = updateFlag;

        return this;
    }

}
