package app.digest

import java.util.Currency

/** Price text helpers of the paywalls. */
object AppUtils {

    /**
     * The currency mark a price is written with: what stands before the first digit of [price] ("$" of "$19.99"),
     * else the symbol of [currency] (an ISO code such as "USD"), else the code itself.
     */
    @JvmStatic
    fun currencyPrefix(currency: String, price: String): String {
        val lead = price.takeWhile { !it.isDigit() }.trim()
        if (lead.isNotEmpty()) return lead
        return try {
            Currency.getInstance(currency).symbol
        } catch (e: IllegalArgumentException) {
            currency
        }
    }
}
