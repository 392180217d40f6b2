package com.peldato.resource;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;

/**
 * <code>ResourceFormat</code> is the base class for all formats.
 * A format is used to format typed text into a localized message. A format
 * is typically dependent on the locale, therefore these objects
 * are now part of the {@link ResourcePool}.  
 */

public abstract class ResourceFormat extends ResourceElement  {
	
	/**
	 * Creates a format for the given resource id.
	 * @param resourceId the resource id for the formatting string
	 */
	protected ResourceFormat(int resourceId) { 
		setResourceId(resourceId);
	}
	
	/**
	 * Returns a {@link Format} instance for the formatting string.
	 * The string has been pulled from the resource id.
	 * @return a Format instance
	 */
	abstract Format getFormat();
	
	/** The used format. */ 
	Format format;
	
	/**
	 * Formats an object. This is done by the derived format 
	 * initialized typically by its resource id.
	 * @param value an object to format
	 * @return	a formatted string of the object
	 */
	public Object format(Object value) {
		// The cached Format is rebuilt when the pool id changes, so a switch of language or pool
		// gives a new pattern.
		if (format == null || poolId == null || !poolId.equals(resPool.getPoolId())) {
			poolId = resPool.getPoolId();
			format = getFormat();
		}	
		return format.format(value);
	}
	
	// ===================================== Subclasses ==================================	
	/**
	 * A <code>Date</code> is a date formatter.
	 */
	public static class Date extends ResourceFormat {
		
		/**
		 * The constructor to create a date formatter.
		 * @param resourceId the resource id with the format e.g. 'yyyyMMdd'
		 */
		public Date(int resourceId) { 
			super(resourceId);
		}
		
		Format getFormat() {
			// A new instance per rebuild keeps each ResourceFormat with its own SimpleDateFormat.
			return new SimpleDateFormat(resPool.getString(resourceId));
		}
	}
	
	/**
	 * A <code>Number</code> is a number formatter e.g. decimal 
	 * or fixed point.
	 */
	public static class Number extends ResourceFormat {
		/**
		 * The constructor to create a number formatter.
		 * @param resourceId the resource id with the format e.g. '#,##0.#'
		 */		
		public Number(int resourceId) {
			super(resourceId);
		}
		
		Format getFormat() {
			return new DecimalFormat(resPool.getString(resourceId));
		}
	}
	
	/**
	 * A <code>Message</code> is a message formatter for a message e.g.
	 * 'Argument {0} is not a valid integer.' 
	 */
	public static class Message extends ResourceFormat {
		
		/**
		 * The constructor to create a message formatter.
		 * @param resourceId the resource id with the format e.g. 'Argument {0} is not a valid integer.' 
		 */		
		public Message(int resourceId) {
			super(resourceId);		
		}
		
		Format getFormat() {
			return new MessageFormat(resPool.getString(resourceId));
		}
	}	
}
