/*
 * Maps one row of BDE.RULE_RESULT to a JPA entity holding a rule's name, priority, result text and
 * the id of the rule call it belongs to. Each chainable setter passes the value with the column's
 * length and precision to DataObjectUtility.testFormat before storing it. The creation date is
 * copied in and out, so callers never share the stored Date. Equality and hash code rest only on
 * the id, which must be set before hashCode is called.
 */
package com.peldato.mes.irule.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "RULE_RESULT", schema = "BDE")
public class BdeRuleResultDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = -556232233L;

  public BdeRuleResultDO() {
    
  }
  
  /**
   * Same layout as in BdeRuleCallDO: resource id, nullable flag, maximum length and Java type;
   * every constant has resource id 0 and is declared not nullable.
   */
  public static enum COLUMN implements ColumnInfo {

    ID            (0, false, 19,  Long.class),
    CREATED       (0, false, 14,  Date.class),
    RULE_RESULT   (0, false, 1024,  String.class),
    RULE_NAME     (0, false, 256,  String.class),
    PRIORITY      (0, false, 9,  Integer.class),
    RULE_CALL_ID  (0, false, 19,  Long.class);

    private final int      maxLen;
    private final boolean  nullable;
    private final int      resourceId;
    private final Class    type;

    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {

      this.maxLen     = aMaxLen;
      this.nullable   = isNullable;
      this.type       = aType;

      this.resourceId = aResourceId;
    }

    public Class getType() {

      return this.type;
    }

    public int getMaxLength() {

      return this.maxLen;
    }

    @Override
    public String toString() {

      // With resource id 0 on every constant, this yields the constant name, for example
      // "RULE_NAME".
      return this.resourceId > 0 ? ResourcePool.getInstance().getString(this.resourceId) : this.name();
    }

    public boolean isNullable() {

      return this.nullable;
    }

    public int getResourceId() {

      return this.resourceId;
    }

  }
  
  @Id
  @Column(name = "ID", precision = 0, length = 19, table = "RULE_RESULT", nullable = false)
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RULE_RESULT")
  private Long id;

  @Column(name = "CREATED", precision = 3, length = 14, table = "RULE_RESULT", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "RULE_RESULT", precision = 0, length = 1024, table = "RULE_RESULT", nullable = false)
  private String ruleResult;

  @Column(name = "RULE_NAME", precision = 0, length = 256, table = "RULE_RESULT", nullable = false)
  private String ruleName;

  @Column(name = "PRIORITY", precision = 0, length = 9, table = "RULE_RESULT", nullable = false)
  private Integer priority;

  /**
   * Holds the rule call's id as a plain Long rather than an entity reference, so nothing here
   * loads or checks the matching RULE_CALL row.
   */
  @Column(name = "RULE_CALL_ID", precision = 0, length = 19, table = "RULE_RESULT", nullable = false)
  private Long ruleCallId;

  public Long getId() {

    return this.id;
  }

  public BdeRuleResultDO setId(final Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_RESULT", "ID", 19, 0, false);

    this.id = aValue;
    return this;
  }

  public Date getCreated() {

    // Returns a copy, so changing the returned Date leaves the entity unchanged.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeRuleResultDO setCreated(final Date aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_RESULT", "CREATED", 14, 3, false);

    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getRuleResult() {

    return this.ruleResult;
  }

  public BdeRuleResultDO setRuleResult(final String aValue) {

    // Passes length 1024 to match the RULE_RESULT column; setRuleName passes 256 and setPriority 9
    // for theirs.
    DataObjectUtility.testFormat(aValue, false, "RULE_RESULT", "RULE_RESULT", 1024, 0, false);

    this.ruleResult = aValue;
    return this;
  }

  public String getRuleName() {

    return this.ruleName;
  }

  public BdeRuleResultDO setRuleName(final String aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_RESULT", "RULE_NAME", 256, 0, false);

    this.ruleName = aValue;
    return this;
  }

  public Integer getPriority() {

    return this.priority;
  }

  public BdeRuleResultDO setPriority(final Integer aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_RESULT", "PRIORITY", 9, 0, false);

    this.priority = aValue;
    return this;
  }

  public Long getRuleCallId() {

    return this.ruleCallId;
  }

  public BdeRuleResultDO setRuleCallId(final Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "RULE_RESULT", "RULE_CALL_ID", 19, 0, false);

    this.ruleCallId = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {

    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeRuleResultDO other = (BdeRuleResultDO) aObject;
    // Equality is by id only, and two results whose ids are both null count as equal.
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else
      if (!this.id.equals(other.id)) {
        return false;
      }
    return true;
  }

  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    // Throws for a result without an id, so it cannot be hashed before it gets one.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    // For id 7 the result is 31 * 1 + 7 = 38.
    hashCode = PRIME * hashCode + this.id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {

    // Delegates with trace set to true.
    return this.toString(true);
  }

  public String toString(final boolean trace) {

    return DataObjectUtility.toString(this, trace);
  }

}
