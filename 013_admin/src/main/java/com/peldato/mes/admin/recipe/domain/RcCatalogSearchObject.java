/*
 * Holds the filters for a recipe catalog search, which RecipeAdminService.getRcCatalog receives
 * alongside separate paging arguments. Every field may be null. The no-argument constructor leaves
 * all of them unset, the six-argument one fills them at once, and each can be changed later
 * through its setter. No equals is declared, so instances compare by identity.
 */
package com.peldato.mes.admin.recipe.domain;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;

import java.io.Serializable;

public class RcCatalogSearchObject implements Serializable {

  private static final long serialVersionUID = 8749333945391845334L;

  private String name;
  private GloRcDataBaseDO.TYP typ;
  private String messtyp;
  private GloRcCatalogDO.STATE state;
  private GloTpaParamDO.TPTYPE tpType;
  private Long groupId;

  public RcCatalogSearchObject() {
  }

  public RcCatalogSearchObject(String name, GloRcDataBaseDO.TYP typ, String messtyp, GloRcCatalogDO.STATE state,
                               final GloTpaParamDO.TPTYPE aTpType, final Long aGroupId) {
    super();
    this.name = name;
    this.typ = typ;
    this.messtyp = messtyp;
    this.state = state;
    this.tpType = aTpType;
    this.groupId = aGroupId;
  }

  public String getMesstyp() {
    return messtyp;
  }

  public void setMesstyp(String messtyp) {
    this.messtyp = messtyp;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GloRcCatalogDO.STATE getState() {
    return state;
  }

  public void setState(GloRcCatalogDO.STATE state) {
    this.state = state;
  }

  public GloRcDataBaseDO.TYP getTyp() {
    return typ;
  }

  public void setTyp(GloRcDataBaseDO.TYP typ) {
    this.typ = typ;
  }

  public GloTpaParamDO.TPTYPE getTpType() {
    return tpType;
  }

  public void setTpType(GloTpaParamDO.TPTYPE TPTYPE) {
    this.tpType = TPTYPE;
  }

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(Long group) {
    this.groupId = group;
  }

  /**
   * Each value goes through String.valueOf, so unset fields print as "null" instead of throwing.
   * The tpType field is labelled tpaTyp in the output.
   */
  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    builder.append("RcCatalogSearchObject [");
    builder.append("messtyp=");
    builder.append(String.valueOf(messtyp));
    builder.append(", name=");
    builder.append(String.valueOf(name));
    builder.append(", state=");
    builder.append(String.valueOf(state));
    builder.append(", typ=");
    builder.append(String.valueOf(typ));
    builder.append(", tpaTyp=");
    builder.append(String.valueOf(tpType));
    builder.append(", groupId=");
    builder.append(String.valueOf(groupId));
    builder.append("]");
    return builder.toString();
  }


}
