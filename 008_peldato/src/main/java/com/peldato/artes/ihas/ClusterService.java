/*
 * Value pair of service name and node id that can serve as a map or set key: equals compares both
 * fields with nulls equal only to nulls, and hashCode combines them so equal objects hash alike.
 */
package com.peldato.artes.ihas;

import java.io.Serializable;

/**
 * One service as offered by one cluster node: the service name and the id of the node.
 */
public class ClusterService implements Serializable {

	private static final long serialVersionUID = -3165473029472658157L;

	private final String serviceName;
	private final String nodeId;

	public ClusterService(String serviceName, String nodeId) {
		this.serviceName = serviceName;
		this.nodeId = nodeId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getNodeId() {
		return nodeId;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ClusterService)) {
			return false;
		}
		ClusterService other = (ClusterService) obj;
		return equal(serviceName, other.serviceName) && equal(nodeId, other.nodeId);
	}

	private static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		// A null field counts as 0; for example, serviceName null and nodeId "a" give 0 * 31 + 97
		// = 97.
		return (serviceName == null ? 0 : serviceName.hashCode()) * 31 + (nodeId == null ? 0 : nodeId.hashCode());
	}

	@Override
	public String toString() {
		// A null field prints as "null", as in "null@a".
		return serviceName + "@" + nodeId;
	}
}
