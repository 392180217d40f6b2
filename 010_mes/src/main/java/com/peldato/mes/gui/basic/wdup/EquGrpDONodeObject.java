package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.GloEquGrpDO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Tree node payload that can be dragged as a single custom flavor and serialized.
 */
public class EquGrpDONodeObject implements Transferable, Serializable {
	private static final long serialVersionUID = -905485750488929825L;

	private GloEquGrpDO itemDo;
	private BdeWpPmGrpDO grpDo;

	/**
	 * Data flavor for the object of this class.
	 */
	public final static DataFlavor INFO_FLAVOR = new DataFlavor(EquGrpDONodeObject.class, "EquGrpDONodeObject");

	/**
	 * List of supported data flavors.
	 */
	static DataFlavor flavors[] = { INFO_FLAVOR };

    /**
     * Constructor.
     */
	public EquGrpDONodeObject(GloEquGrpDO itemDo) {
    	super();
    	this.itemDo = itemDo;
    }

	/**
     * Constructor.
     */
	public EquGrpDONodeObject(GloEquGrpDO itemDo, BdeWpPmGrpDO grpDo) {
    	super();
    	this.itemDo = itemDo;
    	this.grpDo = grpDo;
    }

	/**
	 * @return the pmGroupItem
	 */
	public BdeWpPmGrpDO getPmGroupItem() {
		return grpDo;
	}

	/**
	 * @return the groupItem
	 */
	public GloEquGrpDO getGroupItem() {
		return itemDo;
	}

	/**
	 * Overrides default implementation.
	 */
    @Override
	public String toString() {

    	StringBuilder s = new StringBuilder();
    	// itemDo must not be null here; only the second constructor sets grpDo.
    	s.append(this.itemDo.getDesc(true));

    	// The setup position is appended only when it is non-empty, for example "G1 - Setup
    	// Position: 4".
    	if ((this.itemDo.getWpPmGrpItemSetupPosition() != null)
    		&&
    		(!this.itemDo.getWpPmGrpItemSetupPosition().isEmpty())
    	) {
	        s.append(" - Setup Position: ").append(this.itemDo.getWpPmGrpItemSetupPosition());
    	}

        return s.toString();
    }

	// ------------------------------------------------------------------------
	// Implementation of interface "Transferable".
	// ------------------------------------------------------------------------

    /**
     * Returns true if this matches INFO_FLAVOR.
     *
     * @param df DataFlavor
     * @return boolean
     */
    @Override
	public boolean isDataFlavorSupported(DataFlavor df) {
        // df must not be null.
        return df.equals(INFO_FLAVOR);
    }

    /**
     * Returns this when the INFO_FLAVOR is passed in; otherwise throws an UnsupportedFlavorException.
     *
     * @param df DataFlavor
     * @throws UnsupportedFlavorException
     * @throws IOException
     * @return Object
     */
    @Override
	public Object getTransferData(DataFlavor df) throws UnsupportedFlavorException, IOException {
        if (df.equals(INFO_FLAVOR)) {
            // The object itself is the transfer data; no copy is made.
            return this;
        } else {
            throw new UnsupportedFlavorException(df);
        }
    }

    /**
     * Returns an array of supported data flavors; there is only one.
     *
     * @return DataFlavor[]
     */
   @Override
public DataFlavor[] getTransferDataFlavors() {
        // The shared static array is returned, so a caller that changes it changes it for every
        // instance.
        return flavors;
    }

    // ------------------------------------------------------------------------
    // Utilities
    // ------------------------------------------------------------------------

    private void writeObject(ObjectOutputStream out) throws IOException {
    	// Default serialization; both DO fields have to be serializable.
    	out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
