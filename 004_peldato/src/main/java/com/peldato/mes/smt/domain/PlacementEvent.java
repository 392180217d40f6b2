package com.peldato.mes.smt.domain;

import com.peldato.mes.core.domain.mig.smt.EventEnum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Event with a machine position, feeder, container and the placements and consumption booked
 * there; text getters return "" instead of null.
 */
public class PlacementEvent extends Event
{
    private static final String LOGGER = PlacementEvent.class.getSimpleName();

    private String containerReference;
    private ConsumptionInterface consumption;
    private String position;
    private String feederBank;
    private Placement[] placements;
    /**
     * -1 means the feeder is unknown; the constructor always overwrites this default.
     */
    private int feederId = -1;
    private String parentPartNo;
    /**
     * Static and public, so changing it switches sorting for every instance created afterwards,
     * not just one.
     */
    public static boolean sortPlacements = true;

    /**
     * creates a new PlacementEvent
     *
     * @param event - {@link EventEnum} of the event
     * @param eventDate - {@link Date} of the event
     * @param position - position on the machine
     * @param containerReference - {@link String} materialBinName
     * @param feederBank - {@link String} feederbank
     * @param feederId - int with feederid (-1) for unknown
     */
    public PlacementEvent(EventEnum event, Date eventDate, String position, String containerReference,
            String feederBank, int feederId)
    {
        super(event, eventDate);
        this.position = position;
        this.feederBank = feederBank;
        this.feederId = feederId;
        this.containerReference = containerReference;
    }

    /**
     * gets the consumption event
     * <p>
     * @return {@link ConsumptionInterface}
     */
    public ConsumptionInterface getConsumption()
    {
        return consumption;
    }

    /**
     * set the consumption
     * <p>
     * @param consumption - {@link ConsumptionInterface}
     */
    public void setConsumption(ConsumptionInterface consumption)
    {
        this.consumption = consumption;
    }

    /**
     * gets the materialBinName (containerReference)
     * <p>
     * @return materialBinName as {@link String}
     */
    public String getContainerReference()
    {
        // Null is reported as "", so callers and compareString can call equals without a null
        // check.
        return containerReference == null ? "" : containerReference;
    }

    /**
     * sets the materialBinName (containerReference)
     * <p>
     * @param containerReference - {@link String} MaterialBinName
     */
    public void setContainerReference(String containerReference)
    {
        this.containerReference = containerReference;

    }

    /**
     * get the feeder bank name
     * <p>
     * @return feederBank as {@link String}
     */
    public String getFeederBank()
    {
        return feederBank == null ? "" : feederBank;
    }

    /**
     * sets the feeder bank
     * <p>
     * @param feederBank - {@link String}
     */
    public void setFeederBank(String feederBank)
    {
        this.feederBank = feederBank;
    }

    /**
     * gets the feeder id
     * <p>
     * @return the feeder id (-1 if unknown)
     */
    public int getFeederId()
    {
        return feederId;
    }

    /**
     * set feeder id
     * <p>
     * @param feederId - int
     */
    public void setFeederId(int feederId)
    {
        this.feederId = feederId;
    }

    /**
     * gets all placements for the respective position
     * <p>
     * @return array of {@link Placement}
     */
    public Placement[] getPlacements()
    {
        // Returns a fresh empty array when unset, but the stored array itself otherwise, so
        // callers see later sorts and can modify it.
        return placements == null ? new Placement[0] : placements;
    }

    /**
     * sets the placements from a collection
     *
     * @param placementList - {@link Collection} of {@link Placement}
     */
    public void setPlacements(Collection<? extends Placement> placementList)
    {
        // A null collection clears the placements instead of throwing.
        if(placementList == null)
        {
            setPlacements((Placement[])null);
            return;
        }

        // Copying into a presized array keeps the runtime type Placement[], which the array
        // overload needs.
        Placement[] tmpPlacements = new Placement[placementList.size()];
        placementList.toArray(tmpPlacements);
        setPlacements(tmpPlacements);
    }

    /**
     * sets the placements and sorts them if sortPlacements is set
     * <p>
     * @param placements array of {@link Placement}
     */
    public void setPlacements(Placement[] placements)
    {
        // The caller's array is stored and then sorted in place, so the caller's own array order
        // changes too.
        this.placements  = placements;
        if(placements == null)
        {
            return;
        }
        if(sortPlacements)
        {
            // Relies on Placement's natural ordering; an element that is not Comparable or is null
            // fails here.
            Arrays.sort(placements);
        }
    }

    /**
     * gets the position on the machine
     * <p>
     * @return position as {@link String}
     */
    public String getPosition()
    {
        return position == null?"":position;
    }

    /**
     * sets the position on the machine
     * <p>
     * @param position - {@link String}
     */
    public void setPosition(String position)
    {
        this.position = position;
    }

    /**
     * gets the parent part no
     * <p>
     * @return parent part no
     */
    public String getParentPartNo()
    {
        return parentPartNo == null?"":parentPartNo;
    }

    /**
     * sets the parent part no
     * <p>
     * @param parentPartNo - {@link String}
     */
    public void setParentPartNo(String parentPartNo)
    {
        this.parentPartNo = parentPartNo;
    }

    @Override
    public String toString()
    {

        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("\tposition:").append(getPosition()).append("\tfeederBank:").append(getFeederBank()).append(
                "\tfeederId:").append(feederId);
        // The raw field is printed, so an unset reference appears as "null" here, unlike the other
        // fields.
        sb.append("\tcontainerReference:").append(containerReference);

        // getPlacements is used for the null check, so the direct field access below is only
        // reached with a non-null array.
        if(getPlacements().length == 0)
        {
            sb.append("\nno placements\n");
        }
        else
        {
            sb.append("\narray with ").append(placements.length).append(" placements\n");
            for(int i = 0; i < placements.length; i++)
            {
                sb.append("placement #").append(i).append('\t').append(placements[i].toString()).append('\n');
            }
        }
        if(consumption == null)
        {
            sb.append("no consumption");
        }
        else
        {
            sb.append(consumption.toString());
        }
        return sb.toString();
    }

    /**
     * check if some placement event are identical
     * 
     * @param currentPlacementEvent - {@link PlacementEvent} to check with
     * @return {@link String} why
     */
    public String compareString(PlacementEvent currentPlacementEvent)
    {
        String s = "";
        try
        {
            // A null argument throws here and is caught below, producing the failure text.
            if(this.getContainerReference().equals(currentPlacementEvent.getContainerReference()))
            {

                s = " with identical containerRef '" + this.getContainerReference() + "'";
                // Placement order is ignored because the names are sorted; names ["B","A"] and
                // ["A","B"] both give "A'B'".
                String p1 = getPlacementString(this.placements);
                String p2 = getPlacementString(currentPlacementEvent.getPlacements());
                if(p1.equals(p2))
                {
                    if(p1.isEmpty())
                    {
                        s += " and both without placements";
                    }
                    else
                    {
                        s += " and identical placements";
                    }
                }
                else
                {
                    s += " and different placements";
                }
            }
            else
            {
                s = " with different containerRef  '" + currentPlacementEvent.getContainerReference() + "' and '"
                        + this.getContainerReference() + "' ";
            }
        }
        catch(Throwable th)
        {
            LogHandler.log(LOGGER, LogLevel.ERROR, "failed to compare Placements",th);
            s = "failed to compare placements";
        }
        return s;
    }

    /**
     * gets a concatenated string of the sorted placement component names
     * <p>
     * @param placementArray - array of {@link Placement}
     * @return concatenated component names, empty if there are no placements
     */
    private String getPlacementString(Placement[] placementArray)
    {
        if(placementArray == null || placementArray.length == 0)
        {
            return "";
        }
        String[] plRefDes = new String[placementArray.length];
        for(int i = 0; i < placementArray.length; i++)
        {
            // Only component names are compared; panel positions do not affect equality.
            plRefDes[i] = placementArray[i].getCompName();
        }
        Arrays.sort(plRefDes);
        StringBuilder stb = new StringBuilder();
        for(String string : plRefDes)
        {
            // The quote separates names so that "AB" alone and "A","B" give different strings
            // ("AB'" vs "A'B'").
            stb.append(string).append("'");
        }
        return stb.toString();
    }

    /**
     * replaces all placements of a component name by one placement with position -1
     * if the component is placed on exactly the given positions
     * <p>
     * @param positionList - {@link List} of positions as {@link String}
     */
    public void compactPlacementEvent(List<String> positionList)
    {
        // nothing to do
        if(getPlacements().length == 0)
        {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "no placements for compacting");
            return;
        }

        if(positionList == null || positionList.size() == 0)
        {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "no positions given, skip compacting");
            return;
        }

        // The value marks whether the compacted placement for a name has already been written.
        Map<String, Boolean> designatorMap = new HashMap<String, Boolean>();

        // search all used component designators
        for (Placement item : getPlacements())
        {
            designatorMap.put(item.getCompName(), false);
        }

        LogHandler.log(LOGGER, LogLevel.TRACE, "{0} different components found", designatorMap.size());

        try
        {
            // find used component designators that can completely be placed (these are compacted)
            Set<String> compactDesignators = new HashSet<String>();
            for (String designator : designatorMap.keySet())
            {
                // Rebuilt per designator because the loop below consumes it; a non-numeric
                // position throws here and leaves all placements untouched.
                Set<Integer> positionSet = new HashSet<Integer>();
                for (String v : positionList)
                {
                    positionSet.add(Integer.parseInt(v));
                }
                LogHandler.log(LOGGER, LogLevel.TRACE, "check designator {0} for compacting", designator);
                // Iterates the field directly; getPlacements already proved it non-null above.
                for (Placement placement : placements)
                {
                    if(placement.getCompName().equals(designator))
                    {
                        if(!positionSet.contains(placement.getPanelPosition()))
                        {
                            // position not in the list, the designator can not be compacted
                            positionSet.add(placement.getPanelPosition());
                            break;
                        }
                        else
                        {
                            // A duplicate placement on the same position finds it already removed
                            // and takes the branch above, blocking compaction.
                            positionSet.remove(placement.getPanelPosition());
                        }
                    }
                }

                // if no position remains, this designator can completely be assembled
                if(positionSet.isEmpty())
                {
                    LogHandler.log(LOGGER, LogLevel.TRACE, "compact designator {0}", designator);
                    compactDesignators.add(designator);
                }
            }

            // build new placement list 
            List<Placement> resultList = new ArrayList<Placement>();
            for (Placement placement : getPlacements())
            {
                // if component can completely assembled, we must remove any position
                if(compactDesignators.contains(placement.getCompName()))
                {
                    // write only one placement with non existing position
                    if(!designatorMap.get(placement.getCompName()))
                    {
                        // -1 is the non-existent position that stands for "all positions".
                        resultList.add(new Placement(placement.getCompName(), -1));
                        designatorMap.put(placement.getCompName(), true);
                    }
                }
                else
                {
                    resultList.add(placement);
                }
            }

            // Goes through setPlacements, so the result is sorted again when sortPlacements is on.
            setPlacements(resultList);
        }
        catch (NumberFormatException nfe)
        {
            LogHandler.log(LOGGER, LogLevel.TRACE, "keep all non numerical Positions");
        }
    }

    /**
     * Merges by placement id: a new placement replaces an existing one with the same id, others
     * are added; the result order comes from the HashMap, then sorting.
     */
    public void addPlacements(List<Placement> placementList)
    {
        if(placements == null)
        {
            // With no existing placements the list is taken as is, including null, without id
            // de-duplication.
            setPlacements(placementList);
            return;
        }
        if(placementList == null)
        {
            return;
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "merge {0} placements to exiting placement list", placementList.size());
        // add all existing placements
        HashMap<String,Placement> resultPlacementMap = new HashMap<String,Placement>();
        // Duplicate ids already in the array collapse to the last one here.
        for (Placement item : placements)
        {
            resultPlacementMap.put(item.getId(), item);
        }
        
        // update or insert new placements
        for (Placement item : placementList)
        {
            resultPlacementMap.put(item.getId(), item);
        }
        
        setPlacements(resultPlacementMap.values());

    }

    /**
     * adds the quantities of the used consumption to the existing consumption
     * <p>
     * @param usedConsumption - {@link UsedConsumption}
     */
    public void addConsumption(UsedConsumption usedConsumption)
    {
        if(this.consumption == null)
        {
            // The argument object itself is stored, so later merges modify the caller's instance.
            setConsumption(usedConsumption);
            return;
        }
        if(usedConsumption == null)
        {
            return;
        }
        if(!(consumption instanceof UsedConsumption))
        {
            LogHandler.log(LOGGER, LogLevel.WARN, "consumptions are not usedConsumptions");
            return;
        }
        UsedConsumption oldConsumption = (UsedConsumption)this.consumption;
        LogHandler.log(LOGGER, LogLevel.DEBUG, "merge {0}/{1} placed/wasted to existing consumption {2}/{3} on position{4}", usedConsumption.getQtyPlaced(), usedConsumption.getQtyWasted(), oldConsumption.getQtyPlaced(), oldConsumption.getQtyWasted(), getPosition());
        // Mutates the stored consumption in place; e.g. 5/1 placed/wasted merged into 10/2 gives
        // 15/3.
        oldConsumption.setQtyPlaced(oldConsumption.getQtyPlaced()+usedConsumption.getQtyPlaced());
        oldConsumption.setQtyWasted(oldConsumption.getQtyWasted()+usedConsumption.getQtyWasted());
    }
}
