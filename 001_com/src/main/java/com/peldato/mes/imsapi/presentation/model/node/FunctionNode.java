/*
 * Builds the tree for one IMSAPI function: one child per parameter, created by the model in
 * description order, then wired together. A simple parameter named as a node's object parameter
 * becomes that node's chooser. Each ValueNodes is linked to the ApiKeyNodes that holds its chosen
 * keys.
 */
package com.peldato.mes.imsapi.presentation.model.node;

import com.peldato.mes.imsapi.domain.description.ImsApiFunctionDescription;
import com.peldato.mes.imsapi.domain.description.ImsApiParameterDescription;
import com.peldato.mes.imsapi.presentation.model.IMSApiFunctionTreeModel;

/**
 * IMSAPI function node in function tree
 */
public class FunctionNode extends TypeNode {
	/**
	 * Function description
	 */
	ImsApiFunctionDescription fdescription;
	/**
	 * Create function node
	 * @param model owning model
	 * @param description function description
	 */
	public FunctionNode(IMSApiFunctionTreeModel model, ImsApiFunctionDescription description) {
		super(model, description.getName());
		fdescription = description;
		// Children are added in parameter order, so a child's index equals its parameter index.
		// The getChildAt lookups below and getParameterNode rely on this.
		for(ImsApiParameterDescription parameter : description.getParameters())  {
			TypeNode parameterNode = model.createParameterNode(description, parameter);
			parameterNode.description = parameter;
			add(parameterNode);
		}
		// Linking runs as a second pass because a linked parameter may come after the node that
		// refers to it.
		for(int c = 0; c < getChildCount(); c++) {
			TypeNode parameterNode = (TypeNode)getChildAt(c);
			if ( parameterNode instanceof ObjectKeyNode ) {
				ObjectKeyNode objectKeyNode = (ObjectKeyNode)parameterNode;
				if (objectKeyNode.description.getObjectParameterName() != null) {
					SimpleNode simpleNode = (SimpleNode)getChildAt(description.getParameterIndex(objectKeyNode.description.getObjectParameterName()));
					simpleNode.adjust(objectKeyNode);
				}
			}
			if ( parameterNode instanceof ValueNodes) {
				ValueNodes valuesNode = (ValueNodes)parameterNode;
				valuesNode.keysNode = (ApiKeyNodes) getChildAt(description.findResultValuesParameter(valuesNode.description));
			}
		}
	}
	
	/**
	 * Return parameter node by name
	 * @param nodeName name of paramter node
	 * @return parameter node
	 */
	TypeNode getParameterNode(String nodeName) {
		return (TypeNode)getChildAt(fdescription.getParameterIndex(nodeName));
	}

}
