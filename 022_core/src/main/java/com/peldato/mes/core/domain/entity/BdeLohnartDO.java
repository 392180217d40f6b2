/*
 * Maps one row of BDE.LOHNART as a persistent entity, with the row fields inherited from
 * BdeLohnartBaseDO and a named native query that reads every row ordered by la_ka_typ. The COLUMN
 * enum gives per-column metadata (type, length, nullability, label) through ColumnInfo. The
 * constructor fills default values, identity rests on laId alone, and an optional attached
 * BdeLohnartI18nDO supplies a translated description through getLaKaBez(true).
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.pm.pfdc.domain.CostCenterRelation;
import com.peldato.mes.core.pm.pfdc.domain.OverheadCostType;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/** A WageType in the MES
 */
@NamedNativeQueries(value = {@NamedNativeQuery(name = BdeLohnartDO.FETCH_ALL,
	query = "select * from bde.lohnart order by la_ka_typ asc")})

@I18nResource(name = "wageType", description = "A WageType in the MES", resource = 102987)
@MappedClass(name = "WageType", since = "9.10.00")
@UniqueKeys(value = BdeLohnartUniqueUniqueKey.class)
@Entity
@Table(name = "LOHNART", schema = "BDE")
@I18nTranslatable(with = BdeLohnartI18nDO.class)
public class BdeLohnartDO extends BdeLohnartBaseDO implements Serializable, DO {

    @Transient
    private final static long serialVersionUID = -1677353518L;
	// Name under which the native query above is registered; callers pass this string to look the
	// query up, so it must stay equal to the annotation's name.
	@Transient
	public final static String FETCH_ALL = "com.peldato.mes.core.domain.entity.BdeLohnartDO.FetchAll";

    /** Column definition.
     */
	public static enum COLUMN implements ColumnInfo {
      /**
       * Arguments are resource id, nullable, maximum length and Java type; for example LA_KA_ART
       * (0, false, 80, String) is a required text column of up to 80 characters.
       */
      ACTIVE(0, false, 1, Boolean.class),
      BEANSTANDUNG(0, true, 1, String.class),
      BUCHSTAMMKST(0, true, 1, Boolean.class),
      CLIENT_ID(0, false, 19, Long.class),
      COMPANY_ID(0, false, 19, Long.class),
      CREATED(0, true, 11, Date.class),
      FAKTOR(0, true, 15, Double.class),
      FREMD_KA(0, true, 10, String.class),
      FREMD_LA(0, true, 10, String.class),
      GEMKO_BIS_ZEIT(0, true, 10, Long.class),
      GEMKO_GEN(0, true, 1, Boolean.class),
      LA_ID(0, false, 19, Long.class),
      LA_KA_ART(0, false, 80, String.class),
      LA_KA_BEZ(0, true, 80, String.class),
      LA_KA_TYP(0, false, 1, String.class),
      MASTER_FLAG(0, true, 1, Boolean.class),
      PPS_KA(0, true, 10, String.class),
      PPS_LA(0, true, 10, String.class),
      PRAE_REL(0, true, 1, Boolean.class),
      RB_LA_KA(0, true, 20, String.class),
      SAP_CO_EMPF_KST(0, true, 1, CostCenterRelation.class),
      SAP_CO_SEND_KST(0, true, 1, CostCenterRelation.class),
      SAP_LA_KA(0, true, 20, String.class),
      SAP_LEISTART(0, true, 20, String.class),
      STAMMKSTFLAG(0, true, 1, Boolean.class),
      STAMP(0, false, 11, Date.class),
      TEF6_GEN(0, true, 1, Boolean.class),
      TXT_CODE(0, true, 10, Long.class),
      USER_ID(0, false, 19, Long.class),
      USE_SAP_CO(0, true, 1, Boolean.class),
      VERURS_GEN(0, true, 1, Boolean.class),
      WERK_ID(0, false, 19, Long.class),
      OVERHEAD_COST_TYPE(0, true, 1, OverheadCostType.class),
      LOHNART_GRP_ID(0, false, 19, Long.class),
      LA_KA_NR(0, false, 90, String.class),
      ERP_IMPORTED(0, false, 1, Boolean.class),
      ERP_TRANSFER(0, false, 1, Boolean.class)
        ;
        
      private final int maxLen;
      private final boolean nullable;
      private final Class type;
      private final int resourceId;
      
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
        maxLen = aMaxLen;
        nullable = isNullable;
        type = aType;
        resourceId = aResourceId;
      }
      @Override
      public Class getType(){
        return type;
      }
      @Override
      public int getMaxLength(){
        return maxLen;
      }
      @Override
      public String toString(){
        // Every constant here has resource id 0, so the label falls back to the enum name, e.g.
        // "LA_ID"; a positive id would fetch a localized label from ResourcePool instead.
        if (resourceId > 0){
          return ResourcePool.getInstance().getString(resourceId);
        } else {
          return name();
        }
      }
      @Override
      public boolean isNullable(){
        return nullable;
      }
      @Override
      public int getResourceId(){
        return resourceId;
      }
    }
	// Not persisted and, being transient, dropped on serialization; it stays null until setI18n is
	// called, which makes getLaKaBez(true) return the untranslated text.
	@Transient
	private transient BdeLohnartI18nDO i18n = null;

	// Sets defaults for the non-nullable columns and the flag fields, with created and stamp both
	// set to the construction time; laId is left null, so hashCode throws until an id is assigned.
	public BdeLohnartDO() {
		this.active = 1;
		this.beanstandung = "N";
		this.buchstammkst = "N";
		this.clientId = 1L;
		this.companyId = 0L;
		this.created = new java.util.Date();
		this.faktor = 0.0d;
		this.gemkoGen = "N";
		this.laKaArt = "XX";
		this.laKaTyp = "X";
		this.masterFlag = "N";
		this.praeRel = "N";
		this.sapCoEmpfKst = "V";
		this.sapCoSendKst = "A";
		this.stammkstflag = "N";
		this.stamp = new java.util.Date();
		this.tef6Gen = "N";
		this.userId = 0L;
		this.useSapCo = "N";
		this.verursGen = "N";
		this.werkId = 3000000L;
		this.erpImported = 0;
		this.erpTransfer = 0;
			}

	// Returns this so the call can be chained after construction or loading.
	public BdeLohnartDO setI18n(BdeLohnartI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}

	/** Get i18n property 
	 * @return BdeLohnartI18nDO object which contains all translated(i18n) values
	 **/
	public BdeLohnartI18nDO getI18n() {
		return this.i18n;
	}

        
	@Override
  public boolean equals( Object aObject ) {
    // Equality depends only on laId; two objects whose laId are both null count as equal even if
    // all their other fields differ.
    if (this == aObject) {
        return true;
    }
    if (aObject == null) {
        return false;
    }
    if (getClass() != aObject.getClass()) {
        return false;
    }
    final BdeLohnartDO other = (BdeLohnartDO) aObject;
                
    if (this.laId == null) {
        if (other.laId != null) {
            return false;
        }
    } else if (!this.laId.equals(other.laId)) {
        return false;
    }
                
    return true;
  }

	@Override
  public int hashCode() {
    int hashCode = 1;
      
    final int PRIME = 31;
      
        // Throws rather than hashing a null id, so an object without laId must not be placed in a
        // hash-based set or map; with laId 5 the result is 31 * 1 + 5 = 36.
        if (this.laId == null) {
            throw new IllegalStateException( "Identifier laId is null!" );
        }
        hashCode = PRIME * hashCode + this.laId.hashCode();
    return hashCode;
  }

	/** get string containing the most significant properties
	 @return formatted string
	 */
	@Override
  public String toString() {
    return toString( true );
  }
	/** get string containing the most significant properties or the full bean as defined for debugging
	 @param trace flag to enable the tracing of full bean instead of most significant properties
	 @return formatted string
	 */
	@Override
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /** get translated laka bez
    *@param i18nTranslated true to get translated laka bez
    *@return laka bez
    */
  public String getLaKaBez(boolean i18nTranslated) {
    // Both the flag and an attached translation are needed; the translation object returns its own
    // text only when it is non-null and non-empty, otherwise it falls back to this object's
    // laKaBez.
    return (i18nTranslated && (i18n != null)) ? i18n.getLaKaBez(laKaBez) : laKaBez;
  }
                
        }
