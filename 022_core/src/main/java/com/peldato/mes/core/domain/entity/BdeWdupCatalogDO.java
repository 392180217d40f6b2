/*
 * Maps one row of the BDE.WDUP_CATALOG table to a JPA entity and describes the same columns a
 * second time as COLUMN metadata. Each mapped column is a private field with @Column, a getter,
 * and a setter that returns this so calls can be chained. Most setters first hand the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision, so a value
 * that call throws on is never stored. Three columns hold raw flags, a String for SCT_TRANSFER and
 * Integers for APS_OVERLAP_TYPE and MSL_RELEVANT, and are exposed only through flagged enums that
 * convert on every get and set. Identity, equality and hashing rest on the generated id alone, and
 * HasHistory links the entity to BdeWdupCatalogHistDO.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(
    name="WDUP_CATALOG"
    ,schema="BDE"
)
@UniqueKeys(value=BdeWdupCatalogUk1UniqueKey.class)
public class BdeWdupCatalogDO implements Serializable, HasHistory{

    /**
     * The serialization version of the class; changing it makes instances serialized with the old
     * value fail to deserialize.
     */
    @Transient
    private static final long serialVersionUID = -1876055581L;

    /**
     * Column metadata implementing ColumnInfo. Each constant carries, in constructor order, a
     * resource id, a nullable flag, a maximum length and the Java type the entity exposes. The
     * leading argument is the resource id, not a precision, so precision, such as the 3 decimals
     * of SCRAP_COST_MACHINE, is not recorded here.
     */
    public static enum COLUMN implements ColumnInfo{
        /**
         * Every constant passes resource id 0, so toString() of each returns its enum name; for
         * example, AG_BESCHR.toString() is "AG_BESCHR". For MSL_RELEVANT, SCT_TRANSFER and
         * APS_OVERLAP_TYPE the type is the enum class the getter returns, not the Integer or
         * String held in the field.
         */
        AG_BESCHR(0, true,80, String.class)
        ,ANZ_SHED_START(0, true,5, Integer.class)
        ,AVO(0, false,10, Long.class)
        ,BDE_KAP_TYP(0, true,1, String.class)
        ,BEA_STATUS(0, true,1, String.class)
        ,BELEGUNG(0, false,1, String.class)
        ,BLG_VARIANTE(0, false,1, String.class)
        ,CREATED(0, true,11, Date.class)
        ,EDIT_USER_ID(0, false,19, Long.class)
        ,ERP_GRP_ID(0, false,10, Long.class)
        ,FILE_CODE(0, true,19, Long.class)
        ,ID(0, false,19, Long.class)
        ,KALK_PFLICHT(0, true,1, Integer.class)
        ,KST_ID(0, true,10, Long.class)
        ,LAGE_ZN_CHAR(0, true,1, String.class)
        ,LA_ID(0, true,10, Long.class)
        ,LOHN_ID(0, true,10, Long.class)
        ,MAX_LOOP_COUNT(0, true,5, Integer.class)
        ,MNF(0, false,10, Long.class)
        ,NAME(0, false,120, String.class)
        ,NUTZEN(0, false,5, Integer.class)
        ,PAA_INTERVAL(0, true,10, Long.class)
        ,RM_ERP(0, true,1, String.class)
        ,RUESTFLAG(0, true,1, String.class)
        ,RUHE_ZEIT(0, false,10, Long.class)
        ,SEQUENTIELL(0, true,1, String.class)
        ,SETUP_STATE(0, false,10, Long.class)
        ,STAMP(0, true,11, Date.class)
        ,STEUER_KEY(0, false,1, String.class)
        ,STRANG_NR(0, false,5, Integer.class)
        ,TE_M(0, true,10, Long.class)
        ,TE_P(0, true,10, Long.class)
        ,TRANSP_ZEIT(0, false,10, Long.class)
        ,TR_M(0, true,10, Long.class)
        ,TR_P(0, true,10, Long.class)
        ,TXT_CODE(0, true,10, Long.class)
        ,USER_ID(0, false,19, Long.class)
        ,WERK_ID(0, false,19, Long.class)
        ,ZEITBASIS(0, true,10, Long.class)
        ,RM_ERP_SNR(0, true,1, String.class)
        ,MSL_RELEVANT(0, true,2, BdeWdupPosDO.MSLRELEVANT.class)
        ,MSL_OFFSET(0, true,9, Integer.class)
        ,SCRAP_COST_MACHINE(0, true,15, Double.class)
        ,SCRAP_COST_PERSON(0, true,15, Double.class)
        ,SCRAP_COST_MATERIAL(0, true,15, Double.class)
        ,SCT_TRANSFER(0, true,1, BdeWdupCatalogDO.SCTTRANSFER.class)
        ,ACTIVITY_CNT(0, true,9, Integer.class)
        ,ERP_AS_BUILD_CONFIRMATION(0, true,1, Integer.class)
        ,ADD_TIME_O(0, true,9, Integer.class)
        ,ADD_TIME_P(0, true,9, Integer.class)
        ,ADD_TIME_O_R(0, true,9, Integer.class)
        ,ADD_TIME_P_R(0, true,9, Integer.class)
        ,REQUIRED_WORKER_CNT_SETUP(0, true,9, Integer.class)
        ,REQUIRED_WORKER_CNT_PRODUCTION(0, true,9, Integer.class)
        ,APS_OVERLAP_TYPE(0, true,9, BdeWdupCatalogDO.APSOVERLAPTYPE.class)
        ,APS_OVERLAP_VALUE(0, true,12, Double.class)
        ,APS_TIME_BUFFER_MIN(0, true,9, Integer.class)
        ,APS_TIME_BUFFER_MAX(0, true,9, Integer.class)
        ,WORKER_UTILIZATION_PRODUCTION(0, true,5, Double.class)
        ,WORKER_UTILIZATION_SETUP(0, true,5, Double.class)
        ,OPTIMIZATION_GROUP_ID(0, true,19, Long.class)
        ,WDUP_CATALOG_SKILL_ID(0, true,19, Long.class)
        ;

        private final int maxLen;
        private final boolean nullable;
        /**
         * Zero means the constant has no resource text; toString() consults ResourcePool only when
         * this is greater than 0.
         */
        private final int resourceId;
        /**
         * Raw Class, matching the return type of getType(); callers compare it against classes
         * such as Long.class or Double.class.
         */
        private final Class type;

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
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        @Override
        public boolean isNullable(){
            return nullable;
        }

        @Override
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Returns the class object for BdeWdupCatalogHistDO, which HasHistory asks for; no history
     * instance is created here.
     */
    public Class<BdeWdupCatalogHistDO> getHistoryDataObjectClass(){
        return BdeWdupCatalogHistDO.class;
    }

    /**
     * Starts null; the setter passes nullable=true, length 80 and precision 0 to testFormat, the
     * same values this annotation declares.
     */
    @Column(name="AG_BESCHR", precision=0, length=80, table="WDUP_CATALOG", nullable=true)
    private String agBeschr;

    public String getAgBeschr(){
        return agBeschr;
    }

    public BdeWdupCatalogDO setAgBeschr(String aValue){
        // testFormat runs before the assignment, so if it throws, the field keeps its previous
        // content; every setter that calls it passes false as the last argument.
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "AG_BESCHR", 80, 0, false);
        agBeschr = aValue;
        return this;
    }

    /**
     * Integer defaulting to 0 on a new object; the length 5 here is also what COLUMN and
     * testFormat receive.
     */
    @Column(name="ANZ_SHED_START", precision=0, length=5, table="WDUP_CATALOG", nullable=true)
    private Integer anzShedStart = 0;

    public Integer getAnzShedStart(){
        return anzShedStart;
    }

    public BdeWdupCatalogDO setAnzShedStart(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ANZ_SHED_START", 5, 0, false);
        anzShedStart = aValue;
        return this;
    }

    /**
     * Not nullable, so a new object starts at 0L rather than null, and setAvo passes
     * nullable=false to testFormat.
     */
    @Column(name="AVO", precision=0, length=10, table="WDUP_CATALOG", nullable=false)
    private Long avo = 0L;

    public Long getAvo(){
        return avo;
    }

    public BdeWdupCatalogDO setAvo(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "AVO", 10, 0, false);
        avo = aValue;
        return this;
    }

    /**
     * Single-character code that defaults to "P" on a new object; the setter gives testFormat
     * length 1.
     */
    @Column(name="BDE_KAP_TYP", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String bdeKapTyp = "P";

    public String getBdeKapTyp(){
        return bdeKapTyp;
    }

    public BdeWdupCatalogDO setBdeKapTyp(String aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "BDE_KAP_TYP", 1, 0, false);
        bdeKapTyp = aValue;
        return this;
    }

    @Column(name="BEA_STATUS", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String beaStatus;

    public String getBeaStatus(){
        return beaStatus;
    }

    public BdeWdupCatalogDO setBeaStatus(String aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "BEA_STATUS", 1, 0, false);
        beaStatus = aValue;
        return this;
    }

    /**
     * BELEGUNG and BLG_VARIANTE are both non-nullable and default to "X" and "0", so an object
     * built with new holds non-null values for them before any setter runs.
     */
    @Column(name="BELEGUNG", precision=0, length=1, table="WDUP_CATALOG", nullable=false)
    private String belegung = "X";

    public String getBelegung(){
        return belegung;
    }

    public BdeWdupCatalogDO setBelegung(String aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "BELEGUNG", 1, 0, false);
        belegung = aValue;
        return this;
    }

    @Column(name="BLG_VARIANTE", precision=0, length=1, table="WDUP_CATALOG", nullable=false)
    private String blgVariante = "0";

    public String getBlgVariante(){
        return blgVariante;
    }

    public BdeWdupCatalogDO setBlgVariante(String aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "BLG_VARIANTE", 1, 0, false);
        blgVariante = aValue;
        return this;
    }

    /**
     * Initialized to the moment the object is constructed, not when it is saved; on a row loaded
     * from the database the provider writes the stored value over it.
     */
    @Column(name="CREATED", precision=3, length=11, table="WDUP_CATALOG", nullable=true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date created = new Date();

    /**
     * Returns a copy, so a caller that changes the returned Date cannot alter this entity's
     * timestamp; a null field returns null.
     */
    public Date getCreated(){
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * testFormat receives length 11 and precision 3 for this timestamp column; the copy below
     * keeps later changes to the caller's Date out of the entity.
     */
    public BdeWdupCatalogDO setCreated(Date aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * EDIT_USER_ID and USER_ID are both non-nullable and default to 0L, so an unsaved object
     * already carries a zero in each.
     */
    @Column(name="EDIT_USER_ID", precision=0, length=19, table="WDUP_CATALOG", nullable=false)
    private Long editUserId = 0L;

    public Long getEditUserId(){
        return editUserId;
    }

    public BdeWdupCatalogDO setEditUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "EDIT_USER_ID", 19, 0, false);
        editUserId = aValue;
        return this;
    }

    /**
     * Apart from ID, this is the only non-nullable Long column without an initializer, so it stays
     * null until setErpGrpId is called.
     */
    @Column(name="ERP_GRP_ID", precision=0, length=10, table="WDUP_CATALOG", nullable=false)
    private Long erpGrpId;

    public Long getErpGrpId(){
        return erpGrpId;
    }

    public BdeWdupCatalogDO setErpGrpId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "ERP_GRP_ID", 10, 0, false);
        erpGrpId = aValue;
        return this;
    }

    /**
     * Nullable Long with length 19, defaulting to 0L.
     */
    @Column(name="FILE_CODE", precision=0, length=19, table="WDUP_CATALOG", nullable=true)
    private Long fileCode = 0L;

    public Long getFileCode(){
        return fileCode;
    }

    public BdeWdupCatalogDO setFileCode(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "FILE_CODE", 19, 0, false);
        fileCode = aValue;
        return this;
    }

    @Column(name="ID", precision=0, length=19, table="WDUP_CATALOG", nullable=false)
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_WDUP_CATALOG")
    private Long id;

    public Long getId(){
        return id;
    }

    /**
     * The value still goes through testFormat with nullable=false and length 19; assigning an id
     * by hand changes how equals and hashCode treat the object from then on.
     */
    public BdeWdupCatalogDO setId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    /**
     * Integer with length 1 that defaults to 1 on a new object.
     */
    @Column(name="KALK_PFLICHT", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private Integer kalkPflicht = 1;

    public Integer getKalkPflicht(){
        return kalkPflicht;
    }

    public BdeWdupCatalogDO setKalkPflicht(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "KALK_PFLICHT", 1, 0, false);
        kalkPflicht = aValue;
        return this;
    }

    /**
     * KST_ID, LA_ID and LOHN_ID are nullable Longs with length 10 that each default to 0L.
     */
    @Column(name="KST_ID", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long kstId = 0L;

    public Long getKstId(){
        return kstId;
    }

    public BdeWdupCatalogDO setKstId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "KST_ID", 10, 0, false);
        kstId = aValue;
        return this;
    }

    @Column(name="LAGE_ZN_CHAR", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String lageZnChar = "0";

    public String getLageZnChar(){
        return lageZnChar;
    }

    public BdeWdupCatalogDO setLageZnChar(String aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "LAGE_ZN_CHAR", 1, 0, false);
        lageZnChar = aValue;
        return this;
    }

    @Column(name="LA_ID", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long laId = 0L;

    public Long getLaId(){
        return laId;
    }

    public BdeWdupCatalogDO setLaId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "LA_ID", 10, 0, false);
        laId = aValue;
        return this;
    }

    @Column(name="LOHN_ID", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long lohnId = 0L;

    public Long getLohnId(){
        return lohnId;
    }

    public BdeWdupCatalogDO setLohnId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "LOHN_ID", 10, 0, false);
        lohnId = aValue;
        return this;
    }

    /**
     * Defaults to 20 on a new object and is nullable, so the setter passes nullable=true.
     */
    @Column(name="MAX_LOOP_COUNT", precision=0, length=5, table="WDUP_CATALOG", nullable=true)
    private Integer maxLoopCount = 20;

    public Integer getMaxLoopCount(){
        return maxLoopCount;
    }

    public BdeWdupCatalogDO setMaxLoopCount(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "MAX_LOOP_COUNT", 5, 0, false);
        maxLoopCount = aValue;
        return this;
    }

    /**
     * MNF defaults to 1L, as ZEITBASIS does below, while most numeric columns here that have an
     * initializer start at 0.
     */
    @Column(name="MNF", precision=0, length=10, table="WDUP_CATALOG", nullable=false)
    private Long mnf = 1L;

    public Long getMnf(){
        return mnf;
    }

    public BdeWdupCatalogDO setMnf(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "MNF", 10, 0, false);
        mnf = aValue;
        return this;
    }

    /**
     * Non-nullable name of length 120 with no default, so a new object holds null here until
     * setName is called.
     */
    @Column(name="NAME", precision=0, length=120, table="WDUP_CATALOG", nullable=false)
    private String name;

    public String getName(){
        return name;
    }

    public BdeWdupCatalogDO setName(String aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "NAME", 120, 0, false);
        name = aValue;
        return this;
    }

    /**
     * Non-nullable Integer defaulting to 0; the setter gives testFormat length 5.
     */
    @Column(name="NUTZEN", precision=0, length=5, table="WDUP_CATALOG", nullable=false)
    private Integer nutzen = 0;

    public Integer getNutzen(){
        return nutzen;
    }

    public BdeWdupCatalogDO setNutzen(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "NUTZEN", 5, 0, false);
        nutzen = aValue;
        return this;
    }

    /**
     * Nullable Long with length 10, defaulting to 0L.
     */
    @Column(name="PAA_INTERVAL", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long paaInterval = 0L;

    public Long getPaaInterval(){
        return paaInterval;
    }

    public BdeWdupCatalogDO setPaaInterval(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "PAA_INTERVAL", 10, 0, false);
        paaInterval = aValue;
        return this;
    }

    /**
     * RM_ERP, RUESTFLAG, SEQUENTIELL and RM_ERP_SNR are nullable single-character columns that
     * each default to "N".
     */
    @Column(name="RM_ERP", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String rmErp = "N";

    public String getRmErp(){
        return rmErp;
    }

    public BdeWdupCatalogDO setRmErp(String aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "RM_ERP", 1, 0, false);
        rmErp = aValue;
        return this;
    }

    @Column(name="RUESTFLAG", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String ruestflag = "N";

    public String getRuestflag(){
        return ruestflag;
    }

    public BdeWdupCatalogDO setRuestflag(String aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "RUESTFLAG", 1, 0, false);
        ruestflag = aValue;
        return this;
    }

    @Column(name="RUHE_ZEIT", precision=0, length=10, table="WDUP_CATALOG", nullable=false)
    private Long ruheZeit = 0L;

    public Long getRuheZeit(){
        return ruheZeit;
    }

    public BdeWdupCatalogDO setRuheZeit(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "RUHE_ZEIT", 10, 0, false);
        ruheZeit = aValue;
        return this;
    }

    @Column(name="SEQUENTIELL", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String sequentiell = "N";

    public String getSequentiell(){
        return sequentiell;
    }

    public BdeWdupCatalogDO setSequentiell(String aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "SEQUENTIELL", 1, 0, false);
        sequentiell = aValue;
        return this;
    }

    @Column(name="SETUP_STATE", precision=0, length=10, table="WDUP_CATALOG", nullable=false)
    private Long setupState = 0L;

    public Long getSetupState(){
        return setupState;
    }

    public BdeWdupCatalogDO setSetupState(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "SETUP_STATE", 10, 0, false);
        setupState = aValue;
        return this;
    }

    /**
     * Like CREATED, this is set to the construction time by default and copied in both the getter
     * and the setter.
     */
    @Column(name="STAMP", precision=3, length=11, table="WDUP_CATALOG", nullable=true)
    @Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    public Date getStamp(){
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWdupCatalogDO setStamp(Date aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Non-nullable single character that defaults to "R".
     */
    @Column(name="STEUER_KEY", precision=0, length=1, table="WDUP_CATALOG", nullable=false)
    private String steuerKey = "R";

    public String getSteuerKey(){
        return steuerKey;
    }

    public BdeWdupCatalogDO setSteuerKey(String aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "STEUER_KEY", 1, 0, false);
        steuerKey = aValue;
        return this;
    }

    @Column(name="STRANG_NR", precision=0, length=5, table="WDUP_CATALOG", nullable=false)
    private Integer strangNr = 0;

    public Integer getStrangNr(){
        return strangNr;
    }

    public BdeWdupCatalogDO setStrangNr(Integer aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "STRANG_NR", 5, 0, false);
        strangNr = aValue;
        return this;
    }

    /**
     * TE_M, TE_P, TR_M and TR_P are nullable Longs with length 10, each defaulting to 0L.
     */
    @Column(name="TE_M", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long teM = 0L;

    public Long getTeM(){
        return teM;
    }

    public BdeWdupCatalogDO setTeM(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "TE_M", 10, 0, false);
        teM = aValue;
        return this;
    }

    @Column(name="TE_P", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long teP = 0L;

    public Long getTeP(){
        return teP;
    }

    public BdeWdupCatalogDO setTeP(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "TE_P", 10, 0, false);
        teP = aValue;
        return this;
    }

    /**
     * Non-nullable Long with length 10, defaulting to 0L like RUHE_ZEIT.
     */
    @Column(name="TRANSP_ZEIT", precision=0, length=10, table="WDUP_CATALOG", nullable=false)
    private Long transpZeit = 0L;

    public Long getTranspZeit(){
        return transpZeit;
    }

    public BdeWdupCatalogDO setTranspZeit(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "TRANSP_ZEIT", 10, 0, false);
        transpZeit = aValue;
        return this;
    }

    @Column(name="TR_M", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long trM = 0L;

    public Long getTrM(){
        return trM;
    }

    public BdeWdupCatalogDO setTrM(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "TR_M", 10, 0, false);
        trM = aValue;
        return this;
    }

    @Column(name="TR_P", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long trP = 0L;

    public Long getTrP(){
        return trP;
    }

    public BdeWdupCatalogDO setTrP(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "TR_P", 10, 0, false);
        trP = aValue;
        return this;
    }

    @Column(name="TXT_CODE", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long txtCode = 0L;

    public Long getTxtCode(){
        return txtCode;
    }

    public BdeWdupCatalogDO setTxtCode(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    @Column(name="USER_ID", precision=0, length=19, table="WDUP_CATALOG", nullable=false)
    private Long userId = 0L;

    public Long getUserId(){
        return userId;
    }

    public BdeWdupCatalogDO setUserId(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "USER_ID", 19, 0, false);
        userId = aValue;
        return this;
    }

    /**
     * Non-nullable, and preset to 3000000L on a new object.
     */
    @Column(name="WERK_ID", precision=0, length=19, table="WDUP_CATALOG", nullable=false)
    private Long werkId = 3000000L;

    public Long getWerkId(){
        return werkId;
    }

    /**
     * The setter for WERK_ID is named setWerkId_2; callers must use this name, because the class
     * declares no setWerkId.
     */
    public BdeWdupCatalogDO setWerkId_2(Long aValue){
        DataObjectUtility.testFormat(aValue, false, "WDUP_CATALOG", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    /**
     * Nullable Long that defaults to 1L.
     */
    @Column(name="ZEITBASIS", precision=0, length=10, table="WDUP_CATALOG", nullable=true)
    private Long zeitbasis = 1L;

    public Long getZeitbasis(){
        return zeitbasis;
    }

    public BdeWdupCatalogDO setZeitbasis(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ZEITBASIS", 10, 0, false);
        zeitbasis = aValue;
        return this;
    }

    @Column(name="RM_ERP_SNR", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String rmErpSnr = "N";

    public String getRmErpSnr(){
        return rmErpSnr;
    }

    public BdeWdupCatalogDO setRmErpSnr(String aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "RM_ERP_SNR", 1, 0, false);
        rmErpSnr = aValue;
        return this;
    }

    /**
     * Holds the Integer flag of a BdeWdupPosDO.MSLRELEVANT constant, not the constant itself; the
     * field is nullable and starts null.
     */
    @Column(name="MSL_RELEVANT", precision=0, length=2, table="WDUP_CATALOG", nullable=true)
    private Integer mslRelevant;

    /**
     * Converts the stored Integer through BdeWdupPosDO.MSLRELEVANT.getForFlag on each call, so no
     * enum value is kept in the entity.
     */
    public BdeWdupPosDO.MSLRELEVANT getMslRelevant(){
        return BdeWdupPosDO.MSLRELEVANT.getForFlag(mslRelevant);
    }

    /**
     * Null clears the column, UNDEF leaves the stored flag unchanged, and any other constant
     * stores the Integer returned by its getFlag().
     */
    public BdeWdupCatalogDO setMslRelevant(BdeWdupPosDO.MSLRELEVANT aValue){
        if (aValue == null)
            mslRelevant = null;
        else if (aValue != BdeWdupPosDO.MSLRELEVANT.UNDEF)
            mslRelevant = aValue.getFlag();
        return this;
    }

    /**
     * Nullable Integer with length 9 and no default.
     */
    @Column(name="MSL_OFFSET", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer mslOffset;

    public Integer getMslOffset(){
        return mslOffset;
    }

    public BdeWdupCatalogDO setMslOffset(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "MSL_OFFSET", 9, 0, false);
        mslOffset = aValue;
        return this;
    }

    /**
     * SCRAP_COST_MACHINE, SCRAP_COST_PERSON and SCRAP_COST_MATERIAL are nullable Doubles that
     * start null; their setters each pass length 15 and precision 3 to testFormat.
     */
    @Column(name="SCRAP_COST_MACHINE", precision=3, length=15, table="WDUP_CATALOG", nullable=true)
    private Double scrapCostMachine;

    public Double getScrapCostMachine(){
        return scrapCostMachine;
    }

    public BdeWdupCatalogDO setScrapCostMachine(Double aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "SCRAP_COST_MACHINE", 15, 3, false);
        scrapCostMachine = aValue;
        return this;
    }

    @Column(name="SCRAP_COST_PERSON", precision=3, length=15, table="WDUP_CATALOG", nullable=true)
    private Double scrapCostPerson;

    public Double getScrapCostPerson(){
        return scrapCostPerson;
    }

    public BdeWdupCatalogDO setScrapCostPerson(Double aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "SCRAP_COST_PERSON", 15, 3, false);
        scrapCostPerson = aValue;
        return this;
    }

    @Column(name="SCRAP_COST_MATERIAL", precision=3, length=15, table="WDUP_CATALOG", nullable=true)
    private Double scrapCostMaterial;

    public Double getScrapCostMaterial(){
        return scrapCostMaterial;
    }

    public BdeWdupCatalogDO setScrapCostMaterial(Double aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "SCRAP_COST_MATERIAL", 15, 3, false);
        scrapCostMaterial = aValue;
        return this;
    }

    /**
     * Maps the one-letter SCT_TRANSFER column to constants: DEACTIVE is "D", SEND_ALL "A",
     * SEND_PASS "S" and SEND_SCRAP "X". UNDEF has a null flag.
     */
    public static enum SCTTRANSFER implements FlaggedEnum<SCTTRANSFER,String>{
        DEACTIVE("D", null),
        SEND_ALL("A", null),
        SEND_PASS("S", null),
        SEND_SCRAP("X", null),
            /**
             * UNDEF is the only constant with a resource id, so its toString() comes from
             * ResourcePool while the other constants print their names.
             */
            @Deprecated
        UNDEF(null, 75008);

        /**
         * Set only by the constructor.
         */
        private final String flag;
        /**
         * Null for every constant except UNDEF; toString() tests it for null, unlike COLUMN, which
         * tests for a number above 0.
         */
        private final Integer resourceId;
        private SCTTRANSFER(String aFlag, Integer aResourceId){
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * Returns the letter written to the column; for UNDEF it returns null.
         */
        @Override
        public String getFlag(){
            return flag;
        }

        @Override
        public String toString(){
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        // unknown flags resolve to UNDEF; the raw flag stays in the entity's column
        public static SCTTRANSFER getForFlag(String aFlag){
            // Delegates the lookup to FlaggedEnumUtility with UNDEF as the fallback; for example,
            // "A" yields SEND_ALL.
            return FlaggedEnumUtility.getForFlag(SCTTRANSFER.class, aFlag, UNDEF);
        }
    }

    /**
     * Raw one-letter flag as stored; it starts null on a new object, and the getter passes that
     * value to SCTTRANSFER.getForFlag.
     */
    @Column(name="SCT_TRANSFER", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private String sctTransfer;

    /**
     * Decodes the letter on each call; for example, a stored "S" returns SEND_PASS.
     */
    public SCTTRANSFER getSctTransfer(){
        return BdeWdupCatalogDO.SCTTRANSFER.getForFlag(sctTransfer);
    }

    /**
     * Stores the flag of the given constant. UNDEF keeps the flag already stored.
     * Null clears the column.
     */
    public BdeWdupCatalogDO setSctTransfer(SCTTRANSFER aValue){
        // Round trip: setSctTransfer(SEND_SCRAP) stores "X". On a row holding a letter that none
        // of the constants uses, setSctTransfer(getSctTransfer()) passes UNDEF and so leaves that
        // letter in place.
        if (aValue == null)
            sctTransfer = null;
        else if (aValue != SCTTRANSFER.UNDEF)
            sctTransfer = aValue.getFlag();
        return this;
    }

    /**
     * Nullable Integer with length 9 and no default.
     */
    @Column(name="ACTIVITY_CNT", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer activityCnt;

    public Integer getActivityCnt(){
        return activityCnt;
    }

    public BdeWdupCatalogDO setActivityCnt(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ACTIVITY_CNT", 9, 0, false);
        activityCnt = aValue;
        return this;
    }

    /**
     * Integer with length 1 and no default, so a new object holds null here rather than 0.
     */
    @Column(name="ERP_AS_BUILD_CONFIRMATION", precision=0, length=1, table="WDUP_CATALOG", nullable=true)
    private Integer erpAsBuildConfirmation;

    public Integer getErpAsBuildConfirmation(){
        return erpAsBuildConfirmation;
    }

    public BdeWdupCatalogDO setErpAsBuildConfirmation(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ERP_AS_BUILD_CONFIRMATION", 1, 0, false);
        erpAsBuildConfirmation = aValue;
        return this;
    }

    /**
     * ADD_TIME_O, ADD_TIME_P, ADD_TIME_O_R and ADD_TIME_P_R are four independent nullable Integers
     * with length 9, each null on a new object.
     */
    @Column(name="ADD_TIME_O", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer addTimeO;

    public Integer getAddTimeO(){
        return addTimeO;
    }

    public BdeWdupCatalogDO setAddTimeO(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ADD_TIME_O", 9, 0, false);
        addTimeO = aValue;
        return this;
    }

    @Column(name="ADD_TIME_P", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer addTimeP;

    public Integer getAddTimeP(){
        return addTimeP;
    }

    public BdeWdupCatalogDO setAddTimeP(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ADD_TIME_P", 9, 0, false);
        addTimeP = aValue;
        return this;
    }

    @Column(name="ADD_TIME_O_R", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer addTimeOR;

    public Integer getAddTimeOR(){
        return addTimeOR;
    }

    public BdeWdupCatalogDO setAddTimeOR(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ADD_TIME_O_R", 9, 0, false);
        addTimeOR = aValue;
        return this;
    }

    @Column(name="ADD_TIME_P_R", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer addTimePR;

    public Integer getAddTimePR(){
        return addTimePR;
    }

    public BdeWdupCatalogDO setAddTimePR(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "ADD_TIME_P_R", 9, 0, false);
        addTimePR = aValue;
        return this;
    }

    /**
     * The two required-worker counts are nullable Integers with length 9 that start null; the
     * setters do not relate them to each other.
     */
    @Column(name="REQUIRED_WORKER_CNT_SETUP", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer requiredWorkerCntSetup;

    public Integer getRequiredWorkerCntSetup(){
        return requiredWorkerCntSetup;
    }

    public BdeWdupCatalogDO setRequiredWorkerCntSetup(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "REQUIRED_WORKER_CNT_SETUP", 9, 0, false);
        requiredWorkerCntSetup = aValue;
        return this;
    }

    @Column(name="REQUIRED_WORKER_CNT_PRODUCTION", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer requiredWorkerCntProduction;

    public Integer getRequiredWorkerCntProduction(){
        return requiredWorkerCntProduction;
    }

    public BdeWdupCatalogDO setRequiredWorkerCntProduction(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "REQUIRED_WORKER_CNT_PRODUCTION", 9, 0, false);
        requiredWorkerCntProduction = aValue;
        return this;
    }

    /**
     * Maps the numeric APS_OVERLAP_TYPE column: NO is 0, PERCENTAL 1, TIME_BASED 2 and AUTOMATIC
     * 3. The constants are declared alphabetically, so ordinal() does not match the flag;
     * AUTOMATIC has ordinal 0 but flag 3.
     */
    public static enum APSOVERLAPTYPE implements FlaggedEnum<APSOVERLAPTYPE,Integer>{
        AUTOMATIC(3, null),
        NO(0, null),
        PERCENTAL(1, null),
        TIME_BASED(2, null),
            /**
             * As in SCTTRANSFER, UNDEF alone carries a resource id and a null flag.
             */
            @Deprecated
        UNDEF(null, 75008);

        /**
         * Set only by the constructor.
         */
        private final Integer flag;
        /**
         * Null for every constant except UNDEF; toString() falls back to name() when it is null.
         */
        private final Integer resourceId;
        private APSOVERLAPTYPE(Integer aFlag, Integer aResourceId){
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag(){
            return flag;
        }

        @Override
        public String toString(){
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        // unknown flags resolve to UNDEF; the raw flag stays in the entity's column
        public static APSOVERLAPTYPE getForFlag(Integer aFlag){
            // FlaggedEnumUtility resolves the constant by its flag value with UNDEF as the
            // fallback; for example, 1 yields PERCENTAL and 7 yields UNDEF.
            return FlaggedEnumUtility.getForFlag(APSOVERLAPTYPE.class, aFlag, UNDEF);
        }
    }

    /**
     * Raw Integer flag with length 9, null on a new object.
     */
    @Column(name="APS_OVERLAP_TYPE", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer apsOverlapType;

    /**
     * Reads the stored number back through APSOVERLAPTYPE.getForFlag on each call; the enum value
     * is not cached.
     */
    public APSOVERLAPTYPE getApsOverlapType(){
        return BdeWdupCatalogDO.APSOVERLAPTYPE.getForFlag(apsOverlapType);
    }

    /**
     * Stores the flag number, such as 2 for TIME_BASED. UNDEF keeps the flag already stored.
     * Null clears the column.
     */
    public BdeWdupCatalogDO setApsOverlapType(APSOVERLAPTYPE aValue){
        // A caller that reads UNDEF from a row holding 7 and writes it back leaves 7 stored,
        // because only null and the defined constants overwrite the field.
        if (aValue == null)
            apsOverlapType = null;
        else if (aValue != APSOVERLAPTYPE.UNDEF)
            apsOverlapType = aValue.getFlag();
        return this;
    }

    /**
     * Nullable Double with length 12 and precision 3; it starts null.
     */
    @Column(name="APS_OVERLAP_VALUE", precision=3, length=12, table="WDUP_CATALOG", nullable=true)
    private Double apsOverlapValue;

    public Double getApsOverlapValue(){
        return apsOverlapValue;
    }

    public BdeWdupCatalogDO setApsOverlapValue(Double aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "APS_OVERLAP_VALUE", 12, 3, false);
        apsOverlapValue = aValue;
        return this;
    }

    /**
     * APS_TIME_BUFFER_MIN and APS_TIME_BUFFER_MAX are separate nullable Integers; neither setter
     * compares one with the other.
     */
    @Column(name="APS_TIME_BUFFER_MIN", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer apsTimeBufferMin;

    public Integer getApsTimeBufferMin(){
        return apsTimeBufferMin;
    }

    public BdeWdupCatalogDO setApsTimeBufferMin(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "APS_TIME_BUFFER_MIN", 9, 0, false);
        apsTimeBufferMin = aValue;
        return this;
    }

    @Column(name="APS_TIME_BUFFER_MAX", precision=0, length=9, table="WDUP_CATALOG", nullable=true)
    private Integer apsTimeBufferMax;

    public Integer getApsTimeBufferMax(){
        return apsTimeBufferMax;
    }

    public BdeWdupCatalogDO setApsTimeBufferMax(Integer aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "APS_TIME_BUFFER_MAX", 9, 0, false);
        apsTimeBufferMax = aValue;
        return this;
    }

    /**
     * Defaults to 100D; testFormat receives precision 2 and length 5 for this column and for
     * WORKER_UTILIZATION_SETUP.
     */
    @Column(name="WORKER_UTILIZATION_PRODUCTION", precision=2, length=5, table="WDUP_CATALOG", nullable=true)
    private Double workerUtilizationProduction = 100D;

    public Double getWorkerUtilizationProduction(){
        return workerUtilizationProduction;
    }

    public BdeWdupCatalogDO setWorkerUtilizationProduction(Double aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "WORKER_UTILIZATION_PRODUCTION", 5, 2, false);
        workerUtilizationProduction = aValue;
        return this;
    }

    @Column(name="WORKER_UTILIZATION_SETUP", precision=2, length=5, table="WDUP_CATALOG", nullable=true)
    private Double workerUtilizationSetup = 100D;

    public Double getWorkerUtilizationSetup(){
        return workerUtilizationSetup;
    }

    public BdeWdupCatalogDO setWorkerUtilizationSetup(Double aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "WORKER_UTILIZATION_SETUP", 5, 2, false);
        workerUtilizationSetup = aValue;
        return this;
    }

    /**
     * Nullable Long with length 19, null by default, as is WDUP_CATALOG_SKILL_ID below.
     */
    @Column(name="OPTIMIZATION_GROUP_ID", precision=0, length=19, table="WDUP_CATALOG", nullable=true)
    private Long optimizationGroupId;

    public Long getOptimizationGroupId(){
        return optimizationGroupId;
    }

    public BdeWdupCatalogDO setOptimizationGroupId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "OPTIMIZATION_GROUP_ID", 19, 0, false);
        optimizationGroupId = aValue;
        return this;
    }

    @Column(name="WDUP_CATALOG_SKILL_ID", precision=0, length=19, table="WDUP_CATALOG", nullable=true)
    private Long wdupCatalogSkillId;

    public Long getWdupCatalogSkillId(){
        return wdupCatalogSkillId;
    }

    public BdeWdupCatalogDO setWdupCatalogSkillId(Long aValue){
        DataObjectUtility.testFormat(aValue, true, "WDUP_CATALOG", "WDUP_CATALOG_SKILL_ID", 19, 0, false);
        wdupCatalogSkillId = aValue;
        return this;
    }

    /**
     * Equality uses only the exact runtime class and id; every other column is ignored, so two
     * objects with id 42 are equal even if their names differ.
     */
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject)
            return true;
        if (aObject == null)
            return false;
        // getClass() is used rather than instanceof, so an instance of a subclass never equals a
        // BdeWdupCatalogDO, even with the same id.
        if (getClass() != aObject.getClass())
            return false;
        BdeWdupCatalogDO other = (BdeWdupCatalogDO) aObject;
        // Two objects whose id is still null compare equal here, while hashCode throws for both.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }

    /**
     * The hash depends only on id; for id 42L it is 31 * 1 + 42 = 73.
     */
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        // An object with a null id, such as one built with new and not yet persisted, cannot be
        // added to a HashSet or used as a HashMap key; those calls throw IllegalStateException
        // here.
        if (id == null)
            throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + id.hashCode();
        return hashCode;
    }

    /**
     * Same result as toString(true).
     */
    public String toString(){
        return toString(true);
    }

    /**
     * Delegates the formatting to DataObjectUtility.toString and passes the trace flag through
     * unchanged.
     */
    public String toString(boolean trace){
        return DataObjectUtility.toString(this, trace);
    }

}
