/*
 * Single-method contract for handing a proxy a new failover host list.
 */
package com.peldato.mes.cogiscan;

import com.peldato.mes.cogiscan.data.FailoverHost;

import java.util.List;

public interface IFailoverProxy {
	void setFailover(List<FailoverHost> failoverHosts);
}
