package com.peldato.resource;

/**
 * Error code ids for the config service; any value here can be reported as an error.
 */
public interface ResourcesConfigServiceErrorCodes extends ResourcesConfigService
{
	/**
	 * This one is not public static in form, but interface fields are implicitly public static
	 * final anyway.
	 */
	final int	CONFIG_GENERAL_ERROR		= 77652;

	/**
	 * different parameter types in parameters table
	 */
	public final static int	PARAMTYPE_NOT_SET			= 79622;
	/**
	 * paramType not found in DB table PARAMTYPE
	 */
	public final static int	PARAMTYPE_NOT_FOUND			= 79623;
	/**
	 * one paramType does not have any dim paths defined
	 */
	public final static int	DIMPATH_NOT_SET				= 79620;
	/**
	 * parameters without any link entry in dimlink table
	 */
	public final static int	DIMPATH_NOT_FOUND			= 79621;
	/**
	 * use ParamTypeMapper when multiple paramTypes need to be cluster relevant
	 */
	public final static int	PARAMTYPEMAPPER_NOT_FOUND	= 79626;

	/**
	 * error message while creating/writing DIMCOMBINATION
	 */
	public final static int DIMVALUE_NOT_INSERTED = 79624;

	/**
	 * Separate numeric range from the other codes here; it is still looked up the same way.
	 */
	public final static int	CUSTOMER_INVALID_PACKAGE	= 85655;

}
