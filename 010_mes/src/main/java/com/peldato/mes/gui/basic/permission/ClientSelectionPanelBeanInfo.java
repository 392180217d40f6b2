/*
 * Describes the panel's bean properties explicitly to bean introspection, naming each property
 * with its getter and setter by method name on ClientSelectionPanel. A null getter makes a
 * property write-only and a null setter makes it read-only. If any named method cannot be
 * resolved, the descriptor constructor throws IntrospectionException and the whole list becomes
 * null. getIcon returns an image only for an icon kind whose filename field is set.
 */
package com.peldato.mes.gui.basic.permission;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

//------------------------------------------------------------------------------
//	ClientSelectionPanelBeanInfo
//------------------------------------------------------------------------------
public class ClientSelectionPanelBeanInfo extends SimpleBeanInfo {
	/**
	 * Class every descriptor is resolved against; the methods are looked up on it by the names
	 * given below.
	 */
	protected Class beanClass = ClientSelectionPanel.class;
	// --- Start Icon Information for Beans ---
	protected String iconColor16x16Filename;
	protected String iconColor32x32Filename;
	protected String iconMono16x16Filename;
	protected String iconMono32x32Filename;
	// --- End Icon Information for Beans ---

@Override
public PropertyDescriptor[] getPropertyDescriptors() {
	try {
		// Read and write pairs, so a bean editor can both show and change these flags.
		PropertyDescriptor _clientSel= new PropertyDescriptor ("clientSel", beanClass, "isClientSel", "setClientSel");
		PropertyDescriptor _companySel= new PropertyDescriptor ("companySel", beanClass, "isCompanySel", "setCompanySel");
		PropertyDescriptor _factorySel= new PropertyDescriptor ("factorySel", beanClass, "isFactorySel", "setFactorySel");
		// Write-only: no getter is named, so the value can be set but not read through this
		// descriptor.
		PropertyDescriptor _lbClientTitel= new PropertyDescriptor ("lbClientTitel", beanClass, null, "setLbClientTitel");
		PropertyDescriptor _lbCompanyTitel= new PropertyDescriptor ("lbCompanyTitel", beanClass, null, "setLbCompanyTitel");
		PropertyDescriptor _lbWerkTitel= new PropertyDescriptor ("lbWerkTitel", beanClass, null, "setLbWerkTitel");
		PropertyDescriptor _permDesc= new PropertyDescriptor ("permDesc", beanClass, null, "setPermDesc");
		// Read-only views of the current selection, computed from the boxes on each read.
		PropertyDescriptor _selClientId= new PropertyDescriptor ("selClientId", beanClass, "getSelClientId", null);
		PropertyDescriptor _selCompanyId= new PropertyDescriptor ("selCompanyId", beanClass, "getSelCompanyId", null);
		PropertyDescriptor _selectedCompanies= new PropertyDescriptor ("selectedCompanies", beanClass, "getSelectedCompanies", null);
		PropertyDescriptor _selectedFactories= new PropertyDescriptor ("selectedFactories", beanClass, "getSelectedFactories", null);
		PropertyDescriptor _selFactoryId= new PropertyDescriptor ("selFactoryId", beanClass, "getSelFactoryId", null);
		PropertyDescriptor _showTitel= new PropertyDescriptor ("showTitel", beanClass, "isShowTitel", "setShowTitel");
		PropertyDescriptor _titel= new PropertyDescriptor ("titel", beanClass, "getTitel", "setTitel");
		PropertyDescriptor _verticalLayout= new PropertyDescriptor ("verticalLayout", beanClass, null, "setVerticalLayout");

		PropertyDescriptor[] pds = new PropertyDescriptor[] {
			_clientSel,
			_companySel,
			_factorySel,
			_lbClientTitel,
			_lbCompanyTitel,
			_lbWerkTitel,
			_permDesc,
			_selClientId,
			_selCompanyId,
			_selectedCompanies,
			_selectedFactories,
			_selFactoryId,
			_showTitel,
			_titel,
			_verticalLayout,
		};
		return pds;
	} catch (IntrospectionException ex) {
		ex.printStackTrace();
		// A null result tells the Introspector to fall back to its own reflection-based analysis
		// of the class.
		return null;
	}

}
//--------------------------------------------------------------------------
    /**
     * Returns an image object that can be used to represent the bean
     * in toolboxes, toolbars, etc.
     *
     * @param  iconKind  The kind of icon requested.  This should be
     *    one of the constant values ICON_COLOR_16x16, ICON_COLOR_32x32,
     *    ICON_MONO_16x16, or ICON_MONO_32x32.
     * @return An image object representing the requested icon, or
     *    null if no icon file is set for that kind.
     */
@Override
public Image getIcon(int iconKind) {
    // Each filename is used only when set; none is assigned in this class, so as written every
    // kind yields null. loadImage resolves a name as a resource relative to this class.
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
    // Any other iconKind value falls through to null.
    return null;
}

}
