/*
 * Hilt module for activity scope that builds an InterstitialAds helper from the hosting activity's
 * context and the interstitial ad unit id string resource.
 */
package io.github.ralmerex.shadowing.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import io.github.ralmerex.shadowing.R
import io.github.ralmerex.shadowing.utils.InterstitialAds

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {
    /**
     * Carries no scope annotation, so each injection point gets its own InterstitialAds object.
     */
    @Provides
    fun provideInterstitialAds(@ActivityContext context: Context) =
        InterstitialAds(
            context = context,
            unitId = InterstitialAds.InterstitialUnitId(context.getString(R.string.ads_unit_id_interstitial))
        )
}
