/*
 * Maps one row of BDE.SSO_AUTH_FLOW, a record keyed by SESSION_ID that carries a user id, client
 * id, state, access token, callback URI, scope and code. Every column is declared not nullable,
 * and each setter passes its value with the table name, column name and length to
 * DataObjectUtility.testFormat before storing it, then returns this so calls can be chained. The
 * nested COLUMN enum gives the same columns as metadata (type, maximum length, nullability and a
 * text resource id) for code that works through ColumnInfo. Identity rests on sessionId alone,
 * which must be set before the object is hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "SSO_AUTH_FLOW", schema = "BDE")
public class BdeSsoAuthFlowDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = -1017938293L;

  /**
   * COLUMN definitions
   */
  public enum COLUMN implements ColumnInfo {

    /**
     * Every constant has resource id 0, so toString prints the constant name rather than a text
     * from ResourcePool.
     */
    SESSION_ID(0, false,   19, java.lang.Long.class),
    STAMP (0, false,   14, Date.class),
    CREATED (0, false,   14, Date.class),
    USER_ID(0, false,   19, java.lang.Long.class),
    CLIENT_ID(0, false,  255, java.lang.String.class),
    STATE(0, false,   40, java.lang.String.class),
    ACCESS_TOKEN(0, false,   40, java.lang.String.class),
    CALLBACK_URI(0, false,  255, java.lang.String.class),
    A_SCOPE(0, false,  255, java.lang.String.class),
    CODE(0, false,   40, java.lang.String.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    /**
     * Arguments arrive in the order resource id, nullable, length, type, as the constants above
     * list them.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return type;
    }

    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // Only a positive resource id is looked up; 0 or a negative id falls back to the enum name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }

    @Override
    public int getResourceId() {
      return resourceId;
    }

  }

  /**
   * Primary key; equals and hashCode read only this field.
   */
  @Column(name = "SESSION_ID", precision = 0, length = 19, table = "SSO_AUTH_FLOW", nullable = false)
  @Id
  private Long sessionId;

  /**
   * Defaults to the moment the object is built, so a new row has a timestamp without a setter
   * call.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "SSO_AUTH_FLOW", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "CREATED", precision = 3, length = 14, table = "SSO_AUTH_FLOW", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "SSO_AUTH_FLOW", nullable = false)
  private Long userId;

  @Column(name = "CLIENT_ID", precision = 0, length = 255, table = "SSO_AUTH_FLOW", nullable = false)
  private String clientId;

  @Column(name = "STATE", precision = 0, length = 40, table = "SSO_AUTH_FLOW", nullable = false)
  private String state;

  @Column(name = "ACCESS_TOKEN", precision = 0, length = 40, table = "SSO_AUTH_FLOW", nullable = false)
  private String accessToken;

  @Column(name = "CALLBACK_URI", precision = 0, length = 255, table = "SSO_AUTH_FLOW", nullable = false)
  private String callbackUri;

  @Column(name = "A_SCOPE", precision = 0, length = 255, table = "SSO_AUTH_FLOW", nullable = false)
  private String scope;

  @Column(name = "CODE", precision = 0, length = 40, table = "SSO_AUTH_FLOW", nullable = false)
  private String code;

  public Long getSessionId() {
    return this.sessionId;
  }

  /**
   * The key is not generated by this class, so the caller must supply it through this setter.
   */
  public BdeSsoAuthFlowDO setSessionId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "SESSION_ID", 19, 0, false);
    this.sessionId = aValue;
    return this;
  }

  public Date getStamp() {
    // Returns a copy so the caller cannot change the stored timestamp through it.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeSsoAuthFlowDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "STAMP", 14, 3, false);
    // Stores a copy, and keeps null as null instead of failing on getTime.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeSsoAuthFlowDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }

  public BdeSsoAuthFlowDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  public String getClientId() {
    return this.clientId;
  }

  public BdeSsoAuthFlowDO setClientId(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "CLIENT_ID", 255, 0, false);
    this.clientId = aValue;
    return this;
  }

  public String getState() {
    return this.state;
  }

  public BdeSsoAuthFlowDO setState(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "STATE", 40, 0, false);
    this.state = aValue;
    return this;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public BdeSsoAuthFlowDO setAccessToken(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "ACCESS_TOKEN", 40, 0, false);
    this.accessToken = aValue;
    return this;
  }

  public String getCallbackUri() {
    return this.callbackUri;
  }

  public BdeSsoAuthFlowDO setCallbackUri(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "CALLBACK_URI", 255, 0, false);
    this.callbackUri = aValue;
    return this;
  }

  public String getScope() {
    return this.scope;
  }

  public BdeSsoAuthFlowDO setScope(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "A_SCOPE", 255, 0, false);
    this.scope = aValue;
    return this;
  }

  public String getCode() {
    return this.code;
  }

  public BdeSsoAuthFlowDO setCode(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "SSO_AUTH_FLOW", "CODE", 40, 0, false);
    this.code = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (this.getClass() != aObject.getClass())
      return false;
    BdeSsoAuthFlowDO other = (BdeSsoAuthFlowDO) aObject;
    // Two objects whose sessionId is null compare equal, and a null id never equals a set one.
    if (this.sessionId == null) {
      if (other.sessionId != null)
        return false;
    } else if (!this.sessionId.equals(other.sessionId))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (this.sessionId == null) {
      // Unlike equals, a null id is not tolerated here: hashing an instance before sessionId is
      // set, for example by adding it to a HashSet or using it as a HashMap key, throws
      // IllegalStateException.
      throw new IllegalStateException("Identifier sessionId is null!");
    } else
      hashCode = (PRIME * hashCode) + this.sessionId.hashCode();
    // With PRIME 31 and a start of 1 the result is 31 plus the Long hash; a sessionId of 5 gives
    // 36.
    return hashCode;
  }

  @Override
  public String toString() {
    // Delegates with trace set to true; what the flag changes is decided by
    // DataObjectUtility.toString.
    return this.toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
