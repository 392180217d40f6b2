/*
 * Callback interface that hands a newly created PanaCimSocket to its implementer.
 */
package com.peldato.mes.datainterface.data.panacim;

public interface PanaCimSocketListener {
    public abstract void newPanaCimSocket(PanaCimSocket panaCimSocket);
}
