/*
 * Contract for one dashboard view. It covers initialization with a frame and an object number,
 * periodic refresh with a time, and a hook before closing. It also reports title, name,
 * registration type, docking constraints, history table model and configuration.
 */
package com.peldato.mes.dashboard.presentation.control;

import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.mes.dashboard.presentation.view.DashboardDefaultPanel;

import java.util.Date;

public interface IDashboardView {

    /**
     * An interface constant, so it is implicitly public static final; it has the same value as the
     * literal capacity used in DashboardHistoryList.
     */
    static final int historyListSize = 100;

    void init(IDashboardFrame frame, String objectNumber);

    RegistrationType getRegistrationType();

    String getTitle();

    String getName();

    boolean hasHistory();

    void clearHistory();

    GuiDefaultTableModel<?> getHistoryTableModel();

    DashboardDefaultPanel getDashboardDefaultPanel();

    DashboardDockingConstraints getDockingConstraints();

    boolean isShowPanel();

    boolean isVip();

    void refresh(Date now);

    void beforeClosing();

    boolean isMultiStationAllowed();

    IDashboardConfiguration getConfiguration();

    String getStation();
}
