/*
 * Table model for workflow process entities. Each row shows identifier info, workflow type, two
 * date-like fields and the current person's release authorization. Every cell is wrapped in a
 * ColorValue colored by the process State, so a whole row shares one color. The
 * MesDefaultTableModel base hands each row entity to getValueAt together with the column index.
 */
package com.peldato.mes.admin.workflow.presentation;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeWfProcessDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourceString;

import java.awt.Color;

@SuppressWarnings("rawtypes")
public class WorkflowProcessTableModel extends MesDefaultTableModel <BdeWfProcessDO>{
	private static final long serialVersionUID = -583036908745482408L;

    private static final Color RED_COLOR = new Color(255,183,183);
    private static final Color RED_SELECTED_COLOR = new Color(192,0,0);

    private static final Color YELLOW_COLOR = new Color(255	,255	,100);
    private static final Color YELLOW_SELECTED_COLOR = new Color(196,196,100);

    private static final Color GREEN_COLOR = new Color(210,255,210);
    private static final Color GREEN_SELECTED_COLOR = new Color(0,110,0);

	public WorkflowProcessTableModel() {
		super("WorkflowProcessTableModel");
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Starting at -1 and incrementing before each addColumn gives ids
		// WorkflowProcessTableModel_0 to _4, whose model indexes match the cases in getValueAt.
		int columnCounter = -1;
		String columnID = "WorkflowProcessTableModel_%d";
		
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69729), columnCounter, 250);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69727), columnCounter, 120);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69651), columnCounter, 110);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(70157), columnCounter, 110);
		columnCounter++;
		addColumn(String.format(columnID, columnCounter), new ResourceString(69659), columnCounter, 150);
	}

	@Override
	public int getColumnCount() {
		// Has to agree with the five columns added in initColumns.
		return 5;
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	@Override
	public Object getValueAt(BdeWfProcessDO value, int columnIndex) {
		switch (columnIndex) {
			case 0: return getColorValue(value.getIdentInfo(),value.getWfState());
			case 1: return getColorValue(value.getWfTyp().toString(),value.getWfState());
			case 2: return getColorValue(value.getCreated(),value.getWfState());
			case 3: return getColorValue(value.getStamp(),value.getWfState());
			// The authorization is computed on every read for the logged-in person id, so it
			// follows the current user without cached state.
			case 4: return getColorValue(BdeWfProcessDO.RELEASE_AUTHORIZATION.get(value, MesContext.instance().getPersId()),value.getWfState());
		}
		// Column indexes outside 0..4 produce an empty string.
		return "";
	}

    /**
     * IN_PROCESS yields yellow, RELEASED green and RELEASE_CANCELED red, each labeled with the
     * state's text. A null state or any other state gives an uncolored ColorValue.
     */
    public ColorValue getColorValue(Object value, State state)
    {
    	if (null == state){
    		return new ColorValue(value);
    	}
    	else{
    		switch (state) {
    			case IN_PROCESS:
    		        return new ColorValue(value,YELLOW_COLOR,YELLOW_SELECTED_COLOR,state.toString());
    			case RELEASED:
    				return new ColorValue(value,GREEN_COLOR,GREEN_SELECTED_COLOR,state.toString());
    			case RELEASE_CANCELED:
    				return new ColorValue(value,RED_COLOR,RED_SELECTED_COLOR,state.toString());
    			default:
    				return new ColorValue(value);
    		}
    	}
      }

}
