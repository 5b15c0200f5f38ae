/*
 * Root composable that starts navigation on the home route, registers the top-level and bookmark
 * destinations, and shows an exit dialog carrying a native ad. Whether the dialog is visible lives
 * in remembered state. System back on the home route sets it, dismissing clears it, and confirming
 * finishes the hosting activity.
 */
package io.github.ralmerex.shadowing.feature

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.dradenor.composenativeadmob.nativead.rememberNativeAdState
import io.github.ralmerex.shadowing.R
import io.github.ralmerex.shadowing.ads.ExitDialog
import io.github.ralmerex.shadowing.ui.theme.UiText

@Composable
fun AppScreen() {

    val context = LocalContext.current
    // The as? cast gives null when the context is not an Activity, and then confirming exit does
    // nothing.
    val activity = context as? Activity
    val navController: NavHostController = rememberNavController()

    NavHost(
        modifier = Modifier.systemBarsPadding(),
        navController = navController,
        startDestination = Screen.Home.route
    ) {
        addTopLevel(navController)
        addBookmarkLevel(navController)
    }

    var openExitPopup by remember { mutableStateOf(false) }
    // Built outside the if, so the same remembered ad state is reused each time the dialog
    // reopens.
    val ad = rememberNativeAdState(
        context = LocalContext.current,
        adUnitId = UiText.StringResource(resId = R.string.ads_unit_id_native).asString()
    )
    if (openExitPopup) {
        ExitDialog(
            ad = ad,
            onDismiss = {
                openExitPopup = false
            },
            onConfirm = {
                activity?.finish()
            })
    }

    // On the home screen, system back opens the exit dialog; on other screens it is left to them.
    BackHandler(
        enabled = navController.currentBackStackEntryAsState().value?.destination?.route ==
            Screen.Home.route
    ) {
        // The dialog appears on the next recomposition, and the back press is consumed here, so
        // the home screen is not popped.
        openExitPopup = true
    }
}
