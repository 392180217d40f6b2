/*
 * Acts as a factory that maps an integer recipe filter kind to the ImsApiKeyMapper class
 * describing its parameters. OBJECT_KEYS pairs each of the seven kind constants with a number and
 * ImsApiVersion.V7_01, and getKeyMapper picks the nested mapper class for a kind. The nested
 * classes declare which ImsApiKey parameters each filter takes and which are required. BomVersion
 * and RevisionIndex extend PartNumber, so they inherit its required part number and optional
 * station and machine group numbers.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.constants.imsapi.ImsApiKeyMapperFactory;
import com.peldato.util.constants.imsapi.ImsApiObjectKey;
import com.peldato.util.constants.imsapi.ImsApiVersion;

public class RecipeFilter implements ImsApiKeyMapperFactory {

    private static final long serialVersionUID = -757560046637898619L;

    public final static int DEFAULT = 0;
    public final static int PART_NUMBER = 1;
    public final static int BOM_VERSION = 2;
    public final static int PROCESS_VERSION = 3;
    public final static int REVISION_INDEX = 4;
    public final static int WORKSTEP = 5;
    public final static int WORKSTEP_CHARGE = 6;

    /**
     * One entry per kind constant from 0 to 6; getObjectKeys returns this array itself, so every
     * caller gets the same instance.
     */
    final static ImsApiObjectKey[] OBJECT_KEYS =
            {
                    new ImsApiObjectKey(DEFAULT, 83472, ImsApiVersion.V7_01),
                    new ImsApiObjectKey(PART_NUMBER, 71837, ImsApiVersion.V7_01),
                    new ImsApiObjectKey(BOM_VERSION, 81576, ImsApiVersion.V7_01),
                    new ImsApiObjectKey(PROCESS_VERSION, 57822, ImsApiVersion.V7_01),
                    new ImsApiObjectKey(REVISION_INDEX, 81028, ImsApiVersion.V7_01),
                    new ImsApiObjectKey(WORKSTEP, 70408, ImsApiVersion.V7_01),
                    new ImsApiObjectKey(WORKSTEP_CHARGE, 82412, ImsApiVersion.V7_01),
            };

    @Override
    public ImsApiObjectKey[] getObjectKeys() {
        return OBJECT_KEYS;
    }

    @Override
    public Class<? extends ImsApiKeyMapper> getKeyMapper(Object key) {
        // The key is cast to Integer, so a non-Integer key throws ClassCastException and a null
        // key throws NullPointerException on unboxing.
        switch ((Integer) key) {
            case PART_NUMBER:
                return PartNumber.class;
            case BOM_VERSION:
                return BomVersion.class;
            case REVISION_INDEX:
                return RevisionIndex.class;
            case WORKSTEP:
                return Workstep.class;
            case WORKSTEP_CHARGE:
                return WorkstepCharge.class;
        }
        // DEFAULT, PROCESS_VERSION and any unlisted value fall through to ProcessVersion; for
        // example, 2 yields BomVersion, while 0, 3 or 9 yield ProcessVersion.
        return ProcessVersion.class;
    }

    /**
     * Filters by part number, which is required; station and machine group numbers are optional.
     * Fields are package-private with getters only.
     */
    public static class PartNumber implements ImsApiKeyMapper {

        private static final long serialVersionUID = 5229215003841747685L;

        @KeyParameter(key = ImsApiKey.PART_NUMBER, required = true)
        String partNumber;

        @KeyParameter(key = ImsApiKey.STATION_NUMBER)
        String stationNumber;

        @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
        String machineGroupNumber;

        public String getPartNumber() {
            return partNumber;
        }

        public String getMachineGroupNumber() {
            return machineGroupNumber;
        }

        public String getStationNumber() {
            return stationNumber;
        }
    }

    /**
     * Adds a required BOM version and an optional work order number to the inherited part number
     * filter, so both the part number and the BOM version must be present.
     */
    public static class BomVersion extends PartNumber {

        private static final long serialVersionUID = -1433165651811729027L;

        @KeyParameter(key = ImsApiKey.BOM_VERSION, required = true)
        Integer bomVersion;

        @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
        String workorderNumber;

        public Integer getBomVersion() {
            return bomVersion;
        }

        public String getWorkorderNumber() {
            return workorderNumber;
        }
    }

    /**
     * Does not extend PartNumber and marks no key required, so every parameter, including the part
     * number, is optional; getKeyMapper also returns it for DEFAULT and unknown kinds.
     */
    public static class ProcessVersion implements ImsApiKeyMapper {

        private static final long serialVersionUID = 364843084593397419L;

        @KeyParameter(key = ImsApiKey.PART_NUMBER)
        String partNumber;

        @KeyParameter(key = ImsApiKey.STATION_NUMBER)
        String stationNumber;

        @KeyParameter(key = ImsApiKey.MACHINE_GROUP_NUMBER)
        String machineGroupNumber;

        @KeyParameter(key = ImsApiKey.BOM_VERSION)
        Integer bomVersion;

        @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
        String workorderNumber;

        @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
        Integer processVersion;

        public String getPartNumber() {
            return partNumber;
        }

        public String getMachineGroupNumber() {
            return machineGroupNumber;
        }

        public String getStationNumber() {
            return stationNumber;
        }

        public Integer getBomVersion() {
            return bomVersion;
        }

        public String getWorkorderNumber() {
            return workorderNumber;
        }

        public Integer getProcessVersion() {
            return processVersion;
        }
    }

    /**
     * Adds a required revision index to the inherited part number filter.
     */
    public static class RevisionIndex extends PartNumber {

        private static final long serialVersionUID = 9129754582770376013L;

        @KeyParameter(key = ImsApiKey.REVISION_INDEX, required = true)
        String revisionIndex;

        public String getRevisionIndex() {
            return revisionIndex;
        }

    }

    /**
     * Identifies a workstep by part number, workplan alternative, workplan version and workstep
     * number, all required, with an optional work order number.
     */
    public static class Workstep implements ImsApiKeyMapper {

        private static final long serialVersionUID = 7987684304492969191L;

        @KeyParameter(key = ImsApiKey.PART_NUMBER, required = true)
        String partNumber;

        /**
         * Unlike the other required keys, this one is also marked nullable, so the key is expected
         * while its value may be null.
         */
        @KeyParameter(key = ImsApiKey.WORKPLAN_ALT, required = true, nullable = true)
        String workplanAlt;

        @KeyParameter(key = ImsApiKey.WORKPLAN_VERS, required = true)
        Integer workplanVers;

        @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER, required = true)
        Integer workstepNumber;

        @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER)
        String workorderNumber;

        public String getWorkplanAlt() {
            return workplanAlt;
        }

        public Integer getWorkplanVers() {
            return workplanVers;
        }

        public Integer getWorkstepNumber() {
            return workstepNumber;
        }

        public String getPartNumber() {
            return partNumber;
        }

        public String getWorkorderNumber() {
            return workorderNumber;
        }
    }

    /**
     * Identified only by work order number and workstep number, both required; no part number is
     * involved.
     */
    public static class WorkstepCharge implements ImsApiKeyMapper {

        private static final long serialVersionUID = -8698702846999026482L;

        @KeyParameter(key = ImsApiKey.WORKORDER_NUMBER, required = true)
        String workorderNumber;

        @KeyParameter(key = ImsApiKey.WORKSTEP_NUMBER, required = true)
        Integer workstepNumber;

        public String getWorkorderNumber() {
            return workorderNumber;
        }

        public Integer getWorkstepNumber() {
            return workstepNumber;
        }

    }
}
