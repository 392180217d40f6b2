/*
 * Groups int keys whose names refer to routes, stop points, transport orders, commissions and
 * their dates, plus one permissions key. Unlike the BIPortal and config-service interfaces it
 * extends no other interface, and its INFO shares a name, but not a value, with
 * ResourcesConfigServiceGUI.INFO.
 */
package com.peldato.resource;

public interface ResourcesCRP
{

	final int	INFO						= 98061;
	final int	STATE_COMMENT				= 98059;
	final int	STOP_POINT_NOT_FOUND		= 98058;
	final int	PRIORITY					= 98060;

	final int	NAME						= 98039;
	final int	STATE						= 98043;
	final int	COMMENT						= 98044;
	final int	ROUTE						= 98040;
	final int	TRANSPORT_ORDER				= 98042;
	final int	ROUTE_SEGMENT				= 98041;
	final int	SEQUENCE					= 98049;
	final int	STOP_POINT					= 98048;
	final int	START_DATE					= 98046;
	final int	END_DATE					= 98047;
	final int	DESCRIPTION					= 98045;
	final int	SOURCE_STOP_POINT			= 98050;
	final int	DESTINATION_STOP_POINT		= 98051;
	final int	EARLIEST_START_DATE			= 98052;
	final int	EARLIEST_DELIVERY_DATE		= 98053;
	/**
	 * The latest pair is numbered start 98055 and delivery 98054, while the earliest pair runs
	 * start 98052 and delivery 98053, so neither pair's second key can be derived from its first.
	 */
	final int	LATEST_START_DATE			= 98055;
	final int	LATEST_DELIVERY_DATE		= 98054;
	final int	ACTUAL_STOP_POINT			= 98138;
	final int	DESTINATION_STATION			= 98118;
	final int	STORAGE_LOCATION			= 98117;
	final int	OBJECT_TYPE					= 98120;
	final int	OBJECT_NO					= 98121;
	final int	COMMISSION_NO				= 98119;

	final int	PICKINGS					= 98127;
	final int	COMMISSIONS					= 98129;
	final int	COMMISSION					= 98128;
	final int	PRODUCTION_ORDERS			= 98126;
	final int	TRANSPORT_ORDER_NO			= 98124;
	final int	TRANSPORTORDERS				= 98125;
	final int	CRP_PERMISSIONS				= 98274;
}
