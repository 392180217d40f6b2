package com.peldato.mes.gui.basic.mde.view;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>
 * Description: Object representing certain MDE notification level 4 in a
 * MdeTree.
 * </p>
 * 
 */

public class MdeStationLevel4NodeObject implements Transferable, Serializable {

	/** generated serialVersionUID */
	private static final long serialVersionUID = -1381173534170789895L;

	/**
	 * The wrapped level is the only state; code, colour, name and the uptime check all read it, so
	 * a null value makes those methods throw.
	 */
	private BdeMdeNotificationClassDO.LEVEL_4 level4;

    // DataFlavor used for drag and drop of this object
    public static final DataFlavor INFO_FLAVOR = new DataFlavor(
            MdeStationLevel4NodeObject.class, "MdeStationLevel4NodeObject");

    /**
     * The one flavour offered for drag and drop; getTransferDataFlavors returns this array itself,
     * so a caller changing it changes what every instance reports.
     */
    static DataFlavor[] flavors = { INFO_FLAVOR};
	
	public MdeStationLevel4NodeObject(BdeMdeNotificationClassDO.LEVEL_4 level4) {
		super();
		this.level4 = level4;
	}

	/**
	 * Gets the value of the level4
	 * 
	 * @return The value of level4
	 */
	public BdeMdeNotificationClassDO.LEVEL_4 getLevel4() {
		return level4;
	}

	/**
	 * Sets the value of the level4
	 * 
	 * @param level4
	 *            Value to assign to level4
	 */
	public void setLevel4(BdeMdeNotificationClassDO.LEVEL_4 level4) {
		this.level4 = level4;
	}

	/**
	 * Determines whether the notification on level 4 is an uptime event, i.e.
	 * one of STANDBY_TIME, ENGINEERING_TIME or PRODUCTIVE_TIME.
	 * 
	 * @return true if it's an uptime event
	 */
	public boolean isUptime() {
		boolean isUptime = false;
		// Only these three levels count as uptime; every other level yields false.
		if (getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.STANDBY_TIME)
				|| getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.ENGINEERING_TIME)
				|| getLevel4().equals(BdeMdeNotificationClassDO.LEVEL_4.PRODUCTIVE_TIME))
			isUptime = true;

		return isUptime;
	}

	public String getCode() {
		return level4.getCode();
	}
	
	public int getRGB() {
		return level4.getRGB();
	}

	public String getName() {
		return level4.toString();
	}

	/**
	 * Returns code and name of this object.
	 * 
	 * @return Code and name of this object
	 */
	public String toString() {
		// Shown text is "code - name", for example a code "A1" and a name "STANDBY_TIME" give "A1
		// - STANDBY_TIME".
		return getCode() + " - " + getName();
	}

	public boolean isDataFlavorSupported(DataFlavor df) {
		return (df.equals(INFO_FLAVOR));
	  }
	  
	public Object getTransferData(DataFlavor df)
	            throws UnsupportedFlavorException, IOException {
		if ( (df.equals(INFO_FLAVOR))) {
	      // The object itself is handed over, not a copy, so a drop target sees later changes made
	      // through setLevel4.
	      return this;
	    } else throw new UnsupportedFlavorException(df);
	  }

	  public DataFlavor[] getTransferDataFlavors() {
	    return flavors;
	  }

	  /**
	   * Serialize this object.
	   */
	  private void writeObject(ObjectOutputStream out) throws IOException {
	    // Only default field serialization is used; both hooks keep the standard format.
	    out.defaultWriteObject();
	  }
	  /**
	   * Deserialize this object.
	   */
	  private void readObject(ObjectInputStream in) throws IOException, 
	    ClassNotFoundException {
	    in.defaultReadObject();
	  }
	
}
