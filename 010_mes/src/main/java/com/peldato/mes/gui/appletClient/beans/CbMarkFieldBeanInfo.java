/*
 * Describes CbMarkField to bean tools. getPropertyDescriptors names each property's getter and
 * setter explicitly, and a null name makes a property write-only or read-only. getIcon returns an
 * image only when the matching filename field is set. getAdditionalBeanInfo appends the
 * introspected superclass properties. Each PropertyDescriptor throws IntrospectionException if a
 * named method is missing, so renaming a CbMarkField accessor empties the whole list.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * A customized BeanInfo class for CbMarkField.
 */

public class CbMarkFieldBeanInfo extends SimpleBeanInfo {

    /**
     * Class that every descriptor is resolved against and whose superclass is introspected.
     */
    Class beanClass = CbMarkField.class;
    /**
     * These filenames are not assigned in this class; while one is null, getIcon returns null for
     * that kind.
     */
    String iconColor16x16Filename;
    String iconColor32x32Filename;
    String iconMono16x16Filename;
    String iconMono32x32Filename;

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor _titelBorder = new PropertyDescriptor ( "titelBorder", beanClass, "getTitelBorder", "setTitelBorder" );
            // A null read method makes the property write-only in the tool.
            PropertyDescriptor _enabled = new PropertyDescriptor ( "enabled", beanClass, null, "setEnabled" );
            PropertyDescriptor _enableSelect = new PropertyDescriptor ( "enableSelect", beanClass, null, "setEnableSelect" );
            PropertyDescriptor _enableTitel = new PropertyDescriptor ( "enableTitel", beanClass, null, "setEnableTitel" );
            PropertyDescriptor _selected = new PropertyDescriptor ( "selected", beanClass, "getSelected", "setSelected" );
            PropertyDescriptor _selectedFirstItemStartingWith = new PropertyDescriptor ( "selectedFirstItemStartingWith", beanClass, null, "setSelectedFirstItemStartingWith" );
            PropertyDescriptor _selectedIndex = new PropertyDescriptor ( "selectedIndex", beanClass, "getSelectedIndex", "setSelectedIndex" );
            PropertyDescriptor _selectedItem = new PropertyDescriptor ( "selectedItem", beanClass, null, "setSelectedItem" );
            // getSelectedItem returns String while setSelectedItem takes Object, so the read
            // method is taken from a separate read-only descriptor and attached afterwards.
            _selectedItem.setReadMethod ( new PropertyDescriptor ( "selectedItem", beanClass, "getSelectedItem", null ).getReadMethod() );
            // Read-only: no setter name is given.
            PropertyDescriptor _selectPos = new PropertyDescriptor ( "selectPos", beanClass, "getSelectPos", null );
            PropertyDescriptor _titel = new PropertyDescriptor ( "titel", beanClass, null, "setTitel" );

            PropertyDescriptor[] pds = new PropertyDescriptor[] {
                _titelBorder,
                _enabled,
                _enableSelect,
                _enableTitel,
                _selected,
                _selectedFirstItemStartingWith,
                _selectedIndex,
                _selectedItem,
                _selectedItem,
                _selectPos,
                _titel
            };
            return pds;
        } catch (IntrospectionException ex) {
            // A single missing method makes the whole method return null rather than a partial
            // list.
            ex.printStackTrace();
            return null;
        }
    }

    public java.awt.Image getIcon(int iconKind) {
        switch ( iconKind ) {
        case BeanInfo.ICON_COLOR_16x16:
            return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;
        case BeanInfo.ICON_COLOR_32x32:
            return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;
        case BeanInfo.ICON_MONO_16x16:
            return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;
        case BeanInfo.ICON_MONO_32x32:
            return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
        }
        return null;
    }

    /**
     * Provides the BeanInfo of the superclass as additional
     * BeanInfo, so its properties are included as well.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
        // For CbMarkField this is JPanel, so the tool also sees JPanel's properties.
        Class superclass = beanClass.getSuperclass();
        try {
            BeanInfo superBeanInfo = Introspector.getBeanInfo(superclass);
            return new BeanInfo[] { superBeanInfo };
        } catch (IntrospectionException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
