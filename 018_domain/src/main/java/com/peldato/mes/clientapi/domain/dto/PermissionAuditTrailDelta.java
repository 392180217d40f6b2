/*
 * Holds one recorded change to a user's role assignment. It records an action (GRANT, REVOKE or
 * UNDEF), the role and site involved, the affected user, the user who made the edit, a description
 * and a from/to date range. Objects are built by chaining setters, each of which stores its
 * argument unchanged and returns this; no setter validates or cross-checks values. The two dates
 * are kept as ClientApiDateTime wrappers and unwrapped back to Date on read, with null passing
 * through in both directions. hashCode, equals and toString walk the same eighteen fields in the
 * same order, so a new field must be added to all three.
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
 * changes of assigned roles for a user at a certain time
 *
 */
@XmlRootElement
@ApiModel(description = "changes of assigned roles for a user at a certain time")
public class PermissionAuditTrailDelta implements Serializable {

  /**
   * serial ID
   */
  private static final long serialVersionUID = -1L;

  //--------------------------------------------------------------------------
  // private fields:
  //
  
  /**
   * Description of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Description of the PermissionAuditTrailDelta. Since 9.01.00.")
  private String description;
  
  /**
   * action of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private PermissionAuditTrailDeltaAction permissionAuditTrailDeltaAction;

  /**
   * date from of the PermissionAuditTrailDelta. See ClientApiDateTime. Since 9.01.00.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Since 9.01.00.")
  private ClientApiDateTime dateFrom;
  
  /**
   * date to of the PermissionAuditTrailDelta. See ClientApiDateTime. Since 9.01.00.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Since 9.01.00.")
  private ClientApiDateTime dateTo;

  /**
   * first name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String editUserFirstName;
  
  /**
   * edit user id of the Permission. Since 9.01.00.
   */
  @ApiModelProperty(value = "Internal Id of the user that created the PermissionAuditTrailDelta. Since 9.01.00.")
  private Long editUserId;
  
  /**
   * last name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String editUserLastName;
  
  /**
   * user name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String editUserName;

  /**
   * description of the role of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String roleDescription;
  
  /**
   * role id of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private Long roleId;
  
  /**
   * role name of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String roleName;
  
  /**
   * role type of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Type of the Role. Since 9.01.00.")
  private RoleType roleType;
  
  /**
   * site id of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private Long siteId;
  
  /**
   * site number of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String siteNumber;
  
  /**
   * first name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String userFirstName;
  
  /**
   * user id of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private Long userId;
  
  /**
   * last name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String userLastName;
  
  /**
   * user name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   */
  @ApiModelProperty(value = "Since 9.01.00.")
  private String userName;  
  
  //--------------------------------------------------------------------------
  // getter/setter:
  //
  /**
   * @return Description of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getDescription() {
    // Returns the stored reference as is, which is null when setDescription was never called or
    // was last called with null.
    return description;
  }

  /**
   * Sets description of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aDescription description of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setDescription(String aDescription) {
    // Stores the reference without trimming, length check or null check, so passing null clears a
    // previously set description.
    description = aDescription;
    return this;
  }
  
  /**
   * @return action of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public PermissionAuditTrailDeltaAction getPermissionAuditTrailDeltaAction() {
    // Returns null rather than any enum constant when the action was never set.
    return permissionAuditTrailDeltaAction;
  }

  /**
   * Sets action of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aPermissionAuditTrailDeltaAction action of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setPermissionAuditTrailDeltaAction(PermissionAuditTrailDeltaAction aPermissionAuditTrailDeltaAction) {
    // A null argument stays null; the setter does not replace it with UNDEF or any other constant.
    permissionAuditTrailDeltaAction = aPermissionAuditTrailDeltaAction;
    return this;
  }
  
  /**
   * @return date from of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public Date getDateFrom() {
    // Unwraps the stored ClientApiDateTime. If setDateFrom was last given a Date, the wrapper's
    // getDate result comes back here. If it was given null or never called, the wrapper is null
    // and so is the result.
    return dateFrom!=null ? dateFrom.getDate() : null;
  }

  /**
   * Sets date from of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aDateFrom date from of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setDateFrom(Date aDateFrom) {
    // Each call builds a fresh ClientApiDateTime around the given Date and replaces any earlier
    // wrapper; a null argument leaves the field null instead of wrapping null.
    dateFrom = aDateFrom!=null ? new ClientApiDateTime(aDateFrom) : null;;
    return this;
  }
  
  /**
   * @return date to of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public Date getDateTo() {
    // Same unwrap rule as getDateFrom, applied to the end of the range; the two dates are
    // independent fields and this class enforces no ordering between them.
    return dateTo!=null ? dateTo.getDate() : null;
  }

  /**
   * Sets date to of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aDateTo date to of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setDateTo(Date aDateTo) {
    // Wraps the end date the same way setDateFrom wraps the start; null clears it.
    dateTo = aDateTo!=null ? new ClientApiDateTime(aDateTo) : null;;
    return this;
  }
  
  /**
   * @return first name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getEditUserFirstName() {
    // Returns null until setEditUserFirstName stores a value.
    return editUserFirstName;
  }

  /**
   * Sets first name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aEditUserFirstName first name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setEditUserFirstName(String aEditUserFirstName) {
    // The edit user's first name, last name, user name and id are four separate fields set
    // independently, so keeping them about the same person is up to the caller.
    editUserFirstName = aEditUserFirstName;
    return this;
  }
  
  /**
   * @return edit user id of the Permission. Since 9.01.00.
   */  
  public Long getEditUserId() {
    // Returns a boxed Long, so null means unset; unboxing it to long without a check would throw a
    // NullPointerException.
    return editUserId;
  }

  /**
   * Sets edit user id of the Permission. Since 9.01.00.
   *
   * @param aEditUserId Internal Id of the user that created the Permission. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setEditUserId(Long aEditUserId) {
    // Stores the boxed value as given; zero or negative ids are not rejected here.
    editUserId = aEditUserId;
    return this;
  }
  
  /**
   * @return last name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getEditUserLastName() {
    return editUserLastName;
  }

  /**
   * Sets last name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aEditUserLastName last name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setEditUserLastName(String aEditUserLastName) {
    // Stored unchanged; it has no effect on the other edit-user fields.
    editUserLastName = aEditUserLastName;
    return this;
  }
  
  /**
   * @return user name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getEditUserName() {
    return editUserName;
  }

  /**
   * Sets user name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aEditUserName user name of the edit-user of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setEditUserName(String aEditUserName) {
    // Sets the editor's user name, not the affected user's, which is set by setUserName.
    editUserName = aEditUserName;
    return this;
  }
  
  /**
   * @return description of the role of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getRoleDescription() {
    // Returns null until setRoleDescription stores a value.
    return roleDescription;
  }

  /**
   * Sets description of the role of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aRoleDescription description of the role of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setRoleDescription(String aRoleDescription) {
    // Role description, name, id and type are stored independently, and none is derived from
    // another. Setting roleId alone therefore leaves the other role fields as they were.
    roleDescription = aRoleDescription;
    return this;
  }
  
  /**
   * @return role id of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public Long getRoleId() {
    return roleId;
  }

  /**
   * Sets role id of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aRoleId role id of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setRoleId(Long aRoleId) {
    // Stored as given; nothing here checks that this id agrees with roleName or roleType.
    roleId = aRoleId;
    return this;
  }
  
  /**
   * @return role name of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getRoleName() {
    return roleName;
  }

  /**
   * Sets role name of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aRoleName role name of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setRoleName(String aRoleName) {
    roleName = aRoleName;
    return this;
  }
  
  /**
   * @return role type of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public RoleType getRoleType() {
    // Returns null when unset; RoleType is only stored and compared here, never inspected.
    return roleType;
  }

  /**
   * Sets role type of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aRoleType Type of the Role. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setRoleType(RoleType aRoleType) {
    // A null argument clears the role type.
    roleType = aRoleType;
    return this;
  }
  
  /**
   * @return site id of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public Long getSiteId() {
    // Returns null until setSiteId stores a value.
    return siteId;
  }

  /**
   * Sets site id of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aSiteId site id of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setSiteId(Long aSiteId) {
    // siteId and siteNumber are two separate fields, and setting one does not change the other.
    siteId = aSiteId;
    return this;
  }
  
  /**
   * @return site number of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getSiteNumber() {
    return siteNumber;
  }

  /**
   * Sets site number of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aSiteNumber site number of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setSiteNumber(String aSiteNumber) {
    // Stored unchanged; the site number is a String, so leading zeros or other formatting are kept
    // as given.
    siteNumber = aSiteNumber;
    return this;
  }
  
  /**
   * @return first name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getUserFirstName() {
    return userFirstName;
  }

  /**
   * Sets first name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aUserFirstName first name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setUserFirstName(String aUserFirstName) {
    // The user fields describe the user whose assignment changed and are kept apart from the
    // edit-user fields set above.
    userFirstName = aUserFirstName;
    return this;
  }
  
  /**
   * @return user id of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public Long getUserId() {
    return userId;
  }

  /**
   * Sets user id of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aUserId user id of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setUserId(Long aUserId) {
    // Stored as given; it is independent of editUserId, so the same id may appear in both when a
    // user changes their own roles.
    userId = aUserId;
    return this;
  }
  
  /**
   * @return last name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getUserLastName() {
    return userLastName;
  }

  /**
   * Sets last name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aUserLastName last name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setUserLastName(String aUserLastName) {
    // Stored unchanged; a null argument clears the last name.
    userLastName = aUserLastName;
    return this;
  }
  
  /**
   * @return user name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   */  
  public String getUserName() {
    return userName;
  }

  /**
   * Sets user name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   *
   * @param aUserName user name of the user of the PermissionAuditTrailDelta. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public PermissionAuditTrailDelta setUserName(String aUserName) {
    // Sets the affected user's user name, the counterpart of setEditUserName.
    userName = aUserName;
    return this;
  }
  
  //-----------------------------------------------------------------------
  // hashCode/equals/toString
  //

  @Override
  public int hashCode() {
    // Starts from 3, and for each field multiplies the running value by 23 before adding that
    // field's hash; Objects.hashCode gives 0 for null. Example: with description and action both
    // null, the hash goes from 3 to 69 to 1587. Later int overflow simply wraps around, as
    // intended for a hash.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode( this.description );
    hash = 23 * hash + Objects.hashCode( this.permissionAuditTrailDeltaAction );
    // Hashes the stored ClientApiDateTime wrapper rather than the Date returned by getDateFrom, so
    // its contribution depends on that class's own hashCode.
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
    // The field list must match the one in equals so that equal objects always give equal hashes.
    // Reordering these lines changes the hash values, not correctness.
    hash = 23 * hash + Objects.hashCode( this.userName );
    return hash;
  }

  /**
   * Value equality over all eighteen fields, checked in the same order as hashCode; the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object obj) {
    // Identity shortcut: an object always equals itself, and all field comparisons are skipped.
    if ( this == obj ) {
      return true;
    }
    // Without this check, the obj.getClass() call below would throw on null.
    if ( obj == null ) {
      return false;
    }
    // Uses the exact runtime class rather than instanceof, so a subclass instance never equals a
    // PermissionAuditTrailDelta and equals stays symmetric.
    if ( getClass() != obj.getClass() ) {
      return false;
    }
    // The cast cannot fail because the class check above has already passed.
    final PermissionAuditTrailDelta other = (PermissionAuditTrailDelta) obj;
    // Objects.equals treats two nulls as equal and null against non-null as unequal, so an unset
    // field matches only another unset field.
    if ( !Objects.equals( this.description, other.description ) ) {
      return false;
    }
    // Enum constants compare by identity, and two null actions count as equal.
    if ( !Objects.equals( this.permissionAuditTrailDeltaAction, other.permissionAuditTrailDeltaAction ) ) {
      return false;
    }
    // Compares the wrappers, so date equality follows ClientApiDateTime's equals rather than
    // Date's.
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
    // Reached only when all eighteen fields matched.
    return true;
  }
  
  @Override
  public String toString() {
    // Builds one line of name=value pairs. Null fields print as the word null, and the dates print
    // through the wrapper's toString rather than as a Date.
    return "PermissionAuditTrailDelta{" + 
    "description=" + description + 
", permissionAuditTrailDeltaAction=" + permissionAuditTrailDeltaAction + 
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
