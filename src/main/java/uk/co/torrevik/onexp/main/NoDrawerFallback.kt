/*
 * A no-argument predicate that always returns false.
 */
package uk.co.torrevik.onexp.main

private val NoDrawerFallback: () -> Boolean = { false }
