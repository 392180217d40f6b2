/*
 * Holds an option name and whether that option is available, with no setters; it is the row object
 * shown by AdditionalOptionsTableModel.
 */
package com.peldato.mes.admin.station.presentation;

/**
 * Wrapper for an additional option.
 */
class AdditionalOptionsWrapper {
    private String optionName;
    private boolean available;

    public AdditionalOptionsWrapper(String optionName, boolean available) {
        this.optionName = optionName;
        this.available = available;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isAvailable() {
        return available;
    }

}
