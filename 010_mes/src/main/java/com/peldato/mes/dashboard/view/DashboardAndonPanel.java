/*
 * Builds a fixed Swing dashboard panel that shows plan and actual values per shift, totals,
 * production-end and day-end trend values, four ratio fields and a status icon. Its texts and
 * icons come from ResourcePool by numeric id. The constructor runs initComponents once, which
 * creates every label, read-only text field and sub-panel and arranges them with nested
 * GroupLayouts: a status column on the left and a rate grid on the right. The panel computes and
 * stores no values of its own; callers fill and restyle it through getters that hand out the live
 * components, and through setComponentsFont, which replaces the fonts of every label or every text
 * field at once. There are no getters for the plan and actual column headings, the total,
 * production-end and trend headings, or the two sub-panels.
 */
package com.peldato.mes.dashboard.view;

import com.peldato.resource.ResourcePool;

import java.awt.Font;

import javax.swing.JPanel;

/**
 * A panel which contains data about total andon lamp statuses
 *
 */
public class DashboardAndonPanel extends JPanel {

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabelDeliveryServiceRate;
    private javax.swing.JLabel jLabelEfficiency;
    private javax.swing.JLabel jLabelIs;
    private javax.swing.JLabel jLabelOee;
    private javax.swing.JLabel jLabelPlan;
    private javax.swing.JLabel jLabelProductionEnd;
    private javax.swing.JLabel jLabelQuality;
    private javax.swing.JLabel jLabelRed;
    private javax.swing.JLabel jLabelShift1;
    private javax.swing.JLabel jLabelShift1Icon;
    private javax.swing.JLabel jLabelShift2;
    private javax.swing.JLabel jLabelShift2Icon;
    private javax.swing.JLabel jLabelShift3;
    private javax.swing.JLabel jLabelShift3Icon;
    private javax.swing.JLabel jLabelTotal;
    private javax.swing.JLabel jLabelTrendDayEnd;
    private javax.swing.JLabel jLabelUtilization;
    /**
     * Holds the shift grid, the ratio fields, the separator and the totals rows, while
     * jPanelStateLabel beside it holds only the delivery label and the red icon.
     */
    private javax.swing.JPanel jPanelRate;
    private javax.swing.JPanel jPanelStateLabel;
    private javax.swing.JSeparator jSeparator1;
    /**
     * Every text field below is made read-only in initComponents, so its content changes only when
     * a caller writes to it through its getter.
     */
    private javax.swing.JTextField jTextFieldEfficiency;
    private javax.swing.JTextField jTextFieldOeeTotal;
    private javax.swing.JTextField jTextFieldProductionEndIs;
    private javax.swing.JTextField jTextFieldProductionEndPlan;
    private javax.swing.JTextField jTextFieldQuality;
    private javax.swing.JTextField jTextFieldShift1Is;
    private javax.swing.JTextField jTextFieldShift1Plan;
    private javax.swing.JTextField jTextFieldShift2Is;
    private javax.swing.JTextField jTextFieldShift2Plan;
    private javax.swing.JTextField jTextFieldShift3Is;
    private javax.swing.JTextField jTextFieldShift3Plan;
    private javax.swing.JTextField jTextFieldTotalIs;
    private javax.swing.JTextField jTextFieldTotalPlan;
    private javax.swing.JTextField jTextFieldTrendIs;
    private javax.swing.JTextField jTextFieldUtilization;
    // End of variables declaration//GEN-END:variables

    public DashboardAndonPanel() {
        // Assigns every component field, and the panel has no other constructor, so
        // setComponentsFont and the getters can rely on non-null components once construction
        // returns.
        initComponents();
    }

    /**
     * Set font to components
     * @param labelFont Font used for labels
     * @param textFont Font used for text fields
     */
    public void setComponentsFont(Font labelFont, Font textFont) {
        // A null font skips its whole group, so callers can restyle only one group. For example,
        // setComponentsFont(null, f) changes the fifteen text fields and leaves every label as
        // initComponents set it.
        if (labelFont != null) {
            // The same labelFont overwrites both the 18-point plain delivery label and the bold
            // 12-point headings, so after this call they share one size and style. The icon labels
            // get it too, which shows only if they later carry text.
            jLabelRed.setFont(labelFont);
            jLabelDeliveryServiceRate.setFont(labelFont);
            jLabelPlan.setFont(labelFont);
            jLabelIs.setFont(labelFont);
            jLabelShift1.setFont(labelFont);
            jLabelShift2.setFont(labelFont);
            jLabelShift3.setFont(labelFont);
            jLabelShift1Icon.setFont(labelFont);
            jLabelShift2Icon.setFont(labelFont);
            jLabelShift3Icon.setFont(labelFont);

            // Several of these headings are width-linked in the rate layout, so a larger font here
            // widens each linked group to its widest member.
            jLabelTotal.setFont(labelFont);
            jLabelProductionEnd.setFont(labelFont);
            jLabelTrendDayEnd.setFont(labelFont);
            jLabelUtilization.setFont(labelFont);
            jLabelEfficiency.setFont(labelFont);
            jLabelQuality.setFont(labelFont);
            jLabelOee.setFont(labelFont);
        }
        if (textFont != null) {
            // The layout fixes these fields at 90 or 57 pixels wide, so a larger text font makes
            // them taller but not wider, and long values get less room.
            jTextFieldTrendIs.setFont(textFont);
            jTextFieldProductionEndIs.setFont(textFont);
            jTextFieldProductionEndPlan.setFont(textFont);
            jTextFieldTotalPlan.setFont(textFont);
            jTextFieldTotalIs.setFont(textFont);
            jTextFieldUtilization.setFont(textFont);
            jTextFieldEfficiency.setFont(textFont);
            jTextFieldQuality.setFont(textFont);
            jTextFieldOeeTotal.setFont(textFont);
            jTextFieldShift1Plan.setFont(textFont);
            jTextFieldShift1Is.setFont(textFont);
            jTextFieldShift2Plan.setFont(textFont);
            jTextFieldShift2Is.setFont(textFont);
            jTextFieldShift3Plan.setFont(textFont);
            jTextFieldShift3Is.setFont(textFont);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component is created before any is configured or placed, because the GroupLayout
        // calls further down must reference existing instances; creation has to stay ahead of the
        // layout code.
        jPanelStateLabel = new javax.swing.JPanel();
        jLabelRed = new javax.swing.JLabel();
        jLabelDeliveryServiceRate = new javax.swing.JLabel();
        jPanelRate = new javax.swing.JPanel();
        jLabelPlan = new javax.swing.JLabel();
        jLabelIs = new javax.swing.JLabel();
        jLabelShift1 = new javax.swing.JLabel();
        jLabelShift2 = new javax.swing.JLabel();
        jLabelShift3 = new javax.swing.JLabel();
        jTextFieldShift1Plan = new javax.swing.JTextField();
        jTextFieldShift1Is = new javax.swing.JTextField();
        jTextFieldShift2Plan = new javax.swing.JTextField();
        jTextFieldShift2Is = new javax.swing.JTextField();
        jTextFieldShift3Plan = new javax.swing.JTextField();
        jTextFieldShift3Is = new javax.swing.JTextField();
        jLabelShift1Icon = new javax.swing.JLabel();
        jLabelShift2Icon = new javax.swing.JLabel();
        jLabelShift3Icon = new javax.swing.JLabel();
        jSeparator1 = new javax.swing.JSeparator();
        jLabelTotal = new javax.swing.JLabel();
        jLabelProductionEnd = new javax.swing.JLabel();
        jLabelTrendDayEnd = new javax.swing.JLabel();
        jTextFieldTrendIs = new javax.swing.JTextField();
        jTextFieldProductionEndIs = new javax.swing.JTextField();
        jTextFieldProductionEndPlan = new javax.swing.JTextField();
        jTextFieldTotalPlan = new javax.swing.JTextField();
        jTextFieldTotalIs = new javax.swing.JTextField();
        jLabelUtilization = new javax.swing.JLabel();
        jTextFieldUtilization = new javax.swing.JTextField();
        jTextFieldEfficiency = new javax.swing.JTextField();
        jLabelEfficiency = new javax.swing.JLabel();
        jLabelQuality = new javax.swing.JLabel();
        jTextFieldQuality = new javax.swing.JTextField();
        jTextFieldOeeTotal = new javax.swing.JTextField();
        jLabelOee = new javax.swing.JLabel();

        // Names set with setName let components be found through Component.getName; they have no
        // effect on what is displayed.
        jPanelStateLabel.setName("jPanelStateLabel"); // NOI18N

        jLabelRed.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // ResourcePool is used as a singleton whose getImageIcon and getString take numeric
        // resource ids. This red status icon uses a different id from the one shared by the three
        // shift icons.
        jLabelRed.setIcon(ResourcePool.getInstance().getImageIcon(84116));
        jLabelRed.setName("jLabelRed"); // NOI18N

        // Style 0 is Font.PLAIN at 18 points, larger than the bold (style 1) 12-point headings
        // below, until setComponentsFont replaces it.
        jLabelDeliveryServiceRate.setFont(new java.awt.Font("Tahoma", 0, 18)); // NOI18N
        jLabelDeliveryServiceRate.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelDeliveryServiceRate.setText(ResourcePool.getInstance().getString(84120));
        jLabelDeliveryServiceRate.setName("jLabelDeliveryServiceRate"); // NOI18N

         // Horizontally, the delivery label stretches over the column's full width (default
         // minimum and preferred, maximum Short.MAX_VALUE). The icon follows a left gap that can
         // grow without bound, which pushes it toward the right edge when the column is wider than
         // the icon.
         javax.swing.GroupLayout jPanelStateLabelLayout = new javax.swing.GroupLayout(jPanelStateLabel);
        jPanelStateLabel.setLayout(jPanelStateLabelLayout);
        jPanelStateLabelLayout.setHorizontalGroup( jPanelStateLabelLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelStateLabelLayout.createSequentialGroup() .addContainerGap(  -1,  Short.MAX_VALUE)
        .addComponent(jLabelRed)
        .addContainerGap()) .addComponent(jLabelDeliveryServiceRate,  -1,  -1,  Short.MAX_VALUE) );
        // Vertically, the delivery label comes first, then a fixed 18-pixel gap, then the icon,
        // then a bottom container gap with a preferred size of 230 that may stretch. That gap
        // supplies most of this column's preferred height.
        jPanelStateLabelLayout.setVerticalGroup( jPanelStateLabelLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelStateLabelLayout.createSequentialGroup() .addContainerGap()
        .addComponent(jLabelDeliveryServiceRate) .addGap(18, 18, 18)
        .addComponent(jLabelRed) .addContainerGap( 230,  Short.MAX_VALUE)) );

        jPanelRate.setName("jPanelRate"); // NOI18N

        jLabelPlan.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelPlan.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelPlan.setText(ResourcePool.getInstance().getString(84121));
        jLabelPlan.setName("jLabelPlan"); // NOI18N

        jLabelIs.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelIs.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabelIs.setText(ResourcePool.getInstance().getString(84122));
        jLabelIs.setName("jLabelIs"); // NOI18N

        jLabelShift1.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelShift1.setText(ResourcePool.getInstance().getString(84123));
        jLabelShift1.setName("jLabelShift1"); // NOI18N

        jLabelShift2.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelShift2.setText(ResourcePool.getInstance().getString(84124));
        jLabelShift2.setName("jLabelShift2"); // NOI18N

        jLabelShift3.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelShift3.setText(ResourcePool.getInstance().getString(84125));
        jLabelShift3.setName("jLabelShift3"); // NOI18N

        // The 10 columns only feed the field's preferred width, which the rate layout replaces
        // with a fixed 90 pixels.
        jTextFieldShift1Plan.setEditable(false);
        jTextFieldShift1Plan.setColumns(10);
        jTextFieldShift1Plan.setName("jTextFieldShift1Plan"); // NOI18N

        jTextFieldShift1Is.setEditable(false);
        jTextFieldShift1Is.setColumns(10);
        jTextFieldShift1Is.setName("jTextFieldShift1Is"); // NOI18N

        jTextFieldShift2Plan.setEditable(false);
        jTextFieldShift2Plan.setColumns(10);
        jTextFieldShift2Plan.setName("jTextFieldShift2Plan"); // NOI18N

        jTextFieldShift2Is.setEditable(false);
        jTextFieldShift2Is.setColumns(10);
        jTextFieldShift2Is.setName("jTextFieldShift2Is"); // NOI18N

        jTextFieldShift3Plan.setEditable(false);
        jTextFieldShift3Plan.setColumns(10);
        jTextFieldShift3Plan.setName("jTextFieldShift3Plan"); // NOI18N

        jTextFieldShift3Is.setEditable(false);
        jTextFieldShift3Is.setColumns(10);
        jTextFieldShift3Is.setName("jTextFieldShift3Is"); // NOI18N

        // All three shift icon labels start with the same icon id. Callers can change each one
        // separately through its own getter.
        jLabelShift1Icon.setIcon(ResourcePool.getInstance().getImageIcon(84117));
        jLabelShift1Icon.setName("jLabelShift1Icon"); // NOI18N

        jLabelShift2Icon.setIcon(ResourcePool.getInstance().getImageIcon(84117));
        jLabelShift2Icon.setName("jLabelShift2Icon"); // NOI18N

        jLabelShift3Icon.setIcon(ResourcePool.getInstance().getImageIcon(84117));
        jLabelShift3Icon.setName("jLabelShift3Icon"); // NOI18N

        jSeparator1.setName("jSeparator1"); // NOI18N

        jLabelTotal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelTotal.setText(ResourcePool.getInstance().getString(84126));
        jLabelTotal.setName("jLabelTotal"); // NOI18N

        jLabelProductionEnd.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelProductionEnd.setText(ResourcePool.getInstance().getString(84127));
        jLabelProductionEnd.setName("jLabelProductionEnd"); // NOI18N

        jLabelTrendDayEnd.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelTrendDayEnd.setText(ResourcePool.getInstance().getString(84128));
        jLabelTrendDayEnd.setName("jLabelTrendDayEnd"); // NOI18N

        // The trend row gets only an actual field; unlike the total and production-end rows there
        // is no plan field for it.
        jTextFieldTrendIs.setEditable(false);
        jTextFieldTrendIs.setColumns(10);
        jTextFieldTrendIs.setName("jTextFieldTrendIs"); // NOI18N

        jTextFieldProductionEndIs.setEditable(false);
        jTextFieldProductionEndIs.setColumns(10);
        jTextFieldProductionEndIs.setName("jTextFieldProductionEndIs"); // NOI18N

        jTextFieldProductionEndPlan.setEditable(false);
        jTextFieldProductionEndPlan.setColumns(10);
        jTextFieldProductionEndPlan.setName("jTextFieldProductionEndPlan"); // NOI18N

        jTextFieldTotalPlan.setEditable(false);
        jTextFieldTotalPlan.setColumns(10);
        jTextFieldTotalPlan.setName("jTextFieldTotalPlan"); // NOI18N

        jTextFieldTotalIs.setEditable(false);
        jTextFieldTotalIs.setColumns(10);
        jTextFieldTotalIs.setName("jTextFieldTotalIs"); // NOI18N

        jLabelUtilization.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelUtilization.setText(ResourcePool.getInstance().getString(84130));
        jLabelUtilization.setName("jLabelUtilization"); // NOI18N

        jTextFieldUtilization.setEditable(false);
        jTextFieldUtilization.setColumns(10);
        jTextFieldUtilization.setName("jTextFieldUtilization"); // NOI18N

        jTextFieldEfficiency.setEditable(false);
        jTextFieldEfficiency.setColumns(10);
        jTextFieldEfficiency.setName("jTextFieldEfficiency"); // NOI18N

        jLabelEfficiency.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelEfficiency.setText(ResourcePool.getInstance().getString(84131));
        jLabelEfficiency.setName("jLabelEfficiency"); // NOI18N

        jLabelQuality.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelQuality.setText(ResourcePool.getInstance().getString(84132));
        jLabelQuality.setName("jLabelQuality"); // NOI18N

        jTextFieldQuality.setEditable(false);
        jTextFieldQuality.setColumns(10);
        jTextFieldQuality.setName("jTextFieldQuality"); // NOI18N

        jTextFieldOeeTotal.setEditable(false);
        jTextFieldOeeTotal.setColumns(10);
        jTextFieldOeeTotal.setName("jTextFieldOeeTotal"); // NOI18N

        jLabelOee.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        jLabelOee.setText(ResourcePool.getInstance().getString(84133));
        jLabelOee.setName("jLabelOee"); // NOI18N

         // The shift block has a label column, then the plan and actual columns with headings
         // above 90-pixel fields, then the icon column. A gap that absorbs extra width follows,
         // then the right-aligned ratio labels with 57-pixel fields. The totals block below
         // repeats the label, plan and actual columns and ends, after another stretching gap, with
         // jLabelOee and its field. The separator spans both blocks.
         javax.swing.GroupLayout jPanelRateLayout = new javax.swing.GroupLayout(jPanelRate);
        jPanelRate.setLayout(jPanelRateLayout);
        // The parallel group created with resizable false around the headings and fields takes the
        // width of the 90-pixel field columns. So jLabelIs, despite its Short.MAX_VALUE maximum,
        // only fills what is left after the 88-pixel jLabelPlan and the unrelated gap.
        jPanelRateLayout.setHorizontalGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelRateLayout.createSequentialGroup() .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelRateLayout.createSequentialGroup() .addContainerGap() .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelRateLayout.createSequentialGroup() .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jLabelShift3)
        .addComponent(jLabelShift2,  javax.swing.GroupLayout.Alignment.TRAILING) .addComponent(jLabelShift1)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING,  false) .addGroup( jPanelRateLayout.createSequentialGroup()
        .addComponent(jLabelPlan,  javax.swing.GroupLayout.PREFERRED_SIZE,  88,  javax.swing.GroupLayout.PREFERRED_SIZE) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.UNRELATED) .addComponent(jLabelIs,  javax.swing.GroupLayout.DEFAULT_SIZE,  -1,  Short.MAX_VALUE)) .addGroup( jPanelRateLayout.createSequentialGroup() .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jTextFieldShift1Plan,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldShift3Plan,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldShift2Plan,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jTextFieldShift1Is,  javax.swing.GroupLayout.Alignment.TRAILING,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldShift2Is,  javax.swing.GroupLayout.Alignment.TRAILING,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldShift3Is,  javax.swing.GroupLayout.Alignment.TRAILING,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE)))) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.UNRELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jLabelShift3Icon) .addComponent(jLabelShift1Icon) .addComponent(jLabelShift2Icon)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED,  -1,  Short.MAX_VALUE) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.TRAILING) .addComponent(jLabelUtilization) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING,  false) .addComponent(jLabelQuality) .addComponent(jLabelEfficiency))) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jTextFieldEfficiency,  javax.swing.GroupLayout.PREFERRED_SIZE,  57,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldUtilization,  javax.swing.GroupLayout.PREFERRED_SIZE,  57,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldQuality,  javax.swing.GroupLayout.PREFERRED_SIZE,  57,  javax.swing.GroupLayout.PREFERRED_SIZE))) .addGroup( jPanelRateLayout.createSequentialGroup() .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jLabelTotal) .addComponent(jLabelProductionEnd) .addComponent(jLabelTrendDayEnd)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.TRAILING) .addComponent(jTextFieldProductionEndPlan,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldTotalPlan,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jTextFieldTrendIs,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldProductionEndIs,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldTotalIs,  javax.swing.GroupLayout.Alignment.TRAILING,  javax.swing.GroupLayout.PREFERRED_SIZE,  90,  javax.swing.GroupLayout.PREFERRED_SIZE)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED,  -1,  Short.MAX_VALUE) .addComponent(jLabelOee) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addComponent(jTextFieldOeeTotal,  javax.swing.GroupLayout.PREFERRED_SIZE,  57,  javax.swing.GroupLayout.PREFERRED_SIZE)))) .addComponent(jSeparator1)) .addContainerGap()) );
        // Shift labels and totals labels share one width, which lines up the totals block's plan
        // and actual columns under the shift block's. Longer text in any one of these six labels
        // widens all of them.
        jPanelRateLayout.linkSize( javax.swing.SwingConstants.HORIZONTAL,  new java.awt.Component[] {jLabelProductionEnd,jLabelShift1,jLabelShift2,jLabelShift3,jLabelTotal,jLabelTrendDayEnd});
        // These four fields are already 57 pixels each; the link keeps them equal if one size is
        // later changed.
        jPanelRateLayout.linkSize( javax.swing.SwingConstants.HORIZONTAL,  new java.awt.Component[] {jTextFieldEfficiency,jTextFieldOeeTotal,jTextFieldQuality,jTextFieldUtilization});
        // Equal icon widths keep the icon column the same width whichever icon is widest.
        jPanelRateLayout.linkSize( javax.swing.SwingConstants.HORIZONTAL,  new java.awt.Component[] {jLabelShift1Icon,jLabelShift2Icon,jLabelShift3Icon});
        // Includes jLabelOee even though it sits in the totals block. With matching 57-pixel
        // fields and both blocks ending at the same right container gap, the Oee field lines up
        // under the ratio fields above.
        jPanelRateLayout.linkSize( javax.swing.SwingConstants.HORIZONTAL,  new java.awt.Component[] {jLabelEfficiency,jLabelOee,jLabelQuality,jLabelUtilization});
        // Vertically, a 51-pixel gap sits above the plan and actual headings, followed by three
        // baseline-aligned shift rows with the utilization, efficiency and quality rows in a
        // parallel column beside them. Then come 9 pixels, the separator fixed at 10 pixels tall,
        // and 4 pixels. The totals rows follow, with jLabelOee and its field sharing the total
        // row's baseline, then the production-end and trend rows, and a 40-pixel bottom gap.
        jPanelRateLayout.setVerticalGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelRateLayout.createSequentialGroup() .addGap(51, 51, 51) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jLabelPlan)
        .addComponent(jLabelIs)) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelRateLayout.createSequentialGroup() .addGap(34, 34, 34)
        .addComponent(jLabelShift2Icon)) .addGroup( jPanelRateLayout.createSequentialGroup() .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jLabelShift1Icon) .addGroup( jPanelRateLayout.createSequentialGroup() .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldShift1Plan,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldShift1Is,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelShift1)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldShift2Plan,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldShift2Is,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelShift2)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jLabelShift3Icon) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldShift3Plan,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jTextFieldShift3Is,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelShift3))))) .addGroup( jPanelRateLayout.createSequentialGroup() .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldUtilization,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelUtilization)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldEfficiency,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelEfficiency)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldQuality,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelQuality))))) .addGap(9, 9, 9)
        .addComponent(jSeparator1,  javax.swing.GroupLayout.PREFERRED_SIZE,  10,  javax.swing.GroupLayout.PREFERRED_SIZE) .addGap(4, 4, 4) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldTotalPlan,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelTotal)) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldTotalIs,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelOee)
        .addComponent(jTextFieldOeeTotal,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE))) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldProductionEndPlan,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelProductionEnd)) .addComponent(jTextFieldProductionEndIs,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE)) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addGroup( jPanelRateLayout.createParallelGroup( javax.swing.GroupLayout.Alignment.BASELINE) .addComponent(jTextFieldTrendIs,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addComponent(jLabelTrendDayEnd)) .addGap(40, 40, 40)) );
        // The ratio labels share one height, so their baseline-aligned rows stack at even steps
        // beside the shift rows.
        jPanelRateLayout.linkSize( javax.swing.SwingConstants.VERTICAL,  new java.awt.Component[] {jLabelEfficiency,jLabelQuality,jLabelUtilization});
        // jLabelShift2Icon is placed by a fixed 34-pixel gap under the headings rather than by the
        // second shift row. The three icons therefore match the three rows only while the rows
        // keep their current heights; a larger text font grows the rows but not that gap.
        jPanelRateLayout.linkSize( javax.swing.SwingConstants.VERTICAL,  new java.awt.Component[] {jLabelShift1Icon,jLabelShift2Icon,jLabelShift3Icon});

         // jPanelStateLabel keeps its preferred width at the left, and jPanelRate takes all
         // remaining width.
         javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup( layout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addGroup( layout.createSequentialGroup() .addComponent(jPanelStateLabel,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) .addPreferredGap( javax.swing.LayoutStyle.ComponentPlacement.RELATED) .addComponent(jPanelRate,  javax.swing.GroupLayout.DEFAULT_SIZE,  -1,  Short.MAX_VALUE)) );
        // The state panel stretches to the panel's full height, while jPanelRate stays at its
        // preferred height at the top.
        layout.setVerticalGroup( layout.createParallelGroup( javax.swing.GroupLayout.Alignment.LEADING) .addComponent(jPanelStateLabel,  javax.swing.GroupLayout.DEFAULT_SIZE,  -1,  Short.MAX_VALUE) .addComponent(jPanelRate,  javax.swing.GroupLayout.PREFERRED_SIZE,  -1,  javax.swing.GroupLayout.PREFERRED_SIZE) );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The getters return the live components held in the fields, so text, icons or fonts set
     * through them appear directly on this panel. As with any Swing component, such changes belong
     * on the event dispatch thread.
     */
    public javax.swing.JLabel getjLabelDeliveryServiceRate() {
        return jLabelDeliveryServiceRate;
    }

    /**
     * The label starts with a fixed icon from ResourcePool; callers change the shown status by
     * setting a new icon on it.
     */
    public javax.swing.JLabel getjLabelRed() {
        return jLabelRed;
    }

    /**
     * Setting an icon on one shift icon label leaves the other two with the shared starting icon.
     */
    public javax.swing.JLabel getjLabelShift1Icon() {
        return jLabelShift1Icon;
    }

    public javax.swing.JLabel getjLabelShift2Icon() {
        return jLabelShift2Icon;
    }

    public javax.swing.JLabel getjLabelShift3Icon() {
        return jLabelShift3Icon;
    }

    /**
     * The production-end and total rows each have a plan field and an actual field, while the
     * trend row has only jTextFieldTrendIs.
     */
    public javax.swing.JTextField getjTextFieldProductionEndIs() {
        return jTextFieldProductionEndIs;
    }

    public javax.swing.JTextField getjTextFieldProductionEndPlan() {
        return jTextFieldProductionEndPlan;
    }

    /**
     * Each shift row pairs a plan field with an actual field on one baseline next to its shift
     * label.
     */
    public javax.swing.JTextField getjTextFieldShift1Is() {
        return jTextFieldShift1Is;
    }

    public javax.swing.JTextField getjTextFieldShift1Plan() {
        return jTextFieldShift1Plan;
    }

    public javax.swing.JTextField getjTextFieldShift2Is() {
        return jTextFieldShift2Is;
    }

    public javax.swing.JTextField getjTextFieldShift2Plan() {
        return jTextFieldShift2Plan;
    }

    public javax.swing.JTextField getjTextFieldShift3Is() {
        return jTextFieldShift3Is;
    }

    public javax.swing.JTextField getjTextFieldShift3Plan() {
        return jTextFieldShift3Plan;
    }

    public javax.swing.JTextField getjTextFieldTotalIs() {
        return jTextFieldTotalIs;
    }

    public javax.swing.JTextField getjTextFieldTotalPlan() {
        return jTextFieldTotalPlan;
    }

    public javax.swing.JTextField getjTextFieldTrendIs() {
        return jTextFieldTrendIs;
    }

    /**
     * The four ratio fields are fixed at 57 pixels wide, narrower than the 90-pixel plan and
     * actual fields.
     */
    public javax.swing.JTextField getjTextFieldEfficiency() {
        return jTextFieldEfficiency;
    }

    /**
     * Unlike the other three ratio fields, this one sits on the total row below the separator,
     * baseline-aligned with jTextFieldTotalIs.
     */
    public javax.swing.JTextField getjTextFieldOeeTotal() {
        return jTextFieldOeeTotal;
    }

    public javax.swing.JTextField getjTextFieldQuality() {
        return jTextFieldQuality;
    }

    public javax.swing.JTextField getjTextFieldUtilization() {
        return jTextFieldUtilization;
    }

    /**
     * The shift labels share one linked width with the totals labels, so longer text set here
     * widens the label column of both blocks.
     */
    public javax.swing.JLabel getjLabelShift3() {
        return jLabelShift3;
    }

    public javax.swing.JLabel getjLabelShift2() {
        return jLabelShift2;
    }

    public javax.swing.JLabel getjLabelShift1() {
        return jLabelShift1;
    }

    /**
     * All four ratio labels are linked in width, and all but jLabelOee also in height; longer text
     * in any one of them widens all four.
     */
    public javax.swing.JLabel getjLabelEfficiency() {
        return jLabelEfficiency;
    }

    public javax.swing.JLabel getjLabelOee() {
        return jLabelOee;
    }

    public javax.swing.JLabel getjLabelQuality() {
        return jLabelQuality;
    }

    public javax.swing.JLabel getjLabelUtilization() {
        return jLabelUtilization;
    }

    /**
     * The getter name drops the 1 of the field jSeparator1. It returns the line between the shift
     * rows and the totals rows, held at 10 pixels tall by the layout.
     */
    public javax.swing.JSeparator getjSeparator() {
        return jSeparator1;
    }
}
