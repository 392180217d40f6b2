/*
 * Holds serializable search criteria for TPA results: a name, a parameter type, a pass outcome and
 * a catalog state, each set through a constructor or setter and read back through getters.
 */
package com.peldato.mes.admin.tpa.domain;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;

import java.io.Serializable;

public class TpaResultSearchObject implements Serializable {
  private static final long serialVersionUID = -1493296248559177505L;
  private String name;
  private GloTpaParamDO.TPTYPE type;
  /**
   * Boxed, so besides true and false it can hold null; the no-argument constructor leaves it null,
   * like every other field.
   */
  private Boolean pass;
  private GloRcCatalogDO.STATE state;

    public TpaResultSearchObject() {

    }
  /**
   * Takes every field at once, so no setter call is needed afterwards.
   */
  public TpaResultSearchObject(String name,
                              GloTpaParamDO.TPTYPE type,
                              Boolean pass,
                              GloRcCatalogDO.STATE aState) {
    this.name = name;
    this.type = type;
    this.pass = pass;
    this.state = aState;
    }


  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GloTpaParamDO.TPTYPE getType() {
    return type;
  }

  public void setType(GloTpaParamDO.TPTYPE type) {
    this.type = type;
  }

  public Boolean getPass() {
    return pass;
  }

  public void setPass(Boolean pass) {
    this.pass = pass;
  }

  public GloRcCatalogDO.STATE getState() {
    return state;
  }

  public void setState(GloRcCatalogDO.STATE state) {
    this.state = state;
  }

  @Override
  public String toString() {
    return "TpaParamSearchObject [name " + name + " pass " + pass + " state " + state + " type " + type + "]";
  }
}
