/*
 * Swing table model that shows one GloTpHeadDO per row in 18 columns. initColumns registers the
 * columns in display order, and getValueAt must return the value for the same position in its
 * switch, so the two methods have to be changed together. Missing optional values mostly become
 * empty text. Several cells return marker objects such as charge, article, TxT or person markers
 * instead of plain values, and the workplan columns read from the row's workplan object.
 */
package com.peldato.mes.admin.tp.presentation.model;

import com.peldato.mes.core.domain.entity.GloTpHeadDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.TPTxtCellMarker;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

public class TestplanHeaderTableModel extends MesDefaultTableModel<GloTpHeadDO> implements Resources{
 
    public TestplanHeaderTableModel() {
        super("TestplanHeaderTableModel");
    }
    
    @Override
    public void initColumns(){
        super.initColumns();
        // i is both the column position and the suffix of the id; because the id is built before
        // i++ runs, the ids become "10", "21", "32" and so on, and the customer column gets
        // "Customer9".
        int i= 0;
        addColumn("1"+i, new ResourceString(58672      ),i++,100); //Name
        addColumn("2"+i, new ResourceString(68162      ),i++,200); //Beschreibung
        addColumn("3"+i, new ResourceString(81838      ),i++,100); //Testplan Typ
        addColumn("4"+i, new ResourceString(81840      ),i++,100); //Aktive Version
        addColumn("5"+i, new ResourceString(82473      ),i++,100); //Alternatives Testplankennzeichen
        addColumn("6"+i, new ResourceString(82481      ),i++,100); //Testplannummer ERP
        addColumn("7"+i, new ResourceString(57355      ),i++,100); //Charge
        addColumn("8"+i, new ResourceString(56400      ),i++,100); //Artikel
        addColumn("9"+i, new ResourceString(56932      ),i++,100); //TxT-Id
        addColumn("Customer"+i, new ResourceString(62423),i++,100); //Kunde
        addColumn("Producer"+i, new ResourceString(62583),i++,100); //Producer
        addColumn("12"+i, new ResourceString(75361     ),i++,150); //Erzeugt am
        addColumn("13"+i, new ResourceString(56225     ),i++,150); //Zeitstempel
        addColumn("14"+i, new ResourceString(80985     ),i++,150); //Erzeugt von
        addColumn("15"+i, new ResourceString(58468     ),i++,150); //Arbeitsplan Version
        addColumn("16"+i, new ResourceString(56733     ),i++,150); //Arbeitsplan Alternative
        addColumn("17"+i, new ResourceString(58667     ),i++,150); //Gültig von
        addColumn("18"+i, new ResourceString(58392     ),i++,150); //Gültig bis
    }
    
    @Override
    public Object getValueAt(GloTpHeadDO object, int col) {
        switch (col) {
            case 0: return object.getName();
            case 1: return object.getDescription();
            case 2: return object.getTpType();
            case 3: return object.getActiveVersion();
            case 4: {
                // Returns the builder itself rather than a String, so the cell is empty when there
                // is no alternative name; a name "A" with description "B" gives "A - B".
                StringBuilder s = new StringBuilder();
                if ((object.getTpAlternativeName() != null) && (object.getTpAlternativeName() != null)) {
                    s.append(object.getTpAlternativeName());
                    if (object.getTpAlternativeDescription() != null) {
                        s.append(" - "+object.getTpAlternativeDescription());
                    }
                }
                return s;
            }
            case 5: return object.getErpTpNumber();
            case 6: {
                // A missing charge becomes an empty string, so the marker never receives null.
                String chargeExt ="";
                if (object.getChargeExt() != null) {
                    chargeExt = object.getChargeExt();
                }
                return new ChargeCellMarker(chargeExt, object.getPlantId());
            }
            // The article marker needs both the part number and the object id; if either is
            // missing the cell is empty text.
            case 7: if (((object.getPartNumber() != null))
                                && (object.getObjectId() != null)) {
                            return new ArtikelCellMarker(object.getPartNumber(), object.getPlantId(),
                                    object.getObjectId());
                   }else {
                        return "";
                   }
            // A missing TxT id still produces a marker, using 0L as its id.
            case 8: if (object.getTpTxtId() != null) {
                        return new  TPTxtCellMarker(object.getTpTxtId());
                    } else {
                            return new  TPTxtCellMarker(0L);
                   }
            case 9: if (object.getCustomer() != null) {
                        return object.getCustomer().getName();
                   }else {
                       return ""; 
                   }
            case 10: if (object.getProducer() != null) {
                        return object.getProducer().getName();
                   }else {
                       return ""; 
                   }
            case 11: return object.getCreated();
            case 12: return object.getStamp();
            // Built for each call, using the application frame and the creating user's id.
            case 13: return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
            // These four columns read the workplan without a null check, so each row needs a
            // workplan set before the table renders.
            case 14: return object.getWorkplan().getWdupVers();
            case 15: return object.getWorkplan().getApAlternative();
            case 16: return object.getWorkplan().getGueltigAb();
            case 17: return object.getWorkplan().getGueltigBis();
			default: return object;
        }        
    }
    
}
