/*
 * Hilt module in the singleton component that provides SemLocationManager, taken from the
 * application context's system services.
 */
package com.samsung.android.service.stplatform.data.di

import android.content.Context
import com.samsung.android.location.SemLocationManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object LocationModule {

    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): SemLocationManager {
        // The !! throws NullPointerException when the service is unavailable, so injection fails
        // instead of handing out null.
        return context.getSystemService(SemLocationManager::class.java)!!
    }
}
