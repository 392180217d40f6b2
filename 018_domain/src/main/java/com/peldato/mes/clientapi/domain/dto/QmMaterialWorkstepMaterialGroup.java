/*
 * Holds quality figures for one material group as a mutable bean that JAXB can write as an XML
 * root element and that Swagger annotations describe for the API. Each setter stores its argument
 * as given and returns the same instance, so calls can be chained. No setter checks or derives
 * anything, so the counts and rates are only as consistent as the caller makes them. Three
 * QmStateConsolidationBooking values and a list of QmMaterialWorkstepMaterial entries are nested
 * inside. The equals, hashCode and toString methods all walk the same fifteen fields in one fixed
 * order.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class QmMaterialWorkstepMaterialGroup implements Serializable {

    /**
     * The value is set explicitly, so the serialization stream identity does not change when
     * members are added or removed; changing it makes instances serialized before the change fail
     * to deserialize.
     */
    private static final long serialVersionUID = -1L;
    
    @ApiModelProperty("Since 9.50.00.")
    private QmStateConsolidationBooking bookings;
    @ApiModelProperty("Since 9.50.00.")
    private String description;
    /**
     * The annotation documents 0 as the standard value, but the field is a boxed Integer and stays
     * null until setFailures runs, so readers of getFailures must allow for null.
     */
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer failures;
    /**
     * The value is stored as given; nothing in this class computes it from failures,
     * faultyProducts or any other counter, and the same holds for qualityRate and yield.
     */
    @ApiModelProperty("Since 9.50.00.")
    private Double failuresPerMillion;
    /**
     * Like failures, this counter and the other ones annotated with a standard of 0 start as null
     * rather than 0.
     */
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer faultyProducts;
    @ApiModelProperty("Since 9.50.00.")
    private Long id;
    @ApiModelProperty("Since 9.50.00.")
    private QmStateConsolidationBooking initial;
    /**
     * The list is the only collection in the group, and its element order matters for equals and
     * hashCode.
     */
    @ApiModelProperty("Since 9.50.00.")
    private List<QmMaterialWorkstepMaterial> materials;
    @ApiModelProperty("Since 9.50.00.")
    private String name;
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer neverFailed;
    @ApiModelProperty("Since 9.50.00.")
    private QmStateConsolidationBooking output;
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer pseudoFailures;
    @ApiModelProperty("Since 9.50.00.")
    private Double qualityRate;
    @ApiModelProperty("Standard: 0. Since 9.50.00.")
    private Integer reworked;
    @ApiModelProperty("Since 9.50.00.")
    private Double yield;

    /**
     * Every field is left at its default, null for objects and boxed numbers, so JAXB, which needs
     * a no-argument constructor, can build an instance and fill it through the setters.
     */
    public QmMaterialWorkstepMaterialGroup() {
    }

    /**
     * Gets bookings
     *
     * @return bookings
     */
    public QmStateConsolidationBooking getBookings() {
        return this.bookings;
    }

    /**
     * Sets bookings
     *
     * @param aBookings bookings to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setBookings(QmStateConsolidationBooking aBookings) {
        // Returning this lets calls chain, for example new
        // QmMaterialWorkstepMaterialGroup().setId(5L).setFailures(2) yields one object with both
        // fields set.
        this.bookings = aBookings;
        return this;
    }

    /**
     * Gets description
     *
     * @return description
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets description
     *
     * @param aDescription description to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setDescription(String aDescription) {
        this.description = aDescription;
        return this;
    }

    /**
     * Gets failures
     *
     * @return failures
     */
    public Integer getFailures() {
        return this.failures;
    }

    /**
     * Sets failures
     *
     * @param aFailures failures to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setFailures(Integer aFailures) {
        this.failures = aFailures;
        return this;
    }

    /**
     * Gets failuresPerMillion
     *
     * @return failuresPerMillion
     */
    public Double getFailuresPerMillion() {
        return this.failuresPerMillion;
    }

    /**
     * Sets failuresPerMillion
     *
     * @param aFailuresPerMillion failuresPerMillion to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setFailuresPerMillion(Double aFailuresPerMillion) {
        this.failuresPerMillion = aFailuresPerMillion;
        return this;
    }

    /**
     * Gets faultyProducts
     *
     * @return faultyProducts
     */
    public Integer getFaultyProducts() {
        return this.faultyProducts;
    }

    /**
     * Sets faultyProducts
     *
     * @param aFaultyProducts faultyProducts to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setFaultyProducts(Integer aFaultyProducts) {
        this.faultyProducts = aFaultyProducts;
        return this;
    }

    /**
     * Gets id
     *
     * @return id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets id
     *
     * @param aId id to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setId(Long aId) {
        this.id = aId;
        return this;
    }

    /**
     * Gets initial
     *
     * @return initial
     */
    public QmStateConsolidationBooking getInitial() {
        return this.initial;
    }

    /**
     * Sets initial
     *
     * @param aInitial initial to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setInitial(QmStateConsolidationBooking aInitial) {
        this.initial = aInitial;
        return this;
    }

    /**
     * Gets materials
     *
     * @return materials
     */
    public List<QmMaterialWorkstepMaterial> getMaterials() {
        return this.materials;
    }

    /**
     * Sets materials
     *
     * @param aMaterials materials to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setMaterials(List<QmMaterialWorkstepMaterial> aMaterials) {
        // The caller's list reference is kept without copying, so later adds or removals on that
        // list show up here and also change the results of equals and hashCode.
        this.materials = aMaterials;
        return this;
    }

    /**
     * Gets name
     *
     * @return name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets name
     *
     * @param aName name to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setName(String aName) {
        this.name = aName;
        return this;
    }

    /**
     * Gets neverFailed
     *
     * @return neverFailed
     */
    public Integer getNeverFailed() {
        return this.neverFailed;
    }

    /**
     * Sets neverFailed
     *
     * @param aNeverFailed neverFailed to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setNeverFailed(Integer aNeverFailed) {
        this.neverFailed = aNeverFailed;
        return this;
    }

    /**
     * Gets output
     *
     * @return output
     */
    public QmStateConsolidationBooking getOutput() {
        return this.output;
    }

    /**
     * Sets output
     *
     * @param aOutput output to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setOutput(QmStateConsolidationBooking aOutput) {
        this.output = aOutput;
        return this;
    }

    /**
     * Gets pseudoFailures
     *
     * @return pseudoFailures
     */
    public Integer getPseudoFailures() {
        return this.pseudoFailures;
    }

    /**
     * Sets pseudoFailures
     *
     * @param aPseudoFailures pseudoFailures to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setPseudoFailures(Integer aPseudoFailures) {
        this.pseudoFailures = aPseudoFailures;
        return this;
    }

    /**
     * Gets qualityRate
     *
     * @return qualityRate
     */
    public Double getQualityRate() {
        return this.qualityRate;
    }

    /**
     * Sets qualityRate
     *
     * @param aQualityRate qualityRate to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setQualityRate(Double aQualityRate) {
        this.qualityRate = aQualityRate;
        return this;
    }

    /**
     * Gets reworked
     *
     * @return reworked
     */
    public Integer getReworked() {
        return this.reworked;
    }

    /**
     * Sets reworked
     *
     * @param aReworked reworked to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setReworked(Integer aReworked) {
        this.reworked = aReworked;
        return this;
    }

    /**
     * Gets yield
     *
     * @return yield
     */
    public Double getYield() {
        return this.yield;
    }

    /**
     * Sets yield
     *
     * @param aYield yield to set
     *
     * @return QmMaterialWorkstepMaterialGroup
     */
    public QmMaterialWorkstepMaterialGroup setYield(Double aYield) {
        this.yield = aYield;
        return this;
    }

    /**
     * The hash starts at 3, and for each field it multiplies by 23 and adds Objects.hashCode,
     * which gives 0 for null. With every field null, each step only multiplies, so the result is 3
     * times 23 fifteen times, wrapped by int overflow. It reads exactly the fields that equals
     * compares, which keeps equal objects hashing alike; a new field has to be added here, in
     * equals and in toString together.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        // The hash reads mutable fields, so changing any of them after the object is put in a
        // HashSet or used as a HashMap key leaves it filed under the old hash.
        hash = 23 * hash + Objects.hashCode(this.bookings);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.failures);
        hash = 23 * hash + Objects.hashCode(this.failuresPerMillion);
        hash = 23 * hash + Objects.hashCode(this.faultyProducts);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.initial);
        // List.hashCode combines element hashes in order, so the same materials in a different
        // order usually give a different hash.
        hash = 23 * hash + Objects.hashCode(this.materials);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.neverFailed);
        hash = 23 * hash + Objects.hashCode(this.output);
        hash = 23 * hash + Objects.hashCode(this.pseudoFailures);
        hash = 23 * hash + Objects.hashCode(this.qualityRate);
        hash = 23 * hash + Objects.hashCode(this.reworked);
        hash = 23 * hash + Objects.hashCode(this.yield);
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
        // Comparing runtime classes instead of using instanceof means a subclass instance never
        // equals a plain instance, even when every field matches.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmMaterialWorkstepMaterialGroup other = (QmMaterialWorkstepMaterialGroup) obj;
        // Each Objects.equals call treats two nulls as equal and a null against a non-null value
        // as unequal; the first field that differs ends the check.
        if (!Objects.equals(this.bookings, other.bookings)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.failures, other.failures)) {
            return false;
        }
        // Objects.equals on Double uses Double.equals, so NaN equals NaN while 0.0 and -0.0 count
        // as different, unlike with the == operator.
        if (!Objects.equals(this.failuresPerMillion, other.failuresPerMillion)) {
            return false;
        }
        if (!Objects.equals(this.faultyProducts, other.faultyProducts)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.initial, other.initial)) {
            return false;
        }
        // List.equals requires the same size and pairwise equal elements in the same order, so two
        // groups holding the same materials in a different order are unequal.
        if (!Objects.equals(this.materials, other.materials)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.neverFailed, other.neverFailed)) {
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
        if (!Objects.equals(this.reworked, other.reworked)) {
            return false;
        }
        if (!Objects.equals(this.yield, other.yield)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Every field is concatenated; null fields print as null, and bookings, initial, output
        // and each material print through their own toString, so the text grows with the size of
        // the list.
        return "QmMaterialWorkstepMaterialGroup{" + "bookings=" + bookings + ", description=" + description + ", failures=" + failures + ", failuresPerMillion=" + failuresPerMillion + ", faultyProducts=" + faultyProducts + ", id=" + id + ", initial=" + initial + ", materials=" + materials + ", name=" + name + ", neverFailed=" + neverFailed + ", output=" + output + ", pseudoFailures=" + pseudoFailures + ", qualityRate=" + qualityRate + ", reworked=" + reworked + ", yield=" + yield + '}';
    }

}
