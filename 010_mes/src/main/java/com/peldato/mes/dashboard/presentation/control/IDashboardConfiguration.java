/*
 * Lets a view's configuration read and save its multi-station setting as a
 * DashboardStationConfigObject.
 */
package com.peldato.mes.dashboard.presentation.control;

import com.peldato.mes.dashboard.view.DashboardStationConfigObject;

public interface IDashboardConfiguration {
    public DashboardStationConfigObject getMultiStations();

    public void saveMultiStations(DashboardStationConfigObject dashboardStationConfigObject);
}
