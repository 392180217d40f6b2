/*
 * Pairs a booking date with one measured value. Both start null and are filled either by the
 * two-argument constructor or by the setters.
 */
package com.peldato.mes.notification.stationprocess.domain;

import com.peldato.iron.IronObject;

import java.util.Date;

/**
 * Holds one process data measurement item with the booking-date and the measured value
 *
 */
public class StationProcessMeasurement implements IronObject {
  /** Booking-date of the measurement value */
  private Date bookDate = null;
  
  /** Measurement value */
  private Double value = null;

  public StationProcessMeasurement() {
    super();
  }
  
  public StationProcessMeasurement(Date bookDate, Double value) {
    super();
    this.bookDate = bookDate;
    this.value = value;
  }
  
  public Date getBookDate() {
    return bookDate;
  }
  
  public void setBookDate(Date bookDate) {
    this.bookDate = bookDate;
  }
  
  /**
   * The value is a boxed Double and may be null, so unboxing it straight to a double can throw
   * NullPointerException.
   */
  public Double getValue() {
    return value;
  }
  
  public void setValue(Double value) {
    this.value = value;
  }
}
