/*
 * Qualifier for the application-wide CoroutineScope that AppModule provides.
 */
package uk.co.torrevik.onexp.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
