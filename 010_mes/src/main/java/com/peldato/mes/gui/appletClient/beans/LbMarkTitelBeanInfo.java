package com.peldato.mes.gui.appletClient.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * BeanInfo fuer LbMarkTitel (Properties, Icons und BeanInfo der Superklasse)
 */
public class LbMarkTitelBeanInfo extends SimpleBeanInfo {

	/**
	 * Properties are resolved against LbMarkTitel; its superclass JPanel provides the additional
	 * BeanInfo.
	 */
	Class beanClass = LbMarkTitel.class;

	/**
	 * The icon file names are never assigned here, so getIcon returns null unless a subclass sets
	 * them.
	 */
	String iconColor16x16Filename;
	String iconColor32x32Filename;
	String iconMono16x16Filename;
	String iconMono32x32Filename;

	/**
	 * If any accessor cannot be found the whole array becomes null and introspection falls back to
	 * defaults.
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		try	{
			// The property name differs from the titelBorder accessors; it maps to the inherited
			// getBorder and setBorder.
			PropertyDescriptor _tilelBorder = new PropertyDescriptor("tilelBorder", beanClass, "getBorder", "setBorder");
			// A null read method makes enabled, enableSelect and enableTitel write-only in builder
			// tools.
			PropertyDescriptor _enabled = new PropertyDescriptor("enabled" , beanClass, null ,"setEnabled");
			PropertyDescriptor _enableSelect = new PropertyDescriptor("enableSelect" , beanClass, null ,"setEnableSelect");
			PropertyDescriptor _enableTitel = new PropertyDescriptor("enableTitel" , beanClass, null ,"setEnableTitel");
			// Uses isSelected as reader; getSelected returns the same checkbox state.
			PropertyDescriptor _selected = new PropertyDescriptor("selected" , beanClass, "isSelected" ,"setSelected");
			PropertyDescriptor _selectPos = new PropertyDescriptor("selectPos" , beanClass, "getSelectPos" ,"setSelectPos");
			PropertyDescriptor _titel = new PropertyDescriptor("titel", beanClass, "getTitel", "setTitel");
			PropertyDescriptor _titelFont = new PropertyDescriptor( "titelFont", beanClass, "getTitelFont", "setTitelFont" );
			PropertyDescriptor[] pds = {_tilelBorder, _enabled, _enableSelect, _enableTitel, _selected, _selectPos, _titel, _titelFont };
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
	 * Adds JPanel's introspected info so inherited properties remain visible alongside the
	 * explicit ones.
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
			return null;
		}
	}
}
