/*
 * Creates and holds the suite's shared menu bar, site picker, tool bar, breadcrumbs, navigation,
 * progress bar and status bar. It creates them lazily as one unit on the first instance() call.
 */
package com.peldato.mes.gui.suite;

/**
 * Singleton holding the shared components of the suite.
 */
public class MesSuite {

    MesMenuBar menuBar;
    MesSitePicker sitePicker;
    MesToolBar toolBar;
    MesBreadCrumbs breadCrumbs;
    MesNavigation navigation;
    MesProgressBar progressBar;
    MesStatusBar statusBar;

    static MesSuite singleton;

    private MesSuite() {
        // Assigned before any component is built, so a component constructor that calls instance()
        // gets this partly built object instead of starting a second construction.
        singleton = this;
        menuBar = new MesMenuBar();
        sitePicker = new MesSitePicker();
        toolBar = new MesToolBar();
        breadCrumbs = new MesBreadCrumbs();
        progressBar = new MesProgressBar();
        statusBar = new MesStatusBar();

        navigation = new MesNavigation();
        // The progress bar and status bar must already exist before navigation receives them here.
        navigation.setProgressBar(progressBar);
        navigation.setStatusBar(statusBar);
    }

    public MesMenuBar getMenuBar() {
        return menuBar;
    }

    public MesSitePicker getSitePicker() {
        return sitePicker;
    }

    public MesToolBar getToolBar() {
        return toolBar;
    }

    public MesBreadCrumbs getBreadCrumbs() {
        return breadCrumbs;
    }

    public MesNavigation getNavigation() {
        return navigation;
    }

    public MesProgressBar getProgressBar() {
        return progressBar;
    }

    public MesStatusBar getStatusBar() {
        return statusBar;
    }

    /**
     * Created on first use; every later call returns the same object.
     */
    public static MesSuite instance() {
        if (singleton == null) {
            singleton = new MesSuite();
        }
        return singleton;
    }
}
