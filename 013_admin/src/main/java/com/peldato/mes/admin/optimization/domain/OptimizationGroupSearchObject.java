/*
 * Filter for a search over optimization groups: the plant, fixed at construction, and optional code and name.
 */
package com.peldato.mes.admin.optimization.domain;

import java.io.Serializable;

public class OptimizationGroupSearchObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Long plantId;
	private String code;
	private String name;

	public OptimizationGroupSearchObject(Long plantId) {
		this.plantId = plantId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}
}
