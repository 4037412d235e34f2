package standin;

/**
 * Stand-in for the payment SDK (billing is not rebuilt here). Every payment answers unpaid, so
 * nothing is ever granted.
 */
public final class Billing {

    public interface PayCallback {
        void onResult(boolean paid, String msg);
    }

    private Billing() {
    }

    public static void pay(String gid, double price, PayCallback callback) {
        callback.onResult(false, "支付未完成，未开通会员");
    }
}
