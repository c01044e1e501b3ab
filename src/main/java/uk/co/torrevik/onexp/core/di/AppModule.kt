/*
 * Hilt module in the singleton component that supplies the app tracker, an application-wide
 * coroutine scope and the dispatcher behind that scope. The scope and the dispatcher are tied
 * together through the ApplicationScope and DefaultDispatcher qualifiers.
 */
package uk.co.torrevik.onexp.core.di

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import uk.co.torrevik.onexp.main.tracking.AppTracker
import uk.co.torrevik.onexp.main.tracking.AppTrackerImpl

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideAppTracker(
        @ApplicationContext context: Context
    ): AppTracker {

        // Turns on Facebook SDK app-event logging whenever the tracker is built, which @Singleton
        // limits to once per component.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

        return AppTrackerImpl(Firebase.analytics, AppEventsLogger.newLogger(context))
    }

    @Provides
    @Singleton
    @ApplicationScope
    fun providesCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // siblings.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }

    /**
     * Not scoped, so each injection calls this again.
     */
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
