/*
 * Application class that Hilt uses as its dependency-injection root.
 */
package io.github.ralmerex.shadowing

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
