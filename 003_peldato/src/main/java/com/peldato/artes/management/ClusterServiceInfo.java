/*
 * Read-only view of a cluster service: its name and two boolean flags.
 */
package com.peldato.artes.management;

public interface ClusterServiceInfo {
	String getServiceName();
	boolean isVetoable();
	boolean isParallizable();
}
