/*
 * JPA entity for a row of table ML.LAGER_GRP, a storage group tied to a site, a storage cell, a
 * storage state and a storage type, and optionally to a parent group. Every setter passes its
 * value with the column name, length and nullability to DataObjectUtility.testFormat before
 * storing it and returns this, so calls chain. The nested COLUMN enum exposes the same column
 * metadata through ColumnInfo. The field annotations drive persistence, optimistic locking through
 * STAMP, and which fields a POST or PUT may carry. Transient companion objects for the storage
 * cell and the parent group are kept in step with their id columns, and identity rests on the
 * generated LAGER_GRP_ID alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.entity.ml.Storage;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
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

@SuppressWarnings("serial")
@MappedClass(name = "StorageGroup", since = "9.01.00")
@Entity
@Table(name="LAGER_GRP", schema="ML")
@UniqueKeys(MlLagerGrpUniqueKey1UniqueKey.class)
public class MlLagerGrpDO 
            extends Storage<MlLagerGrpDO>
            implements Serializable, HasHistory, OptimisticLockable
{
  @Transient
  private static final long serialVersionUID = -1953283503L;

  @SuppressWarnings("rawtypes")
  public enum COLUMN implements ColumnInfo
  {
    AKTIV           (0, false,  1, Boolean    .class)
  , BARCODE         (0, true , 40, String     .class)
  , CREATED         (0, true , 11, Date       .class)
  , LAGER_GRP_BEZ   (0, true , 40, String     .class)
  , LAGER_GRP_ID    (0, false, 19, Long       .class)
  , LAGER_GRP_NR    (0, false, 20, String     .class)
  , LINE_ID         (0, true , 19, Long       .class)
  , PARENT_LAGER_GRP_ID(0, 
			    true , 19, Long       .class)
  , STAMP           (0, false, 11, Date       .class)
  , USER_ID         (0, false, 12, String     .class)
  , WERK_ID         (0, false, 19, Long       .class)
  , STORAGE_CELL_ID (0, false, 19, Long       .class)
  , STORAGE_STATE_ID(0, false, 19, Long       .class)
  , STORAGE_TYPE_ID (0, false, 19, Long       .class);

    private final int    maxLen;
    private final boolean nullable;
    private final int     resourceId;
    private final Class   type;

    /**
     * Argument order is (resourceId, nullable, maxLen, type), which differs from the order in
     * which the fields are declared, so new constants must follow the constructor and not the
     * fields.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
                   Class aType)
    {
      maxLen     = aMaxLen;
      nullable   = isNullable;
      type       = aType;
      resourceId = aResourceId;
    }

    public Class  getType()
    {
      return type;
    }

    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Every constant is declared with resource id 0, so this falls back to the constant name,
      // e.g. "BARCODE", rather than a ResourcePool text.
      if (resourceId > 0)
        return ResourcePool.getInstance().getString(resourceId);
      return super.toString();
    }

    public boolean isNullable()
    {
      return nullable;
    }

    public int getResourceId()
    {
      return resourceId;
    }
  }

  public MlLagerGrpDO()
  {
    super();
    this.aktiv       = 1;
    this.created     = new Date();
    this.lineId      = 0L;
    this.stamp       = new Date();
    this.userId      = "0";
    this.werkId      = 3000000L;
  }

  public Class<MlLagerGrpHistDO> getHistoryDataObjectClass()
  {
    return MlLagerGrpHistDO.class;
  }

  public Boolean isAktiv()
  {
    // The Integer is turned into text and parsed by ValueParser.format; a null aktiv becomes the
    // text "null", because String.valueOf on a null object yields that.
    return ValueParser.format(Boolean.class, String.valueOf(this.aktiv));
  }

  public MlLagerGrpDO setAktiv(Boolean aValue)
  {
    // true maps to 1 and false to 0; null skips testFormat entirely and stores null, even though
    // the AKTIV column is declared non-nullable.
    Integer temp = null;
    if (aValue != null)
    {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false
                                  , "LAGER_GRP", "AKTIV", 1,  0, false);
    }
    this.aktiv = temp;
    return this;
  }

  public String getBarcode()
  {
    return barcode;
  }

  public MlLagerGrpDO setBarcode(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true
                                    , "LAGER_GRP", "BARCODE", 40,  0, false);
    this.barcode = aValue;
    return this;
  }

  public Date getCreated()
  {
    // Returns a copy, so a caller changing the returned Date does not alter the entity.
    return (created != null ? new Date(created.getTime()) : null);
  }

  public MlLagerGrpDO setCreated(Date aValue)
  {
    // Precision 3 with length 11 is the timestamp format passed for both date columns; the value
    // is stored as a copy.
    DataObjectUtility.testFormat(aValue, true
                                  , "LAGER_GRP", "CREATED", 11,  3, false);
    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public String getLagerGrpBez()
  {
    return lagerGrpBez;
  }

  public MlLagerGrpDO setLagerGrpBez(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true
                            , "LAGER_GRP", "LAGER_GRP_BEZ", 40,  0, false);
    this.lagerGrpBez = aValue;
    return this;
  }

  public Long getLagerGrpId()
  {
    return lagerGrpId;
  }

  public MlLagerGrpDO setLagerGrpId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                               , "LAGER_GRP", "LAGER_GRP_ID", 19,  0, false);
    this.lagerGrpId = aValue;
    return this;
  }

  public String getLagerGrpNr()
  {
    return lagerGrpNr;
  }

  public MlLagerGrpDO setLagerGrpNr(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                               , "LAGER_GRP", "LAGER_GRP_NR", 20,  0, false);
    this.lagerGrpNr = aValue;
    return this;
  }

  public Long getParentLagerGrpId()
  {
    return parentLagerGrpId;
  }

  public MlLagerGrpDO setParentLagerGrpId(Long aValue)
  {
    // This is the only column with a parent link; passing null makes the group a top-level group,
    // see isSubGroup.
    DataObjectUtility.testFormat(aValue, true
                               , "LAGER_GRP", "PARENT_LAGER_GRP_ID", 19,  0,
                                                                   false);
    this.parentLagerGrpId = aValue;
    return this;
  }

  public Date getStamp()
  {
    return (stamp != null ? new Date(stamp.getTime()) : null);
  }

  public MlLagerGrpDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                                     , "LAGER_GRP", "STAMP", 11,  3, false);
    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
    return this;
  }

  public String getUserId()
  {
    return userId;
  }

  public MlLagerGrpDO setUserId(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                                   , "LAGER_GRP", "USER_ID", 12,  0, false);
    this.userId = aValue;
    return this;
  }

  public Long getWerkId()
  {
    return werkId;
  }

  /**
   * This is the only setter for werkId in this class, and it runs the same WERK_ID check as the
   * other setters.
   */
  public MlLagerGrpDO setWerkId_2(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                                   , "LAGER_GRP", "WERK_ID", 19,  0, false);
    this.werkId = aValue;
    return this;
  }

  public Long getStorageCellId()
  {
    return storageCellId;
  }

  public MlLagerGrpDO setStorageCellId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                            , "LAGER_GRP", "STORAGE_CELL_ID", 19,  0, false);
    this.storageCellId = aValue;
    return this;
  }

  public Long getStorageStateId()
  {
    return storageStateId;
  }

  public MlLagerGrpDO setStorageStateId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                           , "LAGER_GRP", "STORAGE_STATE_ID", 19,  0, false);
    this.storageStateId = aValue;
    return this;
  }

  public Long getStorageTypeId()
  {
    return storageTypeId;
  }

  public MlLagerGrpDO setStorageTypeId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false
                            , "LAGER_GRP", "STORAGE_TYPE_ID", 19,  0, false);
    this.storageTypeId = aValue;
    return this;
  }

  /**
   * Stored as an Integer column but published as the Boolean field "active" through the
   * MappedField type.
   */
  @Column(name="AKTIV", precision=0, length=1, table="LAGER_GRP", nullable=false)
	@MappedField(name = "active", type = Boolean.class, since = "9.01.00" )
  private Integer aktiv;

  @Column(name="BARCODE", precision=0, length=40, table="LAGER_GRP", nullable=true)
  @MappedField(name = "barcode", since = "9.01.00" )
  @Size(max = 40)
  private String barcode;

  /**
   * Must be null in POST and PUT bodies, so clients never set it; new objects take it from the
   * constructor.
   */
  @Column(name="CREATED", precision=3, length=11, table="LAGER_GRP", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
  @Null(groups = {POST.class, PUT.class})
  @MappedField(name = "created",
               description = "Creation-date of the " + STORAGE_GROUP, since = "9.01.00" )
  private Date created;

  @Column(name="LAGER_GRP_BEZ", precision=0, length=40, table="LAGER_GRP", nullable=true)
  @MappedField(name = "description", description = "Description of the ", since = "9.01.00" )
  @Size(max = 40)
  private String lagerGrpBez;

  /**
   * Filled from generator SEQ_LAGER_GRP when persisted; equals and hashCode depend on it, so an
   * unsaved group cannot be hashed.
   */
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LAGER_GRP")
  @Column(name="LAGER_GRP_ID", precision=0, length=19, table="LAGER_GRP", nullable=false)
  @Id
  @MappedField(name = "Id", description = "Unique internal Id of the " + 
		  STORAGE_GROUP, since = "9.01.00" )
  private Long lagerGrpId;


  /**
   * Required when the group is created and rejected on update, so the number cannot be changed
   * through a PUT.
   */
  @Column(name="LAGER_GRP_NR", precision=0, length=20, table="LAGER_GRP", nullable=false)
  @MappedField(name = "number", description = "Number of the " +
		  STORAGE_GROUP, since = "9.01.00" )
  @NotNull(groups = POST.class)
  @Null(groups = {PUT.class})
  @Size(max = 20)
  private String lagerGrpNr;

  @Column(name="LINE_ID", precision=0, length=19, table="LAGER_GRP", nullable=true)
  private Long lineId;


  @Column(name="PARENT_LAGER_GRP_ID", precision=0, length=19, table="LAGER_GRP", nullable=true)
  @MappedField(name = "storageGroupId", description = "Unique internal Id of the " +
		  STORAGE_GROUP + "'s parent " + STORAGE_GROUP, since = "9.01.00" )
  private Long parentLagerGrpId;


  @Column(name="STAMP", precision=3, length=11, table="LAGER_GRP", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
  @Version
  @MappedField(name = "stamp", description = "Last change-stamp of the " +
		  STORAGE_GROUP, since = "9.01.00" )
  @Null(groups = POST.class)
  @NotNull(groups = PUT.class)
  private Date stamp;

  /**
   * Must be absent from both POST and PUT bodies; a new object starts with "0" from the
   * constructor.
   */
  @Column(name="USER_ID", precision=0, length=12, table="LAGER_GRP", nullable=false)
  @MappedField(name = "userId", description = 
		  "Internal Id of the user that created the " + STORAGE_GROUP, since = "9.01.00" )
  @Null(groups = {POST.class, PUT.class})
  private String userId;

  @Column(name="WERK_ID", precision=0, length=19, table="LAGER_GRP", nullable=false)
  @MappedField(name = "siteId", description= "Unique internal Id of the " + 
		  STORAGE_GROUP + "'s site", since = "9.01.00" )
  private Long werkId;

  /**
   * Cell, state and type ids are all required on POST and declared non-nullable in the table.
   */
  @Column(name="STORAGE_CELL_ID", precision=0, length=19, table="LAGER_GRP", nullable=false)
  @MappedField(name = "storageCellId",
               description = "Unique internal Id of the " + 
		   STORAGE_GROUP + "'s StorageCell", since = "9.01.00" )
  @NotNull(groups = POST.class)
  private Long storageCellId;


  @Column(name="STORAGE_STATE_ID", precision=0, length=19, table="LAGER_GRP", nullable=false)
  @MappedField(name = "storageStateId",
               description = "Unique internal Id of the "
                            +STORAGE_GROUP + "'s StorageState", since = "9.01.00" )
  @NotNull(groups = POST.class)
  private Long storageStateId;


  @Column(name="STORAGE_TYPE_ID", precision=0, length=19, table="LAGER_GRP", nullable=false)
  @MappedField(name = "storageTypeId", description = "Unique internal Id of the " +
		  STORAGE_GROUP + "'s StorageType", since = "9.01.00" )
  @NotNull(groups = POST.class)
  private Long storageTypeId;


  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (this.getClass() != aObject.getClass())
      return false;

    MlLagerGrpDO other = (MlLagerGrpDO) aObject;

    // Two groups are equal only when their ids match; two unsaved groups with null ids compare
    // equal.
    if (this.lagerGrpId == null)
    {
      if (other.lagerGrpId != null)
        return false;
    }
    else if (!this.lagerGrpId.equals(other.lagerGrpId))
      return false;

    return true;
  }

  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    // For id 5 the result is 31*1+5 = 36; a null id throws, so an unsaved group cannot be put into
    // a hash-based collection.
    if (this.lagerGrpId == null)
      throw new IllegalStateException("Identifier lagerGrpId is null!");
    hashCode = PRIME * hashCode + this.lagerGrpId.hashCode();

    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(boolean trace)
  {
    // Passing trace=true is what the no-argument toString uses.
    return DataObjectUtility.toString(this, trace);
  }



  //beginrules(transientStorageGroupFields)
  @Transient
  private MlStorageCellDO storageCell = null;

  /**
   * These companion objects are not persisted; only the id columns they feed are written.
   */
  @Transient
  private MlLagerGrpDO parentLagerGrp = null;

  public MlStorageCellDO getStorageCell()
  {
    return this.storageCell;
  }

  public MlLagerGrpDO setStorageCell(MlStorageCellDO storageCell)
  {
    // The cached object and STORAGE_CELL_ID are set together, so the id always reflects the object
    // passed in, including null.
    this.storageCell = storageCell;
    if (storageCell == null)
    {
      this.setStorageCellId(null);
    }
    else
    {
      this.setStorageCellId(storageCell.getId());
    }
    return this;
  }

  public MlLagerGrpDO setStorageCellOrId(MlStorageCellDO storageCell, Long storageCellId)
  {
    // A given object takes precedence and supplies the id; otherwise the stale cached cell is
    // dropped and the plain id is used.
    if (storageCell != null) this.setStorageCell(storageCell);
    else
    {
      this.storageCell = null;
      this.setStorageCellId(storageCellId);
    }
    return this;
  }

  public MlLagerGrpDO getParentLagerGrp()
  {
    return this.parentLagerGrp;
  }

  public MlLagerGrpDO setParentLagerGrp(MlLagerGrpDO parentLagerGrp)
  {
    this.parentLagerGrp = parentLagerGrp;
    if (parentLagerGrp == null)
    {
      this.setParentLagerGrpId(null);
    }
    else
    {
      // The parent's id is copied at this moment, so a parent that has not yet been saved yields a
      // null parent id.
      this.setParentLagerGrpId(parentLagerGrp.getLagerGrpId());
    }
    return this;
  }

  public MlLagerGrpDO setParentLagerGrpOrId(
      MlLagerGrpDO parentLagerGrp, Long parentLagerGroupId)
  {
    // This first clears or sets both the object and the id; only when no object is given does the
    // explicit id overwrite the null left behind, so swapping these lines would lose that id.
    this.setParentLagerGrp(parentLagerGrp);
    if (parentLagerGrp == null) this.setParentLagerGrpId(parentLagerGroupId);
    return this;
  }

  public boolean isSubGroup()
  {
    // This decides from the id column, not from the cached parent object, so it also works for
    // groups loaded without their parent.
    return (this.getParentLagerGrpId() != null);
  }
  //endrules

  //begintransient(hasChildren)
    @MappedField(name = "storageAttached", description=
        STORAGE_GROUP + " has attached Storages or Sub-" + STORAGE_GROUP + "s", since = "9.01.00")
    @Transient
    @Null(groups = {POST.class,PUT.class})
    private Boolean hasChildren = false;
    /**
     * A compile-time constant, which is why the annotation descriptions above can concatenate it.
     */
    final static String STORAGE_GROUP = "StorageGroup";
    public Boolean isHasChildren()
    {
      return hasChildren;
    }
    public MlLagerGrpDO setHasChildren(Boolean hasChildren)
    {
      this.hasChildren = hasChildren;
      return this;
    }
  //endtransient
}
