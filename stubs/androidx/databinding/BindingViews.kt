// Adapter, not a library class: hands the app's data-binding mapper the protected members of the
// real androidx.databinding.ViewDataBinding (collecting a layout's views, requesting a rebind),
// which code outside that package and its subclasses can't call.
package androidx.databinding

import android.util.SparseIntArray
import android.view.View

object BindingViews {
    /** Fills [bindings] with the root and the tagged or listed views of [root]. */
    @JvmStatic
    fun mapBindings(root: View, bindings: Array<Any?>, viewsWithIds: SparseIntArray?) {
        ViewDataBinding.mapBindings(null, root, bindings.size, null, viewsWithIds).copyInto(bindings)
    }

    @JvmStatic
    fun requestRebind(binding: ViewDataBinding) {
        binding.requestRebind()
    }
}
