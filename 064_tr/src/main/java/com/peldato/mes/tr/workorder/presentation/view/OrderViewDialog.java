/*
 * Non-modal dialog that shows active line data in a sum table backed by ActivLineTableModel. The
 * table model starts with an empty array, so the table has valid data before anything is set. The
 * setters and the getter only delegate to that model; getActiveLineData reads the rows back
 * through getArtikelStamm.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.tr.domain.mig.TrActiveLineData;
import com.peldato.mes.tr.workorder.presentation.model.ActivLineTableModel;

import javax.swing.JFrame;

public class OrderViewDialog extends StandardDialog
{
	private static final long serialVersionUID = -7749351999479626369L;
	
	private ActivLineTableModel tableModel;	

	public OrderViewDialog (JFrame owner)
    {
        super(owner);                

        setTitle(resPool.getString(66023));

        tableModel = new ActivLineTableModel("ViewOrderForLine" ,new TrActiveLineData[0]);
        
        createSumTable(tableModel);
        setSize(400,400);
        addBottom(btn_ok, 1, 0);
        setModal(false);
        setResizable(true);
    }
    

	/**
	 * @return the active line data
	 */
	public TrActiveLineData[] getActiveLineData() {
		return tableModel.getArtikelStamm();
	}
	
	/**
	 * @param datas the active line data to set
	 */
	public void setActiveLineData(TrActiveLineData[] datas) {
		tableModel.setData(datas);
	}
	
	public void setKapAsNrInfo(KapAsNrInfo[] info)
    {
		tableModel.setKapAsNrInfo(info);
	}

}
