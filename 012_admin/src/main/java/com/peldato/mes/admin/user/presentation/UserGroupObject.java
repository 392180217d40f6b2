package com.peldato.mes.admin.user.presentation;

import com.peldato.mes.core.domain.entity.BdeUserGroupDO;

/**
 * A wrapper-class for BdeUserGroupDO
 */
public class UserGroupObject
    extends BdeUserGroupDO {

  private String apptype = "";

  /**
   *
   * @param ob BdeUserGroupDO
   */
  public UserGroupObject(BdeUserGroupDO ob) {
    this.setId(ob.getId());
    this.setName(ob.getName());
    this.setDescription(ob.getDescription());
    this.setPlantId(ob.getPlantId());
    this.setUserGroupSubTypeId(ob.getUserGroupSubTypeId());
  }

  /**
   * @return the apptype
   */
  public String getApptype() {
    return apptype;
  }

  /**
   * @param apptype the apptype to set
   */
  public void setApptype(String apptype) {
    this.apptype = apptype;
  }

  @Override
  public String toString() {
     // The list shows "name - apptype", so an empty apptype leaves a trailing " - ".
     return super.getName() + " - " + this.apptype;
  }
}
