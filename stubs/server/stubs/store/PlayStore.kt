// Stand-in for the device's Play Store billing service, which this host doesn't have (billing services are
// not rebuilt). The app's real billing library (com.android.billingclient) binds the intent action
// com.android.vending.billing.InAppBillingService.BIND in package com.android.vending and talks to the
// service's Binder; install(app) registers this Binder with Robolectric's package manager and bindService.
// It answers the calls that the app's billing manager makes: the billing-supported checks, the product
// details of the catalogue shipped beside it (products.json), and the owned purchases, which stay empty
// (unpaid) unless a test's own call adds one (addPurchase).
package stubs.store

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import com.android.billingclient.api.Purchase
import java.io.File
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

class PlayStore(
    private val packageName: String,
    catalogue: File = File(File(System.getProperty(BackendServer.DATA_PROPERTY) ?: "stubs/server/data").parentFile, "stubs/store/products.json"),
) : Binder() {
    private val currency: String
    /** The catalogue's products by id. */
    private val products: Map<String, JSONObject>
    /** Purchase data (the JSON the store signs) of what the user owns. */
    private val owned = ArrayList<JSONObject>()

    init {
        val root = JSONObject(catalogue.readText())
        currency = root.getString("currency")
        val list = root.getJSONArray("products")
        products = (0 until list.length()).map { list.getJSONObject(it) }.associateBy { it.getString("id") }
    }

    /** A test's own call: the user now owns [productId] (a catalogue product), as after a purchase in the store. */
    fun addPurchase(productId: String): String = synchronized(owned) {
        val product = products[productId] ?: error("$productId is not in the store's catalogue")
        val token = UUID.randomUUID().toString()
        owned += JSONObject()
            .put("orderId", "GPA.${owned.size + 1000}-${token.take(4)}")
            .put("packageName", packageName)
            .put("productId", productId)
            .put("productIds", JSONArray(listOf(productId)))
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0)
            .put("purchaseToken", token)
            .put("quantity", 1)
            .put("acknowledged", false)
            .put("autoRenewing", product.getString("type") == SUBS)
        token
    }

    /** The purchase of [token] as the store hands it back to the app when its buy flow ends (the billing library's form). */
    fun purchase(token: String): Purchase =
        synchronized(owned) { Purchase(owned.single { it.getString("purchaseToken") == token }.toString(), "") }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in HANDLED) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val apiVersion = data.readInt()
        val caller = data.readString()
        val type = data.readString()
        val answer: Any = when {
            code == IS_BILLING_SUPPORTED || code == IS_BILLING_SUPPORTED_EXTRA -> when {
                caller != packageName -> DEVELOPER_ERROR
                apiVersion in 3..API_VERSION && type in TYPES -> OK
                else -> BILLING_UNAVAILABLE
            }
            caller != packageName -> result(DEVELOPER_ERROR)
            code == GET_PRODUCT_DETAILS -> productDetails(type, readBundle(data)?.getStringArrayList("ITEM_ID_LIST").orEmpty())
            else -> purchases(type)
        }
        val out = reply ?: return true
        out.writeNoException()
        if (answer is Bundle) {
            out.writeInt(1)
            answer.writeToParcel(out, 0)
        } else {
            out.writeInt(answer as Int)
        }
        return true
    }

    /** The details, in the store's JSON form, of the requested products of this type that the catalogue holds. */
    private fun productDetails(type: String?, ids: List<String>): Bundle {
        if (type !in TYPES) return result(DEVELOPER_ERROR)
        val details = ids.mapNotNull { products[it] }.filter { it.getString("type") == type }.map { p ->
            val id = p.getString("id")
            val price = BigDecimal(p.getString("price"))
            val phase = JSONObject()
                .put("priceAmountMicros", price.movePointRight(6).toLong())
                .put("priceCurrencyCode", currency)
                .put("formattedPrice", format(price))
            val json = JSONObject().put("productId", id).put("type", type)
                .put("title", p.getString("title")).put("name", p.getString("title")).put("description", p.getString("title"))
                .put("skuDetailsToken", "details-$id")
            if (type == SUBS) {
                phase.put("billingPeriod", p.getString("period")).put("recurrenceMode", INFINITE_RECURRING).put("billingCycleCount", 0)
                json.put("subscriptionOfferDetails", JSONArray().put(JSONObject()
                    .put("basePlanId", "base").put("offerIdToken", "offer-$id").put("offerTags", JSONArray())
                    .put("pricingPhases", JSONArray().put(phase))))
            } else {
                json.put("oneTimePurchaseOfferDetails", phase.put("offerIdToken", "offer-$id"))
            }
            json.toString()
        }
        return result(OK).apply { putStringArrayList("DETAILS_LIST", ArrayList(details)) }
    }

    /** What the user owns of this type, with the lists the library requires (signatures are empty here). */
    private fun purchases(type: String?): Bundle {
        if (type !in TYPES) return result(DEVELOPER_ERROR)
        val mine = synchronized(owned) { owned.filter { products[it.getString("productId")]?.getString("type") == type } }
        return result(OK).apply {
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(mine.map { it.getString("productId") }))
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(mine.map { it.toString() }))
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(mine.map { "" }))
        }
    }

    private fun format(price: BigDecimal): String =
        NumberFormat.getCurrencyInstance(Locale.US).apply { currency = Currency.getInstance(this@PlayStore.currency) }.format(price)

    private fun result(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }

    private fun readBundle(data: Parcel): Bundle? = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else null

    companion object {
        private const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val STORE_PACKAGE = "com.android.vending"
        private const val BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        /** The highest billing API version this stand-in answers for. */
        private const val API_VERSION = 23

        // Transaction codes of the service's calls that the app's billing manager makes
        private const val IS_BILLING_SUPPORTED = 1
        private const val GET_PURCHASES = 4
        private const val IS_BILLING_SUPPORTED_EXTRA = 10
        private const val GET_PURCHASES_EXTRA = 11
        private const val GET_PRODUCT_DETAILS = 901
        private val HANDLED = setOf(IS_BILLING_SUPPORTED, GET_PURCHASES, IS_BILLING_SUPPORTED_EXTRA, GET_PURCHASES_EXTRA, GET_PRODUCT_DETAILS)

        private const val OK = 0
        private const val BILLING_UNAVAILABLE = 3
        private const val DEVELOPER_ERROR = 5
        private const val INFINITE_RECURRING = 1
        private const val SUBS = "subs"
        private val TYPES = setOf(SUBS, "inapp")

        /** Puts the store on this Robolectric device: the billing library's bindService then connects to it. */
        fun install(app: Application): PlayStore {
            val store = PlayStore(app.packageName)
            val component = ComponentName(STORE_PACKAGE, "com.android.vending.billing.InAppBillingService")
            val packages = shadowOf(app.packageManager)
            packages.addServiceIfNotPresent(component)
            packages.addIntentFilterForService(component, IntentFilter(BIND_ACTION))
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                Intent(BIND_ACTION).setPackage(STORE_PACKAGE).setComponent(component), component, store
            )
            // The store comes without Google Play services: binding their advertising-id service fails, as on
            // such a device (Robolectric would otherwise connect it with a null binder)
            shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
            return store
        }
    }
}
