package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p>
 * This entity represents a history entry of a part image object in the MES
 */
@Entity
@Table(name = "ADIS_IMAGE_HIST", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloAdisImageHistDOBranchKey.class)
public class GloAdisImageHistDO implements Serializable, HistoryDataObject {

  // Attributes

  /**
   * The value identifying this class for persistence purposes.
   */
  @Transient
  private static final long serialVersionUID = -2103603624L;

  @Column(name = "ID", precision = 0, length = 19, table = "ADIS_IMAGE_HIST", nullable = false)
  @Id
  private Long id;

  @Column(name = "STAMP", precision = 3, length = 14, table = "ADIS_IMAGE_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(name = "CREATED", precision = 3, length = 14, table = "ADIS_IMAGE_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_IMAGE_HIST", nullable = false)
  private Long userId;

  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_IMAGE_HIST", nullable = false)
  private Long objectId;

  @Column(name = "IMAGE_NAME", precision = 0, length = 80, table = "ADIS_IMAGE_HIST", nullable = false)
  private String imageName;

  @Column(name = "MDA_ELEMENT_VERS_ID", precision = 0, length = 19, table = "ADIS_IMAGE_HIST", nullable = false)
  private Long mdaElementVersId;

  @Column(name = "GRID_X", precision = 0, length = 9, table = "ADIS_IMAGE_HIST", nullable = false)
  private Integer gridX;

  @Column(name = "GRID_Y", precision = 0, length = 9, table = "ADIS_IMAGE_HIST", nullable = false)
  private Integer gridY;

  @Column(name = "FIRST_USE_STAMP", precision = 3, length = 14, table = "ADIS_IMAGE_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date firstUseStamp;

  @Column(name = "THUMBNAIL", precision = 0, length = 0, table = "ADIS_IMAGE_HIST", nullable = true)
  private byte[] thumbnail;

  /**
   * The second key part separates the history rows of one image. Two entries with the same id and
   * change time would clash.
   */
  @Id
  @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "ADIS_IMAGE_HIST", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * Length 20 here, against 19 for the other id columns, is what setChangeUserId passes to
   * testFormat.
   */
  @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "ADIS_IMAGE_HIST", nullable = false)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "ADIS_IMAGE_HIST", nullable = true)
  private String changeComment;

  /**
   * Null marks an entry that does not record a deletion.
   */
  @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "ADIS_IMAGE_HIST", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * COLUMN is an enum of information about persistent attributes of this class. Enum constants must be declared in
   * the order they appear as attributes.
   */
  public enum COLUMN implements ColumnInfo {
     /**
      * Same order and definitions as the first eleven constants of the main entity, followed by
      * the four history columns.
      */
     ID(0, false, 19, Long.class),
     STAMP(0, false, 14, Date.class),
     CREATED(0, false, 14, Date.class),
     USER_ID(0, false, 19, Long.class),
     OBJECT_ID(0, false, 19, Long.class),
     IMAGE_NAME(0, false, 80, String.class),
     MDA_ELEMENT_VERS_ID(0, false, 19, Long.class),
     GRID_X(0, false, 9, Integer.class),
     GRID_Y(0, false, 9, Integer.class),
     FIRST_USE_STAMP(0, true, 14, Date.class),
     THUMBNAIL(0, true, 0, byte[].class),
     /**
      * Non-zero resource ids make toString return a text from ResourcePool instead of the constant
      * name, for the four history columns only.
      */
     CHANGE_STAMP(93007, false, 11, Date.class),
     CHANGE_USER_ID(81537, false, 20, Long.class),
     CHANGE_COMMENT(93008, true, 80, String.class),
     DELETED_STAMP(93009, true, 11, Date.class);

     /**
      * Max length of the column as defined by the underlying DBMS.
      */
     private final int maxLen;

     /**
      * Are NULL values allowed in the column as defined by the underlying DBMS?
      */
     private final boolean nullable;

     /**
      * Resource key for a description of this column or 0 if the column itself is already understandable.
      */
     private final int resourceId;

     /**
      * class type for column
      */
     private final Class type;

     /**
      * Constructs a column using the specified values.
      *
      * @param aResourceId - resource key for a description of this column or 0
      * @param isNullable - Are NULL values allowed in the column as defined by the underlying DBMS?
      * @param aMaxLen - Max length of the column as defined by the underlying DBMS.
      * @param aType - class type for the column
      */
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

     /**
      * Returns the column class type
      *
      * @return the column class type
      */
    @Override
    public Class getType() {
        return type;
    }

     /**
      * Returns the maximum length of the column as defined by the underlying DBMS.
      *
      * @return the maximum length of the column
      */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Returns a description of this column.
     *
     * @return a description of this column; never <i>null</i>
     */
    @Override
    public String toString() {
      // Applies to CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP; all other
      // constants fall back to name().
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }

      return name();
    }

     /**
      * @return Are <i>NULL</i> values allowed in this column?
      */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /**
     * Returns the resource identifier key for the column
     *
     * @return resource identifier key for the column
     */
    @Override
    public int getResourceId() {
       return resourceId;
    }

   }

  // Constructors

  /**
   * This constructor creates an empty instance.
   */
  public GloAdisImageHistDO() {
    super();
  }

  /**
   * Returns the id's attribute value.
   *
   * @return the id's attribute value
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the id's attribute value.
   *
   * @param aValue new id's attribute value (<i>null</i> possible, not recommended)
   */
  public GloAdisImageHistDO setId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "ID", 19, 0, false);

      this.id = aValue;
      return this;
  }

  /**
   * Returns the stamp's attribute value.
   *
   * @return the stamp's attribute value
   */
  public Date getStamp() {
    return (stamp != null) ? (new Date(stamp.getTime())) : (null);
  }

  /**
   * Sets the stamp's attribute value.
   *
   * @param aValue new stamp's attribute value (<i>null</i> possible, not recommended)
   */
  public GloAdisImageHistDO setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "STAMP", 14, 3, false);
    this.stamp = (aValue != null) ? (new Date(aValue.getTime())) : (null);
    return this;
  }

  /**
   * Returns the created's attribute value.
   *
   * @return the created's attribute value
   */
  public Date getCreated() {
    return (created != null) ? (new Date(created.getTime())) : (null);
  }

  /**
   * Sets the created's attribute value.
   *
   * @param aValue new created's attribute value (<i>null</i> possible, not recommended)
   */
  public GloAdisImageHistDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "CREATED", 14, 3, false);
    this.created = (aValue != null) ? (new Date(aValue.getTime())) : (null);
    return this;
  }

  /**
   * Returns the userId's attribute value.
   *
   * @return the userId's attribute value
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Sets the userId's attribute value.
   *
   * @param aValue new userId's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "USER_ID", 19, 0, false);

    this.userId = aValue;
    return this;
  }

  /**
   * Returns the objectId's attribute value.
   *
   * @return the objectId's attribute value
   */
  public Long getObjectId() {
    return objectId;
  }

  /**
   * Sets the objectId's attribute value.
   *
   * @param aValue new objectId's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "OBJECT_ID", 19, 0, false);

    this.objectId = aValue;
    return this;
  }

  /**
   * Returns the imageName's attribute value.
   *
   * @return the imageName's attribute value
   */
  public String getImageName() {
    return imageName;
  }

  /**
   * Sets the imageName's attribute value.
   *
   * @param aValue new imageName's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setImageName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "IMAGE_NAME", 80, 0, false);

    this.imageName = aValue;
    return this;
  }

  /**
   * Returns the mdaElementVersId's attribute value.
   *
   * @return the mdaElementVersId's attribute value
   */
  public Long getMdaElementVersId() {
    return mdaElementVersId;
  }

  /**
   * Sets the mdaElementVersId's attribute value.
   *
   * @param aValue new mdaElementVersId's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setMdaElementVersId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "MDA_ELEMENT_VERS_ID", 19, 0, false);

    this.mdaElementVersId = aValue;
    return this;
  }

  /**
   * Returns the gridX's attribute value.
   *
   * @return the gridX's attribute value
   */
  public Integer getGridX() {
    return gridX;
  }

  /**
   * Sets the gridX's attribute value.
   *
   * @param aValue new gridX's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setGridX(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "GRID_X", 9, 0, false);

    this.gridX = aValue;
    return this;
  }

  /**
   * Returns the gridY's attribute value.
   *
   * @return the gridY's attribute value
   */
  public Integer getGridY() {
    return gridY;
  }

  /**
   * Sets the gridY's attribute value.
   *
   * @param aValue new gridY's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setGridY(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "GRID_Y", 9, 0, false);

    this.gridY = aValue;
    return this;
  }

  /**
   * Returns the firstUseStamp's attribute value.
   *
   * @return the firstUseStamp's attribute value
   */
  public Date getFirstUseStamp() {
    return (firstUseStamp != null) ? (new Date(firstUseStamp.getTime())) : (null);
  }

  /**
   * Sets the firstUseStamp's attribute value.
   *
   * @param aValue new firstUseStamp's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setFirstUseStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "ADIS_IMAGE_HIST", "FIRST_USE_STAMP", 14, 3, false);
    this.firstUseStamp = (aValue != null) ? (new Date(aValue.getTime())) : (null);
    return this;
  }

  /**
   * Returns the thumbnail's attribute value.
   *
   * @return the thumbnail's attribute value
   */
  public byte[] getThumbnail() {
    return thumbnail;
  }

  /**
   * Sets the thumbnail's attribute value.
   *
   * @param aValue new thumbnail's attribute value (<i>null</i> possible)
   */
  public GloAdisImageHistDO setThumbnail(final byte[] aValue) {
    DataObjectUtility.testFormat(aValue, true, "ADIS_IMAGE_HIST", "THUMBNAIL", 0, 0, false);

    this.thumbnail = aValue;
    return this;
  }

  /**
   *
   * @return the changeStamp's attribute value.
   */
  @Override
  public Date getChangeStamp() {
    // Returns a copy, because the key field must not be changed through a shared Date after it is
    // used for hashing.
    return (changeStamp != null) ? (new Date(changeStamp.getTime())) : (null);
  }

  /**
   *
   * @param aValue new changeStamp's attribute value (<i>null</i> possible)
   */
  @Override
  public GloAdisImageHistDO setChangeStamp(final Date aValue) {
    // CHANGE_STAMP is non-nullable and has length 11, not the 14 of the copied timestamp columns.
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null) ? (new Date(aValue.getTime())) : (null);
    return this;
  }

  /**
   *
   * @return the changeUserId's attribute value.
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   *
   * @param aValue new changeUserId's attribute value (<i>null</i> possible)
   */
  @Override
  public GloAdisImageHistDO setChangeUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  /**
   *
   * @return the changeComment's attribute value.
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   *
   * @param aValue new changeComment's attribute value (<i>null</i> possible)
   */
  @Override
  public GloAdisImageHistDO setChangeComment(final String aValue) {
    // The comment is optional; it is checked against the 80-character column.
    DataObjectUtility.testFormat(aValue, true, "ADIS_IMAGE_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   *
   * @return the deletedStamp's attribute value.
   */
  public Date getDeletedStamp() {
    return (deletedStamp != null) ? (new Date(deletedStamp.getTime())) : (null);
  }

  /**
   *
   * @param aValue new deletedStamp's attribute value (<i>null</i> possible)
   */
  @Override
  public GloAdisImageHistDO setDeletedStamp(final Date aValue) {
    // Accepts null, which leaves the entry without a deletion time.
    DataObjectUtility.testFormat(aValue, true, "ADIS_IMAGE_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null) ? (new Date(aValue.getTime())) : (null);
    return this;
  }

  // Identity

   /**
    * Is the given object identical to <i>this</i> one?
    *
    * @param aObject object to compare the current instance with
    */
   @Override
   public boolean equals(Object aObject) {
     if (this == aObject) {
       return true;
     }
     if (aObject == null) {
       return false;
     }
     if (getClass() != aObject.getClass()) {
       return false;
     }
     GloAdisImageHistDO other = (GloAdisImageHistDO) aObject;
     // Both parts of the key must match. Two null ids, or two null change stamps, count as equal
     // here.
     if (id == null) {
       if (other.id != null) {
         return false;
       }
     } else if (!id.equals(other.id)) {
       return false;
     }
     if (changeStamp == null) {
       if (other.changeStamp != null) {
         return false;
       }
     } else if (!changeStamp.equals(other.changeStamp)) {
       return false;
     }
     return true;
   }

  /**
   * Computes the hash code from both identifiers, which must be set.
   */
  @Override
  public int hashCode() {
    // Example: id 5 and a change-stamp hash h give 31 * (31 * 1 + 5) + h = 1116 + h.
    int hashCode = 1;
    final int PRIME = 31;

    // Both key parts must be set before hashing, or an IllegalStateException is thrown.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    // Checked only after the id, so a missing id is reported first.
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
  }

  // Debugging and tracing

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * When trace is true, toString() passes true through to DataObjectUtility.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
