/*
 * Wraps an upstream flow so that collecting it passes the collector, a fixed integer slot and the
 * upstream to FlowForwarding.forward, then completes with a unit value. The slot comes from the
 * index given at construction: indices 0 to 28 pass through as they are, and any other value,
 * negative or larger, is sent as 29. A suspension reported by forward goes back to the caller so
 * the coroutine can be resumed later, while any other result from forward is dropped.
 */
package app.paymentsheet;

import app.core.Unit;
import app.flow.FlowForwarding;
import app.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Forwards the upstream flow to the collector, tagged with this flow's index.
public final class IndexedFlow implements Flow {

    /**
     * Set once at construction and never changed, it alone decides which branch of collect runs,
     * so one instance always forwards with the same slot.
     */
    public final int index;
    /**
     * Passed unchanged to forward on every collect call; this class never reads it otherwise.
     */
    public final Flow upstream;

    /**
     * Arguments come flow first and index second, while the fields are declared the other way
     * round; no range check happens here, so an out-of-range index only shows up as slot 29 at
     * collect time.
     */
    public IndexedFlow(Flow flow, int index) {
        this.index = index;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Fetched once so that every branch returns the same value when forward finishes without
        // suspending.
        Unit unit = Unit.a;
        // Both fields are final, so copying them into locals before the switch does not change
        // which values are used.
        int idx = this.index;
        Flow flow = this.upstream;
        // Each branch passes its own literal rather than idx, and for 0 to 28 that literal equals
        // idx; the branches differ only in that number.
        switch (idx) {
            case 0: {
                // An instance built with index 0 lands here, forwards slot 0 and returns unit once
                // forward completes.
                Object result =
                        FlowForwarding.forward(flowCollector, 0, flow, continuation);
                // Comparing by identity with COROUTINE_SUSPENDED lets a suspension propagate
                // upward; otherwise whatever forward returned, null included, is replaced by unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 1: {
                Object result =
                        FlowForwarding.forward(flowCollector, 1, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 2: {
                Object result =
                        FlowForwarding.forward(flowCollector, 2, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 3: {
                Object result =
                        FlowForwarding.forward(flowCollector, 3, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 4: {
                Object result =
                        FlowForwarding.forward(flowCollector, 4, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 5: {
                Object result =
                        FlowForwarding.forward(flowCollector, 5, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 6: {
                Object result =
                        FlowForwarding.forward(flowCollector, 6, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 7: {
                Object result =
                        FlowForwarding.forward(flowCollector, 7, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 8: {
                Object result =
                        FlowForwarding.forward(flowCollector, 8, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 9: {
                Object result =
                        FlowForwarding.forward(flowCollector, 9, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 10: {
                Object result =
                        FlowForwarding.forward(flowCollector, 10, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 11: {
                Object result =
                        FlowForwarding.forward(flowCollector, 11, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 12: {
                Object result =
                        FlowForwarding.forward(flowCollector, 12, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 13: {
                Object result =
                        FlowForwarding.forward(flowCollector, 13, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 14: {
                Object result =
                        FlowForwarding.forward(flowCollector, 14, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 15: {
                Object result =
                        FlowForwarding.forward(flowCollector, 15, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 16: {
                Object result =
                        FlowForwarding.forward(flowCollector, 16, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 17: {
                Object result =
                        FlowForwarding.forward(flowCollector, 17, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 18: {
                Object result =
                        FlowForwarding.forward(flowCollector, 18, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 19: {
                Object result =
                        FlowForwarding.forward(flowCollector, 19, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 20: {
                Object result =
                        FlowForwarding.forward(flowCollector, 20, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 21: {
                Object result =
                        FlowForwarding.forward(flowCollector, 21, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 22: {
                Object result =
                        FlowForwarding.forward(flowCollector, 22, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 23: {
                Object result =
                        FlowForwarding.forward(flowCollector, 23, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 24: {
                Object result =
                        FlowForwarding.forward(flowCollector, 24, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            // An index of 25 reaches forward as 25, the same one-to-one match as every listed
            // case.
            case 25: {
                Object result =
                        FlowForwarding.forward(flowCollector, 25, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 26: {
                Object result =
                        FlowForwarding.forward(flowCollector, 26, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            case 27: {
                Object result =
                        FlowForwarding.forward(flowCollector, 27, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            // 28 is the highest index passed through unchanged; 29 and above fall to default.
            case 28: {
                Object result =
                        FlowForwarding.forward(flowCollector, 28, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }

            // Catches every index not listed above: -1, 29 and 100 all forward with slot 29, so
            // forward cannot tell them apart.
            default: {
                Object result =
                        FlowForwarding.forward(flowCollector, 29, flow, continuation);
                // Even with the slot fixed at 29, a suspended result is returned as is rather than
                // replaced by unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
