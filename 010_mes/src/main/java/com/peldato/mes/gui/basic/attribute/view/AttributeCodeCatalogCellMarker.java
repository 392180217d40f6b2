/*
 * Marks a table cell with an info icon: the active icon when the wrapped attribute code, current
 * or historical, references a catalog id greater than zero, and the greyed icon otherwise.
 * Double-clicking such a cell looks up catalogs through the attribute admin service and opens a
 * dialog for the first match. Each constructor sets only one of the two code fields and leaves the
 * other null.
 */
package com.peldato.mes.gui.basic.attribute.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.attribute.domain.AttributeCodeCatalogSearchObject;
import com.peldato.mes.admin.domain.AttributeAdminService;
import com.peldato.mes.core.domain.entity.GloAttributeCodeCatalogDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeCodeDataObject;
import com.peldato.util.persistence.AttributeCodeHistDataObject;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * A {@code EasyWorksDefaultCellMarker} implementation to display an icon if this attribute code has an attached attribute code catalog.
 *
 */
public class AttributeCodeCatalogCellMarker implements EasyWorksDefaultCellMarker {

    // Active and greyed info icons from the resource pool
    private ImageIcon infoIcon = new ImageIcon(ResourcePool.getInstance().getImage(66451));
    private ImageIcon infoIconInactive = new ImageIcon(ResourcePool.getInstance().getImage(66452));

    /**
     * Exactly one of these two is non-null, depending on the constructor used; all checks below
     * test both.
     */
    private AttributeCodeDataObject attributeCode;
    private AttributeCodeHistDataObject attributeCodeHist;

    public AttributeCodeCatalogCellMarker(AttributeCodeDataObject attributeCode) {
        this.attributeCode = attributeCode;
    }

    public AttributeCodeCatalogCellMarker(AttributeCodeHistDataObject attributeCodeHist) {
        this.attributeCodeHist = attributeCodeHist;
    }

    /**
     * A null or non-positive catalog id counts as no catalog, so a code with id 0 shows the greyed
     * icon and ignores double-clicks.
     */
    private boolean hasAttributeCodeCatalog() {
        return (attributeCode != null && attributeCode.getAttributeCodeCatalogId() != null && attributeCode.getAttributeCodeCatalogId() > 0)
                || (attributeCodeHist != null && attributeCodeHist.getAttributeCodeCatalogId() != null && attributeCodeHist.getAttributeCodeCatalogId() > 0);
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        if (hasAttributeCodeCatalog()) {
            // The catalog is searched by the attribute code's own code string used as the catalog
            // name, preferring the current code over the historical one.
            String catalogName = null;
            if (attributeCode != null) {
                catalogName = attributeCode.getCode();
            } else if (attributeCodeHist != null) {
                catalogName = attributeCodeHist.getCode();
            }

            try {
                // The search is scoped by the MesContext session context and werk id; only a
                // LookupException is caught, and it is passed to the exception handler as a
                // server-side error.
                List<GloAttributeCodeCatalogDO> foundCatalogs = ServiceLocator.getService(AttributeAdminService.class)
                        .getAttributeCodeCatalogs(MesContext.instance().getSessionContext(), new AttributeCodeCatalogSearchObject(MesContext.instance().getWerkId()).setName(catalogName));
                // With several matches only the first is shown; with none, nothing opens.
                if (!foundCatalogs.isEmpty()) {
                    new AttributeCodeCatalogDialog().show(foundCatalogs.get(0));
                }
            } catch (LookupException e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        }
    }

    @Override
    public ImageIcon getImageIcon() {
        return hasAttributeCodeCatalog() ? infoIcon : infoIconInactive;
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }

    @Override
    public String toString() {
        // A single space keeps the printed and text form of the cell blank, so only the icon
        // carries the information.
        return " ";
    }

}
