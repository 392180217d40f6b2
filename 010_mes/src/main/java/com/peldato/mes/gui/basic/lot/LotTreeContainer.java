/*
 * Holds a LotTreeData, either set directly or loaded from ShippingService by lot id, and turns its
 * tree into text. printXmlLotInfo builds an XML document and hands it to PrintLotAsXml for
 * display. getLotTreeForPlaceHolder fills a lot layout and a serial layout template for every
 * node. Both wrap the data root in a MesTreeNodeAdapter and walk the children recursively, depth
 * first. With no data held, the XML print does nothing and the template method returns an empty
 * string.
 */
package com.peldato.mes.gui.basic.lot;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.util.text.PrintOutText;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotSnr;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotTreeData;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.container.MesTreeNodeAdapter;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class LotTreeContainer {
	final String MODUL_NAME = "LotTreeContainer";

	TreeNode root;

	LotTreeData lotTreeData;

	/**
	 * Platform line separator placed after each XML tag line.
	 */
	final String lf = System.getProperty("line.separator");

	public LotTreeContainer() {
		lotTreeData = null;
	}

	public LotTreeContainer(final LotTreeData data) {
		setLotTreeData(data);
	}

	ShippingService shippingService() throws LookupException {
		return ServiceLocator.getService(ShippingService.class);
	}

	/**
	 * 
	 * Setzt Daten Methode , welche über die Servicemethode abgerufen werden
	 */
	public void setLotTreeData(LotTreeData data) {
		this.lotTreeData = data;
	}

	public LotTreeData getLotTreeData() {
		return this.lotTreeData;
	}

	/**
	 * Laed die LotTreeData von Server
	 * 
	 * @param lotId
	 * @return LotTreeData oder null bei Problemen
	 */
	public LotTreeData loadLotTreeData(long lotId) {
		final String FUNC_NAME = "loadLotTreeData";
		try {
			// Replaces the held data even if it was set before; on failure the held data is
			// cleared and null is returned.
			lotTreeData = shippingService().getTreeDataForLotId(MesContext.instance().getSessionContext(), lotId, true);
			return lotTreeData;
		}
		catch (Throwable th) {
			lotTreeData = null;
			PrintOutText.printOutError(MODUL_NAME, FUNC_NAME, th.toString(), th.getClass().toString());
			th.printStackTrace();
			return null;
		}
	}

	protected void printXmlLotInfo() {
		printXmlLotInfo(null);
	}

	protected void printXmlLotInfo(String xsltStyleSheet) {
		if (lotTreeData == null) {
			return;
		}

		StringBuffer sb = new StringBuffer("<?xml version='1.0' encoding=\"ISO-8859-1\" standalone=\"yes\"?>");
		sb.append(lf);

		// The stylesheet text is appended verbatim only if ".xsl" occurs after its first
		// character; for example "a.xsl" (index 1) is added, but ".xsl" (index 0) is not.
		if (xsltStyleSheet != null && xsltStyleSheet.length() > 0 && xsltStyleSheet.toLowerCase().indexOf(".xsl") > 0) {
			sb.append(xsltStyleSheet).append(lf);
		}

		DefaultMutableTreeNode aRoot = new MesTreeNodeAdapter(lotTreeData.getRoot());
		Object o = aRoot.getUserObject();
		String tag = "ShippingLot";
		// The outer ShippingLot element is always written; if the root object is not a
		// ShippingLot, it stays empty.
		sb.append("<").append(tag).append(">").append(lf);
		if (o instanceof ShippingLot) {
			Iterator<String> iter = ((ShippingLot) o).toXMLList().iterator();
			while (iter.hasNext()) {
				sb.append("  ").append(iter.next().toString());
			}
			sb.append(getChildrenInfoAsXmlString(aRoot));
		}
		tag = "ShippingLot";
		sb.append("</").append(tag).append(">").append(lf);

		PrintLotAsXml printer = new PrintLotAsXml();
		printer.showXmlDocument("LotTree", "LotTree", sb.toString());
	}

	/**
	 * Wraps a node's children in a Content element: LotSnr children add their XML lines directly,
	 * ShippingLot children get their own nested element and recurse, and other objects are
	 * skipped.
	 */
	private String getChildrenInfoAsXmlString(DefaultMutableTreeNode node) {
		StringBuffer sb = new StringBuffer();
		int cnt = node.getChildCount();

		String tag = "Content";
		sb.append("  <").append(tag).append(">").append(lf);
		for (int i = 0; i < cnt; i++) {
			DefaultMutableTreeNode dnf = (DefaultMutableTreeNode) node.getChildAt(i);
			Object o = dnf.getUserObject();

			if (o instanceof LotSnr) {
				Iterator<?> iter = ((LotSnr) o).toXMLList().iterator();
				while (iter.hasNext()) {
					sb.append("  ").append(iter.next().toString());
				}
			}

			if (o instanceof ShippingLot) {
				tag = "ShippingLot";
				sb.append("<").append(tag).append(">").append(lf);
				Iterator<String> iter = ((ShippingLot) o).toXMLList().iterator();
				while (iter.hasNext()) {
					sb.append("  ").append(iter.next().toString());
				}
				sb.append(getChildrenInfoAsXmlString(dnf));
				tag = "ShippingLot";
				sb.append("</").append(tag).append(">").append(lf);
			}
		}
		tag = "Content";
		sb.append("  </").append(tag).append(">").append(lf);
		return sb.toString();
	}

	/**
	 * Bildet die LotTree als String mit ersetzten Platzhaltern
	 * 
	 * 
	 */
	public String getLotTreeForPlaceHolder(final String lotLayoutString, final String snrLayoutString) {
		if (lotTreeData == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		DefaultMutableTreeNode aRoot = new MesTreeNodeAdapter(lotTreeData.getRoot());
		Object o = aRoot.getUserObject();

		if (o instanceof ShippingLot) {
			ShippingLot lot = (ShippingLot) o;
			// The root is numbered row 1 with an empty parent tree number, which is the base for
			// every child's tree number.
			lot.setChildRow(1);
			lot.setParentTreeNumber("");
			sb.append(lot.replacePlaceHolder(lotLayoutString));
			sb.append(getLotTreeChildsForPlaceHolder(lot, aRoot, lotLayoutString, snrLayoutString));
		}
		return sb.toString();
	}

	private String getLotTreeChildsForPlaceHolder(ShippingLot parentLot, TreeNode node, final String lotLayoutString, final String snrLayoutString) {

		StringBuffer sb = new StringBuffer();
		int cnt = node.getChildCount();

		for (int i = 0; i < cnt; i++) {
			DefaultMutableTreeNode dnf = (DefaultMutableTreeNode) node.getChildAt(i);
			Object o = dnf.getUserObject();

			// Serial nodes are filled from the serial layout and take no part in the row
			// numbering.
			if (o instanceof LotSnr) {
				sb.append(((LotSnr) o).replacePlaceHolder(snrLayoutString));
			}

			if (o instanceof ShippingLot) {
				ShippingLot lot = (ShippingLot) o;
				// The row counts every child position, including serial siblings. For example, a
				// lot at index 2 after two serials gets row 3. Its parent tree number is set
				// before its own text and descendants are built.
				lot.setChildRow(i + 1);
				lot.setParentTreeNumber(parentLot.getActualTreeNumber());
				sb.append(lot.replacePlaceHolder(lotLayoutString));
				sb.append(getLotTreeChildsForPlaceHolder(lot, dnf, lotLayoutString, snrLayoutString));
			}
		}

		return sb.toString();
	}
}
