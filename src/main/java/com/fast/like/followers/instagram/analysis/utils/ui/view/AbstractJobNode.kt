package com.fast.like.followers.instagram.analysis.utils.ui.view

/**
 * Completion node for a job; when it is the job's only listener, the job's state is the node
 * itself.
 */
abstract class AbstractJobNode<out J : JobHandle>(@JvmField val job: J) : NodeBase(), CompletionListener, ListNodeState {
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null

    override fun onComplete() {
        // Remove node from job
        val jobImpl = job as JobImpl
        while (true) {
            val state = jobImpl.state
            if (state !is AbstractJobNode<*>) { // job holds a list or is final
                if (state is ListNodeState) {
                    if (state.list != null) {
                        // unlink this node from the job's list
                        while (true) {
                            // Retries while another thread changes next between the read and the
                            // compare-and-set.
                            val nextNode = this.next
                            if (nextNode is Removed) return
                            if (nextNode === this) return
                            val node = nextNode as LockFreeLinkedListNode
                            var removed = node._removedRef as Removed?
                            if (removed == null) {
                                // The Removed wrapper is created once per node and reused.
                                removed = Removed(node)
                                LockFreeLinkedListNode.REMOVED_REF.lazySet(node, removed)
                            }
                            // Swapping next for a Removed wrapper marks this node deleted;
                            // correctPrev then unlinks it from its neighbours.
                            if (LockFreeLinkedListNode.NEXT.compareAndSet(this, nextNode, removed)) {
                                node.correctPrev(null)
                                break
                            }
                        }
                    }
                }
                return
            }
            if (state !== this@AbstractJobNode) return // removed from list already
            // A job whose state is this single node moves straight to DONE; a failed swap means
            // the state changed, so it is read again.
            if (JobImpl.STATE.compareAndSet(jobImpl, state, JobStates.DONE)) return
        }
    }
}
