/*
 * Groups the serial numbers booked at one station into five lists, one per quality outcome the
 * field names give, together with the station they were booked on. Setters store the references
 * and return this for chaining. Nothing here sorts or filters a serial number, or moves it between
 * lists. Equality, hashing and toString walk the five lists and then the station, in declaration
 * order.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * No constructor is declared, so a fresh instance has all six fields null. For equals, a null list
 * differs from an empty one, because Objects.equals(null, emptyList) is false.
 */
@XmlRootElement
@ApiModel(description = "")
@SuppressWarnings("unused")
public class QmStationSerialNumber implements Serializable {

   /**
    * Fixed serialization id; altering it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = -1L;

   /**
    * The same serial number may appear in several lists, because the class checks for no overlap
    * or duplicates.
    */
   @ApiModelProperty("Since 9.50.00.")
   private List<QmSerialNumber1> bookedFaultlessSerialNumbers;
   @ApiModelProperty("Since 9.50.00.")
   private List<QmSerialNumber1> faultAfterOutputs;
   @ApiModelProperty("Since 9.50.00.")
   private List<QmSerialNumber1> initFaultSubRepaireds;
   @ApiModelProperty("Since 9.50.00.")
   private List<QmSerialNumber1> initialPassSubseFaults;
   @ApiModelProperty("Since 9.50.00.")
   private List<QmSerialNumber1> initialPassSubseFaultsSubseRepaireds;
   /**
    * Compared and hashed through QmStation1's own equals and hashCode.
    */
   @ApiModelProperty("The station on which the status was booked. Since 9.50.00.")
   private QmStation1 station;

   public List<QmSerialNumber1> getBookedFaultlessSerialNumbers() {
      return this.bookedFaultlessSerialNumbers;
   }

   /**
    * Keeps the caller's list object, so adding to that list afterwards also adds here.
    */
   public QmStationSerialNumber setBookedFaultlessSerialNumbers(List<QmSerialNumber1> aBookedFaultlessSerialNumbers) {
      this.bookedFaultlessSerialNumbers = aBookedFaultlessSerialNumbers;
      return this;
   }

   public List<QmSerialNumber1> getFaultAfterOutputs() {
      return this.faultAfterOutputs;
   }

   public QmStationSerialNumber setFaultAfterOutputs(List<QmSerialNumber1> aFaultAfterOutputs) {
      this.faultAfterOutputs = aFaultAfterOutputs;
      return this;
   }

   public List<QmSerialNumber1> getInitFaultSubRepaireds() {
      return this.initFaultSubRepaireds;
   }

   public QmStationSerialNumber setInitFaultSubRepaireds(List<QmSerialNumber1> aInitFaultSubRepaireds) {
      this.initFaultSubRepaireds = aInitFaultSubRepaireds;
      return this;
   }

   public List<QmSerialNumber1> getInitialPassSubseFaults() {
      return this.initialPassSubseFaults;
   }

   public QmStationSerialNumber setInitialPassSubseFaults(List<QmSerialNumber1> aInitialPassSubseFaults) {
      this.initialPassSubseFaults = aInitialPassSubseFaults;
      return this;
   }

   public List<QmSerialNumber1> getInitialPassSubseFaultsSubseRepaireds() {
      return this.initialPassSubseFaultsSubseRepaireds;
   }

   public QmStationSerialNumber setInitialPassSubseFaultsSubseRepaireds(List<QmSerialNumber1> aInitialPassSubseFaultsSubseRepaireds) {
      this.initialPassSubseFaultsSubseRepaireds = aInitialPassSubseFaultsSubseRepaireds;
      return this;
   }

   public QmStation1 getStation() {
      return this.station;
   }

   public QmStationSerialNumber setStation(QmStation1 aStation) {
      this.station = aStation;
      return this;
   }

   @Override
   public int hashCode() {
      // With all six fields null, every step adds 0, giving 3*23^6 = 444107667, which still fits
      // in an int. A list that is set adds its element-based List hash at its own step.
      int hash = 3;
      hash = 23 * hash + Objects.hashCode(this.bookedFaultlessSerialNumbers);
      hash = 23 * hash + Objects.hashCode(this.faultAfterOutputs);
      hash = 23 * hash + Objects.hashCode(this.initFaultSubRepaireds);
      hash = 23 * hash + Objects.hashCode(this.initialPassSubseFaults);
      hash = 23 * hash + Objects.hashCode(this.initialPassSubseFaultsSubseRepaireds);
      hash = 23 * hash + Objects.hashCode(this.station);
      return hash;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // An exact class match is required, so subclasses never compare equal.
      if (getClass() != obj.getClass()) {
         return false;
      }
      final QmStationSerialNumber other = (QmStationSerialNumber) obj;
      // List equality needs the same elements in the same order. The same serial numbers in
      // another order make the objects unequal.
      if (!Objects.equals(this.bookedFaultlessSerialNumbers, other.bookedFaultlessSerialNumbers)) {
         return false;
      }
      if (!Objects.equals(this.faultAfterOutputs, other.faultAfterOutputs)) {
         return false;
      }
      if (!Objects.equals(this.initFaultSubRepaireds, other.initFaultSubRepaireds)) {
         return false;
      }
      if (!Objects.equals(this.initialPassSubseFaults, other.initialPassSubseFaults)) {
         return false;
      }
      if (!Objects.equals(this.initialPassSubseFaultsSubseRepaireds, other.initialPassSubseFaultsSubseRepaireds)) {
         return false;
      }
      if (!Objects.equals(this.station, other.station)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Lists print through their own toString, so long lists yield long text.
      return "QmStationSerialNumber{"
            + "bookedFaultlessSerialNumbers="
            + this.bookedFaultlessSerialNumbers
            + ", faultAfterOutputs="
            + this.faultAfterOutputs
            + ", initFaultSubRepaireds="
            + this.initFaultSubRepaireds
            + ", initialPassSubseFaults="
            + this.initialPassSubseFaults
            + ", initialPassSubseFaultsSubseRepaireds="
            + this.initialPassSubseFaultsSubseRepaireds
            + ", station="
            + this.station
            + '}';
   }
}
