/*
 * Static factory that builds Swing buttons, check boxes, labels, menus, text fields and duration
 * fields with shared fonts, colours and sizes. Most text comes from ResourcePool by numeric
 * resource id, and negative ids or design-time mode fall back to the component name or given
 * default text. The nested Resource* classes keep the resource id they were created with, and the
 * labels and menus built here are of those types.
 */
package com.peldato.mes.datainterface.gui;

import com.peldato.mes.datainterface.data.Duration;
import com.peldato.mes.datainterface.gui.smt.JDurationField;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.beans.Beans;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextField;

/**
 * Implements a factory class that contains the default styles for the different components.
 */
public class ComponentFactory {

    /**
     * The pool is fetched once when the class loads. Some methods use this cached reference, while
     * others call ResourcePool.getInstance() again for each component.
     */
    private static ResourcePool res = ResourcePool.getInstance();

    /**
     * Font and Color objects are immutable, so these shared constants can be set on any number of
     * components at once.
     */
    public static final Font fontLoginHeader = new Font("Tahoma", Font.PLAIN, 36);
    public static final Font fontLoginTitle = new Font("Tahoma", Font.PLAIN, 24);
    public static final Font fontLoginText = new Font("Tahoma", Font.PLAIN, 14);
    public static final Font fontButton = new Font("Tahoma", Font.PLAIN, 11);
    public static final Font fontLabel = new Font("Tahoma", Font.PLAIN, 11);
    public static final Font fontLabelBold = new Font("Tahoma", Font.BOLD, 11);
    public static final Font fontValue = new Font("Tahoma", Font.PLAIN, 11);
    public static final Font fontHeader = new Font("Tahoma", Font.BOLD, 18);

    public static final Color colorError = Color.RED;
    public static final Color colorLabel = new Color(96, 96, 96);
    public static final Color colorLabelBold = Color.BLACK;
    public static final Color colorValue = Color.BLACK;

    /**
     * Buttons and check boxes get the same preferred size of 89 by 23 pixels.
     */
    private static final int BUTTON_WIDTH = 89;
    private static final int BUTTON_HEIGTH = 23;

    /**
     * This button has no text and no name; only the size and font are set.
     */
    public static JButton createButton() {
        JButton button = new JButton();
        button.setPreferredSize(new Dimension(BUTTON_WIDTH, BUTTON_HEIGTH));
        button.setFont(fontButton);
        return button;
    }

    /**
     * The resource id doubles as the component name. For example, id 42 creates a button named
     * "42" whose text comes from resource 42.
     */
    public static JButton createButton(int resourceID) {
        return createButton(String.valueOf(resourceID), resourceID);
    }

    /**
     * At design time the localized text is replaced by the component name, so a GUI builder shows
     * names rather than looked-up strings.
     */
    public static JButton createButton(String componentName, int resourceID) {
        JButton button = new JButton(ResourcePool.getInstance().getString(resourceID));
        button.setFont(fontButton);
        button.setPreferredSize(new Dimension(BUTTON_WIDTH, BUTTON_HEIGTH));
        button.setName(componentName);
        if (Beans.isDesignTime()) {
            button.setText(componentName);
        }
        return button;
    }

    /**
     * The lookup runs even for a negative id, and its result is then thrown away and the text set
     * to empty. At design time a negative id still gives empty text, while any other id shows the
     * component name.
     */
    public static JCheckBox createCheckBox(String componentName, int resourceID) {
        String text = ResourcePool.getInstance().getString(resourceID);
        if (resourceID < 0) {
            text = "";
        }
        JCheckBox checkbox = new JCheckBox(text);
        checkbox.setFont(fontButton);
        checkbox.setPreferredSize(new Dimension(BUTTON_WIDTH, BUTTON_HEIGTH));
        checkbox.setName(componentName);
        checkbox.setBorder(null);

        if (Beans.isDesignTime()) {
            if (resourceID < 0) {
                checkbox.setText("");
            } else {
                checkbox.setText(componentName);
            }
        }

        return checkbox;
    }

    public static JLabel createLabel() {
        JLabel label = new JLabel();
        label.setForeground(colorLabel);
        label.setFont(fontLabel);
        return label;
    }

    /**
     * Like the id-only button overload, this uses the id's decimal text as the component name.
     */
    public static ResourceLabel createLabel(int resourceID) {
        return createLabel(String.valueOf(resourceID), resourceID);
    }

    /**
     * Only an id of exactly -1 falls back to the component name. Other negative ids, such as -2,
     * still go to res.getString, unlike the menu factories, which fall back for every id below
     * zero.
     */
    public static ResourceLabel createLabel(String componentName, int resourceID) {
        ResourceLabel label = new ResourceLabel(resourceID);
        label.setForeground(colorLabel);
        label.setFont(fontLabel);

        label.setName(componentName);
        if (Beans.isDesignTime() || resourceID == -1) {
            label.setText(componentName);
        } else {
            label.setText(res.getString(resourceID));
        }
        return label;
    }

    /**
     * The given font replaces the default label font after creation. The foreground colour stays
     * colorLabel.
     */
    public static ResourceLabel createLabel(String componentName, int resourceID, Font font) {
        ResourceLabel label = createLabel(componentName, resourceID);
        label.setFont(font);
        return label;
    }

    /**
     * Keeps the resource id passed at construction, readable through getResourceId. The same holds
     * for the button, menu item and menu classes below.
     */
    public static class ResourceLabel extends JLabel implements PropertyChangeListener {

        private static final long serialVersionUID = 4711243334455160236L;

        private int resourceId;

        public ResourceLabel(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
        }
    }

    public static class ResourceButton extends JButton implements PropertyChangeListener {

        private static final long serialVersionUID = 3309553514900627605L;

        private int resourceId;

        public ResourceButton(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
        }
    }

    public static class ResourceMenuItem extends JMenuItem implements PropertyChangeListener {

        private static final long serialVersionUID = 3309553514900627605L;

        private int resourceId;

        public ResourceMenuItem(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
        }
    }

    public static class ResourceMenu extends JMenu implements PropertyChangeListener {

        private static final long serialVersionUID = 3309553514900627605L;

        private int resourceId;

        public ResourceMenu(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
        }
    }

    /**
     * The mnemonic is passed straight to setMnemonic as a key code. Any negative resource id, or
     * design-time mode, uses the component name as the menu text.
     */
    public static ResourceMenu createMenu(String componentName, int resourceId, int mnemonic) {
        ResourceMenu menu = new ResourceMenu(resourceId);

        menu.setName(componentName);
        menu.setMnemonic(mnemonic);
        if (Beans.isDesignTime() || resourceId < 0) {
            menu.setText(componentName);
        } else {
            menu.setText(res.getString(resourceId));
        }
        return menu;
    }

    public static ResourceMenuItem createMenuItem(String componentName, int resourceId, int mnemonic) {
        ResourceMenuItem menu = new ResourceMenuItem(resourceId);

        menu.setName(componentName);
        menu.setMnemonic(mnemonic);
        if (Beans.isDesignTime() || resourceId < 0) {
            menu.setText(componentName);
        } else {
            menu.setText(res.getString(resourceId));
        }
        return menu;
    }

    /**
     * Create and configure a text field.
     * @param fieldName the name of the field.
     * @param defaultTextResourceId the resource id for the default text.
     * @param defaultText the default text that is set if the resource id is not provided.
     * @return the text field.
     */
    public static JTextField createTextField(String fieldName, int defaultTextResourceId, String defaultText) {
        // The text is set in up to three steps: first the resource lookup, then defaultText if the
        // id is negative, then defaultText again at design time. For example, id -1 with "abc"
        // ends as "abc". A non-negative id keeps the resource text outside design time.
        JTextField tf = ComponentFactory.createTextField(fieldName, defaultTextResourceId);
        if (defaultTextResourceId < 0) {
            tf.setText(defaultText);
        }
        if (Beans.isDesignTime()) {
            tf.setText(defaultText);
        }
        return tf;
    }

    public static JTextField createTextField(String fieldName, int defaultTextResourceId) {
        JTextField tf = createTextField(fieldName);

        // The looked-up text becomes the initial content for any id, negative ones included. Only
        // the three-argument overload replaces it for negative ids.
        tf.setText(ResourcePool.getInstance().getString(defaultTextResourceId));

        return tf;
    }

    public static JTextField createTextField(String fieldName) {
        JTextField tf = new JTextField();
        tf.setName(fieldName);
        // Ten columns sets the preferred width only; the grid's fill alignment can still stretch
        // the field.
        tf.setColumns(10);
        return tf;
    }
    
    /**
     * The long value is taken as milliseconds and wrapped in a Duration before the field is built.
     */
    public static JDurationField createDurationField(String fieldName, long millies) {
        JDurationField tf = new JDurationField(new Duration(millies));
        tf.setName(fieldName);
        tf.setColumns(10);
        return tf;
    }
    
    public static JDurationField createDurationField(String fieldName, Duration d) {
        JDurationField tf = new JDurationField(d);
        tf.setName(fieldName);
        tf.setColumns(10);
        return tf;
    }

}
