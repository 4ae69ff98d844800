@file:JvmName("ThemedButtons")

package app.util

import androidx.compose.material.Text
import androidx.compose.material3.Button as M3Button
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults
import androidx.compose.material3.MaterialTheme as M3MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The themed button with a click interval that the Java screens call (the share screen's "invite
 * now"), moved here from ComposeUtilsKt.kt, which is left out of the build; the JVM name is the one
 * that Java calls.
 */
@Composable
@JvmName("primaryButton")
fun showLoadingButton(
    onClick: () -> Unit,
    clickIntervalMillis: Long = 1000L,
    buttonText: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = M3MaterialTheme.colorScheme.primary,
    textColor: Color = M3MaterialTheme.colorScheme.onPrimary,
) {
    val scope = rememberCoroutineScope()
    // Clicks arriving while the previous one is still being handled are dropped.
    val clicks = remember { MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_LATEST) }
    val latestOnClick = rememberUpdatedState(onClick)
    // Each click runs onClick and then waits clickIntervalMillis before the next is taken. One
    // click that arrives during the wait is buffered and runs once the wait ends.
    LaunchedEffect(Unit) {
        clicks.collect {
            latestOnClick.value()
            delay(clickIntervalMillis)
        }
    }
    M3Button(
        onClick = { scope.launch { clicks.emit(Unit) } },
        modifier = modifier,
        colors = M3ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = textColor)
    ) {
        Text(buttonText)
    }
}
