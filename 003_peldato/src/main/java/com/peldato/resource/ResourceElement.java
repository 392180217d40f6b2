package com.peldato.resource;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * Base of the resources that are looked up by resource id in the default ResourcePool (strings,
 * formats); poolId is the id of the pool the element was loaded from, so a subclass reloads when the
 * pool changed (language, debug mode).
 */
public abstract class ResourceElement implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The resource id; 0 for none. */
	protected int resourceId;

	/** Id of the pool the element was last loaded from; null before. */
	protected transient ResourcePoolId poolId;

	/** The default pool, which is re-initialized in place when the language changes. */
	protected transient ResourcePool resPool = ResourcePool.getInstance();

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		resPool = ResourcePool.getInstance();
	}
}
