/*
 * Notification whose payload is a StationProcessData stored in ironized form. setData serializes
 * the object into the inherited ironized-data slot, and getData rebuilds it from there. In both
 * directions an IronException is logged and rethrown as an ItacMesException for the notification
 * module with id -1, without the cause attached.
 */
package com.peldato.mes.notification.stationprocess.domain;

import com.peldato.iron.IronException;
import com.peldato.iron.IronObject;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.notification.Notification;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

/**
 * Notification carrying station process data.
 * 
 */
public class StationProcessNotification extends Notification implements IronObject {
  public StationProcessNotification() {
    // Sets the inherited type tag to the class's simple name.
    super.setType("StationProcessNotification");
  }

  public StationProcessData getData() throws ItacMesException{
    // Each call builds a new object, so edits to the returned data do not change the stored
    // payload until setData is called again.
    StationProcessData data = new StationProcessData();
    try {
      data.deironize(this.getIronizedData());
      return data;
    } catch (IronException ex) {
      LogHandler.error("StationProcessNotification:getData: Deserializing notification data failed.", ex, new Object[0]);
      throw new ItacMesException(Module.NOTIFICATION, -1);
    }
  }

  public void setData(StationProcessData notificationData) throws ItacMesException {
    try {
      this.setIronizedData(notificationData.ironize());
    } catch (IronException ex) {
      LogHandler.error("StationProcessNotification:setData: Serializing notification data failed.", ex, new Object[0]);
      throw new ItacMesException(Module.NOTIFICATION, -1);
    }
  }
}
