package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Base64;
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
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * <p>
 * This entity represents a part image object in the MES
 */
@MappedClass(name = "PartImage", description = " Part image in the MES", since = "9.50.00")
@UniqueKeys({ com.peldato.mes.core.domain.entity.GloAdisImageUniqueUniqueKey.class })
@Entity
@Table(name = "ADIS_IMAGE", schema = "GLO")
public class GloAdisImageDO implements Serializable, HasHistory, OptimisticLockable {

  // Attributes

  /**
   * The value identifying this class for persistence purposes.
   */
  @Transient
  private static final long serialVersionUID = -1828345403L;

  // Primary key, assigned from the SEQ_ADIS_IMAGE generator on persist; it stays null until then,
  // and hashCode throws while it is null.
  @Column(
      name = "ID",
      precision = 0,
      length = 19,
      table = "ADIS_IMAGE",
      nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ADIS_IMAGE")
  @MappedField(name = "id", type = Long.class, description = "Id of the part image", since = "9.50.00")
  private Long id;

  /**
   * COLUMN is an enum of information about persistent attributes of this class. Enum constants must be declared in
   * the order they appear as attributes.
   */
  public enum COLUMN implements ColumnInfo {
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
     /**
      * A maximum length of 0 matches the length 0 that setThumbnail passes to testFormat.
      */
     THUMBNAIL(0, true, 0, byte[].class);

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
      // Only stores the values; nothing here checks them against the @Column annotations.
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
      // A resource id of 0 or less means the constant name is shown as is. Every column of this
      // entity uses 0, so this always returns name() here.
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

  // This is the JPA @Version field, so every update compares and then advances it. It starts as
  // the construction time, so a new instance already has a value.
  @Column(name = "STAMP", precision = 3, length = 14, table = "ADIS_IMAGE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "stamp", type = ClientApiDateTime.class, description = "Last change-stamp of the PartImage", since = "9.50.00")
  @Version
  private Date stamp = new Date();

  // @Null for the POST and PUT validation groups means REST clients must leave "created" empty.
  // The value is set to the construction time instead.
  @Column(name = "CREATED", precision = 3, length = 14, table = "ADIS_IMAGE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  @MappedField(name = "created", type = ClientApiDateTime.class, description = "Last change-stamp of the PartImage", since = "9.50.00")
  @Null(groups = { POST.class, PUT.class })
  private Date created = new Date();

  // The REST field names differ from the column names: OBJECT_ID maps to "partId", IMAGE_NAME to
  // "name" and MDA_ELEMENT_VERS_ID to "mdaDocumentId".
  @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_IMAGE", nullable = false)
  @MappedField(name = "userId", type = Long.class, description = "The id of the user editing the part image", since = "9.50.00")
  private Long userId;

  @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_IMAGE", nullable = false)
  @MappedField(name = "partId", description = "Id of the part image is assigned to", since = "9.50.00")
  private Long objectId;

  @Column(name = "IMAGE_NAME", precision = 0, length = 80, table = "ADIS_IMAGE", nullable = false)
  @MappedField(name = "name", type = String.class, description = "Name of the part image", since = "9.50.00")
  private String imageName;

  @Column(name = "MDA_ELEMENT_VERS_ID", precision = 0, length = 19, table = "ADIS_IMAGE", nullable = false)
  @MappedField(name = "mdaDocumentId", type = Long.class, description = "Unique designator (ID) for the attached document (MDA item with the part image)", since = "9.50.00")
  private Long mdaElementVersId;

  @Column(name = "GRID_X", precision = 0, length = 9, table = "ADIS_IMAGE", nullable = false)
  @MappedField(name = "gridX", type = Integer.class, description = "The X value for part image rastering", since = "9.50.00")
  private Integer gridX;

  @Column(name = "GRID_Y", precision = 0, length = 9, table = "ADIS_IMAGE", nullable = false)
  @MappedField(name = "gridY", type = Integer.class, description = "The Y value for part image rastering", since = "9.50.00")
  private Integer gridY;

  @Column(name = "FIRST_USE_STAMP", precision = 3, length = 14, table = "ADIS_IMAGE", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date firstUseStamp;

  // Holds the raw image bytes. Over REST it travels only as the Base64 string of thumbnailImage,
  // because this field has no @MappedField.
  @Column(name = "THUMBNAIL", precision = 0, length = 0, table = "ADIS_IMAGE", nullable = true)
  private byte[] thumbnail;

  // Public name of the REST mapping; it matches the name in @MappedClass.
  public static final String PARTIMAGE = "PartImage";

  /**
   * Base64 form of the thumbnail for the REST mapping; not persisted.
   */
  @Transient
  @MappedField(name = "thumbnail", type = String.class, description = "thumbnail", since = "9.50.00")
  private String thumbnailImage;

  // Constructors

  /**
   * This constructor creates an empty instance.
   */
  public GloAdisImageDO() {
    super();
  }

  /**
   * Returns the optimistic locking stamp.
   *
   * @return optimistic locking stamp
   */
  public Date getStamp() {
    // Returns a copy, so callers cannot change the version value in place. The same applies to
    // every Date getter and setter here.
    return (stamp != null) ? (new Date(stamp.getTime())) : (null);
  }

  /**
   * Sets the optimistic locking stamp.
   *
   * @param aValue new optimistic locking stamp (<i>null</i> possible, not recommended)
   */
  public GloAdisImageDO setStamp(final Date aValue) {
    // STAMP is declared non-nullable, so false is passed as the nullable flag. Precision 3 matches
    // the millisecond precision in @Column.
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "STAMP", 14, 3, false);
    // Stores a copy, so later changes to the caller's Date do not reach the entity.
    stamp = (aValue != null) ? (new Date(aValue.getTime())) : (null);
    return this;
  }

  /**
   * Returns the creation timestamp.
   *
   * @return the creation timestamp
   */
  public Date getCreated() {
    return (created != null) ? (new Date(created.getTime())) : (null);
  }

  /**
   * Sets the creation timestamp.
   *
   * @param aValue new creation timestamp (<i>null</i> possible, not recommended)
   */
  public GloAdisImageDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "CREATED", 14, 3, false);
    created = (aValue != null) ? (new Date(aValue.getTime())) : (null);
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
  public GloAdisImageDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "USER_ID", 19, 0, false);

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
  public GloAdisImageDO setObjectId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "OBJECT_ID", 19, 0, false);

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
  public GloAdisImageDO setImageName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "IMAGE_NAME", 80, 0, false);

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
  public GloAdisImageDO setMdaElementVersId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "MDA_ELEMENT_VERS_ID", 19, 0, false);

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
  public GloAdisImageDO setGridX(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "GRID_X", 9, 0, false);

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
  public GloAdisImageDO setGridY(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "GRID_Y", 9, 0, false);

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
  public GloAdisImageDO setFirstUseStamp(final Date aValue) {
    // The only Date column of this entity that accepts null. A null value means no first-use time
    // has been recorded.
    DataObjectUtility.testFormat(aValue, true, "ADIS_IMAGE", "FIRST_USE_STAMP", 14, 3, false);
    this.firstUseStamp = (aValue != null) ? (new Date(aValue.getTime())) : (null);
    return this;
  }

  /**
   * Returns the thumbnail's attribute value.
   *
   * @return the thumbnail's attribute value
   */
  public byte[] getThumbnail() {
    // The array is returned and stored without copying, so the caller and the entity share it.
    return thumbnail;
  }

  /**
   * Sets the thumbnail's attribute value.
   *
   * @param aValue new thumbnail's attribute value (<i>null</i> possible)
   */
  public GloAdisImageDO setThumbnail(final byte[] aValue) {
    // Null is accepted here. A maximum length of 0 is passed because the column has no declared
    // length.
    DataObjectUtility.testFormat(aValue, true, "ADIS_IMAGE", "THUMBNAIL", 0, 0, false);

    this.thumbnail = aValue;
    return this;
  }

  /**
   * Returns the class of the history data object belonging to this entity.
   */
  public Class<GloAdisImageHistDO> getHistoryDataObjectClass() {
    // Links this entity to its history table for HasHistory handling.
    return GloAdisImageHistDO.class;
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
  public GloAdisImageDO setId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ADIS_IMAGE", "ID", 19, 0, false);

      this.id = aValue;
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
     GloAdisImageDO other = (GloAdisImageDO) aObject;
     // Two instances whose ids are both null compare equal. Yet hashCode throws for them, so
     // unsaved instances must not go into hash-based collections.
     if (id == null) {
       if (other.id != null) {
         return false;
       }
     } else if (!id.equals(other.id)) {
       return false;
     }
     return true;
   }

  /**
   * Computes the hash code from the identifier, which must be set.
   */
  @Override
  public int hashCode() {
    // Example: id 5 gives 31 * 1 + 5 = 36.
    int hashCode = 1;
    final int PRIME = 31;

    // The hash depends only on the id, so it must be set before the object is used as a hash key.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  // Debugging and tracing

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  // Derives the value from thumbnail on each call, and the thumbnailImage field itself is never
  // read. Example: bytes {1, 2, 3} give "AQID".
  public String getThumbnailImage() {
    return thumbnail != null
           ? Base64.getEncoder().encodeToString(thumbnail)
           : null;
  }

  // Decoding goes straight into thumbnail without the testFormat check of setThumbnail.
  // Base64.Decoder throws IllegalArgumentException on text that is not valid Base64, and null
  // clears the thumbnail.
  public GloAdisImageDO setThumbnailImage(String thumbnailImage) {
    thumbnail = thumbnailImage != null
                ? Base64.getDecoder().decode(thumbnailImage)
                : null;
    return this;
  }
}
