/*
 * Shows a clickable icon in a table cell and opens the matching order clusters in a dialog when
 * the cell is double-clicked. Each constructor stores either a cluster id or a work order.
 * isEnabled uses that stored value to pick the active or inactive icon and to decide whether a
 * double-click does anything. A double-click loads the cluster by id, or loads all clusters for
 * the work order's number, and passes a non-empty result to OrderClusterViewDialog.
 */
package com.peldato.mes.gui.basic.ordercluster.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.admin.domain.OrderClusterAdminService;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * Klasse um in den Tabellen, in der ein Auftragscluster dargestellt werden soll, die
 * Cluster anzeigen zu koennen
 */
public class OrderClusterCellMarker implements GuiCellMarker {
	
	private Long orderClusterId;
	/**
	 * Set only by the work-order constructor, so at most one of orderClusterId and workorder is
	 * non-null.
	 */
	private BdePpsAuftDO workorder;
	
	/**
	 * Both icons are loaded once per marker from the shared resource pool, and getImageIcon
	 * chooses between them.
	 */
	private ImageIcon infoIcon = new ImageIcon( ResourcePool.getInstance().getImage( 66451 ) );
	private ImageIcon infoIconInactive = new ImageIcon( ResourcePool.getInstance().getImage( 66452 ) );
	
	/**
	 * 
	 * @param orderClusterId Die ID des anzuzeigenden Clusters
	 */
	public OrderClusterCellMarker( Long orderClusterId ) {
		// A null id leaves the marker disabled, because isEnabled needs an id above zero or a work
		// order that is a cluster member.
		if( orderClusterId != null ) this.orderClusterId = orderClusterId;
	}
	
	/**
	 * 
	 * @param orderCluster Der anzuzeigende Cluster
	 */
	public OrderClusterCellMarker( BdeOrderClusterDO orderCluster ) {
		if( orderCluster != null ) this.orderClusterId = orderCluster.getId();
	}
	
	/**
	 * 
	 * @param workorder Der Workorder, fuer welchen die ordercluster Zugehoerigkeit angezeigt werden soll
	 */
	public OrderClusterCellMarker( BdePpsAuftDO workorder ) {
		if( workorder != null ) this.workorder = workorder;
	}
	
	@Override
	public void onDoubleClick( MouseEvent event ) {
		if( isEnabled() ) {
			try {
				OrderClusterAdminService orderClusterService = ServiceLocator.getService( OrderClusterAdminService.class );
				List<BdeOrderClusterDO> clusterList = new LinkedList<BdeOrderClusterDO>();
				
				// The id path wins over the work-order path and yields at most one cluster; a null
				// from the service leaves the list empty.
				if( orderClusterId != null ) {
					BdeOrderClusterDO orderCluster = orderClusterService.getOrderCluster( MesContext.instance().getSessionContext(), orderClusterId );
					if( orderCluster != null ) clusterList.add( orderCluster );
				}
				else if( workorder != null ) {
					clusterList.addAll( orderClusterService.getOrderClusterByWaNr( MesContext.instance().getSessionContext(), workorder.getWaNr() ) );
				}
				
				// OrderClusterViewDialog throws on an empty list, so the dialog is built only when
				// at least one cluster was found.
				if( !clusterList.isEmpty() ) {
					OrderClusterViewDialog clusterViewDialog = new OrderClusterViewDialog( clusterList );
					clusterViewDialog.setVisible( true );
				}
			}
			catch( Exception e ) {
				// Any failure, including the service lookup, is reported as a server error instead
				// of escaping into the table's mouse handling.
				MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
			}
		}
	}
	
	@Override
	public ImageIcon getImageIcon() {
		if( isEnabled() ) return this.infoIcon;
		else return this.infoIconInactive;
	}
	
	/**
	 * Immer gleich
	 */
	@Override
	public String getPrintOutput() {
		return " ";
	}
	
	@Override
	public String toString() {
		return this.getPrintOutput();
	}
	
	/**
	 * 
	 * @return Ob das Cluster-Symbol gedrueckt werden kann oder nicht
	 */
	private boolean isEnabled() {
		// The marker is enabled when the id is positive, so 0 or -1 disables it. It is also
		// enabled when the member flag is TRUE. A null flag counts as not a member, and the null
		// check avoids unboxing null.
		return (this.orderClusterId != null && this.orderClusterId > 0) ||
				(this.workorder != null && this.workorder.isOrderClusterMember() != null && this.workorder.isOrderClusterMember());
	}
}
