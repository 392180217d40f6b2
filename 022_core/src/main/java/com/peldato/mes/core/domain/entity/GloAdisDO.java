/*
 * Maps a row of the GLO.ADIS part table to a JPA entity, which its annotations and interfaces tie
 * to REST mapping, translation, attributes, history and pessimistic locking. Most column setters
 * pass the value, with the column's nullable flag, name, length and precision, to
 * DataObjectUtility.testFormat before assigning it, and return this so calls can be chained. Coded
 * columns keep their raw flag and convert it on each read and write through six flag enums. J/N
 * and 1/0 columns are exposed as Booleans. The COLUMN enum repeats each column's resource id,
 * nullability, length and type. Equality and hashing rest on objectId alone.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.lock.PessimisticLockDO;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.PessimisticLockStamp;
import com.peldato.util.annotation.PessimisticLockUserId;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.PessimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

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
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

// @formatter:off
@NamedNativeQueries({
        // These native queries run straight against GLO.ADIS and bind positional parameters: first
        // the LIKE pattern, then, where present, the site id compared with WERK_ID. No wildcard is
        // added here, so a caller passing A1 without % or _ gets only rows whose value equals A1,
        // and A1% is needed for a prefix match. The first query has no site filter and so returns
        // matching parts of every site.
        @NamedNativeQuery(name = GloAdisDO.FETCH_BY_LIKE_ARTIKEL, query = "SELECT * FROM GLO.ADIS WHERE ARTIKEL like ?"),
        @NamedNativeQuery(name = GloAdisDO.FETCH_BY_LIKE_ARTIKEL_AND_WERK_ID, query = "SELECT * FROM GLO.ADIS WHERE ARTIKEL like ? AND WERK_ID = ?"),
        @NamedNativeQuery(name = GloAdisDO.FETCH_BY_LIKE_ARTIKEL_BEZ_AND_WERK_ID, query = "SELECT * FROM GLO.ADIS WHERE ARTBEZ like ? AND WERK_ID = ?"),
        @NamedNativeQuery(name = GloAdisDO.FETCH_BY_LIKE_SAG_AND_WERK_ID, query = "SELECT * FROM GLO.ADIS WHERE SAG_ARTIKEL like ? AND WERK_ID = ?")})
@MappedClass(name = "Part", description = "Part in the MES", since = "9.01.00")
@I18nResource(name = "part", description = "A Part in the MES", resource = 101404)
@UniqueKeys(GloAdisUniqueKey1UniqueKey.class)
@Entity
@Table (name = "ADIS", schema = "GLO")
@AttributeClass(attributeClass = GloAdisAttribDO.class, attributeCodeClass = GloAdisAttribCodeDO.class)
@I18nTranslatable(with = GloAdisI18nDO.class)
public class GloAdisDO
implements Serializable, HasAttributes<GloAdisAttribDO, GloAdisAttribCodeDO, GloAdisDO>, HasHistory,
PessimisticLockable
{
    /**
     * Serial version UID.
     */
    @Transient
    private static final long serialVersionUID = 2079333090L;

    // Each query name is the full class name plus a suffix, which keeps it distinct among named
    // queries in the persistence unit. The annotations above and the callers that create the query
    // both use these constants, so a rename reaches both sides together.
    @Transient
    public static final String FETCH_BY_LIKE_ARTIKEL = "com.peldato.mes.core.domain.entity.GloAdisDO.fetchByLikeArtikel";
    // Binds the part-number pattern first and the site id second, in the order of the placeholders
    // in its SQL.
    @Transient
    public static final String FETCH_BY_LIKE_ARTIKEL_AND_WERK_ID = "com.peldato.mes.core.domain.entity.GloAdisDO.fetchByLikeArtikelAndWerkId";
    // Searches ARTBEZ, the description column, not the part number, so the pattern is matched
    // against descriptions within one site.
    @Transient
    public static final String FETCH_BY_LIKE_ARTIKEL_BEZ_AND_WERK_ID = "com.peldato.mes.core.domain.entity.GloAdisDO.fetchByLikeArtikelBezAndWerkId";
    // Searches SAG_ARTIKEL, which COLUMN marks nullable. In SQL a null never satisfies LIKE, so
    // parts without a value in that column are never returned, whatever the pattern.
    @Transient
    public static final String FETCH_BY_LIKE_SAG_AND_WERK_ID = "com.peldato.mes.core.domain.entity.GloAdisDO.fetchByLikeSagAndWerkId";

    // CHECKSTYLE:OFF
    public static enum COLUMN implements ColumnInfo{
        /**
         * Each constant is built as (resource id, nullable, maximum length, Java type), which is
         * not the order of the fields below. ARTBEZ(79789,false,80,String.class) therefore reads
         * as resource id 79789, NOT NULL, 80 long, String. A resource id of 0 makes toString fall
         * back to the constant name. The type can be an enum class, as ABCSTATUS is here for a
         * column stored as a one-letter flag.
         */
        ABC_STATUS(0,false,1,ABCSTATUS.class),
        /**
         * One of only four constants with a non-zero resource id, the others being ARTIKEL,
         * ARTIKEL_TYP and SAG_ARTIKEL. Only these four print a ResourcePool text instead of their
         * own name.
         */
        ARTBEZ(79789,false,80,String.class),
        ARTGRP_ID(0,false,10,Long.class),
        ARTIKEL(74802,false,80,String.class),
        /**
         * Length 2 leaves room for the two-character flag -1 of ARTIKELSTATUS.EMPTY_ENTRY as well
         * as the codes 0 to 3.
         */
        ARTIKEL_STATUS(0,false,2,ARTIKELSTATUS.class),
        ARTIKEL_STATUS_COMMENT(0,true,255,String.class),
        ARTIKEL_TYP(80202,true,10,Long.class),
        ATTRIB1(0,true,512,String.class),
        ATTRIB2(0,true,512,String.class),
        ATTRIB3(0,true,512,String.class),
        BESCHAFFUNGSART(0,true,1,BESCHAFFUNGSART.class),
        BOX_CHECK_MODE(0,true,2,Integer.class),
        /**
         * getType reports Boolean here, although the field behind it holds a J or N string.
         * ERZEUGNIS_FLAG, NUTZEN_FLG and RUEST_FLAG work the same way. DISPO_REL, RETROGRAD,
         * RICHTTEIL, APS_TRANSFER and HAS_ATTRIBUTES are also Boolean in this list, but their
         * fields hold an Integer 1 or 0. Code reading types from this enum sees the Boolean view
         * that the is and set accessors offer, not the stored form.
         */
        BULK_GOOD(0,true,1,Boolean.class),
        CALC_KOSTEN(0,true,10,Double.class),
        CALC_KOSTEN_BASIS(0,false,10,Long.class),
        CLIENT_ID(0,false,19,Long.class),
        COMPANY_ID(0,false,19,Long.class),
        /**
         * Date columns carry length 11, and their setters pass 11 with precision 3. ARCHIV_STAMP
         * alone is 14 long, and setArchivStamp reads that length from this enum instead of
         * repeating a literal.
         */
        CREATED(0,false,11,Date.class),
        CUST_ID(0,true,19,Long.class),
        DEFAULT_LAGER_ID(0,true,10,Long.class),
        DEFAULT_MAGRP_ID(0,true,10,Long.class),
        DISPO_DELAY_TIME(0,true,5,Integer.class),
        DISPOFENSTER(0,true,19,Long.class),
        DISPO_MODE(0,true,4,Integer.class),
        DISPONENT_ID(0,true,19,Long.class),
        DISPO_REL(0,true,1,Boolean.class),
        DO_KUNDENBED_CONSUME_PLANBED(0,true,1,Integer.class),
        DO_SEK_BED_CONSUME_PLANBED(0,true,1,Integer.class),
        DURCHLAUFZEIT(0,true,15,Double.class),
        DYNAMIC_WO_QTY(0,true,1,Integer.class),
        EDIT_USER_DATE(0,true,11,Date.class),
        EDIT_USER_ID(0,true,19,Long.class),
        ELEK_BEZ(0,false,10,Long.class),
        ERZEUGNIS_FLAG(0,true,1,Boolean.class),
        /**
         * Typed with the MSLLEVEL enum of MlMslDefinitionDO. The field behind it holds that enum's
         * String flag, which getExpirationLevel and setExpirationLevel convert.
         */
        EXPIRATION_LEVEL(0,true,2,MlMslDefinitionDO.MSLLEVEL.class),
        FRTG_STEUER_ID(0,false,19,Long.class),
        HERST_FLG(0,true,1,String.class),
        INFO(0,true,40,String.class),
        INV_COMMENT(0,true,255,String.class),
        INV_DATE(0,false,11,Date.class),
        INV_START_DATE(0,true,11,Date.class),
        IS_VARIANT(0,true,1,Integer.class),
        KONSI_ZEITRAUM(0,true,5,Integer.class),
        LAST_PROCESS_ID(0,true,19,Long.class),
        LIEFERZEIT(0,true,19,Long.class),
        MAT_ARTGRP_ID(0,true,19,Long.class),
        MATERIALART_CODE(0,true,19,Long.class),
        MEH(0,false,10,Long.class),
        MEHRVERBRAUCH(0,true,5,Double.class),
        MEHRVERBRAUCH_UNIT(0,true,15,Double.class),
        ME_TE(0,false,14,Double.class),
        MIN_BESTELLMENGE(0,true,15,Double.class),
        M_INDEX(0,true,20,String.class),
        MIN_LOSGROESSE(0,true,10,Double.class),
        NUTZEN(0,false,5,Integer.class),
        NUTZEN_FLG(0,false,1,Boolean.class),
        OBJECT_ID(0,false,19,Long.class),
        OBJECT_ID_MASTER(0,false,19,Long.class),
        ORDERBOM_CHANGE_MODE(0,true,1,Integer.class),
        PARTFORM_ID(0,true,19,Long.class),
        PURDEPT_ID(0,true,19,Long.class),
        QS_PRUEFUNG(0,true,1,Integer.class),
        QS_PRUEFUNG_TXT_CODE(0,true,10,Long.class),
        RETROGRAD(0,true,1,Boolean.class),
        RICHTTEIL(0,true,1,Boolean.class),
        ROUNDFAKTOR(0,true,15,Double.class),
        RUEST_FLAG(0,true,1,Boolean.class),
        /**
         * Nullable and up to 80 characters, like ARTIKEL. FETCH_BY_LIKE_SAG_AND_WERK_ID runs its
         * LIKE search against this column.
         */
        SAG_ARTIKEL(80201,true,80,String.class),
        SICH_BESTAND(0,true,15,Double.class),
        SOAKTIME(0,true,10,Long.class),
        STAMP(0,false,11,Date.class),
        STK_LEVEL(0,true,5,Integer.class),
        SUBORDER_GEN(0,true,1,SUBORDERGEN.class),
        TE_STAND(0,true,10,Long.class),
        TRANSFER_STATUS(0,true,1,Integer.class),
        TR_STAND(0,true,10,Long.class),
        USE_PLAN(0,true,1,Integer.class),
        USE_PLAN_FUTURE_DAYS(0,true,5,Integer.class),
        USE_PLAN_PAST_DAYS(0,true,5,Integer.class),
        /**
         * Unlike EDIT_USER_ID, which is a Long, this user reference is a String of at most 12
         * characters. The constructor fills it with the text "0".
         */
        USER_ID(0,false,12,String.class),
        VERFALLZEIT(0,true,19,Long.class),
        VERGL_TYP(0,false,10,Long.class),
        WEIGHT(0,true,15,Double.class),
        WERK_ID(0,false,19,Long.class),
        WF_PROCESS_ID(0,false,19,Long.class),
        WF_RELEASED_DATE(0,true,11,Date.class),
        /**
         * Typed with the release-workflow State enum, while the wfState field keeps the Integer
         * flag that getWfState and setWfState convert.
         */
        WF_STATE(0,true,5,State.class),
        ZEICHNR(0,true,40,String.class),
        /**
         * Both overbook columns are NOT NULL, and their setters pass false for nullable. They take
         * the length from these entries, 5 for each, instead of repeating a literal.
         */
        WO_OVERBOOK_UNIT(0,false,5,Integer.class),
        WO_OVERBOOK_PERC(0,false,5,Double.class),
        ARCHIV_STAMP(0,true,14,Date.class),
        MSL_GROUP_ID(0,true,19,Long.class),
        APS_TRANSFER(0,false,1,Boolean.class),
        /**
         * The last constant is followed by a second semicolon on the next line. HAS_ATTRIBUTES is
         * nullable with length 1, and setHasAttributes reads that length from here.
         */
        HAS_ATTRIBUTES(0,true,1,Boolean.class);
        ;

        /**
         * Returned by getMaxLength. setArtikelTyp, setDispoMode and six other setters pass
         * COLUMN.X.getMaxLength() to testFormat. Changing a length here changes what those setters
         * check. Setters that pass a literal keep the old number until they are edited too.
         */
        private final int maxLen;
        private final boolean nullable;
        /**
         * 0 for most constants. Only a positive value makes toString ask ResourcePool for a text.
         */
        private final int resourceId;
        private final Class type;

        /**
         * The resource id and the length are both ints. Swapping them in a constant compiles
         * without error, and would give a column a length such as 79789 and a bogus resource id.
         */
        private COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType){
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType(){ return type; }

        @Override
        public int getMaxLength(){ return maxLen;}

        @SuppressWarnings("deprecation")
        @Override
        public String toString(){
            // Looks up only a positive id, so ABC_STATUS prints as its own name, while ARTBEZ
            // prints whatever text ResourcePool holds for its id.
            if(resourceId > 0){
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable(){ return nullable; }

        @Override
        public int getResourceId(){
            return resourceId;
        }
    }
    // CHECKSTYLE:ON

    @Transient
    private transient GloAdisI18nDO i18n = null;

    // -----------------------------------------------------------------------
    // constants
    // -----------------------------------------------------------------------
    @Transient
    public static final String RECIPEPART = "RecipePart";

    // Not a column. The GloArtgrpDO reference is set only through setPartGroup, and nothing in
    // this class compares it with artgrpId, so the two agree only if the caller keeps them in
    // step.
    @Transient
    private GloArtgrpDO partGroup;

    // Not a column, and its setter returns void rather than this, so it cannot be used in a setter
    // chain like the persisted fields.
    @Transient
    private String wpPmGrpItemSetupPosition;

    // Not a column. It stays null until addAdisImage first runs, so getAdisImageList can return
    // null for a part that has no images added.
    @Transient
    private List<GloAdisImageDO> adisImageList;

    // Not a column. It is created lazily by addAdisFailure in the same way as the image list, so
    // readers must expect null.
    @Transient
    private List<GloAdisFailureDO> adisFailureList;

    // ----------------------------------------------------------------------
    // constants
    // ----------------------------------------------------------------------
    static final String PART = "Part";

    // ----------------------------------------------------------------------
    // pessimistic lock
    // ----------------------------------------------------------------------
    @MappedField(name = "PessimisticLock", since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    @Transient
    private PessimisticLockDO pessimisticLock;


    // =======================================================================
    //
    // =======================================================================

    /**
     * Default constructor. Intentionally used by persistence-providers.
     */
    public GloAdisDO() {
        // fixed values
        abcStatus = "C";
        // Starts at 0 rather than null. ARTGRP_ID is NOT NULL in COLUMN, and @NotNull on POST is
        // already met by this default.
        artgrpId = 0l;
        // 0 is the flag carried by ARTIKELSTATUS.AVAILABLE.
        artikelStatus = 0;
        artikelTyp = 0l;
        // 0 is the flag carried by BESCHAFFUNGSART.FREMDBESCHAFFUNG, not EIGENFERTIGUNG, whose
        // flag is 1.
        beschaffungsart = 0;
        boxCheckMode = 0;
        // "N" is exactly what setBulkGood(false) would store, so a new part looks like one set to
        // false through the Boolean setter.
        bulkGood = "N";
        calcKosten = 1.0d;
        calcKostenBasis = 1l;
        clientId = 1l;
        companyId = 0l;
        // created and stamp each get their own new Date(), so the two can differ by a millisecond
        // or more. Neither is later copied into the other.
        created = new Date();
        custId = 0l;
        defaultLagerId = 0l;
        defaultMagrpId = 0l;
        dispoDelayTime = 3;
        dispofenster = 0l;
        dispoMode = 0;
        disponentId = 0l;
        // 1 is the value setDispoRel(true) stores, so isDispoRel starts from the released form.
        dispoRel = 1;
        doKundenbedConsumePlanbed = 0;
        doSekBedConsumePlanbed = 0;
        durchlaufzeit = 0d;
        dynamicWoQty = 0;
        // 0 here means getPessimisticLock returns null for a new part, because it builds a lock
        // only when editUserId is above 0.
        editUserId = 0l;
        elekBez = 0l;
        erzeugnisFlag = "N";
        frtgSteuerId = 0l;
        // "X" is neither J nor N. HERST_FLG has plain String accessors with no Boolean conversion,
        // so the value is stored and read as given.
        herstFlg = "X";
        // Time value 0, the epoch instant, gives the NOT NULL INV_DATE a value. Unlike created and
        // stamp, it does not take the current time.
        invDate = new Date(0l);
        isVariant = 0;
        konsiZeitraum = 0;
        // -1 rather than 0 or null. stkLevel and transferStatus are the other columns that start
        // at -1, while most id columns here start at 0.
        lastProcessId = -1l;
        lieferzeit = 0l;
        matArtgrpId = 0l;
        materialartCode = 0l;
        // MEH is NOT NULL, so it gets a non-null default. This class only stores the number and
        // never interprets it.
        meh = 11002l;
        mehrverbrauch = 0d;
        mehrverbrauchUnit = 0d;
        // 1 meets the @Min(0) rule on meTe. A part built by this constructor passes that check
        // unless changed.
        meTe = 1d;
        minBestellmenge = 0d;
        minLosgroesse = 0d;
        // nutzen 1 with nutzenFlg "N" is a pair isValidNutzen accepts, since a count of 1 requires
        // the flag to read false. Raising nutzen to 2 without setNutzenFlg(true) would make the
        // check fail.
        nutzen = 1;
        nutzenFlg = "N";
        objectIdMaster = 0l;
        orderbomChangeMode = 0;
        partformId = 0l;
        purdeptId = 0l;
        qsPruefung = 0;
        qsPruefungTxtCode = 0l;
        retrograd = 0;
        richtteil = 1;
        roundfaktor = 0d;
        // "J", not "Y", is the true form, because setRuestFlag(true) also writes "J".
        ruestFlag = "J";
        sichBestand = 0d;
        soaktime = 0l;
        stamp = new Date();
        stkLevel = -1;
        // 1 is the flag carried by SUBORDERGEN.ACTIVE, so getSuborderGen starts from ACTIVE, not
        // NONE_.
        suborderGen = 1;
        teStand = 0l;
        transferStatus = -1;
        trStand = 0l;
        usePlan = 0;
        // The future and past windows both start at 90, and each setter accepts up to 5 digits.
        usePlanFutureDays = 90;
        usePlanPastDays = 90;
        // A String "0" rather than a number, because USER_ID is a String column.
        userId = "0";
        verfallzeit = 0l;
        verglTyp = 0l;
        werkId = 0l;
        wfProcessId = 0l;
        // 0 is handed to State.getForFlag on read. Which State it selects is decided by that enum,
        // not by this class.
        wfState = 0;
        woOverbookUnit = 0;
        woOverbookPerc = 0d;
        apsTransfer = 1;
        // 0 while the attributes map is still null. setAttributes does not touch this column, so
        // the caller keeps the two consistent.
        hasAttributes = 0;

    }

    // Returns the class object itself, not an instance. It names GloAdisHistDO as the type that
    // holds history rows for this part.
    public Class<GloAdisHistDO> getHistoryDataObjectClass() {
        return GloAdisHistDO.class;
    }

    /**
     * @param aI18n
     *        the table columns, that need translation
     * @return this
     */
    public GloAdisDO setI18n(GloAdisI18nDO aI18n) {
        // Stores the reference as given and returns this. The same translation object is then
        // shared between the caller and this part.
        this.i18n = aI18n;
        return this;
    }
    /**
     * @return the table columns, that need translation
     */
    public GloAdisI18nDO getI18n() {
        // Null until setI18n is called. The field is both @Transient and transient, so it is
        // neither persisted nor serialized: a part read back from either has no translation, and
        // the boolean getters fall back to raw values.
        return i18n;
    }

    // -----------------------------------------------------------------------
    // enums
    // -----------------------------------------------------------------------

    /**
     * This is the column documentation of the database column ABC_STATUS.
     */
    public static enum ABCSTATUS implements FlaggedEnum<ABCSTATUS, String> {
        /**
         * Flags are the single letters A, B and C that fit the length-1 ABC_STATUS column. The
         * constructor's default "C" matches C.
         */
        A("A",75174),
        B("B",75175),
        C("C",75176),
        /**
         * UNDEF carries a null flag, but the setters never store that null for it. Passing UNDEF
         * leaves the field as it was, while passing Java null clears it.
         */
        @Deprecated
        UNDEF(null,75008)
        ;

        private final String flag;
        private final Integer resourceId;

        private ABCSTATUS(String aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @SuppressWarnings("deprecation")
        @Override
        public String toString() {
            // Unlike COLUMN, which tests for a positive id, this tests only for null. Any id, even
            // 0, is therefore sent to ResourcePool.
            if(resourceId != null){
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static ABCSTATUS getForFlag(final String aFlag) {
            // Any flag with no matching constant, null included, maps to UNDEF, and a setter round
            // trip keeps the stored flag.
            return FlaggedEnumUtility.getForFlag(ABCSTATUS.class, aFlag, UNDEF);
        }
    }

    /**
     * @return enum-object
     */
    public ABCSTATUS getAbcStatus() {
        // Converts the stored letter on every call rather than caching an enum. A value loaded
        // straight into abcStatus by the persistence provider shows up immediately.
        return ABCSTATUS.getForFlag(abcStatus);
    }

    /**
     * @param aValue
     *        enum-object
     * @return this
     */
    public GloAdisDO setAbcStatus(ABCSTATUS aValue) {
        // setAbcStatus(B) stores "B", null clears the field, and UNDEF matches neither branch, so
        // the old letter stays. No testFormat call is made, because the only values written are an
        // enum's flag or null.
        if(aValue == null) {
            this.abcStatus = null;
        } else if(aValue != ABCSTATUS.UNDEF) {
            this.abcStatus = aValue.getFlag();
        }

        return this;
    }

    /**
     * This is the column documentation of the database column ARTIKEL_STATUS.
     */
    @MappedClass(name = "PartState", since = "9.01.00")
    public static enum ARTIKELSTATUS implements FlaggedEnum<ARTIKELSTATUS, Integer> {
        /**
         * Constants are not listed in flag order: AVAILABLE 0, BLOCKED 2, DELETED 3, DISCHARGED 1,
         * EMPTY_ENTRY -1. Only the flag reaches the column through getFlag, so reordering
         * constants changes nothing stored, but changing a flag remaps existing rows.
         */
        @MappedEnumConstant(name = "AVAILABLE", since = "9.01.00")
        AVAILABLE(0,58624),
        @MappedEnumConstant(name = "BLOCKED", since = "9.01.00")
        BLOCKED(2,58428),
        @MappedEnumConstant(name = "DELETED", since = "9.01.00")
        DELETED(3,58724),
        @MappedEnumConstant(name = "DISCHARGED", since = "9.01.00")
        DISCHARGED(1,58713),
        /**
         * The one negative flag in this enum. Its two characters are why ARTIKEL_STATUS needs
         * length 2.
         */
        @MappedEnumConstant(name = "EMPTY_ENTRY", since = "9.01.00")
        EMPTY_ENTRY(-1,58423),
        @Deprecated
        UNDEF(null,75008)
        ;

        private final Integer flag;
        private final Integer resourceId;

        private ARTIKELSTATUS(Integer aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @SuppressWarnings("deprecation")
        @Override
        public String toString() {
            if(resourceId != null){
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static ARTIKELSTATUS getForFlag(final Integer aFlag) {
            // Same lookup as in ABCSTATUS. A stored code outside 0..3 and -1 comes back as UNDEF
            // and survives a get and set round trip, as the setter keeps the stored code on UNDEF.
            return FlaggedEnumUtility.getForFlag(ARTIKELSTATUS.class, aFlag, UNDEF);
        }
    }

    /**
     * This is the column documentation of the database column BESCHAFFUNGSART.
     */
    @MappedClass(name = "PurchasingType", since = "9.01.00")
    public static enum BESCHAFFUNGSART implements FlaggedEnum<BESCHAFFUNGSART, Integer> {
        @MappedEnumConstant(name = "IN_HOUSE_PRODUCTION", since = "9.01.00")
        EIGENFERTIGUNG(1,75169),
        @MappedEnumConstant(name = "EXTERNAL_PROCUREMENT", since = "9.01.00")
        FREMDBESCHAFFUNG(0,75170),
        @Deprecated
        UNDEF(null,75008)
        ;

        private final Integer flag;
        private final Integer resourceId;

        private BESCHAFFUNGSART(Integer aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @SuppressWarnings("deprecation")
        @Override
        public String toString() {
            if(resourceId != null){
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static BESCHAFFUNGSART getForFlag(final Integer aFlag) {
            // Same lookup as in ABCSTATUS. Only 0 and 1 match a constant; any other stored value
            // comes back as UNDEF.
            return FlaggedEnumUtility.getForFlag(BESCHAFFUNGSART.class, aFlag, UNDEF);
        }
    }

    /**
     * This is the column documentation of the database column SUBORDER_GEN.
     */
    public static enum SUBORDERGEN implements FlaggedEnum<SUBORDERGEN, Integer> {
        /**
         * NONE_ carries flag 0 and ACTIVE carries 1. The constructor stores 1, so a new part reads
         * as ACTIVE.
         */
        ACTIVE(1,75138),
        MOVE_MAT_TO_PARENT(2,75139),
        NONE_(0,75137),
        @Deprecated
        UNDEF(null,75008)
        ;

        private final Integer flag;
        private final Integer resourceId;

        private SUBORDERGEN(Integer aFlag, Integer aResourceId) {
            this.flag = aFlag;
            this.resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @SuppressWarnings("deprecation")
        @Override
        public String toString() {
            if(resourceId != null){
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static SUBORDERGEN getForFlag(final Integer aFlag) {
            // Same lookup as in ABCSTATUS. Only 0, 1 and 2 match a constant; any other value comes
            // back as UNDEF.
            return FlaggedEnumUtility.getForFlag(SUBORDERGEN.class, aFlag, UNDEF);
        }
    }

    // -----------------------------------------------------------------------
    // internal instance-fields
    // -----------------------------------------------------------------------

    /**
     * ABC status of the part
     * Examples
     * <li>A = Parts of class A</li>
     * Status:
     * A : Evaluation classes
     */
    @Column (name = "ABC_STATUS", precision = 0, length = 1, table = "ADIS", nullable = false)
    private String abcStatus;

    /**
     * Description of the part
     */
    @Column (name = "ARTBEZ", precision = 0, length = 80, table = "ADIS", nullable = false)
    @MappedField(name = "Description",
    description = "Description of the Part",
    since = "9.01.00")
    @NotNull
    @Size (max = 80)
    @I18nColumn (name = "description", resource = 101407)
    private String artbez;

    /**
     * Unique internal Part - group ID
     */
    @Column (name = "ARTGRP_ID", precision = 0, length = 10, table = "ADIS", nullable = false)
    @MappedField(name = "PartGroupId",
    description = "Unique internal ID of the part-group this part is a member of",
    since = "9.01.00")
    @NotNull(groups=POST.class)
    @Null(groups=PUT.class)
    private Long artgrpId;

    /**
     * Name of the part
     */
    @Column (name = "ARTIKEL", precision = 0, length = 80, table = "ADIS", nullable = false)
    @MappedField(name = "Number",
    description = "Name of the part",
    since = "9.01.00")
    @NotNull(groups=POST.class)
    @Null(groups=PUT.class)
    @Size (max = 80)
    @I18nColumn (name = "number", resource = 101406, isKey = true)
    private String artikel;

    /**
     * State of The part
     * Examples
     * <li>0 = OK</li>
     * Status:
     * 0 : OK
     * 1 : Discharged
     * 2 : Locked
     * 3 : Delete
     */
    @Column (name = "ARTIKEL_STATUS", precision = 0, length = 2, table = "ADIS", nullable = false)
    @MappedField(name = "state", type = ARTIKELSTATUS.class, // NOSONAR java:S1192
    since = "9.01.00")
    private Integer artikelStatus;

    /**
     * State-comment of the part
     */
    @Column (name = "ARTIKEL_STATUS_COMMENT", precision = 0, length = 255, table = "ADIS", nullable = true)
    @MappedField(name = "comment",
    description = "state-comment",
    since = "9.01.00")
    @Size (max = 255)
    private String artikelStatusComment;

    /**
     * Type of Part
     * Examples
     * <li>2 = dummy part</li>
     * Status:
     * < 100 : system part
     * > 100 : materialpart
     * > 200 : dummy part
     * (2-5) : Part types
     */
    @Column (name = "ARTIKEL_TYP", precision = 0, length = 10, table = "ADIS", nullable = true)
    @MappedField(name = "partTypeId",
    description = "Unique internal Id of the Part's partType",
    since = "9.01.00")
    private Long artikelTyp;

    /**
     * common attribute used in business logic
     */
    @Column(name = "ATTRIB1", precision = 0, length = 512, table = "ADIS", nullable = true)
    @MappedField(name = "attribute1", since = "9.01.00")
    @Size (max = 512)
    @I18nColumn (name = "attribute1", resource = 101416)
    private String attrib1;

    /**
     * common attribute used in business logic
     */
    @Column(name = "ATTRIB2", precision = 0, length = 512, table = "ADIS", nullable = true)
    @MappedField(name = "attribute2", since = "9.01.00")
    @Size (max = 512)
    @I18nColumn (name = "attribute2", resource = 101446)
    private String attrib2;

    /**
     * common attribute used in business logic
     */
    @Column(name = "ATTRIB3", precision = 0, length = 512, table = "ADIS", nullable = true)
    @MappedField(name = "attribute3", since = "9.01.00")
    @Size (max = 512)
    @I18nColumn (name = "attribute3", resource = 101447)
    private String attrib3;

    /**
     * Examples
     * <li>0 = extern</li>
     * Status:
     * 0 : Procurement
     * 1 : Intern
     */
    @Column (name = "BESCHAFFUNGSART", precision = 0, length = 1, table = "ADIS", nullable = true)
    @MappedField(name = "PurchasingType", type = BESCHAFFUNGSART.class, // NOSONAR java:S1192
    since = "9.01.00")
    private Integer beschaffungsart;

    /**
     * Segmentation of part for qs-box
     * Status:
     * 0x : NOT_INITIALIZED
     * 1x : UPLOADED_DELETED
     * 2x : CHECK_FINISHED
     * 3x : UPLOADED_FOR_APPLICATION
     * 4x : UPLOADED_FOR_CHECK
     * x1 : SKIPABLE
     * x2 : NOT_SINGLE_BOX_QS_PART
     * x3 : UNDEFINED
     * x4 : SINGLE_BOX_QS_PART_REWORK
     * x5 : PARALLEL_QM_REWORK
     * x6 : PARALLEL_QM
     * x7 : UNKNOWN_CATEGORY
     * x8 : NOT_CHECK_RELEVANT
     * x9 : NEW_UPLOAD_FOR_CHECK
     * ax : CHANGED_OBJECT_IN_MES
     */
    @Column (name = "BOX_CHECK_MODE", precision = 0, length = 2, table = "ADIS", nullable = true)
    private Integer boxCheckMode;

    /**
     * Is this part prescribed as bulk-good ?
     */
    @Column (name = "BULK_GOOD", precision = 0, length = 1, table = "ADIS", nullable = true)
    @MappedField(name = "bulkGood", type = Boolean.class, since = "9.01.00")
    private String bulkGood;

    /**
     * Calculation cost
     */
    @Column (name = "CALC_KOSTEN", precision = 3, length = 10, table = "ADIS", nullable = true)
    @MappedField(name = "calculationCost", since = "9.01.00")
    private Double calcKosten;

    /**
     * Calculation cost basis
     * Status:
     * 1 : Piece
     * Part given in basic price (not package)
     * 100 : Short-term
     * Part given per 100
     * 1000 : Thousand!
     * Part given per 1,000
     */
    @Column (name = "CALC_KOSTEN_BASIS", precision = 0, length = 10, table = "ADIS", nullable = false)
    @MappedField(name = "calculationCostBase", since = "9.01.00")
    private Long calcKostenBasis;

    /**
     * Multi-tenant identifier for this object
     */
    @Column (name = "CLIENT_ID", precision = 0, length = 19, table = "ADIS", nullable = false)
    private Long clientId;

    /**
     * ID of the company that "owns" that object tree
     */
    @Column (name = "COMPANY_ID", precision = 0, length = 19, table = "ADIS", nullable = false)
    private Long companyId;

    /**
     * Creation of this entry
     */
    @Column (name = "CREATED", precision = 3, length = 11, table = "ADIS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created",
    description = "Creation-date of the Part",
    since = "9.01.00")
    @Null(groups={POST.class, PUT.class})
    private Date created;

    /**
     * Unique internal Customer - ID
     */
    @Column (name = "CUST_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long custId;

    /**
     * Unique internal Storage ID
     * The pre-provided lager item
     */
    @Column (name = "DEFAULT_LAGER_ID", precision = 0, length = 10, table = "ADIS", nullable = true)
    @MappedField(name = "storageId",
    description = "Unique internal Id of the Part's default storage",
    since = "9.01.00")
    private Long defaultLagerId;

    /**
     * Unique internal machine group ID
     * The machine item according to the parts master record
     */
    @Column (name = "DEFAULT_MAGRP_ID", precision = 0, length = 10, table = "ADIS", nullable = true)
    @MappedField(name = "machineGroupId",
    description = "Unique internal Id of the Part's default machineGroup",
    since = "9.01.00")
    private Long defaultMagrpId;

    /**
     * Dispo delay-time length.
     * This attribute used for vmi-order calculation
     * It is counted in days
     */
    @Column (name = "DISPO_DELAY_TIME", precision = 0, length = 5, table = "ADIS", nullable = true)
    private Integer dispoDelayTime;

    /**
     * Unique internal disposition window
     */
    @Column (name = "DISPOFENSTER", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long dispofenster;

    /**
     * Dispo Mode
     * Status:
     * 0 : Without MRP
     * 1 : With MRP consideration
     * 2 : MRP with External Demand
     * 3 : MRP with External Demand and SG1
     * 4 : External Demand due to SG1, without MRP
     * 5 : VMI order calc. Vendor Managed Inventory
     */
    @Column (name = "DISPO_MODE", precision = 0, length = 4, table = "ADIS", nullable = true)
    private Integer dispoMode;

    /**
     * Unique internal disponent ID
     */
    @Column (name = "DISPONENT_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long disponentId;

    /**
     * Part has been released for dispo
     * Status:
     * 0 : Not released for dispatching
     * 1 : Released for dispatching
     */
    @Column (name = "DISPO_REL", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer dispoRel;

    /**
     * Customerrequirement
     * If a part is consumed against the delivery plan - make sure that the part install quantity isn't
     * consumed exactly. (Depending on actual work shift)
     * status:
     * 0 : no
     * 1 : yes
     */
    @Column (name = "DO_KUNDENBED_CONSUME_PLANBED", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer doKundenbedConsumePlanbed;

    /**
     * In design of the customer (Gesamt bedarf) schedule (resources on-site with less parts, than in production)
     * Is depending on plan consumption enabled?
     * Status:
     * 0 : do not consume any parts
     * 1 : consume needed parts for plan install quantity
     */
    @Column (name = "DO_SEK_BED_CONSUME_PLANBED", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer doSekBedConsumePlanbed;

    /**
     * Throughput time
     */
    @Column (name = "DURCHLAUFZEIT", precision = 3, length = 15, table = "ADIS", nullable = true)
    private Double durchlaufzeit;

    /**
     * Flag, if dynamic order quantity should be regarded
     * Status:
     * 0 : Dynamic quantity is not evaluated
     * 1 : Dynamic quantity is evaluated
     */
    @Column (name = "DYNAMIC_WO_QTY", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer dynamicWoQty;

    /**
     * User-lock locking-timestamp
     */
    @Column (name = "EDIT_USER_DATE", precision = 3, length = 11, table = "ADIS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @PessimisticLockStamp
    private Date editUserDate;

    /**
     * User-lock locking-user-object
     */
    @Column (name = "EDIT_USER_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    @PessimisticLockUserId
    private Long editUserId;

    /**
     * Electrics part description
     */
    @Column (name = "ELEK_BEZ", precision = 0, length = 10, table = "ADIS", nullable = false)
    private Long elekBez;

    /**
     * Is this part a product?
     * Status:
     * N : No
     * J/Y : Yes
     */
    @Column (name = "ERZEUGNIS_FLAG", precision = 0, length = 1, table = "ADIS", nullable = true)
    @MappedField(name = "product", type = Boolean.class,
    description = "Is this part a product?",
    since = "9.01.00")
    private String erzeugnisFlag;

    /**
     * MSL expiration level
     */
    @Column (name = "EXPIRATION_LEVEL", precision = 0, length = 2, table = "ADIS", nullable = true)
    @MappedField(name = "MslLevel", type = MlMslDefinitionDO.MSLLEVEL.class,
    description = "MSL expiration level",
    since = "9.01.00")
    private String expirationLevel;

    /**
     * Unique internal tax ID (Business object tax)
     */
    @Column (name = "FRTG_STEUER_ID", precision = 0, length = 19, table = "ADIS", nullable = false)
    private Long frtgSteuerId;

    /**
     * Part leads to manufacturing
     */
    @Column (name = "HERST_FLG", precision = 0, length = 1, table = "ADIS", nullable = true)
    private String herstFlg;

    /**
     * Info about the part
     */
    @Column (name = "INFO", precision = 0, length = 40, table = "ADIS", nullable = true)
    @I18nColumn (name = "info", resource = 101417)
    private String info;

    /**
     * Comment regarding inventory
     */
    @Column (name = "INV_COMMENT", precision = 0, length = 255, table = "ADIS", nullable = true)
    private String invComment;

    /**
     * Date of the derived inventory
     */
    @Column (name = "INV_DATE", precision = 3, length = 11, table = "ADIS", nullable = false)
    @Temporal (TemporalType.TIMESTAMP)
    private Date invDate;

    /**
     * Start date of the inventory
     */
    @Column (name = "INV_START_DATE", precision = 3, length = 11, table = "ADIS", nullable = true)
    @Temporal (TemporalType.TIMESTAMP)
    private Date invStartDate;

    /**
     * Is this part a reference part to several variants?
     * Status:
     * 0 : No
     * 1 : Yes
     */
    @Column (name = "IS_VARIANT", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer isVariant;

    /**
     * Time for the consignment times
     * Time period in days during which the quantity consigned to the customer may not be changed
     * This generates an internal discharge of the inbound warehouse. Quantity decrease follows back goods
     */
    @Column (name = "KONSI_ZEITRAUM", precision = 0, length = 5, table = "ADIS", nullable = true)
    private Integer konsiZeitraum;

    /**
     * Last executed process (route entry) ID
     */
    @Column (name = "LAST_PROCESS_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long lastProcessId;

    /**
     * Common definition of delivery time in days for a part
     */
    @Column (name = "LIEFERZEIT", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long lieferzeit;

    /**
     * Material part group
     */
    @Column (name = "MAT_ARTGRP_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long matArtgrpId;

    /**
     * material type code
     */
    @Column (name = "MATERIALART_CODE", precision = 0, length = 19, table = "ADIS", nullable = true)
    @MappedField(name = "materialTypeId",
    since = "9.01.00")
    private Long materialartCode;

    /**
     * Common definition of the unit for a part
     */
    @Column (name = "MEH", precision = 0, length = 10, table = "ADIS", nullable = false)
    @MappedField(name = "unitId",
    since = "9.01.00")
    private Long meh;

    /**
     * Higher consumption of the material
     * Mark, which percentage of material is more needed due to slag, etc
     */
    @Column (name = "MEHRVERBRAUCH", precision = 2, length = 5, table = "ADIS", nullable = true)
    private Double mehrverbrauch;

    /**
     * Excess consumption
     * The material quantity of the excess consumption percentage
     */
    @Column (name = "MEHRVERBRAUCH_UNIT", precision = 3, length = 15, table = "ADIS", nullable = true)
    private Double mehrverbrauchUnit;

    /**
     * unit price measuring unit
     * 4 numbers behind decimal point possible
     */
    @Column (name = "ME_TE", precision = 4, length = 14, table = "ADIS", nullable = false)
    @MappedField(name = "transportQuantity",
    since = "9.01.00")
    @Min(value = 0)
    private Double meTe;

    /**
     * Minimum order quantity of the part in the unit
     * The minimum order quantity of the procurement part in the general unit (IME).
     * Very important for systems with automatic procurement.
     */
    @Column (name = "MIN_BESTELLMENGE", precision = 3, length = 15, table = "ADIS", nullable = true)
    private Double minBestellmenge;

    /**
     * Master index
     */
    @Column (name = "M_INDEX", precision = 0, length = 20, table = "ADIS", nullable = true)
    private String mIndex;

    /**
     * Minimum order quantity of the part
     * The minimum order quantity of the part for manufacturing, defined independently from the order quantity.
     * Can be over-written by the order quantity, if this is higher.
     */
    @Column (name = "MIN_LOSGROESSE", precision = 2, length = 10, table = "ADIS", nullable = true)
    @MappedField(name = "minimumBatchQuantity",
    since = "9.01.00")
    @Min(value = 0)
    private Double minLosgroesse;

    /**
     * Panel usage number
     * 0 : interim protocol block
     */
    @Column (name = "NUTZEN", precision = 0, length = 5, table = "ADIS", nullable = false)
    @MappedField(name = "panelQuantity",
    since = "9.01.00")
    @Min(value = 0)
    private Integer nutzen;

    /**
     * Is a panel usage active?
     * Status:
     * N : Not active
     * J/Y : Active
     */
    @Column (name = "NUTZEN_FLG", precision = 0, length = 1, table = "ADIS", nullable = false)
    private String nutzenFlg;

    /**
     * Unique internal part ID (Artikel ID)
     */
    @Column (name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_ADIS")
    @MappedField(name = "Id",
    description = "Unique internal ID of the part",
    since = "9.01.00")
    @I18nColumn (name = "id")
    @NotNull (groups = PUT.class)
    @Null (groups = POST.class)
    private Long objectId;

    /**
     * Unique internal object master ID
     */
    @Column (name = "OBJECT_ID_MASTER", precision = 0, length = 19, table = "ADIS", nullable = false)
    private Long objectIdMaster;

    /**
     * Mode how change that part-master in the order-bom
     * To take care if someone archive the part in the background and the
     * order-bomitems have some sublevel-entries, these have also to be deleted too or have to be reviewed
     * Status:
     * 0 : No
     * 1 : Yes
     */
    @Column (name = "ORDERBOM_CHANGE_MODE", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer orderbomChangeMode;

    /**
     * Unique internal part-form ID
     * The preset switch to a part-form
     */
    @Column (name = "PARTFORM_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    @MappedField(name = "partFormId",
    description = "Unique internal Id of the partForm",
    since = "9.01.00")
    private Long partformId;

    /**
     * Department part
     */
    @Column (name = "PURDEPT_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long purdeptId;

    /**
     * A quality inspection must be carried out
     * Status :
     * 0 : legacy status, use new implementation
     * 1 : prod. qs-check
     * 2 : order dependend (order-boms)
     * 3 : usual qs-check
     * 4 : new status, both prod. qs-check and order dependend
     */
    @Column (name = "QS_PRUEFUNG", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer qsPruefung;

    /**
     * QS workflow
     */
    @Column (name = "QS_PRUEFUNG_TXT_CODE", precision = 0, length = 10, table = "ADIS", nullable = true)
    private Long qsPruefungTxtCode;

    /**
     * Is the part retrograde
     * Status :
     * 0 : No
     * 1 : Yes
     */
    @Column (name = "RETROGRAD", precision = 0, length = 1, table = "ADIS", nullable = true)
    @MappedField(name = "retrograd", type = Boolean.class,
    since = "9.01.00")
    private Integer retrograd;

    /**
     * Part is just-in-time
     */
    @Column (name = "RICHTTEIL", precision = 0, length = 1, table = "ADIS", nullable = true)
    @MappedField(name = "pickingPart", type = Boolean.class,
    since = "9.01.00")
    private Integer richtteil;

    /**
     * Rounding factor for the IME
     * A value of 1 means that the ME is a ME
     * 10 means, that the ME is a 10er ME (from now on referred to as ZME). With the input of the material the
     * quantity is always multiplied with this factor.
     */
    @Column (name = "ROUNDFAKTOR", precision = 3, length = 15, table = "ADIS", nullable = true)
    private Double roundfaktor;

    /**
     * Setup exists for the part
     * Status:
     * N : No
     * J/Y : Yes
     */
    @Column (name = "RUEST_FLAG", precision = 0, length = 1, table = "ADIS", nullable = true)
    @MappedField(name = "setup", type = Boolean.class,
    since = "9.01.00")
    private String ruestFlag;

    /**
     * customer of this part
     */
    @Column (name = "SAG_ARTIKEL", precision = 0, length = 80, table = "ADIS", nullable = true)
    @MappedField(name = "businessContactPartNumber",
    description = "customer of this part",
    since = "9.01.00")
    private String sagArtikel;

    /**
     * Safety stock of the part
     * The safety stock is the smallest quantity intended as buffer
     */
    @Column (name = "SICH_BESTAND", precision = 3, length = 15, table = "ADIS", nullable = true)
    @MappedField(name = "safetyStock",
    since = "9.01.00")
    private Double sichBestand;

    /**
     * Soaking-time
     */
    @Column (name = "SOAKTIME", precision = 0, length = 10, table = "ADIS", nullable = true)
    private Long soaktime;

    /**
     * Last change of the record
     */
    @Column (name = "STAMP", precision = 3, length = 11, table = "ADIS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "stamp",
    description = "Last change-stamp of the Part",
    since = "9.01.00")
    @Null(groups={POST.class, PUT.class})
    private Date stamp;

    /**
     * STK level
     * The level within the commercial product structure, where the part is returned
     */
    @Column (name = "STK_LEVEL", precision = 0, length = 5, table = "ADIS", nullable = true)
    private Integer stkLevel;

    /**
     * Suborder generation mode
     * Status :
     * 0 : none
     * 1 : active
     * 2 : move material to parent
     */
    @Column (name = "SUBORDER_GEN", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer suborderGen;

    /**
     * relevant standard technology for the costing
     */
    @Column (name = "TE_STAND", precision = 0, length = 10, table = "ADIS", nullable = true)
    private Long teStand;

    /**
     * Status of the part : data transfer
     * Status :
     * 0 : Transfer is released
     * 1 : Transfer is blocked
     */
    @Column (name = "TRANSFER_STATUS", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer transferStatus;

    /**
     * relevant standard technology for the costing
     */
    @Column (name = "TR_STAND", precision = 0, length = 10, table = "ADIS", nullable = true)
    private Long trStand;

    /**
     * Dispo plan requirement
     * Status:
     * 0 : Not considered for disponent evaluation
     * 1 : Considered for disponent evaluation
     */
    @Column (name = "USE_PLAN", precision = 0, length = 1, table = "ADIS", nullable = true)
    private Integer usePlan;

    /**
     * Considered day length for tabular analysis in the future
     * Is counted in days regarding the current date
     */
    @Column (name = "USE_PLAN_FUTURE_DAYS", precision = 0, length = 5, table = "ADIS", nullable = true)
    private Integer usePlanFutureDays;

    /**
     * Considered day length for tabular analysis in the past
     * Is counted in days regarding the current date
     */
    @Column (name = "USE_PLAN_PAST_DAYS", precision = 0, length = 5, table = "ADIS", nullable = true)
    private Integer usePlanPastDays;

    /**
     * User who created that entry
     */
    @Column (name = "USER_ID", precision = 0, length = 12, table = "ADIS", nullable = false)
    private String userId;

    /**
     * Expiration-time (in days) for container-parts.
     * Used to calculate final expiration date.
     */
    @Column (name = "VERFALLZEIT", precision = 0, length = 19, table = "ADIS", nullable = true)
    @MappedField(name = "expirationTime",
    description = "Expiration-time (in days) for container-parts. Used to calculate final expiration date.",
    since = "9.01.00")
    @Null(groups={POST.class, PUT.class})
    private Long verfallzeit;

    /**
     * Version label to connect multiply different pc-files
     */
    @Column (name = "VERGL_TYP", precision = 0, length = 10, table = "ADIS", nullable = false)
    private Long verglTyp;

    /**
     * Weight of the part, used for calculation of various variables like quantity
     */
    @Column (name = "WEIGHT", precision = 3, length = 15, table = "ADIS", nullable = true)
    private Double weight;

    /**
     * Unique internal Site-ID
     */
    @Column (name = "WERK_ID", precision = 0, length = 19, table = "ADIS", nullable = false)
    @MappedField(name = "siteId",
    description = "Unique internal Id of the Part's site",
    since = "9.01.00")
    @Null(groups={POST.class, PUT.class})
    @I18nColumn (name = "siteId", resource = 101409, isSiteId = true)
    private Long werkId;

    /**
     * Unique internal workflow-process ID
     */
    @Column (name = "WF_PROCESS_ID", precision = 0, length = 19, table = "ADIS", nullable = false)
    private Long wfProcessId;

    /**
     * The release workflow finishing date
     */
    @Column (name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "ADIS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "releaseDate",
    description = "Release-workflow finishing date.",
    since = "9.01.00")
    private Date wfReleasedDate;

    /**
     * State of the release-workflow process.
     */
    @Column (name = "WF_STATE", precision = 0, length = 5, table = "ADIS", nullable = true)
    @MappedField(name = "ReleaseWorkflowState", type = State.class,
    since = "9.01.00")
    private Integer wfState;

    /**
     * Drawing number
     */
    @Column (name = "ZEICHNR", precision = 0, length = 40, table = "ADIS", nullable = true)
    private String zeichnr;

    /**
     * Order overbook modus
     * Status:
     * 0 : No overbook
     * 1 : Overbook only for finite scheduling
     * 2 : Overbook infnite and finite scheduling
     */
    @Column (name = "WO_OVERBOOK_UNIT", precision = 0, length = 5, table = "ADIS", nullable = false)
    private Integer woOverbookUnit;

    /**
     * Order overbook percentage
     */
    @Column (name = "WO_OVERBOOK_PERC", precision = 2, length = 5, table = "ADIS", nullable = false)
    private Double woOverbookPerc;

    /**
     * Time stamp of the archive.
     */
    @Column (name = "ARCHIV_STAMP", precision = 3, length = 14, table = "ADIS", nullable = true)
    @Temporal (TemporalType.TIMESTAMP)
    private Date archivStamp;

    /**
     * MSL group of the part
     */
    @Column (name = "MSL_GROUP_ID", precision = 0, length = 19, table = "ADIS", nullable = true)
    private Long mslGroupId;

    /**
     * Flag, if the part is transferred for APS
     */
    @Column (name = "APS_TRANSFER", precision = 0, length = 1, table = "ADIS", nullable = false)
    @MappedField(name = "apsTransfer", type = Boolean.class,
    since = "9.01.00")
    private Integer apsTransfer;

    /**
     * Boolean, indicating existing propagated attributes.
     */
    @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "ADIS", nullable = true)
    @MappedField(name = "AttributeAttached", type = Boolean.class,
    description = "Boolean, indicating existing attached attributes.",
    since = "9.01.00")
    @Null(groups={POST.class, PUT.class})
    private Integer hasAttributes;

    // -----------------------------------------------------------------------
    // instance-fields (no-column)
    // -----------------------------------------------------------------------

    /**
     * <b>Transient:</b> Field related to the db-column {@link #hasAttributes}
     */
    @Transient
    private Map<GloAdisAttribCodeDO, Map<String, GloAdisAttribDO>> attributes;

    // Returns the stored description untranslated, the same as calling getArtbez(false).
    public String getArtbez() {
        return artbez;
    }

    public String getArtbez(boolean i18nTranslated) {
        // Translates only when asked and only when setI18n has supplied an object. Otherwise it
        // returns the raw column, so getArtbez(true) on a part without i18n equals getArtbez().
        return (i18nTranslated && i18n != null) ? i18n.getArtbez(artbez) : artbez;
    }

    public GloAdisDO setArtbez(String aValue) {
        // Passes false for nullable and 80 for length, the same as the ARTBEZ entry in COLUMN and
        // the @NotNull and @Size(max = 80) rules. The field is assigned only after the check
        // returns, so if the check throws, the old description stays.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "ARTBEZ",
                                     80,
                                     0,
                                     false);
        this.artbez = aValue;
        return this;
    }

    public Long getArtgrpId() {
        return artgrpId;
    }

    public GloAdisDO setArtgrpId(Long aValue) {
        // Passes false and 10, matching ARTGRP_ID in COLUMN. Validation also forbids the value on
        // PUT, so a PUT body cannot move a part to another group through this field.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "ARTGRP_ID",
                                     10,
                                     0,
                                     false);
        this.artgrpId = aValue;
        return this;
    }

    public String getArtikel() {
        return artikel;
    }

    public GloAdisDO setArtikel(String aValue) {
        // The part number is the key column for translation (isKey on @I18nColumn) and is
        // forbidden on PUT by validation. The check here uses false for nullable and a length of
        // 80.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "ARTIKEL",
                                     80,
                                     0,
                                     false);
        this.artikel = aValue;
        return this;
    }

    public ARTIKELSTATUS getArtikelStatus() {
        // Converts the stored Integer on each read. A direct assignment of, say, 2 to the field by
        // the persistence provider reads back as BLOCKED.
        return ARTIKELSTATUS.getForFlag(artikelStatus);
    }

    public GloAdisDO setArtikelStatus(ARTIKELSTATUS aValue) {
        // setArtikelStatus(DELETED) stores 3, and setArtikelStatus(EMPTY_ENTRY) stores -1. null
        // clears the field, and UNDEF leaves the old code in place. Like the other enum setters,
        // it skips testFormat.
        if(aValue == null) {
            this.artikelStatus = null;
        } else if(aValue != ARTIKELSTATUS.UNDEF) {
            this.artikelStatus = aValue.getFlag();
        }

        return this;
    }

    public String getArtikelStatusComment() {
        return artikelStatusComment;
    }

    public GloAdisDO setArtikelStatusComment(String aValue) {
        // Nullable and up to 255 characters, matching @Size(max = 255) on the field.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ARTIKEL_STATUS_COMMENT",
                                     255,
                                     0,
                                     false);
        this.artikelStatusComment = aValue;
        return this;
    }

    public Long getArtikelTyp() {
        return artikelTyp;
    }

    /**
     * @param aValue
     *        Type of Part
     * @return this
     */
    public GloAdisDO setArtikelTyp(Long aValue) {
        // Reads the length 10 from COLUMN.ARTIKEL_TYP instead of a literal, so it follows any
        // change made there.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ARTIKEL_TYP",
                                     COLUMN.ARTIKEL_TYP.getMaxLength(),
                                     0,
                                     false);
        this.artikelTyp = aValue;
        return this;
    }

    public String getAttrib1() {
        return attrib1;
    }

    public String getAttrib1(boolean i18nTranslated) {
        // Same fallback as getArtbez(boolean). The raw attrib1 is passed to the translation object
        // and also returned when no translation is wanted or set.
        return (i18nTranslated && i18n != null) ? i18n.getAttrib1(attrib1) : attrib1;
    }

    public GloAdisDO setAttrib1(String aValue) {
        // The three attribute setters all pass nullable true and length 512, matching their @Size
        // rules. Each has its own column name for the check.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ATTRIB1",
                                     512,
                                     0,
                                     false);
        this.attrib1 = aValue;
        return this;
    }

    public String getAttrib2() {
        return attrib2;
    }

    public String getAttrib2(boolean i18nTranslated) {
        return (i18nTranslated && i18n != null) ? i18n.getAttrib2(attrib2) : attrib2;
    }

    public GloAdisDO setAttrib2(String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ATTRIB2",
                                     512,
                                     0,
                                     false);
        this.attrib2 = aValue;
        return this;
    }

    public String getAttrib3() {
        return attrib3;
    }

    public String getAttrib3(boolean i18nTranslated) {
        return (i18nTranslated && i18n != null) ? i18n.getAttrib3(attrib3) : attrib3;
    }

    public GloAdisDO setAttrib3(String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ATTRIB3",
                                     512,
                                     0,
                                     false);
        this.attrib3 = aValue;
        return this;
    }

    public BESCHAFFUNGSART getBeschaffungsart() {
        return BESCHAFFUNGSART.getForFlag(beschaffungsart);
    }

    public GloAdisDO setBeschaffungsart(BESCHAFFUNGSART aValue) {
        if(aValue == null) {
            this.beschaffungsart = null;
        } else if(aValue != BESCHAFFUNGSART.UNDEF) {
            this.beschaffungsart = aValue.getFlag();
        }

        return this;
    }

    public Integer getBoxCheckMode() {
        return boxCheckMode;
    }

    public GloAdisDO setBoxCheckMode(Integer aValue) {
        // A plain Integer with no enum behind it. Any value the length-2 check accepts is stored,
        // and no decoding of the code is done in this class.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "BOX_CHECK_MODE",
                                     2,
                                     0,
                                     false);
        this.boxCheckMode = aValue;
        return this;
    }

    public Boolean isBulkGood() {
        // Turns the stored letter into text with String.valueOf before parsing. A null field is
        // therefore passed as the four-letter text "null", not as a null reference, and the result
        // is whatever ValueParser makes of that text.
        return ValueParser.format(Boolean.class, String.valueOf(this.bulkGood));
    }

    public GloAdisDO setBulkGood(Boolean aValue) {
        // Maps true to "J" and false to "N", then checks that letter as a nullable, length-1
        // value. null skips the check and clears the column. A set-then-read round trip goes
        // through the same ValueParser as isBulkGood.
        String temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? "J" : "N";
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "ADIS",
                                         "BULK_GOOD",
                                         1,
                                         0,
                                         false);
        }
        this.bulkGood = temp;
        return this;
    }

    public Double getCalcKosten() {
        return calcKosten;
    }

    public GloAdisDO setCalcKosten(Double aValue) {
        // Precision 3 and length 10 match the @Column annotation on calcKosten. The constructor
        // sets 1.0 with basis 1.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "CALC_KOSTEN",
                                     10,
                                     3,
                                     false);
        this.calcKosten = aValue;
        return this;
    }

    public Long getCalcKostenBasis() {
        return calcKostenBasis;
    }

    public GloAdisDO setCalcKostenBasis(Long aValue) {
        // Not nullable here, unlike CALC_KOSTEN. The basis keeps a value whenever cost may be
        // null.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "CALC_KOSTEN_BASIS",
                                     10,
                                     0,
                                     false);
        this.calcKostenBasis = aValue;
        return this;
    }

    public Long getClientId() {
        return clientId;
    }

    public GloAdisDO setClientId(Long aValue) {
        // Not nullable, with up to 19 digits, the range of a Java long. The constructor sets 1.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "CLIENT_ID",
                                     19,
                                     0,
                                     false);
        this.clientId = aValue;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public GloAdisDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "COMPANY_ID",
                                     19,
                                     0,
                                     false);
        this.companyId = aValue;
        return this;
    }

    public Date getCreated() {
        // Returns a new Date each time, so a caller who changes the returned object does not
        // change the part. A null field stays null.
        return (created != null) ? new Date(created.getTime()) : null;
    }

    public GloAdisDO setCreated(Date aValue) {
        // Copies the incoming Date after the check, so later changes to the caller's object do not
        // reach the entity. Validation forbids the value on POST and PUT, so clients are not
        // expected to send it.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "CREATED",
                                     11,
                                     3,
                                     false);
        this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getCustId() {
        return custId;
    }

    public GloAdisDO setCustId(Long aValue) {
        // Nullable Long with up to 19 digits. The constructor sets 0 rather than null.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "CUST_ID",
                                     19,
                                     0,
                                     false);
        this.custId = aValue;
        return this;
    }

    public Long getDefaultLagerId() {
        return defaultLagerId;
    }

    public GloAdisDO setDefaultLagerId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DEFAULT_LAGER_ID",
                                     10,
                                     0,
                                     false);
        this.defaultLagerId = aValue;
        return this;
    }

    public Long getDefaultMagrpId() {
        return defaultMagrpId;
    }

    public GloAdisDO setDefaultMagrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DEFAULT_MAGRP_ID",
                                     10,
                                     0,
                                     false);
        this.defaultMagrpId = aValue;
        return this;
    }

    public Integer getDispoDelayTime() {
        return dispoDelayTime;
    }

    public GloAdisDO setDispoDelayTime(Integer aValue) {
        // Counted in days per the column's own documentation. Up to 5 digits pass, and the
        // constructor default is 3.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DISPO_DELAY_TIME",
                                     5,
                                     0,
                                     false);
        this.dispoDelayTime = aValue;
        return this;
    }

    public Long getDispofenster() {
        return dispofenster;
    }

    public GloAdisDO setDispofenster(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DISPOFENSTER",
                                     19,
                                     0,
                                     false);
        this.dispofenster = aValue;
        return this;
    }

    public Integer getDispoMode() {
        return dispoMode;
    }

    /**
     * @param aValue
     *        Dispo Mode
     *        Status:
     *        0 : Without MRP
     *        1 : With MRP consideration
     *        2 : MRP with External Demand
     *        3 : MRP with External Demand and SG1
     *        4 : External Demand due to SG1, without MRP
     *        5 : VMI order calc. Vendor Managed Inventory
     * @return this
     */
    public GloAdisDO setDispoMode(Integer aValue) {
        // Takes the length 4 from COLUMN.DISPO_MODE. There is no enum, so the documented modes 0
        // to 5 are not enforced here.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DISPO_MODE",
                                     COLUMN.DISPO_MODE.getMaxLength(),
                                     0,
                                     false);
        this.dispoMode = aValue;
        return this;
    }

    public Long getDisponentId() {
        return disponentId;
    }

    public GloAdisDO setDisponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DISPONENT_ID",
                                     19,
                                     0,
                                     false);
        this.disponentId = aValue;
        return this;
    }

    public Boolean isDispoRel() {
        // Works like isBulkGood, but the source is an Integer, so String.valueOf yields "1", "0"
        // or "null" for ValueParser to read.
        return ValueParser.format(Boolean.class, String.valueOf(this.dispoRel));
    }

    public GloAdisDO setDispoRel(Boolean aValue) {
        // true is stored as 1 and false as 0, which differs from the J/N columns. Passing null
        // skips the check and clears the column.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "ADIS",
                                         "DISPO_REL",
                                         1,
                                         0,
                                         false);
        }
        this.dispoRel = temp;
        return this;
    }

    public Integer getDoKundenbedConsumePlanbed() {
        return doKundenbedConsumePlanbed;
    }

    public GloAdisDO setDoKundenbedConsumePlanbed(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DO_KUNDENBED_CONSUME_PLANBED",
                                     1,
                                     0,
                                     false);
        this.doKundenbedConsumePlanbed = aValue;
        return this;
    }

    public Integer getDoSekBedConsumePlanbed() {
        return doSekBedConsumePlanbed;
    }

    public GloAdisDO setDoSekBedConsumePlanbed(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DO_SEK_BED_CONSUME_PLANBED",
                                     1,
                                     0,
                                     false);
        this.doSekBedConsumePlanbed = aValue;
        return this;
    }

    public Double getDurchlaufzeit() {
        return durchlaufzeit;
    }

    public GloAdisDO setDurchlaufzeit(Double aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DURCHLAUFZEIT",
                                     15,
                                     3,
                                     false);
        this.durchlaufzeit = aValue;
        return this;
    }

    public Integer getDynamicWoQty() {
        return dynamicWoQty;
    }

    public GloAdisDO setDynamicWoQty(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "DYNAMIC_WO_QTY",
                                     1,
                                     0,
                                     false);
        this.dynamicWoQty = aValue;
        return this;
    }

    public Date getEditUserDate() {
        return (editUserDate != null) ? new Date(editUserDate.getTime()) : null;
    }

    public GloAdisDO setEditUserDate(Date aValue) {
        // Copies the Date like the other date setters. This column is marked
        // @PessimisticLockStamp, and getPessimisticLock passes it into the lock it builds.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "EDIT_USER_DATE",
                                     11,
                                     3,
                                     false);
        this.editUserDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getEditUserId() {
        return editUserId;
    }

    public GloAdisDO setEditUserId(Long aValue) {
        // Marked @PessimisticLockUserId. Any value above 0 makes getPessimisticLock build a lock,
        // while 0 or null gives none.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "EDIT_USER_ID",
                                     19,
                                     0,
                                     false);
        this.editUserId = aValue;
        return this;
    }

    public Long getElekBez() {
        return elekBez;
    }

    public GloAdisDO setElekBez(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "ELEK_BEZ",
                                     10,
                                     0,
                                     false);
        this.elekBez = aValue;
        return this;
    }

    public Boolean isErzeugnisFlag() {
        // J/N column read through the same ValueParser path as isBulkGood.
        return ValueParser.format(Boolean.class, String.valueOf(this.erzeugnisFlag));
    }

    public GloAdisDO setErzeugnisFlag(Boolean aValue) {
        String temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? "J" : "N";
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "ADIS",
                                         "ERZEUGNIS_FLAG",
                                         1,
                                         0,
                                         false);
        }
        this.erzeugnisFlag = temp;
        return this;
    }

    public MlMslDefinitionDO.MSLLEVEL getExpirationLevel() {
        // Delegates to the MSLLEVEL enum of MlMslDefinitionDO. The field holds a String flag, so
        // the conversion is of text, not of a number.
        return MlMslDefinitionDO.MSLLEVEL.getForFlag(expirationLevel);
    }

    public GloAdisDO setExpirationLevel(MlMslDefinitionDO.MSLLEVEL aValue) {
        // Follows the null and UNDEF rules of setAbcStatus, but compares against
        // MlMslDefinitionDO.MSLLEVEL.UNDEF. Passing it keeps the stored level.
        if(aValue == null) {
            this.expirationLevel = null;
        } else if(aValue != MlMslDefinitionDO.MSLLEVEL.UNDEF) {
            this.expirationLevel = aValue.getFlag();
        }

        return this;
    }

    public Long getFrtgSteuerId() {
        return frtgSteuerId;
    }

    public GloAdisDO setFrtgSteuerId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "FRTG_STEUER_ID",
                                     19,
                                     0,
                                     false);
        this.frtgSteuerId = aValue;
        return this;
    }

    public String getHerstFlg() {
        return herstFlg;
    }

    public GloAdisDO setHerstFlg(String aValue) {
        // Plain String setter with a length-1 check. Values such as the default "X" go in without
        // any Boolean conversion.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "HERST_FLG",
                                     1,
                                     0,
                                     false);
        this.herstFlg = aValue;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public String getInfo(boolean i18nTranslated) {
        // Translates the info text only when a translation object is present. Otherwise it returns
        // the stored value.
        return (i18nTranslated && i18n != null) ? i18n.getInfo(info) : info;
    }

    public GloAdisDO setInfo(String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "INFO",
                                     40,
                                     0,
                                     false);
        this.info = aValue;
        return this;
    }

    public String getInvComment() {
        return invComment;
    }

    public GloAdisDO setInvComment(String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "INV_COMMENT",
                                     255,
                                     0,
                                     false);
        this.invComment = aValue;
        return this;
    }

    public Date getInvDate() {
        return (invDate != null) ? new Date(invDate.getTime()) : null;
    }

    public GloAdisDO setInvDate(Date aValue) {
        // Not nullable, with a length of 11 and a precision of 3 like the other dates. The
        // constructor default of time value 0 already gives it a value.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "INV_DATE",
                                     11,
                                     3,
                                     false);
        this.invDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getInvStartDate() {
        return (invStartDate != null) ? new Date(invStartDate.getTime()) : null;
    }

    public GloAdisDO setInvStartDate(Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "INV_START_DATE",
                                     11,
                                     3,
                                     false);
        this.invStartDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getIsVariant() {
        return isVariant;
    }

    public GloAdisDO setIsVariant(Integer aValue) {
        // Integer 0 or 1 by its documentation, but only the length-1 check applies here.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "IS_VARIANT",
                                     1,
                                     0,
                                     false);
        this.isVariant = aValue;
        return this;
    }

    public Integer getKonsiZeitraum() {
        return konsiZeitraum;
    }

    public GloAdisDO setKonsiZeitraum(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "KONSI_ZEITRAUM",
                                     5,
                                     0,
                                     false);
        this.konsiZeitraum = aValue;
        return this;
    }

    public Long getLastProcessId() {
        return lastProcessId;
    }

    public GloAdisDO setLastProcessId(Long aValue) {
        // Accepts any value up to 19 digits, including the -1 the constructor uses.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "LAST_PROCESS_ID",
                                     19,
                                     0,
                                     false);
        this.lastProcessId = aValue;
        return this;
    }

    public Long getLieferzeit() {
        return lieferzeit;
    }

    public GloAdisDO setLieferzeit(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "LIEFERZEIT",
                                     19,
                                     0,
                                     false);
        this.lieferzeit = aValue;
        return this;
    }

    public Long getMatArtgrpId() {
        return matArtgrpId;
    }

    public GloAdisDO setMatArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "MAT_ARTGRP_ID",
                                     19,
                                     0,
                                     false);
        this.matArtgrpId = aValue;
        return this;
    }

    public Long getMaterialartCode() {
        return materialartCode;
    }

    public GloAdisDO setMaterialartCode(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "MATERIALART_CODE",
                                     19,
                                     0,
                                     false);
        this.materialartCode = aValue;
        return this;
    }

    public Long getMeh() {
        return meh;
    }

    public GloAdisDO setMeh(Long aValue) {
        // NOT NULL with length 10. The constructor supplies a fixed default, so a new part already
        // has a value.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "MEH",
                                     10,
                                     0,
                                     false);
        this.meh = aValue;
        return this;
    }

    public Double getMehrverbrauch() {
        return mehrverbrauch;
    }

    public GloAdisDO setMehrverbrauch(Double aValue) {
        // Length 5 with precision 2 allows fewer digits than MEHRVERBRAUCH_UNIT, which uses 15 and
        // 3.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "MEHRVERBRAUCH",
                                     5,
                                     2,
                                     false);
        this.mehrverbrauch = aValue;
        return this;
    }

    public Double getMehrverbrauchUnit() {
        return mehrverbrauchUnit;
    }

    public GloAdisDO setMehrverbrauchUnit(Double aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "MEHRVERBRAUCH_UNIT",
                                     15,
                                     3,
                                     false);
        this.mehrverbrauchUnit = aValue;
        return this;
    }

    public Double getMeTe() {
        return meTe;
    }

    public GloAdisDO setMeTe(Double aValue) {
        // Length 14 with precision 4, matching @Column. The @Min(0) rule on the field belongs to
        // bean validation, not to this call, so a negative value is not refused here unless
        // testFormat refuses it.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "ME_TE",
                                     14,
                                     4,
                                     false);
        this.meTe = aValue;
        return this;
    }

    public Double getMinBestellmenge() {
        return minBestellmenge;
    }

    public GloAdisDO setMinBestellmenge(Double aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "MIN_BESTELLMENGE",
                                     15,
                                     3,
                                     false);
        this.minBestellmenge = aValue;
        return this;
    }

    public String getMIndex() {
        return mIndex;
    }

    public GloAdisDO setMIndex(String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "M_INDEX",
                                     20,
                                     0,
                                     false);
        this.mIndex = aValue;
        return this;
    }

    public Double getMinLosgroesse() {
        return minLosgroesse;
    }

    public GloAdisDO setMinLosgroesse(Double aValue) {
        // Precision 2 and length 10 match @Column. @Min(0) is again left to bean validation.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "MIN_LOSGROESSE",
                                     10,
                                     2,
                                     false);
        this.minLosgroesse = aValue;
        return this;
    }

    public Integer getNutzen() {
        return nutzen;
    }

    public GloAdisDO setNutzen(Integer aValue) {
        // NOT NULL with up to 5 digits. The count set here is the one isValidNutzen compares with
        // the panel flag, so changing it alone can make that check fail.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "NUTZEN",
                                     5,
                                     0,
                                     false);
        this.nutzen = aValue;
        return this;
    }

    public Boolean isNutzenFlg() {
        return ValueParser.format(Boolean.class, String.valueOf(this.nutzenFlg));
    }

    // Stores "J" or "N" like the other J/N setters, but passes false for nullable. The count in
    // nutzen and this flag together decide isValidNutzen.
    public GloAdisDO setNutzenFlg(Boolean aValue) {
        String temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? "J" : "N";
            DataObjectUtility.testFormat(temp,
                                         false,
                                         "ADIS",
                                         "NUTZEN_FLG",
                                         1,
                                         0,
                                         false);
        }
        this.nutzenFlg = temp;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public GloAdisDO setObjectId(Long aValue) {
        // The primary key, generated through SEQ_ADIS. equals and hashCode read only this field,
        // so changing it on a part held in a HashSet or HashMap leaves that part filed under its
        // old hash code.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "OBJECT_ID",
                                     19,
                                     0,
                                     false);
        this.objectId = aValue;
        return this;
    }

    public Long getObjectIdMaster() {
        return objectIdMaster;
    }

    public GloAdisDO setObjectIdMaster(Long aValue) {
        // NOT NULL with up to 19 digits. The constructor sets 0.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "OBJECT_ID_MASTER",
                                     19,
                                     0,
                                     false);
        this.objectIdMaster = aValue;
        return this;
    }

    public Integer getOrderbomChangeMode() {
        return orderbomChangeMode;
    }

    public GloAdisDO setOrderbomChangeMode(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ORDERBOM_CHANGE_MODE",
                                     1,
                                     0,
                                     false);
        this.orderbomChangeMode = aValue;
        return this;
    }

    public Long getPartformId() {
        return partformId;
    }

    public GloAdisDO setPartformId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "PARTFORM_ID",
                                     19,
                                     0,
                                     false);
        this.partformId = aValue;
        return this;
    }

    public Long getPurdeptId() {
        return purdeptId;
    }

    public GloAdisDO setPurdeptId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "PURDEPT_ID",
                                     19,
                                     0,
                                     false);
        this.purdeptId = aValue;
        return this;
    }

    public Integer getQsPruefung() {
        return qsPruefung;
    }

    public GloAdisDO setQsPruefung(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "QS_PRUEFUNG",
                                     1,
                                     0,
                                     false);
        this.qsPruefung = aValue;
        return this;
    }

    public Long getQsPruefungTxtCode() {
        return qsPruefungTxtCode;
    }

    public GloAdisDO setQsPruefungTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "QS_PRUEFUNG_TXT_CODE",
                                     10,
                                     0,
                                     false);
        this.qsPruefungTxtCode = aValue;
        return this;
    }

    public Boolean isRetrograd() {
        return ValueParser.format(Boolean.class, String.valueOf(this.retrograd));
    }

    public GloAdisDO setRetrograd(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            // 1/0 column handled like setDispoRel.
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "ADIS",
                                         "RETROGRAD",
                                         1,
                                         0,
                                         false);
        }
        this.retrograd = temp;
        return this;
    }

    public Boolean isRichtteil() {
        return ValueParser.format(Boolean.class, String.valueOf(this.richtteil));
    }

    public GloAdisDO setRichtteil(Boolean aValue) {
        // Same 1/0 handling. The constructor default of 1 reads as true.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "ADIS",
                                         "RICHTTEIL",
                                         1,
                                         0,
                                         false);
        }
        this.richtteil = temp;
        return this;
    }

    public Double getRoundfaktor() {
        return roundfaktor;
    }

    public GloAdisDO setRoundfaktor(Double aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ROUNDFAKTOR",
                                     15,
                                     3,
                                     false);
        this.roundfaktor = aValue;
        return this;
    }

    public Boolean isRuestFlag() {
        return ValueParser.format(Boolean.class, String.valueOf(this.ruestFlag));
    }

    public GloAdisDO setRuestFlag(Boolean aValue) {
        // J/N column. The constructor default "J" matches what this setter writes for true.
        String temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? "J" : "N";
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "ADIS",
                                         "RUEST_FLAG",
                                         1,
                                         0,
                                         false);
        }
        this.ruestFlag = temp;
        return this;
    }

    public String getSagArtikel() {
        return sagArtikel;
    }

    public GloAdisDO setSagArtikel(String aValue) {
        // The column searched by FETCH_BY_LIKE_SAG_AND_WERK_ID. Nullable and up to 80 characters.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "SAG_ARTIKEL",
                                     80,
                                     0,
                                     false);
        this.sagArtikel = aValue;
        return this;
    }

    public Double getSichBestand() {
        return sichBestand;
    }

    public GloAdisDO setSichBestand(Double aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "SICH_BESTAND",
                                     15,
                                     3,
                                     false);
        this.sichBestand = aValue;
        return this;
    }

    public Long getSoaktime() {
        return soaktime;
    }

    public GloAdisDO setSoaktime(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "SOAKTIME",
                                     10,
                                     0,
                                     false);
        this.soaktime = aValue;
        return this;
    }

    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    public GloAdisDO setStamp(Date aValue) {
        // NOT NULL date copied like created. Validation forbids it on POST and PUT, so only server
        // code sets it.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "STAMP",
                                     11,
                                     3,
                                     false);
        this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getStkLevel() {
        return stkLevel;
    }

    public GloAdisDO setStkLevel(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "STK_LEVEL",
                                     5,
                                     0,
                                     false);
        this.stkLevel = aValue;
        return this;
    }

    public SUBORDERGEN getSuborderGen() {
        // Converts the stored Integer through SUBORDERGEN on each read.
        return SUBORDERGEN.getForFlag(suborderGen);
    }

    public GloAdisDO setSuborderGen(SUBORDERGEN aValue) {
        // setSuborderGen(MOVE_MAT_TO_PARENT) stores 2, and setSuborderGen(NONE_) stores 0. null
        // clears the field, and UNDEF keeps the current flag.
        if(aValue == null) {
            this.suborderGen = null;
        } else if(aValue != SUBORDERGEN.UNDEF) {
            this.suborderGen = aValue.getFlag();
        }

        return this;
    }

    public Long getTeStand() {
        return teStand;
    }

    public GloAdisDO setTeStand(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "TE_STAND",
                                     10,
                                     0,
                                     false);
        this.teStand = aValue;
        return this;
    }

    public Integer getTransferStatus() {
        return transferStatus;
    }

    public GloAdisDO setTransferStatus(Integer aValue) {
        // Length-1 Integer check. The constructor stores -1 here, outside the documented 0 and 1.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "TRANSFER_STATUS",
                                     1,
                                     0,
                                     false);
        this.transferStatus = aValue;
        return this;
    }

    public Long getTrStand() {
        return trStand;
    }

    public GloAdisDO setTrStand(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "TR_STAND",
                                     10,
                                     0,
                                     false);
        this.trStand = aValue;
        return this;
    }

    public Integer getUsePlan() {
        return usePlan;
    }

    public GloAdisDO setUsePlan(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "USE_PLAN",
                                     1,
                                     0,
                                     false);
        this.usePlan = aValue;
        return this;
    }

    public Integer getUsePlanFutureDays() {
        return usePlanFutureDays;
    }

    public GloAdisDO setUsePlanFutureDays(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "USE_PLAN_FUTURE_DAYS",
                                     5,
                                     0,
                                     false);
        this.usePlanFutureDays = aValue;
        return this;
    }

    public Integer getUsePlanPastDays() {
        return usePlanPastDays;
    }

    public GloAdisDO setUsePlanPastDays(Integer aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "USE_PLAN_PAST_DAYS",
                                     5,
                                     0,
                                     false);
        this.usePlanPastDays = aValue;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public GloAdisDO setUserId(String aValue) {
        // NOT NULL String of up to 12 characters. Numbers must be passed as text, like the default
        // "0".
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "USER_ID",
                                     12,
                                     0,
                                     false);
        this.userId = aValue;
        return this;
    }

    public Long getVerfallzeit() {
        return verfallzeit;
    }

    public GloAdisDO setVerfallzeit(Long aValue) {
        // Validation forbids this on POST and PUT, but this setter itself allows null and any
        // 19-digit value.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "VERFALLZEIT",
                                     19,
                                     0,
                                     false);
        this.verfallzeit = aValue;
        return this;
    }

    public Long getVerglTyp() {
        return verglTyp;
    }

    public GloAdisDO setVerglTyp(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "VERGL_TYP",
                                     10,
                                     0,
                                     false);
        this.verglTyp = aValue;
        return this;
    }

    public Double getWeight() {
        return weight;
    }

    public GloAdisDO setWeight(Double aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "WEIGHT",
                                     15,
                                     3,
                                     false);
        this.weight = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public GloAdisDO setWerkId(Long aValue) {
        // NOT NULL site id. It is the second parameter of three of the named queries and is marked
        // as the site column for translation. Validation forbids it in POST and PUT bodies.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "WERK_ID",
                                     19,
                                     0,
                                     false);
        this.werkId = aValue;
        return this;
    }

    public Long getWfProcessId() {
        return wfProcessId;
    }

    public GloAdisDO setWfProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "WF_PROCESS_ID",
                                     19,
                                     0,
                                     false);
        this.wfProcessId = aValue;
        return this;
    }

    public Date getWfReleasedDate() {
        return (wfReleasedDate != null) ? new Date(wfReleasedDate.getTime()) : null;
    }

    public GloAdisDO setWfReleasedDate(Date aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "WF_RELEASED_DATE",
                                     11,
                                     3,
                                     false);
        this.wfReleasedDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public State getWfState() {
        // Converts through the release-workflow State enum. The meaning of each flag is defined
        // there, not here.
        return State.getForFlag(wfState);
    }

    public GloAdisDO setWfState(State aValue) {
        // Same null and UNDEF pattern as the other enum setters, checked against State.UNDEF.
        if(aValue == null) {
            this.wfState = null;
        } else if(aValue != State.UNDEF) {
            this.wfState = aValue.getFlag();
        }

        return this;
    }

    public String getZeichnr() {
        return zeichnr;
    }

    public GloAdisDO setZeichnr(String aValue) {
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ZEICHNR",
                                     40,
                                     0,
                                     false);
        this.zeichnr = aValue;
        return this;
    }

    public Integer getWoOverbookUnit() {
        return woOverbookUnit;
    }

    /**
     * @param aValue
     *        Order overbook modus
     *        Status:
     *        0 : No overbook
     *        1 : Overbook only for finite scheduling
     *        2 : Overbook infnite and finite scheduling
     * @return this
     */
    public GloAdisDO setWoOverbookUnit(Integer aValue) {
        // Reads the length 5 from COLUMN.WO_OVERBOOK_UNIT. It is NOT NULL, and the constructor
        // sets 0.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "WO_OVERBOOK_UNIT",
                                     COLUMN.WO_OVERBOOK_UNIT.getMaxLength(),
                                     0,
                                     false);
        this.woOverbookUnit = aValue;
        return this;
    }

    /**
     * @return Order overbook percentage
     */
    public Double getWoOverbookPerc() {
        return woOverbookPerc;
    }

    /**
     * @param aValue
     *        Order overbook percentage
     * @return this
     */
    public GloAdisDO setWoOverbookPerc(Double aValue) {
        // Length from COLUMN with precision 2, the same precision as @Column on the field.
        DataObjectUtility.testFormat(aValue,
                                     false,
                                     "ADIS",
                                     "WO_OVERBOOK_PERC",
                                     COLUMN.WO_OVERBOOK_PERC.getMaxLength(),
                                     2,
                                     false);
        this.woOverbookPerc = aValue;
        return this;
    }

    /**
     * @return Time stamp of the archive.
     */
    public Date getArchivStamp() {
        return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
    }
    /**
     * @param aValue
     *        Time stamp of the archive.
     * @return this
     */
    public GloAdisDO setArchivStamp(Date aValue) {
        // The only date with length 14, read from COLUMN.ARCHIV_STAMP. It keeps precision 3 and
        // copies the Date like the other date setters.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "ARCHIV_STAMP",
                                     COLUMN.ARCHIV_STAMP.getMaxLength(),
                                     3,
                                     false);
        this.archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return MSL group of the part
     */
    public Long getMslGroupId() {
        return mslGroupId;
    }

    /**
     * @param aValue
     *        MSL group of the part
     * @return this
     */
    public GloAdisDO setMslGroupId(Long aValue) {
        // Nullable id of up to 19 digits. The length comes from COLUMN.MSL_GROUP_ID.
        DataObjectUtility.testFormat(aValue,
                                     true,
                                     "ADIS",
                                     "MSL_GROUP_ID",
                                     COLUMN.MSL_GROUP_ID.getMaxLength(),
                                     0,
                                     false);
        this.mslGroupId = aValue;
        return this;
    }

    /**
     * @return
     *        Flag, if the part is transferred for APS
     */
    public Boolean isApsTransfer() {
        return ValueParser.format(Boolean.class, String.valueOf(this.apsTransfer));
    }

    /**
     * @param aValue
     *        Flag, if the part is transferred for APS
     * @return this
     */
    public GloAdisDO setApsTransfer(Boolean aValue) {
        // Writes 1 or 0 and checks it with the length from COLUMN.APS_TRANSFER. null skips the
        // check and clears the field, and the constructor default of 1 reads as true.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp,
                                         false,
                                         "ADIS",
                                         "APS_TRANSFER",
                                         COLUMN.APS_TRANSFER.getMaxLength(),
                                         0,
                                         false);
        }
        this.apsTransfer = temp;
        return this;
    }

    public Boolean isHasAttributes() {
        return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
    }

    @Override
    public GloAdisDO setHasAttributes(Boolean aValue) {
        // Required by HasAttributes. It records only the 1/0 marker and leaves the attributes map
        // untouched, so setting true does not load or create any attributes.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp,
                                         true,
                                         "ADIS",
                                         "HAS_ATTRIBUTES",
                                         COLUMN.HAS_ATTRIBUTES.getMaxLength(),
                                         0,
                                         false);
        }
        this.hasAttributes = temp;
        return this;
    }

    @Override
    public GloAdisDO setAttributes(Map<GloAdisAttribCodeDO, Map<String, GloAdisAttribDO>> aAttributeMap) {
        // Stores the caller's map itself, not a copy, and does not set hasAttributes. Later
        // changes to the map by the caller are visible through getAttributes.
        this.attributes = aAttributeMap;
        return this;
    }

    public Map<GloAdisAttribCodeDO, Map<String, GloAdisAttribDO>> getAttributes() {
        // Null until setAttributes is called. The map is keyed by attribute code, then by a String
        // key, as its type shows.
        return this.attributes;
    }

    // -----------------------------------------------------------------------
    // View / Logic
    // -----------------------------------------------------------------------

    @Override
    public boolean equals(Object aObject) {
        // Same-reference check first, so a part always equals itself, even while objectId is null.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a GloAdisDO subclass never equals a
        // plain GloAdisDO, even with the same objectId.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloAdisDO other = (GloAdisDO)aObject;
        // Only objectId is compared. Two parts with objectId 42 are equal even if every other
        // column differs, and the order of the checks avoids calling equals on a null id.
        if (this.objectId == null) {
            if (other.objectId != null) {
                return false;
            }
        }
        else if (!this.objectId.equals(other.objectId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With objectId 42 the result is 31 * 1 + Long.valueOf(42).hashCode() = 31 + 42 = 73.
        // Parts equal under equals share an objectId and so get the same hash code.
        final int PRIME = 31;
        int hashCode = 1;
        if (this.objectId == null) {
            // Throws instead of hashing a null id. A part must have objectId set before it is put
            // into a HashSet or used as a HashMap key.
            throw new IllegalStateException("Identifier objectId is null!");
        }
        hashCode = PRIME * hashCode + this.objectId.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        // Always passes true, so plain string conversion and toString(true) give the same text.
        return this.toString(true);
    }

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    public GloArtgrpDO getPartGroup() {
        return partGroup;
    }

    public GloAdisDO setPartGroup(GloArtgrpDO aPartGroup) {
        // Stores the group object and returns this. artgrpId is left unchanged.
        this.partGroup = aPartGroup;
        return this;
    }

    public String getWpPmGrpItemSetupPosition() {
        return wpPmGrpItemSetupPosition;
    }

    public void setWpPmGrpItemSetupPosition(String wpPmGrpItemSetupPosition) {
        this.wpPmGrpItemSetupPosition = wpPmGrpItemSetupPosition;
    }

    public List<GloAdisImageDO> getAdisImageList() {
        return adisImageList;
    }

    public void addAdisImage(GloAdisImageDO aAdisImage) {
        // Creates the list on first use. Every later image is appended to that same list, and
        // getAdisImageList returns the list itself, so callers see and can change its contents.
        if (null == adisImageList) {
            this.adisImageList = new ArrayList<GloAdisImageDO>();
        }
        adisImageList.add(aAdisImage);
    }

    public List<GloAdisFailureDO> getAdisFailureList() {
        return adisFailureList;
    }

    public void addAdisFailure(GloAdisFailureDO aAdisFailure) {
        // Lazy creation as for images. A null argument is added as an element, since nothing here
        // filters it.
        if (null == adisFailureList) {
            this.adisFailureList = new ArrayList<GloAdisFailureDO>();
        }
        adisFailureList.add(aAdisFailure);
    }

    // -----------------------------------------------------------------------
    // logic / calculation
    // -----------------------------------------------------------------------
    public boolean isValidNutzen() {
        // A count above 1 requires isNutzenFlg to read true. For example, nutzen 4 with the flag
        // reading false returns false. Both nutzen and the flag's Boolean are unboxed, so neither
        // may be null.
        if (nutzen.intValue() > 1) {
            if (!this.isNutzenFlg()) {
                return false;
            }
        }

        // A count of exactly 1 requires the flag to read false. nutzen 1 with the flag reading
        // true returns false, and the constructor defaults of 1 and "N" pass.
        if (nutzen.intValue() == 1) {
            if (this.isNutzenFlg()) {
                return false;
            }
        }
        // Any count of 0 or below passes whatever the flag says, as do valid pairs above.
        return true;
    }

    public PessimisticLockDO getPessimisticLock() {
        // Builds a new lock from editUserId and editUserDate on each call, rather than returning
        // the pessimisticLock field. An editUserId of 7 with a stamp gives a lock holding both. An
        // id of 0, as the constructor sets, or null gives null.
        return (this.editUserId != null && editUserId > 0) ? new PessimisticLockDO(this.editUserId, this.editUserDate)
                                                            : null;
    }
}
