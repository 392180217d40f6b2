/*
 * Supplies cell values for a table of GloTpHeadDO rows, test plan heads. initColumns registers
 * fourteen columns. For each index, getValueAt returns one of: a name, description, type or
 * version; a combined alternative label; an ERP number; an external charge; an article marker or a
 * text marker; customer and producer names; timestamps; or a person marker. Missing customer,
 * producer, charge and article values fall back to empty strings, and a missing text id still
 * yields a text marker.
 */
package com.peldato.mes.material.ig.presentation.model;

import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.TPTxtCellMarker;
import com.peldato.resource.ResourceString;

/**
 * Table model for test plan heads.
 *
 */
public class TestplanTableModel extends MesDefaultTableModel<GloTpHeadDO> {

    /**
     * Constructor
     */
    public TestplanTableModel() {
        super("TestplanTableModel");
    }

    @Override
    public void initColumns() {

        super.initColumns();

        // Keys are prefix plus index: "10" at index 0, "21" at index 1, then "Customer9" and
        // "Producer10" further down.
        int i = 0;

        addColumn("1" + i, new ResourceString(58672), i++, 100); // designation
        addColumn("2" + i, new ResourceString(68162), i++, 200); // description
        addColumn("3" + i, new ResourceString(81838), i++, 100); // testplan type
        addColumn("4" + i, new ResourceString(81840), i++, 100); // version

        addColumn("5" + i, new ResourceString(82473), i++, 100);
        addColumn("6" + i, new ResourceString(82481), i++, 100);
        addColumn("7" + i, new ResourceString(57355), i++, 100); // charge ext.
        addColumn("8" + i, new ResourceString(56400), i++, 100); // article no.

        addColumn("9" + i, new ResourceString(56932), i++, 100);
        addColumn("Customer" + i, new ResourceString(62423), i++, 100);
        addColumn("Producer" + i, new ResourceString(62583), i++, 100); // producer

        addColumn("12" + i, new ResourceString(75361), i++, 150); // created
        addColumn("13" + i, new ResourceString(56225), i++, 150); // stamp
        addColumn("14" + i, new ResourceString(80985), i++, 150); // created by
    }

    @Override
    public Object getValueAt(GloTpHeadDO object, int col) {

        switch (col) {
            case 0:
                return object.getName();

            case 1:
               return object.getDescription(); // description

            case 2:
               return object.getTpType(); // testplan type

            case 3:
               return object.getActiveVersion(); // version

            // Joins the alternative name and description with " - ", e.g. "ALT" and "Night" give
            // "ALT - Night". A description without a name is dropped, and with no name the cell
            // gets an empty builder. The value returned is the StringBuilder itself, not a String.
            case 4:
                StringBuilder s = new StringBuilder();
                if(object.getTpAlternativeName() != null){
                    s.append(object.getTpAlternativeName());
                    if( object.getTpAlternativeDescription() != null ){
                        s.append(" - ").append(object.getTpAlternativeDescription());
                    }
                }
                return s;

            case 5:
                return object.getErpTpNumber();

            case 6: // charge ext
                if (object.getChargeExt() != null) {
                    return object.getChargeExt();
                }
                return "";

            case 7: // article no.
                // Both part number and object id must be present for a marker. In that case the
                // plant id is unboxed too, so it must then be non-null.
                if (object.getPartNumber() != null && object.getObjectId() != null) {
                    return new ArtikelCellMarker(object.getPartNumber(), object.getPlantId().longValue(),
                            object.getObjectId().longValue());
                }
                return "";

            // A missing text id still yields a marker, built with 0L instead of null.
            case 8: // tp info
                if (object.getTpTxtId() != null) {
                    return new TPTxtCellMarker(object.getTpTxtId());
                }
                return new TPTxtCellMarker(0L);

            case 9: // customer
                if (object.getCustomer() != null) {
                    return object.getCustomer().getName();
                }
                return "";

            case 10: // producer
                if (object.getProducer() != null) {
                    return object.getProducer().getName();
                }
                return "";                

            case 11:
                return object.getCreated();
                
            case 12:
                return object.getStamp();
                
            case 13:
                // The user id is unboxed with longValue and must be non-null.
                return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId().longValue());
                
            // Indexes past 13 return the row itself.
            default:
                return object;
        }
    }
}
