/*
 * Qualifier for the Dispatchers.Default binding that AppModule injects into its scope.
 */
package uk.co.torrevik.onexp.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
