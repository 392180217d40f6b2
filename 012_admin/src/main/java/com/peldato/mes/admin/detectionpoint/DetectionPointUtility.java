package com.peldato.mes.admin.detectionpoint;

import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.util.Objects;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicSplitPaneDivider;

/**
 * A collection of static functionality, needed for special handling of detection-points.
 */
public class DetectionPointUtility {

    private static final ResourcePool resourcePool = ResourcePool.getInstance();

    /**
     * Factory for specific ListCellRenderer, used by comboboxes in context of {@link Boolean}.
     *
     * @return Boolean fitting ListCellRenderer
     */
    public static ListCellRenderer<Boolean> createComboBoxYesNoRenderer() {
        // The three texts are resolved once per renderer instance, not per cell.
        return new ListCellRenderer<Boolean>() {
            private final DefaultListCellRenderer delegate = new DefaultListCellRenderer();
            private final String nothingSelectedText = new ResourceMessage(73533, new ResourceString(72898)).toString();
            private final String yesSelectedText = resourcePool.getString(70543);
            private final String noSelectedText = resourcePool.getString(70544);

            @Override
            public Component getListCellRendererComponent(final JList<? extends Boolean> list,
                    final Boolean value,
                    final int index,
                    final boolean isSelected,
                    final boolean cellHasFocus) {

                // The delegate configures colours, font and border for the selection state; only
                // the text is replaced afterwards, so the returned component is the delegate
                // itself.
                Component component = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value != null) {
                    delegate.setText(value ? yesSelectedText : noSelectedText);
                } else {
                    delegate.setText(nothingSelectedText);
                }

                return component;
            }
        };
    }

    /**
     * Removes all borders of the split pane and its dividers.
     *
     * @param splitPane The split pane that should be cleared.
     */
    public static void removeBorderFromSplitPane(final GuiSplitPane splitPane) {
        splitPane.setBorder(null);
        // Divider borders are set separately because clearing the pane's border leaves the
        // divider's own border in place.
        for (Component component : splitPane.getComponents()) {
            if (component instanceof BasicSplitPaneDivider) {
                ((BasicSplitPaneDivider) component).setBorder(null);
            }
        }
    }

    /**
     * Transforms some {@link BdeKastDO} into a {@link String} representation to be displayed in user interface.
     *
     * @param station for that a label should be specified.
     * @return {@link String} representation for the specified {@link BdeKastDO}.
     */
    public static String getStationRepresentation(final BdeKastDO station) {
        // A null station yields an empty string, so callers can feed the result straight into a
        // label or field.
        return Objects.nonNull(station) ? String.format("%s - %s", station.getKapNr(), station.getKapBez(true)) : "";
    }

    /**
     * Transforms some {@link BdeComponentDO} into a {@link String} representation to be displayed in user interface.
     *
     * @param resource for that a label should be specified.
     * @return {@link String} representation for the specified {@link BdeComponentDO}.
     */
    public static String getResourceRepresentation(final BdeComponentDO resource) {
        return Objects.nonNull(resource) ? String.format("%s - %s", resource.getName(), resource.getDescription(true)) : "";
    }

    /**
     * Same "name - description" pattern as the other representations, with the MDE type appended
     * in parentheses; a null notification gives an empty string.
     */
    public static String getNotificationRepresentation(final BdeMdeNotificationDO notification) {
        return Objects.nonNull(notification)
                ? String.format("%s - %s (%s)", notification.getNotificationName(true), notification.getNotificationDesc(true),
                        notification.getMdeType().toString())
                : "";
    }

}
