/*
 * Holds int keys named for report-level messages. Like the navigation interface it extends
 * ResourcesBIPortal, so a class implementing both inherits that interface's fields only once.
 */
package com.peldato.resource;

public interface ResourcesBIPortalREPORTSPECIFIC extends ResourcesBIPortal
{
	// Reports Specific
	final int	PM_OEE									= 92352;
	/**
	 * PM_O_E_E (92303) is a separate key from PM_OEE (92352) and from the navigation key
	 * PM_OEE_LEAF_TEXT (92302).
	 */
	final int	PM_O_E_E								= 92303;
	final int	PM_DOWNTIMES_INIT_MESSAGE				= 92297;
	final int	QM_PRODUCT_QUALITY_DETAILS_INIT_MESSAGE	= 92312;
	final int	QM_QUALITY_OVERVIEW_INIT_MESSAGE		= 92315;
	final int	DASHBOARDS_REFRESH_MESSAGE				= 92187;
	final int	DASHBOARDS_REFRESH_ERROR				= 92186;
	final int	MY_REPORTS_REFRESH_MESSAGE				= 92286;
	final int	MY_REPORTS_REFRESH_ERROR				= 92285;
	final int	SHARED_REPORTS_REFRESH_MESSAGE			= 92326;
	final int	SHARED_REPORTS_REFRESH_ERROR			= 92325;

}
