/*
 * Describes one test plan: its id, the station, work order and recipe it belongs to, and two
 * timestamps. The timestamps are held as ClientApiDateTime wrappers but exposed as Date, so each
 * getter unwraps and each setter builds a fresh wrapper. Equality, hashing and toString run over
 * all eight fields, not just the id or the documented unique key.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "testplan in qm" +
      "<p><b>Primary Key:</b> id</p>" +
      "<p><b>Unique Keys:</b><ul>" +
      "<li>recipeId, qmStationId</li>" +
      "</ul></p>")
@SuppressWarnings("unused")
public class QmTestplan implements Serializable {

    /**
     * Constant serialization id; changing it breaks reading older serialized test plans.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Null until setCreated runs; the class itself fills in no current time, and the same holds
     * for stamp.
     */
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;
    @ApiModelProperty("Since 9.50.00.")
    private Long id;
    @ApiModelProperty("Id of the station in MES. Since 9.50.00.")
    private Long qmStationId;
    @ApiModelProperty("Id of the workorder in MES. Since 9.50.00.")
    private Long qmWorkorderId;
    @ApiModelProperty("Id of the recipe in MES. Since 9.50.00.")
    private Long recipeId;
    @ApiModelProperty("Name of the recipe in MES. Since 9.50.00.")
    private String recipeName;
    /**
     * The version is a Double, so equality follows Double.equals: two NaN versions match, but 0.0
     * and -0.0 do not.
     */
    @ApiModelProperty("Version of the recipe in MES. Since 9.50.00.")
    private Double recipeVersion;
    @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    public Date getCreated() {
        // Returns null for an unset timestamp instead of throwing; otherwise the Date comes from
        // the wrapper's getDate.
        return (this.created != null) ? this.created.getDate() : null;
    }

    public QmTestplan setCreated(Date aCreated) {
        // Wraps the Date in a new ClientApiDateTime on each call and maps null to null, so passing
        // null clears the timestamp.
        this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    public Long getId() {
        return this.id;
    }

    public QmTestplan setId(Long aId) {
        this.id = aId;
        return this;
    }

    public Long getQmStationId() {
        return this.qmStationId;
    }

    public QmTestplan setQmStationId(Long aQmStationId) {
        this.qmStationId = aQmStationId;
        return this;
    }

    public Long getQmWorkorderId() {
        return this.qmWorkorderId;
    }

    public QmTestplan setQmWorkorderId(Long aQmWorkorderId) {
        this.qmWorkorderId = aQmWorkorderId;
        return this;
    }

    public Long getRecipeId() {
        return this.recipeId;
    }

    public QmTestplan setRecipeId(Long aRecipeId) {
        this.recipeId = aRecipeId;
        return this;
    }

    public String getRecipeName() {
        return this.recipeName;
    }

    public QmTestplan setRecipeName(String aRecipeName) {
        this.recipeName = aRecipeName;
        return this;
    }

    public Double getRecipeVersion() {
        return this.recipeVersion;
    }

    public QmTestplan setRecipeVersion(Double aRecipeVersion) {
        this.recipeVersion = aRecipeVersion;
        return this;
    }

    public Date getStamp() {
        return (this.stamp != null) ? this.stamp.getDate() : null;
    }

    public QmTestplan setStamp(Date aStamp) {
        this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Hashes the wrapper objects, not the Dates, so created and stamp count through
        // ClientApiDateTime's own hashCode.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.qmStationId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkorderId);
        hash = 23 * hash + Objects.hashCode(this.recipeId);
        hash = 23 * hash + Objects.hashCode(this.recipeName);
        hash = 23 * hash + Objects.hashCode(this.recipeVersion);
        hash = 23 * hash + Objects.hashCode(this.stamp);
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
        // Requires the exact class, so a subclass instance never equals a QmTestplan.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmTestplan other = (QmTestplan) obj;
        // Timestamps are compared as wrappers through ClientApiDateTime's equals. Two test plans
        // with the same recipe and station but different ids are unequal.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.qmStationId, other.qmStationId)) {
            return false;
        }
        if (!Objects.equals(this.qmWorkorderId, other.qmWorkorderId)) {
            return false;
        }
        if (!Objects.equals(this.recipeId, other.recipeId)) {
            return false;
        }
        if (!Objects.equals(this.recipeName, other.recipeName)) {
            return false;
        }
        if (!Objects.equals(this.recipeVersion, other.recipeVersion)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the wrapper fields directly, so created and stamp appear in ClientApiDateTime's
        // text form rather than as a Date.
        return "QmTestplan{" + "created=" + this.created + ", id=" + this.id + ", qmStationId=" + this.qmStationId + ", qmWorkorderId=" + this.qmWorkorderId + ", recipeId=" + this.recipeId + ", recipeName=" + this.recipeName + ", recipeVersion=" + this.recipeVersion + ", stamp=" + this.stamp + '}';
    }

}
