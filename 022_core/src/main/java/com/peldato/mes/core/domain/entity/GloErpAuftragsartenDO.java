/*
 * Holds one row of GLO.ERP_AUFTRAGSARTEN keyed by the pair ukn and werkId, with selected fields
 * exposed through MappedClass and MappedField under REST names such as code, siteId and closeAuto.
 * Setters pass each value to DataObjectUtility.testFormat with the column's nullability, length
 * and precision before storing it, and return this so calls can be chained. Flag columns are
 * stored as strings or numbers but read and written as enum constants, and the 0/1 integer columns
 * are read and written as Booleans. Equality and hashing use only the two key fields, while
 * checkForChange compares the user-visible attributes of two instances.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

@MappedClass(since="9.10.00", name = "WorkplanAlternative")
@Entity
@Table(name = "ERP_AUFTRAGSARTEN", schema = "GLO")
@IdClass(GloErpAuftragsartenDOBranchKey.class)
public class GloErpAuftragsartenDO implements Serializable, HasHistory {

   @Transient
   private static final long serialVersionUID = -1276882128L;

   /**
    * Column metadata for the table: each constant carries a resource id, whether the column
    * accepts null, its maximum length and the type callers see. For AP_TYP, CODE, DYNAMIC_WORKPLAN
    * and CLOSE_AUTO that type is the enum or Boolean view rather than the stored field type.
    */
   public enum COLUMN implements ColumnInfo {
      AP_TYP(0, false, 1, BdeWdupRefDO.APTYP.class),
      ARCHIV_WAIT_TIME(0, true, 22, Long.class),
      CHG_MODEL_ID(0, true, 10, Long.class),
      CLIENT_ID(0, true, 19, Long.class),
      CODE(0, true, 10, BdePpsAuftDO.BART.class),
      COMPANY_ID(0, true, 19, Long.class),
      CREATED(0, true, 11, Date.class),
      DYNAMIC_WORKPLAN(0, true, 1, Boolean.class),
      ORDER_NO(0, false, 3, Integer.class),
      STAMP(0, true, 11, Date.class),
      UKN(0, false, 20, String.class),
      UKN_BEZ(0, true, 80, String.class),
      USER_ID(0, false, 19, Long.class),
      WERK_ID(0, false, 19, Long.class),
      CLOSE_AUTO(0, false, 1, Boolean.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      @Override
      public Class getType() {
         return type;
      }

      @Override
      public int getMaxLength() {
         return maxLen;
      }

      /**
       * Every constant here is built with resource id 0, so the ResourcePool branch is not taken
       * for them and the constant name, such as UKN, is returned.
       */
      @Override
      public String toString() {
         if (resourceId > 0) {
           return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }

      @Override
      public boolean isNullable() {
         return nullable;
      }

      /**
       * Liefert die Ressourcentext-Id fuer die Anzeige der Spalte
       * @return Ressourcentext-Id der Spalte.
       */
      @Override
      public int getResourceId() {
         return resourceId;
      }
   }

   /**
    * Stored as a one-character flag with default F and converted to and from BdeWdupRefDO.APTYP
    * only in the accessors; NotNull applies in the POST validation group.
    */
   @Column(name = "AP_TYP", precision = 0, length = 1, table = "ERP_AUFTRAGSARTEN", nullable = false)
   @MappedField(since = "9.10.00", name = "workorderType", type = BdeWdupRefDO.APTYP.class)
   @NotNull(groups = POST.class)
   private String apTyp = "F";

   /**
    * This default of -1, like the 1 for chgModelId, clientId and companyId, applies to a new
    * instance until a setter replaces it.
    */
   @Column(name = "ARCHIV_WAIT_TIME", precision = 0, length = 22, table = "ERP_AUFTRAGSARTEN", nullable = true)
   private Long archivWaitTime = -1L;

   @Column(name = "CHG_MODEL_ID", precision = 0, length = 10, table = "ERP_AUFTRAGSARTEN", nullable = true)
   private Long chgModelId = 1L;

   @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN", nullable = true)
   private Long clientId = 1L;

   /**
    * Stored as the numeric flag of a BdePpsAuftDO.BART constant, with default 8888, and exposed
    * over REST as controlCode.
    */
   @Column(name = "CODE", precision = 0, length = 10, table = "ERP_AUFTRAGSARTEN", nullable = true)
   @MappedField(name = "controlCode", type = BdePpsAuftDO.BART.class, since = "9.10.00")
   private Long code = 8888L;

   @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN", nullable = true)
   private Long companyId = 1L;

   /**
    * Defaults to the epoch through new Date(0L) and must be null in both the POST and PUT
    * validation groups, so requests validated in those groups must leave it empty.
    */
   @Column(name = "CREATED", precision = 3, length = 11, table = "ERP_AUFTRAGSARTEN", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   @Null(groups = {POST.class, PUT.class})
   @MappedField(since = "9.10.00", name = "created")
   private Date created = new Date(0L);

   /**
    * A Boolean kept as 1 or 0 in a one-digit column; isDynamicWorkplan and setDynamicWorkplan do
    * the conversion.
    */
   @Column(name = "DYNAMIC_WORKPLAN", precision = 0, length = 1, table = "ERP_AUFTRAGSARTEN", nullable = true)
   private Integer dynamicWorkplan = 0;

   @Column(name = "ORDER_NO", precision = 0, length = 3, table = "ERP_AUFTRAGSARTEN", nullable = false)
   private Integer orderNo = 999;

   @Column(name = "STAMP", precision = 3, length = 11, table = "ERP_AUFTRAGSARTEN", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   @MappedField(since = "9.10.00", name = "stamp")
   private Date stamp = new Date(0L);

   /**
    * First part of the key; it has no default, so hashCode throws until setUkn has been called.
    */
   @Column(name = "UKN", precision = 0, length = 20, table = "ERP_AUFTRAGSARTEN", nullable = false)
   @Id
   @MappedField(since = "9.10.00", name = "code")
   @NotNull(groups = POST.class)
   private String ukn;

   @Column(name = "UKN_BEZ", precision = 0, length = 80, table = "ERP_AUFTRAGSARTEN", nullable = true)
   @MappedField(since = "9.10.00", name = "description")
   private String uknBez;

   @Column(name = "USER_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN", nullable = false)
   @MappedField(since = "9.10.00", name = "userId")
   @NotNull(groups = POST.class)
   private Long userId = 0L;

   /**
    * Second part of the key, matching werkId in GloErpAuftragsartenDOBranchKey, with default 0.
    */
   @Column(name = "WERK_ID", precision = 0, length = 19, table = "ERP_AUFTRAGSARTEN", nullable = false)
   @Id
   @MappedField(since = "9.10.00", name = "siteId")
   private Long werkId = 0L;

   /**
    * Uses the same 1/0 encoding as dynamicWorkplan, with default 1, and is mapped as a Boolean for
    * REST clients.
    */
   @Column(name = "CLOSE_AUTO", precision = 0, length = 1, table = "ERP_AUFTRAGSARTEN", nullable = false)
   @MappedField(since = "9.10.00", name = "closeAuto", type = Boolean.class)
   @NotNull(groups = POST.class)
   private Integer closeAuto = 1;

   /**
    * Transient and therefore not written to the table; it is set and read only through
    * setUsedInWdupRef and isUsedInWdupRef.
    */
   @Transient
   private boolean userInWdupRef = false;

   /**
    * Names GloErpAuftragsartenHistDO as the history class that the HasHistory interface asks for.
    */
   @Override
   public Class<GloErpAuftragsartenHistDO> getHistoryDataObjectClass() {
      return GloErpAuftragsartenHistDO.class;
   }

   /**
    * Translates the stored flag through APTYP.getForFlag, so callers never handle the raw string.
    */
   public BdeWdupRefDO.APTYP getApTyp() {
      return BdeWdupRefDO.APTYP.getForFlag(apTyp);
   }

   /**
    * A null argument clears the flag, while APTYP.UNDEF is ignored and keeps the previous flag, so
    * the default F survives setApTyp(UNDEF).
    */
   public GloErpAuftragsartenDO setApTyp(BdeWdupRefDO.APTYP aValue) {
      if (aValue == null) {
         apTyp = null;
      } else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
         apTyp = aValue.getFlag();
      }

      return this;
   }

   public Long getArchivWaitTime() {
      return archivWaitTime;
   }

   /**
    * Setters of this form pass the value, the column's nullable flag, the table and column names,
    * the length and the precision to testFormat before assigning; ARCHIV_WAIT_TIME allows null and
    * 22 digits.
    */
   public GloErpAuftragsartenDO setArchivWaitTime(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN", "ARCHIV_WAIT_TIME", 22, 0, false);
      archivWaitTime = aValue;
      return this;
   }

   public Long getChgModelId() {
      return chgModelId;
   }

   public GloErpAuftragsartenDO setChgModelId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN", "CHG_MODEL_ID", 10, 0, false);
      chgModelId = aValue;
      return this;
   }

   public Long getClientId() {
      return clientId;
   }

   public GloErpAuftragsartenDO setClientId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN", "CLIENT_ID", 19, 0, false);
      clientId = aValue;
      return this;
   }

   /**
    * Works like getApTyp, applying BART.getForFlag to the numeric code.
    */
   public BdePpsAuftDO.BART getCode() {
      return BdePpsAuftDO.BART.getForFlag(code);
   }

   /**
    * Null clears the code; BART.UNDEF is skipped, so the current value stays.
    */
   public GloErpAuftragsartenDO setCode(BdePpsAuftDO.BART aValue) {
      if (aValue == null) {
         code = null;
      } else if (aValue != BdePpsAuftDO.BART.UNDEF) {
         code = aValue.getFlag();
      }

      return this;
   }

   public Long getCompanyId() {
      return companyId;
   }

   public GloErpAuftragsartenDO setCompanyId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN", "COMPANY_ID", 19, 0, false);
      companyId = aValue;
      return this;
   }

   /**
    * Returns a copy so a caller changing the returned Date cannot alter the stored timestamp;
    * setCreated also copies the incoming value.
    */
   public Date getCreated() {
      return created != null ? new Date(created.getTime()) : null;
   }

   public GloErpAuftragsartenDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN", "CREATED", 11, 3, false);
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Turns the stored integer into text, so 1 becomes "1", and lets ValueParser parse that text as
    * a Boolean; a null field is passed as the text "null".
    */
   public Boolean isDynamicWorkplan() {
      return ValueParser.format(Boolean.class, String.valueOf(dynamicWorkplan));
   }

   /**
    * Maps true to 1 and false to 0 before the format check; a null argument skips the check and
    * stores null.
    */
   public GloErpAuftragsartenDO setDynamicWorkplan(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, true, "ERP_AUFTRAGSARTEN", "DYNAMIC_WORKPLAN", 1, 0, false);
      }

      dynamicWorkplan = temp;
      return this;
   }

   public Integer getOrderNo() {
      return orderNo;
   }

   /**
    * Checked as non-nullable with three digits, matching COLUMN.ORDER_NO.
    */
   public GloErpAuftragsartenDO setOrderNo(Integer aValue) {
      DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN", "ORDER_NO", 3, 0, false);
      orderNo = aValue;
      return this;
   }

   /**
    * Copies like getCreated, so the stored stamp cannot be changed from outside.
    */
   public Date getStamp() {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   public GloErpAuftragsartenDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN", "STAMP", 11, 3, false);
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public String getUkn() {
      return ukn;
   }

   /**
    * Key setter with nullable false and 20 characters; since hashCode depends on ukn, changing it
    * changes the instance's hash.
    */
   public GloErpAuftragsartenDO setUkn(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN", "UKN", 20, 0, false);
      ukn = aValue;
      return this;
   }

   public String getUknBez() {
      return uknBez;
   }

   public GloErpAuftragsartenDO setUknBez(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "ERP_AUFTRAGSARTEN", "UKN_BEZ", 80, 0, false);
      uknBez = aValue;
      return this;
   }

   public Long getUserId() {
      return userId;
   }

   public GloErpAuftragsartenDO setUserId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN", "USER_ID", 19, 0, false);
      userId = aValue;
      return this;
   }

   public Long getWerkId() {
      return werkId;
   }

   public GloErpAuftragsartenDO setWerkId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ERP_AUFTRAGSARTEN", "WERK_ID", 19, 0, false);
      werkId = aValue;
      return this;
   }

   /**
    * Uses the same string round trip through ValueParser as isDynamicWorkplan.
    */
   public Boolean isCloseAuto() {
      return ValueParser.format(Boolean.class, String.valueOf(closeAuto));
   }

   /**
    * The check is called with nullable false, but only when aValue is not null; passing null skips
    * it and leaves closeAuto null.
    */
   public GloErpAuftragsartenDO setCloseAuto(Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? Integer.valueOf(1) : Integer.valueOf(0);
         DataObjectUtility.testFormat(temp, false, "ERP_AUFTRAGSARTEN", "CLOSE_AUTO", 1, 0, false);
      }

      closeAuto = temp;
      return this;
   }

   /**
    * Compares only ukn and werkId, the Id columns, and treats two nulls as equal; an instance of a
    * subclass is never equal because getClass must match exactly.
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

      GloErpAuftragsartenDO other = (GloErpAuftragsartenDO)aObject;

      if (ukn == null) {
         if (other.ukn != null) {
            return false;
         }
      } else if (!ukn.equals(other.ukn)) {
         return false;
      }

      if (werkId == null) {
         if (other.werkId != null) {
            return false;
         }
      } else if (!werkId.equals(other.werkId)) {
         return false;
      }

      return true;
   }

   /**
    * Unlike equals, this method rejects a null key field with IllegalStateException. For ukn "A"
    * and werkId 5 it gives 31*1+65=96, then 31*96+5=2981, using the same formula as
    * GloErpAuftragsartenDOBranchKey.hashCode.
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      // BranchKey
      if (ukn == null) {
         throw new IllegalStateException("Identifier ukn is null!");
      }
      hashCode = PRIME * hashCode + ukn.hashCode();
      // BranchKey
      if (werkId == null) {
         throw new IllegalStateException("Identifier werkId is null!");
      }
      hashCode = PRIME * hashCode + werkId.hashCode();

      return hashCode;
   }

   /**
    * Delegates to toString(true), so the default text is built by DataObjectUtility.toString with
    * trace set.
    */
   @Override
   public String toString() {
     return this.toString(true);
   }

   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }

   public void setUsedInWdupRef(boolean b) {
     userInWdupRef = b;
   }

   public boolean isUsedInWdupRef() {
      return userInWdupRef;
   }

   /**
    * Prüft, ob sich relevante Attribute geändert haben.
    * @param originDo originale DO.
    * @param newDo neue DO.
    * @return true falls eines der relevanten Attribute sich geändert hat.
    */
   public static boolean checkForChange(GloErpAuftragsartenDO originDo, GloErpAuftragsartenDO newDo) {
      // Only uknBez is compared null-safely. The other values are taken from originDo and have
      // equals called on them, so both objects must exist, and originDo's ukn, orderNo and its
      // converted code, apTyp and Boolean values must not be null. werkId, userId, the timestamps
      // and the remaining columns are not compared, so a difference only in those returns false.
      if (!originDo.getUkn().equals(newDo.getUkn()) ||
            !Objects.equals(originDo.getUknBez(), newDo.getUknBez()) ||
            !originDo.getCode().equals(newDo.getCode()) ||
            !originDo.getApTyp().equals(newDo.getApTyp()) ||
            !originDo.getOrderNo().equals(newDo.getOrderNo()) ||
            !originDo.isDynamicWorkplan().equals(newDo.isDynamicWorkplan()) ||
            !originDo.isCloseAuto().equals(newDo.isCloseAuto()) ) {
         return true;
      }

      return false;
   }

}
