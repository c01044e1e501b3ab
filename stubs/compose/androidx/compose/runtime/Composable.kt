// Stand-in for Jetpack Compose's @Composable (not served by any registry): a plain annotation so
// the one Compose file in the project (Stripe's PaymentMethodFormLoadingContent.kt) compiles
// without the Compose compiler plugin.
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable
