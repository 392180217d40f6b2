/*
 * Maps one row of the BDE.LINE table to a JPA entity that also serves as a REST resource, a
 * translatable item and a holder of attached attributes. Flag columns are kept as raw String or
 * Integer values and exposed through nested enums: their getForFlag lookups turn stored values
 * into constants, and their UNDEF-aware setters turn constants back into stored values. Most
 * scalar setters pass the value to DataObjectUtility.testFormat with the column's nullability,
 * length and precision before storing it, and Date values are copied on the way in and out. STAMP
 * acts as the optimistic-lock version, equality and hashing rest on lineId alone, and two nested
 * subclasses reuse the same table as filtered views for trace and machine lines.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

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

public @MappedClass(name = BdeLineDO.LINE,
                    since = "9.01.00",
                    description = "A line in MES")
       @UniqueKeys({BdeLineUniqueKey1UniqueKey.class})
       @Entity
       @Table(name = "LINE", schema = "BDE")
       @AttributeClass(attributeClass = BdeLineAttribDO.class, attributeCodeClass = BdeLineAttribCodeDO.class)
       @I18nTranslatable(with = BdeLineI18nDO.class)
       @I18nResource(name = "line",
                     description = "A Line in the MES",
                     resource = 103595,
                     subResources = {BdeLineDO.LineTraceDO.class, BdeLineDO.LineMachineDO.class})
class BdeLineDO
implements Serializable, HasAttributes<BdeLineAttribDO, BdeLineAttribCodeDO, BdeLineDO>,HasHistory, OptimisticLockable
{
   // Per-column metadata for the LINE table: a resource id for a display label (0 means none),
   // whether the column accepts null, its maximum length and the Java type the entity exposes for
   // it. For flag columns that type is an enum, not the stored String or Integer.
   public enum COLUMN implements ColumnInfo {
      AKTIV(                 0, true, 1, Boolean.class),
      CELL_LINE_TYP(         0, false, 1, CELLLINETYP.class),
      CLIENT_ID(             0, false, 19, Long.class),
      COMPANY_ID(            0, false, 19, Long.class),
      CREATED(               0, true, 11, Date.class),
      LINE_BEZ(         77639, true, 50, String.class),
      LINE_ID(               0, false, 19, Long.class),
      LINE_NR(          77640, false, 50, String.class),
      LINE_TYP(              0, false, 1, BdeKastDO.KAPTYP.class),
      STAMP(                 0, false, 11, Date.class),
      USER_ID(               0, false, 19, Long.class),
      WERK_ID(               0, false, 10, Long.class),
      USER_REGISTRATION(     0, false, 1, USERREGISTRATION.class),
      APS_LINE_TYPE( 97058, true, 9, APSLINETYPE.class),
      OBJECT_ID(             0, true, 19, Long.class),
      INFO1(                 0, true, 100, String.class),
      INFO2(                 0, true, 100, String.class),
      INFO3(                 0, true, 100, String.class),
      INFO4(                 0, true, 100, String.class),
      INFO5(                 0, true, 100, String.class),
      INFO6(                 0, true, 100, String.class),
      INFO7(                 0, true, 100, String.class),
      INFO8(                 0, true, 100, String.class),
      INFO9(                 0, true, 100, String.class),
      INFO10(                0, true, 100, String.class),
      LINE_ID_TWIN(          0, false, 19, Long.class),
      PM_ID(                 0, true, 19, Long.class),
      HAS_ATTRIBUTES(        0, true, 1, Boolean.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      public Class getType()
      {
         return this.type;
      }

      public int getMaxLength()
      {
         return this.maxLen;
      }

      /**
       * Gives the localized label when a resource id is set and the constant name otherwise. For
       * example, LINE_BEZ has a positive id, so its label comes from ResourcePool, while CLIENT_ID
       * has 0 and prints as "CLIENT_ID".
       */
      public String toString()
      {
         if (this.resourceId > 0)
         {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         return this.name();
      }

      public boolean isNullable()
      {
         return this.nullable;
      }

      public int getResourceId()
      {
         return this.resourceId;
      }
   }


   @Transient private static final long serialVersionUID = 431726994L;
   // Stored as an Integer 1 or 0 but published through the mapping as a Boolean; isAktiv and
   // setAktiv do the conversion.
   @Column(name = "AKTIV", precision = 0, length = 1, table = "LINE", nullable = true)
      @MappedField(name = "active", type = Boolean.class, since = "9.01.00")
      private Integer aktiv;
   // Holds the raw CELLLINETYP flag ("Z" or "L" for the listed constants), not the enum itself.
   // The subclass filters below match on this raw text.
   @Column(name = "CELL_LINE_TYP", precision = 0, length = 1, table = "LINE", nullable = false)
      private String cellLineTyp;
   @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "LINE", nullable = false)
      private Long clientId;
   @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "LINE", nullable = false)
      private Long companyId;
   // Must be null in POST and PUT payloads under those validation groups. The constructor fills it
   // with the current time.
   @Column(name = "CREATED", precision = 3, length = 11, table = "LINE", nullable = true)
      @Temporal(TemporalType.TIMESTAMP)
      @MappedField(name = "created", description = "Creation-date of the Line", since = "9.01.00")
      @Null(groups = {POST.class, PUT.class})
      private Date created;
   @Column(name = "LINE_BEZ", precision = 0, length = 50, table = "LINE", nullable = true)
      @MappedField(name = "description", description = "Name of the Line", since = "9.01.00")
      @Size(max = 50)
      @I18nColumn(name = "description", resource = 102889)
      private String lineBez;
   // Primary key, filled by the AUTO generator named SEQ_LINE when the entity is persisted.
   // Validation requires it to be absent on POST and present on PUT. equals and hashCode depend on
   // it.
   @Column(name = "LINE_ID", precision = 0, length = 19, table = "LINE", nullable = false)
      @Id
      @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_LINE")
      @MappedField(name = "id", description = "Unique internal Id of the Line", since = "9.01.00")
      @I18nColumn(name = "id")
      @NotNull(groups = {PUT.class})
      @Null(groups = {POST.class})
      private Long lineId;
   // Business key of the line. It is required on POST but must be null on PUT, so a PUT payload
   // cannot carry a new number.
   @Column(name = "LINE_NR", precision = 0, length = 50, table = "LINE", nullable = false)
      @MappedField(name = "number", description = "Number of the Line", since = "9.01.00")
      @NotNull(groups = {POST.class})
      @Null(groups = {PUT.class})
      @Size(max = 50)
      @I18nColumn(name = "number", resource = 102894, isKey = true)
      private String lineNr;
   @Column(name = "LINE_TYP", precision = 0, length = 1, table = "LINE", nullable = false)
      private String lineTyp;
   // The JPA version column. The provider compares it on update to detect concurrent changes, so
   // overwriting it through setStamp changes which stored version the next update is checked
   // against.
   @Column(name = "STAMP", precision = 3, length = 11, table = "LINE", nullable = false)
      @Temporal(TemporalType.TIMESTAMP)
      @MappedField(name = "stamp", description = "Last change-stamp of the Line", since = "9.01.00")
      @Version
      private Date stamp;
   @Column(name = "USER_ID", precision = 0, length = 19, table = "LINE", nullable = false)
      @MappedField(name = "userId", description = "Internal Id of the user that created the Line", since = "9.01.00")
      @Null(groups = {POST.class, PUT.class})
      private Long userId;
   // Marked as the site id for translation lookups. It must be null in POST and PUT payloads.
   @Column(name = "WERK_ID", precision = 0, length = 10, table = "LINE", nullable = false)
      @MappedField(name = "siteId", description = "Unique internal Id of the Line's site", since = "9.01.00")
      @Null(groups = {POST.class, PUT.class})
      @I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
      private Long werkId;
   @Column(name = "USER_REGISTRATION", precision = 0, length = 1, table = "LINE", nullable = false)
      private Integer userRegistration;
   // Raw APSLINETYPE flag (0, 1 or 2 for the listed constants), or null.
   @Column(name = "APS_LINE_TYPE", precision = 0, length = 9, table = "LINE", nullable = true)
      private Integer apsLineType;
   @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "LINE", nullable = true)
      @MappedField(name = "partId", description = "Unique internal Id of the Line's part", since = "9.01.00")
      private Long objectId;
   @Column(name = "INFO1", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info1", since = "9.01.00")
      @Size(max = 100)
      private String info1;
   @Column(name = "INFO2", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info2", since = "9.01.00")
      @Size(max = 100)
      private String info2;
   @Column(name = "INFO3", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info3", since = "9.01.00")
      @Size(max = 100)
      private String info3;
   @Column(name = "INFO4", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info4", since = "9.01.00")
      @Size(max = 100)
      private String info4;
   @Column(name = "INFO5", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info5", since = "9.01.00")
      @Size(max = 100)
      private String info5;
   @Column(name = "INFO6", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info6", since = "9.01.00")
      @Size(max = 100)
      private String info6;
   @Column(name = "INFO7", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info7", since = "9.01.00")
      @Size(max = 100)
      private String info7;
   @Column(name = "INFO8", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info8", since = "9.01.00")
      @Size(max = 100)
      private String info8;
   @Column(name = "INFO9", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info9", since = "9.01.00")
      @Size(max = 100)
      private String info9;
   @Column(name = "INFO10", precision = 0, length = 100, table = "LINE", nullable = true)
      @MappedField(name = "info10", since = "9.01.00")
      @Size(max = 100)
      private String info10;
   @Column(name = "LINE_ID_TWIN", precision = 0, length = 19, table = "LINE", nullable = false)
      private Long lineIdTwin;
   @Column(name = "PM_ID", precision = 0, length = 19, table = "LINE", nullable = true)
      @MappedField(name = "assetEquipmentId", description = "Unique internal Id of the Line's assetEquipment", since = "9.01.00")
      private Long pmId;
   // Stored as 1 or 0 and exposed as the Boolean "attributeAttached". Clients may not send it in
   // POST or PUT.
   @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "LINE", nullable = true)
      @MappedField(name = "attributeAttached", description = "Boolean, indicating existing attached attributes.", type = Boolean.class, since = "9.01.00")
      @Null(groups = {POST.class, PUT.class})
      private Integer hasAttributes;
   // Attribute values grouped first by attribute code and then by a String key. The field is not
   // persisted with the row.
   @javax.persistence.Transient
      private Map<BdeLineAttribCodeDO, Map<String, BdeLineAttribDO>> attributes;

   // Sets defaults for a new row: active, CELL type ("Z"), client 1, NO_REGISTRATION (0), no
   // attributes, and created and stamp set to now. lineId, lineNr, lineTyp and lineIdTwin stay
   // null.
   public BdeLineDO()
   {
      this.aktiv = 1;
      this.cellLineTyp = "Z";
      this.clientId = 1L;
      this.companyId = 0L;
      this.created = new Date();
      this.stamp = new Date();
      this.userId = 0L;
      this.werkId = 0L;
      this.userRegistration = 0;
      this.hasAttributes = 0;
   }

   public Class<BdeLineHistDO> getHistoryDataObjectClass()
   {
      return BdeLineHistDO.class;
   }

   // Optional translation holder. It is neither persisted nor Java-serialized, so after
   // deserialization it is null and getLineBez(true) falls back to the stored text.
   @Transient private transient BdeLineI18nDO i18n = null;

   public BdeLineDO setI18n(final BdeLineI18nDO i18n)
   {
      this.i18n = i18n;
      return this;
   }

   public BdeLineI18nDO getI18n()
   {
      return this.i18n;
   }

   // Turns the stored integer into text ("1", "0", or "null" when unset) and lets ValueParser
   // produce the Boolean, so the result for each text depends on that parser.
   public Boolean isAktiv()
   {
      return ValueParser.format(Boolean.class, String.valueOf(this.aktiv));
   }

   // true becomes 1 and false becomes 0, and the result is checked against the column. null skips
   // the check and clears the field.
   public BdeLineDO setAktiv(final Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         temp = (aValue.booleanValue() ? 1 : 0);
         DataObjectUtility.testFormat(temp, true, "LINE", "AKTIV", 1, 0, false);
      }
      this.aktiv = temp;
      return this;
   }

   // Maps the CELL_LINE_TYP text flag to constants. UNDEF has no flag and stands for any stored
   // value not listed.
   public static enum CELLLINETYP implements FlaggedEnum<CELLLINETYP, String>
   {
      CELL("Z", 77668),
      LINE("L", 77669),
      @Deprecated UNDEF(null, 75008);

      private final String flag;
      private final Integer resourceId;

      private CELLLINETYP(final String aFlag, final Integer aResourceId)
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      public String getFlag()
      {
         return this.flag;
      }

      /**
       * Every listed constant has a resource id, so the name fallback is reached only if a
       * constant is declared without one.
       */
      public String toString()
      {
         if (this.resourceId != null)
         {
            return ResourcePool.getInstance().getString(this.resourceId.intValue());
         }
         return this.name();
      }

      public static CELLLINETYP getForFlag(final String aFlag)
      {
         // The lookup falls back to UNDEF for any flag not listed. UNDEF is a single shared
         // constant, so the read flag is not written into it; an unknown flag stays in the entity.
         return FlaggedEnumUtility.getForFlag(CELLLINETYP.class, aFlag, UNDEF);
      }
   }

   public CELLLINETYP getCellLineTyp()
   {
      return CELLLINETYP.getForFlag(this.cellLineTyp);
   }

   // A null value stores null, although CELL_LINE_TYP is declared not nullable; reading it back
   // yields UNDEF. UNDEF keeps the flag already stored.
   public BdeLineDO setCellLineTyp(final CELLLINETYP aValue)
   {
      if (aValue == null)
      {
         this.cellLineTyp = null;
      }
      else if (aValue != CELLLINETYP.UNDEF)
      {
         // For example, LINE stores "L" and CELL stores "Z".
         this.cellLineTyp = aValue.getFlag();
      }
      return this;
   }

   public Long getClientId()
   {
      return this.clientId;
   }

   public BdeLineDO setClientId(final Long aValue)
   {
      // The check runs before assignment, so if testFormat throws, the field keeps its previous
      // value. The same order holds in the other checked setters.
      DataObjectUtility.testFormat(aValue, false, "LINE", "CLIENT_ID", 19, 0, false);
      this.clientId = aValue;
      return this;
   }

   public Long getCompanyId()
   {
      return this.companyId;
   }

   public BdeLineDO setCompanyId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "LINE", "COMPANY_ID", 19, 0, false);
      this.companyId = aValue;
      return this;
   }

   public Date getCreated()
   {
      // Returns a copy, so changing the returned Date does not change the entity.
      return (this.created != null ? new Date(this.created.getTime()) : null);
   }

   public BdeLineDO setCreated(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "CREATED", 11, 3, false);
      // Copies the argument, so the caller's Date stays independent of the stored value.
      this.created = (aValue != null ? new Date(aValue.getTime()) : null);
      return this;
   }

   public String getLineBez()
   {
      return this.lineBez;
   }

   // Returns the translated name only when it is requested and a translation holder is set. The
   // stored name is passed in, and otherwise returned unchanged.
   public String getLineBez(final boolean i18nTranslated)
   {
      return (i18nTranslated && this.i18n != null ? this.i18n.getLineBez(this.lineBez) : this.lineBez);
   }

   public BdeLineDO setLineBez(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "LINE_BEZ", 50, 0, false);
      this.lineBez = aValue;
      return this;
   }

   public Long getLineId()
   {
      return this.lineId;
   }

   public BdeLineDO setLineId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "LINE", "LINE_ID", 19, 0, false);
      this.lineId = aValue;
      return this;
   }

   public String getLineNr()
   {
      return this.lineNr;
   }

   public BdeLineDO setLineNr(final String aValue)
   {
      // Checked as not nullable with a length of 50, matching the LINE_NR column.
      DataObjectUtility.testFormat(aValue, false, "LINE", "LINE_NR", 50, 0, false);
      this.lineNr = aValue;
      return this;
   }

   public BdeKastDO.KAPTYP getLineTyp()
   {
      return BdeKastDO.KAPTYP.getForFlag(this.lineTyp);
   }

   // Follows the same rule as setCellLineTyp: null clears the stored flag, UNDEF leaves it as it
   // is, and any other constant stores its KAPTYP flag.
   public BdeLineDO setLineTyp(final BdeKastDO.KAPTYP aValue)
   {
      if (aValue == null)
      {
         this.lineTyp = null;
      }
      else if (aValue != BdeKastDO.KAPTYP.UNDEF)
      {
         this.lineTyp = aValue.getFlag();
      }
      return this;
   }

   public Date getStamp()
   {
      return (this.stamp != null ? new Date(this.stamp.getTime()) : null);
   }

   public BdeLineDO setStamp(final Date aValue)
   {
      // Uses precision 3, like CREATED, and copies the Date. The value replaces the version that
      // optimistic locking compares against.
      DataObjectUtility.testFormat(aValue, false, "LINE", "STAMP", 11, 3, false);
      this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
      return this;
   }

   public Long getUserId()
   {
      return this.userId;
   }

   public BdeLineDO setUserId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "LINE", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   public Long getWerkId()
   {
      return this.werkId;
   }

   // The only setter for werkId. It checks a length of 10, not the 19 used for the other id
   // columns, matching WERK_ID's declared length.
   public BdeLineDO setWerkId_2(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "LINE", "WERK_ID", 10, 0, false);
      this.werkId = aValue;
      return this;
   }

   // Integer-flagged registration mode: 0 means no registration and 1 means with registration.
   public static enum USERREGISTRATION implements FlaggedEnum<USERREGISTRATION, Integer>
   {
      NO_REGISTRATION(0, 77466),
      WITH_REGISTRATION(1, 77467),
      @Deprecated UNDEF(null, 75008);

      private final Integer flag;
      private final Integer resourceId;

      private USERREGISTRATION(final Integer aFlag, final Integer aResourceId)
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      public Integer getFlag()
      {
         return this.flag;
      }

      public String toString()
      {
         if (this.resourceId != null)
         {
            return ResourcePool.getInstance().getString(this.resourceId.intValue());
         }
         return this.name();
      }

      public static USERREGISTRATION getForFlag(final Integer aFlag)
      {
         // The lookup falls back to UNDEF for any integer not listed, including null.
         return FlaggedEnumUtility.getForFlag(USERREGISTRATION.class, aFlag, UNDEF);
      }
   }

   public USERREGISTRATION getUserRegistration()
   {
      return USERREGISTRATION.getForFlag(this.userRegistration);
   }

   // null clears the value, UNDEF keeps the stored integer, and any other constant stores its
   // flag; for example, WITH_REGISTRATION stores 1.
   public BdeLineDO setUserRegistration(final USERREGISTRATION aValue)
   {
      if (aValue == null)
      {
         this.userRegistration = null;
      }
      else if (aValue != USERREGISTRATION.UNDEF)
      {
         this.userRegistration = aValue.getFlag();
      }
      return this;
   }

   // Integer-flagged APS type. NO_APS_LINE is 0, while LINE (1) and LINE_SEQUENTIAL (2) are the
   // types isApsLine counts as APS lines.
   public static enum APSLINETYPE implements FlaggedEnum<APSLINETYPE, Integer>
   {
      LINE(1, 77669),
      LINE_SEQUENTIAL(2, 97049),
      NO_APS_LINE(0, 97059),
      @Deprecated UNDEF(null, 75008);

      private final Integer flag;
      private final Integer resourceId;

      private APSLINETYPE(final Integer aFlag, final Integer aResourceId)
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      public Integer getFlag()
      {
         return this.flag;
      }

      public String toString()
      {
         if (this.resourceId != null)
         {
            return ResourcePool.getInstance().getString(this.resourceId.intValue());
         }
         return this.name();
      }

      public static APSLINETYPE getForFlag(final Integer aFlag)
      {
         // The lookup falls back to UNDEF for any value not listed, including null. The setter
         // keeps the stored value when handed UNDEF, so an unknown value survives a read and set
         // round trip.
         return FlaggedEnumUtility.getForFlag(APSLINETYPE.class, aFlag, UNDEF);
      }
   }

   public APSLINETYPE getApsLineType()
   {
      return APSLINETYPE.getForFlag(this.apsLineType);
   }

   // null clears the value, UNDEF keeps the stored integer, and other constants store their flag;
   // for example, LINE_SEQUENTIAL stores 2.
   public BdeLineDO setApsLineType(final APSLINETYPE aValue)
   {
      if (aValue == null)
      {
         this.apsLineType = null;
      }
      else if (aValue != APSLINETYPE.UNDEF)
      {
         this.apsLineType = aValue.getFlag();
      }
      return this;
   }

   public Long getObjectId()
   {
      return this.objectId;
   }

   public BdeLineDO setObjectId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "OBJECT_ID", 19, 0, false);
      this.objectId = aValue;
      return this;
   }

   public String getInfo1()
   {
      return this.info1;
   }

   public BdeLineDO setInfo1(final String aValue)
   {
      // Each of the ten free-text INFO setters accepts null and checks a maximum length of 100.
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO1", 100, 0, false);
      this.info1 = aValue;
      return this;
   }

   public String getInfo2()
   {
      return this.info2;
   }

   public BdeLineDO setInfo2(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO2", 100, 0, false);
      this.info2 = aValue;
      return this;
   }

   public String getInfo3()
   {
      return this.info3;
   }

   public BdeLineDO setInfo3(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO3", 100, 0, false);
      this.info3 = aValue;
      return this;
   }

   public String getInfo4()
   {
      return this.info4;
   }

   public BdeLineDO setInfo4(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO4", 100, 0, false);
      this.info4 = aValue;
      return this;
   }

   public String getInfo5()
   {
      return this.info5;
   }

   public BdeLineDO setInfo5(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO5", 100, 0, false);
      this.info5 = aValue;
      return this;
   }

   public String getInfo6()
   {
      return this.info6;
   }

   public BdeLineDO setInfo6(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO6", 100, 0, false);
      this.info6 = aValue;
      return this;
   }

   public String getInfo7()
   {
      return this.info7;
   }

   public BdeLineDO setInfo7(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO7", 100, 0, false);
      this.info7 = aValue;
      return this;
   }

   public String getInfo8()
   {
      return this.info8;
   }

   public BdeLineDO setInfo8(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO8", 100, 0, false);
      this.info8 = aValue;
      return this;
   }

   public String getInfo9()
   {
      return this.info9;
   }

   public BdeLineDO setInfo9(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO9", 100, 0, false);
      this.info9 = aValue;
      return this;
   }

   public String getInfo10()
   {
      return this.info10;
   }

   public BdeLineDO setInfo10(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO10", 100, 0, false);
      this.info10 = aValue;
      return this;
   }

   public Long getLineIdTwin()
   {
      return this.lineIdTwin;
   }

   public BdeLineDO setLineIdTwin(final Long aValue)
   {
      // Checked as not nullable, yet the constructor leaves this field null until it is set.
      DataObjectUtility.testFormat(aValue, false, "LINE", "LINE_ID_TWIN", 19, 0, false);
      this.lineIdTwin = aValue;
      return this;
   }

   public Long getPmId()
   {
      return this.pmId;
   }

   public BdeLineDO setPmId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "PM_ID", 19, 0, false);
      this.pmId = aValue;
      return this;
   }

   // Uses the same integer-to-text parsing as isAktiv.
   public Boolean isHasAttributes()
   {
      return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
   }

   // Mirrors setAktiv: true becomes 1, false becomes 0, and null clears the flag without a check.
   @Override
   public BdeLineDO setHasAttributes(final Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         temp = (aValue.booleanValue() ? 1 : 0);
         DataObjectUtility.testFormat(temp, true, "LINE", "HAS_ATTRIBUTES", 1, 0, false);
      }
      this.hasAttributes = temp;
      return this;
   }

   // Keeps the map reference exactly as given, and getAttributes returns that same reference, so
   // changes made through either side are visible to both.
   @Override
   public BdeLineDO setAttributes(final Map<BdeLineAttribCodeDO, Map<String, BdeLineAttribDO>> aAttributeMap)
   {
      this.attributes = aAttributeMap;
      return this;
   }

   public Map<BdeLineAttribCodeDO, Map<String, BdeLineAttribDO>> getAttributes()
   {
      return this.attributes;
   }

   @Override
   public boolean equals(final Object aObject)
   {
      // Two objects are equal only when their runtime classes match and their lineIds are equal.
      // Two unsaved objects of the same class (both lineIds null) are equal, and a LineTraceDO
      // never equals a plain BdeLineDO with the same id.
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (this.getClass() != aObject.getClass())
         return false;
      BdeLineDO other = (BdeLineDO) aObject;
      if (this.lineId == null)
      {
         if (other.lineId != null)
            return false;
      }
      else
         if (!this.lineId.equals(other.lineId))
            return false;
      return true;
   }

   // Throws IllegalStateException while lineId is null, so an unsaved entity cannot be placed in a
   // hash-based set or map. For lineId 42 the result is 31 * 1 + 42 = 73.
   public int hashCode()
   {
      int hashCode = 1;
      final int PRIME = 31;
      if (this.lineId != null)
         hashCode = PRIME * hashCode + this.lineId.hashCode();
      else
      {
         throw new IllegalStateException("Identifier lineId is null!");
      }
      return hashCode;
   }

   @Override
   public String toString()
   {
      return this.toString(true);
   }

   // Delegates formatting to DataObjectUtility, passing the trace flag; the no-argument toString
   // always passes true.
   public String toString(final boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }

   // The resource name given to MappedClass on this class.
   static final String LINE = "Line";

   // True only for LINE and LINE_SEQUENTIAL. For example, stored 2 gives true, while stored 0
   // (NO_APS_LINE) and any unknown value, which resolves to UNDEF, give false.
   public boolean isApsLine()
   {
      return (getApsLineType() != null) && (getApsLineType() != APSLINETYPE.UNDEF)
            && (getApsLineType() != APSLINETYPE.NO_APS_LINE);
   }

   // View over the same LINE table that adds no fields. Its resource filter selects rows by raw
   // flag text, LINE_TYP 'T' with CELL_LINE_TYP 'L', and 'L' is the flag of CELLLINETYP.LINE.
   @Table(name = "LINE", schema = "BDE")
   @I18nTranslatable(with = BdeLineI18nDO.class)
   @I18nResource(name = "lineT",
                 description = "A TraceLine in the MES",
                 resource = 102888,
                 subResourceFilter = "LINE_TYP='T' and CELL_LINE_TYP='L'")
   public static class LineTraceDO extends BdeLineDO
   {
   }


   // Same pattern as LineTraceDO, but the filter selects LINE_TYP 'M' rows whose CELL_LINE_TYP is
   // 'L'. Both views are listed as sub-resources in the I18nResource annotation on BdeLineDO.
   @Table(name = "LINE", schema = "BDE")
   @I18nTranslatable(with = BdeLineI18nDO.class)
   @I18nResource(name = "lineM",
                 description = "A MachineLine in the MES",
                 resource = 103594,
                 subResourceFilter = "LINE_TYP='M' and CELL_LINE_TYP='L'")
   public static class LineMachineDO extends BdeLineDO
   {
   }

}
