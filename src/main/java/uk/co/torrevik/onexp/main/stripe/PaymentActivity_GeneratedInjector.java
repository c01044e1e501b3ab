/*
 * Declares the method Hilt calls to inject dependencies into PaymentActivity.
 */
package uk.co.torrevik.onexp.main.stripe;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
