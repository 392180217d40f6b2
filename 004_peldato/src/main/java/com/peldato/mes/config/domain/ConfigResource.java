package com.peldato.mes.config.domain;

import com.peldato.resource.ResourcePool;

/**
 * Text of a parameter (comment, description, help): either a plain text or a resource id that the
 * resource pool resolves.
 */
public class ConfigResource {
	private int resourceId = -1;
	private String text;

	public ConfigResource(int resourceId) {
		this.resourceId = resourceId;
	}

	public ConfigResource(String text) {
		this.text = text;
	}

	public int getId() {
		return resourceId;
	}

	public String getText() {
		if (text == null && resourceId != -1) {
			return ResourcePool.getInstance().getString(resourceId);
		}
		return text == null ? "" : text;
	}
}
