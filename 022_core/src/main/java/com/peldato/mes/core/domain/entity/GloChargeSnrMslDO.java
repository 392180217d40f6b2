package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Row of GLO.CHARGE_SNR_MSL, keyed only by SNR_ID. Changes are tracked through the history class
 * returned by getHistoryDataObjectClass.
 */
@Entity
@Table(name = "CHARGE_SNR_MSL", schema = "GLO")
public class GloChargeSnrMslDO implements Serializable, HasHistory {
   
   public static enum COLUMN implements ColumnInfo {
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      SNR_ID(0, false, 19, Long.class),
      /**
       * The type is the enum exposed by the accessors, not the String flag stored in the field.
       */
      MSL_LEVEL(0, false, 2, MlMslDefinitionDO.MSLLEVEL.class),
      FLOOR_LIFETIME_REMAIN(0, false, 9, Integer.class),
      DRYPACK_EXPIREDATE(0, false, 14, Date.class),
      DRYPACK_OPENDATE(0, true, 14, Date.class),
      SOAK_ENDDATE(0, true, 14, Date.class),
      LAGER_ID(0, true, 19, Long.class),
      MSL_STATE(0, false, 1, MlSnrMatMslDO.MSLSTATE.class),
      /**
       * Declared as Boolean here, although the mapped field holds the integer 0 or 1.
       */
      HAS_MSL_COMPONENT(0, false, 1, Boolean.class),
      WORST_CASE_SNR_MAT_ID(0, false, 19, Long.class),
      WORST_CASE_SNR_ID(0, true, 19, Long.class),
      MAX_EXPIRE_DATE(0, false, 14, Date.class),
      DRY_STARTDATE(0, true, 14, Date.class),
      SEQ_NO(0, false, 9, Integer.class)
      ;

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      @SuppressWarnings("rawtypes")
      private final Class type;

      @SuppressWarnings("rawtypes")
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @SuppressWarnings("rawtypes")
      public Class getType() {
         return this.type;
      }

      @Override
      public int getMaxLength() {
         return this.maxLen;
      }

      @Override
      public String toString() {
         // letzte Chance, Klartext zu bestimmen
         if (this.resourceId>0) {
            return ResourcePool.getInstance().getString(resourceId);
         } else {
            return this.name();
         }
      }

      @Override
      public boolean isNullable() {
         return nullable;
      }

      @Override
      public int getResourceId() {
         return resourceId;
      }
   }
   @Transient
   private static final long serialVersionUID = 1054636956L;
   @Column(name = "STAMP", precision = 3, length = 14, table = "CHARGE_SNR_MSL", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date(); // NOSONAR call method to initialize copies
   @Column(name = "CREATED", precision = 3, length = 14, table = "CHARGE_SNR_MSL", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date(); // NOSONAR call method to initialize copies
   @Column(name = "USER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL", nullable = false)
   private Long userId;
   @Column(name = "SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL", nullable = false)
   @Id
   private Long snrId;
   @Column(name = "MSL_LEVEL", precision = 0, length = 2, table = "CHARGE_SNR_MSL", nullable = false)
   private String mslLevel;
   @Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "CHARGE_SNR_MSL", nullable = false)
   private Integer floorLifetimeRemain;
   @Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date drypackExpiredate; // NOSONAR call method to initialize copies
   @Column(name = "DRYPACK_OPENDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date drypackOpendate; // NOSONAR call method to initialize copies
   @Column(name = "SOAK_ENDDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date soakEnddate; // NOSONAR call method to initialize copies
   @Column(name = "LAGER_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL", nullable = true)
   private Long lagerId;
   @Column(name = "MSL_STATE", precision = 0, length = 1, table = "CHARGE_SNR_MSL", nullable = false)
   private String mslState;
   @Column(name = "HAS_MSL_COMPONENT", precision = 0, length = 1, table = "CHARGE_SNR_MSL", nullable = false)
   private Integer hasMslComponent = Integer.valueOf(0);
   @Column(name = "WORST_CASE_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL", nullable = false)
   private Long worstCaseSnrMatId;
   @Column(name = "WORST_CASE_SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR_MSL", nullable = true)
   private Long worstCaseSnrId;
   @Column(name = "MAX_EXPIRE_DATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date maxExpireDate; // NOSONAR call method to initialize copies
   @Column(name = "DRY_STARTDATE", precision = 3, length = 14, table = "CHARGE_SNR_MSL", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date dryStartdate; // NOSONAR call method to initialize copies
   @Column(name = "SEQ_NO", precision = 0, length = 9, table = "CHARGE_SNR_MSL", nullable = false)
   private Integer seqNo = Integer.valueOf(0);

   public GloChargeSnrMslDO() {
      // for frameworks
   }

   /**
    * Names the entity class used for history rows of this table.
    */
   public Class<GloChargeSnrMslHistDO> getHistoryDataObjectClass() {
      return GloChargeSnrMslHistDO.class;
   }

   /**
    * Timestamp of last modification
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.STAMP</code>
    */
   public Date getStamp() {
      // Returns a copy, because Date is mutable and a caller changing the result must not alter
      // the mapped field.
      return stamp != null ? new Date(stamp.getTime()): null;
   }

   /**
    * Timestamp of last modification
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.STAMP</code>
    */
   public GloChargeSnrMslDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "STAMP", 14, 3, false); //$NON-NLS-1$//$NON-NLS-2$
      // Stores a copy of the argument, so the caller keeps no handle on the persisted field. Null
      // passes through as null.
      this.stamp = aValue != null ? new Date(aValue.getTime()): null;
      return this;
   }

   /**
    * Timestamp of creation
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.CREATED</code>
    */
   public Date getCreated() {
      return created != null ? new Date(created.getTime()): null;
   }

   /**
    * Timestamp of creation
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.CREATED</code>
    */
   public GloChargeSnrMslDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "CREATED", 14, 3, false); //$NON-NLS-1$//$NON-NLS-2$
      this.created = aValue != null ? new Date(aValue.getTime()): null;
      return this;
   }

   /**
    * Reference to creator of the row
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.USER_ID</code>
    */
   public Long getUserId() {
      return this.userId;
   }

   /**
    * Reference to creator of the row
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.USER_ID</code>
    */
   public GloChargeSnrMslDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "USER_ID", 19, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.userId = aValue;
      return this;
   }

   /**
    * id of serial number
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.SNR_ID</code>
    */
   public Long getSnrId() {
      return this.snrId;
   }

   /**
    * id of serial number
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.SNR_ID</code>
    */
   public GloChargeSnrMslDO setSnrId(Long aValue) {
      // SNR_ID is the primary key and must not be null. Changing it on a managed object changes
      // its equality and hash.
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "SNR_ID", 19, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.snrId = aValue;
      return this;
   }

   /**
    * msl level
    * <p/>
    * Type: {@link MlMslDefinitionDO.MSLLEVEL MlMslDefinitionDO.MSLLEVEL}
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.MSL_LEVEL</code>
    */
   public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
      return MlMslDefinitionDO.MSLLEVEL.getForFlag(this.mslLevel);
   }

   /**
    * msl level
    * <p/>
    * Type: {@link MlMslDefinitionDO.MSLLEVEL MlMslDefinitionDO.MSLLEVEL}
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.MSL_LEVEL</code>
    */
   public GloChargeSnrMslDO setMslLevel(MlMslDefinitionDO.MSLLEVEL aValue) {
      // The enum is stored as its flag string. No format check runs here, and null clears the
      // column value even though MSL_LEVEL is not nullable.
      if (aValue==null) {
         this.mslLevel = null;
      } else if (aValue!=MlMslDefinitionDO.MSLLEVEL.UNDEF) {
         this.mslLevel = aValue.getFlag();
      }
      return this;
   }

   /**
    * treaty in hours wirh respect to the time remaining, when the product was delivered to an inhouse MSL floor. - time for which the inhouse floor is treated-no-worse then the delivery wirh the level MslLevel - lifetime
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.FLOOR_LIFETIME_REMAIN</code>
    */
   public Integer getFloorLifetimeRemain() {
      return this.floorLifetimeRemain;
   }

   /**
    * treaty in hours wirh respect to the time remaining, when the product was delivered to an inhouse MSL floor. - time for which the inhouse floor is treated-no-worse then the delivery wirh the level MslLevel - lifetime
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.FLOOR_LIFETIME_REMAIN</code>
    */
   public GloChargeSnrMslDO setFloorLifetimeRemain(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "FLOOR_LIFETIME_REMAIN", 9, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.floorLifetimeRemain = aValue;
      return this;
   }

   /**
    * expire date of the dry bag
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.DRYPACK_EXPIREDATE</code>
    */
   public Date getDrypackExpiredate() {
      return drypackExpiredate != null ? new Date(drypackExpiredate.getTime()): null;
   }

   /**
    * expire date of the dry bag
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.DRYPACK_EXPIREDATE</code>
    */
   public GloChargeSnrMslDO setDrypackExpiredate(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "DRYPACK_EXPIREDATE", 14, 3, false); //$NON-NLS-1$//$NON-NLS-2$
      this.drypackExpiredate = aValue != null ? new Date(aValue.getTime()): null;
      return this;
   }

   /**
    * opening date of the dry bag
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.DRYPACK_OPENDATE</code>
    */
   public Date getDrypackOpendate() {
      return drypackOpendate != null ? new Date(drypackOpendate.getTime()): null;
   }

   /**
    * opening date of the dry bag
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.DRYPACK_OPENDATE</code>
    */
   public GloChargeSnrMslDO setDrypackOpendate(Date aValue) {
      // The second testFormat argument matches the column's nullability, so null is accepted here,
      // unlike in the not-nullable date setters.
      DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL", "DRYPACK_OPENDATE", 14, 3, false); //$NON-NLS-1$//$NON-NLS-2$
      this.drypackOpendate = aValue != null ? new Date(aValue.getTime()): null;
      return this;
   }

   /**
    * date of the end of the soak time
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.SOAK_ENDDATE</code>
    */
   public Date getSoakEnddate() {
      return soakEnddate != null ? new Date(soakEnddate.getTime()): null;
   }

   /**
    * date of the end of the soak time
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.SOAK_ENDDATE</code>
    */
   public GloChargeSnrMslDO setSoakEnddate(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL", "SOAK_ENDDATE", 14, 3, false); //$NON-NLS-1$//$NON-NLS-2$
      this.soakEnddate = aValue != null ? new Date(aValue.getTime()): null;
      return this;
   }

   /**
    * id of storage location of the mat
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.LAGER_ID</code>
    */
   public Long getLagerId() {
      return this.lagerId;
   }

   /**
    * id of storage location of the mat
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.LAGER_ID</code>
    */
   public GloChargeSnrMslDO setLagerId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL", "LAGER_ID", 19, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.lagerId = aValue;
      return this;
   }

   /**
    * mat state
    * <p/>
    * Type: {@link MlSnrMatMslDO.MSLSTATE MlSnrMatMslDO.MSLSTATE}
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.MSL_STATE</code>
    */
   public MlSnrMatMslDO.MSLSTATE getMslState() {
      return MlSnrMatMslDO.MSLSTATE.getForFlag(this.mslState);
   }

   /**
    * mat state
    * <p/>
    * Type: {@link MlSnrMatMslDO.MSLSTATE MlSnrMatMslDO.MSLSTATE}
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.MSL_STATE</code>
    */
   public GloChargeSnrMslDO setMslState(MlSnrMatMslDO.MSLSTATE aValue) {
      // Same conversion as the MSL level setter: the flag string is stored, with no format check,
      // and null is stored as null.
      if (aValue==null) {
         this.mslState = null;
      } else if (aValue!=MlSnrMatMslDO.MSLSTATE.UNDEF) {
         this.mslState = aValue.getFlag();
      }
      return this;
   }

   /**
    * flag to indicate that serial has msl component
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.HAS_MSL_COMPONENT</code>
    */
   public Boolean isHasMslComponent() {
      // The stored integer is converted to its text form and then parsed as Boolean through
      // ValueParser.
      return ValueParser.format(Boolean.class, String.valueOf(this.hasMslComponent));
   }

   /**
    * flag to indicate that serial has msl component
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.HAS_MSL_COMPONENT</code>
    */
   public GloChargeSnrMslDO setHasMslComponent(Boolean aValue) {
      // true maps to 1 and false to 0, and only these values are checked against the 1-digit
      // column. A null argument skips the check and stores null.
      Integer temp = null;
      if (aValue != null) {
         // Boxed true or false is unboxed here. This is safe from null because of the surrounding
         // check.
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, false, "CHARGE_SNR_MSL", "HAS_MSL_COMPONENT", 1, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      }
      this.hasMslComponent = temp;
      return this;
   }

   /**
    * worst case relevant unique material id
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.WORST_CASE_SNR_MAT_ID</code>
    */
   public Long getWorstCaseSnrMatId() {
      return this.worstCaseSnrMatId;
   }

   /**
    * worst case relevant unique material id
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.WORST_CASE_SNR_MAT_ID</code>
    */
   public GloChargeSnrMslDO setWorstCaseSnrMatId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "WORST_CASE_SNR_MAT_ID", 19, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.worstCaseSnrMatId = aValue;
      return this;
   }

   /**
    * id of worst case relevant serial number
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.WORST_CASE_SNR_ID</code>
    */
   public Long getWorstCaseSnrId() {
      return this.worstCaseSnrId;
   }

   /**
    * id of worst case relevant serial number
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.WORST_CASE_SNR_ID</code>
    */
   public GloChargeSnrMslDO setWorstCaseSnrId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL", "WORST_CASE_SNR_ID", 19, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.worstCaseSnrId = aValue;
      return this;
   }

   /**
    * minimum of all expire dates of the packet
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.MAX_EXPIRE_DATE</code>
    */
   public Date getMaxExpireDate() {
      return maxExpireDate != null ? new Date(maxExpireDate.getTime()): null;
   }

   /**
    * minimum of all expire dates of the packet
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.MAX_EXPIRE_DATE</code>
    */
   public GloChargeSnrMslDO setMaxExpireDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "MAX_EXPIRE_DATE", 14, 3, false); //$NON-NLS-1$//$NON-NLS-2$
      this.maxExpireDate = aValue != null ? new Date(aValue.getTime()): null;
      return this;
   }

   /**
    * start time of drying
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.DRY_STARTDATE</code>
    */
   public Date getDryStartdate() {
      return dryStartdate != null ? new Date(dryStartdate.getTime()): null;
   }

   /**
    * start time of drying
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.DRY_STARTDATE</code>
    */
   public GloChargeSnrMslDO setDryStartdate(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR_MSL", "DRY_STARTDATE", 14, 3, false); //$NON-NLS-1$//$NON-NLS-2$
      this.dryStartdate = aValue != null ? new Date(aValue.getTime()): null;
      return this;
   }

   /**
    * sequence number of the serial in which it is placed into the drying oven.
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.SEQ_NO</code>
    */
   public Integer getSeqNo() {
      return this.seqNo;
   }

   /**
    * sequence number of the serial in which it is placed into the drying oven.
    * <br>DB-mapping: <code>CHARGE_SNR_MSL.SEQ_NO</code>
    */
   public GloChargeSnrMslDO setSeqNo(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR_MSL", "SEQ_NO", 9, 0, false); //$NON-NLS-1$//$NON-NLS-2$
      this.seqNo = aValue;
      return this;
   }

   /**
    * Identity is SNR_ID alone, so two rows with the same serial number id are equal whatever their
    * other columns hold.
    */
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      // An exact class match keeps equals symmetric when subclasses or proxies of a different
      // class are compared.
      if (getClass() != aObject.getClass()) {
         return false;
      }
      GloChargeSnrMslDO other = (GloChargeSnrMslDO)aObject;
      if (this.snrId == null) {
         if (other.snrId != null) {
            return false;
         }
      } else if (!this.snrId.equals(other.snrId)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      if (this.snrId == null) {
         throw new IllegalStateException("Identifier snrId is null!"); //$NON-NLS-1$
      }
      // With a single key part, the result is 31 + hash of snrId. For example, snrId 5 gives 36.
      result = PRIME * result + this.snrId.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // The plain toString always passes trace = true. Use toString(false) for the other output
      // form of DataObjectUtility.toString.
      return toString(true);
   }

   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }
}
