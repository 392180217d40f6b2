/*
 * Adds from and to dates to the role-permission filter. The date setters return this subtype, but
 * the inherited setters return the parent type, so a chain must set the dates before setRoleId or
 * setPageSize to keep setFromDate in reach without a cast.
 */
package com.peldato.mes.admin.permission.domain;

import java.util.Date;

public class RolePermissionHistorySearchObject extends RolePermissionSearchObject {

  private static final long serialVersionUID = -7221180680115905962L;

  private Date fromDate;
  private Date toDate;

  public RolePermissionHistorySearchObject(Long plantId) {
    super(plantId);
  }

  public Date getFromDate() {
    return fromDate;
  }

  public RolePermissionHistorySearchObject setFromDate(Date fromDate) {
    this.fromDate = fromDate;
    return this;
  }

  public Date getToDate() {
    return toDate;
  }

  public RolePermissionHistorySearchObject setToDate(Date toDate) {
    this.toDate = toDate;
    return this;
  }

  @Override
  public String toString() {
    return "RolePermissionHistorySearchObject [fromDate=" + fromDate + ", toDate=" + toDate + ", plantId=" + plantId +
        ", roleId=" + roleId + ", permittableName=" + permittableName + ", pageStart=" + pageStart + ", pageSize=" +
        pageSize + "]";
  }
}
