/*
 * Table cell marker tied to one attribute class. It shows an active or an inactive info icon
 * depending on whether the class has a positive id. On double click it fetches the class from the
 * admin service and opens it in a modal AttributeClassShowDialog. Both its printed and its string
 * form are a single space.
 */
package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.attribute.domain.AttributeClassSearchObject;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class AttributeClassCellMarker implements EasyWorksDefaultCellMarker {

  private ImageIcon infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
  private ImageIcon infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));
  private GloAttributeClassDO attributeClass;

  public AttributeClassCellMarker(GloAttributeClassDO attributeClass) {
    this.attributeClass = attributeClass;
  }

  /**
   * Valid means non-null with a non-null id greater than zero; the same check decides both the
   * icon and whether a double click does anything.
   */
  private boolean isAttributeClassValid() {
    return attributeClass != null && attributeClass.getId() != null && attributeClass.getId() > 0;
  }

  @Override
  public void onDoubleClick(MouseEvent evt) {
    if (isAttributeClassValid()) {
      try {
        AttributeAdminService attributeAdminService = ServiceLocator.getService(AttributeAdminService.class);
        // Searches by the werk id from MesContext plus the class name and version number. It then
        // keeps only the result whose id equals this class's id, so a search that returns several
        // classes still opens the exact one, and no match opens nothing.
        AttributeClassSearchObject searchObject = new AttributeClassSearchObject(MesContext.instance().getWerkId())//
            .setName(attributeClass.getName())//
            .setVersionNo(attributeClass.getVersionNo())//
            ;
        GloAttributeClassDO attributeClassToDisplay = attributeAdminService.getAttributeClasses(MesContext.instance().getSessionContext(), searchObject)//
            .stream().parallel()//
            .filter(foundAttributeClass -> foundAttributeClass.getId().equals(attributeClass.getId()))//
            .findFirst().orElse(null)//
            ;
        if (attributeClassToDisplay != null) {
          AttributeClassShowDialog dialog = new AttributeClassShowDialog(attributeClassToDisplay);
          dialog.setVisible(true);
        }
      }
      catch (LookupException | ItacMesException e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
    }
  }

  @Override
  public ImageIcon getImageIcon() {
    return isAttributeClassValid() ? infoIcon : infoIconInactive;
  }

  @Override
  public String getPrintOutput() {
    return toString();
  }

  @Override
  public String toString() {
    return " ";
  }

}
