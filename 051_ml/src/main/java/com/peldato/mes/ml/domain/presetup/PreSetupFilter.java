/*
 * Holds the search criteria for pre-setups as plain fields, each tagged with an ImsApiKey through
 * @KeyParameter. Callers fill it with chained setters that return the same instance. Most getters
 * return the stored value unchanged. getPreSetupState instead parses the comma-separated state
 * text into a set of MlPreSetupDO.STATE values and throws when a flag is unknown. equals, hashCode
 * and toString cover the same eight fields.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.ml.domain.entity.MlPreSetupDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class PreSetupFilter implements ImsApiKeyMapper {

    private static final long serialVersionUID = -8341658059553632435L;

    /**
     * Name of the presetup
     */
    @KeyParameter(key = ImsApiKey.PRESETUP_NAME)
    private String preSetupName;

    /**
     * State of the presetup, mult states seperated by coma
     */
    @KeyParameter(key = ImsApiKey.PRESETUP_STATE)
    private String preSetupState;

    /**
     * Number of the workorder, if available
     */
    @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
    private String workorderNumber;

    /**
     * Number of the part, if available
     */
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber;

    /**
     * Number of the machine, if availble
     */
    @KeyParameter(key = ImsApiKey.EQUIPMENT_NUMBER)
    private String equipNumber;

    /**
     * Index of the mechaine if availble
     */
    @KeyParameter(key = ImsApiKey.EQUIPMENT_INDEX)
    private String equipIndex;

    /**
     * Number of the mechine group if availble
     */
    @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
    private String maGrpNumber;

    /**
     * max number of rows to return
     */
    @KeyParameter(key = ImsApiKey.MAX_ROWS, defaultValue = "100")
    private Integer maxRows;

    public String getPreSetupName() {
        return preSetupName;
    }

    /**
     * Returns this so calls can be chained; every setter in this class follows the same pattern.
     */
    public PreSetupFilter setPreSetupName(String preSetupName) {
        this.preSetupName = preSetupName;
        return this;
    }

    /**
     * Turns the stored flags into states. A null or blank string means every state except FINISHED
     * and UNDEF. Otherwise each token is looked up on its own, and one unknown token aborts the
     * whole call, so no partial set is returned. With x and y standing for two known flags,
     * "x,y,x" gives a two-element set because the HashSet drops the repeat. A new set is built on
     * each call, so changing it does not affect the filter.
     */
    public Set<MlPreSetupDO.STATE> getPreSetupState() throws ItacMesException {
        Set<MlPreSetupDO.STATE> states;
        if (preSetupState == null || preSetupState.trim().isEmpty()) {
            // return all but not undef or finished
            states = EnumSet.allOf(MlPreSetupDO.STATE.class);
            // EnumSet.allOf returns a mutable set, so the two excluded states can be removed from
            // it directly.
            states.removeAll(EnumSet.of(MlPreSetupDO.STATE.FINISHED, MlPreSetupDO.STATE.UNDEF));
        } else {
            states = new HashSet<>();
            // String.split drops trailing empty pieces but keeps inner ones, and tokens are not
            // trimmed, so getForFlag sees each piece exactly as written between commas.
            for (String flag : preSetupState.split(",")) {
                MlPreSetupDO.STATE state = MlPreSetupDO.STATE.getForFlag(flag);
                // An UNDEF result is treated as an unknown flag: the raw token is logged and an
                // ItacMesException for module ML is thrown.
                if (MlPreSetupDO.STATE.UNDEF.equals(state)) {
                    LogHandler.error("PreSetupFilter.getPreSetupState: Unknow state " + flag);
                    throw new ItacMesException(Module.ML, 22140053);
                }
                states.add(state);
            }
        }

        return states;
    }

    /**
     * Stores the raw text unchanged; it is validated only in getPreSetupState, so an invalid flag
     * is accepted here and fails on the next read.
     */
    public PreSetupFilter setPreSetupState(String preSetupState) {
        this.preSetupState = preSetupState;
        return this;
    }

    public String getWorkorderNumber() {
        return workorderNumber;
    }

    public PreSetupFilter setWorkorderNumber(String aWorkorderNumber) {
        this.workorderNumber = aWorkorderNumber;
        return this;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public PreSetupFilter setPartNumber(String partNumber) {
        this.partNumber = partNumber;
        return this;
    }

    public String getEquipNumber() {
        return equipNumber;
    }

    public PreSetupFilter setEquipNumber(String equipNumber) {
        this.equipNumber = equipNumber;
        return this;
    }

    public String getMaGrpNumber() {
        return maGrpNumber;
    }

    public PreSetupFilter setMaGrpNumber(String maGrpNumber) {
        this.maGrpNumber = maGrpNumber;
        return this;
    }

    public Integer getMaxRows() {
        return maxRows;
    }

    public PreSetupFilter setMaxRows(Integer maxRows) {
        this.maxRows = maxRows;
        return this;
    }

    public String getEquipIndex() {
        return equipIndex;
    }

    public PreSetupFilter setEquipIndex(String aEquipIndex) {
        this.equipIndex = aEquipIndex;
        return this;
    }

    /**
     * Folds the eight fields into a 31-multiplier chain starting at 5 and uses the raw
     * preSetupState string, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        hash = 31 * hash + Objects.hashCode(this.preSetupName);
        hash = 31 * hash + Objects.hashCode(this.preSetupState);
        hash = 31 * hash + Objects.hashCode(this.workorderNumber);
        hash = 31 * hash + Objects.hashCode(this.partNumber);
        hash = 31 * hash + Objects.hashCode(this.equipNumber);
        hash = 31 * hash + Objects.hashCode(this.equipIndex);
        hash = 31 * hash + Objects.hashCode(this.maGrpNumber);
        hash = 31 * hash + Objects.hashCode(this.maxRows);
        return hash;
    }

    /**
     * Compares the same eight fields as hashCode, and Objects.equals lets null match null. States
     * are compared as raw text, so "x,y" and "y,x" count as different filters even though
     * getPreSetupState gives the same set for both.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because getClass is used rather than instanceof, an instance of a subclass never equals
        // a PreSetupFilter.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final PreSetupFilter other = (PreSetupFilter) obj;
        if (!Objects.equals(this.preSetupName, other.preSetupName)) {
            return false;
        }
        if (!Objects.equals(this.preSetupState, other.preSetupState)) {
            return false;
        }
        if (!Objects.equals(this.workorderNumber, other.workorderNumber)) {
            return false;
        }
        if (!Objects.equals(this.partNumber, other.partNumber)) {
            return false;
        }
        if (!Objects.equals(this.equipNumber, other.equipNumber)) {
            return false;
        }
        if (!Objects.equals(this.equipIndex, other.equipIndex)) {
            return false;
        }
        if (!Objects.equals(this.maGrpNumber, other.maGrpNumber)) {
            return false;
        }
        if (!Objects.equals(this.maxRows, other.maxRows)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "PreSetupFilter{" + "preSetupName=" + preSetupName + ", preSetupState=" + preSetupState + ", workorderNumber=" + workorderNumber + ", partNumber=" + partNumber + ", equipNumber=" + equipNumber + ", equipIndex=" + equipIndex + ", maGrpNumber=" + maGrpNumber + ", maxRows=" + maxRows + '}';
    }

}
