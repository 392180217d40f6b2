/*
 * Carries one station's quality figures for a material: failure counts, rates, three booking
 * summaries, nested material groups and a list of per-time-event breakdowns. Every setter stores
 * its argument and returns the same object, so values can be set in any order and chained. Nothing
 * here derives one figure from another, so the rates and counts hold only what callers put in.
 * Equality, hashing and the text form all walk the same thirteen fields in the same order, and
 * reach into the nested bookings, groups and time events through those objects' own methods.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Swagger and JAXB annotations describe this bean for the API. No constructor is declared, so
 * every field starts null until a setter runs.
 */
@XmlRootElement
@ApiModel(description = "")
@SuppressWarnings("unused")
public class QmStationMaterialStation implements Serializable {

   /**
    * A fixed stream id: changing it makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = -1L;

   @ApiModelProperty("Since 9.50.00.")
   private QmStateConsolidationBooking bookings;
   @ApiModelProperty("Since 9.50.00.")
   private String description;
   /**
    * The zero standard lives only in the API description. Within this class the field stays null
    * until setFailures runs, and getFailures returns that null unchanged, so readers must handle
    * null.
    */
   @ApiModelProperty("Standard: 0. Since 9.50.00.")
   private Integer failures;
   @ApiModelProperty("Since 9.50.00.")
   private Double failuresPerMillion;
   @ApiModelProperty("Since 9.50.00.")
   private Long id;
   @ApiModelProperty("Since 9.50.00.")
   private QmStateConsolidationBooking initial;
   /**
    * The list is kept by reference, not copied. Changes made through the caller's list, or through
    * the one getMaterialGroups returns, show up here and alter equals and hashCode.
    */
   @ApiModelProperty("Since 9.50.00.")
   private List<QmStationMaterialMaterialGroup> materialGroups;
   @ApiModelProperty("Since 9.50.00.")
   private String name;
   @ApiModelProperty("Since 9.50.00.")
   private QmStateConsolidationBooking output;
   @ApiModelProperty("Standard: 0. Since 9.50.00.")
   private Integer pseudoFailures;
   @ApiModelProperty("Since 9.50.00.")
   private Double qualityRate;
   /**
    * Each time event carries the same figures as this station but has no time-event list of its
    * own, so nesting stops after one level.
    */
   @ApiModelProperty("Since 9.50.00.")
   private List<QmStationMaterialTimeEvent> timeEvents;
   @ApiModelProperty("Since 9.50.00.")
   private Double yieldPercent;

   public QmStateConsolidationBooking getBookings() {
      return this.bookings;
   }

   /**
    * Like every setter here, it returns this so calls chain, for example new
    * QmStationMaterialStation().setId(7L).setName(n).
    */
   public QmStationMaterialStation setBookings(QmStateConsolidationBooking aBookings) {
      this.bookings = aBookings;
      return this;
   }

   public String getDescription() {
      return this.description;
   }

   public QmStationMaterialStation setDescription(String aDescription) {
      this.description = aDescription;
      return this;
   }

   public Integer getFailures() {
      return this.failures;
   }

   public QmStationMaterialStation setFailures(Integer aFailures) {
      this.failures = aFailures;
      return this;
   }

   public Double getFailuresPerMillion() {
      return this.failuresPerMillion;
   }

   public QmStationMaterialStation setFailuresPerMillion(Double aFailuresPerMillion) {
      this.failuresPerMillion = aFailuresPerMillion;
      return this;
   }

   public Long getId() {
      return this.id;
   }

   public QmStationMaterialStation setId(Long aId) {
      this.id = aId;
      return this;
   }

   public QmStateConsolidationBooking getInitial() {
      return this.initial;
   }

   public QmStationMaterialStation setInitial(QmStateConsolidationBooking aInitial) {
      this.initial = aInitial;
      return this;
   }

   public List<QmStationMaterialMaterialGroup> getMaterialGroups() {
      return this.materialGroups;
   }

   public QmStationMaterialStation setMaterialGroups(List<QmStationMaterialMaterialGroup> aMaterialGroups) {
      this.materialGroups = aMaterialGroups;
      return this;
   }

   public String getName() {
      return this.name;
   }

   public QmStationMaterialStation setName(String aName) {
      this.name = aName;
      return this;
   }

   public QmStateConsolidationBooking getOutput() {
      return this.output;
   }

   public QmStationMaterialStation setOutput(QmStateConsolidationBooking aOutput) {
      this.output = aOutput;
      return this;
   }

   public Integer getPseudoFailures() {
      return this.pseudoFailures;
   }

   public QmStationMaterialStation setPseudoFailures(Integer aPseudoFailures) {
      this.pseudoFailures = aPseudoFailures;
      return this;
   }

   public Double getQualityRate() {
      return this.qualityRate;
   }

   public QmStationMaterialStation setQualityRate(Double aQualityRate) {
      this.qualityRate = aQualityRate;
      return this;
   }

   public List<QmStationMaterialTimeEvent> getTimeEvents() {
      return this.timeEvents;
   }

   public QmStationMaterialStation setTimeEvents(List<QmStationMaterialTimeEvent> aTimeEvents) {
      this.timeEvents = aTimeEvents;
      return this;
   }

   public Double getYieldPercent() {
      return this.yieldPercent;
   }

   public QmStationMaterialStation setYieldPercent(Double aYieldPercent) {
      this.yieldPercent = aYieldPercent;
      return this;
   }

   @Override
   public int hashCode() {
      // Starts at 3 and, for each field in declaration order, multiplies by 23 and adds that
      // field's hash, with null counting as 0. After two null fields the value is 3*23=69, then
      // 69*23=1587. Products past the int range wrap silently, which still gives a usable hash.
      int hash = 3;
      hash = 23 * hash + Objects.hashCode(this.bookings);
      hash = 23 * hash + Objects.hashCode(this.description);
      hash = 23 * hash + Objects.hashCode(this.failures);
      hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
      hash = 23 * hash + Objects.hashCode(this.id);
      hash = 23 * hash + Objects.hashCode(this.initial);
      hash = 23 * hash + Objects.hashCode(this.materialGroups);
      hash = 23 * hash + Objects.hashCode(this.name);
      hash = 23 * hash + Objects.hashCode(this.output);
      hash = 23 * hash + Objects.hashCode(this.pseudoFailures);
      hash = 23 * hash + Objects.hashCode(this.qualityRate);
      hash = 23 * hash + Objects.hashCode(this.timeEvents);
      hash = 23 * hash + Objects.hashCode(this.yieldPercent);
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
      // Comparing exact classes means an instance never equals a subclass instance, even with
      // identical fields.
      if (getClass() != obj.getClass()) {
         return false;
      }
      final QmStationMaterialStation other = (QmStationMaterialStation) obj;
      // Each field is compared with Objects.equals, so two nulls match. Double fields follow
      // Double.equals, where NaN equals NaN but 0.0 and -0.0 differ. Lists must hold equal
      // elements in the same order, and the first mismatch returns false.
      if (!Objects.equals(this.bookings, other.bookings)) {
         return false;
      }
      if (!Objects.equals(this.description, other.description)) {
         return false;
      }
      if (!Objects.equals(this.failures, other.failures)) {
         return false;
      }
      if (!Objects.equals(this.failuresPerMillion, other.failuresPerMillion)) {
         return false;
      }
      if (!Objects.equals(this.id, other.id)) {
         return false;
      }
      if (!Objects.equals(this.initial, other.initial)) {
         return false;
      }
      if (!Objects.equals(this.materialGroups, other.materialGroups)) {
         return false;
      }
      if (!Objects.equals(this.name, other.name)) {
         return false;
      }
      if (!Objects.equals(this.output, other.output)) {
         return false;
      }
      if (!Objects.equals(this.pseudoFailures, other.pseudoFailures)) {
         return false;
      }
      if (!Objects.equals(this.qualityRate, other.qualityRate)) {
         return false;
      }
      if (!Objects.equals(this.timeEvents, other.timeEvents)) {
         return false;
      }
      if (!Objects.equals(this.yieldPercent, other.yieldPercent)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Builds the text by concatenation, so null fields print as null and nested objects and
      // lists print through their own toString.
      return "QmStationMaterialStation{"
            + "bookings="
            + this.bookings
            + ", description="
            + this.description
            + ", failures="
            + this.failures
            + ", failuresPerMillion="
            + this.failuresPerMillion
            + ", id="
            + this.id
            + ", initial="
            + this.initial
            + ", materialGroups="
            + this.materialGroups
            + ", name="
            + this.name
            + ", output="
            + this.output
            + ", pseudoFailures="
            + this.pseudoFailures
            + ", qualityRate="
            + this.qualityRate
            + ", timeEvents="
            + this.timeEvents
            + ", yieldPercent="
            + this.yieldPercent
            + '}';
   }
}
