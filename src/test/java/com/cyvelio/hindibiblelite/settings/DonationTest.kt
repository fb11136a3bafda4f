/*
 * Checks the donation flow: the donate button leading to BillingActivity, how the billing screen
 * behaves with and without product ids from the backend, the input checks behind the buy button,
 * and the thank-you screen. billing() starts BillingActivity and waits for its first toast, which
 * ends its startup whether that startup succeeded or failed. Play's billing service cannot answer
 * in tests, so one test builds a ProductDetails by reflection and puts it into the activity's
 * private map before rebuilding the spinner. Another test sends all HTTP through a local server by
 * replacing the default ProxySelector, and restores the old one afterwards.
 */
package com.cyvelio.hindibiblelite.settings

import android.content.Context
import android.content.Intent
import android.widget.Spinner
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.ProductDetails
import com.cyvelio.hindibiblelite.R
import com.cyvelio.hindibiblelite.testing.Backend
import com.cyvelio.hindibiblelite.ui.MainActivity
import com.cyvelio.hindibiblelite.ui.settings.BillingActivity
import com.cyvelio.hindibiblelite.ui.settings.DonationActivity
import com.cyvelio.hindibiblelite.ui.settings.ThankYouActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class DonationTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun billing(): BillingActivity {
        val activity = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        // Any toast counts, since each test asserts afterwards which message it expects.
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return activity
    }

    @Test
    fun donateButtonOpensTheBillingScreen() {
        val donation = Robolectric.buildActivity(DonationActivity::class.java).setup().get()
        donation.binding.donateBtn.performClick()
        assertEquals(BillingActivity::class.java.name, shadowOf(donation).nextStartedActivity.component!!.className)
    }

    @Test
    fun billingFetchesTheProductIdsThenReportsThatBillingSetupFailed() {
        Backend.reset()
        val activity = billing()
        // Billing is only set up once the backend's ids arrived; Play's store is not on this machine.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Billing setup failed"))
        // The progress dialog shown while loading is closed even though billing setup failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Buying stays disabled without a working billing connection.
        assertFalse(activity.binding.buyButton.isEnabled)
    }

    @Test
    fun buyButtonNeedsANameAndARealAmount() {
        Backend.reset()
        val activity = billing()
        // Play's answer for one product, which this machine cannot give, fills the spinner.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"donate_small","type":"inapp","title":"Small","name":"Small","description":"",
                "oneTimePurchaseOfferDetails":{"priceAmountMicros":10000000,"priceCurrencyCode":"INR","formattedPrice":"₹10.00"}}""")
        @Suppress("UNCHECKED_CAST")
        (BillingActivity::class.java.getDeclaredField("productDetailsMap").apply { isAccessible = true }
            .get(activity) as MutableMap<String, ProductDetails>)["donate_small"] = details
        // setupSpinner is private and fills the spinner from the map. Position 0 becomes the
        // "Select an Amount" prompt and position 1 the injected product.
        BillingActivity::class.java.getDeclaredMethod("setupSpinner").apply { isAccessible = true }.invoke(activity)
        val spinner: Spinner = activity.binding.supportTierSpinner
        assertEquals(listOf("Select an Amount", "₹10.00"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })

        fun buy(position: Int, name: String): String {
            // Calls the listener directly so the activity records the chosen position at once,
            // then sets the spinner itself to match.
            spinner.onItemSelectedListener!!.onItemSelected(spinner, null, position, 0)
            spinner.setSelection(position)
            activity.binding.nameTxt.setText(name)
            activity.binding.buyButton.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // A real amount with an empty name is rejected on the name.
        assertEquals("Please enter your name.", buy(1, ""))
        // Position 0 is the prompt, not an amount, so a name alone is not enough.
        assertEquals("Please select an amount.", buy(0, "Ravi"))
    }

    @Test
    fun aBackendWithoutProductIdsClosesTheProgressAndSaysSo() {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/") { ex ->
            val body = """{"status":"success","status_message":"","product_ids":[]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        val before = ProxySelector.getDefault()
        // Every request goes to this server instead of the app's backend.
        ProxySelector.setDefault(object : ProxySelector() {
            // Every URI, whatever its host, is proxied through the local server, which answers all
            // requests with the same body.
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, server.address))
            // Left empty; a failed connection surfaces as the request's own error.
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        try {
            val activity = billing()
            assertEquals("Something went wrong.. Please try again later.", ShadowToast.getTextOfLatestToast())
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertFalse(activity.binding.buyButton.isEnabled)
        } finally {
            // The default ProxySelector is process-wide, so it is put back before any other test
            // runs.
            ProxySelector.setDefault(before)
            server.stop(0)
        }
    }

    @Test
    fun thankYouThanksTheDonorSharesTheAppAndGoesHome() {
        val thanks = Robolectric.buildActivity(ThankYouActivity::class.java,
            Intent(context, ThankYouActivity::class.java).putExtra("name", "Ravi")).setup().get()
        // The donor's name from the "name" extra appears in the thank-you toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Ravi"))
        thanks.binding.shareButton.performClick()
        val share = shadowOf(thanks).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(context.getString(R.string.shortShareUrl)))
        thanks.binding.homeButton.performClick()
        // Home starts MainActivity and finishes the thank-you screen; the null check below
        // confirms no further activity was started.
        assertEquals(MainActivity::class.java.name, shadowOf(thanks).nextStartedActivity.component!!.className)
        assertTrue(thanks.isFinishing)
        assertNull(shadowOf(thanks).nextStartedActivity)
    }
}
