/*
 * Lets any implementing object hand out its GloRcCatalogDO; MeasureDataDetectionPoint implements
 * it.
 */
package com.peldato.mes.gui.detectionpoint.measure.model;

import com.peldato.mes.core.domain.entity.GloRcCatalogDO;

public interface RcCatalogDOSupplier {
    GloRcCatalogDO getRcCatalog();
}
