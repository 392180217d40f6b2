/*
 * Builds a Swing panel where cost bookings for a team and a date range are loaded, summed and then
 * approved or rejected. loadData checks that at least one of the FK, MK or GK boxes is ticked and
 * refreshes the members dialog for the chosen range. It then hands persons, team and dates to a
 * GetGenThread, and update fills one of two model pairs from the result and recomputes the sum
 * fields. The byTeamManager flag picks the pair, team models or Tef6 models, for loading,
 * approving and summing. Popup items on both tables send their action commands to actionPerformed,
 * which dispatches every user action.
 */
package com.peldato.mes.pm.approval.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.ExportDialog;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.CopyMessageBox;
import com.peldato.gui.util.InfoDialog;
import com.peldato.gui.util.html.EasyWorksDefaultTableInterface;
import com.peldato.gui.util.swing.EWMenuItem;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EwScrollPane;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.pm.approval.presentation.control.GetGenThread;
import com.peldato.mes.pm.approval.presentation.control.SetGenFKThread;
import com.peldato.mes.pm.approval.presentation.control.SetGenGKThread;
import com.peldato.mes.pm.approval.presentation.model.GenFKTableModel;
import com.peldato.mes.pm.approval.presentation.model.GenGKTableModel;
import com.peldato.mes.pm.booking.presentation.view.ErfassungTabPanel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmFkMkGenehmInhalt;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.domain.mig.RmTxtInfoTable;
import com.peldato.mes.pm.presentation.view.MesPmPanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.date.TimeField;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel is its own listener for the load button and for both table popups, and it produces an
 * export element made of both tables.
 */
public class TeamleiterPanel extends JPanel implements ActionListener, CoreElementProducer, Resources.Utils {
   /**
    * Every text field below is read from this pool once, while the panel is being constructed, so
    * later changes in the pool do not reach those fields.
    */
   private         ResourcePool            resPool                                         = ResourcePool.getInstance();
   // BEGIN TEXTS
   private         String                  TXT_LABEL_VON_GROSS                             = resPool.getString(59648);
   private         String                  TXT_LABEL_BIS_GROSS                             = resPool.getString(59045);

   private         String                  TeamleiterPanel_TXT_LABEL_TEAM                  = resPool.getString(60014);
   private         String                  TeamleiterPanel_TXT_CHECKBOX_FK                 = resPool.getString(59452);
   private         String                  TeamleiterPanel_TXT_CHECKBOX_FERTIGUNSKOSTEN    = resPool.getString(59409);
   private         String                  TeamleiterPanel_TXT_CHECKBOX_GK                 = resPool.getString(59437);
   private         String                  TeamleiterPanel_TXT_CHECKBOX_GEMEINKOSTEN       = resPool.getString(59961);
   private         String                  TeamleiterPanel_TXT_CHECKBOX_MK                 = resPool.getString(59347);
   private         String                  TeamleiterPanel_TXT_CHECKBOX_MEHRKOSTEN         = resPool.getString(59126);
   private         String                  TeamleiterPanel_TXT_LABEL_FK                    = resPool.getString(59928);
   private         String                  TeamleiterPanel_TXT_LABEL_FERTIGUNGSKOSTEN      = resPool.getString(58823);
   private         String                  TeamleiterPanel_TXT_LABEL_GEN_MK                = resPool.getString(59752);
   private         String                  TeamleiterPanel_TXT_LABEL_GENEHMIGTE_MEHRKOSTEN = resPool.getString(59094);
   private         String                  TeamleiterPanel_TXT_LABEL_GEN_GK                = resPool.getString(59850);
   private         String                  TeamleiterPanel_TXT_LABEL_GENEHMIGTE_GEMEINKOSTEN = resPool.getString(58939);
   private         String                  TeamleiterPanel_TXT_LABEL_APPROVED              = resPool.getString(59310);
   private         String                  TeamleiterPanel_TXT_LABEL_APPROVED_COSTS        = resPool.getString(58930);
   private         String                  GkErfPanel_TXT_LABEL_ANWESENHEIT_ZEIT           = resPool.getString(59365);
   private         String                  TeamleiterPanel_TXT_LABEL_UNGEN_MK              = resPool.getString(59687);
   private         String                  TeamleiterPanel_TXT_LABEL_UNGENEHMIGTE_MEHRKOSTEN = resPool.getString(59200);
   private         String                  TeamleiterPanel_TXT_LABEL_UNGEN_GK              = resPool.getString(59762);
   private         String                  TeamleiterPanel_TXT_LABEL_UNGENEMIGTE_GEMEINKOSTEN = resPool.getString(58848);
   private         String                  TeamleiterPanel_TXT_LABEL_UNAPPROVED            = resPool.getString(59811);
   private         String                  TeamleiterPanel_TXT_LABEL_UNAPPROVED_COSTS      = resPool.getString(59556);
   private         String                  TeamleiterPanel_TXT_TABLE_FK_MK                 = resPool.getString(59093);
   private         String                  TeamleiterPanel_BTN_MK_GENEHMIGEN               = resPool.getString(59435);
   private         String                  TeamleiterPanel_BTN_MK_NICHT_GENEHMIGEN         = resPool.getString(59791);
   private         String                  TeamleiterPanel_BTN_MK_INFO                     = resPool.getString(59897);
   private         String                  TeamleiterPanel_TXT_LABEL_VERBUCHTE_GK          = resPool.getString(59681);
   private         String                  TeamleiterPanel_TXT_TABLE_GK                    = resPool.getString(58835);
   private         String                  TeamleiterPanel_BTN_GK_GENEHMIGEN               = resPool.getString(59357);
   private         String                  TeamleiterPanel_BTN_GK_NICHT_GENEHMIGEN         = resPool.getString(59021);
   private         String                  TeamleiterPanel_BTN_GEMKO_INFO                  = resPool.getString(59830);
   private         String                  GkErfPanel_BTN_GEMKO_VERBUCHEN                  = resPool.getString(78469);
   private         String                  TeamleiterPanel_TXT_LABEL_VERBUCHTE_FK_MK       = resPool.getString(60043);
   private         String                  TeamleiterPanel_TXT_MSG_NO_COST_TYPE            = resPool.getString(58901);

   private         String                  TeamleiterPanel_TXT_LABEL_MEMBERS               = resPool.getString(59491);
   private         String                  GenehmButtonListener_TXT_MSG_MK_INFO            = resPool.getString(60017);
   private         String                  GenehmButtonListener_TXT_MSG_GK_INFO            = resPool.getString(78540);
   private         String                  TXT_MSG_DATENSATZ_NICHT_AUSGEWAEHLT            = resPool.getString(59298);
   private         String                  TeamleiterPanel_TXT_LABEL_ALL_MEMBERS           = resPool.getString(59162);
   private         String                  TeamleiterPanel_TXT_LABEL_SINGLE_MEMBERS        = resPool.getString(58894);
   // END TEXTS

   private static final long               serialVersionUID                                = -7521758889277571383L;

   /**
    * DIM_DP sizes the two date pickers, DIM_TF1 is the minimum size of the team label, and DIM_TF2
    * sizes the read-only sum fields.
    */
   private final    Dimension              DIM_DP                                          = new Dimension(140, 23);
   private final    Dimension              DIM_TF1                                         = new Dimension(135, 23);
   private final    Dimension              DIM_TF2                                         = new Dimension(100, 23);

   /**
    * When true, the team-manager models (fkTeamTableModel, gkTlTableModel) are used, and when
    * false the Tef6 ones. It defaults to true and changes only through setByTeamManager. Changing
    * it does not swap the models the tables currently display.
    */
   private          boolean                byTeamManager                                   = true;
   private          SelectMembersDialog    membersDialog;
   /**
    * Each table is created once and then shown with either of its two models. createFkTableTef6
    * and createGkTableTef6 need these tables to exist already.
    */
   private          EasyWorksDefaultTable  fkTable;
   private          EasyWorksDefaultTable  gemkoTable;
   /**
    * Each table has two models, one per approval mode. Loading, getCosts and getSums always go to
    * the model of the pair chosen by the mode argument.
    */
   private          GenFKTableModel   fkTeamTableModel;
   private          GenFKTableModel   fkTef6TableModel;
   private          GenGKTableModel      gkTlTableModel;
   private          GenGKTableModel      gkT6TableModel;
   /**
    * The scroll panes exist from field initialisation, so jbInit only has to set their viewports
    * once the tables are built.
    */
   private          EwScrollPane           spFkTable                                       = new EwScrollPane();
   private          EwScrollPane           spGemkoTable                                    = new EwScrollPane();

   private          JLabel                 btnMemberInfo;
   private          MesLoadButton          btnDatenHolen;
   private          MesDateTimePicker      dpBuDatebis;
   private          MesDateTimePicker      dpBuDatevon;
   private          JCheckBox              chbFk;
   private          JCheckBox              chbGk;
   private          JCheckBox              chbMk;
   private          JLabel                 lbMembers;
   private          JLabel                 lbTeam;
   private          JLabel                 lbTeamChoice;
   private          JLabel                 lbTitle;
   /**
    * Read-only fields for the formatted sums. updateSums writes all of them except tfAttend, which
    * update sets from the attendance time.
    */
   private          JTextField             tfAttend;
   private          JTextField             tfFk;
   private          JTextField             tfGenGk;
   private          JTextField             tfGenK;
   private          JTextField             tfGenMk;
   private          JTextField             tfUngGk;
   private          JTextField             tfUngK;
   private          JTextField             tfUngMk;
   private          JFrame                 frame;

   /**
    * The owning tab panel. It is used to switch tabs and to reach the panel that displays info
    * texts.
    */
   private          ErfassungTabPanel        erfassungTabPanel;


   /**
    * Takes the application frame for use as the dialog owner and builds the whole component tree.
    * If jbInit throws, the exception is only printed, and the fields it had not reached yet stay
    * null.
    */
   public TeamleiterPanel(ErfassungTabPanel erfassungTabPanel) {
      this.erfassungTabPanel = erfassungTabPanel;
      try {
         frame = MesContext.instance().getFrame();
         jbInit();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   /**
    * On the first call this creates fkTable with the team model, the current person id and the FK
    * popup handler. Later calls only swap the team model back in. The team view shows the employee
    * column and hides the team, permission and account time columns.
    */
   public void createFkTableTeam() {
      if (fkTable != null) {
         fkTable.setModel(fkTeamTableModel);
      } else {
         fkTable = new EasyWorksDefaultTable(fkTeamTableModel, MesContext.instance().getPersId(), new FkTablePopupHandler());
      }
      fkTable.showColumns(new String [] {"employee"});
      fkTable.hideColumns(new String [] {"team", "permission_team1", "permission_team2", "account_time_s"});
      fkTable.revalidate();
      fkTable.repaint();
   }


   /**
    * Switches fkTable to the Tef6 model and to the reverse set of columns. fkTable is used without
    * a null check, so createFkTableTeam must have run before this method. jbInit ensures that.
    */
   public void createFkTableTef6() {
      fkTable.setModel(fkTef6TableModel);
      fkTable.showColumns(new String [] {"team", "permission_team1", "permission_team2", "account_time_s"});
      fkTable.hideColumns(new String [] {"employee"});
      fkTable.revalidate();
      fkTable.repaint();
   }


   /**
    * Same pattern as createFkTableTeam, applied to the GK table. The first call creates it with
    * the GK popup handler, and later calls only swap the team model back in.
    */
   public void createGkTableTeam() {
      if (gemkoTable != null) {
         gemkoTable.setModel(gkTlTableModel);
      } else {
         gemkoTable = new EasyWorksDefaultTable(gkTlTableModel, MesContext.instance().getPersId(), new GemkoTablePopupHandler());
      }
      gemkoTable.showColumns(new String [] {"employee"});
      gemkoTable.hideColumns(new String [] {"team", "permission_team1", "permission_team2", "account_time_s"});
      gemkoTable.revalidate();
      gemkoTable.repaint();
   }


   /**
    * GK counterpart of createFkTableTef6. It has the same precondition: gemkoTable must already
    * exist.
    */
   public void createGkTableTef6() {
      gemkoTable.setModel(gkT6TableModel);
      gemkoTable.showColumns(new String [] {"team", "permission_team1", "permission_team2", "account_time_s"});
      gemkoTable.hideColumns(new String [] {"employee"});
      gemkoTable.revalidate();
      gemkoTable.repaint();
   }


   /**
    * Exposes the FK, GK and MK checkbox states to other classes.
    */
   public boolean getStateChFk() {
      return chbFk.isSelected();
   }


   public boolean getStateChGk() {
      return chbGk.isSelected();
   }


   public boolean getStateChMk() {
      return chbMk.isSelected();
   }


   /**
    * Builds all components and lays them out. The models must be created before createFkTableTeam
    * and createGkTableTeam, because those methods build the tables from the models. The tables in
    * turn must exist before they are placed into the scroll panes.
    */
   private void jbInit() throws Exception {
      membersDialog = new SelectMembersDialog();
      this.lbTitle = new JLabel();
      JLabel lbDateVon = new JLabel(TXT_LABEL_VON_GROSS + ":");

      // start date defaults to today at midnight
      GregorianCalendar gc = new GregorianCalendar();
      // Clearing all four time fields moves the start to 00:00:00.000 of the current day, so the
      // first range covers everything booked today.
      gc.set(Calendar.HOUR_OF_DAY, 0);
      gc.set(Calendar.MINUTE, 0);
      gc.set(Calendar.SECOND, 0);
      gc.set(Calendar.MILLISECOND, 0);

      this.dpBuDatevon = new MesDateTimePicker();
      this.dpBuDatevon.setDate(gc.getTime());
      // Both pickers use a listener that moves keyboard focus to the picker whose value just
      // changed.
      this.dpBuDatevon.addChangeListener(new DateChangedListener());
      this.dpBuDatevon.setMinimumSize(this.DIM_DP);
      this.dpBuDatevon.setPreferredSize(this.DIM_DP);
      this.dpBuDatevon.setName("dpBuDatevon");

      JLabel lbDateBis = new JLabel(TXT_LABEL_BIS_GROSS + ":");

      this.dpBuDatebis = new MesDateTimePicker();
      // The end date is the moment the panel is built, so the initial range runs from midnight to
      // now.
      this.dpBuDatebis.setDate(new Date());
      this.dpBuDatebis.addChangeListener(new DateChangedListener());
      this.dpBuDatebis.setMinimumSize(this.DIM_DP);
      this.dpBuDatebis.setPreferredSize(this.DIM_DP);
      this.dpBuDatebis.setName("dpBuDatebis");

      this.lbTeam = new JLabel(TeamleiterPanel_TXT_LABEL_TEAM);
      // The team label stays hidden until the first loadData, which also fills lbTeamChoice.
      this.lbTeam.setVisible(false);

      this.lbTeamChoice = new JLabel();
      this.lbTeamChoice.setMinimumSize(this.DIM_TF1);

      this.lbMembers = new JLabel();

      // This icon acts as a button. selectTeamMembers shows it only when more than one member was
      // returned.
      this.btnMemberInfo = new JLabel(resPool.getImageIcon(67117));
      this.btnMemberInfo.setVisible(false);
      this.btnMemberInfo.addMouseListener(new MouseAdapter() {
         public void mousePressed(MouseEvent ev) {
            String title = lbTeamChoice.getText();
            // Before the first load lbTeamChoice is empty, so the popup falls back to the generic
            // members title.
            if (title.length() == 0) {
               title = TeamleiterPanel_TXT_LABEL_MEMBERS;
            }
            new CopyMessageBox(frame,
                  membersDialog.getSelectedMemberNames(), title, membersDialog.getDimList(), true);
         }
      });

      this.chbFk = new JCheckBox(TeamleiterPanel_TXT_CHECKBOX_FK);
      this.chbFk.setToolTipText(TeamleiterPanel_TXT_CHECKBOX_FERTIGUNSKOSTEN);

      this.chbGk = new JCheckBox(TeamleiterPanel_TXT_CHECKBOX_GK);
      this.chbGk.setToolTipText(TeamleiterPanel_TXT_CHECKBOX_GEMEINKOSTEN);

      this.chbMk = new JCheckBox(TeamleiterPanel_TXT_CHECKBOX_MK);
      this.chbMk.setToolTipText(TeamleiterPanel_TXT_CHECKBOX_MEHRKOSTEN);

      this.btnDatenHolen = new MesLoadButton();
      // The button's wrapped component reports to actionPerformed with the command btnDatenHolen,
      // which leads to loadData.
      this.btnDatenHolen.getWrappedComponent().addActionListener(this);
      this.btnDatenHolen.getWrappedComponent().setActionCommand("btnDatenHolen");

      JLabel lbManufTimes = new JLabel(TeamleiterPanel_TXT_LABEL_FK);
      lbManufTimes.setToolTipText(TeamleiterPanel_TXT_LABEL_FERTIGUNGSKOSTEN);

      this.tfFk = new JTextField();
      this.tfFk.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfFk.setEditable(false);
      this.tfFk.setMinimumSize(this.DIM_TF2);
      this.tfFk.setPreferredSize(this.DIM_TF2);
      this.tfFk.setHorizontalAlignment(SwingConstants.RIGHT);
      this.tfFk.setToolTipText(TeamleiterPanel_TXT_LABEL_FERTIGUNGSKOSTEN);

      JLabel lbGenMk = new JLabel(TeamleiterPanel_TXT_LABEL_GEN_MK);
      lbGenMk.setToolTipText(TeamleiterPanel_TXT_LABEL_GENEHMIGTE_MEHRKOSTEN);

      this.tfGenMk = new JTextField();
      this.tfGenMk.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfGenMk.setEditable(false);
      this.tfGenMk.setMinimumSize(this.DIM_TF2);
      this.tfGenMk.setPreferredSize(this.DIM_TF2);
      this.tfGenMk.setHorizontalAlignment(SwingConstants.RIGHT);
      this.tfGenMk.setToolTipText(TeamleiterPanel_TXT_LABEL_GENEHMIGTE_MEHRKOSTEN);

      JLabel lbGenGk = new JLabel(TeamleiterPanel_TXT_LABEL_GEN_GK);
      lbGenGk.setToolTipText(TeamleiterPanel_TXT_LABEL_GENEHMIGTE_GEMEINKOSTEN);

      this.tfGenGk = new JTextField();
      this.tfGenGk.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfGenGk.setEditable(false);
      this.tfGenGk.setMinimumSize(this.DIM_TF2);
      this.tfGenGk.setPreferredSize(this.DIM_TF2);
      this.tfGenGk.setHorizontalAlignment(SwingConstants.RIGHT);
      this.tfGenGk.setToolTipText(TeamleiterPanel_TXT_LABEL_GENEHMIGTE_GEMEINKOSTEN);

      JLabel lbApprovTimes = new JLabel(TeamleiterPanel_TXT_LABEL_APPROVED);
      lbApprovTimes.setToolTipText(TeamleiterPanel_TXT_LABEL_APPROVED_COSTS);

      this.tfGenK = new JTextField();
      this.tfGenK.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfGenK.setEditable(false);
      this.tfGenK.setMinimumSize(this.DIM_TF2);
      this.tfGenK.setPreferredSize(this.DIM_TF2);
      this.tfGenK.setHorizontalAlignment(SwingConstants.RIGHT);
      this.tfGenK.setToolTipText(TeamleiterPanel_TXT_LABEL_APPROVED_COSTS);

      JLabel lbAttend = new JLabel(GkErfPanel_TXT_LABEL_ANWESENHEIT_ZEIT);

      this.tfAttend = new JTextField();
      // The attendance field has a blue foreground and no tooltip. All other sum fields get their
      // colour from displayUnapprovCosts or keep the default.
      this.tfAttend.setForeground(Color.blue);
      this.tfAttend.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfAttend.setEditable(false);
      this.tfAttend.setMinimumSize(this.DIM_TF2);
      this.tfAttend.setPreferredSize(this.DIM_TF2);
      this.tfAttend.setHorizontalAlignment(SwingConstants.RIGHT);

      JLabel lbUngenMk = new JLabel(TeamleiterPanel_TXT_LABEL_UNGEN_MK);
      lbUngenMk.setToolTipText(TeamleiterPanel_TXT_LABEL_UNGENEHMIGTE_MEHRKOSTEN);

      this.tfUngMk = new JTextField();
      this.tfUngMk.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfUngMk.setEditable(false);
      this.tfUngMk.setMinimumSize(this.DIM_TF2);
      this.tfUngMk.setPreferredSize(this.DIM_TF2);
      this.tfUngMk.setHorizontalAlignment(SwingConstants.RIGHT);
      this.tfUngMk.setToolTipText(TeamleiterPanel_TXT_LABEL_UNGENEHMIGTE_MEHRKOSTEN);

      JLabel lbUngenGk = new JLabel(TeamleiterPanel_TXT_LABEL_UNGEN_GK);
      lbUngenGk.setToolTipText(TeamleiterPanel_TXT_LABEL_UNGENEMIGTE_GEMEINKOSTEN);

      this.tfUngGk = new JTextField();
      this.tfUngGk.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfUngGk.setEditable(false);
      this.tfUngGk.setMinimumSize(this.DIM_TF2);
      this.tfUngGk.setPreferredSize(this.DIM_TF2);
      this.tfUngGk.setHorizontalAlignment(SwingConstants.RIGHT);
      this.tfUngGk.setToolTipText(TeamleiterPanel_TXT_LABEL_UNGENEMIGTE_GEMEINKOSTEN);

      JLabel lbUnApprovTimes = new JLabel(TeamleiterPanel_TXT_LABEL_UNAPPROVED);
      lbUnApprovTimes.setToolTipText(TeamleiterPanel_TXT_LABEL_UNAPPROVED_COSTS);

      this.tfUngK = new JTextField();
      this.tfUngK.setBackground(EWSwingComponentConstants.COLOR_LIGHT_GREY);
      this.tfUngK.setEditable(false);
      this.tfUngK.setMinimumSize(this.DIM_TF2);
      this.tfUngK.setPreferredSize(this.DIM_TF2);
      this.tfUngK.setHorizontalAlignment(SwingConstants.RIGHT);
      this.tfUngK.setToolTipText(TeamleiterPanel_TXT_LABEL_UNAPPROVED_COSTS);

      // Both models of a table share the localized table title as id and differ only by the
      // suffix. The boolean passed in matches the byTeamManager value that later selects the
      // model.
      String tableId = TeamleiterPanel_TXT_TABLE_FK_MK;
      this.fkTeamTableModel = new GenFKTableModel(
            tableId + " (RM-TeamManager)", true);
      this.fkTef6TableModel = new GenFKTableModel(
            tableId + " (RM-REFA)", false);
      createFkTableTeam();
      this.spFkTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
      this.spFkTable.setViewportView(this.fkTable);

      JLabel lbVerbuchteGk = new JLabel(TeamleiterPanel_TXT_LABEL_VERBUCHTE_GK + ":");

      tableId = TeamleiterPanel_TXT_TABLE_GK;
      this.gkTlTableModel = new GenGKTableModel(
            tableId + " (RM-TeamManager)", true);
      this.gkT6TableModel = new GenGKTableModel(
            tableId + " (RM-REFA)", false);
      createGkTableTeam();
      this.spGemkoTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
      this.spGemkoTable.setViewportView(this.gemkoTable);

      JPanel pnTitle = new JPanel(new BorderLayout());
      pnTitle.add(this.lbTitle, BorderLayout.WEST);

      JPanel pnContent = new JPanel(new GridBagLayout());
      TitledBorder border = new TitledBorder(TeamleiterPanel_TXT_LABEL_VERBUCHTE_FK_MK + ":");
      pnContent.setBorder(border);
      // Grid layout: columns 0 and 1 hold the dates, team and members, column 2 the checkboxes and
      // the load button, columns 3 and 4 the approved sums, and columns 5 and 6 attendance and the
      // unapproved sums. Rows 4 to 6 hold the FK table, the GK heading and the GK table.
      pnContent.add(lbDateVon, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 3, 0, 0), 0, 0));
      pnContent.add(this.dpBuDatevon, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 15), 0, 0));
      pnContent.add(lbDateBis, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 3, 0, 0), 0, 0));
      pnContent.add(this.dpBuDatebis, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 15), 0, 0));
      pnContent.add(this.lbTeam, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 3, 0, 0), 0, 0));
      pnContent.add(this.lbTeamChoice, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 5), 0, 0));
      // The member info icon sits in column 0 beside lbMembers, in the row under the team label.
      pnContent.add(this.btnMemberInfo, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 5), 0, 0));
      pnContent.add(this.lbMembers, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 5), 0, 0));
      pnContent.add(this.chbFk, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      pnContent.add(this.chbMk, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      pnContent.add(this.chbGk, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
      pnContent.add(this.btnDatenHolen, new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10), 0, 0));
      pnContent.add(lbManufTimes, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
      pnContent.add(this.tfFk, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10), 0, 0));
      pnContent.add(lbGenMk, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(this.tfGenMk, new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10), 0, 0));
      pnContent.add(lbGenGk, new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(this.tfGenGk, new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10), 0, 0));
      pnContent.add(lbApprovTimes, new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(this.tfGenK, new GridBagConstraints(4, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10), 0, 0));
      pnContent.add(lbAttend, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(this.tfAttend, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 20), 0, 0));
      pnContent.add(lbUngenMk, new GridBagConstraints(5, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(this.tfUngMk, new GridBagConstraints(6, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 20), 0, 0));
      pnContent.add(lbUngenGk, new GridBagConstraints(5, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 3, 0));
      pnContent.add(this.tfUngGk, new GridBagConstraints(6, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 20), 0, 0));
      pnContent.add(lbUnApprovTimes, new GridBagConstraints(5, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(this.tfUngK, new GridBagConstraints(6, 3, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 20), 0, 0));
      // Both tables span all seven columns with weighty 0.5, so extra height is split evenly
      // between the FK table and the GK table.
      pnContent.add(this.spFkTable, new GridBagConstraints(0, 4, 7, 1, 0.0, 0.5,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(13, 0, 20, 20), 0, 0));
      pnContent.add(lbVerbuchteGk, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
      pnContent.add(this.spGemkoTable, new GridBagConstraints(0, 6, 7, 1, 0.0, 0.5,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 20), 0, 0));

      this.setName("TeamleiterPanel");
      this.setLayout(new BorderLayout(0, 10));
      add(pnTitle, BorderLayout.NORTH);
      add(pnContent, BorderLayout.CENTER);
   }


   /**
    * Single dispatcher for the load button and both popup menus, keyed by action command. Any
    * command not listed here is ignored.
    */
   public void actionPerformed(ActionEvent ev) {
      String cmd = ev.getActionCommand();

      if (cmd.equals("btnDatenHolen")) {
         loadData();
      } else if (cmd.equals("btnMemberInfo")) {
         String title = this.lbTeamChoice.getText();
         if (title.length() == 0) {
            title = TeamleiterPanel_TXT_LABEL_MEMBERS;
         }
         new CopyMessageBox(frame, membersDialog.getSelectedMemberNames(),
            title, membersDialog.getDimList(), true);
      } else if (cmd.equals("mnAdditCostsInfo")) {
         // Info works on one row only. A negative index means nothing is selected, and the action
         // then stops without a message.
         int row = fkTable.getSelectedRowSorted();
         if (row < 0){
            return;
         }
         displayInfoText((this.byTeamManager ? fkTeamTableModel : fkTef6TableModel).getTxtCode(row),
               GenehmButtonListener_TXT_MSG_MK_INFO);
      } else if (cmd.equals("mnAdditCostsNoPermission")) {
         // The approval commands pass the current mode, so the cost records come from the model
         // that belongs to that mode.
         approveManufCosts(false, this.byTeamManager);
      } else if (cmd.equals("mnAdditCostsPermission")) {
         approveManufCosts(true, this.byTeamManager);
      } else if (cmd.equals("mnExport")) {
         // Export always offers both tables and sets the output directory to the JVM temp
         // directory taken from java.io.tmpdir.
         EasyWorksDefaultTableInterface[] tables = new EasyWorksDefaultTableInterface[]
            {this.fkTable, this.gemkoTable};
         Properties outputConfig = new Properties();
         outputConfig.setProperty("outputDir", System.getProperty("java.io.tmpdir"));
         new ExportDialog(MesContext.instance().getFrame(), tables, outputConfig);
      } else if (cmd.equals("mnOverhCostsInfo")) {
         int row = this.gemkoTable.getSelectedRowSorted();
         if (row < 0){
            return;
         }
         displayInfoText((this.byTeamManager ? this.gkTlTableModel : this.gkT6TableModel).getTxtCode(row),
               GenehmButtonListener_TXT_MSG_GK_INFO);
      } else if (cmd.equals("mnOverhCostsNew")) {
         // Switches the owning tab panel to its tab at index 1.
         this.erfassungTabPanel.setSelectedIndex(1);
      } else if (cmd.equals("mnOverhCostsNoPermission")) {
         approveOverhCosts(false, this.byTeamManager);
      } else if (cmd.equals("mnOverhCostsPermission")) {
         approveOverhCosts(true, this.byTeamManager);
      }
   }


   /**
    * A text code of 0 means the row has no text, so a warning dialog is shown instead of calling
    * the server. Otherwise the text lines are fetched through PmService for the current session.
    * They are shown, with msg as heading, in the info component of the panel returned by
    * getBuMkPanel. Any Throwable is reported as a server-side error and not rethrown.
    */
   public void displayInfoText(long txtCode, String msg) {
      try {
         if (txtCode == 0) {
            new InfoDialog(frame, msg, resPool.getString(59064), Color.black,
                  MesPmPanel.WARNING_DIALOG_ICON.getImage());
         } else {
            RmTxtInfoTable txtInfoTable = ServiceLocator.getService(PmService.class).rmGetTxtInfo(MesContext.instance().getSessionContext(), txtCode);
            String[] txtInfoArray = txtInfoTable.text;
            this.erfassungTabPanel.getBuMkPanel().setTxtInfoText(txtInfoArray, msg);
            this.erfassungTabPanel.getBuMkPanel().getTxtInfo().setVisible(true);
         }
      } catch (Throwable th) {
         MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
      }

   }


   /**
    * Approves the selected FK rows when approved is true and rejects them when it is false. With
    * no selection an error dialog appears and nothing is sent. Otherwise the records of the
    * selected rows are read from the mode's model and passed on with the flag and the mode.
    */
   private void approveManufCosts(boolean approved, boolean aByTeamManager) {
      int[] rows = this.fkTable.getSelectedRowsSorted();
      if (rows.length == 0) {
         JOptionPane.showMessageDialog(this.frame, TXT_MSG_DATENSATZ_NICHT_AUSGEWAEHLT,
               ResourcePool.getInstance().getString(61821), JOptionPane.ERROR_MESSAGE);
         return;
      }
      RmFkMkGenehmInhalt[] costs = aByTeamManager
            ? this.fkTeamTableModel.getCosts(rows) : this.fkTef6TableModel.getCosts(rows);
      // run is called directly, so the work happens on the calling thread before this method
      // returns.
      new SetGenFKThread(this, costs, approved, aByTeamManager).run();
   }


   /**
    * GK counterpart of approveManufCosts. It has the same empty-selection dialog and reads the
    * records from gkTlTableModel or gkT6TableModel, depending on the mode.
    */
   private void approveOverhCosts(boolean approved, boolean aByTeamManager) {
      int[] rows = this.gemkoTable.getSelectedRowsSorted();
      if (rows.length == 0) {
         JOptionPane.showMessageDialog(this.frame, TXT_MSG_DATENSATZ_NICHT_AUSGEWAEHLT,
               ResourcePool.getInstance().getString(61821), JOptionPane.ERROR_MESSAGE);
         return;
      }

      RmGemkoStruct[] costs = aByTeamManager
            ? this.gkTlTableModel.getCosts(rows) : this.gkT6TableModel.getCosts(rows);
      new SetGenGKThread(this, costs, approved, aByTeamManager).run();
   }


   /**
    * Print toolbar action. Passing null makes printTable(String) open the output in the browser.
    */
   @MesToolBarListener(MesToolBarAction.Print)
   public void printTable() {
      printTable(null);
   }


   /**
    * Builds one HTML document. The FK heading, the FK table's HTML and the GK heading are added to
    * the transformer of the GK table, and that transformer is then exported. A null or empty
    * program sends the document to the browser, and any other value sends it to that application.
    * Exceptions are reported as client-side errors.
    */
   @MesToolBarListener(MesToolBarAction.Applications)
   public void printTable(String program) {
      try {
         HtmlContainer container = new HtmlContainer("LockingStationPanel");

         TableHtmlTransformer consTableTrans
         = new TableHtmlTransformer(this.fkTable, "", "");
         TableHtmlTransformer detailTableTrans
         = new TableHtmlTransformer(this.gemkoTable, "", "");

         detailTableTrans.addContent( "<h3>" + TeamleiterPanel_TXT_TABLE_FK_MK + "</h3>", true);

         detailTableTrans.addContent(consTableTrans.toHtml("meta", null), true);
         detailTableTrans.addContent( "<h3>" + TeamleiterPanel_TXT_LABEL_VERBUCHTE_GK + "</h3>", true);


         if(null != program && !program.equals("")) {
            detailTableTrans.exportToApplication(program, container);
         } else {
            detailTableTrans.exportToBrowser(container);
         }

      } catch (Exception e) {
         MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
      }

   }


   /**
    * Export element with the same order as printing: a level-3 title and the FK table, then a
    * level-3 title and the GK table.
    */
   public CoreElement produceElement() {
      TextBlock block = new TextBlock();

      String title1 = TeamleiterPanel_TXT_TABLE_FK_MK;
      block.addElement(new TextTitle(3).addText(title1));
      block.addElement(this.fkTable.produceElement());
      String title2 = TeamleiterPanel_TXT_LABEL_VERBUCHTE_GK;
      block.addElement(new TextTitle(3).addText(title2));
      block.addElement(this.gemkoTable.produceElement());

      return block;
   }


   /**
    * Receives loaded data. Both models are filled before updateSums because it reads the sums from
    * those models. The attendance time is formatted the same way as the sums.
    */
   public void update(RmFkMkGenehmInhalt[] fkMk, RmGemkoStruct[] gk,
         double attendanceTime, boolean aByTeamManager) {
      updateFkTable(fkMk, aByTeamManager);
      updateGkTable(gk, aByTeamManager);
      updateSums(aByTeamManager);
      this.tfAttend.setText(TimeField.getTimeFormat(attendanceTime));
   }


   /**
    * Fills only the model of the given mode. The model that fkTable displays is not switched here.
    */
   public void updateFkTable(RmFkMkGenehmInhalt[] costs, boolean aByTeamManager) {
      GenFKTableModel fkTableModel = aByTeamManager ? this.fkTeamTableModel : this.fkTef6TableModel;
      fkTableModel.update(costs);
   }


   public void updateGkTable(RmGemkoStruct[] costs, boolean aByTeamManager) {
      GenGKTableModel gkTableModel = aByTeamManager ? this.gkTlTableModel : this.gkT6TableModel;
      gkTableModel.update(costs);
   }


   /**
    * getSums of the FK model is read as FK, approved MK, unapproved MK, and getSums of the GK
    * model as approved GK, unapproved GK. The approved total is FK plus approved MK plus approved
    * GK, and the unapproved total is the two unapproved values. Example: FK 2.0, MK 0.5 and GK 1.0
    * approved give 3.5, and unapproved MK 0.25 with GK 0 gives 0.25.
    */
   private void updateSums(boolean aByTeamManager) {
      GenFKTableModel fkTableModel = aByTeamManager ? this.fkTeamTableModel : this.fkTef6TableModel;
      GenGKTableModel gkTableModel = aByTeamManager ? this.gkTlTableModel : this.gkT6TableModel;

      double[] sumsFk = fkTableModel.getSums();
      double[] sumsGk = gkTableModel.getSums();

      double fk = sumsFk[0];
      double genMk = sumsFk[1];
      double ungMk = sumsFk[2];

      double genGk = sumsGk[0];
      double ungGk = sumsGk[1];

      double genK = fk + genMk + genGk;
      double ungK = ungMk + ungGk;

      this.tfFk.setText(TimeField.getTimeFormat(fk));
      this.tfGenMk.setText(TimeField.getTimeFormat(genMk));
      this.tfGenGk.setText(TimeField.getTimeFormat(genGk));
      this.tfGenK.setText(TimeField.getTimeFormat(genK));

      // With the example above, tfUngMk and tfUngK turn red and tfUngGk stays black.
      displayUnapprovCosts(this.tfUngMk, ungMk);
      displayUnapprovCosts(this.tfUngGk, ungGk);
      displayUnapprovCosts(this.tfUngK, ungK);
   }


   /**
    * Only an exact zero is shown in black. Any other value, including a negative one, is shown in
    * red.
    */
   private void displayUnapprovCosts(JTextField tf, double costs) {
      if (costs == 0) {
         tf.setForeground(Color.black);
      } else {
         tf.setForeground(Color.red);
      }
      tf.setText(TimeField.getTimeFormat(costs));
   }


   public void setPanelLabel(String text) {
      // The two leading spaces indent the title from the panel edge.
      this.lbTitle.setText("  " + text);
   }


   /**
    * Reflects how many persons the members dialog returned. With none, lbMembers and the info icon
    * keep whatever the previous load set. With one, the member is shown by name and the icon is
    * hidden. With several, the label says all or selected members, depending on hasAllMembers, and
    * the icon is shown so the full list can be opened.
    */
   private void selectTeamMembers(long[] persIds) {
      int cntSelectedRows = persIds.length;
      switch (cntSelectedRows) {
      case 0:
         return;
      case 1:
         this.lbMembers.setText(this.membersDialog.getFirstMember());
         this.btnMemberInfo.setVisible(false);
         break;
      default:
         this.lbMembers.setText(this.membersDialog.hasAllMembers() ?
            TeamleiterPanel_TXT_LABEL_ALL_MEMBERS : TeamleiterPanel_TXT_LABEL_SINGLE_MEMBERS);
         this.btnMemberInfo.setVisible(true);
      }

   }


   @MesToolBarListener(MesToolBarAction.Load)
   public void loadData() {
      // At least one cost type must be ticked. Otherwise an error dialog is shown and nothing is
      // loaded.
      if (!this.chbFk.isSelected() && !this.chbGk.isSelected() && !this.chbMk.isSelected()) {
         JOptionPane.showMessageDialog(this.frame, TeamleiterPanel_TXT_MSG_NO_COST_TYPE,
               ResourcePool.getInstance().getString(61821), JOptionPane.ERROR_MESSAGE);
         return;
      }

      long validFrom = this.dpBuDatevon.getTime();
      long validTo = this.dpBuDatebis.getTime();

      // The dialog is refreshed for the range first, so the team name, person ids and team id read
      // from it afterwards belong to the chosen dates.
      this.membersDialog.refresh(validFrom, validTo);

      this.lbTeam.setVisible(true);
      this.lbTeamChoice.setText(this.membersDialog.getSelectedTeam());
      long[] persIds = this.membersDialog.getSelectedTeamPersIds();

      selectTeamMembers(persIds);

      long teamId = this.membersDialog.getTeamId();

      // The fetch is started with start, and this method returns without waiting for it. The
      // thread receives this panel, the mode, the persons, the team id and both picker times.
      new GetGenThread(this, this.byTeamManager, persIds, teamId, validFrom, validTo).start();
   }


   /**
    * Resets both pickers to the current moment and clears all three cost type boxes. The tables
    * and sum fields keep their contents.
    */
   public void refresh() {
      this.dpBuDatevon.setDate(new Date());
      this.dpBuDatebis.setDate(new Date());
      this.chbFk.setSelected(false);
      this.chbGk.setSelected(false);
      this.chbMk.setSelected(false);
   }


   /**
    * Only stores the mode. It neither reloads data nor switches the models the tables display.
    */
   public void setByTeamManager(boolean byTeamManager) {
      this.byTeamManager = byTeamManager;
   }


   /*
    * PRIVATE CLASSES
    */
   private class DateChangedListener implements ChangeListener {
      /**
       * Moves focus to the picker whose value changed.
       */
      public void stateChanged(ChangeEvent ev) {
         ((Component)ev.getSource()).requestFocus();
      }
   }


   /**
    * FK table popup with approve, reject and info items. Each item is created with this handler as
    * its listener, and the handler forwards every event to the panel's actionPerformed.
    */
   private class FkTablePopupHandler implements EasyWorksDefaultPopupHandler {
      /**
       * Menu handed to the table through getPopupMenu.
       */
      private JPopupMenu     pmFkTable   = new JPopupMenu();


      public FkTablePopupHandler() {
         new EWMenuItem(TeamleiterPanel_BTN_MK_GENEHMIGEN,
               "mnAdditCostsPermission", this);
         new EWMenuItem(TeamleiterPanel_BTN_MK_NICHT_GENEHMIGEN,
               "mnAdditCostsNoPermission", this);
         new EWMenuItem(TeamleiterPanel_BTN_MK_INFO,
               "mnAdditCostsInfo", this);
      }


      public void actionPerformed(ActionEvent ev) {
         TeamleiterPanel.this.actionPerformed(ev);
      }


      public JPopupMenu getPopupMenu() {
         return this.pmFkTable;
      }
   }


   /**
    * GK table popup with the same approve, reject and info items plus mnOverhCostsNew, which
    * switches the owning tab panel. Events are forwarded to the panel's actionPerformed.
    */
   private class GemkoTablePopupHandler implements EasyWorksDefaultPopupHandler {
      /**
       * Menu handed to the GK table through getPopupMenu.
       */
      private JPopupMenu pmGemkoTable = new JPopupMenu();


      public GemkoTablePopupHandler() {
         new EWMenuItem( TeamleiterPanel_BTN_GK_GENEHMIGEN,
               "mnOverhCostsPermission", this);
         new EWMenuItem( TeamleiterPanel_BTN_GK_NICHT_GENEHMIGEN,
               "mnOverhCostsNoPermission", this);
         new EWMenuItem( TeamleiterPanel_BTN_GEMKO_INFO,
               "mnOverhCostsInfo", this);
         new EWMenuItem( GkErfPanel_BTN_GEMKO_VERBUCHEN,
               "mnOverhCostsNew", this);
      }


      public void actionPerformed(ActionEvent ev) {
         TeamleiterPanel.this.actionPerformed(ev);
      }


      public JPopupMenu getPopupMenu() {
         return this.pmGemkoTable;
      }
   }
}
