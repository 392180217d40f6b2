/*
 * Declares a single shift-data lookup under the /core context and /shift/service name, taking an
 * entity type, a boxed Long entity id, a date range and an int mode.
 */
package com.peldato.mes.core.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.date.DateRange;

import java.util.List;

@ServiceDescription(urlContext= "/core", serviceName = "/shift/service")
public interface ShiftService {

    List<ShiftData> getShiftData(ItacMesSessionContext co, BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType, Long entityId, DateRange dateRange, int bdeSargModus) throws ItacMesException;
}
