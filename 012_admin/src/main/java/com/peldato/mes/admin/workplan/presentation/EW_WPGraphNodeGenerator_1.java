/*
 * Turns an array of work plan positions into a workflow diagram that is built lazily, one level at
 * a time. The constructor groups the positions into threads by STRANG_NR. Within each thread,
 * consecutive positions that share AS_NR form one operation group. The other threads are then
 * linked between the first and last operation groups of thread 0. Callers walk the diagram through
 * getSuccessors, starting with null; each call creates step, alternative-branch or parallel-branch
 * nodes on demand and links them both ways to the given node. Two tables shared across calls map
 * nodes to their sources and sources back to their latest node, which lets later calls find and
 * reuse join nodes instead of duplicating them.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.workplan.presentation.graph.DefaultGraph;
import com.peldato.mes.admin.workplan.presentation.graph.DefaultMutableGraphNode;
import com.peldato.mes.admin.workplan.presentation.graph.DefaultMutableGraphNodeGroup;
import com.peldato.mes.admin.workplan.presentation.graph.Graph;
import com.peldato.mes.admin.workplan.presentation.graph.GraphNode;
import com.peldato.mes.admin.workplan.presentation.graph.WorkFlowNode;
import com.peldato.resource.ResourcePool;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;

public class EW_WPGraphNodeGenerator_1 implements WPGraphNodeGenerator {
	
	/**
	 * Must stay above the icon fields, because field initializers run in textual order and the
	 * icons read resPool.
	 */
	ResourcePool resPool = ResourcePool.getInstance();
	
	protected final ImageIcon WP_NODE_ICON = resPool.getImageIcon(67041);
	protected final ImageIcon PB_NODE_ICON = resPool.getImageIcon(67042);
	protected final ImageIcon AB_NODE_ICON = resPool.getImageIcon(67043);
	protected WpWdupPosData[] workPlanPositions;
	protected Graph workPlanGraph;

	/**
	 * Maps a WPStep, WPOperations or WPThread to the node most recently created for it; later puts
	 * overwrite earlier ones, and getSuccessors relies on that to find join nodes.
	 */
	protected Hashtable<Object, Object> sourceToNodeTable = new Hashtable<Object, Object>();
	/**
	 * Maps each created node to its source, which is a WPStep, a WPOperations or a WPOperations[]
	 * for parallel nodes; getSuccessors uses the source's type to choose how to expand the node.
	 */
	protected Hashtable<Object, Object> nodeToSourceTable = new Hashtable<Object, Object>();
	/**
	 * Starts at 0, so the first node gets ID 0.
	 */
	protected int lastID;
	
	public EW_WPGraphNodeGenerator_1(WpWdupPosData[] workPlanPositions) {
		this.workPlanPositions = workPlanPositions;
		this.workPlanGraph = createWorkPlanGraph(this.workPlanPositions);
	}
	
	/**
	 * Expanding the same node twice can append duplicate successors, except on the join paths that
	 * return early when successors already exist.
	 */
	@Override
	public Object[] getSuccessors(Object node) {
		if (node != null)
			if (!(node instanceof WorkFlowNode))
				throw new IllegalArgumentException(
						"Invalid Data Type for Workplan Node! Expected: "
								+ WorkFlowNode.class.getName());
		
		// A null argument asks for the root, which is a single start node, or none when the plan
		// is empty.
		if (node == null) {
			WorkFlowNode START_NODE = createStartNode();
			if (START_NODE != null)
				return new WorkFlowNode[] { START_NODE };
			else
				return new WorkFlowNode[0];
		}
		WorkFlowNode PREDECESSOR = (WorkFlowNode) node;
		Vector<WorkFlowNode> SUCCESSOR_BUFFER = new Vector<WorkFlowNode>();
		
		Object source = this.nodeToSourceTable.get(PREDECESSOR);
		// A parallel-branch node opens one branch per operation group; a single-group join node is
		// expanded only while it still has no successors.
		if (source instanceof WPOperations[]) {
			WPOperations[] OPERATIONS = (WPOperations[]) source;
			if ((OPERATIONS.length > 1) || (PREDECESSOR.getSuccessor().length == 0))
				for (int o = 0; o < OPERATIONS.length; o++)
					SUCCESSOR_BUFFER.add(createAlternativeBranchNode(OPERATIONS[o]));
		} else if (source instanceof WPOperations) {
			WPOperations OPERATIONS = (WPOperations) source;
			int STEP_COUNT = OPERATIONS.getMemberCount();
			if (this.sourceToNodeTable.containsKey(OPERATIONS.getMember(0))) {
				// A shared end node is linked to its next group only once.
				if (PREDECESSOR.getSuccessor().length > 0)
					return new WorkFlowNode[0];
				// Continuation after an operation group: several successor groups start a parallel
				// fork, one group leads to a parallel join, and none moves to the next group of
				// the same thread.
				int THREAD_COUNT = OPERATIONS.getSuccessorCount();
				if (THREAD_COUNT > 1) {
					WPOperations[] START_OPERATIONS = new WPOperations[THREAD_COUNT];
					for (int t = 0; t < THREAD_COUNT; t++)
						START_OPERATIONS[t] = (WPOperations) OPERATIONS.getSuccessor(t);
					SUCCESSOR_BUFFER.add(createParallelBranchNode(START_OPERATIONS));
				} else if (THREAD_COUNT == 1) {
					WPOperations NEXT_OPERATIONS = (WPOperations) OPERATIONS
							.getSuccessor(0);
					WPThread THREAD = (WPThread) NEXT_OPERATIONS.getGroup(0);
					WorkFlowNode parBranchEndNode = (WorkFlowNode) this.sourceToNodeTable
							.get(THREAD);
					// The node stored for the next group's thread is reused as the join only if it
					// covers a single group; a multi-group entry is the fork, so a new join is
					// made, and that new node replaces the thread's table entry. For example, the
					// first side thread reaching the final group of thread 0 creates the join, and
					// later threads reuse it.
					if (parBranchEndNode == null)
						parBranchEndNode = createParallelBranchNode(
								new WPOperations[] { NEXT_OPERATIONS });
					else {
						WPOperations[] NODE_OPERATIONS = (WPOperations[]) this.nodeToSourceTable
								.get(parBranchEndNode);
						if (NODE_OPERATIONS.length > 1)
							parBranchEndNode = createParallelBranchNode(
									new WPOperations[] { NEXT_OPERATIONS });
					}
					SUCCESSOR_BUFFER.add(parBranchEndNode);
				} else {
					// Zero successors means the group is not the last of a linked thread, so the
					// next member of its thread follows, or nothing does if it is the last member.
					int OPERATION_INDEX = OPERATIONS.getGroup(0)
							.getIndexOfMember(OPERATIONS);
					if (OPERATION_INDEX + 1 < OPERATIONS.getGroup(0).getMemberCount()) {
						WPOperations NEXT_OPERATIONS = (WPOperations) OPERATIONS
								.getGroup(0).getMember(OPERATION_INDEX + 1);
						SUCCESSOR_BUFFER
								.add(createAlternativeBranchNode(NEXT_OPERATIONS));
					}
				}
			} else {
				for (int o = 0; o < STEP_COUNT; o++)
					SUCCESSOR_BUFFER.add(createNode((WPStep) OPERATIONS.getMember(o)));
			}
		} else if (source instanceof WPStep) {
			WPStep STEP = (WPStep) source;
			WPOperations STEP_OPERATIONS = (WPOperations) STEP.getGroup(0);
			int OP_COUNT = STEP_OPERATIONS.getMemberCount();
			// A step in a multi-step group joins at that group's shared end node: it takes the
			// first successor of any sibling step that is already expanded, otherwise it creates
			// the join node.
			if (OP_COUNT > 1) {
				WorkFlowNode altBranchEndNode = null;
				for (int o = 0; o < OP_COUNT; o++) {
					WorkFlowNode NEXT_NODE = (WorkFlowNode) this.sourceToNodeTable
							.get(STEP_OPERATIONS.getMember(o));
					if ((NEXT_NODE != null) && (NEXT_NODE.getSuccessor().length > 0)) {
						altBranchEndNode = NEXT_NODE.getSuccessor()[0];
						break;
					}
				}
				if (altBranchEndNode == null)
					altBranchEndNode = createAlternativeBranchNode(STEP_OPERATIONS);
				SUCCESSOR_BUFFER.add(altBranchEndNode);
			} else {
				int THREAD_COUNT = STEP_OPERATIONS.getSuccessorCount();
				if (THREAD_COUNT > 1) {
					WPOperations[] START_OPERATIONS = new WPOperations[THREAD_COUNT];
					for (int t = 0; t < THREAD_COUNT; t++)
						START_OPERATIONS[t] = (WPOperations) STEP_OPERATIONS
								.getSuccessor(t);
					SUCCESSOR_BUFFER.add(createParallelBranchNode(START_OPERATIONS));
				} else if (THREAD_COUNT == 1) {
					WPOperations NEXT_OPERATIONS = (WPOperations) STEP_OPERATIONS
							.getSuccessor(0);
					WPThread THREAD = (WPThread) NEXT_OPERATIONS.getGroup(0);
					WorkFlowNode parBranchEndNode = (WorkFlowNode) this.sourceToNodeTable
							.get(THREAD);
					if (parBranchEndNode == null)
						parBranchEndNode = createParallelBranchNode(
								new WPOperations[] { NEXT_OPERATIONS });
					else {
						WPOperations[] NODE_OPERATIONS = (WPOperations[]) this.nodeToSourceTable
								.get(parBranchEndNode);
						if (NODE_OPERATIONS.length > 1)
							parBranchEndNode = createParallelBranchNode(
									new WPOperations[] { NEXT_OPERATIONS });
					}
					SUCCESSOR_BUFFER.add(parBranchEndNode);
				} else {
					int OPERATION_INDEX = STEP_OPERATIONS.getGroup(0)
							.getIndexOfMember(STEP_OPERATIONS);
					if (OPERATION_INDEX + 1 < STEP_OPERATIONS.getGroup(0)
							.getMemberCount()) {
						WPOperations NEXT_OPERATIONS = (WPOperations) STEP_OPERATIONS
								.getGroup(0).getMember(OPERATION_INDEX + 1);
						SUCCESSOR_BUFFER
								.add(createAlternativeBranchNode(NEXT_OPERATIONS));
					}
				}
			}
		}
		
		WorkFlowNode[] SUCCESSORS = SUCCESSOR_BUFFER
				.<WorkFlowNode>toArray(new WorkFlowNode[SUCCESSOR_BUFFER.size()]);
		
		// Links are recorded in both directions so that predecessor and successor queries on the
		// nodes agree.
		for (int s = 0; s < SUCCESSORS.length; s++) {
			PREDECESSOR.addSuccessor(SUCCESSORS[s]);
			SUCCESSORS[s].addPredecessor(PREDECESSOR);
		}
		
		return SUCCESSORS;
	}

	/**
	 * Positions are assumed to arrive ordered by thread and step, because a new step number always
	 * opens a new group. For example, AS_NR 10, 10, 20 in one thread gives two groups, with two
	 * steps and one step.
	 */
	protected Graph createWorkPlanGraph(WpWdupPosData[] wpPositions) {
		if (wpPositions.length == 0)
			return new DefaultGraph(new GraphNode[] {});
		
		Hashtable<Integer, WPThread> THREADS = new Hashtable<Integer, WPThread>();
		
		for (int p = 0; p < wpPositions.length; p++) {
			WPStep NEXT_STEP = new WPStep(wpPositions[p]);
			int THREAD_NO = wpPositions[p].STRANG_NR;
			WPThread currentThread = THREADS.get(THREAD_NO);
			WPOperations operations = null;
			if (currentThread == null) {
				currentThread = new WPThread(THREAD_NO);
				THREADS.put(THREAD_NO, currentThread);
				operations = new WPOperations(wpPositions[p].AS_NR);
				operations.addGroup(currentThread);
				currentThread.addMember(operations);
				operations.addMember(NEXT_STEP);
				NEXT_STEP.addGroup(operations);
			} else {
				operations = (WPOperations) currentThread
						.getMember(currentThread.getMemberCount() - 1);
				if (operations.getStepNumber() == wpPositions[p].AS_NR) {
					operations.addMember(NEXT_STEP);
					NEXT_STEP.addGroup(operations);
				} else {
					operations = new WPOperations(wpPositions[p].AS_NR);
					operations.addGroup(currentThread);
					currentThread.addMember(operations);
					operations.addMember(NEXT_STEP);
					NEXT_STEP.addGroup(operations);
				}
			}
		}
		
		WPThread[] ALL_THREADS = THREADS.values()
				.toArray(new WPThread[THREADS.size()]);
		
		// With one thread, or none numbered 0, the threads are returned unlinked, and each one
		// becomes a start node.
		if (ALL_THREADS.length <= 1)
			return new DefaultGraph(ALL_THREADS);
		
		WPThread MAIN_THREAD = THREADS.get(0);
		if (MAIN_THREAD == null)
			return new DefaultGraph(ALL_THREADS);
		
		WPOperations INITIAL_OPERATIONS = (WPOperations) MAIN_THREAD.getMember(0);
		WPOperations FINAL_OPERATIONS = (WPOperations) MAIN_THREAD.getMember(MAIN_THREAD
				.getMemberCount() - 1);
		for (int t = 0; t < ALL_THREADS.length; t++) {
			if (ALL_THREADS[t].threadNo == 0) {
				// Thread 0 is linked to itself only when it has a middle part, members 1 to
				// count-2, that can run beside the other threads.
				if (ALL_THREADS[t].getMemberCount() > 2) {
					WPOperations FIRST_OPERATIONS = (WPOperations) ALL_THREADS[t]
							.getMember(1);
					WPOperations LAST_OPERATIONS = (WPOperations) ALL_THREADS[t]
							.getMember(ALL_THREADS[t].getMemberCount() - 2);
					INITIAL_OPERATIONS.addSuccessor(FIRST_OPERATIONS);
					FIRST_OPERATIONS.addPredecessor(INITIAL_OPERATIONS);
					if (FINAL_OPERATIONS != INITIAL_OPERATIONS) {
						FINAL_OPERATIONS.addPredecessor(LAST_OPERATIONS);
						LAST_OPERATIONS.addSuccessor(FINAL_OPERATIONS);
					}
				}
			} else {
				WPOperations FIRST_OPERATIONS = (WPOperations) ALL_THREADS[t]
						.getMember(0);
				WPOperations LAST_OPERATIONS = (WPOperations) ALL_THREADS[t]
						.getMember(ALL_THREADS[t].getMemberCount() - 1);
				INITIAL_OPERATIONS.addSuccessor(FIRST_OPERATIONS);
				FIRST_OPERATIONS.addPredecessor(INITIAL_OPERATIONS);
				if (FINAL_OPERATIONS != INITIAL_OPERATIONS) {
					FINAL_OPERATIONS.addPredecessor(LAST_OPERATIONS);
					LAST_OPERATIONS.addSuccessor(FINAL_OPERATIONS);
				}
			}
		}
		
		// Only thread 0 is returned as the start; the other threads are reached through the
		// successor links.
		return new DefaultGraph(new WPThread[] { MAIN_THREAD });
	}

	/**
	 * Several start threads are wrapped in one parallel fork, and a single one becomes an
	 * alternative or step node.
	 */
	protected WorkFlowNode createStartNode() {
		GraphNode[] START_NODES = this.workPlanGraph.getStartNodes();
		WPOperations[] START_OPERATIONS = new WPOperations[START_NODES.length];
		for (int o = 0; o < START_OPERATIONS.length; o++)
			START_OPERATIONS[o] = (WPOperations) ((WPThread) START_NODES[o]).getMember(0);
		if (START_OPERATIONS.length == 1)
			return createAlternativeBranchNode(START_OPERATIONS[0]);
		return createParallelBranchNode(START_OPERATIONS);
	}

	/**
	 * Returns null for null or empty input, which createStartNode passes on to getSuccessors.
	 */
	protected WorkFlowNode createParallelBranchNode(WPOperations[] operations) {
		if ((operations == null) || (operations.length == 0))
			return null;
		WorkFlowNode NODE = new WorkFlowNode();
		NODE.setLabel("");
		NODE.setImage(PB_NODE_ICON.getImage());
		NODE.setNodeId(nextNodeID());
		this.nodeToSourceTable.put(NODE, operations);
		for (int o = 0; o < operations.length; o++)
			this.sourceToNodeTable.put(operations[o].getGroup(0), NODE);
		return NODE;
	}

	/**
	 * A single-step group gets no node of its own: the step node stands in for it, and no table
	 * entry is stored for the group.
	 */
	protected WorkFlowNode createAlternativeBranchNode(WPOperations operations) {
		if (operations.getMemberCount() == 1) {
			WPStep STEP = (WPStep) operations.getMember(0);
			return createNode(STEP);
		}
		WorkFlowNode NODE = new WorkFlowNode();
		NODE.setLabel("");
		NODE.setImage(AB_NODE_ICON.getImage());
		NODE.setNodeId(nextNodeID());
		this.nodeToSourceTable.put(NODE, operations);
		this.sourceToNodeTable.put(operations, NODE);
		return NODE;
	}

	protected WorkFlowNode createNode(WPStep wpStep) {
		WorkFlowNode NODE = new WorkFlowNode();
		NODE.setLabel(getNodeText(wpStep.getStepData()));
		NODE.setImage(getNodeImage(wpStep.getStepData()));
		NODE.setNodeId(nextNodeID());
		this.nodeToSourceTable.put(NODE, wpStep);
		this.sourceToNodeTable.put(wpStep, NODE);
		return NODE;
	}

	/**
	 * Post-increment: returns the current value, then advances it, so IDs are 0, 1, 2 and so on
	 * per generator.
	 */
	protected int nextNodeID() {
		int ID = this.lastID;
		this.lastID++;
		return ID;
	}

	protected String getNodeText(WpWdupPosData wpPosition) {
		StringBuffer BUFFER = new StringBuffer();
		BUFFER.append(wpPosition.AG_BESCHR);
		return BUFFER.toString();
	}

	protected Image getNodeImage(WpWdupPosData wpPosition) {
		return WP_NODE_ICON.getImage();
	}

	/**
	 * Leaf source for one position; its first group is its WPOperations.
	 */
	protected static class WPStep extends DefaultMutableGraphNode {
		private WpWdupPosData stepData;

		public WPStep(WpWdupPosData stepData) {
			this.stepData = stepData;
		}

		public WpWdupPosData getStepData() {
			return this.stepData;
		}
	}

	/**
	 * Groups the operation groups of one STRANG_NR in input order; thread 0 is the main line.
	 */
	protected static class WPThread extends DefaultMutableGraphNodeGroup {
		private int threadNo;

		public WPThread(int threadNo) {
			this.threadNo = threadNo;
		}

		public int getThreadNumber() {
			return this.threadNo;
		}
	}

	/**
	 * Groups consecutive positions of one thread that share AS_NR; its first group is its
	 * WPThread.
	 */
	protected static class WPOperations extends DefaultMutableGraphNodeGroup {
		private int stepNo;

		public WPOperations(int stepNo) {
			this.stepNo = stepNo;
		}

		public int getStepNumber() {
			return this.stepNo;
		}
	}
}
