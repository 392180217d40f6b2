/*
 * Lets a proxy's user replace its list of failover hosts.
 */
package com.peldato.mes.commonsmt;

import com.peldato.mes.commonsmt.data.FailoverHost;

public interface IFailoverProxy {
    public void setFailover(FailoverHost[] failoverHosts);
}
