// Stand-in for Google Pay's PaymentsClient (not served by any registry): the project only holds a
// reference to one; no Google Pay requests are made.
package com.google.android.gms.wallet;

public class PaymentsClient {
    public PaymentsClient() {
    }
}
