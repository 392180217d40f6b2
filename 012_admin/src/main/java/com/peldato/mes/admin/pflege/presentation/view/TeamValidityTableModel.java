/*
 * Presents a list of BdeTeamValidityDO records as a read-only twelve-column table. setData passes
 * the list to the base model, and getValueAt fetches the row's record through getRecord and
 * derives each cell from it. Most columns return a record field as it is. Column 0 turns the
 * active flag into an icon with text, and column 3 translates the team flag through
 * BdeTeamDO.TEAMKENNZ. Columns 4 and 5 resolve ids to number-and-name text by selecting them in
 * private combo boxes. Column 7 maps the stored text to a boolean.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeTeamDO;
import com.peldato.mes.core.domain.entity.BdeTeamValidityDO;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.combobox.MesKostenstelleComboBox;
import com.peldato.mes.gui.combobox.MesTeamsComboBox;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ImageIcon;

/**
 * @brief Tabelle zur Darstellung von TeamValidity-Objekte.
 * Macht Daten sichtbar.
 */

public class TeamValidityTableModel
    extends EasyWorksDefaultTableModel<BdeTeamValidityDO>
{

    private static final long   serialVersionUID = -1974097659227977460L;
    /**
     * Never displayed; used as an id-to-record lookup for column 5. Every request for a column 5
     * cell changes its selection, and the same holds for kostenstelleCombo and column 4.
     */
    private MesTeamsComboBox teamCombo       = new MesTeamsComboBox();
    private MesKostenstelleComboBox kostenstelleCombo = new MesKostenstelleComboBox();
    /**
     * Loaded once per model instance from resPool, which this class uses without declaring, so it
     * comes from the base model.
     */
    private ImageIcon STATE_ACTIV                 = resPool.getImageIcon( 67241 );
    private ImageIcon STATE_DEACTIV               = resPool.getImageIcon( 67242 );

    // ***********************************************************
    // KONSTRUKTOR
    // ***********************************************************

    public TeamValidityTableModel()
    {
        super( "TeamValidityTableModel" );
        LogHandler.debug( "Calling TeamValidityTableModel", new Object[] {} );
    }

    // ***********************************************************
    // METHODEN
    // ***********************************************************

    /**
     * Füllt die Tabelle mit den Daten aus der Liste
     *
     * @param jol Liste von TeamValidity-Objekten
     */
    public void setData( List<BdeTeamValidityDO> jol )
    {
        LogHandler.debug( "TeamValidityTableModel.setData()", new Object[] {} );
        // The records are held by the base model; getValueAt reads them back row by row with
        // getRecord.
        setValues( jol );
    }

    @Override
    public int getColumnCount()
    {
        // Reports twelve columns, matching the columns 0 to 11 answered by getValueAt; only indices below
        // this count are requested by a standard JTable.
        return 12;
    }

    @Override
    public boolean isCellEditable( int rowIndex, int columnIndex )
    {
        // Every cell is read-only, whatever the row or column.
        return false;
    }

    @Override
    public Object getValueAt( int row, int col )
    {
        BdeTeamValidityDO team = getRecord( row );
        switch( col ) {
            case 0:
                // Only the value 1 counts as active; 0, or any other number, shows the inactive
                // icon and text.
                if ( team.getActive() == 1 )
                {
                    return new ImageIconData( STATE_ACTIV,
                            resPool.getString( 56986 ),
                            resPool.getString( 56986 ) );
                }
                else
                {
                    return new ImageIconData( STATE_DEACTIV,
                            resPool.getString( 74191 ),
                            resPool.getString( 74191 ) );
                }
            case 1:
                return team.getTeamNr();
            case 2:
                return team.getTeamBez();
            case 3:
                // Falls back to the raw flag when it is null or when getForFlag finds no matching
                // constant, so unknown flags still appear as stored.
                if ( team.getTeamKennz() != null )
                {
                    BdeTeamDO.TEAMKENNZ tke = BdeTeamDO.TEAMKENNZ.getForFlag( team.getTeamKennz() );
                    if ( tke != null )
                    {
                        return tke.toString();
                    }
                }
                return team.getTeamKennz();
            case 4:
                // The combo box resolves the cost centre id. If it finds no entry for that id (for
                // example a null id or an unknown one), the cell shows an empty string instead of
                // null. A match shows the number, a space and the name.
                kostenstelleCombo.setSelectedValue( team.getKstId() );
                BdeKstDO kstDO = kostenstelleCombo.getSelectedValue();
                String returnStringKst = "";
                if ( kstDO != null )
                {
                    returnStringKst = kstDO.getKstNr() + " " + kstDO.getKstBez( true );
                }
                return returnStringKst;
            case 5:
                teamCombo.setSelectedValue( team.getParentTeamId() );
                BdeTeamDO teamDO = teamCombo.getSelectedValue();
                String returnStringTeam = "";
                if ( teamDO != null )
                {
                    returnStringTeam = teamDO.getTeamNr() + " " + teamDO.getTeamBez( true );
                }
                return returnStringTeam;
            case 6:
                return team.getCreated();
            case 7:
                // Returns true only when the stored text is exactly "J"; any other text yields
                // false.
                if ( team.getPraeRel().equals( "J" ) )
                {
                    return true;
                }
                else
                {
                    return false;
                }
            case 8:
                return team.getAnlauf();
            case 9:
                return team.getAuslauf();
            case 10:
                return team.getChangeStamp();
            case 11:
                return team.getChangeComment();

            default:
                return null;
        }
    }
}
