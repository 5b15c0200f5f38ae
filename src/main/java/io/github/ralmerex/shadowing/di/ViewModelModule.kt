/*
 * Supplies ViewModels with the word search repository, a translator loader and a text-to-speech
 * converter.
 */
package io.github.ralmerex.shadowing.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.github.ralmerex.shadowing.SearchWordRepository
import io.github.ralmerex.shadowing.TranslatorLoader
import io.github.ralmerex.shadowing.utils.TextToSpeechConverter

@Module
@InstallIn(ViewModelComponent::class)
object ViewModelModule {

    /**
     * Returns the SearchWordRepository object itself, so every injection gets the same instance.
     */
    @Provides
    fun provideSearchRepository() = SearchWordRepository

    /**
     * Has no scope annotation, so each request builds a new TranslatorLoader.
     */
    @Provides
    fun provideTranslatorLoader() = TranslatorLoader()

    /**
     * Takes the application context, so the converter is not tied to any activity's lifetime.
     */
    @Provides
    fun provideTextToSpeechConverter(
        @ApplicationContext context: Context
    ) =
        TextToSpeechConverter(context = context)
}
