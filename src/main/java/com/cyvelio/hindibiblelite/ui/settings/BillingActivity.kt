/*
 * Runs a donation checkout for one-time in-app products through Google Play Billing. Product ids
 * come from the launching intent or from a server call in getData. init then wires the buy button,
 * shows a progress dialog the user cannot cancel, builds the billing client and connects. Once
 * connected, product details fill a price spinner and earlier unconsumed purchases are consumed. A
 * new purchase returns through onPurchasesUpdated and is consumed; the form fields and FCM token
 * then go to ThankYouActivity and this screen finishes. The progress dialog held in builder is
 * shared, and whichever billing callback ends the loading phase closes it.
 */
package com.cyvelio.hindibiblelite.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.databinding.ActivityBillingBinding
import com.cyvelio.hindibiblelite.network.APIService
import com.cyvelio.hindibiblelite.network.ApiUtils
import com.cyvelio.hindibiblelite.network.DonationResponse
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registered as its own purchase listener in init, so the results of launchBillingFlow arrive in
 * onPurchasesUpdated rather than as a return value.
 */
class BillingActivity : AppCompatActivity(), PurchasesUpdatedListener {
    lateinit var binding: ActivityBillingBinding
    private lateinit var billingClient: BillingClient
    /**
     * Set by the spinner listener. It stays null until a non-prompt row is picked, and the buy
     * button checks it before anything else.
     */
    private var selectedProductDetails: ProductDetails? = null
    /**
     * Keyed by product id and holding only ids that Play returned details for, so it can have
     * fewer entries than ALL_PRODUCT_IDS.
     */
    private val productDetailsMap = mutableMapOf<String, ProductDetails>()
    lateinit var builder: AlertDialog
    /**
     * The order of this list fixes the order of the spinner rows. Membership in it decides whether
     * a purchase gets consumed.
     */
    private var ALL_PRODUCT_IDS = ArrayList<String>()
    /**
     * Filled asynchronously from Firebase Messaging. It stays empty if the token task fails or has
     * not completed when consumePurchase reads it.
     */
    var fcmToken: String = ""
    lateinit var mAPIService: APIService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_billing
        )
        mAPIService = ApiUtils.getAPIService()
        // When the intent supplies "productIds", the server call is skipped. The cast assumes the
        // extra is an ArrayList of strings.
        if (intent.hasExtra("productIds")) {
            ALL_PRODUCT_IDS = intent.getSerializableExtra("productIds") as ArrayList<String>
            init()
        } else {
            getData()
        }

        // init has only started asynchronous work at this point. The re-enabling in
        // queryProductDetails is posted to the UI thread, so it lands after these lines.
        binding.supportTierSpinner.isEnabled = false
        binding.buyButton.isEnabled = false
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun init() {
        // Checks run in this order: no selection at all, then an empty name, then the prompt row.
        // Position 0 is checked because selectedProductDetails keeps its last value when the user
        // goes back to the prompt row.
        binding.buyButton.setOnClickListener {
            selectedProductDetails?.let {
                when {
                    binding.nameTxt.text.isEmpty() -> {
                        Toast.makeText(this, "Please enter your name.", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }

                    binding.supportTierSpinner.selectedItemPosition == 0 -> {
                        Toast.makeText(
                            this,
                            "Please select an amount.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    else -> {
                        launchPurchaseFlow(it)
                    }
                }
            } ?: Toast.makeText(this, "Please select an amount.", Toast.LENGTH_SHORT).show()
        }
        // Shown before the billing client exists. It stays open until queryProductDetails or a
        // setup failure dismisses it.
        builder = AlertDialog.Builder(this).create()
        val inflate =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptView = inflate.inflate(R.layout.dialog_progress, null)
        builder.setView(promptView)
        builder.setCancelable(false)
        builder.show()
        // Set after show() so that only the inflated progress layout is visible, without the
        // default dialog background.
        builder.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Enabling pending one-time purchases lets purchases in PENDING state reach
        // handlePurchase.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()
        connectToGooglePlayBilling()
        try {
            // The token request runs in parallel with billing setup. Its result is only read
            // later, when consumePurchase builds the ThankYouActivity intent.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                fcmToken = task.result.toString()
                Log.d("FCM TOKEN", fcmToken)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Loads product ids when the intent did not supply them, under its own progress dialog. init
     * runs only after a non-empty list arrives, so a failure here means no billing client is ever
     * created and both buttons stay disabled.
     */
    fun getData() {
        val alertDialog = AlertDialog.Builder(this).create()
        val inflate =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val promptView = inflate.inflate(R.layout.dialog_progress, null)
        alertDialog.setView(promptView)
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The key is the localized language string with "_lite" appended. Retrofit's enqueue
        // delivers these callbacks on the main thread, so the UI calls below are made directly.
        mAPIService.getDonation("${getString(R.string.language)}_lite").enqueue(object : Callback<DonationResponse> {
            override fun onResponse(call: Call<DonationResponse>, response: Response<DonationResponse>) {
                // Without product ids there is nothing to offer (and Play rejects an empty product
                // query), so the dialog closes, the user is told, and the buy button stays disabled.
                if (response.isSuccessful && response.body()!!.status == "success" && !response.body()?.productIds.isNullOrEmpty()) {
                    // Cleared first so that the server list replaces the contents instead of
                    // adding to them.
                    ALL_PRODUCT_IDS.clear()
                    ALL_PRODUCT_IDS.addAll(response.body()?.productIds?.toList() ?: ArrayList())
                    alertDialog.dismiss()
                    init()
                } else {
                    alertDialog.dismiss()
                    Toast.makeText(this@BillingActivity, "Something went wrong.. Please try again later.", Toast.LENGTH_LONG).show()
                }
            }

            // A network failure closes the dialog and only logs, without a toast.
            override fun onFailure(call: Call<DonationResponse>, t: Throwable) {
                alertDialog.dismiss()
                Log.e("TAG", "Unable to submit post to API.")
            }
        })
    }

    /**
     * Both queries start together on success and do not depend on each other's results.
     */
    private fun connectToGooglePlayBilling() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d("Billing", "Billing setup successful.")
                    queryProductDetails()
                    queryExistingPurchases()
                } else {
                    Log.e("Billing", "Billing setup failed: ${billingResult.debugMessage}")
                    runOnUiThread {
                        // The progress dialog is otherwise only closed by queryProductDetails,
                        // which never runs here, and it cannot be cancelled.
                        builder.dismiss()
                        Toast.makeText(
                            this@BillingActivity,
                            "Billing setup failed: ${billingResult.debugMessage}",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // Reconnects at once by calling itself. After each successful setup, both queries run
            // again, which rebuilds the spinner and rechecks purchases.
            override fun onBillingServiceDisconnected() {
                Log.w("Billing", "Billing service disconnected. Trying to reconnect...")
                connectToGooglePlayBilling()
            }
        })
    }

    /**
     * Every id is requested as an INAPP product, so subscription products are never requested
     * here.
     */
    private fun queryProductDetails() {
        val productList =
            ALL_PRODUCT_IDS.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP) // Explicitly for in-app
                    .build()
            }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The callback may run off the main thread, so all view work is posted with runOnUiThread.
        billingClient.queryProductDetailsAsync(params) { billingResult, prodDetailsList ->
            if (
                billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                prodDetailsList.productDetailsList.isNotEmpty()
            ) {
                Log.d("Billing", "Product details queried successfully.")
                for (productDetails in prodDetailsList.productDetailsList) {
                    // Keyed by productId so that setupSpinner can put the details back in
                    // ALL_PRODUCT_IDS order, whatever order Play returned them in.
                    productDetailsMap[productDetails.productId] = productDetails
                }
                runOnUiThread {
                    setupSpinner()
                    binding.supportTierSpinner.isEnabled = true
                    binding.buyButton.isEnabled = true
                    if (productDetailsMap.isNotEmpty()) {
                        builder.dismiss()
                    } else {
                        builder.dismiss()
                        Toast.makeText(
                            this,
                            "Something went wrong.. Please try again later.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                Log.e(
                    "Billing",
                    "Query product details failed: ${billingResult.debugMessage}",
                )
                runOnUiThread {
                    builder.dismiss()
                    Toast.makeText(
                        this,
                        "Something went wrong.. Please try again later..",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Builds the spinner rows from the details in ALL_PRODUCT_IDS order, skipping ids that have no
     * details, with a prompt row at index 0. For example, ids [a, b, c] with details only for a
     * and c give rows [prompt, price of a, price of c].
     */
    private fun setupSpinner() {
        val productDetails =
            ALL_PRODUCT_IDS.mapNotNull { productDetailsMap[it] }
        val productNames = mutableListOf<String>()
        productNames.clear()
        productNames.add("Select an Amount")
        productDetails.forEach {
            // A product without a one-time offer shows "N/A" but can still be selected.
            val price = it.oneTimePurchaseOfferDetails?.formattedPrice ?: "N/A"
            productNames.add(price)
        }

        val adapter =
            ArrayAdapter(this, R.layout.spinner_dropdown_item, productNames)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.supportTierSpinner.adapter = adapter
        // Replaced each time setupSpinner runs, for example after a reconnection.
        binding.supportTierSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Row positions are shifted by one for the prompt row. In the a/c example,
                    // position 2 selects productDetails[1], which is c. Picking the prompt row
                    // leaves the previous selection as it was.
                    if (position != 0) {
                        selectedProductDetails = productDetails[position - 1]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    selectedProductDetails = null
                }
            }
    }

    /**
     * Opens Play's purchase sheet for one product. Only a failure to launch is handled here; the
     * outcome of the purchase comes back through onPurchasesUpdated.
     */
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        val billingResult = billingClient.launchBillingFlow(this, billingFlowParams)

        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {

            Log.e("Billing", "Failed to launch billing flow: ${billingResult.responseCode}")
            runOnUiThread {
                Toast.makeText(this, "Failed to start payment process.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An OK code with a null purchase list does not match the first branch. It falls through to
     * the error toast with the debug message.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            Log.d("Billing", "onPurchasesUpdated: Purchases received successfully.")
            // Each purchase is handled on its own, so a batch can start more than one consume.
            for (purchase in purchases) {
                handlePurchase(purchase)
            }

        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.d("Billing", "onPurchasesUpdated: User cancelled the purchase.")
            runOnUiThread { Toast.makeText(this, "Payment cancelled.", Toast.LENGTH_SHORT).show() }
        } else {
            Log.e("Billing", "onPurchasesUpdated: Error: ${billingResult.debugMessage}")
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Payment error: ${billingResult.debugMessage}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Only purchased, unacknowledged purchases with a product in ALL_PRODUCT_IDS are consumed;
     * other unacknowledged ones are only logged. Purchases that are already acknowledged get a
     * thank-you toast and nothing else.
     */
    private fun handlePurchase(purchase: Purchase) {
        Log.d(
            "Billing",
            "Handling purchase: ${purchase.products.joinToString()} - ${purchase.purchaseToken}",
        )
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                // A single matching id among several products is enough to consume the whole
                // purchase.
                if (purchase.products.any { it in ALL_PRODUCT_IDS }) {
                    consumePurchase(purchase)
                } else {
                    Log.d(
                        "Billing",
                        "Acknowledging non-consumable purchase (not implemented in this example): ${purchase.products.joinToString()}",
                    )
                }
            } else {
                Log.d("Billing", "Purchase already acknowledged: ${purchase.products.joinToString()}")
                runOnUiThread {
                    Toast.makeText(this, "Thank you for your continued support!", Toast.LENGTH_LONG)
                        .show()
                }
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            Log.d("Billing", "Purchase is pending: ${purchase.products.joinToString()}")
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Purchase is pending. Please complete the transaction.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (purchase.purchaseState == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Log.w("Billing", "Purchase in unspecified state: ${purchase.products.joinToString()}")
            runOnUiThread {
                Toast.makeText(
                    this,
                    "Purchase state is unknown. Please check your purchases.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Consuming makes the one-time product purchasable again. On success, the form values are read
     * inside runOnUiThread before finish() closes this screen.
     */
    private fun consumePurchase(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
        // The callback may run off the main thread, which is why the binding reads and
        // startActivity are posted to the UI thread.
        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("Billing", "Purchase consumed successfully: $purchaseToken")
                runOnUiThread {
                    val intent = Intent(this, ThankYouActivity::class.java)
                    intent.putExtra("purchaseToken", purchaseToken)
                    // These fields are read when the consume finishes. For purchases consumed from
                    // queryExistingPurchases, they hold whatever is typed at that moment, possibly
                    // nothing.
                    intent.putExtra("name", binding.nameTxt.text.toString())
                    intent.putExtra("phone", binding.phoneTxt.text.toString())
                    intent.putExtra("email", binding.emailTxt.text.toString())
                    intent.putExtra("place", binding.placext.text.toString())
                    intent.putExtra("message", binding.messageTxt.text.toString())
                    // May still be the initial empty value if the Firebase token task has not
                    // completed.
                    intent.putExtra("fcmToken", fcmToken)
                    intent.putExtra("orderId", purchase.orderId)
                    intent.putExtra("originalJson", purchase.originalJson)
                    startActivity(intent)
                    finish()
                }
            } else {
                Log.e("Billing", "Failed to consume purchase: ${billingResult.debugMessage}")
                runOnUiThread {
                    Toast.makeText(
                        this,
                        "Failed to process payment: ${billingResult.debugMessage}",
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }

    /**
     * Picks up INAPP purchases left unconsumed from earlier sessions and consumes those matching
     * ALL_PRODUCT_IDS, which also opens ThankYouActivity. Unlike handlePurchase, this filter looks
     * only at acknowledgement and product id, not at purchaseState.
     */
    private fun queryExistingPurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                .build(),
        ) { billingResult: BillingResult, purchasesList: List<Purchase?>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("Billing", "Queried existing IN-APP purchases successfully.")
                for (purchase in purchasesList!!) {
                    // Null entries in the list are skipped.
                    if (purchase != null) {
                        if (purchase.products.any { it in ALL_PRODUCT_IDS } && !purchase.isAcknowledged
                        ) {
                            consumePurchase(purchase)
                        } else if (!purchase.isAcknowledged
                        ) {
                            Log.d(
                                "Billing",
                                "Found unacknowledged non-consumable purchase (not handled): ${purchase.products.joinToString()}",
                            )
                        }
                    }
                }
            } else {
                Log.e("Billing", "Query existing purchases failed: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * If the client exists but is not ready, for example while still connecting, endConnection is
     * not called.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The client only exists once product ids were loaded
        if (::billingClient.isInitialized && billingClient.isReady) {
            billingClient.endConnection()
            Log.d("Billing", "Billing client connection ended.")
        }
    }
}
