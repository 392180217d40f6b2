package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.qm.domain.QmTestplanData;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.text.SimpleDateFormat;

/**
 * Implementiert einen Knoten für Prüfplandaten
 */
public class TestPlanDataNode implements Transferable {

	private TestPlanNode _parent;
	private QmTestplanData _testplanData;
	
	/**
	 * This single static flavor is the only format offered and accepted by getTransferData and
	 * isDataFlavorSupported.
	 */
	public static DataFlavor 	TEST_PLAN_DATA_FLAVOR = new DataFlavor(TestPlanNode.class, TestPlanNode.class.getSimpleName());
	private DataFlavor[]		flavors = new DataFlavor[] { TEST_PLAN_DATA_FLAVOR };

	/**
	 * Der Konstruktor.
	 * @param testplanData
	 * @param parent
	 */
	public TestPlanDataNode(QmTestplanData testplanData, TestPlanNode parent)
	{
		_testplanData = testplanData;
		_parent = parent;
	}

	public TestPlanNode getParent()
	{
		return _parent;
	}

	public Long getTestPlanDataId()
	{
		return _testplanData.getDwhQmTestplanData().getId();
	}

	/**
	 * Liefert einen String für die Repräsentation im Baum
	 */
	public String toString()
	{
		// The formatter uses the default pattern and locale, so the date text depends on the
		// platform setting.
		SimpleDateFormat df = new SimpleDateFormat();

		StringBuilder sb = new StringBuilder();

		sb.append(_testplanData.getDwhQmTestplanData().getName());

		// ggf. Statistikinformation anhängen
		if (_testplanData.isUsageCountEnabled())
		{
			sb.append(" #");
			sb.append(_testplanData.getAmount());
			sb.append(" (");
			sb.append(df.format(_testplanData.getFirstBookingDate()));
			sb.append(" - ");
			sb.append(df.format(_testplanData.getLastBookingDate()));
			sb.append(")");
		}

		return sb.toString();
	}
	
	/**
	 * Hilfsmethode um bei drag and drop den Datenfluss herzustellen
	 *
	 * @param flavor
	 * @return
	 * @throws UnsupportedFlavorException
	 * @throws IOException
	 */
	@Override
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
	{
		// On a match the node itself is handed over, not a copy.
		if (flavor.equals(TEST_PLAN_DATA_FLAVOR))
		{
			return this;
		}
		throw new UnsupportedFlavorException(flavor);
	}

	/**
	 * Gibt das bzw. die unterstützten Datenformat zurück
	 */
	@Override
	public DataFlavor[] getTransferDataFlavors()
	{
		return flavors;
	}

	/**
	 * Prüft ob das angefragte Datenformat unterstützt wird
	 */
	@Override
	public boolean isDataFlavorSupported(DataFlavor flavor)
	{
		return flavor.equals(TEST_PLAN_DATA_FLAVOR);
	}
	
	/**
	 * Two nodes are equal when their display texts match. That means the same name and, if
	 * counting is on, the same count and booking range.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if(obj instanceof TestPlanDataNode)
			return toString().equals(((TestPlanDataNode)obj).toString());
		// Objects of any other type fall back to identity comparison.
		return super.equals(obj);
	}
	
	@Override
	public int hashCode()
	{
		// The hash is built from the same string as equals, which keeps the two consistent.
		return toString().hashCode();
	}
}
