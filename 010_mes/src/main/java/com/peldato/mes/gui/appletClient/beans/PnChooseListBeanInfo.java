/*
 * Describes the PnChooseList bean to JavaBeans tools with a fixed set of property descriptors and
 * optional icons. getPropertyDescriptors names each accessor by string. A null read method makes a
 * property write-only, and a null write method makes it read-only. getIcon maps an icon kind to
 * one of four filename fields and loads that file through loadImage. While a filename field is
 * null, that icon kind yields null.
 */
package com.peldato.mes.gui.appletClient.beans;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class PnChooseListBeanInfo extends SimpleBeanInfo {
  Class beanClass = PnChooseList.class;
  String iconColor16x16Filename;
  String iconColor32x32Filename;
  String iconMono16x16Filename;
  String iconMono32x32Filename;

  public PnChooseListBeanInfo() {
  }


  /**
   * Each PropertyDescriptor constructor looks up the named methods on beanClass and throws
   * IntrospectionException if one is missing. A single unmatched name therefore makes the whole
   * method return null, so no descriptor from this class is used.
   */
  public PropertyDescriptor[] getPropertyDescriptors() {
    try {
      // Passing null as the write method leaves the property with a getter only.
      PropertyDescriptor _addedElements = new PropertyDescriptor ( "addedElements", beanClass, "getAddedElements", null );
      PropertyDescriptor _buttonVisible = new PropertyDescriptor ( "buttonVisible", beanClass, "isButtonVisible", "setButtonVisible" );
      PropertyDescriptor _choosenElements = new PropertyDescriptor ( "choosenElements", beanClass, "getChoosenElements", null );
      PropertyDescriptor _choosenElementsWithPosition = new PropertyDescriptor ( "choosenElementsWithPosition", beanClass, "getChoosenElementsWithPosition", null );
      // Passing null as the read method leaves the property with a setter only.
      PropertyDescriptor _destListTitel = new PropertyDescriptor ( "destListTitel", beanClass, null, "setDestListTitel" );
      PropertyDescriptor _removedElements = new PropertyDescriptor ( "removedElements", beanClass, "getRemovedElements", null );
      PropertyDescriptor _removeOnlyAddedElelemts = new PropertyDescriptor ( "removeOnlyAddedElelemts", beanClass, "getRemoveOnlyAddedElelemts", "setRemoveOnlyAddedElelemts" );
      PropertyDescriptor _sourceListTitel = new PropertyDescriptor ( "sourceListTitel", beanClass, null, "setSourceListTitel" );
      PropertyDescriptor _titel = new PropertyDescriptor ( "titel", beanClass, null, "setTitel" );
      PropertyDescriptor _allowChangePos = new PropertyDescriptor ( "allowChangePos", beanClass, "isAllowChangePos", "setAllowChangePos" );
      _allowChangePos.setDisplayName("allowChangePos");
      _allowChangePos.setShortDescription("allowChangePos");
      // Marking the property bound and constrained only sets descriptor flags that tools read;
      // nothing here makes the setter fire or veto events.
      _allowChangePos.setBound( true );
      _allowChangePos.setConstrained( true );
      PropertyDescriptor _allowChangeNum = new PropertyDescriptor ( "allowChangeNum", beanClass, "isAllowChangeNum", "setAllowChangeNum" );
      _allowChangeNum.setDisplayName("allowChangeNum");
      _allowChangeNum.setShortDescription("allowChangeNum");
      _allowChangeNum.setBound( true );
      _allowChangeNum.setConstrained( true );
      

      // Only descriptors listed in this array are exposed, so one created above but left out here
      // would be ignored.
      PropertyDescriptor[] pds = new PropertyDescriptor[] {
          _addedElements,
          _buttonVisible,
          _choosenElements,
          _choosenElementsWithPosition,
          _destListTitel,
          _removedElements,
          _removeOnlyAddedElelemts,
          _sourceListTitel,
          _titel,
          _allowChangePos,
          _allowChangeNum,
      };
      return pds;
    }
    catch(IntrospectionException ex) {
      ex.printStackTrace();
      // By the BeanInfo contract, null tells the Introspector to find properties by reflection
      // instead.
      return null;
    }
  }


  /**
   * Each of the four known kinds loads its file only when its filename field is set.
   */
  public Image getIcon(int iconKind) {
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
    // Any other iconKind value has no icon.
    return null;
  }

}
