/*
 * Static registry of history menu items keyed by view name, shared across the JVM through a
 * ConcurrentHashMap. createHistAction builds an item whose action calls showHistory on the given
 * controller with that view name. It stores the item, replacing any earlier one under the same
 * name. The other methods look up, test or remove items by name.
 */
package com.peldato.mes.dashboard.presentation.control;

import java.awt.event.ActionEvent;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenuItem;

public class DashboardHistActionMap {

    private static final Map<String, JMenuItem> histActionMap = new ConcurrentHashMap<>();

    public static boolean containsHistAction(String name) {
        return histActionMap.containsKey(name);
    }

    public static boolean isEmpty() {
        return histActionMap.isEmpty();
    }

    public static void removeHistAction(String key) {
        histActionMap.remove(key);
    }

    public static JMenuItem createHistAction(final String viewName, final DashboardClientController controller) {


        // The view name is both the menu label and the argument to showHistory; the controller and
        // name are captured when the item is created.
        Action histAction = new AbstractAction(viewName) {

            public void actionPerformed(ActionEvent e) {
                controller.showHistory(viewName);
            }
        };

        JMenuItem histMenuItem = new JMenuItem(histAction);
        histActionMap.put(viewName, histMenuItem);

        return histMenuItem;
    }

    public static JMenuItem getHistAction(String name) {
        return histActionMap.get(name);
    }
}
