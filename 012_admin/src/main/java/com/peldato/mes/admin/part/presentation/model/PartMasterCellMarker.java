/*
 * Table cell marker for a text code. It shows one icon when the code is positive and another
 * otherwise. On double-click it fetches all text lines for that code from BasicService and opens
 * them in a view-mode InfoTxtPanel. Codes of zero or below do nothing on double-click. Print
 * output and toString are a single space, so the cell carries no printable text.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.GloTxt;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;

public class PartMasterCellMarker implements EasyWorksDefaultCellMarker {

	private ImageIcon iconOff;
	private ImageIcon iconOn;

	private long aTxtCode;

	/**
	 * Mode value passed to InfoTxtPanel to open it for viewing.
	 */
	static final int MODE_VIEW = 2;

	public PartMasterCellMarker(long aTxtCode) {
		this.aTxtCode = aTxtCode;
		iconOff = ResourcePool.getInstance().getImageIcon(67038);
		iconOn = ResourcePool.getInstance().getImageIcon(67097);
	}

	public ImageIcon getImageIcon() {
		if (aTxtCode > 0) {
			return iconOn;
		} else {
			return iconOff;
		}
	}

	public String getPrintOutput() {
		return toString();
	}

	public void onDoubleClick(MouseEvent mouseEvent) {

		if (aTxtCode > 0) {
			StringBuilder textData = getTextData();
			if (textData == null) {
				textData = new StringBuilder();
			}
			InfoTxtPanel infoPanel = new InfoTxtPanel(
					MODE_VIEW);
			List<String> ret = new ArrayList<String>();
			ret.add(textData.toString());
			infoPanel.setInitialMessageText(ret);

			infoPanel.setVisible(true);
		}

	}

	@Override
	public String toString() {
		return " ";
	}

	/**
	 * Lines with null or empty text are skipped, and each kept line ends with a newline. For
	 * example, lines A, empty, B become A, newline, B, newline. Any failure is logged and the text
	 * gathered so far is returned, so the result is never null.
	 */
	private StringBuilder getTextData() {
		StringBuilder text = new StringBuilder();
		try {
			List qsTxtList = ServiceLocator.getService(
					BasicService.class).
					getGloTxtDataAll(
							MesContext.instance().getSessionContext(),
							aTxtCode);

			if (qsTxtList != null) {
				Iterator<GloTxt> iterQsTxt = qsTxtList.iterator();
				GloTxt gt = null;
				while (iterQsTxt.hasNext()) {
					gt = iterQsTxt.next();
					if (gt.getTxtText() == null ||
							gt.getTxtText().equals("")) {
						continue;
					}
					text.append(gt.getTxtText()).append("\n");
				}
			}

		} catch (Throwable th) {
			LogHandler.error("Error fetching glo txt data for code "
					+ aTxtCode, th);
		}
		return text;
	}

}
