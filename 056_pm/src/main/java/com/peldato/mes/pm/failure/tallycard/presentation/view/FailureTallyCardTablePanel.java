/*
 * Shows the failure tally cards of one BdeMaschBelegtDO as a tree table. Each tally card is a
 * top-level node with its BdePmFailureDO failures as children, followed by one extra node for
 * failures that have no tally card. FailureTallyCardPanel calls fill with the selected work order
 * and calls clear when its tables reset. fill rebuilds the children of a hidden root, reloads the
 * DefaultTreeModel and then the MesTreeTable, whose FailureTallyCardTreeTableModel supplies each
 * node's cells. A label above names the charge, work order and cabinet, or shows a default text.
 */
package com.peldato.mes.pm.failure.tallycard.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiBorderLayout;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFailureTallyCardDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdePmFailureDO;
import com.peldato.mes.gui.basic.attribute.view.TreeWrapper;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.treetable.MesTreeTable;
import com.peldato.mes.pm.failure.tallycard.presentation.model.FailureTallyCardTreeTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourceString;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

/**
 * 
 * A GUI control displaying the failure tally cards of a work order and their failure bookings as a tree table.
 * 
 *
 */
public class FailureTallyCardTablePanel extends GuiPanel
      {
   private static final long serialVersionUID = 1L;

   FailureTallyCardPanel parent;
   GuiLabel titleLabel;

   /**
    * treeModel is shared by the tree and by fill; its root is an empty DefaultMutableTreeNode that
    * is never shown.
    */
   MesTreeTable treeTable;
   private GuiTree tree;
   private DefaultTreeModel treeModel;

   public FailureTallyCardTablePanel(FailureTallyCardPanel failureTallyCardPanel)
         {
         parent = failureTallyCardPanel;
         initialize();
         }

   private void initialize()
         {
         setLayout(new GuiBorderLayout());

         titleLabel = new GuiLabel();
         add(titleLabel, BorderLayout.NORTH);

         setTitle(null);

         // Create the tree and the tree table

         this.treeModel = new DefaultTreeModel(new DefaultMutableTreeNode(""));
         tree = new GuiTree();
         // Hiding the root while showing root handles makes each tally-card node look like a
         // top-level entry with its own expander.
         tree.getWrappedComponent().setRootVisible(false);
         tree.getWrappedComponent().setShowsRootHandles(true);
         tree.getWrappedComponent().setModel(treeModel);
         tree.getWrappedComponent().setCellRenderer(new DefaultTreeCellRenderer()
                  {
                  private static final long serialVersionUID = 2775612003021902010L;

                  @Override
                  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row,
                        boolean hasFocus)
                        {
                        final Component treeCellRendererComponent = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
                        // TreeWrapper nodes are labelled with their own toString text; any other
                        // value keeps the default renderer output.
                        if(value != null && value instanceof TreeWrapper)
                           {
                           final TreeWrapper<?> treeNode = (TreeWrapper<?>) value;
                           this.setText(treeNode.toString());
                           return this;
                           } 
                        else
                           {
                           return treeCellRendererComponent;
                           }
                        }
                  });

         treeTable = new MesTreeTable(tree);

         // The model picks cell values by row type, so tally-card rows and failure rows fill
         // different columns.
         treeTable.setModel(new FailureTallyCardTreeTableModel());

         treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

         add(treeTable);

         treeTable.doOptimaleSpaltenBreite();
         }

   /**
    * 
    * Sets the title of the table panel.
    * 
    * @param aMaschBelegtDO
    *           the {@link BdeMaschBelegtDO}.
    */
   void setTitle(BdeMaschBelegtDO aMaschBelegtDO)
         {
         // A null work order gives the default title without a warning; clear relies on this.
         if(aMaschBelegtDO == null)
            {
            titleLabel.setText(97588);
            return;
            }

         final BdeChargeDO chargeDO = aMaschBelegtDO.getChargeDO();
         final BdeKastDO kastDO = aMaschBelegtDO.getKastDO();
         // A missing charge or Kast also falls back to the default title but raises a warning
         // dialog. Because fill already stops on a null charge, only a missing Kast reaches this
         // branch when called from fill.
         if((chargeDO == null) || (kastDO == null))
            {
            titleLabel.setText(97588);
            MesOptionPane.showWarnDialog(this, 92991, 66178);
            return;
            }

         titleLabel.setText(new ResourceMessage(97586, chargeDO.getChargeExt(), chargeDO.getChargeBez(true), aMaschBelegtDO.getAsNr(), kastDO.getKapNr(),
               kastDO.getKapBez(true)));

         }

   /**
    * Clears the tables
    *
    */
   void clear()
         {
         setTitle(null);
         treeTable.setValues(new ArrayList<>());
         treeTable.doOptimaleSpaltenBreite();
         }

   /**
    * 
    * Fills the table from the {@link BdeFailureTallyCardDO} contained by the {@link BdeMaschBelegtDO}.
    * 
    * @param maschBelegtDO
    *           the {@link BdeMaschBelegtDO}.
    */
   void fill(BdeMaschBelegtDO maschBelegtDO)
         {
         if(maschBelegtDO == null)
            {
            clear();
            return;
            }

         List<BdeFailureTallyCardDO> failureTallyList = maschBelegtDO.getFailureTallyCardList();
         // A null tally-card list becomes empty, so buildTree can still add the node for failures
         // without a tally card.
         if(failureTallyList == null)
            {
            failureTallyList = new ArrayList<>();
            }
         
         final BdeChargeDO chargeDO = maschBelegtDO.getChargeDO();
         // Without a charge, or with a null or empty external charge number, the table is cleared
         // even if tally cards exist.
         if(chargeDO == null)
            {
            clear();
            return;
            }

         String chargeNr = chargeDO.getChargeExt();
         if((chargeNr == null) || chargeNr.isEmpty())
            {
            clear();
            return;
            }

         ((DefaultMutableTreeNode) this.treeModel.getRoot()).removeAllChildren();
         // Each wrapper from buildTree becomes a direct child of the root. The old children were
         // removed just above, so a repeated fill replaces the tree instead of appending to it.
         for(TreeWrapper<BdeFailureTallyCardDO> tw : buildTree(failureTallyList, maschBelegtDO.getFailuresWithoutFailureTallyCardList()))
            {
            ((DefaultMutableTreeNode) treeModel.getRoot()).add(tw);
            }
         // The tree model is reloaded first so the tree shows the new nodes, and only then is
         // reloadFromTree called on the table.
         treeModel.reload((DefaultMutableTreeNode) treeModel.getRoot());
         treeTable.reloadFromTree();

         treeTable.doOptimaleSpaltenBreite();

         // The title is set last, after the tree is filled, so a warning about a missing Kast
         // comes after the new rows are loaded.
         setTitle(maschBelegtDO);
         }


   /**
    * Returns one wrapper per tally card in list order, each holding one child per entry of its
    * failure list, and then one more wrapper when failuresWOTallyCard is not null. For example,
    * two cards with 3 and 1 failures plus a list of 2 unassigned failures give three top nodes,
    * the first two with 3 and 1 children. A non-null but empty unassigned list still adds the
    * extra node.
    */
   List<TreeWrapper<BdeFailureTallyCardDO>> buildTree(List<BdeFailureTallyCardDO> tallyCards, List<BdePmFailureDO> failuresWOTallyCard) 
         {
         List<TreeWrapper<BdeFailureTallyCardDO>> tmp = new ArrayList<>();
         Function<BdeFailureTallyCardDO, String> toStringTC = (BdeFailureTallyCardDO c) -> String.valueOf(c.getFailureTallyCardSeq());
         Function<BdePmFailureDO, String> toStringF = (BdePmFailureDO c) -> String.valueOf(c.getFailureSeq());
         if(tallyCards != null)
            {
            for(BdeFailureTallyCardDO tc : tallyCards)
               {
               // create tree node
               TreeWrapper<BdeFailureTallyCardDO> tnode = new TreeWrapper(tc, toStringTC);
               // add failures as leafs
               if(tc.getPmFailureList() != null)
                  {
                  tc.getPmFailureList().stream().forEach(f -> {
                                          TreeWrapper tl = new TreeWrapper(f, toStringF);
                                          tnode.add(tl);
                                          });
                  }
               tmp.add(tnode);
               }
            }

         if(failuresWOTallyCard != null)
            {
            // add node with empty tally card and its failures
            BdeFailureTallyCardDO tcDummy = new BdeFailureTallyCardDO();
            // A new BdeFailureTallyCardDO with sequence 0 is built on every call to group the
            // unassigned failures; it is not taken from the work order.
            tcDummy.setFailureTallyCardSeq(0);

            for(BdePmFailureDO f : failuresWOTallyCard)
               {
               tcDummy.addPmFailure(f);
               }
           
            // Its label comes from resource text 97600, not from the placeholder's sequence
            // number.
            TreeWrapper<BdeFailureTallyCardDO> tnode = new TreeWrapper(tcDummy, c -> new ResourceString(97600).toString());
            if(tcDummy.getPmFailureList() != null)
               {
               tcDummy.getPmFailureList().stream().forEach(f -> {
                                       TreeWrapper tl = new TreeWrapper(f, toStringF);
                                       tnode.add(tl);
                                       });
               }
            tmp.add(tnode);
            }
         return tmp;
         }
    
   }
