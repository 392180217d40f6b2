/*
 * Shows a geo coordinate value as label text beside a small "…" button that opens a modal edit
 * dialog. A click loads the held value into a GeoCoordinatesPane and shows the dialog. Save parses
 * the pane's fields, stores the result through setGeoCoordinates, which also refreshes the label,
 * and closes the dialog, while Cancel and Close only dispose it.
 */
package com.peldato.mes.gui.geo;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.util.geo.GeoCoordinates;
import com.peldato.util.logging.LogHandler;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.border.EtchedBorder;

public class GeoCoordinatesLabel extends GuiFormPanel {

    private static final long serialVersionUID = -7261986740247326861L;

    private GeoCoordinates geoCoordinates;

    private JLabel coordinatesLabel;

    private JButton editButton;

    private GuiDialog editDialog;

    private GeoCoordinatesPane geoCoordinatesPane;

    /**
     * Save is GuiButton's OK id, so doAction matches the OK action under that name.
     */
    public interface ActionId {
        public static final GuiActionId Cancel = GuiButton.CANCEL_ACTION_ID;
        public static final GuiActionId Save = GuiButton.OK_ACTION_ID;
        public static final GuiActionId Close = GuiButton.CLOSE_ACTION_ID;
    }

    public GeoCoordinatesLabel() {
        super(new GuiFormLayout(false)
                .addColumns(new ColumnSpec[] { ColumnSpec.decode("default:grow"), FormSpecs.DEFAULT_COLSPEC })
                .addRows(new RowSpec[] { FormSpecs.PREF_ROWSPEC }));
        geoCoordinatesPane = new GeoCoordinatesPane();

        setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

        coordinatesLabel = new JLabel("…");
        add(coordinatesLabel, xy(0, 0, "fill", "default"));

        editButton = new JButton("…");
        // Size and preferred size are both pinned so the layout keeps the button a 19 by 19
        // square.
        editButton.setSize(19, 19);
        editButton.setPreferredSize(new Dimension(19, 19));
        add(editButton, xy(1, 0, "fill", "fill"));

        // The dialog exists only when Beans.isDesignTime reports a normal run, not a visual
        // designer.
        if (!Beans.isDesignTime()) {
            editDialog = new GuiDialog(editButton) {

                private static final long serialVersionUID = 652691051926329509L;

                @Override
                public void doAction(final GuiAction action) {
                    // Cancel and Close discard edits; Save may leave the dialog open when parsing
                    // fails.
                    if (action.hasActionId(ActionId.Cancel)) {
                        dispose();
                    }
                    else if (action.hasActionId(ActionId.Close)) {
                        dispose();
                    }
                    else if (action.hasActionId(ActionId.Save)) {
                        saveActivity();
                    }
                }
            };
            editDialog.setTitleTitle(91861);
            editDialog.setTitleText(91862);
            editDialog.addButton(ActionId.Save);
            editDialog.addButton(ActionId.Cancel);
            editDialog.getContentPane().add(geoCoordinatesPane);
            editDialog.pack();
        }

        editButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Reloading the pane on each click drops any text left over from an earlier
                // cancelled edit.
                geoCoordinatesPane.setGeoCoordinates(geoCoordinates);
                editDialog.setModal(true);
                editDialog.setVisible(true);
            }
        });
    }

    /**
     * If either field is empty the pane returns null, which clears the value and the label. Any
     * Throwable goes to MesExceptionHandler as a client error and skips dispose, so the user can
     * correct the input.
     */
    private void saveActivity() {
        LogHandler.debug("GeoCoordinatesLabel.OK");
        try {
            setGeoCoordinates(geoCoordinatesPane.readGeoCoordinatesFromFields());
            editDialog.dispose();
        }
        catch (final Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Null gives an empty label; otherwise the value's toString text is shown.
     */
    public void setGeoCoordinates(GeoCoordinates geoCoordinates) {
        this.geoCoordinates = geoCoordinates;
        if (geoCoordinates == null) {
            coordinatesLabel.setText("");
        }
        else {
            coordinatesLabel.setText(geoCoordinates.toString());
        }
    }

    /**
     * @return the geoCoordinates
     */
    public GeoCoordinates getGeoCoordinates() {
        return geoCoordinates;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        coordinatesLabel.setEnabled(enabled);
        editButton.setEnabled(enabled);
    }



}
