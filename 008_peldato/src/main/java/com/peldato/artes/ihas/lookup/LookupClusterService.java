package com.peldato.artes.ihas.lookup;

import com.peldato.artes.ihas.ClusterService;
import com.peldato.util.platform.ClusterNode;

/**
 * A service found by a lookup together with the cluster node that offers it; the service list
 * formats write one entry per instance.
 */
public class LookupClusterService {

	private final ClusterService clusterService;
	private final ClusterNode clusterNode;

	public LookupClusterService(ClusterService clusterService, ClusterNode clusterNode) {
		this.clusterService = clusterService;
		this.clusterNode = clusterNode;
	}

	public ClusterService getClusterService() {
		return clusterService;
	}

	public ClusterNode getClusterNode() {
		return clusterNode;
	}
}
