/*
 * Table model for parameter values in fourteen columns, where each getValueAt case answers the
 * header of the same index in initColumns. Several cells are derived rather than read directly.
 * The result column joins the name and description of the linked result, and the pass column reads
 * that result's flag. The QS column builds one label from code number, short text and preset. The
 * failures column wraps the value's failure list in a TPAAssignedFailuresCellMarker, so the table
 * shows an icon and opens the failure dialog on double-click.
 */
package com.peldato.mes.gui.tpa.presentation.model;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.awt.Component;

public class TPAParameterValueTableModel extends MesDefaultTableModel<GloTpaParamValueDO> {
	
	private static final long serialVersionUID = -6460672463931738389L;
	
	private Component component;
	
	public TPAParameterValueTableModel(final Component aComponent) {
        super("TPAParameterValueTableModel");
        this.component = aComponent;
    }
	
	@Override
    public void initColumns() {
        super.initColumns();
        int i = 0;
       
        this.addColumn(String.valueOf(i), new ResourceString(78163), i++, 50);
        this.addColumn(String.valueOf(i), new ResourceString(58672), i++, 50);
        this.addColumn(String.valueOf(i), new ResourceString(68162), i++, 200);
        this.addColumn(String.valueOf(i), new ResourceString(82317), i++, 50);
        this.addColumn(String.valueOf(i), new ResourceString(81836), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(81837), i++, 100);
        this.addColumn(String.valueOf(i), new ResourceString(56932), i++, 100);
        this.addColumn(String.valueOf(i), new ResourceString(82397), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(81867), i++, 100);
        this.addColumn(String.valueOf(i), new ResourceString(80985), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(57216), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(56225), i++, 150);
        this.addColumn(String.valueOf(i), new ResourceString(81937), i++, 50);
        this.addColumn(String.valueOf(i), new ResourceString(81938), i++, 50);
    }

	@Override
    public Object getValueAt(final GloTpaParamValueDO object, final int col) {
        switch (col) {
            case 0: {
                return object.getSortNo();
            }
            case 1: {
                return object.getName();
            }
            case 2: {
                return object.getDescription();
            }
            case 3: {
                return object.getValue();
            }
            case 4: {
            	// Without a linked result the cell is empty; with one it reads "name -
            	// description", or just the name when the description is null. Example: name A and
            	// description B give "A - B".
            	String res = "";
            	if (object.getTpaResultDO() != null) {
            		if (object.getTpaResultDO().getDescription() != null) {
            			res = object.getTpaResultDO().getName() + " - " + object.getTpaResultDO().getDescription();
            		} else {
            			res = object.getTpaResultDO().getName();
            		}
            	}
                return res;
            }
            case 5: {
            	if (object.getTpaResultDO() != null) {
            		// Boxed pass flag of the linked result; null when no result is linked, so the
            		// cell holds no value rather than false.
            		return object.getTpaResultDO().isPass();
            	}
            	return null;
            }
            case 6: {
            	if (object.getTpaTxtId() != null) {
            		return new TPATxtCellMarker(object.getTpaTxtId());
            	}
            	else return new TPATxtCellMarker(0l);
            }
            case 7: {
            	// Only a non-null, non-negative code id produces a label. The short text is added
            	// after a space when non-empty, and a real preset after " - ". Example: number 12,
            	// short text X and preset P give "12 X - P"; with preset UNDEF the label is "12
            	// X".
            	if (object.getQsCodeId() != null && object.getQsCodeId() >= 0) {
            		StringBuilder s = new StringBuilder();
            		s.append(object.getQsCodeNr());
            		if (object.getQsCodeKurzBez() != null && object.getQsCodeKurzBez().length() > 0) {
            			s.append(" ");
            			s.append(object.getQsCodeKurzBez());
            		}
            		if (object.getMajorPreset() != null && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.UNDEF) && !object.getMajorPreset().equals(GloQsCodeDO.MAJORPRESET.NO_PRESET)) {
            			s.append(" - ");
            			s.append(object.getMajorPreset());
            		}
            		return s.toString();
            	}
            	return "";
            }
            case 8: {
            	// The marker copies the failure list, so its icon reflects the failures present
            	// when this cell value was read.
            	return new TPAAssignedFailuresCellMarker(object.getParamValueFailures());
            }
            case 9: {
                // A new person marker per call, built from the constructor's component and the
                // value's user id.
                return new PersonCellMarker(this.component, object.getUserId());
            }
            case 10: {
                return object.getCreated();
            }
            case 11: {
                return object.getStamp();
            }
            case 12: {
              return object.getVersFrom();
            }
            case 13: {
              return object.getVersTo();
            }
            default: {
                return object;
            }
        }
    }

}
