/*
 * Describes one failure type as seen at a station: its id and name in MES, a description, counts,
 * a defect rate and a list of per-component entries. It is a JAXB root-element bean documented for
 * Swagger, filled through chained setters that return this and read through plain getters. No
 * value is computed here; every count and rate is stored exactly as a caller passes it. equals,
 * hashCode and toString cover all eight fields, including the component list element by element.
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
public class QmFailureTypeStationStation implements Serializable {
    
    /**
     * Constant for the same reason as in the other DTOs: fields added later deserialize as null
     * instead of causing a rejected stream.
     */
    private static final long serialVersionUID = -1L;
    
    // <editor-fold defaultstate="collapsed" desc="BEAN-Properties">
    @ApiModelProperty(value = "Number of serial numbers affected by the failure type. Standard: 0. Since 9.50.00.")
    private Integer affectedSerialNumbers;
    /**
     * The list and its elements take part in equals and hashCode, so changing them after this
     * object sits in a hash-based collection leaves it under a stale hash there.
     */
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmFailureTypeStationComponent> components;
    @ApiModelProperty(value = "Description of the failure type in MES. Since 9.50.00.")
    private String description;
    /**
     * Set independently of total and maximalFailures; no code here ties the three together or
     * recomputes one from the others.
     */
    @ApiModelProperty(value = "Defects per one million possible defects. The dpm (failure type) describes the ratio between actual failures and one million possible failures. Since 9.50.00.")
    private Double dpm;
    /**
     * Boxed Long, so an unset id is null, and two instances with null ids are still equal when
     * every other field matches.
     */
    @ApiModelProperty(value = "Id of the failureType in MES. Since 9.50.00.")
    private Long id;
    @ApiModelProperty(value = "Maximal possible number of failures for all products (across all work orders) of the underlying level in the period under review. Standard: 0. Since 9.50.00.")
    private Integer maximalFailures;
    @ApiModelProperty(value = "Number of the failureType in MES. Since 9.50.00.")
    private String name;
    @ApiModelProperty(value = "Sum of all registered failures for the produced products in the period under review. Standard: 0. Since 9.50.00.")
    private Integer total;
    
    public Integer getAffectedSerialNumbers() {
        return affectedSerialNumbers;
    }
    
    public QmFailureTypeStationStation setAffectedSerialNumbers(Integer aAffectedSerialNumbers) {
        affectedSerialNumbers = aAffectedSerialNumbers;
        return this;
    }
    
    public List<QmFailureTypeStationComponent> getComponents() {
        return components;
    }
    
    /**
     * Keeps the caller's list instance with no copy, so adding to that list afterwards also
     * changes this object; null simply clears it.
     */
    public QmFailureTypeStationStation setComponents(List<QmFailureTypeStationComponent> aComponents) {
        components = aComponents;
        return this;
    }
    
    public String getDescription() {
        return description;
    }
    
    public QmFailureTypeStationStation setDescription(String aDescription) {
        description = aDescription;
        return this;
    }
    
    public Double getDpm() {
        return dpm;
    }
    
    public QmFailureTypeStationStation setDpm(Double aDpm) {
        dpm = aDpm;
        return this;
    }
    
    public Long getId() {
        return id;
    }
    
    public QmFailureTypeStationStation setId(Long aId) {
        id = aId;
        return this;
    }
    
    public Integer getMaximalFailures() {
        return maximalFailures;
    }
    
    public QmFailureTypeStationStation setMaximalFailures(Integer aMaximalFailures) {
        maximalFailures = aMaximalFailures;
        return this;
    }
    
    public String getName() {
        return name;
    }
    
    public QmFailureTypeStationStation setName(String aName) {
        name = aName;
        return this;
    }
    
    public Integer getTotal() {
        return total;
    }
    
    public QmFailureTypeStationStation setTotal(Integer aTotal) {
        total = aTotal;
        return this;
    }
    
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="equals() & hashCode()">
    @Override
    public int hashCode() {
        // Same scheme as the other DTOs: start at 3, multiply by 23 and add each field's
        // Objects.hashCode. With all eight fields null the result is 3 times 23 to the eighth
        // power, 234932955843, which wraps to the int -1290245437.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.affectedSerialNumbers);
        hash = 23 * hash + Objects.hashCode(this.components);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.dpm);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.maximalFailures);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.total);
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
        // Exact class match, so subclass instances are never equal to this class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmFailureTypeStationStation other = (QmFailureTypeStationStation)obj;
        if (!Objects.equals(this.affectedSerialNumbers, other.affectedSerialNumbers)) {
            return false;
        }
        // List.equals compares size and then elements in order, so the same components in a
        // different order make two instances unequal.
        if (!Objects.equals(this.components, other.components)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.dpm, other.dpm)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.maximalFailures, other.maximalFailures)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.total, other.total)) {
            return false;
        }
        return true;
    }
    
    // </editor-fold>
    
    @Override
    public String toString() {
        // Components are printed through the list's own toString, which renders each element's
        // toString in order.
        return "QmFailureTypeStationStation{" + "affectedSerialNumbers=" + affectedSerialNumbers + ", components=" + components + ", description=" + description + ", dpm=" + dpm + ", id=" + id + ", maximalFailures=" + maximalFailures + ", name=" + name + ", total=" + total + '}';
    }
    
}
