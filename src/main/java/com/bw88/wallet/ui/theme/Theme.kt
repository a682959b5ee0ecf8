/*
 * Wraps content in MaterialTheme with its default colours, typography and shapes.
 */
package com.bw88.wallet.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun BW88Theme(content: @Composable () -> Unit) = MaterialTheme(content = content)
