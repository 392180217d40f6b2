package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * PRODUCTION_AREA Data-Object class representing the PRODUCTION_AREA table in a relational database.
 */
@MappedClass(name=BdeProductionAreaDO.PRODUCTION_AREA, description = "Production Area", since="9.20.01")
@I18nResource(name = "productionArea", description = "A ProductionArea in the MES", resource = 110075)
@UniqueKeys({BdeProductionAreaUniqueUniqueKey.class})
@Entity
@Table(name = "PRODUCTION_AREA", schema = "BDE")
@I18nTranslatable(with = BdeProductionAreaI18nDO.class)
@SuppressWarnings("PMD.SignatureDeclareThrowsException")
public class BdeProductionAreaDO implements Serializable, HasHistory, OptimisticLockable {
  /** Unique Serial Version UID */
  @Transient
  private static final long serialVersionUID = 2109538973L;


  /**
   * <p>List of PRODUCTION_AREA columns.</p>
   *
   * <ul>
   * <li>ID</li>
   * <li>STAMP</li>
   * <li>CREATED</li>
   * <li>USER_ID</li>
   * <li>NAME</li>
   * <li>DESCRIPTION</li>
   * <li>ACTIVE</li>
   * <li>VALID_FROM</li>
   * <li>VALID_TO</li>
   * <li>PLANT_ID</li>
   * </ul>
   */
  public enum COLUMN implements ColumnInfo {
    /**
     * Columns are listed in table order, and each gives its resource id, nullable flag, maximum
     * length and Java type. A resource id of 0 makes toString fall back to the constant's name.
     */
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    NAME(0, false, 100, String.class),
    DESCRIPTION(0, false, 200, String.class),
    /**
     * ACTIVE is kept as a one-digit integer, 1 or 0, but is reported as Boolean.
     */
    ACTIVE(0, false, 1, Boolean.class),
    VALID_FROM(0, false, 14, Date.class),
    VALID_TO(0, false, 14, Date.class),
    PLANT_ID(0, false, 19, Long.class);

    /** Maximal length of column. */
    private final int maxLen;
    /** True, if the column is nullable. */
    private final boolean nullable;
    /** Resource ID of this ColumnInfo. */
    private final int resourceId;
    /** Data-type of column. */
    private final Class type;

    /**
     * Creates a new {@code COLUMN} instance of the {@code BdeProductionAreaDO COLUMN} enum.
     *
     * @param aResourceId Resource ID of the column
     * @param isNullable True, if the column is nullable
     * @param aMaxLen Maximal length of column
     * @param aType Data-type of column
     */
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // Only positive resource ids are looked up in the ResourcePool; any other value prints the
      // enum name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return this.name();
      }
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  /** This primary identifier is used by further data-objects for internal relation */
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PRODUCTION_AREA")
  @Column(name = "ID", precision = 0, length = 19, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "Id", description = "Internal unique ID of the production area", since = "9.20.01")
  @I18nColumn(name = "id")
  @NotNull(groups = PUT.class)
  @Null(groups = POST.class)
  private Long id;
  /** Time stamp of the last change */
  @Temporal(TemporalType.TIMESTAMP)
  @Version
  @Column(name = "STAMP", precision = 3, length = 14, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "stamp", description = "Last change-stamp the production area", since = "9.20.01")
  @Null(groups = POST.class)
  @NotNull(groups = PUT.class)
  private Date stamp;
  /** Creation date */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", precision = 3, length = 14, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "created", description = "Creation-date of the ProductionArea", since = "9.20.01")
  @Null(groups = {POST.class, PUT.class})
  private Date created;
  /** Internal Id of the creating user */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "userId", description = "Internal Id of the user that created the ProductionArea", since = "9.20.01")
  @Null(groups = {POST.class, PUT.class})
  private Long userId;
  /** Name of the production area */
  @Column(name = "NAME", precision = 0, length = 100, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "name", description = "Name of the production area", since = "9.20.01")
  @NotNull(groups = POST.class)
  @Null(groups = PUT.class)
  @Size(max = 100)
  @I18nColumn(name = "name", resource = 110077, isKey = true)
  private String name;
  /** Description of the ProductionArea */
  @Column(name = "DESCRIPTION", precision = 0, length = 200, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "description", description = "Description of the ProductionArea", since = "9.20.01")
  @Size(max = 200)
  @I18nColumn(name = "description", resource = 110076)
  private String description;
  /** True, if the PRODUCTION_AREA is active */
  @Column(name = "ACTIVE", precision = 0, length = 1, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "active", type = Boolean.class, since = "9.20.01")
  private Integer active;
  /** Start of validity */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "VALID_FROM", precision = 3, length = 14, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "validFrom", since = "9.20.01")
  private Date validFrom;
  /** End of validity */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "VALID_TO", precision = 3, length = 14, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "validTo", since = "9.20.01")
  private Date validTo;
  /** Unique internal Id of the ProductionArea's site */
  @Column(name = "PLANT_ID", precision = 0, length = 19, table = "PRODUCTION_AREA", nullable = false)
  @MappedField(name = "siteId", description = "Unique internal Id of the ProductionArea's site", since = "9.20.01")
  @Null(groups = {POST.class, PUT.class})
  @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
  private Long plantId;

  /** Language specific fields, contains i18n-fields (from table PRODUCTION_AREA_I18N) data-object class name */
  @Transient
  private transient BdeProductionAreaI18nDO i18n = null;

  // class constants
  final static String PRODUCTION_AREA = "ProductionArea";

  /** default Constructor */
  public BdeProductionAreaDO() {
    super();
    // Defaults fill every NOT NULL date and flag column, so a new instance can be persisted after
    // only its name, description and ids are set.
    this.stamp = new Date();
    this.created = new Date();
    this.active = 1;
    this.validFrom = new Date();
    // The far-future end of validity is given in epoch milliseconds and serves as the open-ended
    // default.
    this.validTo = new Date(32535212399000L);
  }

  // This names the data object that holds this entity's history rows.
  public Class<BdeProductionAreaHistDO> getHistoryDataObjectClass() {
    return BdeProductionAreaHistDO.class;
  }

  /**
   * Set i18n column support for language specific fields, contains i18n-fields (from table
   * PRODUCTION_AREA_I18N) data-object class name.
   *
   * @param i18n value to set for Language specific fields, contains i18n-fields (from table
   *            PRODUCTION_AREA_I18N)
   * @return BdeProductionAreaDO this for method-chaining
   */
  public BdeProductionAreaDO setI18n(final BdeProductionAreaI18nDO i18n) {
    this.i18n = i18n;
    return this;
  }
  /**
   * Get i18n column support for language specific fields, contains i18n-fields (from table PRODUCTION_AREA_I18N) data-object
   * class name.
   */
  public BdeProductionAreaI18nDO getI18n() {
    return this.i18n;
  }

  /**
   * Get the This primary identifier is used by further data-objects for internal relation value.
   *
   * @return This primary identifier is used by further data-objects for internal relation
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Set the This primary identifier is used by further data-objects for internal relation value.
   *
   * @param aValue to set This primary identifier is used by further data-objects for internal relation
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Get the Time stamp of the last change value.
   *
   * @return Time stamp of the last change
   */
  public Date getStamp() {
    // Null-safe defensive copy; callers get a separate Date, so changing it does not affect the
    // entity or its version stamp.
    return stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set the Time stamp of the last change value.
   *
   * @param aValue to set Time stamp of the last change
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get the Creation date value.
   *
   * @return Creation date
   */
  public Date getCreated() {
    return created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set the Creation date value.
   *
   * @param aValue to set Creation date
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get the Internal Id of the creating user value.
   *
   * @return Internal Id of the creating user
   */
  public Long getUserId() {
    return this.userId;
  }

  /**
   * Set the Internal Id of the creating user value.
   *
   * @param aValue to set Internal Id of the creating user
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }

  /**
   * Get the Name of the production area value.
   *
   * @return Name of the production area
   */
  public String getName() {
    return this.name;
  }

  /**
   * Get the Name of the production area value.
   *
   * @param i18nTranslated indicates the need to use i18n framework
   * @return Name of the production area
   */
  public String getName(final boolean i18nTranslated) {
    // Falls back to the plain name when no translation is requested or no i18n object is set.
    return i18nTranslated && i18n != null ? i18n.getName(this.name) : this.name;
  }

  /**
   * Set the Name of the production area value.
   *
   * @param aValue to set Name of the production area
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "NAME", 100, 0, false);
    this.name = aValue;
    return this;
  }

  /**
   * Get the Description of the ProductionArea value.
   *
   * @return Description of the ProductionArea
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Get the Description of the ProductionArea value.
   *
   * @param i18nTranslated indicates the need to use i18n framework
   * @return Description of the ProductionArea
   */
  public String getDescription(final boolean i18nTranslated) {
    return i18nTranslated && i18n != null ? i18n.getDescription(this.description) : this.description;
  }

  /**
   * Set the Description of the ProductionArea value.
   *
   * @param aValue to set Description of the ProductionArea
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setDescription(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "DESCRIPTION", 200, 0, false);
    this.description = aValue;
    return this;
  }

  /**
   * Get the True, if the PRODUCTION_AREA is active value.
   *
   * @return True, if the PRODUCTION_AREA is active
   */
  public Boolean isActive() {
    // The integer is turned into text and parsed as Boolean; the result for a null active value
    // depends on ValueParser.
    return ValueParser.format(Boolean.class, String.valueOf(this.active));
  }

  /**
   * Set the True, if the PRODUCTION_AREA is active value.
   *
   * @param aValue to set True, if the PRODUCTION_AREA is active
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setActive(final Boolean aValue) {
    // Null is passed through as null without a format check, while true and false are stored as 1
    // and 0.
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "PRODUCTION_AREA", "ACTIVE", 1, 0, false);
    }
    this.active = temp;
    return this;
  }

  /**
   * Get the Start of validity value.
   *
   * @return Start of validity
   */
  public Date getValidFrom() {
    return validFrom != null ? new Date(this.validFrom.getTime()) : null;
  }

  /**
   * Set the Start of validity value.
   *
   * @param aValue to set Start of validity
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setValidFrom(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "VALID_FROM", 14, 3, false);
    this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get the End of validity value.
   *
   * @return End of validity
   */
  public Date getValidTo() {
    return validTo != null ? new Date(this.validTo.getTime()) : null;
  }

  /**
   * Set the End of validity value.
   *
   * @param aValue to set End of validity
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setValidTo(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "VALID_TO", 14, 3, false);
    this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Get the Unique internal Id of the ProductionArea's site value.
   *
   * @return Unique internal Id of the ProductionArea's site
   */
  public Long getPlantId() {
    return this.plantId;
  }

  /**
   * Set the Unique internal Id of the ProductionArea's site value.
   *
   * @param aValue to set Unique internal Id of the ProductionArea's site
   * @return BdeProductionAreaDO this for method-chainging
   */
  public BdeProductionAreaDO setPlantId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PRODUCTION_AREA", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }

  /**
   * Compares this object to the specified object. The result is {@code true} if and only if the argument is not {@code null}
   * and is an object of the same class with an equal primary key, or both primary keys are {@code null}.
   *
   * @param aObject the object to compare this {@code BdeProductionAreaDO} against.
   * @return {@code true} if the given object represents a {@code BdeProductionAreaDO} equivalent to this object, {@code false}
   *         otherwise.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Entities are equal only when they have the same class and the same id, so two unsaved
    // entities with null ids count as equal.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    BdeProductionAreaDO other = (BdeProductionAreaDO) aObject;

    // Check id
    if (this.id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }

    return true;
  }

  /**
   * Returns a hash code for this BdeProductionAreaDO, derived from the identifier.
   *
   * @return a hash code value for this object.
   * @throws IllegalStateException if the identifier is not set
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;

    // Has id a value in database
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // For example, id 42 gives 31*1+42.hashCode() = 73.
    hashCode = PRIME * hashCode + id.hashCode();

    return hashCode;
  }


  /**
   * Returns a readable string representation of the current object.
   *
   * @return readable string representation
   */
  @Override
  public String toString() {
    // Uses trace mode by default.
    return toString(true);
  }

  /**
   * Returns a readable string representation of the current object.
   *
   * @param trace trace flag passed on to the string conversion
   * @return readable string representation
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
