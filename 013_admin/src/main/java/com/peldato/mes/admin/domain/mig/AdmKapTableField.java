/*
 * Describes one field of a machine table for display: the field name, its value as text, whether
 * the field is selected, an int widget mode and a computed caption. All values are public and are
 * set together by the positional constructor.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * Represents a field of a machine table
 *
 */
public final class AdmKapTableField
{

    /////////////////////////////////////////////////
    // Attribute                                   //
    /////////////////////////////////////////////////
    public String bez = null;
    /**
     * The value is always text, whatever the widget kind, so a check box or date value must be
     * parsed by whoever reads it.
     */
    public String value = null;
    public boolean available = false;
    /**
     * AdmKapTableFieldModes declares int constants for widget kinds from MODE_NONE = -1 to
     * MODE_DATE_BOX = 5. Nothing here checks that the stored value lies in that range.
     */
    public int displayMode = 0; /// describes what kind of a widget to be displayed as a value e.g. String value or a CheckBox or ComboBox, DateBox...
    public String colBez = null; /// describes the calculated widget caption 
    
    /////////////////////////////////////////////////
    // Constructor                                 //
    /////////////////////////////////////////////////
    public AdmKapTableField()
    {
    }

    /**
     * Constructor with attributes
     *
     * @param _bez 
     *            ------ Field Name
     * @param _value
     *            ------ String representing the column value
     * @param _available
     *            ------ true: if the column is checked; false: otherwise
     * @param _displayMode
     *            ------ describes what kind of a widget to be displayed as a value e.g. String value or a CheckBox or ComboBox, DateBox...
     * @param _colBez
     *            ------ describes the calculated widget caption         
     */
    public AdmKapTableField(String _bez, String _value, boolean _available, int _displayMode, String _colBez)
    {
        // Stores the five arguments in the order they are passed. No field is checked, so null
        // names or values are accepted.
        this.bez = _bez;
        this.value = _value;
        this.available = _available;
        this.displayMode = _displayMode;
        this.colBez = _colBez;
    }
}
