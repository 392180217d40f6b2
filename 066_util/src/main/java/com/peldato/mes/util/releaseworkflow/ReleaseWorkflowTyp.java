/*
 * Enumerates release-workflow types, each with a persisted integer flag, a ResourcePool text id
 * used by toString, and the simple class names of the entities it applies to. get picks the type
 * whose entity-name set equals that of the given entities; getForFlag maps a stored flag back to a
 * constant, falling back to UNDEF.
 */
package com.peldato.mes.util.releaseworkflow;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

public enum ReleaseWorkflowTyp implements FlaggedEnum<ReleaseWorkflowTyp, Integer> {
    /**
     * GENEREL and UNDEF list no entity names, so their array is empty and get never returns them.
     */
    GENEREL(0, 67389),
    WORKPLAN(1, 67390, "BdeWdupRefDO"),
    PARTMASTER(2, 67391, "GloAdisDO"),
    BOM(3, 67392, "GloSkslVerDO"),
    FART(4, 67393, "GloFartVerDO"),
    /**
     * VALIDATION is the only type with two entity names; get returns it only when both classes are
     * passed.
     */
    VALIDATION(6, 69714, "GloFartVerDO", "GloSkslVerDO"),
    MDA_ELEMENT(7, 70389, "GloMdaElementVersDO"),
    RECIPE(8, 10480000, "GloRcRevisionDO"),
    TESTPLAN(9, 82482, "GloTpHeadVersionDO"),
    SAMPLEDEFINITION(10, 82611, "GloSampleDefinitionDO"),
    VARIABLE_TESTSTEP_CATALOG(11, 82414, "GloRcCatalogDO"),
    ATTRIBUTIVE_TESTSTEP_CATALOG(12, 82441, "GloTpaParamDO"),
    ATTRIBUTIVE_TESTSTEP_RESULT(13, 93580, "GloTpaResultDO"),
    @Deprecated
    UNDEF(null, 75008);

    final Integer flag;
    String[] assignableToEntity;
    int resourceId;

    ReleaseWorkflowTyp(Integer aFlag, int aResourceId, String... aAssignableToEntities) {
        this.flag = aFlag;
        this.assignableToEntity = aAssignableToEntities;
        this.resourceId = aResourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFlag() {
        return flag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return ResourcePool.getInstance().getString(resourceId);
    }

    public static ReleaseWorkflowTyp getForFlag(Integer aFlag) {
        // The third argument is the fallback, returned on no match.
        return FlaggedEnumUtility.getForFlag(ReleaseWorkflowTyp.class, aFlag, UNDEF);
    }

    public static ReleaseWorkflowTyp get(HasReleaseWorkflow... aHasReleaseWorkflow) throws ItacMesException {
        Set<String> given = new TreeSet<>();
        if (aHasReleaseWorkflow != null && aHasReleaseWorkflow.length > 0) {
            for (HasReleaseWorkflow hasReleaseWorkflow : aHasReleaseWorkflow) {
                if (hasReleaseWorkflow == null) {
                    LogHandler.error("ReleaseWorkflowTyp.get: ReleaseWorkflow-Class is NULL: " + given);
                    throw new ItacMesException(Module.WF, 20890028);
                }
                // Names are collected in a set, so duplicates collapse: two GloFartVerDO instances
                // give {GloFartVerDO} and resolve to FART.
                given.add(hasReleaseWorkflow.getClass().getSimpleName());
            }
            // the set of entity class names must match the assignable entities exactly
            for (ReleaseWorkflowTyp typ : values()) {
                // Equality of sets, not containment: a GloFartVerDO with a GloSkslVerDO yields
                // VALIDATION, never FART or BOM.
                if (typ.assignableToEntity != null && new TreeSet<>(Arrays.asList(typ.assignableToEntity)).equals(given)) {
                    return typ;
                }
            }
        }
        LogHandler.error("ReleaseWorkflowTyp.get: Unknown ReleaseWorkflow-Class: " + given);
        throw new ItacMesException(Module.WF, 20890028);

    }

    public String[] getAssignableToEntity() {
        return assignableToEntity;
    }
}
