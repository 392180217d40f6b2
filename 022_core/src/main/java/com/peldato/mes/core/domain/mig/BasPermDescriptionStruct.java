/*
 * Bundles the client, company and factory description arrays into one serializable value. The full
 * constructor stores the given array references as they are, and the no-arg constructor leaves all
 * three null.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasPermDescriptionStruct implements Serializable
{

	private static final long serialVersionUID = -3698511972064882896L;
	
	public BasClientDescrStruct[] clientDescritions = null;
    public BasCompanyDescrStruct[] companyDescritions = null;
    public BasFactoryDescrStruct[] factoryDescritions = null;

    public BasPermDescriptionStruct() {
    }

    /**
     * Arrays are assigned by reference, so later changes to the caller's arrays show through this
     * object.
     */
    public BasPermDescriptionStruct(BasClientDescrStruct[] _clientDescritions,
    		BasCompanyDescrStruct[] _companyDescritions,
    		BasFactoryDescrStruct[] _factoryDescritions) 
    {
        this.clientDescritions = _clientDescritions;
        this.companyDescritions = _companyDescritions;
        this.factoryDescritions = _factoryDescritions;
    }
}
