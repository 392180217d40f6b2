package com.peldato.mes.gui.basic.sessionUser;

import com.peldato.mes.core.domain.mig.dataobjects.bde.SessionUser;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;

import java.util.List;

import javax.swing.ImageIcon;

/*******************************************************************************
 * TableModel zur Darstellung einer Liste von SessionUser-Objekten.
 ******************************************************************************/
public class SessionUserTableModel extends EasyWorksDefaultTableModel {

	/**
	 * Null whenever there is no data; every accessor treats null and an empty list the same way.
	 */
	private List sessionUserList;
	private final ImageIcon offlineIcon = resPool.getImageIcon(67072);
	private final ImageIcon onlineIcon = resPool.getImageIcon(67073);

	public SessionUserTableModel(String tableIdent, List anList) {

		super(tableIdent);

		// Stores the caller's list reference, so later changes the caller makes to that list
		// appear in the table.
		if (anList != null) {
			sessionUserList = anList;
		} else {
			sessionUserList = null;
		}
	}

	/**
	 * Returns 10 when there is data, while getValueAt only fills columns 0 through 6 and returns
	 * null for 7 through 9.
	 */
	public int getColumnCount() {
		if (sessionUserList != null && sessionUserList.size() > 0)
			return 10;
		else
			return 0;
	}

	/****************************************************************************
	 * Methode: setValueAt <br>
	 * <br>
	 * Verantwortung: keine; es werden keine Werte übernommen. <br>
	 * <br>
	 * Parameter: <br>
	 * Object aValue, int rowIndex, int columnIndex <br>
	 * <br>
	 * 
	 ****************************************************************************/
	public void setValueAt(Object value, int row, int col) {

		if (sessionUserList != null && sessionUserList.size() > 0) {

			sessionUserList.get(row);

			switch (col) {
			case (0): {
				break;
			}
			case (1): {
				break;
			}
			case (2): {
				break;
			}
			case (3): {
				break;
			}
			case (4): {
				break;
			}
			case (5): {
				break;
			}
			case (6): {
				break;
			}
			}
		}
	}

	public SessionUser getSessionUserForRow( int row ) {

		SessionUser sessionUser = null;
		
		if (sessionUserList != null && sessionUserList.size() > 0) {
			Object obj = sessionUserList.get(row);
			if( obj instanceof SessionUser )
				sessionUser = (SessionUser)obj;
		}
		
		return sessionUser;
	}
	
	
	/**
	 * Returns null for an empty list or for a non-SessionUser entry, so callers can tell "no
	 * selection" apart from a valid record.
	 */
	public Object getRecord(int row) {

		SessionUser sessionUser = null;

		if (sessionUserList != null && sessionUserList.size() > 0) {
			Object obj = sessionUserList.get(row);
			if (obj instanceof SessionUser)
				sessionUser = (SessionUser) obj;
			else
				return null;

		} else
			return null;

		return sessionUser;
	}

	/****************************************************************************
	 * Methode: getValueAt <br>
	 * <br>
	 * Verantwortung: Darstellungswerte für einen SessionUser.<br>
	 * <br>
	 * Parameter: <br>
	 * int rowIndex, int columnIndex <br>
	 * <br>
	 * 
	 ****************************************************************************/
	public Object getValueAt(int row, int column) {

		if (sessionUserList != null && sessionUserList.size() > 0) {

			// The cast fails for a list element that is not a SessionUser, unlike getRecord, which
			// returns null in that case.
			SessionUser sessionUser = (SessionUser) sessionUserList.get(row);
			Object obj = null;
			
			if ( sessionUser == null ) {
				System.out.println("SessionUserTableModel no SessionUser found in getValue");
				return null;
			}
			
			switch (column) {
				case (0): {
						// The user counts as online only when the IP host has more than one
						// character, so an empty or one-character host shows the offline icon.
						if( sessionUser.getIpHost() != null && sessionUser.getIpHost().length() > 1 )
							obj = onlineIcon;
						else
							obj = offlineIcon;
					break;
				} case (1): {
						obj = sessionUser.getName()+", "+sessionUser.getVorname();
					break;
				} case (2): {
						// Number and description are shown together, for example "[4711]
						// Assembly"; a missing value appears as "null".
						obj = "["+sessionUser.getKstNr()+"] "+sessionUser.getKstBez();
				break;
			} case (3): {
					obj = "["+sessionUser.getTeamNr()+"] "+sessionUser.getTeamBez();
				break;
			} case (4): {
					obj = "["+sessionUser.getWerkNr()+"] "+sessionUser.getWerkBez();
				break;
			} case (5): {
					obj = sessionUser.getLogonName();
				break;
			} case (6): {
					obj = sessionUser.getIpHost();
				break;
			}
			}
			return obj;
		} else {
			return null;
		}
	}

	/****************************************************************************
	 * Methode: getRowCount <br>
	 * <br>
	 * Verantwortung: übermittelt die Anzahl der Zeilen. <br>
	 * <br>
	 * 
	 ****************************************************************************/
	public int getRowCount() {
		if (sessionUserList != null && sessionUserList.size() > 0)
			return sessionUserList.size();
		else
			return 0;
	}

	/****************************************************************************
	 * Methode: isCellEditable <br>
	 * <br>
	 * Verantwortung: prüft, ob die Zelle editiertbar ist. <br>
	 * <br>
	 * 
	 ****************************************************************************/
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}

	/****************************************************************************
	 * Methode: getDataList <br>
	 * <br>
	 * Verantwortung: Liefert die Liste der Datensätze. <br>
	 * <br>
	 * 
	 ****************************************************************************/
	public List getDataList() {
		return sessionUserList;
	}

	/****************************************************************************
	 * Methode: removeData <br>
	 * <br>
	 * Verantwortung: löscht alle Daten des Models. <br>
	 * <br>
	 * 
	 ****************************************************************************/
	public void removeData() {
		// Drops the reference only; the list the caller passed in keeps its contents.
		sessionUserList = null;
	}

}
