/*
 * Receives each notification that ExternalNotification.raiseNotification lets through, with its
 * station, machine, line, subject and message.
 */
package com.peldato.mes.datainterface.data.smt;

/**
 * Interface to receive external notifications
 */
public interface ExternalNotificationListener
{
  void onExternalNotification(ExternalNotification externalNotification, String station, String machineName, String lineName, String subject, String message);
}
