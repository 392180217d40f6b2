/*
 * Swing panel that hosts a BOM tree view built by BomTreeBean and answers the suite toolbar's Load
 * action by asking the tree controller to load header data for the entered serial number. The
 * serial number text lives in the BomMainPanel, and setSnr and getSnr only pass through to it. The
 * print button is created disabled and is not added to the panel here; callers reach it through
 * getBDrucken or installButtonListener.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.gui.basic.bom.tree.BomTreeBean;
import com.peldato.mes.gui.basic.bom.tree.BomTreeEventListener;
import com.peldato.mes.gui.basic.bom.tree.control.BomTreeMainController;
import com.peldato.mes.gui.basic.bom.tree.gui.BomMainPanel;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * GUI component
 * 
 */
public class MatBgPanel extends GuiBorderPanel implements BomTreeEventListener {
	private static final long serialVersionUID = -6240463310916341021L;

	private JButton ivjBDrucken;

    BomTreeBean bomTreeBean;

    BomMainPanel bomMainPanel;

    BomTreeMainController bomMainController;

    public MatBgPanel() {
		super();
		jbInit();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void toolbarLoad() {
		String SNR = getSnr().trim();
		System.out.println(resPool.getString(65382) + SNR);
		// Because the value was trimmed, input made only of blanks counts as empty and no load is
		// started.
		if (SNR.length() > 0) {
			bomMainController.loadMasterStkHeaderInfoBySnr(SNR);
		}
	}

	public void showMatCharge(String csChargeExt) {
		MesSuite.instance().getNavigation().display(65120, new Object[] { true, csChargeExt });
	}

	public JButton getBDrucken() {
		return ivjBDrucken;
	}

	/**
	 * Separate method to initialize the component.
	 */
	private void jbInit() {
		ivjBDrucken = new JButton();
		ivjBDrucken.setName("BDrucken");
		ivjBDrucken.setText(resPool.getString(65697));
		ivjBDrucken.setActionCommand("MatBg Daten drucken");
		ivjBDrucken.setEnabled(false);

        // The bean takes this panel as its event listener, and the main panel and controller must
        // be read from that same bean after it is built.
        bomTreeBean = new BomTreeBean(this);
        bomMainPanel = bomTreeBean.getBomMainPanel();
        bomMainController = bomTreeBean.getMainController();
        add(bomMainPanel, BorderLayout.CENTER);

    }

	public void installButtonListener(ActionListener listener) {
		getBDrucken().addActionListener(listener);
	}

	public BomMainPanel getTrBomMainPanel() {
		return bomMainPanel;
	}

	public void setSnr(String newSnr) {
		bomMainPanel.setSnr(newSnr);
	}

	public String getSnr() {
		return bomMainPanel.getSnr();
	}
}
