/*
 * Renders each station completion entry as two labels in one row. The first column shows whichever
 * of station number or description the display string starts with, and the second column shows the
 * other in parentheses. The delegate completion renderer is called first to pick up the selection
 * and focus colours, which are then copied onto the labels and the panel. The same panel and pair
 * of labels are reused for every cell, so each call clears the text before filling it.
 */
package com.peldato.mes.gui.station.completion;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.jgoodies.common.base.Strings;
import com.jgoodies.components.JGComponentFactory;
import com.jgoodies.forms.builder.FormBuilder;
import com.jgoodies.search.DefaultCompletionRenderer;
import com.jgoodies.search.ValueCompletion;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * A ListCellRenderer that displays station information.
 */
public class StationCompletionListCellRenderer implements ListCellRenderer<Object> {

    /**
     * Used only for its foreground and background colours; its component is never returned.
     */
    private ListCellRenderer<Object> delegate;

	private JLabel firstColumnLabel;
	private JLabel secondColumnLabel;

	private JComponent panel;

    public StationCompletionListCellRenderer() {
        delegate = new DefaultCompletionRenderer();
        initComponents();
    }

    private void initComponents() {
        JGComponentFactory factory = JGComponentFactory.getCurrent();

        firstColumnLabel = factory.createLabel();
        secondColumnLabel = factory.createLabel();

        panel = buildPanel();
    }

    @Override
    public Component getListCellRendererComponent(JList<? extends Object> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // The delegate's component reflects isSelected and cellHasFocus, so its colours make the
        // selected row match the standard completion look.
        Component rendererComponent = delegate.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value != null && value instanceof ValueCompletion) {
            setValue((ValueCompletion) value);
            Color foreground = rendererComponent.getForeground();
            firstColumnLabel.setForeground(foreground);
            secondColumnLabel.setForeground(foreground);
            panel.setBackground(rendererComponent.getBackground());
        }
        return panel;
    }
    
    /**
     * The unchecked cast expects the completion to carry a BdeKastDO, as the completions built by
     * the station processor do.
     */
    @SuppressWarnings("unchecked")
    private void setValue(ValueCompletion<BdeKastDO> completion) {
        
    	// Reset.
    	firstColumnLabel.setText(null);
    	secondColumnLabel.setText(null);
        
        // Both labels stay empty when the completion holds no station.
        BdeKastDO station = completion.getValue();
        
        if (station != null) {
            
        	// The order of the labels follows the prefix of the display string. For example, the
        	// display string "100 (Press)" with number "100" puts "100" first and "(Press)"
        	// second. If no prefix matches, the labels stay empty.
        	if (Strings.startsWithIgnoreCase(completion.getDisplayString(), station.getKapNr())) {
        	    firstColumnLabel.setText(station.getKapNr());
        	    secondColumnLabel.setText(String.format("(%s)", station.getKapBez(true)));
        	} else if (Strings.startsWithIgnoreCase(completion.getDisplayString(), station.getKapBez(true))) {
        	    firstColumnLabel.setText(station.getKapBez(true));
        	    secondColumnLabel.setText(String.format("(%s)", station.getKapNr()));
        	} else if (Strings.startsWithIgnoreCase(completion.getDisplayString(), station.getKapBez(true))) {
        		firstColumnLabel.setText(station.getKapBez(true));
        	    secondColumnLabel.setText(String.format("(%s)", station.getKapNr()));
        	}
        	
        }
        
    }

    /**
     * Builds and answers this renderer's panel.
     */
    private JComponent buildPanel() {
        // The first column is sized from the prototype string, so every row lines up whatever the
        // label text; 4dlu separates the two columns.
        return FormBuilder.create()
                .opaque(true)
                .columns(
                		"['A long prototype string value', pref], 4dlu, pref")
                .rows("p")
                
                .add(firstColumnLabel).xy(1, 1)
                .add(secondColumnLabel).xy(3, 1)
                .build();
    }

}
