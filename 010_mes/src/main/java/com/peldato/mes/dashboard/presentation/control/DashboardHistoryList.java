/*
 * Keeps the latest history objects in arrival order, at most 100. The list is created on the first
 * putHist.
 */
package com.peldato.mes.dashboard.presentation.control;

import java.util.ArrayList;
import java.util.List;

public class DashboardHistoryList {

    private List<DashboardHistoryObject<?>> histObjectList;

    public void putHist(DashboardHistoryObject histObject) {
        if (histObjectList == null) {
            // Initialize list
            histObjectList = new ArrayList<>(100);
        }
        // Below 100 entries the object is appended; at exactly 100 the oldest, index 0, is dropped
        // first, so the 101st put removes the first entry.
        if (histObjectList.size() < 100) {
            // Append element
            histObjectList.add(histObject);
        } else if (histObjectList.size() == 100) {
            // Remove oldest element and append the new one
            histObjectList.remove(0);
            histObjectList.add(histObject);
        }

    }

    /**
     * Returns null before the first putHist, otherwise the live list itself.
     */
    public List<DashboardHistoryObject<?>> getHist() {
        return histObjectList;
    }
}
