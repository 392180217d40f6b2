/*
 * Generic tree node holding one payload reference, a lazily created vector of child nodes and a
 * back link to its parent. Children are only made through addChild, which builds the child node
 * and sets its parent, so both links stay consistent. setParent and setPayload are
 * package-private, so only classes of this package, such as MesTreeNodeAdapter, can change them.
 * Serializing a node writes the whole graph reachable through parent and children, payloads
 * included.
 */
package com.peldato.mes.util.container;

import java.io.Serializable;
import java.util.Vector;

public class MesTree<T> implements Serializable {

	private static final long serialVersionUID = -7035894546885208579L;
	/**
	 * Stays null until the first addChild call, so a node without children has no vector at all.
	 */
	private Vector<MesTree<T>> children = null;
    private MesTree<T> parent = null;
    private T payload = null;

    /**
     * Constructor for a tree node. The content will be saved as a reference in
     * the tree node instance. If you insert e.g. three Integer 42 values as
     * root element and in its child node, the reference will be saved three
     * times!
     * 
     * @param newContent
     *            any object one want to insert to the tree
     */
    public MesTree(T newContent) {
        this.payload = newContent;
    }

    /**
     * 
     * @return the content of the current tree node
     */
    public T getPayload() {
        return this.payload;
    }

    /**
     * Allows you to overwrite the old payload reference.
     * 
     * @param newPayload
     *            any object one wants to insert to the tree
     */
    void setPayload(T newPayload) {
        this.payload = newPayload;
    }

    /**
     * Adds a new child node to the current node. This method creates a new
     * instance of this class holding the given content and returns the
     * reference to the new instance.
     * 
     * @param newChild
     *            the content for the new child
     * @return a reference to the created TreeNode
     */
    public MesTree<T> addChild(T newChild) {
        // Creates the vector on first use only; getChildCount treats a null vector as zero
        // children.
        if (null == this.children) {
            this.children = new Vector<MesTree<T>>();
        }
        
        MesTree<T> newChildTree = new MesTree<T>(newChild);
        
        // Sets the back link so getParent on the new node returns this node.
        newChildTree.setParent(this);
        this.children.add(newChildTree);
        
        return newChildTree;
    }

    /**
     * 
     * @return a reference to the internally saved Vector which contains the
     *         children of the current node. Take care with that list. It's a
     *         reference to the original Vector.
     */
    public Vector<MesTree<T>> getChildren() {
        // Returns null for a node that never had a child, so callers must check getChildCount or
        // null first.
        return this.children;
    }

    /**
     * @return returns the number of children (0 if there aren't any)
     */
    public int getChildCount() {
        if (null == this.children) {
            return 0;
        }
        return this.children.size();
    }

    /**
     * Setter for the parent. This should be created by the MesTree itself.
     * 
     * @param newParent
     *            just set a new parent
     */
    void setParent(MesTree<T> newParent) {
        this.parent = newParent;
    }

    /**
     * 
     * @return the parent of the current node or null if there isn't one
     */
    MesTree<T> getParent() {
        return this.parent;
    }

}
