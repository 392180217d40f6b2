package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.gui.basic.person.TeamTxtCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesTeamsComboBox;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Table model for the team data.
 * 
 * @see TeamTableColumnModel
 */
public class TeamTableModel extends EasyWorksDefaultTableModel<BdeTeamDO> {
	private static final long serialVersionUID = -8555540823233187388L;
	
	/**
	 * These combos are used only to resolve ids into display records in getValueAt; they are never
	 * shown.
	 */
	private final MesTeamsComboBox teamCombo = new MesTeamsComboBox();
	private final MesKostenstelleComboBox kostenstelleCombo = new MesKostenstelleComboBox();

	/* ImageIcon for active marker */
	private final ImageIcon STATE_ACTIV = resPool.getImageIcon(67241);
	/* ImageIcon for inactive marker */
	private final ImageIcon STATE_DEACTIV = resPool.getImageIcon(67242);
	
	public TeamTableModel() {
		super("TeamTableModel");
		LogHandler.debug("Calling TeamTableModel", new Object[]{});
	}

	
	
	/**
	 * Set new data. 
	 * Since the dummy record has the ID 0, we have to remove 
	 * all data records with this ID before the data is set.
	 * 
	 * @param jol
	 */
	public void setData(List<BdeTeamDO> jol) {
		LogHandler.debug("TeamTableModel.setData()", new Object[]{});
		jol = new ArrayList<BdeTeamDO>(jol);
		// The input is copied first so that removing the ID 0 record never changes the caller's
		// list.
		jol.removeIf(teamDO -> teamDO.getTeamId() == 0);
		setValues(jol);
	}

	
	
	@Override
	public int getColumnCount() {
		// Indices 0 to 8, as handled by getValueAt and defined by the column model.
		return 9;
	}

	
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	
	@Override
	public Object getValueAt(int row, int col) {
		BdeTeamDO team = getRecord(row);
		switch(col) {
		case 0: // active
			if (team.isActive()) {
				return new ImageIconData(STATE_ACTIV, resPool.getString(56986), resPool.getString(56986));
			} else {
				return new ImageIconData(STATE_DEACTIV, resPool.getString(74191), resPool.getString(74191));
			}
		case 1: // team no
			return team.getTeamNr();
		case 2:	// team desc
			// The description is given lazily through a method reference so it can be resolved
			// when rendered.
			return new I18nText(team::getTeamBez);
		case 3: // team kennz
			if (team.getTeamKennz() != null) {
				com.peldato.mes.core.domain.entity.BdeTeamDO.TEAMKENNZ tke = team.getTeamKennz();		
				// This second null check repeats the outer one; when the flag is null the null
				// value is returned below.
				if (tke != null) {
					return tke.toString();
				}
			}
			return team.getTeamKennz();
		case 4: { // cost center
			// Setting the selection changes the shared combo's state on every cell read; when the
			// id is not found the cell is empty.
			kostenstelleCombo.setSelectedValue(team.getKstId());
			BdeKstDO kstDO = kostenstelleCombo.getSelectedValue();
			String returnStringKst = "";
			if (kstDO != null) {
				returnStringKst = kstDO.getKstNr()+ " " + kstDO.getKstBez(true);
			}
			return returnStringKst;
		}
		case 5: { // parent		
			teamCombo.setSelectedValue(team.getParentTeamId());
			BdeTeamDO teamDO = teamCombo.getSelectedValue();
			String returnStringTeam = "";
			if (teamDO != null) {
				returnStringTeam = teamDO.getTeamNr()+ " " + teamDO.getTeamBez(true);
			}

			return returnStringTeam;
		} 
		case 6: //created
			return team.getCreated();	
		case 7: //praeRelevance
			return team.isPraeRel();
		case 8: // text
			return new TeamTxtCellMarker(team.getTxtCode());
		default:
			return null;	
		}
	}
}
