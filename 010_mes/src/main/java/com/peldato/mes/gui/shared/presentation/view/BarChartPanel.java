/*
 * Builds a horizontal bar chart either from a ready category dataset or from a label-to-value map
 * that is sorted by value, cut to a limit and padded with blank zero bars. The constructors only
 * store settings; getChartPanel calls createChart, which builds the chart and keeps it in the
 * chart field, so getPrintContent returns null until a panel has been requested. Each bar is
 * colored by comparing its value with the lower and upper limits. Static demo data and main show
 * two sorted, limited charts in a dialog.
 */
package com.peldato.mes.gui.shared.presentation.view;

import com.peldato.gui.export.HtmlContainer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.Paint;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.WindowConstants;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.DefaultKeyedValues;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.DatasetUtilities;
import org.jfree.ui.RefineryUtilities;
import org.jfree.ui.TextAnchor;

public class BarChartPanel {

    /**
     * <code>SORTORDER</code> an enum representing the user intended order
     * either in ascending order or in descending order.
     */
    public enum SORTORDER {
        ASC, // value ascending
        DESC // value descending
    }
    
    private CategoryDataset categoryDataset;

    private String title;

    private String subTitle;

    private String valueAxisLabel;

    private String categoryAxisLabel;

    /**
     * These defaults are overwritten by both constructors, which copy the caller's limits even
     * when they are null.
     */
    private Double lowerLimit = 30d;

    private Double upperLimit = 70d;

    private JFreeChart chart;

    public BarChartPanel(Map<String, Double> aMap, SORTORDER aSortorder, String aTitle, String aSubTitle,
            String aCategoryAxisLabel, String aValueAxisLabel, Double aLowerLimit, Double aUpperLimit, int limit) {
        int cnt  = 0;
        

        // The sorted map keeps value order, so the loop below takes the first entries in ascending
        // or descending order.
        Map<String, Double> result = sortByValue(aMap, aSortorder);

        DefaultKeyedValues data = new DefaultKeyedValues();

        // A limit of 0 keeps every entry and a positive limit keeps that many; with 14 entries and
        // limit 2, cnt 0 and 1 are added and cnt 2 breaks. A negative limit adds nothing.
        for (String o : result.keySet()) {
            if (limit == 0) {
                data.addValue(o, result.get(o));
            } else if (limit > 0 && limit > cnt) {
                data.addValue(o, result.get(o));
            } else {
                break;
            }
            cnt++;
        }
        // Padding keys must differ, so each blank label is one space longer than the last: a
        // single entry with limit 3 gets keys "" and " " added.
        StringBuilder emptyStringBuilder = new StringBuilder();
        emptyStringBuilder.append("");
        // Runs only when fewer keys than the positive limit exist; with limit 0 no padding is
        // added.
        while (data.getKeys().size() < limit) {
            // this is a dirty trick, we add empty elements to the chart
            // in order to make the size fix
            // if this will become a problem, the problem can be avoid by using
            // XYBarChart with XYSeriesCollection

            data.addValue(emptyStringBuilder.toString(), 0d);
            emptyStringBuilder.append(" ");
        }

        // The chart title becomes the dataset's single row key.
        this.categoryDataset = DatasetUtilities.createCategoryDataset(aTitle, data);
        this.title = aTitle;
        this.subTitle = aSubTitle;
        this.valueAxisLabel = aValueAxisLabel;
        this.categoryAxisLabel = aCategoryAxisLabel;
        this.lowerLimit = aLowerLimit;
        this.upperLimit = aUpperLimit;
    }

    public BarChartPanel(CategoryDataset aCategoryDataset, String aTitle, String aSubTitle, String aCategoryAxisLabel,
            String aValueAxisLabel, Double aLowerLimit, Double aUpperLimit) {
        super();
        this.categoryDataset = aCategoryDataset;
        this.title = aTitle;
        this.subTitle = aSubTitle;
        this.valueAxisLabel = aValueAxisLabel;
        this.categoryAxisLabel = aCategoryAxisLabel;
        this.lowerLimit = aLowerLimit;
        this.upperLimit = aUpperLimit;
    }

    public ChartPanel getChartPanel() {
        // The anonymous subclass reloads JFreeChart's localization bundle, which uses the current
        // default locale, each time a popup menu is built.
        ChartPanel panel = new ChartPanel(createChart()) {
			private static final long serialVersionUID = 1L;

			@Override
            protected JPopupMenu createPopupMenu(boolean properties, boolean save, boolean print, boolean zoom) {
                localizationResources = ResourceBundle.getBundle("org.jfree.chart.LocalizationBundle");

                return super.createPopupMenu(properties, save, print, zoom);
            }

        };
        return panel;
    }

    /**
     * Horizontal bars, no legend, tooltips on and no URLs; the result is stored in the chart field
     * for getPrintContent.
     */
    private JFreeChart createChart() {
        chart = ChartFactory.createBarChart(title, categoryAxisLabel, valueAxisLabel, categoryDataset,
                PlotOrientation.HORIZONTAL, false, true, false);

        chart.addSubtitle(new TextTitle(subTitle));
        CategoryPlot plot = chart.getCategoryPlot();
        CategoryAxis domainAxis = plot.getDomainAxis();
        domainAxis.setLowerMargin(0.02);
        domainAxis.setUpperMargin(0.02);

        CategoryItemRenderer renderer = new BarRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
            public Paint getItemPaint(int row, int column) {
                // Expects each dataset value to be a Double. With limits 0.8 and 1.2, 0.4 is
                // green, 0.9 and 1.2 are yellow and 1.3 is red, since each upper bound is
                // inclusive.
                Double x = (Double) (getPlot().getDataset()).getValue(row, column);
                if (x <= lowerLimit) {
                    return Color.GREEN;
                } else if (x > lowerLimit && x <= upperLimit) {
                    return Color.YELLOW;
                } else {
                    return Color.RED;
                }
            }
        };
        // Centers each value label inside its bar.
        ItemLabelPosition p = new ItemLabelPosition(ItemLabelAnchor.CENTER, TextAnchor.CENTER, TextAnchor.CENTER, 0d);
        renderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator());
        renderer.setBaseItemLabelsVisible(true);
        renderer.setBasePositiveItemLabelPosition(p);
        renderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator());
        plot.setRenderer(renderer);

        domainAxis.setCategoryLabelPositions(CategoryLabelPositions.STANDARD);

        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());

        plot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

        return chart;
    }

    /**
     * Copies the entries into a list, sorts them by value and rebuilds a LinkedHashMap so that
     * iteration follows the sorted order.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Double> sortByValue(Map map, final SORTORDER aSortorder) {
        List list = new LinkedList(map.entrySet());

        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                // For DESC the arguments are swapped, which reverses the order; equal values keep
                // the input map's iteration order because Collections.sort is stable.
                if (aSortorder.equals(SORTORDER.ASC)) {
                    return ((Comparable) ((Map.Entry) (o1)).getValue()).compareTo(((Map.Entry) (o2)).getValue());
                } else {
                    return ((Comparable) ((Map.Entry) (o2)).getValue()).compareTo(((Map.Entry) (o1)).getValue());
                }
            }
        });

        Map result = new LinkedHashMap();

        for (Iterator it = list.iterator(); it.hasNext();) {

            Map.Entry entry = (Map.Entry) it.next();
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }


    
	/**
	 * Renders the chart stored by createChart to a 700 by 500 image and returns it as HTML after a
	 * line break, or null if no panel was created yet.
	 */
	public String getPrintContent() {
		if (this.chart != null) {
			StringBuilder builder = new StringBuilder();
			builder.append("<br/>");
			Image i = chart.createBufferedImage(700, 500);
			HtmlContainer cont = new HtmlContainer();
			builder.append(cont.createIcon("BarChart", new ImageIcon(i)));
			cont.save(null);
			return builder.toString();
		}
		return null;
	}

    /**
     * Returns six categories with fixed values under row key "DemoDataSet".
     */
    public static CategoryDataset getDemoDataset() {
        final String c1 = "Category 1";
        final String c2 = "Category 2";
        final String c3 = "Category 3";
        final String c4 = "Category 4";
        final String c5 = "Category 5";
        final String c6 = "Category 6";

        DefaultKeyedValues data = new DefaultKeyedValues();
        data.addValue(c1, 0.4d);
        data.addValue(c2, 0.1d);
        data.addValue(c3, 0.9d);
        data.addValue(c4, 0.8d);
        data.addValue(c5, 1.3d);
        data.addValue(c6, 1.2d);

        CategoryDataset dataset = DatasetUtilities.createCategoryDataset("DemoDataSet", data);

        return dataset;
    }

    /**
     * Returns fourteen labels whose values repeat in pairs, such as 0.1 for both "1" and "8",
     * which exercises tie ordering.
     */
    public static Map<String, Double> getDemoMap() {
        final String c1 = "1";
        final String c2 = "2";
        final String c3 = "3";
        final String c4 = "4";
        final String c5 = "5";
        final String c6 = "6";
        final String c7 = "7";
        final String c8 = "8";
        final String c9 = "9";
        final String c10 = "10";
        final String c11 = "11";
        final String c12 = "12";
        final String c13 = "13";
        final String c14 = "14";

        Map<String, Double> map = new HashMap<String, Double>();
        map.put(c1, 0.1d);
        map.put(c2, 0.4d);
        map.put(c3, 0.2d);
        map.put(c4, 0.9d);
        map.put(c5, 0.8d);
        map.put(c6, 1.3d);
        map.put(c7, 1.2d);
        map.put(c8, 0.1d);
        map.put(c9, 0.4d);
        map.put(c10, 0.2d);
        map.put(c11, 0.9d);
        map.put(c12, 0.8d);
        map.put(c13, 1.3d);
        map.put(c14, 1.2d);
        return map;
    }

    /**
     * The ASC chart with limit 2 shows the two 0.1 bars; the DESC chart with limit 4 shows the two
     * 1.3 bars and the two 1.2 bars.
     */
    public static void main(String[] arg) {
        JDialog dialog = new JDialog();
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        BarChartPanel bcp1 = new BarChartPanel(BarChartPanel.getDemoMap(), BarChartPanel.SORTORDER.ASC, "Title ASC",
                "SubTitle", "CategoryAxis", "ValueAxis", 0.8d, 1.2d, 2);
        p.add(bcp1.getChartPanel(), BorderLayout.NORTH);
        BarChartPanel bcp2 = new BarChartPanel(BarChartPanel.getDemoMap(), BarChartPanel.SORTORDER.DESC, "Title DESC",
                "SubTitle", "CategoryAxis", "ValueAxis", 0.8d, 1.2d, 4);
        p.add(bcp2.getChartPanel(), BorderLayout.SOUTH);
        dialog.add(p);
        dialog.pack();
        RefineryUtilities.centerFrameOnScreen(dialog);
        dialog.setVisible(true);
    }

}
