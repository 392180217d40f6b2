package com.peldato.mes.gui.basic.equipment;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * This marker shows a cavity icon (on or off) for a PM that can have cavities.
 *
 */
public class CavityCellMarker implements EasyWorksDefaultCellMarker {

	
	  /**
	   * Shared by every marker instance; loaded once by the first constructor call and reused
	   * afterwards.
	   */
	  private static ImageIcon iconOn;
	  private static ImageIcon iconOff;
	  private ResourcePool resource = ResourcePool.getInstance();
	  private Long pmId;
	  private Boolean cavityAssigned;
	  private Boolean canHaveCavities;
	  
	 /* 
	  * if the cavityAssigned == false, we set no icons, except
	  * if the PM can have cavities assigned. Then we show the OFF-Icon
	  */

	  /**
	   * @param pmId
	   * @param canHaveCavities
	   * @param cavityAssigned
	   */
	  public CavityCellMarker(Long pmId, Boolean canHaveCavities, Boolean cavityAssigned) {
	    this.pmId = pmId;
	    this.cavityAssigned = cavityAssigned;
	    this.cavityAssigned = cavityAssigned;
	    this.canHaveCavities = canHaveCavities;
	    
	    setIcons();
	  }

	  AdminService adminService() throws LookupException {
	    return ServiceLocator.getService(AdminService.class);
	  }

	  //
	  // description: load icon from resource pool
	  //
	  private void setIcons() {

	    // Only the first marker loads the icons; later instances keep the cached static ones.
	    if (iconOn == null) {
	      iconOn = resource.getImageIcon(66451);
	    }

	    if (iconOff == null) {
	      iconOff = resource.getImageIcon(66452);
	    }
	  }

	  /**
	   * returns the icon for a given pm, which can be null
	   */
	  @Override
	  public ImageIcon getImageIcon() {
	    // Unboxing here throws a NullPointerException when canHaveCavities is null, so callers
	    // must pass a non-null value.
	    if (canHaveCavities == false)
	      return null;

	    // A null cavityAssigned counts as not assigned and shows the OFF icon.
	    if (cavityAssigned != null && cavityAssigned == true) {
	      return iconOn;
	    } else {
	      return iconOff;
	    }
	  }

	  @Override
	  public String toString() {
	    // A single blank keeps the cell free of text so only the icon shows; print output uses the
	    // same value.
	    return " ";
	  }

	  @Override
	  public String getPrintOutput() {
	    return toString();
	  }

	  //
	  // description: loads value-list for given criterias
	  //
	  private List<GloPmRefDO> getPmValueList() {

	    LogHandler.debug("CavityCellMarker.getPmValueList()");

	    // Null here means the server call failed and the error was already reported.
	    List<GloPmRefDO> dol = getCavityForPmId();

	    // only if at least one value is found, show the data
	    if (dol != null && dol.size() > 0) {
	      return dol;
	    } else {
	      LogHandler.debug("No equipment found for pm-Id " + pmId);
	      // Both an empty list and a failed lookup end in this info dialog and a null return,
	      // which callers treat as "do nothing".
	      MesOptionPane.showInfoDialog(null, 73061);
	      return null;
	    }
	  }

	  //
	  // description: load cavity value list for given pm-Id
	  //
	  private List<GloPmRefDO> getCavityForPmId() {

	    LogHandler.debug("CavityCellMarker.getCavityForPmId() " + pmId );
	    try {
	      List<GloPmRefDO> dol = adminService().getAllCavityTopPmIds(MesContext.instance().getSessionContext(),
															pmId);
	      return dol;
	    } catch (Throwable th) {
	      // Any failure, including lookup of the service, is reported here and turned into a null
	      // result.
	      MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	    }
	    
	    return null;
	  }

	  //
	  // description: shows PM value list
	  //
	  private void processValueList(List<GloPmRefDO> dol) {

	    // The marker's pmId is passed as the object id whose part PM is loaded for the dialog
	    // title.
	    EquipAdminSelectPmPanel dialog = new EquipAdminSelectPmPanel(dol, null, pmId);
	    dialog.setVisible(true); // modal
	  }

	  //
	  // description: check if pm equip is assigned. then show active dialog.
	  //
	  @Override
	  public void onDoubleClick(MouseEvent mouseEvent) {

	    // Consumed first so the table does not also handle the double click, even when nothing is
	    // assigned.
	    mouseEvent.consume();

	    // Only markers with an assigned cavity open the selection dialog; null or false ignore the
	    // click.
	    if (cavityAssigned != null && cavityAssigned == true) {

	      LogHandler.debug("Calling Equipment Selection Dialog");

	      List<GloPmRefDO> dol = getPmValueList();
	      if (dol == null)
	        return;

	      processValueList(dol);

	    } else {
	      // do nothing
	      return;
	    }
	  }
}
