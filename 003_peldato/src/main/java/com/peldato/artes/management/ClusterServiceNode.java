/*
 * Read-only pairing of a node identifier with a service name.
 */
package com.peldato.artes.management;

public interface ClusterServiceNode {
	String getNodeId();
	String getServiceName();
}
