package io.github.ralmerex.shadowing

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Entry point for Hilt dependency injection.
 */
@HiltAndroidApp
class App : Application()
