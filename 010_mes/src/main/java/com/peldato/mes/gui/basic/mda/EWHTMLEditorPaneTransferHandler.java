/*
 * Drag-and-drop support that copies selected rows of record tables into an EWHTMLEditorPane.
 * createTransferable collects the selected rows of the dragged table as a list of Sksl or
 * MDARevision records and wraps them in a transferable that offers a single flavor. On a drop,
 * canImport lets only an EWHTMLEditorPane accept, and importData unwraps the list and adds its
 * records to the pane one by one.
 */
package com.peldato.mes.gui.basic.mda;

import com.peldato.mes.core.domain.mig.dataobjects.glo.Sksl;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARevision;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;

import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class EWHTMLEditorPaneTransferHandler extends TransferHandler
{
	public static DataFlavor addMdaFlavor = new DataFlavor(EWHTMLEditorPane.class,"addMdaFlavor");
	public static DataFlavor addSkslFlavor = new DataFlavor(EWHTMLEditorPane.class,"addSkslFlavor");
	public static DataFlavor moveElementFlavor = new DataFlavor(EWHTMLEditorPane.class,"moveElementFlavor");

	public EWHTMLEditorPaneTransferHandler()
	{
		super();
	}

	/**
	 * Returns the tree's selected group, or null when nothing is selected.
	 */
	public Serializable createTreeData(GroupPathTree dragSourceTree)
	{
		return dragSourceTree.getSelectedMdaGroup();
	}

	public Serializable createMDAData(EasyWorksDefaultTable table)
	{
		// Each selected row index is looked up in the table's real model; the cast throws
		// ClassCastException if a record there is not an MDARevision.
		int[] rows = table.getSelectedRowsSorted();
		ArrayList<MDARevision> listi = new ArrayList<MDARevision>();
		for (int idx = 0; idx < rows.length; idx++)
		{
			MDARevision element = (MDARevision)((EasyWorksDefaultTableModel)table.getRealModel()).getRecord(rows[idx]);
			listi.add(element);
		}
		return listi;
	}
	
	public Serializable createSKSLData(EasyWorksDefaultTable table)
	{
		int[] rows = table.getSelectedRowsSorted();
		ArrayList<Sksl> listi = new ArrayList<Sksl>();
		for (int idx = 0; idx < rows.length; idx++)
		{
			Sksl element = (Sksl)((EasyWorksDefaultTableModel)table.getRealModel()).getRecord(rows[idx]);
			listi.add(element);
		}
		return listi;
	}
	
	public boolean importData(JComponent dragTarget, Object dragData)
	{
		if (dragData instanceof ArrayList && dragTarget instanceof EWHTMLEditorPane)
		{
			// An empty list is rejected, and the type of the first element decides how the whole
			// list is handled.
			if(((ArrayList)dragData).size()>0)
			{
				if(((ArrayList)dragData).get(0) instanceof Sksl)
				{
					((EWHTMLEditorPane)dragTarget).addSkslList((ArrayList<Sksl>) dragData);
					return true;
				}
				else if(((ArrayList)dragData).get(0) instanceof MDARevision)
				{
					Iterator<MDARevision> iter = ((ArrayList<MDARevision>) dragData).iterator();
					while(iter.hasNext())
					{
						MDARevision pos = iter.next();
						// Records that are not yet loaded are fetched through MDAEditor before
						// insertion, and each is limited to the instruction editor's maximum
						// picture size.
						if(!pos.isLoaded())
							pos = MDAEditor.loadElement(pos);
						boolean erfolg = ((EWHTMLEditorPane)dragTarget).addMdaElement(pos,new Dimension(MDAInstruktionEditor.MAX_PICTURE_WIDTH,MDAInstruktionEditor.MAX_PICTURE_HEIGHT));
						// Stops at the first element the pane refuses and returns false; elements
						// added before it stay in the pane.
						if(!erfolg)
						{
							return false;
						}
					}
					return true;
				}	
			}
		}
		else if (dragData instanceof Sksl && dragTarget instanceof EWHTMLEditorPane)
		{
		}
		else if (dragData instanceof MDARevision && !(dragTarget instanceof EWHTMLEditorPane)) 
		{
		}

		return false;
	}

	public boolean importData(JComponent c, Transferable t)
	{
		// Only the first matching flavor whose data can be read is imported; if reading throws,
		// the error is printed and the remaining flavors are tried.
		DataFlavor[] flavors = t.getTransferDataFlavors();
		for(int f = 0;f<flavors.length;f++)
		{
			if (flavors[f].equals(addMdaFlavor) || flavors[f].equals(addSkslFlavor))
			{
				try
				{
					return importData(c,t.getTransferData(flavors[f]));
				}
				catch (Exception e)
				{
					System.err.println("importData "+e);
				}
			}
		}
		return false;
	}

	protected Transferable createTransferable(JComponent c)
	{
		// The table's real model chooses the payload: the instruction editor's position model
		// yields Sksl records, and any other table model yields MDARevision records.
		if (c instanceof EasyWorksDefaultTable)
		{
			if(((EasyWorksDefaultTable)c).getRealModel() instanceof MDAInstruktionEditor.InnerSktPosTableModel)
				return new SKSLTransferable((EasyWorksDefaultTable)c);
			else
				return new MDARevisionTableTransferable((EasyWorksDefaultTable)c);
		}
		else if (c instanceof EWHTMLEditorPane)
		{
			// Returning null means no drag data is offered for the editor pane or for any other
			// component.
			return null;
		}
		else
		{
			return null;
		}
	}

	public boolean canImport(JComponent c, DataFlavor[] flavors)
	{
		for(int f = 0;f<flavors.length;f++)
		{
			if(flavors[f].equals(addMdaFlavor) || flavors[f].equals(addSkslFlavor))
			{
				// Only an editor pane can be a drop target, and the pane itself decides whether it
				// currently accepts drops.
				if(c instanceof EWHTMLEditorPane)
				{
					EWHTMLEditorPane targetPane = (EWHTMLEditorPane)c;
					return targetPane.canImport();
				}
			}
		}
		return false;
	}

	public int getSourceActions(JComponent c)
	{
		return TransferHandler.COPY_OR_MOVE;
	}
	
	public class SKSLTransferable implements Transferable
	{
		ArrayList<Sksl> data;

		public SKSLTransferable(EasyWorksDefaultTable table)
		{
			// The selected records are collected when the drag starts, not when it is dropped.
			this.data = (ArrayList<Sksl>)createSKSLData(table);
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
		{
			if (flavor.equals(addSkslFlavor))
			{
				return data;
			}
			// Any other flavor returns null rather than throwing UnsupportedFlavorException.
			return null;
		}

		public DataFlavor[] getTransferDataFlavors()
		{
			return new DataFlavor[]
			{ addSkslFlavor };
		}

		public boolean isDataFlavorSupported(DataFlavor flavor)
		{
			return  flavor.equals(addSkslFlavor);
		}

	}

	public class MDARevisionTableTransferable implements Transferable
	{
		ArrayList<MDARevision> data;

		public MDARevisionTableTransferable(EasyWorksDefaultTable table)
		{
			this.data = (ArrayList<MDARevision>)createMDAData(table);
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
		{
			if (flavor.equals(addMdaFlavor))
			{
				return data;
			}
			return null;
		}

		public DataFlavor[] getTransferDataFlavors()
		{
			return new DataFlavor[]
			{ addMdaFlavor };
		}

		public boolean isDataFlavorSupported(DataFlavor flavor)
		{
			return  flavor.equals(addMdaFlavor);
		}
	}
}
