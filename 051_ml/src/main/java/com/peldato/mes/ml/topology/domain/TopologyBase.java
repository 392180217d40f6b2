/*
 * Shared base of the topology create, update and delete requests. It holds the source and
 * destination stop point names and the equipment group as required IMS API keys, plus a return
 * code. The return code has no setter; it is filled only when setOccuredException maps an
 * exception to its IMS API value. Fluent setters return the concrete subtype T, so chained calls
 * keep subclass methods available.
 */
package com.peldato.mes.ml.topology.domain;

import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Contains all required and shared key fields for topology requests.
 *
 * @param <T> the concrete subtype returned by the fluent setters
 */
public abstract class TopologyBase<T extends TopologyBase> implements ImsApiKeyMapper {

    private static final long serialVersionUID = 1L;

    @KeyParameter(key = ImsApiKey.STOP_POINT_SOURCE, required = true, maxLength = 100)
    protected String startStopPointName;

    @KeyParameter(key = ImsApiKey.STOP_POINT_DESTINATION, required = true, maxLength = 100)
    protected String endStopPointName;

    @KeyParameter(key = ImsApiKey.EQUIPMENT_GROUP, required = true, maxLength = 100)
    protected String equipmentGroupName;

    /**
     * IMS API return code derived from the occurred exception,
     * see {@link ItacMesErrorCodeIMSApi}
     */
    @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
    protected int returnCode;

    /**
     * Kept alongside the derived return code. returnCode stays 0 until an exception is set.
     */
    private ItacMesException occuredException;

    public String getStartStopPointName() {
        return startStopPointName;
    }

    public T setStartStopPointName(String aStartStopPointName) {
        this.startStopPointName = aStartStopPointName;
        // An unchecked cast, valid because each subclass names itself as T, as CreateTopology,
        // UpdateTopology and DeleteTopology do.
        return (T) this;
    }

    public String getEndStopPointName() {
        return endStopPointName;
    }

    public T setEndStopPointName(String aEndStopPointName) {
        this.endStopPointName = aEndStopPointName;
        return (T) this;
    }

    public String getEquipmentGroupName() {
        return equipmentGroupName;
    }

    public T setEquipmentGroupName(String aEquipmentGroupName) {
        this.equipmentGroupName = aEquipmentGroupName;
        return (T) this;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public ItacMesException getOccuredException() {
        return occuredException;
    }

    /**
     * The argument must not be null, because its resource id is read right away.
     */
    public T setOccuredException(ItacMesException aOccuredException) {
        this.occuredException = aOccuredException;

        final ItacMesErrorCodeIMSApi apiCode = ItacMesErrorCodeIMSApi
                .getImsApiCodeByResourceId(aOccuredException.getResourceId());
        // Unknown resource ids fall back to COMMON_SERVER_ERROR, so every exception yields some
        // return code.
        this.returnCode = apiCode != null ? apiCode.getReturnValue()
                : ItacMesErrorCodeIMSApi.COMMON_SERVER_ERROR.getReturnValue();
        return (T) this;
    }
}
