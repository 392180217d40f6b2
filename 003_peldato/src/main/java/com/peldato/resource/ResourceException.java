package com.peldato.resource;

/**
 * <code>ResourceException</code> is the base class for resource specific exceptions.
 */
public class ResourceException extends Exception {

 

	private Module module;
	int resourceId;
	Object[] params;

	/**
	 * Generic method to create an exception.
	 * 
	 * @param module the module
	 * @param resourceId the resource id
	 */
	public ResourceException(Module module, int resourceId) {
		// The cast makes the cause and the params both null instead of passing a one-element
		// params array holding null.
		this(module, resourceId, null, (Object[]) null);
	}
	
	/**
	 * Generic method to create an exception.
	 * 
	 * @param module the module
	 * @param resourceId the resource id
	 * @param params the parameters
	 */
	public ResourceException(Module module, int resourceId, Object ... params) {
		this(module, resourceId,null,params);
	}
	
	/**
	 * Generic method to create an exception.
	 * 
	 * @param module the module
	 * @param resourceId the resource id
	 * @param cause the cause 
	 * @param params the parameters
	 */
	public ResourceException(Module module, int resourceId,Throwable cause, Object ... params) {
		// The cause may be null; the message text comes from getLocalizedMessage, not from the
		// superclass.
		super(cause);
		this.module = module;
		this.resourceId = resourceId;
		this.params = params;
	}

	
	/**
	 * Returns the parameters.
	 * 
	 * @return the parameters
	 */
	public Object[] getParams() {
		return params;
	}

	/**
	 * Returns the module.
	 * 
	 * @return the module
	 */
	public Module getModule() {
		return module;
	}

	/**
	 * Returns the resourceId.
	 * 
	 * @return the resource id
	 */
	public int getResourceId() {
		return resourceId;
	}
	
	/**
	 * Returns a localized error message.
	 * 
	 * @return a localized error message
	 */
	public String getLocalizedMessage() {
		// The text is looked up from the pool each time, so it follows the current pool language.
		return ResourcePool.getInstance().getMesExceptionMessage(getResourceId(), getParams());
	}
	


}
