/*
 * Contract for station form panels: setData loads a TesterData record into the widgets, and the
 * other methods enable or show field groups.
 */
package com.peldato.mes.admin.station.presentation;

public interface PnKapStationPanel extends PnKapPanel {

    public void enableStationFields();

    public void enableOnlyMaGrpFields();

    public void enableCommonKapAndMaGrpFields();

    public void showUnusedMaGrpFields(final boolean visible);

    public void setData(final TesterData aData, final int modus);

}
