package com.peldato.mes.gui.basic.person;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 *Implementation of <code>EasyWorksDefaultCellMarker</code> to be used by <code>EasyWorksDefaultCellRenderer</code> to display the "person" icon
 *in table cell where mouse is being moved over the cell.
 *
 @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellRenderer
 */
public class PersonCellMarker implements EasyWorksDefaultCellMarker, Comparable {

		private static ImageIcon iconOn = null;
		private static ImageIcon iconOff = null;
		private ResourcePool resource = ResourcePool.getInstance();
		/**
		 * -9999 marks "no user"; it drives the off icon, blocks the double-click dialog and is
		 * grouped apart in equals.
		 */
		private long userId = -9999;
		private String userIdString = null;
		private String userName = null;
		private Component component;

/* ====================================================================== */

	  /**
	   * Create a new instance using the parent component and the "userId" argument
	   *
	   * @param userId cell value
	   */
		public PersonCellMarker(Component aComponent, String userId) {
			long userIdLong = -9999;
			this.component = aComponent;
			try {
				// A non-numeric value keeps userId at -9999 and is shown as text by toString
				// instead.
				userIdLong = Long.valueOf(userId);
			} catch (Exception e) {
				this.userIdString = userId;
			}
			this.userId = userIdLong;
			setIcons();
		}

/* ====================================================================== */

	  /**
	   * Create a new instance using the parent component and the "userId" argument
	   *
	   * @param userId cell value
	   */
		public PersonCellMarker(Component aComponent, long userId) {
			this.userId = userId;
			this.component = aComponent;
			setIcons();
		}

  /* ====================================================================== */

	  /**
	   * Create a new instance using the "userId" argument only
	   *
	   * @param userId cell value
	   */
		public PersonCellMarker(long userId) {
			this.userId = userId;
			setIcons();
		}

/* ====================================================================== */

	  /**
	   * Create a new instance using the "userId" and "userName" argument only
	   *
	   * @param userId cell value
	   */
		public PersonCellMarker(long userId, String userName) {
			this.userId = userId;
			this.userName = userName;
			setIcons();
		}

/* ====================================================================== */

	  /**
	   * Sets the icon class variables - called from different constructors
	   */
	  private void setIcons() {
				// The icons are static, so they are loaded once and shared by all markers.
				if (iconOn == null){
					iconOn =  resource.getImageIcon(66451);
				}
				if (iconOff == null) {
					iconOff =  resource.getImageIcon(66452);
				}
			}

/* ====================================================================== */

	  /**
	   * @return an image icon
	   *
	   * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
	   */
		public ImageIcon getImageIcon() {
			if (userId != -9999) {
				return iconOn;
			}
			return iconOff;
		}

/* ====================================================================== */

	  /**
	   * @return a String based on the class variables "userId" or "userName"
	   */
  	public String toString() {
    	
        // A known system user id takes precedence over the user name and the raw id text.
        BdePersStammDO.SYSTEM_USER su = BdePersStammDO.SYSTEM_USER.getForPersId(userId);
        
        if(su == null){
            if(userName != null) {
                return userName;
            }
            if(userIdString == null){
                return " ";
            }
            return userIdString;
        }
        else{
            return su.toString();
        }
		}

/* ====================================================================== */

	  /**
	   * Used by the EasyWorksDefaultCellRenderer to determine which output is
	   * to be sent to the printer when printing the value of a cell (associated
	   * with this marker)
	   *
	   * @return a String
	   *
	   * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
	   */
		public String getPrintOutput(){
      return toString();
		}

/* ====================================================================== */

	  /**
	   * @return PersonService
	   */
	  PersonService personService() throws LookupException {
	    return ServiceLocator.getService(PersonService.class);
	  }

/* ====================================================================== */

	  /**
	   * Get the BdePersStammDO object that wraps the userId value
	   */
	  private BdePersStammDO getBdePersStammDOForUserId() {

	    LogHandler.debug("PersonCellMarker.getBdePersStammDOForUserId() " + userId);
	    BdePersStammDO persStammDO;

	    try {
	      persStammDO = personService().getBdePersStammForId(MesContext.instance().getSessionContext(), userId);
	      return persStammDO;
	    }
	    catch( ItacMesException e ){
	      MesOptionPane.showException(e);
	    }
	    catch( LookupException e ){
	      MesOptionPane.showException(e);
	    }
	    return null;
	  }

/* ====================================================================== */

	  /**
	   * Called when the mouse is double clicked on the cell
	   *
	   * @param mouseEvent
	   * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(MouseEvent)
	   */
		public void onDoubleClick (MouseEvent mouseEvent) {

	    BdePersStammDO persStammDO;
	    // The event is consumed even when no dialog opens.
	    mouseEvent.consume();
	    if(userId != -9999) {

	      LogHandler.debug("Calling PersonInfoDialog");
	      persStammDO = getBdePersStammDOForUserId();
	      // A failed lookup has already been reported, so nothing more is shown.
	      if(persStammDO == null) return;
	      PersonInfoDialog pid = new PersonInfoDialog(component, persStammDO);
	      pid.setVisible(true);
	    }
	  }

/* ====================================================================== */

	  /**
	   * Used for sorting uniqueValue objects
	   * <p/>
	   * @param otherObj
	   *
	   * @see java.lang.Comparable#compareTo(Object)
	   */
		public int compareTo(Object otherObj) {
			PersonCellMarker other;

			// Null or a foreign type sorts after every PersonCellMarker.
			if ((otherObj == null) || !(otherObj instanceof PersonCellMarker)) {
					return 1;
			}
			else {
					other = (PersonCellMarker)otherObj;
					return Long.compare(this.userId, other.getUserId()); 
			}
		}

/* ====================================================================== */

	  /**
	   * @return userId
	   */
		long getUserId() {
			return userId;
		}

/* ====================================================================== */

	  /**
	   * Used for comparing uniqueValue objects
	   * <p/>
	   * @param otherObj
	   *
	   * @see java.lang.Object#equals(Object)
	   */
	  public boolean equals(Object otherObj) {
			PersonCellMarker other;

			if ((otherObj == null) || !(otherObj instanceof PersonCellMarker)) {
					return false;
			}
			else {
					other = (PersonCellMarker)otherObj;
					// Equality only asks whether both or neither hold a user id; two markers with
					// different real ids are equal, which disagrees with compareTo.
					return ((this.userId != -9999) == (other.getUserId() != -9999));
			}
	  }

/* ====================================================================== */

	  /**
	   * @return a hash code that follows equals: one value with a user id, another without
	   *
	   * @see java.lang.Object#hashCode()
	   */
	  public int hashCode() {
			return (userId != -9999) ? 1 : 0;
	  }
}
