/*
 * Places an MdeStationValuesView in a scroll pane that fills a one-cell form layout and passes the
 * kap id and the save action through to it. The view is built during construction while kapId is
 * still 0, so setKapId must be called before its values are meaningful; onButtonSaveClicked always
 * returns true once the view's save returns.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.layout.GuiFormLayout;
import com.peldato.gui.layout.GuiFormPanel;
import com.peldato.gui.layout.GuiLayout;
import com.peldato.mes.gui.basic.mde.view.MdeStationValuesView;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.RowSpec;

import javax.swing.JScrollPane;

public class PnKapCharacteristics extends GuiFormPanel {
	
	private static final long serialVersionUID = 155569136529596651L;
	private MdeStationValuesView mdeStationValuesView;
	private JScrollPane scrollPane;
	private long kapId;
	
	public PnKapCharacteristics() {
		super();
		this.setName(resPool.getString(77491));
		jbInit();
	}
	
	private void jbInit() {
		// One growing column and one filling row, so the scroll pane takes the whole panel.
		setLayout(new GuiFormLayout().addColumns(
				ColumnSpec.decode("fill:0:grow")).addRows(
						RowSpec.decode("fill:pref:grow")).finishLayout());
		add(getScrollPane(), new GuiFormPanel().xy(0, 0));
	}

	private MdeStationValuesView getMdeStationValuesView() {
		if (mdeStationValuesView == null) {
			mdeStationValuesView = new MdeStationValuesView(kapId, true);
		}
		return mdeStationValuesView;
	}
	
	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getMdeStationValuesView());
		}
		return scrollPane;
	}

	public void setKapId(final long aKapId) {
		this.kapId = aKapId;
		// The view already exists here, because the constructor created it through getScrollPane.
		mdeStationValuesView.setKapId(aKapId);
		mdeStationValuesView.validateTxtConfig();
	}
	
	public long getKapId() {
		return this.kapId;
	}
	
	public boolean onButtonSaveClicked() {
		mdeStationValuesView.saveConfigValues();
		return true;
	}

}
