/*
 * Carries one permission record as a serializable value: an int flag, two long id arrays and a
 * single client id, all public and set either directly or through the full constructor.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasPermissionStruct implements Serializable

{    

	private static final long serialVersionUID = -9216614028473079098L;

	public int permissionFlag = 0;

    public long[] werkId = null;
    public long[] companyId = null;

    public long clientId = 0l;

    public BasPermissionStruct() 
    {
    }

    public BasPermissionStruct(int _permissionFlag, long[] aWerkId, long[] aCompanyId, long aClientId) 
    {
        this.permissionFlag = _permissionFlag;
        this.werkId = aWerkId;
        this.companyId = aCompanyId;
        this.clientId = aClientId;
    }

}
