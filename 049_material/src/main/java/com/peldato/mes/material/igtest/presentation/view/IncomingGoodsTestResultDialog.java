/*
 * Shows incoming-goods test results without allowing edits. A header of six non-editable fields
 * describes the position, and below it a scrollable column holds one IncomingGoodsTestPanel per
 * result. init lays everything out, adds only a close button and then fills the header from the
 * position join. The lazy getters create each field on first use, so layout and setHeadFields
 * always work on the same instances.
 */
package com.peldato.mes.material.igtest.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.core.domain.entity.MlWePosTestResultDO;
import com.peldato.mes.ml.domain.entity.IncomingGoodPosJoin;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * Read-only dialog showing the test results of an incoming goods position.
 */
public class IncomingGoodsTestResultDialog extends GuiDialog
{

	private List<MlWePosTestResultDO> wePosTestResultList;
	private GuiBorderPanel mainPanel;
	private GuiGridBagPanel headPanel;
	private GuiTextField txtWeNr;
	private GuiTextField txtState;
	private GuiTextField txtPart;
	private GuiTextField txtProducer;
	private GuiDateField dateWeDate;
	private GuiNumberDoubleField nmbQuantity;
	private GuiGridBagPanel valuePanel;
	private IncomingGoodPosJoin posJoin;

	/**
	 * Instantiates a new test result dialog.
	 * @param aFrame
	 *            the parent frame
	 * @param aPosJoin
	 *            the incoming goods position shown in the header
	 * @param aWePosTestResultList
	 *            the test results to show
	 */
	public IncomingGoodsTestResultDialog(Frame aFrame, IncomingGoodPosJoin aPosJoin, List<MlWePosTestResultDO> aWePosTestResultList)
	{
		super(aFrame);
		posJoin = aPosJoin;
		wePosTestResultList = aWePosTestResultList;
		init();
	}

	private void init()
	{
		setModal(true);
		setTitleTitle(83461);
		setTitleText(83461);
		setSize(new Dimension(850, 310));
		setPreferredSize(new Dimension(850, 310));
		setMinimumSize(new Dimension(850, 310));
		getMainPanel().add(getHeadPanel(), BorderLayout.NORTH);

		for (MlWePosTestResultDO mlwePos : wePosTestResultList)
		{
			// Uses the panel constructor without a dialog reference, unlike
			// IncomingGoodsTestDialog, which passes itself; this dialog offers no upload or cancel
			// actions.
			IncomingGoodsTestPanel p = new IncomingGoodsTestPanel(mlwePos);
			getValuePanel().add(p, getValuePanel().weight(1, 0));
		}

		getMainPanel().add(new JScrollPane(getValuePanel()), BorderLayout.CENTER);

		add(getMainPanel());

		addButton(GuiButton.CLOSE_ACTION_ID);
		
		// Runs after the header is laid out, so the values land in the fields already shown.
		setHeadFields();
	}

	private void setHeadFields()
	{
		getTxtWeNr().setText(posJoin.getWeWeNr());
		// posJoin and its QS state must be non-null, since toString is called on the state
		// directly.
		getTxtState().setText(posJoin.getWePosQsState().toString());
		getDateWeDate().setDate(posJoin.getWeWeDatum());		
		
		// The producer is optional; without one, the producer field stays empty.
		if(posJoin.getProducer() != null){
			getTxtProducer().setText(posJoin.getProducer().getName());
		}
		getTxtPart().setText(posJoin.getWePosArtikel());
		// The quantity is written through the number field rather than as text, so its display
		// follows that field's own formatting.
		getNmbQuantity().setNumber(posJoin.getWePosMe());
	}

	private GuiGridBagPanel getHeadPanel()
	{
		if (headPanel == null)
		{
			headPanel = new GuiGridBagPanel(3);

			headPanel.add(new GuiLabelComponent(62431, getTxtState()), headPanel.weight(1, 1)); // State
			headPanel.add(new GuiLabelComponent(83393, getTxtWeNr()), headPanel.weight(1, 1)); // WE Nr
			headPanel.add(new GuiLabelComponent(83394, getDateWeDate()), headPanel.weight(1, 1)); // WE date
			headPanel.add(new GuiLabelComponent(70614, getTxtPart()), headPanel.weight(1, 1)); // Part
			headPanel.add(new GuiLabelComponent(62385, getNmbQuantity()), headPanel.weight(1, 1)); // Quantity
			headPanel.add(new GuiLabelComponent(62583, getTxtProducer()), headPanel.weight(1, 1)); // Producer
		}
		return headPanel;
	}
	private GuiTextField getTxtState()
	{
		if (txtState == null)
		{
			txtState = new GuiTextField();
			// Every header field is created non-editable, so the user can read the position data
			// but not change it.
			txtState.setEditable(false);
		}
		return txtState;
	}

	private GuiTextField getTxtWeNr()
	{
		if (txtWeNr == null)
		{
			txtWeNr = new GuiTextField();
			txtWeNr.setEditable(false);
		}
		return txtWeNr;
	}

	private  GuiDateField getDateWeDate()
	{
		if (dateWeDate == null)
		{
			dateWeDate = new GuiDateField();
			dateWeDate.setEditable(false);
		}
		return dateWeDate;
	}

	private GuiTextField getTxtPart()
	{
		if (txtPart == null)
		{
			txtPart = new GuiTextField();
			txtPart.setEditable(false);
		}
		return txtPart;
	}

	private GuiNumberDoubleField getNmbQuantity()
	{
		if (nmbQuantity == null)
		{
			nmbQuantity = new GuiNumberDoubleField();
			nmbQuantity.setEditable(false);
		}
		return nmbQuantity;
	}

	private GuiTextField getTxtProducer()
	{
		if (txtProducer == null)
		{
			txtProducer = new GuiTextField();			
			txtProducer.setEditable(false);
		}
		return txtProducer;
	}

	private GuiGridBagPanel getValuePanel()
	{
		if (valuePanel == null)
		{
			valuePanel = new GuiGridBagPanel(1);
		}
		return valuePanel;
	}

	private GuiBorderPanel getMainPanel()
	{
		if (mainPanel == null)
		{
			mainPanel = new GuiBorderPanel();
		}
		return mainPanel;
	}

}
