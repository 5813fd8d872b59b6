// Stand-in for the payment service: a billing service is not rebuilt here. It always answers
// unpaid, so the user stays unpaid; only a test's own call on the stub backend makes a user paid.
package stubpay;

import android.app.Activity;

public class PaymentService {

    /** Returns whether the order was paid: always false. */
    public static boolean pay(Activity activity, String orderId) {
        return false;
    }
}
