/*
 * Shows a payment screen: a user header, an optional failure message, a currency picker and one
 * purchase row per product, all fed by the PaymentViewModel's LiveData and Flow streams.
 * PaymentSheetContent registers an activity-result launcher for the payment sheet and wraps it in
 * a PaymentLauncherHolder that is created once. Tapping a product records its id as pending and
 * hands that holder and the product to viewModel.pay. Results come back through
 * PaymentResultCallback. OptionDropdown is a reusable picker that keeps its own selection and
 * reports each choice to its caller.
 */
package app.ui.payment

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.payment.PaymentLauncherHolder
import app.theme.ThemeHolder
import app.ui.profile.UserProfileHeader
import com.evrevia.ai.felotranslator.R
import com.evrevia.ai.felotranslator.ui.viewmodels.PaymentViewModel
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher
import com.stripe.android.paymentsheet.PaymentSheetContractV2

@Composable
fun PaymentSheetContent(
    context: FragmentActivity,
    viewModel: PaymentViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // The header reads user fields from this value, which is null until the LiveData emits, so
    // each field falls back to an empty string.
    val user by viewModel.products.observeAsState()
    // Starts as an empty list, so no product rows are drawn until the Flow emits.
    val products = viewModel.productsFlow.collectAsState(initial = emptyList()).value
    // The failure text is drawn only while this is non-empty.
    var errorMessage by remember { mutableStateOf("") }
    // Holds the id of the last product tapped; only the row whose productId equals it is shown as
    // purchasing, so at most one row is marked at a time.
    var pendingProductId by remember { mutableStateOf("") }

    val currencies by viewModel.currencies.observeAsState(emptyList())
    val currentCurrency by viewModel.currency.observeAsState("")
    // 内部维护选中货币状态，默认从虚拟机获取当前的货币
    var selectedCurrency by remember { mutableStateOf(currentCurrency) }


    // Joins the failure message resource and errorMessage with a single space between them.
    val headerText = "${stringResource(R.string.sponsor_process_fail_message)} $errorMessage"

     // 构建结果回调
    val resultCallback = PaymentResultCallback(viewModel, context)
    
    // 构建 launcher 请求
    val onResult = rememberUpdatedState(resultCallback::onPaymentSheetResult)
    // The launcher is registered during composition. rememberUpdatedState lets it call the latest
    // onPaymentResult, even though resultCallback is rebuilt on every recomposition; it is read
    // only when a result arrives, since a read here would recompose this screen on every frame.
    val paymentLauncherHolder = rememberLauncherForActivityResult(
        contract = PaymentSheetContractV2(),
        onResult = { onResult.value(it) }
    )

    // This context is unwrapped below to find the Activity, and its application context is passed
    // to the launcher.
    val activityContext = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Resolve Activity 
    val activity = remember(activityContext) {
        // Walks the ContextWrapper chain through baseContext; a context wrapped twice around an
        // Activity is unwrapped two levels before it matches.
        var ctx = activityContext
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return@remember ctx
            ctx = ctx.baseContext
        }
        // Reached when the chain ends at a non-wrapper context without finding an Activity.
        throw IllegalArgumentException("PaymentSheet must be created in the context of an Activity")
    }
    
    // Initialize the payment sheet once
    val holder = remember { 
        // remember has no keys here, so the launcher is built once for this composition and keeps
        // the first activity and lifecycle owner it saw. The cast to Application throws
        // ClassCastException if the application context is not an Application.
        PaymentLauncherHolder(
            DefaultPaymentSheetLauncher(
                paymentLauncherHolder,
                activity,
                lifecycleOwner,
                activityContext.applicationContext as Application
            )
        )
    }

    // Stacks the profile header above the card that holds the payment controls.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        UserProfileHeader(
            src = user?.user?.avatar ?: "",
            userName = user?.user?.name ?: "",
            email = user?.user?.email ?: ""
        )

        // Only the top corners are rounded, so the card reads as a sheet rising from the bottom of
        // the screen.
        Card(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
                .fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Skips the failure line entirely while errorMessage is empty.
                if (errorMessage.isNotEmpty()) {
                    Text(text = headerText, color = MaterialTheme.colorScheme.primary)
                }

                // 注入货币选择下拉框
                OptionDropdown(
                    options = currencies,
                    initialValue = selectedCurrency,
                    label = stringResource(R.string.payment_currency),
                    onOptionSelected = { newCurrency ->
                        selectedCurrency = newCurrency
                        viewModel.updateCurrency(newCurrency)
                    }
                )

                // Each product row gets the same remembered holder, so every purchase goes through
                // the one registered launcher.
                products.forEach { product ->
                    ProductPurchaseItem(
                        income = product,
                        isPurchasing = pendingProductId == product.productId,
                        onPurchase = {
                            pendingProductId = product.productId
                            viewModel.pay(holder, product)                      
                        }
                    )
                }
                
                // Always drawn last, below the product rows.
                Text(
                    text = stringResource(R.string.payment_terms),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}

/**
 * Picker that shows "label: selection" with an arrow and opens a full-width menu of options when
 * tapped.
 */
@Composable
fun OptionDropdown(
    options: List<String>,
    initialValue: String = "",
    // 允许自定义标题，若未传入则使用默认的货币标题
    label: String = stringResource(R.string.payment_currency),
    onOptionSelected: (String) -> Unit,
) {
    // Controls whether the menu is open; the row toggles it, and dismissal or a choice closes it.
    var expanded by remember { mutableStateOf(false) }
    // Local copy of the choice, so the label updates immediately without waiting for the caller.
    var selectedOption by remember { mutableStateOf(initialValue) }

    // 使用外层 Box 容纳内层文本，并作为弹出菜单的定位锚点
    Box(modifier = Modifier.fillMaxWidth()) {
        // The whole row is clickable, so a tap on the text or the arrow toggles the menu.
        Row(
            modifier = Modifier
                .clickable { expanded = !expanded }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 显示货币选项信息
            Text(
                // 规范化标签呈现形式
                text = "$label: $selectedOption",
                style = MaterialTheme.typography.bodyLarge,
                color = Color(ThemeHolder.theme.current.currencyTextColor.toULong())
            )
            // Uses the same theme colour as the label text, so the text and the arrow always
            // match.
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = "Dropdown Arrow",
                modifier = Modifier.size(24.dp),
                tint = Color(ThemeHolder.theme.current.currencyTextColor.toULong())
            )
        }

        // 下拉菜单，列出所有选项
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Draws one clickable entry per option; an empty list opens an empty menu.
            options.forEach { option ->
                Text(
                    text = option,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .clickable {
                            // Updates the shown label first, so it already shows the new value
                            // when the caller is notified.
                            selectedOption = option
                            expanded = false
                            // The caller is notified after the menu closes, once for every tap,
                            // even when the same option is chosen again.
                            onOptionSelected(option)
                        }
                        .padding(16.dp),
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
