/*
 * Holds the three-field unique key of DELETE_TASK_DETAILS (delete task id, owner, table name) as a
 * value object. The full constructor and every setter pass each value to
 * DataObjectUtility.testFormat with its table name, column name and length before storing it.
 * Setters return this so they can be chained. Equality and hashing both use all three fields and
 * handle nulls, so two keys match only when every field matches.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class BdeDeleteTaskDetailsUniqueUniqueKey implements UniqueKey, Serializable {

  @Transient private static final long serialVersionUID = -1167436992;
  
  private Long deleteTaskId;
  private String owner;
  private String tablename;
  
  /**
   * This constructor runs no testFormat checks and leaves all three fields null until a setter
   * fills them.
   */
  public BdeDeleteTaskDetailsUniqueUniqueKey() {
  }
  
  public BdeDeleteTaskDetailsUniqueUniqueKey(Long aDeleteTaskId, String aOwner, String aTablename) {
    DataObjectUtility.testFormat(aDeleteTaskId, false, "DELETE_TASK_DETAILS", "DELETE_TASK_ID", 19, 0, false);
    deleteTaskId = aDeleteTaskId;
    DataObjectUtility.testFormat(aOwner, false, "DELETE_TASK_DETAILS", "OWNER", 20, 0, false);
    owner = aOwner;
    DataObjectUtility.testFormat(aTablename, false, "DELETE_TASK_DETAILS", "TABLENAME", 50, 0, false);
    tablename = aTablename;
  }

  public Long getDeleteTaskId() {
    return deleteTaskId;
  }

  public BdeDeleteTaskDetailsUniqueUniqueKey setDeleteTaskId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "DELETE_TASK_ID", 19, 0, false);
    this.deleteTaskId = aValue;
    return this;
  }

  public String getOwner() {
    return owner;
  }

  public BdeDeleteTaskDetailsUniqueUniqueKey setOwner(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "OWNER", 20, 0, false);
    this.owner = aValue;
    return this;
  }

  public String getTablename() {
    return tablename;
  }

  public BdeDeleteTaskDetailsUniqueUniqueKey setTablename(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "DELETE_TASK_DETAILS", "TABLENAME", 50, 0, false);
    this.tablename = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Seed 7 and multiplier 37 fold the fields in declaration order, with a null field adding 0; a
    // key whose fields are all null hashes to 7*37*37*37 = 354571.
    int hash = 7;
    hash = 37 * hash + (this.deleteTaskId != null ? this.deleteTaskId.hashCode() : 0);
    hash = 37 * hash + (this.owner != null ? this.owner.hashCode() : 0);
    hash = 37 * hash + (this.tablename != null ? this.tablename.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Comparing exact classes means a subclass instance never equals this key, which keeps equals
    // symmetric.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeDeleteTaskDetailsUniqueUniqueKey other = (BdeDeleteTaskDetailsUniqueUniqueKey) aObject;
    if (!Objects.equals(this.deleteTaskId, other.deleteTaskId)) {
      return false;
    }
    if (!Objects.equals(this.owner, other.owner)) {
      return false;
    }
    if (!Objects.equals(this.tablename, other.tablename)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
  
}
