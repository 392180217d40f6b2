package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.AdminConsoleWindowSettings;

import javax.swing.JPanel;

/**
 * Class for editing the dataInterfaces Window settings.
 */
public class WindowSettingsEditor extends JPanel {

    /**
     * Returns the actual values of the GUI components.
     * @return 
     */
    public AdminConsoleWindowSettings getValue() {
        // A new default settings object is returned on every call. No GUI state goes into it.
        AdminConsoleWindowSettings settings = new AdminConsoleWindowSettings();
        return settings;
    }

    /**
     * Sets the actuals values to the GUI components for an given window settings.
     * @param settings 
     */
    public void setValue(AdminConsoleWindowSettings settings) {
    }
}
