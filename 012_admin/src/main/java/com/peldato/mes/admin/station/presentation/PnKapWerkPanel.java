/*
 * Adds an AdmWerkData setter with an int mode to PnKapPanel.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.mes.admin.domain.mig.AdmWerkData;

public interface PnKapWerkPanel extends PnKapPanel {

    void setData(final AdmWerkData aData, final int modus);

}
