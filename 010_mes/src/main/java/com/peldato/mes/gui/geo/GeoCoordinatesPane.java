/*
 * Edit form for one geo coordinate: latitude and longitude text fields plus a combo box that
 * chooses the notation style. Edits in either field validate both fields against the selected
 * style, tint failing fields, and rebuild the held GeoCoordinates from the texts or set it to
 * null. A style change converts the held value, or parses the fields when none is held, and writes
 * it back. The redisplay flag is raised while code writes the fields, so the document listeners
 * ignore those writes.
 */
package com.peldato.mes.gui.geo;

import com.peldato.gui.GuiTextField;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.geo.GeoCoordinates;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.text.ParseException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class GeoCoordinatesPane extends GuiFormPanel {

    private static final long serialVersionUID = -5284819385703726068L;

    private GuiTextField latitudeField;
    private GuiTextField longitudeField;
    private GeoCoordinates geoCoordinates;
    private JComboBox<String> styleComboBox;

    /**
     * True while code writes the text fields; CoordinateFieldListener ignores document events
     * meanwhile.
     */
    private boolean redisplay;

    public final static Color COLOR_INVALID = new Color(255, 165, 170);

    public GeoCoordinatesPane() {
        super(new GuiFormLayout()
                .addColumns(new ColumnSpec[] { FormSpecs.DEFAULT_COLSPEC, //
                        ColumnSpec.decode("64dlu:grow"), //
                        FormSpecs.DEFAULT_COLSPEC, //
                        ColumnSpec.decode("64dlu:grow"), //
                        ColumnSpec.decode("default") })
                .addRows(new RowSpec[] { FormSpecs.DEFAULT_ROWSPEC }));

        JLabel lblBreite = new JLabel(ResourcePool.getInstance().getString(91863));
        add(lblBreite, xy(0, 0, "right", "fill"));

        latitudeField = new GuiTextField();
        latitudeField.getWrappedComponent().getDocument().addDocumentListener(new CoordinateFieldListener(latitudeField));
        add(latitudeField, xy(1, 0, "fill", "center"));

        JLabel lblLnge = new JLabel(ResourcePool.getInstance().getString(91864));
        add(lblLnge, xy(2, 0, "right", "fill"));

        longitudeField = new GuiTextField();
        longitudeField.getWrappedComponent().getDocument().addDocumentListener(new CoordinateFieldListener(longitudeField));
        add(longitudeField, xy(3, 0, "fill", "center"));

        // Items follow Style.values() order, so a combo index equals the style's ordinal, which
        // getSelectedStyle and setGeoCoordinates rely on.
        styleComboBox = new JComboBox<String>();
        String[] listValues = new String[GeoCoordinates.Style.values().length];

        int index = 0;
        for (GeoCoordinates.Style style : GeoCoordinates.Style.values()) {
            listValues[index++] = getLocalizedName(style);
        }

        styleComboBox.setModel(new DefaultComboBoxModel<String>(listValues));
        // JComboBox fires item events for both the deselected and the selected entry, so one
        // change runs styleSelectionChanged twice.
        styleComboBox.addItemListener(e -> {
            styleSelectionChanged();
        });
        styleComboBox.setSelectedIndex(0);

        add(styleComboBox, xy(4, 0, "right", "fill"));

        revalidate();
    }

    /**
     * With no held value, builds one from the field texts in the new style; otherwise only the
     * held value's style changes. A Throwable in either branch leaves null, and redisplay then
     * clears both fields; a success makes redisplay write the value's strings into the fields.
     */
    private void styleSelectionChanged() {
        try {
            if (geoCoordinates == null) {
                geoCoordinates = new GeoCoordinates().setStyle(getSelectedStyle()).setLatitudeString(latitudeField.getText())
                        .setLongitudeString(longitudeField.getText());
            }
            else {
                geoCoordinates.setStyle(getSelectedStyle());
            }
        }
        catch (final Throwable throwable) {
            geoCoordinates = null;
        }
        finally {
            System.out.print("After: ");
            System.out.println(geoCoordinates == null ? "null" : geoCoordinates.getLatitudeString());
            redisplay();
        }
    }

    /**
     * Any document change in either field revalidates both fields, since the pair decides the held
     * value.
     */
    class CoordinateFieldListener implements DocumentListener {
        GuiTextField textField;

        public CoordinateFieldListener(GuiTextField textField) {
            this.textField = textField;
        }

        void validateField() {
            if (!redisplay) {
                fieldsChanged();
            }
        }

        @Override
        public void insertUpdate(DocumentEvent e) {
            validateField();

        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            validateField();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            validateField();
        }
    }

    /**
     * Both fields are validated first so each gets its colour. The value is rebuilt only when both
     * pass, and it is still null if either is empty: latitude filled with longitude blank gives
     * null.
     */
    private void fieldsChanged() {
        try {
            boolean latitudeOK = validateField(latitudeField);
            boolean longitudeOK = validateField(longitudeField);

            if (latitudeOK && longitudeOK) {
                geoCoordinates = readGeoCoordinatesFromFields();
            }
            else {
                geoCoordinates = null;
            }


        }
        catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Empty text passes with the normal background; other text is checked by
     * isAngularDistanceValid for the selected style and tinted COLOR_INVALID on failure.
     */
    private boolean validateField(GuiTextField textField) {

        if (textField == null) {
            return false;
        }

        if (textField.getText() == null || textField.getText().isEmpty()) {
            // Empty string is allowed
        }
        else {
            if (!GeoCoordinates.isAngularDistanceValid(textField.getText(), getSelectedStyle())) {
                textField.setBackground(COLOR_INVALID);
                return false;
            }
        }
        textField.setBackground(UIManager.getColor("TextField.background"));
        return true;
    }

    private GeoCoordinates.Style getSelectedStyle() {
        int index = styleComboBox.getSelectedIndex();
        return GeoCoordinates.Style.values()[index];
    }

    /**
     * -1 marks a style without display text; getLocalizedName then uses the enum name.
     */
    private int getResourceId(GeoCoordinates.Style style) {
        int resourceId;
        switch (style) {
        case LATITUDE_LONGITUDE:
            resourceId = 91865;
            break;
        case DECIMALDEGREE:
            resourceId = 91866;
            break;
        case DECIMALMINUTE:
            resourceId = 91867;
            break;
        case DECIMALSECOND:
            resourceId = 91868;
            break;
        default:
            resourceId = -1;
            break;
        }
        return resourceId;
    }

    /**
     * Also falls back to the enum name when no ResourcePool instance exists.
     */
    public String getLocalizedName(GeoCoordinates.Style style) {
        // Get resource ID from resource pool (if resource pool available)
        int resourceId = getResourceId(style);
        if (resourceId == -1) {
            return style.name();
        }

        if (ResourcePool.getInstance() == null) {
            return style.name();
        }

        return ResourcePool.getInstance().getString(resourceId);
    }

    /**
     * Null unless both fields have text; otherwise a new value in the selected style, with any
     * ParseException passed to the caller.
     */
    public GeoCoordinates readGeoCoordinatesFromFields() throws ParseException {
        if (!latitudeField.getText().isEmpty() && !longitudeField.getText().isEmpty()) {
            return new GeoCoordinates().setStyle(getSelectedStyle()).setLatitudeString(latitudeField.getText())
                    .setLongitudeString(longitudeField.getText());
        }
        return null;
    }

    /**
     * Stores the value and selects its style, with null selecting the first style. The selection
     * runs the combo listener when it changes, and the final redisplay writes the value into the
     * fields.
     */
    public void setGeoCoordinates(GeoCoordinates geoCoordinates) {
        redisplay = true;
        this.geoCoordinates = geoCoordinates;

        if (geoCoordinates != null) {
            styleComboBox.setSelectedIndex(geoCoordinates.getStyle().ordinal());
        }
        else {
            styleComboBox.setSelectedIndex(0);
        }
        redisplay();
        redisplay = false;
    }

    /**
     * Each setText fires document events; the raised flag keeps them from re-entering
     * fieldsChanged while the fields are half updated.
     */
    private void redisplay() {
        redisplay = true;
        if (geoCoordinates == null) {
            latitudeField.setText("");
            longitudeField.setText("");
        }
        else {
            latitudeField.setText(geoCoordinates.getLatitudeString());
            longitudeField.setText(geoCoordinates.getLongitudeString());
        }
        redisplay = false;
    }



}
