package com.peldato.mes.core.failuredefinition.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeUniqueKey1UniqueKey;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This data object represents the failure type group in the data model.
 *
 */
@UniqueKeys(GloQsCodeUniqueKey1UniqueKey.class)
@Entity
@Table(name = "QS_CODE", schema = "GLO")
@MappedClass(name = "FailureTypeGroup", since = "9.50.00")
public class GloQsCodeFailureTypeGroupDO extends GloQsCodeDO {

    /**
     * 9.50
     * All texts of the failure type group.
     */
    @Transient
    @MappedField(name = "texts", description = "Texts of the failure type group", since = "9.50.00")
    private List<String> texts;

    /**
     * Default constructor.
     */
    public GloQsCodeFailureTypeGroupDO() {
        // The explicit super call runs the base constructor first so the typ set next is not
        // overwritten by base defaults.
        super();
        // The typ marks the row as a failure type group within the shared QS_CODE table.
        super.setTyp(TYP.FAILURE_TYP_GROUP);
    }

    /**
     * Returns the values contained by {@link GloQsCodeFailureTypeGroupDO#texts}.
     *
     * @return the values contained by {@link GloQsCodeFailureTypeGroupDO#texts}
     */
    public List<String> getTexts() {
        // Texts are transient, so they are not persisted and are null until set.
        return this.texts;
    }

    /**
     * Sets the given values to {@link GloQsCodeFailureTypeGroupDO#texts}.
     *
     * @param texts input value.
     * @return this instance to allow chained method calls.
     */
    public GloQsCodeFailureTypeGroupDO setTexts(final List<String> texts) {
        // The caller's list is kept as given, so later changes to it show through this object.
        this.texts = texts;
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
