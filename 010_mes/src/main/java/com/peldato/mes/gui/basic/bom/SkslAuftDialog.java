/*
 * A modal, resizable dialog that hosts a single SkslAuftPanel and passes order, work-order, charge
 * and edit settings straight through to it. The dialog registers itself as the panel's listener
 * and as its own component listener. The panel's close callback removes that registration and
 * disposes the dialog, and showing or resizing the dialog resets the panel's split divider. Every
 * data setter works on the panel created in init.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.List;

import javax.swing.JDialog;

public class SkslAuftDialog extends JDialog implements ISkslAuftPanelDialog, ComponentListener
{

	protected static final ResourcePool resPool               = ResourcePool.getInstance();

	private static final long serialVersionUID = -7065573947003629851L;

	BorderLayout lyMainDialog = new BorderLayout();

	Component	 parentFrame;

	private SkslAuftPanel contPanel;

	private boolean editable;

	public SkslAuftDialog(Frame aParentframe)
	{
		super(aParentframe);

		parentFrame = aParentframe;
		try
		{
			// An exception from init is printed and not rethrown, so construction always
			// completes.
			init();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private void init() throws Exception
	{
		// The size is set before getSize is read, so the centering below uses 800 by 650. On a
		// 1920 by 1080 screen the dialog lands at 560, 215.
		setSize(800, 650);
		// zentriert Dialog im Screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

		setModal(true);
		setResizable(true);
		contPanel = new SkslAuftPanel();
		contPanel.addSkslAuftPanelListener(this);
		addComponentListener(this);

		// editable is still false here, so the panel starts read-only until setAllowEdit or
		// setEditable is called.
		contPanel.setAllowEdit(editable);

		getContentPane().add(contPanel);
		setTitle(resPool.getString(58545));
	}

	public void closed()
	{
		// Called by the panel as its listener. The listener is removed first, so the panel holds
		// no reference to the dialog after dispose.
		contPanel.removeSkslAuftPanelListener(this);
		dispose();
	}

	/**
	 * Save notifications need no action from the dialog.
	 */
	public void saved(SkslAuftPanelEvent e)
	{
	}

	public void setBedarfData(List skslAuftList, long orderId)
	{
		contPanel.setBedarfData(skslAuftList, orderId);
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.bom.ISkslAuftPanelDialog#setBedarfData(long)
	 */
	public void setBedarfData(long orderId)
	{
		contPanel.setBedarfData(orderId);
	}

	public void setWorkOrderData(List skslAuftList, long orderId)
	{
		contPanel.setWorkOrderData(skslAuftList, orderId);
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.bom.ISkslAuftPanelDialog#setWorkOrderData(long)
	 */
	public void setWorkOrderData(long orderId)
	{
		contPanel.setWorkOrderData(orderId);
	}

    public void setVAuftData(VAuft vAuft) {
        this.contPanel.setVAuft(vAuft);
    }

    public void setChargeData(BdeChargeDO chargeDO) {
        this.contPanel.setCharge(chargeDO);
    }

	public void setSkslAuftData(List skslAuftList)
	{
		contPanel.setSkslAuftData(skslAuftList);
	}

	public void enableAvwFeature(boolean enableAvwFeature)
	{
		contPanel.enableAvwFeature(enableAvwFeature);
	}

	/* (non-Javadoc)
	 * @see com.peldato.mes.gui.basic.bom.ISkslAuftPanelDialog#setAllowEdit(boolean)
	 */
	public void setAllowEdit(boolean _editable)
	{
		// Delegates so that the stored flag and the panel always change together.
		this.setEditable(_editable);
	}

	public void finalize()
	{
		if (contPanel != null)
		{
			// Removes the dialog from the panel's listeners at finalization, covering paths where
			// closed was never called.
			contPanel.removeSkslAuftPanelListener(this);
		}
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(boolean _editable)
	{
		this.editable = _editable;
		contPanel.setAllowEdit(editable);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
	 */
	public void componentHidden(ComponentEvent e)
	{

	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
	 */
	public void componentMoved(ComponentEvent e)
	{

	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
	 */
	public void componentResized(ComponentEvent e)
	{
		// Resizing and showing both restore the panel's default divider position, so a manual
		// divider move is undone on each resize.
		contPanel.setDefaultDividerLoacation();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
	 */
	public void componentShown(ComponentEvent e)
	{
		contPanel.setDefaultDividerLoacation();
	}

}
