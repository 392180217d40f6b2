/*
 * Renders a completion popup list in which header rows, meaning ValueCompletion items with a null
 * value, appear as header labels. All other rows are drawn by a delegate renderer and indented
 * under their header. On its first render call it installs SeparatorAwareCompletionListUI on the
 * list, which keeps the selection off header rows.
 */
package com.peldato.mes.gui.detectionpoint.message;

import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.search.DefaultCompletionRenderer;
import com.jgoodies.search.ValueCompletion;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

public class SeparatorAwareCompletionListCellRenderer extends DefaultListCellRenderer {
    
	private static final long serialVersionUID = 4566500581675848113L;
	
	/**
	 * The header label and both borders are single instances reused for every row; this works
	 * because a Swing list paints its cells one at a time with the component the renderer returns.
	 */
	private ListCellRenderer<Object> delegate;
    private JLabel headerLabel;
    private Border headerLabelBorder;
    private Border contentLabelBorder;
    /**
     * Set after the first render, so only the first list passed to this renderer gets the
     * separator-aware UI.
     */
    private boolean initializedListUI;

    public SeparatorAwareCompletionListCellRenderer(ListCellRenderer<Object> listCellRenderer) {
        headerLabel = JGComponentFactory.getCurrent().createHeaderLabel(null);
        // Headers get 7 pixels of space above and 5 on the left, while content rows get 15 on the
        // left, so items sit indented beneath their header.
        headerLabelBorder = BorderFactory.createEmptyBorder(7, 5, 0, 0);
        contentLabelBorder = BorderFactory.createEmptyBorder(0, 15, 0, 0);
        delegate = listCellRenderer;
    }

    public SeparatorAwareCompletionListCellRenderer() {
        headerLabel = JGComponentFactory.getCurrent().createHeaderLabel(null);
        headerLabelBorder = BorderFactory.createEmptyBorder(7, 5, 0, 0);
        contentLabelBorder = BorderFactory.createEmptyBorder(0, 15, 0, 0);
        // Without an explicit delegate, content rows are drawn by a DefaultCompletionRenderer.
        delegate = new DefaultCompletionRenderer();
    }

    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (!initializedListUI) {
            SeparatorAwareCompletionListUI listUI = new SeparatorAwareCompletionListUI();
            listUI.installUI(list);
            initializedListUI = true;
        }
        if (isItemHeader(value)) {
            ValueCompletion<?> completion = (ValueCompletion<?>) value;
            headerLabel.setText(completion.getDisplayString());
            headerLabel.setBorder(headerLabelBorder);
            return headerLabel;
        } else {
            Component rendererComponent = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            // Only JComponent results can take a border; any other component is returned without
            // the indent.
            if (rendererComponent instanceof JComponent) {
                ((JComponent) rendererComponent).setBorder(contentLabelBorder);
            }
            return rendererComponent;
        }
    }

    private boolean isItemHeader(Object item) {
        // Same header test as SeparatorAwareCompletionListUI; the two must agree or a row drawn as
        // a header could stay selectable.
        return item != null && 
        	   item instanceof ValueCompletion && 
        	   ((ValueCompletion)item).getValue() == null;
    }
}
