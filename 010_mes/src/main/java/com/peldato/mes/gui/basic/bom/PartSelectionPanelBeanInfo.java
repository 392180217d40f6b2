package com.peldato.mes.gui.basic.bom;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * The Class PartSelectionPanelBeanInfo.
 *
 */
public class PartSelectionPanelBeanInfo extends SimpleBeanInfo {

	// Bean descriptor information will be obtained from introspection.
	/** The bean class. */
	Class<?> beanClass = PartSelectionPanel.class;

	/** The icon mono16x16 filename. */
	String iconMono16x16Filename;
	
	/** The icon mono32x32 filename. */
	String iconMono32x32Filename;
	
	/** The icon color16x16 filename. */
	String iconColor16x16Filename;
	
	/** The icon color32x32 filename. */
	String iconColor32x32Filename;

	/**
	 * Gets the property descriptors.
	 * 
	 * @return the property descriptors
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Any misspelt property or accessor name makes the constructor throw, and then the whole
		// method returns null instead of a partial array.
		try {
			PropertyDescriptor _assoc = new PropertyDescriptor("assoc",
					beanClass, "getAssoc", "setAssoc");
			PropertyDescriptor _materialTypeSelectionVisible = new PropertyDescriptor("materialTypeSelectionVisible",
					beanClass, "isMaterialTypeSelectionVisible", "setMaterialTypeSelectionVisible");
			// Write-only property: a null read method name leaves the descriptor with a setter
			// only, the same for the three status properties below.
			PropertyDescriptor _partTableModel = new PropertyDescriptor("partTableModel", beanClass,
					null, "setPartTableModel");
			// Read-only property: with no write method, builders can show it but not assign it.
			PropertyDescriptor _popupMenu = new PropertyDescriptor("popupMenu", beanClass,
					"getPopupMenu", null);
			PropertyDescriptor _selectMaterialType = new PropertyDescriptor("selectMaterialType", beanClass,
					"getSelectMaterialType", "setSelectMaterialType");
			PropertyDescriptor _statusError = new PropertyDescriptor("statusError", beanClass,
					null, "setStatusError");
			PropertyDescriptor _statusInfo = new PropertyDescriptor("statusInfo", beanClass,
					null, "setStatusInfo");
			PropertyDescriptor _statusWarning = new PropertyDescriptor("statusWarning", beanClass,
					null, "setStatusWarning");

			PropertyDescriptor[] pds = {_assoc, _materialTypeSelectionVisible, _partTableModel, _popupMenu,
					_selectMaterialType, _statusError, _statusInfo, _statusWarning};
			return pds;
		} catch (IntrospectionException ex) {
			ex.printStackTrace();
			// Returning null tells the Introspector to fall back to reflection for the properties.
			return null;
		}
	}

	/**
	 * This method returns an image object that can be used to represent the
	 * bean in toolboxes, toolbars, etc. Icon images will typically be GIFs, but
	 * may in future include other formats. Beans aren't required to provide
	 * icons and may return null from this method. There are four possible flavors
	 * of icons (16x16 color, 32x32 color, 16x16 mono, 32x32 mono). If a bean
	 * choses to only support a single icon we recommend supporting 16x16 color.
	 * 
	 * @param iconKind the icon kind
	 * 
	 * @return an image object representing the bean
	 * 
	 * @see java.beans.BeanInfo#getIcon(int)
	 */
	public Image getIcon(int iconKind) {
		// The icon filename fields are never assigned here, so every kind returns null unless a
		// subclass or caller sets them.
		switch (iconKind) {
		case ICON_COLOR_16x16:
			return iconColor16x16Filename != null ? loadImage(iconColor16x16Filename) : null;

		case ICON_COLOR_32x32:
			return iconColor32x32Filename != null ? loadImage(iconColor32x32Filename) : null;

		case ICON_MONO_16x16:
			return iconMono16x16Filename != null ? loadImage(iconMono16x16Filename) : null;

		case ICON_MONO_32x32:
			return iconMono32x32Filename != null ? loadImage(iconMono32x32Filename) : null;
		}
		// Unknown icon kinds also return null.
		return null;
	}

	/**
	 * Gets the additional bean info.
	 * 
	 * @return the additional bean info
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		// The superclass's descriptors are merged in, so inherited properties still appear next to
		// the explicit ones above.
		Class<?> superclass = beanClass.getSuperclass();
		try {
			BeanInfo superBeanInfo = Introspector.getBeanInfo(superclass);
			return new BeanInfo[] {superBeanInfo};
		} catch (IntrospectionException ex) {
			ex.printStackTrace();
			return null;
		}
	}
}
