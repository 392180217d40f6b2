package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The object representation of table 'ML.CUST_HERST'. This table represents
 * "Kunden, Hersteller oder Lieferanten".<br>
 *
 */
@NamedNativeQueries({ //
   // Native lookup by business number. The single positional parameter is the CUST_HERST_NR value.
   @NamedNativeQuery(name = MlCustHerstDO.FETCH_BY_CUST_HERST_NR, query = "select * from ml.cust_herst where cust_herst_nr = ?")})
@MappedClass(name = "BusinessContact", description = "Customer, supplier or manufacturer", since = "9.10.00")
@UniqueKeys({MlCustomerUniqueKey1UniqueKey.class})
@Entity
@Table(name = "CUST_HERST", schema = "ML")
public class MlCustHerstDO
implements Serializable, HasHistory, OptimisticLockable
{

   @Transient
   private static final long serialVersionUID = 236066618L;
   @Transient
   public static final String FETCH_BY_CUST_HERST_NR = "com.peldato.mes.core.domain.entity.MlCustHerstDO.FetchByCustHerstNr";

   /** The column mapping */
   public enum COLUMN
   implements ColumnInfo
   {
      /**
       * The arguments are resource id, nullable, max length and Java type. They mirror the Column
       * annotations below, so a change to a column needs both places kept in step.
       */
      CLIENT_ID(0, false, 19, Long.class),
      COMPANY_ID(0, true, 19, Long.class),
      CREATED(0, true, 11, Date.class),
      CUST_HERST_FLAG(0, true, 1, String.class),
      CUST_HERST_ID(0, false, 19, Long.class),
      CUST_HERST_NR(0, false, 80, String.class),
      EXT_NR(0, true, 40, String.class),
      INVENTUR(0, false, 1, Integer.class),
      ISHERSTELLER(0, true, 1, Integer.class),
      ISKUNDE(0, true, 1, Integer.class),
      ISLIEFERANT(0, true, 1, Integer.class),
      LAND(0, true, 40, String.class),
      NAME(0, false, 80, String.class),
      ORT(0, true, 40, String.class),
      PLZ(0, true, 20, String.class),
      STAMP(0, false, 11, Date.class),
      STATE(0, false, 1, STATE.class),
      STRASSE(0, true, 50, String.class),
      USER_ID(0, false, 12, String.class),
      SCT_REMOTE_TARGET_ID(0, true, 19, Long.class),
      SCT_ENABLED(0, true, 9, SCTENABLED.class),
      SCT_CODE(0, true, 40, String.class),
      GROUP_NAME(0, true, 80, String.class),
      LATITUDE(0, true, 19, Double.class),
      LONGITUDE(0, true, 19, Double.class),
      SCT_PLANT_ID(0, true, 19, Long.class),
      SCT_ACKNOWLEDGE_TARGET_ID(0, true, 19, Long.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      @SuppressWarnings("unchecked")
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
                     Class aType)
      {
         this.maxLen   = aMaxLen;
         this.nullable = isNullable;
         this.type     = aType;
         this.resourceId = aResourceId;
      }

      /** {@inheritDoc} */
      @Override
      public Class getType()
      {
         return type;
      }

      /** {@inheritDoc} */
      @Override
      public int getMaxLength()
      {
         return maxLen;
      }

      /** {@inheritDoc} */
      @Override
      public String toString()
      {
         // Every column is declared with resource id 0, so this falls through to name(). For
         // example, NAME prints as "NAME".
         if (resourceId > 0)
         {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }

      /** {@inheritDoc} */
      @Override
      public boolean isNullable()
      {
         return nullable;
      }

      /** {@inheritDoc} */
      @Override
      public int getResourceId()
      {
         return resourceId;
      }
   }

   // Starts at 1 and must never be set to null, because the column is NOT NULL.
   @Column(name = "CLIENT_ID",
           precision = 0,
           length = 19,
           table = "CUST_HERST",
           nullable = false)
   @SuppressWarnings("compatibility")
   private Long clientId = Long.valueOf(1L);

   // Starts at 0. The column accepts null.
   @Column(name = "COMPANY_ID",
           precision = 0,
           length = 19,
           table = "CUST_HERST",
           nullable = true)
   @SuppressWarnings("compatibility")
   private Long companyId = Long.valueOf(0L);

   // Filled with the construction time. REST clients may not supply it on either POST or PUT.
   @Column(name = "CREATED",
           precision = 3,
           length = 11,
           table = "CUST_HERST",
           nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   @MappedField(name = "created", since = "9.10.00")
   @Null(groups = {POST.class, PUT.class})
   private Date created = new Date();

   // A single character that starts as "B".
   @Column(name = "CUST_HERST_FLAG",
           precision = 0,
           length = 1,
           table = "CUST_HERST",
           nullable = true)
   private String custHerstFlag = "B";

   // Assigned from the SEQ_CUST_HERST generator on persist. equals and hashCode depend on it.
   @Column(name = "CUST_HERST_ID",
           precision = 0,
           length = 19,
           table = "CUST_HERST",
           nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CUST_HERST")
   @MappedField(name = "id", since = "9.10.00")
   private Long custHerstId;

   @Column(name = "CUST_HERST_NR",
           precision = 0,
           length = 80,
           table = "CUST_HERST",
           nullable = false)
   @MappedField(name = "number", since = "9.10.00")
   @NotNull(groups = POST.class)
   private String custHerstNr;

   @Column(name = "EXT_NR",
           precision = 0,
           length = 40,
           table = "CUST_HERST",
           nullable = true)
   @MappedField(name = "numberExternal", since = "9.10.00")
   private String extNr;

   // Must not be null and is checked against a length of 1.
   @Column(name = "INVENTUR",
           precision = 0,
           length = 1,
           table = "CUST_HERST",
           nullable = false)
   @SuppressWarnings("compatibility")
   private Integer inventur = Integer.valueOf(0);

   // Stored as a 0/1 integer but exposed to REST as a Boolean named "manufacturer".
   @Column(name = "ISHERSTELLER",
           precision = 0,
           length = 1,
           table = "CUST_HERST",
           nullable = true)
   @MappedField(name = "manufacturer",
                type = Boolean.class,
                since = "9.10.00")
   @SuppressWarnings("compatibility")
   private Integer ishersteller = Integer.valueOf(0);

   // Stored as a 0/1 integer but exposed to REST as a Boolean named "customer".
   @Column(name = "ISKUNDE",
           precision = 0,
           length = 1,
           table = "CUST_HERST",
           nullable = true)
   @MappedField(name = "customer",
                type = Boolean.class,
                since = "9.10.00")
   @SuppressWarnings("compatibility")
   private Integer iskunde = Integer.valueOf(0);

   // Stored as a 0/1 integer but exposed to REST as a Boolean named "supplier".
   @Column(name = "ISLIEFERANT",
           precision = 0,
           length = 1,
           table = "CUST_HERST",
           nullable = true)
   @MappedField(name = "supplier",
                type = Boolean.class,
                since = "9.10.00")
   @SuppressWarnings("compatibility")
   private Integer islieferant = Integer.valueOf(0);

   @Column(name = "LAND", precision = 0, length = 40, table = "CUST_HERST", nullable = true)
   @MappedField(name = "country", since = "9.10.00")
   private String land;

   @Column(name = "NAME", precision = 0, length = 80, table = "CUST_HERST", nullable = false)
   @MappedField(name = "name", since = "9.10.00")
   @NotNull(groups = POST.class)
   private String name;

   @Column(name = "ORT", precision = 0, length = 40, table = "CUST_HERST", nullable = true)
   @MappedField(name = "city", since = "9.10.00")
   private String ort;

   @Column(name = "PLZ", precision = 0, length = 20, table = "CUST_HERST", nullable = true)
   @MappedField(name = "zipCode", since = "9.10.00")
   private String plz;

   // This is the optimistic-lock version. A POST must leave it null, and a PUT must send the value
   // last read so a concurrent change is detected. The epoch default only stands until the first
   // persist.
   @Column(name = "STAMP", precision = 3, length = 11, table = "CUST_HERST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   @Version
   @MappedField(name = "stamp", since = "9.10.00")
   @Null(groups = POST.class)
   @NotNull(groups = PUT.class)
   private Date stamp = new Date(0L);

   @Column(name = "STATE",
           precision = 0,
           length = 1,
           table = "CUST_HERST",
           nullable = false)
   @MappedField(name = "state",
                type = STATE.class,
                since = "9.10.00")
   @SuppressWarnings("compatibility")
   private Integer state = Integer.valueOf(0);

   @Column(name = "STRASSE", precision = 0, length = 50, table = "CUST_HERST", nullable = true)
   @MappedField(name = "street", since = "9.10.00")
   private String strasse;

   // Clients may not send this on POST or PUT. The field starts as "0" until something else sets
   // it.
   @Column(name = "USER_ID", precision = 0, length = 12, table = "CUST_HERST", nullable = false)
   @MappedField(name = "userId", since = "9.10.00")
   @Null(groups = {POST.class, PUT.class})
   private String userId = "0";

   @Column(name = "SCT_REMOTE_TARGET_ID",
           precision = 0,
           length = 19,
           table = "CUST_HERST",
           nullable = true)
   private Long  sctRemoteTargetId;

   @Column(name = "SCT_ENABLED", precision = 0, length = 9, table = "CUST_HERST", nullable = true)
   @SuppressWarnings("compatibility")
   private Integer sctEnabled;

   @Column(name = "SCT_CODE", precision = 0, length = 40, table = "CUST_HERST", nullable = true)
   private String sctCode;

   @Column(name = "GROUP_NAME", precision = 0, length = 80, table = "CUST_HERST", nullable = true)
   @MappedField(name = "group", since = "9.10.00")
   private String groupName;

   // The 0.0 default stays within the -90..90 range, so a new row passes validation without a
   // value.
   @Column(name = "LATITUDE", precision = 5, length = 19, table = "CUST_HERST", nullable = true)
   @MappedField(name = "latitude", since = "9.10.00")
   @Min(-90)
   @Max(90)
   private Double latitude = 0.0;

   // The 0.0 default stays within the -180..180 range.
   @Column(name = "LONGITUDE", precision = 5, length = 19, table = "CUST_HERST", nullable = true)
   @MappedField(name = "longitude", since = "9.10.00")
   @Min(-180)
   @Max(180)
   private Double longitude = 0.0;

   @Column(name = "SCT_PLANT_ID", precision = 0, length = 19, table = "CUST_HERST", nullable = true)
   private Long sctPlantId;

   @Column(name = "SCT_ACKNOWLEDGE_TARGET_ID",
           precision = 0,
           length = 19,
           table = "CUST_HERST",
           nullable = true)
   private Long sctAcknowledgeTargetId;

   /** {@inheritDoc} */
   @Override
   public Class<MlCustHerstHistDO> getHistoryDataObjectClass()
   {
      // History rows for this entity are written as MlCustHerstHistDO.
      return MlCustHerstHistDO.class;
   }

   /**
    *
    * Method: getClientId, column: CLIENT_ID<br>
    *
    * @return current value
    */
   public Long getClientId()
   {
      return clientId;
   }

   /**
    *
    * Method: setClientId, column: CLIENT_ID<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setClientId(Long aValue)
   {
      // The second argument is the nullable rule and the numbers are length and scale. CLIENT_ID
      // must not be null and allows up to 19 digits.
      DataObjectUtility.testFormat(aValue,
                                   false,
                                   "CUST_HERST",
                                   "CLIENT_ID", 19, 0, false);
      clientId = aValue;
      return this;
   }

   /**
    *
    * Method: getCompanyId, column: COMPANY_ID<br>
    *
    * @return current value
    */
   public Long getCompanyId()
   {
      return companyId;
   }

   /**
    *
    * Method: setCompanyId, column: COMPANY_ID<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setCompanyId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "COMPANY_ID", 19, 0, false);
      companyId = aValue;
      return this;
   }

   /**
    *
    * Method: getCreated, column: CREATED<br>
    *
    * @return current value
    */
   public Date getCreated()
   {
      // Returns a copy, so callers cannot change the stored timestamp through the returned Date.
      return created != null ? new Date(created.getTime()) : null;
   }

   /**
    *
    * Method: setCreated, column: CREATED<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "CREATED", 11, 3, false);
      // Stores a copy of the caller's Date, so later changes to the argument do not reach the
      // entity.
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    *
    * Method: getCustHerstFlag, column: CUST_HERST_FLAG<br>
    *
    * @return current value
    */
   public String getCustHerstFlag()
   {
      return custHerstFlag;
   }

   /**
    *
    * Method: setCustHerstFlag, column: CUST_HERST_FLAG<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setCustHerstFlag(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "CUST_HERST_FLAG", 1, 0, false);
      custHerstFlag = aValue;
      return this;
   }

   /**
    *
    * Method: getCustHerstId, column: CUST_HERST_ID<br>
    *
    * @return current value
    */
   public Long getCustHerstId()
   {
      return custHerstId;
   }

   /**
    *
    * Method: setCustHerstId, column: CUST_HERST_ID<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setCustHerstId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   false,
                                   "CUST_HERST",
                                   "CUST_HERST_ID", 19, 0, false);
      custHerstId = aValue;
      return this;
   }

   /**
    *
    * Method: getCustHerstNr, column: CUST_HERST_NR<br>
    *
    * @return current value
    */
   public String getCustHerstNr()
   {
      return custHerstNr;
   }

   /**
    *
    * Method: setCustHerstNr, column: CUST_HERST_NR<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setCustHerstNr(String aValue)
   {
      // The number is mandatory and at most 80 characters. REST POST also requires it.
      DataObjectUtility.testFormat(aValue,
                                   false,
                                   "CUST_HERST",
                                   "CUST_HERST_NR", 80, 0, false);
      custHerstNr = aValue;
      return this;
   }

   /**
    *
    * Method: getExtNr, column: EXT_NR<br>
    *
    * @return current value
    */
   public String getExtNr()
   {
      return extNr;
   }

   /**
    *
    * Method: setExtNr, column: EXT_NR<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setExtNr(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "EXT_NR", 40, 0, false);
      extNr = aValue;
      return this;
   }

   /**
    *
    * Method: getInventur, column: INVENTUR<br>
    *
    * @return current value (integer flags)
    */
   public Integer getInventur()
   {
      return inventur;
   }

   /**
    *
    * Method: setInventur, column: INVENTUR<br>
    *
    * @param aValue the value (integer flags)
    *
    * @return the updated object
    */
   public MlCustHerstDO setInventur(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   false,
                                   "CUST_HERST",
                                   "INVENTUR", 1, 0, false);
      inventur = aValue;
      return this;
   }

   /**
    *
    * Method: getIshersteller, column: ISHERSTELLER<br>
    *
    * @return current value (integer flags)
    */
   public Integer getIshersteller()
   {
      return ishersteller;
   }

   /**
    *
    * Method: setIshersteller, column: ISHERSTELLER<br>
    *
    * @param aValue the value (integer flags)
    *
    * @return the updated object
    */
   public MlCustHerstDO setIshersteller(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "ISHERSTELLER", 1, 0, false);
      ishersteller = aValue;
      return this;
   }

   /**
    *
    * Method: getIskunde, column: ISKUNDE<br>
    *
    * @return current value (integer_flags)
    */
   public Integer getIskunde()
   {
      return iskunde;
   }

   /**
    *
    * Method: setIskunde, column: ISKUNDE<br>
    *
    * @param aValue the value (integer flags)
    *
    * @return the updated object
    */
   public MlCustHerstDO setIskunde(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "ISKUNDE", 1, 0, false);
      iskunde = aValue;
      return this;
   }

   /**
    *
    * Method: getIslieferant, column: ISLIEFERANT<br>
    *
    * @return current value (integer_flags)
    */
   public Integer getIslieferant()
   {
      return islieferant;
   }

   /**
    *
    * Method: setIslieferant, column: ISLIEFERANT<br>
    *
    * @param aValue the value (integer flags)
    *
    * @return the updated object
    */
   public MlCustHerstDO setIslieferant(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "ISLIEFERANT", 1, 0, false);
      islieferant = aValue;
      return this;
   }

   /**
    *
    * Method: getLand, column: LAND<br>
    *
    * @return current value
    */
   public String getLand()
   {
      return land;
   }

   /**
    *
    * Method: setLand, column: LAND<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setLand(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "LAND", 40, 0, false);
      land = aValue;
      return this;
   }

   /**
    *
    * Method: getName, column: NAME<br>
    *
    * @return current value
    */
   public String getName()
   {
      return name;
   }

   /**
    *
    * Method: setName, column: NAME<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setName(String aValue)
   {
      // Mandatory and at most 80 characters, matching the NotNull rule for POST.
      DataObjectUtility.testFormat(aValue,
                                   false,
                                   "CUST_HERST",
                                   "NAME", 80, 0, false);
      name = aValue;
      return this;
   }

   /**
    *
    * Method: getOrt, column: ORT<br>
    *
    * @return current value
    */
   public String getOrt()
   {
      return ort;
   }

   /**
    *
    * Method: setOrt, column: ORT<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setOrt(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "ORT", 40, 0, false);
      ort = aValue;
      return this;
   }

   /**
    *
    * Method: getPlz, column: PLZ<br>
    *
    * @return current value
    */
   public String getPlz()
   {
      return plz;
   }

   /**
    *
    * Method: setPlz, column: PLZ<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setPlz(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "PLZ", 20, 0, false);
      plz = aValue;
      return this;
   }

   /**
    *
    * Method: getStamp, column: STAMP<br>
    *
    * @return current value
    */
   public Date getStamp()
   {
      // Returns a copy, so the version value cannot be changed behind the persistence layer.
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   /**
    *
    * Method: setStamp, column: STAMP<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   false,
                                   "CUST_HERST",
                                   "STAMP", 11, 3, false);
      // Stores a copy. The null check passes false for nullable, in line with STAMP being NOT
      // NULL.
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    *
    * Method: getState, column: STATE<br>
    *
    * @return current value (SelectOption for STATE)
    */
   public STATE getState()
   {
      return STATE.getForFlag(state);
   }

   /**
    *
    * Method: setState, column: STATE<br>
    *
    * @param aValue the value (SelectOption for STATE)
    *
    * @return the updated object
    */
   public MlCustHerstDO setState(STATE aValue)
   {
     if (aValue == null)
      {
         // Passing null clears the column, which is declared not nullable.
         state = null;
      }
      else if (aValue != STATE.UNDEF)
      {
         // Only the enum's flag is stored.
         state = aValue.getFlag();
      }
      return this;
   }

   /**
    *
    * Method: getStrasse, column: STRASSE<br>
    *
    * @return current value
    */
   public String getStrasse()
   {
      return strasse;
   }

   /**
    *
    * Method: setStrasse, column: STRASSE<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setStrasse(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "STRASSE", 50, 0, false);
      strasse = aValue;
      return this;
   }

   /**
    *
    * Method: getUserId, column: USER_ID<br>
    *
    * @return current value
    */
   public String getUserId()
   {
      return userId;
   }

   /**
    *
    * Method: setUserId, column: USER_ID<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setUserId(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   false,
                                   "CUST_HERST",
                                   "USER_ID", 12, 0, false);
      userId = aValue;
      return this;
   }

   /**
    *
    * Method: getSctRemoteTargetId, column: SCT_REMOTE_TARGET_ID<br>
    *
    * @return current value
    */
   public Long getSctRemoteTargetId()
   {
      return sctRemoteTargetId;
   }

   /**
    *
    * Method: setSctRemoteTargetId, column: SCT_REMOTE_TARGET_ID<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setSctRemoteTargetId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "SCT_REMOTE_TARGET_ID", 19, 0, false);
      sctRemoteTargetId = aValue;
      return this;
   }

   // Integer codes stored in SCT_ENABLED. The stored values are 0, 1 and 2, and UNDEF stands for
   // anything else.
   public static enum SCTENABLED
   implements FlaggedEnum<SCTENABLED, Integer>
   {
      /**
       * These constants carry no resource id, so toString() prints the constant name.
       */
      NO_SCT(Integer.valueOf(0), null),
      SCT_EXTERN(Integer.valueOf(1), null),
      SCT_INTERN(Integer.valueOf(2), null),
      /** Fallback for unknown flags; must not be used directly. */
      @Deprecated
      UNDEF(null, Integer.valueOf(75008));

      private final Integer flag;
      private final Integer resourceId;

      private SCTENABLED(Integer aFlag, Integer aResourceId)
      {
         flag = aFlag;
         resourceId = aResourceId;
      }

      /** {@inheritDoc} */
      @Override
      public Integer getFlag()
      {
         return flag;
      }

      /** {@inheritDoc} */
      @Override
      public String toString()
      {
         if (this.resourceId != null)
         {
            return ResourcePool.getInstance().getString(this.resourceId.intValue());
         }
         return name();
      }

      /** Unknown flags map to UNDEF. */
      public static SCTENABLED getForFlag(Integer aFlag)
      {
         // For a flag with no matching constant, the shared UNDEF constant is returned. The setter
         // keeps the stored flag for UNDEF, so a raw SCT_ENABLED value such as 5 survives a get/set
         // round trip as 5.
         return FlaggedEnumUtility.getForFlag(SCTENABLED.class, aFlag, UNDEF);
      }
   }

   /**
    *
    * Method: getSctEnabled, column: SCT_ENABLED<br>
    *
    * @return current value (SelectOption for SCTENABLED)
    */
   public SCTENABLED getSctEnabled()
   {
      return SCTENABLED.getForFlag(sctEnabled);
   }

   /**
    *
    * Method: setSctEnabled, column: SCT_ENABLED<br>
    *
    * @param aValue the value (SelectOption for SCTENABLED)
    *
    * @return the updated object
    */
   public MlCustHerstDO setSctEnabled(SCTENABLED aValue)
   {
     if (aValue == null)
      {
         // Null clears the nullable SCT_ENABLED column.
         sctEnabled = null;
      }
      else if (aValue != SCTENABLED.UNDEF)
      {
         // Only the enum's flag is stored.
         sctEnabled = aValue.getFlag();
      }
      return this;
   }

   /**
    *
    * Method: getSctCode, column: SCT_CODE<br>
    *
    * @return current value
    */
   public String getSctCode()
   {
      return sctCode;
   }

   /**
    *
    * Method: setSctCode, column: SCT_CODE<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setSctCode(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "SCT_CODE", 40, 0, false);
      sctCode = aValue;
      return this;
   }

   /**
    *
    * Method: getGroupName, column: GROUP_NAME<br>
    *
    * @return current value
    */
   public String getGroupName()
   {
      return groupName;
   }

   /**
    *
    * Method: setGroupName, column: GROUP_NAME<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setGroupName(String aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "GROUP_NAME", 80, 0, false);
      groupName = aValue;
      return this;
   }

   /**
    *
    * Method: getLatitude, column: LATITUDE<br>
    *
    * @return current value
    */
   public Double getLatitude()
   {
      return latitude;
   }

   /**
    *
    * Method: setLatitude, column: LATITUDE<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setLatitude(Double aValue)
   {
      // Scale 5 allows five decimal places, for example 48.13743. The Min and Max annotations
      // separately limit the range to -90..90.
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "LATITUDE", 19, 5, false);
      latitude = aValue;
      return this;
   }

   /**
    *
    * Method: getLongitude, column: LONGITUDE<br>
    *
    * @return current value
    */
   public Double getLongitude()
   {
      return longitude;
   }

   /**
    *
    * Method: setLongitude, column: LONGITUDE<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setLongitude(Double aValue)
   {
      // Scale 5 allows five decimal places. The Min and Max annotations limit the range to
      // -180..180.
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "LONGITUDE", 19, 5, false);
      longitude = aValue;
      return this;
   }

   /**
    *
    * Method: getSctPlantId, column: SCT_PLANT_ID<br>
    *
    * @return current value
    */
   public Long getSctPlantId()
   {
      return sctPlantId;
   }

   /**
    *
    * Method: setSctPlantId, column: SCT_PLANT_ID<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setSctPlantId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "SCT_PLANT_ID", 19, 0, false);
      sctPlantId = aValue;
      return this;
   }

   /**
    *
    * Method: getSctAcknowledgeTargetId, column: SCT_ACKNOWLEDGE_TARGET_ID<br>
    *
    * @return current value
    */
   public Long getSctAcknowledgeTargetId()
   {
      return sctAcknowledgeTargetId;
   }

   /**
    *
    * Method: setSctAcknowledgeTargetId, column: SCT_ACKNOWLEDGE_TARGET_ID<br>
    *
    * @param aValue the value
    *
    * @return the updated object
    */
   public MlCustHerstDO setSctAcknowledgeTargetId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue,
                                   true,
                                   "CUST_HERST",
                                   "SCT_ACKNOWLEDGE_TARGET_ID", 19, 0, false);
      sctAcknowledgeTargetId = aValue;
      return this;
   }

   /** {@inheritDoc} */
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
      // Requires the exact same runtime class, so a subclass or proxy class instance is never
      // equal to a plain instance.
      if (getClass() != aObject.getClass())
      {
         return false;
      }
      final MlCustHerstDO other = (MlCustHerstDO)aObject;

      // Identity is the id alone, so two instances with the same id are equal even if every other
      // column differs. Two instances that both have a null id also compare equal here.
      if (custHerstId == null)
      {
         if (other.custHerstId != null)
         {
            return false;
         }
      }
      else if (!custHerstId.equals(other.custHerstId))
      {
         return false;
      }
      return true;

   }

   /** {@inheritDoc} */
   @Override
   public int hashCode()
   {
      int hashCode        = 1;
      final int PRIME = 31;

      if (custHerstId == null)
      {
        // Hashing needs an assigned id, so an instance must not go into a hash set or map key
        // before it has been persisted or given an id. Otherwise this throws IllegalStateException
        // instead of hashing.
        throw new IllegalStateException("Identifier custHerstId is null!");
      }
      else
      {
        hashCode = PRIME * hashCode + custHerstId.hashCode();
      }

      return hashCode;
   }

   /** {@inheritDoc} */
   @Override
   public String toString()
   {
      return toString(true);
   }

   // The trace flag is passed unchanged to the shared formatter. The plain toString() always
   // passes true.
   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }

   /** Method: isManufacturer, column: ISHERSTELLER: <br>
    * @return true = is manufacturer, else false.
    */
   public boolean isManufacturer()
   {
      // Any positive value counts, so 1 and 2 both give true. Null, 0 and negative values give
      // false.
      if (this.ishersteller != null && this.ishersteller.intValue() > 0)
      {
         return true;
      }
      return false;
   }

   /** Method: isSupplier, column: ISLIEFERANT: <br>
    * @return true = is supplier, else false.
    */
   public boolean isSupplier()
   {
      // Any positive value counts. Null, 0 and negative values give false.
      if (this.islieferant != null && this.islieferant.intValue() > 0)
      {
         return true;
      }
      return false;
   }

   /** Method: isCustomer, column: ISKUNDE: <br>
    * @return true = is customer, else false.
    */
   public boolean isCustomer()
   {
      // Any positive value counts. Null, 0 and negative values give false.
      if (this.iskunde != null && this.iskunde.intValue() > 0)
      {
         return true;
      }
      return false;
   }

   @MappedClass(name = "BusinessContactState", since = "9.10.00")
   public static enum STATE
   implements FlaggedEnum<STATE, Integer>
   {
      /**
       * REST clients see ACTIVE, INACTIVE and INITIAL. The stored flags are 0, 1 and 2, and the
       * default field value 0 means ACTIVE.
       */
      @MappedEnumConstant(name = "ACTIVE", since = "9.10.00")
      ACTIVE(Integer.valueOf(0), Integer.valueOf(77191)),
      /**
       * Has no MappedEnumConstant, so unlike the other states it is not exposed by name through
       * the REST mapping. Its flag -1 sits outside the stored 0..2 range.
       */
      ALL_STATES(Integer.valueOf(-1), Integer.valueOf(79601)),
      @MappedEnumConstant(name = "INACTIVE", since = "9.10.00")
      INACTIVE(Integer.valueOf(1), Integer.valueOf(77192)),
      @MappedEnumConstant(name = "INITIAL", since = "9.10.00")
      INITIAL_STATE(Integer.valueOf(2), Integer.valueOf(79645)),
      /** Fallback for unknown flags; must not be used directly. */
      @Deprecated
      UNDEF(null, Integer.valueOf(75008));

      private final Integer flag;
      private final Integer resourceId;

      private STATE(Integer aFlag, Integer aResourceId)
      {
         flag = aFlag;
         resourceId = aResourceId;
      }

      /** {@inheritDoc} */
      @Override
      public Integer getFlag()
      {
         return flag;
      }

      /** {@inheritDoc} */
      @Override
      public String toString()
      {
         if (this.resourceId != null)
         {
            return ResourcePool.getInstance().getString(this.resourceId.intValue());
         }
         return name();
      }

      /** Unknown flags map to UNDEF. */
      public static STATE getForFlag(Integer aFlag)
      {
         // For a flag with no matching constant, the shared UNDEF constant is returned.
         return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
      }
   }
   
   public Boolean isIskunde()
   {
      // A null column becomes the text "null" before parsing, because String.valueOf on a null
      // Integer reference yields that string.
      return ValueParser.format(Boolean.class, String.valueOf(iskunde));
   }

   public MlCustHerstDO setIskunde(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         // Maps true to 1 and false to 0 before the length-1 check. Null skips the check and
         // stores null in the nullable column.
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp,
                                      false,
                                      "CUST_HERST",
                                      "IS_KUNDE", 1, 0, false);
      }
      iskunde = temp;
      return this;
   }

   public Boolean isIshersteller()
   {
      // A null column becomes the text "null" before parsing. Otherwise the stored 0 or 1 is
      // parsed as text.
      return ValueParser.format(Boolean.class, String.valueOf(ishersteller));
   }

   public MlCustHerstDO setIshersteller(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         // Maps true to 1 and false to 0 before the length-1 check. Null skips the check and
         // stores null.
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp,
                                      false,
                                      "CUST_HERST",
                                      "IS_HERSTELLER", 1, 0, false);
      }
      ishersteller = temp;
      return this;
   }

   public Boolean isIslieferant()
   {
      // A null column becomes the text "null" before parsing. Otherwise the stored 0 or 1 is
      // parsed as text.
      return ValueParser.format(Boolean.class, String.valueOf(islieferant));
   }

   public MlCustHerstDO setIslieferant(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         // Maps true to 1 and false to 0 before the length-1 check. Null skips the check and
         // stores null.
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp,
                                      false,
                                      "CUST_HERST",
                                      "IS_LIEFERANT", 1, 0, false);
      }
      islieferant = temp;
      return this;
   }
}
