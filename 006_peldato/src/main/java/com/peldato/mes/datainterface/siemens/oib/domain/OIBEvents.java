package com.peldato.mes.datainterface.siemens.oib.domain;

import com.peldato.oib.IAdapterNotify;
import com.peldato.oib.boardgatekeeper.service.IBoardGateKeeper;
import com.peldato.oib.linecontrol.service.ILineControlReceiver;
import com.peldato.oib.monitoring.service.IMonitoringReceiver;
import com.peldato.oib.setupcenter.service.IChangeoverManager;
import com.peldato.oib.setupcenter.service.ISetupCenterExternalControl;
import com.peldato.oib.setupcenter.service.ISiplaceSetupCenterNotify;
import com.peldato.oib.traceability.service.ITraceability;

/**
 * Interface for InterFace with OIB Events
 */
public interface OIBEvents extends // OIB interface
        ISiplaceSetupCenterNotify,
        ITraceability,
        ISetupCenterExternalControl,
        IMonitoringReceiver,
        ILineControlReceiver,
        IAdapterNotify,
        IChangeoverManager,
        IBoardGateKeeper {

    /**
     * Shutdown this service.
     */
    public void shutdown();

    /**
     * Returns the public channel name
     * 
     * @return the name
     */
    public String getChannelName();
}
