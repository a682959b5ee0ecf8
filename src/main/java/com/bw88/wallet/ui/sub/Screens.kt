/*
 * Two referral screens built on Page. The list opens the claim screen by route through onNavigate,
 * and both leave through onBack with no Bundle.
 */
package com.bw88.wallet.ui.sub

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.bw88.wallet.Screen
import com.bw88.wallet.ui.Page

@Composable
fun ReferralListScreen(onNavigate: (String, Bundle?) -> Unit, onBack: (Bundle?) -> Unit) =
    Page("Referral list", "Referral claim" to { onNavigate(Screen.ReferralClaim.route, null) }, "Back" to { onBack(null) })

@Composable
fun ReferralClaimScreen(onBack: (Bundle?) -> Unit) = Page("Referral claim", "Back" to { onBack(null) })
