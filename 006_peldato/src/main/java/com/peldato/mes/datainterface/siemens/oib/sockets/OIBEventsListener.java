/*
 * Adds no members of its own; it only extends OIBEvents.
 */
package com.peldato.mes.datainterface.siemens.oib.sockets;

import com.peldato.mes.datainterface.siemens.oib.domain.OIBEvents;

public interface OIBEventsListener extends OIBEvents {

}
