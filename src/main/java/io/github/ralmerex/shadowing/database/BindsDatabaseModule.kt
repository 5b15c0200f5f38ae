/*
 * Tells Hilt to answer every BookmarkRepository request with one app-wide OfflineDataRepository,
 * built through its injectable constructor.
 */
package io.github.ralmerex.shadowing.database

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface BindsDatabaseModule {

    @Binds
    @Singleton
    fun bindsOfflineDataRepository(offlineDataRepository: OfflineDataRepository): BookmarkRepository
}
