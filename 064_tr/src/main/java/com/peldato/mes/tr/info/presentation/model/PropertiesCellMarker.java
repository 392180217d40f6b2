/*
 * Table cell marker for a set of key-value properties. toString gives brace-free text for the
 * cell, getImageIcon gives a shared icon, and a double click opens a dialog listing the pairs as a
 * sortable two-column table. It can be built from a Properties object or from text in the form
 * Properties.toString produces, which is parsed back into pairs.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Properties;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.HighlighterFactory;

/**
 * Zellmarker, der Properties anzeigt und sie per Doppelklick in einem Dialog als Tabelle darstellt.
 */
public class PropertiesCellMarker extends JPanel implements GuiCellMarker {

    private static final long serialVersionUID = 5683262432427015580L;
    /**
     * The icon and the resource pool are loaded once, when the class is initialised, and shared by
     * all instances.
     */
    private static ImageIcon icon = ResourcePool.getInstance().getImageIcon(66451);
    private static ResourcePool resPool = ResourcePool.getInstance();

    private Properties properties;

    private String[] columnNames;
    private String propString;

    public PropertiesCellMarker(final Properties aProperties){
        this.columnNames = new String[]{
                PropertiesCellMarker.resPool.getString(58672), //Key
                PropertiesCellMarker.resPool.getString(70743) //Value
                };
        this.properties = aProperties;
        // Removes every brace, not only the outer ones, so {a=1, b=2} is shown as a=1, b=2.
        this.propString = aProperties.toString().replace("{", "");
        this.propString = this.propString.replace("}", "");
    }


    public PropertiesCellMarker(final String aPropertiesString){
        this.columnNames = new String[]{
                PropertiesCellMarker.resPool.getString(58672), //Key
                PropertiesCellMarker.resPool.getString(70743) //Value
                };
        this.propString = aPropertiesString.replace("{", "");
        this.propString = this.propString.replace("}", "");

        // Pairs are split on comma plus space, then on the equals sign. Only pieces with exactly
        // two parts are kept, so "a=1, b=x=y, c" yields just a=1.
        final String[] splitts = this.propString.split(", ");
        if((splitts != null) && (splitts.length >= 0)){
            this.properties = new Properties();
            for(int i = 0; i < splitts.length; i++){
                final String[] keyValuePair = splitts[i].split("=");
                if((keyValuePair != null) && (keyValuePair.length == 2)){
                    this.properties.setProperty(keyValuePair[0], keyValuePair[1]);
                }
            }
        }
    }

    private void showDialog() {
        // One row per entry, in the order stringPropertyNames returns them, which need not match
        // the input text.
        final String data[][] = new String[this.properties.size()][2];

        int i = 0;
        for(final String key : this.properties.stringPropertyNames()){
            data[i][0] = key;
            data[i][1] = this.properties.getProperty(key);
            i++;
        }

        final JXTable table = new JXTable(data, this.columnNames);
        table.setEditable(false);
        table.setSearchable(null);
        table.setSortable(true);
        table.addHighlighter(HighlighterFactory.createAlternateStriping());
        // Shows at most ten rows at once; longer lists scroll inside the scroll pane.
        table.setVisibleRowCount(Math.min(this.properties.size(), 10));
        table.packAll();

        JOptionPane.showMessageDialog(this, new JScrollPane(table), PropertiesCellMarker.resPool.getString(77208), JOptionPane.PLAIN_MESSAGE);
    }

    @Override
    public void onDoubleClick(final MouseEvent mouseEvent) {
        this.showDialog();
    }

    @Override
    public ImageIcon getImageIcon() {
        return PropertiesCellMarker.icon;
    }


    @Override
    public String getPrintOutput() {
        // Unlike toString, this keeps the braces. For a marker built from text it prints only the
        // parsed pairs, so dropped pieces do not appear.
        return this.properties.toString();
    }

    @Override
    public String toString() {
        return this.propString;
    }
}
