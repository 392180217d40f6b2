package com.peldato.mes.gui.appletClient.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo fuer EdMarkField (Properties, Icons und BeanInfo der Superklasse)
 */
public class EdMarkFieldBeanInfo extends SimpleBeanInfo {

	/**
	 * Properties are resolved against EdMarkField; its direct superclass also supplies the
	 * additional BeanInfo.
	 */
	Class beanClass = EdMarkField.class;

	/**
	 * The four icon file names are never assigned here, so getIcon returns null for every kind
	 * unless a subclass sets them.
	 */
	String iconColor16x16Filename;
	String iconColor32x32Filename;
	String iconMono16x16Filename;
	String iconMono32x32Filename;

	/**
	 * Any property name whose accessor is missing on EdMarkField makes the whole array null, not
	 * just that entry.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try	{
			PropertyDescriptor _titelBorder = new PropertyDescriptor("titelBorder", beanClass, "getTitelBorder", "setTitelBorder");
			// Passing null as read method makes enabled, enableSelect, enableTitel and selectPos
			// write-only for builder tools.
			PropertyDescriptor _enabled = new PropertyDescriptor("enabled" , beanClass, null ,"setEnabled");
			PropertyDescriptor _enableSelect = new PropertyDescriptor("enableSelect" , beanClass, null ,"setEnableSelect");
			PropertyDescriptor _enableTitel = new PropertyDescriptor("enableTitel" , beanClass, null ,"setEnableTitel");
			PropertyDescriptor _selectPos = new PropertyDescriptor("selectPos" , beanClass, null ,"setSelectPos");
			PropertyDescriptor _text = new PropertyDescriptor("text", beanClass, "getText", "setText");
			PropertyDescriptor _titel = new PropertyDescriptor("titel", beanClass, "getTitel", "setTitel");
			PropertyDescriptor[] pds = {_titelBorder, _enabled, _enableSelect, _enableTitel, _selectPos, _text, _titel};
			return pds;
		}
		catch( IntrospectionException ex )
		{
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * This method returns an image object that can be used to
	 * represent the bean in toolboxes, toolbars, etc.   Icon images
	 * will typically be GIFs, but may in future include other formats.
	 * <p>
	 * BeanBox uses 16 x 16 and 32 x 32 gifs but the screen may have a higher
	 * resolution.
	 */

	public Image getIcon(int iconKind)
	{
		// Unknown icon kinds and unset file names both yield null, meaning no icon.
		switch ( iconKind ) {
		case BeanInfo.ICON_COLOR_16x16:
			return iconColor16x16Filename != null ? loadImage( iconColor16x16Filename ) : null;

		case BeanInfo.ICON_COLOR_32x32:
			return iconColor32x32Filename != null ? loadImage( iconColor32x32Filename ) : null;

		case BeanInfo.ICON_MONO_16x16:
			return iconMono16x16Filename != null ? loadImage( iconMono16x16Filename ) : null;

		case BeanInfo.ICON_MONO_32x32:
			return iconMono32x32Filename != null ? loadImage( iconMono32x32Filename ) : null;

		default: return null;
		}
	}

	/**
	 * Adds the introspected superclass info so inherited properties still show up next to the
	 * explicit list above.
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		Class superclass = beanClass.getSuperclass();
		try	{
			BeanInfo superBeanInfo = Introspector.getBeanInfo( superclass );
			return new BeanInfo[]{superBeanInfo};
		}
		catch( IntrospectionException ex )
		{
			ex.printStackTrace();
			// On failure no additional BeanInfo is reported and only the explicit properties
			// remain.
			return null;
		}
	}
}
