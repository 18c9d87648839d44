// Compile-only stand-in for a Stripe SDK internal (the payment methods screen, renamed on.PaymentMethodsScreen)
// that only the library branches of merged classes reach.
package on

import com.stripe.android.model.PaymentMethod

class PaymentMethodsScreen {
    class Adapter {
        val m: MutableList<PaymentMethod> = mutableListOf()

        fun h(paymentMethod: PaymentMethod): Int? = m.indexOf(paymentMethod).takeIf { it >= 0 }

        fun notifyItemChanged(position: Int) {}

        fun notifyItemRemoved(position: Int) {}
    }

    class Client {
        fun detachPaymentMethod(paymentMethodId: String, productUsage: Set<String>, listener: Listener) {}
    }

    class Listener

    val adapter = Adapter()
    var clientResult: Result<Client> = Result.failure(IllegalStateException("No customer session"))
    var productUsage: Set<String> = emptySet()
    var onPaymentMethodDeleted: (PaymentMethod) -> Unit = {}
}
