package com.peldato.mes.core.failuredefinition.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeUniqueKey1UniqueKey;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This data object represents the failure type in the data model.
 *
 */
@UniqueKeys(GloQsCodeUniqueKey1UniqueKey.class)
@Entity
@Table(name = "QS_CODE", schema = "GLO")
@MappedClass(name = "FailureType", since = "9.50.00")
public class GloQsCodeFailureTypeDO extends GloQsCodeDO {

    /**
     * 9.50
     * Failure Type group the failure type belongs to.
     */
    @MappedField(name = "failureTypeGroupId", description = "Id of the failure type group the failure type belongs to", since = "9.50.00")
    private Long failureTypeGroupId;

    /**
     * 9.50
     * Erp relevance of the failure type.
     */
    @MappedField(name = "erpTransfer", description = "Erp relevance of the failure type", since = "9.50.00")
    private Boolean erpTransfer;

    /**
     *
     * Major preset of the failure type.
     */
    @MappedField(name = "majorPreset", description = "Major preset of the failure type", since = "9.50.00")
    private GloQsCodeDO.MAJORPRESET majorPreset;

    /**
     * 9.50
     * Failure origin of the failure type.
     */
    @MappedField(name = "failureOrigin", description = "Failure origin of the failure type", since = "9.50.00")
    private GloQsCodeDO.FAILUREORIGIN failureOrigin;

    /**
     * 9.50
     * Failure weight of the failure type.
     */
    @MappedField(name = "failureWeight", description = "Failure Weight of the failure type", since = "9.50.00")
    private FAILUREWEIGHT failureWeight;

    /**
     * 9.50
     * Bonus relevance of the failure type.
     */
    @MappedField(name = "bonusRelevant", description = "Bonus relevance of the failure type", since = "9.50.00")
    private Boolean premiumWageRelevant;

    /**
     * Lock group id of the failure type.
     */
    @MappedField(name = "lockGroupId", description = "Lock group id of the failure type", since = "9.50.00")
    private Long lockGrpId;

    /**
     * 9.50
     * All texts of the failure type.
     */
    @Transient
    @MappedField(name = "texts", description = "Texts of the failure type", since = "9.50.00")
    private List<String> texts;

    /**
     * Default constructor.
     */
    public GloQsCodeFailureTypeDO() {
        // The typ written here marks the row as a failure type within the shared QS_CODE table.
        super.setTyp(TYP.FAILURE_TYP);
    }

    /**
     * See {@link GloQsCodeDO#getFailureOrigin}.
     */
    @Override
    public GloQsCodeDO.FAILUREORIGIN getFailureOrigin() {
        return super.getFailureOrigin();
    }

    /**
     * See {@link GloQsCodeDO#setFailureOrigin}.
     */
    @Override
    public GloQsCodeFailureTypeDO setFailureOrigin(final GloQsCodeDO.FAILUREORIGIN failureOrigin) {
        // The local failureOrigin field is not touched; the value lives in the base class, and
        // returning this narrows the chained type to the subclass.
        super.setFailureOrigin(failureOrigin);
        return this;
    }

    /**
     * See {@link GloQsCodeDO#getMajorPreset}.
     */
    @Override
    public GloQsCodeDO.MAJORPRESET getMajorPreset() {
        return super.getMajorPreset();
    }

    /**
     * See {@link GloQsCodeDO#setMajorPreset}.
     */
    @Override
    public GloQsCodeFailureTypeDO setMajorPreset(final GloQsCodeDO.MAJORPRESET majorPreset) {
        // Stored in the base class only; the local majorPreset field stays unset and serves as
        // mapping metadata.
        super.setMajorPreset(majorPreset);
        return this;
    }

    /**
     * See {@link GloQsCodeDO#getFailureWeight}.
     */
    @Override
    public GloQsCodeDO.FAILUREWEIGHT getFailureWeight() {
        return super.getFailureWeight();
    }

    /**
     * See {@link GloQsCodeDO#setFailureWeight}.
     */
    @Override
    public GloQsCodeFailureTypeDO setFailureWeight(final GloQsCodeDO.FAILUREWEIGHT failureWeight) {
        // Stored in the base class only; the local failureWeight field stays unset and serves as
        // mapping metadata.
        super.setFailureWeight(failureWeight);
        return this;
    }

    /**
     * Returns the flag contained by {@link GloQsCodeFailureTypeDO#premiumWageRelevant}.
     *
     * @return the flag contained by {@link GloQsCodeFailureTypeDO#premiumWageRelevant}
     */
    public Boolean getPremiumWageRelevant() {
        // Reads the base class flag, not the local premiumWageRelevant field, which this class
        // never assigns.
        return super.isPremiumWageRelevant();
    }

    /**
     * See {@link GloQsCodeDO#setPremiumWageRelevant}.
     */
    @Override
    public GloQsCodeFailureTypeDO setPremiumWageRelevant(final Boolean premiumWageRelevant) {
        // Writes through to the base class, so the value reaches the persisted column rather than
        // the local field.
        super.setPremiumWageRelevant(premiumWageRelevant);
        return this;
    }

    /**
     * See {@link GloQsCodeDO#getLockGrpId}.
     */
    @Override
    public Long getLockGrpId() {
        return super.getLockGrpId();
    }

    /**
     * See {@link GloQsCodeDO#setLockGrpId}.
     */
    @Override
    public GloQsCodeFailureTypeDO setLockGrpId(final Long lockGrpId) {
        // Writes through to the base class; the local lockGrpId field is never assigned here.
        super.setLockGrpId(lockGrpId);
        return this;
    }

    /**
     * Returns the values contained in {@link GloQsCodeFailureTypeDO#texts}.
     *
     * @return the values contained in {@link GloQsCodeFailureTypeDO#texts}
     */
    public List<String> getTexts() {
        // Texts are transient, so they are never persisted with the row and are null until set.
        return this.texts;
    }

    /**
     * Sets the given list of texts to {@link GloQsCodeFailureTypeDO#texts}.
     *
     * @param text input value.
     * @return this instance to allow chained method calls.
     */
    public GloQsCodeFailureTypeDO setTexts(final List<String> text) {
        // The caller's list is kept as given, so later changes to it show through this object.
        this.texts = text;
        return this;
    }

    /**
     * Returns the value contained by {@link GloQsCodeFailureTypeDO#failureTypeGroupId}.
     *
     * @return the value contained by {@link GloQsCodeFailureTypeDO#failureTypeGroupId}
     */
    public Long getFailureTypeGroupId() {
        // The group id is stored in the base cat code column, so a failure type refers to its
        // group through that value.
        return super.getCatCode();
    }

    /**
     * Sets the given value to {@link GloQsCodeFailureTypeDO#failureTypeGroupId}.
     *
     * @param failureTypeGroupId input value.
     * @return this instance to allow chained method calls.
     */
    public GloQsCodeFailureTypeDO setFailureTypeGroupId(final Long failureTypeGroupId) {
        // Setting the group id overwrites the base cat code, and a null clears it.
        super.setCatCode(failureTypeGroupId);
        return this;
    }

    /**
     * Returns the flag contained by {@link GloQsCodeFailureTypeDO#erpTransfer}.
     *
     * @return the flag contained by {@link GloQsCodeFailureTypeDO#erpTransfer}
     */
    public Boolean isErpTransfer() {
        // The Q_RELEVANT integer is turned into text and parsed as a Boolean, so the result
        // depends on how ValueParser reads "1", "0" and "null".
        return ValueParser.format(Boolean.class, String.valueOf(super.getQRelevant()));
    }

    /**
     * Sets the given flag to {@link GloQsCodeFailureTypeDO#erpTransfer}.
     *
     * @param aValue input value.
     * @return this instance to allow chained method calls.
     */
    public GloQsCodeFailureTypeDO setErpTransfer(final Boolean aValue) {
        // A null flag stays null so the column can be cleared rather than forced to false.
        Integer temp = null;
        if (aValue != null) {
            // True maps to 1 and false to 0, e.g. true is stored as Q_RELEVANT = 1.
            temp = aValue ? 1 : 0;
            // The converted value is checked against the Q_RELEVANT column limits before it is
            // stored.
            DataObjectUtility.testFormat(temp, false, "QS_CODE", "Q_RELEVANT", 1, 0, false);
        }
        super.setQRelevant(temp);
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object aObject) {
        return super.equals(aObject);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
