package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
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

/**
 * Persistent object representing table <b>BDE_BOOKING</b>.
 */
@UniqueKeys({BdeBdeBookingUniqueBookcodeextUniqueKey.class})

@Entity
@Table( name = "BDE_BOOKING", schema = "BDE" )

public class BdeBdeBookingDO
   implements Serializable, HasHistory
{

   /**
    * Serial version unique id.
    */
   @Transient
   private static final long serialVersionUID = 1250702566;

   /**
    * Primary key.
    */
   @Column(name = "ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = false)
   @Id
   @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_BDE_BOOKING")
   private Long id;

   /**
    * This attribute describes the date and time of the most recent change of the record by a user or a certain process of the system.
    */
   @Column(name = "STAMP", precision = 3, length = 14, table = "BDE_BOOKING", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date stamp;

   /**
    * This attribute describes the date and time when the data record was initially created.
    */
   @Column(name = "CREATED", precision = 3, length = 14, table = "BDE_BOOKING", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date created;

   /**
    * This attribute describes the user Id of the data record.
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = false)
   private Long userId;

   /**
    * Attribute from_date.
    */
   @Column(name = "FROM_DATE", precision = 3, length = 14, table = "BDE_BOOKING", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date fromDate;

   /**
    * Attribute to_date.
    */
   @Column(name = "TO_DATE", precision = 3, length = 14, table = "BDE_BOOKING", nullable = false)
   @Temporal( TemporalType.TIMESTAMP )
   private Date toDate;

   /**
    * References a person.
    */
   @Column(name = "PERS_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = false)
   private Long persId;

   /**
    * This attribute describes the unique database Id of the Lohnart. Foreign key.
    */
   @Column(name = "LOHNART_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = false)
   private Long lohnartId;

   /**
    * This attribute describes the database Id of the Kst (cost center).
    */
   @Column(name = "KST_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = true)
   private Long kstId;

   /**
    * Attribute kst_id_origin.
    */
   @Column(name = "KST_ID_ORIGIN", precision = 0, length = 19, table = "BDE_BOOKING", nullable = true)
   private Long kstIdOrigin;

   /**
    * References a charge.
    */
   @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "BDE_BOOKING", nullable = true)
   private Long chargeNr;

   /**
    * Assembly step number, part of identification key.
    */
   @Column(name = "AS_NR", precision = 0, length = 9, table = "BDE_BOOKING", nullable = true)
   private Integer asNr;

   /**
    * Meant for QS tool. Reference to the WORK_STEP_DICTIONARY.
    */
   @Column(name = "KAP_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = false)
   private Long kapId;

   /**
    * This attribute describes the quantity of good or pass parts for the processed assembly step.
    */
   @Column(name = "QUANTITY_PASS", precision = 0, length = 9, table = "BDE_BOOKING", nullable = true)
   private Integer quantityPass;

   /**
    * This attribute describes the quantity of failed parts for the processed assembly step.
    */
   @Column(name = "QUANTITY_FAIL", precision = 0, length = 9, table = "BDE_BOOKING", nullable = true)
   private Integer quantityFail;

   /**
    * This attribute describes the quantity of scrapped parts for the processed assembly step.
    */
   @Column(name = "QUANTITY_SCRAP", precision = 0, length = 9, table = "BDE_BOOKING", nullable = true)
   private Integer quantityScrap;

   /**
    * This attribute describes the date when the corresponding record was approved by the production manager (graphical interface).
    */
   @Column(name = "RELEASE_DATE", precision = 3, length = 14, table = "BDE_BOOKING", nullable = true)
   @Temporal( TemporalType.TIMESTAMP )
   private Date releaseDate;

   /**
    * This attribute denotes the type of order (for example, setup).
    */
   @Column(name = "ACTIVITY_TYPE", precision = 0, length = 1, table = "BDE_BOOKING", nullable = true)
   private String activityType;

   /**
    * This attribute denotes the current processing status. I: the data record has been initially created by the source system. A: the data record has been processed by the production manager are marked as exported.
    */
   @Column(name = "CONFIRMATION_STATE", precision = 0, length = 1, table = "BDE_BOOKING", nullable = false)
   private String confirmationState;

   /**
    * This attribute describes a comment that a user has assigned to the corresponding record. A user comment can sometimes be assigned in the MDE, for example. when the user stops a machine.
    */
   @Column(name = "USER_COMMENT", precision = 0, length = 2000, table = "BDE_BOOKING", nullable = true)
   private String userComment;

   /**
    * This attribute describes the time consumption of the corresponding record in milliseconds.
    */
   @Column(name = "TIME_CONSUMPTION", precision = 0, length = 19, table = "BDE_BOOKING", nullable = true)
   private Long timeConsumption;

   /**
    * This attribute describes a booking text that a user assigns to the corresponding record. This text may be optionally assigned on the workstation when the user stops the work or proposes an inspection result.
    */
   @Column(name = "BDE_BOOKING_TXT_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = true)
   @TextReference(table=BdeBdeBookingTxtDO.class)
   private Long bdeBookingTxtId;

   /**
    * Flag indicates, if item_failure for this item exists.<br/>
   <b>Possible values:</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   @Column(name = "FAILURE_ASSIGNED", precision = 0, length = 1, table = "BDE_BOOKING", nullable = false)
   private Integer failureAssigned;

   /**
    * Flag for dispatching the booking.<br/>
   <b>Possible values:</b>
   <ul>
   <li>0 - 94464  - To Be Transfered</li>
   <li>1 - 75086  - Tranfered Succesfully</li>
   <li>2 - 94465  - Not to Be Transfered</li>
   <li>-1 - 88011  - Error on Transfer</li>
   </ul>
    */
   @Column(name = "TRANSFERED", precision = 0, length = 9, table = "BDE_BOOKING", nullable = false)
   private Integer transfered;

   /**
    * Denotes the book-mode of the booking
   <b>Possible values:</b>
   <ul>
   <li>P - 94515  - Parallel</li>
   <li>Q - 94516  - Quantity</li>
   <li>S - 94514  - Serial</li>
   </ul>
    */
   @Column(name = "BOOK_MODE", precision = 0, length = 1, table = "BDE_BOOKING", nullable = false)
   private String bookMode;

   /**
    * Terminal that created the booking
    */
   @Column(name = "TERMINAL", precision = 0, length = 200, table = "BDE_BOOKING", nullable = false)
   private String terminal;

   /**
    * The host where the booking is created
    */
   @Column(name = "A_HOST", precision = 0, length = 200, table = "BDE_BOOKING", nullable = false)
   private String host;

   /**
    * Denotes the quantity of pass parts in first booking
    */
   @Column(name = "QUANTITY_FIRST_PASS", precision = 0, length = 9, table = "BDE_BOOKING", nullable = true)
   private Integer quantityFirstPass;

   /**
    * Denotes the quantity of failed parts in first booking
    */
   @Column(name = "QUANTITY_FIRST_FAIL", precision = 0, length = 9, table = "BDE_BOOKING", nullable = true)
   private Integer quantityFirstFail;

   /**
    * Denotes the quantity of scrapped parts in first booking
    */
   @Column(name = "QUANTITY_FIRST_SCRAP", precision = 0, length = 9, table = "BDE_BOOKING", nullable = true)
   private Integer quantityFirstScrap;

   /**
    * This column is an identification code for external system. This code must be unique if exists.
    */
   @Column(name = "BOOK_CODE_EXTERNAL_SYSTEM", precision = 0, length = 80, table = "BDE_BOOKING", nullable = true)
   private String bookCodeExternalSystem;

   /**
    * Flag indicates, if data is imported from the ERP system <br/>
   <b>Possible values:</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   @Column(name = "ERP_IMPORTED", precision = 0, length = 1, table = "BDE_BOOKING", nullable = true)
   private Integer erpImported;

   /**
    * Attribute deleted.
   <b>Possible values:</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   @Column(name = "DELETED", precision = 0, length = 1, table = "BDE_BOOKING", nullable = false)
   private Integer deleted;

   /**
    * Attribute transfer_info.
    */
   @Column(name = "TRANSFER_INFO", precision = 0, length = 256, table = "BDE_BOOKING", nullable = true)
   private String transferInfo;

   /**
    * Field indicating whether or not this booking record was exported already to external systems. 
   <b>Possible values:</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   @Column(name = "ERP_EXPORTED", precision = 0, length = 1, table = "BDE_BOOKING", nullable = false)
   private Integer erpExported;

   /**
    * Reference to a MDE notification, in case this booking refers to a MDE notification.
    */
   @Column(name = "MDE_NOTIFICATION_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = true)
   private Long mdeNotificationId;

   /**
    * Bookings can belong to a booking group which is captured here
    */
   @Column(name = "BOOKING_GROUP_ID", precision = 0, length = 19, table = "BDE_BOOKING", nullable = true)
   private Long bookingGroupId;

   /**
    * Reports an event for the workstep (Flagged enumeration). It reports whether the worktsep has been tagged as started or ended to the ERP system.
    */
   @Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "BDE_BOOKING", nullable = true)
   private String workstepState;

   public BdeBdeBookingDO () {
      // STAMP and CREATED are separate Date objects, so the two values can differ by a
      // millisecond. Both non-null defaults are needed because the columns are NOT NULL.
      stamp = new Date();
      created = new Date();
      // These presets fill the NOT NULL columns that have a natural default: state INIT, all
      // yes/no flags at 0, and TRANSFERED at 0, which is TO_BE_TRANSFERED. USER_ID, FROM_DATE,
      // TO_DATE, PERS_ID, LOHNART_ID, KAP_ID, BOOK_MODE, TERMINAL and A_HOST stay null and must be
      // set before saving.
      this.confirmationState = "I";
      this.failureAssigned = 0;
      this.transfered = 0;
      this.erpImported = 0;
      this.deleted = 0;
      this.erpExported = 0;
   }

   /**
    * This enumeration represents all table columns.
    */

   public enum COLUMN
       implements ColumnInfo {
      ID( 0, false, 19, Long.class ),
      STAMP( 0, false, 14, Date.class ),
      CREATED( 0, false, 14, Date.class ),
      USER_ID( 0, false, 19, Long.class ),
      FROM_DATE( 0, false, 14, Date.class ),
      TO_DATE( 0, false, 14, Date.class ),
      PERS_ID( 0, false, 19, Long.class ),
      LOHNART_ID( 0, false, 19, Long.class ),
      KST_ID( 0, true, 19, Long.class ),
      KST_ID_ORIGIN( 0, true, 19, Long.class ),
      CHARGE_NR( 0, true, 19, Long.class ),
      AS_NR( 0, true, 9, Integer.class ),
      KAP_ID( 0, false, 19, Long.class ),
      QUANTITY_PASS( 0, true, 9, Integer.class ),
      QUANTITY_FAIL( 0, true, 9, Integer.class ),
      QUANTITY_SCRAP( 0, true, 9, Integer.class ),
      RELEASE_DATE( 0, true, 14, Date.class ),
      /**
       * For enum-backed columns the type is the enum class, not String. Callers can use it to
       * convert values through the flag.
       */
      ACTIVITY_TYPE( 0, true, 1, ACTIVITYTYPE.class ),
      CONFIRMATION_STATE( 0, false, 1, CONFIRMATIONSTATE.class ),
      USER_COMMENT( 0, true, 2000, String.class ),
      TIME_CONSUMPTION( 0, true, 19, Long.class ),
      BDE_BOOKING_TXT_ID( 0, true, 19, Long.class ),
      /**
       * Yes/no columns are stored as an Integer of length 1 but declared as Boolean here, matching
       * the is...() accessors.
       */
      FAILURE_ASSIGNED( 0, false, 1, Boolean.class ),
      TRANSFERED( 0, false, 9, TRANSFERED.class ),
      BOOK_MODE( 0, false, 1, BOOKMODE.class ),
      TERMINAL( 0, false, 200, String.class ),
      A_HOST( 0, false, 200, String.class ),
      QUANTITY_FIRST_PASS( 0, true, 9, Integer.class ),
      QUANTITY_FIRST_FAIL( 0, true, 9, Integer.class ),
      QUANTITY_FIRST_SCRAP( 0, true, 9, Integer.class ),
      BOOK_CODE_EXTERNAL_SYSTEM( 0, true, 80, String.class ),
      ERP_IMPORTED( 0, true, 1, Boolean.class ),
      DELETED( 0, false, 1, Boolean.class ),
      TRANSFER_INFO( 0, true, 256, String.class ),
      ERP_EXPORTED( 0, false, 1, Boolean.class ),
      MDE_NOTIFICATION_ID( 0, true, 19, Long.class ),
      BOOKING_GROUP_ID( 0, true, 19, Long.class ),
      /**
       * WORKSTEP_STATE reuses the enum declared on BdeMaschBelegtStationDO, so its values are
       * shared with that table.
       */
      WORKSTEP_STATE( 0, true, 1, BdeMaschBelegtStationDO.WORKSTEPSTATE.class );

      private final int maxLen;
      private final boolean nullable;
      private final Class type;
      private final int resourceId;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType )
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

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
         // A resource id of 0 or below falls back to the constant name. Since every column uses 0,
         // the display text is currently always the name.
         if ( resourceId > 0 ) {
            return ResourcePool.getInstance().getString( resourceId );
         }
         else {
            return name();
         }
      }

      @Override
      public boolean isNullable()
      {
         return nullable;
      }
      @Override
      public int getResourceId() {
         return this.resourceId;
      }

   }
       
   /**
    * History data object class describing the history table for this data
    * object.
    */
   public Class<BdeBdeBookingHistDO> getHistoryDataObjectClass()
   {
      // The history table class is tied to this entity through HasHistory. Renaming or changing
      // columns here needs a matching change to the history class.
      return BdeBdeBookingHistDO.class;
   }

   /**
    * Returns primary key of table.
    */

   public Long getId()
   {
      return id;
   }

   /**
    * Setter for {@code Id} primary key of table.
    */

   public BdeBdeBookingDO setId( Long aValue )
   {
      // The second argument is the nullable flag from the column definition. For ID it is false,
      // so a null id is passed to testFormat as a NOT NULL violation.
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "ID", 19, 0, false );
      id = aValue;
      return this;
   }

   /**
    * Returns attribute Stamp.<br/>
   <b>Description: This attribute describes the date and time of the most recent change of the record by a user or a certain process of the system.</b>
    */
   public Date getStamp()
   {
      // Dates are copied on the way in and out, so changing a returned or passed-in Date never
      // alters this record. Keep the copy when adding date fields.
      return (stamp != null)? new Date(stamp.getTime()) : null;
   }

   /**
    * Setter for {@code Stamp}.
    */

   public BdeBdeBookingDO setStamp( Date aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "STAMP", 14, 3, false );
      // testFormat runs before the assignment, so a rejected value leaves the previous stamp in
      // place. All checked setters follow this order.
      stamp = (aValue != null)? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Returns attribute Created.<br/>
   <b>Description: This attribute describes the date and time when the data record was initially created.</b>
    */
   public Date getCreated()
   {
      return (created != null)? new Date(created.getTime()) : null;
   }

   /**
    * Setter for {@code Created}.
    */

   public BdeBdeBookingDO setCreated( Date aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "CREATED", 14, 3, false );
      created = (aValue != null)? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Returns attribute User id.<br/>
   <b>Description: This attribute describes the user Id of the data record.</b>
    */
   public Long getUserId()
   {
      return userId;
   }

   /**
    * Setter for {@code UserId}.
    */

   public BdeBdeBookingDO setUserId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "USER_ID", 19, 0, false );
      userId = aValue;
      return this;
   }

   /**
    * Returns attribute From_date.
    */
   public Date getFromDate()
   {
      return (fromDate != null)? new Date(fromDate.getTime()) : null;
   }

   /**
    * Setter for {@code FromDate}.
    */

   public BdeBdeBookingDO setFromDate( Date aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "FROM_DATE", 14, 3, false );
      fromDate = (aValue != null)? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Returns attribute To_date.
    */
   public Date getToDate()
   {
      return (toDate != null)? new Date(toDate.getTime()) : null;
   }

   /**
    * Setter for {@code ToDate}.
    */

   public BdeBdeBookingDO setToDate( Date aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "TO_DATE", 14, 3, false );
      toDate = (aValue != null)? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Returns attribute Pers id.<br/>
   <b>Description: References a person.</b>
    */
   public Long getPersId()
   {
      return persId;
   }

   /**
    * Setter for {@code PersId}.
    */

   public BdeBdeBookingDO setPersId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "PERS_ID", 19, 0, false );
      persId = aValue;
      return this;
   }

   /**
    * Returns attribute LohnartId.<br/>
   <b>Description: This attribute describes the unique database Id of the Lohnart. Foreign key.</b>
    */
   public Long getLohnartId()
   {
      return lohnartId;
   }

   /**
    * Setter for {@code LohnartId}.
    */

   public BdeBdeBookingDO setLohnartId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "LOHNART_ID", 19, 0, false );
      lohnartId = aValue;
      return this;
   }

   /**
    * Returns attribute KstId.<br/>
   <b>Description: This attribute describes the database Id of the Kst (cost center).</b>
    */
   public Long getKstId()
   {
      return kstId;
   }

   /**
    * Setter for {@code KstId}.
    */

   public BdeBdeBookingDO setKstId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "KST_ID", 19, 0, false );
      kstId = aValue;
      return this;
   }

   /**
    * Returns attribute Kst_id_origin.
    */
   public Long getKstIdOrigin()
   {
      return kstIdOrigin;
   }

   /**
    * Setter for {@code KstIdOrigin}.
    */

   public BdeBdeBookingDO setKstIdOrigin( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "KST_ID_ORIGIN", 19, 0, false );
      kstIdOrigin = aValue;
      return this;
   }

   /**
    * Returns attribute Charge nr.<br/>
   <b>Description: References a charge.</b>
    */
   public Long getChargeNr()
   {
      return chargeNr;
   }

   /**
    * Setter for {@code ChargeNr}.
    */

   public BdeBdeBookingDO setChargeNr( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "CHARGE_NR", 19, 0, false );
      chargeNr = aValue;
      return this;
   }

   /**
    * Returns attribute As nr.<br/>
   <b>Description: Assembly step number, part of identification key.</b>
    */
   public Integer getAsNr()
   {
      return asNr;
   }

   /**
    * Setter for {@code AsNr}.
    */

   public BdeBdeBookingDO setAsNr( Integer aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "AS_NR", 9, 0, false );
      asNr = aValue;
      return this;
   }

   /**
    * Returns attribute Kap id.<br/>
   <b>Description: Meant for QS tool. Reference to the WORK_STEP_DICTIONARY.</b>
    */
   public Long getKapId()
   {
      return kapId;
   }

   /**
    * Setter for {@code KapId}.
    */

   public BdeBdeBookingDO setKapId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "KAP_ID", 19, 0, false );
      kapId = aValue;
      return this;
   }

   /**
    * Returns attribute Quantity pass.<br/>
   <b>Description: This attribute describes the quantity of good or pass parts for the processed assembly step.</b>
    */
   public Integer getQuantityPass()
   {
      return quantityPass;
   }

   /**
    * Setter for {@code QuantityPass}.
    */

   public BdeBdeBookingDO setQuantityPass( Integer aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "QUANTITY_PASS", 9, 0, false );
      quantityPass = aValue;
      return this;
   }

   /**
    * Returns attribute Quantity fail.<br/>
   <b>Description: This attribute describes the quantity of failed parts for the processed assembly step.</b>
    */
   public Integer getQuantityFail()
   {
      return quantityFail;
   }

   /**
    * Setter for {@code QuantityFail}.
    */

   public BdeBdeBookingDO setQuantityFail( Integer aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "QUANTITY_FAIL", 9, 0, false );
      quantityFail = aValue;
      return this;
   }

   /**
    * Returns attribute Quantity scrap.<br/>
   <b>Description: This attribute describes the quantity of scrapped parts for the processed assembly step.</b>
    */
   public Integer getQuantityScrap()
   {
      return quantityScrap;
   }

   /**
    * Setter for {@code QuantityScrap}.
    */

   public BdeBdeBookingDO setQuantityScrap( Integer aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "QUANTITY_SCRAP", 9, 0, false );
      quantityScrap = aValue;
      return this;
   }

   /**
    * Returns attribute Release date.<br/>
   <b>Description: This attribute describes the date when the corresponding record was approved by the production manager (graphical interface).</b>
    */
   public Date getReleaseDate()
   {
      return (releaseDate != null)? new Date(releaseDate.getTime()) : null;
   }

   /**
    * Setter for {@code ReleaseDate}.
    */

   public BdeBdeBookingDO setReleaseDate( Date aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "RELEASE_DATE", 14, 3, false );
      releaseDate = (aValue != null)? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * This enumeration represents table column 'ACTIVITY_TYPE'.<br/>
   <b>Possible values:</b>
   <ul>
   <li>P - 79639  - Production</li>
   <li>S - 77365  - Setup</li>
   <li>UNDEF - 75008  - <b>Deprecated</b></li>
   </ul>
    */
   public enum ACTIVITYTYPE
       implements FlaggedEnum<ACTIVITYTYPE, String>
   {
      PRODUCTION( "P", 79639 ), SETUP( "S", 77365 ), 
      @Deprecated
      UNDEF( null, 75008 );
      private final String flag;
      private final  Integer resourceId;
      private ACTIVITYTYPE(String aFlag, Integer aResourceId )
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      @Override
      public String getFlag()
      {
         return this.flag;
      }

      @Override
      public String toString()
      {
         // A null resourceId falls back to the constant name. Every constant here has a non-null
         // id, so the resource pool is always asked.
         if ( resourceId != null ) {
            return ResourcePool.getInstance().getString( resourceId );
         }
         else {
            return name();
         }
      }

      public static ACTIVITYTYPE getForFlag(String aFlag )
      {
         // An unrecognised flag, including null, yields UNDEF instead of an exception. For example,
         // a stored "X" comes back as UNDEF. Writing it back through setActivityType keeps "X"
         // unchanged.
         return FlaggedEnumUtility.getForFlag( ACTIVITYTYPE.class, aFlag, UNDEF );
      }

   }
   /**
    * Returns attribute Activity type.<br/>
   <b>Description: This attribute denotes the type of order (for example, setup).</b>
   <br/>
   Possible values are defined by enum {@link ACTIVITYTYPE}.
    */
   public ACTIVITYTYPE getActivityType()
   {
      return ACTIVITYTYPE.getForFlag(activityType);
   }

   /**
    * Setter for {@code ActivityType}.
    */

   public BdeBdeBookingDO setActivityType( ACTIVITYTYPE aValue )
   {
      // Passing UNDEF keeps the flag already stored. The enum setters in this class perform no
      // length check, unlike the plain setters.
      if ( aValue == null ) {
         this.activityType = null;
      }
      else if ( aValue != ACTIVITYTYPE.UNDEF ) {
         this.activityType = aValue.getFlag();
      }
      return this;
   }

   /**
    * This enumeration represents table column 'CONFIRMATION_STATE'.<br/>
   <b>Possible values:</b>
   <ul>
   <li>APPROVED - 94406  - Approved</li>
   <li>INIT - 81832  - Start</li>
   <li>REFUSED - 83282  - Refused</li>
   <li>UNDEF - 75008  - <b>Deprecated</b></li>
   </ul>
    */
   public enum CONFIRMATIONSTATE
       implements FlaggedEnum<CONFIRMATIONSTATE, String>
   {
      APPROVED( "A", 94406 ), INIT( "I", 81832 ), REFUSED( "R", 83282 ), 
      @Deprecated
      UNDEF( null, 75008 );
      private final String flag;
      private final  Integer resourceId;
      private CONFIRMATIONSTATE(String aFlag, Integer aResourceId )
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      @Override
      public String getFlag()
      {
         return this.flag;
      }

      @Override
      public String toString()
      {
         if ( resourceId != null ) {
            return ResourcePool.getInstance().getString( resourceId );
         }
         else {
            return name();
         }
      }

      public static CONFIRMATIONSTATE getForFlag(String aFlag )
      {
         // The constructor presets "I", so a fresh booking resolves to INIT here. Any other stored
         // letter comes back as UNDEF.
         return FlaggedEnumUtility.getForFlag( CONFIRMATIONSTATE.class, aFlag, UNDEF );
      }

   }
   /**
    * Returns attribute Confirmation state.<br/>
   <b>Description: This attribute denotes the current processing status. I: the data record has been initially created by the source system. A: the data record has been processed by the production manager are marked as exported.</b>
   <br/>
   Possible values are defined by enum {@link CONFIRMATIONSTATE}.
    */
   public CONFIRMATIONSTATE getConfirmationState()
   {
      return CONFIRMATIONSTATE.getForFlag(confirmationState);
   }

   /**
    * Setter for {@code ConfirmationState}.
    */

   public BdeBdeBookingDO setConfirmationState( CONFIRMATIONSTATE aValue )
   {
      if ( aValue == null ) {
         this.confirmationState = null;
      }
      else if ( aValue != CONFIRMATIONSTATE.UNDEF ) {
         this.confirmationState = aValue.getFlag();
      }
      return this;
   }

   /**
    * Returns attribute User comment.<br/>
   <b>Description: This attribute describes a comment that a user has assigned to the corresponding record. A user comment can sometimes be assigned in the MDE, for example. when the user stops a machine.</b>
    */
   public String getUserComment()
   {
      return userComment;
   }

   /**
    * Setter for {@code UserComment}.
    */

   public BdeBdeBookingDO setUserComment( String aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "USER_COMMENT", 2000, 0, false );
      userComment = aValue;
      return this;
   }

   /**
    * Returns attribute Time consumption.<br/>
   <b>Description: This attribute describes the time consumption of the corresponding record in milliseconds.</b>
    */
   public Long getTimeConsumption()
   {
      return timeConsumption;
   }

   /**
    * Setter for {@code TimeConsumption}.
    */

   public BdeBdeBookingDO setTimeConsumption( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "TIME_CONSUMPTION", 19, 0, false );
      timeConsumption = aValue;
      return this;
   }

   /**
    * Returns attribute Bde booking txt id.<br/>
   <b>Description: This attribute describes a booking text that a user assigns to the corresponding record. This text may be optionally assigned on the workstation when the user stops the work or proposes an inspection result.</b>
    */
   public Long getBdeBookingTxtId()
   {
      return bdeBookingTxtId;
   }

   /**
    * Setter for {@code BdeBookingTxtId}.
    */

   public BdeBdeBookingDO setBdeBookingTxtId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "BDE_BOOKING_TXT_ID", 19, 0, false );
      bdeBookingTxtId = aValue;
      return this;
   }

   /**
    * Returns attribute Flag indicates, if item_failure for this item exists.<br/>
   <b>Description:</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   public Boolean isFailureAssigned()
   {
      // String.valueOf turns a null field into the text "null". The result therefore depends on
      // how ValueParser reads "null", not on a Java null check.
      return ValueParser.format( Boolean.class,  String.valueOf(failureAssigned) );
   }

   /**
    * Setter for {@code FailureAssigned}.
    */

   public BdeBdeBookingDO setFailureAssigned( Boolean aValue )
   {
      // A null Boolean skips the format check and stores null, even though FAILURE_ASSIGNED is NOT
      // NULL. A null therefore only fails when the record is written. The same pattern holds for
      // setDeleted and setErpExported.
      Integer temp = null;
      if ( aValue != null) {
         // Booleans are stored as 1 for true and 0 for false, matching the No/YES list on the
         // column. The width check of 1 always passes for these values.
         temp = aValue.booleanValue()?  1 : 0;
         DataObjectUtility.testFormat( temp, false, "BDE_BOOKING", "FAILURE_ASSIGNED", 1, 0, false );
      }
      this.failureAssigned = temp;
      return this;
   }

   /**
    * This enumeration represents table column 'TRANSFERED'.<br/>
   <b>Possible values:</b>
   <ul>
   <li>ERROR_ON_TRANSFER - 88011  - Error on Transfer</li>
   <li>NOT_TO_BE_TRANSFERED - 94465  - Not to Be Transfered</li>
   <li>TO_BE_TRANSFERED - 94464  - To Be Transfered</li>
   <li>TRANFERED_SUCCESFULLY - 75086  - Tranfered Succesfully</li>
   <li>UNDEF - 75008  - <b>Deprecated</b></li>
   </ul>
    */
   public enum TRANSFERED
       implements FlaggedEnum<TRANSFERED, Integer>
   {
      ERROR_ON_TRANSFER( -1, 88011 ), NOT_TO_BE_TRANSFERED( 2, 94465 ), TO_BE_TRANSFERED( 0, 94464 ), TRANFERED_SUCCESFULLY( 1, 75086 ), 
      @Deprecated
      UNDEF( null, 75008 );
      private final Integer flag;
      private final  Integer resourceId;
      private TRANSFERED(Integer aFlag, Integer aResourceId )
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      @Override
      public Integer getFlag()
      {
         return this.flag;
      }

      @Override
      public String toString()
      {
         if ( resourceId != null ) {
            return ResourcePool.getInstance().getString( resourceId );
         }
         else {
            return name();
         }
      }

      public static TRANSFERED getForFlag(Integer aFlag )
      {
         // Unknown flags resolve to the shared UNDEF constant.
         return FlaggedEnumUtility.getForFlag( TRANSFERED.class, aFlag, UNDEF );
      }

   }
   /**
    * Returns attribute Transfered.<br/>
   <b>Description: Flag for dispatching the booking.</b>
   <br/>
   Possible values are defined by enum {@link TRANSFERED}.
    */
   public TRANSFERED getTransfered()
   {
      return TRANSFERED.getForFlag(transfered);
   }

   /**
    * Setter for {@code Transfered}.
    */

   public BdeBdeBookingDO setTransfered( TRANSFERED aValue )
   {
      // The stored value is the enum's integer flag, not its ordinal. TO_BE_TRANSFERED is 0,
      // TRANFERED_SUCCESFULLY is 1, NOT_TO_BE_TRANSFERED is 2 and ERROR_ON_TRANSFER is -1.
      // Passing UNDEF keeps the flag already stored.
      if ( aValue == null ) {
         this.transfered = null;
      }
      else if ( aValue != TRANSFERED.UNDEF ) {
         this.transfered = aValue.getFlag();
      }
      return this;
   }

   /**
    * This enumeration represents table column 'BOOK_MODE'.<br/>
   <b>Possible values:</b>
   <ul>
   <li>PARALLEL_ - 94515  - Parallel</li>
   <li>QUANTITY - 94516  - Quantity</li>
   <li>SERIAL - 94514  - Serial</li>
   <li>UNDEF - 75008  - <b>Deprecated</b></li>
   </ul>
    */
   public enum BOOKMODE
       implements FlaggedEnum<BOOKMODE, String>
   {
      PARALLEL_( "P", 94515 ), QUANTITY( "Q", 94516 ), SERIAL( "S", 94514 ), 
      @Deprecated
      UNDEF( null, 75008 );
      private final String flag;
      private final  Integer resourceId;
      private BOOKMODE(String aFlag, Integer aResourceId )
      {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      @Override
      public String getFlag()
      {
         return this.flag;
      }

      @Override
      public String toString()
      {
         if ( resourceId != null ) {
            return ResourcePool.getInstance().getString( resourceId );
         }
         else {
            return name();
         }
      }

      public static BOOKMODE getForFlag(String aFlag )
      {
         // A null or unknown BOOK_MODE maps to UNDEF. A new booking has no book mode until one is
         // set, so getBookMode() on a fresh object yields UNDEF with a null flag.
         return FlaggedEnumUtility.getForFlag( BOOKMODE.class, aFlag, UNDEF );
      }

   }
   /**
    * Returns attribute Book mode.<br/>
   <b>Description: Denotes the book-mode of the booking</b>
   <br/>
   Possible values are defined by enum {@link BOOKMODE}.
    */
   public BOOKMODE getBookMode()
   {
      return BOOKMODE.getForFlag(bookMode);
   }

   /**
    * Setter for {@code BookMode}.
    */

   public BdeBdeBookingDO setBookMode( BOOKMODE aValue )
   {
      if ( aValue == null ) {
         this.bookMode = null;
      }
      else if ( aValue != BOOKMODE.UNDEF ) {
         this.bookMode = aValue.getFlag();
      }
      return this;
   }

   /**
    * Returns attribute Terminal.<br/>
   <b>Description: Terminal that created the booking</b>
    */
   public String getTerminal()
   {
      return terminal;
   }

   /**
    * Setter for {@code Terminal}.
    */

   public BdeBdeBookingDO setTerminal( String aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "TERMINAL", 200, 0, false );
      terminal = aValue;
      return this;
   }

   /**
    * Returns attribute Host.<br/>
   <b>Description: The host where the booking is created</b>
    */
   public String getHost()
   {
      return host;
   }

   /**
    * Setter for {@code Host}.
    */

   public BdeBdeBookingDO setHost( String aValue )
   {
      DataObjectUtility.testFormat( aValue, false, "BDE_BOOKING", "A_HOST", 200, 0, false );
      host = aValue;
      return this;
   }

   /**
    * Returns attribute Quantity first pass.<br/>
   <b>Description: Denotes the quantity of pass parts in first booking</b>
    */
   public Integer getQuantityFirstPass()
   {
      return quantityFirstPass;
   }

   /**
    * Setter for {@code QuantityFirstPass}.
    */

   public BdeBdeBookingDO setQuantityFirstPass( Integer aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "QUANTITY_FIRST_PASS", 9, 0, false );
      quantityFirstPass = aValue;
      return this;
   }

   /**
    * Returns attribute Quantity first fail.<br/>
   <b>Description: Denotes the quantity of failed parts in first booking</b>
    */
   public Integer getQuantityFirstFail()
   {
      return quantityFirstFail;
   }

   /**
    * Setter for {@code QuantityFirstFail}.
    */

   public BdeBdeBookingDO setQuantityFirstFail( Integer aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "QUANTITY_FIRST_FAIL", 9, 0, false );
      quantityFirstFail = aValue;
      return this;
   }

   /**
    * Returns attribute Quantity first scrap.<br/>
   <b>Description: Denotes the quantity of scrapped parts in first booking</b>
    */
   public Integer getQuantityFirstScrap()
   {
      return quantityFirstScrap;
   }

   /**
    * Setter for {@code QuantityFirstScrap}.
    */

   public BdeBdeBookingDO setQuantityFirstScrap( Integer aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "QUANTITY_FIRST_SCRAP", 9, 0, false );
      quantityFirstScrap = aValue;
      return this;
   }

   /**
    * Returns attribute Book code external system.<br/>
   <b>Description: This column is an identification code for external system. This code must be unique if exists.</b>
    */
   public String getBookCodeExternalSystem()
   {
      return bookCodeExternalSystem;
   }

   /**
    * Setter for {@code BookCodeExternalSystem}.
    */

   public BdeBdeBookingDO setBookCodeExternalSystem( String aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "BOOK_CODE_EXTERNAL_SYSTEM", 80, 0, false );
      bookCodeExternalSystem = aValue;
      return this;
   }

   /**
    * Returns attribute Flag indicates, if data is imported from the ERP system.<br/>
   <b>Description:</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   public Boolean isErpImported()
   {
      return ValueParser.format( Boolean.class,  String.valueOf(erpImported) );
   }

   /**
    * Setter for {@code ErpImported}.
    */

   public BdeBdeBookingDO setErpImported( Boolean aValue )
   {
      Integer temp = null;
      if ( aValue != null) {
         temp = aValue.booleanValue()?  1 : 0;
         DataObjectUtility.testFormat( temp, true, "BDE_BOOKING", "ERP_IMPORTED", 1, 0, false );
      }
      this.erpImported = temp;
      return this;
   }

   /**
    * Returns attribute Deleted.<br/>
   <b>Description:</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   public Boolean isDeleted()
   {
      return ValueParser.format( Boolean.class,  String.valueOf(deleted) );
   }

   /**
    * Setter for {@code Deleted}.
    */

   public BdeBdeBookingDO setDeleted( Boolean aValue )
   {
      Integer temp = null;
      if ( aValue != null) {
         temp = aValue.booleanValue()?  1 : 0;
         DataObjectUtility.testFormat( temp, false, "BDE_BOOKING", "DELETED", 1, 0, false );
      }
      this.deleted = temp;
      return this;
   }

   /**
    * Returns attribute Transfer info.<br/>
   <b>Description: Attribute transfer_info.</b>
    */
   public String getTransferInfo()
   {
      return transferInfo;
   }

   /**
    * Setter for {@code TransferInfo}.
    */

   public BdeBdeBookingDO setTransferInfo( String aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "TRANSFER_INFO", 256, 0, false );
      transferInfo = aValue;
      return this;
   }

   /**
    * Returns attribute Erp exported.<br/>
   <b>Description: Field indicating whether or not this booking record was exported already to external systems.</b>
   <ul>
   <li>0 - 94153  - No</li>
   <li>1 - 75087  - YES</li>
   </ul>
    */
   public Boolean isErpExported()
   {
      return ValueParser.format( Boolean.class,  String.valueOf(erpExported) );
   }

   /**
    * Setter for {@code ErpExported}.
    */

   public BdeBdeBookingDO setErpExported( Boolean aValue )
   {
      Integer temp = null;
      if ( aValue != null) {
         temp = aValue.booleanValue()?  1 : 0;
         DataObjectUtility.testFormat( temp, false, "BDE_BOOKING", "ERP_EXPORTED", 1, 0, false );
      }
      this.erpExported = temp;
      return this;
   }

   /**
    * Returns attribute Mde notification id.<br/>
   <b>Description: Reference to a MDE notification, in case this booking refers to a MDE notification.</b>
    */
   public Long getMdeNotificationId()
   {
      return mdeNotificationId;
   }

   /**
    * Setter for {@code MdeNotificationId}.
    */

   public BdeBdeBookingDO setMdeNotificationId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "MDE_NOTIFICATION_ID", 19, 0, false );
      mdeNotificationId = aValue;
      return this;
   }

   /**
    * Returns attribute Booking group id.<br/>
   <b>Description: Bookings can belong to a booking group which is captured here</b>
    */
   public Long getBookingGroupId()
   {
      return bookingGroupId;
   }

   /**
    * Setter for {@code BookingGroupId}.
    */

   public BdeBdeBookingDO setBookingGroupId( Long aValue )
   {
      DataObjectUtility.testFormat( aValue, true, "BDE_BOOKING", "BOOKING_GROUP_ID", 19, 0, false );
      bookingGroupId = aValue;
      return this;
   }

   /**
    * Returns attribute Workstep state.<br/>
   <b>Description: Reports an event for the workstep (Flagged enumeration). It reports whether the worktsep has been tagged as started or ended to the ERP system.</b>
   <br/>
   Possible values are defined by enum {@link com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO.WORKSTEPSTATE}.
    */
   public com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO.WORKSTEPSTATE getWorkstepState()
   {
      return com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO.WORKSTEPSTATE.getForFlag(workstepState);
   }

   /**
    * Setter for {@code WorkstepState}.
    */

   public BdeBdeBookingDO setWorkstepState( com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO.WORKSTEPSTATE aValue )
   {
      if ( aValue == null ) {
         this.workstepState = null;
      }
      else if ( aValue != com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO.WORKSTEPSTATE.UNDEF ) {
         this.workstepState = aValue.getFlag();
      }
      return this;
   }

   public boolean equals( Object aObject )
   {
      if ( this == aObject )
         return true;
      if ( aObject == null )
         return false;
      // The comparison uses exact runtime class, so a subclass or proxy instance never equals a
      // plain instance with the same id.
      if ( this.getClass() != aObject.getClass() )
         return false;
      BdeBdeBookingDO other = (BdeBdeBookingDO)aObject;
      // Two unsaved bookings, both with a null id, compare as equal even when every other column
      // differs. Equality rests on the primary key alone.
      if ( this.id == null ) {
         if ( other.id != null )
            return false;
      }
      else if ( !this.id.equals( other.id ) )
         return false;
      return true;
   }

   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
      if ( id == null ) {
         // hashCode refuses to work before an id exists. A booking that has not been saved cannot
         // be put into a HashSet or used as a HashMap key without an IllegalStateException. Add it
         // only after the id has been assigned.
         throw new IllegalStateException( "Identifier id is null!" );
      }
      hashCode = hashCode * PRIME + id.hashCode();
      return hashCode;
   }

   public String toString()
   {
      // The default string form includes trace output. Use toString(false) for the shorter form.
      return toString( true );
   }

   public String toString( boolean trace )
   {
      return DataObjectUtility.toString( this, trace );
   }



   // The fields from here on are @Transient and are not stored in BDE_BOOKING. They hold related
   // objects and working values that callers attach.
   @Transient
   private BdeWdupPosDO wdupPosDO;
   @Transient
   private BdeChargeDO chargeDO;
   @Transient
   private BdeLohnartDO lohnart;
   @Transient
   private BdeKastDO kastDO;
   @Transient
   private BdeKstDO kstDO;
   @Transient
   private BdePersStammDO persStammDO;
   @Transient
   private BdePersStammDO userPersStammDO;
   @Transient
   private Long kapIdTStation;
   @Transient
   private String comment;

   public BdeWdupPosDO getWdupPosDO() {
      return wdupPosDO;
   }
   public BdeBdeBookingDO setWdupPosDO(BdeWdupPosDO wdupPosDO) {
      this.wdupPosDO = wdupPosDO;
      return this;
   }
   public BdeChargeDO getChargeDO() {
      return chargeDO;
   }
   public BdeBdeBookingDO setChargeDO(BdeChargeDO chargeDO) {
      this.chargeDO = chargeDO;
      return this;
   }
   public BdeLohnartDO getLohnartDO() {
      return lohnart;
   }
   public BdeBdeBookingDO setLohnartDO(BdeLohnartDO aLohnart) {
      this.lohnart = aLohnart;
      return this;
   }
   public BdeKastDO getKastDO() {
      return kastDO;
   }
   public BdeBdeBookingDO setKastDO(BdeKastDO kastDO) {
      this.kastDO = kastDO;
      return this;
   }
   public BdeKstDO getKstDO() {
      return kstDO;
   }
   public BdeBdeBookingDO setKstDO(BdeKstDO kstDO) {
      this.kstDO = kstDO;
      return this;
   }

   public BdePersStammDO getPersStammDO() {
      return persStammDO;
   }

   public BdeBdeBookingDO setPersStammDO(BdePersStammDO persStammDO) {
      this.persStammDO = persStammDO;
      return this;
   }

   public BdePersStammDO getUserPersStammDO() {
      return userPersStammDO;
   }

   public BdeBdeBookingDO setUserPersStammDO(BdePersStammDO userPersStammDO) {
      this.userPersStammDO = userPersStammDO;
      return this;
   }

   public Long getKapIdTStation() {
      return kapIdTStation;
   }

   // The parameter spelling differs from the field, but it assigns the same transient value.
   public BdeBdeBookingDO setKapIdTStation(Long kapIdTSTation) {
      this.kapIdTStation = kapIdTSTation;
      return this;
   }

   public String getComment() {
      return comment;
   }

   public BdeBdeBookingDO setComment(String comment) {
      this.comment = comment;
      return this;
   }


   // The list is final and is created empty, so it is never null. The getter hands out the live
   // list, so changes the caller makes to it alter this booking's list directly.
   // addBdeBookingFailure does not check for null or duplicates.
   @Transient
   private final List<BdeBdeBookingFailureDO> bdeBookingFailureList = new ArrayList<>();
   @Transient
   private BdeLohnartTypeDO lohnartTypeDO;
   @Transient
   private BdeMdeNotificationDO notificationDO;
   @Transient
   private BdeKstDO kstOriginDO;
   // The primitive long defaults to 0 and cannot be null. A plant id of 0 cannot be told apart
   // from "not set".
   @Transient
   private long plantId;

   public List<BdeBdeBookingFailureDO> getBdeBookingFailureList() {
      return bdeBookingFailureList;
   }

   public BdeBdeBookingDO addBdeBookingFailure(BdeBdeBookingFailureDO aBdeBookingFailure) {
      this.bdeBookingFailureList.add(aBdeBookingFailure);
      return this;
   }

   public BdeLohnartTypeDO getLohnartTypeDO() {
      return lohnartTypeDO;
   }

   public BdeBdeBookingDO setLohnartTypeDO(BdeLohnartTypeDO lohnartTypeDO) {
      this.lohnartTypeDO = lohnartTypeDO;
      return this;
   }

   public BdeMdeNotificationDO getNotificationDO() {
      return notificationDO;
   }

   public BdeBdeBookingDO setNotificationDO(BdeMdeNotificationDO notificationDO) {
      this.notificationDO = notificationDO;
      return this;
   }

   public BdeKstDO getKstOriginDO() {
      return kstOriginDO;
   }

   // The origin cost-centre object is held apart from kstDO, in line with KST_ID versus
   // KST_ID_ORIGIN. Each must be set on its own.
   public BdeBdeBookingDO setKstOriginDO(BdeKstDO kstDO) {
      this.kstOriginDO = kstDO;
      return this;
   }

   public long getPlantId() {
      return plantId;
   }

   public BdeBdeBookingDO setPlantId(long plantId) {
      this.plantId = plantId;
      return this;
   }



   @Transient
   int errorCode = 0;
   @Transient
   private AGSTATEPROCESSING agStateProcessing;

   public int getErrorCode() {
      return errorCode;
   }

   public BdeBdeBookingDO setErrorCode( int errorCode ) {
      this.errorCode = errorCode;
      return this;
   }

   // The integer flags 0 to 6 come in a fixed order. getForFlag maps any other value, or null, to
   // UNDEF.
   public enum AGSTATEPROCESSING implements FlaggedEnum<BdeBdeBookingDO.AGSTATEPROCESSING, Integer> {

      NO_CHANGE( 0, 99668),
      ACTIVATE_AND_PAUSE_PREVIOUS( 1, 99669),
      ACTIVATE_AND_END_PREVIOUS( 2, 99670),
      PAUSE( 3, 99671),
      END( 4, 99672),
      PAUSE_PREVIOUS( 5, 99673),
      END_PREVIOUS( 6, 99674),
      @Deprecated UNDEF( null, 75008 ),

      ;

      private final Integer flag;
      private final  Integer resourceId;
      private AGSTATEPROCESSING( Integer aFlag, Integer aResourceId ) {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      @Override
      public Integer getFlag() {
         return this.flag;
      }

      @Override
      public String toString() {
         if ( resourceId != null ) {
            return ResourcePool.getInstance().getString( resourceId );
         } else {
            return name();
         }
      }

      public static AGSTATEPROCESSING getForFlag( Integer aFlag ) {
         // AGSTATEPROCESSING is never persisted by this class. The flag lookup is used only by
         // callers that hold an integer code.
         return FlaggedEnumUtility.getForFlag( AGSTATEPROCESSING.class,
                 aFlag, UNDEF );
      }
   }

   /**
    * @return the {@link AGSTATEPROCESSING}
    */
   public AGSTATEPROCESSING getAgStateProcessing() {
      return agStateProcessing;
   }

   /**
    * @param agStateProcessing the agStateProcessing to set
    */
   public BdeBdeBookingDO setAgStateProcessing( AGSTATEPROCESSING agStateProcessing ) {
      this.agStateProcessing = agStateProcessing;
      return this;
   }


   // transactionType starts as null. Its setter returns void rather than this booking, so it
   // cannot be chained like the other setters.
   @Transient
   Integer transactionType = null;

   public Integer getTransactionType() {
      return transactionType;
   }

   public void setTransactionType( Integer transactionType ) {
      this.transactionType = transactionType;
   }
}
