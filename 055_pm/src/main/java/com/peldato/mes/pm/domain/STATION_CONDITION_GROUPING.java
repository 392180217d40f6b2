package com.peldato.mes.pm.domain;

/**
 * Enum liefert Konstanten zur gewünschten Gruppierung von Stationsbedingungen
 * 
 */
public enum STATION_CONDITION_GROUPING {
	
	/**
	 * Keine Gruppierung
	 */
	NOTIFICATION, 
	/**
	 * Gruppierung Alarm & Schicht
	 */		
	NOTIFICATION_AND_SHIFT,
	/**
	 * Gruppierung Alarm & Stunde
	 */						
	NOTIFICATION_AND_HOUR,
	/**
	 * Gruppierung Alarm & Tag
	 */	
	NOTIFICATION_AND_DAY,
	/**
	 * Gruppierung Alarm & Woche
	 */	
	NOTIFICATION_AND_WEEK,
	/**
	 * Gruppierung Alarm & Monat
	 */	
	NOTIFICATION_AND_MONTH;
}
