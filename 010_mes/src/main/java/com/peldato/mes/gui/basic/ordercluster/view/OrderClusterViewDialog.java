/*
 * A modal dialog that shows one or more order clusters and picks its layout from the size of the
 * list passed in. With one cluster, initComponents builds read-only fields plus item and history
 * tables, and initLayout arranges them as a form above a tab pane. History loads from the server
 * only when its tab is selected. With several clusters, the two methods just create and add an
 * OrderClusterPanel. The constructor rejects a null or empty list, and initComponents must run
 * before initLayout, which adds the components created there.
 */
package com.peldato.mes.gui.basic.ordercluster.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.domain.OrderClusterAdminService;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemHistDO;
import com.peldato.mes.gui.CommentPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.basic.ordercluster.model.OrderClusterItemHistoryTableModel;
import com.peldato.mes.gui.basic.ordercluster.model.OrderClusterItemTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.Dimension;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class OrderClusterViewDialog extends GuiDialog {
	
	private static final long serialVersionUID = -2652892964750902910L;
		
	// Felder fuer die Cluster-Uebersicht
	private JLabel				beaStatusLabel;
	private GuiTextField		beaStatus;
	
	private JLabel				nameLabel;
	private GuiTextField		name;
	
	private JLabel				descriptionLabel;
	private MesI18nTextField 	description;
	
	private JLabel				stateLabel;
	private GuiTextField		state;
	
	private JLabel				typeLabel;
	private GuiTextField		type;
	
	private JLabel				itemCountLabel;
	private GuiTextField		itemCount;
	
	private JLabel				quantityLabel;
	private GuiTextField		quantity;
	
	private JLabel				commentLabel;
	private CommentPanel		comment;
	
	// unterer TabbedPane Bereich
	private MesTable			orderClusterItemTable;
	private	MesTable			orderClusterItemHistoryTable;		
	private GuiTabbedPane		bottomTabPane;
	
	// Cluster
	private List<BdeOrderClusterDO> clusterList;
	/**
	 * Set only in the multi-cluster case; the single-cluster fields above stay null then, and the
	 * reverse holds for one cluster.
	 */
	private OrderClusterPanel orderClusterPanel;
	
	/**
	 * Fixed in the constructor; initComponents and initLayout both branch on it, so they agree on
	 * which fields exist.
	 */
	private boolean viewSingleCluster;
	
	/**
	 * Erzeugt einen neuen Dialog, um den gegebenen Cluster anzuzeigen.
	 * Wenn nur ein Cluster vorhanden ist, wird eine detailliertere Uebersicht angezeigt,
	 * ansonsten nur die Informationen, die auch in der Tabelle stehen.
	 * @param clusterList Liste der anzuzeigenden Cluster.
	 */
	public OrderClusterViewDialog( List<BdeOrderClusterDO> clusterList ) {

		super();
				
		// Rejecting null or empty input keeps clusterList.get(0) valid. For example, a list of one
		// gives viewSingleCluster true, while a list of three gives false and uses
		// OrderClusterPanel.
		if( clusterList != null && !clusterList.isEmpty() ) {
			this.clusterList = clusterList;
			viewSingleCluster = this.clusterList.size() == 1;
		}
		else throw new IllegalArgumentException( "OrderClusterViewDialog.<construct> :: Provided ordercluster list is either null or empty!" );
		
		initComponents();
		initLayout();
		
		// Dialog configs
		setTitleText( 95702 );
		setTitleTitle( 95702 );
		// Because the dialog is modal, a caller's setVisible(true) blocks until the dialog closes.
		setModal( true );
		// The 640x480 preferred size is set before pack(), so pack sizes the dialog from it.
		setPreferredSize( new Dimension( 640, 480 ) );
		addButton( new GuiButton().createAddAction( GuiButton.OK_ACTION_ID, this ) );
		pack();
	}
	
	/**
	 * Initialisiert alle GUI-Komponenten
	 */
	private void initComponents() {
		
		if( viewSingleCluster ) {
			// Only the first entry is read; viewSingleCluster guarantees it is the sole entry.
			BdeOrderClusterDO orderCluster = clusterList.get( 0 );
			
			// Labels fuer FormLayout definieren
			nameLabel = new JLabel( resPool.getString( 95678 ) + ":" );
			descriptionLabel = new JLabel( resPool.getString( 95679 ) + ":" );
			beaStatusLabel = new JLabel( resPool.getString( 74803 ) + ":" );
			stateLabel = new JLabel( resPool.getString( 95683 ) + ":" );
			typeLabel = new JLabel( resPool.getString( 95684 ) + ":" );
			itemCountLabel = new JLabel( resPool.getString( 95680 ) + ":" );
			quantityLabel = new JLabel( resPool.getString( 95682 ) + ":" );
			commentLabel = new JLabel( resPool.getString( 95681 ) + ":" );
			
			// Komponenten und Inhalte initialisieren
			name = new GuiTextField();
			// Every field is disabled, because the dialog only displays the cluster's values.
			name.setEnabled( false );
			name.setText( orderCluster.getName() );
			
			description = new MesI18nTextField( "description" );
			description.setEnabled( false );
			// The cluster goes through the translation cache before the description field reads it
			// through orderCluster::getDescription.
			I18nTranslationCache.translate( orderCluster );
			description.setText( orderCluster, orderCluster::getDescription );
			
			beaStatus = new GuiTextField();
			beaStatus.setEnabled( false );
			// Null state or type values show as empty text, while null item count or quantity
			// values below show "0".
			beaStatus.setText( orderCluster.getWorkorderState() != null ? orderCluster.getWorkorderState().toString() : "" );
			
			state = new GuiTextField();
			state.setEnabled( false );
			state.setText( orderCluster.getClusterState() != null ? orderCluster.getClusterState().toString() : "" );
			
			type = new GuiTextField();
			type.setEnabled( false );
			type.setText( orderCluster.getType() != null ? orderCluster.getType().toString() : "" );
			
			itemCount = new GuiTextField();
			itemCount.setEnabled( false );
			itemCount.setText( orderCluster.getItemCount() != null ? orderCluster.getItemCount().toString() : "0" );
			
			quantity = new GuiTextField();
			quantity.setEnabled( false );
			quantity.setText( orderCluster.getQuantity() != null ? orderCluster.getQuantity().toString() : "0" );
			
			comment = new CommentPanel( orderCluster.getComment(), false );
			
			// TabbedPane und ihre Inhalte erstellen			
			orderClusterItemTable = new MesTable( new OrderClusterItemTableModel() );
			// Items are already on the cluster object and show without a server call; the history
			// table starts empty.
			orderClusterItemTable.setValues( orderCluster.getOrderClusterItems() );
			// Zero preferred sizes on each table and its scroll pane keep the tables from pushing
			// up the dialog size, leaving their height to the split pane.
			orderClusterItemTable.setPreferredSize(new Dimension(0, 0));
			orderClusterItemTable.getScr().setPreferredSize(new Dimension(0, 0));
			
			orderClusterItemHistoryTable = new MesTable( new OrderClusterItemHistoryTableModel() );
			orderClusterItemHistoryTable.setPreferredSize(new Dimension(0, 0));
			orderClusterItemHistoryTable.getScr().setPreferredSize(new Dimension(0, 0));
			
			bottomTabPane = new GuiTabbedPane();
			
			// Wenn auf Cluster Historie gewechselt wird, Daten nachladen
			bottomTabPane.createAddAction( GuiTabbedPane.TAB_SELECTED_ACTION, ( action ) -> {
				// Runs each time a tab is selected but acts only for index 1, so history is
				// re-read on every switch. A cluster without an id skips the call, and an empty
				// result leaves the previous rows in place.
				if ( bottomTabPane.getSelectedIndex() == 1 && orderCluster.getId() != null ) {
					try {
						OrderClusterAdminService orderClusterService = ServiceLocator.getService( OrderClusterAdminService.class );
						List<BdeOrderClusterItemHistDO> orderClusterItemHistory = orderClusterService.getOrderClusterItemHistory( MesContext.instance().getSessionContext(), orderCluster.getId() );
						if( !orderClusterItemHistory.isEmpty() )
							orderClusterItemHistoryTable.setValues( orderClusterItemHistory );
					}
					catch( Exception e ) {
						// Errors are reported as server errors and the dialog stays open.
						MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
					}
				}
			});
		}
		// Wenn mehrere Cluster angezeigt werden sollen
		else {
			orderClusterPanel = new OrderClusterPanel( clusterList );
		}
	}
 
	/**
	 * Initialisiert das Layout der Dialog-Komponenten
	 */
	private void initLayout() {
		
		if( viewSingleCluster ) {
			// Layout definieren
			LayoutMap.getRoot().columnPut(	"labeledInput", "right:pref, 5dlu, fill:pref:grow" );
			// Topbereich
			FormLayout topPanelLayout = new FormLayout( "5dlu, $labeledInput, 5dlu, $labeledInput, 5dlu",
														"5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu" );
			// The $labeledInput column spec comes from the global root LayoutMap entry written
			// just above, and that entry is rewritten each time a single-cluster dialog is built.
			JPanel topPanel = new JPanel( topPanelLayout );
			// Expanded, the columns are: 1 gap, 2 label, 3 gap, 4 input, 5 gap, 6 label, 7 gap, 8
			// input, 9 gap. Rows 2, 4, 6 and 8 hold content between 5dlu gaps, so labels go in
			// columns 2 and 6 and inputs in 4 and 8.
			topPanel.add( nameLabel, 			"2, 2, fill, fill" );
			topPanel.add( name,					"4, 2, fill, fill");
			topPanel.add( typeLabel, 			"6, 2, fill, fill" );
			topPanel.add( type,					"8, 2, fill, fill" );
			
			topPanel.add( beaStatusLabel,		"2, 4, fill, fill");
			topPanel.add( beaStatus,			"4, 4, fill, fill");
			topPanel.add( stateLabel,			"6, 4, fill, fill");
			topPanel.add( state, 				"8, 4, fill, fill" );
			
			topPanel.add( quantityLabel, 		"2, 6, fill, fill" );
			topPanel.add( quantity, 			"4, 6, fill, fill" );
			topPanel.add( itemCountLabel,		"6, 6, fill, fill");
			topPanel.add( itemCount, 			"8, 6, fill, fill" );
			
			topPanel.add( descriptionLabel, 	"2, 8, fill, fill" );
			topPanel.add( description,			"4, 8, fill, fill" );
			topPanel.add( commentLabel,			"6, 8, fill, fill" );
			topPanel.add( comment,				"8, 8, fill, fill" );
			
			// Bereich mit Tabs
			bottomTabPane.addTab( 95699, orderClusterItemTable );
			// The history tab must be index 1, because the TAB_SELECTED_ACTION handler loads
			// history only for that index.
			bottomTabPane.addTab( 95700, orderClusterItemHistoryTable );
	
			// Eigentliches Panel, displayed
			GuiSplitPane mainSplitPane = new GuiSplitPane( false );
			// The form sits in a scroll pane so it stays reachable when the divider, set to 0.35,
			// gives it less than its preferred height.
			mainSplitPane.setTopBottom( new JScrollPane( topPanel ), bottomTabPane );
			mainSplitPane.setDividerLocation( 0.35 );
			
			// Komponenten hinten anstellen
			add( mainSplitPane );
		}
		else add( orderClusterPanel );
	}
}
