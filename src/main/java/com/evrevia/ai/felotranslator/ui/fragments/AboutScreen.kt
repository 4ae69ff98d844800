/*
 * Reads the installed version from the package manager on each composition and shows it under the
 * app name in a centered column.
 */
package com.evrevia.ai.felotranslator.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evrevia.ai.felotranslator.R

/** The About screen: the app's name and its installed version. */
@Composable
fun AboutScreen() {
    val context = LocalContext.current
    // versionName can be null; that case shows an empty version rather than the word null.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        Text(text = stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        // The title and version are joined by one space. With versionName 2.1, the line reads the
        // pref_about_title text, a space, then 2.1.
        Text(text = "${stringResource(R.string.pref_about_title)} $version", style = MaterialTheme.typography.bodyMedium)
    }
}
