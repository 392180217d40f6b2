/*
 * Filter for a search over priorities: the plant, fixed at construction, and optional code and name.
 */
package com.peldato.mes.admin.priority.domain;

import java.io.Serializable;

public class PrioritySearchObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Long plantId;
	private String code;
	private String name;

	public PrioritySearchObject(Long plantId) {
		this.plantId = plantId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}
}
