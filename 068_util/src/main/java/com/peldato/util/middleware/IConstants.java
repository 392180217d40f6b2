/*
 * String constants for composing management (MBean) names: one domain, type values for process and
 * host, and property fragments written as key=value with key and value identical.
 */
package com.peldato.util.middleware;

public interface IConstants 
{
	String MBEAN_DOMAIN = "com.peldato.management";
	String MBEAN_TYPE_PROCESS = "Process";
    String MBEAN_TYPE_HOST = "Host";
	String MBEAN_PROC_SERVER_DETAIL = "ServerDetail=ServerDetail";
    String MBEAN_PROC_SERVER_DETAIL_SERVICES = "Services=Services";
    String MBEAN_PROC_SERVER_DETAIL_CACHES = "Caches=Caches";
    String MBEAN_PROC_SERVER_DETAIL_CONN_POOL = "ConnectionPools=ConnectionPools";
    String MBEAN_PROC_SERVER_DETAIL_CONN_POOL_ITEM = "ConnectionPoolItem=ConnectionPoolItem";
	String MBEAN_PROC_MIDDLEWARE = "Middleware=Middleware";
	String MBEAN_PROC_LAUNCHER = "Launcher=Launcher";
	String MBEAN_PROC_CALL_STATISTICS = "CallStatistics=CallStatistics"; 
	String MBEAN_PROC_CALL_STATISTICS_GROUPING = "Grouping=Grouping";
	String MBEAN_PROC_AGENT = "Agent=Agent";
}
