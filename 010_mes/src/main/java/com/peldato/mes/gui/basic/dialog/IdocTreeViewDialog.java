package com.peldato.mes.gui.basic.dialog;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.erp.domain.ErpService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Dimension;
import java.awt.Frame;
import java.io.ByteArrayInputStream;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Shows the XML file of an IDoc, read from the ERP service, as a tree: one node per element with
 * its attributes and text.
 */
public class IdocTreeViewDialog extends GuiDialog {

	private static final long serialVersionUID = 1L;

	private boolean xmlLoaded;

	/**
	 * @param idocId object number or file name under which the ERP service keeps the IDoc
	 */
	public IdocTreeViewDialog(Frame owner, String idocId) {
		super(owner);
		setTitle(idocId);
		setModal(true);
		try {
			ErpService erpService = ServiceLocator.getService(ErpService.class);
			byte[] xml = erpService.getIdocXmlFileById(MesContext.instance().getSessionContext(), idocId);
			// The service answers null when it has no such file or cannot reach the ERP system.
			if (xml != null) {
				Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
				JTree tree = new JTree(createNode(document.getDocumentElement()));
				for (int row = 0; row < tree.getRowCount(); row++)
					tree.expandRow(row);
				setContentPane(new JScrollPane(tree));
				xmlLoaded = true;
			}
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		addButton(GuiButton.CLOSE_ACTION_ID);
		setSize(new Dimension(600, 700));
	}

	public boolean isXmlLoaded() {
		return xmlLoaded;
	}

	private static DefaultMutableTreeNode createNode(Element element) {
		StringBuilder label = new StringBuilder(element.getTagName());
		NamedNodeMap attributes = element.getAttributes();
		for (int a = 0; a < attributes.getLength(); a++)
			label.append(' ').append(attributes.item(a).getNodeName()).append("=\"").append(attributes.item(a).getNodeValue()).append('"');
		DefaultMutableTreeNode node = new DefaultMutableTreeNode();
		StringBuilder text = new StringBuilder();
		NodeList children = element.getChildNodes();
		for (int c = 0; c < children.getLength(); c++) {
			Node child = children.item(c);
			if (child instanceof Element)
				node.add(createNode((Element) child));
			else if (child.getNodeType() == Node.TEXT_NODE || child.getNodeType() == Node.CDATA_SECTION_NODE)
				text.append(child.getNodeValue().trim());
		}
		if (text.length() > 0)
			label.append(": ").append(text);
		node.setUserObject(label.toString());
		return node;
	}
}
