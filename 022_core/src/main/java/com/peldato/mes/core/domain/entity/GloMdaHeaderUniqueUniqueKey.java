/*
 * Holds a 31-value composite key whose values are checked against MDA_HEADER column metadata
 * before they are stored. Each value except pmClass passes through DataObjectUtility.testFormat
 * with its column name, in both the full constructor and its chained setter. pmClass is stored as
 * the flag string of a GloPmTypeDO.PMCLASS and turned back into the enum only on read. equals and
 * hashCode both cover every instance field, so two keys built from the same values match in
 * hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Declared both as a UniqueKey and as Serializable, so instances can be passed wherever the
 * persistence layer expects a key and can also be serialized. Equality depends only on field
 * values, not on identity.
 */
public class GloMdaHeaderUniqueUniqueKey implements UniqueKey, Serializable {

    /**
     * Fixes the serialization identifier, so serialized keys only deserialize against a class that
     * declares the same number.
     */
    private static @Transient final long serialVersionUID = 1600746857L;
    /**
     * Every column field is a wrapper type or a String, so each can be null. A null field
     * contributes 0 to hashCode, and under equals it matches only another null.
     */
    private Long adviceId;
    private Long artgrpId;
    private Long chargeNr;
    private Long custId;
    private Long dynChargeNr;
    private Long fart;
    private Long fehlart;
    private Long instruktionId;
    private Long kapId;
    private Long lineId;
    private Long maGrpId;
    private Long objectId;
    private Long pmId;
    /**
     * The String fields pmIndex, pmNr and stkHost are compared with String.equals, so any
     * difference in case or whitespace makes two keys unequal.
     */
    private String pmIndex;
    private String pmNr;
    private Long rcCatalogId;
    private Long snrId;
    private Long snrMatId;
    private String stkHost;
    private Long stkVers;
    private Long tpaParamId;
    private Long wdupCatalogId;
    private Long wdupId;
    private Long wdupPosId;
    private Long weId;
    private Integer wePos;
    private Long werkId;
    private Long rcId;
    private Integer rcRevisionVersion;
    private Long componentId;
    /**
     * Holds the flag value taken from GloPmTypeDO.PMCLASS.getFlag(), not the enum itself. Both
     * equals and hashCode therefore work on this stored flag.
     */
    private String pmClass;

    /**
     * Leaves every field null and runs no format check at all. Callers fill the key afterwards
     * through the chained setters, each of which runs its own check.
     */
    public GloMdaHeaderUniqueUniqueKey() {
    }

    /**
     * Takes the 31 values in the same order the fields are declared. A caller that swaps two
     * arguments of the same type compiles without error but builds a different key, so check the
     * order carefully.
     */
    public GloMdaHeaderUniqueUniqueKey(Long aAdviceId, Long aArtgrpId, Long aChargeNr, Long aCustId, Long aDynChargeNr, Long aFart, Long aFehlart, Long aInstruktionId, Long aKapId, Long aLineId, Long aMaGrpId, Long aObjectId, Long aPmId, String aPmIndex, String aPmNr, Long aRcCatalogId, Long aSnrId, Long aSnrMatId, String aStkHost, Long aStkVers, Long aTpaParamId, Long aWdupCatalogId, Long aWdupId, Long aWdupPosId, Long aWeId, Integer aWePos, Long aWerkId, Long aRcId, Integer aRcRevisionVersion, Long aComponentId, GloPmTypeDO.PMCLASS aPmClass) {
        // Each check runs before its assignment, so if a check throws, construction stops and no
        // half-built key is returned. The second argument is false for this column and true for
        // nine others, starting at PM_ID. The scale argument is always 0 and the last argument is
        // always false.
        DataObjectUtility.testFormat(aAdviceId, false, "MDA_HEADER", "ADVICE_ID", 19, 0, false);
        adviceId = aAdviceId;
        DataObjectUtility.testFormat(aArtgrpId, false, "MDA_HEADER", "ARTGRP_ID", 19, 0, false);
        artgrpId = aArtgrpId;
        DataObjectUtility.testFormat(aChargeNr, false, "MDA_HEADER", "CHARGE_NR", 10, 0, false);
        chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aCustId, false, "MDA_HEADER", "CUST_ID", 19, 0, false);
        custId = aCustId;
        DataObjectUtility.testFormat(aDynChargeNr, false, "MDA_HEADER", "DYN_CHARGE_NR", 19, 0, false);
        dynChargeNr = aDynChargeNr;
        DataObjectUtility.testFormat(aFart, false, "MDA_HEADER", "FART", 10, 0, false);
        fart = aFart;
        DataObjectUtility.testFormat(aFehlart, false, "MDA_HEADER", "FEHLART", 19, 0, false);
        fehlart = aFehlart;
        DataObjectUtility.testFormat(aInstruktionId, false, "MDA_HEADER", "INSTRUKTION_ID", 19, 0, false);
        instruktionId = aInstruktionId;
        DataObjectUtility.testFormat(aKapId, false, "MDA_HEADER", "KAP_ID", 19, 0, false);
        kapId = aKapId;
        DataObjectUtility.testFormat(aLineId, false, "MDA_HEADER", "LINE_ID", 19, 0, false);
        lineId = aLineId;
        DataObjectUtility.testFormat(aMaGrpId, false, "MDA_HEADER", "MA_GRP_ID", 19, 0, false);
        maGrpId = aMaGrpId;
        DataObjectUtility.testFormat(aObjectId, false, "MDA_HEADER", "OBJECT_ID", 19, 0, false);
        objectId = aObjectId;
        // This is the first of the nine columns (PM_ID, PM_INDEX, PM_NR, RC_CATALOG_ID, STK_HOST,
        // TPA_PARAM_ID, RC_ID, RC_REVISION_VERSION, COMPONENT_ID) whose check passes true as the
        // second argument. The setters pass the same flag for the same columns.
        DataObjectUtility.testFormat(aPmId, true, "MDA_HEADER", "PM_ID", 19, 0, false);
        pmId = aPmId;
        DataObjectUtility.testFormat(aPmIndex, true, "MDA_HEADER", "PM_INDEX", 20, 0, false);
        pmIndex = aPmIndex;
        DataObjectUtility.testFormat(aPmNr, true, "MDA_HEADER", "PM_NR", 20, 0, false);
        pmNr = aPmNr;
        DataObjectUtility.testFormat(aRcCatalogId, true, "MDA_HEADER", "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aRcCatalogId;
        DataObjectUtility.testFormat(aSnrId, false, "MDA_HEADER", "SNR_ID", 19, 0, false);
        snrId = aSnrId;
        DataObjectUtility.testFormat(aSnrMatId, false, "MDA_HEADER", "SNR_MAT_ID", 19, 0, false);
        snrMatId = aSnrMatId;
        DataObjectUtility.testFormat(aStkHost, true, "MDA_HEADER", "STK_HOST", 20, 0, false);
        stkHost = aStkHost;
        DataObjectUtility.testFormat(aStkVers, false, "MDA_HEADER", "STK_VERS", 10, 0, false);
        stkVers = aStkVers;
        DataObjectUtility.testFormat(aTpaParamId, true, "MDA_HEADER", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aTpaParamId;
        DataObjectUtility.testFormat(aWdupCatalogId, false, "MDA_HEADER", "WDUP_CATALOG_ID", 19, 0, false);
        wdupCatalogId = aWdupCatalogId;
        DataObjectUtility.testFormat(aWdupId, false, "MDA_HEADER", "WDUP_ID", 19, 0, false);
        wdupId = aWdupId;
        DataObjectUtility.testFormat(aWdupPosId, false, "MDA_HEADER", "WDUP_POS_ID", 10, 0, false);
        wdupPosId = aWdupPosId;
        DataObjectUtility.testFormat(aWeId, false, "MDA_HEADER", "WE_ID", 19, 0, false);
        weId = aWeId;
        // WE_POS is passed a width of 9 and is held as an Integer, as is RC_REVISION_VERSION; the
        // other numeric columns use Long.
        DataObjectUtility.testFormat(aWePos, false, "MDA_HEADER", "WE_POS", 9, 0, false);
        wePos = aWePos;
        DataObjectUtility.testFormat(aWerkId, false, "MDA_HEADER", "WERK_ID", 19, 0, false);
        werkId = aWerkId;
        DataObjectUtility.testFormat(aRcId, true, "MDA_HEADER", "RC_ID", 19, 0, false);
        rcId = aRcId;
        DataObjectUtility.testFormat(aRcRevisionVersion, true, "MDA_HEADER", "RC_REVISION_VERSION", 9, 0, false);
        rcRevisionVersion = aRcRevisionVersion;
        DataObjectUtility.testFormat(aComponentId, true, "MDA_HEADER", "COMPONENT_ID", 19, 0, false);
        componentId = aComponentId;
        // pmClass has no testFormat call. A null argument leaves the field null, and any other
        // constant, UNDEF included, is stored by its flag. The setter below handles UNDEF
        // differently.
        if (aPmClass != null) {
            pmClass = aPmClass.getFlag();
        } else {
            pmClass = null;
        }
    }


    /**
     * The getters return the stored reference directly, without any check or conversion;
     * getPmClass is the only one that converts its value.
     */
    public Long getAdviceId() {
        return adviceId;
    }

    /**
     * Every setter runs the same check as the constructor for its column, assigns the value only
     * if the check returns normally, and then returns this so calls can be chained. Example: new
     * GloMdaHeaderUniqueUniqueKey().setAdviceId(1L).setPmId(2L) leaves the other 29 fields null.
     */
    public GloMdaHeaderUniqueUniqueKey setAdviceId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "ADVICE_ID", 19, 0, false);
        adviceId = aValue;
        return this;
    }

    public Long getArtgrpId() {
        return artgrpId;
    }

    public GloMdaHeaderUniqueUniqueKey setArtgrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "ARTGRP_ID", 19, 0, false);
        artgrpId = aValue;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    public GloMdaHeaderUniqueUniqueKey setChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Long getCustId() {
        return custId;
    }

    public GloMdaHeaderUniqueUniqueKey setCustId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "CUST_ID", 19, 0, false);
        custId = aValue;
        return this;
    }

    public Long getDynChargeNr() {
        return dynChargeNr;
    }

    public GloMdaHeaderUniqueUniqueKey setDynChargeNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "DYN_CHARGE_NR", 19, 0, false);
        dynChargeNr = aValue;
        return this;
    }

    public Long getFart() {
        return fart;
    }

    public GloMdaHeaderUniqueUniqueKey setFart(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "FART", 10, 0, false);
        fart = aValue;
        return this;
    }

    public Long getFehlart() {
        return fehlart;
    }

    public GloMdaHeaderUniqueUniqueKey setFehlart(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "FEHLART", 19, 0, false);
        fehlart = aValue;
        return this;
    }

    public Long getInstruktionId() {
        return instruktionId;
    }

    public GloMdaHeaderUniqueUniqueKey setInstruktionId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "INSTRUKTION_ID", 19, 0, false);
        instruktionId = aValue;
        return this;
    }

    public Long getKapId() {
        return kapId;
    }

    public GloMdaHeaderUniqueUniqueKey setKapId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "KAP_ID", 19, 0, false);
        kapId = aValue;
        return this;
    }

    public Long getLineId() {
        return lineId;
    }

    public GloMdaHeaderUniqueUniqueKey setLineId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "LINE_ID", 19, 0, false);
        lineId = aValue;
        return this;
    }

    public Long getMaGrpId() {
        return maGrpId;
    }

    public GloMdaHeaderUniqueUniqueKey setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "MA_GRP_ID", 19, 0, false);
        maGrpId = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public GloMdaHeaderUniqueUniqueKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "OBJECT_ID", 19, 0, false);
        objectId = aValue;
        return this;
    }

    public Long getPmId() {
        return pmId;
    }

    /**
     * Keep the arguments of each setter's check identical to the constructor's call for the same
     * column, so a key built either way passes the same rules.
     */
    public GloMdaHeaderUniqueUniqueKey setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "PM_ID", 19, 0, false);
        pmId = aValue;
        return this;
    }

    public String getPmIndex() {
        return pmIndex;
    }

    public GloMdaHeaderUniqueUniqueKey setPmIndex(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "PM_INDEX", 20, 0, false);
        pmIndex = aValue;
        return this;
    }

    public String getPmNr() {
        return pmNr;
    }

    public GloMdaHeaderUniqueUniqueKey setPmNr(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "PM_NR", 20, 0, false);
        pmNr = aValue;
        return this;
    }

    public Long getRcCatalogId() {
        return rcCatalogId;
    }

    public GloMdaHeaderUniqueUniqueKey setRcCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "RC_CATALOG_ID", 19, 0, false);
        rcCatalogId = aValue;
        return this;
    }

    public Long getSnrId() {
        return snrId;
    }

    public GloMdaHeaderUniqueUniqueKey setSnrId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    public Long getSnrMatId() {
        return snrMatId;
    }

    public GloMdaHeaderUniqueUniqueKey setSnrMatId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    public String getStkHost() {
        return stkHost;
    }

    public GloMdaHeaderUniqueUniqueKey setStkHost(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "STK_HOST", 20, 0, false);
        stkHost = aValue;
        return this;
    }

    public Long getStkVers() {
        return stkVers;
    }

    public GloMdaHeaderUniqueUniqueKey setStkVers(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "STK_VERS", 10, 0, false);
        stkVers = aValue;
        return this;
    }

    public Long getTpaParamId() {
        return tpaParamId;
    }

    public GloMdaHeaderUniqueUniqueKey setTpaParamId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "TPA_PARAM_ID", 19, 0, false);
        tpaParamId = aValue;
        return this;
    }

    public Long getWdupCatalogId() {
        return wdupCatalogId;
    }

    public GloMdaHeaderUniqueUniqueKey setWdupCatalogId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WDUP_CATALOG_ID", 19, 0, false);
        wdupCatalogId = aValue;
        return this;
    }

    public Long getWdupId() {
        return wdupId;
    }

    public GloMdaHeaderUniqueUniqueKey setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WDUP_ID", 19, 0, false);
        wdupId = aValue;
        return this;
    }

    public Long getWdupPosId() {
        return wdupPosId;
    }

    /**
     * WDUP_POS_ID is checked with width 10 rather than 19, even though the field is a Long like
     * ADVICE_ID.
     */
    public GloMdaHeaderUniqueUniqueKey setWdupPosId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WDUP_POS_ID", 10, 0, false);
        wdupPosId = aValue;
        return this;
    }

    public Long getWeId() {
        return weId;
    }

    public GloMdaHeaderUniqueUniqueKey setWeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WE_ID", 19, 0, false);
        weId = aValue;
        return this;
    }

    public Integer getWePos() {
        return wePos;
    }

    public GloMdaHeaderUniqueUniqueKey setWePos(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WE_POS", 9, 0, false);
        wePos = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    public GloMdaHeaderUniqueUniqueKey setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDA_HEADER", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    public Long getRcId() {
        return rcId;
    }

    public GloMdaHeaderUniqueUniqueKey setRcId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "RC_ID", 19, 0, false);
        rcId = aValue;
        return this;
    }

    public Integer getRcRevisionVersion() {
        return rcRevisionVersion;
    }

    public GloMdaHeaderUniqueUniqueKey setRcRevisionVersion(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "RC_REVISION_VERSION", 9, 0, false);
        rcRevisionVersion = aValue;
        return this;
    }

    public Long getComponentId() {
        return componentId;
    }

    public GloMdaHeaderUniqueUniqueKey setComponentId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDA_HEADER", "COMPONENT_ID", 19, 0, false);
        componentId = aValue;
        return this;
    }

    /**
     * Converts the stored flag back with getForFlag. Whatever that method returns for a null or
     * unknown flag is handed straight to the caller.
     */
    public GloPmTypeDO.PMCLASS getPmClass() {
        return GloPmTypeDO.PMCLASS.getForFlag(pmClass);
    }

    /**
     * Unlike the constructor, this setter has three outcomes, and it returns this in every one of
     * them.
     */
    public GloMdaHeaderUniqueUniqueKey setPmClass(GloPmTypeDO.PMCLASS aValue) {
        // Passing null clears the stored flag, so the key no longer carries any class.
        if (aValue == null) {
            pmClass = null;
        } else if (aValue != GloPmTypeDO.PMCLASS.UNDEF) {
            pmClass = aValue.getFlag();
        }
        return this;
    }


    /**
     * Folds the fields into the hash in the same order in which equals compares them. Every setter
     * changes this value, so a key that is already stored in a HashMap or HashSet must not be
     * modified.
     */
    @Override
    public int hashCode() {
        // Starts at 7 and, for each field, multiplies the running hash by 37 and adds that field's
        // hash. Int overflow wraps silently. Example: with adviceId = 5L the hash becomes 37*7+5 =
        // 264; with artgrpId null the next step gives 264*37+0 = 9768.
        int hash = 7;
        // A null field adds 0 but still triggers the multiply by 37. That keeps each field's
        // position in the sequence significant, so equal values in different fields usually give
        // different hashes.
        hash = 37 * hash + (this.adviceId != null ? this.adviceId.hashCode() : 0);
        hash = 37 * hash + (this.artgrpId != null ? this.artgrpId.hashCode() : 0);
        hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);
        hash = 37 * hash + (this.custId != null ? this.custId.hashCode() : 0);
        hash = 37 * hash + (this.dynChargeNr != null ? this.dynChargeNr.hashCode() : 0);
        hash = 37 * hash + (this.fart != null ? this.fart.hashCode() : 0);
        hash = 37 * hash + (this.fehlart != null ? this.fehlart.hashCode() : 0);
        hash = 37 * hash + (this.instruktionId != null ? this.instruktionId.hashCode() : 0);
        hash = 37 * hash + (this.kapId != null ? this.kapId.hashCode() : 0);
        hash = 37 * hash + (this.lineId != null ? this.lineId.hashCode() : 0);
        hash = 37 * hash + (this.maGrpId != null ? this.maGrpId.hashCode() : 0);
        hash = 37 * hash + (this.objectId != null ? this.objectId.hashCode() : 0);
        hash = 37 * hash + (this.pmId != null ? this.pmId.hashCode() : 0);
        hash = 37 * hash + (this.pmIndex != null ? this.pmIndex.hashCode() : 0);
        hash = 37 * hash + (this.pmNr != null ? this.pmNr.hashCode() : 0);
        hash = 37 * hash + (this.rcCatalogId != null ? this.rcCatalogId.hashCode() : 0);
        hash = 37 * hash + (this.snrId != null ? this.snrId.hashCode() : 0);
        hash = 37 * hash + (this.snrMatId != null ? this.snrMatId.hashCode() : 0);
        hash = 37 * hash + (this.stkHost != null ? this.stkHost.hashCode() : 0);
        hash = 37 * hash + (this.stkVers != null ? this.stkVers.hashCode() : 0);
        hash = 37 * hash + (this.tpaParamId != null ? this.tpaParamId.hashCode() : 0);
        hash = 37 * hash + (this.wdupCatalogId != null ? this.wdupCatalogId.hashCode() : 0);
        hash = 37 * hash + (this.wdupId != null ? this.wdupId.hashCode() : 0);
        hash = 37 * hash + (this.wdupPosId != null ? this.wdupPosId.hashCode() : 0);
        hash = 37 * hash + (this.weId != null ? this.weId.hashCode() : 0);
        hash = 37 * hash + (this.wePos != null ? this.wePos.hashCode() : 0);
        hash = 37 * hash + (this.werkId != null ? this.werkId.hashCode() : 0);
        hash = 37 * hash + (this.rcId != null ? this.rcId.hashCode() : 0);
        hash = 37 * hash + (this.rcRevisionVersion != null ? this.rcRevisionVersion.hashCode() : 0);
        hash = 37 * hash + (this.componentId != null ? this.componentId.hashCode() : 0);
        // Hashes the stored flag, not the enum, so it agrees with the flag comparison in equals.
        hash = 37 * hash + (this.pmClass != null ? this.pmClass.hashCode() : 0);
        return hash;
    }

    /**
     * Two keys are equal only if they have exactly the same runtime class and every one of the 31
     * fields matches. Because the fields are the same ones hashCode uses, equal keys always
     * produce equal hashes.
     */
    @Override
    public boolean equals(Object aObject) {
        // The identity check is a shortcut that skips the 31 field comparisons when a key is
        // compared with itself.
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Compares runtime classes rather than using instanceof, so an instance of a subclass
        // never equals an instance of this class. The same rule holds in the other direction,
        // which keeps equals symmetric.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        // The cast cannot fail, because the class check just above guarantees the exact type.
        final GloMdaHeaderUniqueUniqueKey other = (GloMdaHeaderUniqueUniqueKey) aObject;
        // Objects.equals treats two nulls as equal and a null against a non-null as unequal.
        // Example: two keys whose only set field is adviceId = 5L are equal.
        if (!Objects.equals(this.adviceId, other.adviceId)) {
            return false;
        }
        if (!Objects.equals(this.artgrpId, other.artgrpId)) {
            return false;
        }
        if (!Objects.equals(this.chargeNr, other.chargeNr)) {
            return false;
        }
        if (!Objects.equals(this.custId, other.custId)) {
            return false;
        }
        if (!Objects.equals(this.dynChargeNr, other.dynChargeNr)) {
            return false;
        }
        if (!Objects.equals(this.fart, other.fart)) {
            return false;
        }
        if (!Objects.equals(this.fehlart, other.fehlart)) {
            return false;
        }
        if (!Objects.equals(this.instruktionId, other.instruktionId)) {
            return false;
        }
        if (!Objects.equals(this.kapId, other.kapId)) {
            return false;
        }
        if (!Objects.equals(this.lineId, other.lineId)) {
            return false;
        }
        if (!Objects.equals(this.maGrpId, other.maGrpId)) {
            return false;
        }
        if (!Objects.equals(this.objectId, other.objectId)) {
            return false;
        }
        if (!Objects.equals(this.pmId, other.pmId)) {
            return false;
        }
        if (!Objects.equals(this.pmIndex, other.pmIndex)) {
            return false;
        }
        if (!Objects.equals(this.pmNr, other.pmNr)) {
            return false;
        }
        if (!Objects.equals(this.rcCatalogId, other.rcCatalogId)) {
            return false;
        }
        if (!Objects.equals(this.snrId, other.snrId)) {
            return false;
        }
        if (!Objects.equals(this.snrMatId, other.snrMatId)) {
            return false;
        }
        if (!Objects.equals(this.stkHost, other.stkHost)) {
            return false;
        }
        if (!Objects.equals(this.stkVers, other.stkVers)) {
            return false;
        }
        if (!Objects.equals(this.tpaParamId, other.tpaParamId)) {
            return false;
        }
        if (!Objects.equals(this.wdupCatalogId, other.wdupCatalogId)) {
            return false;
        }
        if (!Objects.equals(this.wdupId, other.wdupId)) {
            return false;
        }
        if (!Objects.equals(this.wdupPosId, other.wdupPosId)) {
            return false;
        }
        if (!Objects.equals(this.weId, other.weId)) {
            return false;
        }
        if (!Objects.equals(this.wePos, other.wePos)) {
            return false;
        }
        if (!Objects.equals(this.werkId, other.werkId)) {
            return false;
        }
        if (!Objects.equals(this.rcId, other.rcId)) {
            return false;
        }
        if (!Objects.equals(this.rcRevisionVersion, other.rcRevisionVersion)) {
            return false;
        }
        if (!Objects.equals(this.componentId, other.componentId)) {
            return false;
        }
        // Compares the stored flag strings. A key built with UNDEF through the constructor can
        // therefore differ from one where setPmClass(UNDEF) left the field untouched.
        if (!Objects.equals(this.pmClass, other.pmClass)) {
            return false;
        }
        // Reached only after all 31 comparisons have passed; the first mismatch returns false
        // earlier.
        return true;
    }

    /**
     * Builds the text entirely through DataObjectUtility.toString, passing this key and true.
     */
    @Override
    public String toString() {
        return DataObjectUtility.toString(this, true);
    }
}
