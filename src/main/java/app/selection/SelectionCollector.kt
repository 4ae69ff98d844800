/*
 * Sits between an upstream flow and a downstream collector, reading the owner's view state and
 * config on every emitted value.
 */
package app.selection

import app.payment.PaymentItem
import app.payment.PaymentItemList
import kotlinx.coroutines.flow.FlowCollector

    // Mode 0 forwards only values that differ from the current view state;
    // any other mode maps a payment item list to a selection flag.
    class SelectionCollector(
        private val downstream: FlowCollector<Any?>,
        private val owner: BrandLookupService,
        private val mode: Int
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?): Unit = when (mode) {
            0 -> {
                // The check uses equality against the latest view state, so an equal value is
                // dropped and nothing reaches downstream.
                if (value != this.owner.stateHolder.viewState.value) {
                    this.downstream.emit(value)
                }
            }

            else -> {
                // A value that is not a PaymentItemList throws; entries in items that are not
                // PaymentItem are skipped.
                val paymentList = value as PaymentItemList
                val paymentItems = ArrayList<PaymentItem>()
                for (obj in paymentList.items)
                    if (obj is PaymentItem) {
                        paymentItems.add(obj)
                    }

                // With multiSelect, any payment item gives true and none gives false; otherwise
                // one item gives its own selected flag, two or more give true and zero gives
                // false.
                val isSelected = if (this.owner.config.multiSelect) {
                    paymentItems.isNotEmpty()
                } else if (paymentItems.size == 1) {
                    paymentItems.single().selected.value as Boolean
                } else {
                    paymentItems.size > 1
                }
                this.downstream.emit(isSelected)
            }
        }
    }
