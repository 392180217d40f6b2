package com.peldato.mes.datainterface.siemens.oib.domain;

import com.peldato.mes.datainterface.simulation.IAdapterControl;
import com.peldato.oib.displayservice.service.IDisplayService;
import com.peldato.oib.linecontrol.service.ILineControl;
import com.peldato.oib.setupcenter.service.ISiplaceSetupCenter;
import com.peldato.oib.siplacepro.service.ISiplacePro;

/**
 * Interface combining all OIB interfaces
 */
public interface OIBService extends // OIB interfaces
        ISiplaceSetupCenter,
        IAdapterControl,
        ILineControl,
        ISiplacePro,
        IDisplayService {
}
