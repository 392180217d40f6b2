/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.peldato.mes.notification.stationprocess.domain;

public class StationProcessNotificationData {
  
}
