/*
 * Maps one versioned row of GLO.TPA_PARAM, whose identity is the pair id plus version, also
 * carried by GloTpaParamDOBranchKey. STATE, TP_TYPE and WF_STATE are stored in raw column form as
 * flag strings or an integer: each getter converts them to an enum and each setter converts back.
 * Every plain setter first calls DataObjectUtility.testFormat with the nullable flag, length and
 * precision of its @Column mapping, then returns this for chaining. The parameter-value list and
 * the group are @Transient, so the persistence layer does not store them and callers must fill
 * them.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowSynchronized;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionCreateConstraint;
import com.peldato.util.annotation.version.VersionNotUpdatable;
import com.peldato.util.annotation.version.VersionProvider;
import com.peldato.util.annotation.version.VersionUpdateConstraint;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Entity of table GLO.TPA_PARAM, keyed by ID and VERSION.
 */
@VersionProvider(providesVersionFor = {GloTpaParamValueDO.class})
@UniqueKeys({GloTpaParamUniqueUniqueKey.class, GloTpaParamWfUkUniqueKey.class})
@Entity
@Table(
  name = "TPA_PARAM",
  schema = "GLO")
@IdClass(GloTpaParamDOBranchKey.class)
public class GloTpaParamDO implements Serializable, HasReleaseWorkflow, DO
{
  @Transient
  private static final long serialVersionUID = 1496227677L;

  // Column metadata for the table: each constant records a resource id, a nullable flag, a maximum
  // length and the Java type the getter exposes. For STATE, TP_TYPE and WF_STATE that type is the
  // enum the getter returns, not the String or Integer held in the field. The nullable flags and
  // lengths match the @Column mappings below.
  public enum COLUMN implements ColumnInfo
  {
    ID(0, false, 19, Long.class),
    STAMP(0, false, 14, Date.class),
    CREATED(0, false, 14, Date.class),
    USER_ID(0, false, 19, Long.class),
    A_NAME(0, false, 80, String.class),
    DESCRIPTION(0, true, 200, String.class),
    PLANT_ID(0, false, 19, Long.class),
    TPA_TXT_ID(0, true, 19, Long.class),
    VERSION(0, false, 9, Integer.class),
    STATE(0, false, 1, GloRcCatalogDO.STATE.class),
    TP_TYPE(0, true, 2, TPTYPE.class),
    TPA_PARAM_GROUP_ID(0, true, 19, Long.class),
    SAMPLE_DEFINITION_ID(0, true, 19, Long.class),
    WF_PROCESS_ID(0, true, 19, Long.class),
    WF_STATE(0, true, 5, State.class),
    WF_RELEASED_DATE(0, true, 11, Date.class),;
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("rawtypes")
    private final Class type;


    @SuppressWarnings("rawtypes")
    COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
    {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }


    @SuppressWarnings("rawtypes")
    @Override
    public Class getType()
    {
      return type;
    }


    @Override
    public int getMaxLength()
    {
      return maxLen;
    }


    @Override
    public String toString()
    {
      // Every constant here is built with resource id 0, so this branch is never taken and the
      // column name is returned, e.g. A_NAME yields "A_NAME"; a positive id would instead fetch
      // the label from ResourcePool.
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else
      {
        return name();
      }
    }


    @Override
    public boolean isNullable()
    {
      return nullable;
    }


    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  // First half of the composite identity. Its value comes from the SEQ_TPA_PARAM generator, so it
  // is null on a new instance until generated, and hashCode throws while it is null.
  @Id
  @GeneratedValue(
    strategy = GenerationType.AUTO,
    generator = "SEQ_TPA_PARAM")
  @Column(
    name = "ID",
    precision = 0,
    length = 19,
    table = "TPA_PARAM",
    nullable = false)
  private Long id;

  // Both timestamps start at construction time; the getters and setters copy the Date, so a caller
  // mutating its own instance cannot change the entity.
  @Column(
    name = "STAMP",
    precision = 3,
    length = 14,
    table = "TPA_PARAM",
    nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(
    name = "CREATED",
    precision = 3,
    length = 14,
    table = "TPA_PARAM",
    nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(
    name = "USER_ID",
    precision = 0,
    length = 19,
    table = "TPA_PARAM",
    nullable = false)
  private Long userId;

  @Column(
    name = "A_NAME",
    precision = 0,
    length = 80,
    table = "TPA_PARAM",
    nullable = false)
  @VersionNotUpdatable
  private String name;

  @Column(
    name = "DESCRIPTION",
    precision = 0,
    length = 200,
    table = "TPA_PARAM",
    nullable = true)
  private String description;

  @Column(
    name = "PLANT_ID",
    precision = 0,
    length = 19,
    table = "TPA_PARAM",
    nullable = false)
  @VersionNotUpdatable
  private Long plantId;

  @Column(
    name = "TPA_TXT_ID",
    precision = 0,
    length = 19,
    table = "TPA_PARAM",
    nullable = true)
  @TextReference(table = GloTpaTxtDO.class)
  private Long tpaTxtId;

  // Second identity column. Under @IdClass these two @Id fields must match id and version in
  // GloTpaParamDOBranchKey by name and type. A new entity starts at version 1.
  @Id
  @Column(
    name = "VERSION",
    precision = 0,
    length = 9,
    table = "TPA_PARAM",
    nullable = false)
  private Integer version = 1;

  // Holds the raw flag string, starting as "I", not the enum; the version-constraint and
  // release-workflow annotations give their values in that same string form.
  @Column(
    name = "STATE",
    precision = 0,
    length = 1,
    table = "TPA_PARAM",
    nullable = false)
  @VersionUpdateConstraint(constraintValue = "I")
  @VersionCreateConstraint(constraintValue = {"R", "L", "D"})
  @ReleaseWorkflowSynchronized(onCancelReleaseWorkflow = "L", onFinishReleaseWorkflow = "R")
  private String state = "I";

  @Column(
    name = "TP_TYPE",
    precision = 0,
    length = 2,
    table = "TPA_PARAM",
    nullable = true)
  private String tpType;

  @Column(
    name = "TPA_PARAM_GROUP_ID",
    precision = 0,
    length = 19,
    table = "TPA_PARAM",
    nullable = true)
  private Long tpaParamGroupId;

  @Column(
    name = "SAMPLE_DEFINITION_ID",
    precision = 0,
    length = 19,
    table = "TPA_PARAM",
    nullable = true)
  private Long sampleDefinitionId;

  @Column(
    name = "WF_PROCESS_ID",
    precision = 0,
    length = 19,
    table = "TPA_PARAM",
    nullable = true)
  private Long wfProcessId;

  @Column(
    name = "WF_STATE",
    precision = 0,
    length = 5,
    table = "TPA_PARAM",
    nullable = true)
  private Integer wfState;

  @Column(
    name = "WF_RELEASED_DATE",
    precision = 3,
    length = 11,
    table = "TPA_PARAM",
    nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date wfReleasedDate;
  // Neither field is mapped: tpaParamValues stays null until the first addTpaParamValue call, and
  // group holds only what setGroup was given.
  @Transient
  private List<GloTpaParamValueDO> tpaParamValues;
  @Transient
  private GloTpaParamGroupDO group;


  public GloTpaParamDO()
  {
  }


  public Long getId()
  {
    return id;
  }


  public GloTpaParamDO setId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }


  public Date getStamp()
  {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }


  // This setter, like setWfProcessId, setWfState and setWfReleasedDate, implements a method
  // declared by DO or HasReleaseWorkflow.
  @Override
  public GloTpaParamDO setStamp(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "STAMP", 14, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  public Date getCreated()
  {
    return created != null ? new Date(created.getTime()) : null;
  }


  public GloTpaParamDO setCreated(final Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "CREATED", 14, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  public Long getUserId()
  {
    return userId;
  }


  public GloTpaParamDO setUserId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }


  public String getName()
  {
    return name;
  }


  public GloTpaParamDO setName(final String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "A_NAME", 80, 0, false);
    this.name = aValue;
    return this;
  }


  public String getDescription()
  {
    return description;
  }


  public GloTpaParamDO setDescription(final String aValue)
  {
    // Passes true for nullable, matching the DESCRIPTION mapping, as do the setters of the other
    // optional columns.
    DataObjectUtility.testFormat(aValue, true, "TPA_PARAM", "DESCRIPTION", 200, 0, false);
    this.description = aValue;
    return this;
  }


  public Long getPlantId()
  {
    return plantId;
  }


  public GloTpaParamDO setPlantId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "PLANT_ID", 19, 0, false);
    this.plantId = aValue;
    return this;
  }


  public Long getTpaTxtId()
  {
    return tpaTxtId;
  }


  public GloTpaParamDO setTpaTxtId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TPA_PARAM", "TPA_TXT_ID", 19, 0, false);
    this.tpaTxtId = aValue;
    return this;
  }


  public Integer getVersion()
  {
    return version;
  }


  public GloTpaParamDO setVersion(final Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TPA_PARAM", "VERSION", 9, 0, false);
    this.version = aValue;
    return this;
  }


  public GloRcCatalogDO.STATE getState()
  {
    // Converts the stored flag through GloRcCatalogDO.STATE.getForFlag on every call; the enum
    // itself is never cached.
    return GloRcCatalogDO.STATE.getForFlag(this.state);
  }


  // Handles three cases. A null argument clears the field; UNDEF is ignored and leaves the
  // previous flag in place; any other value stores its flag. setTpType and setWfState follow the
  // same three cases.
  public GloTpaParamDO setState(GloRcCatalogDO.STATE aValue)
  {
    if (aValue == null)
    {
      this.state = null;
    }
    else if (aValue != GloRcCatalogDO.STATE.UNDEF)
    {
      this.state = aValue.getFlag();
    }
    return this;
  }


  // Maps the one- or two-letter TP_TYPE flags to constants. UNDEF has no flag, so it arises only
  // from the getForFlag fallback, and setTpType never writes it back.
  public enum TPTYPE implements FlaggedEnum<TPTYPE, String>
  {
    APPROVAL("A", 81796),
    EQUIPMENT("E", 81795),
    INCOMING_GOODS("IG", 81794),
    PRODUCTION("P", 81793),
    @Deprecated
    UNDEF(null, 75008),;

    private final String flag;
    private final Integer resourceId;


    private TPTYPE(final String aFlag, final Integer aResourceId)
    {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }


    @Override
    public String getFlag()
    {
      return flag;
    }


    @Override
    public String toString()
    {
      // Every declared constant has a non-null resource id, so for all of them the label comes
      // from ResourcePool.
      if (resourceId != null)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else
      {
        return name();
      }
    }


    /**
     * Falls back to UNDEF for an unmatched or null flag.
     */
    public static TPTYPE getForFlag(String aFlag)
    {
      return FlaggedEnumUtility.getForFlag(TPTYPE.class, aFlag, UNDEF);
    }
  }


  public TPTYPE getTpType()
  {
    // A null column, the default on a new entity, reads back as UNDEF rather than null.
    return TPTYPE.getForFlag(this.tpType);
  }


  public GloTpaParamDO setTpType(final TPTYPE aValue)
  {
    if (aValue == null)
    {
      this.tpType = null;
    }
    else if (aValue != TPTYPE.UNDEF)
    {
      this.tpType = aValue.getFlag();
    }
    return this;
  }


  public Long getTpaParamGroupId()
  {
    return tpaParamGroupId;
  }


  public GloTpaParamDO setTpaParamGroupId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TPA_PARAM", "TPA_PARAM_GROUP_ID", 19, 0, false);
    this.tpaParamGroupId = aValue;
    return this;
  }


  public Long getSampleDefinitionId()
  {
    return sampleDefinitionId;
  }


  public GloTpaParamDO setSampleDefinitionId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TPA_PARAM", "SAMPLE_DEFINITION_ID", 19, 0, false);
    this.sampleDefinitionId = aValue;
    return this;
  }


  public Long getWfProcessId()
  {
    return wfProcessId;
  }


  @Override
  public GloTpaParamDO setWfProcessId(final Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "TPA_PARAM", "WF_PROCESS_ID", 19, 0, false);
    this.wfProcessId = aValue;
    return this;
  }


  public State getWfState()
  {
    // wfState holds the integer flag of State and is converted here; on a new entity it is null.
    return State.getForFlag(this.wfState);
  }


  @Override
  public GloTpaParamDO setWfState(final State aValue)
  {
    if (aValue == null)
    {
      this.wfState = null;
    }
    else if (aValue != State.UNDEF)
    {
      this.wfState = aValue.getFlag();
    }
    return this;
  }


  public Date getWfReleasedDate()
  {
    return wfReleasedDate != null ? new Date(wfReleasedDate.getTime()) : null;
  }


  @Override
  public GloTpaParamDO setWfReleasedDate(final Date aValue)
  {
    // Precision 3 and length 11 follow the WF_RELEASED_DATE mapping, and the value is copied like
    // the other dates.
    DataObjectUtility.testFormat(aValue, true, "TPA_PARAM", "WF_RELEASED_DATE", 11, 3, false);
    this.wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  @Override
  public boolean equals(final Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }

    if (aObject == null)
    {
      return false;
    }

    if (getClass() != aObject.getClass())
    {
      return false;
    }

    final GloTpaParamDO other = (GloTpaParamDO)aObject;

    // Identity is id plus version only, and every other column is ignored. A null matches only a
    // null, so two instances that both have a null id and the same version compare equal.
    if (id == null)
    {
      if (other.id != null)
      {
        return false;
      }
    }
    else
    {
      if (!id.equals(other.id))
      {
        return false;
      }
    }
    if (version == null)
    {
      if (other.version != null)
      {
        return false;
      }
    }
    else
    {
      if (!version.equals(other.version))
      {
        return false;
      }
    }

    return true;
  }


  @Override
  public int hashCode()
  {
    // Uses the same seed 1 and prime 31 as GloTpaParamDOBranchKey.hashCode, so an entity and its
    // key hash alike: id 5 and version 1 give 31*1+5 = 36, then 31*36+1 = 1117. Unlike equals, it
    // throws IllegalStateException when either part is null, so an instance without an id cannot
    // be put into a HashSet or used as a HashMap key.
    int hashCode = 1;
    final int PRIME = 31;
    if (id == null)
    {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (version == null)
    {
      throw new IllegalStateException("Identifier version is null!");
    }
    hashCode = PRIME * hashCode + version.hashCode();
    return hashCode;
  }


  @Override
  public String toString()
  {
    return toString(true);
  }


  public String toString(final boolean trace)
  {
    // Passes trace straight through; the no-argument toString always supplies true.
    return DataObjectUtility.toString(this, trace);
  }


  public List<GloTpaParamValueDO> getTpaParamValues()
  {
    // Returns the internal list itself, or null if nothing has been added yet, so changes made
    // through it affect this entity.
    return tpaParamValues;
  }


  public void addTpaParamValues(final Collection<GloTpaParamValueDO> aTpaParamValueCollection)
  {
    // A null collection does nothing. Each element goes through addTpaParamValue, so null and
    // duplicate elements are dropped.
    if (aTpaParamValueCollection != null)
    {
      for (final GloTpaParamValueDO v : aTpaParamValueCollection)
      {
        addTpaParamValue(v);
      }
    }
  }


  public void addTpaParamValue(final GloTpaParamValueDO aTpaParamValue)
  {
    // Skips nulls and creates the list on first use. Duplicates are found by List.contains, which
    // uses GloTpaParamValueDO.equals, so when equal values are added only the first is kept.
    if (aTpaParamValue != null)
    {
      if (tpaParamValues == null)
      {
        tpaParamValues = new ArrayList<GloTpaParamValueDO>();
      }

      if (!tpaParamValues.contains(aTpaParamValue))
      {
        tpaParamValues.add(aTpaParamValue);
      }
    }
  }


  public void setGroup(GloTpaParamGroupDO group)
  {
    this.group = group;
  }


  public GloTpaParamGroupDO getGroup()
  {
    return group;
  }
}
