/*
 * Shows either ABC failure data or ABC measurement data in one chart, chosen by which constructor
 * runs; the mode field then decides every later branch between the two data models, and only the
 * matching model is ever created. The chart is built lazily, at construction when the data is
 * non-empty and otherwise on the first update call. The Y-axis range and label step come from the
 * active model's maximum value each time the chart is built or updated. printYourself snapshots
 * the chart, writes it as a JPEG into the temp directory and passes a one-cell image table plus
 * text lines to an HTML transformer for export.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.gui.util.table.JTableImageIconRenderer;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.tr.domain.mig.TrABCFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrABCMessDaten;
import com.peldato.mes.tr.info.presentation.model.ABCFehlerdatenChartDataModel;
import com.peldato.mes.tr.info.presentation.model.ABCMessdatenChartDataModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.system.SysParameter;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Anzeigen der ABC-Daten als Graphic
 */
public class ABCChartPanel extends JPanel 
{
	private static final long serialVersionUID = 8161091368918147167L;
	/**
	 * die graphische Anzeige
	 */
	private SimpleChart abcChart = null;
	/**
	 * das Abc-Fehlerdaten Model der Anzeige
	 */
	private ABCFehlerdatenChartDataModel failDataSource = null;
	/**
	 * das Abc-Messdaten Model der Anzeige
	 */
	private ABCMessdatenChartDataModel messDataSource = null;
	/**
	 * Konstante 
	 */
	private final static long MAX_Y_AXIS_SPACE = 10;
	/**
	 * Konstante 
	 */
	private final static long MIN_Y_AXIS_SPACE = 1;
	/**
	 * Konstante 
	 */
	private final static int MODE_FAILDAT = 0;
	/**
	 * Konstante 
	 */
	private final static int MODE_MESSDAT = 1;
	/**
	 * Modus der Daten
	 */
	private int mode = MODE_FAILDAT;
	/**
	 * der Resourcen Pool
	 */
	private ResourcePool resourcePool =  ResourcePool.getInstance();
	/**
	 * der Anzeigetitel
	 */
	private String title = "";

	/**
	 * der erstellt das Fehlerdaten Panel
	 * @param data die Fehlerdaten
	 */	
	public ABCChartPanel(TrABCFehlerDaten[] data)
	{
		mode = MODE_FAILDAT;
		failDataSource = new ABCFehlerdatenChartDataModel(data);
		title=resourcePool.getString(72304, "Anzeige der ABC-Fehlerdaten als Grafik");
		// With null or empty data no chart is added; the panel stays empty until updateFailData or
		// updatMessData creates the chart.
		if(data != null && data.length > 0)
		{
			jbInit();
		}
	}
	/**
	 * der erstellt das Messdaten Panel
	 * @param data die Messdaten
	 */	
	public ABCChartPanel(TrABCMessDaten[] data) 
	{
		mode = MODE_MESSDAT;
		messDataSource = new ABCMessdatenChartDataModel(data);
		title=resourcePool.getString(72303, "Anzeige der ABC-Messdaten als Grafik");
		if(data != null && data.length > 0)
		{
			jbInit();
		}
	}
	/**
	 * der initialisiert das GUI  
	 */
	private void jbInit()
	{
		setLayout(new BorderLayout());
		add(createABCChart(), BorderLayout.CENTER);
	}
	/**
	 * der erstellt das Chart 
	 */
	private SimpleChart createABCChart()
	{
		// The chart is created once and reused, so later calls only return the same instance.
		if(abcChart == null)
		{
			abcChart = new SimpleChart();
			abcChart.setName("ABCChart_simpleChart");
			abcChart.setPreferredSize(new Dimension(850, 450));
			
			abcChart.setXAxisAnnotationMethod(3);
			
			if(isFailMode())
			{
				// Attaching the data source before the axis setup matters, because getMinMax and
				// getYAxisNumSpacing read the maximum from the same model.
				abcChart.getDataView(0).setDataSource(getFailDataSource());
			}
			else
			{
				abcChart.getDataView(0).setDataSource(getMessDataSource());
			}
			abcChart.setView3D("5,0,0"); // 0 schaltet 3d aus
			abcChart.setAlignmentX(0.2f);

			abcChart.setXAxisMinMax("0,2");
			abcChart.setXAxisGridVisible(true);
			abcChart.setYAxisGridVisible(true);
			abcChart.setYAxisAnnotationMethod(0); // numerische Werte als Label
			abcChart.setYAxisMinMax(getMinMax());
			abcChart.setYAxisNumSpacing(getYAxisNumSpacing() + "");
			abcChart.setChartType(9);
			abcChart.setLegendAnchor(1);
			abcChart.setLegendVisible(true);
			abcChart.setLegendOrientation(1);
			abcChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
		}
		return abcChart;
	}
	/**
	 * der Y-Achse-Nummern Abstand
	 */
	private long getYAxisNumSpacing()
	{
		// Picks one of three label steps from the maximum, using integer division: max 75 gives 7,
		// above 5, so 10; max 50 gives exactly 5, so 5; max 30 gives 3, so 1.
		long max = 0;
		if(isFailMode())
		{
			max = failDataSource.getMaxValue();
		}
		else
		{
			max = messDataSource.getMaxValue();
		}
		long temp = max / MAX_Y_AXIS_SPACE;
		if(temp > (MAX_Y_AXIS_SPACE / 2))
		{
			return (MAX_Y_AXIS_SPACE);
		}
		else if(temp < (MAX_Y_AXIS_SPACE / 2))
		{
			return (MIN_Y_AXIS_SPACE);
		}
		return ((MAX_Y_AXIS_SPACE / 2));
	}
	/**
	 * Ob Modus Fehlerdaten
	 */
	private boolean isFailMode()
	{
		return mode == MODE_FAILDAT?true:false;		
	}
	/**
	 * der größte errechnete Wert/Min, 
	 */
	private String getMinMax()
	{
		// The sum is computed as a number before it is appended, so a maximum of 75 with step 10
		// yields "0,85": the axis always starts at zero and ends one step above the largest value.
		String ret = "0,";
		if(isFailMode())
		{
			ret += failDataSource.getMaxValue() + getYAxisNumSpacing();
		}
		else
		{
			ret += messDataSource.getMaxValue() + getYAxisNumSpacing();
		}
		return ret;
	}

	/**
	 * das Abc-Fehlerdaten Model der Anzeige
	 */	
	private ABCFehlerdatenChartDataModel getFailDataSource()
	{
		return failDataSource;
	}
	/**
	 * das Abc-Messdaten Model der Anzeige
	 */	
	private ABCMessdatenChartDataModel getMessDataSource()
	{
		return messDataSource;
	}
	/**
	 * aktualisiert die Daten in der Chart Anzeige
	 * @param data die Daten
	 */	
	public void updateFailData(TrABCFehlerDaten[] data)
	{
		// Only valid on a panel built with failure data, since getFailDataSource returns null in
		// measurement mode.
		getFailDataSource().updateData(data);
		if(abcChart!=null){
			// The data source is set again and the range and step are recomputed before update(),
			// so the axis follows the new maximum.
			abcChart.getDataView(0).setDataSource(getFailDataSource());
			abcChart.setYAxisMinMax(getMinMax());
			abcChart.setYAxisNumSpacing(getYAxisNumSpacing() + "");
			abcChart.update();
		}
		else{
			// First data after an empty construction: the chart is created here instead of being
			// refreshed.
			add(createABCChart(), BorderLayout.CENTER);
		}

	}
	/**
	 * aktualisiert die Daten in der Chart Anzeige
	 * @param data die Daten
	 */	
	public void updatMessData(TrABCMessDaten[] data)
	{
		// Counterpart of updateFailData, and only valid on a panel built with measurement data.
		getMessDataSource().updateData(data);
		if(abcChart!=null){
			abcChart.getDataView(0).setDataSource(getMessDataSource());
			abcChart.setYAxisMinMax(getMinMax());
			abcChart.setYAxisNumSpacing(getYAxisNumSpacing() + "");
			abcChart.update();
		}
		else{
			add(createABCChart(), BorderLayout.CENTER);
		}

	}
	/**
	 * Drucken der Grafik 
	 */
	public void printYourself (Vector text) {
		// Needs the chart to exist, i.e. the panel received data at construction or through an
		// update.
		Image image=abcChart.snapshot();
		
		ImageIcon icon = new ImageIcon (image);
		Object[][] gdata = {{"TOPANDCHART"}};
		Object[]   gheader = {title};

		JTable graphicTable = new JTable(gdata, gheader);
		// The single cell is overwritten with the chart image; the column header carries the panel
		// title.
		graphicTable.getModel().setValueAt(icon, 0, 0);		
		
	    TableColumn imageColumn = graphicTable.getColumnModel().getColumn(0);
 	    // The image renderer makes the cell draw the icon instead of its string form.
 	    imageColumn.setCellRenderer(new JTableImageIconRenderer());

		TableHtmlTransformer graphicTrans = new TableHtmlTransformer(graphicTable, "graphic", "");

		// Every element of text must be a String, or the cast throws ClassCastException.
		for (int i = 0; i < text.size(); i++)
		  graphicTrans.addContent(
				  (String)text.elementAt(i),
				  true
		  );

		File tempDir = (new SysParameter()).getItacTempDir();

		/*
		 * ImageIO and FileOutputStream requires a BufferedImage
		 */
		BufferedImage bimg = null;
		int w = image.getWidth(null);
		int h = image.getHeight(null);
		int[] pixels = new int[w * h];
		// The grabber copies the image into pixels row by row with scan width w; if grabPixels is
		// interrupted, the unfilled entries keep their default value 0.
		PixelGrabber pg = new PixelGrabber(image, 0, 0, w, h, pixels, 0, w);
		
		try {
		     pg.grabPixels();
		} catch (InterruptedException ie) {
		     ie.printStackTrace();
		}
		// TYPE_INT_RGB drops the alpha channel, which the JPEG writer cannot store.
		bimg = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		bimg.setRGB(0, 0, w, h, pixels, 0, w);
		
		/*
		 * the image will be saved as a jpg file with the filename as 'graphic'
		 */
		try {
			// The file name is fixed, so each print overwrites the previous graphic_0.jpg in the
			// temp directory.
			FileOutputStream fos = new
			FileOutputStream(tempDir + File.separator + "graphic_" + 0 +
					".jpg");
			ImageIO.write(bimg,"jpg", fos);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		graphicTrans.exportToBrowser();
	}

	
}
