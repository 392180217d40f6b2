/*
 * Lets the user pick one station and how its booking state is reported, and turns that choice into
 * a ReportStationBookStateParameter and back. The station tree is filtered in one of two ways,
 * chosen by the top radio buttons: stations booked for the document's charge, or stations of the
 * current plant. initChooser must run first, because it stores the charge id that the order filter
 * reads and then builds the first filter. setParameter pushes a stored parameter into the tree and
 * the buttons. getParameter reads them back, with the type and scope encoded as small integers.
 */
package com.peldato.mes.report.custom.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiRadioButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiGridPanel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.tree.GuiTreeNodeData;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.MaschBelegtTest;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportParameterDefinition;
import com.peldato.mes.report.custom.domain.ReportStationBookStateParameter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeSelectionModel;

public class ReportStationBookStateChooser extends GuiBorderPanel implements ReportParameterChooser<ReportStationBookStateParameter> {

    /**
     * Written by initChooser and read by loadStations whenever the order filter is active, so it
     * must be set before that filter is built.
     */
    long chargeId;

    GuiTree stationsTree;

    GuiRadioButton filterStationsByOrder;

    GuiRadioButton filterStationsBySite;

    GuiRadioButton typeTimeStamp;

    GuiRadioButton typeFailPass;

    GuiRadioButton typeErrorCode;

    GuiRadioButton scopeAll;

    GuiRadioButton scopeLatest;

    public ReportStationBookStateChooser() {
        // The group makes the two filter modes exclusive, and the order mode starts selected, so
        // the first loadStations builds the charge-based filter.
        ButtonGroup stationGroup = new ButtonGroup();
        filterStationsByOrder = new GuiRadioButton(94364);
        filterStationsByOrder.setGroup(stationGroup);
        filterStationsByOrder.setSelected(true);
        // The returned action is also added to the site button below, so selecting either mode
        // rebuilds the tree filter through the same loadStations call.
        GuiAction stationAction = filterStationsByOrder.createAddAction(GuiRadioButton.SELECT_ACTION, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                loadStations();
            }
        });

        filterStationsBySite = new GuiRadioButton(94363);
        filterStationsBySite.setGroup(stationGroup);
        filterStationsBySite.addAction(stationAction);

        GuiGridPanel stationButtons = new GuiGridPanel(2);
        stationButtons.add(filterStationsByOrder);
        stationButtons.add(filterStationsBySite);
        add(stationButtons, "North");

        stationsTree = new GuiTree(MesModelFactory.getModel(1309, null));
        stationsTree.getWrappedComponent().setRootVisible(false);
        stationsTree.getWrappedComponent().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // getParameter only builds a parameter when the selected value is a Kapazitaet, so
        // clearing group-node selections here keeps the tree from looking as if it holds a valid
        // choice when it does not.
        stationsTree.createAddAction(GuiTree.CHANGE_ACTION, new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                // only leaf nodes (stations) may stay selected
                if (null != stationsTree.getSelectedNode() && !stationsTree.getSelectedNode().isLeaf()) {
                    stationsTree.setSelectedValue(null);
                }
            }
        });
        add(new JScrollPane(stationsTree));

        ButtonGroup typeGroup = new ButtonGroup();
        // No type or scope button is selected here; until setParameter runs, getParameter falls
        // into its "?" branch with type -1.
        typeTimeStamp = new GuiRadioButton(83419);
        typeTimeStamp.setGroup(typeGroup);
        typeFailPass = new GuiRadioButton(83420);
        typeFailPass.setGroup(typeGroup);
        typeErrorCode = new GuiRadioButton(83421);
        typeErrorCode.setGroup(typeGroup);
        ButtonGroup scopeGroup = new ButtonGroup();
        scopeAll = new GuiRadioButton(92560);
        scopeAll.setGroup(scopeGroup);
        scopeLatest = new GuiRadioButton(92561);
        scopeLatest.setGroup(scopeGroup);

        // With two columns and this add order, types fill the left column and scopes the right:
        // row 1 is time stamp and all, row 2 is fail/pass and latest, row 3 is error code alone.
        GuiGridPanel typeButtons = new GuiGridPanel(2);
        typeButtons.add(typeTimeStamp);
        typeButtons.add(scopeAll);
        typeButtons.add(typeFailPass);
        typeButtons.add(scopeLatest);
        typeButtons.add(typeErrorCode);
        add(typeButtons, "South");
    }

    @Override
    public String getTab() {
        return resPool.getString(10510000);
    }

    @Override
    public boolean accepts(Class type) {
        return type == ReportStationBookStateParameter.class;
    }

    /**
     * Sets the charge id before loading, because the default order filter queries by it.
     */
    public void initChooser(ReportCustomDocument document) {
        chargeId = document.getDocumentation().getIds().chargeId;
        loadStations();
    }

    /**
     * Looks up the service on every call, so each mode switch fetches fresh data. If the lookup
     * fails, setFilter is not called and the tree keeps whatever filter it had before.
     */
    void loadStations() {
        try {
            BasicService basicService = ServiceLocator.getService(BasicService.class);
            if (filterStationsByOrder.isSelected()) {
                List<MaschBelegtTest> maschBelegtTests = basicService.getMaschBelegtTestForCharge(MesContext.instance().getSessionContext(), chargeId);
                // create list filter
                stationsTree.setFilter(new MaschBelegtTestFilter(maschBelegtTests));
            } else {
                List<BdeKastDO> allKast = basicService.getAllKast(MesContext.instance().getSessionContext());
                stationsTree.setFilter(new PlantFilter(allKast, MesContext.instance().getWerkId()));
            }
        } catch (LookupException e) {
            // not able to create filter, thus do not create filter
        }
    }

    /**
     * Walks the tree depth first and selects the node whose Kapazitaet has the given kapId. It
     * does not descend below a matching node, but it does keep scanning the other branches after a
     * match.
     */
    private void selectStation(GuiTreeNodeData node, long stationId) {
        if (node.getUserValue() instanceof Kapazitaet && ((Kapazitaet) node.getUserValue()).kapId == stationId) {
            // select it
            stationsTree.setSelectedValue(node.getUserValue());
        } else {
            for (Object child : node.getValues()) {
                selectStation((GuiTreeNodeData) child, stationId);
            }
        }
    }

    /**
     * Resets to no station, time stamp and latest scope first, so a null parameter leaves those
     * defaults showing.
     */
    @Override
    public void setParameter(ReportStationBookStateParameter parameter) {
        stationsTree.setSelectedValue(null);
        typeTimeStamp.setSelected(true);
        scopeLatest.setSelected(true);
        if (parameter != null) {
            // The search starts from the model's first value and goes down through its children.
            selectStation((GuiTreeNodeData) stationsTree.getModel().getValue(0), parameter.stationId);
            // Example: type 2 selects error code and scope 1 selects all. Type 0 or scope 0 leaves
            // the time stamp and latest defaults from above in place.
            typeFailPass.setSelected(parameter.type == 1);
            typeErrorCode.setSelected(parameter.type == 2);
            scopeAll.setSelected(parameter.scope == 1);
        }
    }

    @Override
    public ReportStationBookStateParameter getParameter(ReportParameterDefinition mergeParameter) {
        // Returns null when nothing is selected or the selection is not a Kapazitaet, so a caller
        // gets no parameter without a station.
        if (stationsTree.getSelectedValue() instanceof Kapazitaet) {
            Kapazitaet selection = (Kapazitaet) stationsTree.getSelectedValue();
            if (selection != null) {
                ReportStationBookStateParameter parameter = new ReportStationBookStateParameter(mergeParameter);
                parameter.stationId = selection.kapId;
                if (typeTimeStamp.isSelected()) {
                    parameter.type = 0;
                    // Each label is built from the same message with the tab title, the station
                    // and the selected type button's text. Only the third argument differs between
                    // branches.
                    parameter.label = resPool.getMessage(83418, new Object[] {
                            getTab(), selection, typeTimeStamp.getText()
                    });
                } else
                    if (typeFailPass.isSelected()) {
                        parameter.type = 1;
                        parameter.label = resPool.getMessage(83418, new Object[] {
                                getTab(), selection, typeFailPass.getText()
                        });
                    } else
                        if (typeErrorCode.isSelected()) {
                            parameter.type = 2;
                            parameter.label = resPool.getMessage(83418, new Object[] {
                                    getTab(), selection, typeErrorCode.getText()
                            });
                        } else {
                            // Reached only when no type button is selected, for example before any
                            // setParameter call. The label then shows "?".
                            parameter.type = -1;
                            parameter.label = resPool.getMessage(83418, new Object[] {
                                    getTab(), selection, "?"
                            });
                        }
                // Scope is 1 only for "all". Latest, or no scope selection at all, gives 0.
                if (scopeAll.isSelected()) {
                    parameter.scope = 1;
                } else {
                    parameter.scope = 0;
                }
                return parameter;
            }
        }
        return null;
    }

    /**
     * Keeps only stations that appear in the charge's MaschBelegtTest records.
     */
    class MaschBelegtTestFilter implements Filter<GuiTreeNodeData> {

        Set<Long> validKapIds;

        public MaschBelegtTestFilter(List<MaschBelegtTest> maschBelegtTests) {
            // Collected into a set, so repeated kapIds from several records collapse to one entry
            // and lookups stay constant time.
            validKapIds = new HashSet<Long>(maschBelegtTests.size());
            for (MaschBelegtTest maschBelegtTest : maschBelegtTests) {
                validKapIds.add(maschBelegtTest.getKapId());
            }
        }

        @Override
        public boolean accept(GuiTreeNodeData value) {
            Object userObject = value.getUserValue();
            if (userObject instanceof Kapazitaet) {
                return validKapIds.contains(((Kapazitaet) userObject).kapId);
            } else {
                for (Object child : value.getValues()) {
                    if (accept((GuiTreeNodeData) child)) {
                        return true;
                    }
                }
            }
            return false;
        }

    }

    /**
     * Keeps only stations whose BdeKastDO row belongs to the plant id passed in, which
     * loadStations takes from the session.
     */
    class PlantFilter implements Filter<GuiTreeNodeData> {

        Set<Long> validKapIds = new HashSet<Long>();

        PlantFilter(List<BdeKastDO> allKast, long plantId) {
            for (BdeKastDO kast : allKast) {
                if (kast.getWerkId().longValue() == plantId) {
                    validKapIds.add(kast.getKapId());
                }
            }
        }

        @Override
        public boolean accept(GuiTreeNodeData value) {
            Object userObject = value.getUserValue();
            if (userObject instanceof Kapazitaet) {
                return validKapIds.contains(((Kapazitaet) userObject).kapId);
            } else {
                for (Object child : value.getValues()) {
                    if (accept((GuiTreeNodeData) child)) {
                        return true;
                    }
                }
            }
            return false;
        }

    }

}
