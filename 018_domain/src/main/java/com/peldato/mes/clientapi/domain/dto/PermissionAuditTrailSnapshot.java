/*
 * Records one role assignment of a user over a from/to date range, together with the role, site,
 * affected user, editing user and a description. It has the same fields as
 * PermissionAuditTrailDelta except the action. Values go in through chaining setters that store
 * arguments unchanged and return this, and come out through plain getters. The dates are stored as
 * ClientApiDateTime wrappers and converted on both set and get, with null preserved. equals,
 * hashCode and toString all cover the same seventeen fields in one fixed order.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * assigned roles for a user at a certain time
 *
 */
@XmlRootElement
@ApiModel(description = "assigned roles for a user at a certain time")
public class PermissionAuditTrailSnapshot implements Serializable {

  /**
   * serial ID
   */
  private static final long serialVersionUID = -1L;

  //--------------------------------------------------------------------------
  // private fields:
  //
  
  /**
   * Description of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Description of the PermissionAuditTrailSnapshot. Since 9.01.00.")
  private String description;

  /**
   * date from of the PermissionAuditTrailSnapshot. See ClientApiDateTime. Since 9.01.00.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Since 9.01.00.")
  private ClientApiDateTime dateFrom;
  
  /**
   * date to of the PermissionAuditTrailSnapshot. See ClientApiDateTime. Since 9.01.00.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Since 9.01.00.")
  private ClientApiDateTime dateTo;

  /**
   * first name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String editUserFirstName;
  
  /**
   * edit user id of the Permission. Since 9.01.00.
   */
  @ApiModelProperty(value = "Internal Id of the user that created the PermissionAuditTrailSnapshot. Since 9.01.00.")
  private Long editUserId;
  
  /**
   * last name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String editUserLastName;
  
  /**
   * user name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String editUserName;

  /**
   * description of the role of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String roleDescription;
  
  /**
   * role id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private Long roleId;
  
  /**
   * role name of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String roleName;
  
  /**
   * role type of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Type of the Role. Since 9.01.00.")
  private RoleType roleType;
  
  /**
   * site id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private Long siteId;
  
  /**
   * site number of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String siteNumber;
  
  /**
   * first name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String userFirstName;
  
  /**
   * user id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private Long userId;
  
  /**
   * last name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String userLastName;
  
  /**
   * user name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String userName;  
  
  //--------------------------------------------------------------------------
  // getter/setter:
  //
  /**
   * @return Description of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getDescription() {
    // Returns null when no description was set or the last one set was null.
    return description;
  }

  /**
   * Sets description of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aDescription description of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setDescription(String aDescription) {
    // Stores the string as given; there is no length or null check, so null clears it.
    description = aDescription;
    return this;
  }
  
  /**
   * @return date from of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public Date getDateFrom() {
    // Converts back from the wrapper. A Date set earlier comes back through
    // ClientApiDateTime.getDate, and an unset or cleared field gives null.
    return dateFrom!=null ? dateFrom.getDate() : null;
  }

  /**
   * Sets date from of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aDateFrom date from of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setDateFrom(Date aDateFrom) {
    // Every non-null call creates a new ClientApiDateTime that replaces the old one; null resets
    // the field instead of being wrapped.
    dateFrom = aDateFrom!=null ? new ClientApiDateTime(aDateFrom) : null;;
    return this;
  }
  
  /**
   * @return date to of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public Date getDateTo() {
    // Same conversion as getDateFrom for the end of the range; the two dates are not checked
    // against each other.
    return dateTo!=null ? dateTo.getDate() : null;
  }

  /**
   * Sets date to of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aDateTo date to of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setDateTo(Date aDateTo) {
    // Wraps the end date like setDateFrom; null clears it.
    dateTo = aDateTo!=null ? new ClientApiDateTime(aDateTo) : null;;
    return this;
  }
  
  /**
   * @return first name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getEditUserFirstName() {
    // Returns null until setEditUserFirstName stores a value.
    return editUserFirstName;
  }

  /**
   * Sets first name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aEditUserFirstName first name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setEditUserFirstName(String aEditUserFirstName) {
    // Editor name parts and editor id are independent fields, so the caller keeps them consistent.
    editUserFirstName = aEditUserFirstName;
    return this;
  }
  
  /**
   * @return edit user id of the Permission. Since 9.01.00.
   */  
  public Long getEditUserId() {
    // Boxed Long: null means unset, and unboxing it without a check throws.
    return editUserId;
  }

  /**
   * Sets edit user id of the Permission. Since 9.01.00.
   *
   * @param aEditUserId Internal Id of the user that created the Permission. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setEditUserId(Long aEditUserId) {
    // No range check, so zero or negative ids are stored as given.
    editUserId = aEditUserId;
    return this;
  }
  
  /**
   * @return last name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getEditUserLastName() {
    return editUserLastName;
  }

  /**
   * Sets last name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aEditUserLastName last name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setEditUserLastName(String aEditUserLastName) {
    // Stored unchanged; null clears the last name.
    editUserLastName = aEditUserLastName;
    return this;
  }
  
  /**
   * @return user name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getEditUserName() {
    return editUserName;
  }

  /**
   * Sets user name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aEditUserName user name of the edit-user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setEditUserName(String aEditUserName) {
    // This is the editor's user name; the assigned user's name goes through setUserName.
    editUserName = aEditUserName;
    return this;
  }
  
  /**
   * @return description of the role of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getRoleDescription() {
    // Returns null until setRoleDescription stores a value.
    return roleDescription;
  }

  /**
   * Sets description of the role of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aRoleDescription description of the role of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setRoleDescription(String aRoleDescription) {
    // Stored unchanged and independent of roleId, roleName and roleType.
    roleDescription = aRoleDescription;
    return this;
  }
  
  /**
   * @return role id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public Long getRoleId() {
    // Returns null until setRoleId stores a value.
    return roleId;
  }

  /**
   * Sets role id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aRoleId role id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setRoleId(Long aRoleId) {
    // Setting the role id does not fill or check the other role fields.
    roleId = aRoleId;
    return this;
  }
  
  /**
   * @return role name of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getRoleName() {
    // Returns null until setRoleName stores a value.
    return roleName;
  }

  /**
   * Sets role name of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aRoleName role name of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setRoleName(String aRoleName) {
    // Stored as given; there is no trimming or empty-string check.
    roleName = aRoleName;
    return this;
  }
  
  /**
   * @return role type of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public RoleType getRoleType() {
    // Returns null when unset; the RoleType value is only stored and compared here.
    return roleType;
  }

  /**
   * Sets role type of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aRoleType Type of the Role. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setRoleType(RoleType aRoleType) {
    // A null argument clears the role type.
    roleType = aRoleType;
    return this;
  }
  
  /**
   * @return site id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public Long getSiteId() {
    // Returns null until setSiteId stores a value.
    return siteId;
  }

  /**
   * Sets site id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aSiteId site id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setSiteId(Long aSiteId) {
    // Independent of siteNumber; changing one leaves the other as it was.
    siteId = aSiteId;
    return this;
  }
  
  /**
   * @return site number of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getSiteNumber() {
    // Returns null until setSiteNumber stores a value.
    return siteNumber;
  }

  /**
   * Sets site number of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aSiteNumber site number of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setSiteNumber(String aSiteNumber) {
    // Kept as a String, so any formatting of the number is preserved exactly.
    siteNumber = aSiteNumber;
    return this;
  }
  
  /**
   * @return first name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getUserFirstName() {
    // Returns null until setUserFirstName stores a value.
    return userFirstName;
  }

  /**
   * Sets first name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aUserFirstName first name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setUserFirstName(String aUserFirstName) {
    // The user fields describe the user holding the assignment, separate from the edit-user
    // fields.
    userFirstName = aUserFirstName;
    return this;
  }
  
  /**
   * @return user id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public Long getUserId() {
    // Returns null until setUserId stores a value.
    return userId;
  }

  /**
   * Sets user id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aUserId user id of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setUserId(Long aUserId) {
    // Stored as given; it may equal editUserId when a user edited their own assignment.
    userId = aUserId;
    return this;
  }
  
  /**
   * @return last name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getUserLastName() {
    // Returns null until setUserLastName stores a value.
    return userLastName;
  }

  /**
   * Sets last name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aUserLastName last name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setUserLastName(String aUserLastName) {
    // Stored unchanged; null clears it.
    userLastName = aUserLastName;
    return this;
  }
  
  /**
   * @return user name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   */  
  public String getUserName() {
    // Returns null until setUserName stores a value.
    return userName;
  }

  /**
   * Sets user name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   *
   * @param aUserName user name of the user of the PermissionAuditTrailSnapshot. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailSnapshot setUserName(String aUserName) {
    // Sets the assigned user's user name, the counterpart of setEditUserName.
    userName = aUserName;
    return this;
  }
  
  //-----------------------------------------------------------------------
  // hashCode/equals/toString
  //

  @Override
  public int hashCode() {
    // Seeds with 3, then for each field computes 23 times the running value plus that field's
    // hash, with null fields adding 0. Example: with description and dateFrom both null, the hash
    // goes 3, 69, 1587. Int overflow further on wraps silently, as intended.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode( this.description );
    // Uses the wrapper's hashCode, not that of the Date returned by getDateFrom.
    hash = 23 * hash + Objects.hashCode( this.dateFrom );
    hash = 23 * hash + Objects.hashCode( this.dateTo );
    hash = 23 * hash + Objects.hashCode( this.editUserFirstName );
    hash = 23 * hash + Objects.hashCode( this.editUserId );
    hash = 23 * hash + Objects.hashCode( this.editUserLastName );
    hash = 23 * hash + Objects.hashCode( this.editUserName );
    hash = 23 * hash + Objects.hashCode( this.roleDescription );
    hash = 23 * hash + Objects.hashCode( this.roleId );
    hash = 23 * hash + Objects.hashCode( this.roleName );
    hash = 23 * hash + Objects.hashCode( this.roleType );
    hash = 23 * hash + Objects.hashCode( this.siteId );
    hash = 23 * hash + Objects.hashCode( this.siteNumber );
    hash = 23 * hash + Objects.hashCode( this.userFirstName );
    hash = 23 * hash + Objects.hashCode( this.userId );
    hash = 23 * hash + Objects.hashCode( this.userLastName );
    // The fields hashed here must stay the same as those compared in equals, or equal snapshots
    // could hash differently.
    hash = 23 * hash + Objects.hashCode( this.userName );
    return hash;
  }

  /**
   * Field-by-field value equality in the same order as hashCode, stopping at the first difference.
   */
  @Override
  public boolean equals(Object obj) {
    // An object is always equal to itself, so the comparisons are skipped.
    if ( this == obj ) {
      return true;
    }
    // Guards the obj.getClass() call below, which would throw on null.
    if ( obj == null ) {
      return false;
    }
    // Requires the exact same runtime class, so subclasses never compare equal to this class and
    // symmetry holds.
    if ( getClass() != obj.getClass() ) {
      return false;
    }
    // The cast is guaranteed to succeed after the class check.
    final PermissionAuditTrailSnapshot other = (PermissionAuditTrailSnapshot) obj;
    // Objects.equals counts two nulls as equal, so two snapshots with the same unset fields still
    // compare equal.
    if ( !Objects.equals( this.description, other.description ) ) {
      return false;
    }
    // Compares ClientApiDateTime wrappers, so date equality is decided by that class's equals.
    if ( !Objects.equals( this.dateFrom, other.dateFrom ) ) {
      return false;
    }
    if ( !Objects.equals( this.dateTo, other.dateTo ) ) {
      return false;
    }
    if ( !Objects.equals( this.editUserFirstName, other.editUserFirstName ) ) {
      return false;
    }
    if ( !Objects.equals( this.editUserId, other.editUserId ) ) {
      return false;
    }
    if ( !Objects.equals( this.editUserLastName, other.editUserLastName ) ) {
      return false;
    }
    if ( !Objects.equals( this.editUserName, other.editUserName ) ) {
      return false;
    }
    if ( !Objects.equals( this.roleDescription, other.roleDescription ) ) {
      return false;
    }
    if ( !Objects.equals( this.roleId, other.roleId ) ) {
      return false;
    }
    if ( !Objects.equals( this.roleName, other.roleName ) ) {
      return false;
    }
    if ( !Objects.equals( this.roleType, other.roleType ) ) {
      return false;
    }
    if ( !Objects.equals( this.siteId, other.siteId ) ) {
      return false;
    }
    if ( !Objects.equals( this.siteNumber, other.siteNumber ) ) {
      return false;
    }
    if ( !Objects.equals( this.userFirstName, other.userFirstName ) ) {
      return false;
    }
    if ( !Objects.equals( this.userId, other.userId ) ) {
      return false;
    }
    if ( !Objects.equals( this.userLastName, other.userLastName ) ) {
      return false;
    }
    if ( !Objects.equals( this.userName, other.userName ) ) {
      return false;
    }
    // All seventeen fields matched.
    return true;
  }
  
  @Override
  public String toString() {
    // Produces a single line of name=value pairs; null fields appear as null, and dates use the
    // wrapper's toString.
    return "PermissionAuditTrailSnapshot{" + 
    "description=" + description + 
", dateFrom=" + dateFrom + 
", dateTo=" + dateTo + 
", editUserFirstName=" + editUserFirstName + 
", editUserId=" + editUserId + 
", editUserLastName=" + editUserLastName + 
", editUserName=" + editUserName + 
", roleDescription=" + roleDescription + 
", roleId=" + roleId + 
", roleName=" + roleName + 
", roleType=" + roleType + 
", siteId=" + siteId + 
", siteNumber=" + siteNumber + 
", userFirstName=" + userFirstName + 
", userId=" + userId + 
", userLastName=" + userLastName + 
", userName=" + userName + 
    '}';
  }
  
}
