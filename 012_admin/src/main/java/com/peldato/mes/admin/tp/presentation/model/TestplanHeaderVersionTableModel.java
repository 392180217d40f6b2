/*
 * Swing table model that shows one GloTpHeadVersionDO per row in 14 columns. The column order set
 * in initColumns must match the case numbers in getValueAt. The state column is shown as one of
 * four icons that are loaded when the model is created, and it falls back to the raw state for any
 * other value. Edit, TxT and workflow columns substitute empty text or a zero id when their source
 * values are missing.
 */
package com.peldato.mes.admin.tp.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpHeadVersionDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.editor.presentation.model.TPTxtCellMarker;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import javax.swing.ImageIcon;

public class TestplanHeaderVersionTableModel extends MesDefaultTableModel<GloTpHeadVersionDO> implements Resources {

    private static final long serialVersionUID = 9085582572855303121L;
    
    /**
     * Loaded once per model instance; each of the four icons stands for one state in column 0.
     */
    private final ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
    private final ImageIcon STATE_STARTED = resPool.getImageIcon(67241);
    private final ImageIcon STATE_LOCKED = resPool.getImageIcon(74960);
    private final ImageIcon STATE_DELETED = resPool.getImageIcon(67242);
    
    public TestplanHeaderVersionTableModel() {
        super("TestplanHeaderVersionTableModel");
    }
    
    @Override
    public void initColumns(){
        super.initColumns();
        
        // Unlike the header model, the column ids here are the plain positions "0" to "13".
        int i = 0;
        addColumn("" + i, new ResourceString(56785) ,i++,50); //Status
        addColumn("" + i, new ResourceString(58647) ,i++,50); //Aktiv
        addColumn("" + i, new ResourceString(56230) ,i++,50); //sequential
        addColumn("" + i, new ResourceString(81840)  ,i++,50); //Testplan Version
        addColumn("" + i, new ResourceString(82497)  ,i++,50); //Bearbeitet von
        addColumn("" + i, new ResourceString(82498)  ,i++,50); //Bearbeitet am
        addColumn("" + i, new ResourceString(82486)  ,i++,150); //Aktiviert am
        addColumn("" + i, new ResourceString(82487)  ,i++,150); //Deaktiviert am
        addColumn("" + i, new ResourceString(82488), i++, 100); // ERP-Version
        addColumn("" + i, new ResourceString(56932)  ,i++,100); //TxT-Id
        addColumn("" + i, new ResourceString(75361)  ,i++,150); //Erzeugt am
        addColumn("" + i, new ResourceString(56225)  ,i++,150); //Zeitstempel
        addColumn("" + i, new ResourceString(80985)  ,i++,150); //Erzeugt von
        addColumn("" + i, new ResourceString(140000000)  ,i++, 50); //Wfstate
    }
    
    @Override
    public Object getValueAt(GloTpHeadVersionDO object, int col) {
        switch (col) {
            case 0:
                // getState() is dereferenced for the comparisons, so a row must always have a
                // state; INVALID shows a localized text instead of the enum name, and any state
                // other than these four is returned as the raw value.
                if(object.getState().equals(GloRcCatalogDO.STATE.INIT)){
                    return new ImageIconData(STATE_INITIAL,GloRcCatalogDO.STATE.INIT.toString(),GloRcCatalogDO.STATE.INIT.toString());
                } else if(object.getState().equals(GloRcCatalogDO.STATE.RELEASED)){
                    return new ImageIconData(STATE_STARTED,GloRcCatalogDO.STATE.RELEASED.toString(),GloRcCatalogDO.STATE.RELEASED.toString());
                } else if(object.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
                    return new ImageIconData(STATE_LOCKED,resPool.getString(81834),resPool.getString(81834));
                } else if(object.getState().equals(GloRcCatalogDO.STATE.DELETED)) {
                        return new ImageIconData(STATE_DELETED,GloRcCatalogDO.STATE.DELETED.toString(),GloRcCatalogDO.STATE.DELETED.toString());
                } else {
                        return object.getState();
                }
    
            case 1:
                return object.isActive();
            case 2:
                return object.isSequential();
            case 3:
                return object.getTpVersion();
            case 4:
                // Editor and edit time are shown only when an edit user id is set, otherwise both
                // cells are empty text; the editor cell then reads getEditUser().
                if (object.getEditUserId() != null) {
                    return object.getEditUser().getBdeUserid();
                }else {
                    return "";
                }
            case 5:
                if (object.getEditUserId() != null) {
                    return object.getEditStamp();
                }else {
                    return "";
                }
            
            case 6:
                return object.getActivationDate();
            case 7:
                return object.getDeactivationDate();
            case 8:
                return object.getErpTpVersion();
            // Same rule as the header table: a missing TxT id becomes a marker with id 0L.
            case 9: if (object.getTpTxtId() != null) {
                        return new  TPTxtCellMarker(object.getTpTxtId());
                    } else {
                            return new  TPTxtCellMarker(0L);
                   }
            case 10: 
                return object.getCreated();
            case 11: 
                return object.getStamp();
            case 12:
                // The creating user is shown through a person marker tied to the application
                // frame.
                return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
            case 13:
                // A missing workflow state shows as empty text, otherwise its toString() value.
                return object.getWfState() != null  ? object.getWfState().toString() : ""; 
            
            default: 
                // Unknown column positions return the row object itself.
                return object;
        }
    }
}
