/*
 * Resolves a display text from a resource id with a fallback: ids above zero are looked up in the
 * shared ResourcePool, otherwise the stored default text is returned.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.resource.ResourcePool;

/**
 * Holds a resource id together with a fallback text
 *
 */
public class ResourceHolder {
	
	protected int resId = -1;
	protected String defaultText = "";
	
	public ResourceHolder(int aResourceId, String aDefaultText) {
		resId = aResourceId;
		defaultText = aDefaultText;
	}

	public int getResourceId() {
		return resId;
	}
	
	public String getResourceSring() {
		// Zero and negative ids count as unset, so ResourceHolder(-1, "Speed") yields "Speed".
		if (resId>0) {
			return ResourcePool.getInstance().getString(resId);
		}
		else {
			return defaultText;
		}
	}

	public String getDefaultText() { 
		return defaultText;
	}
	
	

}
