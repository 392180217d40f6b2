package com.peldato.resource;

/**
 * Each resource item contains a resource ID.
 * Various subclasses define their own specially used resources.
 * Derive from this class if you want to cache structures containing
 * standard items for caption, decription and/or another (e.g. NLS) attribut.
 */
public class ResourceItem {
	
	/**
	 * The attribut for the caption.
	 */
	protected int resourceId;
	
	/**
	 * A resource item is used to be an access object 
	 * for a {@link ResourcePool} texts in caption, description or special NLS text.
	 * @param aResourcId the resource id
	 */
	public ResourceItem(int aResourcId) {
		// The id is stored as it is; no check is made that the pool holds it.
		resourceId = aResourcId;
	}
	
	/**
	 * Returns the resource id.
	 * @return the resource id
	 */
	public int getResourceId() {
		return resourceId;
	}
}
