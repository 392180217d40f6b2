/*
 * Table model for results in ten columns: state icon, name, description, linked text, pass flag,
 * TpType, user, creation time, stamp and workflow state. Column indexes in initColumns and the
 * cases in getValueAt match one to one, and any other index returns the result itself. State icons
 * and text markers follow the same scheme as TPAParameterTableModel in this package.
 */
package com.peldato.mes.gui.tpa.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

import javax.swing.ImageIcon;

public class TPAResultTableModel extends MesDefaultTableModel<GloTpaResultDO> {
	
	private static final long serialVersionUID = -8205967274668291332L;
	
	/**
	 * Loaded per model instance from the inherited resource pool and reused for every row.
	 */
	private final ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
	private final ImageIcon STATE_STARTED = resPool.getImageIcon(67241);
	private final ImageIcon STATE_LOCKED = resPool.getImageIcon(74960);
	private final ImageIcon STATE_DELETED = resPool.getImageIcon(67242);
	
	private final Component component;
	
	public TPAResultTableModel(final Component aComponent) {
        super("TPAResultTableModel");
        this.component = aComponent;
    }
	
	@Override
    public void initColumns() {
        super.initColumns();
        int i = 0;
        
        // Ids here are the plain indexes "0" to "9", unlike the prefixed ids of the parameter
        // model.
        this.addColumn(String.valueOf(i), new ResourceString(56785), i++, 50);
        this.addColumn(String.valueOf(i), new ResourceString(58672), i++, 50);
        this.addColumn(String.valueOf(i), new ResourceString(68162), i++, 200);
        this.addColumn(String.valueOf(i), new ResourceString(56932), i++, 100);
        this.addColumn(String.valueOf(i), new ResourceString(81837), i++, 100);
        this.addColumn(String.valueOf(i), new ResourceString(81838), i++, 100);
        this.addColumn(String.valueOf(i), new ResourceString(80985), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(57216), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(56225), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(140000000), i++, 50);

    }
	
	@Override
    public Object getValueAt(final GloTpaResultDO object, final int col) {
        switch (col) {
            case 0: {
            	// INIT, RELEASED and DELETED are labelled by their enum name and INVALID by a
            	// resource string; any other state comes back as the raw value.
            	if (object.getState().equals(GloRcCatalogDO.STATE.INIT)) {
            		return new ImageIconData(STATE_INITIAL, GloRcCatalogDO.STATE.INIT.toString(), GloRcCatalogDO.STATE.INIT.toString());
            	}
            	else if (object.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
            		return new ImageIconData(STATE_STARTED, GloRcCatalogDO.STATE.RELEASED.toString(), GloRcCatalogDO.STATE.RELEASED.toString());
            	}
            	else if (object.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
            		return new ImageIconData(STATE_LOCKED, resPool.getString(81834), resPool.getString(81834));
            	}
            	else if (object.getState().equals(GloRcCatalogDO.STATE.DELETED)) {
            		return new ImageIconData(STATE_DELETED, GloRcCatalogDO.STATE.DELETED.toString(), GloRcCatalogDO.STATE.DELETED.toString());
            	}
            	return object.getState();
            }
            case 1:{
            	return object.getName();
            }
            case 2: {
                return object.getDescription();
            }
            case 3: {
            	// A null text id becomes id 0, so this cell always holds a marker.
            	if (object.getTpaTxtId() != null) {
            		return new TPATxtCellMarker(object.getTpaTxtId());
            	}
            	else return new TPATxtCellMarker(0l);
            }
            case 4: {
                return object.isPass();
            }
            case 5: {
                return object.getTpType();
            }
            case 6: {
                return new PersonCellMarker(this.component, object.getUserId());
            }
            case 7: {
                return object.getCreated();
            }
            case 8: {
                return object.getStamp();
            }
            case 9:{
              // Blank string when no workflow state is set, otherwise its string form.
              return object.getWfState()!=null ? object.getWfState().toString(): "";
            }
            default: {
                return object;
            }
        }
    }
}
