/*
 * JPA entity for table BDE.ORDER_CLUSTER, a named group of order items with a type, work-order
 * state, cluster state and a mirrored-board flag. States and type are stored as short flag strings
 * and the mirrored flag as 0/1, while the getters and setters convert them through the nested TYPE
 * and CLUSTERSTATE enums, BdeChargeDO.BEASTATUS and Boolean. The COLUMN enum describes each
 * column's nullability, length and Java type. Transient fields carry the translation object, the
 * item list and the linked ERP group, none of which are persisted by this mapping. Identity is the
 * generated id alone, so hashCode works only after the id is set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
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

@I18nResource(
      name = "orderCluster", description = "A OrderCluster in the MES", resource = 103455)
@UniqueKeys(BdeOrderClusterUniqueUniqueKey.class)
@Entity
@Table(name = "ORDER_CLUSTER", schema = "BDE")
@I18nTranslatable(with = BdeOrderClusterI18nDO.class)
public class BdeOrderClusterDO implements Serializable, HasHistory, ImsApiKeyMapper {

   @Transient
   private static final long serialVersionUID = -1195883577L;

   /**
    * Null until assigned by the SEQ_ORDER_CLUSTER generator or setId, and it is the only field
    * used by equals and hashCode.
    */
   @Column (name = "ID", precision = 0, length = 19, table = "ORDER_CLUSTER",
         nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ORDER_CLUSTER")
   @KeyParameter(key = ImsApiKey.CLUSTER_ID)
   @I18nColumn(name = "id")
   private Long id;

   @Column(name = "STAMP", precision = 3, length = 14, table = "ORDER_CLUSTER",
         nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;
   
   @Column(name = "CREATED", precision = 3, length = 14, table = "ORDER_CLUSTER",
           nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;   

   @Column (name = "USER_ID", precision = 0, length = 19, table = "ORDER_CLUSTER",
         nullable = false)
   private Long userId;

   @Column (name = "NAME", precision = 0, length = 40, table = "ORDER_CLUSTER",
         nullable = false)
   @KeyParameter(key = ImsApiKey.CLUSTER_NAME)
   @I18nColumn(name = "name", resource = 103513, isKey = true)
   private String name;

   @Column (name = "DESCRIPTION", precision = 0, length = 255, table = "ORDER_CLUSTER",
         nullable = true)
   @KeyParameter(key = ImsApiKey.CLUSTER_DESC)
   @I18nColumn(name = "description", resource = 103456)
   private String description;

   /**
    * Holds a TYPE flag, up to two characters ("WS" is the longest).
    */
   @Column (name = "A_TYPE", precision = 0, length = 2, table = "ORDER_CLUSTER",
         nullable = false)
   @KeyParameter(key = ImsApiKey.CLUSTER_TYPE)
   private String type;

   @Column (name = "PLANT_ID", precision = 0, length = 19, table = "ORDER_CLUSTER",
         nullable = false)
   @I18nColumn (name = "siteId", resource = 101409, isSiteId = true)
   private Long plantId;

   @Column (name = "QUANTITY", precision = 0, length = 9, table = "ORDER_CLUSTER",
         nullable = false)
   @KeyParameter(key = ImsApiKey.CLUSTER_QUANTITY)
   private Integer quantity;

   @Column(name = "ITEM_COUNT", precision = 0, length = 9, table = "ORDER_CLUSTER",
           nullable = false)
   private Integer itemCount;

   /**
    * Holds a BdeChargeDO.BEASTATUS flag; the constructor defaults it to "A".
    */
   @Column (name = "WORKORDER_STATE", precision = 0, length = 1, table = "ORDER_CLUSTER",
         nullable = false)
   @KeyParameter(key = ImsApiKey.WORKORDER_STATE)
   private String workorderState;

   @Column (name = "A_COMMENT", precision = 0, length = 2000, table = "ORDER_CLUSTER",
         nullable = true)
   @KeyParameter(key = ImsApiKey.COMMENT)
   private String comment;

   /**
    * Holds a CLUSTERSTATE flag; the constructor's default "E" is ENABLED.
    */
   @Column (name = "CLUSTER_STATE", precision = 0, length = 1, table = "ORDER_CLUSTER",
         nullable = false)
   @KeyParameter(key = ImsApiKey.CLUSTER_STATE)
   private String clusterState;
   
   @Column (name = "ERP_GRP_ID", precision = 0, length = 19, table = "ORDER_CLUSTER",
           nullable = true)
   private Long erpGrpId;   

   /**
    * Stored as 0 or 1 and exposed as Boolean through isIsMirroredBoard and setIsMirroredBoard.
    */
   @Column (name = "IS_MIRRORED_BOARD", precision = 0, length = 1, table = "ORDER_CLUSTER",
           nullable = false)
   @KeyParameter(key = ImsApiKey.IS_MIRRORED_BOARD)
   private Integer isMirroredBoard;

   /**
    * Column metadata for this table. Every constant here passes resource id 0, so toString falls
    * back to name(). A_TYPE, WORKORDER_STATE and CLUSTER_STATE report their enum types and
    * IS_MIRRORED_BOARD reports Boolean, which are the forms the accessors use, not the stored flag
    * strings or integers.
    */
   public enum COLUMN implements ColumnInfo {
      ID(0, false, 19, Long.class), 
      STAMP(0, false, 14, Date.class),      
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      NAME(0, false, 40, String.class), 
      DESCRIPTION(0, true, 255, String.class), 
      A_TYPE(0, false, 2, BdeOrderClusterDO.TYPE.class), 
      PLANT_ID(0, false, 19, Long.class), 
      QUANTITY(0, false, 9, Integer.class), 
      ITEM_COUNT(0, false, 9, Integer.class),
      WORKORDER_STATE(0, false, 1, BdeChargeDO.BEASTATUS.class), 
      A_COMMENT(0, true, 2000, String.class), 
      CLUSTER_STATE(0, false, 1, CLUSTERSTATE.class),
      ERP_GRP_ID(0, true, 19, Long.class),
      IS_MIRRORED_BOARD(0, false, 1, Boolean.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      /**
       * Arguments come in the order resource id, nullable, max length, type, which differs from
       * the field order.
       */
      COLUMN(final int aResourceId, boolean isNullable, final int aMaxLen, Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type= aType;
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
         if (this.resourceId > 0) {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         return name();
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
   
   /**
    * Transient: neither persisted nor serialized; getDescription(true) uses it only when it has
    * been set.
    */
   @Transient
   private transient BdeOrderClusterI18nDO i18n = null;
   
   /**
    * stamp and created get separate Date objects for the same instant. id, userId, name, type,
    * plantId and quantity stay null although their columns are declared non-nullable, so callers
    * fill them before persisting.
    */
   public BdeOrderClusterDO() {
      stamp = new java.util.Date();
      created = new java.util.Date();      
      this.itemCount = 0;
      this.workorderState = "A";
      this.clusterState = "E";
      this.isMirroredBoard = 0;
   }

   /**
    * Names the entity that holds this cluster's history rows.
    */
   public Class<BdeOrderClusterHistDO> getHistoryDataObjectClass() {
      return com.peldato.mes.core.domain.entity.BdeOrderClusterHistDO.class;
   }

   public BdeOrderClusterDO setI18n(BdeOrderClusterI18nDO i18n) {
      this.i18n = i18n;
      
      return this;
   }
   
   public BdeOrderClusterI18nDO getI18n() {
      return i18n;
   }
   
   public Long getId() {
      return this.id;
   }

   public BdeOrderClusterDO setId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /**
    * Returns a copy, so callers cannot change the stored stamp.
    */
   public Date getStamp() {
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   public BdeOrderClusterDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "STAMP", 14, 3, false);
      // Null is passed through instead of copied, so the copy never dereferences a null Date.
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   public Date getCreated() {
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   public BdeOrderClusterDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "CREATED", 14, 3, false);
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }   

   public Long getUserId() {
      return this.userId;
   }

   public BdeOrderClusterDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   public String getName() {
      return this.name;
   }

   public BdeOrderClusterDO setName(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "NAME", 40, 0, false);
      this.name = aValue;
      return this;
   }

   public String getDescription() {
      return this.description;
   }
   
   /**
    * When translation is asked for and an i18n object is present, the raw description is handed to
    * it. Otherwise the untranslated value is returned.
    */
   public String getDescription(boolean i18nTranslated) {
      return (i18nTranslated && this.i18n != null) ? this.i18n.getDescription(this.description) : this.description;
   }

   public BdeOrderClusterDO setDescription(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ORDER_CLUSTER", "DESCRIPTION", 255, 0, false);
      this.description = aValue;
      return this;
   }

   public enum TYPE implements FlaggedEnum<TYPE, String> {

      /**
       * Each constant pairs a stored flag with a display resource id. UNDEF has a null flag and
       * acts only as the lookup fallback.
       */
      ORDER_CLUSTER("O", 95566), PHANTOM_ORDER_CLUSTER("P", 95568), WORKSTEP_CLUSTER("W", 95567), WORKSTEP_CLUSTER_SEQ("WS", 103686), @Deprecated UNDEF(null, 75008);

      private final String flag;
      private final Integer resourceId;

      TYPE(final String aFlag, final Integer aResourceId) {
         this.flag = aFlag; this.resourceId = aResourceId;
      }

      @Override
      public String getFlag() {
         return this.flag;
      }

      @Override
      public String toString() {
         if (this.resourceId != null) {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         return name();
      }

      public static TYPE getForFlag(final String aFlag) {
         // An unknown flag maps to UNDEF.
         return FlaggedEnumUtility.getForFlag(TYPE.class, aFlag, UNDEF);
      }      

   }

   public TYPE getType() {
      return TYPE.getForFlag(this.type);
   }

   /**
    * A null argument clears the field. UNDEF is ignored and leaves the previous flag in place. Any
    * other value stores its flag, e.g. WORKSTEP_CLUSTER_SEQ stores "WS". No testFormat check is
    * made here.
    */
   public BdeOrderClusterDO setType(TYPE aValue) {
      if (aValue == null) {
         this.type = null;
      } else if (aValue != TYPE.UNDEF) {
         this.type = aValue.getFlag();
      }
      return this;
   }
	
   public Long getPlantId() {
      return this.plantId;
   }

   public BdeOrderClusterDO setPlantId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "PLANT_ID", 19, 0, false);
      this.plantId = aValue;
      return this;
   }
			
   public Integer getQuantity() {
      return quantity;
   }

   public BdeOrderClusterDO setQuantity(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "QUANTITY", 9, 0, false);
      this.quantity = aValue;
      return this;
   }

   public Integer getItemCount() {
      return this.itemCount;
   }

   public BdeOrderClusterDO setItemCount(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "ORDER_CLUSTER", "ITEM_COUNT", 9, 0, false);
      this.itemCount = aValue;
      return this;
   }

   public BdeChargeDO.BEASTATUS getWorkorderState() {
      return BdeChargeDO.BEASTATUS.getForFlag(this.workorderState);
   }

   /**
    * Same rules as setType: null clears the field, UNDEF leaves it unchanged, and other values
    * store their flag.
    */
   public BdeOrderClusterDO setWorkorderState(BdeChargeDO.BEASTATUS aValue) {
      if (aValue == null) {
         this.workorderState = null;
      } else if (aValue != BdeChargeDO.BEASTATUS.UNDEF) {
         this.workorderState = aValue.getFlag();
      }
      return this;
   }

   public String getComment() {
      return this.comment;
   }

   public BdeOrderClusterDO setComment(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ORDER_CLUSTER", "A_COMMENT", 2000, 0, false);
      this.comment = aValue;
      return this;
   }
	
   public enum CLUSTERSTATE implements FlaggedEnum<CLUSTERSTATE, String> {

      DISABLED("D", 77192), ENABLED("E", 77191), @Deprecated UNDEF(null, 75008);  

      private final String flag;
      private final Integer resourceId;

      CLUSTERSTATE(final String aFlag, final Integer aResourceId) {
         this.flag = aFlag; this.resourceId = aResourceId;
      }

      @Override
      public String getFlag() {
         return this.flag;
      }

      @Override
      public String toString() {
         if (this.resourceId != null) {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         return name();
      }

      public static CLUSTERSTATE getForFlag(final String aFlag) {
         // Same fallback as TYPE: an unknown flag maps to the single shared UNDEF constant.
         return FlaggedEnumUtility.getForFlag(CLUSTERSTATE.class, aFlag, UNDEF);
      }

   }
   
   public CLUSTERSTATE getClusterState() {
      return CLUSTERSTATE.getForFlag(this.clusterState);
   }

   /**
    * Same rules as setType: null clears the field, UNDEF is ignored, and other values store their
    * flag, e.g. DISABLED stores "D".
    */
   public BdeOrderClusterDO setClusterState(CLUSTERSTATE aValue) {
      if (aValue == null) {
         this.clusterState = null;
      } else if (aValue != CLUSTERSTATE.UNDEF) {
         this.clusterState = aValue.getFlag();
      }
      return this;
   }	
   
   
   public Long getErpGrpId() {
      return this.erpGrpId;
   }

   public BdeOrderClusterDO setErpGrpId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ORDER_CLUSTER", "ERP_GRP_ID", 19, 0, false);
      this.erpGrpId = aValue;
      return this;
   }


   /**
    * The Integer is turned into text (1 gives "1") and ValueParser turns that text into a Boolean.
    * A null field is passed as the text "null".
    */
   public Boolean isIsMirroredBoard() {
      return ValueParser.format(Boolean.class, String.valueOf(isMirroredBoard));
   }

   /**
    * true maps to 1 and false to 0 before the format check. null skips the check and stores null.
    */
   public BdeOrderClusterDO setIsMirroredBoard(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp, false, "ORDER_CLUSTER", "IS_MIRRORED_BOARD", 1, 0, false);
      }
      this.isMirroredBoard = temp;
      return this;
   }
   
   

   /**
    * Only the ids are compared, so two instances that both lack an id are equal whatever their
    * other fields hold.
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
      final BdeOrderClusterDO other = (BdeOrderClusterDO) aObject;
      if (this.id == null) { if (other.id != null) {
         return false; 
      } } else if (!this.id.equals(other.id)) {
         return false; 
      }
      return true;
   }

   /**
    * Throws while id is null, so a new unsaved cluster cannot be put in a hash-based collection.
    * For id 5 the result is 31*1+5=36.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.id == null) {
         throw new IllegalStateException("Identifier id is null!");
      }
      hashCode = PRIME * hashCode + this.id.hashCode();
      
      return hashCode;
   }

   @Override
   public String toString() {
      return toString(true);
   }
   
   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
   
   /**
    * Artikel in Gruppe
    */
   @Transient
   private List<BdeOrderClusterItemDO> orderClusterItems = new ArrayList<BdeOrderClusterItemDO>();

   /**
    * Die ERP Gruppe, zu der die Order-Gruppe in Beziehung steht.
    */
   @Transient @I18nTranslatable
   private BdeErpGrpRefDO erpGrpRef;
   
   /**
    * Erp Gruppen-Nummer
    */
   @Transient
   @KeyParameter(key = ImsApiKey.ERP_GROUP_NUMBER)
   private String erpGroupNumber;
   
   /**
    * Erp Gruppen-Beschreibung
    */
   @Transient
   @KeyParameter(key = ImsApiKey.ERP_GROUP_DESC)
   private String erpGroupDesc;


   /**
    * @return List<BdeOrderClusterItemDO> the orderClusterItems
    */
   public List<BdeOrderClusterItemDO> getOrderClusterItems() {      
      // Returns the list itself, so changes made by the caller show up in this object.
      return this.orderClusterItems;
   }


   /**
    * @param aOrderClusterItems the orderClusterItems to set
    */
   public BdeOrderClusterDO setOrderClusterItems(List<BdeOrderClusterItemDO> aOrderClusterItems) {
      // The reference is stored as given; null is accepted.
      this.orderClusterItems = aOrderClusterItems;
      
      return this;
   }
   
   
   public BdeErpGrpRefDO getErpGrpRef() {
      return erpGrpRef;
   }

   /**
    * erpGroupNumber and erpGroupDesc are copied from the reference, and this method is their only
    * writer. A null argument fails at getErpGrpNr().
    */
   public BdeOrderClusterDO setErpGrpRef(BdeErpGrpRefDO aErpGrpRef) {
      this.erpGrpRef = aErpGrpRef;
      this.erpGroupNumber = aErpGrpRef.getErpGrpNr();
      this.erpGroupDesc = aErpGrpRef.getErpGrpBez();
      
      return this;
   }
   
   /**
    * Editable only while the work-order state is PLANNED or CREATED. The set is rebuilt on every
    * call.
    */
   public boolean isEditable() {
      final EnumSet<BdeChargeDO.BEASTATUS> EditBeaStatus = EnumSet.of(BdeChargeDO.BEASTATUS.PLANNED, BdeChargeDO.BEASTATUS.CREATED);

      return EditBeaStatus.contains(this.getWorkorderState());
   }
   
   public String getErpGroupNumber() {
      return this.erpGroupNumber;
   }

   public String getErpGroupDesc() {
      return this.erpGroupDesc;
   }
   
   /**
    * With translation asked for and an ERP reference present, the text comes from the reference's
    * translated description. Otherwise the copy made in setErpGrpRef is returned.
    */
   public String getErpGroupDesc(boolean i18nTranslated) {
      return (i18nTranslated && this.erpGrpRef != null) ? this.erpGrpRef.getErpGrpBez(true) : this.erpGroupDesc;
   }
   
   
   /**
    * Transient with default 1. Its setter does no checks and, unlike the other setters, returns
    * nothing.
    */
   @Transient
   Integer workstepClusterType = 1;
   
   public Integer getWorkstepClusterType() {
      return this.workstepClusterType;      
   }
   
   public void setWorkstepClusterType(Integer workstepClusterType) {
      this.workstepClusterType = workstepClusterType;
   }   
   
}
