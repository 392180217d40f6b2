/*
 * Tab pane holding the seven MDE analysis panels. Each panel is created lazily by its getter and
 * is given this pane, through which it can reach the owning MDEAnalysisPanel. init adds the panels
 * in a fixed order that matches the index constants. clearData empties every panel.
 */
package com.peldato.mes.pm.mde_analysis.presentation.view;

import com.peldato.gui.layout.GuiTabbedPane;

/**
 * Tab Panel for different Maschinendatenanalyse-Objects
 */
public class MDEAnalysisTabbedPanel extends GuiTabbedPane {

    private static final long serialVersionUID = 8558270753714622970L;

    /**
     * Tab indexes follow the addTab order in init; reordering the tabs there means updating these
     * constants.
     */
    public static final int NOTIFICATION_ANALYSIS_TAB = 0;

    public static final int NOTIFICATION_ANALYSIS_GRP_TAB = 1;

    public static final int DOWNTIME_ANALYSIS_TAB = 2;

    public static final int UPTIME_ANALYSIS_TAB = 3;

    public static final int STACK_TAB = 4;

    public static final int UNIT_SUM_TAB = 5;

    public static final int VALUES_TAB = 6;

    private MDEAnalysisNotificationPanel mdeAnalysisNotificationPanel;

    private MDEAnalysisNotificationGrpPanel mdeAnalysisNotificationGrpPanel;

    private MDEAnalysisDownTimePanel mdeAnalysisDownTimePanel;

    private MDEAnalysisUpTimePanel mdeAnalysisUpTimePanel;

    private MDEAnalysisStackPanel mdeAnalysisStackPanel;

    private MDEAnalysisUnitSumPanel mdeAnalysisUnitSumPanel;

    private MDEAnalysisValuesPanel mdeAnalysisValuesPanel;

    /**
     * Owning analysis panel; child panels get this pane and reach the owner through
     * getMdeAnalysisPanel.
     */
    private MDEAnalysisPanel mainPanel;

    public MDEAnalysisTabbedPanel(MDEAnalysisPanel panel) {
        this.mainPanel = panel;
        // Called after mainPanel is set, so it is available while the child panels are being
        // built.
        init();
    }

    /**
     * Creates the analysis tabs.
     */
    private void init() {
        // The first addTab call fixes tab 0, and each later call takes the next index, matching
        // the constants above.
        addTab(77695, getAnalysisNotificationPanel());
        addTab(77696, getAnalysisNotificationGrpPanel());
        addTab(77768, getAnalysisDownTimePanel());
        addTab(77778, getAnalysisUpTimePanel());
        addTab(77810, getAnalysisStackPanel());
        addTab(77826, getAnalysisUnitSumPanel());
        addTab(77491, getAnalysisValuesPanel());
    }

    /**
     * Getter for Notification Panel.
     * @return MDE Notification Panel
     */
    public MDEAnalysisNotificationPanel getAnalysisNotificationPanel() {
        // init calls every getter once, so later callers receive the same instance that is shown
        // in the tab.
        if (mdeAnalysisNotificationPanel == null) {
            mdeAnalysisNotificationPanel = new MDEAnalysisNotificationPanel(this);
        }
        return mdeAnalysisNotificationPanel;
    }

    /**
     * Getter for Notification Grp Panel.
     * @return MDE Notification Grp Panel
     */
    public MDEAnalysisNotificationGrpPanel getAnalysisNotificationGrpPanel() {
        if (mdeAnalysisNotificationGrpPanel == null) {
            mdeAnalysisNotificationGrpPanel = new MDEAnalysisNotificationGrpPanel(this);
        }
        return mdeAnalysisNotificationGrpPanel;
    }

    /**
     * Getter for DownTime Panel.
     * @return MDE DownTime Panel
     */
    public MDEAnalysisDownTimePanel getAnalysisDownTimePanel() {
        if (mdeAnalysisDownTimePanel == null) {
            mdeAnalysisDownTimePanel = new MDEAnalysisDownTimePanel(this);
        }
        return mdeAnalysisDownTimePanel;
    }

    /**
     * Getter for UpTime Panel.
     * @return MDE UpTime Panel
     */
    public MDEAnalysisUpTimePanel getAnalysisUpTimePanel() {
        if (mdeAnalysisUpTimePanel == null) {
            mdeAnalysisUpTimePanel = new MDEAnalysisUpTimePanel(this);
        }
        return mdeAnalysisUpTimePanel;
    }

    /**
     * Getter for Stack Panel.
     * @return MDE Stack Panel
     */
    public MDEAnalysisStackPanel getAnalysisStackPanel() {
        if (mdeAnalysisStackPanel == null) {
            mdeAnalysisStackPanel = new MDEAnalysisStackPanel(this);
        }
        return mdeAnalysisStackPanel;
    }

    /**
     * Getter for UnitSum Panel.
     * @return MDE UnitSum Panel
     */
    public MDEAnalysisUnitSumPanel getAnalysisUnitSumPanel() {
        if (mdeAnalysisUnitSumPanel == null) {
            mdeAnalysisUnitSumPanel = new MDEAnalysisUnitSumPanel(this);
        }
        return mdeAnalysisUnitSumPanel;
    }

    /**
     * Getter for Values Panel.
     * @return MDE Values Panel
     */
    public MDEAnalysisValuesPanel getAnalysisValuesPanel() {
        if (mdeAnalysisValuesPanel == null) {
            mdeAnalysisValuesPanel = new MDEAnalysisValuesPanel(this);
        }
        return mdeAnalysisValuesPanel;
    }


    public MDEAnalysisPanel getMdeAnalysisPanel() {
        return mainPanel;
    }

    /**
     * Goes through the getters, so every panel exists when its clearData is called. Only the data
     * is cleared; the tabs and the selected tab are left as they are.
     */
    public void clearData() {
        getAnalysisNotificationGrpPanel().clearData();
        getAnalysisNotificationPanel().clearData();
        getAnalysisDownTimePanel().clearData();
        getAnalysisUpTimePanel().clearData();
        getAnalysisStackPanel().clearData();
        getAnalysisUnitSumPanel().clearData();
        getAnalysisValuesPanel().clearData();

    }
}
