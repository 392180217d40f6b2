/*
 * Stand-in for the OIB server of the placement line (a host, not rebuilt): a data class of its monitoring
 * service, with only the fields that the data interface's OIB adapter (006_peldato) uses.
 */
package com.peldato.oib.monitoring.data;

import java.util.Date;

public class Recipe {
	public String lineName;
	public String stationName;
	public String stationFullPath;
	public String recipeName;
	public String recipeFullPath;
	public String conveyor;
	public Date startTime;
	public TargetBoard[] targetBoards;
}
