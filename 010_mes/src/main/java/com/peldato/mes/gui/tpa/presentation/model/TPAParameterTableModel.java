/*
 * Table model for GloTpaParamDO rows in twelve columns, from a state icon through group, name,
 * description, version, linked text, TpType, user, timestamps and sample definition to workflow
 * state. Column index i in initColumns is answered by case i in getValueAt, so the two must change
 * together. Cells that need more than plain text are returned as marker objects built on each
 * call. The person and sample definition markers share the component passed to the constructor.
 */
package com.peldato.mes.gui.tpa.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.tp.sampledefinition.presentation.model.SampleDefinitionCellMarker;
import com.peldato.resource.ResourceString;

import java.awt.Component;

import javax.swing.ImageIcon;

public class TPAParameterTableModel extends MesDefaultTableModel<GloTpaParamDO> {
	
	private static final long serialVersionUID = 1140409896428320679L;
	
	/**
	 * Loaded through the inherited resource pool each time a model is created, then reused for
	 * every row.
	 */
	private final ImageIcon STATE_INITIAL = resPool.getImageIcon(69886);
	private final ImageIcon STATE_STARTED = resPool.getImageIcon(67241);
	private final ImageIcon STATE_LOCKED = resPool.getImageIcon(74960);
	private final ImageIcon STATE_DELETED = resPool.getImageIcon(67242);
	
	private final Component component;
	
	public TPAParameterTableModel(final Component aComponent) {
        super("TPAParameterTableModel");
        this.component = aComponent;
    }
	
	@Override
    public void initColumns() {
        super.initColumns();
        int i = 0;
        
        // Ids join a fixed prefix to the index, giving "10", "21", "32" up to "98", then "109",
        // "1110" and "1211" for the last three columns.
        this.addColumn("1" + String.valueOf(i), new ResourceString(56785), i++, 50);
        this.addColumn("2" +String.valueOf(i), new ResourceString(82388), i++, 50);
        this.addColumn("3" + String.valueOf(i), new ResourceString(58672), i++, 50);
        this.addColumn("4" + String.valueOf(i), new ResourceString(68162), i++, 200);
        this.addColumn("5" + String.valueOf(i), new ResourceString(81840), i++, 200);
        this.addColumn("6" + String.valueOf(i), new ResourceString(56932), i++, 100);
        this.addColumn("7" + String.valueOf(i), new ResourceString(81838), i++, 100);
        this.addColumn("8" + String.valueOf(i), new ResourceString(80985), i++, 150);
        this.addColumn("9" + String.valueOf(i), new ResourceString(57216), i++, 150);
        this.addColumn("10" + String.valueOf(i), new ResourceString(56225), i++, 150);
        this.addColumn("11" + String.valueOf(i), new ResourceString(82611), i++, 50);
        this.addColumn("12" + String.valueOf(i), new ResourceString(140000000), i++, 50);
    }

	@Override
    public Object getValueAt(final GloTpaParamDO object, final int col) {
        switch (col) {
            case 0: {
            	// Four known states map to an icon plus the same label passed twice. INVALID takes
            	// its label from a resource string rather than the enum name, and any other state
            	// is returned as the raw state value.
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
            case 1: {
                // A parameter without a group shows an empty string in this column.
                return (object.getGroup() != null) ? object.getGroup().getName() : "";
            }
            case 2: {
                return object.getName();
            }
            case 3: {
                return object.getDescription();
            }
            case 4: {
                return object.getVersion();
            }
            case 5: {
            	// A null text id falls back to id 0, so this column always holds a
            	// TPATxtCellMarker.
            	if (object.getTpaTxtId() != null) {
            		return new TPATxtCellMarker(object.getTpaTxtId());
            	}
            	else return new TPATxtCellMarker(0l);
            }
            case 6: {
                return object.getTpType();
            }
            case 7: {
                return new PersonCellMarker(this.component, object.getUserId());
            }
            case 8: {
                return object.getCreated();
            }
            case 9: {
                return object.getStamp();
            }
            case 10: {
                return new SampleDefinitionCellMarker(this.component, object.getSampleDefinitionId());
            }
            case 11: {
            	// Workflow state shown in string form, or blank when unset.
            	return object.getWfState()!=null ? object.getWfState().toString(): "";
            }
            default: {
                return object;
            }
        }
    }
}
