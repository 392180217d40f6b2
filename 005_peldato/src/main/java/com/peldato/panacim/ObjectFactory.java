/*
 * Each method calls the no-argument constructor of one class in the Message type tree, from the
 * root through Header and Body down to list item types such as WorkItem, Material and Part. The
 * methods keep no state and may be called in any order.
 */
package com.peldato.panacim;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The registry lets JAXB build each nested Message element type when unmarshalling PanaCim XML
 * into the com.peldato.panacim classes.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The factory keeps no fields; every create method returns a new instance on each call, so two
     * calls never share an object.
     */
    public ObjectFactory() {
    }

    public Message.Body.StageNo createMessageBodyStageNo() {
        return new Message.Body.StageNo();
    }

    public Message.Body.Material.Detail createMessageBodyMaterialDetail() {
        return new Message.Body.Material.Detail();
    }

    public Message.Body.WorkItems.WorkItem createMessageBodyWorkItemsWorkItem() {
        return new Message.Body.WorkItems.WorkItem();
    }

    /**
     * Materials.Material is a different class from Body.Material built by
     * createMessageBodyMaterial, whose own nested type is Detail.
     */
    public Message.Body.Materials.Material createMessageBodyMaterialsMaterial() {
        return new Message.Body.Materials.Material();
    }

    public Message.Body.Comps.Comp createMessageBodyCompsComp() {
        return new Message.Body.Comps.Comp();
    }

    public Message.Header.Location createMessageHeaderLocation() {
        return new Message.Header.Location();
    }

    public Message.Body.Panel createMessageBodyPanel() {
        return new Message.Body.Panel();
    }

    /**
     * Message is the outermost type; Header and Body are classes nested in it, and every other
     * type here is nested in one of those two.
     */
    public Message createMessage() {
        return new Message();
    }

    /**
     * Components.Comp and Comps.Comp are separate classes with the same simple name, so each needs
     * its own factory method.
     */
    public Message.Body.Components.Comp createMessageBodyComponentsComp() {
        return new Message.Body.Components.Comp();
    }

    public Message.Body.MatBlocks.MatBlock createMessageBodyMatBlocksMatBlock() {
        return new Message.Body.MatBlocks.MatBlock();
    }

    public Message.Body.Operation createMessageBodyOperation() {
        return new Message.Body.Operation();
    }

    public Message.Body.Parts createMessageBodyParts() {
        return new Message.Body.Parts();
    }

    public Message.Body.PrdData.Data createMessageBodyPrdDataData() {
        return new Message.Body.PrdData.Data();
    }

    public Message.Body.Position createMessageBodyPosition() {
        return new Message.Body.Position();
    }

    public Message.Header createMessageHeader() {
        return new Message.Header();
    }

    public Message.Body.Timestamp createMessageBodyTimestamp() {
        return new Message.Body.Timestamp();
    }

    /**
     * The container classes MatBlocks, Parts, Comps, Components, Materials and WorkItems each have
     * a nested item class with its own factory method.
     */
    public Message.Body.MatBlocks createMessageBodyMatBlocks() {
        return new Message.Body.MatBlocks();
    }

    public Message.Body createMessageBody() {
        return new Message.Body();
    }

    public Message.Body.PrdData createMessageBodyPrdData() {
        return new Message.Body.PrdData();
    }

    public Message.Body.Components createMessageBodyComponents() {
        return new Message.Body.Components();
    }

    public Message.Body.TimePeriod createMessageBodyTimePeriod() {
        return new Message.Body.TimePeriod();
    }

    public Message.Body.Material createMessageBodyMaterial() {
        return new Message.Body.Material();
    }

    public Message.Body.Comps createMessageBodyComps() {
        return new Message.Body.Comps();
    }

    public Message.Body.Result createMessageBodyResult() {
        return new Message.Body.Result();
    }

    public Message.Body.Materials createMessageBodyMaterials() {
        return new Message.Body.Materials();
    }

    public Message.Body.WorkItems createMessageBodyWorkItems() {
        return new Message.Body.WorkItems();
    }

    public Message.Body.TrcplPanel createMessageBodyTrcplPanel() {
        return new Message.Body.TrcplPanel();
    }

    public Message.Body.Product createMessageBodyProduct() {
        return new Message.Body.Product();
    }

    public Message.Body.Pcb createMessageBodyPcb() {
        return new Message.Body.Pcb();
    }

    public Message.Body.Parts.Part createMessageBodyPartsPart() {
        return new Message.Body.Parts.Part();
    }

    /**
     * MachineEvent and MachineStatus are nested directly in Body, like Result and Operation, and
     * have no nested item types of their own.
     */
    public Message.Body.MachineEvent createMessageBodyMachineEvent() {
        return new Message.Body.MachineEvent();
    }

    public Message.Body.MachineStatus createMessageBodyMachineStatus() {
        return new Message.Body.MachineStatus();
    }
}
