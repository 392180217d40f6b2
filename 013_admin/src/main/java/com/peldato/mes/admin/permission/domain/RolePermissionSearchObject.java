/*
 * Holds filters for role-permission searches: a plant id given only through the constructor, an
 * optional role id and permittable name, and paging values. The fields are protected so that the
 * history subclass can read them directly in its toString.
 */
package com.peldato.mes.admin.permission.domain;

import java.io.Serializable;

public class RolePermissionSearchObject implements Serializable {

  protected static final long serialVersionUID = -3404308365801961625L;

  protected Long plantId;
  protected Long roleId;
  protected String permittableName;

  /**
   * Paging defaults to start 1 and size 100 when the setters are never called; the setters accept
   * any int without checking it.
   */
  protected int pageStart = 1;
  protected int pageSize = 100;

  public RolePermissionSearchObject(Long plantId) {
    this.plantId = plantId;
  }

  public Long getPlantId() {
    return plantId;
  }

  public Long getRoleId() {
    return roleId;
  }

  public RolePermissionSearchObject setRoleId(Long roleId) {
    this.roleId = roleId;
    return this;
  }

  public String getPermittableName() {
    return permittableName;
  }

  public RolePermissionSearchObject setPermittableName(String permittableName) {
    this.permittableName = permittableName;
    return this;
  }

  public int getPageStart() {
    return pageStart;
  }

  public RolePermissionSearchObject setPageStart(int pageStart) {
    this.pageStart = pageStart;
    return this;
  }

  public int getPageSize() {
    return pageSize;
  }

  public RolePermissionSearchObject setPageSize(int pageSize) {
    this.pageSize = pageSize;
    return this;
  }

  @Override
  public String toString() {
    return "RolePermissionSearchObject [plantId=" + plantId + ", roleId=" + roleId + ", permittableName=" +
        permittableName + ", pageStart=" + pageStart + ", pageSize=" + pageSize + "]";
  }

}
