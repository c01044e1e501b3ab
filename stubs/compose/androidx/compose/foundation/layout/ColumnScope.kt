// Stand-in for Jetpack Compose's ColumnScope (not served by any registry): a plain interface, the
// receiver type of the in-project Stripe loading-content lambda.
package androidx.compose.foundation.layout

/**
 * This stub has no members, unlike Compose's ColumnScope, which offers the weight and align
 * modifiers.
 */
interface ColumnScope
