/*
 * Binds a Recipe XML element: a recipe id and revision, optional zone and lane lists each held as
 * a single attribute string, and zero or more RecipeModule children.
 */
package com.peldato.mes.datainterface.ipc2547;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"recipeModule"})
@XmlRootElement(name = "Recipe")
public class Recipe {

    @XmlElement(name = "RecipeModule")
    protected List<RecipeModule> recipeModule;
    // Required for the schema only; a null recipeId or revision is accepted here and left out when
    // written.
    @XmlAttribute(name = "recipeId", required = true)
    protected String recipeId;
    @XmlAttribute(name = "revision", required = true)
    protected String revision;
    // Each list is kept as one raw attribute string; nothing here splits or validates its entries.
    @XmlAttribute(name = "zoneList")
    protected String zoneList;
    @XmlAttribute(name = "laneList")
    protected String laneList;

    
    // Returns the live module list and creates it when null; callers add modules to it directly
    // since there is no setter, and an empty list writes no RecipeModule elements.
    public List<RecipeModule> getRecipeModule() {
        if (recipeModule == null) {
            recipeModule = new ArrayList<RecipeModule>();
        }
        return this.recipeModule;
    }
    
    
    public String getRecipeId() {
        return recipeId;
    }
    public void setRecipeId(String value) {
        this.recipeId = value;
    }
    
    
    public String getRevision() {
        return revision;
    }
    public void setRevision(String value) {
        this.revision = value;
    }
    
    
    public String getZoneList() {
        return zoneList;
    }
    public void setZoneList(String value) {
        this.zoneList = value;
    }
    
    
    public String getLaneList() {
        return laneList;
    }
    public void setLaneList(String value) {
        this.laneList = value;
    }

}
