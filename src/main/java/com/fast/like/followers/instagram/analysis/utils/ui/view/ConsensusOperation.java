package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Operation whose helping threads agree on one decision stored in {@code _consensus}.
 */
public abstract class ConsensusOperation<T> extends Transformer {
    /**
     * _consensus starts at NO_DECISION and is set only once, by compare-and-set. Every helping
     * thread then acts on that same decision.
     */
    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusOperation.class, Object.class, "_consensus");
    public volatile Object _consensus = DecisionMarkers.NO_DECISION;

    @Override
    public final Object transform(Object affectedNode) {
        Object decision = _consensus;
        Object noDecision = DecisionMarkers.NO_DECISION;
        int success = 1;
        if (decision == noDecision) {
            // Decide once: proceed (null) if the job state still matches, otherwise fail
            JobCore.StateCondition condition = (JobCore.StateCondition) this;
            LinkedNode node = (LinkedNode) affectedNode;
            if ((condition.owner.currentState() == condition.expect ? 1 : 0) != 0) {
                decision = null;
            } else {
                decision = ConditionConstants.conditionFalse;
            }
            // Another thread may have decided while this one was computing. The stored decision
            // wins, and a failed CAS rereads it.
            Object current = _consensus;
            Object noDecision2 = DecisionMarkers.NO_DECISION;
            if (current != noDecision2) {
                decision = current;
            } else if (!consensusUpdater.compareAndSet(this, noDecision2, decision)) {
                decision = _consensus;
            }
        }
        LinkedNode.AddOp op = (LinkedNode.AddOp) this;
        LinkedNode affected = (LinkedNode) affectedNode;
        // A null decision means proceed and link newNode. Any other decision restores oldNext
        // instead.
        if (decision != null) {
            success = 0;
        }
        LinkedNode update;
        if (success != 0) {
            update = op.newNode;
        } else {
            update = op.oldNext;
        }
        // The CAS swaps this operation out of affected's next exactly once. Only the thread that
        // installs newNode calls finishAdd, so the add is finished once.
        if (update != null && LinkedNode.NEXT_UPDATER.compareAndSet(affected, op, update) && success != 0) {
            LinkedNode newNode = op.newNode;
            LinkedNode oldNext = op.oldNext;
            Intrinsics.c(oldNext);
            newNode.finishAdd(oldNext);
        }
        return decision;
    }
}
