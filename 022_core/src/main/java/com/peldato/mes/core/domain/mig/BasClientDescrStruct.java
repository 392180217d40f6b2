/*
 * Serializable record describing one client: id, number, description, creation time, user id,
 * stamp and an int update flag. The no-argument constructor leaves the numbers at 0 and the
 * strings null, and the other constructor assigns all seven fields in declaration order.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class BasClientDescrStruct implements Serializable
{
    private static final long serialVersionUID = -6420832745782647941L;

    public long clientId         = 0L;
    public String clientNo       = null;
    public String clientDescr    = null;
    public long created          = 0L;
    public long userId           = 0L;
    public long stamp            = 0L;
    public int updateFlag        = 0;

    public BasClientDescrStruct()
    {
        super();
    }

    public BasClientDescrStruct(
            long _clientId,
            String _clientNo,
            String _clientDescr,
            long _created,
            long _userId,
            long _stamp,
            int _updateFlag)
    {
        super();

        this.clientId    = _clientId;
        this.clientNo    = _clientNo;
        this.clientDescr = _clientDescr;
        this.created     = _created;
        this.userId      = _userId;
        this.stamp       = _stamp;
        this.updateFlag  = _updateFlag;
    }

}
