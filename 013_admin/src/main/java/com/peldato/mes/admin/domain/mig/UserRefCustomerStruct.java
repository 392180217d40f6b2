/*
 * Links a person to a customer with an address, a permission value and an isDefault marker.
 * isDefault is an int rather than a boolean, so the constructor accepts any integer for it.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.AdressInfoStruct;

public final class UserRefCustomerStruct
{
    public long cust_id = 0;
    public long pers_id = 0;
    public AdressInfoStruct addrInfoCust = null;
    public long permission = 0;
    public int isDefault = 0;

    public UserRefCustomerStruct()
    {
    }

    public UserRefCustomerStruct(final long _cust_id, final long _pers_id, final AdressInfoStruct _addrInfoCust, final long _permission, final int _isDefault)
    {
        cust_id    = _cust_id;
        pers_id    = _pers_id;
        addrInfoCust = _addrInfoCust;
        permission = _permission;
        isDefault  = _isDefault;
    }
}
