/*
 * Wraps one equipment reference and an optional group item so they can be shown as a tree label
 * and passed through Swing data transfer. toString builds the label from the reference, and the
 * Transferable methods offer the object itself under a single flavor. Serialization uses the
 * default field-by-field form.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class EquipPmNodeObject implements Transferable, Serializable
{
	private static final long serialVersionUID = 1500529027224926197L;
	private GloPmRefDO pmRefDo;
	private BdeWpPmGrpDO wpPmGrpDo;
	
	
	/**
	 * Its representation class is this class; isDataFlavorSupported and getTransferData accept
	 * only this flavor.
	 */
	public static final DataFlavor INFO_FLAVOR = new DataFlavor(EquipPmNodeObject.class,"EquipPmNodeObject");
	
    static DataFlavor[] flavors = { INFO_FLAVOR };	
	
	public EquipPmNodeObject(GloPmRefDO pmRefDo, BdeWpPmGrpDO wpPmGrpDo)
	{
		super();
		this.pmRefDo = pmRefDo;
		this.wpPmGrpDo = wpPmGrpDo;
	}
	

	public GloPmRefDO getPmRefDo()
	{
		return pmRefDo;
	}

	public void setPmRefDo(GloPmRefDO pmRefDo)
	{
		this.pmRefDo = pmRefDo;
	}

	public BdeWpPmGrpDO getPmGrpDo()
	{
		return wpPmGrpDo;
	}

	public void setPmGrpDo(BdeWpPmGrpDO aWpPmGrpDo)
	{
		this.wpPmGrpDo = aWpPmGrpDo;
	}

	/**
	 * Needs a non-null pmRefDo. Example: number P1, description Valve, index 2, factor 1.5 and
	 * setup position S3 give "P1 - Valve - Index: 2 - Factor: 1.5 - Setup Position: S3"; a null or
	 * empty setup position leaves off the last segment.
	 */
	@Override
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		I18nTranslationCache.translate(pmRefDo);
		s.append(pmRefDo.getPmNr()).append(" - ").append(pmRefDo.getPmDesc(true)).append(" - Index: ").append(pmRefDo.getPmIndex()).append(" - Factor: ").append(pmRefDo.getFactorValue());
		if(pmRefDo.getWpPmGrpItemSetupPosition() != null && !pmRefDo.getWpPmGrpItemSetupPosition().isEmpty()){
			s.append(" - Setup Position: ").append(pmRefDo.getWpPmGrpItemSetupPosition());			
		}
		return s.toString();
	}


	@Override
	public boolean isDataFlavorSupported(DataFlavor df) 
	{
		return (df.equals(INFO_FLAVOR));		
	}


	@Override
	public Object getTransferData(DataFlavor df) throws UnsupportedFlavorException, IOException 
	{
		if(df.equals(INFO_FLAVOR))
		{
			// Returns this same instance, so the receiver sees any later changes made through the
			// setters.
			return this;
		}
		else
		{
			throw new UnsupportedFlavorException(df);
		}
	}


	@Override
	public DataFlavor[] getTransferDataFlavors() 
	{
		// Returns the shared static array, which holds only INFO_FLAVOR.
		return flavors;		
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException 
	{
		out.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}		
}
