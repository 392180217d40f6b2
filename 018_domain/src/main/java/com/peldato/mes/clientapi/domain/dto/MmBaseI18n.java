/*
 * Holds a German and an English text as two optional strings in a serializable, JAXB-root record.
 * Setters wrap input with Optional.ofNullable and return this, so each field is null until set and
 * empty when set to null. Custom writeObject and readObject move both Optionals through
 * OptionalFields, de first and en second.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MmBaseI18n implements Serializable {

  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  @ApiModelProperty("I18n in de. Since 9.20.01.")
  private Optional<String> de;
  @ApiModelProperty("I18n in en. Since 9.20.01.")
  private Optional<String> en;

  //<editor-fold defaultstate="collapsed" desc="Getter & Setter">
  public Optional<String> getDe() {
    return de;
  }

  public MmBaseI18n setDe(String aDe) {
    de = Optional.ofNullable(aDe);
    return this;
  }

  public Optional<String> getEn() {
    return en;
  }

  public MmBaseI18n setEn(String aEn) {
    en = Optional.ofNullable(aEn);
    return this;
  }
  //</editor-fold>

  private void writeObject(ObjectOutputStream out) throws IOException {
    // de is written first and en second, matching readObject.
    out.defaultWriteObject();
    OptionalFields.write(out, de);
    OptionalFields.write(out, en);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    de = OptionalFields.read(in);
    en = OptionalFields.read(in);
  }

  //<editor-fold defaultstate="collapsed" desc="equals, hashCode & toString">
  @Override
  public int hashCode() {
    // With both fields null the result is 3 * 23 * 23 = 1587. Swapping the de and en texts changes
    // the hash because de is multiplied by 23 once more.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.de);
    hash = 23 * hash + Objects.hashCode(this.en);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // A translation set to null (an empty Optional) is not equal to one never set (a null field).
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final MmBaseI18n other = (MmBaseI18n) obj;
    if (!Objects.equals(this.de, other.de)) {
      return false;
    }
    if (!Objects.equals(this.en, other.en)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "MmBaseI18n{"
            + "de=" + de
            + ", en=" + en
            + '}';
  }
  //</editor-fold>

}
