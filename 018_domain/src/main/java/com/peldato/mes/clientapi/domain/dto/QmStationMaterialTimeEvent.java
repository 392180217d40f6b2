/*
 * Holds the quality figures of one time event: counts, rates, three booking summaries and nested
 * material groups. It has the same fields as the station-level material record except the list of
 * time events, which is how a station record nests these one level deep. Setters store their
 * argument and return this for chaining. Equality, hashing and toString cover the same twelve
 * fields in one fixed order, so a field added to one of them must be added to all three to keep
 * equal objects hashing alike.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * No constructor is declared, so instances start with every field null and are filled only through
 * the setters.
 */
@XmlRootElement
@ApiModel(description = "")
@SuppressWarnings("unused")
public class QmStationMaterialTimeEvent implements Serializable {

   /**
    * Kept constant so serialized forms stay readable across builds; any change breaks
    * deserializing older data.
    */
   private static final long serialVersionUID = -1L;

   @ApiModelProperty("Since 9.50.00.")
   private QmStateConsolidationBooking bookings;
   @ApiModelProperty("Since 9.50.00.")
   private String description;
   /**
    * Null, not zero, until set: the zero named in the description is not applied anywhere in this
    * class.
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
    * The list reference is stored as given. Later edits to it change this object's equality and
    * hash, which matters if the object sits in a hash set or map.
    */
   @ApiModelProperty("Since 9.50.00.")
   private List<QmStationMaterialMaterialGroup> materialGroups;
   @ApiModelProperty("Since 9.50.00.")
   private String name;
   @ApiModelProperty("Since 9.50.00.")
   private QmStateConsolidationBooking output;
   /**
    * Like failures, this stays null until setPseudoFailures runs.
    */
   @ApiModelProperty("Standard: 0. Since 9.50.00.")
   private Integer pseudoFailures;
   @ApiModelProperty("Since 9.50.00.")
   private Double qualityRate;
   @ApiModelProperty("Since 9.50.00.")
   private Double yieldPercent;

   public QmStateConsolidationBooking getBookings() {
      return this.bookings;
   }

   public QmStationMaterialTimeEvent setBookings(QmStateConsolidationBooking aBookings) {
      this.bookings = aBookings;
      return this;
   }

   public String getDescription() {
      return this.description;
   }

   public QmStationMaterialTimeEvent setDescription(String aDescription) {
      this.description = aDescription;
      return this;
   }

   public Integer getFailures() {
      return this.failures;
   }

   public QmStationMaterialTimeEvent setFailures(Integer aFailures) {
      this.failures = aFailures;
      return this;
   }

   public Double getFailuresPerMillion() {
      return this.failuresPerMillion;
   }

   public QmStationMaterialTimeEvent setFailuresPerMillion(Double aFailuresPerMillion) {
      this.failuresPerMillion = aFailuresPerMillion;
      return this;
   }

   public Long getId() {
      return this.id;
   }

   public QmStationMaterialTimeEvent setId(Long aId) {
      this.id = aId;
      return this;
   }

   public QmStateConsolidationBooking getInitial() {
      return this.initial;
   }

   public QmStationMaterialTimeEvent setInitial(QmStateConsolidationBooking aInitial) {
      this.initial = aInitial;
      return this;
   }

   public List<QmStationMaterialMaterialGroup> getMaterialGroups() {
      return this.materialGroups;
   }

   /**
    * Stores the list without copying; passing null clears the groups and makes them print as null.
    */
   public QmStationMaterialTimeEvent setMaterialGroups(List<QmStationMaterialMaterialGroup> aMaterialGroups) {
      this.materialGroups = aMaterialGroups;
      return this;
   }

   public String getName() {
      return this.name;
   }

   public QmStationMaterialTimeEvent setName(String aName) {
      this.name = aName;
      return this;
   }

   public QmStateConsolidationBooking getOutput() {
      return this.output;
   }

   public QmStationMaterialTimeEvent setOutput(QmStateConsolidationBooking aOutput) {
      this.output = aOutput;
      return this;
   }

   public Integer getPseudoFailures() {
      return this.pseudoFailures;
   }

   public QmStationMaterialTimeEvent setPseudoFailures(Integer aPseudoFailures) {
      this.pseudoFailures = aPseudoFailures;
      return this;
   }

   public Double getQualityRate() {
      return this.qualityRate;
   }

   public QmStationMaterialTimeEvent setQualityRate(Double aQualityRate) {
      this.qualityRate = aQualityRate;
      return this;
   }

   public Double getYieldPercent() {
      return this.yieldPercent;
   }

   public QmStationMaterialTimeEvent setYieldPercent(Double aYieldPercent) {
      this.yieldPercent = aYieldPercent;
      return this;
   }

   @Override
   public int hashCode() {
      // Seed 3, multiplier 23, one step per field, with a null field contributing 0. An object
      // whose only set field is yieldPercent therefore differs from an all-null one by exactly
      // that field's hash, since it is added last.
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
      // Using getClass rather than instanceof keeps the check symmetric: a subclass object is
      // never equal to this one.
      if (getClass() != obj.getClass()) {
         return false;
      }
      final QmStationMaterialTimeEvent other = (QmStationMaterialTimeEvent) obj;
      // Fields are checked in declaration order and the first mismatch returns false. Nested
      // bookings and groups are compared through their own equals.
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
      // Double comparison uses Double.equals, so 0.0 and -0.0 count as different while two NaN
      // values match.
      if (!Objects.equals(this.qualityRate, other.qualityRate)) {
         return false;
      }
      if (!Objects.equals(this.yieldPercent, other.yieldPercent)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Lists the fields in declaration order. Nested values appear through their own toString,
      // and null fields appear as the text null.
      return "QmStationMaterialTimeEvent{"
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
            + ", yieldPercent="
            + this.yieldPercent
            + '}';
   }
}
