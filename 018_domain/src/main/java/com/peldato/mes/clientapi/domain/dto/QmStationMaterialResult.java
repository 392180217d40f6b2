/*
 * Wraps a list of QmStationMaterialSite entries together with a start date, an end date and a
 * consolidated flag, as a serializable value object exposed to JAXB and Swagger. Callers read and
 * write the dates as java.util.Date, while the fields hold ClientApiDateTime wrappers that the
 * setters build and the getters unwrap. Setters return this for chaining, and hashCode, equals and
 * toString cover all four fields.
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
public class QmStationMaterialResult implements Serializable {
    private static final long serialVersionUID = -1L;
    @ApiModelProperty(value = "Since 9.50.00.")
    private boolean consolidated;
    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime endDate;
    @ApiModelProperty(value = "Since 9.50.00.")
    private List<QmStationMaterialSite> sites;
    @ApiModelProperty(value = "Since 9.50.00.")
    private ClientApiDateTime startDate;

    /**
     * Both this method and getConsolidated return the same field.
     */
    public boolean isConsolidated() {
        return consolidated;
    }

    public boolean getConsolidated() {
        return consolidated;
    }

    public QmStationMaterialResult setConsolidated(boolean aConsolidated) {
        consolidated = aConsolidated;
        return this;
    }

    public Date getEndDate() {
        // A null field gives a null Date; otherwise the Date comes from the stored wrapper's
        // getDate.
        return endDate != null ? endDate.getDate() : null;
    }

    public QmStationMaterialResult setEndDate(Date aEndDate) {
        // Passing null clears the field; any other Date is wrapped in a new ClientApiDateTime
        // before it is stored.
        endDate = aEndDate != null ? new ClientApiDateTime(aEndDate) : null;
        return this;
    }

    public List<QmStationMaterialSite> getSites() {
        return sites;
    }

    public QmStationMaterialResult setSites(List<QmStationMaterialSite> aSites) {
        sites = aSites;
        return this;
    }

    public Date getStartDate() {
        return startDate != null ? startDate.getDate() : null;
    }

    public QmStationMaterialResult setStartDate(Date aStartDate) {
        startDate = aStartDate != null ? new ClientApiDateTime(aStartDate) : null;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // The boolean is boxed, so Boolean.hashCode adds 1231 for true or 1237 for false. With
        // false and every other field null: 3 becomes 23*3+1237=1306, then 30038, 690874 and
        // finally 15890102.
        hash = 23 * hash + Objects.hashCode(this.consolidated);
        hash = 23 * hash + Objects.hashCode(this.endDate);
        hash = 23 * hash + Objects.hashCode(this.sites);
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
        final QmStationMaterialResult other = (QmStationMaterialResult) obj;
        if (!Objects.equals(this.consolidated, other.consolidated)) {
            return false;
        }
        // Compares the ClientApiDateTime wrappers through their own equals, not the Date values
        // that getEndDate returns.
        if (!Objects.equals(this.endDate, other.endDate)) {
            return false;
        }
        if (!Objects.equals(this.sites, other.sites)) {
            return false;
        }
        if (!Objects.equals(this.startDate, other.startDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the stored wrappers through their toString, not the Date values the getters
        // return.
        return "QmStationMaterialResult{"
                + "consolidated=" + consolidated
                + ", endDate=" + endDate
                + ", sites=" + sites
                + ", startDate=" + startDate
                + '}';
    }
}
