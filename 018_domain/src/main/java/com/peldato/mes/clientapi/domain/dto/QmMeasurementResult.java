/*
 * Bundles a list of QmMeasurementData rows with the time window they cover and a consolidated
 * flag, as a serializable bean annotated for XML binding and Swagger. Dates enter and leave as
 * java.util.Date but are held as ClientApiDateTime, so setters wrap and getters unwrap. equals,
 * hashCode and toString act on the wrapped dates and on the list's element-by-element equality.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmMeasurementResult implements Serializable {

   private static final long serialVersionUID = -1L;

   /* --------------------------------------------------------------------------
    * Properties with their setter and getter methods
    * --------------------------------------------------------------------------
    */

   @ApiModelProperty(value = "Since 9.50.00.")
   private boolean consolidated;

   /**
    * isConsolidated and getConsolidated return the same primitive field, so the flag reads false
    * until set and is never null.
    */
   public boolean isConsolidated() {
      return consolidated;
   }

   public boolean getConsolidated() {
      return consolidated;
   }

   public QmMeasurementResult setConsolidated(boolean aConsolidated) {
      consolidated = aConsolidated;
      return this;
   }

   @ApiModelProperty(value = "Since 9.50.00.")
   private ClientApiDateTime endDate;
   /**
    * Unwraps through getDate(); an unset date, or one cleared with null, yields null.
    */
   public Date getEndDate() {
      return endDate != null ? endDate.getDate() : null;
   }
   public QmMeasurementResult setEndDate(Date aEndDate) {
      // A null argument clears the field instead of wrapping null.
      endDate = aEndDate != null ? new ClientApiDateTime(aEndDate) : null;
      return this;
   }

   @ApiModelProperty(value = "Since 9.50.00.")
   private List<QmMeasurementData> measurements;
   public List<QmMeasurementData> getMeasurements() {
      return measurements;
   }
   /**
    * Keeps the caller's list reference without copying it. Later changes to that list show up here
    * and in equals and hashCode.
    */
   public QmMeasurementResult setMeasurements(List<QmMeasurementData> aMeasurements) {
      measurements = aMeasurements;
      return this;
   }

   @ApiModelProperty(value = "Since 9.50.00.")
   private ClientApiDateTime startDate;
   public Date getStartDate() {
      return startDate != null ? startDate.getDate() : null;
   }
   public QmMeasurementResult setStartDate(Date aStartDate) {
      startDate = aStartDate != null ? new ClientApiDateTime(aStartDate) : null;
      return this;
   }

   /* --------------------------------------------------------------------------
    * Support for equals, hashCode and toString functions
    * --------------------------------------------------------------------------
    */


   @Override
   public int hashCode() {
      int hash = 3;
      // Objects.hashCode boxes the boolean, giving 1231 for true and 1237 for false. The list adds
      // List.hashCode, which depends on each QmMeasurementData's hashCode and on element order.
      hash = 23 * hash + Objects.hashCode(this.consolidated);
      hash = 23 * hash + Objects.hashCode(this.endDate);
      hash = 23 * hash + Objects.hashCode(this.measurements);
      hash = 23 * hash + Objects.hashCode(this.startDate);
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
      if (getClass() != obj.getClass()) {
         return false;
      }
      final QmMeasurementResult other = (QmMeasurementResult) obj;
      if (!Objects.equals(this.consolidated, other.consolidated)) {
         return false;
      }
      if (!Objects.equals(this.endDate, other.endDate)) {
         return false;
      }
      if (!Objects.equals(this.measurements, other.measurements)) {
         return false;
      }
      if (!Objects.equals(this.startDate, other.startDate)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {

      String lClassStr = "QmMeasurementResult";

      // Dates print through ClientApiDateTime's toString rather than Date's, and the list prints
      // each row via QmMeasurementData.toString.
      lClassStr += "{consolidated=" + consolidated +
            ", endDate=" + endDate +
            ", measurements=" + measurements +
            ", startDate=" + startDate +
            '}';

      return lClassStr;
   }


}
