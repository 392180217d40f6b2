package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Tree node payload for an equipment part that can be dragged as a single custom flavor and
 * serialized.
 */
public class EquipAdisNodeObject implements Transferable, Serializable {
	
	private static final long serialVersionUID = 2820615270219233388L;

	private GloAdisDO adisDo;
	private BdeWpPmGrpDO wpPmGrpDo;

	/**
	 * Data flavor for the object of this class.
	 */
	public final static DataFlavor INFO_FLAVOR = new DataFlavor(EquipAdisNodeObject.class, "EquipAdisNodeObject");
	
	/**
	 * List of supported data flavors.
	 */
	static DataFlavor flavors[] = { INFO_FLAVOR };

    /**
     * Constructor.
     */
	public EquipAdisNodeObject(GloAdisDO adisDo, BdeWpPmGrpDO wpPmGrpDo) {
    	super();
    	this.adisDo = adisDo;
    	this.wpPmGrpDo = wpPmGrpDo;
    }

	public GloAdisDO getAdisDo() {
		return adisDo;
	}

	public void setAdisDo(GloAdisDO adisDo) {
		this.adisDo = adisDo;
	}

	public BdeWpPmGrpDO getPmGrpDo() {
		return wpPmGrpDo;
	}

	public void setPmGrpDo(BdeWpPmGrpDO wpPmGrpDo) {
		this.wpPmGrpDo = wpPmGrpDo;
	}

	/**
	 * Overrides default implementation.
	 */
    @Override
	public String toString() {
    	
    	StringBuilder s = new StringBuilder();
    	// adisDo must not be null; the text is the part number, a space, then the description.
    	s.append(this.adisDo.getArtikel() + " " + this.adisDo.getArtbez(true));
    	
    	// The setup position is appended only when it is non-empty.
    	if ((this.adisDo.getWpPmGrpItemSetupPosition() != null)
    		&&
    		(!this.adisDo.getWpPmGrpItemSetupPosition().isEmpty())
    	) {
	        s.append(" - Setup Position: ").append(this.adisDo.getWpPmGrpItemSetupPosition());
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
