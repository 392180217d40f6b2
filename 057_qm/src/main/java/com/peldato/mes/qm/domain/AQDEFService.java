package com.peldato.mes.qm.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAqdefConfigurationDO;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.Date;
import java.util.List;

/**
 * Service interface to manage IPC-AQDEF configuration, layout and export.
 */
@ServiceDescription(urlContext = "/qm", serviceName = "/aqdef/service")
public interface AQDEFService {

    /**
     * Fetch the global AQDEF Configuration.
     *
     * @param sessionCtx
     *            {@link ItacMesSessionContext}
     * @param configurationKey
     *            {@link String}
     * @param fetchOnlyActives
     *            {@link Boolean}
     * @return List&lt;{@link GloAqdefConfigurationDO}&gt;
     * @throws ItacMesException
     *             {@link ItacMesException}
     */
    List<GloAqdefConfigurationDO> getAQDEFConfiguration(ItacMesSessionContext sessionCtx, String configurationKey,
            Boolean fetchOnlyActives) throws ItacMesException;

    /**
     * Save the AQDEF configuration.
     *
     * @param sessionCtx
     *            {@link ItacMesSessionContext}
     * @param aqdefConfiguration
     *            {@link GloAqdefConfigurationDO}
     * @param userId
     *            {@link Long}
     * @return {@link GloAqdefConfigurationDO}
     * @throws ItacMesException
     *             {@link ItacMesException}
     */
    GloAqdefConfigurationDO saveAQDEFConfiguration(ItacMesSessionContext sessionCtx,
            GloAqdefConfigurationDO aqdefConfiguration, long userId)
            throws ItacMesException;

    /**
     * Get the head of a AQDEF-Layout.
     *
     * @param sessionCtx
     *            {@link ItacMesSessionContext}
     * @param layoutName
     *            {@link String}
     * @return List&lt;{@link GloAqdefLayoutHeadDO}&gt;
     */
    List<GloAqdefLayoutHeadDO> getAQDEFLayoutHead(ItacMesSessionContext sessionCtx, String layoutName);

    /**
     * Save/Update a AQDEF-Layout-Head.
     *
     * @param sessionCtx
     *            {@link ItacMesSessionContext}
     * @param layoutHead
     *            {@link GloAqdefLayoutHeadDO}
     * @param userId
     *            {@link Long}
     * @return {@link GloAqdefLayoutHeadDO}
     * @throws ItacMesException
     *             {@link ItacMesException}
     */
    GloAqdefLayoutHeadDO saveAQDEFLayoutHead(ItacMesSessionContext sessionCtx, GloAqdefLayoutHeadDO layoutHead,
            long userId) throws ItacMesException;

    /**
     * Trigger a manual AQDEF-export.
     *
     * @param sessionCtx
     *            {@link ItacMesSessionContext}
     * @param configuration
     *            {@link GloAqdefConfigurationDO}
     * @param from
     *            {@link Date}
     * @param to
     *            {@link Date}
     * @param force
     *            boolean
     * @throws ItacMesException
     *             {@link ItacMesException}
     */
    void triggerManualExport(ItacMesSessionContext sessionCtx, GloAqdefConfigurationDO configuration, Date from,
            Date to, boolean force) throws ItacMesException;

    /**
     * Check whether a mountpoint was registered.
     *
     * @param sessionCtx
     *            {@link ItacMesSessionContext}
     * @return boolean
     */
    boolean isAQDEFMountpointConfigured(ItacMesSessionContext sessionCtx);

    /**
     * Delete the AQDEF-Configuration.
     *
     * @param sessionCtx
     *            {@link ItacMesSessionContext}
     * @param aqdefConfig
     *            {@link GloAqdefConfigurationDO}
     * @param userId
     *            {@link Long}
     */
    void deleteAqdefConfiguration(ItacMesSessionContext sessionCtx, GloAqdefConfigurationDO aqdefConfig, Long userId);
}
