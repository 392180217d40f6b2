package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Row of the DWH year table for product failures. The shared failure columns come from
 * DwhQmFailureBaseDO, and this class adds only the link to the QM state product. The REST mapping
 * exposes it as output only.
 */
@Entity
@Table(
    name = "QM_FAILURE_PRODUCT_YEAR",
    schema = "DWH")
@MappedClass(
    name = "QmProductFailureYear",
    description = "Base-aggregation of product-failures in qm",
    direction = MappedClass.Direction.OUT,
    since = "9.50.00")
public class DwhQmFailureProductYearDO extends DwhQmFailureBaseDO
    implements Serializable, DO {

  /** Serial version uid. */
  @Transient
  private static final long serialVersionUID = 1442270766;

  /** Attribute for the column type definition. */
  @Column(
      name = "QM_STATE_PRODUCT_ID",
      precision = 0,
      length = 19,
      table = "QM_FAILURE_PRODUCT_YEAR",
      nullable = false)
  @MappedField(name = "qmProductStateYearId", since = "9.50.00")
  private Long qmStateProductId;

  /** The table columns. */
  public enum COLUMN implements ColumnInfo {
    /** Attribute with column type definition. */
    ID(0, false, 19, Long.class),
    /** Attribute with column type definition. */
    FAILURE_CODE(0, false, 10, Long.class),
    /** Attribute with column type definition. */
    FAILURE_NUMBER(0, false, 20, String.class),
    /** Attribute with column type definition. */
    FAILURE_DESC(0, false, 120, String.class),
    /** Attribute with column type definition. */
    COMPONENT_ID(0, false, 19, Long.class),
    /** Attribute with column type definition. */
    COMPONENT_NUMBER(0, false, 80, String.class),
    /** Attribute with column type definition. */
    COMPONENT_DESC(0, false, 80, String.class),
    /** Attribute with column type definition. */
    COMPONENT_LOCATION(0, false, 85, String.class),
    /** Attribute with column type definition. */
    TOTAL(0, false, 9, Integer.class),
    /** Attribute with column type definition. */
    IS_PSEUDO(0, false, 1, Boolean.class),
    /** The Failure Group */
    FAILURE_GROUP_CODE(0, false, 10, Long.class),
    /** The Failure Group number */
    FAILURE_GROUP_NUMBER(0, false, 20, String.class),
    /** The Failure Group description */
    FAILURE_GROUP_DESC(0, false, 120, String.class),
    /** The QM state product */
    QM_STATE_PRODUCT_ID(0, false, 19, Long.class),
    /** Attribute with column type definition. */
    CREATED(0, true, 14, Date.class),
    /** Attribute with column type definition. */
    STAMP(0, true, 14, Date.class),
    /** Attribute with column type definition. */
    TOTAL_SOLDERING_POINT(0, false, 9, Integer.class);

    /** Maximum length of a column. */
    private final int maxLen;
    /** Is the column nullable, or not. */
    private final boolean nullable;
    /** The column type. */
    private final Class type;
    /** The resource identifier for the table or column name. */
    private final int resourceId;

    /**
     * Constructor.
     *
     * @param aResourceId The table-/column-name.
     * @param isNullable Indicator, if null is allowed.
     * @param aMaxLen Maximum length of a column.
     * @param aType The column type.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      // All constants use resource id 0, so toString yields the constant name. maxLen gives the
      // column length, for example 19 digits for ID.
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * Gets the column type.
     *
     * @return the column type.
     */
    @Override
    public Class getType() {
      return this.type;
    }

    /** {@inheritDoc} */
    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    /**
     * Gets the table-/column name by ordinal position.
     *
     * @return the table or column name.
     */
    @Override
    public String toString() {
      // If a resource id is defined, get the text from resource pool.
      if (resourceId > 0) {
        // Only for a positive resource id. Zero or negative ids fall through to name().
        return ResourcePool.getInstance().getString(resourceId);
      }

      // No resource id set.
      return name();
    }

    /**
     * Is the column nullable, or not.
     *
     * @return <code>true</code>, if it is nullable.
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /**
     * Gets the resource-id of database table.
     *
     * @return resource-id of data table.
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  }

  /** Constructor. */
  public DwhQmFailureProductYearDO() {
    // Sets both timestamps to the creation time and the soldering point total to 0, giving the
    // non-nullable TOTAL_SOLDERING_POINT column a value before any setter runs.
    created = new java.util.Date();
    stamp = new java.util.Date();
    totalSolderingPoint = 0;
  }

  /**
   * Gets the attribute of a column.
   *
   * @return the attribute value.
   */
  public Long getQmStateProductId() {
    return qmStateProductId;
  }

  /**
   * Sets the attribute of a column.
   *
   * @param aValue The attribute value.
   * @return The object itself for method chaining.
   */
  public DwhQmFailureProductYearDO setQmStateProductId(Long aValue) {
    // Not nullable, at most 19 digits, no decimals, as in the column annotation. The check
    // precedes the assignment, so a rejected value leaves the field unchanged.
    DataObjectUtility.testFormat(aValue, false, "QM_FAILURE_PRODUCT_YEAR", "QM_STATE_PRODUCT_ID", 19, 0, false);
    this.qmStateProductId = aValue;
    return this;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object aObject) {
    // Only id decides equality, so two rows with null ids are equal. Other classes, including
    // subclasses, never compare equal because getClass must match.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    DwhQmFailureProductYearDO other = (DwhQmFailureProductYearDO) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    return true;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Hashing requires an id and throws otherwise, so rows must have one before use as keys in
    // hash-based collections. With an id the result is 31 + id.hashCode().
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    result = prime * result + id.hashCode();
    return result;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // Same output as toString(true), with trace enabled.
    return this.toString(true);
  }

  /** {@inheritDoc} */
  @Override
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
