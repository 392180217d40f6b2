/*
 * Frame operations a view can call: show or close a view and display a warning text.
 */
package com.peldato.mes.dashboard.presentation.control;

public interface IDashboardFrame {

    void showView(IDashboardView dfp);

    void closeView(IDashboardView dfp);

    void showWarning(String warning);
}
