package billingapi

/** A billing call's outcome: [code] 0 is OK. */
class BillingResponse(@JvmField val code: Int)
