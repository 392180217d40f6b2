/*
 * Maps one row of the BDE.MDE_NOTIFICATION_CLASS table to a JPA entity that is also exposed over
 * REST and given translatable name and description texts. Each column setter checks the value with
 * DataObjectUtility.testFormat before storing it. Enum-typed columns are stored as their short
 * code or flag, and the getters turn that raw value back into a constant. The nested enums
 * LEVEL_2, LEVEL_3 and LEVEL_4 form a three-level tree of machine-condition categories that static
 * initialisers link through parent and child references. COLUMN describes each table column for
 * generic tooling, and a transient i18n companion, attached with setI18n, supplies translated
 * descriptions.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.ColorRGB;
import com.peldato.mes.core.domain.mdc.MdeLevel4;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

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
 * Keeps its history in BdeMdeNotificationClassHistDO and is locked optimistically through the
 * stamp field. Both identity and hashing depend only on id.
 */
@MappedClass(name="MdcConditionClass", description="Class of notifications",since="9.01.00")
@I18nResource(name="mdcNotificationClass", description="A MdcNotificationClass in the MES", resource=102920)
@UniqueKeys(BdeMdeNotificationClassUniqueUniqueKey.class)
@Entity @Table(name="MDE_NOTIFICATION_CLASS",schema="BDE")
@I18nTranslatable(with=BdeMdeNotificationClassI18nDO.class)
public class BdeMdeNotificationClassDO implements Serializable, HasHistory, OptimisticLockable {
	@Transient
	private static final long serialVersionUID = -336527677L;
  /**
   * Multiplier used by hashCode to fold the id into the hash value.
   */
  private static final int PRIME = 31;
	
	/**
	 * The persistence provider fills the key from the SEQ_BDE_MDE_NOTIFICATION_CLASS generator.
	 * equals and hashCode both read it.
	 */
	@Column(name="ID", precision=0, length=19, table="MDE_NOTIFICATION_CLASS", nullable=false)
	@Id
	@GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_BDE_MDE_NOTIFICATION_CLASS")
	@MappedField(name="id",description="Unique internal Id of the MdcConditionClass", since="9.01.00") @I18nColumn(name="id")
	private Long id;
	@Column(name="STAMP", precision=3, length=14, table="MDE_NOTIFICATION_CLASS", nullable=false)
	@Temporal(TemporalType.TIMESTAMP)
	@MappedField(name="stamp",description="Last change-stamp of the MdcConditionClass", since="9.01.00")
	@Version
	private Date stamp;
	@Column(name="CREATED", precision=3, length=14, table="MDE_NOTIFICATION_CLASS", nullable=false)
	@Temporal(TemporalType.TIMESTAMP) @Null(groups={POST.class,PUT.class})
	@MappedField(name="created",description="Creation-date of the MdcConditionClass", since="9.01.00")
	private Date created;
	@Column(name="USER_ID", precision=0, length=19, table="MDE_NOTIFICATION_CLASS", nullable=false)
	@Null(groups={POST.class,PUT.class})
	@MappedField(name="userId",description="Internal Id of the user that created the MdcConditionClass", since="9.01.00")
	private Long userId;
	/**
	 * Bean validation limits the name to 30 characters, although the column allows 256. The name
	 * is required only in the POST group, so a PUT may leave it out. It is the key column for
	 * translations.
	 */
	@Column(name="CLASS_NAME", precision=0, length=256, table="MDE_NOTIFICATION_CLASS", nullable=false)
	@Size(max=30) @NotNull(groups=POST.class)
	@MappedField(name="name", description="Name of the MdcConditionClass", since="9.01.00") @I18nColumn(name="name", resource=102918, isKey=true)
	private String className;
	@Column(name="CLASS_DESC", precision=0, length=256, table="MDE_NOTIFICATION_CLASS", nullable=true)
	@Size(max=80)
	@MappedField(name="description", description="Description of the MdcConditionClass", since="9.01.00") @I18nColumn(name="description", resource=102919)
	private String classDesc;
	/**
	 * Holds the code of a LEVEL_4 constant, such as "UDR" for REPAIR_TIME. It is not mapped to
	 * REST directly and is reached through setLevel4/getLevel4 or the mdcLevel4 accessors.
	 */
	@Column(name="LEVEL_4", precision=0, length=20, table="MDE_NOTIFICATION_CLASS", nullable=true)
	private String level4;
	/**
	 * Packed colour integer read by getColorRGB. The constructor gives it a default, so a new
	 * instance never starts out null.
	 */
	@Column(name="COLOR", precision=0, length=10, table="MDE_NOTIFICATION_CLASS", nullable=false)
	private Integer color;
	/**
	 * Holds the three-letter flag of an ORIGINATOR constant, for example "EXT" for EXTERNAL, and
	 * not the constant's name.
	 */
	@Column(name="ORIGINATOR", precision=0, length=3, table="MDE_NOTIFICATION_CLASS", nullable=true)
	@MappedField(name="originator", since="9.01.00", type=ORIGINATOR.class)
	private String originator;
	/**
	 * Holds the integer flag of BdeMdeNotificationDO.MDETYPE. It is converted in getMdeType and
	 * setMdeType.
	 */
	@Column(name="MDE_TYPE", precision=0, length=9, table="MDE_NOTIFICATION_CLASS", nullable=false)
	private Integer mdeType;
	/**
	 * Exposed to REST under the name siteId and marked as the site column for translations.
	 */
	@Column(name="PLANT_ID", precision=0, length=19, table="MDE_NOTIFICATION_CLASS", nullable=false)
	@MappedField(name="siteId", description="Unique internal Id of the MdcConditionClass's site", since="9.01.00")
	@Null(groups={POST.class,PUT.class})
	@I18nColumn(name="siteId", resource=101409, isSiteId=true)
	private Long plantId;
  
  /**
   * Column metadata served through ColumnInfo: maximum length, nullability, the Java type the
   * column maps to, and an optional resource id for a display label. The constructor takes the
   * values in the order resource id, nullable, length, type.
   */
  public enum COLUMN implements ColumnInfo {
    ID(0,false,19,Long.class), 
    STAMP(0,false,14,Date.class), 
    CREATED(0,false,14,Date.class), 
    USER_ID(0,false,19,Long.class), 
    CLASS_NAME(0,false,256,String.class), 
    CLASS_DESC(0,true,256,String.class),
    LEVEL_4(0,true,20,String.class),
    COLOR(0,false,10,Integer.class),
    ORIGINATOR(0,true,3,ORIGINATOR.class),
    MDE_TYPE(0,false,9,BdeMdeNotificationDO.MDETYPE.class),
    PLANT_ID(0,false,19,Long.class);
     
    private final int maxLen;        
    private final boolean nullable;  
    private final int resourceId;    
    private final Class type;

    private COLUMN(final int aResourceId, final boolean isNullable,
        final int aMaxLen, final Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }
    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    /**
     * Every constant passes 0 as its resource id, so the resourceId > 0 test fails each time and
     * the constant's own name is returned. For example, CLASS_NAME prints as "CLASS_NAME" rather
     * than as a translated label.
     */
    public String toString() {
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }
    
    public boolean isNullable() {
      return nullable;
    }
    
    public int getResourceId() {
      return resourceId;
    }
  }  
  
  
  
	/**
	 * Marked transient for both JPA and Java serialisation, so it is neither saved nor sent. It
	 * has to be attached again after loading or deserialising.
	 */
	@Transient
	private transient BdeMdeNotificationClassI18nDO i18n = null;
  /**
   * Sets the default colour so that getColorRGB can unbox color on a fresh instance without
   * hitting a null.
   */
  public BdeMdeNotificationClassDO() {
    super();
    color = 255255255;
  }
  
  /**
   * Tells the history mechanism which entity class stores the snapshots of this row.
   */
  @Override
  public Class<BdeMdeNotificationClassHistDO> getHistoryDataObjectClass() {
    return BdeMdeNotificationClassHistDO.class;
  }
    
  /**
   * Returns this so the call can be chained, like every setter in the class.
   */
  public BdeMdeNotificationClassDO setI18n(BdeMdeNotificationClassI18nDO i18n) {
  	this.i18n = i18n;
  	return this;
  }

  public BdeMdeNotificationClassI18nDO getI18n() {
  	return i18n;
  }

  public Long getId() {
    return this.id;
  }
  
  /**
   * Before storing, checks the value against the column's declared shape: not nullable, 19 digits,
   * scale 0. The other setters do the same with their own column's length and scale.
   */
  public BdeMdeNotificationClassDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"MDE_NOTIFICATION_CLASS","ID",19,0,false);
    this.id = aValue;
    return this;
  }

  /**
   * Returns a copy, so a caller that changes the Date cannot alter the version value the provider
   * compares.
   */
  public Date getStamp() {
    return this.stamp != null ? new Date( this.stamp.getTime()) : null;
  }
  /**
   * Stores a copy of the argument, so later changes to the caller's Date do not reach the entity.
   */
  public BdeMdeNotificationClassDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue,false,"MDE_NOTIFICATION_CLASS","STAMP",14,3,false);
    this.stamp = aValue != null ? new Date( aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return this.created != null ? new Date( this.created.getTime()) : null;
  }
  public BdeMdeNotificationClassDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue,false,"MDE_NOTIFICATION_CLASS","CREATED",14,3,false);
    this.created = aValue != null ? new Date( aValue.getTime()) : null;
    return this;
  }

  public Long getUserId() {
    return this.userId;
  }
  
  public BdeMdeNotificationClassDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"MDE_NOTIFICATION_CLASS","USER_ID",19,0,false);
    this.userId = aValue;
    return this;
  }

  public String getClassName() {
    return this.className;
  }
  
  public BdeMdeNotificationClassDO setClassName(String aValue) {
    DataObjectUtility.testFormat(aValue,false,"MDE_NOTIFICATION_CLASS","CLASS_NAME",256,0,false);
    this.className = aValue;
    return this;
  }

  public String getClassDesc() {
    return this.classDesc;
  }
  
  /**
   * With true and an attached i18n object, passes the stored description to it and returns its
   * result. Otherwise returns the raw column value, so this matches getClassDesc() whenever no
   * translation has been attached.
   */
  public String getClassDesc(boolean i18nTranslated) {
    return i18nTranslated && i18n != null ? i18n.getClassDesc(classDesc) : classDesc;
  }  
  
  /**
   * The only text setter that passes nullable true to testFormat, in line with the nullable
   * CLASS_DESC column.
   */
  public BdeMdeNotificationClassDO setClassDesc(String aValue) {
    DataObjectUtility.testFormat(aValue,true,"MDE_NOTIFICATION_CLASS","CLASS_DESC",256,0,false);
    this.classDesc = aValue;
    return this;
  }
  
  public Integer getColor() {
    return this.color;
  }
  
  public BdeMdeNotificationClassDO setColor(Integer aValue) {
    DataObjectUtility.testFormat(aValue,false,"MDE_NOTIFICATION_CLASS","COLOR",10,0,false);
    this.color = aValue;
    return this;
  }

  /**
   * Converts the stored three-letter flag back into a constant through ORIGINATOR.getForFlag.
   */
  public ORIGINATOR getOriginator() {
    return ORIGINATOR.getForFlag(originator);
  }
  
  public BdeMdeNotificationClassDO setOriginator(ORIGINATOR aValue) {
    // The enum is stored by its flag text, so renaming a constant does not change what is
    // persisted, but changing its flag does.
    // UNDEF keeps the flag already stored.
    if (aValue != null) {
      if (aValue != ORIGINATOR.UNDEF) {
        this.originator = aValue.getFlag();
      }
    } else {
      this.originator = null;
    }
    return this;
  }

  /**
   * Converts the stored integer back into a constant through MDETYPE.getForFlag.
   */
  public BdeMdeNotificationDO.MDETYPE getMdeType() {
    return BdeMdeNotificationDO.MDETYPE.getForFlag(mdeType);
  }
  
  public BdeMdeNotificationClassDO setMdeType(BdeMdeNotificationDO.MDETYPE aValue) {
    if (aValue == null) {
      // Clearing it with null leaves a value that the non-nullable MDE_TYPE column will reject
      // on save.
      this.mdeType = null;
    } else if (aValue != BdeMdeNotificationDO.MDETYPE.UNDEF) {
      // The enum is stored by its integer flag.
      this.mdeType = aValue.getFlag();
    }
    return this;
  }

  public Long getPlantId() {
    return this.plantId;
  }
  
  public BdeMdeNotificationClassDO setPlantId(Long aValue) {
    DataObjectUtility.testFormat(aValue,false,"MDE_NOTIFICATION_CLASS","PLANT_ID",19,0,false);
    this.plantId = aValue;
    return this;
  }
  
  /**
   * Two instances are equal when they are of exactly the same class and their ids match. Both ids
   * being null also counts as a match, so two unsaved instances compare equal.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    final BdeMdeNotificationClassDO other = (BdeMdeNotificationClassDO) aObject;
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;
    return true;
  }

  /**
   * Throws IllegalStateException when id is null, so an instance can be put in a hash-based
   * collection only after it has an id. For id 5, the result is 31 * 1 + 5 = 36.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }
  
  /**
   * Passes the trace flag to DataObjectUtility.toString, which builds the text. The no-argument
   * toString always passes true.
   */
  public String toString(boolean  trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
  public BdeMdeNotificationClassDO setLevel4(LEVEL_4 aLevel4) {
    if(aLevel4 != null) {
      // Only the short code is stored in LEVEL_4. UNDEF keeps the code already stored.
      if (aLevel4 != LEVEL_4.UNDEF) {
        this.level4 = aLevel4.getCode();
      }
    } else {
      this.level4 = null;
    }
    return this;
  }
  
  
  /**
   * A null stored code gives null. A code that matches no constant gives LEVEL_4.UNDEF, so callers
   * have to handle both cases.
   */
  public LEVEL_4 getLevel4() {
    return LEVEL_4.getForCode(level4);
  }
  
 
  
  /**
   * Top level of the condition tree. Its constants have no parent, and each one lists its LEVEL_3
   * children.
   */
  @MappedClass(name="MdcConditionLevel2Code",description="Machine Data Collection Level 2", since="9.01.00")
  public enum LEVEL_2 implements MdeMachineConditionLevelI, FlaggedEnum<LEVEL_2,String> {
    @MappedEnumConstant(name="NS_L2",description="NON_SHEDULED_TIME", since="9.01.00")
    NON_SHEDULED_TIME            ("NS_L2", 99546, -1),
    @MappedEnumConstant(name="NDU",description="NON_DEFINED_USE", since="9.01.00")
    NON_DEFINED_USE              ("NDU", 77305, 255255255),
    @MappedEnumConstant(name="DN",description="DOWNTIME", since="9.01.00")
    DOWNTIME                     ("DN", 77268, -65536),
    @MappedEnumConstant(name="UP",description="UPTIME", since="9.01.00")
    UPTIME                       ("UP", 77269, -6684887),
    @MappedEnumConstant(name="UA_L2",description="UNASSIGNED", since="9.01.00",isDefault=true)
    UNASSIGNED_L2                ("UA_L2", 83100, 14737632);

    private final String code;
    private final int color;
    private final int resourceId;
    /**
     * Not final, because the static block below fills it once all constants exist.
     */
    private List<MdeMachineConditionLevelI> children;
    static {
      NON_SHEDULED_TIME.children           = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_3.NON_SHEDULED_TIME});
      // NON_DEFINED_USE has no children, and it receives an empty growable list rather than null,
      // so getChildren never returns null for this level.
      NON_DEFINED_USE.children             = new ArrayList<MdeMachineConditionLevelI>();
      DOWNTIME.children                    = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_3.UNSCHEDULED_DOWNTIME,LEVEL_3.SCHEDULED_DOWNTIME});
      UPTIME.children                      = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_3.STANDBY_TIME,LEVEL_3.ENGINEERING_TIME,LEVEL_3.PRODUCTIVE_TIME});
      UNASSIGNED_L2.children               = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_3.UNASSIGNED_L3});
      
    }
    
    /**
     * The resource id comes in as an Integer and is unboxed into the int field, so a null argument
     * would throw at construction.
     */
    private LEVEL_2(String aCode, Integer aRescourceId, int aColor) {
      code = aCode;
      resourceId = aRescourceId;
      color=aColor;
    }

    /**
     * Always looks up the display text in the resource pool by resource id, with no fallback to
     * the constant name.
     */
    public String toString() {
      return ResourcePool.getInstance().getString(resourceId);
    }

    /**
     * Searches the constants in declaration order and returns the first one whose code equals
     * aCode. A null or unknown code returns null, whereas LEVEL_4.getForCode returns UNDEF.
     */
    public static LEVEL_2 getForCode(String aCode) {
      if (aCode == null) {
        return null;
      }
      for (LEVEL_2 s : LEVEL_2.values()) {
        if (s.getCode() != null && s.getCode().equals(aCode)) {
          return s;
        }
      }
      return null;
    }
    
    public String getCode() {
      return code;
    }

    /**
     * Returns null to mark the root of the tree.
     */
    @Override
    public MdeMachineConditionLevelI getParent() {
      return null;
    }

    @Override
    public int getRGB() {
      return color;
    }

    @Override
    public List<MdeMachineConditionLevelI> getChildren() {
      return children;
    }
    
    public String getFlag() {
      return getCode();
    }
  }
  
  /**
   * Middle level of the tree. Each constant has one LEVEL_2 parent and a fixed-size list of
   * LEVEL_4 children, both set in the static block.
   */
  @MappedClass(name="MdcConditionLevel3Code",description="Machine Data Collection Level 3", since="9.01.00")
  public enum LEVEL_3 implements MdeMachineConditionLevelI, FlaggedEnum<LEVEL_3,String> {
    @MappedEnumConstant(name="NS",description="NON_SHEDULED_TIME", since="9.01.00")
    NON_SHEDULED_TIME            ("NS",   99546, -1),
    @MappedEnumConstant(name="UD",description="UNSCHEDULED_DOWNTIME", since="9.01.00")
    UNSCHEDULED_DOWNTIME         ("UD",    77271, -65536),
    @MappedEnumConstant(name="SD",description="SCHEDULED_DOWNTIME", since="9.01.00")
    SCHEDULED_DOWNTIME           ("SD",    77270, -13057), 
    @MappedEnumConstant(name="SB_L3",description="STANDBY_TIME", since="9.01.00")
    STANDBY_TIME                 ("SB_L3",    77272, -256),
    @MappedEnumConstant(name="EN_L3",description="ENGINEERING_TIME", since="9.01.00")
    ENGINEERING_TIME             ("EN_L3",    77273, -16737793),
    @MappedEnumConstant(name="PR_L3",description="PRODUCTIVE_TIME", since="9.01.00")
    PRODUCTIVE_TIME              ("PR_L3",    77274, -6684887),
    @MappedEnumConstant(name="UA_L3",description="UNASSIGNED", since="9.01.00",isDefault=true)
    UNASSIGNED_L3                ("UA_L3", 83100, 14737632);

    private final String code;
    private final int color;
    private final int resourceId;
    private List<MdeMachineConditionLevelI> children;
    private LEVEL_2 parent;
    
    static {
      // The parent set here and the child lists set in LEVEL_2's static block have to agree by
      // hand. Here they do: DOWNTIME lists UNSCHEDULED_DOWNTIME and SCHEDULED_DOWNTIME, and both
      // point back to DOWNTIME.
      NON_SHEDULED_TIME.parent             = LEVEL_2.NON_SHEDULED_TIME;
      NON_SHEDULED_TIME.children           = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_4.UNWORKED_SHIFTS,LEVEL_4.INSTALLATION_MODIFICATION,LEVEL_4.OFFLINE_TRAINING,LEVEL_4.SHUTDOWN_STARTUP});
      UNSCHEDULED_DOWNTIME.parent          = LEVEL_2.DOWNTIME;
      UNSCHEDULED_DOWNTIME.children        = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_4.REPAIR_TIME,LEVEL_4.WAIT_TIME,LEVEL_4.UNSCHEDULED_CHANGE_OF_CONSUMABLES, LEVEL_4.OUT_OF_SPEC_INPUT, LEVEL_4.UNSCHEDULED_FACILITY_RELATED});
      SCHEDULED_DOWNTIME.parent            = LEVEL_2.DOWNTIME;
      SCHEDULED_DOWNTIME.children          = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_4.PREVENTIVE_MAINT_TIME, LEVEL_4.PRODUCTION_TEST_TIME, LEVEL_4.SETUP_TIME, LEVEL_4.MAINTAINANCE_DELAY, LEVEL_4.SCHEDULED_CHANGE_OF_CONSUMABLES, LEVEL_4.SCHEDULED_FACILITY_RELATED});
      STANDBY_TIME.parent                  = LEVEL_2.UPTIME;
      STANDBY_TIME.children                = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_4.STANDBY_TIME, LEVEL_4.NO_OPERATOR, LEVEL_4.NO_PRODUCT, LEVEL_4.NO_SUPPORT_TOOL});
      ENGINEERING_TIME.parent              = LEVEL_2.UPTIME;
      ENGINEERING_TIME.children            = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_4.ENGINEERING_TIME,LEVEL_4.PROCESS_EXPERIMENTS,LEVEL_4.EQUIPMENT_EXPERIMENTS,LEVEL_4.SOFTWARE_QUALIFICATION});
      PRODUCTIVE_TIME.parent               = LEVEL_2.UPTIME;          
      PRODUCTIVE_TIME.children             = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_4.PRODUCTIVE_TIME, LEVEL_4.REGULAR_PRODUCTION,LEVEL_4.WORK_FOR_3RD_PARTY, LEVEL_4.REWORK, LEVEL_4.ENGINEERING_RUNS});
      UNASSIGNED_L3.parent                 = LEVEL_2.UNASSIGNED_L2;         
      UNASSIGNED_L3.children               = Arrays.asList(new MdeMachineConditionLevelI[]{LEVEL_4.UNASSIGNED_L4});
    }
    
    private LEVEL_3(String aCode, int aRescourceId, int aColor) {
      code = aCode;
      resourceId = aRescourceId;
      color=aColor;
    }

    public String toString() {
      return ResourcePool.getInstance().getString(resourceId);
    }

    /**
     * Searches the same way as LEVEL_2.getForCode. Level-3 codes such as "SB_L3" differ from the
     * level-4 codes such as "SB", so each lookup finds only its own level.
     */
    public static LEVEL_3 getForCode(String aCode) {
      if (aCode == null) {
        return null;
      }
      for (LEVEL_3 s : LEVEL_3.values()) {
        if (s.getCode() != null && s.getCode().equals(aCode)) {
          return s;
        }
      }
      return null;
    }
    
    public String getCode() {
      return code;
    }

    @Override
    public List<MdeMachineConditionLevelI> getChildren() {
      return children;
    }

    @Override
    public MdeMachineConditionLevelI getParent() {
      return parent;
    }

    @Override
    public int getRGB() {
      return color;
    }
    
    public String getFlag() {
      return getCode();
    }
  }
  
  /**
   * Leaf level of the tree and the only level stored on the entity, in the LEVEL_4 column. Each
   * constant points to one LEVEL_3 parent.
   */
  @MappedClass(name="MdcConditionLevel4Code",description="Machine Data Collection Level 4", since="9.01.00")
  public enum LEVEL_4 implements MdeMachineConditionLevelI, FlaggedEnum<LEVEL_4,String> {
    @MappedEnumConstant(name="UDR",description="REPAIR_TIME", since="9.01.00")
    REPAIR_TIME                         ("UDR", 77275, -65536),
    @MappedEnumConstant(name="UDW",description="WAIT_TIME", since="9.01.00")
    WAIT_TIME                           ("UDW", 77276, -13159),
    @MappedEnumConstant(name="SDS",description="PREVENTIVE_MAINTAINANCE_TIME", since="9.01.00")
    PREVENTIVE_MAINT_TIME               ("SDS", 77277, -13057),
    @MappedEnumConstant(name="SDT",description="PRODUCTION_TEST_TIME", since="9.01.00")
    PRODUCTION_TEST_TIME                ("SDT", 77286, -13077),
    @MappedEnumConstant(name="SDM",description="SETUP_TIME", since="9.01.00")
    SETUP_TIME                          ("SDM", 77278, -13107),
    @MappedEnumConstant(name="SB",description="STANDBY_TIME", since="9.01.00")
    STANDBY_TIME                        ("SB",    77272, -256),
    @MappedEnumConstant(name="EN",description="ENGINEERING_TIME", since="9.01.00")
    ENGINEERING_TIME                    ("EN",    77273, -16737793),
    @MappedEnumConstant(name="PR",description="PRODUCTIVE_TIME", since="9.01.00")
    PRODUCTIVE_TIME                     ("PR",    77274, -6684887),
    @MappedEnumConstant(name="NSU",description="UNWORKED_SHIFTS", since="9.01.00")
    UNWORKED_SHIFTS                     ("NSU",  99547, -1),
    @MappedEnumConstant(name="NSI",description="INSTALLATION_MODIFICATION", since="9.01.00")
    INSTALLATION_MODIFICATION           ("NSI",  99548, -1),
    @MappedEnumConstant(name="NST",description="OFFLINE_TRAINING", since="9.01.00")
    OFFLINE_TRAINING                    ("NST",  99549, -1),
    @MappedEnumConstant(name="NSS",description="SHUTDOWN_STARTUP", since="9.01.00")
    SHUTDOWN_STARTUP                    ("NSS",  99550, -1),
    @MappedEnumConstant(name="UDC",description="UNSCHEDULED_CHANGE_OF_CONSUMABLES", since="9.01.00")
    UNSCHEDULED_CHANGE_OF_CONSUMABLES   ("UDC",  99551, -65536),
    @MappedEnumConstant(name="UDO",description="OUT_OF_SPEC_INPUT", since="9.01.00")
    OUT_OF_SPEC_INPUT                   ("UDO",  99552, -65536),
    @MappedEnumConstant(name="UDF",description="UNSCHEDULED_FACILITY_RELATED", since="9.01.00")
    UNSCHEDULED_FACILITY_RELATED        ("UDF",  99553, -65536),
    @MappedEnumConstant(name="SDW",description="MAINTAINANCE_DELAY", since="9.01.00")
    MAINTAINANCE_DELAY                  ("SDW",  99554, -13057),
    @MappedEnumConstant(name="SDC",description="SCHEDULED_CHANGE_OF_CONSUMABLES", since="9.01.00")
    SCHEDULED_CHANGE_OF_CONSUMABLES     ("SDC",  99555, -13057),
    @MappedEnumConstant(name="SDF",description="SCHEDULED_FACILITY_RELATED", since="9.01.00")
    SCHEDULED_FACILITY_RELATED          ("SDF",  99556, -13057),
    @MappedEnumConstant(name="SBO",description="NO_OPERATOR", since="9.01.00")
    NO_OPERATOR                         ("SBO", 99557, -256),
    @MappedEnumConstant(name="SBP",description="NO_PRODUCT", since="9.01.00")
    NO_PRODUCT                          ("SBP",  99558, -256),
    @MappedEnumConstant(name="SBS",description="NO_SUPPORT_TOOL", since="9.01.00")
    NO_SUPPORT_TOOL                     ("SBS",  99559, -256),
    @MappedEnumConstant(name="ENP",description="PROCESS_EXPERIMENTS", since="9.01.00")
    PROCESS_EXPERIMENTS                 ("ENP",  99560, -16737793),
    @MappedEnumConstant(name="ENE",description="EQUIPMENT_EXPERIMENTS", since="9.01.00")
    EQUIPMENT_EXPERIMENTS               ("ENE",  99561, -16737793),
    @MappedEnumConstant(name="ENS",description="SOFTWARE_QUALIFICATION", since="9.01.00")
    SOFTWARE_QUALIFICATION              ("ENS",  99562, -16737793),
    @MappedEnumConstant(name="PRP",description="REGULAR_PRODUCTION", since="9.01.00")
    REGULAR_PRODUCTION                  ("PRP",  99563, -6684887),
    @MappedEnumConstant(name="PR3",description="WORK_FOR_3RD_PARTY", since="9.01.00")
    WORK_FOR_3RD_PARTY                  ("PR3",  99564, -6684887),
    @MappedEnumConstant(name="PRR",description="REWORK", since="9.01.00")
    REWORK                              ("PRR",  99565, -6684887),
    @MappedEnumConstant(name="PRE",description="ENGINEERING_RUNS", since="9.01.00")
    ENGINEERING_RUNS                    ("PRE",  99566, -6684887),
    @MappedEnumConstant(name="UA_L4",description="UNASSIGNED", since="9.01.00")
    UNASSIGNED_L4                       ("UA_L4", 83100, 14737632),
    /**
     * Has a null code, so getForCode never matches it in the loop. It has no parent, and it is
     * returned only as the fallback for an unknown code.
     */
    @Deprecated
    UNDEF(null, 0, 0);
    

    private final String code;
    private final Integer resourceId;
    private final int color;
    private LEVEL_3 parent;
    
    static {
      // The parents set here have to match the child lists in LEVEL_3's static block. For example,
      // REPAIR_TIME points to UNSCHEDULED_DOWNTIME, which lists REPAIR_TIME first among its
      // children.
      REPAIR_TIME.parent                  = LEVEL_3.UNSCHEDULED_DOWNTIME;
      WAIT_TIME.parent                    = LEVEL_3.UNSCHEDULED_DOWNTIME;
      PREVENTIVE_MAINT_TIME.parent        = LEVEL_3.SCHEDULED_DOWNTIME;
      PRODUCTION_TEST_TIME.parent         = LEVEL_3.SCHEDULED_DOWNTIME;
      SETUP_TIME.parent                   = LEVEL_3.SCHEDULED_DOWNTIME;
      // Constants that share a name across levels are linked here: level-4 STANDBY_TIME (code
      // "SB") hangs under level-3 STANDBY_TIME (code "SB_L3"), and the two share a resource id and
      // a colour.
      STANDBY_TIME.parent                 = LEVEL_3.STANDBY_TIME;
      ENGINEERING_TIME.parent             = LEVEL_3.ENGINEERING_TIME;
      PRODUCTIVE_TIME.parent              = LEVEL_3.PRODUCTIVE_TIME;
      UNWORKED_SHIFTS.parent              = LEVEL_3.NON_SHEDULED_TIME;
      INSTALLATION_MODIFICATION.parent    = LEVEL_3.NON_SHEDULED_TIME;
      OFFLINE_TRAINING.parent             = LEVEL_3.NON_SHEDULED_TIME;                    
      SHUTDOWN_STARTUP.parent             = LEVEL_3.NON_SHEDULED_TIME;                          
      UNSCHEDULED_CHANGE_OF_CONSUMABLES.parent                    = LEVEL_3.UNSCHEDULED_DOWNTIME;                                 
      OUT_OF_SPEC_INPUT.parent            = LEVEL_3.UNSCHEDULED_DOWNTIME;                            
      UNSCHEDULED_FACILITY_RELATED.parent = LEVEL_3.UNSCHEDULED_DOWNTIME;                                 
      MAINTAINANCE_DELAY.parent           = LEVEL_3.SCHEDULED_DOWNTIME;                            
      SCHEDULED_CHANGE_OF_CONSUMABLES.parent                      = LEVEL_3.SCHEDULED_DOWNTIME;                                 
      SCHEDULED_FACILITY_RELATED.parent   = LEVEL_3.SCHEDULED_DOWNTIME;                                 
      NO_OPERATOR.parent                  = LEVEL_3.STANDBY_TIME;                  
      NO_PRODUCT.parent                   = LEVEL_3.STANDBY_TIME;                  
      NO_SUPPORT_TOOL.parent              = LEVEL_3.STANDBY_TIME;                  
      PROCESS_EXPERIMENTS.parent          = LEVEL_3.ENGINEERING_TIME;                                  
      EQUIPMENT_EXPERIMENTS.parent        = LEVEL_3.ENGINEERING_TIME;                                  
      SOFTWARE_QUALIFICATION.parent       = LEVEL_3.ENGINEERING_TIME;                                    
      REGULAR_PRODUCTION.parent           = LEVEL_3.PRODUCTIVE_TIME;                               
      WORK_FOR_3RD_PARTY.parent           = LEVEL_3.PRODUCTIVE_TIME;                                   
      REWORK.parent                       = LEVEL_3.PRODUCTIVE_TIME;                      
      ENGINEERING_RUNS.parent             = LEVEL_3.PRODUCTIVE_TIME;                                    
      UNASSIGNED_L4.parent                = LEVEL_3.UNASSIGNED_L3;  
    }
    
    /**
     * The int resource id is boxed into the Integer field.
     */
    private LEVEL_4(String aCode, int aRescourceId, int aColor) {
      code = aCode;
      resourceId = aRescourceId;
      color=aColor;
    }

    public String getCode() {
      return code;
    }
    
    /**
     * Looks up the display text in the resource pool by the stored resource id.
     */
    public String toString() {
      if(resourceId != null) { 
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }

    public static LEVEL_4 getForCode(String aCode) {
      if (aCode == null) {
        return null;
      }
      for (LEVEL_4 s : LEVEL_4.values()) {
        if (s.getCode() != null && s.getCode().equals(aCode)) {
          return s;
        }
      }
      // An unknown code returns the shared UNDEF constant, which carries no code of its own; the
      // entity keeps its stored code. A null code returns null, never UNDEF.
      return UNDEF;
    }

    /**
     * Returns null rather than an empty list to mark a leaf, so code walking the tree must check
     * for null before iterating.
     */
    @Override
    public List<MdeMachineConditionLevelI> getChildren() {
      return null;
    }

    @Override
    public MdeMachineConditionLevelI getParent() {
      return parent;
    }

    @Override
    public int getRGB() {
      return color;
    }
    
    public String getFlag() {
      return getCode();
    }
    
  }
  
  
  
  /**
   * Records where a notification class comes from. Each constant is persisted by its three-letter
   * flag.
   */
  @MappedClass(name="MdcConditionOriginator", since="9.01.00")
  public enum ORIGINATOR implements FlaggedEnum<ORIGINATOR,String> {
    @MappedEnumConstant(name="EXTERNAL", since="9.01.00")
    EXTERNAL            ("EXT", 77370), 
    @MappedEnumConstant(name="INTERNAL", since="9.01.00")
    INTERNAL            ("INT",77369),
    @MappedEnumConstant(name="TIME_ADJUST", since="9.01.00")
    TIME_ADJUST         ("TAD",77377),
    /**
     * Has a null flag and serves as the fallback when getForFlag finds no match.
     */
    @Deprecated
    UNDEF(null, 75008);
    
    private final String flag;
    private final Integer resourceId;
    
    
    private ORIGINATOR(String aFlag, Integer aResourceId) {
      flag = aFlag;
      resourceId = aResourceId;
   }
    
    public String getFlag() {
      return flag;
    }
    
    public String toString() {
      if(resourceId != null) { 
        return ResourcePool.getInstance().getString(resourceId);
      } else {
        return name();
      }
    }
    
    /**
     * The lookup is done by FlaggedEnumUtility, with UNDEF passed in as the default.
     */
    public static ORIGINATOR getForFlag(String aFlag) {
      // Like LEVEL_4.getForCode, an unmatched flag returns the shared UNDEF constant, which carries
      // no flag of its own; the entity keeps its stored flag.
      return FlaggedEnumUtility.getForFlag(ORIGINATOR.class, aFlag,ORIGINATOR.UNDEF);
    }
  }
  
  /**
   * Public default name. Its use is left to callers.
   */
  public static final String DEFAULT_CLASS_NAME = "Unassigned class";
  static final String MDC_CONDITION_CLASS = "MdcConditionClass";
  
  
  /**
   * Builds a new ColorRGB from the stored integer on every call, so changing the returned object
   * does not change the entity.
   */
  public ColorRGB getColorRGB() {
    return new ColorRGB(color.intValue());
  }
  
  /**
   * Stores the integer form of the argument without the testFormat check the other setters use. A
   * null argument throws a NullPointerException.
   */
  public void setColorRGB(ColorRGB aColorRGB) {
    this.color = aColorRGB.toInteger();
  }
  
  /**
   * Wraps the current LEVEL_4 constant, UNDEF included, in a new MdeLevel4. It returns null only
   * when no code is stored.
   */
  public MdeLevel4 getMdcLevel4() {
    LEVEL_4 level=getLevel4();
    return level != null ? new MdeLevel4(level) : null;
  }
  
  /**
   * A null argument clears the stored level-4 code through setLevel4. Otherwise the value from the
   * argument's getCode goes through the same UNDEF rule as setLevel4.
   */
  public void setMdcLevel4(MdeLevel4 aMdcLevel4) {
    setLevel4(aMdcLevel4 != null ? aMdcLevel4.getCode() : null);
  }
  
  /**
   * REST-only field that is never persisted. The saved colour lives in color and is reached
   * through getColorRGB and setColorRGB.
   */
  @Transient
  @MappedField(name="colorRgb", description="RGB-Color", since="9.01.00")
  private ColorRGB colorRGB;
  
  /**
   * REST-only field that is never persisted. The saved value is the code in level4, reached
   * through getMdcLevel4 and setMdcLevel4.
   */
  @Transient
  @MappedField(name="mdcConditionLevel4", since="9.01.00")
  private MdeLevel4 mdcLevel4;

  /**
   * Shared view of the three level enums, used to walk the tree. getParent returns null at
   * LEVEL_2, and getChildren returns null at LEVEL_4.
   */
  public interface MdeMachineConditionLevelI extends Serializable {
    public List<MdeMachineConditionLevelI> getChildren();
    public MdeMachineConditionLevelI getParent();
    public String getCode();
    public int getRGB();
    
  }
}
