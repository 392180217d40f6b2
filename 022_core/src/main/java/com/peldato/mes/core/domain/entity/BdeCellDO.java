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

@MappedClass(name = "Cell", since = "9.01.00", description = "A cell in MES")
@Entity
@Table(name = "LINE", schema = "BDE")
@AttributeClass(attributeClass = BdeCellAttribDO.class, attributeCodeClass = BdeCellAttribCodeDO.class)
@I18nTranslatable(with = BdeLineI18nDO.class)
@I18nResource(name="cell", description="A Cell in the MES", resource = 103441, subResourceFilter = "LINE_TYP='T' and CELL_LINE_TYP='Z'")
@UniqueKeys(value = BdeLineUniqueKey1UniqueKey.class)
@SuppressWarnings({"PMD.CyclomaticComplexity", "PMD.ExcessiveClassLength", "PMD.TooManyFields", "unchecked"})
public class BdeCellDO implements Serializable, HasAttributes<BdeCellAttribDO, BdeCellAttribCodeDO, BdeCellDO>, HasHistory, OptimisticLockable
{

   private static final long serialVersionUID = -8048463589086917657L;
   /**
    * logical name for this class
    */
   final static String CELL = "Cell";

   @Override
   public Class<BdeCellHistDO> getHistoryDataObjectClass()
   {
      return BdeCellHistDO.class;
   }

   /**
    * Enum for the column definitions.
    */
   public enum COLUMN implements ColumnInfo
   {
      /**
       * The arguments are resource id, nullable flag, maximum length and the Java type exposed by
       * the accessor. Enum-typed entries are stored as flags in the entity.
       */
      AKTIV(0, true, 1, Integer.class),
      CELL_LINE_TYP(0, false, 1, BdeLineDO.CELLLINETYP.class),
      CLIENT_ID(0, false, 19, Long.class),
      COMPANY_ID(0, false, 19, Long.class),
      CREATED(0, true, 11, Date.class),
      LINE_BEZ(77639, true, 50, String.class),
      LINE_ID(0, false, 19, Long.class),
      LINE_NR(77640, false, 50, String.class),
      LINE_TYP(0, false, 1, BdeKastDO.KAPTYP.class),
      STAMP(0, true, 11, Date.class),
      USER_ID(0, false, 19, Long.class),
      WERK_ID(0, false, 10, Long.class),
      USER_REGISTRATION(0, false, 1, BdeLineDO.USERREGISTRATION.class),
      APS_LINE_TYPE(97058, true, 9, BdeLineDO.APSLINETYPE.class),
      OBJECT_ID(0, true, 19, Long.class),
      INFO1(0, true, 100, String.class),
      INFO2(0, true, 100, String.class),
      INFO3(0, true, 100, String.class),
      INFO4(0, true, 100, String.class),
      INFO5(0, true, 100, String.class),
      INFO6(0, true, 100, String.class),
      INFO7(0, true, 100, String.class),
      INFO8(0, true, 100, String.class),
      INFO9(0, true, 100, String.class),
      INFO10(0, true, 100, String.class),
      LINE_ID_TWIN(0, false, 19, Long.class),
      PM_ID(0, true, 19, Long.class),
      HAS_ATTRIBUTES(0, true, 1, Boolean.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final @SuppressWarnings("rawtypes") Class type;

      COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, @SuppressWarnings("rawtypes") final Class aType)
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
         return this.type;
      }

      @Override
      public int getMaxLength()
      {
         return this.maxLen;
      }

      @Override
      public String toString()
      {
         if (this.resourceId > 0)
         {
            // Columns with a resource id display a localized label taken from the ResourcePool.
            // Columns whose id is 0 fall back to the enum constant name.
            return ResourcePool.getInstance().getString(this.resourceId);
         }

         return this.name();
      }

      @Override
      public boolean isNullable()
      {
         return this.nullable;
      }

      @Override
      public int getResourceId()
      {
         return this.resourceId;
      }
   }

   // Stored as an Integer 0/1 flag but exposed over REST as a Boolean.
   @Column(name = "AKTIV", nullable = true, precision = 0, length = 1, table = "LINE")
   @MappedField(name = "active", since = "9.01.00", type = Boolean.class)
   private Integer aktiv;

   @Column(name = "CELL_LINE_TYP", nullable = false, precision = 0, length = 1, table = "LINE")
   private String cellLineTyp;
   @Column(name = "CLIENT_ID", nullable = false, precision = 0, length = 19, table = "LINE")
   private Long clientId;
   @Column(name = "COMPANY_ID", nullable = false, precision = 0, length = 19, table = "LINE")
   private Long companyId;
   @Column(name = "CREATED", nullable = true, precision = 3, length = 11, table = "LINE")
   @Temporal(TemporalType.TIMESTAMP)
   @MappedField(name = "created", description = "Creation-date of the Cell", since = "9.01.00")
   @Null(groups = { POST.class, PUT.class })
   private Date created;
   @Column(name = "LINE_BEZ", nullable = true, precision = 0, length = 50, table = "LINE")
   @MappedField(name = "description", description = "Name of the Cell", since = "9.01.00")
   @I18nColumn(name = "description", resource = 103442)
   @Size(max = 50)
   private String lineBez;


   // The id must be absent when creating with POST and present when updating with PUT.
   @Column(name = "LINE_ID", nullable = false, precision = 0, length = 19, table = "LINE")
   @Id
   @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_LINE")
   @MappedField(name = "id", description = "Unique internal Id of the Cell", since = "9.01.00")
   @NotNull(groups = {PUT.class})
   @Null(groups = {POST.class})
   @I18nColumn(name = "id")
   private Long lineId;

   // The cell number must be given on POST and must not be sent on PUT, so it cannot be changed
   // through an update.
   @Column(name = "LINE_NR", nullable = false, precision = 0, length = 50, table = "LINE")
   @MappedField(name = "number", description = "Number of the Cell", since = "9.01.00")
   @I18nColumn(name = "number", resource = 103443, isKey = true)
   @NotNull(groups = POST.class)
   @Null(groups = PUT.class)
   @Size(max = 50)
   private String lineNr;

   @Column(name = "LINE_TYP", nullable = false, precision = 0, length = 1, table = "LINE")
   private String lineTyp;
   // Version column for optimistic locking. The persistence layer updates it on every write.
   @Column(name = "STAMP", nullable = false, precision = 3, length = 11, table = "LINE")
   @Temporal(TemporalType.TIMESTAMP)
   @MappedField(name = "stamp", description = "Last change-stamp of the Cell", since = "9.01.00")
   @Version
   private Date stamp;
   @Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "LINE")
   @MappedField(name = "userId", description = "Internal Id of the user that created the Cell", since = "9.01.00")
   @Null(groups = { POST.class, PUT.class })
   private Long userId;

   @Column(name = "WERK_ID", nullable = false, precision = 0, length = 10, table = "LINE")
   @MappedField(name = "siteId", description = "Unique internal Id of the Cell's site", since = "9.01.00")
   @I18nColumn(name = "siteId", isSiteId = true, resource = 101409)
   @Null(groups = { POST.class, PUT.class })
   private Long werkId;

   @Column(name = "USER_REGISTRATION", nullable = false, precision = 0, length = 1, table = "LINE")
   private Integer userRegistration;
   @Column(name = "APS_LINE_TYPE", nullable = true, precision = 0, length = 9, table = "LINE")
   private Integer apsLineType;


   @Column(name = "OBJECT_ID", nullable = true, precision = 0, length = 19, table = "LINE")
   @MappedField(name = "partId", description = "Unique internal Id of the Cell's part", since = "9.01.00")
   private Long objectId;
   @Column(name = "INFO1", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info1", since = "9.01.00")
   @Size(max = 100)
   private String info1;
   @Column(name = "INFO2", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info2", since = "9.01.00")
   @Size(max = 100)
   private String info2;
   @Column(name = "INFO3", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info3", since = "9.01.00")
   @Size(max = 100)
   private String info3;
   @Column(name = "INFO4", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info4", since = "9.01.00")
   @Size(max = 100)
   private String info4;
   @Column(name = "INFO5", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info5", since = "9.01.00")
   @Size(max = 100)
   private String info5;
   @Column(name = "INFO6", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info6", since = "9.01.00")
   @Size(max = 100)
   private String info6;
   @Column(name = "INFO7", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info7", since = "9.01.00")
   @Size(max = 100)
   private String info7;
   @Column(name = "INFO8", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info8", since = "9.01.00")
   @Size(max = 100)
   private String info8;
   @Column(name = "INFO9", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info9", since = "9.01.00")
   @Size(max = 100)
   private String info9;
   @Column(name = "INFO10", nullable = true, precision = 0, length = 100, table = "LINE")
   @MappedField(name = "info10", since = "9.01.00")
   @Size(max = 100)
   private String info10;

   @Column(name = "LINE_ID_TWIN", nullable = false, precision = 0, length = 19, table = "LINE")
   private Long lineIdTwin;
   @Column(name = "PM_ID", nullable = true, precision = 0, length = 19, table = "LINE")
   @MappedField(name = "assetEquipmentId", description = "Unique internal Id of the Cell's asset-equipment", since = "9.01.00")
   private Long pmId;
   @Column(name = "HAS_ATTRIBUTES", nullable = true, precision = 0, length = 1, table = "LINE")
   @MappedField(name = "attributeAttached", since = "9.01.00", description = "Boolean, indicating existing attached attributes.", type = Boolean.class)
   @Null(groups = { POST.class, PUT.class })
   private Integer hasAttributes;

   // Held only in memory for HasAttributes. The HAS_ATTRIBUTES column carries the persisted flag.
   @Transient
   private Map<BdeCellAttribCodeDO, Map<String, BdeCellAttribDO>> attributes;

   // Defaults fill every NOT NULL column except LINE_NR, LINE_TYP, LINE_ID_TWIN and the generated
   // LINE_ID, so callers must set those before persisting. CELL_LINE_TYP starts as "Z", the value
   // the resource filter selects.
   public BdeCellDO()
   {
      // The new cell starts active with the flag set to 1.
      this.aktiv = 1;
      this.cellLineTyp = "Z";
      this.clientId = 1L;
      this.companyId = 0L;
      // Creation and stamp are both set to the construction time. Two separate Date objects are
      // made, so the two values may differ by a few milliseconds.
      this.created = new Date();
      this.stamp = new Date();
      this.userId  = 0L;
      this.werkId = 0L;
      this.userRegistration = 0;
      this.hasAttributes = 0;
   }

   /**
    * Gets the aktiv value for this column.
    */
   public Boolean isAktiv()
   {
      // The Integer flag is rendered as text before parsing, so a null flag is passed on as the
      // string "null". The result depends on how ValueParser.format reads "1", "0" and "null".
      return ValueParser.format(Boolean.class, String.valueOf(this.aktiv));
   }

   /**
    * Sets the aktiv value for this column.
    */
   public BdeCellDO setAktiv(final Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         // The database column holds a one-digit integer flag, so true is stored as 1 and false as
         // 0.
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         // Validation runs only for a non-null value. Null is written straight through, which
         // matches the nullable AKTIV column.
         DataObjectUtility.testFormat(temp, true, "LINE", "AKTIV", 1, 0, false);
      }
      this.aktiv = temp;
      return this;
   }

   /**
    * Gets the cellLineTyp value for this column.
    */
   public BdeLineDO.CELLLINETYP getCellLineTyp()
   {
      // The stored one-character flag is translated back to the enum. The result for an unknown
      // flag or a null flag is whatever getForFlag returns.
      return BdeLineDO.CELLLINETYP.getForFlag(this.cellLineTyp);
   }

   /**
    * Sets the cellLineTyp value for this column.
    */
   public BdeCellDO setCellLineTyp(final BdeLineDO.CELLLINETYP aValue)
   {
      // A null enum clears the stored flag without validation, although CELL_LINE_TYP is not
      // nullable. The missing value then surfaces only when the entity is persisted.
      if (aValue == null)
      {
         this.cellLineTyp = null;
      }
      else if (aValue != BdeLineDO.CELLLINETYP.UNDEF)
      {
         this.cellLineTyp = aValue.getFlag();
      }

      return this;
   }

   /**
    * Gets the clientId value for this column.
    */
   public Long getClientId()
   {
      return this.clientId;
   }

   /**
    * Sets the clientId value for this column.
    */
   public BdeCellDO setClientId(final Long aValue)
   {
      // The false argument marks the column as not nullable for testFormat, and 19 is the length
      // checked against CLIENT_ID.
      DataObjectUtility.testFormat(aValue, false, "LINE", "CLIENT_ID", 19, 0, false);
      this.clientId = aValue;
      return this;
   }

   /**
    * Gets the companyId value for this column.
    */
   public Long getCompanyId()
   {
      return this.companyId;
   }

   /**
    * Sets the companyId value for this column.
    */
   public BdeCellDO setCompanyId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "LINE", "COMPANY_ID", 19, 0, false);
      this.companyId = aValue;
      return this;
   }

   /**
    * Gets the created value for this column.
    */
   public Date getCreated()
   {
      // A copy is returned so that callers cannot change the stored timestamp through the returned
      // Date.
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   /**
    * Sets the created value for this column.
    */
   public BdeCellDO setCreated(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "CREATED", 11, 3, false);
      // The timestamp is validated first and then stored as a copy, so later changes to the
      // caller's Date do not leak into the entity.
      this.created = aValue != null ? new Date(aValue.getTime()) : null;

      return this;
   }

   /**
    * Gets the lineBez value for this column.
    */
   public String getLineBez()
   {
      return this.lineBez;
   }

   /**
    * Sets the lineBez value for this column.
    */
   public BdeCellDO setLineBez(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "LINE_BEZ", 50, 0, false);
      // The raw name is stored. The translated form is available only through getLineBez(true).
      this.lineBez = aValue;
      return this;
   }

   /**
    * Gets the lineId value for this column.
    */
   public Long getLineId()
   {
      return this.lineId;
   }

   /**
    * Sets the lineId value for this column.
    */
   public BdeCellDO setLineId(final Long aValue)
   {
      // The id is normally generated from SEQ_LINE. Setting it by hand goes through the same
      // non-null, 19-digit check, and it changes both equals and hashCode for this instance.
      DataObjectUtility.testFormat(aValue, false, "LINE", "LINE_ID", 19, 0, false);
      this.lineId = aValue;
      return this;
   }

   /**
    * Gets the lineNr value for this column.
    */
   public String getLineNr()
   {
      return this.lineNr;
   }

   /**
    * Sets the lineNr value for this column.
    */
   public BdeCellDO setLineNr(final String aValue)
   {
      // The cell number is required and limited to 50 characters, the same limit the @Size
      // annotation enforces on the field.
      DataObjectUtility.testFormat(aValue, false, "LINE", "LINE_NR", 50, 0, false);
      this.lineNr = aValue;
      return this;
   }

   /**
    * Gets the lineTyp value for this column.
    */
   public BdeKastDO.KAPTYP getLineTyp()
   {
      // LINE_TYP stores the one-character flag of BdeKastDO.KAPTYP, not a BdeLineDO type.
      return BdeKastDO.KAPTYP.getForFlag(this.lineTyp);
   }

   /**
    * Sets the lineTyp value for this column.
    */
   public BdeCellDO setLineTyp(final BdeKastDO.KAPTYP aValue)
   {
      // Null clears the stored flag without calling testFormat, although the column is declared
      // NOT NULL.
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

   /**
    * Gets the stamp value for this column.
    */
   public Date getStamp()
   {
      // A copy is returned. Changing the returned Date must not alter the @Version stamp used for
      // optimistic locking.
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   /**
    * Sets the stamp value for this column.
    */
   public BdeCellDO setStamp(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "STAMP", 11, 3, false);
      // The stamp is kept as a copy. The persistence layer compares this field as the
      // optimistic-lock version, so outside changes would corrupt the check.
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;

      return this;
   }

   /**
    * Gets the userId value for this column.
    */
   public Long getUserId()
   {
      return this.userId;
   }

   /**
    * Sets the userId value for this column.
    */
   public BdeCellDO setUserId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "LINE", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   /**
    * Gets the werkId value for this column.
    */
   public Long getWerkId()
   {
      return this.werkId;
   }

   /**
    * Sets the werkId value for this column.
    */
   public BdeCellDO setWerkId_2(final Long aValue)
   {
      // The site id is checked against a 10-digit limit, narrower than the other 19-digit id
      // columns.
      DataObjectUtility.testFormat(aValue, false, "LINE", "WERK_ID", 10, 0, false);
      this.werkId = aValue;
      return this;
   }

   /**
    * Gets the userRegistration value for this column.
    */
   public BdeLineDO.USERREGISTRATION getUserRegistration()
   {
      return BdeLineDO.USERREGISTRATION.getForFlag(this.userRegistration);
   }

   /**
    * Sets the userRegistration value for this column.
    */
   public BdeCellDO setUserRegistration(final BdeLineDO.USERREGISTRATION aValue)
   {
      // Only the enum's integer flag is stored. Null is accepted here even though
      // USER_REGISTRATION is declared NOT NULL.
      if (aValue == null)
      {
         this.userRegistration = null;
      }
      else if (aValue != BdeLineDO.USERREGISTRATION.UNDEF)
      {
         this.userRegistration = aValue.getFlag();
      }

      return this;
   }

   /**
    * Gets the apsLineType value for this column.
    */
   public BdeLineDO.APSLINETYPE getApsLineType()
   {
      return BdeLineDO.APSLINETYPE.getForFlag(this.apsLineType);
   }

   /**
    * Sets the apsLineType value for this column.
    */
   public BdeCellDO setApsLineType(final BdeLineDO.APSLINETYPE aValue)
   {
      // The APS line type is stored as its integer flag of up to nine digits. Null is allowed,
      // matching the nullable column.
      if (aValue == null)
      {
         this.apsLineType = null;
      }
      else if (aValue != BdeLineDO.APSLINETYPE.UNDEF)
      {
         this.apsLineType = aValue.getFlag();
      }

      return this;
   }

   /**
    * Gets the objectId value for this column.
    */
   public Long getObjectId()
   {
      return this.objectId;
   }

   /**
    * Sets the objectId value for this column.
    */
   public BdeCellDO setObjectId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "OBJECT_ID", 19, 0, false);
      this.objectId = aValue;
      return this;
   }

   /**
    * Gets the info1 value for this column.
    */
   public String getInfo1()
   {
      return this.info1;
   }

   /**
    * Sets the info1 value for this column.
    */
   public BdeCellDO setInfo1(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO1", 100, 0, false);
      this.info1 = aValue;
      return this;
   }

   /**
    * Gets the info2 value for this column.
    */
   public String getInfo2()
   {
      return this.info2;
   }

   /**
    * Sets the info2 value for this column.
    */
   public BdeCellDO setInfo2(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO2", 100, 0, false);
      this.info2 = aValue;
      return this;
   }

   /**
    * Gets the info3 value for this column.
    */
   public String getInfo3()
   {
      return this.info3;
   }

   /**
    * Sets the info3 value for this column.
    */
   public BdeCellDO setInfo3(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO3", 100, 0, false);
      this.info3 = aValue;
      return this;
   }

   /**
    * Gets the info4 value for this column.
    */
   public String getInfo4()
   {
      return this.info4;
   }

   /**
    * Sets the info4 value for this column.
    */
   public BdeCellDO setInfo4(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO4", 100, 0, false);
      this.info4 = aValue;
      return this;
   }

   /**
    * Gets the info5 value for this column.
    */
   public String getInfo5()
   {
      return this.info5;
   }

   /**
    * Sets the info5 value for this column.
    */
   public BdeCellDO setInfo5(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO5", 100, 0, false);
      this.info5 = aValue;
      return this;
   }

   /**
    * Gets the info6 value for this column.
    */
   public String getInfo6()
   {
      return this.info6;
   }

   /**
    * Sets the info6 value for this column.
    */
   public BdeCellDO setInfo6(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO6", 100, 0, false);
      this.info6 = aValue;
      return this;
   }

   /**
    * Gets the info7 value for this column.
    */
   public String getInfo7()
   {
      return this.info7;
   }

   /**
    * Sets the info7 value for this column.
    */
   public BdeCellDO setInfo7(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO7", 100, 0, false);
      this.info7 = aValue;
      return this;
   }

   /**
    * Gets the info8 value for this column.
    */
   public String getInfo8()
   {
      return this.info8;
   }

   /**
    * Sets the info8 value for this column.
    */
   public BdeCellDO setInfo8(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO8", 100, 0, false);
      this.info8 = aValue;
      return this;
   }

   /**
    * Gets the info9 value for this column.
    */
   public String getInfo9()
   {
      return this.info9;
   }

   /**
    * Sets the info9 value for this column.
    */
   public BdeCellDO setInfo9(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO9", 100, 0, false);
      this.info9 = aValue;
      return this;
   }

   /**
    * Gets the info10 value for this column.
    */
   public String getInfo10()
   {
      return this.info10;
   }
   /**
    * Gets the lineIdTwin value for this column.
    */
   public Long getLineIdTwin()
   {
      return lineIdTwin;
   }
   /**
    * Sets the lineIdTwin value for this column.
    */
   public BdeCellDO setLineIdTwin(final Long aValue)
   {
      // The twin line id is not nullable and is not set in the constructor, so it must be assigned
      // before persisting.
      DataObjectUtility.testFormat(aValue, false, "LINE", "LINE_ID_TWIN", 19, 0, false);
      this.lineIdTwin = aValue;
      return this;
   }
   /**
    * Sets the info10 value for this column.
    */
   public BdeCellDO setInfo10(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "INFO10", 100, 0, false);
      this.info10 = aValue;
      return this;
   }

   /**
    * Gets the pmId value for this column.
    */
   public Long getPmId()
   {
      return this.pmId;
   }

   /**
    * Sets the pmId value for this column.
    */
   public BdeCellDO setPmId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "LINE", "PM_ID", 19, 0, false);
      this.pmId = aValue;
      return this;
   }

   /**
    * Gets the hasAttributes value for this column.
    */
   public Boolean isHasAttributes()
   {
      // Same conversion as isAktiv: the stored 0/1 flag goes through its string form to the
      // Boolean parser.
      return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
   }

   /**
    * Sets the hasAttributes value for this column.
    */
   @Override
   public BdeCellDO setHasAttributes(final Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         // True maps to 1 and false to 0 for the one-digit HAS_ATTRIBUTES column. Null skips
         // validation and clears the flag.
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, true, "LINE", "HAS_ATTRIBUTES", 1, 0, false);
      }
      this.hasAttributes = temp;
      return this;
   }

   /**
    * Setter for the attribute definitions
    * and their values.
    */
   @Override
   public BdeCellDO setAttributes(final Map<BdeCellAttribCodeDO, Map<String, BdeCellAttribDO>> aAttributeMap)
   {
      // The map is stored as passed, without copying. It is transient, so it is never persisted
      // with the row.
      this.attributes = aAttributeMap;
      return this;
   }

   /**
    * Getter for the attribute definitions
    * and their values.
    */
   public Map<BdeCellAttribCodeDO, Map<String, BdeCellAttribDO>> getAttributes()
   {
      // Stays null until setAttributes is called, because the constructor does not initialise it.
      return this.attributes;
   }

   /**
    * Equals-method for JPA-Objects.<br/>
    * Compares primary-key elements only.
    */
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }

      if (aObject == null)
      {
         return false;
      }

      // Exact class match, not instanceof, so a subclass instance is never equal to a BdeCellDO
      // with the same id.
      if (getClass() != aObject.getClass())
      {
         return false;
      }

      final BdeCellDO other = (BdeCellDO)aObject;

      // Only the primary key decides equality. Two unsaved cells with null lineId are equal
      // whatever their other fields hold.
      if (lineId == null)
      {
         if (other.lineId != null)
         {
            return false;
         }
      }
      else if (! lineId.equals(other.lineId))
      {
         return false;
      }

      return true;
   }

   /**
    * Calculates value for hashCode of primary-key.
    *
    */
   @Override
   public int hashCode()
   {

      // Hash is derived from lineId alone, to match equals, so 31 * 1 + lineId.hashCode(). Hashing
      // an unsaved cell throws, so keep new instances out of hash-based collections until the id
      // is set.
      int hashCode = 1;
      final int PRIME = 31;

      if (lineId == null)
      {
         // Throwing here differs from equals, which treats two null ids as equal. Two unsaved
         // cells compare equal but cannot be hashed.
         throw new IllegalStateException("Identifier lineId is null!");
      }
      hashCode = PRIME * hashCode + lineId.hashCode();

      return hashCode;
   }

   /**
    * Returns a String representation of the BdeCellDO.
    *
    * @return String representation of the BdeCellDO.
    */
   @Override
   public String toString()
   {
      return toString(true);
   }
   /**
    * Returns a String representation of the BdeCellDO.
    *
    * @param trace passed on to DataObjectUtility.toString.
    * @return String representation of the BdeCellDO.
    */
   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }

   // Marked both JPA-transient and Java-transient, so it is neither persisted nor serialized.
   // After deserialization it is null and the untranslated name is returned.
   @Transient
   private transient BdeLineI18nDO i18n = null;

   public String getLineBez(boolean i18nTranslated)
   {
      // Falls back to the raw lineBez when no translation object is attached, even if a translated
      // value was requested. The i18n field starts null and this class never assigns it.
      return i18nTranslated  &&  i18n != null  ?  i18n.getLineBez(lineBez) : lineBez;
   }

}
