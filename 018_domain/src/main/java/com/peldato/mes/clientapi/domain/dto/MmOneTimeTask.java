/*
 * Describes one maintenance task that happens once: an id, a maintenance date, and a premonition
 * unit and value, in serializable, JAXB-root form. The id is wrapped twice, so it can be unset
 * (null), set to null (outer empty), set to an empty Optional (outer holding empty) or hold a
 * number. The date is stored as ClientApiDateTime but set and read as Date. writeObject and
 * readObject stream the id with the nested OptionalFields calls and the other three fields with
 * the plain ones, in matching order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MmOneTimeTask implements Serializable {

  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("The Maintenance Id of One Time Task. Since 9.20.01.")
  private Optional<Optional<Long>> id;
  @ApiModelProperty("The Maintenance Date of One Time Task. See ClientApiDateTime. Since 9.20.01.")
  private Optional<ClientApiDateTime> maintenanceDate;
  @ApiModelProperty("The Premonition Unit of One Time Task. Since 9.20.01.")
  private Optional<String> premonitionUnit;
  @ApiModelProperty("The Premonition Value of One Time Task. Since 9.20.01.")
  private Optional<Integer> premonitionValue;

  //<editor-fold defaultstate="collapsed" desc="Getter & Setter">
  public Optional<Optional<Long>> getId() {
    return id;
  }

  /**
   * setId(null) stores Optional.empty(), while setId(Optional.empty()) stores
   * Optional.of(Optional.empty()), and equals tells those two states apart.
   */
  public MmOneTimeTask setId(Optional<Long> aId) {
    id = Optional.ofNullable(aId);
    return this;
  }

  public Optional<Date> getMaintenanceDate() {
    // Returns null if the date was never set, empty if it was set to null or wraps a null date,
    // and otherwise the Date.
    if (maintenanceDate == null) {
      return null;
    } else if (maintenanceDate.isPresent()) {
      return Optional.ofNullable(maintenanceDate.get().getDate());
    }
    return Optional.empty();
  }

  public MmOneTimeTask setMaintenanceDate(Date aMaintenanceDate) {
    // Wraps the Date in a new ClientApiDateTime, while null stores an empty Optional.
    // getMaintenanceDate unwraps the Date through getDate.
    maintenanceDate = (aMaintenanceDate != null) ? Optional.of(new ClientApiDateTime(aMaintenanceDate)) : Optional.empty();
    return this;
  }

  public Optional<String> getPremonitionUnit() {
    return premonitionUnit;
  }

  public MmOneTimeTask setPremonitionUnit(String aPremonitionUnit) {
    premonitionUnit = Optional.ofNullable(aPremonitionUnit);
    return this;
  }

  public Optional<Integer> getPremonitionValue() {
    return premonitionValue;
  }

  public MmOneTimeTask setPremonitionValue(Integer aPremonitionValue) {
    premonitionValue = Optional.ofNullable(aPremonitionValue);
    return this;
  }
  //</editor-fold>

  private void writeObject(ObjectOutputStream out) throws IOException {
    // The id must go through writeNested, and readObject must read it with readNested in the same
    // first position; the other three fields follow with the plain calls.
    out.defaultWriteObject();
    OptionalFields.writeNested(out, id);
    OptionalFields.write(out, maintenanceDate);
    OptionalFields.write(out, premonitionUnit);
    OptionalFields.write(out, premonitionValue);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    id = OptionalFields.readNested(in);
    maintenanceDate = OptionalFields.read(in);
    premonitionUnit = OptionalFields.read(in);
    premonitionValue = OptionalFields.read(in);
  }

  //<editor-fold defaultstate="collapsed" desc="equals, hashCode & toString">
  @Override
  public int hashCode() {
    // With all four fields null the result is 3 * 23^4 = 839523.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.maintenanceDate);
    hash = 23 * hash + Objects.hashCode(this.premonitionUnit);
    hash = 23 * hash + Objects.hashCode(this.premonitionValue);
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
    final MmOneTimeTask other = (MmOneTimeTask) obj;
    // Optional.equals recurses into the inner Optional, so Optional[Optional.empty] and
    // Optional[Optional[5]] are unequal.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.maintenanceDate, other.maintenanceDate)) {
      return false;
    }
    if (!Objects.equals(this.premonitionUnit, other.premonitionUnit)) {
      return false;
    }
    if (!Objects.equals(this.premonitionValue, other.premonitionValue)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The nested id prints as, for example, Optional[Optional[5]] or Optional[Optional.empty].
    return "MmOneTimeTask{"
            + "id=" + id
            + ", maintenanceDate=" + maintenanceDate
            + ", premonitionUnit=" + premonitionUnit
            + ", premonitionValue=" + premonitionValue
            + '}';
  }
  //</editor-fold>

}
