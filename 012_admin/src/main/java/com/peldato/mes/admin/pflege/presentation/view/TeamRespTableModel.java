package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.core.domain.entity.BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.util.logging.LogHandler;

import java.util.List;

/**
 * TeamRespTableModel contains the table data for the team responsible table.
 */
public class TeamRespTableModel extends EasyWorksDefaultTableModel { 

	private static final long serialVersionUID = -2064647038693019089L;

	private List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> jol = null; 
	
	public TeamRespTableModel(List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> jol) {
		super("TeamRespTableModel");
		LogHandler.debug("Calling TeamRespTableModel", new Object[0]);
		this.jol = jol;
	}
	
    /**
     * Sets the table data of the model and fires a table data changed event.
     * 
     * @param jol
     *            List of BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject instances
     */
    public void setData(List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> jol) {
    	LogHandler.debug("TeamRespTableModel.setData()", new Object[0]);
        this.jol = jol;
        fireTableDataChanged();
    }
    
    /**
     * Get the table data
     * 
     * @return List of BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject instances
     */
    public List<BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject> getTeamRespTableData() {
        return jol;
    }

	/**
	 * @return the number of columns
	 */
	@Override
	public int getColumnCount() { 
		// This must stay equal to the 8 columns in TeamRespTableColumnModel and the cases in
		// getValueAt.
		return 8; 
	}
	
	/**
	 * @return the number of rows
	 */
	@Override
	public int getRowCount() { 
		// A null list, as set by TeamRespTablePanel at construction, counts as zero rows.
		int result = 0;
		if (this.jol != null)
			result = this.jol.size();
		return result;
	}
	
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
	
	/**
	 * @return the object with the given row
	 */
	@Override
	public BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject getRecord(int row) {
	    BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject retVal = null;
		// The check guards against the -1 of "no selection" and against rows past the end, but a
		// null list still throws here.
		if (row != -1 && row < this.jol.size())
			retVal = this.jol.get(row);		
		return retVal;
	}
	
	/**
	 * get value for given row and column
	 */
	@Override
	public Object getValueAt(int row, int col) {
		// Row must be valid for a non-null list; the table only asks for rows below getRowCount.
		BdeTeamVerantWithBdeTeamAndBdePersStammJoinObject teamJoin = jol.get(row);
		switch(col) {
        	case 0:
        		return teamJoin.getTeamTeamNr();
        	case 1:
        		return teamJoin.getTeamTeamBez();
        	case 2:
        		return teamJoin.getPersStammName();
        	case 3:
        		return teamJoin.getPersStammVorname();
        	case 4:
        		return teamJoin.getPersStammRbPersnr();
        	case 5:
        		return teamJoin.getTeamVerantCreated();
        	case 6:
        		return teamJoin.getTeamVerantAnlauf();
        	case 7:
        		return teamJoin.getTeamVerantAuslauf();
			// Columns outside 0 to 7 give null.
			default:
				break;
        }
		return null;
	}
}
