/*
 * Holds one row of a user's membership in a user group within a sub group: the person's id and
 * names, the group's id, name and description, and the sub group id. It is a plain bean whose
 * getters and setters only store and return values, and it implements DataObject.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

/**
 * Assignment of a user to a user group within a sub group (a dimension value id); carries the
 * names the assignment table shows.
 */
public class UsergroupAssignment implements DataObject {

  private static final long serialVersionUID = -6912274351380722915L;

  /**
   * The ids are primitive longs, so an id that was never set reads as 0, never null.
   */
  private long persId;
  private String firstName;
  private String name;
  private long userGroupId;
  private String userGroupName;
  private String userGroupDescription;
  private long subGroupId;

  public long getPersId() {
    return persId;
  }

  public void setPersId(long persId) {
    this.persId = persId;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getUserGroupId() {
    return userGroupId;
  }

  public void setUserGroupId(long userGroupId) {
    this.userGroupId = userGroupId;
  }

  public String getUserGroupName() {
    return userGroupName;
  }

  public void setUserGroupName(String userGroupName) {
    this.userGroupName = userGroupName;
  }

  public String getUserGroupDescription() {
    return userGroupDescription;
  }

  public void setUserGroupDescription(String userGroupDescription) {
    this.userGroupDescription = userGroupDescription;
  }

  public long getSubGroupId() {
    return subGroupId;
  }

  public void setSubGroupId(long subGroupId) {
    this.subGroupId = subGroupId;
  }

}
